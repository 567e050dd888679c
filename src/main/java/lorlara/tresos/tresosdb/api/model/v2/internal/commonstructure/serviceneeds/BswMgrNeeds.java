/*
 * Maps BswMgrNeeds entities to rows of the CMN2_ServiceNeeds table, telling them apart from other
 * service needs by the ServiceNeeds_Type discriminator column. The static dbClassLoad methods run
 * a select, turn each row into an entity through reflection and the accessor's entity cache, and
 * can then load referenced entities. dbLoad fills the three single attributes category, uuid and
 * shortName from a row, dbSave inserts or updates that row inside a transaction, and dbDelete
 * unsets the three dependency links before deleting the row. The model* methods give a generic
 * view with no children, no references and three string attributes. Prepared statements are cached
 * in the DatabaseAccessor under fixed names, and the load paths synchronize on that accessor.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IBswMgrNeeds;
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

/**
 * Persistent, identifiable entity whose only own data are three string attributes; its parent is
 * one of three dependency links handled by the superclass accessors.
 */
public class BswMgrNeeds extends AbstractServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, IBswMgrNeeds, IConstants, IModelElementNames
{
   //
   // constructor(s)
   //

   protected BswMgrNeeds()
   {
      // Used by newInstance: the entity gets a fresh random UUID but no shortName, so shortName
      // stays whatever the superclass starts it with.
      super();
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Assert.assertNotEmpty rejects an empty shortName before any state is set; a random UUID is
    * assigned after the name.
    */
   public BswMgrNeeds(String shortName)
   {
      super();
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   //
   // IClassEntity interface
   //
   @Override
   public Class<? extends IEntity> getClassType()
   {
      // Reports the public interface rather than this implementation class, so callers compare
      // entity types by interface.
      return IBswMgrNeeds.class;
   }

   //
   // class statics
   //
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BswMgrNeeds.class);

   //
   // constructor(s)
   //

   @Deprecated
   public BswMgrNeeds(TresosDB tresosDB, long id)
   {
      // Reflective loading constructor chosen when no attribute list is given: it binds the
      // database and id, then dbLoad runs its own select, which throws if the id is negative.
      super();
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   @Deprecated
   public BswMgrNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      // Reflective loading constructor chosen when the caller already holds the result row and its
      // attribute list, so dbLoad reads the current row instead of querying again.
      super();
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   //
   // IPersistent interface
   //

   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Rebinding to the same database is a no-op and skips the superclass work.
      if (m_tresosDB == tresosDB) {
         return;
      }

      super.dbSetTresosDB(tresosDB);
   }

   //
   // static database load interface
   //

   public static LinkedHashSet<IBswMgrNeeds> dbClassLoadBswMgrNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      // get cached select all statement

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The select-all statement is looked up by name first and built only on the first call.
      PreparedStatement selectIds = accessor.getPreparedStatement("BswMgrNeeds_selectIds");

      if (selectIds == null) {
         // The select covers the service-needs table with its discriminator column; rows whose
         // discriminator maps to a class not assignable to IBswMgrNeeds are dropped later in
         // dbClassLoadCreateClassBswMgrNeeds.
         selectIds = accessor.createPreparedStatement("BswMgrNeeds_selectIds", accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
      }

      // exec select

      return dbClassLoadBswMgrNeeds(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads one entity by database id; returns null when binding fails, when no row exists, or when
    * the row's type is not a BswMgrNeeds.
    */
   public static IBswMgrNeeds dbClassLoadBswMgrNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      // setup prepared select by id statement

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Unlike the other statements here, this one is created on every call without a
      // getPreparedStatement lookup first.
      PreparedStatement selectClassById = accessor.createPreparedStatement("BswMgrNeeds_selectClassById", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));

      try {
         // The id goes into the statement's single parameter; a binding failure is queued as
         // FAILED_SELECT and the method returns null.
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      // exec

      LinkedHashSet<IBswMgrNeeds> loadedClasses = dbClassLoadBswMgrNeeds(tresosDB, selectClassById, null, recurse);

      // return result
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   /**
    * Same as the five-argument form without collecting referring ids.
    */
   public static LinkedHashSet<IBswMgrNeeds> dbClassLoadBswMgrNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      // exec and collect result

      return dbClassLoadBswMgrNeeds(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Runs the statement and returns matching entities in row order; when referingIds is given,
    * each entity is also paired with the value of the row's last column. An SQLException is queued
    * and the entities collected up to that point are returned.
    */
   public static LinkedHashSet<IBswMgrNeeds> dbClassLoadBswMgrNeeds(TresosDB tresosDB,
                                                                    PreparedStatement statement,
                                                                    List<String> attributes,
                                                                    boolean recurse,
                                                                    List<Pair<Long, IBswMgrNeeds>> referingIds)
   {
      // exec and collect result

      LinkedHashSet<IBswMgrNeeds> classes = new LinkedHashSet<IBswMgrNeeds>();

      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // Holding the accessor lock keeps other loads from using the accessor's cached statements
         // while this result set is read.
         synchronized (accessor) {
            ResultSet result = null;

            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }

            // A null result set gives an empty set rather than an error.
            if (result == null) {
               return classes;
            }

            // Metadata is read only when referring ids are wanted; for example, a five-column
            // result makes each pair use getLong(5).
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

            // collect classes

            while (result.next()) {
               // Rows of another type come back as null and are skipped, so they add neither an
               // entity nor a referring-id pair.
               IBswMgrNeeds o = dbClassLoadCreateClassBswMgrNeeds(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }

               // The set follows row order, and a cached entity returned for two rows is stored
               // once.
               classes.add(o);

               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IBswMgrNeeds>(new Long(result.getLong(columns)), o));
               }
            }

            result.close();
         }

         // load referenced entities

         if (recurse) {
            // Referenced entities load after the lock is released, so their own queries do not run
            // inside this block.
            for (IBswMgrNeeds o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      // return result
      return classes;
   }

   /**
    * Same as the five-argument form without collecting referring ids.
    */
   public static LinkedHashMap<String, IBswMgrNeeds> dbClassLoadIdentifiableBswMgrNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      // exec and collect result

      return dbClassLoadIdentifiableBswMgrNeeds(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Works like the set-returning loader but keys the entities by shortName.
    */
   public static LinkedHashMap<String, IBswMgrNeeds> dbClassLoadIdentifiableBswMgrNeeds(TresosDB tresosDB,
                                                                                        PreparedStatement statement,
                                                                                        List<String> attributes,
                                                                                        boolean recurse,
                                                                                        List<Pair<Long, IBswMgrNeeds>> referingIds)
   {
      // exec and collect result

      LinkedHashMap<String, IBswMgrNeeds> classes = new LinkedHashMap<String, IBswMgrNeeds>();

      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         synchronized (accessor) {
            ResultSet result = null;

            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }

            if (result == null) {
               return classes;
            }

            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

            // collect classes

            while (result.next()) {
               IBswMgrNeeds o = dbClassLoadCreateClassBswMgrNeeds(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }

               // When two rows share a shortName, the later entity replaces the earlier value but
               // keeps the key's first position in the LinkedHashMap. Both still get a
               // referring-id pair.
               classes.put(o.getShortName(), o);

               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IBswMgrNeeds>(new Long(result.getLong(columns)), o));
               }
            }

            result.close();
         }

         // load referenced entities

         if (recurse) {
            // Only the entities left in the map are recursed into, so an entity displaced by a
            // duplicate shortName is not recursed.
            for (IBswMgrNeeds o : classes.values()) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      // return result

      return classes;
   }

   /**
    * Expects column 1 to hold the id and column 2 the discriminator. The factory maps the
    * discriminator to a class, and null is returned if it is unknown or not an IBswMgrNeeds.
    * Reflection or construction failures become an IllegalStateException, while SQL errors are
    * queued and give null.
    */
   private static IBswMgrNeeds dbClassLoadCreateClassBswMgrNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);

         if (type == null || !IBswMgrNeeds.class.isAssignableFrom(type)) {
            return null;
         }

         // The cache is keyed by AbstractServiceNeeds.class and id, so an entity already in memory
         // for that row is reused instead of being built again.
         IBswMgrNeeds o = (IBswMgrNeeds)accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
         if (o == null) {
            try {
               // The constructor is chosen by whether attributes is null: the two-argument one
               // queries by itself, the four-argument one reads the current row.
               if (attributes == null) {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                  o = (IBswMgrNeeds)c.newInstance(tresosDB, id);
               } else {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                  o = (IBswMgrNeeds)c.newInstance(tresosDB, id, result, attributes);
               }

               // Caching the new entity makes later loads of the same id return this same object.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            } catch (Exception e) {
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }

         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      return null;
   }

   //
   // IPersistent interface
   //

   @Override
   public boolean dbLoad() throws TresosDBException
   {
      // Passing nulls makes dbLoad run its own query.
      return dbLoad(null, null);
   }

   /**
    * Requires a non-negative id and a bound database. If result or attributes is missing, it
    * selects category, uuid and shortName itself. Returns false on a missing row, a type mismatch
    * or an SQL error, with the error queued.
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
         boolean ownQuery = false;
         int idx;

         // query only if it's not done from outside

         if (result == null || attributes == null) {
            ownQuery = true;

            PreparedStatement stmnt = accessor.getPreparedStatement("BswMgrNeeds_selectClassSingleAttributes");
            // The order of this array sets the column order of the select and of the attribute
            // list below.
            String[] attrs = { "category", "uuid", "shortName" };

            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("BswMgrNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
               }

               // From here on the attribute list describes the query just built, replacing any
               // list the caller passed.
               attributes = Arrays.asList(attrs);

               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // No row for the id means the entity cannot be loaded.
               if (result == null || !result.next()) {
                  return false;
               }
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }

         try {
            String discriminator = result.getString(2);
            // The row must carry exactly this class's discriminator, so a row of another
            // service-needs type is rejected with INVALID_TYPE.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }

         // read from result

         try {
            // While the flag is set, any dbSave call returns at once.
            m_dbLoop = true;

            // Columns 1 and 2 hold id and discriminator, so attribute i sits in column i+3:
            // category is 3, uuid is 4 and shortName is 5 for the built-in list.
            idx = attributes.indexOf("category") + 3;
            // The column's metadata type decides whether the attribute is set or marked invalid.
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
            // Only a result set opened here is closed; a caller's result set stays open so it can
            // move to its next row.
            if (ownQuery) {
               result.close();
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            // The loop flag is cleared in finally so that later saves work even after a read
            // error.
            m_dbLoop = false;
         }

         // Cleared on every successful load.
         m_customAttributes = null;
      }

      return true;
   }

   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // Loads the three dependency links one level deep; false keeps the linked entities from
      // loading their own references.
      dbLoadSwcServiceDependency(false);
      dbLoadBswModuleDependency(false);
      dbLoadBswServiceDependency(false);
   }

   @Override
   public void dbSave() throws TresosDBException
   {
      // An entity never saved or not bound to a database is skipped silently.
      if (m_tresosDB == null || m_dbId < 0) {
         return;
      }

      // A null database means the entity's own database is used.
      dbSave(null, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * refs is a bitmask that must share a bit with DB_SAVE_BOTH. A new entity is inserted and may
    * then save its associations. A persistent entity is updated when called without a database, or
    * only has its associations saved when refs is exactly DB_SAVE_ASSOCIATIONS. A transaction is
    * opened only if none is active.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // avoid recursions

      if (m_dbLoop) {
         // Skips saves made while dbLoad is applying loaded values.
         return;
      }

      // A persistent entity cannot be moved to a second database.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }

      // For example, refs 0 is rejected here.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      // already persistent: only a save of the references is done here

      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         // An explicit database plus an existing id means the row already exists, so only the
         // associations-only mode goes on.
         return;
      }

      // register database

      if (tresosDB == null) {
         // After this block both the local variable and the field point to the same database, so
         // the insert and update paths queue errors on it.
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }

      // check if parent has valid database reference

      IEntity parentEntity = (IEntity)modelGetParent();
      // The parent, being the first non-null dependency, must already belong to the target
      // database before this row may refer to it.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      // Start saving

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();

      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         // Associations-only mode writes no row and so needs an existing id.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }

            dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
            dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
            dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
         } else {
            if (m_dbId < 0) {
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswMgrNeeds_insertSingleAttributes");

               try {
                  if (insertSingleAttributes == null) {
                     insertSingleAttributes = accessor.createPreparedStatement("BswMgrNeeds_insertSingleAttributes",
                                                                               accessor.createInsertRow("CMN2_ServiceNeeds",
                                                                                                        "ServiceNeeds_Type",
                                                                                                        new String[]
                                                                                                        {"category","uuid","shortName"}));
                  }
                  // Parameter 1 is the discriminator; parameters 2 to 4 follow the attribute
                  // array, and an invalid attribute is written as SQL NULL.
                  insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                  if (isCategoryValid()) {
                     insertSingleAttributes.setString(2, getCategory());
                  } else {
                     insertSingleAttributes.setNull(2, Types.VARCHAR);
                  }

                  if (isUuidValid()) {
                     insertSingleAttributes.setString(3, getUuid());
                  } else {
                     insertSingleAttributes.setNull(3, Types.VARCHAR);
                  }

                  if (isShortNameValid()) {
                     insertSingleAttributes.setString(4, getShortName());
                  } else {
                     insertSingleAttributes.setNull(4, Types.VARCHAR);
                  }

                  // Anything other than exactly one inserted row queues an error and returns
                  // before commit, so the finally block rolls back a transaction opened here.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                     return;
                  }

                  // The generated id must be read right after the insert and before caching,
                  // because the cache and the custom-attribute save rely on it.
                  m_dbId = accessor.queryId();
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }

               // Custom attributes are saved only once the row and its id exist.
               dbSaveCustomAttributes();

               accessor.getPersistentEntityCache().addEntity(this);

               // The associations of a new entity are written only when refs includes the
               // association bit.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                  dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                  dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
               }
            } else {
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswMgrNeeds_updateSingleAttributes");

               try {
                  if (updateSingleAttributes == null) {
                     updateSingleAttributes = accessor.createPreparedStatement("BswMgrNeeds_updateSingleAttributes",
                                                                               accessor.createUpdateRow("CMN2_ServiceNeeds",
                                                                                                        "ID",
                                                                                                        "ServiceNeeds_Type",
                                                                                                        new String[]
                                                                                                        {"category","uuid","shortName"}));
                  }

                  // Parameters match the insert; parameter 5 is the row id that selects the row to
                  // update.
                  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                  if (isCategoryValid()) {
                     updateSingleAttributes.setString(2, getCategory());
                  } else {
                     updateSingleAttributes.setNull(2, Types.VARCHAR);
                  }

                  if (isUuidValid()) {
                     updateSingleAttributes.setString(3, getUuid());
                  } else {
                     updateSingleAttributes.setNull(3, Types.VARCHAR);
                  }

                  if (isShortNameValid()) {
                     updateSingleAttributes.setString(4, getShortName());
                  } else {
                     updateSingleAttributes.setNull(4, Types.VARCHAR);
                  }

                  updateSingleAttributes.setLong(5, m_dbId);

                  // The update must change exactly one row; otherwise the error is queued and the
                  // early return leads to a rollback.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
                     return;
                  }
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }

         // Only a transaction begun here is committed; a caller's transaction is left for the
         // caller to finish.
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         // A transaction still open at this point was not committed, because of an early return or
         // an exception, and is rolled back.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   @Override
   public void dbDelete() throws TresosDBException
   {
      // A non-persistent entity has nothing to delete.
      if (!dbIsPersistent())
         return;

      // The dependency links are unset first, so the parent no longer points at this entity when
      // its row goes.
      unsetAllSwcServiceDependency();

      unsetAllBswModuleDependency();

      unsetAllBswServiceDependency();

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
         return;
      // Custom attributes are removed before the row they belong to.
      dbDeleteCustomAttributes();

      // prepare statement

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Transaction handling matches dbSave: only a transaction opened here is committed or rolled
      // back.
      boolean hasTransaction = accessor.hasTransaction();

      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswMgrNeeds_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("BswMgrNeeds_removeSingleAttributes", accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
            }

            // remove from db

            removeSingleAttributes.setLong(1, m_dbId);
            // A failed delete is queued as FAILED_UPDATE, but the transaction is still committed
            // and the entity still leaves the cache below.
            accessor.executeUpdate(removeSingleAttributes);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }

      // remove from cache

      accessor.getPersistentEntityCache().removeEntity(this);

      // reset database

      m_tresosDB = null;
      // With the database cleared and the id set to -1, dbIsPersistent is false again and dbSave
      // returns at once until the entity is saved with an explicit database.
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory()
   {
      // Always the shared factory singleton, whatever database the entity is bound to.
      return TresosDBFactory.getInstance();
   }

   //
   // IClassEntity interface
   //

   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // Static list of the types that may own a BswMgrNeeds.
      return Arrays.asList(IARPackage.class,
                           IAUTOSAR.class,
                           IAtomicSwComponentType.class,
                           IBswInternalBehavior.class,
                           IBswModuleDependency.class,
                           IBswModuleDescription.class,
                           IBswServiceDependency.class,
                           ISwcInternalBehavior.class,
                           ISwcServiceDependency.class);
   }

   @Override
   public IClassEntity modelGetParent()
   {
      IClassEntity parent;

      // The parent is found in a fixed order: SwcServiceDependency, then BswModuleDependency, then
      // BswServiceDependency; the first non-null wins.
      parent = (IClassEntity)getSwcServiceDependency();
      if (parent != null) {
         return parent;
      }

      parent = (IClassEntity)getBswModuleDependency();
      if (parent != null) {
         return parent;
      }

      parent = (IClassEntity)getBswServiceDependency();
      if (parent != null) {
         return parent;
      }

      // Null means the entity is not attached to any of the three owners.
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
      // The copy gets a new random UUID and no attribute values from this entity.
      return new BswMgrNeeds();
   }

   /**
    * Returns the defined name of the model element.
    * @param entity
    *           the element to which the name should be retrieved.
    * @return the name as defined in the model. If no name is defined in the model
    *         this method returns null.
    */
   @Override
   public String modelGetName(IClassEntity entity)
   {
      // This element has no defined name, so the result is null for any argument.
      return null;
   }

   //
   // child module interface
   //

   public boolean modelAcceptsChilds()
   {
      // The entity has no child roles, so the child methods below either return empty lists or
      // reject every name.
      return false;
   }

   public List<String> modelGetChildNames()
   {
      return Collections.emptyList();
   }

   public List<IClassEntity> modelGetChilds()
   {
      // A new mutable list on each call, so callers may change it without affecting the entity.
      return new LinkedList<IClassEntity>();
   }

   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      return results;
   }

