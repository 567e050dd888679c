/*
 * Maps one persistent model entity to rows of the table CMN2_SwDataDependency and keeps its two
 * links in memory: an owned SwDataDependencyArgs child and an owning SwDataDefProps parent. Static
 * loaders run prepared statements through the TresosDB's DatabaseAccessor and pass every row
 * through the PersistentEntityCache, so one database id always yields the same Java object. Each
 * link is filled lazily by a batch query that sets that link on every cached SwDataDependency at
 * once, and a per-type slot flag in the cache stops the query from running again. dbSave inserts
 * the entity's own row before it writes the child link, and dbDelete unlinks both sides before it
 * removes the row. The generic model* methods expose exactly one single-valued child named
 * "swDataDependencyArgs" and no attributes or references, and they throw an unchecked
 * TresosDBException for any other name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The cache's loaded-slot flags use index 0 for the SwDataDependencyArgs link and index 1 for the
 * SwDataDefProps link, keyed by dbGetType(); both batch loaders depend on this pairing.
 */
public class SwDataDependency extends AbstractARObject implements IPersistentEntity, ISwDataDependency, IConstants, IModelElementNames
{
   /**
    * Creates a detached entity with no database and no id; it is written only when dbSave runs
    * with a TresosDB, because setSwDataDefProps copies the parent's database reference but inserts
    * nothing.
    */
   public SwDataDependency()
   {
      super();
   }

   /**
    * Returns the public interface type, which callers use to identify the model class, while
    * dbGetType returns the implementation class.
    */
   @Override
   public Class<? extends IEntity> getClassType()
   {
      return ISwDataDependency.class;
   }
   
   /**
    * The implementation class is the key for PersistentEntityCache lookups and for the loaded-slot
    * flags, so every SwDataDependency shares one set of flags.
    */
   @Override
   public Class<?> dbGetType()
   {
      return SwDataDependency.class;
   }
   
