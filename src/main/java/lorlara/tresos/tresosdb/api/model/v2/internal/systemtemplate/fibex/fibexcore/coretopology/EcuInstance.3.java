package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.EcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.V2xSupportEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

// This file is one section of the EcuInstance class. It holds the accessors for the
// diagnostic, sleep, communication timing, partial networking and V2X settings, each
// guarded by a validity bit, and the management of the contained ECU partitions.
// Members used here but declared elsewhere in the class:
//   public void dbSave() throws TresosDBException
//   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
//   private void dbUnsetPartition(IEcuPartition partition)
//   protected void dbLoadPartition(boolean recurse)
@SuppressWarnings("nls")
public class EcuInstance extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IEcuInstance, IConstants, IModelElementNames
{
   //----------------------------------------------------------------------------------------------
   //  class EcuInstance
   //----------------------------------------------------------------------------------------------
   private long m_validMask = 0;

   /**
    * Each validity bit in m_validMask marks a field as set. Bits 1 to 11 are used, one per field.
    * V2xSupported uses no bit; a null value means invalid. A plain getter returns the stored value
    * whether or not its bit is set, so an unset field reads as 0, 0.0 or false.
    */
   protected long m_diagnosticAddress;

   @Override
   public synchronized void setDiagnosticAddress(long diagnosticAddress) throws TresosDBException
   {
      // The value and its bit are updated before dbSave(), so the save sees both. If dbSave()
      // throws, the in-memory change stays.
      m_diagnosticAddress = diagnosticAddress;
      m_validMask |= (1L<<1);
      dbSave();
   }

   @Override
   public synchronized long getDiagnosticAddress()
   {
      return m_diagnosticAddress;
   }

   @Override
   public synchronized long getValidDiagnosticAddress() throws TresosDBException
   {
      // Only the getValid variant enforces the bit. It throws for a value that was never set or
      // was marked invalid.
      if (!isDiagnosticAddressValid())
         throw newInvalidQueryException("DiagnosticAddress");
      return getDiagnosticAddress();
   }

   @Override
   public synchronized boolean isDiagnosticAddressValid()
   {
      return ((m_validMask & (1L<<1)) == (1L<<1));
   }

   @Override
   public synchronized boolean isDiagnosticAddressOptional()
   {
      return true;
   }

   @Override
   public synchronized void setDiagnosticAddressInvalid() throws TresosDBException
   {
      m_validMask &= ~(1L<<1);
      dbSave();
   }

   protected boolean m_sleepModeSupported;

   @Override
   public synchronized void setSleepModeSupported(boolean sleepModeSupported) throws TresosDBException
   {
      m_sleepModeSupported = sleepModeSupported;
      m_validMask |= (1L<<2);
      dbSave();
   }

   @Override
   public synchronized boolean getSleepModeSupported()
   {
      return m_sleepModeSupported;
   }

   @Override
   public synchronized boolean getValidSleepModeSupported() throws TresosDBException
   {
      if (!isSleepModeSupportedValid())
         throw newInvalidQueryException("SleepModeSupported");
      return getSleepModeSupported();
   }

   @Override
   public synchronized boolean isSleepModeSupportedValid()
   {
      return ((m_validMask & (1L<<2)) == (1L<<2));
   }

   @Override
   public synchronized boolean isSleepModeSupportedOptional()
   {
      return false;
   }

   @Override
   public synchronized void setSleepModeSupportedInvalid() throws TresosDBException
   {
      m_validMask &= ~(1L<<2);
      dbSave();
   }

   protected double m_comConfigurationTxTimeBase;

   @Override
   public synchronized void setComConfigurationTxTimeBase(double comConfigurationTxTimeBase) throws TresosDBException
   {
      m_comConfigurationTxTimeBase = comConfigurationTxTimeBase;
      m_validMask |= (1L<<3);
      dbSave();
   }

   @Override
   public synchronized double getComConfigurationTxTimeBase()
   {
      return m_comConfigurationTxTimeBase;
   }

