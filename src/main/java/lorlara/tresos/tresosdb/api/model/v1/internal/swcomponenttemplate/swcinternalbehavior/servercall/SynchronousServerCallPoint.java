/*
 * Maps a synchronous server call point to a row of the SWC_ServerCallPoint table and exposes it
 * through a generic, name-keyed model interface. The static loaders run a select statement and
 * check each row's discriminator in column 2. They reuse a cached instance or build one by
 * reflection, and can then load first-level references. dbLoad fills the four single attributes
 * (timeout, category, shortName, uuid) from a row. dbSave inserts or updates that row and its
 * associations, opening a transaction only when none is active. dbDelete unsets the three
 * associations before removing the row, the cache entry and the database binding. The model
 * methods answer generic queries by name: no children, two single-valued references and four
 * single-valued attributes.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servercall;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public class SynchronousServerCallPoint extends AbstractServerCallPoint implements IPersistentEntity,
      IIdentifiableClassEntity, ISynchronousServerCallPoint, IConstants, IModelElementNames {

   // generated constructors
   protected SynchronousServerCallPoint() {
      // Used by newInstance; a random UUID gives the instance an identity before it is ever saved,
      // while the short name stays unset.
      this.setUuid(java.util.UUID.randomUUID().toString());
   }

   /**
    * Rejects a null or empty short name through Assert before anything is set, then assigns a
    * fresh random UUID like the no-argument constructor.
    */
   public SynchronousServerCallPoint(final String shortName) {
      Assert.assertNotEmpty("shortName", shortName);
      this.setShortName(shortName);
      this.setUuid(java.util.UUID.randomUUID().toString());
   }

   @Override
   public Class<? extends IEntity> getClassType() {
      // Reports the interface rather than the concrete class, so callers comparing model types see
      // ISynchronousServerCallPoint.
      return ISynchronousServerCallPoint.class;
   }

   // DB FACTORY IMPLEMENTATION
   @Override
   public ITresosDBFactory dbGetFactory() {
      // Every instance answers with the same factory singleton, which the custom attribute lookups
      // at the end of the class also use for the model type.
      return TresosDBFactory.getInstance();
   }
   // DB IMPLEMENTATION

   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(
         SynchronousServerCallPoint.class);

   /** Constructor for deserialization from db handler layer only! */
   @Deprecated
   public SynchronousServerCallPoint(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final long id) {
      // The database and id are stored first because dbLoad throws when the id is negative or the
      // database is null; the reflective loader picks this constructor when no attribute list is
      // supplied.
      m_tresosDB = tresosDB;
      m_dbId = id;

      // Passing no result makes dbLoad run its own single-row query for this id.
      this.dbLoad();
   }

   @Deprecated
   public SynchronousServerCallPoint(final TresosDB tresosDB, final long id, final ResultSet result,
         final java.util.List<String> attributes) {
      // The reflective loader picks this constructor when an attribute list is supplied, matched
      // by the (TresosDB, long, ResultSet, List) signature.
      m_tresosDB = tresosDB;
      m_dbId = id;

      // Reads the caller's current result row instead of issuing a second query; the caller keeps
      // ownership of the ResultSet.
      this.dbLoad(result, attributes);
   }

   /** Sets the TresosDB of this entity unless it is already set to the same one. */
   @Override
   public void dbSetTresosDB(final TresosDB tresosDB) {
      // Identity comparison, not equals: the superclass is only called when a different TresosDB
      // instance is passed.
      if (m_tresosDB == tresosDB) {
         return;
      }

      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Loads all SynchronousServerCallPoint entities, optionally with their referenced entities.
    */
   public static LinkedHashSet<ISynchronousServerCallPoint> dbClassLoadSynchronousServerCallPoint(
         final TresosDB tresosDB, final boolean recurse) throws TresosDBException {

      // The statement is looked up by name in the accessor and created only on first use. It
      // selects only ids and the discriminator, so each entity is built with the id constructor
      // and loads its own attributes.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor
            .getPreparedStatement("SynchronousServerCallPoint_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("SynchronousServerCallPoint_selectIds",
               accessor.createSelectIds("SWC_ServerCallPoint", "ID", "ServerCallPoint_Type", null));
      }

      return dbClassLoadSynchronousServerCallPoint(tresosDB, selectIds, null, recurse);

   }

   /**
    * Loads a SynchronousServerCallPoint object from database.
    * 
    * @param tresosDB The TresosDB from which the object should be loaded.
    * @param id The object id.
    * @param recurse Whether the first level referenced entities should be loaded.
    * @return The loaded object, or null if none was found
    * @throws TresosDBException If a db error occurs.
    */
   public static ISynchronousServerCallPoint dbClassLoadSynchronousServerCallPoint(
         final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Unlike the select-all loader, this creates the named statement on every call instead of
      // first looking it up.
      PreparedStatement selectClassById = accessor.createPreparedStatement(
            "SynchronousServerCallPoint_selectClassById", accessor.createSelectRowById(
                  "SWC_ServerCallPoint", "ID", "ServerCallPoint_Type", null));

      try {
         // Parameter 1 is the row id; a binding failure is queued as FAILED_SELECT and reported as
         // null rather than thrown.
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      LinkedHashSet<ISynchronousServerCallPoint> loadedClasses = dbClassLoadSynchronousServerCallPoint(
            tresosDB, selectClassById, null, recurse);
      // Takes the first element of the insertion-ordered set. Null means no row matched the id, or
      // its discriminator named a type that is not a synchronous server call point.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next()
            : null;

   }

   /**
    * Loads SynchronousServerCallPoint objects from database.
    * 
    * @param tresosDB The TresosDB from which the objects are loaded.
    * @param statement A correct select statement referring to lines in SWC_ServerCallPoint.
    * @param attributes The attributes to query and set, or null to query only IDS.
    * @param recurse Whether the first level referenced entities should be loaded.
    * @return The set of loaded objects, never null
    */
   public static LinkedHashSet<ISynchronousServerCallPoint> dbClassLoadSynchronousServerCallPoint(
         final TresosDB tresosDB, final PreparedStatement statement,
         final java.util.List<String> attributes, final boolean recurse) {

      // Delegates with no referring-id list, so the last column of the result is never read.
      return dbClassLoadSynchronousServerCallPoint(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Loads SynchronousServerCallPoint objects from database.
    * 
    * @param tresosDB The TresosDB from which the objects are loaded.
    * @param statement A correct select statement referring to lines in SWC_ServerCallPoint.
    * @param attributes The attributes to query and set, or null to query only IDS.
    * @param recurse Whether the first level referenced entities should be loaded.
    * @return The set of loaded objects, never null
    */
   public static LinkedHashSet<ISynchronousServerCallPoint> dbClassLoadSynchronousServerCallPoint(
         final TresosDB tresosDB, final PreparedStatement statement,
         final java.util.List<String> attributes, final boolean recurse,
         final java.util.List<Pair<Long, ISynchronousServerCallPoint>> referingIds) {
      // Filled in result order; on any failure the error is queued and whatever was collected so
      // far is returned, so the caller always gets a set.
      LinkedHashSet<ISynchronousServerCallPoint> classes = new LinkedHashSet<>();

      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The query and the walk over its rows run while holding the accessor's monitor, so other
         // code synchronizing on the same accessor cannot interleave; loading referenced entities
         // happens after the lock is released.
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            // A null result from executeQuery yields an empty set without a queued error.
            if (result == null) {
               return classes;
            }

            // When referring ids are wanted, the last column of each row holds them: for a
            // five-column result, column 5 is read as the long paired with the entity. Otherwise
            // the value is -1 and is never used.
            final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

            // iterate over result
            while (result.next()) {
               ISynchronousServerCallPoint o = dbClassLoadCreateClassSynchronousServerCallPoint(
                     tresosDB, result, attributes);
               // Null comes back for rows whose discriminator maps to no class or to an unrelated
               // one, so queries over the shared table skip rows of other types.
               if (o == null) {
                  continue;
               }
               // Cached entities are the same object for the same id, so duplicate rows collapse
               // to one set element, while each row still adds its own pair to referingIds.
               classes.add(o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, ISynchronousServerCallPoint>(
                        Long.valueOf(result.getLong(columns)), o));
               }
            }
            // The result is closed only on the normal path; an SQLException thrown while iterating
            // goes straight to the outer handler.
            result.close();
         }

         // Runs outside the synchronized block, calling dbLoadReferenced on each loaded entity so
         // its port, operation and runnable associations are fetched.
         if (recurse) {
            for (ISynchronousServerCallPoint o : classes) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }

      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }

      return classes;
   }

   /**
    * Loads identifiable SynchronousServerCallPoint objects from database.
    * 
    * @param tresosDB The TresosDB from which the objects should be loaded.
    * @param statement A correct select statement referring to lines in SWC_ServerCallPoint.
    * @param attributes The attributes to query and set, or null to query only IDS.
    * @param recurse Whether the first level referenced entities should be loaded.
    * @return The loaded objects by short name, never null
    */
   public static LinkedHashMap<String, ISynchronousServerCallPoint> dbClassLoadIdentifiableSynchronousServerCallPoint(
         final TresosDB tresosDB, final PreparedStatement statement,
         final java.util.List<String> attributes, final boolean recurse) {

      return dbClassLoadIdentifiableSynchronousServerCallPoint(tresosDB, statement, attributes,
            recurse, null);

   }

   /**
    * Loads identifiable SynchronousServerCallPoint objects from database.
    * 
    * @param tresosDB The TresosDB from which the objects should be loaded.
    * @param statement A correct select statement referring to lines in SWC_ServerCallPoint.
    * @param attributes The attributes to query and set, or null to query only IDS.
    * @param recurse Whether the first level referenced entities should be loaded.
    * @return The loaded objects by short name, never null
    */
   public static LinkedHashMap<String, ISynchronousServerCallPoint> dbClassLoadIdentifiableSynchronousServerCallPoint(
         final TresosDB tresosDB, final PreparedStatement statement,
         final java.util.List<String> attributes, final boolean recurse,
         final java.util.List<Pair<Long, ISynchronousServerCallPoint>> referingIds) {
      // Keyed by short name. Two rows sharing a short name leave only the later entity in the map,
      // kept at the first key's insertion position, though both are still appended to referingIds.
      LinkedHashMap<String, ISynchronousServerCallPoint> classes = new LinkedHashMap<>();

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

            final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

            // iterate over result
            while (result.next()) {
               ISynchronousServerCallPoint o = dbClassLoadCreateClassSynchronousServerCallPoint(
                     tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               // Uses the short name just loaded into the entity, or the cached entity's current
               // one, as the map key.
               classes.put(o.getShortName(), o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, ISynchronousServerCallPoint>(
                        Long.valueOf(result.getLong(columns)), o));
               }
            }
            result.close();
         }

         // if required - load the referenced entities
         if (recurse) {
            // Same post-lock loading as the set-based loader, over the map values.
            for (ISynchronousServerCallPoint o : classes.values()) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }

      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }

      return classes;
   }

   /**
    * Internal helper to create load classes for this entity from db using a prepared statement
    * result set.
    * 
    * @param tresosDB The TresosDB
    * @param result A valid result from the associated prepared statement
    * @param attributes The attributes to query, or null to query only IDs
    * @return The loaded class.
    * @throws TresosDBException If a db error occurs.
    */
   private static ISynchronousServerCallPoint dbClassLoadCreateClassSynchronousServerCallPoint(
         final TresosDB tresosDB, final ResultSet result,
         final java.util.List<String> attributes) throws TresosDBException {

      // Column 1 of every result is the row id and column 2 the discriminator; any attribute
      // columns follow from column 3.
      try {
         // an entity was found
         long id = result.getLong(1);

         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // check discriminator to allow queries on root entity layer
         String discriminator = result.getString(2);

         // The factory turns the discriminator string into a class. An unknown value, or a class
         // not assignable to the interface, yields null so the callers skip the row.
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if (type == null || !ISynchronousServerCallPoint.class.isAssignableFrom(type)) {
            return null;
         }

         // take instance from cache or create it by reflection
         ISynchronousServerCallPoint o = (ISynchronousServerCallPoint) accessor
               .getPersistentEntityCache().getEntity(AbstractServerCallPoint.class, id);
         // The cache is keyed by AbstractServerCallPoint and the id, so rows of any server call
         // point subtype share one id space. A cache hit is returned as is, without re-reading
         // this row's attribute columns.
         if (o == null) {

            try {
               // A null attribute list selects the id constructor, which queries on its own;
               // otherwise the row constructor reads the attribute columns of the current row.
               if (attributes == null) {
                  Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
                  o = (ISynchronousServerCallPoint) c.newInstance(tresosDB, Long.valueOf(id));

               } else {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class,
                        ResultSet.class, java.util.List.class);

                  o = (ISynchronousServerCallPoint) c.newInstance(tresosDB, Long.valueOf(id),
                        result, attributes);
               }

               // Registering the new instance means later loads of the same id return this object
               // instead of building another.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);

            } catch (Exception e) {
               // Any reflection failure, such as a missing constructor or an exception thrown
               // inside one, is wrapped in an unchecked IllegalStateException rather than queued.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": "
                     + e.getMessage(), e);
            }
         }

         return o;
      } catch (SQLException e) {
         // SQL errors reading id or discriminator are queued and the row is skipped by returning
         // null.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   @Override
   public boolean dbLoad() throws TresosDBException {
      // Null for both arguments forces dbLoad to query the row itself.
      return this.dbLoad(null, null);
   }

   public boolean dbLoad(ResultSet result, java.util.List<String> attributes)
         throws TresosDBException {
      // Both checks guard against loading an entity that was never persisted or was deleted
      // (dbDelete sets the id to -1 and the database to null).
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }

      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "TresosDB is not set");
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery = false;
         // If either the result or the attribute list is missing, the method builds its own query
         // with a fixed attribute list, so column positions and the list always agree.
         if (result == null || attributes == null) {
            // query database for this element
            ownQuery = true;

            PreparedStatement stmnt = accessor
                  .getPreparedStatement("SynchronousServerCallPoint_selectClassSingleAttributes");
            // The order here fixes the column order of the select, and the same array becomes the
            // attribute list used for the index lookups below.
            String[] attrs = new String[] { "timeout", "category", "shortName", "uuid" };
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement(
                        "SynchronousServerCallPoint_selectClassSingleAttributes",
                        accessor.createSelectRowById("SWC_ServerCallPoint", "ID",
                              "ServerCallPoint_Type", attrs));
               }

               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);

               // next() positions the cursor on the single row; no row, or a null result, returns
               // false without queuing an error.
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

         // check that the row belongs to this entity type
         try {
            // The discriminator must equal this class's own value exactly. A row written for
            // another type is rejected with INVALID_TYPE and leaves all attributes untouched.
            String discriminator = result.getString(2);

            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB
                     .queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass()
                           .getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }

         // load all info
         try {
            // set the dbLoop flag so that the setters below do not save
            m_dbLoop = true;

            // The id and discriminator occupy columns 1 and 2, so the attribute at list position i
            // is read from column i + 3: with the own query, timeout at 0 reads column 3 and uuid
            // at 3 reads column 6.
            int idx = attributes.indexOf("timeout") + 3;
            // Nullness is decided from the column type metadata being Types.NULL; a null column
            // marks the attribute invalid instead of storing a default.
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               this.setTimeout(result.getDouble(idx));
            } else {
               this.setTimeoutInvalid();
            }

            idx = attributes.indexOf("category") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               this.setCategory(result.getString(idx));
            } else {
               this.setCategoryInvalid();
            }

            idx = attributes.indexOf("shortName") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               this.setShortName(result.getString(idx));
            } else {
               this.setShortNameInvalid();
            }

            idx = attributes.indexOf("uuid") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               this.setUuid(result.getString(idx));
            } else {
               this.setUuidInvalid();
            }

            // Only a result this method opened is closed; a caller's result stays open so the
            // caller can move on to its next row.
            if (ownQuery) {
               result.close();
            }

         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            // Reset in finally so that a failed load never leaves saves suppressed.
            m_dbLoop = false;
         }

         // Cleared after every successful load so previously held custom attribute values do not
         // survive a reload.
         m_customAttributes = null;

         return true;
      }
   }

   @Override
   public void dbLoadReferenced() throws TresosDBException {
      // Loads the three associations, each called with false.
      this.dbLoadRPortPrototype(false);
      this.dbLoadOperationPrototype(false);
      this.dbLoadRunnableEntity(false);
   }

   @Override
   public void dbSave() throws TresosDBException {
      // Without a bound database or a persistent id this is a no-op; otherwise it saves both
      // attributes and associations into the bound database.
      if (m_tresosDB == null || m_dbId < 0) {
         return;
      }

      this.dbSave(null, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(final TresosDB tresosDB) throws TresosDBException {
      // An explicit database with both parts: for a new entity this inserts the row and saves
      // associations; for a persistent one it returns early.
      this.dbSave(tresosDB, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
      // While dbLoad runs its setters this flag is set, so any save they trigger returns
      // immediately instead of writing the half-loaded state back.
      if (m_dbLoop) {
         return;
      }

      // A persistent entity stays bound to its database; a save into a different one throws
      // instead of moving it.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Object is already saved to another TresosDB");
      }

      // refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      // With an explicit database and a persistent entity, only an association-only save goes on.
      // For example, dbSave(db) on a saved entity writes nothing.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         return;
      }

      // A null argument means the bound database; a non-null one becomes the binding for this and
      // later saves.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }

      IEntity parentEntity = (IEntity) modelGetParent();
      // The parent must already live in the target database, so a child cannot be saved before its
      // runnable entity.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE,
               "Parent element is not part of the database");
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Remembers whether the caller owns a transaction; this method then begins, commits or rolls
      // back only a transaction it opened itself.
      boolean hasTransaction = accessor.hasTransaction();

      try {

         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         // handle references only persistent
         if (refs == DB_SAVE_ASSOCIATIONS) {
            // Saving only associations requires the row to exist already, since they are tied to
            // its id.
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE,
                     "Entity is not persistent");
            }

            // The three association savers are always called in this order: port, operation,
            // runnable entity.
            this.dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
            this.dbSaveOperationPrototype(DB_SAVE_ASSOCIATIONS);
            this.dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);

         } else if (m_dbId < 0) {
            // handle the new entity
            PreparedStatement insertSingleAttributes = accessor
                  .getPreparedStatement("SynchronousServerCallPoint_insertSingleAttributes");

            // Insert single attributes to table SWC_ServerCallPoint
            try {
               // Created once and kept under its name in the accessor for all later inserts.
               if (insertSingleAttributes == null) {

                  insertSingleAttributes = accessor.createPreparedStatement(
                        "SynchronousServerCallPoint_insertSingleAttributes", accessor.createInsertRow(
                              "SWC_ServerCallPoint", "ServerCallPoint_Type", new String[] {
                                    "timeout", "category", "shortName", "uuid" }));
               }

               // Parameter 1 is the discriminator and parameters 2 to 5 the attributes in the
               // fixed order. An invalid attribute is written as SQL NULL, which dbLoad turns back
               // into the invalid state.
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

               if (this.isTimeoutValid()) {
                  insertSingleAttributes.setDouble(2, this.getTimeout());
               } else {
                  insertSingleAttributes.setNull(2, Types.DOUBLE);
               }

               if (this.isCategoryValid()) {
                  insertSingleAttributes.setString(3, this.getCategory());
               } else {
                  insertSingleAttributes.setNull(3, Types.VARCHAR);
               }

               if (this.isShortNameValid()) {
                  insertSingleAttributes.setString(4, this.getShortName());
               } else {
                  insertSingleAttributes.setNull(4, Types.VARCHAR);
               }

               if (this.isUuidValid()) {
                  insertSingleAttributes.setString(5, this.getUuid());
               } else {
                  insertSingleAttributes.setNull(5, Types.VARCHAR);
               }

               // Exactly one inserted row is expected; otherwise the error is queued and the
               // method returns, leaving the rollback to the finally block when the transaction is
               // its own.
               if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                  m_tresosDB
                        .queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                              + this.getClass().getSimpleName() + " to database"));
                  return;
               }

               // Assigning the generated id makes the entity persistent, so later saves take the
               // update branch and associations can refer to this row.
               m_dbId = accessor.queryId();

            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }

            // Custom attributes are saved only after the id exists.
            this.dbSaveCustomAttributes();

            // add entity to the cache
            accessor.getPersistentEntityCache().addEntity(this);

            // With DB_SAVE_BOTH the associations are saved straight after the row, inside the same
            // transaction.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               this.dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
               this.dbSaveOperationPrototype(DB_SAVE_ASSOCIATIONS);
               this.dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
            }
         } else {
            // update the single attributes of the persistent entity

            PreparedStatement updateSingleAttributes = accessor
                  .getPreparedStatement("SynchronousServerCallPoint_updateSingleAttributes");

            try {
               if (updateSingleAttributes == null) {
                  updateSingleAttributes = accessor.createPreparedStatement(
                        "SynchronousServerCallPoint_updateSingleAttributes",
                        accessor.createUpdateRow("SWC_ServerCallPoint", "ID",
                              "ServerCallPoint_Type", new String[] { "timeout", "category",
                                    "shortName", "uuid" }));
               }

               // Same parameter layout as the insert, with the row id added as parameter 6 to
               // select the row to update.
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               if (this.isTimeoutValid()) {
                  updateSingleAttributes.setDouble(2, this.getTimeout());
               } else {
                  updateSingleAttributes.setNull(2, Types.DOUBLE);
               }

               if (this.isCategoryValid()) {
                  updateSingleAttributes.setString(3, this.getCategory());
               } else {
                  updateSingleAttributes.setNull(3, Types.VARCHAR);
               }

               if (this.isShortNameValid()) {
                  updateSingleAttributes.setString(4, this.getShortName());
               } else {
                  updateSingleAttributes.setNull(4, Types.VARCHAR);
               }

               if (this.isUuidValid()) {
                  updateSingleAttributes.setString(5, this.getUuid());
               } else {
                  updateSingleAttributes.setNull(5, Types.VARCHAR);
               }

               updateSingleAttributes.setLong(6, m_dbId);

               // Anything other than one updated row, for example a row already deleted elsewhere,
               // is queued as FAILED_UPDATE and nothing is committed by this method.
               if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus
                        .FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ServerCallPoint"));
                  return;
               }
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }

         // Commits only a transaction opened here; a caller's transaction is left for the caller
         // to finish.
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (java.sql.SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         // When an early return or an exception left this method's own transaction open, it is
         // rolled back here.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   @Override
   public void dbDelete() throws TresosDBException {
      // A transient entity has nothing to delete.
      if (!dbIsPersistent()) {
         return;
      }

      // Associations are unset before the row is removed, so the three links are cleared first.
      this.unsetAllRPortPrototype();
      this.unsetAllOperationPrototype();
      this.unsetAllRunnableEntity();

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      // Custom attributes go before the row, while the id is still valid.
      this.dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();

      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         // delete the row of this entity
         try {
            PreparedStatement removeSingleAttributes = accessor
                  .getPreparedStatement("SynchronousServerCallPoint_removeSingleAttributes");

            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement(
                     "SynchronousServerCallPoint_removeSingleAttributes",
                     accessor.deleteRowById("SWC_ServerCallPoint", "ID"));
            }

            removeSingleAttributes.setLong(1, m_dbId);
            // The update count is not checked; a row that is already gone still counts as deleted
            // here.
            accessor.executeUpdate(removeSingleAttributes);
         } catch (TresosDBException e) {
            // An error deleting the row is queued, and the transaction is still committed
            // afterwards.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (java.sql.SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
      // Runs whatever happened above: the entity leaves the cache and becomes transient (id -1, no
      // database), so dbIsPersistent reports false from now on.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   // ----------------------------
   // ModelEntity implementation
   // ----------------------------
   // add implementation of the children methods
   // add implementation of the references methods
   // add implementation of the attributes methods

   public static java.util.List<Class<? extends IEntity>> getParentTypes() {
      // A fixed, fresh list of the four interface types accepted as parents.
      return java.util.Arrays.asList(IARPackage.class, IAUTOSAR.class,
            IInternalBehavior.class, IRunnableEntity.class);
   }

   /** {@inheritDoc} */
   @Override
   public IClassEntity modelGetParent() {
      // The parent is taken only from the runnable entity association; without one the entity
      // reports no parent.
      IClassEntity parent = (IClassEntity) this.getRunnableEntity();
      if (parent != null) {
         return parent;
      }

      return null;
   }

   /** {@inheritDoc} */
   @Override
   public boolean modelHasParent() {
      // True exactly when a runnable entity is set.
      return modelGetParent() != null;
   }

   /** creates a new empty instance */
   @Override
   public IClassEntity newInstance() {
      // The returned instance has a random UUID but no short name and no database binding.
      return new SynchronousServerCallPoint();
   }

   /** generic name of the passed child entity */
   @Override
   public String modelGetName(final IClassEntity entity) {
      // There are no children, so no child name is ever produced.
      return null;

   }

   /* ----- CHILDS ------ */
   public boolean modelAcceptsChilds() {
      // This entity never accepts children, matching the empty child name list.
      return false;
   }

   @Override
   public java.util.List<String> modelGetChildNames() {
      // An immutable empty list, while the child getters below return new mutable lists.
      return Collections.emptyList();
   }

   @Override
   public java.util.List<IClassEntity> modelGetChilds() {
      // Always empty; a new list is built on every call.
      java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();

      return results;
   }

   @Override
   public java.util.List<IClassEntity> modelGetChilds(final String name) {
      return new java.util.LinkedList<IClassEntity>();
   }

   @Override
   public void modelAddChild(final String name, final IClassEntity child) {
      // With no child kinds, every name falls to the default and throws; a null name throws
      // NullPointerException from the String switch itself.
      switch (name) {

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown child type " + name);
      }
   }

   @Override
   public void modelRemoveChild(final String name, final IClassEntity child) {
      switch (name) {

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueChild(final String name) {
      switch (name) {

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(final String name) {
      switch (name) {

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(final String name) {
      switch (name) {

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown child type " + name);
      }
   }

   public void modelSortOrderedChilds(final String name,
         final java.util.Comparator<IClassEntity> comparator) {
      switch (name) {

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown child type " + name);
      }
   }

   public Class<?> modelGetChildType(final String name) {
      switch (name) {

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown child type " + name);
      }
   }

   /**
    * Built on first use and then shared, read-only, by all instances.
    */
   private static java.util.List<String> s_modelReferenceNames = null;

   /* ------ REFERENCES ------ */
   @Override
   public java.util.List<String> modelGetReferenceNames() {
      // Names are rPortPrototype and operationPrototype, in the order modelGetReferences reports
      // them.
      if (s_modelReferenceNames == null) {
         java.util.List<String> modelReferenceNames = java.util.Arrays.asList(
               "rPortPrototype",
               "operationPrototype");
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   /**
    * Positional list: the port comes before the operation, and an unset reference is simply
    * absent, so a list with one element may hold either.
    */
   public java.util.List<IClassEntity> modelGetReferences() {
      java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();

      if (this.getRPortPrototype() != null) {
         results.add((IClassEntity) this.getRPortPrototype());
      }

      if (this.getOperationPrototype() != null) {
         results.add((IClassEntity) this.getOperationPrototype());
      }

      return results;
   }

   @Override
   public java.util.List<IClassEntity> modelGetReferences(final String name) {
      java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();

      // Each known name yields zero or one element, because both references are single-valued.
      switch (name) {
         case "rPortPrototype":
            if (this.getRPortPrototype() != null) {
               results.add((IClassEntity) this.getRPortPrototype());
            }
            break;
         case "operationPrototype":
            if (this.getOperationPrototype() != null) {
               results.add((IClassEntity) this.getOperationPrototype());
            }
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown reference type " + name);
      }

      return results;
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(final String name) {
      // Neither reference is split, and an unknown name throws rather than returning false.
      switch (name) {
         case "rPortPrototype":
            return false;
         case "operationPrototype":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(final String name) {
      // Both references are marked true here; unknown names throw.
      switch (name) {
         case "rPortPrototype":
            return true;
         case "operationPrototype":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(final String name) {
      // Neither reference is ordered, so sorting them is refused below.
      switch (name) {
         case "rPortPrototype":
            return false;
         case "operationPrototype":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown reference type " + name);
      }
   }

   public void modelSortOrderedReferences(final String name,
         final java.util.Comparator<IClassEntity> comparator) {
      // Every name throws: both known references because they are unordered, any other name as
      // unknown.
      switch (name) {
         case "rPortPrototype":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Containment reference " + name + " is not ordered");
         case "operationPrototype":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Containment reference " + name + " is not ordered");
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown reference type " + name);
      }
   }

   @Override
   public void modelAddReference(final String name, final IClassEntity ref) {
      switch (name) {
         case "rPortPrototype":
            // The type check comes before the setter, so a null ref fails instanceof and throws
            // instead of clearing the reference.
            if (!(ref instanceof IRPortPrototype)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                     + IRPortPrototype.class.getSimpleName());
            }
            this.setRPortPrototype((IRPortPrototype) ref);
            break;
         case "operationPrototype":
            if (!(ref instanceof IOperationPrototype)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                     + IOperationPrototype.class.getSimpleName());
            }
            this.setOperationPrototype((IOperationPrototype) ref);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown association " + name);
      }
   }

   @Override
   public void modelRemoveReference(final String name, final IClassEntity ref) {
      switch (name) {
         case "rPortPrototype":
            if (!(ref instanceof IRPortPrototype)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                     + IRPortPrototype.class.getSimpleName());
            }
            // The passed ref is only type-checked and never compared with the current value, so
            // any port prototype clears the reference.
            this.setRPortPrototype(null);
            break;
         case "operationPrototype":
            if (!(ref instanceof IOperationPrototype)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                     + IOperationPrototype.class.getSimpleName());
            }
            this.setOperationPrototype(null);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown association " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueReference(final String name) {
      // Both references hold at most one target, which is why modelAddReference replaces instead
      // of appending.
      switch (name) {
         case "rPortPrototype":
            return true;
         case "operationPrototype":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown association " + name);
      }
   }

   /**
    * Returns the interface each reference must implement, the same types modelAddReference checks
    * with instanceof.
    */
   public Class<?> modelGetReferenceType(final String name) {
      switch (name) {
         case "rPortPrototype":
            return IRPortPrototype.class;
         case "operationPrototype":
            return IOperationPrototype.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown association " + name);
      }
   }

   private static java.util.List<String> s_modelAttributeNames = null;

   /* ------ ATTRIBUTES ---- */
   @Override
   public java.util.List<String> modelGetAttributeNames() {
      // The same order as the column order used by dbLoad and the insert and update statements.
      if (s_modelAttributeNames == null) {
         java.util.List<String> modelAttributeNames = java.util.Arrays.asList(
               "timeout",
               "category",
               "shortName",
               "uuid");
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   @Override
   public java.util.List<Object> modelGetAttribute(final String name) {
      // An invalid attribute yields an empty list rather than a null entry.
      java.util.List<Object> results = new java.util.LinkedList<Object>();

      switch (name) {
         case "timeout":
            if (this.isTimeoutValid()) {
               results.add(Double.valueOf(this.getTimeout()));
            }
            break;

         case "category":
            if (this.isCategoryValid()) {
               results.add(this.getCategory());
            }
            break;

         case "shortName":
            if (this.isShortNameValid()) {
               results.add(this.getShortName());
            }
            break;

         case "uuid":
            if (this.isUuidValid()) {
               results.add(this.getUuid());
            }
            break;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown attribute " + name);
      }

      return results;
   }

   /**
    * Positional list in the fixed attribute order with invalid attributes left out, so positions
    * shift: with timeout invalid, the category comes first.
    */
   public java.util.List<Object> modelGetAttributes() {
      java.util.List<Object> results = new java.util.LinkedList<Object>();

      if (this.isTimeoutValid()) {
         results.add(Double.valueOf(this.getTimeout()));
      }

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

   @Override
   public void modelAddAttribute(final String name, final Object value) {
      switch (name) {
         case "timeout":
            // timeout needs a Double; another type throws ClassCastException, and null throws
            // NullPointerException when unboxed.
            this.setTimeout(((Double) value).doubleValue());
            break;
         case "category":
            this.setCategory((String) value);
            break;
         case "shortName":
            this.setShortName((String) value);
            break;
         case "uuid":
            this.setUuid((String) value);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown attribute " + name);
      }
   }

   @Override
   public void modelRemoveAttribute(final String name, final Object value) {
      switch (name) {
         case "timeout":
            // Removal marks the attribute invalid whatever value is passed, which is then saved as
            // SQL NULL.
            this.setTimeoutInvalid();
            break;
         case "category":
            this.setCategoryInvalid();
            break;
         case "shortName":
            this.setShortNameInvalid();
            break;
         case "uuid":
            this.setUuidInvalid();
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown attribute " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(final String name) {
      switch (name) {
         case "timeout":
            return true;
         case "category":
            return true;
         case "shortName":
            return true;
         case "uuid":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown attribute " + name);
      }
   }

   public Class<?> modelGetAttributeType(final String name) {
      switch (name) {
         case "timeout":
            // timeout is reported as the primitive double type, while modelAddAttribute takes it
            // boxed as a Double.
            return Double.TYPE;
         case "category":
            return String.class;
         case "shortName":
            return String.class;
         case "uuid":
            return String.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  "Unknown attribute " + name);
      }
   }

   // ----------------------------
   // Verify implementation
   // ----------------------------
   @Override
   public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
      // check the dynamic type and verify if it is accepted
      if (verifier instanceof AbstractVerifier) {
         // verify general
         super.verify(verifier, recursive, status);

         // verify class
         ((AbstractVerifier) verifier).verifySynchronousServerCallPoint(this, status);
      } else if (verifier == null) {
         // With no verifier nothing is verified; a MISSING_VERIFIER entry is added only when a
         // status object was given.
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SynchronousServerCallPoint.class
                  .getName()));
         }
      } else {
         // Any verifier not derived from AbstractVerifier is reported as incompatible with this
         // class and does not run.
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier
                  .getClass().getName(), SynchronousServerCallPoint.class.getName()));
         }
      }
   }

   // --------------------------------------
   // Attribute definitions
   // --------------------------------------
   /** Returns the custom attribute definitions registered for this entity type */
   @Override
   public java.util.Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and this class's simple name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory()
            .getModelType(), SynchronousServerCallPoint.class.getSimpleName());
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
      // Same key as the map lookup above, plus the attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
            SynchronousServerCallPoint.class.getSimpleName(), attributeName);
   }
}
