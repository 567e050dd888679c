/*
 * Maps one nesting order of exclusive areas to the database: its short name goes to one row of
 * CMN2_ExclusiveAreaNestingOrder, and its exclusive areas go to rows of a join table. The static
 * loaders run a query, take each entity from the shared PersistentEntityCache or build it there,
 * and can then load its associations. The association fields are filled lazily by
 * dbLoadExclusiveArea and dbLoadInternalBehavior, which load the rows for every nesting order in
 * one query and mark the class as loaded in the cache. Setting a parent internal behavior attaches
 * the entity to the parent's database, and clearing it deletes the entity. Every method that
 * touches the database holds the DatabaseAccessor's lock, and most SQL failures are queued on the
 * TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior;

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
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractReferrable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of the IExclusiveAreaNestingOrder interface. Refer to the
 * IExclusiveAreaNestingOrder interface for further information.
 *
 */
public class ExclusiveAreaNestingOrder extends AbstractReferrable implements
      IPersistentEntity, IIdentifiableClassEntity, IExclusiveAreaNestingOrder, IConstants, IModelElementNames {

   /**
    * Constructor, which must not be used.
    */
   protected ExclusiveAreaNestingOrder() {
      // Leaves the short name unset; newInstance builds entities with this constructor.
      super();
   }

   /**
    * Constructor
    *
    * @param shortName
    *           name of the instance
    */
   public ExclusiveAreaNestingOrder(String shortName) {
      super();
      // Rejects a null or empty short name before it is stored, so an entity built this way always
      // starts with a short name.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      // Reports the model interface, while dbGetType reports the implementation class; the cache
      // and the loaded flags are keyed by the latter.
      return IExclusiveAreaNestingOrder.class;
   }

   /**
    * Returns class type of this object.
    *
    * @return class of this object (must not be {@code null})
    */
   @Override
   public Class<?> dbGetType() {
      // Used as the key for PersistentEntityCache lookups and for the per-class loaded flags in
      // the association loaders, so it must match the class that is put into the cache.
      return ExclusiveAreaNestingOrder.class;
   }

   /**
    * Creates new instance of this class and loads data with given id.
    *
    * @param tresosDB
    *           TresosDB (must not be {@code null})
    * @param id
    *           valid id value
    * @deprecated
    */
   @Deprecated
   public ExclusiveAreaNestingOrder(TresosDB tresosDB, long id) {
      // Fields are set before dbLoad because dbLoad throws when the id is negative or the TresosDB
      // is null.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Creates new instance of this class and loads data with given id. Data
    * specified by {@code attributes} list is loaded directly from
    * {@code result} set.
    *
    * @param tresosDB
    *           TresosDB (must not be {@code null})
    * @param id
    *           valid id value
    * @param result
    *           result set
    * @param attributes
    *           attribute names to be loaded
    * @deprecated
    */
   @Deprecated
   public ExclusiveAreaNestingOrder(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      // Reads the short name from the caller's current row instead of running a query; the caller
      // keeps ownership of the result set and must not have advanced it.
      dbLoad(result, attributes);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Skips the superclass work when the database is unchanged; nonRecursiveSetInternalBehavior
      // calls this each time a parent is set.
      if (m_tresosDB == tresosDB) {
         return;
      } // end of if
      super.dbSetTresosDB(tresosDB);
   }

   // --------------------------------------------------------------------------
   //
   // Static Database Operations
   //
   // --------------------------------------------------------------------------

   /**
    * Classloader of all IExclusiveAreaNestingOrder objects. This method is part
    * of the internal ORM framework and must not be used directly by the user!
    *
    * @param tresosDB
    *           TresosDB (must not be {@code null})
    * @param recurse
    *           if {@code true} loads also association of all objects
    */
   public static LinkedHashSet<IExclusiveAreaNestingOrder> dbClassLoadExclusiveAreaNestingOrder(TresosDB tresosDB,
         boolean recurse) throws TresosDBException {
      // The id query is prepared once under a fixed name and reused by later calls through the
      // accessor's statement registry.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("ExclusiveAreaNestingOrder_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("ExclusiveAreaNestingOrder_selectIds",
               accessor.createSelectIds("CMN2_ExclusiveAreaNestingOrder", "ID", null, null));
      } // end of if
      // Passes no attribute list, so each entity not already cached runs its own single-row query
      // in the deprecated constructor.
      return dbClassLoadExclusiveAreaNestingOrder(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads single entity with given id or {@code null} if no such entity
    * exists.
    *
    * @param tresosDB
    *           TresosDB (must not be {@code null})
    * @param id
    *           valid entity id
    * @param recurse
    *           if {@code true} loads also association of all objects
    * @return IExclusiveAreaNestingOrder with given id or {@code null}
    */
   public static IExclusiveAreaNestingOrder dbClassLoadExclusiveAreaNestingOrder(TresosDB tresosDB, long id,
         boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Unlike the other loaders, this statement is created on every call rather than looked up
      // first; parameter 1 is the entity id.
      PreparedStatement selectClassById = accessor.createPreparedStatement("ExclusiveAreaNestingOrder_selectClassById",
            accessor.createSelectRowById("CMN2_ExclusiveAreaNestingOrder", "ID", null, null));
      try {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e) {
         // A failure to bind the id is queued as a select error, and null is returned, the same
         // result as for an unknown id.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IExclusiveAreaNestingOrder> loadedClasses = dbClassLoadExclusiveAreaNestingOrder(tresosDB,
            selectClassById, null, recurse);
      // The id is the primary key, so at most one entity is expected; an empty set or a null set
      // gives null.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   /**
    * Classloader of all IExclusiveAreaNestingOrder objects. This method is part
    * of the internal ORM framework and must not be used directly by the user!
    *
    * @param tresosDB
    *           TresosDB (must not be {@code null})
    * @param statement
    *           must select CMN2_ExclusiveAreaNestingOrder.ID as 1st parameter
    *           followed by values given in the {@code attributes} list. (Must
    *           not be {@code null})
    * @param attributes
    *           single value attributes provided in the statement (User data
    *           fields are not supported) (may be {@code null})
    * @param recurse
    *           if {@code true} loads also association of all objects
    */
   public static LinkedHashSet<IExclusiveAreaNestingOrder> dbClassLoadExclusiveAreaNestingOrder(TresosDB tresosDB,
         PreparedStatement statement, List<String> attributes, boolean recurse) {
      // Delegates with no collector for the referencing ids.
      return dbClassLoadExclusiveAreaNestingOrder(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Classloader of all IExclusiveAreaNestingOrder objects. This method is part
    * of the internal ORM framework and must not be used directly by the user!
    *
    * @param tresosDB
    *           TresosDB (must not be {@code null})
    * @param statement
    *           must select CMN2_ExclusiveAreaNestingOrder.ID as 1st parameter
    *           followed by values given in the {@code attributes} list. (Must
    *           not be {@code null})
    * @param attributes
    *           single value attributes provided in the statement (User data
    *           fields are not supported) (may be {@code null})
    * @param recurse
    *           if {@code true} loads also association of all objects
    * @param referingIds
    *           if not {@code null} then it will be filled with the values of
    *           the last column of the statement together with the loaded
    *           object, to be used to load references at an upper database layer.
    */
   public static LinkedHashSet<IExclusiveAreaNestingOrder> dbClassLoadExclusiveAreaNestingOrder(TresosDB tresosDB,
         PreparedStatement statement, List<String> attributes, boolean recurse,
         List<Pair<Long, IExclusiveAreaNestingOrder>> referingIds) {
      // The set keeps the result-set order, and because it is a set, an entity met twice appears
      // once.
      LinkedHashSet<IExclusiveAreaNestingOrder> classes = new LinkedHashSet<>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The lock on the accessor covers executing the query and reading every row, so no other
         // thread can reuse the shared prepared statement while this result set is open.
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               // A failed query is queued on the TresosDB and an empty set is returned; callers
               // must check the TresosDB for errors rather than rely on an exception.
               return classes;
            }
            if (result == null) {
               return classes;
            } // end of if
            // The column count is read only when ids are collected, because the owning id is taken
            // from the last column; for a statement selecting ID plus three attributes, this is
            // column 5.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               IExclusiveAreaNestingOrder o = dbClassLoadCreateClassExclusiveAreaNestingOrder(tresosDB, result,
                     attributes);
               if (o == null) {
                  // A null entity means a row failed to load and the error is already queued, so
                  // the row is skipped and the rest are still loaded.
                  continue;
               } // end of if
               classes.add(o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IExclusiveAreaNestingOrder>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         // Associations are loaded after the lock block ends and the result set is closed, since
         // dbLoadReferenced runs further queries through the same accessor.
         if (recurse) {
            for (IExclusiveAreaNestingOrder o : classes) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         } // end of if
         return classes;
      }
      catch (SQLException e) {
         // Any SQL failure while reading rows returns the entities collected so far, along with a
         // queued select error.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Special IExclusiveAreaNestingOrder classloader.
    *
    * <ul><b>Warning:</b> This method is a special case. The method must always
    * succeed and returns never {@code null}. In case of an error the
    * {@code tresosDB.isError()} method must be checked. The error data must be
    * evaluated by the user.
    * </ul>
    *
    * @param tresosDB
    *           TresosDB(must not be {@code null})
    * @param statement
    *           must select CMN2_ExclusiveAreaNestingOrder.ID and CMN2_ExclusiveAreaNestingOrder.shortName
    * @param recurse
    *           if {@code true} loads also association of all objects
    */
   public static LinkedHashMap<String, IExclusiveAreaNestingOrder> dbClassLoadIdentifiableExclusiveAreaNestingOrder(
         TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      // Delegates with no collector for the referencing ids.
      return dbClassLoadIdentifiableExclusiveAreaNestingOrder(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Special IExclusiveAreaNestingOrder classloader.
    *
    * <ul><b>Warning:</b> This method is a special case. The method must always
    * succeed and returns never {@code null}. In case of an error the
    * {@code tresosDB.isError()} method must be checked. The error data must be
    * evaluated by the user.
    * </ul>
    *
    * @param tresosDB
    *           TresosDB(must not be {@code null})
    * @param statement
    *           must select CMN2_ExclusiveAreaNestingOrder.ID and CMN2_ExclusiveAreaNestingOrder.shortName
    * @param recurse
    *           if {@code true} loads also association of all objects
    * @param referingIds
    *           returns valid database ids referencing to the element
    */
   public static LinkedHashMap<String, IExclusiveAreaNestingOrder> dbClassLoadIdentifiableExclusiveAreaNestingOrder(
         TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
         List<Pair<Long, IExclusiveAreaNestingOrder>> referingIds) {
      // Keyed by short name; if two rows carry the same short name, the later entity replaces the
      // earlier one but keeps the earlier key's position.
      LinkedHashMap<String, IExclusiveAreaNestingOrder> classes = new LinkedHashMap<>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Same locking and row handling as the set-based loader above; only the container
         // differs.
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) {
               return classes;
            } // end of if
            // The last column of the statement holds the referencing id when a collector is given.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               IExclusiveAreaNestingOrder o = dbClassLoadCreateClassExclusiveAreaNestingOrder(tresosDB, result,
                     attributes);
               if (o == null) {
                  continue;
               } // end of if

               // An entity whose short name is unset is stored under a null key, which
               // LinkedHashMap accepts.
               classes.put(o.getShortName(), o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IExclusiveAreaNestingOrder>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         // Associations load after the lock is released, for the same reason as in the set-based
         // loader.
         if (recurse) {
            for (IExclusiveAreaNestingOrder o : classes.values()) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         } // end of if
         return classes;
      }
      catch (SQLException e) {
         // The map returned on an SQL failure holds the entities read before the error.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Helper method for creating IExclusiveAreaNestingOrder objects in resultset
    * iterations.
    *
    * @param tresosDB
    *           TresosDB
    * @param result
    *           database result set to be read
    * @param attributes
    *           optional attributes provided by the ResultSet
    * @returns created object or the object from the cache. May return
    *          {@code null} if an error occured (check tresosdb.isError())
    */
   private static IExclusiveAreaNestingOrder dbClassLoadCreateClassExclusiveAreaNestingOrder(TresosDB tresosDB,
         ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         // Column 1 of every loader statement is the entity id.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The shared cache is checked first, so each database id has at most one live object per
         // accessor and repeated loads return the same instance.
         IExclusiveAreaNestingOrder o = (IExclusiveAreaNestingOrder) accessor.getPersistentEntityCache().getEntity(
               ExclusiveAreaNestingOrder.class, id);
         if (o == null) {
            if (attributes == null) {
               // Without an attribute list, the deprecated constructor runs its own query for the
               // short name; with a list, the values are read from the current row.
               o = new ExclusiveAreaNestingOrder(tresosDB, id);
            }
            else {
               o = new ExclusiveAreaNestingOrder(tresosDB, id, result, attributes);
            }
            // The new entity is cached right away, so a later row or an association loader with
            // the same id finds it instead of building a copy.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
         }
         return o;
      }
      catch (SQLException e) {
         // Returns null so the calling loop skips this row; the error stays queued.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   // --------------------------------------------------------------------------
   //
   // Individual Database Operations
   //
   // --------------------------------------------------------------------------

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean dbLoad() throws TresosDBException {
      // Passing nulls makes dbLoad run its own single-row query.
      return dbLoad(null, null);
   }

   /**
    * Loads data from database with given id.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // The id and database must both be set first; the constructors and dbClassLoadCreate set
      // them before calling here.
      if (m_dbId < 0L) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery = false;
         // The method runs its own query when either argument is missing; a row supplied without
         // an attribute list is therefore ignored.
         if (result == null || attributes == null) {
            ownQuery = true;
            // The statement selects ID followed by the short name and is prepared once under a
            // fixed name, with this entity's id bound as parameter 1.
            PreparedStatement stmnt = accessor
                  .getPreparedStatement("ExclusiveAreaNestingOrder_selectClassSingleAttributes");
            String[] attrs = { "shortName" };
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("ExclusiveAreaNestingOrder_selectClassSingleAttributes",
                        accessor.createSelectRowById("CMN2_ExclusiveAreaNestingOrder", "ID", null, attrs));
               }
               // The attribute list is replaced so that the column index below works the same way
               // for own and supplied rows.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // No row for this id means the entity is gone from the table, so false is returned
               // without changing any fields.
               if (result == null || !result.next()) {
                  return false;
               }
            }
            catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         } // end of if
         try {
            // m_dbLoop marks a load in progress: setShortName then skips the parent rename, and
            // dbSave returns at once; finally always clears it.
            m_dbLoop = true;
            // Column 1 is ID and JDBC columns count from 1, so list index i maps to column i + 2;
            // with {"category","uuid","shortName"}, shortName is index 2 and is read from column
            // 4.
            int idx = attributes.indexOf("shortName") + 2;
            // The check uses the column type reported by the metadata; when that is NULL, the
            // short name is marked invalid instead of being read.
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setShortName(result.getString(idx));
            }
            else {
               setShortNameInvalid();
            }
            if (ownQuery) {
               // Only a result set this method opened is closed here; a caller's result set stays
               // open for its next rows.
               result.close();
            } // end of if
         }
         catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         finally {
            m_dbLoop = false;
         }
         // Dropping the cached custom attributes makes them load again after the core row is
         // reloaded.
         m_customAttributes = null;
         return true;
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      // Both association loaders read rows for all nesting orders at once and then mark the class
      // loaded in the cache, so later calls on other entities cost no query.
      dbLoadExclusiveArea(false);
      dbLoadInternalBehavior(false);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dbSave() throws TresosDBException {
      // Does nothing for an entity that was never saved; first saving needs the overload that
      // takes a database.
      if (m_tresosDB != null && m_dbId >= 0L) {
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      // Saves both the row and the associations.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Ignored while dbLoad is filling fields, so setters called during loading cannot write back
      // to the database.
      if (m_dbLoop) {
         return;
      } // end of if
      // An entity stays bound to the database it was first saved in; saving it to a different one
      // is rejected.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      } // end of if
      // refs is a bit mask, and at least one of the bits in DB_SAVE_BOTH must be set.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      } // end of if
      // A persistent entity asked to save into a given database only needs work when just
      // associations are requested; the row already exists.
      if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
         return;
      } // end of if
      // A null argument means the current database; otherwise the entity is bound to the given one
      // before the parent check.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      }
      else {
         m_tresosDB = tresosDB;
      }
      IEntity parentEntity = (IEntity) modelGetParent();
      // The parent must already live in the same database, because the association loaders expect
      // the owner to be found through the shared cache.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      } // end of if
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is opened only when none is running, so a save nested in a caller's
      // transaction commits or rolls back with that caller.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         } // end of if
         // Saving only the associations requires an existing row, since the join rows hold this
         // entity's id.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0L) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveExclusiveArea(DB_SAVE_ASSOCIATIONS);
            dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
         }
         else {
            if (m_dbId < 0L) {
               // The insert statement has a single parameter, the short name; the row id is
               // assigned by the database.
               PreparedStatement insertSingleAttributes = accessor
                     .getPreparedStatement("ExclusiveAreaNestingOrder_insertSingleAttributes");
               try {
                  if (insertSingleAttributes == null) {
                     insertSingleAttributes = accessor.createPreparedStatement(
                           "ExclusiveAreaNestingOrder_insertSingleAttributes",
                           accessor.createInsertRow("CMN2_ExclusiveAreaNestingOrder", null, new String[] { "shortName" }));
                  }
                  if (isShortNameValid()) {
                     insertSingleAttributes.setString(1, getShortName());
                  }
                  else {
                     // An invalid short name is stored as SQL NULL.
                     insertSingleAttributes.setNull(1, Types.VARCHAR);
                  }
                  // Anything other than exactly one inserted row is queued as an error; the return
                  // skips the commit, so finally rolls the own transaction back.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                           + this.getClass().getSimpleName() + " to database"));
                     return;
                  }
                  // The generated id is read right after the insert on the same accessor; from
                  // here on dbIsPersistent is true, which the association savers require.
                  m_dbId = accessor.queryId();
               }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               dbSaveCustomAttributes();
               // The entity is cached only after it has an id, since the cache is keyed by id.
               accessor.getPersistentEntityCache().addEntity(this);
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  // Association rows are written after the row insert because their first column
                  // is this entity's new id.
                  dbSaveExclusiveArea(DB_SAVE_ASSOCIATIONS);
                  dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
               }
            }
            else {
               PreparedStatement updateSingleAttributes = accessor
                     .getPreparedStatement("ExclusiveAreaNestingOrder_updateSingleAttributes");
               try {
                  if (updateSingleAttributes == null) {
                     updateSingleAttributes = accessor.createPreparedStatement(
                           "ExclusiveAreaNestingOrder_updateSingleAttributes",
                           accessor.createUpdateRow("CMN2_ExclusiveAreaNestingOrder", "ID", null,
                                 new String[] { "shortName" }));
                  }
                  if (isShortNameValid()) {
                     // Parameter 1 is the short name and parameter 2, bound below, is the row id
                     // in the WHERE clause.
                     updateSingleAttributes.setString(1, getShortName());
                  }
                  else {
                     updateSingleAttributes.setNull(1, Types.VARCHAR);
                  }
                  updateSingleAttributes.setLong(2, m_dbId);
                  // A row count other than 1 means no row with this id was updated, so the error
                  // is queued and finally rolls back the own transaction.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
                           + " of CMN2_ExclusiveAreaNestingOrder"));
                     return;
                  }
               }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }
         // Reached only when no early return happened, so a transaction this method opened is
         // committed only after every step succeeded.
         if (!hasTransaction) {
            accessor.commitTransaction();
         } // end of if
      }
      catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally {
         // Any own transaction still open here, after an exception or an early return, is rolled
         // back so partial writes do not stay.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         } // end of if
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dbDelete() throws TresosDBException {
      // A transient entity has no rows to remove.
      if (!dbIsPersistent()) {
         return;
      } // end of if
      // The join rows go first, while the id is still valid; clearing the parent then goes through
      // dbUnsetInternalBehavior, which calls dbDelete again.
      unsetAllExclusiveArea();
      unsetAllInternalBehavior();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      // Custom attributes are removed before the main row.
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         } // end of if
         try {
            PreparedStatement removeSingleAttributes = accessor
                  .getPreparedStatement("ExclusiveAreaNestingOrder_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement(
                     "ExclusiveAreaNestingOrder_removeSingleAttributes",
                     accessor.deleteRowById("CMN2_ExclusiveAreaNestingOrder", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // The number of deleted rows is not checked, so a row already gone causes no error.
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         // Commits only a transaction opened by this method; a failure queued above still reaches
         // the commit.
         if (!hasTransaction) {
            accessor.commitTransaction();
         } // end of if
      }
      catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         } // end of if
      }
      // After removal from the cache and the reset of id and database, dbIsPersistent returns
      // false, and later saves treat the object as new.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1L;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

   // --------------------------------------------------------------------------
   //
   // Specific Attribute Methods
   //
   // --------------------------------------------------------------------------

   /**
    * Attribute: ExclusiveAreas (exclusiveAreas)
    */
   private LinkedHashSet<IExclusiveArea> m_exclusiveAreas = null;

   /**
    * Replaces all exclusive areas by the given ones.
    */
   protected void setExclusiveAreas_(Set<IExclusiveArea> exclusiveAreas) {
      // getExclusiveAreas loads the association first, so the current database state is replaced,
      // not just the in-memory set.
      Set<? extends IExclusiveArea> entities = getExclusiveAreas();
      if (entities != null) {
         // Iterates over a copy because removeExclusiveArea changes the set behind the
         // unmodifiable view, which would otherwise break the iteration.
         for (IExclusiveArea entity : new ArrayList<IExclusiveArea>(entities)) {
            removeExclusiveArea(entity);
         } // end of for
      } // end of if
      // A null argument just empties the association.
      if (exclusiveAreas != null) {
         for (IExclusiveArea entity : exclusiveAreas) {
            addExclusiveArea(entity);
         } // end of for
      } // end of if
   }

   /**
    * Returns the internal set of exclusive areas.
    */
   protected LinkedHashSet<ExclusiveArea> getExclusiveAreas_() {
      // The returned set is the live field, not a copy, so changes to it skip the join-table
      // updates done by add and remove.
      dbLoadExclusiveArea(false);
      checkExclusiveArea();
      // The cast goes through Object because the field holds interface types; it relies on callers
      // treating the contents as ExclusiveArea.
      @SuppressWarnings("unchecked")
      LinkedHashSet<ExclusiveArea> result = (LinkedHashSet<ExclusiveArea>) (Object) m_exclusiveAreas;
      return result;
   }

   /**
    * Adds an exclusive area to this nesting order.
    *
    * @param exclusiveArea
    *           added exclusive area
    */
   @Override
   public void addExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException {
      // Loading first makes sure the set exists and the duplicate check sees rows already in the
      // database.
      Assert.assertNotNull("exclusiveArea", exclusiveArea);

      dbLoadExclusiveArea(false);

      // An area already present is a no-op, which keeps the set and the join table free of
      // duplicates.
      if (m_exclusiveAreas.contains(exclusiveArea)) {
         return;
      } // end of if

      // Checks before changing the set, so an area from another database is never added.
      checkAddExclusiveArea(exclusiveArea);

      m_exclusiveAreas.add(exclusiveArea);
      // Writes the join row only when this entity is persistent; for a transient entity, dbSave
      // writes it later through dbSaveExclusiveArea.
      dbSetExclusiveArea(exclusiveArea);
   }

   /**
    * The check applies only when both sides already belong to a database; a transient side can be
    * linked and saved later.
    */
   private void checkAddExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException {
      if (dbGetTresosDB() != null && exclusiveArea.dbGetTresosDB() != null
            && dbGetTresosDB() != exclusiveArea.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      } // end of if
   }

   /**
    * Removes an exclusive area from this nesting order.
    *
    * @param exclusiveArea
    *           removed exclusive area
    */
   @Override
   public void removeExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException {
      // Loading first lets a reference that so far exists only in the database be removed.
      Assert.assertNotNull("exclusiveArea", exclusiveArea);

      dbLoadExclusiveArea(false);

      if (!m_exclusiveAreas.contains(exclusiveArea)) {
         return;
      } // end of if

      // The in-memory removal comes first; the join row is deleted only if it is recorded as
      // written.
      m_exclusiveAreas.remove(exclusiveArea);

      dbUnsetExclusiveArea(exclusiveArea);
   }

   /**
    * The field is nulled before the delete, so the next access rebuilds it through
    * dbLoadExclusiveArea; used by dbDelete.
    */
   protected void unsetAllExclusiveArea() throws TresosDBException {
      Set<? extends IExclusiveArea> exclusiveAreas = m_exclusiveAreas;
      m_exclusiveAreas = null;
      // Deletes every join row of this entity by its id and clears the tracking set for the old
      // members.
      dbUnsetExclusiveArea(exclusiveAreas);
   }

   /**
    * Get all exclusive areas that should be considered for nesting.
    */
   @Override
   public Set<? extends IExclusiveArea> getExclusiveAreas() throws TresosDBException {
      // The view is unmodifiable, so changes have to go through addExclusiveArea and
      // removeExclusiveArea to reach the join table.
      dbLoadExclusiveArea(false);
      checkExclusiveArea();
      return Collections.unmodifiableSet(m_exclusiveAreas);
   }

   /**
    * Runs only for a persistent owner: an area that has left the database since it was linked is
    * dropped from the set and from the join table.
    */
   private void checkExclusiveArea() throws TresosDBException {
      if (dbIsPersistent()) {
         Set<IExclusiveArea> dangling = null;
         for (IExclusiveArea exclusiveArea : m_exclusiveAreas) {
            if (!exclusiveArea.dbIsPersistent()) {
               // The set is created only on first need, so the usual case with no dangling area
               // allocates nothing.
               if (dangling == null) {
                  dangling = new HashSet<IExclusiveArea>();
               } // end of if
               dangling.add(exclusiveArea);
            } // end of if
         } // end of for
         if (dangling != null) {
            // Removal happens after the loop to avoid changing the set while iterating over it.
            m_exclusiveAreas.removeAll(dangling);
            dbUnsetExclusiveAreas_Dangling(dangling);
         } // end of if
      } // end of if
   }

   /**
    * AttributeGroup: ExclusiveAreas (exclusiveAreas)
    *
    * @return {@code true}
    */
   @Override
   public boolean isExclusiveAreaOptional() {
      // Marks the exclusive area association as optional: an empty set is valid.
      return true;
   }

   // --------------------------------------------------------------------------
   //
   // Database Operations
   //
   // --------------------------------------------------------------------------

   private void dbSetExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException {
      // Writes both sides by default.
      dbSetExclusiveArea(exclusiveArea, DB_SAVE_BOTH);
   }

   /**
    * Records which areas already have a join row, so no row is inserted twice and only existing
    * rows are deleted; the association loader also fills it for rows it reads.
    */
   private HashSet<IExclusiveArea> m_dbIsSetExclusiveAreas = new HashSet<IExclusiveArea>(4);

   private void dbSetExclusiveArea(IExclusiveArea exclusiveArea, int ref) throws TresosDBException {
      // A transient owner writes nothing now; dbSaveExclusiveArea writes the rows once the owner
      // has an id.
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // A persistent owner cannot point to a transient area, because the join row needs the
            // area's id.
            if (!exclusiveArea.dbIsPersistent()) {
               throw new TresosDBException(TresosDBException.CODE_STATE,
                     TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ExclusiveAreaNestingOrder", "exclusiveArea",
                           getNearestIdentifiableAsPath(), "IExclusiveArea"));
            } // end of if
            // Skips the insert when the row is already recorded, for example after the loader read
            // it or after an earlier save.
            if (!m_dbIsSetExclusiveAreas.contains(exclusiveArea)) {
               long otherId = exclusiveArea.dbGetId();
               PreparedStatement query = accessor
                     .getPreparedStatement("ExclusiveAreaNestingOrder_dbSetExclusiveArea");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement(
                           "ExclusiveAreaNestingOrder_dbSetExclusiveArea",
                           accessor.createInsertRow("REF2_ExclusiveAreaNestingOrder_exclusiveArea", null, new String[] {
                                 "ID", "ExclusiveAreaNestingOrder_ExclusiveArea_ID" }));
                  }
                  // Parameter 1 is this entity's id and parameter 2 is the area's id, in the
                  // column order given to createInsertRow.
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  // The area is recorded only after the insert returns; on failure, the error is
                  // queued and a later save tries again.
                  m_dbIsSetExclusiveAreas.add(exclusiveArea);
               }
               catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            } // end of if
         }
      } // end of if
   }

   private void dbUnsetExclusiveArea(IExclusiveArea exclusiveArea) {
      // A row is deleted only when both ids exist and the row is recorded as written.
      if (dbIsPersistent() && exclusiveArea.dbIsPersistent() && m_dbIsSetExclusiveAreas.contains(exclusiveArea)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("ExclusiveAreaNestingOrder_dbUnSetExclusiveArea");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ExclusiveAreaNestingOrder_dbUnSetExclusiveArea", accessor
                        .deleteRowById2("REF2_ExclusiveAreaNestingOrder_exclusiveArea", "ID",
                              "ExclusiveAreaNestingOrder_ExclusiveArea_ID"));
               }
               // Both ids are bound, so exactly this owner–area pair is deleted and other
               // references stay.
               query.setLong(1, m_dbId);
               query.setLong(2, exclusiveArea.dbGetId());
               dbExecuteUpdate(query);
            }
            catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      } // end of if
      // Runs even when no delete was issued, so the tracking set never keeps an area that left the
      // association.
      m_dbIsSetExclusiveAreas.remove(exclusiveArea);
   }

   private void dbUnsetExclusiveAreas_Dangling(Set<IExclusiveArea> dangling) {
      // Binds only this entity's id; the statement is built from the join table and the exclusive
      // area table, not from the dangling set itself.
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor
                  .getPreparedStatement("ExclusiveAreaNestingOrder_dbUnSetExclusiveAreas_Dangling");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ExclusiveAreaNestingOrder_dbUnSetExclusiveAreas_Dangling",
                        accessor.deleteRowByExclusionSelect("REF2_ExclusiveAreaNestingOrder_exclusiveArea", "ID",
                              "ExclusiveAreaNestingOrder_ExclusiveArea_ID", "CMN2_ExclusiveArea", "ID"));
               }
               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            }
            catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      } // end of if
      // The dangling areas leave the tracking set whether or not the delete ran.
      m_dbIsSetExclusiveAreas.removeAll(dangling);
   }

   /**
    * Clears all join rows of this entity in one statement, unlike the single-pair delete above.
    */
   private void dbUnsetExclusiveArea(Set<? extends IExclusiveArea> exclusiveAreas) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor
                  .getPreparedStatement("ExclusiveAreaNestingOrder_dbUnSetAllExclusiveArea");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ExclusiveAreaNestingOrder_dbUnSetAllExclusiveArea",
                        accessor.deleteRowById("REF2_ExclusiveAreaNestingOrder_exclusiveArea", "ID"));
               }
               // Only the owner id is bound, so every exclusive area reference of this entity goes
               // at once.
               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            }
            catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      } // end of if
      // Accepts null, as in dbDelete on an entity whose areas were never loaded.
      if (exclusiveAreas != null) {
         for (IExclusiveArea exclusiveArea : exclusiveAreas) {
            m_dbIsSetExclusiveAreas.remove(exclusiveArea);
         }
      } // end of if
   }

   protected void dbLoadExclusiveArea(boolean recurse) {
      // A transient entity skips the database and only gets an empty set at the end.
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // Slot 0 of the cache's loaded flags stands for this association; once set, no query
            // runs, since the first load already filled every cached nesting order.
            if (cache.isLoaded(dbGetType(), 0)) {
               if (!recurse) {
                  if (m_exclusiveAreas == null) {
                     m_exclusiveAreas = new LinkedHashSet<IExclusiveArea>();
                  }
                  return;
               }
               // A recursive load forces a new query, and this entity's set is rebuilt from the
               // rows.
               m_exclusiveAreas = null;
            }
            // The attribute order must match the columns passed to the join select, because
            // ExclusiveArea reads them by position after the ID.
            List<String> dbLoadAttributesExclusiveArea = Arrays.asList(new String [] { "category",
                  "uuid", "shortName" });
            PreparedStatement query = accessor.getPreparedStatement("ExclusiveAreaNestingOrder_dbLoadExclusiveArea");
            try {
               if (query == null) {
                  query = accessor
                        .createPreparedStatement("ExclusiveAreaNestingOrder_dbLoadExclusiveArea", accessor
                              .createSelectIdsFromJoin("CMN2_ExclusiveArea", "ID", null,
                                    "REF2_ExclusiveAreaNestingOrder_exclusiveArea", "ID",
                                    "ExclusiveAreaNestingOrder_ExclusiveArea_ID", dbLoadAttributesExclusiveArea.toArray(
                                          new String [dbLoadAttributesExclusiveArea.size()])));
               }
               List<Pair<Long, IExclusiveArea>> referencedIds = new ArrayList<Pair<Long, IExclusiveArea>>();
               // The join select binds no id, so rows for every nesting order come back; each pair
               // holds the owning nesting order id from the last column and the area.
               ExclusiveArea.dbClassLoadExclusiveArea(m_tresosDB, query, dbLoadAttributesExclusiveArea, recurse,
                     referencedIds);
               boolean isDbClassLoadExclusiveAreaNestingOrder = false;
               for (Pair<Long, IExclusiveArea> referencedId : referencedIds) {
                  long id = (long) referencedId.getFirst();
                  IExclusiveAreaNestingOrder other = (IExclusiveAreaNestingOrder) cache.getEntity(dbGetType(), id);
                  // When an owner id is not cached, all nesting orders are class-loaded at most
                  // once per call, then the lookup is tried again.
                  if (other == null && !isDbClassLoadExclusiveAreaNestingOrder) {
                     dbClassLoadExclusiveAreaNestingOrder(m_tresosDB, false);
                     isDbClassLoadExclusiveAreaNestingOrder = true;
                     other = (IExclusiveAreaNestingOrder) cache.getEntity(dbGetType(), id);
                  }
                  if (other != null) {
                     // The area is added to the owner found in the cache, which may not be this
                     // one, and recorded as already written so a save does not insert it again.
                     if (((ExclusiveAreaNestingOrder) other).m_exclusiveAreas == null) {
                        ((ExclusiveAreaNestingOrder) other).m_exclusiveAreas = new LinkedHashSet<IExclusiveArea>();
                     } // end of if
                     ((ExclusiveAreaNestingOrder) other).m_exclusiveAreas.add(referencedId.getLast());
                     ((ExclusiveAreaNestingOrder) other).m_dbIsSetExclusiveAreas.add(referencedId.getLast());
                  }
               }
               // Marked loaded only after the loop, so a failure before this point lets the next
               // call try again.
               cache.setLoaded(dbGetType(), 0);
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      } // end of if
      // Guarantees a non-null set on every path, including transient entities and failed queries.
      if (m_exclusiveAreas == null) {
         m_exclusiveAreas = new LinkedHashSet<IExclusiveArea>();
      } // end of if
   }

   protected void dbSaveExclusiveArea(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         // Writes one join row per area; rows already recorded are skipped inside
         // dbSetExclusiveArea.
         if (m_exclusiveAreas != null) {
            for (IExclusiveArea o : m_exclusiveAreas) {
               dbSetExclusiveArea(o, ref);
            }
         }
         else {
            // With the set never loaded, an empty set is created and nothing is written.
            m_exclusiveAreas = new LinkedHashSet<IExclusiveArea>();
         }
      } // end of if
   }

   /**
    * Attribute: InternalBehavior (parentExclusiveAreaNestingOrder)
    */
   private IInternalBehavior m_internalBehavior = null;

   /**
    * Sets the parent internal behavior.
    */
   protected void setInternalBehavior_(IInternalBehavior internalBehavior) {
      // Same as the public setter, including the checks and the parent's list update.
      setInternalBehavior(internalBehavior);
   }

   /**
    * Returns the parent internal behavior.
    */
   protected AbstractInternalBehavior getInternalBehavior_() {
      // Loads the parent link first; the cast assumes the parent is an AbstractInternalBehavior or
      // null.
      dbLoadInternalBehavior(false);
      return (AbstractInternalBehavior) m_internalBehavior;
   }

   /**
    * Sets the attribute InternalBehavior.
    *
    * {@inheritDoc}
    */
   @Override
   public void setInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
      // Loading first makes the identity check compare with the stored parent, not with a field
      // that was never loaded.
      dbLoadInternalBehavior(false);
      if (m_internalBehavior == internalBehavior) {
         return;
      } // end of if
      // The checks come before any change, so a rejected parent leaves the old one in place.
      checkSetInternalBehavior(internalBehavior);
      nonRecursiveSetInternalBehavior(internalBehavior);
   }

   /**
    * <ul><b>NOTE:</b> This is an internal method. Do not call it directly.</ul>
    * Nonrecursive set method for the internalBehavior reference. Use this method instead of the recursive one
    * if you are at the parent side. If you use this method you **MUST** care about the consistency of the model yourself.
    *
    * @param internalBehavior new parent (may be {@code null})
    */
   public void nonRecursiveSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
      // Setting the current parent again changes nothing.
      dbLoadInternalBehavior(false);
      if (m_internalBehavior == internalBehavior) {
         return;
      } // end of if
      IInternalBehavior old = m_internalBehavior;
      // The old parent drops this entity from its list without calling back here, which avoids
      // endless recursion between the two sides.
      if (old instanceof AbstractInternalBehavior) {
         ((AbstractInternalBehavior) old).nonRecursiveRemoveExclusiveAreaNestingOrder(this);
      } // end of if
      // Clearing the parent deletes this entity from the database through dbUnsetInternalBehavior
      // and detaches it; dbDelete already reads the parent as null because the field is cleared
      // first.
      if (internalBehavior == null) {
         m_internalBehavior = null;
         this.dbUnsetInternalBehavior(old);
         dbSetTresosDB(null);
      } // end of if
      m_internalBehavior = internalBehavior;
      if (m_internalBehavior != null) {
         // The new parent adds this entity to its list through its non-recursive method, so it
         // does not call back here.
         if (m_internalBehavior instanceof AbstractInternalBehavior) {
            ((AbstractInternalBehavior) m_internalBehavior).nonRecursiveAddExclusiveAreaNestingOrder(this);
         } // end of if
         // The entity takes the parent's database; a parent that is not yet in a database passes
         // null.
         dbSetTresosDB(m_internalBehavior.dbGetTresosDB());
         dbSetInternalBehavior(m_internalBehavior);
      } // end of if
   }

   private void checkSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
      // Clearing the parent always passes the checks.
      if (internalBehavior == null)
         return;
      // An entity with a database but no parent counts as a root, and a root cannot be moved under
      // a parent.
      if (this.dbGetTresosDB() != null && !modelHasParent()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      } // end of if
      // Parent and child must share a database when both have one.
      if (dbGetTresosDB() != null && internalBehavior.dbGetTresosDB() != null
            && dbGetTresosDB() != internalBehavior.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Unsets attribute InternalBehavior
    */
   protected void unsetAllInternalBehavior() throws TresosDBException {
      // Goes through the checked setter, so the entity is deleted from the database and removed
      // from its parent's list.
      setInternalBehavior(null);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IInternalBehavior getInternalBehavior() throws TresosDBException {
      // Lazily filled by dbLoadInternalBehavior for every cached nesting order at once.
      dbLoadInternalBehavior(false);
      return m_internalBehavior;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IInternalBehavior getValidInternalBehavior() throws TresosDBException {
      // Throws the query exception of the base class instead of returning null when no parent is
      // set.
      if (!isInternalBehaviorValid()) {
         throw newInvalidQueryException("InternalBehavior");
      }
      return getInternalBehavior();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isInternalBehaviorValid() throws TresosDBException {
      // Valid simply means a parent exists.
      return getInternalBehavior() != null;
   }

   /**
    * Marks the parent link as optional: an entity with no parent is allowed.
    */
   @Override
   public boolean isInternalBehaviorOptional() {
      return true;
   }

   // --------------------------------------------------------------------------
   //
   // Database Operations
   //
   // --------------------------------------------------------------------------

   private void dbSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
      // Writes both sides by default; see the overload for what is stored.
      dbSetInternalBehavior(internalBehavior, DB_SAVE_BOTH);
   }

   private void dbSetInternalBehavior(IInternalBehavior internalBehavior, int ref) throws TresosDBException {
      // Nothing is stored for the parent reference.
   }

   /**
    * Detaching from the parent deletes the entity's rows; the argument is not used.
    */
   private void dbUnsetInternalBehavior(IInternalBehavior internalBehavior) {
      dbDelete();
   }

   protected void dbLoadInternalBehavior(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // Slot 1 of the cache's loaded flags stands for the parent link; a recursive call
            // always queries again.
            if (recurse || !cache.isLoaded(dbGetType(), 1)) {
               // These columns follow the ID of each internal behavior row and must match the
               // order its loader reads.
               List<String> dbLoadAttributesInternalBehavior = Arrays.asList(new String [] {
                     "category", "uuid", "shortName",
                     "supportsMultipleInstantiation",
                     "handleTerminationAndRestart" });
               PreparedStatement query = accessor
                     .getPreparedStatement("ExclusiveAreaNestingOrder_dbLoadInternalBehavior");
               try {
                  if (query == null) {
                     query = accessor
                           .createPreparedStatement("ExclusiveAreaNestingOrder_dbLoadInternalBehavior", accessor
                                 .createSelectIdsFromJoin("CMN2_InternalBehavior", "ID", "InternalBehavior_Type",
                                       "CMN2_ExclusiveAreaNestingOrder", "ID",
                                       "InternalBehavior_ExclusiveAreaNestingOrder_ID", dbLoadAttributesInternalBehavior
                                             .toArray(new String [dbLoadAttributesInternalBehavior.size()])));
                  }
                  List<Pair<Long, IInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IInternalBehavior>>();
                  // Loads the parents of all nesting orders in one query; each pair holds the
                  // nesting order id from the last column and its internal behavior.
                  AbstractInternalBehavior.dbClassLoadAbstractInternalBehavior(m_tresosDB, query,
                        dbLoadAttributesInternalBehavior, recurse, referencedIds);
                  // Reset first, so an entity that no row refers to ends with no parent instead of
                  // a stale one.
                  m_internalBehavior = null;
                  boolean isDbClassLoadExclusiveAreaNestingOrder = false;
                  for (Pair<Long, IInternalBehavior> referencedId : referencedIds) {
                     long id = (long) referencedId.getFirst();
                     IExclusiveAreaNestingOrder other = (IExclusiveAreaNestingOrder) cache.getEntity(dbGetType(), id);
                     // A missing owner triggers at most one class load of all nesting orders, then
                     // the lookup is tried again.
                     if (other == null && !isDbClassLoadExclusiveAreaNestingOrder) {
                        dbClassLoadExclusiveAreaNestingOrder(m_tresosDB, false);
                        isDbClassLoadExclusiveAreaNestingOrder = true;
                        other = (IExclusiveAreaNestingOrder) cache.getEntity(dbGetType(), id);
                     }
                     // The field is set directly, bypassing the setters so that loading neither
                     // triggers deletes nor changes the parent's list.
                     if (other instanceof ExclusiveAreaNestingOrder) {
                        ((ExclusiveAreaNestingOrder) other).m_internalBehavior = referencedId
                              .getLast();
                     }
                  }
                  // Set after all owners are filled, so later calls on any nesting order skip the
                  // query.
                  cache.setLoaded(dbGetType(), 1);
                  // The short name cache is cleared because the parent link has changed.
                  clearShortNameCache();
               }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      } // end of if
   }

   protected void dbSaveInternalBehavior(int ref) throws TresosDBException {
      // There is no effect on the database, since dbSetInternalBehavior stores nothing.
      if (dbIsPersistent() && m_internalBehavior != null) {
         dbSetInternalBehavior(m_internalBehavior, ref);
      } // end of if
   }

   /**
    * Get a list of possible model parents.
    *
    * @return list of model types for parenting this instance
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      // Returns a fixed list of five parent types; the raw array makes the cast to the generic
      // list type unchecked.
      return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class,
                                         IBswModuleDescription.class, IInternalBehavior.class });
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IClassEntity modelGetParent() {

      // The internal behavior is the only parent this class reports, and reading it may load the
      // parent links.
      IClassEntity parent = (IClassEntity) getInternalBehavior();
      if (parent != null) {
         return parent;
      } // end of if

      return null;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelHasParent() {
      // Reading the parent may run the parent-link query.
      return modelGetParent() != null;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IClassEntity newInstance() {
      // Uses the no-argument constructor, so the new instance has no short name, id or database.
      return new ExclusiveAreaNestingOrder();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String modelGetName(IClassEntity entity) {

      // No naming schema

      return null;
   }

   /**
    * This element holds references and attributes, not children.
    */
   public boolean modelAcceptsChilds() {
      return false;
   }

   // --------------------------------------------------------------------------
   //
   // Child Methods
   //
   // --------------------------------------------------------------------------

   /**
    * {@inheritDoc}
    */
   @Override
   public List<String> modelGetChildNames() {
      // There are no child roles, so the list of names is always empty.
      return Collections.emptyList();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<IClassEntity> modelGetChilds() {

      // Returns a fresh empty list on each call.
      final List<IClassEntity> results = new LinkedList<IClassEntity>();

      return results;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      // Any name gives an empty list, even unknown ones, unlike the other child methods, which
      // throw.
      return new LinkedList<IClassEntity>();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void modelAddChild(String name, IClassEntity child) {
      // There are no child roles, so every name throws.
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      // Every name throws, as in modelAddChild.
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsSingleValueChild(String name) {
      // Every name throws, since no child roles exist.
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      // Every name throws, since no child roles exist.
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsChildOrdered(String name) {
      // Every name throws, since no child roles exist.
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   // --------------------------------------------------------------------------
   //
   // Reference Methods
   //
   // --------------------------------------------------------------------------

   private static List<String> s_modelReferenceNames = null;

   /**
    * Every name throws, since no child roles exist.
    */
   public Class<?> modelGetChildType(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<String> modelGetReferenceNames() {

   // Built on first call and then shared; "exclusiveArea" is the only reference role, matching the
   // switches below.
   if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(new String[] { "exclusiveArea" });
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
   } // end of if
   return s_modelReferenceNames;
   }

   /**
    * The double cast through the raw Collection adapts the set of areas to IClassEntity without
    * copying each element.
    */
   @SuppressWarnings({ "unchecked", "rawtypes" })
   public List<IClassEntity> modelGetReferences() {

      final List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Goes through getExclusiveAreas, so the association is loaded and dangling areas are
      // removed first.
      results.addAll((Collection<? extends IClassEntity>) (Collection) getExclusiveAreas());

      return results;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   @SuppressWarnings({ "unchecked", "rawtypes" })
   public List<IClassEntity> modelGetReferences(String name) {

      // A new list is built on each call, so callers may change it freely.
      final List<IClassEntity> results = new LinkedList<IClassEntity>();

      switch (name) {
      case "exclusiveArea":
      {
         // Loads the association and drops dangling areas through getExclusiveAreas.
         results.addAll((Collection<? extends IClassEntity>) (Collection) getExclusiveAreas());
         return results;
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      // The exclusive area reference cannot be split.
      switch (name) {
      case "exclusiveArea":
      {
         return false;
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      // The exclusive area reference is flagged true for this property.
      switch (name) {
      case "exclusiveArea":
      {
         return true;
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsReferenceOrdered(String name) {
      // The references are ordered, kept in insertion order by the LinkedHashSet.
      switch (name) {
      case "exclusiveArea":
      {
         return true;
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch (name) {
      case "exclusiveArea":
      {
         // The type check comes before the cast, so a wrong type raises a TresosDBException
         // instead of a ClassCastException.
         if (ref instanceof IExclusiveArea) {
            // Goes through addExclusiveArea, so duplicates are ignored and the join row is written
            // for a persistent entity.
            addExclusiveArea((IExclusiveArea) ref);
         }
         else {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                  + IExclusiveArea.class.getSimpleName());
         }
         return;
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch (name) {
      case "exclusiveArea":
      {
         // The type check comes before the cast, as in modelAddReference.
         if (ref instanceof IExclusiveArea) {
            // An area not in the set is ignored by removeExclusiveArea.
            removeExclusiveArea((IExclusiveArea) ref);
         }
         else {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                  + IExclusiveArea.class.getSimpleName());
         }
         return;
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsSingleValueReference(String name) {
      // A set, not a single reference.
      switch (name) {
      case "exclusiveArea":
      {
         return false;
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Built lazily by modelGetAttributeNames and then shared.
    */
   private static List<String> s_modelAttributeNames = null;

   /**
    * The element type of the exclusiveArea reference; every other name throws.
    */
   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
      case "exclusiveArea":
      {
         return IExclusiveArea.class;
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   // --------------------------------------------------------------------------
   //
   // Attribute Methods
   //
   // --------------------------------------------------------------------------

   /**
    * {@inheritDoc}
    */
   @Override
   public List<String> modelGetAttributeNames() {

   // Built on first call and then shared; shortName is the only generic attribute.
   if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[] { "shortName" });
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
   } // end of if
   return s_modelAttributeNames;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<Object> modelGetAttribute(String name) {

      final List<Object> results = new LinkedList<Object>();

      switch (name) {
      case "shortName":
         // An unset short name gives an empty list rather than a list holding null.
         if (isShortNameValid()) {
            results.add(getShortName());
         }
         return results;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public List<Object> modelGetAttributes() {

      final List<Object> results = new LinkedList<Object>();

      // Same content as modelGetAttribute("shortName").
      if (isShortNameValid()) {
         results.add(getShortName());
      }

      return results;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void modelAddAttribute(String name, Object value) {
      switch (name) {
      case "shortName":
         // The value is cast to String, so any other type throws ClassCastException; the call goes
         // through the overriding setShortName, which renames in the parent.
         setShortName((String) value);
         return;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void modelRemoveAttribute(String name, Object value) {
      switch (name) {
      case "shortName":
         // The value is ignored; the single short name is marked invalid.
         setShortNameInvalid();
         return;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {
      case "shortName":
         // The short name holds one value only.
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public Class<?> modelGetAttributeType(String name) {
      switch (name) {
      case "shortName":
         // The short name is typed as String.
         return String.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {

      // Only an AbstractVerifier can check this class; it runs the base class checks before the
      // class-specific one.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier) verifier).verifyExclusiveAreaNestingOrder(this, status);
      }
      else {
         // A missing or incompatible verifier adds a status entry when a status is given;
         // otherwise nothing happens.
         if (verifier == null) {
            if (status != null) {
               status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                     "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.ExclusiveAreaNestingOrder"));
            } // end of if
         }
         else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                  "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.ExclusiveAreaNestingOrder"));
         } // end of if
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and this entity's name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
            "ExclusiveAreaNestingOrder");
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      // Returns the definition for one attribute, found by the same model type and entity name.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
            "ExclusiveAreaNestingOrder", attributeName);
   }

   // --------------------------------------------------------------------------
   //
   // Overriding Methods
   //
   // --------------------------------------------------------------------------

   /**
    * {@inheritDoc}
    */
   @Override
   public void setShortName(String shortName) throws TresosDBException {
      // An equal name, by identity or equals, returns early, which also covers both being null.
      if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
         return;
      } // end of if
      // During dbLoad, the parent is neither read nor told of the change, so loading cannot start
      // parent queries or renames.
      if (!m_dbLoop) {
         // Reading the parent may load all parent links from the database.
         IEntity parent = this.getInternalBehavior();
         if (parent != null) {
            // Only an AbstractInternalBehavior parent can take part in the rename.
            if (!(parent instanceof AbstractInternalBehavior)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "
                     + AbstractInternalBehavior.class.getSimpleName());
            }
            // Locking the parent keeps its rename bookkeeping and this entity's new name in step;
            // the parent is told before the name changes.
            synchronized (parent) {
               ((AbstractInternalBehavior) parent).renameExclusiveAreaNestingOrder(this, shortName);
               super.setShortName(shortName);
            }
            return;
         }
      } // end of if
      // Used with no parent or during loading: the name changes without notifying anyone.
      super.setShortName(shortName);
   }
}