   @Override
   public synchronized double getValidComConfigurationTxTimeBase() throws TresosDBException
   {
      if (!isComConfigurationTxTimeBaseValid())
         throw newInvalidQueryException("ComConfigurationTxTimeBase");
      return getComConfigurationTxTimeBase();
   }

   @Override
   public synchronized boolean isComConfigurationTxTimeBaseValid()
   {
      return ((m_validMask & (1L<<3)) == (1L<<3));
   }

   @Override
   public synchronized boolean isComConfigurationTxTimeBaseOptional()
   {
      return true;
   }

   @Override
   public synchronized void setComConfigurationTxTimeBaseInvalid() throws TresosDBException
   {
      m_validMask &= ~(1L<<3);
      dbSave();
   }

   protected double m_comConfigurationRxTimeBase;

   @Override
   public synchronized void setComConfigurationRxTimeBase(double comConfigurationRxTimeBase) throws TresosDBException
   {
      m_comConfigurationRxTimeBase = comConfigurationRxTimeBase;
      m_validMask |= (1L<<4);
      dbSave();
   }

   @Override
   public synchronized double getComConfigurationRxTimeBase()
   {
      return m_comConfigurationRxTimeBase;
   }

   @Override
   public synchronized double getValidComConfigurationRxTimeBase() throws TresosDBException
   {
      if (!isComConfigurationRxTimeBaseValid())
         throw newInvalidQueryException("ComConfigurationRxTimeBase");
      return getComConfigurationRxTimeBase();
   }

   @Override
   public synchronized boolean isComConfigurationRxTimeBaseValid()
   {
      return ((m_validMask & (1L<<4)) == (1L<<4));
   }

   @Override
   public synchronized boolean isComConfigurationRxTimeBaseOptional()
   {
      return true;
   }

   @Override
   public synchronized void setComConfigurationRxTimeBaseInvalid() throws TresosDBException
   {
      m_validMask &= ~(1L<<4);
      dbSave();
   }

   protected double m_comConfigurationGwTimeBase;

   @Override
   public synchronized void setComConfigurationGwTimeBase(double comConfigurationGwTimeBase) throws TresosDBException
   {
      m_comConfigurationGwTimeBase = comConfigurationGwTimeBase;
      m_validMask |= (1L<<5);
      dbSave();
   }

   @Override
   public synchronized double getComConfigurationGwTimeBase()
   {
      return m_comConfigurationGwTimeBase;
   }

   @Override
   public synchronized double getValidComConfigurationGwTimeBase() throws TresosDBException
   {
      if (!isComConfigurationGwTimeBaseValid())
         throw newInvalidQueryException("ComConfigurationGwTimeBase");
      return getComConfigurationGwTimeBase();
   }

   @Override
   public synchronized boolean isComConfigurationGwTimeBaseValid()
   {
      return ((m_validMask & (1L<<5)) == (1L<<5));
   }

   @Override
   public synchronized boolean isComConfigurationGwTimeBaseOptional()
   {
      return true;
   }

   @Override
   public synchronized void setComConfigurationGwTimeBaseInvalid() throws TresosDBException
   {
      m_validMask &= ~(1L<<5);
      dbSave();
   }

   protected boolean m_comEnableMDTForCyclicTransmission;

   @Override
   public synchronized void setComEnableMDTForCyclicTransmission(boolean comEnableMDTForCyclicTransmission) throws TresosDBException
   {
      m_comEnableMDTForCyclicTransmission = comEnableMDTForCyclicTransmission;
      m_validMask |= (1L<<6);
      dbSave();
   }

   @Override
   public synchronized boolean getComEnableMDTForCyclicTransmission()
   {
      return m_comEnableMDTForCyclicTransmission;
   }

   @Override
   public synchronized boolean getValidComEnableMDTForCyclicTransmission() throws TresosDBException
   {
      if (!isComEnableMDTForCyclicTransmissionValid())
         throw newInvalidQueryException("ComEnableMDTForCyclicTransmission");
      return getComEnableMDTForCyclicTransmission();
   }

