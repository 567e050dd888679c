/*
 * Maps an AUTOSAR wait point onto the SWC2_WaitPoint table. It holds four single-valued attributes
 * (category, uuid, shortName, timeout), an optional trigger reference to an RTE event, and a
 * parent runnable entity. The static dbClassLoad methods run a query and turn each row's ID into
 * one shared instance through the accessor's persistent entity cache. dbSave inserts or updates
 * the row and then writes the trigger foreign key, and dbDelete clears both references before
 * removing the row. Reference getters lazily batch-load every WaitPoint's trigger or parent once,
 * guarded by per-type loaded flags 0 and 1 in the cache. The model* methods expose the same data
 * by name for generic code.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Timeout validity is kept in bit value 1 of m_validMask, which starts set, so a new WaitPoint
 * reports its 0.0 default timeout as valid. The validity of category, uuid and shortName comes
 * from supertypes through the is...Valid methods used below. The trigger and parent runnable
 * entity have no mask bit, because they count as valid whenever they are non-null.
 */
public class WaitPoint extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IWaitPoint, IConstants, IModelElementNames
{
   /* bit mask of valid attributes */
   private long m_validMask = 1;

   /**
    * Create a new empty WaitPoint w/o TresosDB.
    */
   protected WaitPoint()
   {
      super();
      // Each new in-memory instance gets a random UUID. A later dbLoad or
      // modelAddAttribute("uuid", ...) replaces it.
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Creates a new {@link WaitPoint} with the given short name.
    * @param shortName of the newly created entity. Can not be <code>null</code>.
    */
   public WaitPoint(String shortName)
   {
      super();
      // An empty short name is rejected before anything is stored, so every instance built this
      // way starts with a short name.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   @Override
   public Class<? extends IEntity> getClassType()
   {
      // getClassType reports the public interface, while dbGetType below reports the
      // implementation class.
      return IWaitPoint.class;
   }

   @Override
   public Class<?> dbGetType()
   {
      // The implementation class is the key under which the persistent entity cache stores
      // WaitPoints and keeps the loaded flags used by dbLoadTrigger and dbLoadRunnableEntity.
      return WaitPoint.class;
   }

   /**
    * Load a persistent object from the database
    * @param tresosDB
    * @param id
    */
   @Deprecated
   public WaitPoint(TresosDB tresosDB, long id)
   {
      super();
      // The database and ID must be set before dbLoad, because dbLoad throws when m_dbId is
      // negative or m_tresosDB is null. The boolean result of dbLoad is not checked here.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Create a persistent reference to a WaitPoint
    * @param id of the object in the database
    */
   @Deprecated
   public WaitPoint(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      super();
      // The caller's ResultSet must already be positioned on this entity's row, with the ID in
      // column 1 and the named attributes from column 2 onward.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * Set the TresosDB to which this object belongs.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Returning early when the database is unchanged skips the superclass logic. This also makes
      // repeated attach calls from nonRecursiveSetRunnableEntity harmless.
      if (m_tresosDB == tresosDB)
         return;
      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Loads all persistent objects of this class from the database
    * @param recurse recursively load all referenced objects
    */
   public static LinkedHashSet<IWaitPoint> dbClassLoadWaitPoint(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Prepared statements are registered in the accessor under a name, so the statement is
      // created once and looked up on every later call.
      PreparedStatement selectIds = accessor.getPreparedStatement("WaitPoint_selectIds");
      if (selectIds == null)
      {
         selectIds = accessor.createPreparedStatement("WaitPoint_selectIds", accessor.createSelectIds("SWC2_WaitPoint", "ID", null, null));
      }
      // Passing null attributes means each row found is built by the (TresosDB, id) constructor,
      // which issues its own single-row query.
      return dbClassLoadWaitPoint(tresosDB, selectIds, null, recurse);
   }

   /**
    * Creates a WaitPoint instance with the given ID
    * @param id
    * @return WaitPoint object in persistent Mode
    */
   public static IWaitPoint dbClassLoadWaitPoint(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Unlike the other loaders, this statement is created on each call rather than looked up
      // first. It selects the row with the given ID as its only parameter.
      PreparedStatement selectClassById = accessor.createPreparedStatement("WaitPoint_selectClassById", accessor.createSelectRowById("SWC2_WaitPoint", "ID", null, null));
      try
      {
         selectClassById.setLong(1, id);
      } catch (SQLException e)
      {
         // A failed bind is queued as an error rather than thrown, and the caller gets null.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IWaitPoint> loadedClasses = WaitPoint.dbClassLoadWaitPoint(tresosDB, selectClassById, null, recurse);
      // The result is null when no row matches or the query failed. Otherwise it is the first, and
      // only, loaded instance.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   /**
    * Load all persistent entities of this class
    * @param statement database query returning ID column
    * @param attributes names of attribute columns
    * @param recurse recursively load all referenced items
    * @return LinkedHashSet containing loaded objects
    */
   public static LinkedHashSet<IWaitPoint> dbClassLoadWaitPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      /* call dbClassLoadWaitPoint with referingIds set to null */
      return dbClassLoadWaitPoint(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Load all persistent entities of this class
    * @param statement database query returning ID column
    * @param attributes names of attribute columns
    * @param recurse recursively load all referenced items
    * @param referingIds LinkedList of {ID,T} Pairs pointing to the element with primary ID from database used for 1:n relations
    * @return LinkedHashSet containing loaded objects
    */
   public static LinkedHashSet<IWaitPoint> dbClassLoadWaitPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IWaitPoint>> referingIds)
   {
      // Errors are queued on the TresosDB instead of being thrown, so callers always get a set,
      // and it may be empty or partial.
      LinkedHashSet<IWaitPoint> classes = new LinkedHashSet<IWaitPoint>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Query execution and row iteration hold the accessor lock, so no other thread can use
         // the shared accessor and its statements in the meantime.
         synchronized (accessor)
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               // A failed execution leaves the set empty and returns it at once. In that case no
               // references are loaded, even when recurse is set.
               return classes;
            }
            if (result == null)
            {
               return classes;
            }
            // When referring IDs are wanted, the referring ID is read from the last column, so the
            // query must put it there. For example, a join returning ID, six attributes and the
            // foreign key has 8 columns, and getLong(8) yields the referring ID.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               // The returned instance comes from the cache when one is already known for this ID.
               // It is null only when reading the row failed.
               IWaitPoint o = dbClassLoadCreateClassWaitPoint(tresosDB, result, attributes);
               if (o != null)
               {
                  // Adding to the LinkedHashSet keeps query order and drops repeats of the same
                  // instance. referingIds still gets one pair per row, so a wait point referenced
                  // by two rows appears once in the set but twice in the pairs.
                  classes.add(o);
                  if (referingIds != null)
                     referingIds.add(new Pair<Long, IWaitPoint>(Long.valueOf(result.getLong(columns)), o));
               }
            }
            // Only the lock-holding part closes the ResultSet. References are loaded afterwards,
            // so their nested queries do not run while it is open.
            result.close();
         }
         // References are loaded only after every row has been mapped. Each dbLoadReferenced call
         // then finds the cache already filled with all instances from this query.
         if (recurse)
         {
            for (IWaitPoint o : classes)
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      } catch (SQLException e)
      {
         // Column or metadata errors are queued, and the entities mapped before the failure are
         // still returned.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   /**
    * Load all persistent entities of this class and referring attribute into a map with name as index
    * @param statement database query returning ID column
    * @param attributes names of attribute columns
    * @param recurse recursively load all referenced items
    * @return LinkedHashMap containing loaded objects stored in a map with name as index
    */
   public static LinkedHashMap<String, IWaitPoint> dbClassLoadIdentifiableWaitPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      /* call dbClassLoadIdentifiableWaitPoint with referingIds set to null */
      return dbClassLoadIdentifiableWaitPoint(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Load all persistent entities of this class into a map with name as index
    * @param statement database query returning ID column
    * @param attributes names of attribute columns
    * @param recurse recursively load all referenced items
    * @param referingIds LinkedList of {ID,T} Pairs pointing to the element with primary ID from database used for 1:n relations
    * @return LinkedHashMap containing loaded objects stored in a map with name as index
    */
   public static LinkedHashMap<String, IWaitPoint> dbClassLoadIdentifiableWaitPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IWaitPoint>> referingIds)
   {
      // Works like the set-returning loader, but the result is keyed by short name for lookup by
      // name.
      LinkedHashMap<String, IWaitPoint> classes = new LinkedHashMap<String, IWaitPoint>();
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
            {
               return classes;
            }
            // As above, the referring ID is taken from the last column of each row.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               IWaitPoint o = dbClassLoadCreateClassWaitPoint(tresosDB, result, attributes);
               if (o != null)
               {
                  // Two rows whose entities share a short name leave only the later one in the
                  // map. Both still produce a pair in referingIds.
                  classes.put(o.getShortName(), o);       
                  if (referingIds != null)
                     referingIds.add(new Pair<Long, IWaitPoint>(Long.valueOf(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         if (recurse)
         {
            // Only instances that survived in the map have their references loaded.
            for (IWaitPoint o : classes.values())
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      } catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   private static IWaitPoint dbClassLoadCreateClassWaitPoint(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try
      {
         // Column 1 always carries the entity ID, whatever attribute columns follow.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Looking in the cache first keeps one instance per ID for this accessor, so references
         // set by other loaders land on the same object.
         IWaitPoint o = (IWaitPoint)accessor.getPersistentEntityCache().getEntity(WaitPoint.class, id);
         if (o == null)
         {
            if (attributes == null)
            {
               // With no attribute list, the constructor runs its own query for this ID. With a
               // list, the constructor reads the attributes from the current row.
               o = new WaitPoint(tresosDB, id);
            } else
            {
               o = new WaitPoint(tresosDB, id, result, attributes);
            }
            // New instances are registered at once, so later rows or reference loaders resolve the
            // same ID to this object.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
         }
         return o;
      } catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /**
    * Read values/properties of object from the database
    */
   @Override
   public boolean dbLoad() throws TresosDBException
   {
      /* call dbLoad with attributes set to null */
      return dbLoad(null, null);
   }

   /**
    * Read values/properties of object from the database
    * @param attributes names of attribute columns
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // Loading needs both a database ID and an owning TresosDB, and missing either one throws
      // instead of queueing.
      if (m_dbId < 0) 
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if (m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         boolean ownQuery = false;
         // If either the row or the column list is missing, a dedicated single-row query supplies
         // both. The list is then fixed to the four attribute names.
         if (result == null || attributes == null)
         {
            /* load attributes from database */
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("WaitPoint_selectClassSingleAttributes");
            String[] attrs = new String[]{"category", "uuid", "shortName", "timeout"};
            try
            {
               if (stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement("WaitPoint_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_WaitPoint", "ID", null, attrs));
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // A missing row is reported as false without an error being queued.
               if (result == null || !result.next())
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
            /* load values from ResultSet */
            m_dbLoop = true;
            // The column index is the attribute's list position plus 2, because JDBC columns start
            // at 1 and column 1 is the ID. With [category, uuid, shortName, timeout], category is
            // read from column 2 and timeout from column 5. A name absent from the list gives
            // indexOf -1 and so index 1, the ID column. m_dbLoop stays true while values are set,
            // so setters skip their save and setShortName skips the parent rename.
            int idx = attributes.indexOf("category") + 2;
            // Validity is decided from the SQL type the metadata reports for the column, not by
            // checking the fetched value for null. A reported NULL type marks the attribute
            // invalid.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
               setCategory(result.getString(idx));
            else
               setCategoryInvalid();
            idx = attributes.indexOf("uuid") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
               setUuid(result.getString(idx));
            else
               setUuidInvalid();
            idx = attributes.indexOf("shortName") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
               setShortName(result.getString(idx));
            else
               setShortNameInvalid();
            idx = attributes.indexOf("timeout") + 2;
            // The timeout is the only numeric attribute and is read as a double.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
               setTimeout(result.getDouble(idx));
            else
               setTimeoutInvalid();
            // Only a ResultSet this method opened itself is closed. A caller's ResultSet stays
            // open so the caller can advance to its next row.
            if (ownQuery)
               result.close();
         } catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally
         {
            // The flag is reset in finally, so after a failed load the setters save again.
            m_dbLoop = false;
         }
         // The cached custom attributes are dropped after each load.
         m_customAttributes = null;
      }
      return true;
   }

   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // The trigger and parent are both loaded without recursion. After the first WaitPoint has
      // loaded them, the cache flags make these calls return without querying.
      dbLoadTrigger(false);
      dbLoadRunnableEntity(false);
   }

   /**
    * Immediately save changes to the database please always call dbSave(TresosDB,int) methods unless you know what you're doing
    */
   @Override
   public void dbSave() throws TresosDBException
   {
      // This no-argument form is what every setter calls. For an object not yet in a database it
      // does nothing, so editing an in-memory WaitPoint never touches the database.
      if (m_tresosDB == null || m_dbId < 0)
         return;
      // Passing null selects the object's own TresosDB inside the full save.
      dbSave(null, DB_SAVE_BOTH);
   }

   /**
    * Immediately save changes to the database please always call dbSave(TresosDB,int) methods unless you know what you're doing
    * @param tresosDB database context
    * @throws TresosDBException
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Immediately save changes to the database please always call dbSave(TresosDB,int) methods unless you know what you're doing
    * @param tresosDB database context
    * @param refs bit mask selecting how referenced objects are saved
    * @throws TresosDBException
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // Saves are suppressed while dbLoad fills the fields, so loading never writes back.
      if (m_dbLoop)
         return;
      // An object that is already persistent cannot be saved into a second TresosDB.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      // refs must contain at least one bit of DB_SAVE_BOTH, otherwise the call throws.
      if ((refs & DB_SAVE_BOTH) == 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      // With an explicit database, an already persistent object only runs the association pass,
      // and any other refs value returns without writing.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
         return;
      // A first save with an explicit database attaches the object to it. Later no-argument saves
      // then reach the same database.
      if (tresosDB == null)
         tresosDB = m_tresosDB;
      else
         m_tresosDB = tresosDB;
      // The parent is the runnable entity, so saving a WaitPoint whose parent lives in another
      // database, or in none, throws before any statement runs.
      IEntity parentEntity=(IEntity)modelGetParent();
      if (parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is opened, committed and possibly rolled back only when the caller has none.
      // This lets a parent save many children within one transaction.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();
         // The association pass needs an existing row, because the trigger foreign key is written
         // with an UPDATE by ID.
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            /* save references only, the entity must already be persistent */
            if (m_dbId < 0)
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            // dbSaveRunnableEntity ends in an empty method, so on this path only the trigger
            // column is written.
            dbSaveTrigger(DB_SAVE_ASSOCIATIONS);
            dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
         } else if (m_dbId < 0)
         {
            /* Insert case */
            /* insert statement if not exists */
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("WaitPoint_insertSingleAttributes");
            try
            {
               if (insertSingleAttributes == null)
               {
                  // The parameter positions 1 to 4 follow the column order category, uuid,
                  // shortName, timeout given here.
                  insertSingleAttributes = accessor.createPreparedStatement("WaitPoint_insertSingleAttributes", accessor.createInsertRow("SWC2_WaitPoint", null, new String[]{"category", "uuid", "shortName", "timeout"}));
               }
               // Each invalid attribute is stored as SQL NULL of the column's type instead of its
               // current field value.
               if (isCategoryValid())
                  insertSingleAttributes.setString(1, getCategory());
               else
                  insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
               if (isUuidValid())
                  insertSingleAttributes.setString(2, getUuid());
               else
                  insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
               if (isShortNameValid())
                  insertSingleAttributes.setString(3, getShortName());
               else
                  insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
               if (isTimeoutValid())
                  insertSingleAttributes.setDouble(4, getTimeout());
               else
                  insertSingleAttributes.setNull(4, java.sql.Types.DOUBLE);
               /* Check if insert statement has worked */
               if (accessor.executeUpdate(insertSingleAttributes) != 1)
               {
                  // An insert that touched no row queues an error and returns before the commit.
                  // The finally block then rolls back a transaction this call opened.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
                  return;
               }
               // The new row's ID is fetched right after the insert. From here on the object
               // counts as persistent for the reference writes below.
               m_dbId = accessor.queryId();
            } catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            // Custom attributes and the cache entry need the new ID, so they follow the insert.
            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity(this);
            /* save references */
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
               // The trigger foreign key updates the row just inserted, so it can only be written
               // after the insert.
               dbSaveTrigger(DB_SAVE_ASSOCIATIONS);
               dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
            }
         } else
         {
            /* Update case */
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("WaitPoint_updateSingleAttributes");
            try
            {
               if (updateSingleAttributes == null)
               {
                  // The update sets the same four columns, with the row ID as a fifth parameter.
                  updateSingleAttributes = accessor.createPreparedStatement("WaitPoint_updateSingleAttributes", accessor.createUpdateRow("SWC2_WaitPoint", "ID", null, new String[]{"category", "uuid", "shortName", "timeout"}));
               }
               if (isCategoryValid())
                  updateSingleAttributes.setString(1, getCategory());
               else
                  updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
               if (isUuidValid())
                  updateSingleAttributes.setString(2, getUuid());
               else
                  updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
               if (isShortNameValid())
                  updateSingleAttributes.setString(3, getShortName());
               else
                  updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
               if (isTimeoutValid())
                  updateSingleAttributes.setDouble(4, getTimeout());
               else
                  updateSingleAttributes.setNull(4, java.sql.Types.DOUBLE);
               // Parameter 5 binds the WHERE ID condition, so exactly this entity's row is
               // targeted.
               updateSingleAttributes.setLong(5, m_dbId);
               /* Check if update statement has worked */
               if (accessor.executeUpdate(updateSingleAttributes) != 1)
               {
                  // Anything but one updated row counts as a failure, for example when the row was
                  // removed by other code.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_WaitPoint"));
                  return;
               }
            } catch (TresosDBException e)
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
      } finally
      {
         // The rollback runs only when this call opened the transaction and it is still open. That
         // happens after an early return or an exception, since a commit would have closed it.
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * Delete the current object from the database
    */
   @Override
   public void dbDelete() throws TresosDBException
   {
      // A delete on a transient object does nothing.
      if (!dbIsPersistent())
         return;

      unsetAllTrigger();
      // Clearing the parent goes through nonRecursiveSetRunnableEntity(null), which calls
      // dbUnsetRunnableEntity, which calls this method again. That nested call finds both
      // references already null, deletes the row, and detaches the object, so the outer call then
      // stops at the next check.
      unsetAllRunnableEntity();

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
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("WaitPoint_removeSingleAttributes");
            if (removeSingleAttributes == null)
            {
               removeSingleAttributes = accessor.createPreparedStatement("WaitPoint_removeSingleAttributes", accessor.deleteRowById("SWC2_WaitPoint", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // The number of deleted rows is not checked.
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
         {
            accessor.rollbackTransaction();
         }
      }
      // Cache removal and detaching run whatever the outcome of the delete. m_tresosDB set to null
      // turns later setter saves into no-ops.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   /**
    * Get Factory for this object
    */
   @Override
   public ITresosDBFactory dbGetFactory()
   {
      // Every WaitPoint reports the same shared factory instance.
      return TresosDBFactory.getInstance();
   }

   /**
    * Attribute - Timeout
    */
   protected double m_timeout                    = 0.0;

   /**
    * The trigger is filled lazily by dbLoadTrigger. Code inside this class should call getTrigger
    * or dbLoadTrigger first, rather than read this field of a persistent object directly.
    */
   private IRTEEvent                     m_trigger                         = null;

   /**
    * The parent runnable entity, which modelGetParent returns. It is also filled lazily, by
    * dbLoadRunnableEntity.
    */
   private IRunnableEntity               m_runnableEntity                  = null;

   /**
    * Set Timeout
    * @param Timeout
    * @throws TresosDBException
    */
   @Override
   public synchronized void setTimeout(double timeout) throws TresosDBException
   {
      m_timeout = timeout;
      // Setting the value also marks it valid. For a persistent object, dbSave then rewrites all
      // four attribute columns in one UPDATE.
      m_validMask |= 1;
      dbSave();
   }

   /**
    * Get Timeout
    * @return Timeout
    */
   @Override
   public synchronized double getTimeout()
   {
      return m_timeout;
   }

   /**
    * Similar to {@link #getTimeout()} but throws an exception if the attribute is not
    * valid.
    * @return Timeout
    */
   @Override
   public synchronized double getValidTimeout() throws TresosDBException
   {
      if (isTimeoutValid() == false)
      {
         throw newInvalidQueryException("Timeout");
      }
      return getTimeout();
   }

   /**
    * Test whether Timeout is valid
    * @return true if the value has been initialized or set
    */
   @Override
   public synchronized boolean isTimeoutValid()
   {
      // Only bit value 1 is tested, since timeout is the only attribute tracked by this mask.
      return (m_validMask & 1) == 1;
   }

   @Override
   public synchronized boolean isTimeoutOptional()
   {
      // Timeout is mandatory, so modelling code may not treat it as absent.
      return false;
   }

   /**
    * Invalidate attribute Timeout.
    */
   @Override
   public synchronized void setTimeoutInvalid() throws TresosDBException
   {
      // Only the validity bit is cleared and m_timeout keeps its value. After setTimeout(0.5) and
      // then setTimeoutInvalid(), getTimeout() still returns 0.5, isTimeoutValid() is false, and
      // the saved column is NULL.
      m_validMask &= ~(1);
      dbSave();
   }

   /**
    * Alternative name of {@link #setTrigger(IRTEEvent)} for better persistence layer encapsulation.
    */ 		   
   protected void setTrigger_(IRTEEvent trigger)
   {
      setTrigger(trigger);
   }

   /**
    * Alternative name of {@link #getTrigger()} for better persistence layer encapsulation.
    */
   protected AbstractRTEEvent getTrigger_()
   {
      // Loading first makes sure a persistent object returns its stored trigger instead of a stale
      // null.
      dbLoadTrigger(false);
      checkTrigger();
      return (AbstractRTEEvent) m_trigger;
   }

   /**
    * Set Trigger
    * @param Trigger
    * @throws TresosDBException
    */
   @Override
   public void setTrigger(IRTEEvent trigger) throws TresosDBException
   {
      // The stored value is loaded before comparing, so setting the trigger that is already stored
      // causes no database write.
      dbLoadTrigger(false);
      if (m_trigger == trigger)
         return;
      // The database check happens before any field or column changes, so a rejected trigger
      // leaves the old one in place.
      checkSetTrigger(trigger);
      // The old foreign key is cleared first. dbUnsetTrigger also resets the written flag, so
      // dbSetTrigger below is not skipped.
      if (m_trigger != null)
         dbUnsetTrigger(m_trigger);
      m_trigger = trigger;
      if (m_trigger != null)
         dbSetTrigger(m_trigger);
   }

   private void checkSetTrigger(IRTEEvent trigger) throws TresosDBException
   {
      if (trigger == null)
         return;
      // The check only rejects two different attached databases. A trigger or WaitPoint that is
      // not yet attached is accepted.
      if (dbGetTresosDB() != null && trigger.dbGetTresosDB() != null && dbGetTresosDB() != trigger.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   protected void unsetAllTrigger() throws TresosDBException
   {
      // Clearing the trigger writes NULL to the foreign key column when the object is persistent.
      setTrigger(null);
   }

   /**
    * Get Trigger
    * @return Trigger
    */
   @Override
   public IRTEEvent getTrigger() throws TresosDBException
   {
      dbLoadTrigger(false);
      // The trigger is checked after loading, so a trigger that is no longer persistent is dropped
      // before it is returned.
      checkTrigger();
      return m_trigger;
   }

   /**
    * Similar to {@link #getTrigger()} but throws an exception if the reference is not
    * valid.
    * @return Trigger
    */
   @Override
   public IRTEEvent getValidTrigger() throws TresosDBException
   {
      if (isTriggerValid() == false)
      {
         // The exception is raised when no trigger is set, so callers cannot receive null from
         // this method.
         throw newInvalidQueryException("Trigger");
      }
      return getTrigger();
   }

   /**
    * Test whether Trigger is valid
    * @return true if the value has been initialized or set
    */
   @Override
   public boolean isTriggerValid() throws TresosDBException
   {
      // Validity means a non-null trigger after loading and checking, and there is no mask bit for
      // it.
      dbLoadTrigger(false);
      checkTrigger();
      return (m_trigger != null);
   }

   @Override
   public boolean isTriggerOptional()
   {
      // The trigger may be absent, which matches the null handling above.
      return true;
   }

   private void checkTrigger() throws TresosDBException
   {
      // When this WaitPoint is persistent but its trigger is not, for example because the event
      // was deleted, the reference is dropped and NULL is written to the foreign key.
      if (dbIsPersistent() && m_trigger != null && !m_trigger.dbIsPersistent())
         setTrigger(null);
   }

   private void dbSetTrigger(IRTEEvent trigger) throws TresosDBException
   {
      // DB_SAVE_BOTH is passed here, but the ref argument is not used by the method below.
      dbSetTrigger(trigger, DB_SAVE_BOTH);
   }

   /* indicates that dbSetTrigger has been called */
   private boolean m_dbIsSetTrigger = false;

   private void dbSetTrigger(IRTEEvent trigger, int ref) throws TresosDBException
   {
      // A transient object writes nothing now. dbSave writes the foreign key through dbSaveTrigger
      // after the insert has created the row.
      if (!dbIsPersistent())
         return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         // The referenced event must already have a row, because its database ID is what gets
         // stored.
         if (!trigger.dbIsPersistent())
            throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("WaitPoint", "trigger", getNearestIdentifiableAsPath(), "IRTEEvent"));
         // Once the foreign key is written, repeated calls, such as the association pass of
         // dbSave, skip the UPDATE until dbUnsetTrigger resets the flag.
         if (m_dbIsSetTrigger)
            return;
         long otherId = trigger.dbGetId();
         PreparedStatement query = accessor.getPreparedStatement("WaitPoint_dbSetTrigger");
         try
         {
            if (query == null)
            {
               // Setting and clearing the trigger share this named single-column UPDATE, with
               // parameter 1 as the value and parameter 2 as the row ID.
               query = accessor.createPreparedStatement("WaitPoint_dbSetTrigger", accessor.createUpdateRow("SWC2_WaitPoint", "ID", null, new String[]{"WaitPoint_Trigger_ID"}));
            }
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            // The flag is set only after a successful update. After a queued error it stays false,
            // so a later save tries again.
            m_dbIsSetTrigger = true;
         } catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         } catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   private void dbUnsetTrigger(IRTEEvent trigger)
   {
      // No UPDATE is issued unless a value was written before.
      if (dbIsPersistent() && m_dbIsSetTrigger)
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("WaitPoint_dbSetTrigger");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("WaitPoint_dbSetTrigger", accessor.createUpdateRow("SWC2_WaitPoint", "ID", null, new String[]{"WaitPoint_Trigger_ID"}));
               }
               // Clearing binds SQL NULL to the foreign key column of this row.
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, m_dbId);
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
      // The flag is reset even for transient objects, so the next set writes again.
      m_dbIsSetTrigger = false;
   }

   /**
    * All WaitPoint triggers are loaded in one pass: a join of every wait point row to its event
    * fills m_trigger on every cached WaitPoint. Cache flag 0 for this type then makes later calls
    * return early unless recurse is set.
    */
   protected void dbLoadTrigger(boolean recurse)
   {
      if (!dbIsPersistent())
         return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
         // After any WaitPoint has loaded triggers, further calls for any WaitPoint return without
         // querying.
         if (!recurse && cache.isLoaded(dbGetType(), 0))
            return;
         // The event attributes are read from the joined row, so the events are built without one
         // query per entity.
         List<String> dbLoadAttributesTrigger = Arrays.asList(new String[]{"category", "uuid", "shortName", "period", "offset", "activation"});
         PreparedStatement query = accessor.getPreparedStatement("WaitPoint_dbLoadTrigger");
         try
         {
            if (query == null)
            {
               query = accessor.createPreparedStatement("WaitPoint_dbLoadTrigger", accessor.createSelectIdsFromJoin("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", "SWC2_WaitPoint", "ID", "WaitPoint_Trigger_ID", dbLoadAttributesTrigger.toArray(new String[dbLoadAttributesTrigger.size()])));
            }
            List<Pair<Long, IRTEEvent>> referencedIds = new ArrayList<Pair<Long, IRTEEvent>>();
            // Each pair holds the ID of the referring WaitPoint, taken from the join's last
            // column, together with the loaded event.
            AbstractRTEEvent.dbClassLoadAbstractRTEEvent(m_tresosDB, query, dbLoadAttributesTrigger, recurse, referencedIds);
            // This instance is reset first, so it stays null if no joined row refers to it.
            m_trigger = null;
            boolean isDbClassLoadWaitPoint = false;
            for (Pair<Long, IRTEEvent> referencedId : referencedIds)
            {
               long id = referencedId.getFirst().longValue();
               IWaitPoint other = (IWaitPoint)cache.getEntity(dbGetType(), id);
               // The first unknown WaitPoint ID triggers one load of the whole class, and later
               // misses do not reload. With pairs for IDs 4, 7 and 9 where 7 is not cached, the
               // class load runs once. If 9 is still missing afterwards, it is simply skipped.
               if (other == null && !isDbClassLoadWaitPoint)
               {
                  /* load all entities of this class as they seem to be not loaded yet */
                  dbClassLoadWaitPoint(m_tresosDB, false);
                  isDbClassLoadWaitPoint = true;
                  other = (IWaitPoint)cache.getEntity(dbGetType(), id);
               }
               // A null from the cache fails instanceof, so IDs still unknown are skipped without
               // an error.
               if(other instanceof WaitPoint) {
                  ((WaitPoint)other).m_trigger = referencedId.getLast();
                  ((WaitPoint)other).m_dbIsSetTrigger = true;
               }
            }
            // The flag is set even when no wait point has a trigger, so an empty result is not
            // queried again.
            cache.setLoaded(dbGetType(), 0);
         } catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }
      }
   }

   protected void dbSaveTrigger(int ref) throws TresosDBException
   {
      // Only a persistent WaitPoint with a non-null trigger writes anything.
      if (!dbIsPersistent() || m_trigger == null)
         return;
      dbSetTrigger(m_trigger, ref);
   }

   /**
    * Alternative name of {@link #setRunnableEntity(IRunnableEntity)} for better persistence layer encapsulation.
    */ 		   
   protected void setRunnableEntity_(IRunnableEntity runnableEntity)
   {
      setRunnableEntity(runnableEntity);
   }

   /**
    * Alternative name of {@link #getRunnableEntity()} for better persistence layer encapsulation.
    */
   protected RunnableEntity getRunnableEntity_()
   {
      // Same lazy load as getRunnableEntity, with the result narrowed to the implementation class.
      dbLoadRunnableEntity(false);
      return (RunnableEntity) m_runnableEntity;
   }

   /**
    * Set RunnableEntity
    * @param RunnableEntity
    * @throws TresosDBException
    */
   @Override
   public void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException
   {
      // Loading before comparing avoids detaching and re-adding a parent that is already stored.
      dbLoadRunnableEntity(false);
      if (m_runnableEntity == runnableEntity)
         return;
      // The checks apply only on this public path. nonRecursiveSetRunnableEntity skips them.
      checkSetRunnableEntity(runnableEntity);
      nonRecursiveSetRunnableEntity(runnableEntity);
   }

   /**
    * Set RunnableEntity without the checks of {@link #setRunnableEntity(IRunnableEntity)};
    * the old and the new parent are updated through their non-recursive methods.
    * @param RunnableEntity
    * @throws TresosDBException
    */
   public void nonRecursiveSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException
   {
      dbLoadRunnableEntity(false);
      if (m_runnableEntity == runnableEntity)
         return;
      // The old parent is kept so it can drop this child and be passed to dbUnsetRunnableEntity.
      IRunnableEntity old = m_runnableEntity;
      // The old parent removes this child through its non-recursive method, so it does not call
      // back into this setter.
      if (old instanceof RunnableEntity)
      {
         ((RunnableEntity) old).nonRecursiveRemoveWaitPoint(this);
      }
      // Removing the parent deletes this WaitPoint's row through dbUnsetRunnableEntity and then
      // detaches it from the database. Moving the WaitPoint to another parent does not delete the
      // row.
      if (runnableEntity == null)
      {
         m_runnableEntity = null;
         dbUnsetRunnableEntity(old);
         dbSetTresosDB(null);
      }
      // Assignment happens after detaching, so a move between parents keeps the object attached.
      m_runnableEntity = runnableEntity;
      if (m_runnableEntity != null)
      {
         // The new parent adds this child through its non-recursive method, which keeps both sides
         // of the relation in step without recursion.
         if (m_runnableEntity instanceof RunnableEntity)
         {
            ((RunnableEntity) m_runnableEntity).nonRecursiveAddWaitPoint(this);
         }
         // The child follows the parent's database, or none when the parent is transient.
         dbSetTresosDB(m_runnableEntity.dbGetTresosDB());
         dbSetRunnableEntity(m_runnableEntity);
      }
   }

   private void checkSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException
   {
      if (runnableEntity == null)
         return;
      // A WaitPoint attached to a database but without a parent is treated as a root and cannot be
      // given one.
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      // As for the trigger, only two different attached databases are rejected.
      if (dbGetTresosDB() != null && runnableEntity.dbGetTresosDB() != null && dbGetTresosDB() != runnableEntity.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   protected void unsetAllRunnableEntity() throws TresosDBException
   {
      // Clearing the parent deletes this object's row, as described in
      // nonRecursiveSetRunnableEntity.
      setRunnableEntity(null);
   }

   /**
    * Get RunnableEntity
    * @return RunnableEntity
    */
   @Override
   public IRunnableEntity getRunnableEntity() throws TresosDBException
   {
      dbLoadRunnableEntity(false);
      return m_runnableEntity;
   }

   /**
    * Similar to {@link #getRunnableEntity()} but throws an exception if the reference is not
    * valid.
    * @return RunnableEntity
    */
   @Override
   public IRunnableEntity getValidRunnableEntity() throws TresosDBException
   {
      if (isRunnableEntityValid() == false)
      {
         throw newInvalidQueryException("RunnableEntity");
      }
      return getRunnableEntity();
   }

   /**
    * Test whether RunnableEntity is valid
    * @return true if the value has been initialized or set
    */
   @Override
   public boolean isRunnableEntityValid() throws TresosDBException
   {
      // Validity is decided by the lazily loaded parent being non-null.
      return getRunnableEntity() != null;
   }

   @Override
   public boolean isRunnableEntityOptional()
   {
      // A WaitPoint may exist without a runnable entity, as it does after the String constructor.
      return true;
   }

   private void dbSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException
   {
      dbSetRunnableEntity(runnableEntity, DB_SAVE_BOTH);
   }

   private void dbSetRunnableEntity(IRunnableEntity runnableEntity, int ref) throws TresosDBException
   {
      // RunnableEntity is saved by its parent object 
   }

   private void dbUnsetRunnableEntity(IRunnableEntity runnableEntity)
   {
      // Losing the parent removes the whole entity from the database, whatever argument is passed.
      dbDelete();
   }

   /**
    * Works like dbLoadTrigger, but under cache flag 1, joining executable entity rows through the
    * RunnableEntity_WaitPoint_ID column and filling m_runnableEntity on every cached WaitPoint.
    */
   protected void dbLoadRunnableEntity(boolean recurse)
   {
      if (!dbIsPersistent())
         return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
         if (!recurse && cache.isLoaded(dbGetType(), 1))
            return;
         List<String> dbLoadAttributesRunnableEntity = Arrays.asList(new String[]{"minimumStartInterval", "reentrancyLevel", "category", "uuid", "shortName", "symbol", "canBeInvokedConcurrently"});
         PreparedStatement query = accessor.getPreparedStatement("WaitPoint_dbLoadRunnableEntity");
         try
         {
            if (query == null)
            {
               // The join reads the parent attributes together with the referring WaitPoint ID,
               // which the loader takes from the last column.
               query = accessor.createPreparedStatement("WaitPoint_dbLoadRunnableEntity", accessor.createSelectIdsFromJoin("CMN2_ExecutableEntity", "ID", "ExecutableEntity_Type", "SWC2_WaitPoint", "ID", "RunnableEntity_WaitPoint_ID", dbLoadAttributesRunnableEntity.toArray(new String[dbLoadAttributesRunnableEntity.size()])));
            }
            List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList<Pair<Long, IRunnableEntity>>();
            RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, query, dbLoadAttributesRunnableEntity, recurse, referencedIds);
            // This instance is reset first, so a WaitPoint no row refers to ends with no parent.
            m_runnableEntity = null;
            boolean isDbClassLoadWaitPoint = false;
            for (Pair<Long, IRunnableEntity> referencedId : referencedIds)
            {
               long id = referencedId.getFirst().longValue();
               IWaitPoint other = (IWaitPoint)cache.getEntity(dbGetType(), id);
               // As with triggers, an unknown ID causes a single class-wide load of WaitPoints.
               if (other == null && !isDbClassLoadWaitPoint)
               {
                  /* load all entities of this class as they seem to be not loaded yet */
                  dbClassLoadWaitPoint(m_tresosDB, false);
                  isDbClassLoadWaitPoint = true;
                  other = (IWaitPoint)cache.getEntity(dbGetType(), id);
               }
               // Unlike the trigger, there is no written flag to set, because this side writes no
               // column for the parent.
               if(other instanceof WaitPoint) {
                  ((WaitPoint)other).m_runnableEntity = referencedId.getLast();
               }
            }
            // The flag is set before the short name cache is cleared, so a nested lookup from that
            // step does not repeat the query.
            cache.setLoaded(dbGetType(), 1);
            /*
             * note, children might be already loaded,so renaming of these members may be
             * needed
             */
            clearShortNameCache();
         } catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   protected void dbSaveRunnableEntity(int ref) throws TresosDBException
   {
      // A transient object or a missing parent means nothing is done, and the call below is empty
      // anyway.
      if (!dbIsPersistent() || m_runnableEntity == null)
         return;
      dbSetRunnableEntity(m_runnableEntity, ref);
   }

   /**
    * Return possible parent types.
    * @return list of types
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // Five parent types are listed, but modelGetParent in this class only consults the runnable
      // entity.
      return Arrays.asList(new Class[]{ IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IRunnableEntity.class, ISwcInternalBehavior.class });
   }

   /**
    * @see IEntity#modelGetParent()
    */
   @Override
   public IClassEntity modelGetParent()
   {
      // Asking for the parent triggers the lazy load of the runnable entity for a persistent
      // object.
      final IClassEntity parent = (IClassEntity)getRunnableEntity();
      if (parent != null)
      {
         return parent;         
      }
      return null;
   }

   /**
    * @see IEntity#modelHasParent()
    */
   @Override
   public boolean modelHasParent()
   {
      // This may run a database query on the first call for any WaitPoint.
      return modelGetParent() != null;
   }

   /**
    * Create an instance of this class.
    * This method is used by the copy method of {@link IClassEntity#modelCopy()},
    * to create an instance of the according IClassEntity. 
    */
   @Override
   public IClassEntity newInstance()
   {
      // The copy starts transient, with a fresh random UUID, and no parent, trigger or database.
      return new WaitPoint();
   }

   @Override
   public String modelGetName(final IClassEntity entity)
   {
      // Every argument gives null.
      return null;
   }

   /**
    * @see IEntity#modelAcceptsChilds()
    */
   public boolean modelAcceptsChilds()
   {
      // A WaitPoint accepts no children, which matches the child methods below.
      return false;
   }

   /**
    * Get the child names of this class; a WaitPoint has no children.
    * 
    * @see IEntity#modelGetChildNames()
    */
   @Override
   public List<String> modelGetChildNames()
   {
      // The shared immutable empty list is returned, so callers cannot add to it.
      final List<String> emptyList = Collections.emptyList();
      return emptyList;
   }

   /**
    * @see IEntity#modelGetChilds()
    */
   @Override
   public List<IClassEntity> modelGetChilds()
   {
      // Each call returns a new, empty, mutable list.
      final List<IClassEntity>  results = new LinkedList<IClassEntity>();
      // no child objects
      return results;
   }

   /**
    * @see IEntity#modelGetChilds(String)
    */
   @Override
   public List<IClassEntity> modelGetChilds(final String name)
   {
      // Any name gives an empty list, with no check against known child names.
      return new LinkedList<IClassEntity>();
   }

   /**
    * @see IEntity#modelAddChild(String,IClassEntity)
    */
   @Override
   public void modelAddChild(final String name, final IClassEntity child)
   {
      // With no child kinds defined, every name throws. The exception type can be thrown without a
      // throws clause, so it is unchecked.
      switch (name)
      {
         default:
            // report unknown child type
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * @see IEntity#modelRemoveChild(String,IClassEntity)
    */
   @Override
   public void modelRemoveChild(final String name, final IClassEntity child)
   {
      // Every name throws, because no child kinds exist.
      switch (name)
      {
         default:
            // report unknown child type
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * @see IEntity#modelIsSingleValueChild(String)
    */
   @Override
   public boolean modelIsSingleValueChild(final String name)
   {
      // Every name throws, because no child kinds exist.
      switch (name)
      {
         default:
            // report unknown child type
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * @see IEntity#modelIsChildAtpSplitable(String)
    */
   @Override
   public boolean modelIsChildAtpSplitable(final String name)
   {
      // Every name throws, because no child kinds exist.
      switch (name)
      {
         default:
            // report unknown child type
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Tests whether the child specified by name is ordered.
    * 
    * @param name
    * @return true if the child is ordered otherwise false
    */
   @Override
   public boolean modelIsChildOrdered(final String name)
   {
      // Every name throws, because no child kinds exist.
      switch (name)
      {
         default:
            // report unknown child type
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Built on the first call of modelGetReferenceNames and then shared by all WaitPoints.
    */
   private static List<String> s_modelReferenceNames = null;

   public Class<?> modelGetChildType(final String name)
   {
      // Every name throws, because no child kinds exist.
      switch (name)
      {
         default:
            // report unknown child type
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * @see IEntity#modelGetReferenceNames()
    */
   @Override
   public List<String> modelGetReferenceNames()
   {
      // "trigger" is the only reference name, and the same unmodifiable list is returned on later
      // calls.
      if (s_modelReferenceNames == null)
      {
         final List<String> modelReferenceNames = Arrays.asList(
         "trigger" //
         );
         s_modelReferenceNames = Collections.<String>unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   /**
    * This method does return all associated IClassEntity objects. These can be called
    * via {@link #modelGetReferences(String)} using the name as input.
    */
   public List<IClassEntity> modelGetReferences()
   {
      final List<IClassEntity> results = new LinkedList<IClassEntity>();
      // getTrigger is called twice. Once the loaded flag is set, the second call runs no query.
      if (getTrigger() != null)
         results.add((IClassEntity)getTrigger());
      return results;
   }

   /**
    * @see IEntity#modelGetReferences(String)
    */
   @Override
   public List<IClassEntity> modelGetReferences(final String name)
   {
      final List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch (name)
      {
         // The result holds zero or one entity, because the trigger is single-valued.
         case "trigger" :
         {
            if (getTrigger() != null)
            {
               results.add((IClassEntity)getTrigger());
            }
            return results;
         }
         default:
         {
            // unknown association
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
      }
   }

   /**
    * @see IEntity#modelIsReferenceAtpSplitable(String)
    */
   @Override
   public boolean modelIsReferenceAtpSplitable(final String name)
   {
      switch (name)
      {
         case "trigger" :
            // The trigger cannot be split.
            return false;
         default:
            // unknown reference
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * @see IEntity#modelIsReferenceAutosarOrig(String)
    */
   @Override
   public boolean modelIsReferenceAutosarOrig(final String name)
   {
      switch (name)
      {
         case "trigger" :
            // The trigger is reported as part of the AUTOSAR standard model.
            return true;
         default:
            // unknown reference
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * @see IEntity#modelIsReferenceOrdered(String)
    */
   @Override
   public boolean modelIsReferenceOrdered(final String name)
   {
      switch (name)
      {
         case "trigger" :
            // A single-valued reference has no order.
            return false;
         default:
            // unknown reference
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * @see IEntity#modelAddReference(String,IClassEntity)
    */
   @Override
   public void modelAddReference(final String name, final IClassEntity ref)
   {
      switch (name)
      {
         case "trigger" :
         {
            // The type is checked before setTrigger, so a wrong type never reaches the database.
            if ((ref instanceof IRTEEvent) == false)
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRTEEvent.class.getSimpleName());
            }
            this.setTrigger((IRTEEvent)ref);
            return;
         }
         default:
         {
            // unknown association
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
      }
   }

   /**
    * @see IEntity#modelRemoveReference(String,IClassEntity)
    */
   @Override
   public void modelRemoveReference(final String name, final IClassEntity ref)
   {
      switch (name)
      {
         case "trigger" :
         {
            if ((ref instanceof IRTEEvent) == false)
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRTEEvent.class.getSimpleName());
            }
            // The current trigger is cleared whatever event is passed, as long as it is an
            // IRTEEvent.
            this.setTrigger(null);
            return;
         }
         default:
         {
            // unknown association
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
      }
   }

   /**
    * @see IEntity#modelIsSingleValueReference(String)
    */
   @Override
   public boolean modelIsSingleValueReference(final String name)
   {
      switch (name)
      {
         case "trigger" :
            // At most one trigger can be set.
            return true;
         default:
            // unknown association
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Built on the first call of modelGetAttributeNames and then shared by all instances.
    */
   private static List<String> s_modelAttributeNames = null;

   /**
    * Returns the type of the reference with the given name.
    */
   public Class<?> modelGetReferenceType(final String name)
   {
      switch (name)
      {
         case "trigger" :
            // The only known reference name, and its type matches the check in modelAddReference.
            return IRTEEvent.class;
         
         default:
            // unknown association
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public List<String> modelGetAttributeNames()
   {
      if (s_modelAttributeNames == null)
      {
         // The names follow the same order as the columns in dbLoad and in the insert and update
         // statements.
         final List<String> modelAttributeNames = Arrays.asList( //
         "category" //
         , "uuid" //
         , "shortName" //
         , "timeout" //
         );
         s_modelAttributeNames = Collections.<String>unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   /**
    * @see IEntity#modelGetAttribute(String)
    */
   @Override
   public List<Object> modelGetAttribute(final String name)
   {
      // The list holds the value only when the attribute is valid, so an invalid attribute gives
      // an empty list rather than null.
      final List<Object> results = new LinkedList<Object>();
      switch (name)
      {
         case "category" :
         {
            if (isCategoryValid())
               results.add(getCategory());
            break;
         }
         case "uuid" :
         {
            if (isUuidValid())
               results.add(getUuid());
            break;
         }
         case "shortName" :
         {
            if (isShortNameValid())
               results.add(getShortName());
            break;
         }
         case "timeout" :
         {
            if (isTimeoutValid())
               results.add(getTimeout());
            break;
         }
         default:
         {
            // unknown attribute
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
         }
      }
      return results;
   }

   /**
    * Returns the values of all valid attributes.
    */
   public List<Object> modelGetAttributes()
   {
      // Invalid attributes are left out, so positions shift. With category invalid, element 0 is
      // the uuid and the timeout is element 2.
      final List<Object> results = new LinkedList<Object>();
      if (isCategoryValid())
         results.add(getCategory());
      if (isUuidValid())
         results.add(getUuid());
      if (isShortNameValid())
         results.add(getShortName());
      if (isTimeoutValid())
         results.add(getTimeout());
      return results;
   }

   /**
    * @see IEntity#modelAddAttribute(String,Object)
    */
   @Override
   public void modelAddAttribute(final String name, final Object value)
   {
      switch (name)
      {
         case "category" :
            // A value of the wrong type causes a ClassCastException instead of this class's
            // exception.
            setCategory((java.lang.String)value);
            break;
         case "uuid" :
            setUuid((java.lang.String)value);
            break;
         case "shortName" :
            setShortName((java.lang.String)value);
            break;
         case "timeout" :
            // The Double is unboxed, so a null value causes a NullPointerException. Through
            // setTimeout, a persistent object is saved at once.
            setTimeout((java.lang.Double)value);
            break;
         default:
            // unknown attribute
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * @see IEntity#modelRemoveAttribute(String,Object)
    */
   @Override
   public void modelRemoveAttribute(final String name, final Object value)
   {
      switch (name)
      {
         case "category" :
            // Each case invalidates one attribute, and the value argument is ignored.
            setCategoryInvalid();
            break;
         case "uuid" :
            setUuidInvalid();
            break;
         case "shortName" :
            setShortNameInvalid();
            break;
         case "timeout" :
            setTimeoutInvalid();
            break;
         default:
            // unknown attribute
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * @see IEntity#modelIsSingleValueAttribute(String)
    */
   @Override
   public boolean modelIsSingleValueAttribute(final String name)
   {
      switch (name)
      {
         case "category" :
            // All four attributes are single-valued.
            return true;
         case "uuid" :
            return true;
         case "shortName" :
            return true;
         case "timeout" :
            return true;
         default:
            // unknown attribute
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Returns the type of the attribute with the given name.
    */
   public Class<?> modelGetAttributeType(final String name)
   {
      switch (name)
      {
         case "category" :
            return java.lang.String.class;
         case "uuid" :
            return java.lang.String.class;
         case "shortName" :
            return java.lang.String.class;
         case "timeout" :
            // The primitive double type is reported, while modelGetAttribute returns the value
            // boxed as Double.
            return java.lang.Double.TYPE;
         default:
            // unknown attribute
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * @see IEntity#verify(IVerifier, boolean,
    *      APIOperationStatus)
    */
   @Override
   public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status)
   {
      // A compatible verifier runs the inherited identifiable checks first, then the
      // WaitPoint-specific checks. A null verifier or an unsupported one only adds a status entry,
      // and only when a status object is given.
      if (verifier instanceof AbstractVerifier)
      {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyWaitPoint(this, status);
      } else if (verifier == null)
      {
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.WaitPoint"));
         }
      } else if (status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.WaitPoint"));
      }
   }

   @Override
   public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Custom attribute definitions are looked up by the factory's model type and the fixed
      // entity name "WaitPoint".
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "WaitPoint");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      // A single definition is looked up by the same model type and entity name plus the attribute
      // name.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "WaitPoint", attributeName);
   }

   @Override
   public void setShortName(String shortName) throws TresosDBException
   {
      // Setting an equal name, including null over null, does nothing, so the parent's index is
      // not touched.
      if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
         return;
      /* the parent is not updated while the entity is being loaded from the database */
      if(!m_dbLoop) {
         // Asking for the parent may lazily load it, which is why this step is skipped during
         // dbLoad.
         final IEntity parent = (IEntity)getRunnableEntity();
         if (parent != null)
         {
            // A parent of another IRunnableEntity implementation throws, because only
            // RunnableEntity can re-index its wait points.
            if((parent instanceof RunnableEntity)==false)
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+RunnableEntity.class.getSimpleName());
            // synchronized to keep the short name entries of parent and child in sync
            synchronized (parent)
            {
               ((RunnableEntity)parent).renameWaitPoint(this, shortName);
               // The parent's entry is renamed before the child's own name changes, and both steps
               // hold the parent's lock. Renaming "wp1" to "wp2" under a parent therefore never
               // exposes an index with one name and a child with the other.
               super.setShortName(shortName);
            }
            return;
         }
      }
      // Without a parent, or while loading, only the inherited setter runs.
      super.setShortName(shortName);
   }
}
