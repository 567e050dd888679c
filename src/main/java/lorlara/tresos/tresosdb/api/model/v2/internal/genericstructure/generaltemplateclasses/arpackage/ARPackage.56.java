package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdClientEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdClientServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientServiceInstanceConfig;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds two child collections keyed by short name. Each is loaded from the database on first
 * access and kept in step with the owner column of the child table.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames
{

  //==========================================================================
  // PROPERTIES
  //==========================================================================

  private LinkedHashMap<String, ISomeipSdClientEventGroupTimingConfig> m_someipSdClientEventGroupTimingConfigs = null;

  private LinkedHashMap<String, ISomeipSdClientServiceInstanceConfig> m_someipSdClientServiceInstanceConfigs = null;

  //==========================================================================
  // METHODS
  //==========================================================================

  protected void setSomeipSdClientEventGroupTimingConfigs_(final Map<String, ISomeipSdClientEventGroupTimingConfig> someipSdClientEventGroupTimingConfigs)
  {
    final Map<String, ? extends ISomeipSdClientEventGroupTimingConfig> entities = getSomeipSdClientEventGroupTimingConfigs();
    if (entities != null)
    {
      for (final ISomeipSdClientEventGroupTimingConfig entity : entities.values())
      {
        removeSomeipSdClientEventGroupTimingConfig(entity);
      }
    }
    if (someipSdClientEventGroupTimingConfigs != null)
    {
      for (final ISomeipSdClientEventGroupTimingConfig entity : someipSdClientEventGroupTimingConfigs.values())
      {
        addSomeipSdClientEventGroupTimingConfig(entity);
      }
    }
  }

  protected LinkedHashMap<String, SomeipSdClientEventGroupTimingConfig> getSomeipSdClientEventGroupTimingConfigs_()
  {
    dbLoadSomeipSdClientEventGroupTimingConfig(false);
    // Returns the live, mutable map, not a copy, cast through Object. An entry that is not the
    // concrete class fails only when it is read.
    @SuppressWarnings("unchecked")
    final LinkedHashMap<String, SomeipSdClientEventGroupTimingConfig> result = (LinkedHashMap<String, SomeipSdClientEventGroupTimingConfig>)(Object)m_someipSdClientEventGroupTimingConfigs;
    return result;
  }

  @Override
  public void addSomeipSdClientEventGroupTimingConfig(final ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig) throws TresosDBException
  {
    Assert.assertNotNull("someipSdClientEventGroupTimingConfig", someipSdClientEventGroupTimingConfig);
    Assert.assertNotEmpty("someipSdClientEventGroupTimingConfig.getShortName()", someipSdClientEventGroupTimingConfig.getShortName());
    dbLoadSomeipSdClientEventGroupTimingConfig(false);
    if (m_someipSdClientEventGroupTimingConfigs.containsKey(someipSdClientEventGroupTimingConfig.getShortName()) == true)
    {
      // Adding the very object already registered under this short name does nothing. A different
      // object with the same name is rejected with code 1.
      if (m_someipSdClientEventGroupTimingConfigs.get(someipSdClientEventGroupTimingConfig.getShortName()) == someipSdClientEventGroupTimingConfig)
      {
        return;
      }
      final IIdentifiableClassEntity existing = (IIdentifiableClassEntity)m_someipSdClientEventGroupTimingConfigs.get(someipSdClientEventGroupTimingConfig.getShortName());
      throw new TresosDBException(1, "A child with the short name " + someipSdClientEventGroupTimingConfig.getShortName()
          + " already exists in " + existing.modelGetAsPath());
    }
    // This method never puts the child into the map itself; only
    // nonRecursiveAddSomeipSdClientEventGroupTimingConfig does that. The cast fails for any other
    // implementation of the interface.
    checkAddSomeipSdClientEventGroupTimingConfig(someipSdClientEventGroupTimingConfig);
    ((SomeipSdClientEventGroupTimingConfig)someipSdClientEventGroupTimingConfig).nonRecursiveSetARPackage(this);
  }

  public void nonRecursiveAddSomeipSdClientEventGroupTimingConfig(final ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig) throws TresosDBException
  {
    dbLoadSomeipSdClientEventGroupTimingConfig(false);
    m_someipSdClientEventGroupTimingConfigs.put(someipSdClientEventGroupTimingConfig.getShortName(), someipSdClientEventGroupTimingConfig);
    dbSetSomeipSdClientEventGroupTimingConfig(someipSdClientEventGroupTimingConfig);
    // Any change to the set of named children invalidates the cached short-name lookups.
    clearShortNameCache();
  }

  private void checkAddSomeipSdClientEventGroupTimingConfig(final ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig) throws TresosDBException
  {
    if (someipSdClientEventGroupTimingConfig == null)
    {
      return;
    }
    final IClassEntity parent = ((IClassEntity)someipSdClientEventGroupTimingConfig).modelGetParent();
    // A persisted entity without a parent is a root and cannot become a child. A child with no
    // TresosDB passes this check and the next one.
    if ((someipSdClientEventGroupTimingConfig.dbGetTresosDB() != null) && (parent == null))
    {
      throw new TresosDBException(3, "Cannot add root entity as child");
    }
    // The check applies only when both sides have a TresosDB; if either is unset, the entities may
    // be linked.
    if ((dbGetTresosDB() != null) && (someipSdClientEventGroupTimingConfig.dbGetTresosDB() != null)
        && (dbGetTresosDB() != someipSdClientEventGroupTimingConfig.dbGetTresosDB()))
    {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
    if (someipSdClientEventGroupTimingConfig instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity)someipSdClientEventGroupTimingConfig);
    }
  }

  @Override
  public void removeSomeipSdClientEventGroupTimingConfig(final ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig) throws TresosDBException
  {
    Assert.assertNotNull("someipSdClientEventGroupTimingConfig", someipSdClientEventGroupTimingConfig);
    Assert.assertNotEmpty("someipSdClientEventGroupTimingConfig.getShortName()", someipSdClientEventGroupTimingConfig.getShortName());
    dbLoadSomeipSdClientEventGroupTimingConfig(false);
    // Removal is keyed by short name only. A name that is not registered is ignored without error.
    if (m_someipSdClientEventGroupTimingConfigs.containsKey(someipSdClientEventGroupTimingConfig.getShortName()) == true)
    {
      m_someipSdClientEventGroupTimingConfigs.remove(someipSdClientEventGroupTimingConfig.getShortName());
      someipSdClientEventGroupTimingConfig.setARPackage(null);
      dbUnsetSomeipSdClientEventGroupTimingConfig(someipSdClientEventGroupTimingConfig);
      clearShortNameCache();
    }
  }

  /**
   * Unlike removeSomeipSdClientEventGroupTimingConfig, this leaves the child's back-reference to
   * this package untouched.
   */
  public void nonRecursiveRemoveSomeipSdClientEventGroupTimingConfig(final ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig) throws TresosDBException
  {
    Assert.assertNotNull("someipSdClientEventGroupTimingConfig", someipSdClientEventGroupTimingConfig);
    Assert.assertNotEmpty("someipSdClientEventGroupTimingConfig.getShortName()", someipSdClientEventGroupTimingConfig.getShortName());
    dbLoadSomeipSdClientEventGroupTimingConfig(false);
    if (m_someipSdClientEventGroupTimingConfigs.containsKey(someipSdClientEventGroupTimingConfig.getShortName()) == true)
    {
      m_someipSdClientEventGroupTimingConfigs.remove(someipSdClientEventGroupTimingConfig.getShortName());
      dbUnsetSomeipSdClientEventGroupTimingConfig(someipSdClientEventGroupTimingConfig);
      clearShortNameCache();
    }
  }

  @Internal
  @Deprecated
  public void renameSomeipSdClientEventGroupTimingConfig(final ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig, final String newShortName)
      throws TresosDBException
  {
    Assert.assertNotNull("someipSdClientEventGroupTimingConfig", someipSdClientEventGroupTimingConfig);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadSomeipSdClientEventGroupTimingConfig(false);
    if (m_someipSdClientEventGroupTimingConfigs.get(someipSdClientEventGroupTimingConfig.getShortName()) != someipSdClientEventGroupTimingConfig)
    {
      throw new TresosDBException(7, "unknown child");
    }
    // Renaming a child to its current short name also fails here, because that key is present.
    if (m_someipSdClientEventGroupTimingConfigs.containsKey(newShortName) == true)
    {
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    // Rebuilding the map keeps insertion order, with the renamed child in its old slot. For
    // example, {A, B, C} with B renamed to X gives {A, X, C}. Only the in-memory map changes here;
    // no database update is made.
    final LinkedHashMap<String, ISomeipSdClientEventGroupTimingConfig> newSomeipSdClientEventGroupTimingConfigs = new LinkedHashMap<>(m_someipSdClientEventGroupTimingConfigs.size());
    for (final ISomeipSdClientEventGroupTimingConfig child : m_someipSdClientEventGroupTimingConfigs.values())
    {
      final String shortname = child == someipSdClientEventGroupTimingConfig ? newShortName : child.getShortName();
      newSomeipSdClientEventGroupTimingConfigs.put(shortname, child);
    }
    m_someipSdClientEventGroupTimingConfigs = newSomeipSdClientEventGroupTimingConfigs;
    clearShortNameCache();
  }

  protected void unsetAllSomeipSdClientEventGroupTimingConfig() throws TresosDBException
  {
    dbLoadSomeipSdClientEventGroupTimingConfig(false);
    if (m_someipSdClientEventGroupTimingConfigs == null)
    {
      return;
    }
    // Iterates over a copy because the loop body calls back into the child, and must not change
    // the map under the running iterator.
    for (final ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig : new ArrayList<>(m_someipSdClientEventGroupTimingConfigs.values()))
    {
      someipSdClientEventGroupTimingConfig.setARPackage(null);
      dbUnsetSomeipSdClientEventGroupTimingConfig(someipSdClientEventGroupTimingConfig);
    }
    m_someipSdClientEventGroupTimingConfigs.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String, ? extends ISomeipSdClientEventGroupTimingConfig> getSomeipSdClientEventGroupTimingConfigs() throws TresosDBException
  {
    dbLoadSomeipSdClientEventGroupTimingConfig(false);
    // The view is backed by the current map, so later adds and removes show through it. After a
    // rename replaces the map, an older view keeps showing the old entries.
    return Collections.unmodifiableMap(m_someipSdClientEventGroupTimingConfigs);
  }

  @Override
  public boolean isSomeipSdClientEventGroupTimingConfigOptional()
  {
    // A package may have zero of these children.
    return true;
  }

  private void dbSetSomeipSdClientEventGroupTimingConfig(final ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig) throws TresosDBException
  {
    // Uses ref 3, so a child that is already persistent is not saved again.
    dbSetSomeipSdClientEventGroupTimingConfig(someipSdClientEventGroupTimingConfig, 3);
  }

  private HashSet<ISomeipSdClientEventGroupTimingConfig> m_dbIsSetSomeipSdClientEventGroupTimingConfigs = new HashSet<>(4);

  private void dbSetSomeipSdClientEventGroupTimingConfig(final ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig, final int ref)
      throws TresosDBException
  {
    if (dbIsPersistent() == true)
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // All database work on this accessor is serialized on it, including the shared prepared
      // statements.
      synchronized (accessor)
      {
        if (someipSdClientEventGroupTimingConfig.dbIsPersistent() == false)
        {
          ((IPersistentEntity)someipSdClientEventGroupTimingConfig).dbSave(m_tresosDB, ref);
        }
        else if (ref == 2)
        {
          ((IPersistentEntity)someipSdClientEventGroupTimingConfig).dbSave(m_tresosDB, ref);
        }
        // The set records which children already have their owner column written, so a repeated
        // set issues no second UPDATE. The update is skipped while the child is in the set.
        if (m_dbIsSetSomeipSdClientEventGroupTimingConfigs.contains(someipSdClientEventGroupTimingConfig) == false)
        {
          final long otherId = someipSdClientEventGroupTimingConfig.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSomeipSdClientEventGroupTimingConfig");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("ARPackage_dbSetSomeipSdClientEventGroupTimingConfig", accessor.createUpdateRow("SYS2_SomeipSdClientEventGroupTimingConfig",
                                                                                                                                        "ID",
                                                                                                                                        null,
                                                                                                                                        new String[] { "ARPackage_SomeipSdClientEventGroupTimingConfig_ID" }));
            }
            // Parameter 1 is the owning package id and parameter 2 the child row ID. The unset
            // below reuses the same statement key and binds NULL to parameter 1.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetSomeipSdClientEventGroupTimingConfigs.add(someipSdClientEventGroupTimingConfig);
          }
          catch (final SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (final TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetSomeipSdClientEventGroupTimingConfig(final ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig)
  {
    if ((dbIsPersistent() == true) && (someipSdClientEventGroupTimingConfig.dbIsPersistent() == true)
        && (m_dbIsSetSomeipSdClientEventGroupTimingConfigs.contains(someipSdClientEventGroupTimingConfig) == true))
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        final long otherId = someipSdClientEventGroupTimingConfig.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSomeipSdClientEventGroupTimingConfig");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbSetSomeipSdClientEventGroupTimingConfig", accessor.createUpdateRow("SYS2_SomeipSdClientEventGroupTimingConfig",
                                                                                                                                      "ID",
                                                                                                                                      null,
                                                                                                                                      new String[] { "ARPackage_SomeipSdClientEventGroupTimingConfig_ID" }));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch (final SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (final TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The entry is dropped even when no UPDATE was issued, so a later set writes the column again.
    m_dbIsSetSomeipSdClientEventGroupTimingConfigs.remove(someipSdClientEventGroupTimingConfig);
  }

  protected void dbLoadSomeipSdClientEventGroupTimingConfig(final boolean recurse)
  {
    if (dbIsPersistent() == true)
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (cache.isLoaded(dbGetType(), 75) == true)
        {
          if (recurse == false)
          {
            if (m_someipSdClientEventGroupTimingConfigs == null)
            {
              m_someipSdClientEventGroupTimingConfigs = new LinkedHashMap<>();
            }
            return;
          }
          m_someipSdClientEventGroupTimingConfigs = null;
        }
        final List<String> dbLoadAttributesSomeipSdClientEventGroupTimingConfig = Arrays
                                                                                        .asList("category",
                                                                                                "uuid",
                                                                                                "shortName",
                                                                                                "timeToLive",
                                                                                                "subscribeEventgroupRetryDelay",
                                                                                                "subscribeEventgroupRetryMax");
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSomeipSdClientEventGroupTimingConfig");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbLoadSomeipSdClientEventGroupTimingConfig",
                                                     accessor.createSelectRow("SYS2_SomeipSdClientEventGroupTimingConfig",
                                                                              "ID",
                                                                              null,
                                                                              "ARPackage_SomeipSdClientEventGroupTimingConfig_ID",
                                                                              dbLoadAttributesSomeipSdClientEventGroupTimingConfig
                                                                                                                                  .toArray(new String[dbLoadAttributesSomeipSdClientEventGroupTimingConfig
                                                                                                                                                                                                          .size()])));
          }
          final List<Pair<Long, ISomeipSdClientEventGroupTimingConfig>> referencedIds = new ArrayList<>();
          SomeipSdClientEventGroupTimingConfig.dbClassLoadIdentifiableSomeipSdClientEventGroupTimingConfig(m_tresosDB,
                                                                                                           query,
                                                                                                           dbLoadAttributesSomeipSdClientEventGroupTimingConfig,
                                                                                                           recurse,
                                                                                                           referencedIds);
          boolean isDbClassLoadARPackage = false;
          for (final Pair<Long, ISomeipSdClientEventGroupTimingConfig> entry : referencedIds)
          {
            final long id = entry.getFirst();
            // The load query returns this relation for every ARPackage of this type, not just this
            // one. Rows for this package fill its own map; rows for other packages are handed to
            // those packages, so one query serves them all.
            if (id == m_dbId)
            {
              // ---- m_someipSdClientEventGroupTimingConfigs ----------------------------------------------------------------------------------------------------------------------------------------------------
              if (m_someipSdClientEventGroupTimingConfigs == null)
              {
                m_someipSdClientEventGroupTimingConfigs = new LinkedHashMap<>();
              }
              m_someipSdClientEventGroupTimingConfigs.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetSomeipSdClientEventGroupTimingConfigs.add(entry.getLast());
            }
            else
            {
              IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
              // dbClassLoadARPackage runs at most once per load, and only when an owning package
              // is not yet in the cache. Rows whose owner is still not an ARPackage after that are
              // dropped.
              if ((other == null) && (isDbClassLoadARPackage == false))
              {
                dbClassLoadARPackage(m_tresosDB, false);
                isDbClassLoadARPackage = true;
                other = (IARPackage)cache.getEntity(dbGetType(), id);
              }
              if (other instanceof ARPackage)
              {
                // ---- m_someipSdClientEventGroupTimingConfigs ----------------------------------------------------------------------------------------------------------------------------------------------------
                if (((ARPackage)other).m_someipSdClientEventGroupTimingConfigs == null)
                {
                  ((ARPackage)other).m_someipSdClientEventGroupTimingConfigs = new LinkedHashMap<>();
                }
                ((ARPackage)other).m_someipSdClientEventGroupTimingConfigs.put(entry.getLast().getShortName(), entry.getLast());
                ((ARPackage)other).m_dbIsSetSomeipSdClientEventGroupTimingConfigs.add(entry.getLast());
              }
            }
          }
          // Once this flag is set, later non-recursive loads skip the query and only make sure the
          // map exists. A recursive load clears the map and queries again.
          cache.setLoaded(dbGetType(), 75);
          clearShortNameCache();
        }
        catch (final TresosDBException e)
        {
          // Load errors are queued on the TresosDB instead of thrown, so the caller goes on with
          // whatever the map holds.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Runs even when this package is not persistent or the load failed, so callers can rely on a
    // non-null map afterwards.
    synchronized (this)
    {
      if (m_someipSdClientEventGroupTimingConfigs == null)
      {
        m_someipSdClientEventGroupTimingConfigs = new LinkedHashMap<>();
      }
    }
  }

  protected void dbSaveSomeipSdClientEventGroupTimingConfig(final int ref) throws TresosDBException
  {
    if (dbIsPersistent() == true)
    {
      // A map that was never loaded is set to empty here rather than read from the database.
      if (m_someipSdClientEventGroupTimingConfigs != null)
      {
        for (final ISomeipSdClientEventGroupTimingConfig o : m_someipSdClientEventGroupTimingConfigs.values())
        {
          dbSetSomeipSdClientEventGroupTimingConfig(o, ref);
        }
      }
      else
      {
        m_someipSdClientEventGroupTimingConfigs = new LinkedHashMap<>();
      }
    }
  }

  /**
   * Same scheme as setSomeipSdClientEventGroupTimingConfigs_: removes all current children, then
   * adds each given one. A null argument only clears.
   */
  protected void setSomeipSdClientServiceInstanceConfigs_(final Map<String, ISomeipSdClientServiceInstanceConfig> someipSdClientServiceInstanceConfigs)
  {
    final Map<String, ? extends ISomeipSdClientServiceInstanceConfig> entities = getSomeipSdClientServiceInstanceConfigs();
    if (entities != null)
    {
      for (final ISomeipSdClientServiceInstanceConfig entity : entities.values())
      {
        removeSomeipSdClientServiceInstanceConfig(entity);
      }
    }
    if (someipSdClientServiceInstanceConfigs != null)
    {
      for (final ISomeipSdClientServiceInstanceConfig entity : someipSdClientServiceInstanceConfigs.values())
      {
        addSomeipSdClientServiceInstanceConfig(entity);
      }
    }
  }

  protected LinkedHashMap<String, SomeipSdClientServiceInstanceConfig> getSomeipSdClientServiceInstanceConfigs_()
  {
    dbLoadSomeipSdClientServiceInstanceConfig(false);
    @SuppressWarnings("unchecked")
    final LinkedHashMap<String, SomeipSdClientServiceInstanceConfig> result = (LinkedHashMap<String, SomeipSdClientServiceInstanceConfig>)(Object)m_someipSdClientServiceInstanceConfigs;
    return result;
  }

}
