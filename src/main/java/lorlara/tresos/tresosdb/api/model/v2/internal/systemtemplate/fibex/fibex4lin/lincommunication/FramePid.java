/*
 * Maps one frame-PID record, holding an index, a pid number and an optional link to an
 * AssignFrameIdRange that also acts as its model parent, onto rows of the SYS2_FramePid table. The
 * static dbClassLoadFramePid overloads run a select, reuse instances already in the accessor's
 * PersistentEntityCache or build new ones that fill their fields through dbLoad, and can pair each
 * instance with an id read from the result's last column. Setters change a field and then call
 * dbSave, which inserts the row on first save and updates it afterwards; dbLoad sets m_dbLoop so
 * that its own setter calls write nothing back. The range link is loaded lazily for all FramePid
 * rows at once through a join, and setting it to null deletes this record. The model* methods
 * expose index and pid as the only attributes and throw for any child or reference name passed to
 * them.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFramePid;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The database handle m_tresosDB, the row id m_dbId, the m_dbLoop flag and m_customAttributes come
 * from AbstractARObject. A negative m_dbId means the object has no row yet: dbLoad rejects it,
 * dbSave inserts, and dbDelete resets the id to -1.
 */
public class FramePid extends AbstractARObject implements IPersistentEntity, IFramePid, IConstants, IModelElementNames {

   /** Bit mask tracking which primitive attributes are valid (bit 1: index) */
   private long m_validMask = 0;

   /**
    * The index of the class FramePid
    */
   protected long m_index;

   /**
    * The pid of the class FramePid
    */
   protected Long m_pid;

   /**
    * Builds an instance with no database attached, as newInstance does; it gets a row only through
    * dbSave(TresosDB).
    */
   public FramePid() {
      // Empty default constructor
   }

   /**
    * Reports the public interface type, while dbGetType below returns the implementation class
    * that serves as the key for cache lookups and loaded flags.
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      return IFramePid.class;
   }

   @Override
   public Class<?> dbGetType() {
      return FramePid.class;
   }

   /**
    * Load FramePid from TresosDB using the primary key id
    * @deprecated
    */
   @Deprecated
   public FramePid(TresosDB tresosDB, long id) {
      // Reads the row at once, so this throws through dbLoad if tresosDB is null or id is
      // negative.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(); // load all single value attributes from database
   }

   /**
    * Load FramePid from a select result
    * @deprecated
    */
   @Deprecated
   public FramePid(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      // Reads index and pid from the caller's current row instead of issuing a query of its own.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes); // load all single value attributes from select result
   }

   /**
    * Set the tresosDB reference
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Returning early when the handle is unchanged keeps repeated calls from
      // nonRecursiveSetAssignFrameIdRange from reaching the superclass.
      if (m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }


   /**
    * Load all persistent FramePid from Db
    */
   public static LinkedHashSet<IFramePid> dbClassLoadFramePid(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Prepared statements are kept in the accessor by name, so the select text is built only on
      // the first call and the statement is reused afterwards.
      PreparedStatement selectIds = accessor.getPreparedStatement("FramePid_selectIds");
      if (selectIds == null) {
          selectIds = accessor.createPreparedStatement(
                  "FramePid_selectIds",
                  accessor.createSelectIds("SYS2_FramePid", "ID", null, null));
      }
      // Null attributes makes each newly built instance load its own fields through dbLoad rather
      // than reading them from this id-only result.
      return dbClassLoadFramePid(tresosDB, selectIds, null, recurse);
   }

   /**
    * Load the persistent FramePid with the given id from Db
    */
   public static IFramePid dbClassLoadFramePid(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // The statement selects the single row whose ID column equals parameter 1.
      PreparedStatement selectClassById = accessor.createPreparedStatement(
              "FramePid_selectClassById",
              accessor.createSelectRowById("SYS2_FramePid", "ID", null, null));

      try {
          // A failure while binding is queued on the database as a failed select, and null is
          // returned instead of throwing.
          selectClassById.setLong(1, id);
      } catch (SQLException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return null;
      }

      LinkedHashSet<IFramePid> loadedClasses = dbClassLoadFramePid(tresosDB, selectClassById, null, recurse);
      // The id matches at most one row, so the first element of the result set is returned. For
      // example, an id with no row gives an empty set and therefore null.
      return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }

