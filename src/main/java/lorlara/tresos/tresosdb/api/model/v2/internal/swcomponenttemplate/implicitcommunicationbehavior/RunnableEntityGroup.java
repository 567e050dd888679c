/*
 * Stores a runnable entity group in the table SWC2_RunnableEntityGroup and keeps its in-memory
 * relations in step with that table. The static dbClassLoad methods run a query, reuse any group
 * already held in the PersistentEntityCache, build and register the rest, and can then pull in
 * related entities; dbLoad reads the category, uuid and shortName of one row. There are two child
 * sets, holding runnable entity instance refs and inner group instance refs, and two
 * ConsistencyNeeds parent roles. All four are loaded lazily under per-type loaded flags 0 to 3 in
 * the cache, so one query fills every cached group at once. Public mutators and their nonRecursive
 * counterparts keep both ends of each relation consistent and write foreign keys at once while the
 * group is persistent. dbSave, dbDelete and the generic model* methods give the persistence layer
 * and model tooling one uniform view of attributes, children and references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.instanceref.InnerRunnableEntityGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.instanceref.RunnableEntityInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IRunnableEntityGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IInnerRunnableEntityGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IRunnableEntityInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * One object serves both the persistence contract (IPersistentEntity) and the generic class-model
 * view (IIdentifiableClassEntity), so database code and model* code read and change the same
 * fields.
 */
@SuppressWarnings("unused")
public class RunnableEntityGroup extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntityGroup, IConstants, IModelElementNames
{

   /**
    * Used by newInstance. It sets only a fresh random UUID; no short name is given and no TresosDB
    * is attached here.
    */
   protected RunnableEntityGroup()
   {
      this.setUuid(UUID.randomUUID().toString());
   }


   /**
    * A null or empty short name fails the Assert before any field is set. The short name is set
    * before the UUID, and because both parent fields still hold their null initial values,
    * setShortName falls through to the superclass.
    */
   public RunnableEntityGroup(String shortName)
   {
      Assert.assertNotEmpty("shortName", shortName);
      this.setShortName(shortName);
      this.setUuid(UUID.randomUUID().toString());
   }


   /**
    * Returns the public interface type, whereas dbGetType returns the implementation class. The
    * entity cache lookups and the loaded flags in this class are keyed by dbGetType.
    */
   @Override
   public Class<? extends IEntity> getClassType()
   {
      return IRunnableEntityGroup.class;
   }


   @Override
   public Class<?> dbGetType()
   {
      return RunnableEntityGroup.class;
   }


