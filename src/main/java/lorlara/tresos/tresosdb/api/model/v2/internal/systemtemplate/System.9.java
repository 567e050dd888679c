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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.NmConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.AbstractTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent System entity holding three reference sets: communication clusters, TP configs and NM
 * configs. Each set is null until first loaded and is mirrored in a REF2_System_* link table.
 * Database failures are queued on the TresosDB rather than thrown, so the in-memory set can differ
 * from the stored rows.
 */
public class System extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISystem,
    IConstants, IModelElementNames {

  /**
   * Null means not yet loaded. The dbLoad methods and dbSave methods always leave these non-null.
   */
  private LinkedHashSet<ICommunicationCluster> m_communicationClusters = null;
  private LinkedHashSet<ITpConfig> m_tpConfigs = null;
  private LinkedHashSet<INmConfig> m_nmConfigs = null;

  /**
   * References known to have a row in the link table. Sets skip the insert for these, and single
   * unsets only issue a delete for these.
   */
  private HashSet<ICommunicationCluster> m_dbIsSetCommunicationClusters = new HashSet<ICommunicationCluster>(4);

  private void dbUnsetCommunicationCluster(ICommunicationCluster communicationCluster) {
    // The delete runs only if both ends are persistent and the link is tracked. The tracking entry
    // is removed below even when the delete is skipped or fails.
    if (dbIsPersistent() && communicationCluster.dbIsPersistent() && m_dbIsSetCommunicationClusters.contains(communicationCluster)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Prepared statements are cached by name on the shared accessor. Binding and executing under
      // its lock keeps another thread from rebinding the same statement in between.
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetCommunicationCluster");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("System_dbUnSetCommunicationCluster",
                accessor.deleteRowById2("REF2_System_communicationCluster", "ID",
                    "System_CommunicationCluster_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, communicationCluster.dbGetId());
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetCommunicationClusters.remove(communicationCluster);
  }

  private void dbUnsetCommunicationClusters_Dangling(Set<ICommunicationCluster> dangling) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetCommunicationClusters_Dangling");
        try {
          if (query == null) {
            // Only this System's id is bound, so the rows to delete are chosen by the exclusion
            // select against SYS2_CommunicationCluster, not by the passed set. The set only
            // updates the tracking below.
            query = accessor.createPreparedStatement("System_dbUnSetCommunicationClusters_Dangling",
                accessor.deleteRowByExclusionSelect("REF2_System_communicationCluster", "ID",
                    "System_CommunicationCluster_ID",
                "SYS2_CommunicationCluster", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetCommunicationClusters.removeAll(dangling);
  }

  private void dbUnsetCommunicationCluster(Set<? extends ICommunicationCluster> communicationClusters) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllCommunicationCluster");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("System_dbUnSetAllCommunicationCluster",
                accessor.deleteRowById("REF2_System_communicationCluster", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // A null argument is allowed and leaves the tracking untouched.
    if (communicationClusters != null) {
      for (ICommunicationCluster communicationCluster : communicationClusters) {
        m_dbIsSetCommunicationClusters.remove(communicationCluster);
      }
    }
  }

  protected void dbLoadCommunicationCluster(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // One load fills the sets of every cached System, so a type-wide flag marks it done. A
        // non-recursive call then only needs a non-null set, while a recursive call drops the set
        // and queries again.
        if (cache.isLoaded(dbGetType(), 11)) {
          if (!recurse) {
            if (m_communicationClusters == null) {
              m_communicationClusters = new LinkedHashSet<ICommunicationCluster>();
            }
            return;
          }
          // load recursive from database
          m_communicationClusters = null;
        }

        // This one list feeds both the select and the class loader, so the columns and the reader
        // stay in step.
        List<String> dbLoadAttributesCommunicationCluster
            = Arrays.asList(new String[]{"category", "uuid", "shortName", "protocolName", "protocolVersion",
              "speed", "baudrate", "canFdBaudrate", "canXlBaudrate", "networkId", "usesAddressArbitration",
              "request2Support", "cycle",
              "minislotActionPointOffset",
              "macrotickDuration", "sampleClockPeriod", "networkManagementVectorLength",
              "dynamicSlotIdlePhase", "staticSlotDuration", "symbolWindow", "maxWithoutClockCorrectionFatal",
              "transmissionStartSequenceDuration", "minislotDuration", "networkIdleTime", "listenNoise",
              "casRxLowMax", "macroPerCycle", "numberOfStaticSlots", "coldStartAttempts",
              "payloadLengthStatic", "numberOfMinislots", "maxWithoutClockCorrectionPassive",
              "actionPointOffset", "bit", "wakeupRxIdle", "ignoreAfterTx", "wakeupTxIdle", "detectNitError",
              "safetyMargin", "wakeupTxActive", "offsetCorrectionStart", "wakeupRxLow",
              "symbolWindowActionPointOffset", "cycleCountMax", "syncFrameIdCountMax",
              "wakeupRxWindow", "tranceiverStandbyDelay", "basicCycleLength", "ntu", "operationMode",
              "couplingPortSwitchoffDelay", "couplingPortStartupActiveTime"});
        PreparedStatement query = accessor.getPreparedStatement("System_dbLoadCommunicationCluster");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("System_dbLoadCommunicationCluster",
                accessor.createSelectIdsFromJoin("SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type",
                    "REF2_System_communicationCluster", "ID", "System_CommunicationCluster_ID",
                    dbLoadAttributesCommunicationCluster.toArray(new String[dbLoadAttributesCommunicationCluster.size()])));
          }
          // Pairs of owning System id and referenced cluster, filled by the class loader.
          List<Pair<Long, ICommunicationCluster>> referencedIds = new ArrayList<Pair<Long, ICommunicationCluster>>();
          AbstractCommunicationCluster.dbClassLoadAbstractCommunicationCluster(m_tresosDB, query,
              dbLoadAttributesCommunicationCluster, recurse, referencedIds);
          boolean isDbClassLoadSystem = false;
          for (Pair<Long, ICommunicationCluster> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
            // An owner missing from the cache triggers one class-level load of all Systems. The
            // flag stops it repeating for later missing ids. Owners still not found are skipped.
            if (other == null && !isDbClassLoadSystem) {
              dbClassLoadSystem(m_tresosDB, false);
              isDbClassLoadSystem = true;
              other = (ISystem) cache.getEntity(dbGetType(), id);
            }
            if (other != null) {
              if (((System) other).m_communicationClusters == null) {
                ((System) other).m_communicationClusters = new LinkedHashSet<ICommunicationCluster>();
              }
              ((System) other).m_communicationClusters.add(referencedId.getLast());
              ((System) other).m_dbIsSetCommunicationClusters.add(referencedId.getLast());
            }
          }
          // Not reached on an exception, so a failed load is retried on the next call.
          cache.setLoaded(dbGetType(), 11);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Also covers a non-persistent System, which never queries and just gets an empty set.
    if (m_communicationClusters == null) {
      m_communicationClusters = new LinkedHashSet<ICommunicationCluster>();
    }
  }

  /**
   * Writes each in-memory reference, and tracked ones are skipped by the set method. A
   * never-loaded set is only initialized, with nothing written.
   */
  protected void dbSaveCommunicationCluster(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_communicationClusters != null) {
        for (ICommunicationCluster communicationCluster : m_communicationClusters) {
          dbSetCommunicationCluster(communicationCluster, ref);
        }
      } else {
        m_communicationClusters = new LinkedHashSet<ICommunicationCluster>();
      }
    }
  }

  protected void setTpConfigs_(Set<ITpConfig> tpConfigs) {
    Set<? extends ITpConfig> entities = getTpConfigs();
    if (entities != null) {
      for (ITpConfig entity : entities) {
        removeTpConfig(entity);
      }
    }
    // A null argument leaves the set empty. Entries already present are skipped by addTpConfig.
    if (tpConfigs != null) {
      for (ITpConfig entity : tpConfigs) {
        addTpConfig(entity);
      }
    }
  }

  /**
   * Returns the live internal set, unlike getTpConfigs, which wraps it unmodifiable.
   */
  protected LinkedHashSet<AbstractTpConfig> getTpConfigs_() {
    dbLoadTpConfig(false);
    checkTpConfig();
    return (LinkedHashSet) m_tpConfigs;
  }

  @Override
  public void addTpConfig(ITpConfig tpConfig) throws TresosDBException {
    Assert.assertNotNull("tpConfig", tpConfig);
    // Loads first so the duplicate check sees stored references.
    dbLoadTpConfig(false);
    // Adding an existing reference is a no-op and writes nothing.
    if (m_tpConfigs.contains(tpConfig)) {
      return;
    }
    // Checked before any change, so a rejected config leaves the set untouched.
    checkAddTpConfig(tpConfig);
    m_tpConfigs.add(tpConfig);
    // A failed insert is only queued, so the in-memory add stays.
    dbSetTpConfig(tpConfig);
  }

  /**
   * @param tpConfig
   *          to be checked for compatibility
   * @throws TresosDBException
   *           in case of incompatibility
   */
  private void checkAddTpConfig(ITpConfig tpConfig) throws TresosDBException {
    // Rejects only when both sides belong to a TresosDB and they differ. If either side has none,
    // the add is allowed.
    if (dbGetTresosDB() != null) {
      if (tpConfig.dbGetTresosDB() != null) {
        if (dbGetTresosDB() != tpConfig.dbGetTresosDB()) {
          throw new TresosDBException(3,
              "Cannot add reference to entity in another TresosDB");
        }
      }
    }
  }

  @Override
  public void removeTpConfig(ITpConfig tpConfig) throws TresosDBException {
    Assert.assertNotNull("tpConfig", tpConfig);
    dbLoadTpConfig(false);
    // Removing an absent reference is a no-op.
    if (!m_tpConfigs.contains(tpConfig)) {
      return;
    }
    m_tpConfigs.remove(tpConfig);
    dbUnsetTpConfig(tpConfig);
  }

  protected void unsetAllTpConfig() throws TresosDBException {
    Set<? extends ITpConfig> tpConfigs = m_tpConfigs;
    // Cleared before the delete. The next dbLoadTpConfig recreates the set, and it comes back
    // empty if the type is already marked loaded.
    m_tpConfigs = null;
    // The old set, possibly null, only drives the tracking cleanup. The delete covers all of this
    // System's rows.
    dbUnsetTpConfig(tpConfigs);
  }

  @Override
  public Set<? extends ITpConfig> getTpConfigs() throws TresosDBException {
    dbLoadTpConfig(false);
    checkTpConfig();
    return Collections.unmodifiableSet(m_tpConfigs);
  }

  /**
   * Drops references whose target is no longer persistent, both from memory and from the table.
   * This runs only for a persistent System.
   */
  private void checkTpConfig() throws TresosDBException {
    if (dbIsPersistent()) {
      Set<ITpConfig> dangling = null;
      Iterator<ITpConfig> it = m_tpConfigs.iterator();
      while (it.hasNext()) {
        ITpConfig tpConfig = it.next();
        if (!tpConfig.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet<ITpConfig>();
          }
          dangling.add(tpConfig);
        }
      }
      // Collected first and removed after the loop, so the set is not changed while it is being
      // iterated.
      if (dangling != null) {
        m_tpConfigs.removeAll(dangling);
        // remove dangling references from database
        dbUnsetTpConfigs_Dangling(dangling);
      }
    }
  }

  @Override
  public boolean isTpConfigOptional() {
    return true;
  }

  private void dbSetTpConfig(ITpConfig tpConfig) throws TresosDBException {
    dbSetTpConfig(tpConfig, 3);
  }

  private HashSet<ITpConfig> m_dbIsSetTpConfigs = new HashSet<ITpConfig>(4);

  private void dbSetTpConfig(ITpConfig tpConfig, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // Referencing a non-persistent target throws instead of being queued. This check comes
        // before the tracking check.
        if (!tpConfig.dbIsPersistent()) {
          throw new TresosDBException(8,
              TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "tpConfig",
                  getNearestIdentifiableAsPath(), "ITpConfig"));
        }
        if (m_dbIsSetTpConfigs.contains(tpConfig)) {
          return;
        }
        long otherId = tpConfig.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("System_dbSetTpConfig");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("System_dbSetTpConfig",
                accessor.createInsertRow("REF2_System_tpConfig", null, new String[]{
                    "ID", "System_TpConfig_ID"}));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
          // Tracked only after a successful insert, so a failed one is retried on the next save.
          m_dbIsSetTpConfigs.add(tpConfig);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  private void dbUnsetTpConfig(ITpConfig tpConfig) {
    // Same rule as for clusters: delete only a tracked link between persistent ends, and always
    // untrack.
    if (dbIsPersistent() && tpConfig.dbIsPersistent() && m_dbIsSetTpConfigs.contains(tpConfig)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetTpConfig");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("System_dbUnSetTpConfig",
                accessor.deleteRowById2("REF2_System_tpConfig", "ID",
                    "System_TpConfig_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, tpConfig.dbGetId());
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetTpConfigs.remove(tpConfig);
  }

  private void dbUnsetTpConfigs_Dangling(Set<ITpConfig> dangling) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetTpConfigs_Dangling");
        try {
          if (query == null) {
            // Only m_dbId is bound, and the exclusion select against SYS2_TpConfig picks the rows.
            query = accessor.createPreparedStatement("System_dbUnSetTpConfigs_Dangling",
                accessor.deleteRowByExclusionSelect("REF2_System_tpConfig", "ID",
                    "System_TpConfig_ID",
                "SYS2_TpConfig", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetTpConfigs.removeAll(dangling);
  }

  private void dbUnsetTpConfig(Set<? extends ITpConfig> tpConfigs) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllTpConfig");
        try {
          if (query == null) {
            // Deletes all of this System's TP config links.
            query = accessor.createPreparedStatement("System_dbUnSetAllTpConfig",
                accessor.deleteRowById("REF2_System_tpConfig", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (tpConfigs != null) {
      for (ITpConfig tpConfig : tpConfigs) {
        m_dbIsSetTpConfigs.remove(tpConfig);
      }
    }
  }

  protected void dbLoadTpConfig(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Same type-wide loaded flag scheme as the cluster load, under its own slot, which
        // setLoaded below must match.
        if (cache.isLoaded(dbGetType(), 12)) {
          if (!recurse) {
            if (m_tpConfigs == null) {
              m_tpConfigs = new LinkedHashSet<ITpConfig>();
            }
            return;
          }
          // load recursive from database
          m_tpConfigs = null;
        }

        // Shared by the select and the class loader.
        List<String> dbLoadAttributesTpConfig = Arrays.asList(new String[]{"category", "uuid", "shortName"});
        PreparedStatement query = accessor.getPreparedStatement("System_dbLoadTpConfig");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("System_dbLoadTpConfig",
                accessor.createSelectIdsFromJoin("SYS2_TpConfig", "ID", "TpConfig_Type",
                    "REF2_System_tpConfig", "ID", "System_TpConfig_ID",
                dbLoadAttributesTpConfig.toArray(new String[dbLoadAttributesTpConfig.size()])));
          }
          List<Pair<Long, ITpConfig>> referencedIds = new ArrayList<Pair<Long, ITpConfig>>();
          AbstractTpConfig.dbClassLoadAbstractTpConfig(m_tresosDB, query, dbLoadAttributesTpConfig, recurse,
              referencedIds);
          boolean isDbClassLoadSystem = false;
          for (Pair<Long, ITpConfig> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
            // At most one class-level System load per call.
            if (other == null && !isDbClassLoadSystem) {
              dbClassLoadSystem(m_tresosDB, false);
              isDbClassLoadSystem = true;
              other = (ISystem) cache.getEntity(dbGetType(), id);
            }
            if (other != null) {
              if (((System) other).m_tpConfigs == null) {
                ((System) other).m_tpConfigs = new LinkedHashSet<ITpConfig>();
              }
              ((System) other).m_tpConfigs.add(referencedId.getLast());
              ((System) other).m_dbIsSetTpConfigs.add(referencedId.getLast());
            }
          }
          // Skipped on failure, so the load is retried.
          cache.setLoaded(dbGetType(), 12);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // A non-persistent System gets an empty set.
    if (m_tpConfigs == null) {
      m_tpConfigs = new LinkedHashSet<ITpConfig>();
    }
  }

  /**
   * Inserts untracked references only. A null set is just initialized.
   */
  protected void dbSaveTpConfig(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_tpConfigs != null) {
        for (ITpConfig tpConfig : m_tpConfigs) {
          dbSetTpConfig(tpConfig, ref);
        }
      } else {
        m_tpConfigs = new LinkedHashSet<ITpConfig>();
      }
    }
  }

  protected void setNmConfigs_(Set<INmConfig> nmConfigs) {
    Set<? extends INmConfig> entities = getNmConfigs();
    if (entities != null) {
      for (INmConfig entity : entities) {
        removeNmConfig(entity);
      }
    }
    if (nmConfigs != null) {
      for (INmConfig entity : nmConfigs) {
        addNmConfig(entity);
      }
    }
  }

  protected LinkedHashSet<NmConfig> getNmConfigs_() {
    dbLoadNmConfig(false);
    checkNmConfig();
    return (LinkedHashSet) m_nmConfigs;
  }

  @Override
  public void addNmConfig(INmConfig nmConfig) throws TresosDBException {
    Assert.assertNotNull("nmConfig", nmConfig);
    dbLoadNmConfig(false);
    // A duplicate is a no-op.
    if (m_nmConfigs.contains(nmConfig)) {
      return;
    }
    // Rejects before changing the set.
    checkAddNmConfig(nmConfig);
    m_nmConfigs.add(nmConfig);
    // A failed insert is queued, and the in-memory add is kept.
    dbSetNmConfig(nmConfig);
  }

  /**
   * @param nmConfig
   *          to be checked for compatibility
   * @throws TresosDBException
   *           in case of incompatibility
   */
  private void checkAddNmConfig(INmConfig nmConfig) throws TresosDBException {
    // Only a pair of differing, non-null TresosDBs is rejected.
    if (dbGetTresosDB() != null) {
      if (nmConfig.dbGetTresosDB() != null) {
        if (dbGetTresosDB() != nmConfig.dbGetTresosDB()) {
          throw new TresosDBException(3,
              "Cannot add reference to entity in another TresosDB");
        }
      }
    }
  }

}
