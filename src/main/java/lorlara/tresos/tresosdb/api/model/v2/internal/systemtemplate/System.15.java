package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.ConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.ServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent System entity. Its reference sets are filled lazily from REF2_ link tables, and its
 * add and remove methods keep those rows in step with memory.
 */
public class System extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, ISystem, IConstants, IModelElementNames
{
  /**
   * A null set means it is not loaded yet. Loading, or saving while persistent, replaces the null
   * with a set.
   */
  private LinkedHashSet<IBusMirrorChannelMapping> m_busMirrorChannelMappings = null;
  private LinkedHashSet<IConsumedProvidedServiceInstanceGroup> m_consumedProvidedServiceInstanceGroups = null;
  private LinkedHashSet<IServiceInstanceCollectionSet> m_serviceInstanceCollectionSets = null;

  /**
   * When persistent, writes each loaded mapping with the given ref. If nothing was loaded yet, it
   * installs an empty set and writes nothing.
   */
  protected void dbSaveBusMirrorChannelMapping(int ref)
      throws TresosDBException
  {
    if (this.dbIsPersistent()) {
      if (m_busMirrorChannelMappings != null) {
        for (IBusMirrorChannelMapping o : m_busMirrorChannelMappings) {
          this.dbSetBusMirrorChannelMapping(o,ref);
        }
      } else {
        // no lazy loading done yet
        m_busMirrorChannelMappings = new LinkedHashSet<IBusMirrorChannelMapping>();
      }
    }
  }
  /**
   * Removes every current element, then adds each given one. Each step goes through remove and
   * add, so database rows follow one at a time. A null argument leaves the set empty.
   */
  protected void setConsumedProvidedServiceInstanceGroups_(Set<IConsumedProvidedServiceInstanceGroup> consumedProvidedServiceInstanceGroups)
  {
    Set<? extends IConsumedProvidedServiceInstanceGroup> entities = getConsumedProvidedServiceInstanceGroups();

    if (entities != null)
    {
      for (IConsumedProvidedServiceInstanceGroup entity : entities)
      {
        removeConsumedProvidedServiceInstanceGroup(entity);
      }
    }

    if (consumedProvidedServiceInstanceGroups != null)
    {
      for (IConsumedProvidedServiceInstanceGroup entity : consumedProvidedServiceInstanceGroups)
      {
        addConsumedProvidedServiceInstanceGroup(entity);
      }
    }
  }
  /**
   * Returns the internal set itself, cast to the concrete element type. Changes made through it
   * skip the database writes done by add and remove.
   */
  protected LinkedHashSet<ConsumedProvidedServiceInstanceGroup> getConsumedProvidedServiceInstanceGroups_()
  {
    dbLoadConsumedProvidedServiceInstanceGroup(false);
    checkConsumedProvidedServiceInstanceGroup();
    return (LinkedHashSet)m_consumedProvidedServiceInstanceGroups;
  }
  @Override
  public void addConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup)
      throws TresosDBException
  {
    Assert.assertNotNull("consumedProvidedServiceInstanceGroup", consumedProvidedServiceInstanceGroup);

    // Loads first so that the duplicate check also sees links stored in the database but not yet
    // read.
    dbLoadConsumedProvidedServiceInstanceGroup(false);

    // check if connection already exists
    if (m_consumedProvidedServiceInstanceGroups.contains(consumedProvidedServiceInstanceGroup)) {
      return;
    }

    // Only new elements are checked. Two entities are rejected only when both have a TresosDB and
    // the two differ; if either has none, the add goes ahead.
    checkAddConsumedProvidedServiceInstanceGroup(consumedProvidedServiceInstanceGroup);

    // The in-memory set is updated before the database. A failed insert is only queued as an
    // error, so the element stays in the set.
    m_consumedProvidedServiceInstanceGroups.add(consumedProvidedServiceInstanceGroup);
    dbSetConsumedProvidedServiceInstanceGroup(consumedProvidedServiceInstanceGroup);
  }
  private void checkAddConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup)
      throws TresosDBException
  {
    // check if both objects are in the same db, if db is defined
    if ((dbGetTresosDB() != null) && (consumedProvidedServiceInstanceGroup.dbGetTresosDB() != null) &&
       (dbGetTresosDB() != consumedProvidedServiceInstanceGroup.dbGetTresosDB()))
    {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
  }
  @Override
  public void removeConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup)
      throws TresosDBException
  {
    Assert.assertNotNull("consumedProvidedServiceInstanceGroup", consumedProvidedServiceInstanceGroup);

    // Loads first so that a link stored but not yet read can still be removed.
    dbLoadConsumedProvidedServiceInstanceGroup(false);

    if (!m_consumedProvidedServiceInstanceGroups.contains(consumedProvidedServiceInstanceGroup)) {
      return;
    }

    m_consumedProvidedServiceInstanceGroups.remove(consumedProvidedServiceInstanceGroup);

    dbUnsetConsumedProvidedServiceInstanceGroup(consumedProvidedServiceInstanceGroup);
  }
  /**
   * The field is cleared before the DELETE, so the next access rebuilds it. Rows for this ID are
   * removed in one statement. The tracking entries are cleared only for elements that were already
   * in memory; a null field clears none.
   */
  protected void unsetAllConsumedProvidedServiceInstanceGroup()
      throws TresosDBException
  {
    Set< ? extends IConsumedProvidedServiceInstanceGroup> consumedProvidedServiceInstanceGroups = m_consumedProvidedServiceInstanceGroups;
    m_consumedProvidedServiceInstanceGroups = null;
    dbUnsetConsumedProvidedServiceInstanceGroup(consumedProvidedServiceInstanceGroups);
  }
  @Override
  public Set< ? extends IConsumedProvidedServiceInstanceGroup> getConsumedProvidedServiceInstanceGroups()
      throws TresosDBException
  {
    dbLoadConsumedProvidedServiceInstanceGroup(false);
    checkConsumedProvidedServiceInstanceGroup();
    // The view is backed by the live set, so later adds and removes show through it.
    return Collections.unmodifiableSet(m_consumedProvidedServiceInstanceGroups);

  }
  /**
   * Drops members that are no longer persistent from the set. Members are collected first and
   * removed after the loop, because removing while iterating a LinkedHashSet would throw
   * ConcurrentModificationException.
   */
  private void checkConsumedProvidedServiceInstanceGroup()
      throws TresosDBException
  {
    // A System that is not persistent may legitimately hold groups that are not saved yet.
    if (dbIsPersistent()) {
      // find dangling entites; if found, remove them from list and cleanup db linkage
      Set<IConsumedProvidedServiceInstanceGroup> dangling = null;
      for (IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup : m_consumedProvidedServiceInstanceGroups) {
        if (!consumedProvidedServiceInstanceGroup.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet<IConsumedProvidedServiceInstanceGroup>();
          }
          dangling.add(consumedProvidedServiceInstanceGroup);
        }
      }
      if (dangling != null) {
        m_consumedProvidedServiceInstanceGroups.removeAll(dangling);
        dbUnsetConsumedProvidedServiceInstanceGroups_Dangling(dangling);
      }
    }
  }
  @Override
  public boolean isConsumedProvidedServiceInstanceGroupOptional()
  {
    // Always true: any number of groups, including none, is allowed.
    return true;
  }


  private void dbSetConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup)
      throws TresosDBException
  {
    // Delegates with ref 3.
    dbSetConsumedProvidedServiceInstanceGroup(consumedProvidedServiceInstanceGroup, 3);
  }
  /**
   * Elements whose link row is known to exist in REF2_System_consumedProvidedServiceInstanceGroup.
   * It keeps repeated saves and adds from inserting the same row twice.
   */
  private HashSet<IConsumedProvidedServiceInstanceGroup> m_dbIsSetConsumedProvidedServiceInstanceGroups = new HashSet<IConsumedProvidedServiceInstanceGroup>(4);
  /**
   * Only a System already in the database writes link rows. For a System that is only in memory,
   * the links are written later by dbSaveConsumedProvidedServiceInstanceGroup. The ref argument is
   * not read in this body.
   */
  private void dbSetConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup, int ref)
      throws TresosDBException
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Prepared statements are cached per accessor under a fixed name and shared by all entities.
      // Holding the accessor lock keeps the parameter setting and the execute from interleaving
      // with another thread.
      synchronized (accessor) {

        if (!consumedProvidedServiceInstanceGroup.dbIsPersistent()) {
          throw new TresosDBException(8,
              TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "consumedProvidedServiceInstanceGroup", getNearestIdentifiableAsPath(), "IConsumedProvidedServiceInstanceGroup"));
        }

        // only need to do anything if not already set...
        if (!m_dbIsSetConsumedProvidedServiceInstanceGroups.contains(consumedProvidedServiceInstanceGroup)) {

          // get id of other
          long otherId = consumedProvidedServiceInstanceGroup.dbGetId();

          PreparedStatement query = accessor.getPreparedStatement("System_dbSetConsumedProvidedServiceInstanceGroup");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("System_dbSetConsumedProvidedServiceInstanceGroup",
                  accessor.createInsertRow("REF2_System_consumedProvidedServiceInstanceGroup",
                      null,
                      new String[] {"ID",
                                    "System_ConsumedProvidedServiceInstanceGroup_ID"}));
            }
            // Parameters follow the column order given at creation: 1 is this System's ID, 2 is
            // the group's ID.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);

            dbExecuteUpdate(query);

            // only add other instance to set if no error has occured
            m_dbIsSetConsumedProvidedServiceInstanceGroups.add(consumedProvidedServiceInstanceGroup);
          }
          catch (SQLException e) {
            // Failures are queued on the TresosDB rather than thrown. The in-memory set keeps the
            // element either way.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  /**
   * The DELETE runs only when both sides are persistent and the row is tracked. The tracking entry
   * is removed in every case.
   */
  private void dbUnsetConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup)
  {
    if (dbIsPersistent() && consumedProvidedServiceInstanceGroup.dbIsPersistent()) {
      if (m_dbIsSetConsumedProvidedServiceInstanceGroups.contains(consumedProvidedServiceInstanceGroup)) {

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {

          PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetConsumedProvidedServiceInstanceGroup");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("System_dbUnSetConsumedProvidedServiceInstanceGroup",
                  accessor.deleteRowById2("REF2_System_consumedProvidedServiceInstanceGroup",
                                                    "ID",
                                                    "System_ConsumedProvidedServiceInstanceGroup_ID"));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, consumedProvidedServiceInstanceGroup.dbGetId());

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
    }
    m_dbIsSetConsumedProvidedServiceInstanceGroups.remove(consumedProvidedServiceInstanceGroup);
  }
  /**
   * A single DELETE removes every link row of this System whose target ID no longer exists in
   * SYS2_ConsumedProvidedServiceInstanceGroup. Only this System's ID is bound. The tracking
   * entries are cleared even when the DELETE is skipped or fails.
   */
  private void dbUnsetConsumedProvidedServiceInstanceGroups_Dangling(Set<IConsumedProvidedServiceInstanceGroup> dangling)
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetConsumedProvidedServiceInstanceGroups_Dangling");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("System_dbUnSetConsumedProvidedServiceInstanceGroups_Dangling",
                  accessor.deleteRowByExclusionSelect("REF2_System_consumedProvidedServiceInstanceGroup",
                                                               "ID",
                                                               "System_ConsumedProvidedServiceInstanceGroup_ID",
                                                               "SYS2_ConsumedProvidedServiceInstanceGroup",
                                                               "ID"));
          }
          query.setLong(1, m_dbId);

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
    m_dbIsSetConsumedProvidedServiceInstanceGroups.removeAll(dangling);
  }
  private void dbUnsetConsumedProvidedServiceInstanceGroup(Set< ? extends IConsumedProvidedServiceInstanceGroup> consumedProvidedServiceInstanceGroups)
  {
    if (dbIsPersistent()) {

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllConsumedProvidedServiceInstanceGroup");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("System_dbUnSetAllConsumedProvidedServiceInstanceGroup",
                  accessor.deleteRowById("REF2_System_consumedProvidedServiceInstanceGroup",
                                                  "ID"));
          }
          query.setLong(1, m_dbId);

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
    // Null when the set was never loaded.
    if (consumedProvidedServiceInstanceGroups != null) {
      for (IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup : consumedProvidedServiceInstanceGroups) {
        m_dbIsSetConsumedProvidedServiceInstanceGroups.remove(consumedProvidedServiceInstanceGroup);
      }
    }
  }
  /**
   * Loads the links of every System at once, not just this one. Afterwards the cache flag for this
   * type and key 21 is set, so later calls only make sure the field is non-null. With recurse,
   * this instance's set is dropped and the whole class is read again.
   */
  protected void dbLoadConsumedProvidedServiceInstanceGroup(boolean recurse)
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor) {
        // The flag is per type and is shared by all System instances.
        if (cache.isLoaded(dbGetType(), 21)) {
          if (!recurse) {
            if (m_consumedProvidedServiceInstanceGroups == null) {
              // just reset required; no need to reload
              // lazy loading with Collection attributes (= 0..*, 1..*)
              // -> Avoid loading all child entities via empty relationship
              m_consumedProvidedServiceInstanceGroups = new LinkedHashSet<IConsumedProvidedServiceInstanceGroup>();
            }

            return;
          } else {
            m_consumedProvidedServiceInstanceGroups = null; // force loading
          }
        }
        // load attributes of ConsumedProvidedServiceInstanceGroup
        List<String> dbLoadAttributesConsumedProvidedServiceInstanceGroup = Arrays.asList(new String [] {
          "category",
          "uuid",
          "shortName" });

        PreparedStatement query =  accessor.getPreparedStatement("System_dbLoadConsumedProvidedServiceInstanceGroup");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("System_dbLoadConsumedProvidedServiceInstanceGroup",
                accessor.createSelectIdsFromJoin("SYS2_ConsumedProvidedServiceInstanceGroup", "ID",
                null,
                "REF2_System_consumedProvidedServiceInstanceGroup",
                "ID",
                "System_ConsumedProvidedServiceInstanceGroup_ID",
                dbLoadAttributesConsumedProvidedServiceInstanceGroup.toArray(new String[dbLoadAttributesConsumedProvidedServiceInstanceGroup.size()])));
          }

          // Each pair holds the referring System's ID first and the loaded group last.
          List<Pair<Long, IConsumedProvidedServiceInstanceGroup>> referencedIds = new ArrayList<Pair<Long, IConsumedProvidedServiceInstanceGroup>>();
          ConsumedProvidedServiceInstanceGroup.dbClassLoadConsumedProvidedServiceInstanceGroup(m_tresosDB, query,
             dbLoadAttributesConsumedProvidedServiceInstanceGroup, recurse,
            referencedIds);

          // load the referring systems as well, so that the loaded entities can be assigned to them
          boolean isDbClassLoadSystem = false;
          for (Pair<Long, IConsumedProvidedServiceInstanceGroup> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
            // An unknown System triggers one load of every System, at most once per call. A pair
            // whose System is still unknown afterwards is dropped.
            if (other == null && !isDbClassLoadSystem) {
              // load all elements of class
              dbClassLoadSystem(m_tresosDB, false);
              isDbClassLoadSystem = true;
              other = (ISystem) cache.getEntity(dbGetType(), id);
            }
            if (other != null) {
              // we do know in which sub-set of this class this referenced element is and we can add it directly to this set
              
                if (((System)other).m_consumedProvidedServiceInstanceGroups == null) {
                  ((System)other).m_consumedProvidedServiceInstanceGroups = new LinkedHashSet<IConsumedProvidedServiceInstanceGroup>();
                }
                ((System)other).m_consumedProvidedServiceInstanceGroups.add(referencedId.getLast());
                ((System)other).m_dbIsSetConsumedProvidedServiceInstanceGroups.add(referencedId.getLast());
                
            }
          }
          // Set only after every pair is handled. If the load throws, the flag stays unset and the
          // next access reloads.
          cache.setLoaded(dbGetType(), 21);
          
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Also reached for a System that is not persistent and after a failed load, so callers always
    // get a non-null set.
    if (m_consumedProvidedServiceInstanceGroups == null) {
      // not loaded yet or new object
      m_consumedProvidedServiceInstanceGroups = new LinkedHashSet<IConsumedProvidedServiceInstanceGroup>();
    }
  }
  /**
   * Writes a link row for every loaded element. Elements that are already tracked are skipped. If
   * nothing was loaded yet, it only installs an empty set and writes nothing.
   */
  protected void dbSaveConsumedProvidedServiceInstanceGroup(int ref)
      throws TresosDBException
  {
    if (dbIsPersistent()) {
      if (m_consumedProvidedServiceInstanceGroups != null) {
        for (IConsumedProvidedServiceInstanceGroup o : m_consumedProvidedServiceInstanceGroups) {
          this.dbSetConsumedProvidedServiceInstanceGroup(o,ref);
        }
      } else {
        // no lazy loading done yet
        m_consumedProvidedServiceInstanceGroups = new LinkedHashSet<IConsumedProvidedServiceInstanceGroup>();
      }
    }
  }
  /**
   * Same replace pattern as setConsumedProvidedServiceInstanceGroups_: remove every current
   * element, then add each given one. A null argument empties the set.
   */
  protected void setServiceInstanceCollectionSets_(Set<IServiceInstanceCollectionSet> serviceInstanceCollectionSets)
  {
    Set<? extends IServiceInstanceCollectionSet> entities = getServiceInstanceCollectionSets();

    if (entities != null)
    {
      for (IServiceInstanceCollectionSet entity : entities)
      {
        removeServiceInstanceCollectionSet(entity);
      }
    }

    if (serviceInstanceCollectionSets != null)
    {
      for (IServiceInstanceCollectionSet entity : serviceInstanceCollectionSets)
      {
        addServiceInstanceCollectionSet(entity);
      }
    }
  }
  /**
   * Returns the internal set itself; changes made through it are not written to the database.
   */
  protected LinkedHashSet<ServiceInstanceCollectionSet> getServiceInstanceCollectionSets_()
  {
    dbLoadServiceInstanceCollectionSet(false);
    checkServiceInstanceCollectionSet();
    return (LinkedHashSet)m_serviceInstanceCollectionSets;
  }
  @Override
  public void addServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet)
      throws TresosDBException
  {
    Assert.assertNotNull("serviceInstanceCollectionSet", serviceInstanceCollectionSet);

    // Loads before the duplicate check, so links stored but not yet read also count.
    dbLoadServiceInstanceCollectionSet(false);

    // check if connection already exists
    if (m_serviceInstanceCollectionSets.contains(serviceInstanceCollectionSet)) {
      return;
    }

    // Only new elements are checked. Rejected with code 3 when both entities have a TresosDB and
    // the two differ.
    checkAddServiceInstanceCollectionSet(serviceInstanceCollectionSet);

    // Memory is updated before the database write.
    m_serviceInstanceCollectionSets.add(serviceInstanceCollectionSet);
    dbSetServiceInstanceCollectionSet(serviceInstanceCollectionSet);
  }
  private void checkAddServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet)
      throws TresosDBException
  {
    // check if both objects are in the same db, if db is defined
    if ((dbGetTresosDB() != null) && (serviceInstanceCollectionSet.dbGetTresosDB() != null) &&
       (dbGetTresosDB() != serviceInstanceCollectionSet.dbGetTresosDB()))
    {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
  }
  @Override
  public void removeServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet)
      throws TresosDBException
  {
    Assert.assertNotNull("serviceInstanceCollectionSet", serviceInstanceCollectionSet);

    // Loads first so that a stored but unread link can still be removed.
    dbLoadServiceInstanceCollectionSet(false);

    if (!m_serviceInstanceCollectionSets.contains(serviceInstanceCollectionSet)) {
      return;
    }

    m_serviceInstanceCollectionSets.remove(serviceInstanceCollectionSet);

    dbUnsetServiceInstanceCollectionSet(serviceInstanceCollectionSet);
  }
  protected void unsetAllServiceInstanceCollectionSet()
      throws TresosDBException
  {
    // The field is cleared before the rows are deleted, so the next access reloads it.
    Set< ? extends IServiceInstanceCollectionSet> serviceInstanceCollectionSets = m_serviceInstanceCollectionSets;
    m_serviceInstanceCollectionSets = null;
    dbUnsetServiceInstanceCollectionSet(serviceInstanceCollectionSets);
  }
  @Override
  public Set< ? extends IServiceInstanceCollectionSet> getServiceInstanceCollectionSets()
      throws TresosDBException
  {
    dbLoadServiceInstanceCollectionSet(false);
    checkServiceInstanceCollectionSet();
    // A read-only view backed by the live set.
    return Collections.unmodifiableSet(m_serviceInstanceCollectionSets);

  }
  /**
   * Drops members that are no longer persistent. They are collected first so the set is not
   * changed while it is iterated.
   */
  private void checkServiceInstanceCollectionSet()
      throws TresosDBException
  {
    if (dbIsPersistent()) {
      // find dangling entites; if found, remove them from list and cleanup db linkage
      Set<IServiceInstanceCollectionSet> dangling = null;
      for (IServiceInstanceCollectionSet serviceInstanceCollectionSet : m_serviceInstanceCollectionSets) {
        if (!serviceInstanceCollectionSet.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet<IServiceInstanceCollectionSet>();
          }
          dangling.add(serviceInstanceCollectionSet);
        }
      }
      if (dangling != null) {
        m_serviceInstanceCollectionSets.removeAll(dangling);
        dbUnsetServiceInstanceCollectionSets_Dangling(dangling);
      }
    }
  }
  @Override
  public boolean isServiceInstanceCollectionSetOptional()
  {
    // Always true: zero or more sets are allowed.
    return true;
  }

}
