/*
 * Stores one array type mapping as a row of the shared SYS_SenderRecCompositeTypeMapping table,
 * where a discriminator column tells it apart from sibling composite types. It owns a set of array
 * element mappings, linked through a foreign-key column in SYS_SenderRecArrayElementMapping.
 * Static loaders run select statements, turn each matching row into an instance through reflection
 * and the entity cache, and can then load referenced entities. Instance methods insert, update or
 * delete the row inside a transaction, which they open only when none is running. The child set is
 * filled lazily by one query whose results are handed to every cached owner, and the model methods
 * expose those children as the single role "arrayElementMapping".
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistent array type mapping of a sender/receiver data mapping, aggregating
 * the array element mappings.
 */
public class SenderRecArrayTypeMapping
   extends
      AbstractSenderRecCompositeTypeMapping
   implements
      IPersistentEntity,
      ISenderRecArrayTypeMapping,
      IConstants,
      IModelElementNames {

   /**
    * Used by newInstance(). It sets no database and no id, so both keep the superclass's initial
    * values until a save assigns them.
    */
   public SenderRecArrayTypeMapping() {
   }

   /**
    * Reports the public interface rather than this implementation class, so callers identify the
    * entity by its API type.
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      return ISenderRecArrayTypeMapping.class;
   }

   // ------------------------------------- Persistent Entity Facilities ---------------------------------- //
   //----------------------------------------------------------------------------------------------------- //
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(
      SenderRecArrayTypeMapping.class);

   /**
    * Reflective constructor, picked by the row factory when no attribute list is given. It binds
    * the database and id and then calls dbLoad(), which throws TresosDBException if the id is
    * negative or the database is null.
    */
   @Deprecated
   public SenderRecArrayTypeMapping(
      final TresosDB tresosDB,
      final long id) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Reflective constructor for the attribute-list case. The row the cursor is already positioned
    * on and the column names are passed to dbLoad(result, attributes) instead of being queried
    * again.
    */
   @Deprecated
   public SenderRecArrayTypeMapping(
      final TresosDB tresosDB,
      final long id,
      final ResultSet result,
      final List<String> attributes) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(
      final TresosDB tresosDB) {
      // The identity check makes a repeated call for the same database a no-op.
      if (m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
      // The field is read directly instead of through getArrayElementMappings(), so a set that was
      // never loaded stays unloaded and only children already in memory are moved to the new
      // database.
      if (m_arrayElementMappings != null) {
         for (final ISenderRecArrayElementMapping child : m_arrayElementMappings) {
            ((AbstractARObject) child).dbSetTresosDB(tresosDB);
         }
      }
   }

   /**
    * Loads every row of the shared composite-type table. The prepared statement is created once
    * under a fixed key and then reused from the accessor. Rows whose discriminator names another
    * type are dropped by the row factory, so only array type mappings come back, in result order.
    */
   public static LinkedHashSet<ISenderRecArrayTypeMapping> dbClassLoadSenderRecArrayTypeMapping(
      final TresosDB tresosDB,
      final boolean recurse) throws TresosDBException {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("SenderRecArrayTypeMapping_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("SenderRecArrayTypeMapping_selectIds",
            accessor.createSelectIds("SYS_SenderRecCompositeTypeMapping", "ID",
               "SenderRecCompositeTypeMapping_Type", null));

      }

      return dbClassLoadSenderRecArrayTypeMapping(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads the single row with the given id. A SQLException while binding the id is queued on the
    * database rather than thrown, and null is returned. Null also comes back when the row is
    * missing or belongs to another composite subtype.
    */
   public static ISenderRecArrayTypeMapping dbClassLoadSenderRecArrayTypeMapping(
      final TresosDB tresosDB,
      final long id,
      final boolean recurse) throws TresosDBException {

      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Unlike the all-rows loader, this does not look up an existing statement first; it calls
      // createPreparedStatement on every call.
      final PreparedStatement selectClassById = accessor.createPreparedStatement(
         "SenderRecArrayTypeMapping_selectClassById", accessor.createSelectRowById(
            "SYS_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_Type",
            null));

      try {
         selectClassById.setLong(1, id);
      } catch (final java.sql.SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      final LinkedHashSet<ISenderRecArrayTypeMapping> loadedClasses =
         dbClassLoadSenderRecArrayTypeMapping(tresosDB, selectClassById, null, recurse);

      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator()
         .next() : null;

   }

   /**
    * Convenience overload that does not collect referring ids.
    */
   public static LinkedHashSet<ISenderRecArrayTypeMapping> dbClassLoadSenderRecArrayTypeMapping(
      final TresosDB tresosDB,
      final PreparedStatement statement,
      final List<String> attributes,
      final boolean recurse) {
      return dbClassLoadSenderRecArrayTypeMapping(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Runs the statement while holding the accessor's lock and builds or fetches one entity per
    * row, returned in row order without duplicates. When referingIds is given, each entity is
    * paired with the value in the result's last column, which lets a caller group rows by the
    * owner they point to. SQL failures are queued as FAILED_SELECT rather than thrown, and give an
    * empty or partial set.
    */
   public static LinkedHashSet<ISenderRecArrayTypeMapping> dbClassLoadSenderRecArrayTypeMapping(
      final TresosDB tresosDB,
      final PreparedStatement statement,
      final List<String> attributes,
      final boolean recurse,
      final List<Pair<Long, ISenderRecArrayTypeMapping>> referingIds) {

      final LinkedHashSet<ISenderRecArrayTypeMapping> classes = new LinkedHashSet<ISenderRecArrayTypeMapping>();

      try {
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            ResultSet result = null;
            try {
               // A failure while executing is queued and gives an empty set; a null result is
               // treated the same way.
               result = accessor.executeQuery(statement);
            } catch (final TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) {
               return classes;
            }

            // The column count is read only when referring ids are wanted. Otherwise it stays -1
            // and is never used. Example: with a five-column result, each entity is paired with
            // the value in column 5.
            final int columns = (referingIds != null) ? result.getMetaData()
               .getColumnCount() : -1;
            while (result.next()) {
               final ISenderRecArrayTypeMapping o =
                  dbClassLoadCreateClassSenderRecArrayTypeMapping(tresosDB, result,
                     attributes);
               // Null means the row's discriminator is not an array type mapping, or reading the
               // row failed; such rows are skipped.
               if (o == null) {
                  continue;
               }
               classes.add(o);
               if (referingIds != null) {
                  referingIds.add(new Pair(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }

         // Referenced entities are loaded only after the result set is closed and the lock is
         // released, so each dbLoadReferenced() runs its own queries once this cursor is done.
         if (recurse) {
            for (final ISenderRecArrayTypeMapping o : classes) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }

      } catch (final java.sql.SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   /**
    * Maps one row to an entity. Column 1 holds the id and column 2 the discriminator, which the
    * factory turns into a class. The cache is checked under the shared composite-type key, so an
    * instance created earlier, even by another loader, is returned instead of a duplicate.
    */
   private static ISenderRecArrayTypeMapping dbClassLoadCreateClassSenderRecArrayTypeMapping(
      final TresosDB tresosDB,
      final ResultSet result,
      final List<String> attributes) throws TresosDBException {
      try {
         final long id = result.getLong(1);

         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         final String discriminator = result.getString(2);
         final Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // Sibling composite types share this table. Their discriminators map to classes that are
         // not array type mappings, so those rows yield null.
         if ((type == null) || !ISenderRecArrayTypeMapping.class.isAssignableFrom(type)) {
            return null;
         }
         ISenderRecArrayTypeMapping o = (ISenderRecArrayTypeMapping) accessor
            .getPersistentEntityCache().getEntity(
               AbstractSenderRecCompositeTypeMapping.class, id);

         if (o == null) {
            try {
               // The constructor signature must match exactly: (TresosDB, long) without
               // attributes, or (TresosDB, long, ResultSet, List) with them. Any reflective
               // failure, including an exception thrown by the constructor's own dbLoad, is
               // rethrown as IllegalStateException naming the class.
               if (attributes == null) {
                  final Constructor<?> c =
                     type.getConstructor(TresosDB.class, Long.TYPE);
                  o = (ISenderRecArrayTypeMapping) c.newInstance(tresosDB, Long.valueOf(id));
               } else {
                  final Constructor<?> c =
                     type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class,
                        List.class);
                  o = (ISenderRecArrayTypeMapping) c.newInstance(tresosDB, Long.valueOf(id), result,
                     attributes);
               }
               // Registering the entity in the cache right after creating it makes later lookups
               // of the same id return this instance.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);

            } catch (final Exception e) {
               throw new IllegalStateException("Cannot access class " + type.getName() +
                                               ": " + e.getMessage(), e);
            }
         }
         return o;
      } catch (final java.sql.SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   @Override
   public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
   }

   /**
    * Checks that an id and a database are bound, then clears the custom attributes under the
    * accessor lock. The result and attribute arguments are not read; the insert path shows that
    * this type stores no columns of its own beyond the id and the discriminator.
    */
   public boolean dbLoad(
      final ResultSet result,
      final List<String> attributes) throws TresosDBException {
      // A negative id means the entity has no row, so loading it is an error.
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "TresosDB is not set");
      }

      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor) {
         m_customAttributes = null;
      }

      return true;
   }

   /**
    * Loads the three inherited container relations first and then this class's own child set, each
    * without recursion.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException {

      dbLoadSenderRecArrayElementMapping(false);

      dbLoadSenderReceiverToSignalGroupMapping(false);

      dbLoadSenderRecRecordElementMapping(false);

      dbLoadArrayElementMapping(false);
   }

   /**
    * Re-saves only an entity that already has a database and an id. For a transient entity this
    * call does nothing; it must first be saved through dbSave(TresosDB).
    */
   @Override
   public void dbSave() throws TresosDBException {

      if ((m_tresosDB == null) || (m_dbId < 0)) {
         return;
      }

      dbSave(null, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(
      final TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Saves the row, the associations or both, depending on refs. The checks run in this order:
    * refuse a different database for an already saved entity, require at least one bit of
    * DB_SAVE_BOTH, skip an already saved entity unless refs asks only for associations, adopt the
    * database, and require the parent to live in it. Example: dbSave(db, DB_SAVE_BOTH) on an
    * entity that already has id 42 in db returns at once, while dbSave(db, DB_SAVE_ASSOCIATIONS)
    * goes on to rewrite its links.
    */
   @Override
   public void dbSave(
      TresosDB tresosDB,
      final int refs) throws TresosDBException {
      if (m_dbLoop) {
         // Prevent endless loop due to bidirectional relationships this entity is already in the process of dbSave(...). 
         return;
      }
      if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) &&
          (m_dbId >= 0)) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Object is already saved to another TresosDB");
      }

      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "refs is not set");
      }

      if ((tresosDB != null) && (m_dbId >= 0) &&
          (refs != DB_SAVE_ASSOCIATIONS)) {
         return;
      }

      // A null argument means the bound database is reused; a non-null one becomes the bound
      // database from here on.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }

      // A child cannot be stored in a database its parent is not part of. An entity without a
      // parent passes this check.
      final IEntity parentEntity = (IEntity) modelGetParent();
      if (parentEntity != null) {
         if (parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
               "Parent element is not part of the database");
         }
      }
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Only the outermost caller opens and commits the transaction; nested saves join the running
      // one. If this call opened it and then returns early or fails, the finally block finds it
      // still open and rolls it back.
      final boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         // An association-only save requires an existing row. It rewrites the links of all four
         // relations, including the foreign key of each array element mapping.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0) {
               throw new TresosDBException(
                  TresosDBException.CODE_STATE,
                  "Entity is not persistent");
            }

            dbSaveSenderRecArrayElementMapping(DB_SAVE_ASSOCIATIONS);

            dbSaveSenderReceiverToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);

            dbSaveSenderRecRecordElementMapping(DB_SAVE_ASSOCIATIONS);

            dbSaveArrayElementMapping(DB_SAVE_ASSOCIATIONS);
         } else {

            if (m_dbId < 0) {
               // Insert path. The row holds only the generated id and the discriminator, so bind
               // index 1 receives the type value.
               PreparedStatement insertSingleAttributes = accessor
                  .getPreparedStatement("SenderRecArrayTypeMapping_insertSingleAttributes");
               try {
                  if (insertSingleAttributes == null) {
                     insertSingleAttributes = accessor.createPreparedStatement(
                        "SenderRecArrayTypeMapping_insertSingleAttributes",
                        accessor.createInsertRow("SYS_SenderRecCompositeTypeMapping",
                           "SenderRecCompositeTypeMapping_Type", new String[0]));
                  }

                  insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                  // Any count other than exactly one inserted row is queued as an error. The
                  // return then leaves the open transaction to the rollback in the finally block,
                  // when this call opened it.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +
                                                                                 this.getClass()
                                                                                    .getSimpleName() +
                                                                                 " to database"));
                     return;
                  }
                  // The generated key becomes the entity id. It is read right after the insert, on
                  // the same accessor, before any other statement runs.
                  m_dbId = accessor.queryId();
               } catch (final TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               // The custom attributes and the cache entry need the new id, so they come after the
               // insert. Children are then saved as entities, which gives unsaved ones a row and
               // an id and writes this entity's foreign key into their rows.
               dbSaveCustomAttributes();
               accessor.getPersistentEntityCache().addEntity(this);

               dbSaveArrayElementMapping(DB_SAVE_ENTITY);
               // With the association bit set, the container relations are saved, and each child
               // is saved again with DB_SAVE_ASSOCIATIONS so that its own links are written. With
               // DB_SAVE_ENTITY alone, only the child rows and their foreign keys are written.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {

                  dbSaveSenderRecArrayElementMapping(DB_SAVE_ASSOCIATIONS);

                  dbSaveSenderReceiverToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);

                  dbSaveSenderRecRecordElementMapping(DB_SAVE_ASSOCIATIONS);

                  dbSaveArrayElementMapping(DB_SAVE_ASSOCIATIONS);

               }
            } else {
               // Update path. The discriminator is rewritten and the row is matched by id at bind
               // index 2. The child set is not touched here.
               PreparedStatement updateSingleAttributes = accessor
                  .getPreparedStatement("SenderRecArrayTypeMapping_updateSingleAttributes");

               try {
                  if (updateSingleAttributes == null) {
                     updateSingleAttributes = accessor.createPreparedStatement(
                        "SenderRecArrayTypeMapping_updateSingleAttributes",
                        accessor.createUpdateRow("SYS_SenderRecCompositeTypeMapping", "ID",
                           "SenderRecCompositeTypeMapping_Type", new String[0]));
                  }

                  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                  updateSingleAttributes.setLong(2, m_dbId);

                  if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " +
                                                                                 m_dbId +
                                                                                 " of SYS_SenderRecCompositeTypeMapping"));
                     return;
                  }
               } catch (final TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }

         // Commits only if this call began the transaction; a caller's transaction is left for
         // that caller to finish.
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (final java.sql.SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }

   }

   /**
    * A transient entity has nothing to delete.
    */
   @Override
   public void dbDelete() throws TresosDBException {
      if (!dbIsPersistent()) {
         return;
      }

      // Children are detached first and then the container relations, so no child row keeps
      // pointing at the id that is about to be removed.
      unsetAllArrayElementMapping();

      unsetAllSenderRecArrayElementMapping();

      unsetAllSenderReceiverToSignalGroupMapping();

      unsetAllSenderRecRecordElementMapping();

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      // Custom attributes are removed before the row itself, while the id is still valid.
      dbDeleteCustomAttributes();

      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      final boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         try {
            PreparedStatement removeSingleAttributes = accessor
               .getPreparedStatement("SenderRecArrayTypeMapping_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement(
                  "SenderRecArrayTypeMapping_removeSingleAttributes", accessor
                     .deleteRowById("SYS_SenderRecCompositeTypeMapping", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         } catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (final java.sql.SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
      // Once the row is gone, the entity is detached: it leaves the cache, its database is cleared
      // and its id is set to -1. A later dbSave(db) therefore inserts a fresh row.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

   //----------------------------- MultiMap 'ArrayElementMapping' ----------------------//
   //--------------------------------------------------------------------------------//
   //--------------------------------------------------------------------------------//

   private LinkedHashSet<ISenderRecArrayElementMapping> m_arrayElementMappings = null;

   /**
    * Replaces the whole child set. Current children are removed one by one, then each new one is
    * added through the normal checks. The current set is copied first because
    * getArrayElementMappings() returns a view of the live set, which the removals change during
    * the loop. A null argument just empties the set.
    */
   protected void setArrayElementMappings_(
      final Set<ISenderRecArrayElementMapping> arrayElementMappings) {
      final Set<? extends ISenderRecArrayElementMapping> entities = getArrayElementMappings();
      if (entities != null) {
         for (final ISenderRecArrayElementMapping entity : new ArrayList<ISenderRecArrayElementMapping>(entities)) {
            removeArrayElementMapping(entity);
         }
      }
      if (arrayElementMappings != null) {
         for (final ISenderRecArrayElementMapping entity : arrayElementMappings) {
            addArrayElementMapping(entity);
         }
      }
   }

   /**
    * Returns the live set after loading it, not a read-only view.
    */
   protected LinkedHashSet<SenderRecArrayElementMapping> getArrayElementMappings_() {
      dbLoadArrayElementMapping(false);
      final Object result = m_arrayElementMappings;
      return (LinkedHashSet<SenderRecArrayElementMapping>) result;
   }

   /**
    * Adding an element that is already in the set is a no-op. After the checks, the link is made
    * through the child's own setter; this method does not add to the set itself.
    */
   @Override
   public void addArrayElementMapping(
      final ISenderRecArrayElementMapping arrayElementMapping) throws TresosDBException {
      Assert.assertNotNull("arrayElementMapping", arrayElementMapping);
      dbLoadArrayElementMapping(false);
      if (m_arrayElementMappings.contains(arrayElementMapping)) {
         return;
      }
      checkAddArrayElementMapping(arrayElementMapping);
      ((SenderRecArrayElementMapping) arrayElementMapping).nonRecursiveSetSenderRecArrayTypeMapping(this);
   }

   /**
    * Adds to the set without the parent checks and without calling into the child, then writes the
    * foreign key if this entity is persistent. Adding the same child twice changes nothing,
    * because the set ignores the duplicate and the tracking set stops a second database update.
    */
   public void nonRecursiveAddArrayElementMapping(
      final ISenderRecArrayElementMapping arrayElementMapping)
         throws TresosDBException {
      dbLoadArrayElementMapping(false);
      m_arrayElementMappings.add(arrayElementMapping);
      dbSetArrayElementMapping(arrayElementMapping);
   }

   /**
    * A null element passes. A stored element without a parent counts as a root and is refused.
    * When both sides have a database it must be the same one. Example: this entity in database A
    * with a child in database B throws, while a child with no database is accepted.
    */
   private void checkAddArrayElementMapping(
      final ISenderRecArrayElementMapping arrayElementMapping) throws TresosDBException {
      if (arrayElementMapping == null) {
         return;
      }
      final IClassEntity parent = ((IClassEntity) arrayElementMapping).modelGetParent();
      if ((arrayElementMapping.dbGetTresosDB() != null) && (parent == null)) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Cannot add root entity as child");
      }
      if ((dbGetTresosDB() != null) && (arrayElementMapping.dbGetTresosDB() != null) &&
          (dbGetTresosDB() != arrayElementMapping.dbGetTresosDB())) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Only a current child is removed. It leaves the set before the child's setter is called, so a
    * re-entrant remove of the same child finds it gone and does nothing. The foreign key is
    * cleared afterwards.
    */
   @Override
   public void removeArrayElementMapping(
      final ISenderRecArrayElementMapping arrayElementMapping) throws TresosDBException {
      Assert.assertNotNull("arrayElementMapping", arrayElementMapping);
      dbLoadArrayElementMapping(false);
      if (m_arrayElementMappings.contains(arrayElementMapping)) {
         m_arrayElementMappings.remove(arrayElementMapping);
         arrayElementMapping.setSenderRecArrayTypeMapping(null);
         dbUnsetArrayElementMapping(arrayElementMapping);
      }
   }

   /**
    * Same as removeArrayElementMapping, except that the child's setter is not called.
    */
   public void nonRecursiveRemoveArrayElementMapping(
      final ISenderRecArrayElementMapping arrayElementMapping)
         throws TresosDBException {
      Assert.assertNotNull("arrayElementMapping", arrayElementMapping);
      dbLoadArrayElementMapping(false);
      if (m_arrayElementMappings.contains(arrayElementMapping)) {
         m_arrayElementMappings.remove(arrayElementMapping);
         dbUnsetArrayElementMapping(arrayElementMapping);
      }
   }

   /**
    * Detaches every child, both on the child's side and in the database, while iterating over a
    * copy of the set. The set is cleared at the end, so it is empty whatever the setters did to
    * it.
    */
   protected void unsetAllArrayElementMapping() throws TresosDBException {
      dbLoadArrayElementMapping(false);
      if (m_arrayElementMappings == null) {
         return;
      }
      for (final ISenderRecArrayElementMapping arrayElementMapping : new ArrayList<ISenderRecArrayElementMapping>(
         m_arrayElementMappings)) {
         arrayElementMapping.setSenderRecArrayTypeMapping(null);
         dbUnsetArrayElementMapping(arrayElementMapping);
      }
      m_arrayElementMappings.clear();
   }

   @Override
   public Set<? extends ISenderRecArrayElementMapping> getArrayElementMappings()
      throws TresosDBException {
      // Loads on first access. The returned view follows later changes to the underlying set.
      dbLoadArrayElementMapping(false);
      // Return an unmodifiableSet instance which prohibits adding/removing elements
      // and prevents the need for defensive copies.
      return Collections.unmodifiableSet(m_arrayElementMappings);
   }

   /**
    * An array type mapping may have no element mappings at all.
    */
   @Override
   public boolean isArrayElementMappingOptional() {
      return true;
   }

   private void dbSetArrayElementMapping(
      final ISenderRecArrayElementMapping arrayElementMapping) throws TresosDBException {
      dbSetArrayElementMapping(arrayElementMapping, DB_SAVE_BOTH);
   }

   // Tracks which database relations exist already for the current object
   private HashSet<ISenderRecArrayElementMapping> m_dbIsSetArrayElementMappings =
      new HashSet<ISenderRecArrayElementMapping>(4);

   /**
    * Saves the child first when it has no row, so that dbGetId() below returns its new id. With
    * DB_SAVE_ASSOCIATIONS, an existing child is saved again to write its own links. The
    * foreign-key update then runs only once per child, guarded by the tracking set: bind 1 is this
    * entity's id and bind 2 the child's id. Nothing happens while this entity is not persistent;
    * the insert path writes the link later.
    */
   private void dbSetArrayElementMapping(
      final ISenderRecArrayElementMapping arrayElementMapping,
      final int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if (!arrayElementMapping.dbIsPersistent()) {
               ((IPersistentEntity) arrayElementMapping).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
               //save all references of the other element
               ((IPersistentEntity) arrayElementMapping).dbSave(m_tresosDB, ref);
            }
            // The link check is done after saving the other object, which may assign it a new id.
            if (!m_dbIsSetArrayElementMappings.contains(arrayElementMapping)) {
               final long otherId = arrayElementMapping.dbGetId();

               PreparedStatement query = accessor
                  .getPreparedStatement("SenderRecArrayTypeMapping_dbSetArrayElementMapping");
               try {
                  if (query == null) {
                     query =
                        accessor.createPreparedStatement(
                           "SenderRecArrayTypeMapping_dbSetArrayElementMapping",
                           accessor.createUpdateRow("SYS_SenderRecArrayElementMapping", "ID", null,
                              new String[] {
                                                           "SenderRecArrayElementMapping_SenderRecArrayTypeMapping_ID",
                          }));
                  }

                  query.setLong(1, m_dbId);

                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  // The child is marked as linked only when the update did not throw, so a failed
                  // write is tried again on the next save.
                  m_dbIsSetArrayElementMappings.add(arrayElementMapping);
               } catch (final java.sql.SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (final TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * Clears the child's foreign key by setting it to SQL NULL, using the same statement as the set
    * path. This happens only when both sides have rows and the link is known to be written. The
    * tracking entry is dropped in every case, so re-adding the child later writes the link again.
    */
   private void dbUnsetArrayElementMapping(
      final ISenderRecArrayElementMapping arrayElementMapping) {
      if (dbIsPersistent() && arrayElementMapping.dbIsPersistent() &&
          m_dbIsSetArrayElementMappings.contains(arrayElementMapping)) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {

            final long otherId = arrayElementMapping.dbGetId();

            PreparedStatement query = accessor
               .getPreparedStatement("SenderRecArrayTypeMapping_dbSetArrayElementMapping");
            try {
               if (query == null) {
                  query =
                     accessor.createPreparedStatement(
                        "SenderRecArrayTypeMapping_dbSetArrayElementMapping",
                        accessor.createUpdateRow("SYS_SenderRecArrayElementMapping", "ID", null,
                           new String[] {
                                                        "SenderRecArrayElementMapping_SenderRecArrayTypeMapping_ID",
                       }));
               }

               query.setNull(1, java.sql.Types.INTEGER);

               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            } catch (final java.sql.SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (final TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetArrayElementMappings.remove(arrayElementMapping);
   }

   /**
    * Fills the child sets lazily. The first load for this type runs one select on
    * SYS_SenderRecArrayElementMapping with no id bound. It gives each returned element to the
    * cached owner whose id the element carries, then marks the type as loaded so later calls only
    * make sure the set is non-null. With recurse true, the loaded mark instead resets this set and
    * the query runs again with recursive loading.
    */
   protected void dbLoadArrayElementMapping(
      final boolean recurse) {
      if (dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // Already loaded and no recursion wanted: an owner that received no rows gets an empty
            // set, and no query runs.
            if (cache.isLoaded(dbGetType(), 3)) {
               if (!recurse) {
                  if (m_arrayElementMappings == null) {
                     m_arrayElementMappings = new LinkedHashSet<ISenderRecArrayElementMapping>();
                  }
                  return;
               }
               m_arrayElementMappings = null;
            }

            final List<String> dbLoadAttributesArrayElementMapping =
               java.util.Arrays.asList(new String[] {
               });

            PreparedStatement query = accessor
               .getPreparedStatement("SenderRecArrayTypeMapping_dbLoadArrayElementMapping");
            try {
               if (query == null) {
                  query =
                     accessor.createPreparedStatement(
                        "SenderRecArrayTypeMapping_dbLoadArrayElementMapping",
                        accessor.createSelectRow("SYS_SenderRecArrayElementMapping", "ID", null,
                           "SenderRecArrayElementMapping_SenderRecArrayTypeMapping_ID",
                           dbLoadAttributesArrayElementMapping
                              .toArray(new String[dbLoadAttributesArrayElementMapping.size()])));
               }
               // The row loader pairs each element with the owner id taken from the result's last
               // column.
               final List<Pair<Long, ISenderRecArrayElementMapping>> referencedIds = new ArrayList<Pair<Long, ISenderRecArrayElementMapping>>();
               SenderRecArrayElementMapping.dbClassLoadSenderRecArrayElementMapping(m_tresosDB,
                  query, dbLoadAttributesArrayElementMapping, recurse, referencedIds);
               boolean typeClassesLoaded = false;

               for (final Pair<Long, ISenderRecArrayElementMapping> referencedId : referencedIds) {
                  final long id = referencedId.getFirst();
                  ISenderRecArrayTypeMapping other;
                  other =
                     (ISenderRecArrayTypeMapping) cache.getEntity(dbGetType(),
                        id);
                  // An owner that is not yet cached triggers one load of all array type mappings,
                  // at most once per call, and the lookup is then retried. Example: three elements
                  // referring to uncached owners 7, 7 and 9 cause a single table load.
                  if ((other == null) && !typeClassesLoaded) {
                     dbClassLoadSenderRecArrayTypeMapping(m_tresosDB, false);
                     typeClassesLoaded = true;
                     other =
                        (ISenderRecArrayTypeMapping) cache.getEntity(dbGetType(),
                           id);
                  }

                  // Owners of another class, and ids that are still missing, are skipped. Each
                  // element is added to its owner's set and marked as linked, so its foreign key
                  // is not written again on save.
                  if (other instanceof SenderRecArrayTypeMapping) {
                     if (((SenderRecArrayTypeMapping) other).m_arrayElementMappings == null) {
                        ((SenderRecArrayTypeMapping) other).m_arrayElementMappings =
                           new LinkedHashSet<ISenderRecArrayElementMapping>();
                     }
                     ((SenderRecArrayTypeMapping) other).m_arrayElementMappings
                        .add(referencedId.getLast());
                     ((SenderRecArrayTypeMapping) other).m_dbIsSetArrayElementMappings
                        .add(referencedId.getLast());
                  }
               }
               // The mark is set only after the loop succeeds. A TresosDBException skips it, so
               // the next call queries again.
               cache.setLoaded(dbGetType(), 3);
            } catch (final TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // This also runs for a transient entity, so callers can always use the set without a null
      // check.
      synchronized (this) {
         if (m_arrayElementMappings == null) {
            m_arrayElementMappings = new LinkedHashSet<ISenderRecArrayElementMapping>();
         }
      }
   }

   /**
    * Writes the link for each child already in memory. If the set was never loaded, an empty one
    * is created and nothing is written.
    */
   protected void dbSaveArrayElementMapping(
      final int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_arrayElementMappings != null) {
            for (final ISenderRecArrayElementMapping o : m_arrayElementMappings) {
               dbSetArrayElementMapping(o, ref);
            }
         } else {
            m_arrayElementMappings = new LinkedHashSet<ISenderRecArrayElementMapping>();
         }
      }
   }

   // ------------------------------ Model Element Implementation ------------------------------ //
   //------------------------------------------------------------------------------------------ //
   //------------------------------------------------------------------------------------------ //

   public static List<Class<? extends IEntity>> getParentTypes() {
      // Fixed list of the nine entity types accepted as parent types of this entity.
      return Arrays.asList(
         IARPackage.class,
         IAUTOSAR.class,
         ISenderRecArrayElementMapping.class,
         ISenderRecArrayTypeMapping.class,
         ISenderRecRecordElementMapping.class,
         ISenderRecRecordTypeMapping.class,
         ISenderReceiverToSignalGroupMapping.class,
         ISystem.class,
         ISystemMapping.class);
   }

   /**
    * Tries the three container relations in a fixed order and returns the first one that is set.
    * Null means no container relation is set.
    */
   @Override
   public IClassEntity modelGetParent() {
      IClassEntity parent = (IClassEntity) this.getSenderRecArrayElementMapping();
      if (parent != null) {
         return parent;
      }
      parent = (IClassEntity) this.getSenderReceiverToSignalGroupMapping();
      if (parent != null) {
         return parent;
      }
      parent = (IClassEntity) this.getSenderRecRecordElementMapping();
      if (parent != null) {
         return parent;
      }
      return null;
   }

   @Override
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   @Override
   public IClassEntity newInstance() {
      return new SenderRecArrayTypeMapping();
   }

   /**
    * Only a direct array element mapping child gets the role name. Any other entity, including an
    * array element mapping under another parent, gets null.
    */
   @Override
   public String modelGetName(
      final IClassEntity entity) {
      if ((entity instanceof ISenderRecArrayElementMapping) &&
          (entity.modelGetParent() == this)) {
         return "arrayElementMapping";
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
   @Override
   public List<String> modelGetChildNames() {
      if (s_modelChildNames == null) {
         List<String> modelChildNames = Arrays.asList(
            "arrayElementMapping");
         modelChildNames = Collections.unmodifiableList(modelChildNames);
         s_modelChildNames = modelChildNames;
      }
      return s_modelChildNames;
   }

   /**
    * Goes through getArrayElementMappings_(), so asking for the children loads them from the
    * database when needed.
    */
   @Override
   public List<IClassEntity> modelGetChilds() {
      final List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
      results.addAll(getArrayElementMappings_());
      return results;
   }

   // Return all childs with the given name
   @Override
   public List<IClassEntity> modelGetChilds(
      final String name) {
      final List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
      // Each child method accepts only the role name "arrayElementMapping" and throws
      // TresosDBException with CODE_INVALID_TYPE for any other string.
      switch (name) {

         case "arrayElementMapping": {
            results.addAll(getArrayElementMappings_());
            break;
         }

         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown child type " + name);
         }
      }
      return results;
   }

   // Adds a new and bind to this object
   @Override
   public void modelAddChild(
      final String name,
      final IClassEntity child) {
      switch (name) {

         case "arrayElementMapping": {
            // The type is checked before delegating, so a wrong child fails with CODE_INVALID_TYPE
            // rather than a ClassCastException.
            if (!(child instanceof ISenderRecArrayElementMapping)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "child is not derived from ISenderRecArrayElementMapping");
            }
            addArrayElementMapping((ISenderRecArrayElementMapping) child);
            break;
         }

         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown child type " + name);
         }
      }
   }

   // Removes the child and unbinds it to this object
   @Override
   public void modelRemoveChild(
      final String name,
      final IClassEntity child) {
      switch (name) {

         case "arrayElementMapping": {
            if (!(child instanceof ISenderRecArrayElementMapping)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "child is not derived from ISenderRecArrayElementMapping");
            }
            removeArrayElementMapping((ISenderRecArrayElementMapping) child);
            break;
         }

         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown child type " + name);
         }
      }
   }

   /**
    * The role holds many children, is not atp-splittable and is unordered, which is why sorting it
    * is refused below.
    */
   @Override
   public boolean modelIsSingleValueChild(
      final String name) {
      switch (name) {

         case "arrayElementMapping": {
            return false; // multiple childs
         }

         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown child type " + name);
         }
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(
      final String name) {
      switch (name) {

         case "arrayElementMapping": {
            return false;
         }

         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown child type " + name);
         }
      }
   }

   @Override
   public boolean modelIsChildOrdered(
      final String name) {
      switch (name) {

         case "arrayElementMapping": {
            return false;
         }

         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown child type " + name);
         }
      }
   }

   public void modelSortOrderedChilds(
      final String name,
      final Comparator<IClassEntity> comparator) {
      switch (name) {

         case "arrayElementMapping": {
            // Sorting is refused for the known role as well, because it is unordered.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Containment reference " + name + " is not ordered");
         }

         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown child type " + name);
         }
      }
   }

   public Class<?> modelGetChildType(
      final String name) {
      switch (name) {

         case "arrayElementMapping": {
            return ISenderRecArrayElementMapping.class;
         }

         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown child type " + name);
         }
      }

   }

   /**
    * The entity has no association references. Every reference method below either returns an
    * empty result or throws for any name.
    */
   @Override
   public List<String> modelGetReferenceNames() {
      return Collections.emptyList();
   }

   public List<IClassEntity> modelGetReferences() {
      final List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
      return results;
   }

   @Override
   public List<IClassEntity> modelGetReferences(
      final String name) {
      // Throws for every name, since there is no reference role to look up.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name +
                                     " is not an association reference");
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(
      final String name) {
      switch (name) {

         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown reference type " + name);
         }
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(
      final String name) {
      switch (name) {

         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown reference type " + name);
         }
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(
      final String name) {
      switch (name) {

         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown reference type " + name);
         }
      }
   }

   public void modelSortOrderedReferences(
      final String name,
      final Comparator<IClassEntity> comparator) {
      switch (name) {

         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown reference type " + name);
         }
      }
   }

   @Override
   public void modelAddReference(
      final String name,
      final IClassEntity ref) {
      switch (name) {

         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown association " + name);
         }
      }
   }

   @Override
   public void modelRemoveReference(
      final String name,
      final IClassEntity ref) {
      switch (name) {

         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown association " + name);
         }
      }
   }

   @Override
   public boolean modelIsSingleValueReference(
      final String name) {
      switch (name) {

         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown association " + name);
         }
      }
   }

   public Class<?> modelGetReferenceType(
      final String name) {
      switch (name) {

         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown association " + name);
         }
      }
   }

   /**
    * No model attributes: the name list is empty, and each attribute accessor below throws for any
    * name.
    */
   @Override
   public List<String> modelGetAttributeNames() {
      return Collections.emptyList();
   }

   @Override
   public List<Object> modelGetAttribute(
      final String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name +
                                     " is not an attribute");
   }

   public List<Object> modelGetAttributes() {
      final List<Object> results = new java.util.LinkedList<Object>();
      return results;
   }

   @Override
   public void modelAddAttribute(
      final String name,
      final Object value) {
      switch (name) {

         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown attribute " + name);
         }
      }
   }

   @Override
   public void modelRemoveAttribute(
      final String name,
      final Object value) {
      switch (name) {

         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown attribute " + name);
         }
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(
      final String name) {
      switch (name) {

         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown attribute " + name);
         }
      }
   }

   public Class<?> modelGetAttributeType(
      final String name) {
      switch (name) {

         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
               "Unknown attribute " + name);
         }
      }
   }

   /**
    * Verification is not implemented for this type. It only records VERIFICATION_NOT_SUPPORTED on
    * a given status, does nothing when the status is null, and ignores the verifier and the
    * recursive flag.
    */
   @Override
   public void verify(
      final IVerifier verifier,
      final boolean recursive,
      final APIOperationStatus status) {
      if (status != null) {
         status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(SenderRecArrayTypeMapping.class.getName()));
      }
   }

   /**
    * Definitions are looked up by the factory's model type together with the fixed entity name, so
    * every instance gets the definitions registered for that pair.
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
         dbGetFactory().getModelType(), "SenderRecArrayTypeMapping");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(
      final String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
         "SenderRecArrayTypeMapping", attributeName);
   }
}
