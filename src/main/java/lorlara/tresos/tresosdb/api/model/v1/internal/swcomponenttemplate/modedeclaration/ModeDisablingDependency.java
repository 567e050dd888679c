package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration._instanceref.ModeDisablingDependency_dependentOnMode;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration._instanceref.IModeDisablingDependency_dependentOnMode;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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
 * A negative m_dbId marks an entity without a row: dbSave assigns the id read back after the
 * insert, and dbDelete sets it back to -1.
 */
public class ModeDisablingDependency extends AbstractARObject
      implements IPersistentEntity,IModeDisablingDependency,IConstants,IModelElementNames
{

   /**
    * Leaves database and id at their superclass defaults; newInstance builds entities through this
    * constructor, and dbSave(TresosDB) later gives them a row.
    */
   public ModeDisablingDependency()
   {
   }

   @Override
   public Class<? extends IEntity> getClassType()
   {
      // Reports the public interface, while dbGetType reports this implementation class, which is
      // the key used for cache lookups and for the loaded flags of both relations.
      return IModeDisablingDependency.class;
   }

   @Override
   public Class<?> dbGetType()
   {
      return ModeDisablingDependency.class;
   }

   /**
    * Binds to an existing row and runs dbLoad, which only validates id and database and clears
    * custom attributes; both relations are loaded lazily by later accessor calls.
    */
   @Deprecated
   public ModeDisablingDependency(TresosDB tresosDB, long id)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Used when the query row is already at hand; dbLoad ignores the row and the attribute list, so
    * the result matches the two-argument constructor.
    */
   @Deprecated
   public ModeDisablingDependency(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Returning early on an unchanged database keeps repeated calls from walking the children
      // again.
      if (m_tresosDB == tresosDB)
      {
         return;
      }
      super.dbSetTresosDB(tresosDB);
      // Only children already in memory are rebound; a null set means the relation was never
      // loaded, and nothing is fetched here.
      if (m_dependentOnModes != null)
      {
         for (IModeDisablingDependency_dependentOnMode child : m_dependentOnModes)
         {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }
   }

   /**
    * Loads every row of SWC_ModeDisablingDependency; the select is cached in the accessor under
    * its name and built only on first use.
    */
   public static LinkedHashSet<IModeDisablingDependency> dbClassLoadModeDisablingDependency(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("ModeDisablingDependency_selectIds");
      if (selectIds == null)
      {
         selectIds = accessor.createPreparedStatement("ModeDisablingDependency_selectIds", accessor.createSelectIds("SWC_ModeDisablingDependency", "ID", null, null));
      }
      // A null attribute list makes each new instance go through the constructor that calls
      // dbLoad.
      return dbClassLoadModeDisablingDependency(tresosDB, selectIds, null, recurse);
   }

   /**
    * Returns the instance for one id, or null when no row matches or binding the id fails;
    * failures are queued on the database instead of thrown.
    */
   public static IModeDisablingDependency dbClassLoadModeDisablingDependency(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("ModeDisablingDependency_selectClassById", accessor.createSelectRowById("SWC_ModeDisablingDependency", "ID", null, null));
      try
      {
         // Parameter 1 is the id filter of the select built just above.
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IModeDisablingDependency> loadedClasses = dbClassLoadModeDisablingDependency(tresosDB, selectClassById, null, recurse);
      // The set keeps query order, so the first element is the first matching row; an empty set
      // yields null.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }

   public static LinkedHashSet<IModeDisablingDependency> dbClassLoadModeDisablingDependency(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadModeDisablingDependency(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Runs the statement under the accessor lock and converts each row; every path returns the set
    * built so far, so callers get an empty set after an error, never null.
    */
   public static LinkedHashSet<IModeDisablingDependency> dbClassLoadModeDisablingDependency(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeDisablingDependency>> referingIds)
   {
      LinkedHashSet<IModeDisablingDependency> classes = new LinkedHashSet<IModeDisablingDependency>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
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
            // With referingIds given, the referring owner id is read from the last column of each
            // row, for example column 3 of a three-column result; otherwise columns stays -1 and
            // is never read.
            int columns = (referingIds != null)?result.getMetaData().getColumnCount():-1;
            while (result.next())
            {
               // A null here means reading the row failed and the error is already queued, so the
               // row is skipped.
               IModeDisablingDependency o = dbClassLoadCreateClassModeDisablingDependency(tresosDB, result, attributes);
               if (o == null)
               {
                  continue;
               }
               classes.add(o);
               if (referingIds != null)
               {
                  // Pairs the owner id with the instance so relation loaders can hand each loaded
                  // item to its owner.
                  referingIds.add(new Pair<Long, IModeDisablingDependency>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         // Referenced relations are loaded after the lock block is left, one instance at a time.
         if (recurse)
         {
            for (IModeDisablingDependency o : classes)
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
    * Reads the id from column 1 and returns the cached instance for it when present, so repeated
    * loads yield the same object; on a miss it builds one, with the row passed in only when an
    * attribute list was requested, and caches it.
    */
   private static IModeDisablingDependency dbClassLoadCreateClassModeDisablingDependency(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         IModeDisablingDependency o = (IModeDisablingDependency)accessor.getPersistentEntityCache().getEntity(ModeDisablingDependency.class, id);
         if (o == null)
         {
            if (attributes == null)
            {
               o = new ModeDisablingDependency(tresosDB, id);
            }
            else
            {
               o = new ModeDisablingDependency(tresosDB, id, result, attributes);
            }
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }
         return o;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   @Override
   public boolean dbLoad() throws TresosDBException
   {
      return dbLoad(null, null);
   }

   /**
    * Throws CODE_INVALID_PARAMETER for a negative id or an unbound database; otherwise it only
    * resets custom attributes, as this class defines no attributes of its own, and returns true
    * every time.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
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

   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // Both relations load without forcing a reload, so a relation already flagged as loaded in
      // the cache is not queried again.
      dbLoadDependentOnMode(false);
      dbLoadRTEEvent(false);
   }

   @Override
   public void dbSave() throws TresosDBException
   {
      // Without a database or id this is a no-op, so a new entity must be stored through
      // dbSave(TresosDB). For a stored entity the call below takes the entity branch, which
      // inserts only when the id is negative, so no row is written.
      if ((m_tresosDB == null) || (m_dbId < 0))
      {
         return;
      }
      dbSave(null, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      // Stores the entity and then its links in the given database.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // A set m_dbLoop flag makes the call return at once.
      if (m_dbLoop)
      {
         return;
      }
      // An entity already stored in one database cannot be saved into another; a transient entity
      // may take any database.
      if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && m_dbId >= 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // refs must share a bit with DB_SAVE_BOTH; a value such as 0 is rejected before anything is
      // written.
      if ((refs & DB_SAVE_BOTH) == 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // Saving an already persistent object into a given TresosDB is a no-op, unless only links
      // are requested (refs == DB_SAVE_ASSOCIATIONS).
      if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
      {
         return;
      }
      // With no database given, the one already bound is used; a given database is adopted by this
      // entity.
      if (tresosDB == null)
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }
      // The parent is the RTE event, so an event that is set must belong to the target database
      // first; an entity without an event passes this check.
      IEntity parentEntity = (IEntity)modelGetParent();
      if (parentEntity != null)
      {
         if (parentEntity.dbGetTresosDB() != tresosDB)
         {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
         }
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction already open is joined and left to its owner; only one opened here is
      // committed or rolled back here.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }
         // Links-only pass: the row must already exist, and both relations write their links.
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            if (m_dbId < 0)
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveDependentOnMode(DB_SAVE_ASSOCIATIONS);
            dbSaveRTEEvent(DB_SAVE_ASSOCIATIONS);
         }
         else
         {
            if (m_dbId < 0)
            {
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeDisablingDependency_insertSingleAttributes");
               try
               {
                  if (insertSingleAttributes == null)
                  {
                     // The insert lists no attribute columns, so the row holds only its generated
                     // id; executeUpdate must report exactly one changed row.
                     insertSingleAttributes = accessor.createPreparedStatement("ModeDisablingDependency_insertSingleAttributes", accessor.createInsertRow("SWC_ModeDisablingDependency", null, new String[]
                        {
                        }));
                  }
                  // Returning here skips the commit below, so the finally block rolls back a
                  // transaction this call opened.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                     return;
                  }
                  // queryId reads back the id of the row just inserted; the child passes below
                  // write this id into each child row.
                  m_dbId = accessor.queryId();
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               dbSaveCustomAttributes();
               // Registers the instance under its new id so later lookups for that id return this
               // object.
               accessor.getPersistentEntityCache().addEntity(this);
               // Children are stored as entities first, which needs m_dbId from above because
               // dbSetDependentOnMode writes it as owner id; link passes follow only when refs
               // includes DB_SAVE_ASSOCIATIONS. Example: DB_SAVE_BOTH on a new entity runs insert,
               // child entity pass, then both link passes.
               dbSaveDependentOnMode(DB_SAVE_ENTITY);
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
               {
                  dbSaveDependentOnMode(DB_SAVE_ASSOCIATIONS);
                  dbSaveRTEEvent(DB_SAVE_ASSOCIATIONS);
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
         if (!hasTransaction)
         {
            // A transaction opened here is still open only when the commit was not reached, after
            // an exception or an early return, and is then rolled back.
            if (accessor.hasTransaction())
            {
               accessor.rollbackTransaction();
            }
         }
      }
   }

   @Override
   public void dbDelete() throws TresosDBException
   {
      // A transient entity has no row to delete.
      if (!dbIsPersistent())
      {
         return;
      }
      // Each child gets a null owner column first; clearing the event then goes through
      // nonRecursiveSetRTEEvent, whose dbUnsetRTEEvent calls dbDelete again, so the nested call
      // may complete the deletion.
      unsetAllDependentOnMode();
      unsetAllRTEEvent();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
      {
         return;
      }
      // Custom attributes are removed before the row itself.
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
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeDisablingDependency_removeSingleAttributes");
            if (removeSingleAttributes == null)
            {
               removeSingleAttributes = accessor.createPreparedStatement("ModeDisablingDependency_removeSingleAttributes", accessor.deleteRowById("SWC_ModeDisablingDependency", "ID"));
            }
            // Binds this entity's id to the delete-by-id statement.
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e)
         {
            // A failed delete is queued rather than thrown, and the commit still follows.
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
         if (!hasTransaction)
         {
            if (accessor.hasTransaction())
            {
               accessor.rollbackTransaction();
            }
         }
      }
      // The instance leaves the cache and becomes transient again, with no database and id -1,
      // even when the delete queued an error.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }

   /**
    * Null until a load, save or mutator creates it; keeps children in insertion order.
    */
   private LinkedHashSet<IModeDisablingDependency_dependentOnMode> m_dependentOnModes = null;

   /**
    * Replaces the whole set: current children are removed through removeDependentOnMode, iterating
    * over a copy because removal changes the set, then each new child is added; a null argument
    * only clears.
    */
   protected void setDependentOnModes_(Set<IModeDisablingDependency_dependentOnMode> dependentOnModes)
   {
      Set<? extends IModeDisablingDependency_dependentOnMode> entities = getDependentOnModes();
      if (entities != null)
      {
         for (IModeDisablingDependency_dependentOnMode entity : new ArrayList<IModeDisablingDependency_dependentOnMode>(entities))
         {
            removeDependentOnMode(entity);
         }
      }
      if (dependentOnModes != null)
      {
         for (IModeDisablingDependency_dependentOnMode entity : dependentOnModes)
         {
            addDependentOnMode(entity);
         }
      }
   }



   protected LinkedHashSet<ModeDisablingDependency_dependentOnMode> getDependentOnModes_()
   {
      dbLoadDependentOnMode(false);
      // Returns the live internal set; the cast through Object only satisfies the compiler and
      // checks no element.
      return (LinkedHashSet<ModeDisablingDependency_dependentOnMode>)(Object)m_dependentOnModes;
   }

   @Override
   public void addDependentOnMode(IModeDisablingDependency_dependentOnMode dependentOnMode) throws TresosDBException
   {
      // Duplicates are ignored; the link itself is made through the child's
      // nonRecursiveSetModeDisablingDependency rather than by adding to the set here.
      Assert.assertNotNull("dependentOnMode", dependentOnMode);
      dbLoadDependentOnMode(false);
      if (m_dependentOnModes.contains(dependentOnMode))
      {
         return;
      }
      checkAddDependentOnMode(dependentOnMode);
      ((ModeDisablingDependency_dependentOnMode)dependentOnMode).nonRecursiveSetModeDisablingDependency(this);
   }

   /**
    * Adds the child and writes the link at once when this entity is persistent, without the checks
    * that addDependentOnMode performs.
    */
   public void nonRecursiveAddDependentOnMode(IModeDisablingDependency_dependentOnMode dependentOnMode) throws TresosDBException
   {
      dbLoadDependentOnMode(false);
      m_dependentOnModes.add(dependentOnMode);
      dbSetDependentOnMode(dependentOnMode);
   }

   /**
    * Rejects a child stored in a database but without a parent, and a child stored in a different
    * database than this entity; a child or owner without a database passes.
    */
   private void checkAddDependentOnMode(IModeDisablingDependency_dependentOnMode dependentOnMode) throws TresosDBException
   {
      if (dependentOnMode == null)
      {
         return;
      }
      IClassEntity parent = ((IClassEntity)dependentOnMode).modelGetParent();
      if ((dependentOnMode.dbGetTresosDB() != null) &&
          (parent == null))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if ((dbGetTresosDB() != null) &&
          (dependentOnMode.dbGetTresosDB() != null) &&
          (dbGetTresosDB() != dependentOnMode.dbGetTresosDB()))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Does nothing for a child outside the set. The child leaves the set before its back link is
    * cleared, so a re-entrant remove call finds nothing to do; the owner column is then nulled.
    */
   @Override
   public void removeDependentOnMode(IModeDisablingDependency_dependentOnMode dependentOnMode) throws TresosDBException
   {
      Assert.assertNotNull("dependentOnMode", dependentOnMode);
      dbLoadDependentOnMode(false);
      if (m_dependentOnModes.contains(dependentOnMode))
      {
         m_dependentOnModes.remove(dependentOnMode);
         dependentOnMode.setModeDisablingDependency(null);
         dbUnsetDependentOnMode(dependentOnMode);
      }
   }

   /**
    * Same as removeDependentOnMode but leaves the child's own back link untouched.
    */
   public void nonRecursiveRemoveDependentOnMode(IModeDisablingDependency_dependentOnMode dependentOnMode) throws TresosDBException
   {
      Assert.assertNotNull("dependentOnMode", dependentOnMode);
      dbLoadDependentOnMode(false);
      if (m_dependentOnModes.contains(dependentOnMode))
      {
         m_dependentOnModes.remove(dependentOnMode);
         dbUnsetDependentOnMode(dependentOnMode);
      }
   }

   /**
    * Iterates over a copy so the loop is unaffected if a child's setter changes the set; the final
    * clear empties it whatever those calls did.
    */
   protected void unsetAllDependentOnMode() throws TresosDBException
   {
      dbLoadDependentOnMode(false);
      if (m_dependentOnModes == null)
      {
         return;
      }
      for (IModeDisablingDependency_dependentOnMode dependentOnMode : new ArrayList<IModeDisablingDependency_dependentOnMode>(m_dependentOnModes))
      {
         dependentOnMode.setModeDisablingDependency(null);
         dbUnsetDependentOnMode(dependentOnMode);
      }
      m_dependentOnModes.clear();
   }

   @Override
   public Set<? extends IModeDisablingDependency_dependentOnMode> getDependentOnModes() throws TresosDBException
   {
      dbLoadDependentOnMode(false);
      // The unmodifiable view reflects later changes to the internal set.
      return Collections.unmodifiableSet(m_dependentOnModes);
   }



   @Override
   public boolean isDependentOnModeOptional()
   {
      return true;
   }



   private void dbSetDependentOnMode(IModeDisablingDependency_dependentOnMode dependentOnMode) throws TresosDBException
   {
      dbSetDependentOnMode(dependentOnMode, DB_SAVE_BOTH);
   }

   /**
    * Children whose owner link is already written to the database, so repeated saves skip the
    * update; dbLoadDependentOnMode fills it for links read from the table, and
    * dbUnsetDependentOnMode drops entries.
    */
   private HashSet<IModeDisablingDependency_dependentOnMode> m_dbIsSetDependentOnModes = new HashSet<IModeDisablingDependency_dependentOnMode>(4);

   /**
    * Does nothing for a transient owner; the link is written by the save pass once this entity has
    * a row.
    */
   private void dbSetDependentOnMode(IModeDisablingDependency_dependentOnMode dependentOnMode, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            // A transient child is stored first so it has an id; a stored child is saved again
            // only in a links pass, so its own links get written.
            if (!dependentOnMode.dbIsPersistent())
            {
               ((IPersistentEntity)dependentOnMode).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
            {
               ((IPersistentEntity)dependentOnMode).dbSave(m_tresosDB, ref);
            }
            // Writes the owner id into the child row once; the child enters the record only after
            // a successful update, so a failed update is tried again on the next save.
            if (!m_dbIsSetDependentOnModes.contains(dependentOnMode))
            {
               long otherId = dependentOnMode.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ModeDisablingDependency_dbSetDependentOnMode");
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("ModeDisablingDependency_dbSetDependentOnMode", accessor.createUpdateRow("SWC_ModeDisablingDependency_dependentOnMode", "ID", null, new String[] {"ModeDisablingDependency_dependentOnMode_ModeDisablingDependency_ID"}));
                  }
                  // Parameter 1 carries the owner id and parameter 2 selects the child row by its
                  // id.
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetDependentOnModes.add(dependentOnMode);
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
   }

   /**
    * Nulls the owner column only when both sides are stored and the link is recorded as written;
    * the record entry is dropped in every case.
    */
   private void dbUnsetDependentOnMode(IModeDisablingDependency_dependentOnMode dependentOnMode)
   {
      if (dbIsPersistent() && dependentOnMode.dbIsPersistent() && m_dbIsSetDependentOnModes.contains(dependentOnMode))
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            long otherId = dependentOnMode.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("ModeDisablingDependency_dbSetDependentOnMode");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("ModeDisablingDependency_dbSetDependentOnMode", accessor.createUpdateRow("SWC_ModeDisablingDependency_dependentOnMode", "ID", null, new String[] {"ModeDisablingDependency_dependentOnMode_ModeDisablingDependency_ID"}));
               }
               // Same update statement as the set path, with SQL NULL as owner id.
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, otherId);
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
      m_dbIsSetDependentOnModes.remove(dependentOnMode);
   }

   /**
    * Loads this relation for all instances at once. Slot 0 of the cache's loaded flags covers this
    * relation for the whole class, so once set, a non-recursive call only ensures the set exists;
    * a recursive call drops this instance's set and reruns the query.
    */
   protected void dbLoadDependentOnMode(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if (cache.isLoaded(dbGetType(), 0))
            {
               if (!recurse)
               {
                  if (m_dependentOnModes == null)
                  {
                     m_dependentOnModes = new LinkedHashSet<IModeDisablingDependency_dependentOnMode>();
                  }
                  return;
               }
               m_dependentOnModes = null;
            }
            List<String> dbLoadAttributesDependentOnMode = Arrays.asList
            (
            );
            PreparedStatement query = accessor.getPreparedStatement("ModeDisablingDependency_dbLoadDependentOnMode");
            try
            {
               if (query == null)
               {
                  // No parameter is bound on this select, so it returns child rows for every
                  // owner, each paired with its owner id as the pair's first element.
                  query = accessor.createPreparedStatement("ModeDisablingDependency_dbLoadDependentOnMode", accessor.createSelectRow("SWC_ModeDisablingDependency_dependentOnMode", "ID", null, "ModeDisablingDependency_dependentOnMode_ModeDisablingDependency_ID", dbLoadAttributesDependentOnMode.<String>toArray(new String[dbLoadAttributesDependentOnMode.size()])));
               }
               List<Pair<Long, IModeDisablingDependency_dependentOnMode>> referencedIds = new ArrayList<Pair<Long, IModeDisablingDependency_dependentOnMode>>();
               ModeDisablingDependency_dependentOnMode.dbClassLoadModeDisablingDependency_dependentOnMode(m_tresosDB, query, dbLoadAttributesDependentOnMode, recurse, referencedIds);
               IModeDisablingDependency other;
               // A missing owner triggers one full load of this class per call, then a second
               // lookup. Example: owners 5, 7, 7 with 5 uncached cause one full load; an owner
               // still missing afterwards is skipped.
               boolean isDbClassLoadModeDisablingDependency = false;
               for (Pair<Long, IModeDisablingDependency_dependentOnMode> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst().longValue();
                  other = (IModeDisablingDependency)cache.getEntity(dbGetType(), id);
                  if ((other == null) && !isDbClassLoadModeDisablingDependency)
                  {
                     dbClassLoadModeDisablingDependency(m_tresosDB, false);
                     isDbClassLoadModeDisablingDependency = true;
                     other = (IModeDisablingDependency)cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof ModeDisablingDependency)
                  {
                     // Each child goes into its owner's set and is recorded as already linked, so
                     // the next save does not rewrite the link.
                     if (((ModeDisablingDependency)other).m_dependentOnModes == null)
                     {
                        ((ModeDisablingDependency)other).m_dependentOnModes = new LinkedHashSet<IModeDisablingDependency_dependentOnMode>();
                     }
                     ((ModeDisablingDependency)other).m_dependentOnModes.add(referencedId.getLast());
                     ((ModeDisablingDependency)other).m_dbIsSetDependentOnModes.add(referencedId.getLast());
                  }
               }
               // Set after the loop, so a TresosDBException before this line leaves the flag unset
               // and the next call queries again.
               cache.setLoaded(dbGetType(), 0);
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Runs for transient entities too, so callers always get a non-null set.
      synchronized (this)
      {
         if (m_dependentOnModes == null)
         {
            m_dependentOnModes = new LinkedHashSet<IModeDisablingDependency_dependentOnMode>();
         }
      }
   }

   /**
    * Writes each child through dbSetDependentOnMode for the given pass; a set never loaded is
    * replaced by an empty one without querying.
    */
   protected void dbSaveDependentOnMode(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_dependentOnModes != null)
         {
            for (IModeDisablingDependency_dependentOnMode o : m_dependentOnModes)
            {
               dbSetDependentOnMode(o, ref);
            }
         }
         else
         {
            m_dependentOnModes = new LinkedHashSet<IModeDisablingDependency_dependentOnMode>();
         }
      }
   }

   /**
    * The RTE event owning this dependency; modelGetParent returns it, so it also acts as the model
    * parent.
    */
   private IRTEEvent m_rTEEvent = null;

   protected void setRTEEvent_(IRTEEvent rTEEvent)
   {
      // Goes through the checked setter, so the same checks and the same deletion on null apply.
      setRTEEvent(rTEEvent);
   }



   protected AbstractRTEEvent getRTEEvent_()
   {
      dbLoadRTEEvent(false);
      // A set event that is not an AbstractRTEEvent makes this cast throw ClassCastException.
      return (AbstractRTEEvent)m_rTEEvent;
   }

   @Override
   public void setRTEEvent(IRTEEvent rTEEvent) throws TresosDBException
   {
      // Setting the current value again is a no-op; otherwise the checks run before
      // nonRecursiveSetRTEEvent updates both sides.
      dbLoadRTEEvent(false);
      if (m_rTEEvent == rTEEvent)
      {
         return;
      }
      checkSetRTEEvent(rTEEvent);
      nonRecursiveSetRTEEvent(rTEEvent);
   }

   /**
    * Updates both sides: the old event loses its dependency, and a new event is taken from any
    * other ModeDisablingDependency before being bound to this one.
    */
   public void nonRecursiveSetRTEEvent(IRTEEvent rTEEvent) throws TresosDBException
   {
      dbLoadRTEEvent(false);
      if (m_rTEEvent == rTEEvent)
      {
         return;
      }
      IRTEEvent old = m_rTEEvent;
      if (old instanceof AbstractRTEEvent)
      {
         ((AbstractRTEEvent)old).nonRecursiveSetModeDependency(null);
      }
      // Clearing the event deletes this entity through dbUnsetRTEEvent and then unbinds it from
      // its database; the field is nulled first, so the nested dbDelete finds no event to clear.
      if (rTEEvent == null)
      {
         m_rTEEvent = null;
         dbUnsetRTEEvent(old);
         dbSetTresosDB(null);
      }
      m_rTEEvent = rTEEvent;
      if (m_rTEEvent != null)
      {
         // Taking the event from its previous dependency clears that one's event, which by the
         // branch above deletes that dependency from the database.
         if (m_rTEEvent.getModeDependency() instanceof ModeDisablingDependency)
         {
            ((ModeDisablingDependency) m_rTEEvent.getModeDependency()).nonRecursiveSetRTEEvent(null);
         }
         if (m_rTEEvent instanceof AbstractRTEEvent)
         {
            ((AbstractRTEEvent)m_rTEEvent).nonRecursiveSetModeDependency(this);
         }
         // This entity joins the event's database, which through dbSetTresosDB also rebinds any
         // loaded children.
         dbSetTresosDB(m_rTEEvent.dbGetTresosDB());
         dbSetRTEEvent(m_rTEEvent);
      }
   }

   /**
    * A null event always passes; a stored entity without a parent is rejected, as is an event
    * stored in a different database.
    */
   private void checkSetRTEEvent(IRTEEvent rTEEvent) throws TresosDBException
   {
      if (rTEEvent == null)
      {
         return;
      }
      if ((dbGetTresosDB() != null) && !modelHasParent())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      if ((dbGetTresosDB() != null) &&
           (rTEEvent.dbGetTresosDB() != null) &&
           (dbGetTresosDB() != rTEEvent.dbGetTresosDB()))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   protected void unsetAllRTEEvent() throws TresosDBException
   {
      // Detaching the event also deletes this entity, as traced in nonRecursiveSetRTEEvent.
      setRTEEvent(null);
   }

   @Override
   public IRTEEvent getRTEEvent() throws TresosDBException
   {
      dbLoadRTEEvent(false);
      return m_rTEEvent;
   }

   @Override
   public boolean isRTEEventValid() throws TresosDBException
   {
      // True when an event is set, after loading the relation for a stored entity.
      dbLoadRTEEvent(false);
      return m_rTEEvent != null;
   }



   @Override
   public boolean isRTEEventOptional()
   {
      return true;
   }



   private void dbSetRTEEvent(IRTEEvent rTEEvent) throws TresosDBException
   {
      dbSetRTEEvent(rTEEvent, DB_SAVE_BOTH);
   }

   private void dbSetRTEEvent(IRTEEvent rTEEvent, int ref) throws TresosDBException
   {
   }

   private void dbUnsetRTEEvent(IRTEEvent rTEEvent)
   {
      // Removing the link to the event deletes this entity's row outright.
      dbDelete();
   }

   /**
    * Uses the same class-wide batch scheme as dbLoadDependentOnMode, with loaded-flag slot 1; a
    * transient entity keeps its in-memory event untouched.
    */
   protected void dbLoadRTEEvent(boolean recurse) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if (!recurse && cache.isLoaded(dbGetType(), 1))
            {
               return;
            }
            List<String> dbLoadAttributesRTEEvent = Arrays.asList
            (
               "category",
               "shortName",
               "uuid",
               "period",
               "activation"
            );
            PreparedStatement query = accessor.getPreparedStatement("ModeDisablingDependency_dbLoadRTEEvent");
            try
            {
               if (query == null)
               {
                  // Events are read through a join of SWC_RTEEvent with
                  // SWC_ModeDisablingDependency using the ModeDisablingDependency_RTEEvent_ID
                  // column, fetching the listed event attributes.
                  query = accessor.createPreparedStatement("ModeDisablingDependency_dbLoadRTEEvent", accessor.createSelectIdsFromJoin("SWC_RTEEvent", "ID", "RTEEvent_Type", "SWC_ModeDisablingDependency", "ID", "ModeDisablingDependency_RTEEvent_ID", dbLoadAttributesRTEEvent.<String>toArray(new String[dbLoadAttributesRTEEvent.size()])));
               }
               List<Pair<Long, IRTEEvent>> referencedIds = new ArrayList<Pair<Long, IRTEEvent>>();
               AbstractRTEEvent.dbClassLoadAbstractRTEEvent(m_tresosDB, query, dbLoadAttributesRTEEvent, recurse, referencedIds);
               // Only this instance's field is cleared; another instance is overwritten only when
               // a pair names it, so an owner absent from the result keeps its previous event.
               m_rTEEvent = null;
               IModeDisablingDependency other;
               boolean isDbClassLoadModeDisablingDependency = false;
               for (Pair<Long, IRTEEvent> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst().longValue();
                  other = (IModeDisablingDependency)cache.getEntity(dbGetType(), id);
                  if ((other == null) && !isDbClassLoadModeDisablingDependency)
                  {
                     dbClassLoadModeDisablingDependency(m_tresosDB, false);
                     isDbClassLoadModeDisablingDependency = true;
                     other = (IModeDisablingDependency)cache.getEntity(dbGetType(), id);
                  }
                  // The field holds one event, so the last pair naming an owner wins.
                  if (other instanceof ModeDisablingDependency)
                  {
                     ((ModeDisablingDependency)other).m_rTEEvent = referencedId.getLast();
                  }
               }
               cache.setLoaded(dbGetType(), 1);
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   protected void dbSaveRTEEvent(int ref) throws TresosDBException
   {
      // Skips a transient entity and one with no event.
      if (dbIsPersistent() && m_rTEEvent != null)
      {
         dbSetRTEEvent(m_rTEEvent, ref);
      }
   }

   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // Static list of four parent interface types; the instance lookup in modelGetParent resolves
      // only the RTE event.
      return Arrays.asList
         (
            IARPackage.class,
            IAUTOSAR.class,
            IInternalBehavior.class,
            IRTEEvent.class
         );
   }

   @Override
   public IClassEntity modelGetParent()
   {
      // Reading the event may run dbLoadRTEEvent for a stored entity.
      IClassEntity parent = ((IClassEntity)getRTEEvent());
      if (parent != null)
      {
         return parent;
      }
      return null;
   }

   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }

   @Override
   public IClassEntity newInstance()
   {
      return new ModeDisablingDependency();
   }

   @Override
   public String modelGetName(IClassEntity entity)
   {
      // Names a child only when it is a dependentOnMode whose parent is this instance; anything
      // else gets null.
      if ((entity instanceof IModeDisablingDependency_dependentOnMode) &&
          (entity.modelGetParent() == this))
      {
         return "dependentOnMode";
      }
      return null;
   }

   public boolean modelAcceptsChilds()
   {
      return true;
   }

   private static List<String> s_modelChildNames = null;

   @Override
   public List<String> modelGetChildNames()
   {
      // Built on first call and then shared by all instances as an unmodifiable list.
      if (s_modelChildNames == null)
      {
         List<String> modelChildNames = Arrays.asList
         (
            "dependentOnMode"
         );
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   @Override
   public List<IClassEntity> modelGetChilds()
   {
      // Returns a fresh list, so callers may change it without touching the internal set.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      results.addAll(getDependentOnModes_());
      return results;
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // dependentOnMode is the only child name; any other name throws CODE_INVALID_TYPE, and a
      // null name throws NullPointerException from the string switch, as in every switch below.
      switch (name)
      {
      case "dependentOnMode":
      {
         results.addAll(getDependentOnModes_());
         return results;
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      switch (name)
      {
      case "dependentOnMode":
      {
         if (!(child instanceof IModeDisablingDependency_dependentOnMode))
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDisablingDependency_dependentOnMode.class.getSimpleName());
         }
         // Routing through addDependentOnMode applies the same database checks and duplicate rule
         // as a direct add.
         addDependentOnMode((IModeDisablingDependency_dependentOnMode)child);
         return;
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch (name)
      {
      case "dependentOnMode":
      {
         if (!(child instanceof IModeDisablingDependency_dependentOnMode))
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDisablingDependency_dependentOnMode.class.getSimpleName());
         }
         // Routing through removeDependentOnMode also clears the child's back link and nulls its
         // owner column.
         removeDependentOnMode((IModeDisablingDependency_dependentOnMode)child);
         return;
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      // The child relation holds many values and is neither split nor ordered, as the next two
      // methods also report.
      switch (name)
      {
      case "dependentOnMode":
      {
         return false;
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name)
      {
      case "dependentOnMode":
      {
         return false;
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch (name)
      {
      case "dependentOnMode":
      {
         return false;
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
   {
      switch (name)
      {
      case "dependentOnMode":
      {
         // Sorting is refused even for the known name, because the relation is not ordered.
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public Class<?> modelGetChildType(String name)
   {
      switch (name)
      {
      case "dependentOnMode":
      {
         // Returns the interface type, so modelAddChild accepts any implementation of it.
         return IModeDisablingDependency_dependentOnMode.class;
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public List<String> modelGetReferenceNames()
   {
      // This class has no association references: the name list is empty and every name-based
      // reference method below throws for any name.
      return Collections.emptyList();
   }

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

   @Override
   public List<String> modelGetAttributeNames()
   {
      // No attributes either: the name list is empty and every name-based attribute method below
      // throws for any name.
      return Collections.emptyList();
   }

   @Override
   public List<Object> modelGetAttribute(String name)
   {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
   }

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

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Only an AbstractVerifier can check this entity, and a recursive run then verifies each
      // child; a null or other verifier is reported on status, and nothing is recorded when status
      // is null.
      if (verifier instanceof AbstractVerifier)
      {
         ((AbstractVerifier)verifier).verifyModeDisablingDependency(this, status);
         if (recursive)
         {
            for (IModeDisablingDependency_dependentOnMode child : getDependentOnModes_())
            {
               child.verify(verifier, true, status);
            }
         }
      }
      else if (verifier == null)
      {
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration.ModeDisablingDependency"));
         }
      }
      else
      {
         if (status != null)
         {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration.ModeDisablingDependency"));
         }
      }
   }


   
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type and the entity name
      // ModeDisablingDependency.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "ModeDisablingDependency");
   }


   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      // Returns one named definition from the same registry entry.
      return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "ModeDisablingDependency", attributeName);
   }


}
