/*
 * Persists and navigates one entity stored as a row of SYS_ClientServerArrayElementMapping that
 * has no plain attributes, one reference to a system signal, two single contained children (a
 * composite type mapping and an indexed array element) and an owning array type mapping as parent.
 * Static dbClassLoad methods turn query rows into instances through the shared
 * PersistentEntityCache, so a row already cached is reused rather than rebuilt. Each relation is
 * loaded lazily for all instances in one query, and a cache slot per relation (0 signal, 1
 * composite, 2 indexed element, 3 parent) marks it done. dbSave writes the row and children before
 * references, and dbDelete detaches every relation before removing the row.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The database handle m_tresosDB and the row ID m_dbId are assigned here but declared by the
 * superclass; an ID below zero means the entity has no row yet, and the DB_SAVE_* flags used by
 * the save methods are taken from the inherited types.
 */
public class ClientServerArrayElementMapping extends AbstractARObject implements IPersistentEntity, IClientServerArrayElementMapping, IConstants, IModelElementNames {

   /**
    * Default constructor
    */
   public ClientServerArrayElementMapping() {
      // empty constructor
   }

   /**
    * Returns the public interface type, whereas dbGetType returns the concrete class that the
    * persistence layer uses as its key.
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      return IClientServerArrayElementMapping.class;
   }
   /**
    * This concrete class is the key under which instances sit in the PersistentEntityCache and
    * under which the per-relation loaded slots are recorded.
    */
   @Override
   public Class<?> dbGetType() {
      return ClientServerArrayElementMapping.class;
   }

   ////////////////////////////////////////////////////////////////////////////
   @Deprecated
   public ClientServerArrayElementMapping(TresosDB tresosDB, long id) {
      // Binds the object to an existing row and loads it at once, so dbLoad throws here if the ID
      // is negative or the database is null.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }
   
   @Deprecated
   public ClientServerArrayElementMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      // Receives the current result row, but dbLoad reads no columns from it because this type has
      // no attributes of its own.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Children call back into their parent when their database changes, so returning when the
      // value is already set ends that mutual recursion.
      if (m_tresosDB == tresosDB) // prevent infinite loop
         return;

      super.dbSetTresosDB(tresosDB);

      // Only the two contained children inherit the new database; the referenced signal and the
      // parent keep their own.
      if (m_complexTypeMapping != null)
         ((AbstractARObject)m_complexTypeMapping).dbSetTresosDB(tresosDB);

      if (m_indexedArrayElement != null)
         ((AbstractARObject)m_indexedArrayElement).dbSetTresosDB(tresosDB);

   }
   
