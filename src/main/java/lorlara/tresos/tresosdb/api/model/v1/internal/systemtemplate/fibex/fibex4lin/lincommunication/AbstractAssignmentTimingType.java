/*
 * Persists the assignment-timing data of relatively scheduled LIN timing entities as rows of
 * SYS_RelativelyScheduledTiming, and manages each entity's single link to a LIN communication
 * controller. Static class loaders run a select and resolve each row's discriminator to a concrete
 * class. They reuse an instance from the shared PersistentEntityCache or build one reflectively,
 * then optionally load its references. The assigned controller is loaded lazily for all entities
 * of the type in one join query, marked as loaded in the cache, and written back through a
 * prepared statement kept in the DatabaseAccessor under a fixed name; m_dbIsSetAssignedController
 * records whether the database column already matches the field. Deletion unsets the references
 * first, then removes the row inside a transaction and detaches the entity from the cache.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lintopology.AbstractLinCommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IAssignmentTimingType;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

// *****************************************************************************
public abstract class AbstractAssignmentTimingType extends RelativelyScheduledTiming implements IPersistentEntity, IAssignmentTimingType, IConstants, IModelElementNames
{
/**
 * Returns early when the same database is passed again, so the superclass's attribute handling
 * runs only on a real change.
 */
@Override public void dbSetTresosDB(TresosDB tresosDB) 
{
   // ----- Call super for proper attribute handling --------------------------
   if(m_tresosDB == tresosDB) {return;}
   super.dbSetTresosDB(tresosDB);

}

/**
 * Loads every row whose discriminator resolves to an assignment timing type. The select is fetched
 * from the accessor by name and is created only when the accessor has none under that name.
 */
public static LinkedHashSet<IAssignmentTimingType> dbClassLoadAbstractAssignmentTimingType(TresosDB tresosDB, boolean recurse) throws TresosDBException
{
   DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
   PreparedStatement selectIds = accessor.getPreparedStatement("AbstractAssignmentTimingType_selectIds");
   if(selectIds == null)
   {
      selectIds = accessor.createPreparedStatement("AbstractAssignmentTimingType_selectIds", 
                                                   accessor.createSelectIds("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", null));
   }
   return dbClassLoadAbstractAssignmentTimingType(tresosDB, selectIds, null, recurse);
}


/**
 * Loads one entity by id, returning the first loaded element or null. Null comes back when the row
 * is missing, when its discriminator does not resolve to an assignment timing type, or when
 * binding the id fails; in that last case the error is queued. This variant creates its statement
 * on every call instead of looking it up first.
 */
public static IAssignmentTimingType dbClassLoadAbstractAssignmentTimingType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
{
   DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
   PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractAssignmentTimingType_selectClassById", 
                                                                        accessor.createSelectRowById("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", null));
   try 
   {
      selectClassById.setLong(1, id);
   } 
   catch(SQLException e)
   {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
   }

   LinkedHashSet<IAssignmentTimingType> loadedClasses = dbClassLoadAbstractAssignmentTimingType(tresosDB, selectClassById, null, recurse);
   // The set keeps insertion order, so its first element comes from the first row returned.
   return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
}


/**
 * Convenience form for callers that do not need to know which referring row each entity came from.
 */
public static LinkedHashSet<IAssignmentTimingType> dbClassLoadAbstractAssignmentTimingType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
                                                                                           boolean recurse)
{
   return dbClassLoadAbstractAssignmentTimingType(tresosDB, statement, attributes, recurse, null);
}


/**
 * Core loader: it runs the statement while holding the accessor's lock and turns each row into an
 * entity. Rows that yield no entity are skipped. When referingIds is given, the value in the row's
 * last column is paired with the loaded entity, so a caller can map each entity back to the row
 * that referenced it. SQL errors are queued rather than thrown, and whatever was collected before
 * the failure is returned.
 */
