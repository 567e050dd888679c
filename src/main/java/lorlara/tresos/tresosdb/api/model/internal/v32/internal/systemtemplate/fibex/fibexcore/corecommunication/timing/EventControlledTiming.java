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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeFalseTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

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
 * Implementation of class EventControlledTiming
 */
public class EventControlledTiming extends AbstractARObject implements IPersistentEntity, IEventControlledTiming, IConstants, IModelElementNames
{
   /**
    * @generated Bit mask of valid attributes
    */
   private long m_validMask = 0;
   
   /**
    * @generated Refers to {@link IEventControlledTiming#setNumberOfRepeats(long)} numberOfRepeats
    */
   protected long m_numberOfRepeats;
   

   /**
    * Default constructor
    */
   public EventControlledTiming()
   {
   }

   @Override
   public Class<? extends IEntity> getClassType()
   {
      return IEventControlledTiming.class;
   }

   @Override
   public Class<?> dbGetType()
   {
      return EventControlledTiming.class;
   }
   
   /**
    * @generated Load contructor
    */
   @Deprecated
   public EventControlledTiming (TresosDB tresosDB, long id)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }
   
   @Deprecated
   public EventControlledTiming(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }
   
   /**
    * @generated Sets the database object reference without saving the instance
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      if (m_tresosDB == tresosDB)
         return;
      
      super.dbSetTresosDB(tresosDB);
      if (m_repetitionPeriod != null)
         ((AbstractARObject)m_repetitionPeriod).dbSetTresosDB(tresosDB);
   }
   
   /**
    * @generated Loads all EventControlledTiming instances from the database. All attributes and references are loaded
    */
   public static LinkedHashSet<IEventControlledTiming> dbClassLoadEventControlledTiming(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("EventControlledTiming_selectIds");
      if (selectIds == null)
         selectIds = accessor.createPreparedStatement("EventControlledTiming_selectIds", accessor.createSelectIds("SYS_EventControlledTiming", "ID", null, null));
      return dbClassLoadEventControlledTiming(tresosDB, selectIds, null, recurse);
   }
   
   /**
    * @generated Loads one instance of EventControlledTiming from the database by id. All attributes and references are loaded
    */
   public static IEventControlledTiming dbClassLoadEventControlledTiming(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("EventControlledTiming_selectClassById", accessor.createSelectRowById("SYS_EventControlledTiming", "ID", null, null)); 
      try
      {
         selectClassById.setLong(1, id);
      } catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IEventControlledTiming> loadedClasses = dbClassLoadEventControlledTiming(tresosDB, selectClassById, null, recurse);
      
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null; 
   }
   
   /**
    * @generated Loads all EventControlledTiming instances from the database using the given prepared statement. The loaded attributes can be choosen
    *            The id-attribute of the table is expected at position 1. If attributes is null, all attributes are loaded and the statement needs to
    *            have CLASSNAME.* and the id-column at first position. If attributes is set, the given attributes are loaded and the statement needs to
    *            have CLASSNATE.id as first selected column followed by columns named as the elements of attributes
    */
   public static LinkedHashSet<IEventControlledTiming> dbClassLoadEventControlledTiming(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadEventControlledTiming(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * @generated Loads all EventControlledTiming instances from the database using the given prepared statement. The loaded attributes can be choosen
    *            The id-attribute of the table is expected at position 1. If attributes is null, all attributes are loaded and the statement needs to
    *            have CLASSNAME.* and the id-column at first position. If attributes is set, the given attributes are loaded and the statement needs to
    *            have CLASSNATE.id as first selected column followed by columns named as the elements of attributes
    *            If referingIds is set, the last column is expected to contain the foreign key (id) of the referencing element
    */
   public static LinkedHashSet<IEventControlledTiming> dbClassLoadEventControlledTiming(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEventControlledTiming>> referingIds)
   {
      LinkedHashSet<IEventControlledTiming> classes = new LinkedHashSet<IEventControlledTiming>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null)
               return classes;
            
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               IEventControlledTiming o = dbClassLoadCreateClassEventControlledTiming(tresosDB, result, attributes);
               
               if (o == null)
                  continue;
                  
               classes.add(o);
               
               if (referingIds != null)
                  referingIds.add(new Pair<Long, IEventControlledTiming>(new Long(result.getLong(columns)), o));
            }
            result.close();
         }
         if (recurse)
         {
            for (IEventControlledTiming o : classes)
               ((IPersistentEntity)o).dbLoadReferenced();
         }
      } catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
      return classes;
   }
   
   private static IEventControlledTiming dbClassLoadCreateClassEventControlledTiming(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try
      {
         // get the class id
         long id = result.getLong(1);
         
         // search for existing instance in cache
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         IEventControlledTiming o = (IEventControlledTiming)accessor.getPersistentEntityCache().getEntity(EventControlledTiming.class, id);
         
         if (o == null)
         {
            // create the new instance
            if (attributes == null)
               o = new EventControlledTiming(tresosDB, id);
            else
               o = new EventControlledTiming(tresosDB, id, result, attributes);
            
            // add the new instance to cache
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }
         return o;
      } catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }
   
   /**
    * @generated Loads the instance from the database. All attributes are loaded from table EventControlledTiming
    */
   @Override
   public boolean dbLoad() throws TresosDBException
   {
      return dbLoad(null, null);
   }
   
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      if (m_dbId < 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if (m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         
         boolean ownQuery = false;
         
         // result has not been set from the outside, so query the row by id
         if (result == null || attributes == null)
         {
            ownQuery = true;
            
            // load the class by database id
            PreparedStatement stmnt = accessor.getPreparedStatement("EventControlledTiming_selectClassSingleAttributes");
            String[] attrs = {"numberOfRepeats"};
            try
            {
               if (stmnt == null)
                  stmnt = accessor.createPreparedStatement("EventControlledTiming_selectClassSingleAttributes", accessor.createSelectRowById("SYS_EventControlledTiming", "ID", null, attrs));
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               if (result == null || result.next() == false)
                  return false;
            } catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         
         try
         {
            // set loading flag
            m_dbLoop = true;
            
            /********** load attributes ***********/
            // ATTRIBUTE numberOfRepeats
            int idx = attributes.indexOf("numberOfRepeats") + 2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setNumberOfRepeats(result.getLong(idx));
            else
               setNumberOfRepeatsInvalid();
            
            if (ownQuery)
               result.close();
         } catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally
         {
            // reset loading flag
            m_dbLoop = false;
         }
         
         m_customAttributes = null;
         return true;
      }
   }
   
   /**
    * @generated Loads all referenced elements (compositions and ordered associations)
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      /**
       * ####################################### COMPOSITIONS #########################################
       */
      
      // COMPOSITION repetitionPeriod
      dbLoadRepetitionPeriod(false);
      
      
      /**
       * ####################################### ORDERED ASSOCIATIONS #########################################
       */
      
      // ORDERED ASSOCIATION iPduTiming
      dbLoadIPduTiming(false);
      
      // ORDERED ASSOCIATION iSignalTriggering
      dbLoadISignalTriggering(false);
      
      // ORDERED ASSOCIATION transmissionModeFalseTiming
      dbLoadTransmissionModeFalseTiming(false);
      
   }
   
   /**
    * @generated Saves the class and all single attributes, but does not save referenced elements (associations and compositions)
    */
   @Override
   public void dbSave() throws TresosDBException
   {
      if (m_tresosDB == null || m_dbId < 0)
         return;
      dbSave(null, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   
   /**
    * @param tresosDB
    * @param refs Selects which references are saved. @see {@link IPersistentEntity#dbSave(TresosDB, int)}
    * @generated Saves the class and all single attributes, depending on the refs property saves the references (associations and compositions)
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      if (m_dbLoop)
            return;

      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

      if ((refs & DB_SAVE_BOTH) == 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

      // check saving
      if (tresosDB == null || m_dbId < 0 || refs == DB_SAVE_ASSOCIATIONS)
      {
         // check tresosDB
         if (tresosDB == null)
            tresosDB = m_tresosDB;
         else
            m_tresosDB = tresosDB;
      
         // check parent type
         IEntity parentEntity = (IEntity)modelGetParent();
         if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
         
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         boolean hasTransaction = accessor.hasTransaction();
         try
         {
            if (!hasTransaction)
               accessor.beginTransaction();
            
            // check for cascading to childs only
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
               if (m_dbId < 0)
                  throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
               
               /**
                * ####################################### COMPOSITIONS #########################################
                */
               
               // COMPOSITION repetitionPeriod
               dbSaveRepetitionPeriod(DB_SAVE_ASSOCIATIONS);
               
               /**
                * ####################################### ORDERED ASSOCIATIONS #########################################
                */
               
               // ORDERED ASSOCIATION iPduTiming
               dbSaveIPduTiming(DB_SAVE_ASSOCIATIONS);
               
               // ORDERED ASSOCIATION iSignalTriggering
               dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);
               
               // ORDERED ASSOCIATION transmissionModeFalseTiming
               dbSaveTransmissionModeFalseTiming(DB_SAVE_ASSOCIATIONS);
               
            } else if (m_dbId < 0)
            {
               // insert new element
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EventControlledTiming_insertSingleAttributes");
               String[] attributeNames = { "numberOfRepeats"};
               try
               {
                  if (insertSingleAttributes == null)
                     insertSingleAttributes = accessor.createPreparedStatement("EventControlledTiming_insertSingleAttributes", accessor.createInsertRow("SYS_EventControlledTiming", null, attributeNames));
                  int param = 1;
                  // ATTRIBUTE numberOfRepeats
                  if (isNumberOfRepeatsValid())
                     insertSingleAttributes.setLong(param++, getNumberOfRepeats());
                  else
                     insertSingleAttributes.setNull(param++, Types.INTEGER);
                  if (accessor.executeUpdate(insertSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                     return;
                  }
                  m_dbId = accessor.queryId();
               } catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               
               // save custom attributes
               dbSaveCustomAttributes();
               
               // add the new object to cache
               accessor.getPersistentEntityCache().addEntity(this);
               // save the referenced single value element
               dbSaveRepetitionPeriod(DB_SAVE_ENTITY);
               
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
               {
                  // save all references
                  /**
                   * ####################################### COMPOSITIONS #########################################
                   */
                  
                  // COMPOSITION repetitionPeriod
                  dbSaveRepetitionPeriod(DB_SAVE_ASSOCIATIONS);
                  
                  /**
                   * ####################################### ORDERED ASSOCIATIONS #########################################
                   */
                  
                  // ORDERED ASSOCIATION iPduTiming
                  dbSaveIPduTiming(DB_SAVE_ASSOCIATIONS);
                  
                  // ORDERED ASSOCIATION iSignalTriggering
                  dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);
                  
                  // ORDERED ASSOCIATION transmissionModeFalseTiming
                  dbSaveTransmissionModeFalseTiming(DB_SAVE_ASSOCIATIONS);
                  
               }
            } else
            {
               // update existing entry
               // try to save changed single attributes
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EventControlledTiming_updateSingleAttributes");
               String[] attributeNames = { "numberOfRepeats"};
               try
               {
                  if (updateSingleAttributes == null)
                     updateSingleAttributes = accessor.createPreparedStatement("EventControlledTiming_updateSingleAttributes", accessor.createUpdateRow("SYS_EventControlledTiming", "ID", null, attributeNames));
                  
                  int param = 1;
                  // ATTRIBUTE numberOfRepeats
                  if (isNumberOfRepeatsValid())
                     updateSingleAttributes.setLong(param++, getNumberOfRepeats());
                  else
                     updateSingleAttributes.setNull(param++, Types.INTEGER);
                  updateSingleAttributes.setLong(param++, m_dbId);
                  if (accessor.executeUpdate(updateSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_EventControlledTiming"));
                     return;
                  }
               }  catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
            if (!hasTransaction)
               accessor.commitTransaction();
         } catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
         } finally
         {
            if (!hasTransaction && accessor.hasTransaction())
               accessor.rollbackTransaction();
         }
      }
   }
    
   /**
    * @generated Deletes the instance from the database
    */
   @Override
   public void dbDelete() throws TresosDBException
   {
      if (!dbIsPersistent())
         return;
      
      /**
       * ####################################### COMPOSITIONS #########################################
       */
      
      // delete all composition containment references
      unsetAllRepetitionPeriod();
      
      /**
       * ####################################### ORDERED ASSOCIATIONS #########################################
       */
      
      // delete all association references
      unsetAllIPduTiming();
      
      // delete all association references
      unsetAllISignalTriggering();
      
      // delete all association references
      unsetAllTransmissionModeFalseTiming();
      
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
         return;
      // delete custom attributes
      dbDeleteCustomAttributes();
      
      // delete the object itself
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();
         
         // delete the instance
         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EventControlledTiming_removeSingleAttributes");
            if (removeSingleAttributes == null)
               removeSingleAttributes = accessor.createPreparedStatement("EventControlledTiming_removeSingleAttributes", accessor.deleteRowById("SYS_EventControlledTiming", "ID"));
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         } catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         
         if (!hasTransaction)
            accessor.commitTransaction();
      } catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally
      {
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }
      
      // remove object from cache
      accessor.getPersistentEntityCache().removeEntity(this);
      
      m_tresosDB = null;
      m_dbId = -1;
   }
   
   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }
      
   /**
    * @generated Refers to {@link IEventControlledTiming#setRepetitionPeriod(ITimeRangeType)} repetitionPeriod
    */
   private ITimeRangeType m_repetitionPeriod = null;
   
   /**
    * @generated Refers to {@link IEventControlledTiming#setIPduTiming(IIPduTiming)} iPduTiming
    */
   private IIPduTiming m_iPduTiming = null;
   
   /**
    * @generated Refers to {@link IEventControlledTiming#setISignalTriggering(IISignalTriggering)} iSignalTriggering
    */
   private IISignalTriggering m_iSignalTriggering = null;
   
   /**
    * @generated Refers to {@link IEventControlledTiming#setTransmissionModeFalseTiming(ITransmissionModeFalseTiming)} transmissionModeFalseTiming
    */
   private ITransmissionModeFalseTiming m_transmissionModeFalseTiming = null;
   
   
   /**
    * @generated Sets attribute numberOfRepeats. see also {@link #getNumberOfRepeats()}
    */
   @Override
   public synchronized void setNumberOfRepeats(long numberOfRepeats) throws TresosDBException
   {
      m_numberOfRepeats = numberOfRepeats;
      m_validMask |= 1L;
      dbSave();
   }
   
   /**
    * @generated Gets attribute numberOfRepeats. see also {@link #setNumberOfRepeats(long)}
    */
   @Override
   public synchronized long getNumberOfRepeats()
   {
      return m_numberOfRepeats;
   }
   
   /**
    * @generated Returns true if attribute numberOfRepeats is valid
    */
   @Override
   public synchronized boolean isNumberOfRepeatsValid()
   {
      return (m_validMask & 1L) == 1L;
   }
   
   /**
    * @generated Returns true if attribute numberOfRepeats is optional
    */
   @Override
   public synchronized boolean isNumberOfRepeatsOptional()
   {
      return false;
   }
   
   /**
    * @generated Sets the attribute numberOfRepeats to invalid. see also {@link #isNumberOfRepeatsValid()}
    */
   @Override
   public synchronized void setNumberOfRepeatsInvalid() throws TresosDBException
   {
      m_validMask &= ~1L;
      dbSave();
   }
   
   /**
    * @generated Internal setter for {@link #getRepetitionPeriod_()} containment reference
    */
   protected void setRepetitionPeriod_(ITimeRangeType repetitionPeriod)
   {
      setRepetitionPeriod(repetitionPeriod);
   }
   
   /**
    * @generated Internal getter for {@link #setRepetitionPeriod_(ITimeRangeType)} containment reference
    */
   protected TimeRangeType getRepetitionPeriod_()
   {
      dbLoadRepetitionPeriod(false);
      return (TimeRangeType) m_repetitionPeriod;
   }
   
   /**
    * @generated Sets the containment reference repetitionPeriod (type {@link ITimeRangeType}), for details see {@link IEventControlledTiming#getRepetitionPeriod()}
    */
   @Override
   public void setRepetitionPeriod(ITimeRangeType repetitionPeriod) throws TresosDBException
   {
      dbLoadRepetitionPeriod(false);
      if (m_repetitionPeriod == repetitionPeriod)
         return;
      checkSetRepetitionPeriod(repetitionPeriod);
      
      if (repetitionPeriod == null)
         ((TimeRangeType)m_repetitionPeriod).nonRecursiveSetEventControlledTiming(null);
      else
         ((TimeRangeType)repetitionPeriod).nonRecursiveSetEventControlledTiming(this);
   }
   
   /**
    * @generated Non recursive setter for not-ordered references repetitionPeriod (type {@link ITimeRangeType}), for details see {@link IEventControlledTiming#setRepetitionPeriod(ITimeRangeType)}
    *            Do not use this method directly
    */
   public void nonRecursiveSetRepetitionPeriod(ITimeRangeType repetitionPeriod) throws TresosDBException
   {
      dbLoadRepetitionPeriod(false);
      if (m_repetitionPeriod == repetitionPeriod)
         return;
      m_repetitionPeriod = repetitionPeriod;
      
      if (m_repetitionPeriod != null)
         dbSetRepetitionPeriod(m_repetitionPeriod);
   }
   
   /**
    * @generated Checks if the reference can be added
    */
   private void checkSetRepetitionPeriod(ITimeRangeType repetitionPeriod) throws TresosDBException 
   {
      if (repetitionPeriod == null)
         return;
         
      IClassEntity parent = ((IClassEntity)repetitionPeriod).modelGetParent();
      
      if (repetitionPeriod.dbGetTresosDB() != null && parent == null )
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      
      if (    dbGetTresosDB() != null && repetitionPeriod.dbGetTresosDB() != null && dbGetTresosDB() != repetitionPeriod.dbGetTresosDB() )
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }
   
   /**
    * @generated Deletes all references of the ContainmentComposition repetitionPeriod (type {@link ITimeRangeType}). see also {@link IEventControlledTiming#setRepetitionPeriod(ITimeRangeType)}
    */
   protected void unsetAllRepetitionPeriod() throws TresosDBException
   {
      setRepetitionPeriod(null);
   } 
   
   /**
    * @generated Gets the containment composition repetitionPeriod (type {@link ITimeRangeType}). see also {@link #setRepetitionPeriod(ITimeRangeType)}
    */
   @Override
   public ITimeRangeType getRepetitionPeriod() throws TresosDBException
   {
      dbLoadRepetitionPeriod(false);
      return m_repetitionPeriod;
   }
   
   /**
    * @generated Returns true if ContainmentComposition repetitionPeriod (type {@link ITimeRangeType}) is valid. see also {@link #setRepetitionPeriod(ITimeRangeType)}
    */
   @Override
   public boolean isRepetitionPeriodValid() throws TresosDBException
   {
      dbLoadRepetitionPeriod(false);
      return m_repetitionPeriod != null;
   }
   
   /**
    * @generated Returns true if ContainmentComposition repetitionPeriod (type {@link ITimeRangeType}) is optional
    */
   @Override
   public boolean isRepetitionPeriodOptional()
   {
      return true;
   }
   
   /**
    * @generated Sets the foreign key to the database.
    */
   private void dbSetRepetitionPeriod(ITimeRangeType repetitionPeriod) throws TresosDBException
   {
      dbSetRepetitionPeriod(repetitionPeriod, DB_SAVE_BOTH);
   }

   /**
    * @generated Sets the foreign key to the database. The element is saved first if it is not persistent yet or if ref cascades. @see {@link IPersistentEntity#dbSave(TresosDB, int)}.
    */
   private void dbSetRepetitionPeriod(ITimeRangeType repetitionPeriod, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            if (repetitionPeriod.dbIsPersistent() == false)
            {
               ((IPersistentEntity)repetitionPeriod).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS)
            {
               ((IPersistentEntity)repetitionPeriod).dbSave(m_tresosDB, ref);
            }
            
            long otherId = repetitionPeriod.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("EventControlledTiming_dbSetRepetitionPeriod");
            try
            {
               if (query == null)
                  query = accessor.createPreparedStatement("EventControlledTiming_dbSetRepetitionPeriod", accessor.createUpdateRow("SYS_TimeRangeType", "ID", null, new String[]{"TimeRangeType_EventControlledTiming_ID"}));
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            } catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   
   /**
    * @generated Loads the foreign key from the database. If recurse is set, the referenced elements are loaded recursively
    */
   protected void dbLoadRepetitionPeriod(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if (recurse || !cache.isLoaded(dbGetType(), 0))
            {
               List<String> dbLoadAttributesRepetitionPeriod = Arrays.asList(new String[]{"value"});
               
               PreparedStatement query = accessor.getPreparedStatement("EventControlledTiming_dbLoadRepetitionPeriod");
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("EventControlledTiming_dbLoadRepetitionPeriod", accessor.createSelectRow("SYS_TimeRangeType", "ID", null, "TimeRangeType_EventControlledTiming_ID", dbLoadAttributesRepetitionPeriod.toArray(new String[dbLoadAttributesRepetitionPeriod.size()])));
               
                  List<Pair<Long, ITimeRangeType>> referencedIds = new ArrayList<Pair<Long, ITimeRangeType>>();
                  
                  TimeRangeType.dbClassLoadTimeRangeType(m_tresosDB, query, dbLoadAttributesRepetitionPeriod, recurse, referencedIds);
                  
                  m_repetitionPeriod = null;
                  
                  // load this class once if needed
                  boolean isDbClassLoadEventControlledTiming = false;
                  
                  // get the referenced entity from persistent entity cache and set its reference
                  for (Pair<Long, ITimeRangeType> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst();
                     IEventControlledTiming other = (IEventControlledTiming)cache.getEntity(dbGetType(), id);
                  
                     // if other is null than this class has not been loaded from the database
                     if (other == null && isDbClassLoadEventControlledTiming == false)
                     {
                        dbClassLoadEventControlledTiming(m_tresosDB, false);
                        isDbClassLoadEventControlledTiming = true;
                        other = (IEventControlledTiming)cache.getEntity(dbGetType(), id);
                     }
                     
                     if (other instanceof EventControlledTiming)
                     {
                        ((EventControlledTiming)other).m_repetitionPeriod = referencedId.getLast();
                     }
                  }
                  cache.setLoaded(dbGetType(), 0);
               } catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               return;
            }
         }
      }
   }
   
   /**
    * @generated Saves the foreign key to the database
    */
   protected void dbSaveRepetitionPeriod(int ref) throws TresosDBException
   {
      if (dbIsPersistent() && m_repetitionPeriod != null)
      {
         dbSetRepetitionPeriod(m_repetitionPeriod, ref);
      }
   }
   
   /**
    * @generated Internal setter for {@link #getIPduTiming_()} ordered association
    */
   protected void setIPduTiming_(IIPduTiming iPduTiming)
   {
      setIPduTiming(iPduTiming);
   }
   
   /**
    * @generated Internal getter for {@link #setIPduTiming_(IIPduTiming)} ordered association
    */
   protected IPduTiming getIPduTiming_()
   {
      dbLoadIPduTiming(false);
      return (IPduTiming) m_iPduTiming;
   }
   
   /**
    * @generated Sets the ordered association iPduTiming (type {@link IIPduTiming}), for details see {@link IEventControlledTiming#getIPduTiming()}
    */
   @Override
   public void setIPduTiming(IIPduTiming iPduTiming) throws TresosDBException
   {
      dbLoadIPduTiming(false);
      if (m_iPduTiming == iPduTiming)
         return;
      checkSetIPduTiming(iPduTiming);
      nonRecursiveSetIPduTiming(iPduTiming);
   }
   
   /**
    * @generated Non recursive setter for not-ordered references iPduTiming (type {@link IIPduTiming}), for details see {@link IEventControlledTiming#setIPduTiming(IIPduTiming)}
    *            Do not use this method directly
    */
   public void nonRecursiveSetIPduTiming(IIPduTiming iPduTiming) throws TresosDBException
   {
      dbLoadIPduTiming(false);
      if (m_iPduTiming == iPduTiming)
         return;
      
      IIPduTiming old = m_iPduTiming;
      if (old instanceof IPduTiming)
         ((IPduTiming)old).nonRecursiveSetEventControlledTiming(null);
   
      if (iPduTiming == null)
      {
         m_iPduTiming = null;
         dbUnsetIPduTiming(old);
         dbSetTresosDB(null);
      } 
      m_iPduTiming = iPduTiming;
      
      if (m_iPduTiming != null)
      {
         if (m_iPduTiming.getEventControlledTiming() instanceof EventControlledTiming)
            ((EventControlledTiming)m_iPduTiming.getEventControlledTiming()).nonRecursiveSetIPduTiming(null);
         if (m_iPduTiming instanceof IPduTiming)
            ((IPduTiming)m_iPduTiming).nonRecursiveSetEventControlledTiming(this);
         dbSetTresosDB(m_iPduTiming.dbGetTresosDB());
         dbSetIPduTiming(m_iPduTiming);
      }
   }
   
   /**
    * @generated Checks if the reference can be added
    */
   private void checkSetIPduTiming(IIPduTiming iPduTiming) throws TresosDBException
   {
      if (iPduTiming == null)
         return;
         
      if( dbGetTresosDB() != null && !modelHasParent() )
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      
      if (    dbGetTresosDB() != null && iPduTiming.dbGetTresosDB() != null && dbGetTresosDB() != iPduTiming.dbGetTresosDB() )
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }
   
   /**
    * @generated Deletes all references of the OrderedAssociation iPduTiming (type {@link IIPduTiming}). see also {@link IEventControlledTiming#setIPduTiming(IIPduTiming)}
    */
   protected void unsetAllIPduTiming() throws TresosDBException
   {
      setIPduTiming(null);
   } 
   
   /**
    * @generated Gets the OrderedAssociation iPduTiming (type {@link IIPduTiming}). see also {@link #setIPduTiming(IIPduTiming)}
    */
   @Override
   public IIPduTiming getIPduTiming() throws TresosDBException
   {
      dbLoadIPduTiming(false);
      return m_iPduTiming;
   }
   
   /**
    * @generated Returns true if OrderedAssociation iPduTiming (type {@link IIPduTiming}) is valid. see also {@link #setIPduTiming(IIPduTiming)}
    */
   @Override
   public boolean isIPduTimingValid() throws TresosDBException
   {
      dbLoadIPduTiming(false);
      return m_iPduTiming != null;
   }
   
   /**
    * @generated Returns true if OrderedAssociation iPduTiming (type {@link IIPduTiming}) is optional
    */
   @Override
   public boolean isIPduTimingOptional()
   {
      return true;
   }
   
   /**
    * @generated Delegates to {@link #dbSetIPduTiming(IIPduTiming, int)} with all references selected
    */
   private void dbSetIPduTiming(IIPduTiming iPduTiming) throws TresosDBException
   {
      dbSetIPduTiming(iPduTiming, DB_SAVE_BOTH);
   }

   /**
    * @generated Nothing is written to the database for this reference
    */
   private void dbSetIPduTiming(IIPduTiming iPduTiming, int ref) throws TresosDBException
   {
   }
   
   // removing the parent deletes this entity
   private void dbUnsetIPduTiming(IIPduTiming iPduTiming)
   {  
      dbDelete();
   }
   
   /**
    * @generated Loads the many-to-one foreign key from the database. If recurse is set, the referenced elements are loaded recursively
    */
   protected void dbLoadIPduTiming(boolean recurse) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if (recurse || !cache.isLoaded(dbGetType(), 1))
            {
               List<String> dbLoadAttributesIPduTiming = Arrays.asList(new String[]{"minimumDelay"});
               
               PreparedStatement query = accessor.getPreparedStatement("EventControlledTiming_dbLoadIPduTiming");
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("EventControlledTiming_dbLoadIPduTiming", accessor.createSelectIdsFromJoin("SYS_IPduTiming", "ID", null, "SYS_EventControlledTiming", "ID", "EventControlledTiming_IPduTiming_ID", dbLoadAttributesIPduTiming.toArray(new String[dbLoadAttributesIPduTiming.size()])));
               
                  List<Pair<Long, IIPduTiming>> referencedIds = new ArrayList<Pair<Long, IIPduTiming>>();
                  
                  IPduTiming.dbClassLoadIPduTiming(m_tresosDB, query, dbLoadAttributesIPduTiming, recurse, referencedIds);
                  
                  m_iPduTiming = null;
                  
                  // load this class once if needed
                  boolean isDbClassLoadEventControlledTiming = false;
                  
                  // get the referenced entity from persistent entity cache and set its reference
                  for (Pair<Long, IIPduTiming> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst();
                     IEventControlledTiming other = (IEventControlledTiming)cache.getEntity(dbGetType(), id);
                  
                     // if other is null than this class has not been loaded from the database
                     if (other == null && isDbClassLoadEventControlledTiming == false)
                     {
                        dbClassLoadEventControlledTiming(m_tresosDB, false);
                        isDbClassLoadEventControlledTiming = true;
                        other = (IEventControlledTiming)cache.getEntity(dbGetType(), id);
                     }
                     
                     if (other instanceof EventControlledTiming)
                     {
                        ((EventControlledTiming)other).m_iPduTiming = referencedId.getLast();
                     }
                  }
                  cache.setLoaded(dbGetType(), 1);
               } catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               return;
            }
         }
      }
   }
   
   /**
    * @generated Saves the many-to-one foreign key to the database
    */
   protected void dbSaveIPduTiming(int ref) throws TresosDBException
   {
      if (dbIsPersistent() && m_iPduTiming != null)
      {
         dbSetIPduTiming(m_iPduTiming, ref);
      }
   }
   
   /**
    * @generated Internal setter for {@link #getISignalTriggering_()} ordered association
    */
   protected void setISignalTriggering_(IISignalTriggering iSignalTriggering)
   {
      setISignalTriggering(iSignalTriggering);
   }
   
   /**
    * @generated Internal getter for {@link #setISignalTriggering_(IISignalTriggering)} ordered association
    */
   protected ISignalTriggering getISignalTriggering_()
   {
      dbLoadISignalTriggering(false);
      return (ISignalTriggering) m_iSignalTriggering;
   }
   
   /**
    * @generated Sets the ordered association iSignalTriggering (type {@link IISignalTriggering}), for details see {@link IEventControlledTiming#getISignalTriggering()}
    */
   @Override
   public void setISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException
   {
      dbLoadISignalTriggering(false);
      if (m_iSignalTriggering == iSignalTriggering)
         return;
      checkSetISignalTriggering(iSignalTriggering);
      nonRecursiveSetISignalTriggering(iSignalTriggering);
   }
   
   /**
    * @generated Non recursive setter for not-ordered references iSignalTriggering (type {@link IISignalTriggering}), for details see {@link IEventControlledTiming#setISignalTriggering(IISignalTriggering)}
    *            Do not use this method directly
    */
   public void nonRecursiveSetISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException
   {
      dbLoadISignalTriggering(false);
      if (m_iSignalTriggering == iSignalTriggering)
         return;
      
      IISignalTriggering old = m_iSignalTriggering;
      if (old instanceof ISignalTriggering)
         ((ISignalTriggering)old).nonRecursiveSetEventControlledTiming(null);
   
      if (iSignalTriggering == null)
      {
         m_iSignalTriggering = null;
         dbUnsetISignalTriggering(old);
         dbSetTresosDB(null);
      } 
      m_iSignalTriggering = iSignalTriggering;
      
      if (m_iSignalTriggering != null)
      {
         if (m_iSignalTriggering.getEventControlledTiming() instanceof EventControlledTiming)
            ((EventControlledTiming)m_iSignalTriggering.getEventControlledTiming()).nonRecursiveSetISignalTriggering(null);
         if (m_iSignalTriggering instanceof ISignalTriggering)
            ((ISignalTriggering)m_iSignalTriggering).nonRecursiveSetEventControlledTiming(this);
         dbSetTresosDB(m_iSignalTriggering.dbGetTresosDB());
         dbSetISignalTriggering(m_iSignalTriggering);
      }
   }
   
   /**
    * @generated Checks if the reference can be added
    */
   private void checkSetISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException
   {
      if (iSignalTriggering == null)
         return;
         
      if( dbGetTresosDB() != null && !modelHasParent() )
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      
      if (    dbGetTresosDB() != null && iSignalTriggering.dbGetTresosDB() != null && dbGetTresosDB() != iSignalTriggering.dbGetTresosDB() )
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }
   
   /**
    * @generated Deletes all references of the OrderedAssociation iSignalTriggering (type {@link IISignalTriggering}). see also {@link IEventControlledTiming#setISignalTriggering(IISignalTriggering)}
    */
   protected void unsetAllISignalTriggering() throws TresosDBException
   {
      setISignalTriggering(null);
   } 
   
   /**
    * @generated Gets the OrderedAssociation iSignalTriggering (type {@link IISignalTriggering}). see also {@link #setISignalTriggering(IISignalTriggering)}
    */
   @Override
   public IISignalTriggering getISignalTriggering() throws TresosDBException
   {
      dbLoadISignalTriggering(false);
      return m_iSignalTriggering;
   }
   
   /**
    * @generated Returns true if OrderedAssociation iSignalTriggering (type {@link IISignalTriggering}) is valid. see also {@link #setISignalTriggering(IISignalTriggering)}
    */
   @Override
   public boolean isISignalTriggeringValid() throws TresosDBException
   {
      dbLoadISignalTriggering(false);
      return m_iSignalTriggering != null;
   }
   
   /**
    * @generated Returns true if OrderedAssociation iSignalTriggering (type {@link IISignalTriggering}) is optional
    */
   @Override
   public boolean isISignalTriggeringOptional()
   {
      return true;
   }
   
   /**
    * @generated Delegates to {@link #dbSetISignalTriggering(IISignalTriggering, int)} with all references selected
    */
   private void dbSetISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException
   {
      dbSetISignalTriggering(iSignalTriggering, DB_SAVE_BOTH);
   }

   /**
    * @generated Nothing is written to the database for this reference
    */
   private void dbSetISignalTriggering(IISignalTriggering iSignalTriggering, int ref) throws TresosDBException
   {
   }
   
   // removing the parent deletes this entity
   private void dbUnsetISignalTriggering(IISignalTriggering iSignalTriggering)
   {  
      dbDelete();
   }
   
   /**
    * @generated Loads the many-to-one foreign key from the database. If recurse is set, the referenced elements are loaded recursively
    */
   protected void dbLoadISignalTriggering(boolean recurse) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if (recurse || !cache.isLoaded(dbGetType(), 2))
            {
               List<String> dbLoadAttributesISignalTriggering = Arrays.asList(new String[]{"shortName", "category", "uuid"});
               
               PreparedStatement query = accessor.getPreparedStatement("EventControlledTiming_dbLoadISignalTriggering");
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("EventControlledTiming_dbLoadISignalTriggering", accessor.createSelectIdsFromJoin("SYS_ISignalTriggering", "ID", null, "SYS_EventControlledTiming", "ID", "EventControlledTiming_ISignalTriggering_ID", dbLoadAttributesISignalTriggering.toArray(new String[dbLoadAttributesISignalTriggering.size()])));
               
                  List<Pair<Long, IISignalTriggering>> referencedIds = new ArrayList<Pair<Long, IISignalTriggering>>();
                  
                  ISignalTriggering.dbClassLoadISignalTriggering(m_tresosDB, query, dbLoadAttributesISignalTriggering, recurse, referencedIds);
                  
                  m_iSignalTriggering = null;
                  
                  // load this class once if needed
                  boolean isDbClassLoadEventControlledTiming = false;
                  
                  // get the referenced entity from persistent entity cache and set its reference
                  for (Pair<Long, IISignalTriggering> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst();
                     IEventControlledTiming other = (IEventControlledTiming)cache.getEntity(dbGetType(), id);
                  
                     // if other is null than this class has not been loaded from the database
                     if (other == null && isDbClassLoadEventControlledTiming == false)
                     {
                        dbClassLoadEventControlledTiming(m_tresosDB, false);
                        isDbClassLoadEventControlledTiming = true;
                        other = (IEventControlledTiming)cache.getEntity(dbGetType(), id);
                     }
                     
                     if (other instanceof EventControlledTiming)
                     {
                        ((EventControlledTiming)other).m_iSignalTriggering = referencedId.getLast();
                     }
                  }
                  cache.setLoaded(dbGetType(), 2);
               } catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               return;
            }
         }
      }
   }
   
   /**
    * @generated Saves the many-to-one foreign key to the database
    */
   protected void dbSaveISignalTriggering(int ref) throws TresosDBException
   {
      if (dbIsPersistent() && m_iSignalTriggering != null)
      {
         dbSetISignalTriggering(m_iSignalTriggering, ref);
      }
   }
   
   /**
    * @generated Internal setter for {@link #getTransmissionModeFalseTiming_()} ordered association
    */
   protected void setTransmissionModeFalseTiming_(ITransmissionModeFalseTiming transmissionModeFalseTiming)
   {
      setTransmissionModeFalseTiming(transmissionModeFalseTiming);
   }
   
   /**
    * @generated Internal getter for {@link #setTransmissionModeFalseTiming_(ITransmissionModeFalseTiming)} ordered association
    */
   protected TransmissionModeFalseTiming getTransmissionModeFalseTiming_()
   {
      dbLoadTransmissionModeFalseTiming(false);
      return (TransmissionModeFalseTiming) m_transmissionModeFalseTiming;
   }
   
   /**
    * @generated Sets the ordered association transmissionModeFalseTiming (type {@link ITransmissionModeFalseTiming}), for details see {@link IEventControlledTiming#getTransmissionModeFalseTiming()}
    */
   @Override
   public void setTransmissionModeFalseTiming(ITransmissionModeFalseTiming transmissionModeFalseTiming) throws TresosDBException
   {
      dbLoadTransmissionModeFalseTiming(false);
      if (m_transmissionModeFalseTiming == transmissionModeFalseTiming)
         return;
      checkSetTransmissionModeFalseTiming(transmissionModeFalseTiming);
      nonRecursiveSetTransmissionModeFalseTiming(transmissionModeFalseTiming);
   }
   
   /**
    * @generated Non recursive setter for not-ordered references transmissionModeFalseTiming (type {@link ITransmissionModeFalseTiming}), for details see {@link IEventControlledTiming#setTransmissionModeFalseTiming(ITransmissionModeFalseTiming)}
    *            Do not use this method directly
    */
   public void nonRecursiveSetTransmissionModeFalseTiming(ITransmissionModeFalseTiming transmissionModeFalseTiming) throws TresosDBException
   {
      dbLoadTransmissionModeFalseTiming(false);
      if (m_transmissionModeFalseTiming == transmissionModeFalseTiming)
         return;
      
      ITransmissionModeFalseTiming old = m_transmissionModeFalseTiming;
      if (old instanceof TransmissionModeFalseTiming)
         ((TransmissionModeFalseTiming)old).nonRecursiveSetEventControlledTiming(null);
   
      if (transmissionModeFalseTiming == null)
      {
         m_transmissionModeFalseTiming = null;
         dbUnsetTransmissionModeFalseTiming(old);
         dbSetTresosDB(null);
      } 
      m_transmissionModeFalseTiming = transmissionModeFalseTiming;
      
      if (m_transmissionModeFalseTiming != null)
      {
         if (m_transmissionModeFalseTiming.getEventControlledTiming() instanceof EventControlledTiming)
            ((EventControlledTiming)m_transmissionModeFalseTiming.getEventControlledTiming()).nonRecursiveSetTransmissionModeFalseTiming(null);
         if (m_transmissionModeFalseTiming instanceof TransmissionModeFalseTiming)
            ((TransmissionModeFalseTiming)m_transmissionModeFalseTiming).nonRecursiveSetEventControlledTiming(this);
         dbSetTresosDB(m_transmissionModeFalseTiming.dbGetTresosDB());
         dbSetTransmissionModeFalseTiming(m_transmissionModeFalseTiming);
      }
   }
   
   /**
    * @generated Checks if the reference can be added
    */
   private void checkSetTransmissionModeFalseTiming(ITransmissionModeFalseTiming transmissionModeFalseTiming) throws TresosDBException
   {
      if (transmissionModeFalseTiming == null)
         return;
      
      if( dbGetTresosDB() != null && !modelHasParent() )
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      
      if (    dbGetTresosDB() != null && transmissionModeFalseTiming.dbGetTresosDB() != null && dbGetTresosDB() != transmissionModeFalseTiming.dbGetTresosDB() )
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }
   
   /**
    * @generated Deletes all references of the OrderedAssociation transmissionModeFalseTiming (type {@link ITransmissionModeFalseTiming}). see also {@link IEventControlledTiming#setTransmissionModeFalseTiming(ITransmissionModeFalseTiming)}
    */
   protected void unsetAllTransmissionModeFalseTiming() throws TresosDBException
   {
      setTransmissionModeFalseTiming(null);
   } 
   
   /**
    * @generated Gets the OrderedAssociation transmissionModeFalseTiming (type {@link ITransmissionModeFalseTiming}). see also {@link #setTransmissionModeFalseTiming(ITransmissionModeFalseTiming)}
    */
   @Override
   public ITransmissionModeFalseTiming getTransmissionModeFalseTiming() throws TresosDBException
   {
      dbLoadTransmissionModeFalseTiming(false);
      return m_transmissionModeFalseTiming;
   }
   
   /**
    * @generated Returns true if OrderedAssociation transmissionModeFalseTiming (type {@link ITransmissionModeFalseTiming}) is valid. see also {@link #setTransmissionModeFalseTiming(ITransmissionModeFalseTiming)}
    */
   @Override
   public boolean isTransmissionModeFalseTimingValid() throws TresosDBException
   {
      dbLoadTransmissionModeFalseTiming(false);
      return m_transmissionModeFalseTiming != null;
   }
   
   /**
    * @generated Returns true if OrderedAssociation transmissionModeFalseTiming (type {@link ITransmissionModeFalseTiming}) is optional
    */
   @Override
   public boolean isTransmissionModeFalseTimingOptional()
   {
      return true;
   }
   
   /**
    * @generated Delegates to {@link #dbSetTransmissionModeFalseTiming(ITransmissionModeFalseTiming, int)} with all references selected
    */
   private void dbSetTransmissionModeFalseTiming(ITransmissionModeFalseTiming transmissionModeFalseTiming) throws TresosDBException
   {
      dbSetTransmissionModeFalseTiming(transmissionModeFalseTiming, DB_SAVE_BOTH);
   }

   /**
    * @generated Nothing is written to the database for this reference
    */
   private void dbSetTransmissionModeFalseTiming(ITransmissionModeFalseTiming transmissionModeFalseTiming, int ref) throws TresosDBException
   {
   }
   
   // removing the parent deletes this entity
   private void dbUnsetTransmissionModeFalseTiming(ITransmissionModeFalseTiming transmissionModeFalseTiming)
   {  
      dbDelete();
   }
   
   /**
    * @generated Loads the many-to-one foreign key from the database. If recurse is set, the referenced elements are loaded recursively
    */
   protected void dbLoadTransmissionModeFalseTiming(boolean recurse) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if (recurse || !cache.isLoaded(dbGetType(), 3))
            {
               List<String> dbLoadAttributesTransmissionModeFalseTiming = Arrays.asList(new String[0]);
               
               PreparedStatement query = accessor.getPreparedStatement("EventControlledTiming_dbLoadTransmissionModeFalseTiming");
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("EventControlledTiming_dbLoadTransmissionModeFalseTiming", accessor.createSelectIdsFromJoin("SYS_TransmissionModeFalseTiming", "ID", null, "SYS_EventControlledTiming", "ID", "EventControlledTiming_TransmissionModeFalseTiming_ID", dbLoadAttributesTransmissionModeFalseTiming.toArray(new String[dbLoadAttributesTransmissionModeFalseTiming.size()])));
               
                  List<Pair<Long, ITransmissionModeFalseTiming>> referencedIds = new ArrayList<Pair<Long, ITransmissionModeFalseTiming>>();
                  
                  TransmissionModeFalseTiming.dbClassLoadTransmissionModeFalseTiming(m_tresosDB, query, dbLoadAttributesTransmissionModeFalseTiming, recurse, referencedIds);
                  
                  m_transmissionModeFalseTiming = null;
                  
                  // load this class once if needed
                  boolean isDbClassLoadEventControlledTiming = false;
                  
                  // get the referenced entity from persistent entity cache and set its reference
                  for (Pair<Long, ITransmissionModeFalseTiming> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst();
                     IEventControlledTiming other = (IEventControlledTiming)cache.getEntity(dbGetType(), id);
                  
                     // if other is null than this class has not been loaded from the database
                     if (other == null && isDbClassLoadEventControlledTiming == false)
                     {
                        dbClassLoadEventControlledTiming(m_tresosDB, false);
                        isDbClassLoadEventControlledTiming = true;
                        other = (IEventControlledTiming)cache.getEntity(dbGetType(), id);
                     }
                     
                     if (other instanceof EventControlledTiming)
                     {
                        ((EventControlledTiming)other).m_transmissionModeFalseTiming = referencedId.getLast();
                     }
                  }
                  cache.setLoaded(dbGetType(), 3);
               } catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               return;
            }
         }
      }
   }
   
   /**
    * @generated Saves the many-to-one foreign key to the database
    */
   protected void dbSaveTransmissionModeFalseTiming(int ref) throws TresosDBException
   {
      if (dbIsPersistent() && m_transmissionModeFalseTiming != null)
      {
         dbSetTransmissionModeFalseTiming(m_transmissionModeFalseTiming, ref);
      }
   }
   
   /**
    * @generated Returns a List<{@link Class}> containing all possible classes that can be used as parent element
    */
   public static List<Class <? extends IEntity> > getParentTypes()
   {
      return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IIPduTiming.class, IIPduTriggering.class, IISignalTriggering.class, IPhysicalChannel.class, ISignalIPdu.class, ITransmissionModeDeclaration.class, ITransmissionModeFalseTiming.class);
   }
   
   @Override
   public IClassEntity modelGetParent()
   {
      IClassEntity parent = (IClassEntity)getIPduTiming();
      if (parent != null)
         return parent;
      parent = (IClassEntity)getISignalTriggering();
      if (parent != null)
         return parent;
      parent = (IClassEntity)getTransmissionModeFalseTiming();
      if (parent != null)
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
      return new EventControlledTiming();
   }
   
   @Override
   public String modelGetName(IClassEntity entity)
   {
      if (entity instanceof ITimeRangeType)
      {
         if (getRepetitionPeriod() == entity)
            return "repetitionPeriod";
      }
      return null;
   }
   
   public boolean modelAcceptsChilds()
   {
      return true;
   }
   
   private static List<String> s_modelChildNames = null;
   
   @Override
   public List<String> modelGetChildNames()
   {
      if (s_modelChildNames == null)
      {
          List<String> modelChildNames = Arrays.asList("repetitionPeriod");
          s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }
   
   @Override
   public List<IClassEntity> modelGetChilds()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      IClassEntity repetitionPeriod = (IClassEntity)getRepetitionPeriod();
      if (repetitionPeriod != null)
         results.add(repetitionPeriod);
      return results;
   }
   
   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch (name)
      {
         case "repetitionPeriod":
         {
            IClassEntity repetitionPeriod = (IClassEntity)getRepetitionPeriod();
            if (repetitionPeriod != null)
               results.add(repetitionPeriod);
            return results;
         }
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      switch (name)
      {
         case "repetitionPeriod":
            if (!(child instanceof ITimeRangeType))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeRangeType.class.getSimpleName());
            setRepetitionPeriod((ITimeRangeType)child);
            return;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch (name)
      {
         case "repetitionPeriod":
            if (!(child instanceof ITimeRangeType))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeRangeType.class.getSimpleName());
            setRepetitionPeriod(null);
            return;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      switch (name)
      {
         case "repetitionPeriod":
            return true;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name)
      {
         case "repetitionPeriod":
         return false;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch (name)
      {
         case "repetitionPeriod":
            return false;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
   {
      switch (name)
      {
         case "repetitionPeriod":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   public Class<?> modelGetChildType(String name)
   {
      switch (name)
      {
         case "repetitionPeriod":
         return ITimeRangeType.class;
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public List<String> modelGetReferenceNames()
   {
      return Collections.emptyList();
   }
   
   public List<IClassEntity> modelGetReferences()
   {
      return new LinkedList<IClassEntity>();
   }
   
   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }
   
   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name)
      {
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name)
      {
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch (name)
      {
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
   {
      switch (name)
      {
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      switch (name)
      {
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   private static List<String> s_modelAttributeNames = null;
   
   public Class<?> modelGetReferenceType(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   @Override
   public List<String> modelGetAttributeNames()
   {
      if (s_modelAttributeNames == null)
      {
          List<String> modelAttributeNames = Arrays.asList("numberOfRepeats");
          s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }
   
   @Override
   public List<Object> modelGetAttribute(String name)
   {
      List<Object> results = new LinkedList<Object>();
      switch (name)
      {
         case "numberOfRepeats":
            if (isNumberOfRepeatsValid())
               results.add(getNumberOfRepeats());
            return results;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   public List<Object> modelGetAttributes()
   {
      List<Object> results = new LinkedList<Object>();
      if (isNumberOfRepeatsValid())
         results.add(getNumberOfRepeats());
      return results;
   }
   
   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch (name)
      {
         case "numberOfRepeats":
            setNumberOfRepeats((Long) value);
            return;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      switch (name)
      {
         case "numberOfRepeats":
            setNumberOfRepeatsInvalid();
            return;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch (name)
      {
         case "numberOfRepeats":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   public Class<?> modelGetAttributeType(String name)
   {
      switch (name)
      {
         case "numberOfRepeats":
            return long.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   /**
    * @generated Verify the class
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      if (status != null)
         status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(EventControlledTiming.class.getName()));
   }
   
   /**
    * Returns all custom attribute definitions and additional GUI elements for the class EventControlledTiming
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EventControlledTiming");
   }
   
   /**
    * Returns the custom attribute definition and additional GUI elements for the class EventControlledTiming
    */
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EventControlledTiming", attributeName);
   }
}
