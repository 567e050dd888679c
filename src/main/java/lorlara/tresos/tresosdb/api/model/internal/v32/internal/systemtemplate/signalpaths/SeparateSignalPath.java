/*
 * Maps a separate-signal-path constraint onto the relational store and exposes it through a
 * generic, name-based model interface. Each instance is one row of SYS_SignalPathConstraint,
 * holding only an ID and a type discriminator. Its two child sets, signals and operations, are
 * stored in the child tables as a foreign-key column pointing back to that row. The static
 * dbClassLoad methods query rows, reuse cached instances or build new ones through reflection, and
 * can then load references. Each child set is loaded lazily in one query for all owners, guarded
 * by a type-wide loaded flag in the entity cache; dbSave and dbDelete write or remove the row and
 * rewrite the child foreign keys. The model* methods report two unordered child roles, "signal"
 * and "operation", and no references or attributes.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ISeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ISwcToSwcSignal;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no scalar attributes of its own: the insert and update statements bind only the
 * discriminator, plus the ID for updates. Everything else lives in the child tables or in custom
 * attributes.
 */
public class SeparateSignalPath extends AbstractSignalPathConstraint implements IPersistentEntity, ISeparateSignalPath,
        IConstants, IModelElementNames
{
   //
   // Constructor
   //

   public SeparateSignalPath()
   {
   }

   /**
    * Returns the public interface rather than this implementation class, so code that goes through
    * the API sees the ISeparateSignalPath type.
    */
   @Override
   public Class<? extends IEntity> getClassType()
   {
      return ISeparateSignalPath.class;
   }

   //
   // Persistence framework stuff
   //

   //
   // Constructors and loading
   //
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SeparateSignalPath.class);

   /**
    * Creates a new SeparateSignalPath object from the database.
    * @param tresosDB The database to use.
    * @param id The datebase id to use.
    */
   @Deprecated
   public SeparateSignalPath(TresosDB tresosDB, long id)
   {
      // Both fields must be set before dbLoad runs, because dbLoad throws when the id is negative
      // or the database is null. dbClassLoadCreateClassSeparateSignalPath finds this constructor
      // by reflection through its exact (TresosDB, long) signature, so that signature must not
      // change.
      m_tresosDB = tresosDB;
      m_dbId = id;
      // Loading reads no columns for this type; dbLoad only resets m_customAttributes to null.
      dbLoad();
   }

   /**
    * Creates a new SeparateSignalPath object from the database.
    * @param tresosDB The database to use.
    * @param id The datebase id to use.
    * @param result ResultSet to load the next SeparateSignalPath instance from.
    * @param attributes List of attribute names to load.
    */
   @Deprecated
   public SeparateSignalPath(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      // dbClassLoadCreateClassSeparateSignalPath chooses this constructor by reflection when a
      // non-null attribute list is given. Its (TresosDB, long, ResultSet, List) signature must
      // stay exactly as it is.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * Moves this entity and every child already held in memory to another database.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Returning early when the database has not changed keeps the walk from visiting the whole
      // subtree again.
      if (m_tresosDB == tresosDB) return;
      super.dbSetTresosDB(tresosDB);
      // Child sets that are still null have never been loaded, so there is nothing to pass the
      // database on to, and this method does not trigger a load. Each child must be an
      // AbstractARObject, or the cast fails.
      if (m_signals != null)
      {
         for (ISwcToSwcSignal child : m_signals)
         {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }
      if (m_operations != null)
      {
         for (ISwcToSwcOperationArguments child : m_operations)
         {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }
   }

   /**
    * Loads all SeparateSignalPath objects from the database.
    * @param tresosDB The database to use.
    * @param recurse If set to true, also all references are loaded.
    * @return Collection of loaded SeparateSignalPath objects.
    * @throws TresosDBException In case the collection could not be loaded.
    */
   public static LinkedHashSet<ISeparateSignalPath> dbClassLoadSeparateSignalPath(
         TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      // Loads every SeparateSignalPath row. Child rows are only loaded as well when recurse is
      // true.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Statements are cached in the accessor under a fixed name. The SQL is therefore built only
      // on the first call, and later calls reuse the prepared statement.
      PreparedStatement selectIds = accessor.getPreparedStatement("SeparateSignalPath_selectIds");
      if (selectIds == null)
      {
         selectIds = accessor.createPreparedStatement("SeparateSignalPath_selectIds",
               accessor.createSelectIds("SYS_SignalPathConstraint", "ID",  "SignalPathConstraint_Type", null));
      }
      // A null attribute list makes the per-row creator use the two-argument constructor.
      return dbClassLoadSeparateSignalPath(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads a SeparateSignalPath object from the database.
    * @param tresosDB The database to use.
    * @param id The datebase id to use.
    * @param recurse If set to true, also all references are loaded.
    * @return SeparateSignalPath object or null.
    * @throws TresosDBException In case the object could not be loaded.
    */
   public static ISeparateSignalPath dbClassLoadSeparateSignalPath(
         TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      // The statement is passed to createPreparedStatement on every call, and the id is then bound
      // to its single parameter.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("SeparateSignalPath_selectClassById",
            accessor.createSelectRowById("SYS_SignalPathConstraint", "ID",  "SignalPathConstraint_Type", null));
      try
      {
         // A failure to bind the id is queued on the database as a select error, and the method
         // returns null instead of throwing.
         selectClassById.setLong(1, id);
      }
      catch(SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<ISeparateSignalPath> loadedClasses = dbClassLoadSeparateSignalPath(tresosDB, selectClassById, null, recurse);
      // Returns null when no row matched, and also when the row's discriminator names a type that
      // is not an ISeparateSignalPath, because the creator skips such a row and the set stays
      // empty.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   public static LinkedHashSet<ISeparateSignalPath> dbClassLoadSeparateSignalPath(TresosDB tresosDB,
         PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      // Same load without collecting referring ids.
      return dbClassLoadSeparateSignalPath(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Core loader used by all other loaders. When referingIds is given, each created object is
    * paired with the value in the last column of its row, which the caller's query must supply.
    */
   public static LinkedHashSet<ISeparateSignalPath> dbClassLoadSeparateSignalPath(TresosDB tresosDB,
         PreparedStatement statement, List<String> attributes, boolean recurse,
         List<Pair<Long, ISeparateSignalPath>> referingIds)
   {
      // The method returns this set, possibly empty, on every normal path. SQL and query failures
      // are queued on the database rather than thrown.
      LinkedHashSet<ISeparateSignalPath> classes = new LinkedHashSet<ISeparateSignalPath>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The ResultSet is read and closed while holding the accessor's monitor, so threads that
         // also synchronize on the accessor cannot run statements on it in the meantime.
         synchronized (accessor)
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null)
            {
               return classes;
            }
            // The column count gives the index of the last column. For example, a three-column
            // result reads the referring id with getLong(3). It stays -1 when no pairs are wanted,
            // so it is never used.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               ISeparateSignalPath o = dbClassLoadCreateClassSeparateSignalPath(tresosDB, result, attributes);
               // The creator returns null for rows of other constraint types and after a queued
               // SQL error, so those rows are skipped.
               if (o == null)
               {
                  continue;
               }
               // The cache returns the same object for the same id, so the LinkedHashSet drops
               // repeated rows and keeps the query order.
               classes.add(o);
               if (referingIds != null)
               {
                  referingIds.add(new Pair<Long, ISeparateSignalPath>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         // References are loaded only after the lock has been released and the ResultSet closed.
         // Each object then loads its system mapping, signals and operations.
         if (recurse)
         {
            for (ISeparateSignalPath o : classes)
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      }
      catch(SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Turns the current row into an instance. It reuses the cached object for the row's id, or
    * builds and caches a new one through reflection.
    */
   private static ISeparateSignalPath dbClassLoadCreateClassSeparateSignalPath(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try
      {
         // The query must put the ID in column 1 and the discriminator in column 2.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // The factory maps the discriminator to a class. A row whose class is unknown, or does
         // not implement ISeparateSignalPath (for example a sibling constraint type), yields null.
         if (type == null || !ISeparateSignalPath.class.isAssignableFrom(type)) return null;

         // The cache is keyed by the common base class and the id, so a row already created by a
         // loader for another constraint subtype is returned as that same object, not duplicated.
         ISeparateSignalPath o = (ISeparateSignalPath)accessor.getPersistentEntityCache().getEntity(
               AbstractSignalPathConstraint.class, id);
         if (o == null)
         {
            try
            {
               // With no attribute list the two-argument constructor is used; otherwise the
               // constructor that also takes the ResultSet and the attribute names is used.
               if (attributes == null)
               {
                  Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
                  o = (ISeparateSignalPath)c.newInstance(new Object[] { tresosDB, new Long(id) });
               }
               else
               {
                  Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
                  o = (ISeparateSignalPath)c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
               }
               // Registering the new instance means later loads of the same id return this object
               // instead of building another.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            catch (Exception e)
            {
               // Any reflection failure, including an exception thrown inside the constructor,
               // becomes an IllegalStateException that carries the class name and the original
               // cause.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         return o;
      }
      catch(SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /**
    * Load object from database.
    * @return true if load was successful, false otherwise.
    * @throws TresosDBException in case the object could not be loaded.
    */
   public boolean dbLoad() throws TresosDBException
   {
      // Loads without a ResultSet or an attribute list.
      return dbLoad(null, null);
   }

   /**
    * Load object from database.
    * @param result The ResultSet to use for loading.
    * @param attributes List of attribute names to load.
    * @return true if load was successful, false otherwise.
    * @throws TresosDBException in case the object could not be loaded.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // An id of -1 or below means the object was never stored or has been deleted. Both checks
      // throw before the accessor is touched.
      if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // The reset happens under the accessor's monitor, the same lock the association loaders use.
      synchronized (accessor)
      {
         m_customAttributes = null;
      }
      // Returns true on every path that does not throw.
      return true;
   }

   /**
    * Each loader below is called with false, so the signal and operation loaders return at once
    * when their type-wide loaded flag is already set.
    */
   public void dbLoadReferenced() throws TresosDBException
   {
      // Lazy fetching of SystemMapping
      dbLoadSystemMapping(false);
      // Lazy fetching of contained SwcToSwcSignal   
      dbLoadSignal(false);
      // Lazy fetching of contained SwcToSwcOperationArguments   
      dbLoadOperation(false);
   }
   
   /**
    * Stores the object to the database.
    * @throws TresosDBException in case the object could not be saved.
    */
   public void dbSave() throws TresosDBException
   {
      // Does nothing for an object that has no database or no id yet; a new object has to be saved
      // with dbSave(TresosDB). For a stored object, the null database argument below leads to the
      // update branch.
      if (m_tresosDB != null && m_dbId >= 0)
      {
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   /**
    * Stores the object to the database.
    * If the object was not yet added to any TresosDB it is added to the specified one.
    * This TresosDB becomes the current database of the object.
    * If the object is already added to a TresosDB this one has to be specified.
    * @param tresosDB SqlTresosDB to where the object is saved.
    * @throws TresosDBException in case the object could not be saved.
    */
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      // Saves both the entity row and its associations.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Stores the object to the database.
    * There are options to influence the persistence of referenced objects.
    * If the object was not yet added to any TresosDB it is added to the specified one.
    * This TresosDB becomes the current database of the object.
    * If the object is already added to a TresosDB this one has to be specified.
    * @param tresosDB SqlTresosDB to where the object is saved.
    * @param refs How to store referenced objects.
    * @throws TresosDBException in case the object could not be saved.
    */
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // While the inherited m_dbLoop flag is set, the whole save is skipped.
      if (m_dbLoop) return;
      // A stored object cannot be saved into a second database. Passing the same database, or
      // null, is allowed.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // At least one of the DB_SAVE_BOTH bits must be set in refs.
      if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

      // possibly nothing left to write?
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      {
         // An explicit database together with a stored object and an entity save has nothing left
         // to write. For example, dbSave(db) on a stored object returns here, while dbSave()
         // passes null and reaches the update branch.
         return;
      }

      // make sure parent element is part of the database
      if (tresosDB == null)
      {
         // A null argument keeps the current database. This assumes m_tresosDB is set, which the
         // public dbSave() checks before calling.
         tresosDB = m_tresosDB;
      }
      else
      {
         // The first save attaches the object to the given database.
         m_tresosDB = tresosDB;
      }
      // The parent comes from the system mapping. It must already belong to the same database, or
      // the child rows would point into a tree stored elsewhere.
      IEntity parentEntity = (IEntity)modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      // begin transaction
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is begun, committed or rolled back only when the caller has none open.
      // Nested saves of children therefore join the outer transaction.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction) { accessor.beginTransaction(); }

         // An associations-only save needs an existing row, because the child foreign keys are set
         // to this object's id.
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            if (m_dbId < 0)
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            // Store SystemMapping
            dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
            // Store contained object SwcToSwcSignal
            dbSaveSignal(DB_SAVE_ASSOCIATIONS);
            // Store contained object SwcToSwcOperationArguments
            dbSaveOperation(DB_SAVE_ASSOCIATIONS);
         }
         else if (m_dbId < 0)
         {
            // Insert path for an object that has no row yet.
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SeparateSignalPath_insertSingleAttributes");
            try
            {
               if (insertSingleAttributes == null)
               {
                  insertSingleAttributes = accessor.createPreparedStatement("SeparateSignalPath_insertSingleAttributes",
                        accessor.createInsertRow("SYS_SignalPathConstraint","SignalPathConstraint_Type", null));
               }
               // The discriminator is the only value bound, so the row records which concrete type
               // it belongs to.
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               // Exactly one inserted row is expected. Otherwise an error is queued and the method
               // returns without committing, and the finally block rolls back a transaction this
               // call opened.
               if (accessor.executeUpdate(insertSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                  return;
               }
               // Children saved below need this id, since dbSetSignal and dbSetOperation write
               // m_dbId into their foreign-key column and do nothing unless this entity is
               // persistent.
               m_dbId = accessor.queryId();
            }
            catch(TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            // Custom attributes are written only once the row and its id exist.
            dbSaveCustomAttributes();
            // Registering here means later loads of this id return this object rather than a fresh
            // copy.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)this);
            // Store contained object SwcToSwcSignal
            dbSaveSignal(DB_SAVE_ENTITY);
            // Store contained object SwcToSwcOperationArguments
            dbSaveOperation(DB_SAVE_ENTITY);
            // Associations are written in a second pass, after every child row has been inserted
            // by the DB_SAVE_ENTITY calls above.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
               // Store SystemMapping
               dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
               // Store contained object SwcToSwcSignal
               dbSaveSignal(DB_SAVE_ASSOCIATIONS);
               // Store contained object SwcToSwcOperationArguments
               dbSaveOperation(DB_SAVE_ASSOCIATIONS);
            }
         }
         else
         {
            // Update path for a stored object; it rewrites only the discriminator of the row with
            // this ID.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SeparateSignalPath_updateSingleAttributes");
            try
            {
               if (updateSingleAttributes == null)
               {
                  updateSingleAttributes = accessor.createPreparedStatement("SeparateSignalPath_updateSingleAttributes",
                        accessor.createUpdateRow("SYS_SignalPathConstraint","ID",  "SignalPathConstraint_Type", null));
               }
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               updateSingleAttributes.setLong(2, m_dbId);
               // A count other than 1, for example 0 when the row no longer exists, queues an
               // error and returns; the finally block then rolls back the open transaction.
               if (accessor.executeUpdate(updateSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_SignalPathConstraint"));
                  return;
               }
            }
            catch(TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }

         // Commits only a transaction that this call began.
         if (!hasTransaction) { accessor.commitTransaction(); }
      }
      catch(SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      }
      finally
      {
         // If this call opened a transaction that is still active here, because of an early return
         // or an exception before the commit, it is rolled back.
         if (!hasTransaction && accessor.hasTransaction()) { accessor.rollbackTransaction(); }
      }
   }

   /**
    * Deletes this SeparateSignalPath object from the database.
    * @throws TresosDBException In case the object could not be deleted.
    */
   public void dbDelete() throws TresosDBException
   {
      // Removes the row only if the entity is stored; otherwise the call does nothing.
      if (!dbIsPersistent()) return;
      // Children are detached first, which sets their foreign keys to NULL. The system mapping is
      // detached last.
      unsetAllSignal();
      unsetAllOperation();
      unsetAllSystemMapping();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) return;
      // Custom attributes are removed before the row they belong to.
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction) accessor.beginTransaction();
         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SeparateSignalPath_removeSingleAttributes");
            if (removeSingleAttributes == null)
            {
               removeSingleAttributes = accessor.createPreparedStatement("SeparateSignalPath_removeSingleAttributes",
                     accessor.deleteRowById("SYS_SignalPathConstraint", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // The number of deleted rows is not checked; a failure of the statement is queued as
            // an update error.
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch(TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         // Commits only a transaction that this call began; the finally block rolls back one that
         // is still open after an exception.
         if (!hasTransaction) accessor.commitTransaction();
      }
      catch(SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
      }

      // After this, the object is detached: dbSave() does nothing because m_tresosDB is null,
      // while dbSave(db) would insert it again under a new id.
      accessor.getPersistentEntityCache().removeEntity((IPersistentEntity)this);
      m_tresosDB = null;
      m_dbId = -1;
   }
   
   @Override
   public ITresosDBFactory dbGetFactory() 
   {
      // Every instance uses the shared factory singleton.
      return TresosDBFactory.getInstance(); 
   }

   //
   // association signal "signals"
   //
   private LinkedHashSet<ISwcToSwcSignal> m_signals = null;

   /**
    * Replaces the whole child set: every current signal is removed, then every given signal is
    * added. A null argument just empties the set.
    */
   protected void setSignals_(Set<ISwcToSwcSignal> signals)
   {
      // getSignals loads the set first, so children that are stored but not yet loaded are removed
      // as well.
      Set<? extends ISwcToSwcSignal> entities = getSignals();
      if (entities != null)
      {
         // iterate over a copy, removeSignal modifies the underlying set
         for (ISwcToSwcSignal entity : new ArrayList<ISwcToSwcSignal>(entities))
         {
            removeSignal(entity);
         }
      }
      if (signals != null)
      {
         for (ISwcToSwcSignal entity : signals)
         {
            addSignal(entity);
         }
      }
   }

   /**
    * Returns the live m_signals set itself, cast to the concrete element type, not a copy. Changes
    * made through it bypass the database updates done by add and remove.
    */
   protected LinkedHashSet<SwcToSwcSignal> getSignals_()
   {
      dbLoadSignal(false);
      @SuppressWarnings("unchecked")
      LinkedHashSet<SwcToSwcSignal> result = (LinkedHashSet<SwcToSwcSignal>)(LinkedHashSet<?>)m_signals;
      return result;
   }

   /**
    * A null signal fails the assertion. Adding a signal that is already a member does nothing.
    */
   public void addSignal(ISwcToSwcSignal signal) throws TresosDBException
   {
      Assert.assertNotNull("signal", signal);
      dbLoadSignal(false);
      if (m_signals.contains(signal)) return;
      // This method does not change m_signals directly; after the checks it calls the child's
      // nonRecursiveSetSeparateSignalPath instead.
      checkAddSignal(signal);
      ((SwcToSwcSignal)signal).nonRecursiveSetSeparateSignalPath(this);
   }

   /**
    * Adds the signal and writes its foreign key without touching the child's own back reference. A
    * repeated call adds nothing, because the set ignores duplicates and dbSetSignal skips signals
    * already marked as written.
    */
   public void nonRecursiveAddSignal(ISwcToSwcSignal signal) throws TresosDBException
   {
      dbLoadSignal(false);
      m_signals.add(signal);
      dbSetSignal(signal);
   }

   /**
    * Rules for adding a child. A null signal passes, because the public callers assert on null
    * before calling this.
    */
   private void checkAddSignal(ISwcToSwcSignal signal) throws TresosDBException
   {
      if (signal == null) return;
      IClassEntity parent = ((IClassEntity)signal).modelGetParent();
      // A stored signal with no parent counts as a root entity and is rejected. A signal that is
      // not stored and has no parent is accepted.
      if (signal.dbGetTresosDB() != null && parent == null)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      // Both sides must be in the same database when both are attached. A detached side passes the
      // check.
      if (dbGetTresosDB() != null && signal.dbGetTresosDB() != null && dbGetTresosDB() != signal.dbGetTresosDB())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Removes the signal, clears its back reference to this path, and sets its foreign key to NULL.
    * A signal that is not a member is ignored.
    */
   public void removeSignal(ISwcToSwcSignal signal) throws TresosDBException
   {
      Assert.assertNotNull("signal", signal);
      dbLoadSignal(false);
      if (m_signals.contains(signal))
      {
         m_signals.remove(signal);
         signal.setSeparateSignalPath(null);
         dbUnsetSignal(signal);
      }
   }

   /**
    * Like removeSignal, but the child's back reference is left untouched.
    */
   public void nonRecursiveRemoveSignal(ISwcToSwcSignal signal) throws TresosDBException
   {
      Assert.assertNotNull("signal", signal);
      dbLoadSignal(false);
      if (m_signals.contains(signal))
      {
         m_signals.remove(signal);
         dbUnsetSignal(signal);
      }
   }

   /**
    * Detaches every signal, both in memory and in the database; dbDelete calls it before removing
    * the row.
    */
   protected void unsetAllSignal() throws TresosDBException
   {
      dbLoadSignal(false);
      if (m_signals == null) return;
      // The loop runs over a copy so the set may change while it runs; the set is cleared once at
      // the end.
      for (ISwcToSwcSignal signal : new ArrayList<ISwcToSwcSignal>(m_signals))
      {
         signal.setSeparateSignalPath(null);
         dbUnsetSignal(signal);
      }
      m_signals.clear();
   }

   /**
    * Returns a read-only view that reflects later changes to the set; it is never null, because
    * dbLoadSignal always creates the set.
    */
   public Set<? extends ISwcToSwcSignal> getSignals() throws TresosDBException
   {
      dbLoadSignal(false);
      return Collections.unmodifiableSet(m_signals);
   }

   public boolean isSignalOptional()
   {
      return true;
   }

   private void dbSetSignal(ISwcToSwcSignal signal) throws TresosDBException
   {
      dbSetSignal(signal, DB_SAVE_BOTH);
   }

   /**
    * Signals whose foreign key already holds this object's id. dbSetSignal skips the update for
    * them, and dbLoadSignal fills the set for children it reads back from the database.
    */
   private HashSet<ISwcToSwcSignal> m_dbIsSetSignals = new HashSet<ISwcToSwcSignal>(4);

   /**
    * Does nothing until this object is stored. A child that is not yet stored is saved first, so
    * it has an id whose foreign key can be written, and it is saved again when only associations
    * are being written.
    */
   private void dbSetSignal(ISwcToSwcSignal signal, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {
            // persist object if not yet persistent
            if (!signal.dbIsPersistent())
            {
               ((IPersistentEntity)signal).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
            {
               ((IPersistentEntity)signal).dbSave(m_tresosDB, ref);
            }
            // The foreign-key update runs once per signal until dbUnsetSignal clears the mark.
            if (!m_dbIsSetSignals.contains(signal))
            {
               long otherId = signal.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("SeparateSignalPath_dbSetSignal");
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("SeparateSignalPath_dbSetSignal",
                           accessor.createUpdateRow("SYS_SwcToSwcSignal", "ID", null, new String[] {"SwcToSwcSignal_SeparateSignalPath_ID"}));
                  }
                  // Parameter 1 is the new foreign-key value and parameter 2 is the child's ID.
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  // The mark is set only after the update succeeds. A failed update is queued as
                  // an error and is tried again on the next call.
                  m_dbIsSetSignals.add(signal);
               }
               catch(SQLException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch(TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * Writes NULL into the child's foreign key, but only when both sides are stored and the key was
    * marked as written.
    */
   private void dbUnsetSignal(ISwcToSwcSignal signal)
   {
      if (dbIsPersistent() && signal.dbIsPersistent() && m_dbIsSetSignals.contains(signal))
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {
            long otherId = signal.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("SeparateSignalPath_dbSetSignal");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("SeparateSignalPath_dbSetSignal",
                        accessor.createUpdateRow("SYS_SwcToSwcSignal", "ID", null, new String[] {"SwcToSwcSignal_SeparateSignalPath_ID"}));
               }
               // The foreign key is cleared with an SQL NULL, not with 0 or -1.
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            }
            catch(SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch(TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // The mark is removed even when no update ran, so adding the signal again writes its foreign
      // key anew.
      m_dbIsSetSignals.remove(signal);
   }

   /**
    * Fills m_signals for every cached SeparateSignalPath with one query, then sets cache flag 8
    * for this type so later calls skip it. With recurse true the set is reloaded even if the flag
    * is already set.
    */
   protected void dbLoadSignal(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor)
         {
            // The flag belongs to the type, not the instance. Once any instance has loaded
            // signals, every owner found in the cache has received its children, so the others
            // only need an empty set.
            if (cache.isLoaded(dbGetType(), 8))
            {
               if (!recurse)
               {
                  if (m_signals == null) m_signals = new LinkedHashSet<ISwcToSwcSignal>();
                  return;
               }
               // Clearing the set before a forced reload lets the loop below build it again,
               // instead of adding to stale contents.
               m_signals = null;
            }
            // The signal rows are loaded with no extra attribute columns.
            List<String> dbLoadAttributesSignal = Arrays.asList(new String[] {});
            PreparedStatement query = accessor.getPreparedStatement("SeparateSignalPath_dbLoadSignal");
            try
            {
               if (query == null)
               {
                  // No parameter is ever bound to this query: it returns the child rows of every
                  // owner at once, each with its owner's id in the last column, and the loop below
                  // hands them out.
                  query = accessor.createPreparedStatement("SeparateSignalPath_dbLoadSignal",
                        accessor.createSelectRow("SYS_SwcToSwcSignal","ID", null, "SwcToSwcSignal_SeparateSignalPath_ID", dbLoadAttributesSignal.toArray(new String[dbLoadAttributesSignal.size()])));
               }
               List<Pair<Long, ISwcToSwcSignal>> referencedIds = new ArrayList<Pair<Long, ISwcToSwcSignal>>();
               SwcToSwcSignal.dbClassLoadSwcToSwcSignal(m_tresosDB, query, dbLoadAttributesSignal, recurse, referencedIds);

               // Makes sure all SeparateSignalPath rows are loaded at most once per call. For
               // example, if owner 42 is not cached, every owner is loaded and 42 is looked up
               // again; a later missing owner 57 does not trigger another load.
               boolean isDbClassLoadSeparateSignalPath = false;
               for (Pair<Long, ISwcToSwcSignal> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst().longValue();
                  ISeparateSignalPath other = (ISeparateSignalPath)cache.getEntity(dbGetType(), id);
                  if (other == null && !isDbClassLoadSeparateSignalPath)
                  {
                     dbClassLoadSeparateSignalPath(m_tresosDB, false);
                     isDbClassLoadSeparateSignalPath = true;
                     other = (ISeparateSignalPath)cache.getEntity(dbGetType(), id);
                  }
                  // The instanceof check also skips pairs whose owner is still not found after the
                  // bulk load.
                  if (other instanceof SeparateSignalPath)
                  {
                     if (((SeparateSignalPath)other).m_signals == null) ((SeparateSignalPath)other).m_signals = new LinkedHashSet<ISwcToSwcSignal>();
                     ((SeparateSignalPath)other).m_signals.add(referencedId.getLast());
                     ((SeparateSignalPath)other).m_dbIsSetSignals.add(referencedId.getLast());
                  }
               }
               // The flag is set only after every child has been handed to its owner. If an error
               // is queued, the flag stays unset and the next call tries again.
               cache.setLoaded(dbGetType(), 8);
            }
            catch(TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Even an object that is not stored ends up with an empty set, so callers can use m_signals
      // without a null check after this call.
      synchronized(this)
      {
         if (m_signals == null) m_signals = new LinkedHashSet<ISwcToSwcSignal>();
      }
   }

   /**
    * Writes the foreign key of each child in memory, using the given save mode. An object that is
    * not stored does nothing; a null set is replaced by an empty one, with no children to write.
    */
   protected void dbSaveSignal(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_signals != null)
         {
            for (ISwcToSwcSignal o : m_signals)
            {
               dbSetSignal(o, ref);
            }
         }
         else
         {
            m_signals = new LinkedHashSet<ISwcToSwcSignal>();
         }
      }
   }

   //
   // association operation "operations"
   //
   private LinkedHashSet<ISwcToSwcOperationArguments> m_operations = null;

   /**
    * Replaces the whole operation set: every current member is removed, then every given member is
    * added. A null argument just empties it.
    */
   protected void setOperations_(Set<ISwcToSwcOperationArguments> operations)
   {
      Set<? extends ISwcToSwcOperationArguments> entities = getOperations();
      if (entities != null)
      {
         // iterate over a copy, removeOperation modifies the underlying set
         for (ISwcToSwcOperationArguments entity : new ArrayList<ISwcToSwcOperationArguments>(entities))
         {
            removeOperation(entity);
         }
      }
      if (operations != null)
      {
         for (ISwcToSwcOperationArguments entity : operations)
         {
            addOperation(entity);
         }
      }
   }

   /**
    * Returns the live m_operations set cast to the concrete element type, not a copy. Changes made
    * through it skip the database updates.
    */
   protected LinkedHashSet<SwcToSwcOperationArguments> getOperations_()
   {
      dbLoadOperation(false);
      @SuppressWarnings("unchecked")
      LinkedHashSet<SwcToSwcOperationArguments> result = (LinkedHashSet<SwcToSwcOperationArguments>)(LinkedHashSet<?>)m_operations;
      return result;
   }

   /**
    * A null operation fails the assertion and a member already present is ignored. The back
    * reference is set through the child's nonRecursiveSetSeparateSignalPath, not here.
    */
   public void addOperation(ISwcToSwcOperationArguments operation) throws TresosDBException
   {
      Assert.assertNotNull("operation", operation);
      dbLoadOperation(false);
      if (m_operations.contains(operation)) return;
      checkAddOperation(operation);
      ((SwcToSwcOperationArguments)operation).nonRecursiveSetSeparateSignalPath(this);
   }

   /**
    * Adds the operation and writes its foreign key without touching the child's back reference.
    * Repeated calls are absorbed by the set and by the written-key marks.
    */
   public void nonRecursiveAddOperation(ISwcToSwcOperationArguments operation) throws TresosDBException
   {
      dbLoadOperation(false);
      m_operations.add(operation);
      dbSetOperation(operation);
   }

   /**
    * Same rules as for signals: a stored child with no parent is rejected as a root entity, and
    * children from another database are refused.
    */
   private void checkAddOperation(ISwcToSwcOperationArguments operation) throws TresosDBException
   {
      if (operation == null) return;
      IClassEntity parent = ((IClassEntity)operation).modelGetParent();
      if (operation.dbGetTresosDB() != null && parent == null)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if (dbGetTresosDB() != null && operation.dbGetTresosDB() != null && dbGetTresosDB() != operation.dbGetTresosDB())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Removes the member, clears its back reference and writes NULL into its foreign key. An
    * operation that is not a member is ignored.
    */
   public void removeOperation(ISwcToSwcOperationArguments operation) throws TresosDBException
   {
      Assert.assertNotNull("operation", operation);
      dbLoadOperation(false);
      if (m_operations.contains(operation))
      {
         m_operations.remove(operation);
         operation.setSeparateSignalPath(null);
         dbUnsetOperation(operation);
      }
   }

   /**
    * Like removeOperation, but the child's back reference is left untouched.
    */
   public void nonRecursiveRemoveOperation(ISwcToSwcOperationArguments operation) throws TresosDBException
   {
      Assert.assertNotNull("operation", operation);
      dbLoadOperation(false);
      if (m_operations.contains(operation))
      {
         m_operations.remove(operation);
         dbUnsetOperation(operation);
      }
   }

   /**
    * Detaches every operation. The loop runs over a copy, and the set is cleared afterwards.
    */
   protected void unsetAllOperation() throws TresosDBException
   {
      dbLoadOperation(false);
      if (m_operations == null) return;
      for (ISwcToSwcOperationArguments operation : new ArrayList<ISwcToSwcOperationArguments>(m_operations))
      {
         operation.setSeparateSignalPath(null);
         dbUnsetOperation(operation);
      }
      m_operations.clear();
   }

   /**
    * Returns a read-only view; it is never null, because dbLoadOperation always creates the set.
    */
   public Set<? extends ISwcToSwcOperationArguments> getOperations() throws TresosDBException
   {
      dbLoadOperation(false);
      return Collections.unmodifiableSet(m_operations);
   }

   public boolean isOperationOptional()
   {
      return true;
   }

   private void dbSetOperation(ISwcToSwcOperationArguments operation) throws TresosDBException
   {
      dbSetOperation(operation, DB_SAVE_BOTH);
   }

   /**
    * Operations whose foreign key already holds this object's id, so dbSetOperation does not write
    * it again. dbLoadOperation also fills it.
    */
   private HashSet<ISwcToSwcOperationArguments> m_dbIsSetOperations = new HashSet<ISwcToSwcOperationArguments>(4);

   /**
    * Does nothing until this object is stored. An operation that is not yet stored is saved first
    * so it has an id, and the foreign-key update then runs at most once per member.
    */
   private void dbSetOperation(ISwcToSwcOperationArguments operation, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {
            // persist object if not yet persistent
            if (!operation.dbIsPersistent())
            {
               ((IPersistentEntity)operation).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
            {
               ((IPersistentEntity)operation).dbSave(m_tresosDB, ref);
            }
            if (!m_dbIsSetOperations.contains(operation))
            {
               long otherId = operation.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("SeparateSignalPath_dbSetOperation");
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("SeparateSignalPath_dbSetOperation",
                           accessor.createUpdateRow("SYS_SwcToSwcOperationArguments", "ID", null, new String[] {"SwcToSwcOperationArguments_SeparateSignalPath_ID"}));
                  }
                  // Parameter 1 is the owner id to store and parameter 2 selects the child row by
                  // its ID.
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  // The mark is set only after a successful update, so a failed write is tried
                  // again on the next call.
                  m_dbIsSetOperations.add(operation);
               }
               catch(SQLException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch(TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * Writes NULL into the child's foreign key only when both sides are stored and the key was
    * marked as written. The mark is dropped in every case.
    */
   private void dbUnsetOperation(ISwcToSwcOperationArguments operation)
   {
      if (dbIsPersistent() && operation.dbIsPersistent() && m_dbIsSetOperations.contains(operation))
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {
            long otherId = operation.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("SeparateSignalPath_dbSetOperation");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("SeparateSignalPath_dbSetOperation",
                        accessor.createUpdateRow("SYS_SwcToSwcOperationArguments", "ID", null, new String[] {"SwcToSwcOperationArguments_SeparateSignalPath_ID"}));
               }
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            }
            catch(SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch(TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetOperations.remove(operation);
   }

   /**
    * Bulk loader for operations, guarded by cache flag 9, following the same steps as
    * dbLoadSignal.
    */
   protected void dbLoadOperation(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor)
         {
            // Flag 9 is shared by every instance of this type. After the first load, others only
            // need an empty set unless recurse forces a reload.
            if (cache.isLoaded(dbGetType(), 9))
            {
               if (!recurse)
               {
                  if (m_operations == null) m_operations = new LinkedHashSet<ISwcToSwcOperationArguments>();
                  return;
               }
               m_operations = null;
            }
            // Unlike the signal loader, this one passes "direction" as an attribute column to the
            // child loader.
            List<String> dbLoadAttributesOperation = Arrays.asList(new String[] { "direction" });
            PreparedStatement query = accessor.getPreparedStatement("SeparateSignalPath_dbLoadOperation");
            try
            {
               if (query == null)
               {
                  // No parameter is bound: the query reads operation rows of every owner, with the
                  // owner id in the last column.
                  query = accessor.createPreparedStatement("SeparateSignalPath_dbLoadOperation",
                        accessor.createSelectRow("SYS_SwcToSwcOperationArguments","ID", null, "SwcToSwcOperationArguments_SeparateSignalPath_ID", dbLoadAttributesOperation.toArray(new String[dbLoadAttributesOperation.size()])));
               }
               List<Pair<Long, ISwcToSwcOperationArguments>> referencedIds = new ArrayList<Pair<Long, ISwcToSwcOperationArguments>>();
               SwcToSwcOperationArguments.dbClassLoadSwcToSwcOperationArguments(m_tresosDB, query, dbLoadAttributesOperation, recurse, referencedIds);

               // At most one bulk load of all SeparateSignalPath rows per call, triggered by the
               // first owner that is missing from the cache.
               boolean isDbClassLoadSeparateSignalPath = false;
               for (Pair<Long, ISwcToSwcOperationArguments> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst().longValue();
                  ISeparateSignalPath other = (ISeparateSignalPath)cache.getEntity(dbGetType(), id);
                  if (other == null && !isDbClassLoadSeparateSignalPath)
                  {
                     dbClassLoadSeparateSignalPath(m_tresosDB, false);
                     isDbClassLoadSeparateSignalPath = true;
                     other = (ISeparateSignalPath)cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof SeparateSignalPath)
                  {
                     if (((SeparateSignalPath)other).m_operations == null) ((SeparateSignalPath)other).m_operations = new LinkedHashSet<ISwcToSwcOperationArguments>();
                     ((SeparateSignalPath)other).m_operations.add(referencedId.getLast());
                     ((SeparateSignalPath)other).m_dbIsSetOperations.add(referencedId.getLast());
                  }
               }
               // Set only after every owner has received its operations; after a queued error the
               // flag stays unset and the next call retries.
               cache.setLoaded(dbGetType(), 9);
            }
            catch(TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Guarantees a non-null set, even for an object that is not stored.
      synchronized(this)
      {
         if (m_operations == null) m_operations = new LinkedHashSet<ISwcToSwcOperationArguments>();
      }
   }

   /**
    * Writes the foreign key of each operation in memory; does nothing when this object is not
    * stored, and replaces a null set with an empty one.
    */
   protected void dbSaveOperation(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_operations != null)
         {
            for (ISwcToSwcOperationArguments o : m_operations)
            {
               dbSetOperation(o, ref);
            }
         }
         else
         {
            m_operations = new LinkedHashSet<ISwcToSwcOperationArguments>();
         }
      }
   }

   /**
    * Returns a fixed list of four interface types.
    */
   @SuppressWarnings("unchecked")
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class);
   }

   //
   // Model Methods
   //
   @Override
   public IClassEntity modelGetParent()
   {
      // The system mapping is the only source of a parent here, so a path without a system mapping
      // reports no parent.
      IClassEntity parent = (IClassEntity)getSystemMapping();
      if (parent != null) return parent;
      return null;
   }

   @Override
   public boolean modelHasParent()
   {
      // Fetches the parent again on every call.
      return modelGetParent() != null;
   }

   @Override
   public IClassEntity newInstance()
   {
      // Returns a fresh, detached instance with no database and no id.
      return new SeparateSignalPath();
   }

   /**
    * Gives the role name under which a direct child is held. It returns null for any other entity,
    * including a signal whose parent is a different object.
    */
   @Override
   public String modelGetName(IClassEntity entity)
   {
      if (entity instanceof ISwcToSwcSignal)
      {
         if (entity.modelGetParent() == this) return "signal";
      }
      if (entity instanceof ISwcToSwcOperationArguments)
      {
         if (entity.modelGetParent() == this) return "operation";
      }
      return null;
   }

   public boolean modelAcceptsChilds()
   {
      return true;
   }

   /**
    * Built on first use and then shared by every instance as an unmodifiable list.
    */
   private static List<String> s_modelChildNames = null;

   @Override
   public List<String> modelGetChildNames()
   {
      if (s_modelChildNames == null)
      {
         List<String> modelChildNames = Arrays.asList(new String[] { "signal", "operation" });
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   @Override
   public List<IClassEntity> modelGetChilds()
   {
      // Signals come first, then operations; both sets are loaded on demand if needed.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      results.addAll(getSignals_());
      results.addAll(getOperations_());
      return results;
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // A null name throws NullPointerException from the string switch; an unknown name throws
      // TresosDBException.
      switch (name)
      {
      case "signal":
         results.addAll(getSignals_());
         break;
      case "operation":
         results.addAll(getOperations_());
         break;
      default:
         // Every name-based child method throws for names other than "signal" and "operation".
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return results;
   }

   /**
    * Checks the child's type before adding it, so a wrong type fails with CODE_INVALID_TYPE rather
    * than a ClassCastException.
    */
   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      switch (name)
      {
      case "signal":
         if (!(child instanceof ISwcToSwcSignal))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcSignal.class.getSimpleName());
         addSignal((ISwcToSwcSignal)child);
         break;
      case "operation":
         if (!(child instanceof ISwcToSwcOperationArguments))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcOperationArguments.class.getSimpleName());
         addOperation((ISwcToSwcOperationArguments)child);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Type-checked removal that goes through the same paths as removeSignal and removeOperation, so
    * back references and foreign keys are cleared as well.
    */
   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch (name)
      {
      case "signal":
         if (!(child instanceof ISwcToSwcSignal))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcSignal.class.getSimpleName());
         removeSignal((ISwcToSwcSignal)child);
         break;
      case "operation":
         if (!(child instanceof ISwcToSwcOperationArguments))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcOperationArguments.class.getSimpleName());
         removeOperation((ISwcToSwcOperationArguments)child);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Both roles hold many children.
    */
   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      switch (name)
      {
      case "signal":
         return false;
      case "operation":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name)
      {
      case "signal":
         return false;
      case "operation":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Neither role is ordered, which matches the LinkedHashSet storage; modelSortOrderedChilds
    * therefore throws for both names.
    */
   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch (name)
      {
      case "signal":
         return false;
      case "operation":
         return false;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Throws for every name: a known role is reported as not ordered, any other name as unknown.
    */
   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
   {
      switch (name)
      {
      case "signal":
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "operation":
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Gives the interface that modelAddChild requires for each role.
    */
   public Class<?> modelGetChildType(String name)
   {
      switch (name)
      {
      case "signal":
         return ISwcToSwcSignal.class;
      case "operation":
         return ISwcToSwcOperationArguments.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * This type has no association references: the name list is empty and every name-based
    * reference method below throws.
    */
   @Override
   public List<String> modelGetReferenceNames()
   {
      return Collections.emptyList();
   }

   /**
    * Returns a new empty list on each call.
    */
   public List<IClassEntity> modelGetReferences()
   {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch (name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
   {
      switch (name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      switch (name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public Class<?> modelGetReferenceType(String name)
   {
      switch (name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * This type has no model attributes: the name list is empty and every name-based attribute
    * method throws.
    */
   @Override
   public List<String> modelGetAttributeNames()
   {
      return Collections.emptyList();
   }

   @Override
   public List<Object> modelGetAttribute(String name)
   {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
   }

   /**
    * Returns a new empty list on each call.
    */
   public List<Object> modelGetAttributes()
   {
      return new LinkedList<Object>();
   }

   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch (name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      switch (name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch (name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public Class<?> modelGetAttributeType(String name)
   {
      switch (name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Verification is not supported. When a status object is given, a status naming this class is
    * added to it; with a null status nothing is reported.
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      if (status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths.SeparateSignalPath"));
      }
   }

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type and the fixed entity name
      // "SeparateSignalPath", not by the runtime class.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SeparateSignalPath");      
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      // A single definition is looked up by the same model type and entity name, plus the
      // attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SeparateSignalPath", attributeName);      
   }
}