public static LinkedHashSet<IAssignmentTimingType> dbClassLoadAbstractAssignmentTimingType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
                                                                                           boolean recurse, List<Pair<Long, IAssignmentTimingType>> referingIds)
{
   LinkedHashSet<IAssignmentTimingType> classes = new LinkedHashSet<IAssignmentTimingType>();
   try
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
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
         
         if(result == null) return classes;

         // The column count is read only when pairs are wanted; for example, a five-column row
         // puts the referring id in column 5. The -1 placeholder is never read.
         int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
         while(result.next())
         {
            IAssignmentTimingType o = dbClassLoadCreateClassAbstractAssignmentTimingType(tresosDB, result, attributes);
            if(o == null) continue;
            classes.add(o);
            if(referingIds != null){referingIds.add(new Pair<Long, IAssignmentTimingType>(new Long(result.getLong(columns)), o));}
         }
         result.close();
      }

      // Reference loading starts only after all rows are read and the result set is closed, so the
      // nested loads can run their own queries.
      if(recurse)
      {
         for(IAssignmentTimingType o : classes)
         {
            ((IPersistentEntity) o).dbLoadReferenced();
         }
      }
   }
   catch(SQLException e)
   {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
   }

   return classes;
}
/**
 * Expects the id in column 1 and the discriminator in column 2; the factory maps the discriminator
 * to a class. The cache is keyed by RelativelyScheduledTiming.class and the id, so a row already
 * loaded through any subclass returns the same instance. Without an attribute list the (TresosDB,
 * long) constructor is used; with one, the four-argument constructor reads those columns from the
 * current row. Reflection failures are thrown as IllegalStateException, while SQL failures are
 * queued and yield null.
 */
private static IAssignmentTimingType dbClassLoadCreateClassAbstractAssignmentTimingType(TresosDB tresosDB, ResultSet result,
                                                                                              List<String> attributes) throws TresosDBException
{
   try 
   {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if(type == null) return null;
      if(!(IAssignmentTimingType.class).isAssignableFrom(type)) return null;

      IAssignmentTimingType o = (IAssignmentTimingType) accessor.getPersistentEntityCache().getEntity(RelativelyScheduledTiming.class, id);
      if(o == null){
         try {
            if(attributes == null) {
               Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
               o = (IAssignmentTimingType) c.newInstance(tresosDB, id);
            } else {
               Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, java.util.List.class);
               o = (IAssignmentTimingType) c.newInstance(tresosDB, id, result, attributes);
            }
            // Registering the new instance right away means later lookups of this id, including
            // those inside the recurse step, reuse it instead of creating a duplicate.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
         }
              catch (Exception e) {
                   throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
              }
      }
      return o;
   } 
   catch(SQLException e)
   {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
   }
   return null;
}

// ***** Reference loading ****************************************************

@Override public void dbLoadReferenced() throws TresosDBException
{
   // Each load is called without recursion; the assigned-controller loader shown below does
   // nothing once the cache marks its slot as loaded.
   dbLoadScheduleTable(false);
   dbLoadLinFrameTriggering(false);
   dbLoadAssignedController(false);
}

@Override public void dbDelete() throws TresosDBException 
{
   // ----- Nothing to do?
   if(!dbIsPersistent()) return;
   
   // ----- Delete referenced objects ---
   unsetAllScheduleTable();
   // ----- Reset references ---
   unsetAllAssignedController();
   // The frame triggering is the parent that modelGetParent returns, which is why persistence is
   // checked again after this call.
   unsetAllLinFrameTriggering();
   // Unsetting the parent may already have deleted this entity.
   if(!dbIsPersistent()) return;
   // ----- Delete CustomAttributes ---
   dbDeleteCustomAttributes();

   DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
   // A transaction is opened only when none is active, so a caller's transaction is neither
   // committed nor rolled back here. The finally block rolls back only a transaction this method
   // opened that is still open, meaning the commit was not reached.
   boolean hasTransaction = accessor.hasTransaction();
   try 
   {
      if(!hasTransaction) accessor.beginTransaction();
	   
      // ----- Delete from SYS_RelativelyScheduledTiming -------------------------
      try
      {
         PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractAssignmentTimingType_removeSingleAttributes");
         if(removeSingleAttributes == null)
         {
            removeSingleAttributes = accessor.createPreparedStatement("AbstractAssignmentTimingType_removeSingleAttributes", 
                                                                      accessor.deleteRowById("SYS_RelativelyScheduledTiming", "ID"));
         }
         // The single parameter of the delete-by-id statement is this entity's id.
         removeSingleAttributes.setLong(1, m_dbId);
         accessor.executeUpdate(removeSingleAttributes);
      }
      catch(TresosDBException e)
      {
         // A failed delete is queued, and the transaction opened here still commits afterwards.
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }      if(!hasTransaction) accessor.commitTransaction();
   } 
   catch(SQLException e)
   {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
   }
   finally
   {
      if(!hasTransaction && accessor.hasTransaction()) 
      {
         accessor.rollbackTransaction();
      }
   }

   // These steps run even when the delete failed and errors were queued. They drop the entity from
   // the cache and clear its database link and id.
   accessor.getPersistentEntityCache().removeEntity(this);
   m_tresosDB = null;
   m_dbId = -1;
}

