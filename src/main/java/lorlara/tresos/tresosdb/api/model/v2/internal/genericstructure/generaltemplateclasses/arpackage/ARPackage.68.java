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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterResourcePool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourcePool;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

  private LinkedHashMap<String, IEthTcpIpIcmpProps> m_ethTcpIpIcmpPropss = null;
  private LinkedHashMap<String, ICpSoftwareClusterMappingSet> m_cpSoftwareClusterMappingSets = null;
  private LinkedHashMap<String, ICpSoftwareClusterResourcePool> m_cpSoftwareClusterResourcePools = null;

  // EthTcpIpIcmpProps
  protected void dbSaveEthTcpIpIcmpProps(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_ethTcpIpIcmpPropss != null) {
        for(IEthTcpIpIcmpProps o : m_ethTcpIpIcmpPropss.values()) {
          dbSetEthTcpIpIcmpProps(o, ref);
        }
      } else {
        // A package that never loaded this relation has nothing to write, so it just receives an
        // empty map.
        m_ethTcpIpIcmpPropss = new LinkedHashMap<String, IEthTcpIpIcmpProps>();
      }
    }
  }

  // CpSoftwareClusterMappingSet
  protected void setCpSoftwareClusterMappingSets_(Map<String, ICpSoftwareClusterMappingSet> cpSoftwareClusterMappingSets) {
    // Every current child is removed before the new ones are added. A null argument therefore
    // leaves the package with no mapping sets.
    Map <String, ? extends ICpSoftwareClusterMappingSet> entities = getCpSoftwareClusterMappingSets();
    if(entities != null) {
      for(ICpSoftwareClusterMappingSet entity : entities.values()) {
        removeCpSoftwareClusterMappingSet(entity);
      }
    }
    if(cpSoftwareClusterMappingSets != null) {
      for(ICpSoftwareClusterMappingSet entity : cpSoftwareClusterMappingSets.values()) {
        addCpSoftwareClusterMappingSet(entity);
      }
    }
  }

  @SuppressWarnings("unchecked")
  protected LinkedHashMap<String, CpSoftwareClusterMappingSet> getCpSoftwareClusterMappingSets_() {
    dbLoadCpSoftwareClusterMappingSet(false);
    Object result = m_cpSoftwareClusterMappingSets;
    // The unchecked cast only holds while every entry is a CpSoftwareClusterMappingSet. Entries of
    // another implementation fail when read.
    return (LinkedHashMap<String, CpSoftwareClusterMappingSet>) result;
  }

  @Override
  public void addCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) throws TresosDBException {
    Assert.assertNotNull("cpSoftwareClusterMappingSet", cpSoftwareClusterMappingSet);
    Assert.assertNotEmpty("cpSoftwareClusterMappingSet.getShortName()", cpSoftwareClusterMappingSet.getShortName());
    dbLoadCpSoftwareClusterMappingSet(false);
    // Adding the same instance under its existing name does nothing. A different instance with a
    // taken name fails with code 1, and the message names the path of the child already present.
    if(m_cpSoftwareClusterMappingSets.containsKey(cpSoftwareClusterMappingSet.getShortName())) {
      if(m_cpSoftwareClusterMappingSets.get(cpSoftwareClusterMappingSet.getShortName()) == cpSoftwareClusterMappingSet) {
        // reference is unchanged
        return;
      } else {
        IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_cpSoftwareClusterMappingSets.get(cpSoftwareClusterMappingSet.getShortName());
        throw new TresosDBException(1, "A child with the short name " + cpSoftwareClusterMappingSet.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
      }
    }
    // The checks run only after the duplicate test, so re-adding a child it already holds never
    // reaches them.
    checkAddCpSoftwareClusterMappingSet(cpSoftwareClusterMappingSet);

    ((CpSoftwareClusterMappingSet)cpSoftwareClusterMappingSet).nonRecursiveSetARPackage(this);
  }

  public void nonRecursiveAddCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) throws TresosDBException {
    dbLoadCpSoftwareClusterMappingSet(false);
    // This overwrites any entry with the same short name without checking, unlike add.
    m_cpSoftwareClusterMappingSets.put(cpSoftwareClusterMappingSet.getShortName(), cpSoftwareClusterMappingSet);
    dbSetCpSoftwareClusterMappingSet(cpSoftwareClusterMappingSet);
    clearShortNameCache();
  }

  private void checkAddCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) throws TresosDBException {
    if(cpSoftwareClusterMappingSet == null) {
      return;
    }
    IClassEntity parent = ((IClassEntity)cpSoftwareClusterMappingSet).modelGetParent();
    // A persistent child without a parent is a root entity and cannot be nested.
    if(cpSoftwareClusterMappingSet.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(3, "Cannot add root entity as child");
    }
    // The cross-database check applies only when both sides belong to a TresosDB.
    if(dbGetTresosDB() != null && cpSoftwareClusterMappingSet.dbGetTresosDB() != null) {
      if(dbGetTresosDB() != cpSoftwareClusterMappingSet.dbGetTresosDB()) {
        throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
    }
    if(cpSoftwareClusterMappingSet instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)cpSoftwareClusterMappingSet);
    }
  }

  @Override
  public void removeCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) throws TresosDBException {
    Assert.assertNotNull("cpSoftwareClusterMappingSet", cpSoftwareClusterMappingSet);
    Assert.assertNotEmpty("cpSoftwareClusterMappingSet.getShortName()", cpSoftwareClusterMappingSet.getShortName());
    dbLoadCpSoftwareClusterMappingSet(false);
    if(m_cpSoftwareClusterMappingSets.containsKey(cpSoftwareClusterMappingSet.getShortName())) {
      m_cpSoftwareClusterMappingSets.remove(cpSoftwareClusterMappingSet.getShortName());
      // The child's back reference is cleared before its database link, unlike nonRecursiveRemove,
      // which leaves the child's own reference unchanged.
      cpSoftwareClusterMappingSet.setARPackage(null);
      dbUnsetCpSoftwareClusterMappingSet(cpSoftwareClusterMappingSet);
      clearShortNameCache();
    }
  }

  public void nonRecursiveRemoveCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) throws TresosDBException {
    Assert.assertNotNull("cpSoftwareClusterMappingSet", cpSoftwareClusterMappingSet);
    Assert.assertNotEmpty("cpSoftwareClusterMappingSet.getShortName()", cpSoftwareClusterMappingSet.getShortName());
    dbLoadCpSoftwareClusterMappingSet(false);
    if(m_cpSoftwareClusterMappingSets.containsKey(cpSoftwareClusterMappingSet.getShortName())) {
      m_cpSoftwareClusterMappingSets.remove(cpSoftwareClusterMappingSet.getShortName());
      dbUnsetCpSoftwareClusterMappingSet(cpSoftwareClusterMappingSet);
      clearShortNameCache();
    }
  }

  /**
   * This method is only for internal use.
   */
  @Deprecated @Internal
  public void renameCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet, String newShortName) throws TresosDBException {
    Assert.assertNotNull("cpSoftwareClusterMappingSet", cpSoftwareClusterMappingSet);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadCpSoftwareClusterMappingSet(false);
    // The child must be held under its current short name as that exact instance. Matching the
    // name alone is not enough.
    if(m_cpSoftwareClusterMappingSets.get(cpSoftwareClusterMappingSet.getShortName()) != cpSoftwareClusterMappingSet) {
      throw new TresosDBException(7, "unknown child");
    }
    if(m_cpSoftwareClusterMappingSets.containsKey(newShortName)) {
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    // The map is rebuilt so that iteration order is kept while one key changes. Neither the
    // child's own short name nor the database is updated here.
    LinkedHashMap<String, ICpSoftwareClusterMappingSet> newCpSoftwareClusterMappingSets = new LinkedHashMap<String, ICpSoftwareClusterMappingSet>(m_cpSoftwareClusterMappingSets.size());
    for(ICpSoftwareClusterMappingSet child : m_cpSoftwareClusterMappingSets.values()) {
      String shortname = child == cpSoftwareClusterMappingSet ? newShortName : child.getShortName();
      newCpSoftwareClusterMappingSets.put(shortname, child);
    }
    m_cpSoftwareClusterMappingSets = newCpSoftwareClusterMappingSets;
    clearShortNameCache();
  }

  protected void unsetAllCpSoftwareClusterMappingSet() throws TresosDBException {
    dbLoadCpSoftwareClusterMappingSet(false);
    if(m_cpSoftwareClusterMappingSets == null) {
      return;
    }
    // iterate over copy of the entries to allow setARPackage(null) removing the entry
    for(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet : new ArrayList<ICpSoftwareClusterMappingSet>(m_cpSoftwareClusterMappingSets.values())) {
      cpSoftwareClusterMappingSet.setARPackage(null);
      dbUnsetCpSoftwareClusterMappingSet(cpSoftwareClusterMappingSet);
    }
    // entry must be already removed, this is done only for fail safety
    m_cpSoftwareClusterMappingSets.clear();
    // The short-name cache is cleared after each change to the children, so lookups do not return
    // removed entries.
    clearShortNameCache();
  }

  @Override
  public Map<String, ? extends ICpSoftwareClusterMappingSet> getCpSoftwareClusterMappingSets() throws TresosDBException {
    dbLoadCpSoftwareClusterMappingSet(false);
    // This is a read-only view of the live map, so it reflects later adds and removes.
    return Collections.unmodifiableMap(m_cpSoftwareClusterMappingSets);
  }

  @Override
  public boolean isCpSoftwareClusterMappingSetOptional() {
    // An empty set of mapping sets is valid.
    return true;
  }

  private void dbSetCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) throws TresosDBException {
    // Default ref 3 saves the child only when it is not yet persistent.
    dbSetCpSoftwareClusterMappingSet(cpSoftwareClusterMappingSet, 3);
  }

  /**
   * Tracks which children already have this package's id in their owner column. Set and unset
   * consult it to avoid repeated UPDATEs.
   */
  private HashSet<ICpSoftwareClusterMappingSet> m_dbIsSetCpSoftwareClusterMappingSets = new HashSet<ICpSoftwareClusterMappingSet>(4);

  private void dbSetCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet, int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        if(!cpSoftwareClusterMappingSet.dbIsPersistent()) {
          ((IPersistentEntity)cpSoftwareClusterMappingSet).dbSave(m_tresosDB, ref);
        } else if(ref == 2) {
          ((IPersistentEntity)cpSoftwareClusterMappingSet).dbSave(m_tresosDB, ref);
        }
        if(!m_dbIsSetCpSoftwareClusterMappingSets.contains(cpSoftwareClusterMappingSet)) {
          long otherId = cpSoftwareClusterMappingSet.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetCpSoftwareClusterMappingSet");
          try {
            if(query == null) {
              query = accessor.createPreparedStatement("ARPackage_dbSetCpSoftwareClusterMappingSet",
                accessor.createUpdateRow("SYS2_CpSoftwareClusterMappingSet", "ID", null, new String[] {"ARPackage_CpSoftwareClusterMappingSet_ID"} ));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // The child is recorded only after the UPDATE succeeds. A failure is queued instead of
            // thrown, so the next save tries again.
            m_dbIsSetCpSoftwareClusterMappingSets.add(cpSoftwareClusterMappingSet);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) {
    if(dbIsPersistent() && cpSoftwareClusterMappingSet.dbIsPersistent()) {
      if(m_dbIsSetCpSoftwareClusterMappingSets.contains(cpSoftwareClusterMappingSet)) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
          long otherId = cpSoftwareClusterMappingSet.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetCpSoftwareClusterMappingSet");
          try {
            if(query == null) {
              query = accessor.createPreparedStatement("ARPackage_dbSetCpSoftwareClusterMappingSet",
                accessor.createUpdateRow("SYS2_CpSoftwareClusterMappingSet", "ID", null, new String[] {"ARPackage_CpSoftwareClusterMappingSet_ID"} ));
            }
            // This reuses the statement from set, with a NULL owner id that detaches the child
            // row.
            query.setNull(1, java.sql.Types.INTEGER);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    // The child is forgotten even when no UPDATE ran, for example for a transient package or
    // child. A later set will then write the owner column again.
    m_dbIsSetCpSoftwareClusterMappingSets.remove(cpSoftwareClusterMappingSet);
  }

  protected void dbLoadCpSoftwareClusterMappingSet(boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // The loaded flag is kept per entity type in the shared cache, not per package. One query
        // reads the mapping sets of every ARPackage at once, so after any package has loaded, the
        // others only need an empty map here. With recurse set, the map is dropped and everything
        // is read again.
        if(cache.isLoaded(dbGetType(), 90)) {
          if(!recurse) {
            if(m_cpSoftwareClusterMappingSets == null) {
              m_cpSoftwareClusterMappingSets = new LinkedHashMap<String, ICpSoftwareClusterMappingSet>();
            }
            // return without recursion if already loaded
            return;
          }
          m_cpSoftwareClusterMappingSets = null;
        }

        List<String> dbLoadAttributesCpSoftwareClusterMappingSet = Arrays.asList(new String[] {"category", "uuid", "shortName"});
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadCpSoftwareClusterMappingSet");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("ARPackage_dbLoadCpSoftwareClusterMappingSet",
              accessor.createSelectRow("SYS2_CpSoftwareClusterMappingSet", "ID", null, "ARPackage_CpSoftwareClusterMappingSet_ID", dbLoadAttributesCpSoftwareClusterMappingSet.toArray(new String[dbLoadAttributesCpSoftwareClusterMappingSet.size()])));
          }
          List<Pair<Long,ICpSoftwareClusterMappingSet>> referencedIds = new ArrayList<Pair<Long,ICpSoftwareClusterMappingSet>>();
          CpSoftwareClusterMappingSet.dbClassLoadIdentifiableCpSoftwareClusterMappingSet(m_tresosDB, query, dbLoadAttributesCpSoftwareClusterMappingSet, recurse, referencedIds);

          boolean isDbClassLoadARPackage = false;
          // Each pair holds the owning package id and the child. Rows owned by this package fill
          // this map. The other rows go straight into their owning package's map, which is why a
          // single load serves every package.
          for(Pair<Long, ICpSoftwareClusterMappingSet> entry : referencedIds) {
            long id = entry.getFirst();
            if(id == m_dbId) {
              if(m_cpSoftwareClusterMappingSets == null) {
                m_cpSoftwareClusterMappingSets = new LinkedHashMap<String, ICpSoftwareClusterMappingSet>();
              }
              m_cpSoftwareClusterMappingSets.put(entry.getLast().getShortName(), entry.getLast());
              // Children read from the database already have their owner column written, so they
              // are marked as set. A later save then skips a redundant UPDATE for them.
              m_dbIsSetCpSoftwareClusterMappingSets.add(entry.getLast());
              continue;
            }
            IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
            // All packages are bulk-loaded into the cache at most once per call, and only when an
            // owner is missing. If an owner is still not found afterwards, its rows are dropped
            // without an error.
            if(other == null && !isDbClassLoadARPackage) {
              dbClassLoadARPackage(m_tresosDB, false);
              isDbClassLoadARPackage = true;
              other = ((IARPackage) cache.getEntity(dbGetType(), id));
            }
            if(other instanceof ARPackage) {
              if(((ARPackage)other).m_cpSoftwareClusterMappingSets == null) {
                ((ARPackage)other).m_cpSoftwareClusterMappingSets = new LinkedHashMap<String, ICpSoftwareClusterMappingSet>();
              }
              ((ARPackage)other).m_cpSoftwareClusterMappingSets.put(entry.getLast().getShortName(), entry.getLast());
              ((ARPackage)other).m_dbIsSetCpSoftwareClusterMappingSets.add(entry.getLast());
            }
          }
          // The flag is set only after the whole loop succeeds. If an exception is queued first,
          // the flag stays unset and the next call repeats the query.
          cache.setLoaded(dbGetType(), 90);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // This runs even when the package is not persistent or the load failed. Callers such as add
    // and rename use the map without a null check.
    synchronized(this) {
      if(m_cpSoftwareClusterMappingSets == null) {
        m_cpSoftwareClusterMappingSets = new LinkedHashMap<String, ICpSoftwareClusterMappingSet>();
      }
    }
  }

  protected void dbSaveCpSoftwareClusterMappingSet(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_cpSoftwareClusterMappingSets != null) {
        for(ICpSoftwareClusterMappingSet o : m_cpSoftwareClusterMappingSets.values()) {
          dbSetCpSoftwareClusterMappingSet(o, ref);
        }
      } else {
        // A package that never loaded this relation has nothing to write, so it just receives an
        // empty map.
        m_cpSoftwareClusterMappingSets = new LinkedHashMap<String, ICpSoftwareClusterMappingSet>();
      }
    }
  }

  // CpSoftwareClusterResourcePool
  protected void setCpSoftwareClusterResourcePools_(Map<String, ICpSoftwareClusterResourcePool> cpSoftwareClusterResourcePools) {
    // Every current child is removed before the new ones are added. A null argument therefore
    // leaves the package with no resource pools.
    Map <String, ? extends ICpSoftwareClusterResourcePool> entities = getCpSoftwareClusterResourcePools();
    if(entities != null) {
      for(ICpSoftwareClusterResourcePool entity : entities.values()) {
        removeCpSoftwareClusterResourcePool(entity);
      }
    }
    if(cpSoftwareClusterResourcePools != null) {
      for(ICpSoftwareClusterResourcePool entity : cpSoftwareClusterResourcePools.values()) {
        addCpSoftwareClusterResourcePool(entity);
      }
    }
  }

  @SuppressWarnings("unchecked")
  protected LinkedHashMap<String, CpSoftwareClusterResourcePool> getCpSoftwareClusterResourcePools_() {
    dbLoadCpSoftwareClusterResourcePool(false);
    Object result = m_cpSoftwareClusterResourcePools;
    // The unchecked cast only holds while every entry is a CpSoftwareClusterResourcePool.
    return (LinkedHashMap<String, CpSoftwareClusterResourcePool>) result;
  }

  @Override
  public void addCpSoftwareClusterResourcePool(ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool) throws TresosDBException {
    Assert.assertNotNull("cpSoftwareClusterResourcePool", cpSoftwareClusterResourcePool);
    Assert.assertNotEmpty("cpSoftwareClusterResourcePool.getShortName()", cpSoftwareClusterResourcePool.getShortName());
    dbLoadCpSoftwareClusterResourcePool(false);
    // Re-adding the same instance does nothing. A different instance with a taken name fails with
    // code 1.
    if(m_cpSoftwareClusterResourcePools.containsKey(cpSoftwareClusterResourcePool.getShortName())) {
      if(m_cpSoftwareClusterResourcePools.get(cpSoftwareClusterResourcePool.getShortName()) == cpSoftwareClusterResourcePool) {
        // reference is unchanged
        return;
      } else {
        IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_cpSoftwareClusterResourcePools.get(cpSoftwareClusterResourcePool.getShortName());
        throw new TresosDBException(1, "A child with the short name " + cpSoftwareClusterResourcePool.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
      }
    }
    checkAddCpSoftwareClusterResourcePool(cpSoftwareClusterResourcePool);

    ((CpSoftwareClusterResourcePool)cpSoftwareClusterResourcePool).nonRecursiveSetARPackage(this);
  }

  public void nonRecursiveAddCpSoftwareClusterResourcePool(ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool) throws TresosDBException {
    dbLoadCpSoftwareClusterResourcePool(false);
    // This overwrites any entry with the same short name without checking, unlike add.
    m_cpSoftwareClusterResourcePools.put(cpSoftwareClusterResourcePool.getShortName(), cpSoftwareClusterResourcePool);
    dbSetCpSoftwareClusterResourcePool(cpSoftwareClusterResourcePool);
    clearShortNameCache();
  }
}
