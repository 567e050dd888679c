/*
 * Maps one entity kind onto rows of the shared CMN2_ServiceNeeds table, where the
 * ServiceNeeds_Type column holds DB_DISCRIMINATOR_VALUE and three string columns hold category,
 * uuid and shortName. Static loaders run a prepared query and turn each row into an instance,
 * either taken from the entity cache or built by a reflective constructor, and can then pull in
 * referenced data. Instance methods load, insert, update and delete the row, opening a transaction
 * only when none is already active. Prepared statements are cached on the DatabaseAccessor under
 * fixed names, and queries run while holding a lock on that accessor. A reflective model view
 * exposes the three attributes and three possible parents, and it rejects every child and
 * reference name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FunctionInhibitionNeeds
   extends AbstractServiceNeeds
   implements IPersistentEntity, IIdentifiableClassEntity, IFunctionInhibitionNeeds,
      IConstants, IModelElementNames
{
   /**
    * Used by newInstance. Gives the new, not yet persistent object a random UUID and leaves the
    * short name unset.
    */
   protected FunctionInhibitionNeeds() {
      super();
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Rejects an empty shortName through Assert before storing it, then assigns a fresh random
    * UUID.
    */
   public FunctionInhibitionNeeds(String shortName) {
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Reports the public interface rather than this implementation class, so type comparisons see
    * IFunctionInhibitionNeeds.
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      return IFunctionInhibitionNeeds.class;
   }

   /**
    * Computed once at class initialization from the factory. It is written into the
    * ServiceNeeds_Type column on insert and update, and compared by exact string equality against
    * column 2 when a row is loaded.
    */
   public static final String DB_DISCRIMINATOR_VALUE =
      TresosDBFactory.getInstance().getType(FunctionInhibitionNeeds.class);

   /** This constructor loads the object with the given id from the DB. */
   @Deprecated
   public FunctionInhibitionNeeds(TresosDB tresosDB, long id) {
      // Both fields are set before dbLoad, which throws when m_dbId is negative or m_tresosDB is
      // null. The boolean result is discarded, so a missing row or wrong type shows up only as an
      // error queued on tresosDB. TresosDBException propagates here without a throws clause, so it
      // is unchecked.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /** This constructor loads the object with the given id from the given result set. */
   @Deprecated
   public FunctionInhibitionNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      // Reads values from the row on which result is already positioned. No query is run, and the
      // result set stays open for the caller, who owns it.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }
   /** Set the saved object relation to a new TresosDB */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Uses identity comparison, so only a switch to a different TresosDB instance reaches the
      // superclass.
      if(m_tresosDB == tresosDB)
         return;
      super.dbSetTresosDB(tresosDB);
   }

   /** This method will select all FunctionInhibitionNeeds Objects from the table. */
   public static LinkedHashSet<IFunctionInhibitionNeeds> dbClassLoadFunctionInhibitionNeeds(
      TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      // The statement is built once and then reused from the accessor under
      // "FunctionInhibitionNeeds_selectIds". Because attributes are passed as null, each row not
      // already cached is built through the (TresosDB, long) constructor, which runs its own
      // per-row query.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds =
         accessor.getPreparedStatement("FunctionInhibitionNeeds_selectIds");
      if(selectIds == null)
         selectIds = 
            accessor.createPreparedStatement("FunctionInhibitionNeeds_selectIds",
               accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
      return dbClassLoadFunctionInhibitionNeeds(tresosDB, selectIds, null, recurse);
   }
   /** This method will select a FunctionInhibitionNeeds Objects with the defined ID. */
   public static IFunctionInhibitionNeeds dbClassLoadFunctionInhibitionNeeds(
      TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById =
         accessor.createPreparedStatement("FunctionInhibitionNeeds_selectClassById",
            accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
      // set ID to select in prepared statements
      try {
         // Parameter 1 is the ID. A binding failure is queued as FAILED_SELECT and yields null
         // instead of an exception.
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IFunctionInhibitionNeeds> loadedClasses =
         dbClassLoadFunctionInhibitionNeeds(tresosDB, selectClassById, null, recurse);
      // Returns null when no row matches and also when the row's discriminator does not name an
      // IFunctionInhibitionNeeds type, since such rows are skipped during loading. Otherwise
      // returns the first element of the set.
      return ((loadedClasses == null) || (loadedClasses.size() <= 0)) ?
             null :
             loadedClasses.iterator().next();
   }

   /** Database helper method */
   public static LinkedHashSet<IFunctionInhibitionNeeds> dbClassLoadFunctionInhibitionNeeds(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      // Delegates with no referingIds list, so the last-column lookup is skipped.
      return dbClassLoadFunctionInhibitionNeeds(tresosDB, statement, attributes, recurse, null);
   }
   /** Database helper method */
   public static LinkedHashSet<IFunctionInhibitionNeeds> dbClassLoadFunctionInhibitionNeeds(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, IFunctionInhibitionNeeds>> referingIds)
   {
      // The set is returned even on failure, so callers get an empty or partly filled set rather
      // than null. Errors are reported only through tresosDB.queueError. The set keeps query order
      // and does not add an instance that is already in it.
      final LinkedHashSet<IFunctionInhibitionNeeds> classes = new LinkedHashSet<IFunctionInhibitionNeeds>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Holding the accessor's lock keeps query execution and row iteration from interleaving
         // with other code that synchronizes on the same accessor. Referenced data is loaded only
         // after the lock is released.
         synchronized(accessor) {
            // execute statement to load classes
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch(TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            // no classes found
            if(result == null)
               return classes;
            // The column count is read only when referingIds is requested, and the last column of
            // each row is taken as the referring ID. Example: with a six-column result,
            // result.getLong(6) is paired with the created entity.
            int columns = -1;
            if(referingIds != null)
               columns = result.getMetaData().getColumnCount();
            while(result.next()) {
               IFunctionInhibitionNeeds o = dbClassLoadCreateClassFunctionInhibitionNeeds(tresosDB, result, attributes);
               // A row whose discriminator names an unknown or incompatible type comes back as
               // null and is skipped.
               if(o == null)
                  continue;
               classes.add(o);
               if(referingIds != null)
                  referingIds.add(new Pair<Long, IFunctionInhibitionNeeds>(new Long(result.getLong(columns)), o));
            }
            // Skipped when an exception leaves the loop early. In that case the SQLException catch
            // below queues the error and returns whatever was collected.
            result.close();
         }
         // With recurse, dbLoadReferenced runs on every collected entity, including ones taken
         // from the cache, to fetch the three dependency links.
         if(recurse)
            for(IFunctionInhibitionNeeds o : classes)
               ((IPersistentEntity) o).dbLoadReferenced();
         return classes;
      } catch(SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }
   /** Database helper method */
   public static LinkedHashMap<String, IFunctionInhibitionNeeds> dbClassLoadIdentifiableFunctionInhibitionNeeds(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      // Same delegation as the set variant, without referingIds.
      return dbClassLoadIdentifiableFunctionInhibitionNeeds(tresosDB, statement, attributes, recurse, null);
   }
   /** Database helper method */
   public static LinkedHashMap<String, IFunctionInhibitionNeeds> dbClassLoadIdentifiableFunctionInhibitionNeeds(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, IFunctionInhibitionNeeds>> referingIds)
   {
      // Keyed by short name in query order. When two rows share a short name, the later entity
      // replaces the earlier one's value while the key keeps its first position, so only one of
      // them is returned.
      final LinkedHashMap<String, IFunctionInhibitionNeeds> classes = new LinkedHashMap<String, IFunctionInhibitionNeeds>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            // execute statement to load classes
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch(TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            // no classes found
            if(result == null)
               return classes;
            int columns = -1;
            if(referingIds != null)
               columns = result.getMetaData().getColumnCount();
            while(result.next()) {
               IFunctionInhibitionNeeds o = dbClassLoadCreateClassFunctionInhibitionNeeds(tresosDB, result, attributes);
               if(o == null)
                  continue;
               classes.put(o.getShortName(), o);
               if(referingIds != null)
                  referingIds.add(new Pair<Long, IFunctionInhibitionNeeds>(new Long(result.getLong(columns)), o));
            }
            result.close();
         }
         // Only entities still in the map get referenced data loaded. One replaced by a later
         // duplicate name does not.
         if(recurse)
            for(IFunctionInhibitionNeeds o : classes.values())
               ((IPersistentEntity) o).dbLoadReferenced();
         return classes;
      } catch(SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Expects column 1 to hold the row ID and column 2 the discriminator string.
    */
   private static IFunctionInhibitionNeeds dbClassLoadCreateClassFunctionInhibitionNeeds(
      TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // get discriminator
         String discriminator = result.getString(2);
         // The factory maps the discriminator to a class. A null class, or one outside
         // IFunctionInhibitionNeeds, means the row belongs to another entity kind, so it is
         // skipped.
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if(type == null) {
            return null;
         }
         if(!IFunctionInhibitionNeeds.class.isAssignableFrom(type)) {
            return null;
         }
         // The cache is queried under the AbstractServiceNeeds key. Any instance already
         // registered for this ID is reused as it is, and the current row's values are not applied
         // to it.
         IFunctionInhibitionNeeds o =
            (IFunctionInhibitionNeeds) accessor.getPersistentEntityCache()
               .getEntity(AbstractServiceNeeds.class, id);
         if(o == null) {
            try {
               // Without an attribute list, the (TresosDB, long) constructor runs its own query.
               // With one, the four-argument constructor reads the current row. The constructor is
               // looked up on the discriminator's class, which may be a subtype.
               if(attributes == null) {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                  o = (IFunctionInhibitionNeeds) c.newInstance(tresosDB, id);
               }
               else {
                  Constructor<?> c = type.getConstructor(
                     TresosDB.class, long.class, ResultSet.class, List.class);
                  o = (IFunctionInhibitionNeeds) c.newInstance(tresosDB, id, result, attributes);
               }
               // Registering the new instance makes later lookups of the same ID return this
               // object instead of building another.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            } catch (Exception e) {
               // Any reflective failure, including an exception thrown inside the constructor, is
               // wrapped in an IllegalStateException naming the class. It is therefore thrown, not
               // queued like SQL errors.
               throw new IllegalStateException(
                     "Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /** This method will select the object form the table. */
   @Override
   public boolean dbLoad() throws TresosDBException
   {
      // Null arguments make the two-argument overload run its own single-row query.
      return dbLoad(null, null);
   }
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // These two checks throw, unlike the SQL failures below, which queue an error and return
      // false.
      if(m_dbId < 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if(m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
         // execute selectRowById statement
         boolean ownQuery = false;
         // Runs its own query when either argument is missing. A caller's attribute list is then
         // replaced by the fixed list of three, whose order the column arithmetic below relies on.
         if((result == null) || (attributes == null)) {
            ownQuery = true;
            PreparedStatement stmnt =
               accessor.getPreparedStatement("FunctionInhibitionNeeds_selectClassSingleAttributes");
            attributes = Arrays.asList("category", "uuid", "shortName");
            try {
               if(stmnt == null)
                  stmnt = accessor.createPreparedStatement("FunctionInhibitionNeeds_selectClassSingleAttributes",
                     accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type",
                        attributes.toArray(new String[attributes.size()])));
               // Parameter 1 is the ID. If no matching row exists, result.next returns false and
               // the method returns false without queuing an error.
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // no data found
               if((result == null) || !result.next())
                  return false;
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         // check discriminator
         try {
            // A row written for any other type string is refused with INVALID_TYPE and false,
            // before any attribute is touched.
            String discriminator = result.getString(2);
            if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
                     getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         // save values
         try {
            // While m_dbLoop is true, dbSave returns at once, so any save the setters below might
            // trigger is skipped. The finally block resets the flag even when reading fails.
            m_dbLoop = true;
            int idx;
            // Attribute columns start after the ID and the discriminator, so list index plus 3
            // gives the column. Example: "category" at index 0 maps to column 3, and "uuid" at
            // index 1 maps to column 4. A name absent from a caller's list gives index -1, which
            // maps to column 2.
            idx = attributes.indexOf("category") + 3;
            // When the column's reported type is Types.NULL, the attribute is marked invalid.
            // Otherwise its string value is set.
            if(result.getMetaData().getColumnType(idx) != Types.NULL)
               setCategory(result.getString(idx));
            else
               setCategoryInvalid();
            idx = attributes.indexOf("uuid") + 3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL)
               setUuid(result.getString(idx));
            else
               setUuidInvalid();
            idx = attributes.indexOf("shortName") + 3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL)
               setShortName(result.getString(idx));
            else
               setShortNameInvalid();
            // A caller-supplied result set is left open and positioned, for the caller to handle.
            if(ownQuery)
               result.close();
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }
         // Reset to null after every successful read of the row.
         m_customAttributes = null;
      }
      return true;
   }

   /** Load all referenced classes (no single attributes) */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // Each call passes false. The three dependency links are the only referenced data this
      // entity loads.
      dbLoadSwcServiceDependency(false);
      dbLoadBswModuleDependency(false);
      dbLoadBswServiceDependency(false);
   }

   /** This method add or updates this object in the DB. */
   /** To save the relation to another TresosDB use: dbSave(TresosDB tresosDB) */
   @Override
   public void dbSave() throws TresosDBException
   {
      // An entity that is not attached or has no row is silently ignored. Passing null as the
      // TresosDB makes the full overload use m_tresosDB and take the update branch for the
      // existing row.
      if((m_tresosDB == null) || (m_dbId < 0L))
         return;
      // save object to DB
      dbSave(null, DB_SAVE_BOTH);
   }
   /** This method will add this object to the DB. */
   @Override 
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      // With a TresosDB given and a non-negative ID, the full overload returns without writing, so
      // this call only ever inserts a new row.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   /** Additional parameter references */
   /** refs == DB_SAVE_ENTITY, save only the class and not related classes */
   /** refs == DB_SAVE_ASSOCIATIONS, save only references, this instance must have valid ID */
   /** refs == DB_SAVE_BOTH, save the class an references */
   @Override 
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // Set during dbLoad, so saves triggered while values are being loaded are ignored.
      if(m_dbLoop)
         return;
      // An entity that already has a row in one TresosDB cannot be saved into another.
      if((tresosDB != null) && (m_tresosDB != null) &&
         (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Object is already saved to another TresosDB");
      }
      // refs must share at least one bit with DB_SAVE_BOTH, so 0 is rejected.
      if((refs & DB_SAVE_BOTH) == 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      // if object is persistent, only save references
      if(((tresosDB != null) && (m_dbId >= 0L)) && (refs != DB_SAVE_ASSOCIATIONS))
         return;
      // The check just above returns early when a TresosDB is given and the ID is non-negative,
      // unless refs is DB_SAVE_ASSOCIATIONS. Example: dbSave(db) on an entity with ID 7 returns
      // there, while dbSave(db, DB_SAVE_ASSOCIATIONS) continues and rewrites only the links.
      if(tresosDB == null)
         tresosDB = m_tresosDB;
      else
         m_tresosDB = tresosDB;
      // The parent found by modelGetParent must report the same TresosDB, or the save is refused
      // with CODE_DATABASE.
      IEntity parentEntity = (IEntity) modelGetParent();
      if((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
         throw new TresosDBException(TresosDBException.CODE_DATABASE,
               "Parent element is not part of the database");
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is begun and committed here only when none is open yet. A call nested inside
      // an outer transaction joins that transaction and leaves commit to its owner.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         // start transaction for data update
         if(!hasTransaction)
            accessor.beginTransaction();
         if(refs == DB_SAVE_ASSOCIATIONS) {
            if(m_dbId < 0)
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
            dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
            dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
         }
         else {
            // A negative ID marks an entity with no row yet, so the row is inserted. Otherwise the
            // existing row is updated.
            if(m_dbId < 0) {
               PreparedStatement insertSingleAttributes =
                  accessor.getPreparedStatement("FunctionInhibitionNeeds_insertSingleAttributes");
               try {
                  if(insertSingleAttributes == null) {
                     insertSingleAttributes = accessor.createPreparedStatement("FunctionInhibitionNeeds_insertSingleAttributes",
                        accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type",
                        new String[] {
                           "category", "uuid", "shortName" }));
                  }
                  // Parameter 1 is the discriminator, and parameters 2 to 4 follow the column list
                  // category, uuid, shortName. An invalid attribute is written as SQL NULL.
                  insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if(isCategoryValid())
                     insertSingleAttributes.setString(2, getCategory());
                  else
                     insertSingleAttributes.setNull(2, Types.VARCHAR);
                  if(isUuidValid())
                     insertSingleAttributes.setString(3, getUuid());
                  else
                     insertSingleAttributes.setNull(3, Types.VARCHAR);
                  if(isShortNameValid())
                     insertSingleAttributes.setString(4, getShortName());
                  else
                     insertSingleAttributes.setNull(4, Types.VARCHAR);
                  // Any count other than exactly one row queues FAILED_UPDATE and returns before
                  // the commit, so the finally block rolls back a transaction opened by this call.
                  if(accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                        "Failed to add " + this.getClass().getSimpleName() + " to database"));
                     return;
                  }
                  // The generated key becomes m_dbId before the custom attributes, the cache entry
                  // and the associations are saved.
                  m_dbId = accessor.queryId();
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               // AddOns
               dbSaveCustomAttributes();
               // Registering after the insert lets later loads of this ID return this same
               // instance.
               accessor.getPersistentEntityCache().addEntity(this);
            
               // save dependencies
               if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  // Reached only when refs includes the DB_SAVE_ASSOCIATIONS bit. The update
                  // branch below never writes associations.
                  dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                  dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                  dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
               }
            }
            else {
               PreparedStatement updateSingleAttributes =
                  accessor.getPreparedStatement("FunctionInhibitionNeeds_updateSingleAttributes");
               try {
                  if(updateSingleAttributes == null) {
                     updateSingleAttributes = accessor.createPreparedStatement("FunctionInhibitionNeeds_updateSingleAttributes",
                        accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type",
                        new String[] {
                           "category", "uuid", "shortName" }));
                  }
                  // Same parameter layout as the insert, with the row ID bound as parameter 5 to
                  // select the row.
                  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if(isCategoryValid())
                     updateSingleAttributes.setString(2, getCategory());
                  else
                     updateSingleAttributes.setNull(2, Types.VARCHAR);
                  if(isUuidValid())
                     updateSingleAttributes.setString(3, getUuid());
                  else
                     updateSingleAttributes.setNull(3, Types.VARCHAR);
                  if(isShortNameValid())
                     updateSingleAttributes.setString(4, getShortName());
                  else
                     updateSingleAttributes.setNull(4, Types.VARCHAR);
                  updateSingleAttributes.setLong(5, m_dbId);
                  // Zero or several updated rows count as failure. The error is queued, and a
                  // transaction opened here is rolled back.
                  if(accessor.executeUpdate(updateSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                        + m_dbId + " of CMN2_ServiceNeeds"));
                     return;
                  }
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }
         // commit data update
         if(!hasTransaction)
            accessor.commitTransaction();
      } catch (SQLException e) {
         // SQL errors are queued, not thrown. A TresosDBException raised outside the inner try
         // blocks still propagates.
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         // Rolls back only a transaction this call began and did not commit, which happens after
         // an early return or an exception.
         if(!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }
   }
   
   /** This method will remove this object from the DB. */
   @Override 
   public void dbDelete() throws TresosDBException
   {
      // A non-persistent entity has nothing to delete. Otherwise the three dependency links are
      // cleared first, before the row itself is removed.
      if(!dbIsPersistent())
         return;
      // delete multi-refs
      unsetAllSwcServiceDependency();
      unsetAllBswModuleDependency();
      unsetAllBswServiceDependency();
      // Unsetting the parent may already have deleted this entity.
      if(!dbIsPersistent())
         return;
      // AddOns
      dbDeleteCustomAttributes();
      // Custom attributes were removed just before this point, outside the transaction opened
      // here.
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         // start transaction for data update
         if(!hasTransaction)
            accessor.beginTransaction();
         try {
            PreparedStatement removeSingleAttributes = 
               accessor.getPreparedStatement("FunctionInhibitionNeeds_removeSingleAttributes");
            if(removeSingleAttributes == null)
               removeSingleAttributes = 
                  accessor.createPreparedStatement("FunctionInhibitionNeeds_removeSingleAttributes",
                     accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
            removeSingleAttributes.setLong(1, m_dbId);
            // The affected row count is not checked. A TresosDBException here is queued, and the
            // commit still runs.
            accessor.executeUpdate(removeSingleAttributes);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         // commit data update
         if(!hasTransaction)
            accessor.commitTransaction();
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if(!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }
      // remove object from cache
      accessor.getPersistentEntityCache().removeEntity(this);
      // The entity leaves the cache and is detached even when the delete queued an error, so
      // afterwards it behaves as not persistent and dbDelete returns at once.
      m_tresosDB = null;
      m_dbId = -1L;
   }

   @Override 
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }

   /**
    * Lists nine possible container types, while modelGetParent checks only the three dependency
    * links.
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class,
            IAtomicSwComponentType.class,
            IBswInternalBehavior.class,
            IBswModuleDependency.class,
            IBswModuleDescription.class,
            IBswServiceDependency.class,
            ISwcInternalBehavior.class,
            ISwcServiceDependency.class
         );
   }
   
   @Override
   public IClassEntity modelGetParent()
   {
      // Returns the first set link, in the order SwcServiceDependency, BswModuleDependency,
      // BswServiceDependency, or null if none is set.
      IClassEntity parent = 
         (IClassEntity) getSwcServiceDependency();
      if(parent != null)
         return parent;
      parent = 
         (IClassEntity) getBswModuleDependency();
      if(parent != null)
         return parent;
      parent = 
         (IClassEntity) getBswServiceDependency();
      if(parent != null)
         return parent;
      return null;
   }
   /**
    * Performs the full parent lookup on each call.
    */
   @Override
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }
   @Override
   public IClassEntity newInstance()
   {
      // Uses the protected constructor, so the new object starts with a fresh UUID and no database
      // binding.
      return new FunctionInhibitionNeeds();
   }
   
   @Override
   public String modelGetName(IClassEntity entity)
   {
      // No name is derived for a child, consistent with this entity having no children.
      return null;
   }
   public boolean modelAcceptsChilds()
   {
      return false;
   }
   @Override
   public List<String> modelGetChildNames()
   {
      return Collections.emptyList();
   }
   @Override
   public List<IClassEntity> modelGetChilds()
   {
      return new LinkedList<IClassEntity>();
   }
   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      // This entity has no child roles, so every name throws. A null name throws
      // NullPointerException from the String switch.
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   public Class<?> modelGetChildType(String name)
   {
      switch(name) {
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

   /**
    * Every name throws, because this entity has no association references.
    */
   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }
   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   public Class<?> modelGetReferenceType(String name)
   {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Built on first call and then shared by all instances as an unmodifiable list.
    */
   private static List<String> s_modelAttributeNames = null;
   @Override
   public List<String> modelGetAttributeNames()
   {
      if(s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }
   @Override
   public List<Object> modelGetAttribute(String name)
   {
      // Returns a list of at most one value. An attribute marked invalid yields an empty list
      // rather than null.
      final List<Object> results = new LinkedList<>();
      switch(name) {
      case "category":
         if(isCategoryValid())
            results.add(getCategory());
         break;
      case "uuid":
         if(isUuidValid())
            results.add(getUuid());
         break;
      case "shortName":
         if(isShortNameValid())
            results.add(getShortName());
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }
   /**
    * Values appear in the order category, uuid, shortName, and invalid ones are omitted, so
    * positions shift when one is missing.
    */
   public List<Object> modelGetAttributes()
   {
      final List<Object> results = new LinkedList<>();
      if(isCategoryValid())
         results.add(getCategory());
      if(isUuidValid())
         results.add(getUuid());
      if(isShortNameValid())
         results.add(getShortName());
      return results;
   }

   @Override
   public void modelAddAttribute(String name, Object value)
   {
      // value is cast to String, so any other type fails with ClassCastException.
      switch(name) {
      case "category":
         setCategory((String) value);
         break;
      case "uuid":
         setUuid((String) value);
         break;
      case "shortName":
         setShortName((String) value);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      // The value argument is ignored, and the named attribute is simply marked invalid.
      switch(name) {
      case "category":
         setCategoryInvalid();
         break;
      case "uuid":
         setUuidInvalid();
         break;
      case "shortName":
         setShortNameInvalid();
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch(name) {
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
   /**
    * All three attributes are single-valued strings, matching modelIsSingleValueAttribute.
    */
   public Class<?> modelGetAttributeType(String name)
   {
      switch(name) {
      case "category":
         return String.class;
      case "uuid":
         return String.class;
      case "shortName":
         return String.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override 
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Only an AbstractVerifier runs the inherited checks and then the type-specific one. A null
      // or foreign verifier is reported on status and nothing is verified, and a null status
      // suppresses that report.
      if(verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier) verifier).verifyFunctionInhibitionNeeds(this, status);
      }
      else if(verifier == null) {
         if(status != null)
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
               "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.FunctionInhibitionNeeds"));
      }
      else {
         if(status != null)
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
               verifier.getClass().getName(),
               "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.FunctionInhibitionNeeds"));
      }
   }
   
   
   // AddOns
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type and a fixed entity name, so a
      // subclass instance still gets this entity's definitions.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
            dbGetFactory().getModelType(), "FunctionInhibitionNeeds");
   }
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(
            dbGetFactory().getModelType(), "FunctionInhibitionNeeds", attributeName);
   }
}
