/*
 * Persists one client-ID mapping entity as a row of SYS_ClientIdMapping and lets callers navigate
 * it. The entity links to a system signal through a reference column and to a
 * client-server-to-signal-group mapping, which is its only parent. Static class-load methods turn
 * result-set rows into objects through the shared PersistentEntityCache, reusing the cached object
 * for an id when one exists. Reference getters and setters first run a bulk load that fills the
 * reference on every cached instance and marks the type as loaded. Saving inserts the row and then
 * writes the signal column; deleting clears both references first, and clearing the parent deletes
 * the entity itself. The generic model accessors expose systemSignal as the single reference and
 * report no children and no attributes.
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
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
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
 * The code treats a negative m_dbId, or a null m_tresosDB, as a detached object; the guards in
 * dbLoad, dbSave, dbDelete and the reference helpers all branch on that state.
 */
public class ClientIdMapping extends AbstractARObject implements IPersistentEntity, IClientIdMapping,  IConstants, IModelElementNames
{
//--- Ctor/Dtor ---

   public ClientIdMapping()
   {
   }

   @Override
   public Class<? extends IEntity> getClassType()
   {
      return IClientIdMapping.class;
   }

   /**
    * The implementation class, not the public interface from getClassType, is the key the load
    * methods use for cached instances and for the per-reference loaded flags in the
    * PersistentEntityCache.
    */
   @Override
   public Class<?> dbGetType() {
      return ClientIdMapping.class;
   }

   //used by dbClassLoad to preinitialize the object
   @Deprecated
   public ClientIdMapping(TresosDB tresosDB, long id)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      // Both fields must be set before dbLoad, which throws when the id is negative or the
      // TresosDB is null.
      dbLoad();
   }

   //used by dbClassLoad to preinitialize the object
   @Deprecated
   public ClientIdMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      // dbLoad reads no columns from result; with a row at hand it only resets the custom
      // attributes, as the id-only constructor does.
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Identity comparison: passing the TresosDB this object already holds skips the superclass
      // handling entirely.
      if(m_tresosDB == tresosDB)
         return;

      super.dbSetTresosDB(tresosDB);

   }

