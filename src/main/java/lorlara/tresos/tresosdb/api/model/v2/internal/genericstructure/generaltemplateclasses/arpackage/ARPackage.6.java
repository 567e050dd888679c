package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IReferenceBase;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltContext;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltEcu;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsDesign;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfigSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISocketConnectionIpduIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IOsTaskProxy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoEllipticCurveProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceQueue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoSignatureScheme;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfigProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecGlobalKayProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecParticipantSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsConnectionGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourcePool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.ICpSoftwareClusterBinaryManifestDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IE2EProfileCompatibilityProps;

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
 * An AR package whose child relations are loaded from the database on first use. Each
 * ReferenceBase link is stored as a foreign key on the child's row, not on this package.
 */
public class ARPackage
   extends AbstractIdentifiable
   implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames
{

   /**
    * Null until first loaded; dbLoadReferenceBase creates it.
    */
   private LinkedHashSet<IReferenceBase> m_referenceBases = null;

   /**
    * Keyed by short name, in insertion order.
    */
   private LinkedHashMap<String, IARPackage> m_arPackages = null;

   private LinkedHashMap<String, ICryptoServicePrimitive> m_cryptoServicePrimitives = null;

   private LinkedHashMap<String, IMcGroup> m_mcGroups = null;

   private LinkedHashMap<String, IDiagnosticMasterToSlaveEventMappingSet> m_diagnosticMasterToSlaveEventMappingSets = null;

   private LinkedHashMap<String, IBusMirrorChannelMapping> m_busMirrorChannelMappings = null;

   private LinkedHashMap<String, ISomeipSdClientEventGroupTimingConfig> m_someipSdClientEventGroupTimingConfigs = null;

   private LinkedHashMap<String, ISomeipSdClientServiceInstanceConfig> m_someipSdClientServiceInstanceConfigs = null;

   private LinkedHashMap<String, ISomeipSdServerEventGroupTimingConfig> m_someipSdServerEventGroupTimingConfigs = null;

   private LinkedHashMap<String, ISomeipSdServerServiceInstanceConfig> m_someipSdServerServiceInstanceConfigs = null;

   private LinkedHashMap<String, ICryptoServiceQueue> m_cryptoServiceQueues = null;

   private LinkedHashMap<String, IIPSecConfigProps> m_iPSecConfigPropss = null;

   private LinkedHashMap<String, ISignalServiceTranslationPropsSet> m_signalServiceTranslationPropsSets = null;

   private LinkedHashMap<String, IConsumedProvidedServiceInstanceGroup> m_consumedProvidedServiceInstanceGroups = null;

   private LinkedHashMap<String, IServiceInstanceCollectionSet> m_serviceInstanceCollectionSets = null;

   private LinkedHashMap<String, ISocketConnectionIpduIdentifierSet> m_socketConnectionIpduIdentifierSets = null;

   private LinkedHashMap<String, IDltMessageCollectionSet> m_dltMessageCollectionSets = null;

   private LinkedHashMap<String, ITlvDataIdDefinitionSet> m_tlvDataIdDefinitionSets = null;

   private LinkedHashMap<String, IEthIpProps> m_ethIpPropss = null;

   private LinkedHashMap<String, IEthTcpIpProps> m_ethTcpIpPropss = null;

   private LinkedHashMap<String, IEthTcpIpIcmpProps> m_ethTcpIpIcmpPropss = null;

   private LinkedHashMap<String, ICpSoftwareClusterMappingSet> m_cpSoftwareClusterMappingSets = null;

   private LinkedHashMap<String, ICpSoftwareClusterResourcePool> m_cpSoftwareClusterResourcePools = null;

   private LinkedHashMap<String, ICpSoftwareCluster> m_cpSoftwareClusters = null;

   private LinkedHashMap<String, ICpSoftwareClusterBinaryManifestDescriptor> m_cpSoftwareClusterBinaryManifestDescriptors = null;

   private LinkedHashMap<String, IE2EProfileCompatibilityProps> m_e2EProfileCompatibilityPropss = null;

   private LinkedHashMap<String, IIdsCommonElement> m_idsCommonElements = null;

   private LinkedHashMap<String, IIdsDesign> m_idsDesigns = null;

   private LinkedHashMap<String, IEthernetWakeupSleepOnDatalineConfigSet> m_ethernetWakeupSleepOnDatalineConfigSets = null;

   private LinkedHashMap<String, ICryptoEllipticCurveProps> m_cryptoEllipticCurvePropss = null;

   private LinkedHashMap<String, ICryptoSignatureScheme> m_cryptoSignatureSchemes = null;

