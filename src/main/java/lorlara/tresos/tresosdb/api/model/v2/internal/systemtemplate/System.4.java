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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.Gateway;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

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
 * Element ISystem
 */
public class System extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISystem, IConstants, IModelElementNames
{

   // **************************************
   // Properties
   // **************************************

   /**
    * Association ISystem.ecuInstances
    */
   private LinkedHashSet<IEcuInstance> m_ecuInstances = null;

   /**
    * Reference ISystem.aRPackage
    */
   private IARPackage m_aRPackage = null;

   /**
    * Association ISystem.gateways
    */
   private LinkedHashSet<IGateway> m_gateways = null;

   // Association ISystem.ecuInstances
   protected LinkedHashSet<EcuInstance> getEcuInstances_()
   {
      dbLoadEcuInstance(false);
      checkEcuInstance();
      @SuppressWarnings("unchecked")
      LinkedHashSet<EcuInstance> result = (LinkedHashSet<EcuInstance>) (Object) m_ecuInstances;
      return result;
   }

   /**
    * Replaces the whole association by removing the current members one by one and then adding the
    * given ones, so each change goes through the same checks and database updates. A null argument
    * leaves the association empty.
    */
   protected void setEcuInstances_(Set<IEcuInstance> ecuInstances)
   {
      Set<? extends IEcuInstance> entities = getEcuInstances();
      if (entities != null)
      {
         for (IEcuInstance entity : entities)
         {
            removeEcuInstance(entity);
         }
      }
      if (ecuInstances != null)
      {
         for (IEcuInstance entity : ecuInstances)
         {
            addEcuInstance(entity);
         }
      }
   }

   @Override
   public void addEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
   {
      Assert.assertNotNull("ecuInstance", ecuInstance); //$NON-NLS-1$
      dbLoadEcuInstance(false);
      // A duplicate add is a no-op and skips the cross-database check. The check runs before the
      // set is touched, so a rejected add leaves the set unchanged.
      if (m_ecuInstances.contains(ecuInstance))
         return;

      checkAddEcuInstance(ecuInstance);
      m_ecuInstances.add(ecuInstance);
      dbSetEcuInstance(ecuInstance);
   }

   private void checkAddEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
   {
      // Rejects only when both sides belong to a TresosDB and they differ. If either side has
      // none, the add is allowed.
      if ((dbGetTresosDB() != null && ecuInstance.dbGetTresosDB() != null && dbGetTresosDB() != ecuInstance.dbGetTresosDB()))
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
   }

   @Override
   public void removeEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
   {
      Assert.assertNotNull("ecuInstance", ecuInstance); //$NON-NLS-1$
      dbLoadEcuInstance(false);
      if (!m_ecuInstances.contains(ecuInstance))
         return;

      m_ecuInstances.remove(ecuInstance);
      dbUnsetEcuInstance(ecuInstance);
   }

   /**
    * The field is nulled before the rows are deleted. If the association is already marked loaded,
    * the next access sees a fresh empty set rather than the old members. One statement deletes
    * every link row whose ID is this System's.
    */
   protected void unsetAllEcuInstance() throws TresosDBException
   {
      Set<? extends IEcuInstance> ecuInstances = m_ecuInstances;
      m_ecuInstances = null;
      dbUnsetEcuInstance(ecuInstances);
   }

   @Override
   public Set<? extends IEcuInstance> getEcuInstances() throws TresosDBException
   {
      dbLoadEcuInstance(false);
      checkEcuInstance();
      return Collections.unmodifiableSet(m_ecuInstances);
   }

   /**
    * Lazy cleanup on read: members that are no longer persistent are dropped from memory. Their
    * rows are deleted with a statement that removes links whose target ID is no longer in
    * SYS2_EcuInstance. Nothing is checked while this System itself is not persistent.
    */
   private void checkEcuInstance() throws TresosDBException
   {
      if (dbIsPersistent())
      {
         // Check for DanglingEntities

         Set<IEcuInstance> dangling = null;
         for (IEcuInstance ecuInstance : m_ecuInstances)
            if (!ecuInstance.dbIsPersistent())
            {
               if (dangling == null)
                  dangling = new HashSet<IEcuInstance>();
               dangling.add(ecuInstance);
            }
         if (dangling != null)
         {
            m_ecuInstances.removeAll(dangling);
            dbUnsetEcuInstances_Dangling(dangling);
         }
      }
   }

   @Override
   public boolean isEcuInstanceOptional()
   {
      return true;
   }

