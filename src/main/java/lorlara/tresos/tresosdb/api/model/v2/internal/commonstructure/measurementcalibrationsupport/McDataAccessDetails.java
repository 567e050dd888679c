package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataAccessDetails;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.instancerefs.IRteEventInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.instancerefs.IVariableAccessInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.instancerefs.RteEventInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.instancerefs.VariableAccessInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The inherited m_tresosDB and m_dbId tie an instance to a row of CMN2_McDataAccessDetails. The
 * relation writers below do nothing unless dbIsPersistent() is true, so links made before the
 * first save are written later by dbSave's child passes.
 */
public class McDataAccessDetails extends AbstractARObject implements IPersistentEntity, IMcDataAccessDetails, IConstants, IModelElementNames {

   /**
    * Creates a detached entity with no TresosDB and no loaded relations; the relation sets stay
    * null until a loader or saver first builds them.
    */
   public McDataAccessDetails() {
   }

   /**
    * Returns the public interface type. dbGetType returns the implementation class instead, and
    * that class is the key for the PersistentEntityCache lookups and the per-relation loaded
    * flags.
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      return IMcDataAccessDetails.class;
   }

   /**
    * Cache key type: getEntity, isLoaded and setLoaded below are all called with this class.
    */
   @Override
   public Class<?> dbGetType() {
      return McDataAccessDetails.class;
   }

   /**
    * Creates a new entity matching the provided database id
    *
    * @param tresosDB the parent
    * @param id the unique database id
    */
   @Deprecated
   public McDataAccessDetails(TresosDB tresosDB, long id) {
      // The owner and id are set before dbLoad, because dbLoad throws when the id is negative or
      // the TresosDB is null.
      m_tresosDB = tresosDB;
      m_dbId = id;

      dbLoad();
   }

   /**
    * Creates a new entity matching the provided database id
    *
    * @param tresosDB the parent
    * @param id the unique database id
    * @param result the ResultSet. Must be at correct line.
    * @param attributes the db attributes, that should be assigned directly from the resultSet
    */
   @Deprecated
   public McDataAccessDetails(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      // Same as the id-only constructor, but it passes the current result row and the attribute
      // names on to dbLoad; the caller must not advance the ResultSet before this returns.
      m_tresosDB = tresosDB;
      m_dbId = id;

      dbLoad(result, attributes);
   }

   /**
    * Returns early when the database is unchanged, so the walk over children stops at entities
    * that were already moved.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      if (m_tresosDB == tresosDB) {
         return;
      }

      super.dbSetTresosDB(tresosDB);

      // Only children already held in memory are moved; a null set means the relation was never
      // loaded, and those children are not reached.
      if (m_variableAccesss != null) {
         for (IVariableAccessInEcuInstanceRef child : m_variableAccesss) {
            ((AbstractARObject) child).dbSetTresosDB(tresosDB);
         }
      }
      if (m_rteEvents != null) {
         for (IRteEventInEcuInstanceRef child : m_rteEvents) {
            ((AbstractARObject) child).dbSetTresosDB(tresosDB);
         }
      }
   }

   /**
    * Loads every McDataAccessDetails row. The id-select statement is prepared once under the key
    * McDataAccessDetails_selectIds and is reused from the accessor afterwards; no attribute list
    * is passed, so each new entity is built through the id-only constructor.
    */
   public static LinkedHashSet<IMcDataAccessDetails> dbClassLoadMcDataAccessDetails(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      PreparedStatement selectIds = accessor.getPreparedStatement("McDataAccessDetails_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("McDataAccessDetails_selectIds", accessor.createSelectIds("CMN2_McDataAccessDetails", "ID", null, null));
      }
      return dbClassLoadMcDataAccessDetails(tresosDB, selectIds, null, recurse);
   }

