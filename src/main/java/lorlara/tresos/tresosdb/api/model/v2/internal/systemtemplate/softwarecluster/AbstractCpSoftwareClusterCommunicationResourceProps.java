/*
 * Persists and lazily loads the props entity that hangs under a software cluster communication
 * resource, mapping rows of the SYS2_CpSoftwareClusterCommunicationResourceProps table to cached
 * Java objects. The static class-load methods run a select and turn each row into a concrete
 * subclass chosen by the discriminator column. Each one is registered in the entity cache under
 * this abstract class and the row id. The single parent link is filled on first access by one join
 * query that sets the link on every cached props entity at once, guarded by a per-type loaded flag
 * in the cache. Setting the parent keeps both directions of the link in step, and clearing it
 * deletes this entity's row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterCommunicationResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterCommunicationResourceProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourcePool;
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
 * Abstract base for the concrete props classes; a subclass lacking public constructors taking
 * (TresosDB, long) or (TresosDB, long, ResultSet, List) cannot be loaded, because loading finds
 * them reflectively and turns a missing one into an IllegalStateException.
 */
public abstract class AbstractCpSoftwareClusterCommunicationResourceProps
 extends AbstractARObject
 implements IPersistentEntity, ICpSoftwareClusterCommunicationResourceProps, IConstants, IModelElementNames
{

  @Override
  public Class<?> dbGetType()
  {
    // Returns the abstract class rather than getClass(), so every subclass shares one cache key
    // space and one loaded flag, and an id lookup finds the entity whatever its concrete type.
    return AbstractCpSoftwareClusterCommunicationResourceProps.class;
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Skips the superclass call when the database is already the given one, for example when null
    // is set again after a delete has already cleared it.
    if (m_tresosDB == tresosDB)
    {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every row of the props table; with recurse true the parent of each loaded entity is
   * fetched afterwards.
   */
  public static LinkedHashSet<ICpSoftwareClusterCommunicationResourceProps> dbClassLoadAbstractCpSoftwareClusterCommunicationResourceProps(TresosDB tresosDB, boolean recurse)
      throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is cached in the accessor under this name and built only on first use, so
    // later calls reuse it.
    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractCpSoftwareClusterCommunicationResourceProps_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("AbstractCpSoftwareClusterCommunicationResourceProps_selectIds", accessor.createSelectIds("SYS2_CpSoftwareClusterCommunicationResourceProps", "ID", "CpSoftwareClusterCommunicationResourceProps_Type", null));
    }

    return dbClassLoadAbstractCpSoftwareClusterCommunicationResourceProps(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads one props entity by id and returns null when no row matches, the row's discriminator
   * names no props class, or binding the id fails.
   */
  public static ICpSoftwareClusterCommunicationResourceProps dbClassLoadAbstractCpSoftwareClusterCommunicationResourceProps(TresosDB tresosDB, long id, boolean recurse)
      throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the bulk loader, this builds the statement on each call instead of looking up a
    // cached one by name.
    PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractCpSoftwareClusterCommunicationResourceProps_selectClassById", accessor.createSelectRowById("SYS2_CpSoftwareClusterCommunicationResourceProps", "ID", "CpSoftwareClusterCommunicationResourceProps_Type", null));
    try
    {
      // The id is bound to the only placeholder of the by-id select.
      selectClassById.setLong(1,  id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<ICpSoftwareClusterCommunicationResourceProps> loadedClasses = dbClassLoadAbstractCpSoftwareClusterCommunicationResourceProps(tresosDB, selectClassById, null, recurse);
    // The set keeps insertion order; the first element is returned and any further ones are
    // ignored.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<ICpSoftwareClusterCommunicationResourceProps> dbClassLoadAbstractCpSoftwareClusterCommunicationResourceProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadAbstractCpSoftwareClusterCommunicationResourceProps(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Core loader behind all the other loads: it runs the given statement and materialises each row.
   * When referingIds is given, it also pairs each entity with the long in the row's last column,
   * which the parent loader reads as the id of the props entity on the other side of a join.
   */
  public static LinkedHashSet<ICpSoftwareClusterCommunicationResourceProps> dbClassLoadAbstractCpSoftwareClusterCommunicationResourceProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICpSoftwareClusterCommunicationResourceProps>> referingIds)
  {
    LinkedHashSet<ICpSoftwareClusterCommunicationResourceProps> classes = new LinkedHashSet<>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Execution and row reading hold the accessor's monitor, the same lock the parent loader
      // below takes, so cache lookups and inserts for one result set are not interleaved with that
      // loader on the same accessor.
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
          // A failed execution is reported through the database's error queue and yields an empty
          // set instead of an exception.
          return classes;
        }
        if (result == null)
        {
          return classes;
        }

        // The column count is fetched only when pairs are wanted; -1 marks it as unused.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        while (result.next())
        {
          ICpSoftwareClusterCommunicationResourceProps o = dbClassLoadCreateClassAbstractCpSoftwareClusterCommunicationResourceProps(tresosDB, result, attributes);
          if (o == null)
          {
            // Rows whose discriminator does not map to a props class are skipped rather than
            // ending the load.
            continue;
          }

          classes.add(o);

          if (referingIds != null)
          {
            // getLong(columns) reads the last column; for a row of seven columns it reads column
            // 7.
            referingIds.add(new Pair(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      // referenced entities are loaded after the accessor lock has been released
      if (recurse)
      {
        for (ICpSoftwareClusterCommunicationResourceProps o : classes)
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      // An SQLException while reading rows is queued as a select failure, and the entities
      // gathered so far are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /**
   * Builds or reuses the entity for the current row: column 1 is the id and column 2 the
   * discriminator that the factory resolves to a class.
   */
  private static ICpSoftwareClusterCommunicationResourceProps dbClassLoadCreateClassAbstractCpSoftwareClusterCommunicationResourceProps(TresosDB tresosDB, ResultSet result, List<String> attributes)
      throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !ICpSoftwareClusterCommunicationResourceProps.class.isAssignableFrom(type))
      {
        return null;
      }

      // A cache hit returns the existing instance unchanged, so loading the same id twice yields
      // the same object and this method does not refresh it from the row.
      ICpSoftwareClusterCommunicationResourceProps o = (ICpSoftwareClusterCommunicationResourceProps) accessor.getPersistentEntityCache().getEntity(AbstractCpSoftwareClusterCommunicationResourceProps.class, id);
      if (o == null)
      {
        try
        {
          // Without an attribute list the two-argument constructor is used; with one, the
          // four-argument constructor receives the positioned result set so it can read those
          // attribute columns from the current row.
          if (attributes == null)
          {
            Constructor<?> c = type.getConstructor(new Class<?>[]{ TresosDB.class, long.class });
            o = (ICpSoftwareClusterCommunicationResourceProps) c.newInstance(new Object[]{ tresosDB, id });
          }
          else
          {
            Constructor<?> c = type.getConstructor(new Class<?>[]{ TresosDB.class, long.class, ResultSet.class, List.class });
            o = (ICpSoftwareClusterCommunicationResourceProps) c.newInstance(new Object[]{ tresosDB, id, result, attributes });
          }
          // Registering right after construction makes later rows or lookups with the same id hit
          // the cache.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e)
        {
          // Any reflective failure, such as a missing constructor or an exception inside it, is
          // rethrown unchecked with the class name.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }

      return o;
    }
    catch (SQLException e)
    {
      // An SQL error while reading the row is queued, and the null return makes the caller skip
      // the row.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  @Override
  public void dbLoadReferenced()
      throws TresosDBException
  {
    // The only link loaded for this type is its parent, loaded here without recursion.
    dbLoadCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(false);
  }

  @Override
  public void dbDelete()
      throws TresosDBException
  {
    // An entity that is not persistent has nothing to delete.
    if (!dbIsPersistent())
    {
      return;
    }

    // Clearing the parent runs through the non-recursive setter, which for a null value removes
    // the old parent's back link and calls dbDelete again for this entity.
    unsetAllCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }
    // Custom attributes are removed before the entity's own row.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // A transaction is opened and committed here only when the caller has none, so a delete nested
    // in a larger transaction joins it.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }

      PreparedStatement removeSingleAttributes;

      // remove single attributes
      try
      {
        removeSingleAttributes = accessor.getPreparedStatement("AbstractCpSoftwareClusterCommunicationResourceProps_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("AbstractCpSoftwareClusterCommunicationResourceProps_removeSingleAttributes", accessor.deleteRowById("SYS2_CpSoftwareClusterCommunicationResourceProps", "ID"));
        }
        removeSingleAttributes.setLong(1,  m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        // A failed row delete is queued but does not stop the commit below.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      // don't remove any referenced objects !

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
      // Rolls back only a transaction this method opened and that is still open, for example when
      // an SQLException was thrown before the commit.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }

    // The cache entry is removed even when a database step failed, and the entity is then detached
    // by clearing its database and id.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Every instance reports the shared singleton factory.
    return TresosDBFactory.getInstance();
  }

  /**
   * Parent link, null until loaded or set; the public accessors call the lazy loader before
   * reading it.
   */
  private ICpSoftwareClusterCommunicationResource m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource = null;
  protected void setCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource_(ICpSoftwareClusterCommunicationResource cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource)
  {
    setCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource);
  }

  /**
   * The cast expects the concrete CpSoftwareClusterCommunicationResource class; any other
   * implementation of the interface raises ClassCastException.
   */
  protected CpSoftwareClusterCommunicationResource getCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource_()
  {
    dbLoadCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(false);
    return (CpSoftwareClusterCommunicationResource) m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource;
  }

  @Override
  public void setCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(ICpSoftwareClusterCommunicationResource cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource)
      throws TresosDBException
  {
    // Loading first makes the equality check compare against the stored parent and not an unloaded
    // null.
    dbLoadCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(false);

    if (m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource == cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource)
    {
      return;
    }

    // Validation runs before any link is changed, so a rejected call leaves both sides untouched.
    checkSetCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource);

    // the inverse pointer is set by the non-recursive setter
    nonRecursiveSetCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource);
  }

  /**
   * Updates this side and the inverse side without re-entering the public setter of either object;
   * the parent's own non-recursive setter handles its half.
   */
  public void nonRecursiveSetCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(ICpSoftwareClusterCommunicationResource cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource)
      throws TresosDBException
  {
    dbLoadCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(false);

    if (m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource == cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource)
    {
      return;
    }

    ICpSoftwareClusterCommunicationResource old = m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource;
    // remove the inverse link from the old parent
    if (old instanceof CpSoftwareClusterCommunicationResource)
    {
      ((CpSoftwareClusterCommunicationResource) old).nonRecursiveSetCommunicationResourceProps(null);
    }
    // Setting null detaches this entity: the link is cleared, the unset helper deletes this
    // entity's row, and the database reference is dropped.
    if (cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource == null)
    {
      m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource = null;
      dbUnsetCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(old);
      dbSetTresosDB(null);
    }
    // assign the new parent or null
    m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource = cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource;

    // When attaching, a props entity already under the new parent is detached first; because that
    // runs through this method with null, the previous props entity is deleted. The new parent is
    // then pointed back at this entity.
    if (m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource != null)
    {
      // remove old links
      if (m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource.getCommunicationResourceProps() instanceof AbstractCpSoftwareClusterCommunicationResourceProps)
      {
        ((AbstractCpSoftwareClusterCommunicationResourceProps) m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource.getCommunicationResourceProps()).nonRecursiveSetCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(null);
      }

      // set inverse pointers
      if (m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource instanceof CpSoftwareClusterCommunicationResource)
      {
        ((CpSoftwareClusterCommunicationResource) m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource).nonRecursiveSetCommunicationResourceProps(this);
      }

      // The entity takes the parent's database, so an entity built in memory becomes bound to the
      // same database as its new parent.
      dbSetTresosDB(m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource.dbGetTresosDB());

      dbSetCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource);
    }
  }

  private void checkSetCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(ICpSoftwareClusterCommunicationResource cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource)
      throws TresosDBException
  {
    // Null is accepted without checks, since it means detaching.
    if (cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource == null)
    {
      return;
    }
    // An entity already in a database but without a parent is treated as a root and cannot be
    // given one; modelHasParent triggers the lazy parent load.
    if (dbGetTresosDB() != null && !modelHasParent())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }

    // Linking across two databases is refused; the check is skipped when either side has no
    // database yet.
    if (dbGetTresosDB() != null && cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource.dbGetTresosDB() != null && dbGetTresosDB() != cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource()
      throws TresosDBException
  {
    // The link is single-valued, so removing all references means setting it to null.
    setCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(null);
  }

  @Override
  public ICpSoftwareClusterCommunicationResource getCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource()
      throws TresosDBException
  {
    dbLoadCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(false);

    return m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource;
  }

  @Override
  public ICpSoftwareClusterCommunicationResource getValidCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource()
      throws TresosDBException
  {
    // Throws instead of returning null when no parent is set.
    if (!isCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResourceValid())
    {
      throw newInvalidQueryException("CpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource");
    }
    return getCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource();
  }

  @Override
  public boolean isCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResourceValid()
      throws TresosDBException
  {
    dbLoadCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(false);

    return m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource != null;
  }

  @Override
  public boolean isCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResourceOptional()
  {
    // The parent is optional for this type; the valid check only reports whether one is present.
    return true;
  }

  private void dbSetCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(ICpSoftwareClusterCommunicationResource cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource)
      throws TresosDBException
  {
    // DB_SAVE_BOTH is passed as the save mode for this link.
    dbSetCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource, DB_SAVE_BOTH);
  }

  private void dbSetCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(ICpSoftwareClusterCommunicationResource cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource, int ref)
      throws TresosDBException
  {
  }

  private void dbUnsetCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(ICpSoftwareClusterCommunicationResource cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource)
  {
    // Losing the parent deletes this entity, so a props entity without a parent does not stay
    // persisted.
    dbDelete();
  }

  protected void dbLoadCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(boolean recurse)
      throws TresosDBException
  {
    if (!dbIsPersistent())
    {
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      // The loaded flag is kept per type under key 0, not per entity: once one entity has loaded,
      // every other props entity of this type skips the query. Passing recurse true forces a
      // reload.
      if (!recurse && cache.isLoaded(dbGetType(), 0))
      {
        return;
      }

      // Parent attributes are read straight from the join rows, so each parent is built in one
      // pass without a query per parent.
      List<String> dbLoadAttributesCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource = Arrays.asList(new String[] { "globalResourceId", "isMandatory", "category", "uuid", "shortName" });
      PreparedStatement query = accessor.getPreparedStatement("AbstractCpSoftwareClusterCommunicationResourceProps_dbLoadCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource");
      try
      {
        if (query == null)
        {
          // The join selects parent rows of SYS2_CpSoftwareClusterResource whose ID matches the
          // props table's parent foreign key column; the pairing below treats each row's last
          // column as the props ID.
          query = accessor.createPreparedStatement("AbstractCpSoftwareClusterCommunicationResourceProps_dbLoadCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource", accessor.createSelectIdsFromJoin("SYS2_CpSoftwareClusterResource", "ID", "CpSoftwareClusterResource_Type", "SYS2_CpSoftwareClusterCommunicationResourceProps", "ID", "CpSoftwareClusterCommunicationResourceProps_CpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource_ID", dbLoadAttributesCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource.toArray(new String[dbLoadAttributesCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource.size()])));
        }
  
        List<Pair<Long, ICpSoftwareClusterCommunicationResource>> referencedIds = new ArrayList<>();
  
        CpSoftwareClusterCommunicationResource.dbClassLoadCpSoftwareClusterCommunicationResource(m_tresosDB, query, dbLoadAttributesCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource, recurse, referencedIds);
  
        // Cleared first so that, if no row names this entity, it ends with no parent.
        m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource = null;
  
        boolean isDbClassLoadAbstractCpSoftwareClusterCommunicationResourceProps = false;
  
        // Each pair sets the parent of the props entity with that id, so one query fills the link
        // for all cached props entities; for example, pairs (7, R1) and (9, R2) give entity 7 the
        // parent R1 and entity 9 the parent R2.
        for (Pair<Long, ICpSoftwareClusterCommunicationResource> referencedId : referencedIds)
        {
          long id = referencedId.getFirst().longValue();
          ICpSoftwareClusterCommunicationResourceProps other = (ICpSoftwareClusterCommunicationResourceProps) cache.getEntity(dbGetType(), id);
          // On the first cache miss all props rows are loaded once; the flag stops further bulk
          // loads in this pass, so a later miss leaves that id unassigned.
          if (other == null && !isDbClassLoadAbstractCpSoftwareClusterCommunicationResourceProps)
          {
            AbstractCpSoftwareClusterCommunicationResourceProps.dbClassLoadAbstractCpSoftwareClusterCommunicationResourceProps(m_tresosDB, false);
            isDbClassLoadAbstractCpSoftwareClusterCommunicationResourceProps = true;
            other = (ICpSoftwareClusterCommunicationResourceProps) cache.getEntity(dbGetType(), id);
          }
          if (other instanceof AbstractCpSoftwareClusterCommunicationResourceProps)
          {
            ((AbstractCpSoftwareClusterCommunicationResourceProps) other).m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource = referencedId.getLast();
          }
        }
  
        // The type is marked loaded only after the pairs are applied; a queued failure leaves the
        // flag unset, so the next access retries.
        cache.setLoaded(dbGetType(), 0);
      }
      catch (TresosDBException e)
      {
        // The failure is reported as an update failure and swallowed, leaving the link cleared or
        // partly filled.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  protected void dbSaveCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(int ref)
      throws TresosDBException
  {
    // Only a persistent entity with a parent has a link to write.
    if (dbIsPersistent())
    {
      if (m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource != null)
      {
        dbSetCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource, ref);
      }
    }
  }

  // METHODS FOR SUPPORTING THE IClassEntity INTERFACE

  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists the types accepted as parents of this element; only the communication resource is held
    // as a field here.
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ICpSoftwareClusterCommunicationResource.class, ICpSoftwareClusterResourcePool.class });
  }



  @Override
  public IClassEntity modelGetParent()
  {
    // The parent link doubles as the model parent, and the cast requires the parent object to
    // implement IClassEntity.
    IClassEntity parent = (IClassEntity) getCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource();
    if (parent != null)
    {
      return parent;
    }
    return null;
  }

  public boolean modelHasParent()
  {
    // Through modelGetParent this triggers the lazy parent load.
    return modelGetParent() != null;
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Dispatches to the verifier's props check; with no verifier or a verifier of another kind,
    // only a status entry is added, and only when a status object is given.
    if (verifier instanceof AbstractVerifier)
    {
      ((AbstractVerifier) verifier).verifyCpSoftwareClusterCommunicationResourceProps(this, status);
    }
    else if (verifier == null)
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(AbstractCpSoftwareClusterCommunicationResourceProps.class.getName()));
      }
    }
    else
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), AbstractCpSoftwareClusterCommunicationResourceProps.class.getName()));
      }
    }
  }

  @Override
  public ICpSoftwareClusterCommunicationResource getCpSoftwareClusterCommunicationResource()
    throws TresosDBException
  {
    // The short-name accessors forward to the long-named link methods, so both names share one
    // field and one loading path.
    return getCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource();
  }

  @Override
  public boolean isCpSoftwareClusterCommunicationResourceOptional()
  {
    return isCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResourceOptional();
  }

  @Override
  public boolean isCpSoftwareClusterCommunicationResourceValid()
    throws TresosDBException
  {
    return isCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResourceValid();
  }

  @Override
  public void setCpSoftwareClusterCommunicationResource(ICpSoftwareClusterCommunicationResource cpSoftwareClusterCommunicationResource)
    throws TresosDBException
  {
    setCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(cpSoftwareClusterCommunicationResource);
  }
}