//--- Class loading ---

   public static LinkedHashSet<IClientIdMapping> dbClassLoadClientIdMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The select-all statement is built once and kept in the accessor under a fixed key, so
      // later calls reuse it instead of preparing it again.
      PreparedStatement selectIds = accessor.getPreparedStatement("ClientIdMapping_selectIds");
      if(selectIds == null)
      {
         PreparedStatement select = accessor.createSelectIds("SYS_ClientIdMapping", "ID",
                                                  null,  null);
         selectIds = accessor.createPreparedStatement("ClientIdMapping_selectIds", select);
      }
      // No attributes are preloaded, and the loader pairs no referring ids.
      return dbClassLoadClientIdMapping(tresosDB, selectIds, null, recurse);
   }

   public static IClientIdMapping dbClassLoadClientIdMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Unlike the select-all variant, this statement is built on every call; the id binds to its
      // first parameter.
      PreparedStatement selectString = accessor.createSelectRowById("SYS_ClientIdMapping", "ID",
                                                         null,  null);
      PreparedStatement selectClassById = accessor.createPreparedStatement("ClientIdMapping_selectClassById", selectString);
      try {
         selectClassById.setLong(1, id);
      }
      catch(SQLException e) {
         // A binding failure is queued on the TresosDB and yields null rather than an exception,
         // so callers must check the error queue.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IClientIdMapping> loadedClasses = dbClassLoadClientIdMapping(tresosDB, selectClassById,  null, recurse);
      // Only the first loaded object is returned; an empty set, for example for an id with no row,
      // gives null.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }

   public static LinkedHashSet<IClientIdMapping> dbClassLoadClientIdMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      // Delegates with no list for referring ids.
      return dbClassLoadClientIdMapping(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Loads an instance of ClientIdMapping and all its subclasses
    *
    * @param tresosDB the database connection to be used
    * @param statement the statement to load one object
    * @param attributes attributes to preload
    * @param recurse if true referenced sub elements will be loaded recursively
    * @param referingIds if set then referingIds is filled with an element containing the id of
    *           the row selected by statement and the created object
    * @return a set containing the loaded objects
    */
   public static LinkedHashSet<IClientIdMapping> dbClassLoadClientIdMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IClientIdMapping>> referingIds)
   {
      // The set keeps result-set order, and a cached object returned for two rows appears only
      // once.
      LinkedHashSet<IClientIdMapping> classes = new LinkedHashSet<IClientIdMapping>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The accessor is the lock for every query and cache update in this class; the whole
         // result set is read while it is held.
         synchronized(accessor)
         {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            }
            catch(TresosDBException e)
            {
               // Query failures are queued, not thrown, so the caller receives an empty set.
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
               return classes;
            }

            if(result == null)
               return classes;

            // When referring ids are wanted, the last column of each row is read as the id of the
            // row that references the loaded object; for example, with three columns
            // result.getLong(3) is paired with the object. -1 marks that it is not needed.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

            while(result.next())
            {
               IClientIdMapping o = dbClassLoadCreateClassClientIdMapping(tresosDB, result, attributes);
               // A row whose creation failed yields null and is skipped, so the set can be shorter
               // than the result.
               if(o == null)
                  continue;
               classes.add(o);

               if(referingIds != null)
                  referingIds.add( new Pair<Long, IClientIdMapping>(result.getLong(columns), o));
            }
            result.close();
         }
         // Referenced elements are loaded for each object only after the lock block has ended.
         if(recurse)
         {
            for(IClientIdMapping o : classes)
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      }
      catch(SQLException e) {
         // An SQLException while reading rows returns the objects collected before the failure.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
         return classes;
      }
   }


   /**
    * Returns the ClientIdMapping denoted by the current row of the result set (result),
    * taken from the cache or newly created
    * @return the cached or new ClientIdMapping, or null on an SQL error
    */
   private static IClientIdMapping dbClassLoadCreateClassClientIdMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try
      {

         // already in db
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();;
         // The cache lookup by implementation class and id returns the object already in memory,
         // so repeated loads hand back the same instance with its in-memory references intact.
         IClientIdMapping o = (IClientIdMapping)accessor.getPersistentEntityCache().getEntity(ClientIdMapping.class, id);;
         if(o == null)
         {
            // Without an attribute list the id-only constructor is used; otherwise the current row
            // is passed along for preloading.
            if(attributes == null)
               o =  new ClientIdMapping(tresosDB, id);
            else
               o = new ClientIdMapping(tresosDB, id, result, attributes);

            // Registering the new object means the next load of this id takes the cached branch
            // above.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
         }
         return o;
      }
      catch( SQLException e)
      {
         // An SQLException is queued and the method falls through to return null.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return null;
   }
