/*
 * Maps one frame triggering to another under a gateway, and keeps that mapping in the
 * SYS_FrameMapping table, whose row holds the source and target triggering IDs as foreign-key
 * columns. Static dbClassLoadFrameMapping overloads turn query rows into cached instances, and
 * each reference is filled lazily by a bulk join loader that sets that reference on every cached
 * mapping at once and then marks it loaded in the PersistentEntityCache. Setters update the
 * in-memory field, and on a persistent entity they write the column at once, guarded by
 * per-reference flags. dbSave inserts the row and then writes the associations, all inside one
 * transaction. Clearing the gateway deletes the entity, and dbDelete unsets every reference first.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IFrameMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The gateway is the containing parent, while sourceFrame and targetFrame are plain single-valued
 * references, and the model-reflection methods further down expose only those two.
 */
public class FrameMapping extends AbstractARObject implements IPersistentEntity, IFrameMapping, IConstants, IModelElementNames
{


   /**
    * Builds a transient instance with no TresosDB and no id; it reaches the database only through
    * dbSave, or through setGateway with a gateway that is already stored.
    */
   public FrameMapping ()
   {
   }

   /**
    * Reports the public model interface, while dbGetType reports the concrete class.
    */
   @Override
   public Class<? extends IEntity> getClassType()
   {
      return IFrameMapping.class;
   }

   /**
    * Serves as the key for cache lookups and for the per-reference loaded flags (slots 0, 1 and
    * 2), so every FrameMapping instance shares one set of loaded markers.
    */
   @Override
   public Class<?> dbGetType ()
   {
      return FrameMapping.class;
   }

   /**
    * Load constructor
    * @throws TresosDBException
    */
   @Deprecated
   public FrameMapping (TresosDB tresosDB, long id)
   {
      // Both fields must be assigned before dbLoad runs, because it throws when the id is negative
      // or the TresosDB is null.
      m_tresosDB = tresosDB;
      m_dbId = id;

      dbLoad();
   }

   /**
    * Load constructor
    * @throws TresosDBException
    */
   @Deprecated
   public FrameMapping (TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;

      // dbLoad(result, attributes) reads no column from result; it only checks the preconditions
      // and clears the custom attributes, so this constructor behaves like the id-only one.
      dbLoad(result, attributes);
   }

   @Override
   @SuppressWarnings("unused")
   public  void dbSetTresosDB (TresosDB tresosDB)
   {
      // Skips the superclass call when the database is unchanged, which makes repeated calls from
      // nonRecursiveSetGateway cheap.
      if(m_tresosDB == tresosDB)
         return;

      super.dbSetTresosDB(tresosDB);
   }


   /**
    * Loads every row of SYS_FrameMapping. Rows already in the cache come back as their existing
    * instances, and the rest are built with the id-only load constructor because the attribute
    * list passed on is null.
    */
   public static LinkedHashSet<IFrameMapping> dbClassLoadFrameMapping (TresosDB tresosDB, boolean recurse) throws TresosDBException
   {

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Prepared statements are cached by name in the accessor and built only on the first call;
      // the later overloads and reference loaders use the same get-then-create pattern.
      PreparedStatement selectIds = accessor.getPreparedStatement("FrameMapping_selectIds");
      if(selectIds == null)
      {
            selectIds = accessor.createPreparedStatement("FrameMapping_selectIds", accessor.createSelectIds("SYS_FrameMapping", "ID", null, null));
      }

      return dbClassLoadFrameMapping(tresosDB, selectIds, null, recurse);
   }

