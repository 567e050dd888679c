package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Persistent socket connection that hangs under either a SoAdConfig or a SocketConnectionBundle.
 * When both are set, modelGetParent returns the SoAdConfig. Its named children are "pdu" (many)
 * and "ident" (at most one).
 */
public class SocketConnection extends AbstractARObject implements IPersistentEntity, ISocketConnection, IConstants, IModelElementNames {
  private ILogicAddress m_doIpTargetAddress = null;
  
  private ISoAdConfig m_soAdConfig = null;
  
  private ISocketConnectionBundle m_socketConnectionBundle = null;
  
  private boolean m_dbIsSetDoIpTargetAddress = false;
  
  /**
   * Fills m_doIpTargetAddress for every cached SocketConnection with one query, not just for this
   * instance. Type key 9 is then marked loaded, so later calls with recurse false skip the query
   * and recurse true forces a reload. Non-persistent entities are left untouched. The work runs
   * under the accessor lock, so loads through the same accessor run one at a time.
   */
  protected void dbLoadDoIpTargetAddress(final boolean recurse) {
    boolean _dbIsPersistent = this.dbIsPersistent();
    if (_dbIsPersistent) {
      final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        boolean _or = false;
        if (recurse) {
          _or = true;
        } else {
          Class<?> _dbGetType = this.dbGetType();
          boolean _isLoaded = cache.isLoaded(_dbGetType, 9);
          boolean _not = (!_isLoaded);
          _or = _not;
        }
        if (_or) {
          // This list feeds the SQL built on first use and also the row reader, so the columns and
          // the reader stay in step.
          final List<String> dbLoadAttributesDoIpTargetAddress = Arrays.<String>asList(
            "category", 
            "uuid", 
            "shortName", 
            "address");
          // The statement is stored under its name and reused, so the SQL is only built from the
          // attribute list the first time.
          PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbLoadDoIpTargetAddress");
          try {
            boolean _equals = (query == null);
            if (_equals) {
              DatabaseAccessor _databaseAccessor = accessor;
              PreparedStatement _store = _databaseAccessor.createPreparedStatement("SocketConnection_dbLoadDoIpTargetAddress", 
                _databaseAccessor.createSelectIdsFromJoin("SYS2_LogicAddress", "ID", null, "SYS2_SocketConnection", "ID", "SocketConnection_DoIpTargetAddress_ID", dbLoadAttributesDoIpTargetAddress.toArray(new String[dbLoadAttributesDoIpTargetAddress.size()])));
              query = _store;
            }
            final List<Pair<Long, ILogicAddress>> referencedIds = new ArrayList<Pair<Long, ILogicAddress>>();
            LogicAddress.dbClassLoadLogicAddress(this.m_tresosDB, query, dbLoadAttributesDoIpTargetAddress, recurse, referencedIds);
            // Cleared before the rows are handed out, so this instance ends up null when no row
            // names it, rather than keeping an old value.
            this.m_doIpTargetAddress = null;
            // Makes sure that dbClassLoadSocketConnection runs at most once per call, however many
            // owners are missing from the cache.
            boolean isDbClassLoadSocketConnection = false;
            // hand each loaded reference to its cached owner, loading all owners once if one is missing
            for (final Pair<Long, ILogicAddress> referencedId : referencedIds) {
              {
                final long id = (referencedId.getFirst()).longValue();
                Class<?> _dbGetType_1 = this.dbGetType();
                ISocketConnection other = ((ISocketConnection) cache.getEntity(_dbGetType_1, id));
                boolean _and = false;
                boolean _tripleEquals = (other == null);
                if (!_tripleEquals) {
                  _and = false;
                } else {
                  boolean _not_1 = (!isDbClassLoadSocketConnection);
                  _and = _not_1;
                }
                if (_and) {
                  SocketConnection.dbClassLoadSocketConnection(this.m_tresosDB, false);
                  isDbClassLoadSocketConnection = true;
                  Class<?> _dbGetType_2 = this.dbGetType();
                  ISocketConnection _entity = ((ISocketConnection) cache.getEntity(_dbGetType_2, id));
                  other = _entity;
                }
                // An owner can still be absent after the bulk load. isInstance(null) is false, so
                // that row is skipped.
                boolean _isInstance = SocketConnection.class.isInstance(other);
                if (_isInstance) {
                  ((SocketConnection)other).m_doIpTargetAddress = referencedId.getLast();
                  ((SocketConnection)other).m_dbIsSetDoIpTargetAddress = true;
                }
              }
            }
            // Reached only when no exception was thrown, so a failed load leaves key 9 unset and
            // the next call queries again.
            Class<?> _dbGetType_1 = this.dbGetType();
            cache.setLoaded(_dbGetType_1, 9);
          } catch (final TresosDBException e) {
            // The error is queued, not thrown. The caller carries on with whatever the field
            // holds, which may be null after the clearing above.
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Only writes for a persistent instance that holds a target. A null target is never written
   * here.
   */
  protected void dbSaveDoIpTargetAddress(final int ref) throws TresosDBException {
    boolean _and = false;
    boolean _dbIsPersistent = this.dbIsPersistent();
    if (!_dbIsPersistent) {
      _and = false;
    } else {
      boolean _tripleNotEquals = (this.m_doIpTargetAddress != null);
      _and = _tripleNotEquals;
    }
    if (_and) {
      this.dbSetDoIpTargetAddress(this.m_doIpTargetAddress, ref);
    }
  }
  
  protected void setSoAdConfig_(final ISoAdConfig soAdConfig) {
    this.setSoAdConfig(soAdConfig);
  }
  
  protected SoAdConfig getSoAdConfig_() {
    this.dbLoadSoAdConfig(false);
    return (SoAdConfig) this.m_soAdConfig;
  }
  
  /**
   * The current value is loaded first, so the comparison is against the stored parent. Passing the
   * same instance returns before any check or side effect.
   */
  @Override
  public void setSoAdConfig(final ISoAdConfig soAdConfig) throws TresosDBException {
    this.dbLoadSoAdConfig(false);
    if ((this.m_soAdConfig == soAdConfig)) {
      return;
    } else {
      this.checkSetSoAdConfig(soAdConfig);
      this.nonRecursiveSetSoAdConfig(soAdConfig);
    }
  }
  
  /**
   * Unlike setSoAdConfig, this skips checkSetSoAdConfig. The old parent drops this connection
   * before the new one adds it. The parent's nonRecursive methods are used so that they do not
   * call back into this setter. Only SoAdConfig instances get their connection list updated; other
   * ISoAdConfig implementations are just referenced.
   */
  public void nonRecursiveSetSoAdConfig(final ISoAdConfig soAdConfig) throws TresosDBException {
    this.dbLoadSoAdConfig(false);
    if ((this.m_soAdConfig == soAdConfig)) {
      return;
    }
    ISoAdConfig old = this.m_soAdConfig;
    ISoAdConfig _m_soAdConfig = this.m_soAdConfig;
    boolean _tripleNotEquals = (old != null);
    if (_tripleNotEquals) {
      if ((_m_soAdConfig instanceof SoAdConfig)) {
        ((SoAdConfig)_m_soAdConfig).nonRecursiveRemoveConnection(this);
      }
    }
    // Clearing the parent deletes this entity from the database (dbUnsetSoAdConfig calls dbDelete)
    // and detaches it from its TresosDB. The assignment below then leaves the field null.
    if ((soAdConfig == null)) {
      this.m_soAdConfig = null;
      this.dbUnsetSoAdConfig(old);
      this.dbSetTresosDB(null);
    }
    this.m_soAdConfig = soAdConfig;
    boolean _tripleNotEquals_1 = (this.m_soAdConfig != null);
    if (_tripleNotEquals_1) {
      if ((this.m_soAdConfig instanceof SoAdConfig)) {
        ((SoAdConfig)this.m_soAdConfig).nonRecursiveAddConnection(this);
      }
      // The child adopts the new parent's TresosDB, so a connection moved under another parent
      // follows it.
      this.dbSetTresosDB(this.m_soAdConfig.dbGetTresosDB());
      this.dbSetSoAdConfig(this.m_soAdConfig);
    }
  }
  
  /**
   * Null is always accepted. A connection that is in a TresosDB but has no parent counts as a root
   * and is refused. Two entities in different TresosDB instances (compared by identity) are also
   * refused. If either side has no TresosDB, the check passes.
   */
  private void checkSetSoAdConfig(final ISoAdConfig soAdConfig) throws TresosDBException {
    if ((soAdConfig == null)) {
      return;
    }
    boolean _and = false;
    boolean _notEquals = ((this.dbGetTresosDB() != null) != false);
    if (!_notEquals) {
      _and = false;
    } else {
      boolean _modelHasParent = this.modelHasParent();
      boolean _not = (!_modelHasParent);
      _and = _not;
    }
    if (_and) {
      throw new TresosDBException(3, "Cannot set parent of root entity");
    }
    boolean _and_1 = false;
    boolean _notEquals_1 = ((this.dbGetTresosDB() != null) != false);
    if (!_notEquals_1) {
      _and_1 = false;
    } else {
      boolean _notEquals_2 = ((soAdConfig.dbGetTresosDB() != null) != false);
      _and_1 = _notEquals_2;
    }
    if (_and_1) {
      boolean _notEquals_3 = (this.dbGetTresosDB() != soAdConfig.dbGetTresosDB());
      if (_notEquals_3) {
        throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
   
  /**
   * Goes through the full setter, so the entity is removed from the database as described in
   * nonRecursiveSetSoAdConfig.
   */
  protected void unsetAllSoAdConfig() throws TresosDBException {
    this.setSoAdConfig(null);
  }
  
  @Override
  public ISoAdConfig getSoAdConfig() throws TresosDBException {
    this.dbLoadSoAdConfig(false);
    return this.m_soAdConfig;
  }
  
  @Override
  public ISoAdConfig getValidSoAdConfig() throws TresosDBException {
    boolean _isSoAdConfigValid = this.isSoAdConfigValid();
    boolean _not = (!_isSoAdConfigValid);
    if (_not) {
      throw this.newInvalidQueryException("SoAdConfig");
    }
    return this.getSoAdConfig();
  }
  
  @Override
  public boolean isSoAdConfigValid() throws TresosDBException {
    ISoAdConfig _soAdConfig = this.getSoAdConfig();
    boolean _tripleNotEquals = (_soAdConfig != null);
    return _tripleNotEquals;
  }
  
  @Override
  public boolean isSoAdConfigOptional() {
    return true;
  }
  
  private void dbSetSoAdConfig(final ISoAdConfig soAdConfig) throws TresosDBException {
    this.dbSetSoAdConfig(soAdConfig, 3);
  }
  
  private void dbSetSoAdConfig(final ISoAdConfig soAdConfig, final int ref) throws TresosDBException {
  }
  
  /**
   * Deletes this connection itself, not only its reference, so losing this parent removes the
   * entity.
   */
  private void dbUnsetSoAdConfig(final ISoAdConfig soAdConfig) throws TresosDBException {
    this.dbDelete();
  }
  
  /**
   * Same scheme as dbLoadDoIpTargetAddress but under type key 10. recurse true forces a reload.
   */
  protected void dbLoadSoAdConfig(final boolean recurse) {
    boolean _dbIsPersistent = this.dbIsPersistent();
    if (_dbIsPersistent) {
      final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        boolean _or = false;
        if (recurse) {
          _or = true;
        } else {
          Class<?> _dbGetType = this.dbGetType();
          boolean _isLoaded = cache.isLoaded(_dbGetType, 10);
          boolean _not = (!_isLoaded);
          _or = _not;
        }
        if (_or) {
          // No columns are requested, so only the join ids come back for each SoAdConfig.
          final List<String> dbLoadAttributesSoAdConfig = Arrays.<String>asList(
            );
          PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbLoadSoAdConfig");
          try {
            boolean _equals = (query == null);
            if (_equals) {
              DatabaseAccessor _databaseAccessor = accessor;
              PreparedStatement _store = _databaseAccessor.createPreparedStatement("SocketConnection_dbLoadSoAdConfig", 
                _databaseAccessor.createSelectIdsFromJoin("SYS2_SoAdConfig", "ID", null, "SYS2_SocketConnection", "ID", "SocketConnection_SoAdConfig_ID", dbLoadAttributesSoAdConfig.toArray(new String[dbLoadAttributesSoAdConfig.size()])));
              query = _store;
            }
            final List<Pair<Long, ISoAdConfig>> referencedIds = new ArrayList<Pair<Long, ISoAdConfig>>();
            SoAdConfig.dbClassLoadSoAdConfig(this.m_tresosDB, query, dbLoadAttributesSoAdConfig, recurse, referencedIds);
            // Cleared so that an instance with no referencing row ends up null.
            this.m_soAdConfig = null;
            boolean isDbClassLoadSocketConnection = false;
            // hand each loaded reference to its cached owner, loading all owners once if one is missing
            for (final Pair<Long, ISoAdConfig> referencedId : referencedIds) {
              {
                final long id = (referencedId.getFirst()).longValue();
                Class<?> _dbGetType_1 = this.dbGetType();
                ISocketConnection other = ((ISocketConnection) cache.getEntity(_dbGetType_1, id));
                boolean _and = false;
                boolean _tripleEquals = (other == null);
                if (!_tripleEquals) {
                  _and = false;
                } else {
                  boolean _not_1 = (!isDbClassLoadSocketConnection);
                  _and = _not_1;
                }
                if (_and) {
                  SocketConnection.dbClassLoadSocketConnection(this.m_tresosDB, false);
                  isDbClassLoadSocketConnection = true;
                  Class<?> _dbGetType_2 = this.dbGetType();
                  ISocketConnection _entity = ((ISocketConnection) cache.getEntity(_dbGetType_2, id));
                  other = _entity;
                }
                boolean _isInstance = SocketConnection.class.isInstance(other);
                if (_isInstance) {
                  ((SocketConnection)other).m_soAdConfig = referencedId.getLast();
                }
              }
            }
            Class<?> _dbGetType_1 = this.dbGetType();
            // Reached only on success, so a failed load is retried on the next call.
            cache.setLoaded(_dbGetType_1, 10);
          } catch (final TresosDBException e) {
            // Queued, not thrown, so the getter returns the field as it stands.
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  protected void dbSaveSoAdConfig(final int ref) throws TresosDBException {
    boolean _and = false;
    boolean _dbIsPersistent = this.dbIsPersistent();
    if (!_dbIsPersistent) {
      _and = false;
    } else {
      boolean _tripleNotEquals = (this.m_soAdConfig != null);
      _and = _tripleNotEquals;
    }
    if (_and) {
      this.dbSetSoAdConfig(this.m_soAdConfig, ref);
    }
  }
  
  protected void setSocketConnectionBundle_(final ISocketConnectionBundle socketConnectionBundle) {
    this.setSocketConnectionBundle(socketConnectionBundle);
  }
  
  protected SocketConnectionBundle getSocketConnectionBundle_() {
    this.dbLoadSocketConnectionBundle(false);
    return (SocketConnectionBundle) this.m_socketConnectionBundle;
  }
  
  @Override
  public void setSocketConnectionBundle(final ISocketConnectionBundle socketConnectionBundle) throws TresosDBException {
    this.dbLoadSocketConnectionBundle(false);
    if ((this.m_socketConnectionBundle == socketConnectionBundle)) {
      return;
    } else {
      this.checkSetSocketConnectionBundle(socketConnectionBundle);
      this.nonRecursiveSetSocketConnectionBundle(socketConnectionBundle);
    }
  }
  
  /**
   * Detaches from the old bundle before attaching to the new one. Passing null deletes this entity
   * and clears its TresosDB.
   */
  public void nonRecursiveSetSocketConnectionBundle(final ISocketConnectionBundle socketConnectionBundle) throws TresosDBException {
    this.dbLoadSocketConnectionBundle(false);
    if ((this.m_socketConnectionBundle == socketConnectionBundle)) {
      return;
    }
    ISocketConnectionBundle old = this.m_socketConnectionBundle;
    ISocketConnectionBundle _m_socketConnectionBundle = this.m_socketConnectionBundle;
    boolean _tripleNotEquals = (old != null);
    if (_tripleNotEquals) {
      if ((_m_socketConnectionBundle instanceof SocketConnectionBundle)) {
        ((SocketConnectionBundle)_m_socketConnectionBundle).nonRecursiveRemoveBundledConnection(this);
      }
    }
    if ((socketConnectionBundle == null)) {
      this.m_socketConnectionBundle = null;
      // dbUnsetSocketConnectionBundle calls dbDelete, so clearing the bundle removes this
      // connection from the database.
      this.dbUnsetSocketConnectionBundle(old);
      this.dbSetTresosDB(null);
    }
    this.m_socketConnectionBundle = socketConnectionBundle;
    boolean _tripleNotEquals_1 = (this.m_socketConnectionBundle != null);
    if (_tripleNotEquals_1) {
      if ((this.m_socketConnectionBundle instanceof SocketConnectionBundle)) {
        ((SocketConnectionBundle)this.m_socketConnectionBundle).nonRecursiveAddBundledConnection(this);
      }
      this.dbSetTresosDB(this.m_socketConnectionBundle.dbGetTresosDB());
      this.dbSetSocketConnectionBundle(this.m_socketConnectionBundle);
    }
  }
  
  /**
   * Null passes. A root connection, or a bundle in a different TresosDB, is refused.
   */
  private void checkSetSocketConnectionBundle(final ISocketConnectionBundle socketConnectionBundle) throws TresosDBException {
    if ((socketConnectionBundle == null)) {
      return;
    }
    boolean _and = false;
    boolean _notEquals = ((this.dbGetTresosDB() != null) != false);
    if (!_notEquals) {
      _and = false;
    } else {
      boolean _modelHasParent = this.modelHasParent();
      boolean _not = (!_modelHasParent);
      _and = _not;
    }
    if (_and) {
      throw new TresosDBException(3, "Cannot set parent of root entity");
    }
    boolean _and_1 = false;
    boolean _notEquals_1 = ((this.dbGetTresosDB() != null) != false);
    if (!_notEquals_1) {
      _and_1 = false;
    } else {
      boolean _notEquals_2 = ((socketConnectionBundle.dbGetTresosDB() != null) != false);
      _and_1 = _notEquals_2;
    }
    if (_and_1) {
      boolean _notEquals_3 = (this.dbGetTresosDB() != socketConnectionBundle.dbGetTresosDB());
      if (_notEquals_3) {
        throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
   
  protected void unsetAllSocketConnectionBundle() throws TresosDBException {
    this.setSocketConnectionBundle(null);
  }
  
  @Override
  public ISocketConnectionBundle getSocketConnectionBundle() throws TresosDBException {
    this.dbLoadSocketConnectionBundle(false);
    return this.m_socketConnectionBundle;
  }
  
  @Override
  public ISocketConnectionBundle getValidSocketConnectionBundle() throws TresosDBException {
    boolean _isSocketConnectionBundleValid = this.isSocketConnectionBundleValid();
    boolean _not = (!_isSocketConnectionBundleValid);
    if (_not) {
      throw this.newInvalidQueryException("SocketConnectionBundle");
    }
    return this.getSocketConnectionBundle();
  }
  
  @Override
  public boolean isSocketConnectionBundleValid() throws TresosDBException {
    ISocketConnectionBundle _socketConnectionBundle = this.getSocketConnectionBundle();
    boolean _tripleNotEquals = (_socketConnectionBundle != null);
    return _tripleNotEquals;
  }
  
  @Override
  public boolean isSocketConnectionBundleOptional() {
    return true;
  }
  
  private void dbSetSocketConnectionBundle(final ISocketConnectionBundle socketConnectionBundle) throws TresosDBException {
    this.dbSetSocketConnectionBundle(socketConnectionBundle, 3);
  }
  
  private void dbSetSocketConnectionBundle(final ISocketConnectionBundle socketConnectionBundle, final int ref) throws TresosDBException {
  }
  
  /**
   * Deletes this connection itself, not only the reference.
   */
  private void dbUnsetSocketConnectionBundle(final ISocketConnectionBundle socketConnectionBundle) throws TresosDBException {
    this.dbDelete();
  }
  
  /**
   * Same scheme as the other loaders, under type key 11.
   */
  protected void dbLoadSocketConnectionBundle(final boolean recurse) {
    boolean _dbIsPersistent = this.dbIsPersistent();
    if (_dbIsPersistent) {
      final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        boolean _or = false;
        if (recurse) {
          _or = true;
        } else {
          Class<?> _dbGetType = this.dbGetType();
          boolean _isLoaded = cache.isLoaded(_dbGetType, 11);
          boolean _not = (!_isLoaded);
          _or = _not;
        }
        if (_or) {
          // Columns read for each referenced bundle by dbClassLoadSocketConnectionBundle.
          final List<String> dbLoadAttributesSocketConnectionBundle = Arrays.<String>asList(
            "shortName", 
            "flowLabel", 
            "pathMtuDiscoveryEnabled", 
            "differentiatedServiceField", 
            "udpChecksumHandling");
          PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbLoadSocketConnectionBundle");
          try {
            boolean _equals = (query == null);
            if (_equals) {
              DatabaseAccessor _databaseAccessor = accessor;
              PreparedStatement _store = _databaseAccessor.createPreparedStatement("SocketConnection_dbLoadSocketConnectionBundle", 
                _databaseAccessor.createSelectIdsFromJoin("SYS2_SocketConnectionBundle", "ID", null, "SYS2_SocketConnection", "ID", "SocketConnection_SocketConnectionBundle_ID", dbLoadAttributesSocketConnectionBundle.toArray(new String[dbLoadAttributesSocketConnectionBundle.size()])));
              query = _store;
            }
            final List<Pair<Long, ISocketConnectionBundle>> referencedIds = new ArrayList<Pair<Long, ISocketConnectionBundle>>();
            SocketConnectionBundle.dbClassLoadSocketConnectionBundle(this.m_tresosDB, query, dbLoadAttributesSocketConnectionBundle, recurse, referencedIds);
            // Cleared so that an instance with no referencing row ends up null.
            this.m_socketConnectionBundle = null;
            boolean isDbClassLoadSocketConnection = false;
            // hand each loaded reference to its cached owner, loading all owners once if one is missing
            for (final Pair<Long, ISocketConnectionBundle> referencedId : referencedIds) {
              {
                final long id = (referencedId.getFirst()).longValue();
                Class<?> _dbGetType_1 = this.dbGetType();
                ISocketConnection other = ((ISocketConnection) cache.getEntity(_dbGetType_1, id));
                boolean _and = false;
                boolean _tripleEquals = (other == null);
                if (!_tripleEquals) {
                  _and = false;
                } else {
                  boolean _not_1 = (!isDbClassLoadSocketConnection);
                  _and = _not_1;
                }
                if (_and) {
                  SocketConnection.dbClassLoadSocketConnection(this.m_tresosDB, false);
                  isDbClassLoadSocketConnection = true;
                  Class<?> _dbGetType_2 = this.dbGetType();
                  ISocketConnection _entity = ((ISocketConnection) cache.getEntity(_dbGetType_2, id));
                  other = _entity;
                }
                boolean _isInstance = SocketConnection.class.isInstance(other);
                if (_isInstance) {
                  ((SocketConnection)other).m_socketConnectionBundle = referencedId.getLast();
                }
              }
            }
            Class<?> _dbGetType_1 = this.dbGetType();
            // Set only after every row has been handed out without an exception.
            cache.setLoaded(_dbGetType_1, 11);
          } catch (final TresosDBException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Writes only for a persistent instance that holds a bundle.
   */
  protected void dbSaveSocketConnectionBundle(final int ref) throws TresosDBException {
    boolean _and = false;
    boolean _dbIsPersistent = this.dbIsPersistent();
    if (!_dbIsPersistent) {
      _and = false;
    } else {
      boolean _tripleNotEquals = (this.m_socketConnectionBundle != null);
      _and = _tripleNotEquals;
    }
    if (_and) {
      this.dbSetSocketConnectionBundle(this.m_socketConnectionBundle, ref);
    }
  }
  
  /**
   * The types accepted as a parent in the model. modelGetParent itself resolves only SoAdConfig
   * and SocketConnectionBundle.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.<Class<? extends IEntity>>asList(
      IARPackage.class, 
      IAUTOSAR.class, 
      ICommunicationCluster.class, 
      IEthernetPhysicalChannel.class, 
      ISoAdConfig.class, 
      ISocketConnectionBundle.class);
  }
  
  /**
   * SoAdConfig wins over the bundle. Each getter may run a database load. Returns null for a root.
   */
  @Override
  public IClassEntity modelGetParent() {
    ISoAdConfig parent = this.getSoAdConfig();
    if ((parent != null)) {
      return ((IClassEntity)parent);
    }
    ISocketConnectionBundle parent2 = this.getSocketConnectionBundle();
    if ((parent2 != null)) {
      return ((IClassEntity)parent2);
    }
    return null;
  }
  
  /**
   * Can trigger both parent loads, because it goes through modelGetParent.
   */
  public boolean modelHasParent() {
    IClassEntity _modelGetParent = this.modelGetParent();
    return (_modelGetParent != null);
  }
  
  @Override
  public IClassEntity newInstance() {
    return new SocketConnection();
  }
  
  /**
   * Returns "pdu" only when the identifier's parent is this connection, and "ident" only when the
   * entity is this connection's current ident, compared by identity. Anything else gives null.
   */
  @Override
  public String modelGetName(final IClassEntity entity) {
    boolean _and = false;
    boolean _isInstance = ISocketConnectionIpduIdentifier.class.isInstance(entity);
    if (!_isInstance) {
      _and = false;
    } else {
      IClassEntity _modelGetParent = entity.modelGetParent();
      boolean _equals = (_modelGetParent == this);
      _and = _equals;
    }
    if (_and) {
      return "pdu";
    }
    boolean _and_1 = false;
    boolean _isInstance_1 = ITpConnectionIdent.class.isInstance(entity);
    if (!_isInstance_1) {
      _and_1 = false;
    } else {
      ITpConnectionIdent _ident = this.getIdent();
      boolean _equals_1 = (_ident == entity);
      _and_1 = _equals_1;
    }
    if (_and_1) {
      return "ident";
    }
    return null;
  }
  
  public boolean modelAcceptsChilds() {
    return true;
  }
  
  /**
   * Built on the first call. Concurrent first calls would each build an equal unmodifiable list,
   * and either one may be kept.
   */
  private static List<String> s_modelChildNames = null;
  
  @Override
  public List<String> modelGetChildNames() {
    if ((SocketConnection.s_modelChildNames == null)) {
      // These names must match the cases in every switch below, or the model calls throw "Unknown
      // child type".
      final List<String> modelChildNames = Arrays.<String>asList(("pdu"), ("ident"));
      SocketConnection.s_modelChildNames = Collections.<String>unmodifiableList(modelChildNames);
    }
    return SocketConnection.s_modelChildNames;
  }
  
  /**
   * PDUs come first, then the ident. A new list is made on every call, so callers may change it
   * without touching the entity.
   */
  @Override
  public List<IClassEntity> modelGetChilds() {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(this.getPdus_());
    IClassEntity tmp = (IClassEntity) this.getIdent();
    boolean _tripleNotEquals = (tmp != null);
    if (_tripleNotEquals) {
      results.add(tmp);
    }
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds(final String name) {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    // A null name throws NullPointerException from the String switch. Unknown names throw
    // TresosDBException with code 2.
    switch (name) {
      case "pdu":
        results.addAll(this.getPdus_());
        break;
      case "ident":
        IClassEntity tmp = (IClassEntity) this.getIdent();
        boolean _tripleNotEquals = (tmp != null);
        if (_tripleNotEquals) {
          results.add(tmp);
        }
        break;
      default:
        throw new TresosDBException(2, ("Unknown child type " + name));
    }
    return results;
  }
  
  @Override
  public void modelAddChild(final String name, final IClassEntity child) {
    switch (name) {
      case "pdu":
        if ((!(child instanceof ISocketConnectionIpduIdentifier))) {
          throw new TresosDBException(2, ("child is not derived from " + ISocketConnectionIpduIdentifier.class.getSimpleName()));
        }
        this.addPdu(((ISocketConnectionIpduIdentifier)child));
        break;
      case "ident":
        if ((!(child instanceof ITpConnectionIdent))) {
          throw new TresosDBException(2, ("child is not derived from " + ITpConnectionIdent.class.getSimpleName()));
        }
        // "ident" holds a single value, so adding one replaces the current ident.
        this.setIdent(((ITpConnectionIdent)child));
        break;
      default:
        throw new TresosDBException(2, ("Unknown child type " + name));
    }
  }
  
  @Override
  public void modelRemoveChild(final String name, final IClassEntity child) {
    switch (name) {
      case "pdu":
        if ((!(child instanceof ISocketConnectionIpduIdentifier))) {
          throw new TresosDBException(2, ("child is not derived from " + ISocketConnectionIpduIdentifier.class.getSimpleName()));
        }
        this.removePdu(((ISocketConnectionIpduIdentifier)child));
        break;
      case "ident":
        if ((!(child instanceof ITpConnectionIdent))) {
          throw new TresosDBException(2, ("child is not derived from " + ITpConnectionIdent.class.getSimpleName()));
        }
        // The child argument is only type-checked. Whatever ident is set now is cleared, even if
        // it is a different instance.
        this.setIdent(null);
        break;
      default:
        throw new TresosDBException(2, ("Unknown child type " + name));
    }
  }
  
  /**
   * "pdu" holds many children and "ident" holds at most one. This must agree with how
   * modelAddChild handles each name.
   */
  @Override
  public boolean modelIsSingleValueChild(final String name) {
    switch (name) {
      case "pdu":
        return false;
      case "ident":
        return true;
      default:
        throw new TresosDBException(2, ("Unknown child type " + name));
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(final String name) {
    switch (name) {
      case "pdu":
        return false;
      case "ident":
        return false;
      default:
        throw new TresosDBException(2, ("Unknown child type " + name));
    }
  }
  
  @Override
  public boolean modelIsChildOrdered(final String name) {
    switch (name) {
      case "pdu":
        return false;
      case "ident":
        return false;
      default:
        throw new TresosDBException(2, ("Unknown child type " + name));
    }
  }
}
