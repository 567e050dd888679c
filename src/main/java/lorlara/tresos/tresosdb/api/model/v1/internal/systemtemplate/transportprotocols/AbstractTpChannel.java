/*
 * Maps transport-protocol channel entities to rows of the SYS_TpChannel table and keeps each one's
 * link to its owning physical channel in step with that channel's list of TpChannels. Static
 * loaders run a query, map each row's type discriminator to a class through the factory, and reuse
 * cached instances or build new ones by reflection. The parent link is read lazily by a single
 * join query that fills the field of every cached channel at once. Setting the parent detaches
 * from the old channel, attaches to the new one and adopts its database, while setting null
 * deletes a persistent entity. Deletion unsets the parent first, then removes the row inside a
 * transaction and drops the entity from the cache.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.transportprotocols;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ITpChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractTpChannel
        extends AbstractARObject
        implements IPersistentEntity, ITpChannel, IConstants, IModelElementNames
{

   @Override
   public Class<?> dbGetType()
   {
      // Every subclass reports this one class, so all TpChannel kinds share a single cache key and
      // a single loaded marker for the parent reference.
      return AbstractTpChannel.class;
   }



   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Returning early when the database is unchanged keeps repeated calls, such as the one after
      // dbDelete has already cleared it, from reaching the superclass.
      if (m_tresosDB == tresosDB)
      {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }



   /**
    * Loads every row of SYS_TpChannel; the prepared statement is cached under its name and built
    * only on first use.
    */
   public static LinkedHashSet<ITpChannel> dbClassLoadAbstractTpChannel(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("AbstractTpChannel_selectIds");
      if (selectIds == null)
      {
         selectIds = accessor.createPreparedStatement("AbstractTpChannel_selectIds", accessor.createSelectIds("SYS_TpChannel", "ID", "TpChannel_Type", null));
      }
      return dbClassLoadAbstractTpChannel(tresosDB, selectIds, null, recurse);
   }



   public static ITpChannel dbClassLoadAbstractTpChannel(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The by-id statement is created under its name on each call, then the id is bound to
      // parameter 1; a failed bind queues an error and yields null.
      PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractTpChannel_selectClassById",
         accessor.createSelectRowById("SYS_TpChannel", "ID", "TpChannel_Type", null));
      try
      {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<ITpChannel> loadedClasses = dbClassLoadAbstractTpChannel(tresosDB, selectClassById, null, recurse);
      // A single id yields at most one row, so the first element or null is returned.
      return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;

   }



   public static LinkedHashSet<ITpChannel> dbClassLoadAbstractTpChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadAbstractTpChannel(tresosDB, statement, attributes, recurse, null);
   }



   /**
    * When referingIds is given, each loaded entity is paired with the value in the last column of
    * its row, which join queries use to carry the id of the referring entity.
    */
   public static LinkedHashSet<ITpChannel> dbClassLoadAbstractTpChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, ITpChannel>> referingIds)
   {
      LinkedHashSet<ITpChannel> classes = new LinkedHashSet<ITpChannel>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Rows are read and entities created while holding the accessor lock; loading referenced
         // entities runs only after the lock is released.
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
               // A failed query queues an error and returns the empty set, so callers never
               // receive null from this method.
               return classes;
            }
            if (result == null)
            {
               return classes;
            }
            // The column count is read only when pairs are wanted, because the last column index
            // is where the referring id is taken from.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               ITpChannel o = dbClassLoadCreateClassAbstractTpChannel(tresosDB, result, attributes);
               // Rows whose discriminator maps to no ITpChannel type are skipped rather than
               // failing the whole load.
               if (o == null)
               {
                  continue;
               }
               classes.add(o);
               if (referingIds != null)
               {
                  referingIds.add(new Pair<Long, ITpChannel>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         if (recurse)
         {
            for (ITpChannel o : classes)
            {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }



   private static ITpChannel dbClassLoadCreateClassAbstractTpChannel(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try
      {
         // Column 1 holds the row id and column 2 the type discriminator, the layout produced by
         // the select builders used above.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if ((type == null) || (!(ITpChannel.class.isAssignableFrom(type))))
         {
            return null;
         }
         // Reusing the cached instance keeps one object per row id, so a row loaded twice returns
         // the same entity.
         ITpChannel o = (ITpChannel) accessor.getPersistentEntityCache().getEntity(AbstractTpChannel.class, id);
         if (o == null)
         {
            try
            {
               Constructor<?> c = null;
               // Without attributes the (TresosDB, long) constructor is used; with them, the
               // constructor that also reads the listed columns from the current row.
               if (attributes == null)
               {
                  c = type.getConstructor(new Class[] { TresosDB.class, long.class });
                  o = (ITpChannel) c.newInstance(new Object[] { tresosDB, new Long(id) });
               }
               else
               {
                  c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
                  o = (ITpChannel) c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
               }
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            catch (Exception e)
            {
               // Reflection failures are rethrown unchecked and leave this method, since only
               // SQLException is caught below.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         return o;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return null;
   }



   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // Only the parent reference is loaded, and without recursion.
      dbLoadPhysicalChannel(false);
   }



   @Override
   public void dbDelete() throws TresosDBException
   {

      // A non-persistent entity has no row, so nothing is done.
      if (dbIsPersistent() == false)
      {
         return;
      }
      // Unsetting goes through setPhysicalChannel(null), whose null path calls dbDelete again, so
      // the row may already be gone when this call returns.
      unsetAllPhysicalChannel();
      // Unsetting the parent may already have deleted this entity.
      if (dbIsPersistent() == false)
      {
         return;
      }
      // Custom attributes are removed before the main row.
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         // A transaction is opened only when none is active, so a delete inside a caller's
         // transaction commits with that caller.
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }
         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractTpChannel_removeSingleAttributes");
            if (removeSingleAttributes == null)
            {
               removeSingleAttributes = accessor.createPreparedStatement("AbstractTpChannel_removeSingleAttributes",
                  accessor.deleteRowById("SYS_TpChannel", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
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
         // Rollback runs only for a transaction this method opened that is still active, which
         // happens when an SQLException skipped the commit.
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }
      // Dropping the cache entry and clearing the database and id detach the object, so a later
      // delete call on it returns at the first check.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1L;
   }



   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }

   /**
    * Parent physical channel, or null; filled by dbLoadPhysicalChannel for every cached TpChannel
    * at once, not only for this one.
    */
   private IPhysicalChannel m_physicalChannel = null;



   protected void setPhysicalChannel_(IPhysicalChannel physicalChannel)
   {
      setPhysicalChannel(physicalChannel);
   }



   /**
    * The cast assumes the concrete PhysicalChannel class and throws ClassCastException for any
    * other IPhysicalChannel implementation.
    */
   protected PhysicalChannel getPhysicalChannel_()
   {
      dbLoadPhysicalChannel(false);
      return (PhysicalChannel) m_physicalChannel;
   }



   @Override
   public void setPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
   {
      // The stored parent is loaded first so the identity check compares against the persisted
      // value, not an unloaded null.
      dbLoadPhysicalChannel(false);
      if (m_physicalChannel == physicalChannel)
      {
         return;
      }
      checkSetPhysicalChannel(physicalChannel);
      nonRecursiveSetPhysicalChannel(physicalChannel);
   }



   /**
    * Updates both sides through the parent's nonRecursive methods, so the parent does not call
    * back into this setter.
    */
   public void nonRecursiveSetPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
   {
      dbLoadPhysicalChannel(false);
      if (m_physicalChannel == physicalChannel)
      {
         return;
      }
      IPhysicalChannel old = m_physicalChannel;
      if (old instanceof PhysicalChannel)
      {
         ((PhysicalChannel) old).nonRecursiveRemoveTpChannel(this);
      }
      // A null parent deletes this entity through dbUnsetPhysicalChannel and then detaches it from
      // its database.
      if (physicalChannel == null)
      {
         m_physicalChannel = null;
         dbUnsetPhysicalChannel(old);
         dbSetTresosDB(null);
      }
      m_physicalChannel = physicalChannel;
      if (m_physicalChannel != null)
      {
         if (m_physicalChannel instanceof PhysicalChannel)
         {
            ((PhysicalChannel) m_physicalChannel).nonRecursiveAddTpChannel(this);
         }
         // The entity adopts the parent's database, which is how a new channel becomes attached.
         dbSetTresosDB(m_physicalChannel.dbGetTresosDB());
         dbSetPhysicalChannel(m_physicalChannel);
      }
   }



   private void checkSetPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
   {
      // Clearing the parent is always allowed; the checks below apply only to a real parent.
      if (physicalChannel == null)
      {
         return;
      }
      // An entity already in a database but without a parent counts as a root, and a root may not
      // be given a parent.
      if ((dbGetTresosDB() != null) && (modelHasParent() == false))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      // Both sides must share one TresosDB when both have one; an unattached side passes.
      if ((dbGetTresosDB() != null) && (physicalChannel.dbGetTresosDB() != null) && (dbGetTresosDB() != physicalChannel.dbGetTresosDB()))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }



   protected void unsetAllPhysicalChannel() throws TresosDBException
   {
      // For a persistent entity this deletes it, through the null path of
      // nonRecursiveSetPhysicalChannel.
      setPhysicalChannel(null);
   }



   @Override
   public IPhysicalChannel getPhysicalChannel() throws TresosDBException
   {
      dbLoadPhysicalChannel(false);
      return m_physicalChannel;
   }



   @Override
   public boolean isPhysicalChannelValid() throws TresosDBException
   {
      // Validity means a parent is present, even though the reference is reported optional below.
      return getPhysicalChannel() != null;
   }



   @Override
   public boolean isPhysicalChannelOptional()
   {
      return true;
   }



   private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
   {
      // DB_SAVE_BOTH is passed to the overload below, so setting a parent causes no database write
      // from this class.
      dbSetPhysicalChannel(physicalChannel, DB_SAVE_BOTH);
   }



   private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel, int ref) throws TresosDBException
   {
      // Intentionally empty: nothing is written from this side.
   }



   private void dbUnsetPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
   {
      // Losing the parent is handled by deleting this entity, not by clearing a column.
      dbDelete();
   }



   protected void dbLoadPhysicalChannel(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // The join query runs once per type key unless recurse is set; after setLoaded, later
            // calls only read the field.
            if (recurse || (cache.isLoaded(dbGetType(), 13) == false))
            {
               // The same attribute names serve as the join's column list and as the columns the
               // PhysicalChannel constructor reads from each row.
               List<String> dbLoadAttributesPhysicalChannel = Arrays.asList(new String[] { "category", "shortName", "uuid", "channelName" });
               PreparedStatement query = accessor.getPreparedStatement("AbstractTpChannel_dbLoadPhysicalChannel");
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("AbstractTpChannel_dbLoadPhysicalChannel",
                        accessor.createSelectIdsFromJoin("SYS_PhysicalChannel", "ID", "PhysicalChannel_Type", "SYS_TpChannel", "ID", "TpChannel_PhysicalChannel_ID",
                           dbLoadAttributesPhysicalChannel.toArray(new String[dbLoadAttributesPhysicalChannel.size()])));
                  }
                  List<Pair<Long, IPhysicalChannel>> referencedIds = new ArrayList<Pair<Long, IPhysicalChannel>>();
                  PhysicalChannel.dbClassLoadPhysicalChannel(m_tresosDB, query, dbLoadAttributesPhysicalChannel, recurse, referencedIds);
                  // Clearing first leaves this entity with null when no join row refers to it.
                  m_physicalChannel = null;
                  boolean isDbClassLoadAbstractTpChannel = false;
                  for (Pair<Long, IPhysicalChannel> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst().longValue();
                     ITpChannel other = (ITpChannel) cache.getEntity(dbGetType(), id);
                     // A referring TpChannel missing from the cache triggers one bulk load of all
                     // TpChannels; the flag keeps that to once per pass.
                     if ((other == null) && !isDbClassLoadAbstractTpChannel)
                     {
                        dbClassLoadAbstractTpChannel(m_tresosDB, false);
                        isDbClassLoadAbstractTpChannel = true;
                        other = (ITpChannel) cache.getEntity(dbGetType(), id);
                     }
                     // Each referring channel gets its parent set directly on the field, without
                     // the setter, so no write or back-link update happens.
                     if (other instanceof AbstractTpChannel)
                     {
                        ((AbstractTpChannel) other).m_physicalChannel = referencedId.getLast();
                     }
                  }
                  cache.setLoaded(dbGetType(), 13);
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }



   protected void dbSavePhysicalChannel(int ref) throws TresosDBException
   {
      // Skipped for unattached entities or when there is no parent to save.
      if (dbIsPersistent() && (m_physicalChannel != null))
      {
         dbSetPhysicalChannel(m_physicalChannel, ref);
      }
   }



   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // The raw List cast lets the Class array be returned as the generic list type.
      return (List) Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IPhysicalChannel.class });
   }



   @Override
   public IClassEntity modelGetParent()
   {
      // The parent is derived solely from the physical channel, which may be loaded from the
      // database by this call.
      IClassEntity parent = (IClassEntity) getPhysicalChannel();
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
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Known verifiers handle the check; otherwise a missing or incompatible verifier is
      // recorded, and nothing at all when status is null.
      if (verifier instanceof AbstractVerifier)
      {
         ((AbstractVerifier) verifier).verifyTpChannel(this, status);
      }
      else if (verifier == null)
      {
         if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.transportprotocols.AbstractTpChannel"));
      }
      else if (status != null)
      {
         status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
            "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.transportprotocols.AbstractTpChannel"));
      }
   }
}
