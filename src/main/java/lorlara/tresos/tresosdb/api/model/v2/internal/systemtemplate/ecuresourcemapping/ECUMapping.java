/*
 * Keeps one ECU resource mapping entity in memory and in the SYS2_ECUMapping table: three string
 * attributes, two child sets (hardware port mappings and communication controller mappings), a
 * single reference to an ECU instance, and the system mapping that owns it. Static loaders turn
 * query rows into objects through the shared PersistentEntityCache, so one database id maps to one
 * object. Relation loaders run one query per relation for the whole class, hand the rows to every
 * cached ECUMapping and set a per-class loaded flag. Child links are stored as a foreign key on
 * the child row, while the ECU instance link is a column on this entity's own row, and tracking
 * fields record which keys are already written. dbSave inserts or updates inside a transaction
 * that it opens only when none is running, and detaching the entity from its system mapping
 * deletes its row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.ecuresourcemapping;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.ICommunicationControllerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IHwPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Category, uuid and shortName with their valid flags come from AbstractIdentifiable; the
 * interfaces tie the class to the persistence layer (IPersistentEntity) and to the generic model
 * walk that the model* methods below serve.
 */
public class ECUMapping extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IECUMapping, IConstants, IModelElementNames {
   // 
   // constructors
   // 
   
   protected ECUMapping() {
      // Used by newInstance; only a random uuid is assigned, so short name and category stay
      // invalid until they are set through the setters or modelAddAttribute.
      setUuid(UUID.randomUUID().toString());
   }
   
   public ECUMapping(String shortName) {
      // The name is checked before anything is stored; with no system mapping yet, setShortName
      // takes its direct path and no parent rename happens.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }
   
   /**
    * Reports the public interface as the entity type, whereas dbGetType reports the concrete class
    * that keys the cache and the loaded flags.
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      return IECUMapping.class;
   }
   
   //
   // database
   //
   
   @Override
   public Class<?> dbGetType() { 
      return ECUMapping.class; 
   }
   
   /**
    * Loads the row by id through dbLoad's own select; the boolean result is dropped, so when no
    * row matches, the object keeps its default field values instead of failing.
    */
   @Deprecated
   public ECUMapping(TresosDB tresosDB, long id) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }
   
