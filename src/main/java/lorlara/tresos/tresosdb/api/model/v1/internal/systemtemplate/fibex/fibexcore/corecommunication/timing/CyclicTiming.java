package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeFalseTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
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
 *         Database-Layer of the TresosDB.
 */
public class CyclicTiming extends AbstractARObject
   implements IPersistentEntity, ICyclicTiming, IConstants, IModelElementNames
{
   /*----------------------------------------------------------------
    * Members
    *----------------------------------------------------------------*/

   private long m_validMask = 0;

   /*
    * Attribute finalRepetitions
    */
   protected long m_finalRepetitions;


   /*----------------------------------------------------------------
    * Constructors
    *----------------------------------------------------------------*/

   /**
    * Constructor.
    */
   public CyclicTiming()
   {
   }


   /**
    * Returns the type of this entity.
    * 
    * @return The type of this entity.
    */
   @Override
   public Class<? extends IEntity> getClassType()
   {
      return ICyclicTiming.class;
   }


   /**
    * Returns the class of this entity's implementation.
    * 
    * @return The class of this entity's implementation.
    */
   @Override
   public Class<?> dbGetType()
   {
      // This class, not the interface, is the key for the entity cache and its per-association
      // loaded flags.
      return CyclicTiming.class;
   }


   /**
    * Constructor.
    * 
    * @param tresosDB The TresosDB this element is a part of. May not be
    *       <code>null</code>.
    * @param id The database id of this element.
    *
    * @deprecated Not for use: For internal only.
    */
   @Deprecated
   public CyclicTiming(TresosDB tresosDB, long id)
   {
      // Both fields must be set before dbLoad, which throws when the id is negative or no TresosDB
      // is attached.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }


   /**
    * Constructor.
    * 
    * @param tresosDB The TresosDB this element is a part of. May not be
    *       <code>null</code>.
    * @param id The database id of this element.
    * @param result The result of the query loading this element.
    * @param attributes A list of attributes the result contains.
    *
    * @deprecated Not for use: For internal only.
    */
   @Deprecated
   public CyclicTiming(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      // The result set must already be positioned on this element's row; it is read here, not
      // advanced or closed.
      dbLoad(result, attributes);
   }


   /**
    * Sets the TresosDB.
    * 
    * @param tresosDB The TresosDB.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // The same database means no work, which also ends the propagation to the children.
      if (m_tresosDB == tresosDB)
         return;

      super.dbSetTresosDB(tresosDB);

      // Only the contained time ranges follow the database change; parents are left as they are.
      if (m_repeatingTime != null)
         ((AbstractARObject) m_repeatingTime).dbSetTresosDB(tresosDB);

      if (m_startingTime != null)
         ((AbstractARObject) m_startingTime).dbSetTresosDB(tresosDB);
   }


   /*----------------------------------------------------------------
    * Loading class-entities
    *----------------------------------------------------------------*/

   /**
    * Loads all elements of this class.
    * 
    * @param tresosDB The TresosDB to load from.
    * @param recurse Whether to load recursive or not.
    * 
    * @return A collection of loaded elements.
    */
   public static LinkedHashSet<ICyclicTiming> dbClassLoadCyclicTiming(TresosDB tresosDB, boolean recurse)
      throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      PreparedStatement selectIds = accessor.getPreparedStatement("CyclicTiming_selectIds");
      if (selectIds == null)
         selectIds = accessor.createPreparedStatement("CyclicTiming_selectIds", //
              accessor.createSelectIds("SYS_CyclicTiming", "ID", null, null)  //
         );

      // A null attribute list means that every newly created element loads itself with a further
      // query.
      return dbClassLoadCyclicTiming(tresosDB, selectIds, null, recurse);
   }


   /**
    * Loads a specific element of this class with given database id.
    * 
    * @param tresosDB The TresosDB to load from.
    * @param id The database id of the element to load.
    * @param recurse Whether to load recursive or not.
    * 
    * @return The loaded element or <code>null</code> of there is no such
    *       element.
    */
   public static ICyclicTiming dbClassLoadCyclicTiming(TresosDB tresosDB, long id, boolean recurse)
      throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      PreparedStatement selectClassById = accessor.createPreparedStatement("CyclicTiming_selectClassById", //
           accessor.createSelectRowById("SYS_CyclicTiming", "ID", null, null) //
      );

      try
      {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         // A failed parameter binding is reported like a missing element: the error is queued and
         // null is returned.
         return null;
      }

      LinkedHashSet<ICyclicTiming> loadedClasses = dbClassLoadCyclicTiming(tresosDB, selectClassById, null, recurse);
      // An empty result, including one from a failed query, yields null.
      return loadedClasses != null && loadedClasses.size() > 0 ? //
           loadedClasses.iterator().next() //
         : null;
   }


   /**
    * Loads multiple elements of this class using a prepared statement with
    * given attributes.
    * 
    * @param tresosDB The TresosDB to load from.
    * @param statement The statement used for loading the elements.
    * @param attributes A list of attributes the result is expected to
    *       have. May be <code>null</code> for querying all known attributes.
    * @param recurse Whether to load recursive or not.
    * 
    * @return A collection of loaded elements.
    */
   public static LinkedHashSet<ICyclicTiming> dbClassLoadCyclicTiming(TresosDB tresosDB, PreparedStatement statement,
         List<String> attributes, boolean recurse)
   {
      return dbClassLoadCyclicTiming(tresosDB, statement, attributes, recurse, //
           null);
   }


   /**
    * Loads multiple elements of this class using a prepared statement with
    * given attributes.
    * 
    * @param tresosDB The TresosDB to load from.
    * @param statement The statement used for loading the elements.
    * @param attributes A list of attributes the result is expected to
    *       have. May be <code>null</code> for querying all known attributes.
    * @param recurse Whether to load recursive or not.
    * @param referingIds List of ids referencing the loaded elements.
    * 
    * @return A collection of loaded elements.
    */
   public static LinkedHashSet<ICyclicTiming> dbClassLoadCyclicTiming(TresosDB tresosDB, PreparedStatement statement,
         List<String> attributes, boolean recurse, List<Pair<Long, ICyclicTiming>> referingIds)
   {
      LinkedHashSet<ICyclicTiming> classes = new LinkedHashSet<ICyclicTiming>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Prepared statements are looked up by name and shared, so executing and reading them is
         // done while holding the accessor lock.
         synchronized (accessor)
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               // Query failures are queued, not thrown; the caller gets an empty set.
               return classes;
            }

            if (result == null)
               return classes;

            // Needed only when referring ids are collected; the referring id is then read from the
            // last column of each row.
            int columns = referingIds != null ? //
                 result.getMetaData().getColumnCount() : //
                 -1;

            while (result.next())
            {
               // Built through the entity cache, so a row for an id already in memory yields that
               // same instance. The set keeps query order and drops duplicates.
               ICyclicTiming o = dbClassLoadCreateClassCyclicTiming( //
                    tresosDB, result, attributes //
               );

               // A row whose id cannot be read is skipped; its error has already been queued.
               if (o == null)
                  continue;

               classes.add(o);

               if (referingIds != null)
                  referingIds.add(new Pair<Long, ICyclicTiming>(new Long(result.getLong(columns)), o));
            }

            result.close();
         }

         // Runs only after the result set is closed and the accessor lock released; each
         // dbLoadReferenced issues queries of its own.
         if (recurse)
         {
            for (ICyclicTiming o : classes)
               ((IPersistentEntity) o).dbLoadReferenced();
         }

         return classes;
      }
      catch (SQLException e)
      {
         // Returns whatever elements were collected before the failure.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }


   /**
    * Creates an element out of the current row in the given result.
    * 
    * @param tresosDB The TresosDB to load from.
    * @param result The result. Must be on a valid row.
    * @param attributes A list of attributes the result is expected to
    *       have. May be <code>null</code> for querying all known attributes.
    * 
    * @return The loaded entity.
    */
   private static ICyclicTiming dbClassLoadCreateClassCyclicTiming(TresosDB tresosDB, ResultSet result,
         List<String> attributes) throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);

         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // An instance already in the cache is returned as it is; the row does not overwrite its
         // in-memory state.
         ICyclicTiming o = (ICyclicTiming) accessor.getPersistentEntityCache().getEntity(CyclicTiming.class, id);

         if (o == null)
         {
            // Without an attribute list the constructor runs its own single-row query; with one it
            // reads from the current row.
            if (attributes == null)
               o = new CyclicTiming(tresosDB, id);
            else
               o = new CyclicTiming(tresosDB, id, result, attributes);

            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
         }

         return o;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }


   /*----------------------------------------------------------------
    * Persistent methods
    *----------------------------------------------------------------*/

   /**
    * Loads this element from the database.
    * 
    * @return <code>true</code> if the element was loaded.
    * 
    * @throws TresosDBException If the operation failed.
    */
   @Override
   public boolean dbLoad()
      throws TresosDBException
   {
      return dbLoad(null, null);
   }


   /**
    * Loads this element from the database.
    * 
    * @param result The result containing the class data.
    * @param attributes The attributes contained in the result set.
    * 
    * @return <code>true</code> if the element was loaded.
    * 
    * @throws TresosDBException If the operation failed.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes)
      throws TresosDBException
   {
      // Both preconditions hold only for an element that is stored and attached.
      if (m_dbId < 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if (m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         boolean ownQuery = false;
         // If either argument is missing, the caller's row is not used. A single-row query for
         // this element's own id is run instead, and its attribute list replaces any given one, so
         // the column arithmetic below stays consistent.
         if (result == null || attributes == null)
         {
            ownQuery = true;

            PreparedStatement stmnt = accessor.getPreparedStatement("CyclicTiming_selectClassSingleAttributes");
            String[] attrs =
            { //
              "finalRepetitions" //
            };

            try
            {
               if (stmnt == null)
                  stmnt = accessor.createPreparedStatement("CyclicTiming_selectClassSingleAttributes", //
                       accessor.createSelectRowById("SYS_CyclicTiming", "ID", null, attrs) //
                  );

               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // When no row matches, false is returned and no field is changed.
               if (result == null || !result.next())
                  return false;
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }

         try
         {
            // While this is set, the setters called below call dbSave, which returns at once.
            // Without it, each loaded value would be written straight back to the row it came
            // from.
            m_dbLoop = true;

            // Column 1 holds the row id, so attribute list position i maps to JDBC column i + 2.
            // With attributes ["finalRepetitions"], index 0 gives column 2.
            int idx = attributes.indexOf("finalRepetitions") + 2;
            // A column reported as SQL NULL type marks the attribute invalid instead of storing a
            // value. This mirrors the save path, which writes NULL for an invalid value.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setFinalRepetitions(result.getLong(idx));
            else
               setFinalRepetitionsInvalid();

            // Only a result set opened here is closed. A passed-in result belongs to the caller,
            // which is still iterating it.
            if (ownQuery)
               result.close();
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         finally
         {
            // Reset in finally so that a failed read does not leave this element refusing every
            // later save.
            m_dbLoop = false;
         }
      }

      m_customAttributes = null;

      return true;
   }


   /**
    * Loads the referenced element from the database.
    * 
    * @throws TresosDBException If the operation failed.
    */
   @Override
   public void dbLoadReferenced()
      throws TresosDBException
   {
      dbLoadRepeatingTime(false);
      dbLoadStartingTime(false);
      dbLoadIPduTiming(false);
      dbLoadISignalTriggering(false);
      dbLoadTransmissionModeFalseTiming(false);
   }


   /**
    * Saves this element to the database using the attached TresosDB and
    * referencing (optional and containment) all known elements.
    * 
    * @throws TresosDBException If the operation failed.
    */
   @Override
   public void dbSave()
      throws TresosDBException
   {
      // Nothing is written for an element that is not attached or not yet stored, so setters on
      // such an element change memory only.
      if (m_tresosDB == null || m_dbId < 0)
         return;

      // refs 3 saves this row, its contained time ranges and the associated elements.
      dbSave(null, DB_SAVE_BOTH);
   }


   /**
    * Saves this element to the database using the given TresosDB and
    * referencing (optional and containment) all known elements.
    * 
    * @param tresosDB The TresosDB. May be <code>null</code>, if the attached
    *       TresosDB should be used instead.
    * 
    * @throws TresosDBException If the operation failed.
    */
   @Override
   public void dbSave(TresosDB tresosDB)
      throws TresosDBException
   {
      // For an element that is already stored, a non-null tresosDB with refs 3 returns at the skip
      // check without writing anything.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }


   /**
    * Saves this element to the database using the given TresosDB and
    * referencing (optional and containment) or only containment elements.
    * 
    * @param tresosDB The TresosDB. May be <code>null</code>, if the attached
    *       database should be used instead.
    * @param refs Wether to save only containment elements, or containment
    *       and all known elements.
    * 
    * @throws TresosDBException If the operation failed.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs)
      throws TresosDBException
   {
      // This flag is set during dbLoad, and saves triggered by setters while loading are ignored.
      if (m_dbLoop)
         return;

      // An element already stored in one TresosDB cannot be saved into another. An element without
      // an id may change its database.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      // refs is a bit set: bit 1 saves this row and its contained time ranges, bit 2 saves the
      // associated elements again. The values 1, 2 and 3 are used; 0 leaves nothing to do.
      if ((refs & DB_SAVE_BOTH) == 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

      // skip if already saved, except saving referenced
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
         return;

      // A null argument means the attached database; a given database becomes the attached one.
      if (tresosDB == null)
         tresosDB = m_tresosDB;
      else
         m_tresosDB = tresosDB;

      // Checked after the target database is settled: a parent, if any, must live in that same
      // database.
      IEntity parentEntity = (IEntity) modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // An open transaction of the caller is joined, not committed. Begin, commit and rollback
      // below happen only for a transaction this call started.
      boolean hasTransaction = accessor.hasTransaction();

      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();

         // refs 2 on its own writes no column of this row and only saves the associations again,
         // so the element must already have an id.
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            if (m_dbId < 0)
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

            dbSaveRepeatingTime(DB_SAVE_ASSOCIATIONS);
            dbSaveStartingTime(DB_SAVE_ASSOCIATIONS);
            dbSaveIPduTiming(DB_SAVE_ASSOCIATIONS);
            dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);
            dbSaveTransmissionModeFalseTiming(DB_SAVE_ASSOCIATIONS);
         }
         else
         {
            if (m_dbId < 0)
            {
               PreparedStatement insertSingleAttributes = //
               accessor.getPreparedStatement("CyclicTiming_insertSingleAttributes");
               try
               {
                  if (insertSingleAttributes == null)
                     insertSingleAttributes = accessor.createPreparedStatement("CyclicTiming_insertSingleAttributes", //
                          accessor.createInsertRow("SYS_CyclicTiming", null, new String[]
                          { //
                            "finalRepetitions" //
                          }) //
                     );

                  // An invalid finalRepetitions is stored as SQL NULL, which dbLoad reads back as
                  // invalid.
                  if (isFinalRepetitionsValid())
                     insertSingleAttributes.setLong(1, getFinalRepetitions());
                  else
                     insertSingleAttributes.setNull(1, Types.INTEGER);

                  // Exactly one inserted row is required. Otherwise the error is queued and the
                  // method returns before the commit, so the finally block rolls back a
                  // transaction started here.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +
                          getClass().getSimpleName() + " to database"));
                     return;
                  }

                  // The generated id must be read right after the insert. Custom attributes, the
                  // cache and the child links below all use m_dbId.
                  m_dbId = accessor.queryId();
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }

               dbSaveCustomAttributes();

               // Registered only once an id exists, since cache lookups are by class and id.
               accessor.getPersistentEntityCache().addEntity(this);

               // Contained time ranges are linked with ref 1: a child that is not stored yet is
               // saved first, then its owner column is pointed at this row.
               dbSaveRepeatingTime(DB_SAVE_ENTITY);
               dbSaveStartingTime(DB_SAVE_ENTITY);

               // With bit 2 set, the contained children are saved again with ref 2 after the ref 1
               // pass above, followed by the parent associations.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
               {
                  dbSaveRepeatingTime(DB_SAVE_ASSOCIATIONS);
                  dbSaveStartingTime(DB_SAVE_ASSOCIATIONS);
                  dbSaveIPduTiming(DB_SAVE_ASSOCIATIONS);
                  dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);
                  dbSaveTransmissionModeFalseTiming(DB_SAVE_ASSOCIATIONS);
               }
            }
            else
            {
               PreparedStatement updateSingleAttributes = //
               accessor.getPreparedStatement("CyclicTiming_updateSingleAttributes");
               try
               {
                  if (updateSingleAttributes == null)
                     updateSingleAttributes = accessor.createPreparedStatement("CyclicTiming_updateSingleAttributes", //
                          accessor.createUpdateRow("SYS_CyclicTiming", "ID", null, new String[]
                          { //
                            "finalRepetitions" //
                          }) //
                     );

                  if (isFinalRepetitionsValid())
                     updateSingleAttributes.setLong(1, getFinalRepetitions());
                  else
                     updateSingleAttributes.setNull(1, Types.INTEGER);

                  // Parameter 1 is the value and parameter 2 the id of the row to update.
                  updateSingleAttributes.setLong(2, m_dbId);
                  if (accessor.executeUpdate(updateSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId +
                          " of SYS_CyclicTiming"));
                     return;
                  }
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }

         if (!hasTransaction)
            accessor.commitTransaction();
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         // A transaction started here is still open only when an early return or an exception
         // skipped the commit; it is then rolled back.
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }
   }


   /**
    * Deletes this element from the database and removes it from the model.
    * 
    * @throws TresosDBException If the operation failed.
    */
   @Override
   public void dbDelete()
      throws TresosDBException
   {
      if (!dbIsPersistent())
         return;

      /*
       * Unbind optional and containment elements or
       * delete elements of associations.
       */
      unsetAllRepeatingTime();
      unsetAllStartingTime();
      unsetAllIPduTiming();
      unsetAllISignalTriggering();
      unsetAllTransmissionModeFalseTiming();

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
         return;
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();

         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CyclicTiming_removeSingleAttributes");
            if (removeSingleAttributes == null)
               removeSingleAttributes = accessor.createPreparedStatement("CyclicTiming_removeSingleAttributes", //
                    accessor.deleteRowById("SYS_CyclicTiming", "ID") //
               );

            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         if (!hasTransaction)
            accessor.commitTransaction();
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }

      // Runs after the transaction block whatever errors were queued. Afterwards the element is
      // detached and has id -1, the same state that dbSave treats as not yet inserted.
      accessor.getPersistentEntityCache().removeEntity(this);

      m_tresosDB = null;
      m_dbId = -1;
   }


   /**
    * Returns the factory for instantiating new elements of this model.
    * 
    * @return The factory.
    */
   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }


  
   // ----------------------------------------------------------------
   // repeatingTime
   // ----------------------------------------------------------------


   private ITimeRangeType m_repeatingTime = null;

   // ----------------------------------------------------------------
   // startingTime
   // ----------------------------------------------------------------


   private ITimeRangeType m_startingTime = null;

   // ----------------------------------------------------------------
   // IPduTiming
   // ----------------------------------------------------------------


   private IIPduTiming m_iPduTiming = null;

   // ----------------------------------------------------------------
   // ISignalTriggering
   // ----------------------------------------------------------------


   private IISignalTriggering m_iSignalTriggering = null;

   // ----------------------------------------------------------------
   // transmissionModeFalseTiming
   // ----------------------------------------------------------------


   private ITransmissionModeFalseTiming m_transmissionModeFalseTiming = null;


