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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPredefinedVariant;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstantValueSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.PredefinedVariant;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.SwSystemconstantValueSet;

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
 * Persistent AR package that owns two name-keyed child collections, SwSystemconstantValueSets and
 * PredefinedVariants. Each map keeps insertion order and is loaded lazily from the database on
 * first access.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames
{
  /**
   * Stays null until the first dbLoadSwSystemconstantValueSet call. That method always leaves it
   * non-null, which is why callers dereference it right after loading.
   */
  private LinkedHashMap<String, ISwSystemconstantValueSet> m_swSystemconstantValueSets = null;

  /**
   * Returns the live backing map rather than a read-only view. The raw cast retypes it to the
   * implementation class.
   */
  protected LinkedHashMap<String, SwSystemconstantValueSet> getSwSystemconstantValueSets_()
  {
    dbLoadSwSystemconstantValueSet(false);
    return (LinkedHashMap)m_swSystemconstantValueSets;
  }

  /**
   * Adding the same instance under its short name again does nothing. A different instance with an
   * existing short name throws code 1, naming the path of the child already there.
   */
  @Override
  public void addSwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet) throws TresosDBException
  {
    Assert.assertNotNull("swSystemconstantValueSet", swSystemconstantValueSet);
    Assert.assertNotEmpty("swSystemconstantValueSet.getShortName()", swSystemconstantValueSet.getShortName());
    dbLoadSwSystemconstantValueSet(false);
    if (m_swSystemconstantValueSets.containsKey(swSystemconstantValueSet.getShortName()))
    {
      if (m_swSystemconstantValueSets.get(swSystemconstantValueSet.getShortName())==swSystemconstantValueSet)
      {
        return;
      }
      else
      {
        IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_swSystemconstantValueSets.get(swSystemconstantValueSet.getShortName());
        throw new TresosDBException(1, "A child with the short name " + swSystemconstantValueSet.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
      }
    }
    else
    {
      // The map is not updated here. Linking is left to the child's nonRecursiveSetARPackage.
      checkAddSwSystemconstantValueSet(swSystemconstantValueSet);
      ((SwSystemconstantValueSet)swSystemconstantValueSet).nonRecursiveSetARPackage(this);
    }
  }

  /**
   * Updates only this side of the link: the map entry, the database foreign key and the short-name
   * cache. The child's back reference is not touched.
   */
  public void nonRecursiveAddSwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet) throws TresosDBException
  {
    dbLoadSwSystemconstantValueSet(false);
    m_swSystemconstantValueSets.put(swSystemconstantValueSet.getShortName(), swSystemconstantValueSet);
    dbSetSwSystemconstantValueSet(swSystemconstantValueSet);
    clearShortNameCache();
  }

  private void checkAddSwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet) throws TresosDBException
  {
    if (swSystemconstantValueSet==null)
    {
      return;
    }
    IClassEntity parent = ((IClassEntity)swSystemconstantValueSet).modelGetParent();
    // A child that is stored in a database but has no parent is a root entity and cannot be
    // re-parented.
    if (swSystemconstantValueSet.dbGetTresosDB()!=null && parent==null)
    {
      throw new TresosDBException(3, "Cannot add root entity as child");
    }
    // Only rejects when both sides belong to a database. An entity not yet attached to any
    // database passes on either side.
    if (this.dbGetTresosDB()!=null && swSystemconstantValueSet.dbGetTresosDB()!=null && this.dbGetTresosDB()!=swSystemconstantValueSet.dbGetTresosDB())
    {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
    if (swSystemconstantValueSet instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity)swSystemconstantValueSet);
    }
  }

  /**
   * Removing a short name that is not present does nothing. Unlike the non-recursive variant, this
   * also clears the child's back reference.
   */
  @Override
  public void removeSwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet) throws TresosDBException
  {
    Assert.assertNotNull("swSystemconstantValueSet", swSystemconstantValueSet);
    Assert.assertNotEmpty("swSystemconstantValueSet.getShortName()", swSystemconstantValueSet.getShortName());
    dbLoadSwSystemconstantValueSet(false);
    if (m_swSystemconstantValueSets.containsKey(swSystemconstantValueSet.getShortName()))
    {
      m_swSystemconstantValueSets.remove(swSystemconstantValueSet.getShortName());
      swSystemconstantValueSet.setARPackage(null);
      dbUnsetSwSystemconstantValueSet(swSystemconstantValueSet);
      clearShortNameCache();
    }
  }

  public void nonRecursiveRemoveSwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet) throws TresosDBException
  {
    Assert.assertNotNull("swSystemconstantValueSet", swSystemconstantValueSet);
    Assert.assertNotEmpty("swSystemconstantValueSet.getShortName()", swSystemconstantValueSet.getShortName());
    dbLoadSwSystemconstantValueSet(false);
    if (m_swSystemconstantValueSets.containsKey(swSystemconstantValueSet.getShortName()))
    {
      m_swSystemconstantValueSets.remove(swSystemconstantValueSet.getShortName());
      dbUnsetSwSystemconstantValueSet(swSystemconstantValueSet);
      clearShortNameCache();
    }
  }

  /**
   * Changes the map key only; no database row is written here. Order is kept. For example,
   * renaming b to x in {a, b, c} gives {a, x, c}.
   */
  @Deprecated
  @Internal
  public void renameSwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet, String newShortName) throws TresosDBException
  {
    Assert.assertNotNull("swSystemconstantValueSet", swSystemconstantValueSet);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadSwSystemconstantValueSet(false);
    // Identity check. A different instance registered under the same short name counts as unknown.
    if (m_swSystemconstantValueSets.get(swSystemconstantValueSet.getShortName())!=swSystemconstantValueSet)
    {
      throw new TresosDBException(7, "unknown child");
    }
    if (m_swSystemconstantValueSets.containsKey(newShortName))
    {
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    LinkedHashMap<String, ISwSystemconstantValueSet> newSwSystemconstantValueSets = new LinkedHashMap(m_swSystemconstantValueSets.size());
    for (ISwSystemconstantValueSet child : m_swSystemconstantValueSets.values())
    {
      String shortname = child == swSystemconstantValueSet ? newShortName : child.getShortName();
      newSwSystemconstantValueSets.put(shortname, child);
    }
    m_swSystemconstantValueSets = newSwSystemconstantValueSets;
    clearShortNameCache();
  }

  /**
   * Detaches every child on both sides and in the database, then empties the map.
   */
  protected void unsetAllSwSystemconstantValueSet() throws TresosDBException
  {
    dbLoadSwSystemconstantValueSet(false);
    if (m_swSystemconstantValueSets == null)
    {
      return;
    }
    // Iterates over a copy, so the loop does not depend on changes to the live map while children
    // are detached.
    for (ISwSystemconstantValueSet swSystemconstantValueSet : new ArrayList<ISwSystemconstantValueSet>(m_swSystemconstantValueSets.values()))
    {
      swSystemconstantValueSet.setARPackage(null);
      dbUnsetSwSystemconstantValueSet(swSystemconstantValueSet);
    }
    m_swSystemconstantValueSets.clear();
    clearShortNameCache();
  }

  /**
   * Read-only view of the live map; it reflects later adds and removes.
   */
  @Override
  public Map<String, ? extends ISwSystemconstantValueSet> getSwSystemconstantValueSets() throws TresosDBException
  {
    dbLoadSwSystemconstantValueSet(false);
    return Collections.unmodifiableMap(m_swSystemconstantValueSets);
  }

  @Override
  public boolean isSwSystemconstantValueSetOptional()
  {
    return true;
  }

  private void dbSetSwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet) throws TresosDBException
  {
    dbSetSwSystemconstantValueSet(swSystemconstantValueSet, 3);
  }

  /**
   * Children whose foreign key in the database already points to this package. It lets dbSet skip
   * a redundant UPDATE and lets dbUnset issue one only when needed.
   */
  private HashSet<ISwSystemconstantValueSet> m_dbIsSetSwSystemconstantValueSets = new HashSet<ISwSystemconstantValueSet>(4);

  /**
   * Points the child's row in CMN2_SwSystemconstantValueSet at this package. This does nothing
   * until this package itself is persistent.
   */
  private void dbSetSwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet, int ref) throws TresosDBException
  {
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // The child must be saved first so that it has an id to use in the UPDATE. Passing ref 2
        // saves it again even if it is already persistent.
        if (!swSystemconstantValueSet.dbIsPersistent())
        {
          ((IPersistentEntity)swSystemconstantValueSet).dbSave(m_tresosDB, ref);
        }
        else if (ref==2)
        {
          ((IPersistentEntity)swSystemconstantValueSet).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetSwSystemconstantValueSets.contains(swSystemconstantValueSet))
        {
          long otherId = swSystemconstantValueSet.dbGetId();
          // Prepared statements are cached on the accessor by name and created only on first use.
          PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwSystemconstantValueSet");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("ARPackage_dbSetSwSystemconstantValueSet",
              accessor.createUpdateRow("CMN2_SwSystemconstantValueSet", "ID", null,
              new String[]{"ARPackage_SwSystemconstantValueSet_ID"}));
            }
            // Parameter 1 is the new parent id, and parameter 2 selects the child row by its ID.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetSwSystemconstantValueSets.add(swSystemconstantValueSet);
          }
          catch (SQLException e)
          {
            // Errors are queued on the database rather than thrown. The child then stays out of
            // the set, so a later save tries the link again.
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
   * Clears the child's foreign key to SQL NULL, reusing the set statement. The child is dropped
   * from the tracking set in every case, even when nothing is persistent.
   */
  private void dbUnsetSwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet)
  {
    if (this.dbIsPersistent() && swSystemconstantValueSet.dbIsPersistent())
    {
      if (m_dbIsSetSwSystemconstantValueSets.contains(swSystemconstantValueSet))
      {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
          long otherId = swSystemconstantValueSet.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwSystemconstantValueSet");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("ARPackage_dbSetSwSystemconstantValueSet",
              accessor.createUpdateRow("CMN2_SwSystemconstantValueSet", "ID", null,
              new String[]{"ARPackage_SwSystemconstantValueSet_ID"}));
            }
            query.setNull(1, 4);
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
    }
    m_dbIsSetSwSystemconstantValueSets.remove(swSystemconstantValueSet);
  }

  /**
   * Loads the child links for all packages in one query and marks the relation as loaded in the
   * shared cache. With recurse false, an already-loaded relation only gets its map initialised.
   * With recurse true, the map is reset and everything is loaded again.
   */
  protected void dbLoadSwSystemconstantValueSet(boolean recurse)
  {
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (cache.isLoaded(dbGetType(), 46))
        {
          if (!recurse)
          {
            if (m_swSystemconstantValueSets == null)
            {
              m_swSystemconstantValueSets = new LinkedHashMap();
            }
            return;
          }
          m_swSystemconstantValueSets = null;
        }
        List<String> dbLoadAttributesSwSystemconstantValueSet = Arrays.asList(new String[]{"category", "uuid", "shortName"});
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSwSystemconstantValueSet");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbLoadSwSystemconstantValueSet",
            accessor.createSelectRow("CMN2_SwSystemconstantValueSet", "ID", null,
            "ARPackage_SwSystemconstantValueSet_ID", dbLoadAttributesSwSystemconstantValueSet.toArray(new String[dbLoadAttributesSwSystemconstantValueSet.size()])));
          }
          List<Pair<Long,ISwSystemconstantValueSet>> referencedIds = new ArrayList();
          SwSystemconstantValueSet.dbClassLoadIdentifiableSwSystemconstantValueSet(m_tresosDB, query, dbLoadAttributesSwSystemconstantValueSet,
          recurse, referencedIds);
          boolean isDbClassLoadARPackage = false;
          // Each row carries its owner's id. Rows for this package fill this map, and rows for
          // other packages fill theirs, so a single query serves every package.
          for (Pair<Long,ISwSystemconstantValueSet> entry: referencedIds)
          {
            long id = entry.getFirst().longValue();
            if (id==m_dbId)
            {
              if (m_swSystemconstantValueSets == null)
              {
                m_swSystemconstantValueSets = new LinkedHashMap();
              }
              m_swSystemconstantValueSets.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetSwSystemconstantValueSets.add(entry.getLast());
            }
            else
            {
              IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
              // An owner missing from the cache triggers at most one bulk ARPackage load per call.
              // The lookup is then repeated once.
              if (other == null && !isDbClassLoadARPackage)
              {
                dbClassLoadARPackage(m_tresosDB, false);
                isDbClassLoadARPackage = true;
                other = (IARPackage)cache.getEntity(dbGetType(), id);
              }
              // Owners that are still not found after that are skipped.
              if (other instanceof ARPackage)
              {
                if (((ARPackage)other).m_swSystemconstantValueSets == null)
                {
                  ((ARPackage)other).m_swSystemconstantValueSets = new LinkedHashMap();
                }
                ((ARPackage)other).m_swSystemconstantValueSets.put(entry.getLast().getShortName(), entry.getLast());
                ((ARPackage)other).m_dbIsSetSwSystemconstantValueSets.add(entry.getLast());
              }
            }
          }
          // Not reached when an exception is queued, so a failed load is tried again on the next
          // access.
          cache.setLoaded(dbGetType(), 46);
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Also runs for non-persistent packages and after a queued error, so callers always get a map,
    // possibly empty.
    synchronized(this)
    {
      if (m_swSystemconstantValueSets == null)
      {
        m_swSystemconstantValueSets = new LinkedHashMap();
      }
    }
  }

  /**
   * Writes the link for every child already held, using the caller's ref. If the relation was
   * never loaded, only an empty map is created.
   */
  protected void dbSaveSwSystemconstantValueSet(int ref) throws TresosDBException
  {
    if (this.dbIsPersistent())
    {
      if (m_swSystemconstantValueSets != null)
      {
        for (ISwSystemconstantValueSet o : m_swSystemconstantValueSets.values())
        {
          dbSetSwSystemconstantValueSet(o, ref);
        }
      }
      else
      {
        m_swSystemconstantValueSets = new LinkedHashMap();
      }
    }
  }

  private LinkedHashMap<String, IPredefinedVariant> m_predefinedVariants = null;

  /**
   * Replaces the whole collection by removing every current child through the full remove path,
   * then adding each new one. A null argument leaves the collection empty.
   */
  protected void setPredefinedVariants_(Map<String, IPredefinedVariant> predefinedVariants)
  {
    Map<String, ? extends IPredefinedVariant> entities = getPredefinedVariants();
    if (entities != null)
    {
      for (IPredefinedVariant entity : entities.values())
      {
        removePredefinedVariant(entity);
      }
    }
    if (predefinedVariants != null)
    {
      for (IPredefinedVariant entity : predefinedVariants.values())
      {
        addPredefinedVariant(entity);
      }
    }
  }

  protected LinkedHashMap<String, PredefinedVariant> getPredefinedVariants_()
  {
    dbLoadPredefinedVariant(false);
    return (LinkedHashMap)m_predefinedVariants;
  }

  /**
   * Same duplicate rules as addSwSystemconstantValueSet: the same instance is a no-op, and a
   * different instance with a taken short name throws code 1.
   */
  @Override
  public void addPredefinedVariant(IPredefinedVariant predefinedVariant) throws TresosDBException
  {
    Assert.assertNotNull("predefinedVariant", predefinedVariant);
    Assert.assertNotEmpty("predefinedVariant.getShortName()", predefinedVariant.getShortName());
    dbLoadPredefinedVariant(false);
    if (m_predefinedVariants.containsKey(predefinedVariant.getShortName()))
    {
      if (m_predefinedVariants.get(predefinedVariant.getShortName())==predefinedVariant)
      {
        return;
      }
      else
      {
        IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_predefinedVariants.get(predefinedVariant.getShortName());
        throw new TresosDBException(1, "A child with the short name " + predefinedVariant.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
      }
    }
    else
    {
      checkAddPredefinedVariant(predefinedVariant);
      ((PredefinedVariant)predefinedVariant).nonRecursiveSetARPackage(this);
    }
  }

  /**
   * Mirrors nonRecursiveAddSwSystemconstantValueSet and updates only this side of the link.
   */
  public void nonRecursiveAddPredefinedVariant(IPredefinedVariant predefinedVariant) throws TresosDBException
  {
    dbLoadPredefinedVariant(false);
    m_predefinedVariants.put(predefinedVariant.getShortName(), predefinedVariant);
    dbSetPredefinedVariant(predefinedVariant);
    clearShortNameCache();
  }

  private void checkAddPredefinedVariant(IPredefinedVariant predefinedVariant) throws TresosDBException
  {
    if (predefinedVariant==null)
    {
      return;
    }
    IClassEntity parent = ((IClassEntity)predefinedVariant).modelGetParent();
    if (predefinedVariant.dbGetTresosDB()!=null && parent==null)
    {
      throw new TresosDBException(3, "Cannot add root entity as child");
    }
    if (this.dbGetTresosDB()!=null && predefinedVariant.dbGetTresosDB()!=null && this.dbGetTresosDB()!=predefinedVariant.dbGetTresosDB())
    {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
    if (predefinedVariant instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity)predefinedVariant);
    }
  }

  @Override
  public void removePredefinedVariant(IPredefinedVariant predefinedVariant) throws TresosDBException
  {
    Assert.assertNotNull("predefinedVariant", predefinedVariant);
    Assert.assertNotEmpty("predefinedVariant.getShortName()", predefinedVariant.getShortName());
    dbLoadPredefinedVariant(false);
    if (m_predefinedVariants.containsKey(predefinedVariant.getShortName()))
    {
      m_predefinedVariants.remove(predefinedVariant.getShortName());
      predefinedVariant.setARPackage(null);
      dbUnsetPredefinedVariant(predefinedVariant);
      clearShortNameCache();
    }
  }

  public void nonRecursiveRemovePredefinedVariant(IPredefinedVariant predefinedVariant) throws TresosDBException
  {
    Assert.assertNotNull("predefinedVariant", predefinedVariant);
    Assert.assertNotEmpty("predefinedVariant.getShortName()", predefinedVariant.getShortName());
    dbLoadPredefinedVariant(false);
    if (m_predefinedVariants.containsKey(predefinedVariant.getShortName()))
    {
      m_predefinedVariants.remove(predefinedVariant.getShortName());
      dbUnsetPredefinedVariant(predefinedVariant);
      clearShortNameCache();
    }
  }

  /**
   * Same ordering rule as renameSwSystemconstantValueSet: the entry keeps its position, and no
   * database row is written.
   */
  @Deprecated
  @Internal
  public void renamePredefinedVariant(IPredefinedVariant predefinedVariant, String newShortName) throws TresosDBException
  {
    Assert.assertNotNull("predefinedVariant", predefinedVariant);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadPredefinedVariant(false);
    if (m_predefinedVariants.get(predefinedVariant.getShortName())!=predefinedVariant)
    {
      throw new TresosDBException(7, "unknown child");
    }
    if (m_predefinedVariants.containsKey(newShortName))
    {
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    LinkedHashMap<String, IPredefinedVariant> newPredefinedVariants = new LinkedHashMap(m_predefinedVariants.size());
    for (IPredefinedVariant child : m_predefinedVariants.values())
    {
      String shortname = child == predefinedVariant ? newShortName : child.getShortName();
      newPredefinedVariants.put(shortname, child);
    }
    m_predefinedVariants = newPredefinedVariants;
    clearShortNameCache();
  }

  protected void unsetAllPredefinedVariant() throws TresosDBException
  {
    dbLoadPredefinedVariant(false);
    if (m_predefinedVariants == null)
    {
      return;
    }
    // Iterates over a copy, as in unsetAllSwSystemconstantValueSet.
    for (IPredefinedVariant predefinedVariant : new ArrayList<IPredefinedVariant>(m_predefinedVariants.values()))
    {
      predefinedVariant.setARPackage(null);
      dbUnsetPredefinedVariant(predefinedVariant);
    }
    m_predefinedVariants.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String, ? extends IPredefinedVariant> getPredefinedVariants() throws TresosDBException
  {
    dbLoadPredefinedVariant(false);
    return Collections.unmodifiableMap(m_predefinedVariants);
  }

  @Override
  public boolean isPredefinedVariantOptional()
  {
    return true;
  }

  private void dbSetPredefinedVariant(IPredefinedVariant predefinedVariant) throws TresosDBException
  {
    dbSetPredefinedVariant(predefinedVariant, 3);
  }

  /**
   * Plays the same role for PredefinedVariants as m_dbIsSetSwSystemconstantValueSets.
   */
  private HashSet<IPredefinedVariant> m_dbIsSetPredefinedVariants = new HashSet<IPredefinedVariant>(4);

}
