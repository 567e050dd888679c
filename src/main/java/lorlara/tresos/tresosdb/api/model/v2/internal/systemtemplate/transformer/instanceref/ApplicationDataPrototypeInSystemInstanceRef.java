package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.instanceref;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.RootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataPrototypeWithApplicationDataTypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeWithApplicationDataTypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IApplicationDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Instances come about in two ways. The public no-argument constructor makes a free object that is
 * attached and saved later, and the static dbClassLoad methods bind an object to an existing row.
 * Each reference below follows the same pattern: a cached field, an is-written flag or flag set, a
 * check method, load, set and unset helpers, and a save helper called from dbSave.
 */
public class ApplicationDataPrototypeInSystemInstanceRef extends AbstractARObject implements
      IPersistentEntity, IApplicationDataPrototypeInSystemInstanceRef, IConstants, IModelElementNames
{
   //--------------------------------------------------------------------------
   //--- constructors/destructors
   //--------------------------------------------------------------------------

   public ApplicationDataPrototypeInSystemInstanceRef()
   {
   }

   //--------------------------------------------------------------------------
   //--- IModelEntity
   //--------------------------------------------------------------------------

   @Override
   public Class<? extends IEntity> getClassType()
   {
      // Reports the public interface, whereas dbGetType reports the implementation class. The
      // cache lookups and loaded markers in this class are keyed by dbGetType, not by this value.
      return IApplicationDataPrototypeInSystemInstanceRef.class;
   }

   //--------------------------------------------------------------------------
   //--- IPersistentEntity
   //--------------------------------------------------------------------------

   @Override
   public Class<?> dbGetType()
   {
      // Serves as the key for PersistentEntityCache entity lookups and for the per-reference
      // loaded markers 0 to 7. Because of that, all instances of this class share one loaded state
      // per reference, rather than one per object.
      return ApplicationDataPrototypeInSystemInstanceRef.class;
   }

   //--------------------------------------------------------------------------
   //--- Depending classes load constructors
   //--------------------------------------------------------------------------

   /**
    * @deprecated Load functions must be used instead of that constructors.
    */
   @Deprecated
   public ApplicationDataPrototypeInSystemInstanceRef(TresosDB tresosDB, long id)
   {
      // Binds to an existing row and runs dbLoad at once. A negative id or a null database
      // therefore raises TresosDBException straight out of the constructor. dbClassLoadCreate uses
      // this variant when the query selected no attribute list.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * @deprecated Load functions must be used instead of that constructors.
    */
   @Deprecated
   public ApplicationDataPrototypeInSystemInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      // This variant is used when the query also selected attribute columns. It passes the current
      // ResultSet row and the attribute names to dbLoad(ResultSet, List), so the caller must not
      // move the cursor until construction has returned.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Returns at once when the database does not change, so the superclass is not involved. For
      // example, after a nested dbDelete has cleared m_tresosDB, the following dbSetTresosDB(null)
      // in nonRecursiveSetDataPrototypeWithApplicationDataTypeInSystemRef does nothing.
      if (m_tresosDB == tresosDB)
         return;
      super.dbSetTresosDB(tresosDB);
   }

   //--------------------------------------------------------------------------
   //--- Load methods
   //--------------------------------------------------------------------------

   public static LinkedHashSet<IApplicationDataPrototypeInSystemInstanceRef> dbClassLoadApplicationDataPrototypeInSystemInstanceRef(
         TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      // Loads every row of the table. The select-ids statement is registered once under a fixed
      // name and reused from the accessor afterwards. attributes is passed as null, so each new
      // instance is built through the id-only constructor, which runs dbLoad itself.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      PreparedStatement selectIds = accessor.getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_selectIds");
      if (selectIds == null)
         selectIds = accessor.createPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_selectIds", 
               accessor.createSelectIds("SYS2_ApplicationDataPrototypeInSystemInstanceRef", "ID", null, null));

      return dbClassLoadApplicationDataPrototypeInSystemInstanceRef(tresosDB, selectIds, null, recurse);
   }

   public static IApplicationDataPrototypeInSystemInstanceRef dbClassLoadApplicationDataPrototypeInSystemInstanceRef(
         TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Builds the select-by-id statement under its name on each call, instead of first asking the
      // accessor for a registered one. The id is then bound as parameter 1.
      PreparedStatement selectClassById = accessor.createPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_selectClassById",
         accessor.createSelectRowById("SYS2_ApplicationDataPrototypeInSystemInstanceRef", "ID", null, null));
      try
      {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         // A binding failure is queued on the database and reported as null, the same result as an
         // id that has no row. Callers can tell the two apart only through the queued errors.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IApplicationDataPrototypeInSystemInstanceRef> loadedClasses = dbClassLoadApplicationDataPrototypeInSystemInstanceRef(
         tresosDB, selectClassById, null, recurse);
      // A select by primary key yields at most one element. An empty or null set gives null,
      // otherwise the first and only instance is returned.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   public static LinkedHashSet<IApplicationDataPrototypeInSystemInstanceRef> dbClassLoadApplicationDataPrototypeInSystemInstanceRef(
         TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      // Overload that collects no referring ids. The id loader and the all-rows loader use it,
      // since they have no owner column to read.
      return dbClassLoadApplicationDataPrototypeInSystemInstanceRef(tresosDB, statement, attributes,
         recurse, null);
   }

   /**
    * Runs the statement and turns each row into a cached instance, in row order. When referingIds
    * is given, the last column of each row is read as the id of the entity that refers to the
    * loaded one, and it is paired with that instance. This is how the join loaders of other
    * classes, and the dbLoadX methods here, learn which owner each target belongs to.
    */
   public static LinkedHashSet<IApplicationDataPrototypeInSystemInstanceRef> dbClassLoadApplicationDataPrototypeInSystemInstanceRef(
         TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
         List<Pair<Long, IApplicationDataPrototypeInSystemInstanceRef>> referingIds)
   {
      LinkedHashSet<IApplicationDataPrototypeInSystemInstanceRef> classes = new LinkedHashSet<IApplicationDataPrototypeInSystemInstanceRef>();

      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Query execution and row reading hold the accessor's monitor. The reference loaders and
         // setters in this class lock the same object, so the shared cache and the named prepared
         // statements are not used by two of them at once.
         synchronized (accessor)
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {               
               // An execution failure is queued and the empty set returned. A caller sees the same
               // result as for a query that matched nothing, and the difference shows only in the
               // queued errors.
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }

            if (result == null)
               return classes;

            // The column count is read only when pairs are collected, and -1 marks it as unused.
            // Example: a join returning ID, three attribute columns and the owner id has 5
            // columns, so getLong(5) reads the owner's id.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

            while (result.next())
            {
               IApplicationDataPrototypeInSystemInstanceRef o = dbClassLoadCreateClassApplicationDataPrototypeInSystemInstanceRef(
                  tresosDB, result, attributes);
               // null comes back when reading the row's id failed. The error is already queued,
               // and the row is skipped without stopping the loop.
               if (o == null)
                  continue;

               classes.add(o);
               if (referingIds != null)
                  referingIds.add(new Pair<Long, IApplicationDataPrototypeInSystemInstanceRef>(new Long(result.getLong(columns)), o));
            }
            result.close();
         }

         // References are resolved only after every row has been read and the lock released. Each
         // instance calls dbLoadReferenced, whose loaders run with recurse false, so the join
         // queries are issued once for the class, not once per instance.
         if (recurse)
            for (IApplicationDataPrototypeInSystemInstanceRef o : classes)
               ((IPersistentEntity) o).dbLoadReferenced();
      }
      catch (SQLException e)
      {
         // SQL errors while reading metadata or advancing the cursor are queued here. The
         // instances collected before the failure are still returned to the caller.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      return classes;
   }

   private static IApplicationDataPrototypeInSystemInstanceRef dbClassLoadCreateClassApplicationDataPrototypeInSystemInstanceRef(
         TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try
      {
         // Column 1 is read as the entity id. The statements built in this class put the ID column
         // first.
         long id = result.getLong(1);

         // Lookup if the object was already loaded
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The cache is asked first, so each pair of class and id maps to one object. An instance
         // already in memory keeps its loaded references and its unsaved in-memory changes,
         // instead of being rebuilt from the row.
         IApplicationDataPrototypeInSystemInstanceRef o = (IApplicationDataPrototypeInSystemInstanceRef) accessor
            .getPersistentEntityCache().getEntity(ApplicationDataPrototypeInSystemInstanceRef.class, id);
         if (o == null)
         {
            // Without an attribute list, the id-only constructor runs its own load. With one, the
            // instance is filled from the row the cursor is on.
            if (attributes == null)
               o = new ApplicationDataPrototypeInSystemInstanceRef(tresosDB, id);
            else
               o = new ApplicationDataPrototypeInSystemInstanceRef(tresosDB, id, result, attributes);
            // Cached right after construction, so later rows or reference loaders with the same id
            // receive this same instance and don't build a duplicate.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
         }
         return o;
      }
      catch (SQLException e)
      {
         // A failed read is queued and reported as null. The row loop in the caller treats null as
         // "skip this row".
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /**
    * Loads only the attributes of this object from the database. You need to load external references by calling dbLoadReferenced.
    */
   @Override
   public boolean dbLoad() throws TresosDBException
   {
      // Delegates with no result set and no attribute list.
      return dbLoad(null, null);
   }

   /**
    * Loads only the attributes of this object from the database. You need to load external references by calling dbLoadReferenced.
    * 
    * @param result
    *           The result set.
    * @param attributes
    *           Each attribute that is in this list was selected and has to be loaded.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // A negative id means the entity has no row, as after dbDelete has set it to -1, so there is
      // nothing to load. A missing database is rejected the same way.
      if (m_dbId < 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if (m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // This class has no attribute columns of its own, as modelGetAttributeNames shows. Loading
      // therefore amounts to dropping the cached custom attributes under the accessor lock, and
      // true is returned whenever both preconditions hold.
      synchronized (accessor)
      {         
         m_customAttributes = null;
      }
      return true;
   }

   /**
    * Loads only the external references of this object from the database.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // Runs each reference loader without recursion, in a fixed order. Each loader returns early
      // once its class-wide marker is set, so calling this for many instances costs one join query
      // per reference, plus at most one extra class load per reference for owners missing from the
      // cache.
      dbLoadContextComponent(false);
      dbLoadContextComposition(false);
      dbLoadContextPort(false);
      dbLoadContextDataPrototype(false);
      dbLoadRootDataPrototype(false);
      dbLoadAutosarDataPrototype(false);
      dbLoadApplicationCompositeElementDataPrototype(false);
      dbLoadDataPrototypeWithApplicationDataTypeInSystemRef(false);
   }

   //--------------------------------------------------------------------------
   //--- save methods
   //--------------------------------------------------------------------------

   /**
    * This function will save the object and all referenced child objects. You have to link this object with another persistent object in order to save it to database.
    */
   @Override
   public void dbSave() throws TresosDBException
   {
      // An entity without database or id has no row of its own to write. It gets one when an owner
      // saves it through dbSave(TresosDB, int).
      if (m_tresosDB == null || m_dbId < 0)
         return; // this object is not in a database and should be saved by its parent object
      dbSave(null, DB_SAVE_BOTH);
   }

   /**
    * This function will save the object and all referenced child objects. You have to link this object with another persistent object in order to save it to database.
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      // Requests both attributes and associations. A null argument falls back to the entity's
      // current database inside the two-argument form.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * This function will save the object and all referenced child objects. You have to link this object with another persistent object in order to save it to database.
    * 
    * @param tresosDB
    *           Set this to the tresosDB this object should be saved to. It needs to be in the same model as the parent set on this object.
    * @param refs
    *           Tells which child objects should get saved.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      if (m_dbLoop)
         return; // Prevent recursive loops

      // verifying arguments and state of this object
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Object is already saved to another TresosDB");
      // refs must contain at least one DB_SAVE_BOTH bit; zero is rejected with
      // CODE_INVALID_PARAMETER.
      if ((refs & DB_SAVE_BOTH) == 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      // An entity that already has a row and is saved again with an explicit database is processed
      // only when refs asks for associations alone. Any other combination returns before a
      // transaction is opened.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
         return;

      // Set tresosDB variable if it has not been already set
      if (tresosDB == null)
         tresosDB = m_tresosDB;
      else
         m_tresosDB = tresosDB;

      // verifying arguments and state of this object
      IEntity parentEntity = (IEntity) modelGetParent();
      // An owner, if present, must already live in the target database. This stops a child from
      // being written before its parent, or into a different model from it.
      if (parentEntity != null)
      {
         if (parentEntity.dbGetTresosDB() != tresosDB)
         {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
               "Parent element is not part of the database");
         }
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is opened only when none is running. A save nested inside a larger operation
      // joins the outer transaction and leaves commit or rollback to that caller.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();

         // The associations-only path needs an existing row, because each association write uses
         // m_dbId as the owner key in its join row or UPDATE.
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            if (m_dbId < 0) // this element has no parent
               throw new TresosDBException(TresosDBException.CODE_STATE,
                  "Entity is not persistent");

            dbSaveContextComponent(DB_SAVE_ASSOCIATIONS);
            dbSaveContextComposition(DB_SAVE_ASSOCIATIONS);
            dbSaveContextPort(DB_SAVE_ASSOCIATIONS);
            dbSaveContextDataPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveRootDataPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveAutosarDataPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveApplicationCompositeElementDataPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveDataPrototypeWithApplicationDataTypeInSystemRef(DB_SAVE_ASSOCIATIONS);
         }
         else
         {
            // A row is inserted only for an entity without id. For an entity that already has a
            // row, with refs including attributes, nothing more happens in this branch, as there
            // are no attribute columns to update.
            if (m_dbId < 0)
            {
               PreparedStatement insertSingleAttributes = accessor
                  .getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_insertSingleAttributes");
               try
               {
                  if (insertSingleAttributes == null)
                     insertSingleAttributes = accessor
                        .createPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_insertSingleAttributes",
                           accessor.createInsertRow("SYS2_ApplicationDataPrototypeInSystemInstanceRef", null, null));

                  // Exactly one inserted row is expected. Any other count queues an error and
                  // returns, and the finally block then rolls back the transaction opened here.
                  // Example: executeUpdate returns 0, so no id is read and m_dbId stays negative.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                        + getClass().getSimpleName() + " to database"));
                     return;
                  }
                  // The new id is taken from the accessor right after the insert. The custom
                  // attribute and association writes that follow all depend on it.
                  m_dbId = accessor.queryId();
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }

               // Custom attributes are written only once the id exists. The instance is then
               // cached, so the loaders find this object rather than building a second one for the
               // same row.
               dbSaveCustomAttributes();

               accessor.getPersistentEntityCache().addEntity(this);

               // Associations are written only when refs includes DB_SAVE_ASSOCIATIONS. Each
               // helper writes only targets not yet flagged as written.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
               {
                  dbSaveContextComponent(DB_SAVE_ASSOCIATIONS);
                  dbSaveContextComposition(DB_SAVE_ASSOCIATIONS);
                  dbSaveContextPort(DB_SAVE_ASSOCIATIONS);
                  dbSaveContextDataPrototype(DB_SAVE_ASSOCIATIONS);
                  dbSaveRootDataPrototype(DB_SAVE_ASSOCIATIONS);
                  dbSaveAutosarDataPrototype(DB_SAVE_ASSOCIATIONS);
                  dbSaveApplicationCompositeElementDataPrototype(DB_SAVE_ASSOCIATIONS);
                  dbSaveDataPrototypeWithApplicationDataTypeInSystemRef(DB_SAVE_ASSOCIATIONS);
               }
            }
         }
         if (!hasTransaction)
            accessor.commitTransaction();
      }
      finally
      {
         // This also runs after an early return or an exception. If this call opened the
         // transaction and it is still open because the commit was not reached, it is rolled back.
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }
   }

   //--------------------------------------------------------------------------
   //--- delete methods
   //--------------------------------------------------------------------------

   /**
    * Deletes this object from the database.
    */
   @Override
   public void dbDelete() throws TresosDBException
   {
      // Deleting an entity that has no row does nothing.
      if (!dbIsPersistent())
         return;

      // References are cleared first, so join rows and foreign-key columns are removed while
      // m_dbId is still valid. Trace with an owner set: unsetAll for the owner link nulls the
      // field, calls dbDelete again, and that nested call finds all links empty, deletes the row
      // and sets m_dbId to -1.
      unsetAllContextComponent();
      unsetAllContextComposition();
      unsetAllContextPort();
      unsetAllContextDataPrototype();
      unsetAllRootDataPrototype();
      unsetAllAutosarDataPrototype();
      unsetAllApplicationCompositeElementDataPrototype();
      unsetAllDataPrototypeWithApplicationDataTypeInSystemRef();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
         return;
      // Custom attribute rows are removed before the entity row, keyed by the same id, which is
      // cleared only at the end.
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();

         try
         {
            PreparedStatement removeSingleAttributes = accessor
               .getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_removeSingleAttributes");
            if (removeSingleAttributes == null)
            {
               removeSingleAttributes = accessor
                  .createPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_removeSingleAttributes",
                     accessor
                        .deleteRowById("SYS2_ApplicationDataPrototypeInSystemInstanceRef", "ID"));
            }
            // Only the row with this id is removed. A TresosDBException from the delete is queued,
            // and execution still goes on to the commit.
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         if (!hasTransaction)
            accessor.commitTransaction();
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }

      // After the database step, the entity is dropped from the cache and unbound: database null,
      // id -1. From then on it is a detached object whose persistence guards skip all SQL.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   
   
   
   
   @Override
   public ITresosDBFactory dbGetFactory() {
       // Shared factory instance. getCustomAttributeDefinitions and getCustomAttributeDefinition
       // use it to find the model type.
       return TresosDBFactory.getInstance();
   }


   // -------------------------------------------------------------------------
   // --- References
   // -------------------------------------------------------------------------

   // --- ContextComponents ---

   private LinkedHashSet<ISwComponentPrototype> m_contextComponents = null;

   /** Sets the contextComponent_ property. */
   protected void setContextComponents_(Set<ISwComponentPrototype> contextComponents)
   {
      // Replaces the whole set. A snapshot list is iterated because removeContextComponent changes
      // the set that the unmodifiable view reads through. Removals run before additions, so an
      // element in both the old and the new set has its join row deleted and inserted again. This
      // method declares no exception, which compiles only because TresosDBException is unchecked.
      Set<? extends ISwComponentPrototype> entities = getContextComponents();
      if (entities != null)
         for (ISwComponentPrototype entity : new ArrayList<ISwComponentPrototype>(entities))
            removeContextComponent(entity);
      if (contextComponents != null)
         for (ISwComponentPrototype entity : contextComponents)
            addContextComponent(entity);
   }

   /** Gets the contextComponent_ property. */
   protected LinkedHashSet<SwComponentPrototype> getContextComponents_()
   {
      // Does the same load and prune as getContextComponents, but returns the live set itself. The
      // cast through Object to the implementation element type is unchecked, so callers get no
      // runtime check of element classes at this point.
      dbLoadContextComponent(false);
      checkContextComponent();
      Object result = m_contextComponents;
      return (LinkedHashSet<SwComponentPrototype>) result;
   }

   /** Adds the specified object to the contextComponents property. */
   @Override
   public void addContextComponent(final ISwComponentPrototype contextComponent) throws TresosDBException
   {
      // null is rejected before anything is loaded. The set is loaded before the duplicate test,
      // so an element already stored in the database is not added a second time.
      Assert.assertNotNull("contextComponent", contextComponent);

      dbLoadContextComponent(false);
      if (m_contextComponents.contains(contextComponent))
         return;

      // The cross-database check runs after the duplicate test, so re-adding an element already
      // present never throws.
      checkAddContextComponent(contextComponent);

      // The element joins the in-memory set first. Its join row is written at once only when this
      // entity is stored; otherwise dbSaveContextComponent writes it when the entity is saved.
      m_contextComponents.add(contextComponent);
      dbSetContextComponent(contextComponent);
   }


   /**
    * Rejects a target bound to another database. A target with no database yet passes, and so does
    * any target when this entity has none; dbSetContextComponent then makes the stricter check
    * that the target is stored.
    */
   private void checkAddContextComponent(final ISwComponentPrototype contextComponent) throws TresosDBException
   {
      // verifying arguments and state of this object
      if (dbGetTresosDB() != null)
      {
         if (contextComponent.dbGetTresosDB() != null && dbGetTresosDB() != contextComponent.dbGetTresosDB())
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
         }
      }

   }

   /** Removes the specified object from the contextComponents property. */
   @Override
   public void removeContextComponent(final ISwComponentPrototype contextComponent) throws TresosDBException
   {
      // Removing an element that isn't in the set does nothing. Loading first means an element
      // stored in the database but not yet in memory can still be removed.
      Assert.assertNotNull("contextComponent", contextComponent);

      dbLoadContextComponent(false);
      if (!m_contextComponents.contains(contextComponent))
         return;
      
      m_contextComponents.remove(contextComponent);
      // Deletes the one join row for this pair, but only if the flag set shows it was written,
      // then drops the flag.
      dbUnsetContextComponent(contextComponent);
   }

   /**
    * Removes all objects from the contextComponents property.
    * 
    * @throws TresosDBException
    */
   protected void unsetAllContextComponent() throws TresosDBException
   {
      // The field is nulled before the bulk delete. The next access then goes through
      // dbLoadContextComponent, which, with the class-wide marker already set, just creates an
      // empty set.
      Set<? extends ISwComponentPrototype> contextComponents = m_contextComponents;
      m_contextComponents = null;
      dbUnsetContextComponent(contextComponents);
   }

   /** Returns a view of the contextComponents property. */
   @Override
   public Set<? extends ISwComponentPrototype> getContextComponents() throws TresosDBException
   {
      // Returns a read-only live view. Later adds and removes on this entity show through it, so
      // it must not be iterated while they run.
      dbLoadContextComponent(false);
      checkContextComponent();
      return Collections.unmodifiableSet(m_contextComponents);
   }


   private void checkContextComponent() throws TresosDBException
   {
      // Pruning happens only for an entity that is stored. An entity held only in memory keeps
      // targets that are not stored either.
      if (!dbIsPersistent())
         return;

      // Dangling targets are gathered into a separate set, so m_contextComponents is not modified
      // while the loop runs over it.
      Set<ISwComponentPrototype> dangling = null;
      for (ISwComponentPrototype contextComponent : m_contextComponents)
         if (!contextComponent.dbIsPersistent())
         {
            if (dangling == null)
               dangling = new HashSet<ISwComponentPrototype>();
            dangling.add(contextComponent);
         }

      if (dangling != null)
      {
         m_contextComponents.removeAll(dangling);
         // Drops the dangling targets from memory, then deletes this entity's join rows by an
         // exclusion select against the SWC2_SwComponentPrototype ID column and clears their
         // written flags.
         dbUnsetContextComponents_Dangling(dangling);
      }
   }

   /** Returns whether the reference contextComponents is optional. */
   @Override
   public boolean isContextComponentOptional()
   {
      // An empty contextComponent set is valid.
      return true;
   }

   /** Add a association between this entity and the object where the contextComponent_ points to. */
   private void dbSetContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException
   {
      // Always passes DB_SAVE_BOTH; the two-argument form does not consult ref when it writes.
      dbSetContextComponent(contextComponent, DB_SAVE_BOTH);
   }

   /**
    * Targets whose join row is known to exist for this entity. A successful insert adds to it and
    * so does the class-wide loader; unset and pruning remove from it. It stops inserts from
    * repeating and deletes from running for rows never written. The initial capacity is 4.
    */
   private HashSet<ISwComponentPrototype> m_dbIsSetContextComponents = new HashSet<ISwComponentPrototype>(4);

   /** @see #dbSetContextComponent(ISwComponentPrototype) */
   private void dbSetContextComponent(ISwComponentPrototype contextComponent, int ref) throws TresosDBException
   {
      // An entity without a row has no id for the join row, so the target waits in memory until
      // dbSave writes it.
      if (!dbIsPersistent())
         return;

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         // A stored entity may only point at stored targets, because the join row needs the
         // target's id. This case throws instead of queuing an error.
         if (!contextComponent.dbIsPersistent())
         {
            throw new TresosDBException(TresosDBException.CODE_STATE,
               TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
               "ApplicationDataPrototypeInSystemInstanceRef", "contextComponent", getNearestIdentifiableAsPath(),
               "ISwComponentPrototype"));
         }
         // Skipped when the pair is already flagged, so repeated dbSaveContextComponent calls
         // insert each pair once.
         if (!m_dbIsSetContextComponents.contains(contextComponent))
         {
            long otherId = contextComponent.dbGetId();

            PreparedStatement query = accessor
               .getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbSetContextComponent");
            try
            {
               if (query == null)
               {
                  query = accessor
                     .createPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbSetContextComponent",
                        accessor.createInsertRow(
                           "REF2_ApplicationDataPrototypeInSystemInstanceRef_contextComponent", null,
                           new String[] {"ID", "ApplicationDataPrototypeInSystemInstanceRef_ContextComponent_ID"}));

               }
               // Parameter 1 is this entity's ID and parameter 2 the target's id. The flag is set
               // only after the update succeeds; on failure the error is queued, the flag stays
               // clear, and the next save tries the insert again.
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
               m_dbIsSetContextComponents.add(contextComponent);
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }


   private void dbUnsetContextComponent(ISwComponentPrototype contextComponent)
   {
      // A row is deleted only when this entity is stored, the target is stored and the pair is
      // flagged. The flag is dropped in every case, so a later add inserts the row again.
      if (dbIsPersistent() && contextComponent.dbIsPersistent() && m_dbIsSetContextComponents.contains(contextComponent))
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor
               .getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbUnSetContextComponent");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement(
                     "ApplicationDataPrototypeInSystemInstanceRef_dbUnSetContextComponent", accessor
                        .deleteRowById2("REF2_ApplicationDataPrototypeInSystemInstanceRef_contextComponent",
                           "ID",
                           "ApplicationDataPrototypeInSystemInstanceRef_ContextComponent_ID"));
               }

               // Deletes only the row matching both this id and the target id, leaving the
               // entity's other join rows in place.
               query.setLong(1, m_dbId);
               query.setLong(2, contextComponent.dbGetId());
               dbExecuteUpdate(query);
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetContextComponents.remove(contextComponent);
   }


   private void dbUnsetContextComponents_Dangling(Set<ISwComponentPrototype> dangling)
   {
      // Binds only this entity's id. Which of its rows go is decided inside the exclusion select
      // built from the SWC2_SwComponentPrototype ID column.
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor
               .getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbUnSetContextComponents_Dangling");
            try
            {
               if (query == null)
               {
                  query = accessor
                     .createPreparedStatement(
                        "ApplicationDataPrototypeInSystemInstanceRef_dbUnSetContextComponents_Dangling",
                        accessor.deleteRowByExclusionSelect(
                           "REF2_ApplicationDataPrototypeInSystemInstanceRef_contextComponent",
                           "ID", "ApplicationDataPrototypeInSystemInstanceRef_ContextComponent_ID",
                           "SWC2_SwComponentPrototype", "ID"));
               }

               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Flags are cleared even when the entity is not stored, which keeps them in step with the
      // pruned in-memory set.
      m_dbIsSetContextComponents.removeAll(dangling);
   }

   /** Remove a association between this entity and all objects of contextComponents. */
   private void dbUnsetContextComponent(
      Set<? extends ISwComponentPrototype> contextComponents)
   {
      // Remove association from database
      if (dbIsPersistent())
      {
         // Deletes every join row of this id in one statement, whatever the in-memory set holds.
         // Afterwards flags are cleared only for the passed elements, and a null set leaves them
         // as they are.
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor
               .getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbUnSetAllContextComponent");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement(
                     "ApplicationDataPrototypeInSystemInstanceRef_dbUnSetAllContextComponent", accessor
                        .deleteRowById("REF2_ApplicationDataPrototypeInSystemInstanceRef_contextComponent",
                           "ID"));
               }

               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Remove association from loaded objects
      if (contextComponents != null)
         for (ISwComponentPrototype contextComponent : contextComponents)
            m_dbIsSetContextComponents.remove(contextComponent);
   }

   /** @see #dbLoad(ResultSet, List) */
   protected void dbLoadContextComponent(boolean recurse)
   {
      // Only load from DB if not loaded yet
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Marker 0 is class-wide: once any instance has loaded this reference, every cached
            // instance received its elements in that same pass. Without recurse, the call only
            // makes sure the set is not null. With recurse, this instance's set is dropped and the
            // query runs again.
            if (cache.isLoaded(dbGetType(), 0))
            {
               // It looks like we do not need to load the property
               if (!recurse)
               {
                  if (m_contextComponents == null)
                     m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
                  return;
               }
               m_contextComponents = null;
            }
            // These columns are selected together with each target row, so the component prototype
            // loader can build targets straight from the join result without a further query per
            // id.
            List<String> dbLoadAttributesContextComponent = Arrays.asList("category",
     "uuid",
     "shortName");
            PreparedStatement query = accessor
                .getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbLoadContextComponent");
            try
            {
               if (query == null)
               {
                  // The join reads target rows from SWC2_SwComponentPrototype through the REF2
                  // table for all owners at once. No owner id is bound; the owner id comes back as
                  // the last column of each row.
                  query = accessor
                     .createPreparedStatement(
                        "ApplicationDataPrototypeInSystemInstanceRef_dbLoadContextComponent",
                        accessor.createSelectIdsFromJoin("SWC2_SwComponentPrototype",
                           "ID", null,
                           "REF2_ApplicationDataPrototypeInSystemInstanceRef_contextComponent",
                           "ID",
                           "ApplicationDataPrototypeInSystemInstanceRef_ContextComponent_ID",
                           dbLoadAttributesContextComponent.toArray(new String[dbLoadAttributesContextComponent.size()])));
               }

               // Each pair holds an owner id and one target, filled in by the loader through its
               // referingIds argument.
               List<Pair<Long, ISwComponentPrototype>> referencedIds = new ArrayList<Pair<Long, ISwComponentPrototype>>();
               SwComponentPrototype.dbClassLoadSwComponentPrototype(m_tresosDB, query
                  , dbLoadAttributesContextComponent, recurse, referencedIds);

               // now set referenced entities - otherwise this entity would be loaded from database again while adding to cache 
               {
                  // Rows are handed to whichever owner is found in the cache. Example: pairs
                  // (10,c5), (11,c5) and (10,c7) give instance 10 the set {c5,c7} and instance 11
                  // the set {c5}, and each element is also flagged as written. If an owner is
                  // missing from the cache, all instances of this class are loaded once, guarded
                  // by the boolean, and the lookup is tried again; an owner still missing is
                  // skipped.
                  boolean isDbClassLoadApplicationDataPrototypeInSystemInstanceRef = false;
                  for (Pair<Long, ISwComponentPrototype> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst().longValue();
                     IApplicationDataPrototypeInSystemInstanceRef other = (IApplicationDataPrototypeInSystemInstanceRef) cache
                        .getEntity(dbGetType(), id);
                     if (other == null && !isDbClassLoadApplicationDataPrototypeInSystemInstanceRef)
                     {
                        dbClassLoadApplicationDataPrototypeInSystemInstanceRef(m_tresosDB, false);
                        isDbClassLoadApplicationDataPrototypeInSystemInstanceRef = true;

                        // Try to get again from cache
                        other = (IApplicationDataPrototypeInSystemInstanceRef) cache
                           .getEntity(dbGetType(), id);
                     }
                     if (other != null)
                     {
                        if (((ApplicationDataPrototypeInSystemInstanceRef) other).m_contextComponents == null)
                           ((ApplicationDataPrototypeInSystemInstanceRef) other).m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
                        ((ApplicationDataPrototypeInSystemInstanceRef) other).m_contextComponents.add(referencedId
                              .getLast());
                        ((ApplicationDataPrototypeInSystemInstanceRef) other).m_dbIsSetContextComponents.add(referencedId
                              .getLast());
                     }
                  }
               }               

               // The marker is set only after all pairs are handed out. When the query throws, the
               // marker stays clear, so the next access tries the load again.
               cache.setLoaded(dbGetType(), 0);
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Create an empty collection, if we are not loading the
      // prperty from the database.
      if (m_contextComponents == null)
         m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
   }

   /** @see #dbSave(TresosDB, int) */
   protected void dbSaveContextComponent(int ref) throws TresosDBException
   {
      // Writes a join row for each element not yet flagged as written. A null set means nothing
      // was added in memory, so an empty set is put in its place and nothing is written.
      if (dbIsPersistent())
      {
         if (m_contextComponents != null)
         {
            for (ISwComponentPrototype o : m_contextComponents)
            {
               dbSetContextComponent(o, ref);
            }
         }
         else
            m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
      }
   }

   // --- ContextComposition ---

   private IRootSwCompositionPrototype m_contextComposition = null;

   /** Sets the contextComposition_ property. */
   protected void setContextComposition_(IRootSwCompositionPrototype contextComposition)
   {
      // Protected wrapper with no throws clause over the public setter, which works because
      // TresosDBException is unchecked.
      setContextComposition(contextComposition);
   }

	/** Gets the contextComposition_ property. */
   protected RootSwCompositionPrototype getContextComposition_()
   {
      // Does the same load and prune as getContextComposition, then casts to the implementation
      // class. A target of another IRootSwCompositionPrototype implementation would make this cast
      // throw ClassCastException.
      dbLoadContextComposition(false);
      checkContextComposition();
      return (RootSwCompositionPrototype) m_contextComposition;
   }

   /** Sets the contextComposition property. */
   @Override
   public void setContextComposition(IRootSwCompositionPrototype contextComposition) throws TresosDBException
   {
      // Loading first makes the identity test compare against the stored value, so setting the
      // current target again does nothing and writes nothing.
      dbLoadContextComposition(false);

      if (m_contextComposition == contextComposition)
         return;

      checkSetContextComposition(contextComposition);

      // The old column value is cleared before the field changes, then the new id is written; with
      // null, only the clear runs. Example: old c1, new c2 gives an UPDATE to NULL, the flag
      // false, the field c2, an UPDATE to c2's id, and the flag true.
      if (m_contextComposition != null)
         dbUnsetContextComposition(m_contextComposition);
      m_contextComposition = contextComposition;
      if (m_contextComposition != null)
         dbSetContextComposition(m_contextComposition);
   }


   /**
    * null always passes, so clearing works even across databases. Any other value is held to the
    * same cross-database rule as the set references.
    */
   private void checkSetContextComposition(IRootSwCompositionPrototype contextComposition) throws TresosDBException
   {
      // verifying arguments and state of this object
      if (contextComposition == null)
         return;
      if (dbGetTresosDB() != null)
      {
         if (contextComposition.dbGetTresosDB() != null && dbGetTresosDB() != contextComposition.dbGetTresosDB())
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
         }
      }

   }

   /** Removes the object from the contextComposition property. */
   protected void unsetAllContextComposition() throws TresosDBException
   {
      // Goes through the public setter, so the column is cleared in the database too when this
      // entity is stored.
      setContextComposition(null);
   }

   /** Returns the contextComposition property. If the property is not setted returns null. */
   @Override
   public IRootSwCompositionPrototype getContextComposition() throws TresosDBException
   {
      // Loads the value, then drops a target that is no longer stored. This getter can therefore
      // issue an UPDATE.
      dbLoadContextComposition(false);
      checkContextComposition();
      return m_contextComposition;
   }

   @Override
   public IRootSwCompositionPrototype getValidContextComposition() throws TresosDBException
   {
      // Validity is checked first, so an unset reference raises the exception from
      // newInvalidQueryException naming ContextComposition instead of returning null.
      if (!isContextCompositionValid())
         throw newInvalidQueryException("ContextComposition");
      return getContextComposition();
   }

   /** Tells if the contextComposition property is valid. contextComposition points to a object. */
   @Override
   public boolean isContextCompositionValid() throws TresosDBException
   {
      dbLoadContextComposition(false);
      checkContextComposition();
      return m_contextComposition != null;
   }

   /** Returns whether the reference contextComposition is optional. */
   @Override
   public boolean isContextCompositionOptional()
   {
      return true;
   }


   /**
    * A stored entity keeps no reference to a target that is not stored. The reference is cleared
    * through the setter, which also nulls the column and clears the flag.
    */
   private void checkContextComposition() throws TresosDBException
   {
      if (!dbIsPersistent())
         return;

      if (m_contextComposition != null)
      {
         if (!m_contextComposition.dbIsPersistent())
            setContextComposition(null);
      }

   }

   /** Add a association between this entity and the object where the contextComposition_ points to. */
   private void dbSetContextComposition(IRootSwCompositionPrototype contextComposition) throws TresosDBException
   {
      dbSetContextComposition(contextComposition, DB_SAVE_BOTH);
   }

   /**
    * True while the foreign-key column is known to hold the target id. A successful UPDATE sets it
    * and so does the class-wide loader; dbUnset clears it. dbSet skips its UPDATE while this is
    * true, which is why setContextComposition clears the old value before writing a new one.
    */
   private boolean m_dbIsSetContextComposition = false;

   /** @see #dbSetContextComposition(IRootSwCompositionPrototype) */
   private void dbSetContextComposition(IRootSwCompositionPrototype contextComposition, int ref) throws TresosDBException
   {
      if (!dbIsPersistent())
         return;

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         if (!contextComposition.dbIsPersistent())
         {
            throw new TresosDBException(TresosDBException.CODE_STATE,
               TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
               "ApplicationDataPrototypeInSystemInstanceRef", "contextComposition", getNearestIdentifiableAsPath(),
               "IRootSwCompositionPrototype"));
         }
         // With the flag set, the column already holds a value and nothing is written.
         if (!m_dbIsSetContextComposition)
         {
            long otherId = contextComposition.dbGetId();

            PreparedStatement query = accessor
               .getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbSetContextComposition");
            try
            {
               if (query == null)
               {
                  // An UPDATE on this entity's own row rather than on a join table. Parameter 1 is
                  // the new column value and parameter 2 this entity's ID.
                  query = accessor
                     .createPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbSetContextComposition",
                        accessor.createUpdateRow("SYS2_ApplicationDataPrototypeInSystemInstanceRef",
                           "ID", null,
                           new String[] {"ApplicationDataPrototypeInSystemInstanceRef_ContextComposition_ID"}));
               }
               query.setLong(1, otherId);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
               m_dbIsSetContextComposition = true;
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }


   private void dbUnsetContextComposition(IRootSwCompositionPrototype contextComposition)
   {
      if (dbIsPersistent())
         if (m_dbIsSetContextComposition)
         {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
               // The statement is shared by name with dbSetContextComposition and built from
               // identical arguments, so whichever method runs first registers it. Clearing binds
               // SQL NULL of type INTEGER as the value.
               PreparedStatement query = accessor
                  .getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbSetContextComposition");
               try
               {
                  if (query == null)
                  {
                     query = accessor
                        .createPreparedStatement(
                           "ApplicationDataPrototypeInSystemInstanceRef_dbSetContextComposition",
                           accessor.createUpdateRow("SYS2_ApplicationDataPrototypeInSystemInstanceRef",
                              "ID", null,
                              new String[] {"ApplicationDataPrototypeInSystemInstanceRef_ContextComposition_ID"}));
                  }
                  query.setNull(1, java.sql.Types.INTEGER);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
               }
               catch (SQLException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }

            }
         }
      // The flag is cleared unconditionally, even when nothing was written, so the next dbSet
      // performs its UPDATE.
      m_dbIsSetContextComposition = false;
   }

   /** @see #dbLoad(ResultSet, List) */
   protected void dbLoadContextComposition(boolean recurse)
   {
      if (!dbIsPersistent())
         return;

      // Only load from DB if not loaded yet
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
         // Marker 1 belongs to this reference. Without recurse, an already-loaded class returns at
         // once and the field keeps whatever value it holds.
         if (!recurse && cache.isLoaded(dbGetType(), 1))
            return;

         List<String> dbLoadAttributesContextComposition = Arrays.asList("category",
   "uuid",
   "shortName");
         PreparedStatement query = accessor
                .getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbLoadContextComposition");
         try
         {
            if (query == null)
            {
               // Joins SYS2_RootSwCompositionPrototype against this class's own table on the
               // ContextComposition column, so one query yields the target of every owner whose
               // column is set.
               query = accessor
                  .createPreparedStatement(
                     "ApplicationDataPrototypeInSystemInstanceRef_dbLoadContextComposition",
                     accessor.createSelectIdsFromJoin("SYS2_RootSwCompositionPrototype",
                        "ID", null,
                        "SYS2_ApplicationDataPrototypeInSystemInstanceRef",
                        "ID",
                        "ApplicationDataPrototypeInSystemInstanceRef_ContextComposition_ID",
                        dbLoadAttributesContextComposition.toArray(new String[dbLoadAttributesContextComposition.size()])));
            }

            List<Pair<Long, IRootSwCompositionPrototype>> referencedIds = new ArrayList<Pair<Long, IRootSwCompositionPrototype>>();
            RootSwCompositionPrototype.dbClassLoadRootSwCompositionPrototype(m_tresosDB, query, dbLoadAttributesContextComposition
                    , recurse, referencedIds);
            // This instance's value is reset before the pairs are handed out. If no row names this
            // instance as owner, it ends up with null; other cached instances change only when a
            // row names them.
            m_contextComposition = null;
            // now set references - otherwise an causes the entity to be loaded again while adding to cache
            {
               boolean isDbClassLoadApplicationDataPrototypeInSystemInstanceRef = false;
               for (Pair<Long, IRootSwCompositionPrototype> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst().longValue();
                  IApplicationDataPrototypeInSystemInstanceRef other = (IApplicationDataPrototypeInSystemInstanceRef) cache
                     .getEntity(dbGetType(), id);
                  if (other == null && !isDbClassLoadApplicationDataPrototypeInSystemInstanceRef)
                  {
                     dbClassLoadApplicationDataPrototypeInSystemInstanceRef(m_tresosDB, false);
                     isDbClassLoadApplicationDataPrototypeInSystemInstanceRef = true;

                     // now retrieve again from cache
                     other = (IApplicationDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
                  }
                  // The instanceof test also rules out null, so an owner that is absent even after
                  // the class load is skipped.
                  if (other instanceof ApplicationDataPrototypeInSystemInstanceRef)
                  {
                     ((ApplicationDataPrototypeInSystemInstanceRef) other).m_contextComposition= referencedId
                           .getLast();
                     ((ApplicationDataPrototypeInSystemInstanceRef) other).m_dbIsSetContextComposition = true;
                  }
               }
            }

            cache.setLoaded(dbGetType(), 1);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }
      }
   }

   /** @see #dbSave(TresosDB, int) */
   protected void dbSaveContextComposition(int ref) throws TresosDBException
   {
      // Writes the column when a target is set and not yet flagged. A null target writes nothing.
      if (dbIsPersistent())
         if (m_contextComposition != null)
            dbSetContextComposition(m_contextComposition, ref);
   }

   // --- ContextPort ---

   private IPortPrototype m_contextPort = null;

   /** Sets the contextPort_ property. */
   protected void setContextPort_(IPortPrototype contextPort)
   {
      setContextPort(contextPort);
   }

	/** Gets the contextPort_ property. */
   protected AbstractPortPrototype getContextPort_()
   {
      dbLoadContextPort(false);
      checkContextPort();
      return (AbstractPortPrototype) m_contextPort;
   }

   /** Sets the contextPort property. */
   @Override
   public void setContextPort(IPortPrototype contextPort) throws TresosDBException
   {
      // Same order as setContextComposition: load, identity test, database check, clear the old
      // column, store the new value, write the new id.
      dbLoadContextPort(false);

      if (m_contextPort == contextPort)
         return;

      checkSetContextPort(contextPort);

      if (m_contextPort != null)
         dbUnsetContextPort(m_contextPort);
      m_contextPort = contextPort;
      if (m_contextPort != null)
         dbSetContextPort(m_contextPort);
   }


   private void checkSetContextPort(IPortPrototype contextPort) throws TresosDBException
   {
      // verifying arguments and state of this object
      if (contextPort == null)
         return;
      if (dbGetTresosDB() != null)
      {
         if (contextPort.dbGetTresosDB() != null && dbGetTresosDB() != contextPort.dbGetTresosDB())
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
         }
      }

   }

   /** Removes the object from the contextPort property. */
   protected void unsetAllContextPort() throws TresosDBException
   {
      setContextPort(null);
   }

   /** Returns the contextPort property. If the property is not setted returns null. */
   @Override
   public IPortPrototype getContextPort() throws TresosDBException
   {
      dbLoadContextPort(false);
      checkContextPort();
      return m_contextPort;
   }

   @Override
   public IPortPrototype getValidContextPort() throws TresosDBException
   {
      if (!isContextPortValid())
         throw newInvalidQueryException("ContextPort");
      return getContextPort();
   }

   /** Tells if the contextPort property is valid. contextPort points to a object. */
   @Override
   public boolean isContextPortValid() throws TresosDBException
   {
      dbLoadContextPort(false);
      checkContextPort();
      return m_contextPort != null;
   }

   /** Returns whether the reference contextPort is optional. */
   @Override
   public boolean isContextPortOptional()
   {
      // The only reference of this class that reports itself as not optional. The setter here
      // still accepts null.
      return false;
   }


   private void checkContextPort() throws TresosDBException
   {
      if (!dbIsPersistent())
         return;

      if (m_contextPort != null)
      {
         if (!m_contextPort.dbIsPersistent())
            setContextPort(null);
      }

   }

   /** Add a association between this entity and the object where the contextPort_ points to. */
   private void dbSetContextPort(IPortPrototype contextPort) throws TresosDBException
   {
      dbSetContextPort(contextPort, DB_SAVE_BOTH);
   }

   private boolean m_dbIsSetContextPort = false;

   /** @see #dbSetContextPort(IPortPrototype) */
   private void dbSetContextPort(IPortPrototype contextPort, int ref) throws TresosDBException
   {
      if (!dbIsPersistent())
         return;

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         if (!contextPort.dbIsPersistent())
         {
            throw new TresosDBException(TresosDBException.CODE_STATE,
               TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
               "ApplicationDataPrototypeInSystemInstanceRef", "contextPort", getNearestIdentifiableAsPath(),
               "IPortPrototype"));
         }
         if (!m_dbIsSetContextPort)
         {
            long otherId = contextPort.dbGetId();

            PreparedStatement query = accessor
               .getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbSetContextPort");
            try
            {
               if (query == null)
               {
                  // Writes the ContextPort column on this entity's own row. The parameters are the
                  // value, then the ID, as for the other single references.
                  query = accessor
                     .createPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbSetContextPort",
                        accessor.createUpdateRow("SYS2_ApplicationDataPrototypeInSystemInstanceRef",
                           "ID", null,
                           new String[] {"ApplicationDataPrototypeInSystemInstanceRef_ContextPort_ID"}));
               }
               query.setLong(1, otherId);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
               m_dbIsSetContextPort = true;
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }


   private void dbUnsetContextPort(IPortPrototype contextPort)
   {
      if (dbIsPersistent())
         if (m_dbIsSetContextPort)
         {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
               PreparedStatement query = accessor
                  .getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbSetContextPort");
               try
               {
                  if (query == null)
                  {
                     query = accessor
                        .createPreparedStatement(
                           "ApplicationDataPrototypeInSystemInstanceRef_dbSetContextPort",
                           accessor.createUpdateRow("SYS2_ApplicationDataPrototypeInSystemInstanceRef",
                              "ID", null,
                              new String[] {"ApplicationDataPrototypeInSystemInstanceRef_ContextPort_ID"}));
                  }
                  // Binds NULL to the ContextPort column, using the statement shared by name with
                  // dbSetContextPort.
                  query.setNull(1, java.sql.Types.INTEGER);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
               }
               catch (SQLException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }

            }
         }
      m_dbIsSetContextPort = false;
   }

   /** @see #dbLoad(ResultSet, List) */
   protected void dbLoadContextPort(boolean recurse)
   {
      if (!dbIsPersistent())
         return;

      // Only load from DB if not loaded yet
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
         // Marker 2 is this reference's class-wide loaded flag. Without recurse, a loaded class
         // returns before any query is built.
         if (!recurse && cache.isLoaded(dbGetType(), 2))
            return;

         // The port attribute list adds mayBeUnconnected to the columns read for the composition,
         // so the port loader can fill that value from the join rows.
         List<String> dbLoadAttributesContextPort = Arrays.asList("category",
   "uuid",
   "shortName",
   "mayBeUnconnected");
         PreparedStatement query = accessor
                .getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbLoadContextPort");
         try
         {
            if (query == null)
            {
               // Passes PortPrototype_Type as the type column, where the component and composition
               // joins pass null. The targets come from the SWC2_PortPrototype table through
               // AbstractPortPrototype.
               query = accessor
                  .createPreparedStatement(
                     "ApplicationDataPrototypeInSystemInstanceRef_dbLoadContextPort",
                     accessor.createSelectIdsFromJoin("SWC2_PortPrototype",
                        "ID", "PortPrototype_Type",
                        "SYS2_ApplicationDataPrototypeInSystemInstanceRef",
                        "ID",
                        "ApplicationDataPrototypeInSystemInstanceRef_ContextPort_ID",
                        dbLoadAttributesContextPort.toArray(new String[dbLoadAttributesContextPort.size()])));
            }

            List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
            AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesContextPort
                    , recurse, referencedIds);
            m_contextPort = null;
            // now set references - otherwise an causes the entity to be loaded again while adding to cache
            {
               boolean isDbClassLoadApplicationDataPrototypeInSystemInstanceRef = false;
               for (Pair<Long, IPortPrototype> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst().longValue();
                  IApplicationDataPrototypeInSystemInstanceRef other = (IApplicationDataPrototypeInSystemInstanceRef) cache
                     .getEntity(dbGetType(), id);
                  if (other == null && !isDbClassLoadApplicationDataPrototypeInSystemInstanceRef)
                  {
                     dbClassLoadApplicationDataPrototypeInSystemInstanceRef(m_tresosDB, false);
                     isDbClassLoadApplicationDataPrototypeInSystemInstanceRef = true;

                     // now retrieve again from cache
                     other = (IApplicationDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof ApplicationDataPrototypeInSystemInstanceRef)
                  {
                     ((ApplicationDataPrototypeInSystemInstanceRef) other).m_contextPort= referencedId
                           .getLast();
                     ((ApplicationDataPrototypeInSystemInstanceRef) other).m_dbIsSetContextPort = true;
                  }
               }
            }

            // Set only after every owner has received its port. A thrown query error leaves the
            // marker clear for a retry.
            cache.setLoaded(dbGetType(), 2);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }
      }
   }

   /** @see #dbSave(TresosDB, int) */
   protected void dbSaveContextPort(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
         if (m_contextPort != null)
            dbSetContextPort(m_contextPort, ref);
   }

   // --- ContextDataPrototypes ---

   private LinkedHashSet<IApplicationCompositeElementDataPrototype> m_contextDataPrototypes = null;

   /** Sets the contextDataPrototype_ property. */
   protected void setContextDataPrototypes_(Set<IApplicationCompositeElementDataPrototype> contextDataPrototypes)
   {
      // Replaces the whole set, as setContextComponents_ does: a snapshot copy is iterated while
      // removeContextDataPrototype shrinks the live set, and additions follow the removals.
      Set<? extends IApplicationCompositeElementDataPrototype> entities = getContextDataPrototypes();
      if (entities != null)
         for (IApplicationCompositeElementDataPrototype entity : new ArrayList<IApplicationCompositeElementDataPrototype>(entities))
            removeContextDataPrototype(entity);
      if (contextDataPrototypes != null)
         for (IApplicationCompositeElementDataPrototype entity : contextDataPrototypes)
            addContextDataPrototype(entity);
   }

   /** Gets the contextDataPrototype_ property. */
   protected LinkedHashSet<AbstractApplicationCompositeElementDataPrototype> getContextDataPrototypes_()
   {
      dbLoadContextDataPrototype(false);
      checkContextDataPrototype();
      Object result = m_contextDataPrototypes;
      return (LinkedHashSet<AbstractApplicationCompositeElementDataPrototype>) result;
   }

   /** Adds the specified object to the contextDataPrototypes property. */
   @Override
   public void addContextDataPrototype(final IApplicationCompositeElementDataPrototype contextDataPrototype) throws TresosDBException
   {
      // null is rejected. The duplicate test runs after loading, so an element already stored in
      // the REF2 contextDataPrototype table is not inserted twice.
      Assert.assertNotNull("contextDataPrototype", contextDataPrototype);

      dbLoadContextDataPrototype(false);
      if (m_contextDataPrototypes.contains(contextDataPrototype))
         return;

      checkAddContextDataPrototype(contextDataPrototype);

      // The element joins memory first. The join row follows at once only for a stored entity,
      // otherwise during dbSave.
      m_contextDataPrototypes.add(contextDataPrototype);
      dbSetContextDataPrototype(contextDataPrototype);
   }


   private void checkAddContextDataPrototype(final IApplicationCompositeElementDataPrototype contextDataPrototype) throws TresosDBException
   {
      // verifying arguments and state of this object
      if (dbGetTresosDB() != null)
      {
         if (contextDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != contextDataPrototype.dbGetTresosDB())
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
         }
      }

   }

   /** Removes the specified object from the contextDataPrototypes property. */
   @Override
   public void removeContextDataPrototype(final IApplicationCompositeElementDataPrototype contextDataPrototype) throws TresosDBException
   {
      Assert.assertNotNull("contextDataPrototype", contextDataPrototype);

      dbLoadContextDataPrototype(false);
      if (!m_contextDataPrototypes.contains(contextDataPrototype))
         return;
      
      m_contextDataPrototypes.remove(contextDataPrototype);
      dbUnsetContextDataPrototype(contextDataPrototype);
   }

   /**
    * Removes all objects from the contextDataPrototypes property.
    * 
    * @throws TresosDBException
    */
   protected void unsetAllContextDataPrototype() throws TresosDBException
   {
      // The field is nulled before the bulk delete, so the next access rebuilds an empty set
      // through the loader.
      Set<? extends IApplicationCompositeElementDataPrototype> contextDataPrototypes = m_contextDataPrototypes;
      m_contextDataPrototypes = null;
      dbUnsetContextDataPrototype(contextDataPrototypes);
   }

   /** Returns a view of the contextDataPrototypes property. */
   @Override
   public Set<? extends IApplicationCompositeElementDataPrototype> getContextDataPrototypes() throws TresosDBException
   {
      dbLoadContextDataPrototype(false);
      checkContextDataPrototype();
      // A read-only live view of the set; changes made through this entity show through it.
      return Collections.unmodifiableSet(m_contextDataPrototypes);
   }


   private void checkContextDataPrototype() throws TresosDBException
   {
      if (!dbIsPersistent())
         return;

      // Targets that are no longer stored are collected apart from the loop, then dropped from
      // memory and from the join table.
      Set<IApplicationCompositeElementDataPrototype> dangling = null;
      for (IApplicationCompositeElementDataPrototype contextDataPrototype : m_contextDataPrototypes)
         if (!contextDataPrototype.dbIsPersistent())
         {
            if (dangling == null)
               dangling = new HashSet<IApplicationCompositeElementDataPrototype>();
            dangling.add(contextDataPrototype);
         }

      if (dangling != null)
      {
         m_contextDataPrototypes.removeAll(dangling);
         dbUnsetContextDataPrototypes_Dangling(dangling);
      }
   }

   /** Returns whether the reference contextDataPrototypes is optional. */
   @Override
   public boolean isContextDataPrototypeOptional()
   {
      return true;
   }

   /** Add a association between this entity and the object where the contextDataPrototype_ points to. */
   private void dbSetContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype) throws TresosDBException
   {
      dbSetContextDataPrototype(contextDataPrototype, DB_SAVE_BOTH);
   }

   /**
    * contextDataPrototype targets whose join row is known to exist. This set keeps inserts from
    * repeating and deletes from running for rows never written, as for contextComponents.
    */
   private HashSet<IApplicationCompositeElementDataPrototype> m_dbIsSetContextDataPrototypes = new HashSet<IApplicationCompositeElementDataPrototype>(4);

   /** @see #dbSetContextDataPrototype(IApplicationCompositeElementDataPrototype) */
   private void dbSetContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype, int ref) throws TresosDBException
   {
      if (!dbIsPersistent())
         return;

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         if (!contextDataPrototype.dbIsPersistent())
         {
            throw new TresosDBException(TresosDBException.CODE_STATE,
               TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
               "ApplicationDataPrototypeInSystemInstanceRef", "contextDataPrototype", getNearestIdentifiableAsPath(),
               "IApplicationCompositeElementDataPrototype"));
         }
         if (!m_dbIsSetContextDataPrototypes.contains(contextDataPrototype))
         {
            long otherId = contextDataPrototype.dbGetId();

            PreparedStatement query = accessor
               .getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbSetContextDataPrototype");
            try
            {
               if (query == null)
               {
                  query = accessor
                     .createPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbSetContextDataPrototype",
                        accessor.createInsertRow(
                           "REF2_ApplicationDataPrototypeInSystemInstanceRef_contextDataPrototype", null,
                           new String[] {"ID", "ApplicationDataPrototypeInSystemInstanceRef_ContextDataPrototype_ID"}));

               }
               // Parameter 1 is this entity's ID and parameter 2 the target's id. The flag is
               // recorded only after the insert succeeds.
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
               m_dbIsSetContextDataPrototypes.add(contextDataPrototype);
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }


   private void dbUnsetContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype)
   {
      // A row is deleted only when both entities are stored and the pair is flagged. The flag is
      // dropped in every case.
      if (dbIsPersistent() && contextDataPrototype.dbIsPersistent() && m_dbIsSetContextDataPrototypes.contains(contextDataPrototype))
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor
               .getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbUnSetContextDataPrototype");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement(
                     "ApplicationDataPrototypeInSystemInstanceRef_dbUnSetContextDataPrototype", accessor
                        .deleteRowById2("REF2_ApplicationDataPrototypeInSystemInstanceRef_contextDataPrototype",
                           "ID",
                           "ApplicationDataPrototypeInSystemInstanceRef_ContextDataPrototype_ID"));
               }

               query.setLong(1, m_dbId);
               query.setLong(2, contextDataPrototype.dbGetId());
               dbExecuteUpdate(query);
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetContextDataPrototypes.remove(contextDataPrototype);
   }


   private void dbUnsetContextDataPrototypes_Dangling(Set<IApplicationCompositeElementDataPrototype> dangling)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor
               .getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbUnSetContextDataPrototypes_Dangling");
            try
            {
               if (query == null)
               {
                  // Unlike the component exclusion, this one uses
                  // SWC2_ApplicationCompositeElementDataPrototype as the target table. Only this
                  // entity's id is bound.
                  query = accessor
                     .createPreparedStatement(
                        "ApplicationDataPrototypeInSystemInstanceRef_dbUnSetContextDataPrototypes_Dangling",
                        accessor.deleteRowByExclusionSelect(
                           "REF2_ApplicationDataPrototypeInSystemInstanceRef_contextDataPrototype",
                           "ID", "ApplicationDataPrototypeInSystemInstanceRef_ContextDataPrototype_ID",
                           "SWC2_ApplicationCompositeElementDataPrototype", "ID"));
               }

               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Flags for the pruned targets are cleared, whether or not the delete ran.
      m_dbIsSetContextDataPrototypes.removeAll(dangling);
   }

   /** Remove a association between this entity and all objects of contextDataPrototypes. */
   private void dbUnsetContextDataPrototype(
      Set<? extends IApplicationCompositeElementDataPrototype> contextDataPrototypes)
   {
      // Remove association from database
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor
               .getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbUnSetAllContextDataPrototype");
            try
            {
               if (query == null)
               {
                  // Removes all contextDataPrototype join rows of this id in one statement. Flags
                  // are then cleared only for the elements passed in.
                  query = accessor.createPreparedStatement(
                     "ApplicationDataPrototypeInSystemInstanceRef_dbUnSetAllContextDataPrototype", accessor
                        .deleteRowById("REF2_ApplicationDataPrototypeInSystemInstanceRef_contextDataPrototype",
                           "ID"));
               }

               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Remove association from loaded objects
      if (contextDataPrototypes != null)
         for (IApplicationCompositeElementDataPrototype contextDataPrototype : contextDataPrototypes)
            m_dbIsSetContextDataPrototypes.remove(contextDataPrototype);
   }

   /** @see #dbLoad(ResultSet, List) */
   protected void dbLoadContextDataPrototype(boolean recurse)
   {
      // Only load from DB if not loaded yet
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Marker 3 is class-wide, as marker 0 is for contextComponents: one load fills the
            // sets of all cached instances.
            if (cache.isLoaded(dbGetType(), 3))
            {
               // It looks like we do not need to load the property
               if (!recurse)
               {
                  if (m_contextDataPrototypes == null)
                     m_contextDataPrototypes = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
                  return;
               }
               m_contextDataPrototypes = null;
            }
            // Besides the identifying columns, the array and optional columns are selected, so
            // composite element targets are built straight from the join rows.
            List<String> dbLoadAttributesContextDataPrototype = Arrays.asList("category",
     "uuid",
     "shortName",
     "arraySizeSemantics",
     "maxNumberOfElements",
     "arraySizeHandling",
     "isOptional");
            PreparedStatement query = accessor
                .getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbLoadContextDataPrototype");
            try
            {
               if (query == null)
               {
                  // Passes ApplicationCompositeElementDataPrototype_Type as the type column,
                  // because targets are loaded through the abstract composite element loader.
                  query = accessor
                     .createPreparedStatement(
                        "ApplicationDataPrototypeInSystemInstanceRef_dbLoadContextDataPrototype",
                        accessor.createSelectIdsFromJoin("SWC2_ApplicationCompositeElementDataPrototype",
                           "ID", "ApplicationCompositeElementDataPrototype_Type",
                           "REF2_ApplicationDataPrototypeInSystemInstanceRef_contextDataPrototype",
                           "ID",
                           "ApplicationDataPrototypeInSystemInstanceRef_ContextDataPrototype_ID",
                           dbLoadAttributesContextDataPrototype.toArray(new String[dbLoadAttributesContextDataPrototype.size()])));
               }

               List<Pair<Long, IApplicationCompositeElementDataPrototype>> referencedIds = new ArrayList<Pair<Long, IApplicationCompositeElementDataPrototype>>();
               AbstractApplicationCompositeElementDataPrototype.dbClassLoadAbstractApplicationCompositeElementDataPrototype(m_tresosDB, query, dbLoadAttributesContextDataPrototype
                  , recurse, referencedIds);

               // now set referenced entities - otherwise this entity would be loaded from database again while adding to cache 
               {
                  // Hands the pairs to the cached owners and creates their sets when needed. All
                  // instances of the class are loaded at most once to find owners missing from the
                  // cache.
                  boolean isDbClassLoadApplicationDataPrototypeInSystemInstanceRef = false;
                  for (Pair<Long, IApplicationCompositeElementDataPrototype> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst().longValue();
                     IApplicationDataPrototypeInSystemInstanceRef other = (IApplicationDataPrototypeInSystemInstanceRef) cache
                        .getEntity(dbGetType(), id);
                     if (other == null && !isDbClassLoadApplicationDataPrototypeInSystemInstanceRef)
                     {
                        dbClassLoadApplicationDataPrototypeInSystemInstanceRef(m_tresosDB, false);
                        isDbClassLoadApplicationDataPrototypeInSystemInstanceRef = true;

                        // Try to get again from cache
                        other = (IApplicationDataPrototypeInSystemInstanceRef) cache
                           .getEntity(dbGetType(), id);
                     }
                     if (other != null)
                     {
                        // A fresh owner gets a new ordered set, so elements keep the row order of
                        // the join query.
                        if (((ApplicationDataPrototypeInSystemInstanceRef) other).m_contextDataPrototypes == null)
                           ((ApplicationDataPrototypeInSystemInstanceRef) other).m_contextDataPrototypes = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
                        ((ApplicationDataPrototypeInSystemInstanceRef) other).m_contextDataPrototypes.add(referencedId
                              .getLast());
                        ((ApplicationDataPrototypeInSystemInstanceRef) other).m_dbIsSetContextDataPrototypes.add(referencedId
                              .getLast());
                     }
                  }
               }               

               // Marked loaded only after the whole result has been handed out.
               cache.setLoaded(dbGetType(), 3);
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Create an empty collection, if we are not loading the
      // prperty from the database.
      if (m_contextDataPrototypes == null)
         m_contextDataPrototypes = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
   }

   /** @see #dbSave(TresosDB, int) */
   protected void dbSaveContextDataPrototype(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         // Writes each unflagged element, or puts an empty set in place when nothing was added in
         // memory.
         if (m_contextDataPrototypes != null)
         {
            for (IApplicationCompositeElementDataPrototype o : m_contextDataPrototypes)
            {
               dbSetContextDataPrototype(o, ref);
            }
         }
         else
            m_contextDataPrototypes = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
      }
   }

   // --- RootDataPrototype ---

   private IAutosarDataPrototype m_rootDataPrototype = null;

   /** Sets the rootDataPrototype_ property. */
   protected void setRootDataPrototype_(IAutosarDataPrototype rootDataPrototype)
   {
      setRootDataPrototype(rootDataPrototype);
   }

	/** Gets the rootDataPrototype_ property. */
   protected AbstractAutosarDataPrototype getRootDataPrototype_()
   {
      dbLoadRootDataPrototype(false);
      checkRootDataPrototype();
      return (AbstractAutosarDataPrototype) m_rootDataPrototype;
   }

   /** Sets the rootDataPrototype property. */
   @Override
   public void setRootDataPrototype(IAutosarDataPrototype rootDataPrototype) throws TresosDBException
   {
      // Loads first so that the identity test is made against the stored root value.
      dbLoadRootDataPrototype(false);

      if (m_rootDataPrototype == rootDataPrototype)
         return;

      checkSetRootDataPrototype(rootDataPrototype);

      if (m_rootDataPrototype != null)
         dbUnsetRootDataPrototype(m_rootDataPrototype);
      m_rootDataPrototype = rootDataPrototype;
      if (m_rootDataPrototype != null)
         dbSetRootDataPrototype(m_rootDataPrototype);
   }


   /**
    * null passes. Any other target must not belong to another database.
    */
   private void checkSetRootDataPrototype(IAutosarDataPrototype rootDataPrototype) throws TresosDBException
   {
      // verifying arguments and state of this object
      if (rootDataPrototype == null)
         return;
      if (dbGetTresosDB() != null)
      {
         if (rootDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != rootDataPrototype.dbGetTresosDB())
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
         }
      }

   }

   /** Removes the object from the rootDataPrototype property. */
   protected void unsetAllRootDataPrototype() throws TresosDBException
   {
      setRootDataPrototype(null);
   }

   /** Returns the rootDataPrototype property. If the property is not setted returns null. */
   @Override
   public IAutosarDataPrototype getRootDataPrototype() throws TresosDBException
   {
      dbLoadRootDataPrototype(false);
      checkRootDataPrototype();
      return m_rootDataPrototype;
   }

   @Override
   public IAutosarDataPrototype getValidRootDataPrototype() throws TresosDBException
   {
      if (!isRootDataPrototypeValid())
         throw newInvalidQueryException("RootDataPrototype");
      return getRootDataPrototype();
   }

   /** Tells if the rootDataPrototype property is valid. rootDataPrototype points to a object. */
   @Override
   public boolean isRootDataPrototypeValid() throws TresosDBException
   {
      dbLoadRootDataPrototype(false);
      checkRootDataPrototype();
      return m_rootDataPrototype != null;
   }

   /** Returns whether the reference rootDataPrototype is optional. */
   @Override
   public boolean isRootDataPrototypeOptional()
   {
      return true;
   }


   private void checkRootDataPrototype() throws TresosDBException
   {
      if (!dbIsPersistent())
         return;

      if (m_rootDataPrototype != null)
      {
         if (!m_rootDataPrototype.dbIsPersistent())
            setRootDataPrototype(null);
      }

   }

   /** Add a association between this entity and the object where the rootDataPrototype_ points to. */
   private void dbSetRootDataPrototype(IAutosarDataPrototype rootDataPrototype) throws TresosDBException
   {
      dbSetRootDataPrototype(rootDataPrototype, DB_SAVE_BOTH);
   }

   /**
    * True while the RootDataPrototype column is known to hold the target's id. dbSet skips its
    * UPDATE while this is set.
    */
   private boolean m_dbIsSetRootDataPrototype = false;

   /** @see #dbSetRootDataPrototype(IAutosarDataPrototype) */
   private void dbSetRootDataPrototype(IAutosarDataPrototype rootDataPrototype, int ref) throws TresosDBException
   {
      if (!dbIsPersistent())
         return;

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         if (!rootDataPrototype.dbIsPersistent())
         {
            throw new TresosDBException(TresosDBException.CODE_STATE,
               TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
               "ApplicationDataPrototypeInSystemInstanceRef", "rootDataPrototype", getNearestIdentifiableAsPath(),
               "IAutosarDataPrototype"));
         }
         if (!m_dbIsSetRootDataPrototype)
         {
            long otherId = rootDataPrototype.dbGetId();

            PreparedStatement query = accessor
               .getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbSetRootDataPrototype");
            try
            {
               if (query == null)
               {
                  // Writes the RootDataPrototype column of this entity's row, binding the value
                  // first and the ID second.
                  query = accessor
                     .createPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbSetRootDataPrototype",
                        accessor.createUpdateRow("SYS2_ApplicationDataPrototypeInSystemInstanceRef",
                           "ID", null,
                           new String[] {"ApplicationDataPrototypeInSystemInstanceRef_RootDataPrototype_ID"}));
               }
               query.setLong(1, otherId);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
               m_dbIsSetRootDataPrototype = true;
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }


   private void dbUnsetRootDataPrototype(IAutosarDataPrototype rootDataPrototype)
   {
      if (dbIsPersistent())
         if (m_dbIsSetRootDataPrototype)
         {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
               PreparedStatement query = accessor
                  .getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbSetRootDataPrototype");
               try
               {
                  if (query == null)
                  {
                     query = accessor
                        .createPreparedStatement(
                           "ApplicationDataPrototypeInSystemInstanceRef_dbSetRootDataPrototype",
                           accessor.createUpdateRow("SYS2_ApplicationDataPrototypeInSystemInstanceRef",
                              "ID", null,
                              new String[] {"ApplicationDataPrototypeInSystemInstanceRef_RootDataPrototype_ID"}));
                  }
                  // Clears the RootDataPrototype column with SQL NULL, using the statement
                  // registered under the dbSet name.
                  query.setNull(1, java.sql.Types.INTEGER);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
               }
               catch (SQLException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }

            }
         }
      m_dbIsSetRootDataPrototype = false;
   }

   /** @see #dbLoad(ResultSet, List) */
   protected void dbLoadRootDataPrototype(boolean recurse)
   {
      if (!dbIsPersistent())
         return;

      // Only load from DB if not loaded yet
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
         // Marker 4 guards the root reference. Without recurse, a loaded class returns at once.
         if (!recurse && cache.isLoaded(dbGetType(), 4))
            return;

         // Root and autosar targets read the same columns, including direction and
         // serverArgumentImplPolicy, from the same target table.
         List<String> dbLoadAttributesRootDataPrototype = Arrays.asList("category",
   "uuid",
   "shortName",
   "direction",
   "serverArgumentImplPolicy");
         PreparedStatement query = accessor
                .getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbLoadRootDataPrototype");
         try
         {
            if (query == null)
            {
               // Joins SWC2_AutosarDataPrototype on the RootDataPrototype column of this class's
               // table, with AutosarDataPrototype_Type as the type column.
               query = accessor
                  .createPreparedStatement(
                     "ApplicationDataPrototypeInSystemInstanceRef_dbLoadRootDataPrototype",
                     accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype",
                        "ID", "AutosarDataPrototype_Type",
                        "SYS2_ApplicationDataPrototypeInSystemInstanceRef",
                        "ID",
                        "ApplicationDataPrototypeInSystemInstanceRef_RootDataPrototype_ID",
                        dbLoadAttributesRootDataPrototype.toArray(new String[dbLoadAttributesRootDataPrototype.size()])));
            }

            List<Pair<Long, IAutosarDataPrototype>> referencedIds = new ArrayList<Pair<Long, IAutosarDataPrototype>>();
            AbstractAutosarDataPrototype.dbClassLoadAbstractAutosarDataPrototype(m_tresosDB, query, dbLoadAttributesRootDataPrototype
                    , recurse, referencedIds);
            // Reset first, so an owner with no matching row ends up with null. Owners named in the
            // rows receive their value and have their written flag set.
            m_rootDataPrototype = null;
            // now set references - otherwise an causes the entity to be loaded again while adding to cache
            {
               boolean isDbClassLoadApplicationDataPrototypeInSystemInstanceRef = false;
               for (Pair<Long, IAutosarDataPrototype> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst().longValue();
                  IApplicationDataPrototypeInSystemInstanceRef other = (IApplicationDataPrototypeInSystemInstanceRef) cache
                     .getEntity(dbGetType(), id);
                  if (other == null && !isDbClassLoadApplicationDataPrototypeInSystemInstanceRef)
                  {
                     dbClassLoadApplicationDataPrototypeInSystemInstanceRef(m_tresosDB, false);
                     isDbClassLoadApplicationDataPrototypeInSystemInstanceRef = true;

                     // now retrieve again from cache
                     other = (IApplicationDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof ApplicationDataPrototypeInSystemInstanceRef)
                  {
                     ((ApplicationDataPrototypeInSystemInstanceRef) other).m_rootDataPrototype= referencedId
                           .getLast();
                     ((ApplicationDataPrototypeInSystemInstanceRef) other).m_dbIsSetRootDataPrototype = true;
                  }
               }
            }

            cache.setLoaded(dbGetType(), 4);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }
      }
   }

   /** @see #dbSave(TresosDB, int) */
   protected void dbSaveRootDataPrototype(int ref) throws TresosDBException
   {
      // Writes the column only for a set target that is not yet flagged.
      if (dbIsPersistent())
         if (m_rootDataPrototype != null)
            dbSetRootDataPrototype(m_rootDataPrototype, ref);
   }

   // --- AutosarDataPrototype ---

   private IAutosarDataPrototype m_autosarDataPrototype = null;

   /** Sets the autosarDataPrototype_ property. */
   protected void setAutosarDataPrototype_(IAutosarDataPrototype autosarDataPrototype)
   {
      setAutosarDataPrototype(autosarDataPrototype);
   }

	/** Gets the autosarDataPrototype_ property. */
   protected AbstractAutosarDataPrototype getAutosarDataPrototype_()
   {
      dbLoadAutosarDataPrototype(false);
      checkAutosarDataPrototype();
      return (AbstractAutosarDataPrototype) m_autosarDataPrototype;
   }

   /** Sets the autosarDataPrototype property. */
   @Override
   public void setAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype) throws TresosDBException
   {
      // The same set sequence as rootDataPrototype, working on a separate column that points into
      // the same target table.
      dbLoadAutosarDataPrototype(false);

      if (m_autosarDataPrototype == autosarDataPrototype)
         return;

      checkSetAutosarDataPrototype(autosarDataPrototype);

      if (m_autosarDataPrototype != null)
         dbUnsetAutosarDataPrototype(m_autosarDataPrototype);
      m_autosarDataPrototype = autosarDataPrototype;
      if (m_autosarDataPrototype != null)
         dbSetAutosarDataPrototype(m_autosarDataPrototype);
   }


   private void checkSetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype) throws TresosDBException
   {
      // verifying arguments and state of this object
      if (autosarDataPrototype == null)
         return;
      if (dbGetTresosDB() != null)
      {
         if (autosarDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != autosarDataPrototype.dbGetTresosDB())
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
         }
      }

   }

   /** Removes the object from the autosarDataPrototype property. */
   protected void unsetAllAutosarDataPrototype() throws TresosDBException
   {
      setAutosarDataPrototype(null);
   }

   /** Returns the autosarDataPrototype property. If the property is not setted returns null. */
   @Override
   public IAutosarDataPrototype getAutosarDataPrototype() throws TresosDBException
   {
      dbLoadAutosarDataPrototype(false);
      checkAutosarDataPrototype();
      return m_autosarDataPrototype;
   }

   @Override
   public IAutosarDataPrototype getValidAutosarDataPrototype() throws TresosDBException
   {
      if (!isAutosarDataPrototypeValid())
         throw newInvalidQueryException("AutosarDataPrototype");
      return getAutosarDataPrototype();
   }

   /** Tells if the autosarDataPrototype property is valid. autosarDataPrototype points to a object. */
   @Override
   public boolean isAutosarDataPrototypeValid() throws TresosDBException
   {
      dbLoadAutosarDataPrototype(false);
      checkAutosarDataPrototype();
      return m_autosarDataPrototype != null;
   }

   /** Returns whether the reference autosarDataPrototype is optional. */
   @Override
   public boolean isAutosarDataPrototypeOptional()
   {
      return true;
   }


   private void checkAutosarDataPrototype() throws TresosDBException
   {
      if (!dbIsPersistent())
         return;

      if (m_autosarDataPrototype != null)
      {
         if (!m_autosarDataPrototype.dbIsPersistent())
            setAutosarDataPrototype(null);
      }

   }

   /** Add a association between this entity and the object where the autosarDataPrototype_ points to. */
   private void dbSetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype) throws TresosDBException
   {
      dbSetAutosarDataPrototype(autosarDataPrototype, DB_SAVE_BOTH);
   }

   /**
    * True while the AutosarDataPrototype column is known to hold the target id. Set after a
    * successful UPDATE or by the loader.
    */
   private boolean m_dbIsSetAutosarDataPrototype = false;

   /** @see #dbSetAutosarDataPrototype(IAutosarDataPrototype) */
   private void dbSetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype, int ref) throws TresosDBException
   {
      if (!dbIsPersistent())
         return;

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         if (!autosarDataPrototype.dbIsPersistent())
         {
            throw new TresosDBException(TresosDBException.CODE_STATE,
               TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
               "ApplicationDataPrototypeInSystemInstanceRef", "autosarDataPrototype", getNearestIdentifiableAsPath(),
               "IAutosarDataPrototype"));
         }
         if (!m_dbIsSetAutosarDataPrototype)
         {
            long otherId = autosarDataPrototype.dbGetId();

            PreparedStatement query = accessor
               .getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbSetAutosarDataPrototype");
            try
            {
               if (query == null)
               {
                  // UPDATE of the AutosarDataPrototype column: the value is parameter 1 and this
                  // entity's ID parameter 2.
                  query = accessor
                     .createPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbSetAutosarDataPrototype",
                        accessor.createUpdateRow("SYS2_ApplicationDataPrototypeInSystemInstanceRef",
                           "ID", null,
                           new String[] {"ApplicationDataPrototypeInSystemInstanceRef_AutosarDataPrototype_ID"}));
               }
               query.setLong(1, otherId);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
               m_dbIsSetAutosarDataPrototype = true;
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }


   private void dbUnsetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype)
   {
      if (dbIsPersistent())
         if (m_dbIsSetAutosarDataPrototype)
         {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
               PreparedStatement query = accessor
                  .getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbSetAutosarDataPrototype");
               try
               {
                  if (query == null)
                  {
                     query = accessor
                        .createPreparedStatement(
                           "ApplicationDataPrototypeInSystemInstanceRef_dbSetAutosarDataPrototype",
                           accessor.createUpdateRow("SYS2_ApplicationDataPrototypeInSystemInstanceRef",
                              "ID", null,
                              new String[] {"ApplicationDataPrototypeInSystemInstanceRef_AutosarDataPrototype_ID"}));
                  }
                  query.setNull(1, java.sql.Types.INTEGER);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
               }
               catch (SQLException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }

            }
         }
      m_dbIsSetAutosarDataPrototype = false;
   }

   /** @see #dbLoad(ResultSet, List) */
   protected void dbLoadAutosarDataPrototype(boolean recurse)
   {
      if (!dbIsPersistent())
         return;

      // Only load from DB if not loaded yet
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
         // Marker 5 is separate from marker 4, so root and autosar references are loaded by
         // separate queries even though they share a target table.
         if (!recurse && cache.isLoaded(dbGetType(), 5))
            return;

         List<String> dbLoadAttributesAutosarDataPrototype = Arrays.asList("category",
   "uuid",
   "shortName",
   "direction",
   "serverArgumentImplPolicy");
         PreparedStatement query = accessor
                .getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbLoadAutosarDataPrototype");
         try
         {
            if (query == null)
            {
               // Same target table and type column as the root join. Only the joined column
               // differs: AutosarDataPrototype rather than RootDataPrototype.
               query = accessor
                  .createPreparedStatement(
                     "ApplicationDataPrototypeInSystemInstanceRef_dbLoadAutosarDataPrototype",
                     accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype",
                        "ID", "AutosarDataPrototype_Type",
                        "SYS2_ApplicationDataPrototypeInSystemInstanceRef",
                        "ID",
                        "ApplicationDataPrototypeInSystemInstanceRef_AutosarDataPrototype_ID",
                        dbLoadAttributesAutosarDataPrototype.toArray(new String[dbLoadAttributesAutosarDataPrototype.size()])));
            }

            List<Pair<Long, IAutosarDataPrototype>> referencedIds = new ArrayList<Pair<Long, IAutosarDataPrototype>>();
            AbstractAutosarDataPrototype.dbClassLoadAbstractAutosarDataPrototype(m_tresosDB, query, dbLoadAttributesAutosarDataPrototype
                    , recurse, referencedIds);
            // Reset before the pairs are handed out, so the result reflects only the rows naming
            // this instance.
            m_autosarDataPrototype = null;
            // now set references - otherwise an causes the entity to be loaded again while adding to cache
            {
               boolean isDbClassLoadApplicationDataPrototypeInSystemInstanceRef = false;
               for (Pair<Long, IAutosarDataPrototype> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst().longValue();
                  IApplicationDataPrototypeInSystemInstanceRef other = (IApplicationDataPrototypeInSystemInstanceRef) cache
                     .getEntity(dbGetType(), id);
                  if (other == null && !isDbClassLoadApplicationDataPrototypeInSystemInstanceRef)
                  {
                     dbClassLoadApplicationDataPrototypeInSystemInstanceRef(m_tresosDB, false);
                     isDbClassLoadApplicationDataPrototypeInSystemInstanceRef = true;

                     // now retrieve again from cache
                     other = (IApplicationDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof ApplicationDataPrototypeInSystemInstanceRef)
                  {
                     ((ApplicationDataPrototypeInSystemInstanceRef) other).m_autosarDataPrototype= referencedId
                           .getLast();
                     ((ApplicationDataPrototypeInSystemInstanceRef) other).m_dbIsSetAutosarDataPrototype = true;
                  }
               }
            }

            cache.setLoaded(dbGetType(), 5);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }
      }
   }

   /** @see #dbSave(TresosDB, int) */
   protected void dbSaveAutosarDataPrototype(int ref) throws TresosDBException
   {
      // Writes the autosar column for a set, unflagged target.
      if (dbIsPersistent())
         if (m_autosarDataPrototype != null)
            dbSetAutosarDataPrototype(m_autosarDataPrototype, ref);
   }

   // --- ApplicationCompositeElementDataPrototype ---

   private IApplicationCompositeElementDataPrototype m_applicationCompositeElementDataPrototype = null;

   /** Sets the applicationCompositeElementDataPrototype_ property. */
   protected void setApplicationCompositeElementDataPrototype_(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype)
   {
      setApplicationCompositeElementDataPrototype(applicationCompositeElementDataPrototype);
   }

	/** Gets the applicationCompositeElementDataPrototype_ property. */
   protected AbstractApplicationCompositeElementDataPrototype getApplicationCompositeElementDataPrototype_()
   {
      dbLoadApplicationCompositeElementDataPrototype(false);
      checkApplicationCompositeElementDataPrototype();
      return (AbstractApplicationCompositeElementDataPrototype) m_applicationCompositeElementDataPrototype;
   }

   /** Sets the applicationCompositeElementDataPrototype property. */
   @Override
   public void setApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException
   {
      // Single-valued counterpart of contextDataPrototype: it points into the same composite
      // element table, but through a column on this entity's row.
      dbLoadApplicationCompositeElementDataPrototype(false);

      if (m_applicationCompositeElementDataPrototype == applicationCompositeElementDataPrototype)
         return;

      checkSetApplicationCompositeElementDataPrototype(applicationCompositeElementDataPrototype);

      if (m_applicationCompositeElementDataPrototype != null)
         dbUnsetApplicationCompositeElementDataPrototype(m_applicationCompositeElementDataPrototype);
      m_applicationCompositeElementDataPrototype = applicationCompositeElementDataPrototype;
      if (m_applicationCompositeElementDataPrototype != null)
         dbSetApplicationCompositeElementDataPrototype(m_applicationCompositeElementDataPrototype);
   }


   private void checkSetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException
   {
      // verifying arguments and state of this object
      if (applicationCompositeElementDataPrototype == null)
         return;
      if (dbGetTresosDB() != null)
      {
         if (applicationCompositeElementDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != applicationCompositeElementDataPrototype.dbGetTresosDB())
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
         }
      }

   }

   /** Removes the object from the applicationCompositeElementDataPrototype property. */
   protected void unsetAllApplicationCompositeElementDataPrototype() throws TresosDBException
   {
      setApplicationCompositeElementDataPrototype(null);
   }

   /** Returns the applicationCompositeElementDataPrototype property. If the property is not setted returns null. */
   @Override
   public IApplicationCompositeElementDataPrototype getApplicationCompositeElementDataPrototype() throws TresosDBException
   {
      dbLoadApplicationCompositeElementDataPrototype(false);
      checkApplicationCompositeElementDataPrototype();
      return m_applicationCompositeElementDataPrototype;
   }

   @Override
   public IApplicationCompositeElementDataPrototype getValidApplicationCompositeElementDataPrototype() throws TresosDBException
   {
      if (!isApplicationCompositeElementDataPrototypeValid())
         throw newInvalidQueryException("ApplicationCompositeElementDataPrototype");
      return getApplicationCompositeElementDataPrototype();
   }

   /** Tells if the applicationCompositeElementDataPrototype property is valid. applicationCompositeElementDataPrototype points to a object. */
   @Override
   public boolean isApplicationCompositeElementDataPrototypeValid() throws TresosDBException
   {
      dbLoadApplicationCompositeElementDataPrototype(false);
      checkApplicationCompositeElementDataPrototype();
      return m_applicationCompositeElementDataPrototype != null;
   }

   /** Returns whether the reference applicationCompositeElementDataPrototype is optional. */
   @Override
   public boolean isApplicationCompositeElementDataPrototypeOptional()
   {
      return true;
   }


   private void checkApplicationCompositeElementDataPrototype() throws TresosDBException
   {
      if (!dbIsPersistent())
         return;

      if (m_applicationCompositeElementDataPrototype != null)
      {
         if (!m_applicationCompositeElementDataPrototype.dbIsPersistent())
            setApplicationCompositeElementDataPrototype(null);
      }

   }

   /** Add a association between this entity and the object where the applicationCompositeElementDataPrototype_ points to. */
   private void dbSetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException
   {
      dbSetApplicationCompositeElementDataPrototype(applicationCompositeElementDataPrototype, DB_SAVE_BOTH);
   }

   /**
    * True while the ApplicationCompositeElementDataPrototype column is known to hold the target
    * id.
    */
   private boolean m_dbIsSetApplicationCompositeElementDataPrototype = false;

   /** @see #dbSetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype) */
   private void dbSetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype, int ref) throws TresosDBException
   {
      if (!dbIsPersistent())
         return;

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         if (!applicationCompositeElementDataPrototype.dbIsPersistent())
         {
            throw new TresosDBException(TresosDBException.CODE_STATE,
               TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
               "ApplicationDataPrototypeInSystemInstanceRef", "applicationCompositeElementDataPrototype", getNearestIdentifiableAsPath(),
               "IApplicationCompositeElementDataPrototype"));
         }
         if (!m_dbIsSetApplicationCompositeElementDataPrototype)
         {
            long otherId = applicationCompositeElementDataPrototype.dbGetId();

            PreparedStatement query = accessor
               .getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbSetApplicationCompositeElementDataPrototype");
            try
            {
               if (query == null)
               {
                  // Writes the ApplicationCompositeElementDataPrototype column; the value comes
                  // first, then the ID.
                  query = accessor
                     .createPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbSetApplicationCompositeElementDataPrototype",
                        accessor.createUpdateRow("SYS2_ApplicationDataPrototypeInSystemInstanceRef",
                           "ID", null,
                           new String[] {"ApplicationDataPrototypeInSystemInstanceRef_ApplicationCompositeElementDataPrototype_ID"}));
               }
               query.setLong(1, otherId);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
               m_dbIsSetApplicationCompositeElementDataPrototype = true;
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }


   private void dbUnsetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype)
   {
      if (dbIsPersistent())
         if (m_dbIsSetApplicationCompositeElementDataPrototype)
         {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
               PreparedStatement query = accessor
                  .getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbSetApplicationCompositeElementDataPrototype");
               try
               {
                  if (query == null)
                  {
                     query = accessor
                        .createPreparedStatement(
                           "ApplicationDataPrototypeInSystemInstanceRef_dbSetApplicationCompositeElementDataPrototype",
                           accessor.createUpdateRow("SYS2_ApplicationDataPrototypeInSystemInstanceRef",
                              "ID", null,
                              new String[] {"ApplicationDataPrototypeInSystemInstanceRef_ApplicationCompositeElementDataPrototype_ID"}));
                  }
                  query.setNull(1, java.sql.Types.INTEGER);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
               }
               catch (SQLException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }

            }
         }
      m_dbIsSetApplicationCompositeElementDataPrototype = false;
   }

   /** @see #dbLoad(ResultSet, List) */
   protected void dbLoadApplicationCompositeElementDataPrototype(boolean recurse)
   {
      if (!dbIsPersistent())
         return;

      // Only load from DB if not loaded yet
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
         // Marker 6 guards this reference; a loaded class returns unless recurse asks for a
         // reload.
         if (!recurse && cache.isLoaded(dbGetType(), 6))
            return;

         List<String> dbLoadAttributesApplicationCompositeElementDataPrototype = Arrays.asList("category",
   "uuid",
   "shortName",
   "arraySizeSemantics",
   "maxNumberOfElements",
   "arraySizeHandling",
   "isOptional");
         PreparedStatement query = accessor
                .getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbLoadApplicationCompositeElementDataPrototype");
         try
         {
            if (query == null)
            {
               // Joins SWC2_ApplicationCompositeElementDataPrototype on this class's own column
               // rather than on a REF2 table, selecting the same attributes as
               // contextDataPrototype.
               query = accessor
                  .createPreparedStatement(
                     "ApplicationDataPrototypeInSystemInstanceRef_dbLoadApplicationCompositeElementDataPrototype",
                     accessor.createSelectIdsFromJoin("SWC2_ApplicationCompositeElementDataPrototype",
                        "ID", "ApplicationCompositeElementDataPrototype_Type",
                        "SYS2_ApplicationDataPrototypeInSystemInstanceRef",
                        "ID",
                        "ApplicationDataPrototypeInSystemInstanceRef_ApplicationCompositeElementDataPrototype_ID",
                        dbLoadAttributesApplicationCompositeElementDataPrototype.toArray(new String[dbLoadAttributesApplicationCompositeElementDataPrototype.size()])));
            }

            List<Pair<Long, IApplicationCompositeElementDataPrototype>> referencedIds = new ArrayList<Pair<Long, IApplicationCompositeElementDataPrototype>>();
            AbstractApplicationCompositeElementDataPrototype.dbClassLoadAbstractApplicationCompositeElementDataPrototype(m_tresosDB, query, dbLoadAttributesApplicationCompositeElementDataPrototype
                    , recurse, referencedIds);
            // Reset before the pairs are handed out. An owner without a matching row keeps null.
            m_applicationCompositeElementDataPrototype = null;
            // now set references - otherwise an causes the entity to be loaded again while adding to cache
            {
               boolean isDbClassLoadApplicationDataPrototypeInSystemInstanceRef = false;
               for (Pair<Long, IApplicationCompositeElementDataPrototype> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst().longValue();
                  IApplicationDataPrototypeInSystemInstanceRef other = (IApplicationDataPrototypeInSystemInstanceRef) cache
                     .getEntity(dbGetType(), id);
                  if (other == null && !isDbClassLoadApplicationDataPrototypeInSystemInstanceRef)
                  {
                     dbClassLoadApplicationDataPrototypeInSystemInstanceRef(m_tresosDB, false);
                     isDbClassLoadApplicationDataPrototypeInSystemInstanceRef = true;

                     // now retrieve again from cache
                     other = (IApplicationDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof ApplicationDataPrototypeInSystemInstanceRef)
                  {
                     ((ApplicationDataPrototypeInSystemInstanceRef) other).m_applicationCompositeElementDataPrototype= referencedId
                           .getLast();
                     ((ApplicationDataPrototypeInSystemInstanceRef) other).m_dbIsSetApplicationCompositeElementDataPrototype = true;
                  }
               }
            }

            cache.setLoaded(dbGetType(), 6);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }
      }
   }

   /** @see #dbSave(TresosDB, int) */
   protected void dbSaveApplicationCompositeElementDataPrototype(int ref) throws TresosDBException
   {
      // Writes the column when a target is set and not yet flagged.
      if (dbIsPersistent())
         if (m_applicationCompositeElementDataPrototype != null)
            dbSetApplicationCompositeElementDataPrototype(m_applicationCompositeElementDataPrototype, ref);
   }

   // --- DataPrototypeWithApplicationDataTypeInSystemRef ---

	private IDataPrototypeWithApplicationDataTypeInSystemRef m_dataPrototypeWithApplicationDataTypeInSystemRef = null;

   /** Sets the dataPrototypeWithApplicationDataTypeInSystemRef_ property. */
   protected void setDataPrototypeWithApplicationDataTypeInSystemRef_(
   	IDataPrototypeWithApplicationDataTypeInSystemRef dataPrototypeWithApplicationDataTypeInSystemRef)
   {
      // Protected wrapper over the public setter, which runs the checks before the non-recursive
      // update.
      setDataPrototypeWithApplicationDataTypeInSystemRef(dataPrototypeWithApplicationDataTypeInSystemRef);
   }
   /** Gets the dataPrototypeWithApplicationDataTypeInSystemRef_ property. */
   protected DataPrototypeWithApplicationDataTypeInSystemRef getDataPrototypeWithApplicationDataTypeInSystemRef_()
   {
      // Unlike the other protected getters, this one has no prune step. The owner link is returned
      // as loaded, cast to the implementation class.
      dbLoadDataPrototypeWithApplicationDataTypeInSystemRef(false);
      return (DataPrototypeWithApplicationDataTypeInSystemRef) m_dataPrototypeWithApplicationDataTypeInSystemRef;
   }

   /** Sets the dataPrototypeWithApplicationDataTypeInSystemRef property. */
   @Override
   public void setDataPrototypeWithApplicationDataTypeInSystemRef(IDataPrototypeWithApplicationDataTypeInSystemRef dataPrototypeWithApplicationDataTypeInSystemRef) throws TresosDBException
   {
      // Loads the current owner so the identity test compares against the stored link. The
      // root-entity and cross-database checks run before anything changes.
      dbLoadDataPrototypeWithApplicationDataTypeInSystemRef(false);
      if (m_dataPrototypeWithApplicationDataTypeInSystemRef == dataPrototypeWithApplicationDataTypeInSystemRef)
         return;

      checkSetDataPrototypeWithApplicationDataTypeInSystemRef(dataPrototypeWithApplicationDataTypeInSystemRef);
      nonRecursiveSetDataPrototypeWithApplicationDataTypeInSystemRef(dataPrototypeWithApplicationDataTypeInSystemRef);
   }


   /**
    * Public entry point for both ends of the owner link. It updates this side, and the owner's
    * side only through non-recursive setters, so the two classes don't keep calling each other.
    * Unlike setDataPrototypeWithApplicationDataTypeInSystemRef, it runs no checks.
    */
   public void nonRecursiveSetDataPrototypeWithApplicationDataTypeInSystemRef(IDataPrototypeWithApplicationDataTypeInSystemRef dataPrototypeWithApplicationDataTypeInSystemRef) throws TresosDBException
   {
      dbLoadDataPrototypeWithApplicationDataTypeInSystemRef(false);
      if (m_dataPrototypeWithApplicationDataTypeInSystemRef == dataPrototypeWithApplicationDataTypeInSystemRef)
         return;

      // The previous owner is told first to drop its side, without calling back into this class.
      IDataPrototypeWithApplicationDataTypeInSystemRef old = m_dataPrototypeWithApplicationDataTypeInSystemRef;
      if (old instanceof DataPrototypeWithApplicationDataTypeInSystemRef) ((DataPrototypeWithApplicationDataTypeInSystemRef)old).nonRecursiveSetDataPrototype(null);

      // Detaching from an owner deletes this entity. The field is cleared first, so the nested
      // dbDelete, whose unsetAll for this link calls the setter again, finds nothing left to
      // detach; then the database binding is cleared. Control falls through to the assignment
      // below, which stores null again and skips the attach block.
      if (dataPrototypeWithApplicationDataTypeInSystemRef == null)
      {
         m_dataPrototypeWithApplicationDataTypeInSystemRef = null;
         dbUnsetDataPrototypeWithApplicationDataTypeInSystemRef(old);
         dbSetTresosDB(null);
      }
      m_dataPrototypeWithApplicationDataTypeInSystemRef = dataPrototypeWithApplicationDataTypeInSystemRef;
      if (m_dataPrototypeWithApplicationDataTypeInSystemRef != null)
      {
         // The new owner is asked for its current data prototype before it is pointed at this
         // entity. A different instance of this class held there is detached through its own
         // non-recursive setter with null, and as traced above that detach deletes the displaced
         // instance.
         if (m_dataPrototypeWithApplicationDataTypeInSystemRef.getDataPrototype() instanceof ApplicationDataPrototypeInSystemInstanceRef)
            ((ApplicationDataPrototypeInSystemInstanceRef)m_dataPrototypeWithApplicationDataTypeInSystemRef.getDataPrototype()).nonRecursiveSetDataPrototypeWithApplicationDataTypeInSystemRef(null);
         if (m_dataPrototypeWithApplicationDataTypeInSystemRef instanceof DataPrototypeWithApplicationDataTypeInSystemRef) ((DataPrototypeWithApplicationDataTypeInSystemRef)m_dataPrototypeWithApplicationDataTypeInSystemRef).nonRecursiveSetDataPrototype(this);

         // The entity joins the owner's database, matching the rule in dbSave that parent and
         // child share one database. The two-argument link write then runs with DB_SAVE_BOTH.
         dbSetTresosDB(m_dataPrototypeWithApplicationDataTypeInSystemRef.dbGetTresosDB());
         dbSetDataPrototypeWithApplicationDataTypeInSystemRef(m_dataPrototypeWithApplicationDataTypeInSystemRef);
      }
   }


   private void checkSetDataPrototypeWithApplicationDataTypeInSystemRef(IDataPrototypeWithApplicationDataTypeInSystemRef dataPrototypeWithApplicationDataTypeInSystemRef) throws TresosDBException
   {
      // verifying arguments and state of this object
      if (dataPrototypeWithApplicationDataTypeInSystemRef == null)
         return;
      // An entity already bound to a database but without an owner is refused a new owner.
      // modelHasParent may load the owner link to decide this.
      if (dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      if (dbGetTresosDB() != null)
      {
         if (dataPrototypeWithApplicationDataTypeInSystemRef.dbGetTresosDB() != null && dbGetTresosDB() != dataPrototypeWithApplicationDataTypeInSystemRef.dbGetTresosDB())
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
         }
      }

   }

   /** Removes the object from the dataPrototypeWithApplicationDataTypeInSystemRef property. */
   protected void unsetAllDataPrototypeWithApplicationDataTypeInSystemRef() throws TresosDBException
   {
      // Goes through the checked setter. With an owner set, this ends in dbDelete of this entity,
      // which is why dbDelete checks persistence again after it.
      setDataPrototypeWithApplicationDataTypeInSystemRef(null);
   }

   /** Returns the dataPrototypeWithApplicationDataTypeInSystemRef property. If the property is not setted returns null. */
   @Override
   public IDataPrototypeWithApplicationDataTypeInSystemRef getDataPrototypeWithApplicationDataTypeInSystemRef() throws TresosDBException
   {
      // Returns the owner as loaded, with no check of whether the owner is still stored.
      dbLoadDataPrototypeWithApplicationDataTypeInSystemRef(false);
      return m_dataPrototypeWithApplicationDataTypeInSystemRef;
   }

   @Override
   public IDataPrototypeWithApplicationDataTypeInSystemRef getValidDataPrototypeWithApplicationDataTypeInSystemRef() throws TresosDBException
   {
      if (!isDataPrototypeWithApplicationDataTypeInSystemRefValid())
         throw newInvalidQueryException("DataPrototypeWithApplicationDataTypeInSystemRef");
      return getDataPrototypeWithApplicationDataTypeInSystemRef();
   }

   /** Tells if the dataPrototypeWithApplicationDataTypeInSystemRef property is valid. dataPrototypeWithApplicationDataTypeInSystemRef points to a object. */
   @Override
   public boolean isDataPrototypeWithApplicationDataTypeInSystemRefValid() throws TresosDBException
   {
      // True when an owner is loaded; there is no prune step as the other references have.
      dbLoadDataPrototypeWithApplicationDataTypeInSystemRef(false);
      return m_dataPrototypeWithApplicationDataTypeInSystemRef != null;
   }

   /** Returns whether the reference dataPrototypeWithApplicationDataTypeInSystemRef is optional. */
   @Override
   public boolean isDataPrototypeWithApplicationDataTypeInSystemRefOptional()
   {
      return true;
   }


   private void dbSetDataPrototypeWithApplicationDataTypeInSystemRef(IDataPrototypeWithApplicationDataTypeInSystemRef dataPrototypeWithApplicationDataTypeInSystemRef) throws TresosDBException
   {
      dbSetDataPrototypeWithApplicationDataTypeInSystemRef(dataPrototypeWithApplicationDataTypeInSystemRef, DB_SAVE_BOTH);
   }


   private void dbSetDataPrototypeWithApplicationDataTypeInSystemRef(IDataPrototypeWithApplicationDataTypeInSystemRef dataPrototypeWithApplicationDataTypeInSystemRef, int ref) throws TresosDBException
   {
   }

   /**
    * Losing the owner removes this entity from the database entirely. The old owner argument is
    * not used; dbDelete runs on this instance.
    */
   private void dbUnsetDataPrototypeWithApplicationDataTypeInSystemRef(IDataPrototypeWithApplicationDataTypeInSystemRef dataPrototypeWithApplicationDataTypeInSystemRef)
   {
      dbDelete();
   }

   protected void dbLoadDataPrototypeWithApplicationDataTypeInSystemRef(boolean recurse) throws TresosDBException
   {
      // Only load from DB if not loaded yet
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Marker 7 is the class-wide loaded flag for the owner link. Unlike the other loaders,
            // this one declares TresosDBException.
            if (!recurse && cache.isLoaded(dbGetType(), 7))
               return;

            List<String> dbLoadAttributesDataPrototypeWithApplicationDataTypeInSystemRef = Arrays
               .asList("tagId");
            PreparedStatement query = accessor
                   .getPreparedStatement("ApplicationDataPrototypeInSystemInstanceRef_dbLoadDataPrototypeWithApplicationDataTypeInSystemRef");
            try
            {
               if (query == null)
               {
                  // Reads owners from SYS2_DataPrototypeInSystemRef joined on this class's owner
                  // column, selecting only tagId, with DataPrototypeInSystemRef_Type as the type
                  // column.
                  query = accessor
                     .createPreparedStatement(
                        "ApplicationDataPrototypeInSystemInstanceRef_dbLoadDataPrototypeWithApplicationDataTypeInSystemRef",
                        accessor.createSelectIdsFromJoin("SYS2_DataPrototypeInSystemRef", "ID",
                           "DataPrototypeInSystemRef_Type", "SYS2_ApplicationDataPrototypeInSystemInstanceRef",
                           "ID",
                           "ApplicationDataPrototypeInSystemInstanceRef_DataPrototypeWithApplicationDataTypeInSystemRef_ID",
                           dbLoadAttributesDataPrototypeWithApplicationDataTypeInSystemRef.toArray(new String[dbLoadAttributesDataPrototypeWithApplicationDataTypeInSystemRef.size()])));
               }

               List<Pair<Long, IDataPrototypeWithApplicationDataTypeInSystemRef>> referencedIds = new ArrayList<Pair<Long, IDataPrototypeWithApplicationDataTypeInSystemRef>>();
               DataPrototypeWithApplicationDataTypeInSystemRef.dbClassLoadDataPrototypeWithApplicationDataTypeInSystemRef(m_tresosDB, query, dbLoadAttributesDataPrototypeWithApplicationDataTypeInSystemRef
                     , recurse, referencedIds);
               // Reset before the pairs are handed out, as in the single-reference loaders. This
               // link has no written flag, so only the field is set on each owner found.
               m_dataPrototypeWithApplicationDataTypeInSystemRef = null;

               // now set referenced entities - otherwise this entity would be loaded from database again while adding to cache 
               {
                  boolean isDbClassLoadApplicationDataPrototypeInSystemInstanceRef = false;
                  for (Pair<Long, IDataPrototypeWithApplicationDataTypeInSystemRef> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst().longValue();
                     IApplicationDataPrototypeInSystemInstanceRef other = (IApplicationDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
                     if (other == null && !isDbClassLoadApplicationDataPrototypeInSystemInstanceRef)
                     {
                        dbClassLoadApplicationDataPrototypeInSystemInstanceRef(m_tresosDB, false);
                        isDbClassLoadApplicationDataPrototypeInSystemInstanceRef = true;

                        // Try to get again from cache
                        other = (IApplicationDataPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
                     }
                     // The instanceof test skips owners that are still absent after the one class
                     // load.
                     if (other instanceof ApplicationDataPrototypeInSystemInstanceRef)
                     {
                        ((ApplicationDataPrototypeInSystemInstanceRef) other).m_dataPrototypeWithApplicationDataTypeInSystemRef = referencedId.getLast();
                     }
                  }
               }               

               cache.setLoaded(dbGetType(), 7);
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }         
      }
   }


	protected void dbSaveDataPrototypeWithApplicationDataTypeInSystemRef(int ref) throws TresosDBException
	{
		// Saving passes a set owner on to the two-argument link write helper.
		if (dbIsPersistent())
			if (m_dataPrototypeWithApplicationDataTypeInSystemRef != null)
				dbSetDataPrototypeWithApplicationDataTypeInSystemRef(
					m_dataPrototypeWithApplicationDataTypeInSystemRef, ref);
	}


   
   //--------------------------------------------------------------------------
   //--- model methods
   //--------------------------------------------------------------------------

   public static java.util.List<Class<? extends IEntity>> getParentTypes()
   {
      // Fixed list of owner interfaces for this class in the model. modelGetParent itself follows
      // only the DataPrototypeWithApplicationDataTypeInSystemRef link.
      return Arrays.asList(IARPackage.class, IAUTOSAR.class, IDataPrototypeTransformationProps.class, IDataPrototypeWithApplicationDataTypeInSystemRef.class, IISignal.class, IISignalGroup.class, ITransformationISignalProps.class);
   }

   @Override
   public IClassEntity modelGetParent()
   {
      IClassEntity parent;
      // The parent is the owner link, loaded on demand. The cast requires the owner to implement
      // IClassEntity; with no owner the result is null.
      parent = (IClassEntity) getDataPrototypeWithApplicationDataTypeInSystemRef();
      if (parent != null) return parent;
      return null;
   }

   public boolean modelHasParent()
   {
      // Calls modelGetParent, so it may trigger the owner-link load from the database.
      return modelGetParent() != null;
   }

   @Override
   public String modelGetName(IClassEntity entity)
   {
      // Returns null for every entity passed in.
      return null;
   }

   @Override
   public IClassEntity newInstance() {
       // Returns a new free instance with no database and no id.
       return new ApplicationDataPrototypeInSystemInstanceRef();
   }
   
   public boolean modelAcceptsChilds()
   {
      // This class has no child elements, so the child name list is empty and every named child
      // operation below throws.
      return false;
   }

   @Override
   public java.util.List<String> modelGetChildNames()
   {
      // Immutable empty list, shared across calls.
      return Collections.emptyList();
   }

   @Override
   public java.util.List<IClassEntity> modelGetChilds()
   {
      // A new empty mutable list on each call, so callers may add to it without affecting this
      // entity.
      java.util.List<IClassEntity> results = new LinkedList<IClassEntity>();
      return results;
   }

      @Override
public java.util.List<IClassEntity> modelGetChilds(String name)
{
   // Returns an empty list for any name, unlike the other child methods, which throw.
   return new LinkedList<IClassEntity>();
}

@Override
public void modelAddChild(String name, IClassEntity child)
{
   // Every name is rejected, since there are no child types. TresosDBException is unchecked, as
   // this method declares no exceptions.
   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
}

@Override
public void modelRemoveChild(String name, IClassEntity child)
{
   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
}

@Override
public boolean modelIsSingleValueChild(String name)
{
   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
}

@Override
public boolean modelIsChildAtpSplitable(String name)
{
   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
}

@Override
public boolean modelIsChildOrdered(String name)
{
   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
}

/**
 * Throws for any name, the same as the other child queries.
 */
public Class<?> modelGetChildType(String name)
{
   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
}

/**
 * Cached list of reference names shared by all instances, built on first use.
 */
private static java.util.List<String> s_modelReferenceNames = null;


   @Override
   public java.util.List<String> modelGetReferenceNames()
   {
      // Built lazily and wrapped as unmodifiable. The seven names leave out the owner link, which
      // modelGetParent reports as the parent instead.
      if (s_modelReferenceNames == null)
      {
         java.util.List<String> modelReferenceNames = Arrays.asList("contextComponent", "contextComposition", "contextPort", "contextDataPrototype", "rootDataPrototype", "autosarDataPrototype", "applicationCompositeElementDataPrototype"); 
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

public java.util.List<IClassEntity> modelGetReferences()
{
   java.util.List<IClassEntity> results = new LinkedList<IClassEntity>();
   // The order is contextComponents, composition, port, contextDataPrototypes, root, autosar,
   // composite element. Sets are added whole, single references only when set. Each getter may
   // load or prune, so this can reach the database. The double cast through raw Collection
   // bypasses the generic types, and no element is checked here.
   results.addAll((Collection<? extends IClassEntity>) (Collection) getContextComponents());
// Each single getter runs twice. The second call finds the reference already loaded, and the value
// after pruning is the one added.
if (getContextComposition() != null) results.add((IClassEntity) getContextComposition());
if (getContextPort() != null) results.add((IClassEntity) getContextPort());
results.addAll((Collection<? extends IClassEntity>) (Collection) getContextDataPrototypes());
if (getRootDataPrototype() != null) results.add((IClassEntity) getRootDataPrototype());
if (getAutosarDataPrototype() != null) results.add((IClassEntity) getAutosarDataPrototype());
if (getApplicationCompositeElementDataPrototype() != null) results.add((IClassEntity) getApplicationCompositeElementDataPrototype());
return results;
}

   @Override
public java.util.List<IClassEntity> modelGetReferences(String name)
{
    java.util.List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Switching on a null name throws NullPointerException. An unknown name throws
    // TresosDBException, naming it.
    switch(name) {
        case "contextComponent" : 
            results.addAll((Collection<? extends IClassEntity>) (Collection) getContextComponents());
        break;
        case "contextComposition" : 
            if (getContextComposition() != null) results.add((IClassEntity) getContextComposition());
        break;
        case "contextPort" : 
            if (getContextPort() != null) results.add((IClassEntity) getContextPort());
        break;
        case "contextDataPrototype" : 
            results.addAll((Collection<? extends IClassEntity>) (Collection) getContextDataPrototypes());
        break;
        case "rootDataPrototype" : 
            if (getRootDataPrototype() != null) results.add((IClassEntity) getRootDataPrototype());
        break;
        case "autosarDataPrototype" : 
            if (getAutosarDataPrototype() != null) results.add((IClassEntity) getAutosarDataPrototype());
        break;
        case "applicationCompositeElementDataPrototype" : 
            if (getApplicationCompositeElementDataPrototype() != null) results.add((IClassEntity) getApplicationCompositeElementDataPrototype());
        break;
        default :  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    } 
    return results;
}

   @Override
public boolean modelIsReferenceAtpSplitable(String name)
{
    // None of the seven references can be split; unknown names throw.
    switch(name) {
        case "contextComponent" : 
            return false;
        case "contextComposition" : 
            return false;
        case "contextPort" : 
            return false;
        case "contextDataPrototype" : 
            return false;
        case "rootDataPrototype" : 
            return false;
        case "autosarDataPrototype" : 
            return false;
        case "applicationCompositeElementDataPrototype" : 
            return false;
        default :  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    } 
}

   @Override
public boolean modelIsReferenceAutosarOrig(String name)
{
    // All seven references report true; unknown names throw.
    switch(name) {
        case "contextComponent" : 
            return true;
        case "contextComposition" : 
            return true;
        case "contextPort" : 
            return true;
        case "contextDataPrototype" : 
            return true;
        case "rootDataPrototype" : 
            return true;
        case "autosarDataPrototype" : 
            return true;
        case "applicationCompositeElementDataPrototype" : 
            return true;
        default :  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    } 
}

   @Override
public boolean modelIsReferenceOrdered(String name)
{
    // Only the two multi-valued references report ordering. They are stored in LinkedHashSets,
    // which keep insertion and load order.
    switch(name) {
        case "contextComponent" : 
            return true;
        case "contextComposition" : 
            return false;
        case "contextPort" : 
            return false;
        case "contextDataPrototype" : 
            return true;
        case "rootDataPrototype" : 
            return false;
        case "autosarDataPrototype" : 
            return false;
        case "applicationCompositeElementDataPrototype" : 
            return false;
        default :  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    } 
}

   @Override
public void modelAddReference(String name, IClassEntity ref)
{
    switch(name) {
        case "contextComponent" : 
            // Each case checks the runtime type before the cast, so a wrong type raises
            // TresosDBException rather than ClassCastException. Single references are replaced and
            // sets are added to.
            if (!(ref instanceof ISwComponentPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ISwComponentPrototype.class.getSimpleName());
            addContextComponent((ISwComponentPrototype)ref);
        break;
        case "contextComposition" : 
            if (!(ref instanceof IRootSwCompositionPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IRootSwCompositionPrototype.class.getSimpleName());
            setContextComposition((IRootSwCompositionPrototype)ref);
        break;
        case "contextPort" : 
            if (!(ref instanceof IPortPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IPortPrototype.class.getSimpleName());
            setContextPort((IPortPrototype)ref);
        break;
        case "contextDataPrototype" : 
            if (!(ref instanceof IApplicationCompositeElementDataPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IApplicationCompositeElementDataPrototype.class.getSimpleName());
            addContextDataPrototype((IApplicationCompositeElementDataPrototype)ref);
        break;
        case "rootDataPrototype" : 
            if (!(ref instanceof IAutosarDataPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IAutosarDataPrototype.class.getSimpleName());
            setRootDataPrototype((IAutosarDataPrototype)ref);
        break;
        case "autosarDataPrototype" : 
            if (!(ref instanceof IAutosarDataPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IAutosarDataPrototype.class.getSimpleName());
            setAutosarDataPrototype((IAutosarDataPrototype)ref);
        break;
        case "applicationCompositeElementDataPrototype" : 
            if (!(ref instanceof IApplicationCompositeElementDataPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IApplicationCompositeElementDataPrototype.class.getSimpleName());
            setApplicationCompositeElementDataPrototype((IApplicationCompositeElementDataPrototype)ref);
        break;
        default :  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    } 
}

   @Override
public void modelRemoveReference(String name, IClassEntity ref)
{
    switch(name) {
        case "contextComponent" : 
            if (!(ref instanceof ISwComponentPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ISwComponentPrototype.class.getSimpleName());
            removeContextComponent((ISwComponentPrototype)ref);
        break;
        case "contextComposition" : 
            if (!(ref instanceof IRootSwCompositionPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IRootSwCompositionPrototype.class.getSimpleName());
            // For single references, after the type check, it does not matter which object ref is:
            // whatever target is set is cleared.
            setContextComposition(null);
        break;
        case "contextPort" : 
            if (!(ref instanceof IPortPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IPortPrototype.class.getSimpleName());
            setContextPort(null);
        break;
        case "contextDataPrototype" : 
            if (!(ref instanceof IApplicationCompositeElementDataPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IApplicationCompositeElementDataPrototype.class.getSimpleName());
            removeContextDataPrototype((IApplicationCompositeElementDataPrototype)ref);
        break;
        case "rootDataPrototype" : 
            if (!(ref instanceof IAutosarDataPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IAutosarDataPrototype.class.getSimpleName());
            setRootDataPrototype(null);
        break;
        case "autosarDataPrototype" : 
            if (!(ref instanceof IAutosarDataPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IAutosarDataPrototype.class.getSimpleName());
            setAutosarDataPrototype(null);
        break;
        case "applicationCompositeElementDataPrototype" : 
            if (!(ref instanceof IApplicationCompositeElementDataPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IApplicationCompositeElementDataPrototype.class.getSimpleName());
            setApplicationCompositeElementDataPrototype(null);
        break;
        default :  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    } 
}

   @Override
public boolean modelIsSingleValueReference(String name)
{
    // true for the five single references, false for the two sets; unknown names throw.
    switch(name) {
        case "contextComponent" : 
            return false;
        case "contextComposition" : 
            return true;
        case "contextPort" : 
            return true;
        case "contextDataPrototype" : 
            return false;
        case "rootDataPrototype" : 
            return true;
        case "autosarDataPrototype" : 
            return true;
        case "applicationCompositeElementDataPrototype" : 
            return true;
        default :  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    } 
}

public Class<?> modelGetReferenceType(String name)
{
    // Returns interface types. rootDataPrototype and autosarDataPrototype share
    // IAutosarDataPrototype, and contextDataPrototype and applicationCompositeElementDataPrototype
    // share IApplicationCompositeElementDataPrototype.
    switch(name) {
        case "contextComponent" : 
            return ISwComponentPrototype.class;
        case "contextComposition" : 
            return IRootSwCompositionPrototype.class;
        case "contextPort" : 
            return IPortPrototype.class;
        case "contextDataPrototype" : 
            return IApplicationCompositeElementDataPrototype.class;
        case "rootDataPrototype" : 
            return IAutosarDataPrototype.class;
        case "autosarDataPrototype" : 
            return IAutosarDataPrototype.class;
        case "applicationCompositeElementDataPrototype" : 
            return IApplicationCompositeElementDataPrototype.class;
        default :  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    } 
}

   @Override
   public List<String> modelGetAttributeNames()
   {
      // The class has no attributes, so the name list is empty and every attribute query throws.
      return Collections.emptyList();
   }

   @Override
   public List<Object> modelGetAttribute(String name)
   {
      // Any name is rejected, since there are no attributes.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
   }

   public List<Object> modelGetAttributes()
   {
      // A fresh empty mutable list on each call.
      java.util.List<Object> results = new LinkedList<Object>();
      return results;
   }

      @Override
   public void modelAddAttribute(String name, Object value)
   {
      // Adding or removing an attribute always throws, whatever the value.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
   }

   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
   }

   public Class<?> modelGetAttributeType(String name)
   {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
   }

   //--------------------------------------------------------------------------
   //--- Verifier
   //--------------------------------------------------------------------------

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Calls the verifier's method for this class when the verifier extends AbstractVerifier. A
      // null or other verifier only adds a status entry, and only when status is not null.
      // recursive is not consulted.
      if (verifier instanceof AbstractVerifier)
         ((AbstractVerifier) verifier).verifyApplicationDataPrototypeInSystemInstanceRef(this, status);
      else if (verifier == null)
      {
         if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.instanceref.ApplicationDataPrototypeInSystemInstanceRef"));
      }
      else
      {
         if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
               "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.instanceref.ApplicationDataPrototypeInSystemInstanceRef"));
      }
   }

   //--------------------------------------------------------------------------
   //--- custom attributes
   //--------------------------------------------------------------------------

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the fixed entity name string.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
         "ApplicationDataPrototypeInSystemInstanceRef");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      // Single lookup by model type, entity name and attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
         "ApplicationDataPrototypeInSystemInstanceRef", attributeName);
   }

}
