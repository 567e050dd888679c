/*
 * Stores one RPT component in the CMN2_RptComponent table: a model element with category, uuid and
 * shortName attributes. It also keeps links to role-based MC data assignments (held in a set), RPT
 * executable entities (held in a map keyed by short name) and a single RptSupportData parent.
 * Child collections load lazily: each dbLoad* method runs one query over the whole child table,
 * gives every row to the component whose id is in the row's last column, and marks that relation
 * as loaded for the class in the shared PersistentEntityCache. Saving writes the component's own
 * row first, because child foreign keys are filled with its m_dbId, and then writes those keys
 * into the child tables. SQLExceptions are caught and queued as errors on the TresosDB instead of
 * propagating.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IRoleBasedMcDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptComponent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSupportData;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.RoleBasedMcDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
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
import java.util.Set;
import java.util.UUID;

/**
 * Joins the identifiable base behaviour with persistence (IPersistentEntity) and the generic
 * class-entity view (IIdentifiableClassEntity). That view lets model walkers reach children and
 * attributes by role name through the model* methods further down.
 */
public class RptComponent extends AbstractIdentifiable
   implements IPersistentEntity, IIdentifiableClassEntity, 
      IRptComponent, IConstants, IModelElementNames {

/**
    * Creates a new (unnamed) RPT Component.
    * Need to set "shortName" manually.
    */
   protected RptComponent() {
      // No short name is set here, only a fresh random UUID. newInstance() uses this constructor,
      // so every blank copy starts with an identity of its own.
      setUuid(UUID.randomUUID().toString());
   }

   public RptComponent(String shortName) {
      // A null or empty name fails before any field is touched. With no parent yet, setShortName
      // falls straight through to the base setter.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   //--------------------------------------------------------- ITresosDBEntity Interface

   @Override public Class<? extends IEntity> getClassType() {
      // Reports the public interface as the entity type. dbGetType below returns the
      // implementation class instead, and that class is the key used for entity-cache lookups and
      // for the per-relation loaded flags.
      return IRptComponent.class;
   }

   @Override public Class<?> dbGetType() {
      return RptComponent.class;
   }

   //--------------------------------------------------------- IPersistentEntity

   @Deprecated public RptComponent(TresosDB tresosDB, long id) {
      // The database identity is set first and the attributes are read straight away. The boolean
      // result of dbLoad is ignored, so an id with no row still produces an object.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   @Deprecated public RptComponent(TresosDB tresosDB, long id, ResultSet result,
         List<String> attributes) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      // Reads the attributes from a row that the caller has already positioned, using the
      // attributes list to find each column, and runs no query of its own.
      dbLoad(result, attributes);
   }

   @Override public void dbSetTresosDB(TresosDB tresosDB) {
      // The identity check makes the call a no-op when the database is unchanged, so the walk over
      // the children below only happens on a real change.
      if (m_tresosDB == tresosDB) {
         return;
      }

      super.dbSetTresosDB(tresosDB);

      // Children follow the component into the new database, or out of it when null is passed. A
      // collection that has not been loaded yet (still null) is skipped.
      if (m_mcDataAssignments != null) {
         for (IRoleBasedMcDataAssignment child : m_mcDataAssignments) {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }

      if (m_rptExecutableEntitys != null) {
         for (IRptExecutableEntity child : m_rptExecutableEntitys.values()) {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }


   }

   //--------------------------------------------------------- Class load

   @SuppressWarnings({"unchecked", "rawtypes", "unused", "deprecation"})
   public static LinkedHashSet<IRptComponent> dbClassLoadRptComponent(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      // Prepared statements are cached on the accessor by name. The select for all component ids
      // is built on the first call and reused afterwards.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("RptComponent_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("RptComponent_selectIds",
               accessor.createSelectIds("CMN2_RptComponent", "ID", null, null));
      }
      // Null attributes make each newly created entity run its own attribute query through the
      // load constructor.
      return dbClassLoadRptComponent(tresosDB, selectIds, null, recurse);
   }

   public static IRptComponent dbClassLoadRptComponent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      // load class
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // This statement is created anew on each call instead of being looked up first. Its only
      // parameter is the id bound just below.
      PreparedStatement selectClassById = accessor.createPreparedStatement("RptComponent_selectClassById",
            accessor.createSelectRowById("CMN2_RptComponent", "ID", null, null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      LinkedHashSet<IRptComponent> loadedClasses = dbClassLoadRptComponent(tresosDB, selectClassById, null, recurse);
      // Returns the first loaded component. It returns null when the id has no row or the query
      // failed, since failures leave the set empty.
      return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }

   @SuppressWarnings({"unchecked", "rawtypes", "unused"})
   public static LinkedHashSet<IRptComponent> dbClassLoadRptComponent(TresosDB tresosDB,
         PreparedStatement statement, List<String> attributes, boolean recurse) {
      // Delegates without a referring-id list, so owner ids in the rows are not collected.
      return dbClassLoadRptComponent(tresosDB, statement, attributes, recurse, null);
   }

   public static LinkedHashSet<IRptComponent> dbClassLoadRptComponent(TresosDB tresosDB,
         PreparedStatement statement, List<String> attributes, boolean recurse,
         List<Pair<Long, IRptComponent>> referingIds) {
      // The LinkedHashSet keeps the row order of the query. A component seen twice resolves to the
      // same cached object and is kept once.
      LinkedHashSet<IRptComponent> classes = new LinkedHashSet<IRptComponent>();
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
            @SuppressWarnings("unused")
            IRptComponent o;
            // When referring ids are wanted, the owner id is read from the last column of each
            // row, and the column count serves as that column's index. For example, a five-column
            // row reads column 5. The value -1 is only stored when the list is null and is then
            // never read.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               // A row whose entity could not be created yields null and is skipped, and the
               // remaining rows still load.
               o = dbClassLoadCreateClassRptComponent(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               classes.add(o);

               // add to result set
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IRptComponent>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }

         // Referenced relations are loaded only after every row has become an entity and the
         // result has been closed. Each component then pulls in its three relations through
         // dbLoadReferenced.
         if (recurse) {
            for (IRptComponent o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   //---------------------------------------------------------- Identifiable

   @SuppressWarnings({"unchecked", "rawtypes", "unused"})
   public static LinkedHashMap<String, IRptComponent> dbClassLoadIdentifiableRptComponent(TresosDB tresosDB,
         PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableRptComponent(tresosDB, statement, attributes, recurse, null);
   }

   public static LinkedHashMap<String, IRptComponent> dbClassLoadIdentifiableRptComponent(TresosDB tresosDB,
         PreparedStatement statement, List<String> attributes, boolean recurse,
         List<Pair<Long, IRptComponent>> referingIds) {
      // Same flow as the set-returning loader, but the result is keyed by short name. Two rows
      // with the same short name leave only the later object, stored at the key position of the
      // first.
      LinkedHashMap<String, IRptComponent> classes = new LinkedHashMap<String, IRptComponent>();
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
            @SuppressWarnings("unused")
            IRptComponent o;
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               o = dbClassLoadCreateClassRptComponent(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               classes.put(o.getShortName(), o);

               // add to result set
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IRptComponent>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }

         if (recurse) {
            for (IRptComponent o : classes.values()) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   @SuppressWarnings({"unchecked", "rawtypes", "unused"})
   private static IRptComponent dbClassLoadCreateClassRptComponent(TresosDB tresosDB, ResultSet result,
         List<String> attributes) throws TresosDBException {
      IRptComponent o;
      try {
         // Column 1 always holds the row ID. The cache lookup maps each id to one shared object:
         // loading id 42 twice returns the instance cached the first time.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         o = (IRptComponent)accessor.getPersistentEntityCache().getEntity(RptComponent.class, id);
         if (o == null) {
            // Without attribute names, the load constructor queries the row itself. With them, it
            // reads the current row of result.
            if (attributes == null) {
               o = new RptComponent(tresosDB, id);
            } else {
               o = new RptComponent(tresosDB, id, result, attributes);
            }
            // Newly built objects are registered so that later lookups and relation loads find the
            // same instance.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      return o;
   }

   //--------------------------------------------------------- Load/Save/Delete

   @Override
   public boolean dbLoad() throws TresosDBException {
      // Null arguments make the full load method issue its own single-row query.
      return dbLoad(null, null);
   }

   @SuppressWarnings({ "deprecation", "resource" })
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // Missing preconditions throw instead of being queued, because without an id or a database
      // there is nothing to query.
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "TresosDB is not set");
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery = false;
         // load single attributes
         if (result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement(
                  "RptComponent_selectClassSingleAttributes");
            // The order of this array fixes both the SELECT column order and the positions read
            // below through attributes.indexOf.
            String[] attrs = {"category", "uuid", "shortName"};
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement(
                       "RptComponent_selectClassSingleAttributes",
                       accessor.createSelectRowById("CMN2_RptComponent", "ID", null, attrs));
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // When the id has no row, the method returns false and leaves the fields as they
               // were.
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
            // While m_dbLoop is set, dbSave returns at once and setShortName skips the parent
            // rename. Copying the stored values in therefore causes no write-back, and the finally
            // block clears the flag on every exit.
            m_dbLoop = true;
            int idx;
            // The column index is the attribute's list position plus 2, because column 1 holds the
            // ID and JDBC counts from 1. With {category, uuid, shortName}, category is column 2,
            // uuid is 3 and shortName is 4.
            idx = attributes.indexOf("category") + 2;
            // A column whose metadata type is Types.NULL marks the attribute invalid instead of
            // storing a value.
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

            // Only a result set opened here is closed. A caller's result set stays open so the
            // caller can read further rows.
            if (ownQuery) {
               result.close();
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }

         // m_customAttributes is reset to null after every successful load.
         m_customAttributes = null;
         return true;
      }
   }

   @Override
   public void dbLoadReferenced() throws TresosDBException {
      // Loads each relation without recursion, in the order of the relation indexes 0, 1 and 2
      // used for the cache flags.
      dbLoadMcDataAssignment(false);
      dbLoadRptExecutableEntity(false);
      dbLoadRptSupportData(false);
   }

   /**
    * Save RPT component to the current TResosDB. The element will be saved without
    * children or references.
    */
   @Override
   public void dbSave() throws TresosDBException {
      // The no-argument form only updates an entity that is already stored. A new entity has to go
      // through dbSave(TresosDB) to get its database and id.
      if ((m_tresosDB == null) || (m_dbId < 0)) {
         // nothing to save without a TresosDB and a database id
         return;
      }

      // A null database with m_dbId set leads to the update branch, which rewrites the three
      // attributes and no children.
      dbSave(null, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Saves triggered from inside dbLoad, while values are being copied in, are ignored.
      if (m_dbLoop) {
         return;
      }

      // An entity stored in one database cannot be saved into another. Passing its own database,
      // or null, is allowed.
      if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Object is already saved to another TresosDB");
      }
      // refs must carry at least one bit of DB_SAVE_BOTH, otherwise the call is rejected.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "refs is not set");
      }
      // A persistent entity saved again with an explicit database and any refs other than pure
      // DB_SAVE_ASSOCIATIONS counts as already saved and is left alone.
      if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
         return;
      }

      // persist in database
      if (tresosDB == null) {
         // Null means the database the entity already belongs to. Otherwise the given database is
         // adopted before the parent check and any write.
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }

      IEntity parentEntity = (IEntity)modelGetParent();
      // The parent must already belong to the same database, so trees are saved from the top down.
      // A component whose support data is unsaved fails here.
      if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE,
            "Parent element is not part of the database");
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // If the caller already has a transaction open, the work joins it. Otherwise this call opens
      // its own and commits it only at the normal end. The finally block rolls back a transaction
      // this call opened and left open, which covers every early return after a failure as well as
      // exceptions.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (hasTransaction == false) {
            accessor.beginTransaction();
         }

         // This is the association-only pass. The component's own row is untouched, and only the
         // children are saved recursively with their foreign keys rewritten.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            // there has to be a DB id, otherwise we wouldn't be able to compute foreign
            // keys
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE,
                  "Entity is not persistent");
            }

            // do recurse
            dbSaveMcDataAssignment(DB_SAVE_ASSOCIATIONS);
            dbSaveRptExecutableEntity(DB_SAVE_ASSOCIATIONS);
            dbSaveRptSupportData(DB_SAVE_ASSOCIATIONS);
         } else {
            if (m_dbId < 0) {
               // new object, insert single attributes
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
                     "RptComponent_insertSingleAttributes");
               try {
                  if (insertSingleAttributes == null) {
                     insertSingleAttributes = accessor.createPreparedStatement(
                           "RptComponent_insertSingleAttributes",
                           accessor.createInsertRow("CMN2_RptComponent", null,
                              new String[]{"category", "uuid", "shortName"}));
                  }
                  // Parameters 1 to 3 follow the column array. An invalid attribute is stored as
                  // SQL NULL, which dbLoad reads back as invalid.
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
                  // Exactly one row must be inserted. Any other count queues an error, and the
                  // return skips the commit, so the finally block rolls back.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                        "Failed to add " + this.getClass().getSimpleName() +
                        " to database"));
                     return;
                  }
                  // The new id from accessor.queryId() must be in place before the child steps
                  // below, because those write m_dbId into the children's foreign keys.
                  m_dbId = accessor.queryId();
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               // save custom attributes
               dbSaveCustomAttributes();

               // add to local cache
               accessor.getPersistentEntityCache().addEntity(this);

               // set parent children relations
               dbSaveMcDataAssignment(DB_SAVE_ENTITY);

               // As for the MC data assignments just above, each executable entity is saved first
               // if it is new, and then gets this component's id as its foreign key.
               dbSaveRptExecutableEntity(DB_SAVE_ENTITY);

               // With the associations bit also set, a second pass forces every child to save
               // recursively, so DB_SAVE_BOTH stores the whole subtree of a new component.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  dbSaveMcDataAssignment(DB_SAVE_ASSOCIATIONS);
                  dbSaveRptExecutableEntity(DB_SAVE_ASSOCIATIONS);
                  dbSaveRptSupportData(DB_SAVE_ASSOCIATIONS);
               }

            } else {
               // existing object, update

               // save single attributes
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(
                     "RptComponent_updateSingleAttributes");
               try {
                  if (updateSingleAttributes == null) {
                     updateSingleAttributes = accessor.createPreparedStatement(
                           "RptComponent_updateSingleAttributes",
                           accessor.createUpdateRow("CMN2_RptComponent", "ID", null,
                              new String[]{"category", "uuid", "shortName"}));
                  }
                  // The update path rewrites only the three attributes. Child links are not
                  // touched here and need a DB_SAVE_ASSOCIATIONS save.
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
                  // Parameter 4 is the ID that selects the row to update.
                  updateSingleAttributes.setLong(4, m_dbId);
                  // Any count other than 1, for example 0 when the row no longer exists, is queued
                  // as a failure and rolled back by the finally block.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                        "Failed to update row " + m_dbId + " of " + 
                        "CMN2_RptComponent"));
                     return;
                  }
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }

         if (hasTransaction == false) {
            accessor.commitTransaction();
         }

      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         // Only a transaction this call opened and did not commit is rolled back, and an outer
         // transaction is left to its owner.
         if ((hasTransaction == false) && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   @Override
   public void dbDelete() throws TresosDBException {
      // An entity that was never stored has nothing to delete.
      if (!dbIsPersistent()) {
         return;
      }
      // Children are detached first, and each one's foreign key is set to NULL, so no child row
      // keeps pointing at the ID about to be removed.
      unsetAllMcDataAssignment();
      unsetAllRptExecutableEntity();
      // If a parent is set, clearing it goes through nonRecursiveSetRptSupportData and
      // dbUnsetRptSupportData, which calls dbDelete again. That nested call deletes the row and
      // clears the id and database before control returns here.
      unsetAllRptSupportData();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      dbDeleteCustomAttributes();

      // delete from database
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         // delete single attributes
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
                  "RptComponent_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement(
                     "RptComponent_removeSingleAttributes",
                     accessor.deleteRowById("CMN2_RptComponent", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // The number of affected rows is not checked, so an already missing row is not
            // reported.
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

      // remove from local cache
      accessor.getPersistentEntityCache().removeEntity(this);

      // With the database and id cleared, the object is transient again, and a later
      // dbSave(TresosDB) inserts it as a new row.
      m_tresosDB = null;
      m_dbId = -1;
   }

   //--------------------------------------------------------- ModelType

   @Override public ITresosDBFactory dbGetFactory() {
      // All entities of this model share the factory singleton.
      return TresosDBFactory.getInstance();
   }

   //-------------------------- 0 -- mcDataAssignment

   private LinkedHashSet<IRoleBasedMcDataAssignment> m_mcDataAssignments = null;

   /**
    * Replaces the whole set. Every current child is removed through the public remove, iterating
    * over a copy because removal changes the live set, and then each new child is added. Passing
    * null just clears the set.
    */
   protected void setMcDataAssignments_(Set<IRoleBasedMcDataAssignment> mcDataAssignments) {
      Set<? extends IRoleBasedMcDataAssignment> entities = getMcDataAssignments();
      if (entities != null) {
         for (IRoleBasedMcDataAssignment entity : new ArrayList<IRoleBasedMcDataAssignment>(entities)) {
            removeMcDataAssignment(entity);
         }
      }
      if (mcDataAssignments != null) {
         for (IRoleBasedMcDataAssignment entity : mcDataAssignments) {
            addMcDataAssignment(entity);
         }
      }
   }

   /**
    * Loads the set first and returns the live internal set, not a view, so changes made through it
    * skip the add and remove checks.
    */
   protected LinkedHashSet<RoleBasedMcDataAssignment> getMcDataAssignments_() {
      dbLoadMcDataAssignment(false);
      // cast is safe because this IEntity manages its content
      @SuppressWarnings({"unchecked", "rawtypes"})
      Object result = (LinkedHashSet)m_mcDataAssignments;
      return (LinkedHashSet<RoleBasedMcDataAssignment>)result;
   }

   @Override
   public void addMcDataAssignment(IRoleBasedMcDataAssignment mcDataAssignment) throws TresosDBException {
      Assert.assertNotNull("mcDataAssignment", mcDataAssignment);
      // Loading first ensures that the contains check also sees children stored in the database.
      dbLoadMcDataAssignment(false);
      if (m_mcDataAssignments.contains(mcDataAssignment)) {
         return;
      }

      // After the checks, the link is set from the child's side. This method never puts the child
      // into m_mcDataAssignments itself.
      checkAddMcDataAssignment(mcDataAssignment);
      ((RoleBasedMcDataAssignment)mcDataAssignment).nonRecursiveSetRptComponent(this);
   }

   /**
    * Skips all checks and the child-side call. It records the child, writes its foreign key when
    * this component is persistent, and clears the short-name cache.
    */
   public void nonRecursiveAddMcDataAssignment(IRoleBasedMcDataAssignment mcDataAssignment) throws TresosDBException {
      dbLoadMcDataAssignment(false);
      m_mcDataAssignments.add(mcDataAssignment);
      dbSetMcDataAssignment(mcDataAssignment);
      clearShortNameCache();
   }

   private void checkAddMcDataAssignment(IRoleBasedMcDataAssignment mcDataAssignment) throws TresosDBException {
      if (mcDataAssignment == null) {
         return;
      }
      // check that the setted entity does not have TresosDB and no chain back to root
      // this ensures that no root entity is set as child
      @SuppressWarnings("hiding")
      IClassEntity parent = ((IClassEntity)mcDataAssignment).modelGetParent();
      // A child that already belongs to a database but has no parent is a root entity, and it is
      // refused.
      if ((mcDataAssignment.dbGetTresosDB() != null) && (parent == null)) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
             "Cannot add root entity as child");
      }
      // When both sides have a database, it must be the same one. A child with no database is
      // accepted.
      if ((dbGetTresosDB() != null) && (mcDataAssignment.dbGetTresosDB() != null)
            && (dbGetTresosDB() != mcDataAssignment.dbGetTresosDB())) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Cannot add reference to entity in another TresosDB");
      }
      // check uniqueness of children short name
      if (mcDataAssignment instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)mcDataAssignment);
      }
   }

   @Override
   public void removeMcDataAssignment(IRoleBasedMcDataAssignment mcDataAssignment) throws TresosDBException {
      Assert.assertNotNull("mcDataAssignment", mcDataAssignment);
      dbLoadMcDataAssignment(false);
      // The entry is dropped before the child is told, so any re-entry into this method through
      // the child's setter finds it gone and stops.
      if (m_mcDataAssignments.contains(mcDataAssignment)) {
         m_mcDataAssignments.remove(mcDataAssignment);
         mcDataAssignment.setRptComponent(null);
         dbUnsetMcDataAssignment(mcDataAssignment);
         clearShortNameCache();
      }
   }

   /**
    * Leaves the child's own link alone. This variant is for changes that start from the child's
    * side.
    */
   public void nonRecursiveRemoveMcDataAssignment(IRoleBasedMcDataAssignment mcDataAssignment) throws TresosDBException {
      Assert.assertNotNull("mcDataAssignment", mcDataAssignment);
      dbLoadMcDataAssignment(false);
      if (m_mcDataAssignments.contains(mcDataAssignment)) {
         m_mcDataAssignments.remove(mcDataAssignment);
         dbUnsetMcDataAssignment(mcDataAssignment);
         clearShortNameCache();
      }
   }

   /**
    * Detaches every child by iterating over a copy, nulls each foreign key, and then empties the
    * set.
    */
   protected void unsetAllMcDataAssignment() throws TresosDBException {
      dbLoadMcDataAssignment(false);
      if (m_mcDataAssignments == null) {
         return;
      }

      for (IRoleBasedMcDataAssignment mcDataAssignment : new ArrayList<IRoleBasedMcDataAssignment>(m_mcDataAssignments)) {
         mcDataAssignment.setRptComponent(null);
         dbUnsetMcDataAssignment(mcDataAssignment);
      }
      m_mcDataAssignments.clear();
      clearShortNameCache();

   }

   @Override
   public Set<? extends IRoleBasedMcDataAssignment> getMcDataAssignments() throws TresosDBException
   {
      dbLoadMcDataAssignment(false);
      // The returned read-only view wraps the live set, so it shows later additions and removals.
      return Collections.unmodifiableSet(m_mcDataAssignments);
   }

   @Override
   public boolean isMcDataAssignmentOptional() {
      return true;
   }

   private void dbSetMcDataAssignment(IRoleBasedMcDataAssignment mcDataAssignment) throws TresosDBException
   {
      dbSetMcDataAssignment(mcDataAssignment, DB_SAVE_BOTH);
   }

   /**
    * Holds the children whose foreign key is known to point at this row, either written by
    * dbSetMcDataAssignment or found by the loader. Repeated saves skip the update for these, and
    * unsetting only clears keys recorded here.
    */
   private HashSet<IRoleBasedMcDataAssignment> m_dbIsSetMcDataAssignments = new HashSet<IRoleBasedMcDataAssignment>(4);

   @SuppressWarnings("unused")
   private void dbSetMcDataAssignment(IRoleBasedMcDataAssignment mcDataAssignment,
       int ref) throws TresosDBException {
      // A component that is not persistent writes nothing. Its children are linked later by
      // dbSaveMcDataAssignment when it is saved.
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // A new child is saved first so it has an id. With DB_SAVE_ASSOCIATIONS an existing
            // child is saved too, so the recursion reaches the grandchildren.
            if (!mcDataAssignment.dbIsPersistent()) {
            // save target if not persistent
               ((IPersistentEntity)mcDataAssignment).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
               // force save when recursing into children
               ((IPersistentEntity)mcDataAssignment).dbSave(m_tresosDB, ref);
            }
            //check if not already set
            if (m_dbIsSetMcDataAssignments.contains(mcDataAssignment)) {
               return;
            }
            // The update sets RoleBasedMcDataAssignment_RptComponent_ID to this id (parameter 1)
            // in the child row selected by ID (parameter 2).
            long otherId = mcDataAssignment.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("RptComponent_dbSetMcDataAssignment");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement(
                        "RptComponent_dbSetMcDataAssignment",
                        accessor.createUpdateRow("CMN2_RoleBasedMcDataAssignment", "ID", null,
                              new String[] {"RoleBasedMcDataAssignment_RptComponent_ID"}));
               }
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
               // The marker is added only after a successful update, so a failed write is tried
               // again on the next save.
               m_dbIsSetMcDataAssignments.add(mcDataAssignment);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   private void dbUnsetMcDataAssignment(IRoleBasedMcDataAssignment mcDataAssignment) {
      // Writes a NULL key only for children that are persistent and recorded as linked. In every
      // other case just the marker is dropped.
      if (dbIsPersistent() && mcDataAssignment.dbIsPersistent()
            && m_dbIsSetMcDataAssignments.contains(mcDataAssignment)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            long otherId = mcDataAssignment.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("RptComponent_dbSetMcDataAssignment");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement(
                        "RptComponent_dbSetMcDataAssignment",
                        accessor.createUpdateRow("CMN2_RoleBasedMcDataAssignment", "ID", null,
                              new String[] {"RoleBasedMcDataAssignment_RptComponent_ID"}));
               }
               // Reuses the statement that sets the link, with SQL NULL as the new foreign key
               // value.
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
      m_dbIsSetMcDataAssignments.remove(mcDataAssignment);
   }

   /**
    * The loaded flag (type, 0) is shared by all RptComponent objects in this database's cache. The
    * first call loads the links for every component at once, and later calls without recurse only
    * make sure the set exists. With recurse, this object's set is dropped and the rows are read
    * again.
    */
   protected void dbLoadMcDataAssignment(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if (cache.isLoaded(dbGetType(), 0)) {
               if (recurse == false) {
                  if (m_mcDataAssignments == null) {
                     m_mcDataAssignments = new LinkedHashSet<IRoleBasedMcDataAssignment>();
                  }
                  return;
               }
               m_mcDataAssignments = null;
            }
            // The role attribute is read with each assignment so the loader can build the entities
            // from this one query.
            List<String> dbLoadAttributesMcDataAssignment = 
                  Arrays.asList(new String[]{"role"});
            PreparedStatement query = accessor.getPreparedStatement(
                  "RptComponent_dbLoadMcDataAssignment");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement(
                     "RptComponent_dbLoadMcDataAssignment",
                     accessor.createSelectRow("CMN2_RoleBasedMcDataAssignment", "ID", null,
                           "RoleBasedMcDataAssignment_RptComponent_ID",
                           dbLoadAttributesMcDataAssignment.toArray(
                                 new String[dbLoadAttributesMcDataAssignment.size()])));
               }
               List<Pair<Long, IRoleBasedMcDataAssignment>> referencedIds =
                     new ArrayList<Pair<Long, IRoleBasedMcDataAssignment>>();
               // The statement has no parameter and selects every assignment row. referencedIds
               // receives each entity paired with the owner id from the row's last column.
               RoleBasedMcDataAssignment.dbClassLoadRoleBasedMcDataAssignment(m_tresosDB,
                     query, dbLoadAttributesMcDataAssignment, recurse, referencedIds);
               IRptComponent other;
               boolean isDbClassLoadRptComponent = false;
               for (Pair<Long, IRoleBasedMcDataAssignment> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  other = (IRptComponent)cache.getEntity(dbGetType(), id);
                  // If an owner is missing from the cache, all components are class-loaded once
                  // per pass. For example, rows owned by 7, 9 and 12 with 9 uncached trigger one
                  // load, and a row whose owner is still absent afterwards is skipped.
                  if ((other == null) && !isDbClassLoadRptComponent) {
                     dbClassLoadRptComponent(m_tresosDB, false);
                     isDbClassLoadRptComponent = true;
                     other = (IRptComponent)cache.getEntity(dbGetType(), id);
                  }
                  // Writing the owner's fields directly also fills m_dbIsSetMcDataAssignments, so
                  // the stored key counts as written and a later remove clears it in the database.
                  if (other instanceof RptComponent) {
                     // setter for collections are not usable because the would unset previous entries!
                     if (((RptComponent)other).m_mcDataAssignments == null) {
                        ((RptComponent)other).m_mcDataAssignments = new LinkedHashSet<IRoleBasedMcDataAssignment>();
                     }
                     ((RptComponent)other).m_mcDataAssignments.add(referencedId.getLast());
                     ((RptComponent)other).m_dbIsSetMcDataAssignments.add(referencedId.getLast());
                  }
               }
               // The flag is set even when some owners were not found. An exception skips this
               // line, so the next call tries the load again.
               cache.setLoaded(dbGetType(), 0);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Outside the database block, a transient component or a failed load still ends with an
      // empty set, so callers never get null.
      synchronized (this) {
         if (m_mcDataAssignments == null) {
            m_mcDataAssignments = new LinkedHashSet<IRoleBasedMcDataAssignment>();
         }
      }
   }

   /**
    * Links each known child with the given ref. When the set was never loaded, an empty one is
    * created instead of querying.
    */
   protected void dbSaveMcDataAssignment(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_mcDataAssignments != null) {
            for (IRoleBasedMcDataAssignment o : m_mcDataAssignments) {
               dbSetMcDataAssignment(o, ref);
            }
         } else {
            m_mcDataAssignments = new LinkedHashSet<IRoleBasedMcDataAssignment>();
         }
      }
   }

   //-------------------------- 1 -- rptExecutableEntity

   private LinkedHashMap<String, IRptExecutableEntity> m_rptExecutableEntitys = null;

   /**
    * Replaces all executable entities: each current one is removed, iterating over a copy of the
    * values, and then every entry of the new map is added. Null only clears.
    */
   protected void setRptExecutableEntitys_(Map<String, IRptExecutableEntity> rptExecutableEntitys) {
      Map<String, ? extends IRptExecutableEntity> entities = getRptExecutableEntitys();
      if (entities != null) {
         for (IRptExecutableEntity entity : new ArrayList<IRptExecutableEntity>(entities.values())) {
            removeRptExecutableEntity(entity);
         }
      }
      if (rptExecutableEntitys != null) {
         for (IRptExecutableEntity entity : rptExecutableEntitys.values()) {
            addRptExecutableEntity(entity);
         }
      }
   }

   /**
    * Loads the map and returns the live internal map, not a view.
    */
   protected LinkedHashMap<String, RptExecutableEntity> getRptExecutableEntitys_() {
      dbLoadRptExecutableEntity(false);
      // cast is safe because this IEntity manages its content
      @SuppressWarnings({"unchecked", "rawtypes"})
      Object result = (LinkedHashMap)m_rptExecutableEntitys;
      return (LinkedHashMap<String, RptExecutableEntity>)result;
   }

   @Override
   public void addRptExecutableEntity(IRptExecutableEntity rptExecutableEntity) throws TresosDBException {
      Assert.assertNotNull("rptExecutableEntity", rptExecutableEntity);
      // A short name is required because it is the key in m_rptExecutableEntitys.
      Assert.assertNotEmpty("rptExecutableEntity.getShortName()", rptExecutableEntity.getShortName());
      dbLoadRptExecutableEntity(false);
      // Adding the same object again is a no-op. A different object with a taken name fails with
      // CODE_DUPLICATE_ENTRY, and the message names the path of the existing child.
      if (m_rptExecutableEntitys.containsKey(rptExecutableEntity.getShortName())) {
         if (m_rptExecutableEntitys.get(rptExecutableEntity.getShortName()) == rptExecutableEntity) {
            return; // this element has already been added
         }
         else {
            IIdentifiableClassEntity existing = (IIdentifiableClassEntity)m_rptExecutableEntitys.get(rptExecutableEntity.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                  "A child with the short name " + rptExecutableEntity.getShortName() +
                   " already exists in "+ existing.modelGetAsPath());
         }
      }

      // After the checks, the link is set from the child's side, and this method does not write
      // the map itself.
      checkAddRptExecutableEntity(rptExecutableEntity);
      ((RptExecutableEntity)rptExecutableEntity).nonRecursiveSetRptComponent(this);
   }

   /**
    * Stores the child under its current short name, with no checks and no child-side call, and
    * writes the foreign key when persistent.
    */
   public void nonRecursiveAddRptExecutableEntity(IRptExecutableEntity rptExecutableEntity) throws TresosDBException {
      dbLoadRptExecutableEntity(false);
      m_rptExecutableEntitys.put(rptExecutableEntity.getShortName(), rptExecutableEntity);
      dbSetRptExecutableEntity(rptExecutableEntity);
      clearShortNameCache();
   }

   private void checkAddRptExecutableEntity(IRptExecutableEntity rptExecutableEntity) throws TresosDBException {
      if (rptExecutableEntity == null) {
         return;
      }
      // check that the setted entity does not have TresosDB and no chain back to root
      // this ensures that no root entity is set as child
      @SuppressWarnings("hiding")
      IClassEntity parent = ((IClassEntity)rptExecutableEntity).modelGetParent();
      if ((rptExecutableEntity.dbGetTresosDB() != null) && (parent == null)) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
             "Cannot add root entity as child");
      }
      if ((dbGetTresosDB() != null) && (rptExecutableEntity.dbGetTresosDB() != null)
            && (dbGetTresosDB() != rptExecutableEntity.dbGetTresosDB())) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Cannot add reference to entity in another TresosDB");
      }
      // check uniqueness of children short name
      if (rptExecutableEntity instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)rptExecutableEntity);
      }
   }

   @Override
   public void removeRptExecutableEntity(IRptExecutableEntity rptExecutableEntity) throws TresosDBException {
      Assert.assertNotNull("rptExecutableEntity", rptExecutableEntity);
      Assert.assertNotEmpty("rptExecutableEntity.getShortName()", rptExecutableEntity.getShortName());
      dbLoadRptExecutableEntity(false);
      // The child is found by its short name, so a name change must go through
      // renameRptExecutableEntity to keep the key and the name in step.
      if (m_rptExecutableEntitys.containsKey(rptExecutableEntity.getShortName())) {
         m_rptExecutableEntitys.remove(rptExecutableEntity.getShortName());
         rptExecutableEntity.setRptComponent(null);
         dbUnsetRptExecutableEntity(rptExecutableEntity);
         clearShortNameCache();
      }
   }

   /**
    * Unlinks in the map and the database but leaves the child's own link alone, for changes
    * started from the child's side.
    */
   public void nonRecursiveRemoveRptExecutableEntity(IRptExecutableEntity rptExecutableEntity) throws TresosDBException {
      Assert.assertNotNull("rptExecutableEntity", rptExecutableEntity);
      Assert.assertNotEmpty("rptExecutableEntity.getShortName()", rptExecutableEntity.getShortName());
      dbLoadRptExecutableEntity(false);
      if (m_rptExecutableEntitys.containsKey(rptExecutableEntity.getShortName())) {
         m_rptExecutableEntitys.remove(rptExecutableEntity.getShortName());
         dbUnsetRptExecutableEntity(rptExecutableEntity);
         clearShortNameCache();
      }
   }

   /**
    * Don't call this method by yourself, not part of the API.
    * Must be set public for internal usage.
    */
   @Deprecated
   @Internal
   public void renameRptExecutableEntity(IRptExecutableEntity rptExecutableEntity, String newShortName) throws TresosDBException {
      Assert.assertNotNull("rptExecutableEntity", rptExecutableEntity);
      Assert.assertNotEmpty("newShortName", newShortName);

      dbLoadRptExecutableEntity(false);
      // The child must be registered under its current name, and the new name must not be taken
      // yet.
      if (m_rptExecutableEntitys.get(rptExecutableEntity.getShortName()) != rptExecutableEntity) {
         throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
      }
      if (m_rptExecutableEntitys.containsKey(newShortName)) {
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
      }
      // The map is rebuilt in its original order with only the renamed key changed. Renaming b to
      // x in {a, b, c} gives {a, x, c}, whereas remove-and-put would move x to the end. The
      // child's own name is not changed here.
      LinkedHashMap<String, IRptExecutableEntity> newRptExecutableEntitys = new LinkedHashMap<String, IRptExecutableEntity>(m_rptExecutableEntitys.size());
      for (IRptExecutableEntity child : m_rptExecutableEntitys.values()) {
         String shortname = (child == rptExecutableEntity) ? newShortName : child.getShortName();
         newRptExecutableEntitys.put(shortname, child);
      }
      m_rptExecutableEntitys = newRptExecutableEntitys;
      clearShortNameCache();
   }

   /**
    * Detaches every executable entity by iterating over a copy of the values, nulls each foreign
    * key, and then empties the map.
    */
   protected void unsetAllRptExecutableEntity() throws TresosDBException {
      dbLoadRptExecutableEntity(false);
      if (m_rptExecutableEntitys == null) {
         return;
      }

      for (IRptExecutableEntity rptExecutableEntity : new ArrayList<IRptExecutableEntity>(m_rptExecutableEntitys.values())) {
         rptExecutableEntity.setRptComponent(null);
         dbUnsetRptExecutableEntity(rptExecutableEntity);
      }
      m_rptExecutableEntitys.clear();
      clearShortNameCache();

   }

   @Override
   public Map<String, ? extends IRptExecutableEntity> getRptExecutableEntitys() throws TresosDBException
   {
      dbLoadRptExecutableEntity(false);
      // The returned read-only view wraps the live map, so it shows later changes.
      return Collections.unmodifiableMap(m_rptExecutableEntitys);
   }

   @Override
   public boolean isRptExecutableEntityOptional() {
      return true;
   }

   private void dbSetRptExecutableEntity(IRptExecutableEntity rptExecutableEntity) throws TresosDBException
   {
      dbSetRptExecutableEntity(rptExecutableEntity, DB_SAVE_BOTH);
   }

   /**
    * Holds the executable entities whose RptComponent_RptExecutableEntity_ID is known to hold this
    * id, either written here or found by the loader.
    */
   private HashSet<IRptExecutableEntity> m_dbIsSetRptExecutableEntitys = new HashSet<IRptExecutableEntity>(4);

   @SuppressWarnings("unused")
   private void dbSetRptExecutableEntity(IRptExecutableEntity rptExecutableEntity,
       int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // A new executable entity is saved first so that it has an id. DB_SAVE_ASSOCIATIONS
            // also forces a save of existing entities so the recursion continues.
            if (!rptExecutableEntity.dbIsPersistent()) {
            // save target if not persistent
               ((IPersistentEntity)rptExecutableEntity).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
               // force save when recursing into children
               ((IPersistentEntity)rptExecutableEntity).dbSave(m_tresosDB, ref);
            }
            //check if not already set
            if (m_dbIsSetRptExecutableEntitys.contains(rptExecutableEntity)) {
               return;
            }
            long otherId = rptExecutableEntity.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("RptComponent_dbSetRptExecutableEntity");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement(
                        "RptComponent_dbSetRptExecutableEntity",
                        accessor.createUpdateRow("CMN2_RptExecutableEntity", "ID", null,
                              new String[] {"RptComponent_RptExecutableEntity_ID"}));
               }
               // Parameter 1 is this component's id, written into
               // RptComponent_RptExecutableEntity_ID of the entity row whose ID is parameter 2.
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
               // The marker is set only after the update succeeds, so a failed write is retried on
               // the next save.
               m_dbIsSetRptExecutableEntitys.add(rptExecutableEntity);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   private void dbUnsetRptExecutableEntity(IRptExecutableEntity rptExecutableEntity) {
      // A NULL key is written only when both sides are persistent and the link is recorded. The
      // marker is dropped in every case.
      if (dbIsPersistent() && rptExecutableEntity.dbIsPersistent()
            && m_dbIsSetRptExecutableEntitys.contains(rptExecutableEntity)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            long otherId = rptExecutableEntity.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("RptComponent_dbSetRptExecutableEntity");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement(
                        "RptComponent_dbSetRptExecutableEntity",
                        accessor.createUpdateRow("CMN2_RptExecutableEntity", "ID", null,
                              new String[] {"RptComponent_RptExecutableEntity_ID"}));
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
      m_dbIsSetRptExecutableEntitys.remove(rptExecutableEntity);
   }

   /**
    * Same scheme as the MC data assignment loader, with loaded-flag index 1 shared by all
    * components of this cache.
    */
   protected void dbLoadRptExecutableEntity(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if (cache.isLoaded(dbGetType(), 1)) {
               if (recurse == false) {
                  if (m_rptExecutableEntitys == null) {
                     m_rptExecutableEntitys = new LinkedHashMap<String, IRptExecutableEntity>();
                  }
                  return;
               }
               m_rptExecutableEntitys = null;
            }
            // All four attributes come with each entity row, so the entities are created complete
            // from this single query.
            List<String> dbLoadAttributesRptExecutableEntity = 
                  Arrays.asList(new String[]{"category", "uuid", "shortName", "symbol"});
            PreparedStatement query = accessor.getPreparedStatement(
                  "RptComponent_dbLoadRptExecutableEntity");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement(
                     "RptComponent_dbLoadRptExecutableEntity",
                     accessor.createSelectRow("CMN2_RptExecutableEntity", "ID", null,
                           "RptComponent_RptExecutableEntity_ID",
                           dbLoadAttributesRptExecutableEntity.toArray(
                                 new String[dbLoadAttributesRptExecutableEntity.size()])));
               }
               List<Pair<Long, IRptExecutableEntity>> referencedIds =
                     new ArrayList<Pair<Long, IRptExecutableEntity>>();
               RptExecutableEntity.dbClassLoadIdentifiableRptExecutableEntity(m_tresosDB,
                     query, dbLoadAttributesRptExecutableEntity, recurse, referencedIds);
               IRptComponent other;
               boolean isDbClassLoadRptComponent = false;
               for (Pair<Long, IRptExecutableEntity> entry : referencedIds) {
                  long id = entry.getFirst();
                  // Rows owned by this component go straight into its own map, with no cache
                  // lookup. Other owners are resolved through the cache, with at most one
                  // class-wide load per pass.
                  if (id == m_dbId) {
                     if (m_rptExecutableEntitys == null) {
                        m_rptExecutableEntitys = new LinkedHashMap<String, IRptExecutableEntity>();
                     }
                     // Entities are keyed by their short name. A second row with the same name
                     // replaces the earlier one in the map.
                     m_rptExecutableEntitys.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetRptExecutableEntitys.add(entry.getLast());
                  } else {
                     other = (IRptComponent)cache.getEntity(dbGetType(), id);
                     if ((other == null) && !isDbClassLoadRptComponent) {
                        dbClassLoadRptComponent(m_tresosDB, false);
                        isDbClassLoadRptComponent = true;
                        other = (IRptComponent)cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof RptComponent) {
                        // setter for collections are not usable because the would unset previous entries!
                        if (((RptComponent)other).m_rptExecutableEntitys == null) {
                           ((RptComponent)other).m_rptExecutableEntitys = new LinkedHashMap<String, IRptExecutableEntity>();
                        }
                        ((RptComponent)other).m_rptExecutableEntitys.put(entry.getLast().getShortName(), entry.getLast());
                        ((RptComponent)other).m_dbIsSetRptExecutableEntitys.add(entry.getLast());
                     }
                  }
               }
               // The flag is set only when no exception occurred, so a failed load is tried again
               // on the next call.
               cache.setLoaded(dbGetType(), 1);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // A transient component or a failed load still ends with an empty map, so callers never get
      // null.
      synchronized (this) {
         if (m_rptExecutableEntitys == null) {
            m_rptExecutableEntitys = new LinkedHashMap<String, IRptExecutableEntity>();
         }
      }
   }

   /**
    * Links each known executable entity with the given ref. When the map was never loaded, an
    * empty one is created without querying.
    */
   protected void dbSaveRptExecutableEntity(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_rptExecutableEntitys != null) {
            for (IRptExecutableEntity o : m_rptExecutableEntitys.values()) {
               dbSetRptExecutableEntity(o, ref);
            }
         } else {
            m_rptExecutableEntitys = new LinkedHashMap<String, IRptExecutableEntity>();
         }
      }
   }

   //-------------------------- 2 -- rptSupportData

   private IRptSupportData m_rptSupportData = null;

   protected void setRptSupportData_(IRptSupportData rptSupportData) {
      // The protected form goes through the checked public setter.
      setRptSupportData(rptSupportData);
   }

   protected RptSupportData getRptSupportData_() {
      dbLoadRptSupportData(false);
      // The cast expects the implementation class, the only type the loaders store here.
      return (RptSupportData)m_rptSupportData;
   }

   @Override
   public void setRptSupportData(IRptSupportData rptSupportData) throws TresosDBException
   {
      dbLoadRptSupportData(false);
      // Setting the current parent again does nothing. Otherwise the new parent is checked and
      // then swapped in.
      if (m_rptSupportData == rptSupportData) {
         return;
      }

      checkSetRptSupportData(rptSupportData);

      nonRecursiveSetRptSupportData(rptSupportData);
   }

   public void nonRecursiveSetRptSupportData(IRptSupportData rptSupportData) throws TresosDBException
   {
      dbLoadRptSupportData(false);
      // A second equality check is kept because this method is also called directly, without the
      // public setter.
      if (m_rptSupportData == rptSupportData) {
         return;
      }

      // save old value
      IRptSupportData old = m_rptSupportData;
      // set new value
      if (old instanceof RptSupportData) {
         ((RptSupportData)old).nonRecursiveRemoveRptComponent(this);
      }
      // Clearing the parent deletes the component's row, because dbUnsetRptSupportData calls
      // dbDelete, and dbSetTresosDB(null) then detaches this object and its loaded children from
      // the database. A component without a parent is therefore not kept stored.
      if (rptSupportData == null) {
         m_rptSupportData = null;
         dbUnsetRptSupportData(old);
         dbSetTresosDB(null);
      }
      // The new parent is stored even after the null branch above, where it simply stays null.
      m_rptSupportData = rptSupportData;
      if (m_rptSupportData != null) {
         if (m_rptSupportData instanceof RptSupportData) {
            ((RptSupportData)m_rptSupportData).nonRecursiveAddRptComponent(this);
         }
         // Under a new parent the component registers with it, then adopts the parent's database
         // through dbSetTresosDB, which also passes it to the loaded children.
         dbSetTresosDB(m_rptSupportData.dbGetTresosDB());
         dbSetRptSupportData(m_rptSupportData);
      }
   }

   private void checkSetRptSupportData(IRptSupportData rptSupportData) throws TresosDBException {
      if (rptSupportData == null) {
         return;
      }
      // A component already in a database without a parent counts as a root entity and cannot be
      // given one.
      if ((dbGetTresosDB() != null) && !modelHasParent()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Cannot set parent of root entity");
      }
      // When both sides have a database, it must be the same one.
      if ((dbGetTresosDB() != null) && (rptSupportData.dbGetTresosDB() != null)
            && (dbGetTresosDB() != rptSupportData.dbGetTresosDB())) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Cannot add reference to entity in another TresosDB");
      }
   }

   protected void unsetAllRptSupportData() throws TresosDBException
   {
      // The null argument is typed for setRptSupportData. If a parent was set, the call ends in
      // dbDelete through nonRecursiveSetRptSupportData.
      setRptSupportData((IRptSupportData)null);
   }

   @Override
   public IRptSupportData getRptSupportData() throws TresosDBException
   {
      dbLoadRptSupportData(false);
      return m_rptSupportData;
   }

   @Override
   public IRptSupportData getValidRptSupportData() throws TresosDBException
   {
      // Throws when no parent is set, while getRptSupportData simply returns null in that case.
      if (!isRptSupportDataValid()) {
         throw newInvalidQueryException("RptSupportData");
      }
      return getRptSupportData();
   }

   @Override
   public boolean isRptSupportDataValid() throws TresosDBException
   {
      // Valid means a parent is present after the lazy load.
      return getRptSupportData() != null;
   }

   @Override
   public boolean isRptSupportDataOptional() {
      return true;
   }

   @SuppressWarnings("unused")
   private void dbSetRptSupportData(IRptSupportData rptSupportData) throws TresosDBException
   {
      dbSetRptSupportData(rptSupportData, DB_SAVE_BOTH);
   }

   @SuppressWarnings("unused")
   private void dbSetRptSupportData(IRptSupportData rptSupportData,
       int ref) throws TresosDBException {
      // not implemented
   }

   @SuppressWarnings("unused")
   private void dbUnsetRptSupportData(IRptSupportData rptSupportData) {
      // Unsetting the parent deletes this component's own row, together with the child detaching
      // done by dbDelete. The argument is not read.
      dbDelete();
   }

   /**
    * Loaded-flag index 2. Unlike the child loaders, this one also runs again whenever recurse is
    * true, and it leaves null when no parent is found.
    */
   @SuppressWarnings({ "deprecation" })
   protected void dbLoadRptSupportData(boolean recurse) {
      // load parent entity
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if (recurse || cache.isLoaded(dbGetType(), 2) == false) {
               List<String> attrStr = 
                     Arrays.asList(new String[]{});
               PreparedStatement query = accessor.getPreparedStatement(
                     "RptComponent_dbLoadRptSupportData");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement(
                           "RptComponent_dbLoadRptSupportData",
                           accessor.createSelectIdsFromJoin("CMN2_RptSupportData", "ID", null,
                              "CMN2_RptComponent", "ID",
                              "RptSupportData_RptComponent_ID",
                              attrStr.toArray(new String[attrStr.size()])));
                  }
                  List<Pair<Long, IRptSupportData>> referencedIds = new ArrayList<>();
                  RptSupportData.dbClassLoadRptSupportData(m_tresosDB, query, attrStr,
                        recurse, referencedIds);
                  // This object's parent is reset before the rows are handed out, so a component
                  // with no joined row ends with null. Other components change only when a row
                  // names them.
                  m_rptSupportData = null;
                  IRptComponent other;
                  boolean isDbClassLoadRptComponent = false;
                  for (Pair<Long, IRptSupportData> referencedId : referencedIds) {
                     long id = referencedId.getFirst();
                     other = (IRptComponent)cache.getEntity(dbGetType(), id);
                     if (other == null && !isDbClassLoadRptComponent) {
                        dbClassLoadRptComponent(m_tresosDB, false);
                        isDbClassLoadRptComponent = true;
                        other = (IRptComponent)cache.getEntity(dbGetType(), id);
                     }
                     // If the join gives several rows for one component, the last one wins.
                     if (other instanceof RptComponent) {
                        ((RptComponent)other).m_rptSupportData = referencedId.getLast();
                     }
                  }
                  cache.setLoaded(dbGetType(), 2);
                  clearShortNameCache();
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   protected void dbSaveRptSupportData(int ref) throws TresosDBException {
      if (dbIsPersistent() && (m_rptSupportData != null)) {
         dbSetRptSupportData(m_rptSupportData, ref);
      }
   }


   //--------------------------------------------------------- Parent Types

   public static List<Class<? extends IEntity>> getParentTypes() {
      // A fixed list of the five types the model allows as parent of a component.
      return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class,
            IImplementation.class,
            IMcSupportData.class,
            IRptSupportData.class
      );
   }

   @Override
   public IClassEntity modelGetParent() {
      IClassEntity parent;
      // The parent is found only through the RptSupportData link, which loads it on first use.
      parent = (IClassEntity)getRptSupportData();
      if (parent != null) {
         return parent;
      }
      return null;
   }

   @Override
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   //--------------------------------------------------------- IClassEntity

   @Override public IClassEntity newInstance() {
      // Gives a blank component with a new UUID, no short name and no database.
      return new RptComponent();
   }

   @Override public String modelGetName(IClassEntity entity) {
      // Returns the role name only when the entity is a direct child of this component. For any
      // other entity it returns null.
      if ((entity instanceof IRoleBasedMcDataAssignment) && (entity.modelGetParent() == this)) {
         return "mcDataAssignment";
      }
      if ((entity instanceof IRptExecutableEntity) && (entity.modelGetParent() == this)) {
         return "rptExecutableEntity";
      }
      return null;
   }

   public boolean modelAcceptsChilds() {
      return true;
   }

   private static List<String> s_modelChildNames = null;

   @Override public List<String> modelGetChildNames() {
      // Built on the first call, then shared by all instances as an unmodifiable list.
      if (s_modelChildNames == null) {
         List<String> modelChildNames = Arrays.asList(
               "mcDataAssignment",
               "rptExecutableEntity"
           );
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   @SuppressWarnings({ "rawtypes", "unchecked" })
   @Override public List<IClassEntity> modelGetChilds() {
      // Lists MC data assignments first, then executable entities, each in stored order, loading
      // both collections if needed.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      results.addAll(getMcDataAssignments_());
      results.addAll(getRptExecutableEntitys_().values());
      return results;
   }

   @SuppressWarnings({ "rawtypes", "unchecked" })
   @Override public List<IClassEntity> modelGetChilds(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // An unknown role name throws CODE_INVALID_TYPE, and the other name-based child methods
      // follow the same rule.
      switch (name) {
         case "mcDataAssignment": results.addAll(getMcDataAssignments_()); break;
         case "rptExecutableEntity": results.addAll(getRptExecutableEntitys_().values()); break;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return results;
   }

   @SuppressWarnings({ "unchecked", "hiding" })
   @Override public void modelAddChild(String name, IClassEntity child) {
      switch (name) {
         case "mcDataAssignment":
            // The type is checked before the typed add method, which then applies its usual
            // database and uniqueness checks.
            if (!(child instanceof IRoleBasedMcDataAssignment)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedMcDataAssignment.class.getSimpleName());
            addMcDataAssignment((IRoleBasedMcDataAssignment)child); break;
         case "rptExecutableEntity":
            if (!(child instanceof IRptExecutableEntity)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRptExecutableEntity.class.getSimpleName());
            addRptExecutableEntity((IRptExecutableEntity)child); break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @SuppressWarnings({ "unchecked", "hiding" })
   @Override public void modelRemoveChild(String name, IClassEntity child) {
      switch (name) {
         case "mcDataAssignment":
            // The type is checked before the typed remove. For executable entities the removal is
            // by short name.
            if (!(child instanceof IRoleBasedMcDataAssignment)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedMcDataAssignment.class.getSimpleName());
            removeMcDataAssignment((IRoleBasedMcDataAssignment)child); break;
         case "rptExecutableEntity":
            if (!(child instanceof IRptExecutableEntity)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRptExecutableEntity.class.getSimpleName());
            removeRptExecutableEntity((IRptExecutableEntity)child); break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Both child roles are multi-valued. The two methods after this one report both as neither
    * splittable nor ordered.
    */
   @Override public boolean modelIsSingleValueChild(String name) {
      switch (name) {
         case "mcDataAssignment": return false;
         case "rptExecutableEntity": return false;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
         case "mcDataAssignment": return false;
         case "rptExecutableEntity": return false;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override public boolean modelIsChildOrdered(String name) {
      switch (name) {
         case "mcDataAssignment": return false;
         case "rptExecutableEntity": return false;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public Class<?> modelGetChildType(String name) {
      switch (name) {
         case "mcDataAssignment": return IRoleBasedMcDataAssignment.class;
         case "rptExecutableEntity": return IRptExecutableEntity.class;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override public List<String> modelGetReferenceNames() {
      // The component has no association references, so every name-based reference method below
      // throws.
      return Collections.emptyList();
   }

   @SuppressWarnings({ "rawtypes", "unused", "unchecked" })
   public List<IClassEntity> modelGetReferences() {
      return new LinkedList<IClassEntity>();
   }

   @SuppressWarnings("hiding")
   @Override public List<IClassEntity> modelGetReferences(String name) {
      // Throws for every name, because no reference role exists.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }

   /**
    * The switch has only a default, so every name is rejected.
    */
   @Override public boolean modelIsReferenceAtpSplitable(String name) {
      switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @SuppressWarnings("unused")
   @Override public void modelAddReference(String name, IClassEntity ref) {
      switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @SuppressWarnings("unused")
   @Override public void modelRemoveReference(String name, IClassEntity ref) {
      switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override public boolean modelIsSingleValueReference(String name) {
      switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Filled by modelGetAttributeNames on its first call and shared by all instances afterwards.
    */
   private static List<String> s_modelAttributeNames = null;

   @SuppressWarnings("unused")
   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override public List<String> modelGetAttributeNames() {
      // Built once, in the same attribute order that dbLoad and dbSave use.
      if (s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList(
               "category",
               "uuid",
               "shortName"
         );
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   @SuppressWarnings({ "rawtypes", "unchecked" })
   @Override public List<Object> modelGetAttribute(String name) {
      // An invalid attribute gives an empty list rather than null, and a valid one gives a
      // one-element list.
      List<Object> results = new LinkedList<Object>();
      switch(name) {
         case "category": if (isCategoryValid()) { results.add(getCategory()); } break;
         case "uuid": if (isUuidValid()) { results.add(getUuid()); } break;
         case "shortName": if (isShortNameValid()) { results.add(getShortName()); } break;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }

   @SuppressWarnings({ "rawtypes", "unchecked" })
   public List<Object> modelGetAttributes() {
      // Values come in the order category, uuid, shortName, with invalid ones skipped, so
      // positions shift. With no category, the uuid is element 0.
      List<Object> results = new LinkedList<Object>();
      if (isCategoryValid()) { results.add(getCategory()); }
      if (isUuidValid()) { results.add(getUuid()); }
      if (isShortNameValid()) { results.add(getShortName()); }
      return results;
   }

   @Override public void modelAddAttribute(String name, Object value) {
      switch(name) {
         // The value is cast to String, so a value of another type throws ClassCastException.
         // shortName goes through setShortName, including the parent rename.
         case "category": setCategory((String)value); break;
         case "uuid": setUuid((String)value); break;
         case "shortName": setShortName((String)value); break;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override public void modelRemoveAttribute(String name, Object value) {
      switch(name) {
         // The value is not used: the attribute is simply marked invalid.
         case "category": setCategoryInvalid(); break;
         case "uuid": setUuidInvalid(); break;
         case "shortName": setShortNameInvalid(); break;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override public boolean modelIsSingleValueAttribute(String name) {
      switch(name) {
         // All three attributes are single-valued Strings.
         case "category": return true;
         case "uuid": return true;
         case "shortName": return true;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public Class<?> modelGetAttributeType(String name) {
      switch(name) {
         case "category": return String.class;
         case "uuid": return String.class;
         case "shortName": return String.class;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }


   //---------------------------------------------------------- IEntity
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Only AbstractVerifier subclasses can check this entity. The base checks run first, then
      // the component-specific check.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyRptComponent(this, status);
         // The recursive walk covers the two child collections only, and never the parent.
         if (recursive) {
            //-------------------------- 0 -- mcDataAssignment
            for (IRoleBasedMcDataAssignment child : getMcDataAssignments_()) {
               child.verify(verifier, true, status);
            }
            //-------------------------- 1 -- rptExecutableEntity
            for (IRptExecutableEntity child : getRptExecutableEntitys_().values()) {
               child.verify(verifier, true, status);
            }
         }
      } else if (verifier == null) {
         // A null verifier is reported in the status instead of thrown. With a null status nothing
         // is recorded.
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(RptComponent.class.getName()));
         }
      } else if (status != null) {
         status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), RptComponent.class.getName()));
      }
   }

   //---------------------------------------------------------- TresosDBEntity (custom attributes)
   @Override public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
         // Definitions are found by the factory's model type and the fixed entity name
         // "RptComponent".
         return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
               dbGetFactory().getModelType(),
               "RptComponent");
      }

      @Override public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
         return AttributeDefinitionRegistry.getAttributeDefinition(
               dbGetFactory().getModelType(),
               "RptComponent",
               attributeName);
      }

   //---------------------------------------------------------- IIdentifiable
   @Override
   public void setShortName(String shortName) throws TresosDBException {
      // An equal value, including both values being null, returns at once without any parent call.
      if ((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName))) {
       // same value
       return;
      }

      // only check uniqueness if set from domain, otherwise uniqueness is already checked
      if (!m_dbLoop) {
         // A parent must be an RptSupportData. Its renameRptComponent runs before the name is
         // stored, both under the parent's lock, so a failing rename leaves the old name in place.
         IEntity parent = (IEntity) getRptSupportData();
         if (parent == null) {
            super.setShortName(shortName);
         } else if (!(parent instanceof RptSupportData)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + RptSupportData.class.getSimpleName());
         } else {
            synchronized (parent) {
               ((RptSupportData) parent).renameRptComponent(this, shortName);
               super.setShortName(shortName);
            }
         }
      } else {
         // During a load, the stored name is set directly, without the parent call.
         super.setShortName(shortName);
      }
   }

}
