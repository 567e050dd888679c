package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormulaPart;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Abstract implementation of class 'DiagnosticEnvConditionFormulaPart'.
 * This class implements all abstract methods from 'IPersistentEntity'.
 */
public abstract class AbstractDiagnosticEnvConditionFormulaPart
        extends AbstractARObject
        implements IPersistentEntity
      , IDiagnosticEnvConditionFormulaPart
      , IConstants
      , IModelElementNames
{

   // ===========================================================================
   // Persistency
   // ===========================================================================

   /**
    * Returns the class object, this entity instance is based upon.
    */
   public Class<?> dbGetType()
   {
      // All subclasses report this abstract class, so the entity cache and the loaded flag key
      // every part under one type. The lookups in the loaders depend on that shared key.
      return AbstractDiagnosticEnvConditionFormulaPart.class;
   }

   // ---------------------------------------------------------------------------

   /**
    * Sets the <code>TresosDB</code> this entity belogs to.
    * @param tresosDB the new <code>TresosDB</code>.
    */
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // super.dbSetTresosDB runs only when the database actually changes.
      if (m_tresosDB == tresosDB)
      {
         return;
      }
   
      super.dbSetTresosDB(tresosDB);
   }

   // ---------------------------------------------------------------------------

   /**
    * Loads all instances of this class from the database.
    * @param recurse if <code>true</code> the instances are recursively loaded.
    * @return a <code>LinkedHashSet</code> with the loaded instances.
    */
   public static LinkedHashSet<IDiagnosticEnvConditionFormulaPart> dbClassLoadAbstractDiagnosticEnvConditionFormulaPart(
         TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
   
      // Load all instances with selected attributes
      PreparedStatement stmt = accessor.getPreparedStatement(
         "AbstractDiagnosticEnvConditionFormulaPart_selectIds");
      // The statement is cached by name and built on first use only.
      if (stmt == null)
      {
         stmt = accessor.createPreparedStatement(
            "AbstractDiagnosticEnvConditionFormulaPart_selectIds",
            accessor.createSelectIds(
               "DIA2_DiagnosticEnvConditionFormulaPart",
               "ID",
               "DiagnosticEnvConditionFormulaPart_Type",
               null));
      }
      // Null attributes select the (TresosDB, long) constructor. No referring ids are collected.
      return dbClassLoadAbstractDiagnosticEnvConditionFormulaPart(
         tresosDB,
         stmt,
         null,
         recurse);
   }
   
   // ---------------------------------------------------------------------------

    /**
    * Loads an instance of this class from the database.
    * @param recurse if <code>true</code> the instance is recursively loaded.
    * @return the loaded instance or <code>null</code> if no instance could be loaded.
    */
   public static IDiagnosticEnvConditionFormulaPart dbClassLoadAbstractDiagnosticEnvConditionFormulaPart(
         TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      // This statement is built on every call under a fixed name.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Load one instance with selected attributes
      PreparedStatement statement = accessor.createPreparedStatement(
         AbstractDiagnosticEnvConditionFormulaPart.class.getSimpleName() + "_selectClassById",
         accessor.createSelectRowById(
                  "DIA2_DiagnosticEnvConditionFormulaPart",
                  "ID",
                  "DiagnosticEnvConditionFormulaPart_Type",
                  null));

      try
      {
         // Parameter 1 is the ID column of the by-id select.
         statement.setLong(1,id);
      }
      catch (SQLException ex)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
                                ex.getMessage()));
         return null;
      }

      LinkedHashSet<IDiagnosticEnvConditionFormulaPart> classes =
               dbClassLoadAbstractDiagnosticEnvConditionFormulaPart(
         tresosDB,
         statement,
         null,
         recurse);
      // The first loaded instance is returned, or null when the query failed or found no row.
      return classes != null && classes.size() > 0 ?
                  classes.iterator().next() : null;
   }

   // ---------------------------------------------------------------------------

   /**
    * Loads the instances that are returned by the the statement from the database.
    * @param statement the prepared statement for the select.
    * @param attributes <code>List</code> of attribute ids to load. If <code>null</code> all
    *           attributes are loaded.
    * @param recurse if <code>true</code> the instances are recursively loaded.
    * @return a <code>LinkedHashSet</code> with the loaded instances.
    */
   public static LinkedHashSet<IDiagnosticEnvConditionFormulaPart> dbClassLoadAbstractDiagnosticEnvConditionFormulaPart(
       TresosDB tresosDB,
       PreparedStatement statement,
       List<String> attributes,
       boolean recurse)
   {
      // Null referringIds means the extra last column is never read.
      return dbClassLoadAbstractDiagnosticEnvConditionFormulaPart(
                  tresosDB,
                  statement,
                  attributes,
                  recurse,
                  null);
   }

   // ---------------------------------------------------------------------------

   /**
    * Loads the instances that are returned by the the statement from the database.
    * This extended version of the above method is used for recursive loading of
    * instances. This method is used from the generated code and can not be used
    * from the API user.
    * @param stmt the prepared statement for the select.
    * @param attributes <code>List</code> of attribute ids to load. If <code>null</code> all
    *           attributes are loaded.
    * @param recurse if <code>true</code> the instances are recursively loaded.
    * @param referingIds <code>List</code> of <code>Pair</code>s of referring
    *           instance id and refered instance. If not <code>null</code> the
    *           list is filled with the ids of refering instances in the single
    *           value reference attributes. May be <code>null</code>.
    * @return a <code>LinkedHashSet</code> with the loaded instances.
    */
   public static LinkedHashSet<IDiagnosticEnvConditionFormulaPart> dbClassLoadAbstractDiagnosticEnvConditionFormulaPart(
      TresosDB tdb,
      PreparedStatement stmt,
      List<String> attributes,
      boolean recurse,
      List<Pair<Long,IDiagnosticEnvConditionFormulaPart>> referingIds)
   {
      LinkedHashSet<IDiagnosticEnvConditionFormulaPart> classes =
         new LinkedHashSet<IDiagnosticEnvConditionFormulaPart>();
   
      try
      {
         // Create all class instances found in the select
         DatabaseAccessor accessor = tdb.getDatabaseAccessor();
   
         // Synchronize on db to ensure that only one thread at a time executes
         // a query
         synchronized (accessor)
         {
            ResultSet rs = null;
            try
            {
               rs = accessor.executeQuery(stmt);
            }
            catch (TresosDBException e)
            {
               tdb.queueError(TresosDBOperationStatus.FAILED_SELECT(
                  e.getMessage()));
               // A failed query yields an empty set, and the error is available only through the
               // queue.
               return classes;
            }
   
            if (rs == null)
            {
               return classes;
            }
   
            // The referring id is read from the last column of the row, so the column count is
            // only needed when pairs are collected. -1 marks it unused.
            int columns = referingIds != null ? rs.getMetaData().getColumnCount() : -1;
            while (rs.next())
            {
               IDiagnosticEnvConditionFormulaPart instance =
                  dbClassLoadCreateClassAbstractDiagnosticEnvConditionFormulaPart(
                     tdb, rs, attributes);
               if (instance == null)
               {
                  // No class or unknown class found, skip this row.
                  continue;
               }

               // The LinkedHashSet keeps row order and drops the cached instances that repeated
               // ids return.
               classes.add(instance);
               if (referingIds != null)
               {
                  referingIds.add(new Pair<Long,IDiagnosticEnvConditionFormulaPart>(
                     new Long(rs.getLong(columns)), instance));
               }
            }
            rs.close();
         }
   
         // References are loaded after the result set is closed. Each call takes the database lock
         // on its own.
         if (recurse)
         {
            // load all aggregations (composition, aggregation, association references)
            for (IDiagnosticEnvConditionFormulaPart instance: classes)
            {
               IPersistentEntity entity = (IPersistentEntity) instance;
               entity.dbLoadReferenced();
            }
         }
      }
      catch (SQLException e)
      {
         // An SQLException ends the load, and the instances created so far are still returned.
         tdb.queueError(TresosDBOperationStatus.FAILED_SELECT(
            e.getMessage()));
      }
   
      return classes;
   }

   // ---------------------------------------------------------------------------

   /**
    * Loads the first instance from the recordset. This method calls <code>newInstance</code>
    * for the discriminator read from the result set.
    * @param result the recordset with the instance data.
    * @param attributes <code>List</code> of attribute ids to load. If <code>null</code> all
    *           attributes are loaded.
    * @return a new instance of the discriminator class or <code>null</code> if the
    *           class could not be loaded.
    */
   private static IDiagnosticEnvConditionFormulaPart dbClassLoadCreateClassAbstractDiagnosticEnvConditionFormulaPart(
         TresosDB tresosDB, ResultSet result, List<String> attributes)
      throws TresosDBException
   {
      try
      {
         // Column 1 is the ID and column 2 the type discriminator, matching the column order given
         // to the select builders.
         long id = result.getLong(1);
   
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
   
         String discriminator = result.getString(2);
         // An unknown discriminator, or a class that is not a formula part, makes the row be
         // skipped instead of failing the whole load.
         Class<?> cls = tresosDB.getFactory().getClass(discriminator);
         if (cls == null || !IDiagnosticEnvConditionFormulaPart.class.isAssignableFrom(cls))
         {
            return null;
         }

         // If the instance in another attribute has been loaded from this resultset
         // we use this instance in this attribute too insead of creating a new one.
         IDiagnosticEnvConditionFormulaPart entity =
                  (IDiagnosticEnvConditionFormulaPart) accessor.
                              getPersistentEntityCache().
                                 getEntity(AbstractDiagnosticEnvConditionFormulaPart.class,id);
         // Rows are mapped to entities through the cache, keyed by this class and id. The same id
         // therefore always yields the same instance, and the result set below collapses repeats.
         if (entity == null)
         {
            try
            {
               // The constructor depends on whether attributes were given. Every concrete subclass
               // needs public constructors (TresosDB, long) and (TresosDB, long, ResultSet, List).
               if (attributes == null)
               {
                  Constructor<?> ctor = cls.getConstructor(
                    new Class[]{TresosDB.class, long.class});
                  entity = (IDiagnosticEnvConditionFormulaPart)ctor.newInstance(
                                 new Object[]{tresosDB, new Long(id)});
               }
               else
               {
                  Constructor<?> ctor = cls.getConstructor(
                    new Class[]{TresosDB.class, long.class, ResultSet.class, List.class});
                  entity = (IDiagnosticEnvConditionFormulaPart)ctor.newInstance(
                                 new Object[]{tresosDB, new Long(id), result, attributes});
               }
               // The new instance is cached at once so that later rows and later loads reuse it.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
            }
            catch(Exception ex)
            {
               // Reflection failures become an unchecked exception rather than a queued error, so
               // they escape the loader's SQLException handling.
               throw new IllegalStateException(
                           "Cannot access class " + cls.getName() +
                           ": " + ex.getMessage(), ex);
            }
         }
         // The cached instance is returned unchanged even when a row was read with different
         // attributes.
         return entity;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
            e.getMessage()));
      }
      return null;
   }

   // ---------------------------------------------------------------------------

   public void dbLoadReferenced()
      throws TresosDBException
   {
      dbLoadDiagnosticEnvConditionFormula(false);
   }

   // ---------------------------------------------------------------------------

   /**
    * Marks this entity was deleted.
    */
   public void dbDelete()
      throws TresosDBException
   {
      // A non-persistent entity has no row, so nothing is deleted.
      if (!dbIsPersistent())
      {
         return;
      }
   
      // Unset all references before delete
      unsetAllDiagnosticEnvConditionFormula();
   
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
      {
         return;
      }
      dbDeleteCustomAttributes();
   
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // An outer transaction is joined. A transaction is begun, committed and rolled back here
      // only if none was open.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
         {
            // no outer transaction so we must begin
            accessor.beginTransaction();
         }
   
         try
         {
            PreparedStatement stmt = accessor.getPreparedStatement(
               AbstractDiagnosticEnvConditionFormulaPart.class.getSimpleName() + "_removeSingleAttributes");
            if (stmt == null)
            {
               stmt= accessor.createPreparedStatement("AbstractDiagnosticEnvConditionFormulaPart_removeSingleAttributes",
               accessor.deleteRowById(
                  "DIA2_DiagnosticEnvConditionFormulaPart",
                  "ID"));
            }
            stmt.setLong(1, m_dbId);
            accessor.executeUpdate(stmt);
         }
         catch(TresosDBException ex)
         {
            // A failed delete is queued, and the commit below still runs.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
               ex.getMessage()));
         }

         if (!hasTransaction)
         {
            // no outer transaction so we must commit
            accessor.commitTransaction();
         }
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         // Rollback happens only for a transaction opened here that is still open, meaning the
         // commit was not reached.
         if (!hasTransaction && accessor.hasTransaction())
         {
            // no outer transaction so we must rollback if not committed previously
            accessor.rollbackTransaction();
         }
      }
   
      // Removing this entity from the cache makes later loads of the same id build a new instance.
      // The entity is left without a TresosDB and with id -1.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   // ---------------------------------------------------------------------------

   /**
    * Returns the factory for the given type
    * @return the <code>ITresosDBFactory</code> for the requested type.
    */
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }

   // ===========================================================================
   // Class associations and aggregations (this class is the many end of the
   // association)
   // ===========================================================================

   /**
    * The instance this entity aggregates. This reference is maintained from
    * <code>IDiagnosticEnvConditionFormula</code>.
    */
   private IDiagnosticEnvConditionFormula m_diagnosticEnvConditionFormula = null;

   // ---------------------------------------------------------------------------

   /**
    * Sets the instance this entity aggregates. This method must be used for
    * aggregations and compositions to maintain integrity and consistency 
    * between the objects. This method is only supposed to be used from inside
    * of the generated class and has therefore protected visibility.
    * @param diagnosticEnvConditionFormula the instance to aggregate.
    */
   protected void setDiagnosticEnvConditionFormula_(
      IDiagnosticEnvConditionFormula diagnosticEnvConditionFormula)
   {
      setDiagnosticEnvConditionFormula(
         diagnosticEnvConditionFormula);
   }
   
   // ---------------------------------------------------------------------------

   /**
    * Returns the currently aggregated <code>DiagnosticEnvConditionFormula</code>
    * instance.
    * @return the currently aggregated instance.
    */
   protected DiagnosticEnvConditionFormula getDiagnosticEnvConditionFormula_()
   {      
      // The cast assumes the loaded reference is a DiagnosticEnvConditionFormula.
      dbLoadDiagnosticEnvConditionFormula(false);
      return ((DiagnosticEnvConditionFormula) m_diagnosticEnvConditionFormula);
   }

   // ---------------------------------------------------------------------------

   /**
    * Sets the <code>IDiagnosticEnvConditionFormula</code> this entity references
    * (aggregation). This method maintains the integrity and consistency of existing
    * aggregations and compositions and automatically updates the
    * referncing instances and containers.
    * @param diagnosticEnvConditionFormula the new <code>IDiagnosticEnvConditionFormula</code>.
    */
   public void setDiagnosticEnvConditionFormula(
         IDiagnosticEnvConditionFormula diagnosticEnvConditionFormula) throws TresosDBException
   {
      // Ensure referenced instance is loaded to avoid loading instance later on
      // and lose integrity
      dbLoadDiagnosticEnvConditionFormula(false);
      // Setting the current value again is a no-op and skips the checks.
      if (m_diagnosticEnvConditionFormula == diagnosticEnvConditionFormula)
      {
         return;
      }

      // For multi value references the set is not ordered and the new value
      // can be set into an existing unordered DiagnosticEnvConditionFormulaPart.
      // But for this single value reference we have to check whether this is
      // allowed.
      checkSetDiagnosticEnvConditionFormula(diagnosticEnvConditionFormula);

      // Now all checks are done and we can set the new value.
      nonRecursiveSetDiagnosticEnvConditionFormula(
         diagnosticEnvConditionFormula);
   }

   // ---------------------------------------------------------------------------

   /**
    * Sets the <code>IDiagnosticEnvConditionFormula</code> this entity references
    * (aggregation). This method maintains the integrity and consistency of existing
    * aggregations and compositions but does not update the referencing instances
    * and containers. This method is used internally for copying of structured
    * objects and does not provide any checks. Direct use may lead to a
    * corrupted state of the model. This method must not be used from an API
    * user. In case someone really really needs to use it he is responsible for
    * the correctness of the model.
    * @param diagnosticEnvConditionFormula the new <code>IDiagnosticEnvConditionFormula</code>.
    */
   public void nonRecursiveSetDiagnosticEnvConditionFormula(
      IDiagnosticEnvConditionFormula diagnosticEnvConditionFormula) throws TresosDBException
   {
      // Ensure referenced instance is loaded to avoid loading instance later on
      // and lose integrity
      dbLoadDiagnosticEnvConditionFormula(false);
      if (m_diagnosticEnvConditionFormula == diagnosticEnvConditionFormula)
      {
         return;
      }

      // The previous formula is kept so it can be detached and passed to the unset step.
      IDiagnosticEnvConditionFormula old = m_diagnosticEnvConditionFormula;

      // The part is removed from the old formula's list without calling back into this setter.
      if (old instanceof DiagnosticEnvConditionFormula)
      {
         ((DiagnosticEnvConditionFormula) old).nonRecursiveRemovePart(this);
      }

      // Setting null means this part is removed. The row is deleted and the entity leaves its
      // TresosDB.
      if (diagnosticEnvConditionFormula == null)
      {
         // deletion
         m_diagnosticEnvConditionFormula = null;
         dbUnsetDiagnosticEnvConditionFormula(old);
         dbSetTresosDB(null);
      }

      // Now all checks are done and we can set the new value.
      m_diagnosticEnvConditionFormula = diagnosticEnvConditionFormula;

      // The new formula lists this part, and this part adopts the formula's TresosDB. The database
      // write of the reference is left to the owning formula.
      if (m_diagnosticEnvConditionFormula != null)
      {
         // Ensure the inverse relation exists for lists because a single
         // value reference may be replaced within lists and we cannot update
         // this entity, only the list.
         if (m_diagnosticEnvConditionFormula instanceof DiagnosticEnvConditionFormula)
         {
            ((DiagnosticEnvConditionFormula) m_diagnosticEnvConditionFormula).
               nonRecursiveAddPart(this);
         }
   
         // The part follows the formula's TresosDB.
         dbSetTresosDB(m_diagnosticEnvConditionFormula.dbGetTresosDB());
         // On this many end the database write is empty; persistence happens through the formula.
         dbSetDiagnosticEnvConditionFormula(m_diagnosticEnvConditionFormula);
      }
   }

   // ---------------------------------------------------------------------------

   /**
    * Checks if the current can be set as a single value reference.
    * @param diagnosticEnvConditionFormula the instance to set as a reference.
    */   
   private void checkSetDiagnosticEnvConditionFormula(IDiagnosticEnvConditionFormula diagnosticEnvConditionFormula)
      throws TresosDBException
   { 
      // Clearing the reference is always allowed.
      if (diagnosticEnvConditionFormula == null)
      {
         return;
      }
   
      // Check one-to-many integrity
      if (dbGetTresosDB() != null && !modelHasParent())
      {
         // A part that already belongs to a TresosDB but has no formula is rejected here.
         // modelHasParent may itself trigger a lazy load of the reference.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Cannot set parent of root entity");
      }
      
      // Check TresosDB
      if (dbGetTresosDB() != null &&
          diagnosticEnvConditionFormula.dbGetTresosDB() != null &&
          dbGetTresosDB() != diagnosticEnvConditionFormula.dbGetTresosDB())
      {
         // Both sides must share the same TresosDB when both have one. A part without a TresosDB
         // is accepted and adopts the formula's at the adopt step.
         throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER,
            "Cannot add reference to entity in another TresosDB");
      }
   }
   
   // ---------------------------------------------------------------------------

   /**
    * Removes all bi-directional references between this entity and other entities.
    */
   protected void unsetAllDiagnosticEnvConditionFormula()
      throws TresosDBException
   {
      // Setting null goes through the full setter. When a formula was set, this removes the part
      // as well.
      setDiagnosticEnvConditionFormula(null);
   }
   
   // ---------------------------------------------------------------------------

   /**
    * Returns the currently aggregated <code>IDiagnosticEnvConditionFormula</code>
    * instance or <code>null</code> if no <code>IDiagnosticEnvConditionFormula</code>
    * instance is actually aggregated. This may also return invalid elements.
    * @return the currently aggregated instance.
    */
   public IDiagnosticEnvConditionFormula getDiagnosticEnvConditionFormula()
      throws TresosDBException
   {
      dbLoadDiagnosticEnvConditionFormula(false);
      return m_diagnosticEnvConditionFormula;
   }
   
   // ---------------------------------------------------------------------------

   /**
    * Returns the currently aggregated valid <code>IDiagnosticEnvConditionFormula</code>
    * instance.
    * @return the currently aggregated valid instance.
    * @throws TresosDBException if no valid instance is aggregated.
    */
   public IDiagnosticEnvConditionFormula getValidDiagnosticEnvConditionFormula()
      throws TresosDBException
   {
      // Valid only means a formula is present, and reading it may trigger a lazy load.
      if (!isDiagnosticEnvConditionFormulaValid())
      {
         throw newInvalidQueryException("DiagnosticEnvConditionFormula");
      }
      return getDiagnosticEnvConditionFormula();
   }

   // ---------------------------------------------------------------------------

   /**
    * Checks if the current aggregated instance is valid. The instance must exist.
    * @return <code>true</code> if the current instance is valid, <code>false</code>
    *         for all other cases.
    */
   public boolean isDiagnosticEnvConditionFormulaValid()
      throws TresosDBException
   {
      return getDiagnosticEnvConditionFormula() != null;
   }
   
   // ---------------------------------------------------------------------------

   /**
    * Checks if the current aggregation is optional (min multiplicity = 0, else 1).
    * @return <code>true</code> if the aggregation is optional.
    */
   public boolean isDiagnosticEnvConditionFormulaOptional()
   {
      // The reference has minimum multiplicity 0.
      return true;
   }

   // ---------------------------------------------------------------------------

   /**
    * Inserts or updates the referenced instance into the database.
    * @param diagnosticEnvConditionFormula the instance to insert or update.
    */
   private void dbSetDiagnosticEnvConditionFormula(
      IDiagnosticEnvConditionFormula diagnosticEnvConditionFormula) throws TresosDBException
   {
      // Mode 3 is the default passed on to the database write.
      dbSetDiagnosticEnvConditionFormula(diagnosticEnvConditionFormula, DB_SAVE_BOTH);
   } 
   
   // ---------------------------------------------------------------------------

   /**
    * Inserts or updates the referenced instance into the database.
    * @param diagnosticEnvConditionFormula the instance to insert or update.
    */
   private void dbSetDiagnosticEnvConditionFormula(
      IDiagnosticEnvConditionFormula diagnosticEnvConditionFormula, int ref) throws TresosDBException
   {
      // Single value references are directly read, written and deleted from
      // database.
      // 
      // This is the "many-end". All handling is done in onwing class
   }

   // ---------------------------------------------------------------------------

   /**
    * Removes this entity from the database.
    * @param diagnosticEnvConditionFormula the previously referenced instance.
    */
   private void dbUnsetDiagnosticEnvConditionFormula(
      IDiagnosticEnvConditionFormula diagnosticEnvConditionFormula) throws TresosDBException
   {
      // Losing its formula deletes the part from the database.
      this.dbDelete();
   }

   // ---------------------------------------------------------------------------

   /**
    * Loads the referenced instance from the database.
    * @param recurse if <code>true</code> the instance and it's components are
    *           loaded recursively.
    */
   protected void dbLoadDiagnosticEnvConditionFormula(boolean recurse)
   {
      // Transient entities keep their in-memory reference and never load.
      if (!dbIsPersistent())
      {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      // Synchronize to avoid concurrent read and updates on the datastructure
      synchronized(accessor)
      {
         // The loaded flag is kept per type under key 0, not per instance, so one load fills in
         // the formula of every cached part. Later calls with recurse false return at once;
         // recurse true always reloads.
         if (!recurse && cache.isLoaded(dbGetType(), 0))
         {
            return;
         }

      // Select just IDs. Further attributes can be passed, then a list of
      // preselected elements is returned
      List<String> dbLoadAttributesDiagnosticEnvConditionFormula = Arrays.asList(
         new String[]{
            "nrcValue",
            "op"});

      // The join statement is cached by name and built on first use.
      PreparedStatement stmt = accessor.getPreparedStatement(
         AbstractDiagnosticEnvConditionFormulaPart.class.getSimpleName() + "_dbLoadDiagnosticEnvConditionFormula");
      try
      {
         if (stmt == null)
         {
            // Formulas are selected joined with parts through the part's formula ID column,
            // together with the listed attributes. Each pair holds a part id and its formula.
            stmt = accessor.createPreparedStatement(
               AbstractDiagnosticEnvConditionFormulaPart.class.getSimpleName() + "_dbLoadDiagnosticEnvConditionFormula",
               accessor.createSelectIdsFromJoin(
                  "DIA2_DiagnosticEnvConditionFormulaPart",
                  "ID",
                  "DiagnosticEnvConditionFormulaPart_Type",
                  "DIA2_DiagnosticEnvConditionFormulaPart",
                  "ID",
                  "DiagnosticEnvConditionFormulaPart_DiagnosticEnvConditionFormula_ID",
                  dbLoadAttributesDiagnosticEnvConditionFormula.toArray(new String[dbLoadAttributesDiagnosticEnvConditionFormula.size()])));
         }

         // Each pair holds a part id and the formula loaded for it.
         List<Pair<Long,IDiagnosticEnvConditionFormula>> referencedIds =
            new ArrayList<Pair<Long,IDiagnosticEnvConditionFormula>>();

         DiagnosticEnvConditionFormula.dbClassLoadDiagnosticEnvConditionFormula(
            m_tresosDB,
            stmt,
            dbLoadAttributesDiagnosticEnvConditionFormula,
            recurse,
            referencedIds);

         // This part's own reference is cleared first. If no returned pair names this part, it
         // stays null after the reload.
         m_diagnosticEnvConditionFormula = null;
         boolean isDbClassLoadAbstractDiagnosticEnvConditionFormulaPart = false;

         // Find the DiagnosticEnvConditionFormulaPart instances this
         // DiagnosticEnvConditionFormula aggregates and set the reference to
         // this DiagnosticEnvConditionFormula
         for (Pair<Long,IDiagnosticEnvConditionFormula> referencedId : referencedIds)
         {
            // Get the AbstractDiagnosticEnvConditionFormulaPart this
            // DiagnosticEnvConditionFormula part aggregates
            long idAbstractDiagnosticEnvConditionFormulaPart =
               ((Long)referencedId.getFirst()).longValue();
            // The part is looked up in the cache under the shared type key.
            IDiagnosticEnvConditionFormulaPart part =
               (IDiagnosticEnvConditionFormulaPart)cache.getEntity(
                  dbGetType(),
                  idAbstractDiagnosticEnvConditionFormulaPart);
            if (part == null)
            {
               // A missing part triggers one bulk load of all parts per call, guarded by the flag.
               // The part is then looked up again and may still be null.
               if (!isDbClassLoadAbstractDiagnosticEnvConditionFormulaPart)
               {
                  // Now load the AbstractDiagnosticEnvConditionFormulaPart instances.
                  // This may take a while but ensures referential integrity.
                  dbClassLoadAbstractDiagnosticEnvConditionFormulaPart(m_tresosDB, false);
                  isDbClassLoadAbstractDiagnosticEnvConditionFormulaPart = true;
                  part = (IDiagnosticEnvConditionFormulaPart)cache.getEntity(
                     dbGetType(),
                     idAbstractDiagnosticEnvConditionFormulaPart);
               }
            }

            // Cast the AbstractDiagnosticEnvConditionFormulaPart to this
            // one because we only have access to package private data
            if (part instanceof AbstractDiagnosticEnvConditionFormulaPart)
            {
               // This writes the field directly, bypassing the setter, so the formula's part list
               // is not touched and nothing is written to the database. That is correct here
               // because the data comes from the database.
               AbstractDiagnosticEnvConditionFormulaPart realPart =
               (AbstractDiagnosticEnvConditionFormulaPart)part;
   
               // Set the loaded DiagnosticEnvConditionFormula directly on the part
               realPart.m_diagnosticEnvConditionFormula =
                  referencedId.getLast();
            }
         }
         // The flag is set only after every pair is processed. If a TresosDBException interrupts
         // the loop, the flag stays unset and the next call loads again.
         cache.setLoaded(
            dbGetType(),
            0);
      }
      catch (TresosDBException ex)
      {
         // Load errors are queued as FAILED_UPDATE and are not thrown.
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            ex.getMessage()));
      }
      }
   }

   // ---------------------------------------------------------------------------

   /**
    * Inserts or updates the referenced instance into the database.
    * @param ref the save mode passed on to the database update.
    */
   protected void dbSaveDiagnosticEnvConditionFormula(int ref) throws TresosDBException
   {
      // Only a persistent part with a formula is written.
      if (dbIsPersistent())
      {
         // only set those attributes which should be saved
         if (m_diagnosticEnvConditionFormula != null)
         {
            dbSetDiagnosticEnvConditionFormula(m_diagnosticEnvConditionFormula, ref);
         }
      }
   }
   
   // ===========================================================================
   // Utility methods
   // ===========================================================================
   
   // ---------------------------------------------------------------------------

   /**
    * Returns a list of parent types. Each type is a possible parent for this element so
    * the parent is instance of on of the returned types.
    * <p>This is a utility method to safe casting for parents, children and aggregated
    * types and to check whether a type is a valid child (or a child of a subclass)
    * for a specific parent.
    * @return a list of parent types.
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // These are all the types a part may have as parent. The check helpers rely on this list.
      return Arrays.asList(
         new Class[] {lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class
                     , lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class
                     , lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula.class
                     , lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition.class});
   }

   // ---------------------------------------------------------------------------

   public IClassEntity modelGetParent()
   {
      // Container in Aggregation
      IClassEntity parent = (IClassEntity) getDiagnosticEnvConditionFormula();
      if (parent != null)
      {
         return parent;
      }      
      
      return null;
   }

   // ---------------------------------------------------------------------------

   public boolean modelHasParent()
   {
      // This may trigger a lazy load of the formula reference.
      return modelGetParent() != null;
   }

   // ---------------------------------------------------------------------------

   /**
    * Starts verification of this element using a <code>IVerifier</code>. The verification
    * calls for the verifier the start method for this class.
    * @param verifier the <code>IVerifier</code> to use for verification.
    * @param recursive if <code>true</code> the children are also verified. Please note that external
    *          referenced entities are not verified and even containment should be considered carefully.
    * @param status the <code>APIOperationStatus</code> where the status is written to. You may provide the
    *          <code>APIOperationStatus</code> to avoid duplicates (reference cycles).
    */
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Only AbstractVerifier knows how to verify a part. Other verifiers are reported into the
      // status when one is given.
      if (verifier instanceof AbstractVerifier)
      {
         ((AbstractVerifier) verifier).verifyDiagnosticEnvConditionFormulaPart(this, status);
      }
      else if (verifier == null)
      {
         if (status != null)
         {
            // With a null status, a missing verifier is silently ignored.
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
               AbstractDiagnosticEnvConditionFormulaPart.class.getName()));
         }
      }
      else
      {
         if (status != null)
         {
            // With a null status, an incompatible verifier is silently ignored.
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
               verifier.getClass().getName(),
               AbstractDiagnosticEnvConditionFormulaPart.class.getName()));
         }
      }
   }

}