   /**
    * Returns the entity with the given id, or null when no row matches or binding the id fails; in
    * the binding case the SQL error is queued on the TresosDB rather than thrown.
    */
   public static IMcDataAccessDetails dbClassLoadMcDataAccessDetails(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      PreparedStatement selectClassById = accessor.createPreparedStatement("McDataAccessDetails_selectClassById", accessor
            .createSelectRowById("CMN2_McDataAccessDetails", "ID", null, null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IMcDataAccessDetails> loadedClasses = dbClassLoadMcDataAccessDetails(tresosDB, selectClassById, null, recurse);
      // The set keeps result order, so with a unique id it holds at most one element, and that
      // first element is returned.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   /**
    * Convenience form that collects no referring ids.
    */
   public static LinkedHashSet<IMcDataAccessDetails> dbClassLoadMcDataAccessDetails(TresosDB tresosDB, PreparedStatement statement,
         List<String> attributes, boolean recurse) {
      return dbClassLoadMcDataAccessDetails(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Runs the statement and turns each row into a cached entity. When referingIds is given, the
    * value in the row's last column is paired with the entity, so the caller learns which owner
    * each row points at. Failures are queued on the TresosDB, and whatever was collected so far is
    * returned; the result is never null.
    */
   public static LinkedHashSet<IMcDataAccessDetails> dbClassLoadMcDataAccessDetails(TresosDB tresosDB, PreparedStatement statement,
         List<String> attributes, boolean recurse, List<Pair<Long, IMcDataAccessDetails>> referingIds) {
      LinkedHashSet<IMcDataAccessDetails> classes = new LinkedHashSet<IMcDataAccessDetails>();

      try {

         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // Holding the accessor's monitor keeps other code that also locks the accessor from
         // running statements while this ResultSet is open.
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

            // The column count is read only when referring ids are wanted, and the last column is
            // then taken as that id. Example: a row (12, …, 5) yields entity 12 paired with 5.
            // Otherwise -1 is stored and never read.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               IMcDataAccessDetails o = dbClassLoadCreateClassMcDataAccessDetails(tresosDB, result, attributes);

               // Null means the row could not be read. The error is already queued, so the row is
               // skipped and reading continues.
               if (o == null) {
                  continue;
               }

               classes.add(o);

               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IMcDataAccessDetails>(new Long((result.getLong(columns))), o));
               }
            }

            result.close();

         }

         // Referenced relations load only after the ResultSet is closed, because dbLoadReferenced
         // runs further queries on the same accessor.
         if (recurse) {
            for (IMcDataAccessDetails o : classes) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }

         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

         return classes;
      }
   }

   /**
    * Returns the entity for the current row's id and reuses the cached object when one exists, so
    * each id maps to one object in the accessor's cache. A new entity is added to the cache only
    * after it has loaded.
    */
   private static IMcDataAccessDetails dbClassLoadCreateClassMcDataAccessDetails(TresosDB tresosDB, ResultSet result, List<String> attributes)
         throws TresosDBException {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         IMcDataAccessDetails o = (IMcDataAccessDetails) accessor.getPersistentEntityCache().getEntity(McDataAccessDetails.class, id);
         // already existed in the db (and was returned from the databases cache)
         if (o == null) {

            // Without an attribute list the entity is built from its id alone; with one, the
            // current row and the list are passed on to dbLoad.
            if (attributes == null) {
               o = new McDataAccessDetails(tresosDB, id);
            } else {
               o = new McDataAccessDetails(tresosDB, id, result, attributes);
            }

            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
         }
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   @Override
   public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
   }

   /**
    * Checks the id and the database, then drops the cached custom attributes under the accessor
    * lock. The result and attribute arguments are not read, and the method returns true whenever
    * it does not throw.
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
         m_customAttributes = null;
      }

      return true;
   }

   @Override
   public void dbLoadReferenced() throws TresosDBException {
      // Fills all three relations without recursion; each loader returns at once when its relation
      // is already marked loaded in the cache.
      dbLoadVariableAccess(false);
      dbLoadRteEvent(false);
      dbLoadMcDataInstance(false);
   }

   @Override
   public void dbSave() throws TresosDBException {
      // Does nothing for an entity that has no database or no id; otherwise it saves both the
      // entity and its links in its current database.
      if (m_tresosDB == null || m_dbId < 0) {
         return;
      }

      dbSave(null, DB_SAVE_BOTH);
   }

   /**
    * Saves both the row and its links into the given database; a null argument means the current
    * one.
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Central save routine: refs selects whether the row, the links or both are written. A
    * transaction is opened here only when none is active, and only such a transaction is committed
    * or rolled back here, so a call nested inside an open transaction does not commit it.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      if (m_dbLoop) {
         return;
      }

      // An entity that has an id belongs to one database, and saving it into another is refused.
      // Unsaved entities may move, and a null argument means the current database.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }

      // refs must share at least one bit with DB_SAVE_BOTH; a value sharing none leaves nothing to
      // save.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      // Entity is already persistent and does not need to be saved twice
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         return;
      }

      // From here on, tresosDB and m_tresosDB name the same database: null falls back to the
      // current one, and a non-null argument is adopted.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }

      // The parent McDataInstance must already belong to the target database; this check runs
      // before any transaction is opened.
      IEntity parentEntity = (IEntity) modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Records whether the caller already had a transaction, so that only a transaction opened
      // here is committed or rolled back here.
      boolean hasTransaction = accessor.hasTransaction();

      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         // refs == DB_SAVE_ASSOCIATIONS only re-saves the references of an entity that is already stored. The
         // McDataInstance link is handled only here and in the second pass below.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            // The links-only pass needs the entity's id, so it is refused for an entity that was
            // never stored.
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveVariableAccess(DB_SAVE_ASSOCIATIONS);
            dbSaveRteEvent(DB_SAVE_ASSOCIATIONS);
            dbSaveMcDataInstance(DB_SAVE_ASSOCIATIONS);
         } else if (m_dbId < 0) {
            // Insert path for an entity without an id: the row is added with no attribute columns,
            // and the generated id is read back.
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("McDataAccessDetails_insertSingleAttributes");
            try {
               if (insertSingleAttributes == null) {
                  insertSingleAttributes = accessor.createPreparedStatement("McDataAccessDetails_insertSingleAttributes",
                        accessor.createInsertRow("CMN2_McDataAccessDetails", null, new String[0]));
               }

               // Exactly one row must be inserted. On any other count the error is queued and the
               // method returns with the transaction still open, so the finally block rolls it
               // back when it was opened here.
               if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                  return;
               }
               // m_dbId is set before the children are saved, because their foreign-key UPDATEs
               // bind it.
               m_dbId = accessor.queryId();

            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            // Custom attributes and the cache entry are written only once the id exists; the cache
            // entry lets the loaders find this object by its id.
            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity(this);
            // The first pass saves each unsaved child with DB_SAVE_ENTITY and writes that child's
            // foreign key to this id.
            dbSaveVariableAccess(DB_SAVE_ENTITY);
            dbSaveRteEvent(DB_SAVE_ENTITY);

            // When refs also carries the association bit, every stored child is saved again with
            // DB_SAVE_ASSOCIATIONS so its own references are written; links already recorded are
            // not updated a second time.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               dbSaveVariableAccess(DB_SAVE_ASSOCIATIONS);
               dbSaveRteEvent(DB_SAVE_ASSOCIATIONS);
               dbSaveMcDataInstance(DB_SAVE_ASSOCIATIONS);
            }
         }

         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } finally {
         // Runs on every exit. A transaction opened here that is still active means the commit was
         // not reached, after an early return or an exception, so it is rolled back; a caller's
         // transaction is left to the caller.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   @Override
   public void dbDelete() throws TresosDBException {
      // Deleting an entity that was never stored, or was already deleted, does nothing.
      if (!dbIsPersistent()) {
         return;
      }

      // All links are detached first. unsetAllMcDataInstance calls setMcDataInstance(null), which
      // reaches dbUnsetMcDataInstance and so a nested dbDelete. By then m_mcDataInstance is
      // already null, so the nested call's own unset returns at once; the nested call then removes
      // the row, clears the cache entry and resets the id.
      unsetAllVariableAccess();
      unsetAllRteEvent();
      unsetAllMcDataInstance();

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      // Custom attributes are removed before the row, outside the transaction opened below.
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      boolean hasTransaction = accessor.hasTransaction();

      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         try {
            PreparedStatement removeSingleAttributes;

            removeSingleAttributes = accessor.getPreparedStatement("McDataAccessDetails_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("McDataAccessDetails_removeSingleAttributes",
                     accessor.deleteRowById("CMN2_McDataAccessDetails", "ID"));
            }

            // The delete is keyed by this entity's id. A TresosDBException from the update is
            // queued and the transaction is still committed; an SQLException skips the commit and
            // leads to the rollback.
            removeSingleAttributes.setLong(1, m_dbId);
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

      // The cache entry is removed and the database and id are reset even when a statement failed.
      // Afterwards m_dbId is -1, which dbSave treats as needing a fresh insert.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

   /*
    * VariableAccess
    */
   private LinkedHashSet<IVariableAccessInEcuInstanceRef> m_variableAccesss = null;

   /*
    * RteEvent
    */
   private LinkedHashSet<IRteEventInEcuInstanceRef> m_rteEvents = null;

   /*
    * McDataInstance
    */
   private IMcDataInstance m_mcDataInstance = null;

   // Methods

   protected void setVariableAccesss_(Set<IVariableAccessInEcuInstanceRef> variableAccesss) {
      // Replaces the whole set: current children are removed one by one, then the given ones are
      // added. The current set is copied first, because getVariableAccesss returns a view of the
      // live set, which removeVariableAccess changes during the loop.
      Set<? extends IVariableAccessInEcuInstanceRef> entities = getVariableAccesss();
      if (entities != null) {
         for (IVariableAccessInEcuInstanceRef entity : new ArrayList<IVariableAccessInEcuInstanceRef>(entities)) {
            removeVariableAccess(entity);
         }
      }
      if (variableAccesss != null) {
         for (IVariableAccessInEcuInstanceRef entity : variableAccesss) {
            addVariableAccess(entity);
         }
      }
   }

   /**
    * Returns the internal set itself, not a copy, cast to the implementation type; modelGetChilds
    * and verify only read it.
    */
   protected LinkedHashSet<VariableAccessInEcuInstanceRef> getVariableAccesss_() {
      dbLoadVariableAccess(false);
      @SuppressWarnings("unchecked")
      LinkedHashSet<VariableAccessInEcuInstanceRef> result = (LinkedHashSet<VariableAccessInEcuInstanceRef>) (Object) m_variableAccesss;
      return result;
   }

   /**
    * Adds a child entity to this entity
    * 
    * @param variableAccess the entity to be added
    * @throws TresosDBException
    */
   @Override
   public void addVariableAccess(IVariableAccessInEcuInstanceRef variableAccess) throws TresosDBException {

      Assert.assertNotNull("variableAccess", variableAccess);

      dbLoadVariableAccess(false);

      // Adding a child that is already present does nothing, and the checks do not run.
      if (m_variableAccesss.contains(variableAccess)) {
         return;
      }

      // The set is not changed here. After the checks, the child's
      // nonRecursiveSetMcDataAccessDetails receives this entity, and membership is left to that
      // call.
      checkAddVariableAccess(variableAccess);

      ((VariableAccessInEcuInstanceRef) variableAccess).nonRecursiveSetMcDataAccessDetails(this);
   }

   /**
    * Adds without the checks of addVariableAccess and without touching the child's side. The set
    * ignores duplicates, and dbSetVariableAccess writes the link at most once.
    */
   public void nonRecursiveAddVariableAccess(IVariableAccessInEcuInstanceRef variableAccess) throws TresosDBException {

      dbLoadVariableAccess(false);

      m_variableAccesss.add(variableAccess);
      dbSetVariableAccess(variableAccess);
   }

   /**
    * A null child passes silently. A child attached to a database but with no model parent counts
    * as a root and is refused, and so is a child in a different database; either side may still be
    * unattached.
    */
   private void checkAddVariableAccess(IVariableAccessInEcuInstanceRef variableAccess) throws TresosDBException {

      if (variableAccess == null) {
         return;
      }

      IClassEntity parent = ((IClassEntity) variableAccess).modelGetParent();

      if (variableAccess.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }

      if (dbGetTresosDB() != null && variableAccess.dbGetTresosDB() != null && dbGetTresosDB() != variableAccess.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }

   }

   /**
    * Removes a child entity from this entity
    * 
    * @param variableAccess the entity to be removed
    * @throws TresosDBException
    */
   @Override
   public void removeVariableAccess(IVariableAccessInEcuInstanceRef variableAccess) throws TresosDBException {

      Assert.assertNotNull("variableAccess", variableAccess);

      dbLoadVariableAccess(false);

      // The child leaves the set before setMcDataAccessDetails(null) runs on it, so a nested
      // nonRecursiveRemoveVariableAccess for the same child finds it gone and does nothing; the
      // stored link is cleared last.
      if (m_variableAccesss.contains(variableAccess)) {
         m_variableAccesss.remove(variableAccess);

         variableAccess.setMcDataAccessDetails(null);

         dbUnsetVariableAccess(variableAccess);
      }
   }

   /**
    * Removes the child and clears its stored link without calling back into the child.
    */
   public void nonRecursiveRemoveVariableAccess(IVariableAccessInEcuInstanceRef variableAccess) throws TresosDBException {

      Assert.assertNotNull("variableAccess", variableAccess);

      dbLoadVariableAccess(false);

      if (m_variableAccesss.contains(variableAccess)) {
         m_variableAccesss.remove(variableAccess);
         dbUnsetVariableAccess(variableAccess);
      }
   }

   /**
    * Detaches every child. The loop walks a copy because setMcDataAccessDetails on a child may
    * remove it from m_variableAccesss, and changing a LinkedHashSet while iterating over it throws
    * ConcurrentModificationException; clear() then empties whatever remains.
    */
   protected void unsetAllVariableAccess() throws TresosDBException {
      dbLoadVariableAccess(false);
      if (m_variableAccesss == null) {
         return;
      }

      for (IVariableAccessInEcuInstanceRef variableAccess : new ArrayList<IVariableAccessInEcuInstanceRef>(m_variableAccesss)) {
         variableAccess.setMcDataAccessDetails(null);

         dbUnsetVariableAccess(variableAccess);
      }
      m_variableAccesss.clear();
   }

   /**
    * Gets all child entities, that are assigned to this entity
    * 
    * @return All assigned entities
    * @throws TresosDBException
    */
   @Override
   public Set<? extends IVariableAccessInEcuInstanceRef> getVariableAccesss() throws TresosDBException {
      dbLoadVariableAccess(false);

      // The returned set is a read-only view of the live set, so it reflects later adds and
      // removes; changes must go through the add and remove methods.
      return (Set<? extends IVariableAccessInEcuInstanceRef>) Collections.unmodifiableSet(m_variableAccesss);
   }

   @Override
   public boolean isVariableAccessOptional() {
      return true;
   }

   /*
    * Private methods
    */
   private void dbSetVariableAccess(IVariableAccessInEcuInstanceRef variableAccess) throws TresosDBException {
      dbSetVariableAccess(variableAccess, DB_SAVE_BOTH);
   }

   /**
    * Children whose foreign key is known to hold this entity's id, either written by
    * dbSetVariableAccess or found by the loader. dbUnsetVariableAccess clears only links recorded
    * here.
    */
   private HashSet<IVariableAccessInEcuInstanceRef> m_dbIsSetVariableAccesss = new HashSet<IVariableAccessInEcuInstanceRef>(4);

   private void dbSetVariableAccess(IVariableAccessInEcuInstanceRef variableAccess, int ref) throws TresosDBException {
      // Nothing is written until this entity is stored; dbSave later calls this again for every
      // child in the set.
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // An unsaved child is stored first because its id is needed for the UPDATE. ref == DB_SAVE_ASSOCIATIONS
            // also re-saves an already stored child so its references are written.
            if (!variableAccess.dbIsPersistent()) {
               ((IPersistentEntity) variableAccess).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity) variableAccess).dbSave(m_tresosDB, ref);
            }

