package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior.ExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Internal behavior with two child collections, per-instance memories and exclusive areas. Each is
 * a LinkedHashMap keyed by short name that keeps insertion order and is filled lazily on first
 * access.
 */
public class InternalBehavior extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
    IInternalBehavior, IConstants, IModelElementNames {
  private LinkedHashMap<String, IPerInstanceMemory> m_perInstanceMemorys = null;


  /**
   * Removes all current children and then adds the passed ones. Passing null only clears.
   */
  protected void setPerInstanceMemorys_(Map<String, IPerInstanceMemory> perInstanceMemorys) {
    Map<String, ? extends IPerInstanceMemory> entities = getPerInstanceMemorys();
    if (entities != null) {
      // copy, because removing changes the backing map
      for (IPerInstanceMemory entity : new ArrayList<IPerInstanceMemory>(entities.values())) {
        removePerInstanceMemory(entity);
      }
    }
    if (perInstanceMemorys != null) {
      for (IPerInstanceMemory entity : perInstanceMemorys.values()) {
        addPerInstanceMemory(entity);
      }
    }
  }

  protected LinkedHashMap<String, PerInstanceMemory> getPerInstanceMemorys_()
  {
    dbLoadPerInstanceMemory(false);
    // The cast goes through Object because the declared map types differ. The caller gets the live
    // map, not a copy.
    Object result = m_perInstanceMemorys;
    return (LinkedHashMap<String, PerInstanceMemory>)result;
  }

  /**
   * Add a IPerInstanceMemory to children of this IInternalBehavior.<br>
   *
   * @param perInstanceMemory
   *          to add.
   *
   * @throws TresosDBException
   *           if <br>
   *           <ui>
   *           <li>another child with the short name of perInstanceMemory is contained in
   *           {@link #getPerInstanceMemorys()}</li>
   *           <li>perInstanceMemory is <code>refered</code> in another Tresos database</li>
   *           <li>perInstanceMemory is a <code>root entity</code> in a Tresos database</li>
   *           </ui>
   *
   */
  @Override
  public void addPerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException {
    Assert.assertNotNull("perInstanceMemory", perInstanceMemory);
    Assert.assertNotEmpty("perInstanceMemory.getShortName()", perInstanceMemory.getShortName());
    dbLoadPerInstanceMemory(false);
    if (m_perInstanceMemorys.containsKey(perInstanceMemory.getShortName())) {
      // Adding the same instance again does nothing. A different child with the same short name
      // throws code 1.
      if (m_perInstanceMemorys.get(perInstanceMemory.getShortName()) == perInstanceMemory) {
        return;
      }
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    checkAddPerInstanceMemory(perInstanceMemory);

    ((PerInstanceMemory)perInstanceMemory).nonRecursiveSetInternalBehavior(this);
  }

  /**
   * Has no asserts and no duplicate check. put replaces any child stored under the same short
   * name, and the child's own parent link is left unchanged.
   */
  public void nonRecursiveAddPerInstanceMemory(IPerInstanceMemory perInstanceMemory)
    throws TresosDBException
  {
    dbLoadPerInstanceMemory(false);
    m_perInstanceMemorys.put(perInstanceMemory.getShortName(), perInstanceMemory);
    dbSetPerInstanceMemory(perInstanceMemory);

    clearShortNameCache();
  }

  private void checkAddPerInstanceMemory(IPerInstanceMemory perInstanceMemory)
    throws TresosDBException
  {
    if (perInstanceMemory==null) {
      return;
    }
    IClassEntity parent = ((IClassEntity)perInstanceMemory).modelGetParent();
    // An entity that belongs to a database but has no parent is a root entity there.
    if (perInstanceMemory.dbGetTresosDB()!=null && parent==null) {
      // Cannot add root entity as child
      throw new TresosDBException(3, "Cannot add root entity as child");
    }
    if (dbGetTresosDB()!=null && perInstanceMemory.dbGetTresosDB()!=null && (dbGetTresosDB()!=perInstanceMemory.dbGetTresosDB())) {
      // Cannot add reference to entity in another TresosDB
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
    if (perInstanceMemory instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)perInstanceMemory);
    }
  }

  /**
   * Remove passed perInstanceMemory from children of this IInternalBehavior.<br>
   *
   * @param perInstanceMemory
   *          to remove.
   *
   * @throws TresosDBException
   *           if perInstanceMemory is <code>null</code> or has no short name
   *
   */
  @Override
  public void removePerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException {
    Assert.assertNotNull("perInstanceMemory", perInstanceMemory);
    Assert.assertNotEmpty("perInstanceMemory.getShortName()", perInstanceMemory.getShortName());
    dbLoadPerInstanceMemory(false);
    // The lookup is by short name only. An unknown name leaves everything unchanged.
    if (m_perInstanceMemorys.containsKey(perInstanceMemory.getShortName())) {
      m_perInstanceMemorys.remove(perInstanceMemory.getShortName());

      perInstanceMemory.setInternalBehavior(null);

      dbUnsetPerInstanceMemory(perInstanceMemory);

      clearShortNameCache();
    }
  }
  /**
   * Same as removePerInstanceMemory, but the child's own link to this behavior is not cleared.
   */
  public void nonRecursiveRemovePerInstanceMemory(IPerInstanceMemory perInstanceMemory)
    throws TresosDBException
  {
    Assert.assertNotNull("perInstanceMemory", perInstanceMemory);
    Assert.assertNotEmpty("perInstanceMemory.getShortName()", perInstanceMemory.getShortName());
    dbLoadPerInstanceMemory(false);
    if (m_perInstanceMemorys.containsKey(perInstanceMemory.getShortName())) {
      m_perInstanceMemorys.remove(perInstanceMemory.getShortName());

      dbUnsetPerInstanceMemory(perInstanceMemory);

      clearShortNameCache();
    }
  }

  @Internal
  @Deprecated
  public void renamePerInstanceMemory(IPerInstanceMemory perInstanceMemory, String newShortName) throws TresosDBException {
    Assert.assertNotNull("perInstanceMemory", perInstanceMemory);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadPerInstanceMemory(false);
    // This also throws code 7 when the current short name is not a key at all, since get then
    // returns null.
    if (m_perInstanceMemorys.get(perInstanceMemory.getShortName()) != perInstanceMemory) {
      throw new TresosDBException(7, "unknown child");
    }
    if (m_perInstanceMemorys.containsKey(newShortName)) {
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    // because of order of elements, we have to recreate the LinkedHashMap
    LinkedHashMap<String, IPerInstanceMemory> newPerInstanceMemorys = new LinkedHashMap<>(m_perInstanceMemorys.size());
    for (IPerInstanceMemory child : m_perInstanceMemorys.values()) {
      // store child with new short name
      String shortname = (child==perInstanceMemory) ? newShortName: child.getShortName();
      newPerInstanceMemorys.put(shortname, child);
    }
    m_perInstanceMemorys = newPerInstanceMemorys;

    clearShortNameCache();
  }

  protected void unsetAllPerInstanceMemory() throws TresosDBException {
    dbLoadPerInstanceMemory(false);
    if (m_perInstanceMemorys==null) {
      return;
    }
    // Iterates a snapshot, so changes to the map during setInternalBehavior do not disturb the
    // loop.
    for(IPerInstanceMemory perInstanceMemory : new ArrayList<IPerInstanceMemory>(m_perInstanceMemorys.values())) {
      perInstanceMemory.setInternalBehavior(null);

      dbUnsetPerInstanceMemory(perInstanceMemory);
    }
    m_perInstanceMemorys.clear();

    clearShortNameCache();
  }

  /**
   * Returns the {@link Map} containing the children of this IInternalBehavior.<br>
   * <br>
   *
   * @return the children (IPerInstanceMemory)
   *
   */
  @Override
  public Map<String, ? extends IPerInstanceMemory> getPerInstanceMemorys() throws TresosDBException {
    dbLoadPerInstanceMemory(false);
    // A read-only view: later adds and removes are visible through it.
    return Collections.unmodifiableMap(m_perInstanceMemorys);
  }

  @Override
  public boolean isPerInstanceMemoryOptional() {
    return true;
  }

  /**
   * Links the passed per-instance memory to this behavior in the database.
   */
  private void dbSetPerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException {
    dbSetPerInstanceMemory(perInstanceMemory, 3);
  }
  /**
   * Holds the children whose owner column has been written for this behavior. It makes
   * dbSetPerInstanceMemory write at most once per child, and it decides whether
   * dbUnsetPerInstanceMemory writes at all.
   */
  private HashSet<IPerInstanceMemory> m_dbIsSetPerInstanceMemorys = new HashSet<>(4);
  /**
   * Saves the passed per-instance memory if needed and stores the link to this behavior in the database.
   */
  private void dbSetPerInstanceMemory(IPerInstanceMemory perInstanceMemory, int ref) throws TresosDBException {
    // Does nothing for a non-persistent behavior; the child is not saved either.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // save new role to database
        if (perInstanceMemory.dbIsPersistent()==false) {
          ((IPersistentEntity) perInstanceMemory).dbSave(m_tresosDB, ref);
        } else if (ref==2) {
          ((IPersistentEntity) perInstanceMemory).dbSave(m_tresosDB, ref);
        }
        if (m_dbIsSetPerInstanceMemorys.contains(perInstanceMemory)==false) {
          long otherId = perInstanceMemory.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetPerInstanceMemory");
          try {
            if (query==null) {
              // The statement is created once, cached under this name in the accessor and shared
              // with dbUnsetPerInstanceMemory. Parameter 1 is the owner column value and parameter
              // 2 the row ID.
              query = accessor.createPreparedStatement("InternalBehavior_dbSetPerInstanceMemory",
                accessor.createUpdateRow("SWC_PerInstanceMemory", "ID", null, new String[] {"InternalBehavior_PerInstanceMemory_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetPerInstanceMemorys.add(perInstanceMemory);
          } catch (SQLException e) {
            // Failures are queued on the database instead of thrown. The child is then not
            // recorded as linked, so a later call tries the update again.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  /**
   * Clears the link between the passed per-instance memory and this behavior in the database.
   */
  private void dbUnsetPerInstanceMemory(IPerInstanceMemory perInstanceMemory) {
    // Only writes when both sides are persistent and the link was recorded. Otherwise only the
    // tracking entry is dropped.
    if (dbIsPersistent() && perInstanceMemory.dbIsPersistent() && (m_dbIsSetPerInstanceMemorys.contains(perInstanceMemory)==true)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = perInstanceMemory.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetPerInstanceMemory");
        try {
          if (query==null) {
            query = accessor.createPreparedStatement("InternalBehavior_dbSetPerInstanceMemory",
              accessor.createUpdateRow("SWC_PerInstanceMemory", "ID", null, new String[] {"InternalBehavior_PerInstanceMemory_ID"}));
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Runs even when no update happened or the update failed.
    m_dbIsSetPerInstanceMemorys.remove(perInstanceMemory);
  }

  /**
   * Loads the per-instance memories of all internal behaviors from the database and
   * distributes them to their owning behaviors.
   */
  protected void dbLoadPerInstanceMemory(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache= accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // The loaded flag is kept per entity type in the shared cache, not per behavior. One load
        // fills the per-instance memories of every internal behavior, so later calls without
        // recurse only make sure this map exists.
        if (cache.isLoaded(dbGetType(), 2)) {
          if(!recurse) {
            if (m_perInstanceMemorys==null) {
              m_perInstanceMemorys = new LinkedHashMap<>();
            }
            return;
          }
          // Only this behavior's map is discarded before a reload. Other behaviors get the
          // reloaded entries put on top of the ones they already hold.
          m_perInstanceMemorys=null;
        }
        // The same list gives the select columns and is passed to the loader.
        List<String> dbLoadAttributesPerInstanceMemory = Arrays.asList(new String[]{"category","shortName","uuid","typeDefinition","type"});
        PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadPerInstanceMemory");
        try {
          if (query==null) {
            query = accessor.createPreparedStatement("InternalBehavior_dbLoadPerInstanceMemory", accessor.createSelectRow("SWC_PerInstanceMemory", "ID", null, "InternalBehavior_PerInstanceMemory_ID", dbLoadAttributesPerInstanceMemory.toArray(new String[dbLoadAttributesPerInstanceMemory.size()])));
          }

          List<Pair<Long, IPerInstanceMemory>> referencedIds = new ArrayList<>();
          // Reads every per-instance memory row and fills referencedIds with pairs of owning
          // behavior id and loaded child.
          PerInstanceMemory.dbClassLoadIdentifiablePerInstanceMemory(m_tresosDB, query, dbLoadAttributesPerInstanceMemory, recurse, referencedIds);
          boolean isDbClassLoadInternalBehavior = false;
          for(Pair<Long, IPerInstanceMemory> entry : referencedIds) {
            long id = entry.getFirst().longValue();
            if (id==m_dbId) {
              if (m_perInstanceMemorys==null) {
                m_perInstanceMemorys = new LinkedHashMap<>();
              }
              m_perInstanceMemorys.put(entry.getLast().getShortName(), entry.getLast());
              // Recording the child as already linked lets a later unset write the NULL owner, and
              // stops a set from repeating the update.
              m_dbIsSetPerInstanceMemorys.add(entry.getLast());
            } else {
              IInternalBehavior other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
              // An owner that is missing from the cache triggers at most one class-wide load of
              // internal behaviors per call. Entries whose owner still cannot be found are not put
              // into any map.
              if (other==null && !isDbClassLoadInternalBehavior) {
                InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB, false);
                isDbClassLoadInternalBehavior = true;
                other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof InternalBehavior) {
                if (((InternalBehavior)other).m_perInstanceMemorys==null) {
                  ((InternalBehavior)other).m_perInstanceMemorys = new LinkedHashMap<>();
                }
                ((InternalBehavior)other).m_perInstanceMemorys.put(entry.getLast().getShortName(), entry.getLast());
                ((InternalBehavior)other).m_dbIsSetPerInstanceMemorys.add(entry.getLast());
              }
            }
          }
          // The type is marked loaded even when some owners were not found. When an exception is
          // thrown above, this line is skipped, so the next call loads again.
          cache.setLoaded(dbGetType(), 2);

          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Whether or not the behavior is persistent, the map is never null after this method returns.
    // Callers dereference it directly.
    synchronized(this) {
      if (m_perInstanceMemorys==null) {
        m_perInstanceMemorys = new LinkedHashMap<>();
      }
    }
  }

  /**
   * Stores the links of all loaded per-instance memories of this behavior in the database.
   */
  protected void dbSavePerInstanceMemory(int ref) throws TresosDBException {
    // Links every loaded child. A map that was never loaded is only initialised empty, with no
    // database access.
    if (dbIsPersistent()) {
      if (m_perInstanceMemorys != null) {
        for(IPerInstanceMemory o:m_perInstanceMemorys.values()) {
          dbSetPerInstanceMemory(o, ref);
        }
      } else {
        m_perInstanceMemorys = new LinkedHashMap<>();
      }
    }
  }


  /**
   * Keyed by short name in insertion order; null until first loaded.
   */
  private LinkedHashMap<String, IExclusiveArea> m_exclusiveAreas = null;
  /**
   * Removes all current exclusive areas, then adds the passed ones. Passing null only clears.
   */
  protected void setExclusiveAreas_(Map<String, IExclusiveArea> exclusiveAreas) {
    Map<String, ? extends IExclusiveArea> entities = getExclusiveAreas();
    if (entities != null) {
      for (IExclusiveArea entity : entities.values()) {
        removeExclusiveArea(entity);
      }
    }
    if (exclusiveAreas != null) {
      for (IExclusiveArea entity : exclusiveAreas.values()) {
        addExclusiveArea(entity);
      }
    }
  }

  protected LinkedHashMap<String, ExclusiveArea> getExclusiveAreas_()
  {
    dbLoadExclusiveArea(false);
    Object result = m_exclusiveAreas;
    return (LinkedHashMap<String, ExclusiveArea>)result;
  }

  /**
   * Add a IExclusiveArea to children of this IInternalBehavior.<br>
   *
   * @param exclusiveArea
   *          to add.
   *
   * @throws TresosDBException
   *           if <br>
   *           <ui>
   *           <li>another child with the short name of exclusiveArea is contained in
   *           {@link #getExclusiveAreas()}</li>
   *           <li>exclusiveArea is <code>refered</code> in another Tresos database</li>
   *           <li>exclusiveArea is a <code>root entity</code> in a Tresos database</li>
   *           </ui>
   *
   */
  @Override
  public void addExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException {
    Assert.assertNotNull("exclusiveArea", exclusiveArea);
    Assert.assertNotEmpty("exclusiveArea.getShortName()", exclusiveArea.getShortName());
    dbLoadExclusiveArea(false);
    if (m_exclusiveAreas.containsKey(exclusiveArea.getShortName())) {
      // Adding the same instance again does nothing. Another child with that short name throws
      // code 1.
      if (m_exclusiveAreas.get(exclusiveArea.getShortName()) == exclusiveArea) {
        return;
      }
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    checkAddExclusiveArea(exclusiveArea);

    ((ExclusiveArea)exclusiveArea).nonRecursiveSetInternalBehavior(this);
  }

  /**
   * No asserts or duplicate check; put replaces any child under the same short name.
   */
  public void nonRecursiveAddExclusiveArea(IExclusiveArea exclusiveArea)
    throws TresosDBException
  {
    dbLoadExclusiveArea(false);
    m_exclusiveAreas.put(exclusiveArea.getShortName(), exclusiveArea);
    dbSetExclusiveArea(exclusiveArea);

    clearShortNameCache();
  }

  private void checkAddExclusiveArea(IExclusiveArea exclusiveArea)
    throws TresosDBException
  {
    if (exclusiveArea==null) {
      return;
    }
    IClassEntity parent = ((IClassEntity)exclusiveArea).modelGetParent();
    // Belonging to a database without a parent marks a root entity.
    if (exclusiveArea.dbGetTresosDB()!=null && parent==null) {
      // Cannot add root entity as child
      throw new TresosDBException(3, "Cannot add root entity as child");
    }
    if (dbGetTresosDB()!=null && exclusiveArea.dbGetTresosDB()!=null && (dbGetTresosDB()!=exclusiveArea.dbGetTresosDB())) {
      // Cannot add reference to entity in another TresosDB
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
    if (exclusiveArea instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)exclusiveArea);
    }
  }

  /**
   * Remove passed exclusiveArea from children of this IInternalBehavior.<br>
   *
   * @param exclusiveArea
   *          to remove.
   *
   * @throws TresosDBException
   *           if exclusiveArea is <code>null</code> or has no short name
   *
   */
  @Override
  public void removeExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException {
    Assert.assertNotNull("exclusiveArea", exclusiveArea);
    Assert.assertNotEmpty("exclusiveArea.getShortName()", exclusiveArea.getShortName());
    dbLoadExclusiveArea(false);
    // Lookup by short name only; an unknown name changes nothing.
    if (m_exclusiveAreas.containsKey(exclusiveArea.getShortName())) {
      m_exclusiveAreas.remove(exclusiveArea.getShortName());

      exclusiveArea.setInternalBehavior(null);

      dbUnsetExclusiveArea(exclusiveArea);

      clearShortNameCache();
    }
  }
  /**
   * Like removeExclusiveArea, but the child's own link is kept.
   */
  public void nonRecursiveRemoveExclusiveArea(IExclusiveArea exclusiveArea)
    throws TresosDBException
  {
    Assert.assertNotNull("exclusiveArea", exclusiveArea);
    Assert.assertNotEmpty("exclusiveArea.getShortName()", exclusiveArea.getShortName());
    dbLoadExclusiveArea(false);
    if (m_exclusiveAreas.containsKey(exclusiveArea.getShortName())) {
      m_exclusiveAreas.remove(exclusiveArea.getShortName());

      dbUnsetExclusiveArea(exclusiveArea);

      clearShortNameCache();
    }
  }

  @Internal
  @Deprecated
  public void renameExclusiveArea(IExclusiveArea exclusiveArea, String newShortName) throws TresosDBException {
    Assert.assertNotNull("exclusiveArea", exclusiveArea);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadExclusiveArea(false);
    // Also throws code 7 when the current short name is not a key.
    if (m_exclusiveAreas.get(exclusiveArea.getShortName()) != exclusiveArea) {
      throw new TresosDBException(7, "unknown child");
    }
    if (m_exclusiveAreas.containsKey(newShortName)) {
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    // because of order of elements, we have to recreate the LinkedHashMap
    LinkedHashMap<String, IExclusiveArea> newExclusiveAreas = new LinkedHashMap<>(m_exclusiveAreas.size());
    for (IExclusiveArea child : m_exclusiveAreas.values()) {
      // store child with new short name
      String shortname = (child==exclusiveArea) ? newShortName: child.getShortName();
      newExclusiveAreas.put(shortname, child);
    }
    m_exclusiveAreas = newExclusiveAreas;

    clearShortNameCache();
  }

}
