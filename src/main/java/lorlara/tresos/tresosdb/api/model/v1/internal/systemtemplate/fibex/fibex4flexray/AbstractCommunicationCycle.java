/*
 * Stores FlexRay communication cycles as rows of SYS_CommunicationCycle and rebuilds them as
 * objects: a discriminator column picks the concrete subclass, which is created by reflection and
 * kept in the accessor's PersistentEntityCache. Each cycle may hold one absolutely scheduled
 * timing, which serves as its model parent. The nonRecursive setters on both classes keep the two
 * ends of that one-to-one link consistent. The link is loaded lazily by a single join query that
 * fills every cached cycle at once, and a per-type loaded flag in the cache prevents repeating it.
 * Clearing the link deletes the cycle's row inside a transaction, and most database errors are
 * queued on the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray;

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
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.AbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.ICommunicationCycle;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraycommunication.IAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Abstract base for cycle types. Concrete subclasses are instantiated reflectively and so need
 * public constructors taking (TresosDB, long) and (TresosDB, long, ResultSet, List).
 */
public abstract
class AbstractCommunicationCycle
  extends AbstractARObject
  implements IPersistentEntity,
             ICommunicationCycle,
             IConstants,
             IModelElementNames
{
  /**
   * Returns the abstract class rather than the runtime subclass, so cache lookups and the loaded
   * flag are keyed the same way for every subclass.
   */
  @Override
  public
  Class<?>
  dbGetType()
  {
    return AbstractCommunicationCycle.class;
  }

  @Override
  public
  void
  dbSetTresosDB(TresosDB tresosDB)
  {
    // Calls the superclass only when the database actually changes.
    if (m_tresosDB == tresosDB) return;

    super.dbSetTresosDB(tresosDB);
  }

  // static load methods

  public static
  LinkedHashSet<ICommunicationCycle>
  dbClassLoadAbstractCommunicationCycle(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
  {
    // Loads every cycle row. The prepared statement is cached under its name by the accessor and
    // is built only on first use.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement statement =
      accessor.getPreparedStatement("AbstractCommunicationCycle_selectIds");

    if (statement == null)
    {
      statement =
        accessor.createPreparedStatement("AbstractCommunicationCycle_selectIds",
                                         accessor.createSelectIds("SYS_CommunicationCycle",
                                                                  "ID",
                                                                  "CommunicationCycle_Type",
                                                                  null));
    }

    return dbClassLoadAbstractCommunicationCycle(tresosDB, statement, null, recurse);
  }

  /**
   * Loads one cycle by ID and builds a new prepared statement on each call. Returns null if
   * binding the ID fails, no row matches, or the discriminator does not name a cycle type.
   */
  public static
  ICommunicationCycle
  dbClassLoadAbstractCommunicationCycle(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement query =
      accessor.createPreparedStatement("AbstractCommunicationCycle_selectClassById",
                                       accessor.createSelectRowById("SYS_CommunicationCycle",
                                                                    "ID",
                                                                    "CommunicationCycle_Type",
                                                                    null));
    try
    {
      query.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<ICommunicationCycle> classes =
      dbClassLoadAbstractCommunicationCycle(tresosDB, query, null, recurse);

    // Only the first element is used, because a lookup by ID yields at most one entity.
    return (classes != null && classes.size() > 0) ? classes.iterator().next() : null;
  }

  public static
  LinkedHashSet<ICommunicationCycle>
  dbClassLoadAbstractCommunicationCycle(TresosDB tresosDB,
                                        PreparedStatement statement,
                                        List<String> attributes,
                                        boolean recurse)
  {
    return dbClassLoadAbstractCommunicationCycle(tresosDB, statement, attributes, recurse,
                                                 null);
  }

  /**
   * Core loader, which runs under the accessor lock. Each row becomes a cached or newly built
   * entity. When referingIds is given, the last column of each row is paired with that row's
   * entity; the join query in dbLoadAbsolutelyScheduledTiming relies on this. Errors are queued,
   * and whatever has been collected so far is returned.
   */
  public static
  LinkedHashSet<ICommunicationCycle>
  dbClassLoadAbstractCommunicationCycle(TresosDB tresosDB,
                                        PreparedStatement statement,
                                        List<String> attributes,
                                        boolean recurse,
                                        List<Pair<Long, ICommunicationCycle>> referingIds)
  {
    LinkedHashSet<ICommunicationCycle> classes =
      new LinkedHashSet<ICommunicationCycle>();

    try
    {

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      synchronized(accessor)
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

        // Only a join caller needs the column count: with a four-column result, getLong(4)
        // supplies the referring ID. Otherwise the count stays at -1 and is never read.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

        while (result.next())
        {
          // Rows are skipped when the discriminator is unknown or reading the row failed.
          ICommunicationCycle o = dbClassLoadCreateClassAbstractCommunicationCycle(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }

          // The LinkedHashSet keeps query order and drops an entity that the cache returns twice.
          classes.add(o);

          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, ICommunicationCycle>(new Long(result.getLong(columns)), o));
          }
        }

        result.close();
      }

      // Referenced data is loaded only after the result is closed and the lock is released.
      if (recurse)
      {
        for (ICommunicationCycle o : classes)
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }

    return classes;
  }

  private static
  ICommunicationCycle
  dbClassLoadCreateClassAbstractCommunicationCycle(TresosDB tresosDB,
                                                   ResultSet result,
                                                   List<String> attributes)
    throws TresosDBException
  {
    try
    {
      // The ID-and-type select statements put the ID in column 1 and the discriminator in column
      // 2.
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);

      // The factory maps the discriminator to a class. A class that does not implement
      // ICommunicationCycle yields null, so its row is skipped.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null ||
          !(ICommunicationCycle.class.isAssignableFrom(type)))
      {
        // unknown or abstract type ?
        return null;
      }

      // The cache is keyed by the abstract class, so an already loaded entity is reused as is and
      // the row's attribute values are not applied to it again.
      ICommunicationCycle o =
        (ICommunicationCycle) accessor.getPersistentEntityCache().getEntity(AbstractCommunicationCycle.class, id);

      if (o != null)
      {
        return o;
      }

      try
      {
        // Without attribute names the ID-only constructor is used; otherwise the constructor reads
        // the extra columns from the current row.
        if (attributes == null)
        {
          Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
          o = (ICommunicationCycle) c.newInstance(tresosDB, id);
        }
        else
        {
          Constructor<?> c =
            type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
          o = (ICommunicationCycle) c.newInstance(tresosDB, id, result, attributes);
        }
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      catch (Exception e)
      {
        // Reflection failures become an unchecked exception instead of a queued error.
        throw new IllegalStateException("Cannot access class " + type.getName() + ": " +
                                        e.getMessage(), e);
      }

      return o;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  // load and save methods
  @Override
  public
  void
  dbLoadReferenced()
    throws TresosDBException
  {
    // Loads only the timing link, without recursing into it.
    dbLoadAbsolutelyScheduledTiming(false);
  }

  @Override
  public
  void
  dbDelete()
    throws TresosDBException
  {
    // An entity that is not persistent has no row to delete.
    if ( ! dbIsPersistent()) return;

    // delete all parent/child relationships
    unsetAllAbsolutelyScheduledTiming();
    // Unsetting the parent may already have deleted this entity.
    if ( ! dbIsPersistent()) return;
    // Custom attributes are removed before the main row.
    dbDeleteCustomAttributes();
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      // Joins the caller's transaction if one is open; otherwise this method begins and commits
      // its own.
      boolean hasTransaction = accessor.hasTransaction();

      try
      {
        if (!hasTransaction)
        {
          accessor.beginTransaction();
        }

        try
        {
          PreparedStatement statement =
            accessor.getPreparedStatement("AbstractCommunicationCycle_removeSingleAttributes");

          if (statement == null)
          {
            statement =
              accessor.createPreparedStatement("AbstractCommunicationCycle_removeSingleAttributes",
                                               accessor.deleteRowById("SYS_CommunicationCycle", "ID"));
          }

          statement.setLong(1, m_dbId);

          accessor.executeUpdate(statement);
        }
        catch (TresosDBException e)
        {
          // A failed delete is queued, and the commit below still runs.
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
        // Rolls back only a transaction this method opened that is still open, which happens when
        // the commit was not reached.
        if (!hasTransaction && accessor.hasTransaction())
        {
          accessor.rollbackTransaction();
        }
      }

      // The entity leaves the cache even if the delete statement failed.
      accessor.getPersistentEntityCache().removeEntity(this);
    }

    // After deletion the object keeps neither a database nor an ID.
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public
  ITresosDBFactory
  dbGetFactory()
  {
    // Every cycle returns the same factory singleton.
    return TresosDBFactory.getInstance();
  }

  // AbsolutelyScheduledTiming member functions

  private
  IAbsolutelyScheduledTiming
  m_absolutelyScheduledTiming =
    null;

  /**
   * Routes through the checking public setter.
   */
  protected
  void
  setAbsolutelyScheduledTiming_(IAbsolutelyScheduledTiming absolutelyScheduledTiming)
  {
    setAbsolutelyScheduledTiming(absolutelyScheduledTiming);
  }

  /**
   * Loads the link first, then casts it to the concrete timing class.
   */
  protected
  AbsolutelyScheduledTiming
  getAbsolutelyScheduledTiming_()
  {
    dbLoadAbsolutelyScheduledTiming(false);
    return (AbsolutelyScheduledTiming) m_absolutelyScheduledTiming;
  }

  @Override
  public
  void
  setAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming)
    throws TresosDBException
  {
    // Loads first, so the equality test compares against the stored link rather than an unloaded
    // null.
    dbLoadAbsolutelyScheduledTiming(false);

    if (m_absolutelyScheduledTiming == absolutelyScheduledTiming)
    {
      return;
    }

    // Validation runs before any link or database change.
    checkSetAbsolutelyScheduledTiming(absolutelyScheduledTiming);

    nonRecursiveSetAbsolutelyScheduledTiming(absolutelyScheduledTiming);
  }

  /**
   * Updates both ends of the one-to-one link without validation. It detaches the old timing's
   * back-reference. For null, it clears the link, deletes this cycle and drops its database.
   * Otherwise it takes the new timing from its previous cycle, points the timing at this cycle,
   * and adopts the timing's database.
   */
  public
  void
  nonRecursiveSetAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming)
    throws TresosDBException
  {
    dbLoadAbsolutelyScheduledTiming(false);

    if (m_absolutelyScheduledTiming == absolutelyScheduledTiming)
    {
      return;
    }

    IAbsolutelyScheduledTiming old =
      m_absolutelyScheduledTiming;

    // Clears the old timing's back-reference without that call coming back here.
    if (old instanceof AbsolutelyScheduledTiming)
    {
      ((AbsolutelyScheduledTiming) old).nonRecursiveSetCommunicationCycle(null);
    }

    // Setting null removes this cycle from the database, because dbUnsetAbsolutelyScheduledTiming
    // calls dbDelete.
    if (absolutelyScheduledTiming == null)
    {
      m_absolutelyScheduledTiming = null;
      dbUnsetAbsolutelyScheduledTiming(old);
      dbSetTresosDB(null);
    }

    m_absolutelyScheduledTiming = absolutelyScheduledTiming;

    if (m_absolutelyScheduledTiming != null)
    {
      // The timing's previous cycle loses its link, so a timing is never held by two cycles.
      if (m_absolutelyScheduledTiming.getCommunicationCycle() instanceof AbstractCommunicationCycle)
      {
        ((AbstractCommunicationCycle) m_absolutelyScheduledTiming.getCommunicationCycle()).nonRecursiveSetAbsolutelyScheduledTiming(null);
      }

      if (m_absolutelyScheduledTiming instanceof AbsolutelyScheduledTiming)
      {
        ((AbsolutelyScheduledTiming) m_absolutelyScheduledTiming).nonRecursiveSetCommunicationCycle(this);
      }

      // The cycle adopts the database of its timing, which is its parent.
      dbSetTresosDB(m_absolutelyScheduledTiming.dbGetTresosDB());
      dbSetAbsolutelyScheduledTiming(m_absolutelyScheduledTiming);
    }
  }

  private
  void
  checkSetAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming)
    throws TresosDBException
  {
    if (absolutelyScheduledTiming == null)
    {
      return;
    }

    // A persistent cycle with no parent counts as a root and may not be given one.
    if (dbGetTresosDB() != null && !modelHasParent())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Cannot set parent of root entity");
    }

    // can we add?
    if (dbGetTresosDB() == null ||
        absolutelyScheduledTiming.dbGetTresosDB() == null ||
        dbGetTresosDB() == absolutelyScheduledTiming.dbGetTresosDB())
    {
      return;
    }

    // Reached only when both sides belong to different non-null databases.
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                "Cannot add reference to entity in another TresosDB");
  }

  protected
  void
  unsetAllAbsolutelyScheduledTiming()
    throws TresosDBException
  {
    // Clearing the link deletes this entity through the setter chain, which is why dbDelete checks
    // persistence again afterwards.
    setAbsolutelyScheduledTiming(null);
  }

  @Override
  public
  IAbsolutelyScheduledTiming
  getAbsolutelyScheduledTiming()
    throws TresosDBException
  {
    dbLoadAbsolutelyScheduledTiming(false);
    return m_absolutelyScheduledTiming;
  }

  @Override
  public
  boolean
  isAbsolutelyScheduledTimingValid()
    throws TresosDBException
  {
    dbLoadAbsolutelyScheduledTiming(false);
    // The link counts as valid exactly when a timing is present.
    return m_absolutelyScheduledTiming != null;
  }

  @Override
  public
  boolean
  isAbsolutelyScheduledTimingOptional()
  {
    // A cycle is never required to have a timing.
    return true;
  }

  private
  void
  dbSetAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming)
    throws TresosDBException
  {
    dbSetAbsolutelyScheduledTiming(absolutelyScheduledTiming, DB_SAVE_BOTH);
  }

  private
  void
  dbSetAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming,
                                 @SuppressWarnings("unused") int ref)
    throws TresosDBException
  {
  }

  /**
   * Ignores its argument and deletes this cycle.
   */
  private
  void
  dbUnsetAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming)
  {
    dbDelete();
  }

  protected
  void
  dbLoadAbsolutelyScheduledTiming(boolean recurse)
    throws TresosDBException
  {
    // A cycle that is not persistent keeps only its in-memory link.
    if (!dbIsPersistent())
    {
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache =
      accessor.getPersistentEntityCache();

    synchronized(accessor)
    {
      // The loaded flag is per type with key 0, so one join query fills the links of all cached
      // cycles together. recurse forces a reload.
      if (recurse || !cache.isLoaded(dbGetType(), 0))
      {
        // The join also selects slotID, which is passed as the attribute list so timings are built
        // from the joined rows.
        List<String> dbLoadAttributesAbsolutelyScheduledTiming =
          Arrays.asList("slotID");

        PreparedStatement query =
          accessor.getPreparedStatement("AbstractCommunicationCycle_dbLoadAbsolutelyScheduledTiming");

        try
        {
          if (query == null)
          {
            query =
              accessor.createPreparedStatement("AbstractCommunicationCycle_dbLoadAbsolutelyScheduledTiming",
                                               accessor.createSelectIdsFromJoin("SYS_AbsolutelyScheduledTiming",
                                                                                "ID",
                                                                                null,
                                                                                "SYS_CommunicationCycle",
                                                                                "ID",
                                                                                "CommunicationCycle_AbsolutelyScheduledTiming_ID",
                                                                                dbLoadAttributesAbsolutelyScheduledTiming.toArray(
                                                                                   new String[dbLoadAttributesAbsolutelyScheduledTiming.size()])));
          }

          // Receives pairs of (cycle ID, timing). This cycle's own link is cleared next, so it
          // stays null if no row refers to it.
          List<Pair<Long, IAbsolutelyScheduledTiming>> referencedIds =
            new ArrayList<Pair<Long, IAbsolutelyScheduledTiming>>();

          AbsolutelyScheduledTiming.dbClassLoadAbsolutelyScheduledTiming(m_tresosDB, query, dbLoadAttributesAbsolutelyScheduledTiming, recurse, referencedIds);

          // now establish the references
          m_absolutelyScheduledTiming = null;

          // The full cycle load runs at most once per call. For example, if three pairs name
          // cycles missing from the cache, the first triggers one full load and all three are then
          // found by lookup.
          boolean isDbClassLoadAbstractCommunicationCycle = false;

          for (Pair<Long, IAbsolutelyScheduledTiming> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            ICommunicationCycle other = (ICommunicationCycle) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadAbstractCommunicationCycle)
            {
              dbClassLoadAbstractCommunicationCycle(m_tresosDB, false);
              isDbClassLoadAbstractCommunicationCycle = true;
              other = (ICommunicationCycle) cache.getEntity(dbGetType(), id);
            }

            // Assigns the field directly, with no back-reference update and no database write.
            if (other instanceof AbstractCommunicationCycle)
            {
              ((AbstractCommunicationCycle) other).m_absolutelyScheduledTiming
                = referencedId.getLast();
            }
          }

          // The flag is set only on success. After a TresosDBException it stays unset, so the next
          // access runs the query again.
          cache.setLoaded(dbGetType(), 0);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Writes the link only when the cycle is persistent and a timing is present.
   */
  protected
  void
  dbSaveAbsolutelyScheduledTiming(int ref)
    throws TresosDBException
  {
    if (!dbIsPersistent())
    {
      return;
    }

    if (m_absolutelyScheduledTiming != null)
    {
      dbSetAbsolutelyScheduledTiming(m_absolutelyScheduledTiming, ref);
    }
  }

  // helper methods

  public static
  List<Class<? extends IEntity>>
  getParentTypes()
  {
    // Lists the entity types that may act as parents.
    return Arrays.asList(IARPackage.class,
                         IAUTOSAR.class,
                         IAbsolutelyScheduledTiming.class,
                         ICommunicationCluster.class,
                         IFlexrayFrameTriggering.class,
                         IPhysicalChannel.class);
  }

  @Override
  public
  IClassEntity
  modelGetParent()
  {
    IClassEntity parent;

    // Only the timing is consulted, so a cycle without one has no parent and is treated as a root
    // by checkSetAbsolutelyScheduledTiming.
    if ((parent = (IClassEntity) getAbsolutelyScheduledTiming()) != null)
    {
      return parent;
    }
    return null;
  }

  public
  boolean
  modelHasParent()
  {
    return modelGetParent() != null;
  }

  @Override
  public
  void
  verify(IVerifier verifier,
         @SuppressWarnings("unused") boolean recursive,
         APIOperationStatus status)
  {
    // Dispatches on the verifier type and ignores the recursive flag. A status is recorded only
    // when status is non-null.
    if (verifier instanceof AbstractVerifier)
    {
      ((AbstractVerifier) verifier).verifyCommunicationCycle(this, status);
    }
    else if (verifier == null)
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.AbstractCommunicationCycle"));
      }
    }
    else // incompatible verifier
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.AbstractCommunicationCycle"));
      }
    }
  }
}