   /**
    * Load class with id id of class FrameMapping.
    * If recurse is set, the referenced objects are loaded as well.
    */
   public static IFrameMapping dbClassLoadFrameMapping (TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Unlike the other loaders, this one builds its statement on every call and does not look it
      // up by name first.
      PreparedStatement selectClassById = accessor.createPreparedStatement("FrameMapping_selectClassById", accessor.createSelectRowById("SYS_FrameMapping", "ID", null, null));

      try {
         selectClassById.setLong(1, id);
      }
      catch(SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      LinkedHashSet<IFrameMapping> loadedClasses = dbClassLoadFrameMapping(tresosDB, selectClassById, null, recurse);

      // Returns the first loaded entity, or null when no row matched or the query failed, since
      // failures are queued on the TresosDB and the method then returns an empty set.
      return loadedClasses!=null&&loadedClasses.size()>0?loadedClasses.iterator().next():null;
   }

   /**
    * Load class with the values of the current row of result in the given list of attributes
    * @param tresosDB
    * @param statement
    * @return a list of FrameMapping objects
    */
   public static LinkedHashSet<IFrameMapping> dbClassLoadFrameMapping (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadFrameMapping(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Load class with the values of the current row of result in the given list of attributes
    * @param tresosDB
    * @param statement
    * @return a list of FrameMapping objects
    */
   public static LinkedHashSet<IFrameMapping> dbClassLoadFrameMapping (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFrameMapping>> referingIds)
   {
      // Collects results in row order, and is returned partly filled if an SQLException interrupts
      // the loop, with the error queued instead of thrown.
      final LinkedHashSet<IFrameMapping> classes = new LinkedHashSet<IFrameMapping>();

      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Query execution and row iteration happen under the accessor lock; the recursive
         // reference loading below runs only after the lock is released.
         synchronized(accessor)
         {
         //execute query
         ResultSet result = null;
         try
         {
         result = accessor.executeQuery(statement);
         }
         catch(TresosDBException e)
         {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
         }

         if(result==null)
            return classes;

         // The column count is read only when referring ids are wanted, because the referring id
         // sits in the last column; with 5 columns, for example, result.getLong(5) supplies it.
         int columns = referingIds!=null?result.getMetaData().getColumnCount():-1;

         //creates a FrameMapping object with the values of the current row in result
         while(result.next())
         {
               // A null here means reading that row's id failed and the error was queued, so the
               // row is skipped and later rows are still processed.
               IFrameMapping o = dbClassLoadCreateClassFrameMapping(tresosDB, result, attributes);
               if(o == null)
                  continue;
               else {
                  // The cache returns the same instance for a repeated id, so the set keeps one
                  // entry per entity, but each row still adds its own referring-id pair.
                  classes.add(o);
                  if(referingIds != null)
                     referingIds.add(new Pair<Long, IFrameMapping>(new Long(result.getLong(columns)), o));
               }
         }

         result.close();

         }

         // With recurse set, each loaded mapping loads its three references, and each reference
         // loader returns at once when its loaded flag is already set.
         if(recurse) {
            for(IFrameMapping o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }

         return classes;
      } catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }


   /**
    * Returns the cached instance for the row's id if one exists; otherwise it creates a new
    * instance and registers it, so every later lookup of that id finds the same object.
    */
   private static IFrameMapping dbClassLoadCreateClassFrameMapping (TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      //create the object if it is not yet in the cache
      try
      {
         // Column 1 must be the ID column in every statement passed to these loaders.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         IFrameMapping o = (IFrameMapping)accessor.getPersistentEntityCache().getEntity(FrameMapping.class, id);
         if(o != null)
            return o;


         // Without an attribute list the id-only constructor is used; otherwise the constructor is
         // given the current row.
         if(attributes == null)
               o = new FrameMapping(tresosDB, id);
         else
               o = new FrameMapping(tresosDB, id, result, attributes);

         // Registering right away lets the reference loaders below find this instance by id with
         // cache.getEntity.
         accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);

         return o;
      } catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   @Override
   public  boolean dbLoad () throws TresosDBException
   {
      // Delegates with no row, so the object is validated and its custom attributes are reset.
      return dbLoad(null, null);
   }

   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // An id below zero marks a transient entity, which cannot be loaded.
      if(m_dbId < 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

      if(m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");


      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
         {
            // Only the cached custom attributes are dropped; SYS_FrameMapping has no single-value
            // columns that need reading here.
            m_customAttributes = null;
         }
      }

      return true;
   }

   /**
    * Load references of this class.
    */
   @Override
   public void dbLoadReferenced () throws TresosDBException
   {
      // Each call passes recurse=false, so references whose loaded flag is already set cause no
      // query.
      dbLoadSourceFrame(false);
      dbLoadTargetFrame(false);
      dbLoadGateway(false);
   }


   @Override
   public void dbSave () throws TresosDBException
   {
      // Returns quietly for a transient or detached entity. Otherwise it saves with DB_SAVE_BOTH
      // into the current database, which for an entity that already has an id writes nothing,
      // because only the DB_SAVE_ASSOCIATIONS path touches an existing row.
      if(m_tresosDB == null || m_dbId < 0)
         return;
      dbSave(null, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave (TresosDB tresosDB) throws TresosDBException
   {
      // Passing a TresosDB that differs from the current one on a stored entity makes the
      // three-argument form throw.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave (TresosDB tresosDB, int refs) throws TresosDBException
   {
      // m_dbLoop is inherited; while it is set, nested save calls return before doing any work.
      if(m_dbLoop)
         return;

      // An entity that already has an id in one TresosDB cannot be saved into another.
      if(tresosDB != null && (m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0))
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

      // refs must contain at least one bit of DB_SAVE_BOTH; a value of 0, for example, throws
      // here.
      if((refs & DB_SAVE_BOTH) == 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

      // When a database is named and the entity already has an id, only an associations-only save
      // goes on; every other refs value returns here.
      if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
         return;

      // A null argument means the entity's current database is used; a non-null one is adopted
      // before the parent check.
      if(tresosDB == null)
            tresosDB = m_tresosDB;
      else
            m_tresosDB = tresosDB;

      IEntity parentEntity = (IEntity)modelGetParent();
      // The gateway parent must already belong to the target database, so the parent has to be
      // saved before this child.
      if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
               throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Opens a transaction only if none is active, so a save nested in a caller's transaction
      // joins it and leaves the commit to the caller.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if(!hasTransaction)
            accessor.beginTransaction();

         if(refs == DB_SAVE_ASSOCIATIONS)
         {
            // The associations-only path needs an existing row, because each reference writer
            // updates it by m_dbId.
            if(m_dbId < 0)
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

            dbSaveSourceFrame(DB_SAVE_ASSOCIATIONS);
            dbSaveTargetFrame(DB_SAVE_ASSOCIATIONS);
            dbSaveGateway(DB_SAVE_ASSOCIATIONS);
         }
         else
         {
            // The insert runs only for a transient entity; a stored entity saved with DB_SAVE_BOTH
            // falls through to the commit without writing.
            if(m_dbId < 0)
            {
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FrameMapping_insertSingleAttributes");
               try
               {
                  if(insertSingleAttributes == null)
                        insertSingleAttributes = accessor.createPreparedStatement("FrameMapping_insertSingleAttributes", accessor.createInsertRow("SYS_FrameMapping", null, new String[0]));

                  // Any update count other than 1 queues an error and returns early, and an open
                  // transaction owned by this call is then rolled back in the finally block.
                  if(accessor.executeUpdate(insertSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+ getClass().getSimpleName()+" to database"));
                     return;
                  }

                  // The generated key is read straight after the insert, and the cache
                  // registration and reference writes below need it.
                  m_dbId = accessor.queryId();
               } catch(TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }

               // Custom attributes are saved only after the id exists.
               dbSaveCustomAttributes();

               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)this);

               // With DB_SAVE_BOTH the bit test passes, so a first save also writes the source and
               // target foreign keys; the gateway writer stores nothing.
               if((refs & DB_SAVE_ASSOCIATIONS) != 0)
               {

                  dbSaveSourceFrame(DB_SAVE_ASSOCIATIONS);
                  dbSaveTargetFrame(DB_SAVE_ASSOCIATIONS);
                  dbSaveGateway(DB_SAVE_ASSOCIATIONS);
               }
            }
         }

         if(!hasTransaction)
               accessor.commitTransaction();
      } finally {
         // Reached with a transaction still open only when this call began it and an exception or
         // early return skipped the commit.
         if(!hasTransaction && accessor.hasTransaction())
               accessor.rollbackTransaction();
      }
   }


   @Override
   public void dbDelete () throws TresosDBException
   {
      // A transient or already deleted entity is left as it is.
      if(!dbIsPersistent())
         return;

      // Source and target are cleared first, which writes NULL into their columns. Clearing the
      // gateway then goes through nonRecursiveSetGateway, which nulls m_gateway and calls
      // dbUnsetGateway, and that runs this method again. The nested run finds the gateway already
      // null, finishes the deletion, and resets the id, which the check below detects.
      unsetAllSourceFrame();
      unsetAllTargetFrame();
      unsetAllGateway();

      // Unsetting the parent may already have deleted this entity.
      if(!dbIsPersistent())
         return;
      // Custom attributes are removed before the row, while m_dbId is still valid.
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if(!hasTransaction)
            accessor.beginTransaction();

         {
            //delete single-value attributes
            try
            {
               PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FrameMapping_removeSingleAttributes");
               if(removeSingleAttributes == null)
                     removeSingleAttributes = accessor.createPreparedStatement("FrameMapping_removeSingleAttributes", accessor.deleteRowById("SYS_FrameMapping", "ID"));

               removeSingleAttributes.setLong(1, m_dbId);
               // The update count is not checked, so deleting a row that is already gone passes
               // silently.
               accessor.executeUpdate(removeSingleAttributes);
            } catch(TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }

         if(!hasTransaction)
            accessor.commitTransaction();
      } catch(SQLException e)
      {
         // setLong can raise SQLException; it is queued instead of thrown, and the finally block
         // then rolls back an owned transaction.
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally
      {
         if(!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }

      // These steps run even when the DELETE failed, because failures are only queued, so the
      // entity always ends up detached and transient.
      accessor.getPersistentEntityCache().removeEntity(this);

      m_tresosDB = null;
      m_dbId = -1;
   }


   @Override
   public ITresosDBFactory dbGetFactory()
   {
      // Every instance returns the same shared factory.
      return TresosDBFactory.getInstance();
   }
   /**
    * The in-memory reference values. The dbLoad* methods fill them lazily on a persistent entity,
    * and the setters keep them in step with the database columns.
    */
   private IFrameTriggering m_sourceFrame = null;
   private IFrameTriggering m_targetFrame = null;
   private IGateway m_gateway = null;

   /**
    * Lets subclasses and same-package code set the reference; the TresosDBException thrown by
    * setSourceFrame is unchecked, so it passes through without a throws clause.
    */
   protected void setSourceFrame_ (IFrameTriggering sourceFrame)
   {
      setSourceFrame(sourceFrame);
   }

   /**
    * Same path as getSourceFrame, with the result narrowed to the concrete base class; a
    * triggering of another implementation would fail the cast.
    */
   protected AbstractFrameTriggering getSourceFrame_ ()
   {
      dbLoadSourceFrame(false);

      checkSourceFrame();

      return (AbstractFrameTriggering)m_sourceFrame;
   }

   @Override
   public void setSourceFrame(IFrameTriggering sourceFrame) throws TresosDBException
   {
      // Loading first ensures the comparison below sees the stored value and not a stale null.
      dbLoadSourceFrame(false);
      
      // Identity comparison: setting the same instance again writes nothing.
      if(m_sourceFrame == sourceFrame)
         return;

      checkSetSourceFrame(sourceFrame);

		
      // The old column value is cleared before the new one is written, and dbUnsetSourceFrame
      // resets the written flag so that dbSetSourceFrame performs the update.
      if(m_sourceFrame != null)
         dbUnsetSourceFrame(m_sourceFrame);

      m_sourceFrame = sourceFrame;

      if(m_sourceFrame != null)
      	dbSetSourceFrame(m_sourceFrame);
      
   }

   /**
    * Checks whether the value of sourceFrame is a valid value.
    */
   private void checkSetSourceFrame(IFrameTriggering sourceFrame) throws TresosDBException
   {
      // null is always accepted, and it clears the reference.
      if(sourceFrame == null)
         return;

      // Only a mismatch between two non-null databases is rejected, so a transient triggering can
      // be assigned to a stored mapping here, although dbSetSourceFrame later refuses to write it.
      if(dbGetTresosDB() != null && sourceFrame.dbGetTresosDB() != null && dbGetTresosDB() != sourceFrame.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * Unset all references of sourceFrame to this
    */
   protected void unsetAllSourceFrame () throws TresosDBException
   {
      // Used by dbDelete; it goes through the full setter, so a persistent entity gets NULL
      // written into its column.
      setSourceFrame(null);
   }

   @Override
   public IFrameTriggering getSourceFrame () throws TresosDBException
   {
      dbLoadSourceFrame(false);

      checkSourceFrame();

      // checkSourceFrame may have cleared the field just before this return.
      return m_sourceFrame;
   }

   @Override
   public boolean isSourceFrameValid() throws TresosDBException
   {
      dbLoadSourceFrame(false);

      checkSourceFrame();

      return m_sourceFrame!=null;
   }

   @Override
   public boolean isSourceFrameOptional ()
   {
      // The model marks the reference as required, but setSourceFrame still accepts null and the
      // model methods never enforce it.
      return false;
   }

   private void checkSourceFrame() throws TresosDBException
   {
      // If the referenced triggering has stopped being persistent (for example, it was deleted),
      // the reference is cleared both in memory and in the column, so getters never return a
      // detached triggering from a stored mapping.
      if(dbIsPersistent() && m_sourceFrame != null && !m_sourceFrame.dbIsPersistent())
         setSourceFrame(null);
   }
   
   /**
    * Saves the reference sourceFrame.
    */
   private void dbSetSourceFrame (IFrameTriggering sourceFrame) throws TresosDBException
   {
      //set reference to database
      dbSetSourceFrame (sourceFrame, 3);
   }

   /**
    * True when the SourceFrame column holds the current m_sourceFrame. The bulk loader sets it and
    * dbUnsetSourceFrame clears it, which lets a repeated save skip the update.
    */
   private boolean m_dbIsSetSourceFrame = false;

   /**
    * Saves the reference sourceFrame to the database unless it is already saved.
    */
   private void dbSetSourceFrame (IFrameTriggering sourceFrame, int ref) throws TresosDBException
   {
      // On a transient mapping nothing is written and the flag stays false, so the first save
      // after insertion writes the column.
      if(dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {

            //not persistent targets are not allowed
            if(!sourceFrame.dbIsPersistent())
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FrameMapping", "sourceFrame", getNearestIdentifiableAsPath(), "IFrameTriggering"));

            // The ref argument is not read; only the flag decides whether the update runs.
            if(!m_dbIsSetSourceFrame)
            {
               long otherId = sourceFrame.dbGetId();

               PreparedStatement query = accessor.getPreparedStatement("FrameMapping_dbSetSourceFrame");
               try
               {
                  if(query == null)
                     query = accessor.createPreparedStatement("FrameMapping_dbSetSourceFrame", accessor.createUpdateRow("SYS_FrameMapping", "ID", null, new String[] {"FrameMapping_SourceFrame_ID"}));

                  // Parameter 1 is the new foreign-key value and parameter 2 selects the row by
                  // this entity's ID.
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);

                  dbExecuteUpdate(query);
                  m_dbIsSetSourceFrame = true;
               } catch(SQLException e)
               {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch(TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }

         }
      }
   }

   /**
    * Unsaves the reference. Removes the reference from this from the database.
    */
   private void dbUnsetSourceFrame (IFrameTriggering sourceFrame)
   {
      // Touches the database only when the column is known to hold a value; the parameter itself
      // is not read.
      if(dbIsPersistent() && m_dbIsSetSourceFrame)
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {

            PreparedStatement query = accessor.getPreparedStatement("FrameMapping_dbSetSourceFrame");
            try
            {
               if(query == null)
                  query = accessor.createPreparedStatement("FrameMapping_dbSetSourceFrame", accessor.createUpdateRow("SYS_FrameMapping", "ID", null, new String[] {"FrameMapping_SourceFrame_ID"}));

               // Reuses the set statement and binds SQL NULL (type code 4) as the new SourceFrame
               // value.
               query.setNull(1, 4);
               query.setLong(2, m_dbId);

               dbExecuteUpdate(query);
            } catch(SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch(TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Cleared even for transient entities or after a failed update, so the next dbSetSourceFrame
      // always tries to write.
      m_dbIsSetSourceFrame = false;
   }
   

   /**
    * Loads the sourceFrame reference for every cached FrameMapping with a single join query
    * instead of loading it per instance. Slot 0 of the type-wide loaded flag records that this has
    * happened.
    */
   protected void dbLoadSourceFrame(boolean recurse)
   {
      if(!dbIsPersistent())
         return;

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
         // Once any FrameMapping has loaded slot 0, later calls on any instance return here unless
         // recurse forces a reload.
         if(!recurse && cache.isLoaded(dbGetType(), 0))
            return;
            
         // Columns fetched with each joined triggering row, so the triggering instances can be
         // built without a second query.
         List<String> dbLoadAttributesSourceFrame = Arrays.asList("shortName", "category", "uuid", "canAddressingMode", "identifier", "payloadPreambleIndicator", "checksumType", "identifier");

         PreparedStatement query = accessor.getPreparedStatement("FrameMapping_dbLoadSourceFrame");
         try
         {

            if(query == null)
                query = accessor.createPreparedStatement("FrameMapping_dbLoadSourceFrame", accessor.createSelectIdsFromJoin("SYS_FrameTriggering", "ID", "FrameTriggering_Type", "SYS_FrameMapping", "ID", "FrameMapping_SourceFrame_ID", dbLoadAttributesSourceFrame.toArray(new String[dbLoadAttributesSourceFrame.size()])));
            
            List<Pair<Long, IFrameTriggering>> referencedIds = new ArrayList<Pair<Long, IFrameTriggering>>();
            
            AbstractFrameTriggering.dbClassLoadAbstractFrameTriggering(m_tresosDB, query, dbLoadAttributesSourceFrame, recurse, referencedIds);
            // Reset before distribution, so a mapping with no referenced triggering, such as one
            // whose column is NULL, ends with null.
            m_sourceFrame = null;
            
            boolean isDbClassLoadFrameMapping = false;
            for(Pair<Long, IFrameTriggering> referencedId : referencedIds)
            {
               long id = referencedId.getFirst().longValue();

               // getFirst is the id of the referring FrameMapping row and getLast the loaded
               // triggering.
               IFrameMapping other = (IFrameMapping)cache.getEntity(dbGetType(), id);
               // When a referring mapping is missing from the cache, every FrameMapping is
               // class-loaded, at most once per call. With three missing ids, for example, there
               // is one full load followed by three cache hits.
               if(other == null && !isDbClassLoadFrameMapping)
               {
                  //if the other entry could not be found in the cache, class load it.
                  dbClassLoadFrameMapping(m_tresosDB, false);
                  isDbClassLoadFrameMapping = true;
                  other = (IFrameMapping)cache.getEntity(dbGetType(), id);
               }

               // A failed instanceof also covers null, so ids that still cannot be resolved are
               // skipped.
               if(other instanceof FrameMapping)
               {
                  ((FrameMapping)other).m_sourceFrame = (IFrameTriggering) referencedId.getLast();
                  ((FrameMapping)other).m_dbIsSetSourceFrame = true;
               }

            }
            // Set only after a query that did not throw; on a TresosDBException the flag stays
            // unset, so the next access retries.
            cache.setLoaded(dbGetType(), 0);
         } catch(TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }
      }
   }
   
   /**
    * Called from dbSave; it writes the column only if the flag shows it is not yet written.
    */
   protected void dbSaveSourceFrame(int ref) throws TresosDBException
   {
      if(dbIsPersistent() && m_sourceFrame != null)
      {
         //persistent -> save reference
         dbSetSourceFrame(m_sourceFrame, ref);
      }
   }

   protected void setTargetFrame_ (IFrameTriggering targetFrame)
   {
      setTargetFrame(targetFrame);
   }

   protected AbstractFrameTriggering getTargetFrame_ ()
   {
      dbLoadTargetFrame(false);

      checkTargetFrame();

      return (AbstractFrameTriggering)m_targetFrame;
   }

   @Override
   public void setTargetFrame(IFrameTriggering targetFrame) throws TresosDBException
   {
      // Same sequence as setSourceFrame, applied to the TargetFrame column and flag.
      dbLoadTargetFrame(false);
      
      if(m_targetFrame == targetFrame)
         return;

      checkSetTargetFrame(targetFrame);

		
      if(m_targetFrame != null)
         dbUnsetTargetFrame(m_targetFrame);

      m_targetFrame = targetFrame;

      if(m_targetFrame != null)
      	dbSetTargetFrame(m_targetFrame);
      
   }

   /**
    * Checks whether the value of targetFrame is a valid value.
    */
   private void checkSetTargetFrame(IFrameTriggering targetFrame) throws TresosDBException
   {
      if(targetFrame == null)
         return;

      if(dbGetTresosDB() != null && targetFrame.dbGetTresosDB() != null && dbGetTresosDB() != targetFrame.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * Unset all references of targetFrame to this
    */
   protected void unsetAllTargetFrame () throws TresosDBException
   {
      setTargetFrame(null);
   }

   @Override
   public IFrameTriggering getTargetFrame () throws TresosDBException
   {
      dbLoadTargetFrame(false);

      checkTargetFrame();

      return m_targetFrame;
   }

   @Override
   public boolean isTargetFrameValid() throws TresosDBException
   {
      dbLoadTargetFrame(false);

      checkTargetFrame();

      return m_targetFrame!=null;
   }

   @Override
   public boolean isTargetFrameOptional ()
   {
      return false;
   }

   private void checkTargetFrame() throws TresosDBException
   {
      // Clears a target that has stopped being persistent, as checkSourceFrame does for the
      // source.
      if(dbIsPersistent() && m_targetFrame != null && !m_targetFrame.dbIsPersistent())
         setTargetFrame(null);
   }
   
   /**
    * Saves the reference targetFrame.
    */
   private void dbSetTargetFrame (IFrameTriggering targetFrame) throws TresosDBException
   {
      //set reference to database
      dbSetTargetFrame (targetFrame, 3);
   }

   /**
    * Tracks whether the TargetFrame column holds m_targetFrame, set by the bulk loader and cleared
    * by dbUnsetTargetFrame.
    */
   private boolean m_dbIsSetTargetFrame = false;

   /**
    * Saves the reference targetFrame to the database unless it is already saved.
    */
   private void dbSetTargetFrame (IFrameTriggering targetFrame, int ref) throws TresosDBException
   {
      if(dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {

            //not persistent targets are not allowed
            if(!targetFrame.dbIsPersistent())
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FrameMapping", "targetFrame", getNearestIdentifiableAsPath(), "IFrameTriggering"));

            if(!m_dbIsSetTargetFrame)
            {
               long otherId = targetFrame.dbGetId();

               PreparedStatement query = accessor.getPreparedStatement("FrameMapping_dbSetTargetFrame");
               try
               {
                  if(query == null)
                     query = accessor.createPreparedStatement("FrameMapping_dbSetTargetFrame", accessor.createUpdateRow("SYS_FrameMapping", "ID", null, new String[] {"FrameMapping_TargetFrame_ID"}));

                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);

                  dbExecuteUpdate(query);
                  m_dbIsSetTargetFrame = true;
               } catch(SQLException e)
               {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch(TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }

         }
      }
   }

   /**
    * Unsaves the reference. Removes the reference from this from the database.
    */
   private void dbUnsetTargetFrame (IFrameTriggering targetFrame)
   {
      if(dbIsPersistent() && m_dbIsSetTargetFrame)
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {

            PreparedStatement query = accessor.getPreparedStatement("FrameMapping_dbSetTargetFrame");
            try
            {
               if(query == null)
                  query = accessor.createPreparedStatement("FrameMapping_dbSetTargetFrame", accessor.createUpdateRow("SYS_FrameMapping", "ID", null, new String[] {"FrameMapping_TargetFrame_ID"}));

               // Binds SQL NULL with type code 4 into FrameMapping_TargetFrame_ID for this row.
               query.setNull(1, 4);
               query.setLong(2, m_dbId);

               dbExecuteUpdate(query);
            } catch(SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch(TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetTargetFrame = false;
   }
   

   protected void dbLoadTargetFrame(boolean recurse)
   {
      if(!dbIsPersistent())
         return;

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
         // Slot 1 of the type-wide loaded flag covers targetFrame.
         if(!recurse && cache.isLoaded(dbGetType(), 1))
            return;
            
         List<String> dbLoadAttributesTargetFrame = Arrays.asList("shortName", "category", "uuid", "canAddressingMode", "identifier", "payloadPreambleIndicator", "checksumType", "identifier");

         PreparedStatement query = accessor.getPreparedStatement("FrameMapping_dbLoadTargetFrame");
         try
         {

            if(query == null)
                query = accessor.createPreparedStatement("FrameMapping_dbLoadTargetFrame", accessor.createSelectIdsFromJoin("SYS_FrameTriggering", "ID", "FrameTriggering_Type", "SYS_FrameMapping", "ID", "FrameMapping_TargetFrame_ID", dbLoadAttributesTargetFrame.toArray(new String[dbLoadAttributesTargetFrame.size()])));
            
            List<Pair<Long, IFrameTriggering>> referencedIds = new ArrayList<Pair<Long, IFrameTriggering>>();
            
            AbstractFrameTriggering.dbClassLoadAbstractFrameTriggering(m_tresosDB, query, dbLoadAttributesTargetFrame, recurse, referencedIds);
            // Reset first, so this instance ends with null when no joined row refers to it.
            m_targetFrame = null;
            
            boolean isDbClassLoadFrameMapping = false;
            for(Pair<Long, IFrameTriggering> referencedId : referencedIds)
            {
               long id = referencedId.getFirst().longValue();

               IFrameMapping other = (IFrameMapping)cache.getEntity(dbGetType(), id);
               if(other == null && !isDbClassLoadFrameMapping)
               {
                  //if the other entry could not be found in the cache, class load it.
                  dbClassLoadFrameMapping(m_tresosDB, false);
                  isDbClassLoadFrameMapping = true;
                  other = (IFrameMapping)cache.getEntity(dbGetType(), id);
               }

               if(other instanceof FrameMapping)
               {
                  ((FrameMapping)other).m_targetFrame = (IFrameTriggering) referencedId.getLast();
                  ((FrameMapping)other).m_dbIsSetTargetFrame = true;
               }

            }
            // Marks targetFrame as loaded for every FrameMapping instance.
            cache.setLoaded(dbGetType(), 1);
         } catch(TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }
      }
   }
   
   protected void dbSaveTargetFrame(int ref) throws TresosDBException
   {
      if(dbIsPersistent() && m_targetFrame != null)
      {
         //persistent -> save reference
         dbSetTargetFrame(m_targetFrame, ref);
      }
   }

   protected void setGateway_ (IGateway gateway)
   {
      setGateway(gateway);
   }

   /**
    * Unlike the frame getters, this does no persistence check on the loaded gateway before the
    * cast to the concrete Gateway class.
    */
   protected Gateway getGateway_ ()
   {
      dbLoadGateway(false);

      return (Gateway)m_gateway;
   }

   @Override
   public void setGateway(IGateway gateway) throws TresosDBException
   {
      // Loading first makes the identity check below compare against the stored parent.
      dbLoadGateway(false);
      
      if(m_gateway == gateway)
         return;

      checkSetGateway(gateway);

      // checkSetGateway runs only on this path; nonRecursiveSetGateway is public and skips both
      // checks.
      nonRecursiveSetGateway(gateway);
      
   }

   /**
    * Sets gateway without the checks done by setGateway.
    */
   public void nonRecursiveSetGateway (IGateway gateway) throws TresosDBException
   {
      // Does the two-way bookkeeping between this mapping and the gateways' collections, through
      // their nonRecursive* methods, so that neither side calls back into the other.
      dbLoadGateway(false);

      if(m_gateway == gateway)
         return;

      IGateway old = m_gateway;

      // The mapping is removed from the old gateway's collection before being moved or deleted.
      if(old instanceof Gateway)
         ((Gateway)old).nonRecursiveRemoveFrameMapping(this);

      //remove from tresosdb if not in any collection anymore
      if(gateway == null){
         m_gateway = null;
         dbUnsetGateway(old);
         dbSetTresosDB(null);
      }

		
      m_gateway = gateway;

      if(m_gateway != null)
      {
         if(m_gateway instanceof Gateway)
            ((Gateway)m_gateway).nonRecursiveAddFrameMapping(this);

         // The mapping adopts the new gateway's database; a gateway with no database detaches it.
         dbSetTresosDB(m_gateway.dbGetTresosDB());
         dbSetGateway(m_gateway);
      }
      
   }

   /**
    * Checks whether the value of gateway is a valid value.
    */
   private void checkSetGateway(IGateway gateway) throws TresosDBException
   {
      if(gateway == null)
         return;

      // A mapping that is in a database but has no parent is a root entity, and it cannot be given
      // a parent.
      if(dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

      // Moving the mapping under a gateway stored in a different TresosDB is rejected.
      if(dbGetTresosDB() != null && gateway.dbGetTresosDB() != null && dbGetTresosDB() != gateway.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * Unset all references of gateway to this
    */
   protected void unsetAllGateway () throws TresosDBException
   {
      // Clearing the parent deletes the entity through nonRecursiveSetGateway.
      setGateway(null);
   }

   @Override
   public IGateway getGateway () throws TresosDBException
   {
      dbLoadGateway(false);

      return m_gateway;
   }

   @Override
   public boolean isGatewayValid() throws TresosDBException
   {      
      // Goes through getGateway, which triggers the lazy load.
      return getGateway()!=null;
   }

   @Override
   public boolean isGatewayOptional ()
   {
      // The gateway is required as the parent, yet null is still accepted and deletes the entity.
      return false;
   }

   /**
    * Saves the reference gateway.
    */
   private void dbSetGateway (IGateway gateway) throws TresosDBException
   {
      // Forwards with the fixed ref value 3, which the two-argument form ignores.
      dbSetGateway (gateway, 3);
   }

   /**
    * Nothing is saved for the gateway reference.
    */
   private void dbSetGateway (IGateway gateway, int ref) throws TresosDBException
   {
   }
   

   /**
    * Removing the gateway deletes this entity from the database.
    */
   private void dbUnsetGateway (IGateway gateway) throws TresosDBException
   {
      // Losing the parent deletes the entity from the database.
      dbDelete();
   }
   

   protected void dbLoadGateway(boolean recurse)
   {
      if(!dbIsPersistent())
         return;

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
         // Slot 2 of the type-wide loaded flag covers the gateway, loaded through the join on
         // FrameMapping_Gateway_ID.
         if(!recurse && cache.isLoaded(dbGetType(), 2))
            return;
            
         List<String> dbLoadAttributesGateway = Arrays.asList("shortName", "category", "uuid");

         PreparedStatement query = accessor.getPreparedStatement("FrameMapping_dbLoadGateway");
         try
         {

            if(query == null)
                query = accessor.createPreparedStatement("FrameMapping_dbLoadGateway", accessor.createSelectIdsFromJoin("SYS_Gateway", "ID", null, "SYS_FrameMapping", "ID", "FrameMapping_Gateway_ID", dbLoadAttributesGateway.toArray(new String[dbLoadAttributesGateway.size()])));
            
            List<Pair<Long, IGateway>> referencedIds = new ArrayList<Pair<Long, IGateway>>();
            
            // Gateway has no subtype column, so a null type column is passed to the join.
            Gateway.dbClassLoadGateway(m_tresosDB, query, dbLoadAttributesGateway, recurse, referencedIds);
            m_gateway = null;
            
            boolean isDbClassLoadFrameMapping = false;
            for(Pair<Long, IGateway> referencedId : referencedIds)
            {
               long id = referencedId.getFirst().longValue();

               IFrameMapping other = (IFrameMapping)cache.getEntity(dbGetType(), id);
               if(other == null && !isDbClassLoadFrameMapping)
               {
                  //if the other entry could not be found in the cache, class load it.
                  dbClassLoadFrameMapping(m_tresosDB, false);
                  isDbClassLoadFrameMapping = true;
                  other = (IFrameMapping)cache.getEntity(dbGetType(), id);
               }

               // Only the field is assigned here; the Gateway's own collection is not updated by
               // this loader.
               if(other instanceof FrameMapping)
               {
                  ((FrameMapping)other).m_gateway = (IGateway) referencedId.getLast();
               }

            }
            cache.setLoaded(dbGetType(), 2);
         } catch(TresosDBException e)
         {
            // Errors from this load are queued as FAILED_UPDATE, while the frame loaders queue
            // FAILED_SELECT.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }
   
   /**
    * dbSetGateway(gateway, ref) has an empty body, so this call writes nothing.
    */
   protected void dbSaveGateway(int ref) throws TresosDBException
   {
      if(dbIsPersistent() && m_gateway != null)
      {
         //persistent -> save reference
         dbSetGateway(m_gateway, ref);
      }
   }


   public static List<Class<? extends IEntity>> getParentTypes ()
   {
      // Lists three parent types, but modelGetParent looks only at the gateway.
      return Arrays.asList(IARPackage.class, IAUTOSAR.class, IGateway.class);
   }

   @Override
   @SuppressWarnings("unused")
   public IClassEntity modelGetParent ()
   {
      IClassEntity parent;

      // Goes through getGateway, so asking for the parent may run the gateway join query.
      parent = (IClassEntity)getGateway();
      if(parent != null)
         return parent;

      return null;
   }

   @SuppressWarnings("unused")
   public boolean modelHasParent ()
   {
      // checkSetGateway uses this to spot root entities.
      return (modelGetParent() != null);
   }

   @Override
   @SuppressWarnings("unused")
   public IClassEntity newInstance ()
   {
      // The new instance is transient and has no references.
      return new FrameMapping();
   }

   @Override
   @SuppressWarnings("unused")
   public String modelGetName ( IClassEntity entity)
   {
      // The mapping has no short name, so null is returned for any entity argument.
      return null;
   }


   public boolean modelAcceptsChilds ()
   {
      return false;
   }

   @Override
   @SuppressWarnings("unused")
   public List<String> modelGetChildNames ()
   {
      // The mapping has no containment children, so the child-name list is empty and every child
      // operation below rejects any name.
      return Collections.emptyList();
   }

   @Override
   @SuppressWarnings("unused")
   public List<IClassEntity> modelGetChilds ()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      

      return results;
   }

   @Override
   @SuppressWarnings("unused")
   public List<IClassEntity> modelGetChilds ( String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      return results;
   }

   @Override
   @SuppressWarnings("unused")
   public void modelAddChild ( String name, IClassEntity child)
   {
      final String key = name;
      int index = -1;
      // The switch has only a default branch, so every name throws; a null name throws
      // NullPointerException from hashCode before that.
      switch(key.hashCode())
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      
   }

   @Override
   @SuppressWarnings("unused")
   public void modelRemoveChild ( String name, IClassEntity child)
   {
      final String key = name;
      int index = -1;
      switch(key.hashCode())
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      
   }

   @Override
   @SuppressWarnings("unused")
   public boolean modelIsSingleValueChild ( String name)
   {
      final String key = name;
      int index = -1;
      switch(key.hashCode())
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      
   }

   @Override
   @SuppressWarnings("unused")
   public boolean modelIsChildAtpSplitable ( String name)
   {
      final String key = name;
      int index = -1;
      switch(key.hashCode())
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      
   }

   @Override
   @SuppressWarnings("unused")
   public boolean modelIsChildOrdered ( String name)
   {
      final String key = name;
      int index = -1;
      switch(key.hashCode())
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      
   }

   @SuppressWarnings("unused")
   public void modelSortOrderedChilds ( String name, Comparator<IClassEntity> comparator)
   {
      final String key = name;
      int index = -1;
      switch(key.hashCode())
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      
   }



   /**
    * Built lazily by modelGetReferenceNames. The gateway is left out because it is the parent, not
    * a reference.
    */
   private static List<String> s_modelReferenceNames = null;

   @SuppressWarnings("unused")
   public Class<?> modelGetChildType ( String name)
   {
      final String key = name;
      int index = -1;
      switch(key.hashCode())
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      
   }


   @Override
   @SuppressWarnings("unused")
   public List<String> modelGetReferenceNames ()
   {
      // The unsynchronized lazy set may build the list more than once, and each build gives the
      // same unmodifiable two-element list.
      if(s_modelReferenceNames == null)
      {
         List<String> modelReferenceNames = Arrays.asList("sourceFrame", "targetFrame");

         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }

      return s_modelReferenceNames;
   }

   @SuppressWarnings("unused")
   public List<IClassEntity> modelGetReferences ()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Each getter is called twice, and both calls may clear a reference through the persistence
      // check. The order is source first, then target.
      if(getSourceFrame() != null)
         results.add((IClassEntity)getSourceFrame());
      
      if(getTargetFrame() != null)
         results.add((IClassEntity)getTargetFrame());
      
      return results;
   }

   @Override
   @SuppressWarnings("unused")
   public List<IClassEntity> modelGetReferences ( String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      // A switch on a null String throws NullPointerException; any unknown name throws
      // TresosDBException.
      switch(name)
      {
        case "sourceFrame":
           if(getSourceFrame() != null)
              results.add((IClassEntity)getSourceFrame());
           
           break;
        case "targetFrame":
           if(getTargetFrame() != null)
              results.add((IClassEntity)getTargetFrame());
           
           break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      
      return results;
   }

   @Override
   @SuppressWarnings("unused")
   public boolean modelIsReferenceAtpSplitable ( String name)
   {
      switch(name)
      {
        case "sourceFrame":
           return false;
        case "targetFrame":
           return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      
   }

   @Override
   @SuppressWarnings("unused")
   public boolean modelIsReferenceAutosarOrig ( String name)
   {
      switch(name)
      {
        case "sourceFrame":
           return true;
        case "targetFrame":
           return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      
   }

   @Override
   @SuppressWarnings("unused")
   public boolean modelIsReferenceOrdered ( String name)
   {
      switch(name)
      {
        case "sourceFrame":
           return false;
        case "targetFrame":
           return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      
   }

   @SuppressWarnings("unused")
   public void modelSortOrderedReferences ( String name, Comparator<IClassEntity> comparator)
   {
      // Both references are single-valued, so sorting fails for every name.
      switch(name)
      {
        case "sourceFrame":
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        case "targetFrame":
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        default:
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      
   }

   @Override
   @SuppressWarnings("unused")
   public void modelAddReference ( String name, IClassEntity ref)
   {
   
      switch(name)
      {
        case "sourceFrame":
           // A null ref fails instanceof and throws, so clearing has to go through
           // modelRemoveReference.
           if(!(ref instanceof IFrameTriggering))
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrameTriggering.class.getSimpleName());

           setSourceFrame((IFrameTriggering)ref);
           break;
        case "targetFrame":
           if(!(ref instanceof IFrameTriggering))
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrameTriggering.class.getSimpleName());

           setTargetFrame((IFrameTriggering)ref);
           break;

      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   
   }

   @Override
   @SuppressWarnings("unused")
   public void modelRemoveReference ( String name, IClassEntity ref)
   {
      switch(name)
      {
        case "sourceFrame":
           if(!(ref instanceof IFrameTriggering))
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrameTriggering.class.getSimpleName());

           // ref is only type-checked; the reference is cleared even if it currently points at a
           // different triggering.
           setSourceFrame(null);
           break;
        case "targetFrame":
           if(!(ref instanceof IFrameTriggering))
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrameTriggering.class.getSimpleName());

           setTargetFrame(null);
           break;

      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   @SuppressWarnings("unused")
   public boolean modelIsSingleValueReference ( String name)
   {
   
      switch(name)
      {
      case "sourceFrame":
         // Both references hold at most one triggering, matching the single fields.
         return true;
      case "targetFrame":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @SuppressWarnings("unused")
   public Class<?> modelGetReferenceType ( String name)
   {
      switch(name)
      {
      case "sourceFrame":
         return IFrameTriggering.class;
      case "targetFrame":
         return IFrameTriggering.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   @SuppressWarnings("unused")
   public List<String> modelGetAttributeNames ()
   {
      // The mapping has no model attributes, so every attribute query below rejects any name.
      return Collections.emptyList();
   }

   @Override
   @SuppressWarnings("unused")
   public List<Object> modelGetAttribute ( String name)
   {
      // Throws for every name, including names that custom attributes might use.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
   }

   @SuppressWarnings("unused")
   public List<Object> modelGetAttributes ()
   {
      // Always empty, matching modelGetAttributeNames.
      List<Object> results = new LinkedList<Object>();
      
      return results;
   }

   @Override
   @SuppressWarnings("unused")
   public void modelAddAttribute ( String name, Object value)
   {
      final String key = name;
      int index = -1;
      // Only a default branch, so every name throws, and a null name fails in hashCode first.
      switch(key.hashCode())
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      
   }

   @Override
   @SuppressWarnings("unused")
   public void modelRemoveAttribute ( String name, Object value)
   {
      final String key = name;
      int index = -1;
      switch(key.hashCode())
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      
   }

   @Override
   @SuppressWarnings("unused")
   public boolean modelIsSingleValueAttribute ( String name)
   {
      final String key = name;
      int index = -1;
      switch(key.hashCode())
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      
   }

   @SuppressWarnings("unused")
   public Class<?> modelGetAttributeType ( String name)
   {
      final String key = name;
      int index = -1;
      switch(key.hashCode())
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      
   }


   @Override
   public void verify (IVerifier verifier,boolean recursive, APIOperationStatus status)
   {
      // Verification is not done; the verifier and recursive arguments are ignored and only a "not
      // supported" status is added, and only when status is non-null.
      if(status != null)
         status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.FrameMapping"));
   }

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Custom attribute definitions are looked up by the factory's model type together with the
      // fixed entity name "FrameMapping".
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FrameMapping");
   }


   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      // Same lookup key as getCustomAttributeDefinitions, narrowed to one attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FrameMapping", attributeName);
   }

}
