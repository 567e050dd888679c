/*
 * Maps one kind of port communication spec onto rows of the shared SWC_PPortComSpec table, which
 * are told apart by a type string in the PPortComSpec_Type column. Static loaders run a query,
 * build or reuse one instance per row through the entity cache, and can record which row referred
 * to each loaded object; instance methods insert, update or delete the row inside a transaction
 * they open only when none is running. The two optional references, parameter and initValue, live
 * as foreign-key columns on the same row. Each has a field, a flag saying the column is already
 * written, and a bulk loader that fills the field on every cached instance at once. The model*
 * methods expose these two references generically by name; this entity has no children and no
 * attributes.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent entity for a provide-side parameter com spec; it adds the parameter and initValue
 * references to what the base port com spec supplies, including the owning PPortPrototype used as
 * parent.
 */
public class ParameterProvideComSpec
   // base class
   extends AbstractPPortComSpec
   // implemented interfaces
   implements
      IPersistentEntity, IParameterProvideComSpec,
      IConstants, IModelElementNames
{

   // default ParameterProvideComSpec constructor
   public ParameterProvideComSpec()
   {
      // do nothing
   }

   /**
    * Reports the public interface rather than this implementation class, so callers that compare
    * entity types see the API type.
    */
   @Override
   public Class<? extends IEntity> getClassType()
   {
      // The interface is returned even for subclasses, since this method is not overridden further
      // in the code shown.
      return IParameterProvideComSpec.class;
   }

   /**
    * Type string written into PPortComSpec_Type on insert and update; the loaders compare that
    * column against the factory's class mapping to decide which rows belong to this type. It is
    * computed when the class is initialised, so the factory singleton must be usable at that
    * point.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ParameterProvideComSpec.class);

   /**
    * Constructor looked up by reflection in dbClassLoadCreateClassParameterProvideComSpec when no
    * attribute list is given; it binds the instance to an existing row id and then calls dbLoad,
    * which throws if id is negative or the database is null.
    */
   @Deprecated
   public ParameterProvideComSpec(TresosDB tresosDB, long id)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Reflective constructor chosen when the loader passes an attribute list; the result set is
    * still positioned on this entity's row when it is handed to dbLoad.
    */
   @Deprecated
   public ParameterProvideComSpec(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * Returns early when the same database is set again, so the base classes are only told about
    * real changes.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      if (m_tresosDB == tresosDB) return;

      // set tresosDB on all derived/super classes
      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Loads every row of SWC_PPortComSpec whose type column maps to this interface. The select
    * statement is cached on the accessor under a fixed key and built only on first use; no
    * attribute list is passed, so each new instance is created through the two-argument
    * constructor.
    */
   public static LinkedHashSet<IParameterProvideComSpec> dbClassLoadParameterProvideComSpec(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("ParameterProvideComSpec_selectIds");
      if (selectIds == null)
         selectIds = accessor.createPreparedStatement("ParameterProvideComSpec_selectIds", accessor.createSelectIds("SWC_PPortComSpec", "ID", "PPortComSpec_Type", null));
      return dbClassLoadParameterProvideComSpec(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads a single entity by row id. Unlike the all-rows loader, this builds a fresh prepared
    * statement on every call instead of reusing a cached one.
    */
   public static IParameterProvideComSpec dbClassLoadParameterProvideComSpec(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("ParameterProvideComSpec_selectClassById", accessor.createSelectRowById("SWC_PPortComSpec", "ID", "PPortComSpec_Type", null));
      try
      {
         // A failure binding the id is queued as a select error, and null is returned instead of
         // an exception being thrown.
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IParameterProvideComSpec> loadedClasses = dbClassLoadParameterProvideComSpec(tresosDB, selectClassById, null, recurse);
      // Yields the first loaded entity, or null when the query failed, returned no row, or the
      // row's type did not map to this interface.
      return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
   }

   /**
    * Convenience overload that does not collect referring ids.
    */
   public static LinkedHashSet<IParameterProvideComSpec> dbClassLoadParameterProvideComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadParameterProvideComSpec(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Runs the statement and turns each row into an entity, skipping rows whose type does not
    * match. When referingIds is supplied, the last column of each row is read as the id of the row
    * that refers to the loaded entity, and paired with it; the association loaders use those pairs
    * to attach targets to their owners. Errors are queued on the database and a possibly partial
    * set is returned, so callers never receive null from this method.
    */
   public static LinkedHashSet<IParameterProvideComSpec> dbClassLoadParameterProvideComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IParameterProvideComSpec>> referingIds)
   {
      LinkedHashSet<IParameterProvideComSpec> classes = new LinkedHashSet<IParameterProvideComSpec>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Query execution and result iteration run under the accessor's lock so that no other
         // thread uses the shared statements and connection at the same time.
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
            if (result == null) return classes;
            // The column count is only needed to find the referring-id column, which is always the
            // last one; -1 marks that no pairs are collected. With four columns, for example,
            // getLong(4) gives the owner id.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               IParameterProvideComSpec o = dbClassLoadCreateClassParameterProvideComSpec(tresosDB, result, attributes);
               if (o == null) continue;
               classes.add(o);
               if (referingIds != null) referingIds.add(new Pair<Long, IParameterProvideComSpec>(new Long(result.getLong(columns)), o));
            }
            result.close();
         }
         // Referenced entities are loaded after the result set is closed and outside the lock,
         // because dbLoadReferenced runs its own queries on the same accessor.
         if (recurse)
         {
            for (IParameterProvideComSpec o : classes)
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Column 1 holds the row id and column 2 the type string. A row whose type maps to no class or
    * to a class outside this interface gives null, which the caller skips. An existing cached
    * instance is returned as is, so one row is only ever represented by one object. Otherwise the
    * matching class is built by reflection, with the two- or four-argument constructor depending
    * on whether an attribute list was given, and then added to the cache.
    */
   private static IParameterProvideComSpec dbClassLoadCreateClassParameterProvideComSpec(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if ((type == null) || !IParameterProvideComSpec.class.isAssignableFrom(type)) return null;
         // The cache is looked up under the base com spec class rather than this class, so
         // instances of every type stored in the shared table share one id space.
         IParameterProvideComSpec o = (IParameterProvideComSpec)accessor.getPersistentEntityCache().getEntity(AbstractPPortComSpec.class, id);
         if (o == null)
         {
            try
            {
               Constructor<?> c = null;
               if (attributes == null)
               {
                  c = type.getConstructor(TresosDB.class, long.class);
                  o = (IParameterProvideComSpec)c.newInstance(tresosDB, id);
               }
               else
               {
                  c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                  o = (IParameterProvideComSpec)c.newInstance(tresosDB, id, result, attributes);
               }
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            catch (Exception e)
            {
               // Any reflection failure, including a missing constructor of the required signature
               // in a subclass, is turned into an unchecked exception instead of being queued.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         return o;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /**
    * Reloads with no result set and no attribute list.
    */
   @Override
   public boolean dbLoad() throws TresosDBException
   {
      return dbLoad(null, null);
   }

   /**
    * Requires an id and a database. The only state reset here is the cached custom attributes;
    * references are not read at this point but are pulled lazily by the dbLoad* association
    * methods.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         m_customAttributes = null;
      }
      return true;
   }

   /**
    * Loads the three single-valued references without recursion; the PPortPrototype loader comes
    * from the base class.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // dbLoad referenced entities
      dbLoadPPortPrototype(false);
      dbLoadParameter(false);
      dbLoadInitValue(false);
   }

   /**
    * Saves only when the entity is already bound to a database and has a row id. Passing null as
    * the database skips the early-return check in the three-argument overload, so the existing row
    * gets updated.
    */
   @Override
   public void dbSave() throws TresosDBException
   {
      if ((m_tresosDB != null) && (m_dbId >= 0))
      {
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   /**
    * Saves both the row and its references into the given database.
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * refs is a bit set: DB_SAVE_ASSOCIATIONS alone writes only the reference columns of an entity
    * that already has a row, while other values also insert or update the row itself. A new entity
    * gets its row inserted, its generated id, its custom attributes and a cache entry, in that
    * order, followed by the references when that bit is set. Failures inside are queued on the
    * database and leave the method quietly, after which the finally block rolls back any
    * transaction this call opened.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // check if bi-diretional association set access
      // is already running
      if (m_dbLoop) return;

      // check if mixing up databases
      if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }

      // refs is not set => fail
      if ((refs & DB_SAVE_BOTH) == 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // tresosDB is set/not-null and dbId is set (has been added to db) and
      // refs is not the one-level save => ignore save
      if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) return;

      if (tresosDB == null) tresosDB = m_tresosDB;
      else m_tresosDB = tresosDB;

      // The parent is the owning PPortPrototype; it must already live in the same database,
      // otherwise the row would point outside it.
      IEntity parentEntity = (IEntity)modelGetParent();
      if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
      {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // The transaction is opened and committed only when the caller has none running, so
         // nested saves join the outer transaction.
         boolean hasTransaction = accessor.hasTransaction();
         try
         {
            if (!hasTransaction)
            {
               accessor.beginTransaction();
            }

            // Associations-only pass: each reference writes its column only if it is set and not
            // already flagged as written.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
               // check if the instance is persistent
               if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
               dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
               dbSaveParameter(DB_SAVE_ASSOCIATIONS);
               dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
               // not persistent yet
               if (m_dbId < 0)
               {
                  // The insert names only the type column, which becomes parameter 1; the
                  // reference columns are written afterwards by the dbSave* association methods.
                  PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ParameterProvideComSpec_insertSingleAttributes");
                  try
                  {
                     if (insertSingleAttributes == null) insertSingleAttributes = accessor.createPreparedStatement("ParameterProvideComSpec_insertSingleAttributes", accessor.createInsertRow("SWC_PPortComSpec", "PPortComSpec_Type", new String[] {}));

                     insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                     // Exactly one inserted row is expected; any other count is queued as an error
                     // and the method returns, with the finally block undoing the transaction if
                     // this call opened it.
                     if (accessor.executeUpdate(insertSingleAttributes) != 1)
                     {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                     }

                     // The id generated for the insert is fetched right away, because the custom
                     // attributes, the cache entry and the reference updates all key on it.
                     m_dbId = accessor.queryId();
                  }
                  catch (TresosDBException e)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                     return;
                  }


                  // save custom attributes
                  dbSaveCustomAttributes();

                  // Registered only once the id is known, so later loads of this row find this
                  // same instance.
                  accessor.getPersistentEntityCache().addEntity(this);

                  // save references
                  if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                  {
                     dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
                     dbSaveParameter(DB_SAVE_ASSOCIATIONS);
                     dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
                  }
               }
               // already persistent
               else
               {
                  // The update writes the type string as parameter 1, limited to the row whose ID
                  // is parameter 2.
                  PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ParameterProvideComSpec_updateSingleAttributes");
                  try
                  {
                     if (updateSingleAttributes == null) updateSingleAttributes = accessor.createPreparedStatement("ParameterProvideComSpec_updateSingleAttributes", accessor.createUpdateRow("SWC_PPortComSpec", "ID", "PPortComSpec_Type", new String[] {}));

                     updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                     updateSingleAttributes.setLong(2, m_dbId);

                     if (accessor.executeUpdate(updateSingleAttributes) != 1)
                     {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_PPortComSpec"));
                        return;
                     }
                  }
                  catch (TresosDBException e)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                     return;
                  }
               }
            }

            // Committing here clears the accessor's transaction, which keeps the finally block
            // from rolling it back.
            if (!hasTransaction)
            {
               accessor.commitTransaction();
            }
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         finally
         {
            // Rolls back only a transaction this call opened and that is still running, which
            // happens after an early return or an exception.
            if (!hasTransaction && accessor.hasTransaction())
            {
               accessor.rollbackTransaction();
            }
         }
   }

   /**
    * Does nothing for an entity without a row. Otherwise it clears the references, deletes the
    * custom attributes and the row, then drops the instance from the cache and detaches it.
    */
   @Override
   public void dbDelete() throws TresosDBException
  {
      if (!dbIsPersistent())
      {
         return;
      }

      // to remove all referennces!!!
      unsetAllParameter();
      // The references are cleared while the entity is still persistent, because the unset helpers
      // only write NULL to the columns when dbIsPersistent holds.
      unsetAllInitValue();
      unsetAllPPortPrototype();

      dbDeleteCustomAttributes();

      // The row delete uses the same join-or-open transaction pattern as dbSave.
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }
         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ParameterProvideComSpec_removeSingleAttributes");
            if (removeSingleAttributes == null) removeSingleAttributes = accessor.createPreparedStatement("ParameterProvideComSpec_removeSingleAttributes", accessor.deleteRowById("SWC_PPortComSpec", "ID"));

            removeSingleAttributes.setLong(1, m_dbId);

            // The number of deleted rows is not checked; SQL failures are queued rather than
            // thrown.
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         if (!hasTransaction)
         {
            accessor.commitTransaction();
         }
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }
      // The detach runs even when the delete failed. An id of -1 marks the entity as not
      // persistent, so a later dbSave inserts a fresh row.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory()
   {
      // Every instance shares the factory singleton, which is also used to look up custom
      // attribute definitions.
      return TresosDBFactory.getInstance();
   }


   // associations

      //    parameter 0.1/1
      //
      private ICalprmElementPrototype m_parameter = null;


      /**
       * Protected wrapper that forwards to the public setter.
       */
      protected void setParameter_(
             ICalprmElementPrototype parameter
      )
      {
         setParameter( parameter );
      }


      /**
       * Returns the loaded target cast to the implementation class; the cast fails if the
       * reference holds some other implementation of the interface.
       */
      protected CalprmElementPrototype getParameter_()
      {
         dbLoadParameter(false);

         checkParameter();
         return (CalprmElementPrototype)m_parameter;
      }


      /**
       * Brings the field in line with the database first, then returns if the same instance is
       * already set. When the value changes, the old column value is cleared before the new id is
       * written, so the foreign-key column always tracks the field while the entity is persistent.
       */
      public void setParameter(ICalprmElementPrototype  parameter ) throws TresosDBException
      {
         dbLoadParameter(false);

         if (m_parameter == parameter) return;

         // Throws before anything changes when the new target belongs to another database.
         checkSetParameter( parameter );

         // remove association entry from current object
         if (m_parameter != null)
         {
            dbUnsetParameter(m_parameter);
         }

         m_parameter = parameter;
         // add association entry for new object
         if (m_parameter != null)
         {
            dbSetParameter(m_parameter);
         }
      }


      /**
       * A null value passes, and so do objects not yet attached to any database; only two
       * different non-null databases are rejected.
       */
      private void checkSetParameter(ICalprmElementPrototype  newValue) throws TresosDBException
      {
         if (newValue == null) return;

         // check if trying to add/set object from other tresosDB
         if ((dbGetTresosDB() != null) && (newValue.dbGetTresosDB() != null) && (dbGetTresosDB() != newValue.dbGetTresosDB()))
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
         }
      }


      /**
       * Clearing goes through the setter so the column is reset to NULL as well.
       */
      protected void unsetAllParameter() throws TresosDBException
      {
         setParameter( (ICalprmElementPrototype)null);
      }


      /**
       * Loads lazily, then drops a target that has been deleted from the database in the meantime,
       * before returning it.
       */
      public ICalprmElementPrototype getParameter() throws TresosDBException
      {
         dbLoadParameter(false);

         checkParameter();
         return m_parameter;
      }


      /**
       * True when a live reference is set after loading and the deleted-target check.
       */
      public boolean isParameterValid() throws TresosDBException
      {
         dbLoadParameter(false);

         checkParameter();
         return (m_parameter != null);
      }

      /**
       * The reference may be absent, so null is an allowed value.
       */
      public boolean isParameterOptional()
      {
         return true;
      }


      /**
       * A persistent entity whose target is no longer persistent (for example after the target's
       * dbDelete) has the reference cleared through the setter, which also resets the column.
       */
      private void checkParameter() throws TresosDBException
      {
         if (dbIsPersistent() && (m_parameter != null) && !m_parameter.dbIsPersistent())
         {
            setParameter((ICalprmElementPrototype)null);
         }
      }

      /**
       * Writes the column with both save directions.
       */
      private void dbSetParameter(
           ICalprmElementPrototype  parameter
      ) throws TresosDBException
      {
          dbSetParameter( parameter, DB_SAVE_BOTH);
      }

      /**
       * True once the column holds the current target's id; it lets repeated saves skip the update
       * and lets the unset helper know that there is something to clear.
       */
      private boolean m_dbIsSetParameter = false;
      /**
       * Only acts on a persistent entity, since there is no row to update otherwise; the field
       * alone carries the value until dbSave writes it through dbSaveParameter. The target must
       * already have a row, otherwise the id would be meaningless and an exception is thrown.
       */
      private void dbSetParameter(
           ICalprmElementPrototype  parameter,
           int ref
      ) throws TresosDBException
      {
         if (dbIsPersistent())
         {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
               // parameter is not persistent yet
               if (!parameter.dbIsPersistent())
               {
                  throw new TresosDBException(TresosDBException.CODE_STATE,
                                              TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ParameterProvideComSpec", "parameter", getNearestIdentifiableAsPath(),
                                                                                                "ICalprmElementPrototype"));
               }
               // Skips the update when the column is already written; setParameter clears the flag
               // through dbUnsetParameter before a new target is set, so changes are never
               // skipped.
               if (!m_dbIsSetParameter)
               {
                  long otherId = parameter.dbGetId();
                  PreparedStatement query = null;
                  query = accessor.getPreparedStatement("ParameterProvideComSpec_dbSetParameter");
                  try
                  {
                     if (query == null)
                        query = accessor.createPreparedStatement("ParameterProvideComSpec_dbSetParameter",
                                                                 accessor.createUpdateRow("SWC_PPortComSpec", "ID",
                                                                                          null,
                                                                                          new String[] {"ParameterProvideComSpec_Parameter_ID"}));

                     // Parameter 1 is the target's id for the ParameterProvideComSpec_Parameter_ID
                     // column and parameter 2 selects this row.
                     query.setLong(1, otherId);
                     query.setLong(2, m_dbId);

                           dbExecuteUpdate(query);
                     // The flag is raised only after the update ran; when it fails, the error is
                     // queued and the flag stays false, so a later save tries again.
                     m_dbIsSetParameter = true;
                  }
                  catch (SQLException  e)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  }
                  catch (TresosDBException  e)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  }
               }
            }
         }
      }

      /**
       * Writes SQL NULL to the reference column, reusing the statement cached by dbSetParameter
       * because the SQL is the same.
       */
      private void dbUnsetParameter(
           ICalprmElementPrototype  parameter
      ) {
         // Runs only when there is a row and the column was written; for example, a transient
         // entity clearing its reference makes no database call.
         if (dbIsPersistent() && m_dbIsSetParameter)
         {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
               PreparedStatement query = null;
               query = accessor.getPreparedStatement("ParameterProvideComSpec_dbSetParameter");
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("ParameterProvideComSpec_dbSetParameter",
                                                              accessor.createUpdateRow("SWC_PPortComSpec", "ID",
                                                                                       null,
                                                                                       new String[] {"ParameterProvideComSpec_Parameter_ID"}));
                  query.setNull(1, Types.INTEGER);
                  query.setLong(2, m_dbId);

                  dbExecuteUpdate(query);
               }
               catch (SQLException  e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException  e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
         // The flag is reset in every case, including when the entity is not persistent or the
         // update failed.
         m_dbIsSetParameter = false;
      }

      /**
       * Bulk loader: a single join query fetches the parameter target of every row in the table,
       * together with the id of the row that refers to it. Each pair is then written into the
       * owning instance found in the cache, not only into this one. The cache's loaded marker for
       * this type (key 7) makes later calls return at once unless recurse asks for a reload.
       */
      @SuppressWarnings("unchecked")
      protected void dbLoadParameter(boolean recurse)
      {
         if (dbIsPersistent())
         {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
               if (recurse || !cache.isLoaded(dbGetType(), 7))
               {
                  // Attribute columns that the target loader reads from the join result.
                  List<String> dbLoadAttributesParameter = Arrays.asList("category", "shortName", "uuid");

                  PreparedStatement query = accessor.getPreparedStatement("ParameterProvideComSpec_dbLoadParameter");
                  try
                  {
                  // Joins SWC_CalprmElementPrototype.ID to this table's
                  // ParameterProvideComSpec_Parameter_ID column, so only rows that have a
                  // parameter take part; the statement is cached after the first build.
                  if (query == null) query = accessor.createPreparedStatement("ParameterProvideComSpec_dbLoadParameter", accessor.createSelectIdsFromJoin("SWC_CalprmElementPrototype", "ID", null, "SWC_PPortComSpec", "ID", "ParameterProvideComSpec_Parameter_ID", dbLoadAttributesParameter.toArray(new String[dbLoadAttributesParameter.size()])));

                  // Filled by the target loader with pairs of (id of the referring com spec row,
                  // loaded target).
                  List<Pair<Long, ICalprmElementPrototype>> referencedIds = new ArrayList<Pair<Long, ICalprmElementPrototype>>();
                  CalprmElementPrototype.dbClassLoadCalprmElementPrototype(m_tresosDB,
                                                  query,
                                                  dbLoadAttributesParameter,
                                                  recurse,
                                                  (List)referencedIds);

                  // reset any objects that might be retrieved previously
                  m_parameter = null;
                  // Guards the fallback below so that the full class load, which touches every
                  // row, runs at most once per call.
                  boolean isDbClassLoadParameterProvideComSpec = false;
                  for (Pair<Long, ICalprmElementPrototype> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst();
                     IParameterProvideComSpec other = (IParameterProvideComSpec)cache.getEntity(dbGetType(), id);
                     // An owner that is not cached yet is created by loading all entities of this
                     // class once, then looked up again. For example, with three pairs whose
                     // owners are all uncached, the class load runs for the first pair and the
                     // next two are found in the cache.
                     if ((other == null) && !isDbClassLoadParameterProvideComSpec)
                     {
                        dbClassLoadParameterProvideComSpec(m_tresosDB, false);
                        isDbClassLoadParameterProvideComSpec = true;
                        other = (IParameterProvideComSpec)cache.getEntity(dbGetType(), id);
                     }
                     // The instanceof test also skips a null owner, one still missing after the
                     // class load; the flag is set because the column is known to hold this value.
                     if (other instanceof ParameterProvideComSpec)
                     {
                        ((ParameterProvideComSpec)other).m_parameter = referencedId.getLast();
                        ((ParameterProvideComSpec)other).m_dbIsSetParameter = true;
                     }
                  }

                  // Marked only when the load completed without a queued select error, so a failed
                  // load is retried on the next access.
                  cache.setLoaded(dbGetType(), 7);
                  }
                  catch (TresosDBException  e)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                  }
               }
            }
         }
      }
      /**
       * Called from dbSave after the row exists; writes the column only when a target is set and
       * the column is not yet flagged as written.
       */
      protected void dbSaveParameter(int ref) throws TresosDBException
      {
         if (dbIsPersistent() && (m_parameter != null))
         {
            dbSetParameter(m_parameter, ref);
         }
      }


      //    initValue 0.1/1
      //
      private IValueSpecification m_initValue = null;


      /**
       * Protected wrapper that forwards to the public setter.
       */
      protected void setInitValue_(
             IValueSpecification initValue
      )
      {
         setInitValue( initValue );
      }


      /**
       * Returns the target cast to the abstract value specification base class, which fails for
       * implementations of the interface that do not extend it.
       */
      protected AbstractValueSpecification getInitValue_()
      {
         dbLoadInitValue(false);

         checkInitValue();
         return (AbstractValueSpecification)m_initValue;
      }


      /**
       * Same steps as setParameter, applied to the ParameterProvideComSpec_InitValue_ID column:
       * load, return early when unchanged, check the database, clear the old column value, assign,
       * then write the new id.
       */
      public void setInitValue(IValueSpecification  initValue ) throws TresosDBException
      {
         dbLoadInitValue(false);

         if (m_initValue == initValue) return;

         checkSetInitValue( initValue );

         // remove association entry from current object
         if (m_initValue != null)
         {
            dbUnsetInitValue(m_initValue);
         }

         m_initValue = initValue;
         // add association entry for new object
         if (m_initValue != null)
         {
            dbSetInitValue(m_initValue);
         }
      }


      /**
       * Accepts null and targets without a database; rejects a target bound to a different
       * database than this entity.
       */
      private void checkSetInitValue(IValueSpecification  newValue) throws TresosDBException
      {
         if (newValue == null) return;

         // check if trying to add/set object from other tresosDB
         if ((dbGetTresosDB() != null) && (newValue.dbGetTresosDB() != null) && (dbGetTresosDB() != newValue.dbGetTresosDB()))
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
         }
      }


      /**
       * Clears through the setter so the column is reset to NULL as well.
       */
      protected void unsetAllInitValue() throws TresosDBException
      {
         setInitValue( (IValueSpecification)null);
      }


      /**
       * Loads lazily and drops a target whose row has been deleted before returning it.
       */
      public IValueSpecification getInitValue() throws TresosDBException
      {
         dbLoadInitValue(false);

         checkInitValue();
         return m_initValue;
      }


      /**
       * True when a live initValue is set after loading and the deleted-target check.
       */
      public boolean isInitValueValid() throws TresosDBException
      {
         dbLoadInitValue(false);

         checkInitValue();
         return (m_initValue != null);
      }

      /**
       * The reference may be absent.
       */
      public boolean isInitValueOptional()
      {
         return true;
      }


      /**
       * Clears a reference whose target is no longer persistent while this entity still is.
       */
      private void checkInitValue() throws TresosDBException
      {
         if (dbIsPersistent() && (m_initValue != null) && !m_initValue.dbIsPersistent())
         {
            setInitValue((IValueSpecification)null);
         }
      }

      /**
       * Writes the column with both save directions.
       */
      private void dbSetInitValue(
           IValueSpecification  initValue
      ) throws TresosDBException
      {
          dbSetInitValue( initValue, DB_SAVE_BOTH);
      }

      /**
       * True once ParameterProvideComSpec_InitValue_ID holds the current target's id; cleared by
       * dbUnsetInitValue.
       */
      private boolean m_dbIsSetInitValue = false;
      /**
       * Only updates a persistent row, and throws when the target has no row yet; a transient
       * entity keeps the value in the field until dbSaveInitValue writes it.
       */
      private void dbSetInitValue(
           IValueSpecification  initValue,
           int ref
      ) throws TresosDBException
      {
         if (dbIsPersistent())
         {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
               // initValue is not persistent yet
               if (!initValue.dbIsPersistent())
               {
                  throw new TresosDBException(TresosDBException.CODE_STATE,
                                              TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ParameterProvideComSpec", "initValue", getNearestIdentifiableAsPath(),
                                                                                                "IValueSpecification"));
               }
               // Skipped when the column is already written; failures are queued and leave the
               // flag false so a later save retries.
               if (!m_dbIsSetInitValue)
               {
                  long otherId = initValue.dbGetId();
                  PreparedStatement query = null;
                  query = accessor.getPreparedStatement("ParameterProvideComSpec_dbSetInitValue");
                  try
                  {
                     if (query == null)
                        query = accessor.createPreparedStatement("ParameterProvideComSpec_dbSetInitValue",
                                                                 accessor.createUpdateRow("SWC_PPortComSpec", "ID",
                                                                                          null,
                                                                                          new String[] {"ParameterProvideComSpec_InitValue_ID"}));

                     query.setLong(1, otherId);
                     query.setLong(2, m_dbId);

                           dbExecuteUpdate(query);
                     m_dbIsSetInitValue = true;
                  }
                  catch (SQLException  e)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  }
                  catch (TresosDBException  e)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  }
               }
            }
         }
      }

      /**
       * Writes SQL NULL through the statement shared with dbSetInitValue, and always clears the
       * flag afterwards.
       */
      private void dbUnsetInitValue(
           IValueSpecification  initValue
      ) {
         if (dbIsPersistent() && m_dbIsSetInitValue)
         {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
               PreparedStatement query = null;
               query = accessor.getPreparedStatement("ParameterProvideComSpec_dbSetInitValue");
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("ParameterProvideComSpec_dbSetInitValue",
                                                              accessor.createUpdateRow("SWC_PPortComSpec", "ID",
                                                                                       null,
                                                                                       new String[] {"ParameterProvideComSpec_InitValue_ID"}));
                  query.setNull(1, Types.INTEGER);
                  query.setLong(2, m_dbId);

                  dbExecuteUpdate(query);
               }
               catch (SQLException  e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException  e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
         m_dbIsSetInitValue = false;
      }

      /**
       * Bulk loader for initValue, built like the parameter loader but keyed by cache marker 8.
       * The join against SWC_ValueSpecification also reads its ValueSpecification_Type column, so
       * each target can be built as its concrete value specification class.
       */
      @SuppressWarnings("unchecked")
      protected void dbLoadInitValue(boolean recurse)
      {
         if (dbIsPersistent())
         {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
               if (recurse || !cache.isLoaded(dbGetType(), 8))
               {
                  // Attribute columns that the value specification loader reads from the join
                  // result.
                  List<String> dbLoadAttributesInitValue = Arrays.asList("category", "shortName", "uuid", "value", "value", "value", "value", "value", "value");

                  PreparedStatement query = accessor.getPreparedStatement("ParameterProvideComSpec_dbLoadInitValue");
                  try
                  {
                  if (query == null) query = accessor.createPreparedStatement("ParameterProvideComSpec_dbLoadInitValue", accessor.createSelectIdsFromJoin("SWC_ValueSpecification", "ID", "ValueSpecification_Type", "SWC_PPortComSpec", "ID", "ParameterProvideComSpec_InitValue_ID", dbLoadAttributesInitValue.toArray(new String[dbLoadAttributesInitValue.size()])));

                  List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
                  AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB,
                                                  query,
                                                  dbLoadAttributesInitValue,
                                                  recurse,
                                                  (List)referencedIds);

                  // reset any objects that might be retrieved previously
                  m_initValue = null;
                  // Ensures the full class load for uncached owners runs at most once per call, as
                  // in the parameter loader.
                  boolean isDbClassLoadParameterProvideComSpec = false;
                  for (Pair<Long, IValueSpecification> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst();
                     IParameterProvideComSpec other = (IParameterProvideComSpec)cache.getEntity(dbGetType(), id);
                     if ((other == null) && !isDbClassLoadParameterProvideComSpec)
                     {
                        dbClassLoadParameterProvideComSpec(m_tresosDB, false);
                        isDbClassLoadParameterProvideComSpec = true;
                        other = (IParameterProvideComSpec)cache.getEntity(dbGetType(), id);
                     }
                     // Writes the target into each owning instance and marks its column as
                     // written; owners that cannot be found are skipped.
                     if (other instanceof ParameterProvideComSpec)
                     {
                        ((ParameterProvideComSpec)other).m_initValue = referencedId.getLast();
                        ((ParameterProvideComSpec)other).m_dbIsSetInitValue = true;
                     }
                  }

                  // Set only after a load that did not queue a select error.
                  cache.setLoaded(dbGetType(), 8);
                  }
                  catch (TresosDBException  e)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                  }
               }
            }
         }
      }
      /**
       * Called from dbSave; writes the column only for a set, not yet written reference on a
       * persistent row.
       */
      protected void dbSaveInitValue(int ref) throws TresosDBException
      {
         if (dbIsPersistent() && (m_initValue != null))
         {
            dbSetInitValue(m_initValue, ref);
         }
      }



   /**
    * Entity types that can appear as ancestors; the direct parent returned by modelGetParent is
    * always the PPortPrototype.
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      return Arrays.asList(
                           IARPackage.class,
                           IAUTOSAR.class,
                           IComponentType.class,
                           IPPortPrototype.class
                           );
   }
   /**
    * The parent is the owning PPortPrototype reference, or null when none is set.
    */
   @Override
   public IClassEntity modelGetParent()
   {
      IClassEntity parent;
      parent = (IClassEntity) getPPortPrototype();
      if (parent != null)
      {
         return parent;
      }
      return null;
   }

   /**
    * True exactly when a PPortPrototype is set; this calls getPPortPrototype each time.
    */
   @Override
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }

   /**
    * Returns a new transient instance with no database and no id.
    */
   @Override
   public IClassEntity newInstance()
   {
      return new ParameterProvideComSpec();
   }
   /**
    * This entity provides no name for itself or for any entity passed in.
    */
   @Override
   public String modelGetName(IClassEntity entity)
   {
      return null;
   }

   /**
    * No child containments exist, so no child can be added.
    */
   public boolean modelAcceptsChilds()
   {
      return false;
   }

   /**
    * Unmodifiable empty list, since there are no child roles.
    */
   @Override
   public List<String> modelGetChildNames()
   {
      return Collections.emptyList();
   }

   /**
    * A fresh empty list per call, so callers may add to it without touching shared state.
    */
   @Override
   public List<IClassEntity> modelGetChilds()
   {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      return new LinkedList<IClassEntity>();
   }

   /**
    * Any name, including a reference name, throws because no child roles exist; a null name throws
    * a NullPointerException from the string switch.
    */
   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      // Only the default branch exists, so every call throws.
      switch (name)
      {
         default:
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch (name)
      {
         default:
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   }

   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      switch (name)
      {
         default:
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name)
      {
         default:
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch (name)
      {
         default:
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   }

   @SuppressWarnings("unchecked")
   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
   {
      switch (name)
      {
         default:
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   }
   /**
    * Built on first use by modelGetReferenceNames and then shared by all instances.
    */
   private static List<String> s_modelReferenceNames = null;

   public Class<?> modelGetChildType(String name)
   {
      switch (name)
      {
         default:
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   }

   /**
    * Lists the two reference names accepted by the model*Reference methods below.
    */
   @Override
   public List<String> modelGetReferenceNames()
   {
      // The list is built only once and wrapped read-only, so callers cannot change the shared
      // instance.
      if (s_modelReferenceNames == null)
      {
         List<String> modelReferenceNames = Arrays.asList(
                                                            "parameter",
                                                            "initValue"
                                                            );
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   /**
    * Collects whichever of parameter and initValue are set, in that order. Each getter may trigger
    * its bulk load and the deleted-target check, so an empty list can come from a stale reference
    * that was just cleared.
    */
   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      if (getParameter() != null)
      {
         results.add((IClassEntity)getParameter());
      }
      if (getInitValue() != null)
      {
         results.add((IClassEntity)getInitValue());
      }
      return results;
   }

   /**
    * Returns a list of zero or one element for a known name and throws for any other name.
    */
   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch (name)
      {
         case "parameter" :
            {
               if (getParameter() != null)
               {
                  results.add((IClassEntity) getParameter());
               }
               break;
            }
         case "initValue" :
            {
               if (getInitValue() != null)
               {
                  results.add((IClassEntity) getInitValue());
               }
               break;
            }
         default:
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
      }
      return results;
   }

   /**
    * Neither reference is splitable.
    */
   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name)
      {
         case "parameter" :
            {
               return false;
            }
         case "initValue" :
            {
               return false;
            }
         default:
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
      }
   }

   /**
    * Both references report true here.
    */
   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name)
      {
         case "parameter" :
            {
               return true;
            }
         case "initValue" :
            {
               return true;
            }
         default:
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch (name)
      {
         case "parameter" :
            {
               return false;
            }
         case "initValue" :
            {
               return false;
            }
         default:
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
      }
   }

   /**
    * Neither reference is ordered, so every name, known or not, throws.
    */
   @SuppressWarnings("unchecked")
   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
   {
      switch (name)
      {
         case "parameter" :
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            }
         case "initValue" :
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            }
         default:
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
      }
   }

   /**
    * Type-checks ref against the reference's interface and then replaces any current value through
    * the setter, so adding to a single-valued reference overwrites it.
    */
   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         case "parameter" :
            {
               if (!(ref instanceof ICalprmElementPrototype))
               {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICalprmElementPrototype.class.getSimpleName());
               }
               setParameter((ICalprmElementPrototype)ref);
               break;
            }
         case "initValue" :
            {
               if (!(ref instanceof IValueSpecification))
               {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IValueSpecification.class.getSimpleName());
               }
               setInitValue((IValueSpecification)ref);
               break;
            }
         default:
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
      }
   }

   /**
    * ref is only type-checked; the reference is cleared whether or not ref is the object currently
    * set.
    */
   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         case "parameter" :
            {
               if (!(ref instanceof ICalprmElementPrototype))
               {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICalprmElementPrototype.class.getSimpleName());
               }
               // Clearing through the setter also resets the foreign-key column of a persistent
               // row.
               setParameter((ICalprmElementPrototype)null);
               break;
            }
         case "initValue" :
            {
               if (!(ref instanceof IValueSpecification))
               {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IValueSpecification.class.getSimpleName());
               }
               setInitValue((IValueSpecification)null);
               break;
            }
         default:
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
      }
   }

   /**
    * Both references hold at most one target.
    */
   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      switch (name)
      {
         case "parameter" :
            {
               return true;
            }
         case "initValue" :
            {
               return true;
            }
         default:
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
      }
   }

   /**
    * Gives the interface a value must implement for each reference; modelAddReference checks
    * against the same types.
    */
   public Class<?> modelGetReferenceType(String name)
   {
      switch (name)
      {
         case "parameter" :
            {
               return ICalprmElementPrototype.class;
            }
         case "initValue" :
            {
               return IValueSpecification.class;
            }
         default:
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
      }
   }

   /**
    * This entity has no model attributes of its own, so the attribute accessors below either
    * return empty results or throw.
    */
   @Override
   public List<String> modelGetAttributeNames()
   {
     return Collections.emptyList();
   }

   /**
    * Every name is rejected, since there are no attributes.
    */
   @Override
   public List<Object> modelGetAttribute(String name)
   {
     throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
   }

   public List<Object> modelGetAttributes()
   {
      return new LinkedList<Object>();
   }

   /**
    * Any attribute name throws, as there is nothing to set.
    */
   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch (name)
      {
         default:
         {
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
         }
      }
   }

   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      switch (name)
      {
         default:
         {
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
         }
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch (name)
      {
         default:
         {
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
         }
      }
   }

   public Class<?> modelGetAttributeType(String name)
   {
      switch (name)
      {
         default:
         {
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
         }
      }
   }

   /**
    * Only an AbstractVerifier can check this entity: base-class checks run first, then the
    * entity-specific check. A null or foreign verifier adds a status entry naming this class
    * instead of throwing, and only when a status object was passed.
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // The instanceof test is false for null, so the null case is handled in the next branch.
      if (verifier instanceof AbstractVerifier)
      {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyParameterProvideComSpec(this, status);
      }
      else if (verifier == null)
      {
         // With no status object, a missing verifier is ignored silently.
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.ParameterProvideComSpec"));
      }
      else
      {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.ParameterProvideComSpec"));
      }
   }

   /**
    * Custom attribute definitions are looked up by the factory's model type and the fixed entity
    * name.
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ParameterProvideComSpec");
   }

   /**
    * Returns the definition of one custom attribute, looked up the same way.
    */
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ParameterProvideComSpec", attributeName);
   }
}
