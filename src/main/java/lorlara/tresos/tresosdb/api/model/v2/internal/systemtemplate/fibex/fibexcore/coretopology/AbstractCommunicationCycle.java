/*
 * Loads, caches, links and deletes communication-cycle entities kept in the
 * SYS2_CommunicationCycle table. Static loaders run a select, map each row's discriminator column
 * to a concrete class through the factory, and reuse the instance already in the accessor's entity
 * cache or build one by reflection. Each cycle holds two optional links, to a TTCAN and to a
 * FlexRay absolutely scheduled timing, and either one acts as the cycle's parent. Each link is
 * filled lazily by one join query that sets the link on every cached cycle it names, and a
 * per-link loaded flag in the cache keeps that query from running again. The setters keep both
 * ends of a link in step, and clearing a link deletes the cycle from the database because it then
 * has no parent.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.FlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcancommunication.TtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCycle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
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
 * Abstract persistent base; the concrete class of each loaded row comes from the factory, and its
 * constructor must match one of the two reflective signatures used in
 * dbClassLoadCreateClassAbstractCommunicationCycle.
 */
public abstract class AbstractCommunicationCycle extends AbstractARObject implements IPersistentEntity, ICommunicationCycle, IConstants, IModelElementNames
{

   /**
    * The cache lookups and loaded flags in this class are keyed by this abstract class, not by the
    * runtime subclass, so cycles of every concrete subtype share one cache space and one pair of
    * loaded flags.
    */
   @Override
   public Class<?> dbGetType()
   {
      return AbstractCommunicationCycle.class;
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Reassigning the same TresosDB returns early and skips the work done by the superclass.
      if (m_tresosDB == tresosDB)
      {
         return;
      }

      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Loads every row of the cycle table; the select statement is registered by name in the
    * accessor on first use and reused afterwards.
    */
   public static LinkedHashSet<ICommunicationCycle> dbClassLoadAbstractCommunicationCycle(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("AbstractCommunicationCycle_selectIds");
      if (selectIds == null)
      {
         selectIds = accessor.createPreparedStatement("AbstractCommunicationCycle_selectIds", accessor.createSelectIds("SYS2_CommunicationCycle", "ID", "CommunicationCycle_Type", null));
      }
      return dbClassLoadAbstractCommunicationCycle(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads a single cycle by primary key and returns the first entry of the loaded set, or null
    * when no row matched or the id could not be bound.
    */
   public static ICommunicationCycle dbClassLoadAbstractCommunicationCycle(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractCommunicationCycle_selectClassById",
            accessor.createSelectRowById("SYS2_CommunicationCycle", "ID", "CommunicationCycle_Type", null));
      try
      {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         // A failed bind is reported through the queued errors instead of being thrown, so callers
         // must treat null as failure or absence.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<ICommunicationCycle> loadedClasses = dbClassLoadAbstractCommunicationCycle(tresosDB, selectClassById, null, recurse);
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }

   /**
    * Convenience overload that collects no referring ids.
    */
   public static LinkedHashSet<ICommunicationCycle> dbClassLoadAbstractCommunicationCycle(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadAbstractCommunicationCycle(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Central loader: runs the given statement while holding the accessor's lock, turns each row
    * into a cached instance, and returns them in query order; the LinkedHashSet drops a second
    * occurrence of the same cached instance. SQL and query failures are queued as errors and an
    * empty or partial set is returned rather than thrown.
    */
   public static LinkedHashSet<ICommunicationCycle> dbClassLoadAbstractCommunicationCycle(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
         List<Pair<Long, ICommunicationCycle>> referingIds)
   {
      LinkedHashSet<ICommunicationCycle> classes = new LinkedHashSet<ICommunicationCycle>();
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
               // A query that fails to run yields an empty set, not an exception.
               return classes; // return empty set
            }

            if (result == null)
            {
               return classes;
            }
            // The column count is read only when referring ids are requested, because the caller's
            // join query puts the referring row's id in the last column; -1 is a placeholder that
            // is never read.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               // Rows whose discriminator maps to no class, or to a class that is not a
               // communication cycle, come back as null and are skipped.
               ICommunicationCycle o = dbClassLoadCreateClassAbstractCommunicationCycle(tresosDB, result, attributes);
               if (o == null)
               {
                  continue;
               }
               classes.add(o);

               // reference id should be located at the last column
               if (referingIds != null)
               {
                  // Pairs the id of the referring row with the loaded object so the caller can
                  // wire the link afterwards.
                  referingIds.add(new Pair<Long, ICommunicationCycle>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }

         // Referenced links are loaded after the lock block has been left, once every row of this
         // query is in the cache.
         if (recurse)
         {
            for (ICommunicationCycle o : classes)
            {
               ((IPersistentEntity) o).dbLoadReferenced();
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
    * Column 1 holds the id and column 2 the type discriminator. An instance already in the cache
    * is returned unchanged. Otherwise the (TresosDB, long) constructor is used when no attribute
    * list is given, or (TresosDB, long, ResultSet, List) so the constructor can read the listed
    * attribute columns from the current row. New instances are put into the cache so later loads
    * return the same object.
    */
   private static ICommunicationCycle dbClassLoadCreateClassAbstractCommunicationCycle(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // A null type or one outside the cycle hierarchy yields null, which the caller skips.
         if (type == null || !(ICommunicationCycle.class.isAssignableFrom(type)))
         {
            return null;
         }
         ICommunicationCycle o = (ICommunicationCycle) accessor.getPersistentEntityCache().getEntity(AbstractCommunicationCycle.class, id);
         if (o == null)
         {
            try
            {
               if (attributes == null)
               {
                  Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
                  o = (ICommunicationCycle) c.newInstance(new Object[] { tresosDB, id });
               }
               else
               {
                  Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
                  o = (ICommunicationCycle) c.newInstance(new Object[] { tresosDB, id, result, attributes });
               }

               // Caching right after construction is what lets the join loaders below find this
               // instance by id.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            catch (Exception e)
            {
               // Reflection failures, such as a missing constructor, are not queued; they escape
               // as unchecked exceptions.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         return o;
      }
      catch (SQLException e)
      {
         // SQL errors while reading the row are queued and the row is treated as absent.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /**
    * Fills both links; each one queries only if its loaded flag is not yet set.
    */
   public void dbLoadReferenced() throws TresosDBException
   {
      dbLoadTtcanAbsolutelyScheduledTiming(false);
      dbLoadFlexrayAbsolutelyScheduledTiming(false);
   }

   /**
    * Deleting a cycle that is not persistent does nothing.
    */
   public void dbDelete() throws TresosDBException
   {
      if (!dbIsPersistent())
         return;
      // Unsetting a present link runs nonRecursiveSet with null, which calls dbUnset and so
      // dbDelete on this same cycle; that inner call finds both links cleared, deletes the row and
      // detaches the entity, and this outer call then stops at the next check.
      unsetAllTtcanAbsolutelyScheduledTiming();
      unsetAllFlexrayAbsolutelyScheduledTiming();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
         return;
      // Custom attributes are removed before the row itself.
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Opens and commits a transaction only when none is active, so a delete inside a caller's
      // transaction joins it and leaves the commit to the caller.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();

         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractCommunicationCycle_removeSingleAttributes");
            if (removeSingleAttributes == null)
            {
               removeSingleAttributes = accessor.createPreparedStatement("AbstractCommunicationCycle_removeSingleAttributes", accessor.deleteRowById("SYS2_CommunicationCycle", "ID"));
            }

            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e)
         {
            // A failed row delete is queued, and the method still commits and drops the entity
            // from the cache.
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
         // Rolls back only a transaction this method opened and that is still open, as after an
         // SQLException ahead of the commit.
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }

      // Afterwards the entity is out of the cache, has no TresosDB and has id -1.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }

   /**
    * In-memory TTCAN timing link; it may stay null until dbLoadTtcanAbsolutelyScheduledTiming has
    * run for a persistent cycle.
    */
   private ITtcanAbsolutelyScheduledTiming m_ttcanAbsolutelyScheduledTiming = null;

   /**
    * Protected alias for the public setter, with the same checks and side effects.
    */
   protected void setTtcanAbsolutelyScheduledTiming_(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming)
   {
      setTtcanAbsolutelyScheduledTiming(ttcanAbsolutelyScheduledTiming);
   };

   /**
    * Loads the link, then casts it to the concrete class; a stored value of another implementation
    * of the interface would raise ClassCastException.
    */
   protected TtcanAbsolutelyScheduledTiming getTtcanAbsolutelyScheduledTiming_()
   {
      dbLoadTtcanAbsolutelyScheduledTiming(false);
      return (TtcanAbsolutelyScheduledTiming) m_ttcanAbsolutelyScheduledTiming;
   }

   /**
    * Public entry point: loads the current link, does nothing when it is already this value, and
    * validates before changing both ends.
    */
   public void setTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming) throws TresosDBException
   {
      dbLoadTtcanAbsolutelyScheduledTiming(false);
      if (m_ttcanAbsolutelyScheduledTiming == ttcanAbsolutelyScheduledTiming)
      {
         return;
      }

      checkSetTtcanAbsolutelyScheduledTiming(ttcanAbsolutelyScheduledTiming);
      nonRecursiveSetTtcanAbsolutelyScheduledTiming(ttcanAbsolutelyScheduledTiming);
   }

   /**
    * Changes both ends of the link without the validation in
    * checkSetTtcanAbsolutelyScheduledTiming. Order matters: the old timing's back link is cleared
    * first, then a null value deletes this cycle and detaches it, and a non-null value is taken
    * from any other cycle that held it before pointing back here.
    */
   public void nonRecursiveSetTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming) throws TresosDBException
   {
      dbLoadTtcanAbsolutelyScheduledTiming(false);

      if (m_ttcanAbsolutelyScheduledTiming == ttcanAbsolutelyScheduledTiming)
      {
         return;
      }

      // remove old reference if there is one
      ITtcanAbsolutelyScheduledTiming old = m_ttcanAbsolutelyScheduledTiming;

      // Only the concrete class exposes nonRecursiveSetCommunicationCycle, so another
      // implementation keeps its back link.
      if (old instanceof TtcanAbsolutelyScheduledTiming)
      {
         ((TtcanAbsolutelyScheduledTiming) old).nonRecursiveSetCommunicationCycle(null);
      }

      // need to remove child from to object
      if (ttcanAbsolutelyScheduledTiming == null)
      {
         // With a null value the cycle loses its parent: the field is cleared, dbUnset deletes the
         // cycle's row, and the TresosDB is dropped. The code below then sets the field to null
         // again and skips the non-null branch.
         m_ttcanAbsolutelyScheduledTiming = null;
         dbUnsetTtcanAbsolutelyScheduledTiming(old);
         dbSetTresosDB(null);
      }

      // now add new reference (changing parent of the new reference)
      m_ttcanAbsolutelyScheduledTiming = ttcanAbsolutelyScheduledTiming;

      if (m_ttcanAbsolutelyScheduledTiming != null)
      {
         // we need to set up navigation for the new parent correctly
         if (m_ttcanAbsolutelyScheduledTiming.getCommunicationCycle() instanceof AbstractCommunicationCycle)
         {
            ((AbstractCommunicationCycle) m_ttcanAbsolutelyScheduledTiming.getCommunicationCycle()).nonRecursiveSetTtcanAbsolutelyScheduledTiming(null);
         }

         if (m_ttcanAbsolutelyScheduledTiming instanceof TtcanAbsolutelyScheduledTiming)
         {
            ((TtcanAbsolutelyScheduledTiming) m_ttcanAbsolutelyScheduledTiming).nonRecursiveSetCommunicationCycle(this);
         }

         // Takes the TresosDB of the timing, so a cycle joins whichever database its parent timing
         // lives in.
         dbSetTresosDB(m_ttcanAbsolutelyScheduledTiming.dbGetTresosDB());
         dbSetTtcanAbsolutelyScheduledTiming(m_ttcanAbsolutelyScheduledTiming);
      }

   }

   /**
    * Setting null is always allowed. A cycle that is in a TresosDB but has no parent is rejected
    * as a root entity, and so is a timing stored in a different TresosDB; a timing with no
    * TresosDB passes.
    */
   private void checkSetTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming) throws TresosDBException
   {
      //invalidate check if we are setting to null
      if (ttcanAbsolutelyScheduledTiming == null)
         return;

      // check if calling is persistent and ref is in memory
      if ((dbGetTresosDB() != null) && !this.modelHasParent())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }

      if (dbGetTresosDB() != null)
      {
         if ((ttcanAbsolutelyScheduledTiming.dbGetTresosDB() != null) && (dbGetTresosDB() != ttcanAbsolutelyScheduledTiming.dbGetTresosDB()))
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
         }
      }
   }

   /**
    * Clears the link through the public setter; dbDelete relies on this, and clearing a present
    * link deletes the cycle.
    */
   protected void unsetAllTtcanAbsolutelyScheduledTiming() throws TresosDBException
   {
//     internal - do not expose
      setTtcanAbsolutelyScheduledTiming(null);
   }

   public ITtcanAbsolutelyScheduledTiming getTtcanAbsolutelyScheduledTiming() throws TresosDBException
   {
      dbLoadTtcanAbsolutelyScheduledTiming(false);
      return m_ttcanAbsolutelyScheduledTiming;
   }

   /**
    * Throws instead of returning null when no TTCAN timing is linked.
    */
   public ITtcanAbsolutelyScheduledTiming getValidTtcanAbsolutelyScheduledTiming() throws TresosDBException
   {
      if (!isTtcanAbsolutelyScheduledTimingValid())
      {
         throw newInvalidQueryException("TtcanAbsolutelyScheduledTiming");
      }
      return getTtcanAbsolutelyScheduledTiming();
   }

   public boolean isTtcanAbsolutelyScheduledTimingValid() throws TresosDBException
   {
      dbLoadTtcanAbsolutelyScheduledTiming(false);
      return m_ttcanAbsolutelyScheduledTiming != null;
   }

   /**
    * The TTCAN link is always reported as optional.
    */
   public boolean isTtcanAbsolutelyScheduledTimingOptional()
   {
      return true;
   }

   /**
    * Uses DB_SAVE_BOTH as the save mode.
    */
   private void dbSetTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming) throws TresosDBException
   {
      dbSetTtcanAbsolutelyScheduledTiming(ttcanAbsolutelyScheduledTiming, DB_SAVE_BOTH);
   }

   /**
    * The write step is empty; the link is read back only through the join column named in the load
    * query.
    */
   private void dbSetTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming, int ref) throws TresosDBException
   {
      // nothing to store here
   }

   /**
    * The argument is ignored; losing the timing means losing the parent, so this cycle is deleted.
    */
   private void dbUnsetTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming)
   {
      dbDelete();// this entity has no parent anymore, so it is deleted
   }

   /**
    * Lazy loader for the TTCAN link, done once for all cycles: one join query returns every timing
    * together with the id of the cycle that refers to it, and each cached cycle gets its own
    * timing. Runs while holding the accessor's lock, like the class loader, so the cache reads and
    * updates here do not interleave with other loads through the same accessor.
    */
   protected void dbLoadTtcanAbsolutelyScheduledTiming(boolean recurse) throws TresosDBException
   {
      if (!dbIsPersistent())
         return; // not for us
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
         // Flag slot 0 belongs to this link and slot 1 to the FlexRay link; recurse forces a
         // reload even when the flag is set.
         if (recurse || !cache.isLoaded(dbGetType(), 0))
         {
            // These attribute columns are passed to the timing loader so its constructor can read
            // them from the joined row.
            List<String> dbLoadAttributesTtcanAbsolutelyScheduledTiming = Arrays.asList(new String[] { "timeMark", "trigger" });
            PreparedStatement query = accessor.getPreparedStatement("AbstractCommunicationCycle_dbLoadTtcanAbsolutelyScheduledTiming");

            try
            {
               // compose query
               if (query == null)
               {
                  query = accessor.createPreparedStatement("AbstractCommunicationCycle_dbLoadTtcanAbsolutelyScheduledTiming",
                        accessor.createSelectIdsFromJoin("SYS2_TtcanAbsolutelyScheduledTiming", "ID", null, "SYS2_CommunicationCycle", "ID", "CommunicationCycle_TtcanAbsolutelyScheduledTiming_ID",
                              dbLoadAttributesTtcanAbsolutelyScheduledTiming.toArray(new String[dbLoadAttributesTtcanAbsolutelyScheduledTiming.size()])));
               }

               // Filled with (cycle id, timing) pairs, the cycle id coming from the last column of
               // the join.
               List<Pair<Long, ITtcanAbsolutelyScheduledTiming>> referencedIds = new ArrayList<Pair<Long, ITtcanAbsolutelyScheduledTiming>>();
               TtcanAbsolutelyScheduledTiming.dbClassLoadTtcanAbsolutelyScheduledTiming(m_tresosDB, query, dbLoadAttributesTtcanAbsolutelyScheduledTiming, recurse, referencedIds);

               // Only this cycle is reset before wiring; it gets a value again if its id appears,
               // while other cached cycles absent from the result keep their current field.
               m_ttcanAbsolutelyScheduledTiming = null;
               boolean isDbClassLoadAbstractCommunicationCycle = false;

               for (Pair<Long, ITtcanAbsolutelyScheduledTiming> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst().longValue();
                  ICommunicationCycle other = (ICommunicationCycle) cache.getEntity(dbGetType(), id);
                  // A cycle id that is not cached triggers one bulk load of all cycles, at most
                  // once per call. For example, with pairs (7, T1) and (9, T2) where 7 is not
                  // cached, the first pair loads all cycles, cycle 7 gets T1 and cycle 9 gets T2.
                  if ((other == null) && !isDbClassLoadAbstractCommunicationCycle)
                  {
                     // preload classes needed by referred in case of inheritance
                     dbClassLoadAbstractCommunicationCycle(m_tresosDB, false);
                     isDbClassLoadAbstractCommunicationCycle = true;
                     other = (ICommunicationCycle) cache.getEntity(dbGetType(), id);
                  }

                  // Ids that match no loaded cycle after the bulk load are skipped.
                  if (other instanceof AbstractCommunicationCycle)
                  {
                     ((AbstractCommunicationCycle) other).m_ttcanAbsolutelyScheduledTiming = (ITtcanAbsolutelyScheduledTiming) referencedId.getLast();
                  }
               }

               // The flag is set only on success; after a queued TresosDBException it stays clear,
               // so the next access queries again.
               cache.setLoaded(dbGetType(), 0);
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            return;
         }
      }
   }

   /**
    * Saving writes nothing for a non-persistent cycle or an empty link; otherwise it hands the
    * given save mode to the empty write step.
    */
   protected void dbSaveTtcanAbsolutelyScheduledTiming(int ref) throws TresosDBException
   {
      if (!dbIsPersistent())
         return; // not for us

      if (m_ttcanAbsolutelyScheduledTiming != null)
      {
         dbSetTtcanAbsolutelyScheduledTiming(m_ttcanAbsolutelyScheduledTiming, ref);
      }
   }

   /**
    * In-memory FlexRay timing link; it may stay null until dbLoadFlexrayAbsolutelyScheduledTiming
    * has run for a persistent cycle.
    */
   private IFlexrayAbsolutelyScheduledTiming m_flexrayAbsolutelyScheduledTiming = null;

   /**
    * Protected alias for the public FlexRay setter.
    */
   protected void setFlexrayAbsolutelyScheduledTiming_(IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming)
   {
      setFlexrayAbsolutelyScheduledTiming(flexrayAbsolutelyScheduledTiming);
   };

   /**
    * Loads the link and casts it to the concrete class, so another implementation would raise
    * ClassCastException.
    */
   protected FlexrayAbsolutelyScheduledTiming getFlexrayAbsolutelyScheduledTiming_()
   {
      dbLoadFlexrayAbsolutelyScheduledTiming(false);
      return (FlexrayAbsolutelyScheduledTiming) m_flexrayAbsolutelyScheduledTiming;
   }

   /**
    * Loads the current FlexRay link, does nothing when it is already this value, and validates
    * before changing both ends.
    */
   public void setFlexrayAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming) throws TresosDBException
   {
      dbLoadFlexrayAbsolutelyScheduledTiming(false);
      if (m_flexrayAbsolutelyScheduledTiming == flexrayAbsolutelyScheduledTiming)
      {
         return;
      }

      checkSetFlexrayAbsolutelyScheduledTiming(flexrayAbsolutelyScheduledTiming);
      nonRecursiveSetFlexrayAbsolutelyScheduledTiming(flexrayAbsolutelyScheduledTiming);
   }

   /**
    * Same order as the TTCAN version: clear the old timing's back link, then a null value deletes
    * and detaches this cycle, and a non-null value is taken from its previous cycle and pointed
    * back here.
    */
   public void nonRecursiveSetFlexrayAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming) throws TresosDBException
   {
      dbLoadFlexrayAbsolutelyScheduledTiming(false);

      if (m_flexrayAbsolutelyScheduledTiming == flexrayAbsolutelyScheduledTiming)
      {
         return;
      }

      // remove old reference if there is one
      IFlexrayAbsolutelyScheduledTiming old = m_flexrayAbsolutelyScheduledTiming;

      if (old instanceof FlexrayAbsolutelyScheduledTiming)
      {
         ((FlexrayAbsolutelyScheduledTiming) old).nonRecursiveSetCommunicationCycle(null);
      }

      // need to remove child from to object
      if (flexrayAbsolutelyScheduledTiming == null)
      {
         // Clearing the FlexRay parent deletes this cycle's row and drops its TresosDB.
         m_flexrayAbsolutelyScheduledTiming = null;
         dbUnsetFlexrayAbsolutelyScheduledTiming(old);
         dbSetTresosDB(null);
      }

      // now add new reference (changing parent of the new reference)
      m_flexrayAbsolutelyScheduledTiming = flexrayAbsolutelyScheduledTiming;

      if (m_flexrayAbsolutelyScheduledTiming != null)
      {
         // we need to set up navigation for the new parent correctly
         if (m_flexrayAbsolutelyScheduledTiming.getCommunicationCycle() instanceof AbstractCommunicationCycle)
         {
            ((AbstractCommunicationCycle) m_flexrayAbsolutelyScheduledTiming.getCommunicationCycle()).nonRecursiveSetFlexrayAbsolutelyScheduledTiming(null);
         }

         if (m_flexrayAbsolutelyScheduledTiming instanceof FlexrayAbsolutelyScheduledTiming)
         {
            ((FlexrayAbsolutelyScheduledTiming) m_flexrayAbsolutelyScheduledTiming).nonRecursiveSetCommunicationCycle(this);
         }

         // The cycle takes the FlexRay timing's TresosDB.
         dbSetTresosDB(m_flexrayAbsolutelyScheduledTiming.dbGetTresosDB());
         dbSetFlexrayAbsolutelyScheduledTiming(m_flexrayAbsolutelyScheduledTiming);
      }

   }

   /**
    * Null always passes; a parentless cycle in a TresosDB, or a timing in a different TresosDB, is
    * rejected.
    */
   private void checkSetFlexrayAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming) throws TresosDBException
   {
      //invalidate check if we setting to null
      if (flexrayAbsolutelyScheduledTiming == null)
         return;

      // check if calling is persistent and ref is in memory
      if ((dbGetTresosDB() != null) && !this.modelHasParent())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }

      if (dbGetTresosDB() != null)
      {
         if ((flexrayAbsolutelyScheduledTiming.dbGetTresosDB() != null) && (dbGetTresosDB() != flexrayAbsolutelyScheduledTiming.dbGetTresosDB()))
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
         }
      }
   }

   /**
    * Used by dbDelete; clearing a present link also deletes this cycle.
    */
   protected void unsetAllFlexrayAbsolutelyScheduledTiming() throws TresosDBException
   {
//     internal - do not expose
      setFlexrayAbsolutelyScheduledTiming(null);
   }

   public IFlexrayAbsolutelyScheduledTiming getFlexrayAbsolutelyScheduledTiming() throws TresosDBException
   {
      dbLoadFlexrayAbsolutelyScheduledTiming(false);
      return m_flexrayAbsolutelyScheduledTiming;
   }

   /**
    * Throws instead of returning null when no FlexRay timing is linked.
    */
   public IFlexrayAbsolutelyScheduledTiming getValidFlexrayAbsolutelyScheduledTiming() throws TresosDBException
   {
      if (!isFlexrayAbsolutelyScheduledTimingValid())
      {
         throw newInvalidQueryException("FlexrayAbsolutelyScheduledTiming");
      }
      return getFlexrayAbsolutelyScheduledTiming();
   }

   public boolean isFlexrayAbsolutelyScheduledTimingValid() throws TresosDBException
   {
      dbLoadFlexrayAbsolutelyScheduledTiming(false);
      return m_flexrayAbsolutelyScheduledTiming != null;
   }

   /**
    * The FlexRay link is always reported as optional.
    */
   public boolean isFlexrayAbsolutelyScheduledTimingOptional()
   {
      return true;
   }

   private void dbSetFlexrayAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming) throws TresosDBException
   {
      dbSetFlexrayAbsolutelyScheduledTiming(flexrayAbsolutelyScheduledTiming, DB_SAVE_BOTH);
   }

   /**
    * The write step is empty; the link is read back only through the join column.
    */
   private void dbSetFlexrayAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming, int ref) throws TresosDBException
   {
      // nothing to store here
   }

   /**
    * The argument is ignored; losing the FlexRay parent deletes this cycle.
    */
   private void dbUnsetFlexrayAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming)
   {
      dbDelete();// this entity has no parent anymore, so it is deleted
   }

   /**
    * Bulk lazy loader for the FlexRay link, using flag slot 1 and the slotID attribute; the wiring
    * and bulk-load fallback match the TTCAN loader.
    */
   protected void dbLoadFlexrayAbsolutelyScheduledTiming(boolean recurse) throws TresosDBException
   {
      if (!dbIsPersistent())
         return; // not for us
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
         if (recurse || !cache.isLoaded(dbGetType(), 1))
         {
            List<String> dbLoadAttributesFlexrayAbsolutelyScheduledTiming = Arrays.asList(new String[] { "slotID" });
            PreparedStatement query = accessor.getPreparedStatement("AbstractCommunicationCycle_dbLoadFlexrayAbsolutelyScheduledTiming");

            try
            {
               // compose query
               if (query == null)
               {
                  query = accessor.createPreparedStatement("AbstractCommunicationCycle_dbLoadFlexrayAbsolutelyScheduledTiming",
                        accessor.createSelectIdsFromJoin("SYS2_FlexrayAbsolutelyScheduledTiming", "ID", null, "SYS2_CommunicationCycle", "ID", "CommunicationCycle_FlexrayAbsolutelyScheduledTiming_ID",
                              dbLoadAttributesFlexrayAbsolutelyScheduledTiming.toArray(new String[dbLoadAttributesFlexrayAbsolutelyScheduledTiming.size()])));
               }

               List<Pair<Long, IFlexrayAbsolutelyScheduledTiming>> referencedIds = new ArrayList<Pair<Long, IFlexrayAbsolutelyScheduledTiming>>();
               FlexrayAbsolutelyScheduledTiming.dbClassLoadFlexrayAbsolutelyScheduledTiming(m_tresosDB, query, dbLoadAttributesFlexrayAbsolutelyScheduledTiming, recurse, referencedIds);

               // Only this cycle's field is reset; other cycles missing from the result keep their
               // value.
               m_flexrayAbsolutelyScheduledTiming = null;
               boolean isDbClassLoadAbstractCommunicationCycle = false;

               for (Pair<Long, IFlexrayAbsolutelyScheduledTiming> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst().longValue();
                  ICommunicationCycle other = (ICommunicationCycle) cache.getEntity(dbGetType(), id);
                  // At most one bulk load of all cycles per call, run when a referring cycle is
                  // not yet cached.
                  if ((other == null) && !isDbClassLoadAbstractCommunicationCycle)
                  {
                     // preload classes needed by referred in case of inheritance
                     dbClassLoadAbstractCommunicationCycle(m_tresosDB, false);
                     isDbClassLoadAbstractCommunicationCycle = true;
                     other = (ICommunicationCycle) cache.getEntity(dbGetType(), id);
                  }

                  if (other instanceof AbstractCommunicationCycle)
                  {
                     ((AbstractCommunicationCycle) other).m_flexrayAbsolutelyScheduledTiming = (IFlexrayAbsolutelyScheduledTiming) referencedId.getLast();
                  }
               }

               // The flag stays clear after a queued failure, so the query runs again on the next
               // access.
               cache.setLoaded(dbGetType(), 1);
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            return;
         }
      }
   }

   /**
    * Hands the save mode to the empty write step only for a persistent cycle with a FlexRay link.
    */
   protected void dbSaveFlexrayAbsolutelyScheduledTiming(int ref) throws TresosDBException
   {
      if (!dbIsPersistent())
         return; // not for us

      if (m_flexrayAbsolutelyScheduledTiming != null)
      {
         dbSetFlexrayAbsolutelyScheduledTiming(m_flexrayAbsolutelyScheduledTiming, ref);
      }
   }

   /**
    * Static list of eight entity types; modelGetParent below checks only the two timing links.
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, ICanFrameTriggering.class, ICommunicationCluster.class, IFlexrayAbsolutelyScheduledTiming.class, IFlexrayFrameTriggering.class, IPhysicalChannel.class, ITtcanAbsolutelyScheduledTiming.class});
   }

   /**
    * The TTCAN link is checked before the FlexRay link, so it wins when both are set; both getters
    * may run their lazy database loads.
    */
   public IClassEntity modelGetParent()
   {
      IClassEntity parent;
      parent = (IClassEntity) getTtcanAbsolutelyScheduledTiming();
      if (parent != null)
         return parent;

      parent = (IClassEntity) getFlexrayAbsolutelyScheduledTiming();
      if (parent != null)
         return parent;

      return null;
   }

   /**
    * Called by both check methods, so validating a setter can trigger both link loads.
    */
   public boolean modelHasParent()
   {
      return (modelGetParent() != null);
   }
   /**
    * Dispatches to verifyCommunicationCycle only for an AbstractVerifier; a null verifier adds
    * MISSING_VERIFIER and any other verifier adds INCOMPATIBLE_VERIFIER, in both cases only when a
    * status object is given.
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      if (verifier instanceof AbstractVerifier)
         ((AbstractVerifier) verifier).verifyCommunicationCycle(this, status);
      else if (verifier == null)
         if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCycle"));
         else
            ;
      else if (status != null)
         status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCycle"));
   }
}
