/*
 * Stores ISignal model entities in the SYS_ISignal table and keeps the objects in memory in step
 * with their rows. Static loaders run a prepared query and turn each row into a single instance
 * per id, using the accessor's PersistentEntityCache, and can then load references. Instance
 * methods insert, update or delete the entity's row inside a transaction, which they open only
 * when none is already running. Two links are kept: the systemSignal reference, held in the
 * ISignal_SystemSignal_ID column and loaded for every cached instance by one join query, and the
 * owning ARPackage, whose removal deletes the entity. Getters and setters for these links load
 * lazily first, and the m_dbLoop flag stops setters from cascading while a row is being read.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IAbstractSignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignal;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ISignal extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IISignal, IConstants, IModelElementNames
{

   /**
    * Protected default constructor.
    */
   protected ISignal()
   {
      // Leaves the short name unset, so only the UUID is valid; newInstance creates entities this
      // way.
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Creates and sets the UUID-attribute and the given name of the short name
    * attribute.
    * 
    * @param shortName the name of the attribute 'SHORT-NAME'. 
    */
   public ISignal(String shortName)
   {
      // An empty or missing short name is rejected before any state is touched. With no package
      // yet, setShortName goes straight to the base class and does no parent rename.
      Assert.assertNotEmpty("shortName", shortName);
      
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   @Override
   public Class<? extends IEntity> getClassType()
   {
      return IISignal.class;
   }

   @Override
   public Class<?> dbGetType()
   {
      return ISignal.class;
   }

   /**
    * @deprecated Internal use only!
    */
   @Deprecated
   public ISignal(TresosDB tresosDB, long id)
   {
      // The database and id must be set before dbLoad, because dbLoad throws when the id is
      // negative or no TresosDB is set. It then runs its own single-row query by id.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }
   
   /**
    * @deprecated Internal use only!
    */
   @Deprecated
   public ISignal(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      // Reads the attributes from the row the cursor is already on, so no second query is issued
      // for each loaded entity.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }
   
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Returns early when the database is unchanged, so the base class does nothing when
      // nonRecursiveSetARPackage passes in the same database again.
      if (m_tresosDB == tresosDB)
         return;
      super.dbSetTresosDB(tresosDB);
   }
   
   /**
    * Loads every row of SYS_ISignal. The select statement is cached in the accessor under a fixed
    * key, so it is built only on the first call and reused afterwards.
    */
   public static LinkedHashSet<IISignal> dbClassLoadISignal(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      PreparedStatement selectIds = accessor.getPreparedStatement("ISignal_selectIds");
      if (selectIds == null)
         selectIds = accessor.createPreparedStatement(
            "ISignal_selectIds",
            accessor.createSelectIds("SYS_ISignal", "ID", null, null));
      
      return dbClassLoadISignal(tresosDB, selectIds, null, recurse);
   }
      
   public static IISignal dbClassLoadISignal(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // This statement is created on every call and is not looked up by name first. The id is
      // bound as parameter 1 of the select-by-id.
      PreparedStatement selectClassById = accessor.createPreparedStatement(
         "ISignal_selectClassById",
         accessor.createSelectRowById("SYS_ISignal", "ID", null, null));
      
      try
      {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         // The failure is queued on the database rather than thrown, and the caller gets null, the
         // same as for an id with no row.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      
      LinkedHashSet<IISignal> loadedClasses = dbClassLoadISignal(tresosDB, selectClassById, null, recurse);
      // A select by id yields at most one entity, so the first element of the ordered set is the
      // result. An empty or null set gives null.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }
   
   /**
    * Passes no referring-id list, so the last column of the result is not read.
    */
   public static LinkedHashSet<IISignal> dbClassLoadISignal(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadISignal(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Runs the query and iteration while holding the accessor's lock. Each row becomes an entity
    * through the cache, so a row whose id is already cached gives back the same object, and the
    * set drops duplicates while keeping row order. SQL and query failures are queued on tresosDB
    * and never thrown. Whatever was collected before the failure is returned.
    */
   public static LinkedHashSet<IISignal> dbClassLoadISignal(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IISignal>> referingIds)
   {
      LinkedHashSet<IISignal> classes = new LinkedHashSet<IISignal>();
      
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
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
               return classes;
            }
            if (result == null)
               return classes;

            // When referring ids are wanted, the query is expected to carry the referring row's id
            // in its last column. For example, with five columns, getLong(5) gives the first half
            // of each pair.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               IISignal signal = dbClassLoadCreateClassISignal(tresosDB, result, attributes);
               if (signal == null)
                  continue;
               classes.add(signal);
               
               if (referingIds != null)
                  referingIds.add(new Pair<Long, IISignal>(result.getLong(columns), signal));
            }
               
            result.close();
         }
         
         // References are loaded only after the lock block has ended and the result has been
         // closed, once every entity of this query exists.
         if (recurse)
            for (IISignal signal : classes)
               ((IPersistentEntity)signal).dbLoadReferenced();
         
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      
      return classes;
   }

   /**
    * Same as the set-based loader, but it returns the entities keyed by short name.
    */
   public static LinkedHashMap<String, IISignal> dbClassLoadIdentifiableISignal(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadIdentifiableISignal(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Mirrors the set-based loader. The difference is that entities are keyed by getShortName(). If
    * two rows share a short name, the later entity replaces the earlier one, and the key keeps its
    * first position in the map. The referring-id list still receives every row.
    */
   public static LinkedHashMap<String, IISignal> dbClassLoadIdentifiableISignal(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IISignal>> referingIds)
   {
      LinkedHashMap<String, IISignal> classes = new LinkedHashMap<String, IISignal>();
      
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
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
               return classes;
            }
            if (result == null)
               return classes;

            // When referring ids are requested, the last column holds the id of the row that
            // refers to this one.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               IISignal signal = dbClassLoadCreateClassISignal(tresosDB, result, attributes);
               if (signal == null)
                  continue;
               classes.put(signal.getShortName(),signal);
               
               if (referingIds != null)
                  referingIds.add(new Pair<Long, IISignal>(result.getLong(columns), signal));
            }
               
            result.close();
         }
         
         if (recurse)
            for (IISignal signal : classes.values())
               ((IPersistentEntity)signal).dbLoadReferenced();
            
         
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      
      return classes;
   }
   
   private static IISignal dbClassLoadCreateClassISignal(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try
      {
         // Column 1 of every query these loaders run is the row id.
         long id = result.getLong(1);
         IISignal signal;
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Looks in the cache first so each id maps to one live object per accessor. A cached
         // entity is returned as it is and is not refreshed from this row.
         signal = (IISignal)accessor.getPersistentEntityCache().getEntity(ISignal.class, id);
         if (signal == null)
         {
            // With no attribute list, the constructor runs its own query by id. Otherwise it reads
            // the needed columns from the current row.
            if (attributes == null)
               signal = new ISignal(tresosDB, id);
            else
               signal = new ISignal(tresosDB, id, result, attributes);
            // Registered straight away, so later rows or reference loads with the same id find
            // this instance.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)signal);
         }
         return signal;
      }
      catch (SQLException e)
      {
         // A failed read is queued on the database. The null return then makes the calling loop
         // skip the row.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      
      return null;
   }

   // <editor-fold defaultstate="collapsed" desc="IPersistentEntity Implementation">
   @Override
   public boolean dbLoad() throws TresosDBException
   {
      // Passing nulls makes dbLoad fetch the row itself with the cached three-attribute select.
      return dbLoad(null, null);
   }
   
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // Both checks are needed before the accessor is used: the id selects the row, and the
      // database provides the accessor.
      if (m_dbId < 0L)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if (m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         boolean ownQuery = false;
         // A missing result or a missing attribute list means neither can be trusted, so the
         // method queries the row itself and will also close that result.
         if (result == null || attributes == null)
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("ISignal_selectClassSingleAttributes");
            String[] attrs = { "shortName", "category", "uuid" };
            try
            {
               if (stmnt == null)
                  stmnt = accessor.createPreparedStatement(
                     "ISignal_selectClassSingleAttributes",
                     accessor.createSelectRowById("SYS_ISignal", "ID", null, attrs));
               
               // The attribute list is replaced so that the column lookups below match the
               // statement that was just built: shortName, category, uuid.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // No row for this id returns false without touching any field.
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
            // While this flag is set, setShortName skips the parent-package rename and dbSave
            // returns at once, so reading a row never writes back. The finally block clears it
            // even when a column read fails.
            m_dbLoop = true;
   
            // Column 1 is the id, so an attribute at list index i lives in column i+2. For
            // example, with the list shortName, category, uuid, category is at index 1 and is read
            // from column 3. This holds whether the list came from this method or from a caller's
            // join.
            int idx = attributes.indexOf("shortName") + 2;
            // When the result-set metadata reports this column's type as SQL NULL, the attribute
            // is marked invalid instead of being set.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
               setShortName(result.getString(idx));
            else
               setShortNameInvalid();
   
            idx = attributes.indexOf("category") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
               setCategory(result.getString(idx));
            else
               setCategoryInvalid();
   
            idx = attributes.indexOf("uuid") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
               setUuid(result.getString(idx));
            else
               setUuidInvalid();
   
            // Only a result this method opened is closed. A caller's result stays open so the
            // caller can go on iterating it.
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
            m_dbLoop = false;
         }
         
         // Drops the custom attributes held in memory, so they are read again after the reload.
         m_customAttributes = null;
         return true;
      }
   }
   
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // Both calls return at once unless this entity is persistent and the reference slot for this
      // type is not yet marked loaded in the cache.
      dbLoadSystemSignal(false);
      dbLoadARPackage(false);
   }
   
   @Override
   public void dbSave() throws TresosDBException
   {
      // Saves only an entity that is already stored. In that case the null database means the
      // current one is used.
      if (m_tresosDB != null && m_dbId >= 0L)
         dbSave(null, DB_SAVE_BOTH);
   }
   
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // Ignored while a row is being loaded, so setters called from dbLoad cannot start a save.
      if (m_dbLoop)
         return;
      
      // A stored entity cannot move to a different database. This throws before any state is
      // changed.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      // refs must share at least one bit with DB_SAVE_BOTH; otherwise nothing would be saved.
      if ((refs & DB_SAVE_BOTH) == 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      
      // Naming a database for an entity that is already stored does nothing, except for an
      // associations-only pass.
      if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS)
         return;
      
      // A null argument reuses the current database. A non-null one is adopted, so a first save
      // binds the entity to it.
      if (tresosDB == null)
         tresosDB = m_tresosDB;
      else
         m_tresosDB = tresosDB;
      
      IEntity parentEntity = (IEntity) modelGetParent();
      // The owning package must already live in the same database, so that the entity's row never
      // points into a database the parent is not in.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Tracks whether a caller already opened a transaction. In that case this method neither
      // commits nor rolls back, and leaves both to the caller.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();
         
         // An associations-only pass writes the reference columns of a row that must already
         // exist, so a new entity is rejected here.
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            if (m_dbId < 0)
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            
            dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
         }
         else if (m_dbId < 0L)
         {   
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ISignal_insertSingleAttributes");
            try
            {
               if (insertSingleAttributes == null)
                  insertSingleAttributes = accessor.createPreparedStatement(
                     "ISignal_insertSingleAttributes",
                     accessor.createInsertRow("SYS_ISignal", null, new String[]{"shortName", "category", "uuid"}));
               
               // Parameters 1 to 3 follow the column order shortName, category, uuid given to
               // createInsertRow. An invalid attribute is stored as a VARCHAR NULL.
               if (isShortNameValid())
                  insertSingleAttributes.setString(1, getShortName());
               else
                  insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
               
               if (isCategoryValid())
                  insertSingleAttributes.setString(2, getCategory());
               else
                  insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
               
               if (isUuidValid())
                  insertSingleAttributes.setString(3, getUuid());
               else
                  insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
               
               // Exactly one inserted row counts as success. Any other count queues an error, and
               // the early return skips the commit, so the finally block rolls back a transaction
               // this method opened.
               if (accessor.executeUpdate(insertSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                  return;
               }
               
               // Takes the id the database assigned to the row just inserted. From here on
               // dbIsPersistent-based checks treat the entity as stored.
               m_dbId = accessor.queryId();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            
            dbSaveCustomAttributes();
            
            // Added to the cache only after the id is known, because the cache is keyed by type
            // and id.
            accessor.getPersistentEntityCache().addEntity(this);
            
            // The reference columns can be written only now, because the update statements need
            // the new row id.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
               dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
               dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            }
         }
         else
         {
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ISignal_updateSingleAttributes");
            try
            {
               if (updateSingleAttributes == null)
                  updateSingleAttributes = accessor.createPreparedStatement(
                     "ISignal_updateSingleAttributes",
                     accessor.createUpdateRow("SYS_ISignal", "ID", null, new String[]{"shortName", "category", "uuid"}));
               
               // Same parameter order as the insert, with invalid attributes written as NULL.
               if (isShortNameValid())
                  updateSingleAttributes.setString(1, getShortName());
               else
                  updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
               
               if (isCategoryValid())
                  updateSingleAttributes.setString(2, getCategory());
               else
                  updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
               
               if (isUuidValid())
                  updateSingleAttributes.setString(3, getUuid());
               else
                  updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
               
               // Parameter 4 is the ID in the update's row selector.
               updateSingleAttributes.setLong(4, m_dbId);
                  
               // Anything other than one updated row queues an error and returns without
               // committing, so a transaction this method opened is rolled back in the finally
               // block.
               if (accessor.executeUpdate(updateSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_ISignal"));
                  return;
               }
               
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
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
         // Still having a transaction here means this method opened it and never reached the
         // commit, because of an early return or an exception. It is rolled back so nothing
         // partial is left.
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }
   }
   
   @Override
   public void dbDelete() throws TresosDBException
   {
      if (!dbIsPersistent())
         return;
      
      // Clears the systemSignal column first. Clearing the package then runs
      // nonRecursiveSetARPackage, which removes this entity from its package's list and itself
      // calls dbDelete.
      unsetAllSystemSignal();
      unsetAllARPackage();
      
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
         return;
      // Custom attributes are removed before the entity's own row.
      dbDeleteCustomAttributes();
            
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();
      
         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ISignal_removeSingleAttributes");
            if (removeSingleAttributes == null)
               removeSingleAttributes = accessor.createPreparedStatement(
                  "ISignal_removeSingleAttributes",
                  accessor.deleteRowById("SYS_ISignal", "ID"));
               
            removeSingleAttributes.setLong(1, m_dbId);
            // The number of deleted rows is not checked. A failure from the accessor is queued and
            // does not stop the commit.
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
      
      // Removed from the cache and reset to the unsaved state, so id -1 with no database, even
      // when the delete failed and an error was queued.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1L;
   }

   @Override
   public ITresosDBFactory dbGetFactory()
   {
      // Every ISignal shares the same factory instance.
      return TresosDBFactory.getInstance();
   }
   // </editor-fold>
   
   // <editor-fold defaultstate="collapsed" desc="References">
   private IAbstractSignal m_systemSignal = null;
   /**
    * Hold the systemSignal target and the owning package. Both are filled lazily by
    * dbLoadSystemSignal and dbLoadARPackage, which also reset them, so read them through the
    * getters.
    */
   private IARPackage m_aRPackage = null;
   
   protected void setSystemSignal_(IAbstractSignal systemSignal)
   {
      // Forwards to the public setter and its checks and database writes.
      setSystemSignal(systemSignal);
   }

   protected AbstractSignal getSystemSignal_()
   {
      // Loads and drops a reference to a deleted target the same way the public getter does, then
      // casts to the concrete class. A target of any other implementation fails the cast.
      dbLoadSystemSignal(false);
      checkSystemSignal();
      return (AbstractSignal)m_systemSignal;
   }

   @Override
   public void setSystemSignal(IAbstractSignal systemSignal) throws TresosDBException
   {
      // Loading first makes sure the comparison below sees the stored value and not a field that
      // has not been loaded yet.
      dbLoadSystemSignal(false);
      
      if (m_systemSignal == systemSignal)
         return;
      
      // Checked before anything changes, so a rejected target leaves both the field and the row
      // untouched.
      checkSetSystemSignal(systemSignal);
      
      // Writes NULL and clears m_dbIsSetSystemSignal before the new target is assigned. Without
      // the cleared flag, dbSetSystemSignal would skip writing the new id.
      if (m_systemSignal != null)
         dbUnsetSystemSignal(m_systemSignal);
      
      m_systemSignal = systemSignal;
      
      if (m_systemSignal != null)
         dbSetSystemSignal(m_systemSignal);
   }
   
   private void checkSetSystemSignal(IAbstractSignal systemSignal) throws TresosDBException
   {
      if (systemSignal == null)
         return;
      
      // Entities that are not yet stored, on either side, are allowed. Only two different
      // databases are rejected.
      if (this.dbGetTresosDB() != null && systemSignal.dbGetTresosDB() != null && this.dbGetTresosDB() != systemSignal.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }
   
   protected void unsetAllSystemSignal() throws TresosDBException
   {
      // Clearing goes through the setter, so the column is set to NULL when the entity is stored.
      setSystemSignal(null);
   }
   
   @Override
   public IAbstractSignal getSystemSignal() throws TresosDBException
   {
      dbLoadSystemSignal(false);
      checkSystemSignal();
      return m_systemSignal;
   }

   @Override
   public boolean isSystemSignalValid() throws TresosDBException
   {
      dbLoadSystemSignal(false);
      
      checkSystemSignal();
      return m_systemSignal != null;
   }
   
   @Override
   public boolean isSystemSignalOptional()
   {
      return false;
   }

   private void checkSystemSignal() throws TresosDBException
   {
      // A target that is no longer persistent, for example one that was deleted, is dropped and
      // its column set to NULL. So getters never hand out a reference to a row that is gone.
      if (dbIsPersistent() && m_systemSignal != null && !m_systemSignal.dbIsPersistent())
         setSystemSignal(null);
   }

   private void dbSetSystemSignal(IAbstractSignal systemSignal) throws TresosDBException
   {
      dbSetSystemSignal(systemSignal, DB_SAVE_BOTH);
   }
   
   private boolean m_dbIsSetSystemSignal = false;
   /**
    * Writes only when this entity is stored. A stored ISignal may not point at a target that is
    * not stored, and the message names the path of the nearest identifiable. The flag makes
    * repeated calls write the column once until dbUnsetSystemSignal clears it. Failures are queued
    * and do not set the flag.
    */
   private void dbSetSystemSignal(IAbstractSignal systemSignal, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            if (!systemSignal.dbIsPersistent())
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ISignal", "systemSignal", getNearestIdentifiableAsPath(), "IAbstractSignal"));
            }
            
            if (!m_dbIsSetSystemSignal)
            {
               long otherId = systemSignal.dbGetId();
               
               PreparedStatement query = accessor.getPreparedStatement("ISignal_dbSetSystemSignal");
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement(
                        "ISignal_dbSetSystemSignal", 
                        accessor.createUpdateRow("SYS_ISignal", "ID", null, new String[] { "ISignal_SystemSignal_ID" }));
                  
                  // Parameter 1 is the new column value and parameter 2 is the row id, matching
                  // createUpdateRow with one column.
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);
                  
                  dbExecuteUpdate(query);
                  m_dbIsSetSystemSignal = true;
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
      }
   }
   
   /**
    * Reuses the set statement with a NULL value. The flag is cleared in every case, even when the
    * entity is not stored or the update failed, so the next set always attempts its write.
    */
   private void dbUnsetSystemSignal(IAbstractSignal systemSignal)
   {
      if (dbIsPersistent() && m_dbIsSetSystemSignal)
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("ISignal_dbSetSystemSignal");
            try
            {
               if (query == null)
                  query = accessor.createPreparedStatement(
                     "ISignal_dbSetSystemSignal", 
                     accessor.createUpdateRow("SYS_ISignal", "ID", null, new String[] { "ISignal_SystemSignal_ID" }));
               
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, m_dbId);
               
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
      m_dbIsSetSystemSignal = false;
   }

   @SuppressWarnings("unchecked")
   protected void dbLoadSystemSignal(boolean recurse)
   {
      // One query loads the systemSignal reference of every ISignal at once. Cache slot 0 for this
      // type marks that as done, so later calls do nothing unless recurse is true.
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if (recurse || !cache.isLoaded(this.dbGetType(), 0))
            {
               // The join selects AbstractSignal rows with these columns and adds the referring
               // ISignal id as the last column. dbClassLoadAbstractSignal collects each pair as
               // (ISignal id, target).
               List<String> dbLoadAttributesSystemSignal = Arrays.asList(new String[]{"shortName", "category", "uuid", "length"});
               PreparedStatement query = accessor.getPreparedStatement("ISignal_dbLoadSystemSignal");
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement(
                        "ISignal_dbLoadSystemSignal",
                        accessor.createSelectIdsFromJoin(
                           "SYS_AbstractSignal", "ID", "AbstractSignal_Type",
                           "SYS_ISignal", "ID", "ISignal_SystemSignal_ID",
                        dbLoadAttributesSystemSignal.toArray(new String[dbLoadAttributesSystemSignal.size()])));
                  
                  List<Pair<Long, IAbstractSignal>> referencedIds = new ArrayList<Pair<Long, IAbstractSignal>>();
                  AbstractSignal.dbClassLoadAbstractSignal(m_tresosDB, query, dbLoadAttributesSystemSignal, recurse, (List<Pair<Long, IAbstractSignal>>)(List<?>) referencedIds);

                  // Reset first, so that an ISignal with no joined row ends up with no target.
                  m_systemSignal = null;
                  boolean isDbClassLoadISignal = false;
                  for (Pair<Long, IAbstractSignal> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst();
                     IISignal other = (IISignal)cache.getEntity(this.dbGetType(), id);
                     // An ISignal that is not cached triggers a single full load of all ISignal
                     // rows, which is guarded by the flag, and then one more lookup. A row whose
                     // id still cannot be resolved is skipped.
                     if (other == null && !isDbClassLoadISignal)
                     {
                        ISignal.dbClassLoadISignal(m_tresosDB, false);
                        isDbClassLoadISignal = true;
                        other = (IISignal)cache.getEntity(this.dbGetType(), id);
                     }
                     // The target is placed directly into each matching instance, and the flag is
                     // set because the column already holds that id.
                     if (other instanceof ISignal)
                     {
                        ((ISignal)other).m_systemSignal = referencedId.getLast();
                        ((ISignal)other).m_dbIsSetSystemSignal = true;
                     }
                  }
                  
                  cache.setLoaded(this.dbGetType(), 0);
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               }
            }
         }
      }
   }
   
   protected void dbSaveSystemSignal(int ref) throws TresosDBException
   {
      // Re-writes the column for an existing target. This does nothing when the flag says the
      // column is already set.
      if (dbIsPersistent() && m_systemSignal != null)
         dbSetSystemSignal(m_systemSignal, ref);
   }
      
   protected void setARPackage_(IARPackage aRPackage)
   {
      // Forwards to the public setter, including its root and database checks.
      setARPackage(aRPackage);
   }

   protected ARPackage getARPackage_()
   {
      dbLoadARPackage(false);
      return (ARPackage)m_aRPackage;
   }

   @Override
   public void setARPackage(IARPackage aRPackage) throws TresosDBException
   {
      // Loads first so the comparison and the root check see the stored package.
      dbLoadARPackage(false);
      
      if (m_aRPackage == aRPackage)
         return;
      
      checkSetARPackage(aRPackage);
      
      nonRecursiveSetARPackage(aRPackage);
   }

   /**
    * Moves the entity between packages without calling back into the package's recursive add or
    * remove.
    */
   public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      dbLoadARPackage(false);
      
      if (m_aRPackage == aRPackage)
         return;
      
      IARPackage old = m_aRPackage;
      
      // Only the concrete package class keeps a list of its ISignals, so other implementations are
      // not updated.
      if (old instanceof ARPackage)
         ((ARPackage)old).nonRecursiveRemoveISignal(this);
            
      if (aRPackage == null)
      {
         // The field is cleared before dbDelete runs. The setARPackage(null) inside dbDelete then
         // finds no package to clear and returns, instead of coming back here.
         m_aRPackage = null;
         dbUnsetARPackage(old);
         // A signal without a package leaves the database as well as the package.
         dbSetTresosDB(null);
      }
      
      m_aRPackage = aRPackage;
      
      if (m_aRPackage != null)
      {
         if (m_aRPackage instanceof ARPackage)
            ((ARPackage)m_aRPackage).nonRecursiveAddISignal(this);
         
         // The entity adopts its new package's database. The dbSetTresosDB override does nothing
         // when that is the current one.
         dbSetTresosDB(m_aRPackage.dbGetTresosDB());
         dbSetARPackage(m_aRPackage);
      }
   }

   private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      if (aRPackage == null)
         return;
      
      // An entity that is stored but has no parent is a root, so it can never be given a package.
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      
      if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && this.dbGetTresosDB() != aRPackage.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }
   
   protected void unsetAllARPackage() throws TresosDBException
   {
      setARPackage(null);
   }

   
   @Override
   public IARPackage getARPackage() throws TresosDBException
   {
      dbLoadARPackage(false);
      return m_aRPackage;
   }
   
   @Override
   public boolean isARPackageValid() throws TresosDBException
   {
      // Loads lazily through getARPackage, then tests it for null.
      return getARPackage() != null;
   }
   
   @Override
   public boolean isARPackageOptional()
   {
      return false;
   }

   private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      dbSetARPackage(aRPackage, DB_SAVE_BOTH);
   }
   
   private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
   {
   }
   
   private void dbUnsetARPackage(IARPackage aRPackage)
   {
      // Unsetting the package removes this entity's row, its custom attributes and its cache
      // entry. dbDelete returns at once for an entity that is not stored.
      dbDelete();
   }

   @SuppressWarnings("unchecked")
   protected void dbLoadARPackage(boolean recurse)
   {
      // Works like dbLoadSystemSignal, but uses cache slot 1 and a join from CMN_ARPackage on the
      // ARPackage_ISignal_ID column. A single query fills in the package of every cached ISignal.
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if (recurse || !cache.isLoaded(this.dbGetType(), 1))
            {
               List<String> dbLoadAttributesARPackage = Arrays.asList(new String[]{"shortName", "category", "uuid"});
               PreparedStatement query = accessor.getPreparedStatement("ISignal_dbLoadARPackage");
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement(
                        "ISignal_dbLoadARPackage",
                           accessor.createSelectIdsFromJoin(
                              "CMN_ARPackage", "ID", null,
                              "SYS_ISignal", "ID", "ARPackage_ISignal_ID",
                           dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                  
                  List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                  ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, (List<Pair<Long, IARPackage>>)(List<?>) referencedIds);

                  m_aRPackage = null;
                  boolean isDbClassLoadISignal = false;
                  for (Pair<Long, IARPackage> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst();
                     IISignal other = (IISignal)cache.getEntity(this.dbGetType(), id);
                     // At most one full ISignal load per call, to resolve ids that are not yet
                     // cached.
                     if (other == null && !isDbClassLoadISignal)
                     {
                        ISignal.dbClassLoadISignal(m_tresosDB, false);
                        isDbClassLoadISignal = true;
                        other = (IISignal)cache.getEntity(this.dbGetType(), id);
                     }
                     if (other instanceof ISignal)
                     {
                        ((ISignal)other).m_aRPackage = referencedId.getLast();
                     }
                  }
                  
                  cache.setLoaded(this.dbGetType(), 1);
                  clearShortNameCache();
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   protected void dbSaveARPackage(int ref) throws TresosDBException
   {
      if (dbIsPersistent() && m_aRPackage != null)
         dbSetARPackage(m_aRPackage, ref);
   }

   // </editor-fold>
   
   
   
   
   
   //<editor-fold defaultstate="collapsed" desc="IEntity Implementation">
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // Lists the two types that may own an ISignal.
      return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class);
   }

   @Override
   public IClassEntity modelGetParent()
   {
      // The owning package is the only parent this method returns, and it is null while the signal
      // belongs to no package.
      IClassEntity parent = (IClassEntity)getARPackage();
      if (parent != null) return parent;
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
      // The new instance has only a random UUID and is not in a database.
      return new ISignal();
   }

   @Override
   public String modelGetName(IClassEntity entity)
   {
      // Always null, whichever entity is passed in.
      return null;
   }

   public boolean modelAcceptsChilds()
   {
      return false;
   }

   @Override
   public List<String> modelGetChildNames()
   {
      // ISignal has no named child collections.
      return Collections.emptyList();
   }

   @Override
   public List<IClassEntity> modelGetChilds()
   {
      // A new, empty, mutable list is returned on each call.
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
   public void modelAddChild(String name, IClassEntity child)
   {
      // With no child kinds, every name, including null, ends in an exception: null fails the
      // switch, and any other string reaches the default.
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public Class<?> modelGetChildType(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   private static List<String> s_modelReferenceNames = null;
   @Override
   public List<String> modelGetReferenceNames()
   {
      // Built on the first call and then shared by all instances as an unmodifiable list.
      if (s_modelReferenceNames == null)
      {
         List<String> modelReferenceNames = Arrays.asList(new String[]
            {
                  "systemSignal"
            });
         
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      
      return s_modelReferenceNames;
   }

   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      // Each getSystemSignal call may load lazily and drop a deleted target, so the returned list
      // holds at most one entry.
      if (getSystemSignal() != null)
         results.add((IClassEntity)getSystemSignal());

      return results;
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      // systemSignal is the only reference name. Any other name throws.
      switch (name)
      {
         case "systemSignal":
            if (getSystemSignal() != null)
               results.add((IClassEntity)getSystemSignal());
            return results;  
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name)
      {
         case "systemSignal":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name)
      {
         case "systemSignal":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch (name)
      {
         case "systemSignal":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
   {
      switch (name)
      {
         // systemSignal holds a single value, so sorting it throws whatever comparator is passed
         // in.
         case "systemSignal":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         case "systemSignal":
            // Type-checked first, then passed to setSystemSignal, which replaces any existing
            // target instead of adding a second one.
            if (!(ref instanceof IAbstractSignal)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAbstractSignal.class.getSimpleName());
            setSystemSignal((IAbstractSignal)ref);
            return;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         case "systemSignal":
            // The given ref only has to be of the right type. It is not compared with the current
            // target, so whatever target is set gets cleared.
            if (!(ref instanceof IAbstractSignal)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAbstractSignal.class.getSimpleName());
            setSystemSignal(null);
            return;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      switch (name)
      {
         case "systemSignal":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Built lazily by modelGetAttributeNames and shared by all instances.
    */
   private static List<String> s_modelAttributeNames = null;
   public Class<?> modelGetReferenceType(String name)
   {
      switch (name)
      {
         case "systemSignal":
            return IAbstractSignal.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   @Override
   public List<String> modelGetAttributeNames()
   {
      // The order shortName, category, uuid matches the order used by modelGetAttributes.
      if (s_modelAttributeNames == null)
      {
         List<String> modelAttributeNames = Arrays.asList(new String[]
            {
                  "shortName",
                  "category",
                  "uuid"
            });
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   @Override
   public List<Object> modelGetAttribute(String name)
   {
      // An invalid attribute gives an empty list, a valid one a single-element list.
      List<Object> results = new LinkedList<Object>();
      
      switch (name)
      {
         case "shortName":
            if (isShortNameValid())
               results.add(getShortName());
            break;
         case "category":
            if (isCategoryValid())
               results.add(getCategory());
            break;
         case "uuid":
            if (isUuidValid())
               results.add(getUuid());
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      
      return results;
   }

   public List<Object> modelGetAttributes()
   {
      // Invalid attributes are left out, so positions are not fixed. For example, with category
      // invalid, the list is shortName, uuid.
      List<Object> results = new LinkedList<Object>();
      
      if (isShortNameValid())
         results.add(getShortName());
      if (isCategoryValid())
         results.add(getCategory());
      if (isUuidValid())
         results.add(getUuid());
      return results;
   }

   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch (name)
      {
         case "shortName":
            // A value that is not a String fails the cast with ClassCastException. Setting
            // shortName may rename the entity inside its package.
            setShortName((String)value);
            break;
         case "category":
            setCategory((String)value);
            break;
         case "uuid":
            setUuid((String)value);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      // The value is ignored. The named attribute is simply marked invalid.
      switch (name)
      {
         case "shortName":
            setShortNameInvalid();
            break;
         case "category":
            setCategoryInvalid();
            break;
         case "uuid":
            setUuidInvalid();
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch (name)
      {
         case "shortName":
            return true;
         case "category":
            return true;
         case "uuid":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public Class<?> modelGetAttributeType(String name)
   {
      switch (name)
      {
         case "shortName":
            return String.class;
         case "category":
            return String.class;
         case "uuid":
            return String.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
  
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // No checks run, and a null status is ignored.
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(ISignal.class.getName()));
   }
   //</editor-fold>
   // <editor-fold defaultstate="collapsed" desc="ICustomizableElement Implementation">
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type together with the fixed entity name
      // ISignal.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ISignal");
   }
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ISignal", attributeName);
   }
   // </editor-fold>
   
   @Override
   public void setShortName(String shortName) throws TresosDBException
   {
      // The == test covers two nulls, and equals covers equal strings, so an unchanged name
      // changes nothing.
      if (m_shortName == shortName || m_shortName != null && m_shortName.equals(shortName))
         return;
      
      // While a row is loading, the name is set directly and the package is not involved.
      if (!m_dbLoop)
      {
         // getARPackage may load the package lazily. A parent that is not the concrete package
         // class is rejected.
         IEntity parent = (IEntity)getARPackage();
         if (parent != null)
         {
            if (!(parent instanceof ARPackage))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
            
            // Holding the parent's lock, the package renames its entry for this signal first, and
            // only then does the field change, so other threads that lock the package see both
            // updated together.
            synchronized (parent)
            {
               ((ARPackage)parent).renameISignal(this, shortName);
               super.setShortName(shortName);
            }
            return;
         }
      }
      
      super.setShortName(shortName);
   }
}