   /**
    * Loads every row of the table, returning the instances in query order; with recurse set, each
    * instance then also loads its four relations.
    */
   public static LinkedHashSet<IClientServerArrayElementMapping> dbClassLoadClientServerArrayElementMapping(
      TresosDB tresosDB, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // The statement is kept by the accessor under this name and built only on the first call, so
      // later calls reuse the compiled SQL.
      PreparedStatement selectIds = accessor.getPreparedStatement("ClientServerArrayElementMapping_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement(
            "ClientServerArrayElementMapping_selectIds", 
            accessor.createSelectIds("SYS_ClientServerArrayElementMapping", "ID", null, null));
      }
      // Passing null attributes makes each new instance use the constructor that calls dbLoad()
      // instead of reading the row it came from.
      return dbClassLoadClientServerArrayElementMapping(tresosDB, selectIds, null, recurse);
   }
   
   /**
    * Returns the single instance with the given ID, or null when no row matches or the ID could
    * not be bound.
    */
   public static IClientServerArrayElementMapping dbClassLoadClientServerArrayElementMapping(
      TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Unlike the other loaders, this statement is created on every call rather than first looked
      // up under its name.
      PreparedStatement selectClassById = accessor.createPreparedStatement(
         "ClientServerArrayElementMapping_selectClassById",
         accessor.createSelectRowById("SYS_ClientServerArrayElementMapping", "ID", null, null));

      try {
         // The row-by-ID statement takes the ID as its only parameter, at index 1.
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IClientServerArrayElementMapping> loadedClasses 
         = dbClassLoadClientServerArrayElementMapping(tresosDB, selectClassById, null, recurse);
      
      // The set holds at most one entry for an ID lookup, so the first element is the match; an
      // empty or null set gives null.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   public static LinkedHashSet<IClientServerArrayElementMapping> dbClassLoadClientServerArrayElementMapping(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
      boolean recurse) {
      return dbClassLoadClientServerArrayElementMapping(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Core loader: turns each result row into a cached instance and, when referingIds is given,
    * records which referring row each instance belongs to, as used by the other classes' relation
    * loaders.
    */
   public static LinkedHashSet<IClientServerArrayElementMapping> dbClassLoadClientServerArrayElementMapping(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes, 
      boolean recurse, List<Pair<Long, IClientServerArrayElementMapping>> referingIds) {
      LinkedHashSet<IClientServerArrayElementMapping> classes = new LinkedHashSet<IClientServerArrayElementMapping>();
      try {
         
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The accessor lock is held from executing the query until the result is closed, so no
         // other thread uses the shared connection and statements in between.
         synchronized (accessor) {
            ResultSet result = null;
            
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
               // A failed query is reported through the database's error queue and yields an empty
               // set instead of an exception.
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) return classes;
            // Queries that join a referring table put the referring row's ID in the last column,
            // so the column count is that column's index; -1 means unused.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            
            while( result.next() ) {
                
               IClientServerArrayElementMapping o = dbClassLoadCreateClassClientServerArrayElementMapping(
                  tresosDB, result, attributes);
               // A null means the row's ID could not be read; the row is skipped and loading goes
               // on with the next one.
               if (o == null) continue;
                
               // The LinkedHashSet keeps row order, and an instance already in the set from an
               // earlier row is not added twice.
               classes.add(o);
                
               if (referingIds != null) {
                  // Example: a join row whose last column is 42 yields the pair (42, instance), so
                  // the caller can attach the instance to the entity with ID 42.
                  referingIds.add(new Pair<Long, IClientServerArrayElementMapping>(
                     new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         // Relations are loaded after the lock is released, for all instances found; each
         // dbLoadReferenced call takes the lock again as needed.
         if(recurse) {
            for(IClientServerArrayElementMapping o : classes) {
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
    * Maps one result row to an instance, reusing the cached object for that ID so that the same
    * row never becomes two objects.
    */
   private static IClientServerArrayElementMapping dbClassLoadCreateClassClientServerArrayElementMapping(
      TresosDB tresosDB, ResultSet result, List<String> attributes) 
      throws TresosDBException {
      try {
         // Every query used with this loader returns the entity ID in the first column.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         
         IClientServerArrayElementMapping o = (IClientServerArrayElementMapping) 
            accessor.getPersistentEntityCache().getEntity(ClientServerArrayElementMapping.class, id);
         if(o == null) {
            // Without an attribute list the instance loads itself by ID; with one, it is built
            // from the columns of the current row.
            if(attributes == null) {
               o = new ClientServerArrayElementMapping(tresosDB, id);
            } else {
               o = new ClientServerArrayElementMapping(tresosDB, id, result, attributes);
            }
            // Caching right after creation lets later rows and relation loaders with the same ID
            // find this same instance.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   @Override
   public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
   }

   /**
    * Requires a row ID of zero or more and a database, otherwise throws; it reads no columns and
    * only clears m_customAttributes under the accessor lock before returning true.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         
         m_customAttributes  = null;
          
         return true;
      }      
   }
   
   @Override
   public void dbLoadReferenced() throws TresosDBException {
    
      dbLoadSignal(false); // Referenced Singular: Signal -> Referencing Singular: ClientServerArrayElementMapping

      dbLoadComplexTypeMapping(false); // Containment Composition: ClientServerCompositeTypeMapping -> ClientServerArrayElementMapping

      dbLoadIndexedArrayElement(false); // Containment Composition: IndexedArrayElement -> ClientServerArrayElementMapping

      dbLoadClientServerArrayTypeMapping(false); // Containment Aggregation: ClientServerArrayTypeMapping -> ClientServerArrayElementMapping

   }
    
   @Override
   public void dbSave() throws TresosDBException {
    // Does nothing for an entity that is not yet bound to a database and a row; otherwise it saves
    // both entity and associations in its current database.
    if (m_tresosDB != null && m_dbId >=0) {
       dbSave(null, DB_SAVE_BOTH);
    }
   }
   
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // m_dbLoop is inherited state; when it is set, the call returns at once without saving.
      if (m_dbLoop) return;
      
      // An entity with a row belongs to its database for good, so asking to save it into a
      // different one is refused.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // At least one of the two low bits of refs must be set; the value 2 bit, tested further
      // down, selects the association pass.
      if ((refs & (3)) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // An entity that already has a row needs no new insert when a database is passed, so only an
      // association-only request goes further.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         return;
      }
      // A null argument means the entity's own database; otherwise the entity adopts the given one
      // before anything is written.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }
      IEntity parentEntity = (IEntity) modelGetParent();
      // A parent in a different database, or one not saved in any, cannot own this row, so saving
      // is refused before any SQL runs.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is opened only when none is running; a caller's enclosing transaction is
      // joined and left for the caller to commit.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         // Association-only pass: the row must already exist, and the signal column plus the
         // children's links are written again.
         if (refs == DB_SAVE_ASSOCIATIONS) { // update singular references
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            
            dbSaveSignal(DB_SAVE_ASSOCIATIONS); // Referenced Singular: Signal -> Referencing Singular: ClientServerArrayElementMapping
            dbSaveComplexTypeMapping(DB_SAVE_ASSOCIATIONS); // Containment Composition: ClientServerCompositeTypeMapping -> ClientServerArrayElementMapping
            dbSaveIndexedArrayElement(DB_SAVE_ASSOCIATIONS); // Containment Composition: IndexedArrayElement -> ClientServerArrayElementMapping
            dbSaveClientServerArrayTypeMapping(DB_SAVE_ASSOCIATIONS); // Containment Aggregation: ClientServerArrayTypeMapping -> ClientServerArrayElementMapping

         } else if (m_dbId < 0) {
            // Insert pass, taken only when the entity has no row; an entity that has a row and is
            // not in the association pass writes nothing here.
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ClientServerArrayElementMapping_insertSingleAttributes");
            try {
               if (insertSingleAttributes == null) {
                  insertSingleAttributes = accessor.createPreparedStatement("ClientServerArrayElementMapping_insertSingleAttributes",
                     accessor.createInsertRow("SYS_ClientServerArrayElementMapping", null, new String[]{}));
               }
               
               // Exactly one affected row counts as success; any other count queues an error and
               // returns, which lets the finally block roll back a transaction opened here.
               if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +  this.getClass().getSimpleName() + " to database"));
                  return;
               }
               // The new row's generated key becomes the entity ID, which the child saves below
               // need for their link columns.
               m_dbId = accessor.queryId();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }

            dbSaveCustomAttributes();

            // Caching immediately lets lookups by the new ID during the child saves find this
            // instance.
            accessor.getPersistentEntityCache().addEntity(this);

            // Children are saved as entities first, each row getting this entity's ID in its link
            // column; references are written only in the association pass.
            dbSaveComplexTypeMapping(DB_SAVE_ENTITY); // Containment Composition: ClientServerCompositeTypeMapping -> ClientServerArrayElementMapping
            dbSaveIndexedArrayElement(DB_SAVE_ENTITY); // Containment Composition: IndexedArrayElement -> ClientServerArrayElementMapping

            // With the association bit set, the same call also writes the signal column and the
            // children's associations, now that all rows exist.
            if((refs & (2)) != 0) {
               dbSaveSignal(DB_SAVE_ASSOCIATIONS); // Referenced Singular: Signal -> Referencing Singular: ClientServerArrayElementMapping
               dbSaveComplexTypeMapping(DB_SAVE_ASSOCIATIONS); // Containment Composition: ClientServerCompositeTypeMapping -> ClientServerArrayElementMapping
               dbSaveIndexedArrayElement(DB_SAVE_ASSOCIATIONS); // Containment Composition: IndexedArrayElement -> ClientServerArrayElementMapping
               dbSaveClientServerArrayTypeMapping(DB_SAVE_ASSOCIATIONS); // Containment Aggregation: ClientServerArrayTypeMapping -> ClientServerArrayElementMapping

            }
         }
         // Commits only a transaction opened here; a joined transaction stays open for its owner.
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } finally {
         // If a transaction opened here is still running at this point, commit was never reached,
         // for example after an early return or an exception, so it is rolled back.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   @Override
   public void dbDelete() throws TresosDBException {
      // An entity without a row has nothing to delete.
      if (!dbIsPersistent()) {
         return;
      }   
      
      // Children and the signal are detached while the row still exists, so their link columns are
      // cleared through normal updates.
      unsetAllComplexTypeMapping(); // Containment Composition: ClientServerCompositeTypeMapping -> ClientServerArrayElementMapping
      unsetAllIndexedArrayElement(); // Containment Composition: IndexedArrayElement -> ClientServerArrayElementMapping

      unsetAllSignal(); // Referenced Singular: Signal -> Referencing Singular: ClientServerArrayElementMapping
      // Detaching the parent calls dbDelete again through dbUnsetClientServerArrayTypeMapping; the
      // field is cleared first, so that inner call skips this step, deletes the row and leaves the
      // entity without database and ID.
      unsetAllClientServerArrayTypeMapping(); // Containment Aggregation: ClientServerArrayTypeMapping -> ClientServerArrayElementMapping

      
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      // Custom attribute rows are removed before the entity row they belong to.
      dbDeleteCustomAttributes();
        
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();   
      boolean hasTransaction = accessor.hasTransaction();   
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
               "ClientServerArrayElementMapping_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement(
                  "ClientServerArrayElementMapping_removeSingleAttributes",accessor.deleteRowById("SYS_ClientServerArrayElementMapping", "ID"));
            }
         
            // The delete statement takes the row ID as its only parameter.
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         } catch (TresosDBException e) {
            // A failed delete is queued as an error and does not stop the transaction from being
            // committed.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if (!hasTransaction) {
            accessor.commitTransaction();
         }   
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
      
      // The entity leaves the cache and returns to the unsaved state (no database, ID -1) after
      // the delete step, whether or not an error was queued there.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
    }

   @Override
   public ITresosDBFactory dbGetFactory() {
      // All instances share the one factory instance.
      return TresosDBFactory.getInstance();   
   }

   /**
    * The four relation fields; null means no related entity, and each is refreshed by its dbLoad
    * method for all cached instances at once.
    */
   private ISystemSignal m_signal = null;
   private IClientServerCompositeTypeMapping m_complexTypeMapping = null;
   private IIndexedArrayElement m_indexedArrayElement = null;
   private IClientServerArrayTypeMapping m_clientServerArrayTypeMapping = null;

   // Referenced Singular: Signal -> Referencing Singular: ClientServerArrayElementMapping
   protected void setSignal_(ISystemSignal signal) {
      // TresosDBException can pass through here without a throws clause, so it is an unchecked
      // exception.
      setSignal(signal);
   }
   protected SystemSignal getSignal_() {
      // Loading and then checking the signal ensures a reference to a signal whose row was removed
      // is dropped before the cast.
      dbLoadSignal(false);
      checkSignal();
      return (SystemSignal) m_signal;
   }
   @Override
   public void setSignal(ISystemSignal signal) throws TresosDBException {
      // The current value is loaded first so that the comparison below sees the stored reference
      // and not a stale field.
      dbLoadSignal(false);
      if(m_signal == signal) 
         return;
      // The check runs before anything changes, so a refused signal leaves both the field and the
      // database row untouched.
      checkSetSignal(signal);
      if(m_signal != null) {
         // The old signal column is cleared before the new one is written, which also resets the
         // flag that guards the write.
         dbUnsetSignal(m_signal);
      }
      m_signal = signal;
      if(m_signal != null) {
         dbSetSignal(m_signal);
      }
   }
   private void checkSetSignal(ISystemSignal signal) throws TresosDBException {
      // Null is always accepted, as clearing the reference.
      if (signal == null)
         return;
      // The check only applies when both sides are in a database; an unsaved side is accepted, and
      // dbSetSignal later requires the signal to have a row.
      if (dbGetTresosDB() != null &&  signal.dbGetTresosDB() != null && dbGetTresosDB() != signal.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }
   protected void unsetAllSignal() throws TresosDBException {
      // Clearing through setSignal also clears the stored column when the entity has a row.
      setSignal(null);      
   }
   @Override
   public ISystemSignal getSignal() throws TresosDBException {
      dbLoadSignal(false);
      checkSignal();
      return m_signal;
   }
   @Override
   public boolean isSignalValid() throws TresosDBException {
      // Valid means a signal is set after stale references are dropped; the relation is optional,
      // so null is allowed.
      dbLoadSignal(false);
      checkSignal();
      return m_signal != null;
   }
   @Override
   public boolean isSignalOptional() {
      return true;
   }
   private void checkSignal() throws TresosDBException {
      // A persistent entity holding a signal that no longer has a row drops the reference, writing
      // NULL into its column.
      if(dbIsPersistent() && m_signal != null && !m_signal.dbIsPersistent()) {
         setSignal(null);
      }
   }
   private void dbSetSignal(ISystemSignal signal) throws TresosDBException {
      dbSetSignal(signal, DB_SAVE_BOTH);
   }
   /**
    * True while the stored signal column matches m_signal, so repeated saves do not issue the same
    * update again.
    */
   private boolean m_dbIsSetSignal = false;
   private void dbSetSignal(ISystemSignal signal, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            
            // The column stores the signal's ID, so a signal without a row cannot be referenced
            // and raises a state error.
            if (signal.dbIsPersistent() == false) {
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerArrayElementMapping", "signal", getNearestIdentifiableAsPath(), "ISystemSignal"));
            }
            if (!m_dbIsSetSignal) {         
               long otherId = signal.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayElementMapping_dbSetSignal");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("ClientServerArrayElementMapping_dbSetSignal", 
                        accessor.createUpdateRow("SYS_ClientServerArrayElementMapping", "ID", null, 
                         new String[]{"ClientServerArrayElementMapping_Signal_ID"}));
                  }
                  // The update sets the signal column (parameter 1) on the row whose ID is
                  // parameter 2; for example signal 17 on row 5 stores 17 in row 5.
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
                  // The flag is set only after a successful update; on failure the error is queued
                  // and the next call tries again.
                  m_dbIsSetSignal = true;
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }
   private void dbUnsetSignal(ISystemSignal signal) {
      // Only a written column needs clearing, but the flag is reset in all cases so the next
      // dbSetSignal writes the column again.
      if (dbIsPersistent() && m_dbIsSetSignal) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // Shares its statement name with dbSetSignal; both build the same update, so whichever
            // runs first creates it.
            PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayElementMapping_dbSetSignal");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ClientServerArrayElementMapping_dbSetSignal", 
                     accessor.createUpdateRow("SYS_ClientServerArrayElementMapping", "ID", null, 
                      new String[]{"ClientServerArrayElementMapping_Signal_ID"}));
               }
               // SQL NULL removes the reference from the row.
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
      m_dbIsSetSignal = false;
   }   
   /**
    * Fills m_signal for every cached instance in one join query and marks slot 0 as loaded, so
    * later calls skip the query unless recurse is set.
    */
   protected void dbLoadSignal(boolean recurse) {
      if(!dbIsPersistent()) return;

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();   
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
         
      synchronized (accessor) {
         
         if( recurse || cache.isLoaded(dbGetType(), 0)==false) {
            
            // These signal columns are read in the same query so the signals can be built without
            // loading each one separately.
            List<String> dbLoadAttributesSignal = Arrays.asList(new String[]{"category","shortName","uuid","length"});
            
            PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayElementMapping_dbLoadSignal");
               
            try {
               if (query == null) {
                  // The join pairs each signal row with the rows of this table whose signal column
                  // holds its ID, carrying the referring row's ID for the pairing.
                  query = accessor.createPreparedStatement("ClientServerArrayElementMapping_dbLoadSignal",
                     accessor.createSelectIdsFromJoin("SYS_AbstractSignal", "ID", "AbstractSignal_Type", "SYS_ClientServerArrayElementMapping", "ID", "ClientServerArrayElementMapping_Signal_ID", 
                       dbLoadAttributesSignal.toArray(new String[dbLoadAttributesSignal.size()])));
               }
                  
               List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<Pair<Long, ISystemSignal>>();
               // Each pair's first value is used as the ID of the entity that refers to the
               // signal, and its second value is the signal itself.
               SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query, dbLoadAttributesSignal, recurse, referencedIds);
               
               // Cleared first so that this entity ends with no signal when no pair names it.
               m_signal = null;        
                                 
               boolean isDbClassLoadClientServerArrayElementMapping = false;
                    
               for (Pair<Long, ISystemSignal> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                   
                  IClientServerArrayElementMapping other = (IClientServerArrayElementMapping) cache.getEntity(dbGetType(), id);
                  // A referring entity not yet cached triggers one load of the whole table; the
                  // flag keeps that to a single reload per call, however many pairs miss.
                  if( other == null  && !isDbClassLoadClientServerArrayElementMapping) {
                     dbClassLoadClientServerArrayElementMapping(m_tresosDB, false);
                     isDbClassLoadClientServerArrayElementMapping = true;
                     other = (IClientServerArrayElementMapping) cache.getEntity(dbGetType(), id);
                  }
                  // Example: pairs (7, A) and (9, B) give entity 7 signal A and entity 9 signal B,
                  // each marked as already written; an entity with ID 8 keeps null.
                  if( other instanceof ClientServerArrayElementMapping) {
                     ((ClientServerArrayElementMapping)other).m_signal
                        = referencedId.getLast();
                     ((ClientServerArrayElementMapping)other).m_dbIsSetSignal = true;
                  }
               }
               
               // Marked even when no pair was found, so an empty relation is not queried again.
               cache.setLoaded(dbGetType(), 0);
                
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
         }
      }
   }
   protected void dbSaveSignal(int ref) throws TresosDBException {
      // Writes only when both the entity and a signal exist; the signal itself must already have a
      // row.
      if(!dbIsPersistent() || m_signal == null) return;
      dbSetSignal(m_signal, ref);
   }
   // Containment Composition: ClientServerCompositeTypeMapping -> ClientServerArrayElementMapping
   protected void setComplexTypeMapping_(IClientServerCompositeTypeMapping complexTypeMapping) {
      // TresosDBException passes through without a throws clause because it is unchecked.
      setComplexTypeMapping(complexTypeMapping);
   }
   protected AbstractClientServerCompositeTypeMapping getComplexTypeMapping_() {
      dbLoadComplexTypeMapping(false);
      return (AbstractClientServerCompositeTypeMapping) m_complexTypeMapping;
   }   
   @Override
   public void setComplexTypeMapping(IClientServerCompositeTypeMapping complexTypeMapping) throws TresosDBException {
      // The stored child is loaded first so that identity comparison sees the current value.
      dbLoadComplexTypeMapping(false);
      if(m_complexTypeMapping == complexTypeMapping) 
         return;
      checkSetComplexTypeMapping(complexTypeMapping);
      // This method does not assign m_complexTypeMapping itself; the child's
      // nonRecursiveSetClientServerArrayElementMapping is called, and
      // nonRecursiveSetComplexTypeMapping is this class's method that assigns it. On null the
      // current child is the one addressed.
      if(complexTypeMapping == null) {
         ((AbstractClientServerCompositeTypeMapping)m_complexTypeMapping).nonRecursiveSetClientServerArrayElementMapping(null);
      } else {
         ((AbstractClientServerCompositeTypeMapping)complexTypeMapping).nonRecursiveSetClientServerArrayElementMapping(this);
      }
   }
   /**
    * Assigns the field without calling back into the child, and writes the child's link column
    * when a child is set; a null value writes nothing.
    */
   public void nonRecursiveSetComplexTypeMapping(IClientServerCompositeTypeMapping complexTypeMapping) throws TresosDBException {
      dbLoadComplexTypeMapping(false);
      if(m_complexTypeMapping == complexTypeMapping) 
         return;
      m_complexTypeMapping = complexTypeMapping;
      if(m_complexTypeMapping != null) {
         // Saving here may insert the child first, since dbSetComplexTypeMapping saves a child
         // that has no row.
         dbSetComplexTypeMapping(m_complexTypeMapping);
      }
   }
   private void checkSetComplexTypeMapping(IClientServerCompositeTypeMapping complexTypeMapping) throws TresosDBException {
      if (complexTypeMapping == null)
         return;
      // A child that is already in a database must have a parent; one without is a root and cannot
      // be moved under this entity.
      IClassEntity parent = ((IClassEntity)complexTypeMapping).modelGetParent();
      if(complexTypeMapping.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      // Both sides in different databases is refused; one side unsaved is allowed.
      if (dbGetTresosDB() != null &&  complexTypeMapping.dbGetTresosDB() != null && dbGetTresosDB() != complexTypeMapping.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }
   protected void unsetAllComplexTypeMapping() throws TresosDBException {
      // Detaches the child through the same path as setting it to null.
      setComplexTypeMapping(null);      
   }
   @Override
   public IClientServerCompositeTypeMapping getComplexTypeMapping() throws TresosDBException {
      dbLoadComplexTypeMapping(false);
      return m_complexTypeMapping;
   }
   @Override
   public boolean isComplexTypeMappingValid() throws TresosDBException {
      dbLoadComplexTypeMapping(false);
      return m_complexTypeMapping != null;
   }
   @Override
   public boolean isComplexTypeMappingOptional() {
      return true;
   }
   private void dbSetComplexTypeMapping(IClientServerCompositeTypeMapping complexTypeMapping) throws TresosDBException {
      dbSetComplexTypeMapping(complexTypeMapping, DB_SAVE_BOTH);
   }
   private void dbSetComplexTypeMapping(IClientServerCompositeTypeMapping complexTypeMapping, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            
            // A child without a row is saved with the same refs value, and a saved child gets its
            // associations rewritten when this is the association pass.
            if (complexTypeMapping.dbIsPersistent() == false) {
                ((IPersistentEntity)complexTypeMapping).dbSave(m_tresosDB, ref);
            } else if ( ref == DB_SAVE_ASSOCIATIONS) {
                ((IPersistentEntity)complexTypeMapping).dbSave(m_tresosDB, ref);
            }         
         
            // The ID is read after the save above, so a freshly inserted child already has its
            // generated key.
            long otherId = complexTypeMapping.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayElementMapping_dbSetComplexTypeMapping");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ClientServerArrayElementMapping_dbSetComplexTypeMapping", 
                     accessor.createUpdateRow("SYS_ClientServerCompositeTypeMapping", "ID", null, 
                      new String[]{"ClientServerCompositeTypeMapping_ClientServerArrayElementMapping_ID"}));
               }
               // The link lives in the child's table: parameter 1 puts this entity's ID into the
               // child's link column, on the row whose ID is parameter 2.
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }   
   protected void dbLoadComplexTypeMapping(boolean recurse) {
      if(!dbIsPersistent()) return;

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();   
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
         
      synchronized (accessor) {
         
         // Slot 1 in the cache records that composite children were loaded for all instances of
         // this class.
         if( recurse || cache.isLoaded(dbGetType(), 1)==false) {
            
            // No extra columns are requested for the child, and the type column selects which
            // subclass each row becomes.
            List<String> dbLoadAttributesComplexTypeMapping = Arrays.asList(new String[]{});
            
            PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayElementMapping_dbLoadComplexTypeMapping");
               
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ClientServerArrayElementMapping_dbLoadComplexTypeMapping",
                     accessor.createSelectRow("SYS_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type", "ClientServerCompositeTypeMapping_ClientServerArrayElementMapping_ID", 
                      dbLoadAttributesComplexTypeMapping.toArray(new String[dbLoadAttributesComplexTypeMapping.size()])));
               }
                  
               List<Pair<Long, IClientServerCompositeTypeMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerCompositeTypeMapping>>();
               // Pairs hold the owning entity ID taken from the child's link column, then the
               // child instance.
               AbstractClientServerCompositeTypeMapping.dbClassLoadAbstractClientServerCompositeTypeMapping(m_tresosDB, query, dbLoadAttributesComplexTypeMapping, recurse, referencedIds);
               
               m_complexTypeMapping = null;        
                                 
               boolean isDbClassLoadClientServerArrayElementMapping = false;
                    
               for (Pair<Long, IClientServerCompositeTypeMapping> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                   
                  // An owner not yet cached triggers one load of the whole table; the flag keeps
                  // that to a single reload per call.
                  IClientServerArrayElementMapping other = (IClientServerArrayElementMapping) cache.getEntity(dbGetType(), id);
                  if( other == null  && !isDbClassLoadClientServerArrayElementMapping) {
                     dbClassLoadClientServerArrayElementMapping(m_tresosDB, false);
                     isDbClassLoadClientServerArrayElementMapping = true;
                     other = (IClientServerArrayElementMapping) cache.getEntity(dbGetType(), id);
                  }
                  if( other instanceof ClientServerArrayElementMapping) {
                     ((ClientServerArrayElementMapping)other).m_complexTypeMapping
                        = referencedId.getLast();
                  }
               }
               
               // Marked as loaded even when no child rows exist, so the query is not repeated.
               cache.setLoaded(dbGetType(), 1);
                
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
      }
   }
   protected void dbSaveComplexTypeMapping(int ref) throws TresosDBException {
      // Nothing to write when the entity has no row or no child is set.
      if(!dbIsPersistent() || m_complexTypeMapping == null) return;
      dbSetComplexTypeMapping(m_complexTypeMapping, ref);
   }
   // Containment Composition: IndexedArrayElement -> ClientServerArrayElementMapping
   protected void setIndexedArrayElement_(IIndexedArrayElement indexedArrayElement) {
      // TresosDBException passes through without a throws clause because it is unchecked.
      setIndexedArrayElement(indexedArrayElement);
   }
   protected IndexedArrayElement getIndexedArrayElement_() {
      dbLoadIndexedArrayElement(false);
      return (IndexedArrayElement) m_indexedArrayElement;
   }   
   @Override
   public void setIndexedArrayElement(IIndexedArrayElement indexedArrayElement) throws TresosDBException {
      // The stored child is loaded first so that identity comparison sees the current value.
      dbLoadIndexedArrayElement(false);
      if(m_indexedArrayElement == indexedArrayElement) 
         return;
      checkSetIndexedArrayElement(indexedArrayElement);
      // As for the composite child, this method only calls the child's
      // nonRecursiveSetClientServerArrayElementMapping; on null the current child is addressed.
      if(indexedArrayElement == null) {
         ((IndexedArrayElement)m_indexedArrayElement).nonRecursiveSetClientServerArrayElementMapping(null);
      } else {
         ((IndexedArrayElement)indexedArrayElement).nonRecursiveSetClientServerArrayElementMapping(this);
      }
   }
   /**
    * Assigns the field without calling back into the child and writes the child's link column when
    * a child is set.
    */
   public void nonRecursiveSetIndexedArrayElement(IIndexedArrayElement indexedArrayElement) throws TresosDBException {
      dbLoadIndexedArrayElement(false);
      if(m_indexedArrayElement == indexedArrayElement) 
         return;
      m_indexedArrayElement = indexedArrayElement;
      if(m_indexedArrayElement != null) {
         dbSetIndexedArrayElement(m_indexedArrayElement);
      }
   }
   private void checkSetIndexedArrayElement(IIndexedArrayElement indexedArrayElement) throws TresosDBException {
      if (indexedArrayElement == null)
         return;
      // A child already in a database must have a parent; a root cannot be moved under this
      // entity.
      IClassEntity parent = ((IClassEntity)indexedArrayElement).modelGetParent();
      if(indexedArrayElement.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if (dbGetTresosDB() != null &&  indexedArrayElement.dbGetTresosDB() != null && dbGetTresosDB() != indexedArrayElement.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }
   protected void unsetAllIndexedArrayElement() throws TresosDBException {
      setIndexedArrayElement(null);      
   }
   @Override
   public IIndexedArrayElement getIndexedArrayElement() throws TresosDBException {
      dbLoadIndexedArrayElement(false);
      return m_indexedArrayElement;
   }
   @Override
   public boolean isIndexedArrayElementValid() throws TresosDBException {
      dbLoadIndexedArrayElement(false);
      return m_indexedArrayElement != null;
   }
   @Override
   public boolean isIndexedArrayElementOptional() {
      return true;
   }
   private void dbSetIndexedArrayElement(IIndexedArrayElement indexedArrayElement) throws TresosDBException {
      dbSetIndexedArrayElement(indexedArrayElement, DB_SAVE_BOTH);
   }
   private void dbSetIndexedArrayElement(IIndexedArrayElement indexedArrayElement, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            
            // A child without a row is saved with the same refs value, and a saved child gets its
            // associations rewritten in the association pass.
            if (indexedArrayElement.dbIsPersistent() == false) {
                ((IPersistentEntity)indexedArrayElement).dbSave(m_tresosDB, ref);
            } else if ( ref == DB_SAVE_ASSOCIATIONS) {
                ((IPersistentEntity)indexedArrayElement).dbSave(m_tresosDB, ref);
            }         
         
            long otherId = indexedArrayElement.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayElementMapping_dbSetIndexedArrayElement");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ClientServerArrayElementMapping_dbSetIndexedArrayElement", 
                     accessor.createUpdateRow("SYS_IndexedArrayElement", "ID", null, 
                      new String[]{"IndexedArrayElement_ClientServerArrayElementMapping_ID"}));
               }
               // Parameter 1 puts this entity's ID into the child's link column, on the child row
               // whose ID is parameter 2.
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }   
   protected void dbLoadIndexedArrayElement(boolean recurse) {
      if(!dbIsPersistent()) return;

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();   
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
         
      synchronized (accessor) {
         
         // Slot 2 in the cache records that indexed elements were loaded for all instances of this
         // class.
         if( recurse || cache.isLoaded(dbGetType(), 2)==false) {
            
            // INDEX_ is read in the same query, and no type column is named, so every row becomes
            // the same class.
            List<String> dbLoadAttributesIndexedArrayElement = Arrays.asList(new String[]{"INDEX_"});
            
            PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayElementMapping_dbLoadIndexedArrayElement");
               
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ClientServerArrayElementMapping_dbLoadIndexedArrayElement",
                     accessor.createSelectRow("SYS_IndexedArrayElement", "ID", null, "IndexedArrayElement_ClientServerArrayElementMapping_ID", 
                      dbLoadAttributesIndexedArrayElement.toArray(new String[dbLoadAttributesIndexedArrayElement.size()])));
               }
                  
               List<Pair<Long, IIndexedArrayElement>> referencedIds = new ArrayList<Pair<Long, IIndexedArrayElement>>();
               // Pairs hold the owning entity ID taken from the child's link column, then the
               // indexed element.
               IndexedArrayElement.dbClassLoadIndexedArrayElement(m_tresosDB, query, dbLoadAttributesIndexedArrayElement, recurse, referencedIds);
               
               m_indexedArrayElement = null;        
                                 
               boolean isDbClassLoadClientServerArrayElementMapping = false;
                    
               for (Pair<Long, IIndexedArrayElement> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                   
                  IClientServerArrayElementMapping other = (IClientServerArrayElementMapping) cache.getEntity(dbGetType(), id);
                  // An owner not yet cached triggers one load of the whole table, at most once per
                  // call.
                  if( other == null  && !isDbClassLoadClientServerArrayElementMapping) {
                     dbClassLoadClientServerArrayElementMapping(m_tresosDB, false);
                     isDbClassLoadClientServerArrayElementMapping = true;
                     other = (IClientServerArrayElementMapping) cache.getEntity(dbGetType(), id);
                  }
                  if( other instanceof ClientServerArrayElementMapping) {
                     ((ClientServerArrayElementMapping)other).m_indexedArrayElement
                        = referencedId.getLast();
                  }
               }
               
               // Marked as loaded even when no rows exist, so the query is not repeated.
               cache.setLoaded(dbGetType(), 2);
                
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
      }
   }
   protected void dbSaveIndexedArrayElement(int ref) throws TresosDBException {
      // Nothing to write when the entity has no row or no indexed element is set.
      if(!dbIsPersistent() || m_indexedArrayElement == null) return;
      dbSetIndexedArrayElement(m_indexedArrayElement, ref);
   }
   // Containment Aggregation: ClientServerArrayTypeMapping -> ClientServerArrayElementMapping
   protected void setClientServerArrayTypeMapping_(IClientServerArrayTypeMapping clientServerArrayTypeMapping) {
      // TresosDBException passes through without a throws clause because it is unchecked.
      setClientServerArrayTypeMapping(clientServerArrayTypeMapping);
   }
   protected ClientServerArrayTypeMapping getClientServerArrayTypeMapping_() {
      dbLoadClientServerArrayTypeMapping(false);
      return (ClientServerArrayTypeMapping) m_clientServerArrayTypeMapping;
   }   
   @Override
   public void setClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping) throws TresosDBException {
      // The stored parent is loaded first so that identity comparison sees the current value.
      dbLoadClientServerArrayTypeMapping(false);
      if(m_clientServerArrayTypeMapping == clientServerArrayTypeMapping) 
         return;
      checkSetClientServerArrayTypeMapping(clientServerArrayTypeMapping);
      // Unlike the contained children, the parent is changed from this side, and the parent's
      // element list is updated from here.
      nonRecursiveSetClientServerArrayTypeMapping(clientServerArrayTypeMapping);
   }
   public void nonRecursiveSetClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping) throws TresosDBException {
      dbLoadClientServerArrayTypeMapping(false);
      if(m_clientServerArrayTypeMapping == clientServerArrayTypeMapping) 
         return;
      // The entity is removed from the old parent's element list before it is attached elsewhere.
      IClientServerArrayTypeMapping old = m_clientServerArrayTypeMapping;
      if(old instanceof ClientServerArrayTypeMapping)
         ((ClientServerArrayTypeMapping)old).nonRecursiveRemoveArrayElementMapping(this);
      if(clientServerArrayTypeMapping == null) {
         // The field is cleared before dbUnset, which calls dbDelete; dbDelete's own unset of the
         // parent then finds no change and returns, so the recursion stops.
         m_clientServerArrayTypeMapping = null;
         dbUnsetClientServerArrayTypeMapping(old);
         // Detaching from the parent deletes the row and leaves the entity and its children
         // without a database.
         dbSetTresosDB(null); 
      } 
      // For null this leaves the field null; for a new parent it stores it before the parent's
      // list is updated.
      m_clientServerArrayTypeMapping = clientServerArrayTypeMapping;
      if(m_clientServerArrayTypeMapping  != null) {

         if(m_clientServerArrayTypeMapping instanceof ClientServerArrayTypeMapping) {
            ((ClientServerArrayTypeMapping)m_clientServerArrayTypeMapping).nonRecursiveAddArrayElementMapping(this);
         }
         // The entity, and through dbSetTresosDB its contained children, join the parent's
         // database.
         dbSetTresosDB(m_clientServerArrayTypeMapping.dbGetTresosDB());
         dbSetClientServerArrayTypeMapping(m_clientServerArrayTypeMapping);
      }
   }
   private void checkSetClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping) throws TresosDBException {
      if (clientServerArrayTypeMapping == null)
         return;
      // An entity in a database without a parent is a root, and a root cannot be given a parent.
      if (dbGetTresosDB() != null && !modelHasParent()) { // Move to another parent  
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      // Both sides in different databases is refused; one side unsaved is allowed.
      if (dbGetTresosDB() != null &&  clientServerArrayTypeMapping.dbGetTresosDB() != null && dbGetTresosDB() != clientServerArrayTypeMapping.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }
   protected void unsetAllClientServerArrayTypeMapping() throws TresosDBException {
      // Detaching from the parent deletes the row when it exists, as
      // nonRecursiveSetClientServerArrayTypeMapping shows.
      setClientServerArrayTypeMapping(null);      
   }
   @Override
   public IClientServerArrayTypeMapping getClientServerArrayTypeMapping() throws TresosDBException {
      dbLoadClientServerArrayTypeMapping(false);
      return m_clientServerArrayTypeMapping;
   }
   @Override
   public boolean isClientServerArrayTypeMappingValid() throws TresosDBException {
      // Goes through the getter, so the parent is loaded before the check.
      return getClientServerArrayTypeMapping() != null;
   }
   @Override
   public boolean isClientServerArrayTypeMappingOptional() {
      return true;
   }
   private void dbSetClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping) throws TresosDBException {
      dbSetClientServerArrayTypeMapping(clientServerArrayTypeMapping, DB_SAVE_BOTH);
   }
   private void dbSetClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping, int ref) throws TresosDBException {
   }   
   private void dbUnsetClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping) throws TresosDBException {
      // Removing the parent deletes this entity's row, which is why dbDelete checks persistence
      // again after detaching.
      dbDelete();
   }   
   protected void dbLoadClientServerArrayTypeMapping(boolean recurse) {
      if(!dbIsPersistent()) return;

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();   
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
         
      synchronized (accessor) {
         
         // Slot 3 in the cache records that parents were loaded for all instances of this class.
         if( recurse || cache.isLoaded(dbGetType(), 3)==false) {
            
            List<String> dbLoadAttributesClientServerArrayTypeMapping = Arrays.asList(new String[]{});
            
            PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayElementMapping_dbLoadClientServerArrayTypeMapping");
               
            try {
               if (query == null) {
                  // The join pairs each parent row with the rows of this table whose parent column
                  // holds its ID, carrying the child row's ID for the pairing.
                  query = accessor.createPreparedStatement("ClientServerArrayElementMapping_dbLoadClientServerArrayTypeMapping",
                     accessor.createSelectIdsFromJoin("SYS_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type", "SYS_ClientServerArrayElementMapping", "ID", "ClientServerArrayElementMapping_ClientServerArrayTypeMapping_ID", 
                      dbLoadAttributesClientServerArrayTypeMapping.toArray(new String[dbLoadAttributesClientServerArrayTypeMapping.size()])));
               }
                  
               List<Pair<Long, IClientServerArrayTypeMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerArrayTypeMapping>>();
               // Pairs hold the ID of the element that refers to the parent, then the parent
               // instance.
               ClientServerArrayTypeMapping.dbClassLoadClientServerArrayTypeMapping(m_tresosDB, query, dbLoadAttributesClientServerArrayTypeMapping, recurse, referencedIds);
               
               m_clientServerArrayTypeMapping = null;        
                                 
               boolean isDbClassLoadClientServerArrayElementMapping = false;
                    
               for (Pair<Long, IClientServerArrayTypeMapping> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                   
                  IClientServerArrayElementMapping other = (IClientServerArrayElementMapping) cache.getEntity(dbGetType(), id);
                  // An element not yet cached triggers one load of the whole table, at most once
                  // per call.
                  if( other == null  && !isDbClassLoadClientServerArrayElementMapping) {
                     dbClassLoadClientServerArrayElementMapping(m_tresosDB, false);
                     isDbClassLoadClientServerArrayElementMapping = true;
                     other = (IClientServerArrayElementMapping) cache.getEntity(dbGetType(), id);
                  }
                  if( other instanceof ClientServerArrayElementMapping) {
                     ((ClientServerArrayElementMapping)other).m_clientServerArrayTypeMapping
                        = referencedId.getLast();
                  }
               }
               
               // Marked as loaded even when no rows exist, so the query is not repeated.
               cache.setLoaded(dbGetType(), 3);
                
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
      }
   }
   protected void dbSaveClientServerArrayTypeMapping(int ref) throws TresosDBException {
      // Nothing to write when the entity has no row or no parent is set.
      if(!dbIsPersistent() || m_clientServerArrayTypeMapping == null) return;
      dbSetClientServerArrayTypeMapping(m_clientServerArrayTypeMapping, ref);
   }

   /**
    * Returns a fixed list of nine interface types.
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(new Class[]{IARPackage.class,IAUTOSAR.class,IClientServerArrayElementMapping.class,IClientServerArrayTypeMapping.class,IClientServerRecordElementMapping.class,IClientServerRecordTypeMapping.class,IClientServerToSignalGroupMapping.class,ISystem.class,ISystemMapping.class});
   }

   //// IModelEntity /////
   @Override
   public IClassEntity modelGetParent() {
      IClassEntity parent;
      // The array type mapping is the only parent; reading it through the getter may run the
      // parent load query.
      parent = (IClassEntity) getClientServerArrayTypeMapping();
      if( parent != null ) return parent;
      return null;
   }
   
   /**
    * Runs modelGetParent, so it can trigger the same lazy load.
    */
   public boolean modelHasParent() { return modelGetParent() != null; }

   @Override
   public IClassEntity newInstance() { return new ClientServerArrayElementMapping(); }

   @Override
   public String modelGetName(IClassEntity entity) {
      // Matching is by identity against the current children, so an equal but different object
      // gets null, as does any entity that is not a child.
      if (entity instanceof IClientServerCompositeTypeMapping && getComplexTypeMapping() == entity) return "complexTypeMapping"; 
      if (entity instanceof IIndexedArrayElement && getIndexedArrayElement() == entity) return "indexedArrayElement"; 
      return null;
   }

   public boolean modelAcceptsChilds() { return true; }

   /**
    * Shared by all instances and built on first use; later calls return the same unmodifiable
    * list.
    */
   private static List<String> s_modelChildNames = null;
    
   @Override
   public List<String> modelGetChildNames() {
       if(s_modelChildNames == null) {
          ArrayList<String> modelChildNames = new ArrayList<String>();
          modelChildNames.add("complexTypeMapping");
          modelChildNames.add("indexedArrayElement");
          s_modelChildNames = Collections.unmodifiableList(modelChildNames);
       }
       return s_modelChildNames;
   }

   @Override
   public List<IClassEntity> modelGetChilds() {
      // Returns between zero and two entities, the composite child before the indexed element, and
      // skips any that is null.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      IClassEntity complexTypeMapping = (IClassEntity) getComplexTypeMapping();
      if(complexTypeMapping != null) results.add(complexTypeMapping);
      
      IClassEntity indexedArrayElement = (IClassEntity) getIndexedArrayElement();
      if(indexedArrayElement != null) results.add(indexedArrayElement);
      
      return results;
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Each known name returns a list of at most one entity; an unknown name throws.
      switch(name) {
      case "complexTypeMapping":
         IClassEntity complexTypeMapping = (IClassEntity) getComplexTypeMapping();
         if(complexTypeMapping != null) results.add(complexTypeMapping);
         break;
      case "indexedArrayElement":
         IClassEntity indexedArrayElement = (IClassEntity) getIndexedArrayElement();
         if(indexedArrayElement != null) results.add(indexedArrayElement);
         break;
      default:
         // Only the two names above are children; references and attributes use separate methods.
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return results;
   }

   @Override
   public void modelAddChild(String name, IClassEntity child) {
      // The child's type is checked first, then the usual setter applies its own checks and
      // database writes.
      switch(name) {
      case "complexTypeMapping":
         if(!(child instanceof IClientServerCompositeTypeMapping)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IClientServerCompositeTypeMapping.class.getSimpleName());
         setComplexTypeMapping((IClientServerCompositeTypeMapping) child);
         break;
      case "indexedArrayElement":
         if(!(child instanceof IIndexedArrayElement)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIndexedArrayElement.class.getSimpleName());
         setIndexedArrayElement((IIndexedArrayElement) child);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      // The child argument is only type-checked; whichever child is currently in that slot is
      // removed.
      switch(name) {
      case "complexTypeMapping":
         if(!(child instanceof IClientServerCompositeTypeMapping)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IClientServerCompositeTypeMapping.class.getSimpleName());
         setComplexTypeMapping(null);
         break;
      case "indexedArrayElement":
         if(!(child instanceof IIndexedArrayElement)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIndexedArrayElement.class.getSimpleName());
         setIndexedArrayElement(null);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueChild(String name) {
      // Both children are single-valued, so a second add replaces the first.
      switch(name) {
      case "complexTypeMapping":
         return true;
      case "indexedArrayElement":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch(name) {
      case "complexTypeMapping":
         return false;
      case "indexedArrayElement":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name) {
      switch(name) {
      case "complexTypeMapping":
         return false;
      case "indexedArrayElement":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Always throws, as neither child slot is ordered.
    */
   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
      switch(name) {
      case "complexTypeMapping":
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "indexedArrayElement":
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Shared by all instances and built on first use by modelGetReferenceNames.
    */
   private static List<String> s_modelReferenceNames = null;
   
   /**
    * Returns the interface type each child slot accepts, matching the checks in modelAddChild.
    */
   public Class<?> modelGetChildType(String name) {
      switch(name) {
      case "complexTypeMapping":
         return IClientServerCompositeTypeMapping.class;
      case "indexedArrayElement":
         return IIndexedArrayElement.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public List<String> modelGetReferenceNames() {
      // Built once and then reused; signal is the only reference name.
      if(s_modelReferenceNames == null) {
         ArrayList<String> modelReferenceNames = new ArrayList<String>();
         modelReferenceNames.add("signal");
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   public List<IClassEntity> modelGetReferences() {
      // Returns at most one entity, the signal, after stale references have been dropped by
      // getSignal.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      if(getSignal() != null) results.add((IClassEntity) getSignal());
      
      return results;
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Only signal is a known reference; any other name throws.
      switch(name) {
      case "signal":
         if(getSignal() != null) results.add((IClassEntity) getSignal());
         return results;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      // The signal reference is reported as not splitable.
      switch(name) {
      case "signal":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      // Reports true for the signal reference.
      switch(name) {
      case "signal":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(String name) {
      // The signal reference is single-valued, so it has no order.
      switch(name) {
      case "signal":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Always throws, as the only reference is not ordered.
    */
   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
      switch(name) {
      case "signal":
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

      @Override
   public void modelAddReference(String name, IClassEntity ref) {
      // The reference's type is checked first; setSignal then checks its database and writes the
      // column.
      switch(name) {
      case "signal":
         if(!(ref instanceof ISystemSignal)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
         setSignal((ISystemSignal) ref);
         return;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      // The ref argument is only type-checked; whatever signal is set is cleared.
      switch(name) {
      case "signal":
         if(!(ref instanceof ISystemSignal)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
         setSignal(null);
         return;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueReference(String name) {
      // Signal holds one value, so a second add replaces the first.
      switch(name) {
      case "signal":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   /**
    * Returns the interface type the signal reference accepts, matching the check in
    * modelAddReference.
    */
   public Class<?> modelGetReferenceType(String name) {
      switch(name) {
      case "signal":
         return ISystemSignal.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
      @Override
   public List<String> modelGetAttributeNames() { 
      // This type has no plain attributes, so every attribute method below either returns empty or
      // throws.
      return Collections.emptyList();
   }
   
      @Override
   public List<Object> modelGetAttribute(String name) {
      // Always throws, as no attribute names exist.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
   }
   
   public List<Object> modelGetAttributes() {
      // A new, empty list is returned on each call.
      List<Object> results = new LinkedList<Object>();
      
      return results;
   }
   
      @Override
   public void modelAddAttribute(String name, Object value) {
      // The switch has only a default branch, so every name throws.
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public void modelRemoveAttribute(String name, Object value) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
      
   public Class<?> modelGetAttributeType(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Only an AbstractVerifier can check this type; it verifies this entity before any children.
      if(verifier instanceof AbstractVerifier) {
         ((AbstractVerifier)verifier).verifyClientServerArrayElementMapping(this, status);
         if(recursive) {
            // The recursive pass visits the two contained children, not the signal or the parent.
            if(getComplexTypeMapping() != null)
               getComplexTypeMapping().verify(verifier, true, status);
            if(getIndexedArrayElement() != null)
               getIndexedArrayElement().verify(verifier, true, status);
         }
      } else if (verifier == null) {
         // Without a verifier, a missing-verifier status is added; any other verifier type adds an
         // incompatible-verifier status, and both need a non-null status.
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ClientServerArrayElementMapping.class.getName()));
      } else if(status != null)
         status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), ClientServerArrayElementMapping.class.getName()));
   } // verify

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and this entity's registry name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
            this.dbGetFactory().getModelType(), "ClientServerArrayElementMapping");
   }
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
   {
      // Same lookup as above, narrowed to one attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinition(
            this.dbGetFactory().getModelType(), "ClientServerArrayElementMapping", attributeName );
   }
}