   /**
    * Load FramePid by executing the PreparedStatement
    */
   public static LinkedHashSet<IFramePid> dbClassLoadFramePid(TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse) {
      return dbClassLoadFramePid(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Load FramePid by executing the PreparedStatement. To bind the referenced
    * ids to their values the last column must contain the id column.
    */
   public static LinkedHashSet<IFramePid> dbClassLoadFramePid(TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse, List<Pair<Long, IFramePid>> referingIds) {
      // The set keeps the result order and drops duplicates. On every failure the instances
      // collected so far are returned instead of an exception being thrown.
      LinkedHashSet<IFramePid> classes = new LinkedHashSet<IFramePid>();
      try {
          DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
          // All reads hold the accessor's lock, the same lock dbLoad and dbLoadAssignFrameIdRange
          // take, so queries on the shared connection do not interleave.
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
              // The referring id is read from the last column. For example, a result with three
              // columns gives columns = 3 and result.getLong(3); -1 is used only when no pairs are
              // wanted.
              int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
              while (result.next()) {
                  // Rows whose conversion failed come back as null and are skipped, so they appear
                  // neither in the set nor in referingIds.
                  IFramePid o = dbClassLoadCreateClassFramePid(tresosDB, result, attributes);
                  if (o == null) {
                      continue;
                  }
                  classes.add(o);
                  if (referingIds != null) {
                      // Each pair links the owner id from the last column to the instance built
                      // from the same row; dbLoadAssignFrameIdRange depends on this layout when
                      // AssignFrameIdRange loads through it.
                      referingIds.add(new Pair<Long, IFramePid>(new Long(result.getLong(columns)), o));
                  }
              }
              result.close();
          }

          // Referenced ranges are loaded only after the result is closed and the lock is released.
          if (recurse) {
              for (IFramePid o : classes) {
                  ((IPersistentEntity) o).dbLoadReferenced();
              }
          }
      } catch (SQLException e) {
          // An SQL error during iteration still returns the instances collected up to that point.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
      }
      return classes;
   }

   /**
    * Load the current row to FramePid helper
    */
   private static IFramePid dbClassLoadCreateClassFramePid(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         // Column 1 of every select used here is the row id.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Checking the cache first makes every id map to one shared instance. A row that is
         // already cached is not re-read from this result.
         IFramePid o =
            (IFramePid) accessor.getPersistentEntityCache().getEntity(FramePid.class, id);

         // Rows not yet cached are built either by a fresh query (attributes null) or from the
         // current row, and are then registered so later loads return the same instance.
         if (o == null) {
            if (attributes == null) { // no select result for single attributes received
               o = new FramePid(tresosDB, id);
            } else {
               o = new FramePid(tresosDB, id, result, attributes);
            }
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
         }
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /**
    * Load all changed or missing single value attributes from the database
    */
   @Override
   public boolean dbLoad() throws TresosDBException {
      // Passing nulls makes dbLoad issue its own select for this id.
      return dbLoad(null, null);
   }

   /**
    * Load all changed or missing single value attributes from the database
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // check if object is persistent
      if (m_dbId < 0) {
         // A negative id means no row exists to load from.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }

      // start loading
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery = false;
         // A missing result or a missing attribute list both trigger an own query, which also
         // fixes attributes to the two selected column names.
         if ((result == null) || (attributes == null)) { //load all single value attribute with own query
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("FramePid_selectClassSingleAttributes");
            String[] attrs = {"INDEX_", "pid"};
            try {
                if (stmnt == null) {
                    stmnt = accessor.createPreparedStatement(
                            "FramePid_selectClassSingleAttributes",
                            accessor.createSelectRowById("SYS2_FramePid", "ID", null, attrs));
                }
                // After this, attributes lists exactly INDEX_ and pid in select order, so the
                // index arithmetic below finds both.
                attributes = Arrays.asList(attrs);
                stmnt.setLong(1, m_dbId);
                result = accessor.executeQuery(stmnt);

                // A missing row returns false and leaves the fields unchanged.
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

         // load single value attributes from select result
         try {
            // m_dbLoop makes the dbSave calls made by the setters below return at once, so loading
            // never writes the values back.
            m_dbLoop = true;
            // Column 1 holds the id and JDBC counts from 1, so a name at list position p sits in
            // column p + 2. For example, INDEX_ at position 0 is read from column 2 and pid at
            // position 1 from column 3.
            int idx = attributes.indexOf("INDEX_") + 2;
            // A column whose reported SQL type is NULL marks the attribute invalid; otherwise the
            // value is read into the field.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setIndex(result.getLong(idx));
            } else {
                setIndexInvalid();
            }
            idx = attributes.indexOf("pid") + 2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               // pid is stored as text, so it is parsed with Long.valueOf here and written with
               // toString in dbSave.
               setPid(Long.valueOf(result.getString(idx)));
            } else {
                setPidInvalid();
            }

            // Only a result this method opened itself is closed; a result passed in by the caller
            // stays open for its next rows.
            if (ownQuery) {
               result.close();
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }

         // Held custom attributes are dropped after each load.
         m_customAttributes = null;
      }
      return true;
   }

   /**
    * Load the referenced in composite linked entities from the database
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      // Only the assignFrameIdRange link is loaded. Passing false lets the cache's loaded flag
      // prevent repeated queries.
      dbLoadAssignFrameIdRange(false);
   }

   /**
    * Save all changed single value attributes to the database
    */
   @Override
   public void dbSave() throws TresosDBException {
      // Objects without a database or row are saved only through dbSave(TresosDB), so setters on
      // detached objects keep their values in memory only.
      if ((m_tresosDB == null) || (m_dbId < 0)) {
         return;
      }

      // A null database means saving to the current m_tresosDB, which updates the existing row.
      dbSave(null, DB_SAVE_BOTH);
   }

   /**
    * Save all single value attributes and create reference to database if it is not done, yet
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      // This inserts the row and the link if the object has no row yet; it does nothing if the
      // object is already persistent.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Save all single value attributes and create reference to database if it is not done, yet
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Set while dbLoad fills fields, so saves triggered by setters during loading are skipped.
      if (m_dbLoop) {
         return;
      }
      // An object with a row may not be saved into a different database.
      if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }

      // Save the given data under primaryKeyId into the database
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // With an explicit database and an existing row there is nothing to insert, unless only the
      // link is to be written (DB_SAVE_ASSOCIATIONS).
      if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
         return; // object is already persistent
      }

      // From here on, tresosDB and m_tresosDB refer to the same database.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }
      IEntity parentEntity = (IEntity) modelGetParent();
      // The parent is the assigned range, so a range that lives in another database, or none,
      // blocks the save.
      if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is opened only if none is running, so a caller's outer transaction decides
      // the final commit.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         // refs == DB_SAVE_ASSOCIATIONS writes only the reference and needs the row to exist already.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            // Writing the link only requires that the row already exists.
            if (m_dbId < 0){
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveAssignFrameIdRange(DB_SAVE_ASSOCIATIONS);
         } else {
            // Create new entity in database

            // create the insert statement and run it
            if (m_dbId < 0) {
               // Parameters 1 and 2 bind INDEX_ and pid in the order of the column array.
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FramePid_insertSingleAttributes");
               try {
                  if(insertSingleAttributes == null) {
                     insertSingleAttributes = accessor.createPreparedStatement(
                        "FramePid_insertSingleAttributes",
                        accessor.createInsertRow("SYS2_FramePid", null, new String[]{"INDEX_", "pid"}));
                  }
                  // An invalid index or a null pid is stored as SQL NULL, which dbLoad reads back
                  // as invalid.
                  if (isIndexValid()) {
                     insertSingleAttributes.setLong(1, getIndex());
                  } else {
                     insertSingleAttributes.setNull(1, java.sql.Types.INTEGER);
                  }
                  if (isPidValid()) {
                     insertSingleAttributes.setString(2, getPid().toString());
                  } else {
                     insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                  }

                  // Exactly one inserted row is expected. Any other count queues an error and
                  // returns before the commit, so the finally block rolls back a transaction
                  // opened here.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                     return;
                  }
                  // The new id comes from the accessor right after the insert, so nothing may run
                  // on the connection in between.
                  m_dbId = accessor.queryId();
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               // Custom attributes are saved only after m_dbId holds the new row id.
               dbSaveCustomAttributes();

               // Registering the instance makes later loads by this id return this object instead
               // of building a copy.
               accessor.getPersistentEntityCache().addEntity(this);

               // Save references and Aggregations if requested
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  // The link is written only when refs includes the associations bit.
                  dbSaveAssignFrameIdRange(DB_SAVE_ASSOCIATIONS);
               }
            } else {
               // Update changed values in database

               // create the update statement and run it
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FramePid_updateSingleAttributes");
               try {
                  if(updateSingleAttributes == null) {
                     updateSingleAttributes = accessor.createPreparedStatement(
                        "FramePid_updateSingleAttributes",
                        accessor.createUpdateRow("SYS2_FramePid", "ID", null, new String[]{"INDEX_", "pid"}));
                  }
                  // Same binding rules as the insert; parameter 3 picks the row by ID.
                  if (isIndexValid()) {
                     updateSingleAttributes.setLong(1, getIndex());
                  } else {
                     updateSingleAttributes.setNull(1, java.sql.Types.INTEGER);
                  }
                  if (isPidValid()) {
                     updateSingleAttributes.setString(2, getPid().toString());
                  } else {
                     updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                  }
                  updateSingleAttributes.setLong(3, m_dbId);

                  // An update that touches no row or more than one row queues an error naming the
                  // row id, and the transaction is then rolled back.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_FramePid"));
                     return;
                  }
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }

         // Commit only a transaction opened here; an outer one is left to the caller.
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         // A transaction still open at this point was opened here and not committed because of an
         // early return or exception, so it is rolled back.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * Delete the FramePid from the database
    */
   @Override
   public void dbDelete() throws TresosDBException {
      // Objects that were never saved have nothing to delete.
      if (!dbIsPersistent()) {
         return;
      }

      /* delete associations ***********************************/
      unsetAllAssignFrameIdRange();

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      /* delete Attribute from customAttribute table ***********************************/
      dbDeleteCustomAttributes();

      /* delete Attribute from row ***********************************/
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Same transaction scheme as dbSave: open one only if none exists, commit it here, and roll
      // back if it is still open.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FramePid_removeSingleAttributes");
            if(removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement(
                  "FramePid_removeSingleAttributes",
                  accessor.deleteRowById("SYS2_FramePid", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // The affected-row count is not checked, so deleting a row that is already gone still
            // completes.
            accessor.executeUpdate(removeSingleAttributes);
         } catch(TresosDBException e) {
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

      // After removal from the cache and the reset of database and id, the object counts as
      // detached, and a later dbSave(TresosDB) would insert a new row.
      accessor.getPersistentEntityCache().removeEntity(this);

      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

   /**
    * Lazily filled by dbLoadAssignFrameIdRange; every read goes through that loader first.
    */
   private IAssignFrameIdRange m_assignFrameIdRange = null;

   /**
    * This method sets the class property index
    *  (""index"").
    */
   @Override
   public synchronized void setIndex(long index) throws TresosDBException {
      // index is a primitive long, so validity is tracked by bit 1 of m_validMask rather than by
      // null.
      m_index = index;
      m_validMask |= 1;
      // Writes the new value only if the object is persistent; otherwise it stays in memory.
      dbSave();
   }

   /**
    * This method gets the class property index
    *  (""index"").
    */
   @Override
   public synchronized long getIndex() {
      return m_index;
   }

   /**
    * This method gets the class property index
    *  (""index"").
    * 
    * @throws TresosDBException if property is not valid.
    */
   @Override
   public synchronized long getValidIndex() throws TresosDBException {
      // Unlike getIndex, which returns the stored value (0 if never set) regardless of validity,
      // this throws when the index is invalid.
      if (!isIndexValid()) {
         throw newInvalidQueryException( "Index" );
      }
      return getIndex();
   }

   /**
    * This method tests the class property index
    *  (""index""). 
    *
    * @return <true> if the property is valid, otherwise false.
    */
   @Override
   public synchronized boolean isIndexValid() {
      // For example, a mask of 1 means valid and 0 means invalid; setIndexInvalid clears only this
      // bit.
      return ( ( m_validMask & 1 ) == 1 );
   }

   /**
    * This method tests the class property index
    *  (""index""). 
    *
    * @return <true> if the property is optional.
    */
   @Override
   public synchronized boolean isIndexOptional() {
      // Fixed to false; the model type treats index as required.
      return false;
   }

   @Override
   public synchronized void setIndexInvalid() throws TresosDBException {
      // Clears the valid bit but keeps the old value in m_index, so getIndex still returns it.
      m_validMask &= ~1;
      dbSave();
   }

   /**
    * This method sets the class property pid
    *  (""pid"").
    */
   @Override
   public synchronized void setPid(Long pid) throws TresosDBException {
      // pid validity is just non-null, so passing null here is the same as setPidInvalid.
      m_pid = pid;
      dbSave();
   }

   /**
    * This method gets the class property pid
    *  (""pid"").
    */
   @Override
   public synchronized Long getPid() {
      return m_pid;
   }

   /**
    * This method gets the class property pid
    *  (""pid"").
    * 
    * @throws TresosDBException if property is not valid.
    */
   @Override
   public synchronized Long getValidPid() throws TresosDBException {
      if (!isPidValid()) {
         throw newInvalidQueryException( "Pid" );
      }
      return getPid();
   }

   /**
    * This method tests the class property pid
    *  (""pid""). 
    *
    * @return <true> if the property is valid, otherwise false.
    */
   @Override
   public synchronized boolean isPidValid() {
      // No mask bit is used for pid; null alone means invalid.
      return m_pid != null;
   }

   /**
    * This method tests the class property pid
    *  (""pid""). 
    *
    * @return <true> if the property is optional.
    */
   @Override
   public synchronized boolean isPidOptional() {
      return false;
   }

   @Override
   public synchronized void setPidInvalid() throws TresosDBException {
      // Setting null both invalidates pid and stores SQL NULL on the next save.
      m_pid = null;
      dbSave();
   }

   /**
    * Delegates to the checked setter, so all consistency checks still apply.
    */
   protected void setAssignFrameIdRange_(IAssignFrameIdRange assignFrameIdRange) {
      setAssignFrameIdRange(assignFrameIdRange);
   }

   /**
    * Returns the referenced assignFrameIdRange as its implementation type.
    */
   protected AssignFrameIdRange getAssignFrameIdRange_() {
      // The cast fails with ClassCastException if the link holds another IAssignFrameIdRange
      // implementation.
      dbLoadAssignFrameIdRange(false);
      return (AssignFrameIdRange) m_assignFrameIdRange;
   }

   /**
    * This method sets the referenced property assignFrameIdRange
    *  (""assignFrameIdRange"").
    */
   @Override
   public void setAssignFrameIdRange(IAssignFrameIdRange assignFrameIdRange) throws TresosDBException {
      // The link is loaded first, so comparing against the stored link sees the database state and
      // setting the same range again does nothing.
      dbLoadAssignFrameIdRange(false);
      if (m_assignFrameIdRange == assignFrameIdRange) {
         return;
      }
      /* check correctness of assignFrameIdRange */
      checkSetAssignFrameIdRange(assignFrameIdRange);

      // Runs only after checkSetAssignFrameIdRange has accepted the new range.
      nonRecursiveSetAssignFrameIdRange(assignFrameIdRange);
   }

   /** Sets the reference without the consistency checks of setAssignFrameIdRange */
   public void nonRecursiveSetAssignFrameIdRange(IAssignFrameIdRange assignFrameIdRange) throws TresosDBException {
      dbLoadAssignFrameIdRange(false);
      if (m_assignFrameIdRange == assignFrameIdRange) {
         return;
      }
      // The old range drops this object from its own side first, keeping both ends of the link
      // consistent; other implementations are not notified.
      IAssignFrameIdRange old = m_assignFrameIdRange;
      if (old instanceof AssignFrameIdRange) {
         ((AssignFrameIdRange) old).nonRecursiveRemoveFramePid(this);
      }

      /* remove/delete not set reference */
      if (assignFrameIdRange == null) {
         // Clearing the link deletes this record through dbUnsetAssignFrameIdRange, which calls
         // dbDelete, and then detaches it from the database.
         m_assignFrameIdRange = null;

         /* delete database link */
         dbUnsetAssignFrameIdRange(old);

         dbSetTresosDB(null);
      }

      // For a null argument this repeats the clearing above; for a range it becomes the new
      // parent.
      m_assignFrameIdRange = assignFrameIdRange;

      if (m_assignFrameIdRange != null) {
         // The new range records this object on its side through its non-recursive method, so
         // neither end calls back into the other.
         if (m_assignFrameIdRange instanceof AssignFrameIdRange) {
            ((AssignFrameIdRange) m_assignFrameIdRange).nonRecursiveAddFramePid(this);
         }

         // The object adopts the range's database handle, which may be null if the range is
         // detached.
         dbSetTresosDB(m_assignFrameIdRange.dbGetTresosDB());

         /* add database link */
         dbSetAssignFrameIdRange(m_assignFrameIdRange);
      }

   }

   private void checkSetAssignFrameIdRange(IAssignFrameIdRange assignFrameIdRange) throws TresosDBException {
      // A null range is always accepted, since unsetting is handled by the caller.
      if (assignFrameIdRange == null) {
         return;
      }

      // does class have no parent and belongs to db
      if ((dbGetTresosDB() != null) && !modelHasParent()) {
         // An object that is in a database but has no parent counts as a root and may not be given
         // one.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Cannot set parent of root entity");
      }

      // do both classes belong to tresos db
      if (    (dbGetTresosDB() != null)
           && (assignFrameIdRange.dbGetTresosDB() != null)
           && (dbGetTresosDB() != assignFrameIdRange.dbGetTresosDB()) ) {
         // A range from a different database is rejected; a detached object or a detached range
         // passes this check.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Cannot add reference to entity in another TresosDB");
      }

   }

   /**
    * Used by dbDelete. Going through the checked setter means a set range leads to the row
    * deletion described in nonRecursiveSetAssignFrameIdRange.
    */
   protected void unsetAllAssignFrameIdRange() throws TresosDBException {
      setAssignFrameIdRange(null);
   }

   /**
    * This method gets the referenced property assignFrameIdRange
    *  (""assignFrameIdRange"").
    */
   @Override
   public IAssignFrameIdRange getAssignFrameIdRange() throws TresosDBException {
      // For a persistent object this may run the join query once; detached objects return the
      // field as it is.
      dbLoadAssignFrameIdRange(false);
      return m_assignFrameIdRange;
   }

   /**
    * This method gets the referenced property assignFrameIdRange
    *  (""assignFrameIdRange"").
    * 
    * @throws TresosDBException if property is not valid.
    */
   @Override
   public IAssignFrameIdRange getValidAssignFrameIdRange() throws TresosDBException {
      if (!isAssignFrameIdRangeValid()) {
         throw newInvalidQueryException( "AssignFrameIdRange" );
      }
      return getAssignFrameIdRange();
   }

   /**
    * This method tests the referenced property assignFrameIdRange
    *  (""assignFrameIdRange""). 
    *
    * @return <true> if the property is valid, otherwise false.
    */
   @Override
   public boolean isAssignFrameIdRangeValid() throws TresosDBException {
      // Validity is the presence of a range and is checked on the lazily loaded value.
      return getAssignFrameIdRange() != null;
   }

   /**
    * This method tests the referenced property assignFrameIdRange
    *  (""assignFrameIdRange""). 
    *
    * @return <true> if the property is optional.
    */
   @Override
   public boolean isAssignFrameIdRangeOptional() {
      // The link may be absent, unlike index and pid.
      return true;
   }

   private void dbSetAssignFrameIdRange(IAssignFrameIdRange assignFrameIdRange) throws TresosDBException {
      dbSetAssignFrameIdRange(assignFrameIdRange, DB_SAVE_BOTH);
   }

   private void dbSetAssignFrameIdRange(IAssignFrameIdRange assignFrameIdRange, int ref) throws TresosDBException  {
   }

   private void dbUnsetAssignFrameIdRange(IAssignFrameIdRange assignFrameIdRange) throws TresosDBException {
      dbDelete();
   }

   /**
    * Loads the links for all persistent FramePid rows in one query and stores them in the matching
    * cached instances. The cache's loaded flag with key 0 makes later calls skip the query unless
    * recurse is true.
    */
   protected void dbLoadAssignFrameIdRange(boolean recurse) {
      if (!dbIsPersistent()) {
         return;
      }
      // Objects that are not persistent return above, so m_tresosDB is non-null here.
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         // do not load again when not necessary
         if (recurse || (!cache.isLoaded(dbGetType(), 0 /* used for references */))) {

            // read used values of AssignFrameIdRange form database
            List<String> dbLoadAttributesAssignFrameIdRange = Arrays.asList(new String[] {
               "delay", "positionInTable", "startIndex" });

            // read List of associated elements
            PreparedStatement query = accessor.getPreparedStatement("FramePid_dbLoadAssignFrameIdRange");
            // The join selects ScheduleTableEntry rows of type AssignFrameIdRange together with
            // the FramePid ID that refers to them, and adds the three listed attributes so the
            // ranges can be built without extra queries.
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement(
                            "FramePid_dbLoadAssignFrameIdRange",
                            accessor.createSelectIdsFromJoin("SYS2_ScheduleTableEntry", "ID",
                    "ScheduleTableEntry_Type", "SYS2_FramePid", "ID", "FramePid_AssignFrameIdRange_ID",
                    dbLoadAttributesAssignFrameIdRange.toArray(new String[dbLoadAttributesAssignFrameIdRange.size()]  )));
                }

                // setup result binder to bind the owner ids and create classes ...
                List<Pair<Long, IAssignFrameIdRange>> referencedIds = new ArrayList<Pair<Long, IAssignFrameIdRange>>();
                // The loader fills referencedIds with (FramePid id, range) pairs, taking the owner
                // id from the last column of each row.
                AssignFrameIdRange.dbClassLoadAssignFrameIdRange(m_tresosDB, query, dbLoadAttributesAssignFrameIdRange, recurse, referencedIds);

                // ... now assign the new associations to all owners
                m_assignFrameIdRange = null;

                // Ensures a full FramePid load runs at most once per call, even if several owners
                // are missing from the cache.
                boolean isDbClassLoadFramePid = false;
                for (Pair<Long, IAssignFrameIdRange> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    // Each owner is looked up in the cache, so only instances that are already
                    // loaded receive their link.
                    IFramePid other = (IFramePid) cache.getEntity(dbGetType(), id);
                    // One missing owner triggers loading every FramePid into the cache, after
                    // which the lookup is repeated.
                    if ((other == null) && !isDbClassLoadFramePid) {
                        // load all FramePid once so that the referring entities are in the cache
                        FramePid.dbClassLoadFramePid(m_tresosDB, false);
                        isDbClassLoadFramePid = true;
                        other = (IFramePid) cache.getEntity(dbGetType(), id);
                    }

                    // Owners that are still missing or of another implementation are skipped; any
                    // object whose row has no link keeps null.
                    if (other instanceof FramePid) {
                        FramePid framePid = (FramePid) other;
                        framePid.m_assignFrameIdRange = referencedId.getLast();
                    }
                }

                // Marking the link type as loaded keeps every FramePid instance from running this
                // join again.
                cache.setLoaded(dbGetType(), 0 /* used for references */);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            }
         }
      }
   }

   /**
    * Writes the link only for a persistent object that has a range set.
    */
   protected void dbSaveAssignFrameIdRange(int ref) throws TresosDBException {
      if (dbIsPersistent() && m_assignFrameIdRange != null) {
         dbSetAssignFrameIdRange(m_assignFrameIdRange, ref);
      }
   }

   /**
    * Lists the six types that may appear above a FramePid in the model tree; only
    * AssignFrameIdRange is returned by modelGetParent.
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList( new Class[] { IARPackage.class,
                                          IAUTOSAR.class,
                                          IAssignFrameIdRange.class,
                                          ICommunicationCluster.class,
                                          ILinPhysicalChannel.class,
                                          ILinScheduleTable.class } );
   }

   @Override
   public IClassEntity modelGetParent() {
      IClassEntity parent;
      // The parent is the assigned range, loaded from the database if needed; without one the
      // object counts as a root.
      parent = (IClassEntity)getAssignFrameIdRange();
      if (parent != null) {
        return parent;
      }
      return null;
   }

   /**
    * checkSetAssignFrameIdRange uses this to detect root objects.
    */
   public boolean modelHasParent() {
      return (modelGetParent() != null);
   }

   @Override
   public IClassEntity newInstance() {
     // Each call returns a new detached instance with default values.
     return new FramePid();
   }

   @Override
   public String modelGetName(IClassEntity entity) {
     // FramePid has no name, so null is returned for any entity.
     return null;
   }

   public boolean modelAcceptsChilds() {
      return false;
   }

   @Override
   public List<String> modelGetChildNames() {
      // No child names exist, so every by-name child method below throws for any name.
      return Collections.<String>emptyList();
   }

   @Override
   public List<IClassEntity> modelGetChilds() {
      // A new empty list is returned on each call, so callers may modify it.
      return new LinkedList<IClassEntity>();
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public void modelAddChild(String name, IClassEntity child) {
      // With only a default branch, any name, including null-safe ones, throws TresosDBException;
      // a null name throws NullPointerException from the switch.
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   @Override
   public boolean modelIsSingleValueChild(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   public Class<?> modelGetChildType(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   @Override
   public List<String> modelGetReferenceNames() {
      // The range link is not exposed as a named reference, so this list stays empty.
      return Collections.<String>emptyList();
   }

   public List<IClassEntity> modelGetReferences() {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      // Every name throws, because no association references exist.
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }
   }

   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
   }

   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
   }

   /**
    * Built on the first call to modelGetAttributeNames and then shared by all instances.
    */
   private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public List<String> modelGetAttributeNames() {
      // The unmodifiable wrapper stops callers from changing the shared list.
      if (s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList(new String[]{
            "index", "pid" });
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   @Override
   public List<Object> modelGetAttribute(String name) {
      // The result has zero or one element: an invalid attribute gives an empty list rather than
      // null.
      List<Object> results = new LinkedList<Object>();
      switch (name) {
         case "index":
            if (isIndexValid()) {
               results.add(Long.valueOf(getIndex()));
            }
            break;
         case "pid":
            if (isPidValid()) {
               results.add(getPid());
            }
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
     return results;
   }

   /**
    * Returns only valid values in the fixed order index, pid, so the positions shift if index is
    * invalid.
    */
   public List<Object> modelGetAttributes() {
      List<Object> results = new LinkedList<Object>();
      if (isIndexValid()) {
         results.add(Long.valueOf(getIndex()));
      }
      if (isPidValid()) {
         results.add(getPid());
      }
      return results;
   }

   @Override
   public void modelAddAttribute(String name, Object value) {
      // Values must be Long, otherwise a ClassCastException is thrown; each setter also saves when
      // the object is persistent.
      switch (name) {
         case "index":
            // Auto-unboxing means a null value for index throws NullPointerException.
            setIndex(((Long)value));
            break;
         case "pid":
            // A null value for pid is accepted and marks pid invalid.
            setPid(((Long)value));
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }

   @Override
   public void modelRemoveAttribute(String name, Object value) {
      switch (name) {
         case "index":
            // The value argument is ignored; the attribute is simply invalidated and saved.
            setIndexInvalid();
            break;
         case "pid":
            setPidInvalid();
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {
         case "index":
            return true;
         case "pid":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }

   public Class<?> modelGetAttributeType(String name) {
      switch (name) {
         case "index":
            // index reports the primitive long type and pid the boxed Long type, matching their
            // fields.
            return long.class;
         case "pid":
            return Long.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }

   @Override
   public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status ) {
     // Checking is delegated to the verifier's verifyFramePid; the recursive flag is not used,
     // since FramePid has no children.
     if( verifier instanceof AbstractVerifier ) {
        ( (AbstractVerifier) verifier ).verifyFramePid( this, status );
     } else {
       // Without a usable verifier, a status naming this class is added, and only if a status
       // object was supplied.
       if( verifier == null ) {
         if( status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER(
               "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.FramePid" ) );
         }
       } else {
         if( status != null ) {
           status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                 verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.FramePid" ) );
         }
       }
     }
   }
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
       // Custom attribute definitions are looked up by the factory's model type and the fixed
       // entity name FramePid.
       return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FramePid");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
       return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FramePid", attributeName);
   }
}
