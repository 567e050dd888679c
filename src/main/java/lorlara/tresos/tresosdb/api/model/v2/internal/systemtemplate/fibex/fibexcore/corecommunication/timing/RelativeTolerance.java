/*
 * Maps one relative tolerance value, a single long named "relative" plus a validity bit, onto a
 * row of the shared SYS2_TimeRangeTypeTolerance table whose type column holds
 * DB_DISCRIMINATOR_VALUE. The static dbClassLoad methods run a select and turn each row into an
 * instance, using the per-database entity cache and reflective constructors. Those constructors
 * call dbLoad, which reads the "relative" column. Every setter writes through dbSave right away,
 * while m_dbLoop suppresses those saves during a load. The model* methods expose the value to
 * generic tree code as the only attribute, with no children or references; the parent is the
 * owning time range type.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IRelativeTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeTiming;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Tolerance value for relative time definitions.
 * 
 * <p>
 * Instances are stored in the database with the discriminator
 * {@link #DB_DISCRIMINATOR_VALUE}.
 */
public class RelativeTolerance extends AbstractTimeRangeTypeTolerance implements IPersistentEntity,
        IRelativeTolerance, IConstants, IModelElementNames {

   /**
    * Bit mask of the attributes that hold a valid value.
    */
   private long m_validMask = 0L;

   /**
    * Leaves the entity detached, with no database and no id; newInstance uses this form, and the
    * value stays invalid until set.
    */
   public RelativeTolerance() {
   }

   /**
    * Reports the public interface type rather than this implementation class.
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      return IRelativeTolerance.class;
   }

   /**
    * Discriminator value to store instances of this class in database.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
         .getType(RelativeTolerance.class);

   /**
    * Raw stored value. Whether it counts is decided by bit 0 of m_validMask, so a cleared bit with
    * a nonzero value here still means "no value" and is written as SQL NULL.
    */
   protected long m_relative;

   /**
    * Creates the entity with the given id and loads it from the database.
    * 
    * @param tresosDB
    * @param id
    */
   @Deprecated
   public RelativeTolerance(TresosDB tresosDB, long id) {
      // The database and id must be set before dbLoad, which throws if either is missing. The
      // dbClassLoad methods reach this constructor by reflection when no attribute list is given.
      this.m_tresosDB = tresosDB;
      this.m_dbId = id;
      dbLoad();
      return;
   }

   /**
    * Creates the entity with the given id and loads it from the given result set.
    * 
    * @param tresosDB
    * @param id
    * @param rs
    * @param attributes
    */
   @Deprecated
   public RelativeTolerance(TresosDB tresosDB, long id, ResultSet rs, List<String> attributes) {
      // Reads the values from the row the result set is currently on instead of issuing another
      // query; attributes gives the order of the value columns after id and type.
      this.m_tresosDB = tresosDB;
      this.m_dbId = id;
      dbLoad(rs, attributes);
      return;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Re-associating with the same database is a no-op, so the superclass logic only runs on a
      // real change.
      if (this.m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
      return;
   }

   /**
    * Loads all entities of this class.
    * 
    */
   public static LinkedHashSet<IRelativeTolerance> dbClassLoadRelativeTolerance(TresosDB tresosDB,
         boolean recurse) throws TresosDBException {
      // Prepared statements are cached on the accessor by name, so the select is built only on the
      // first call per accessor and reused after that.
      DatabaseAccessor da = tresosDB.getDatabaseAccessor();
      PreparedStatement dbClassSelect = da.getPreparedStatement("RelativeTolerance_selectIds");
      if (dbClassSelect == null) {
         // SELECT ID
         PreparedStatement select = da.createSelectIds("SYS2_TimeRangeTypeTolerance", "ID",
               "TimeRangeTypeTolerance_Type", null);
         dbClassSelect = da.createPreparedStatement("RelativeTolerance_selectIds", select);
      }
      // Passing null attributes makes each new row instance query its own "relative" value through
      // the two-argument constructor.
      return dbClassLoadRelativeTolerance(tresosDB, dbClassSelect, null, recurse);
   }

   /**
    * Loads the entity of this class with the given id.
    * 
    */
   public static IRelativeTolerance dbClassLoadRelativeTolerance(TresosDB tresosDB, long id,
         boolean recurse) throws TresosDBException {
      // Unlike the load-all variant, this builds and registers a fresh statement on every call
      // instead of looking up a cached one.
      DatabaseAccessor da = tresosDB.getDatabaseAccessor();
      // SELECT
      PreparedStatement select = da.createSelectRowById("SYS2_TimeRangeTypeTolerance", "ID",
            "TimeRangeTypeTolerance_Type", null);

      PreparedStatement dbClassSelect = da.createPreparedStatement(
            "RelativeTolerance_selectClassById", select);
      try {
         // Parameter 1 is the ID placeholder of the by-id select. A failure here is queued as an
         // error and yields null instead of throwing.
         dbClassSelect.setLong(1, id); // ID
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IRelativeTolerance> results = dbClassLoadRelativeTolerance(tresosDB, dbClassSelect,
            null, recurse);
      // At most one row matches an id. An empty or null set, including the case of a row whose
      // type is not a relative tolerance, gives null.
      return (results != null && results.size() > 0) ? results.iterator().next() : null;
   }

   /**
    * Creates a new database wrapper from a prepared statement.
    */
   public static LinkedHashSet<IRelativeTolerance> dbClassLoadRelativeTolerance(TresosDB tresosDB,
         PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadRelativeTolerance(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Creates a new database wrapper from a prepared statement.
    */
   public static LinkedHashSet<IRelativeTolerance> dbClassLoadRelativeTolerance(TresosDB tresosDB,
         PreparedStatement preparedStatement, List<String> attributes, boolean chainLoad,
         List<Pair<Long, IRelativeTolerance>> idMap) {
      // The set keeps the row order of the query and never holds the same cached instance twice.
      // On any failure the rows read so far are returned and the error is queued on the database.
      final LinkedHashSet<IRelativeTolerance> results = new LinkedHashSet<IRelativeTolerance>();
      try {
         DatabaseAccessor da = tresosDB.getDatabaseAccessor();
         // Locking the accessor keeps other threads from using the shared connection and
         // statements while this result set is read.
         synchronized (da) {
            ResultSet rs = null;
            try {
               rs = da.executeQuery(preparedStatement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return results;
            }
            if (rs == null) {
               return results;
            }

            // When an id map is wanted, the row's id is read from the last column of the result,
            // so the statement must put it there; with three columns, for example, columnDBId is
            // 3.
            int columnDBId = (idMap != null) ? rs.getMetaData().getColumnCount() : -1;
            // load object and set values from result set
            while (rs.next()) {
               IRelativeTolerance object = dbClassLoadCreateClassRelativeTolerance(tresosDB, rs,
                     attributes);
               // Rows whose type does not map to a relative tolerance class, or whose read failed,
               // come back null and are skipped.
               if (object == null) {
                  continue;
               }
               // store result
               results.add(object);
               if (idMap != null) {
                  idMap.add(new Pair<Long, IRelativeTolerance>(new Long(rs
                        .getLong(columnDBId)), object));
               }
            }
            rs.close();
         }
         // Referenced objects are loaded only after the lock is released and the result set is
         // closed, and only when chainLoad is true.
         if (chainLoad == true) {
            for (IRelativeTolerance dbClass : results) {
               ((IPersistentEntity) dbClass).dbLoadReferenced(); // load referenced objects
            }
         }
         return results;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return results;
      }
   }

   /**
    * Returns the cached entity for the current row of the result set, or
    * creates it if it is not loaded yet.
    */
   private static IRelativeTolerance dbClassLoadCreateClassRelativeTolerance(TresosDB tresosDB,
         ResultSet result, List<String> attributes) throws TresosDBException {
      // Expects column 1 to be the row id and column 2 the type discriminator, as the selects
      // built above produce.
      try {
         long id = result.getLong(1);
         DatabaseAccessor da = tresosDB.getDatabaseAccessor();
         // check if discriminator fits (throws SQLException)
         String discr = result.getString(2);
         // The factory maps the stored discriminator back to a class. Any class assignable to
         // IRelativeTolerance is accepted, so subclasses stored in the same table load here too.
         Class<?> clazz = tresosDB.getFactory().getClass(discr);
         if (clazz == null || !IRelativeTolerance.class.isAssignableFrom(clazz)) {
            return null;
         }
         // look if object is already loaded
         IRelativeTolerance object = (IRelativeTolerance) da.getPersistentEntityCache()
               .getEntity(AbstractTimeRangeTypeTolerance.class, id);
         // The cache is keyed by the common tolerance base class and the id, so the same row
         // always yields the same instance within one accessor.
         if (object == null) {
            // create new object
            try {
               Constructor<?> constructor;
               // Without an attribute list, the two-argument constructor loads the row itself.
               // With one, the four-argument constructor reads from the current row of the given
               // result set.
               if (attributes == null) {
                  constructor = clazz.getConstructor(TresosDB.class, long.class);
                  object = (IRelativeTolerance) constructor.newInstance(tresosDB, id);
               } else {
                  constructor = clazz.getConstructor(TresosDB.class, long.class, ResultSet.class,
                        List.class);
                  object = (IRelativeTolerance) constructor.newInstance(tresosDB, id, result, attributes);
               }
               // Only newly created instances are cached; an already cached one is returned as is,
               // without reloading its value.
               da.getPersistentEntityCache().addEntity((IPersistentEntity) object);
            } catch (Exception e) {
               // Any reflection failure becomes an unchecked exception rather than a queued error.
               // This covers a missing constructor on a subclass and an exception thrown by dbLoad
               // inside the constructor.
               throw new IllegalStateException("Cannot access class " + clazz.getName() + ": "
                     + e.getMessage(), e);
            }
         }
         return object;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean dbLoad() throws TresosDBException {
      // Null arguments make the load run its own query for this id.
      return dbLoad(null, null);
   }

   /**
    * Loads entity from database.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // A negative id marks an entity that was never saved or has been deleted.
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
      synchronized (da) {
         boolean loadAndClose = false;

         // A missing result set or attribute list means this call queries the row itself and must
         // also close what it opened.
         if (result == null || attributes == null) {
            // preloaded rs was not provided load it by yourself
            loadAndClose = true;

            PreparedStatement searchStmt = da
                  .getPreparedStatement("RelativeTolerance_selectClassSingleAttributes");
            // Only the "relative" column is selected, which puts it at column 3 after id and type.
            String[] attribs = { "relative" };
            try {
               if (searchStmt == null) {
                  // SELECT
                  PreparedStatement select = da.createSelectRowById("SYS2_TimeRangeTypeTolerance", "ID",
                        "TimeRangeTypeTolerance_Type", attribs);
                  searchStmt = da.createPreparedStatement("RelativeTolerance_selectClassSingleAttributes", select);
               }
               attributes = Arrays.asList(attribs);
               searchStmt.setLong(1, m_dbId);
               result = da.executeQuery(searchStmt);
               if (result == null) {
                  return false;
               }

               // No row means the id is absent from the table; false is returned without a queued
               // error.
               if (result.next() == false) {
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
            // verify discriminator
            String str = result.getString(2);
            // The row's type must equal this class's discriminator exactly; otherwise an invalid
            // type error is queued and nothing is read.
            if (!DB_DISCRIMINATOR_VALUE.equals(str)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass()
                     .getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }

         try {
            // While this flag is set, the setters' dbSave calls return at once, so reading a value
            // does not write it back.
            m_dbLoop = true;

            // Value columns start at 3, after id and type, so the column index is the attribute's
            // list position plus 3; for attributes ["relative"] that is 0 + 3 = 3.
            int idx = 0;

            // get column index of relative
            idx = attributes.indexOf("relative") + 3;
            // A column reported as SQL NULL type marks the value invalid; otherwise the long is
            // read and the valid bit is set.
            if (result.getMetaData().getColumnType(idx) == java.sql.Types.NULL) {
               setRelativeInvalid();
            } else {
               setRelative(result.getLong(idx));
            }

            // A result set supplied by the caller stays open, since the caller keeps iterating it.
            if (loadAndClose) {
               result.close();
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            // Reset in finally so that a failed read does not leave later saves suppressed.
            m_dbLoop = false;
         }

         // Custom attributes are reset after each successful load.
         m_customAttributes = null;
         return true;
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      // The only referenced object is the time range type; false is passed on to its loader.
      dbLoadTimeRangeType(false);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dbSave() throws TresosDBException {
      // check if we are associated to a tresos db
      if (m_tresosDB == null || m_dbId < 0) {
         // A detached or never-saved entity is not written, so setters on new objects only change
         // memory.
         return;
      }
      dbSave(null, DB_SAVE_BOTH);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Saves requested while a load is setting values are ignored.
      if (m_dbLoop) {
         return;
      }
      // An id of 0 or more marks a persisted entity, and binding it to a second database is
      // refused.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         // object is already saved to a different db
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Object is already saved to another TresosDB");
      }

      // check refs value
      if ((refs & DB_SAVE_BOTH) == 0) {
         // refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      // an already persistent object is only saved shallow into a given db
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         // When a database is passed, an entity that is already saved gets nothing written, unless
         // only its associations are requested.
         return;
      }

      // A null argument means the current database; otherwise the given one becomes this entity's
      // database.
      if (tresosDB == null) {
         // use current associated TresosDB
         tresosDB = m_tresosDB;
      } else {
         // associate new TresosDB 
         m_tresosDB = tresosDB;
      }

      // check model
      IEntity parent = (IEntity) this.modelGetParent();
      // The owning time range type must belong to the same database, so a child is never saved
      // into a database without its parent.
      if (parent != null && parent.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE,
               "Parent element is not part of the database");
      }

      // save object to db
      DatabaseAccessor da = tresosDB.getDatabaseAccessor();
      // A transaction is started only if none is open. A caller's open transaction is joined, and
      // only a transaction begun here is committed or rolled back here.
      boolean hasTransaction = da.hasTransaction();
      try {
         if (!hasTransaction) {
            da.beginTransaction();
         }

         // Associations only: the row itself is left as is, and only the superclass writes its
         // time range type link, which requires an existing id.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            // object is not persistent
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE,
                     "Entity is not persistent");
            }
            // UPDATE SUPER TYPE ONLY
            dbSaveTimeRangeType(DB_SAVE_ASSOCIATIONS);
         } else {
            PreparedStatement stmnt = null;
            // A negative id means the entity has no row yet, so it is inserted; otherwise the
            // existing row is updated.
            if (m_dbId < 0) {
               // INSERT HERE
               stmnt = da.getPreparedStatement("RelativeTolerance_insertSingleAttributes");
               try {
                  if (stmnt == null) {
                     PreparedStatement insert = da.createInsertRow("SYS2_TimeRangeTypeTolerance",
                           "TimeRangeTypeTolerance_Type", new String[] { "relative" });
                     stmnt = da.createPreparedStatement("RelativeTolerance_insertSingleAttributes", insert);
                  }

                  // TimeRangeTypeTolerance_Type
                  stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
                  // relative
                  if (isRelativeValid()) {
                     // The value is bound only when the valid bit is set; otherwise the column is
                     // written as SQL NULL, which dbLoad reads back as invalid.
                     stmnt.setLong(2, getRelative());
                  } else {
                     stmnt.setNull(2, java.sql.Types.INTEGER);
                  }
                  // Exactly one row must be inserted, after which the new id is fetched from the
                  // database. On failure, the early return leaves a transaction begun here open,
                  // so the finally block rolls it back.
                  if (da.executeUpdate(stmnt) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                           + this.getClass().getSimpleName() + " to database"));
                     return;
                  }

                  // determine id dynamically
                  m_dbId = da.queryId();
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }

               // update custom attributes of object
               dbSaveCustomAttributes();

               // add object to cache
               da.getPersistentEntityCache().addEntity(this);

               // save super type data
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  // With DB_SAVE_BOTH the association bit is set, so a new entity also stores its
                  // link to the time range type in the same transaction.
                  dbSaveTimeRangeType(DB_SAVE_ASSOCIATIONS);
               }
            } else {
               // updating existing object
               stmnt = da.getPreparedStatement("RelativeTolerance_updateSingleAttributes");
               try {
                  if (stmnt == null) {
                     PreparedStatement update = da.createUpdateRow("SYS2_TimeRangeTypeTolerance", "ID",
                           "TimeRangeTypeTolerance_Type", new String[] { "relative" });
                     stmnt = da.createPreparedStatement("RelativeTolerance_updateSingleAttributes", update);
                  }

                  // TimeRangeTypeTolerance_Type
                  stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
                  // relative
                  if (isRelativeValid()) {
                     stmnt.setLong(2, getRelative());
                  } else {
                     stmnt.setNull(2, java.sql.Types.INTEGER);
                  }
                  // ID
                  stmnt.setLong(3, m_dbId);

                  // Parameters are type at 1, value at 2 and ID at 3. If no row or more than one
                  // row is updated, the error is queued and a transaction begun here is rolled
                  // back.
                  if (da.executeUpdate(stmnt) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                           + m_dbId + " of SYS2_TimeRangeTypeTolerance"));
                     return;
                  }
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }

         if (!hasTransaction) {
            da.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         // Any path that returned or failed before the commit leaves a transaction begun here
         // still open, and it is rolled back here. A caller's transaction is left alone.
         if (!hasTransaction && da.hasTransaction()) {
            da.rollbackTransaction();
         }
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dbDelete() throws TresosDBException {
      // an entity that is not in the database cannot be deleted
      if (!this.dbIsPersistent()) {
         return;
      }
      // The entity is first detached from its time range type.
      unsetAllTimeRangeType();

      // Unsetting the parent may already have deleted this entity.
      if (!this.dbIsPersistent()) {
         return;
      }
      // delete all custom attributes
      dbDeleteCustomAttributes();

      // delete current object
      DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
      // Same transaction handling as dbSave: an open transaction is joined, otherwise a new one is
      // owned by this call.
      boolean hasTransaction = da.hasTransaction();

      try {
         // start transaction
         if (!hasTransaction) {
            da.beginTransaction();
         }

         try {
            // DELETE
            PreparedStatement stmnt = da.getPreparedStatement("RelativeTolerance_removeSingleAttributes");
            if (stmnt == null) {
               PreparedStatement delete = da.deleteRowById("SYS2_TimeRangeTypeTolerance", "ID");
               stmnt = da.createPreparedStatement("RelativeTolerance_removeSingleAttributes", delete);
            }
            stmnt.setLong(1, m_dbId);

            // A failed delete is queued, but the transaction still commits, and the entity is
            // still removed from the cache and detached below.
            da.executeUpdate(stmnt);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         // commit transaction
         if (!hasTransaction) {
            da.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && da.hasTransaction()) {
            da.rollbackTransaction();
         }
      }

      // remove object from cache
      da.getPersistentEntityCache().removeEntity(this);

      // remove database references
      m_tresosDB = null;
      // With no database and a negative id, later setters no longer write through dbSave and
      // dbLoad throws.
      m_dbId = -1;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized void setRelative(long value) throws TresosDBException {
      // change property
      m_relative = value;
      // Bit 0 of the mask marks the value as set.
      m_validMask |= 1;

      // Each change is saved at once if the entity is persistent; on a detached entity, dbSave
      // returns without writing.
      this.dbSave();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized long getRelative() {
      return m_relative;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized long getValidRelative() throws TresosDBException {
      if (isRelativeValid() == false) {
         // Unlike getRelative, which returns the raw field even when no value is set, this throws
         // when the valid bit is clear.
         throw newInvalidQueryException("Relative");
      }
      return getRelative();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized boolean isRelativeValid() {
      return (m_validMask & 1) == 1;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized boolean isRelativeOptional() {
      // Reports the value as required in every case.
      return false;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized void setRelativeInvalid() throws TresosDBException {
      // Only the valid bit is cleared; m_relative keeps its old number, which getRelative still
      // returns.
      m_validMask &= ~1;

      // The save writes SQL NULL for the column, since the bit is now clear.
      this.dbSave();
   }

   // implements IClassEntity

   /**
    * Returns the types that may contain this element.
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      // Fixed set of container types; the returned list is fixed-size.
      return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICyclicTiming.class,
            IEventControlledTiming.class, IIPduTiming.class, IISignalIPdu.class,
            ITimeRangeType.class, ITransmissionModeDeclaration.class, ITransmissionModeTiming.class);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IClassEntity modelGetParent() {
      IClassEntity parent = null;
      // The owning time range type is the only parent candidate; null means the entity is not
      // attached.
      parent = (IClassEntity) this.getTimeRangeType();
      if (parent != null) {
         return parent;
      }

      return null;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   /**
    * for internal use only
    */
   @Override
   public IClassEntity newInstance() {
      // Fresh detached instance, not linked to any database.
      return new RelativeTolerance();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String modelGetName(IClassEntity entity) {
      return null;
   }

   /**
    * This element has no children.
    */
   public boolean modelAcceptsChilds() {
      return false;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<String> modelGetChildNames() {
      return Collections.emptyList();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public java.util.List<IClassEntity> modelGetChilds() {
      return new LinkedList<IClassEntity>();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      return new LinkedList<IClassEntity>();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void modelAddChild(String name, IClassEntity child) {
      switch (name) {
      default:
         // No child names exist, so every name throws. The same holds for every other name-taking
         // child and reference method below.
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
               + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
               + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsSingleValueChild(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
               + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
               + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsChildOrdered(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
               + name);
      }
   }

   /**
    * for internal use only
    */
   public Class<?> modelGetChildType(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
               + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<String> modelGetReferenceNames() {
      return Collections.emptyList();
   }

   /**
    * This element has no references.
    */
   public List<IClassEntity> modelGetReferences() {
      return new LinkedList<IClassEntity>();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      // Every name throws, since this entity has no association references; the no-argument form
      // above returns an empty list instead.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name
            + " is not an association reference");
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
               + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
               + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
               + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown association " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown association " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown association " + name);
      }
   }

   /**
    * Built lazily by modelGetAttributeNames and then shared by all instances.
    */
   private static List<String> s_modelAttributeNames = null;

   /**
    * for internal use only
    */
   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown association " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<String> modelGetAttributeNames() {
      // Created on first use and kept as an unmodifiable list, so callers cannot change it.
      if (s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList("relative");
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<Object> modelGetAttribute(String name) {
      List<Object> results = new LinkedList<Object>();
      switch (name) {
      case "relative":
         // An invalid value gives an empty list rather than a null entry, so callers can test for
         // emptiness.
         if (isRelativeValid()) {
            results.add(getRelative());
         }
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
               + name);
      }
      return results;
   }

   /**
    * Returns the values of all valid attributes.
    */
   public List<Object> modelGetAttributes() {
      List<Object> result = new LinkedList<Object>();
      if (isRelativeValid()) {
         result.add(getRelative());
      }
      return result;
   }

   /**
    * for internal use only
    */
   @Override
   public void modelAddAttribute(String name, Object value) {
      switch (name) {
      case "relative":
         // The value must be a Long, and any other type causes a ClassCastException. The setter
         // saves at once, as with setRelative.
         setRelative((Long) value);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
               + name);
      }
   }

   /**
    * for internal use only
    */
   @Override
   public void modelRemoveAttribute(String name, Object value) {
      switch (name) {
      case "relative":
         // The value argument is ignored; removing simply marks the single value invalid.
         setRelativeInvalid();
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
               + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {
      case "relative":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
               + name);
      }
   }

   /**
    * for internal use only
    */
   public java.lang.Class<?> modelGetAttributeType(String name) {
      switch (name) {
      case "relative":
         return long.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
               + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Only AbstractVerifier subtypes can check this entity: the superclass checks run first,
      // then the type-specific check. A null or other verifier only adds a status entry, and only
      // when status is not null.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier) verifier).verifyRelativeTolerance(this, status);
      } else if (verifier == null) {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                  .MISSING_VERIFIER(RelativeTolerance.class.getName()));
         }
      } else {
         if (status != null) {
            status
                  .addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass()
                        .getName(), RelativeTolerance.class.getName()));
         }
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the fixed entity name, not by
      // the runtime class.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory()
            .getModelType(), "RelativeTolerance");
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
            "RelativeTolerance", attributeName);
   }
}