//--- Support for DB handling ---

   public boolean dbLoad() throws TresosDBException
   {
      return dbLoad(null, null);
   }

   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // These two precondition checks throw, unlike the SQL error paths, which queue.
      if(m_dbId < 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");

      if(m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");

      DatabaseAccessor accessor =  m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
       {
         // Only the custom attributes are dropped, under the accessor lock; no columns of this
         // table are read, and the method always returns true.
         m_customAttributes = null;
       }

      return true;

       }


   public void dbLoadReferenced() throws TresosDBException
   {

      // Both loads pass recurse false, so each bulk query runs only if the cache has not yet
      // marked that reference as loaded for this type.
      dbLoadSystemSignal(false);
      dbLoadClientServerToSignalGroupMapping(false);
   }


   public void dbSave() throws TresosDBException
   {
      // Calls on a detached entity do nothing; 0x3 is the same refs value the one-argument
      // overload passes.
      if(m_tresosDB != null && m_dbId >= 0)
         dbSave(null, 0x3);
   }


   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, 0x3);
   }


   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // Returns at once while m_dbLoop is set on this object.
      if (m_dbLoop)
         return;

      // An entity that is already persistent in one TresosDB cannot be saved into another; a null
      // argument means the current one.
      if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
      // refs must share at least one bit with DB_SAVE_BOTH; for example, 0 is rejected.
      if((refs & DB_SAVE_BOTH )== 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");

      // Passing a TresosDB for an entity that is already persistent only acts when associations
      // alone are requested; any other refs value returns here.
      if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
         return;

      // From here on tresosDB and m_tresosDB are the same object; a detached entity adopts the
      // given database.
      if(tresosDB == null)
         tresosDB = m_tresosDB;
      else
         m_tresosDB = tresosDB;

      IEntity parentEntity = (IEntity) modelGetParent();
      // The parent must already be saved in the same database, so a parent has to be saved before
      // its child.
      if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
         throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Only a transaction opened by this call is committed or rolled back here, so an outer
      // transaction of the caller spans nested saves.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if(!hasTransaction)
            accessor.beginTransaction();

         // The associations-only pass needs an existing row and rewrites both references with 0x2.
         if(refs == DB_SAVE_ASSOCIATIONS)
         {
            if(m_dbId < 0)
               throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
            dbSaveSystemSignal(0x2);
            dbSaveClientServerToSignalGroupMapping(0x2);
         }
         else
         {
            if(m_dbId < 0)
            {
               // The insert statement is cached under a fixed key and names no columns, so the row
               // receives only its generated ID, which queryId reads back right after the one-row
               // update.
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ClientIdMapping_insertSingleAttributes");
               try
               {
                  if(insertSingleAttributes == null)
                  {
                     PreparedStatement insert = accessor.createInsertRow("SYS_ClientIdMapping",  null, new String[]{});
                     insertSingleAttributes =  accessor.createPreparedStatement("ClientIdMapping_insertSingleAttributes", insert);
                  }

                  if(accessor.executeUpdate(insertSingleAttributes) == 1)
                  {
                     m_dbId = accessor.queryId();
                  }
                  else
                  {
                     // A row count other than 1 is queued as an error; returning here skips the
                     // commit, so the finally block rolls back a transaction begun in this call.
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(  "Failed to add " + this.getClass().getSimpleName() + " to database"));
                     return ;
                  }
               }
               catch(TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return ;
               }

               // Custom attributes need the new id, so they are saved only after queryId, and the
               // entity enters the cache only once its row exists.
               dbSaveCustomAttributes();

               accessor.getPersistentEntityCache().addEntity(this);
               // When refs includes the association bit, references assigned while the entity was
               // detached are written now; dbSetSystemSignal skipped them earlier because it acts
               // only on persistent entities.
               if((refs & DB_SAVE_ASSOCIATIONS )!= 0)
               {
                  dbSaveSystemSignal(0x2);
                  dbSaveClientServerToSignalGroupMapping(0x2);
               }

            }

         }
         // Committed only when this call opened the transaction.
         if(!hasTransaction)
             accessor.commitTransaction();
      }
      finally
      {
         // Also reached after a commit; the rollback runs only if a transaction begun here is
         // still open, that is after an exception or an early return.
         if(!hasTransaction)
         {
            if(accessor.hasTransaction())
               accessor.rollbackTransaction();
         }
      }
   }


   @Override
   public void dbDelete() throws TresosDBException
   {
      // Deleting a detached entity does nothing.
      if(!dbIsPersistent())
         return;
      // References are cleared before the row is removed: the signal column is set to NULL, and
      // clearing the parent goes through dbUnsetClientServerToSignalGroupMapping, which re-enters
      // dbDelete.
      unsetAllSystemSignal();
      unsetAllClientServerToSignalGroupMapping();
      // Unsetting the parent may already have deleted this entity.
      if(!dbIsPersistent())
         return;
      // Custom attributes are removed before the row, outside the transaction opened below.
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if(!hasTransaction)
            accessor.beginTransaction();

         try
         {
            // The delete statement is prepared once and reused under a fixed key; this entity's id
            // binds to its only parameter.
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ClientIdMapping_removeSingleAttributes");
            if(removeSingleAttributes == null)
            {
               PreparedStatement update = accessor.deleteRowById("SYS_ClientIdMapping", "ID");
               removeSingleAttributes =  accessor.createPreparedStatement("ClientIdMapping_removeSingleAttributes", update);
             }
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch(TresosDBException  e)
         {
            // A failed delete is queued, yet the commit and the cache and field reset below still
            // run, so the object ends up detached in memory either way.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if(!hasTransaction)
             accessor.commitTransaction();
      }
      catch(SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         if(!hasTransaction)
         {
            if(accessor.hasTransaction())
               accessor.rollbackTransaction();
         }
      }

      // Once the entity is out of the cache, a later load of the same id builds a new object;
      // resetting m_tresosDB and m_dbId makes this instance fail the persistence checks in dbSave
      // and dbLoad.
      accessor.getPersistentEntityCache().removeEntity(this);
 
      m_tresosDB = null;
      m_dbId = -1L;
   }


   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }

//--- Relationship handling ---

   //--- referenced entities ---
   private ISystemSignal	m_systemSignal = null;
   /**
    * Both reference fields are filled by the bulk loaders below; until the matching cache flag is
    * set, a null here can mean either unset or not yet loaded.
    */
   private IClientServerToSignalGroupMapping	m_clientServerToSignalGroupMapping = null;

   protected void setSystemSignal_(ISystemSignal systemSignal)
   {
      setSystemSignal(systemSignal);
   }
   /**
    * Runs the same load and stale-reference check as getSystemSignal and returns the result as the
    * implementation type.
    */
   protected SystemSignal getSystemSignal_()
   {
      dbLoadSystemSignal(false);
      checkSystemSignal();
      return (SystemSignal) m_systemSignal;
   }

   public void setSystemSignal(ISystemSignal systemSignal) throws TresosDBException
   {
      // Loading first makes the equality test compare against the stored value rather than an
      // unloaded null, so setting the current signal again writes nothing.
      dbLoadSystemSignal(false);
      if(m_systemSignal == systemSignal)
         return;

      checkSetSystemSignal(systemSignal);


      // The old column value is cleared before the new one is written; dbSetSystemSignal writes
      // only while m_dbIsSetSystemSignal is false, and dbUnsetSystemSignal is what resets that
      // flag.
      if(m_systemSignal != null)
         dbUnsetSystemSignal(m_systemSignal);

      m_systemSignal = systemSignal;

      if( m_systemSignal != null)
         dbSetSystemSignal(m_systemSignal);

   }
   private void checkSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException
   {
      // Null is always accepted, as is a signal or an entity that belongs to no database; only two
      // different databases are rejected.
      if(systemSignal == null)
         return;
      if(dbGetTresosDB() != null && systemSignal.dbGetTresosDB() != null && dbGetTresosDB() != systemSignal.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
   }

   protected  void unsetAllSystemSignal() throws TresosDBException
   {
      setSystemSignal(null);
   }
   public ISystemSignal getSystemSignal() throws TresosDBException
   {
      dbLoadSystemSignal(false);
      // A reference to a signal that is no longer persistent is dropped before it is returned.
      checkSystemSignal();
      return m_systemSignal;
   }
   public boolean isSystemSignalValid() throws TresosDBException
   {
      dbLoadSystemSignal(false);
      checkSystemSignal();
      return m_systemSignal != null;
   }

   public boolean isSystemSignalOptional()
   {
      return true;
   }

   private void checkSystemSignal() throws TresosDBException
   {
      // A persistent entity drops a reference whose target is no longer persistent, for example a
      // deleted signal, through the full setSystemSignal(null) path, which writes NULL to the
      // column when it was set.
      if(dbIsPersistent() && m_systemSignal != null && !m_systemSignal.dbIsPersistent())
         setSystemSignal(null);
   }

   private void dbSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException
   {
      // 0x3 is the same refs value used by dbSave.
      dbSetSystemSignal(systemSignal, 0x3);
   }

   /**
    * True while the ClientIdMapping_SystemSignal_ID column is known to hold the current signal's
    * id, either because dbSetSystemSignal wrote it or because dbLoadSystemSignal read it.
    */
   private boolean m_dbIsSetSystemSignal = false;
   private void dbSetSystemSignal(ISystemSignal systemSignal, int ref) throws TresosDBException
   {
      // Detached entities keep the reference only in memory; dbSaveSystemSignal writes it once the
      // row exists.
      if(dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor)
          {	
   	  	// Referencing a signal that has not been saved throws instead of queueing, since the
   	  	// column needs the signal's id.
   	  	if(!systemSignal.dbIsPersistent())
            		throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientIdMapping", "systemSignal", getNearestIdentifiableAsPath(), "ISystemSignal"));
  	  	
	   // Once written, the column is not written again until dbUnsetSystemSignal clears the flag.
	   if(!m_dbIsSetSystemSignal)
         {
            long otherId = systemSignal.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement("ClientIdMapping_dbSetSystemSignal");
            try
            {
               if(query == null)
               {
                  // The update sets ClientIdMapping_SystemSignal_ID on the row whose ID matches:
                  // parameter 1 is the signal id, parameter 2 this entity's id.
                  // dbUnsetSystemSignal reuses the same cached statement.
                  PreparedStatement update = accessor.createUpdateRow("SYS_ClientIdMapping", "ID", null, new String[]{"ClientIdMapping_SystemSignal_ID"});
                  query = accessor.createPreparedStatement("ClientIdMapping_dbSetSystemSignal", update);
               }
               query.setLong(1, otherId);
               query.setLong(2, m_dbId);

               dbExecuteUpdate(query);
               // The flag is set only after a successful update; on failure the error is queued
               // and the flag stays false, so a later save tries again.
               m_dbIsSetSystemSignal = true;
            }
            catch( SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
             catch( TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
         }
      }
   }
   private void dbUnsetSystemSignal(ISystemSignal systemSignal)
   {
      // Nothing is written unless the entity is persistent and the column is known to hold a
      // value.
      if(dbIsPersistent() && m_dbIsSetSystemSignal)
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor)
          {
            PreparedStatement query = accessor.getPreparedStatement("ClientIdMapping_dbSetSystemSignal");
            try
            {
               if(query == null)
               {
                  PreparedStatement update = accessor.createUpdateRow("SYS_ClientIdMapping", "ID", null, new String[]{"ClientIdMapping_SystemSignal_ID"});
                  query = accessor.createPreparedStatement("ClientIdMapping_dbSetSystemSignal", update);
               }
               // Same statement as dbSetSystemSignal, with SQL NULL bound as the signal id.
               query.setNull(1, Types.INTEGER);
               query.setLong(2, m_dbId);

               dbExecuteUpdate(query);
            }
            catch( SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
             catch( TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }

      // Cleared even for a detached entity, so the first dbSetSystemSignal after saving writes the
      // column.
      m_dbIsSetSystemSignal = false;

   }

   protected void dbLoadSystemSignal(boolean recurse)
   {
      if(dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized(accessor)
         {
            // The query covers every ClientIdMapping row at once; flag 0x0 marks this reference as
            // loaded for the whole type, so later calls with recurse false skip it, while recurse
            // true always reloads.
            if(recurse || !cache.isLoaded(dbGetType(), 0x0))
            {

	           // Signal columns preloaded together with the join.
	           List<String> dbLoadAttributesSystemSignal = Arrays.asList("category", "shortName", "uuid", "length");

               PreparedStatement query = accessor.getPreparedStatement("ClientIdMapping_dbLoadSystemSignal");
               try
               {
                  if(query == null)
                  {
                     List<String> attributes =  dbLoadAttributesSystemSignal;

                     // Joins SYS_AbstractSignal to SYS_ClientIdMapping through
                     // ClientIdMapping_SystemSignal_ID; each loaded signal is paired with the id
                     // of the ClientIdMapping row that references it.
                     PreparedStatement select = accessor.createSelectIdsFromJoin("SYS_AbstractSignal", "ID",
                                                                      "AbstractSignal_Type", "SYS_ClientIdMapping", "ID",
                                                                      "ClientIdMapping_SystemSignal_ID",
                                             			      attributes.toArray(new String[attributes.size()]));
                     query =  accessor.createPreparedStatement("ClientIdMapping_dbLoadSystemSignal", select);
                  }
                  
                  // Handle the referenced ids
                  List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<Pair<Long,ISystemSignal>>();

                  //noinspection unchecked
                  SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query,  dbLoadAttributesSystemSignal, recurse, referencedIds);
                  // This instance's field is reset first; if no row references this entity, it
                  // stays null.
                  m_systemSignal = null;
                  // The full class load runs at most once per pass, the first time a referring id
                  // is missing from the cache; for example, with ids 5 and 7 and only 5 cached, id
                  // 7 triggers one load of all rows, and a further missing id 9 is not retried.
                  boolean isDbClassLoadClientIdMapping = false;
                  for(Pair<Long, ISystemSignal> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst();
                     IClientIdMapping other = (IClientIdMapping) cache.getEntity(dbGetType(), id);
                     if(other == null &&  !isDbClassLoadClientIdMapping)
                     {
                        dbClassLoadClientIdMapping(m_tresosDB, false);
                        isDbClassLoadClientIdMapping = true;
                        other = (IClientIdMapping) cache.getEntity(dbGetType(), id);
                     }
                     // The value goes to whichever instance the row names, not only to this one,
                     // and the written flag is set because the column already holds that id.
                     if(other instanceof ClientIdMapping)
                     {
                        ((ClientIdMapping)other).m_systemSignal = referencedId.getLast();
                        ((ClientIdMapping)other).m_dbIsSetSystemSignal = true;
                     }
                  }
                  // A TresosDBException thrown inside this block skips setLoaded, so the next
                  // access tries again.
                  cache.setLoaded(dbGetType(), 0x0);					  
               }
               catch( TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               }
            }
         }
      }
   }

   protected void dbSaveSystemSignal(int ref) throws  TresosDBException	{
      // Writes the in-memory signal for a persistent entity; ref is passed through unchanged.
      if(dbIsPersistent() && m_systemSignal != null)
      {
         dbSetSystemSignal(m_systemSignal, ref);
      }
   }

   protected void setClientServerToSignalGroupMapping_(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
   {
      setClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
   }
   protected ClientServerToSignalGroupMapping getClientServerToSignalGroupMapping_()
   {
      dbLoadClientServerToSignalGroupMapping(false);
      // Loads the parent and returns it as the implementation type; unlike the signal, there is no
      // stale-reference check here.
      return (ClientServerToSignalGroupMapping) m_clientServerToSignalGroupMapping;
   }

   public void setClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException
   {
      dbLoadClientServerToSignalGroupMapping(false);
      if(m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping)
         return;

      // Validation runs on this path only; nonRecursiveSetClientServerToSignalGroupMapping
      // performs none itself.
      checkSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
      nonRecursiveSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
   }

   /*
    * set the parent non recursively
    */
    
   public void nonRecursiveSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException
   {
      dbLoadClientServerToSignalGroupMapping(false);
      if(m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping)
         return;
      // The old parent is kept so its client-ID link can be cleared and so it can be handed to the
      // unset helper.
      IClientServerToSignalGroupMapping old = m_clientServerToSignalGroupMapping;
      
      // The old parent's client-ID link is cleared through its non-recursive setter.
      if (old instanceof ClientServerToSignalGroupMapping)
      {
         ((ClientServerToSignalGroupMapping)old).nonRecursiveSetClientID(null);
      }

      // Clearing the parent deletes this entity. The field is nulled first, so the nested
      // dbDelete, which calls setClientServerToSignalGroupMapping(null) again, sees an unchanged
      // null parent and returns instead of recursing; the TresosDB is dropped only after that.
      if(clientServerToSignalGroupMapping == null)
      {
         m_clientServerToSignalGroupMapping = null;
         dbUnsetClientServerToSignalGroupMapping(old);
         dbSetTresosDB(null);
      }

      m_clientServerToSignalGroupMapping = clientServerToSignalGroupMapping;
      if(m_clientServerToSignalGroupMapping != null)
      {
         // A parent holds one client ID: any ClientIdMapping already attached to the new parent is
         // detached first, and detaching passes null, which deletes that entity if it is
         // persistent.
         if (m_clientServerToSignalGroupMapping.getClientID() instanceof ClientIdMapping)
         {
            ((ClientIdMapping)m_clientServerToSignalGroupMapping.getClientID()).nonRecursiveSetClientServerToSignalGroupMapping(null);
         }
         if (m_clientServerToSignalGroupMapping instanceof ClientServerToSignalGroupMapping)
         {
            ((ClientServerToSignalGroupMapping)m_clientServerToSignalGroupMapping).nonRecursiveSetClientID(this);
         }
         // The parent's link now points at this, and this entity takes on the parent's TresosDB
         // before the link is recorded.
         dbSetTresosDB(m_clientServerToSignalGroupMapping.dbGetTresosDB());
         dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping);
      }

    }
   private void checkSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException
   {
      if(clientServerToSignalGroupMapping == null)
         return;
      
      // A persistent entity with no parent counts as a root and cannot be given one.
      if(dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");

      // The same cross-database rule as checkSetSystemSignal.
      if(dbGetTresosDB() != null && clientServerToSignalGroupMapping.dbGetTresosDB() != null && dbGetTresosDB() != clientServerToSignalGroupMapping.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
   }

   protected  void unsetAllClientServerToSignalGroupMapping() throws TresosDBException
   {
      setClientServerToSignalGroupMapping(null);
   }
   public IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping() throws TresosDBException
   {
      dbLoadClientServerToSignalGroupMapping(false);
      return m_clientServerToSignalGroupMapping;
   }
   public boolean isClientServerToSignalGroupMappingValid() throws TresosDBException
   {
      dbLoadClientServerToSignalGroupMapping(false);
      
      return m_clientServerToSignalGroupMapping != null;
   }
   public boolean isClientServerToSignalGroupMappingOptional()
   {
      return true;
   }

   private void dbSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException
   {
      dbSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping, 0x3);
   }
   /**
    * The body is empty, so setting or saving the parent issues no update from this class.
    */
   private void dbSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, int ref) throws TresosDBException
   {
   }
   private void dbUnsetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
   {
      // Clearing the parent deletes this entity through dbDelete.
      dbDelete();
   }

   protected void dbLoadClientServerToSignalGroupMapping(boolean recurse) throws TresosDBException
   {
      if(dbIsPersistent())
      {
         DatabaseAccessor accessor =  m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized(accessor)
         {
            // Flag 0x1 marks the parent link as loaded for the whole type, separately from flag
            // 0x0 for the signal.
            if(recurse || !cache.isLoaded(dbGetType(), 0x1))
            {

               // No columns of the parent are preloaded.
               List<String> dbLoadAttributesClientServerToSignalGroupMapping = Arrays.asList();

               

               PreparedStatement query = accessor.getPreparedStatement("ClientIdMapping_dbLoadClientServerToSignalGroupMapping");
               try
               {
                  if(query == null)
                  {
                     List<String> attributes =  dbLoadAttributesClientServerToSignalGroupMapping;

                     // Joins SYS_DataMapping to SYS_ClientIdMapping through
                     // ClientIdMapping_ClientServerToSignalGroupMapping_ID.
                     PreparedStatement select = accessor.createSelectIdsFromJoin("SYS_DataMapping", "ID",
                                                                      "DataMapping_Type", "SYS_ClientIdMapping", "ID",
                                                                      "ClientIdMapping_ClientServerToSignalGroupMapping_ID",
                                             			      attributes.toArray(new String[attributes.size()]));
                     query =  accessor.createPreparedStatement("ClientIdMapping_dbLoadClientServerToSignalGroupMapping", select);
                  }
                  
                  // Handle the referenced ids
                  List<Pair<Long, IClientServerToSignalGroupMapping>> referencedIds = new ArrayList<Pair<Long,IClientServerToSignalGroupMapping>>();

                  //noinspection unchecked
                  ClientServerToSignalGroupMapping.dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, query,  dbLoadAttributesClientServerToSignalGroupMapping, recurse, referencedIds);
                  m_clientServerToSignalGroupMapping = null;
                  // Same one-time full class load fallback as in dbLoadSystemSignal; this link has
                  // no written flag to set.
                  boolean isDbClassLoadClientIdMapping = false;
                  for(Pair<Long, IClientServerToSignalGroupMapping> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst();
                     IClientIdMapping other = (IClientIdMapping) cache.getEntity(dbGetType(), id);
                     if(other == null &&  !isDbClassLoadClientIdMapping)
                     {
                        dbClassLoadClientIdMapping(m_tresosDB, false);
                        isDbClassLoadClientIdMapping = true;
                        other = (IClientIdMapping) cache.getEntity(dbGetType(), id);
                     }
                     if(other instanceof ClientIdMapping)
                     {
                        ((ClientIdMapping)other).m_clientServerToSignalGroupMapping = referencedId.getLast();
                     }
                  }
                  cache.setLoaded(dbGetType(), 0x1);					  
               }
               catch( TresosDBException e)
               {
                  // A TresosDBException skips setLoaded, so the next access reloads.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   protected void dbSaveClientServerToSignalGroupMapping(int ref) throws  TresosDBException	{
      if(dbIsPersistent() && m_clientServerToSignalGroupMapping != null)
      {
         dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping, ref);
      }
   }

   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // Static list of the entity types this class declares as possible parents.
      return Arrays.asList(
         IARPackage.class, IAUTOSAR.class, 
         IClientServerToSignalGroupMapping.class, 
         ISystem.class,
         ISystemMapping.class
		);
   }


   @Override
   public IClassEntity modelGetParent()
   {
      // Only the client-server-to-signal-group mapping is consulted, which may trigger its bulk
      // load; without it the entity has no parent, and modelHasParent, which
      // checkSetClientServerToSignalGroupMapping uses for the root test, returns false.
      IClassEntity parent = (IClassEntity) getClientServerToSignalGroupMapping();
      if(parent != null )
         return parent;

      return null;
   }

   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }

   @Override
   public IClassEntity newInstance()
   {
      // Built by the no-argument constructor and not loaded from any database.
      return new ClientIdMapping();
   }

   @Override
   public String modelGetName(IClassEntity entity)
   {
      // Returns null for every entity argument.
      return null;
   }

//--- For containments ---
   
   public boolean modelAcceptsChilds()
   {
      // No containments, so every child accessor below either returns empty or rejects the name.
      return false;
   }

   @Override
   public List<String> modelGetChildNames()
   {
      return Collections.emptyList();
   }

   @Override
   public List<IClassEntity> modelGetChilds()
   {
      // A new empty mutable list on each call.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      return results;
   }


   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

  
      return results;
   }

   @Override
   public  void modelAddChild(String name, IClassEntity child)
   {
      // With no cases, every non-null name reaches default and throws; a null name throws
      // NullPointerException from the string switch itself.
      switch(name)
      {

         
            default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
      }
   }

   @Override
   public  void modelRemoveChild(String name, IClassEntity child)
   {
      // Rejects every name, like modelAddChild.
      switch(name)
      {

         
            default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      // No child names exist, so this never returns normally.
      switch(name)
      {

         
            default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch(name)
      {

         
            default:
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch(name)
      {

         
            default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
   {
      switch(name)
      {
         
         
            default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

//--- For references ---

   private static List<String> s_modelReferenceNames = null;

   public Class<?> modelGetChildType(String name)
   {
      // Every name is unknown here, because the class has no children.
      switch(name)
      {

         
            default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public List<String> modelGetReferenceNames() {
      // Built on the first call and then returned as the same unmodifiable list; systemSignal is
      // the only reference name.
      if(s_modelReferenceNames == null)
      {
         List<String> modelReferenceNames = Arrays.asList(
            "systemSignal"
         );
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }


   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Each getSystemSignal call repeats the loaded-flag and stale-reference checks; the list
      // holds zero or one element.
      if(getSystemSignal() != null)
         results.add((IClassEntity) getSystemSignal());

      return results;
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch(name)
      {
         // The case ends in a return, so it does not fall through to default.
         case "systemSignal":
            
            if(getSystemSignal() != null)
               results.add((IClassEntity) getSystemSignal());

         
         return results;

         default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch(name)
      {
         
          // A single reference, not split.
          case "systemSignal": return false;
         
         default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch(name)
      {
         
          // Answered true for systemSignal; any other name throws.
          case "systemSignal": return true;
         
         default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch(name)
      {
         
          case "systemSignal": return false;
         
         default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
   {
      switch(name)
      {
         
          // systemSignal is a single unordered reference, so sorting it is refused.
          case "systemSignal":  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference " + name + " is not ordered");

         
         default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch(name)
      {

         
         case "systemSignal":
            // The type is checked before assignment; a null ref fails instanceof and throws.
            if(!(ref instanceof ISystemSignal))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
            setSystemSignal((ISystemSignal) ref);
            return;

         
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch(name)
      {

         
         case "systemSignal":
            if(!(ref instanceof ISystemSignal))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
            // ref only needs the right type; any current signal is cleared whether or not it
            // equals ref.
            setSystemSignal(null);
            return;

         
          default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      switch(name)
      {

         
         case "systemSignal":
           return true;

         
           default:
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public Class<?> modelGetReferenceType(String name)
   {
      switch(name)
      {

         
         case "systemSignal":
           // The interface type, matching the type check in modelAddReference.
           return ISystemSignal.class;

         
           default:
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
//--- For attributes ---
   @Override
   public List<String> modelGetAttributeNames()
   {
      // No plain attributes; every attribute accessor below rejects the name it is given.
      return Collections.emptyList();
   }

   @Override
   public List<Object> modelGetAttribute(String name)
   {
      // Throws for every name, since modelGetAttributeNames is empty.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
   }

   public List<Object> modelGetAttributes()
   {
      // A new empty mutable list on each call.
      List<Object> results = new LinkedList<Object>();
      
      return results;
   }


   @Override
   public  void modelAddAttribute(String name, Object value)
   {
      // Any name reaches default and throws.
      switch(name)
      {
            default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }

   }

   @Override
   public  void modelRemoveAttribute(String name, Object value)
   {
      switch(name)
      {

         
            default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }

   }


   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch(name)
      {
         
            default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }


public Class<?> modelGetAttributeType(String name) {
   switch(name)
   {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
   }
}


   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
 
      // Dispatch is by verifier type: an AbstractVerifier runs the entity checks, while a null
      // verifier or any other type only adds a status entry, and nothing at all when status is
      // null.
      if(verifier instanceof AbstractVerifier)
         ((AbstractVerifier)verifier).verifyClientIdMapping(this, status);
      else if(verifier == null)
      {
         if(status != null)
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.ClientIdMapping"));
      }
      else
      {
         if(status != null)
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.ClientIdMapping"));
      }

   }
@Override
public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
   // Definitions are looked up by the factory's model type together with the entity name.
   return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ClientIdMapping");
}


@Override
public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
   // Same lookup key as getCustomAttributeDefinitions, narrowed to one attribute name.
   return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ClientIdMapping", attributeName);
}

}