   @Override
   public synchronized boolean isComEnableMDTForCyclicTransmissionValid()
   {
      return ((m_validMask & (1L<<6)) == (1L<<6));
   }

   @Override
   public synchronized boolean isComEnableMDTForCyclicTransmissionOptional()
   {
      return true;
   }

   @Override
   public synchronized void setComEnableMDTForCyclicTransmissionInvalid() throws TresosDBException
   {
      m_validMask &= ~(1L<<6);
      dbSave();
   }

   protected double m_pncPrepareSleepTimer;

   @Override
   public synchronized void setPncPrepareSleepTimer(double pncPrepareSleepTimer) throws TresosDBException
   {
      m_pncPrepareSleepTimer = pncPrepareSleepTimer;
      m_validMask |= (1L<<7);
      dbSave();
   }

   @Override
   public synchronized double getPncPrepareSleepTimer()
   {
      return m_pncPrepareSleepTimer;
   }

   @Override
   public synchronized double getValidPncPrepareSleepTimer() throws TresosDBException
   {
      if (!isPncPrepareSleepTimerValid())
         throw newInvalidQueryException("PncPrepareSleepTimer");
      return getPncPrepareSleepTimer();
   }

   @Override
   public synchronized boolean isPncPrepareSleepTimerValid()
   {
      return ((m_validMask & (1L<<7)) == (1L<<7));
   }

   @Override
   public synchronized boolean isPncPrepareSleepTimerOptional()
   {
      return true;
   }

   @Override
   public synchronized void setPncPrepareSleepTimerInvalid() throws TresosDBException
   {
      m_validMask &= ~(1L<<7);
      dbSave();
   }

   protected double m_pnResetTime;

   @Override
   public synchronized void setPnResetTime(double pnResetTime) throws TresosDBException
   {
      m_pnResetTime = pnResetTime;
      m_validMask |= (1L<<8);
      dbSave();
   }

   @Override
   public synchronized double getPnResetTime()
   {
      return m_pnResetTime;
   }

   @Override
   public synchronized double getValidPnResetTime() throws TresosDBException
   {
      if (!isPnResetTimeValid())
         throw newInvalidQueryException("PnResetTime");
      return getPnResetTime();
   }

   @Override
   public synchronized boolean isPnResetTimeValid()
   {
      return ((m_validMask & (1L<<8)) == (1L<<8));
   }

   @Override
   public synchronized boolean isPnResetTimeOptional()
   {
      return true;
   }

   @Override
   public synchronized void setPnResetTimeInvalid() throws TresosDBException
   {
      m_validMask &= ~(1L<<8);
      dbSave();
   }

   protected boolean m_ethSwitchPortGroupDerivation;

   @Override
   public synchronized void setEthSwitchPortGroupDerivation(boolean ethSwitchPortGroupDerivation) throws TresosDBException
   {
      m_ethSwitchPortGroupDerivation = ethSwitchPortGroupDerivation;
      m_validMask |= (1L<<9);
      dbSave();
   }

   @Override
   public synchronized boolean getEthSwitchPortGroupDerivation()
   {
      return m_ethSwitchPortGroupDerivation;
   }

   @Override
   public synchronized boolean getValidEthSwitchPortGroupDerivation() throws TresosDBException
   {
      if (!isEthSwitchPortGroupDerivationValid())
         throw newInvalidQueryException("EthSwitchPortGroupDerivation");
      return getEthSwitchPortGroupDerivation();
   }

   @Override
   public synchronized boolean isEthSwitchPortGroupDerivationValid()
   {
      return ((m_validMask & (1L<<9)) == (1L<<9));
   }

   @Override
   public synchronized boolean isEthSwitchPortGroupDerivationOptional()
   {
      return true;
   }

   @Override
   public synchronized void setEthSwitchPortGroupDerivationInvalid() throws TresosDBException
   {
      m_validMask &= ~(1L<<9);
      dbSave();
   }

