/*
 * Stores one mapping-component entity in a TresosDB database and exposes its four links through a
 * generic model interface: a software composition, a set of component prototypes, a target
 * component prototype and the owning SwcToImplMapping parent. Each entity is a row in
 * SYS_SwCompToImplMapping_component. Single-valued links are ID columns of that row, and the
 * prototype set lives in the REF_SwCompToImplMapping_component_componentPrototype join table.
 * Every getter or setter first lazy-loads its link for all entities of this class at once, guarded
 * by a loaded flag per link (indexes 0 to 3) in the shared PersistentEntityCache. Changes are then
 * written while holding the DatabaseAccessor lock, with "is set" flags recording which links
 * already exist in the database. Clearing the parent deletes the entity.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.swmapping._instanceref;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.SoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.swmapping.SwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping.ISwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping._instanceref.ISwCompToImplMapping_component;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Has no attributes and no children; all of its state is the four links and its database identity.
 * Database errors inside the link methods are queued on the TresosDB with queueError instead of
 * being thrown, so callers must inspect that queue to see failed writes.
 */
public class SwCompToImplMapping_component extends AbstractARObject implements IPersistentEntity, ISwCompToImplMapping_component, IConstants, IModelElementNames
{
   /**
    * Builds a detached entity that belongs to no database; newInstance uses this constructor.
    */
   public SwCompToImplMapping_component()
   {
   }

   /**
    * Returns the public interface, whereas dbGetType returns the implementation class. The
    * implementation class is the key for every PersistentEntityCache lookup and loaded flag in
    * this class, so the two must not be swapped.
    */
   public Class<? extends IEntity> getClassType()
   {
      return ISwCompToImplMapping_component.class;
   }

   public Class<?> dbGetType()
   {
      return SwCompToImplMapping_component.class;
   }

   /**
    * Loads as soon as it is constructed. dbLoad throws TresosDBException when the id is negative
    * or tresosDB is null, so constructing with id -1 fails here.
    */
   @Deprecated
   public SwCompToImplMapping_component(TresosDB tresosDB, long id)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;

