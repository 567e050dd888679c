/*
 * Persists and navigates one mapping entity kept in the SYS_SwcToEcuMapping table. The entity has
 * three string attributes (category, shortName, uuid), one ecuInstance reference, a set of
 * component children and a system-mapping parent. Static dbClassLoad methods turn query rows into
 * instances through the PersistentEntityCache, so each row ID maps to one object, and dbLoad fills
 * the attributes from a row. Each relation loads lazily and in bulk: the first access runs one
 * query for the whole class, gives every cached instance its value and sets a per-class loaded
 * flag (0 ecuInstance, 1 component, 2 system mapping). Setters keep fields and foreign-key columns
 * in step while the entity is persistent, dbSave writes them otherwise, and clearing the
 * system-mapping parent deletes the entity from the database.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.swmapping;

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
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.swmapping._instanceref.SwCompToEcuMapping_component;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping._instanceref.ISwCompToEcuMapping_component;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Also exposes the reflective model API over the same relations by name: "component" is the only
 * child role, "ecuInstance" the only reference, and category, shortName and uuid the only
 * attributes.
 */
public class SwcToEcuMapping extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISwcToEcuMapping, IConstants, IModelElementNames {

   /**
    * Returns the public interface as the model type. dbGetType returns the implementation class
    * instead, and that class is the key used for the entity cache and its per-class loaded flags.
    */
   @Override public Class<? extends IEntity> getClassType() {
      return ISwcToEcuMapping.class;
   }

   /**
    * Key passed to PersistentEntityCache getEntity, isLoaded and setLoaded throughout this class.
    */
   @Override public Class<?> dbGetType() {
      return SwcToEcuMapping.class;
   }