   private LinkedHashMap<String, ITlsConnectionGroup> m_tlsConnectionGroups = null;

   private LinkedHashMap<String, ISwComponentMappingConstraints> m_swComponentMappingConstraintss = null;

   private LinkedHashMap<String, IOsTaskProxy> m_osTaskProxys = null;

   private LinkedHashMap<String, IDltEcu> m_dltEcus = null;

   private LinkedHashMap<String, ILogAndTraceMessageCollectionSet> m_logAndTraceMessageCollectionSets = null;

   private LinkedHashMap<String, IDltContext> m_dltContexts = null;

   private LinkedHashMap<String, IMacSecGlobalKayProps> m_macSecGlobalKayPropss = null;

   private LinkedHashMap<String, IMacSecParticipantSet> m_macSecParticipantSets = null;


   protected void setReferenceBases_(Set<IReferenceBase> referenceBases)
   {
      // Replaces the whole relation: every current child is removed before the new ones are added,
      // and null just clears it.
      Set<? extends IReferenceBase> entities = getReferenceBases();
      if (entities != null)
      {
         for (IReferenceBase entity : entities)
         {
            removeReferenceBase(entity);
         }
      }
      if (!(referenceBases == null))
      {
         for (IReferenceBase entity : referenceBases)
         {
            addReferenceBase(entity);
         }
      }
   }

   /**
    * Returns the live set, not a copy, cast to the implementation type.
    */
   protected LinkedHashSet<ReferenceBase> getReferenceBases_()
   {
      dbLoadReferenceBase(false);
      Object result = m_referenceBases;
      return (LinkedHashSet) result;
   }

   @Override
   public void addReferenceBase(IReferenceBase referenceBase) throws TresosDBException
   {
      Assert.assertNotNull("referenceBase", referenceBase);
      dbLoadReferenceBase(false);
      // Adding a child that is already present does nothing.
      if (m_referenceBases.contains(referenceBase))
      {
         return;
      }
      // The set is not changed here; the link is made through the child's
      // nonRecursiveSetARPackage.
      checkAddReferenceBase(referenceBase);
      ((ReferenceBase) referenceBase).nonRecursiveSetARPackage(this);
   }

   /**
    * No null or duplicate check here; adding the same child twice leaves the set unchanged, but
    * the short name cache is still cleared.
    */
   public void nonRecursiveAddReferenceBase(IReferenceBase referenceBase) throws TresosDBException
   {
      dbLoadReferenceBase(false);
      m_referenceBases.add(referenceBase);
      dbSetReferenceBase(referenceBase);
      clearShortNameCache();
   }

   private void checkAddReferenceBase(IReferenceBase referenceBase) throws TresosDBException
   {
      if (referenceBase == null)
      {
         return;
      }

      // A child that belongs to a TresosDB but has no parent counts as a root entity and is
      // rejected.
      IClassEntity parent = ((IClassEntity) referenceBase).modelGetParent();
      if (referenceBase.dbGetTresosDB() != null && parent == null)
      {
         throw new TresosDBException(3, "Cannot add root entity as child");
      }

      // Only entities that both belong to a TresosDB are compared; a child without one passes.
      if (dbGetTresosDB() != null && referenceBase.dbGetTresosDB() != null && dbGetTresosDB() != referenceBase.dbGetTresosDB())
      {
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }

      // Short name uniqueness is checked only for identifiable children.
      if (referenceBase instanceof IIdentifiableClassEntity)
      {
         checkAddNewShortNameChild((IIdentifiableClassEntity) referenceBase);
      }
   }

   @Override
   public void removeReferenceBase(IReferenceBase referenceBase) throws TresosDBException
   {
      Assert.assertNotNull("referenceBase", referenceBase);
      dbLoadReferenceBase(false);
      if (m_referenceBases.contains(referenceBase))
      {
         m_referenceBases.remove(referenceBase);
         // The child's back reference is cleared as well, unlike nonRecursiveRemoveReferenceBase,
         // which leaves the child's side unchanged.
         referenceBase.setARPackage(null);
         dbUnsetReferenceBase(referenceBase);
         clearShortNameCache();
      }
   }

   public void nonRecursiveRemoveReferenceBase(IReferenceBase referenceBase) throws TresosDBException
   {
      Assert.assertNotNull("referenceBase", referenceBase);
      dbLoadReferenceBase(false);
      if (m_referenceBases.contains(referenceBase))
      {
         m_referenceBases.remove(referenceBase);
         dbUnsetReferenceBase(referenceBase);
         clearShortNameCache();
      }
   }