            // Skips the UPDATE for a link that is already recorded, so repeated saves do not
            // rewrite it. The link is recorded only after the UPDATE succeeds; on failure the
            // error is queued and the next save tries again.
            if (!m_dbIsSetVariableAccesss.contains(variableAccess)) {
               long otherId = variableAccess.dbGetId();

               PreparedStatement query = accessor.getPreparedStatement("McDataAccessDetails_dbSetVariableAccess");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("McDataAccessDetails_dbSetVariableAccess",
                           accessor.createUpdateRow("CMN2_VariableAccessInEcuInstanceRef", "ID", null, new String[] {"VariableAccessInEcuInstanceRef_McDataAccessDetails_ID"}));
                  }
                  // Parameter 1 is the new foreign-key value, this entity's id; parameter 2
                  // selects the child row by its id. Example: owner 40 and child 7 set the owner
                  // column of row 7 to 40.
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);

                  dbExecuteUpdate(query);
                  m_dbIsSetVariableAccesss.add(variableAccess);

               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   private void dbUnsetVariableAccess(IVariableAccessInEcuInstanceRef variableAccess) {
      // The column is cleared only when both rows exist and the link was recorded as stored;
      // otherwise the database holds nothing to undo.
      if (dbIsPersistent() && variableAccess.dbIsPersistent() && m_dbIsSetVariableAccesss.contains(variableAccess)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            long otherId = variableAccess.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement("McDataAccessDetails_dbSetVariableAccess");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("McDataAccessDetails_dbSetVariableAccess",
                        accessor.createUpdateRow("CMN2_VariableAccessInEcuInstanceRef", "ID", null, new String[] {"VariableAccessInEcuInstanceRef_McDataAccessDetails_ID"}));
               }
               // Reuses the UPDATE statement of dbSetVariableAccess but binds SQL NULL instead of
               // an id, so the child row stays in place without an owner.
               query.setNull(1, 4);
               query.setLong(2, otherId);

               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }

      // The record is dropped in every case, including when this entity or the child is not
      // stored, so a later add writes the link again.
      m_dbIsSetVariableAccesss.remove(variableAccess);
   }

   // DB Load
   protected void dbLoadVariableAccess(boolean recurse) {
      // Loads the variable-access children of every cached McDataAccessDetails in one query. Slot
      // 0 of the cache's loaded flags for this class marks this relation; the RTE-event loader
      // uses slot 1 and the McDataInstance loader slot 2.
      if (dbIsPersistent()) {

         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized (accessor) {
            // Once the relation is loaded, a non-recursive call only makes sure this instance has
            // a set, which stays empty when no row pointed at it. A recursive call drops this
            // instance's set and runs the query again.
            if (cache.isLoaded(this.dbGetType(), 0)) {
               if (recurse) {
                  m_variableAccesss = null;
               } else {
                  if (m_variableAccesss == null) {
                     m_variableAccesss = new LinkedHashSet<IVariableAccessInEcuInstanceRef>();
                  }
                  return;
               }
            }
            /*
             * VariableAccess -- single values not currently included
             */
            List<String> dbLoadAttributesVariableAccess = Arrays.asList();

            PreparedStatement query = accessor.getPreparedStatement("McDataAccessDetails_dbLoadVariableAccess");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("McDataAccessDetails_dbLoadVariableAccess",
                        accessor.createSelectRow("CMN2_VariableAccessInEcuInstanceRef", "ID", null, "VariableAccessInEcuInstanceRef_McDataAccessDetails_ID",
                              dbLoadAttributesVariableAccess.toArray(new String[dbLoadAttributesVariableAccess.size()])));
               }
               // Each pair holds the owner id, read from the last column of a child row, and the
               // child entity.
               List<Pair<Long, IVariableAccessInEcuInstanceRef>> referencedIds = new ArrayList<Pair<Long, IVariableAccessInEcuInstanceRef>>();

               VariableAccessInEcuInstanceRef
                     .dbClassLoadVariableAccessInEcuInstanceRef(m_tresosDB, query, dbLoadAttributesVariableAccess, recurse, referencedIds);

               boolean isDbClassLoadMcDataAccessDetails = false;
               for (Pair<Long, IVariableAccessInEcuInstanceRef> referencedId : referencedIds) {
                  // The owner is looked up in the cache. The first miss loads every
                  // McDataAccessDetails once and retries; later misses do not reload. Example:
                  // children A and B point at owner 5 and C points at owner 9, with only 5 cached.
                  // A and B go into 5's set, all entities are loaded when C is reached, and C then
                  // goes into 9's set.
                  long id = referencedId.getFirst().longValue();
                  IMcDataAccessDetails other = (IMcDataAccessDetails) cache.getEntity(this.dbGetType(), id);

                  if (other == null && !isDbClassLoadMcDataAccessDetails) {
                     dbClassLoadMcDataAccessDetails(m_tresosDB, false);
                     isDbClassLoadMcDataAccessDetails = true;

                     other = (IMcDataAccessDetails) cache.getEntity(this.dbGetType(), id);
                  }

                  // An owner id with no matching entity, even after the reload, is skipped. The
                  // child is also recorded as already linked, so no UPDATE is repeated for it.
                  if (other instanceof McDataAccessDetails) {
                     if (((McDataAccessDetails) other).m_variableAccesss == null) {
                        ((McDataAccessDetails) other).m_variableAccesss = new LinkedHashSet<IVariableAccessInEcuInstanceRef>();
                     }
                     ((McDataAccessDetails) other).m_variableAccesss.add(referencedId.getLast());
                     ((McDataAccessDetails) other).m_dbIsSetVariableAccesss.add(referencedId.getLast());
                  }
               }

               // The loaded flag is set only when the query path finishes without error; after a
               // queued error the next call queries again.
               cache.setLoaded(this.dbGetType(), 0);
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Every instance, stored or not, ends with a non-null set; the add, remove and get methods
      // read it without a null check.
      synchronized (this) {
         if (m_variableAccesss == null) {
            m_variableAccesss = new LinkedHashSet<IVariableAccessInEcuInstanceRef>();
         }
      }
   }

   /**
    * Called by dbSave for the children. A null set means nothing was loaded or added, so an empty
    * set is created instead of running the loader.
    */
   protected void dbSaveVariableAccess(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_variableAccesss != null) {
            for (IVariableAccessInEcuInstanceRef o : m_variableAccesss) {
               dbSetVariableAccess(o, ref);
            }
         } else {
            m_variableAccesss = new LinkedHashSet<IVariableAccessInEcuInstanceRef>();
         }
      }
   }

   /**
    * Same replace-all steps as setVariableAccesss_, for the RTE-event children.
    */
   protected void setRteEvents_(Set<IRteEventInEcuInstanceRef> rteEvents) {
      Set<? extends IRteEventInEcuInstanceRef> entities = getRteEvents();
      if (entities != null) {
         for (IRteEventInEcuInstanceRef entity : new ArrayList<IRteEventInEcuInstanceRef>(entities)) {
            removeRteEvent(entity);
         }
      }
      if (rteEvents != null) {
         for (IRteEventInEcuInstanceRef entity : rteEvents) {
            addRteEvent(entity);
         }
      }
   }

   /**
    * Returns the internal RTE-event set itself, cast to the implementation type, as
    * getVariableAccesss_ does.
    */
   protected LinkedHashSet<RteEventInEcuInstanceRef> getRteEvents_() {
      dbLoadRteEvent(false);
      @SuppressWarnings("unchecked")
      LinkedHashSet<RteEventInEcuInstanceRef> result = (LinkedHashSet<RteEventInEcuInstanceRef>) (Object) m_rteEvents;
      return result;
   }

   /**
    * Adds a child entity to this entity
    * 
    * @param rteEvent the entity to be added
    * @throws TresosDBException
    */
   @Override
   public void addRteEvent(IRteEventInEcuInstanceRef rteEvent) throws TresosDBException {

      Assert.assertNotNull("rteEvent", rteEvent);

      dbLoadRteEvent(false);

      if (m_rteEvents.contains(rteEvent)) {
         return;
      }

      // As with variable accesses, membership is left to the child's
      // nonRecursiveSetMcDataAccessDetails once the checks pass.
      checkAddRteEvent(rteEvent);

      ((RteEventInEcuInstanceRef) rteEvent).nonRecursiveSetMcDataAccessDetails(this);
   }

   /**
    * Adds without checks and without calling the child. The link is written at most once per
    * child, tracked through m_dbIsSetRteEvents.
    */
   public void nonRecursiveAddRteEvent(IRteEventInEcuInstanceRef rteEvent) throws TresosDBException {

      dbLoadRteEvent(false);

      m_rteEvents.add(rteEvent);
      dbSetRteEvent(rteEvent);
   }

   /**
    * Same rules as checkAddVariableAccess: null passes, a database-attached child without a parent
    * is refused, and so is a child in another database.
    */
   private void checkAddRteEvent(IRteEventInEcuInstanceRef rteEvent) throws TresosDBException {

      if (rteEvent == null) {
         return;
      }

      IClassEntity parent = ((IClassEntity) rteEvent).modelGetParent();

      if (rteEvent.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }

      if (dbGetTresosDB() != null && rteEvent.dbGetTresosDB() != null && dbGetTresosDB() != rteEvent.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }

   }

   /**
    * Removes a child entity from this entity
    * 
    * @param rteEvent the entity to be removed
    * @throws TresosDBException
    */
   @Override
   public void removeRteEvent(IRteEventInEcuInstanceRef rteEvent) throws TresosDBException {

      Assert.assertNotNull("rteEvent", rteEvent);

      dbLoadRteEvent(false);

      // The child leaves the set before it is told to drop its owner, and then the stored link is
      // cleared.
      if (m_rteEvents.contains(rteEvent)) {
         m_rteEvents.remove(rteEvent);

         rteEvent.setMcDataAccessDetails(null);

         dbUnsetRteEvent(rteEvent);
      }
   }

   public void nonRecursiveRemoveRteEvent(IRteEventInEcuInstanceRef rteEvent) throws TresosDBException {

      Assert.assertNotNull("rteEvent", rteEvent);

      dbLoadRteEvent(false);

      if (m_rteEvents.contains(rteEvent)) {
         m_rteEvents.remove(rteEvent);
         dbUnsetRteEvent(rteEvent);
      }
   }

   /**
    * Iterates over a copy, as unsetAllVariableAccess does, because the child callbacks may change
    * m_rteEvents.
    */
   protected void unsetAllRteEvent() throws TresosDBException {
      dbLoadRteEvent(false);
      if (m_rteEvents == null) {
         return;
      }

      for (IRteEventInEcuInstanceRef rteEvent : new ArrayList<IRteEventInEcuInstanceRef>(m_rteEvents)) {
         rteEvent.setMcDataAccessDetails(null);

         dbUnsetRteEvent(rteEvent);
      }
      m_rteEvents.clear();
   }

   /**
    * Gets all child entities, that are assigned to this entity
    * 
    * @return All assigned entities
    * @throws TresosDBException
    */
   @Override
   public Set<? extends IRteEventInEcuInstanceRef> getRteEvents() throws TresosDBException {
      dbLoadRteEvent(false);

      // Returns a read-only live view of the RTE-event set.
      return (Set<? extends IRteEventInEcuInstanceRef>) Collections.unmodifiableSet(m_rteEvents);
   }

   @Override
   public boolean isRteEventOptional() {
      return true;
   }

   /*
    * Private methods
    */
   private void dbSetRteEvent(IRteEventInEcuInstanceRef rteEvent) throws TresosDBException {
      dbSetRteEvent(rteEvent, DB_SAVE_BOTH);
   }

   /**
    * RTE-event children whose owner column is known to hold this entity's id.
    */
   private HashSet<IRteEventInEcuInstanceRef> m_dbIsSetRteEvents = new HashSet<IRteEventInEcuInstanceRef>(4);

   /**
    * Mirrors dbSetVariableAccess against the RTE-event table: an unsaved child is saved first, a
    * stored child is saved again only for DB_SAVE_ASSOCIATIONS, and the owner UPDATE runs once per
    * child.
    */
   private void dbSetRteEvent(IRteEventInEcuInstanceRef rteEvent, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if (!rteEvent.dbIsPersistent()) {
               ((IPersistentEntity) rteEvent).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity) rteEvent).dbSave(m_tresosDB, ref);
            }

            if (!m_dbIsSetRteEvents.contains(rteEvent)) {
               long otherId = rteEvent.dbGetId();

               PreparedStatement query = accessor.getPreparedStatement("McDataAccessDetails_dbSetRteEvent");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("McDataAccessDetails_dbSetRteEvent",
                           accessor.createUpdateRow("CMN2_RteEventInEcuInstanceRef", "ID", null, new String[] {"RteEventInEcuInstanceRef_McDataAccessDetails_ID"}));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);

                  dbExecuteUpdate(query);
                  m_dbIsSetRteEvents.add(rteEvent);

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
    * Clears the owner column only for links recorded as stored, and drops the record in every
    * case.
    */
   private void dbUnsetRteEvent(IRteEventInEcuInstanceRef rteEvent) {
      if (dbIsPersistent() && rteEvent.dbIsPersistent() && m_dbIsSetRteEvents.contains(rteEvent)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            long otherId = rteEvent.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement("McDataAccessDetails_dbSetRteEvent");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("McDataAccessDetails_dbSetRteEvent",
                        accessor.createUpdateRow("CMN2_RteEventInEcuInstanceRef", "ID", null, new String[] {"RteEventInEcuInstanceRef_McDataAccessDetails_ID"}));
               }
               query.setNull(1, 4);
               query.setLong(2, otherId);

               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }

      m_dbIsSetRteEvents.remove(rteEvent);
   }

   // DB Load
   protected void dbLoadRteEvent(boolean recurse) {
      // Same bulk load as dbLoadVariableAccess, run over the RTE-event table and using loaded-flag
      // slot 1.
      if (dbIsPersistent()) {

         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized (accessor) {
            if (cache.isLoaded(this.dbGetType(), 1)) {
               if (recurse) {
                  m_rteEvents = null;
               } else {
                  if (m_rteEvents == null) {
                     m_rteEvents = new LinkedHashSet<IRteEventInEcuInstanceRef>();
                  }
                  return;
               }
            }
            /*
             * RteEvent -- single values not currently included
             */
            List<String> dbLoadAttributesRteEvent = Arrays.asList();

            PreparedStatement query = accessor.getPreparedStatement("McDataAccessDetails_dbLoadRteEvent");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("McDataAccessDetails_dbLoadRteEvent",
                        accessor.createSelectRow("CMN2_RteEventInEcuInstanceRef", "ID", null, "RteEventInEcuInstanceRef_McDataAccessDetails_ID",
                              dbLoadAttributesRteEvent.toArray(new String[dbLoadAttributesRteEvent.size()])));
               }
               List<Pair<Long, IRteEventInEcuInstanceRef>> referencedIds = new ArrayList<Pair<Long, IRteEventInEcuInstanceRef>>();

               RteEventInEcuInstanceRef.dbClassLoadRteEventInEcuInstanceRef(m_tresosDB, query, dbLoadAttributesRteEvent, recurse, referencedIds);

               boolean isDbClassLoadMcDataAccessDetails = false;
               for (Pair<Long, IRteEventInEcuInstanceRef> referencedId : referencedIds) {
                  long id = referencedId.getFirst().longValue();
                  IMcDataAccessDetails other = (IMcDataAccessDetails) cache.getEntity(this.dbGetType(), id);

                  if (other == null && !isDbClassLoadMcDataAccessDetails) {
                     dbClassLoadMcDataAccessDetails(m_tresosDB, false);
                     isDbClassLoadMcDataAccessDetails = true;

                     other = (IMcDataAccessDetails) cache.getEntity(this.dbGetType(), id);
                  }

                  // Each child is placed in its owner's set and recorded as linked; owners that
                  // cannot be found after one full reload are skipped.
                  if (other instanceof McDataAccessDetails) {
                     if (((McDataAccessDetails) other).m_rteEvents == null) {
                        ((McDataAccessDetails) other).m_rteEvents = new LinkedHashSet<IRteEventInEcuInstanceRef>();
                     }
                     ((McDataAccessDetails) other).m_rteEvents.add(referencedId.getLast());
                     ((McDataAccessDetails) other).m_dbIsSetRteEvents.add(referencedId.getLast());
                  }
               }

               cache.setLoaded(this.dbGetType(), 1);
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      synchronized (this) {
         if (m_rteEvents == null) {
            m_rteEvents = new LinkedHashSet<IRteEventInEcuInstanceRef>();
         }
      }
   }

   /**
    * Writes the links of every RTE-event child; a null set is replaced by an empty one.
    */
   protected void dbSaveRteEvent(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_rteEvents != null) {
            for (IRteEventInEcuInstanceRef o : m_rteEvents) {
               dbSetRteEvent(o, ref);
            }
         } else {
            m_rteEvents = new LinkedHashSet<IRteEventInEcuInstanceRef>();
         }
      }
   }

   /**
    * Delegates to the public setter, so all checks and database effects apply.
    */
   protected void setMcDataInstance_(IMcDataInstance mcDataInstance) {
      setMcDataInstance(mcDataInstance);
   }

   /**
    * Loads the link if needed and casts it to the implementation class.
    */
   protected McDataInstance getMcDataInstance_() {
      dbLoadMcDataInstance(false);
      return (McDataInstance) m_mcDataInstance;
   }

   /**
    * Sets the given child as the single value of this entity
    * 
    * @param mcDataInstance
    * @throws TresosDBException
    */
   @Override
   public void setMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException {

      // The link is loaded before the comparison, so a value stored in the database is seen;
      // setting the current value again returns before any check.
      dbLoadMcDataInstance(false);

      if (m_mcDataInstance == mcDataInstance) {
         return;
      }

      checkSetMcDataInstance(mcDataInstance);

      nonRecursiveSetMcDataInstance(mcDataInstance);
   }

   /**
    * Links this entity and the given instance on both sides. The order matters: the old instance
    * is released first, and then either the null path or the new link runs.
    */
   public void nonRecursiveSetMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException {

      dbLoadMcDataInstance(false);

      if (m_mcDataInstance == mcDataInstance) {
         return;
      }

      // The old instance loses its back-link without calling back into this entity.
      IMcDataInstance old = m_mcDataInstance;
      if (old instanceof McDataInstance) {
         ((McDataInstance) old).nonRecursiveSetMcDataAccessDetails(null);
      }

      // Setting null removes the entity. m_mcDataInstance is cleared first so the nested dbDelete
      // sees no link, and dbUnsetMcDataInstance then deletes the row. dbSetTresosDB(null)
      // afterwards detaches this entity and its loaded children only while it still has a
      // database, as it does when it was never stored.
      if (mcDataInstance == null) {
         m_mcDataInstance = null;
         dbUnsetMcDataInstance(old);
         dbSetTresosDB(null);
      }

      m_mcDataInstance = mcDataInstance;

      if (m_mcDataInstance != null) {
         // An instance holds only one access-details entity. If it already has another one, that
         // one drops its link through the null path above, which also deletes its row.
         if (m_mcDataInstance.getMcDataAccessDetails() instanceof McDataAccessDetails) {
            ((McDataAccessDetails) m_mcDataInstance.getMcDataAccessDetails()).nonRecursiveSetMcDataInstance(null);
         }

         // Sets the back-link from the instance to this entity without calling back here.
         if (m_mcDataInstance instanceof McDataInstance) {
            ((McDataInstance) m_mcDataInstance).nonRecursiveSetMcDataAccessDetails(this);
         }
         // This entity and its in-memory children adopt the instance's database before the link is
         // saved.
         dbSetTresosDB(m_mcDataInstance.dbGetTresosDB());

         dbSetMcDataInstance(m_mcDataInstance);
      }
   }

   /**
    * A null value is always accepted. An entity already in a database with no parent is a root and
    * cannot be given one, and an instance from another database is refused.
    */
   private void checkSetMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException {
      if (mcDataInstance == null) {
         return;
      }

      if (dbGetTresosDB() != null && !modelHasParent()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }

      if (dbGetTresosDB() != null && mcDataInstance.dbGetTresosDB() != null && dbGetTresosDB() != mcDataInstance.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }

   }

   /**
    * Goes through setMcDataInstance(null), so dropping the parent also deletes this entity's row.
    */
   protected void unsetAllMcDataInstance() throws TresosDBException {
      setMcDataInstance(null);
   }

   /**
    * Gets the single value of this entity, that is assigned to this entity
    * 
    * @return The single assigned entity
    * @throws TresosDBException
    */
   @Override
   public IMcDataInstance getMcDataInstance() throws TresosDBException {
      dbLoadMcDataInstance(false);

      return m_mcDataInstance;
   }

   /**
    * Throws the exception built by newInvalidQueryException when no instance is linked, instead of
    * returning null.
    */
   @Override
   public IMcDataInstance getValidMcDataInstance() throws TresosDBException {
      if (!isMcDataInstanceValid()) {
         throw newInvalidQueryException("McDataInstance");
      }

      return getMcDataInstance();
   }

   /**
    * True whenever an instance is linked, after loading the link if needed.
    */
   @Override
   public boolean isMcDataInstanceValid() throws TresosDBException {
      dbLoadMcDataInstance(false);

      return m_mcDataInstance != null;
   }

   @Override
   public boolean isMcDataInstanceOptional() {
      return true;
   }

   /*
    * Private methods
    */
   private void dbSetMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException {
      dbSetMcDataInstance(mcDataInstance, DB_SAVE_BOTH);
   }

   private void dbSetMcDataInstance(IMcDataInstance mcDataInstance, int ref) throws TresosDBException {
   }

   /**
    * Reached from nonRecursiveSetMcDataInstance when the link is set to null; the old-instance
    * argument is not read.
    */
   private void dbUnsetMcDataInstance(IMcDataInstance mcDataInstance) {
      /*
       * Parent value previously set, which is not set anymore, so there should be no representation in the database / just remove the entity
       */
      dbDelete();
   }

   /**
    * Loads the parent link of every cached McDataAccessDetails in one join query, using
    * loaded-flag slot 2; a recursive call runs the query even when the slot is set.
    */
   protected void dbLoadMcDataInstance(boolean recurse) throws TresosDBException {
      if (dbIsPersistent()) {

         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized (accessor) {
            if (!recurse && cache.isLoaded(this.dbGetType(), 2)) {
               return;
            }
            // These seven McDataInstance columns are selected with the join and passed, together
            // with the rows, to McDataInstance's loader.
            List<String> dbLoadAttributesMcDataInstance = Arrays.asList("category", "uuid", "shortName", "symbol", "arraySize", "role", "displayIdentifier");

            PreparedStatement query = accessor.getPreparedStatement("McDataAccessDetails_dbLoadMcDataInstance");
            try {
               {
                  if (query == null) {
                     // The statement joins CMN2_McDataInstance with CMN2_McDataAccessDetails
                     // through McDataAccessDetails_McDataInstance_ID; it is prepared once and
                     // reused under its key.
                     query = accessor.createPreparedStatement("McDataAccessDetails_dbLoadMcDataInstance",
                           accessor.createSelectIdsFromJoin("CMN2_McDataInstance", "ID", null, "CMN2_McDataAccessDetails", "ID",
                                 "McDataAccessDetails_McDataInstance_ID",
                                 dbLoadAttributesMcDataInstance.toArray(new String[dbLoadAttributesMcDataInstance.size()])));
                  }
                  List<Pair<Long, IMcDataInstance>> referencedIds = new ArrayList<Pair<Long, IMcDataInstance>>();

                  McDataInstance.dbClassLoadMcDataInstance(m_tresosDB, query, dbLoadAttributesMcDataInstance, recurse, referencedIds);

                  // This entity's link is cleared before the results are applied, so it ends null
                  // when no row names it. Other cached entities keep their previous value unless a
                  // row names them.
                  m_mcDataInstance = null;
                  boolean isDbClassLoadMcDataAccessDetails = false;
                  for (Pair<Long, IMcDataInstance> referencedId : referencedIds) {
                     long id = referencedId.getFirst().longValue();
                     IMcDataAccessDetails other = (IMcDataAccessDetails) cache.getEntity(this.dbGetType(), id);

                     // A missing owner triggers one load of all access-details entities, followed
                     // by a second lookup; later misses do not reload.
                     if (other == null && !isDbClassLoadMcDataAccessDetails) {
                        dbClassLoadMcDataAccessDetails(m_tresosDB, false);
                        isDbClassLoadMcDataAccessDetails = true;

                        other = (IMcDataAccessDetails) cache.getEntity(this.dbGetType(), id);
                     }

                     // Only this side's field is set; the instance is not told, and no stored-link
                     // record is kept for this relation.
                     if (other instanceof McDataAccessDetails) {
                        ((McDataAccessDetails) other).m_mcDataInstance = referencedId.getLast();
                     }
                  }
               }

               // Marks the relation loaded for every instance. The flag is skipped after a queued
               // error, so the next call queries again.
               cache.setLoaded(this.dbGetType(), 2);
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   protected void dbSaveMcDataInstance(int ref) throws TresosDBException {
      if (dbIsPersistent() && m_mcDataInstance != null) {
         dbSetMcDataInstance(m_mcDataInstance, ref);
      }
   }

   /*
    * Helper methods
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      // Lists the entity types this class names as possible parent types; modelGetParent below
      // looks only at the McDataInstance link.
      return Arrays.asList(IARPackage.class, IAUTOSAR.class, IImplementation.class, IMcDataInstance.class, IMcSupportData.class);
   }

   /**
    * The parent is the linked McDataInstance, loaded on demand, or null when none is linked.
    */
   @Override
   public IClassEntity modelGetParent() {
      IClassEntity parent = (IClassEntity) getMcDataInstance();
      if (parent != null) {
         return parent;
      }

      return null;
   }

   /**
    * Used by checkSetMcDataInstance; the call may trigger the McDataInstance load.
    */
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   /**
    * Returns a fresh, detached entity of this class.
    */
   @Override
   public IClassEntity newInstance() {
      return new McDataAccessDetails();
   }

   /* Model access methods */

   @Override
   public String modelGetName(IClassEntity entity) {
      // A role name is returned only for a child whose parent is this entity. Any other entity,
      // including one of the right type owned elsewhere, yields null.
      if ((entity instanceof IVariableAccessInEcuInstanceRef) && entity.modelGetParent() == this) {
         return "variableAccess";
      }
      if ((entity instanceof IRteEventInEcuInstanceRef) && entity.modelGetParent() == this) {
         return "rteEvent";
      }

      return null;
   }

   public boolean modelAcceptsChilds() {
      return true;
   }

   /**
    * Child role names, built once and shared by all instances.
    */
   private static List<String> s_modelChildNames = null;

   @Override
   public List<String> modelGetChildNames() {

      // Built lazily without locking; two threads racing here would each build an equal
      // unmodifiable list, so either result can be kept.
      if (s_modelChildNames == null) {
         List<String> modelChildNames = Arrays.asList("variableAccess", "rteEvent");
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   @Override
   public List<IClassEntity> modelGetChilds() {
      // Variable-access children come first, then RTE-event children, each in the insertion order
      // of its LinkedHashSet; both relations are loaded if needed.
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      results.addAll(getVariableAccesss_());
      results.addAll(getRteEvents_());

      return results;
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Only the two role names are known, and any other name throws. Throwing it here without a
      // throws clause compiles only because TresosDBException is unchecked.
      switch (name) {
      case "variableAccess": {
         results.addAll(getVariableAccesss_());
         break;
      }
      case "rteEvent": {
         results.addAll(getRteEvents_());
         break;
      }
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      }

      return results;
   }

   @Override
   public void modelAddChild(String name, IClassEntity child) {
      // The child's type is checked against the role before the call reaches the typed add method.
      switch (name) {
      case "variableAccess": {
         if (!(child instanceof IVariableAccessInEcuInstanceRef)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "child is not derived from " + IVariableAccessInEcuInstanceRef.class.getSimpleName());
         }
         addVariableAccess((IVariableAccessInEcuInstanceRef) child);
         break;
      }
      case "rteEvent": {
         if (!(child instanceof IRteEventInEcuInstanceRef)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRteEventInEcuInstanceRef.class.getSimpleName());
         }
         addRteEvent((IRteEventInEcuInstanceRef) child);
         break;
      }
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      }
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      // Same role dispatch as modelAddChild, ending in the typed remove methods.
      switch (name) {
      case "variableAccess": {
         if (!(child instanceof IVariableAccessInEcuInstanceRef)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "child is not derived from " + IVariableAccessInEcuInstanceRef.class.getSimpleName());
         }
         removeVariableAccess((IVariableAccessInEcuInstanceRef) child);
         break;
      }
      case "rteEvent": {
         if (!(child instanceof IRteEventInEcuInstanceRef)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRteEventInEcuInstanceRef.class.getSimpleName());
         }
         removeRteEvent((IRteEventInEcuInstanceRef) child);
         break;
      }
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      }
   }

   /**
    * Both roles hold sets, so neither is single-valued; unknown names throw.
    */
   @Override
   public boolean modelIsSingleValueChild(String name) {
      switch (name) {
      case "variableAccess":
         return false;
      case "rteEvent":
         return false;
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      }
   }

   /**
    * Neither child role can be split; unknown names throw.
    */
   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
      case "variableAccess":
         return false;
      case "rteEvent":
         return false;
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      }
   }

   /**
    * Neither role is reported as ordered, although the backing LinkedHashSet keeps insertion
    * order.
    */
   @Override
   public boolean modelIsChildOrdered(String name) {
      switch (name) {
      case "variableAccess":
         return false;
      case "rteEvent":
         return false;
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      }
   }

   /**
    * Returns the interface type expected for each role.
    */
   public Class<?> modelGetChildType(String name) {
      switch (name) {
      case "variableAccess":
         return IVariableAccessInEcuInstanceRef.class;
      case "rteEvent":
         return IRteEventInEcuInstanceRef.class;
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      }
   }

   /**
    * This entity has no association references, so the list of reference names is empty.
    */
   @Override
   public List<String> modelGetReferenceNames() {
      return Collections.emptyList();
   }

   /**
    * Returns a new, empty, modifiable list on every call, matching the empty reference names.
    */
   public List<IClassEntity> modelGetReferences() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      return results;
   }

   /**
    * Every name is rejected, since there are no references.
    */
   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }

   /**
    * With no references, each reference query from here on has only a default branch and throws
    * for every name.
    */
   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      switch (name) {
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      }
   }

   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch (name) {
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
      }
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch (name) {
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
      }
   }

   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch (name) {
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
      }
   }

   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
      }
   }

   /**
    * No plain attributes are defined here; custom attributes are served through the definitions at
    * the end of the class.
    */
   @Override
   public List<String> modelGetAttributeNames() {
      return Collections.emptyList();
   }

   /**
    * Every name is rejected. The attribute methods that follow likewise throw for any name, and
    * modelGetAttributes returns an empty list.
    */
   @Override
   public List<Object> modelGetAttribute(String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
   }

   public List<Object> modelGetAttributes() {
      List<Object> results = new LinkedList<Object>();

      return results;
   }

   @Override
   public void modelAddAttribute(String name, Object value) {
      switch (name) {
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      }
   }

   @Override
   public void modelRemoveAttribute(String name, Object value) {
      switch (name) {
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      }
   }

   public Class<?> modelGetAttributeType(String name) {
      switch (name) {
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      }
   }

   /**
    * Runs the verifier's check for this entity and then, when recursive is set, the same
    * verification on every child of both roles.
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {

      if (verifier instanceof AbstractVerifier) {
         ((AbstractVerifier) verifier).verifyMcDataAccessDetails(this, status);

         // getVariableAccesss_ and getRteEvents_ load the children first if needed.
         if (recursive) {
            for (IVariableAccessInEcuInstanceRef child : getVariableAccesss_()) {
               child.verify(verifier, recursive, status);
            }
            for (IRteEventInEcuInstanceRef child : getRteEvents_()) {
               child.verify(verifier, recursive, status);
            }
         }

      } else if (verifier == null) {
         // A missing or incompatible verifier is reported into status when a status is given;
         // nothing is thrown.
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McDataAccessDetails"));
         }
      } else {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                  "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McDataAccessDetails"));
         }
      }
   }

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the fixed entity name, so every
      // instance shares the same definitions.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "McDataAccessDetails");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      // Looks up a single definition by name in the same registry entry; the registry decides what
      // an unknown name returns.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "McDataAccessDetails", attributeName);
   }

}