   /**
    * Binds the object to an existing row and loads it at once; dbLoad throws if the id is negative
    * or the database is null.
    */
   @Deprecated
   public SwDataDependency(TresosDB tresosDB, long id)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }
   
   /**
    * Same as the id-only constructor, but it hands the current ResultSet row and its attribute
    * column names to dbLoad, so the loader does not need a second query.
    */
   @Deprecated
   public SwDataDependency(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }
   
   /**
    * Returns early when the database does not change, so nothing is cascaded twice; otherwise it
    * moves the owned args child to the same database, while the parent link is left alone.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      if (m_tresosDB == tresosDB)
         return;
      super.dbSetTresosDB(tresosDB);
      if (m_swDataDependencyArgs != null)
         ((AbstractARObject)m_swDataDependencyArgs).dbSetTresosDB(tresosDB);
   }
   
   /**
    * Loads every SwDataDependency row; each row is resolved through the cache, so objects that are
    * already loaded are returned rather than duplicated.
    */
   public static LinkedHashSet<ISwDataDependency> dbClassLoadSwDataDependency(TresosDB tresosDB, boolean recurse)
      throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // The statement is stored under a fixed key on the accessor and is built only on the first
      // call, then reused.
      PreparedStatement selectIds = accessor.getPreparedStatement("SwDataDependency_selectIds");
      if (selectIds == null)
      {
         selectIds = accessor.createPreparedStatement("SwDataDependency_selectIds", 
            accessor.createSelectIds(
            "CMN2_SwDataDependency", 
            "ID", 
            null,
            null));
      }
      // A null attribute list makes each new object load itself through dbLoad() rather than from
      // the result row.
      return dbClassLoadSwDataDependency(
         tresosDB,
         selectIds, 
         null,
         recurse);
   }

   /**
    * Loads a single entity by id, returning null when no row matches or when binding the id fails;
    * the failure is queued on the TresosDB rather than thrown.
    */
   public static ISwDataDependency dbClassLoadSwDataDependency(TresosDB tresosDB, long id, boolean recurse)
      throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // Unlike the load-all variant, this builds the prepared statement on every call instead of
      // looking up a stored one.
      PreparedStatement selectClassById = accessor.createPreparedStatement("SwDataDependency_selectClassById",
         accessor.createSelectRowById(
            "CMN2_SwDataDependency", "ID",
            null,
            null));
      try
      {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<ISwDataDependency> loadedClasses = dbClassLoadSwDataDependency(
         tresosDB,
         selectClassById, 
         null,
         recurse);

      // The set keeps query order, so the first element is the row for this id; an empty result
      // gives null.
      return (loadedClasses != null && loadedClasses.size() > 0) 
         ? loadedClasses.iterator().next() 
         : null;
   }
   
   /**
    * Convenience overload for callers that do not need the referring ids collected.
    */
   public static LinkedHashSet<ISwDataDependency> dbClassLoadSwDataDependency(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadSwDataDependency(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Runs the given statement and turns each row into a cached entity; when referringIds is
    * non-null, each entity is also paired with the long read from the last column of its row. SQL
    * errors are queued, and whatever was collected so far is returned.
    */
   public static LinkedHashSet<ISwDataDependency> dbClassLoadSwDataDependency(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwDataDependency>> referingIds)
   {
      LinkedHashSet<ISwDataDependency> classes = new LinkedHashSet<ISwDataDependency>();

      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Holding the accessor lock while the result set is iterated keeps other users of the
         // same accessor from running statements in between.
         synchronized(accessor)
         {
            ResultSet result = null;
            try {
               // A failed query is reported through the queue and gives an empty set, so callers
               // never see a null set.
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null)
            {
               return classes;
            }
            
            // The column count is read only when referring ids are wanted; the last column then
            // holds the id of the row that refers to each loaded entity, and -1 marks that it is
            // not needed.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            
            while (result.next())
            {
               ISwDataDependency o = dbClassLoadCreateClassSwDataDependency(tresosDB, result, attributes);
               
               // A null here means the row could not be read and the error is already queued, so
               // the row is skipped instead of stopping the loop.
               if (o == null)
               {
                  continue;
               }
         
               classes.add(o);
               
               if (referingIds != null)
               {
                  // For example, with a four-column result, the pair holds getLong(4) and the
                  // entity, which the caller uses to link the entity to the object that refers to
                  // it.
                  referingIds.add(new Pair<Long, ISwDataDependency>(new Long(result.getLong(columns)), o));
               }
            }
            
            result.close();
         }

         // Loading the referenced links happens after the lock is released and the result is
         // closed; with recurse set, each loaded entity fills both of its link slots.
         if (recurse)
         {
            for (ISwDataDependency o : classes)
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      
      return classes;
   }

   /**
    * create SwDataDependency object from select result
    */
   private static ISwDataDependency dbClassLoadCreateClassSwDataDependency(TresosDB tresosDB, ResultSet result, List<String> attributes)
      throws TresosDBException
   {
      try
      {
         // Column 1 is always the entity's own ID, whatever other columns the statement selects.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // A cache hit returns the existing instance, so repeated loads never replace objects that
         // callers already hold.
         ISwDataDependency o = (ISwDataDependency)accessor.getPersistentEntityCache().getEntity(SwDataDependency.class, id);
         if (o == null)
         {
            // Without attribute names the constructor loads on its own; with them it reads from
            // the current row of this result set.
            if (attributes == null)
               o = new SwDataDependency(tresosDB, id);
            else
               o = new SwDataDependency(tresosDB, id, result, attributes);
            // The new object is cached right away, so later rows or recursive loads that meet the
            // same id find this instance.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }
         return o;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   @Override
   public boolean dbLoad() throws TresosDBException
   {
      // A plain reload passes no result row, so nothing is read from an existing query.
      return dbLoad(null, null);
   }
   
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // Both checks come first, so loading an unsaved or detached entity throws rather than
      // querying with an invalid id.
      if (m_dbId < 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
         
      if (m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
         
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // The entity has no single-valued attributes of its own, so loading only resets the
      // custom-attribute field to null, under the same lock the other loaders use.
      synchronized(accessor)
      {
         // load custom attributes
         m_customAttributes = null;
      }
      return true;
   }
   
   /**
    * Fills both link slots without recursion; each call returns at once when the cache already
    * marks its slot as loaded.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      dbLoadSwDataDependencyArgs(false);
      dbLoadSwDataDefProps(false);
   }

   @Override
   public void dbSave() throws TresosDBException
   {
      // Saves only when the object is already attached and has an id, and always against its own
      // database.
      if (m_tresosDB != null && m_dbId >= 0)
         dbSave(null, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      // Saving to a given database with both parts requested; an object that is already persistent
      // returns early in the full overload.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // The loop flag ends a save that reaches back into this object through its links.
      if (m_dbLoop)
         return;
      
      // An entity that is already persisted cannot be moved to a different TresosDB; a detached
      // one (id below zero) may be saved into any database.
      if (   tresosDB != null && m_tresosDB != null 
        && tresosDB != m_tresosDB
        && m_dbId >= 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

      // refs must share at least one bit with DB_SAVE_BOTH; zero or unrelated bits are rejected.
      if ((refs & DB_SAVE_BOTH) == 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      

      // A persistent object saved to an explicit database does nothing unless only the
      // associations are asked for, so the row is never inserted twice.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
         return; // Object is already saved, no update required
      
      // A null argument means the current database; otherwise the object adopts the given one
      // before the parent check below.
      if (tresosDB == null)
         tresosDB = m_tresosDB;
      else
         m_tresosDB = tresosDB;

      // The parent is read through getSwDataDefProps, so a parent that lives in another database,
      // or one only linked in memory, rejects the save.
      IEntity parentEntity = (IEntity)modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      
      PreparedStatement query;
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The save joins a transaction the caller already opened; it begins and commits its own only
      // when none was open.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();
         
         // Association-only mode skips the insert and writes just the links, so it needs a row
         // that already exists.
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            if (m_dbId < 0)
              throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

            // childs: save referenced objects;
            dbSaveSwDataDependencyArgs(DB_SAVE_ASSOCIATIONS);
            dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
         }
         else
         {
            // A persistent entity saved with DB_SAVE_ENTITY falls through to here and writes
            // nothing, since there are no attribute columns to update.
            if (m_dbId < 0)
            {
   
               // save single attributes
               query = accessor.getPreparedStatement("SwDataDependency_insertSingleAttributes");
   
               try
               {
                  // The insert names no columns, because the row holds only its generated ID.
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("SwDataDependency_insertSingleAttributes", 
                        accessor.createInsertRow(
                        "CMN2_SwDataDependency",
                           null,
                           new String[] {
                           }));
                  }
               
                  // Any update count other than one queues an error and returns; the finally block
                  // then rolls back the transaction this method opened.
                  if (accessor.executeUpdate(query) != 1)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + SwDataDependency.this.getClass().getSimpleName() + " to database"));
                     return;
                  }
                  // The generated key becomes the entity's id, so the custom attributes and the
                  // cache entry below must come after it.
                  m_dbId = accessor.queryId();
                  
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               dbSaveCustomAttributes();
               // The entity is cached only after it has a valid id, because the cache looks it up
               // by that id.
               accessor.getPersistentEntityCache().addEntity(this);   
                     

               // save referenced objects;
               dbSaveSwDataDependencyArgs(DB_SAVE_ENTITY);
               // The child is saved first as an entity, then both links are written when the
               // association bit is set; with DB_SAVE_ENTITY alone the links stay unsaved.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
               {
                  dbSaveSwDataDependencyArgs(DB_SAVE_ASSOCIATIONS);
                  dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
              }
            }
         }
         
         if (!hasTransaction) 
            accessor.commitTransaction();
      }
      finally
      {
         // A transaction that is still open here was started by this method and not committed,
         // because of an early return or an exception, so it is rolled back.
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }
   }

   @Override
   public void dbDelete() throws TresosDBException
   {
      // Deleting an unsaved entity does nothing.
      if (!dbIsPersistent())
         return;
      
      // remove references on this object
      unsetAllSwDataDependencyArgs();
      // When a parent is set, clearing it goes through nonRecursiveSetSwDataDefProps(null) and
      // dbUnsetSwDataDefProps into a nested dbDelete that removes the row and resets the id.
      unsetAllSwDataDefProps();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
         return;
      // Custom attributes are deleted before the row itself, outside the transaction opened below.
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Same transaction rule as dbSave: join the caller's transaction, or open, commit and on
      // failure roll back a local one.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction)
            accessor.beginTransaction();
         try
         {

            // delete single attributes
            PreparedStatement query;
            query = accessor.getPreparedStatement("SwDataDependency_removeSingleAttributes");
           
            if (query == null)
            {
               query = accessor.createPreparedStatement("SwDataDependency_removeSingleAttributes", 
                  accessor.deleteRowById(
                  "CMN2_SwDataDependency", "ID"));
            }
            // The delete statement's single parameter is this entity's id.
            query.setLong(1, m_dbId);
            accessor.executeUpdate(query);
         }
         catch (TresosDBException e)
         {
            // A failed delete is queued and not thrown, so the commit and the cleanup below still
            // run.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
   
         if (!hasTransaction)
            accessor.commitTransaction();
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }
      // The cache entry is dropped and the fields are reset whatever the delete reported, so
      // afterwards the object counts as detached, with id -1 and no database.
      accessor.getPersistentEntityCache().removeEntity(this);

      m_tresosDB = null;
      m_dbId = -1;
   }
   
   @Override
   public ITresosDBFactory dbGetFactory()
   {
      // Every instance shares the same factory singleton, which getCustomAttributeDefinitions also
      // uses to find the model type.
      return TresosDBFactory.getInstance();
   }  
   
   /**
    * Owned child link; null means either no child or not yet loaded, and
    * dbLoadSwDataDependencyArgs resolves which before any read.
    */
   private ISwDataDependencyArgs m_swDataDependencyArgs = null;
   /**
    * Owning parent link; it is filled by the batch join in dbLoadSwDataDefProps, and clearing it
    * deletes this entity from the database.
    */
   private ISwDataDefProps m_swDataDefProps = null;
   


   /**
    * Unprotected alias of the public setter; TresosDBException is unchecked, so no throws clause
    * is needed.
    */
   protected void setSwDataDependencyArgs_(ISwDataDependencyArgs swDataDependencyArgs)
   {
      setSwDataDependencyArgs(swDataDependencyArgs);
   }
 
   /**
    * Returns the loaded child cast to the implementation class; a child of another
    * ISwDataDependencyArgs implementation would fail the cast.
    */
   protected SwDataDependencyArgs getSwDataDependencyArgs_()
   {
      dbLoadSwDataDependencyArgs(false);
      return (SwDataDependencyArgs)m_swDataDependencyArgs;
   }

   /**
    * Loads the current child first, so the identity check compares against the stored value and
    * not an unloaded null.
    */
   @Override
   public void setSwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs) throws TresosDBException
   {
      dbLoadSwDataDependencyArgs(false);
      // This early return also covers null replaced by null, so the null branch below always has a
      // current child to detach.
      if (m_swDataDependencyArgs == swDataDependencyArgs)
         return;

      // Validation happens before any change, so a rejected child leaves both sides as they were.
      checkSetSwDataDependencyArgs(swDataDependencyArgs);

      // The field is not changed here directly but through the child's own non-recursive setter,
      // with null detaching the current child and this linking the new one.
      if (swDataDependencyArgs == null)
      {
         ((SwDataDependencyArgs)m_swDataDependencyArgs).nonRecursiveSetSwDataDependency(null);
      }
      else
      {
         ((SwDataDependencyArgs)swDataDependencyArgs).nonRecursiveSetSwDataDependency(this);
      }
   }
   
   /**
    * Changes only this side of the link; when the new child is non-null it is written to the
    * database through dbSetSwDataDependencyArgs, while clearing writes nothing here.
    */
   public void nonRecursiveSetSwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs) throws TresosDBException
   {
      dbLoadSwDataDependencyArgs(false);
      if (m_swDataDependencyArgs == swDataDependencyArgs)
         return;

      // The field is assigned before the database write, so the write reads the new child.
      m_swDataDependencyArgs = swDataDependencyArgs;
      
      if (m_swDataDependencyArgs != null)
         dbSetSwDataDependencyArgs(m_swDataDependencyArgs);
   }
   
   /**
    * Rejects a child that is already stored in a database but has no parent, and a child that
    * belongs to a different TresosDB; a null or detached child passes.
    */
   private void checkSetSwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs) throws TresosDBException
   {
      if (swDataDependencyArgs == null)
         return;
         
      IClassEntity parent = ((IClassEntity)swDataDependencyArgs).modelGetParent();
      if (swDataDependencyArgs.dbGetTresosDB() != null && parent == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

      if (   dbGetTresosDB() != null && swDataDependencyArgs.dbGetTresosDB() != null
          && dbGetTresosDB() !=  swDataDependencyArgs.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }
   
   /**
    * Used by dbDelete to detach the child before the row goes away.
    */
   protected void unsetAllSwDataDependencyArgs() throws TresosDBException
   {
      setSwDataDependencyArgs((ISwDataDependencyArgs)null);
   }
   
   @Override
   public ISwDataDependencyArgs getSwDataDependencyArgs() throws TresosDBException
   {
      dbLoadSwDataDependencyArgs(false);
      return m_swDataDependencyArgs;
   }
       
   /**
    * Throws through newInvalidQueryException when no child is linked, instead of returning null as
    * getSwDataDependencyArgs does.
    */
   @Override
   public ISwDataDependencyArgs getValidSwDataDependencyArgs() throws TresosDBException
   {
      if (!isSwDataDependencyArgsValid()) throw newInvalidQueryException("SwDataDependencyArgs");
      return getSwDataDependencyArgs();
   }
   
   /**
    * Valid means a child is present after loading; the link is optional, so invalid is a legal
    * state.
    */
   @Override
   public boolean isSwDataDependencyArgsValid() throws TresosDBException
   {
      dbLoadSwDataDependencyArgs(false);
      return m_swDataDependencyArgs != null;
   }
   
   @Override
   public boolean isSwDataDependencyArgsOptional() { return true; }

   /**
    * Writes the link with both save modes, so a new child is inserted together with its own links.
    */
   private void dbSetSwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs)
      throws TresosDBException
   {
      dbSetSwDataDependencyArgs(swDataDependencyArgs, DB_SAVE_BOTH);
   }
   
   /**
    * Does nothing while this entity is unsaved, because the child row must store this entity's id.
    */
   private void dbSetSwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs, int ref)
      throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {
            // An unsaved child is saved first so it gets an id; a saved child is saved again only
            // in association mode, to write its own links.
            if (!swDataDependencyArgs.dbIsPersistent())
            {
               ((IPersistentEntity)swDataDependencyArgs).dbSave(m_tresosDB, ref);
            }
            
            else if (ref == DB_SAVE_ASSOCIATIONS)
            {
               ((IPersistentEntity)swDataDependencyArgs).dbSave(m_tresosDB, ref);
            }
               
            // The id is read after any save above, so a child that was just inserted already has a
            // valid id.
            long otherId = swDataDependencyArgs.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement("SwDataDependency_dbSetSwDataDependencyArgs");
            try
            {
               if (query == null)
               {
                  // The update sets the child row's SwDataDependencyArgs_SwDataDependency_ID
                  // column, so the link is stored on the child's table and not on this one.
                  query = accessor.createPreparedStatement("SwDataDependency_dbSetSwDataDependencyArgs", 
                     accessor.createUpdateRow(
                         "CMN2_SwDataDependencyArgs", "ID",
                         null,
                         new String[] {
                                 "SwDataDependencyArgs_SwDataDependency_ID"
                         }));
               }
            
               // Binds this entity's id first and the child's id second, following the statement
               // built above.
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            }
            catch (SQLException e)
            {
               // SQL and database errors are both queued, so a failed link write leaves the
               // in-memory link set.
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   
   /**
    * Batch loader: one query reads the args rows together with the id of the SwDataDependency each
    * refers to, then sets the child field on every matching cached SwDataDependency, not only on
    * this one.
    */
   protected void dbLoadSwDataDependencyArgs(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor)
         {
            // Slot 0 is set once per cache, so later calls on any instance skip the query unless
            // recurse forces a reload.
            if (recurse || !cache.isLoaded(dbGetType(), 0))
            {
               // An empty attribute list means args are built from their ID column, not through
               // their own dbLoad.
               List<String> dbLoadAttributesSwDataDependencyArgs = Arrays.asList(new String[0]);
               PreparedStatement query = accessor.getPreparedStatement("SwDataDependency_dbLoadSwDataDependencyArgs");
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("SwDataDependency_dbLoadSwDataDependencyArgs", 
                        accessor.createSelectRow(
                           "CMN2_SwDataDependencyArgs", "ID",
                           null,
                           "SwDataDependencyArgs_SwDataDependency_ID",
                           dbLoadAttributesSwDataDependencyArgs.toArray(new String[dbLoadAttributesSwDataDependencyArgs.size()])));
                  }


                  // Collects pairs of the referring SwDataDependency id and the loaded child.
                  List<Pair<Long, ISwDataDependencyArgs>> referencedIds = new ArrayList<Pair<Long, ISwDataDependencyArgs>>();
                  SwDataDependencyArgs.dbClassLoadSwDataDependencyArgs(
                     m_tresosDB, 
                     query, 
                     dbLoadAttributesSwDataDependencyArgs, 
                     recurse,
                     referencedIds);
                  // This instance's link is reset first, so if no row refers to it, the link stays
                  // null after the loop.
                  m_swDataDependencyArgs = null;


                  // Lets the missing-owner reload below run at most once per batch, however many
                  // owners are missing.
                  boolean isDbClassLoadSwDataDependency = false; 
                  for (Pair<Long, ISwDataDependencyArgs> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst().longValue();
                     
                     ISwDataDependency other = (ISwDataDependency)cache.getEntity(dbGetType(), id);
                     // If an owner is not cached yet, every SwDataDependency is loaded once and
                     // the lookup is repeated; an owner that is still missing is skipped.
                     if (other == null && !isDbClassLoadSwDataDependency)
                     {
                        dbClassLoadSwDataDependency(m_tresosDB, false);
                        isDbClassLoadSwDataDependency = true;
                        other = (ISwDataDependency)cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof SwDataDependency)
                     {
                        ((SwDataDependency)other).m_swDataDependencyArgs = referencedId.getLast();
                     }
                  }
                  // Marks slot 0 even when no rows came back, so an entity without a child is not
                  // queried again.
                  cache.setLoaded(dbGetType(), 0);
               }
               catch (TresosDBException e)
               {
                  // A load failure leaves the slot unmarked, so the next access tries the query
                  // again.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   
   /**
    * Rewrites the stored child link, for example after an insert or in association mode; it does
    * nothing while this entity is unsaved or childless.
    */
   protected void dbSaveSwDataDependencyArgs(int ref)
      throws TresosDBException
   {
      if (dbIsPersistent() && m_swDataDependencyArgs != null)
      {
         dbSetSwDataDependencyArgs(m_swDataDependencyArgs, ref);
      }
   }    

   
   


   /**
    * Unprotected alias of setSwDataDefProps.
    */
   protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps)
   {
      setSwDataDefProps(swDataDefProps);
   }
 
   /**
    * Returns the loaded parent cast to the implementation class.
    */
   protected SwDataDefProps getSwDataDefProps_()
   {
      dbLoadSwDataDefProps(false);
      return (SwDataDefProps)m_swDataDefProps;
   }

   /**
    * Loads the current parent first so the identity check is accurate, then validates before
    * changing either side.
    */
   @Override
   public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
   {
      dbLoadSwDataDefProps(false);
      if (m_swDataDefProps == swDataDefProps)
         return;

      checkSetSwDataDefProps(swDataDefProps);
      nonRecursiveSetSwDataDefProps(swDataDefProps);
   }
   
   /**
    * Moves this entity under a new parent or removes it: it detaches from the old parent, deletes
    * itself on null, and otherwise takes the new parent's current dependency slot.
    */
   public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
   {
      dbLoadSwDataDefProps(false);
      if (m_swDataDefProps == swDataDefProps)
         return;
      // The old parent is kept so its back-link can be cleared and passed to the unset step.
      ISwDataDefProps old = m_swDataDefProps;
      
      
      // The old parent's back-link is cleared before any new link is made, so the old parent never
      // points at this entity again.
      if (old instanceof SwDataDefProps)
      {
         ((SwDataDefProps)old).nonRecursiveSetSwDataDependency(null);
      }
      // Clearing the parent deletes this entity from the database and detaches it, so a
      // SwDataDependency does not outlive its parent in storage.
      if (swDataDefProps == null)
      {
         m_swDataDefProps = null;
         dbUnsetSwDataDefProps(old);
         // Detaching also cascades the null database down to the args child through dbSetTresosDB.
         dbSetTresosDB(null);
      }

      m_swDataDefProps = swDataDefProps;
      
      if (m_swDataDefProps != null)
      {
         // A parent holds only one dependency, so one it already holds is detached first; for
         // example, if P holds D1 and D2.setSwDataDefProps(P) runs, D1 gets null as parent and is
         // deleted from the database.
         if (m_swDataDefProps.getSwDataDependency() instanceof SwDataDependency)
         {
            ((SwDataDependency)m_swDataDefProps.getSwDataDependency()).nonRecursiveSetSwDataDefProps(null);
         }
         if (m_swDataDefProps instanceof SwDataDefProps)
         {
            ((SwDataDefProps)m_swDataDefProps).nonRecursiveSetSwDataDependency(this);
         }
         // The entity and its child take the parent's database, which may be null for a detached
         // parent.
         dbSetTresosDB(m_swDataDefProps.dbGetTresosDB());
         dbSetSwDataDefProps(m_swDataDefProps);
      }
   }
   
   /**
    * Rejects a persistent entity that has no parent, and a parent in a different TresosDB; a null
    * parent always passes.
    */
   private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
   {
      if (swDataDefProps == null)
         return;
      
      // modelHasParent reads the parent link and so may trigger its batch load.
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
   
      if (   dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null
          && dbGetTresosDB() !=  swDataDefProps.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }
   
   /**
    * Removing the parent deletes this entity's row through nonRecursiveSetSwDataDefProps.
    */
   protected void unsetAllSwDataDefProps() throws TresosDBException
   {
      setSwDataDefProps((ISwDataDefProps)null);
   }
   
   @Override
   public ISwDataDefProps getSwDataDefProps() throws TresosDBException
   {
      dbLoadSwDataDefProps(false);
      return m_swDataDefProps;
   }
       
   /**
    * Throws when no parent is linked, instead of returning null.
    */
   @Override
   public ISwDataDefProps getValidSwDataDefProps() throws TresosDBException
   {
      if (!isSwDataDefPropsValid()) throw newInvalidQueryException("SwDataDefProps");
      return getSwDataDefProps();
   }
   
   @Override
   public boolean isSwDataDefPropsValid() throws TresosDBException
   {
      dbLoadSwDataDefProps(false);
      return m_swDataDefProps != null;
   }
   
   /**
    * The link is reported as optional, so a SwDataDependency without a parent is a legal in-memory
    * state.
    */
   @Override
   public boolean isSwDataDefPropsOptional() { return true; }

   private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps)
      throws TresosDBException
   {
      dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
   }
   
   private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref)
      throws TresosDBException
   {
   }
   
   /**
    * Unsetting the parent deletes this entity; the parent argument is not used to pick what is
    * removed.
    */
   private void dbUnsetSwDataDefProps(ISwDataDefProps swDataDefProps)
   {
      this.dbDelete();
   }
   
   /**
    * Batch loader for the parent link: one join query loads SwDataDefProps rows with their
    * attribute columns and the id of the SwDataDependency each belongs to, then sets the parent
    * field on every matching cached SwDataDependency.
    */
   protected void dbLoadSwDataDefProps(boolean recurse) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor)
         {
            
            // Uses slot 1, separate from the args slot, so each link is loaded once on its own.
            if (recurse || !cache.isLoaded(dbGetType(), 1))
            {
               // These attribute names are passed both to the query builder and to the
               // SwDataDefProps loader, so both must use the same list in the same order.
               List<String> dbLoadAttributesSwDataDefProps = Arrays.asList(
                       "additionalNativeTypeQualifier",
                       "displayFormat",
                       "stepSize",
                       "swAlignment",
                       "swCalibrationAccess",
                       "swImplPolicy",
                       "swIntendedResolution",
                       "swIsVirtual",
                       "swValueBlockSize",
                       "displayPresentation",
                       "mcFunction",
                       "swInterpolationMethod");
               PreparedStatement query = accessor.getPreparedStatement("SwDataDependency_dbLoadSwDataDefProps");
               try
               {
                  if (query == null)
                  {
                     // The join links CMN2_SwDataDefProps and CMN2_SwDataDependency through
                     // SwDataDependency_SwDataDefProps_ID, and the statement is stored and reused
                     // under a fixed key.
                     query = accessor.createPreparedStatement("SwDataDependency_dbLoadSwDataDefProps", 
                        accessor.createSelectIdsFromJoin(
                           "CMN2_SwDataDefProps", "ID",
                           null,
                           "CMN2_SwDataDependency", "ID",
                           "SwDataDependency_SwDataDefProps_ID",
                            dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));
                     }

                  List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();
                  SwDataDefProps.dbClassLoadSwDataDefProps(
                     m_tresosDB, 
                     query, 
                     dbLoadAttributesSwDataDefProps, 
                     recurse,
                     referencedIds);
                  // Reset before the loop, so an entity that no parent row refers to ends up with
                  // a null parent.
                  m_swDataDefProps = null;
                  
                  boolean isDbClassLoadSwDataDependency = false; 
                  // Same owner lookup as the args loader: if any owner is missing, every
                  // SwDataDependency is loaded once, and owners that are still missing are
                  // skipped.
                  for (Pair<Long, ISwDataDefProps> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst().longValue();
                     
                     ISwDataDependency other = (ISwDataDependency)cache.getEntity(dbGetType(), id);
                     if (other == null && !isDbClassLoadSwDataDependency)
                     {
                        dbClassLoadSwDataDependency(m_tresosDB, false);
                        isDbClassLoadSwDataDependency = true;
                        other = (ISwDataDependency)cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof SwDataDependency)
                     {
                        ((SwDataDependency)other).m_swDataDefProps = referencedId.getLast();
                     }
                  }
                  // Slot 1 is marked only after a successful pass; an exception leaves it unmarked
                  // so the next access tries again.
                  cache.setLoaded(dbGetType(), 1);
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   
   /**
    * Called by dbSave for the parent link; it runs only while the entity is persistent and has a
    * parent.
    */
   protected void dbSaveSwDataDefProps(int ref)
      throws TresosDBException
   {
      if (dbIsPersistent() && m_swDataDefProps != null)
      {
         dbSetSwDataDefProps(m_swDataDefProps, ref);
      }
   }    

   
   


   /**
    * Returns a new fixed-size list of the interface types accepted as model parents on each call;
    * adding or removing elements throws.
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      return Arrays.asList(
         IARPackage.class,
         IAUTOSAR.class,
         IAbstractProvidedPortPrototype.class,
         IAbstractRequiredPortPrototype.class,
         IApplicationArrayDataType.class,
         IApplicationCompositeElementDataPrototype.class,
         IApplicationRecordDataType.class,
         IAtomicSwComponentType.class,
         IAutosarDataPrototype.class,
         IAutosarDataType.class,
         IBswDebugInfo.class,
         IBswImplementation.class,
         IBswInternalBehavior.class,
         IBswModuleDescription.class,
         IBswModuleEntry.class,
         IBulkNvDataDescriptor.class,
         IClientServerInterface.class,
         IClientServerOperation.class,
         ICompositeInterface.class,
         ICompositeNetworkRepresentation.class,
         IDataPrototypeTransformationProps.class,
         IDiagnosticDataElement.class,
         IDiagnosticDataIdentifier.class,
         IDiagnosticEnvConditionFormula.class,
         IDiagnosticEnvDataElementCondition.class,
         IDiagnosticEnvironmentalCondition.class,
         IDiagnosticExtendedDataRecord.class,
         IDiagnosticInfoType.class,
         IDiagnosticParameter.class,
         IDiagnosticParameterElement.class,
         IDiagnosticParameterIdent.class,
         IDiagnosticParameterIdentifier.class,
         IDiagnosticRequestRoutineResults.class,
         IDiagnosticRoutine.class,
         IDiagnosticStartRoutine.class,
         IDiagnosticStopRoutine.class,
         IDltArgument.class,
         IDltMessage.class,
         IDltMessageCollectionSet.class,
         IFlatInstanceDescriptor.class,
         IFlatMap.class,
         IISignal.class,
         IISignalGroup.class,
         IImplementation.class,
         IImplementationDataType.class,
         IImplementationDataTypeElement.class,
         IInstantiationDataDefProps.class,
         IInternalBehavior.class,
         ILogAndTraceMessageCollectionSet.class,
         IMcDataInstance.class,
         IMcSupportData.class,
         INvBlockDescriptor.class,
         INvBlockSwComponentType.class,
         INvDataInterface.class,
         IParameterAccess.class,
         IParameterInterface.class,
         IParameterSwComponentType.class,
         IPerInstanceMemory.class,
         IReceiverComSpec.class,
         IRunnableEntity.class,
         ISenderComSpec.class,
         ISenderReceiverInterface.class,
         ISwComponentType.class,
         ISwDataDefProps.class,
         ISwPointerTargetProps.class,
         ISwServiceArg.class,
         ISwSystemconst.class,
         ISwcInternalBehavior.class,
         ISystemSignal.class,
         ITransformationISignalProps.class
      );
   }



   @Override
   public IClassEntity modelGetParent()
   {
      IClassEntity parent = null;
      // The only parent this entity reports is its SwDataDefProps, read through the lazy loader.
      parent = (IClassEntity)getSwDataDefProps();
      if (parent != null)
         return parent;
      
      return null;
   }
   
   /**
    * True only when the parent link resolves to a non-null SwDataDefProps after loading.
    */
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }

   @Override
   public IClassEntity newInstance()
   {
      // Creates a detached, empty instance of the same type, as the default constructor does.
      return new SwDataDependency();
   }
   
   /**
    * Gives the role name of a child, and only for the exact args instance linked now; any other
    * entity gets null.
    */
   @Override
   public String modelGetName(IClassEntity entity) 
   {
      String name = null;

      if (entity instanceof ISwDataDependencyArgs && getSwDataDependencyArgs() == entity)
         return "swDataDependencyArgs";

      return name;
   }   

   /**
    * Always true, even when no child is linked.
    */
   public boolean modelAcceptsChilds()
   {
      return true;
   }
   
   /**
    * Built on the first call and shared by all instances as an unmodifiable list.
    */
   private static List<String> s_modelChildNames = null;

   @Override
   public List<String> modelGetChildNames()
   {
      if (s_modelChildNames == null)
      {
         List<String> modelChildNames = Arrays.asList(
         "swDataDependencyArgs"
         );
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   /**
    * Holds zero or one element: the args child if one is linked.
    */
   @Override
   public List<IClassEntity> modelGetChilds()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
         IClassEntity swDataDependencyArgs = (IClassEntity)getSwDataDependencyArgs();
         if (swDataDependencyArgs != null)
         results.add(swDataDependencyArgs);
      
      return results;
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      // A null name makes the String switch throw NullPointerException; an unknown name throws
      // TresosDBException.
      switch (name)
      {
            case "swDataDependencyArgs":
         IClassEntity swDataDependencyArgs = (IClassEntity)getSwDataDependencyArgs();
      if (swDataDependencyArgs != null)
         results.add(swDataDependencyArgs);
            return results;
            
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Adding under "swDataDependencyArgs" replaces any current child, since the role holds one
    * value; a child of the wrong type is rejected before anything changes.
    */
   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      switch (name)
      {
            case "swDataDependencyArgs":
         if ( !(child instanceof ISwDataDependencyArgs))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDependencyArgs.class.getSimpleName());
         setSwDataDependencyArgs((ISwDataDependencyArgs)child);
            return;
            
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * After the type check, the current child is cleared whatever instance is passed.
    */
   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch (name)
      {
            case "swDataDependencyArgs":
         if ( !(child instanceof ISwDataDependencyArgs))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDependencyArgs.class.getSimpleName());
         setSwDataDependencyArgs(null);
            return;
            
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * The only child role holds one value.
    */
   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      switch (name)
      {
            case "swDataDependencyArgs":
         return true;
            
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * The child role is reported as not splittable.
    */
   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name)
      {
            case "swDataDependencyArgs":
         return false;
            
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * A single-valued role has no order to keep.
    */
   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch (name)
      {
            case "swDataDependencyArgs":
         return false;
            
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Callers can use the returned interface to check or create a child before calling
    * modelAddChild.
    */
   public Class<?> modelGetChildType(String name)
   {
      switch (name)
      {
            case "swDataDependencyArgs":
         return ISwDataDependencyArgs.class;
            
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * No association references exist, so every reference query below throws for any name.
    */
   @Override
   public List<String> modelGetReferenceNames()
   {
      return Collections.emptyList();
   }

   /**
    * Returns a new empty list on each call, which the caller may modify.
    */
   public List<IClassEntity> modelGetReferences()
   {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference"); 
   }

   /**
    * The switch has only a default branch, so every name is rejected as an unknown reference.
    */
   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); 
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); 
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); 
      }
   }

   /**
    * Adding or removing references always fails, because the entity has none.
    */
   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
      }
   }
   
   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
      }
   }

   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
      }
   }

   public Class<?> modelGetReferenceType(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
      }
   }
   
   /**
    * No model attributes exist; custom attributes are handled through the attribute definition
    * registry instead.
    */
   @Override
   public List<String> modelGetAttributeNames() 
   {
      return Collections.emptyList();
   }
         
   @Override
   public List<Object> modelGetAttribute(String name)
   {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute"); 
   }   

   /**
    * Returns a new empty list on each call.
    */
   public List<Object> modelGetAttributes()
   {
      return new LinkedList<Object>();
   }

   /**
    * Every attribute name is rejected, because the entity defines no model attributes.
    */
   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
      }
   }

   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
      }
   }
   
   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
      }
   }

   public Class<?> modelGetAttributeType(String name)
   {
      switch (name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
      }
   }

   /**
    * Only an AbstractVerifier can check this type; any other verifier produces a status entry and
    * no checks.
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      if (verifier instanceof  AbstractVerifier)
      {
         ((AbstractVerifier)verifier).verifySwDataDependency(this, status);
         // With recursive set, the args child is verified too, sharing the same status object.
         if (recursive)
         {
            //verify childs
            if (getSwDataDependencyArgs() != null)
               getSwDataDependencyArgs().verify(verifier, true, status);
         }
      }
      else
      {
         // Status entries are added only when a status object is given; a null status drops the
         // report without an error.
         if (verifier == null)
         {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDependency"));
         }
         else
         {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDependency"));
         }            
      }
   }
   
   /**
    * Definitions are looked up by the factory's model type and the entity name "SwDataDependency",
    * so they do not depend on any instance state.
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwDataDependency");
   }
   
   /**
    * Looks up one definition by the same model type and entity name; how an unknown attribute name
    * is handled is left to the registry.
    */
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwDataDependency", attributeName);
   }
}
