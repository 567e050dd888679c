package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IPlcaProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMappingIdent;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public class CouplingPort extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ICouplingPort, IConstants, IModelElementNames {
  private LinkedHashSet<IPncMappingIdent> m_pncMappings = null;
  private IEthernetWakeupSleepOnDatalineConfig m_wakeupSleepOnDatalineConfig = null;
  private IPlcaProps m_plcaProps = null;

  protected void dbSavePncMapping(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      // When persistent, each mapping is written. A null set is replaced with an empty set, so the
      // field is non-null after a persistent save. Nothing happens while not persistent.
      if (m_pncMappings != null) {
        for(IPncMappingIdent o : m_pncMappings) {
          dbSetPncMapping(o, ref);
        }
      } else {
        m_pncMappings = new LinkedHashSet<IPncMappingIdent>();
      }
    }
  }

  /**
   * This compiles without a throws clause, so TresosDBException is unchecked and still propagates
   * from here.
   */
  protected void setWakeupSleepOnDatalineConfig_(IEthernetWakeupSleepOnDatalineConfig wakeupSleepOnDatalineConfig) {
    setWakeupSleepOnDatalineConfig(wakeupSleepOnDatalineConfig);
  }

  /**
   * The cast fails if a different IEthernetWakeupSleepOnDatalineConfig implementation is stored.
   */
  protected EthernetWakeupSleepOnDatalineConfig getWakeupSleepOnDatalineConfig_() {
    dbLoadWakeupSleepOnDatalineConfig(false); // load shallow
    checkWakeupSleepOnDatalineConfig();
    return (EthernetWakeupSleepOnDatalineConfig) m_wakeupSleepOnDatalineConfig;
  }

  @Override
  public void setWakeupSleepOnDatalineConfig(IEthernetWakeupSleepOnDatalineConfig wakeupSleepOnDatalineConfig) throws TresosDBException {
    dbLoadWakeupSleepOnDatalineConfig(false); // load shallow
    // Loading first makes this comparison run against the stored reference. Setting the instance
    // that is already there does nothing and issues no update.
    if(m_wakeupSleepOnDatalineConfig == wakeupSleepOnDatalineConfig) return;
    checkSetWakeupSleepOnDatalineConfig(wakeupSleepOnDatalineConfig);
    // The old reference is cleared before the new one is written, because dbSet skips the write
    // while the flag is still set.
    if (m_wakeupSleepOnDatalineConfig != null) {
      dbUnsetWakeupSleepOnDatalineConfig(m_wakeupSleepOnDatalineConfig);
    }
    m_wakeupSleepOnDatalineConfig = wakeupSleepOnDatalineConfig;
    if (m_wakeupSleepOnDatalineConfig != null) {
      dbSetWakeupSleepOnDatalineConfig(m_wakeupSleepOnDatalineConfig);
    }
  }

  private void checkSetWakeupSleepOnDatalineConfig(IEthernetWakeupSleepOnDatalineConfig wakeupSleepOnDatalineConfig) throws TresosDBException {
    if(wakeupSleepOnDatalineConfig == null) return;
    // A null argument, or an entity not attached to any TresosDB, passes this check. Only two
    // different databases are refused.
    if(dbGetTresosDB() != null && wakeupSleepOnDatalineConfig.dbGetTresosDB() != null && dbGetTresosDB() != wakeupSleepOnDatalineConfig.dbGetTresosDB()) {
       throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllWakeupSleepOnDatalineConfig() throws TresosDBException {
    setWakeupSleepOnDatalineConfig(null);
  }

  @Override
  public IEthernetWakeupSleepOnDatalineConfig getWakeupSleepOnDatalineConfig() throws TresosDBException {
    dbLoadWakeupSleepOnDatalineConfig(false); // load shallow
    checkWakeupSleepOnDatalineConfig();
    return m_wakeupSleepOnDatalineConfig;
  }

  @Override
  public IEthernetWakeupSleepOnDatalineConfig getValidWakeupSleepOnDatalineConfig() throws TresosDBException {
    // This throws when no config is referenced, after any non-persistent reference has been
    // dropped.
    if(!isWakeupSleepOnDatalineConfigValid()) {
      throw newInvalidQueryException("WakeupSleepOnDatalineConfig");
    }
    return getWakeupSleepOnDatalineConfig();
  }

  @Override
  public boolean isWakeupSleepOnDatalineConfigValid() throws TresosDBException {
    dbLoadWakeupSleepOnDatalineConfig(false); // load shallow
    checkWakeupSleepOnDatalineConfig();
    return m_wakeupSleepOnDatalineConfig != null;
  }

  @Override
  public boolean isWakeupSleepOnDatalineConfigOptional() {
    return true;
  }

  private void checkWakeupSleepOnDatalineConfig() throws TresosDBException {
    // If a persistent port points at a config that is no longer persistent, the reference is
    // dropped. Getters can therefore return null, and the valid checks can report false, after the
    // config leaves the database.
    if(dbIsPersistent() && m_wakeupSleepOnDatalineConfig != null && !m_wakeupSleepOnDatalineConfig.dbIsPersistent()) {
      setWakeupSleepOnDatalineConfig(null);
    }
  }

  private void dbSetWakeupSleepOnDatalineConfig(IEthernetWakeupSleepOnDatalineConfig wakeupSleepOnDatalineConfig) throws TresosDBException {
    dbSetWakeupSleepOnDatalineConfig(wakeupSleepOnDatalineConfig, 3);
  }

  private boolean m_dbIsSetWakeupSleepOnDatalineConfig = false;
  private void dbSetWakeupSleepOnDatalineConfig(IEthernetWakeupSleepOnDatalineConfig wakeupSleepOnDatalineConfig, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!wakeupSleepOnDatalineConfig.dbIsPersistent()) {
          throw new TresosDBException(8,
                TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CouplingPort", "wakeupSleepOnDatalineConfig", getNearestIdentifiableAsPath(), "IEthernetWakeupSleepOnDatalineConfig"));
        }
        // The column is written only when it is not yet marked as set. To replace a value, dbUnset
        // must run first, which resets the flag, and setWakeupSleepOnDatalineConfig does exactly
        // that.
        if (!m_dbIsSetWakeupSleepOnDatalineConfig) {
          long otherId = wakeupSleepOnDatalineConfig.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbSetWakeupSleepOnDatalineConfig");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("CouplingPort_dbSetWakeupSleepOnDatalineConfig", accessor.createUpdateRow("SYS2_CouplingPort", "ID", null, new String[]{"CouplingPort_WakeupSleepOnDatalineConfig_ID"}));
            }
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            // The flag is set only after a successful update. SQL and database failures are queued
            // rather than thrown, so the caller continues and the flag stays false.
            m_dbIsSetWakeupSleepOnDatalineConfig = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetWakeupSleepOnDatalineConfig(IEthernetWakeupSleepOnDatalineConfig wakeupSleepOnDatalineConfig) {
    if (dbIsPersistent() && m_dbIsSetWakeupSleepOnDatalineConfig) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbSetWakeupSleepOnDatalineConfig");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CouplingPort_dbSetWakeupSleepOnDatalineConfig", accessor.createUpdateRow("SYS2_CouplingPort", "ID", null, new String[]{"CouplingPort_WakeupSleepOnDatalineConfig_ID"}));
          }
          // The same statement is reused to write a database NULL into the reference column.
          // Types.INTEGER is 4.
          query.setNull(1, 4);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The flag is reset even when this port is not persistent, so the next dbSet will write again.
    m_dbIsSetWakeupSleepOnDatalineConfig = false;
  }

  protected void dbLoadWakeupSleepOnDatalineConfig(boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // One query loads the references for every CouplingPort at once, and the cache flag then
        // marks the whole type as loaded. Later shallow calls on any port skip the database, while
        // recurse forces a fresh load.
        if(recurse || !cache.isLoaded(dbGetType(), 8)) {
          List<String> dbLoadAttributesWakeupSleepOnDatalineConfig = Arrays.asList(new String[]{"category", "uuid", "shortName", "wakeupForwardLocalEnabled", "wakeupForwardRemoteEnabled", "wakeupLocalEnabled", "wakeupRemoteEnabled", "wakeupRepetitionDelayOfWakeupRequest", "wakeupRepetitionsOfWakeupRequest", "wakeupLocalDurationTime", "wakeupLocalDetectionTime", "sleepRepetitionsOfSleepRequest", "sleepRepetitionDelayOfSleepRequest", "sleepModeExecutionDelay"});
          PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbLoadWakeupSleepOnDatalineConfig");
          try {
            if(query == null) {
              query = accessor.createPreparedStatement("CouplingPort_dbLoadWakeupSleepOnDatalineConfig", accessor.createSelectIdsFromJoin("SYS2_EthernetWakeupSleepOnDatalineConfig", "ID", null, "SYS2_CouplingPort", "ID", "CouplingPort_WakeupSleepOnDatalineConfig_ID", dbLoadAttributesWakeupSleepOnDatalineConfig.toArray(new String[dbLoadAttributesWakeupSleepOnDatalineConfig.size()])));
            }

            List<Pair<Long, IEthernetWakeupSleepOnDatalineConfig>> referencedIds = new ArrayList<Pair<Long, IEthernetWakeupSleepOnDatalineConfig>>();
            EthernetWakeupSleepOnDatalineConfig.dbClassLoadEthernetWakeupSleepOnDatalineConfig(m_tresosDB, query, dbLoadAttributesWakeupSleepOnDatalineConfig, recurse, referencedIds);
            // This port's field is cleared first, so a port with no row in the join ends up with
            // null rather than a stale value.
            m_wakeupSleepOnDatalineConfig = null;
            boolean isDbClassLoadCouplingPort = false;
            for (Pair<Long, IEthernetWakeupSleepOnDatalineConfig> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              // Each row pairs an owning port's id with its config. If a port is missing from the
              // cache, all ports are loaded once, so each missing id costs at most one class load
              // and not one per id.
              ICouplingPort other = (ICouplingPort) cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadCouplingPort) {
                CouplingPort.dbClassLoadCouplingPort(m_tresosDB, false);
                isDbClassLoadCouplingPort = true;
                other = (ICouplingPort) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof CouplingPort) {
                ((CouplingPort)other).m_wakeupSleepOnDatalineConfig = referencedId.getLast();
                ((CouplingPort)other).m_dbIsSetWakeupSleepOnDatalineConfig = true;
              }
            }
            cache.setLoaded(dbGetType(), 8);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveWakeupSleepOnDatalineConfig(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      // Nothing is written for a null reference, and nothing is written while the column is
      // already marked as set.
      if (m_wakeupSleepOnDatalineConfig != null) {
        dbSetWakeupSleepOnDatalineConfig(m_wakeupSleepOnDatalineConfig, ref);
      }
    }
  }

  protected void setPlcaProps_(IPlcaProps plcaProps) {
    setPlcaProps(plcaProps);
  }

  protected PlcaProps getPlcaProps_() {
    dbLoadPlcaProps(false); // load shallow
    return (PlcaProps) m_plcaProps;
  }

  @Override
  public void setPlcaProps(IPlcaProps plcaProps) throws TresosDBException {
    dbLoadPlcaProps(false); // load shallow
    if(m_plcaProps == plcaProps) return;
    checkSetPlcaProps(plcaProps);
    // The reference is stored on the PlcaProps side, in PlcaProps_CouplingPort_ID, so this method
    // never assigns m_plcaProps itself. A null argument can only reach here while m_plcaProps is
    // non-null, because equal values returned earlier.
    if (plcaProps == null) {
      ((PlcaProps) m_plcaProps).nonRecursiveSetCouplingPort(null);
    } else {
      ((PlcaProps) plcaProps).nonRecursiveSetCouplingPort(this);
    }
  }

  /**
   * This updates only this side of the link and never calls back into PlcaProps. The short-name
   * cache is cleared because the set of named children has changed.
   */
  public void nonRecursiveSetPlcaProps(IPlcaProps plcaProps) throws TresosDBException {
    dbLoadPlcaProps(false); // load shallow
    if(m_plcaProps == plcaProps) return;
    m_plcaProps = plcaProps;
    if(m_plcaProps != null) {
      dbSetPlcaProps(m_plcaProps);
    }
    clearShortNameCache();
  }

  private void checkSetPlcaProps(IPlcaProps plcaProps) throws TresosDBException {
    if(plcaProps == null) return;
    IClassEntity parent = ((IClassEntity)plcaProps).modelGetParent();
    // An entity already in a database with no parent is a root and cannot be attached as a child.
    if(plcaProps.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(3, "Cannot add root entity as child");
    }
    if(dbGetTresosDB() != null && plcaProps.dbGetTresosDB() != null && dbGetTresosDB() != plcaProps.dbGetTresosDB()) {
       throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
    if(plcaProps instanceof IIdentifiableClassEntity) {
      // This refuses the child if its short name would clash with an existing child of this port.
      checkAddNewShortNameChild((IIdentifiableClassEntity)plcaProps);
    }
  }

  protected void unsetAllPlcaProps() throws TresosDBException {
    setPlcaProps(null);
  }

  @Override
  public IPlcaProps getPlcaProps() throws TresosDBException {
    dbLoadPlcaProps(false); // load shallow
    return m_plcaProps;
  }

  @Override
  public IPlcaProps getValidPlcaProps() throws TresosDBException {
    if(!isPlcaPropsValid()) {
      throw newInvalidQueryException("PlcaProps");
    }
    return getPlcaProps();
  }

  @Override
  public boolean isPlcaPropsValid() throws TresosDBException {
    dbLoadPlcaProps(false); // load shallow
    return m_plcaProps != null;
  }

  @Override
  public boolean isPlcaPropsOptional() {
    return true;
  }

  private void dbSetPlcaProps(IPlcaProps plcaProps) throws TresosDBException {
    dbSetPlcaProps(plcaProps, 3);
  }

  private void dbSetPlcaProps(IPlcaProps plcaProps, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // The child is saved first if needed, so it has a database id before the foreign key is
        // written. With ref 2 it is saved again even if it is already persistent.
        if (!plcaProps.dbIsPersistent()) {
          ((IPersistentEntity) plcaProps).dbSave(m_tresosDB, ref);
        } else if (ref == 2) {
          ((IPersistentEntity) plcaProps).dbSave(m_tresosDB, ref);
        }
        long otherId = plcaProps.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbSetPlcaProps");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CouplingPort_dbSetPlcaProps", accessor.createUpdateRow("SYS2_PlcaProps", "ID", null, new String[]{"PlcaProps_CouplingPort_ID"}));
          }
          // The parameter order is the reverse of the wakeup config update. Here this port's id is
          // the value written, and the PlcaProps id selects the row.
          query.setLong(1, m_dbId);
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

  protected void dbLoadPlcaProps(boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if(recurse || !cache.isLoaded(dbGetType(), 9)) {
          List<String> dbLoadAttributesPlcaProps = Arrays.asList(new String[]{"plcaLocalNodeId", "plcaMaxBurstCount", "plcaMaxBurstTimer"});
          PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbLoadPlcaProps");
          try {
            if(query == null) {
              // The rows are selected by the owning port column in SYS2_PlcaProps. All ports are
              // covered by one query, as in dbLoadWakeupSleepOnDatalineConfig.
              query = accessor.createPreparedStatement("CouplingPort_dbLoadPlcaProps", accessor.createSelectRow("SYS2_PlcaProps", "ID", null, "PlcaProps_CouplingPort_ID", dbLoadAttributesPlcaProps.toArray(new String[dbLoadAttributesPlcaProps.size()])));
            }

            List<Pair<Long, IPlcaProps>> referencedIds = new ArrayList<Pair<Long, IPlcaProps>>();
            PlcaProps.dbClassLoadPlcaProps(m_tresosDB, query, dbLoadAttributesPlcaProps, recurse, referencedIds);
            m_plcaProps = null;
            boolean isDbClassLoadCouplingPort = false;
            for (Pair<Long, IPlcaProps> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              ICouplingPort other = (ICouplingPort) cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadCouplingPort) {
                CouplingPort.dbClassLoadCouplingPort(m_tresosDB, false);
                isDbClassLoadCouplingPort = true;
                other = (ICouplingPort) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof CouplingPort) {
                ((CouplingPort)other).m_plcaProps = referencedId.getLast();
              }
            }
            cache.setLoaded(dbGetType(), 9);
            // Loading can change which children this port has, so cached short names are
            // discarded.
            clearShortNameCache();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSavePlcaProps(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if (m_plcaProps != null) {
        dbSetPlcaProps(m_plcaProps, ref);
      }
    }
  }
}