   private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
   {
      // REF2_System_ecuInstance
      // System_EcuInstance_ID : SYS2_EcuInstance.ID
      dbSetEcuInstance(ecuInstance, 3);
   }

   /**
    * Records which instances already have a row in REF2_System_ecuInstance for this System.
    */
   private HashSet<IEcuInstance> m_dbIsSetEcuInstances = new HashSet<IEcuInstance>(4);

   /**
    * The insert runs only once per instance: the tracking set is updated only after a successful
    * update. A failed insert is queued as an error and left untracked, so a later save tries
    * again. Linking a non-persistent instance from a persistent System throws instead.
    */
   private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         // The prepared statement is cached by name in the accessor and shared, so it is created,
         // bound and executed under the accessor lock.
         synchronized (accessor)
         {
            if (!ecuInstance.dbIsPersistent())
            {
               throw new TresosDBException(8, TresosDBNLS
                     .ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "ecuInstance", //$NON-NLS-1$ //$NON-NLS-2$
                           this.getNearestIdentifiableAsPath(), "IEcuInstance")); //$NON-NLS-1$
            }
            if (!m_dbIsSetEcuInstances.contains(ecuInstance))
            {
               long otherId = ecuInstance.dbGetId();

               PreparedStatement query = accessor.getPreparedStatement("System_dbSetEcuInstance"); //$NON-NLS-1$
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("System_dbSetEcuInstance", accessor.createInsertRow( //$NON-NLS-1$
                           "REF2_System_ecuInstance", //$NON-NLS-1$
                           null,
                           new String[] { "ID", //$NON-NLS-1$
                                 "System_EcuInstance_ID" })); //$NON-NLS-1$
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetEcuInstances.add(ecuInstance);
               }
               catch (SQLException exception)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
               }
               catch (TresosDBException exception)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
               }
            }
         }
      }
   }

   /**
    * A row is deleted only if this object recorded inserting it. The tracking entry is always
    * dropped, even when nothing was deleted or the delete failed.
    */
   private void dbUnsetEcuInstance(IEcuInstance ecuInstance)
   {
      if (dbIsPersistent() && ecuInstance.dbIsPersistent())
      {
         if (m_dbIsSetEcuInstances.contains(ecuInstance))
         {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
               PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetEcuInstance"); //$NON-NLS-1$
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("System_dbUnSetEcuInstance", accessor.deleteRowById2( //$NON-NLS-1$
                           "REF2_System_ecuInstance", //$NON-NLS-1$
                           "ID", //$NON-NLS-1$
                           "System_EcuInstance_ID")); //$NON-NLS-1$
                  query.setLong(1, m_dbId);
                  query.setLong(2, ecuInstance.dbGetId());
                  dbExecuteUpdate(query);
               }
               catch (SQLException exception)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
               }
               catch (TresosDBException exception)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
               }
            }
         }
      }
      m_dbIsSetEcuInstances.remove(ecuInstance);

   }

   /**
    * The tracking entries for the dangling members are removed whether or not the delete ran or
    * succeeded.
    */
   private void dbUnsetEcuInstances_Dangling(Set<IEcuInstance> dangling)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetEcuInstances_Dangling"); //$NON-NLS-1$
            try
            {
               if (query == null)
                  query = accessor.createPreparedStatement("System_dbUnSetEcuInstances_Dangling", accessor.deleteRowByExclusionSelect( //$NON-NLS-1$
                        "REF2_System_ecuInstance", //$NON-NLS-1$
                        "ID", //$NON-NLS-1$
                        "System_EcuInstance_ID", //$NON-NLS-1$
                        "SYS2_EcuInstance", //$NON-NLS-1$
                        "ID")); //$NON-NLS-1$
               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            }
            catch (SQLException exception)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
            }
            catch (TresosDBException exception)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
            }
         }
      }
      m_dbIsSetEcuInstances.removeAll(dangling);
   }

   /**
    * Tracking entries are removed for each former member. A null set removes none.
    */
   private void dbUnsetEcuInstance(Set<? extends IEcuInstance> ecuInstances)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllEcuInstance"); //$NON-NLS-1$
            try
            {
               if (query == null)
                  query = accessor.createPreparedStatement("System_dbUnSetAllEcuInstance", accessor.deleteRowById("REF2_System_ecuInstance", //$NON-NLS-1$ //$NON-NLS-2$
                        "ID")); //$NON-NLS-1$
               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            }
            catch (SQLException exception)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
            }
            catch (TresosDBException exception)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
            }
         }
      }
      if (ecuInstances != null)
      {
         for (IEcuInstance ecuInstance : ecuInstances)
            m_dbIsSetEcuInstances.remove(ecuInstance);
      }
   }

   /**
    * Loads this association for every System of this type in one join query and fills each cached
    * owner's set, so later calls on any System skip the query. On a load error the loaded flag
    * stays unset, the error is queued rather than thrown, and the next call retries.
    */
   protected void dbLoadEcuInstance(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Without recurse, an already-loaded association only needs a non-null set here. With
            // recurse, this System's set is dropped and rebuilt from the database. Other Systems
            // keep theirs, and re-adding rows to them has no effect because they are sets.
            if (cache.isLoaded(dbGetType(), 2))
            {
               if (!recurse)
               {
                  if (m_ecuInstances == null)
                  {
                     m_ecuInstances = new LinkedHashSet<IEcuInstance>();
                  }
                  return;
               }
               else
               {
                  m_ecuInstances = null;
               }
            }
            String[] attributes = new String[] { "category", //$NON-NLS-1$
                  "uuid", //$NON-NLS-1$
                  "shortName", //$NON-NLS-1$                               
                  "wakeUpOverBusSupported", //$NON-NLS-1$
                  "diagnosticAddress", //$NON-NLS-1$
                  "sleepModeSupported", //$NON-NLS-1$
                  "comConfigurationTxTimeBase", //$NON-NLS-1$
                  "comConfigurationRxTimeBase", //$NON-NLS-1$
                  "comConfigurationGwTimeBase", //$NON-NLS-1$
                  "comEnableMDTForCyclicTransmission", //$NON-NLS-1$
                  "pncPrepareSleepTimer", //$NON-NLS-1$
                  "pnResetTime", //$NON-NLS-1$
                  "ethSwitchPortGroupDerivation", //$NON-NLS-1$
                  "v2xSupported", //$NON-NLS-1$
                  "pncSynchronousWakeup", //$NON-NLS-1$
                  "pncNmRequest" }; //$NON-NLS-1$          
            List<String> dbLoadAttributesEcuInstance = Arrays.asList(attributes);
            PreparedStatement query = accessor.getPreparedStatement("System_dbLoadEcuInstance"); //$NON-NLS-1$
            try
            {
               if (query == null)
                  query = accessor.createPreparedStatement("System_dbLoadEcuInstance", accessor.createSelectIdsFromJoin( //$NON-NLS-1$
                        "SYS2_EcuInstance", //$NON-NLS-1$
                        "ID", //$NON-NLS-1$
                        null, // what condition
                        "REF2_System_ecuInstance", //$NON-NLS-1$
                        "ID", //$NON-NLS-1$
                        "System_EcuInstance_ID", //$NON-NLS-1$
                        dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));

               List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<Pair<Long, IEcuInstance>>();
               EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance, recurse, referencedIds);
               boolean isDbClassLoadSystem = false;

               // Set inverse Associations
               for (Pair<Long, IEcuInstance> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst().longValue();
                  ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
                  // An owner missing from the cache triggers one bulk load of all Systems, guarded
                  // so it runs at most once per load. If the owner is still absent after that, its
                  // row is skipped.
                  if ((null == other) && (!isDbClassLoadSystem))
                  {
                     dbClassLoadSystem(m_tresosDB, false);
                     isDbClassLoadSystem = true;
                     other = (ISystem) cache.getEntity(dbGetType(), id);
                  }

                  if (other != null)
                  {
                     if (((System) other).m_ecuInstances == null)
                     {
                        ((System) other).m_ecuInstances = new LinkedHashSet<IEcuInstance>();
                     }
                     ((System) other).m_ecuInstances.add(referencedId.getLast());
                     ((System) other).m_dbIsSetEcuInstances.add(referencedId.getLast());
                  }
               }

               cache.setLoaded(dbGetType(), 2);
            }
            catch (TresosDBException exception)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
            }
         }
      }
      // After this method the set is never null, even when not persistent or when the load failed.
      // Callers such as addEcuInstance rely on that.
      if (m_ecuInstances == null)
      {
         m_ecuInstances = new LinkedHashSet<IEcuInstance>();
      }
   }

   /**
    * Writes every current member. Members already recorded as stored are skipped by
    * dbSetEcuInstance, so calling this repeatedly inserts nothing twice. A null set is replaced by
    * an empty one.
    */
   protected void dbSaveEcuInstance(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_ecuInstances != null)
         {
            for (IEcuInstance o : m_ecuInstances)
            {
               dbSetEcuInstance(o, ref);
            }
         }
         else
         {
            m_ecuInstances = new LinkedHashSet<IEcuInstance>();
         }
      }
   }

   // Reference ISystem.aRPackage
   protected void setARPackage_(IARPackage aRPackage)
   {
      setARPackage(aRPackage);
   }

   protected ARPackage getARPackage_()
   {
      dbLoadARPackage(false);
      return (ARPackage) m_aRPackage;
   }

   @Override
   public void setARPackage(IARPackage aRPackage) throws TresosDBException
   {
      dbLoadARPackage(false);
      if (m_aRPackage == aRPackage)
      {
         return;
      }
      checkSetARPackage(aRPackage);
      nonRecursiveSetARPackage(aRPackage);
   }

   /**
    * Updates both sides without going through checkSetARPackage: first it leaves the old package,
    * then it joins the new one. Comparison is by identity, so passing the current package does
    * nothing.
    */
   public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      dbLoadARPackage(false);
      if (m_aRPackage == aRPackage)
      {
         return;
      }
      IARPackage old = m_aRPackage;
      if (old instanceof ARPackage)
         ((ARPackage) old).nonRecursiveRemoveSystem(this);
      // Clearing the parent deletes this entity from the database through dbUnsetARPackage and
      // detaches it from its TresosDB. The field is nulled first so the entity has no parent while
      // it is deleted.
      if (aRPackage == null)
      {
         // Delete Parent

         m_aRPackage = null;
         dbUnsetARPackage(old);
         dbSetTresosDB(null);
      }
      // Modify Parent
      m_aRPackage = aRPackage;
      // Add Parent
      if (m_aRPackage != null)
      {
         if (m_aRPackage instanceof ARPackage)
            ((ARPackage) m_aRPackage).nonRecursiveAddSystem(this);
         // The entity takes its TresosDB from the new parent before the link is stored.
         dbSetTresosDB(m_aRPackage.dbGetTresosDB());
         dbSetARPackage(m_aRPackage);
      }
   }

   private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      if (aRPackage == null)
         return;
      // Null is always accepted. An entity already in a TresosDB cannot be given a parent when
      // modelHasParent() reports false, nor a parent from a different TresosDB.
      if (dbGetTresosDB() != null && (!modelHasParent()))
         throw new TresosDBException(3, "Cannot set parent of root entity"); //$NON-NLS-1$

      if (dbGetTresosDB() != null && (aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()))
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
   }

   protected void unsetAllARPackage() throws TresosDBException
   {
      setARPackage(null);
   }

   @Override
   public IARPackage getARPackage() throws TresosDBException
   {
      dbLoadARPackage(false);
      return m_aRPackage;
   }

   @Override
   public IARPackage getValidARPackage() throws TresosDBException
   {
      // Throws when there is no parent package, and returns it otherwise.
      if (!isARPackageValid())
         throw newInvalidQueryException("ARPackage"); //$NON-NLS-1$
      return getARPackage();
   }

   @Override
   public boolean isARPackageValid() throws TresosDBException
   {
      return getARPackage() != null;
   }

   @Override
   public boolean isARPackageOptional()
   {
      return true;
   }

   private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      dbSetARPackage(aRPackage, 3);
   }

   private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
   {
      // nothing to store here
   }

   private void dbUnsetARPackage(IARPackage aRPackage)
   {
      // losing the parent deletes this entity
      dbDelete();
   }

   /**
    * The parent link is read through the ARPackage_System_ID column of SYS2_System for all Systems
    * at once. A load can also be forced with recurse.
    */
   protected void dbLoadARPackage(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if (recurse || !cache.isLoaded(dbGetType(), 3))
            {
               String[] attributes = new String[] { "category", //$NON-NLS-1$
                     "uuid", //$NON-NLS-1$
                     "shortName" }; //$NON-NLS-1$                               
               List<String> dbLoadAttributesARPackage = Arrays.asList(attributes);
               PreparedStatement query = accessor.getPreparedStatement("System_dbLoadARPackage"); //$NON-NLS-1$
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("System_dbLoadARPackage", accessor.createSelectIdsFromJoin( //$NON-NLS-1$
                           "CMN2_ARPackage", //$NON-NLS-1$
                           "ID", //$NON-NLS-1$
                           null, // what condition
                           "SYS2_System", //$NON-NLS-1$
                           "ID", //$NON-NLS-1$
                           "ARPackage_System_ID", //$NON-NLS-1$
                           dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));

                  List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                  ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

                  // This System's parent is reset before the results are applied, so if its ID is
                  // absent from the result it ends with no parent.
                  m_aRPackage = null;
                  boolean isDbClassLoadSystem = false;
                  // Set inverse Associations
                  for (Pair<Long, IARPackage> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst().longValue();
                     ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
                     if ((null == other) && (!isDbClassLoadSystem))
                     {
                        dbClassLoadSystem(m_tresosDB, false);
                        isDbClassLoadSystem = true;
                        other = (ISystem) cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof System)
                     {
                        ((System) other).m_aRPackage = referencedId.getLast();
                     }
                  }
                  cache.setLoaded(dbGetType(), 3);
                  // Runs after parent links are replaced, only on a successful load.
                  clearShortNameCache();
               }
               catch (TresosDBException exception)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
               }
            }
         }
      }
   }

   protected void dbSaveARPackage(int ref) throws TresosDBException
   {
      if (dbIsPersistent() && m_aRPackage != null)
      {
         dbSetARPackage(m_aRPackage, ref);
      }
   }

   // Association ISystem.gateways
   protected void setGateways_(Set<IGateway> gateways)
   {
      Set<? extends IGateway> entities = getGateways();
      if (entities != null)
      {
         for (IGateway entity : entities)
         {
            removeGateway(entity);
         }
      }
      if (gateways != null)
      {
         for (IGateway entity : gateways)
         {
            addGateway(entity);
         }
      }
   }

   protected LinkedHashSet<Gateway> getGateways_()
   {
      dbLoadGateway(false);
      checkGateway();
      @SuppressWarnings("unchecked")
      LinkedHashSet<Gateway> result = (LinkedHashSet<Gateway>) (Object) m_gateways;
      return result;
   }

   @Override
   public void addGateway(IGateway gateway) throws TresosDBException
   {
      Assert.assertNotNull("gateway", gateway); //$NON-NLS-1$
      dbLoadGateway(false);
      // A duplicate add is a no-op. The cross-database check runs before the set is changed.
      if (m_gateways.contains(gateway))
         return;

      checkAddGateway(gateway);
      m_gateways.add(gateway);
      dbSetGateway(gateway);
   }

   private void checkAddGateway(IGateway gateway) throws TresosDBException
   {
      // Rejects only when both sides have a TresosDB and they differ.
      if ((dbGetTresosDB() != null && gateway.dbGetTresosDB() != null && dbGetTresosDB() != gateway.dbGetTresosDB()))
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
   }

   @Override
   public void removeGateway(IGateway gateway) throws TresosDBException
   {
      Assert.assertNotNull("gateway", gateway); //$NON-NLS-1$
      dbLoadGateway(false);
      if (!m_gateways.contains(gateway))
         return;

      m_gateways.remove(gateway);
      dbUnsetGateway(gateway);
   }

   /**
    * The field is nulled before the stored links are removed.
    */
   protected void unsetAllGateway() throws TresosDBException
   {
      Set<? extends IGateway> gateways = m_gateways;
      m_gateways = null;
      dbUnsetGateway(gateways);
   }

   @Override
   public Set<? extends IGateway> getGateways() throws TresosDBException
   {
      dbLoadGateway(false);
      checkGateway();
      return Collections.unmodifiableSet(m_gateways);
   }

   /**
    * Drops gateways that are no longer persistent and deletes their stored links, only while this
    * System is persistent.
    */
   private void checkGateway() throws TresosDBException
   {
      if (dbIsPersistent())
      {
         // Check for DanglingEntities

         Set<IGateway> dangling = null;
         for (IGateway gateway : m_gateways)
            if (!gateway.dbIsPersistent())
            {
               if (dangling == null)
                  dangling = new HashSet<IGateway>();
               dangling.add(gateway);
            }
         if (dangling != null)
         {
            m_gateways.removeAll(dangling);
            dbUnsetGateways_Dangling(dangling);
         }
      }
   }

   @Override
   public boolean isGatewayOptional()
   {
      return true;
   }

   private void dbSetGateway(IGateway gateway) throws TresosDBException
   {
      dbSetGateway(gateway, 3);
   }

   /**
    * Records which gateways already have a stored link row, to avoid inserting duplicates.
    */
   private HashSet<IGateway> m_dbIsSetGateways = new HashSet<IGateway>(4);

}