   /**
    * Attaches to an existing row and reads its attributes at once through dbLoad(), which runs its
    * own single-row query. dbClassLoadCreateClassRunnableEntityGroup uses this constructor when it
    * has no attribute list. A negative id or a null tresosDB makes dbLoad throw, while a failed
    * read only queues an error and leaves the attributes unset.
    */
   @Deprecated
   public RunnableEntityGroup(TresosDB tresosDB, long id)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }


   /**
    * Like the constructor above, but the values come from the current row of an open ResultSet.
    * Column 1 of that row must be the ID, and the named attributes follow in list order.
    */
   @Deprecated
   public RunnableEntityGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }


   /**
    * Moves this group, and every child instance ref in a set that is already non-null, to another
    * TresosDB. Passing the TresosDB the group already has returns at once without touching the
    * children.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // abort condition
      if(m_tresosDB == tresosDB)
      {
         return;
      }
      // The superclass switches this group first; the children are switched after it.
      super.dbSetTresosDB(tresosDB);
      // vector
      if(m_runnableEntitys != null)
      {
         for(IRunnableEntityInCompositionInstanceRef child : m_runnableEntitys)
         {
            ((AbstractARObject) child).dbSetTresosDB(tresosDB);
         }
      }
      // vector
      if(m_runnableEntityGroups != null)
      {
         for(IInnerRunnableEntityGroupInCompositionInstanceRef child : m_runnableEntityGroups)
         {
            ((AbstractARObject) child).dbSetTresosDB(tresosDB);
         }
      }
   }


   /**
    * Loads every row the selectIds statement returns. The statement registered under
    * RunnableEntityGroup_selectIds is reused when present and built otherwise. Attributes are
    * null, so each new group reads its own row through dbLoad. The child and parent loaders call
    * this once when an owner id misses the cache.
    */
   public static LinkedHashSet<IRunnableEntityGroup> dbClassLoadRunnableEntityGroup(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("RunnableEntityGroup_selectIds");
      if(selectIds == null)
      {
         selectIds = accessor.createPreparedStatement("RunnableEntityGroup_selectIds", accessor.createSelectIds("SWC2_RunnableEntityGroup", "ID", null, null));
      }
      return dbClassLoadRunnableEntityGroup(tresosDB, selectIds, null, recurse);
   }


   /**
    * Loads one group by id. It binds id as parameter 1 of a select-by-id statement created here on
    * each call and returns the first entity of the result. It returns null when the row is missing
    * or when binding fails; a binding failure also queues FAILED_SELECT.
    */
   public static IRunnableEntityGroup dbClassLoadRunnableEntityGroup(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("RunnableEntityGroup_selectClassById", accessor.createSelectRowById("SWC2_RunnableEntityGroup", "ID", null,
            null));
      try
      {
         selectClassById.setLong(1, id);
      }
      catch(SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IRunnableEntityGroup> loadedClasses = dbClassLoadRunnableEntityGroup(tresosDB, selectClassById, null, recurse);
      // An empty set means no row matched or the query failed and queued an error; both cases give
      // null.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }


   /**
    * Convenience overload for callers that do not need the id pairs.
    */
   public static LinkedHashSet<IRunnableEntityGroup> dbClassLoadRunnableEntityGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadRunnableEntityGroup(tresosDB, statement, attributes, recurse, null);
   }


   /**
    * Runs statement while holding the accessor lock and turns each row into a group, reusing
    * cached instances. When referingIds is given, the value in the last column of each row is
    * paired with the entity, so callers can route the entity to whatever that value identifies.
    * Failures are queued as FAILED_SELECT, and the set collected so far is returned, never null.
    */
   public static LinkedHashSet<IRunnableEntityGroup> dbClassLoadRunnableEntityGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
         List<Pair<Long, IRunnableEntityGroup>> referingIds)
   {
      LinkedHashSet<IRunnableEntityGroup> classes = new LinkedHashSet<IRunnableEntityGroup>();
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
            if(result == null)
            {
               return classes;
            }
            // The column count is read only when pairs are wanted; with 4 columns, getLong(4)
            // supplies the value paired with each entity.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while(result.next())
            {
               IRunnableEntityGroup o = dbClassLoadCreateClassRunnableEntityGroup(tresosDB, result, attributes);
               // A null comes back when reading the row's ID failed with an SQLException; that row
               // is skipped and the loop goes on.
               if(o == null)
               {
                  continue;
               }
               classes.add(o);
               if(referingIds != null)
               {
                  referingIds.add(new Pair<Long, IRunnableEntityGroup>(result.getLong(columns), o));
               }
            }
            // Load referenced entities of the loaded entities (e.g. parents and children)
            result.close();
         }
         // Related entities are loaded only after the result is closed and the accessor lock
         // released, with one dbLoadReferenced call per group. This includes groups that were
         // taken unchanged from the cache.
         if(recurse)
         {
            for(IRunnableEntityGroup o : classes)
            {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
         // When the query ran but produced no rows, an empty set is returned.
         return classes;
      }
      catch(SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }


   /**
    * Same as the set-based loader, but the result is keyed by short name.
    */
   public static LinkedHashMap<String, IRunnableEntityGroup> dbClassLoadIdentifiableRunnableEntityGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
         boolean recurse)
   {
      return dbClassLoadIdentifiableRunnableEntityGroup(tresosDB, statement, attributes, recurse, null);
   }


   /**
    * Keyed by short name, so groups whose short name is null all share one key.
    */
   public static LinkedHashMap<String, IRunnableEntityGroup> dbClassLoadIdentifiableRunnableEntityGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
         boolean recurse, List<Pair<Long, IRunnableEntityGroup>> referingIds)
   {
      LinkedHashMap<String, IRunnableEntityGroup> classes = new LinkedHashMap<String, IRunnableEntityGroup>();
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
            if(result == null)
            {
               return classes;
            }
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while(result.next())
            {
               IRunnableEntityGroup o = dbClassLoadCreateClassRunnableEntityGroup(tresosDB, result, attributes);
               if(o == null)
               {
                  continue;
               }
               // A later row with the same short name replaces the earlier entity in the map. The
               // key keeps its first insertion position, and only the surviving entity is passed
               // to dbLoadReferenced.
               classes.put(o.getShortName(), o);
               if(referingIds != null)
               {
                  referingIds.add(new Pair<Long, IRunnableEntityGroup>(result.getLong(columns), o));
               }
            }
            // Load referenced entities of the loaded entities (e.g. parents and children)
            result.close();
         }
         if(recurse)
         {
            for(IRunnableEntityGroup o : classes.values())
            {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
         return classes;
      }
      catch(SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }


   /**
    * Looks up the cache by the ID in column 1 first, so a group already in memory is returned
    * unchanged and is not refreshed from this row. On a miss a new instance is built and added to
    * the cache, so later rows or lookups with the same ID return that same object.
    */
   private static IRunnableEntityGroup dbClassLoadCreateClassRunnableEntityGroup(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         IRunnableEntityGroup o = (IRunnableEntityGroup) accessor.getPersistentEntityCache().getEntity(RunnableEntityGroup.class, id);
         if(o == null)
         {
            // Without an attribute list the constructor issues its own query; with one it reads
            // the values from this row.
            if(attributes == null)
            {
               o = new RunnableEntityGroup(tresosDB, id);
            }
            else
            {
               o = new RunnableEntityGroup(tresosDB, id, result, attributes);
            }
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
         }
         return o;
      }
      catch(SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }


   /**
    * Forces dbLoad to run its own query for m_dbId.
    */
   @Override
   public boolean dbLoad() throws TresosDBException
   {
      return dbLoad(null, null);
   }


   /**
    * Fills category, uuid and shortName from the database. When either argument is null it queries
    * the row for m_dbId itself and closes that result afterwards. A caller-supplied result must
    * already be positioned on the row and is left open. Returns false when the row is missing or
    * an SQL error was queued, and throws when no id or TresosDB is set.
    */
   @SuppressWarnings("unchecked")
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      if(m_dbId < 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if(m_tresosDB == null)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
         boolean ownQuery = false;
         // The attribute list is what maps names to columns of a given result, so a result without
         // a list cannot be used and the method falls back to its own query.
         if(result == null || attributes == null)
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("RunnableEntityGroup_selectClassSingleAttributes");
            // single attributes
            String[] attrs = { "category", "uuid", "shortName" };
            try
            {
               if(stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement("RunnableEntityGroup_selectClassSingleAttributes",
                        accessor.createSelectRowById("SWC2_RunnableEntityGroup", "ID", null, attrs));
               }
               // The list is replaced by the statement's own column list, so the index lookup
               // below matches the query just built.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // next() positions the cursor on the single row; when there is no row the id does
               // not exist and the method returns false.
               if(result == null || !result.next())
               {
                  return false;
               }
            }
            catch(SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
            catch(TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         try
         {
            // m_dbLoop marks that the values come from the database. While it is set, setShortName
            // skips the rename through a parent and dbSave returns at once. The finally block
            // resets it even when reading fails.
            m_dbLoop = true;
            // Column 1 holds the ID, so attribute i of the list sits in column i+2. For the list
            // {category, uuid, shortName}, category is column 2, uuid column 3 and shortName
            // column 4. A name missing from the list gives indexOf -1 and therefore column 1.
            int idx;
            // single attributes
            idx = attributes.indexOf("category") + 2;
            // When the column's reported type is Types.NULL, the attribute is marked invalid
            // instead of being set.
            if(result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setCategory(result.getString(idx));
            }
            else
            {
               setCategoryInvalid();
            }
            idx = attributes.indexOf("uuid") + 2;
            if(result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setUuid(result.getString(idx));
            }
            else
            {
               setUuidInvalid();
            }
            idx = attributes.indexOf("shortName") + 2;
            if(result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setShortName(result.getString(idx));
            }
            else
            {
               setShortNameInvalid();
            }
            // Only a result this method opened is closed; a caller's result stays open for the
            // caller's own row loop.
            if(ownQuery)
            {
               result.close();
            }
         }
         catch(SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         finally
         {
            m_dbLoop = false;
         }
         // Reached only after all three attributes were read; the in-memory custom attribute
         // values are dropped at this point.
         m_customAttributes = null;
         return true;
      }
   }


   /**
    * Pulls in both child sets and both parent roles without recursing further. The two child
    * loaders only make sure the set exists once their per-type flag is set, and the two parent
    * loaders do nothing at all in that case.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      dbLoadRunnableEntity(false);
      dbLoadRunnableEntityGroup(false);
      dbLoadConsistencyNeedsOfRegDoesNotRequireStability(false);
      dbLoadConsistencyNeedsOfRegRequiresStability(false);
   }


   /**
    * Saves only a group that is already attached and persisted. Passing null makes dbSave reuse
    * m_tresosDB, and since m_dbId >= 0 the call takes the update path, which writes only the three
    * attributes.
    */
   @Override
   public void dbSave() throws TresosDBException
   {
      // abort condition
      if((m_tresosDB != null) && (m_dbId >= 0))
      {
         dbSave(null, DB_SAVE_BOTH);
      }
   }


   /**
    * Saves into the given TresosDB with both bits set. For a group already persisted in that
    * TresosDB this returns without writing; see the third check in dbSave(tresosDB, refs).
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }


   /**
    * refs selects the work. DB_SAVE_ASSOCIATIONS alone saves only the links of a persistent group.
    * Any other value with a DB_SAVE_BOTH bit either inserts a new row, then child links, then
    * associations when that bit is set, or, for a persistent group, updates the three attributes.
    * All writes run in one transaction, which is opened here only if none is already active.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // abort condition
      if(m_dbLoop)
      {
         return;
      }
      // The checks run in order. A group persisted in one TresosDB cannot be saved into another.
      // refs must contain at least one bit of DB_SAVE_BOTH. Saving an already persistent group
      // into an explicit TresosDB with refs other than DB_SAVE_ASSOCIATIONS does nothing; for
      // example, dbSave(db) on a group already stored in db returns here.
      if((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      else if((refs & DB_SAVE_BOTH) == 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      else if((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
      {
         return;
      }
      // set/adjust member tresosDB
      if(tresosDB == null)
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }
      IEntity parentEntity = (IEntity) modelGetParent();
      // A parent in another TresosDB, or a parent not attached to any, stops the save before any
      // transaction starts.
      if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Recording whether a transaction was already open lets a save that runs inside another one
      // join that transaction. Only the call that opened it commits or rolls back.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if(!hasTransaction)
         {
            accessor.beginTransaction();
         }
         // update entity
         if(refs == DB_SAVE_ASSOCIATIONS)
         {
            // abort condition (internal error)
            if(m_dbId < 0)
            {
               // The association pass needs the row id to exist, because every link it writes
               // refers to m_dbId.
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            // Only links are written on this path; the group's own row is not updated.
            dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
            dbSaveRunnableEntityGroup(DB_SAVE_ASSOCIATIONS);
            dbSaveConsistencyNeedsOfRegDoesNotRequireStability(DB_SAVE_ASSOCIATIONS);
            dbSaveConsistencyNeedsOfRegRequiresStability(DB_SAVE_ASSOCIATIONS);
         }
         else if(m_dbId < 0)
         {
            // not inserted yet, first create and insert the row
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RunnableEntityGroup_insertSingleAttributes");
            try
            {
               // The insert binds category, uuid and shortName as parameters 1 to 3, and uses SQL
               // NULL for any attribute marked invalid.
               if(insertSingleAttributes == null)
               {
                  insertSingleAttributes = accessor.createPreparedStatement("RunnableEntityGroup_insertSingleAttributes",
                        accessor.createInsertRow("SWC2_RunnableEntityGroup", null, new String[] { "category", "uuid", "shortName" }));
               }
               // attributes
               if(isCategoryValid())
               {
                  insertSingleAttributes.setString(1, getCategory());
               }
               else
               {
                  insertSingleAttributes.setNull(1, Types.VARCHAR);
               }
               if(isUuidValid())
               {
                  insertSingleAttributes.setString(2, getUuid());
               }
               else
               {
                  insertSingleAttributes.setNull(2, Types.VARCHAR);
               }
               if(isShortNameValid())
               {
                  insertSingleAttributes.setString(3, getShortName());
               }
               else
               {
                  insertSingleAttributes.setNull(3, Types.VARCHAR);
               }
               // Exactly one inserted row is expected. Otherwise an error is queued, and the
               // return skips the commit, so the finally block rolls back the transaction this
               // call opened.
               if(accessor.executeUpdate(insertSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                  return;
               }
               // The id the accessor reports after the insert becomes m_dbId, so later saves of
               // this group take the update path.
               m_dbId = accessor.queryId();
            }
            catch(TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            // custom attributes
            dbSaveCustomAttributes();
            // entity is persisted now and can be added to managed persistent objects
            accessor.getPersistentEntityCache().addEntity(this);
            // save class relations
            dbSaveRunnableEntity(DB_SAVE_ENTITY);
            // The group was added to the entity cache above only after m_dbId was known, so id
            // lookups find it. The child instance refs are saved with DB_SAVE_ENTITY, which stores
            // new children and points their foreign key at this row.
            dbSaveRunnableEntityGroup(DB_SAVE_ENTITY);
            // class relations
            if((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
               // The second pass runs only when refs has the association bit, so every child row
               // exists before any association is written. The ConsistencyNeeds roles are
               // included, but their writers perform no update.
               dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
               dbSaveRunnableEntityGroup(DB_SAVE_ASSOCIATIONS);
               dbSaveConsistencyNeedsOfRegDoesNotRequireStability(DB_SAVE_ASSOCIATIONS);
               dbSaveConsistencyNeedsOfRegRequiresStability(DB_SAVE_ASSOCIATIONS);
            }
         }
         else
         {
            // update row
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RunnableEntityGroup_updateSingleAttributes");
            try
            {
               if(updateSingleAttributes == null)
               {
                  updateSingleAttributes = accessor.createPreparedStatement("RunnableEntityGroup_updateSingleAttributes",
                        accessor.createUpdateRow("SWC2_RunnableEntityGroup", "ID", null, new String[] { "category", "uuid", "shortName" }));
               }
               // single attributes
               if(isCategoryValid())
               {
                  // Parameters 1 to 3 are bound in the same order as in the insert, again using
                  // NULL for invalid attributes.
                  updateSingleAttributes.setString(1, getCategory());
               }
               else
               {
                  updateSingleAttributes.setNull(1, Types.VARCHAR);
               }
               if(isUuidValid())
               {
                  updateSingleAttributes.setString(2, getUuid());
               }
               else
               {
                  updateSingleAttributes.setNull(2, Types.VARCHAR);
               }
               if(isShortNameValid())
               {
                  updateSingleAttributes.setString(3, getShortName());
               }
               else
               {
                  updateSingleAttributes.setNull(3, Types.VARCHAR);
               }
               // Parameter 4 is the row id and selects the row to update.
               updateSingleAttributes.setLong(4, m_dbId);
               // Zero or several changed rows count as a failure; the return skips the commit, and
               // the finally block rolls back.
               if(accessor.executeUpdate(updateSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_RunnableEntityGroup"));
                  return;
               }
            }
            catch(TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
         // Commits only a transaction this call opened; an outer transaction is left to its owner.
         if(!hasTransaction)
         {
            accessor.commitTransaction();
         }
      }
      catch(SQLException e)
      {
         // An SQLException from the transaction calls is queued, and the finally block below rolls
         // back.
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         // Runs after every path. If this call opened the transaction and it is still active, an
         // early return or an error skipped the commit, so the transaction is rolled back.
         if(!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }
   }


   /**
    * Deletes the group. It first detaches all children and both parents, then removes the custom
    * attributes and the row, drops the group from the entity cache and clears m_tresosDB and
    * m_dbId. A group that is not persistent is left as it is.
    */
   @Override
   public void dbDelete() throws TresosDBException
   {
      // abort condition
      if(!dbIsPersistent())
      {
         return;
      }
      // remove all members
      // vector
      unsetAllRunnableEntity();
      // vector
      unsetAllRunnableEntityGroup();
      // Clearing a parent that is set calls dbUnsetConsistencyNeedsOf..., which calls dbDelete
      // again. That nested call finishes the whole deletion, so the check below then finds the
      // group no longer persistent and returns.
      unsetAllConsistencyNeedsOfRegDoesNotRequireStability();
      unsetAllConsistencyNeedsOfRegRequiresStability();
      // Unsetting the parent may already have deleted this entity.
      if(!dbIsPersistent())
      {
         return;
      }
      // remove custom attributes
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if(!hasTransaction)
         {
            accessor.beginTransaction();
         }
         try
         {
            // removeSingleAttributes
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RunnableEntityGroup_removeSingleAttributes");
            if(removeSingleAttributes == null)
            {
               // The delete statement is built once and then reused under its registered name.
               removeSingleAttributes = accessor.createPreparedStatement("RunnableEntityGroup_removeSingleAttributes", accessor.deleteRowById("SWC2_RunnableEntityGroup", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // A TresosDBException from the delete is queued, and the commit below still runs.
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch(TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if(!hasTransaction)
         {
            accessor.commitTransaction();
         }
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
      // entity is no longer persistent and can be removed from managed persistent objects
      accessor.getPersistentEntityCache().removeEntity(this);
      // These resets run whether or not the row delete succeeded, so the group is detached from
      // the database in memory either way.
      m_tresosDB = null;
      m_dbId = -1;
   }


   @Override
   public ITresosDBFactory dbGetFactory()
   {
      // Every group returns the same factory singleton.
      return TresosDBFactory.getInstance();
   }


   // --------------------------------------------------------------------------
   // member variables vector
   private LinkedHashSet<IRunnableEntityInCompositionInstanceRef> m_runnableEntitys = null;
   // member variables vector
   private LinkedHashSet<IInnerRunnableEntityGroupInCompositionInstanceRef> m_runnableEntityGroups = null;
   // member variables single parent
   private IConsistencyNeeds m_consistencyNeedsOfRegDoesNotRequireStability = null;
   // member variables single parent
   private IConsistencyNeeds m_consistencyNeedsOfRegRequiresStability = null;
   // --------------------------------------------------------------------------
   // collection methods


   protected void setRunnableEntitys_(Set<IRunnableEntityInCompositionInstanceRef> runnableEntitys)
   {
      // Replaces the whole runnable entity set. Each current child is removed through
      // removeRunnableEntity, working on a copy because removal changes the set, and each given
      // child is added through addRunnableEntity. Both ends and the database links are therefore
      // updated per element. A null argument simply empties the set.
      Set<? extends IRunnableEntityInCompositionInstanceRef> entities = this.getRunnableEntitys();
      if(entities != null)
      {
         for(IRunnableEntityInCompositionInstanceRef entity : new ArrayList<IRunnableEntityInCompositionInstanceRef>(entities))
         {
            this.removeRunnableEntity(entity);
         }
      }
      if(runnableEntitys != null)
      {
         for(IRunnableEntityInCompositionInstanceRef entity : runnableEntitys)
         {
            this.addRunnableEntity(entity);
         }
      }
   }


   @SuppressWarnings("unchecked")
   protected LinkedHashSet<RunnableEntityInCompositionInstanceRef> getRunnableEntitys_()
   {
      // Returns the live internal set cast to the implementation type, for modelGetChilds and
      // verify. Changing it directly would bypass the foreign key writes done by the add and
      // remove methods.
      dbLoadRunnableEntity(false);
      Object result = m_runnableEntitys;
      return (LinkedHashSet<RunnableEntityInCompositionInstanceRef>) result;
   }


   /**
    * Adds a child instance ref. It loads the set, ignores a child already present, validates the
    * child, and then hands over to the child's nonRecursiveSetRunnableEntityGroup; it does not
    * change m_runnableEntitys itself. A null child fails the Assert.
    */
   @Override
   public void addRunnableEntity(IRunnableEntityInCompositionInstanceRef runnableEntity) throws TresosDBException
   {
      Assert.assertNotNull("runnableEntity", runnableEntity);
      dbLoadRunnableEntity(false);
      // abort condition
      if(m_runnableEntitys.contains(runnableEntity))
      {
         return;
      }
      // handle bidirectional relation
      checkAddRunnableEntity(runnableEntity);
      ((RunnableEntityInCompositionInstanceRef) runnableEntity).nonRecursiveSetRunnableEntityGroup(this);
   }


   /**
    * Adds without validation and without calling the child. The set ignores duplicates, but
    * dbSetRunnableEntity still runs and, while this group is persistent, saves the child if needed
    * and points its foreign key at this group.
    */
   public void nonRecursiveAddRunnableEntity(IRunnableEntityInCompositionInstanceRef runnableEntity) throws TresosDBException
   {
      dbLoadRunnableEntity(false);
      m_runnableEntitys.add(runnableEntity);
      dbSetRunnableEntity(runnableEntity);
      clearShortNameCache();
   }


   /**
    * Three rules are checked. A child already in a TresosDB but without a parent is a root and
    * cannot be added. A child and this group in two different TresosDBs cannot be linked; the
    * check passes when either side has none. An identifiable child is passed to
    * checkAddNewShortNameChild to check its short name.
    */
   private void checkAddRunnableEntity(IRunnableEntityInCompositionInstanceRef runnableEntity) throws TresosDBException
   {
      // abort condition
      if(runnableEntity == null)
      {
         return;
      }
      // check: a persistent entity without parent is a root entity
      IClassEntity parent = ((IClassEntity) runnableEntity).modelGetParent();
      if((runnableEntity.dbGetTresosDB() != null) && (parent == null))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      // check: does the new entity belong to other Tresos DB
      if((dbGetTresosDB() != null) && (runnableEntity.dbGetTresosDB() != null) && (this.dbGetTresosDB() != runnableEntity.dbGetTresosDB()))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
      // check uniqueness of the short name of the new child
      if(runnableEntity instanceof IIdentifiableClassEntity)
      {
         checkAddNewShortNameChild((IIdentifiableClassEntity)runnableEntity);
      }
   }


   /**
    * Because the child is taken out of the set before setRunnableEntityGroup(null) is called on
    * it, any call back into nonRecursiveRemoveRunnableEntity finds nothing left to remove. The
    * foreign key is cleared afterwards. A child not in the set is ignored.
    */
   @Override
   public void removeRunnableEntity(IRunnableEntityInCompositionInstanceRef runnableEntity) throws TresosDBException
   {
      Assert.assertNotNull("runnableEntity", runnableEntity);
      dbLoadRunnableEntity(false);
      // abort condition
      if(m_runnableEntitys.contains(runnableEntity))
      {
         // remove from set and update TresosDB immediately
         m_runnableEntitys.remove(runnableEntity);
         runnableEntity.setRunnableEntityGroup(null);
         dbUnsetRunnableEntity(runnableEntity);
         clearShortNameCache();
      }
   }


   /**
    * Same as removeRunnableEntity, except that the child's own link to this group is left alone.
    */
   public void nonRecursiveRemoveRunnableEntity(IRunnableEntityInCompositionInstanceRef runnableEntity) throws TresosDBException
   {
      Assert.assertNotNull("runnableEntity", runnableEntity);
      dbLoadRunnableEntity(false);
      // abort condition
      if(m_runnableEntitys.contains(runnableEntity))
      {
         // remove from set and update TresosDB immediately
         m_runnableEntitys.remove(runnableEntity);
         dbUnsetRunnableEntity(runnableEntity);
         clearShortNameCache();
      }
   }


   /**
    * Detaches every child during dbDelete. It works on a copy because the child's
    * setRunnableEntityGroup(null) may call back and change the set. It clears each foreign key and
    * then empties the set.
    */
   protected void unsetAllRunnableEntity() throws TresosDBException
   {
      dbLoadRunnableEntity(false);
      if(m_runnableEntitys == null)
      {
         return;
      }
      for(IRunnableEntityInCompositionInstanceRef runnableEntity : new ArrayList<IRunnableEntityInCompositionInstanceRef>(m_runnableEntitys))
      {
         runnableEntity.setRunnableEntityGroup(null);
         dbUnsetRunnableEntity(runnableEntity);
      }
      m_runnableEntitys.clear();
      clearShortNameCache();
   }


   /**
    * The view is unmodifiable but live, so it shows later adds and removes made through this
    * group.
    */
   @Override
   public Set<? extends IRunnableEntityInCompositionInstanceRef> getRunnableEntitys() throws TresosDBException
   {
      dbLoadRunnableEntity(false);
      return Collections.unmodifiableSet(m_runnableEntitys);
   }


   @Override
   public boolean isRunnableEntityOptional()
   {
      // An empty set of runnable entity refs is valid.
      return true;
   }


   /**
    * set/add association in TresosDB
    */
   private void dbSetRunnableEntity(IRunnableEntityInCompositionInstanceRef runnableEntity) throws TresosDBException
   {
      // The one-argument form saves a non-persistent child completely, with both bits set.
      dbSetRunnableEntity(runnableEntity, DB_SAVE_BOTH);
   }


   /**
    * helper collection for efficient updates
    */
   private HashSet<IRunnableEntityInCompositionInstanceRef> m_dbIsSetRunnableEntitys = new HashSet<IRunnableEntityInCompositionInstanceRef>(4);


   /**
    * set/add association in TresosDB
    */
   private void dbSetRunnableEntity(IRunnableEntityInCompositionInstanceRef runnableEntity, int ref) throws TresosDBException
   {
      // Writes the link only while this group is persistent; otherwise dbSave writes it later
      // through dbSaveRunnableEntity. A non-persistent child is saved first so that it has an id,
      // and a persistent child is saved again only during an association pass.
      if(dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {
            if(!runnableEntity.dbIsPersistent())
            {
               ((IPersistentEntity) runnableEntity).dbSave(m_tresosDB, ref);
            }
            else if(ref == DB_SAVE_ASSOCIATIONS)
            {
               ((IPersistentEntity) runnableEntity).dbSave(m_tresosDB, ref);
            }
            // set one/many
            if(!m_dbIsSetRunnableEntitys.contains(runnableEntity))
            {
               // m_dbIsSetRunnableEntitys records children whose foreign key already names this
               // group, so repeated saves skip the update. It is filled here and by
               // dbLoadRunnableEntity.
               long otherId = runnableEntity.dbGetId();
               PreparedStatement query;
               // set reference (or child) to other object
               query = accessor.getPreparedStatement("RunnableEntityGroup_dbSetRunnableEntity");
               try
               {
                  if(query == null)
                  {
                     query = accessor.createPreparedStatement("RunnableEntityGroup_dbSetRunnableEntity", accessor.createUpdateRow("SWC2_RunnableEntityInCompositionInstanceRef", "ID", null,
                           new String[] { "RunnableEntityInCompositionInstanceRef_RunnableEntityGroup_ID" }));
                  }
                  // Parameter 1 is the new foreign key value and parameter 2 the child's row id.
                  // For example, group 7 with child 42 sets the group column of row 42 to 7.
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  this.dbExecuteUpdate(query);
                  // A child is recorded only after a successful update, so after an error it stays
                  // unrecorded and the next save tries again.
                  m_dbIsSetRunnableEntitys.add(runnableEntity);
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
   }


   /**
    * unset/remove association in TresosDB
    */
   private void dbUnsetRunnableEntity(IRunnableEntityInCompositionInstanceRef runnableEntity)
   {
      // Clears the child's foreign key only when both sides are persistent and the link was
      // recorded. It reuses the statement of dbSetRunnableEntity with parameter 1 bound to SQL
      // NULL.
      if(dbIsPersistent() && runnableEntity.dbIsPersistent())
      {
         // unset one/many
         if(m_dbIsSetRunnableEntitys.contains(runnableEntity))
         {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
               long otherId = runnableEntity.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("RunnableEntityGroup_dbSetRunnableEntity");
               try
               {
                  if(query == null)
                  {
                     query = accessor.createPreparedStatement("RunnableEntityGroup_dbSetRunnableEntity", accessor.createUpdateRow("SWC2_RunnableEntityInCompositionInstanceRef", "ID", null,
                           new String[] { "RunnableEntityInCompositionInstanceRef_RunnableEntityGroup_ID" }));
                  }
                  query.setNull(1, Types.INTEGER);
                  query.setLong(2, otherId);
                  this.dbExecuteUpdate(query);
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
      // The child leaves the tracking set in every case, so a later add writes its key afresh.
      m_dbIsSetRunnableEntitys.remove(runnableEntity);
   }


   /**
    * loads the runnable entity children from TresosDB
    */
   @SuppressWarnings("unchecked")
   protected void dbLoadRunnableEntity(boolean recurse)
   {
      // load entity only if it is persistent
      if(this.dbIsPersistent())
      {
         // Children are loaded for all cached groups at once. Flag 0 in the cache marks this
         // relation of the type as loaded, and while it is set a non-recursive call only makes
         // sure the set exists. With recurse=true this group's set is dropped and the query runs
         // again.
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor)
         {
            // aggregation
            if(cache.isLoaded(this.dbGetType(),0))
            {
               if(recurse)
               {
                  m_runnableEntitys = null;
               }
               else
               {
                  if(m_runnableEntitys == null)
                  {
                     m_runnableEntitys = new LinkedHashSet<IRunnableEntityInCompositionInstanceRef>();
                  }
                  return;
               }
            }
            // aggregation
            List<String> dbLoadAttributesRunnableEntity = Arrays.asList(new String[] {  });
            // No parameter is bound. The first value of each returned pair is the id of the group
            // that owns the child, so the children of other cached groups are filled in by the
            // same query.
            PreparedStatement query = accessor.getPreparedStatement("RunnableEntityGroup_dbLoadRunnableEntity");
            try
            {
               if(query == null)
               {
                  query = accessor.createPreparedStatement(
                        "RunnableEntityGroup_dbLoadRunnableEntity",
                        accessor.createSelectRow("SWC2_RunnableEntityInCompositionInstanceRef", "ID", null, "RunnableEntityInCompositionInstanceRef_RunnableEntityGroup_ID",
                              dbLoadAttributesRunnableEntity.toArray(new String[dbLoadAttributesRunnableEntity.size()])));
               }
               List<Pair<Long, IRunnableEntityInCompositionInstanceRef>> referencedIds = new ArrayList<Pair<Long, IRunnableEntityInCompositionInstanceRef>>();
               RunnableEntityInCompositionInstanceRef.dbClassLoadRunnableEntityInCompositionInstanceRef(m_tresosDB, query, dbLoadAttributesRunnableEntity, recurse, referencedIds);
               // load children (or set entity from cache)
               boolean isDbClassLoadRunnableEntityGroup = false;
               for(Pair<Long, IRunnableEntityInCompositionInstanceRef> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst();
                  // on a cache miss load all groups once
                  IRunnableEntityGroup other = (IRunnableEntityGroup) cache.getEntity(this.dbGetType(), id);
                  // When an owner id misses the cache, all groups are loaded once and the lookup
                  // is retried. Later misses skip that reload, and a child whose owner is still
                  // not found is dropped. For example, with owner ids 5 and 9 both missing, 5
                  // triggers the reload, and 9 is looked up just once without a retry.
                  if(other == null && !isDbClassLoadRunnableEntityGroup)
                  {
                     dbClassLoadRunnableEntityGroup(m_tresosDB, false);
                     isDbClassLoadRunnableEntityGroup = true;
                     other = (IRunnableEntityGroup) cache.getEntity(this.dbGetType(), id);
                  }
                  // Each child also goes into the owner's tracking set, because its foreign key
                  // already names that owner.
                  if(other instanceof RunnableEntityGroup)
                  {
                     if(((RunnableEntityGroup) other).m_runnableEntitys == null)
                     {
                        (((RunnableEntityGroup) other).m_runnableEntitys) = new LinkedHashSet<IRunnableEntityInCompositionInstanceRef>();
                     }
                     ((RunnableEntityGroup) other).m_runnableEntitys.add(referencedId.getLast());
                     ((RunnableEntityGroup) other).m_dbIsSetRunnableEntitys.add(referencedId.getLast());
                  }
               }
               // set that the entity is now loaded
               cache.setLoaded(this.dbGetType(),0);
               clearShortNameCache();
            }
            catch(TresosDBException e)
            {
               // An error lands here before the loaded flag is set, so the next access runs the
               // query again.
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Runs for non-persistent groups too, so callers such as addRunnableEntity can use
      // m_runnableEntitys without checking for null.
      synchronized(this)
      {
         if(m_runnableEntitys == null)
         {
            m_runnableEntitys = new LinkedHashSet<IRunnableEntityInCompositionInstanceRef>();
         }
      }
   }


   /**
    * save collection attribute to TresosDB
    */
   protected void dbSaveRunnableEntity(int ref) throws TresosDBException
   {
      // Called from dbSave with DB_SAVE_ENTITY or DB_SAVE_ASSOCIATIONS, and passes ref on to each
      // child. A null set is replaced by an empty one.
      if(dbIsPersistent())
      {
         if(m_runnableEntitys != null)
         {
            for(IRunnableEntityInCompositionInstanceRef o : m_runnableEntitys)
            {
               this.dbSetRunnableEntity(o, ref);
            }
         }
         else
         {
            m_runnableEntitys = new LinkedHashSet<IRunnableEntityInCompositionInstanceRef>();
         }
      }
   }


   // --------------------------------------------------------------------------
   // collection methods


   protected void setRunnableEntityGroups_(Set<IInnerRunnableEntityGroupInCompositionInstanceRef> runnableEntityGroups)
   {
      // Replaces the whole inner group set. Each current entry is removed through
      // removeRunnableEntityGroup on a copy, and each given entry is added through
      // addRunnableEntityGroup. A null argument simply empties the set.
      Set<? extends IInnerRunnableEntityGroupInCompositionInstanceRef> entities = this.getRunnableEntityGroups();
      if(entities != null)
      {
         for(IInnerRunnableEntityGroupInCompositionInstanceRef entity : new ArrayList<IInnerRunnableEntityGroupInCompositionInstanceRef>(entities))
         {
            this.removeRunnableEntityGroup(entity);
         }
      }
      if(runnableEntityGroups != null)
      {
         for(IInnerRunnableEntityGroupInCompositionInstanceRef entity : runnableEntityGroups)
         {
            this.addRunnableEntityGroup(entity);
         }
      }
   }


   @SuppressWarnings("unchecked")
   protected LinkedHashSet<InnerRunnableEntityGroupInCompositionInstanceRef> getRunnableEntityGroups_()
   {
      // Returns the live internal set cast to the implementation type; changing it directly would
      // bypass the foreign key writes.
      dbLoadRunnableEntityGroup(false);
      Object result = m_runnableEntityGroups;
      return (LinkedHashSet<InnerRunnableEntityGroupInCompositionInstanceRef>) result;
   }


   /**
    * Adds an inner group instance ref. It loads the set, ignores an entry already present,
    * validates the entry, and hands over to the entry's nonRecursiveSetRunnableEntityGroup; this
    * method does not change m_runnableEntityGroups itself.
    */
   @Override
   public void addRunnableEntityGroup(IInnerRunnableEntityGroupInCompositionInstanceRef runnableEntityGroup) throws TresosDBException
   {
      Assert.assertNotNull("runnableEntityGroup", runnableEntityGroup);
      dbLoadRunnableEntityGroup(false);
      // abort condition
      if(m_runnableEntityGroups.contains(runnableEntityGroup))
      {
         return;
      }
      // handle bidirectional relation
      checkAddRunnableEntityGroup(runnableEntityGroup);
      ((InnerRunnableEntityGroupInCompositionInstanceRef) runnableEntityGroup).nonRecursiveSetRunnableEntityGroup(this);
   }


   /**
    * Adds without validation and without calling the entry. While this group is persistent,
    * dbSetRunnableEntityGroup saves the entry if needed and points its foreign key at this group.
    */
   public void nonRecursiveAddRunnableEntityGroup(IInnerRunnableEntityGroupInCompositionInstanceRef runnableEntityGroup) throws TresosDBException
   {
      dbLoadRunnableEntityGroup(false);
      m_runnableEntityGroups.add(runnableEntityGroup);
      dbSetRunnableEntityGroup(runnableEntityGroup);
      clearShortNameCache();
   }


   /**
    * Applies the same rules as checkAddRunnableEntity: no root entities, no link across two
    * TresosDBs, and a short name check for identifiable entries.
    */
   private void checkAddRunnableEntityGroup(IInnerRunnableEntityGroupInCompositionInstanceRef runnableEntityGroup) throws TresosDBException
   {
      // abort condition
      if(runnableEntityGroup == null)
      {
         return;
      }
      // check: a persistent entity without parent is a root entity
      IClassEntity parent = ((IClassEntity) runnableEntityGroup).modelGetParent();
      if((runnableEntityGroup.dbGetTresosDB() != null) && (parent == null))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      // check: does the new entity belong to other Tresos DB
      if((dbGetTresosDB() != null) && (runnableEntityGroup.dbGetTresosDB() != null) && (this.dbGetTresosDB() != runnableEntityGroup.dbGetTresosDB()))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
      // check uniqueness of the short name of the new child
      if(runnableEntityGroup instanceof IIdentifiableClassEntity)
      {
         checkAddNewShortNameChild((IIdentifiableClassEntity)runnableEntityGroup);
      }
   }


   /**
    * The entry leaves the set before setRunnableEntityGroup(null) is called on it, so any call
    * back finds nothing left to remove. Its foreign key is cleared afterwards.
    */
   @Override
   public void removeRunnableEntityGroup(IInnerRunnableEntityGroupInCompositionInstanceRef runnableEntityGroup) throws TresosDBException
   {
      Assert.assertNotNull("runnableEntityGroup", runnableEntityGroup);
      dbLoadRunnableEntityGroup(false);
      // abort condition
      if(m_runnableEntityGroups.contains(runnableEntityGroup))
      {
         // remove from set and update TresosDB immediately
         m_runnableEntityGroups.remove(runnableEntityGroup);
         runnableEntityGroup.setRunnableEntityGroup(null);
         dbUnsetRunnableEntityGroup(runnableEntityGroup);
         clearShortNameCache();
      }
   }


   /**
    * Same as removeRunnableEntityGroup, except that the entry's own link is left alone.
    */
   public void nonRecursiveRemoveRunnableEntityGroup(IInnerRunnableEntityGroupInCompositionInstanceRef runnableEntityGroup) throws TresosDBException
   {
      Assert.assertNotNull("runnableEntityGroup", runnableEntityGroup);
      dbLoadRunnableEntityGroup(false);
      // abort condition
      if(m_runnableEntityGroups.contains(runnableEntityGroup))
      {
         // remove from set and update TresosDB immediately
         m_runnableEntityGroups.remove(runnableEntityGroup);
         dbUnsetRunnableEntityGroup(runnableEntityGroup);
         clearShortNameCache();
      }
   }


   /**
    * Detaches every inner group ref during dbDelete, working on a copy because callbacks from the
    * entries may change the set.
    */
   protected void unsetAllRunnableEntityGroup() throws TresosDBException
   {
      dbLoadRunnableEntityGroup(false);
      if(m_runnableEntityGroups == null)
      {
         return;
      }
      for(IInnerRunnableEntityGroupInCompositionInstanceRef runnableEntityGroup : new ArrayList<IInnerRunnableEntityGroupInCompositionInstanceRef>(m_runnableEntityGroups))
      {
         runnableEntityGroup.setRunnableEntityGroup(null);
         dbUnsetRunnableEntityGroup(runnableEntityGroup);
      }
      m_runnableEntityGroups.clear();
      clearShortNameCache();
   }


   @Override
   public Set<? extends IInnerRunnableEntityGroupInCompositionInstanceRef> getRunnableEntityGroups() throws TresosDBException
   {
      dbLoadRunnableEntityGroup(false);
      // The view is unmodifiable but live.
      return Collections.unmodifiableSet(m_runnableEntityGroups);
   }


   @Override
   public boolean isRunnableEntityGroupOptional()
   {
      return true;
   }


   /**
    * set/add association in TresosDB
    */
   private void dbSetRunnableEntityGroup(IInnerRunnableEntityGroupInCompositionInstanceRef runnableEntityGroup) throws TresosDBException
   {
      // The one-argument form saves a non-persistent entry completely, with both bits set.
      dbSetRunnableEntityGroup(runnableEntityGroup, DB_SAVE_BOTH);
   }


   /**
    * helper collection for efficient updates
    */
   private HashSet<IInnerRunnableEntityGroupInCompositionInstanceRef> m_dbIsSetRunnableEntityGroups = new HashSet<IInnerRunnableEntityGroupInCompositionInstanceRef>(4);


   /**
    * set/add association in TresosDB
    */
   private void dbSetRunnableEntityGroup(IInnerRunnableEntityGroupInCompositionInstanceRef runnableEntityGroup, int ref) throws TresosDBException
   {
      // Writes the link only while this group is persistent; a non-persistent entry is saved first
      // so that it has an id.
      if(dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {
            if(!runnableEntityGroup.dbIsPersistent())
            {
               ((IPersistentEntity) runnableEntityGroup).dbSave(m_tresosDB, ref);
            }
            else if(ref == DB_SAVE_ASSOCIATIONS)
            {
               ((IPersistentEntity) runnableEntityGroup).dbSave(m_tresosDB, ref);
            }
            // set one/many
            if(!m_dbIsSetRunnableEntityGroups.contains(runnableEntityGroup))
            {
               // m_dbIsSetRunnableEntityGroups records entries whose foreign key already names
               // this group, so repeated saves skip the update.
               long otherId = runnableEntityGroup.dbGetId();
               PreparedStatement query;
               // set reference (or child) to other object
               query = accessor.getPreparedStatement("RunnableEntityGroup_dbSetRunnableEntityGroup");
               try
               {
                  if(query == null)
                  {
                     query = accessor.createPreparedStatement("RunnableEntityGroup_dbSetRunnableEntityGroup", accessor.createUpdateRow("SWC2_InnerRunnableEntityGroupInCompositionInstanceRef",
                           "ID", null, new String[] { "InnerRunnableEntityGroupInCompositionInstanceRef_RunnableEntityGroup_ID" }));
                  }
                  // Parameter 1 is the new foreign key value (m_dbId) and parameter 2 the row id
                  // of the inner group ref.
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  this.dbExecuteUpdate(query);
                  // An entry is recorded only after a successful update, so after an error the
                  // next save tries again.
                  m_dbIsSetRunnableEntityGroups.add(runnableEntityGroup);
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
   }


   /**
    * unset/remove association in TresosDB
    */
   private void dbUnsetRunnableEntityGroup(IInnerRunnableEntityGroupInCompositionInstanceRef runnableEntityGroup)
   {
      // Sets the entry's foreign key to SQL NULL only when both sides are persistent and the link
      // was recorded.
      if(dbIsPersistent() && runnableEntityGroup.dbIsPersistent())
      {
         // unset one/many
         if(m_dbIsSetRunnableEntityGroups.contains(runnableEntityGroup))
         {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
               long otherId = runnableEntityGroup.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("RunnableEntityGroup_dbSetRunnableEntityGroup");
               try
               {
                  if(query == null)
                  {
                     query = accessor.createPreparedStatement("RunnableEntityGroup_dbSetRunnableEntityGroup", accessor.createUpdateRow("SWC2_InnerRunnableEntityGroupInCompositionInstanceRef",
                           "ID", null, new String[] { "InnerRunnableEntityGroupInCompositionInstanceRef_RunnableEntityGroup_ID" }));
                  }
                  query.setNull(1, Types.INTEGER);
                  query.setLong(2, otherId);
                  this.dbExecuteUpdate(query);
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
      // The entry leaves the tracking set in every case.
      m_dbIsSetRunnableEntityGroups.remove(runnableEntityGroup);
   }


   /**
    * loads the runnable entity group children from TresosDB
    */
   @SuppressWarnings("unchecked")
   protected void dbLoadRunnableEntityGroup(boolean recurse)
   {
      // load entity only if it is persistent
      if(this.dbIsPersistent())
      {
         // Works like dbLoadRunnableEntity but uses flag 1. One query fills the inner group sets
         // of every cached group, and while the flag is set a non-recursive call only makes sure
         // the set exists.
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor)
         {
            // aggregation
            if(cache.isLoaded(this.dbGetType(),1))
            {
               if(recurse)
               {
                  m_runnableEntityGroups = null;
               }
               else
               {
                  if(m_runnableEntityGroups == null)
                  {
                     m_runnableEntityGroups = new LinkedHashSet<IInnerRunnableEntityGroupInCompositionInstanceRef>();
                  }
                  return;
               }
            }
            // aggregation
            List<String> dbLoadAttributesRunnableEntityGroup = Arrays.asList(new String[] {  });
            // No parameter is bound. The first value of each pair names the owning group, so
            // entries of other cached groups are routed to them as well.
            PreparedStatement query = accessor.getPreparedStatement("RunnableEntityGroup_dbLoadRunnableEntityGroup");
            try
            {
               if(query == null)
               {
                  query = accessor.createPreparedStatement(
                        "RunnableEntityGroup_dbLoadRunnableEntityGroup",
                        accessor.createSelectRow("SWC2_InnerRunnableEntityGroupInCompositionInstanceRef", "ID", null,
                              "InnerRunnableEntityGroupInCompositionInstanceRef_RunnableEntityGroup_ID", dbLoadAttributesRunnableEntityGroup.toArray(new String[dbLoadAttributesRunnableEntityGroup
                                    .size()])));
               }
               List<Pair<Long, IInnerRunnableEntityGroupInCompositionInstanceRef>> referencedIds = new ArrayList<Pair<Long, IInnerRunnableEntityGroupInCompositionInstanceRef>>();
               InnerRunnableEntityGroupInCompositionInstanceRef.dbClassLoadInnerRunnableEntityGroupInCompositionInstanceRef(m_tresosDB, query, dbLoadAttributesRunnableEntityGroup, recurse,
                     referencedIds);
               // load children (or set entity from cache)
               boolean isDbClassLoadRunnableEntityGroup = false;
               for(Pair<Long, IInnerRunnableEntityGroupInCompositionInstanceRef> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst();
                  // on a cache miss load all groups once
                  IRunnableEntityGroup other = (IRunnableEntityGroup) cache.getEntity(this.dbGetType(), id);
                  // When an owner id misses the cache, all groups are loaded once and the lookup
                  // retried; an entry whose owner still cannot be found is dropped.
                  if(other == null && !isDbClassLoadRunnableEntityGroup)
                  {
                     dbClassLoadRunnableEntityGroup(m_tresosDB, false);
                     isDbClassLoadRunnableEntityGroup = true;
                     other = (IRunnableEntityGroup) cache.getEntity(this.dbGetType(), id);
                  }
                  // Each entry also goes into the owner's tracking set, because its foreign key
                  // already names that owner.
                  if(other instanceof RunnableEntityGroup)
                  {
                     if(((RunnableEntityGroup) other).m_runnableEntityGroups == null)
                     {
                        (((RunnableEntityGroup) other).m_runnableEntityGroups) = new LinkedHashSet<IInnerRunnableEntityGroupInCompositionInstanceRef>();
                     }
                     ((RunnableEntityGroup) other).m_runnableEntityGroups.add(referencedId.getLast());
                     ((RunnableEntityGroup) other).m_dbIsSetRunnableEntityGroups.add(referencedId.getLast());
                  }
               }
               // set that the entity is now loaded
               cache.setLoaded(this.dbGetType(),1);
               clearShortNameCache();
            }
            catch(TresosDBException e)
            {
               // The loaded flag stays unset after an error, so the next access runs the query
               // again.
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // This guarantees a non-null set even for non-persistent groups.
      synchronized(this)
      {
         if(m_runnableEntityGroups == null)
         {
            m_runnableEntityGroups = new LinkedHashSet<IInnerRunnableEntityGroupInCompositionInstanceRef>();
         }
      }
   }


   /**
    * save collection attribute to TresosDB
    */
   protected void dbSaveRunnableEntityGroup(int ref) throws TresosDBException
   {
      // Passes ref on to each inner group ref, and replaces a null set with an empty one.
      if(dbIsPersistent())
      {
         if(m_runnableEntityGroups != null)
         {
            for(IInnerRunnableEntityGroupInCompositionInstanceRef o : m_runnableEntityGroups)
            {
               this.dbSetRunnableEntityGroup(o, ref);
            }
         }
         else
         {
            m_runnableEntityGroups = new LinkedHashSet<IInnerRunnableEntityGroupInCompositionInstanceRef>();
         }
      }
   }


   // --------------------------------------------------------------------------
   // aggregation methods



   protected void setConsistencyNeedsOfRegDoesNotRequireStability_(IConsistencyNeeds consistencyNeedsOfRegDoesNotRequireStability)
   {
      // Goes through the public setter, so the parent checks and the database side effects apply.
      this.setConsistencyNeedsOfRegDoesNotRequireStability(consistencyNeedsOfRegDoesNotRequireStability);
   }


   /**
    * The cast fails with a ClassCastException if the parent is some other IConsistencyNeeds
    * implementation.
    */
   protected ConsistencyNeeds getConsistencyNeedsOfRegDoesNotRequireStability_()
   {
      dbLoadConsistencyNeedsOfRegDoesNotRequireStability(false);
      return ((ConsistencyNeeds)m_consistencyNeedsOfRegDoesNotRequireStability);
   }


   /**
    * Sets the parent in the does-not-require-stability role. It loads the current value, ignores
    * an unchanged one, validates the new one and then performs the change in nonRecursiveSet...,
    * which also updates the parent side.
    */
   @Override
   public void setConsistencyNeedsOfRegDoesNotRequireStability(IConsistencyNeeds consistencyNeedsOfRegDoesNotRequireStability) throws TresosDBException
   {
      dbLoadConsistencyNeedsOfRegDoesNotRequireStability(false);
      // abort condition
      if(m_consistencyNeedsOfRegDoesNotRequireStability == consistencyNeedsOfRegDoesNotRequireStability)
      {
         return;
      }
      // handle bidirectional relation
      checkSetConsistencyNeedsOfRegDoesNotRequireStability(consistencyNeedsOfRegDoesNotRequireStability);
      nonRecursiveSetConsistencyNeedsOfRegDoesNotRequireStability(consistencyNeedsOfRegDoesNotRequireStability);
   }


   /**
    * Changes the parent without validation. The old parent is detached first and the new one
    * attached afterwards. Moving from one parent straight to another keeps the group, while
    * setting null deletes it.
    */
   public void nonRecursiveSetConsistencyNeedsOfRegDoesNotRequireStability(IConsistencyNeeds consistencyNeedsOfRegDoesNotRequireStability) throws TresosDBException
   {
      dbLoadConsistencyNeedsOfRegDoesNotRequireStability(false);
      // abort condition
      if(m_consistencyNeedsOfRegDoesNotRequireStability == consistencyNeedsOfRegDoesNotRequireStability)
      {
         return;
      }
      // detach from the old parent
      IConsistencyNeeds old = m_consistencyNeedsOfRegDoesNotRequireStability;
      // The old parent drops this group from its own collection through its nonRecursive method,
      // so it does not call back here.
      if(old instanceof ConsistencyNeeds)
      {
         ((ConsistencyNeeds)old).nonRecursiveRemoveRegDoesNotRequireStability(this);
      }
      // A null parent removes the group. The field is cleared first, so the dbDelete that follows
      // finds no parent in this role when it unsets all parents. The group is then detached from
      // its TresosDB in memory.
      if(consistencyNeedsOfRegDoesNotRequireStability == null)
      {
         m_consistencyNeedsOfRegDoesNotRequireStability = null;
         dbUnsetConsistencyNeedsOfRegDoesNotRequireStability(old);
         // remove this entity from TresosDB
         this.dbSetTresosDB(null);
      }
      m_consistencyNeedsOfRegDoesNotRequireStability = consistencyNeedsOfRegDoesNotRequireStability;
      if(m_consistencyNeedsOfRegDoesNotRequireStability != null)
      {
         // The new parent registers this group. The group then takes the parent's TresosDB, and
         // through dbSetTresosDB so do all loaded children.
         if(m_consistencyNeedsOfRegDoesNotRequireStability instanceof ConsistencyNeeds)
         {
            ((ConsistencyNeeds)m_consistencyNeedsOfRegDoesNotRequireStability).nonRecursiveAddRegDoesNotRequireStability(this);
         }
         // take over the TresosDB of the parent
         this.dbSetTresosDB(m_consistencyNeedsOfRegDoesNotRequireStability.dbGetTresosDB());
         dbSetConsistencyNeedsOfRegDoesNotRequireStability(m_consistencyNeedsOfRegDoesNotRequireStability);
      }
   }


   /**
    * A null parent always passes. Otherwise a group already in a TresosDB but without any parent
    * counts as a root and cannot get one, and a parent in a different TresosDB is refused.
    */
   private void checkSetConsistencyNeedsOfRegDoesNotRequireStability(IConsistencyNeeds consistencyNeedsOfRegDoesNotRequireStability) throws TresosDBException
   {
      // abort condition
      if(consistencyNeedsOfRegDoesNotRequireStability == null)
      {
         return;
      }
      // check: a persistent root entity cannot get a parent
      if((this.dbGetTresosDB() != null) && !this.modelHasParent())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      // check: does the new entity belong to other Tresos DB
      if((this.dbGetTresosDB() != null) && (consistencyNeedsOfRegDoesNotRequireStability.dbGetTresosDB() != null) && (this.dbGetTresosDB() != consistencyNeedsOfRegDoesNotRequireStability.dbGetTresosDB()))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }


   /**
    * Used by dbDelete. It acts only when a parent is set in this role; with none set, the setter
    * returns at once.
    */
   protected void unsetAllConsistencyNeedsOfRegDoesNotRequireStability() throws TresosDBException
   {
      setConsistencyNeedsOfRegDoesNotRequireStability(null);
   }


   @Override
   public IConsistencyNeeds getConsistencyNeedsOfRegDoesNotRequireStability() throws TresosDBException
   {
      dbLoadConsistencyNeedsOfRegDoesNotRequireStability(false);
      // Returns null when no ConsistencyNeeds holds this group in this role.
      return m_consistencyNeedsOfRegDoesNotRequireStability;
   }


   @Override
   public IConsistencyNeeds getValidConsistencyNeedsOfRegDoesNotRequireStability() throws TresosDBException
   {
      // Throws instead of returning null when no parent is set in this role.
      if(!isConsistencyNeedsOfRegDoesNotRequireStabilityValid())
      {
         throw newInvalidQueryException("ConsistencyNeedsOfRegDoesNotRequireStability");
      }
      return this.getConsistencyNeedsOfRegDoesNotRequireStability();
   }


   @Override
   public boolean isConsistencyNeedsOfRegDoesNotRequireStabilityValid() throws TresosDBException
   {
      // Triggers the lazy parent load before testing for null.
      return this.getConsistencyNeedsOfRegDoesNotRequireStability() != null;
   }


   @Override
   public boolean isConsistencyNeedsOfRegDoesNotRequireStabilityOptional()
   {
      return true;
   }


   /**
    * set/add association in TresosDB
    */
   private void dbSetConsistencyNeedsOfRegDoesNotRequireStability(IConsistencyNeeds consistencyNeedsOfRegDoesNotRequireStability) throws TresosDBException
   {
      // Neither dbSet variant for this role writes anything, so attaching a ConsistencyNeeds
      // parent causes no update from this class.
      dbSetConsistencyNeedsOfRegDoesNotRequireStability(consistencyNeedsOfRegDoesNotRequireStability, DB_SAVE_BOTH);
   }


   /**
    * set/add association in TresosDB
    */
   private void dbSetConsistencyNeedsOfRegDoesNotRequireStability(IConsistencyNeeds consistencyNeedsOfRegDoesNotRequireStability, int ref) throws TresosDBException
   {
      // nothing to do
   }


   /**
    * unset/remove association in TresosDB
    */
   private void dbUnsetConsistencyNeedsOfRegDoesNotRequireStability(IConsistencyNeeds consistencyNeedsOfRegDoesNotRequireStability)
   {
      // without a parent the entity is deleted
      dbDelete();
   }


   /**
    * loads the parent from TresosDB
    */
   protected void dbLoadConsistencyNeedsOfRegDoesNotRequireStability(boolean recurse)
   {
      // load entity only if it is persistent
      if(this.dbIsPersistent())
      {
         // Unlike the child loaders, this runs again when recurse is true or flag 2 is unset, and
         // does nothing otherwise. It resets this group's field to null, then sets the parent of
         // every group named in the pairs; this group keeps null when no pair names it.
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor)
         {
            if(recurse || !cache.isLoaded(this.dbGetType(), 2))
            {
               List<String> dbLoadAttributesConsistencyNeedsOfRegDoesNotRequireStability = Arrays.asList(new String[] { "category", "uuid", "shortName" });
               PreparedStatement query = accessor.getPreparedStatement("RunnableEntityGroup_dbLoadConsistencyNeedsOfRegDoesNotRequireStability");
               try
               {
                  if(query == null)
                  {
                     query = accessor.createPreparedStatement("RunnableEntityGroup_dbLoadConsistencyNeedsOfRegDoesNotRequireStability", accessor.createSelectIdsFromJoin("SWC2_ConsistencyNeeds", "ID",
                           null, "SWC2_RunnableEntityGroup", "ID", "ConsistencyNeeds_RegDoesNotRequireStability_ID", dbLoadAttributesConsistencyNeedsOfRegDoesNotRequireStability.toArray(new String[dbLoadAttributesConsistencyNeedsOfRegDoesNotRequireStability.size()])));
                  }

                  List<Pair<Long, IConsistencyNeeds>> referencedIds = new ArrayList<Pair<Long, IConsistencyNeeds>>();
                  ConsistencyNeeds.dbClassLoadConsistencyNeeds(m_tresosDB, query, dbLoadAttributesConsistencyNeedsOfRegDoesNotRequireStability, recurse, referencedIds);
                  // load parents (or set entity from cache)
                  m_consistencyNeedsOfRegDoesNotRequireStability = null;
                  boolean isDbClassLoadRunnableEntityGroup = false;
                  for(Pair<Long, IConsistencyNeeds> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst();
                     // on a cache miss load all groups once
                     IRunnableEntityGroup other = (IRunnableEntityGroup) cache.getEntity(this.dbGetType(), id);
                     // When a group id misses the cache, all groups are loaded once and the lookup
                     // is retried; pairs whose group still cannot be found are ignored.
                     if(other == null && !isDbClassLoadRunnableEntityGroup)
                     {
                        dbClassLoadRunnableEntityGroup(m_tresosDB, false);
                        isDbClassLoadRunnableEntityGroup = true;
                        other = (IRunnableEntityGroup) cache.getEntity(this.dbGetType(), id);
                     }
                     // The field is written directly, bypassing the setter, so loading writes
                     // nothing back and does not touch the parent's collections.
                     if(other instanceof RunnableEntityGroup)
                     {
                        ((RunnableEntityGroup) other).m_consistencyNeedsOfRegDoesNotRequireStability = referencedId.getLast();
                     }
                  }
                  // set that the entity is now loaded
                  cache.setLoaded(this.dbGetType(),2);
                  clearShortNameCache();
               }
               catch(TresosDBException e)
               {
                  // The loaded flag stays unset after an error, so the next access runs the query
                  // again.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }


   /**
    * save collection attribute to TresosDB
    */
   protected void dbSaveConsistencyNeedsOfRegDoesNotRequireStability(int ref) throws TresosDBException
   {
      // Acts only when a parent is set, and then calls the writer for this role, which performs no
      // update.
      if(dbIsPersistent() && (m_consistencyNeedsOfRegDoesNotRequireStability != null))
      {
         this.dbSetConsistencyNeedsOfRegDoesNotRequireStability(m_consistencyNeedsOfRegDoesNotRequireStability, ref);
      }
   }


   // --------------------------------------------------------------------------
   // aggregation methods



   protected void setConsistencyNeedsOfRegRequiresStability_(IConsistencyNeeds consistencyNeedsOfRegRequiresStability)
   {
      // Goes through the public setter, so the checks and side effects apply.
      this.setConsistencyNeedsOfRegRequiresStability(consistencyNeedsOfRegRequiresStability);
   }


   /**
    * The cast fails with a ClassCastException if the parent is some other IConsistencyNeeds
    * implementation.
    */
   protected ConsistencyNeeds getConsistencyNeedsOfRegRequiresStability_()
   {
      dbLoadConsistencyNeedsOfRegRequiresStability(false);
      return ((ConsistencyNeeds)m_consistencyNeedsOfRegRequiresStability);
   }


   /**
    * Sets the parent in the requires-stability role. It loads the current value, ignores an
    * unchanged one, validates the new one and delegates to nonRecursiveSet....
    */
   @Override
   public void setConsistencyNeedsOfRegRequiresStability(IConsistencyNeeds consistencyNeedsOfRegRequiresStability) throws TresosDBException
   {
      dbLoadConsistencyNeedsOfRegRequiresStability(false);
      // abort condition
      if(m_consistencyNeedsOfRegRequiresStability == consistencyNeedsOfRegRequiresStability)
      {
         return;
      }
      // handle bidirectional relation
      checkSetConsistencyNeedsOfRegRequiresStability(consistencyNeedsOfRegRequiresStability);
      nonRecursiveSetConsistencyNeedsOfRegRequiresStability(consistencyNeedsOfRegRequiresStability);
   }


   /**
    * Moving between parents keeps the group, while setting null deletes it. It works like the
    * does-not-require-stability role but uses the requires-stability methods of ConsistencyNeeds.
    */
   public void nonRecursiveSetConsistencyNeedsOfRegRequiresStability(IConsistencyNeeds consistencyNeedsOfRegRequiresStability) throws TresosDBException
   {
      dbLoadConsistencyNeedsOfRegRequiresStability(false);
      // abort condition
      if(m_consistencyNeedsOfRegRequiresStability == consistencyNeedsOfRegRequiresStability)
      {
         return;
      }
      // detach from the old parent
      IConsistencyNeeds old = m_consistencyNeedsOfRegRequiresStability;
      // The old parent removes this group without calling back here.
      if(old instanceof ConsistencyNeeds)
      {
         ((ConsistencyNeeds)old).nonRecursiveRemoveRegRequiresStability(this);
      }
      // The field is cleared before dbUnset... calls dbDelete, so that nested deletion finds no
      // parent to detach in this role.
      if(consistencyNeedsOfRegRequiresStability == null)
      {
         m_consistencyNeedsOfRegRequiresStability = null;
         dbUnsetConsistencyNeedsOfRegRequiresStability(old);
         // remove this entity from TresosDB
         this.dbSetTresosDB(null);
      }
      m_consistencyNeedsOfRegRequiresStability = consistencyNeedsOfRegRequiresStability;
      if(m_consistencyNeedsOfRegRequiresStability != null)
      {
         // After registering with the new parent, the group and its loaded children take over the
         // parent's TresosDB.
         if(m_consistencyNeedsOfRegRequiresStability instanceof ConsistencyNeeds)
         {
            ((ConsistencyNeeds)m_consistencyNeedsOfRegRequiresStability).nonRecursiveAddRegRequiresStability(this);
         }
         // take over the TresosDB of the parent
         this.dbSetTresosDB(m_consistencyNeedsOfRegRequiresStability.dbGetTresosDB());
         dbSetConsistencyNeedsOfRegRequiresStability(m_consistencyNeedsOfRegRequiresStability);
      }
   }


   /**
    * Applies the same rules as the other role: a null parent passes, a persistent root cannot get
    * a parent, and a parent in a different TresosDB is refused.
    */
   private void checkSetConsistencyNeedsOfRegRequiresStability(IConsistencyNeeds consistencyNeedsOfRegRequiresStability) throws TresosDBException
   {
      // abort condition
      if(consistencyNeedsOfRegRequiresStability == null)
      {
         return;
      }
      // check: a persistent root entity cannot get a parent
      if((this.dbGetTresosDB() != null) && !this.modelHasParent())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      // check: does the new entity belong to other Tresos DB
      if((this.dbGetTresosDB() != null) && (consistencyNeedsOfRegRequiresStability.dbGetTresosDB() != null) && (this.dbGetTresosDB() != consistencyNeedsOfRegRequiresStability.dbGetTresosDB()))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }


   protected void unsetAllConsistencyNeedsOfRegRequiresStability() throws TresosDBException
   {
      // Acts only when a parent is set in this role.
      setConsistencyNeedsOfRegRequiresStability(null);
   }


   @Override
   public IConsistencyNeeds getConsistencyNeedsOfRegRequiresStability() throws TresosDBException
   {
      dbLoadConsistencyNeedsOfRegRequiresStability(false);
      // Returns null when no ConsistencyNeeds holds this group in this role.
      return m_consistencyNeedsOfRegRequiresStability;
   }


   @Override
   public IConsistencyNeeds getValidConsistencyNeedsOfRegRequiresStability() throws TresosDBException
   {
      // Throws instead of returning null when no parent is set in this role.
      if(!isConsistencyNeedsOfRegRequiresStabilityValid())
      {
         throw newInvalidQueryException("ConsistencyNeedsOfRegRequiresStability");
      }
      return this.getConsistencyNeedsOfRegRequiresStability();
   }


   @Override
   public boolean isConsistencyNeedsOfRegRequiresStabilityValid() throws TresosDBException
   {
      // Triggers the lazy parent load before testing for null.
      return this.getConsistencyNeedsOfRegRequiresStability() != null;
   }


   @Override
   public boolean isConsistencyNeedsOfRegRequiresStabilityOptional()
   {
      return true;
   }


   /**
    * set/add association in TresosDB
    */
   private void dbSetConsistencyNeedsOfRegRequiresStability(IConsistencyNeeds consistencyNeedsOfRegRequiresStability) throws TresosDBException
   {
      // Both dbSet variants for this role write nothing.
      dbSetConsistencyNeedsOfRegRequiresStability(consistencyNeedsOfRegRequiresStability, DB_SAVE_BOTH);
   }


   /**
    * set/add association in TresosDB
    */
   private void dbSetConsistencyNeedsOfRegRequiresStability(IConsistencyNeeds consistencyNeedsOfRegRequiresStability, int ref) throws TresosDBException
   {
      // nothing to do
   }


   /**
    * unset/remove association in TresosDB
    */
   private void dbUnsetConsistencyNeedsOfRegRequiresStability(IConsistencyNeeds consistencyNeedsOfRegRequiresStability)
   {
      // without a parent the entity is deleted
      dbDelete();
   }


   /**
    * loads the parent from TresosDB
    */
   protected void dbLoadConsistencyNeedsOfRegRequiresStability(boolean recurse)
   {
      // load entity only if it is persistent
      if(this.dbIsPersistent())
      {
         // Uses flag 3 and follows the same rules as
         // dbLoadConsistencyNeedsOfRegDoesNotRequireStability: it runs on recurse or while the
         // flag is unset, resets this group's field, and then sets the parent of every group named
         // in the pairs.
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor)
         {
            if(recurse || !cache.isLoaded(this.dbGetType(), 3))
            {
               List<String> dbLoadAttributesConsistencyNeedsOfRegRequiresStability = Arrays.asList(new String[] { "category", "uuid", "shortName" });
               PreparedStatement query = accessor.getPreparedStatement("RunnableEntityGroup_dbLoadConsistencyNeedsOfRegRequiresStability");
               try
               {
                  if(query == null)
                  {
                     query = accessor.createPreparedStatement("RunnableEntityGroup_dbLoadConsistencyNeedsOfRegRequiresStability", accessor.createSelectIdsFromJoin("SWC2_ConsistencyNeeds", "ID",
                           null, "SWC2_RunnableEntityGroup", "ID", "ConsistencyNeeds_RegRequiresStability_ID", dbLoadAttributesConsistencyNeedsOfRegRequiresStability.toArray(new String[dbLoadAttributesConsistencyNeedsOfRegRequiresStability.size()])));
                  }

                  List<Pair<Long, IConsistencyNeeds>> referencedIds = new ArrayList<Pair<Long, IConsistencyNeeds>>();
                  ConsistencyNeeds.dbClassLoadConsistencyNeeds(m_tresosDB, query, dbLoadAttributesConsistencyNeedsOfRegRequiresStability, recurse, referencedIds);
                  // load parents (or set entity from cache)
                  m_consistencyNeedsOfRegRequiresStability = null;
                  boolean isDbClassLoadRunnableEntityGroup = false;
                  for(Pair<Long, IConsistencyNeeds> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst();
                     // on a cache miss load all groups once
                     IRunnableEntityGroup other = (IRunnableEntityGroup) cache.getEntity(this.dbGetType(), id);
                     // A cache miss triggers one load of all groups, followed by a retry; an id
                     // that still misses is ignored.
                     if(other == null && !isDbClassLoadRunnableEntityGroup)
                     {
                        dbClassLoadRunnableEntityGroup(m_tresosDB, false);
                        isDbClassLoadRunnableEntityGroup = true;
                        other = (IRunnableEntityGroup) cache.getEntity(this.dbGetType(), id);
                     }
                     // The field is written directly, bypassing the setter, so nothing is written
                     // back.
                     if(other instanceof RunnableEntityGroup)
                     {
                        ((RunnableEntityGroup) other).m_consistencyNeedsOfRegRequiresStability = referencedId.getLast();
                     }
                  }
                  // set that the entity is now loaded
                  cache.setLoaded(this.dbGetType(),3);
                  clearShortNameCache();
               }
               catch(TresosDBException e)
               {
                  // The loaded flag stays unset after an error, so the next access runs the query
                  // again.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }


   /**
    * save collection attribute to TresosDB
    */
   protected void dbSaveConsistencyNeedsOfRegRequiresStability(int ref) throws TresosDBException
   {
      // Acts only when a parent is set, and then calls the writer for this role, which performs no
      // update.
      if(dbIsPersistent() && (m_consistencyNeedsOfRegRequiresStability != null))
      {
         this.dbSetConsistencyNeedsOfRegRequiresStability(m_consistencyNeedsOfRegRequiresStability, ref);
      }
   }


   // --------------------------------------------------------------------------
   // classifier methods
   /**
    * possible parent types as defined in Class Model
    */
   @SuppressWarnings({ "unchecked", "rawtypes" })
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // Lists the four types that may own a group, as a new list on each call.
      return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IConsistencyNeeds.class, ISwComponentType.class });
   }


   @Override
   public IClassEntity modelGetParent()
   {
      // Tries the does-not-require-stability role first and then the requires-stability role, so
      // when both are set the first one wins. Both getters may load from the database.
      IClassEntity parent = null;
      parent = (IClassEntity) this.getConsistencyNeedsOfRegDoesNotRequireStability();
      if(parent != null)
      {
         return parent;
      }
      parent = (IClassEntity) this.getConsistencyNeedsOfRegRequiresStability();
      if(parent != null)
      {
         return parent;
      }
      return null;
   }


   @Override
   public boolean modelHasParent()
   {
      // Resolves the parent through modelGetParent, which may trigger both parent loads.
      return this.modelGetParent() != null;
   }


   @Override
   public IClassEntity newInstance()
   {
      // Returns a blank group with only a random UUID, for generic model code that fills it in
      // afterwards.
      return new RunnableEntityGroup();
   }


   @Override
   public String modelGetName(IClassEntity entity)
   {
      // Names the child role only for an entity whose parent is this group; any other entity gets
      // null.
      if(entity instanceof IRunnableEntityInCompositionInstanceRef && entity.modelGetParent() == this)
      {
         return "runnableEntity";
      }
      else if(entity instanceof IInnerRunnableEntityGroupInCompositionInstanceRef && entity.modelGetParent() == this)
      {
         return "runnableEntityGroup";
      }
      return null;
   }


   public boolean modelAcceptsChilds()
   {
      // Always true; the two child roles are listed by modelGetChildNames.
      return true;
   }


   /**
    * Shared by all instances and built lazily on first use; it holds the two child role names.
    */
   private static List<String> s_modelChildNames = null;


   @Override
   public List<String> modelGetChildNames()
   {
      // Building the list more than once produces equal content, and the unmodifiable wrapper
      // keeps callers from changing the shared list.
      if(s_modelChildNames == null)
      {
         List<String> modelChildNames = new ArrayList<String>();
         modelChildNames.add("runnableEntity");
         modelChildNames.add("runnableEntityGroup");
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }


   @Override
   public List<IClassEntity> modelGetChilds()
   {
      // Runnable entity refs come first, followed by inner group refs, each in its set's iteration
      // order. Both sets are loaded on demand.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      results.addAll(this.getRunnableEntitys_());
      results.addAll(this.getRunnableEntityGroups_());
      return results;
   }


   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // A null name throws a NullPointerException from the string switch, and an unknown name
      // throws TresosDBException.
      switch(name)
      {
      case "runnableEntity":
         results.addAll(this.getRunnableEntitys_());
         break;
      case "runnableEntityGroup":
         results.addAll(this.getRunnableEntityGroups_());
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return results;
   }


   @Override
   @SuppressWarnings("unchecked")
   public void modelAddChild(String name, IClassEntity child)
   {
      // Checks the child's type for the named role and then uses the public add method, so both
      // ends and the database links are updated.
      switch(name)
      {
      case "runnableEntity":
         if(!(child instanceof IRunnableEntityInCompositionInstanceRef))
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRunnableEntityInCompositionInstanceRef.class.getSimpleName());
         }
         addRunnableEntity((IRunnableEntityInCompositionInstanceRef) child);
         break;
      case "runnableEntityGroup":
         if(!(child instanceof IInnerRunnableEntityGroupInCompositionInstanceRef))
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInnerRunnableEntityGroupInCompositionInstanceRef.class.getSimpleName());
         }
         addRunnableEntityGroup((IInnerRunnableEntityGroupInCompositionInstanceRef) child);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }


   @Override
   @SuppressWarnings("unchecked")
   public void modelRemoveChild(String name, IClassEntity child)
   {
      // Checks the child's type for the named role and then uses the public remove method.
      switch(name)
      {
      case "runnableEntity":
         if(!(child instanceof IRunnableEntityInCompositionInstanceRef))
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRunnableEntityInCompositionInstanceRef.class.getSimpleName());
         }
         removeRunnableEntity((IRunnableEntityInCompositionInstanceRef)child);
         break;
      case "runnableEntityGroup":
         if(!(child instanceof IInnerRunnableEntityGroupInCompositionInstanceRef))
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInnerRunnableEntityGroupInCompositionInstanceRef.class.getSimpleName());
         }
         removeRunnableEntityGroup((IInnerRunnableEntityGroupInCompositionInstanceRef)child);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }


   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      // Both child roles hold many values.
      switch(name)
      {
      case "runnableEntity":
         return false;
      case "runnableEntityGroup":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }


   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      // Neither child role is atp-splitable.
      switch(name)
      {
      case "runnableEntity":
         return false;
      case "runnableEntityGroup":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }


   @Override
   public boolean modelIsChildOrdered(String name)
   {
      // Both child roles are reported as not ordered.
      switch(name)
      {
      case "runnableEntity":
         return false;
      case "runnableEntityGroup":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }


   public Class<?> modelGetChildType(String name)
   {
      // Returns the interface type expected for each child role.
      switch(name)
      {
      case "runnableEntity":
         return IRunnableEntityInCompositionInstanceRef.class;
      case "runnableEntityGroup":
         return IInnerRunnableEntityGroupInCompositionInstanceRef.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }


   @Override
   public List<String> modelGetReferenceNames()
   {
      // The group has no association references, so every reference method below rejects any name.
      return Collections.emptyList();
   }


   public List<IClassEntity> modelGetReferences()
   {
      // Returns a fresh empty list on each call.
      return new LinkedList<IClassEntity>();
   }


   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      // Throws for every name, because there are no references.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }


   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      // The switch has only a default branch, so every name is rejected.
      switch(name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }


   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch(name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }


   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch(name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }


   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch(name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }


   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch(name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }


   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      switch(name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }


   /**
    * Shared by all instances and built lazily; it holds the three attribute names.
    */
   private static List<String> s_modelAttributeNames = null;


   public Class<?> modelGetReferenceType(String name)
   {
      switch(name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }


   @Override
   public List<String> modelGetAttributeNames()
   {
      // The order here (category, uuid, shortName) matches the column order dbLoad and dbSave use.
      if(s_modelAttributeNames == null)
      {
         List<String> modelAttributeNames = new ArrayList<String>();
         modelAttributeNames.add("category");
         modelAttributeNames.add("uuid");
         modelAttributeNames.add("shortName");
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }


   @Override
   public List<Object> modelGetAttribute(String name)
   {
      // The list is empty when the attribute is invalid and holds exactly one String when it is
      // valid.
      List<Object> results = new LinkedList<Object>();
      switch(name)
      {
      case "category":
         if(this.isCategoryValid())
         {
            results.add(this.getCategory());
         }
         break;
      case "uuid":
         if(this.isUuidValid())
         {
            results.add(this.getUuid());
         }
         break;
      case "shortName":
         if(this.isShortNameValid())
         {
            results.add(this.getShortName());
         }
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }


   public List<Object> modelGetAttributes()
   {
      // Returns values without names, skipping invalid ones, so positions shift. For example, with
      // category invalid the result is [uuid, shortName].
      List<Object> results = new LinkedList<Object>();
      if(this.isCategoryValid())
      {
         results.add(this.getCategory());
      }
      if(this.isUuidValid())
      {
         results.add(this.getUuid());
      }
      if(this.isShortNameValid())
      {
         results.add(this.getShortName());
      }
      return results;
   }


   @Override
   public void modelAddAttribute(String name, Object value)
   {
      // A value that is not a String fails the cast with a ClassCastException. Setting shortName
      // here also goes through the parent rename below.
      switch(name)
      {
      case "category":
         {
            this.setCategory((String)value);
            break;
         }
      case "uuid":
         {
            this.setUuid((String)value);
            break;
         }
      case "shortName":
         {
            this.setShortName((String)value);
            break;
         }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }


   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      // The value argument is ignored; the attribute is simply marked invalid.
      switch(name)
      {
      case "category":
         {
            this.setCategoryInvalid();
            break;
         }
      case "uuid":
         {
            this.setUuidInvalid();
            break;
         }
      case "shortName":
         {
            this.setShortNameInvalid();
            break;
         }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }


   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      // All three attributes are single-valued.
      switch(name)
      {
      case "category":
         return true;
      case "uuid":
         return true;
      case "shortName":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }


   public Class<?> modelGetAttributeType(String name)
   {
      // All three attributes are Strings.
      switch(name)
      {
      case "category":
         return java.lang.String.class;
      case "uuid":
         return java.lang.String.class;
      case "shortName":
         return java.lang.String.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }


   /**
    * Verifies the correctness of "this instance" 
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Only an AbstractVerifier can check this group. It checks the superclass part first, then
      // this group, and, when recursive, every child in both sets.
      if(verifier instanceof AbstractVerifier)
      {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyRunnableEntityGroup(this, status);
         if(recursive)
         {
            for(IRunnableEntityInCompositionInstanceRef child : getRunnableEntitys_())
            {
               child.verify(verifier, true, status);
            }
            for(IInnerRunnableEntityGroupInCompositionInstanceRef child : getRunnableEntityGroups_())
            {
               child.verify(verifier, true, status);
            }
         }
      }
      else if(verifier == null)
      {
         // A null verifier only adds a MISSING_VERIFIER status, and only when a status object was
         // given.
         if(status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.RunnableEntityGroup"));
         }
      }
      else
      {
         // Any other verifier type adds an INCOMPATIBLE_VERIFIER status naming both classes.
         if(status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                  "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.RunnableEntityGroup"));
         }
      }
   }


   // -----------------------------------------------
   // attribute definition methods


   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type and the entity name
      // RunnableEntityGroup.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RunnableEntityGroup");
   }


   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      // Returns the definition of one named custom attribute, looked up the same way.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RunnableEntityGroup", attributeName);
   }


   // -----------------------------------------------
   // short name methods
   /**
    * Sets the value of short name.
    */
   @Override
   public void setShortName(String shortName) throws TresosDBException
   {
      // abort condition
      if((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName)))
      {
         // An unchanged name, either the same reference or an equal string, does nothing. A null
         // name is compared by reference only.
         return;
      }
      // rename through the parent first
      if(!m_dbLoop)
      {
         // Outside a database load, a parent in the does-not-require-stability role must rename
         // the group first, and the name is set only after that. Inside a load, m_dbLoop skips
         // this step, and the parent getters with their lazy loads are not called.
         IEntity parent = getConsistencyNeedsOfRegDoesNotRequireStability();
         if(parent != null)
         {
            // A parent that is not a ConsistencyNeeds instance cannot perform the rename, so the
            // call fails.
            if(!(parent instanceof ConsistencyNeeds))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ConsistencyNeeds.class.getSimpleName());
            }
            // Holding the parent's lock keeps its rename and this group's new name together as one
            // step for other code that locks the same parent.
            synchronized(parent)
            {
               ((ConsistencyNeeds) parent).renameRegDoesNotRequireStability(this, shortName);
               super.setShortName(shortName);
            }
            return;
         }
         // The requires-stability role is tried only when the other role has no parent.
         parent = getConsistencyNeedsOfRegRequiresStability();
         if(parent != null)
         {
            if(!(parent instanceof ConsistencyNeeds))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ConsistencyNeeds.class.getSimpleName());
            }
            synchronized(parent)
            {
               ((ConsistencyNeeds) parent).renameRegRequiresStability(this, shortName);
               super.setShortName(shortName);
            }
            return;
         }
      }
      // Reached without any parent, or during a load; the name is set directly.
      super.setShortName(shortName);
   }


}
