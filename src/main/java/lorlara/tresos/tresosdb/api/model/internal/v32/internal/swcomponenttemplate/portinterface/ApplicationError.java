/*
 * Stores an application error in the SWC_ApplicationError table with four single attributes
 * (shortName, category, uuid, errorCode) and one back-link to the client/server interface that
 * owns it. The static class-loading methods run a prepared query while holding the accessor lock.
 * They resolve each row id through the PersistentEntityCache, so each id maps to one instance, and
 * they can collect a referring id from the last result column. dbLoad copies a row into the fields
 * with m_dbLoop set, so setter-driven dbSave calls return early. dbSave inserts or updates the row
 * inside a transaction that it opens only when none is active. The parent link is loaded for all
 * errors in one join and then flagged in the cache, and clearing the link deletes the error.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IClientServerInterface;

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

/**
 * <p>Internal implementation of <code>IApplicationError</code>.</p>
 */
public class ApplicationError extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IApplicationError, IConstants, IModelElementNames {

   /* bit mask of the valid single attributes */
   private long m_validMask = 0L;
   /**
    * Raw error code. It has meaning only while bit 0 of m_validMask is set, and it keeps its last
    * number after the bit is cleared.
    */
   protected long m_errorCode;

   /* constructors */

   /**
    * Constructs a new ApplicationError with a new UUID.
    * The short name of the entity is not verified.
    */
   protected ApplicationError () {
      // Used by newInstance. It sets no short name, and a fresh random UUID is assigned right
      // away.
      super();
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Constructs a new ApplicationError with a new UUID and the given short name.
    *
    * @param shortName the short name
    */
   public ApplicationError (String shortName) {
      // The name is checked and set before the UUID, while the entity has no database or parent
      // yet.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   @Override
   public Class<? extends IEntity> getClassType () {
      // Callers see the interface type, while dbGetType below returns the implementation class,
      // which is the key used for every PersistentEntityCache lookup in this class.
      return IApplicationError.class;
   }

   @Override
   public Class<?> dbGetType () {
      return ApplicationError.class;
   }

   /*************************************************************************
    * IPersistentEntity
    *************************************************************************/

   /*
    * Constructors
    */

   @Deprecated
   public ApplicationError (TresosDB tresosDB, long id) {
      // Loads the row at once, so dbLoad throws if id is negative or tresosDB is null.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   @Deprecated
   public ApplicationError (TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      // Reads the attributes from the current row of an existing result instead of querying again;
      // attributes gives the column positions.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB (TresosDB tresosDB) {
      // Skips the superclass work when the same database is already set.
      if (m_tresosDB == tresosDB) return;
      super.dbSetTresosDB(tresosDB);
   }

   /*
    * Class loading functions
    */

   /* Load ALL */
   public static LinkedHashSet<IApplicationError> dbClassLoadApplicationError (TresosDB tresosDB, boolean recurse) throws TresosDBException {
      // The select-all statement is cached under its name and built only the first time.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      /* Select all ids */
      PreparedStatement selectIds = accessor.getPreparedStatement("ApplicationError_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("ApplicationError_selectIds", accessor.createSelectIds("SWC_ApplicationError", "ID", null, null));
      }
      return dbClassLoadApplicationError(tresosDB, selectIds, null, recurse);
   }

   /* Load specified object */
   public static IApplicationError dbClassLoadApplicationError (TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      /* Select the row with the given id */
      PreparedStatement selectClassById = accessor.createPreparedStatement("ApplicationError_selectClassById", accessor.createSelectRowById(("SWC_ApplicationError"), "ID", null, null));
      try {
         // The row query has one parameter, the id.
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IApplicationError> loadedClasses = dbClassLoadApplicationError(tresosDB, selectClassById, null, recurse);
      // Returns the first loaded entity, or null when no row matches or the query failed and
      // queued an error.
      return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
   }

   /* Load specified objects */
   public static LinkedHashSet<IApplicationError> dbClassLoadApplicationError (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      // Delegates with no referring-id collection.
      return dbClassLoadApplicationError(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Mid-level load all abstract classes for a single class.
    *
    * @param tresosDB the database
    * @param statement the prepared statement performing the query.
    *                  The first result column of the statement must be the ID of this object
    * @param attributes List of attributes contained in the result or null to load them with a separate query
    * @param recurse if true also loads the referenced entities of the loaded objects
    * @param referingIds List with the ID of the entity from which the refering ID entity was selected or null
    */
   public static LinkedHashSet<IApplicationError> dbClassLoadApplicationError (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IApplicationError>> referingIds) {
      // Insertion order follows row order, and because the cache returns the same instance for a
      // repeated id, a duplicate row adds nothing new.
      LinkedHashSet<IApplicationError> classes = new LinkedHashSet<IApplicationError>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Holding the accessor lock keeps the shared statement and its result set in use by one
         // thread at a time.
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               // Failures are queued on the database rather than thrown, so the caller receives an
               // empty or partial set.
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) return classes;
            /* the last result columns of the result must contain the id of the referring object */
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               IApplicationError o = dbClassLoadCreateClassApplicationError(tresosDB, result, attributes);
               // A null entity means creation failed and an error was queued, so the row is
               // skipped.
               if (o == null) continue;
               classes.add(o);
               /* put id of the referring object via column id */
               if (referingIds != null) referingIds.add(new Pair<Long, IApplicationError>(new Long(result.getLong(columns)), o));
            }
            result.close();
         }
         // Referenced entities are loaded only after the lock is released and the result is
         // closed, one object at a time.
         if (recurse) {
            for (IApplicationError o: classes)
               ((IPersistentEntity)o).dbLoadReferenced();
         }
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   public static LinkedHashMap<String, IApplicationError> dbClassLoadIdentifiableApplicationError (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableApplicationError(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Mid-level load all identifiable classes for a single class.
    *
    * @param tresosDB the database
    * @param statement the prepared statement performing the query.
    *                  The first result column of the statement must be the ID of this object
    * @param attributes List of attributes contained in the result or null to load them with a separate query
    * @param recurse if true also loads the referenced entities of the loaded objects
    * @param referingIds List with the ID of the entity from which the refering ID entity was selected or null
    */
   public static LinkedHashMap<String, IApplicationError> dbClassLoadIdentifiableApplicationError (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
                                                                            List<Pair<Long, IApplicationError>> referingIds) {
      // Same flow as the set variant, but the result is keyed by short name.
      LinkedHashMap<String, IApplicationError> classes = new LinkedHashMap<String, IApplicationError>();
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
            if (result == null) return classes;
            /* the last result columns of the result must contain the id of the referring object */
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               IApplicationError o = dbClassLoadCreateClassApplicationError(tresosDB, result, attributes);
               if (o == null) continue;
               // If two rows carry the same short name, the later entity replaces the earlier one
               // in the map.
               classes.put(o.getShortName(), o);
               /* put id of the referring object via column id */
               if (referingIds != null) referingIds.add(new Pair<Long, IApplicationError>(new Long(result.getLong(columns)), o));
            }
            result.close();
         }
         if (recurse) {
            for (IApplicationError o: classes.values())
               ((IPersistentEntity)o).dbLoadReferenced();
         }
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
       }
      // After an SQLException, whatever was collected before the failure is returned.
      return classes;
   }

   private static IApplicationError dbClassLoadCreateClassApplicationError (TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         // Column 1 must be the entity id; the cache lookup keeps one instance per id.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         IApplicationError o = (IApplicationError)accessor.getPersistentEntityCache().getEntity(ApplicationError.class, id);
         if (o == null) {
            // Without an attribute list, the constructor runs its own single-row query for each
            // entity; with one, it reads the current row.
            if (attributes == null) {
               o = new ApplicationError(tresosDB, id);
            } else {
               o = new ApplicationError(tresosDB, id, result, attributes);
            }
            // Cached right after construction so later lookups within the same load reuse it.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return null;
   }

   /*
    * Load/Save/Delete functions
    */

   @Override
   public boolean dbLoad () throws TresosDBException {
      // Passing no row makes dbLoad build and run its own select.
      return dbLoad(null, null);
   }

   public boolean dbLoad (ResultSet result, List<String> attributes) throws TresosDBException {

      /* check id */
      if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      /* check db */
      if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
      
         // Records whether the result set was opened here, because only then may this method close
         // it.
         boolean ownQuery = false;
         if ((result == null) || (attributes == null)) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("ApplicationError_selectClassSingleAttributes");
            // The order of this array fixes the column positions that the index arithmetic below
            // relies on.
            String[] attrs = { "shortName", "category", "uuid", "errorCode" };
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("ApplicationError_selectClassSingleAttributes", accessor.createSelectRowById("SWC_ApplicationError", "ID", null, attrs));
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // Returns false when the query fails to run or no row has this id.
               if ((result == null) || !result.next()) return false;
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
   
         try {
            // While m_dbLoop is true, dbSave returns at once and setShortName skips the parent
            // rename, so copying loaded values writes nothing back.
            m_dbLoop = true;
            int idx;
            // Column index equals list position plus 2, because JDBC columns start at 1 and column
            // 1 is the ID. For example, category at position 1 is read from column 3.
            idx = attributes.indexOf("shortName") + 2;
            // When the column's reported type is Types.NULL, the attribute is marked invalid;
            // otherwise its value goes through the normal setter.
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
            idx = attributes.indexOf("errorCode") + 2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setErrorCode(result.getLong(idx));
            } else {
               setErrorCodeInvalid();
            }
            // A result passed in by a caller stays open, because the caller is still iterating
            // over it.
            if (ownQuery) result.close();
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            // Cleared in finally so a failed load does not leave saving switched off.
            m_dbLoop = false;
         }
         m_customAttributes = null;
         return true;
      }
   }

   @Override
   public void dbLoadReferenced () throws TresosDBException {
   
      // The owning interface is the only referenced entity, and it is loaded without recursion.
      dbLoadClientServerInterface(false);
   }

   @Override
   public void dbSave () throws TresosDBException {
      // Implicit saves from setters act only on entities that are already attached with an id, so
      // new entities stay in memory until dbSave(tresosDB) is called.
      if (m_tresosDB == null) return;
      else if (m_dbId < 0) return;
      // A null database makes the full save below use m_tresosDB.
      dbSave(null, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave (TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave (TresosDB tresosDB, int refs) throws TresosDBException {

      // Returns during dbLoad so values read from the row are not written straight back.
      if (m_dbLoop) return;
      /* check db */
      if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      /* check refs */
      if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      /* only store backreferences */
      if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) return;
   
      /* set database */
      if (tresosDB == null) tresosDB = m_tresosDB; else m_tresosDB = tresosDB;
      // From here on, either no database was passed, or the entity is new, or only associations
      // are to be saved. The parent is the client/server interface and must belong to the same
      // database.
      IEntity parentEntity = (IEntity)modelGetParent();
      if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Joins a running transaction, and begins and later commits one only when none was active.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         // An associations-only save needs an existing row to point at.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            } else {
               dbSaveClientServerInterface(DB_SAVE_ASSOCIATIONS);
            }
         } else if (m_dbId < 0) {
            // Insert path for an entity that has no id yet; the insert statement is cached and
            // built on first use.
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ApplicationError_insertSingleAttributes");
            try {
               if (insertSingleAttributes == null) {
                  insertSingleAttributes = accessor.createPreparedStatement("ApplicationError_insertSingleAttributes", accessor.createInsertRow("SWC_ApplicationError", null, new String[] {"shortName", "category", "uuid", "errorCode"}));
               }
              // Parameters 1 to 4 follow the attribute array. Invalid attributes are written as
              // SQL NULL, which dbLoad turns back into invalid.
              if (isShortNameValid()) insertSingleAttributes.setString(1, getShortName()); else insertSingleAttributes.setNull(1, Types.VARCHAR);
              if (isCategoryValid()) insertSingleAttributes.setString(2, getCategory()); else insertSingleAttributes.setNull(2, Types.VARCHAR);
              if (isUuidValid()) insertSingleAttributes.setString(3, getUuid()); else insertSingleAttributes.setNull(3, Types.VARCHAR);
              if (isErrorCodeValid()) insertSingleAttributes.setLong(4, getErrorCode()); else insertSingleAttributes.setNull(4, Types.INTEGER);
               // Exactly one inserted row counts as success; anything else queues an error and
               // returns before the commit.
               if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+ this.getClass().getSimpleName() + " to database"));
                  return;
               }
               // Once the generated id is stored, m_dbId is non-negative, so later setter saves
               // take the update path.
               m_dbId = accessor.queryId();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            dbSaveCustomAttributes();
            // Cached only after the id exists, because the cache is keyed by id.
            accessor.getPersistentEntityCache().addEntity(this);
            // Links are stored only when refs includes the associations bit.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               dbSaveClientServerInterface(DB_SAVE_ASSOCIATIONS);
            }
         } else {
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ApplicationError_updateSingleAttributes");
            try {
               if (updateSingleAttributes == null) {
                  updateSingleAttributes = accessor.createPreparedStatement("ApplicationError_updateSingleAttributes", accessor.createUpdateRow("SWC_ApplicationError", "ID", null, new String[] {"shortName", "category", "uuid", "errorCode"}));
               }
              if (isShortNameValid()) updateSingleAttributes.setString(1, getShortName()); else updateSingleAttributes.setNull(1, Types.VARCHAR);
              if (isCategoryValid()) updateSingleAttributes.setString(2, getCategory()); else updateSingleAttributes.setNull(2, Types.VARCHAR);
              if (isUuidValid()) updateSingleAttributes.setString(3, getUuid()); else updateSingleAttributes.setNull(3, Types.VARCHAR);
              if (isErrorCodeValid()) updateSingleAttributes.setLong(4, getErrorCode()); else updateSingleAttributes.setNull(4, Types.INTEGER);
               // The row id is parameter 5, after the four attribute values.
               updateSingleAttributes.setLong(5, m_dbId);
               if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+ m_dbId + " of SWC_ApplicationError"));
                  return;
               }
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
           }
         }
         // Commits only a transaction this call began.
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         // An early return or an exception skips the commit and leaves this call's own transaction
         // open, so it is rolled back here. For example, an insert affecting 0 rows returns at the
         // error branch, and the insert is undone.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   @Override
   public void dbDelete () throws TresosDBException {
      // An entity that was never saved has nothing to delete.
      if (!dbIsPersistent()) return;

      // Clearing a set parent link reaches dbUnsetClientServerInterface, which calls dbDelete
      // again. That inner call removes the row and detaches the entity.
      unsetAllClientServerInterface();
      // After that nested delete the entity is no longer persistent, so this check stops a second
      // removal.
      if (!dbIsPersistent()) return;
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ApplicationError_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("ApplicationError_removeSingleAttributes", accessor.deleteRowById("SWC_ApplicationError", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes); // affected row count is not checked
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
      // Runs even if the delete statement failed. With m_dbId at -1, later setter calls no longer
      // reach the database.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }
   
   @Override
   public ITresosDBFactory dbGetFactory () {
      // All instances share the one factory singleton.
      return TresosDBFactory.getInstance();
   }


   /**
    * Owning interface. It is filled for every loaded error by dbLoadClientServerInterface, not one
    * error at a time.
    */
   private IClientServerInterface m_clientServerInterface = null;

   /**************************************************************************
    * IApplicationError
    *************************************************************************/

   @Override
   public synchronized void setErrorCode (long errorCode) throws TresosDBException {
      // Bit 0 of m_validMask flags errorCode as valid; (1<<0) is 1.
      m_errorCode = errorCode;
      m_validMask |= (long)(1<<0);
      // Saves right away when attached; otherwise dbSave returns without doing anything.
      dbSave();
   }

   @Override
   public synchronized long getErrorCode () {
      return m_errorCode;
   }

   @Override
   public synchronized boolean isErrorCodeValid () {
      // True only when bit 0 is set.
      return (m_validMask & (long)(1<<0)) == (long)(1<<0);
   }

   @Override
   public synchronized boolean isErrorCodeOptional () {
      // Always false: the error code is a required attribute.
      return false;
   }

   @Override
   public synchronized void setErrorCodeInvalid () throws TresosDBException {
      // Clears only the valid bit, so getErrorCode still returns the old number.
      m_validMask &= ~(long)(1<<0);
      dbSave();
   }

   /**************************************************************************
    * Back-Link ClientServerInterface
    **************************************************************************/

   protected void setClientServerInterface_ (IClientServerInterface clientServerInterface) {
      // Goes through the public setter, so the same checks and side effects apply.
      setClientServerInterface(clientServerInterface);
   }

   protected ClientServerInterface getClientServerInterface_ () {
      // Loads the link first, so the returned field reflects the database.
      dbLoadClientServerInterface(false);
      return (ClientServerInterface)m_clientServerInterface;
   }

   @Override
   public void setClientServerInterface (IClientServerInterface clientServerInterface) throws TresosDBException {
      // Loads before comparing, so the new value is checked against the stored link and not an
      // unloaded null.
      dbLoadClientServerInterface(false);
      if (m_clientServerInterface == clientServerInterface) return;

      /* check connection to this object */
      checkSetClientServerInterface(clientServerInterface);

      /*
       * set connection
       */
      nonRecursiveSetClientServerInterface(clientServerInterface);

   }
   
   /**
    * Updates both sides: this error leaves the old interface's error list and joins the new one,
    * using the interface's non-recursive methods.
    */
   public void nonRecursiveSetClientServerInterface (IClientServerInterface clientServerInterface) throws TresosDBException {
      dbLoadClientServerInterface(false);
      if (m_clientServerInterface == clientServerInterface) return;
   
      IClientServerInterface old = m_clientServerInterface;
      // The old owner drops this error before the field changes.
      if (old instanceof ClientServerInterface) ((ClientServerInterface)old).nonRecursiveRemovePossibleError(this);
   
      // Clearing the link deletes this error from the database and detaches it.
      if (clientServerInterface == null) {
         m_clientServerInterface = null;
         dbUnsetClientServerInterface(old);
         dbSetTresosDB(null);
      }
      // Also runs after the null branch, where it stores null again.
      m_clientServerInterface = clientServerInterface;
      if (m_clientServerInterface != null) {
         if (m_clientServerInterface instanceof ClientServerInterface) ((ClientServerInterface)m_clientServerInterface).nonRecursiveAddPossibleError(this);
         // A newly linked error takes its parent's database.
         dbSetTresosDB(m_clientServerInterface.dbGetTresosDB());
         dbSetClientServerInterface(m_clientServerInterface);
      }

   }

   private void checkSetClientServerInterface (IClientServerInterface clientServerInterface) throws TresosDBException {
      // Null needs no checks, because clearing is always allowed.
      if (clientServerInterface == null) return;
      // An entity attached to a database but with no parent is treated as a root and cannot be
      // given one.
      if ((dbGetTresosDB() != null) && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      // Linking across two different databases is rejected when both sides are attached.
      if ((dbGetTresosDB() != null) && (clientServerInterface.dbGetTresosDB() != null) && (dbGetTresosDB() != clientServerInterface.dbGetTresosDB()))
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   protected void unsetAllClientServerInterface () throws TresosDBException {
      // Clearing the parent link leads to the error's deletion.
      setClientServerInterface((IClientServerInterface)null);
   }

   @Override
   public IClientServerInterface getClientServerInterface () throws TresosDBException {
      dbLoadClientServerInterface(false);
      return m_clientServerInterface;
   }

   @Override
   public boolean isClientServerInterfaceValid () throws TresosDBException {
      // Valid means a parent is linked, which may trigger the lazy load.
      return getClientServerInterface() != null;
   }
   
   @Override
   public boolean isClientServerInterfaceOptional () {
      return false;
   }

   /**************************************************************************
    * IApplicationError
    *************************************************************************/

   private void dbSetClientServerInterface (IClientServerInterface clientServerInterface) throws TresosDBException {
      // Uses DB_SAVE_BOTH as the save mode.
      dbSetClientServerInterface(clientServerInterface, DB_SAVE_BOTH);
   }
   
   private void dbSetClientServerInterface (IClientServerInterface clientServerInterface, int ref) throws TresosDBException {
   }

   private void dbUnsetClientServerInterface (IClientServerInterface clientServerInterface) {
    // without its interface the error is deleted
    dbDelete();
   }

   /**
    * Lazily loads the parent links of all errors in one join query.
    */
   protected void dbLoadClientServerInterface (boolean recurse) {
   
      /* check persistence */
      if (!dbIsPersistent()) return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         /* has column cached? */
         if (!recurse && cache.isLoaded(dbGetType(), 0)) return;
         /* construct column selection list */
        List<String> dbLoadAttributesClientServerInterface = Arrays.asList(new String[] {"isService", "shortName", "category", "uuid"});
         PreparedStatement query = accessor.getPreparedStatement("ApplicationError_dbLoadClientServerInterface");
         try {
            // The join matches port interfaces to errors through
            // ClientServerInterface_PossibleError_ID. Each collected pair holds an error id taken
            // from the last column and the interface loaded from that row.
            if (query == null)
               query = accessor.createPreparedStatement("ApplicationError_dbLoadClientServerInterface", accessor.createSelectIdsFromJoin("SWC_PortInterface", "ID", "PortInterface_Type", "SWC_ApplicationError", "ID", "ClientServerInterface_PossibleError_ID", dbLoadAttributesClientServerInterface.toArray(new String[dbLoadAttributesClientServerInterface.size()])));
            List<Pair<Long, IClientServerInterface>> referencedIds = new ArrayList<Pair<Long, IClientServerInterface>>();
            ClientServerInterface.dbClassLoadClientServerInterface(m_tresosDB, query, dbLoadAttributesClientServerInterface, recurse, referencedIds);
            /* remove "old" links */
            m_clientServerInterface = null;
            // Ensures the load-all query below runs at most once per call, even when many ids are
            // missing from the cache.
            boolean isDbClassLoadApplicationError = false;
            for (Pair<Long, IClientServerInterface> referencedId: referencedIds) {
               long id = referencedId.getFirst();
               IApplicationError other = (IApplicationError)cache.getEntity(dbGetType(), id);
               /* load all errors once if other is not in the cache yet */
               if ((other == null) && !isDbClassLoadApplicationError) {
                  // Loads every error into the cache so this id and any later missing ids can be
                  // resolved.
                  dbClassLoadApplicationError(m_tresosDB, false);
                  isDbClassLoadApplicationError = true;
                  other = (IApplicationError)cache.getEntity(dbGetType(), id);
               }
               // Writes the field directly on each error, bypassing setters and their saves.
               if (other instanceof ApplicationError) ((ApplicationError)other).m_clientServerInterface = referencedId.getLast();
            }
            // Set only after the links are assigned, so a failed load leaves the flag unset.
            cache.setLoaded(dbGetType(), 0);
            clearShortNameCache();
         } catch (TresosDBException e) {
            // Failures are queued rather than thrown, and the flag stays unset.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
         }
      }
   }

   /**
    * The link is written only for a persistent entity that has a parent set.
    */
   protected void dbSaveClientServerInterface (int ref) throws TresosDBException {
      /* store backreferences only when persistent and association is set */
      if (dbIsPersistent() && (m_clientServerInterface != null)) dbSetClientServerInterface(m_clientServerInterface, ref);
   }


   /*************************************************************************
    * IClassEntity
    *************************************************************************/

   public static List<Class<? extends IEntity>> getParentTypes () {
      // Lists three parent types, while modelGetParent resolves only the client/server interface.
      return Arrays.asList(
         new Class[] {
         IARPackage.class,
         IAUTOSAR.class,
         IClientServerInterface.class
      });
   }

   @Override
   public IClassEntity modelGetParent () {
      // The parent is the linked interface, which may trigger the lazy load.
      IClassEntity parent = (IClassEntity)getClientServerInterface();
      if (parent != null) return parent;
      return null;
   }

   @Override
   public boolean modelHasParent () {
      return (modelGetParent() != null);
   }

   @Override
   public IClassEntity newInstance () {
      // The new instance gets a fresh UUID and no short name.
      return new ApplicationError();
   }
   
   @Override
   public String modelGetName (IClassEntity entity) {
      // Returns null for any entity passed in.
      return null;
   }
   
   public boolean modelAcceptsChilds () {
      // This entity has no children, so each child query below either returns an empty list or
      // throws.
      return false;
   }

   @Override
   public List<String> modelGetChildNames () {
      return Collections.emptyList();
   }

   @Override
   public List<IClassEntity> modelGetChilds () {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public List<IClassEntity> modelGetChilds (String name) {
      return new LinkedList<IClassEntity>();
   }

	@Override
	public void modelAddChild (String name, IClassEntity child) {
		// With no cases, every name falls through to the exception.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

   @Override
   public void modelRemoveChild (String name, IClassEntity child) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueChild (String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

	@Override
	public boolean modelIsChildAtpSplitable (String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

   @Override
   public boolean modelIsChildOrdered (String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public void modelSortOrderedChilds (String name, Comparator<IClassEntity> comparator) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
	
	public Class<?> modelGetChildType (String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
	}

   @Override
   public List<String> modelGetReferenceNames () {
      // There are no association references.
      return Collections.emptyList();
   }

   public List<IClassEntity> modelGetReferences () {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public List<IClassEntity> modelGetReferences (String name) {

      // Throws for every name, because no references exist.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }

	@Override
	public boolean modelIsReferenceAtpSplitable (String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

   @Override
   public boolean modelIsReferenceAutosarOrig (String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
	
   @Override
   public boolean modelIsReferenceOrdered (String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public void modelSortOrderedReferences (String name, Comparator<IClassEntity> comparator) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

	@Override
	public void modelAddReference (String name, IClassEntity ref) {
		// No associations exist, so every name is rejected.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
   
   @Override
   public void modelRemoveReference (String name, IClassEntity ref) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueReference (String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
	public Class<?> modelGetReferenceType (String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

   /**
    * Shared, lazily built list of attribute names in the same order as the database columns.
    */
   private static List<String> s_modelAttributeNames = null;

   @Override
   public List<String> modelGetAttributeNames () {
      if (s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList(new String[] {"shortName", "category", "uuid", "errorCode" });
         // Wrapped as unmodifiable because the same list is handed to every caller.
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   @Override
   public List<Object> modelGetAttribute (String name) {
      // The list ends up with zero or one value; an invalid attribute gives an empty list.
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
         case "errorCode":
            // The long value is autoboxed to a Long.
            if (isErrorCodeValid()) results.add(getErrorCode()); 
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }

   public List<Object> modelGetAttributes () {
      List<Object> results = new LinkedList<Object>();
      if (isShortNameValid()) results.add(getShortName()); 
      if (isCategoryValid()) results.add(getCategory()); 
      if (isUuidValid()) results.add(getUuid()); 
      if (isErrorCodeValid()) results.add(getErrorCode()); 
      // Only valid attributes are added, so the positions in the result shift when any value is
      // missing.
      return results;
   }

   @Override
   public void modelAddAttribute (String name, Object value) {
      switch (name) {
         case "shortName":
            // Each case routes to the typed setter, so the renaming and saving rules apply.
            setShortName((java.lang.String)value); 
            break;
         case "category":
            setCategory((java.lang.String)value); 
            break;
         case "uuid":
            setUuid((java.lang.String)value); 
            break;
         case "errorCode":
            // The value must be a Long; casting and unboxing a null throws a NullPointerException.
            setErrorCode((Long)value); 
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public void modelRemoveAttribute (String name, Object value) {
      switch (name) {
         case "shortName":
            // The value argument is ignored, and the attribute is only marked invalid.
            setShortNameInvalid(); 
            break;
         case "category":
            setCategoryInvalid(); 
            break;
         case "uuid":
            setUuidInvalid(); 
            break;
         case "errorCode":
            setErrorCodeInvalid(); 
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute (String name) {
      switch (name) {
         case "shortName":
            // Every attribute of this entity holds one value.
            return true; 
         case "category":
            return true; 
         case "uuid":
            return true; 
         case "errorCode":
            return true; 
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public Class<?> modelGetAttributeType (String name) {
      switch (name) {
         case "shortName":
            return java.lang.String.class; 
         case "category":
            return java.lang.String.class; 
         case "uuid":
            return java.lang.String.class; 
         case "errorCode":
            // The error code is reported as the primitive long type, unlike the three String
            // attributes.
            return long.class; 
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public void verify (IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Verification is not performed; it only records that it is unsupported, and only when a
      // status object is given.
      if (status != null) {
         status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.ApplicationError.class.getName()));
      }
   }
   
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions () {
      // Custom attribute definitions are looked up by the factory's model type and the entity name
      // ApplicationError.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ApplicationError");
   }
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition (String attributeName) {
      // Same registry lookup as above, narrowed to one attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ApplicationError", attributeName);
   }

   @Override
   public void setShortName (String shortName) throws TresosDBException {
      // Does nothing when the name is the same reference or an equal string; a null current name
      // counts as a change.
      if ((m_shortName != shortName) && ((m_shortName == null) || (!m_shortName.equals(shortName)))) {
         // During dbLoad the parent is not notified, because the stored name is only being
         // restored.
         if (!m_dbLoop) {
            IEntity parent = getClientServerInterface();
            if (parent != null) {
               // Renaming needs the concrete ClientServerInterface class; any other parent type is
               // rejected.
               if (!(parent instanceof ClientServerInterface)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ClientServerInterface.class.getSimpleName());
               // Locking the parent keeps its rename and this entity's name change together, and
               // the parent is told about the new name before it is stored.
               synchronized(parent) {
                  ((ClientServerInterface)parent).renamePossibleError(this, shortName);
                  super.setShortName(shortName);
               }
               return;
            }
         }
         // Reached when loading or when there is no parent, so the name is set directly.
         super.setShortName(shortName);
      }
     
   }
}
