/*
 * Maps a persistent model element stored as one row of table CMN_SwServiceAccessedElementSet,
 * whose only relation is a required single parent of type ISwService; it declares no attributes,
 * children or references of its own. The static dbClassLoad methods run a prepared query, resolve
 * each row's ID through the PersistentEntityCache (building and caching an instance only on a
 * miss) and can then load each entity's parent. The parent is loaded lazily by dbLoadSwService,
 * which fetches the parents of every element of this type in one join and marks the type as loaded
 * in the cache, so later getters skip the query. Saving inserts a row and registers the entity in
 * the cache, while clearing the parent deletes the row. Both wrap their work in a transaction
 * unless the caller already holds one, and the generic model* accessors reject every name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceprocesstask;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceAccessedElementSet;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Database state lives in inherited fields (m_tresosDB, m_dbId, m_customAttributes, m_dbLoop); an
 * m_dbId below zero means the entity has no row yet, which decides between insert and no-op in
 * dbSave.
 */
public class SwServiceAccessedElementSet extends AbstractARObject implements IPersistentEntity, ISwServiceAccessedElementSet, IConstants, IModelElementNames {

   /**
    * Creates a transient instance bound to no database; newInstance uses this constructor.
    */
   public SwServiceAccessedElementSet() {
      super();
   } 

   @Override
   public Class<? extends IEntity> getClassType() {
      return ISwServiceAccessedElementSet.class;
   }

   /**
    * The implementation class, not the interface, is the key under which the PersistentEntityCache
    * stores instances and the per-type loaded flag checked in dbLoadSwService.
    */
   @Override
   public Class<?> dbGetType() {
      return SwServiceAccessedElementSet.class;
   }

   /**
    * Binds to an existing row and runs dbLoad, which throws TresosDBException when the id is
    * negative or the database is null; used by the row loader when no attribute list is given.
    */
   @Deprecated
   public SwServiceAccessedElementSet(TresosDB tresosDB, long dbId) {
      m_tresosDB = tresosDB;
      m_dbId = dbId;
      dbLoad();
   }

