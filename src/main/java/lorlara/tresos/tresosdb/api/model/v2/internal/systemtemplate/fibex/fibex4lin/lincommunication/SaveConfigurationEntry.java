package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ISaveConfigurationEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfigIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
* Representation of a save configuration entry.
\ingroup g_model_system5
*/

public class SaveConfigurationEntry 
                 extends AbstractLinConfigurationEntry
                 implements IPersistentEntity, ISaveConfigurationEntry, IConstants, IModelElementNames
                            {

   /**
    * Creates and initialise a Default base object.
    */
   public SaveConfigurationEntry()
   {
   }


   @Override
   public Class<? extends IEntity> getClassType()
   {
      // Reports the public interface, not this implementation class.
      return ISaveConfigurationEntry.class;
   }


   /**
    * The 'Database discriminator' value to be used for this class.
    */
   public static final String DB_DISCRIMINATOR_VALUE =
                      TresosDBFactory.getInstance().getType(SaveConfigurationEntry.class);

   // Constructor which is called reflectively when loading from the database - note that this has added
   // the id as second parameter
   @Deprecated
   public SaveConfigurationEntry(TresosDB tresosDB, long id)
   {
      // Loads immediately. TresosDBException is unchecked, since it is thrown here without a
      // throws clause, so a failed precondition escapes the constructor.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   // Constructor which is called reflectively when loading from the database - construction of this instance
   // has been performed from a query - the result set used within this query is given to this constructor
   @Deprecated
   public SaveConfigurationEntry(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      // Fills the fields from the row the given result set is positioned on, and runs no query of
      // its own.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Re-assigning the same database is a no-op.
      if (m_tresosDB == tresosDB)
         // nothing to do
         return;

      super.dbSetTresosDB(tresosDB);
   }

   public static LinkedHashSet<ISaveConfigurationEntry> dbClassLoadSaveConfigurationEntry(TresosDB tresosDB, boolean recurse)
                 throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("SaveConfigurationEntry_selectIds");
      if (selectIds == null)
      {
         selectIds = accessor.createPreparedStatement("SaveConfigurationEntry_selectIds",
            accessor.createSelectIds("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type", null));
      }
      // The id query binds no parameter and selects every row of the table, one result per
      // matching type.
      return dbClassLoadSaveConfigurationEntry(tresosDB, selectIds, null, recurse);
   }

   public static ISaveConfigurationEntry dbClassLoadSaveConfigurationEntry(TresosDB tresosDB, long id, boolean recurse)
                 throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The row query binds the id as its only parameter.
      PreparedStatement selectClassById = accessor.createPreparedStatement
               ("SaveConfigurationEntry_selectClassById", accessor.createSelectRowById
                ("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type", null));
      try
      {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<ISaveConfigurationEntry> loadedClasses =
               dbClassLoadSaveConfigurationEntry(tresosDB, selectClassById, null, recurse);
      // Returns the first loaded entity, or null if the id does not exist or has another type.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   public static LinkedHashSet<ISaveConfigurationEntry> dbClassLoadSaveConfigurationEntry(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadSaveConfigurationEntry(tresosDB, statement, attributes, recurse, null);
   }

   public static LinkedHashSet<ISaveConfigurationEntry> dbClassLoadSaveConfigurationEntry(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, ISaveConfigurationEntry> > referingIds)
   {
      // create empty return set
      LinkedHashSet<ISaveConfigurationEntry> classes = new LinkedHashSet<ISaveConfigurationEntry>();

      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Query execution and row iteration hold the accessor lock, because prepared statements
         // and result sets are shared through it.
         synchronized (accessor)
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
               // Failures are queued on the TresosDB and an empty set is returned instead of
               // throwing.
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null)
            {
               // no result returned
               // -> return empty set
               return classes;
            }

            // Only needed when referencing ids are collected: each row then carries the
            // referencing id in its last column. The value -1 is never used to read a column,
            // because the read below is guarded by the same null check.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               // create/get class entity for result set row 
               ISaveConfigurationEntry entity =
                        dbClassLoadCreateClassSaveConfigurationEntry(tresosDB, result, attributes);
               // A null entity means the row was skipped or could not be read. The loop continues
               // with the next row.
               if (entity == null)
               {
                  continue;
               }
               classes.add(entity);

               // gather referencing entity ids for later loading
               if (referingIds != null)
               {
                  referingIds.add(
                           new Pair<Long, ISaveConfigurationEntry>(new Long(result.getLong(columns)), entity));
               }
            }
            result.close();
         }

         // have the contained references loaded?
         if (recurse)
         {
            // load the contained IDs
            for (ISaveConfigurationEntry entity : classes)
            {
               ((IPersistentEntity) entity).dbLoadReferenced();
            }
         }

         // return set with all loaded instances
         return classes;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      // return set with all loaded instances
      return classes;
   }

   private static ISaveConfigurationEntry dbClassLoadCreateClassSaveConfigurationEntry(
                 TresosDB tresosDB, ResultSet result, List<String> attributes)
                 throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // The table holds several entry types. A discriminator that maps to no class, or to a
         // class that is not an ISaveConfigurationEntry, makes the row be skipped, not rejected.
         if (type == null || !ISaveConfigurationEntry.class.isAssignableFrom(type))
         {
            return null;
         }

         // The cache is keyed by AbstractScheduleTableEntry, so all entry types stored in
         // SYS2_ScheduleTableEntry share one id space. A cached instance is returned as is, which
         // keeps one object per row, and the current row is not re-read into it.
         ISaveConfigurationEntry o = (ISaveConfigurationEntry)
           accessor.getPersistentEntityCache().getEntity(AbstractScheduleTableEntry.class, id);
         if (o == null)
         {
            try
            {
               // Without an attribute list, the (TresosDB, long) constructor runs its own query.
               // Otherwise the four-argument constructor reads the row the result set is currently
               // on. Every type that can be resolved from a discriminator must have both public
               // constructors.
               if (attributes == null)
               {
                  Constructor<?> c = type.getConstructor(
                      new Class<?>[] { TresosDB.class, long.class });
                  o = (ISaveConfigurationEntry) c.newInstance(
                      new Object[] { tresosDB, id });
               }
               else
               {
                  Constructor<?> c = type.getConstructor(
                      new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
                  o = (ISaveConfigurationEntry) c.newInstance(
                      new Object[] { tresosDB, id, result, attributes });
               }
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            catch (Exception e)
            {
               // only classes that have the required constructors are expected here
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         return o;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   @Override
   public boolean dbLoad()
           throws TresosDBException
   {
      return dbLoad(null, null);
   }

   public boolean dbLoad(ResultSet result, List<String> attributes)
            throws TresosDBException
   {
      // A negative id marks a non-persistent entity and cannot be loaded.
      if (m_dbId < 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         boolean ownQuery = false;
         // A query of its own is run unless both a positioned result set and its attribute list
         // are supplied. Only this query's result set is closed below.
         if (result == null || attributes == null)
         {
            // prepare SQL statement for fetching all single-valued attributes from the database.
            // the query is cached within the 'DatabaseAccessor' class for multiple calls.
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("SaveConfigurationEntry_selectClassSingleAttributes");
            String[] attrs = new String[]
               { "delay", "positionInTable"
               };
            try
            {
               if (stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement(
                          "SaveConfigurationEntry_selectClassSingleAttributes",
                          accessor.createSelectRowById("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type", attrs));
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // Moves to the single matching row. No row means the id no longer exists, which is
               // reported as false, not as an error.
               if (result == null || !result.next())
               {
                  // no result -> perhaps not persistent anymore
                  return false;
               }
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

         // check that the discriminator of the loaded row fits to this class
         try
         {
            String discriminator = result.getString(2);
            // The row must belong to exactly this type. A row of another entry type in the same
            // table fails the load with INVALID_TYPE.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
            {
               // type mismatch -> return an error
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),
                        Long.toString(m_dbId)));
               return false;
            }
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }

         try
         {
            // While this flag is set, dbSave returns at once, so a save reached from the setters
            // during loading writes nothing. The finally block clears it on every path.
            m_dbLoop = true;
            // Result columns are 1 = ID, 2 = discriminator, then the selected attributes in list
            // order, and JDBC counts from 1, so the 0-based list index is shifted by 3. With the
            // default list {"delay", "positionInTable"}, delay is read from column 3 and
            // positionInTable from column 4. A caller-supplied attribute list must therefore match
            // the column order of its query.
            int idx = attributes.indexOf("delay") + 3;
            double delay = result.getDouble(idx);
            if (!result.wasNull())
            {
               setDelay(delay);
            }
            else
            {
               setDelayInvalid();
            }
            idx = attributes.indexOf("positionInTable") + 3;
            long positionInTable = result.getLong(idx);
            if (!result.wasNull())
            {
               setPositionInTable(positionInTable);
            }
            else
            {
               setPositionInTableInvalid();
            }
   
            // A result set supplied by the caller stays open, because the caller is still
            // iterating it.
            if (ownQuery)
            {
               result.close();
            }
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         finally
         {
            m_dbLoop = false;
         }

         // reset custom attributes for reload on request
         m_customAttributes = null;

         return true;
      }
   }
   @Override
   public void dbLoadReferenced()
           throws TresosDBException
   {
      dbLoadLinScheduleTable(false);
      dbLoadAssignedController(false);
      dbLoadAssignedLinSlaveConfig(false);
   }

   @Override
   public void dbSave()
                  throws TresosDBException
   {
      // Not yet persistent: there is nothing to update, and the first save has to go through
      // dbSave(TresosDB).
      if (m_tresosDB == null || m_dbId < 0)
      {
         return;
      }
      dbSave(null, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB)
                  throws TresosDBException
   {
      // refs 3 covers both the attributes and the references.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB, int refs)
                  throws TresosDBException
   {
      if (m_dbLoop)
      {
         // we're currently doing a cross-save that comes back to us - just return
         return;
      }

      // An entity that is already persistent cannot be moved to another database.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // refs is a bit set: bit 1 covers the row's own attributes, bit 2 the references. At least
      // one bit must be set.
      if ((refs & DB_SAVE_BOTH) == 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      // With an explicit database, an already persistent entity only does work for refs == 2. For
      // refs 1 or 3 it returns without updating attributes.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      {
         // not going to save the children -> return w/o trying to do anything
         return;
      }

      // A null database means keep the current one. A given one is adopted, which is what makes a
      // first save attach the entity.
      if (tresosDB == null)
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }

      // cannot add parent to different TresosDB - then the parent must
      // be added explicitly
      IEntity parentEntity = (IEntity) modelGetParent();
      // The parent must already live in the target database, because the row cannot be attached to
      // a parent in another database.
      if (parentEntity != null)
      {
         if (parentEntity.dbGetTresosDB() != tresosDB)
         {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
         }
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Begins and commits a transaction only when none is open yet, so this save can be nested
      // inside a caller's transaction.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }

         // refs == DB_SAVE_ASSOCIATIONS saves only the references. It needs an existing row, because references
         // cannot point at an unsaved entity.
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            if (m_dbId < 0)
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveLinScheduleTable(DB_SAVE_ASSOCIATIONS);
            dbSaveAssignedController(DB_SAVE_ASSOCIATIONS);
            dbSaveAssignedLinSlaveConfig(DB_SAVE_ASSOCIATIONS);
         }
         else
         {
            // need to store single-value attributes, if we have none -> create new entry
            if (m_dbId < 0)
            {
               PreparedStatement insertSingleAttributes =
                        accessor.getPreparedStatement("SaveConfigurationEntry_insertSingleAttributes");
               try
               {
                  if (insertSingleAttributes == null)
                  {
                     insertSingleAttributes = accessor.createPreparedStatement(
                              "SaveConfigurationEntry_insertSingleAttributes",
                              accessor.createInsertRow("SYS2_ScheduleTableEntry",
                                       "ScheduleTableEntry_Type",
                                       new String[]
                                       { "delay", "positionInTable"
                                       }));
                  }
                  // Insert parameters: 1 = discriminator, 2 = delay, 3 = positionInTable. An
                  // invalid attribute is stored as SQL NULL, which dbLoad maps back to the invalid
                  // state.
                  insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
   
                  if (isDelayValid())
                  {
                     insertSingleAttributes.setDouble(2, getDelay());
                  }
                  else
                  {
                     insertSingleAttributes.setNull(2, java.sql.Types.DOUBLE);
                  }
                  if (isPositionInTableValid())
                  {
                     insertSingleAttributes.setLong(3, getPositionInTable());
                  }
                  else
                  {
                     insertSingleAttributes.setNull(3, java.sql.Types.INTEGER);
                  }
                  // Exactly one inserted row is expected. Any other count is queued as an error,
                  // and the return lets the finally block roll back.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError(
                              TresosDBOperationStatus.FAILED_UPDATE(
                                       "Failed to add " + getClass().getSimpleName() + " to database"));
                     return;
                  }
   
                  // store new created id
                  m_dbId = accessor.queryId();
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
   
               // need to call dbSaveCustomAttributes() just after containing IEntity is stored
               // to avoid constraint violations with foreign keys
               dbSaveCustomAttributes();
   
               // add to cache
               accessor.getPersistentEntityCache().addEntity(this);
   
               // only in case we should store references, call the calls for it before returning
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
               {
                  dbSaveLinScheduleTable(DB_SAVE_ASSOCIATIONS);
                  dbSaveAssignedController(DB_SAVE_ASSOCIATIONS);
                  dbSaveAssignedLinSlaveConfig(DB_SAVE_ASSOCIATIONS);
               }
            }
            else
            {
               PreparedStatement updateSingleAttributes =
                        accessor.getPreparedStatement("SaveConfigurationEntry_updateSingleAttributes");
               try
               {
                  if (updateSingleAttributes == null)
                  {
                     updateSingleAttributes = accessor.createPreparedStatement(
                              "SaveConfigurationEntry_updateSingleAttributes",
                              accessor.createUpdateRow("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type",
                                       new String[]
                                       { "delay", "positionInTable"
                                       }));
                  }
                  // The update uses the same parameter layout as the insert, plus parameter 4 =
                  // the row id in the WHERE clause.
                  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
   
                  if (isDelayValid())
                  {
                     updateSingleAttributes.setDouble(2, getDelay());
                  }
                  else
                  {
                     updateSingleAttributes.setNull(2, java.sql.Types.DOUBLE);
                  }
                  if (isPositionInTableValid())
                  {
                     updateSingleAttributes.setLong(3, getPositionInTable());
                  }
                  else
                  {
                     updateSingleAttributes.setNull(3, java.sql.Types.INTEGER);
                  }
                  updateSingleAttributes.setLong(4, m_dbId);
                  // The row for m_dbId must exist exactly once. Otherwise the update is reported
                  // as failed.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus
                              .FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_ScheduleTableEntry"));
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
         {
            accessor.commitTransaction();
         }
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

      }
      finally
      {
         // Rolls back only a transaction this call began and did not commit. This covers every
         // early return after a failed update as well as exceptions, so a failed insert leaves no
         // partial rows behind. An outer transaction is left to its owner.
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }

   }

   @Override
   public void dbDelete()
           throws TresosDBException
   {
      if (!dbIsPersistent())
      {
         // not persistent -> nothing to delete
         return;
      }

      // References are unset and custom attributes removed before the main row is deleted, in
      // reverse of the order used when saving.
      unsetAllAssignedController();
      unsetAllAssignedLinSlaveConfig();
      unsetAllLinScheduleTable();

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
      {
         return;
      }
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }

         try
         {
            PreparedStatement removeSingleAttributes =
                     accessor.getPreparedStatement("SaveConfigurationEntry_removeSingleAttributes");
            if (removeSingleAttributes == null)
            {
               removeSingleAttributes = accessor.createPreparedStatement(
                        "SaveConfigurationEntry_removeSingleAttributes",
                        accessor.deleteRowById("SYS2_ScheduleTableEntry", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         if (!hasTransaction)
         {
            accessor.commitTransaction();
         }

      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

      }
      finally
      {
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }
      // remove from cache
      accessor.getPersistentEntityCache().removeEntity(this);
      // clear database information
      m_tresosDB = null;
      m_dbId = -1l;
   }

   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }
   
   
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(
            new Class[]
            {
                IARPackage.class,
                IAUTOSAR.class,
                ICommunicationCluster.class,
                ILinPhysicalChannel.class,
                ILinScheduleTable.class
            });
    }

    /**
     * Polymorphic access of the parent object type.
     * @return The reference to the parent object.
     */
    @Override
    public IClassEntity modelGetParent()
    {

        IClassEntity parent = null;
        // Only the schedule table is considered as parent. getParentTypes also lists further
        // types, but they are never returned here.
        parent = (IClassEntity)getLinScheduleTable();
        if(parent != null)
        {
            return parent;
        }

        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }
    
    @Override
    public IClassEntity newInstance()
    {
        return new SaveConfigurationEntry();
    }
    
    
       /**
       * get name of a polymorphic entity.
       * @param entity the entity to get the name of
       * @return The name of entity IF it provides a name attribute; otherwise, <code>null</code> is returned.
       */
      @Override
      public String modelGetName(IClassEntity entity)
      {
    // This type has no name attribute.
    return null;  
      }

     /**
       * check if it is legal to add a child.
       * <p>
       * Please note that it is not guaranteed that this call verifies the correctness of the model but tells only the
       * technical feasibility.
       * 
       * @return <code>true</code> if there are possible childs; otherwise <code>false</code>.
       */
       public boolean modelAcceptsChilds()
      {
        // SaveConfigurationEntry
        // is element - no childs at all
        return false;  
      }
      
      
      /**
       * get names of all child relations of a polymorphic accessor. If the result is empty, it means that there are no
       * child relations.
       * 
       * @return The list of all child relation names of an instance.
       */
      @Override
      public List<String> modelGetChildNames()
      {
        // SaveConfigurationEntry
        // is element - no childs
    return Collections.emptyList();
      }

      /**
       * get all child objects (one or many) of the accessor.
       * 
       * @return The list of all associated children of an instance.
       */
      @Override
      public List<IClassEntity> modelGetChilds()
      {
         List<IClassEntity> results = new LinkedList<IClassEntity>();

      // there is no childs
      
    return results;
      }

      /**
       * get a specific child (or all children) of an accessor identified by name.
       * 
       * @param name
       *      The name of the relation to the child entity.
       * @return
       *      The list of child object instances of the relation 'name'.
         In case of a single child, the list has size 0 or 1.
         If the name is unknown, no exception is thrown, but the result is empty.
       */
      @Override
      public List<IClassEntity> modelGetChilds(final String name)
      {
      // there is no childs
      return new LinkedList<IClassEntity>();
      }

      /**
       * @brief Add a child object to a relation given by its name.
       * 
       * @param name
       *            The name of the relation to the child entity.
       * @param child
       *            The data object which shall be added as child to this instance here.
       */
      @Override
      public void modelAddChild(final String name, final IClassEntity child)
      {
         // There are no child relations, so every name is rejected.
         switch (name)
         {
            default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }

      }

      /**
       * remove a child object from a relation given by its name.
       * 
       * @param name
       *            The name of the relation to the child entity.
       * @param child
       *            The child entity to remove.
       */
      @Override
      public void modelRemoveChild(final String name, final IClassEntity child)
      {
         switch (name)
         {
            default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }

      /**
       * check if a specific child of an accessor identified by <em>name</em> can provide only one child.
       * 
       * @param name
       *            The name of the relation to the child entity.
       * @return <em>true</em> if the relation has at most one child, <em>false</em> if this relation is 0:N or 1:N.
       */
      @Override
      public boolean modelIsSingleValueChild(final String name)
      {
         switch (name)
         {
            default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }

      /**
       * check if a specific child of an accessor identified by <em>name</em> can provide an ATP split.
       * 
       * @param name
       *            The name of the relation to the child entity.
       * @return <em>true</em> if the child relation is ATP splitable, <em>false</em> if not.
       */
      @Override
      public boolean modelIsChildAtpSplitable(final String name)
      {
         switch (name)
         {
            default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }

      /**
       * check if a child relation is ordered.
       * 
       * @param name
       *            The name of the relation to the list o children entites.
       * @return The <em>true</em> if this many relation children are ordered.
       */
      @Override
      public boolean modelIsChildOrdered(final String name)
      {
         switch (name)
         {
            default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }

      
      private static List<String> s_modelReferenceNames = null;

       /**
       * provide the defined type of childs.
       * 
       * @param name
       *            The name of the child object relation.
       * @return The type of all entries of the child list.
       */
      public Class<?> modelGetChildType(final String name)
      {
        
         switch (name)
         {
            default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }

      /**
       * get names of all reference relations.
       * 
       * @return The list of all reference relation names of an instance.
       */
      @Override
      public List<String> modelGetReferenceNames()
      {
         // The list is built lazily and shared. Concurrent first calls may both build it, and they
         // produce equal lists.
         if (s_modelReferenceNames == null)
         {
            final List<String> modelReferenceNames = Arrays.asList(new String[]
            {"assignedController","assignedLinSlaveConfig" });
            // cache the name list statically
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
         }
         return s_modelReferenceNames;
      }

      /**
       * get all associated entities (one or many) of the accessor.
       * 
       * @return The list of all associated references of an instance.
       */
      public List<IClassEntity> modelGetReferences()
      {
         List<IClassEntity> results = new LinkedList<IClassEntity>();
         // Absent references are left out, so a position in the list does not identify the
         // reference.
         if (getAssignedController()!= null)
         {
            results.add((IClassEntity) getAssignedController());
         }
         if (getAssignedLinSlaveConfig()!= null)
         {
            results.add((IClassEntity) getAssignedLinSlaveConfig());
         }
        return results;
      }


       /**
       * get a specific associated entity (or association list) of an accessor identified by name.
       * 
       * @param name
       *      The name of the relation to the associated entity.
       * @return
       *      The list of associated object instances of the relation <em>name</em>.
       *      In case of a single reference, the list has size 0 or 1. The list of the objects returned is
       *      empty (if the reference or list has no entries), or identify persistent entities of the database.
       * @see #modelGetReferences()
       */
      @Override
      public List<IClassEntity> modelGetReferences(final String name)
      {
         List<IClassEntity> results = new LinkedList<IClassEntity>();
         switch (name)
         {
         case "assignedController":
            if (getAssignedController()!= null)   
            {
            results.add((IClassEntity) getAssignedController());
            }
            break;
         case "assignedLinSlaveConfig":
            if (getAssignedLinSlaveConfig()!= null)   
            {
            results.add((IClassEntity) getAssignedLinSlaveConfig());
            }
            break;
           
            default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
         return results;
      }

      /**
       * verify if a specific reference of an accessor identified by name is ATP splitable.
       * 
       * @param name
       *            The name of the reference.
       * @return <em>true</em> if the association is ATP splitable, <em>false<em> if not.
       */
      @Override
      public boolean modelIsReferenceAtpSplitable(final String name)
      {
         switch (name)
         {
         case "assignedController":
            return false;
         case "assignedLinSlaveConfig":
            return false;

            default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
      }
      
      /**
       * verify if a specific reference of an accessor identified by name is AutosarOriginal.
       * 
       * @param name
       *            The name of the reference.
       * @return <em>true</em> if the association is Autosar original, <em>false<em> if not.
       */
      @Override
      public boolean modelIsReferenceAutosarOrig(final String name)
      {
         switch (name)
         {
         case "assignedController":
            return true;
         case "assignedLinSlaveConfig":
            return true;

            default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
      }


      /**
       * verify if a specific reference list of an accessor identified by name is ordered.
       * 
      * @param name
      *            The name of the reference.
      * @return <em>true</em> if the association is ordered, <em>false<em>, if not.
       */
      @Override
      public boolean modelIsReferenceOrdered(final String name)
      {
         switch (name)
         {
         case "assignedController":
            return false;
         case "assignedLinSlaveConfig":
            return false;

            default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
      }

      
      
       /**
       * add an association to the accessor identified by name.
       * 
       * @param name
      *            The name of the reference.
      * @param ref
      *            The reference to the only one or a new additional denoted by name.
      */
      @Override
      public void modelAddReference(final String name, final IClassEntity ref)
      {
   // The ref is type-checked before it is set. A null ref fails the instanceof test and is
   // rejected.
   switch (name)
   {
               case "assignedController":
                  if (!(ref instanceof ILinSlave))
                  {
                      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinSlave.class.getSimpleName());
                  }
                  setAssignedController((ILinSlave)ref);
                  break;
               case "assignedLinSlaveConfig":
                  if (!(ref instanceof ILinSlaveConfigIdent))
                  {
                      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinSlaveConfigIdent.class.getSimpleName());
                  }
                  setAssignedLinSlaveConfig((ILinSlaveConfigIdent)ref);
                  break;
            
         default:
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
      }


      
       /**
       * remove an association of the accessor identified by name.
       * 
       * @param name
      *            The name of the reference.
      * @param ref
      *            The reference to be removed.
      */
      @Override
      public void modelRemoveReference(final String name, final IClassEntity ref)
      {
   switch (name)
   {
         case "assignedController":
            // Only the type of ref is checked. The current reference is cleared even if it is a
            // different object.
            if (!(ref instanceof ILinSlave))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinSlave.class.getSimpleName());
            }
            setAssignedController(null);
            break;
               
         case "assignedLinSlaveConfig":
            if (!(ref instanceof ILinSlaveConfigIdent))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinSlaveConfigIdent.class.getSimpleName());
            }
            setAssignedLinSlaveConfig(null);
            break;
                  
         default:
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
      }

      
       /**
       * verify whether the association identified by name is a single reference or a reference list.
       * 
       * @param name
      *            The name of the reference.
      */
      @Override
      public boolean modelIsSingleValueReference(final String name)
      {
   switch (name)
   {
               case "assignedController":
                  return true;
               case "assignedLinSlaveConfig":
                  return true;
                  
         default:
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
      }

      
      private static List<String> s_modelAttributeNames = null;

      /**
       * provide the type of a reference.
       * 
       * @param name
       *            The name of the reference.
       * @return The type of the referenced entities.
       */
      public Class<?> modelGetReferenceType(final String name)
      {
   switch (name)
   {
               case "assignedController":
                  return ILinSlave.class;
               case "assignedLinSlaveConfig":
                  return ILinSlaveConfigIdent.class;

         default:
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
      }

      /**
      * get names of all attributes.
      *
      * @return
      *     The list with all attribute names. If this list is empty, no attributes for storage are provided.
      */
      @Override
      public List<String> modelGetAttributeNames()
      {
            if (s_modelAttributeNames == null)
         {
            final List<String> modelAttributeNames = Arrays.asList(new String[]
            {"delay","positionInTable"});
            // cache the name list statically
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
         }
         return s_modelAttributeNames;
   }

   
               
      /**
      * get specific attribute (if it is an attribute list).
      *
      * @param name
      *            The name of the attribute.
      * @return
      *      The list of attribute values for this attribute name. In case of a single value, the list has size 0 or 1.
      * @see #modelGetAttributeNames
      */
      @Override
      public List<Object> modelGetAttribute(final String name)
      {
   List<Object> results = new LinkedList<Object>();
   switch (name)
   {
               case "delay":
                   // An invalid attribute yields an empty list, not a null element.
                   if(isDelayValid())
                   {
                       results.add(Double.valueOf(getDelay()));
                   }
                  break;
               case "positionInTable":
                   if(isPositionInTableValid())
                   {
                       results.add(Long.valueOf(getPositionInTable()));
                   }
                  break;
            
         default:
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
   return results;
   }

      /**
      * get the values of all valid attributes.
      *
      * @return
      *      The list of all valid attribute values.
      * @see #modelGetAttributeNames
      */
      public List<Object> modelGetAttributes()
      {
   List<Object> results = new LinkedList<Object>();
      
        // Invalid attributes are omitted, so the list may hold 0, 1 or 2 values, and positions do
        // not identify attributes.
        if(isDelayValid())
        {
            results.add(Double.valueOf(getDelay()));
        }
               
         if(isPositionInTableValid())
        {
            results.add(Long.valueOf(getPositionInTable()));
        }
               
    return results;
   }

   
      /**
      * add an attribute (or the only one to the accessor identified by name).
      *
      * @param name
      *            The name of the attribute.
      * @param value
      *            The value to set.
      */
      @Override
      public void modelAddAttribute(final String name, final Object value)
      {
   switch (name)
   {
               case "delay":
                  // The value must be a Double or a Long respectively. Other boxed types throw
                  // ClassCastException, and null throws NullPointerException on unboxing.
                  setDelay((Double)value);
                  break;
               case "positionInTable":
                  setPositionInTable((Long)value);
                  break;
            
         default:
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
      }

      
       /**
       * remove an attribute of the accessor identified by name.
       *
      * @param name
      *            The name of the attribute.
      * @param value
      *            The value to be removed. For non-list attributes the value is not needed.
      */
      @Override
      public void modelRemoveAttribute(final String name, final Object value)
      {
   switch (name)
   {
               // The value is ignored, because both attributes are single-valued and are simply
               // made invalid.
               case "delay":
                  setDelayInvalid();
                  break;
               case "positionInTable":
                  setPositionInTableInvalid();
                  break;
            
         default:
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
      }

      
      /**
       * verify if the attribute is a single value or list attribute.
       *
      * @param name
      *            The name of the attribute.
      * @return
      *      true for non-list attributes.
      */
      @Override
      public boolean modelIsSingleValueAttribute(final String name)
      {
   switch (name)
   {
               case "delay":
                  return true;
               case "positionInTable":
                  return true;
                  
         default:
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
      }

      /**
       * provide the type of an attribute.
       * 
       * @param name
       *            The name of the attribute.
       * @return the java type the attribute is maintained as.
       */
      public Class<?> modelGetAttributeType(final String name)
      {
   switch (name)
   {
               case "delay":
                  return double.class;
               case "positionInTable":
                  return long.class;
              
         default:
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
      }
      
   
   
   /**
    * verify this entity with the given verifier.
    *
    * @param verifier
    *   The verifier.
    * @param recursive
    *   <code>true</code> in case the verification should verify recursively.
    * @param status
    *   Operation status of the verification; problems found are added to it.
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, final APIOperationStatus status)
   {
      // Only AbstractVerifier subclasses can verify. A null verifier or a verifier of another type
      // is recorded in the status, if one is given.
      if(verifier instanceof AbstractVerifier)
      {
    super.verify(verifier, recursive, status); 
         // verify the class itself
         ((AbstractVerifier)verifier).verifySaveConfigurationEntry(this, status); 
      }
      else if (verifier == null)
      {
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.SaveConfigurationEntry"));
         }
      }
      else if (status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
               "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.SaveConfigurationEntry"));
      }
   }
   
   
   
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by model type and by the entity name string, which must match
      // the name used in the registry.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SaveConfigurationEntry");
   }
   
   
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SaveConfigurationEntry", attributeName);
    }
   
   

}
