/*
 * Represents a DLT configuration as a database-backed model entity. It holds three optional scalar
 * attributes, a set of log-channel children keyed by short name, one ECU-instance parent and one
 * DLT-ECU reference, and mirrors each of them to SQL tables through the TresosDB's
 * DatabaseAccessor. The static dbClassLoadDltConfig methods run a select, reuse instances from the
 * PersistentEntityCache or create them, and can then load their references. dbLoad copies a row
 * into the attributes, and every scalar setter calls dbSave, which inserts, updates or saves only
 * associations, depending on whether the entity already has a row. The lazy association loaders
 * each run one query for the whole table, hand the results to every cached DltConfig, and mark a
 * per-type cache slot as loaded (0 for channels, 1 for the ECU instance, 2 for the DLT ECU). The
 * model* methods expose the same data by name for generic traversal.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.DltEcu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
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

public class DltConfig extends AbstractARObject
implements IPersistentEntity, IDltConfig, IConstants, IModelElementNames  {

   /**
    * Validity bits for the two boolean attributes: bit value 1 for timestampSupport and bit value
    * 2 for sessionIdSupport. dltEcuId uses null instead. For example, after
    * setTimestampSupport(false) the mask is 1, so isTimestampSupportValid() is true even though
    * the value is false.
    */
   private long m_validMask = 0;

   protected String m_dltEcuId;

   protected boolean m_timestampSupport;

   protected boolean m_sessionIdSupport;

   /**
    * Creates an entity with no TresosDB. newInstance uses it, and dbSave does nothing until a
    * database is supplied through dbSave(tresosDB).
    */
   public DltConfig() {
   }

   @Override
   public Class<? extends IEntity> getClassType() {
      return IDltConfig.class;
   }

   @Override
   public Class<?> dbGetType() {
      return DltConfig.class;
   }

   /**
    * Binds the entity to an existing row id and immediately runs dbLoad with its own query. dbLoad
    * throws if the id is negative.
    */
   @Deprecated
   public DltConfig(TresosDB tresosDB, long id) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Fills the attributes from a row the caller has already positioned. The attribute list tells
    * dbLoad which column holds each value.
    */
   @Deprecated
   public DltConfig(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * Pushes the new database down to the log channels already loaded in memory. Channels that have
    * not been loaded (null map) are not touched. The identity check makes a repeated call with the
    * same database do nothing.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      if (m_tresosDB == tresosDB) return;
      super.dbSetTresosDB(tresosDB);
      if (m_dltLogChannels != null) {
         for (IDltLogChannel child : m_dltLogChannels.values()) {
            ((AbstractARObject) child).dbSetTresosDB(tresosDB);
         }
      }
   }

   /**
    * Loads every row of SYS2_DltConfig. The select-ids statement is stored in the accessor under a
    * fixed name, so it is built only on the first call. Because attributes is null, each new
    * instance runs its own dbLoad query.
    */
   public static LinkedHashSet<IDltConfig> dbClassLoadDltConfig(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("DltConfig_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("DltConfig_selectIds", accessor.createSelectIds("SYS2_DltConfig", "ID", null, null));
      }
      return dbClassLoadDltConfig(tresosDB, selectIds, null, recurse);
   }

   public static IDltConfig dbClassLoadDltConfig(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Builds the by-id statement on every call instead of taking it from the accessor's named
      // statements, and binds the id as parameter 1.
      PreparedStatement selectClassById = accessor.createPreparedStatement("DltConfig_selectClassById", accessor.createSelectRowById("SYS2_DltConfig", "ID", null, null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IDltConfig> loadedClasses = dbClassLoadDltConfig(tresosDB, selectClassById, null, recurse);
      // Returns the first entity loaded, or null when no row matched or the select failed.
      // Failures are queued on the TresosDB, not thrown.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }

   public static LinkedHashSet<IDltConfig> dbClassLoadDltConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadDltConfig(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Shared loader behind the other overloads. Rows are read while holding the accessor lock, and
    * each row becomes a cached or new instance. When referingIds is given, the last column of each
    * row holds the id of the referring owner, which is paired with the entity. SQL failures are
    * queued as FAILED_SELECT, so the caller may get a partial or empty set.
    */
   public static LinkedHashSet<IDltConfig> dbClassLoadDltConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDltConfig>> referingIds) {
      LinkedHashSet<IDltConfig> classes = new LinkedHashSet<IDltConfig>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch(TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if(result == null) return classes;
            // The referring id is read from the last column. For example, a result with 15 columns
            // pairs getLong(15) with each entity. -1 marks the case where no pairs are collected.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : - 1;
            while(result.next()) {
               IDltConfig o = dbClassLoadCreateClassDltConfig(tresosDB, result, attributes);
               // A null instance means reading that row's id failed and the error was already
               // queued, so the row is skipped.
               if(o == null) continue;
               classes.add(o);
               if(referingIds != null) {
                  referingIds.add(new Pair<Long, IDltConfig>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         // References are loaded only after the lock has been released and the result set closed.
         // Each dbLoadReferenced call may run further queries on the same accessor.
         if (recurse) {
            for (IDltConfig o : classes) ((IPersistentEntity) o).dbLoadReferenced();
         }
      } catch(SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   /**
    * Column 1 is always the ID. Looking the id up in the cache first keeps a single in-memory
    * instance per row, and only newly built instances are added to the cache.
    */
   private static IDltConfig dbClassLoadCreateClassDltConfig(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         IDltConfig o = (IDltConfig) accessor.getPersistentEntityCache().getEntity(DltConfig.class, id);
         if(o == null) {
            if (attributes == null) {
               o = new DltConfig(tresosDB, id);
            } else {
               o = new DltConfig(tresosDB, id, result, attributes);
            }
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
         }
         return o;
      } catch(SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   @Override
   public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
   }

   /**
    * Requires both an id and a database. If either the row or the attribute list is missing, it
    * selects the three attributes for m_dbId itself and moves to the first row. It returns false
    * when no row exists or a query fails, and true once the attributes have been copied.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
         boolean ownQuery = false;
         // Both values are needed, because column positions are derived from the attribute list. A
         // row given without a list is therefore replaced by a fresh query.
         if(result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("DltConfig_selectClassSingleAttributes");
            String[] attrs = {
                "dltEcuId",
                "timestampSupport",
                "sessionIdSupport"
            };
            try {
               if(stmnt == null) {
                  stmnt = accessor.createPreparedStatement("DltConfig_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_DltConfig", "ID", null, attrs));
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               if (result == null || !result.next()) {
                  return false;
               }
            } catch(SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch(TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }

         try {
            // While m_dbLoop is set, the setters called below hit the early return in
            // dbSave(tresosDB, refs), so values just read from the row are not written back. The
            // finally block clears the flag even if reading fails.
            m_dbLoop = true;
            int idx;

            // result columns start after the ID column
            idx = attributes.indexOf("dltEcuId")+2;
            // A column whose metadata type is NULL makes the attribute invalid instead of being
            // read. For dltEcuId that sets the field to null, and for the booleans it clears the
            // validity bit.
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setDltEcuId(result.getString(idx));
            } else {
               setDltEcuIdInvalid();
            }
            // Position is list index plus 2: plus 1 because JDBC columns count from 1, and plus 1
            // more for the leading ID column. With the own-query list, timestampSupport has index
            // 1 and is read from column 3.
            idx = attributes.indexOf("timestampSupport")+2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setTimestampSupport(result.getBoolean(idx));
            } else {
               setTimestampSupportInvalid();
            }
            idx = attributes.indexOf("sessionIdSupport")+2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setSessionIdSupport(result.getBoolean(idx));
            } else {
               setSessionIdSupportInvalid();
            }

            // Only a result set this method opened is closed. A caller's result set stays open so
            // it can keep iterating over its rows.
            if(ownQuery) {
               result.close();
            }

         } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }

         // Custom attributes held in memory are dropped after each successful load.
         m_customAttributes = null;

         return true;
      }
   }

   /**
    * Loads all three associations. Each loader returns at once when its cache slot has already
    * been marked as loaded for the DltConfig type.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      dbLoadDltLogChannel(false);
      dbLoadEcuInstance(false);
      dbLoadDltEcu(false);
   }

   /**
    * Does nothing for an entity with no database or no row yet. Setters on a new, unsaved object
    * therefore change only memory.
    */
   @Override
   public void dbSave() throws TresosDBException {
      if ((m_tresosDB != null) && (m_dbId >= 0))
         dbSave(null, DB_SAVE_BOTH);
   }

   /**
    * Saves the row and its associations into the given database. When the argument is null, the
    * entity's own database is used.
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Central persistence routine. Without a row it inserts and then saves its children. With a row
    * it updates the three attribute columns, or, when refs is DB_SAVE_ASSOCIATIONS, writes only
    * the links. Insert and update failures are queued on the TresosDB, not thrown. The state
    * checks at the top throw.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Skipped while dbLoad is copying a row into this entity, so loading never triggers writes.
      if(m_dbLoop) return;

      // A persistent entity cannot be saved into a second database. A different database is only
      // accepted for an entity that has no row yet.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // refs must contain at least one bit of DB_SAVE_BOTH. For example, passing 0 throws
      // CODE_INVALID_PARAMETER.
      if((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      // Passing a database for an entity that is already persistent only re-saves its references
      // (refs == DB_SAVE_ASSOCIATIONS). Any other refs value returns without writing the row.
      if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         return;
      }

      // With no database given, the current one is used. Otherwise the entity adopts the given
      // database before anything is written.
      if(tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }

      // The parent, if there is one, must live in the same database. Otherwise its row could not
      // be linked to this one.
      IEntity parentEntity = (IEntity) modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // An enclosing transaction is joined if one exists. Commit and rollback happen only for a
      // transaction this call opened itself.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if(!hasTransaction) accessor.beginTransaction();

         if(refs == DB_SAVE_ASSOCIATIONS) {
            // Associations need this row's id as a foreign key, so saving only associations is
            // refused before the first insert.
            if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

            dbSaveDltLogChannel(DB_SAVE_ASSOCIATIONS);
            dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
            dbSaveDltEcu(DB_SAVE_ASSOCIATIONS);

         } else if(m_dbId < 0) {

            // The three attributes are bound in declaration order, with SQL NULL for any invalid
            // attribute. Exactly one inserted row is expected before the generated id is read.
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DltConfig_insertSingleAttributes");
            try {
               if(insertSingleAttributes == null) {
                  insertSingleAttributes = accessor.createPreparedStatement("DltConfig_insertSingleAttributes", accessor.createInsertRow("SYS2_DltConfig", null, new String[]{
                     "dltEcuId",
                     "timestampSupport",
                     "sessionIdSupport"
                  }));
               }
               if(isDltEcuIdValid()) {
                  insertSingleAttributes.setString(1, getDltEcuId());
               } else {
                  insertSingleAttributes.setNull(1, Types.VARCHAR);
               }
               if(isTimestampSupportValid()) {
                  insertSingleAttributes.setBoolean(2, getTimestampSupport());
               } else {
                  insertSingleAttributes.setNull(2, Types.BOOLEAN);
               }
               if(isSessionIdSupportValid()) {
                  insertSingleAttributes.setBoolean(3, getSessionIdSupport());
               } else {
                  insertSingleAttributes.setNull(3, Types.BOOLEAN);
               }
               if(accessor.executeUpdate(insertSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                  return;
               }
               // The id has to be set before the children are saved, because their foreign-key
               // column is filled from m_dbId.
               m_dbId = accessor.queryId();

            } catch(TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }

            dbSaveCustomAttributes();

            // The entity is cached only after it has an id, because the cache looks entities up by
            // type and id.
            accessor.getPersistentEntityCache().addEntity(this);

            // Log channels are first written as rows of their own (DB_SAVE_ENTITY), and their
            // associations follow only when refs asks for them.
            dbSaveDltLogChannel(DB_SAVE_ENTITY);

            if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               dbSaveDltLogChannel(DB_SAVE_ASSOCIATIONS);
               dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
               dbSaveDltEcu(DB_SAVE_ASSOCIATIONS);
            }

         } else {

            // Uses the same column order as the insert, with the row id bound as parameter 4 in
            // the WHERE clause. Any update count other than 1 is queued as a failure.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DltConfig_updateSingleAttributes");
            try {
               if(updateSingleAttributes == null) {
                  updateSingleAttributes = accessor.createPreparedStatement("DltConfig_updateSingleAttributes", accessor.createUpdateRow("SYS2_DltConfig", "ID", null, new String[]{
                     "dltEcuId",
                     "timestampSupport",
                     "sessionIdSupport"
                  }));
               }
               if(isDltEcuIdValid()) {
                  updateSingleAttributes.setString(1, getDltEcuId());
               } else {
                  updateSingleAttributes.setNull(1, Types.VARCHAR);
               }
               if(isTimestampSupportValid()) {
                  updateSingleAttributes.setBoolean(2, getTimestampSupport());
               } else {
                  updateSingleAttributes.setNull(2, Types.BOOLEAN);
               }
               if(isSessionIdSupportValid()) {
                  updateSingleAttributes.setBoolean(3, getSessionIdSupport());
               } else {
                  updateSingleAttributes.setNull(3, Types.BOOLEAN);
               }
               updateSingleAttributes.setLong(4, m_dbId);
               if(accessor.executeUpdate(updateSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_DltConfig"));
                  return;
               }

            } catch(TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }

         }

         // Reached only when no branch returned early. An early return leaves a transaction this
         // call opened still open, and the finally block below rolls it back.
         if(!hasTransaction) accessor.commitTransaction();
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         // For example, when the insert affects 0 rows, the method returns before committing, so
         // its own transaction is still active here and is rolled back. An outer transaction is
         // never rolled back here.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * Removes the entity in order. It first detaches children and references, then deletes its
    * custom attributes and its row, and finally drops itself from the cache and clears its
    * database and id. A non-persistent entity returns at once.
    */
   @Override
   public void dbDelete() throws TresosDBException {

      // Also stops the re-entry that happens when removing the parent calls dbDelete again.
      if(!dbIsPersistent()) return;

      unsetAllDltLogChannel();

      unsetAllDltEcu();

      // The ECU instance is removed last. Clearing the parent goes through dbUnsetEcuInstance,
      // which calls dbDelete again and can finish the whole deletion inside this call.
      unsetAllEcuInstance();

      // Unsetting the parent may already have deleted this entity.
      if(!dbIsPersistent()) return;
      // Runs before the row is removed, while m_dbId still identifies this entity.
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if(!hasTransaction) accessor.beginTransaction();

         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DltConfig_removeSingleAttributes");
            if(removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("DltConfig_removeSingleAttributes", accessor.deleteRowById("SYS2_DltConfig", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // The number of deleted rows is not checked, so a row that is already gone does not
            // produce an error.
            accessor.executeUpdate(removeSingleAttributes);
         } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         if(!hasTransaction) accessor.commitTransaction();
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }

      // After this, m_dbId is -1, so dbIsPersistent() is false for later calls.
      accessor.getPersistentEntityCache().removeEntity(this);

      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

   /**
    * Log channels keyed by short name in insertion order. null means they have not been loaded
    * yet. Most accessors call dbLoadDltLogChannel first, which always leaves a map here.
    */
   private LinkedHashMap<String, IDltLogChannel> m_dltLogChannels = null;

   /**
    * Parent ECU instance. modelGetParent returns it, and losing it deletes this entity.
    */
   private IEcuInstance m_ecuInstance = null;

   /**
    * Single non-owning reference to a DLT ECU, stored in the DltConfig_DltEcu_ID column of this
    * entity's row.
    */
   private IDltEcu m_dltEcu = null;

   /**
    * A null value makes the attribute invalid. The change is persisted at once when the entity
    * already has a row.
    */
   @Override
   public synchronized void setDltEcuId(String dltEcuId) throws TresosDBException {
      m_dltEcuId = dltEcuId;
      dbSave();
   }

   @Override
   public synchronized String getDltEcuId() {
      return m_dltEcuId;
   }

   /**
    * Throws an invalid-query exception instead of returning null when no ECU id is set.
    */
   @Override
   public synchronized String getValidDltEcuId() throws TresosDBException {
      if(!isDltEcuIdValid()) {
      	throw newInvalidQueryException("DltEcuId");
      }
      return getDltEcuId();
   }

   @Override
   public synchronized boolean isDltEcuIdValid() {
      return (m_dltEcuId != null);
   }

   @Override
   public synchronized boolean isDltEcuIdOptional() {
      return true;
   }

   /**
    * Stores null, which isDltEcuIdValid treats as absent and which is written as SQL NULL on the
    * next save.
    */
   @Override
   public synchronized void setDltEcuIdInvalid() throws TresosDBException {
      m_dltEcuId = null;
      dbSave();
   }

   /**
    * Sets the value and bit value 1 in the mask, then saves. The bit is what makes false count as
    * a real value.
    */
   @Override
   public synchronized void setTimestampSupport(boolean timestampSupport) throws TresosDBException {
      m_timestampSupport = timestampSupport;
      m_validMask |= 1L;
      dbSave();
   }

   @Override
   public synchronized boolean getTimestampSupport() {
      return m_timestampSupport;
   }

   /**
    * Throws an invalid-query exception when bit value 1 is clear, instead of returning the field's
    * default.
    */
   @Override
   public synchronized boolean getValidTimestampSupport() throws TresosDBException {
      if(!isTimestampSupportValid()) {
      	throw newInvalidQueryException("TimestampSupport");
      }
      return getTimestampSupport();
   }

   @Override
   public synchronized boolean isTimestampSupportValid() {
      return ((m_validMask & 1L) == 1L);
   }

   @Override
   public synchronized boolean isTimestampSupportOptional() {
      return true;
   }

   /**
    * Only the bit is cleared. The old value stays in the field, but dbSave binds SQL NULL and the
    * model getters skip it.
    */
   @Override
   public synchronized void setTimestampSupportInvalid() throws TresosDBException {
      m_validMask &= ~1L;
      dbSave();
   }

   /**
    * Sets the value and bit value 2 in the mask, then saves. The same rule applies as for
    * timestampSupport.
    */
   @Override
   public synchronized void setSessionIdSupport(boolean sessionIdSupport) throws TresosDBException {
      m_sessionIdSupport = sessionIdSupport;
      m_validMask |= 2L;
      dbSave();
   }

   @Override
   public synchronized boolean getSessionIdSupport() {
      return m_sessionIdSupport;
   }

   @Override
   public synchronized boolean getValidSessionIdSupport() throws TresosDBException {
      if(!isSessionIdSupportValid()) {
      	throw newInvalidQueryException("SessionIdSupport");
      }
      return getSessionIdSupport();
   }

   @Override
   public synchronized boolean isSessionIdSupportValid() {
      return ((m_validMask & 2L) == 2L);
   }

   @Override
   public synchronized boolean isSessionIdSupportOptional() {
      return true;
   }

   /**
    * Clears bit value 2 only, so a later setter call restores validity with whatever value it is
    * given.
    */
   @Override
   public synchronized void setSessionIdSupportInvalid() throws TresosDBException {
      m_validMask &= ~2L;
      dbSave();
   }

   /**
    * Replaces all children. The current channels are removed from a copy of the map's values,
    * because removeDltLogChannel changes the map while the loop runs. The new ones are then added,
    * and a null argument leaves the set empty.
    */
   protected void setDltLogChannels_(Map<String, IDltLogChannel> dltLogChannels) {
      Map<String, ? extends IDltLogChannel> entities = getDltLogChannels();
      if(entities != null) {
         for(IDltLogChannel entity : new ArrayList<IDltLogChannel>(entities.values())) {
            removeDltLogChannel(entity);
         }
      }

      if(dltLogChannels != null) {
         for(IDltLogChannel entity : dltLogChannels.values()) {
            addDltLogChannel(entity);
         }
      }
   }

   /**
    * Loads if needed and returns the live map, cast unchecked to the concrete channel type, for
    * internal traversal.
    */
   protected LinkedHashMap<String, DltLogChannel> getDltLogChannels_() {
      dbLoadDltLogChannel(false);
      Object result = m_dltLogChannels;
      return (LinkedHashMap<String, DltLogChannel>) result;
   }

   /**
    * Rejects null and empty short names. Adding the same instance twice does nothing, and a
    * different channel with the same short name throws CODE_DUPLICATE_ENTRY. Insertion itself is
    * left to the child's nonRecursiveSetDltConfig.
    */
   @Override
   public void addDltLogChannel(IDltLogChannel dltLogChannel) throws TresosDBException {
      Assert.assertNotNull("dltLogChannel", dltLogChannel);
      Assert.assertNotEmpty("dltLogChannel.getShortName()", dltLogChannel.getShortName());

      dbLoadDltLogChannel(false);
      if(m_dltLogChannels.containsKey(dltLogChannel.getShortName())) {
         if(m_dltLogChannels.get(dltLogChannel.getShortName()) == dltLogChannel) {
            return;
         } else {
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_dltLogChannels.get(dltLogChannel.getShortName());
            // The error message names the path of the existing child that holds the short name.
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name "+dltLogChannel.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());
         }
      }

      checkAddDltLogChannel(dltLogChannel);
      ((DltLogChannel) dltLogChannel).nonRecursiveSetDltConfig(this);
   }

   /**
    * Inserts without any checks, so an entry with the same short name is replaced. It then writes
    * the foreign key if this entity is persistent.
    */
   public void nonRecursiveAddDltLogChannel(IDltLogChannel dltLogChannel) throws TresosDBException {

      dbLoadDltLogChannel(false);
      m_dltLogChannels.put(dltLogChannel.getShortName(), dltLogChannel);
      dbSetDltLogChannel(dltLogChannel);
   }

   /**
    * Refuses a channel that is stored in a database but has no parent (a root entity), and any
    * channel stored in a different database. A channel with no database is always accepted.
    */
   private void checkAddDltLogChannel(IDltLogChannel dltLogChannel) throws TresosDBException {
      if(dltLogChannel == null) return;
      IClassEntity parent = ((IClassEntity) dltLogChannel).modelGetParent();
      if(dltLogChannel.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if(dbGetTresosDB() != null && dltLogChannel.dbGetTresosDB() != null && dbGetTresosDB() != dltLogChannel.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Matches by short name only, so any channel with that name is removed from the map. The given
    * channel then has its owner cleared, and its foreign key is nulled.
    */
   @Override
   public void removeDltLogChannel(IDltLogChannel dltLogChannel) throws TresosDBException {
      Assert.assertNotNull("dltLogChannel", dltLogChannel);
      Assert.assertNotEmpty("dltLogChannel.getShortName()", dltLogChannel.getShortName());

      dbLoadDltLogChannel(false);
      if(m_dltLogChannels.containsKey(dltLogChannel.getShortName())) {
         m_dltLogChannels.remove(dltLogChannel.getShortName());
         dltLogChannel.setDltConfig(null);
         dbUnsetDltLogChannel(dltLogChannel);
      }
   }

   /**
    * Same as removeDltLogChannel, except that the channel's own owner link is left unchanged. This
    * is meant for calls that start from the channel side.
    */
   public void nonRecursiveRemoveDltLogChannel(IDltLogChannel dltLogChannel) throws TresosDBException {
      Assert.assertNotNull("dltLogChannel", dltLogChannel);
      Assert.assertNotEmpty("dltLogChannel.getShortName()", dltLogChannel.getShortName());

      dbLoadDltLogChannel(false);
      if(m_dltLogChannels.containsKey(dltLogChannel.getShortName())) {
         m_dltLogChannels.remove(dltLogChannel.getShortName());
         dbUnsetDltLogChannel(dltLogChannel);
      }
   }

   /**
    * Rekeys one child in memory. The map is rebuilt because a LinkedHashMap cannot change a key in
    * place, and rebuilding keeps the order. For example, channels A,B,C with B renamed to X become
    * A,X,C. The child's own short name and the database are not touched.
    */
   @Internal
   @Deprecated
   public void renameDltLogChannel(IDltLogChannel dltLogChannel, String newShortName) throws TresosDBException {
      Assert.assertNotNull("dltLogChannel", dltLogChannel);
      Assert.assertNotEmpty("newShortName", newShortName);

      dbLoadDltLogChannel(false);
      if(m_dltLogChannels.get(dltLogChannel.getShortName()) != dltLogChannel) {
         throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
      }
      if(m_dltLogChannels.containsKey(newShortName)) {
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
      }

      LinkedHashMap<String, IDltLogChannel> newDltLogChannels = new LinkedHashMap<String, IDltLogChannel>(m_dltLogChannels.size());
      for(IDltLogChannel child : m_dltLogChannels.values()) {
         String shortname = (child == dltLogChannel) ? newShortName : child.getShortName();
         newDltLogChannels.put(shortname, child);
      }
      m_dltLogChannels = newDltLogChannels;
   }

   /**
    * Detaches every child, clearing each channel's owner link and its foreign key. The values are
    * copied first so that callbacks from setDltConfig(null) cannot disturb the loop.
    */
   protected void unsetAllDltLogChannel() throws TresosDBException {
      dbLoadDltLogChannel(false);
      if (m_dltLogChannels == null) {
         return;
      }

      for(IDltLogChannel dltLogChannel : new ArrayList<IDltLogChannel>(m_dltLogChannels.values())) {
         dltLogChannel.setDltConfig(null);
         dbUnsetDltLogChannel(dltLogChannel);
      }
      m_dltLogChannels.clear();
   }

   /**
    * Returns a read-only view of the live map. It reflects later additions and removals, but
    * cannot be modified through it.
    */
   @Override
   public Map<String, ? extends IDltLogChannel> getDltLogChannels() throws TresosDBException {
      dbLoadDltLogChannel(false);
      return Collections.unmodifiableMap(m_dltLogChannels);
   }

   @Override
   public boolean isDltLogChannelOptional() {
      return true;
   }

   private void dbSetDltLogChannel(IDltLogChannel dltLogChannel) throws TresosDBException {
      dbSetDltLogChannel(dltLogChannel, DB_SAVE_BOTH);
   }

   /**
    * Channels whose DltConfig_DltLogChannel_ID column currently points at this row. It lets dbSet
    * skip a repeated update and lets dbUnset clear only links that were actually written.
    */
   private HashSet<IDltLogChannel> m_dbIsSetDltLogChannels = new HashSet<IDltLogChannel>(4);

   /**
    * Does nothing for a transient owner. Otherwise it saves a transient child with the given mode,
    * re-saves a persistent child when only associations are being saved, and then writes the
    * child's foreign key once. Parameter 1 is this row's id and parameter 2 is the child's id.
    */
   private void dbSetDltLogChannel(IDltLogChannel dltLogChannel, int ref) throws TresosDBException {
      if(dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor) {

            if(!dltLogChannel.dbIsPersistent()) {
               ((IPersistentEntity) dltLogChannel).dbSave(m_tresosDB, ref);
            } else if(ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity) dltLogChannel).dbSave(m_tresosDB, ref);
            }

            if(!m_dbIsSetDltLogChannels.contains((dltLogChannel))) {
               long otherId = dltLogChannel.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("DltConfig_dbSetDltLogChannel");
               try {
                  if(query == null) {
                     query = accessor.createPreparedStatement("DltConfig_dbSetDltLogChannel", accessor.createUpdateRow("SYS2_DltLogChannel", "ID", null, new String[] {"DltConfig_DltLogChannel_ID"}));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetDltLogChannels.add(dltLogChannel);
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
    * Writes SQL NULL into the child's foreign key only if this entity wrote the link. The tracking
    * entry is removed in every case, even when no update ran.
    */
   private void dbUnsetDltLogChannel(IDltLogChannel dltLogChannel) {
      if(dbIsPersistent() && dltLogChannel.dbIsPersistent() && m_dbIsSetDltLogChannels.contains(dltLogChannel)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            long otherId = dltLogChannel.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("DltConfig_dbSetDltLogChannel");
            try {
               if(query == null) {
                  query = accessor.createPreparedStatement("DltConfig_dbSetDltLogChannel", accessor.createUpdateRow("SYS2_DltLogChannel", "ID", null, new String[] {"DltConfig_DltLogChannel_ID"}));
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
      m_dbIsSetDltLogChannels.remove(dltLogChannel);
   }

   /**
    * Lazily fills the channel maps of all cached DltConfigs at once. Cache slot 0 is a per-type
    * flag, so the single query runs only the first time for the whole type, unless recurse forces
    * a reload. For a transient entity, only an empty map is created.
    */
   protected void dbLoadDltLogChannel(boolean recurse) {
      if(dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor) {
            // Once slot 0 is loaded, a non-recursive call only makes sure the map exists. A
            // recursive call discards the map and falls through to the query again.
            if(cache.isLoaded(dbGetType(), 0)) {
               if(!recurse) {

                  if(m_dltLogChannels == null) {
                     m_dltLogChannels = new LinkedHashMap<String, IDltLogChannel>();
                  }

                  return;
               } else {
                  m_dltLogChannels = null;
               }
            }
            List<String> dbLoadAttributesDltLogChannel = Arrays.asList("category", "uuid", "shortName", "applicationId", "contextId", "sessionId", "applicationDescription", "contextDescription", "defaultTraceState", "logTraceDefaultLogThreshold", "logChannelId", "nonVerboseMode", "segmentationSupported");
            PreparedStatement query = accessor.getPreparedStatement("DltConfig_dbLoadDltLogChannel");
            try {
               if(query == null) {
                  query = accessor.createPreparedStatement("DltConfig_dbLoadDltLogChannel", accessor.createSelectRow("SYS2_DltLogChannel", "ID", null, "DltConfig_DltLogChannel_ID", dbLoadAttributesDltLogChannel.toArray(new String[dbLoadAttributesDltLogChannel.size()])));
               }
               List<Pair<Long, IDltLogChannel>> referencedIds = new ArrayList<Pair<Long, IDltLogChannel>>();
               DltLogChannel.dbClassLoadIdentifiableDltLogChannel(m_tresosDB, query, dbLoadAttributesDltLogChannel, recurse, referencedIds);
               boolean isDbClassLoadDltConfig = false;
               // Each pair holds the owner id from the channel row. Channels owned by this entity
               // go into its own map and are marked as linked.
               for(Pair<Long, IDltLogChannel> entry : referencedIds) {
                  long id = entry.getFirst();
                  if(id == m_dbId) {
                     if(m_dltLogChannels == null) {
                        m_dltLogChannels = new LinkedHashMap<String, IDltLogChannel>();
                     }
                     m_dltLogChannels.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetDltLogChannels.add(entry.getLast());
                     continue;
                  }
                  IDltConfig other = (IDltConfig) cache.getEntity(dbGetType(), id);
                  // If an owner is missing from the cache, every DltConfig is loaded once, and at
                  // most once per call, so later misses in the same loop are looked up without
                  // further queries.
                  if(other == null && !isDbClassLoadDltConfig) {
                     dbClassLoadDltConfig(m_tresosDB, false);
                     isDbClassLoadDltConfig = true;
                     other = (IDltConfig) cache.getEntity(dbGetType(), id);
                  }
                  // Channels of other owners are placed into those owners' maps, so they do not
                  // need to run the query themselves.
                  if(other instanceof DltConfig) {
                     if(((DltConfig) other).m_dltLogChannels == null) {
                        ((DltConfig) other).m_dltLogChannels = new LinkedHashMap<String, IDltLogChannel>();
                     }

                     ((DltConfig) other).m_dltLogChannels.put(entry.getLast().getShortName(), entry.getLast());
                     ((DltConfig) other).m_dbIsSetDltLogChannels.add(entry.getLast());
                  }
               }
               cache.setLoaded(dbGetType(), 0);
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }

      // Guarantees a non-null map to callers, even when the entity is transient or the query
      // failed.
      synchronized(this) {
         if(m_dltLogChannels == null) {
            m_dltLogChannels = new LinkedHashMap<String, IDltLogChannel>();
         }
      }

   }

   /**
    * Writes the link for each loaded channel, and the child itself where needed, using the given
    * save mode. When no channels have been loaded yet, it only creates an empty map and saves
    * nothing.
    */
   protected void dbSaveDltLogChannel(int ref) throws TresosDBException {
      if(dbIsPersistent()) {
         if(m_dltLogChannels != null) {
            for(IDltLogChannel o : m_dltLogChannels.values()) {
               dbSetDltLogChannel(o, ref);
            }
         } else {
            m_dltLogChannels = new LinkedHashMap<String, IDltLogChannel>();
         }
      }
   }

   protected void setEcuInstance_(IEcuInstance ecuInstance) {
      setEcuInstance(ecuInstance);
   }

   protected EcuInstance getEcuInstance_() {
      dbLoadEcuInstance(false);
      return (EcuInstance) m_ecuInstance;
   }

   /**
    * Does nothing when the instance is already the parent. Otherwise it validates the new parent
    * and delegates to the non-recursive setter.
    */
   @Override
   public void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
      dbLoadEcuInstance(false);
      if(m_ecuInstance == ecuInstance) {
         return;
      }
      checkSetEcuInstance(ecuInstance);
      nonRecursiveSetEcuInstance(ecuInstance);
   }

   /**
    * Switches the parent on both sides. The old parent forgets this entity. With null, this entity
    * is deleted through dbUnsetEcuInstance. With a new parent, the parent's current DltConfig is
    * detached first, the parent is linked back to this entity, and the parent's database is
    * adopted.
    */
   public void nonRecursiveSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {

      dbLoadEcuInstance(false);
      if(m_ecuInstance == ecuInstance) {
         return;
      }
      IEcuInstance old = m_ecuInstance;
      if(old instanceof EcuInstance) {
         ((EcuInstance) old).nonRecursiveSetDltConfig(null);
      }

      // Clearing the parent deletes this entity's row, because a DltConfig is owned by its ECU
      // instance.
      if(ecuInstance == null) {
         m_ecuInstance = null;
         dbUnsetEcuInstance(old);
         dbSetTresosDB(null);
      }
      m_ecuInstance = ecuInstance;
      if(m_ecuInstance != null) {
         // An ECU instance holds one DltConfig, so the one it had before loses its parent. If that
         // one is persistent, dbUnsetEcuInstance deletes it.
         if(m_ecuInstance.getDltConfig() instanceof DltConfig) {
            ((DltConfig) m_ecuInstance.getDltConfig()).nonRecursiveSetEcuInstance(null);
         }
         if(m_ecuInstance instanceof EcuInstance) {
            ((EcuInstance) m_ecuInstance).nonRecursiveSetDltConfig(this);
         }
         // The entity follows its parent's database, and dbSetTresosDB passes it on to the loaded
         // log channels.
         dbSetTresosDB(m_ecuInstance.dbGetTresosDB());
         dbSetEcuInstance(m_ecuInstance);
      }
   }

   /**
    * A stored entity with no parent counts as a root and cannot be given one. A parent from a
    * different database is refused. Clearing the parent with null is always allowed.
    */
   private void checkSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
      if(ecuInstance == null) return;
      if(dbGetTresosDB() != null && !modelHasParent()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      if(dbGetTresosDB() != null && ecuInstance.dbGetTresosDB() != null && dbGetTresosDB() != ecuInstance.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * dbDelete uses this to detach the parent, which in turn runs the deletion path in
    * nonRecursiveSetEcuInstance.
    */
   protected void unsetAllEcuInstance() throws TresosDBException {
      setEcuInstance(null);
   }

   @Override
   public IEcuInstance getEcuInstance() throws TresosDBException {
      dbLoadEcuInstance(false);
      return m_ecuInstance;
   }

   @Override
   public IEcuInstance getValidEcuInstance() throws TresosDBException {
      if(!isEcuInstanceValid()) {
      	throw newInvalidQueryException("EcuInstance");
      }
      return getEcuInstance();
   }

   /**
    * Loads the parent link first, so the answer reflects the database and not only what was set in
    * memory.
    */
   @Override
   public boolean isEcuInstanceValid() throws TresosDBException {
      dbLoadEcuInstance(false);
      return m_ecuInstance != null;
   }

   @Override
   public boolean isEcuInstanceOptional() {
      return true;
   }

   private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
      dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
   }

   private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException {  }

   // the ECU instance is the parent, so losing it deletes this entity
   private void dbUnsetEcuInstance(IEcuInstance ecuInstance) {
      dbDelete();
   }

   /**
    * Loads the parent link for all cached DltConfigs with one join query and marks cache slot 1.
    * Each result pairs a DltConfig id with an ECU instance, and the instance is assigned to that
    * cached DltConfig.
    */
   protected void dbLoadEcuInstance(boolean recurse) throws TresosDBException {
      if(dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor) {
            if(!recurse && cache.isLoaded(dbGetType(), 1)) {
               return;
            }

            List<String> dbLoadAttributesEcuInstance = Arrays.asList("category", "uuid", "shortName", "wakeUpOverBusSupported", "diagnosticAddress", "sleepModeSupported", "comConfigurationTxTimeBase", "comConfigurationRxTimeBase", "comConfigurationGwTimeBase", "comEnableMDTForCyclicTransmission", "pncPrepareSleepTimer", "pnResetTime", "ethSwitchPortGroupDerivation", "v2xSupported", "pncSynchronousWakeup", "pncNmRequest");
            PreparedStatement query = accessor.getPreparedStatement("DltConfig_dbLoadEcuInstance");
            try {
               if(query == null) {
                  query = accessor.createPreparedStatement("DltConfig_dbLoadEcuInstance", accessor.createSelectIdsFromJoin("SYS2_EcuInstance", "ID", null, "SYS2_DltConfig", "ID", "DltConfig_EcuInstance_ID", dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));
               }
               List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<Pair<Long, IEcuInstance>>();
               EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance, recurse, referencedIds);
               // This entity's parent is reset before the results are distributed, so it stays
               // null when no pair names this entity's id.
               m_ecuInstance = null;
               boolean isDbClassLoadDltConfig = false;
               for(Pair<Long, IEcuInstance> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  IDltConfig other = (IDltConfig) cache.getEntity(dbGetType(), id);
                  // As with the channels, all DltConfigs are bulk loaded at most once, so that
                  // owners missing from the cache can still receive their parent.
                  if(other == null && !isDbClassLoadDltConfig) {
                     dbClassLoadDltConfig(m_tresosDB, false);
                     isDbClassLoadDltConfig = true;
                     other = (IDltConfig) cache.getEntity(dbGetType(), id);
                  }
                  if(other instanceof DltConfig) {
                     ((DltConfig) other).m_ecuInstance = referencedId.getLast();
                  }
               }
               cache.setLoaded(dbGetType(), 1);
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   /**
    * Runs only for a persistent entity that has a parent.
    */
   protected void dbSaveEcuInstance(int ref) throws TresosDBException {
      if(dbIsPersistent() && m_ecuInstance != null) {
         dbSetEcuInstance(m_ecuInstance, ref);
      }
   }

   protected void setDltEcu_(IDltEcu dltEcu) {
      setDltEcu(dltEcu);
   }

   protected DltEcu getDltEcu_() {
      dbLoadDltEcu(false);
      checkDltEcu();
      return (DltEcu) m_dltEcu;
   }

   /**
    * Replaces the reference. The old link is nulled in the database before the new one is written,
    * and setting the current value again does nothing.
    */
   @Override
   public void setDltEcu(IDltEcu dltEcu) throws TresosDBException {
      dbLoadDltEcu(false);
      if(m_dltEcu == dltEcu) {
         return;
      }
      checkSetDltEcu(dltEcu);
      if(m_dltEcu != null) {
         dbUnsetDltEcu(m_dltEcu);
      }

      m_dltEcu = dltEcu;

      if(m_dltEcu != null) {
         dbSetDltEcu(m_dltEcu);
      }
   }

   /**
    * Only a reference into a different database is refused. null, or a target that has no database
    * yet, passes.
    */
   private void checkSetDltEcu(IDltEcu dltEcu) throws TresosDBException {
      if(dltEcu == null) return;

      if(dbGetTresosDB() != null && dltEcu.dbGetTresosDB() != null && dbGetTresosDB() != dltEcu.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * dbDelete uses this to clear the reference column before the row is removed.
    */
   protected void unsetAllDltEcu() throws TresosDBException {
      setDltEcu(null);
   }

   /**
    * After loading, checkDltEcu may drop a target that has since been deleted, so null can be
    * returned for a reference that was set earlier.
    */
   @Override
   public IDltEcu getDltEcu() throws TresosDBException {
      dbLoadDltEcu(false);
      checkDltEcu();
      return m_dltEcu;
   }

   @Override
   public IDltEcu getValidDltEcu() throws TresosDBException {
      if(!isDltEcuValid()) {
      	throw newInvalidQueryException("DltEcu");
      }
      return getDltEcu();
   }

   @Override
   public boolean isDltEcuValid() throws TresosDBException {
      dbLoadDltEcu(false);
      checkDltEcu();
      return m_dltEcu != null;
   }

   @Override
   public boolean isDltEcuOptional() {
      return true;
   }

   // drops the reference once the referenced entity has been deleted from the database
   private void checkDltEcu() throws TresosDBException {
      if(dbIsPersistent() && m_dltEcu != null && !m_dltEcu.dbIsPersistent()) {
         setDltEcu(null);
      }
   }

   private void dbSetDltEcu(IDltEcu dltEcu) throws TresosDBException {
      dbSetDltEcu(dltEcu, DB_SAVE_BOTH);
   }

   /**
    * True while this row's DltConfig_DltEcu_ID column holds a link. dbSet uses it to skip a
    * redundant write, and dbUnset uses it to decide whether a NULL update is needed.
    */
   private boolean m_dbIsSetDltEcu = false;

   /**
    * Unlike the channels, the referenced DLT ECU is never saved from here. A transient target
    * throws CODE_STATE instead of being queued. The update binds the target's id as parameter 1
    * and this row's id as parameter 2.
    */
   private void dbSetDltEcu(IDltEcu dltEcu, int ref) throws TresosDBException {
      if(dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor) {

            if(!dltEcu.dbIsPersistent()) {
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DltConfig", "dltEcu", getNearestIdentifiableAsPath(), "IDltEcu"));
            }

            if(!m_dbIsSetDltEcu) {
               long otherId = dltEcu.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("DltConfig_dbSetDltEcu");
               try {
                  if(query == null) {
                     query = accessor.createPreparedStatement("DltConfig_dbSetDltEcu", accessor.createUpdateRow("SYS2_DltConfig", "ID", null, new String[] {"DltConfig_DltEcu_ID"}));
                  }
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
                  m_dbIsSetDltEcu = true;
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
    * Nulls the reference column of this entity's own row. The flag is reset even when the entity
    * is transient and no update ran.
    */
   private void dbUnsetDltEcu(IDltEcu dltEcu) {
      if(dbIsPersistent() && m_dbIsSetDltEcu) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor) {

            PreparedStatement query = accessor.getPreparedStatement("DltConfig_dbSetDltEcu");
            try {
               if(query == null) {
                  query = accessor.createPreparedStatement("DltConfig_dbSetDltEcu", accessor.createUpdateRow("SYS2_DltConfig", "ID", null, new String[] {"DltConfig_DltEcu_ID"}));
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
      m_dbIsSetDltEcu = false;
   }

   /**
    * Loads the DLT-ECU reference for all cached DltConfigs with one join query and marks cache
    * slot 2. Every DltConfig that receives a target also has its link flag set, so a later dbSet
    * is skipped and dbUnset writes NULL.
    */
   protected void dbLoadDltEcu(boolean recurse) {
      if(dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized(accessor) {
            if(!recurse && cache.isLoaded(dbGetType(), 2)) {
               return;
            }

            List<String> dbLoadAttributesDltEcu = Arrays.asList("category", "uuid", "shortName", "ecuId");

            PreparedStatement query = accessor.getPreparedStatement("DltConfig_dbLoadDltEcu");
            try {
               if(query == null) {
                  query = accessor.createPreparedStatement("DltConfig_dbLoadDltEcu", accessor.createSelectIdsFromJoin("DltEcu", "ID", null, "SYS2_DltConfig", "ID", "DltConfig_DltEcu_ID", dbLoadAttributesDltEcu.toArray(new String[dbLoadAttributesDltEcu.size()])));
               }
               List<Pair<Long, IDltEcu>> referencedIds = new ArrayList<Pair<Long, IDltEcu>>();
               DltEcu.dbClassLoadDltEcu(m_tresosDB, query, dbLoadAttributesDltEcu, recurse, referencedIds);
               // Reset before distribution, so this entity has no reference when no result names
               // its id.
               m_dltEcu = null;
               boolean isDbClassLoadDltConfig = false;
               for(Pair<Long, IDltEcu> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  IDltConfig other = (IDltConfig) cache.getEntity(dbGetType(), id);
                  if(other == null && !isDbClassLoadDltConfig) {
                     dbClassLoadDltConfig(m_tresosDB, false);
                     isDbClassLoadDltConfig = true;
                     other = (IDltConfig) cache.getEntity(dbGetType(), id);
                  }
                  if(other instanceof DltConfig) {
                     ((DltConfig) other).m_dltEcu = referencedId.getLast();
                     ((DltConfig) other).m_dbIsSetDltEcu = true;
                  }
               }
               cache.setLoaded(dbGetType(), 2);
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
         }
      }
   }

   /**
    * Writes the stored reference when the entity has a row. The target must already be persistent,
    * or dbSetDltEcu throws.
    */
   protected void dbSaveDltEcu(int ref) throws TresosDBException {
      if(dbIsPersistent() && m_dltEcu != null) {
         dbSetDltEcu(m_dltEcu, ref);
      }
   }

   /**
    * Static list of the three entity types that may contain a DltConfig.
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IEcuInstance.class);
   }

   /**
    * Resolves the parent only through the ECU instance, which may trigger its lazy load. Without
    * one, the entity is reported as having no parent.
    */
   @Override
   public IClassEntity modelGetParent() {
      IClassEntity parent = (IClassEntity) getEcuInstance();
      if (parent != null) {
         return parent;
      } else {
         return null;
      }
   }

   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   @Override
   public IClassEntity newInstance() {
      return new DltConfig();
   }

   /**
    * Returns the role name only for a log channel whose parent is this entity. Every other entity
    * gives null.
    */
   @Override
   public String modelGetName(IClassEntity entity) {
      if((entity instanceof IDltLogChannel) && entity.modelGetParent() == this) {
         return "dltLogChannel";
      }
      return null;
   }

   public boolean modelAcceptsChilds() {
      return true;
   }

   /**
    * Built on the first call to modelGetChildNames and then shared by all instances as a read-only
    * list.
    */
   private static List<String> s_modelChildNames = null;

   @Override
   public List<String> modelGetChildNames() {
      if(s_modelChildNames == null) {
         List<String> modelChildNames = Arrays.asList("dltLogChannel");
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   /**
    * The single child role is dltLogChannel, so this is every loaded channel in map order.
    */
   @Override
   public List<IClassEntity> modelGetChilds() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // dltLogChannel
      results.addAll(getDltLogChannels_().values());
      return results;
   }

   /**
    * Every model* lookup by name follows this pattern: the known name is handled, and any other
    * name throws TresosDBException with CODE_INVALID_TYPE.
    */
   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch(name) {
         case "dltLogChannel":
            results.addAll(getDltLogChannels_().values());
            return results;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   /**
    * Checks the type, then goes through addDltLogChannel, so the duplicate-name and database
    * checks still apply.
    */
   @Override
   public void modelAddChild(String name, IClassEntity child) {
      switch(name) {
         case "dltLogChannel":
            if(!(child instanceof IDltLogChannel)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IDltLogChannel.class.getSimpleName());
            addDltLogChannel((IDltLogChannel) child);
            return;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   /**
    * Removal goes through removeDltLogChannel, so it matches by short name and also clears the
    * channel's owner link.
    */
   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      switch(name) {
         case "dltLogChannel":
            if(!(child instanceof IDltLogChannel)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IDltLogChannel.class.getSimpleName());
            removeDltLogChannel((IDltLogChannel) child);
            return;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   /**
    * Log channels form a multi-valued role. The next two methods report it as not splitable and
    * not ordered.
    */
   @Override
   public boolean modelIsSingleValueChild(String name) {
      switch(name) {
         case "dltLogChannel": return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch(name) {
         case "dltLogChannel": return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name) {
      switch(name) {
         case "dltLogChannel": return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   private static List<String> s_modelReferenceNames = null;

   /**
    * Declared element type of the dltLogChannel role, used by generic code to check children
    * before adding them.
    */
   public Class<?> modelGetChildType(String name) {
      switch(name) {
         case "dltLogChannel": return IDltLogChannel.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   /**
    * dltEcu is the only reference role. The list is built on the first call and shared.
    */
   @Override
   public List<String> modelGetReferenceNames() {
      if(s_modelReferenceNames == null) {
         List<String> modelReferenceNames = Arrays.asList("dltEcu");
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   /**
    * Contains at most one element. getDltEcu runs its lazy load and stale check on each of the two
    * calls.
    */
   public List<IClassEntity> modelGetReferences() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // dltEcu
      if(getDltEcu() != null) {
         results.add((IClassEntity) getDltEcu());
      }
      return results;
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch(name) {
         case "dltEcu":
            if(getDltEcu() != null) {
               results.add((IClassEntity) getDltEcu());
            }
            return results;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      switch(name) {
         case "dltEcu": return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }

   /**
    * Marks dltEcu as an original reference of the model standard rather than an extension. This is
    * the only reference flag here that returns true.
    */
   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch(name) {
         case "dltEcu": return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch(name) {
         case "dltEcu": return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }

   /**
    * The reference is single-valued, so adding one replaces any earlier target.
    */
   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch(name) {
         case "dltEcu":
            if(!(ref instanceof IDltEcu)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDltEcu.class.getSimpleName());
            setDltEcu((IDltEcu) ref);
            return;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }

   /**
    * The type is checked, but the reference is cleared whichever DLT ECU was passed.
    */
   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch(name) {
         case "dltEcu":
            if(!(ref instanceof IDltEcu)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDltEcu.class.getSimpleName());
            setDltEcu(null);
            return;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }

   /**
    * Reports dltEcu as single-valued, consistent with modelAddReference replacing the target.
    */
   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch(name) {
         case "dltEcu": return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }

   private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType(String name) {
      switch(name) {
         case "dltEcu": return IDltEcu.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }

   /**
    * The order here matches modelGetAttributes and the column order used for insert and update.
    */
   @Override
   public List<String> modelGetAttributeNames() {
      if(s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList("dltEcuId", "timestampSupport", "sessionIdSupport");
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   /**
    * Returns an empty list for an invalid attribute and a one-element list otherwise. This lets
    * generic callers tell "unset" apart from a false value.
    */
   @Override
   public List<Object> modelGetAttribute(String name) {
      List<Object> results = new LinkedList<Object>();
      switch(name) {
         case "dltEcuId":
            if(isDltEcuIdValid()) {
               results.add(getDltEcuId());
            }
            break;
         case "timestampSupport":
            if(isTimestampSupportValid()) {
               results.add(getTimestampSupport());
            }
            break;
         case "sessionIdSupport":
            if(isSessionIdSupportValid()) {
               results.add(getSessionIdSupport());
            }
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
      return results;
   }

   /**
    * Invalid attributes are left out, so positions are not fixed. For example, with only
    * sessionIdSupport valid, the list is [sessionIdSupport value].
    */
   public List<Object> modelGetAttributes() {
      List<Object> results = new LinkedList<Object>();
      // dltEcuId
      if(isDltEcuIdValid()) {
         results.add(getDltEcuId());
      }
      // timestampSupport
      if(isTimestampSupportValid()) {
         results.add(getTimestampSupport());
      }
      // sessionIdSupport
      if(isSessionIdSupportValid()) {
         results.add(getSessionIdSupport());
      }
      return results;
   }

   /**
    * The value is cast to the attribute's type. A null String makes dltEcuId invalid, while a null
    * Boolean fails on unboxing with a NullPointerException. Each branch persists through its
    * setter.
    */
   @Override
   public void modelAddAttribute(String name, Object value) {
      switch(name) {
         case "dltEcuId":
            setDltEcuId((String) value);
            return;
         case "timestampSupport":
            setTimestampSupport((Boolean) value);
            return;
         case "sessionIdSupport":
            setSessionIdSupport((Boolean) value);
            return;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }

   /**
    * The value argument is ignored. The named attribute is simply made invalid and saved.
    */
   @Override
   public void modelRemoveAttribute(String name, Object value) {
      switch(name) {
         case "dltEcuId":
            setDltEcuIdInvalid();
            return;
         case "timestampSupport":
            setTimestampSupportInvalid();
            return;
         case "sessionIdSupport":
            setSessionIdSupportInvalid();
            return;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      switch(name) {
         case "dltEcuId": return true;
         case "timestampSupport": return true;
         case "sessionIdSupport": return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }

   /**
    * The boolean attributes report the primitive type, even though modelAddAttribute receives them
    * boxed.
    */
   public Class<?> modelGetAttributeType(String name) {
      switch(name) {
         case "dltEcuId": return String.class;
         case "timestampSupport": return boolean.class;
         case "sessionIdSupport": return boolean.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }

   /**
    * Only an AbstractVerifier can check this type. When recursive, each log channel is then
    * verified in turn. A null verifier or any other kind is reported on the status object, if one
    * was passed, instead of being thrown.
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      if(verifier instanceof AbstractVerifier) {
         ((AbstractVerifier) verifier).verifyDltConfig(this, status);
         if(recursive) {
            for (IDltLogChannel child : getDltLogChannels_().values()) {
               child.verify(verifier, true, status);
            }
         }
      } else if(verifier == null) {
         if(status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltConfig"));
         }
      } else {
         if(status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltConfig"));
         }
      }
   }

   /**
    * Custom attribute definitions are looked up by the factory's model type and the entity name
    * "DltConfig". The single-name lookup below uses the same key pair.
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DltConfig");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DltConfig", attributeName);
   }

}
