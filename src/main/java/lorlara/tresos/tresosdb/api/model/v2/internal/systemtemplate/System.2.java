package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IJ1939SharedAddressCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfigSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISocketConnectionIpduIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Persists one system as a row of SYS2_System with scalar attributes, plus child elements that are
 * saved and removed through the collection helpers.
 */
public class System extends AbstractIdentifiable implements IPersistentEntity, 
            IIdentifiableClassEntity, ISystem, IConstants, IModelElementNames
{
   /**
    * Bit 0 records whether PncVectorOffset holds a value, because a primitive long cannot be null.
    * The String attributes use null for this instead.
    */
   private long m_validMask = 0;

   // value of SystemVersion beginning
   protected String m_systemVersion;
   // value of SystemVersion end
   // value of EcuExtractVersion beginning
   protected String m_ecuExtractVersion;
   // value of EcuExtractVersion end
   // value of PncVectorOffset beginning
   protected long m_pncVectorOffset;
   // value of PncVectorOffset end

   // refs: 1 = save the entity itself, 2 = save its children
   @Override
   public void dbSave(final TresosDB tresosDB, int refs)
           throws TresosDBException {

      // While m_dbLoop is set, the call returns before any checks run, and nothing is saved.
      if (m_dbLoop) {
         return;
      }

      // already saved check?
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         // An entity that already has a row in one TresosDB cannot be saved into a different one.
         throw new TresosDBException(3, "Object is already saved to another TresosDB");
      }

      // are references saved at all?
      if ((refs & 3) == 0) {
         // refs must contain bit 1 or bit 2. For example, 0 or 4 is rejected. 3 inserts the row
         // and then saves the children in the same transaction.
         throw new TresosDBException(3, "refs is not set");
      }

      // already saved?
      if (tresosDB != null && m_dbId >= 0 && refs != 2) {
         // The row-update branch further down is reached only when tresosDB is null. A non-null
         // database with an existing id and refs of 1 or 3 returns here, so neither the attributes
         // nor the children are written again.
         return;
      }

      // for convenience
      TresosDB tresosDB2 = tresosDB;

      // A null argument falls back to the stored database. A non-null one is stored at once, even
      // if a later check throws.
      if (tresosDB2 == null) {
         tresosDB2 = m_tresosDB;
      } else {
         m_tresosDB = tresosDB2;
      }

      IEntity parentEntity = (IEntity) modelGetParent();

      // A null parent is allowed. A non-null parent must already belong to the same database.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB2) {
         throw new TresosDBException(6, "Parent element is not part of the database");
      }
      
      // for convenience
      DatabaseAccessor databaseAccessor = tresosDB2.getDatabaseAccessor();

      // get transaction state
      boolean hasTransaction = databaseAccessor.hasTransaction();

      try {
         // start transaction if there is none already existing
         if (!hasTransaction) {
            // The transaction is started only when the caller has none. In that case this method
            // alone commits it or rolls it back, and an outer transaction is left to its owner.
            databaseAccessor.beginTransaction();
         }

         // refs == 2 saves only the children, so the row must already exist.
         if (refs == 2) {

            // cannot save children, not saved yet
            if (m_dbId < 0) {
               throw new TresosDBException(8, "Entity is not persistent");
            }

            // save all collections
            dbSaveMapping(2);
            dbSaveRootSoftwareComposition(2);
            dbSaveEcuInstance(2);
            dbSaveARPackage(2);
            dbSaveGateway(2);
            dbSavePdu(2);
            dbSaveISignal(2);
            dbSaveISignalGroup(2);
            dbSaveISignalIPduGroup(2);
            dbSavePdurIPduGroup(2);
            dbSaveFrame(2);
            dbSaveCommunicationCluster(2);
            dbSaveTpConfig(2);
            dbSaveNmConfig(2);
            dbSaveSoAdRoutingGroup(2);
            dbSaveCouplingElement(2);
            dbSaveClientIdDefinitionSet(2);
            dbSaveGlobalTimeDomain(2);
            dbSaveJ1939SharedAddressCluster(2);
            dbSaveSecureCommunicationPropsSet(2);
            dbSaveBusMirrorChannelMapping(2);
            dbSaveConsumedProvidedServiceInstanceGroup(2);
            dbSaveServiceInstanceCollectionSet(2);
            dbSaveSocketConnectionIpduIdentifierSet(2);
            dbSaveDltMessageCollectionSet(2);
            dbSaveSwCluster(2);
            dbSaveInterpolationRoutineMappingSet(2);
            dbSaveEthernetWakeupSleepOnDatalineConfigSet(2);

         } else {

            if (m_dbId < 0) {

               // row does not exist yet

               // invalid attributes are set to null

               PreparedStatement pStmnt = databaseAccessor.getPreparedStatement(
                       "System_insertSingleAttributes");

               try {
                  if (pStmnt == null) {
                     // The statement is built once per accessor under this name and reused
                     // afterwards. The column order fixes parameter indices 1 to 8 used below.
                     pStmnt = databaseAccessor.createPreparedStatement("System_insertSingleAttributes",
                        databaseAccessor.createInsertRow("SYS2_System", null, new String[] {
                           "category", "uuid", 
                           "shortName", "systemVersion", "ecuExtractVersion", "pncVectorOffset", "pncVectorLength", 
                           "containerIPduHeaderByteOrder"
                        }));
                  }

                  // insert statement
                  if (isCategoryValid()) {
                     pStmnt.setString(1, getCategory());
                  } else {
                     pStmnt.setNull(1, Types.VARCHAR);
                  }
                  if (isUuidValid()) {
                     pStmnt.setString(2, getUuid());
                  } else {
                     pStmnt.setNull(2, Types.VARCHAR);
                  }
                  if (isShortNameValid()) {
                     pStmnt.setString(3, getShortName());
                  } else {
                     pStmnt.setNull(3, Types.VARCHAR);
                  }
                  if (isSystemVersionValid()) {
                     pStmnt.setString(4, getSystemVersion());
                  } else {
                     pStmnt.setNull(4, Types.VARCHAR);
                  }
                  if (isEcuExtractVersionValid()) {
                     pStmnt.setString(5, getEcuExtractVersion());
                  } else {
                     pStmnt.setNull(5, Types.VARCHAR);
                  }
                  if (isPncVectorOffsetValid()) {
                     pStmnt.setLong(6, getPncVectorOffset());
                  } else {
                     // The value is bound with setLong, but the NULL case is typed INTEGER.
                     pStmnt.setNull(6, Types.INTEGER);
                  }
                  if (isPncVectorLengthValid()) {
                     pStmnt.setLong(7, getPncVectorLength());
                  } else {
                     pStmnt.setNull(7, Types.INTEGER);
                  }
                  if (isContainerIPduHeaderByteOrderValid()) {
                     // The byte order is stored as the text of its toString.
                     pStmnt.setString(8, getContainerIPduHeaderByteOrder().toString());
                  } else {
                     pStmnt.setNull(8, Types.VARCHAR);
                  }

                  int updateCount = databaseAccessor.executeUpdate(pStmnt);

                  // Any count other than 1 queues an error instead of throwing. The commit below
                  // is skipped, so the finally block rolls back a transaction started here. m_dbId
                  // stays negative.
                  if (updateCount != 1) {
                     m_tresosDB.queueError(
                           TresosDBOperationStatus.FAILED_UPDATE("Failed to add " 
                              + getClass().getSimpleName() + " to database"));
                     return;
                  }

                  // The id is taken only after exactly one row was inserted. From here on the
                  // entity counts as persistent.
                  m_dbId = databaseAccessor.queryId();

               } catch (TresosDBException e) {
                  // Statement errors are queued on the database rather than thrown. The finally
                  // block then rolls back a transaction started here.
                  m_tresosDB.queueError(
                           TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }

               // Custom attributes and the cache entry need the id, so they follow the insert.
               dbSaveCustomAttributes();

               // add entity to cache
               databaseAccessor.getPersistentEntityCache().addEntity(this);

               // save single collections
               dbSaveMapping(1);
               // With refs of 1, only the keyed maps and the single root composition are saved.
               // The sets are saved only when bit 2 is also set.
               dbSaveRootSoftwareComposition(1);
               dbSaveJ1939SharedAddressCluster(1);

               // With refs == 3, the children are saved in the same transaction as the new row, in
               // the same order as the refs == 2 branch.
               if ((refs & 2) != 0) {
                  // save all collections
                  dbSaveMapping(2);
                  dbSaveRootSoftwareComposition(2);
                  dbSaveEcuInstance(2);
                  dbSaveARPackage(2);
                  dbSaveGateway(2);
                  dbSavePdu(2);
                  dbSaveISignal(2);
                  dbSaveISignalGroup(2);
                  dbSaveISignalIPduGroup(2);
                  dbSavePdurIPduGroup(2);
                  dbSaveFrame(2);
                  dbSaveCommunicationCluster(2);
                  dbSaveTpConfig(2);
                  dbSaveNmConfig(2);
                  dbSaveSoAdRoutingGroup(2);
                  dbSaveCouplingElement(2);
                  dbSaveClientIdDefinitionSet(2);
                  dbSaveGlobalTimeDomain(2);
                  dbSaveJ1939SharedAddressCluster(2);
                  dbSaveSecureCommunicationPropsSet(2);
                  dbSaveBusMirrorChannelMapping(2);
                  dbSaveConsumedProvidedServiceInstanceGroup(2);
                  dbSaveServiceInstanceCollectionSet(2);
                  dbSaveSocketConnectionIpduIdentifierSet(2);
                  dbSaveDltMessageCollectionSet(2);
                  dbSaveSwCluster(2);
                  dbSaveInterpolationRoutineMappingSet(2);
                  dbSaveEthernetWakeupSleepOnDatalineConfigSet(2);
               }

            } else {

               // row exists

               PreparedStatement pStmnt = databaseAccessor.getPreparedStatement(
                       "System_updateSingleAttributes");

               try {
                  if (pStmnt == null) {
                     // The column list and order must match the insert statement so that indices 1
                     // to 8 line up. The ID column becomes parameter 9.
                     pStmnt = databaseAccessor.createPreparedStatement("System_updateSingleAttributes",
                           databaseAccessor.createUpdateRow("SYS2_System", "ID", null, new String[] {
                              "category", "uuid", 
                              "shortName", "systemVersion", "ecuExtractVersion", "pncVectorOffset", "pncVectorLength", 
                              "containerIPduHeaderByteOrder"
                           }));
                  }

                  // update statement
                  if (isCategoryValid()) {
                     pStmnt.setString(1, getCategory());
                  } else {
                     pStmnt.setNull(1, Types.VARCHAR);
                  }
                  if (isUuidValid()) {
                     pStmnt.setString(2, getUuid());
                  } else {
                     pStmnt.setNull(2, Types.VARCHAR);
                  }
                  if (isShortNameValid()) {
                     pStmnt.setString(3, getShortName());
                  } else {
                     pStmnt.setNull(3, Types.VARCHAR);
                  }
                  if (isSystemVersionValid()) {
                     pStmnt.setString(4, getSystemVersion());
                  } else {
                     pStmnt.setNull(4, Types.VARCHAR);
                  }
                  if (isEcuExtractVersionValid()) {
                     pStmnt.setString(5, getEcuExtractVersion());
                  } else {
                     pStmnt.setNull(5, Types.VARCHAR);
                  }
                  if (isPncVectorOffsetValid()) {
                     pStmnt.setLong(6, getPncVectorOffset());
                  } else {
                     pStmnt.setNull(6, Types.INTEGER);
                  }
                  if (isPncVectorLengthValid()) {
                     pStmnt.setLong(7, getPncVectorLength());
                  } else {
                     pStmnt.setNull(7, Types.INTEGER);
                  }
                  if (isContainerIPduHeaderByteOrderValid()) {
                     pStmnt.setString(8, getContainerIPduHeaderByteOrder().toString());
                  } else {
                     pStmnt.setNull(8, Types.VARCHAR);
                  }

                  // Parameter 9 selects the row by its id.
                  pStmnt.setLong(9, m_dbId);

                  int updateCount = databaseAccessor.executeUpdate(pStmnt);

                  // A count other than 1 means no row with this id was updated. The error is
                  // queued, the transaction is not committed, and the method returns.
                  if (updateCount != 1) {
                     m_tresosDB.queueError(
                           TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " 
                              + m_dbId + " of SYS2_System"));
                     return;
                  }

               } catch (TresosDBException e) {
                  m_tresosDB.queueError(
                        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }

            }
         }

         // commit transaction, if it was started here
         if (!hasTransaction) {
            databaseAccessor.commitTransaction();
         }

      } catch (SQLException e) {
         // SQL errors are also queued, not rethrown.
         m_tresosDB.queueError(
               TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         // roll back a transaction started here that was not committed
         if (!hasTransaction && databaseAccessor.hasTransaction()) {
            // This runs on every early return above, because each one skips the commit. A
            // transaction owned by the caller is never rolled back here.
            databaseAccessor.rollbackTransaction();
         }
      }
   }

   @Override
   public void dbDelete() throws TresosDBException {

      // A non-persistent entity has nothing to delete.
      if (!dbIsPersistent()) {
         return;
      }

      // unset all collections
      unsetAllMapping();
      // All child collections are unset before this row is removed, with the ARPackage last. This
      // happens outside the transaction below.
      unsetAllRootSoftwareComposition();
      unsetAllJ1939SharedAddressCluster();
      unsetAllEcuInstance();
      unsetAllGateway();
      unsetAllPdu();
      unsetAllISignal();
      unsetAllISignalGroup();
      unsetAllISignalIPduGroup();
      unsetAllPdurIPduGroup();
      unsetAllFrame();
      unsetAllCommunicationCluster();
      unsetAllTpConfig();
      unsetAllNmConfig();
      unsetAllSoAdRoutingGroup();
      unsetAllCouplingElement();
      unsetAllClientIdDefinitionSet();
      unsetAllGlobalTimeDomain();
      unsetAllSecureCommunicationPropsSet();
      unsetAllBusMirrorChannelMapping();
      unsetAllConsumedProvidedServiceInstanceGroup();
      unsetAllServiceInstanceCollectionSet();
      unsetAllSocketConnectionIpduIdentifierSet();
      unsetAllDltMessageCollectionSet();
      unsetAllSwCluster();
      unsetAllInterpolationRoutineMappingSet();
      unsetAllEthernetWakeupSleepOnDatalineConfigSet();
      unsetAllARPackage();

      // Custom attributes are removed before the transaction starts, so a later rollback does not
      // restore them.
      dbDeleteCustomAttributes();

      // for convenience
      DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();

      // begin transaction, if there is none already active
      // in case of an error rollback finishes everything
      boolean hasTransaction = databaseAccessor.hasTransaction();

      try {
         // start transaction if there is none already existing
         if (!hasTransaction) {
            databaseAccessor.beginTransaction();
         }

         // remove row from database
         try {
             PreparedStatement pStmnt = databaseAccessor.getPreparedStatement(
                     "System_removeSingleAttributes");

             if (pStmnt == null) {
                pStmnt = databaseAccessor.createPreparedStatement("System_removeSingleAttributes",
                        databaseAccessor.deleteRowById("SYS2_System", "ID"));
             }

            pStmnt.setLong(1, m_dbId);
            // The update count is not checked, so a missing row is not treated as an error.
            databaseAccessor.executeUpdate(pStmnt);
         } catch (TresosDBException e) {
            // A failed delete queues an error, but the commit below still runs.
            m_tresosDB.queueError(
                  TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         // commit transaction, if it was started here
         if (!hasTransaction) {
            databaseAccessor.commitTransaction();
         }

      } catch (SQLException e) {
         m_tresosDB.queueError(
               TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         // roll back a transaction started here that was not committed
         if (!hasTransaction && databaseAccessor.hasTransaction()) {
            databaseAccessor.rollbackTransaction();
         }
      }

      // remove entity from cache
      databaseAccessor.getPersistentEntityCache().removeEntity(this);

      // clear fields
      m_tresosDB = null;
      // The cache entry and the database binding are dropped even when the delete failed. The
      // entity then reports itself as not persistent.
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory() {
      // Every instance returns the same shared factory.
      return TresosDBFactory.getInstance();
   }

   // value of attribute SystemVersion beginning
   @Override
   public synchronized void setSystemVersion(String param)
           throws TresosDBException {
      // Every setter saves immediately through dbSave, so each call can reach the database.
      this.m_systemVersion = param;
      dbSave();
   }

   @Override
   public synchronized String getSystemVersion() {
      return m_systemVersion;
   }

   @Override
   public synchronized String getValidSystemVersion()
           throws TresosDBException {
      if (!isSystemVersionValid()) {
         throw newInvalidQueryException("SystemVersion");
      }
      return getSystemVersion();
   }

   @Override
   public synchronized boolean isSystemVersionValid() {
      // null marks SystemVersion as invalid, so setSystemVersion(null) has the same effect as
      // setSystemVersionInvalid.
      return m_systemVersion != null;
   }

   @Override
   public synchronized boolean isSystemVersionOptional() {
      // SystemVersion is not optional, yet it can still be invalid. In that case
      // getValidSystemVersion throws and NULL is stored.
      return false;
   }

   @Override
   public synchronized void setSystemVersionInvalid()
           throws TresosDBException {
      m_systemVersion = null;
      dbSave();
   }

   /**
    * Child references start as null. The mappings and J1939 clusters are kept in maps keyed by a
    * String, and the other children are kept in insertion-ordered sets.
    */
   private LinkedHashMap<String, ISystemMapping> m_mappings = null;
   private IRootSwCompositionPrototype m_rootSoftwareComposition = null;
   private LinkedHashSet<IEcuInstance> m_ecuInstances = null;
   private IARPackage m_aRPackage = null;
   private LinkedHashSet<IGateway> m_gateways = null;
   private LinkedHashSet<IPdu> m_pdus = null;
   private LinkedHashSet<IISignal> m_iSignals = null;
   private LinkedHashSet<IISignalGroup> m_iSignalGroups = null;
   private LinkedHashSet<IISignalIPduGroup> m_iSignalIPduGroups = null;
   private LinkedHashSet<IPdurIPduGroup> m_pdurIPduGroups = null;
   private LinkedHashSet<IFrame> m_frames = null;
   private LinkedHashSet<ICommunicationCluster> m_communicationClusters = null;
   private LinkedHashSet<ITpConfig> m_tpConfigs = null;
   private LinkedHashSet<INmConfig> m_nmConfigs = null;
   private LinkedHashSet<ISoAdRoutingGroup> m_soAdRoutingGroups = null;
   private LinkedHashSet<ICouplingElement> m_couplingElements = null;
   private LinkedHashSet<IClientIdDefinitionSet> m_clientIdDefinitionSets = null;
   private LinkedHashSet<IGlobalTimeDomain> m_globalTimeDomains = null;
   private LinkedHashMap<String, IJ1939SharedAddressCluster> m_j1939SharedAddressClusters = null;
   private LinkedHashSet<ISecureCommunicationPropsSet> m_secureCommunicationPropsSets = null;
   private LinkedHashSet<IBusMirrorChannelMapping> m_busMirrorChannelMappings = null;
   private LinkedHashSet<IConsumedProvidedServiceInstanceGroup> m_consumedProvidedServiceInstanceGroups = null;
   private LinkedHashSet<IServiceInstanceCollectionSet> m_serviceInstanceCollectionSets = null;
   private LinkedHashSet<ISocketConnectionIpduIdentifierSet> m_socketConnectionIpduIdentifierSets = null;
   private LinkedHashSet<IDltMessageCollectionSet> m_dltMessageCollectionSets = null;
   private LinkedHashSet<ICpSoftwareCluster> m_swClusters = null;
   private LinkedHashSet<IInterpolationRoutineMappingSet> m_interpolationRoutineMappingSets = null;
   private LinkedHashSet<IEthernetWakeupSleepOnDatalineConfigSet> m_ethernetWakeupSleepOnDatalineConfigSets = null;

   // value of attribute EcuExtractVersion beginning
   @Override
   public synchronized void setEcuExtractVersion(String param)
           throws TresosDBException {
      this.m_ecuExtractVersion = param;
      dbSave();
   }

   @Override
   public synchronized String getEcuExtractVersion() {
      return m_ecuExtractVersion;
   }

   @Override
   public synchronized String getValidEcuExtractVersion()
           throws TresosDBException {
      if (!isEcuExtractVersionValid()) {
         throw newInvalidQueryException("EcuExtractVersion");
      }
      return getEcuExtractVersion();
   }

   @Override
   public synchronized boolean isEcuExtractVersionValid() {
      return m_ecuExtractVersion != null;
   }

   @Override
   public synchronized boolean isEcuExtractVersionOptional() {
      // EcuExtractVersion is optional. Invalid means null, which is stored as NULL.
      return true;
   }

   @Override
   public synchronized void setEcuExtractVersionInvalid()
           throws TresosDBException {
      m_ecuExtractVersion = null;
      dbSave();
   }

   // value of attribute PncVectorOffset beginning
   @Override
   public synchronized void setPncVectorOffset(long param)
           throws TresosDBException {
      this.m_pncVectorOffset = param;
      // Setting any value, including 0, marks the offset valid.
      m_validMask |= 1L << 0;
      dbSave();
   }

   @Override
   public synchronized long getPncVectorOffset() {
      return m_pncVectorOffset;
   }

   @Override
   public synchronized long getValidPncVectorOffset()
           throws TresosDBException {
      if (!isPncVectorOffsetValid()) {
         throw newInvalidQueryException("PncVectorOffset");
      }
      return getPncVectorOffset();
   }

   @Override
   public synchronized boolean isPncVectorOffsetValid() {
      // Only bit 0 is tested. Other bits of the mask do not affect this attribute.
      return (m_validMask & 1L << 0) == 1L << 0;
   }

   @Override
   public synchronized boolean isPncVectorOffsetOptional() {
      return true;
   }

   @Override
   public synchronized void setPncVectorOffsetInvalid()
           throws TresosDBException {
      // Only the valid bit is cleared, so getPncVectorOffset keeps returning the old number.
      // getValidPncVectorOffset throws, and the save writes NULL.
      m_validMask &= ~(1L << 0);
      dbSave();
   }

}
