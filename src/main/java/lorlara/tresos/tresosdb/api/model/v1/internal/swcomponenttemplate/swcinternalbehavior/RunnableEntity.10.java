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
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataReceivePoint;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataWriteAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReceivePoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RunnableEntity extends AbstractExecutableEntity implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames {
  private LinkedHashMap<String, IDataReceivePoint> m_dataReceivePoints = null;
  private LinkedHashMap<String, IDataWriteAccess> m_dataWriteAccesss = null;

  /**
   * Performs no checks and does not set the child's reference to this element. An existing child
   * with the same short name is replaced in the map.
   */
  public void nonRecursiveAddDataReceivePoint(IDataReceivePoint dataReceivePoint) throws TresosDBException {
    dbLoadDataReceivePoint(false);
    m_dataReceivePoints.put(dataReceivePoint.getShortName(), dataReceivePoint);
    this.dbSetDataReceivePoint(dataReceivePoint);
    this.clearShortNameCache();
  }

  private void checkAddDataReceivePoint(IDataReceivePoint dataReceivePoint) throws TresosDBException {
    if (dataReceivePoint == null) {
      return;
    }
    IClassEntity parent = ((IClassEntity) dataReceivePoint).modelGetParent();
    // A child that has a database but no parent is a root and cannot become a child.
    if (dataReceivePoint.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(3, "Cannot add root entity as child");
    }
    // The cross-database check applies only when both sides have a database; if either has none,
    // the add passes.
    if (this.dbGetTresosDB() != null && dataReceivePoint.dbGetTresosDB() != null && this.dbGetTresosDB() != dataReceivePoint.dbGetTresosDB()) {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
    if (dataReceivePoint instanceof IIdentifiableClassEntity) {
      this.checkAddNewShortNameChild((IIdentifiableClassEntity) dataReceivePoint);
    }
  }

  /**
   * Remove a child from the collection m_dataReceivePoints
   */
  @Override()
  public void removeDataReceivePoint(IDataReceivePoint dataReceivePoint) throws TresosDBException {
    Assert.assertNotNull("dataReceivePoint", dataReceivePoint);
    Assert.assertNotEmpty("dataReceivePoint.getShortName()", dataReceivePoint.getShortName());
    this.dbLoadDataReceivePoint(false);
    // Lookup and removal go by short name only.
    if (m_dataReceivePoints.containsKey(dataReceivePoint.getShortName())) {
      m_dataReceivePoints.remove(dataReceivePoint.getShortName());
      // The child's back reference is cleared before the database column is set to NULL.
      dataReceivePoint.setRunnableEntity(null);
      this.dbUnsetDataReceivePoint(dataReceivePoint);
      this.clearShortNameCache();
    }
  }

  /**
   * Removes a DataReceivePoint without resetting its reference to this element
   */
  public void nonRecursiveRemoveDataReceivePoint(IDataReceivePoint dataReceivePoint) throws TresosDBException {
    Assert.assertNotNull("dataReceivePoint", dataReceivePoint);
    Assert.assertNotEmpty("dataReceivePoint.getShortName()", dataReceivePoint.getShortName());
    this.dbLoadDataReceivePoint(false);
    if (m_dataReceivePoints.containsKey(dataReceivePoint.getShortName())) {
      m_dataReceivePoints.remove(dataReceivePoint.getShortName());
      this.dbUnsetDataReceivePoint(dataReceivePoint);
      this.clearShortNameCache();
    }
  }

  /**
   * Rename a DataReceivePoint
   */
  @Deprecated()
  @Internal()
  public void renameDataReceivePoint(IDataReceivePoint dataReceivePoint, String newShortName) throws TresosDBException {
    Assert.assertNotNull("dataReceivePoint", dataReceivePoint);
    Assert.assertNotEmpty("newShortName", newShortName);
    this.dbLoadDataReceivePoint(false);
    // The child must be the exact instance stored under its current short name; an equal-named
    // other instance is rejected.
    if (m_dataReceivePoints.get(dataReceivePoint.getShortName()) != dataReceivePoint) {
      throw new TresosDBException(7, "unknown child");
    }
    // Renaming to the current short name also throws, because that key already exists.
    if (m_dataReceivePoints.containsKey(newShortName)) {
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    // Rebuild the map so the renamed child keeps its position
    LinkedHashMap<String, IDataReceivePoint> newDataReceivePoints = new LinkedHashMap<>(m_dataReceivePoints.size());
    for (IDataReceivePoint child : m_dataReceivePoints.values()) {
      String shortname = (child == dataReceivePoint) ? newShortName : child.getShortName();
      newDataReceivePoints.put(shortname, child);
    }
    m_dataReceivePoints = newDataReceivePoints;
    this.clearShortNameCache();
  }

  protected void unsetAllDataReceivePoint() throws TresosDBException {
    this.dbLoadDataReceivePoint(false);
    if (m_dataReceivePoints == null) {
      return;
    }
    // Iterates a copy, so changes the per-child calls make to the map cannot break the loop.
    for (IDataReceivePoint dataReceivePoint : new ArrayList<>(m_dataReceivePoints.values())) {
      dataReceivePoint.setRunnableEntity(null);
      this.dbUnsetDataReceivePoint(dataReceivePoint);
    }
    // The map is cleared after all database relations are unset, so every child is still reachable
    // during the loop.
    m_dataReceivePoints.clear();
    this.clearShortNameCache();
  }

  @Override()
  public Map<String, ? extends IDataReceivePoint> getDataReceivePoints() throws TresosDBException {
    this.dbLoadDataReceivePoint(false);
    // The view wraps the current map object. Rename replaces that object, so a view taken before a
    // rename keeps showing the old names.
    return Collections.unmodifiableMap(m_dataReceivePoints);
  }

  @Override()
  public boolean isDataReceivePointOptional() {
    return true;
  }

  private void dbSetDataReceivePoint(IDataReceivePoint dataReceivePoint) throws TresosDBException {
    this.dbSetDataReceivePoint(dataReceivePoint, 3);
  }

  /**
   * Set of IDataReceivePoint children for which the database relation was set
   */
  private HashSet<IDataReceivePoint> m_dbIsSetDataReceivePoints = new HashSet<>(4);

  /**
   * With ref 2 an already persistent child is saved again. With any other ref only an unsaved
   * child is saved before the relation is set.
   */
  private void dbSetDataReceivePoint(IDataReceivePoint dataReceivePoint, int ref) throws TresosDBException {
    // Nothing is written while this entity is not persistent. The relations are written later by
    // dbSaveDataReceivePoint when this entity is saved.
    if (this.dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Prepared statements are shared by name across all entities of the database. Holding the
      // accessor lock keeps one caller from overwriting another's parameters before execution.
      synchronized (accessor) {
        // If the new element was not yet saved, save it now
        if (!dataReceivePoint.dbIsPersistent()) {
          ((IPersistentEntity) dataReceivePoint).dbSave(m_tresosDB, ref);
        }
        else if (ref == 2) {
          ((IPersistentEntity) dataReceivePoint).dbSave(m_tresosDB, ref);
        }

        // Set the relation in the database if it has not yet been set
        if (!m_dbIsSetDataReceivePoints.contains(dataReceivePoint)) {
          long otherId = dataReceivePoint.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataReceivePoint");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement(
                  // @formatter:off
                "RunnableEntity_dbSetDataReceivePoint",
                accessor.createUpdateRow(
                    "SWC_DataReceivePoint",
                    "ID",
                    null,
                    new String[] {
                        "RunnableEntity_DataReceivePoint_ID"
                    }
                )
                // @formatter:on
                                                     );
            }
            // Parameter 1 is the new parent ID written into the child row. Parameter 2 is the
            // child's own ID that picks the row.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            this.dbExecuteUpdate(query);

            // mark as set
            m_dbIsSetDataReceivePoints.add(dataReceivePoint);
          }
          catch (SQLException e) {
            // Errors are queued, not thrown. The child stays unmarked, so the next set or save
            // retries the update.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetDataReceivePoint(IDataReceivePoint dataReceivePoint) {
    if (this.dbIsPersistent() && dataReceivePoint.dbIsPersistent() && m_dbIsSetDataReceivePoints.contains(dataReceivePoint)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = dataReceivePoint.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataReceivePoint");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
                // @formatter:off
                "RunnableEntity_dbSetDataReceivePoint",
                accessor.createUpdateRow(
                    "SWC_DataReceivePoint",
                    "ID",
                    null,
                    new String[] {
                        "RunnableEntity_DataReceivePoint_ID"
                    }
                )
                // @formatter:on
                                                     );
          }
          // This reuses the statement prepared under the set name. Parameter 1 (the parent column)
          // becomes NULL, and parameter 2 still selects the child row by ID.
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, otherId);
          this.dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The mark is dropped even when no update ran, so a later add issues the relation update
    // again.
    m_dbIsSetDataReceivePoints.remove(dataReceivePoint);
  }

  /**
   * Load all DataReceivePoint elements from the database into the memory
   * @param recurse if this parameter is true all child objects will be loaded recursively
   */
  protected void dbLoadDataReceivePoint(boolean recurse) {
    if (this.dbIsPersistent()) {

      // access the cache
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {

        // skip the load if this type is already loaded and no recursion is requested
        if (cache.isLoaded(this.dbGetType(), 10)) {
          if (!recurse) {
            if (m_dataReceivePoints == null) {
              m_dataReceivePoints = new LinkedHashMap<>();
            }
            return;
          }
          // A recursive reload drops the current map so it is rebuilt only from the rows returned.
          // Children that are no longer stored do not survive the reload.
          m_dataReceivePoints = null;
        }

        // attributes to load for each child
        List<String> dbLoadAttributesDataReceivePoint = Arrays.asList(new String[] {
          "category",
          "shortName",
          "uuid"
        });


        // create SQL-statement
        PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadDataReceivePoint");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
                // @formatter:off
                "RunnableEntity_dbLoadDataReceivePoint",
                accessor.createSelectRow(
                      "SWC_DataReceivePoint",
                      "ID",
                    null,
                    "RunnableEntity_DataReceivePoint_ID",
                    dbLoadAttributesDataReceivePoint.toArray(new String[dbLoadAttributesDataReceivePoint.size()])
                )
                // @formatter:on
                                                     );
          }

          // iterate result
          List<Pair<Long, IDataReceivePoint>> referencedIds = new ArrayList<>();
          DataReceivePoint.dbClassLoadIdentifiableDataReceivePoint(m_tresosDB, query, dbLoadAttributesDataReceivePoint, recurse, referencedIds);

          boolean isDbClassLoadRunnableEntity = false;
          for (Pair<Long, IDataReceivePoint> entry : referencedIds) {
            // Read Parent ID
            long id = entry.getFirst();

            // Set values in Parent entity
            if (id == m_dbId) {
              if (m_dataReceivePoints == null) {
                m_dataReceivePoints = new LinkedHashMap<>();
              }
              m_dataReceivePoints.put(entry.getLast().getShortName(), entry.getLast());
              // Loaded children already have the parent column set in the database. Recording them
              // lets a later set skip the update and lets an unset clear the column.
              m_dbIsSetDataReceivePoints.add(entry.getLast());
            }
            // Set values in some other entity
            else {
              // The load query returns rows of every runnable entity of this type. The cache marks
              // the whole type as loaded afterwards, so other owners would skip their own load;
              // their rows have to be handed to them here.
              IRunnableEntity other = (IRunnableEntity) cache.getEntity(this.dbGetType(), id);
              // All runnable entities are class-loaded at most once per call, and only when an
              // owner is not already in the cache.
              if (other == null && !isDbClassLoadRunnableEntity) {
                RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, false);
                isDbClassLoadRunnableEntity = true;
                other = (IRunnableEntity) cache.getEntity(this.dbGetType(), id);
              }
              if (other instanceof RunnableEntity) {
                if (((RunnableEntity) other).m_dataReceivePoints == null) {
                  ((RunnableEntity) other).m_dataReceivePoints = new LinkedHashMap<>();
                }
                ((RunnableEntity) other).m_dataReceivePoints.put(entry.getLast().getShortName(), entry.getLast());
                ((RunnableEntity) other).m_dbIsSetDataReceivePoints.add(entry.getLast());
              }
              // Otherwise the owning element is not loaded and the entry is skipped
            }
          }

          // remember properties of type in cache
          cache.setLoaded(this.dbGetType(), 10);
          // Loaded children may bring new short names, so cached name lookups are reset.
          this.clearShortNameCache();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // Create an empty map if nothing was loaded
    synchronized (this) {
      if (m_dataReceivePoints == null) {
        m_dataReceivePoints = new LinkedHashMap<>();
      }
    }
  }

  /**
   * Store all IDataReceivePoint elements associated with this object to the database
   */
  protected void dbSaveDataReceivePoint(int ref) throws TresosDBException {
    if (this.dbIsPersistent()) {

      // Skip if children were not loaded
      if (m_dataReceivePoints != null) {
        for (IDataReceivePoint o : m_dataReceivePoints.values()) {
          dbSetDataReceivePoint(o, ref);
        }
      }
      else {
        m_dataReceivePoints = new LinkedHashMap<>();
      }
    }
  }

  /**
   * Every current child is removed first, then the given ones are added. A null map leaves this
   * element with no children.
   */
  protected void setDataWriteAccesss_(Map<String, IDataWriteAccess> dataWriteAccesss) {
    Map<String, ? extends IDataWriteAccess> entities = this.getDataWriteAccesss();
    if (entities != null) {
      for (IDataWriteAccess entity : entities.values()) {
        this.removeDataWriteAccess(entity);
      }
    }
    if (dataWriteAccesss != null) {
      for (IDataWriteAccess entity : dataWriteAccesss.values()) {
        this.addDataWriteAccess(entity);
      }
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  protected LinkedHashMap<String, DataWriteAccess> getDataWriteAccesss_() {
    this.dbLoadDataWriteAccess(false);
    // Returns the live internal map, not the read-only view that getDataWriteAccesss gives.
    return (LinkedHashMap) m_dataWriteAccesss;
  }

  @Override()
  public void addDataWriteAccess(IDataWriteAccess dataWriteAccess) throws TresosDBException {
    Assert.assertNotNull("dataWriteAccess", dataWriteAccess);
    Assert.assertNotEmpty("dataWriteAccess.getShortName()", dataWriteAccess.getShortName());
    this.dbLoadDataWriteAccess(false);
    if (m_dataWriteAccesss.containsKey(dataWriteAccess.getShortName())) {
      // Adding the same instance again is a no-op. A different instance with an existing short
      // name throws code 1.
      if (m_dataWriteAccesss.get(dataWriteAccess.getShortName()) == dataWriteAccess) {
        return;
      }
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    this.checkAddDataWriteAccess(dataWriteAccess);
    ((DataWriteAccess) dataWriteAccess).nonRecursiveSetRunnableEntity(this);
  }

  /**
   * Like nonRecursiveAddDataReceivePoint, this performs no checks and replaces any child with the
   * same short name.
   */
  public void nonRecursiveAddDataWriteAccess(IDataWriteAccess dataWriteAccess) throws TresosDBException {
    this.dbLoadDataWriteAccess(false);
    m_dataWriteAccesss.put(dataWriteAccess.getShortName(), dataWriteAccess);
    this.dbSetDataWriteAccess(dataWriteAccess);
    this.clearShortNameCache();
  }

  private void checkAddDataWriteAccess(IDataWriteAccess dataWriteAccess) throws TresosDBException {
    if (dataWriteAccess == null) {
      return;
    }
    IClassEntity parent = ((IClassEntity) dataWriteAccess).modelGetParent();
    if (dataWriteAccess.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(3, "Cannot add root entity as child");
    }
    // As for receive points, the check runs only when both sides belong to a database.
    if (this.dbGetTresosDB() != null && dataWriteAccess.dbGetTresosDB() != null && this.dbGetTresosDB() != dataWriteAccess.dbGetTresosDB()) {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
    if (dataWriteAccess instanceof IIdentifiableClassEntity) {
      this.checkAddNewShortNameChild((IIdentifiableClassEntity) dataWriteAccess);
    }
  }

  /**
   * Remove a child from the collection m_dataWriteAccesss
   */
  @Override()
  public void removeDataWriteAccess(IDataWriteAccess dataWriteAccess) throws TresosDBException {
    Assert.assertNotNull("dataWriteAccess", dataWriteAccess);
    Assert.assertNotEmpty("dataWriteAccess.getShortName()", dataWriteAccess.getShortName());
    this.dbLoadDataWriteAccess(false);
    if (m_dataWriteAccesss.containsKey(dataWriteAccess.getShortName())) {
      m_dataWriteAccesss.remove(dataWriteAccess.getShortName());
      dataWriteAccess.setRunnableEntity(null);
      this.dbUnsetDataWriteAccess(dataWriteAccess);
      this.clearShortNameCache();
    }
  }

  /**
   * Removes a DataWriteAccess without resetting its reference to this element
   */
  public void nonRecursiveRemoveDataWriteAccess(IDataWriteAccess dataWriteAccess) throws TresosDBException {
    Assert.assertNotNull("dataWriteAccess", dataWriteAccess);
    Assert.assertNotEmpty("dataWriteAccess.getShortName()", dataWriteAccess.getShortName());
    this.dbLoadDataWriteAccess(false);
    if (m_dataWriteAccesss.containsKey(dataWriteAccess.getShortName())) {
      m_dataWriteAccesss.remove(dataWriteAccess.getShortName());
      this.dbUnsetDataWriteAccess(dataWriteAccess);
      this.clearShortNameCache();
    }
  }

  /**
   * Rename a DataWriteAccess
   */
  @Deprecated()
  @Internal()
  public void renameDataWriteAccess(IDataWriteAccess dataWriteAccess, String newShortName) throws TresosDBException {
    Assert.assertNotNull("dataWriteAccess", dataWriteAccess);
    Assert.assertNotEmpty("newShortName", newShortName);
    this.dbLoadDataWriteAccess(false);
    // Only the exact stored instance can be renamed; another object with the same short name is
    // treated as unknown.
    if (m_dataWriteAccesss.get(dataWriteAccess.getShortName()) != dataWriteAccess) {
      throw new TresosDBException(7, "unknown child");
    }
    if (m_dataWriteAccesss.containsKey(newShortName)) {
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    // Rebuild the map so the renamed child keeps its position
    LinkedHashMap<String, IDataWriteAccess> newDataWriteAccesss = new LinkedHashMap<>(m_dataWriteAccesss.size());
    for (IDataWriteAccess child : m_dataWriteAccesss.values()) {
      String shortname = (child == dataWriteAccess) ? newShortName : child.getShortName();
      newDataWriteAccesss.put(shortname, child);
    }
    m_dataWriteAccesss = newDataWriteAccesss;
    this.clearShortNameCache();
  }

  protected void unsetAllDataWriteAccess() throws TresosDBException {
    this.dbLoadDataWriteAccess(false);
    if (m_dataWriteAccesss == null) {
      return;
    }
    // Copying the values keeps the loop valid if the per-child calls change the map.
    for (IDataWriteAccess dataWriteAccess : new ArrayList<>(m_dataWriteAccesss.values())) {
      dataWriteAccess.setRunnableEntity(null);
      this.dbUnsetDataWriteAccess(dataWriteAccess);
    }
    m_dataWriteAccesss.clear();
    this.clearShortNameCache();
  }

  @Override()
  public Map<String, ? extends IDataWriteAccess> getDataWriteAccesss() throws TresosDBException {
    this.dbLoadDataWriteAccess(false);
    return Collections.unmodifiableMap(m_dataWriteAccesss);
  }

  @Override()
  public boolean isDataWriteAccessOptional() {
    return true;
  }

  private void dbSetDataWriteAccess(IDataWriteAccess dataWriteAccess) throws TresosDBException {
    // Ref 3 saves the child only if it is not yet persistent.
    this.dbSetDataWriteAccess(dataWriteAccess, 3);
  }

  /**
   * Set of IDataWriteAccess children for which the database relation was set
   */
  private HashSet<IDataWriteAccess> m_dbIsSetDataWriteAccesss = new HashSet<>(4);
}
