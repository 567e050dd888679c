package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.pncmapping.PncMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.ApplicationPartitionToEcuPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartitionToEcuPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A system mapping that owns three child associations. Each one is loaded lazily from its database
 * table and stays null until the first load.
 */
public class SystemMapping extends AbstractIdentifiable
                           implements IPersistentEntity, IIdentifiableClassEntity, ISystemMapping, IConstants, IModelElementNames
{

  // ---------------------------------------------
  // Association SwImplMapping
  private LinkedHashMap<String, ISwcToImplMapping> m_swImplMappings = null;

  // ---------------------------------------------
  // Association PncMapping
  private LinkedHashSet<IPncMapping> m_pncMappings = null;

  // ---------------------------------------------
  // Association ApplicationPartitionToEcuPartitionMapping
  private LinkedHashMap<String, IApplicationPartitionToEcuPartitionMapping> m_applicationPartitionToEcuPartitionMappings = null;

  /**
   * This holds the SwImplMapping entities recorded as linked to this owner in the database.
   */
  private HashSet<ISwcToImplMapping> m_dbIsSetSwImplMappings = new HashSet<ISwcToImplMapping>(4);

  /**
   * Loads the SwImplMapping association of all system mappings at once and
   * distributes the loaded entities to their owners.
   */
  protected void dbLoadSwImplMapping(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = db.getPersistentEntityCache();
      // Locking the accessor keeps the cache's loaded flags and the shared named statement to one
      // thread at a time.
      synchronized (db)
      {
        // 7 identifies this association in the cache's loaded flags
        if (cache.isLoaded(dbGetType(), 7))
        {
          if (!recurse)
          {
            if (m_swImplMappings == null)
            {
              m_swImplMappings = new LinkedHashMap<String, ISwcToImplMapping>();
            }
            return;
          }
          // A recursive reload after the association is already loaded drops only this instance's
          // map. Other owners keep what they hold, and the loop below adds to it.
          m_swImplMappings = null;
        }
        // The same attribute list builds the select and is handed to the loader, which reads these
        // columns.
        List<String> dbLoadAttributesSwImplMapping = Arrays.asList(new String[] {"category", "uuid", "shortName"});
        PreparedStatement pps = db.getPreparedStatement("SystemMapping_dbLoadSwImplMapping");
        try
        {
          // The statement is built once per accessor and cached under its name. Later calls reuse
          // it.
          if (pps == null)
          {
            pps = db.createPreparedStatement("SystemMapping_dbLoadSwImplMapping", //
            db.createSelectRow(//
                "SYS2_SwcToImplMapping", //
                "ID", //
                null, //
                "SystemMapping_SwImplMapping_ID", //
                dbLoadAttributesSwImplMapping.toArray(new String[dbLoadAttributesSwImplMapping.size()])));
          }
          List<Pair<Long, ISwcToImplMapping>> referencedIds = new ArrayList<Pair<Long, ISwcToImplMapping>>();
          SwcToImplMapping.dbClassLoadIdentifiableSwcToImplMapping(m_tresosDB, pps, dbLoadAttributesSwImplMapping,
              recurse, referencedIds);
          boolean isDbClassLoadSystemMapping = false;
          for (Pair<Long, ISwcToImplMapping> entry : referencedIds)
          {
            long id = entry.getFirst();
            // Rows owned by this instance are filled in directly, without a cache lookup.
            if (id == m_dbId)
            {
              if (m_swImplMappings == null)
              {
                m_swImplMappings = new LinkedHashMap<String, ISwcToImplMapping>();
              }
              // Entries are keyed by short name, so a later row with the same short name replaces
              // an earlier one.
              m_swImplMappings.put(entry.getLast().getShortName(), entry.getLast());
              // The mapping came from a row already pointing at this owner, so it is recorded as
              // linked in the database.
              m_dbIsSetSwImplMappings.add(entry.getLast());
              continue;
            }
            ISystemMapping other = (ISystemMapping) cache.getEntity(dbGetType(), id);
            // owner not in cache yet: load all system mappings once
            if (other == null && !isDbClassLoadSystemMapping)
            {
              // All system mappings are class-loaded at most once per call. If an owner is still
              // absent from the cache afterwards, its rows are skipped.
              dbClassLoadSystemMapping(m_tresosDB, false);
              isDbClassLoadSystemMapping = true;
              other = (ISystemMapping) cache.getEntity(dbGetType(), id);
            }
            // This also rejects null, so rows whose owner could not be found are dropped without
            // error.
            if (other instanceof SystemMapping)
            {
              SystemMapping otherMapping = (SystemMapping) other;
              if (otherMapping.m_swImplMappings == null)
              {
                otherMapping.m_swImplMappings = new LinkedHashMap<String, ISwcToImplMapping>();
              }
              otherMapping.m_swImplMappings.put(entry.getLast().getShortName(), entry.getLast());
              otherMapping.m_dbIsSetSwImplMappings.add(entry.getLast());
            }
          }
          // The loaded flag is set only after the whole result has been distributed. If the load
          // throws, the error is queued instead of thrown and the flag stays unset, so the next
          // call runs the query again.
          cache.setLoaded(dbGetType(), 7);
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Whether the object is not persistent, already loaded or failed to load, the map is never
    // null after this point. Callers that dereference it right after loading rely on that.
    synchronized (this)
    {
      if (m_swImplMappings == null)
      {
        m_swImplMappings = new LinkedHashMap<String, ISwcToImplMapping>();
      }
    }
  }

  protected void dbSaveSwImplMapping(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_swImplMappings != null)
      {
        for (ISwcToImplMapping entity : m_swImplMappings.values())
        {
          dbSetSwImplMapping(entity, ref);
        }
      }
      else
      {
        // There is nothing to write for an association that was never loaded. The collection just
        // becomes empty.
        m_swImplMappings = new LinkedHashMap<String, ISwcToImplMapping>();
      }
    }
  }

  /**
   * All current mappings are removed and then the new ones are added. Passing null leaves the
   * association empty.
   */
  protected void setPncMappings_(Set<IPncMapping> pncMappings)
  {
    Set<? extends IPncMapping> entities = getPncMappings();
    if (entities != null)
    {
      // iterate over a copy, removing modifies the underlying set
      for (IPncMapping entity : new ArrayList<IPncMapping>(entities))
      {
        removePncMapping(entity);
      }
    }
    if (pncMappings != null)
    {
      for (IPncMapping entity : pncMappings)
      {
        addPncMapping(entity);
      }
    }
  }

  protected LinkedHashSet<PncMapping> getPncMappings_()
  {
    dbLoadPncMapping(false);
    @SuppressWarnings("unchecked")
    LinkedHashSet<PncMapping> result = (LinkedHashSet<PncMapping>) (LinkedHashSet<?>) m_pncMappings;
    return result;
  }

  /** {@inheritDoc} */
  @Override
  public void addPncMapping(IPncMapping entity) throws TresosDBException
  {
    Assert.assertNotNull("pncMapping", entity);

    dbLoadPncMapping(false);

    // already set?
    if (m_pncMappings.contains(entity))
    {
      // yes, do nothing
      return;
    }
    // test for some sanity checks
    checkAddPncMapping(entity);
    // update related bidirectional associations
    ((PncMapping) entity).nonRecursiveSetSystemMapping(this);
  }

  /**
   * Adds entity `pncMapping` to collection `pncMappings`.<br>
   * <br>
   * This is the non recursive version of `addPncMapping`, only the collection
   * `pncMappings` is modified, no related objects are modified due to a
   * modification of `pncMappings`.
   *
   * @param entity
   *          an object, must not be null
   * @throws TresosDBException
   *           if some integrity rules would be violated
   */
  public void nonRecursiveAddPncMapping(IPncMapping entity) throws TresosDBException
  {
    dbLoadPncMapping(false);
    // The in-memory set is updated first, then the link is written with the default validation
    // mode.
    m_pncMappings.add(entity);
    dbSetPncMapping(entity);
    clearShortNameCache();
  }

  /**
   * Checks if an entity can be inserted into this collection.
   *
   * @param entity
   * @throws TresosDBException
   *           if entity cannot be inserted
   */
  private void checkAddPncMapping(IPncMapping entity) throws TresosDBException
  {
    // Public callers have already asserted that the entity is not null, so this guard only returns
    // quietly.
    if (entity == null)
    {
      return;
    }
    final IClassEntity parent = ((IClassEntity) entity).modelGetParent();

    // can't add child when parent is null but entity belongs to tresosDB
    if (entity.dbGetTresosDB() != null && parent == null)
    {
      throw new TresosDBException(3, //
          "Cannot add root entity as child");
    }
    // can't add reference to entity in other database
    if (dbGetTresosDB() != null && entity.dbGetTresosDB() != null && dbGetTresosDB() != entity.dbGetTresosDB())
    {
      throw new TresosDBException(3, //
          "Cannot add reference to entity in another TresosDB");
    }

    if (entity instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity) entity);
    }
  }

  /** {@inheritDoc} */
  @Override
  public void removePncMapping(IPncMapping entity) throws TresosDBException
  {
    Assert.assertNotNull("pncMapping", entity);

    dbLoadPncMapping(false);

    if (m_pncMappings.contains(entity))
    {
      m_pncMappings.remove(entity);
      entity.setSystemMapping(null);
      dbUnsetPncMapping(entity);
      clearShortNameCache();
    }
  }

  /**
   * Removes entity `pncMapping` from collection `pncMappings`.<br>
   * <br>
   * This is the non recursive version of `removePncMapping`, only the
   * collection `pncMappings` is modified, no related objects are modified due
   * to a modification of `pncMappings`.
   *
   * @param entity
   * @throws TresosDBException
   */
  public void nonRecursiveRemovePncMapping(IPncMapping entity) throws TresosDBException
  {
    Assert.assertNotNull("pncMapping", entity);
    dbLoadPncMapping(false);
    if (m_pncMappings.contains(entity))
    {
      m_pncMappings.remove(entity);
      dbUnsetPncMapping(entity);
      clearShortNameCache();
    }
  }

  /**
   * Unsets parent of all children.
   *
   * @throws TresosDBException
   *
   */
  protected void unsetAllPncMapping() throws TresosDBException
  {
    dbLoadPncMapping(false);
    if(m_pncMappings==null){
      return;
    }
    
    // The loop iterates over a copy, so it does not depend on the set changing during the calls.
    // The clear below empties the set in any case.
    for (IPncMapping entity : new ArrayList<IPncMapping>(m_pncMappings))
    {
      // update related bidirectional association
      entity.setSystemMapping(null);
      dbUnsetPncMapping(entity);
    }
    m_pncMappings.clear();
    clearShortNameCache();
  }

  /** {@inheritDoc} */
  @Override
  public Set<? extends IPncMapping> getPncMappings() throws TresosDBException
  {
    dbLoadPncMapping(false);
    return Collections.unmodifiableSet(m_pncMappings);
  }

  /** {@inheritDoc} */
  @Override
  public boolean isPncMappingOptional()
  {
    // A system mapping may have no PNC mappings.
    return true;
  }

  private void dbSetPncMapping(IPncMapping otherEntity) throws TresosDBException
  {
    // This is the default validation mode. In dbSetPncMapping only mode 2 forces a re-save of an
    // entity that is already persistent.
    dbSetPncMapping(otherEntity, 3);
  }

  /**
   * This holds the PNC mappings whose database row already points at this owner. Entities in it
   * are skipped by dbSetPncMapping.
   */
  private HashSet<IPncMapping> m_dbIsSetPncMappings = new HashSet<IPncMapping>(4);

  /**
   * The other entity is saved first so it has a database ID before it is linked. Mode 2 saves it
   * even when it is already persistent. The update sets parameter 1, the owner ID, into the owner
   * column of the row whose key is parameter 2.
   */
  private void dbSetPncMapping(IPncMapping entity, int validate) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
      synchronized (db)
      {
        // save other entity
        if (!entity.dbIsPersistent())
        {
          ((IPersistentEntity) entity).dbSave(m_tresosDB, validate);
        }
        else if (validate == 2)
        {
          ((IPersistentEntity) entity).dbSave(m_tresosDB, validate);
        }

        // not set yet?
        if (!m_dbIsSetPncMappings.contains(entity))
        {
          long entity_dbId = entity.dbGetId();
          PreparedStatement pps = db.getPreparedStatement("SystemMapping_dbSetPncMapping");
          try
          {
            if (pps == null)
            {
              pps = db.createPreparedStatement("SystemMapping_dbSetPncMapping", //
              db.createUpdateRow(//
                  "SYS2_PncMapping", // table
                  "ID", // key column for modifications
                  null, // do not modify key column, only auto if new entry is added
                  new String[] {//
                      "PncMapping_SystemMapping_ID"} // what to update
              ));
            }
            pps.setLong(1, m_dbId);
            pps.setLong(2, entity_dbId);
            dbExecuteUpdate(pps);
            // The entity is marked as set only after the update succeeds. On a queued failure it
            // stays unmarked, so the next call tries again.
            m_dbIsSetPncMappings.add(entity);
          }
          catch (SQLException sqle)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
          }
          catch (TresosDBException sqle)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
          }
        }
      }
    }
  }


  private void dbUnsetPncMapping(IPncMapping otherEntity)
  {
    // A side that is not persistent has no row to update.
    if (dbIsPersistent() && otherEntity.dbIsPersistent())
    {
      // was set before?
      if (m_dbIsSetPncMappings.contains(otherEntity))
      {
        // yes, unset it
        DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
        synchronized (db)
        {
          long entity_dbId = otherEntity.dbGetId();
          // This reuses the statement and key of dbSetPncMapping. Writing NULL into the owner
          // column unlinks the row.
          PreparedStatement pps = db.getPreparedStatement("SystemMapping_dbSetPncMapping");
          try
          {
            if (pps == null)
            {
              pps = db.createPreparedStatement("SystemMapping_dbSetPncMapping", //
              db.createUpdateRow(//
                  "SYS2_PncMapping", // table
                  "ID", // key column for modifications
                  null, // do not modify key column, only auto if new entry is added
                  new String[] {//
                      "PncMapping_SystemMapping_ID"} // what to update
              ));
            }
            // unset!!
            pps.setNull(1, Types.INTEGER);
            pps.setLong(2, entity_dbId);
            dbExecuteUpdate(pps);
          }
          catch (SQLException sqle)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
          }
          catch (TresosDBException sqle)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
          }
        }
      }
    }
    // The set-mark is cleared in every case, even when no update ran or it failed.
    m_dbIsSetPncMappings.remove(otherEntity);
  }

  /**
   * Loads the PncMapping association of all system mappings at once and
   * distributes the loaded entities to their owners.
   */
  protected void dbLoadPncMapping(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = db.getPersistentEntityCache();
      synchronized (db)
      {
        // 8 identifies this association in the cache's loaded flags
        if (cache.isLoaded(dbGetType(), 8))
        {
          // Without a recursive reload, a loaded association only needs its set to exist.
          if (!recurse)
          {
            if (m_pncMappings == null)
            {
              m_pncMappings = new LinkedHashSet<IPncMapping>();
            }
            return;
          }
          // A recursive reload clears only this instance's set before the query fills it again.
          m_pncMappings = null;
        }
        List<String> dbLoadAttributesPncMapping = Arrays.asList(new String[] {"pncIdentifier", "shortLabel",
            "pncWakeupEnable"});
        PreparedStatement pps = db.getPreparedStatement("SystemMapping_dbLoadPncMapping");
        try
        {
          if (pps == null)
          {
            pps = db.createPreparedStatement("SystemMapping_dbLoadPncMapping", //
            db.createSelectRow(//
                "SYS2_PncMapping", //
                "ID", //
                null, //
                "PncMapping_SystemMapping_ID", //
                dbLoadAttributesPncMapping.toArray(new String[dbLoadAttributesPncMapping.size()])));
          }
          List<Pair<Long, IPncMapping>> referencedIds = new ArrayList<Pair<Long, IPncMapping>>();
          PncMapping.dbClassLoadPncMapping(m_tresosDB, pps, dbLoadAttributesPncMapping, recurse, referencedIds);
          boolean isDbClassLoadSystemMapping = false;
          for (Pair<Long, IPncMapping> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            ISystemMapping other = (ISystemMapping) cache.getEntity(dbGetType(), id);
            // owner not in cache yet: load all system mappings once
            if (other == null && !isDbClassLoadSystemMapping)
            {
              dbClassLoadSystemMapping(m_tresosDB, false);
              isDbClassLoadSystemMapping = true;
              other = (ISystemMapping) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof SystemMapping)
            {
              SystemMapping otherMapping = (SystemMapping) other;
              if (otherMapping.m_pncMappings == null)
              {
                otherMapping.m_pncMappings = new LinkedHashSet<IPncMapping>();
              }
              otherMapping.m_pncMappings.add(referencedId.getLast());
              // The row already points at this owner, so the mapping is marked as linked and no
              // update is issued for it later.
              otherMapping.m_dbIsSetPncMappings.add(referencedId.getLast());
            }
          }
          // The loaded flag is set only after all rows have been distributed. A failure leaves it
          // unset so the next call retries.
          cache.setLoaded(dbGetType(), 8);
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    synchronized (this)
    {
      if (m_pncMappings == null)
      {
        m_pncMappings = new LinkedHashSet<IPncMapping>();
      }
    }
  }

  protected void dbSavePncMapping(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_pncMappings != null)
      {
        for (IPncMapping entity : m_pncMappings)
        {
          dbSetPncMapping(entity, ref);
        }
      }
      else
      {
        // There is nothing to write for an association that was never loaded. The collection just
        // becomes empty.
        m_pncMappings = new LinkedHashSet<IPncMapping>();
      }
    }
  }

  protected void setApplicationPartitionToEcuPartitionMappings_(
      Map<String, IApplicationPartitionToEcuPartitionMapping> applicationPartitionToEcuPartitionMappings)
  {
    Map<String, ? extends IApplicationPartitionToEcuPartitionMapping> entities = getApplicationPartitionToEcuPartitionMappings();
    if (entities != null)
    {
      for (IApplicationPartitionToEcuPartitionMapping entity : entities.values())
      {
        removeApplicationPartitionToEcuPartitionMapping(entity);
      }
    }
    if (applicationPartitionToEcuPartitionMappings != null)
    {
      for (IApplicationPartitionToEcuPartitionMapping entity : applicationPartitionToEcuPartitionMappings.values())
      {
        addApplicationPartitionToEcuPartitionMapping(entity);
      }
    }
  }

  protected LinkedHashMap<String, ApplicationPartitionToEcuPartitionMapping> getApplicationPartitionToEcuPartitionMappings_()
  {
    dbLoadApplicationPartitionToEcuPartitionMapping(false);
    @SuppressWarnings("unchecked")
    LinkedHashMap<String, ApplicationPartitionToEcuPartitionMapping> result = (LinkedHashMap<String, ApplicationPartitionToEcuPartitionMapping>) (LinkedHashMap<?, ?>) m_applicationPartitionToEcuPartitionMappings;
    return result;
  }

  /** {@inheritDoc} */
  @Override
  public void addApplicationPartitionToEcuPartitionMapping(IApplicationPartitionToEcuPartitionMapping entity)
      throws TresosDBException
  {
    Assert.assertNotNull("applicationPartitionToEcuPartitionMapping", entity);
    // The short name is the map key, so it must be present.
    Assert.assertNotEmpty("applicationPartitionToEcuPartitionMapping.getShortName()", entity.getShortName());

    dbLoadApplicationPartitionToEcuPartitionMapping(false);

    // shortName already set?
    if (m_applicationPartitionToEcuPartitionMappings.containsKey(entity.getShortName()))
    {
      // yes, and is it for the same object?
      if (m_applicationPartitionToEcuPartitionMappings.get(entity.getShortName()) == entity)
      {
        // yes, do nothing
        return;
      }
      // no, different object already has that short name
      final IIdentifiableClassEntity obj = (IIdentifiableClassEntity) m_applicationPartitionToEcuPartitionMappings.get(
          entity.getShortName());
      throw new TresosDBException(1, //
          "A child with the short name " + entity.getShortName() + " already exists in " + obj.modelGetAsPath());
    }
    // test for some sanity checks
    checkAddApplicationPartitionToEcuPartitionMapping(entity);
    // update related bidirectional associations
    ((ApplicationPartitionToEcuPartitionMapping) entity).nonRecursiveSetSystemMapping(this);
  }

  /**
   * Adds entity `applicationPartitionToEcuPartitionMapping` to collection `applicationPartitionToEcuPartitionMappings`.<br>
   * <br>
   * This is the non recursive version of `addApplicationPartitionToEcuPartitionMapping`, only the collection
   * `applicationPartitionToEcuPartitionMappings` is modified, no related objects are
   * modified due to a modification of `applicationPartitionToEcuPartitionMappings`.
   *
   * @param entity
   *          an object, must not be null
   * @throws TresosDBException
   *           if some integrity rules would be violated
   */
  public void nonRecursiveAddApplicationPartitionToEcuPartitionMapping(IApplicationPartitionToEcuPartitionMapping entity) throws TresosDBException
  {
    dbLoadApplicationPartitionToEcuPartitionMapping(false);
    // put replaces any existing entry with the same short name.
    m_applicationPartitionToEcuPartitionMappings.put(entity.getShortName(), entity);
    dbSetApplicationPartitionToEcuPartitionMapping(entity);
    clearShortNameCache();
  }

  /**
   * Checks if an entity can be inserted into this collection.
   *
   * @param entity
   * @throws TresosDBException
   *           if entity cannot be inserted
   */
  private void checkAddApplicationPartitionToEcuPartitionMapping(IApplicationPartitionToEcuPartitionMapping entity)
      throws TresosDBException
  {
    if (entity == null)
    {
      return;
    }
    final IClassEntity parent = ((IClassEntity) entity).modelGetParent();

    // can't add child when parent is null but entity belongs to tresosDB
    if (entity.dbGetTresosDB() != null && parent == null)
    {
      throw new TresosDBException(3, //
          "Cannot add root entity as child");
    }
    // can't add reference to entity in other database
    if (dbGetTresosDB() != null && entity.dbGetTresosDB() != null && dbGetTresosDB() != entity.dbGetTresosDB())
    {
      throw new TresosDBException(3, //
          "Cannot add reference to entity in another TresosDB");
    }

    if (entity instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity) entity);
    }
  }

  /** {@inheritDoc} */
  @Override
  public void removeApplicationPartitionToEcuPartitionMapping(IApplicationPartitionToEcuPartitionMapping entity) throws TresosDBException
  {
    Assert.assertNotNull("applicationPartitionToEcuPartitionMapping", entity);
    Assert.assertNotEmpty("applicationPartitionToEcuPartitionMapping.getShortName()", entity.getShortName());

    dbLoadApplicationPartitionToEcuPartitionMapping(false);

    // The lookup is by short name only, so the entry removed is whichever mapping holds that name.
    if (m_applicationPartitionToEcuPartitionMappings.containsKey(entity.getShortName()))
    {
      m_applicationPartitionToEcuPartitionMappings.remove(entity.getShortName());
      entity.setSystemMapping(null);
      dbUnsetApplicationPartitionToEcuPartitionMapping(entity);
      clearShortNameCache();
    }
  }

}
