/*
 * Maps one AUTOSAR runtime-error element to rows of the shared CMN2_TracedFailure table and
 * exposes it through a generic model interface. Static loaders run a query, turn each row into an
 * instance through the entity cache and reflection, and can then load the referenced
 * error-tracer-needs children. dbLoad, dbSave and dbDelete read, insert or update, and remove one
 * row, each opening its own transaction only if none is open yet. Row identity lives in m_tresosDB
 * and m_dbId, where an id below zero means not yet saved. The model* methods answer reflective
 * queries about the four single-valued attributes; this element has no children or references.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IRuntimeError;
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

public class RuntimeError extends AbstractTracedFailure
   implements IPersistentEntity, IIdentifiableClassEntity, IRuntimeError, IConstants, IModelElementNames
{

   /**
    * Used by newInstance; it assigns a random UUID but no short name, so the short name stays
    * unset until a setter or dbLoad fills it.
    */
   protected RuntimeError()
   {
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * The assertion rejects a null or empty short name before any state is set; every new instance
    * gets a fresh random UUID.
    */
   public RuntimeError(String shortName)
   {
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   public Class<? extends IEntity> getClassType()
   {
      return IRuntimeError.class;
   }

   /**
    * Worked out once at class init from the factory's type string; inserts and updates write it as
    * the first statement parameter, and dbLoad rejects rows whose column 2 differs from it.
    */
   public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(RuntimeError.class);


   /**
    * Loads the row at once; dbLoad throws if id is below zero or tresosDB is null, so both must be
    * valid.
    */
   @Deprecated
   public RuntimeError(TresosDB tresosDB, long id )
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Fills attributes from the row the caller's cursor already points at, reading only the listed
    * columns instead of running a new query.
    */
   @Deprecated
   public RuntimeError(TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }


   /**
    * Passing the database this entity already belongs to is a no-op; any other value goes to the
    * superclass.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      if (m_tresosDB == tresosDB) {
         return;
      }

      super.dbSetTresosDB(tresosDB);
   }


   /**
    * Loads every row of the table through one prepared statement, which is created and registered
    * under its name on first use and reused afterwards.
    */
   public static LinkedHashSet<IRuntimeError> dbClassLoadRuntimeError(TresosDB tresosDB, boolean recurse)
      throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      PreparedStatement selectIds = accessor.getPreparedStatement("RuntimeError_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("RuntimeError_selectIds", accessor.createSelectIds("CMN2_TracedFailure", "ID", "TracedFailure_Type", null));
      }
      return dbClassLoadRuntimeError(tresosDB, selectIds, null, recurse);
   }

   /**
    * Unlike the overload above, it builds a new statement on each call without looking up a cached
    * one. It binds the id to parameter 1 and returns the first loaded entity, or null when the row
    * is missing, has another type, or binding fails.
    */
   public static IRuntimeError dbClassLoadRuntimeError(TresosDB tresosDB, long id, boolean recurse)
      throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("RuntimeError_selectClassById",
            accessor.createSelectRowById("CMN2_TracedFailure", "ID", "TracedFailure_Type", null));
      try {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      LinkedHashSet<IRuntimeError> loadedClasses = dbClassLoadRuntimeError(tresosDB, selectClassById, null, recurse);
      return (loadedClasses == null || loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next();
   }


   /**
    * Same as the five-argument overload with no list of referring ids.
    */
   public static LinkedHashSet<IRuntimeError> dbClassLoadRuntimeError(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadRuntimeError(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Runs the query under the accessor lock and turns each row into an entity; rows that give null
    * are skipped and not counted. The lock is released before recurse loads referenced children.
    * On an SQL failure the error is queued and the entities gathered so far are returned, so the
    * caller never gets an exception for a failed select.
    */
   public static LinkedHashSet<IRuntimeError> dbClassLoadRuntimeError(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IRuntimeError>> referingIds)
   {
      LinkedHashSet<IRuntimeError> classes = new LinkedHashSet<IRuntimeError>();

      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // perform select class
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return  classes;
            }
            if (result == null) {
               return classes; // empty result
            }

            // Only needed when referring ids are collected: the referring id is read from the last
            // column of each row, so for a five-column result it is column 5.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               IRuntimeError entity = dbClassLoadCreateClassRuntimeError(tresosDB, result, attributes);
               if (entity == null) {
                  continue;
               }

               classes.add(entity);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IRuntimeError>(new Long(result.getLong(columns)), entity));
               }
            }
            result.close();
         }

         if (recurse) {
            for (IRuntimeError entity : classes) {
               ((IPersistentEntity)entity).dbLoadReferenced();
            }
         }
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      return classes;
   }

   /**
    * Same as the five-argument overload with no list of referring ids.
    */
   public static LinkedHashMap<String,IRuntimeError> dbClassLoadIdentifiableRuntimeError(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadIdentifiableRuntimeError(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Works like the set-based loader but keys results by short name. A later row with the same
    * short name replaces the earlier entry in the map while keeping its insertion position, and
    * such duplicates still each get an entry in referingIds.
    */
   public static LinkedHashMap<String,IRuntimeError> dbClassLoadIdentifiableRuntimeError(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IRuntimeError>> referingIds)
   {
      LinkedHashMap<String,IRuntimeError> classes = new LinkedHashMap<String,IRuntimeError>();

      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // perform select identifiable class
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return  classes;
            }
            if (result == null) {
               return classes; // empty result
            }

            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               IRuntimeError entity = dbClassLoadCreateClassRuntimeError(tresosDB, result, attributes);
               if (entity == null) {
                  continue;
               }

               // A null short name is allowed as a key here since LinkedHashMap accepts one.
               classes.put(entity.getShortName(), entity);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IRuntimeError>(new Long(result.getLong(columns)), entity));
               }
            }
            result.close();
         }

         if (recurse) {
            for (IRuntimeError entity : classes.values()) {
               ((IPersistentEntity)entity).dbLoadReferenced();
            }
         }
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      return classes;
   }


   /**
    * Turns the current row into an entity: column 1 holds the id and column 2 the type string,
    * which the factory maps to a class. A row whose class is unknown or not an IRuntimeError
    * subtype gives null so callers skip it.
    */
   private static IRuntimeError dbClassLoadCreateClassRuntimeError(TresosDB tresosDB, ResultSet result, List<String> attributes)
      throws TresosDBException
   {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // real class
         String discriminator = result.getString(2);

         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if ((type == null) || (!IRuntimeError.class.isAssignableFrom(type))) {
            return null;
         }

         // The cache is keyed by the AbstractTracedFailure base type and the row id, so a row
         // already in memory comes back as the same object and is not reloaded or overwritten from
         // this result.
         IRuntimeError entity = (IRuntimeError)accessor.getPersistentEntityCache().getEntity(AbstractTracedFailure.class, id);
         if (entity == null) {
            // create instance
            try {
               Constructor<?> constructor;
               // A null attribute list selects the two-argument constructor, which runs its own
               // single-row query; otherwise the four-argument constructor reads the listed
               // columns from this result's current row.
               if (attributes == null) {
                  // load all attributes
                  constructor = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
                  entity = (IRuntimeError)constructor.newInstance(new Object[] { tresosDB, id });
               }
               else {
                  // load only predefined attributes
                  constructor = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
                  entity = (IRuntimeError)constructor.newInstance(new Object[] { tresosDB, id, result, attributes });
               }
               // Cached right after construction, so a later load of the same id returns this
               // instance.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity);
            }
            catch (Exception e) {
               // Any reflection failure, such as a subclass lacking the expected constructor, is
               // wrapped as an unchecked exception and is not queued like SQL errors.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         return entity;
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }


   @Override
   public boolean dbLoad() throws TresosDBException
   {
      return dbLoad(null, null);
   }

   /**
    * Preconditions: a valid id and a database, or it throws. The other failures (missing row,
    * wrong type, SQL errors) are queued on the database and reported as false.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         PreparedStatement stmnt;
         boolean ownQuery = false;
         // If either argument is null, both are replaced by an own query for the fixed four
         // attributes, and the cursor is advanced here; a passed-in result must already sit on the
         // row to read.
         if ((result == null) || (attributes == null)) {
            ownQuery = true;
            // load entity from db
            stmnt = accessor.getPreparedStatement("RuntimeError_selectClassSingleAttributes");
            String[] attrs = new String[] { "id_", "category", "uuid", "shortName" };
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("RuntimeError_selectClassSingleAttributes",
                     accessor.createSelectRowById("CMN2_TracedFailure", "ID", "TracedFailure_Type", attrs));
               }
               attributes = Arrays.asList(attrs);

               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               if ((result == null) || (!result.next())) {
                  // entity not found -> ignore
                  return false;
               }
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

         try {
            // check discriminator field
            String discriminator = result.getString(2);
            // Guards against a row of another TracedFailure subtype sharing this table, since the
            // id alone does not tell them apart.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         }
         catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }

         try {
            // While this flag is set dbSave returns at once, so a save triggered while the setters
            // below run does not write the half-loaded entity back.
            m_dbLoop = true;

            int idx = 0;
            // Column 1 is the id and column 2 the type string, so attribute i of the list sits at
            // column i + 3; with the default list, "category" has index 1 and is read from column
            // 4.
            idx = attributes.indexOf("id_") + 3;
            // A column whose metadata type is NULL marks the attribute invalid rather than setting
            // a default value.
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setId(result.getLong(idx));
            } else {
               setIdInvalid();
            }
            idx = attributes.indexOf("category") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setCategory(result.getString(idx));
            } else {
               setCategoryInvalid();
            }
            idx = attributes.indexOf("uuid") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setUuid(result.getString(idx));
            } else {
               setUuidInvalid();
            }
            idx = attributes.indexOf("shortName") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setShortName(result.getString(idx));
            } else {
               setShortNameInvalid();
            }
            // Only a result opened by this method is closed; one passed in belongs to the caller's
            // loading loop, which keeps reading it.
            if (ownQuery) result.close();
         }
         catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         finally {
            // Cleared in finally so a failed load never leaves saving switched off.
            m_dbLoop = false;
         }

         // reset custom attributes
         m_customAttributes = null;

         return true;
      }
   }

   /**
    * Called by the class loaders when recurse is set, after the rows are read and the lock
    * released.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // load composition childs
      dbLoadErrorTracerNeeds(false);
   }


   /**
    * Only an entity already saved to a database is written; it takes the UPDATE branch of dbSave
    * with a null database, so only single attributes are rewritten.
    */
   @Override
   public void dbSave() throws TresosDBException
   {
      if ((m_tresosDB != null) && (m_dbId >= 0)) {
         // update entity
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * refs must contain at least one flag of DB_SAVE_BOTH. Passing another database than the one an
    * already saved entity belongs to throws, and an entity already saved with a given database
    * returns at once unless only associations are asked for. For example, with a database given,
    * m_dbId 5 and refs DB_SAVE_BOTH, nothing is written.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs ) throws TresosDBException
   {
      // skip while the entity is being loaded
      if (m_dbLoop) {
         return;
      }

      // determine TresosDB usage and ensure consistency first
      if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      // already saved and not saving referenced objects -> ignore
      if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
         return;
      }

      // A null argument means the database already held; a non-null one is stored so this entity
      // now belongs to it.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      }
      else {
         m_tresosDB = tresosDB;
      }

      // check parent first
      IEntity parentEntity = (IEntity)modelGetParent();
      // The parent, if any, must belong to the same database object, so a child cannot be saved
      // into a database its parent is not in.
      if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      // save object
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // start transaction handling here
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         // An associations-only save needs an existing row, so it throws for an entity with an id
         // below zero.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            // we only want to save associations
            if (m_dbId < 0) {
               // cannot save association, if id is -1
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveErrorTracerNeeds(DB_SAVE_ASSOCIATIONS);

            // nothing more to save in this case
         }
         else if (m_dbId < 0) {
            // INSERT

            // save single attributes
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RuntimeError_insertSingleAttributes");
            try {
               if (insertSingleAttributes == null) {
                  insertSingleAttributes = accessor.createPreparedStatement("RuntimeError_insertSingleAttributes",
                     accessor.createInsertRow("CMN2_TracedFailure", "TracedFailure_Type", new String[] { "id_", "category", "uuid", "shortName" }));
               }

               // Placeholders are filled as: 1 the type string, then 2 to 5 for id_, category,
               // uuid and shortName, each bound as SQL NULL when the attribute is invalid.
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

               if (isIdValid()) insertSingleAttributes.setLong(2, getId());
               else insertSingleAttributes.setNull(2, Types.INTEGER);
               if (isCategoryValid()) insertSingleAttributes.setString(3, getCategory());
               else insertSingleAttributes.setNull(3, Types.VARCHAR);
               if (isUuidValid()) insertSingleAttributes.setString(4, getUuid());
               else insertSingleAttributes.setNull(4, Types.VARCHAR);
               if (isShortNameValid()) insertSingleAttributes.setString(5, getShortName());
               else insertSingleAttributes.setNull(5, Types.VARCHAR);

               // Exactly one inserted row is expected; any other count queues an error and
               // returns, and the finally block then rolls back a transaction begun here.
               if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "  + getClass().getSimpleName() + " to database"));
                  return;
               }

               // The generated key becomes the row id; from here on the entity counts as
               // persistent and later saves take the UPDATE branch.
               m_dbId = accessor.queryId();
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }

            // save custom attributes
            dbSaveCustomAttributes();

            // Cached so loaders asking for this id get this object and not a second copy.
            accessor.getPersistentEntityCache().addEntity(this);

            // With DB_SAVE_BOTH the associated error tracer needs are saved in the same
            // transaction right after the new row.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               dbSaveErrorTracerNeeds(DB_SAVE_ASSOCIATIONS);

               // nothing more to save in this case
            }
         }
         else {
            // UPDATE

            // update single attributes
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RuntimeError_updateSingleAttributes");
            try {
               if (updateSingleAttributes == null) {
                  updateSingleAttributes = accessor.createPreparedStatement("RuntimeError_updateSingleAttributes",
                     accessor.createUpdateRow("CMN2_TracedFailure", "ID", "TracedFailure_Type", new String[] { "id_", "category", "uuid", "shortName" }));
               }

               // Same order as the insert, with parameter 6 holding the row id that picks the row
               // to update.
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

               if (isIdValid()) updateSingleAttributes.setLong(2, getId());
               else updateSingleAttributes.setNull(2, Types.INTEGER);
               if (isCategoryValid()) updateSingleAttributes.setString(3, getCategory());
               else updateSingleAttributes.setNull(3, Types.VARCHAR);
               if (isUuidValid()) updateSingleAttributes.setString(4, getUuid());
               else updateSingleAttributes.setNull(4, Types.VARCHAR);
               if (isShortNameValid()) updateSingleAttributes.setString(5, getShortName());
               else updateSingleAttributes.setNull(5, Types.VARCHAR);

               updateSingleAttributes.setLong(6, m_dbId);

               if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_TracedFailure"));
                  return;
               }
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }

         // commit tranaction and finish
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      }
      catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally {
         // ensure correct transaction closing
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * Deletes the composed children first, then custom attributes, then this row, and finally
    * detaches the object from the cache and the database.
    */
   @Override
   public void dbDelete() throws TresosDBException
   {
      if (!dbIsPersistent()) {
         // entity is not persistent
         return;
      }
      // delete composition
      unsetAllErrorTracerNeeds();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      // Runs before the row itself is removed, outside the transaction opened below.
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // start transaction handling here
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         // delete instance
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RuntimeError_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("RuntimeError_removeSingleAttributes",
                  accessor.deleteRowById("CMN2_TracedFailure", "ID"));
            }

            removeSingleAttributes.setLong(1, m_dbId);
            // The affected row count is not checked, so deleting a row that is already gone counts
            // as success.
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e) {
            // cannot delete database entry -> ignore
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         // commit tranaction and finish
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      }
      catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally {
         // ensure correct transaction closing
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }

      // Runs after the transaction handling whatever its outcome; resetting the id to -1 makes the
      // other methods treat the object as not saved.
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
    * Builds a new list on each call from a fixed array of parent interfaces.
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      return Arrays.asList(new Class[] {
         IARPackage.class,
         IAUTOSAR.class,
         IAtomicSwComponentType.class,
         IBswInternalBehavior.class,
         IBswModuleDependency.class,
         IBswModuleDescription.class,
         IBswServiceDependency.class,
         IErrorTracerNeeds.class,
         ISwcInternalBehavior.class,
         ISwcServiceDependency.class});
   }

   /**
    * Only the error-tracer-needs owner is consulted; null means the element has no parent.
    */
   @Override
   public IClassEntity modelGetParent()
   {
      // parent is composition
      IClassEntity parent;

         parent = (IClassEntity)getErrorTracerNeeds();
         if (parent != null) {
            return parent;
         }

      return null;
   }

   @Override
   public boolean modelHasParent()
   {
      // parent is composition
      IClassEntity parent;

      parent = modelGetParent();
      return (parent != null);
   }

   /**
    * Uses the protected constructor, so the new object has a random UUID and no short name or
    * database.
    */
   @Override
   public IClassEntity newInstance()
   {
      return new RuntimeError();
   }

   @Override
   public String modelGetName(IClassEntity entity)
   {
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
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      return results;
   }
   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      return results;
   }

   /**
    * This element has no child roles, so each child name, known or not, ends in the default branch
    * and throws.
    */
   public void modelAddChild(String name, IClassEntity child)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public boolean modelIsSingleValueChild(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public boolean modelIsChildOrdered(String name)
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

   /**
    * This element has no association references, so the list of names is empty and every per-name
    * lookup below throws.
    */
   @Override
   public List<String> modelGetReferenceNames()
   {
      return Collections.emptyList();
   }

   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      return results;
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }

   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }


   public boolean modelIsReferenceOrdered(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public boolean modelIsSingleValueReference(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public Class<?> modelGetReferenceType(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }


   /**
    * Built on the first call and shared by all instances; the model name "id" stands for the
    * column written as "id_".
    */
   private static List<String> s_modelAttributeNames = null;
   @Override
   public List<String> modelGetAttributeNames()
   {
      if(s_modelAttributeNames == null) {
         String[] modelAttributeNames = new String[] { "id", "category", "uuid", "shortName" };
         s_modelAttributeNames = Collections.unmodifiableList(Arrays.asList(modelAttributeNames));
      }
      return s_modelAttributeNames;
   }

   /**
    * Returns an empty list when the attribute is invalid and one value otherwise; an unknown name
    * throws.
    */
   @Override
   public List<Object> modelGetAttribute(String name)
   {
      List<Object> results = new LinkedList<Object>();

      switch (name)
      {
      case "id":
         if (isIdValid()) {
            results.add(Long.valueOf(getId()));
         }
         break;
      case "category":
         if (isCategoryValid()) {
            results.add(getCategory());
         }
         break;
      case "uuid":
         if (isUuidValid()) {
            results.add(getUuid());
         }
         break;
      case "shortName":
         if (isShortNameValid()) {
            results.add(getShortName());
         }
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }

   /**
    * Values follow the order id, category, uuid, shortName and invalid ones are left out, so
    * positions do not map to names when one is missing.
    */
   public List<Object> modelGetAttributes()
   {
      List<Object> results = new LinkedList<Object>();

      if (isIdValid()) {
         results.add(Long.valueOf(getId()));
      }
      if (isCategoryValid()) {
         results.add(getCategory());
      }
      if (isUuidValid()) {
         results.add(getUuid());
      }
      if (isShortNameValid()) {
         results.add(getShortName());
      }
      return results;
   }

   /**
    * The value is cast to the attribute's type; for "id" a null value throws a
    * NullPointerException on unboxing, and a wrong type throws a ClassCastException.
    */
   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch (name)
      {
      case "id":
         setId((Long)value);
         break;
      case "category":
         setCategory((String)value);
         break;
      case "uuid":
         setUuid((String)value);
         break;
      case "shortName":
         setShortName((String)value);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * The value is ignored; the named attribute is only marked invalid.
    */
   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      switch (name)
      {
      case "id":
         setIdInvalid();
         break;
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

   /**
    * Each of the four attributes holds a single value.
    */
   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch (name)
      {
      case "id":
         return true;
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
    * "id" reports the primitive long, matching how it is unboxed on set.
    */
   public Class<?> modelGetAttributeType(String name)
   {
      switch (name)
      {
      case "id":
         return long.class;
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




   /**
    * A verifier derived from AbstractVerifier runs the superclass checks and then the
    * runtime-error checks. A null or other verifier only records a status, and only when a status
    * object was given.
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyRuntimeError(this, status);
      } else if (verifier == null) {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.RuntimeError"));
         }
      } else {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.RuntimeError"));
         }
      }
   }



   /**
    * Definitions are looked up by the factory's model type and the fixed element name
    * "RuntimeError".
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RuntimeError");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RuntimeError", attributeName);
   }


}