   protected void unsetAllReferenceBase() throws TresosDBException
   {
      dbLoadReferenceBase(false);
      if (m_referenceBases == null)
      {
         return;
      }
      // Iterates a copy so that changes to the set made while a child is detached cannot disturb
      // the loop.
      for (IReferenceBase referenceBase : new ArrayList<IReferenceBase>(m_referenceBases))
      {
         referenceBase.setARPackage(null);
         dbUnsetReferenceBase(referenceBase);
      }
      m_referenceBases.clear();
      clearShortNameCache();
   }

   @Override
   public Set<? extends IReferenceBase> getReferenceBases() throws TresosDBException
   {
      dbLoadReferenceBase(false);
      // A read-only view backed by the live set, so later changes show through it.
      return Collections.unmodifiableSet(m_referenceBases);
   }

   /**
    * @return Always <code>true</code>, the relation may have 0 elements.
    */
   @Override
   public boolean isReferenceBaseOptional()
   {
      return true;
   }

   private void dbSetReferenceBase(IReferenceBase referenceBase) throws TresosDBException
   {
      dbSetReferenceBase(referenceBase, 3);
   }

   /**
    * Children whose ReferenceBase_ARPackage_ID in the database is known to hold this package's ID.
    */
   private HashSet<IReferenceBase> m_dbIsSetReferenceBases = new HashSet<IReferenceBase>(4);