   /**
    * Moves this entity to the given database and, once the component set exists, moves each child
    * too. The identity check stops repeated propagation when the value is already set. Children
    * are reached only through m_components, so children not yet loaded are not touched here.
    */
   @Override public void dbSetTresosDB(TresosDB tresosDB) {
      if (m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
      if (m_components != null) {
         for (ISwCompToEcuMapping_component child : m_components) {
            ((AbstractARObject) child).dbSetTresosDB(tresosDB);
         }
      }
   }

   /**
    * Loads every row of SYS_SwcToEcuMapping. The statement is built once and kept in the accessor
    * under a name, a pattern repeated for each statement below. Attributes are passed as null, so
    * each row not already cached is filled by its own single-row query in the constructor.
    */
   public static LinkedHashSet<ISwcToEcuMapping> dbClassLoadSwcToEcuMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("SwcToEcuMapping_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("SwcToEcuMapping_selectIds", accessor.createSelectIds("SYS_SwcToEcuMapping", "ID", null, null));
      }
      return dbClassLoadSwcToEcuMapping(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads one row by ID and returns the resulting entity. Returns null when the ID matches no row
    * or binding the parameter fails; that failure is queued on the database rather than thrown.
    */
   public static ISwcToEcuMapping dbClassLoadSwcToEcuMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("SwcToEcuMapping_selectClassById", accessor.createSelectRowById("SYS_SwcToEcuMapping", "ID", null, null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<ISwcToEcuMapping> loadedClasses = dbClassLoadSwcToEcuMapping(tresosDB, selectClassById, null, recurse);
      // An empty or null result gives null; otherwise the first and only entity is returned.
      return (loadedClasses == null || loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next();
   }

   /**
    * Form that collects no referring IDs.
    */
   public static LinkedHashSet<ISwcToEcuMapping> dbClassLoadSwcToEcuMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return SwcToEcuMapping.dbClassLoadSwcToEcuMapping(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Runs the statement and turns each row into a cached entity, skipping rows that fail to
    * convert. When referingIds is given, each entity is paired with the value in the last result
    * column; the relation loaders use that value to find the owning entity. SQL and query failures
    * are queued as FAILED_SELECT and the set built so far is returned, so callers get an empty or
    * partial set instead of an exception.
    */
   public static LinkedHashSet<ISwcToEcuMapping> dbClassLoadSwcToEcuMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcToEcuMapping>> referingIds) {
      LinkedHashSet<ISwcToEcuMapping> classes = new LinkedHashSet<>();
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

            // Stays -1 when no IDs are collected, because the last column is then never read.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            ISwcToEcuMapping o = null;
            while (result.next()) {
               o = SwcToEcuMapping.dbClassLoadCreateClassSwcToEcuMapping(tresosDB, result, attributes);
               if (o == null)
                  continue;
               classes.add(o);
               if (referingIds != null) {
                  // The last column is read as a long and boxed as the referring entity's ID.
                  referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         // References are loaded after the accessor lock is released, with one dbLoadReferenced
         // call per loaded entity.
         if (recurse) {
            for (ISwcToEcuMapping o2 : classes) {
               ((IPersistentEntity) o2).dbLoadReferenced();
            }
         }
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   public static LinkedHashMap<String, ISwcToEcuMapping> dbClassLoadIdentifiableSwcToEcuMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return SwcToEcuMapping.dbClassLoadIdentifiableSwcToEcuMapping(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Same as the set loader but keyed by short name. LinkedHashMap.put keeps the first key
    * position, so a later row with an equal short name replaces the earlier value in place. The
    * map can therefore hold fewer entries than the query returned rows.
    */
   public static LinkedHashMap<String, ISwcToEcuMapping> dbClassLoadIdentifiableSwcToEcuMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcToEcuMapping>> referingIds) {
      LinkedHashMap<String, ISwcToEcuMapping> classes = new LinkedHashMap<>();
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
            ISwcToEcuMapping o = null;
            while (result.next()) {
               o = SwcToEcuMapping.dbClassLoadCreateClassSwcToEcuMapping(tresosDB, result, attributes);
               if (o == null)
                  continue;
               // The key comes from getShortName, so it may be null when the row's short name was
               // invalid.
               classes.put(o.getShortName(), o);
               if (referingIds != null) {
                  referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         if (recurse) {
            for (ISwcToEcuMapping o2 : classes.values()) {
               ((IPersistentEntity) o2).dbLoadReferenced();
            }
         }
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Returns the cached instance for the row's ID if there is one, so a row maps to one object
    * across all loads. Otherwise it builds the entity: with attributes null the constructor
    * re-reads the row with its own query, else the attribute columns are read from this result.
    * Column 1 is taken as the ID. On SQLException the error is queued and null is returned, and
    * callers skip that row.
    */
   private static ISwcToEcuMapping dbClassLoadCreateClassSwcToEcuMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The cache lookup must come first, or a second load would create a second object for the
         // same row.
         ISwcToEcuMapping o = (ISwcToEcuMapping) accessor.getPersistentEntityCache().getEntity(SwcToEcuMapping.class, id);
         if (o == null) {
            if (attributes == null) {
               o = new SwcToEcuMapping(tresosDB, id);
            } else {
               o = new SwcToEcuMapping(tresosDB, id, result, attributes);
            }
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
         }
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return null;
   }

   @Override public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
   }

   /**
    * Fills the three attributes from a caller-supplied row and attribute list or, if either is
    * null, from its own single-row query on m_dbId. Returns false when the row is missing or the
    * query fails. Throws when the ID or the database is unset.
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
         // Both are needed to reuse the caller's row: the list gives the column positions and the
         // result gives the values.
         if (result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("SwcToEcuMapping_selectClassSingleAttributes");
            String[] attrs = new String[] { "category", "shortName", "uuid" };
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("SwcToEcuMapping_selectClassSingleAttributes", accessor.createSelectRowById("SYS_SwcToEcuMapping", "ID", null, attrs));
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // next() moves to the only row; false means the ID has no row in the table.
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
            // While m_dbLoop is true, setShortName skips the parent rename and dbSave returns at
            // once, so filling fields from the database writes nothing back. The finally block
            // resets it even on failure.
            m_dbLoop = true;
            int idx;

            // The offset of 2 skips column 1, which the loaders read as the ID. With the own
            // query's list, category is column 2, shortName 3 and uuid 4. A name missing from the
            // list gives -1 + 2 = 1.
            idx = attributes.indexOf("category") + 2;
            // Validity is decided by the column's metadata type: Types.NULL marks the attribute
            // invalid instead of setting a value.
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setCategory(result.getString(idx));
            } else {
               setCategoryInvalid();
            }
            idx = attributes.indexOf("shortName") + 2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setShortName(result.getString(idx));
            } else {
               setShortNameInvalid();
            }
            idx = attributes.indexOf("uuid") + 2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setUuid(result.getString(idx));
            } else {
               setUuidInvalid();
            }
            // A caller-supplied result is left open because the caller is still iterating it.
            if (ownQuery) {
               result.close();
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }
         m_customAttributes = null;
      }
      return true;
   }

   /**
    * Resolves all three relations. Each loader returns early once its per-class flag is set, so
    * after the first call this costs only cache checks.
    */
   @Override public void dbLoadReferenced() throws TresosDBException {
      dbLoadEcuInstance(false);
      dbLoadComponent(false);
      dbLoadSystemMapping(false);
   }

   /**
    * An entity with no database or no row ID is not saved here; a new entity needs
    * dbSave(TresosDB) to be inserted.
    */
   @Override public void dbSave() throws TresosDBException {
      if (m_tresosDB == null) {
         return;
      }
      if (m_dbId < 0) {
         return;
      }
      dbSave(null, DB_SAVE_BOTH);
   }

   @Override public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Inserts a new row or updates the existing one, then writes references as refs selects. The
    * work runs in its own transaction unless the caller already has one open; commit and rollback
    * are then left to the caller.
    */
   @Override public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Set while dbLoad fills attributes, so saves triggered by setters during loading are
      // ignored.
      if (m_dbLoop) {
         return;
      }
      // An entity already stored in one database (m_dbId >= 0) cannot be saved into another.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // An entity that is already persistent and gets an explicit database is skipped, unless only
      // its references are being written (refs == DB_SAVE_ASSOCIATIONS).
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         return;
      }
      // A null argument keeps the current database. A non-null one is adopted, which binds a new
      // entity to that database.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }
      // The parent must already belong to the same database, so a tree is saved from the parent
      // down. A parentless entity passes this check.
      IEntity parentEntity = (IEntity) modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Remembers whether a transaction was already open, so only a transaction begun here is
      // committed or rolled back here.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         // Associations-only save: requires an existing row, then calls each relation's save with
         // DB_SAVE_ASSOCIATIONS.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
            dbSaveComponent(DB_SAVE_ASSOCIATIONS);
            dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
         } else if (m_dbId < 0) {
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcToEcuMapping_insertSingleAttributes");
            try {
               if (insertSingleAttributes == null) {
                  insertSingleAttributes = accessor.createPreparedStatement("SwcToEcuMapping_insertSingleAttributes", accessor.createInsertRow("SYS_SwcToEcuMapping", null, new String[] { "category", "shortName", "uuid" }));
               }
               if (isCategoryValid()) {
                  insertSingleAttributes.setString(1, getCategory());
               } else {
                  insertSingleAttributes.setNull(1, Types.VARCHAR);
               }
               if (isShortNameValid()) {
                  insertSingleAttributes.setString(2, getShortName());
               } else {
                  insertSingleAttributes.setNull(2, Types.VARCHAR);
               }
               if (isUuidValid()) {
                  insertSingleAttributes.setString(3, getUuid());
               } else {
                  insertSingleAttributes.setNull(3, Types.VARCHAR);
               }
               // Any count other than exactly one inserted row is queued as a failure and returns.
               // The finally block then rolls back a transaction this call opened, and m_dbId
               // stays -1.
               if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                  return;
               }
               // The ID must be known before the cache entry and the children's foreign keys,
               // which are written with m_dbId.
               m_dbId = accessor.queryId();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            this.dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity(this);
            // Children are saved as entities first: each unsaved child gets its own row and each
            // child gets its foreign key to this row. Their associations follow only when refs
            // asks for them.
            dbSaveComponent(DB_SAVE_ENTITY);
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               // dbSetEcuInstance throws CODE_STATE if the referenced ECU instance has no row yet.
               // The exception leaves this method, and the finally block rolls back a transaction
               // opened here.
               dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
               dbSaveComponent(DB_SAVE_ASSOCIATIONS);
               dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
            }
         } else {
            // Update path: same binding as the insert, plus the row ID as the fourth parameter to
            // identify the row.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcToEcuMapping_updateSingleAttributes");
            try {
               if (updateSingleAttributes == null) {
                  updateSingleAttributes = accessor.createPreparedStatement("SwcToEcuMapping_updateSingleAttributes", accessor.createUpdateRow("SYS_SwcToEcuMapping", "ID", null, new String[] { "category", "shortName", "uuid" }));
               }
               if (isCategoryValid()) {
                  updateSingleAttributes.setString(1, getCategory());
               } else {
                  updateSingleAttributes.setNull(1, Types.VARCHAR);
               }
               if (isShortNameValid()) {
                  updateSingleAttributes.setString(2, getShortName());
               } else {
                  updateSingleAttributes.setNull(2, Types.VARCHAR);
               }
               if (isUuidValid()) {
                  updateSingleAttributes.setString(3, getUuid());
               } else {
                  updateSingleAttributes.setNull(3, Types.VARCHAR);
               }
               updateSingleAttributes.setLong(4, m_dbId);
               // Any update count other than 1 is queued as a failure. Returning before the commit
               // lets the finally block roll back a transaction opened here.
               if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_SwcToEcuMapping"));
                  return;
               }
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }

         }
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         // Rolls back when this call opened the transaction and it is still open, which happens on
         // any early return or exception before the commit.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * Detaches all relations, deletes the custom attributes and the row, and resets the entity to
    * transient (no database, ID -1).
    */
   @Override public void dbDelete() throws TresosDBException {
      if (!this.dbIsPersistent()) {
         return;
      }
      // Components go first: each child's parent is cleared and its foreign key is set to NULL
      // while this row still exists.
      this.unsetAllComponent();
      this.unsetAllEcuInstance();
      // Trace with a parent: setSystemMapping(null) reaches nonRecursiveSetSystemMapping, which
      // nulls m_systemMapping and then calls dbDelete again through dbUnsetSystemMapping. That
      // inner call finds no parent, deletes the row and clears m_tresosDB and m_dbId, so the outer
      // call stops at the next check.
      this.unsetAllSystemMapping();
      // Unsetting the parent may already have deleted this entity.
      if (!this.dbIsPersistent()) {
         return;
      }
      // Custom attributes are removed before the row, outside the transaction opened below.
      this.dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcToEcuMapping_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("SwcToEcuMapping_removeSingleAttributes", accessor.deleteRowById("SYS_SwcToEcuMapping", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // A TresosDBException from the delete is queued, and the commit still follows.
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
      // The cache entry and the fields are cleared even when the delete was only queued as an
      // error, so the object becomes transient in memory either way.
      accessor.getPersistentEntityCache().removeEntity(this);

      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

   /**
    * Relation fields start null and are filled by a setter or a lazy load. A null m_components
    * means the set has not been created yet.
    */
   private IEcuInstance m_ecuInstance = null;
   private LinkedHashSet<ISwCompToEcuMapping_component> m_components = null;
   private ISystemMapping m_systemMapping = null;

   protected void setEcuInstance_(final IEcuInstance ecuInstance) {
      this.setEcuInstance(ecuInstance);
   }

   protected EcuInstance getEcuInstance_() {
      this.dbLoadEcuInstance(false);
      this.checkEcuInstance();
      return (EcuInstance) m_ecuInstance;
   }

   /**
    * Loads the current value and returns if it is unchanged. Otherwise it checks the database,
    * clears the old key, stores the field and writes the new key. For a transient mapping only the
    * field changes, and dbSave writes the key later.
    */
   @Override public void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
      this.dbLoadEcuInstance(false);
      if (m_ecuInstance == ecuInstance) {
         return;
      }
      this.checkSetEcuInstance(ecuInstance);
      if (m_ecuInstance != null) {
         this.dbUnsetEcuInstance(m_ecuInstance);
      }
      m_ecuInstance = ecuInstance;
      if (m_ecuInstance != null) {
         this.dbSetEcuInstance(m_ecuInstance);
      }
   }

   /**
    * When both sides have a database it must be the same one; null always passes.
    */
   private void checkSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
      if (ecuInstance == null) {
         return;
      }

      if (this.dbGetTresosDB() != null && ecuInstance.dbGetTresosDB() != null && this.dbGetTresosDB() != ecuInstance.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   protected void unsetAllEcuInstance() throws TresosDBException {
      this.setEcuInstance(null);
   }

   @Override public IEcuInstance getEcuInstance() throws TresosDBException {
      this.dbLoadEcuInstance(false);
      this.checkEcuInstance();
      return m_ecuInstance;
   }

   @Override public boolean isEcuInstanceValid() throws TresosDBException {
      this.dbLoadEcuInstance(false);
      this.checkEcuInstance();
      return m_ecuInstance != null;
   }

   @Override public boolean isEcuInstanceOptional() {
      return false;
   }

   /**
    * Drops a reference whose target no longer has a row, so the getters do not hand a
    * non-persistent target to callers of a persistent mapping. setEcuInstance(null) also clears
    * the stored key.
    */
   private void checkEcuInstance() throws TresosDBException {
      if (dbIsPersistent() && m_ecuInstance != null && !m_ecuInstance.dbIsPersistent()) {
         setEcuInstance(null);
      }
   }

   private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
      dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
   }

   /**
    * True once this row's ECU instance column holds the current target's ID, so repeated saves
    * skip the update. dbUnsetEcuInstance clears it, and the bulk loader sets it for rows read from
    * the database.
    */
   private boolean m_dbIsSetEcuInstance = false;

   /**
    * Writes the target's ID into this row's SwcToEcuMapping_EcuInstance_ID column. Does nothing
    * for a transient mapping. Throws CODE_STATE if the target has no row, because it has no ID to
    * store.
    */
   private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if (!ecuInstance.dbIsPersistent()) {
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcToEcuMapping", "ecuInstance", getNearestIdentifiableAsPath(), "IEcuInstance"));
            }
            if (!m_dbIsSetEcuInstance) {
               long otherId = ecuInstance.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMapping_dbSetEcuInstance");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("SwcToEcuMapping_dbSetEcuInstance", accessor.createUpdateRow("SYS_SwcToEcuMapping", "ID", null, new String[] { "SwcToEcuMapping_EcuInstance_ID" }));
                  }
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);
                  // The flag is set only after the update succeeds. A failure is queued and leaves
                  // the flag false, so a later save writes again.
                  dbExecuteUpdate(query);
                  m_dbIsSetEcuInstance = true;
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * Sets the column to NULL only if a key was written. The flag is cleared in every case, so the
    * next dbSetEcuInstance writes again.
    */
   private void dbUnsetEcuInstance(IEcuInstance ecuInstance) {
      if (dbIsPersistent() && m_dbIsSetEcuInstance) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMapping_dbSetEcuInstance");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("SwcToEcuMapping_dbSetEcuInstance", accessor.createUpdateRow("SYS_SwcToEcuMapping", "ID", null, new String[] { "SwcToEcuMapping_EcuInstance_ID" }));
               }
               query.setNull(1, Types.INTEGER);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetEcuInstance = false;
   }

   /**
    * Bulk-loads the ecuInstance reference of every mapping with one join, unless flag 0 is set for
    * the class and recurse is false. Each result pairs a mapping ID from the last column with an
    * ECU instance. The owning mapping is looked up in the cache; if it is missing, the whole class
    * is loaded once and looked up again.
    */
   protected void dbLoadEcuInstance(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if (recurse || !cache.isLoaded(this.dbGetType(), 0)) {

               // Columns selected from the ECU instance table; the same list is handed to
               // EcuInstance's loader to read them.
               List<String> dbLoadAttributesEcuInstance = Arrays.asList("category", "shortName", "uuid", "wakeUpOverBusSupported", "diagnosticAddress", "comProcessingPeriod", "comConfigurationId", "sleepModeSupported", "pduRConfigurationId");
               PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMapping_dbLoadEcuInstance");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("SwcToEcuMapping_dbLoadEcuInstance", accessor.createSelectIdsFromJoin("SYS_EcuInstance", "ID", null, "SYS_SwcToEcuMapping", "ID", "SwcToEcuMapping_EcuInstance_ID", dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));
                  }
                  List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<>();
                  EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance, recurse, referencedIds);
                  // Cleared first, so a mapping with no row in the join ends with no reference.
                  // Only this instance is cleared; other instances keep their fields unless the
                  // loop assigns them.
                  m_ecuInstance = null;
                  ISwcToEcuMapping other = null;
                  boolean isDbClassLoadSwcToEcuMapping = false;
                  for (Pair<Long, IEcuInstance> referencedId : referencedIds) {
                     long id = referencedId.getFirst();
                     other = (ISwcToEcuMapping) cache.getEntity(this.dbGetType(), id);
                     // The boolean limits the full-class reload to one per call; an ID still
                     // missing after that reload gets no value.
                     if (other == null && !isDbClassLoadSwcToEcuMapping) {
                        SwcToEcuMapping.dbClassLoadSwcToEcuMapping(m_tresosDB, false);
                        isDbClassLoadSwcToEcuMapping = true;
                        other = (ISwcToEcuMapping) cache.getEntity(this.dbGetType(), id);
                     }
                     // Writing the other instance's fields directly avoids its setter, which would
                     // write the key back to the database. The flag records that the stored key
                     // already matches.
                     if (other instanceof SwcToEcuMapping) {
                        ((SwcToEcuMapping) other).m_ecuInstance = referencedId.getLast();
                        ((SwcToEcuMapping) other).m_dbIsSetEcuInstance = true;
                     }
                  }
                  // Flag 0 stays set for the class, so later calls on any instance skip the query.
                  cache.setLoaded(this.dbGetType(), 0);
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               }
            } else {
               return;
            }
         }
      }
   }

   /**
    * Rewrites the key for a persistent mapping that has a target; a null target leaves the column
    * unchanged.
    */
   protected void dbSaveEcuInstance(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_ecuInstance != null) {
            dbSetEcuInstance(m_ecuInstance, ref);
         }
      }
   }

   /**
    * Replaces all children: removes the current ones through removeComponent, then adds the given
    * ones. The copy is needed because getComponents is a view of m_components, which
    * removeComponent changes; removing while iterating the view would throw
    * ConcurrentModificationException. A null argument only clears.
    */
   protected void setComponents_(final Set<ISwCompToEcuMapping_component> components) {
      Set<? extends ISwCompToEcuMapping_component> entities = this.getComponents();
      if (entities != null) {
         for (ISwCompToEcuMapping_component entity : new ArrayList<ISwCompToEcuMapping_component>(entities)) {
            this.removeComponent(entity);
         }
      }

      if (components != null) {
         for (ISwCompToEcuMapping_component entity : components) {
            this.addComponent(entity);
         }
      }
   }

   /**
    * Returns the internal set itself through an unchecked cast, so changes made through it bypass
    * the foreign-key bookkeeping.
    */
   protected LinkedHashSet<SwCompToEcuMapping_component> getComponents_() {
      this.dbLoadComponent(false);
      @SuppressWarnings("unchecked")
      LinkedHashSet<SwCompToEcuMapping_component> result = (LinkedHashSet) m_components;
      return result;
   }

   /**
    * Adds a child by asking it to adopt this mapping through nonRecursiveSetSwcToEcuMapping. This
    * method does not insert into m_components itself; nonRecursiveAddComponent does that. A member
    * already present returns at once, and null fails the assertion.
    */
   @Override public void addComponent(ISwCompToEcuMapping_component component) throws TresosDBException {
      Assert.assertNotNull("component", component);
      this.dbLoadComponent(false);
      if (m_components.contains(component)) {
         return;
      }
      this.checkAddComponent(component);
      ((SwCompToEcuMapping_component) component).nonRecursiveSetSwcToEcuMapping(this);
   }

   /**
    * Inserts without checks and without calling back into the child. Writes the child's foreign
    * key if this mapping is persistent, then clears the short-name cache because the child set
    * changed.
    */
   public void nonRecursiveAddComponent(ISwCompToEcuMapping_component component) throws TresosDBException {
      this.dbLoadComponent(false);
      m_components.add(component);
      this.dbSetComponent(component);
      clearShortNameCache();
   }

   /**
    * Rejects a child that has a database but no parent, which makes it a root entity. Also rejects
    * a child in another database and, for identifiable children, a short name that
    * checkAddNewShortNameChild refuses.
    */
   private void checkAddComponent(ISwCompToEcuMapping_component component) throws TresosDBException {
      if (component == null) {
         return;
      }
      IClassEntity parent = ((IClassEntity) component).modelGetParent();
      if (component.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if (this.dbGetTresosDB() != null && component.dbGetTresosDB() != null && this.dbGetTresosDB() != component.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
      if (component instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity) component);
      }

   }

   /**
    * The child is removed from the set before its setSwcToEcuMapping(null) runs, so a nested
    * nonRecursiveRemoveComponent for the same child finds nothing left to remove. A child not in
    * the set is ignored.
    */
   @Override public void removeComponent(ISwCompToEcuMapping_component component) throws TresosDBException {
      Assert.assertNotNull("component", component);
      this.dbLoadComponent(false);
      if (m_components.contains(component)) {
         m_components.remove(component);
         component.setSwcToEcuMapping(null);
         this.dbUnsetComponent(component);
         clearShortNameCache();
      }
   }

   /**
    * Removes the child and clears its key without calling back into the child, unlike
    * removeComponent.
    */
   public void nonRecursiveRemoveComponent(ISwCompToEcuMapping_component component) throws TresosDBException {
      Assert.assertNotNull("component", component);
      this.dbLoadComponent(false);
      if (m_components.contains(component)) {
         m_components.remove(component);
         this.dbUnsetComponent(component);
         clearShortNameCache();
      }
   }

   /**
    * Detaches every child by clearing its parent and its foreign key, then empties the set.
    * Iterating a copy keeps the loop valid if a child's setter removes itself from m_components.
    */
   protected void unsetAllComponent() throws TresosDBException {
      this.dbLoadComponent(false);
      if (m_components == null) {
         return;
      }
      for (ISwCompToEcuMapping_component component : new ArrayList<>(m_components)) {
         component.setSwcToEcuMapping(null);
         this.dbUnsetComponent(component);
      }
      m_components.clear();
      clearShortNameCache();
   }

   /**
    * Read-only view of the live set; it reflects later additions and removals.
    */
   @Override public Set<? extends ISwCompToEcuMapping_component> getComponents() throws TresosDBException {
      this.dbLoadComponent(false);
      return Collections.unmodifiableSet(m_components);
   }

   @Override public boolean isComponentOptional() {
      return false;
   }

   private void dbSetComponent(ISwCompToEcuMapping_component component) throws TresosDBException {
      dbSetComponent(component, DB_SAVE_BOTH);
   }

   /**
    * Holds the children whose foreign key currently points at this row. Membership makes
    * dbSetComponent skip the update and lets dbUnsetComponent write NULL.
    */
   private HashSet<ISwCompToEcuMapping_component> m_dbIsSetComponents = new HashSet<>(4);

   /**
    * Ensures the child has a row by saving it with ref when it has none, or saving its
    * associations when ref is DB_SAVE_ASSOCIATIONS. Then writes this mapping's ID into the child's
    * SwCompToEcuMapping_component_SwcToEcuMapping_ID column. Unlike the ECU reference, the key
    * lives in the child's table, so the parameters are this ID and then the child's ID.
    */
   private void dbSetComponent(ISwCompToEcuMapping_component component, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if (!component.dbIsPersistent()) {
               ((IPersistentEntity) component).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity) component).dbSave(m_tresosDB, ref);
            }
            // Skips the update when the key was already written, so saving twice issues one update
            // per child.
            if (!m_dbIsSetComponents.contains(component)) {
               long otherId = component.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMapping_dbSetComponent");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("SwcToEcuMapping_dbSetComponent", accessor.createUpdateRow("SYS_SwCompToEcuMapping_component", "ID", null, new String[] { "SwCompToEcuMapping_component_SwcToEcuMapping_ID" }));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetComponents.add(component);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * Sets the child's key to NULL only when both rows exist and the key was written; the tracking
    * entry is removed in every case.
    */
   private void dbUnsetComponent(ISwCompToEcuMapping_component component) {
      if (dbIsPersistent() && component.dbIsPersistent() && m_dbIsSetComponents.contains(component)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            long otherId = component.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMapping_dbSetComponent");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("SwcToEcuMapping_dbSetComponent", accessor.createUpdateRow("SYS_SwCompToEcuMapping_component", "ID", null, new String[] { "SwCompToEcuMapping_component_SwcToEcuMapping_ID" }));
               }
               query.setNull(1, Types.INTEGER);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetComponents.remove(component);
   }

   /**
    * Bulk-loads the children of every mapping with one query on the child table, under flag 1. A
    * recursive call drops this instance's set and reloads.
    */
   protected void dbLoadComponent(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // When the flag is set, a non-recursive call only makes sure this instance has a set.
            // The bulk load creates sets only for mappings that have children, so an empty set is
            // created here for the rest.
            if (cache.isLoaded(this.dbGetType(), 1)) {
               if (!recurse) {
                  if (m_components == null) {
                     m_components = new LinkedHashSet<>();
                  }
                  return;
               }
               m_components = null;
            }

            // No child attributes are selected; the child loader receives an empty list.
            List<String> dbLoadAttributesComponent = Arrays.asList();
            PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMapping_dbLoadComponent");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("SwcToEcuMapping_dbLoadComponent", accessor.createSelectRow("SYS_SwCompToEcuMapping_component", "ID", null, "SwCompToEcuMapping_component_SwcToEcuMapping_ID", dbLoadAttributesComponent.toArray(new String[dbLoadAttributesComponent.size()])));
               }
               List<Pair<Long, ISwCompToEcuMapping_component>> referencedIds = new ArrayList<>();
               SwCompToEcuMapping_component.dbClassLoadSwCompToEcuMapping_component(m_tresosDB, query, dbLoadAttributesComponent, recurse, referencedIds);
               boolean isDbClassLoadSwcToEcuMapping = false;
               ISwcToEcuMapping other = null;
               // Each pair holds the owning mapping's ID from the last column and one child. The
               // child is added to that mapping's set and marked as having its key written.
               // addComponent is bypassed so nothing is written back to the database.
               for (Pair<Long, ISwCompToEcuMapping_component> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  other = (ISwcToEcuMapping) cache.getEntity(this.dbGetType(), id);
                  if (other == null && !isDbClassLoadSwcToEcuMapping) {
                     SwcToEcuMapping.dbClassLoadSwcToEcuMapping(m_tresosDB, false);
                     isDbClassLoadSwcToEcuMapping = true;
                     other = (ISwcToEcuMapping) cache.getEntity(this.dbGetType(), id);
                  }
                  if (other instanceof SwcToEcuMapping) {
                     if (((SwcToEcuMapping) other).m_components == null) {
                        ((SwcToEcuMapping) other).m_components = new LinkedHashSet<>();
                     }
                     ((SwcToEcuMapping) other).m_components.add(referencedId.getLast());
                     ((SwcToEcuMapping) other).m_dbIsSetComponents.add(referencedId.getLast());
                  }
               }
               cache.setLoaded(this.dbGetType(), 1);
               this.clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Also reached for transient mappings, so every caller can rely on a non-null m_components
      // afterwards, such as the contains check in addComponent.
      synchronized (this) {
         if (m_components == null) {
            m_components = new LinkedHashSet<>();
         }
      }
   }

   /**
    * Writes every child with the given ref; a persistent mapping with no set yet gets an empty one
    * instead.
    */
   protected void dbSaveComponent(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_components != null) {
            for (ISwCompToEcuMapping_component o : m_components) {
               dbSetComponent(o, ref);
            }
         } else {
            m_components = new LinkedHashSet<>();
         }
      }
   }

   protected void setSystemMapping_(final ISystemMapping systemMapping) {
      this.setSystemMapping(systemMapping);
   }

   /**
    * Returns the loaded parent cast to the implementation class.
    */
   protected SystemMapping getSystemMapping_() {
      this.dbLoadSystemMapping(false);
      return (SystemMapping) m_systemMapping;
   }

   /**
    * Validates, then delegates to nonRecursiveSetSystemMapping, which also updates the parents'
    * lists.
    */
   @Override public void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
      this.dbLoadSystemMapping(false);
      if (m_systemMapping == systemMapping) {
         return;
      }
      this.checkSetSystemMapping(systemMapping);
      this.nonRecursiveSetSystemMapping(systemMapping);
   }

   /**
    * Moves this mapping between parents and first takes it out of the old parent's list. With a
    * null new parent, the row is deleted through dbUnsetSystemMapping and the database is
    * detached. With a non-null parent, the mapping joins that parent's list and adopts the
    * parent's database, which dbSetTresosDB passes on to the children.
    */
   public void nonRecursiveSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
      this.dbLoadSystemMapping(false);
      if (m_systemMapping == systemMapping)
         return;

      ISystemMapping old = m_systemMapping;
      if (old instanceof SystemMapping) {
         ((SystemMapping) old).nonRecursiveRemoveSwMapping(this);
      }
      if (systemMapping == null) {
         // The field is cleared before dbUnsetSystemMapping runs dbDelete, so the
         // unsetAllSystemMapping inside dbDelete finds no parent and returns instead of recursing
         // again.
         m_systemMapping = null;
         this.dbUnsetSystemMapping(old);
         // After the delete, the entity and its loaded children are detached from any database.
         this.dbSetTresosDB(null);
      }
      m_systemMapping = systemMapping;
      if (m_systemMapping != null) {
         if (m_systemMapping instanceof SystemMapping) {
            ((SystemMapping) m_systemMapping).nonRecursiveAddSwMapping(this);
         }
         this.dbSetTresosDB(m_systemMapping.dbGetTresosDB());
         this.dbSetSystemMapping(m_systemMapping);
      }
   }

   /**
    * A persistent entity with no parent is a root and cannot be given one; the cross-database rule
    * matches the other reference checks.
    */
   private void checkSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
      if (systemMapping == null) {
         return;
      }
      if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      if (this.dbGetTresosDB() != null && systemMapping.dbGetTresosDB() != null && this.dbGetTresosDB() != systemMapping.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   protected void unsetAllSystemMapping() throws TresosDBException {
      this.setSystemMapping(null);
   }

   @Override public ISystemMapping getSystemMapping() throws TresosDBException {
      this.dbLoadSystemMapping(false);
      return m_systemMapping;
   }

   @Override public boolean isSystemMappingValid() throws TresosDBException {
      return this.getSystemMapping() != null;
   }

   @Override public boolean isSystemMappingOptional() {
      return true;
   }

   private void dbSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
      dbSetSystemMapping(systemMapping, DB_SAVE_BOTH);
   }

   @SuppressWarnings("unused")
   private void dbSetSystemMapping(ISystemMapping systemMapping, int ref) throws TresosDBException {
   }

   /**
    * Losing the parent deletes this mapping from the database, so a mapping without a system
    * mapping does not stay persistent.
    */
   private void dbUnsetSystemMapping(ISystemMapping systemMapping) {
      this.dbDelete();
   }

   /**
    * Bulk-loads the parent of every mapping under flag 2, in the same way as the ECU reference. It
    * runs one join, finds each owning mapping in the cache (loading the class once if needed) and
    * sets that mapping's field directly.
    */
   protected void dbLoadSystemMapping(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if (recurse || !cache.isLoaded(this.dbGetType(), 2)) {

               List<String> dbLoadAttributesSystemMapping = Arrays.asList("category", "shortName", "uuid");
               PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMapping_dbLoadSystemMapping");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("SwcToEcuMapping_dbLoadSystemMapping", accessor.createSelectIdsFromJoin("SYS_SystemMapping", "ID", null, "SYS_SwcToEcuMapping", "ID", "SystemMapping_SwMapping_ID", dbLoadAttributesSystemMapping.toArray(new String[dbLoadAttributesSystemMapping.size()])));
                  }
                  List<Pair<Long, ISystemMapping>> referencedIds = new ArrayList<>();
                  SystemMapping.dbClassLoadSystemMapping(m_tresosDB, query, dbLoadAttributesSystemMapping, recurse, referencedIds);
                  // Cleared first, so this instance has no parent when the join has no row for it.
                  m_systemMapping = null;
                  ISwcToEcuMapping other = null;
                  boolean isDbClassLoadSwcToEcuMapping = false;
                  for (Pair<Long, ISystemMapping> referencedId : referencedIds) {
                     long id = referencedId.getFirst();
                     other = (ISwcToEcuMapping) cache.getEntity(this.dbGetType(), id);
                     if (other == null && !isDbClassLoadSwcToEcuMapping) {
                        SwcToEcuMapping.dbClassLoadSwcToEcuMapping(m_tresosDB, false);
                        isDbClassLoadSwcToEcuMapping = true;
                        other = (ISwcToEcuMapping) cache.getEntity(this.dbGetType(), id);
                     }
                     if (other instanceof SwcToEcuMapping) {
                        ((SwcToEcuMapping) other).m_systemMapping = referencedId.getLast();
                     }
                  }
                  cache.setLoaded(this.dbGetType(), 2);
                  this.clearShortNameCache();
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            } else {
               return;
            }
         }
      }
   }

   protected void dbSaveSystemMapping(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_systemMapping != null) {
            dbSetSystemMapping(m_systemMapping, ref);
         }
      }
   }

   /**
    * Builds a new fixed-size list of the parent interfaces on every call.
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class);
   }

   /**
    * Resolves the parent only through getSystemMapping, which may run the lazy bulk load. A
    * mapping without a system mapping reports no parent.
    */
   @Override public IClassEntity modelGetParent() {
      IClassEntity parent = (IClassEntity) this.getSystemMapping();
      if (parent != null) {
         return parent;
      }
      return null;
   }

   @Override public boolean modelHasParent() {
      return this.modelGetParent() != null;
   }

   @Override public IClassEntity newInstance() {
      return new SwcToEcuMapping();
   }

   /**
    * Names an entity's role within this mapping: "component" for a component child whose parent is
    * this mapping, and null for anything else.
    */
   @Override public String modelGetName(IClassEntity entity) {
      if (entity instanceof ISwCompToEcuMapping_component && entity.modelGetParent() == this) {
         return "component";
      }
      return null;
   }

   public boolean modelAcceptsChilds() {
      return true;
   }

   private static List<String> s_modelChildNames = null;

   /**
    * Built on the first call and then shared by all instances as an unmodifiable list.
    */
   @Override public List<String> modelGetChildNames() {
      if (s_modelChildNames == null) {
         List<String> modelChildNames = Arrays.asList("component");
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   /**
    * Copies the live children into a new list, so callers may change the result freely.
    */
   @Override public List<IClassEntity> modelGetChilds() {
      List<IClassEntity> results = new LinkedList<>();
      results.addAll(getComponents_());
      return results;
   }

   /**
    * Like the other child-role switches below, it accepts only "component" and throws
    * CODE_INVALID_TYPE for any other name.
    */
   @Override public List<IClassEntity> modelGetChilds(String name) {
      List<IClassEntity> results = new LinkedList<>();
      switch (name) {
      case "component":
         {
            results.addAll(getComponents_());
            return results;

         }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Type-checks the child and adds it through addComponent, so the same parent and database
    * checks apply.
    */
   @Override public void modelAddChild(String name, IClassEntity child) {
      switch (name) {
      case "component":
         {
            if (!(child instanceof ISwCompToEcuMapping_component)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwCompToEcuMapping_component.class.getSimpleName());
            }
            this.addComponent((ISwCompToEcuMapping_component) child);
            return;
         }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override public void modelRemoveChild(String name, IClassEntity child) {
      switch (name) {
      case "component":
         {
            if (!(child instanceof ISwCompToEcuMapping_component)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwCompToEcuMapping_component.class.getSimpleName());
            }
            this.removeComponent((ISwCompToEcuMapping_component) child);
            return;
         }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override public boolean modelIsSingleValueChild(String name) {
      switch (name) {
      case "component":
         return false;

      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
      case "component":
         return false;

      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override public boolean modelIsChildOrdered(String name) {
      switch (name) {
      case "component":
         return false;

      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Components are unordered, so sorting throws for the known name as well as for unknown ones.
    */
   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
      switch (name) {
      case "component":
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   private static List<String> s_modelReferenceNames = null;

   /**
    * Interface that a component child must implement.
    */
   public Class<?> modelGetChildType(String name) {
      switch (name) {
      case "component":
         return ISwCompToEcuMapping_component.class;

      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Reference names, built once like the child names; "ecuInstance" is the only one.
    */
   @Override public List<String> modelGetReferenceNames() {
      if (s_modelReferenceNames == null) {
         List<String> modelReferenceNames = Arrays.asList("ecuInstance");
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   /**
    * Each getEcuInstance call may run the lazy load and drop a stale reference. The list is empty
    * when no ECU instance is set.
    */
   public List<IClassEntity> modelGetReferences() {
      List<IClassEntity> results = new LinkedList<>();
      if (this.getEcuInstance() != null) {
         results.add((IClassEntity) this.getEcuInstance());
      }
      return results;
   }

   @Override public List<IClassEntity> modelGetReferences(String name) {
      List<IClassEntity> results = new LinkedList<>();
      switch (name) {
      case "ecuInstance":
         {
            if (this.getEcuInstance() != null) {
               results.add((IClassEntity) this.getEcuInstance());
            }
            return results;

         }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override public boolean modelIsReferenceAtpSplitable(String name) {
      switch (name) {
      case "ecuInstance":
         return false;

      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * ecuInstance is reported as an original reference, the one name this switch returns true for.
    */
   @Override public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
      case "ecuInstance":
         return true;

      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
      case "ecuInstance":
         return false;

      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
      switch (name) {
      case "ecuInstance":
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Sets the single-valued reference, replacing any previous ECU instance.
    */
   @Override public void modelAddReference(String name, IClassEntity ref) {
      switch (name) {
      case "ecuInstance":
         {
            if (!(ref instanceof IEcuInstance)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
            }
            this.setEcuInstance((IEcuInstance) ref);
            return;
         }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Any IEcuInstance argument clears the reference, whether or not it is the one currently set;
    * only its type is checked.
    */
   @Override public void modelRemoveReference(String name, IClassEntity ref) {
      switch (name) {
      case "ecuInstance":
         {
            if (!(ref instanceof IEcuInstance)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
            }
            this.setEcuInstance(null);
            return;
         }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override public boolean modelIsSingleValueReference(String name) {
      switch (name) {
      case "ecuInstance":
         return true;

      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
      case "ecuInstance":
         return IEcuInstance.class;

      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Attribute names, in the order dbLoad and dbSave bind them; built once and shared.
    */
   @Override public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList("category", "shortName", "uuid");
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   /**
    * Returns a one-element list with the value, or an empty list when the attribute is invalid;
    * unknown names throw.
    */
   @Override public List<Object> modelGetAttribute(String name) {
      List<Object> results = new LinkedList<>();
      switch (name) {
      case "category":
         {
            if (this.isCategoryValid()) {
               results.add(this.getCategory());
            }
            break;
         }
      case "shortName":
         {
            if (this.isShortNameValid()) {
               results.add(this.getShortName());
            }
            break;
         }
      case "uuid":
         {
            if (this.isUuidValid()) {
               results.add(this.getUuid());
            }
            break;
         }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }

   /**
    * Values of the valid attributes in the order category, shortName, uuid. Invalid ones are left
    * out, so positions shift; with category invalid, the short name comes first.
    */
   public List<Object> modelGetAttributes() {
      List<Object> results = new LinkedList<>();
      if (this.isCategoryValid()) {
         results.add(this.getCategory());
      }
      if (this.isShortNameValid()) {
         results.add(this.getShortName());
      }
      if (this.isUuidValid()) {
         results.add(this.getUuid());
      }
      return results;
   }

   /**
    * Casts the value to String, so any other type fails with ClassCastException. shortName goes
    * through the overriding setShortName and its parent rename.
    */
   @Override public void modelAddAttribute(String name, Object value) {
      switch (name) {
      case "category":
         {
            this.setCategory((String) value);
            break;
         }
      case "shortName":
         {
            this.setShortName((String) value);
            break;
         }
      case "uuid":
         {
            this.setUuid((String) value);
            break;
         }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * The value is ignored; the named attribute is marked invalid.
    */
   @Override public void modelRemoveAttribute(String name, Object value) {
      switch (name) {
      case "category":
         {
            this.setCategoryInvalid();
            break;
         }
      case "shortName":
         {
            this.setShortNameInvalid();
            break;
         }
      case "uuid":
         {
            this.setUuidInvalid();
            break;
         }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {
      case "category":
         return true;
      case "shortName":
         return true;
      case "uuid":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public Class<?> modelGetAttributeType(String name) {
      switch (name) {
      case "category":
         return String.class;
      case "shortName":
         return String.class;
      case "uuid":
         return String.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Used by newInstance. Every new instance gets a random UUID, and the short name is left unset.
    */
   protected SwcToEcuMapping() {
      super();
      this.setUuid(UUID.randomUUID().toString());

   }

   /**
    * Requires a non-empty short name and also assigns a random UUID.
    */
   public SwcToEcuMapping(String shortName) {
      super();
      Assert.assertNotEmpty("shortName", shortName);
      this.setShortName(shortName);
      this.setUuid(UUID.randomUUID().toString());
   }

   /**
    * Binds to an existing row and loads its attributes at once through dbLoad's own query; the
    * class loaders use it for rows not yet cached.
    */
   @Deprecated public SwcToEcuMapping(TresosDB tresosDB, long id) {
      super();
      m_tresosDB = tresosDB;
      m_dbId = id;
      this.dbLoad();
   }

   /**
    * Same, but reads the attributes from the caller's current row, whose column layout the
    * attributes list describes.
    */
   @Deprecated public SwcToEcuMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      super();
      m_tresosDB = tresosDB;
      m_dbId = id;
      this.dbLoad(result, attributes);
   }

   /**
    * Runs the inherited checks, then the mapping-specific ones, then each child when recursive is
    * set. A null verifier or one of another kind verifies nothing and only adds a status entry
    * when status is non-null.
    */
   @Override public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier) verifier).verifySwcToEcuMapping(this, status);
         if (recursive) {
            for (ISwCompToEcuMapping_component child : this.getComponents_()) {
               child.verify(verifier, true, status);
            }
         }
      } else if (verifier == null) {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SwcToEcuMapping.class.getName()));
         }
      } else {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), SwcToEcuMapping.class.getName()));
         }
      }
   }

   /**
    * Definitions are looked up by the factory's model type and the entity name "SwcToEcuMapping".
    */
   @Override public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "SwcToEcuMapping");
   }

   @Override public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "SwcToEcuMapping", attributeName);
   }

   /**
    * Returns at once when the same reference is passed, including both null. Otherwise, with a
    * parent present, the rename goes through the parent's renameSwMapping while the parent is
    * locked, and the field is set inside the same lock. A parent that is not a SystemMapping
    * throws CODE_INVALID_TYPE.
    */
   @Override public void setShortName(String shortName) throws TresosDBException {
      if (m_shortName == shortName) {
         return;
      }
      // An equal string also changes nothing. For example, null to "A" continues past this test,
      // while "A" to an equal "A" stops here.
      if (!(m_shortName != null && m_shortName.equals(shortName))) {
         // During dbLoad, getSystemMapping is not called, so loading never starts the parent query
         // and the name read from the row is set directly.
         if (!m_dbLoop) {
            IEntity parent = this.getSystemMapping();
            if (parent != null) {
               if (!(parent instanceof SystemMapping)) {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SystemMapping.class.getSimpleName());
               }
               synchronized (parent) {
                  ((SystemMapping) parent).renameSwMapping(this, shortName);
                  super.setShortName(shortName);
               }
               return;
            }
         }
         super.setShortName(shortName);
      }
   }

}
