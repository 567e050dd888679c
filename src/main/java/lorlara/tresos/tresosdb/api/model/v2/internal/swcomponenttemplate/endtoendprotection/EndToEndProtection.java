package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.endtoendprotection;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.endtoendprotection.EndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndDescription;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionVariablePrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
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
 * db-class "EndToEndProtection"<BR>
 */
public class EndToEndProtection extends AbstractIdentifiable implements IPersistentEntity, 
      IIdentifiableClassEntity, IEndToEndProtection, IConstants, IModelElementNames {
   
   /**
    * Used by newInstance: a fresh UUID, no short name and no TresosDB.
    */
   protected EndToEndProtection() {
      setUuid(UUID.randomUUID().toString());
   }
   
   /**
    * shortName must be non-empty or Assert fails. The entity is not attached to any TresosDB yet.
    */
   public EndToEndProtection(String shortName) {
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }
   
   @Override
   public Class<? extends IEntity> getClassType() {
      return IEndToEndProtection.class;
   }
   @Override
   public Class<?> dbGetType() {
      return EndToEndProtection.class;
   }

   /**
    * Reads its attributes from the database at once; m_dbId must be a stored id or dbLoad throws.
    */
   @Deprecated
   public EndToEndProtection(TresosDB tresosDB, long id) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Fills attributes from the current row of result instead of querying; attributes lists the
    * columns from position 2 onward.
    */
   @Deprecated
   public EndToEndProtection(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * Sets the TresosDB this entity and its children are part of<BR>
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Same TresosDB means the subtree is already attached, so nothing is walked again.
      if (m_tresosDB==tresosDB) {
         return;
      }
      // Children follow the parent: profile, variable prototypes and ISignalIPdus are moved too.
      // The protection set is not touched.
      super.dbSetTresosDB(tresosDB);
      if (m_endToEndProfile!=null) {
         ((AbstractARObject)m_endToEndProfile).dbSetTresosDB(tresosDB);
      }
      if (m_endToEndProtectionVariablePrototypes!=null) {
         for (IEndToEndProtectionVariablePrototype child : m_endToEndProtectionVariablePrototypes) {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }
      if (m_endToEndProtectionISignalIPdus!=null) {
         for (IEndToEndProtectionISignalIPdu child : m_endToEndProtectionISignalIPdus) {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }
   }
   
   /**
    * Loads all EndToEndProtection objects from the database<BR>
    */
   public static LinkedHashSet<IEndToEndProtection> dbClassLoadEndToEndProtection(TresosDB tresosDB, boolean recurse)
         throws TresosDBException {
      
      // ---- Receive Database Accessor ----
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // The statement is cached in the accessor under this name and created only on first use.
      PreparedStatement selectIds = accessor.getPreparedStatement("EndToEndProtection_selectIds");
      if (selectIds==null) {
         // ---- Create Select-Ids statement ----
         selectIds = accessor.createPreparedStatement("EndToEndProtection_selectIds", accessor.createSelectIds("SWC2_EndToEndProtection", "ID", null, null));
      }
      
      // Attributes are null here, so each object not already cached queries its own row. That is
      // one select per entity on top of the id select.
      return dbClassLoadEndToEndProtection(tresosDB, selectIds, null, recurse);
   }
   
   /**
    * Loads a single EndToEndProtection object<BR>
    */
   public static IEndToEndProtection dbClassLoadEndToEndProtection(TresosDB tresosDB, long id, boolean recurse)
         throws TresosDBException {
      
      // ---- Receive Database Accessor ----
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // ---- Create Select-by-Id statement ----
      PreparedStatement selectClassById = accessor.createPreparedStatement("EndToEndProtection_selectClassById", 
            accessor.createSelectRowById("SWC2_EndToEndProtection", "ID", null, null));
      
      // ---- Set parameter ----
      try {
         // On SQLException the error is queued and null returned, the same result as for an id
         // with no row.
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      
      LinkedHashSet<IEndToEndProtection> loadedClasses =  dbClassLoadEndToEndProtection(tresosDB, selectClassById, null, recurse);
      // At most one row is expected for an id; the first object is returned.
      return (loadedClasses!=null && loadedClasses.size()>0) ? loadedClasses.iterator().next() : null;
   }
   
   /**
    * Loads all EndToEndProtection objects from a given result set<BR>
    * 
    * @param   tresosDB   the TresosDB
    * @param   statement   the Prepared-Statement
    * @param   attributes   attributes to be loaded for every object
    * @param   recurse   whether to load recursively 
    * @return   the loaded objects (usually IEndToEndProtection)
    */
   public static LinkedHashSet<IEndToEndProtection> dbClassLoadEndToEndProtection(TresosDB tresosDB,
         PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadEndToEndProtection(tresosDB, statement, attributes, recurse, null);
   }
   /**
    * Loads all EndToEndProtection objects from a given result set
    * 
    * @param   tresosDB   the TresosDB
    * @param   statement   the Prepared-Statement
    * @param   attributes   attributes to be loaded for every object
    * @param   recurse   whether to load recursively 
    * @param   referingIds   a list to store pairs of id and refering object
    * @return   the loaded objects (usually IEndToEndProtection)
    */
   public static LinkedHashSet<IEndToEndProtection> dbClassLoadEndToEndProtection(TresosDB tresosDB,
         PreparedStatement statement, List<String> attributes, boolean recurse,
         List<Pair<Long,IEndToEndProtection>> referingIds) {
      LinkedHashSet<IEndToEndProtection> classes = new LinkedHashSet<IEndToEndProtection>();
      try {
         // ---- Receive Database Accessor ----
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The accessor's shared statements and the open result set are used only while its lock
         // is held.
         synchronized (accessor) {
            ResultSet result = null;
            // ---- Execute Prepared-Statement ----
            try {
               // On a failed query the error is only queued and an empty set returned. Callers see
               // the same result as for zero rows.
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result==null) {
               return classes;
            }
            
            // When referring ids are wanted, the owner id is read from the last column of each
            // row. The column count is fetched once here and reused as that index. For a select of
            // ID plus three attributes plus the owner column, columns is 5 and getLong(5) is the
            // owner id.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               // Null means the row could not be read; the error is already queued, so the row is
               // skipped.
               IEndToEndProtection o = dbClassLoadCreateClassEndToEndProtection(tresosDB, result, attributes);
               if (o==null) {
                  continue;
               }
               classes.add(o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long,IEndToEndProtection>(new Long(result.getLong(columns)),o));
               }
            }
            
            // ---- Close ResultSet ----
            result.close();
         }
         
         // Referenced entities are loaded after the result set is closed and the accessor lock
         // released.
         if (recurse) {
            // ---- Load referenced entities ----
            for (IEndToEndProtection o: classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         
      } catch (SQLException e) {
         // Objects gathered before the failure are still returned.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
      return classes;
   }
   
   /**
    * Loads all EndToEndProtection objects from the database
    * 
    * @param   tresosDB   the TresosDB
    * @param   statement   the Prepared-Statement
    * @param   attributes   attributes to be loaded for every object
    * @param   recurse   whether to load recursively 
    * @return   a Map of name to the loaded objects (usually IEndToEndProtection)
    */
   public static LinkedHashMap <String,IEndToEndProtection> dbClassLoadIdentifiableEndToEndProtection(TresosDB tresosDB,
         PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableEndToEndProtection(tresosDB, statement, attributes, recurse, null);
   }
   /**
    * Loads all EndToEndProtection objects from the database
    * 
    * @param   tresosDB   the TresosDB
    * @param   statement   the Prepared-Statement
    * @param   attributes   attributes to be loaded for every object
    * @param   recurse   whether to load recursively 
    * @param   referingIds   a list to store pairs of id and refering object
    * @return   a Map of name to the loaded objects (usually IEndToEndProtection)
    */
   public static LinkedHashMap <String,IEndToEndProtection> dbClassLoadIdentifiableEndToEndProtection(TresosDB tresosDB,
         PreparedStatement statement, List<String> attributes, boolean recurse,
         List<Pair<Long,IEndToEndProtection>> referingIds) {
      LinkedHashMap <String,IEndToEndProtection> classes = new LinkedHashMap <String,IEndToEndProtection>();
      try {
         // ---- receive Database Accessor ----
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            ResultSet result = null;
            // ---- Execute Prepared-Statement ----
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result==null) {
               return classes;
            }
            
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               IEndToEndProtection o = dbClassLoadCreateClassEndToEndProtection(tresosDB, result, attributes);
               if (o==null) {
                  continue;
               }
               // Keyed by short name: a later row with the same short name replaces the earlier
               // one, and a null short name is a valid key.
               classes.put(o.getShortName(), o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long,IEndToEndProtection>(new Long(result.getLong(columns)),o));
               }
            }
               
            // ---- Close ResultSet ----
            result.close();
         }
         
         if (recurse) {
            // ---- Load referenced entities ----
            for (IEndToEndProtection o: classes.values()) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
      return classes;
   }
   
   /**
    * Creates and returns a IEndToEndProtection object from a result set which holds the attributes of the object
    * <P>
    * @param   tresosDB   the TresosDB
    * @param   result   the ResultSet
    * @param   attributes   a list of the columns in the result set
    * @return   a loaded IEndToEndProtection object
    */
   private static IEndToEndProtection dbClassLoadCreateClassEndToEndProtection(TresosDB tresosDB,
         ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         // ---- Read id from the ResultSet ----
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // ---- Get entity from the cache ----
         IEndToEndProtection o = (IEndToEndProtection) accessor.getPersistentEntityCache()
               .getEntity(EndToEndProtection.class, id);
         // Each row maps to one object per cache. A cached instance is returned as it is and is
         // not refreshed from this row.
         if (o==null) {
            // ---- Create new object and add to cache ----
            if (attributes==null) {
               o = new EndToEndProtection(tresosDB, id);
            } else {
               o = new EndToEndProtection(tresosDB, id, result, attributes);
            }
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }
   
   /**
    * Loads all single attributes of this entity<BR>
    */
   @Override
   public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
   }
   /**
    * Loads all single attributes of this entity from db
    * 
    * @param   result   result set holding the attributes, or null to query them
    * @param   attributes   the attribute columns of the result set, or null to query them
    * @return   <I>true</I> if the entity could have been loaded successfully; <I>false</I> otherwise
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      
      // A negative id marks an entity never saved or already deleted.
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      
      // ---- Receive Database Accessor ----
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         
         // Without a caller's row, the entity queries its own row and closes that result set
         // itself. A result set passed in is left open because the caller is still iterating it.
         boolean ownQuery = false;
         if (result==null || attributes==null) {
            ownQuery = true;
            
            PreparedStatement stmnt  = accessor.getPreparedStatement("EndToEndProtection_selectClassSingleAttributes");
            
            // Column order of this select; the index arithmetic below depends on it.
            String[] attrs = new String[] {"category","uuid","shortName"};
            try {
               if (stmnt==null) {
                  // ---- Create and intialize select statement ----
                  stmnt = accessor.createPreparedStatement("EndToEndProtection_selectClassSingleAttributes", 
                        accessor.createSelectRowById("SWC2_EndToEndProtection", "ID", null, attrs));
               }
               
               // From here on attributes describes the select just built.
               attributes = Arrays.asList(attrs);
               
               stmnt.setLong(1, m_dbId);
               
               // ---- Execute the query ----
               result = accessor.executeQuery(stmnt);
               // No row for this id returns false without touching any attribute.
               if (result==null || !result.next()) { return false; }
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         
      try {
         // m_dbLoop marks that attributes are being filled from the database. setShortName then
         // skips the parent rename, and dbSave returns at once. The finally below resets it on
         // every path, including SQLException.
         m_dbLoop = true;
         
         int idx;
         // Column 1 of the row is the ID, so attribute columns start at 2. indexOf is 0-based,
         // hence +2. For {"category","uuid","shortName"}: category 0 → column 2, uuid 1 → column
         // 3, shortName 2 → column 4. A name missing from attributes gives -1+2 = 1, the ID
         // column.
         idx = attributes.indexOf("category")+2;
            // A column whose reported type is Types.NULL marks the attribute invalid instead of
            // setting it.
            if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
               setCategory(result.getString(idx));
            } else {
               setCategoryInvalid();
            }
         idx = attributes.indexOf("uuid")+2;
            if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
               setUuid(result.getString(idx));
            } else {
               setUuidInvalid();
            }
         idx = attributes.indexOf("shortName")+2;
            if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
               setShortName(result.getString(idx));
            } else {
               setShortNameInvalid();
            }
         
         // Only a result set opened by this method is closed.
         if (ownQuery) {
            result.close();
         }
         
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return false;
      } finally {
         m_dbLoop = false;
      }
      
      // ---- Reset custom attributes ----
      m_customAttributes = null;
      
      }
      // m_customAttributes was cleared only on this successful path; the failure returns above
      // skip that.
      return true;
      
   }
   
   /**
    * Loads all references of this entity<BR>
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      
      // Loads endToEndProfile
      dbLoadEndToEndProfile(false);
      // Loads endToEndProtectionSet
      dbLoadEndToEndProtectionSet(false);
      // Loads endToEndProtectionVariablePrototype
      dbLoadEndToEndProtectionVariablePrototype(false);
      // Loads endToEndProtectionISignalIPdu
      dbLoadEndToEndProtectionISignalIPdu(false);
   }
   
   /**
    * Saves this entity to TresosDB<BR>
    * Saves all attributes of this object<BR>
    * 
    */
   @Override
   public void dbSave() throws TresosDBException {
      if (m_tresosDB!=null && m_dbId>=0) {
         dbSave(null, DB_SAVE_BOTH);
      }
   }
   
   /**
    * Saves this entity to TresosDB<BR>
    * Saves all attributes of this object<BR>
    * 
    * @param   tresosDB   the TresosDB this object should be saved to
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   
   /**
    * Saves this entity to TresosDB
    * Saves all attributes of this object
    * 
    * @param   tresosDB   the TresosDB this object should be saved to
    * @param   refs   specifies if referenced entities should be saved as well
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      
      // While loading, saving is skipped, so setters called by dbLoad cause no writes.
      if (m_dbLoop) {return;}
      
      // ---- Test if it is allowed to save this object ----
      if (tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0) {
         // A persisted entity cannot be saved into a second TresosDB.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      
      // ---- Test if refs is set ----
      if ((refs&DB_SAVE_BOTH)==0) {
         // refs is a bit mask: 1 writes this entity's own row and child links, 2 saves referenced
         // entities, 3 does both. Zero is rejected.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      
      // ---- Allow to update referenced objects if the object is already saved ----
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         // An entity that is already persisted and gets an explicit TresosDB only goes on when
         // refs is exactly 2. Example: dbSave(db, DB_SAVE_BOTH) on a saved entity does nothing here. dbSave()
         // passes null, skips this return and reaches the update branch.
         return;
      }
      
      // ---- Set to local m_tresosDB ----
      if (tresosDB==null) {
         // Without an explicit database the entity's own one is used; otherwise the given one is
         // adopted.
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }
      
      // ---- Test if parent element is part of the database ----
      IEntity parentEntity = (IEntity) modelGetParent();
      // The parent must already be part of the same TresosDB; an entity without parent passes.
      if (parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      
      // ---- Receive Database Accessor ----
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // If the caller already holds a transaction, this save joins it and neither commits nor
      // rolls back. Only a transaction begun in this call is committed here, or rolled back in the
      // finally block.
      boolean hasTransaction = accessor.hasTransaction();
      
      try {
         // ---- begin transaction ----
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         
         // refs exactly 2 re-saves only the associations and needs an existing row.
         if (refs==DB_SAVE_ASSOCIATIONS) {
            
            // ---- Only referenced entities should be saved ----
            if (m_dbId<0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
   
            // Saves endToEndProfile
            dbSaveEndToEndProfile(DB_SAVE_ASSOCIATIONS);
            // Saves endToEndProtectionSet
            dbSaveEndToEndProtectionSet(DB_SAVE_ASSOCIATIONS);
            // Saves endToEndProtectionVariablePrototype
            dbSaveEndToEndProtectionVariablePrototype(DB_SAVE_ASSOCIATIONS);
            // Saves endToEndProtectionISignalIPdu
            dbSaveEndToEndProtectionISignalIPdu(DB_SAVE_ASSOCIATIONS);
            
         } else {
            
            // No id yet means insert; otherwise the existing row is updated.
            if (m_dbId<0) {
               // ---- Save enitity to database ----
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EndToEndProtection_insertSingleAttributes");
               try {
                  if (insertSingleAttributes==null) {
                     
                     // ---- Create and intialize insert statement ----
                     insertSingleAttributes = accessor.createPreparedStatement("EndToEndProtection_insertSingleAttributes", 
                           accessor.createInsertRow("SWC2_EndToEndProtection", null, new String[] {"category","uuid","shortName"}));
                  }
               
               // ---- Set attributes of statement ----
               if (isCategoryValid()) {
                  // Parameters follow the column order category, uuid, shortName; an invalid
                  // attribute is stored as SQL NULL.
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
                  
                  // ---- Execute the update ----
                  int updated = accessor.executeUpdate(insertSingleAttributes);
                  // Exactly one inserted row is expected; otherwise the error is queued and the
                  // method returns. The transaction begun here is then rolled back in the finally
                  // block. Only after this check is m_dbId fetched and the entity cached under
                  // (class, id). Every child save below links by that id, so it must be set before
                  // them.
                  if (updated!=1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                           "Failed to add "+this.getClass().getSimpleName()+" to database"));
                     return;
                  }
                  
                  // ---- Get current id of this object ----
                  m_dbId = accessor.queryId();
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               
               // Saves customAttributes
               dbSaveCustomAttributes();
               
               // Adds entity to cache
               accessor.getPersistentEntityCache().addEntity(this);
   
               // Saves endToEndProfile
               dbSaveEndToEndProfile(DB_SAVE_ENTITY);
               // Saves endToEndProtectionVariablePrototype
               dbSaveEndToEndProtectionVariablePrototype(DB_SAVE_ENTITY);
               // Saves endToEndProtectionISignalIPdu
               dbSaveEndToEndProtectionISignalIPdu(DB_SAVE_ENTITY);
               
               // Second pass with 2 when the mask asks for referenced entities; the first pass
               // above used 1.
               if ((refs&DB_SAVE_ASSOCIATIONS)!=0) {
                  // Saves endToEndProfile
                  dbSaveEndToEndProfile(DB_SAVE_ASSOCIATIONS);
                  // Saves endToEndProtectionSet
                  dbSaveEndToEndProtectionSet(DB_SAVE_ASSOCIATIONS);
                  // Saves endToEndProtectionVariablePrototype
                  dbSaveEndToEndProtectionVariablePrototype(DB_SAVE_ASSOCIATIONS);
                  // Saves endToEndProtectionISignalIPdu
                  dbSaveEndToEndProtectionISignalIPdu(DB_SAVE_ASSOCIATIONS);
               }
   
            } else {
               
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EndToEndProtection_updateSingleAttributes");
               try {
                  if (updateSingleAttributes==null) {
                  
                  // ---- Create and intialize update statement ----
                  updateSingleAttributes = accessor.createPreparedStatement("EndToEndProtection_updateSingleAttributes", 
                        accessor.createUpdateRow("SWC2_EndToEndProtection", "ID", null, new String[] {"category","uuid","shortName"}));
                  
               }
            
            // ---- Set attributes of statement ----
               if (isCategoryValid()) {
                  // Parameters 1 to 3 follow category, uuid, shortName; the id goes into parameter
                  // 4 for the row selection.
                  updateSingleAttributes.setString(1, getCategory());
               } else {
                  updateSingleAttributes.setNull(1, Types.VARCHAR);
               }
               if (isUuidValid()) {
                  updateSingleAttributes.setString(2, getUuid());
               } else {
                  updateSingleAttributes.setNull(2, Types.VARCHAR);
               }
               if (isShortNameValid()) {
                  updateSingleAttributes.setString(3, getShortName());
               } else {
                  updateSingleAttributes.setNull(3, Types.VARCHAR);
               }
               
               // ---- Set id as last parameter ----
               updateSingleAttributes.setLong(4, m_dbId);
               
                  // ---- Execute the update ----
                  if (accessor.executeUpdate(updateSingleAttributes)!=1) {
                     // The update must hit exactly one row; any other count queues an error and
                     // rolls back a transaction begun here.
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                           "Failed to update row "+m_dbId+" of SWC2_EndToEndProtection"));
                     return;
                  }
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               
            }
            
         }
         
         // Commit only a transaction this call began.
         if (!hasTransaction) {
            // ---- commit transaction ----
            accessor.commitTransaction();
         }
         
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
         } finally {
            // Runs after every early return and exception in the try, including TresosDBException
            // thrown by the child saves. A transaction this call began and did not commit is
            // rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                  accessor.rollbackTransaction();
            }
         }
      
      }
   
   /**
    * Deletes this EndToEndProtection object from the database<BR>
    */
   @Override
   public void dbDelete() throws TresosDBException {
      
      // ---- Object should not be deleted, if it is not Part of a Database ----
      if (!dbIsPersistent()) {
         // A non-persistent entity is left unchanged, including its in-memory links.
         return;
      }
      
      // ---- Remove reverse associations to this object ----

      // Releases endToEndProfile
      unsetAllEndToEndProfile();
      // Releases endToEndProtectionVariablePrototype
      unsetAllEndToEndProtectionVariablePrototype();
      // Releases endToEndProtectionISignalIPdu
      unsetAllEndToEndProtectionISignalIPdu();
      
      // ---- Remove object from reversed side of many-to-one ----

      // Releases endToEndProtectionSet
      unsetAllEndToEndProtectionSet();
      
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      // Deletes customattributes from db
      dbDeleteCustomAttributes();
      
      // ---- Receive Database Accessor ----
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Children and the parent link were released above, so their foreign-key columns are cleared
      // while this id is still valid.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         // ---- begin transaction ----
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         
         // A failed delete is only queued; the transaction is still committed.
         try {
            
            PreparedStatement removeSingleAttributes  = accessor.getPreparedStatement("EndToEndProtection_removeSingleAttributes");
            if (removeSingleAttributes==null) {
               
               // ---- Create and intialize delete statement ----
               removeSingleAttributes = accessor.createPreparedStatement("EndToEndProtection_removeSingleAttributes",
                     accessor.deleteRowById("SWC2_EndToEndProtection", "ID"));
            }
            
            // ---- Sets id in Delete statement ----
            removeSingleAttributes.setLong(1, m_dbId);
            
            // ---- Excute the delete ----
            accessor.executeUpdate(removeSingleAttributes);
            
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         
         if (!hasTransaction) {
            // ---- commit transaction ----
            accessor.commitTransaction();
         } 
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction()) {
               accessor.rollbackTransaction();
         }
      }
      
      // ---- Remove entity from Cache ----
      accessor.getPersistentEntityCache().removeEntity(this);
      
      // ---- Unset this object ----
      m_tresosDB = null;
      // -1 marks the entity as not persistent for all later id checks.
      m_dbId = -1;
   }
   
   // ---- implementation of IPersistentEntity ----
   @Override
   public ITresosDBFactory dbGetFactory() { return TresosDBFactory.getInstance(); }
   // ---- END. implementation of IPersistentEntity ----
   
   
   private IEndToEndDescription m_endToEndProfile = null;
   /**
    * Null means the parent was not loaded or is not set.
    */
   private IEndToEndProtectionSet m_endToEndProtectionSet = null;
   /**
    * Null means not loaded yet; dbLoadEndToEndProtectionVariablePrototype replaces it with a set,
    * possibly empty.
    */
   private LinkedHashSet<IEndToEndProtectionVariablePrototype> m_endToEndProtectionVariablePrototypes = null;
   /**
    * Null means not loaded yet; dbLoadEndToEndProtectionISignalIPdu replaces it with a set,
    * possibly empty.
    */
   private LinkedHashSet<IEndToEndProtectionISignalIPdu> m_endToEndProtectionISignalIPdus = null;
   
   
   /**
    * Sets the associated EndToEndDescription object of this protection entity<BR>
    * <BR>
    * between an EndToEndProtection element (parent) and an EndToEndDescription element (child)<BR>
    * 
    */
   protected void setEndToEndProfile_(IEndToEndDescription endToEndProfile) {
      setEndToEndProfile(endToEndProfile);
   }

   /**
    * Gets the associated EndToEndDescription object of this protection entity<BR>
    * <BR>
    * between an EndToEndProtection element (parent) and an EndToEndDescription element (child)<BR>
    * 
    */
   protected EndToEndDescription getEndToEndProfile_() {
      // The cast assumes the profile is the concrete EndToEndDescription; a null profile gives
      // null.
      dbLoadEndToEndProfile(false);
      return (EndToEndDescription) m_endToEndProfile;
   }
   
   /**
    * Sets the associated EndToEndDescription object of this protection entity<BR>
    * <BR>
    * between an EndToEndProtection element (parent) and an EndToEndDescription element (child)<BR>
    * 
    */
   @Override
   public void setEndToEndProfile(IEndToEndDescription endToEndProfile) throws TresosDBException {
      // Loaded first so the comparison below sees the stored profile, not an unloaded null.
      dbLoadEndToEndProfile(false);
      
      if (m_endToEndProfile==endToEndProfile) {
         return;
      }
      // Checks run only for a real change, before either side is modified.
      checkSetEndToEndProfile(endToEndProfile);
      
      // The assignment goes through the description's side; this method never writes
      // m_endToEndProfile itself. It is reached only when the new value differs, so with a null
      // argument m_endToEndProfile is non-null here.
      if (endToEndProfile==null) {
         ((EndToEndDescription)m_endToEndProfile).nonRecursiveSetEndToEndProtection(null);
      } else {
         ((EndToEndDescription)endToEndProfile).nonRecursiveSetEndToEndProtection(this);
      }
   }
   /**
    * @see   setEndToEndProfile
    * @param   endToEndProfile   the new endToEndProfile
    * @throws   TresosDBException   if error occurs
    */
   public void nonRecursiveSetEndToEndProfile(IEndToEndDescription endToEndProfile) throws TresosDBException {
      dbLoadEndToEndProfile(false);
      
      if (m_endToEndProfile==endToEndProfile) {
         return;
      }
      
      // Sets only this side, without calling the description. A database write follows only for a
      // non-null value; setting null writes nothing here.
      m_endToEndProfile = endToEndProfile;
      if (m_endToEndProfile!=null) {
         dbSetEndToEndProfile(m_endToEndProfile);
      }
      
      // The set of children changed, so cached short-name data is dropped.
      clearShortNameCache();
   }
   
   /**
    * Verify whether a child node can be appended.
    * @param    endToEndProfile   the child to be checked
    * @throws   TresosDBException   if the child cannot be added
    */
   private void checkSetEndToEndProfile(IEndToEndDescription endToEndProfile) throws TresosDBException {
      
      if (endToEndProfile == null) { return; }
      IClassEntity parent = ((IClassEntity)endToEndProfile).modelGetParent();

      // A persisted entity without parent is a root and cannot become a child.
      if (endToEndProfile.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      // Both sides must belong to the same TresosDB when both have one.
      if (dbGetTresosDB() != null && endToEndProfile.dbGetTresosDB() != null && dbGetTresosDB() != endToEndProfile.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
      
      if (endToEndProfile instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)endToEndProfile);
      }
   }

   /**
    * Remove the associated EndToEndDescription object of this protection entity<BR>
    * <BR>
    * between an EndToEndProtection element (parent) and an EndToEndDescription element (child)<BR>
    * 
    */
   protected void unsetAllEndToEndProfile() throws TresosDBException {
      setEndToEndProfile(null);
   }
   
   /**
    * Gets the associated EndToEndDescription object of this protection entity
    * <BR>
    * between an EndToEndProtection element (parent) and an EndToEndDescription element (child)<BR>
    * 
    */
   @Override
   public IEndToEndDescription getEndToEndProfile() throws TresosDBException {
      dbLoadEndToEndProfile(false);
      return m_endToEndProfile;
   }
   @Override
   public IEndToEndDescription getValidEndToEndProfile() throws TresosDBException {
      if (!isEndToEndProfileValid()) {
         throw newInvalidQueryException("EndToEndProfile");
      }
      return getEndToEndProfile();
   }
   
   
   /**
    * Checks whether this entities has an endToEndProfile attribute which is set<BR>
    * <BR>
    * between an EndToEndProtection element (parent) and an EndToEndDescription element (child)<BR>
    * 
    */
	@Override   
	public boolean isEndToEndProfileValid() throws TresosDBException {
      dbLoadEndToEndProfile(false);
      return m_endToEndProfile != null;
	}

	/**
	 * Returns true/false if the attribute is mandatory or optional<BR>
	 * <BR>
	 * between an EndToEndProtection element (parent) and an EndToEndDescription element (child)<BR>
	 * 
	 * @return true if the attribute is optional
	 */
	@Override   
   public boolean isEndToEndProfileOptional() {
      return true;
   }
   
   /**
    * Adds a value-reference to database<BR>
    * <BR>
    * between an EndToEndProtection element (parent) and an EndToEndDescription element (child)<BR>
    * 
    * @param   endToEndProfile   object to be referenced by this object
    */
   private void dbSetEndToEndProfile(IEndToEndDescription endToEndProfile) throws TresosDBException {
      // 3 saves the child's own row and its referenced entities.
      dbSetEndToEndProfile(endToEndProfile, DB_SAVE_BOTH);
   }
   
   /**
    * Adds a value-reference to database<BR>
    * <BR>
    * between an EndToEndProtection element (parent) and an EndToEndDescription element (child)<BR>
    * 
    * @param   endToEndProfile   object to be referenced by this object
    * @param   ref   spefifies which referenced objects should also be saved
    */
   private void dbSetEndToEndProfile(IEndToEndDescription endToEndProfile, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         
         // ---- Receive Database Acessor ----
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         // A child not yet persistent is saved first so it has an id for the update below.
         synchronized(accessor) {
            
            // ---- Save other object to database ----
            if (!endToEndProfile.dbIsPersistent()) {
               
               ((IPersistentEntity)endToEndProfile).dbSave(m_tresosDB, ref);
               
            } else {
               
               // A persisted child is saved again only when only referenced entities are
               // requested.
               if (ref==DB_SAVE_ASSOCIATIONS) {
                  // ---- Save other object in the database ----
                  ((IPersistentEntity)endToEndProfile).dbSave(m_tresosDB, ref);
               }
               
            }
            
            long otherId = endToEndProfile.dbGetId();
            
            // ---- Loads or creates PreparedStatement ----
            PreparedStatement query = accessor.getPreparedStatement("EndToEndProtection_dbSetEndToEndProfile");
            try {
               if (query==null) {
                  // ---- Creates the update statement for referenced row ----
                  query = accessor.createPreparedStatement("EndToEndProtection_dbSetEndToEndProfile", 
                        accessor.createUpdateRow("SWC2_EndToEndDescription", "ID", null, new String[] {"EndToEndDescription_EndToEndProtection_ID"}));
               }
               
               // ---- set the attributes of the update statement ----
               query.setLong(1, m_dbId);
               // Parameter 1 is the new foreign-key value and parameter 2 the id of the row to
               // update. Example: this id 7 and description id 12 set
               // EndToEndDescription_EndToEndProtection_ID = 7 in row 12.
               query.setLong(2, otherId);
               
               // ---- execute the update ----
               dbExecuteUpdate(query);
               
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
      }
   }
   
   /**
    * Loads all endToEndProfile associations form database<BR>
    * <BR>
    * between an EndToEndProtection element (parent) and an EndToEndDescription element (child)<BR>
    * 
    * @param   recurse   whether to load recursively
    */
   protected void dbLoadEndToEndProfile(boolean recurse) {
      if (dbIsPersistent()) {
         
         // ---- Receive Database Acessor ----
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         // The loaded flag is kept per class in the cache, not per instance. Slots are 0 profile,
         // 1 set, 2 variable prototypes, 3 ISignalIPdus. One query here loads the association for
         // every EndToEndProtection row and hands each result to its owner. Later calls on any
         // instance then skip the query unless recurse is true.
         synchronized(accessor) {
            
            // ---- Test if this collection has been loaded ----
            if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                
               // Column order of the child select; it must match what EndToEndDescription reads.
               List<String> dbLoadAttributesEndToEndProfile = Arrays.asList(new String[] {"dataIdMode","dataLength",
                     "maxDeltaCounterInit","crcOffset","counterOffset","category","dataIdNibbleOffset","maxNoNewOrRepeatedData",
                     "syncCounterInit"});
               
               // ---- load from DB ----
               PreparedStatement query = accessor.getPreparedStatement("EndToEndProtection_dbLoadEndToEndProfile");
               try {
                  if (query==null) {
                     query = accessor.createPreparedStatement("EndToEndProtection_dbLoadEndToEndProfile", 
                           accessor.createSelectRow("SWC2_EndToEndDescription", "ID", null, "EndToEndDescription_EndToEndProtection_ID", 
                           dbLoadAttributesEndToEndProfile.toArray(new String[dbLoadAttributesEndToEndProfile.size()])));
                  }
                  
                  // Pairs of owner id and loaded description, filled by the class loader.
                  List<Pair<Long,IEndToEndDescription>> referencedIds = new ArrayList<Pair<Long,IEndToEndDescription>>();
                  EndToEndDescription.dbClassLoadEndToEndDescription(m_tresosDB, query, dbLoadAttributesEndToEndProfile, recurse, referencedIds);
                  
                  // Only this instance is reset. Others keep their old profile unless a row
                  // assigns them a new one.
                  m_endToEndProfile = null;
                  boolean isDbClassLoadEndToEndProtection = false;
                  for (Pair<Long,IEndToEndDescription> referencedId: referencedIds) {
                     long id = referencedId.getFirst();
                     IEndToEndProtection other = (IEndToEndProtection) cache.getEntity(dbGetType(), id);
                     // A referring id missing from the cache triggers one bulk load of all
                     // EndToEndProtection objects. The flag limits this to once per call, after
                     // which the cache is asked again. Ids still unresolved after that leave other
                     // null, which the instanceof test below skips.
                     if (other==null && !isDbClassLoadEndToEndProtection) {
                        // ---- not in cache, but exists in db, so load ----
                        dbClassLoadEndToEndProtection(m_tresosDB, false);
                        isDbClassLoadEndToEndProtection=true;
                        other = (IEndToEndProtection) cache.getEntity(dbGetType(), id);
                     }
                     
                     if (other instanceof EndToEndProtection) {
                        ((EndToEndProtection)other).m_endToEndProfile = referencedId.getLast();
                     }
                  }
                  
                  // Marked only after success; the error path below leaves the flag unset, so the
                  // next call queries again.
                  cache.setLoaded(dbGetType(), 0);
                  clearShortNameCache();
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }
      }
   }
   
   /**
    * Save all endToEndProfile associations to the database<BR>
    * <BR>
    * between an EndToEndProtection element (parent) and an EndToEndDescription element (child)<BR>
    * 
    * @param   ref   spefifies which referenced objects should also be saved
    */
   protected void dbSaveEndToEndProfile(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_endToEndProfile!=null) {
            dbSetEndToEndProfile(m_endToEndProfile, ref);
         }
      }
   }
   
   
   /**
    * Sets the EndToEndProtectionSet this protection entity belongs to<BR>
    * <BR>
    * between an EndToEndProtectionSet element (parent) and an EndToEndProtection element (child)<BR>
    * 
    */
   protected void setEndToEndProtectionSet_(IEndToEndProtectionSet endToEndProtectionSet) {
      setEndToEndProtectionSet(endToEndProtectionSet);
   }

   /**
    * Gets the EndToEndProtectionSet this protection entity belongs to<BR>
    * <BR>
    * between an EndToEndProtectionSet element (parent) and an EndToEndProtection element (child)<BR>
    * 
    */
   protected EndToEndProtectionSet getEndToEndProtectionSet_() {
      dbLoadEndToEndProtectionSet(false);
      return (EndToEndProtectionSet) m_endToEndProtectionSet;
   }
   
   /**
    * Sets the EndToEndProtectionSet this protection entity belongs to<BR>
    * <BR>
    * between an EndToEndProtectionSet element (parent) and an EndToEndProtection element (child)<BR>
    * 
    */
   @Override
   public void setEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException {
      dbLoadEndToEndProtectionSet(false);
      if (m_endToEndProtectionSet==endToEndProtectionSet) {
         return;
      }
      // Checks run before the old parent is released.
      checkSetEndToEndProtectionSet(endToEndProtectionSet);
      nonRecursiveSetEndToEndProtectionSet(endToEndProtectionSet);
   }
   /**
    * @see   setEndToEndProtectionSet
    * @param   endToEndProtectionSet   the new endToEndProtectionSet
    * @throws   TresosDBException   if error occurs
    */
   public void nonRecursiveSetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException {
      dbLoadEndToEndProtectionSet(false);
      
      if (m_endToEndProtectionSet==endToEndProtectionSet) {
         return;
      }
      
      // The old set drops this entity from its collection without calling back.
      IEndToEndProtectionSet old = m_endToEndProtectionSet;
      if (old instanceof EndToEndProtectionSet) {
         ((EndToEndProtectionSet)old).nonRecursiveRemoveEndToEndProtection(this);
      }

      
      // Detaching from the set deletes this entity: dbUnsetEndToEndProtectionSet calls dbDelete.
      // Afterwards the entity and its children leave the TresosDB.
      if (endToEndProtectionSet==null) {
         m_endToEndProtectionSet = null;
         dbUnsetEndToEndProtectionSet(old);
         dbSetTresosDB(null);
      }
      // A null parent was already handled above; this assignment then leaves it null.
      m_endToEndProtectionSet = endToEndProtectionSet;
      if (m_endToEndProtectionSet!=null) {
         if (m_endToEndProtectionSet instanceof EndToEndProtectionSet) {
            ((EndToEndProtectionSet)m_endToEndProtectionSet).nonRecursiveAddEndToEndProtection(this);
         }
         // This entity and, through dbSetTresosDB, its profile and children take the parent's
         // TresosDB. That is null when the set itself is not persistent.
         dbSetTresosDB(m_endToEndProtectionSet.dbGetTresosDB());
         // dbSetEndToEndProtectionSet has an empty body, so this side writes nothing to the
         // database for the parent link.
         dbSetEndToEndProtectionSet(m_endToEndProtectionSet);
      }
   }
   
   /**
    * Verify whether this node can be appended to another node.
    * @param    endToEndProtectionSet   the new parent to be checked
    * @throws   TresosDBException   if the parent cannot be set
    */
   private void checkSetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException {
      if (endToEndProtectionSet == null) { return; }
      // A persisted entity without parent is a root and cannot be given one.
      if (dbGetTresosDB() != null && !modelHasParent()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      if (dbGetTresosDB() != null && endToEndProtectionSet.dbGetTresosDB() != null && dbGetTresosDB() != endToEndProtectionSet.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Unsets / removes the EndToEndProtectionSet this protection entity belongs to<BR>
    * <BR>
    * between an EndToEndProtectionSet element (parent) and an EndToEndProtection element (child)<BR>
    * 
    */
   protected void unsetAllEndToEndProtectionSet() throws TresosDBException {
      setEndToEndProtectionSet(null);
   }
   
   /**
    * Gets the EndToEndProtectionSet this protection entity belongs to
    * <BR>
    * between an EndToEndProtectionSet element (parent) and an EndToEndProtection element (child)<BR>
    * 
    */
   @Override
   public IEndToEndProtectionSet getEndToEndProtectionSet() throws TresosDBException {
      dbLoadEndToEndProtectionSet(false);
      return m_endToEndProtectionSet;
   }
   @Override
   public IEndToEndProtectionSet getValidEndToEndProtectionSet() throws TresosDBException {
      if (!isEndToEndProtectionSetValid()) {
         throw newInvalidQueryException("EndToEndProtectionSet");
      }
      return getEndToEndProtectionSet();
   }
   
   
   /**
    * Checks whether this entities has an endToEndProtectionSet attribute which is set<BR>
    * <BR>
    * between an EndToEndProtectionSet element (parent) and an EndToEndProtection element (child)<BR>
    * 
    */
	@Override   
	public boolean isEndToEndProtectionSetValid() throws TresosDBException {
      // Goes through the getter, so the parent is loaded before the test.
      return getEndToEndProtectionSet() != null;
	}

	/**
	 * Returns true/false if the attribute is mandatory or optional<BR>
	 * <BR>
	 * between an EndToEndProtectionSet element (parent) and an EndToEndProtection element (child)<BR>
	 * 
	 * @return true if the attribute is optional
	 */
	@Override   
   public boolean isEndToEndProtectionSetOptional() {
      return true;
   }
   
   /**
    * Adds a association to database<BR>
    * <BR>
    * between an EndToEndProtectionSet element (parent) and an EndToEndProtection element (child)<BR>
    * 
    * @param   endToEndProtectionSet   object to be referenced by this object
    */
   private void dbSetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException {
      dbSetEndToEndProtectionSet(endToEndProtectionSet, DB_SAVE_BOTH);
   }
   
   /**
    * Adds a association to database<BR>
    * <BR>
    * between an EndToEndProtectionSet element (parent) and an EndToEndProtection element (child)<BR>
    * 
    * @param   endToEndProtectionSet   object to be referenced by this object
    * @param   ref   spefifies which referenced objects should also be saved
    */
   private void dbSetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, int ref) throws TresosDBException {
      // intentionally empty
   }
   
   /**
    * Removes the EndToEndProtectionSet association from database by deleting this entity<BR>
    * <BR>
    * between an EndToEndProtectionSet element (parent) and an EndToEndProtection element (child)<BR>
    * 
    * @param   endToEndProtectionSet   the former parent
    */
   private void dbUnsetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) {
      // The parent link has no row of its own; losing the parent removes this entity's row and
      // cache entry.
      dbDelete();
   }
   
   /**
    * Loads all endToEndProtectionSet associations form database<BR>
    * <BR>
    * between an EndToEndProtectionSet element (parent) and an EndToEndProtection element (child)<BR>
    * 
    * @param   recurse   whether to load recursively
    */
   protected void dbLoadEndToEndProtectionSet(boolean recurse) {
      if (dbIsPersistent()) {
         // ---- Receive Database Acessor ----
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor) {
            // ---- Test if this collection has been loaded ----
            if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                
               List<String> dbLoadAttributesEndToEndProtectionSet = Arrays.asList(new String[] {
                     "category","uuid","shortName"});
                     
               // ---- load from DB ----
               PreparedStatement query = accessor.getPreparedStatement("EndToEndProtection_dbLoadEndToEndProtectionSet");
               try {
                  if (query==null) {
                     // Joins the set table with the protection table. The id paired with each set
                     // is the id of an EndToEndProtection row, used below as the cache key.
                     query = accessor.createPreparedStatement("EndToEndProtection_dbLoadEndToEndProtectionSet", 
                           accessor.createSelectIdsFromJoin("SWC2_EndToEndProtectionSet", "ID", null, "SWC2_EndToEndProtection", 
                              "ID", "EndToEndProtectionSet_EndToEndProtection_ID", dbLoadAttributesEndToEndProtectionSet.toArray(
                              new String[dbLoadAttributesEndToEndProtectionSet.size()])));
                  }
                 
                  List<Pair<Long,IEndToEndProtectionSet>> referencedIds = new ArrayList<Pair<Long,IEndToEndProtectionSet>>();
                  EndToEndProtectionSet.dbClassLoadEndToEndProtectionSet(m_tresosDB, query, 
                        dbLoadAttributesEndToEndProtectionSet, recurse, referencedIds);
                  
                  m_endToEndProtectionSet = null;
                    boolean isDbClassLoadEndToEndProtection = false;
                    for (Pair<Long,IEndToEndProtectionSet> referencedId: referencedIds) {
                      long id = referencedId.getFirst();
                      IEndToEndProtection other = (IEndToEndProtection) cache.getEntity(dbGetType(), id);
                      if (other==null && !isDbClassLoadEndToEndProtection) {
                         // ---- not in cache, but exists in db, so load ----
                         dbClassLoadEndToEndProtection(m_tresosDB, false);
                         isDbClassLoadEndToEndProtection=true;
                         other = (IEndToEndProtection) cache.getEntity(dbGetType(), id);
                      }
                        
                      if (other instanceof EndToEndProtection) {
                         ((EndToEndProtection)other).m_endToEndProtectionSet = referencedId.getLast();
                      }
                    }
                    
                  cache.setLoaded(dbGetType(), 1);
                  clearShortNameCache();
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }
      }
   }
   
   /**
    * Save all endToEndProtectionSet associations to the database<BR>
    * <BR>
    * between an EndToEndProtectionSet element (parent) and an EndToEndProtection element (child)<BR>
    * 
    * @param   ref   spefifies which referenced objects should also be saved
    */
   protected void dbSaveEndToEndProtectionSet(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_endToEndProtectionSet!=null) {
            // dbSetEndToEndProtectionSet has an empty body, so this call writes nothing.
            dbSetEndToEndProtectionSet(m_endToEndProtectionSet, ref);
         }
      }
   }
   
   
   /**
    * Sets a set of EndToEndProtectionVariablePrototype objects for this EndToEndProtection<BR>
    * <BR>
    * between an EndToEndProtection element (parent) and an IEndToEndProtectionVariablePrototype element (child)<BR>
    * 
    */
   protected void setEndToEndProtectionVariablePrototypes_(Set<IEndToEndProtectionVariablePrototype> endToEndProtectionVariablePrototypes) {
      Set<? extends IEndToEndProtectionVariablePrototype> entities = getEndToEndProtectionVariablePrototypes();
      if (entities != null) {
         for (IEndToEndProtectionVariablePrototype entity : new ArrayList<IEndToEndProtectionVariablePrototype>(entities)) {
            removeEndToEndProtectionVariablePrototype(entity);
         }
      }
      if (endToEndProtectionVariablePrototypes != null) {
         for (IEndToEndProtectionVariablePrototype entity : endToEndProtectionVariablePrototypes) {
            addEndToEndProtectionVariablePrototype(entity);
         }
      }
   }
   
   /**
    * Gets the set of EndToEndProtectionVariablePrototype objects this EndToEndProtection has<BR>
    * <BR>
    * between an EndToEndProtection element (parent) and an IEndToEndProtectionVariablePrototype element (child)<BR>
    * 
    */
   protected LinkedHashSet<EndToEndProtectionVariablePrototype> getEndToEndProtectionVariablePrototypes_() {
      dbLoadEndToEndProtectionVariablePrototype(false);
      Object result = m_endToEndProtectionVariablePrototypes;
      // The internal set itself is returned, so changes made through it bypass the database
      // updates of add and remove. The cast is unchecked and holds only if every element is an
      // EndToEndProtectionVariablePrototype.
      return (LinkedHashSet<EndToEndProtectionVariablePrototype>)result;
   }
   
   /**
    * Adds a EndToEndProtectionVariablePrototype to the set of endToEndProtectionVariablePrototypes this object has<BR>
    * <BR>
    * between an EndToEndProtection element (parent) and an IEndToEndProtectionVariablePrototype element (child)<BR>
    * 
    * @param   endToEndProtectionVariablePrototype   object to be added
    */
   @Override
   public void addEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype) throws TresosDBException {
      Assert.assertNotNull("endToEndProtectionVariablePrototype", endToEndProtectionVariablePrototype);
      dbLoadEndToEndProtectionVariablePrototype(false);
      
      // Adding a child already present does nothing.
      if (m_endToEndProtectionVariablePrototypes.contains(endToEndProtectionVariablePrototype)) {
         return;
      }
      
      // After the checks the link is made from the child's side; this method does not add to the
      // set itself.
      checkAddEndToEndProtectionVariablePrototype(endToEndProtectionVariablePrototype);
      
      ((EndToEndProtectionVariablePrototype)endToEndProtectionVariablePrototype).nonRecursiveSetEndToEndProtection(this);
      
   }
   /**
    * @see   addEndToEndProtectionVariablePrototype
    * @param   endToEndProtectionVariablePrototype   endToEndProtectionVariablePrototype
    */
   public void nonRecursiveAddEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype  endToEndProtectionVariablePrototype) throws TresosDBException {
      dbLoadEndToEndProtectionVariablePrototype(false);
      // No duplicate check here; the set ignores a repeated child and the tracking set prevents a
      // second database write.
      m_endToEndProtectionVariablePrototypes.add(endToEndProtectionVariablePrototype);
      dbSetEndToEndProtectionVariablePrototype(endToEndProtectionVariablePrototype);
      // clear ShortName-cache
      clearShortNameCache();
   }

   /**
    * Verify whether a child node can be appended to this node.
    * @param    endToEndProtectionVariablePrototype   the child to be checked
    * @throws   TresosDBException   if the child cannot be added
    */
   private void checkAddEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype) throws TresosDBException {
      if (endToEndProtectionVariablePrototype == null) { return; }
      IClassEntity parent = ((IClassEntity)endToEndProtectionVariablePrototype).modelGetParent();
      if (endToEndProtectionVariablePrototype.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if (dbGetTresosDB() != null && endToEndProtectionVariablePrototype.dbGetTresosDB() != null && dbGetTresosDB() != endToEndProtectionVariablePrototype.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
      if (endToEndProtectionVariablePrototype instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)endToEndProtectionVariablePrototype);
      }
   }
   
   /**
    * Remove a EndToEndProtectionVariablePrototype to the set of endToEndProtectionVariablePrototypes this object has<BR>
    * <BR>
    * between an EndToEndProtection element (parent) and an IEndToEndProtectionVariablePrototype element (child)<BR>
    * 
    * @param   endToEndProtectionVariablePrototype   object to be removed
    */
   @Override
   public void removeEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype) throws TresosDBException {
      
      Assert.assertNotNull("endToEndProtectionVariablePrototype", endToEndProtectionVariablePrototype);
      dbLoadEndToEndProtectionVariablePrototype(false);
      
      // Removing a child that is not present does nothing.
      if (m_endToEndProtectionVariablePrototypes.contains(endToEndProtectionVariablePrototype)) {
         m_endToEndProtectionVariablePrototypes.remove(endToEndProtectionVariablePrototype);
         // The child is taken out of the set before its setter runs, so a call back into this
         // entity finds it gone.
         endToEndProtectionVariablePrototype.setEndToEndProtection(null);
         
         // Removes the value-references for this attribute
         dbUnsetEndToEndProtectionVariablePrototype(endToEndProtectionVariablePrototype);
         // clear ShortName-cache
         clearShortNameCache();
      }
   }
   /**
    * @see   removeEndToEndProtectionVariablePrototype
    * @param   endToEndProtectionVariablePrototype   endToEndProtectionVariablePrototype
    */
   public void nonRecursiveRemoveEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype  endToEndProtectionVariablePrototype) throws TresosDBException {
      
      Assert.assertNotNull("endToEndProtectionVariablePrototype", endToEndProtectionVariablePrototype);
      dbLoadEndToEndProtectionVariablePrototype(false);
      
      if (m_endToEndProtectionVariablePrototypes.contains(endToEndProtectionVariablePrototype)) {
         m_endToEndProtectionVariablePrototypes.remove(endToEndProtectionVariablePrototype);
         
         // Removes the value-references for this attribute
         dbUnsetEndToEndProtectionVariablePrototype(endToEndProtectionVariablePrototype);
         // clear Shortname-cache
         clearShortNameCache();
      }
   }
   
   /**
    * Clears the set of EndToEndProtectionVariablePrototype objects for this EndToEndProtection<BR>
    * <BR>
    * between an EndToEndProtection element (parent) and an IEndToEndProtectionVariablePrototype element (child)<BR>
    * 
    */
   protected void unsetAllEndToEndProtectionVariablePrototype() throws TresosDBException {
      dbLoadEndToEndProtectionVariablePrototype(false);
      
      if (m_endToEndProtectionVariablePrototypes==null) {
         return;
      }
      // The loop runs over a copy so changes to the set during the loop do not disturb iteration.
      ArrayList<IEndToEndProtectionVariablePrototype> endToEndProtectionVariablePrototypes = new ArrayList<IEndToEndProtectionVariablePrototype>(m_endToEndProtectionVariablePrototypes);
      for (IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype: endToEndProtectionVariablePrototypes) {
         endToEndProtectionVariablePrototype.setEndToEndProtection(null);
         dbUnsetEndToEndProtectionVariablePrototype(endToEndProtectionVariablePrototype);
      }
      // Cleared after the loop whether or not each child left the set through its setter.
      m_endToEndProtectionVariablePrototypes.clear();
      // clear ShortName-cache
      clearShortNameCache();
   }
   
   /**
    * Gets the set of EndToEndProtectionVariablePrototype objects this EndToEndProtection has
    * <BR>
    * between an EndToEndProtection element (parent) and an IEndToEndProtectionVariablePrototype element (child)<BR>
    * 
    */
   @Override
   public Set<? extends IEndToEndProtectionVariablePrototype> getEndToEndProtectionVariablePrototypes() throws TresosDBException {
      dbLoadEndToEndProtectionVariablePrototype(false);
      // A read-only view of the live set; later changes show through it.
      return Collections.unmodifiableSet(m_endToEndProtectionVariablePrototypes);
   }
   
   
   /**
	 * Returns true/false if the attribute is mandatory or optional<BR>
	 * <BR>
	 * between an EndToEndProtection element (parent) and an IEndToEndProtectionVariablePrototype element (child)<BR>
	 * 
	 * @return true if the attribute is optional
	 */
	@Override   
   public boolean isEndToEndProtectionVariablePrototypeOptional() {
      return true;
   }
   
   /**
    * Adds a value-reference to database<BR>
    * <BR>
    * between an EndToEndProtection element (parent) and an IEndToEndProtectionVariablePrototype element (child)<BR>
    * 
    * @param   endToEndProtectionVariablePrototype   value-reference to be referenced by this object
    */
   private void dbSetEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype) throws TresosDBException {
      dbSetEndToEndProtectionVariablePrototype(endToEndProtectionVariablePrototype, DB_SAVE_BOTH);
   }
   
   /**
    * Holds the children whose foreign-key column was written by this entity or already found set
    * when loading. Repeated saves skip those rows, and dbUnset only clears a column that is
    * recorded here.
    */
   private HashSet<IEndToEndProtectionVariablePrototype> m_dbIsSetEndToEndProtectionVariablePrototypes = new HashSet<IEndToEndProtectionVariablePrototype>(4);
   /**
    * Adds a value-reference to database<BR>
    * <BR>
    * between an EndToEndProtection element (parent) and an IEndToEndProtectionVariablePrototype element (child)<BR>
    * 
    * @param   endToEndProtectionVariablePrototype   object to be referenced by this object
    * @param   ref   spefifies which referenced objects should also be saved
    */
   private void dbSetEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         
         // ---- Receive Database Acessor ----
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            // ---- Save other object to database ----
            if (!endToEndProtectionVariablePrototype.dbIsPersistent()) {
               ((IPersistentEntity)endToEndProtectionVariablePrototype).dbSave(m_tresosDB, ref);
            } else {
               if (ref==DB_SAVE_ASSOCIATIONS) {
                  // ---- Save other object in the database ----
                  ((IPersistentEntity)endToEndProtectionVariablePrototype).dbSave(m_tresosDB, ref);
               }
            }
            
            // The foreign-key update runs once per child. A child already recorded is not written
            // again, whatever ref is.
            if (!m_dbIsSetEndToEndProtectionVariablePrototypes.contains(endToEndProtectionVariablePrototype)) {
                  
               long otherId = endToEndProtectionVariablePrototype.dbGetId();
                  
               // ---- Loads or creates PreparedStatement ----
               PreparedStatement query = accessor.getPreparedStatement("EndToEndProtection_dbSetEndToEndProtectionVariablePrototype");
               try {
                  if (query==null) {
                     // ---- Creates the update statement for referenced row ----
                     query = accessor.createPreparedStatement("EndToEndProtection_dbSetEndToEndProtectionVariablePrototype", 
                           accessor.createUpdateRow("SWC2_EndToEndProtectionVariablePrototype", "ID", null, 
                           new String[] {"EndToEndProtectionVariablePrototype_EndToEndProtection_ID"}));
                  }
                     
                  // ---- set the attributes of the update statement ----
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                     
                  // ---- execute the update ----
                  dbExecuteUpdate(query);
                  // Recorded only after the update returned without exception. The catch paths
                  // return before this line, so a failed write is tried again on the next save.
                  m_dbIsSetEndToEndProtectionVariablePrototypes.add(endToEndProtectionVariablePrototype);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }
      }
   }
   
   private void dbUnsetEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype) {
      if (dbIsPersistent()) {
         if (endToEndProtectionVariablePrototype.dbIsPersistent()) {
            // Only a column this entity wrote or loaded is cleared.
            if (m_dbIsSetEndToEndProtectionVariablePrototypes.contains(endToEndProtectionVariablePrototype)) {
               // ---- Receive Database Acessor ----
               DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
               synchronized(accessor) {
                  long otherId = endToEndProtectionVariablePrototype.dbGetId();
                  
                  // ---- Loads or creates PreparedStatement ----
                  PreparedStatement query = accessor.getPreparedStatement("EndToEndProtection_dbSetEndToEndProtectionVariablePrototype");
                  try {
                     if (query==null) {
                        // ---- Creates the update statement for referenced row ----
                        query = accessor.createPreparedStatement("EndToEndProtection_dbSetEndToEndProtectionVariablePrototype", 
                              accessor.createUpdateRow("SWC2_EndToEndProtectionVariablePrototype", "ID", null, 
                              new String[] {"EndToEndProtectionVariablePrototype_EndToEndProtection_ID"}));
                     }
                     
                     // Clears the foreign key by writing NULL to parameter 1; parameter 2 selects
                     // the child's row.
                     query.setNull(1, Types.INTEGER);
                     query.setLong(2, otherId);
                     
                     // ---- execute the update ----
                     dbExecuteUpdate(query);
                     
                  } catch (SQLException e) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  } catch (TresosDBException e) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  }
               }
            }
         }
      }
      // Cleared from the tracking set whether or not a database update ran. A later add then
      // writes the foreign key again.
      m_dbIsSetEndToEndProtectionVariablePrototypes.remove(endToEndProtectionVariablePrototype);
   }
   
   /**
    * Loads all endToEndProtectionVariablePrototype associations form database<BR>
    * <BR>
    * between an EndToEndProtection element (parent) and an IEndToEndProtectionVariablePrototype element (child)<BR>
    * 
    * @param   recurse   whether to load recursively
    */
   protected void dbLoadEndToEndProtectionVariablePrototype(boolean recurse) {
      if (dbIsPersistent()) {
         // ---- Receive Database Acessor ----
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor) {
            // ---- Test if this collection has been loaded ----
            if (cache.isLoaded(dbGetType(), 2)) {
               // Already loaded and not forced: only make sure the set exists and leave. With
               // recurse the set of this instance is dropped and rebuilt from the query below.
               // Sets of other instances are not cleared; their rows are added again and the set
               // ignores duplicates.
               if (!recurse) {
                  // ---- already loaded, make sure the set exists ----
                  if (m_endToEndProtectionVariablePrototypes==null) {
                     m_endToEndProtectionVariablePrototypes = new LinkedHashSet<IEndToEndProtectionVariablePrototype>();
                  }
                  return;
               }
               m_endToEndProtectionVariablePrototypes = null;
            }
            
            // Column order of the child select; it must match what
            // EndToEndProtectionVariablePrototype reads.
            List<String> dbLoadAttributesEndToEndProtectionVariablePrototype = 
               Arrays.asList(new String[] {"shortLabel"});
               
            // ---- load from DB ----
            PreparedStatement query = accessor.getPreparedStatement("EndToEndProtection_dbLoadEndToEndProtectionVariablePrototype");
            try {
               if (query==null) {
                  query = accessor.createPreparedStatement("EndToEndProtection_dbLoadEndToEndProtectionVariablePrototype", 
                      accessor.createSelectRow("SWC2_EndToEndProtectionVariablePrototype", "ID", null, 
                      "EndToEndProtectionVariablePrototype_EndToEndProtection_ID", dbLoadAttributesEndToEndProtectionVariablePrototype.toArray(
                      new String[dbLoadAttributesEndToEndProtectionVariablePrototype.size()])));
               }
                 
               List<Pair<Long,IEndToEndProtectionVariablePrototype>> referencedIds = new ArrayList<Pair<Long,IEndToEndProtectionVariablePrototype>>();
               EndToEndProtectionVariablePrototype.dbClassLoadEndToEndProtectionVariablePrototype(m_tresosDB, query, 
                     dbLoadAttributesEndToEndProtectionVariablePrototype, recurse, referencedIds);
                  
               boolean isDbClassLoadEndToEndProtection = false;
               for (Pair<Long,IEndToEndProtectionVariablePrototype> referencedId: referencedIds) {
                  long id = referencedId.getFirst();
                   IEndToEndProtection other = (IEndToEndProtection) cache.getEntity(dbGetType(), id);
                   if (other==null && !isDbClassLoadEndToEndProtection) {
                      // ---- not in cache, but exists in db, so load ----
                      dbClassLoadEndToEndProtection(m_tresosDB, false);
                      isDbClassLoadEndToEndProtection=true;
                      other = (IEndToEndProtection) cache.getEntity(dbGetType(), id);
                   }
                  
                  if (other instanceof EndToEndProtection) {
                     // Another instance's set may still be null if it was never touched; it is
                     // created on first use.
                     if (((EndToEndProtection)other).m_endToEndProtectionVariablePrototypes==null) {
                        ((EndToEndProtection)other).m_endToEndProtectionVariablePrototypes = new LinkedHashSet<IEndToEndProtectionVariablePrototype>();
                     }
                     ((EndToEndProtection)other).m_endToEndProtectionVariablePrototypes.add(referencedId.getLast());
                     ((EndToEndProtection)other).m_dbIsSetEndToEndProtectionVariablePrototypes.add(referencedId.getLast());
                  }
               }
               // Marked only after success; on a queued error the flag stays unset and the next
               // call queries again.
               cache.setLoaded(dbGetType(), 2);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      
      // Whatever happened above, including a non-persistent entity or a queued load error, the set
      // is never left null. Callers such as add and remove rely on that.
      synchronized(this) {
      	if (m_endToEndProtectionVariablePrototypes==null) {
      		// ---- not loaded, so set it to an empty set ----
      		m_endToEndProtectionVariablePrototypes = new LinkedHashSet<IEndToEndProtectionVariablePrototype>();
      	}
      }
   }
   
   /**
    * Save all endToEndProtectionVariablePrototype associations to the database<BR>
    * <BR>
    * between an EndToEndProtection element (parent) and an IEndToEndProtectionVariablePrototype element (child)<BR>
    * 
    * @param   ref   spefifies which referenced objects should also be saved
    */
   protected void dbSaveEndToEndProtectionVariablePrototype(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_endToEndProtectionVariablePrototypes!=null) {
            for (IEndToEndProtectionVariablePrototype o : m_endToEndProtectionVariablePrototypes) {
               dbSetEndToEndProtectionVariablePrototype(o, ref);
            }
         } else {
            // Nothing to write; a null set is replaced by an empty one.
            m_endToEndProtectionVariablePrototypes=new LinkedHashSet<IEndToEndProtectionVariablePrototype>();
         }
      }
   }
   
   
   /**
    * Sets a set of EndToEndProtectionISignalIPdu objects for this EndToEndProtection<BR>
    * <BR>
    * between an EndToEndProtection element (parent) and an IEndToEndProtectionISignalIPdu element (child)<BR>
    * 
    */
   protected void setEndToEndProtectionISignalIPdus_(Set<IEndToEndProtectionISignalIPdu> endToEndProtectionISignalIPdus) {
      Set<? extends IEndToEndProtectionISignalIPdu> entities = getEndToEndProtectionISignalIPdus();
      if (entities != null) {
         for (IEndToEndProtectionISignalIPdu entity : new ArrayList<IEndToEndProtectionISignalIPdu>(entities)) {
            removeEndToEndProtectionISignalIPdu(entity);
         }
      }
      if (endToEndProtectionISignalIPdus != null) {
         for (IEndToEndProtectionISignalIPdu entity : endToEndProtectionISignalIPdus) {
            addEndToEndProtectionISignalIPdu(entity);
         }
      }
   }
   
   /**
    * Gets the set of EndToEndProtectionISignalIPdu objects this EndToEndProtection has<BR>
    * <BR>
    * between an EndToEndProtection element (parent) and an IEndToEndProtectionISignalIPdu element (child)<BR>
    * 
    */
   protected LinkedHashSet<EndToEndProtectionISignalIPdu> getEndToEndProtectionISignalIPdus_() {
      dbLoadEndToEndProtectionISignalIPdu(false);
      Object result = m_endToEndProtectionISignalIPdus;
      return (LinkedHashSet<EndToEndProtectionISignalIPdu>)result;
   }
   
   /**
    * Adds a EndToEndProtectionISignalIPdu to the set of endToEndProtectionISignalIPdus this object has<BR>
    * <BR>
    * between an EndToEndProtection element (parent) and an IEndToEndProtectionISignalIPdu element (child)<BR>
    * 
    * @param   endToEndProtectionISignalIPdu   object to be added
    */
   @Override
   public void addEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu) throws TresosDBException {
      Assert.assertNotNull("endToEndProtectionISignalIPdu", endToEndProtectionISignalIPdu);
      dbLoadEndToEndProtectionISignalIPdu(false);
      
      // Same scheme as for variable prototypes: a child already present is ignored, and the link
      // is made from the child's side.
      if (m_endToEndProtectionISignalIPdus.contains(endToEndProtectionISignalIPdu)) {
         return;
      }
      
      checkAddEndToEndProtectionISignalIPdu(endToEndProtectionISignalIPdu);
      
      ((EndToEndProtectionISignalIPdu)endToEndProtectionISignalIPdu).nonRecursiveSetEndToEndProtection(this);
      
   }
   /**
    * @see   addEndToEndProtectionISignalIPdu
    * @param   endToEndProtectionISignalIPdu   endToEndProtectionISignalIPdu
    */
   public void nonRecursiveAddEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu  endToEndProtectionISignalIPdu) throws TresosDBException {
      dbLoadEndToEndProtectionISignalIPdu(false);
      m_endToEndProtectionISignalIPdus.add(endToEndProtectionISignalIPdu);
      dbSetEndToEndProtectionISignalIPdu(endToEndProtectionISignalIPdu);
      // clear ShortName-cache
      clearShortNameCache();
   }

   /**
    * Verify whether a child node can be appended to this node.
    * @param    endToEndProtectionISignalIPdu   the child to be checked
    * @throws   TresosDBException   if the child cannot be added
    */
   private void checkAddEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu) throws TresosDBException {
      if (endToEndProtectionISignalIPdu == null) { return; }
      IClassEntity parent = ((IClassEntity)endToEndProtectionISignalIPdu).modelGetParent();
      if (endToEndProtectionISignalIPdu.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if (dbGetTresosDB() != null && endToEndProtectionISignalIPdu.dbGetTresosDB() != null && dbGetTresosDB() != endToEndProtectionISignalIPdu.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
      if (endToEndProtectionISignalIPdu instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)endToEndProtectionISignalIPdu);
      }
   }
   
   /**
    * Remove a EndToEndProtectionISignalIPdu to the set of endToEndProtectionISignalIPdus this object has<BR>
    * <BR>
    * between an EndToEndProtection element (parent) and an IEndToEndProtectionISignalIPdu element (child)<BR>
    * 
    * @param   endToEndProtectionISignalIPdu   object to be removed
    */
   @Override
   public void removeEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu) throws TresosDBException {
      
      Assert.assertNotNull("endToEndProtectionISignalIPdu", endToEndProtectionISignalIPdu);
      dbLoadEndToEndProtectionISignalIPdu(false);
      
      if (m_endToEndProtectionISignalIPdus.contains(endToEndProtectionISignalIPdu)) {
         m_endToEndProtectionISignalIPdus.remove(endToEndProtectionISignalIPdu);
         endToEndProtectionISignalIPdu.setEndToEndProtection(null);
         
         // Removes the value-references for this attribute
         dbUnsetEndToEndProtectionISignalIPdu(endToEndProtectionISignalIPdu);
         // clear ShortName-cache
         clearShortNameCache();
      }
   }
   /**
    * @see   removeEndToEndProtectionISignalIPdu
    * @param   endToEndProtectionISignalIPdu   endToEndProtectionISignalIPdu
    */
   public void nonRecursiveRemoveEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu  endToEndProtectionISignalIPdu) throws TresosDBException {
      
      Assert.assertNotNull("endToEndProtectionISignalIPdu", endToEndProtectionISignalIPdu);
      dbLoadEndToEndProtectionISignalIPdu(false);
      
      if (m_endToEndProtectionISignalIPdus.contains(endToEndProtectionISignalIPdu)) {
         m_endToEndProtectionISignalIPdus.remove(endToEndProtectionISignalIPdu);
         
         // Removes the value-references for this attribute
         dbUnsetEndToEndProtectionISignalIPdu(endToEndProtectionISignalIPdu);
         // clear Shortname-cache
         clearShortNameCache();
      }
   }
   
   /**
    * Clears the set of EndToEndProtectionISignalIPdu objects for this EndToEndProtection<BR>
    * <BR>
    * between an EndToEndProtection element (parent) and an IEndToEndProtectionISignalIPdu element (child)<BR>
    * 
    */
   protected void unsetAllEndToEndProtectionISignalIPdu() throws TresosDBException {
      dbLoadEndToEndProtectionISignalIPdu(false);
      
      if (m_endToEndProtectionISignalIPdus==null) {
         return;
      }
      // Iterates over a copy so changes to the set during the loop do not disturb iteration.
      ArrayList<IEndToEndProtectionISignalIPdu> endToEndProtectionISignalIPdus = new ArrayList<IEndToEndProtectionISignalIPdu>(m_endToEndProtectionISignalIPdus);
      for (IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu: endToEndProtectionISignalIPdus) {
         endToEndProtectionISignalIPdu.setEndToEndProtection(null);
         dbUnsetEndToEndProtectionISignalIPdu(endToEndProtectionISignalIPdu);
      }
      m_endToEndProtectionISignalIPdus.clear();
      // clear ShortName-cache
      clearShortNameCache();
   }
   
   /**
    * Gets the set of EndToEndProtectionISignalIPdu objects this EndToEndProtection has
    * <BR>
    * between an EndToEndProtection element (parent) and an IEndToEndProtectionISignalIPdu element (child)<BR>
    * 
    */
   @Override
   public Set<? extends IEndToEndProtectionISignalIPdu> getEndToEndProtectionISignalIPdus() throws TresosDBException {
      dbLoadEndToEndProtectionISignalIPdu(false);
      return Collections.unmodifiableSet(m_endToEndProtectionISignalIPdus);
   }
   
   
   /**
	 * Returns true/false if the attribute is mandatory or optional<BR>
	 * <BR>
	 * between an EndToEndProtection element (parent) and an IEndToEndProtectionISignalIPdu element (child)<BR>
	 * 
	 * @return true if the attribute is optional
	 */
	@Override   
   public boolean isEndToEndProtectionISignalIPduOptional() {
      return true;
   }
   
   /**
    * Adds a value-reference to database<BR>
    * <BR>
    * between an EndToEndProtection element (parent) and an IEndToEndProtectionISignalIPdu element (child)<BR>
    * 
    * @param   endToEndProtectionISignalIPdu   value-reference to be referenced by this object
    */
   private void dbSetEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu) throws TresosDBException {
      dbSetEndToEndProtectionISignalIPdu(endToEndProtectionISignalIPdu, DB_SAVE_BOTH);
   }
   
   /**
    * Tracks the ISignalIPdu rows whose foreign key this entity wrote or found set when loading.
    */
   private HashSet<IEndToEndProtectionISignalIPdu> m_dbIsSetEndToEndProtectionISignalIPdus = new HashSet<IEndToEndProtectionISignalIPdu>(4);
   /**
    * Adds a value-reference to database<BR>
    * <BR>
    * between an EndToEndProtection element (parent) and an IEndToEndProtectionISignalIPdu element (child)<BR>
    * 
    * @param   endToEndProtectionISignalIPdu   object to be referenced by this object
    * @param   ref   spefifies which referenced objects should also be saved
    */
   private void dbSetEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         
         // ---- Receive Database Acessor ----
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            // ---- Save other object to database ----
            if (!endToEndProtectionISignalIPdu.dbIsPersistent()) {
               ((IPersistentEntity)endToEndProtectionISignalIPdu).dbSave(m_tresosDB, ref);
            } else {
               if (ref==DB_SAVE_ASSOCIATIONS) {
                  // ---- Save other object in the database ----
                  ((IPersistentEntity)endToEndProtectionISignalIPdu).dbSave(m_tresosDB, ref);
               }
            }
            
            if (!m_dbIsSetEndToEndProtectionISignalIPdus.contains(endToEndProtectionISignalIPdu)) {
                  
               long otherId = endToEndProtectionISignalIPdu.dbGetId();
                  
               // ---- Loads or creates PreparedStatement ----
               PreparedStatement query = accessor.getPreparedStatement("EndToEndProtection_dbSetEndToEndProtectionISignalIPdu");
               try {
                  // The child rows live in the SYS2 table, unlike the other children in SWC2.
                  if (query==null) {
                     // ---- Creates the update statement for referenced row ----
                     query = accessor.createPreparedStatement("EndToEndProtection_dbSetEndToEndProtectionISignalIPdu", 
                           accessor.createUpdateRow("SYS2_EndToEndProtectionISignalIPdu", "ID", null, 
                           new String[] {"EndToEndProtectionISignalIPdu_EndToEndProtection_ID"}));
                  }
                     
                  // ---- set the attributes of the update statement ----
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                     
                  // ---- execute the update ----
                  dbExecuteUpdate(query);
                  m_dbIsSetEndToEndProtectionISignalIPdus.add(endToEndProtectionISignalIPdu);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }
      }
   }
   
   private void dbUnsetEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu) {
      if (dbIsPersistent()) {
         if (endToEndProtectionISignalIPdu.dbIsPersistent()) {
            if (m_dbIsSetEndToEndProtectionISignalIPdus.contains(endToEndProtectionISignalIPdu)) {
               // ---- Receive Database Acessor ----
               DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
               synchronized(accessor) {
                  long otherId = endToEndProtectionISignalIPdu.dbGetId();
                  
                  // ---- Loads or creates PreparedStatement ----
                  PreparedStatement query = accessor.getPreparedStatement("EndToEndProtection_dbSetEndToEndProtectionISignalIPdu");
                  try {
                     if (query==null) {
                        // ---- Creates the update statement for referenced row ----
                        query = accessor.createPreparedStatement("EndToEndProtection_dbSetEndToEndProtectionISignalIPdu", 
                              accessor.createUpdateRow("SYS2_EndToEndProtectionISignalIPdu", "ID", null, 
                              new String[] {"EndToEndProtectionISignalIPdu_EndToEndProtection_ID"}));
                     }
                     
                     // NULL in parameter 1 clears the foreign key of the row given in parameter 2.
                     query.setNull(1, Types.INTEGER);
                     query.setLong(2, otherId);
                     
                     // ---- execute the update ----
                     dbExecuteUpdate(query);
                     
                  } catch (SQLException e) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  } catch (TresosDBException e) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  }
               }
            }
         }
      }
      // Removed from tracking even when no update ran, so a later add writes again.
      m_dbIsSetEndToEndProtectionISignalIPdus.remove(endToEndProtectionISignalIPdu);
   }
   
   /**
    * Loads all endToEndProtectionISignalIPdu associations form database<BR>
    * <BR>
    * between an EndToEndProtection element (parent) and an IEndToEndProtectionISignalIPdu element (child)<BR>
    * 
    * @param   recurse   whether to load recursively
    */
   protected void dbLoadEndToEndProtectionISignalIPdu(boolean recurse) {
      if (dbIsPersistent()) {
         // ---- Receive Database Acessor ----
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor) {
            // ---- Test if this collection has been loaded ----
            if (cache.isLoaded(dbGetType(), 3)) {
               // Slot 3 of the class-wide loaded flags; same early return as for variable
               // prototypes.
               if (!recurse) {
                  // ---- already loaded, make sure the set exists ----
                  if (m_endToEndProtectionISignalIPdus==null) {
                     m_endToEndProtectionISignalIPdus = new LinkedHashSet<IEndToEndProtectionISignalIPdu>();
                  }
                  return;
               }
               m_endToEndProtectionISignalIPdus = null;
            }
            
            List<String> dbLoadAttributesEndToEndProtectionISignalIPdu = 
               Arrays.asList(new String[] {"dataOffset"});
               
            // ---- load from DB ----
            PreparedStatement query = accessor.getPreparedStatement("EndToEndProtection_dbLoadEndToEndProtectionISignalIPdu");
            try {
               if (query==null) {
                  query = accessor.createPreparedStatement("EndToEndProtection_dbLoadEndToEndProtectionISignalIPdu", 
                      accessor.createSelectRow("SYS2_EndToEndProtectionISignalIPdu", "ID", null, 
                      "EndToEndProtectionISignalIPdu_EndToEndProtection_ID", dbLoadAttributesEndToEndProtectionISignalIPdu.toArray(
                      new String[dbLoadAttributesEndToEndProtectionISignalIPdu.size()])));
               }
                 
               List<Pair<Long,IEndToEndProtectionISignalIPdu>> referencedIds = new ArrayList<Pair<Long,IEndToEndProtectionISignalIPdu>>();
               EndToEndProtectionISignalIPdu.dbClassLoadEndToEndProtectionISignalIPdu(m_tresosDB, query, 
                     dbLoadAttributesEndToEndProtectionISignalIPdu, recurse, referencedIds);
                  
               boolean isDbClassLoadEndToEndProtection = false;
               for (Pair<Long,IEndToEndProtectionISignalIPdu> referencedId: referencedIds) {
                  long id = referencedId.getFirst();
                   IEndToEndProtection other = (IEndToEndProtection) cache.getEntity(dbGetType(), id);
                   if (other==null && !isDbClassLoadEndToEndProtection) {
                      // ---- not in cache, but exists in db, so load ----
                      dbClassLoadEndToEndProtection(m_tresosDB, false);
                      isDbClassLoadEndToEndProtection=true;
                      other = (IEndToEndProtection) cache.getEntity(dbGetType(), id);
                   }
                  
                  if (other instanceof EndToEndProtection) {
                     // Another instance's set may still be null and is created on first use.
                     if (((EndToEndProtection)other).m_endToEndProtectionISignalIPdus==null) {
                        ((EndToEndProtection)other).m_endToEndProtectionISignalIPdus = new LinkedHashSet<IEndToEndProtectionISignalIPdu>();
                     }
                     ((EndToEndProtection)other).m_endToEndProtectionISignalIPdus.add(referencedId.getLast());
                     ((EndToEndProtection)other).m_dbIsSetEndToEndProtectionISignalIPdus.add(referencedId.getLast());
                  }
               }
               cache.setLoaded(dbGetType(), 3);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      
      // Never left null, even for a non-persistent entity or after a queued error.
      synchronized(this) {
      	if (m_endToEndProtectionISignalIPdus==null) {
      		// ---- not loaded, so set it to an empty set ----
      		m_endToEndProtectionISignalIPdus = new LinkedHashSet<IEndToEndProtectionISignalIPdu>();
      	}
      }
   }
   
   /**
    * Save all endToEndProtectionISignalIPdu associations to the database<BR>
    * <BR>
    * between an EndToEndProtection element (parent) and an IEndToEndProtectionISignalIPdu element (child)<BR>
    * 
    * @param   ref   spefifies which referenced objects should also be saved
    */
   protected void dbSaveEndToEndProtectionISignalIPdu(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_endToEndProtectionISignalIPdus!=null) {
            for (IEndToEndProtectionISignalIPdu o : m_endToEndProtectionISignalIPdus) {
               dbSetEndToEndProtectionISignalIPdu(o, ref);
            }
         } else {
            // Nothing to write; a null set is replaced by an empty one.
            m_endToEndProtectionISignalIPdus=new LinkedHashSet<IEndToEndProtectionISignalIPdu>();
         }
      }
   }

   public static List<Class<? extends IEntity>> getParentTypes() {
      // Types this entity may be placed under in the model.
      return Arrays.asList(new Class[] {IARPackage.class,IAUTOSAR.class,IEndToEndProtectionSet.class});
   }
   @Override
   public IClassEntity modelGetParent() {
      // Only the protection set counts as parent; without one this entity is a root for the checks
      // above.
      IClassEntity parent = (IClassEntity) getEndToEndProtectionSet();
      if (parent != null) {
         return parent;
      }
      return null;
   }
   
   @Override
   public boolean modelHasParent() { return modelGetParent()!=null; }
   
   @Override
   public IClassEntity newInstance() {
      return new EndToEndProtection();
   }
   
   @Override
   public String modelGetName(IClassEntity entity) {
      // Identity comparison: only the very profile object held by this entity is named.
      if (entity instanceof IEndToEndDescription && getEndToEndProfile()==entity) {
         return "endToEndProfile";
      } else if (entity instanceof IEndToEndProtectionVariablePrototype && entity.modelGetParent()==this) {
         return "endToEndProtectionVariablePrototype";
      } else if (entity instanceof IEndToEndProtectionISignalIPdu && entity.modelGetParent()==this) {
         return "endToEndProtectionISignalIPdu";
      }
      return null;
   }
   
   public boolean modelAcceptsChilds() { return true; }
   
   private static List<String> s_modelChildNames = null;
   @Override
   public List<String> modelGetChildNames() {
      // Built lazily without locking; concurrent first calls each build an equal list and either
      // one is kept.
      if (s_modelChildNames==null) {
         List<String> modelChildNames = Arrays.asList(new String[] {"endToEndProfile",
            "endToEndProtectionVariablePrototype","endToEndProtectionISignalIPdu"});
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }
   @Override
   public List<IClassEntity> modelGetChilds() {
      // Order: profile first, then variable prototypes, then ISignalIPdus.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // ---- Single-Valued attribute ----
      IClassEntity endToEndProfile = (IClassEntity) getEndToEndProfile();
      if (endToEndProfile != null) {
         results.add(endToEndProfile);
      }
      // ---- Multi-Valued attribute ----
      results.addAll(getEndToEndProtectionVariablePrototypes_());
      // ---- Multi-Valued attribute ----
      results.addAll(getEndToEndProtectionISignalIPdus_());
      return results;
   }
   
   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // A null name throws NullPointerException from the string switch.
      switch (name) {
      case "endToEndProfile":
         {
            // ---- Single-Valued attribute ----
            IClassEntity endToEndProfile = (IClassEntity) getEndToEndProfile();
            if (endToEndProfile != null) {
               results.add(endToEndProfile);
            }
         }
         break;
      case "endToEndProtectionVariablePrototype":
         {
            // ---- Multi-Valued attribute ----
            results.addAll(getEndToEndProtectionVariablePrototypes_());
         }
         break;
      case "endToEndProtectionISignalIPdu":
         {
            // ---- Multi-Valued attribute ----
            results.addAll(getEndToEndProtectionISignalIPdus_());
         }
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
      return results;
   }
   
   @Override
   public void modelAddChild(String name, IClassEntity child) {
      switch (name) {
      case "endToEndProfile":
         if (!(child instanceof IEndToEndDescription)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                  + IEndToEndDescription.class.getSimpleName());
         }
         setEndToEndProfile((IEndToEndDescription)child);
         break;
      case "endToEndProtectionVariablePrototype":
         if (!(child instanceof IEndToEndProtectionVariablePrototype)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                  + IEndToEndProtectionVariablePrototype.class.getSimpleName());
         }
         addEndToEndProtectionVariablePrototype((IEndToEndProtectionVariablePrototype)child);
         break;
      case "endToEndProtectionISignalIPdu":
         if (!(child instanceof IEndToEndProtectionISignalIPdu)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                  + IEndToEndProtectionISignalIPdu.class.getSimpleName());
         }
         addEndToEndProtectionISignalIPdu((IEndToEndProtectionISignalIPdu)child);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }
   
   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      switch (name) {
      case "endToEndProfile":
         if (!(child instanceof IEndToEndDescription)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                  + IEndToEndDescription.class.getSimpleName());
         }
         // The child passed in is not compared; whatever profile is set gets cleared.
         setEndToEndProfile(null);
         break;
      case "endToEndProtectionVariablePrototype":
         if (!(child instanceof IEndToEndProtectionVariablePrototype)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                  + IEndToEndProtectionVariablePrototype.class.getSimpleName());
         }
         removeEndToEndProtectionVariablePrototype((IEndToEndProtectionVariablePrototype)child);
         break;
      case "endToEndProtectionISignalIPdu":
         if (!(child instanceof IEndToEndProtectionISignalIPdu)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                  + IEndToEndProtectionISignalIPdu.class.getSimpleName());
         }
         removeEndToEndProtectionISignalIPdu((IEndToEndProtectionISignalIPdu)child);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueChild(String name) {
      switch (name) {
      case "endToEndProfile":
         return true;
      case "endToEndProtectionVariablePrototype":
         return false;
      case "endToEndProtectionISignalIPdu":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
      case "endToEndProfile":
         return true;
      case "endToEndProtectionVariablePrototype":
         return true;
      case "endToEndProtectionISignalIPdu":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }
   
   @Override
   public boolean modelIsChildOrdered(String name) {
      switch (name) {
      case "endToEndProfile":
         return false;
      case "endToEndProtectionVariablePrototype":
         return false;
      case "endToEndProtectionISignalIPdu":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }
   
   public Class<?> modelGetChildType(String name) {
      switch (name) {
      case "endToEndProfile":
         return IEndToEndDescription.class;
      case "endToEndProtectionVariablePrototype":
         return IEndToEndProtectionVariablePrototype.class;
      case "endToEndProtectionISignalIPdu":
         return IEndToEndProtectionISignalIPdu.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }
   
   @Override
   public List<String> modelGetReferenceNames() { return Collections.<String>emptyList(); }
   
   public List<IClassEntity> modelGetReferences() {
      return new LinkedList<IClassEntity>();
   }
   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      // Always throws, since this entity has no association references.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
   }
   
   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      // Only the default branch exists, so every name throws.
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }
   
   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }
   
   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      /*
       * EndToEndProtection has no references*/
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }
   
   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      /*
       * EndToEndProtection has no references*/
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }
   
   private static List<String> s_modelAttributeNames = null;
   
   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }
   
   @Override
   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames==null) {
         // Same order as the database columns used by dbLoad and dbSave.
         List<String> modelAttributeNames = Arrays.asList(new String[] {"category","uuid","shortName"});
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }
   
   @Override
   public List<Object> modelGetAttribute(String name) {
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
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
      return results;
   }
   
   public List<Object> modelGetAttributes() {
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
   
   @Override
   public void modelAddAttribute(String name, Object value) {
      switch (name) {
      case "category":
         // A value that is not a String throws ClassCastException.
         setCategory((java.lang.String)value);
         break;
      case "uuid":
         setUuid((java.lang.String)value);
         break;
      case "shortName":
         setShortName((java.lang.String)value);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }
   
   @Override
   public void modelRemoveAttribute(String name, Object value) {
      // The value is ignored; the attribute is marked invalid.
      switch (name) {
      case "category":
         setCategoryInvalid();
         break;
      case "uuid":
         setUuidInvalid();
         break;
      case "shortName":
         setShortNameInvalid();
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {
      case "category":
         return true;
      case "uuid":
         return true;
      case "shortName":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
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
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }
   
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      
      // Only an AbstractVerifier does work; super.verify runs first, then the class-specific
      // check.
      if (verifier instanceof AbstractVerifier) {
         
         // ---- This will call super.verify ----
         super.verify(verifier, recursive, status);
         // ---- Calls the verifyEndToEndProtection method ----
         ((AbstractVerifier)verifier).verifyEndToEndProtection(this, status);
         
         // Children are always verified recursively once recursion is asked for.
         if (recursive) {
            
         if (getEndToEndProfile() != null) {
            // ---- Verify socon-endToEndProfile ----
            (getEndToEndProfile()).verify(verifier, true, status);
         }
               
         for (IEndToEndProtectionVariablePrototype child : getEndToEndProtectionVariablePrototypes_()) {
            // ---- Verify soco-endToEndProtectionVariablePrototype ----
            child.verify(verifier, true, status);
         }
               
         for (IEndToEndProtectionISignalIPdu child : getEndToEndProtectionISignalIPdus_()) {
            // ---- Verify soco-endToEndProtectionISignalIPdu ----
            child.verify(verifier, true, status);
         }
               
         }
         
      } else if (verifier == null) {
          
          // A missing verifier is reported only when a status object is given.
          if (status != null) {
             status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.endtoendprotection.EndToEndProtection"));
          }
          
       } else if (status != null) {
          
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.endtoendprotection.EndToEndProtection"));
          
       }
   }
   
   
   @Override
   public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by model type and the fixed entity name "EndToEndProtection".
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EndToEndProtection");
   }
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EndToEndProtection", attributeName);
   }
   
   
   
   @Override
   public void setShortName(String shortName) throws TresosDBException {
      // Identity first, then equals, so two nulls count as unchanged and null to "A" counts as a
      // change. An unchanged name does nothing at all.
      if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
         // While loading from the database the parent is not told about the new name.
         if (!m_dbLoop) {
            IEntity parent = getEndToEndProtectionSet();
            if (parent != null) {
               // Renaming is supported only under the concrete EndToEndProtectionSet.
               if (!(parent instanceof EndToEndProtectionSet)) {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "
                        + EndToEndProtectionSet.class.getSimpleName());
               }
               // Locked on the parent so the set's rename and this field change happen together.
               // The set's rename runs while this entity still has its old name.
               synchronized (parent) {
                  ((EndToEndProtectionSet)parent).renameEndToEndProtection(this, shortName);
                  super.setShortName(shortName);
               }
               return;
            }
         }
         super.setShortName(shortName);
      }
   }
}