      dbLoad();
   }

   /**
    * The result row and attribute list are handed on to dbLoad, which reads neither of them in
    * this class.
    */
   @Deprecated
   public SwCompToImplMapping_component(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;

      dbLoad(result, attributes);
   }

   /**
    * The identity check turns a repeated call into a no-op. For example, after dbDelete has
    * already set m_tresosDB to null, the later dbSetTresosDB(null) in
    * nonRecursiveSetSwcToImplMapping returns here without calling the superclass.
    */
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      if (m_tresosDB == tresosDB) return;

      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Loads every row of the table. The select statement is cached in the accessor under a fixed
    * name and built on first use. Because no attribute list is passed, each entity not already
    * cached is built through the id-only constructor.
    */
   public static LinkedHashSet<ISwCompToImplMapping_component> dbClassLoadSwCompToImplMapping_component(TresosDB tresosDB, boolean recurse)
   throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      PreparedStatement selectIds = accessor.getPreparedStatement("SwCompToImplMapping_component_selectIds");
      if (selectIds == null)
      {
         selectIds = accessor.createPreparedStatement("SwCompToImplMapping_component_selectIds", accessor.createSelectIds("SYS_SwCompToImplMapping_component", "ID", null, null));
      }

      return dbClassLoadSwCompToImplMapping_component(tresosDB, selectIds, null, recurse);
   }

   /**
    * Builds the select-by-id statement on every call instead of looking up a cached one, then
    * binds the id as parameter 1. It returns the first entity loaded, or null when no row matches
    * or binding fails; a binding failure is queued as FAILED_SELECT.
    */
   public static ISwCompToImplMapping_component dbClassLoadSwCompToImplMapping_component(TresosDB tresosDB, long id, boolean recurse)
   throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      PreparedStatement selectClassById = accessor.createPreparedStatement("SwCompToImplMapping_component_selectClassById", accessor.createSelectRowById("SYS_SwCompToImplMapping_component", "ID", null, null));

      try
      {
         selectClassById.setLong(1, id);
      }
      catch(SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

         return null;
      }

      LinkedHashSet<ISwCompToImplMapping_component> loadedClasses = dbClassLoadSwCompToImplMapping_component(tresosDB, selectClassById, null, recurse);
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }


   /**
    * Same as the five-argument loader, without collecting referring ids.
    */
   public static LinkedHashSet<ISwCompToImplMapping_component> dbClassLoadSwCompToImplMapping_component(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadSwCompToImplMapping_component(tresosDB, statement, attributes, recurse, null);
   }


   /**
    * The shared loader that the class-level and link loaders both use. It runs the statement,
    * turns each row into a cached entity, and optionally records which entity of another class
    * refers to each row. Results keep the query's row order in a LinkedHashSet, so an entity met
    * twice appears once. On a failed query the error is queued and an empty or partial set is
    * returned; it never returns null.
    */
   public static LinkedHashSet<ISwCompToImplMapping_component> dbClassLoadSwCompToImplMapping_component(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwCompToImplMapping_component>> referingIds)
   {
      LinkedHashSet<ISwCompToImplMapping_component> classes = new LinkedHashSet<ISwCompToImplMapping_component>();

      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Query and iteration run under the accessor lock; loading referenced links for the
         // recurse case happens further down, after the lock is released.
         synchronized (accessor)
         {
            ResultSet result = null;

            try
            {
               result = accessor.executeQuery(statement);
            }
            catch(TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

               return classes;
            }

            // A null result set is treated as no rows.
            if (result == null) return classes;

            // Column metadata is read only when referring ids are wanted. The last column then
            // holds the referring row's id: with a four-column result, getLong(4) is read for
            // every row.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

            while(result.next())
            {
               ISwCompToImplMapping_component o = dbClassLoadCreateClassSwCompToImplMapping_component(tresosDB, result, attributes);

               // A row whose entity could not be built was already reported as an error, so it is
               // skipped rather than added.
               if (o == null) continue;
               classes.add(o);

               if (referingIds != null)
               {
                  // Each pair is (id of the referring row, loaded entity). The dbLoad link methods
                  // of other classes read it to attach the entity to the right referrer.
                  referingIds.add(new Pair<Long, ISwCompToImplMapping_component>(Long.valueOf(result.getLong(columns)), o));
               }
            }
            result.close();
         }

         // With recurse set, each loaded entity loads its four links through dbLoadReferenced.
         if (recurse)
         {
            for(ISwCompToImplMapping_component o : classes)
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      }
      catch(SQLException e)
      {
         // A SQLException while iterating is queued, and the entities read before it are still
         // returned.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      return classes;
   }

   /**
    * Turns the current row into an entity and returns it, or null after queueing an error if the
    * id column cannot be read. Column 1 is taken as the row id.
    */
   private static ISwCompToImplMapping_component dbClassLoadCreateClassSwCompToImplMapping_component(TresosDB tresosDB, ResultSet result, List<String> attributes)
   throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);

         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Looking in the cache first keeps one instance per id, so loading the same row twice
         // yields the same object, and links set on it stay visible.
         ISwCompToImplMapping_component o = (ISwCompToImplMapping_component)accessor.getPersistentEntityCache().getEntity(SwCompToImplMapping_component.class, id);
         if (o == null)
         {
            // With no attribute list the id-only constructor is used; otherwise the constructor
            // that is given the row.
            if (attributes == null)
            {
               o = new SwCompToImplMapping_component(tresosDB, id);
            }
            else
            {
               o = new SwCompToImplMapping_component(tresosDB, id, result, attributes);
            }
            // New entities are registered so that later cache lookups, including those in the link
            // loaders, find this instance.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }

         return o;
      }
      catch(SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      return null;
   }

   public boolean dbLoad()
   throws TresosDBException
   {
      return dbLoad(null, null);
   }

   /**
    * Checks that an id and a database are set and throws otherwise. It reads nothing from the
    * result or attributes: the only effect is clearing m_customAttributes under the accessor lock,
    * and it returns true whenever it does not throw.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes)
   throws TresosDBException
   {
      if (m_dbId < 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }

      if (m_tresosDB == null)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         m_customAttributes = null;
      }

      return true;
   }

   /**
    * Loads all four links in a fixed order. Each loader works for every entity of the class and
    * returns early once its loaded flag is set, so calling this for many entities costs real
    * queries only for the first.
    */
   public void dbLoadReferenced()
   throws TresosDBException
   {
      dbLoadSoftwareComposition(false);
      dbLoadComponentPrototype(false);
      dbLoadTargetComponentPrototype(false);
      dbLoadSwcToImplMapping(false);
   }

   /**
    * Passes null so the inner save uses the entity's own database. It does nothing for an entity
    * that has no database or no id yet.
    */
   public void dbSave()
   throws TresosDBException
   {
      if (m_tresosDB == null || m_dbId < 0) return;

      dbSave(null, DB_SAVE_BOTH);
   }

   /**
    * Saves both the row and its links into the given database.
    */
   public void dbSave(TresosDB tresosDB)
   throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Writes the row when the entity is not yet persistent, and its links when refs asks for them.
    * refs is a bit mask checked against DB_SAVE_BOTH and DB_SAVE_ASSOCIATIONS. The work runs in a
    * transaction that this method opens and commits only when the caller has not opened one
    * already.
    */
   public void dbSave(TresosDB tresosDB, int refs)
   throws TresosDBException
   {
      // m_dbLoop is not set anywhere in this class; while it is true, the method returns at once.
      if (m_dbLoop) return;

      // An entity that is already persistent in one database cannot be saved into another.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }

      // refs must share at least one bit with DB_SAVE_BOTH; a refs of 0 throws.
      if ((refs & DB_SAVE_BOTH) == 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      // An entity already persistent in the given database needs no new row, so only a links-only
      // request goes on.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;

      // A null argument means the current database; a non-null one becomes the entity's database
      // from here on.
      if (tresosDB == null)
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }

      // The parent, which is the SwcToImplMapping, must already live in the same database, or the
      // row would be written without its owner.
      IEntity parentEntity = (IEntity)modelGetParent();
      if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Remembers whether a caller's transaction is open, so that nested saves join it instead of
      // committing it early.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }

         // A links-only save needs an existing row whose id the link updates can address.
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            if (m_dbId < 0)
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
            dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveTargetComponentPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveSwcToImplMapping(DB_SAVE_ASSOCIATIONS);
         }
         else
         {
            if (m_dbId < 0)
            {
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwCompToImplMapping_component_insertSingleAttributes");
               try
               {
                  if (insertSingleAttributes == null)
                  {
                     // The insert lists no columns, so the new row holds only its generated ID;
                     // the link columns are filled afterwards by separate UPDATE statements.
                     insertSingleAttributes = accessor.createPreparedStatement("SwCompToImplMapping_component_insertSingleAttributes", accessor.createInsertRow("SYS_SwCompToImplMapping_component", null, new String[0]));
                  }

                  // Exactly one inserted row counts as success; queryId then reads the generated
                  // id that the link writes need.
                  if (accessor.executeUpdate(insertSingleAttributes) == 1)
                  {
                     m_dbId = accessor.queryId();
                  }
                  else
                  {
                     // Returning here skips the commit, so the finally block rolls back the
                     // transaction this method opened.
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));

                     return;
                  }
               }
               catch(TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

                  return;
               }

               // Custom attributes and the cache entry need the id just assigned, so they come
               // after the insert.
               dbSaveCustomAttributes();
               accessor.getPersistentEntityCache().addEntity(this);
               // With refs set to DB_SAVE_BOTH the links are written straight after the row,
               // inside the same transaction.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
               {
                  dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
                  dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
                  dbSaveTargetComponentPrototype(DB_SAVE_ASSOCIATIONS);
                  dbSaveSwcToImplMapping(DB_SAVE_ASSOCIATIONS);
               }
            }
         }

         if (!hasTransaction)
         {
            accessor.commitTransaction();
         }
      }
      finally
      {
         // Still holding its own transaction here means the commit was not reached, whether
         // through an exception or an early return, so the work is rolled back.
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * Removes the entity from the database. The links are cleared first, then custom attributes and
    * the row are deleted, and finally the entity is dropped from the cache and detached.
    */
   public void dbDelete()
   throws TresosDBException
   {
      if (!dbIsPersistent()) return;

      // Links are cleared while the row still exists, so that their UPDATE and DELETE statements
      // address it. Clearing the parent runs last because it calls dbDelete again through
      // dbUnsetSwcToImplMapping.
      unsetAllSoftwareComposition();
      unsetAllComponentPrototype();
      unsetAllTargetComponentPrototype();
      unsetAllSwcToImplMapping();

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) return;
      // Custom attributes are removed before the row that they belong to.
      dbDeleteCustomAttributes();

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
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwCompToImplMapping_component_removeSingleAttributes");
            if (removeSingleAttributes == null)
            {
               // The statement deletes the row of this class's table whose ID matches, bound as
               // parameter 1.
               removeSingleAttributes = accessor.createPreparedStatement("SwCompToImplMapping_component_removeSingleAttributes", accessor.deleteRowById("SYS_SwCompToImplMapping_component", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch(TresosDBException e)
         {
            // A failed delete is queued, and the commit below still runs.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         if (!hasTransaction)
         {
            accessor.commitTransaction();
         }
      }
      catch(SQLException e)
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

      // Removing the cache entry and resetting the id to -1 make later cache lookups miss this
      // object and stop the link methods from issuing further statements.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }


   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }

   /**
    * Link held in memory. Its column in the row is
    * SwCompToImplMapping_component_SoftwareComposition_ID.
    */
   private ISoftwareComposition /*SoftwareComposition*/ m_softwareComposition = null;
   /**
    * The prototype set. null means it has not been prepared yet; dbLoadComponentPrototype replaces
    * null with an empty set, so the public methods never see null.
    */
   private LinkedHashSet<IComponentPrototype> /*ComponentPrototype*/ m_componentPrototypes = null;
   private IComponentPrototype /*ComponentPrototype*/ m_targetComponentPrototype = null;
   /**
    * The owning parent; when it is cleared through the setter, the entity is deleted.
    */
   private ISwcToImplMapping /*SwcToImplMapping*/ m_swcToImplMapping = null;

   /**
    * Protected form of the setter with the same behaviour.
    */
   protected void setSoftwareComposition_(ISoftwareComposition softwareComposition)
   {
      setSoftwareComposition(softwareComposition);
   }

   /**
    * Same loading and dangling check as the public getter, but cast to the implementation class.
    */
   protected SoftwareComposition getSoftwareComposition_()
   {
      dbLoadSoftwareComposition(false);
      checkSoftwareComposition();
      return (SoftwareComposition)m_softwareComposition;
   }

   /**
    * Loads the current value first so the identity test compares against the stored link. A repeat
    * of the same value returns without a write; otherwise the old column value is cleared and the
    * new one written.
    */
   public void setSoftwareComposition(ISoftwareComposition softwareComposition)
   throws TresosDBException
   {
      dbLoadSoftwareComposition(false);
      if (m_softwareComposition == softwareComposition) return;
      checkSetSoftwareComposition(softwareComposition);

      // Unsetting resets m_dbIsSetSoftwareComposition; without that, the write below would be
      // skipped and the column would keep the old id.
      if (m_softwareComposition != null)
      {
         dbUnsetSoftwareComposition(m_softwareComposition);
      }

      m_softwareComposition = softwareComposition;

      if (m_softwareComposition != null)
      {
         dbSetSoftwareComposition(m_softwareComposition);
      }
   }

   /**
    * A null value is always allowed. Otherwise the target must be unsaved or in the same database
    * as this entity, whenever this entity has one.
    */
   private void checkSetSoftwareComposition(ISoftwareComposition softwareComposition)
   throws TresosDBException
   {
      if (softwareComposition == null) return;

      if (dbGetTresosDB() != null)
      {
         if (softwareComposition.dbGetTresosDB() != null && dbGetTresosDB() != softwareComposition.dbGetTresosDB())
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
         }
      }
   }

   /**
    * Clears the link through the normal setter, so the column is set to NULL as well.
    */
   protected void unsetAllSoftwareComposition()
   throws TresosDBException
   {
      setSoftwareComposition(null);
   }

   public ISoftwareComposition getSoftwareComposition()
   throws TresosDBException
   {
      dbLoadSoftwareComposition(false);
      checkSoftwareComposition();
      return m_softwareComposition;
   }

   /**
    * Checks, after loading and pruning, whether the link is present.
    */
   public boolean isSoftwareCompositionValid()
   throws TresosDBException
   {
      dbLoadSoftwareComposition(false);
      checkSoftwareComposition();
      return m_softwareComposition != null;
   }

   public boolean isSoftwareCompositionOptional()
   {
      return true;
   }

   /**
    * If the linked composition is no longer persistent while this entity is, the link is dropped
    * through the setter. Getters therefore never return a deleted composition.
    */
   private void checkSoftwareComposition()
   throws TresosDBException
   {
      if (dbIsPersistent() && m_softwareComposition != null && !m_softwareComposition.dbIsPersistent())
      {
         setSoftwareComposition(null);
      }
   }

   private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition)
   throws TresosDBException
   {
      dbSetSoftwareComposition(softwareComposition, DB_SAVE_BOTH);
   }

   /**
    * True while the database column is known to hold the current link. It stops repeated saves
    * from issuing the same UPDATE again.
    */
   private boolean m_dbIsSetSoftwareComposition = false;
   /**
    * Writes the link's id into this row; it does nothing for an entity that is not persistent.
    * Linking a persistent entity to an unsaved composition throws CODE_STATE. SQL and database
    * errors are queued, not thrown.
    */
   private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition, int ref)
   throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            if (!softwareComposition.dbIsPersistent())
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                  "SwCompToImplMapping_component", "softwareComposition", getNearestIdentifiableAsPath(), "ISoftwareComposition"));
            }

            if (!m_dbIsSetSoftwareComposition)
            {
               long otherId = softwareComposition.dbGetId();

               PreparedStatement query = accessor.getPreparedStatement("SwCompToImplMapping_component_dbSetSoftwareComposition");
               try
               {
                  if (query == null)
                  {
                     // UPDATE with the link column as parameter 1 and the row ID as parameter 2.
                     // For example, a composition with id 12 linked from row 7 sets the column to
                     // 12 where ID is 7.
                     query = accessor.createPreparedStatement("SwCompToImplMapping_component_dbSetSoftwareComposition", accessor.createUpdateRow("SYS_SwCompToImplMapping_component", "ID", null, new String[] {"SwCompToImplMapping_component_SoftwareComposition_ID"}));
                  }

                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);

                  dbExecuteUpdate(query);
                  // The flag is set only after the update ran, so a failed write is tried again on
                  // the next save.
                  m_dbIsSetSoftwareComposition = true;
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
    * Sets the column back to NULL when the link was written for a persistent entity. It uses the
    * same cached UPDATE statement as the setter.
    */
   private void dbUnsetSoftwareComposition(ISoftwareComposition softwareComposition)
   {
      if (dbIsPersistent() && m_dbIsSetSoftwareComposition)
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("SwCompToImplMapping_component_dbSetSoftwareComposition");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("SwCompToImplMapping_component_dbSetSoftwareComposition", accessor.createUpdateRow("SYS_SwCompToImplMapping_component", "ID", null, new String[] {"SwCompToImplMapping_component_SoftwareComposition_ID"}));
               }

               query.setNull(1, 4);
               query.setLong(2, m_dbId);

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

      // The flag is cleared in every case, so the next set always writes.
      m_dbIsSetSoftwareComposition = false;
   }

   /**
    * Loads this link for all entities of the class with one join query and attaches each result to
    * its referrer. Index 0 in the cache's loaded flags records that this has been done.
    */
   protected void dbLoadSoftwareComposition(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized (accessor)
         {
            // Returns early only when the link is already loaded and recurse is false; recurse
            // always forces a reload.
            if (!(recurse || !cache.isLoaded(dbGetType(), 0)))
            {
               return;
            }

            // Composition columns that the join query fetches so the loaded entities carry these
            // values.
            List<String> dbLoadAttributesSoftwareComposition = Arrays.asList("category", "shortName", "uuid");

            PreparedStatement query = accessor.getPreparedStatement("SwCompToImplMapping_component_dbLoadSoftwareComposition");
            try
            {
               if (query == null)
               {
                  // Joins SYS_SoftwareComposition with this class's table on its
                  // SoftwareComposition_ID column. The join supplies the referring row id that the
                  // class loader reads from the last column.
                  query = accessor.createPreparedStatement("SwCompToImplMapping_component_dbLoadSoftwareComposition", accessor.createSelectIdsFromJoin("SYS_SoftwareComposition", "ID", null, "SYS_SwCompToImplMapping_component", "ID", "SwCompToImplMapping_component_SoftwareComposition_ID", dbLoadAttributesSoftwareComposition.toArray(new String[dbLoadAttributesSoftwareComposition.size()])))                  ;
               }

               List<Pair<Long, ISoftwareComposition>> referencedIds = new ArrayList<Pair<Long, ISoftwareComposition>>();
            SoftwareComposition.dbClassLoadSoftwareComposition(m_tresosDB, query, dbLoadAttributesSoftwareComposition, recurse, referencedIds);

            // Cleared first on this object only; if this row appears among the results, the loop
            // below sets it again.
            m_softwareComposition = null;
                boolean isDbClassLoadSwCompToImplMapping_component = false;
                // Each pair names a referring row and its composition. The referring entity is
                // looked up in the cache, so the link lands on the same object that callers hold.
                for(Pair<Long, ISoftwareComposition> referencedId : referencedIds)
                {
                   long id = referencedId.getFirst();

            ISwCompToImplMapping_component other = (ISwCompToImplMapping_component)cache.getEntity( dbGetType(), id );

                   // A referrer missing from the cache triggers at most one load of the whole
                   // class. After that, ids still not found are skipped.
                   if (other == null && !isDbClassLoadSwCompToImplMapping_component)
                   {
                      dbClassLoadSwCompToImplMapping_component(m_tresosDB, false);
                      isDbClassLoadSwCompToImplMapping_component = true;
                      other = (ISwCompToImplMapping_component)cache.getEntity( dbGetType(), id );
                   }
                   if (other instanceof SwCompToImplMapping_component)
                   {
                              ((SwCompToImplMapping_component)other).m_softwareComposition = referencedId.getLast();
                           ((SwCompToImplMapping_component)other).m_dbIsSetSoftwareComposition = true;
                                }
                }
            // Marks the link as loaded for the whole class, so every other entity's getter returns
            // early.
            cache.setLoaded(dbGetType(), 0);
                         }
            catch(TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
         }
      }
   }

   /**
    * Rewrites the link of a persistent entity during dbSave. m_dbIsSetSoftwareComposition prevents
    * a repeat write.
    */
   protected void dbSaveSoftwareComposition(int ref)
   throws TresosDBException
   {
      if (dbIsPersistent() && m_softwareComposition != null)
      {
         dbSetSoftwareComposition(m_softwareComposition, ref);
      }
   }

   /**
    * Replaces the whole set by removing each current member and adding each new one, so every
    * change goes through the normal join-row writes. A null argument just empties the set.
    */
   protected void setComponentPrototypes_(Set<IComponentPrototype> componentPrototypes)
   {
      Set<? extends IComponentPrototype> entities = getComponentPrototypes();
      if (entities != null)
      {
         // Copying is needed because getComponentPrototypes returns an unmodifiable view of the
         // live set. Removing while iterating that view would change the set under the iterator.
         for(IComponentPrototype entity : new ArrayList<IComponentPrototype>(entities))
         {
            removeComponentPrototype(entity);
         }
      }

      if (componentPrototypes != null)
      {
         for(IComponentPrototype entity : componentPrototypes)
         {
            addComponentPrototype(entity);
         }
      }
   }

   /**
    * Returns the live set itself, cast to the implementation type through Object.
    */
   protected LinkedHashSet<ComponentPrototype> getComponentPrototypes_()
   {
      dbLoadComponentPrototype(false);
      checkComponentPrototype();
      Object result =  m_componentPrototypes;
      return (LinkedHashSet<ComponentPrototype>)result;
   }

   /**
    * A null argument fails the assertion. A prototype already in the set returns without a write;
    * otherwise it joins the set and a join row is inserted.
    */
   public void addComponentPrototype(IComponentPrototype componentPrototype)
   throws TresosDBException
   {
      Assert.assertNotNull("componentPrototype", componentPrototype);
      dbLoadComponentPrototype(false);
      if (m_componentPrototypes.contains(componentPrototype)) return;
      checkAddComponentPrototype(componentPrototype);

      m_componentPrototypes.add(componentPrototype);
      dbSetComponentPrototype(componentPrototype);
   }

   /**
    * Unlike the single-valued checks, null is not accepted here; addComponentPrototype has already
    * asserted it is non-null.
    */
   private void checkAddComponentPrototype(IComponentPrototype componentPrototype)
   throws TresosDBException
   {
      if (dbGetTresosDB() != null)
      {
         if (componentPrototype.dbGetTresosDB() != null && dbGetTresosDB() != componentPrototype.dbGetTresosDB())
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
         }
      }
   }

   /**
    * Removes a member and deletes its join row. A prototype that is not in the set is ignored.
    */
   public void removeComponentPrototype(IComponentPrototype componentPrototype)
   throws TresosDBException
   {
      Assert.assertNotNull("componentPrototype", componentPrototype);
      dbLoadComponentPrototype(false);
      if (!m_componentPrototypes.contains(componentPrototype)) return;

      m_componentPrototypes.remove(componentPrototype);
      dbUnsetComponentPrototype(componentPrototype);
   }

   /**
    * The field is set to null rather than emptied; the next access through
    * dbLoadComponentPrototype turns it back into a set. One DELETE removes all join rows of this
    * entity.
    */
   protected void unsetAllComponentPrototype()
   throws TresosDBException
   {
      Set<? extends IComponentPrototype> componentPrototypes = m_componentPrototypes;
      m_componentPrototypes = null;

      dbUnsetComponentPrototype(componentPrototypes);
   }

   /**
    * Loads, prunes dangling members and returns a read-only view. The view reflects later changes
    * and cannot be modified by callers.
    */
   public Set<? extends IComponentPrototype> getComponentPrototypes()
   throws TresosDBException
   {
      dbLoadComponentPrototype(false);
      checkComponentPrototype();
      return Collections.unmodifiableSet(m_componentPrototypes);
   }


   /**
    * Collects members that are no longer persistent and removes them from the set and from the
    * join table in one step. The dangling set is created only when at least one is found.
    */
   private void checkComponentPrototype()
   throws TresosDBException
   {
      if (dbIsPersistent())
      {
         Set<IComponentPrototype> dangling = null;
         for(IComponentPrototype componentPrototype : m_componentPrototypes)
         {
            if (!componentPrototype.dbIsPersistent())
            {
               if (dangling == null) dangling = new HashSet<IComponentPrototype>();
               dangling.add(componentPrototype);
            }
         }

         if (dangling != null)
         {
            m_componentPrototypes.removeAll(dangling);
            dbUnsetComponentPrototypes_Dangling(dangling);
         }
      }
   }
   public boolean isComponentPrototypeOptional()
   {
      return true;
   }

   private void dbSetComponentPrototype(IComponentPrototype componentPrototype)
   throws TresosDBException
   {
      dbSetComponentPrototype(componentPrototype, DB_SAVE_BOTH);
   }

   /**
    * Prototypes whose join row is known to exist; a row is inserted only for members not yet in
    * this set.
    */
   private HashSet<IComponentPrototype> m_dbIsSetComponentPrototypes = new HashSet<IComponentPrototype>(4);
   /**
    * Inserts a join row (this ID, prototype ID) for a persistent entity. It throws CODE_STATE when
    * the prototype is not persistent and skips members already recorded as written.
    */
   private void dbSetComponentPrototype(IComponentPrototype componentPrototype, int ref)
   throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            if (!componentPrototype.dbIsPersistent())
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                  "SwCompToImplMapping_component", "componentPrototype", getNearestIdentifiableAsPath(), "IComponentPrototype"));
            }

            if (!m_dbIsSetComponentPrototypes.contains(componentPrototype))
            {
               long otherId = componentPrototype.dbGetId();

               PreparedStatement query = accessor.getPreparedStatement("SwCompToImplMapping_component_dbSetComponentPrototype");
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("SwCompToImplMapping_component_dbSetComponentPrototype", accessor.createInsertRow("REF_SwCompToImplMapping_component_componentPrototype", null, new String[] {"ID", "SwCompToImplMapping_component_ComponentPrototype_ID"}));
                  }

                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);

                  dbExecuteUpdate(query);
                  m_dbIsSetComponentPrototypes.add(componentPrototype);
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
    * Deletes the join row matching both ids, but only when both entities are persistent and the
    * row is recorded as written. A deleted prototype has no id left to match.
    */
   private void dbUnsetComponentPrototype(IComponentPrototype componentPrototype)
   {
      if (dbIsPersistent() && componentPrototype.dbIsPersistent() && m_dbIsSetComponentPrototypes.contains(componentPrototype))
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("SwCompToImplMapping_component_dbUnSetComponentPrototype");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("SwCompToImplMapping_component_dbUnSetComponentPrototype", accessor.deleteRowById2("REF_SwCompToImplMapping_component_componentPrototype", "ID", "SwCompToImplMapping_component_ComponentPrototype_ID"));
               }

               query.setLong(1, m_dbId);
               query.setLong(2, componentPrototype.dbGetId());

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

      // The record is dropped in every case, so a later add writes a new row.
      m_dbIsSetComponentPrototypes.remove(componentPrototype);
   }

   /**
    * Deletes this entity's join rows through a statement built from the SWC_ComponentPrototype ID
    * column, binding only this row's id. The given prototypes are then dropped from the written
    * record.
    */
   private void dbUnsetComponentPrototypes_Dangling(Set<IComponentPrototype> dangling)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("SwCompToImplMapping_component_dbUnSetComponentPrototypes_Dangling");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("SwCompToImplMapping_component_dbUnSetComponentPrototypes_Dangling", accessor.deleteRowByExclusionSelect("REF_SwCompToImplMapping_component_componentPrototype", "ID", "SwCompToImplMapping_component_ComponentPrototype_ID", "SWC_ComponentPrototype", "ID"));
               }

               query.setLong(1, m_dbId);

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

      m_dbIsSetComponentPrototypes.removeAll(dangling);
   }

   /**
    * Deletes every join row of this entity with one statement. It clears the written record only
    * for the members passed in; with null, nothing is removed from the record.
    */
   private void dbUnsetComponentPrototype(Set<? extends IComponentPrototype> componentPrototypes)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("SwCompToImplMapping_component_dbUnSetAllComponentPrototype");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("SwCompToImplMapping_component_dbUnSetAllComponentPrototype", accessor.deleteRowById("REF_SwCompToImplMapping_component_componentPrototype", "ID"));
               }

               query.setLong(1, m_dbId);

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

      if (componentPrototypes != null)
      {
         for(IComponentPrototype componentPrototype : componentPrototypes)
         {
            m_dbIsSetComponentPrototypes.remove(componentPrototype);
         }
      }
   }

   /**
    * Loads the prototype set for all entities of the class with one join query; index 1 is the
    * loaded flag. A plain call after loading only makes sure this entity's set exists. With
    * recurse, the set of this entity is rebuilt.
    */
   protected void dbLoadComponentPrototype(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized (accessor)
         {
            // Once loaded, a non-recursive call returns early; an entity without any join rows
            // gets an empty set here.
            if (cache.isLoaded(dbGetType(), 1))
            {
               if (!recurse)
               {
                  if (m_componentPrototypes == null)
                  {
                     m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
                  }

                  return;
               }

               // Recursive reloads start from an empty set, so members no longer in the join table
               // do not linger on this object.
               m_componentPrototypes = null;
            }

            List<String> dbLoadAttributesComponentPrototype = Arrays.asList("category", "shortName", "uuid");

            PreparedStatement query = accessor.getPreparedStatement("SwCompToImplMapping_component_dbLoadComponentPrototype");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("SwCompToImplMapping_component_dbLoadComponentPrototype", accessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null, "REF_SwCompToImplMapping_component_componentPrototype", "ID", "SwCompToImplMapping_component_ComponentPrototype_ID", dbLoadAttributesComponentPrototype.toArray(new String[dbLoadAttributesComponentPrototype.size()])));
               }

               List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IComponentPrototype>>();
            ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, query, dbLoadAttributesComponentPrototype, recurse, referencedIds);

            boolean isDbClassLoadSwCompToImplMapping_component = false;
            // Each pair adds one prototype to its referrer's set and records its join row as
            // written, which stops dbSetComponentPrototype from inserting it again.
            for(Pair<Long, IComponentPrototype> referencedId : referencedIds)
            {
               long id = referencedId.getFirst();

            ISwCompToImplMapping_component other = (ISwCompToImplMapping_component)cache.getEntity( dbGetType(), id );

                  if (other == null && !isDbClassLoadSwCompToImplMapping_component)
                  {
                     dbClassLoadSwCompToImplMapping_component(m_tresosDB, false);
                     isDbClassLoadSwCompToImplMapping_component = true;
                     other = (ISwCompToImplMapping_component)cache.getEntity( dbGetType(), id );
                  }
                  if (other != null)
                  {
                         if (((SwCompToImplMapping_component)other).m_componentPrototypes == null)
                         {
                            ((SwCompToImplMapping_component)other).m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
                         }
                         ((SwCompToImplMapping_component)other).m_componentPrototypes.add(referencedId.getLast());
                              ((SwCompToImplMapping_component)other).m_dbIsSetComponentPrototypes.add(referencedId.getLast());
                            }
            }
            // Marks the prototype sets loaded for the whole class.
            cache.setLoaded(dbGetType(), 1);
            }
            catch(TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }

      // Guarantees a non-null set even for a non-persistent entity, which is never loaded from the
      // database.
      if (m_componentPrototypes == null)
      {
         m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
      }
   }

   /**
    * Inserts join rows for every member not yet written, using the per-member written record.
    */
   protected void dbSaveComponentPrototype(int ref)
   throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_componentPrototypes != null)
         {
            for(IComponentPrototype o : m_componentPrototypes)
            {
               dbSetComponentPrototype(o, ref);
            }
         }
         else
         {
            m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
         }
      }
   }

   protected void setTargetComponentPrototype_(IComponentPrototype targetComponentPrototype)
   {
      setTargetComponentPrototype(targetComponentPrototype);
   }

   protected ComponentPrototype getTargetComponentPrototype_()
   {
      dbLoadTargetComponentPrototype(false);
      checkTargetComponentPrototype();
      return (ComponentPrototype)m_targetComponentPrototype;
   }

   /**
    * Same steps as setSoftwareComposition, applied to the TargetComponentPrototype_ID column and
    * m_dbIsSetTargetComponentPrototype.
    */
   public void setTargetComponentPrototype(IComponentPrototype targetComponentPrototype)
   throws TresosDBException
   {
      dbLoadTargetComponentPrototype(false);
      if (m_targetComponentPrototype == targetComponentPrototype) return;
      checkSetTargetComponentPrototype(targetComponentPrototype);

      if (m_targetComponentPrototype != null)
      {
         dbUnsetTargetComponentPrototype(m_targetComponentPrototype);
      }

      m_targetComponentPrototype = targetComponentPrototype;

      if (m_targetComponentPrototype != null)
      {
         dbSetTargetComponentPrototype(m_targetComponentPrototype);
      }
   }

   /**
    * null is allowed; a non-null target must share this entity's database when both have one.
    */
   private void checkSetTargetComponentPrototype(IComponentPrototype targetComponentPrototype)
   throws TresosDBException
   {
      if (targetComponentPrototype == null) return;

      if (dbGetTresosDB() != null)
      {
         if (targetComponentPrototype.dbGetTresosDB() != null && dbGetTresosDB() != targetComponentPrototype.dbGetTresosDB())
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
         }
      }
   }

   /**
    * Clears the target through the setter, so the column becomes NULL too.
    */
   protected void unsetAllTargetComponentPrototype()
   throws TresosDBException
   {
      setTargetComponentPrototype(null);
   }

   public IComponentPrototype getTargetComponentPrototype()
   throws TresosDBException
   {
      dbLoadTargetComponentPrototype(false);
      checkTargetComponentPrototype();
      return m_targetComponentPrototype;
   }

   public boolean isTargetComponentPrototypeValid()
   throws TresosDBException
   {
      dbLoadTargetComponentPrototype(false);
      checkTargetComponentPrototype();
      return m_targetComponentPrototype != null;
   }

   public boolean isTargetComponentPrototypeOptional()
   {
      return true;
   }

   /**
    * Drops a target that has been deleted while this entity is persistent.
    */
   private void checkTargetComponentPrototype()
   throws TresosDBException
   {
      if (dbIsPersistent() && m_targetComponentPrototype != null && !m_targetComponentPrototype.dbIsPersistent())
      {
         setTargetComponentPrototype(null);
      }
   }

   private void dbSetTargetComponentPrototype(IComponentPrototype targetComponentPrototype)
   throws TresosDBException
   {
      dbSetTargetComponentPrototype(targetComponentPrototype, DB_SAVE_BOTH);
   }

   /**
    * True while the target column is known to hold the current target.
    */
   private boolean m_dbIsSetTargetComponentPrototype = false;
   /**
    * Writes the target's id into this row. It throws CODE_STATE when the target is not persistent
    * and skips the write when the flag says it is already stored.
    */
   private void dbSetTargetComponentPrototype(IComponentPrototype targetComponentPrototype, int ref)
   throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            if (!targetComponentPrototype.dbIsPersistent())
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                  "SwCompToImplMapping_component", "targetComponentPrototype", getNearestIdentifiableAsPath(), "IComponentPrototype"));
            }

            if (!m_dbIsSetTargetComponentPrototype)
            {
               long otherId = targetComponentPrototype.dbGetId();

               PreparedStatement query = accessor.getPreparedStatement("SwCompToImplMapping_component_dbSetTargetComponentPrototype");
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("SwCompToImplMapping_component_dbSetTargetComponentPrototype", accessor.createUpdateRow("SYS_SwCompToImplMapping_component", "ID", null, new String[] {"SwCompToImplMapping_component_TargetComponentPrototype_ID"}));
                  }

                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);

                  dbExecuteUpdate(query);
                  m_dbIsSetTargetComponentPrototype = true;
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
    * Sets the target column back to NULL with the same cached statement as the setter, then always
    * clears the flag.
    */
   private void dbUnsetTargetComponentPrototype(IComponentPrototype targetComponentPrototype)
   {
      if (dbIsPersistent() && m_dbIsSetTargetComponentPrototype)
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("SwCompToImplMapping_component_dbSetTargetComponentPrototype");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("SwCompToImplMapping_component_dbSetTargetComponentPrototype", accessor.createUpdateRow("SYS_SwCompToImplMapping_component", "ID", null, new String[] {"SwCompToImplMapping_component_TargetComponentPrototype_ID"}));
               }

               query.setNull(1, 4);
               query.setLong(2, m_dbId);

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

      m_dbIsSetTargetComponentPrototype = false;
   }

   /**
    * Loads targets for all entities of the class with one join query; index 2 is the loaded flag.
    * The join runs on the TargetComponentPrototype_ID column, and prototypes come from
    * SWC_ComponentPrototype.
    */
   protected void dbLoadTargetComponentPrototype(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized (accessor)
         {
            if (!(recurse || !cache.isLoaded(dbGetType(), 2)))
            {
               return;
            }

            List<String> dbLoadAttributesTargetComponentPrototype = Arrays.asList("category", "shortName", "uuid");

            PreparedStatement query = accessor.getPreparedStatement("SwCompToImplMapping_component_dbLoadTargetComponentPrototype");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("SwCompToImplMapping_component_dbLoadTargetComponentPrototype", accessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null, "SYS_SwCompToImplMapping_component", "ID", "SwCompToImplMapping_component_TargetComponentPrototype_ID", dbLoadAttributesTargetComponentPrototype.toArray(new String[dbLoadAttributesTargetComponentPrototype.size()])))                  ;
               }

               List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IComponentPrototype>>();
            ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, query, dbLoadAttributesTargetComponentPrototype, recurse, referencedIds);

            // Cleared on this object first; the loop sets it again if this row has a target.
            m_targetComponentPrototype = null;
                boolean isDbClassLoadSwCompToImplMapping_component = false;
                for(Pair<Long, IComponentPrototype> referencedId : referencedIds)
                {
                   long id = referencedId.getFirst();

            ISwCompToImplMapping_component other = (ISwCompToImplMapping_component)cache.getEntity( dbGetType(), id );

                   if (other == null && !isDbClassLoadSwCompToImplMapping_component)
                   {
                      dbClassLoadSwCompToImplMapping_component(m_tresosDB, false);
                      isDbClassLoadSwCompToImplMapping_component = true;
                      other = (ISwCompToImplMapping_component)cache.getEntity( dbGetType(), id );
                   }
                   if (other instanceof SwCompToImplMapping_component)
                   {
                              ((SwCompToImplMapping_component)other).m_targetComponentPrototype = referencedId.getLast();
                           ((SwCompToImplMapping_component)other).m_dbIsSetTargetComponentPrototype = true;
                                }
                }
            cache.setLoaded(dbGetType(), 2);
                         }
            catch(TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
         }
      }
   }

   /**
    * Rewrites a persistent entity's target during dbSave unless the flag shows that it is already
    * stored.
    */
   protected void dbSaveTargetComponentPrototype(int ref)
   throws TresosDBException
   {
      if (dbIsPersistent() && m_targetComponentPrototype != null)
      {
         dbSetTargetComponentPrototype(m_targetComponentPrototype, ref);
      }
   }

   protected void setSwcToImplMapping_(ISwcToImplMapping swcToImplMapping)
   {
      setSwcToImplMapping(swcToImplMapping);
   }

   /**
    * Loads the parent link and casts it to the implementation class.
    */
   protected SwcToImplMapping getSwcToImplMapping_()
   {
      dbLoadSwcToImplMapping(false);
      return (SwcToImplMapping)m_swcToImplMapping;
   }

   /**
    * Checks that the parent change is allowed, then applies it through
    * nonRecursiveSetSwcToImplMapping. Passing null deletes this entity.
    */
   public void setSwcToImplMapping(ISwcToImplMapping swcToImplMapping)
   throws TresosDBException
   {
      dbLoadSwcToImplMapping(false);
      if (m_swcToImplMapping == swcToImplMapping) return;
      checkSetSwcToImplMapping(swcToImplMapping);

      nonRecursiveSetSwcToImplMapping(swcToImplMapping);
   }

   /**
    * Changes the parent without the checks, keeping the parent's component collection in step
    * through its own non-recursive methods, so the two sides do not call each other back
    * endlessly.
    */
   public void nonRecursiveSetSwcToImplMapping(ISwcToImplMapping swcToImplMapping)
   throws TresosDBException
   {
      dbLoadSwcToImplMapping(false);
      if (m_swcToImplMapping == swcToImplMapping) return;

      ISwcToImplMapping old = m_swcToImplMapping;
      // The old parent forgets this component before the field changes.
      if (old instanceof SwcToImplMapping)
      {
         ((SwcToImplMapping)old).nonRecursiveRemoveComponent(this);
      }

      // Clearing the parent deletes the entity: the field is nulled first so that the
      // setSwcToImplMapping(null) issued inside dbDelete sees no change and returns. The entity
      // then leaves its database.
      if (swcToImplMapping == null)
      {
         m_swcToImplMapping = null;

         dbUnsetSwcToImplMapping(old);

         dbSetTresosDB(null);
      }

      m_swcToImplMapping = swcToImplMapping;

      if ( m_swcToImplMapping != null )
      {
         // The new parent registers this component and passes on its database, so adding a
         // detached component to a stored parent attaches it to the same database.
         if (m_swcToImplMapping instanceof SwcToImplMapping)
         {
            ((SwcToImplMapping)m_swcToImplMapping).nonRecursiveAddComponent(this);
         }

         dbSetTresosDB(m_swcToImplMapping.dbGetTresosDB());

         dbSetSwcToImplMapping(m_swcToImplMapping);
      }
   }

   /**
    * null is always allowed. A stored entity that has no parent counts as a root, and giving it a
    * parent throws; a parent from another database throws as well.
    */
   private void checkSetSwcToImplMapping(ISwcToImplMapping swcToImplMapping)
   throws TresosDBException
   {
      if (swcToImplMapping == null) return;

      if (dbGetTresosDB() != null && !modelHasParent())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }

      if (dbGetTresosDB() != null)
      {
         if (swcToImplMapping.dbGetTresosDB() != null && dbGetTresosDB() != swcToImplMapping.dbGetTresosDB())
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
         }
      }
   }

   /**
    * Clears the parent through the checked setter, which deletes the entity.
    */
   protected void unsetAllSwcToImplMapping()
   throws TresosDBException
   {
      setSwcToImplMapping(null);
   }

   public ISwcToImplMapping getSwcToImplMapping()
   throws TresosDBException
   {
      dbLoadSwcToImplMapping(false);
      return m_swcToImplMapping;
   }

   /**
    * Loads the parent and reports whether one is set.
    */
   public boolean isSwcToImplMappingValid()
   throws TresosDBException
   {
      return getSwcToImplMapping() != null;
   }

   public boolean isSwcToImplMappingOptional()
   {
      return true;
   }


   private void dbSetSwcToImplMapping(ISwcToImplMapping swcToImplMapping)
   throws TresosDBException
   {
      dbSetSwcToImplMapping(swcToImplMapping, DB_SAVE_BOTH);
   }

   private void dbSetSwcToImplMapping(ISwcToImplMapping swcToImplMapping, int ref)
   throws TresosDBException
   {

   }

   /**
    * Losing the parent deletes this entity's row, links and cache entry.
    */
   private void dbUnsetSwcToImplMapping(ISwcToImplMapping swcToImplMapping)
   throws TresosDBException
   {
      dbDelete();
   }

   /**
    * Loads the parent link for all entities of the class with one join query on the
    * SwcToImplMapping_ID column; index 3 is the loaded flag.
    */
   protected void dbLoadSwcToImplMapping(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized (accessor)
         {
            if (!(recurse || !cache.isLoaded(dbGetType(), 3)))
            {
               return;
            }

            List<String> dbLoadAttributesSwcToImplMapping = Arrays.asList("category", "shortName", "uuid");

            PreparedStatement query = accessor.getPreparedStatement("SwCompToImplMapping_component_dbLoadSwcToImplMapping");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("SwCompToImplMapping_component_dbLoadSwcToImplMapping", accessor.createSelectIdsFromJoin("SYS_SwcToImplMapping", "ID", null, "SYS_SwCompToImplMapping_component", "ID", "SwCompToImplMapping_component_SwcToImplMapping_ID", dbLoadAttributesSwcToImplMapping.toArray(new String[dbLoadAttributesSwcToImplMapping.size()])))                  ;
               }

               List<Pair<Long, ISwcToImplMapping>> referencedIds = new ArrayList<Pair<Long, ISwcToImplMapping>>();
            SwcToImplMapping.dbClassLoadSwcToImplMapping(m_tresosDB, query, dbLoadAttributesSwcToImplMapping, recurse, referencedIds);

            m_swcToImplMapping = null;
                boolean isDbClassLoadSwCompToImplMapping_component = false;
                for(Pair<Long, ISwcToImplMapping> referencedId : referencedIds)
                {
                   long id = referencedId.getFirst();

            ISwCompToImplMapping_component other = (ISwCompToImplMapping_component)cache.getEntity( dbGetType(), id );

                   if (other == null && !isDbClassLoadSwCompToImplMapping_component)
                   {
                      dbClassLoadSwCompToImplMapping_component(m_tresosDB, false);
                      isDbClassLoadSwCompToImplMapping_component = true;
                      other = (ISwCompToImplMapping_component)cache.getEntity( dbGetType(), id );
                   }
                   if (other instanceof SwCompToImplMapping_component)
                   {
                              ((SwCompToImplMapping_component)other).m_swcToImplMapping = referencedId.getLast();
                                }
                }
            cache.setLoaded(dbGetType(), 3);
                         }
            catch(TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   protected void dbSaveSwcToImplMapping(int ref)
   throws TresosDBException
   {
      if (dbIsPersistent() && m_swcToImplMapping != null)
      {
         dbSetSwcToImplMapping(m_swcToImplMapping, ref);
      }
   }


   /**
    * Fixed list of five parent types.
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISwcToImplMapping.class, ISystem.class, ISystemMapping.class);
   }

   /**
    * Derives the model parent only from the SwcToImplMapping link, so loading the parent may run a
    * database query.
    */
   public IClassEntity modelGetParent()
   {
      IClassEntity parent = (IClassEntity)getSwcToImplMapping();
      if (parent != null)
      {
         return parent;
      }

      return null;
   }

   /**
    * True exactly when modelGetParent finds a SwcToImplMapping.
    */
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }

   /**
    * Returns a fresh detached instance built with the no-argument constructor.
    */
   public IClassEntity newInstance()
   {
      return new SwCompToImplMapping_component();
   }

   /**
    * Always returns null, whatever entity is passed.
    */
   public String modelGetName(IClassEntity entity)
   {
      return null;
   }

   /**
    * The entity has no children, so the child queries below return empty lists and the child
    * operations always throw.
    */
   public boolean modelAcceptsChilds()
   {
      return false;
   }

   public List<String> modelGetChildNames()
   {
      return Collections.emptyList();
   }

   public List<IClassEntity> modelGetChilds()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      return results;
   }

   public List<IClassEntity> modelGetChilds(String name)
   {
      return new LinkedList<IClassEntity>();
   }

   /**
    * The switch has only a default branch, so every name throws CODE_INVALID_TYPE; the same holds
    * for the other child methods below.
    */
   public void modelAddChild(String name, IClassEntity child)
   {
      switch(name.hashCode())
      {
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch(name.hashCode())
      {
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public boolean modelIsSingleValueChild(String name)
   {
      switch(name.hashCode())
      {
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public boolean modelIsChildAtpSplitable(String name)
   {
      switch(name.hashCode())
      {
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }


   public boolean modelIsChildOrdered(String name)
   {
      switch(name.hashCode())
      {
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
   {
      switch(name.hashCode())
      {
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Cached read-only list of reference names, built on the first call to modelGetReferenceNames.
    */
   private static List<String> s_modelReferenceNames = null;

   public Class<?> modelGetChildType(String name)
   {
      switch(name.hashCode())
      {
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * The names are the keys accepted by the reference methods below. The parent link is not among
    * them.
    */
   public List<String> modelGetReferenceNames()
   {
      if (s_modelReferenceNames == null)
      {
         List<String> modelReferenceNames = Arrays.asList("softwareComposition", "componentPrototype", "targetComponentPrototype");

         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }


   /**
    * Returns the references in a fixed order: composition, then every prototype, then target. Each
    * getter runs its own load and dangling check.
    */
   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      if (getSoftwareComposition() != null) results.add((IClassEntity)getSoftwareComposition());
      // The cast through the raw Collection widens the set's element type so that addAll accepts
      // it.
      results.addAll((Collection<? extends IClassEntity>)(Collection)getComponentPrototypes());
      if (getTargetComponentPrototype() != null) results.add((IClassEntity)getTargetComponentPrototype());

      return results;
   }

   /**
    * Returns the references under one name as a list, empty when none is set; an unknown name
    * throws.
    */
   public List<IClassEntity> modelGetReferences(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      switch(name)
      {
         case "softwareComposition":
         if (getSoftwareComposition() != null) results.add((IClassEntity)getSoftwareComposition());
         break;

         case "componentPrototype":
         results.addAll((Collection<? extends IClassEntity>)(Collection)getComponentPrototypes());
         break;

         case "targetComponentPrototype":
         if (getTargetComponentPrototype() != null) results.add((IClassEntity)getTargetComponentPrototype());
         break;

         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }

      return results;
   }

   /**
    * Every reference answers false here; unknown names throw.
    */
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch(name)
      {
         case "softwareComposition":
         return false;

         case "componentPrototype":
         return false;

         case "targetComponentPrototype":
         return false;

         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Every reference answers true here; unknown names throw.
    */
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch(name)
      {
         case "softwareComposition":
         return true;

         case "componentPrototype":
         return true;

         case "targetComponentPrototype":
         return true;

         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * None of the references is ordered; unknown names throw.
    */
   public boolean modelIsReferenceOrdered(String name)
   {
      switch(name)
      {
         case "softwareComposition":
         return false;

         case "componentPrototype":
         return false;

         case "targetComponentPrototype":
         return false;

         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Always throws, because none of the references is ordered.
    */
   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
   {
      switch(name)
      {
         case "softwareComposition":
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         case "componentPrototype":
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         case "targetComponentPrototype":
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Checks ref's type before delegating: single-valued names replace the current link, while
    * componentPrototype adds to the set. A type mismatch or unknown name throws CODE_INVALID_TYPE.
    */
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch(name)
      {
         case "softwareComposition":
         if (!(ref  instanceof ISoftwareComposition)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoftwareComposition.class.getSimpleName());
         setSoftwareComposition((ISoftwareComposition)ref);
         break;

         case "componentPrototype":
         if (!(ref  instanceof IComponentPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
         addComponentPrototype((IComponentPrototype)ref);
         break;

         case "targetComponentPrototype":
         if (!(ref  instanceof IComponentPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
         setTargetComponentPrototype((IComponentPrototype)ref);
         break;

         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * For the single-valued names, ref is only type-checked and the current link is cleared
    * whatever it holds. For componentPrototype, only the given member is removed.
    */
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch(name)
      {
         case "softwareComposition":
         if (!(ref  instanceof ISoftwareComposition)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoftwareComposition.class.getSimpleName());
         setSoftwareComposition(null);
         break;

         case "componentPrototype":
         if (!(ref  instanceof IComponentPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
         removeComponentPrototype((IComponentPrototype)ref);
         break;

         case "targetComponentPrototype":
         if (!(ref  instanceof IComponentPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
         setTargetComponentPrototype(null);
         break;

         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * componentPrototype is the only multi-valued reference.
    */
   public boolean modelIsSingleValueReference(String name)
   {
      switch(name)
      {
         case "softwareComposition":
         return true;

         case "componentPrototype":
         return false;

         case "targetComponentPrototype":
         return true;

         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * The declared type that modelAddReference checks ref against for each name.
    */
   public Class<?> modelGetReferenceType(String name)
   {
      switch(name)
      {
         case "softwareComposition":
         return ISoftwareComposition.class;

         case "componentPrototype":
         return IComponentPrototype.class;

         case "targetComponentPrototype":
         return IComponentPrototype.class;

         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * The entity has no model attributes: the name list is empty, reading one throws, and the
    * switch-based attribute methods always throw.
    */
   public List<String> modelGetAttributeNames()
   {
      return Collections.emptyList();
   }

   public List<Object> modelGetAttribute(String name)
   {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
   }

   public List<Object> modelGetAttributes()
   {
      List<Object> results = new LinkedList<Object>();

      return results;
   }

   public void modelAddAttribute(String name, Object value)
   {
      switch(name.hashCode())
      {
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public void modelRemoveAttribute(String name, Object value)
   {
      switch(name.hashCode())
      {
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public boolean modelIsSingleValueAttribute(String name)
   {
      switch(name.hashCode())
      {
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public Class<?> modelGetAttributeType(String name)
   {
      switch(name.hashCode())
      {
         default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Dispatches to the verifier's method for this class. A null or foreign verifier is reported
    * through status only when status is non-null, and nothing is thrown.
    */
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      if (verifier instanceof AbstractVerifier)
      {
         ((AbstractVerifier)verifier).verifySwCompToImplMapping_component(this, status);
      }
      else
      if (verifier == null)
      {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.swmapping._instanceref.SwCompToImplMapping_component"));
      }
      else
      {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.swmapping._instanceref.SwCompToImplMapping_component"));
      }
   }

   /**
    * Custom attribute definitions are looked up by the factory's model type and the fixed entity
    * name.
    */
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwCompToImplMapping_component");
   }

   /**
    * Looks up one custom attribute definition by name under the same model type and entity name.
    */
   public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwCompToImplMapping_component", attributeName);
   }
}