   public void modelAddChild(String name, IClassEntity child)
   {
      switch (name) {
      default:
         // Every name falls to the default branch; a null name throws NullPointerException from
         // the String switch instead.
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public boolean modelIsSingleValueChild(String name)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public boolean modelIsChildOrdered(String name)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public Class<?> modelGetChildType(String name)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   //
   // association module interface
   //

   public List<String> modelGetReferenceNames()
   {
      // No association roles exist, so the reference methods below return empty results or throw
      // for any name.
      return Collections.emptyList();
   }

   public List<IClassEntity> modelGetReferences()
   {
      return new LinkedList<IClassEntity>();
   }

   public List<IClassEntity> modelGetReferences(String name)
   {
      // Throws for every name, since no reference role exists.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }

   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public boolean modelIsReferenceOrdered(String name)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public boolean modelIsSingleValueReference(String name)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public Class<?> modelGetReferenceType(String name)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   //
   // attribute module interface
   //

   private static List<String> s_modelAttributeNames = null;

   public List<String> modelGetAttributeNames()
   {
      // Built lazily without a lock; concurrent first calls may each build an equal list, and the
      // last assignment wins.
      if (s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
         // The list is unmodifiable, so callers cannot change the shared attribute names.
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   /**
    * Returns at most one value, or an empty list when the attribute is marked invalid; unknown
    * names throw.
    */
   public List<Object> modelGetAttribute(String name)
   {
      List<Object> results = new LinkedList<Object>();

      switch (name) {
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

   public List<Object> modelGetAttributes()
   {
      // Valid values are added in the order category, uuid, shortName; invalid ones are left out,
      // so positions shift. For example, an invalid category gives [uuid, shortName].
      List<Object> results = new LinkedList<Object>();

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
    * The value is cast to String, so a value of another type throws ClassCastException before any
    * setter runs.
    */
   public void modelAddAttribute(String name, Object value)
   {
      switch (name) {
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
    * The value is ignored: naming the attribute is enough to mark it invalid.
    */
   public void modelRemoveAttribute(String name, Object value)
   {
      switch (name) {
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
    * All three attributes are single-valued.
    */
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch (name) {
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
    * All three attributes are strings, which is why modelAddAttribute casts the value to String.
    */
   public Class<?> modelGetAttributeType(String name)
   {
      switch (name) {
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

   //
   // verify
   //

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Only an AbstractVerifier actually checks the entity: the superclass checks run first, then
      // the class-specific check. The recursive flag is passed only to the superclass.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);

         ((AbstractVerifier)verifier).verifyBswMgrNeeds(this, status);
      } else if (verifier == null) {
         // A null verifier is reported as MISSING_VERIFIER, but only if a status object was given.
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.BswMgrNeeds"));
         }
      } else if (status != null) {
         // Any other verifier type is reported as incompatible, naming both the verifier and this
         // class.
         status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.BswMgrNeeds"));
      }
   }

   //
   // custom attributes
   //

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type and the fixed entity name
      // "BswMgrNeeds".
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswMgrNeeds");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      // A single definition is looked up by the same model type and entity name plus the attribute
      // name.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswMgrNeeds", attributeName);
   }
}
