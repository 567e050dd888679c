package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import java.sql.PreparedStatement;
import java.sql.SQLException;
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
 * Consumed service instance that owns consumed event groups, keyed by short name in insertion
 * order, and refers to application endpoints as local unicast addresses. When persistent, both are
 * loaded lazily from the database.
 */
public class ConsumedServiceInstance extends AbstractServiceInstance implements IPersistentEntity,
    IIdentifiableClassEntity, IConsumedServiceInstance, IConstants, IModelElementNames {

  /**
   * Keyed by short name; null until the first load.
   */
  private LinkedHashMap<String, IConsumedEventGroup> m_consumedEventGroups = null;

  private LinkedHashSet<IApplicationEndpoint> m_localUnicastAddresss = null;

  protected LinkedHashMap<String, ConsumedEventGroup> getConsumedEventGroups_() {
    dbLoadConsumedEventGroup(false);
    Object result = m_consumedEventGroups;
    // Unchecked cast of the same map object to the subclass type; nothing is copied.
    return (LinkedHashMap) result;
  }

  @Override
  public void addConsumedEventGroup(IConsumedEventGroup consumedEventGroup) throws TresosDBException {
    Assert.assertNotNull("consumedEventGroup", consumedEventGroup);
    Assert.assertNotEmpty("consumedEventGroup.getShortName()", consumedEventGroup.getShortName());
    dbLoadConsumedEventGroup(false);
    if (m_consumedEventGroups.containsKey(consumedEventGroup.getShortName())) {
      // Adding the same object again does nothing. A different object with an equal short name
      // fails with code 1.
      if (m_consumedEventGroups.get(consumedEventGroup.getShortName()) == consumedEventGroup) return;
      IIdentifiableClassEntity existing = (IIdentifiableClassEntity) m_consumedEventGroups.get(consumedEventGroup.getShortName());
      throw new TresosDBException(1, "A child with the short name " + consumedEventGroup.getShortName() + " already exists in " + existing.modelGetAsPath());
    }
    checkAddConsumedEventGroup(consumedEventGroup);
    // the child registers itself with this instance
    ((ConsumedEventGroup) consumedEventGroup).nonRecursiveSetConsumedServiceInstance(this);
  }

  /**
   * There is no duplicate check: an existing entry with the same short name is overwritten.
   * Callers must run the checks of addConsumedEventGroup first.
   */
  public void nonRecursiveAddConsumedEventGroup(IConsumedEventGroup consumedEventGroup) throws TresosDBException {
    dbLoadConsumedEventGroup(false);
    m_consumedEventGroups.put(consumedEventGroup.getShortName(), consumedEventGroup);
    dbSetConsumedEventGroup(consumedEventGroup);
    clearShortNameCache();
  }

  private void checkAddConsumedEventGroup(IConsumedEventGroup consumedEventGroup) throws TresosDBException {
    if (consumedEventGroup == null) return;
    IClassEntity parent = ((IClassEntity) consumedEventGroup).modelGetParent();
    // An entity that belongs to a database but has no parent is a root and cannot become a child.
    if (consumedEventGroup.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(3, "Cannot add root entity as child");
    }
    if (this.dbGetTresosDB() != null && consumedEventGroup.dbGetTresosDB() != null && this.dbGetTresosDB() != consumedEventGroup.dbGetTresosDB()) {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
    if (consumedEventGroup instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity) consumedEventGroup);
    }
  }

  @Override
  public void removeConsumedEventGroup(IConsumedEventGroup consumedEventGroup) throws TresosDBException {
    Assert.assertNotNull("consumedEventGroup", consumedEventGroup);
    Assert.assertNotEmpty("consumedEventGroup.getShortName()", consumedEventGroup.getShortName());
    dbLoadConsumedEventGroup(false);
    if (m_consumedEventGroups.containsKey(consumedEventGroup.getShortName())) {
      m_consumedEventGroups.remove(consumedEventGroup.getShortName());
      consumedEventGroup.setConsumedServiceInstance(null);
      dbUnsetConsumedEventGroup(consumedEventGroup);
      clearShortNameCache();
    }
  }

  /**
   * Unlike removeConsumedEventGroup, this leaves the child's own back-reference unchanged.
   */
  public void nonRecursiveRemoveConsumedEventGroup(IConsumedEventGroup consumedEventGroup) throws TresosDBException {
    Assert.assertNotNull("consumedEventGroup", consumedEventGroup);
    Assert.assertNotEmpty("consumedEventGroup.getShortName()", consumedEventGroup.getShortName());
    dbLoadConsumedEventGroup(false);
    if (m_consumedEventGroups.containsKey(consumedEventGroup.getShortName())) {
      m_consumedEventGroups.remove(consumedEventGroup.getShortName());
      dbUnsetConsumedEventGroup(consumedEventGroup);
      clearShortNameCache();
    }
  }

  @Deprecated
  @Internal
  public void renameConsumedEventGroup(IConsumedEventGroup consumedEventGroup, String newShortName) throws TresosDBException {
    Assert.assertNotNull("consumedEventGroup", consumedEventGroup);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadConsumedEventGroup(false);
    // The child must be the exact object stored under its current name.
    if (m_consumedEventGroups.get(consumedEventGroup.getShortName()) != consumedEventGroup) {
      throw new TresosDBException(7, "unknown child");
    }
    // Renaming to the current name also fails here: renaming "A" to "A" finds "A" present.
    if (m_consumedEventGroups.containsKey(newShortName)) {
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    // rebuild the map to keep the order of the children
    LinkedHashMap<String, IConsumedEventGroup> newConsumedEventGroups = new LinkedHashMap<String, IConsumedEventGroup>(m_consumedEventGroups.size());
    for (IConsumedEventGroup child : m_consumedEventGroups.values()) {
      String shortname = child == consumedEventGroup ? newShortName : child.getShortName();
      newConsumedEventGroups.put(shortname, child);
    }
    m_consumedEventGroups = newConsumedEventGroups;
    clearShortNameCache();
  }

  protected void unsetAllConsumedEventGroup() throws TresosDBException {
    dbLoadConsumedEventGroup(false);
    if (m_consumedEventGroups == null) return;
    // Iterates a snapshot, so changes made to the map during the loop do not affect the iteration.
    for (IConsumedEventGroup consumedEventGroup : new ArrayList<IConsumedEventGroup>(m_consumedEventGroups.values())) {
      consumedEventGroup.setConsumedServiceInstance(null);
      dbUnsetConsumedEventGroup(consumedEventGroup);
    }
    m_consumedEventGroups.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String, ? extends IConsumedEventGroup> getConsumedEventGroups() throws TresosDBException {
    dbLoadConsumedEventGroup(false);
    // Read-only view of the live map; later changes show through.
    return Collections.unmodifiableMap(m_consumedEventGroups);
  }

  @Override
  public boolean isConsumedEventGroupOptional() {
    return true;
  }

  private void dbSetConsumedEventGroup(IConsumedEventGroup consumedEventGroup) throws TresosDBException {
    dbSetConsumedEventGroup(consumedEventGroup, 3);
  }

  private HashSet<IConsumedEventGroup> m_dbIsSetConsumedEventGroups = new HashSet<IConsumedEventGroup>(4);

  private void dbSetConsumedEventGroup(IConsumedEventGroup consumedEventGroup, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Prepared statements are cached by name in the accessor and shared. Holding its lock keeps
      // setting the parameters and executing them together.
      synchronized (accessor)
      {
        // The child is saved first so that dbGetId returns a valid id for the update below. A
        // child that is already persistent is saved again only in mode 2.
        if (!consumedEventGroup.dbIsPersistent()) {
          ((IPersistentEntity) consumedEventGroup).dbSave(m_tresosDB, ref);
        } else if (ref == 2) {
          ((IPersistentEntity) consumedEventGroup).dbSave(m_tresosDB, ref);
        }
        // The link is recorded only after a successful update. A failed update is queued rather
        // than thrown, so the next save tries again.
        if (!m_dbIsSetConsumedEventGroups.contains(consumedEventGroup)) {
          long otherId = consumedEventGroup.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ConsumedServiceInstance_dbSetConsumedEventGroup");
          try {
            if (query == null) {
              // The link is the child's own foreign key column. Parameter 1 is this instance's id
              // and parameter 2 is the child row's id.
              query = accessor.createPreparedStatement("ConsumedServiceInstance_dbSetConsumedEventGroup", accessor.createUpdateRow("SYS2_ConsumedEventGroup", "ID", null, new String[] { "ConsumedServiceInstance_ConsumedEventGroup_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetConsumedEventGroups.add(consumedEventGroup);
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetConsumedEventGroup(IConsumedEventGroup consumedEventGroup) {
    // The update runs only if a link was recorded earlier. The local record is dropped in every
    // case.
    if (dbIsPersistent() && consumedEventGroup.dbIsPersistent() && m_dbIsSetConsumedEventGroups.contains(consumedEventGroup)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        long otherId = consumedEventGroup.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ConsumedServiceInstance_dbSetConsumedEventGroup");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ConsumedServiceInstance_dbSetConsumedEventGroup", accessor.createUpdateRow("SYS2_ConsumedEventGroup", "ID", null, new String[] { "ConsumedServiceInstance_ConsumedEventGroup_ID"}));
          }
          // 4 is java.sql.Types.INTEGER
          query.setNull(1, 4);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetConsumedEventGroups.remove(consumedEventGroup);
  }

  protected void dbLoadConsumedEventGroup(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // Once the class-wide load flag is set, a non-recursive call only makes sure the map
        // exists and returns. A recursive call drops the map and runs the query again.
        if (cache.isLoaded(dbGetType(), 6)) {
          if (recurse) {
            m_consumedEventGroups = null;
          } else {
            if (m_consumedEventGroups == null) {
              m_consumedEventGroups = new LinkedHashMap<String, IConsumedEventGroup>();
            }
            return;
          }
        }
        // The order of these names sets the selected columns and is passed unchanged to the
        // loader.
        List<String> dbLoadAttributesConsumedEventGroup = Arrays.asList(new String[] { "category", "uuid", "shortName", "priority", "eventGroupIdentifier", "instanceIdentifier", "autoRequire"});
        PreparedStatement query = accessor.getPreparedStatement("ConsumedServiceInstance_dbLoadConsumedEventGroup");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ConsumedServiceInstance_dbLoadConsumedEventGroup", accessor.createSelectRow("SYS2_ConsumedEventGroup", "ID", null, "ConsumedServiceInstance_ConsumedEventGroup_ID", dbLoadAttributesConsumedEventGroup.toArray(new String[dbLoadAttributesConsumedEventGroup.size()])));
          }
          List<Pair<Long, IConsumedEventGroup>> referencedIds = new ArrayList<Pair<Long, IConsumedEventGroup>>();
          ConsumedEventGroup.dbClassLoadIdentifiableConsumedEventGroup(m_tresosDB, query, dbLoadAttributesConsumedEventGroup, recurse, referencedIds);
          boolean isDbClassLoadConsumedServiceInstance = false;
          // the query loads the children of all instances, distribute them to their parents
          for (Pair<Long, IConsumedEventGroup> entry : referencedIds) {
            long id = entry.getFirst();
            if (id == m_dbId) {
              if (m_consumedEventGroups == null) {
                m_consumedEventGroups = new LinkedHashMap<String, IConsumedEventGroup>();
              }
              m_consumedEventGroups.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetConsumedEventGroups.add(entry.getLast());
              continue;
            }
            IConsumedServiceInstance other = (IConsumedServiceInstance) cache.getEntity(dbGetType(), id);
            // A cache miss triggers at most one bulk load of all instances per call. Ids still
            // unknown after that are skipped, and their children stay unassigned.
            if (other == null && !isDbClassLoadConsumedServiceInstance) {
              dbClassLoadConsumedServiceInstance(m_tresosDB, false);
              isDbClassLoadConsumedServiceInstance = true;
              other = (IConsumedServiceInstance) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof ConsumedServiceInstance) {
              if (((ConsumedServiceInstance) other).m_consumedEventGroups == null) {
                ((ConsumedServiceInstance) other).m_consumedEventGroups = new LinkedHashMap<String, IConsumedEventGroup>();
              }
              ((ConsumedServiceInstance) other).m_consumedEventGroups.put(entry.getLast().getShortName(), entry.getLast());
              ((ConsumedServiceInstance) other).m_dbIsSetConsumedEventGroups.add(entry.getLast());
            }
          }
          // The flag is set only after distribution. If a TresosDBException is queued, the flag
          // stays unset and the next access retries the whole load.
          cache.setLoaded(dbGetType(), 6);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The map is never null after this method, even for a non-persistent instance or after a
    // failed load. Callers dereference it without checking.
    synchronized (this) {
      if (m_consumedEventGroups == null) {
        m_consumedEventGroups = new LinkedHashMap<String, IConsumedEventGroup>();
      }
    }
  }

  /**
   * Writes the link of every child with the given mode. With no map yet, an empty one is created
   * instead.
   */
  protected void dbSaveConsumedEventGroup(/*IModel.Mode*/int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_consumedEventGroups != null) {
        for (IConsumedEventGroup o : m_consumedEventGroups.values()) {
          dbSetConsumedEventGroup(o, ref);
        }
      } else {
        m_consumedEventGroups = new LinkedHashMap<String, IConsumedEventGroup>();
      }
    }
  }

  protected void setLocalUnicastAddresss_(Set<IApplicationEndpoint> localUnicastAddresss) {
    Set<? extends IApplicationEndpoint> entities = getLocalUnicastAddresss();
    if (entities != null) {
      // The copy is needed because the returned view is backed by the set that
      // removeLocalUnicastAddress changes. Entries kept in the new set are removed and added
      // again, so the final order follows the argument.
      for (IApplicationEndpoint entity : new ArrayList<IApplicationEndpoint>(entities)) {
        removeLocalUnicastAddress(entity);
      }
    }
    if (localUnicastAddresss != null) {
      for (IApplicationEndpoint entity : localUnicastAddresss) {
        addLocalUnicastAddress(entity);
      }
    }
  }

  protected LinkedHashSet<ApplicationEndpoint> getLocalUnicastAddresss_() {
    dbLoadLocalUnicastAddress(false);
    checkLocalUnicastAddress();
    Object result = m_localUnicastAddresss;
    return (LinkedHashSet) result;
  }

  @Override
  public void addLocalUnicastAddress(IApplicationEndpoint localUnicastAddress) throws TresosDBException {
    Assert.assertNotNull("localUnicastAddress", localUnicastAddress);
    dbLoadLocalUnicastAddress(false);
    // Duplicates are ignored; the set keeps the first insertion order.
    if (m_localUnicastAddresss.contains(localUnicastAddress)) return;
    checkAddLocalUnicastAddress(localUnicastAddress);
    m_localUnicastAddresss.add(localUnicastAddress);
    dbSetLocalUnicastAddress(localUnicastAddress);
  }

  private void checkAddLocalUnicastAddress(IApplicationEndpoint localUnicastAddress) throws TresosDBException {
    // A reference to an entity of another TresosDB fails with code 3. Entities without a database
    // pass.
    if (this.dbGetTresosDB() != null && localUnicastAddress.dbGetTresosDB() != null && this.dbGetTresosDB() != localUnicastAddress.dbGetTresosDB()) {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
  }

  @Override
  public void removeLocalUnicastAddress(IApplicationEndpoint localUnicastAddress) throws TresosDBException {
    Assert.assertNotNull("localUnicastAddress", localUnicastAddress);
    dbLoadLocalUnicastAddress(false);
    if (!m_localUnicastAddresss.contains(localUnicastAddress)) return;
    m_localUnicastAddresss.remove(localUnicastAddress);
    dbUnsetLocalUnicastAddress(localUnicastAddress);
  }

  protected void unsetAllLocalUnicastAddress() throws TresosDBException {
    java.util.Set<? extends IApplicationEndpoint> localUnicastAddresss = m_localUnicastAddresss;
    m_localUnicastAddresss = null;
    dbUnsetLocalUnicastAddress(localUnicastAddresss);
  }

  @Override
  public java.util.Set<? extends IApplicationEndpoint> getLocalUnicastAddresss() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbLoadLocalUnicastAddress(false);
    checkLocalUnicastAddress();
    return java.util.Collections.unmodifiableSet(m_localUnicastAddresss);
  }

  // drops references to entities that are no longer persistent
  private void checkLocalUnicastAddress() throws TresosDBException
  {
    // Only persistent instances prune endpoints that are no longer persistent.
    if (!dbIsPersistent()) return;
    java.util.Set<IApplicationEndpoint> dangling = null;
    // Endpoints are collected first and removed afterwards, so the set is not changed while it is
    // iterated.
    for (IApplicationEndpoint localUnicastAddress : m_localUnicastAddresss) {
      if (!localUnicastAddress.dbIsPersistent()) {
        if (dangling == null) {
          dangling = new java.util.HashSet<IApplicationEndpoint>();
        }
        dangling.add(localUnicastAddress);
      }
    }
    if (dangling != null) {
      m_localUnicastAddresss.removeAll(dangling);
      dbUnsetLocalUnicastAddresss_Dangling(dangling);
    }
  }

  @Override
  public boolean isLocalUnicastAddressOptional () {
    return true;
  }

  private void dbSetLocalUnicastAddress(IApplicationEndpoint localUnicastAddress) throws TresosDBException {
    dbSetLocalUnicastAddress(localUnicastAddress, 3);
  }

  private java.util.HashSet<IApplicationEndpoint> m_dbIsSetLocalUnicastAddresss = new java.util.HashSet<IApplicationEndpoint>(4);

  private void dbSetLocalUnicastAddress(IApplicationEndpoint localUnicastAddress, /*IModel.Mode*/int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (localUnicastAddress.dbIsPersistent()) {
          // Each pair is one row in the link table. The record prevents a second insert for the
          // same endpoint.
          if (m_dbIsSetLocalUnicastAddresss.contains(localUnicastAddress)) return;
          long otherId = localUnicastAddress.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ConsumedServiceInstance_dbSetLocalUnicastAddress");
          try {
            if (query == null) {
              // Inserts the pair (this id, endpoint id) as a row of the link table.
              query = accessor.createPreparedStatement("ConsumedServiceInstance_dbSetLocalUnicastAddress", accessor.createInsertRow("REF2_ConsumedServiceInstance_localUnicastAddress", null, new String[] { "ID", "ConsumedServiceInstance_LocalUnicastAddress_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetLocalUnicastAddresss.add(localUnicastAddress);
          }
          catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        } else {
          // A persistent instance can refer only to persistent endpoints; otherwise the call fails
          // with code 8.
          throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ConsumedServiceInstance", "localUnicastAddress", this.getNearestIdentifiableAsPath(), "IApplicationEndpoint"));
        }
      }
    }
  }

  private void dbUnsetLocalUnicastAddress(IApplicationEndpoint localUnicastAddress) {
    if (dbIsPersistent() && localUnicastAddress.dbIsPersistent() && m_dbIsSetLocalUnicastAddresss.contains(localUnicastAddress)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("ConsumedServiceInstance_dbUnSetLocalUnicastAddress");
        try {
          if (query == null) {
            // Deletes the single row that matches both ids.
            query = accessor.createPreparedStatement("ConsumedServiceInstance_dbUnSetLocalUnicastAddress", accessor.deleteRowById2("REF2_ConsumedServiceInstance_localUnicastAddress", "ID", "ConsumedServiceInstance_LocalUnicastAddress_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, localUnicastAddress.dbGetId());
          dbExecuteUpdate(query);
        }
        catch (java.sql.SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetLocalUnicastAddresss.remove(localUnicastAddress);
  }
}
