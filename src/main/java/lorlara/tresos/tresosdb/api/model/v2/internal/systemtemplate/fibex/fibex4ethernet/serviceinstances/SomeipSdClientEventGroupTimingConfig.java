/*
 * Maps one timing-configuration entity onto rows of SYS2_SomeipSdClientEventGroupTimingConfig:
 * three own attributes (a long, a double and a long, each with a validity bit), the inherited
 * category, uuid and shortName, one owned RequestResponseDelay child and an ARPackage parent.
 * Static dbClassLoad methods run a query and turn each row into an object, reusing the instance
 * the accessor's PersistentEntityCache already holds for that row id, and can then resolve links
 * through dbLoadReferenced. Each setter marks its value valid and calls dbSave, so once the entity
 * has a database and an id every change is written through at once. Child and parent links are
 * loaded lazily, in bulk for the whole type, and guarded by cache flags 0 and 1.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.RequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SomeipSdClientEventGroupTimingConfig extends AbstractIdentifiable
      implements IPersistentEntity, IIdentifiableClassEntity, ISomeipSdClientEventGroupTimingConfig, IConstants,
      IModelElementNames {
   /**
    * Starts at 0, so a fresh entity has none of its three own attributes valid. Setters OR in a
    * bit and the *Invalid methods clear it. A clear bit makes dbSave write SQL NULL while the
    * field keeps its last value. Example: after setTimeToLive and setSubscribeEventgroupRetryMax
    * the mask is 5 (binary 101).
    */
   private long m_validMask = 0;

   // valid flag: bit 0 of m_validMask
   protected long m_timeToLive;
   // valid flag: bit 1 of m_validMask
   protected double m_subscribeEventgroupRetryDelay;
   // valid flag: bit 2 of m_validMask
   protected long m_subscribeEventgroupRetryMax;

   /**
    * Used by newInstance. It leaves shortName unset but gives the entity a fresh random UUID
    * string, so it has an identity before it is saved.
    */
   protected SomeipSdClientEventGroupTimingConfig() {
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Creates a detached entity. The short name must be non-empty, checked by
    * Assert.assertNotEmpty, and a random UUID is assigned. No database is attached until
    * dbSave(TresosDB) runs or a parent package supplies one.
    */
   public SomeipSdClientEventGroupTimingConfig(final String shortName) {
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Reports the public interface type. dbGetType returns the implementation class instead, and
    * that class is the key used for PersistentEntityCache lookups and for the isLoaded/setLoaded
    * flags.
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      return ISomeipSdClientEventGroupTimingConfig.class;
   }

   @Override
   public Class<?> dbGetType() {
      return SomeipSdClientEventGroupTimingConfig.class;
   }

   /**
    * Binds the object to an existing row and reads it at once with a query of its own. dbLoad
    * throws if the id is negative or tresosDB is null. dbClassLoadCreateClass uses this form when
    * no attribute list came with the result set.
    */
   @Deprecated
   public SomeipSdClientEventGroupTimingConfig(final TresosDB tresosDB, final long id) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Reads the attributes from the caller's current result row instead of querying again.
    * attributes lists the column names in select order, starting at column 2.
    */
   @Deprecated
   public SomeipSdClientEventGroupTimingConfig(
         final TresosDB tresosDB,
         final long id,
         final ResultSet result,
         final List<String> attributes) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * Returns at once when the database is already this one, which ends the mutual calls between
    * parent and child. Otherwise the inherited state is updated and the current
    * RequestResponseDelay child, if any, is moved to the same database.
    */
   @Override
   public void dbSetTresosDB(final TresosDB tresosDB) {
      if (m_tresosDB == tresosDB) {
         return;
      }

      super.dbSetTresosDB(tresosDB);

      if (m_requestResponseDelay != null) {
         ((AbstractARObject) m_requestResponseDelay).dbSetTresosDB(tresosDB);
      }
   }

   /**
    * Loads every row of the table. The id-only select is prepared once and kept by the accessor
    * under a fixed key, then passed to the general loader with a null attribute list, so each new
    * object runs its own dbLoad query.
    */
   public static LinkedHashSet<ISomeipSdClientEventGroupTimingConfig> dbClassLoadSomeipSdClientEventGroupTimingConfig(
         final TresosDB tresosDB,
         final boolean recurse)
      throws TresosDBException {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("SomeipSdClientEventGroupTimingConfig_selectIds");

      if (null == selectIds) {
         selectIds = accessor.createPreparedStatement(
               "SomeipSdClientEventGroupTimingConfig_selectIds",
               accessor.createSelectIds("SYS2_SomeipSdClientEventGroupTimingConfig", "ID", null, null));
      }

      return dbClassLoadSomeipSdClientEventGroupTimingConfig(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads the row with the given id. It returns null when no row matches or when binding the id
    * fails; that error is queued on tresosDB rather than thrown. A fresh prepared statement is
    * created on each call instead of being looked up by key.
    */
   public static ISomeipSdClientEventGroupTimingConfig dbClassLoadSomeipSdClientEventGroupTimingConfig(
         final TresosDB tresosDB,
         final long id,
         final boolean recurse)
      throws TresosDBException {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      final PreparedStatement selectClassById = accessor.createPreparedStatement(
            "SomeipSdClientEventGroupTimingConfig_selectClassById",
            accessor.createSelectRowById("SYS2_SomeipSdClientEventGroupTimingConfig", "ID", null, null));

      try {
         selectClassById.setLong(1, id);
      } catch (final SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      final LinkedHashSet<ISomeipSdClientEventGroupTimingConfig> loadedClasses =
            dbClassLoadSomeipSdClientEventGroupTimingConfig(tresosDB, selectClassById, null, recurse);

      return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }

   /**
    * Convenience form that collects no referring ids.
    */
   public static LinkedHashSet<ISomeipSdClientEventGroupTimingConfig> dbClassLoadSomeipSdClientEventGroupTimingConfig(
         final TresosDB tresosDB,
         final PreparedStatement statement,
         final List<String> attributes,
         final boolean recurse) {
      return dbClassLoadSomeipSdClientEventGroupTimingConfig(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * General loader. It runs the statement, turns each row into an entity and returns them in row
    * order. When referingIds is non-null, the value in the last column of each row is paired with
    * its entity; for example, a four-column result pairs getLong(4). Errors are queued on
    * tresosDB, and whatever was loaded before a failure is still returned.
    */
   public static LinkedHashSet<ISomeipSdClientEventGroupTimingConfig> dbClassLoadSomeipSdClientEventGroupTimingConfig(
         final TresosDB tresosDB,
         final PreparedStatement statement,
         final List<String> attributes,
         final boolean recurse,
         final List<Pair<Long, ISomeipSdClientEventGroupTimingConfig>> referingIds) {
      final LinkedHashSet<ISomeipSdClientEventGroupTimingConfig> classes = new LinkedHashSet<>();

      try {
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // The accessor lock is held while the result set is read, so other loaders in this file
         // that lock the same accessor wait until the rows are consumed.
         synchronized (accessor) {
            ResultSet result = null;

            try {
               result = accessor.executeQuery(statement);
            } catch (final TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }

            if (result == null) {
               return classes;
            }

            // The column count is fetched only when referring ids are wanted. Otherwise the value
            // -1 is never read.
            int columns = -1;

            if (referingIds != null) {
               columns = result.getMetaData().getColumnCount();
            }

            while (result.next()) {
               final ISomeipSdClientEventGroupTimingConfig o =
                     dbClassLoadCreateClassSomeipSdClientEventGroupTimingConfig(tresosDB, result, attributes);

               // A null entity means the row's id could not be read. That row is skipped, and its
               // error has already been queued.
               if (null == o) {
                  continue;
               }

               classes.add(o);

               if (referingIds != null) {
                  referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
               }
            }

            result.close();
         }

         // Links are resolved only after the result set is closed and the synchronized block is
         // left. dbLoadReferenced runs further queries of its own.
         if (recurse) {
            for (final ISomeipSdClientEventGroupTimingConfig o : classes) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
      } catch (final SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      return classes;
   }

   public static LinkedHashMap<String, ISomeipSdClientEventGroupTimingConfig> dbClassLoadIdentifiableSomeipSdClientEventGroupTimingConfig(
         final TresosDB tresosDB,
         final PreparedStatement statement,
         final List<String> attributes,
         final boolean recurse) {
      return dbClassLoadIdentifiableSomeipSdClientEventGroupTimingConfig(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Keys each entity by its short name. If two rows share a short name, only the later entity
    * stays in the map, at the position where that name was first inserted, because
    * LinkedHashMap.put keeps the original order. Rows that yield no entity are skipped and errors
    * are queued, as in the set variant.
    */
   public static LinkedHashMap<String, ISomeipSdClientEventGroupTimingConfig> dbClassLoadIdentifiableSomeipSdClientEventGroupTimingConfig(
         final TresosDB tresosDB,
         final PreparedStatement statement,
         final List<String> attributes,
         final boolean recurse,
         final List<Pair<Long, ISomeipSdClientEventGroupTimingConfig>> referingIds) {
      final LinkedHashMap<String, ISomeipSdClientEventGroupTimingConfig> classes = new LinkedHashMap<>();

      try {
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         synchronized (accessor) {
            ResultSet result = null;

            try {
               result = accessor.executeQuery(statement);
            } catch (final TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }

            if (result == null) {
               return classes;
            }

            int columns = -1;

            if (referingIds != null) {
               columns = result.getMetaData().getColumnCount();
            }

            while (result.next()) {
               final ISomeipSdClientEventGroupTimingConfig o =
                     dbClassLoadCreateClassSomeipSdClientEventGroupTimingConfig(tresosDB, result, attributes);

               if (o == null) {
                  continue;
               }

               classes.put(o.getShortName(), o);

               if (referingIds != null) {
                  referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
               }
            }

            result.close();
         }

         if (recurse) {
            for (final ISomeipSdClientEventGroupTimingConfig o : classes.values()) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
      } catch (final SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      return classes;
   }

   /**
    * Column 1 of every row is the entity id. An entity already cached for that id is returned
    * unchanged, so repeated loads yield the same object and the row does not overwrite its
    * in-memory state. Otherwise a new object is built and registered in the cache; it reads its
    * own row when attributes is null, or the current row otherwise.
    */
   private static ISomeipSdClientEventGroupTimingConfig dbClassLoadCreateClassSomeipSdClientEventGroupTimingConfig(
         final TresosDB tresosDB,
         final ResultSet result,
         final List<String> attributes)
      throws TresosDBException {
      try {
         final long id = result.getLong(1);
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         ISomeipSdClientEventGroupTimingConfig o = (ISomeipSdClientEventGroupTimingConfig) accessor
               .getPersistentEntityCache()
               .getEntity(SomeipSdClientEventGroupTimingConfig.class, id);

         if (o == null) {
            if (attributes == null) {
               o = new SomeipSdClientEventGroupTimingConfig(tresosDB, id);
            } else {
               o = new SomeipSdClientEventGroupTimingConfig(tresosDB, id, result, attributes);
            }

            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
         }

         return o;
      } catch (final SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      // Reached only after an SQLException, which has already been queued.
      return null;
   }

   @Override
   public boolean dbLoad()
      throws TresosDBException {
      return dbLoad(null, null);
   }

   /**
    * Copies category, uuid, shortName and the three own attributes from one row into the fields.
    * Without a result set or attribute list, it prepares a select of those six columns by m_dbId
    * (once per accessor) and reads the first row. A false result means there was no row or an SQL
    * failure was queued.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes)
      throws TresosDBException {
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }

      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }

      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor) {
         boolean ownQuery = false;

         // Both a row and its column names are needed to locate values. If either is missing, the
         // method issues its own query, and only then closes that result set afterwards.
         if ((result == null) || (attributes == null)) {
            ownQuery = true;
            PreparedStatement stmnt = accessor
                  .getPreparedStatement("SomeipSdClientEventGroupTimingConfig_selectClassSingleAttributes");
            final String[] attrs = {"category", "uuid", "shortName", "timeToLive", "subscribeEventgroupRetryDelay", "subscribeEventgroupRetryMax"};

            try {
               if (null == stmnt) {
                  stmnt = accessor.createPreparedStatement(
                        "SomeipSdClientEventGroupTimingConfig_selectClassSingleAttributes",
                        accessor.createSelectRowById("SYS2_SomeipSdClientEventGroupTimingConfig", "ID", null, attrs));
               }

               attributes = Arrays.asList(attrs);

               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);

               // If no row exists for m_dbId, the fields stay untouched and false is reported.
               if ((result == null) || !result.next()) {
                  return false;
               }
            } catch (final SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch (final TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }

         try {
            // While m_dbLoop is true, the setters' dbSave calls return immediately and
            // setShortName skips the parent rename, so loading does not write the values straight
            // back. The finally block clears the flag on every path.
            m_dbLoop = true;

            // Column 1 holds the ID, so an attribute at list position n is read from column n + 2.
            // With the method's own list, timeToLive is at position 3 and is read from column 5. A
            // name missing from the list gives indexOf -1 and so column 1.
            int idx = attributes.indexOf("category") + 2;

            // When the result metadata reports this column's type as Types.NULL, the attribute is
            // marked invalid instead of being read.
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setCategory(result.getString(idx));
            } else {
               setCategoryInvalid();
            }

            idx = attributes.indexOf("uuid") + 2;

            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setUuid(result.getString(idx));
            } else {
               setUuidInvalid();
            }

            idx = attributes.indexOf("shortName") + 2;

            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setShortName(result.getString(idx));
            } else {
               setShortNameInvalid();
            }

            idx = attributes.indexOf("timeToLive") + 2;

            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setTimeToLive(result.getLong(idx));
            } else {
               setTimeToLiveInvalid();
            }

            idx = attributes.indexOf("subscribeEventgroupRetryDelay") + 2;

            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setSubscribeEventgroupRetryDelay(result.getDouble(idx));
            } else {
               setSubscribeEventgroupRetryDelayInvalid();
            }

            idx = attributes.indexOf("subscribeEventgroupRetryMax") + 2;

            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setSubscribeEventgroupRetryMax(result.getLong(idx));
            } else {
               setSubscribeEventgroupRetryMaxInvalid();
            }

            if (ownQuery) {
               result.close();
            }
         } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }

         // Drops any custom-attribute values held in memory once a load has succeeded.
         m_customAttributes = null;

         return true;
      }
   }

   /**
    * Resolves both links. Each call loads the links for all entities of this type at once, unless
    * the cache already flags that link as loaded.
    */
   @Override
   public void dbLoadReferenced()
      throws TresosDBException {
      dbLoadRequestResponseDelay(false);
      dbLoadARPackage(false);
   }

   /**
    * Writes only for an entity that already has a database and a non-negative id. On a detached
    * entity the setters therefore change just the fields.
    */
   @Override
   public void dbSave()
      throws TresosDBException {
      if ((m_tresosDB != null) && (m_dbId >= 0)) {
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   @Override
   public void dbSave(final TresosDB tresosDB)
      throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * refs selects what is written. DB_SAVE_ASSOCIATIONS only rewrites the links of an already
    * persistent entity; otherwise the row is inserted when the id is below 0, or updated. Naming a
    * different database than the one already holding a persistent entity throws, and so does a
    * refs value with neither DB_SAVE_BOTH bit set.
    */
   @Override
   public void dbSave(TresosDB tresosDB, final int refs)
      throws TresosDBException {
      // Set during dbLoad, so the setters called there cause no writes.
      if (m_dbLoop) {
         return;
      }

      if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
         throw new TresosDBException(
               TresosDBException.CODE_INVALID_PARAMETER,
               "Object is already saved to another TresosDB");
      }

      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      // Saving an already persistent entity into a named database does nothing unless only the
      // associations are requested.
      if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
         return;
      }

      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         this.m_tresosDB = tresosDB;
      }

      // The parent must already be in the target database. A parent that is detached or in another
      // database is refused before anything is written.
      final IEntity parentEntity = (IEntity) modelGetParent();

      if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
         throw new TresosDBException(
               TresosDBException.CODE_DATABASE,
               "Parent element is not part of the database");
      }

      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // An outer transaction is joined rather than nested. This call begins and commits only when
      // none was open. The finally block rolls back only a transaction it began itself that is
      // still open, for example after an early return on a failed insert.
      final boolean hasTransaction = accessor.hasTransaction();

      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }

            dbSaveRequestResponseDelay(DB_SAVE_ASSOCIATIONS);

            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
         } else {
            if (m_dbId < 0) {
               // Insert path. The statement is prepared once per accessor, and its parameters 1 to
               // 6 follow the prepAttrs order. An invalid attribute is bound as a typed NULL:
               // VARCHAR for the strings, INTEGER for the longs and DOUBLE for the double.
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
                     "SomeipSdClientEventGroupTimingConfig_insertSingleAttributes");

               try {
                  if (null == insertSingleAttributes) {
                     final String[] prepAttrs =
                           {"category", "uuid", "shortName", "timeToLive", "subscribeEventgroupRetryDelay", "subscribeEventgroupRetryMax"};

                     insertSingleAttributes = accessor.createPreparedStatement(
                           "SomeipSdClientEventGroupTimingConfig_insertSingleAttributes",
                           accessor.createInsertRow("SYS2_SomeipSdClientEventGroupTimingConfig", null, prepAttrs));
                  }

                  if (isCategoryValid()) {
                     insertSingleAttributes.setString(1, getCategory());
                  } else {
                     insertSingleAttributes.setNull(1, Types.VARCHAR);
                  }

                  if (isUuidValid()) {
                     insertSingleAttributes.setString(2, getUuid());
                  } else {
                     insertSingleAttributes.setNull(2, Types.VARCHAR);
                  }

                  if (isShortNameValid()) {
                     insertSingleAttributes.setString(3, getShortName());
                  } else {
                     insertSingleAttributes.setNull(3, Types.VARCHAR);
                  }

                  if (isTimeToLiveValid()) {
                     insertSingleAttributes.setLong(4, getTimeToLive());
                  } else {
                     insertSingleAttributes.setNull(4, Types.INTEGER);
                  }

                  if (isSubscribeEventgroupRetryDelayValid()) {
                     insertSingleAttributes.setDouble(5, getSubscribeEventgroupRetryDelay());
                  } else {
                     insertSingleAttributes.setNull(5, Types.DOUBLE);
                  }

                  if (isSubscribeEventgroupRetryMaxValid()) {
                     insertSingleAttributes.setLong(6, getSubscribeEventgroupRetryMax());
                  } else {
                     insertSingleAttributes.setNull(6, Types.INTEGER);
                  }

                  // Any count other than exactly one inserted row is queued as an error and the
                  // method returns. The finally block then rolls back a transaction started here.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                           "Failed to add " + getClass().getSimpleName() + " to database"));
                     return;
                  }

                  // The id from accessor.queryId becomes m_dbId. From here on m_dbId >= 0, so
                  // later setter calls update the row instead of inserting a new one.
                  m_dbId = accessor.queryId();
               } catch (final TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }

               // Custom attributes and the cache entry need the new id, so they come after the
               // insert. The cache entry lets loaders return this same object for the row.
               dbSaveCustomAttributes();

               accessor.getPersistentEntityCache().addEntity(this);

               // The child is first saved as an entity and its link to this row written.
               // Associations follow only when refs includes DB_SAVE_ASSOCIATIONS.
               dbSaveRequestResponseDelay(DB_SAVE_ENTITY);

               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  dbSaveRequestResponseDelay(DB_SAVE_ASSOCIATIONS);

                  dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
               }
            } else {
               // Update path. It binds the same six parameters as the insert, with the row id as
               // parameter 7 for the WHERE clause.
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(
                     "SomeipSdClientEventGroupTimingConfig_updateSingleAttributes");

               try {
                  if (null == updateSingleAttributes) {
                     final String[] prepAttrs =
                           {"category", "uuid", "shortName", "timeToLive", "subscribeEventgroupRetryDelay", "subscribeEventgroupRetryMax"};

                     updateSingleAttributes = accessor.createPreparedStatement(
                           "SomeipSdClientEventGroupTimingConfig_updateSingleAttributes",
                           accessor.createUpdateRow("SYS2_SomeipSdClientEventGroupTimingConfig", "ID", null, prepAttrs));
                  }

                  if (isCategoryValid()) {
                     updateSingleAttributes.setString(1, getCategory());
                  } else {
                     updateSingleAttributes.setNull(1, Types.VARCHAR);
                  }

                  if (isUuidValid()) {
                     updateSingleAttributes.setString(2, getUuid());
                  } else {
                     updateSingleAttributes.setNull(2, Types.VARCHAR);
                  }

                  if (isShortNameValid()) {
                     updateSingleAttributes.setString(3, getShortName());
                  } else {
                     updateSingleAttributes.setNull(3, Types.VARCHAR);
                  }

                  if (isTimeToLiveValid()) {
                     updateSingleAttributes.setLong(4, getTimeToLive());
                  } else {
                     updateSingleAttributes.setNull(4, Types.INTEGER);
                  }

                  if (isSubscribeEventgroupRetryDelayValid()) {
                     updateSingleAttributes.setDouble(5, getSubscribeEventgroupRetryDelay());
                  } else {
                     updateSingleAttributes.setNull(5, Types.DOUBLE);
                  }

                  if (isSubscribeEventgroupRetryMaxValid()) {
                     updateSingleAttributes.setLong(6, getSubscribeEventgroupRetryMax());
                  } else {
                     updateSingleAttributes.setNull(6, Types.INTEGER);
                  }

                  updateSingleAttributes.setLong(7, m_dbId);

                  // An update that touches other than one row is reported with the row id and
                  // table name, and nothing is committed here.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                           "Failed to update row " + m_dbId + " of SYS2_SomeipSdClientEventGroupTimingConfig"));
                     return;
                  }
               } catch (final TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }

         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (final SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * Detached entities are ignored. Before the row is removed, the child link is dropped and the
    * parent link cleared. Clearing the parent goes through nonRecursiveSetARPackage(null), whose
    * dbUnsetARPackage calls dbDelete again, so that nested call can already delete the row.
    */
   @Override
   public void dbDelete()
      throws TresosDBException {
      if (!dbIsPersistent()) {
         return;
      }

      // remove all aggregations, associations and compositions
      unsetAllRequestResponseDelay();

      unsetAllARPackage();

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      // Custom attributes are removed before, and outside, the transaction that deletes the row.
      dbDeleteCustomAttributes();

      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final boolean hasTransaction = accessor.hasTransaction();

      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
                  "SomeipSdClientEventGroupTimingConfig_removeSingleAttributes");

            if (null == removeSingleAttributes) {
               removeSingleAttributes = accessor.createPreparedStatement(
                     "SomeipSdClientEventGroupTimingConfig_removeSingleAttributes",
                     accessor.deleteRowById("SYS2_SomeipSdClientEventGroupTimingConfig", "ID"));
            }

            removeSingleAttributes.setLong(1, m_dbId);
            // The count of deleted rows is not checked, so a missing row raises no error here.
            accessor.executeUpdate(removeSingleAttributes);
         } catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (final SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }

      // Afterwards the entity is out of the cache and detached, with m_tresosDB null and m_dbId
      // -1, so a later dbSave(TresosDB) inserts it as a new row.
      accessor.getPersistentEntityCache().removeEntity(this);

      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

   /**
    * Stores the value, sets bit 0 and writes through via dbSave when persistent. A value of 0 is a
    * valid setting, distinct from an unset attribute.
    */
   @Override
   public synchronized void setTimeToLive(final long timeToLive)
      throws TresosDBException {
      m_timeToLive = timeToLive;
      m_validMask |= 1 << 0;

      dbSave();
   }

   @Override
   public synchronized long getTimeToLive() {
      return m_timeToLive;
   }

   /**
    * getTimeToLive returns the field even when unset (0 for a new entity). This method instead
    * throws the exception built by newInvalidQueryException when bit 0 is clear.
    */
   @Override
   public synchronized long getValidTimeToLive()
      throws TresosDBException {
      if (!isTimeToLiveValid()) {
         throw newInvalidQueryException("TimeToLive");
      }

      return getTimeToLive();
   }

   /**
    * Masks bit 0. For example, mask 5 (binary 101) gives 5 & 1 = 1, so the attribute is valid.
    */
   @Override
   public synchronized boolean isTimeToLiveValid() {
      return (m_validMask & 1 << 0) == 1 << 0;
   }

   /**
    * This is the only own attribute reported as mandatory. The other two attributes and both links
    * report optional.
    */
   @Override
   public synchronized boolean isTimeToLiveOptional() {
      return false;
   }

   /**
    * Clears only the bit. The stored number is kept, so getTimeToLive still returns it while
    * isTimeToLiveValid reports false.
    */
   @Override
   public synchronized void setTimeToLiveInvalid()
      throws TresosDBException {
      m_validMask &= ~(1 << 0);

      dbSave();
   }

   /**
    * Sets bit 1 and writes through, as setTimeToLive does.
    */
   @Override
   public synchronized void setSubscribeEventgroupRetryDelay(final double subscribeEventgroupRetryDelay)
      throws TresosDBException {
      m_subscribeEventgroupRetryDelay = subscribeEventgroupRetryDelay;
      m_validMask |= 1 << 1;

      dbSave();
   }

   @Override
   public synchronized double getSubscribeEventgroupRetryDelay() {
      return m_subscribeEventgroupRetryDelay;
   }

   @Override
   public synchronized double getValidSubscribeEventgroupRetryDelay()
      throws TresosDBException {
      if (!isSubscribeEventgroupRetryDelayValid()) {
         throw newInvalidQueryException("SubscribeEventgroupRetryDelay");
      }

      return getSubscribeEventgroupRetryDelay();
   }

   /**
    * With mask 5 (binary 101), 5 & 2 is 0, so this returns false.
    */
   @Override
   public synchronized boolean isSubscribeEventgroupRetryDelayValid() {
      return (m_validMask & 1 << 1) == 1 << 1;
   }

   @Override
   public synchronized boolean isSubscribeEventgroupRetryDelayOptional() {
      return true;
   }

   @Override
   public synchronized void setSubscribeEventgroupRetryDelayInvalid()
      throws TresosDBException {
      m_validMask &= ~(1 << 1);

      dbSave();
   }

   /**
    * Sets bit 2 and writes through, as setTimeToLive does.
    */
   @Override
   public synchronized void setSubscribeEventgroupRetryMax(final long subscribeEventgroupRetryMax)
      throws TresosDBException {
      m_subscribeEventgroupRetryMax = subscribeEventgroupRetryMax;
      m_validMask |= 1 << 2;

      dbSave();
   }

   @Override
   public synchronized long getSubscribeEventgroupRetryMax() {
      return m_subscribeEventgroupRetryMax;
   }

   @Override
   public synchronized long getValidSubscribeEventgroupRetryMax()
      throws TresosDBException {
      if (!isSubscribeEventgroupRetryMaxValid()) {
         throw newInvalidQueryException("SubscribeEventgroupRetryMax");
      }

      return getSubscribeEventgroupRetryMax();
   }

   @Override
   public synchronized boolean isSubscribeEventgroupRetryMaxValid() {
      return (m_validMask & 1 << 2) == 1 << 2;
   }

   @Override
   public synchronized boolean isSubscribeEventgroupRetryMaxOptional() {
      return true;
   }

   @Override
   public synchronized void setSubscribeEventgroupRetryMaxInvalid()
      throws TresosDBException {
      m_validMask &= ~(1 << 2);

      dbSave();
   }

   // 1 aggregations
   private IRequestResponseDelay m_requestResponseDelay = null;
   /**
    * Parent package, read lazily through dbLoadARPackage. It is the only source modelGetParent
    * consults.
    */
   private IARPackage m_aRPackage = null;

   /**
    * Protected alias of setRequestResponseDelay, so subclasses get the same checks and linking.
    */
   protected void setRequestResponseDelay_(final IRequestResponseDelay requestResponseDelay) {
      setRequestResponseDelay(requestResponseDelay);
   }

   /**
    * Returns the lazily loaded child cast to the implementation class. A child of any other
    * IRequestResponseDelay implementation makes the cast throw ClassCastException.
    */
   protected RequestResponseDelay getRequestResponseDelay_() {
      dbLoadRequestResponseDelay(false);
      return (RequestResponseDelay) m_requestResponseDelay;
   }

   /**
    * After the checks, the link is made from the child's side: the new child, or the old one when
    * clearing, is told through nonRecursiveSetSomeipSdClientEventGroupTimingConfig, and this
    * method does not write the field. Passing the current child returns at once, which also covers
    * null when no child is set, so the clearing branch always has a current child to call.
    */
   @Override
   public void setRequestResponseDelay(final IRequestResponseDelay requestResponseDelay)
      throws TresosDBException {
      dbLoadRequestResponseDelay(false);

      if (m_requestResponseDelay == requestResponseDelay) {
         return;
      }

      checkSetRequestResponseDelay(requestResponseDelay);

      if (requestResponseDelay == null) {
         ((RequestResponseDelay) m_requestResponseDelay).nonRecursiveSetSomeipSdClientEventGroupTimingConfig(null);
      } else {
         ((RequestResponseDelay) requestResponseDelay).nonRecursiveSetSomeipSdClientEventGroupTimingConfig(this);
      }
   }

   /**
    * Writes only this side of the link. It updates the field and, for a non-null child and a
    * persistent owner, saves the child and stores this entity's id in the child's row. Setting
    * null does not touch the database here.
    */
   public void nonRecursiveSetRequestResponseDelay(final IRequestResponseDelay requestResponseDelay)
      throws TresosDBException {
      dbLoadRequestResponseDelay(false);

      if (m_requestResponseDelay == requestResponseDelay) {
         return;
      }

      m_requestResponseDelay = requestResponseDelay;

      if (m_requestResponseDelay != null) {
         dbSetRequestResponseDelay(m_requestResponseDelay);
      }

      clearShortNameCache();
   }

   /**
    * Validation before linking. A child that is in a database but has no parent is a root and is
    * refused, as is a child in another database. An identifiable child must also pass the
    * inherited checkAddNewShortNameChild. Null needs no checks.
    */
   private void checkSetRequestResponseDelay(final IRequestResponseDelay requestResponseDelay)
      throws TresosDBException {
      if (requestResponseDelay == null) {
         return;
      }

      final IClassEntity parent = ((IClassEntity) requestResponseDelay).modelGetParent();

      if ((requestResponseDelay.dbGetTresosDB() != null) && (parent == null)) {
         throw new TresosDBException(
               TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add root entity as child");
      }

      if ((dbGetTresosDB() != null) && (requestResponseDelay.dbGetTresosDB() != null) && (dbGetTresosDB() != requestResponseDelay
            .dbGetTresosDB())) {
         throw new TresosDBException(
               TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
      }

      if (requestResponseDelay instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity) requestResponseDelay);
      }
   }

   /**
    * Used by dbDelete to drop the child link before the row is removed.
    */
   protected void unsetAllRequestResponseDelay()
      throws TresosDBException {
      setRequestResponseDelay(null);
   }

   @Override
   public IRequestResponseDelay getRequestResponseDelay()
      throws TresosDBException {
      dbLoadRequestResponseDelay(false);
      return m_requestResponseDelay;
   }

   @Override
   public IRequestResponseDelay getValidRequestResponseDelay()
      throws TresosDBException {
      if (!isRequestResponseDelayValid()) {
         throw newInvalidQueryException("RequestResponseDelay");
      }

      return getRequestResponseDelay();
   }

   /**
    * Forces the lazy load, so the answer reflects the database even before the field has been
    * filled.
    */
   @Override
   public boolean isRequestResponseDelayValid()
      throws TresosDBException {
      dbLoadRequestResponseDelay(false);
      return m_requestResponseDelay != null;
   }

   @Override
   public boolean isRequestResponseDelayOptional() {
      return true;
   }

   /**
    * Default form, saving the child together with its associations.
    */
   private void dbSetRequestResponseDelay(final IRequestResponseDelay requestResponseDelay)
      throws TresosDBException {
      dbSetRequestResponseDelay(requestResponseDelay, DB_SAVE_BOTH);
   }

   /**
    * Runs only for a persistent owner. A child not yet persistent is saved with ref first; a
    * persistent child is saved again only for DB_SAVE_ASSOCIATIONS. The child's row in
    * SYS2_RequestResponseDelay then gets this entity's id in
    * RequestResponseDelay_SomeipSdClientEventGroupTimingConfig_ID, so the link lives on the
    * child's row. Errors are queued, not thrown.
    */
   private void dbSetRequestResponseDelay(final IRequestResponseDelay requestResponseDelay, final int ref)
      throws TresosDBException {
      if (dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

         synchronized (accessor) {
            if (!requestResponseDelay.dbIsPersistent()) {
               // save dependent element itself first and then relinking
               ((IPersistentEntity) requestResponseDelay).dbSave(m_tresosDB, ref);
            } else {
               if (ref == DB_SAVE_ASSOCIATIONS) {
                  ((IPersistentEntity) requestResponseDelay).dbSave(m_tresosDB, ref);
               }
            }

            final long otherId = requestResponseDelay.dbGetId();

            PreparedStatement query = accessor
                  .getPreparedStatement("SomeipSdClientEventGroupTimingConfig_dbSetRequestResponseDelay");

            try {
               if (null == query) {
                  final String prepAttr = "RequestResponseDelay_SomeipSdClientEventGroupTimingConfig_ID";
                  query = accessor.createPreparedStatement(
                        "SomeipSdClientEventGroupTimingConfig_dbSetRequestResponseDelay",
                        accessor.createUpdateRow("SYS2_RequestResponseDelay", "ID", null, new String[] {prepAttr}));
               }

               // Parameter 1 is the new column value (this entity's id) and parameter 2 is the
               // child's row id for the WHERE clause. This matches the update statements in
               // dbSave, where the values come first and the ID last.
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);

               dbExecuteUpdate(query);
            } catch (final SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (final TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   /**
    * Resolves the child link for every entity of this type in one query. Cache flag 0 of dbGetType
    * guards it, so later calls return without querying unless recurse is set. Each child row
    * carries its owner's id in the last column. The owner is looked up in the cache; if it is
    * missing, all entities of this type are loaded once and the lookup is repeated.
    */
   protected void dbLoadRequestResponseDelay(final boolean recurse) {
      if (dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized (accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 0)) {
               final List<String> dbLoadAttributesRequestResponseDelay = Arrays.asList("maxValue", "minValue");
               PreparedStatement query = accessor
                     .getPreparedStatement("SomeipSdClientEventGroupTimingConfig_dbLoadRequestResponseDelay");

               try {
                  if (null == query) {
                     final String referenceKey = "RequestResponseDelay_SomeipSdClientEventGroupTimingConfig_ID";

                     query = accessor.createPreparedStatement(
                           "SomeipSdClientEventGroupTimingConfig_dbLoadRequestResponseDelay",
                           accessor.createSelectRow(
                                 "SYS2_RequestResponseDelay",
                                 "ID",
                                 null,
                                 referenceKey,
                                 dbLoadAttributesRequestResponseDelay
                                       .toArray(new String[dbLoadAttributesRequestResponseDelay.size()])));
                  }

                  final List<Pair<Long, IRequestResponseDelay>> referencedIds = new ArrayList<>();

                  RequestResponseDelay.dbClassLoadRequestResponseDelay(
                        m_tresosDB,
                        query,
                        dbLoadAttributesRequestResponseDelay,
                        recurse,
                        referencedIds);

                  // Cleared first, so this entity ends with no child when no row references it.
                  // Owners, this one included, are then set from the pairs below.
                  m_requestResponseDelay = null;

                  boolean isDbClassLoadSomeipSdClientEventGroupTimingConfig = false;

                  for (final Pair<Long, IRequestResponseDelay> referencedId : referencedIds) {
                     final long id = referencedId.getFirst();
                     ISomeipSdClientEventGroupTimingConfig other =
                           (ISomeipSdClientEventGroupTimingConfig) cache.getEntity(dbGetType(), id);

                     // The flag limits the full-table load to one per call, however many owners
                     // are missing.
                     if ((other == null) && !isDbClassLoadSomeipSdClientEventGroupTimingConfig) {
                        dbClassLoadSomeipSdClientEventGroupTimingConfig(m_tresosDB, false);
                        isDbClassLoadSomeipSdClientEventGroupTimingConfig = true;
                        other = (ISomeipSdClientEventGroupTimingConfig) cache.getEntity(dbGetType(), id);
                     }

                     // An owner id still not in the cache after the full load is skipped.
                     if (other instanceof SomeipSdClientEventGroupTimingConfig) {
                        ((SomeipSdClientEventGroupTimingConfig) other).m_requestResponseDelay =
                              referencedId.getLast();
                     }
                  }

                  // Marks link 0 as loaded for the whole type, so other instances do not repeat
                  // the query.
                  cache.setLoaded(dbGetType(), 0);

                  clearShortNameCache();
               } catch (final TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * Re-saves the existing child link in the given mode. Nothing happens without a child or a
    * persistent owner.
    */
   protected void dbSaveRequestResponseDelay(final int ref)
      throws TresosDBException {
      if (dbIsPersistent() && (m_requestResponseDelay != null)) {
         dbSetRequestResponseDelay(m_requestResponseDelay, ref);
      }
   }

   protected void setARPackage_(final IARPackage aRPackage) {
      setARPackage(aRPackage);
   }

   protected ARPackage getARPackage_() {
      dbLoadARPackage(false);
      return (ARPackage) m_aRPackage;
   }

   /**
    * Passing the current package returns at once. Otherwise the package is checked, and
    * nonRecursiveSetARPackage changes the link on both sides.
    */
   @Override
   public void setARPackage(final IARPackage aRPackage)
      throws TresosDBException {
      dbLoadARPackage(false);

      if (m_aRPackage == aRPackage) {
         return;
      }

      checkSetARPackage(aRPackage);
      nonRecursiveSetARPackage(aRPackage);
   }

   /**
    * Moves this entity between packages. It is removed from the old package's collection, then
    * added to the new one and given that package's database. Passing null removes the parent and,
    * through dbUnsetARPackage, deletes this entity's row and detaches it, so an entity whose
    * package is cleared is deleted from the database.
    */
   public void nonRecursiveSetARPackage(final IARPackage aRPackage)
      throws TresosDBException {
      dbLoadARPackage(false);

      if (m_aRPackage == aRPackage) {
         return;
      }

      final IARPackage old = m_aRPackage;

      if (old instanceof ARPackage) {
         ((ARPackage) old).nonRecursiveRemoveSomeipSdClientEventGroupTimingConfig(this);
      }

      // The field is nulled before dbUnsetARPackage. When that runs dbDelete, the
      // setARPackage(null) inside it finds the field already equal to null and returns instead of
      // coming back here.
      if (aRPackage == null) {
         m_aRPackage = null;
         dbUnsetARPackage(old);
         dbSetTresosDB(null);
      }

      // For a null argument this repeats the nulling, and the block below is skipped.
      m_aRPackage = aRPackage;

      if (m_aRPackage != null) {
         if (m_aRPackage instanceof ARPackage) {
            ((ARPackage) m_aRPackage).nonRecursiveAddSomeipSdClientEventGroupTimingConfig(this);
         }

         // The entity takes on the package's database, which may be null for a detached package,
         // before the link is written.
         dbSetTresosDB(m_aRPackage.dbGetTresosDB());
         dbSetARPackage(m_aRPackage);
      }
   }

   /**
    * An entity already in a database without a parent is a root and cannot be given one, and a
    * package in another database is refused. Null passes unchecked.
    */
   private void checkSetARPackage(final IARPackage aRPackage)
      throws TresosDBException {
      if (aRPackage == null) {
         return;
      }

      if (dbGetTresosDB() != null) {
         if (!modelHasParent()) {
            throw new TresosDBException(
                  TresosDBException.CODE_INVALID_PARAMETER,
                  "Cannot set parent of root entity");
         }
      }

      if ((dbGetTresosDB() != null) && (aRPackage.dbGetTresosDB() != null) && (dbGetTresosDB() != aRPackage
            .dbGetTresosDB())) {
         throw new TresosDBException(
               TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
      }
   }

   protected void unsetAllARPackage()
      throws TresosDBException {
      setARPackage(null);
   }

   @Override
   public IARPackage getARPackage()
      throws TresosDBException {
      dbLoadARPackage(false);
      return m_aRPackage;
   }

   @Override
   public IARPackage getValidARPackage()
      throws TresosDBException {
      if (!isARPackageValid()) {
         throw newInvalidQueryException("ARPackage");
      }

      return getARPackage();
   }

   @Override
   public boolean isARPackageValid()
      throws TresosDBException {
      return getARPackage() != null;
   }

   @Override
   public boolean isARPackageOptional() {
      return true;
   }

   /**
    * Both forms leave the database untouched. dbLoadARPackage reads the link back through a join
    * of CMN2_ARPackage with this entity's table on
    * ARPackage_SomeipSdClientEventGroupTimingConfig_ID.
    */
   private void dbSetARPackage(final IARPackage aRPackage)
      throws TresosDBException {
      dbSetARPackage(aRPackage, DB_SAVE_BOTH);
   }

   private void dbSetARPackage(final IARPackage aRPackage, final int ref)
      throws TresosDBException {
      // nothing to do
   }

   /**
    * Clearing the parent package deletes this entity from the database.
    */
   private void dbUnsetARPackage(final IARPackage aRPackage) {
      dbDelete();
   }

   /**
    * Counterpart of dbLoadRequestResponseDelay for the parent link, guarded by cache flag 1. One
    * join query loads package rows (category, uuid, shortName), each paired with the id of the
    * entity of this type it belongs to. Each such entity found in the cache gets its m_aRPackage
    * set, and this entity's field is cleared first.
    */
   protected void dbLoadARPackage(final boolean recurse) {
      if (dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized (accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 1)) {
               final List<String> dbLoadAttributesARPackage = Arrays.asList("category", "uuid", "shortName");
               PreparedStatement query = accessor.getPreparedStatement("SomeipSdClientEventGroupTimingConfig_dbLoadARPackage");

               try {
                  if (null == query) {
                     final String tableName = "SYS2_SomeipSdClientEventGroupTimingConfig";

                     query = accessor.createPreparedStatement(
                           "SomeipSdClientEventGroupTimingConfig_dbLoadARPackage",
                           accessor.createSelectIdsFromJoin(
                                 "CMN2_ARPackage",
                                 "ID",
                                 null,
                                 tableName,
                                 "ID",
                                 "ARPackage_SomeipSdClientEventGroupTimingConfig_ID",
                                 dbLoadAttributesARPackage
                                       .toArray(new String[dbLoadAttributesARPackage.size()])));
                  }

                  final List<Pair<Long, IARPackage>> referencedIds = new ArrayList<>();
                  ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

                  m_aRPackage = null;
                  boolean isDbClassLoadSomeipSdClientEventGroupTimingConfig = false;

                  for (final Pair<Long, IARPackage> referencedId : referencedIds) {
                     final long id = referencedId.getFirst();

                     ISomeipSdClientEventGroupTimingConfig other =
                           (ISomeipSdClientEventGroupTimingConfig) cache.getEntity(dbGetType(), id);

                     if ((other == null) && !isDbClassLoadSomeipSdClientEventGroupTimingConfig) {
                        dbClassLoadSomeipSdClientEventGroupTimingConfig(m_tresosDB, false);
                        isDbClassLoadSomeipSdClientEventGroupTimingConfig = true;
                        other = (ISomeipSdClientEventGroupTimingConfig) cache.getEntity(dbGetType(), id);
                     }

                     if (other instanceof SomeipSdClientEventGroupTimingConfig) {
                        ((SomeipSdClientEventGroupTimingConfig) other).m_aRPackage = referencedId.getLast();
                     }
                  }

                  cache.setLoaded(dbGetType(), 1);

                  clearShortNameCache();
               } catch (final TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   protected void dbSaveARPackage(final int ref)
      throws TresosDBException {
      if (dbIsPersistent() && (m_aRPackage != null)) {
         dbSetARPackage(m_aRPackage, ref);
      }
   }

   /**
    * Lists both IARPackage and IAUTOSAR as allowed parent types, while modelGetParent follows only
    * the package link.
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class});
   }

   /**
    * Returns the package or null. The call goes through dbLoadARPackage and so may query the
    * database.
    */
   @Override
   public IClassEntity modelGetParent() {
      IClassEntity parent = (IClassEntity) getARPackage();

      if (parent != null) {
         return parent;
      }

      return null;
   }

   @Override
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   /**
    * Creates an empty entity through the protected constructor. It gets a new random UUID but no
    * short name.
    */
   @Override
   public IClassEntity newInstance() {
      return new SomeipSdClientEventGroupTimingConfig();
   }

   /**
    * Names a child's role by identity. Only the current RequestResponseDelay instance yields
    * requestResponseDelay; any other entity gives null.
    */
   @Override
   public String modelGetName(final IClassEntity entity) {
      if ((entity instanceof IRequestResponseDelay) && (getRequestResponseDelay() == entity)) {
         return "requestResponseDelay";
      }

      return null;
   }

   public boolean modelAcceptsChilds() {
      return true;
   }

   /**
    * Built on first use and shared by all instances. The list is unmodifiable.
    */
   private static List<String> s_modelChildNames = null;

   @Override
   public List<String> modelGetChildNames() {
      if (null == s_modelChildNames) {
         final List<String> modelChildNames = Arrays.asList("requestResponseDelay");

         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }

      return s_modelChildNames;
   }

   /**
    * Holds zero or one element, since the only child role takes a single value.
    */
   @Override
   public List<IClassEntity> modelGetChilds() {
      final List<IClassEntity> results = new LinkedList<>();

      IClassEntity requestResponseDelay = (IClassEntity) getRequestResponseDelay();

      if (requestResponseDelay != null) {
         results.add(requestResponseDelay);
      }

      return results;
   }

   /**
    * Any name other than requestResponseDelay throws with CODE_INVALID_TYPE. The same rule holds
    * for the other per-name child methods below.
    */
   @Override
   public List<IClassEntity> modelGetChilds(final String name) {
      final List<IClassEntity> results = new LinkedList<>();

      switch (name) {
         case "requestResponseDelay":
            IClassEntity requestResponseDelay = (IClassEntity) getRequestResponseDelay();

            if (requestResponseDelay != null) {
               results.add(requestResponseDelay);
            }

            return results;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Replaces any current child, with the checks and linking of setRequestResponseDelay. A child
    * of the wrong type throws before anything changes.
    */
   @Override
   public void modelAddChild(final String name, final IClassEntity child) {
      switch (name) {
         case "requestResponseDelay":
            if (!(child instanceof IRequestResponseDelay)) {
               throw new TresosDBException(
                     TresosDBException.CODE_INVALID_TYPE,
                     "child is not derived from " + IRequestResponseDelay.class.getSimpleName());
            }

            setRequestResponseDelay((IRequestResponseDelay) child);
            return;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Clears the current child whichever instance is passed. The argument is only type-checked.
    */
   @Override
   public void modelRemoveChild(final String name, final IClassEntity child) {
      switch (name) {
         case "requestResponseDelay":
            if (!(child instanceof IRequestResponseDelay)) {
               throw new TresosDBException(
                     TresosDBException.CODE_INVALID_TYPE,
                     "child is not derived from " + IRequestResponseDelay.class.getSimpleName());
            }

            setRequestResponseDelay(null);
            return;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueChild(final String name) {
      switch (name) {
         case "requestResponseDelay":
            return true;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(final String name) {
      switch (name) {
         case "requestResponseDelay":
            return false;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(final String name) {
      switch (name) {
         case "requestResponseDelay":
            return false;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public Class<?> modelGetChildType(final String name) {
      switch (name) {
         case "requestResponseDelay":
            return IRequestResponseDelay.class;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * This entity has no association references. The name list is empty, and every per-name
    * reference method below throws.
    */
   @Override
   public List<String> modelGetReferenceNames() {
      return Collections.emptyList();
   }

   public List<IClassEntity> modelGetReferences() {
      final List<IClassEntity> results = new LinkedList<>();

      return results;
   }

   @Override
   public List<IClassEntity> modelGetReferences(final String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }

   /**
    * The switch on the hash code has only a default branch, so every non-null name throws. A null
    * name fails earlier, with a NullPointerException from hashCode().
    */
   @Override
   public boolean modelIsReferenceAtpSplitable(final String name) {
      final String key = name;

      switch (key.hashCode()) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(final String name) {
      final String key = name;

      switch (key.hashCode()) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(final String name) {
      final String key = name;

      switch (key.hashCode()) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public void modelAddReference(final String name, final IClassEntity ref) {
      final String key = name;

      switch (key.hashCode()) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public void modelRemoveReference(final String name, final IClassEntity ref) {
      final String key = name;

      switch (key.hashCode()) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueReference(final String name) {
      final String key = name;

      switch (key.hashCode()) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Filled lazily by modelGetAttributeNames and shared by all instances.
    */
   private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType(final String name) {
      final String key = name;

      switch (key.hashCode()) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Names come in the same order as the dbLoad and dbSave column lists and as modelGetAttributes.
    */
   @Override
   public List<String> modelGetAttributeNames() {
      if (null == s_modelAttributeNames) {
         final List<String> modelAttributeNames = Arrays
               .asList("category", "uuid", "shortName", "timeToLive", "subscribeEventgroupRetryDelay", "subscribeEventgroupRetryMax");

         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }

      return s_modelAttributeNames;
   }

   /**
    * Returns an empty list for an unset attribute and a one-element list otherwise. Numbers are
    * boxed as Long or Double, and unknown names throw.
    */
   @Override
   public List<Object> modelGetAttribute(final String name) {
      final List<Object> results = new LinkedList<>();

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

         case "timeToLive":
            if (isTimeToLiveValid()) {
               results.add(getTimeToLive());
            }

            break;

         case "subscribeEventgroupRetryDelay":
            if (isSubscribeEventgroupRetryDelayValid()) {
               results.add(getSubscribeEventgroupRetryDelay());
            }

            break;

         case "subscribeEventgroupRetryMax":
            if (isSubscribeEventgroupRetryMaxValid()) {
               results.add(getSubscribeEventgroupRetryMax());
            }

            break;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }

      return results;
   }

   /**
    * Values of the set attributes in fixed order, with unset ones left out. Positions therefore
    * shift: with category unset, uuid comes first.
    */
   public List<Object> modelGetAttributes() {
      final List<Object> results = new LinkedList<>();

      if (isCategoryValid()) {
         results.add(getCategory());
      }

      if (isUuidValid()) {
         results.add(getUuid());
      }

      if (isShortNameValid()) {
         results.add(getShortName());
      }

      if (isTimeToLiveValid()) {
         results.add(getTimeToLive());
      }

      if (isSubscribeEventgroupRetryDelayValid()) {
         results.add(getSubscribeEventgroupRetryDelay());
      }

      if (isSubscribeEventgroupRetryMaxValid()) {
         results.add(getSubscribeEventgroupRetryMax());
      }

      return results;
   }

   /**
    * value must already have the boxed type the attribute expects: a String, a Long for the two
    * long attributes, or a Double for the delay. An Integer for timeToLive fails the cast, and
    * null fails on unboxing for the numeric attributes. Each branch writes through when the entity
    * is persistent.
    */
   @Override
   public void modelAddAttribute(final String name, final Object value) {
      switch (name) {
         case "category":
            setCategory((String) value);
            break;

         case "uuid":
            setUuid((String) value);
            break;

         case "shortName":
            setShortName((String) value);
            break;

         case "timeToLive":
            setTimeToLive(((Long) value).longValue());
            break;

         case "subscribeEventgroupRetryDelay":
            setSubscribeEventgroupRetryDelay(((Double) value).doubleValue());
            break;

         case "subscribeEventgroupRetryMax":
            setSubscribeEventgroupRetryMax(((Long) value).longValue());
            break;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * value is ignored. The named attribute is only marked invalid, which writes through when the
    * entity is persistent.
    */
   @Override
   public void modelRemoveAttribute(final String name, final Object value) {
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

         case "timeToLive":
            setTimeToLiveInvalid();
            break;

         case "subscribeEventgroupRetryDelay":
            setSubscribeEventgroupRetryDelayInvalid();
            break;

         case "subscribeEventgroupRetryMax":
            setSubscribeEventgroupRetryMaxInvalid();
            break;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(final String name) {
      switch (name) {
         case "category":
            return true;

         case "uuid":
            return true;

         case "shortName":
            return true;

         case "timeToLive":
            return true;

         case "subscribeEventgroupRetryDelay":
            return true;

         case "subscribeEventgroupRetryMax":
            return true;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Numeric attributes report primitive types (long, double) to match the setters, while
    * modelAddAttribute expects their boxed forms.
    */
   public Class<?> modelGetAttributeType(final String name) {
      switch (name) {
         case "category":
            return String.class;

         case "uuid":
            return String.class;

         case "shortName":
            return String.class;

         case "timeToLive":
            return Long.TYPE;

         case "subscribeEventgroupRetryDelay":
            return Double.TYPE;

         case "subscribeEventgroupRetryMax":
            return Long.TYPE;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * With an AbstractVerifier, this runs the inherited checks, then this type's own check, then,
    * if recursive, the child's verify. A null verifier or any other kind only adds a status entry
    * (missing or incompatible verifier) naming this class, and adds nothing when status is null.
    */
   @Override
   public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);

         ((AbstractVerifier) verifier).verifySomeipSdClientEventGroupTimingConfig(this, status);

         if (recursive) {
            if (getRequestResponseDelay() != null) {
               getRequestResponseDelay().verify(verifier, true, status);
            }
         }
      } else if (verifier == null) {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                  "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdClientEventGroupTimingConfig"));
         }
      } else {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                  verifier.getClass().getName(),
                  "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdClientEventGroupTimingConfig"));
         }
      }
   }

   /**
    * Looks up definitions by the factory's model type and the fixed entity name
    * SomeipSdClientEventGroupTimingConfig.
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      return AttributeDefinitionRegistry
            .getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SomeipSdClientEventGroupTimingConfig");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SomeipSdClientEventGroupTimingConfig", attributeName);
   }

   /**
    * Acts only when the name really changes: the same reference or an equal string is ignored, and
    * a null current name is handled. Outside dbLoad and with a parent, the parent must be an
    * ARPackage, which is told of the rename under its own lock before the field changes. A parent
    * of another type throws. During dbLoad, or without a parent, only the inherited setter runs.
    */
   @Override
   public void setShortName(final String shortName)
      throws TresosDBException {
      if ((m_shortName != shortName) && ((m_shortName == null) || !m_shortName.equals(shortName))) {
         if (!m_dbLoop) {
            final IEntity parent = (IEntity) getARPackage();

            if (parent != null) {
               if (parent instanceof ARPackage) {
                  final ARPackage standardizedParent = ((ARPackage) parent);

                  synchronized (parent) {
                     standardizedParent.renameSomeipSdClientEventGroupTimingConfig(this, shortName);
                     super.setShortName(shortName);
                  }
               } else {
                  throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "parent is not derived from " + ARPackage.class.getSimpleName());
               }

               return;
            }
         }

         super.setShortName(shortName);
      }
   }
}