   protected V2xSupportEnum m_v2xSupported;

   @Override
   public synchronized void setV2xSupported(V2xSupportEnum v2xSupported) throws TresosDBException
   {
      // Passing null has the same effect as setV2xSupportedInvalid(), because validity is derived
      // from null.
      m_v2xSupported = v2xSupported;
      dbSave();
   }

   @Override
   public synchronized V2xSupportEnum getV2xSupported()
   {
      return m_v2xSupported;
   }

   @Override
   public synchronized V2xSupportEnum getValidV2xSupported() throws TresosDBException
   {
      if (!isV2xSupportedValid())
         throw newInvalidQueryException("V2xSupported");
      return getV2xSupported();
   }

   @Override
   public synchronized boolean isV2xSupportedValid()
   {
      return m_v2xSupported != null;
   }

   @Override
   public synchronized boolean isV2xSupportedOptional()
   {
      return true;
   }

   @Override
   public synchronized void setV2xSupportedInvalid() throws TresosDBException
   {
      // Clearing the value here plays the role of clearing a bit for the other fields.
      m_v2xSupported = null;
      dbSave();
   }

   protected boolean m_pncSynchronousWakeup;

   @Override
   public synchronized void setPncSynchronousWakeup(boolean pncSynchronousWakeup) throws TresosDBException
   {
      m_pncSynchronousWakeup = pncSynchronousWakeup;
      m_validMask |= (1L<<10);
      dbSave();
   }

   @Override
   public synchronized boolean getPncSynchronousWakeup()
   {
      return m_pncSynchronousWakeup;
   }

   @Override
   public synchronized boolean getValidPncSynchronousWakeup() throws TresosDBException
   {
      if (!isPncSynchronousWakeupValid())
         throw newInvalidQueryException("PncSynchronousWakeup");
      return getPncSynchronousWakeup();
   }

   @Override
   public synchronized boolean isPncSynchronousWakeupValid()
   {
      return ((m_validMask & (1L<<10)) == (1L<<10));
   }

   @Override
   public synchronized boolean isPncSynchronousWakeupOptional()
   {
      return true;
   }

   @Override
   public synchronized void setPncSynchronousWakeupInvalid() throws TresosDBException
   {
      m_validMask &= ~(1L<<10);
      dbSave();
   }

   protected boolean m_pncNmRequest;

   @Override
   public synchronized void setPncNmRequest(boolean pncNmRequest) throws TresosDBException
   {
      m_pncNmRequest = pncNmRequest;
      m_validMask |= (1L<<11);
      dbSave();
   }

   @Override
   public synchronized boolean getPncNmRequest()
   {
      return m_pncNmRequest;
   }

   @Override
   public synchronized boolean getValidPncNmRequest() throws TresosDBException
   {
      if (!isPncNmRequestValid())
         throw newInvalidQueryException("PncNmRequest");
      return getPncNmRequest();
   }

   @Override
   public synchronized boolean isPncNmRequestValid()
   {
      return ((m_validMask & (1L<<11)) == (1L<<11));
   }

   @Override
   public synchronized boolean isPncNmRequestOptional()
   {
      return true;
   }

   @Override
   public synchronized void setPncNmRequestInvalid() throws TresosDBException
   {
      m_validMask &= ~(1L<<11);
      dbSave();
   }

   //----------------------------------------------------------------------------------------------
   //  role 'partition'
   //----------------------------------------------------------------------------------------------

   private LinkedHashMap<String, IEcuPartition> m_partitions = null;

   /**
    * Replaces the content: every current partition is removed, then each given one is added. A
    * null map only clears.
    */
   protected void setPartitions_(Map<String, IEcuPartition> partitions)
   {
      Map<String, ? extends IEcuPartition> entities = getPartitions();
      if (entities != null)
      {
         for (IEcuPartition entity : entities.values())
         {
            removePartition(entity);
         }
      }
      if (partitions != null)
      {
         for (IEcuPartition entity : partitions.values())
            addPartition(entity);
      }
   }