/*----------------------------------------------------------------
 * finalRepetitions
 *----------------------------------------------------------------*/


   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized void setFinalRepetitions(long finalRepetitions)
      throws TresosDBException
   {
      m_finalRepetitions = finalRepetitions;
      // Bit 1 of m_validMask marks finalRepetitions as set. The value itself is kept when the bit
      // is cleared.
      m_validMask |= 1;

      // Written through immediately when the element is attached and stored; ignored while dbLoad
      // runs.
      dbSave();
   }
   
   
   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized long getFinalRepetitions()
   {
      return m_finalRepetitions;
   }
   
   
   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized boolean isFinalRepetitionsValid()
   {
      return (m_validMask & 1) == 1;
   }


   /**
    * Returns whether this attribute is optional.
    * 
    * @return <code>true</code> if this attribute is optional.
    */
   @Override
   public synchronized boolean isFinalRepetitionsOptional()
   {
      return true;
   }


   /**
    * Set this attribute to invalid.
    * 
    * @throws TresosDBException If the operation failed.
    */
   @Override
   public synchronized void setFinalRepetitionsInvalid()
      throws TresosDBException
   {
      // Only the flag is cleared and getFinalRepetitions still returns the last value, so readers
      // check isFinalRepetitionsValid first.
      m_validMask &= ~1L;

      dbSave();
   }


   protected void setRepeatingTime_(ITimeRangeType repeatingTime)
   {
      setRepeatingTime(repeatingTime);
   }
   
   
   protected TimeRangeType getRepeatingTime_()
   {
      dbLoadRepeatingTime(false);
      return (TimeRangeType) m_repeatingTime;
   }
   
   
   /**
    * {@inheritDoc}
    */
   @Override
   public void setRepeatingTime(ITimeRangeType repeatingTime)
      throws TresosDBException
   {
      dbLoadRepeatingTime(false);
      if (m_repeatingTime == repeatingTime)
         return;
      
      // If both values are null, the check above has already returned. A null argument therefore
      // means a current child exists, and the cast below never sees null.
      checkSetRepeatingTime(repeatingTime);
      // The field is not assigned here. The change is handed to the time range element, which
      // receives this owner when setting and null when clearing.
      if (repeatingTime == null)
         ((TimeRangeType) m_repeatingTime).nonRecursiveSetCyclicTimingOfRepeatingTime(null);
      else
         ((TimeRangeType) repeatingTime).nonRecursiveSetCyclicTimingOfRepeatingTime(this);
   }
   
   
   /**
    * Non recursive setter.
    * 
    * @param repeatingTime The new value.
    * 
    * @throws TresosDBException If the value could not be set.
    */
   public void nonRecursiveSetRepeatingTime(ITimeRangeType repeatingTime)
      throws TresosDBException
   {
      dbLoadRepeatingTime(false);
      if (m_repeatingTime == repeatingTime)
         return;
      
      // Clearing only drops the field; the old child's owner column is not rewritten from this
      // side. Only a non-null child gets its link updated.
      m_repeatingTime = repeatingTime;
      if (m_repeatingTime != null)
         dbSetRepeatingTime(m_repeatingTime);
   }
   
   
   private void checkSetRepeatingTime(ITimeRangeType repeatingTime)
      throws TresosDBException
   {
      if (repeatingTime == null)
         return;
      
      IClassEntity parent = ((IClassEntity) repeatingTime).modelGetParent();
      // An attached time range without a parent is a root and cannot become a child.
      if (repeatingTime.dbGetTresosDB() != null && parent == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      
      // Different databases are rejected only when both sides are attached.
      if (dbGetTresosDB() != null && repeatingTime.dbGetTresosDB() != null && //
           dbGetTresosDB() != repeatingTime.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }
   
   
   /**
    * Unbinds all optional child elements or elements of associations.
    * 
    * @throws TresosDBException If the operation failed.
    */
   protected void unsetAllRepeatingTime()
      throws TresosDBException
   {
      setRepeatingTime(null);
   }
   
   
   /**
    * {@inheritDoc}
    */
   @Override
   public ITimeRangeType getRepeatingTime()
      throws TresosDBException
   {
      dbLoadRepeatingTime(false);

      return m_repeatingTime;
   }


   /**
    * Returns whether this child element is valid.
    * 
    * @return <code>true</code> if this child element is valid.
    * @throws TresosDBException 
    */
   @Override
   public boolean isRepeatingTimeValid()
      throws TresosDBException
   {
      dbLoadRepeatingTime(false);

      return m_repeatingTime != null;
   }


   /** 
    * Returns whether this child element is optional. 
    * 
    * @return Whether this child element is optional. 
    */
   @Override
   public boolean isRepeatingTimeOptional()
   {
      return true;
   }


   // ----------------------------------------------------------------
   // repeatingTime
   // ----------------------------------------------------------------


   /**
    * Connects this CyclicTiming with the given TimeRangeType.
    * 
    * @param repeatingTime The element to set to this attribute. May
    *       not be <code>null</code>
    * 
    * @throws TresosDBException
    */
   private void dbSetRepeatingTime(ITimeRangeType repeatingTime)
      throws TresosDBException
   {
      dbSetRepeatingTime(repeatingTime, DB_SAVE_BOTH);
   }


   /**
    * Connects this CyclicTiming with the given TimeRangeType.
    * Saves the given element if it is not persistent yet, or if ref is 2.
    * 
    * @param repeatingTime The element to set to this attribute. May
    *       not be <code>null</code>
    * @param ref Specifies, whether a repeatingTime has to be persistent or
    *       shall be saved to the database, too.
    * 
    * @throws TresosDBException
    */
   private void dbSetRepeatingTime(ITimeRangeType repeatingTime, int ref)
      throws TresosDBException
   {
      // An owner that is not stored writes nothing. The link is written after the insert in
      // dbSave, through dbSaveRepeatingTime(DB_SAVE_ENTITY).
      if (!dbIsPersistent())
         return;

      /*
       * CyclicTiming::repeatingTime.
       */
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         // The child needs an id before its owner column can be set, so a child that is not stored
         // is saved first. A child that is already stored is saved again only for ref 2.
         if (!repeatingTime.dbIsPersistent())
            ((IPersistentEntity) repeatingTime).dbSave(m_tresosDB, ref);
         else
         {
            if (ref == DB_SAVE_ASSOCIATIONS)
               ((IPersistentEntity) repeatingTime).dbSave(m_tresosDB, ref);
         }

         long otherId = repeatingTime.dbGetId();

         PreparedStatement query = accessor.getPreparedStatement("CyclicTiming_dbSetRepeatingTime");
         try
         {
            if (query == null)
               query = accessor.createPreparedStatement("CyclicTiming_dbSetRepeatingTime",
                  accessor.createUpdateRow("SYS_TimeRangeType", "ID", null, new String[] { "TimeRangeType_CyclicTimingOfRepeatingTime_ID" }));

            // The link lives in the child's row: parameter 1 is this element's id, written as the
            // owner, and parameter 2 selects the TimeRangeType row.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }


   
   /**
    * Loads the child element for this optional attribute.
    */
   protected void dbLoadRepeatingTime(boolean recurse)
   {
      if (!dbIsPersistent())
         return;

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
         // The loaded flag is kept per class and slot, not per instance: slot 0 is repeatingTime,
         // 1 startingTime, 2 IPduTiming, 3 ISignalTriggering and 4 transmissionModeFalseTiming.
         // The query below binds no id, so one run fills this association for every cached
         // CyclicTiming. After that, non-recursive calls on any instance skip the database.
         // Passing recurse true always queries again.
         if (!recurse && cache.isLoaded(dbGetType(), 0))
            return;

         /*
        * Load child element.
        */
         List<String> dbLoadAttributesRepeatingTime = Arrays.asList(new String[] { "value" });
         PreparedStatement query = accessor.getPreparedStatement("CyclicTiming_dbLoadRepeatingTime");
         try
         {
            if (query == null)
               query = accessor.createPreparedStatement("CyclicTiming_dbLoadRepeatingTime",
                  accessor.createSelectRow("SYS_TimeRangeType", "ID", null, "TimeRangeType_CyclicTimingOfRepeatingTime_ID", dbLoadAttributesRepeatingTime.toArray( //
                       new String[dbLoadAttributesRepeatingTime.size()])));

            List<Pair<Long, ITimeRangeType>> referencedIds = new ArrayList<Pair<Long, ITimeRangeType>>();
            // Each row gives a pair. The first value is read from the row's last column and is the
            // id of the owning CyclicTiming; the last value is the loaded TimeRangeType. Rows for
            // other owners are expected here and are handed out below.
            TimeRangeType.dbClassLoadTimeRangeType( //
                 m_tresosDB, query, dbLoadAttributesRepeatingTime, recurse, referencedIds //
            );

            // Cleared before handing out the rows, so that repeatingTime reads as absent when no
            // row names this instance as owner.
            m_repeatingTime = null;

            // Set information about loaded references
            boolean isDbClassLoadCyclicTiming = false;
            for (Pair<Long, ITimeRangeType> referencedId : referencedIds)
            {
               long id = referencedId.getFirst();

               ICyclicTiming other = (ICyclicTiming) cache.getEntity(dbGetType(), id);
               // An owner id missing from the cache triggers one load of all CyclicTiming rows per
               // call, guarded by the flag. A batch of unknown owners therefore costs one extra
               // query, not one per row. Owners still not found afterwards are skipped by the
               // instanceof test, which also rejects null.
               if (other == null && !isDbClassLoadCyclicTiming)
               {
                  dbClassLoadCyclicTiming(m_tresosDB, false);
                  isDbClassLoadCyclicTiming = true;
                  other = (ICyclicTiming) cache.getEntity(dbGetType(), id);
               }

               // The instanceof test also rejects a null owner that was not found after the class
               // load.
               if (other instanceof CyclicTiming)
                  ((CyclicTiming) other).m_repeatingTime = referencedId.getLast();

            }
            // Set only after the loop succeeds. When the query throws, the error is queued and the
            // flag stays unset, so the next access tries again.
            cache.setLoaded(dbGetType(), 0);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }
   
   
   /**
    * Saves this 0..1 association to the database.
    * 
    * @param ref Specifies, whether referenced elements have to be persistent or shall
    *       be saved to the database, too.
    * 
    * @throws TresosDBException
    */
   protected void dbSaveRepeatingTime(int ref)
      throws TresosDBException
   {
      if (dbIsPersistent() && m_repeatingTime != null)
         dbSetRepeatingTime(m_repeatingTime, ref);
   }
   
   
   // ----------------------------------------------------------------
   // startingTime
   // ----------------------------------------------------------------

   

   protected void setStartingTime_(ITimeRangeType startingTime)
   {
      setStartingTime(startingTime);
   }
   
   
   protected TimeRangeType getStartingTime_()
   {
      dbLoadStartingTime(false);
      return (TimeRangeType) m_startingTime;
   }
   
   
   /**
    * {@inheritDoc}
    */
   @Override
   public void setStartingTime(ITimeRangeType startingTime)
      throws TresosDBException
   {
      // Handled like repeatingTime: the change goes through the time range element, and null
      // reaches the cast only when a current child exists.
      dbLoadStartingTime(false);
      if (m_startingTime == startingTime)
         return;
      
      checkSetStartingTime(startingTime);
      if (startingTime == null)
         ((TimeRangeType) m_startingTime).nonRecursiveSetCyclicTimingOfStartingTime(null);
      else
         ((TimeRangeType) startingTime).nonRecursiveSetCyclicTimingOfStartingTime(this);
   }
   
   
   /**
    * Non recursive setter.
    * 
    * @param startingTime The new value.
    * 
    * @throws TresosDBException If the value could not be set.
    */
   public void nonRecursiveSetStartingTime(ITimeRangeType startingTime)
      throws TresosDBException
   {
      dbLoadStartingTime(false);
      if (m_startingTime == startingTime)
         return;
      
      // As for repeatingTime, clearing does not rewrite the old child's owner column.
      m_startingTime = startingTime;
      if (m_startingTime != null)
         dbSetStartingTime(m_startingTime);
   }
   
   
   private void checkSetStartingTime(ITimeRangeType startingTime)
      throws TresosDBException
   {
      if (startingTime == null)
         return;
      
      IClassEntity parent = ((IClassEntity) startingTime).modelGetParent();
      if (startingTime.dbGetTresosDB() != null && parent == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      
      if (dbGetTresosDB() != null && startingTime.dbGetTresosDB() != null && //
           dbGetTresosDB() != startingTime.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }
   
   
   /**
    * Unbinds all optional child elements or elements of associations.
    * 
    * @throws TresosDBException If the operation failed.
    */
   protected void unsetAllStartingTime()
      throws TresosDBException
   {
      setStartingTime(null);
   }
   
   
   /**
    * {@inheritDoc}
    */
   @Override
   public ITimeRangeType getStartingTime()
      throws TresosDBException
   {
      dbLoadStartingTime(false);

      return m_startingTime;
   }


   /**
    * Returns whether this child element is valid.
    * 
    * @return <code>true</code> if this child element is valid.
    * @throws TresosDBException 
    */
   @Override
   public boolean isStartingTimeValid()
      throws TresosDBException
   {
      dbLoadStartingTime(false);

      return m_startingTime != null;
   }


   /** 
    * Returns whether this child element is optional. 
    * 
    * @return Whether this child element is optional. 
    */
   @Override
   public boolean isStartingTimeOptional()
   {
      return true;
   }


   // ----------------------------------------------------------------
   // startingTime
   // ----------------------------------------------------------------


   /**
    * Connects this CyclicTiming with the given TimeRangeType.
    * 
    * @param startingTime The element to set to this attribute. May
    *       not be <code>null</code>
    * 
    * @throws TresosDBException
    */
   private void dbSetStartingTime(ITimeRangeType startingTime)
      throws TresosDBException
   {
      dbSetStartingTime(startingTime, DB_SAVE_BOTH);
   }


   /**
    * Connects this CyclicTiming with the given TimeRangeType.
    * Saves the given element if it is not persistent yet, or if ref is 2.
    * 
    * @param startingTime The element to set to this attribute. May
    *       not be <code>null</code>
    * @param ref Specifies, whether a startingTime has to be persistent or
    *       shall be saved to the database, too.
    * 
    * @throws TresosDBException
    */
   private void dbSetStartingTime(ITimeRangeType startingTime, int ref)
      throws TresosDBException
   {
      if (!dbIsPersistent())
         return;

      /*
       * CyclicTiming::startingTime.
       */
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         if (!startingTime.dbIsPersistent())
            ((IPersistentEntity) startingTime).dbSave(m_tresosDB, ref);
         else
         {
            if (ref == DB_SAVE_ASSOCIATIONS)
               ((IPersistentEntity) startingTime).dbSave(m_tresosDB, ref);
         }

         long otherId = startingTime.dbGetId();

         PreparedStatement query = accessor.getPreparedStatement("CyclicTiming_dbSetStartingTime");
         try
         {
            if (query == null)
               query = accessor.createPreparedStatement("CyclicTiming_dbSetStartingTime",
                  accessor.createUpdateRow("SYS_TimeRangeType", "ID", null, new String[] { "TimeRangeType_CyclicTimingOfStartingTime_ID" }));

            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }


   
   /**
    * Loads the child element for this optional attribute.
    */
   protected void dbLoadStartingTime(boolean recurse)
   {
      if (!dbIsPersistent())
         return;

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
         // Class-wide load as for repeatingTime, using slot 1.
         if (!recurse && cache.isLoaded(dbGetType(), 1))
            return;

         /*
        * Load child element.
        */
         List<String> dbLoadAttributesStartingTime = Arrays.asList(new String[] { "value" });
         PreparedStatement query = accessor.getPreparedStatement("CyclicTiming_dbLoadStartingTime");
         try
         {
            if (query == null)
               query = accessor.createPreparedStatement("CyclicTiming_dbLoadStartingTime",
                  accessor.createSelectRow("SYS_TimeRangeType", "ID", null, "TimeRangeType_CyclicTimingOfStartingTime_ID", dbLoadAttributesStartingTime.toArray( //
                       new String[dbLoadAttributesStartingTime.size()])));

            List<Pair<Long, ITimeRangeType>> referencedIds = new ArrayList<Pair<Long, ITimeRangeType>>();
            TimeRangeType.dbClassLoadTimeRangeType( //
                 m_tresosDB, query, dbLoadAttributesStartingTime, recurse, referencedIds //
            );

            m_startingTime = null;

            // Set information about loaded references
            boolean isDbClassLoadCyclicTiming = false;
            for (Pair<Long, ITimeRangeType> referencedId : referencedIds)
            {
               long id = referencedId.getFirst();

               ICyclicTiming other = (ICyclicTiming) cache.getEntity(dbGetType(), id);
               if (other == null && !isDbClassLoadCyclicTiming)
               {
                  dbClassLoadCyclicTiming(m_tresosDB, false);
                  isDbClassLoadCyclicTiming = true;
                  other = (ICyclicTiming) cache.getEntity(dbGetType(), id);
               }

               // Same distribution as for repeatingTime; owners that are still unknown are
               // skipped.
               if (other instanceof CyclicTiming)
                  ((CyclicTiming) other).m_startingTime = referencedId.getLast();

            }
            // As for repeatingTime, a failed query leaves the flag unset so that the load is
            // retried.
            cache.setLoaded(dbGetType(), 1);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }
   
   
   /**
    * Saves this 0..1 association to the database.
    * 
    * @param ref Specifies, whether referenced elements have to be persistent or shall
    *       be saved to the database, too.
    * 
    * @throws TresosDBException
    */
   protected void dbSaveStartingTime(int ref)
      throws TresosDBException
   {
      if (dbIsPersistent() && m_startingTime != null)
         dbSetStartingTime(m_startingTime, ref);
   }
   
   
   // ----------------------------------------------------------------
   // IPduTiming
   // ----------------------------------------------------------------

   

   protected void setIPduTiming_(IIPduTiming iPduTiming)
   {
      setIPduTiming(iPduTiming);
   }
   
   
   protected IPduTiming getIPduTiming_()
   {
      dbLoadIPduTiming(false);
      return (IPduTiming) m_iPduTiming;
   }
   
   
   /**
    * {@inheritDoc}
    */
   @Override
   public void setIPduTiming(IIPduTiming iPduTiming)
      throws TresosDBException
   {
      dbLoadIPduTiming(false);
      if (m_iPduTiming == iPduTiming)
         return;
      
      checkSetIPduTiming(iPduTiming);
      nonRecursiveSetIPduTiming(iPduTiming);
   }
   
   
   /**
    * Non recursive setter.
    * 
    * @param iPduTiming The new value.
    * 
    * @throws TresosDBException If the value could not be set.
    */
   public void nonRecursiveSetIPduTiming(IIPduTiming iPduTiming)
      throws TresosDBException
   {
      dbLoadIPduTiming(false);
      if (m_iPduTiming == iPduTiming)
         return;
      
      IIPduTiming old = m_iPduTiming;
      // The old parent's back reference is cleared first, so it no longer points at this element
      // whatever happens next.
      if (old instanceof IPduTiming)
         ((IPduTiming) old).nonRecursiveSetCyclicTiming(null);
      
      if (iPduTiming == null)
      {
         // The field is cleared before the delete. The nested dbDelete unsets this parent again,
         // finds it already null and returns from the setter without recursing.
         m_iPduTiming = null;
         // Removing the parent deletes this CyclicTiming's row, and the element is then detached
         // from its database.
         dbUnsetIPduTiming(old);
         dbSetTresosDB(null);
      }
      
      m_iPduTiming = iPduTiming;
      if (m_iPduTiming != null)
      {
         // A parent holds one CyclicTiming. A CyclicTiming already attached to the new parent is
         // detached first, which through this same method deletes that other element. Only then
         // does the parent point back here.
         if (m_iPduTiming.getCyclicTiming() instanceof CyclicTiming)
            ((CyclicTiming) m_iPduTiming.getCyclicTiming()).nonRecursiveSetIPduTiming(null);
         if (m_iPduTiming instanceof IPduTiming)
            ((IPduTiming) m_iPduTiming).nonRecursiveSetCyclicTiming(this); 
         
         // The element takes its parent's database, which is null for a parent that is not
         // attached.
         dbSetTresosDB(m_iPduTiming.dbGetTresosDB());
         dbSetIPduTiming(m_iPduTiming);
      }
   }
   
   
   private void checkSetIPduTiming(IIPduTiming iPduTiming)
      throws TresosDBException
   {
      if (iPduTiming == null)
         return;
      
      // An attached element without a parent is a root and may not be given one.
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      
      // Different databases are rejected only when both sides are attached; an unattached side is
      // accepted.
      if (dbGetTresosDB() != null && iPduTiming.dbGetTresosDB() != null && //
           dbGetTresosDB() != iPduTiming.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }
   
   
   /**
    * Unbinds all optional child elements or elements of associations.
    * 
    * @throws TresosDBException If the operation failed.
    */
   protected void unsetAllIPduTiming()
      throws TresosDBException
   {
      setIPduTiming(null);
   }
   
   
   /**
    * {@inheritDoc}
    */
   @Override
   public IIPduTiming getIPduTiming()
      throws TresosDBException
   {
      dbLoadIPduTiming(false);

      return m_iPduTiming;
   }


   /**
    * Returns whether this child element is valid.
    * 
    * @return <code>true</code> if this child element is valid.
    * @throws TresosDBException 
    */
   @Override
   public boolean isIPduTimingValid()
      throws TresosDBException
   {
      dbLoadIPduTiming(false);

      return m_iPduTiming != null;
   }


   /** 
    * Returns whether this child element is optional. 
    * 
    * @return Whether this child element is optional. 
    */
   @Override
   public boolean isIPduTimingOptional()
   {
      return true;
   }


   // ----------------------------------------------------------------
   // IPduTiming
   // ----------------------------------------------------------------


   /**
    * Connects this CyclicTiming with the given IPduTiming.
    * 
    * @param iPduTiming The element to set to this attribute. May
    *       not be <code>null</code>
    * 
    * @throws TresosDBException
    */
   private void dbSetIPduTiming(IIPduTiming iPduTiming)
      throws TresosDBException
   {
      dbSetIPduTiming(iPduTiming, DB_SAVE_BOTH);
   }


   /**
    * Connects this CyclicTiming with the given IPduTiming.
    * 
    * @param iPduTiming The element to set to this attribute. May
    *       not be <code>null</code>
    * @param ref Specifies, whether a iPduTiming has to be persistent or
    *       shall be saved to the database, too.
    * 
    * @throws TresosDBException
    */
   private void dbSetIPduTiming(IIPduTiming iPduTiming, int ref)
      throws TresosDBException
   {
      // nothing to be done here
   }


   /**
    * Deletes this CyclicTiming once it is detached from the given IPduTiming.
    * 
    * @param iPduTiming The element detached from. May not be <code>null</code>
    * 
    * @throws TresosDBException
    */
   private void dbUnsetIPduTiming(IIPduTiming iPduTiming)
   {
      dbDelete();
   }


   
   /**
    * Loads the parent IPduTiming of this element.
    */
   protected void dbLoadIPduTiming(boolean recurse)
      throws TresosDBException
   {
      if (!dbIsPersistent())
         return;

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
         // Class-wide load as for repeatingTime, using slot 2. The join returns the parent
         // IPduTiming of every CyclicTiming row that has one.
         if (!recurse && cache.isLoaded(dbGetType(), 2))
            return;

         /*
        * Load parent element.
        */
         List<String> dbLoadAttributesIPduTiming = Arrays.asList(new String[] { "minimumDelay" });
         PreparedStatement query = accessor.getPreparedStatement("CyclicTiming_dbLoadIPduTiming");
         try
         {
            if (query == null)
               query = accessor.createPreparedStatement("CyclicTiming_dbLoadIPduTiming",
                  accessor.createSelectIdsFromJoin("SYS_IPduTiming", "ID", null, "SYS_CyclicTiming", "ID", "CyclicTiming_IPduTiming_ID", dbLoadAttributesIPduTiming.toArray( //
                       new String[dbLoadAttributesIPduTiming.size()])));

            List<Pair<Long, IIPduTiming>> referencedIds = new ArrayList<Pair<Long, IIPduTiming>>();
            IPduTiming.dbClassLoadIPduTiming( //
                 m_tresosDB, query, dbLoadAttributesIPduTiming, recurse, referencedIds //
            );

            m_iPduTiming = null;

            // Set information about loaded references
            boolean isDbClassLoadCyclicTiming = false;
            for (Pair<Long, IIPduTiming> referencedId : referencedIds)
            {
               long id = referencedId.getFirst();

               ICyclicTiming other = (ICyclicTiming) cache.getEntity(dbGetType(), id);
               if (other == null && !isDbClassLoadCyclicTiming)
               {
                  dbClassLoadCyclicTiming(m_tresosDB, false);
                  isDbClassLoadCyclicTiming = true;
                  other = (ICyclicTiming) cache.getEntity(dbGetType(), id);
               }

               if (other instanceof CyclicTiming)
                  ((CyclicTiming) other).m_iPduTiming = referencedId.getLast();

            }
            cache.setLoaded(dbGetType(), 2);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }
   
   
   /**
    * Saves this 0..1 association to the database.
    * 
    * @param ref Specifies, whether referenced elements have to be persistent or shall
    *       be saved to the database, too.
    * 
    * @throws TresosDBException
    */
   protected void dbSaveIPduTiming(int ref)
      throws TresosDBException
   {
      if (dbIsPersistent() && m_iPduTiming != null)
         dbSetIPduTiming(m_iPduTiming, ref);
   }
   
   
   // ----------------------------------------------------------------
   // ISignalTriggering
   // ----------------------------------------------------------------

   

   protected void setISignalTriggering_(IISignalTriggering iSignalTriggering)
   {
      setISignalTriggering(iSignalTriggering);
   }
   
   
   protected ISignalTriggering getISignalTriggering_()
   {
      dbLoadISignalTriggering(false);
      return (ISignalTriggering) m_iSignalTriggering;
   }
   
   
   /**
    * {@inheritDoc}
    */
   @Override
   public void setISignalTriggering(IISignalTriggering iSignalTriggering)
      throws TresosDBException
   {
      dbLoadISignalTriggering(false);
      if (m_iSignalTriggering == iSignalTriggering)
         return;
      
      checkSetISignalTriggering(iSignalTriggering);
      nonRecursiveSetISignalTriggering(iSignalTriggering);
   }
   
   
   /**
    * Non recursive setter.
    * 
    * @param iSignalTriggering The new value.
    * 
    * @throws TresosDBException If the value could not be set.
    */
   public void nonRecursiveSetISignalTriggering(IISignalTriggering iSignalTriggering)
      throws TresosDBException
   {
      dbLoadISignalTriggering(false);
      if (m_iSignalTriggering == iSignalTriggering)
         return;
      
      // Same detach-then-attach order as for IPduTiming. The old parent's back reference is
      // cleared, a null parent deletes this element, and a new parent first drops its current
      // CyclicTiming.
      IISignalTriggering old = m_iSignalTriggering;
      if (old instanceof ISignalTriggering)
         ((ISignalTriggering) old).nonRecursiveSetCyclicTiming(null);
      
      if (iSignalTriggering == null)
      {
         m_iSignalTriggering = null;
         dbUnsetISignalTriggering(old);
         dbSetTresosDB(null);
      }
      
      m_iSignalTriggering = iSignalTriggering;
      if (m_iSignalTriggering != null)
      {
         if (m_iSignalTriggering.getCyclicTiming() instanceof CyclicTiming)
            ((CyclicTiming) m_iSignalTriggering.getCyclicTiming()).nonRecursiveSetISignalTriggering(null);
         if (m_iSignalTriggering instanceof ISignalTriggering)
            ((ISignalTriggering) m_iSignalTriggering).nonRecursiveSetCyclicTiming(this); 
         
         dbSetTresosDB(m_iSignalTriggering.dbGetTresosDB());
         dbSetISignalTriggering(m_iSignalTriggering);
      }
   }
   
   
   private void checkSetISignalTriggering(IISignalTriggering iSignalTriggering)
      throws TresosDBException
   {
      if (iSignalTriggering == null)
         return;
      
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      
      if (dbGetTresosDB() != null && iSignalTriggering.dbGetTresosDB() != null && //
           dbGetTresosDB() != iSignalTriggering.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }
   
   
   /**
    * Unbinds all optional child elements or elements of associations.
    * 
    * @throws TresosDBException If the operation failed.
    */
   protected void unsetAllISignalTriggering()
      throws TresosDBException
   {
      setISignalTriggering(null);
   }
   
   
   /**
    * {@inheritDoc}
    */
   @Override
   public IISignalTriggering getISignalTriggering()
      throws TresosDBException
   {
      dbLoadISignalTriggering(false);

      return m_iSignalTriggering;
   }


   /**
    * Returns whether this child element is valid.
    * 
    * @return <code>true</code> if this child element is valid.
    * @throws TresosDBException 
    */
   @Override
   public boolean isISignalTriggeringValid()
      throws TresosDBException
   {
      dbLoadISignalTriggering(false);

      return m_iSignalTriggering != null;
   }


   /** 
    * Returns whether this child element is optional. 
    * 
    * @return Whether this child element is optional. 
    */
   @Override
   public boolean isISignalTriggeringOptional()
   {
      return true;
   }


   // ----------------------------------------------------------------
   // ISignalTriggering
   // ----------------------------------------------------------------


   /**
    * Connects this CyclicTiming with the given ISignalTriggering.
    * 
    * @param iSignalTriggering The element to set to this attribute. May
    *       not be <code>null</code>
    * 
    * @throws TresosDBException
    */
   private void dbSetISignalTriggering(IISignalTriggering iSignalTriggering)
      throws TresosDBException
   {
      dbSetISignalTriggering(iSignalTriggering, DB_SAVE_BOTH);
   }


   /**
    * Connects this CyclicTiming with the given ISignalTriggering.
    * 
    * @param iSignalTriggering The element to set to this attribute. May
    *       not be <code>null</code>
    * @param ref Specifies, whether a iSignalTriggering has to be persistent or
    *       shall be saved to the database, too.
    * 
    * @throws TresosDBException
    */
   private void dbSetISignalTriggering(IISignalTriggering iSignalTriggering, int ref)
      throws TresosDBException
   {
      // nothing to be done here
   }


   /**
    * Deletes this CyclicTiming once it is detached from the given ISignalTriggering.
    * 
    * @param iSignalTriggering The element detached from. May not be <code>null</code>
    * 
    * @throws TresosDBException
    */
   private void dbUnsetISignalTriggering(IISignalTriggering iSignalTriggering)
   {
      dbDelete();
   }


   
   /**
    * Loads the parent ISignalTriggering of this element.
    */
   protected void dbLoadISignalTriggering(boolean recurse)
      throws TresosDBException
   {
      if (!dbIsPersistent())
         return;

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
         // Class-wide load as for repeatingTime, using slot 3, joined on the ISignalTriggering
         // column.
         if (!recurse && cache.isLoaded(dbGetType(), 3))
            return;

         /*
        * Load parent element.
        */
         List<String> dbLoadAttributesISignalTriggering = Arrays.asList(new String[] { "category",  //
                 "shortName",  //
                 "uuid" //
           });
         PreparedStatement query = accessor.getPreparedStatement("CyclicTiming_dbLoadISignalTriggering");
         try
         {
            if (query == null)
               query = accessor.createPreparedStatement("CyclicTiming_dbLoadISignalTriggering",
                  accessor.createSelectIdsFromJoin("SYS_ISignalTriggering", "ID", null, "SYS_CyclicTiming", "ID", "CyclicTiming_ISignalTriggering_ID", dbLoadAttributesISignalTriggering.toArray( //
                       new String[dbLoadAttributesISignalTriggering.size()])));

            List<Pair<Long, IISignalTriggering>> referencedIds = new ArrayList<Pair<Long, IISignalTriggering>>();
            ISignalTriggering.dbClassLoadISignalTriggering( //
                 m_tresosDB, query, dbLoadAttributesISignalTriggering, recurse, referencedIds //
            );

            m_iSignalTriggering = null;

            // Set information about loaded references
            boolean isDbClassLoadCyclicTiming = false;
            for (Pair<Long, IISignalTriggering> referencedId : referencedIds)
            {
               long id = referencedId.getFirst();

               ICyclicTiming other = (ICyclicTiming) cache.getEntity(dbGetType(), id);
               if (other == null && !isDbClassLoadCyclicTiming)
               {
                  dbClassLoadCyclicTiming(m_tresosDB, false);
                  isDbClassLoadCyclicTiming = true;
                  other = (ICyclicTiming) cache.getEntity(dbGetType(), id);
               }

               if (other instanceof CyclicTiming)
                  ((CyclicTiming) other).m_iSignalTriggering = referencedId.getLast();

            }
            cache.setLoaded(dbGetType(), 3);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }
   
   
   /**
    * Saves this 0..1 association to the database.
    * 
    * @param ref Specifies, whether referenced elements have to be persistent or shall
    *       be saved to the database, too.
    * 
    * @throws TresosDBException
    */
   protected void dbSaveISignalTriggering(int ref)
      throws TresosDBException
   {
      if (dbIsPersistent() && m_iSignalTriggering != null)
         dbSetISignalTriggering(m_iSignalTriggering, ref);
   }
   
   
   // ----------------------------------------------------------------
   // transmissionModeFalseTiming
   // ----------------------------------------------------------------

   

   protected void setTransmissionModeFalseTiming_(ITransmissionModeFalseTiming transmissionModeFalseTiming)
   {
      setTransmissionModeFalseTiming(transmissionModeFalseTiming);
   }
   
   
   protected TransmissionModeFalseTiming getTransmissionModeFalseTiming_()
   {
      dbLoadTransmissionModeFalseTiming(false);
      return (TransmissionModeFalseTiming) m_transmissionModeFalseTiming;
   }
   
   
   /**
    * {@inheritDoc}
    */
   @Override
   public void setTransmissionModeFalseTiming(ITransmissionModeFalseTiming transmissionModeFalseTiming)
      throws TresosDBException
   {
      dbLoadTransmissionModeFalseTiming(false);
      if (m_transmissionModeFalseTiming == transmissionModeFalseTiming)
         return;
      
      checkSetTransmissionModeFalseTiming(transmissionModeFalseTiming);
      nonRecursiveSetTransmissionModeFalseTiming(transmissionModeFalseTiming);
   }
   
   
   /**
    * Non recursive setter.
    * 
    * @param transmissionModeFalseTiming The new value.
    * 
    * @throws TresosDBException If the value could not be set.
    */
   public void nonRecursiveSetTransmissionModeFalseTiming(ITransmissionModeFalseTiming transmissionModeFalseTiming)
      throws TresosDBException
   {
      dbLoadTransmissionModeFalseTiming(false);
      if (m_transmissionModeFalseTiming == transmissionModeFalseTiming)
         return;
      
      // Same detach-then-attach order as for IPduTiming, including deletion of this element when
      // the parent is cleared.
      ITransmissionModeFalseTiming old = m_transmissionModeFalseTiming;
      if (old instanceof TransmissionModeFalseTiming)
         ((TransmissionModeFalseTiming) old).nonRecursiveSetCyclicTiming(null);
      
      if (transmissionModeFalseTiming == null)
      {
         m_transmissionModeFalseTiming = null;
         dbUnsetTransmissionModeFalseTiming(old);
         dbSetTresosDB(null);
      }
      
      m_transmissionModeFalseTiming = transmissionModeFalseTiming;
      if (m_transmissionModeFalseTiming != null)
      {
         if (m_transmissionModeFalseTiming.getCyclicTiming() instanceof CyclicTiming)
            ((CyclicTiming) m_transmissionModeFalseTiming.getCyclicTiming()).nonRecursiveSetTransmissionModeFalseTiming(null);
         if (m_transmissionModeFalseTiming instanceof TransmissionModeFalseTiming)
            ((TransmissionModeFalseTiming) m_transmissionModeFalseTiming).nonRecursiveSetCyclicTiming(this); 
         
         dbSetTresosDB(m_transmissionModeFalseTiming.dbGetTresosDB());
         dbSetTransmissionModeFalseTiming(m_transmissionModeFalseTiming);
      }
   }
   
   
   private void checkSetTransmissionModeFalseTiming(ITransmissionModeFalseTiming transmissionModeFalseTiming)
      throws TresosDBException
   {
      if (transmissionModeFalseTiming == null)
         return;
      
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      
      if (dbGetTresosDB() != null && transmissionModeFalseTiming.dbGetTresosDB() != null && //
           dbGetTresosDB() != transmissionModeFalseTiming.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }
   
   
   /**
    * Unbinds all optional child elements or elements of associations.
    * 
    * @throws TresosDBException If the operation failed.
    */
   protected void unsetAllTransmissionModeFalseTiming()
      throws TresosDBException
   {
      setTransmissionModeFalseTiming(null);
   }
   
   
   /**
    * {@inheritDoc}
    */
   @Override
   public ITransmissionModeFalseTiming getTransmissionModeFalseTiming()
      throws TresosDBException
   {
      dbLoadTransmissionModeFalseTiming(false);

      return m_transmissionModeFalseTiming;
   }


   /**
    * Returns whether this child element is valid.
    * 
    * @return <code>true</code> if this child element is valid.
    * @throws TresosDBException 
    */
   @Override
   public boolean isTransmissionModeFalseTimingValid()
      throws TresosDBException
   {
      dbLoadTransmissionModeFalseTiming(false);

      return m_transmissionModeFalseTiming != null;
   }


   /** 
    * Returns whether this child element is optional. 
    * 
    * @return Whether this child element is optional. 
    */
   @Override
   public boolean isTransmissionModeFalseTimingOptional()
   {
      return true;
   }


   // ----------------------------------------------------------------
   // transmissionModeFalseTiming
   // ----------------------------------------------------------------


   /**
    * Connects this CyclicTiming with the given TransmissionModeFalseTiming.
    * 
    * @param transmissionModeFalseTiming The element to set to this attribute. May
    *       not be <code>null</code>
    * 
    * @throws TresosDBException
    */
   private void dbSetTransmissionModeFalseTiming(ITransmissionModeFalseTiming transmissionModeFalseTiming)
      throws TresosDBException
   {
      dbSetTransmissionModeFalseTiming(transmissionModeFalseTiming, DB_SAVE_BOTH);
   }


   /**
    * Connects this CyclicTiming with the given TransmissionModeFalseTiming.
    * 
    * @param transmissionModeFalseTiming The element to set to this attribute. May
    *       not be <code>null</code>
    * @param ref Specifies, whether a transmissionModeFalseTiming has to be persistent or
    *       shall be saved to the database, too.
    * 
    * @throws TresosDBException
    */
   private void dbSetTransmissionModeFalseTiming(ITransmissionModeFalseTiming transmissionModeFalseTiming, int ref)
      throws TresosDBException
   {
      // nothing to be done here
   }


   /**
    * Deletes this CyclicTiming once it is detached from the given TransmissionModeFalseTiming.
    * 
    * @param transmissionModeFalseTiming The element detached from. May not be <code>null</code>
    * 
    * @throws TresosDBException
    */
   private void dbUnsetTransmissionModeFalseTiming(ITransmissionModeFalseTiming transmissionModeFalseTiming)
   {
      dbDelete();
   }


   
   /**
    * Loads the parent TransmissionModeFalseTiming of this element.
    */
   protected void dbLoadTransmissionModeFalseTiming(boolean recurse)
      throws TresosDBException
   {
      if (!dbIsPersistent())
         return;

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
         // Class-wide load as for repeatingTime, using slot 4, joined on the
         // TransmissionModeFalseTiming column.
         if (!recurse && cache.isLoaded(dbGetType(), 4))
            return;

         /*
        * Load parent element.
        */
         List<String> dbLoadAttributesTransmissionModeFalseTiming = Arrays.asList(new String[] { //
         });
         PreparedStatement query = accessor.getPreparedStatement("CyclicTiming_dbLoadTransmissionModeFalseTiming");
         try
         {
            if (query == null)
               query = accessor.createPreparedStatement("CyclicTiming_dbLoadTransmissionModeFalseTiming",
                  accessor.createSelectIdsFromJoin("SYS_TransmissionModeFalseTiming", "ID", null, "SYS_CyclicTiming", "ID", "CyclicTiming_TransmissionModeFalseTiming_ID", dbLoadAttributesTransmissionModeFalseTiming.toArray( //
                       new String[dbLoadAttributesTransmissionModeFalseTiming.size()])));

            List<Pair<Long, ITransmissionModeFalseTiming>> referencedIds = new ArrayList<Pair<Long, ITransmissionModeFalseTiming>>();
            TransmissionModeFalseTiming.dbClassLoadTransmissionModeFalseTiming( //
                 m_tresosDB, query, dbLoadAttributesTransmissionModeFalseTiming, recurse, referencedIds //
            );

            m_transmissionModeFalseTiming = null;

            // Set information about loaded references
            boolean isDbClassLoadCyclicTiming = false;
            for (Pair<Long, ITransmissionModeFalseTiming> referencedId : referencedIds)
            {
               long id = referencedId.getFirst();

               ICyclicTiming other = (ICyclicTiming) cache.getEntity(dbGetType(), id);
               if (other == null && !isDbClassLoadCyclicTiming)
               {
                  dbClassLoadCyclicTiming(m_tresosDB, false);
                  isDbClassLoadCyclicTiming = true;
                  other = (ICyclicTiming) cache.getEntity(dbGetType(), id);
               }

               if (other instanceof CyclicTiming)
                  ((CyclicTiming) other).m_transmissionModeFalseTiming = referencedId.getLast();

            }
            cache.setLoaded(dbGetType(), 4);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }
   
   
   /**
    * Saves this 0..1 association to the database.
    * 
    * @param ref Specifies, whether referenced elements have to be persistent or shall
    *       be saved to the database, too.
    * 
    * @throws TresosDBException
    */
   protected void dbSaveTransmissionModeFalseTiming(int ref)
      throws TresosDBException
   {
      if (dbIsPersistent() && m_transmissionModeFalseTiming != null)
         dbSetTransmissionModeFalseTiming(m_transmissionModeFalseTiming, ref);
   }
   
   
   /*----------------------------------------------------------------
    * Model generic methods
    *----------------------------------------------------------------*/

   /**
    * The possible parent types.
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      return Arrays.asList( //
           IARPackage.class, //
           IAUTOSAR.class, //
           ICommunicationCluster.class, //
           IIPduTiming.class, //
           IIPduTriggering.class, //
           IISignalTriggering.class, //
           IPhysicalChannel.class, //
           ISignalIPdu.class, //
           ITransmissionModeDeclaration.class, //
           ITransmissionModeFalseTiming.class //
      );
   }

   ////////////////////////////////////////////////////////////////////////////////
   // bean getter / setter
   ////////////////////////////////////////////////////////////////////////////////


   /**
    * Returns the parent element.
    * @return The parent element. May be <code>null</code>.
    */
   @Override
   public IClassEntity modelGetParent()
   {
      // Parents are tried in this fixed order and the first non-null one wins. Each getter may run
      // its class-wide load on first use.
      IClassEntity parent = (IClassEntity) getIPduTiming();
      if (parent != null)
         return parent;
      parent = (IClassEntity) getISignalTriggering();
      if (parent != null)
         return parent;
      parent = (IClassEntity) getTransmissionModeFalseTiming();
      if (parent != null)
         return parent;

      return null;
   }


   /**
    * Returns <code>true</code>, as long as an element has a parent element.
    * @return <code>true</code>, as long as an element has a parent element.
    */
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }


   @Override
   public IClassEntity newInstance()
   {
      // A new instance is attached to no database and has no id until it is saved.
      return new CyclicTiming();
   }


   ////////////////////////////////////////////////////////////////////////////////
   // child getter / setter
   ////////////////////////////////////////////////////////////////////////////////


   /**
    * Returns the name of a child or subtree using an IEntity.
    * @param entity The entity.
    * @return The name of the entity or <code>null</code>.
    */
   @Override
   public String modelGetName(IClassEntity entity)
   {
      // Compared by identity. An instance held in both slots is reported as "repeatingTime".
      if (entity instanceof ITimeRangeType && getRepeatingTime() == entity)
         return "repeatingTime";
      if (entity instanceof ITimeRangeType && getStartingTime() == entity)
         return "startingTime";

      return null;
   }


   /**
    * Returns <code>true</code>, if this entity accepts child or reference entities of type "*".
    * @return <code>true</code>, if this adapts child and reference entities of type "*".
    */
   public boolean modelAcceptsChilds()
   {
      return true;
   }


   private static List<String> s_modelChildNames = null;


   /**
    * Returns a list of names of child elements or subtrees.
    * @return A list of names or sublists of names.
    */
   @Override
   public List<String> modelGetChildNames()
   {
      // Built lazily without locking. Concurrent first calls may each build an equal list, and
      // either one may be kept.
      if (s_modelChildNames == null)
      {
         List<String> modelChildNames = Arrays.asList(new String[] {  //
              "repeatingTime", "startingTime" } //
         );
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }

      return s_modelChildNames;
   }


   /**
    * Returns all contained or aggregated children.
    * @return The children.
    */
   @Override
   public List<IClassEntity> modelGetChilds()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      IClassEntity repeatingTime = (IClassEntity) getRepeatingTime();
      if (repeatingTime != null)
      {
         results.add(repeatingTime);
      }
      IClassEntity startingTime = (IClassEntity) getStartingTime();
      if (startingTime != null)
      {
         results.add(startingTime);
      }

      return results;
   }


   /**
    * Returns the contained or aggregated children.
    * @param name The name of the children.
    * @return The children.
    */
   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      switch (name)
      {
      case "repeatingTime":
      {
         IClassEntity repeatingTime = (IClassEntity) getRepeatingTime();
         if (repeatingTime != null)
            results.add(repeatingTime);
         break;
      }
      case "startingTime":
      {
         IClassEntity startingTime = (IClassEntity) getStartingTime();
         if (startingTime != null)
            results.add(startingTime);
         break;
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }

      return results;
   }


   /**
    * Adds a contained or aggregated child.
    * @param name The name of the child.
    * @param child The child to add.
    */
   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      switch (name)
      {
      case "repeatingTime":
         if (!(child instanceof ITimeRangeType))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeRangeType.class.getSimpleName());
         setRepeatingTime((ITimeRangeType) child);
         break;
      case "startingTime":
         if (!(child instanceof ITimeRangeType))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeRangeType.class.getSimpleName());
         setStartingTime((ITimeRangeType) child);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }


   /**
    * Removes a contained or aggregated child.
    * @param name The name of the child.
    * @param child The child to remove.
    */
   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch (name)
      {
      case "repeatingTime":
         if (!(child instanceof ITimeRangeType))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeRangeType.class.getSimpleName());
         // Only the child's type is checked; the slot is cleared even when child is not the
         // element currently stored.
         setRepeatingTime(null);
         break;
      case "startingTime":
         if (!(child instanceof ITimeRangeType))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeRangeType.class.getSimpleName());
         // As above, only the type of child is checked before the slot is cleared.
         setStartingTime(null);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }


   /**
    * Returns <code>true</code> for single values.
    * @param name The name of the child.
    * @return <code>true</code> if child is a single value.
    */
   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      switch (name)
      {
      case "repeatingTime":
         return true;
      case "startingTime":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }


   /**
    * Returns <code>true</code> if child is ATP-splitable.
    * @param name The name of the child.
    * @return <code>true</code> if child is ATP-splitable.
    */
   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name)
      {
      case "repeatingTime":
         return false;
      case "startingTime":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }


   /**
    * Returns <code>true</code>, if child has order.
    * @param name The name of the child.
    * @return <code>true</code>, if child has order.
    */
   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch (name)
      {
      case "repeatingTime":
         return false;
      case "startingTime":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }


   /**
    * Sorts an ordered child.
    * @param name The name of the ordered child.
    * @param comparator The comparator used for ordering.
    */
   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
   {
      switch (name)
      {
      case "repeatingTime":
         // Neither child is ordered, so every name throws here.
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "startingTime":
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }


   /**
    * Returns the type of the child or reference entity.
    * @param name The name of the child.
    */
   public Class<?> modelGetChildType(String name)
   {
      switch (name)
      {
      case "repeatingTime":
         return ITimeRangeType.class;
      case "startingTime":
         return ITimeRangeType.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }


   ////////////////////////////////////////////////////////////////////////////////
   // reference getter / setter
   ////////////////////////////////////////////////////////////////////////////////


   /**
    * Returns a list of names of association reference types.
    * @return A list of names.
    */
   @Override
   public List<String> modelGetReferenceNames()
   {
      // This class has no association references, so every name-based reference method below
      // throws.
      return Collections.emptyList();
   }


   /**
    * Returns all associated references.
    * @return The references.
    */
   public List<IClassEntity> modelGetReferences()
   {
      // A new empty list on each call, which callers may modify.
      return new LinkedList<IClassEntity>();
   }


   /**
    * Returns the associated references.
    * @param name The name of the references.
    * @return The references.
    * @throws TresosDBException Is thrown if type is not an association reference type of this class.
    */
   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      switch (name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
      }
   }


   /**
    * Returns <code>true</code> if association reference is ATP-splitable.
    * @param name The name of the reference.
    * @return <code>true</code> if association reference is ATP-splitable.
    * @throws TresosDBException Is thrown if type is not an association reference type of this class.
    */
   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }


   /**
    * Returns <code>true</code> if this is an Autosar-original association reference.
    * @param name The name of the reference.
    * @return <code>true</code> if this is an Autosar-original association reference.
    * @throws TresosDBException Is thrown if type is not an association reference type of this class.
    */
   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }


   /**
    * Returns <code>true</code>, if an association reference has order.
    * @param name The name of the reference.
    * @return <code>true</code>, if this association reference has order.
    * @throws TresosDBException Is thrown if type is not an association reference type of this class.
    */
   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch (name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }


   /**
    * Sorts an ordered association reference.
    * @param name The name of the ordered reference.
    * @param comparator The comparator used for ordering.
    * @throws TresosDBException Is thrown if type is not an association reference type of this class.
    */
   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
   {
      switch (name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }


   /**
    * Adds a reference.
    * @param name The name of the reference.
    * @param ref The reference to add.
    * @throws TresosDBException Is thrown if type is not an association reference type of this class.
    */
   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }


   /**
    * Removes a reference.
    * @param name The name of the reference.
    * @param ref The reference to remove.
    * @throws TresosDBException Is thrown if type is not an association reference type of this class.
    */
   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }


   /**
    * Returns <code>true</code> if reference is a single value.
    * @param name The name of the reference.
    * @return <code>true</code> if reference is a single value.
    * @throws TresosDBException Is thrown if type is not an association reference type of this class.
    */
   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      switch (name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }


   ////////////////////////////////////////////////////////////////////////////////
   // attribute getter / setter
   ////////////////////////////////////////////////////////////////////////////////


   private static List<String> s_modelAttributeNames = null;


   /**
    * Returns the class of the reference type.
    * @param name The name of the reference.
    * @return The class of the reference type.
    * @throws TresosDBException Is thrown if type is not an association reference type of this class.
    */
   public Class<?> modelGetReferenceType(String name)
   {
      switch (name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }


   /**
    * Returns a list of names of attributes.
    * @return A list of names.
    */
   @Override
   public List<String> modelGetAttributeNames()
   {
      if (s_modelAttributeNames == null)
      {
         List<String> modelAttributeNames = Arrays.asList(new String[] { //
              "finalRepetitions" } //
         );
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }

      return s_modelAttributeNames;
   }


   /**
    * Returns all values of an attribute.
    * @param name The name of the attribute.
    * @return The attribute values.
    * @throws TresosDBException Is thrown if type is not an attribute of this class.
    */
   @Override
   public List<Object> modelGetAttribute(String name)
   {
      List<Object> results = new LinkedList<Object>();

      switch (name)
      {
      case "finalRepetitions":
         // An invalid value gives an empty list, not a list holding null.
         if (isFinalRepetitionsValid())
            results.add(getFinalRepetitions());
         return results;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }


   /**
    * Returns all attribute values.
    * @return The attribute values.
    */
   public List<Object> modelGetAttributes()
   {
      List<Object> results = new LinkedList<Object>();
      // At most one value, and only while it is valid.
      if (isFinalRepetitionsValid())
         results.add(getFinalRepetitions());
      return results;
   }


   /**
    * Adds an attribute.
    * @param name The name of the attribute.
    * @throws TresosDBException Is thrown if type is not an attribute of this class.
    */
   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch (name)
      {
      case "finalRepetitions":
         // The value is cast to Long and unboxed, so null fails with NullPointerException and any
         // other type with ClassCastException.
         setFinalRepetitions((Long) value);
         return;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }


   /**
    * Removes an attribute.
    * @param name The name of the attribute.
    * @throws TresosDBException Is thrown if type is not an attribute of this class.
    */
   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      switch (name)
      {
      case "finalRepetitions":
         // The value argument is ignored; removal always invalidates the single value.
         setFinalRepetitionsInvalid();
         return;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }


   /**
    * Returns <code>true</code> if attribute is a single value.
    * @param name The name of the attribute.
    * @return <code>true</code> if attribute is a single value.
    * @throws TresosDBException Is thrown if type is not an attribute of this class.
    */
   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch (name)
      {
      case "finalRepetitions":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }


   /**
    * Returns the class of the attribute type.
    * @param name The name of the attribute.
    * @return The class of the attribute type.
    * @throws TresosDBException Is thrown if type is not an attribute of this class.
    */
   public Class<?> modelGetAttributeType(String name)
   {
      switch (name)
      {
      case "finalRepetitions":
         return long.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }


   /*----------------------------------------------------------------
    * Model verification
    *----------------------------------------------------------------*/

   /**
    * Verifies this element.
    * 
    * @param verifier The verifier. May be <code>null</code>.
    * @param recursive Whether to perform a recursive verification.
    * @param status Takes the verification status. May be <code>null</code>.
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Only an AbstractVerifier can check this element. The recursion reaches the two contained
      // time ranges, not the parents.
      if (verifier instanceof AbstractVerifier)
      {
         ((AbstractVerifier) verifier).verifyCyclicTiming( //
              this, //
              status //
         );

         if (recursive)
         {
            if (getRepeatingTime() != null)
               getRepeatingTime().verify(verifier, true, status);
            if (getStartingTime() != null)
               getStartingTime().verify(verifier, true, status);
         }
      }
      else if (verifier == null)
      {
         // Without a status object, a missing or unsuitable verifier is not reported at all.
         if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.CyclicTiming"));
      }
      else if (status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.CyclicTiming"));

      }
   }


   /**
    * Returns the attribute definitions.
    * @return The map of attribute definitions.
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type together with the entity name
      // "CyclicTiming".
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CyclicTiming");
   }


   /**
    * Returns the defined attribute definition.
    * @param attributeName The name of the attribute.
    * @return The defined attribute definition.
    */
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),//
           "CyclicTiming", attributeName);
   }
}
