/*
 * Stores one LIN schedule entry, made of a long position in the table and a double delay, as a row
 * of SYS_RelativelyScheduledTiming, and exposes it through the generic model API. The static class
 * loaders run a select, build the Java type named by each row's discriminator through reflection,
 * and keep each instance in the accessor's persistent entity cache so that one id maps to one
 * object. dbLoad fills the two values, each setter marks its value valid and calls dbSave, and
 * dbSave inserts or updates the row. The schedule table link is a foreign key column in this row,
 * while the frame triggering is the parent, and removing that parent deletes the row. The two link
 * loaders fill every cached entry from a single join query and then set a per-type loaded flag in
 * the shared cache.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.IRelativelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.lang.reflect.Constructor;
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
 * @brief Database implementation of IRelativelyScheduledTiming.
 */
public class RelativelyScheduledTiming extends AbstractARObject
      implements IPersistentEntity, IRelativelyScheduledTiming, IConstants, IModelElementNames
   {
   
   /**
    * Creates an entity with no database binding; newInstance returns one of these, and it gets an
    * id only when dbSave runs its insert branch.
    */
   public RelativelyScheduledTiming()
      {
      }
   
   /**
    * Returns the model interface, whereas dbGetType returns the implementation class that is used
    * as the cache key and loaded-flag key.
    */
   @Override
   public Class<? extends IEntity> getClassType()
      {
      return IRelativelyScheduledTiming.class;
      }
   
   /**
    * Discriminator value for database operations.
    */
   public final static String DB_DISCRIMINATOR_VALUE =
      TresosDBFactory.getInstance().getType(RelativelyScheduledTiming.class);
   
   /**
    * Used as the key for cache.getEntity and for the isLoaded/setLoaded flags in both link
    * loaders, so every instance of this class shares one set of flags per accessor.
    */
   @Override
   public Class<?> dbGetType()
      {
      return RelativelyScheduledTiming.class;
      }
   
   /**
    * dbClassLoadCreateClassRelativelyScheduledTiming calls this through reflection when no
    * attribute list is given, so the entity loads itself with its own single-row query.
    */
   @Deprecated
   public RelativelyScheduledTiming(TresosDB tresosDB, long id)
      {
      m_tresosDB = tresosDB;
      m_dbId = id;
      
      dbLoad();
      }
   
   /**
    * Called through reflection when the caller already holds a result set positioned on this
    * entity's row; the values come from that row and no second query runs.
    */
   @Deprecated
   public RelativelyScheduledTiming(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
      {
      m_tresosDB = tresosDB;
      m_dbId = id;
      
      dbLoad(result, attributes);
      }
   
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
      {
      // A call with the database already bound does nothing, so nonRecursiveSetLinFrameTriggering
      // can pass the parent's database on every change without reaching the superclass again.
      if (m_tresosDB == tresosDB)
         return;
      
      super.dbSetTresosDB(tresosDB);
      }
   
   /**
    * @brief Loads all entities of the specified class.
    * @param tresosDB TresosDB to load objects from
    * @param recurse True to load all references recursively (warning: high time consumption)
    * @return LinkedHashSet of all loaded classes
    */
   public static LinkedHashSet<IRelativelyScheduledTiming> dbClassLoadRelativelyScheduledTiming(TresosDB tresosDB,
         boolean recurse)
      throws TresosDBException
      {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
      PreparedStatement selectIds = accessor.getPreparedStatement("RelativelyScheduledTiming_selectIds");
      // Prepared statements are kept in the accessor under a name and built only on the first
      // call, so later loads reuse the same statement.
      if (selectIds == null)
         {
         selectIds = accessor.createPreparedStatement("RelativelyScheduledTiming_selectIds",
            accessor.createSelectIds("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", null));
         }
      // Passing a null attribute list makes each new entity use the two-argument constructor,
      // which runs its own select for its values.
      return dbClassLoadRelativelyScheduledTiming(tresosDB, selectIds, null, recurse);
      }
   
   /**
    * @brief Load a single entity
    * @param tresosDB TresosDB to load object from
    * @param id Database id of object
    * @param recurse True to load all references recursively (warning: high time consumption)
    * @return Loaded entity or null
    */
   public static IRelativelyScheduledTiming dbClassLoadRelativelyScheduledTiming(TresosDB tresosDB, long id,
      boolean recurse) throws TresosDBException
      {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
      // Builds a select for one row by id; the id is bound as parameter 1 below.
      PreparedStatement selectClassById = accessor.createPreparedStatement("RelativelyScheduledTiming_selectClassById",
         accessor.createSelectRowById("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", null));
      
      try
         {
         selectClassById.setLong(1, id);
         }
      catch (SQLException e)
         {
         // SQL failures are queued on the database as errors instead of being thrown, and the
         // caller gets null just as if nothing had been found.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
         }
      
      LinkedHashSet<IRelativelyScheduledTiming> loadedClasses = dbClassLoadRelativelyScheduledTiming(
         tresosDB, selectClassById, null, recurse);
      // Returns the first loaded entity, or null when the set is empty, for example when no row
      // has this id or when its discriminator names a type that is not a timing.
      return (loadedClasses != null && loadedClasses.size() > 0)
         ? loadedClasses.iterator().next()
         : null;
      }
   
   /**
    * @brief Class loading method for derived RelativelyScheduledTiming classes.
    * 
    * @param tresosDB TresosDB where query is run against
    * @param statement PreparedStatement that is executed
    * @param attributes Attributes are loaded if selected in this list
    * @return LinkedHashSet of loaded entities
    */
   public static LinkedHashSet<IRelativelyScheduledTiming> dbClassLoadRelativelyScheduledTiming(
         TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
      {
      // Same as the five-argument loader, with no collection for the ids of referring rows.
      return dbClassLoadRelativelyScheduledTiming(tresosDB, statement, attributes, recurse, null);
      }
   
   /**
    * @brief Class loading method for derived RelativelyScheduledTiming classes.
    * 
    * @param tresosDB TresosDB where query is run against
    * @param statement PreparedStatement that is executed
    * @param attributes Attributes are loaded if selected in this list
    * @param referingIds List to add ids of refering attribute, if not null
    * @return LinkedHashSet of loaded entities
    */
   public static LinkedHashSet<IRelativelyScheduledTiming> dbClassLoadRelativelyScheduledTiming(
         TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
         List<Pair<Long, IRelativelyScheduledTiming>> referingIds)
      {
      // A LinkedHashSet keeps the rows in query order, and because the cache returns one object
      // per id, a repeated id adds nothing.
      LinkedHashSet<IRelativelyScheduledTiming> classes = new LinkedHashSet<IRelativelyScheduledTiming>();
      
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Holding the accessor lock while the result set is read keeps other users of the same
         // accessor from running statements or changing the cache in between.
         synchronized (accessor)
            {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
               }
            catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
               }
            
            if (result == null) return classes;
            
            // When the ids of referring rows are wanted, the join query puts that id in the last
            // column. With 7 columns, for example, each pair takes result.getLong(7).
            int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
            
            while (result.next())
               {
               IRelativelyScheduledTiming o =
                  dbClassLoadCreateClassRelativelyScheduledTiming(tresosDB, result, attributes);
               // Rows whose discriminator does not name a timing type come back as null and are
               // skipped.
               if (o == null) continue;
               
               classes.add(o);
               
               if (referingIds != null)
                  referingIds.add(new Pair<Long, IRelativelyScheduledTiming>(result.getLong(columns), o));
               }
            // The result set is closed before any recursive loading, so the reference loads below,
            // which run their own queries, do not hold it open.
            result.close();
            }
         
         // Recursive loading runs outside the accessor lock and only after all rows have been
         // turned into entities.
         if (recurse) {
            for (IRelativelyScheduledTiming o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
               }
            }
         }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }
      return classes;
      }
   
   /**
    * Reads the id from column 1 and the discriminator from column 2, asks the factory for the
    * class that the discriminator names, and returns the cached instance or builds a new one
    * through reflection. The cache is keyed by this base class, so subclasses share one id space.
    */
   private static IRelativelyScheduledTiming dbClassLoadCreateClassRelativelyScheduledTiming(TresosDB tresosDB,
         ResultSet result, List<String> attributes)
      throws TresosDBException
      {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         
         /* Create proper derived class based on discriminator */
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // An unknown discriminator, or one whose class does not implement the timing interface,
         // gives null, and the caller skips the row.
         if (type == null || !IRelativelyScheduledTiming.class.isAssignableFrom(type))
            return null;
         
         // On a cache hit the existing object is returned as it is, and its values are not
         // refreshed from this row.
         IRelativelyScheduledTiming o = (IRelativelyScheduledTiming)
            accessor.getPersistentEntityCache().getEntity(RelativelyScheduledTiming.class, id);
         if (o == null)
            {
            try {
               // The constructor is chosen by whether an attribute list is given: without one the
               // entity queries for itself, with one it reads the current row.
               if (attributes == null)
                  {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                  o = (IRelativelyScheduledTiming)c.newInstance(tresosDB, id);
                  }
               else
                  {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                  o = (IRelativelyScheduledTiming)c.newInstance(tresosDB, id, result, attributes);
                  }
               
               // Registering the new object makes later loads and link lookups by this id return
               // this same instance.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
               }
            catch (Exception e)
               {
               // Reflection failures, including exceptions thrown by the constructor's dbLoad, are
               // wrapped as an unchecked IllegalStateException, unlike SQL errors, which are only
               // queued.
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
      // Passing nulls makes dbLoad run its own select for this id.
      return dbLoad(null, null);
      }
   
   /**
    * Loads member data of the entity
    */
   public boolean dbLoad(ResultSet result, List<String> attributes)
      throws TresosDBException
      {
      // Both the id and the bound database are required, because the query binds m_dbId and uses
      // m_tresosDB's accessor.
      if (m_dbId < 0L)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if (m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
         {
         boolean ownQuery = false;
         // If either the row or the attribute list is missing, the entity queries for itself and
         // replaces the list with the fixed order positionInTable, delay, so the column indexes
         // below match that select.
         if (result == null || attributes == null) {
            ownQuery = true;
            
            PreparedStatement stmnt = accessor.getPreparedStatement("RelativelyScheduledTiming_selectClassSingleAttributes");
            String[] attrs = new String[] {
               "positionInTable", // positionInTable
               "delay", // delay
               };
            
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("RelativelyScheduledTiming_selectClassSingleAttributes",
                     accessor.createSelectRowById("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", attrs));
                  }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // No matching row returns false, and no error is queued.
               if (result == null || !result.next()) return false;
               }
            catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
               }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
               }
            }
         
         /* check discriminator */
         try {
            // Column 2 must equal this class's discriminator exactly; a row of any other type is
            // reported as INVALID_TYPE and loading stops.
            String discriminator = result.getString(2);
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),
                  Long.toString(m_dbId)));
               return false;
               }
            }
         catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
            }
         
         try {
            // While m_dbLoop is set, the setters called below reach dbSave, which returns at once,
            // so values just read are not written back to the row.
            m_dbLoop = true;
            
            /* positionInTable */
            int idx = attributes.indexOf("positionInTable") + 3;
            // Columns 1 and 2 hold the id and discriminator, so the attribute at list index i is
            // read from column i+3. With the default list, positionInTable (index 0) comes from
            // column 3 and delay (index 1) from column 4. A column reported as type NULL clears
            // the valid bit.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setPositionInTable(result.getLong(idx));
            else
               setPositionInTableInvalid();
            
            /* delay */
            idx = attributes.indexOf("delay") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setDelay(result.getDouble(idx));
            else
               setDelayInvalid();
            
            // Only a result set this method opened is closed; a caller's result set stays open so
            // the caller can move to its next row.
            if (ownQuery) result.close();
            }
         catch (SQLException e)
            {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
            }
         finally {
            // Clearing the flag in finally lets later setter calls save again, even when reading
            // failed.
            m_dbLoop = false;
            }
         
         /* custom attributes */
         m_customAttributes = null;

         // Returns true only after the discriminator matched and both values were read.
         return true;
         }
      }
   
   @Override
   public void dbLoadReferenced()
      throws TresosDBException
      {
      // Loads both links without recursion; after the first call each link loader skips its query
      // while the loaded flag in the cache is set.
      dbLoadScheduleTable(false);
      dbLoadLinFrameTriggering(false);
      }
   
   @Override
   public void dbSave()
      throws TresosDBException
      {
      // An entity that is not bound or not yet inserted is left untouched, so setters on a new
      // entity change only memory until an explicit dbSave(tresosDB) inserts it.
      if (m_tresosDB == null || m_dbId < 0L) return;
      
      dbSave(null, DB_SAVE_BOTH);
      }
   
   @Override
   public void dbSave(TresosDB tresosDB)
      throws TresosDBException
      {
      dbSave(tresosDB, DB_SAVE_BOTH);
      }
   
   @Override
   public void dbSave(TresosDB tresosDB, int refs)
      throws TresosDBException
      {
      // Returns during dbLoad so values being read are not saved again.
      if (m_dbLoop) return;
      // An entity with an id in one database cannot be saved into a different one; an unsaved
      // entity may change its database.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB)
         {
         if (m_dbId >= 0L)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
         }
      // refs must contain at least one bit of DB_SAVE_BOTH.
      if ((refs & DB_SAVE_BOTH) == 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      // An explicit save of a row that already exists writes nothing unless only the links are
      // requested; updates of existing rows come through dbSave(), which passes a null database.
      if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) return;
      // Uses the given database and binds to it, or falls back to the bound one.
      if (tresosDB == null)
         tresosDB = m_tresosDB;
      else
         m_tresosDB = tresosDB;
      
      // The parent is the frame triggering, and it must live in the same database as this row.
      IEntity parentEntity = (IEntity)modelGetParent(); 
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Inside a caller's transaction this method neither begins, commits nor rolls back; it
      // manages only a transaction it started itself.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) accessor.beginTransaction();
         
         // With refs == DB_SAVE_ASSOCIATIONS, only the reference columns are rewritten, which needs the row to exist
         // already.
         if (refs == DB_SAVE_ASSOCIATIONS)
            {
            // Writing only the links updates the link column of an existing row by id, so there
            // must already be a row.
            if (m_dbId < 0L)
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            
            dbSaveScheduleTable(DB_SAVE_ASSOCIATIONS);
            dbSaveLinFrameTriggering(DB_SAVE_ASSOCIATIONS);
            }
         else if (m_dbId < 0L)
            {
            /* Insert row */
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
            "RelativelyScheduledTiming_insertSingleAttributes");
            
            try {
               // Insert parameters: 1 is the discriminator, 2 positionInTable and 3 delay. A value
               // whose valid bit is clear is written as SQL NULL, which dbLoad later reads back as
               // invalid.
               if (insertSingleAttributes == null) {
                  insertSingleAttributes = accessor.createPreparedStatement("RelativelyScheduledTiming_insertSingleAttributes",
                     accessor.createInsertRow("SYS_RelativelyScheduledTiming", "RelativelyScheduledTiming_Type",
                        new String[] { "positionInTable", // positionInTable
                           "delay", // delay
                        }));
                  }
               
               /* discriminator */
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               /* positionInTable */
               if (isPositionInTableValid())
                  insertSingleAttributes.setLong(2, getPositionInTable());
               else
                  insertSingleAttributes.setNull(2, Types.INTEGER);
               /* delay */
               if (isDelayValid())
                  insertSingleAttributes.setDouble(3, getDelay());
               else
                  insertSingleAttributes.setNull(3, Types.DOUBLE);
               
               // Any count other than one row queues an error and returns; the finally block then
               // rolls back the transaction this call began.
               if (accessor.executeUpdate(insertSingleAttributes) != 1)
                  {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +
                     getClass().getSimpleName() + " to database"));
                  return;
                  }
               
               // The id comes from the accessor after the insert and makes the entity persistent
               // for the calls that follow.
               m_dbId = accessor.queryId();
               }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
               }
            
            // Custom attributes are saved only after the row has an id to attach them to.
            dbSaveCustomAttributes();
            
            // Adding the entity to the cache after the insert lets link loaders and class loaders
            // find this instance by its new id.
            accessor.getPersistentEntityCache().addEntity(this);
            
            // Links are written after the insert because they update this row by its id.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) { dbSaveScheduleTable(DB_SAVE_ASSOCIATIONS); dbSaveLinFrameTriggering(DB_SAVE_ASSOCIATIONS); }
            }
         else
            {
            // Update parameters match the insert, with the row id added as parameter 4 for the
            // WHERE clause.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(
            "RelativelyScheduledTiming_updateSingleAttributes");
            try {
               if (updateSingleAttributes == null) {
                  updateSingleAttributes = accessor.createPreparedStatement("RelativelyScheduledTiming_updateSingleAttributes",
                     accessor.createUpdateRow("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type",
                        new String[] { "positionInTable", // positionInTable
                           "delay", // delay
                        }));
                  }
               
               /* discriminator */
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               /* positionInTable */
               if (isPositionInTableValid())
                  updateSingleAttributes.setLong(2, getPositionInTable());
               else
                  updateSingleAttributes.setNull(2, Types.INTEGER);
               /* delay */
               if (isDelayValid())
                  updateSingleAttributes.setDouble(3, getDelay());
               else
                  updateSingleAttributes.setNull(3, Types.DOUBLE);
               updateSingleAttributes.setLong(4, m_dbId);
               
               // A count other than one, for example when no row with this id exists any more,
               // queues an error and lets the finally block roll back.
               if (accessor.executeUpdate(updateSingleAttributes) != 1)
                  {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                     "Failed to update row " + m_dbId + " of SYS_RelativelyScheduledTiming"));
                  return;
                  }
               }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
               }
            }
         
         // Commits only a transaction this call began; with a caller's transaction the caller
         // decides.
         if (!hasTransaction) accessor.commitTransaction();
         }
      catch (SQLException  e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      finally {
         // If commit was not reached because of an early return or an exception, the transaction
         // this call began is still open and is rolled back here.
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
         }
      }
   
   @Override
   public void dbDelete()
      throws TresosDBException
      {
      // An entity that was never saved, or was already deleted, has no row to remove.
      if (!dbIsPersistent()) return;
      
      unsetAllScheduleTable();
      // When a parent is set, clearing it runs dbUnsetLinFrameTriggering, which calls dbDelete
      // again; that nested call removes the row and resets the id.
      unsetAllLinFrameTriggering();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) return;
      // Custom attributes are removed first, while the id that keys them is still set.
      dbDeleteCustomAttributes();
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) accessor.beginTransaction();
         
         /* delete entity attributes */
         try {
            PreparedStatement removeSingleAttributes = 
               accessor.getPreparedStatement("RelativelyScheduledTiming_removeSingleAttributes");
            
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement(
                  "RelativelyScheduledTiming_removeSingleAttributes",
                  accessor.deleteRowById("SYS_RelativelyScheduledTiming", "ID"));
               }
            
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
            }
         catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         
         if (!hasTransaction) accessor.commitTransaction();
         }
      catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      finally {
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
         }
      
      // Afterwards the entity is out of the cache and unbound, with id -1, so dbSave() and the
      // link loaders treat it as not persistent.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1L;
      }
   
   @Override
   public ITresosDBFactory dbGetFactory()
      {
      // Every instance uses the one factory singleton, which also supplies the model type for
      // custom attribute lookups.
      return TresosDBFactory.getInstance();
      }
   

   /**
    * Meaningful only while bit 0x01 of m_validMask is set.
    */
   protected long m_positionInTable;
   /**
    * Meaningful only while bit 0x02 of m_validMask is set.
    */
   protected double m_delay;
   /**
    * Filled lazily by dbLoadScheduleTable; read it through getScheduleTable so that loading and
    * the persistence check run first.
    */
   private ILinScheduleTable m_scheduleTable = null;
   /**
    * The parent; whether it is null decides modelGetParent and modelHasParent, and clearing it
    * deletes the entity.
    */
   private ILinFrameTriggering m_linFrameTriggering = null;
   
   /**
    * Bit 0x01 marks positionInTable valid and bit 0x02 marks delay valid; a cleared bit is saved
    * as NULL.
    */
   private long m_validMask = 0;
   
   /**
    * Each setter rewrites the whole row at once when the entity is persistent, and it locks on
    * this object.
    */
   public synchronized void setPositionInTable(long positionInTable) throws TresosDBException {
      m_positionInTable = positionInTable;
      m_validMask |= 0x01;
      dbSave();
      }
   
   public synchronized long getPositionInTable() {
      return m_positionInTable;
      }
   
   public synchronized boolean isPositionInTableValid() {
      return ((m_validMask & 0x01) == 0x01);
      }
   
   public synchronized boolean isPositionInTableOptional() {
      return false;
      }
   
   /**
    * Clearing the bit leaves the number in place, so getPositionInTable still returns the old
    * value; check isPositionInTableValid first.
    */
   public synchronized void setPositionInTableInvalid() throws TresosDBException {
      m_validMask &= ~0x01;
      dbSave();
      }
   
   public synchronized void setDelay(double delay) throws TresosDBException {
      m_delay = delay;
      m_validMask |= 0x02;
      dbSave();
      }
   
   public synchronized double getDelay() {
      return m_delay;
      }
   
   public synchronized boolean isDelayValid() {
      return ((m_validMask & 0x02) == 0x02);
      }
   
   public synchronized boolean isDelayOptional() {
      return false;
      }
   
   public synchronized void setDelayInvalid() throws TresosDBException {
      m_validMask &= ~0x02;
      dbSave();
      }
   
   /**
    * setScheduleTable declares TresosDBException, yet this wrapper does not, which shows the
    * exception is unchecked.
    */
   protected void setScheduleTable_(ILinScheduleTable object)
      {
      setScheduleTable(object);
      }
   
   /**
    * The cast assumes the reference is the database implementation class LinScheduleTable.
    */
   protected LinScheduleTable getScheduleTable_()
      {
      dbLoadScheduleTable(false);
      checkScheduleTable();
      return (LinScheduleTable)m_scheduleTable;
      }
   
   public void setScheduleTable(ILinScheduleTable object)
      throws TresosDBException
      {
      // Loading first makes the comparison below use the stored link instead of a null that was
      // never loaded.
      dbLoadScheduleTable(false);
      
      // Setting the same object again returns without any column write.
      if (this.m_scheduleTable == object) return;
      
      checkSetScheduleTable(object);
      // Unsetting writes NULL and clears m_dbIsSetScheduleTable, which dbSetScheduleTable needs,
      // because it skips the write while that flag is true.
      if (this.m_scheduleTable != null)
         dbUnsetScheduleTable(this.m_scheduleTable);
      this.m_scheduleTable = object;
      if (this.m_scheduleTable != null)
         dbSetScheduleTable(this.m_scheduleTable);
      }
   
   /**
    * Only rejects a link across two different bound databases; null, or either side being unbound,
    * passes.
    */
   private void checkSetScheduleTable(ILinScheduleTable object)
      throws TresosDBException
      {
      if (object == null) return;
      
      if (dbGetTresosDB() != null &&
          object.dbGetTresosDB() != null &&
          dbGetTresosDB() != object.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Cannot add reference to entity in another TresosDB");
      }
   
   protected void unsetAllScheduleTable()
      throws TresosDBException
      {
      setScheduleTable(null);
      }
   
   public ILinScheduleTable getScheduleTable()
      throws TresosDBException
      {
      dbLoadScheduleTable(false);
      checkScheduleTable();
      return m_scheduleTable;
      }
   
   public boolean isScheduleTableValid()
      throws TresosDBException
      {
      dbLoadScheduleTable(false);
      checkScheduleTable();
      return (m_scheduleTable != null);
      }
      
   public boolean isScheduleTableOptional() {
      return false;
      }
   
   /**
    * When this entity is persistent but the linked table is not, for example after that table was
    * deleted, the link is dropped through setScheduleTable(null), which also clears the column.
    */
   private void checkScheduleTable()
      throws TresosDBException
      {
      if (dbIsPersistent() && m_scheduleTable != null)
         {
         if (!m_scheduleTable.dbIsPersistent())
            setScheduleTable(null);
         }
      }
   
   private void dbSetScheduleTable(ILinScheduleTable scheduleTable)
      throws TresosDBException
      {
      dbSetScheduleTable(scheduleTable, DB_SAVE_BOTH);
      }
   
   /**
    * True while the link column is known to hold the current table's id; dbSetScheduleTable and
    * the loader set it, and dbUnsetScheduleTable clears it.
    */
   private boolean m_dbIsSetScheduleTable = false;
   
   /**
    * For a non-persistent entity nothing is written; the link stays in memory until dbSave calls
    * dbSaveScheduleTable after the insert.
    */
   private void dbSetScheduleTable(ILinScheduleTable scheduleTable, int ref)
      throws TresosDBException
      {
      if (dbIsPersistent())
         {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
            {
            // The column stores the target's database id, so the target must be saved first.
            if (!scheduleTable.dbIsPersistent())
               {
               throw new TresosDBException(TresosDBException.CODE_STATE,
                  TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RelativelyScheduledTiming",
                     "scheduleTable", getNearestIdentifiableAsPath(), "ILinScheduleTable"));
               }
            
            if (!m_dbIsSetScheduleTable)
               {
               long otherId = scheduleTable.dbGetId();
               
               PreparedStatement query = accessor.getPreparedStatement("RelativelyScheduledTiming_dbSetScheduleTable");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("RelativelyScheduledTiming_dbSetScheduleTable", 
                        accessor.createUpdateRow("SYS_RelativelyScheduledTiming", "ID", null,
                           new String[] { "RelativelyScheduledTiming_ScheduleTable_ID", }));
                     }
                  
                  // Parameter 1 is the new foreign key and parameter 2 this row's id.
                  query.setLong(1, otherId); // RelativelyScheduledTiming_ScheduleTable_ID
                  query.setLong(2, m_dbId); // ID
                  
                  dbExecuteUpdate(query);
                  
                  m_dbIsSetScheduleTable = true;
                  }
               catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  }
               }
            }
         }
      }
   
   /**
    * NULL is written only when the column is marked as set, but the flag is cleared in every case
    * so the next set writes again.
    */
   private void dbUnsetScheduleTable(ILinScheduleTable scheduleTable)
      {
      if (dbIsPersistent() && m_dbIsSetScheduleTable)
         {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
            {
            PreparedStatement query = accessor.getPreparedStatement("RelativelyScheduledTiming_dbSetScheduleTable");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("RelativelyScheduledTiming_dbSetScheduleTable", 
                     accessor.createUpdateRow("SYS_RelativelyScheduledTiming", "ID", null,
                        new String[] { "RelativelyScheduledTiming_ScheduleTable_ID", }));
                  }
               
               query.setNull(1, Types.INTEGER); // RelativelyScheduledTiming_ScheduleTable_ID
               query.setLong(2, m_dbId); // ID
               
               dbExecuteUpdate(query);
               }
            catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      
      m_dbIsSetScheduleTable = false;
      }
   
   /**
    * Loads this link for every timing at once: one join query returns each referring timing id
    * together with its schedule table, the pairs go to the matching cached timings, and cache flag
    * 2 for this type stops later calls from repeating the query unless recurse is true.
    */
   protected void dbLoadScheduleTable(boolean recurse)
      {
      if (dbIsPersistent())
         {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
            {
            // Flag 2 belongs to this link and flag 3 to the parent link, so the two loaders never
            // skip each other.
            if (recurse || !cache.isLoaded(dbGetType(), 2))
               {
               // These schedule table columns are selected in the join so each LinScheduleTable is
               // built from the join row without a query of its own.
               List<String> dbLoadAttributesScheduleTable = Arrays.asList(
                  new String[]{ "shortName", "category", "uuid", "priority", "runMode",  });
               
               PreparedStatement query = accessor.getPreparedStatement("RelativelyScheduledTiming_dbLoadScheduleTable");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("RelativelyScheduledTiming_dbLoadScheduleTable",
                        accessor.createSelectIdsFromJoin("SYS_LinScheduleTable", "ID", null, "SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_ScheduleTable_ID",
                           dbLoadAttributesScheduleTable.toArray(new String[dbLoadAttributesScheduleTable.size()])));
                     }
                  
                  // Each pair holds a referring timing id, read from the last join column, and the
                  // table it points to.
                  List<Pair<Long, ILinScheduleTable>> referencedIds = new ArrayList<Pair<Long, ILinScheduleTable>>();
                  LinScheduleTable.dbClassLoadLinScheduleTable(m_tresosDB, query, dbLoadAttributesScheduleTable, recurse, referencedIds);
                  
                  // Cleared first so that this entity ends up with null when the join has no row
                  // for it; if it has one, the loop below sets the field on this same cached
                  // instance.
                  m_scheduleTable = null;
                  
                  boolean isDbClassLoadRelativelyScheduledTiming = false;
                  for (Pair<Long, ILinScheduleTable> referencedId : referencedIds)
                     {
                     long id = referencedId.getFirst();
                     // A timing missing from the cache triggers at most one bulk load of all
                     // timings per call, after which the lookup is tried again.
                     IRelativelyScheduledTiming other = (IRelativelyScheduledTiming)cache.getEntity(dbGetType(), id);
                     if (other == null && !isDbClassLoadRelativelyScheduledTiming)
                        {
                        dbClassLoadRelativelyScheduledTiming(m_tresosDB, false);
                        isDbClassLoadRelativelyScheduledTiming = true;
                        
                        other = (IRelativelyScheduledTiming)cache.getEntity(dbGetType(), id);
                        }
                     // Timings still not found are skipped, because instanceof is false for null;
                     // the column already holds the id, so the set flag is marked true.
                     if (other instanceof RelativelyScheduledTiming)
                        {
                        ((RelativelyScheduledTiming)other).m_scheduleTable = referencedId.getLast();
                        ((RelativelyScheduledTiming)other).m_dbIsSetScheduleTable = true;
                        }
                     }
                  
                  // Set even when the join returned no rows, so an empty link is not queried
                  // again.
                  cache.setLoaded(dbGetType(), 2);
                  }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                  }
               }
            }
         }
      }
   
   /**
    * Writes the link only when a table is set in memory, and only if the set flag is still false,
    * as it is after a fresh insert.
    */
   protected void dbSaveScheduleTable(int ref)
      throws TresosDBException
      {
      if (dbIsPersistent() && m_scheduleTable != null)
         dbSetScheduleTable(m_scheduleTable, ref);
      }
   
   protected void setLinFrameTriggering_(ILinFrameTriggering object)
      {
      setLinFrameTriggering(object);
      }
   
   protected LinFrameTriggering getLinFrameTriggering_()
      {
      dbLoadLinFrameTriggering(false);
      
      return (LinFrameTriggering)m_linFrameTriggering;
      }
   
   /**
    * Checks the new parent before changing anything, then does the switch without calling back
    * into the parent's public setter.
    */
   public void setLinFrameTriggering(ILinFrameTriggering object)
      throws TresosDBException
      {
      dbLoadLinFrameTriggering(false);
      
      if (this.m_linFrameTriggering == object) return;
      
      checkSetLinFrameTriggering(object);
      nonRecursiveSetLinFrameTriggering(object);
      }
   
   /**
    * Detaches from the old parent's list and attaches to the new one through the parent's
    * non-recursive methods, so neither side calls back into the other.
    */
   public void nonRecursiveSetLinFrameTriggering(ILinFrameTriggering object)
      throws TresosDBException
      {
      dbLoadLinFrameTriggering(false);
      
      if (this.m_linFrameTriggering == object) return;
      
      ILinFrameTriggering old = this.m_linFrameTriggering;
      // Only a parent of the concrete LinFrameTriggering class keeps a list that needs this entity
      // removed.
      if (old instanceof LinFrameTriggering) {
         ((LinFrameTriggering)old).nonRecursiveRemoveRelativelyScheduledTiming(this);
         }
      
      // Removing the parent deletes this entity's row through dbUnsetLinFrameTriggering and then
      // unbinds it from the database; a timing is not kept without its frame triggering.
      if (object == null)
         {
         this.m_linFrameTriggering = null;
         dbUnsetLinFrameTriggering(old);
         
         dbSetTresosDB(null);
         }
      
      this.m_linFrameTriggering = object;
      if (this.m_linFrameTriggering != null)
         {
         // A non-null parent adds this entry to its list, and the entity takes over the parent's
         // database binding.
         if (this.m_linFrameTriggering instanceof LinFrameTriggering) {
            ((LinFrameTriggering)this.m_linFrameTriggering).nonRecursiveAddRelativelyScheduledTiming(this);
            }
         
         /* Take over the TresosDB of the new parent */
         dbSetTresosDB(this.m_linFrameTriggering.dbGetTresosDB());
         
         dbSetLinFrameTriggering(this.m_linFrameTriggering);
         }
      }
   
   /**
    * Null is always accepted; a non-null parent is refused for a bound entity with no parent, and
    * for a parent bound to another database.
    */
   private void checkSetLinFrameTriggering(ILinFrameTriggering object)
      throws TresosDBException
      {
      if (object == null) return;
      
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      
      if (dbGetTresosDB() != null &&
          object.dbGetTresosDB() != null &&
          dbGetTresosDB() != object.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Cannot add reference to entity in another TresosDB");
      }
   
   protected void unsetAllLinFrameTriggering()
      throws TresosDBException
      {
      setLinFrameTriggering(null);
      }
   
   public ILinFrameTriggering getLinFrameTriggering()
      throws TresosDBException
      {
      dbLoadLinFrameTriggering(false);
      
      return m_linFrameTriggering;
      }
   
   public boolean isLinFrameTriggeringValid()
      throws TresosDBException
      {
      return (getLinFrameTriggering() != null);
      }
      
   public boolean isLinFrameTriggeringOptional() {
      return false;
      }
   
   private void dbSetLinFrameTriggering(ILinFrameTriggering linFrameTriggering)
      throws TresosDBException
      {
      dbSetLinFrameTriggering(linFrameTriggering, DB_SAVE_BOTH);
      }
   
   /**
    * Writes nothing in this class, so saving the parent link through dbSaveLinFrameTriggering
    * issues no statement here.
    */
   @SuppressWarnings("unused")
   private void dbSetLinFrameTriggering(ILinFrameTriggering linFrameTriggering, int ref)
      throws TresosDBException
      {
      /* inverse reference */
      // nothing to do
      }
   
   /**
    * Unsetting the parent deletes this entity; the argument is not read.
    */
   @SuppressWarnings("unused")
   private void dbUnsetLinFrameTriggering(ILinFrameTriggering linFrameTriggering)
      throws TresosDBException
      {
      dbDelete();
      }
   
   /**
    * Works like dbLoadScheduleTable with flag 3: one join against SYS_FrameTriggering, whose
    * discriminator column selects the subtype, fills the parent of every cached timing. No set
    * flag is kept, because the parent setter writes no column.
    */
   protected void dbLoadLinFrameTriggering(boolean recurse)
      {
      if (dbIsPersistent())
         {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
            {
            if (recurse || !cache.isLoaded(dbGetType(), 3))
               {
               List<String> dbLoadAttributesLinFrameTriggering = Arrays.asList(
                  new String[]{ "shortName", "category", "uuid", "checksumType", "identifier",  });
               
               PreparedStatement query = accessor.getPreparedStatement("RelativelyScheduledTiming_dbLoadLinFrameTriggering");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("RelativelyScheduledTiming_dbLoadLinFrameTriggering",
                        accessor.createSelectIdsFromJoin("SYS_FrameTriggering", "ID", "FrameTriggering_Type", "SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_LinFrameTriggering_ID",
                           dbLoadAttributesLinFrameTriggering.toArray(new String[dbLoadAttributesLinFrameTriggering.size()])));
                     }
                  
                  List<Pair<Long, ILinFrameTriggering>> referencedIds = new ArrayList<Pair<Long, ILinFrameTriggering>>();
                  LinFrameTriggering.dbClassLoadLinFrameTriggering(m_tresosDB, query, dbLoadAttributesLinFrameTriggering, recurse, referencedIds);
                  
                  // Cleared before the pairs are handed out, so a timing that has no join row
                  // keeps no stale parent.
                  m_linFrameTriggering = null;
                  
                  boolean isDbClassLoadRelativelyScheduledTiming = false;
                  for (Pair<Long, ILinFrameTriggering> referencedId : referencedIds)
                     {
                     long id = referencedId.getFirst();
                     IRelativelyScheduledTiming other = (IRelativelyScheduledTiming)cache.getEntity(dbGetType(), id);
                     if (other == null && !isDbClassLoadRelativelyScheduledTiming)
                        {
                        dbClassLoadRelativelyScheduledTiming(m_tresosDB, false);
                        isDbClassLoadRelativelyScheduledTiming = true;
                        
                        other = (IRelativelyScheduledTiming)cache.getEntity(dbGetType(), id);
                        }
                     if (other instanceof RelativelyScheduledTiming)
                        {
                        ((RelativelyScheduledTiming)other).m_linFrameTriggering = referencedId.getLast();
                        }
                     }
                  
                  cache.setLoaded(dbGetType(), 3);
                  }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  }
               }
            }
         }
      }
   
   protected void dbSaveLinFrameTriggering(int ref)
      throws TresosDBException
      {
      if (dbIsPersistent() && m_linFrameTriggering != null)
         dbSetLinFrameTriggering(m_linFrameTriggering, ref);
      }
   
   /**
    * @brief Get parent types accepted by this class.
    */
   public static List<Class<? extends IEntity>> getParentTypes()
      {
      // Returns a fixed list of five accepted parent interfaces; modelGetParent uses only the
      // frame triggering.
      return Arrays.asList(
         IARPackage.class,
         IAUTOSAR.class,
         ICommunicationCluster.class,
         ILinFrameTriggering.class,
         IPhysicalChannel.class
         );
      }
   
   /**
    * @brief Get parent element.
    * @return Parent element
    */
   public IClassEntity modelGetParent()
      {
      // Goes through getLinFrameTriggering, so asking for the parent can run the join query the
      // first time.
      IClassEntity parent = (IClassEntity)getLinFrameTriggering();
      if (parent != null) return parent;
      
      return null;
      }
   
   public boolean modelHasParent()
      {
      return (modelGetParent() != null);
      }
   
   public IClassEntity newInstance()
      {
      return new RelativelyScheduledTiming();
      }
   
   /**
    * @copybrief IEntity#modelGetName
    * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelGetName(IClassEntity)
    */
   public String modelGetName(IClassEntity entity)
      {
      // Returns null for any entity, because this type names none of its children.
      return null;
      }
   
   /**
    * @copybrief IEntity#modelAcceptsChilds
    * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelAcceptsChilds()
    */
   public boolean modelAcceptsChilds()
      {
      // This type has no children; each child method below throws for any name.
      return false;
      }
   
   /**
    * @copybrief IEntity#modelGetChildNames
    * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelGetChildNames
    */
   public List<String> modelGetChildNames()
      {
      return Collections.emptyList();
      }
   
   /**
    * @copybrief IEntity#modelGetChilds()
    * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelGetChilds()
    */
   public List<IClassEntity> modelGetChilds()
      {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      return results;
      }
   
   /**
    * @copybrief IEntity#modelGetChilds(String)
    * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelGetChilds(String)
    */
   public List<IClassEntity> modelGetChilds(String name)
      {
      return new LinkedList<IClassEntity>();
      }
   
   /**
    * @copybrief IEntity#modelAddChild
    * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelAddChild(String, IClassEntity)
    */
   public void modelAddChild(String name, IClassEntity child)
      {
      // With only a default case, every name throws TresosDBException; a null name throws
      // NullPointerException, as switch on a null String does.
      switch (name)
         {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   
   /**
    * @copybrief IEntity#modelRemoveChild
    * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelRemoveChild(String, IClassEntity)
    */
   public void modelRemoveChild(String name, IClassEntity child)
      {
      switch (name)
         {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
      
      /**
       * @copybrief IEntity#modelIsSingleValueChild
       * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelIsSingleValueChild
       */
      public boolean modelIsSingleValueChild(String name)
         {
         switch (name)
            {
            default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
         }
      
      /**
       * @copybrief IEntity#modelIsChildAtpSplitable
       * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelIsChildAtpSplitable
       */
      public boolean modelIsChildAtpSplitable(String name)
         {
         switch (name)
            {
            default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
         }
      
      /**
       * @copybrief IEntity#modelIsChildOrdered
       * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelIsChildOrdered
       */
      public boolean modelIsChildOrdered(String name)
         {
         switch (name)
            {
            default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
         }
      
      /**
       * @copybrief IEntity#modelSortOrderedChilds
       * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelSortOrderedChilds
       */
      public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
         {
         switch (name)
            {
            default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
         }
      
      /**
       * Built on the first call to modelGetReferenceNames and then shared by every instance as an
       * unmodifiable list.
       */
      private static List<String> s_modelReferenceNames = null;

   /**
    * @copybrief IEntity#modelGetChildType
    * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelGetChildType
    */
   public Class<?> modelGetChildType(String name)
      {
      switch (name)
         {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   
   /**
    * @copybrief IEntity#modelGetReferenceNames
    * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelGetReferenceNames
    */
   public List<String> modelGetReferenceNames()
      {
      // Only scheduleTable is listed; the parent link is reached through modelGetParent, not as a
      // reference.
      if (s_modelReferenceNames == null)
         {
         List<String> modelReferenceNames = Arrays.asList(new String[] { 
               "scheduleTable", // RelativelyScheduledTiming.scheduleTable
            });
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
         }
      return s_modelReferenceNames;
      }
   
   /**
    * @copybrief lorlara.tresos.tresosdb.api.model.IEntity#modelGetReferences()
    * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelGetReferences()
    */
   public List<IClassEntity> modelGetReferences()
      {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      // Each getScheduleTable call loads the link and drops it when the target is no longer
      // persistent.
      if (getScheduleTable() != null) results.add((IClassEntity)getScheduleTable()); // RelativelyScheduledTiming.scheduleTable
      return results;
      }
   
   /**
    * @copybrief lorlara.tresos.tresosdb.api.model.IEntity#modelGetReferences(String)
    * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelGetReferences(String)
    */
   public List<IClassEntity> modelGetReferences(String name)
      {
            List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Any name other than scheduleTable throws, even when the result would be empty.
      switch (name)
         {
         case "scheduleTable": // RelativelyScheduledTiming.scheduleTable
            if (getScheduleTable() != null) results.add((IClassEntity)getScheduleTable());
            break;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
            
         return results;
      }
   
   /**
    * @copybrief IEntity#modelIsReferenceAtpSplitable
    * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelIsReferenceAtpSplitable
    */
   public boolean modelIsReferenceAtpSplitable(String name)
      {
      switch (name)
         {
         case "scheduleTable": // RelativelyScheduledTiming.scheduleTable
            return false;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
      }
   
   /**
    * @copybrief IEntity#modelIsReferenceAutosarOrig
    * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelIsReferenceAutosarOrig
    */
   public boolean modelIsReferenceAutosarOrig(String name)
      {
      switch (name)
         {
         case "scheduleTable": // RelativelyScheduledTiming.scheduleTable
            return true;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
      }
   
   /**
    * @copybrief IEntity#modelIsReferenceOrdered
    * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelIsReferenceOrdered
    */
   public boolean modelIsReferenceOrdered(String name)
      {
      switch (name)
         {
         case "scheduleTable": // RelativelyScheduledTiming.scheduleTable
            return false;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
      }
   
   /**
    * @copybrief IEntity#modelSortOrderedReferences
    * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelSortOrderedReferences
    */
   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
      {
      switch (name)
         {
         case "scheduleTable": // RelativelyScheduledTiming.scheduleTable
            // scheduleTable holds a single value and is not ordered, so sorting is refused even
            // though the name is known.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
      }
   
   /**
    * @copybrief IEntity#modelAddReference
    * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelAddReference
    */
   public void modelAddReference(String name, IClassEntity ref)
      {
      switch (name)
         {
         case "scheduleTable": // RelativelyScheduledTiming.scheduleTable
            // The type check comes before the cast, so a wrong kind of entity gives
            // TresosDBException, not ClassCastException.
            if (!(ref instanceof ILinScheduleTable))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinScheduleTable.class.getSimpleName());
            setScheduleTable((ILinScheduleTable)ref);
            break;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
      }
   
   /**
    * @copybrief IEntity#modelRemoveReference
    * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelRemoveReference
    */
   public void modelRemoveReference(String name, IClassEntity ref)
      {
      switch (name)
         {
         case "scheduleTable": // RelativelyScheduledTiming.scheduleTable
            if (!(ref instanceof ILinScheduleTable))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinScheduleTable.class.getSimpleName());
            // Clears whatever table is set; beyond the type check, ref is not compared with the
            // current link.
            setScheduleTable(null);
            break;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
      }
   
   /**
    * @copybrief IEntity#modelIsSingleValueReference
    * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelIsSingleValueReference
    */
   public boolean modelIsSingleValueReference(String name)
      {
      switch (name)
         {
         case "scheduleTable": // RelativelyScheduledTiming.scheduleTable
            return true;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
      }
      
      /**
       * Built on the first call to modelGetAttributeNames and then shared as an unmodifiable list
       * in save order.
       */
      private static List<String> s_modelAttributeNames = null;

   /**
    * @copybrief IEntity#modelGetReferenceType
    * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelGetReferenceType
    */
   public Class<?> modelGetReferenceType(String name)
      {
      switch (name)
         {
         case "scheduleTable": // RelativelyScheduledTiming.scheduleTable
            return ILinScheduleTable.class;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
      }
   
   /**
    * @copybrief IEntity#modelGetAttributeNames
    * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelGetAttributeNames
    */
   public List<String> modelGetAttributeNames()
      {
      if (s_modelAttributeNames == null)
         {
         List<String> modelAttributeNames = Arrays.asList(new String[] { 
               "positionInTable", // RelativelyScheduledTiming.positionInTable
               "delay", // RelativelyScheduledTiming.delay
            });
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
         }
      return s_modelAttributeNames;
      }
   
   /**
    * @copybrief IEntity#modelGetAttribute
    * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelGetAttribute(String)
    */
   public List<Object> modelGetAttribute(String name)
      {
      // An invalid value gives an empty list; a valid one is added boxed as a Long or Double.
      List<Object> results = new LinkedList<Object>();
   
      switch (name)
         {
         case "positionInTable": // RelativelyScheduledTiming.positionInTable
            if (isPositionInTableValid())
               results.add(getPositionInTable());
            break;
         case "delay": // RelativelyScheduledTiming.delay
            if (isDelayValid())
               results.add(getDelay());
            break;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
            
         return results;
      }
   
   /**
    * @copybrief lorlara.tresos.tresosdb.api.model.IEntity#modelGetAttributes()
    * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelGetAttributes()
    */
   public List<Object> modelGetAttributes()
      {
      // Invalid values are left out, so a position in the list does not identify an attribute:
      // with only delay valid, the result is just [delay].
      List<Object> results = new LinkedList<Object>();
      if (isPositionInTableValid()) results.add(getPositionInTable()); // RelativelyScheduledTiming.positionInTable
      if (isDelayValid()) results.add(getDelay()); // RelativelyScheduledTiming.delay
      return results;
      }
   
   /**
    * @copybrief IEntity#modelAddAttribute
    * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelAddAttribute
    */
   public void modelAddAttribute(String name, Object value)
      {
      // value must be a boxed Long or Double; an Integer fails the cast and null fails on
      // unboxing. Each call saves at once when the entity is persistent.
      switch (name)
         {
         case "positionInTable": // RelativelyScheduledTiming.positionInTable
            setPositionInTable((Long)value);
            break;
         case "delay": // RelativelyScheduledTiming.delay
            setDelay((Double)value);
            break;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
      }
   
   /**
    * @copybrief IEntity#modelRemoveAttribute
    * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelRemoveAttribute
    */
   public void modelRemoveAttribute(String name, Object value)
      {
      // value is not read; the attribute is marked invalid and the row is saved with NULL.
      switch (name)
         {
         case "positionInTable": // RelativelyScheduledTiming.positionInTable
            setPositionInTableInvalid();
            break;
         case "delay": // RelativelyScheduledTiming.delay
            setDelayInvalid();
            break;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
      }
   
   /**
    * @copybrief IEntity#modelIsSingleValueAttribute
    * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelIsSingleValueAttribute
    */
   public boolean modelIsSingleValueAttribute(String name)
      {
      switch (name)
         {
         case "positionInTable": // RelativelyScheduledTiming.positionInTable
            return true;
         case "delay": // RelativelyScheduledTiming.delay
            return true;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
      }
      
   /**
    * @copybrief IEntity#modelGetAttributeType
    * @copydetails lorlara.tresos.tresosdb.api.model.IEntity#modelGetAttributeType
    */
   public Class<?> modelGetAttributeType(String name)
      {
      switch (name)
         {
         case "positionInTable": // RelativelyScheduledTiming.positionInTable
            // Primitive classes are returned, matching the getter types, while modelGetAttribute
            // returns boxed values.
            return long.class;
         case "delay": // RelativelyScheduledTiming.delay
            return double.class;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
      }
   
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
      {
      // Verification is not implemented for this type; a status is added only when the caller
      // passed one.
      if (status != null)
         status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.RelativelyScheduledTiming"));
      }
   
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
      {
      // Custom attribute definitions are looked up by the factory's model type and this entity's
      // name, so every instance sees the same set.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RelativelyScheduledTiming");
      }
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
      {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), 
         "RelativelyScheduledTiming", attributeName);
      }
   }