   /**
    * Fills the fields from the row the caller's result is positioned on; attributes gives the
    * order of the selected columns that follow the id column, as dbLoad expects.
    */
   @Deprecated
   public ECUMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }
   
   /**
    * Moves the entity and its loaded children to another TresosDB, or detaches them when passed
    * null. The identity check ends the walk once a subtree already points at the target, and child
    * sets that were never loaded (still null) are skipped.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      if (m_tresosDB == tresosDB) return;
      super.dbSetTresosDB(tresosDB);
      if (m_hwPortMappings != null) {
         for (IHwPortMapping child : m_hwPortMappings) ((AbstractARObject) child).dbSetTresosDB(tresosDB);
      }
      if (m_commControllerMappings != null) {
         for (ICommunicationControllerMapping child : m_commControllerMappings) ((AbstractARObject) child).dbSetTresosDB(tresosDB);
      }
   }
   
   //
   // class loading
   //
   
   /**
    * Loads all objects of this class
    * 
      * @param recurse if true all referenced object will be loaded
      * @return objects of this type or an empty set if no objects exists
    * @throws TresosDBException
    */
   public static LinkedHashSet<IECUMapping> dbClassLoadECUMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Statements are cached by name in the accessor, so the select of all ids is built once and
      // reused by later calls.
      PreparedStatement selectIds = accessor.getPreparedStatement("ECUMapping_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("ECUMapping_selectIds", 
            accessor.createSelectIds("SYS2_ECUMapping", "ID", null, null));
      }
      return dbClassLoadECUMapping(tresosDB, selectIds, null, recurse);
   }
   
   /**
    * Loads a single object of this class by database id
    * 
    * @param id
    * @param recurse If true, referenced objects will be loaded also.
    * @return object of this type or null if not found
    * @throws TresosDBException
    */
   public static IECUMapping dbClassLoadECUMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // This statement is created on each call rather than looked up first; its single parameter
      // is the id.
      PreparedStatement selectClassById = accessor.createPreparedStatement("ECUMapping_selectClassById",
            accessor.createSelectRowById("SYS2_ECUMapping", "ID", null, null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      
      LinkedHashSet<IECUMapping> loadedClasses = dbClassLoadECUMapping(tresosDB, selectClassById, null, recurse);
      // At most one row can match an id, so the first element is the result; an empty set, from no
      // match or a failed query, gives null.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }
   
   /**
    * Loads a set of objects by prepared statement.
    * 
    * @param tresosDB TresosDB to select objects from
    * @param statement Full prepared select statement which returns id values
    * @param attributes Null or list containing the names of all attributes which shall be loaded
    * @param recurse If true, all referenced objects will be loaded also
    * @return An empty set if no objects are found.
    */
   public static LinkedHashSet<IECUMapping> dbClassLoadECUMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadECUMapping(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Loads a set of objects by prepared statement.
    * This is the internal implementation, please use {@link #dbClassLoadECUMapping(TresosDB, PreparedStatement, List, boolean)} instead.
    * 
    * @param tresosDB TresosDB to select objects from
    * @param statement Full prepared select statement which returns id values
    * @param attributes Null or list containing the names of all attributes which shall be loaded
    * @param recurse If true, all referenced objects will be loaded also
    * @param referingIds If not null, for every loaded object an entry consisting of the id of the 
    *   referring object and the loaded object will be added to this list. Assumes that the last column of
    *   the result set contain the referring ids.
    * @return An empty set if no objects are found.
    */
   public static LinkedHashSet<IECUMapping> dbClassLoadECUMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IECUMapping>> referingIds) {
      // The set keeps row order and drops repeats; since the cache returns the same object for an
      // id, a row returned twice adds one element.
      LinkedHashSet<IECUMapping> classes = new LinkedHashSet<IECUMapping>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The accessor lock covers the query and the row walk. New objects call dbLoad, which
         // locks the same accessor again; Java monitors are reentrant, so this nesting does not
         // block.
         synchronized(accessor) {
            ResultSet result = null;
            try {
               // A failed query is queued as an error and an empty set returned, so callers see no
               // exception.
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) return classes;
            
            // Read only when referring ids are wanted, because the referring id sits in the last
            // column. Example: for a result with five columns the referring id is read by
            // getLong(5).
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               IECUMapping o = dbClassLoadCreateClassECUMapping(tresosDB, result, attributes);
               // A null here means an SQL error for that row was already queued; the row is
               // skipped and the walk goes on.
               if (o == null) continue;
               classes.add(o);
               // Pairs are added in row order, one per row, even when the set already held that
               // object.
               if (referingIds != null) referingIds.add(new Pair<Long, IECUMapping>(result.getLong(columns), o));
            }
            result.close();
         }
         
         // Referenced objects are loaded after the result is closed and outside the lock, so each
         // dbLoadReferenced call can run its own queries.
         if (recurse) {
            for (IECUMapping o : classes) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }
   
   /**
    * Loads a set of objects by prepared statement.
    * If an object with the same name exists multiple times only the last one is kept.
    * 
    * @param tresosDB TresosDB to select objects from
    * @param statement Full prepared select statement which returns id values
    * @param attributes Null or list containing the names of all attributes which shall be loaded
    * @param recurse If true, all referenced objects will be loaded also
    * @return An empty map if no objects are found.
    */
   public static LinkedHashMap<String, IECUMapping> dbClassLoadIdentifiableECUMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableECUMapping(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Loads a set of objects by prepared statement.
    * If an object with the same name exists multiple times only the last one is kept.
    * This is the internal implementation, please use {@link #dbClassLoadIdentifiableECUMapping(TresosDB, PreparedStatement, List, boolean)} instead.
    * 
    * @param tresosDB TresosDB to select objects from
    * @param statement Full prepared select statement which returns id values
    * @param attributes Null or list containing the names of all attributes which shall be loaded
    * @param recurse If true, all referenced objects will be loaded also
    * @param referingIds If not null, for every loaded object an entry consisting of the id of the 
    *   referring object and the loaded object will be added to this list. Assumes that the last column of
    *   the result set contain the referring ids.
    * @return An empty map if no objects are found.
    */
   public static LinkedHashMap<String, IECUMapping> dbClassLoadIdentifiableECUMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IECUMapping>> referingIds) {
      LinkedHashMap<String, IECUMapping> classes = new LinkedHashMap<String, IECUMapping>();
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
            if (result == null) return classes;
            
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               IECUMapping o = dbClassLoadCreateClassECUMapping(tresosDB, result, attributes);
               if (o == null) continue;
               // Keyed by short name. When two rows share a name, put replaces the earlier object,
               // but the LinkedHashMap keeps the key at its first position; referingIds still
               // receives both objects.
               classes.put(o.getShortName(), o);
               if (referingIds != null) referingIds.add(new Pair<Long, IECUMapping>(result.getLong(columns), o));
            }
            result.close();
         }
         
         if (recurse) {
            for (IECUMapping o : classes.values()) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }
   
   /**
    * Creats an instance of this class from a raw database result.
    * Automatically adds new instances to a caching map.
    * 
    * @param tresosDB Used TresosDB
    * @param result Raw database result set. The current row is used for instance creation.
    * @param attributes List containing the names of all attributes which where loaded.
    * @return The cached instance, or a new instance if it is not cached yet, or null in case of an error.
    */
   private static IECUMapping dbClassLoadCreateClassECUMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         // Column 1 is read as the database id; the cache is consulted first so that each id
         // resolves to a single object across all loaders.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // A cached object is returned untouched, so its fields are not refreshed from this row.
         IECUMapping o = (IECUMapping) accessor.getPersistentEntityCache().getEntity(ECUMapping.class, id);
         if (o == null) {
            // With no attribute list the new object runs its own single-row select in dbLoad; with
            // a list, the current row supplies the values and no extra query is sent.
            if (attributes == null) {
               o = new ECUMapping(tresosDB, id);
            } else {
               o = new ECUMapping(tresosDB, id, result, attributes);
            }
            // Registering right after construction lets later rows and the relation loaders
            // resolve this id to the same object.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
         }
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }
   
   //
   // load
   //
   
   @Override
   public boolean dbLoad() throws TresosDBException {
      // Passing nulls makes dbLoad(result, attributes) issue its own select.
      return dbLoad(null, null);
   }
   
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // A negative id marks an entity that was never saved or has been deleted, since dbDelete
      // resets it to -1; such an entity cannot be loaded.
      if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
         // try to receive the data
         boolean ownQuery = false;
         // An own query is run when either argument is missing; attributes is then replaced by the
         // fixed names so the column offsets below match the statement.
         if (result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("ECUMapping_selectClassSingleAttributes");
            // The offsets computed below depend on this order of names.
            String[] attrs = new String[] { "category", "uuid", "shortName" };
            try {
               if (stmnt == null) {            
                   stmnt = accessor.createPreparedStatement("ECUMapping_selectClassSingleAttributes", 
                     accessor.createSelectRowById("SYS2_ECUMapping", "ID", null, attrs));
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // Returns false when the row does not exist, leaving the fields as they were.
               if  (result == null || !result.next()) return false;
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }            
         }
         
         //load data
         try {
            // dbLoop activated to avoid short name move operations
            m_dbLoop = true;
            // Column 1 holds the id and indexOf counts from 0, hence +2. Example: with attributes
            // category, uuid, shortName, category is column 2, uuid column 3 and shortName column
            // 4.
            int idx = attributes.indexOf("category") + 2;
            // The declared column type is tested for Types.NULL; in that case the attribute is
            // marked invalid instead of being set.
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
            // Only a result opened here is closed; a caller's result stays open for its remaining
            // rows.
            if (ownQuery) result.close();
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            // Cleared in finally, so an SQL error cannot leave dbSave returning early and
            // setShortName skipping the parent rename on later calls.
            m_dbLoop = false;
         }
         
         m_customAttributes = null;
         return true;
      }
   }
   
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      // Each relation loader runs one query for all ECUMapping objects and sets a per-class flag,
      // so after the first entity the later calls return at the isLoaded check.
      dbLoadHwPortMapping(false);
      dbLoadCommControllerMapping(false);
      dbLoadEcuInstance(false);
      dbLoadSystemMapping(false);
   }
   
   //
   // save
   //
   
   @Override
   public void dbSave() throws TresosDBException {
      // An entity without a TresosDB or without an id is not written; its first save has to come
      // through dbSave(TresosDB).
      if (m_tresosDB == null || m_dbId < 0) return;
      dbSave(null, DB_SAVE_BOTH);
   }
   
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      // A null argument would make dbSave fall back to m_tresosDB; here the caller's database is
      // passed on.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   
   /**
    * Saves changes in this instance to database.
    * 
    * @param tresosDB
    * @param refs 
    *    1 and 3 insert or update the single attributes; for a new entity 1 also saves its children
    *    and 3 additionally saves all references.
    *    2 only saves the references of an already saved entity.
    * @throws TresosDBException If this objects is already part of another TresosDB.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Does nothing while m_dbLoop is set, as during dbLoad's field copy, so values just read
      // from the row are not written back.
      if (m_dbLoop) return;
      if (tresosDB != null && m_tresosDB != null) {
         // A saved entity is bound to its TresosDB; an unsaved one may still be handed to another
         // database before its first save.
         if (tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // refs must share at least one bit with DB_SAVE_BOTH; zero or unrelated bits are rejected.
      if ((refs & DB_SAVE_BOTH) == 0 ) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // When a TresosDB is passed explicitly and the entity is already saved, only refs == DB_SAVE_ASSOCIATIONS does
      // any work. dbSave() passes null instead, so it reaches the update path.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
      
      // From here tresosDB is the target database, and m_tresosDB is updated when a new one was
      // passed.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }
      
      // The owning system mapping, when set, must already live in the same TresosDB, so a parent
      // has to be saved before this entity.
      IEntity parentEntity = (IEntity) modelGetParent();
      if (parentEntity != null) {
         if (parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
         }
      }
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Remembers whether an outer transaction is running; only a transaction begun here is
      // committed or rolled back here, so a nested save joins the caller's transaction.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         // begin isolated transaction
         if (!hasTransaction) accessor.beginTransaction();
         
         // save
         if (refs == DB_SAVE_ASSOCIATIONS) {
            // refs == DB_SAVE_ASSOCIATIONS only rewrites references, so the row must already exist.
            if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
         
            // Only link columns are rewritten: the child foreign keys and the ecuInstance column;
            // the system mapping step issues no statement. The throw above for an entity without
            // an id skips the commit, and the finally block rolls back.
            dbSaveHwPortMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveCommControllerMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
            dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
         } else { 
            // create new entry
            if (m_dbId < 0) {
               // create single attributes
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ECUMapping_insertSingleAttributes");
               try {
                  if (insertSingleAttributes == null) {
                     // The insert leaves out the id column; parameters 1 to 3 take category, uuid
                     // and shortName in that order, and an invalid value is written as SQL NULL.
                     insertSingleAttributes = accessor.createPreparedStatement("ECUMapping_insertSingleAttributes", 
                        accessor.createInsertRow("SYS2_ECUMapping", null, new String[] { "category", "uuid", "shortName" }));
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
                  
                  // Exactly one inserted row is expected. On any other count the error is queued
                  // and the method returns before commit, so the finally block rolls back a
                  // transaction opened here.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                     return;
                  }
                  // The id read back by queryId becomes m_dbId; from here the entity has a
                  // database id.
                  m_dbId = accessor.queryId();
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               // Custom attributes and the cache entry both need the new id, so they follow the
               // insert.
               dbSaveCustomAttributes();
               accessor.getPersistentEntityCache().addEntity(this);
            
               // Children are saved first with DB_SAVE_ENTITY so each child has a row and an id;
               // references are written only afterwards, because a reference update needs both
               // ids.
               dbSaveHwPortMapping(DB_SAVE_ENTITY);
               dbSaveCommControllerMapping(DB_SAVE_ENTITY);
               // When refs includes the DB_SAVE_ASSOCIATIONS bit all references are written now;
               // otherwise the child rows and their foreign keys are written, but the ecuInstance
               // column stays unset until a later associations save.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  dbSaveHwPortMapping(DB_SAVE_ASSOCIATIONS);
                  dbSaveCommControllerMapping(DB_SAVE_ASSOCIATIONS);
                  dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
                  dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
               }
            } else {
               // update single attributes
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ECUMapping_updateSingleAttributes");
               try {
                  if (updateSingleAttributes == null) {
                     updateSingleAttributes = accessor.createPreparedStatement("ECUMapping_updateSingleAttributes", 
                        accessor.createUpdateRow("SYS2_ECUMapping", "ID", null, 
                        new String[] { "category", "uuid", "shortName" }));
                  }
                  
                  if (isCategoryValid()) {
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
                  // Parameter 4 is the id for the WHERE clause, after the three value columns.
                  updateSingleAttributes.setLong(4, m_dbId);
                  
                  // A count other than one, for example 0 when the row no longer exists, queues an
                  // error and returns without commit.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_ECUMapping"));
                     return;
                  }
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }
         
         // commit isolated transaction
         if (!hasTransaction) accessor.commitTransaction();
      } catch (SQLException e) {
         // SQL errors are queued, not thrown; the finally block then rolls back a transaction
         // begun here.
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         // A transaction is still open here only when this method began it and did not commit, as
         // after an early return or an exception; that partial work is rolled back.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   //
   // delete
   //
   @Override
   public void dbDelete() throws TresosDBException {
      // Nothing to do for an entity without a database row.
      if (!dbIsPersistent()) return;
      
      // Links are cleared before the row goes: children get their foreign key set to NULL, the
      // ecuInstance column is cleared, and unsetting the system mapping reaches
      // dbUnsetSystemMapping, which calls dbDelete again.
      unsetAllHwPortMapping();
      unsetAllCommControllerMapping();
      unsetAllEcuInstance();
      // m_systemMapping is cleared before that nested dbDelete runs, so the nested call's own
      // setSystemMapping(null) stops at its equality check and the recursion ends after one level.
      unsetAllSystemMapping();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) return;
      dbDeleteCustomAttributes();
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         // begin isolated part
         if (!hasTransaction) accessor.beginTransaction();
         
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ECUMapping_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("ECUMapping_removeSingleAttributes", 
                  accessor.deleteRowById("SYS2_ECUMapping", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // A failed delete is queued as an error, yet the commit below still runs and the
            // object is detached afterwards.
            accessor.executeUpdate(removeSingleAttributes);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         
         // end isolated part
         if (!hasTransaction) accessor.commitTransaction();
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
      // Detaching happens even when the delete failed: the cache entry is removed and the id reset
      // to -1, the state that dbLoad rejects and dbSave() skips.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory() {
      // The factory is a shared instance; its model type selects the custom attribute definitions
      // further down.
      return TresosDBFactory.getInstance();
   }
   
   //
   // HwPortMapping
   //
   private LinkedHashSet<IHwPortMapping> m_hwPortMappings = null;
   
   /**
    * Replaces the whole child set through the public remove and add paths. The current children
    * are copied to a list first, because getHwPortMappings returns a live view of the set that
    * removeHwPortMapping shrinks, and iterating the view directly would throw
    * ConcurrentModificationException. A null argument just empties the set.
    */
   protected void setHwPortMappings_(Set<IHwPortMapping> hwPortMappings) {
      final Set<? extends IHwPortMapping> entities = getHwPortMappings();
      if (entities != null) {
         final Iterator<? extends IHwPortMapping> it = new ArrayList<IHwPortMapping>(entities).iterator();
         while(it.hasNext()) {
            final IHwPortMapping entity = it.next();
            removeHwPortMapping(entity);
         }
      }
      if (hwPortMappings != null) {
         final Iterator<? extends IHwPortMapping> it = hwPortMappings.iterator();
         while(it.hasNext()) {
            final IHwPortMapping entity = it.next();
            addHwPortMapping(entity);
         }
      }
   }
   
   /**
    * Returns the internal set itself, cast to the concrete child type through Object; changes by
    * the caller alter this entity's children without any database update.
    */
   protected LinkedHashSet<HwPortMapping> getHwPortMappings_() {
      dbLoadHwPortMapping(false);
      Object result = m_hwPortMappings;
      return (LinkedHashSet) result;
   }
   
   @Override
   public void addHwPortMapping(IHwPortMapping hwPortMapping) throws TresosDBException {
      // The relation is loaded first because m_hwPortMappings is null until then. A child already
      // present returns at once; otherwise the link is completed from the child's side by
      // nonRecursiveSetECUMapping, and nothing is added to m_hwPortMappings here.
      Assert.assertNotNull("hwPortMapping", hwPortMapping);
      dbLoadHwPortMapping(false);
      if (m_hwPortMappings.contains(hwPortMapping)) return;
      checkAddHwPortMapping(hwPortMapping);
      ((HwPortMapping) hwPortMapping).nonRecursiveSetECUMapping(this);
   }
   
   /**
    * Adds the specified element as hwPortMapping to this instance.
    * Add must be applied also to hwPortMapping.
    * For internal use only.
    */
   public void nonRecursiveAddHwPortMapping(IHwPortMapping hwPortMapping) throws TresosDBException {
      // Updates this side of the link: adds to the set and, for a persistent entity, saves the
      // child if needed and writes its foreign key. No contains check is made, since the set
      // ignores a repeat and dbSetHwPortMapping skips a child already in m_dbIsSetHwPortMappings.
      dbLoadHwPortMapping(false);
      m_hwPortMappings.add(hwPortMapping);
      dbSetHwPortMapping(hwPortMapping);
      clearShortNameCache();
   }
   
   /**
    * A child with a TresosDB but no parent counts as a root entity and is refused, as is a child
    * bound to another TresosDB; an unsaved child without a TresosDB passes both checks.
    */
   private void checkAddHwPortMapping(IHwPortMapping hwPortMapping) throws TresosDBException {
      if (hwPortMapping == null) return;
      IClassEntity parent = ((IClassEntity) hwPortMapping).modelGetParent();
      if (hwPortMapping.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if (dbGetTresosDB() != null && hwPortMapping.dbGetTresosDB() != null) {
         if (dbGetTresosDB() != hwPortMapping.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
         }
      }
      
      if (hwPortMapping instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity) hwPortMapping);
      }
   }
   
   @Override
   public void removeHwPortMapping(IHwPortMapping hwPortMapping) throws TresosDBException {
      Assert.assertNotNull("hwPortMapping", hwPortMapping);
      dbLoadHwPortMapping(false);
      // The entry leaves the set before the child is told, so if setECUMapping(null) calls back
      // into nonRecursiveRemoveHwPortMapping, that call finds nothing and issues no second update.
      if (m_hwPortMappings.contains(hwPortMapping)) {
         m_hwPortMappings.remove(hwPortMapping);
         hwPortMapping.setECUMapping(null);
         dbUnsetHwPortMapping(hwPortMapping);
         clearShortNameCache();
      }
   }
   
   /**
    * Removes the specified element hwPortMapping from this instance.
    * Remove must be applied also to hwPortMapping.
    * For internal use only.
    */
   public void nonRecursiveRemoveHwPortMapping(IHwPortMapping hwPortMapping) throws TresosDBException {
      // Unlike removeHwPortMapping, this leaves the child's own ECUMapping field alone.
      Assert.assertNotNull("hwPortMapping", hwPortMapping);
      dbLoadHwPortMapping(false);
      if (m_hwPortMappings.contains(hwPortMapping)) {
         m_hwPortMappings.remove(hwPortMapping);
         dbUnsetHwPortMapping(hwPortMapping);
         clearShortNameCache();
      }
   }
   
   /**
    * Removes all elements from hwPortMapping from this instance.
    */
   protected void unsetAllHwPortMapping() throws TresosDBException {
      // Loading first includes children known only in the database. The loop walks a copy because
      // each setECUMapping(null) may call back and change m_hwPortMappings; the set is cleared
      // afterwards in one step.
      dbLoadHwPortMapping(false);
      if (m_hwPortMappings == null) return;
      for (IHwPortMapping hwPortMapping : new ArrayList<IHwPortMapping>(m_hwPortMappings)) {
         hwPortMapping.setECUMapping(null);
         dbUnsetHwPortMapping(hwPortMapping);
      }
      m_hwPortMappings.clear();
      clearShortNameCache();
   }
      
    @Override
    public Set<? extends IHwPortMapping> getHwPortMappings() throws TresosDBException {
       dbLoadHwPortMapping(false);
       // The view reads through to the live set, so later adds and removes show up in a view the
       // caller already holds.
       return Collections.unmodifiableSet(m_hwPortMappings);
    }
    
   @Override
   public boolean isHwPortMappingOptional() {
       return false;
   }
   
    private void dbSetHwPortMapping(IHwPortMapping hwPortMapping) throws TresosDBException {
      dbSetHwPortMapping(hwPortMapping, DB_SAVE_BOTH);
   }
   
    /**
     * Children whose foreign key column already points at this entity. dbSetHwPortMapping writes
     * only for children not in it, dbUnsetHwPortMapping clears the column only for children in it,
     * and the loader fills it from the rows it reads.
     */
    private HashSet<IHwPortMapping> m_dbIsSetHwPortMappings = new HashSet<IHwPortMapping>(4);
    
    /**
     * Only a persistent entity writes. An unsaved child is saved first so it has an id; with ref
     * DB_SAVE_ASSOCIATIONS a saved child is saved again with that flag. Then parameter 1 sets the
     * child's HwPortMapping_ECUMapping_ID to this id and parameter 2 selects the child row.
     */
    private void dbSetHwPortMapping(IHwPortMapping hwPortMapping, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if (!hwPortMapping.dbIsPersistent()) {
               ((IPersistentEntity) hwPortMapping).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity) hwPortMapping).dbSave(m_tresosDB, ref);
            }
            
            if (!m_dbIsSetHwPortMappings.contains(hwPortMapping)) {
               // set reference
               long otherId = hwPortMapping.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ECUMapping_dbSetHwPortMapping");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("ECUMapping_dbSetHwPortMapping", 
                        accessor.createUpdateRow("SYS2_HwPortMapping", "ID", null, new String[] { "HwPortMapping_ECUMapping_ID" }));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  // Recorded only after the update went through; on an error the child stays
                  // unmarked and the next call tries again.
                  m_dbIsSetHwPortMappings.add(hwPortMapping);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }
   
   private void dbUnsetHwPortMapping(IHwPortMapping hwPortMapping) {
      // Writes only when both rows exist and the key was written before; the child leaves the
      // tracking set in every case, so a later add writes the key afresh.
      if (dbIsPersistent() && hwPortMapping.dbIsPersistent() && m_dbIsSetHwPortMappings.contains(hwPortMapping)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // set reference
               long otherId = hwPortMapping.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ECUMapping_dbSetHwPortMapping");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("ECUMapping_dbSetHwPortMapping", 
                        accessor.createUpdateRow("SYS2_HwPortMapping", "ID", null, new String[] { "HwPortMapping_ECUMapping_ID" }));
                  }
                  // Parameter 1 becomes SQL NULL, detaching the child row; the same statement
                  // serves for setting and clearing.
                  query.setNull(1, Types.INTEGER);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
         }
      }
      m_dbIsSetHwPortMappings.remove(hwPortMapping);
   }
   
   @SuppressWarnings("unchecked")
   protected void dbLoadHwPortMapping(boolean recurse) {
      // Loads the children of all ECUMapping objects at once, using loaded-flag slot 0 in the
      // cache. When the flag is set and recurse is false, only the empty set is ensured. Otherwise
      // the statement runs without a bound parameter, and each returned pair carries the referring
      // ECUMapping id from the last column, which picks the owner to dispatch to.
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if (cache.isLoaded(dbGetType(), 0)) {
               if (!recurse) {
                  if (m_hwPortMappings == null) m_hwPortMappings = new LinkedHashSet<IHwPortMapping>();
                  return;
               }
               // A recursive load on a loaded relation resets only this entity's set before
               // reloading; other entities receive the rows again, which their sets absorb when
               // the loader returns the same child objects.
               m_hwPortMappings = null;
            }
            
            List<String> dbLoadAttributesHwPortMapping = Arrays.asList(new String[] {
               
            } );
            PreparedStatement query = accessor.getPreparedStatement("ECUMapping_dbLoadHwPortMapping");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ECUMapping_dbLoadHwPortMapping",         
                     accessor.createSelectRow("SYS2_HwPortMapping", "ID", null, "HwPortMapping_ECUMapping_ID", dbLoadAttributesHwPortMapping.toArray(new String[dbLoadAttributesHwPortMapping.size()])));
               }
               List<Pair<Long, IHwPortMapping>> referencedIds = new ArrayList<Pair<Long, IHwPortMapping>>();
               HwPortMapping.dbClassLoadHwPortMapping(m_tresosDB, query, dbLoadAttributesHwPortMapping, recurse, referencedIds);
               
               //dispatch
               boolean isDbClassLoadECUMapping = false;
               for (Pair<Long, IHwPortMapping> referencedId : referencedIds) {
                  final long id = referencedId.getFirst();
                  // The first id not found in the cache triggers one full class load, marked by
                  // the flag; a row whose owner is still unknown after it is dropped. Example:
                  // rows (7, A), (7, B), (9, C) give ECUMapping 7 the children A and B and
                  // ECUMapping 9 the child C, each also marked as written.
                  IECUMapping other = (IECUMapping) cache.getEntity(dbGetType(), id);
                  
                  if (other == null && !isDbClassLoadECUMapping) {
                     // double check 
                     dbClassLoadECUMapping(m_tresosDB, false);
                     isDbClassLoadECUMapping = true;
                     other = (IECUMapping) cache.getEntity(dbGetType(), id);
                  }   
                  if (other instanceof ECUMapping) {
                     if (((ECUMapping) other).m_hwPortMappings == null) ((ECUMapping) other).m_hwPortMappings = new LinkedHashSet<IHwPortMapping>();
                     ((ECUMapping) other).m_hwPortMappings.add(referencedId.getLast());
                     ((ECUMapping) other).m_dbIsSetHwPortMappings.add(referencedId.getLast());
                  }
               }
               // Set even when some rows had no owner, so the query runs once per class until a
               // recursive load.
               cache.setLoaded(dbGetType(), 0);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } 
         }
      }
      
      // Runs for transient entities too, so callers after dbLoadHwPortMapping can use
      // m_hwPortMappings without a null check.
      synchronized(this) {
         if (m_hwPortMappings == null) m_hwPortMappings = new LinkedHashSet<IHwPortMapping>();
      }
   }
   
   /**
    * Writes the key of each child held in memory with the given ref. A never-loaded set is not
    * read from the database here; it is simply replaced by an empty one.
    */
   protected void dbSaveHwPortMapping(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_hwPortMappings != null) {
            for (IHwPortMapping o : m_hwPortMappings) {
               dbSetHwPortMapping(o, ref);
            }
         } else {
            m_hwPortMappings = new LinkedHashSet<IHwPortMapping>();
         }
      }
   }
   
   //
   // CommControllerMapping
   //
   private LinkedHashSet<ICommunicationControllerMapping> m_commControllerMappings = null;
   
   /**
    * Mirrors setHwPortMappings_: removal walks a copied list because the returned view is live,
    * then each new element goes through addCommControllerMapping and its checks.
    */
   protected void setCommControllerMappings_(Set<ICommunicationControllerMapping> commControllerMappings) {
      final Set<? extends ICommunicationControllerMapping> entities = getCommControllerMappings();
      if (entities != null) {
         final Iterator<? extends ICommunicationControllerMapping> it = new ArrayList<ICommunicationControllerMapping>(entities).iterator();
         while(it.hasNext()) {
            final ICommunicationControllerMapping entity = it.next();
            removeCommControllerMapping(entity);
         }
      }
      if (commControllerMappings != null) {
         final Iterator<? extends ICommunicationControllerMapping> it = commControllerMappings.iterator();
         while(it.hasNext()) {
            final ICommunicationControllerMapping entity = it.next();
            addCommControllerMapping(entity);
         }
      }
   }
   
   /**
    * Returns the live internal set under a raw cast, not a copy.
    */
   protected LinkedHashSet<CommunicationControllerMapping> getCommControllerMappings_() {
      dbLoadCommControllerMapping(false);
      Object result = m_commControllerMappings;
      return (LinkedHashSet) result;
   }
   
   @Override
   public void addCommControllerMapping(ICommunicationControllerMapping commControllerMapping) throws TresosDBException {
      // A child already in the set returns at once; otherwise membership is completed from the
      // child's side by nonRecursiveSetECUMapping.
      Assert.assertNotNull("commControllerMapping", commControllerMapping);
      dbLoadCommControllerMapping(false);
      if (m_commControllerMappings.contains(commControllerMapping)) return;
      checkAddCommControllerMapping(commControllerMapping);
      ((CommunicationControllerMapping) commControllerMapping).nonRecursiveSetECUMapping(this);
   }
   
   /**
    * Adds the specified element as commControllerMapping to this instance.
    * Add must be applied also to commControllerMapping.
    * For internal use only.
    */
   public void nonRecursiveAddCommControllerMapping(ICommunicationControllerMapping commControllerMapping) throws TresosDBException {
      // Adds to the set and, when this entity is persistent, saves the child if needed and writes
      // its CommunicationControllerMapping_ECUMapping_ID.
      dbLoadCommControllerMapping(false);
      m_commControllerMappings.add(commControllerMapping);
      dbSetCommControllerMapping(commControllerMapping);
      clearShortNameCache();
   }
   
   /**
    * Same rules as checkAddHwPortMapping: a persisted child without a parent is refused as a root
    * entity, and a child bound to another TresosDB is refused.
    */
   private void checkAddCommControllerMapping(ICommunicationControllerMapping commControllerMapping) throws TresosDBException {
      if (commControllerMapping == null) return;
      IClassEntity parent = ((IClassEntity) commControllerMapping).modelGetParent();
      if (commControllerMapping.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if (dbGetTresosDB() != null && commControllerMapping.dbGetTresosDB() != null) {
         if (dbGetTresosDB() != commControllerMapping.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
         }
      }
      
      if (commControllerMapping instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity) commControllerMapping);
      }
   }
   
   @Override
   public void removeCommControllerMapping(ICommunicationControllerMapping commControllerMapping) throws TresosDBException {
      Assert.assertNotNull("commControllerMapping", commControllerMapping);
      dbLoadCommControllerMapping(false);
      // Removed from the set before the child is reset, so a callback from setECUMapping(null)
      // finds the entry gone.
      if (m_commControllerMappings.contains(commControllerMapping)) {
         m_commControllerMappings.remove(commControllerMapping);
         commControllerMapping.setECUMapping(null);
         dbUnsetCommControllerMapping(commControllerMapping);
         clearShortNameCache();
      }
   }
   
   /**
    * Removes the specified element commControllerMapping from this instance.
    * Remove must be applied also to commControllerMapping.
    * For internal use only.
    */
   public void nonRecursiveRemoveCommControllerMapping(ICommunicationControllerMapping commControllerMapping) throws TresosDBException {
      Assert.assertNotNull("commControllerMapping", commControllerMapping);
      dbLoadCommControllerMapping(false);
      if (m_commControllerMappings.contains(commControllerMapping)) {
         m_commControllerMappings.remove(commControllerMapping);
         dbUnsetCommControllerMapping(commControllerMapping);
         clearShortNameCache();
      }
   }
   
   /**
    * Removes all elements from commControllerMapping from this instance.
    */
   protected void unsetAllCommControllerMapping() throws TresosDBException {
      // Walks a copy because each setECUMapping(null) may change m_commControllerMappings before
      // the final clear.
      dbLoadCommControllerMapping(false);
      if (m_commControllerMappings == null) return;
      for (ICommunicationControllerMapping commControllerMapping : new ArrayList<ICommunicationControllerMapping>(m_commControllerMappings)) {
         commControllerMapping.setECUMapping(null);
         dbUnsetCommControllerMapping(commControllerMapping);
      }
      m_commControllerMappings.clear();
      clearShortNameCache();
   }
      
    @Override
    public Set<? extends ICommunicationControllerMapping> getCommControllerMappings() throws TresosDBException {
       dbLoadCommControllerMapping(false);
       // The unmodifiable view follows the live set.
       return Collections.unmodifiableSet(m_commControllerMappings);
    }
    
   @Override
   public boolean isCommControllerMappingOptional() {
       return false;
   }
   
    private void dbSetCommControllerMapping(ICommunicationControllerMapping commControllerMapping) throws TresosDBException {
      dbSetCommControllerMapping(commControllerMapping, DB_SAVE_BOTH);
   }
   
    /**
     * Controller mappings whose foreign key column already holds this entity's id.
     */
    private HashSet<ICommunicationControllerMapping> m_dbIsSetCommControllerMappings = new HashSet<ICommunicationControllerMapping>(4);
    
    /**
     * Saves an unsaved child first to obtain its id, saves a saved one again when ref is
     * DB_SAVE_ASSOCIATIONS, then writes this id into the child row once.
     */
    private void dbSetCommControllerMapping(ICommunicationControllerMapping commControllerMapping, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if (!commControllerMapping.dbIsPersistent()) {
               ((IPersistentEntity) commControllerMapping).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity) commControllerMapping).dbSave(m_tresosDB, ref);
            }
            
            if (!m_dbIsSetCommControllerMappings.contains(commControllerMapping)) {
               // set reference
               long otherId = commControllerMapping.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ECUMapping_dbSetCommControllerMapping");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("ECUMapping_dbSetCommControllerMapping", 
                        accessor.createUpdateRow("SYS2_CommunicationControllerMapping", "ID", null, new String[] { "CommunicationControllerMapping_ECUMapping_ID" }));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  // Recorded only after a successful write; a queued error leaves the child open
                  // for a retry.
                  m_dbIsSetCommControllerMappings.add(commControllerMapping);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }
   
   private void dbUnsetCommControllerMapping(ICommunicationControllerMapping commControllerMapping) {
      // Clears the key only if it was written; the child leaves the tracking set either way.
      if (dbIsPersistent() && commControllerMapping.dbIsPersistent() && m_dbIsSetCommControllerMappings.contains(commControllerMapping)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // set reference
               long otherId = commControllerMapping.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ECUMapping_dbSetCommControllerMapping");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("ECUMapping_dbSetCommControllerMapping", 
                        accessor.createUpdateRow("SYS2_CommunicationControllerMapping", "ID", null, new String[] { "CommunicationControllerMapping_ECUMapping_ID" }));
                  }
                  query.setNull(1, Types.INTEGER);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
         }
      }
      m_dbIsSetCommControllerMappings.remove(commControllerMapping);
   }
   
   @SuppressWarnings("unchecked")
   protected void dbLoadCommControllerMapping(boolean recurse) {
      // Same scheme as dbLoadHwPortMapping with loaded-flag slot 1: one query for the whole class,
      // rows dispatched by the referring ECUMapping id from the last column, and at most one full
      // class load for owners not yet cached.
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if (cache.isLoaded(dbGetType(), 1)) {
               if (!recurse) {
                  if (m_commControllerMappings == null) m_commControllerMappings = new LinkedHashSet<ICommunicationControllerMapping>();
                  return;
               }
               m_commControllerMappings = null;
            }
            
            List<String> dbLoadAttributesCommControllerMapping = Arrays.asList(new String[] {
               
            } );
            PreparedStatement query = accessor.getPreparedStatement("ECUMapping_dbLoadCommControllerMapping");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ECUMapping_dbLoadCommControllerMapping",         
                     accessor.createSelectRow("SYS2_CommunicationControllerMapping", "ID", null, "CommunicationControllerMapping_ECUMapping_ID", dbLoadAttributesCommControllerMapping.toArray(new String[dbLoadAttributesCommControllerMapping.size()])));
               }
               List<Pair<Long, ICommunicationControllerMapping>> referencedIds = new ArrayList<Pair<Long, ICommunicationControllerMapping>>();
               CommunicationControllerMapping.dbClassLoadCommunicationControllerMapping(m_tresosDB, query, dbLoadAttributesCommControllerMapping, recurse, referencedIds);
               
               //dispatch
               boolean isDbClassLoadECUMapping = false;
               for (Pair<Long, ICommunicationControllerMapping> referencedId : referencedIds) {
                  final long id = referencedId.getFirst();
                  IECUMapping other = (IECUMapping) cache.getEntity(dbGetType(), id);
                  
                  if (other == null && !isDbClassLoadECUMapping) {
                     // double check 
                     dbClassLoadECUMapping(m_tresosDB, false);
                     isDbClassLoadECUMapping = true;
                     other = (IECUMapping) cache.getEntity(dbGetType(), id);
                  }   
                  if (other instanceof ECUMapping) {
                     if (((ECUMapping) other).m_commControllerMappings == null) ((ECUMapping) other).m_commControllerMappings = new LinkedHashSet<ICommunicationControllerMapping>();
                     ((ECUMapping) other).m_commControllerMappings.add(referencedId.getLast());
                     ((ECUMapping) other).m_dbIsSetCommControllerMappings.add(referencedId.getLast());
                  }
               }
               // Marks slot 1 done for the class, so the other entities skip this query.
               cache.setLoaded(dbGetType(), 1);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } 
         }
      }
      
      // Leaves a non-null set for transient entities too.
      synchronized(this) {
         if (m_commControllerMappings == null) m_commControllerMappings = new LinkedHashSet<ICommunicationControllerMapping>();
      }
   }
   
   /**
    * Writes keys only for the controller mappings held in memory.
    */
   protected void dbSaveCommControllerMapping(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_commControllerMappings != null) {
            for (ICommunicationControllerMapping o : m_commControllerMappings) {
               dbSetCommControllerMapping(o, ref);
            }
         } else {
            m_commControllerMappings = new LinkedHashSet<ICommunicationControllerMapping>();
         }
      }
   }
   
   //
   // EcuInstance
   //
   private IEcuInstance m_ecuInstance = null;
   
   /**
    * Goes through setEcuInstance, so all its checks and database writes apply.
    */
   protected void setEcuInstance_(IEcuInstance ecuInstance) {
      setEcuInstance(ecuInstance);
   }
   
   /**
    * Loads and checks the reference, then narrows it to the concrete EcuInstance; a different
    * IEcuInstance implementation fails the cast.
    */
   protected EcuInstance getEcuInstance_() {  
      dbLoadEcuInstance(false);
      checkEcuInstance();
      return (EcuInstance) m_ecuInstance;
   }
   
   @Override
   public void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
      // Order matters: the old key is cleared before the field changes and the new key written
      // after, because dbUnsetEcuInstance resets m_dbIsSetEcuInstance and dbSetEcuInstance writes
      // only while that flag is false. Example: replacing A with B writes NULL, then B's id, into
      // ECUMapping_EcuInstance_ID.
      dbLoadEcuInstance(false);
      if (m_ecuInstance == ecuInstance) return;
      checkSetEcuInstance(ecuInstance);
      if (m_ecuInstance != null) {
         dbUnsetEcuInstance(m_ecuInstance);
      }
      m_ecuInstance = ecuInstance;
      if (m_ecuInstance != null) {
         dbSetEcuInstance(m_ecuInstance);
      }
   }
   
   /**
    * Refuses an instance from another TresosDB; null and unsaved instances pass.
    */
   private void checkSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
      if (ecuInstance == null) return;
      if (dbGetTresosDB() != null && ecuInstance.dbGetTresosDB() != null) {
         if (dbGetTresosDB() != ecuInstance.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
         }
      }
   }
   
   /**
    * Removes the reference to ecuInstance from this instance.
    */
   protected void unsetAllEcuInstance() throws TresosDBException {
      // Clearing goes through setEcuInstance, so the column is set to NULL when it was written.
      setEcuInstance(null);
   }
      
   @Override
   public IEcuInstance getEcuInstance() throws TresosDBException {
      dbLoadEcuInstance(false);
      // checkEcuInstance may clear a reference whose target is no longer persistent, so this
      // getter can return null and write to the database.
      checkEcuInstance();
      return m_ecuInstance;
   }
   
   @Override
   public IEcuInstance getValidEcuInstance() throws TresosDBException {
      // Throws when no instance is set, including after a stale one was dropped by
      // checkEcuInstance.
      if (!isEcuInstanceValid()) throw newInvalidQueryException("EcuInstance");
      return getEcuInstance();
   }
   
   @Override
   public boolean isEcuInstanceValid() throws TresosDBException {
      dbLoadEcuInstance(false);
      checkEcuInstance();
      return m_ecuInstance != null;
   }
   
   @Override
   public boolean isEcuInstanceOptional() {
      return false;
   }
   
   private void checkEcuInstance() throws TresosDBException {
      // For a transient entity the reference is kept even when the instance is not persistent.
      if (!dbIsPersistent()) return;
      if (m_ecuInstance != null && !m_ecuInstance.dbIsPersistent()) {
         // outdated reference, update database
         setEcuInstance(null);
      }
   }
   
   private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
      dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
   }
   
   /**
    * True once this row's ECUMapping_EcuInstance_ID holds the current reference; the loader sets
    * it for each dispatched row and dbUnsetEcuInstance clears it.
    */
   private boolean m_dbIsSetEcuInstance = false;
   
   /**
    * For a persistent entity the referenced instance must be persistent too, otherwise a
    * TresosDBException with CODE_STATE is thrown, so the instance has to be saved before
    * references are written. Unlike the child relations, the key lives on this entity's own row:
    * parameter 1 is the instance id, parameter 2 this id.
    */
   private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // check added object
            if (!ecuInstance.dbIsPersistent()) {
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ECUMapping", "ecuInstance", getNearestIdentifiableAsPath(), "IEcuInstance"));
            }
            
            // set reference
            if (!m_dbIsSetEcuInstance) {
               PreparedStatement query = null;
               long otherId = ecuInstance.dbGetId(); 
               query = accessor.getPreparedStatement("ECUMapping_dbSetEcuInstance");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("ECUMapping_dbSetEcuInstance", 
                        accessor.createUpdateRow("SYS2_ECUMapping", "ID", null, new String[] { "ECUMapping_EcuInstance_ID" }));
                  }
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
                  m_dbIsSetEcuInstance = true;
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   private void dbUnsetEcuInstance(IEcuInstance ecuInstance) {
       // Clears the column only when it had been written; the flag is reset in every case so a
       // following dbSetEcuInstance writes.
       if (dbIsPersistent() && m_dbIsSetEcuInstance) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = null;
            query = accessor.getPreparedStatement("ECUMapping_dbSetEcuInstance");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ECUMapping_dbSetEcuInstance", 
                     accessor.createUpdateRow("SYS2_ECUMapping", "ID", null, new String[] { "ECUMapping_EcuInstance_ID" }));
               }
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
      m_dbIsSetEcuInstance = false;
   }
   
   /**
    * Loads the ecuInstance of all ECUMapping objects with one join of SYS2_EcuInstance and
    * SYS2_ECUMapping on ECUMapping_EcuInstance_ID, using loaded-flag slot 2. Unlike the child
    * loaders, recurse reloads even when the flag is set, and the listed attribute names are passed
    * to EcuInstance.dbClassLoadEcuInstance.
    */
   protected void dbLoadEcuInstance(boolean recurse) {
      if (!dbIsPersistent()) return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         if (!recurse && cache.isLoaded(dbGetType(), 2)) return;
         List<String> dbLoadAttributesEcuInstance = Arrays.asList(new String[] {
            "category", 
            "uuid", 
            "shortName", 
            "wakeUpOverBusSupported", 
            "diagnosticAddress", 
            "sleepModeSupported", 
            "comConfigurationTxTimeBase", 
            "comConfigurationRxTimeBase", 
            "comConfigurationGwTimeBase", 
            "comEnableMDTForCyclicTransmission", 
            "pncPrepareSleepTimer", 
            "pnResetTime", 
            "ethSwitchPortGroupDerivation", 
            "v2xSupported", 
            "pncSynchronousWakeup", 
            "pncNmRequest" 
         } );
         PreparedStatement query = accessor.getPreparedStatement("ECUMapping_dbLoadEcuInstance");
         try {
            if (query == null) {
               query = accessor.createPreparedStatement("ECUMapping_dbLoadEcuInstance", 
                  accessor.createSelectIdsFromJoin("SYS2_EcuInstance", "ID", null, "SYS2_ECUMapping", "ID", "ECUMapping_EcuInstance_ID", dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));
            }
            List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<Pair<Long, IEcuInstance>>();
            EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance, recurse, referencedIds);
            
            // dispatch
            m_ecuInstance = null;
            // This entity's reference was cleared just before, so when no joined row names it, it
            // ends up null; other cached entities keep their value unless a row assigns them.
            boolean isDbClassLoadECUMapping = false;
            for (Pair<Long, IEcuInstance> referencedId : referencedIds) {
               final long id = referencedId.getFirst();
               IECUMapping other = (IECUMapping) cache.getEntity(dbGetType(), id);
               
               if (other == null && !isDbClassLoadECUMapping) {
                  dbClassLoadECUMapping(m_tresosDB, false);
                  isDbClassLoadECUMapping = true;
                  other = (IECUMapping) cache.getEntity(dbGetType(), id);
               }
               // Each dispatched reference also counts as written, so a later setEcuInstance
               // clears the column before replacing it.
               if (other instanceof ECUMapping) {
                  ((ECUMapping) other).m_ecuInstance = referencedId.getLast();
                  ((ECUMapping) other).m_dbIsSetEcuInstance = true;
               }
            }
            // Set only after the dispatch; a failed query leaves slot 2 unset, so the next access
            // runs the query again.
            cache.setLoaded(dbGetType(), 2);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         } 
      }
   }

   protected void dbSaveEcuInstance(int ref) throws TresosDBException {
      // Nothing is written for a null reference, and a reference already marked as written is not
      // written a second time.
      if (dbIsPersistent() && m_ecuInstance != null) {
         dbSetEcuInstance(m_ecuInstance, ref);   
      }
   }

   //
   // SystemMapping
   //
   private ISystemMapping m_systemMapping = null;
   
   protected void setSystemMapping_(ISystemMapping systemMapping) {
      setSystemMapping(systemMapping);
   }
   
   /**
    * Returns the loaded parent narrowed to SystemMapping; another ISystemMapping implementation
    * fails the cast.
    */
   protected SystemMapping getSystemMapping_() {
      dbLoadSystemMapping(false);
      return (SystemMapping) m_systemMapping;
   }

   @Override
   public void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
      // Checks run only when the value changes; the work is done in nonRecursiveSetSystemMapping,
      // which also updates the parent's list.
      dbLoadSystemMapping(false);
      if (m_systemMapping == systemMapping) return;
      checkSetSystemMapping(systemMapping);
      nonRecursiveSetSystemMapping(systemMapping);
   }
   
   /**
    * Sets the specified element as systemMapping of this instance.
    * Add must be applied also to systemMapping.
    * For internal use only.
    */
   public void nonRecursiveSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
      // The old SystemMapping drops this entity from its list first. Setting null clears the
      // field, deletes this row through dbUnsetSystemMapping and detaches the entity and its
      // loaded children with dbSetTresosDB(null). A non-null parent adds this entity to its list
      // and hands over its TresosDB; moving from one parent to another deletes no row.
      dbLoadSystemMapping(false);
      if (m_systemMapping == systemMapping) return;
      
      ISystemMapping old = m_systemMapping;
      if (old instanceof SystemMapping) {
         ((SystemMapping) old).nonRecursiveRemoveEcuResourceMapping(this);
      }
      if (systemMapping == null) {
         // Cleared before dbUnsetSystemMapping so that the dbDelete it triggers finds no parent
         // and its own setSystemMapping(null) returns at once.
         m_systemMapping = null;
         dbUnsetSystemMapping(old);
         dbSetTresosDB(null);
      }

      m_systemMapping = systemMapping;
      if (m_systemMapping != null) {
         if (m_systemMapping instanceof SystemMapping) {
            ((SystemMapping) m_systemMapping).nonRecursiveAddEcuResourceMapping(this);
         }
         // The parent's TresosDB becomes this entity's and, through dbSetTresosDB, that of its
         // loaded children; dbSetSystemMapping afterwards issues no statement.
         dbSetTresosDB(m_systemMapping.dbGetTresosDB());
         dbSetSystemMapping(m_systemMapping);
      }
   }
   
   private void checkSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
      if (systemMapping == null) return;
      // A saved entity with no system mapping counts as a root, and a root may not be given a
      // parent.
      if (dbGetTresosDB() != null && !modelHasParent()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      if (dbGetTresosDB() != null && systemMapping.dbGetTresosDB() != null) {
         if (dbGetTresosDB() != systemMapping.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
         }
      }
   }     
      
   protected void unsetAllSystemMapping() throws TresosDBException {
      // Through setSystemMapping(null) this deletes the row of a persistent entity that had a
      // parent.
      setSystemMapping(null);
   }

   @Override
   public ISystemMapping getSystemMapping() throws TresosDBException {
      dbLoadSystemMapping(false);
      return m_systemMapping;
   }
      
   @Override
   public ISystemMapping getValidSystemMapping() throws TresosDBException {
      if (!isSystemMappingValid()) throw newInvalidQueryException("SystemMapping");
      return getSystemMapping();
   }
   
   @Override
   public boolean isSystemMappingValid() throws TresosDBException {
      // Goes through getSystemMapping, so the relation is loaded before the test.
      return getSystemMapping() != null;
   }
   
   @Override
   public boolean isSystemMappingOptional() {
      return true;
   }
   
   private void dbSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
      dbSetSystemMapping(systemMapping, DB_SAVE_BOTH);
   }
   
   /**
    * Issues no statement, so dbSaveSystemMapping and the associations pass of dbSave write nothing
    * for the parent link from this side.
    */
   private void dbSetSystemMapping(ISystemMapping systemMapping, int ref) throws TresosDBException {     
   }

   private void dbUnsetSystemMapping(ISystemMapping systemMapping) {
       // Detaching from the parent deletes this entity from the database rather than setting a
       // column to NULL.
       dbDelete();
   }
   
   /**
    * Loads the parent of all ECUMapping objects with one join on
    * SystemMapping_EcuResourceMapping_ID, using loaded-flag slot 3; this entity's field is reset
    * before the dispatch, so it stays null when no row names it.
    */
   protected void dbLoadSystemMapping(boolean recurse) {
      if (!dbIsPersistent()) return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         if (!recurse && cache.isLoaded(dbGetType(), 3)) return;
         List<String> dbLoadAttributesSystemMapping = Arrays.asList(new String[] {
            "category", 
            "uuid", 
            "shortName" 
         } );
         PreparedStatement query = accessor.getPreparedStatement("ECUMapping_dbLoadSystemMapping");
         try {
            if (query == null) {
               query = accessor.createPreparedStatement("ECUMapping_dbLoadSystemMapping", 
                  accessor.createSelectIdsFromJoin("SYS2_SystemMapping", "ID", null, "SYS2_ECUMapping", "ID", "SystemMapping_EcuResourceMapping_ID", dbLoadAttributesSystemMapping.toArray(new String[dbLoadAttributesSystemMapping.size()])));
            }
            List<Pair<Long, ISystemMapping>> referencedIds = new ArrayList<Pair<Long, ISystemMapping>>();
            SystemMapping.dbClassLoadSystemMapping(m_tresosDB, query, dbLoadAttributesSystemMapping, recurse, referencedIds);
            
            // dispatch
            m_systemMapping = null;
            boolean isDbClassLoadECUMapping = false;
            for (Pair<Long, ISystemMapping> referencedId : referencedIds) {
               final long id = referencedId.getFirst();
               IECUMapping other = (IECUMapping) cache.getEntity(dbGetType(), id);
               
               if (other == null && !isDbClassLoadECUMapping) {
                  dbClassLoadECUMapping(m_tresosDB, false);
                  isDbClassLoadECUMapping = true;
                  other = (IECUMapping) cache.getEntity(dbGetType(), id);
               }
               if (other instanceof ECUMapping) {
                  ((ECUMapping) other).m_systemMapping = referencedId.getLast();
               }
            }
            // Slot 3 stays unset when the query fails, so the next getter tries again.
            cache.setLoaded(dbGetType(), 3);
            clearShortNameCache();
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         } 
      }
   }

   protected void dbSaveSystemMapping(int ref) throws TresosDBException {
      if (dbIsPersistent() && m_systemMapping != null) {
         dbSetSystemMapping(m_systemMapping, ref);   
      }
   }

   //
   // IClassEntity implementation
   //
   
   public static List<Class<? extends IEntity>> getParentTypes() {
      // A new fixed-size list on each call; modelGetParent itself returns only the system mapping.
      return Arrays.asList(new Class[] {
         IARPackage.class,
         IAUTOSAR.class,
         ISystem.class,
         ISystemMapping.class
      });
   }
   
   @Override
   public IClassEntity modelGetParent() {
      // The parent is the system mapping, so this may run dbLoadSystemMapping.
      IClassEntity parent = (IClassEntity) getSystemMapping();
      if (parent != null) return parent;
      return null;
   }
   
   @Override
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }
   
   @Override
   public IClassEntity newInstance() {
      // Creates an empty instance through the protected constructor, with a fresh uuid and no
      // database.
      return new ECUMapping();
   }
   
   @Override
   public String modelGetName(IClassEntity entity) {
      // A role name is given only when the child's parent is this entity; an object of the right
      // type owned elsewhere yields null.
      if (entity instanceof IHwPortMapping && entity.modelGetParent() == this) return "hwPortMapping";
      if (entity instanceof ICommunicationControllerMapping && entity.modelGetParent() == this) return "commControllerMapping";
      return null;
   }
   
   public boolean modelAcceptsChilds() {
      return true;
   }
   
   private static List<String> s_modelChildNames = null;
   
   @Override
   public List<String> modelGetChildNames() {
      // Built on first use and shared by all instances; concurrent first calls may each build an
      // equal list, and either one is kept.
      if (s_modelChildNames == null) {
         final List<String> modelChildNames = Arrays.asList(new String[] {
            "hwPortMapping",
            "commControllerMapping"
         });
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   @Override
   public List<IClassEntity> modelGetChilds() {
      // Hardware port mappings come first, then controller mappings, each in the insertion order
      // of its set; both getters load their relation first.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      results.addAll(getHwPortMappings_());
      results.addAll(getCommControllerMappings_());
      return results;
   }
   
   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // A switch on a String throws NullPointerException for a null name; unknown names throw
      // TresosDBException with CODE_INVALID_TYPE.
      switch(name) {
         case "hwPortMapping": results.addAll(getHwPortMappings_()); break;
         case "commControllerMapping": results.addAll(getCommControllerMappings_()); break;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return results;
   }

   @Override
   public void modelAddChild(String name, IClassEntity child) {
      switch(name) {
         case "hwPortMapping": 
            // The type is checked before the cast, so a wrong child fails with CODE_INVALID_TYPE
            // rather than a ClassCastException.
            if (!(child instanceof IHwPortMapping)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IHwPortMapping.class.getSimpleName());
            addHwPortMapping((IHwPortMapping) child);
            return;
         case "commControllerMapping": 
            if (!(child instanceof ICommunicationControllerMapping)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICommunicationControllerMapping.class.getSimpleName());
            addCommControllerMapping((ICommunicationControllerMapping) child);
            return;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      switch(name) {
         case "hwPortMapping": 
            if (!(child instanceof IHwPortMapping)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IHwPortMapping.class.getSimpleName());
            removeHwPortMapping((IHwPortMapping) child);
            return;
         case "commControllerMapping": 
            if (!(child instanceof ICommunicationControllerMapping)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICommunicationControllerMapping.class.getSimpleName());
            removeCommControllerMapping((ICommunicationControllerMapping) child);
            return;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueChild(String name) {
      // Both child roles are multi-valued, not splitable and unordered; an unknown role name
      // throws.
      switch(name) {
         case "hwPortMapping": return false;
         case "commControllerMapping": return false;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch(name) {
         case "hwPortMapping": return false;
         case "commControllerMapping": return false;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public boolean modelIsChildOrdered(String name) {
      switch(name) {
         case "hwPortMapping": return false;
         case "commControllerMapping": return false;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   //  References
   private static List<String> s_modelReferenceNames = null;
   
   /**
    * Maps a child role to the interface its members must implement, matching the instanceof checks
    * in modelAddChild.
    */
   public Class<?> modelGetChildType(String name) {
      switch (name) {
         case "hwPortMapping": return IHwPortMapping.class;
         case "commControllerMapping": return ICommunicationControllerMapping.class;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public List<String> modelGetReferenceNames() {
      if (s_modelReferenceNames == null) {
         // Built lazily like the child names; ecuInstance is the single reference role.
         final List<String> modelReferenceNames = Arrays.asList(new String[] {
           "ecuInstance" 
         });
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }
   
   public List<IClassEntity> modelGetReferences() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      if (getEcuInstance() != null) results.add((IClassEntity) getEcuInstance());
      return results;
   }
   
   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch(name) {
         case "ecuInstance": 
            if (getEcuInstance() != null) results.add((IClassEntity) getEcuInstance());
            return results;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      switch(name) {
         case "ecuInstance": return false;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch(name) {
         case "ecuInstance": return true;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch(name) {
         case "ecuInstance": return false;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch(name) {
         case "ecuInstance":
            if (!(ref instanceof IEcuInstance)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
            setEcuInstance((IEcuInstance) ref);
            return;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch(name) {
         case "ecuInstance": 
            if (!(ref instanceof IEcuInstance)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
            // ref is only type-checked; whatever instance is currently set gets cleared, even when
            // it differs from ref.
            setEcuInstance(null);
            return;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch(name) {
         case "ecuInstance": return true;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   //
   // Attributes
   //
   private static List<String> s_modelAttributeNames = null;
   
   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
         case "ecuInstance": return IEcuInstance.class;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   @Override
   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         final List<String> modelAttributeNames = Arrays.asList(new String[] {
            "category",
            "uuid",
            "shortName"
         });
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   @Override
   public List<Object> modelGetAttribute(String name) {
      // At most one value per attribute; an invalid attribute gives an empty list rather than
      // null.
      List<Object> results = new LinkedList<Object>();
      switch(name) {
         case "category": 
            if (isCategoryValid()) results.add(getCategory());
            break;
         case "uuid": 
            if (isUuidValid()) results.add(getUuid());
            break;
         case "shortName": 
            if (isShortNameValid()) results.add(getShortName());
            break;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }
   
   public List<Object> modelGetAttributes() {
      List<Object> results = new LinkedList<Object>();
      if (isCategoryValid()) results.add(getCategory());
      if (isUuidValid()) results.add(getUuid());
      if (isShortNameValid()) results.add(getShortName());
      return results;
   }

   @Override
   public void modelAddAttribute(String name, Object value) {
      switch(name) {
         case "category": 
            // Values are cast to String, so another type throws ClassCastException; a shortName
            // set this way goes through the parent rename in setShortName.
            setCategory((String) value);
            break;
         case "uuid": 
            setUuid((String) value);
            break;
         case "shortName": 
            setShortName((String) value);
            break;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @Override
   public void modelRemoveAttribute(String name, Object value) {
      switch(name) {
         case "category": 
            // The value argument is ignored; the attribute is marked invalid, which dbSave writes
            // as SQL NULL.
            setCategoryInvalid();
            break;
         case "uuid": 
            setUuidInvalid();
            break;
         case "shortName": 
            setShortNameInvalid();
            break;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      switch(name) {
         case "category": return true;
         case "uuid": return true;
         case "shortName": return true;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   public Class<?> modelGetAttributeType(String name) {
      switch(name) {
         case "category": return String.class;
         case "uuid": return String.class;
         case "shortName": return String.class;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   //
   // Verifyer
   // 
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Only an AbstractVerifier offers verifyECUMapping: base checks run first, then this class,
      // then each child when recursive. A null or other verifier adds a status entry instead, and
      // only when status is not null.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier) verifier).verifyECUMapping(this, status);
         if (recursive) {
            for (IHwPortMapping child : getHwPortMappings_()) child.verify(verifier, true, status);
            for (ICommunicationControllerMapping child : getCommControllerMappings_()) child.verify(verifier, true, status);
         }
      } else if (verifier == null) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ECUMapping.class.getName()));
      } else {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), ECUMapping.class.getName()));
      }
   }
   
   // custom attributes
   
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the entity name ECUMapping.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ECUMapping");
   }
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ECUMapping", attributeName);
   }
   
   @Override
   public void setShortName(String shortName) throws TresosDBException {
      // The identity test covers two nulls and equals covers equal strings, so an unchanged name
      // does nothing.
      if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) return;
      // While dbLoad copies fields the parent is skipped and the name is set directly. Otherwise a
      // parent, which must be a SystemMapping, runs renameEcuResourceMapping under its lock, and
      // the field changes inside the same lock.
      if (!m_dbLoop) {
         final IEntity parent = (IEntity) getSystemMapping();
         if (parent != null) {
            if (!(parent instanceof SystemMapping)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SystemMapping.class.getSimpleName());
            synchronized (parent) {
               ((SystemMapping) parent).renameEcuResourceMapping(this, shortName);
               super.setShortName(shortName);
            }
            return;
         }
      }
      super.setShortName(shortName);
   }
}
