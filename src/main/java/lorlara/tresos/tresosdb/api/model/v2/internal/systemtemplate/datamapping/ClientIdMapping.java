package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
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
 * This class implements the {@link IClientIdMapping}.
 */
public class ClientIdMapping extends AbstractARObject implements IPersistentEntity, IClientIdMapping, IConstants, IModelElementNames {

   /**
    * Default constructor of {@link ClientIdMapping}.
    */
   public ClientIdMapping() {
   }

   @Override
   public Class<? extends IEntity> getClassType() {
      return IClientIdMapping.class;
   }

   @Override
   public Class<?> dbGetType() {
      return ClientIdMapping.class;
   }
   
   /**
    * Create a {@link ClientIdMapping} bound to the TresosDB with given id.
    * 
    * @param tresosDB
    *           corresponding TresosDB
    * @param id
    *           corresponding ID
    * 
    * @deprecated for extension use only
    */
   @Deprecated
   public ClientIdMapping(TresosDB tresosDB, long id) {
      this.m_tresosDB = tresosDB;
      this.m_dbId = id;
      dbLoad();
   }

   /**
    * Create a {@link ClientIdMapping} bound to the TresosDB with given id and using the ResultSet and the attributeNames.
    * 
    * @param tresosDB
    *           corresponding TresosDB
    * @param id
    *           corresponding ID
    * @param result
    *           the result set to get the row
    * @param attributes
    *           the names of the single valued attributes to read
    * 
    * @deprecated for extension use only
    */
   @Deprecated
   public ClientIdMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      this.m_tresosDB = tresosDB;
      this.m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * Set the corresponding database for the entity. If entity is already in this database nothing is done.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Same database: nothing to rebind, and the base class is not called.
      if (this.m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Load elements of {@link ClientIdMapping} from the database. 
    * @param tresosDB of the class
    * @param recurse whether to load the referenced elements
    * @return set of loaded {@link IClientIdMapping}
    * @throws TresosDBException 
    */
   public static LinkedHashSet<IClientIdMapping> dbClassLoadClientIdMapping(TresosDB tresosDB, boolean recurse)
         throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("ClientIdMapping_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("ClientIdMapping_selectIds", accessor.createSelectIds("SYS2_ClientIdMapping", "ID", null, null));
      }
      return dbClassLoadClientIdMapping(tresosDB, selectIds, null, recurse);
   }

   /**
    * Load {@link IClientIdMapping} from database.
    * @param tresosDB class belongs to
    * @param id of the entity to load
    * @return {@link IClientIdMapping} loaded. {@code null} if no object found.
    */
   public static IClientIdMapping dbClassLoadClientIdMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A new statement is prepared on each call instead of reusing a cached one. The query
      // returns at most one row, so the first entity is the result.
      PreparedStatement selectClassById = accessor
            .createPreparedStatement("ClientIdMapping_selectClassById", accessor.createSelectRowById("SYS2_ClientIdMapping", "ID", null, null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         // Errors are queued, not thrown. Null means a failure or no row with that id.
         return null;
      }
      LinkedHashSet<IClientIdMapping> loadedClasses = dbClassLoadClientIdMapping(tresosDB, selectClassById, null, recurse);
      return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }

