package lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.auxillaryobjects.SwRecordLayout;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.implementation.Implementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.units.PhysicalDimension;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IPhysicalDimension;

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

public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
    IARPackage, IConstants, IModelElementNames
{
  private LinkedHashMap<String, ISwRecordLayout> m_swRecordLayouts = null;
  private LinkedHashMap<String, IPhysicalDimension> m_physicalDimensions = null;
  private LinkedHashMap<String, IImplementation> m_implementations = null;

  private HashSet<ISwRecordLayout> m_dbIsSetSwRecordLayouts = new HashSet<ISwRecordLayout>(4);

  /**
   * One query returns every SwRecordLayout row that has an owning package. Rows belonging to other
   * packages are put into those packages' maps as well, so the loaded flag can cover the whole
   * type.
   */
  protected void dbLoadSwRecordLayout(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // The same key must be used here and in setLoaded below.
        if (cache.isLoaded(dbGetType(), 29))
        {
          if (!recurse)
          {
            if (m_swRecordLayouts == null)
            {
              m_swRecordLayouts = new LinkedHashMap<String, ISwRecordLayout>();
            }
            return;
          }
          // With recurse, the cached map is dropped and rebuilt from the query. Otherwise the
          // loaded flag would return early and leave it unchanged.
          m_swRecordLayouts = null;
        }

        // The same list builds the select and tells the loader which columns to read, so the two
        // stay in step.
        List<String> dbLoadAttributesSwRecordLayout = Arrays.asList(new String[] { "shortName", "category", "uuid", });
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSwRecordLayout");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbLoadSwRecordLayout",
                accessor.createSelectRow("CMN_SwRecordLayout", "ID", null, "ARPackage_SwRecordLayout_ID",
                    dbLoadAttributesSwRecordLayout.toArray(new String[dbLoadAttributesSwRecordLayout.size()])));
          }

          List<Pair<Long, ISwRecordLayout>> referencedIds = new ArrayList<Pair<Long, ISwRecordLayout>>();
          SwRecordLayout.dbClassLoadIdentifiableSwRecordLayout(m_tresosDB, query, dbLoadAttributesSwRecordLayout,
              recurse, referencedIds);
          boolean isDbClassLoadARPackage = false;
          for (Pair<Long, ISwRecordLayout> entry : referencedIds)
          {
            long id = entry.getFirst();
            if (id == m_dbId)
            {
              if (m_swRecordLayouts == null)
              {
                m_swRecordLayouts = new LinkedHashMap<String, ISwRecordLayout>();
              }
              m_swRecordLayouts.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetSwRecordLayouts.add(entry.getLast());
            }
            else
            {
              // the child belongs to another package; load all packages once if it is not cached yet
              IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
              // The full package load runs at most once per call. If the owner is still not cached
              // afterwards, the child is not attached to any package.
              if (other == null && !isDbClassLoadARPackage)
              {
                dbClassLoadARPackage(m_tresosDB, false);
                isDbClassLoadARPackage = true;
                other = (IARPackage) cache.getEntity(dbGetType(), id);
              }

              // This also rejects a null lookup result.
              if (other instanceof ARPackage)
              {
                if (((ARPackage) other).m_swRecordLayouts == null)
                {
                  ((ARPackage) other).m_swRecordLayouts = new LinkedHashMap<String, ISwRecordLayout>();
                }
                ((ARPackage) other).m_swRecordLayouts.put(entry.getLast().getShortName(), entry.getLast());
                ((ARPackage) other).m_dbIsSetSwRecordLayouts.add(entry.getLast());
              }
            }
          }

          // The load is marked done only after every row has been handed to its package. A
          // TresosDBException skips this line, so the next call queries again.
          cache.setLoaded(dbGetType(), 29);
          // Any change to the children invalidates the cached short-name lookups.
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // The map is never null after this method returns, even for a non-persistent package or a
    // failed load. Callers such as addPhysicalDimension use it without a null check.
    synchronized (this)
    {
      if (m_swRecordLayouts == null)
      {
        m_swRecordLayouts = new LinkedHashMap<String, ISwRecordLayout>();
      }
    }
  }

  /**
   * This rewrites the owner link for every loaded child. An unloaded map becomes empty rather than
   * being read from the database.
   */
  protected void dbSaveSwRecordLayout(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_swRecordLayouts != null)
      {
        for (ISwRecordLayout o : m_swRecordLayouts.values())
        {
          dbSetSwRecordLayout(o, ref);
        }
      }
      else
      {
        m_swRecordLayouts = new LinkedHashMap<String, ISwRecordLayout>();
      }
    }
  }

  /**
   * This replaces all children: every current one is removed, then each given one is added. A null
   * argument only clears the map.
   */
  protected void setPhysicalDimensions_(Map<String, IPhysicalDimension> physicalDimensions)
  {
    Map<String, ? extends IPhysicalDimension> entities = getPhysicalDimensions();
    if (entities != null)
    {
      for (IPhysicalDimension entity : entities.values())
      {
        removePhysicalDimension(entity);
      }
    }

    if (physicalDimensions != null)
    {
      for (IPhysicalDimension entity : physicalDimensions.values())
      {
        addPhysicalDimension(entity);
      }
    }
  }

  protected LinkedHashMap<String, PhysicalDimension> getPhysicalDimensions_()
  {
    dbLoadPhysicalDimension(false);
    // The cast is unchecked. It holds only while every value is a PhysicalDimension.
    Object result = m_physicalDimensions;
    return (LinkedHashMap<String, PhysicalDimension>) result;
  }

  @Override
  public void addPhysicalDimension(IPhysicalDimension physicalDimension) throws TresosDBException
  {
    // A non-empty short name is required because it is the map key.
    Assert.assertNotNull("physicalDimension", physicalDimension);
    Assert.assertNotEmpty("physicalDimension.getShortName()", physicalDimension.getShortName());

    dbLoadPhysicalDimension(false);

    // Adding the same instance again does nothing. A different instance with an existing short
    // name is rejected with code 1.
    if (m_physicalDimensions.containsKey(physicalDimension.getShortName()))
    {
      if (m_physicalDimensions.get(physicalDimension.getShortName()) == physicalDimension)
      {
        return;
      }

      throw new TresosDBException(1,
          "A child with this short name already exists");
    }

    // All checks run before the child's parent is changed, so a rejected add leaves both sides
    // untouched.
    checkAddPhysicalDimension(physicalDimension);

    ((PhysicalDimension) physicalDimension).nonRecursiveSetARPackage(this);
  }

  /**
   * No duplicate check is made here. An entry with the same short name is replaced.
   */
  public void nonRecursiveAddPhysicalDimension(IPhysicalDimension physicalDimension) throws TresosDBException
  {
    dbLoadPhysicalDimension(false);
    m_physicalDimensions.put(physicalDimension.getShortName(), physicalDimension);

    dbSetPhysicalDimension(physicalDimension);

    clearShortNameCache();
  }

  private void checkAddPhysicalDimension(IPhysicalDimension physicalDimension) throws TresosDBException
  {
    if (physicalDimension == null)
    {
      return;
    }

    // A child that already belongs to a database but has no parent is a root entity and cannot be
    // added.
    IClassEntity parent = ((IClassEntity) physicalDimension).modelGetParent();
    if (physicalDimension.dbGetTresosDB() != null && parent == null)
    {
      throw new TresosDBException(3, "Cannot add root entity as child");
    }

    // Only entities from two different databases are refused. A null database on either side
    // passes.
    if (dbGetTresosDB() != null && physicalDimension.dbGetTresosDB() != null
        && dbGetTresosDB() != physicalDimension.dbGetTresosDB())
    {
      throw new TresosDBException(3,
          "Cannot add reference to entity in another TresosDB");
    }

    if (physicalDimension instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity) physicalDimension);
    }
  }

  @Override
  public void removePhysicalDimension(IPhysicalDimension physicalDimension) throws TresosDBException
  {
    Assert.assertNotNull("physicalDimension", physicalDimension);
    Assert.assertNotEmpty("physicalDimension.getShortName()", physicalDimension.getShortName());

    dbLoadPhysicalDimension(false);
    // Lookup is by short name only. A child not found here is ignored without error.
    if (m_physicalDimensions.containsKey(physicalDimension.getShortName()))
    {
      m_physicalDimensions.remove(physicalDimension.getShortName());

      // Unlike the non-recursive variant, this also clears the child's back-reference to the
      // package.
      physicalDimension.setARPackage(null);

      dbUnsetPhysicalDimension(physicalDimension);

      clearShortNameCache();
    }
  }

  /**
   * This leaves the child's package reference untouched, for callers that change the child's side
   * themselves.
   */
  public void nonRecursiveRemovePhysicalDimension(IPhysicalDimension physicalDimension) throws TresosDBException
  {
    Assert.assertNotNull("physicalDimension", physicalDimension);
    Assert.assertNotEmpty("physicalDimension.getShortName()", physicalDimension.getShortName());

    dbLoadPhysicalDimension(false);
    if (m_physicalDimensions.containsKey(physicalDimension.getShortName()))
    {
      m_physicalDimensions.remove(physicalDimension.getShortName());

      dbUnsetPhysicalDimension(physicalDimension);

      clearShortNameCache();
    }
  }

  @Internal
  @Deprecated
  public void renamePhysicalDimension(IPhysicalDimension physicalDimension, String newShortName)
      throws TresosDBException
  {
    Assert.assertNotNull("physicalDimension", physicalDimension);
    Assert.assertNotEmpty("newShortName", newShortName);

    dbLoadPhysicalDimension(false);
    // The child must be the exact instance stored under its current short name.
    if (m_physicalDimensions.get(physicalDimension.getShortName()) != physicalDimension)
    {
      throw new TresosDBException(7, "unknown child");
    }

    if (m_physicalDimensions.containsKey(newShortName))
    {
      throw new TresosDBException(1,
          "A child with this short name already exists");
    }

    // Rebuilding keeps the original order. Putting the new key into the existing map would move
    // the renamed child to the end, e.g. order a, b, c with b renamed to x becomes a, x, c rather
    // than a, c, x.
    LinkedHashMap<String, IPhysicalDimension> newPhysicalDimensions = new LinkedHashMap<String, IPhysicalDimension>(
        m_physicalDimensions.size());

    for (IPhysicalDimension child : m_physicalDimensions.values())
    {
      String shortname = (child == physicalDimension) ? newShortName : child.getShortName();

      newPhysicalDimensions.put(shortname, child);
    }

    m_physicalDimensions = newPhysicalDimensions;

    clearShortNameCache();
  }

  protected void unsetAllPhysicalDimension() throws TresosDBException
  {
    dbLoadPhysicalDimension(false);

    if (m_physicalDimensions == null)
    {
      return;
    }

    // This iterates over a copy so that changes to the map during the loop do not break the
    // iteration.
    for (IPhysicalDimension physicalDimension : new ArrayList<IPhysicalDimension>(m_physicalDimensions.values()))
    {
      physicalDimension.setARPackage(null);
      dbUnsetPhysicalDimension(physicalDimension);
    }

    // The map is cleared only after every child has been detached.
    m_physicalDimensions.clear();

    clearShortNameCache();
  }

  @Override
  public Map<String, ? extends IPhysicalDimension> getPhysicalDimensions() throws TresosDBException
  {
    dbLoadPhysicalDimension(false);
    // The returned map is a read-only view, so it reflects later changes to this package.
    return Collections.unmodifiableMap(m_physicalDimensions);
  }

  @Override
  public boolean isPhysicalDimensionOptional()
  {
    return true;
  }

  private void dbSetPhysicalDimension(IPhysicalDimension physicalDimension) throws TresosDBException
  {
    // Plain adds always pass ref 3.
    dbSetPhysicalDimension(physicalDimension, 3);
  }

  private HashSet<IPhysicalDimension> m_dbIsSetPhysicalDimensions = new HashSet<IPhysicalDimension>(4);

  private void dbSetPhysicalDimension(IPhysicalDimension physicalDimension, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor)
      {
        // A child that is not yet persistent is saved first so that it has an ID for the owner
        // column. With ref 2, persistent children are saved again too.
        if (!physicalDimension.dbIsPersistent())
        {
          ((IPersistentEntity) physicalDimension).dbSave(m_tresosDB, ref);
        }
        else if (ref == 2)
        {
          ((IPersistentEntity) physicalDimension).dbSave(m_tresosDB, ref);
        }

        // Children already linked in the database are skipped. The child is recorded only after
        // the update succeeds, so a failed write is tried again on the next call.
        if (!m_dbIsSetPhysicalDimensions.contains(physicalDimension))
        {
          long otherId = physicalDimension.dbGetId();

          PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPhysicalDimension");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("ARPackage_dbSetPhysicalDimension",
                  accessor.createUpdateRow("SWC_PhysicalDimension", "ID", null,
                      new String[] { "ARPackage_PhysicalDimension_ID" }));
            }

            // Parameter 1 is the owning package's ID and parameter 2 is the child's row ID.
            // dbUnsetPhysicalDimension uses the same statement with parameter 1 set to NULL.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);

            m_dbIsSetPhysicalDimensions.add(physicalDimension);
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

  private void dbUnsetPhysicalDimension(IPhysicalDimension physicalDimension)
  {
    // No database write happens unless both sides are persistent and the link was written or
    // loaded before.
    if (dbIsPersistent() && physicalDimension.dbIsPersistent() && m_dbIsSetPhysicalDimensions.contains(physicalDimension))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        long otherId = physicalDimension.dbGetId();
        // This reuses the statement of dbSetPhysicalDimension, and NULL in the owner column
        // detaches the child.
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPhysicalDimension");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbSetPhysicalDimension", accessor.createUpdateRow(
                "SWC_PhysicalDimension", "ID", null, new String[] { "ARPackage_PhysicalDimension_ID" }));
          }
          query.setNull(1, Types.INTEGER);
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
    // The entry is dropped even when no database update ran, so a later set of the same child
    // always writes the link again instead of being skipped.
    m_dbIsSetPhysicalDimensions.remove(physicalDimension);
  }

  protected void dbLoadPhysicalDimension(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // The same key must be used here and in setLoaded below. It must differ from the
        // SwRecordLayout key.
        if (cache.isLoaded(dbGetType(), 30))
        {
          if (!recurse)
          {
            if (m_physicalDimensions == null)
            {
              m_physicalDimensions = new LinkedHashMap<String, IPhysicalDimension>();
            }
            return;
          }
          m_physicalDimensions = null;
        }

        List<String> dbLoadAttributesPhysicalDimension = Arrays.asList(new String[] { "shortName", "category", "uuid",
            "currentExp", "lengthExp", "luminousIntensityExp", "massExp", "molarAmountExp", "temperatureExp",
            "timeExp", });
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadPhysicalDimension");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbLoadPhysicalDimension",
                accessor.createSelectRow("SWC_PhysicalDimension", "ID", null,
                    "ARPackage_PhysicalDimension_ID", dbLoadAttributesPhysicalDimension
                        .toArray(new String[dbLoadAttributesPhysicalDimension.size()])));
          }

          List<Pair<Long, IPhysicalDimension>> referencedIds = new ArrayList<Pair<Long, IPhysicalDimension>>();
          PhysicalDimension.dbClassLoadIdentifiablePhysicalDimension(m_tresosDB, query, dbLoadAttributesPhysicalDimension,
              recurse, referencedIds);
          boolean isDbClassLoadARPackage = false;
          for (Pair<Long, IPhysicalDimension> entry : referencedIds)
          {
            long id = entry.getFirst();
            if (id == m_dbId)
            {
              if (m_physicalDimensions == null)
              {
                m_physicalDimensions = new LinkedHashMap<String, IPhysicalDimension>();
              }
              m_physicalDimensions.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetPhysicalDimensions.add(entry.getLast());
            }
            else
            {
              // the child belongs to another package; load all packages once if it is not cached yet
              IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadARPackage)
              {
                dbClassLoadARPackage(m_tresosDB, false);
                isDbClassLoadARPackage = true;
                other = (IARPackage) cache.getEntity(dbGetType(), id);
              }

              if (other instanceof ARPackage)
              {
                if (((ARPackage) other).m_physicalDimensions == null)
                {
                  ((ARPackage) other).m_physicalDimensions = new LinkedHashMap<String, IPhysicalDimension>();
                }
                ((ARPackage) other).m_physicalDimensions.put(entry.getLast().getShortName(), entry.getLast());
                ((ARPackage) other).m_dbIsSetPhysicalDimensions.add(entry.getLast());
              }
            }
          }

          cache.setLoaded(dbGetType(), 30);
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
      if (m_physicalDimensions == null)
      {
        m_physicalDimensions = new LinkedHashMap<String, IPhysicalDimension>();
      }
    }
  }

  /**
   * This rewrites the owner link for every loaded child. An unloaded map becomes empty rather than
   * being read from the database.
   */
  protected void dbSavePhysicalDimension(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_physicalDimensions != null)
      {
        for (IPhysicalDimension o : m_physicalDimensions.values())
        {
          dbSetPhysicalDimension(o, ref);
        }
      }
      else
      {
        m_physicalDimensions = new LinkedHashMap<String, IPhysicalDimension>();
      }
    }
  }

  /**
   * This replaces all children: every current one is removed, then each given one is added. A null
   * argument only clears the map.
   */
  protected void setImplementations_(Map<String, IImplementation> implementations)
  {
    Map<String, ? extends IImplementation> entities = getImplementations();
    if (entities != null)
    {
      for (IImplementation entity : entities.values())
      {
        removeImplementation(entity);
      }
    }

    if (implementations != null)
    {
      for (IImplementation entity : implementations.values())
      {
        addImplementation(entity);
      }
    }
  }

  protected LinkedHashMap<String, Implementation> getImplementations_()
  {
    dbLoadImplementation(false);
    // The cast is unchecked. It holds only while every value is an Implementation.
    Object result = m_implementations;
    return (LinkedHashMap<String, Implementation>) result;
  }

  @Override
  public void addImplementation(IImplementation implementation) throws TresosDBException
  {
    Assert.assertNotNull("implementation", implementation);
    Assert.assertNotEmpty("implementation.getShortName()", implementation.getShortName());

    dbLoadImplementation(false);

    // Adding the same instance again does nothing. A different instance with an existing short
    // name is rejected with code 1.
    if (m_implementations.containsKey(implementation.getShortName()))
    {
      if (m_implementations.get(implementation.getShortName()) == implementation)
      {
        return;
      }

      throw new TresosDBException(1,
          "A child with this short name already exists");
    }

    // All checks run before the child's parent is changed, so a rejected add leaves both sides
    // untouched.
    checkAddImplementation(implementation);

    ((Implementation) implementation).nonRecursiveSetARPackage(this);
  }

  /**
   * No duplicate check is made here. An entry with the same short name is replaced.
   */
  public void nonRecursiveAddImplementation(IImplementation implementation) throws TresosDBException
  {
    dbLoadImplementation(false);
    m_implementations.put(implementation.getShortName(), implementation);

    dbSetImplementation(implementation);

    clearShortNameCache();
  }

  private void checkAddImplementation(IImplementation implementation) throws TresosDBException
  {
    if (implementation == null)
    {
      return;
    }

    // A child that already belongs to a database but has no parent is a root entity and cannot be
    // added.
    IClassEntity parent = ((IClassEntity) implementation).modelGetParent();
    if (implementation.dbGetTresosDB() != null && parent == null)
    {
      throw new TresosDBException(3, "Cannot add root entity as child");
    }

    // Only entities from two different databases are refused. A null database on either side
    // passes.
    if (dbGetTresosDB() != null && implementation.dbGetTresosDB() != null
        && dbGetTresosDB() != implementation.dbGetTresosDB())
    {
      throw new TresosDBException(3,
          "Cannot add reference to entity in another TresosDB");
    }

    if (implementation instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity) implementation);
    }
  }

  @Override
  public void removeImplementation(IImplementation implementation) throws TresosDBException
  {
    Assert.assertNotNull("implementation", implementation);
    Assert.assertNotEmpty("implementation.getShortName()", implementation.getShortName());

    dbLoadImplementation(false);
    if (m_implementations.containsKey(implementation.getShortName()))
    {
      m_implementations.remove(implementation.getShortName());

      // Unlike the non-recursive variant, this also clears the child's back-reference to the
      // package.
      implementation.setARPackage(null);

      dbUnsetImplementation(implementation);

      clearShortNameCache();
    }
  }

  /**
   * This leaves the child's package reference untouched, for callers that change the child's side
   * themselves.
   */
  public void nonRecursiveRemoveImplementation(IImplementation implementation) throws TresosDBException
  {
    Assert.assertNotNull("implementation", implementation);
    Assert.assertNotEmpty("implementation.getShortName()", implementation.getShortName());

    dbLoadImplementation(false);
    if (m_implementations.containsKey(implementation.getShortName()))
    {
      m_implementations.remove(implementation.getShortName());

      dbUnsetImplementation(implementation);

      clearShortNameCache();
    }
  }

  @Internal
  @Deprecated
  public void renameImplementation(IImplementation implementation, String newShortName) throws TresosDBException
  {
    Assert.assertNotNull("implementation", implementation);
    Assert.assertNotEmpty("newShortName", newShortName);

    dbLoadImplementation(false);
    // The child must be the exact instance stored under its current short name.
    if (m_implementations.get(implementation.getShortName()) != implementation)
    {
      throw new TresosDBException(7, "unknown child");
    }

    if (m_implementations.containsKey(newShortName))
    {
      throw new TresosDBException(1,
          "A child with this short name already exists");
    }

    // Rebuilding keeps the original order. Putting the new key into the existing map would move
    // the renamed child to the end.
    LinkedHashMap<String, IImplementation> newImplementations = new LinkedHashMap<String, IImplementation>(
        m_implementations.size());

    for (IImplementation child : m_implementations.values())
    {
      String shortname = (child == implementation) ? newShortName : child.getShortName();

      newImplementations.put(shortname, child);
    }

    m_implementations = newImplementations;

    clearShortNameCache();
  }

}
