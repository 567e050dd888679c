package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.Gateway;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdu;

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
 * Persistent System entity holding two reference sets, gateways and pdus. Each set is mirrored in
 * its own REF_ table, and m_dbIsSet* records which references already have a row there.
 */
public class System extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISystem,
        IConstants, IModelElementNames {

  /** store gateway */
  private LinkedHashSet<IGateway> m_gateways = null;

  /**
   * Rejects a reference to an entity of a different TresosDB with code 3. If either side has no
   * TresosDB, the check passes.
   */
  private void checkAddGateway(IGateway entity) throws TresosDBException {
    if (dbGetTresosDB()!=null && entity.dbGetTresosDB() != null && dbGetTresosDB()!=entity.dbGetTresosDB()) throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * Loads first, so membership reflects stored references. Removing an absent gateway is a no-op.
   */
  @Override
  public void removeGateway(IGateway entity) throws TresosDBException {
    Assert.assertNotNull("gateway", entity);
    dbLoadGateway(false);
    if (!m_gateways.contains(entity)) {
      // attention:element must be contained
      return;
    }
    m_gateways.remove(entity);
    dbUnsetGateway(entity);
  }

  /**
   * The set is nulled before the rows are deleted. Once the type-wide loaded flag is set, the next
   * access yields an empty set rather than re-querying.
   */
  protected void unsetAllGateway() throws TresosDBException {
    Set<? extends IGateway> oldGateways = m_gateways;
    m_gateways = null;
    dbUnsetGateway(oldGateways);
  }

  @Override
  public Set<? extends IGateway> getGateways() throws TresosDBException {
    dbLoadGateway(false);
    checkGateway();
    // Returns a read-only view of the live set, so later changes to the references show through
    // it.
    return Collections.unmodifiableSet(m_gateways);
  }

  /**
   * Drops gateways that are no longer persistent from the in-memory set and clears their rows.
   * They are collected first because removing while iterating m_gateways would throw
   * ConcurrentModificationException.
   */
  private void checkGateway() throws TresosDBException {
    if (dbIsPersistent()) {
      Set<IGateway> notPersistent = null;
      /* remove not persistent gateway */
      for (IGateway entity : m_gateways) {
        /* if not persistent,erase it! */
        if (!entity.dbIsPersistent()) {
          if (notPersistent == null) notPersistent = new HashSet<IGateway>();
          notPersistent.add(entity);
        }
      }
      if (notPersistent != null) {
        m_gateways.removeAll(notPersistent);
        // This delete is bound only to this System's ID and never to the dropped entities' IDs.
        dbUnsetGateways_Dangling(notPersistent);
      }
    }
  }

  @Override
  public boolean isGatewayOptional() { return true; }

  private void dbSetGateway(IGateway entity) throws TresosDBException {
    dbSetGateway(entity, 3);
  }

  /**
   * Gateways whose reference row is known to exist. An entry is added only after a successful
   * insert, so a failed insert is attempted again on the next save.
   */
  private HashSet<IGateway> m_dbIsSetGateways = new HashSet<IGateway>(4);

  /**
   * Inserts the reference row unless it is already tracked. A non-persistent target throws code 8.
   * SQL failures are queued, not thrown. Parameter 1 is this System's ID and parameter 2 is the
   * target's ID.
   */
  private void dbSetGateway(IGateway entity, int treferenceHandling) throws TresosDBException {
    /* new entity:update database */
    if (dbIsPersistent()) {
      DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
      // The prepared statement is cached by name in the shared accessor and its parameters are set
      // in place, so it is used only while holding the accessor lock.
      synchronized (db) {
        /* check if persistent */
        if (!entity.dbIsPersistent())
          throw new TresosDBException(8,
                                      TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "gateway", getNearestIdentifiableAsPath(), "IGateway"));
        /* if reference not already set */
        if (!m_dbIsSetGateways.contains(entity)) {
          long refId = entity.dbGetId();
          // insert reference not yet in database
          PreparedStatement stmt = db.getPreparedStatement("System_dbSetGateway");
          try {
            if (stmt == null) {
              stmt = db.createPreparedStatement("System_dbSetGateway", db.createInsertRow("REF_System_gateway", null, new String[] { "ID", "System_Gateway_ID" }));
            }
            stmt.setLong(1, m_dbId);
            stmt.setLong(2, refId);
            dbExecuteUpdate(stmt);
            m_dbIsSetGateways.add(entity);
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

  /**
   * Deletes the row only when both sides are persistent and the reference is tracked.
   */
  private void dbUnsetGateway(IGateway entity) {
    /* check if persistent */
    if (dbIsPersistent() && entity.dbIsPersistent()) {
      if (m_dbIsSetGateways.contains(entity)) {
        DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
        synchronized (db) {
          PreparedStatement stmt = db.getPreparedStatement("System_dbUnSetGateway");
          try {
            if (stmt == null) {
              stmt = db.createPreparedStatement("System_dbUnSetGateway", db.deleteRowById2("REF_System_gateway", "ID", "System_Gateway_ID"));
            }
            stmt.setLong(1, m_dbId);
            stmt.setLong(2, entity.dbGetId());
            dbExecuteUpdate(stmt);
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
    // The tracking entry is dropped even when the delete was skipped or failed.
    m_dbIsSetGateways.remove(entity);
  }

  private void dbUnsetGateways_Dangling(Set<IGateway> newSet) {
    /* check if persistent */
    if (dbIsPersistent()) {
      DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
      synchronized (db) {
        PreparedStatement stmt = db.getPreparedStatement("System_dbUnSetGateways_Dangling");
        try {
          if (stmt == null) {
            stmt = db.createPreparedStatement("System_dbUnSetGateways_Dangling", db.deleteRowByExclusionSelect("REF_System_gateway", "ID", "System_Gateway_ID", "SYS_Gateway", "ID"));
          }
          stmt.setLong(1, m_dbId);
          dbExecuteUpdate(stmt);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    /* remove all not persistent references */
    m_dbIsSetGateways.removeAll(newSet);
  }

  /**
   * Deletes every REF_System_gateway row of this System by its ID. oldGateways is null when the
   * set was never loaded.
   */
  private void dbUnsetGateway(Set<? extends IGateway> oldGateways) {
    /* check if persistent */
    if (dbIsPersistent()) {
      DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
      synchronized (db) {
        PreparedStatement stmt = db.getPreparedStatement("System_dbUnSetAllGateway");
        try {
          if (stmt == null) {
            stmt = db.createPreparedStatement("System_dbUnSetAllGateway", db.deleteRowById("REF_System_gateway", "ID"));
          }
          stmt.setLong(1, m_dbId);
          dbExecuteUpdate(stmt);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (oldGateways != null) {
      for (IGateway entity : oldGateways) {
        m_dbIsSetGateways.remove(entity);
      }
    }
  }

  /**
   * Loads the gateway references of every System at once, not only this one, and marks that in the
   * cache under flag 2. Later calls then skip the query unless loadFromDatabase is true.
   */
  protected void dbLoadGateway(boolean loadFromDatabase) {
    if (dbIsPersistent()) {
      DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = db.getPersistentEntityCache();
      synchronized (db) {
        // load all gateway only once
        if (cache.isLoaded(dbGetType(), 2)) {
          if (!loadFromDatabase) {
            // Systems with no gateway rows never got a set during the bulk load, so an empty one
            // is created here.
            if (m_gateways == null) m_gateways = new LinkedHashSet<IGateway>(); // prevent reloading
            return; // all retrieved!
          }
          /* reset list (otherwise there will be double instances!) */
          m_gateways = null;
        }
        List<String> dbLoadAttributesGateway = Arrays.asList(new String[] { "shortName", "category", "uuid" });
        PreparedStatement stmt = db.getPreparedStatement("System_dbLoadGateway");
        try {
          if (stmt == null) {
            stmt = db.createPreparedStatement("System_dbLoadGateway", db.createSelectIdsFromJoin("SYS_Gateway",
                                                                                           "ID",
                                                                                           null,
                                                                                           "REF_System_gateway",
                                                                                           "ID", "System_Gateway_ID",
                                                                                           dbLoadAttributesGateway.toArray(new String[dbLoadAttributesGateway.size()])));
          }
          List<Pair<Long, IGateway>> keys = new ArrayList<Pair<Long, IGateway>>();
          // If loading throws, the error is queued and the loaded flag stays unset, so the next
          // call queries again.
          Gateway.dbClassLoadGateway(m_tresosDB, stmt, dbLoadAttributesGateway, loadFromDatabase, keys);

          // reference load - did it once
          boolean loadAll = false;

          // set reference
          for (Pair<Long, IGateway> key : keys) {
            long refId = key.getFirst();
            // The first value of each pair is the owning System's ID, so the gateway is attached
            // to whichever System owns it, which may not be this instance.
            ISystem refEntity = (ISystem) cache.getEntity(dbGetType(), refId);
            // On the first cache miss, all Systems are loaded once and the lookup is retried.
            // Later misses are not retried, and their references are dropped.
            if (refEntity == null && !loadAll) {
              dbClassLoadSystem(m_tresosDB, false);
              loadAll = true;
              refEntity = (ISystem) cache.getEntity(dbGetType(), refId);
            }
            if (refEntity != null) {
              // The reference is also recorded in m_dbIsSetGateways, so a later save does not
              // insert a second row for it.
              if (((System)refEntity).m_gateways == null) ((System)refEntity).m_gateways = new LinkedHashSet<IGateway>();
              ((System)refEntity).m_gateways.add(key.getLast());
              ((System)refEntity).m_dbIsSetGateways.add(key.getLast());
            }
          }
          // gateway retrieved from database
          cache.setLoaded(dbGetType(), 2);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Guarantees a non-null set for callers even when this entity is not persistent or loading
    // failed.
    if (m_gateways == null) m_gateways = new LinkedHashSet<IGateway>();
  }

  /**
   * Writes every in-memory reference not yet tracked. If no set exists, an empty one is installed.
   */
  protected void dbSaveGateway(int treferenceHandling) throws TresosDBException {
    /* new entity:update database */
    if (dbIsPersistent()) {
      if (m_gateways != null) {
        for (IGateway entity : m_gateways) {
          dbSetGateway(entity, treferenceHandling);
        }
      } else {
        m_gateways = new LinkedHashSet<IGateway>(); // prevent reloading
      }
    }
  }

  /** replace pdu */
  protected void setPdus_(Set<IPdu> entities) {
    /*clear all existing associations*/
    Set<? extends IPdu> oldEntities = getPdus();
    if(oldEntities != null){
      // iterate over a copy, removePdu modifies the backing set
      for (IPdu entity : new ArrayList<IPdu>(oldEntities)) {
        removePdu(entity);
      }
    }
    /*add all given associations*/
    if(entities != null){
      // Each addPdu skips duplicates, checks the TresosDB, and writes the row immediately.
      for (IPdu entity : entities) {
        addPdu(entity);
      }
    }
  }

  /**
   * Returns the backing set itself, not a view. Changes made through it bypass dbSetPdu and
   * dbUnsetPdu. The raw cast is unchecked, so an element that is not an AbstractPdu fails only
   * when read.
   */
  protected LinkedHashSet<AbstractPdu> getPdus_() {
    dbLoadPdu(false);
    checkPdu();
    /*TODO review this cast, we have a low level class*/
    @SuppressWarnings({"unchecked","rawtypes"})
    LinkedHashSet<AbstractPdu> result = (LinkedHashSet) m_pdus;
    return result;
  }

  /** store pdu */
  private LinkedHashSet<IPdu> m_pdus = null;

  /**
   * Duplicates return silently. The cross-DB check runs before the set is changed, and the row is
   * written after the in-memory add.
   */
  @Override
  public void addPdu(IPdu entity) throws TresosDBException {
    Assert.assertNotNull("pdu", entity);
    dbLoadPdu(false);
    if (m_pdus.contains(entity)) {
      // attention:element unique in association
      return;
    }
    checkAddPdu(entity);
    m_pdus.add(entity);
    dbSetPdu(entity);
  }

  private void checkAddPdu(IPdu entity) throws TresosDBException {
    if (dbGetTresosDB()!=null && entity.dbGetTresosDB() != null && dbGetTresosDB()!=entity.dbGetTresosDB()) throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
  }

  @Override
  public void removePdu(IPdu entity) throws TresosDBException {
    Assert.assertNotNull("pdu", entity);
    dbLoadPdu(false);
    if (!m_pdus.contains(entity)) {
      // attention:element must be contained
      return;
    }
    m_pdus.remove(entity);
    dbUnsetPdu(entity);
  }

  /**
   * As with gateways, the next access after this finds an empty set once the pdu loaded flag is
   * set.
   */
  protected void unsetAllPdu() throws TresosDBException {
    Set<? extends IPdu> oldPdus = m_pdus;
    m_pdus = null;
    dbUnsetPdu(oldPdus);
  }

  @Override
  public Set<? extends IPdu> getPdus() throws TresosDBException {
    dbLoadPdu(false);
    checkPdu();
    return Collections.unmodifiableSet(m_pdus);
  }

  /**
   * Same pruning as checkGateway, applied to pdus.
   */
  private void checkPdu() throws TresosDBException {
    if (dbIsPersistent()) {
      Set<IPdu> notPersistent = null;
      /* remove not persistent pdu */
      for (IPdu entity : m_pdus) {
        /* if not persistent,erase it! */
        if (!entity.dbIsPersistent()) {
          if (notPersistent == null) notPersistent = new HashSet<IPdu>();
          notPersistent.add(entity);
        }
      }
      if (notPersistent != null) {
        m_pdus.removeAll(notPersistent);
        dbUnsetPdus_Dangling(notPersistent);
      }
    }
  }

  @Override
  public boolean isPduOptional() { return true; }

  private void dbSetPdu(IPdu entity) throws TresosDBException {
    dbSetPdu(entity, 3);
  }

  /**
   * Pdus whose reference row is known to exist. This follows the same rules as m_dbIsSetGateways.
   */
  private HashSet<IPdu> m_dbIsSetPdus = new HashSet<IPdu>(4);

  /**
   * Same contract as the gateway insert: code 8 for a non-persistent target, queued SQL errors,
   * and tracking only on success.
   */
  private void dbSetPdu(IPdu entity, int treferenceHandling) throws TresosDBException {
    /* new entity:update database */
    if (dbIsPersistent()) {
      DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
      synchronized (db) {
        /* check if persistent */
        if (!entity.dbIsPersistent())
          throw new TresosDBException(8,
                                      TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "pdu", getNearestIdentifiableAsPath(), "IPdu"));
        /* if reference not already set */
        if (!m_dbIsSetPdus.contains(entity)) {
          long refId = entity.dbGetId();
          // insert reference not yet in database
          PreparedStatement stmt = db.getPreparedStatement("System_dbSetPdu");
          try {
            if (stmt == null) {
              stmt = db.createPreparedStatement("System_dbSetPdu", db.createInsertRow("REF_System_pdu", null, new String[] { "ID", "System_Pdu_ID" }));
            }
            stmt.setLong(1, m_dbId);
            stmt.setLong(2, refId);
            dbExecuteUpdate(stmt);
            m_dbIsSetPdus.add(entity);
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

  /**
   * The tracking entry is removed even when no delete ran.
   */
  private void dbUnsetPdu(IPdu entity) {
    /* check if persistent */
    if (dbIsPersistent() && entity.dbIsPersistent()) {
      if (m_dbIsSetPdus.contains(entity)) {
        DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
        synchronized (db) {
          PreparedStatement stmt = db.getPreparedStatement("System_dbUnSetPdu");
          try {
            if (stmt == null) {
              stmt = db.createPreparedStatement("System_dbUnSetPdu", db.deleteRowById2("REF_System_pdu", "ID", "System_Pdu_ID"));
            }
            stmt.setLong(1, m_dbId);
            stmt.setLong(2, entity.dbGetId());
            dbExecuteUpdate(stmt);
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
    m_dbIsSetPdus.remove(entity);
  }

  /**
   * Bound only to this System's ID. Afterwards the given pdus are dropped from tracking whether or
   * not the delete succeeded.
   */
  private void dbUnsetPdus_Dangling(Set<IPdu> newSet) {
    /* check if persistent */
    if (dbIsPersistent()) {
      DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
      synchronized (db) {
        PreparedStatement stmt = db.getPreparedStatement("System_dbUnSetPdus_Dangling");
        try {
          if (stmt == null) {
            stmt = db.createPreparedStatement("System_dbUnSetPdus_Dangling", db.deleteRowByExclusionSelect("REF_System_pdu", "ID", "System_Pdu_ID", "SYS_Pdu", "ID"));
          }
          stmt.setLong(1, m_dbId);
          dbExecuteUpdate(stmt);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    /* remove all not persistent references */
    m_dbIsSetPdus.removeAll(newSet);
  }

  /**
   * Deletes all REF_System_pdu rows of this System. A null set means nothing was loaded to
   * untrack.
   */
  private void dbUnsetPdu(Set<? extends IPdu> oldPdus) {
    /* check if persistent */
    if (dbIsPersistent()) {
      DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
      synchronized (db) {
        PreparedStatement stmt = db.getPreparedStatement("System_dbUnSetAllPdu");
        try {
          if (stmt == null) {
            stmt = db.createPreparedStatement("System_dbUnSetAllPdu", db.deleteRowById("REF_System_pdu", "ID"));
          }
          stmt.setLong(1, m_dbId);
          dbExecuteUpdate(stmt);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (oldPdus != null) {
      for (IPdu entity : oldPdus) {
        m_dbIsSetPdus.remove(entity);
      }
    }
  }

  /**
   * Same bulk load as dbLoadGateway, but under cache flag 3 so pdu and gateway loading are tracked
   * separately.
   */
  protected void dbLoadPdu(boolean loadFromDatabase) {
    if (dbIsPersistent()) {
      DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = db.getPersistentEntityCache();
      synchronized (db) {
        // load all pdu only once
        if (cache.isLoaded(dbGetType(), 3)) {
          if (!loadFromDatabase) {
            if (m_pdus == null) m_pdus = new LinkedHashSet<IPdu>(); // prevent reloading
            return; // all retrieved!
          }
          /* reset list (otherwise there will be double instances!) */
          m_pdus = null;
        }
        List<String> dbLoadAttributesPdu = Arrays.asList(new String[] { "shortName", "category", "uuid", "length",
            "unusedBitPattern", "selectorFieldByteOrder", "selectorFieldLength",
            "selectorFieldStartPosition", "triggerMode", "nmCbvPosition", "nmNidPosition",
            "nmUserDataLength", "length", "cddType", "cddType" });
        PreparedStatement stmt = db.getPreparedStatement("System_dbLoadPdu");
        try {
          if (stmt == null) {
            // Unlike the gateway join, this passes the Pdu_Type column as the third argument.
            stmt = db.createPreparedStatement("System_dbLoadPdu", db.createSelectIdsFromJoin("SYS_Pdu",
                                                                                           "ID",
                                                                                           "Pdu_Type",
                                                                                           "REF_System_pdu",
                                                                                           "ID", "System_Pdu_ID",
                                                                                           dbLoadAttributesPdu.toArray(new String[dbLoadAttributesPdu.size()])));
          }
          List<Pair<Long, IPdu>> keys = new ArrayList<Pair<Long, IPdu>>();
          AbstractPdu.dbClassLoadAbstractPdu(m_tresosDB, stmt, dbLoadAttributesPdu, loadFromDatabase, keys);

          // reference load - did it once
          boolean loadAll = false;

          // set reference
          for (Pair<Long, IPdu> key : keys) {
            long refId = key.getFirst();
            // The pair's first value is the owning System's ID. On the first miss, all Systems are
            // loaded once, as for gateways.
            ISystem refEntity = (ISystem) cache.getEntity(dbGetType(), refId);
            if (refEntity == null && !loadAll) {
              dbClassLoadSystem(m_tresosDB, false);
              loadAll = true;
              refEntity = (ISystem) cache.getEntity(dbGetType(), refId);
            }
            if (refEntity != null) {
              // Fills the owner's set and tracking together, so the loaded rows are not inserted
              // again on save.
              if (((System)refEntity).m_pdus == null) ((System)refEntity).m_pdus = new LinkedHashSet<IPdu>();
              ((System)refEntity).m_pdus.add(key.getLast());
              ((System)refEntity).m_dbIsSetPdus.add(key.getLast());
            }
          }
          // pdu retrieved from database
          cache.setLoaded(dbGetType(), 3);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Always leaves a non-null set, including for a non-persistent entity or after a failed load.
    if (m_pdus == null) m_pdus = new LinkedHashSet<IPdu>();
  }

  /**
   * Writes untracked pdu references. A missing set is replaced by an empty one.
   */
  protected void dbSavePdu(int treferenceHandling) throws TresosDBException {
    /* new entity:update database */
    if (dbIsPersistent()) {
      if (m_pdus != null) {
        for (IPdu entity : m_pdus) {
          dbSetPdu(entity, treferenceHandling);
        }
      } else {
        m_pdus = new LinkedHashSet<IPdu>(); // prevent reloading
      }
    }
  }

} /*System*/
