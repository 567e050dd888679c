/*
 * Maps an entity with four single-valued attributes (shortName, category, uuid, type) onto rows of
 * the CMN_Code table, and ties it to one owning Implementation, which is its only model parent.
 * The static dbClassLoad methods run a query under the accessor lock. They turn each row into a
 * Code through the persistent entity cache, so a row id always yields the same shared object, and
 * they can also return the value in each row's last column. dbLoad reads the columns into the
 * fields with m_dbLoop raised, so the setters' dbSave calls do nothing during loading. dbSave then
 * inserts or updates the row inside a transaction that it opens only when none is active. The
 * implementation link is loaded lazily for every Code at once by one join query, and the generic
 * model methods expose the attributes by name while rejecting every child and reference name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.implementation;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation.CodeTypeEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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

public class Code extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ICode, IConstants, IModelElementNames {

   /**
    * Stored by dbSave as the enum's toString text and read back by dbLoad with
    * CodeTypeEnum.valueOf, so the two must agree on the constant names; null marks the value as
    * invalid, as isTypeValid shows.
    */
   protected CodeTypeEnum m_type;

   /**
    * Creates an unnamed, unsaved instance with a fresh random UUID; newInstance uses it.
    */
   protected Code() {
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Requires a non-empty short name, which Assert checks before anything is set; the UUID is
    * generated afterwards, so each new Code gets its own random one.
    */
   public Code(String shortName) {
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   
   /**
    * Reports the public interface type, while dbGetType reports the implementation class that keys
    * this entity in the persistent entity cache.
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      return ICode.class;
   }
   
   @Override
   public Class<?> dbGetType() {
      return Code.class;
   }

   /**
    * Binds to an existing row and reads it at once with its own query; a negative id or a null
    * database makes dbLoad throw.
    */
   @Deprecated
   public Code(TresosDB tresosDB, long id) {
      this.m_tresosDB = tresosDB;
      this.m_dbId = id;
      dbLoad();
   }

   /**
    * Fills the fields from a result set already positioned on the row, with attributes giving the
    * column order after the ID column.
    */
   @Deprecated
   public Code(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      this.m_tresosDB = tresosDB;
      this.m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * Skips the superclass work when the database is unchanged; nonRecursiveSetImplementation calls
    * this each time a parent is set or cleared.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      if (m_tresosDB == tresosDB) return;
      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Loads every row of CMN_Code. The select-ids statement is cached in the accessor under its
    * name and created on first use. Because no attribute list is passed, each Code not yet cached
    * runs its own single-row query.
    */
   public static LinkedHashSet<ICode> dbClassLoadCode(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("Code_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("Code_selectIds", accessor.createSelectIds("CMN_Code", "ID", null, null));
      }
      return Code.dbClassLoadCode(tresosDB, selectIds, null, recurse);
   }

   /**
    * Builds a new single-row statement on every call and binds id as parameter 1. It returns the
    * loaded Code, or null when the row is missing or binding fails; in that case the error is
    * queued rather than thrown.
    */
   public static ICode dbClassLoadCode(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("Code_selectClassById", accessor.createSelectRowById("CMN_Code", "ID", null, null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<ICode> loadedClasses = Code.dbClassLoadCode(tresosDB, selectClassById, null, recurse);
      // When several rows come back, only the first in row order is returned.
      return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }

   /**
    * Same as the five-argument form, without collecting referring ids.
    */
   public static LinkedHashSet<ICode> dbClassLoadCode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadCode(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Returns the codes in row order, and an id already in the cache yields the cached object. When
    * referingIds is given, each row also contributes a pair of its last column's long value and
    * the Code; with five columns, for example, column 5 is read. Query and SQL failures are queued
    * on the database, and an empty or partial set is returned instead of an exception.
    */
   public static LinkedHashSet<ICode> dbClassLoadCode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICode>> referingIds) {
      LinkedHashSet<ICode> classes = new LinkedHashSet<ICode>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Holding the accessor lock for the whole query and iteration keeps other code that
         // synchronizes on the same accessor from running in between.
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
            // The column count is read only when pairs are wanted; the -1 is never used as an
            // index, because the pair line below is guarded by the same null test.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               ICode code = Code.dbClassLoadCreateClassCode(tresosDB, result, attributes);
               if (code == null) continue;
               classes.add(code);
               if (referingIds != null) referingIds.add(new Pair<Long, ICode>(new Long(result.getLong(columns)), code));
            }
            result.close();
         }
         // Referenced entities are loaded only after the lock is released, and only when recurse
         // is set.
         if (recurse) {
            for (ICode code : classes) {
               ((IPersistentEntity) code).dbLoadReferenced();
            }
         }
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   public static LinkedHashMap<String, ICode> dbClassLoadIdentifiableCode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableCode(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Works like dbClassLoadCode but is keyed by short name. When two rows share a short name, the
    * later row's Code replaces the earlier one in the map, while the pair list still receives
    * both.
    */
   public static LinkedHashMap<String, ICode> dbClassLoadIdentifiableCode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
         List<Pair<Long, ICode>> referingIds) {
      LinkedHashMap<String, ICode> classes = new LinkedHashMap<String, ICode>();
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
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               ICode code = Code.dbClassLoadCreateClassCode(tresosDB, result, attributes);
               if (code == null) continue;
               classes.put(code.getShortName(), code);
               if (referingIds != null) referingIds.add(new Pair<Long, ICode>(new Long(result.getLong(columns)), code));
            }
            result.close();
         }
         if (recurse) {
            for (ICode code : classes.values()) {
               ((IPersistentEntity) code).dbLoadReferenced();
            }
         }
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   /**
    * Column 1 must hold the row ID. On a cache miss the Code is created, by its own query when
    * attributes is null or from the current row otherwise. It is then registered in the cache, so
    * later loads of the same id return this object. An SQL failure is queued and null is returned,
    * and the callers skip null.
    */
   private static ICode dbClassLoadCreateClassCode(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         ICode code = (ICode) accessor.getPersistentEntityCache().getEntity(Code.class, id);
         if (code == null) {
            if (attributes == null) {
               code = new Code(tresosDB, id);
            } else {
               code = new Code(tresosDB, id, result, attributes);
            }
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) code);
         }
         return code;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return null;
   }

   @Override
   public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
   }

   /**
    * Reads shortName, category, uuid and type into the fields. If either argument is null, a
    * cached statement selecting exactly those four attributes by ID is run, and false is returned
    * when no row matches or the query fails. Otherwise the caller's row is used as it is and stays
    * open. Throws when the id or the database is unset.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery = false;
         if ((result == null) || (attributes == null)) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("Code_selectClassSingleAttributes");
            String[] attrs = {
                  "shortName", "category", "uuid", "type"
            };
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("Code_selectClassSingleAttributes", accessor.createSelectRowById("CMN_Code", "ID", null, attrs));
               }
               // The attribute list is replaced by the statement's own column order, so the index
               // arithmetic below matches the columns.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               if ((result == null) || !result.next()) {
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
            // While m_dbLoop is set, the setters' calls to dbSave return at once and setShortName
            // skips the parent rename, so loading never writes back. The finally block clears the
            // flag even on failure.
            m_dbLoop = true;
            // Column 1 is the ID, and attribute i sits in column i + 2. With the list shortName,
            // category, uuid, type, category is found at index 1 and read from column 3. Each of
            // the four names must be present in the list.
            int idx = attributes.indexOf("shortName") + 2;
            // A column whose reported type is NULL leaves the attribute invalid instead of setting
            // it.
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setShortName(result.getString(idx));
            } else {
               setShortNameInvalid();
            }
            idx = attributes.indexOf("category") + 2;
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
            idx = attributes.indexOf("type") + 2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               // valueOf throws IllegalArgumentException for text that matches no constant, and
               // that exception is not caught here.
               setType(CodeTypeEnum.valueOf(result.getString(idx)));
            } else {
               setTypeInvalid();
            }
            // Only a result set opened here is closed; a caller's result set is still being
            // iterated by dbClassLoadCode.
            if (ownQuery) {
               result.close();
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }
         // Any custom attribute values held in memory are dropped after a load.
         m_customAttributes = null;
      }
      return true;
   }

   /**
    * Loads the only reference this entity has, its implementation link.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      dbLoadImplementation(false);
   }

   /**
    * Saves only when the entity is already attached to a database and has an id; an unsaved Code
    * is left alone.
    */
   @Override
   public void dbSave() throws TresosDBException {
      if ((m_tresosDB != null) && (m_dbId >= 0)) {
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Inserts the row when m_dbId is negative and otherwise updates it; DB_SAVE_ASSOCIATIONS alone
    * saves only the implementation link and requires the row to exist. Does nothing while dbLoad
    * is filling the fields. On a failed insert or update the error is queued and the method
    * returns, and the finally block rolls back a transaction opened here.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      if (m_dbLoop) {
         return;
      }
      // A Code that already has a row in one database cannot be saved into a different one.
      if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // refs must contain at least one bit of DB_SAVE_BOTH; 0 is rejected.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // Passing a database to an entity that already has a row is a no-op unless only associations
      // are being saved.
      if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
         // entity is only added to a new database or is saved as additional reference
         return;
      }
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }
      // The parent implementation, when present, must already belong to the target database;
      // getImplementation may load it first.
      IEntity parentEntity = (IEntity) modelGetParent();
      if (parentEntity != null) {
         if (parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
         }
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is opened here only when none is active, and only such a transaction is
      // committed or rolled back here, so a call made inside a caller's transaction joins it.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveImplementation(refs);
         } else {
            if (m_dbId < 0) {
               // add object to the database
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("Code_insertSingleAttributes");
               try {
                  if (insertSingleAttributes == null) {
                     insertSingleAttributes = accessor.createPreparedStatement("Code_insertSingleAttributes",
                           accessor.createInsertRow("CMN_Code", null, new String[] {
                                 "shortName", "category", "uuid", "type"
                           }));
                  }

                  // Parameters 1 to 4 follow the column order shortName, category, uuid, type
                  // given to createInsertRow. An invalid attribute is stored as SQL NULL, which
                  // dbLoad turns back into invalid.
                  if (isShortNameValid()) {
                     insertSingleAttributes.setString(1, getShortName());
                  } else {
                     insertSingleAttributes.setNull(1, Types.VARCHAR);
                  }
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
                  if (isTypeValid()) {
                     insertSingleAttributes.setString(4, getType().toString());
                  } else {
                     insertSingleAttributes.setNull(4, Types.VARCHAR);
                  }

                  // Any result other than exactly one inserted row counts as a failure and leaves
                  // m_dbId negative.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                     return;
                  }
                  // The new row id is taken from the accessor right after the insert; it makes the
                  // entity persistent before the custom attributes and the cache entry are
                  // written.
                  m_dbId = accessor.queryId();
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               // Custom attributes and the cache registration need the new id, so they come after
               // the insert.
               dbSaveCustomAttributes();
               accessor.getPersistentEntityCache().addEntity(this);
               // With DB_SAVE_BOTH, the implementation link is saved right after the new row.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  dbSaveImplementation(DB_SAVE_ASSOCIATIONS);
               }
            } else {
               // update existing object
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("Code_updateSingleAttributes");
               try {
                  if (updateSingleAttributes == null) {
                     updateSingleAttributes = accessor.createPreparedStatement("Code_updateSingleAttributes",
                           accessor.createUpdateRow("CMN_Code", "ID", null, new String[] {
                                 "shortName", "category", "uuid", "type"
                           }));
                  }

                  if (isShortNameValid()) {
                     updateSingleAttributes.setString(1, getShortName());
                  } else {
                     updateSingleAttributes.setNull(1, Types.VARCHAR);
                  }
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
                  if (isTypeValid()) {
                     updateSingleAttributes.setString(4, getType().toString());
                  } else {
                     updateSingleAttributes.setNull(4, Types.VARCHAR);
                  }
                  // The row id is parameter 5, after the four attribute columns, and binds the ID
                  // column given to createUpdateRow.
                  updateSingleAttributes.setLong(5, m_dbId);

                  if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_Code"));
                     return;
                  }
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }

         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         // Rolls back only a transaction that this call opened and that is still open, which is
         // the case after any early return or exception before the commit.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * Detaches from the implementation first, then deletes the custom attributes and the CMN_Code
    * row. Finally it removes the entity from the cache and clears the database and id, so later
    * saves see it as unsaved.
    */
   @Override
   public void dbDelete() throws TresosDBException {
      if (!dbIsPersistent()) {
         return;
      }
      // Setting the implementation to null can itself delete this row through
      // dbUnsetImplementation, hence the second persistence check.
      unsetAllImplementation();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("Code_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("Code_removeSingleAttributes", accessor.deleteRowById("CMN_Code", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // The number of deleted rows is not checked, so a missing row raises no error.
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
      // Cache removal and the reset of m_tresosDB and m_dbId happen even if the delete failed,
      // because failures were only queued.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

   /**
    * Loaded lazily by dbLoadImplementation, which also writes this field directly on other Code
    * instances.
    */
   private IImplementation m_implementation = null;

   
   @Override
   public synchronized void setType(CodeTypeEnum type) throws TresosDBException {
      this.m_type = type;
      dbSave();
   }
   
   @Override
   public synchronized CodeTypeEnum getType() {
      return m_type;
   }

   @Override
   public synchronized boolean isTypeValid() {
      return m_type != null;
   }

   /**
    * The type attribute is mandatory; isImplementationOptional likewise returns false.
    */
   @Override
   public synchronized boolean isTypeOptional() {
      return false;
   }
   
   @Override
   public synchronized void setTypeInvalid() throws TresosDBException {
      this.m_type = null;
      dbSave();
   }

   protected void setImplementation_(IImplementation implementation) {
      setImplementation(implementation);
   }

   /**
    * Casts the loaded link to Implementation, so a link of another IImplementation type raises
    * ClassCastException.
    */
   protected Implementation getImplementation_() {
      dbLoadImplementation(false);
      return (Implementation) m_implementation;
   }

   /**
    * Loads the stored link before comparing, so setting the current implementation again returns
    * without checks or writes.
    */
   @Override
   public void setImplementation(IImplementation implementation) throws TresosDBException {
      dbLoadImplementation(false);
      if (m_implementation == implementation) return;
      checkSetImplementation(implementation);
      nonRecursiveSetImplementation(implementation);
   }

   /**
    * Moves this Code from its old implementation to the new one without calling back into
    * setImplementation. The old parent drops it, and the new parent adds it when that parent is an
    * Implementation. Passing null deletes this entity through dbUnsetImplementation and detaches
    * it from its database.
    */
   public void nonRecursiveSetImplementation(IImplementation implementation) throws TresosDBException {
      dbLoadImplementation(false);
      if (m_implementation == implementation) return;
      IImplementation old = m_implementation;
      if ((old != null) && (old instanceof Implementation)) {
         ((Implementation) old).nonRecursiveRemoveCodeDescriptor(this);
      }
      if (implementation == null) {
         m_implementation = null;
         dbUnsetImplementation(old);
         dbSetTresosDB(null);
      }
      m_implementation = implementation;
      if (m_implementation != null) {
         if (m_implementation instanceof Implementation) {
            ((Implementation) m_implementation).nonRecursiveAddCodeDescriptor(this);
         }
         // The Code follows its new parent's database, and the link is written after that.
         dbSetTresosDB(m_implementation.dbGetTresosDB());
         dbSetImplementation(m_implementation);
      }
   }

   /**
    * Null is always accepted. A Code already attached to a database must currently have a parent,
    * and a new parent that has a database must use the same one.
    */
   private void checkSetImplementation(IImplementation implementation) throws TresosDBException {
      if (implementation == null) return;
      if (dbGetTresosDB() != null) {
         if (!modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
         }
         if ((implementation.dbGetTresosDB() != null) && (dbGetTresosDB() != implementation.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
         }
      }
   }

   /**
    * Used by dbDelete to clear the parent link before the row is removed.
    */
   protected void unsetAllImplementation() throws TresosDBException {
      setImplementation(null);
   }

   @Override
   public IImplementation getImplementation() throws TresosDBException {
      dbLoadImplementation(false);
      return m_implementation;
   }

   /**
    * Loads the link, so this check can query the database.
    */
   @Override
   public boolean isImplementationValid() throws TresosDBException {
      return getImplementation() != null;
   }

   @Override
   public boolean isImplementationOptional() {
      return false;
   }

   private void dbSetImplementation(IImplementation implementation) throws TresosDBException {
      dbSetImplementation(implementation, DB_SAVE_BOTH);
   }

   private void dbSetImplementation(IImplementation implementation, int ref) throws TresosDBException {
   }

   private void dbUnsetImplementation(IImplementation implementation) {
      dbDelete();
   }

   /**
    * A single join of CMN_Implementation and CMN_Code on Implementation_CodeDescriptor_ID fills
    * the implementation link of every Code at once. The cache flag set at the end makes later
    * calls return at once unless recurse is true. Does nothing for an entity without a row.
    */
   protected void dbLoadImplementation(boolean recurse) {
      if (!dbIsPersistent()) return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         if (recurse || !cache.isLoaded(dbGetType(), 0)) {
            // Names of the implementation columns; the same list is passed to
            // Implementation.dbClassLoadImplementation so it can map the joined columns by name.
            List<String> dbLoadAttributesImplementation = Arrays.asList(new String[] {
                  "shortName",
                  "category",
                  "uuid",
                  "codeGenerator",
                  "programmingLanguage",
                  "swMajorVersion",
                  "swMinorVersion",
                  "swPatchVersion",
                  "vendorId",
                  "requiredRTEVendor",
                  "arMajorVersion",
                  "arMinorVersion",
                  "arPatchVersion",
                  "vendorApiInfix"
            });
            PreparedStatement query = accessor.getPreparedStatement("Code_dbLoadImplementation");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("Code_dbLoadImplementation",
                        accessor.createSelectIdsFromJoin("CMN_Implementation", "ID", "Implementation_Type", "CMN_Code", "ID", "Implementation_CodeDescriptor_ID",
                              dbLoadAttributesImplementation.toArray(new String[dbLoadAttributesImplementation.size()])));
               }
               List<Pair<Long, IImplementation>> referencedIds = new ArrayList<Pair<Long, IImplementation>>();
               // Each pair receives the value of the row's last column, looked up below as a Code
               // id, together with the loaded implementation.
               Implementation.dbClassLoadImplementation(m_tresosDB, query, dbLoadAttributesImplementation, recurse, referencedIds);
               // Cleared first, so a Code with no matching row ends up with no implementation.
               m_implementation = null;
               boolean isDbClassLoadCode = false;
               for (Pair<Long, IImplementation> referencedId : referencedIds) {
                  long id = referencedId.getFirst().longValue();
                  ICode other = (ICode) cache.getEntity(dbGetType(), id);
                  // On the first id missing from the cache, all codes are loaded once. Later
                  // misses are not retried, and ids that are still not found are skipped.
                  if ((other == null) && !isDbClassLoadCode) {
                     Code.dbClassLoadCode(m_tresosDB, false);
                     isDbClassLoadCode = true;
                     other = (ICode) cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof Code) {
                     ((Code) other).m_implementation = (referencedId.getLast());
                  }
               }
               // The loaded flag is keyed by this class and 0, so one load serves every Code that
               // uses this cache.
               cache.setLoaded(dbGetType(), 0);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            return;
         }
      }
   }

   /**
    * Writes the link only when the entity has a row and an implementation is set.
    */
   protected void dbSaveImplementation(int ref) throws TresosDBException {
      if (!dbIsPersistent()) return;
      if (m_implementation != null) {
         dbSetImplementation(m_implementation, ref);
      }
   }

   /**
    * Lists three possible owner types, while modelGetParent only ever looks at the implementation.
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(new Class[] {
            IARPackage.class,
            IAUTOSAR.class,
            IImplementation.class
      });
   }

   /**
    * Returns the implementation or null; loading the link may run the join query.
    */
   @Override
   public IClassEntity modelGetParent() {
      IClassEntity parent = (IClassEntity) getImplementation();
      if (parent != null) return parent;
      return null;
   }

   @Override
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   /**
    * Returns a new unsaved Code with a fresh UUID and no short name.
    */
   @Override
   public IClassEntity newInstance() {
      return new Code();
   }

   /**
    * Returns null for any entity.
    */
   @Override
   public String modelGetName(IClassEntity entity) {
      return null;
   }

   public boolean modelAcceptsChilds() {
      return false;
   }

   @Override
   public List<String> modelGetChildNames() {
      return Collections.<String>emptyList();
   }

   /**
    * Returns a new empty list on every call, so changes to it never reach this entity.
    */
   @Override
   public List<IClassEntity> modelGetChilds() {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      return new LinkedList<IClassEntity>();
   }

   /**
    * Code has no child roles, so every name, even a valid attribute name, is rejected with
    * CODE_INVALID_TYPE, and a null name raises NullPointerException from the switch. The child and
    * reference queries below behave the same way.
    */
   @Override
   public void modelAddChild(String name, IClassEntity child) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }

   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }

   }

   @Override
   public boolean modelIsSingleValueChild(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }

   }

   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }

   }

   @Override
   public boolean modelIsChildOrdered(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }

   }

   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }

   }

   public Class<?> modelGetChildType(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }

   }
   
   @Override
   public List<String> modelGetReferenceNames() {
      return Collections.<String>emptyList();
   }

   public List<IClassEntity> modelGetReferences() {
      return new LinkedList<IClassEntity>();
   }

   /**
    * Every name is rejected, because Code has no association references.
    */
   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }

   }

   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }

   }
   
   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }

   }

   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }

   }

   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }

   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }

   }

   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }

   }

   /**
    * Filled on first use by modelGetAttributeNames and then shared by all instances.
    */
   private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }

   }

   /**
    * Returns an unmodifiable list in the same column order that dbLoad and dbSave use.
    */
   @Override
   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList(new String[] {
               "shortName",
               "category",
               "uuid",
               "type"
         });
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   /**
    * Returns an empty list for an invalid attribute and a one-element list otherwise; type comes
    * back as the enum constant, not its text.
    */
   @Override
   public List<Object> modelGetAttribute(String name) {
      List<Object> results = new LinkedList<Object>();
      switch (name) {
      case "shortName":
         if (isShortNameValid()) results.add(getShortName());
         break;
      case "category":
         if (isCategoryValid()) results.add(getCategory());
         break;
      case "uuid":
         if (isUuidValid()) results.add(getUuid());
         break;
      case "type":
         if (isTypeValid()) results.add(getType());
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }

      return results;
   }

   /**
    * Values are added in attribute order, but invalid ones are left out, so positions do not
    * identify attributes: with category invalid, the second element is the uuid.
    */
   public List<Object> modelGetAttributes() {
      List<Object> results = new LinkedList<Object>();
      if (isShortNameValid()) results.add(getShortName());
      if (isCategoryValid()) results.add(getCategory());
      if (isUuidValid()) results.add(getUuid());
      if (isTypeValid()) results.add(getType());

      return results;
   }

   /**
    * value is cast to the attribute's type, so a wrong type fails with ClassCastException; setType
    * and setShortName may write to the database.
    */
   @Override
   public void modelAddAttribute(String name, Object value) {
      switch (name) {
      case "shortName":
         setShortName((String) value);
         break;
      case "category":
         setCategory((String) value);
         break;
      case "uuid":
         setUuid((String) value);
         break;
      case "type":
         setType((CodeTypeEnum) value);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }

   }

   /**
    * value is ignored, and the named attribute is marked invalid.
    */
   @Override
   public void modelRemoveAttribute(String name, Object value) {
      switch (name) {
      case "shortName":
         setShortNameInvalid();
         break;
      case "category":
         setCategoryInvalid();
         break;
      case "uuid":
         setUuidInvalid();
         break;
      case "type":
         setTypeInvalid();
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }

   }

   /**
    * All four attributes hold a single value.
    */
   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {
      case "shortName":
         return true;
      case "category":
         return true;
      case "uuid":
         return true;
      case "type":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }

   }

   public Class<?> modelGetAttributeType(String name) {
      switch (name) {
      case "shortName":
         return java.lang.String.class;
      case "category":
         return java.lang.String.class;
      case "uuid":
         return java.lang.String.class;
      case "type":
         return lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation.CodeTypeEnum.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }

   }

   /**
    * Performs no checks; it only reports that verification is not supported, and only when a
    * status is given.
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      if (status != null) {
         status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(Code.class.getName()));
      }
   }

   /**
    * Definitions are looked up by the factory's model type and the entity name Code.
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "Code");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "Code", attributeName);
   }

   /**
    * Returns early when the name is unchanged, comparing first by identity and then with equals.
    * Outside of dbLoad, a Code with a parent has the parent rename it under the parent's lock
    * before the field changes, and a parent of another IImplementation type is rejected. With no
    * parent, or while loading, only the superclass setter runs.
    */
   @Override
   public void setShortName(String shortName) throws TresosDBException {
      if (m_shortName == shortName) return;
      if ((m_shortName != null) && m_shortName.equals(shortName)) return;
      if (!m_dbLoop) {
         IEntity parent = getImplementation();
         if (parent != null) {
            if (!(parent instanceof Implementation)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + Implementation.class.getSimpleName());
            }
            synchronized (parent) {
               ((Implementation) parent).renameCodeDescriptor(this, shortName);
               super.setShortName(shortName);
            }
            return;
         }
      }
      super.setShortName(shortName);
   }
   

}