   /*
    * Persist parent relation, we are the parent.
    */
   private void dbSetReferenceBase(IReferenceBase referenceBase, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            // The child must be persistent before its row can be updated, because its ID is read
            // below. A ref of 2 saves it again even when it is already persistent.
            if (!referenceBase.dbIsPersistent())
            {
               ((IPersistentEntity) referenceBase).dbSave(m_tresosDB, ref);
            }
            else if (ref == 2)
            {
               ((IPersistentEntity) referenceBase).dbSave(m_tresosDB, ref);
            }
            // The UPDATE runs once per child. The child is recorded only after it succeeds, so a
            // failed update is tried again on the next call.
            if (!m_dbIsSetReferenceBases.contains(referenceBase))
            {
               long otherId = referenceBase.dbGetId();
               // The statement is cached on the accessor under this name and shared with
               // dbUnsetReferenceBase. Holding the accessor lock keeps other threads from changing
               // its parameters between set and execute.
               PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetReferenceBase");
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("ARPackage_dbSetReferenceBase",
                        accessor.createUpdateRow("CMN2_ReferenceBase", "ID", null, new String[] {"ReferenceBase_ARPackage_ID"}));
                  }
                  // Parameter 1 is the new foreign key value, parameter 2 the child row's ID.
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetReferenceBases.add(referenceBase);
               }
               catch (SQLException e)
               {
                  // Database failures are queued on the TresosDB, not thrown; the in-memory
                  // relation stays as it is.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /*
    * Unset relation on database only.
    */
   private void dbUnsetReferenceBase(IReferenceBase referenceBase)
   {
      // An UPDATE is sent only for a link known to be written; otherwise there is nothing to undo
      // in the database.
      if (dbIsPersistent() && referenceBase.dbIsPersistent() && m_dbIsSetReferenceBases.contains(referenceBase))
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            long otherId = referenceBase.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetReferenceBase");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("ARPackage_dbSetReferenceBase",
                     accessor.createUpdateRow("CMN2_ReferenceBase", "ID", null, new String[] {"ReferenceBase_ARPackage_ID"}));
               }
               // The same statement as for setting is reused, with a NULL foreign key.
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // The child is forgotten even when no UPDATE was sent or it failed.
      m_dbIsSetReferenceBases.remove(referenceBase);
   }

   /*
    * Loads the reference bases of all AR packages at once and hands each one to its parent package.
    */
   protected void dbLoadReferenceBase(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // The loaded flag covers this relation for every ARPackage at once, so one query fills
            // the sets of all packages. A plain call then only makes sure this set exists. A
            // recursive call drops this set and queries again.
            if (cache.isLoaded(dbGetType(), 0))
            {
               if (!recurse)
               {
                  if (m_referenceBases == null)
                  {
                     m_referenceBases = new LinkedHashSet<IReferenceBase>();
                  }
                  return;
               }
               m_referenceBases = null;
            }

            // The same list gives the selected columns and is passed on to
            // dbClassLoadReferenceBase, so both see the same columns in the same order.
            List<String> dbLoadAttributesReferenceBase = Arrays.asList("shortLabel", "isDefault", "baseIsThisPackage", "isGlobal");
            PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadReferenceBase");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("ARPackage_dbLoadReferenceBase",
                     accessor.createSelectRow("CMN2_ReferenceBase", "ID", null, "ReferenceBase_ARPackage_ID",
                        dbLoadAttributesReferenceBase.toArray(new String[dbLoadAttributesReferenceBase.size()])));
               }
               List<Pair<Long, IReferenceBase>> referencedIds = new ArrayList<Pair<Long, IReferenceBase>>();
               ReferenceBase.dbClassLoadReferenceBase(m_tresosDB, query, dbLoadAttributesReferenceBase, recurse, referencedIds);
               boolean isDbClassLoadARPackage = false;
               for (Pair<Long, IReferenceBase> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst();
                  IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
                  // dbClassLoadARPackage runs at most once per load, so several missing parents
                  // cost one class load rather than one each. A parent still absent after it fails
                  // the instanceof test and its child is skipped.
                  if (other == null && !isDbClassLoadARPackage)
                  {
                     dbClassLoadARPackage(m_tresosDB, false);
                     isDbClassLoadARPackage = true;
                     other = (IARPackage) cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof ARPackage)
                  {
                     if (((ARPackage) other).m_referenceBases == null)
                     {
                        ((ARPackage) other).m_referenceBases = new LinkedHashSet<IReferenceBase>();
                     }
                     ((ARPackage) other).m_referenceBases.add(referencedId.getLast());
                     ((ARPackage) other).m_dbIsSetReferenceBases.add(referencedId.getLast());
                  }
               }
               // The flag is set only after the whole load succeeded. If a TresosDBException is
               // queued instead, the flag stays unset and the next call tries again.
               cache.setLoaded(dbGetType(), 0);
               clearShortNameCache();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // This runs even when the entity is not persistent or the load failed, so m_referenceBases
      // is never null on return. Callers such as addReferenceBase rely on that and dereference it
      // without a check.
      synchronized (this)
      {
         if (m_referenceBases == null)
         {
            m_referenceBases = new LinkedHashSet<IReferenceBase>();
         }
      }
   }

   /**
    * Writes the link of every loaded child with the given ref. If the set was never loaded it
    * starts empty and nothing is written.
    */
   protected void dbSaveReferenceBase(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_referenceBases != null)
         {
            for (IReferenceBase o : m_referenceBases)
            {
               dbSetReferenceBase(o, ref);
            }
         }
         else
         {
            m_referenceBases = new LinkedHashSet<IReferenceBase>();
         }
      }
   }

   /**
    * Like setReferenceBases_: all current packages are removed first, then the given ones are
    * added by value, so the map keys passed in are not used.
    */
   protected void setArPackages_(Map<String, IARPackage> arPackages)
   {
      Map<String, ? extends IARPackage> entities = getArPackages();
      if (entities != null)
      {
         for (IARPackage entity : entities.values())
         {
            removeArPackage(entity);
         }
      }
      if (!(arPackages == null))
      {
         for (IARPackage entity : arPackages.values())
         {
            addArPackage(entity);
         }
      }
   }

   protected LinkedHashMap<String, ARPackage> getArPackages_()
   {
      dbLoadArPackage(false);
      Object result = m_arPackages;
      return (LinkedHashMap) result;
   }

   @Override
   public void addArPackage(IARPackage arPackage) throws TresosDBException
   {
      Assert.assertNotNull("arPackage", arPackage);
      // The short name is the map key, so it must not be empty.
      Assert.assertNotEmpty("arPackage.getShortName()", arPackage.getShortName());
      dbLoadArPackage(false);
      // The same object under its own name is a no-op. A different object with that name fails
      // with code 1, and the message carries the path of the existing child.
      if (m_arPackages.containsKey(arPackage.getShortName()))
      {
         if (m_arPackages.get(arPackage.getShortName()) == arPackage)
         {
            return;
         }
         IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_arPackages.get(arPackage.getShortName());
         throw new TresosDBException(1,
            "A child with the short name " + arPackage.getShortName() + " already exists in "
               + iIdentifiableClassEntity.modelGetAsPath());
      }
      checkAddArPackage(arPackage);
      ((ARPackage) arPackage).nonRecursiveSetARPackage(this);
   }

   public void nonRecursiveAddArPackage(IARPackage arPackage) throws TresosDBException
   {
      dbLoadArPackage(false);
      // No name check here; an entry with the same short name is overwritten.
      m_arPackages.put(arPackage.getShortName(), arPackage);
      dbSetArPackage(arPackage);
      clearShortNameCache();
   }

}