   /**
    * Get ClientIdMapping objects bound to given TresosDB by executing given query.
    */
   public static LinkedHashSet<IClientIdMapping> dbClassLoadClientIdMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadClientIdMapping(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Get ClientIdMapping objects bound to given TresosDB by executing given query.
    * @param referingIds {@link List} parameter to store the ids of the referencing entities, corresponding to the referenced entities
    * in form of {@link Pair} of ids and the {@link IClientIdMapping}
    */
   public static LinkedHashSet<IClientIdMapping> dbClassLoadClientIdMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IClientIdMapping>> referingIds) {
      LinkedHashSet<IClientIdMapping> classes = new LinkedHashSet<IClientIdMapping>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            // A null result set gives an empty set, not an error.
            if (result == null) {
               return classes;
            }
            // The referring id is read from the last column of the result. This holds only when
            // the statement appends that column, as the join queries do. Column 1 is always this
            // entity's ID.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               IClientIdMapping o = dbClassLoadCreateClassClientIdMapping(tresosDB, result, attributes);
               // Rows whose id could not be read are skipped, and their error is already queued.
               if (o == null) {
                  continue;
               }
               classes.add(o);
               if (referingIds != null) {
                  // One pair per row, in row order, so several rows can name the same entity.
                  referingIds.add(new Pair<Long, IClientIdMapping>(result.getLong(columns), o));
               }
            }
            result.close();
         }
         // Referenced entities are loaded after the accessor lock is released, and only for
         // entities found in the query result.
         if (recurse) {
            for (IClientIdMapping o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   private static IClientIdMapping dbClassLoadCreateClassClientIdMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The cache keeps one instance per id. A cached entity is returned as is, without reading
         // the current row again.
         IClientIdMapping o = (IClientIdMapping) accessor.getPersistentEntityCache().getEntity(ClientIdMapping.class, id);
         if (o == null) {
            // With no attribute list, the constructor runs its own load instead of reading from
            // the shared result row.
            if (attributes == null) {
               o = new ClientIdMapping(tresosDB, id);
            } else {
               o = new ClientIdMapping(tresosDB, id, result, attributes);
            }
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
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
    * Loads the object data with the right tresos database connection from
    * database.
    * 
    * @param result
    *           the result set to get the row
    * @param attributes
    *           the names of the single valued attributes to read
    * @return <code>true</code> if successfully loaded
    * @throws TresosDBException
    *            an exception if an database error happened
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // ID must be set
      if (this.m_dbId < 0) {
         // A negative id means the entity was never inserted or was deleted, and there is no row
         // to read.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }

      // check whether connection is set
      if (this.m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }

      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();

      synchronized (accessor) {
         // This entity has no single-valued attributes, so loading only drops the cached custom
         // attributes, which are then read again on demand.
         this.m_customAttributes = null;

      }

      return true;
   }

   @Override
   public void dbLoadReferenced() throws TresosDBException {
   
      dbLoadSystemSignal(false);

      dbLoadClientServerToSignalGroupMapping(false);
   }

   @Override
   public void dbSave() throws TresosDBException {
      // Does nothing unless the entity is bound to a database and has an id. Because null is
      // passed, the bound database is used.
      if (this.m_tresosDB != null && this.m_dbId >= 0) {
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

      // do nothing in case the store was already called for this object
      if (m_dbLoop) {
         return;
      }

      // check tresos database
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // check dbsave mode
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // in case the object is already saved and only the references are not
      // requested we don't have anything to do
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         return;
      }

      // A null argument saves to the current database. A non-null one rebinds the entity, and the
      // check above allows that only while it has no id.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }

      // check parent element
      IEntity parentEntity = (IEntity) modelGetParent();
      // The parent must already be in the target database, because this entity's row is written
      // there.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is opened only when none is running, so this call can take part in a
      // caller's transaction. Commit and rollback are then left to whoever opened it.
      boolean hasTransaction = accessor.hasTransaction();
      try {

         // begin a transaction if the accessor is not already in a
         // transaction
         if (!hasTransaction) {
            accessor.beginTransaction();

         }

         // only the references are requested to be saved and the element
         // must already have an id
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }

            // store references

            dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);

            dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);

         } else {

            // if not in db, create the object and add it to cache

            if (m_dbId < 0) {

               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ClientIdMapping_insertSingleAttributes");

               try {

                  if (insertSingleAttributes == null) {
                     insertSingleAttributes = accessor.createPreparedStatement(//
                           "ClientIdMapping_insertSingleAttributes",//
                           accessor.createInsertRow("SYS2_ClientIdMapping", //
                                 null,//
                                 new String[] {
                                 }));
                  }

                  // The insert names no columns, so the row gets only its generated ID. The
                  // references are written afterwards as updates against that id.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                     // The return leaves the transaction open, so the finally block rolls it back
                     // when this call opened it.
                     return;
                  }
                  // get the new id
                  m_dbId = accessor.queryId();

               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }

               // store custom attributes

               dbSaveCustomAttributes();

               // Cached only after the id exists, because the cache keys entities by id.
               accessor.getPersistentEntityCache().addEntity(this);

               // store references

               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {

                  dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);

                  dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);

               }

            }
         }

         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } finally {
         // Reached with an open transaction only when the commit was skipped, which happens on an
         // early return or an exception.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   @Override
   public void dbDelete() throws TresosDBException {
      if (!dbIsPersistent()) {
         return;
      }

      // remove references

      unsetAllSystemSignal();


      unsetAllClientServerToSignalGroupMapping();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }


      // delete attributes

      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {

         // begin a transaction if the accessor is not already in a
         // transaction
         if (!hasTransaction) {
            accessor.beginTransaction();

         }

         // delete the row of this entity

         try {

            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ClientIdMapping_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement(//
                     "ClientIdMapping_removeSingleAttributes", //
                     accessor.deleteRowById("SYS2_ClientIdMapping", //
                           "ID"));
            }

            removeSingleAttributes.setLong(1, m_dbId);

            accessor.executeUpdate(removeSingleAttributes);

         } catch (TresosDBException e) {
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

      // remove from cache
      accessor.getPersistentEntityCache().removeEntity(this);

      // Leaves the entity detached, with no database and id -1. dbSave treats id -1 as not yet
      // inserted.
      this.m_tresosDB = null;
      this.m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }
   // interface methods for association systemSignal

   /**
    * The referenced {@link ISystemSignal}.
    */
   private ISystemSignal m_systemSignal = null;
   

   protected void setSystemSignal_(ISystemSignal systemSignal) {
      setSystemSignal(systemSignal);
   }

   /**
    * Returns the referenced {@link SystemSignal}.
    * 
    * @return Returns the m_systemSignal, or <code>null</code> if not set.
    */
   protected SystemSignal getSystemSignal_() {
      dbLoadSystemSignal(false);
      checkSystemSignal();
      return (SystemSignal) m_systemSignal;
   }


   @Override
   public void setSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
      // lazy load objects to prevent errors if an object is already set
      dbLoadSystemSignal(false);

      if (m_systemSignal == systemSignal) {
         return;
      }


      // check preconditions for the set
      checkSetSystemSignal(systemSignal);
      // Writes NULL to the column and clears m_dbIsSetSystemSignal before the new value is
      // assigned. Without this step, dbSetSystemSignal would see the flag still set and skip
      // writing the new id.
      if (m_systemSignal != null) {
         dbUnsetSystemSignal(m_systemSignal);
      }


      // set systemSignal
      m_systemSignal = systemSignal;


      // store the association if this is a persistent object
      if (m_systemSignal != null) {
         dbSetSystemSignal(m_systemSignal);
      }

   }



   private void checkSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException {

      // in case the reference is NULL no further checks are needed
      if (systemSignal == null) {
         return;
      }

      // check if both objects belong to the same database
      if (dbGetTresosDB() != null && systemSignal.dbGetTresosDB() != null && dbGetTresosDB() != systemSignal.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }

   }

   protected void unsetAllSystemSignal() throws TresosDBException {
      setSystemSignal(null);
   }

   @Override
   public ISystemSignal getSystemSignal() throws TresosDBException {
      // lazy load objects
      dbLoadSystemSignal(false);
      // if the linked systemSignal is not persistent remove the reference to avoid the usage of the old (maybe modified)
      // object which is not the currently linked one
      checkSystemSignal();

      return m_systemSignal;
   }

   @Override
   public ISystemSignal getValidSystemSignal() throws TresosDBException {
      // The reference is required, as isSystemSignalOptional returns false, yet the plain getter
      // may still return null. This variant throws instead.
      if(!isSystemSignalValid()) {
         throw newInvalidQueryException("SystemSignal");
      }
      return getSystemSignal();
   }

   @Override
   public boolean isSystemSignalValid() throws TresosDBException {
      // lazy load objects
      dbLoadSystemSignal(false);
      // if the linked systemSignal is not persistent remove the reference to avoid the usage of the old (maybe modified)
      // object which is not the currently linked one
      checkSystemSignal();

      return m_systemSignal != null;
   }

   @Override
   public boolean isSystemSignalOptional() {
      return false;
   }

   /**
    * Checks whether {@link #m_systemSignal} is still set and if it is up to date, i.e. it is persistent and still part of
    * the database. If it is no longer up to date {@link #m_systemSignal} is set to <code>null</code>.
    */
   private void checkSystemSignal() throws TresosDBException {
      if (dbIsPersistent() && m_systemSignal != null && !m_systemSignal.dbIsPersistent()) {
         // if this object is already persistent and systemSignal is not
         // persistent, there is no association, this is handled by
         // unlinking systemSignal, this can happen e.g. if the linked
         // systemSignal has been deleted
         setSystemSignal(null);
      }
   }

   /**
    * Store the reference to the given {@link ISystemSignal systemSignal} object. If {@link
    * ISystemSignal systemSignal} is not persistent an exception is thrown.
    */
   private void dbSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
      dbSetSystemSignal(systemSignal, DB_SAVE_BOTH);
   }

   /**
    * Memory used to check whether the association is set in the database.
    */
   private boolean m_dbIsSetSystemSignal = false;

   /**
    * Store the reference to the given {@link ISystemSignal systemSignal} object. If {@link
    * ISystemSignal systemSignal} is not persistent an exception is thrown.
    */
   private void dbSetSystemSignal(ISystemSignal systemSignal, int ref) throws TresosDBException {

      // if this object is not persistent there is nothing to do
      if (!dbIsPersistent()) {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {

         // check if the other object is already saved
         if (!systemSignal.dbIsPersistent()) {
            // Code 8 marks the signal as not persistent. A reference can only be stored once the
            // target has an id.
            throw new TresosDBException(
               TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientIdMapping",
                  "systemSignal", getNearestIdentifiableAsPath(),
                  "ISystemSignal"));
         }

         // if current store state is different from the current state update
         // the database
         if (!m_dbIsSetSystemSignal) {
            // get the new object id
            long otherId = systemSignal.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement("ClientIdMapping_dbSetSystemSignal");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement(//
                     "ClientIdMapping_dbSetSystemSignal", //
                     accessor.createUpdateRow("SYS2_ClientIdMapping",//
                        "ID",//
                        null,//
                        new String[] {
                        "ClientIdMapping_SystemSignal_ID"})
                  );
               }

               // set the connection reference in this database
               query.setLong(1, otherId);
               // Parameter 1 is the new column value and parameter 2 selects this entity's row by
               // ID.
               query.setLong(2, m_dbId);

               this.dbExecuteUpdate(query);

               // Stays false when the update fails, because the error is queued rather than
               // thrown, so a later save tries the write again.
               m_dbIsSetSystemSignal = true;
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   /**
    * Delete the reference to the given {@link ISystemSignal systemSignal} object.
    */
   private void dbUnsetSystemSignal(ISystemSignal systemSignal) {
      if (dbIsPersistent() && m_dbIsSetSystemSignal) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // Shares the statement key with dbSetSystemSignal. Parameter 1 is either the signal id
            // or NULL, and parameter 2 is this row's id.
            PreparedStatement query = accessor.getPreparedStatement("ClientIdMapping_dbSetSystemSignal");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement(//
                     "ClientIdMapping_dbSetSystemSignal", //
                     accessor.createUpdateRow("SYS2_ClientIdMapping",//
                        "ID",//
                        null,//
                        new String[] {
                           "ClientIdMapping_SystemSignal_ID"})
                  );
               }

               // remove the stored reference in this database
               query.setNull(1, Types.INTEGER);
               query.setLong(2, m_dbId);

               this.dbExecuteUpdate(query);

            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Cleared even for a non-persistent entity, so the first save after insertion writes the
      // column.
      m_dbIsSetSystemSignal = false;
   }

   protected void dbLoadSystemSignal(boolean recurse) {
      // if this object is not persistent there is nothing to do
      if (!dbIsPersistent()) {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         // Slot 0 of the cache marks the systemSignal association as loaded for the whole class.
         // Once it is set, a non-recursive call returns here, and only recurse forces a reload.
         if (!recurse && cache.isLoaded(dbGetType(), 0)) {
            return;
         }
         List<String> dbLoadAttributesSystemSignal =  Arrays.asList(new String[] {
               "category",
               "uuid",
               "shortName",
               "dynamicLength"
         
         });

      
         PreparedStatement query = accessor.getPreparedStatement("ClientIdMapping_dbLoadSystemSignal");
         try {
            if (query == null) {
               query = accessor.createPreparedStatement( //
                  "ClientIdMapping_dbLoadSystemSignal",
                  accessor.createSelectIdsFromJoin( //
                        "SYS2_SystemSignal",//
                        "ID",
                        null,
                        "SYS2_ClientIdMapping",//
                        "ID",//
                        "ClientIdMapping_SystemSignal_ID", //
                        dbLoadAttributesSystemSignal.toArray(new String[dbLoadAttributesSystemSignal.size()])//
                  )//
               );
            }

            List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<Pair<Long, ISystemSignal>>();
            SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query, dbLoadAttributesSystemSignal, recurse, referencedIds);
            // set all systemSignal to null --- from tresosdb we can get only
            // one object for systemSignal
            m_systemSignal = null;
            // flag whether all ClientIdMapping entities have already been
            // loaded
            boolean isDbClassLoadClientIdMapping = false;
            // Each pair holds the id of the referring ClientIdMapping and the signal it points to,
            // so one query fills the signal of every loaded ClientIdMapping, not only this one. An
            // id missing from the cache triggers one full class load, and the flag keeps that to
            // one load per call however many ids are missing.
            for (Pair<Long, ISystemSignal> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               IClientIdMapping other = (IClientIdMapping) cache.getEntity(dbGetType(), id);
               if (other == null && !isDbClassLoadClientIdMapping) {
                  // other may just not have been loaded yet, so load them all
                  // and try again
                  dbClassLoadClientIdMapping(m_tresosDB, false);
                  isDbClassLoadClientIdMapping = true;
                  other = (IClientIdMapping) cache.getEntity(dbGetType(), id);
               }
               // The row holds the signal id, so the in-memory flag is set to match. Otherwise the
               // next setSystemSignal would skip the NULL write in dbUnsetSystemSignal.
               if (other instanceof ClientIdMapping) {
                  ((ClientIdMapping) other).m_systemSignal = referencedId.getLast();
                  ((ClientIdMapping) other).m_dbIsSetSystemSignal = true;
               }
            }

            // Set only after the loop succeeds. On a TresosDBException the slot stays unset, so
            // the next access runs the query again.
            cache.setLoaded(dbGetType(), 0);

         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }
      }
   }

   protected void dbSaveSystemSignal(int ref) throws TresosDBException {
      if (dbIsPersistent() && m_systemSignal != null) {
         dbSetSystemSignal(m_systemSignal, ref);
      }
   }
   // interface methods for association clientServerToSignalGroupMapping

   private IClientServerToSignalGroupMapping m_clientServerToSignalGroupMapping = null;

   protected void setClientServerToSignalGroupMapping_(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) {
      setClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
   }

   protected ClientServerToSignalGroupMapping getClientServerToSignalGroupMapping_() {
      dbLoadClientServerToSignalGroupMapping(false);
      return (ClientServerToSignalGroupMapping) m_clientServerToSignalGroupMapping;
   }



   @Override
   public void setClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {

      // Loads first, so the identity check does not compare against a field that has not been
      // loaded yet.
      dbLoadClientServerToSignalGroupMapping(false);


      if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping) {
         return;
      }

      // check preconditions for the set
      checkSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);

      nonRecursiveSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
   }

   /**
    * This method sets parent {@link IClientServerToSignalGroupMapping} by keeping the consistency of other association
    * of parent {@link IClientServerToSignalGroupMapping} and this {@link IClientIdMapping} is responsible to handle the
    * corresponding reference association.
    */
   public void nonRecursiveSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
      // lazy load objects to prevent errors if an object is already set
      dbLoadClientServerToSignalGroupMapping(false);
      if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping) {
         return;
      }
      // The old parent's ClientID is cleared before anything else so that the old parent does not
      // keep pointing at this entity. The calls are non-recursive so the two sides do not call
      // each other back endlessly.
      IClientServerToSignalGroupMapping old = m_clientServerToSignalGroupMapping;
      if ( old instanceof ClientServerToSignalGroupMapping) {
         ((ClientServerToSignalGroupMapping) old).nonRecursiveSetClientID(null);
      }
      // Removing the parent deletes this entity from the database through
      // dbUnsetClientServerToSignalGroupMapping and then detaches it from its TresosDB.
      if (clientServerToSignalGroupMapping == null) {
         m_clientServerToSignalGroupMapping = null;
         dbUnsetClientServerToSignalGroupMapping(old);
         dbSetTresosDB(null);
      }
      
      // set parent element
      m_clientServerToSignalGroupMapping = clientServerToSignalGroupMapping;
      if (m_clientServerToSignalGroupMapping != null) {
         // A parent holds at most one ClientID. Any mapping the new parent already holds is
         // detached, and detaching deletes that mapping's row.
         if (m_clientServerToSignalGroupMapping.getClientID() instanceof ClientIdMapping) {
            ((ClientIdMapping) m_clientServerToSignalGroupMapping.getClientID()).nonRecursiveSetClientServerToSignalGroupMapping( null);
         }
      
         if (m_clientServerToSignalGroupMapping instanceof ClientServerToSignalGroupMapping) {
            ((ClientServerToSignalGroupMapping) m_clientServerToSignalGroupMapping).nonRecursiveSetClientID(this);
         }
         // Update TresosDb association
         dbSetTresosDB(m_clientServerToSignalGroupMapping.dbGetTresosDB());
         // Update parent reference
         dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping);
      }
   }

   private void checkSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {

      // in case the reference is NULL no further checks are needed
      if (clientServerToSignalGroupMapping == null) {
         return;
      }

      // a root element in the database cannot get a parent
      if (dbGetTresosDB() != null && !modelHasParent()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }

      // check different trees
      if (dbGetTresosDB() != null && clientServerToSignalGroupMapping.dbGetTresosDB() != null && dbGetTresosDB() != clientServerToSignalGroupMapping.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }

   }

   protected void unsetAllClientServerToSignalGroupMapping() throws TresosDBException {
      setClientServerToSignalGroupMapping(null);
   }

   @Override
   public IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping() throws TresosDBException {
      // lazy load objects
      dbLoadClientServerToSignalGroupMapping(false);
      return m_clientServerToSignalGroupMapping;
   }

   @Override
   public IClientServerToSignalGroupMapping getValidClientServerToSignalGroupMapping() throws TresosDBException {
      // Throws when no parent is set. The association is optional, so the plain getter returning
      // null is normal.
      if(!isClientServerToSignalGroupMappingValid()) {
         throw newInvalidQueryException("ClientServerToSignalGroupMapping");
      }
      return getClientServerToSignalGroupMapping();
   }

   @Override
   public boolean isClientServerToSignalGroupMappingValid() throws TresosDBException {
      // lazy load objects
      dbLoadClientServerToSignalGroupMapping(false);
      return m_clientServerToSignalGroupMapping != null;
   }

   @Override
   public boolean isClientServerToSignalGroupMappingOptional() {
      return true;
   }

   private void dbSetClientServerToSignalGroupMapping( IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
      dbSetClientServerToSignalGroupMapping( clientServerToSignalGroupMapping, DB_SAVE_BOTH);
   }

   /**
    * Nothing is stored for the parent {@link IClientServerToSignalGroupMapping clientServerToSignalGroupMapping}.
    */
   private void dbSetClientServerToSignalGroupMapping( IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, int ref) throws TresosDBException {
      return;
   }


   
   /**
    * Removing the parent {@link IClientServerToSignalGroupMapping clientServerToSignalGroupMapping} deletes this entity.
    */
   private void dbUnsetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) {
      dbDelete();
   }
   
   protected void dbLoadClientServerToSignalGroupMapping(boolean recurse) throws TresosDBException {
      // if this object is not persistent there is nothing to do
      if (!dbIsPersistent()) {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         // Slot 1 of the cache marks the parent association as loaded, and slot 0 is used by
         // systemSignal.
         if (!recurse && cache.isLoaded(dbGetType(), 1)) {
            return;
         }
         List<String> dbLoadAttributesClientServerToSignalGroupMapping =  Arrays.asList(new String[] {
               "communicationDirection"
         
         });

      

         PreparedStatement query = accessor.getPreparedStatement("ClientIdMapping_dbLoadClientServerToSignalGroupMapping");
         try {

            if (query == null) {
               query = accessor.createPreparedStatement( //
                  "ClientIdMapping_dbLoadClientServerToSignalGroupMapping",
                  accessor.createSelectIdsFromJoin( //
                        "SYS2_DataMapping", // primary table
                        "ID", // primary id
                        "DataMapping_Type", // type column in primary table
                        "SYS2_ClientIdMapping", // secondary table
                        "ID", // secondary id
                        "ClientIdMapping_ClientServerToSignalGroupMapping_ID", // child parent id
                        dbLoadAttributesClientServerToSignalGroupMapping.toArray(new String[dbLoadAttributesClientServerToSignalGroupMapping.size()])//
                  )//
               );
            }

            List<Pair<Long, IClientServerToSignalGroupMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerToSignalGroupMapping>>();

            // The join reads SYS2_DataMapping filtered by its type column. The child-to-parent id
            // is taken from the ClientIdMapping_ClientServerToSignalGroupMapping_ID column of this
            // entity's table.
            ClientServerToSignalGroupMapping.dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, query, dbLoadAttributesClientServerToSignalGroupMapping, recurse, referencedIds);
            // set all clientServerToSignalGroupMapping to null --- from tresos
            // we can get only
            // one object for clientServerToSignalGroupMapping
            m_clientServerToSignalGroupMapping = null;
            // flag whether all ClientIdMapping entities have already been
            // loaded
            boolean isDbClassLoadClientIdMapping = false;

            // Same batch scheme as dbLoadSystemSignal. No stored-flag is set because nothing is
            // written for this side of the association.
            for (Pair<Long, IClientServerToSignalGroupMapping> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               IClientIdMapping other = (IClientIdMapping) cache.getEntity(dbGetType(), id);
               if (other == null && !isDbClassLoadClientIdMapping) {
                  // other may just not have been loaded yet, so load them all
                  // and try again
                  dbClassLoadClientIdMapping(m_tresosDB, false);
                  isDbClassLoadClientIdMapping = true;
                  other = (IClientIdMapping) cache.getEntity(dbGetType(), id);
               }
               if (other instanceof ClientIdMapping) {
                  ((ClientIdMapping) other).m_clientServerToSignalGroupMapping = referencedId.getLast();
               }
            }

            cache.setLoaded(dbGetType(), 1);

         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   protected void dbSaveClientServerToSignalGroupMapping(int ref) throws TresosDBException {
      if (dbIsPersistent() && m_clientServerToSignalGroupMapping != null) {
         dbSetClientServerToSignalGroupMapping( m_clientServerToSignalGroupMapping, ref);
      }
   }
   /**
    * Returns the accepted parent types.
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      // A raw Class array is turned into a typed list. Every entry must implement IEntity.
      return Arrays.asList(new Class[] {
         IARPackage.class,
         IAUTOSAR.class,
         IClientServerToSignalGroupMapping.class, 
         ISystem.class,
         ISystemMapping.class
      });
   }

   @Override
   public IClassEntity modelGetParent() {
      IClassEntity parent;
      // Only the ClientServerToSignalGroupMapping is treated as a parent here, although
      // getParentTypes lists more types.
      parent = (IClassEntity) getClientServerToSignalGroupMapping();
      if (parent != null) {
         return parent;
      }
      return null;
   }

   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   @Override
   public IClassEntity newInstance() {
      return new ClientIdMapping();
   }

   @Override
   public String modelGetName(IClassEntity entity) {
      // if there is no name return null
      return null;
   }

   public boolean modelAcceptsChilds() {
      return false;
   }

   @Override
   public List<String> modelGetChildNames() {
      return Collections.emptyList();
   }

   @Override
   public List<IClassEntity> modelGetChilds() {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public void modelAddChild(String name, IClassEntity child) {
      // Has no children, so every name is rejected with code 2. A null name throws
      // NullPointerException from the String switch.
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

   /**
    * List of reference names.
    */
   private static List<String> s_modelReferenceNames = null;

   public Class<?> modelGetChildType(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public List<String> modelGetReferenceNames() {
      // Built lazily without locking. Two threads may each build an equal list, and either result
      // is correct.
      if (s_modelReferenceNames == null) {
         List<String> modelReferenceNames = Arrays.asList(new String[] {
            "systemSignal"
         });
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   public List<IClassEntity> modelGetReferences() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      if (getSystemSignal() != null) {
         results.add((IClassEntity) getSystemSignal());
      }
      return results;
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch (name) {
      case "systemSignal":
         if (getSystemSignal() != null) {
            results.add((IClassEntity) getSystemSignal());
         }
         return results;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      switch (name) {
      case "systemSignal":
         return false; 
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
      case "systemSignal":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
      case "systemSignal":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch (name) {
      case "systemSignal":
         // Rejects anything that is not an ISystemSignal, so setSystemSignal never receives
         // another entity type.
         if (!(ref instanceof ISystemSignal)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
         }
         setSystemSignal((ISystemSignal)ref);
         return;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch (name) {
      case "systemSignal":
         if (!(ref instanceof ISystemSignal)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
         }
         // Clears whatever signal is set. ref is only checked for its type, not compared with the
         // current signal.
         setSystemSignal(null);
         return;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch (name) {
      case "systemSignal":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
      case "systemSignal":
         return ISystemSignal.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public List<String> modelGetAttributeNames() {
      return Collections.emptyList();
   }

   @Override
   public List<Object> modelGetAttribute(String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
   }

   public List<Object> modelGetAttributes() {
      return new LinkedList<Object>();
   }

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

   public Class<?> modelGetAttributeType(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // A null verifier, or one that is not an AbstractVerifier, is reported through status only.
      // With a null status nothing is reported.
      if (verifier instanceof AbstractVerifier) {
         ((AbstractVerifier) verifier).verifyClientIdMapping(this, status);
      } else if (verifier == null) {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ClientIdMapping.class.getName()));
         }
      } else {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), ClientIdMapping.class.getName()));
         }
      }
   }

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the literal entity name, so
      // renaming the class does not change the key.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ClientIdMapping");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ClientIdMapping", attributeName);
   }
}
