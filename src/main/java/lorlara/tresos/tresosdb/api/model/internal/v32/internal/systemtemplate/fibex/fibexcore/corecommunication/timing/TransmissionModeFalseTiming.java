/*
 * Maps one transmission-mode-false-timing model element onto the SYS_TransmissionModeFalseTiming
 * table. Its row stores only an ID; its links live in other tables or columns. It owns up to one
 * event-controlled timing and up to one cyclic timing as children, and hangs under a required
 * transmission-mode declaration that acts as its parent. Static loaders read rows through a shared
 * DatabaseAccessor and reuse cached instances. Getters load each link lazily for every instance of
 * the class in one query. Setters keep both ends of a link consistent in memory and write to the
 * database only once the object is persistent. dbSave and dbDelete wrap their writes in a
 * transaction unless the caller already opened one.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeFalseTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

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
 * The class has no plain attributes of its own; all of its state is the three link fields plus
 * what AbstractARObject holds, such as m_tresosDB, m_dbId and the custom attributes.
 */
public class TransmissionModeFalseTiming extends AbstractARObject
   implements IPersistentEntity,ITransmissionModeFalseTiming,IConstants,IModelElementNames
{
   /**
    * Creates a detached, non-persistent instance with no database and no links; newInstance uses
    * it, and dbSave later gives it a row and an id.
    */
   public TransmissionModeFalseTiming()
   {
   }

   /**
    * Callers see the public interface type, while dbGetType returns the implementation class; the
    * latter is the key for every PersistentEntityCache lookup and for the isLoaded/setLoaded flags
    * below.
    */
   public Class<? extends IEntity> getClassType() 
   {
      return ITransmissionModeFalseTiming.class;
   }

   public Class<?> dbGetType() 
   {
      return TransmissionModeFalseTiming.class;
   }

   /**
    * Binds the object to an existing row and loads it at once; dbLoad throws if the id is negative
    * or the database is null.
    */
   @Deprecated
   public TransmissionModeFalseTiming(TresosDB tresosDB, long id)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      
      dbLoad();
   }

   /**
    * Same as the two-argument constructor, but hands over the current ResultSet row and the
    * attribute column names, so no second query is needed for the entity itself.
    */
   @Deprecated
   public TransmissionModeFalseTiming(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      
      dbLoad(result, attributes);
   }
   
   /**
    * Moves this object and both owned timings to another database handle, or detaches them all
    * when tresosDB is null.
    */
   public void dbSetTresosDB(TresosDB tresosDB) 
   {
      // The identity check stops recursion and repeated work; for example, a second call with the
      // same handle returns at once, and a call with null on an already detached object does
      // nothing.
      if(m_tresosDB == tresosDB)
         return;
      
      super.dbSetTresosDB(tresosDB);
      
      // Only the two children are moved; the parent declaration is not touched, since its handle
      // is the source this object adopts in nonRecursiveSetTransmissionModeDeclaration.
      if(m_eventControlledTiming != null)
         ((AbstractARObject)m_eventControlledTiming).dbSetTresosDB(tresosDB);
      if(m_cyclicTiming != null)
         ((AbstractARObject)m_cyclicTiming).dbSetTresosDB(tresosDB);
   }
   
   /**
    * Loads every row of the class. recurse additionally resolves the three links of each loaded
    * object.
    */
   public static LinkedHashSet<ITransmissionModeFalseTiming> dbClassLoadTransmissionModeFalseTiming(TresosDB tresosDB, boolean recurse) throws TresosDBException 
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // The prepared statement is cached in the accessor under a fixed key and built only the
      // first time; later calls reuse it.
      PreparedStatement selectIds = accessor.getPreparedStatement("TransmissionModeFalseTiming_selectIds");
      if(selectIds == null) {
         selectIds = accessor.createPreparedStatement("TransmissionModeFalseTiming_selectIds", accessor.createSelectIds("SYS_TransmissionModeFalseTiming", "ID", null, null));
      }
      
      return dbClassLoadTransmissionModeFalseTiming(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads the single object with the given database id; returns null when no row matches or the
    * id cannot be bound.
    */
   public static ITransmissionModeFalseTiming dbClassLoadTransmissionModeFalseTiming(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // Here the statement is created on every call rather than looked up first, and its one
      // parameter is then set to the requested id.
      PreparedStatement selectClassById = accessor.createPreparedStatement("TransmissionModeFalseTiming_selectClassById", accessor.createSelectRowById("SYS_TransmissionModeFalseTiming", "ID", null, null));
      try {
         selectClassById.setLong(1, id);
      } catch(SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      
      LinkedHashSet<ITransmissionModeFalseTiming> loadedClasses = dbClassLoadTransmissionModeFalseTiming(tresosDB, selectClassById, null, recurse);
      // The set keeps query order, so the first element is the only row a by-id query can yield;
      // an empty set maps to null.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   public static LinkedHashSet<ITransmissionModeFalseTiming> dbClassLoadTransmissionModeFalseTiming(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadTransmissionModeFalseTiming(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Runs the given query and turns each row into a cached instance. When referingIds is given,
    * each object is also paired with the value of the last result column. Link loaders in other
    * classes use that pairing to learn which owner a row belongs to. Errors are queued on the
    * database rather than thrown, so the caller may get an empty or partial set.
    */
   public static LinkedHashSet<ITransmissionModeFalseTiming> dbClassLoadTransmissionModeFalseTiming(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITransmissionModeFalseTiming>> referingIds)
   {
      LinkedHashSet<ITransmissionModeFalseTiming> classes = new LinkedHashSet<ITransmissionModeFalseTiming>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The accessor lock is held while the query runs and the ResultSet is walked, so other
         // threads using the same accessor cannot interleave statements with this read.
         synchronized(accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch(TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               // A failed query queues a FAILED_SELECT status and returns the still empty set
               // instead of throwing.
               return classes;
            }
            if(result == null) {
               return classes;
            }
            // The column count is read only when referingIds is wanted; for example, a query
            // returning ID and one referring column has 2 columns, so getLong(2) is used as the
            // referring id.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while(result.next()) 
            {
               // A null means the row could not be read and an error is already queued; the row is
               // skipped and the loop goes on.
               ITransmissionModeFalseTiming o = dbClassLoadCreateClassTransmissionModeFalseTiming(tresosDB, result, attributes);
               if(o == null)
                  continue;
               classes.add(o);
               // Each pair is (referring id from the last column, loaded object), in row order;
               // the caller owns and fills this list.
               if(referingIds != null)
                  referingIds.add(new Pair<Long, ITransmissionModeFalseTiming>(result.getLong(columns), o));
            }
            result.close();
         }

         // Linked elements are loaded only after the lock block has ended and the ResultSet is
         // closed; each object then runs its own queries.
         if(recurse) {
            for(ITransmissionModeFalseTiming o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      } catch(SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }
   /**
    * Turns one result row into an instance, using column 1 as the id. The entity cache ensures
    * that each id maps to one object per accessor. A cache miss builds a new object: with
    * attributes null the constructor runs its own dbLoad, otherwise it reads from the current row.
    * The new object is then registered in the cache.
    */
   private static ITransmissionModeFalseTiming dbClassLoadCreateClassTransmissionModeFalseTiming(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException 
   {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Returning the cached instance keeps in-memory link changes visible to everyone who
         // loads the same id again.
         ITransmissionModeFalseTiming o = (ITransmissionModeFalseTiming)accessor.getPersistentEntityCache().getEntity(TransmissionModeFalseTiming.class, id);
         if(o == null) {
            if(attributes == null)
               o = new TransmissionModeFalseTiming(tresosDB, id);
            else 
               o = new TransmissionModeFalseTiming(tresosDB, id, result, attributes);
            // Registration must follow construction so the next row, or a link loader, finds this
            // instance instead of building a duplicate.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }
         return o;
      } catch(SQLException e) {
         // A read failure is queued and null is returned; the caller skips such rows.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return null;
   }
      
   /**
    * Loads this object's own columns with a fresh query, because no row or column list is given.
    */
   public boolean dbLoad() throws TresosDBException
   {
      return dbLoad(null, null);      
   }
   
   /**
    * Checks that the object is bound to a row and a database, then resets the custom attributes
    * under the accessor lock; the class has no attribute columns of its own to read here.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // A negative m_dbId marks an object that has never been saved, so there is nothing to load.
      if(m_dbId < 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

      if(m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {      
         // Clearing m_customAttributes drops any previously held custom attribute values for this
         // object.
         m_customAttributes = null;

      }   
      return true;
   }

   /**
    * Resolves all three links without forcing a reload; each call returns early when its
    * class-wide loaded flag is already set.
    */
   public void dbLoadReferenced() throws TresosDBException
   {
    dbLoadEventControlledTiming(false);
    dbLoadCyclicTiming(false);
    dbLoadTransmissionModeDeclaration(false);
   }
   
   /**
    * Saves the object into the TresosDB that it is already stored in, if any.
    * @throws TresosDBException
    */
   public void dbSave() throws TresosDBException 
   {
   // An object that has never been saved, or is detached, is silently left alone; use
   // dbSave(TresosDB) to store it for the first time.
   if(m_tresosDB != null && m_dbId >= 0)
      dbSave(null, DB_SAVE_BOTH);
   }

   /**
    * Saves the object into the given TresosDB together with all its references.
    * @param tresosDB the TresosDB to store the object into
    * @throws TresosDBException
    */
   public void dbSave(TresosDB tresosDB) throws TresosDBException 
   {
   dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Saves the object into the TresosDB. The refs parameter determines which
    * parts of the object are saved: 1 stores the containments, 2 stores the
    * relations of an already persistent object.
    * @param tresosDB the TresosDB to store the object into
    * @param refs specify which references should be set
    * @throws TresosDBException
    */
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
   // While m_dbLoop is set, a save returns at once without touching the database.
   if(m_dbLoop)
      return;
         
   // An object already stored in one database cannot be saved into a different one; saving to the
   // same handle, or to null, passes this check.
   if(tresosDB != null && m_tresosDB != null && tresosDB!= m_tresosDB 
      && m_dbId >= 0) 
   {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
   }
   // refs must contain at least one bit of DB_SAVE_BOTH; a refs of 0 is rejected as a parameter
   // error.
   if((refs & DB_SAVE_BOTH) == 0) 
   {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
   }
   // Saving an already persistent object into an explicit database is a no-op unless only
   // associations are requested, so repeated cascaded saves do not insert twice.
   if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;

   // A null argument means the database the object already uses; otherwise the object adopts the
   // given one before any parent check.
   if(tresosDB == null)
      tresosDB = m_tresosDB;
   else
      m_tresosDB = tresosDB;
      
   // The parent declaration must already live in the target database; a child cannot be stored
   // under a parent kept elsewhere or not stored at all.
   IEntity parentEntity = (IEntity)modelGetParent();
   if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
   
   DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
   // Only a transaction opened here is committed or rolled back here, so a nested save joins the
   // caller's transaction and leaves the outcome to the caller.
   boolean hasTransaction = accessor.hasTransaction();
   try {
      
      if(!hasTransaction) {
         accessor.beginTransaction();
      }

      // An association-only pass requires an existing row and only rewrites the link columns of
      // the children; it inserts nothing.
      if(refs == DB_SAVE_ASSOCIATIONS) 
      {
      if(m_dbId >= 0) {
    dbSaveEventControlledTiming(DB_SAVE_ASSOCIATIONS);
    dbSaveCyclicTiming(DB_SAVE_ASSOCIATIONS);
    dbSaveTransmissionModeDeclaration(DB_SAVE_ASSOCIATIONS);
      } else {
         throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
      }
      } else {

         // The first save inserts a row holding just the generated ID, because the class stores no
         // other columns of its own.
         if(m_dbId < 0) 
         {
         PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TransmissionModeFalseTiming_insertSingleAttributes");
            try {
               if(insertSingleAttributes == null) {
                  // createInsertRow gets an empty column array, so the prepared insert sets no
                  // values apart from what the database generates.
                  insertSingleAttributes = accessor.createPreparedStatement("TransmissionModeFalseTiming_insertSingleAttributes", accessor.createInsertRow("SYS_TransmissionModeFalseTiming", null, new String[0]));
               }
               // Exactly one row must be inserted; otherwise a FAILED_UPDATE is queued and the
               // method returns. A transaction opened here is still active, so the finally block
               // rolls it back.
               if(accessor.executeUpdate(insertSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                  return;
               }
               // The generated key becomes m_dbId, which makes dbIsPersistent true for the child
               // saves that follow, since those write this id into the children's rows.
               m_dbId = accessor.queryId();
            } catch(TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }

            // Custom attributes and the cache entry follow the insert because both need the new
            // id.
            dbSaveCustomAttributes();
         accessor.getPersistentEntityCache().addEntity(this);
            
                  // Children are stored as entities first, then their links are written in the
                  // association pass below; the parent declaration is not saved from here.
                  dbSaveEventControlledTiming(DB_SAVE_ENTITY);
            dbSaveCyclicTiming(DB_SAVE_ENTITY);
         
         
         // With DB_SAVE_BOTH the association bits are also set, so a full first save writes the
         // children's links as well; an entity-only save skips this.
         if((refs & DB_SAVE_ASSOCIATIONS) != 0) 
         {      
                  dbSaveEventControlledTiming(DB_SAVE_ASSOCIATIONS);
            dbSaveCyclicTiming(DB_SAVE_ASSOCIATIONS);
               dbSaveTransmissionModeDeclaration(DB_SAVE_ASSOCIATIONS);
         }
         }
      }
      // The commit runs only when this call started the transaction, and only after every step
      // above has finished without throwing.
      if(!hasTransaction) {
         accessor.commitTransaction();
      }
      
   } finally {
      // Any transaction this call opened and did not commit, whether through an exception or an
      // early return, is rolled back here.
      if(!hasTransaction && accessor.hasTransaction()) {
         accessor.rollbackTransaction();
      }
   }   
   

   }

   /**
    * Deletes the object from the database. The link to the TresosDB is unset
    * after the deletion.
    * @throws TresosDBException
    */
   public void dbDelete() throws TresosDBException 
   {
   // Deleting a detached or never-saved object does nothing.
   if(!dbIsPersistent())
      return;
    // Unlinking both children clears their links first; unlinking the declaration then runs
    // nonRecursiveSetTransmissionModeDeclaration(null), which itself calls dbDelete. That nested
    // call finds the parent already cleared, removes the row and detaches this object.
    unsetAllEventControlledTiming();
    unsetAllCyclicTiming();
    unsetAllTransmissionModeDeclaration();

   // Unsetting the parent may already have deleted this entity.
   if(!dbIsPersistent())
      return;
   // Custom attributes are removed before the entity row, outside the transaction opened below.
   dbDeleteCustomAttributes();
   
   
   DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
   // As in dbSave, only a transaction started here is committed or rolled back here.
   boolean hasTransaction = accessor.hasTransaction();
   try {
      
      if(!hasTransaction) {
         accessor.beginTransaction();
      }
      
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TransmissionModeFalseTiming_removeSingleAttributes");
            if(removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("TransmissionModeFalseTiming_removeSingleAttributes", accessor.deleteRowById("SYS_TransmissionModeFalseTiming", "ID"));
            }
            // The delete statement takes one parameter, the row id; a failed delete is queued as
            // FAILED_UPDATE and processing continues, so the commit still runs.
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      
      if(!hasTransaction) {
         accessor.commitTransaction();
      }
      
   } catch(SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
   } finally {
      if(!hasTransaction && accessor.hasTransaction()) {
         accessor.rollbackTransaction();
      }
   }   
   
   // The cache entry is removed even when the delete failed, so later loads of this id build a
   // fresh object.
   accessor.getPersistentEntityCache().removeEntity(this);

      
   // Detaching both the handle and the id makes dbIsPersistent false, which stops repeated or
   // nested deletes.
   m_tresosDB = null;
   m_dbId = -1;


   }

    /**
    * Returns the factory that belongs to the DB interface
    * @return the factory that belongs to the DB interface
    */
   public ITresosDBFactory dbGetFactory() 
   {
      // The factory is a shared singleton from the generated v32 factory class, also used to look
      // up the model type for custom attributes.
      return TresosDBFactory.getInstance();
   }

    /**
     * Owned child; a null value means either no child exists or the link has not been loaded yet,
     * so always read it through the getter, which loads first.
     */
    private IEventControlledTiming m_eventControlledTiming = null;
    /**
     * Second owned child, handled exactly like the event-controlled timing but with its own loaded
     * flag.
     */
    private ICyclicTiming m_cyclicTiming = null;
    /**
     * Parent link; required by the model (isTransmissionModeDeclarationOptional is false) and the
     * only source of modelGetParent.
     */
    private ITransmissionModeDeclaration m_transmissionModeDeclaration = null;

            /**
       * @name eventControlledTiming Setter
       * @sa EventControlledTiming getEventControlledTiming
       */
      protected void setEventControlledTiming_(IEventControlledTiming eventControlledTiming) 
      {
         // Forwards to the public setter, so all of its checks and the update of both ends apply.
         setEventControlledTiming(eventControlledTiming);
      }
      
                  @SuppressWarnings("unused")
                  protected EventControlledTiming getEventControlledTiming_()
            {
               // Loads the link first so the returned child reflects the database; the cast
               // assumes the stored child is the v32 implementation class.
               dbLoadEventControlledTiming(false);
               return (EventControlledTiming)m_eventControlledTiming;
            }
            /**
             * Changes the owned event-controlled timing by calling the child's
             * nonRecursiveSetTransmissionModeFalseTiming, with this object to attach the new child
             * or null to detach the current one. This setter never assigns m_eventControlledTiming
             * itself, so the field changes only if that child-side call reaches
             * nonRecursiveSetEventControlledTiming.
             */
            public void setEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException
            {
               dbLoadEventControlledTiming(false);
               // Loading before the comparison avoids treating a not-yet-loaded null as the
               // current value; setting the same child again does nothing.
               if(m_eventControlledTiming == eventControlledTiming )
                  return;
               
               // The checks run before any change, so a rejected child leaves both ends untouched.
               checkSetEventControlledTiming(eventControlledTiming);
                    
               // With null the current child is the one detached; it is not null here, because a
               // null current value would have matched the argument above and returned.
               if(eventControlledTiming == null) 
               {
      (((EventControlledTiming)m_eventControlledTiming)).nonRecursiveSetTransmissionModeFalseTiming(null);
               }
               else 
               {
      ((EventControlledTiming)eventControlledTiming).nonRecursiveSetTransmissionModeFalseTiming(this);
               } 
            }
            
            /**
             * Sets the eventControlledTiming reference on the current object. Opposite reference is not set.
             * @name eventControlledTiming Setter
             * @sa EventControlledTiming getEventControlledTiming
             */
            public void nonRecursiveSetEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException
            {
               dbLoadEventControlledTiming(false);
               if(m_eventControlledTiming == eventControlledTiming)
                  return;
               
               // The field is written first and the database second; with null nothing is written,
               // so clearing the link leaves the child's link column to the child's own code.
               m_eventControlledTiming = eventControlledTiming;
               
               if(m_eventControlledTiming != null) {
                  dbSetEventControlledTiming(m_eventControlledTiming);
               }
            }
            
            /**
             * Rejects two cases and accepts null: a child that is stored but has no parent, which
             * is a root, and a child stored in a different database than this object.
             */
            private void checkSetEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException 
            {
               if(eventControlledTiming == null)
                  return;

               IClassEntity parent = ((IClassEntity)eventControlledTiming).modelGetParent();
               
               // check if new element is a root
               if(eventControlledTiming.dbGetTresosDB() != null && parent == null) 
               {
                  // A persistent child without a parent would be a top-level element; moving it
                  // under this object is refused.
                  throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
               }
               // Either side being detached passes this check; only two different non-null handles
               // fail.
               if(dbGetTresosDB() != null && eventControlledTiming.dbGetTresosDB() != null && dbGetTresosDB() != eventControlledTiming.dbGetTresosDB()) 
               {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
               }        
            }
            
            /**
             * Used by dbDelete to unlink the child before the own row is removed.
             */
            protected void unsetAllEventControlledTiming() throws TresosDBException
            {
               setEventControlledTiming(null);
                       }
                  
            /**
             * @name eventControlledTiming Getter
             * @sa setEventControlledTiming
             */
            public IEventControlledTiming getEventControlledTiming() throws TresosDBException
            {
               dbLoadEventControlledTiming(false);
               return m_eventControlledTiming;
            }
            
            /**
             * @name eventControlledTiming Validity Check
             * @sa setEventControlledTiming
             */
            public boolean isEventControlledTimingValid() throws TresosDBException
            {
               dbLoadEventControlledTiming(false);
               return m_eventControlledTiming != null;
            }
            
            /**
             * Returns whether the eventControlledTiming reference of this model item is
             * optional or not.
             *
             * @return true if the eventControlledTiming reference is optional and can
             *         be null, false if not
             */
            public boolean isEventControlledTimingOptional() 
            {
               // The event-controlled timing may be absent, so null is a valid state for both the
               // getter and isEventControlledTimingValid.
               return true;
            }
                  
            
            /**
             * Shorthand that writes the link with both the entity and association bits set.
             */
            private void dbSetEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException
            {
               dbSetEventControlledTiming(eventControlledTiming, DB_SAVE_BOTH);
            }
            
            /**
             * Writes the owner link of the child: column
             * EventControlledTiming_TransmissionModeFalseTiming_ID of the child's row in
             * SYS_EventControlledTiming is set to this object's id. Nothing happens while this
             * object is not persistent. In that case dbSave writes the link later through
             * dbSaveEventControlledTiming.
             */
            private void dbSetEventControlledTiming(IEventControlledTiming eventControlledTiming, int ref) throws TresosDBException
            {
               if(dbIsPersistent()) {      
                  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
                  synchronized(accessor) {
                     // A child not yet stored is saved first so it has an id to update; an already
                     // stored child is saved again only in an association pass, to refresh its own
                     // links.
                     if(!eventControlledTiming.dbIsPersistent()) {
                        ((IPersistentEntity)eventControlledTiming).dbSave(m_tresosDB, ref);
                     } else if(ref == DB_SAVE_ASSOCIATIONS) {
                        ((IPersistentEntity)eventControlledTiming).dbSave(m_tresosDB, ref);
                     }
                    
                     // The child id is read only after the possible save above, because before it
                     // a new child has no valid id.
                     long otherId = eventControlledTiming.dbGetId();
                     PreparedStatement query = accessor.getPreparedStatement("TransmissionModeFalseTiming_dbSetEventControlledTiming");
                     
                     try {
                        if(query == null) {
                           query = accessor.createPreparedStatement("TransmissionModeFalseTiming_dbSetEventControlledTiming", accessor.createUpdateRow("SYS_EventControlledTiming", "ID", null, new String[] {"EventControlledTiming_TransmissionModeFalseTiming_ID"}));
                        }
                        // Parameter 1 is the new owner id and parameter 2 the child's row id; for
                        // example, owner 12 and child 40 set the owner column of row 40 to 12.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                       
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
            }
            
            
            /**
             * Loads the event-controlled timing of every object of this class in one query, not
             * just this object's. Each returned child carries its owner id in the last column. The
             * owner is found in the cache, loading all owners once if needed, and its field is
             * set. A class-wide flag in cache slot 0 then marks the link as loaded.
             */
            protected void dbLoadEventControlledTiming(boolean recurse) 
            {
               if(dbIsPersistent()) 
               {      
                  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                  PersistentEntityCache cache = accessor.getPersistentEntityCache();
                  synchronized(accessor) {
                     // Slot 0 belongs to this link; once set, non-recursive calls on any instance
                     // return here without a query.
                     if(!recurse && cache.isLoaded(dbGetType(), 0))
                        return;
                     
                     // numberOfRepeats is passed as the column list, so children are built from
                     // the joined row rather than by a separate query each.
                     List<String> dbLoadAttributesEventControlledTiming = Arrays.asList("numberOfRepeats");
                     PreparedStatement query = accessor.getPreparedStatement("TransmissionModeFalseTiming_dbLoadEventControlledTiming");
                     try {
                        if(query == null) {
                           // The select reads SYS_EventControlledTiming rows that have an owner
                           // column value; the statement is built once and cached under its key.
                           query = accessor.createPreparedStatement("TransmissionModeFalseTiming_dbLoadEventControlledTiming", accessor.createSelectRow("SYS_EventControlledTiming", "ID", null, "EventControlledTiming_TransmissionModeFalseTiming_ID", dbLoadAttributesEventControlledTiming.toArray(new String[dbLoadAttributesEventControlledTiming.size()])));
                        }
                        
                        List<Pair<Long, IEventControlledTiming>> referencedIds= new ArrayList<Pair<Long, IEventControlledTiming>>();
                        EventControlledTiming.dbClassLoadEventControlledTiming(m_tresosDB, query, dbLoadAttributesEventControlledTiming, recurse, referencedIds);

                        // Resetting the field means this object ends up with null when no row
                        // names it as the owner.
                        m_eventControlledTiming = null;
                        boolean isDbClassLoadTransmissionModeFalseTiming = false;
                        for(Pair<Long, IEventControlledTiming> referencedId : referencedIds) {
                           long id = referencedId.getFirst();
                           // The pair's first value is the owner id from the last column, looked
                           // up with dbGetType as the cache key.
                           ITransmissionModeFalseTiming other = (ITransmissionModeFalseTiming)cache.getEntity(dbGetType(), id);
                           // A cache miss loads all owners once per call; the flag keeps a second
                           // miss from rerunning the full load. An owner still missing afterwards
                           // is skipped.
                           if(other == null && !isDbClassLoadTransmissionModeFalseTiming) {
                              dbClassLoadTransmissionModeFalseTiming(m_tresosDB, false);
                              isDbClassLoadTransmissionModeFalseTiming = true;
                              other = (ITransmissionModeFalseTiming)cache.getEntity(dbGetType(), id);
                           }
                           // The field is assigned directly on the owner, without the setter, so
                           // loading neither triggers writes nor touches the child's back link.
                           if(other instanceof TransmissionModeFalseTiming)
                              ((TransmissionModeFalseTiming)other).m_eventControlledTiming = referencedId.getLast();
                        }

                        // The flag is set only after a successful pass; on failure an error is
                        // queued and the next call tries again.
                        cache.setLoaded(dbGetType(), 0);
                                          } catch(TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
                  }
               }
               
            }      
            
            /**
             * Used by dbSave for both passes; a missing child or a non-persistent owner means
             * there is nothing to write.
             */
            protected void dbSaveEventControlledTiming(int ref) throws TresosDBException 
            {
               if(dbIsPersistent() && m_eventControlledTiming != null) {
                  dbSetEventControlledTiming(m_eventControlledTiming, ref);
               }
               
            }
      
            /**
       * @name cyclicTiming Setter
       * @sa CyclicTiming getCyclicTiming
       */
      protected void setCyclicTiming_(ICyclicTiming cyclicTiming) 
      {
         // Forwards to setCyclicTiming, so all of its checks and the update of both ends apply.
         setCyclicTiming(cyclicTiming);
      }
      
                  @SuppressWarnings("unused")
                  protected CyclicTiming getCyclicTiming_()
            {
               dbLoadCyclicTiming(false);
               return (CyclicTiming)m_cyclicTiming;
            }
            /**
             * Works like setEventControlledTiming: the change runs through the cyclic timing's
             * nonRecursiveSetTransmissionModeFalseTiming, with this object or null, and the field
             * is not assigned here.
             */
            public void setCyclicTiming(ICyclicTiming cyclicTiming) throws TresosDBException
            {
               dbLoadCyclicTiming(false);
               if(m_cyclicTiming == cyclicTiming )
                  return;
               
               checkSetCyclicTiming(cyclicTiming);
                    
               // With null the current child is detached; it cannot be null here, since equal
               // values returned above.
               if(cyclicTiming == null) 
               {
      (((CyclicTiming)m_cyclicTiming)).nonRecursiveSetTransmissionModeFalseTiming(null);
               }
               else 
               {
      ((CyclicTiming)cyclicTiming).nonRecursiveSetTransmissionModeFalseTiming(this);
               } 
            }
            
            /**
             * Sets the cyclicTiming reference on the current object. Opposite reference is not set.
             * @name cyclicTiming Setter
             * @sa CyclicTiming getCyclicTiming
             */
            public void nonRecursiveSetCyclicTiming(ICyclicTiming cyclicTiming) throws TresosDBException
            {
               dbLoadCyclicTiming(false);
               if(m_cyclicTiming == cyclicTiming)
                  return;
               
               // The field is set before writing; a null clears only the in-memory link.
               m_cyclicTiming = cyclicTiming;
               
               if(m_cyclicTiming != null) {
                  dbSetCyclicTiming(m_cyclicTiming);
               }
            }
            
            /**
             * Same two rules as for the event-controlled timing: no stored root as a child and no
             * reference across databases.
             */
            private void checkSetCyclicTiming(ICyclicTiming cyclicTiming) throws TresosDBException 
            {
               if(cyclicTiming == null)
                  return;

               IClassEntity parent = ((IClassEntity)cyclicTiming).modelGetParent();
               
               // check if new element is a root
               if(cyclicTiming.dbGetTresosDB() != null && parent == null) 
               {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
               }
               if(dbGetTresosDB() != null && cyclicTiming.dbGetTresosDB() != null && dbGetTresosDB() != cyclicTiming.dbGetTresosDB()) 
               {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
               }        
            }
            
            protected void unsetAllCyclicTiming() throws TresosDBException
            {
               setCyclicTiming(null);
                       }
                  
            /**
             * @name cyclicTiming Getter
             * @sa setCyclicTiming
             */
            public ICyclicTiming getCyclicTiming() throws TresosDBException
            {
               dbLoadCyclicTiming(false);
               return m_cyclicTiming;
            }
            
            /**
             * @name cyclicTiming Validity Check
             * @sa setCyclicTiming
             */
            public boolean isCyclicTimingValid() throws TresosDBException
            {
               dbLoadCyclicTiming(false);
               return m_cyclicTiming != null;
            }
            
            /**
             * Returns whether the cyclicTiming reference of this model item is
             * optional or not.
             *
             * @return true if the cyclicTiming reference is optional and can
             *         be null, false if not
             */
            public boolean isCyclicTimingOptional() 
            {
               // The cyclic timing may be absent, so null is a valid result of the getter.
               return true;
            }
                  
            
            private void dbSetCyclicTiming(ICyclicTiming cyclicTiming) throws TresosDBException
            {
               dbSetCyclicTiming(cyclicTiming, DB_SAVE_BOTH);
            }
            
            /**
             * Points the child's CyclicTiming_TransmissionModeFalseTiming_ID column at this
             * object's id, first saving the child when it has no row yet or when associations are
             * being saved.
             */
            private void dbSetCyclicTiming(ICyclicTiming cyclicTiming, int ref) throws TresosDBException
            {
               if(dbIsPersistent()) {      
                  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
                  synchronized(accessor) {
                     if(!cyclicTiming.dbIsPersistent()) {
                        ((IPersistentEntity)cyclicTiming).dbSave(m_tresosDB, ref);
                     } else if(ref == DB_SAVE_ASSOCIATIONS) {
                        ((IPersistentEntity)cyclicTiming).dbSave(m_tresosDB, ref);
                     }
                    
                     long otherId = cyclicTiming.dbGetId();
                     PreparedStatement query = accessor.getPreparedStatement("TransmissionModeFalseTiming_dbSetCyclicTiming");
                     
                     try {
                        if(query == null) {
                           query = accessor.createPreparedStatement("TransmissionModeFalseTiming_dbSetCyclicTiming", accessor.createUpdateRow("SYS_CyclicTiming", "ID", null, new String[] {"CyclicTiming_TransmissionModeFalseTiming_ID"}));
                        }
                        // Parameter 1 is this owner's id and parameter 2 the child's row id.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                       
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
            }
            
            
            /**
             * Class-wide lazy load of the cyclic timing link, parallel to
             * dbLoadEventControlledTiming but using cache slot 1, the SYS_CyclicTiming table and
             * the finalRepetitions column.
             */
            protected void dbLoadCyclicTiming(boolean recurse) 
            {
               if(dbIsPersistent()) 
               {      
                  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                  PersistentEntityCache cache = accessor.getPersistentEntityCache();
                  synchronized(accessor) {
                     // Slot 1 is separate from slot 0, so the two child links load independently.
                     if(!recurse && cache.isLoaded(dbGetType(), 1))
                        return;
                     
                     List<String> dbLoadAttributesCyclicTiming = Arrays.asList("finalRepetitions");
                     PreparedStatement query = accessor.getPreparedStatement("TransmissionModeFalseTiming_dbLoadCyclicTiming");
                     try {
                        if(query == null) {
                           query = accessor.createPreparedStatement("TransmissionModeFalseTiming_dbLoadCyclicTiming", accessor.createSelectRow("SYS_CyclicTiming", "ID", null, "CyclicTiming_TransmissionModeFalseTiming_ID", dbLoadAttributesCyclicTiming.toArray(new String[dbLoadAttributesCyclicTiming.size()])));
                        }
                        
                        List<Pair<Long, ICyclicTiming>> referencedIds= new ArrayList<Pair<Long, ICyclicTiming>>();
                        CyclicTiming.dbClassLoadCyclicTiming(m_tresosDB, query, dbLoadAttributesCyclicTiming, recurse, referencedIds);

                        // The field is cleared first, so an owner with no matching row ends up
                        // with null.
                        m_cyclicTiming = null;
                        boolean isDbClassLoadTransmissionModeFalseTiming = false;
                        for(Pair<Long, ICyclicTiming> referencedId : referencedIds) {
                           long id = referencedId.getFirst();
                           ITransmissionModeFalseTiming other = (ITransmissionModeFalseTiming)cache.getEntity(dbGetType(), id);
                           if(other == null && !isDbClassLoadTransmissionModeFalseTiming) {
                              dbClassLoadTransmissionModeFalseTiming(m_tresosDB, false);
                              isDbClassLoadTransmissionModeFalseTiming = true;
                              other = (ITransmissionModeFalseTiming)cache.getEntity(dbGetType(), id);
                           }
                           if(other instanceof TransmissionModeFalseTiming)
                              ((TransmissionModeFalseTiming)other).m_cyclicTiming = referencedId.getLast();
                        }

                        // Marks the cyclic link loaded for every instance of the class.
                        cache.setLoaded(dbGetType(), 1);
                                          } catch(TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
                  }
               }
               
            }      
            
            /**
             * Writes the cyclic timing link during dbSave when both sides are in place.
             */
            protected void dbSaveCyclicTiming(int ref) throws TresosDBException 
            {
               if(dbIsPersistent() && m_cyclicTiming != null) {
                  dbSetCyclicTiming(m_cyclicTiming, ref);
               }
               
            }
      
            /**
       * @name transmissionModeDeclaration Setter
       * @sa TransmissionModeDeclaration getTransmissionModeDeclaration
       */
      protected void setTransmissionModeDeclaration_(ITransmissionModeDeclaration transmissionModeDeclaration) 
      {
         // Forwards to the public setter, so the root and database checks still apply.
         setTransmissionModeDeclaration(transmissionModeDeclaration);
      }
      
                  @SuppressWarnings("unused")
                  protected TransmissionModeDeclaration getTransmissionModeDeclaration_()
            {
               dbLoadTransmissionModeDeclaration(false);
               return (TransmissionModeDeclaration)m_transmissionModeDeclaration;
            }
            /**
             * Moves this object under a new declaration, or removes it when given null. Unlike the
             * child setters, the work happens on this side in
             * nonRecursiveSetTransmissionModeDeclaration.
             */
            public void setTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException
            {
               dbLoadTransmissionModeDeclaration(false);
               if(m_transmissionModeDeclaration == transmissionModeDeclaration )
                  return;
               
               // Checks run first, so a root object or a cross-database parent is rejected before
               // any link changes.
               checkSetTransmissionModeDeclaration(transmissionModeDeclaration);
               
               nonRecursiveSetTransmissionModeDeclaration(transmissionModeDeclaration);
            }
                  
            /**
             * Sets the transmissionModeDeclaration reference on the current object. Opposite reference is not set.
             * @name transmissionModeDeclaration Setter
             * @sa TransmissionModeDeclaration getTransmissionModeDeclaration
             */
            public void nonRecursiveSetTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException
            {
               dbLoadTransmissionModeDeclaration(false);
               if(m_transmissionModeDeclaration == transmissionModeDeclaration)
                  return;
               
               // The previous parent is kept so its back link can be cleared and, for null, so the
               // row can be removed.
               ITransmissionModeDeclaration old = m_transmissionModeDeclaration;
               
               // The old declaration loses its back reference first, so it never points at this
               // object after the move.
               if(old instanceof TransmissionModeDeclaration)
                  (((TransmissionModeDeclaration)old)).nonRecursiveSetTransmissionModeFalseTiming(null);

               // Removing the parent deletes this object: the field is cleared before dbDelete, so
               // dbDelete's own call to unlink the parent sees null, returns early, and the row is
               // removed. After that dbSetTresosDB(null) detaches the two children as well.
               if(transmissionModeDeclaration == null) {
                  m_transmissionModeDeclaration = null;
                  dbUnsetTransmissionModeDeclaration(old);
                  dbSetTresosDB(null);
               }
               
               // For null this repeats the assignment above; for a new declaration it stores the
               // new parent.
               m_transmissionModeDeclaration = transmissionModeDeclaration;
               
               if(m_transmissionModeDeclaration != null) {
                        // A declaration holds one false timing. Its current one is detached first,
                        // which deletes that object from the database through the null path above.
                        // For example, attaching B to a declaration that holds A removes A's row.
                        if(m_transmissionModeDeclaration.getTransmissionModeFalseTiming() instanceof TransmissionModeFalseTiming)
               ((TransmissionModeFalseTiming)m_transmissionModeDeclaration.getTransmissionModeFalseTiming()).nonRecursiveSetTransmissionModeDeclaration(null);

               // The new parent's back reference is set without recursion, so the two sides do not
               // call each other again.
               if(m_transmissionModeDeclaration instanceof TransmissionModeDeclaration)
                  (((TransmissionModeDeclaration)m_transmissionModeDeclaration)).nonRecursiveSetTransmissionModeFalseTiming(this);         

                  // The object, and through dbSetTresosDB its children, takes the parent's
                  // database handle; the link write that follows is done by the other side.
                  dbSetTresosDB(m_transmissionModeDeclaration.dbGetTresosDB());
                  dbSetTransmissionModeDeclaration(m_transmissionModeDeclaration);
               }
            }
            
            /**
             * Guards a parent change. Clearing with null always passes. A stored object without a
             * parent counts as a root and may not get a parent. Parent and child must not live in
             * two different databases.
             */
            private void checkSetTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException 
            {
                              if(transmissionModeDeclaration == null)
                     return;
                  
                  // modelHasParent loads the declaration link, so this check can run a query.
                  if(dbGetTresosDB() != null && !modelHasParent()) 
                  {
                     throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
                  }
               
               
                              if(dbGetTresosDB() != null && transmissionModeDeclaration.dbGetTresosDB() != null && dbGetTresosDB() != transmissionModeDeclaration.dbGetTresosDB()) 
               {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
               }
                        }
            
            /**
             * Used by dbDelete; clearing the parent triggers the deletion path in
             * nonRecursiveSetTransmissionModeDeclaration.
             */
            protected void unsetAllTransmissionModeDeclaration() throws TresosDBException
            {
               setTransmissionModeDeclaration(null);
            }
                  
            /**
             * @name transmissionModeDeclaration Getter
             * @sa setTransmissionModeDeclaration
             */
            public ITransmissionModeDeclaration getTransmissionModeDeclaration() throws TresosDBException
            {
               dbLoadTransmissionModeDeclaration(false);
               return m_transmissionModeDeclaration;
            }
            
            /**
             * @name transmissionModeDeclaration Validity Check
             * @sa setTransmissionModeDeclaration
             */
            public boolean isTransmissionModeDeclarationValid() throws TresosDBException
            {
               dbLoadTransmissionModeDeclaration(false);
               return m_transmissionModeDeclaration != null;
            }
            
            /**
             * Returns whether the transmissionModeDeclaration reference of this model item is
             * optional or not.
             *
             * @return true if the transmissionModeDeclaration reference is optional and can
             *         be null, false if not
             */
            public boolean isTransmissionModeDeclarationOptional() 
            {
               // The parent link is required, so isTransmissionModeDeclarationValid is false for
               // an object that has no parent.
               return false;
            }
                  
            
            private void dbSetTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException
            {
               dbSetTransmissionModeDeclaration(transmissionModeDeclaration, DB_SAVE_BOTH);
            }
            
            /**
             * This side writes nothing to the database for the parent link; dbSave and the setter
             * both call it with no effect on stored data.
             */
            private void dbSetTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, int ref) throws TresosDBException
            {
               // the reference is not written to the database from this side
               return;
            }
         
            /**
             * Losing the parent deletes this object, so a false timing cannot remain stored
             * without a declaration.
             */
            private void dbUnsetTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration)
            {
               dbDelete();
            }
         
            /**
             * Class-wide lazy load of the parent link, using cache slot 2. Each declaration is
             * paired with the id of the false timing whose
             * TransmissionModeFalseTiming_TransmissionModeDeclaration_ID column names it, and that
             * owner's field is filled.
             */
            protected void dbLoadTransmissionModeDeclaration(boolean recurse) throws TresosDBException
            {
               if(dbIsPersistent()) 
               {      
                  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                  PersistentEntityCache cache = accessor.getPersistentEntityCache();
                  synchronized(accessor) {
                     if(!recurse && cache.isLoaded(dbGetType(), 2))
                        return;
                     
                     // No declaration columns are read here, so declarations are built from their
                     // ids through their own loader.
                     List<String> dbLoadAttributesTransmissionModeDeclaration = Arrays.asList(new String[0]);
                     PreparedStatement query = accessor.getPreparedStatement("TransmissionModeFalseTiming_dbLoadTransmissionModeDeclaration");
                     try {
                        if(query == null) {
                           // The join links SYS_TransmissionModeDeclaration to this table through
                           // this table's link column; the statement is built once and cached.
                           query = accessor.createPreparedStatement("TransmissionModeFalseTiming_dbLoadTransmissionModeDeclaration", accessor.createSelectIdsFromJoin("SYS_TransmissionModeDeclaration", "ID", null, "SYS_TransmissionModeFalseTiming", "ID", "TransmissionModeFalseTiming_TransmissionModeDeclaration_ID", dbLoadAttributesTransmissionModeDeclaration.toArray(new String[dbLoadAttributesTransmissionModeDeclaration.size()])));
                        }
                        
                        List<Pair<Long, ITransmissionModeDeclaration>> referencedIds= new ArrayList<Pair<Long, ITransmissionModeDeclaration>>();
                        TransmissionModeDeclaration.dbClassLoadTransmissionModeDeclaration(m_tresosDB, query, dbLoadAttributesTransmissionModeDeclaration, recurse, referencedIds);

                        // Cleared first so an object whose row names no declaration ends up with
                        // null.
                        m_transmissionModeDeclaration = null;
                        boolean isDbClassLoadTransmissionModeFalseTiming = false;
                        for(Pair<Long, ITransmissionModeDeclaration> referencedId : referencedIds) {
                           long id = referencedId.getFirst();
                           // The first pair value is a false timing id; a miss triggers one full
                           // load of this class, as in the child loaders.
                           ITransmissionModeFalseTiming other = (ITransmissionModeFalseTiming)cache.getEntity(dbGetType(), id);
                           if(other == null && !isDbClassLoadTransmissionModeFalseTiming) {
                              dbClassLoadTransmissionModeFalseTiming(m_tresosDB, false);
                              isDbClassLoadTransmissionModeFalseTiming = true;
                              other = (ITransmissionModeFalseTiming)cache.getEntity(dbGetType(), id);
                           }
                           if(other instanceof TransmissionModeFalseTiming)
                              ((TransmissionModeFalseTiming)other).m_transmissionModeDeclaration = referencedId.getLast();
                        }

                        // Marks the parent link loaded for every instance; later getter calls
                        // return without a query.
                        cache.setLoaded(dbGetType(), 2);
                                          } catch(TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
                  }
               }
               
            }      
            
            /**
             * Present so dbSave treats all three links the same way; the write it delegates to
             * stores nothing.
             */
            protected void dbSaveTransmissionModeDeclaration(int ref) throws TresosDBException 
            {
               if(dbIsPersistent() && m_transmissionModeDeclaration != null) {
                  dbSetTransmissionModeDeclaration(m_transmissionModeDeclaration, ref);
               }
               
            }
                  
    /**
     * Lists the model types that may own this element in the generic structure; the instance-level
     * parent is found only through the declaration link.
     */
    public static List<Class<? extends IEntity> > getParentTypes()
   {
      return Arrays.asList(IARPackage.class,
                           IAUTOSAR.class,
                           ICommunicationCluster.class,
                           IIPduTiming.class,
                           IIPduTriggering.class,
                           IPhysicalChannel.class,
                           ISignalIPdu.class,
                           ITransmissionModeDeclaration.class);
   }
   
   /**
    * The parent is the transmission-mode declaration, loaded on demand; with no declaration the
    * element is treated as a root.
    */
   public IClassEntity modelGetParent()
   {
      IClassEntity parent;
      parent = (IClassEntity)getTransmissionModeDeclaration();
      if(parent != null)
         return parent;
      return null;
   }
   
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }
   
   public IClassEntity newInstance()
   {
      return new TransmissionModeFalseTiming();
   }

   /**
    * Gives the containment name under which the entity is held, compared by identity with the
    * current children; any other entity, including the parent, yields null.
    */
   public String modelGetName(IClassEntity entity)
   {
            if(entity instanceof IEventControlledTiming) {
      if(getEventControlledTiming() == entity) {
         return "eventControlledTiming";
      }
   }
      if(entity instanceof ICyclicTiming) {
      if(getCyclicTiming() == entity) {
         return "cyclicTiming";
      }
   }
         
      return null;
   }
   
   public boolean modelAcceptsChilds()
   {
      return true;
   }
   
   /**
    * Built on first use and then shared by all instances as an unmodifiable list of the two
    * containment names.
    */
   private static List<String> s_modelChildNames = null;
   public List<String> modelGetChildNames()
   {
      if(s_modelChildNames == null) 
      {
         List<String> modelChildNames = Arrays.asList("eventControlledTiming",
                                                      "cyclicTiming");
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   /**
    * Returns all contained child entities.
    */
   public List<IClassEntity> modelGetChilds()
   {
   // Collects both children in a fixed order, event-controlled first, skipping a slot that is
   // empty; both getters load lazily.
   List<IClassEntity> results = new LinkedList<IClassEntity>();
   
      IClassEntity eventControlledTiming = (IClassEntity)getEventControlledTiming();
      if(eventControlledTiming != null)
         results.add(eventControlledTiming);
      IClassEntity cyclicTiming = (IClassEntity)getCyclicTiming();
      if(cyclicTiming != null)
         results.add(cyclicTiming);

   return results;
   }

   /**
    * Returns the contained child entities of the given containment.
    */
   public List<IClassEntity> modelGetChilds(String name)
   {
   List<IClassEntity> results = new LinkedList<IClassEntity>();
   // Selects one containment by name; the result has at most one element because both containments
   // are single-valued.
   switch(name) {
         case "eventControlledTiming":
      {
                  IClassEntity eventControlledTiming = (IClassEntity)getEventControlledTiming();
            if(eventControlledTiming != null)
               results.add(eventControlledTiming);
      }
         break;
      case "cyclicTiming":
      {
                  IClassEntity cyclicTiming = (IClassEntity)getCyclicTiming();
            if(cyclicTiming != null)
               results.add(cyclicTiming);
      }
         break;
      default:
         // Any name other than the two containments is rejected with CODE_INVALID_TYPE rather than
         // returning an empty list.
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);    }   
   return results;
   }
   
   /**
    * Generic add by containment name: checks the child's type and then calls the typed setter,
    * which replaces the current child in that slot.
    */
   public void modelAddChild(String name, IClassEntity child)
   {
   switch(name) {
         case "eventControlledTiming":
      if(!(child instanceof IEventControlledTiming)) 
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEventControlledTiming.class.getSimpleName()); 
      }
         setEventControlledTiming((IEventControlledTiming)child);
      break;
      case "cyclicTiming":
      if(!(child instanceof ICyclicTiming)) 
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICyclicTiming.class.getSimpleName()); 
      }
         setCyclicTiming((ICyclicTiming)child);
      break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);             }
   }
   
   public void modelRemoveChild(String name, IClassEntity child)
   {
   switch(name) {
         case "eventControlledTiming":
      if(!(child instanceof IEventControlledTiming)) 
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEventControlledTiming.class.getSimpleName()); 
      }
         // Removing clears the slot whether or not the given child is the one currently held; only
         // its type is checked.
         setEventControlledTiming(null);
      break;
      case "cyclicTiming":
      if(!(child instanceof ICyclicTiming)) 
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICyclicTiming.class.getSimpleName()); 
      }
         setCyclicTiming(null);
      break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);             }
   }

   /**
    * Both containments hold at most one child, so this is true for each known name.
    */
   public boolean modelIsSingleValueChild(String name)
   {
      switch(name) {
            case "eventControlledTiming":
            return true;
         case "cyclicTiming":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);       }
   }
   
   /**
    * Neither containment is atp-splitable and neither is ordered, so both of the following queries
    * return false for both names.
    */
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch(name) {
            case "eventControlledTiming":
            return false;
         case "cyclicTiming":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);       }
   }
   
   public boolean modelIsChildOrdered(String name)
   {
      switch(name) {
            case "eventControlledTiming":
            return false;
         case "cyclicTiming":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);       }
   }

   /**
    * Sorting is refused for every name, since no containment of this class is ordered.
    */
   @SuppressWarnings("unused") public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) 
   {
   switch(name) {
         case "eventControlledTiming":
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");    
      case "cyclicTiming":
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");    
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);    }   
   }

   /**
    * Reports the interface type a containment accepts, matching the instanceof checks in
    * modelAddChild.
    */
   public Class<?> modelGetChildType(String name)
   {
   switch(name) {
         case "eventControlledTiming":
      return IEventControlledTiming.class;
      case "cyclicTiming":
      return ICyclicTiming.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);    }   
   }

   /**
    * The class has no association references; the list methods return empty results and every
    * per-name query throws.
    */
   public List<String> modelGetReferenceNames()
   {
      return Collections.emptyList();
   }
   
   public List<IClassEntity> modelGetReferences()
   {
   return new LinkedList<IClassEntity>();
   }
   
   public List<IClassEntity> modelGetReferences(String name)
   {
   // Every reference name is unknown here, so this always throws.
   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");    }
   
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

      public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

      public boolean modelIsReferenceOrdered(String name)
   {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @SuppressWarnings("unused")
   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) 
   {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @SuppressWarnings("unused") public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);      }
   }

   @SuppressWarnings("unused") public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);      }
   }

   public boolean modelIsSingleValueReference(String name)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);}
   }

   public Class<?> modelGetReferenceType(String name)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);      }
   }

   /**
    * The class has no plain attributes of its own; custom attributes are handled separately
    * through the definition registry below.
    */
   public List<String> modelGetAttributeNames()
   {
      return Collections.emptyList();
   }

   public List<Object> modelGetAttribute(String name)
   {
   // Any attribute name is rejected, since none exist in this model element.
   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");    }
   
   
   public List<Object> modelGetAttributes()
   {
   return new LinkedList<Object>();
   }

   @SuppressWarnings("unused") public void modelAddAttribute(String name, Object value)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);      }
   }

   @SuppressWarnings("unused") public void modelRemoveAttribute(String name, Object value)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);      }
   }

   public boolean modelIsSingleValueAttribute(String name)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);}
   }

   public Class<?> modelGetAttributeType(String name)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);      }
   }
   
   /**
    * Verification is not implemented for this class: with a non-null status a not-supported
    * warning naming the class is added, and with null the call does nothing.
    */
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      if (status != null)
      {
         APIOperationStatus notSupportedWarning = TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeFalseTiming");
         status.addStatus(notSupportedWarning);
      }
   }

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
     // Custom attribute definitions are looked up by the factory's model type together with the
     // element name TransmissionModeFalseTiming.
     return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TransmissionModeFalseTiming");

   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
     // Looks up one definition by attribute name within the same model type and element name as
     // the method above.
     return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TransmissionModeFalseTiming", attributeName);

   }

}
