package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposePdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IAbstractGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeCorrectionProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.INetworkSegmentIdentification;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Persistent model entity backed by table SYS2_GlobalTimeDomain. The scalar attributes carry
 * validity bits in m_validMask, and an invalid attribute is stored as NULL.
 */
public class GlobalTimeDomain extends AbstractIdentifiable
    implements
      IPersistentEntity,
      IIdentifiableClassEntity,
      IGlobalTimeDomain,
      IConstants,
      IModelElementNames {
  
  // validity flags
  private long                             m_validMask = 0L;

  // direct attributes
  protected long m_domainId;
  /**
   * These values count only while their validity bit is set. Otherwise the field may hold a stale
   * or default value.
   */
  protected double m_followUpTimeoutValue;
  protected double m_syncLossThreshold;
  protected double m_syncLossTimeout;
  protected double m_debounceTime;


  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // While m_dbLoop is set, saving is a no-op.
    if (m_dbLoop)
      return;
    
    // An entity belongs to one TresosDB once it has a row id. Saving it into a different one is
    // refused.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
      throw new TresosDBException(3,
                                  "Object is already saved to another TresosDB");

    {
      // The low two bits of refs select the work. Bit 1 writes the own row and stores the ids of
      // referenced rows. Bit 2 saves the referenced entities. The values used here are 1, 2 and 3.
      // A value with neither bit, such as 0 or 4, is rejected.
      int r = refs & 3;
      if (r == 0)
        throw new TresosDBException(3, "refs is not set");
    }

    // An already stored entity that is handed a database again is only re-saved when refs is
    // exactly 2. A call with a null database falls through, so it updates the row of the bound
    // database.
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != 2))
      return; // not resaveable

    // A null argument means the database the entity is already bound to. A non-null one binds the
    // entity to it.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;

    IEntity parentEntity = (IEntity) modelGetParent();
    // A parent must live in the same database before its child can be written.
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
      throw new TresosDBException(6,
                                  "Parent element is not part of the database");

    DatabaseAccessor databaseAccess = tresosDB.getDatabaseAccessor();

    // Remembers whether a caller's transaction is active, so that begin, commit and rollback
    // happen here only when this call owns the transaction.
    boolean hasTransaction = databaseAccess.hasTransaction();
    try {
      if (!hasTransaction)
        databaseAccess.beginTransaction();

      // With refs 2 only the referenced entities are saved. The entity's own row must already
      // exist, so m_dbId must be at least 0.
      if (refs == 2) {
        // must be persistent
        if (m_dbId < 0)
          throw new TresosDBException(8,
                                      "Entity is not persistent");
        dbSaveGateway(2);
        dbSaveSubDomain(2);
        dbSaveSlave(2);
        dbSaveGlobalTimePdu(2);
        dbSaveCommunicationCluster(2);
        dbSaveARPackage(2);
        dbSaveOffsetTimeDomain(2);
        dbSaveGlobalTimePduTriggering(2);
        dbSaveGlobalTimeDomainProperty(2);
        dbSaveGlobalTimeMaster(2);
        dbSavePduTriggering(2);
        dbSaveGlobalTimeSubDomain(2);
        dbSaveGlobalTimeCorrectionProps(2);
        dbSaveGlobalTimeDomainProps(2);
        dbSaveMaster(2);
        dbSaveNetworkSegmentId(2);
      }
      // table SYS2_GlobalTimeDomain
      else {
        // A negative m_dbId means no row exists yet, so a new one is inserted.
        if (m_dbId < 0) {
          PreparedStatement ps = databaseAccess
              .getPreparedStatement("GlobalTimeDomain_insertSingleAttributes");
          try {
            // The statement is cached under its name and built on first use. The column order in
            // the array fixes parameter indexes 1 to 8 below.
            if (ps == null) {
              ps = databaseAccess.createPreparedStatement("GlobalTimeDomain_insertSingleAttributes",
                                                          databaseAccess.createInsertRow("SYS2_GlobalTimeDomain",
                                                          null,
                                                          (new String[]{"category",
                                                              "uuid",
                                                              "shortName",
                                                              "domainId",
                                                              "followUpTimeoutValue",
                                                              "syncLossThreshold",
                                                              "syncLossTimeout",
                                                              "debounceTime"})));
            }

            // category ~ getCategory db:category java:String
            if (isCategoryValid()) ps.setString(1, getCategory());
            else ps.setNull(1, Types.VARCHAR);
            // uuid ~ getUuid db:uuid java:String
            if (isUuidValid()) ps.setString(2, getUuid());
            else ps.setNull(2, Types.VARCHAR);
            // shortName ~ getShortName db:shortName java:String
            if (isShortNameValid()) ps.setString(3, getShortName());
            else ps.setNull(3, Types.VARCHAR);
            // domainId ~ getDomainId db:domainId java:long
            if (isDomainIdValid()) ps.setLong(4, getDomainId());
            else ps.setNull(4, Types.INTEGER);
            // followUpTimeoutValue ~ getFollowUpTimeoutValue db:followUpTimeoutValue java:double
            if (isFollowUpTimeoutValueValid()) ps.setDouble(5, getFollowUpTimeoutValue());
            else ps.setNull(5, Types.DOUBLE);
            // syncLossThreshold ~ getSyncLossThreshold db:syncLossThreshold java:double
            if (isSyncLossThresholdValid()) ps.setDouble(6, getSyncLossThreshold());
            else ps.setNull(6, Types.DOUBLE);
            // syncLossTimeout ~ getSyncLossTimeout db:syncLossTimeout java:double
            if (isSyncLossTimeoutValid()) ps.setDouble(7, getSyncLossTimeout());
            else ps.setNull(7, Types.DOUBLE);
            // debounceTime ~ getDebounceTime db:debounceTime java:double
            if (isDebounceTimeValid()) ps.setDouble(8, getDebounceTime());
            else ps.setNull(8, Types.DOUBLE);

            // Exactly one inserted row counts as success. The generated id then becomes m_dbId and
            // marks the entity persistent.
            if (databaseAccess.executeUpdate(ps) == 1) {
              m_dbId = databaseAccess.queryId();
            }
            else {
              // Errors are queued on the database instead of thrown. Returning here skips the
              // commit, so the finally block rolls back an own transaction.
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                  + getClass().getSimpleName() + " to database"));
              return;
            }
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

          // Custom attributes are written only after m_dbId is known.
          dbSaveCustomAttributes();

          // cache this entity
          databaseAccess.getPersistentEntityCache().addEntity(this);
          
          // store the ids of all referenced tables
          dbSaveGateway(1);
          dbSaveSlave(1);
          dbSaveGlobalTimeDomainProperty(1);
          dbSaveGlobalTimeMaster(1);
          dbSaveGlobalTimeCorrectionProps(1);
          dbSaveGlobalTimeDomainProps(1);
          dbSaveMaster(1);
          dbSaveNetworkSegmentId(1);

          // With refs 3 the referenced entities are also saved, after the own row and the
          // reference ids exist.
          if ((refs & 2) != 0) {
            dbSaveGateway(2);
            dbSaveSubDomain(2);
            dbSaveSlave(2);
            dbSaveGlobalTimePdu(2);
            dbSaveCommunicationCluster(2);
            dbSaveARPackage(2);
            dbSaveOffsetTimeDomain(2);
            dbSaveGlobalTimePduTriggering(2);
            dbSaveGlobalTimeDomainProperty(2);
            dbSaveGlobalTimeMaster(2);
            dbSavePduTriggering(2);
            dbSaveGlobalTimeSubDomain(2);
            dbSaveGlobalTimeCorrectionProps(2);
            dbSaveGlobalTimeDomainProps(2);
            dbSaveMaster(2);
            dbSaveNetworkSegmentId(2);
          }
        }
        // Update the tabular part of the database
        else {
          // The update statement binds the same eight columns as the insert, plus ID as parameter
          // 9.
          PreparedStatement ps = databaseAccess
              .getPreparedStatement("GlobalTimeDomain_updateSingleAttributes");
          try {
            if (ps == null) {
              ps = databaseAccess.createPreparedStatement("GlobalTimeDomain_updateSingleAttributes",
                                                          databaseAccess.createUpdateRow("SYS2_GlobalTimeDomain",
                                                          "ID",
                                                          null,
                                                          (new String[]{"category",
                                                              "uuid",
                                                              "shortName",
                                                              "domainId",
                                                              "followUpTimeoutValue",
                                                              "syncLossThreshold",
                                                              "syncLossTimeout",
                                                              "debounceTime"})));
            }

            // category ~ getCategory db:category java:String
            if (isCategoryValid()) ps.setString(1, getCategory());
            else ps.setNull(1, Types.VARCHAR);
            // uuid ~ getUuid db:uuid java:String
            if (isUuidValid()) ps.setString(2, getUuid());
            else ps.setNull(2, Types.VARCHAR);
            // shortName ~ getShortName db:shortName java:String
            if (isShortNameValid()) ps.setString(3, getShortName());
            else ps.setNull(3, Types.VARCHAR);
            // domainId ~ getDomainId db:domainId java:long
            if (isDomainIdValid()) ps.setLong(4, getDomainId());
            else ps.setNull(4, Types.INTEGER);
            // followUpTimeoutValue ~ getFollowUpTimeoutValue db:followUpTimeoutValue java:double
            if (isFollowUpTimeoutValueValid()) ps.setDouble(5, getFollowUpTimeoutValue());
            else ps.setNull(5, Types.DOUBLE);
            // syncLossThreshold ~ getSyncLossThreshold db:syncLossThreshold java:double
            if (isSyncLossThresholdValid()) ps.setDouble(6, getSyncLossThreshold());
            else ps.setNull(6, Types.DOUBLE);
            // syncLossTimeout ~ getSyncLossTimeout db:syncLossTimeout java:double
            if (isSyncLossTimeoutValid()) ps.setDouble(7, getSyncLossTimeout());
            else ps.setNull(7, Types.DOUBLE);
            // debounceTime ~ getDebounceTime db:debounceTime java:double
            if (isDebounceTimeValid()) ps.setDouble(8, getDebounceTime());
            else ps.setNull(8, Types.DOUBLE);

            // ID ~ getId db:ID java:long
            ps.setLong(9, m_dbId);
            // Any count other than one affected row is queued as a failed update.
            if (databaseAccess.executeUpdate(ps) == 1) {
            }
            else {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                  + m_dbId + " of SYS2_GlobalTimeDomain"));
              return;
            }
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }

      // Commits only a transaction begun in this call.
      if (!hasTransaction)
        databaseAccess.commitTransaction();
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }
    finally {
      // Rolls back only a transaction this call opened and did not commit. That covers the early
      // returns after a queued error and any thrown exception. A transaction opened by the caller
      // is left for the caller to finish.
      if (!hasTransaction && databaseAccess.hasTransaction())
        databaseAccess.rollbackTransaction();
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // An entity that was never stored has nothing to delete.
    if (!dbIsPersistent())
      return;

    // All relations are unset before the row itself is deleted.
    unsetAllGateway();
    unsetAllSlave();
    unsetAllGlobalTimeDomainProperty();
    unsetAllGlobalTimeMaster();
    unsetAllGlobalTimeCorrectionProps();
    unsetAllGlobalTimeDomainProps();
    unsetAllMaster();
    unsetAllNetworkSegmentId();
    unsetAllSubDomain();
    unsetAllGlobalTimePdu();
    unsetAllCommunicationCluster();
    unsetAllOffsetTimeDomain();
    unsetAllGlobalTimePduTriggering();
    unsetAllPduTriggering();
    unsetAllGlobalTimeSubDomain();
    unsetAllARPackage();

    dbDeleteCustomAttributes();

    DatabaseAccessor databaseAccess = m_tresosDB.getDatabaseAccessor();

    boolean hasTransaction = databaseAccess.hasTransaction();
    try {
      if (!hasTransaction)
        databaseAccess.beginTransaction();

      try {
        PreparedStatement ps = databaseAccess
            .getPreparedStatement("GlobalTimeDomain_removeSingleAttributes");

        if (ps == null) {
          ps = databaseAccess.createPreparedStatement("GlobalTimeDomain_removeSingleAttributes",
                                                      databaseAccess.deleteRowById("SYS2_GlobalTimeDomain", "ID"));
        }

        ps.setLong(1, m_dbId);
        databaseAccess.executeUpdate(ps);
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction) {
        databaseAccess.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && databaseAccess.hasTransaction())
        databaseAccess.rollbackTransaction();
    }

    // After deletion the entity leaves the cache and is unbound. m_dbId -1 makes a later dbDelete
    // return at once and a later save insert a new row.
    databaseAccess.getPersistentEntityCache().removeEntity(this);

    // Clearing the database binding lets the entity be saved into any TresosDB afterwards.
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  // --- GlobalTimeDomain GlobalTimeGateway --------------------------------
  private LinkedHashMap<String, IGlobalTimeGateway> m_gateways = null;

  private LinkedHashSet<IGlobalTimeDomain> m_subDomains = null;

  // --- GlobalTimeDomain GlobalTimeSlave --------------------------------
  private LinkedHashMap<String, IGlobalTimeSlave> m_slaves = null;

  private IGeneralPurposePdu m_globalTimePdu = null;

  private LinkedHashSet<ICommunicationCluster> m_communicationClusters = null;

  private IARPackage m_aRPackage = null;

  private IGlobalTimeDomain m_offsetTimeDomain = null;

  private IPduTriggering m_globalTimePduTriggering = null;

  // --- GlobalTimeDomain GlobalTimeDomainProperty --------------------------------
  private IAbstractGlobalTimeDomainProps m_globalTimeDomainProperty = null;

  private IGlobalTimeMaster m_globalTimeMaster = null;

  private IPduTriggering m_pduTriggering = null;

  private LinkedHashSet<IGlobalTimeDomain> m_globalTimeSubDomains = null;

  // --- GlobalTimeDomain GlobalTimeCorrectionProps --------------------------------
  private IGlobalTimeCorrectionProps m_globalTimeCorrectionProps = null;

  private IAbstractGlobalTimeDomainProps m_globalTimeDomainProps = null;

  private IGlobalTimeMaster m_master = null;

  // --- GlobalTimeDomain NetworkSegmentIdentification --------------------------------
  private INetworkSegmentIdentification m_networkSegmentId = null;

  // getter/setter
  @Override
  public synchronized void setDomainId(long domainId) throws TresosDBException {
    m_domainId = domainId;
    // Bit layout of m_validMask: 1 is domainId, 2 followUpTimeoutValue, 4 syncLossThreshold, 8
    // syncLossTimeout and 0x10 debounceTime. A mask of 0x05 means only domainId and
    // syncLossThreshold are valid.
    m_validMask |= 1L;
    // Each setter writes through to the database at once.
    dbSave(); // mustSave
  }
  
  @Override
  public synchronized long getDomainId() {
    return m_domainId;
  }
  
  @Override
  public synchronized long getValidDomainId() throws TresosDBException {
    if (!isDomainIdValid()) {
      // The getValid variants throw instead of returning a value that was never set or was
      // invalidated.
      throw newInvalidQueryException("DomainId");
    }
    return getDomainId();
  }
  
  @Override
  public synchronized boolean isDomainIdValid() {
    return ((m_validMask & 1L) == 1L);
  }
  
  @Override
  public synchronized boolean isDomainIdOptional() {
    // domainId is the only attribute here reported as not optional.
    return false;
  }
  
  @Override
  public synchronized void setDomainIdInvalid() throws TresosDBException {
    // Clearing the bit keeps the old field value in memory, but the next save writes NULL.
    m_validMask &= ~1L;
    dbSave(); // mustSave
  }
  
  @Override
  public synchronized void setFollowUpTimeoutValue(double followUpTimeoutValue) throws TresosDBException {
    m_followUpTimeoutValue = followUpTimeoutValue;
    m_validMask |= 2L;
    dbSave(); // mustSave
  }
  
  @Override
  public synchronized double getFollowUpTimeoutValue() {
    return m_followUpTimeoutValue;
  }
  
  @Override
  public synchronized double getValidFollowUpTimeoutValue() throws TresosDBException {
    if (!isFollowUpTimeoutValueValid()) {
      throw newInvalidQueryException("FollowUpTimeoutValue");
    }
    return getFollowUpTimeoutValue();
  }
  
  @Override
  public synchronized boolean isFollowUpTimeoutValueValid() {
    return ((m_validMask & 2L) == 2L);
  }
  
  @Override
  public synchronized boolean isFollowUpTimeoutValueOptional() {
    return true;
  }
  
  @Override
  public synchronized void setFollowUpTimeoutValueInvalid() throws TresosDBException {
    m_validMask &= ~2L;
    dbSave(); // mustSave
  }
  
  @Override
  public synchronized void setSyncLossThreshold(double syncLossThreshold) throws TresosDBException {
    m_syncLossThreshold = syncLossThreshold;
    m_validMask |= 4L;
    dbSave(); // mustSave
  }
  
  @Override
  public synchronized double getSyncLossThreshold() {
    return m_syncLossThreshold;
  }
  
  @Override
  public synchronized double getValidSyncLossThreshold() throws TresosDBException {
    if (!isSyncLossThresholdValid()) {
      throw newInvalidQueryException("SyncLossThreshold");
    }
    return getSyncLossThreshold();
  }
  
  @Override
  public synchronized boolean isSyncLossThresholdValid() {
    return ((m_validMask & 4L) == 4L);
  }
  
  @Override
  public synchronized boolean isSyncLossThresholdOptional() {
    return true;
  }
  
  @Override
  public synchronized void setSyncLossThresholdInvalid() throws TresosDBException {
    m_validMask &= ~4L;
    dbSave(); // mustSave
  }
  
  @Override
  public synchronized void setSyncLossTimeout(double syncLossTimeout) throws TresosDBException {
    m_syncLossTimeout = syncLossTimeout;
    m_validMask |= 8L;
    dbSave(); // mustSave
  }
  
  @Override
  public synchronized double getSyncLossTimeout() {
    return m_syncLossTimeout;
  }
  
  @Override
  public synchronized double getValidSyncLossTimeout() throws TresosDBException {
    if (!isSyncLossTimeoutValid()) {
      throw newInvalidQueryException("SyncLossTimeout");
    }
    return getSyncLossTimeout();
  }
  
  @Override
  public synchronized boolean isSyncLossTimeoutValid() {
    return ((m_validMask & 8L) == 8L);
  }
  
  @Override
  public synchronized boolean isSyncLossTimeoutOptional() {
    return true;
  }
  
  @Override
  public synchronized void setSyncLossTimeoutInvalid() throws TresosDBException {
    m_validMask &= ~8L;
    dbSave(); // mustSave
  }
  
  @Override
  public synchronized void setDebounceTime(double debounceTime) throws TresosDBException {
    m_debounceTime = debounceTime;
    // 0x10 is the fifth bit, after 1, 2, 4 and 8.
    m_validMask |= 0x10L;
    dbSave(); // mustSave
  }
  
  @Override
  public synchronized double getDebounceTime() {
    return m_debounceTime;
  }
  
  @Override
  public synchronized double getValidDebounceTime() throws TresosDBException {
    if (!isDebounceTimeValid()) {
      throw newInvalidQueryException("DebounceTime");
    }
    return getDebounceTime();
  }
  
  @Override
  public synchronized boolean isDebounceTimeValid() {
    return ((m_validMask & 0x10L) == 0x10L);
  }
  
  @Override
  public synchronized boolean isDebounceTimeOptional() {
    return true;
  }
  
  @Override
  public synchronized void setDebounceTimeInvalid() throws TresosDBException {
    m_validMask &= ~0x10L;
    dbSave(); // mustSave
  }

  /**
   * Replaces the whole gateway set. Every current gateway is removed first, then the given ones
   * are added. A null map only clears.
   */
  protected void setGateways_(Map<String, IGlobalTimeGateway> gateways) {
    Map<String, ? extends IGlobalTimeGateway> entities = getGateways();
    if (entities != null) {
      for (IGlobalTimeGateway entity: entities.values()) {
        removeGateway(entity);
      }
    }
    if (gateways != null) {
      for (IGlobalTimeGateway entity: gateways.values()) {
        addGateway(entity);
      }
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  protected LinkedHashMap<String, GlobalTimeGateway> getGateways_() {
    // Gateways are loaded on demand, so m_gateways is filled before it is returned.
    dbLoadGateway(false);
    // the map only holds GlobalTimeGateway instances
    return (LinkedHashMap) m_gateways;
  }

  @Override
  public void addGateway(IGlobalTimeGateway gateway) throws TresosDBException {
    Assert.assertNotNull("gateway", gateway);
    // Gateways are keyed by short name, so the name must be non-empty.
    Assert.assertNotEmpty("gateway.getShortName()", gateway.getShortName());

    dbLoadGateway(false);
    
    if (m_gateways.containsKey(gateway.getShortName())) {
      
      // Adding the same instance twice does nothing. A different gateway with the same short name
      // is an error.
      if (m_gateways.get(gateway.getShortName()) == gateway) {
        return;
      }
      IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_gateways.get(gateway.getShortName());
      throw new TresosDBException(1, "A child with the short name " + gateway.getShortName() + " already exists in "
          + iIdentifiableClassEntity.modelGetAsPath());
    }
    else {
      // The link is set from the gateway's side. The cast requires the concrete GlobalTimeGateway
      // class.
      checkAddGateway(gateway);
      ((GlobalTimeGateway) gateway).nonRecursiveSetGlobalTimeDomain(this);
    }
  }

  /**
   * Adds without the checks of addGateway. An entry with the same short name is replaced.
   */
  public void nonRecursiveAddGateway(IGlobalTimeGateway gateway) throws TresosDBException {
    dbLoadGateway(false);
    
    m_gateways.put(gateway.getShortName(), gateway);
    dbSetGateway(gateway);
    // The short-name cache is dropped because the set of child names changed.
    clearShortNameCache();
  }

  private void checkAddGateway(IGlobalTimeGateway gateway) throws TresosDBException {
    // A null gateway passes without error.
    if (gateway == null) {
      return;
    }

    IClassEntity parent = ((IClassEntity) gateway).modelGetParent();
    // A stored entity without a parent is a root, and a root cannot become a child.
    if ((gateway.dbGetTresosDB() != null) && (parent == null)) {
      throw new TresosDBException(3, "Cannot add root entity as child");
    }
    // Both sides must be in the same database when both are bound to one. An unbound side is
    // allowed.
    if (dbGetTresosDB() != null && gateway.dbGetTresosDB() != null && dbGetTresosDB() != gateway.dbGetTresosDB()) {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }

    if (gateway instanceof IIdentifiableClassEntity) {
      IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) gateway;
      // Short names must be unique among this domain's children.
      checkAddNewShortNameChild(iIdentifiableClassEntity);
    }
  }
}
