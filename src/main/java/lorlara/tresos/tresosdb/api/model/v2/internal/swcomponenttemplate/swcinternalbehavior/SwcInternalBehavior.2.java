package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Persistent form of a SwcInternalBehavior. Its own attributes live in one row of
 * CMN2_InternalBehavior, told apart from other behavior kinds by DB_DISCRIMINATOR_VALUE in
 * InternalBehavior_Type. Child and reference collections are stored by the per-feature dbSave,
 * dbLoad and unsetAll methods.
 */
public class SwcInternalBehavior extends AbstractInternalBehavior implements IPersistentEntity, IIdentifiableClassEntity, ISwcInternalBehavior, IConstants, IModelElementNames {

   /**
    * Bit 0 holds the validity of supportsMultipleInstantiation. It starts set, so the default
    * false counts as a valid value.
    */
   private long m_validMask = 1L;

   /**
    * The discriminator value to identify a SwcInternalBehavior element in the database.
    */
   public static final java.lang.String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SwcInternalBehavior.class);

   /**
    * Writes the element to the TresosDB.
    * @param tresosDB the TresosDB, might be <code>null</code> if the TresosDB has been already set before.
    * @param refs the reference directions to save (1, 2 or both).
    * @throws TresosDBException
    */
   @java.lang.Override
   public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      if (m_dbLoop) return;

      // An entity stays bound to one database once it has a row (m_dbId >= 0). An entity that has
      // not been saved yet may still be handed a different database.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(3, "Object is already saved to another TresosDB");
      }

      // refs is a bit mask. 1 writes the row and owned children, 2 writes references, and 3 does
      // both. A value with neither bit set, such as 0 or 4 (4 & 3 == 0), is rejected.
      if ((refs & 3) == 0) {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(3, "refs is not set");
      }

      // An entity that is already persistent and gets an explicit database is only reworked for
      // refs == 2. With refs 1 or 3 it returns here without writing. With a null tresosDB, a
      // persistent entity falls through to the update branch.
      if (tresosDB != null && m_dbId >= 0 && refs != 2) return;

      // A null tresosDB means the entity reuses the database it is already bound to. Otherwise the
      // entity is bound to the given one.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }

      lorlara.tresos.tresosdb.api.model.IEntity parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity)modelGetParent();
      // The parent must live in the same database. An entity without a parent passes this check.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(6, "Parent element is not part of the database");
      }

      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Joins a transaction the caller already opened. Begin, commit and rollback happen only when
      // this call opened the transaction itself.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) accessor.beginTransaction();

            // Reference-only pass. It needs the row to exist already, because references point at
            // persistent ids.
            if (refs == 2) {
               if (m_dbId < 0) {
                  throw new lorlara.tresos.tresosdb.api.log.TresosDBException(8, "Entity is not persistent");
               }

               dbSaveStaticMemory(2);
               dbSaveExclusiveArea(2);
               dbSaveConstantMemory(2);
               dbSaveConstantValueMapping(2);
               dbSaveDataTypeMapping(2);
               dbSaveExclusiveAreaNestingOrder(2);
               dbSaveExplicitInterRunnableVariable(2);
               dbSavePortAPIOption(2);
               dbSaveInstantiationDataDefProps(2);
               dbSaveRunnable(2);
               dbSaveImplicitInterRunnableVariable(2);
               dbSavePerInstanceMemory(2);
               dbSaveSharedParameter(2);
               dbSaveIncludedDataTypeSet(2);
               dbSaveServiceDependency(2);
               dbSaveArTypedPerInstanceMemory(2);
               dbSaveEvent(2);
               dbSavePerInstanceParameter(2);
               dbSaveAtomicSwComponentType(2);
               dbSaveImplementation(2);
               dbSaveIncludedModeDeclarationGroupSet(2);
               dbSaveVariationPointProxy(2);
               dbSaveExclusiveAreaPolicy(2);
            } else {
               if (m_dbId < 0) {
                  // create new

                  java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcInternalBehavior_insertSingleAttributes");

                  try {
                  if (insertSingleAttributes == null) {
                     // The column order fixes the parameter indices. Index 1 is the discriminator,
                     // and category to handleTerminationAndRestart are indices 2 to 6.
                     String[] columns = {"category", "uuid", "shortName", "supportsMultipleInstantiation", "handleTerminationAndRestart"};
                     insertSingleAttributes = accessor.createPreparedStatement("SwcInternalBehavior_insertSingleAttributes", accessor.createInsertRow("CMN2_InternalBehavior", "InternalBehavior_Type", columns));
                  }

                  insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  // An attribute that is not valid is written as SQL NULL instead of its current
                  // field value.
                  if (isCategoryValid()) {
                  	 insertSingleAttributes.setString(2, getCategory());
                  } else {
                  	insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                  }
                  if (isUuidValid()) {
                  	 insertSingleAttributes.setString(3, getUuid());
                  } else {
                  	insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                  }
                  if (isShortNameValid()) {
                  	 insertSingleAttributes.setString(4, getShortName());
                  } else {
                  	insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                  }
                  if (isSupportsMultipleInstantiationValid()) {
                  	 insertSingleAttributes.setBoolean(5, getSupportsMultipleInstantiation());
                  } else {
                  	insertSingleAttributes.setNull(5, java.sql.Types.BOOLEAN);
                  }
                  if (isHandleTerminationAndRestartValid()) {
                  	 insertSingleAttributes.setString(6, getHandleTerminationAndRestart().toString());
                  } else {
                  	insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                  }

                  // Returning here skips the commit below, so the finally block rolls back a
                  // transaction this call opened. The error is queued, not thrown.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                     return;
                  }

                  // m_dbId is set only after the insert succeeds, so a failed insert leaves the
                  // entity non-persistent.
                  m_dbId = accessor.queryId();
                  } catch (TresosDBException e) {
                     m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                     return;
                  }

                  dbSaveCustomAttributes();

                  // The entity is put in the cache only once it has its id, and before any
                  // children are saved.
                  accessor.getPersistentEntityCache().addEntity(this);
                  // Pass 1 leaves out ConstantValueMapping, DataTypeMapping, AtomicSwComponentType
                  // and Implementation. These four are written only in the reference pass (refs
                  // bit 2).
                  dbSaveStaticMemory(1);
                  dbSaveExclusiveArea(1);
                  dbSaveConstantMemory(1);
                  dbSaveExclusiveAreaNestingOrder(1);
                  dbSaveExplicitInterRunnableVariable(1);
                  dbSavePortAPIOption(1);
                  dbSaveInstantiationDataDefProps(1);
                  dbSaveRunnable(1);
                  dbSaveImplicitInterRunnableVariable(1);
                  dbSavePerInstanceMemory(1);
                  dbSaveSharedParameter(1);
                  dbSaveIncludedDataTypeSet(1);
                  dbSaveServiceDependency(1);
                  dbSaveArTypedPerInstanceMemory(1);
                  dbSaveEvent(1);
                  dbSavePerInstanceParameter(1);
                  dbSaveIncludedModeDeclarationGroupSet(1);
                  dbSaveVariationPointProxy(1);
                  dbSaveExclusiveAreaPolicy(1);

                  // A new entity saved with refs == 3 runs both passes in this one call.
                  if ((refs & 2) != 0) {
                     dbSaveStaticMemory(2);
                     dbSaveExclusiveArea(2);
                     dbSaveConstantMemory(2);
                     dbSaveConstantValueMapping(2);
                     dbSaveDataTypeMapping(2);
                     dbSaveExclusiveAreaNestingOrder(2);
                     dbSaveExplicitInterRunnableVariable(2);
                     dbSavePortAPIOption(2);
                     dbSaveInstantiationDataDefProps(2);
                     dbSaveRunnable(2);
                     dbSaveImplicitInterRunnableVariable(2);
                     dbSavePerInstanceMemory(2);
                     dbSaveSharedParameter(2);
                     dbSaveIncludedDataTypeSet(2);
                     dbSaveServiceDependency(2);
                     dbSaveArTypedPerInstanceMemory(2);
                     dbSaveEvent(2);
                     dbSavePerInstanceParameter(2);
                     dbSaveAtomicSwComponentType(2);
                     dbSaveImplementation(2);
                     dbSaveIncludedModeDeclarationGroupSet(2);
                     dbSaveVariationPointProxy(2);
                     dbSaveExclusiveAreaPolicy(2);
                  }
               } else {

                  // An existing row gets only its single attributes rewritten here. Children are
                  // not saved again on this path.
                  java.sql.PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcInternalBehavior_updateSingleAttributes");

                  try {
                  if (updateSingleAttributes == null) {
                     String[] columns = {"category", "uuid", "shortName", "supportsMultipleInstantiation", "handleTerminationAndRestart"};
                     updateSingleAttributes = accessor.createPreparedStatement("SwcInternalBehavior_updateSingleAttributes", accessor.createUpdateRow("CMN2_InternalBehavior", "ID", "InternalBehavior_Type", columns));
                  }

                  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if (isCategoryValid()) {
                  	 updateSingleAttributes.setString(2, getCategory());
                  } else {
                  	updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                  }
                  if (isUuidValid()) {
                  	 updateSingleAttributes.setString(3, getUuid());
                  } else {
                  	updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                  }
                  if (isShortNameValid()) {
                  	 updateSingleAttributes.setString(4, getShortName());
                  } else {
                  	updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                  }
                  if (isSupportsMultipleInstantiationValid()) {
                  	 updateSingleAttributes.setBoolean(5, getSupportsMultipleInstantiation());
                  } else {
                  	updateSingleAttributes.setNull(5, java.sql.Types.BOOLEAN);
                  }
                  if (isHandleTerminationAndRestartValid()) {
                  	 updateSingleAttributes.setString(6, getHandleTerminationAndRestart().toString());
                  } else {
                  	updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                  }

                  // Index 7 binds the ID used to pick the row to update.
                  updateSingleAttributes.setLong(7, m_dbId);

                  if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                     m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_InternalBehavior"));
                     return;
                  }} catch (TresosDBException e) {
                  m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
                  }
               }
            }
      if (!hasTransaction) accessor.commitTransaction();
    } catch (java.sql.SQLException e) {
        // SQL failures are queued on the database, not thrown to the caller.
        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
        // This rolls back when this call opened a transaction that was neither committed nor
        // closed, for example after an early return or an exception.
        if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
    }


   @java.lang.Override
   public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      // Deleting an entity that was never saved does nothing.
      if (!dbIsPersistent()) return;

      // Children and references are released before the entity's own row is removed.
      unsetAllStaticMemory();
      unsetAllExclusiveArea();
      unsetAllConstantMemory();
      unsetAllExclusiveAreaNestingOrder();
      unsetAllExplicitInterRunnableVariable();
      unsetAllPortAPIOption();
      unsetAllInstantiationDataDefProps();
      unsetAllRunnable();
      unsetAllImplicitInterRunnableVariable();
      unsetAllPerInstanceMemory();
      unsetAllSharedParameter();
      unsetAllIncludedDataTypeSet();
      unsetAllServiceDependency();
      unsetAllArTypedPerInstanceMemory();
      unsetAllEvent();
      unsetAllPerInstanceParameter();
      unsetAllIncludedModeDeclarationGroupSet();
      unsetAllVariationPointProxy();
      unsetAllExclusiveAreaPolicy();
      unsetAllConstantValueMapping();
      unsetAllDataTypeMapping();
      unsetAllImplementation();
      unsetAllAtomicSwComponentType();
      dbDeleteCustomAttributes();

      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) accessor.beginTransaction();
         try {
            java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcInternalBehavior_removeSingleAttributes");

            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("SwcInternalBehavior_removeSingleAttributes", accessor.deleteRowById("CMN2_InternalBehavior", "ID"));
            }

            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         if (!hasTransaction) accessor.commitTransaction();
      } catch (java.sql.SQLException e) {
         m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
      }

      // Whatever the delete outcome, the entity leaves the cache and drops its database binding. A
      // later dbSave with a database therefore inserts a fresh row.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }


   @java.lang.Override
   public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }


   /**
    * Read as valid false from the start, because bit 0 of m_validMask begins set.
    */
   protected boolean m_supportsMultipleInstantiation = false;

   /**
    * null marks the attribute as invalid. There is no separate valid bit for it.
    */
   protected lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.HandleTerminationAndRestartEnum m_handleTerminationAndRestart;

   /**
    * Each collection stays null until its dbLoad method fills it. Maps are keyed by short name,
    * and Linked types keep insertion order.
    */
   private LinkedHashMap<java.lang.String, IVariableDataPrototype> m_explicitInterRunnableVariables = null;

   private LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption> m_portAPIOptions = null;

   private LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps> m_instantiationDataDefPropss = null;

   private LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity> m_runnables = null;

   private LinkedHashMap<java.lang.String, IVariableDataPrototype> m_implicitInterRunnableVariables = null;

   private LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory> m_perInstanceMemorys = null;

   private LinkedHashMap<java.lang.String, IParameterDataPrototype> m_sharedParameters = null;

   private LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet> m_includedDataTypeSets = null;

   private LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency> m_serviceDependencys = null;

   private LinkedHashMap<java.lang.String, IVariableDataPrototype> m_arTypedPerInstanceMemorys = null;

   private LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent> m_events = null;

   private LinkedHashMap<java.lang.String, IParameterDataPrototype> m_perInstanceParameters = null;

   private lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType m_atomicSwComponentType = null;

   private LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation> m_implementations = null;

   private LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IIncludedModeDeclarationGroupSet> m_includedModeDeclarationGroupSets = null;

   private LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy> m_variationPointProxys = null;

   private LinkedHashSet<ISwcExclusiveAreaPolicy> m_exclusiveAreaPolicys = null;


   @java.lang.Override
   public synchronized void setSupportsMultipleInstantiation(boolean supportsMultipleInstantiation) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      m_supportsMultipleInstantiation = supportsMultipleInstantiation;
      // Setting a value always makes it valid again. Each change is persisted straight away by
      // dbSave().
      m_validMask |= 1L;
      dbSave();
   }


   @java.lang.Override
   public synchronized boolean getSupportsMultipleInstantiation() {
      return m_supportsMultipleInstantiation;
   }


   @java.lang.Override
   public synchronized boolean getValidSupportsMultipleInstantiation() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      if (!isSupportsMultipleInstantiationValid()) {
         throw newInvalidQueryException("SupportsMultipleInstantiation");
      }
      return getSupportsMultipleInstantiation();
   }


   @java.lang.Override
   public synchronized boolean isSupportsMultipleInstantiationValid() {
      return (m_validMask & 1L) == 1L;
   }


   @java.lang.Override
   public synchronized boolean isSupportsMultipleInstantiationOptional() {
      // Not optional, although it can still be marked invalid.
      return false;
   }


   @java.lang.Override
   public synchronized void setSupportsMultipleInstantiationInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      // Only the valid bit is cleared. The stored field keeps its value but is saved as NULL.
      m_validMask &= ~1L;
      dbSave();
   }


   /**
    * Passing null has the same effect as setHandleTerminationAndRestartInvalid().
    */
   @java.lang.Override
   public synchronized void setHandleTerminationAndRestart(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.HandleTerminationAndRestartEnum handleTerminationAndRestart) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      m_handleTerminationAndRestart = handleTerminationAndRestart;
      dbSave();
   }


   @java.lang.Override
   public synchronized lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.HandleTerminationAndRestartEnum getHandleTerminationAndRestart() {
      return m_handleTerminationAndRestart;
   }


   @java.lang.Override
   public synchronized lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.HandleTerminationAndRestartEnum getValidHandleTerminationAndRestart() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      if (!isHandleTerminationAndRestartValid()) {
         throw newInvalidQueryException("HandleTerminationAndRestart");
      }
      return getHandleTerminationAndRestart();
   }


   @java.lang.Override
   public synchronized boolean isHandleTerminationAndRestartValid() {
      return m_handleTerminationAndRestart != null;
   }


   @java.lang.Override
   public synchronized boolean isHandleTerminationAndRestartOptional() {
      return true;
   }


   @java.lang.Override
   public synchronized void setHandleTerminationAndRestartInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      m_handleTerminationAndRestart = null;
      dbSave();
   }


   /**
    * Replaces the whole collection. Every current entry is removed first, then the new ones are
    * added in the map's iteration order. A null argument only clears it.
    */
   protected void setExplicitInterRunnableVariables_(Map<java.lang.String, IVariableDataPrototype> explicitInterRunnableVariables) {
      java.util.Map<java.lang.String, ? extends IVariableDataPrototype> entities = getExplicitInterRunnableVariables();
      if (entities != null) {
         for (IVariableDataPrototype entity : entities.values()) {
            removeExplicitInterRunnableVariable(entity);
         }
      }
      if (explicitInterRunnableVariables != null) {
         for (IVariableDataPrototype entity : explicitInterRunnableVariables.values()) {
            addExplicitInterRunnableVariable(entity);
         }
      }
   }


   /**
    * Loads lazily and returns the live field, not a copy, through an unchecked cast.
    */
   protected LinkedHashMap<java.lang.String, VariableDataPrototype> getExplicitInterRunnableVariables_() {
      dbLoadExplicitInterRunnableVariable(false);
      return (LinkedHashMap<java.lang.String, VariableDataPrototype>)(Object)m_explicitInterRunnableVariables;
   }


   /**
    * Rejects a null child or one with an empty short name. Adding the same instance again does
    * nothing. A different child with the same short name throws code 1 and names the path of the
    * existing one.
    */
   @java.lang.Override
   public void addExplicitInterRunnableVariable(IVariableDataPrototype explicitInterRunnableVariable) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      Assert.assertNotNull("explicitInterRunnableVariable", explicitInterRunnableVariable);
      Assert.assertNotEmpty("explicitInterRunnableVariable.getShortName()", explicitInterRunnableVariable.getShortName());
      // Loading first makes the duplicate check also see children that are already persisted.
      dbLoadExplicitInterRunnableVariable(false);
      if (m_explicitInterRunnableVariables.containsKey(explicitInterRunnableVariable.getShortName())) {
         if (m_explicitInterRunnableVariables.get(explicitInterRunnableVariable.getShortName()) == explicitInterRunnableVariable) return;
        	throw new lorlara.tresos.tresosdb.api.log.TresosDBException(1, "A child with the short name " + explicitInterRunnableVariable.getShortName() + " already exists in " + ((lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity)m_explicitInterRunnableVariables.get(explicitInterRunnableVariable.getShortName())).modelGetAsPath());
      }
      // Checks run before the child is linked back to this behavior.
      checkAddExplicitInterRunnableVariable(explicitInterRunnableVariable);
      ((VariableDataPrototype)explicitInterRunnableVariable).nonRecursiveSetSwcInternalBehaviorOfExplicitInterRunnableVariable(this);
   }

}
