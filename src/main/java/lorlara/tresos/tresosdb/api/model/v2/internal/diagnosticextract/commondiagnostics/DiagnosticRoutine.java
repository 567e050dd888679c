/*
 * Maps a diagnostic routine onto rows of DIA2_DiagnosticCommonElement and links it to at most one
 * request-result, one start and one stop subfunction, each stored in
 * DIA2_DiagnosticRoutineSubfunction. The static dbClassLoad methods run a select and map each
 * row's discriminator to a class through the factory. They reuse an instance from the accessor's
 * PersistentEntityCache or build one by reflection, then optionally load referenced entities. The
 * id and routineInfo setters persist at once through dbSave, but only after the object has a
 * database id, and m_dbLoop stops that write-back while dbLoad fills the fields. Child links are
 * loaded lazily, in one batch for all cached routines, before any getter or setter of that role
 * reads its field, and the generic model* methods expose the same three children and five
 * attributes by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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

public class DiagnosticRoutine extends AbstractDiagnosticCommonElement implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticRoutine, IConstants, IModelElementNames {

   /**
    * Validity bits for the attributes held in this class: 0x1 marks id as set and 0x2 marks
    * routineInfo. A cleared bit means the attribute is absent and is bound as SQL NULL on save,
    * while the field keeps its last value.
    */
   private long m_validMask = 0L; // mask for all valid bits

   /**
    * No-argument construction used by newInstance; the object gets a fresh random UUID but no
    * shortName and no database binding.
    */
   protected DiagnosticRoutine() {
      super();
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Create a new instance of DiagnosticRoutine with given shortName.
    * @param shortName the shortName of the new instance
    */
   public DiagnosticRoutine(String shortName) {
      super();
      Assert.assertNotEmpty("shortName", shortName); 
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   @Override
   public Class<? extends IEntity> getClassType() {
      // Reports the public interface rather than this implementation class, so type comparisons by
      // callers match on IDiagnosticRoutine.
      return IDiagnosticRoutine.class;
   }
   
   /**
    * Type string that insert and update write into the DiagnosticCommonElement_Type discriminator
    * column, and that dbLoad requires the loaded row to carry; it is fetched from the factory
    * once, when the class initializes.
    */
   public static final String DB_DISCRIMINATOR_VALUE =
      TresosDBFactory.getInstance().getType(DiagnosticRoutine.class);

   /**
    * Value of the optional id attribute, stored in column id_ and meaningful only while bit 0x1 of
    * m_validMask is set; it is separate from m_dbId, the database row key.
    */
   protected long m_id;
   
   /**
    * Value of the optional routineInfo attribute, meaningful only while bit 0x2 of m_validMask is
    * set.
    */
   protected long m_routineInfo;
   
   /**
    * Load DiagnosticRoutine from database or from cache.
    * @param tresosDB the TresosDB instance to load from
    * @param id the database id of the object
    * @deprecated use one of dbClassLoadDiagnosticRoutine instead
    */
   @Deprecated
   public DiagnosticRoutine(TresosDB tresosDB, long id) {
      // Both fields are set before dbLoad, which throws when the id is negative or the TresosDB is
      // null, and otherwise runs its own single-row query.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Load class data from database using predefined result.
    * @param tresosDB the TresosDB instance
    * @param id the database id of the object
    * @param result the result holding the object data
    * @param attributes the list of attribute names
    * @deprecated use one of dbClassLoadDiagnosticRoutine instead which refers a valid statement
    */
   @Deprecated
   public DiagnosticRoutine(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      // With a supplied result and attribute list, dbLoad reads the caller's ResultSet at its
      // current row, without moving the cursor or closing it.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Nothing is propagated when the database is already the same, so repeated calls stop at the
      // first entity that is already bound.
      if(m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
      // Only children already held in memory are rebound; reading the fields directly does not
      // trigger the lazy loading of links.
      if(m_requestResult != null) {
         ((AbstractARObject)m_requestResult).dbSetTresosDB(tresosDB);
      }
      if(m_start != null) {
         ((AbstractARObject)m_start).dbSetTresosDB(tresosDB);
      }
      if(m_stop != null) {
         ((AbstractARObject)m_stop).dbSetTresosDB(tresosDB);
      }
   }

   public static LinkedHashSet<IDiagnosticRoutine> dbClassLoadDiagnosticRoutine(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      // The prepared statement is kept in the accessor under a fixed name and is created only on
      // the first call. Rows whose discriminator does not name a routine type are dropped later,
      // in dbClassLoadCreateClassDiagnosticRoutine.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticRoutine_selectIds");
      if(selectIds == null) {
         selectIds = accessor.createPreparedStatement(
               "DiagnosticRoutine_selectIds",
               accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
      }
      return dbClassLoadDiagnosticRoutine(tresosDB, selectIds,  null, recurse);
   }
   
   /**
    * Loads one routine by database row id. It returns null when binding fails, when no row
    * matches, or when the row's type is not a routine; the statement is created on each call and
    * the id is bound to parameter 1.
    */
   public static IDiagnosticRoutine dbClassLoadDiagnosticRoutine(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement(
            "DiagnosticRoutine_selectClassById",
            accessor.createSelectRowById(
                  "DIA2_DiagnosticCommonElement",
                  "ID",
                  "DiagnosticCommonElement_Type",
                  null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IDiagnosticRoutine> loadedClasses = dbClassLoadDiagnosticRoutine(tresosDB, selectClassById, null, recurse);
      // A null or empty set both give null; otherwise the first element in row order is returned.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }
   
   public static LinkedHashSet<IDiagnosticRoutine> dbClassLoadDiagnosticRoutine(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadDiagnosticRoutine(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Core loader: runs the statement while holding the accessor lock, turns each row into a cached
    * or new routine, and returns them in row order without duplicates. When referingIds is given,
    * the last selected column is read as the id of the entity referring to each row and paired
    * with the loaded routine, so a caller can attach many rows to their owners with one query.
    */
   public static LinkedHashSet<IDiagnosticRoutine> dbClassLoadDiagnosticRoutine(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticRoutine>> referingIds) {
      LinkedHashSet<IDiagnosticRoutine> classes = new LinkedHashSet<IDiagnosticRoutine>();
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
            if(result == null) {
               return classes;
            }
            // The column count is looked up only when pairs are wanted; with five selected
            // columns, the referring id is read from column 5.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               IDiagnosticRoutine o = dbClassLoadCreateClassDiagnosticRoutine(tresosDB, result, attributes);
               // A row whose discriminator does not resolve to a routine type yields null and is
               // skipped, without ending the loop.
               if(o == null) {
                  continue;
               }
               classes.add(o);
               if(referingIds != null) {
                  referingIds.add(new Pair<Long, IDiagnosticRoutine>(result.getLong(columns), o));
               }
            }
            // The result is closed only on normal completion. An SQLException from next or getLong
            // leaves through the outer catch, which queues an error and returns the routines
            // loaded so far.
            result.close();
         }
         // Referenced entities are loaded one routine at a time, after the accessor lock is
         // released; with recurse false, only the routines' own attributes are filled, or whatever
         // a cached instance already held.
         if(recurse) {
            for (IDiagnosticRoutine o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
      return classes;
   }

   public static LinkedHashMap<String, IDiagnosticRoutine> dbClassLoadIdentifiableDiagnosticRoutine(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableDiagnosticRoutine(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Same flow as the set-returning loader, but keyed by short name. If two rows share a short
    * name, the later routine replaces the earlier value while the key keeps its first insertion
    * position. The map can then hold fewer entries than rows loaded, while referingIds still
    * receives a pair for every row.
    */
   public static LinkedHashMap<String, IDiagnosticRoutine> dbClassLoadIdentifiableDiagnosticRoutine(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticRoutine>> referingIds) {
      LinkedHashMap<String, IDiagnosticRoutine> classes = new LinkedHashMap<String, IDiagnosticRoutine>();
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
            if(result == null) {
               return classes;
            }
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               IDiagnosticRoutine o = dbClassLoadCreateClassDiagnosticRoutine(tresosDB, result, attributes);
               if(o == null) {
                  continue;
               }
               classes.put(o.getShortName(), o);
               if(referingIds != null){
                  referingIds.add(new Pair<Long, IDiagnosticRoutine>(result.getLong(columns), o));
               }
            }
            result.close();
         }
         if(recurse) {
            for (IDiagnosticRoutine o : classes.values()) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
      return classes;
   }
   
   /**
    * Resolves one row: column 1 must hold the row id and column 2 the discriminator, which the
    * factory maps to a class. The result is null for an unknown or non-routine type, and also
    * after an SQLException has been queued.
    */
   private static IDiagnosticRoutine dbClassLoadCreateClassDiagnosticRoutine(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if(type == null) {
            return null;
         }
         if(!IDiagnosticRoutine.class.isAssignableFrom(type)) {
            return null;
         }
         // The cache is keyed by AbstractDiagnosticCommonElement, the base of the shared table, so
         // an instance loaded by any loader of that table is reused. A cached instance is returned
         // as it is; its fields are not refreshed from this row.
         IDiagnosticRoutine o = (IDiagnosticRoutine)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
         if(o == null) {
            try {
               // Without an attribute list, the two-argument constructor makes the new object run
               // its own query; with one, the four-argument constructor reads the current row. The
               // class named by the discriminator must therefore declare both constructors as
               // public for getConstructor to find them.
               if(attributes == null) {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                  o = (IDiagnosticRoutine)c.newInstance(tresosDB, id); 
               }
               else {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                  o = (IDiagnosticRoutine)c.newInstance(tresosDB, id, result, attributes);
               }
               // Registering the new instance lets later rows and loaders with the same id get
               // this same object back.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }  catch (Exception e) {
               // Any reflection failure, including an exception thrown inside the constructor,
               // becomes an unchecked IllegalStateException instead of being queued like the SQL
               // errors.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         return o;
      }
      catch (SQLException e) { 
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }
   
   @Override
   public boolean dbLoad() throws TresosDBException {
      // Passing nulls makes dbLoad run its own query for this row.
      return dbLoad(null, null);
   }

   /**
    * Load the single attributes, either from the given result or with an own query.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // Loads the five single attributes, either from a caller's row or by querying for m_dbId. It
      // returns false and queues an error when the query fails or the discriminator differs from
      // DB_DISCRIMINATOR_VALUE, returns false when no row matches, and throws only when the id or
      // the database is unset.
      if(m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if(m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery = false;
         // If either argument is missing, both are replaced by this method's own query and fixed
         // attribute list; ownQuery records that this method must close that result at the end.
         if(result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRoutine_selectClassSingleAttributes");
            String[] attrs = {"category", "uuid", "shortName", "id_", "routineInfo"};
            try {
               if(stmnt == null) {
                  stmnt = accessor.createPreparedStatement(
                        "DiagnosticRoutine_selectClassSingleAttributes",
                        accessor.createSelectRowById(
                              "DIA2_DiagnosticCommonElement",
                              "ID", // id column
                              "DiagnosticCommonElement_Type", // discriminator column
                              attrs)); // columns to select
               }
               // The attribute list must match the selected columns in order, because each value
               // is found by its position in this list.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // next is called only for an own query; for a caller's result, whatever row the
               // cursor is on is read.
               if(result == null || !result.next()) {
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
            // Column 2 holds the discriminator both in this query and in the class loaders'
            // selects, so a row belonging to another subtype of the shared table is rejected here.
            String discriminator = result.getString(2);
            if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
                     getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         try {
            // While m_dbLoop is set, the dbSave call inside each setter returns at once, so values
            // read from the database are not written straight back. The finally block clears the
            // flag even when reading fails.
            m_dbLoop = true;
            // Attribute columns follow the id in column 1 and the discriminator in column 2, so
            // the column is the list index plus 3. With the own list, category is column 3, uuid
            // 4, shortName 5, id_ 6 and routineInfo 7; a name missing from a caller's list gets
            // index -1 and so column 2.
            int idx = attributes.indexOf("category") + 3;
            // Validity follows the column's SQL type in the result metadata: only a column typed
            // NULL marks the attribute invalid. Otherwise the value read is stored, and for id and
            // routineInfo the setter also sets the validity bit.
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
            idx = attributes.indexOf("id_") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setId(result.getLong(idx));
            } else {
               setIdInvalid();
            }
            idx = attributes.indexOf("routineInfo") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setRoutineInfo(result.getLong(idx));
            } else {
               setRoutineInfoInvalid();
            }
            // Only the result this method opened is closed; a caller's ResultSet stays open for
            // its remaining rows.
            if(ownQuery) {
               result.close();
            }
         }  catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }
         m_customAttributes = null;
         return true;
      }
   }
   
   /**
    * {@inheritDoc}
    */

   @Override
   public void dbLoadReferenced() throws TresosDBException {
      // Loads the package link and the three child links without recursion; each child loader
      // shown here skips its query once its batch has run for this type.
      dbLoadARPackage(false);
      dbLoadRequestResult(false);
      dbLoadStart(false);
      dbLoadStop(false);
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public void dbSave() throws TresosDBException {
      // Updates happen only for an object that is already bound and persistent; on a new object,
      // setters change memory alone until dbSave(TresosDB) inserts it. Passing a null database
      // takes the update branch instead of the already-persistent early return.
      if(m_tresosDB != null && m_dbId >= 0) {
         dbSave(null, DB_SAVE_BOTH);
      }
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
      // Re-entry guard: dbLoad sets m_dbLoop, and the setters it calls end up here.
      if(m_dbLoop) {
         return;
      }
      // An object saved in one TresosDB cannot be saved into another; a new object with m_dbId
      // below zero may be bound to any database.
      if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)  {
         throw new TresosDBException(
               TresosDBException.CODE_INVALID_PARAMETER,
               "Object is already saved to another TresosDB");
      }
      // refs must carry at least one bit of DB_SAVE_BOTH; the entity and association branches
      // below test those bits separately.
      if((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(
               TresosDBException.CODE_INVALID_PARAMETER,
               "refs is not set");
      }
      // Saving an already persistent object into a given database does nothing unless only
      // associations are requested; attribute updates run through dbSave(), which passes a null
      // database.
      if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         return; // already persistent
      }
      // From here on, tresosDB is the target database, either the one already bound or the newly
      // given one, which is also stored in m_tresosDB.
      if(tresosDB == null) {
         tresosDB = m_tresosDB;
      }
      else {
         m_tresosDB = tresosDB;
      }
      IEntity parentEntity = (IEntity)modelGetParent();
      // A routine whose package belongs to another database, or to none, is refused, so the
      // package has to be saved first; a routine without a package skips this check.
      if(parentEntity != null && (parentEntity.dbGetTresosDB() != tresosDB)) {
         throw new TresosDBException(
               TresosDBException.CODE_DATABASE,
               "Parent element is not part of the database");
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Joins a caller's open transaction; otherwise this call owns the transaction and commits
      // only at the normal end. The finally block then rolls back after any early return or
      // exception, so a failed insert or update leaves no partial rows.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if(!hasTransaction) {
            accessor.beginTransaction();
         }
         // Associations-only save: the row must already exist, and the package link and each child
         // link are saved again with DB_SAVE_ASSOCIATIONS.
         if(refs == DB_SAVE_ASSOCIATIONS) {
            if(m_dbId < 0) {
               throw new TresosDBException(
                     TresosDBException.CODE_STATE,
                     "Entity is not persistent");
            }
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            dbSaveRequestResult(DB_SAVE_ASSOCIATIONS);
            dbSaveStart(DB_SAVE_ASSOCIATIONS);
            dbSaveStop(DB_SAVE_ASSOCIATIONS);
         }
         else if(m_dbId < 0) {
            // Insert path: parameter 1 is the discriminator and parameters 2 to 6 are the
            // attributes in the listed order; an invalid attribute is bound as SQL NULL.
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticRoutine_insertSingleAttributes");
            try {
               if(insertSingleAttributes == null) {
                  insertSingleAttributes = accessor.createPreparedStatement(
                        "DiagnosticRoutine_insertSingleAttributes",
                        accessor.createInsertRow(
                              "DIA2_DiagnosticCommonElement",
                              "DiagnosticCommonElement_Type", 
                              new String[] { "category", "uuid", "shortName", "id_", "routineInfo" }));
               }
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               if(isCategoryValid()) {
                  insertSingleAttributes.setString(2, getCategory());
               }
               else {
                  insertSingleAttributes.setNull(2, Types.VARCHAR);
               }
               if(isUuidValid()) {
                  insertSingleAttributes.setString(3, getUuid());
               }
               else {
                  insertSingleAttributes.setNull(3, Types.VARCHAR);
               }
               if(isShortNameValid()) {
                  insertSingleAttributes.setString(4, getShortName());
               }
               else {
                  insertSingleAttributes.setNull(4, Types.VARCHAR);
               }
               if(isIdValid()) {
                  insertSingleAttributes.setLong(5, getId());
               }
               else {
                  insertSingleAttributes.setNull(5, Types.INTEGER);
               }
               if(isRoutineInfoValid()) {
                  insertSingleAttributes.setLong(6, getRoutineInfo());
               }
               else {
                  insertSingleAttributes.setNull(6, Types.INTEGER);
               }
               // Exactly one inserted row is expected. Any other count queues an error and
               // returns, and the finally block then rolls back a transaction this call began.
               if(accessor.executeUpdate(insertSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(  
                        "Failed to add "+ getClass().getSimpleName() +  " to database"));
                  return;
               }
               // The generated key becomes m_dbId, which the child link updates below write into
               // the child rows.
               m_dbId = accessor.queryId();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            dbSaveCustomAttributes();
            // The cache entry is added only now that the row id is known, so id lookups during the
            // following child saves find this instance.
            accessor.getPersistentEntityCache().addEntity(this);
            // Children are first saved as entities and linked. Associations, including the package
            // link, are saved only when refs asks for them.
            dbSaveRequestResult(DB_SAVE_ENTITY);
            dbSaveStart(DB_SAVE_ENTITY);
            dbSaveStop(DB_SAVE_ENTITY);
            if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
               dbSaveRequestResult(DB_SAVE_ASSOCIATIONS);
               dbSaveStart(DB_SAVE_ASSOCIATIONS);
               dbSaveStop(DB_SAVE_ASSOCIATIONS);
            }
         }
         else {
            // Update path: the same parameters 1 to 6 as the insert, plus the row id as parameter
            // 7; children and associations are not touched here.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticRoutine_updateSingleAttributes");
            try {
               if(updateSingleAttributes == null) {
                  updateSingleAttributes = accessor.createPreparedStatement(
                        "DiagnosticRoutine_updateSingleAttributes",
                        accessor.createUpdateRow("DIA2_DiagnosticCommonElement",
                              "ID", // id column
                              "DiagnosticCommonElement_Type", // discriminator column
                              new String[] { "category", "uuid", "shortName", "id_", "routineInfo" }));
               }

               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               if(isCategoryValid()) {
                  updateSingleAttributes.setString(2, getCategory());
               }
               else {
                  updateSingleAttributes.setNull(2, Types.VARCHAR);
               }
               if(isUuidValid()) {
                  updateSingleAttributes.setString(3, getUuid());
               }
               else {
                  updateSingleAttributes.setNull(3, Types.VARCHAR);
               }
               if(isShortNameValid()) {
                  updateSingleAttributes.setString(4, getShortName());
               }
               else {
                  updateSingleAttributes.setNull(4, Types.VARCHAR);
               }
               if(isIdValid()) {
                  updateSingleAttributes.setLong(5, getId());
               }
               else {
                  updateSingleAttributes.setNull(5, Types.INTEGER);
               }
               if(isRoutineInfoValid()) {
                  updateSingleAttributes.setLong(6, getRoutineInfo());
               }
               else {
                  updateSingleAttributes.setNull(6, Types.INTEGER);
               }
               updateSingleAttributes.setLong(7, m_dbId);
               // A count other than one, such as zero when no row has this id, queues an error,
               // and the finally block rolls back a transaction this call began.
               if(accessor.executeUpdate(updateSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(  
                        "Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
                  return;
               }
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
         if(!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         if(!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dbDelete() throws TresosDBException {
      // An unsaved object has nothing to delete. The links to the three children and to the
      // package are cleared first, through their setters.
      if(!dbIsPersistent()) {
         return;
      }
      unsetAllRequestResult();
      unsetAllStart();
      unsetAllStop();
      unsetAllARPackage();
      // Unsetting the parent may already have deleted this entity.
      if(!dbIsPersistent()) {
         return;
      }
      // From here on, errors are queued rather than thrown. The unbinding at the end happens in
      // every case, even when the row could not be deleted.
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if(!hasTransaction) {
            accessor.beginTransaction();
         }
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticRoutine_removeSingleAttributes");
            if(removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement(
                     "DiagnosticRoutine_removeSingleAttributes",
                     accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));            
            }
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if(!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if(!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
      // After leaving the cache, the object is detached: with m_tresosDB null and m_dbId -1,
      // setters change memory only, and a later dbSave(TresosDB) would insert a new row.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }
   
   @Override
   public ITresosDBFactory dbGetFactory() {
      // Always the shared factory singleton, whatever TresosDB this object is bound to.
      return TresosDBFactory.getInstance();
   }

   /**
    * Child links, each null when absent. Read them through the getters, which run the lazy batch
    * load first, because the field alone may not yet match the database.
    */
   private IDiagnosticRequestRoutineResults m_requestResult = null;

   private IDiagnosticStartRoutine m_start = null;

   private IDiagnosticStopRoutine m_stop = null;

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized void setId(long id) throws TresosDBException {
      // The new value is persisted at once through dbSave, which does nothing while the object is
      // unsaved or dbLoad is running; the method synchronizes on this object, not on the accessor.
      m_id = id;
      m_validMask |= 0x1L;
      dbSave();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized long getId() {
      return m_id;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized long getValidId() throws TresosDBException {
      // Throws instead of returning a stale value, or the default 0, when bit 0x1 is clear.
      if(!isIdValid()) {
         throw newInvalidQueryException("Id");
      }
      return getId(); 
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized boolean isIdValid() {
      return (m_validMask & 0x1L) == 0x1L;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized boolean isIdOptional() {
      return true;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized void setIdInvalid() throws TresosDBException {
      // Only the bit is cleared and m_id is kept, so getId still returns it; for example, a mask
      // of 0x3 becomes 0x2.
      m_validMask &= ~0x1L;
      dbSave();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized void setRoutineInfo(long routineInfo) throws TresosDBException {
      // Setting ORs in bit 0x2, so a mask of 0x1, meaning only id is valid, becomes 0x3.
      m_routineInfo = routineInfo;
      m_validMask |= 0x2L;
      dbSave();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized long getRoutineInfo() {
      return m_routineInfo;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized long getValidRoutineInfo() throws TresosDBException {
      // Throws when bit 0x2 is clear, so a zero routineInfo from an unset field is never returned
      // as a real value.
      if(!isRoutineInfoValid()) {
         throw newInvalidQueryException("RoutineInfo");
      }
      return getRoutineInfo(); 
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized boolean isRoutineInfoValid() {
      return (m_validMask & 0x2L) == 0x2L;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized boolean isRoutineInfoOptional() {
      return true;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized void setRoutineInfoInvalid() throws TresosDBException {
      // Clears bit 0x2 only: a mask of 0x3 becomes 0x1, and id stays valid.
      m_validMask &= ~0x2L;
      dbSave();
   }

   protected void setRequestResult_(IDiagnosticRequestRoutineResults requestResult) {
      setRequestResult(requestResult);
   }

   /**
    * The cast requires the stored child to be the concrete DiagnosticRequestRoutineResults; any
    * other implementation of the interface fails here with ClassCastException.
    */
   protected DiagnosticRequestRoutineResults getRequestResult_() {
      dbLoadRequestResult(false);
      return (DiagnosticRequestRoutineResults)m_requestResult;
   }
   
   @Override
   public void setRequestResult(IDiagnosticRequestRoutineResults requestResult) throws TresosDBException {
      // The link is loaded before the comparison, so the check sees the database state; setting
      // the current value again does nothing.
      dbLoadRequestResult(false);
      if(m_requestResult == requestResult) {
         return;
      }
      checkSetRequestResult(requestResult);
      // This method never writes m_requestResult itself; the link is changed from the child's side
      // by nonRecursiveSetDiagnosticRoutine, given this routine or null. When clearing,
      // m_requestResult is not null here, because null equal to null already returned above.
      if(requestResult == null) {
         ((DiagnosticRequestRoutineResults)m_requestResult).nonRecursiveSetDiagnosticRoutine(null);
      }
      else {
         ((DiagnosticRequestRoutineResults)requestResult).nonRecursiveSetDiagnosticRoutine(this);
      }
   }

   /**
    * Writes only this side of the link: it loads first, ignores an unchanged value, and for a
    * non-null child stores the link in the child's row. Setting null changes memory only, with no
    * database update here.
    */
   public void nonRecursiveSetRequestResult(IDiagnosticRequestRoutineResults requestResult) throws TresosDBException {
      dbLoadRequestResult(false);
      if(m_requestResult == requestResult) {
         return;
      }
      m_requestResult = requestResult;
      if(m_requestResult != null) {
         dbSetRequestResult(m_requestResult);
      }
      clearShortNameCache();
   }

   /**
    * Validation before linking: null always passes. A child already in a database but without a
    * parent counts as a root entity and is refused, and so is a child from a different TresosDB;
    * the database check is skipped when either side is unbound.
    */
   private void checkSetRequestResult(IDiagnosticRequestRoutineResults requestResult) throws TresosDBException {
      if(requestResult == null) {
         return;
      }
      IClassEntity parent = ((IClassEntity)requestResult).modelGetParent();
      if(requestResult.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if(dbGetTresosDB() != null && requestResult.dbGetTresosDB() != null && dbGetTresosDB() != requestResult.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
      // check that the requestResult fits into the short name tree
      if(requestResult instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity) requestResult);
      }
   }

   protected void unsetAllRequestResult() throws TresosDBException {
      setRequestResult(null);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IDiagnosticRequestRoutineResults getRequestResult() throws TresosDBException {
      dbLoadRequestResult(false);
      return m_requestResult; 
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IDiagnosticRequestRoutineResults getValidRequestResult() throws TresosDBException {
      if(!isRequestResultValid()) {
         throw newInvalidQueryException("RequestResult");
      }
      return getRequestResult(); 
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isRequestResultValid() throws TresosDBException {
      dbLoadRequestResult(false);
      return m_requestResult != null;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isRequestResultOptional() {
      return true;
   }

   private void dbSetRequestResult(IDiagnosticRequestRoutineResults requestResult) throws TresosDBException {
      dbSetRequestResult(requestResult, DB_SAVE_BOTH);
   }

   /**
    * Persists the link from the child's side. An unsaved child is first saved into this database
    * with the given ref, and a saved child is saved again only for DB_SAVE_ASSOCIATIONS. Then the
    * child's row gets this routine's id in DiagnosticRequestRoutineResults_DiagnosticRoutine_ID.
    * Nothing happens while this routine is unsaved, and SQL errors are queued, not thrown.
    */
   private void dbSetRequestResult(IDiagnosticRequestRoutineResults requestResult, int ref) throws TresosDBException {
      if(dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if(!requestResult.dbIsPersistent()) {
               ((IPersistentEntity)requestResult).dbSave(m_tresosDB, ref);
            }
            else if(ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity)requestResult).dbSave(m_tresosDB, ref);
            }

            long otherId = requestResult.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("DiagnosticRoutine_dbSetRequestResult");
            try {
               if(query == null) {
                  query = accessor.createPreparedStatement("DiagnosticRoutine_dbSetRequestResult",
                        accessor.createUpdateRow(
                              "DIA2_DiagnosticRoutineSubfunction",
                              "ID", // id column
                              null, // discriminator column
                              new String[]{"DiagnosticRequestRoutineResults_DiagnosticRoutine_ID"}));
               }
               // Parameter 1 is the new column value, this routine's row id; parameter 2 is the
               // child's row id used to pick the row.
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);

               dbExecuteUpdate(query);
            }  catch (SQLException e) { 
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e) { 
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   
   /**
    * Loads the requestResult link for all cached routines at once: one query selects every
    * subfunction row, with its referring routine id in the last column, and each routine found by
    * that id gets its field set. Once the loaded mark under 42 is set for this type, later calls
    * skip the query unless recurse is true.
    */
   protected void dbLoadRequestResult(boolean recurse) {
      if(dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if(recurse || !cache.isLoaded(dbGetType(), 42)) {
               List<String> dbLoadAttributesRequestResult = Arrays.asList(new String[]{"category", "uuid", "shortName"});
               PreparedStatement query = accessor.getPreparedStatement("DiagnosticRoutine_dbLoadRequestResult");
               try {
                  if(query == null) {
                     query = accessor.createPreparedStatement("DiagnosticRoutine_dbLoadRequestResult",
                           accessor.createSelectRow("DIA2_DiagnosticRoutineSubfunction",
                                 "ID", // id column
                                 "DiagnosticRoutineSubfunction_Type", // discriminator column
                                 "DiagnosticRequestRoutineResults_DiagnosticRoutine_ID", // column holding the referenced id
                                 dbLoadAttributesRequestResult.toArray(new String[dbLoadAttributesRequestResult.size()])));
                  }
                  List<Pair<Long,IDiagnosticRequestRoutineResults>> referencedIds = new ArrayList<Pair<Long,IDiagnosticRequestRoutineResults>>();
                  DiagnosticRequestRoutineResults.dbClassLoadDiagnosticRequestRoutineResults(m_tresosDB, query, dbLoadAttributesRequestResult, recurse, referencedIds);
                  // This routine's field is cleared before the pairs are applied, so it stays null
                  // when no row refers to it.
                  m_requestResult = null;
                  boolean isDbClassLoadDiagnosticRoutine = false;
                  for(Pair<Long,IDiagnosticRequestRoutineResults> referencedId : referencedIds) {
                     long id = referencedId.getFirst();
                     IDiagnosticRoutine other = (IDiagnosticRoutine)cache.getEntity(dbGetType(), id);
                     // A referring id missing from the cache triggers one full load of all
                     // routines, at most once per call; an id still missing after that is ignored.
                     // For example, with pairs (7, A) and (9, B) and only routine 7 cached, 7 gets
                     // A, all routines are loaded once, and then 9 gets B.
                     if(other == null && !isDbClassLoadDiagnosticRoutine) {
                        dbClassLoadDiagnosticRoutine(m_tresosDB, false);
                        isDbClassLoadDiagnosticRoutine = true;
                        other = (IDiagnosticRoutine)cache.getEntity(dbGetType(), id);
                     }
                     // Fields of other instances are set directly, so no setter runs and nothing
                     // is written back to the database.
                     if(other instanceof DiagnosticRoutine) {
                        ((DiagnosticRoutine)other).m_requestResult = referencedId.getLast();
                     }
                  }
                  // The mark is set even when no pairs came back, so a type with no linked
                  // subfunctions is queried only once.
                  cache.setLoaded(dbGetType(), 42);
                  clearShortNameCache();
               }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * Saves an existing in-memory link again with the given ref; a null link writes nothing.
    */
   protected void dbSaveRequestResult(int ref) throws TresosDBException {
      if(dbIsPersistent() && m_requestResult != null) {
         dbSetRequestResult(m_requestResult, ref);
      }
   }

   /**
    * The start link follows the same pattern as requestResult: load before compare, linking from
    * the child's side, the same validation, its own statement names and the loaded mark under 43.
    */
   protected void setStart_(IDiagnosticStartRoutine start) {
      setStart(start);
   }

   protected DiagnosticStartRoutine getStart_() {
      dbLoadStart(false);
      return (DiagnosticStartRoutine)m_start;
   }
   
   @Override
   public void setStart(IDiagnosticStartRoutine start) throws TresosDBException {
      // Loading first makes the equality check and the later clearing see the database state of
      // the start link.
      dbLoadStart(false);
      if(m_start == start) {
         return;
      }
      checkSetStart(start);
      // When clearing, m_start is not null here, because the equal-value check already returned
      // when both are null.
      if(start == null) {
         ((DiagnosticStartRoutine)m_start).nonRecursiveSetDiagnosticRoutine(null);
      }
      else {
         ((DiagnosticStartRoutine)start).nonRecursiveSetDiagnosticRoutine(this);
      }
   }

   /**
    * Updates this side only; the column in the child row is written by dbSetStart for a non-null
    * child, and null leaves the child row as it is.
    */
   public void nonRecursiveSetStart(IDiagnosticStartRoutine start) throws TresosDBException {
      dbLoadStart(false);
      if(m_start == start) {
         return;
      }
      m_start = start;
      if(m_start != null) {
         dbSetStart(m_start);
      }
      clearShortNameCache();
   }

   /**
    * Refuses a root entity and an entity from another TresosDB, and checks the short-name tree,
    * before any link changes.
    */
   private void checkSetStart(IDiagnosticStartRoutine start) throws TresosDBException {
      if(start == null) {
         return;
      }
      IClassEntity parent = ((IClassEntity)start).modelGetParent();
      if(start.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if(dbGetTresosDB() != null && start.dbGetTresosDB() != null && dbGetTresosDB() != start.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
      // check that the start fits into the short name tree
      if(start instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity) start);
      }
   }

   protected void unsetAllStart() throws TresosDBException {
      setStart(null);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IDiagnosticStartRoutine getStart() throws TresosDBException {
      dbLoadStart(false);
      return m_start; 
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IDiagnosticStartRoutine getValidStart() throws TresosDBException {
      if(!isStartValid()) {
         throw newInvalidQueryException("Start");
      }
      return getStart(); 
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isStartValid() throws TresosDBException {
      dbLoadStart(false);
      return m_start != null;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isStartOptional() {
      return true;
   }

   private void dbSetStart(IDiagnosticStartRoutine start) throws TresosDBException {
      dbSetStart(start, DB_SAVE_BOTH);
   }

   /**
    * Writes this routine's id into DiagnosticStartRoutine_DiagnosticRoutine_ID of the child row,
    * after saving the child if it is still unsaved; errors are queued.
    */
   private void dbSetStart(IDiagnosticStartRoutine start, int ref) throws TresosDBException {
      if(dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if(!start.dbIsPersistent()) {
               ((IPersistentEntity)start).dbSave(m_tresosDB, ref);
            }
            else if(ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity)start).dbSave(m_tresosDB, ref);
            }

            long otherId = start.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("DiagnosticRoutine_dbSetStart");
            try {
               if(query == null) {
                  query = accessor.createPreparedStatement("DiagnosticRoutine_dbSetStart",
                        accessor.createUpdateRow(
                              "DIA2_DiagnosticRoutineSubfunction",
                              "ID", // id column
                              null, // discriminator column
                              new String[]{"DiagnosticStartRoutine_DiagnosticRoutine_ID"}));
               }
               // Bound in the same order as for requestResult: the new column value first, then
               // the child's row id.
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);

               dbExecuteUpdate(query);
            }  catch (SQLException e) { 
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e) { 
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   
   /**
    * Batch loader for start links under the mark 43; the pairs come from
    * DiagnosticStartRoutine.dbClassLoadDiagnosticStartRoutine, which reads the referring id from
    * the last selected column.
    */
   protected void dbLoadStart(boolean recurse) {
      if(dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if(recurse || !cache.isLoaded(dbGetType(), 43)) {
               List<String> dbLoadAttributesStart = Arrays.asList(new String[]{"category", "uuid", "shortName"});
               PreparedStatement query = accessor.getPreparedStatement("DiagnosticRoutine_dbLoadStart");
               try {
                  if(query == null) {
                     query = accessor.createPreparedStatement("DiagnosticRoutine_dbLoadStart",
                           accessor.createSelectRow("DIA2_DiagnosticRoutineSubfunction",
                                 "ID", // id column
                                 "DiagnosticRoutineSubfunction_Type", // discriminator column
                                 "DiagnosticStartRoutine_DiagnosticRoutine_ID", // column holding the referenced id
                                 dbLoadAttributesStart.toArray(new String[dbLoadAttributesStart.size()])));
                  }
                  List<Pair<Long,IDiagnosticStartRoutine>> referencedIds = new ArrayList<Pair<Long,IDiagnosticStartRoutine>>();
                  DiagnosticStartRoutine.dbClassLoadDiagnosticStartRoutine(m_tresosDB, query, dbLoadAttributesStart, recurse, referencedIds);
                  // Cleared before the pairs are applied, so a routine that no start row refers to
                  // ends with null.
                  m_start = null;
                  boolean isDbClassLoadDiagnosticRoutine = false;
                  for(Pair<Long,IDiagnosticStartRoutine> referencedId : referencedIds) {
                     long id = referencedId.getFirst();
                     IDiagnosticRoutine other = (IDiagnosticRoutine)cache.getEntity(dbGetType(), id);
                     // A referring routine that is not cached triggers one load of all routines
                     // per call; a later miss in the same call does not reload.
                     if(other == null && !isDbClassLoadDiagnosticRoutine) {
                        dbClassLoadDiagnosticRoutine(m_tresosDB, false);
                        isDbClassLoadDiagnosticRoutine = true;
                        other = (IDiagnosticRoutine)cache.getEntity(dbGetType(), id);
                     }
                     if(other instanceof DiagnosticRoutine) {
                        ((DiagnosticRoutine)other).m_start = referencedId.getLast();
                     }
                  }
                  cache.setLoaded(dbGetType(), 43);
                  clearShortNameCache();
               }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * Only an existing in-memory link is saved again; a null m_start writes nothing.
    */
   protected void dbSaveStart(int ref) throws TresosDBException {
      if(dbIsPersistent() && m_start != null) {
         dbSetStart(m_start, ref);
      }
   }

   protected void setStop_(IDiagnosticStopRoutine stop) {
      setStop(stop);
   }

   /**
    * Loads the stop link first so the returned field matches the database; the cast requires the
    * concrete DiagnosticStopRoutine.
    */
   protected DiagnosticStopRoutine getStop_() {
      dbLoadStop(false);
      return (DiagnosticStopRoutine)m_stop;
   }
   
   @Override
   public void setStop(IDiagnosticStopRoutine stop) throws TresosDBException {
      // The stop link uses its own loaded mark, 44, and its own statements, but otherwise follows
      // the start and requestResult logic.
      dbLoadStop(false);
      if(m_stop == stop) {
         return;
      }
      checkSetStop(stop);
      // The current m_stop is not null in the clearing case, because null equal to null returned
      // above.
      if(stop == null) {
         ((DiagnosticStopRoutine)m_stop).nonRecursiveSetDiagnosticRoutine(null);
      }
      else {
         ((DiagnosticStopRoutine)stop).nonRecursiveSetDiagnosticRoutine(this);
      }
   }

   /**
    * Only this side is changed: a non-null child is written through dbSetStop, and null changes
    * memory only.
    */
   public void nonRecursiveSetStop(IDiagnosticStopRoutine stop) throws TresosDBException {
      dbLoadStop(false);
      if(m_stop == stop) {
         return;
      }
      m_stop = stop;
      if(m_stop != null) {
         dbSetStop(m_stop);
      }
      clearShortNameCache();
   }

   /**
    * Same rules as for start: null passes, while a persisted root entity or an entity from another
    * database is refused.
    */
   private void checkSetStop(IDiagnosticStopRoutine stop) throws TresosDBException {
      if(stop == null) {
         return;
      }
      IClassEntity parent = ((IClassEntity)stop).modelGetParent();
      if(stop.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if(dbGetTresosDB() != null && stop.dbGetTresosDB() != null && dbGetTresosDB() != stop.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
      // check that the stop fits into the short name tree
      if(stop instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity) stop);
      }
   }

   protected void unsetAllStop() throws TresosDBException {
      setStop(null);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IDiagnosticStopRoutine getStop() throws TresosDBException {
      dbLoadStop(false);
      return m_stop; 
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IDiagnosticStopRoutine getValidStop() throws TresosDBException {
      if(!isStopValid()) {
         throw newInvalidQueryException("Stop");
      }
      return getStop(); 
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isStopValid() throws TresosDBException {
      dbLoadStop(false);
      return m_stop != null;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isStopOptional() {
      return true;
   }

   private void dbSetStop(IDiagnosticStopRoutine stop) throws TresosDBException {
      dbSetStop(stop, DB_SAVE_BOTH);
   }

   /**
    * Writes this routine's id into DiagnosticStopRoutine_DiagnosticRoutine_ID of the child row;
    * parameter 1 is that id and parameter 2 the child's row id.
    */
   private void dbSetStop(IDiagnosticStopRoutine stop, int ref) throws TresosDBException {
      if(dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if(!stop.dbIsPersistent()) {
               ((IPersistentEntity)stop).dbSave(m_tresosDB, ref);
            }
            else if(ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity)stop).dbSave(m_tresosDB, ref);
            }

            long otherId = stop.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("DiagnosticRoutine_dbSetStop");
            try {
               if(query == null) {
                  query = accessor.createPreparedStatement("DiagnosticRoutine_dbSetStop",
                        accessor.createUpdateRow(
                              "DIA2_DiagnosticRoutineSubfunction",
                              "ID", // id column
                              null, // discriminator column
                              new String[]{"DiagnosticStopRoutine_DiagnosticRoutine_ID"}));
               }
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);

               dbExecuteUpdate(query);
            }  catch (SQLException e) { 
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e) { 
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   
   /**
    * Batch loader for stop links under the mark 44, filling m_stop of every cached routine that a
    * row refers to.
    */
   protected void dbLoadStop(boolean recurse) {
      if(dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if(recurse || !cache.isLoaded(dbGetType(), 44)) {
               List<String> dbLoadAttributesStop = Arrays.asList(new String[]{"category", "uuid", "shortName"});
               PreparedStatement query = accessor.getPreparedStatement("DiagnosticRoutine_dbLoadStop");
               try {
                  if(query == null) {
                     query = accessor.createPreparedStatement("DiagnosticRoutine_dbLoadStop",
                           accessor.createSelectRow("DIA2_DiagnosticRoutineSubfunction",
                                 "ID", // id column
                                 "DiagnosticRoutineSubfunction_Type", // discriminator column
                                 "DiagnosticStopRoutine_DiagnosticRoutine_ID", // column holding the referenced id
                                 dbLoadAttributesStop.toArray(new String[dbLoadAttributesStop.size()])));
                  }
                  List<Pair<Long,IDiagnosticStopRoutine>> referencedIds = new ArrayList<Pair<Long,IDiagnosticStopRoutine>>();
                  DiagnosticStopRoutine.dbClassLoadDiagnosticStopRoutine(m_tresosDB, query, dbLoadAttributesStop, recurse, referencedIds);
                  // Cleared first, so a routine that no stop row refers to ends with null.
                  m_stop = null;
                  boolean isDbClassLoadDiagnosticRoutine = false;
                  for(Pair<Long,IDiagnosticStopRoutine> referencedId : referencedIds) {
                     long id = referencedId.getFirst();
                     IDiagnosticRoutine other = (IDiagnosticRoutine)cache.getEntity(dbGetType(), id);
                     if(other == null && !isDbClassLoadDiagnosticRoutine) {
                        dbClassLoadDiagnosticRoutine(m_tresosDB, false);
                        isDbClassLoadDiagnosticRoutine = true;
                        other = (IDiagnosticRoutine)cache.getEntity(dbGetType(), id);
                     }
                     if(other instanceof DiagnosticRoutine) {
                        ((DiagnosticRoutine)other).m_stop = referencedId.getLast();
                     }
                  }
                  // The mark is set after every run of this block, so later calls without recurse
                  // read only the fields.
                  cache.setLoaded(dbGetType(), 44);
                  clearShortNameCache();
               }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * Only an existing in-memory link is saved again; a null m_stop writes nothing.
    */
   protected void dbSaveStop(int ref) throws TresosDBException {
      if(dbIsPersistent() && m_stop != null) {
         dbSetStop(m_stop, ref);
      }
   }

   public static List<Class<? extends IEntity>> getParentTypes() {
      // Types that may own a routine in the model: a package or the AUTOSAR root.
      return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class);
   }
   
   @Override
   public IClassEntity modelGetParent() {
      // The parent is taken from the ARPackage link alone, and is null when that link is empty.
      IClassEntity parent = (IClassEntity)getARPackage();
      if(parent != null) {
         return parent;
      }
      return null;
   }
   
   @Override
   public boolean modelHasParent() {
      // Follows modelGetParent, so it gives the same answer as the ARPackage lookup.
      return modelGetParent() != null;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public IClassEntity newInstance() {
      // A fresh, unsaved instance with a new random UUID and no shortName, made through the
      // protected constructor.
      return new DiagnosticRoutine();
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public String modelGetName(IClassEntity entity) {
      // Matches by identity against the current children, and each getter loads its link first; an
      // entity that is not a current child gives null. For example, passing the current start
      // returns "start".
      if((entity instanceof IDiagnosticRequestRoutineResults) && getRequestResult() == entity) {
         return "requestResult";
      }
      if((entity instanceof IDiagnosticStartRoutine) && getStart() == entity) {
         return "start";
      }
      if((entity instanceof IDiagnosticStopRoutine) && getStop() == entity) {
         return "stop";
      }
      return null;
   }
   
   public boolean modelAcceptsChilds() {
      return true;
   }

   private static List<String> s_modelChildNames = null;
   
   /**
    * {@inheritDoc}
    */
   @Override
   public List<String> modelGetChildNames() {
      // Built on first use and then shared by every instance; the list cannot be modified, so
      // callers cannot change the child roles.
      if(s_modelChildNames == null) {
         List<String> modelChildNames = Arrays.<String>asList("requestResult","start","stop");
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public List<IClassEntity> modelGetChilds() {
      // Collects the present children in the fixed order requestResult, start, stop; absent ones
      // are left out, so the list has zero to three elements.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      IClassEntity requestResult = (IClassEntity)getRequestResult();
      if(requestResult != null) {
         results.add(requestResult);
      }
      IClassEntity start = (IClassEntity)getStart();
      if(start != null) {
         results.add(start);
      }
      IClassEntity stop = (IClassEntity)getStop();
      if(stop != null) {
         results.add(stop);
      }
      return results;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // A known role returns a list of zero or one element; an unknown name throws with
      // CODE_INVALID_TYPE.
      switch(name) {
      case "requestResult":
      {
         IClassEntity requestResult = (IClassEntity)getRequestResult();
         if(requestResult != null) {
            results.add(requestResult);
         }
      }
      break;
      case "start":
      {
         IClassEntity start = (IClassEntity)getStart();
         if(start != null) {
            results.add(start);
         }
      }
      break;
      case "stop":
      {
         IClassEntity stop = (IClassEntity)getStop();
         if(stop != null) {
            results.add(stop);
         }
      }
      break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return results;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public void modelAddChild(String name, IClassEntity child) {
      // Adding goes through the single-valued setters, so it replaces any existing child of that
      // role; a child of the wrong type throws before anything changes.
      switch(name) {
      case "requestResult":
         if(((child instanceof IDiagnosticRequestRoutineResults))) {
            setRequestResult((IDiagnosticRequestRoutineResults)child);
         }
         else {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticRequestRoutineResults.class.getSimpleName());
         }
         break;
      case "start":
         if(((child instanceof IDiagnosticStartRoutine))) {
            setStart((IDiagnosticStartRoutine)child);
         }
         else {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticStartRoutine.class.getSimpleName());
         }
         break;
      case "stop":
         if(((child instanceof IDiagnosticStopRoutine))) {
            setStop((IDiagnosticStopRoutine)child);
         }
         else {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticStopRoutine.class.getSimpleName());
         }
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      // Removal checks only the child's type, not whether it is the current child, so any argument
      // of the matching type clears that role.
      switch(name) {
      case "requestResult":
         if(((child instanceof IDiagnosticRequestRoutineResults))) {
            setRequestResult(null);
         }
         else {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticRequestRoutineResults.class.getSimpleName());
         }
         break;
      case "start":
         if(((child instanceof IDiagnosticStartRoutine))) {
            setStart(null);
         }
         else {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticStartRoutine.class.getSimpleName());
         }
         break;
      case "stop":
         if(((child instanceof IDiagnosticStopRoutine))) {
            setStop(null);
         }
         else {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticStopRoutine.class.getSimpleName());
         }
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsSingleValueChild(String name) {
      // Each of the three roles holds at most one child, as the single-valued setters enforce.
      switch(name) {
      case "requestResult":
         return true;
      case "start":
         return true;
      case "stop":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch(name) {
      case "requestResult":
         return true;
      case "start":
         return true;
      case "stop":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsChildOrdered(String name) {
      // With one child per role there is nothing to order, so every role answers false.
      switch(name) {
      case "requestResult":
         return false;
      case "start":
         return false;
      case "stop":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   public Class<?> modelGetChildType(String name) {
      // Returns the interface that modelAddChild checks for that role, not an implementation
      // class.
      switch(name) {
      case "requestResult":
         return IDiagnosticRequestRoutineResults.class;
      case "start":
         return IDiagnosticStartRoutine.class;
      case "stop":
         return IDiagnosticStopRoutine.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public List<String> modelGetReferenceNames() {
      // No associations are defined: the name list is empty, and every name-taking reference
      // method here throws for any name.
      return Collections.<String>emptyList();
   }
   
   public List<IClassEntity> modelGetReferences() {
      // A new empty list on each call, so a caller may add to it without affecting this entity.
      return new LinkedList<IClassEntity>();
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  name + " is not an association reference");
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown association " + name);
      }
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown association " + name);
      }
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown association " + name);
      }
   }
   
   private static List<String> s_modelAttributeNames = null;
   
   public Class<?> modelGetReferenceType(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown association " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<String> modelGetAttributeNames() {
      if(s_modelAttributeNames == null) {
         // The model name id differs from the column name id_ used by dbLoad and dbSave; the other
         // four names match their columns.
         List<String> modelAttributeNames = Arrays.<String>asList("category","uuid","shortName","id","routineInfo");
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public List<Object> modelGetAttribute(String name) {
      // Returns an empty list for an invalid attribute and a one-element list otherwise; id and
      // routineInfo are returned boxed as Long.
      List<Object> results = new LinkedList<Object>();
      switch(name) {
      case "category":
         if(isCategoryValid()) {
            results.add(getCategory());
         }
         break;
      case "uuid":
         if(isUuidValid()) {
            results.add(getUuid());
         }
         break;
      case "shortName":
         if(isShortNameValid()) {
            results.add(getShortName());
         }
         break;
      case "id":
         if(isIdValid()) {
            results.add(getId());
         }
         break;
      case "routineInfo":
         if(isRoutineInfoValid()) {
            results.add(getRoutineInfo());
         }
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }
   
   public List<Object> modelGetAttributes() {
      // Values are appended in attribute order, but invalid ones are skipped, so positions are not
      // fixed: with only shortName and routineInfo valid, the list has two elements and
      // routineInfo sits at index 1.
      List<Object> results = new LinkedList<Object>();
      if(isCategoryValid()) {
         results.add(getCategory());
      }      if(isUuidValid()) {
         results.add(getUuid());
      }      if(isShortNameValid()) {
         results.add(getShortName());
      }      if(isIdValid()) {
         results.add(getId());
      }      if(isRoutineInfoValid()) {
         results.add(getRoutineInfo());
      }
      return results;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public void modelAddAttribute(String name, Object value) {
      // Values are cast to the declared type: id and routineInfo need a Long, so an Integer throws
      // ClassCastException and null throws NullPointerException on unboxing. Each setter persists
      // at once when the object is saved.
      switch(name) {
      case "category":
         setCategory((String)value);
         break;
      case "uuid":
         setUuid((String)value);
         break;
      case "shortName":
         setShortName((String)value);
         break;
      case "id":
         setId((Long)value);
         break;
      case "routineInfo":
         setRoutineInfo((Long)value);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public void modelRemoveAttribute(String name, Object value) {
      // The value argument is ignored; removal marks the attribute invalid, and for id and
      // routineInfo the old value stays in memory.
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
      case "id":
         setIdInvalid();
         break;
      case "routineInfo":
         setRoutineInfoInvalid();
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      switch(name) {
      case "category":
         return true;
      case "uuid":
         return true;
      case "shortName":
         return true;
      case "id":
         return true;
      case "routineInfo":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   /**
    * id and routineInfo report the primitive long class, while modelGetAttribute returns them
    * boxed as Long.
    */
   public Class<?> modelGetAttributeType(String name) {
      switch(name) {
      case "category":
         return String.class;
      case "uuid":
         return String.class;
      case "shortName":
         return String.class;
      case "id":
         return long.class;
      case "routineInfo":
         return long.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
      
  /**
   * Verification support.
   */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Only an AbstractVerifier is applied. It runs the inherited checks, then this class's
      // check, then, when recursive, each present child with recursion on; a null or any other
      // verifier only adds a status entry, and none when status is null.
      if(verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyDiagnosticRoutine(this, status);
         if(recursive) {
            if(getRequestResult() != null) {
               getRequestResult().verify(verifier, true, status);
            }
            if(getStart() != null) {
               getStart().verify(verifier, true, status);
            }
            if(getStop() != null) {
               getStop().verify(verifier, true, status);
            }
         }       
      }
      else if (verifier == null) {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticRoutine"));
         }
      }
      else if(status != null) {
         status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
               "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticRoutine"));
      }
   }
   
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the fixed entity name
      // DiagnosticRoutine, so a subclass gets these same definitions unless it overrides this
      // method.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticRoutine");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticRoutine", attributeName);
   }
}