   /**
    * Variant used by the row loader when the caller supplies attribute names; it passes the
    * current row and names on to dbLoad.
    */
   @Deprecated
   public SwServiceAccessedElementSet(
      TresosDB tresosDB, 
      long dbId,
      ResultSet result,
      List<String> attributes){
      m_tresosDB = tresosDB;
      m_dbId = dbId;
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Returning early when the database is unchanged keeps repeated calls from
      // nonRecursiveSetSwService, whose parent usually shares the same database, from reaching the
      // superclass.
      if (m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Loads every row of the table; the named statement is created once and then reused from the
    * accessor, and attributes stay null so new instances are built through the id-only
    * constructor.
    */
   public static LinkedHashSet<ISwServiceAccessedElementSet> dbClassLoadSwServiceAccessedElementSet(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
      
      PreparedStatement selectIds = databaseAccessor.getPreparedStatement("SwServiceAccessedElementSet_selectIds");
      if (selectIds == null) {
         selectIds = databaseAccessor.createPreparedStatement("SwServiceAccessedElementSet_selectIds", 
            databaseAccessor.createSelectIds(
               "CMN_SwServiceAccessedElementSet", "ID", 
               null, 
               null));      
      }
      
      return dbClassLoadSwServiceAccessedElementSet(tresosDB, selectIds, null, recurse);
   }

   public static ISwServiceAccessedElementSet dbClassLoadSwServiceAccessedElementSet(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
      
      // A fresh statement is created on every call, unlike the other lookups here, which reuse a
      // statement fetched with getPreparedStatement.
      PreparedStatement selectClassById = databaseAccessor.createPreparedStatement("SwServiceAccessedElementSet_selectClassById", 
         databaseAccessor.createSelectRowById(
            "CMN_SwServiceAccessedElementSet", "ID", 
            null, 
            null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         // Binding failures are queued on the database and reported as a null result instead of
         // being thrown.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      
      LinkedHashSet<ISwServiceAccessedElementSet> loadedClasses =
         dbClassLoadSwServiceAccessedElementSet(tresosDB, selectClassById, null, recurse);
      
      // The query selects by ID, so at most one entity is expected; null means no row matched or
      // the load failed.
      if (loadedClasses != null && loadedClasses.size() > 0) {
         return loadedClasses.iterator().next();
      }
      return null;
   }

   /**
    * Convenience overload that does not collect referring ids.
    */
   public static LinkedHashSet<ISwServiceAccessedElementSet> dbClassLoadSwServiceAccessedElementSet(
      TresosDB tresosDB, 
      PreparedStatement statement, 
      List<String> attributes,
      boolean recurse
      ) 
   {
      return dbClassLoadSwServiceAccessedElementSet(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Central row loader: each row becomes the cached instance for its ID, so two rows with the
    * same ID yield one set element. When referingIds is non-null, the last column of each row is
    * read as the id of the referring row and paired with the entity. SQL failures are queued and
    * whatever was collected so far is returned.
    */
   public static LinkedHashSet<ISwServiceAccessedElementSet> dbClassLoadSwServiceAccessedElementSet(
      TresosDB tresosDB, 
      PreparedStatement statement, 
      List<String> attributes,
      boolean recurse,
      List<Pair<Long, ISwServiceAccessedElementSet>> referingIds) 
   {
      LinkedHashSet<ISwServiceAccessedElementSet> classes = new LinkedHashSet<ISwServiceAccessedElementSet>();
      ISwServiceAccessedElementSet o;
      
      try {
         DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
         // The accessor and its prepared statements are shared, so executing the query and walking
         // its rows are serialized on it.
         synchronized (databaseAccessor) {
            ResultSet result = null;            
            try {
               result = databaseAccessor.executeQuery(statement);
            } catch (TresosDBException e) { 
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            // A null result set is treated like an empty one.
            if (result == null) return classes;
            
            // The column count is only needed for referingIds; for a row of 3 columns the
            // referring id comes from getLong(3).
            int columns = -1;
            if (referingIds != null) {
               ResultSetMetaData metaData = result.getMetaData();
               columns = metaData.getColumnCount();
            }

            while (result.next()) {
               
               o = dbClassLoadCreateClassSwServiceAccessedElementSet(tresosDB, result, attributes);
               // A null entity means an SQLException was already queued for this row, so the row
               // is skipped.
               if (o == null) continue;
               classes.add(o);
            
               if (referingIds != null) referingIds.add(new Pair<Long, ISwServiceAccessedElementSet>(new Long(result.getLong(columns)), o));
            }
            result.close();
         }
         
         // Parents are loaded only after the result set is closed, so the nested queries issued by
         // dbLoadReferenced never run while this result is still open.
         if (recurse) {
            for (Iterator<ISwServiceAccessedElementSet> iter = classes.iterator(); iter.hasNext(); ) {
               o = iter.next();
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
   
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }
               
   /**
    * Reads the ID from column 1 and returns the cached instance for it; only on a cache miss does
    * it construct one, which runs dbLoad, and then caches it so later rows and loads with the same
    * ID get the same object.
    */
   private static ISwServiceAccessedElementSet dbClassLoadCreateClassSwServiceAccessedElementSet(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         long id = result.getLong(1);
         DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
         ISwServiceAccessedElementSet o = (ISwServiceAccessedElementSet) 
            databaseAccessor.getPersistentEntityCache().getEntity(SwServiceAccessedElementSet.class, id);
         if (o == null) {
            if (attributes == null) o = new SwServiceAccessedElementSet(tresosDB, id);
            else o = new SwServiceAccessedElementSet(tresosDB, id, result, attributes);
            databaseAccessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
         }
   
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }
    
   public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
   }

   /**
    * Checks that both id and database are set, then resets the cached custom attributes under the
    * accessor lock; it returns true whenever those checks pass.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      
      DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
      
      synchronized (databaseAccessor) {

      m_customAttributes = null;
         

      }
      
      return true;
   }
   
   /**
    * Loads the parent without forcing a reload.
    */
   public void dbLoadReferenced() throws TresosDBException {
      
      dbLoadSwService(false);
      
   }

   /**
    * Silently does nothing for an entity without a database or row. For an entity that already has
    * a row, the call reaches dbSave(null, DB_SAVE_BOTH), where the insert branch is skipped and
    * only a transaction is opened and committed.
    */
   public void dbSave() throws TresosDBException {
      if (m_tresosDB == null || m_dbId < 0) {
         return; 
      }
      dbSave(null, DB_SAVE_BOTH);
   }

   /**
    * Saves into the given database with both single attributes and associations.
    */
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   
   /**
    * For a new entity saved with dbSave(db): the checks pass, the entity adopts db, a row with no
    * value columns is inserted, its generated ID is read, custom attributes are written, the
    * entity is cached and the parent association is saved. With DB_SAVE_ASSOCIATIONS alone, only
    * the parent link of an already persistent entity is written.
    */
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Returns at once while the inherited m_dbLoop flag is set.
      if (m_dbLoop)  return;
      
      // A persisted entity cannot be saved into a different database than the one holding its row.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      
      // refs must carry at least one bit of DB_SAVE_BOTH; zero is rejected.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      
      // An entity that is already persistent, saved with an explicit database, only rewrites
      // references (refs == DB_SAVE_ASSOCIATIONS). Any other refs value is a no-op.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
      
      // A null argument keeps the current database; a non-null one replaces it.
      if (tresosDB == null) tresosDB = m_tresosDB; 
      else m_tresosDB = tresosDB;
      
      IEntity parent = (IEntity)modelGetParent();
      // A parentless entity passes this check; a parent must already live in the target database.
      if (parent != null && parent.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      
      PreparedStatement stmt;
      
      DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
      // Only a transaction opened here is committed or rolled back here, so the save can join an
      // outer transaction.
      boolean hasTransaction = databaseAccessor.hasTransaction();
      try {
         if (!hasTransaction) {
            databaseAccessor.beginTransaction();   
         }
         
         if (refs == DB_SAVE_ASSOCIATIONS) {
            // Writing associations needs an existing row to refer to.
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveSwService(DB_SAVE_ASSOCIATIONS);
         } else {

            if (m_dbId < 0) {
               //insert
               stmt = databaseAccessor.getPreparedStatement("SwServiceAccessedElementSet_insertSingleAttributes");
               try {
                  if (stmt == null) {
                     stmt = databaseAccessor.createPreparedStatement("SwServiceAccessedElementSet_insertSingleAttributes", 
                        databaseAccessor.createInsertRow(
                           "CMN_SwServiceAccessedElementSet", 
                           null,
                           new String[] {
                           }));
                  }
                  
                  // Exactly one inserted row is expected; on any other count the error is queued
                  // and the method returns before committing, so the finally block rolls back a
                  // transaction it opened.
                  if (databaseAccessor.executeUpdate(stmt) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                     return;
                  }
                  // queryId must follow the insert directly, since it supplies the ID generated
                  // for that row.
                  m_dbId = databaseAccessor.queryId();
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               
               // Custom attributes are written only now, because they need the new m_dbId.
               dbSaveCustomAttributes();
               
               // Caching the entity makes later loads of this ID return this same object.
               databaseAccessor.getPersistentEntityCache().addEntity(this);
               
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  dbSaveSwService(DB_SAVE_ASSOCIATIONS);
               }
            } 
         }
         
         if (!hasTransaction) {
            databaseAccessor.commitTransaction();
         }
         
      } finally {
         // Reached without a commit after an early return or an exception; the transaction is
         // rolled back only if this call opened it.
         if (!hasTransaction && databaseAccessor.hasTransaction()) {
            databaseAccessor.rollbackTransaction();
         }
      }
   }
   
   public void dbDelete() throws TresosDBException {
      if (!dbIsPersistent()) {
         return;
      }
      
      PreparedStatement stmt;
      
      // Clearing the parent runs nonRecursiveSetSwService, which for a non-null parent calls
      // dbUnsetSwService and so re-enters dbDelete; that nested call deletes the row and unbinds
      // the entity.
      unsetAllSwService();
      // After the nested delete above the entity is no longer persistent, so the outer call stops
      // here instead of deleting twice.
      if (!dbIsPersistent()) {
         return;
      }
      
      // Custom attributes are removed before the transaction below is opened.
      dbDeleteCustomAttributes();
      
      DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = databaseAccessor.hasTransaction();
      try {
         if (!hasTransaction) {
            databaseAccessor.beginTransaction();
         }   
         
         try {
            stmt = databaseAccessor.getPreparedStatement("SwServiceAccessedElementSet_removeSingleAttributes");
            if (stmt == null) {
               stmt = databaseAccessor.createPreparedStatement("SwServiceAccessedElementSet_removeSingleAttributes", 
                  databaseAccessor.deleteRowById("CMN_SwServiceAccessedElementSet", "ID"));
            }
            // The delete statement's only parameter is the row ID.
            stmt.setLong(1, m_dbId);
            databaseAccessor.executeUpdate(stmt);
         } catch (TresosDBException e) {
            // A failed delete is queued, but the transaction is still committed.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         if (!hasTransaction) {
            databaseAccessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && databaseAccessor.hasTransaction()) {
            databaseAccessor.rollbackTransaction();
         }
      }

      // Removing the entity from the cache and resetting the id to -1 leaves a transient object
      // that a later dbSave(db) would insert as a new row.
      databaseAccessor.getPersistentEntityCache().removeEntity(this);
      
      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

   
   /**
    * Cached parent link; for a persistent entity it is valid only after dbLoadSwService, which may
    * also assign it from the load of another instance.
    */
   private ISwService m_swService = null;
   
   
   protected void setSwService_(ISwService swService) {
      setSwService(swService);
   }

   /**
    * Loads the parent first and returns it cast to the SwService implementation.
    */
   protected SwService getSwService_() {
      dbLoadSwService(false);
      return (SwService) m_swService;
   }

   

   /**
    * Loads the stored parent first so the identity check compares against the persisted value,
    * then validates and delegates.
    */
   public void setSwService(ISwService swService) throws TresosDBException {
      dbLoadSwService(false);
      if (m_swService == swService) {
         return;
      }
      
      checkSetSwService(swService);
      
      nonRecursiveSetSwService(swService);
   }

   /**
    * Updates both sides of the link: this entity is removed from the old parent's collection and
    * added to the new one through the parent's nonRecursive methods, and it adopts the new
    * parent's database.
    */
   public void nonRecursiveSetSwService(ISwService swService) throws TresosDBException {
      dbLoadSwService(false);
      if (m_swService == swService) {
         return;
      }

      ISwService old = m_swService;
      if (old instanceof SwService) {
         ((SwService) old).nonRecursiveRemoveSwServiceAccessedElementSet(this);
      }

      // without a parent the element is removed from the database
      if (swService == null) {
         m_swService = null;
         // Dropping the parent deletes this entity's row through dbUnsetSwService, then detaches
         // it from the database.
         dbUnsetSwService(old);
         dbSetTresosDB(null);
      }
      // In the null case this leaves the field null and skips the block below.
      m_swService = swService;
      if (m_swService != null) {
         if (m_swService instanceof SwService) {
            ((SwService) m_swService).nonRecursiveAddSwServiceAccessedElementSet(this);
         }
         // The element follows its parent into the parent's database before the association is
         // written.
         dbSetTresosDB(m_swService.dbGetTresosDB());
         dbSetSwService(m_swService);
      }
   }

   private void checkSetSwService(ISwService swService) throws TresosDBException {
      // A null parent means detaching and is always allowed.
      if (swService == null) {
         return;
      }
      
      // An entity bound to a database but without a parent counts as a root and cannot be given
      // one.
      if (dbGetTresosDB() != null && !modelHasParent()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      
      // Both sides must share a database when both are bound to one.
      if (dbGetTresosDB() != null && swService.dbGetTresosDB() != null && dbGetTresosDB() != swService.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   protected void unsetAllSwService() throws TresosDBException {
      setSwService(null);      
   }

   public ISwService getSwService() throws TresosDBException {
      dbLoadSwService(false);
      
      return m_swService;
   }

   /**
    * The parent is required, matching isSwServiceOptional returning false.
    */
   public boolean isSwServiceValid() throws TresosDBException {
      return getSwService() != null;
   }

   public boolean isSwServiceOptional() {
      return false;
   }

   private void dbSetSwService(ISwService swService) throws TresosDBException {
      dbSetSwService(swService, DB_SAVE_BOTH);
   }

   private void dbSetSwService(ISwService swService, int ref) throws TresosDBException {

   }

   /**
    * The element cannot exist without its parent, so unsetting the parent deletes it entirely.
    */
   private void dbUnsetSwService(ISwService swService) throws TresosDBException {
      dbDelete();
   }

   /**
    * Loads the parent of every element of this type at once: a join of CMN_SwService with this
    * table on SwServiceAccessedElementSet_SwService_ID returns pairs of element ID and service,
    * and each cached element gets its m_swService assigned directly, with no save. For example,
    * rows (service 7, element 12) and (service 7, element 13) set service 7 on both elements even
    * when only element 12 asked.
    */
   protected void dbLoadSwService(boolean recurse) {
      if (!dbIsPersistent()) return;
      
      DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();

      synchronized (databaseAccessor) {
         // already loaded?
         if (!recurse && cache.isLoaded(dbGetType(), 0)) {
            return;
         }

         // Columns of CMN_SwService read together with its ID in the join.
         List<String> attributes = Arrays.asList(new String[] {
            "shortName",
            "category",
            "uuid",
            "serviceId",
            "isSynchronous",
            "callType",
            "executionContext" 
         });
         
         PreparedStatement query = databaseAccessor.getPreparedStatement("SwServiceAccessedElementSet_dbLoadSwService");
         try {
            if (query == null) {
               query = databaseAccessor.createPreparedStatement(
                 "SwServiceAccessedElementSet_dbLoadSwService",
                  databaseAccessor.createSelectIdsFromJoin(
                     "CMN_SwService", "ID", 
                     "SwService_Type", 
                     "CMN_SwServiceAccessedElementSet", "ID", "SwServiceAccessedElementSet_SwService_ID",
                     attributes.toArray(new String[attributes.size()]))
                     );
            }
            
            List<Pair<Long, ISwService>> referencedIds = new ArrayList<Pair<Long, ISwService>>();
            SwService.dbClassLoadSwService(m_tresosDB, query, attributes, recurse, referencedIds);
      
            // Reset first so that this element keeps a null parent when the join returns no row
            // for it.
            m_swService = null;
            ISwServiceAccessedElementSet o;
            long id;
            boolean classesLoaded = false;
            for (Pair<Long, ISwService> referencedId : referencedIds) {
               id = referencedId.getFirst();
               o = (ISwServiceAccessedElementSet) cache.getEntity(dbGetType(), id);
               // A missing element triggers a reload of all rows of this type, at most once per
               // call because of classesLoaded.
               if (o == null && !classesLoaded) {
                  // in case one referenced object does not exist in cache, reload everything
                  dbClassLoadSwServiceAccessedElementSet(m_tresosDB, false);
                  classesLoaded = true;
                  o = (ISwServiceAccessedElementSet) cache.getEntity(dbGetType(), id);
               }
               // The instanceof check also skips IDs that are still absent from the cache after
               // the reload.
               if (o instanceof SwServiceAccessedElementSet) {
                  ((SwServiceAccessedElementSet) o).m_swService = referencedId.getLast();
               }
            }
            
            // Set only after a pass without a queued exception, so a failed load is retried on the
            // next call.
            cache.setLoaded(dbGetType(), 0);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Writes the parent association only for a persistent entity that has a parent.
    */
   protected void dbSaveSwService(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_swService != null) {
            dbSetSwService(m_swService, ref);
         }
      }
   }


   /**
    * Lists three permitted parent types, while modelGetParent only consults the SwService link.
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(new Class[] {
         IARPackage.class,
         IAUTOSAR.class,
         ISwService.class      
      });
   }

   /**
    * Lazily loads and returns the SwService parent, or null when there is none.
    */
   @Override
   public IClassEntity modelGetParent() {
      IClassEntity parent;
      
      parent = (IClassEntity) getSwService();
      if (parent != null) return parent;
      
      return null;
   }

   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   @Override
   public IClassEntity newInstance() {
      return new SwServiceAccessedElementSet();
   }

   /**
    * Returns null for any entity passed in.
    */
   @Override
   public String modelGetName(IClassEntity entity) {
      
      return null;
      
   }
   

   /**
    * The element accepts no children, and the child lists below are always empty.
    */
   public boolean modelAcceptsChilds() {
      return false;
   }

   @Override
   public List<String> modelGetChildNames() {
      return Collections.emptyList();
   }

   @Override
   public List<IClassEntity> modelGetChilds() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      return results;
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name) {
    
      return new LinkedList<IClassEntity>();
      
   }

   /**
    * The switch has only a default branch, so every name is rejected; a null name makes the switch
    * throw NullPointerException instead.
    */
   @Override
   public void modelAddChild(String name, IClassEntity child) {
      
      switch (name) {
                 default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      
      switch (name) {
                 default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      
   }
   
   @Override
   public boolean modelIsSingleValueChild(String name) {
      
      switch (name) {
                 default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      
      switch (name) {
                 default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name) {
      
      switch (name) {
                 default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
      
      switch (name) {
                 default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      
   }
   
   /**
    * No child types exist, so every lookup throws.
    */
   public Class<?> modelGetChildType(String name) {
      
      switch (name) {
                 default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public List<String> modelGetReferenceNames() {
      return Collections.emptyList();
   }

   public List<IClassEntity> modelGetReferences() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      return results;
   }

   /**
    * Every name is rejected, because the reference name list is empty.
    */
   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
      
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      
      switch (name) {
                 default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      
      switch (name) {
                 default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public boolean modelIsReferenceOrdered(String name) {
      
      switch (name) {
                 default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
      
      switch (name) {
                 default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      
   }
               

   /**
    * No associations are declared, so adding by any name throws.
    */
   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      
      switch (name) {
                 default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
      
   }
   
   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      
      switch (name) {
                 default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
      
   }
   @Override
   public boolean modelIsSingleValueReference(String name) {
      
      switch (name) {
                 default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   
   /**
    * Reference type lookups fail for every name, for the same reason.
    */
   public Class<?> modelGetReferenceType(String name) {
      
      switch (name) {
                 default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public List<String> modelGetAttributeNames() {
      return Collections.emptyList();
   }

   /**
    * The attribute name list is empty, so every attribute lookup throws.
    */
   @Override
   public List<Object> modelGetAttribute(String name) {
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
      
   }

   public List<Object> modelGetAttributes() {
      List<Object> results = new LinkedList<Object>();
      
      return results;
   }
   
   /**
    * Attributes cannot be added under any name.
    */
   @Override
   public void modelAddAttribute(String name, Object value) {
      
      switch (name) {
                 default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
     
   }

   @Override
   public void modelRemoveAttribute(String name, Object value) {
      
      switch (name) {
                 default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
     
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      
      switch (name) {
                 default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * No attribute types exist, so every lookup throws.
    */
   public Class<?> modelGetAttributeType(String name) {
      
      switch (name) {
                 default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Adds a verification-not-supported status when a status object is given and otherwise does
    * nothing; verifier and recursive are not used.
    */
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      if (status != null) {
         status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(SwServiceAccessedElementSet.class.getCanonicalName()));
      }
   }

   /**
    * Custom attribute definitions are looked up by the factory's model type and this entity's name
    * string.
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      return AttributeDefinitionRegistry
            .getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwServiceAccessedElementSet");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry
            .getAttributeDefinition(dbGetFactory().getModelType(), "SwServiceAccessedElementSet", attributeName);
   }
}