public ITresosDBFactory dbGetFactory() 
{ 
   // Every instance returns the same shared factory, whatever its concrete type.
   return TresosDBFactory.getInstance();
}

   // ***************** Attribute AssignedController *********************

   /**
    * The assigned controller, or null if not set.
    * Check if the attribute is set: {@link #isAssignedControllerValid()}
    * Check if setting to null is allowed: {@link #isAssignedControllerOptional()}
    */
   private ILinCommunicationController m_assignedController = null;

   /**
    * @return the assigned controller as {@link AbstractLinCommunicationController}
    */
   protected AbstractLinCommunicationController getAssignedController_()
   {
      // Loading comes before the check, so a controller whose row has since been deleted is
      // dropped before returning. The cast expects every assigned controller to be an
      // AbstractLinCommunicationController.
      dbLoadAssignedController(false);
      checkAssignedController();
      return (AbstractLinCommunicationController) m_assignedController;
   }

   /**
    * The lazy load can replace the field before the comparison, so the identity check sees the
    * stored value. For example, when switching from controller A (flag true) to B, dbUnset writes
    * NULL and clears the flag, the field becomes B, and dbSet writes B's id and sets the flag
    * again. Passing null only clears the link, which isOptional allows.
    */
   @Override
   public void setAssignedController(ILinCommunicationController assignedController) throws TresosDBException
   {
      dbLoadAssignedController(false);

      if(m_assignedController == assignedController){
         return;
      }
      checkSetAssignedController(assignedController);

      if(m_assignedController != null) dbUnsetAssignedController(m_assignedController) ;
      m_assignedController = assignedController;
      if(m_assignedController != null) dbSetAssignedController(m_assignedController);
   }

   /**
    * Declaring no throws clause is possible because TresosDBException is unchecked.
    */
   protected void setAssignedController_(ILinCommunicationController assignedController)
   {
      setAssignedController(assignedController);
   }

   @Override
   public ILinCommunicationController getAssignedController() throws TresosDBException
   {
      dbLoadAssignedController(false);
      checkAssignedController();
      return m_assignedController;
   }

   /**
    * True only when a controller remains after the lazy load and after the check that drops
    * non-persistent controllers.
    */
   public boolean isAssignedControllerValid() throws TresosDBException
   {
      dbLoadAssignedController(false);
      checkAssignedController();
      return m_assignedController != null;
   }

   /**
    * Always true, so setAssignedController accepts null.
    */
   public boolean isAssignedControllerOptional()
   {
      return true;
   }

   /**
    * Null always passes. A controller from another database is rejected only when both sides are
    * attached to a database; detached entities pass.
    */
   private void checkSetAssignedController(ILinCommunicationController assignedController) throws TresosDBException
   {
      if(assignedController == null){
         return;
      }
      if(dbGetTresosDB() != null && assignedController.dbGetTresosDB() != null && dbGetTresosDB() != assignedController.dbGetTresosDB()){
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Resets the reference to the assigned controller.
    */
   protected void unsetAllAssignedController() throws TresosDBException {
      // Used by dbDelete so the foreign-key column is cleared before the row is removed.
      setAssignedController(null);
   }

   private void checkAssignedController() throws TresosDBException
   {
      // Goes through the setter rather than the field, so the database column is cleared as well.
      if(dbIsPersistent() && m_assignedController != null && !m_assignedController.dbIsPersistent())
      {
         setAssignedController(null);
      }
   }

   /**
    * True when the AssignedController column is known to hold the current controller's id. It is
    * set after a successful write or a batch load, and cleared by dbUnset. After a failed write it
    * stays false, so a later save tries again.
    */
   private boolean m_dbIsSetAssignedController = false;
   private void dbSetAssignedController(ILinCommunicationController assignedController) throws TresosDBException
   {
      dbSetAssignedController(assignedController, DB_SAVE_BOTH);
   }

   /**
    * Writes only while this entity is persistent, and throws CODE_STATE when the target controller
    * is not persistent. The statement is shared by name with dbUnsetAssignedController and built
    * from the same SQL, so whichever runs first creates it. Parameter 1 is the controller id and
    * parameter 2 is this row's id. Write failures are queued, not thrown.
    */
   private void dbSetAssignedController(ILinCommunicationController assignedController, int ref) throws TresosDBException
   {
       if(dbIsPersistent())
       {
           DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
           synchronized(accessor)
           {
               if(!assignedController.dbIsPersistent())
               {
                  throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractAssignmentTimingType", "assignedController", getNearestIdentifiableAsPath(), "ILinCommunicationController"));
               }
              if(!m_dbIsSetAssignedController) {
                  long otherId = assignedController.dbGetId();
                  PreparedStatement query = accessor.getPreparedStatement("AbstractAssignmentTimingType_dbSetAssignedController");
                  try {
                      if(query == null) {
                          query = accessor.createPreparedStatement("AbstractAssignmentTimingType_dbSetAssignedController",
                                  accessor.createUpdateRow("SYS_RelativelyScheduledTiming", "ID", null, new String[]{"AssignmentTimingType_AssignedController_ID"}));
                      }

                      // ----- Copy value -----
                      query.setLong(1, otherId);
                      query.setLong(2, m_dbId);
                      dbExecuteUpdate(query);
                      m_dbIsSetAssignedController = true;
                  } catch(SQLException e) {
                      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  } catch(TresosDBException e) {
                      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  }
              }
          }
      }
  }

   /**
    * Clears the column only when the flag says it was written. The flag is reset even when this
    * entity is not persistent, so the next dbSet writes again.
    */
   private void dbUnsetAssignedController(ILinCommunicationController assignedController)
   {
      if(dbIsPersistent())
      {
         if(m_dbIsSetAssignedController)
         {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
               PreparedStatement query = accessor.getPreparedStatement("AbstractAssignmentTimingType_dbSetAssignedController");
               try
               {
                  if(query == null)
                  {
                     query = accessor.createPreparedStatement("AbstractAssignmentTimingType_dbSetAssignedController", 
                                                              accessor.createUpdateRow("SYS_RelativelyScheduledTiming", "ID", null, new String[]{"AssignmentTimingType_AssignedController_ID"}));
                  }
                  // Null in the controller column removes the link while keeping the row.
                  query.setNull(1,  java.sql.Types.INTEGER);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
               }
               catch(SQLException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch(TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }           
            }
         }
      }
      m_dbIsSetAssignedController = false;
   }
  
   // ----- Loads the assigned controllers of all entities of this type in one query
   protected void dbLoadAssignedController(boolean recurse)
   {
       // Unless recurse forces it, this runs only while cache slot 1 for this type is unmarked.
       // One join loads every controller referenced from SYS_RelativelyScheduledTiming, with the
       // listed attributes. Each result carries the referring timing row's id, which is used to
       // set the field and flag on that timing entity. When a referring entity is not cached, a
       // full class load runs at most once and the lookup is retried.
       if(dbIsPersistent())
       {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          PersistentEntityCache cache = accessor.getPersistentEntityCache();
          synchronized(accessor)
          {
              if(recurse || !cache.isLoaded(dbGetType(), 1))
              {
                  List<String> dbLoadAttributesAssignedController = Arrays.asList("wakeUpByControllerSupported"
                                                                                 ,"category","shortName","uuid"
                                                                                 ,"timeBaseJitter"
                                                                                 ,"timeBase"
                                                                                 ,"protocolVersion"
                                                                                 ,"configuredNad"
                                                                                 );

                  PreparedStatement query = accessor.getPreparedStatement("AbstractAssignmentTimingType_dbLoadAssignedController");
                  try
                  {
                      if(query == null)
                      {

                          query = accessor.createPreparedStatement("AbstractAssignmentTimingType_dbLoadAssignedController",
                             
                               accessor.createSelectIdsFromJoin("SYS_CommunicationController", "ID", "CommunicationController_Type", "SYS_RelativelyScheduledTiming", "ID", "AssignmentTimingType_AssignedController_ID", dbLoadAttributesAssignedController.toArray(new String[dbLoadAttributesAssignedController.size()])));
                      }
                      
                      List<Pair<Long, ILinCommunicationController>> referencedIds = new ArrayList<Pair<Long, ILinCommunicationController>>();
                      AbstractLinCommunicationController.dbClassLoadAbstractLinCommunicationController(m_tresosDB, query, dbLoadAttributesAssignedController, recurse, referencedIds);
                      
                      // This entity's field is cleared before the results are spread, so it stays
                      // null when no pair names it. Other entities not named keep their current
                      // values.
                      m_assignedController = null;
                      boolean isDbClassLoadAbstractAssignmentTimingType = false;
                      for(Pair<Long, ILinCommunicationController> referencedId : referencedIds)
                      {
                         long id = referencedId.getFirst();
                         IAssignmentTimingType other = (IAssignmentTimingType) cache.getEntity(dbGetType(), id);
                         if(other == null && !isDbClassLoadAbstractAssignmentTimingType){
                            dbClassLoadAbstractAssignmentTimingType(m_tresosDB, false);
                            isDbClassLoadAbstractAssignmentTimingType = true;
                            other = (IAssignmentTimingType) cache.getEntity(dbGetType(), id);
                         }
                         // The instanceof test also skips ids that are still not in the cache
                         // after the class load.
                         if(other instanceof AbstractAssignmentTimingType){
                            ((AbstractAssignmentTimingType)other).m_assignedController = (ILinCommunicationController)referencedId.getLast();
                             ((AbstractAssignmentTimingType)other).m_dbIsSetAssignedController = true;
                         }
                      }
                      // Marked as loaded only on success, since a TresosDBException jumps past
                      // this line and leaves the next call to retry.
                      cache.setLoaded(dbGetType(), 1);
                  }
                  catch(TresosDBException e)
                  {
                      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                  }
                  return;
              }
          }
       }
  }

  /**
   * Writes the current controller back for the given ref mode. It does nothing when no controller
   * is set, and dbSet also skips the write while the flag is true.
   */
  protected void dbSaveAssignedController(int ref) throws TresosDBException
  {
     if(this.dbIsPersistent())
     {
        if(m_assignedController != null){
           dbSetAssignedController(m_assignedController, ref);
        }
     }
  }

// ----- Parent and Child handling -------------------------------------------------

public static List<Class<? extends IEntity>> getParentTypes() 
{
    // Lists the possible parent types, while modelGetParent below resolves only the frame
    // triggering.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, ILinFrameTriggering.class, IPhysicalChannel.class);
}

/**
 * Only the frame-triggering reference is consulted, so this returns null whenever that reference
 * is unset.
 */
public IClassEntity modelGetParent()
{
    IClassEntity parent;
    parent = (IClassEntity) getLinFrameTriggering();
    if(parent != null) return parent;

    return null;
}
// ----- True if contained in an parents collection ---------
public boolean modelHasParent() 
{
    return modelGetParent() != null;
}

/**
 * Only an AbstractVerifier runs the superclass checks and the assignment-timing check. A null or
 * foreign verifier just adds a status entry, and only when a status object is supplied.
 */
@Override public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
{
    if(verifier instanceof AbstractVerifier)
    {
        super.verify(verifier, recursive, status);
        ((AbstractVerifier) verifier).verifyAssignmentTimingType((IAssignmentTimingType) this, status);
    }
    else if(verifier == null)
    {
        if(status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.AbstractAssignmentTimingType"));
    }
    else
    {
        if(status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.AbstractAssignmentTimingType"));
    }
}

} // AbstractAssignmentTimingType