   protected LinkedHashMap<String, EcuPartition> getPartitions_()
   {
      // This returns the live map after loading it, not a copy, typed as the implementation class.
      dbLoadPartition(false);
      @SuppressWarnings({ "unchecked", "rawtypes" })
      LinkedHashMap<String, EcuPartition> result = (LinkedHashMap)m_partitions;
      return result;
   }

   @Override
   public void addPartition(IEcuPartition partition) throws TresosDBException
   {
      Assert.assertNotNull("partition", partition);
      Assert.assertNotEmpty("partition.getShortName()", partition.getShortName());
      dbLoadPartition(false);
      if (m_partitions.containsKey(partition.getShortName()))
      {
         // Adding the same instance again under its name does nothing. A different instance with
         // an existing name fails with code 1, and the message includes the path of the entry
         // already there.
         if (m_partitions.get(partition.getShortName()) == partition) return;
         IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_partitions.get(partition.getShortName());
         throw new TresosDBException(1,
            "A child with the short name " + partition.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
      }
      // This method never puts into m_partitions itself. The link is made through the partition's
      // nonRecursiveSetEcuInstance.
      checkAddPartition(partition);
      ((EcuPartition)partition).nonRecursiveSetEcuInstance(this);
   }

   public void nonRecursiveAddPartition(IEcuPartition partition) throws TresosDBException
   {
      // Unlike addPartition, this does not check arguments and does not call back into the
      // partition. A new entry under a name already in the map replaces the old one.
      dbLoadPartition(false);
      m_partitions.put(partition.getShortName(), partition);
      dbSetPartition(partition);
      clearShortNameCache();
   }

   private void checkAddPartition(IEcuPartition partition) throws TresosDBException
   {
      if (partition == null)
         return;

      IClassEntity parent = ((IClassEntity)partition).modelGetParent();

      // A partition in a database but without a parent is a root entity and cannot become a child.
      // Partitions from a different TresosDB are rejected too. A check is skipped when either side
      // has no database.
      if (partition.dbGetTresosDB() != null && parent == null)
         throw new TresosDBException(3, "Cannot add root entity as child");
      if (dbGetTresosDB() != null && partition.dbGetTresosDB() != null && dbGetTresosDB() != partition.dbGetTresosDB())
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");

      if (partition instanceof IIdentifiableClassEntity)
      {
         checkAddNewShortNameChild((IIdentifiableClassEntity)partition);
      }
   }

   @Override
   public void removePartition(IEcuPartition partition) throws TresosDBException
   {
      Assert.assertNotNull("partition", partition);
      Assert.assertNotEmpty("partition.getShortName()", partition.getShortName());
      dbLoadPartition(false);
      // The lookup uses the short name, not identity. The entry stored under the given partition's
      // name is removed, and the back-link is cleared on the object passed in.
      if (m_partitions.containsKey(partition.getShortName()))
      {
         m_partitions.remove(partition.getShortName());
         partition.setEcuInstance(null);
         dbUnsetPartition(partition);
         clearShortNameCache();
      }
   }

   /**
    * Same as removePartition, except it leaves the partition's back-link alone, so it can be
    * called from the partition side without recursing.
    */
   public void nonRecursiveRemovePartition(IEcuPartition partition) throws TresosDBException
   {
      Assert.assertNotNull("partition", partition);
      Assert.assertNotEmpty("partition.getShortName()", partition.getShortName());
      dbLoadPartition(false);
      if (m_partitions.containsKey(partition.getShortName()))
      {
         m_partitions.remove(partition.getShortName());
         dbUnsetPartition(partition);
         clearShortNameCache();
      }
   }

   @Deprecated
   @Internal
   public void renamePartition(IEcuPartition partition, String newShortName) throws TresosDBException
   {
      Assert.assertNotNull("partition", partition);
      Assert.assertNotEmpty("newShortName", newShortName);

      dbLoadPartition(false);
      // The argument must be the exact instance stored under its current name.
      if (m_partitions.get(partition.getShortName()) != partition)
         throw new TresosDBException(7, "unknown child");
      // Renaming to the current name also fails here, because that key is present.
      if (m_partitions.containsKey(newShortName))
         throw new TresosDBException(1, "A child with this short name already exists");
      // The map is rebuilt so the renamed child keeps its position. For example, keys A, B, C with
      // B renamed to X give A, X, C. Only the key changes here; the partition's own short name and
      // the database are not touched.
      LinkedHashMap<String, IEcuPartition> newPartitions = new LinkedHashMap<>(m_partitions.size());
      for (IEcuPartition child : m_partitions.values())
      {
         String shortname = child == partition ? newShortName : child.getShortName();
         newPartitions.put(shortname, child);
      }
      m_partitions = newPartitions;
      clearShortNameCache();
   }

   protected void unsetAllPartition() throws TresosDBException
   {
      dbLoadPartition(false);
      if (m_partitions == null)
         return;
      // This loops over a copy of the values, so changes to m_partitions during
      // setEcuInstance(null) do not disturb the iteration.
      for (IEcuPartition partition : new ArrayList<>(m_partitions.values()))
      {
         partition.setEcuInstance(null);
         dbUnsetPartition(partition);
      }
      m_partitions.clear();
      clearShortNameCache();
   }

   @Override
   public Map<String, ? extends IEcuPartition> getPartitions() throws TresosDBException
   {
      dbLoadPartition(false);
      // This is a read-only view of the live map, so later additions and removals show through it.
      return Collections.unmodifiableMap(m_partitions);
   }

   @Override
   public boolean isPartitionOptional()
   {
      return true;
   }

   private void dbSetPartition(IEcuPartition partition) throws TresosDBException
   {
      // Unless a caller passes another value, ref 3 is used. With ref 3, an already persistent
      // partition is not saved again.
      dbSetPartition(partition, 3);
   }

   /**
    * This holds the partitions whose link has already been written by dbSetPartition.
    */
   private HashSet<IEcuPartition> m_dbIsSetPartitions = new HashSet<>(4);

   /**
    * Writes this instance's link onto the partition's row, but only once this instance is
    * persistent. Before that, nothing reaches the database. The whole step runs under the
    * accessor's lock, so the save and the update are not interleaved with other users of the same
    * accessor.
    */
   private void dbSetPartition(IEcuPartition partition, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            // A partition that has no id yet is saved first, because the update below needs its
            // dbGetId(). An already persistent partition is saved again only when ref is 2.
            if (!partition.dbIsPersistent())
            {
               ((IPersistentEntity)partition).dbSave(m_tresosDB, ref);
            }
            else
            {
               if (ref == 2)
               {
                  ((IPersistentEntity)partition).dbSave(m_tresosDB, ref);
               }
            }
            // The update runs once per partition. Calling this again with the same partition skips
            // it.
            if (!m_dbIsSetPartitions.contains(partition))
            {
               long otherId = partition.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetPartition");   
   
               try
               {
                  // The statement is cached in the accessor under this name and built on first
                  // use. Parameter 1 is this instance's id and parameter 2 is the partition's id.
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("EcuInstance_dbSetPartition",
                        accessor.createUpdateRow("SYS2_EcuPartition", "ID", null, new String[] {"EcuInstance_Partition_ID"}));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
   
                  dbExecuteUpdate(query);
                  // The partition is recorded only after the update succeeds. After a failure it
                  // stays unrecorded, so a later call tries the update again.
                  m_dbIsSetPartitions.add(partition);
                  
               }
               catch (SQLException e)
               {
                  // SQL and database errors are queued on the TresosDB instead of thrown, so
                  // callers of add or rename get no exception here.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE((String)e.getMessage()));
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE((String)e.getMessage()));
               }
            }
         }
      }
   }

}
