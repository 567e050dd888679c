/*
 * Persists one variable-reference entity of the model. Its data sits in a row of
 * SWC2_AutosarVariableRef keyed by m_dbId. It has two contained children, whose link columns are
 * on the child tables, one plain reference (localVariable) held in its own row, and ten possible
 * owners that are read back by joins. The static class loaders run a prepared statement and reuse
 * or create instances through the PersistentEntityCache. Each association load fills the field of
 * every cached instance in one pass, guarded by a per-class loaded flag. Setters keep both ends
 * consistent through the partner's nonRecursive* methods, move this entity into its owner's
 * database and delete it when the owner is cleared, while dbSave inserts the row and writes child
 * links inside a transaction it opens only when none is active. The model* methods expose the same
 * data through the generic child, reference and attribute API, and verify hands the entity to the
 * verifier.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisIndividual;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxis;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisSet;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis.SwAxisIndividual;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.NvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.VariableInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.InstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedDataAssignment;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArVariableInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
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
 * <p>Java class for AutosarVariableRef.</p>
 *
 */
public class AutosarVariableRef extends AbstractARObject  implements IPersistentEntity, IAutosarVariableRef, IConstants, IModelElementNames
{
   /**
    * Default constructor
    */
   public AutosarVariableRef()
   {
   }


   /**
    * Returns the public interface as the model type, while dbGetType below returns the
    * implementation class. The cache lookups and the per-association loaded flags in this file are
    * keyed by the implementation class, not by this one.
    */
   @Override
   public Class<? extends IEntity> getClassType()
   {
      return IAutosarVariableRef.class;
   };


   /**
    * Returns the class type to be used when inserting the object into the database.
    *
    * @return class type used as id in the database
    */
   @Override
   public Class<?> dbGetType()
   {
      // This class object is the key for cache.getEntity, cache.isLoaded and cache.setLoaded
      // throughout the file. Every AutosarVariableRef instance therefore shares one set of loaded
      // flags.
      return AutosarVariableRef.class;
   }


   /**
    * Constructor with fields of primary key.<br>
    * <i>For internal use only !</i>
    *
    * @param tresosDB
    *          The TresosDB.
    * @param id
    *          The ID of the object to load.
    */
   @Deprecated
   public AutosarVariableRef( TresosDB tresosDB, long id )
   {
      // The database and id are stored before dbLoad runs, because dbLoad throws a
      // TresosDBException when the id is negative or the database is null. The class loader in
      // this file uses this constructor when it was given no attribute list.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }


   /**
    * Constructor with fields of primary key and result.<br>
    * <i>For internal use only !</i>
    *
    * @param tresosDB
    *          TresosDB
    * @param id
    *          ID of the object to load
    * @param result
    *          ResultSet
    * @param attributes
    *          list of single attributes
    */
   @Deprecated
   public AutosarVariableRef( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
   {
      // This is the row-based variant that the class loader uses when an attribute list is
      // present. Like the id-only constructor, it must set the database and id first to satisfy
      // the preconditions of dbLoad(result, attributes).
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad( result, attributes );
   }


   /**
    * @param tresosDB
    * @see IPersistentEntity#dbSetTresosDB(TresosDB).
    */
   @Override
   public void dbSetTresosDB( TresosDB tresosDB )
   {
      // The identity check ends the propagation when this entity already belongs to the target
      // database. Owners call this when they adopt the entity, and without the check a repeated
      // call would walk the children again.
      if ( m_tresosDB == tresosDB )
      {
         return;
      }
      // The superclass switches this entity itself. Only the two contained children are carried
      // into the new database; the ten owners and the localVariable target keep whatever database
      // they have.
      super.dbSetTresosDB( tresosDB );
      if ( m_autosarVariable != null )
      {
         ( (AbstractARObject) m_autosarVariable ).dbSetTresosDB( tresosDB );
      }
      // This mirrors the step for the first child. Both casts assume the children extend
      // AbstractARObject, so a child of another implementation would fail with a
      // ClassCastException here.
      if ( m_autosarVariableInImplDatatype != null )
      {
         ( (AbstractARObject) m_autosarVariableInImplDatatype ).dbSetTresosDB( tresosDB );
      }
   }


   /**
    * Load all entities of the class.<br>
    * <i>For internal use only !</i>
    *
    * @param tresosDB
    *          The TresosDB.
    * @param recurse
    *          If true, referenced objects are loaded, too.
    * @return The loaded entities of the class
    * @throws TresosDBException
    *           the resource manager exception
    */
   public static LinkedHashSet<IAutosarVariableRef> dbClassLoadAutosarVariableRef( TresosDB tresosDB, boolean recurse ) throws TresosDBException
   {
      // The accessor's statement registry is keyed by a fixed string. The select of all IDs is
      // built and registered only the first time, and later calls reuse the same
      // PreparedStatement.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement( "AutosarVariableRef_selectIds" );
      if ( selectIds == null )
      {
         // The select returns the ID column of every row in SWC2_AutosarVariableRef. Loading the
         // whole class this way lets the association loaders below find any owning instance in the
         // cache afterwards.
         selectIds = accessor.createPreparedStatement( "AutosarVariableRef_selectIds", accessor.createSelectIds( "SWC2_AutosarVariableRef", "ID", null, null ) );
      }
      // No attribute list is passed, so each new instance is built by the id-only constructor. No
      // referring-id list is passed either, so the last column is not read.
      return dbClassLoadAutosarVariableRef( tresosDB, selectIds, null, recurse );
   }


   /**
    * Loads the entity with the given id.
    *
    * @param tresosDB
    * @param id
    * @param recurse
    *
    * @return the loaded entity or <code>null</code>
    */
   public static IAutosarVariableRef dbClassLoadAutosarVariableRef( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // This overload registers a new statement under its key on every call rather than first
      // asking the registry for an existing one. The statement selects the row with the given ID.
      PreparedStatement selectClassById = accessor.createPreparedStatement( "AutosarVariableRef_selectClassById", accessor.createSelectRowById( "SWC2_AutosarVariableRef", "ID", null, null ) );
      try
      {
         // The only parameter is the id. A failure to bind it is queued as a failed select, and
         // the method returns null instead of throwing.
         selectClassById.setLong( 1, id );
      }
      catch ( SQLException e )
      {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
         return null;
      }
      LinkedHashSet<IAutosarVariableRef> loadedClasses = dbClassLoadAutosarVariableRef( tresosDB, selectClassById, null, recurse );
      // An ID matches at most one row, so the first element of the set is the result. A null or
      // empty set is turned into null.
      return loadedClasses == null || loadedClasses.size() <= 0 ? null : loadedClasses.iterator().next();
   }


   /**
    * Loads the entities selected by the given statement.
    *
    * @param tresosDB
    * @param statement
    * @param attributes
    * @param recurse
    *
    * @return the loaded entities
    */
   public static LinkedHashSet<IAutosarVariableRef> dbClassLoadAutosarVariableRef( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
   {
      // Delegates with a null referring-id list, so the last column of each row is never read and
      // only the entities come back.
      return dbClassLoadAutosarVariableRef( tresosDB, statement, attributes, recurse, null );
   }


   /**
    * Loads the entities selected by the given statement and collects the referring ids from the last column.
    *
    * @param tresosDB
    * @param statement
    * @param attributes
    * @param recurse
    * @param referingIds
    *
    * @return the loaded entities
    */
   public static LinkedHashSet<IAutosarVariableRef> dbClassLoadAutosarVariableRef( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IAutosarVariableRef>> referingIds )
   {
      // The set starts empty and is returned even after a failure. Callers learn about errors only
      // through the queue on the database, never through an exception from this method.
      LinkedHashSet<IAutosarVariableRef> classes = new LinkedHashSet<>();
      try
      {
         ResultSet result;
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The query and the whole row walk run while holding the accessor's monitor. Every load,
         // set and unset in this file locks the same object, so they do not interleave on the
         // shared connection.
         synchronized ( accessor )
         {
            result = null;
            try
            {
               // A TresosDBException from the execution is queued as a failed select, and the
               // empty set goes back to the caller.
               result = accessor.executeQuery( statement );
            }
            catch ( TresosDBException e )
            {
               tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
               return classes;
            }
            // A null result is treated like an empty one. The result is not closed on this path
            // because there is nothing to close.
            if ( result == null )
            {
               return classes;
            }
            // The owner id sits in the last column, whose index equals the column count. For
            // example, a join that returns ID, two attribute columns and the owner id has four
            // columns, so getLong(4) reads the owner. Without a list to fill, the metadata is not
            // asked and -1 is never used.
            final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while ( result.next() )
            {
               // The instance comes from the cache or is created and cached. A null means building
               // failed and the error is already queued, so the row is skipped.
               IAutosarVariableRef o = dbClassLoadCreateClassAutosarVariableRef( tresosDB, result, attributes );
               if ( o == null )
               {
                  continue;
               }
               // The LinkedHashSet keeps the order of the query and holds a repeated instance only
               // once. The referring-id list still gets one pair per row, so two rows for the same
               // entity give two pairs.
               classes.add( o );
               if ( referingIds != null )
               {
                  // Each pair pairs the id found in the last column with the loaded entity. The
                  // association loaders use this to find the owning AutosarVariableRef of each
                  // child.
                  referingIds.add( new Pair<>( new Long( result.getLong( columns ) ), o ) );
               }
            }
            // The result is closed only after every row has been read and while the lock is still
            // held. An SQLException raised earlier skips this close and goes to the handler below.
            result.close();
         }
         // References are loaded only after the lock section ends. Each instance then runs its own
         // dbLoadReferenced, which takes the lock again per association.
         if ( recurse )
         {
            for ( IAutosarVariableRef o : classes )
            {
               ( (IPersistentEntity) o ).dbLoadReferenced();
            }
         }
      }
      catch ( SQLException e )
      {
         // An SQLException from reading rows, metadata or columns is queued. The instances
         // collected up to that point are still returned.
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      }
      return classes;
   }


   /**
    * <i>For internal use only !</i>
    *
    * @param tresosDB
    * @param result
    * @param attributes
    *
    * @throws TresosDBException
    * @return the cached or newly created entity
    */
   private static IAutosarVariableRef dbClassLoadCreateClassAutosarVariableRef( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException
   {
      try
      {
         // Column 1 of every statement passed to the class loader is this class's ID. The identity
         // of the row depends on that column order.
         long id = result.getLong( 1 );
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Looking in the cache first means that loading the same row twice gives the same object.
         // The setters in this file compare partners with ==, so they depend on this.
         IAutosarVariableRef o = (IAutosarVariableRef) accessor.getPersistentEntityCache().getEntity( AutosarVariableRef.class, id );
         if ( o == null )
         {
            // A null attribute list means the row holds only ids, so the id-only constructor loads
            // by itself. Otherwise the instance is built from the current row of the result.
            if ( attributes == null )
            {
               o = new AutosarVariableRef( tresosDB, id );
            }
            else
            {
               o = new AutosarVariableRef( tresosDB, id, result, attributes );
            }
            // The new instance is registered right away. A later row or association load for the
            // same id then finds it instead of creating a second object.
            accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
         }
         return o;
      }
      catch ( SQLException e )
      {
         // Row-read errors are queued and null is returned. The caller drops the row rather than
         // stopping the whole load.
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      }
      return null;
   }


   /**
    * @return
    * @throws TresosDBException
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
    */
   @Override
   public boolean dbLoad() throws TresosDBException
   {
      // Loading without a result row uses the same path as the row-based load, with both arguments
      // null.
      return dbLoad( null, null );
   }


   /**
    * Resets the cached custom attributes of this entity.
    *
    * @param result
    * @param attributes
    * @throws TresosDBException
    *
    * @return <code>true</code>
    */
   public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
   {
      // The entity must already carry an id. A negative id, the state of a new or deleted object,
      // is refused with an invalid-parameter code.
      if ( m_dbId < 0 )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
      }
      // The database must be set, because the accessor and its lock are reached through it.
      if ( m_tresosDB == null )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Only the cached custom attributes are reset, under the accessor lock, so that they are
      // read again on next use. The associations are loaded lazily by the dbLoad* methods, and the
      // method returns true whenever the preconditions pass.
      synchronized ( accessor )
      {
         m_customAttributes = null;
      }
      return true;
   }


   /**
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
    * @throws TresosDBException
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // The two children, the localVariable reference and the ten owners are loaded in a fixed
      // order. Each call with recurse false runs at most one query per class and slot, so calling
      // this on many instances costs one query per association in total.
      dbLoadAutosarVariable( false );
      dbLoadLocalVariable( false );
      dbLoadAutosarVariableInImplDatatype( false );
      dbLoadVariableAccess( false );
      dbLoadInstantiationDataDefProps( false );
      dbLoadRoleBasedDataAssignment( false );
      dbLoadNvBlockDataMappingOfReadNvData( false );
      dbLoadNvBlockDataMappingOfWrittenNvData( false );
      dbLoadNvBlockDataMappingOfNvRamBlockElement( false );
      dbLoadNvBlockDataMappingOfWrittenReadNvData( false );
      dbLoadSwAxisIndividual( false );
      dbLoadSwDataDependencyArgs( false );
      dbLoadSwDataDefProps( false );
   }


   /**
    *
    * @throws TresosDBException
    */
   @Override
   public void dbSave() throws TresosDBException
   {
      // An entity with no database or no id is left alone, so a new entity has to be saved through
      // dbSave(tresosDB). For an existing entity, dbSave(null, DB_SAVE_BOTH) takes the database
      // from m_tresosDB, finds the row present and, unless DB_SAVE_ASSOCIATIONS alone is
      // requested, writes nothing.
      if ( m_tresosDB == null || m_dbId < 0 )
      {
         return;
      }
      // Save single attributes and custom attributes
      dbSave( null, DB_SAVE_BOTH );
   }


   /**
    * Save all data using the given TresosDB and all single valued data.
    *
    * @param tresosDB
    *
    * @throws TresosDBException
    */
   @Override
   public void dbSave( TresosDB tresosDB ) throws TresosDBException
   {
      // Save single attributes and custom attributes
      dbSave( tresosDB, DB_SAVE_BOTH );
   }


   /**
    * Save all data into the given TresosDB.
    *
    * @param tresosDB
    *          The TresosDB.
    * @param refs
    *          The bitmask of the parts to save; 2 saves only the references.
    * @throws TresosDBException
    *           The resource manager exception.
    */

   @Override
   public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
   {
      // Returns at once while m_dbLoop is set. The flag comes from the superclass and is not
      // changed anywhere in this file.
      if ( m_dbLoop )
      {
         return;
      }
      // An entity that already has an id in one database cannot be saved into another. A null
      // argument always means the current database, and an entity with no id may be moved.
      if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
      }
      // At least one bit of DB_SAVE_BOTH must be set in refs, or the call is refused before any
      // database work starts.
      if ( ( refs & DB_SAVE_BOTH ) == 0 )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
      }

      // nothing to do on existing objects while saving single valued only
      if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
      {
         // For example, dbSave(sameDb) on an existing row with DB_SAVE_BOTH ends here. With
         // DB_SAVE_ASSOCIATIONS it goes on to rewrite the links.
         return;
      }

      // A null argument keeps the current database. Otherwise the given one is adopted, because
      // the insert and every dbSet* below read m_tresosDB rather than the parameter.
      if ( tresosDB == null )
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }

      // The owner is the first non-null of the ten owner associations, and it must already be in
      // the same database. An entity with no owner passes, but one whose owner is unsaved or
      // belongs elsewhere is refused with a database error.
      IEntity parentEntity = (IEntity) modelGetParent();
      if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
      {
         throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Records whether the caller already opened a transaction. Only when none exists does this
      // method begin, commit and roll back, so a save nested in a larger one joins the caller's
      // transaction.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if ( !hasTransaction )
         {
            accessor.beginTransaction();
         }

         // Save only the references
         if ( refs == DB_SAVE_ASSOCIATIONS )
         {
            // Rewriting links needs a row to link to, so an unsaved entity asked for associations
            // only gets a state error.
            if ( m_dbId < 0 )
            {
               throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
            }
            // Of these calls, only the two child saves and the localVariable save issue SQL. The
            // dbSet* helpers for the ten owners have empty bodies, so those calls finish without
            // touching the database.
            dbSaveAutosarVariable( DB_SAVE_ASSOCIATIONS );
            dbSaveLocalVariable( DB_SAVE_ASSOCIATIONS );
            dbSaveAutosarVariableInImplDatatype( DB_SAVE_ASSOCIATIONS );
            dbSaveVariableAccess( DB_SAVE_ASSOCIATIONS );
            dbSaveInstantiationDataDefProps( DB_SAVE_ASSOCIATIONS );
            dbSaveRoleBasedDataAssignment( DB_SAVE_ASSOCIATIONS );
            dbSaveNvBlockDataMappingOfReadNvData( DB_SAVE_ASSOCIATIONS );
            dbSaveNvBlockDataMappingOfWrittenNvData( DB_SAVE_ASSOCIATIONS );
            dbSaveNvBlockDataMappingOfNvRamBlockElement( DB_SAVE_ASSOCIATIONS );
            dbSaveNvBlockDataMappingOfWrittenReadNvData( DB_SAVE_ASSOCIATIONS );
            dbSaveSwAxisIndividual( DB_SAVE_ASSOCIATIONS );
            dbSaveSwDataDependencyArgs( DB_SAVE_ASSOCIATIONS );
            dbSaveSwDataDefProps( DB_SAVE_ASSOCIATIONS );
         }
         else
         {
            // A negative id means the row does not exist yet. For an existing row with
            // DB_SAVE_BOTH, nothing inside this branch runs.
            if ( m_dbId < 0 )
            {
               // Insert object
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "AutosarVariableRef_insertSingleAttributes" );

               try
               {
                  if ( insertSingleAttributes == null )
                  {
                     // The insert names no value columns, so the row carries only its generated
                     // ID. Every link column of this table is filled in later by separate updates.
                     insertSingleAttributes = accessor.createPreparedStatement( "AutosarVariableRef_insertSingleAttributes", accessor.createInsertRow( "SWC2_AutosarVariableRef", null, new String[] {  } ) );
                  }

                  // Exactly one row must be inserted. Otherwise an error is queued and the method
                  // returns, and because commit is never reached, the finally block rolls back a
                  // transaction opened here.
                  if ( accessor.executeUpdate( insertSingleAttributes ) != 1 )
                  {
                     m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) );
                     return;
                  }
                  // queryId returns the id of the row just inserted. It must be stored before the
                  // child saves below, because they write m_dbId into the link column of each
                  // child row.
                  m_dbId = accessor.queryId();
               }
               catch ( TresosDBException e )
               {
                  // An insert failure is queued rather than thrown. The return skips the commit,
                  // so a transaction opened by this call is rolled back in finally.
                  m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                  return;
               }

               // Custom attributes are written once the row and its id exist, and before the
               // entity is added to the cache.
               dbSaveCustomAttributes();

               // add to cache
               accessor.getPersistentEntityCache().addEntity( this );

               // Save the contained children
               dbSaveAutosarVariable( DB_SAVE_ENTITY );
               // With DB_SAVE_ENTITY, an unsaved child is first saved in that mode and then its
               // link column is set to this row's id. A child that already has a row is only
               // relinked.
               dbSaveAutosarVariableInImplDatatype( DB_SAVE_ENTITY );

               // When the association bit is also set, as with DB_SAVE_BOTH, the links are written
               // right after the insert in the same transaction. DB_SAVE_ENTITY alone stops after
               // the children.
               if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
               {
                  dbSaveAutosarVariable( DB_SAVE_ASSOCIATIONS );
                  dbSaveLocalVariable( DB_SAVE_ASSOCIATIONS );
                  dbSaveAutosarVariableInImplDatatype( DB_SAVE_ASSOCIATIONS );
                  dbSaveVariableAccess( DB_SAVE_ASSOCIATIONS );
                  dbSaveInstantiationDataDefProps( DB_SAVE_ASSOCIATIONS );
                  dbSaveRoleBasedDataAssignment( DB_SAVE_ASSOCIATIONS );
                  dbSaveNvBlockDataMappingOfReadNvData( DB_SAVE_ASSOCIATIONS );
                  dbSaveNvBlockDataMappingOfWrittenNvData( DB_SAVE_ASSOCIATIONS );
                  dbSaveNvBlockDataMappingOfNvRamBlockElement( DB_SAVE_ASSOCIATIONS );
                  dbSaveNvBlockDataMappingOfWrittenReadNvData( DB_SAVE_ASSOCIATIONS );
                  dbSaveSwAxisIndividual( DB_SAVE_ASSOCIATIONS );
                  dbSaveSwDataDependencyArgs( DB_SAVE_ASSOCIATIONS );
                  dbSaveSwDataDefProps( DB_SAVE_ASSOCIATIONS );
               }
            }
         }

         // Commits only a transaction this call opened. With an outer transaction, the work
         // becomes visible when the caller commits.
         if ( !hasTransaction )
         {
            accessor.commitTransaction();
         }
      }
      finally
      {
         // A transaction opened here that is still active was not committed, either because of an
         // exception or an early return, and it is rolled back. A caller's transaction is left for
         // the caller to finish.
         if ( !hasTransaction && accessor.hasTransaction() )
         {
            accessor.rollbackTransaction();
         }
      }
   }


   /**
    * @throws TresosDBException
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
    */
   @Override
   public void dbDelete() throws TresosDBException
   {
      // An unsaved entity has no row, so there is nothing to delete and no link is cleared.
      if ( !dbIsPersistent() )
      {
         return;
      }

      // Remove the children
      unsetAllAutosarVariable();
      // Each child is detached through its own back-link setter before this row goes away. The
      // children's rows are then handled by their own code.
      unsetAllAutosarVariableInImplDatatype();
      // Remove all relations
      unsetAllLocalVariable();
      // When an owner is set, clearing it reaches dbDelete again through the dbUnset* helper. That
      // inner call finds every owner field already null, deletes the row and resets the database
      // and id, so the check below ends the outer call. For example, with only swDataDefProps set,
      // the calls before unsetAllSwDataDefProps return at once and that call performs the inner
      // delete.
      unsetAllVariableAccess();
      unsetAllInstantiationDataDefProps();
      unsetAllRoleBasedDataAssignment();
      unsetAllNvBlockDataMappingOfReadNvData();
      unsetAllNvBlockDataMappingOfWrittenNvData();
      unsetAllNvBlockDataMappingOfNvRamBlockElement();
      unsetAllNvBlockDataMappingOfWrittenReadNvData();
      unsetAllSwAxisIndividual();
      unsetAllSwDataDependencyArgs();
      // The owner setters after an inner delete find the entity unsaved. Their loads return at
      // once and their null-equals-null checks stop them, so no further SQL is issued.
      unsetAllSwDataDefProps();
      // Unsetting the parent may already have deleted this entity.
      if ( !dbIsPersistent() )
      {
         return;
      }

      // Custom attributes are removed before the row. This runs outside the transaction that is
      // opened below.
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Same pattern as dbSave: begin and commit only when no outer transaction exists, and roll
      // back in finally if the commit was not reached.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if ( !hasTransaction )
         {
            accessor.beginTransaction();
         }

         // Delete itself from the database
         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "AutosarVariableRef_removeSingleAttributes" );
            if ( removeSingleAttributes == null )
            {
               // The statement deletes by ID and is built and registered only once, under a fixed
               // key.
               removeSingleAttributes = accessor.createPreparedStatement( "AutosarVariableRef_removeSingleAttributes", accessor.deleteRowById( "SWC2_AutosarVariableRef", "ID" ) );
            }

            // The only parameter is this entity's own id.
            removeSingleAttributes.setLong( 1, m_dbId );
            accessor.executeUpdate( removeSingleAttributes );
         }
         catch ( TresosDBException e )
         {
            // A failed execution is queued. The method still goes on to commit, and later removes
            // the entity from the cache.
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }

         if ( !hasTransaction )
         {
            accessor.commitTransaction();
         }
      }
      catch ( SQLException e )
      {
         // This catches a failure to bind the id. The error is queued, and the finally block rolls
         // back a transaction opened by this call.
         m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }
      finally
      {
         if ( !hasTransaction && accessor.hasTransaction() )
         {
            accessor.rollbackTransaction();
         }
      }

      // Delete from cache
      accessor.getPersistentEntityCache().removeEntity( this );

      // Clearing both fields marks the entity as no longer saved. A later dbSave(tresosDB) would
      // take the insert path and create a new row with a new id.
      m_tresosDB = null;
      m_dbId = -1;
   }


   /**
    * Get the factory of the class.
    *
    * @return The factory.
    *
    */
   @Override
   public ITresosDBFactory dbGetFactory()
   {
      // Every instance returns the same shared factory object.
      return TresosDBFactory.getInstance();
   }


   /**
    * The first contained child. Its own table row stores this entity's id in
    * VariableInAtomicSWCTypeInstanceRef_AutosarVariableRef_ID, so the link lives on the child's
    * side.
    */
   private IVariableInAtomicSWCTypeInstanceRef m_autosarVariable  = null;
   /**
    * A plain, unowned reference. Its target's id is stored in this entity's own row, in
    * AutosarVariableRef_LocalVariable_ID.
    */
   private IVariableDataPrototype              m_localVariable    = null;
   /**
    * True while the localVariable column in the database is known to hold the current target. It
    * lets dbSetLocalVariable skip a repeated update and tells dbUnsetLocalVariable whether a NULL
    * has to be written.
    */
   private boolean                             m_dbIsSetLocalVariable = false;
   /**
    * The second contained child, linked through
    * ArVariableInImplementationDataInstanceRef_AutosarVariableRef_ID in the child's table.
    */
   private IArVariableInImplementationDataInstanceRef m_autosarVariableInImplDatatype = null;
   /**
    * The first of ten owner fields, running from here to m_swDataDefProps. modelGetParent returns
    * the first non-null one in declaration order, and clearing whichever is set deletes this
    * entity.
    */
   private IVariableAccess                     m_variableAccess   = null;
   private IInstantiationDataDefProps          m_instantiationDataDefProps = null;
   private IRoleBasedDataAssignment            m_roleBasedDataAssignment = null;
   /**
    * There are four separate owner fields of the same mapping type, one per role: read, written,
    * nvRam block element and written-read. Each has its own join column and its own loaded slot.
    */
   private INvBlockDataMapping                 m_nvBlockDataMappingOfReadNvData = null;
   private INvBlockDataMapping                 m_nvBlockDataMappingOfWrittenNvData = null;
   private INvBlockDataMapping                 m_nvBlockDataMappingOfNvRamBlockElement = null;
   private INvBlockDataMapping                 m_nvBlockDataMappingOfWrittenReadNvData = null;
   /**
    * Unlike the other owners, an axis holds many references. It is kept in step through add and
    * remove calls rather than through a single back link.
    */
   private ISwAxisIndividual                   m_swAxisIndividual = null;
   private ISwDataDependencyArgs               m_swDataDependencyArgs = null;
   private ISwDataDefProps                     m_swDataDefProps   = null;


   /**
    * <i>For internal use only !</i>
    *
    * @param autosarVariable
    * @see IAutosarVariableRef#setAutosarVariable(IVariableInAtomicSWCTypeInstanceRef)
    */
   protected void setAutosarVariable_( IVariableInAtomicSWCTypeInstanceRef autosarVariable )
   {
      // This protected variant only delegates to the public setter, which does the checks and
      // linking.
      setAutosarVariable( autosarVariable );
   }


   /**
    * <i>For internal use only !</i>
    *
    *
    * @see IAutosarVariableRef#getAutosarVariable()
    */
   protected VariableInAtomicSWCTypeInstanceRef getAutosarVariable_()
   {
      // The load runs first so the field reflects the database. The field is then cast to the
      // implementation class, so a child of another implementation would fail the cast.
      dbLoadAutosarVariable( false );
      return (VariableInAtomicSWCTypeInstanceRef) m_autosarVariable;
   }


   /**
    * Sets the autosarVariable child by linking it to this reference. Passing <code>null</code> detaches the current child.
    *
    * @param autosarVariable
    *          the autosarVariable.
    * @throws TresosDBException
    *           the resource manager exception
    */
   @Override
   public void setAutosarVariable( IVariableInAtomicSWCTypeInstanceRef autosarVariable ) throws TresosDBException
   {
      // Loads before comparing, so that the equality test below sees the stored state rather than
      // an unloaded null.
      dbLoadAutosarVariable( false );

      // Setting the same child again does nothing. This includes null when no child is set, which
      // keeps the null branch below from dereferencing a missing child.
      if ( m_autosarVariable == autosarVariable )
      {
         return;
      }
      // The validation runs only here in the public setter. Callers of
      // nonRecursiveSetAutosarVariable skip it.
      checkSetAutosarVariable( autosarVariable );

      // With null, the current child is non-null, as the equality check above guarantees, and is
      // asked to drop its link. Otherwise the new child is asked to link to this entity. This
      // method never assigns m_autosarVariable itself; the field changes only through
      // nonRecursiveSetAutosarVariable or a load.
      if ( autosarVariable == null )
      {
         ( (VariableInAtomicSWCTypeInstanceRef) m_autosarVariable ).nonRecursiveSetAutosarVariableRef( null );
      }
      else
      {
         ( (VariableInAtomicSWCTypeInstanceRef) autosarVariable ).nonRecursiveSetAutosarVariableRef( this );
      }
   }


   /**
    * non-recursive set association<br>
    * <i>For internal use only !</i>
    *
    * @param autosarVariable
    * @throws TresosDBException
    */
   public void nonRecursiveSetAutosarVariable( IVariableInAtomicSWCTypeInstanceRef autosarVariable ) throws TresosDBException
   {
      // Called from the child's side of the link. It updates only this end and does not call back
      // into the child, which avoids an endless back-and-forth.
      dbLoadAutosarVariable( false );

      if ( m_autosarVariable == autosarVariable )
      {
         return;
      }

      // The field is assigned before any database work. Passing null clears it here without
      // touching the child's link column.
      m_autosarVariable = autosarVariable;

      // Only a non-null child is written. On an unsaved entity, dbSetAutosarVariable writes
      // nothing, and the link is stored when dbSave later saves the children.
      if ( m_autosarVariable != null )
      {
         dbSetAutosarVariable( m_autosarVariable );
      }
   }


   /**
    * check autosarVariable<br>
    * <i>For internal use only !</i>
    *
    * @param autosarVariable
    * @throws TresosDBException
    */
   private void checkSetAutosarVariable( IVariableInAtomicSWCTypeInstanceRef autosarVariable ) throws TresosDBException
   {
      // Null always passes, since detaching needs no validation.
      if ( autosarVariable == null )
      {
         return;
      }

      // The cast assumes every child implements IClassEntity, so that its current parent can be
      // read.
      IClassEntity parent = ( (IClassEntity) autosarVariable ).modelGetParent();

      // A child that is already saved but has no parent is a root entity and is refused. An
      // unsaved child passes whatever its parent.
      if ( autosarVariable.dbGetTresosDB() != null && parent == null )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
      }

      // Both entities must be in the same database when both have one. An unsaved side, with a
      // null database, passes this check.
      if ( dbGetTresosDB() != null && autosarVariable.dbGetTresosDB() != null && dbGetTresosDB() != autosarVariable.dbGetTresosDB() )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
      }
   }


   /**
    * Remove the autosarVariable.<br>
    * <i>For internal use only !</i>
    *
    * @throws TresosDBException
    */
   protected void unsetAllAutosarVariable() throws TresosDBException
   {
      // Uses the public setter with null, so the current child is detached through its own
      // back-link method. dbDelete uses this for its first step.
      setAutosarVariable( null );
   }


   /**
    * Returns the autosarVariable.
    *
    * @see IAutosarVariableRef#getAutosarVariable()
    */
   @Override
   public IVariableInAtomicSWCTypeInstanceRef getAutosarVariable() throws TresosDBException
   {
      // The getter loads lazily. On a saved entity the first call may run the class-wide query,
      // and later calls return the field directly.
      dbLoadAutosarVariable( false );

      return m_autosarVariable;
   }


   /**
    * Returns the autosarVariable; throws if it is not set.
    *
    *
    * @see IAutosarVariableRef#getValidAutosarVariable()
    */
   @Override
   public IVariableInAtomicSWCTypeInstanceRef getValidAutosarVariable() throws TresosDBException
   {
      // Throws the exception built by newInvalidQueryException when no child is set. The load
      // inside isAutosarVariableValid sets the class flag, so the getter's own load below skips
      // the query.
      if ( !isAutosarVariableValid() )
      {
         throw newInvalidQueryException( "AutosarVariable" );
      }
      return getAutosarVariable();
   }


   /**
    * Returns whether the AutosarVariable is set.
    *
    * @return <code>true</code> if the value AutosarVariable is valid.
    * @see IAutosarVariableRef#getAutosarVariable()
    */
   @Override
   public boolean isAutosarVariableValid() throws TresosDBException
   {
      // Loads before testing, so on a saved entity the answer reflects the database and not an
      // unloaded field.
      dbLoadAutosarVariable( false );
      return m_autosarVariable != null;
   }


   /**
    * @return
    * @see IAutosarVariableRef#isAutosarVariableOptional().
    */
   @Override
   public boolean isAutosarVariableOptional()
   {
      // Always true: this child is never required.
      return true;
   }


   /**
    * sets autosarVariable<br>
    * <i>For internal use only !</i>
    *
    * @param autosarVariable
    * @throws TresosDBException
    */
   private void dbSetAutosarVariable( IVariableInAtomicSWCTypeInstanceRef autosarVariable ) throws TresosDBException
   {
      // Link writes triggered by a setter use DB_SAVE_BOTH, so an unsaved child is saved with its
      // row and its associations.
      dbSetAutosarVariable( autosarVariable, DB_SAVE_BOTH );
   }


   /**
    * sets autosarVariable<br>
    * <i>For internal use only !</i>
    *
    * @param autosarVariable
    * @param ref
    * @throws TresosDBException
    */
   private void dbSetAutosarVariable( IVariableInAtomicSWCTypeInstanceRef autosarVariable, int ref ) throws TresosDBException
   {
      // When this object is not persistent, nothing is written now. dbSave later calls
      // dbSaveAutosarVariable(DB_SAVE_ENTITY) after its insert, and that call writes the link.
      if ( !dbIsPersistent() )
      {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // The accessor monitor is held around the child save and the update. A nested save in the
      // child takes the same monitor again, which Java allows for the same thread.
      synchronized ( accessor )
      {
         // Save the child first so that it has an id
         if ( !autosarVariable.dbIsPersistent() )
         {
            ( (IPersistentEntity) autosarVariable ).dbSave( m_tresosDB, ref );
         }
         else if ( ref == DB_SAVE_ASSOCIATIONS )
         {
            ( (IPersistentEntity) autosarVariable ).dbSave( m_tresosDB, ref );
         }
         // The child's id is read only after the save above, so a child that was just inserted
         // contributes its new id.
         long otherId = autosarVariable.dbGetId();
         PreparedStatement query = accessor.getPreparedStatement( "AutosarVariableRef_dbSetAutosarVariable" );

         try
         {
            if ( query == null )
            {
               // The update sets the child's link column on the row selected by the child's id.
               // Parameter 1 is the new column value and parameter 2 the row id, the same order
               // dbSetLocalVariable uses. For example, this entity 12 and child 40 give row 40 of
               // SWC2_VariableInAtomicSWCTypeInstanceRef the value 12.
               query = accessor.createPreparedStatement( "AutosarVariableRef_dbSetAutosarVariable", accessor.createUpdateRow( "SWC2_VariableInAtomicSWCTypeInstanceRef", "ID", null, new String[] { "VariableInAtomicSWCTypeInstanceRef_AutosarVariableRef_ID" } ) );
            }

            query.setLong( 1, m_dbId );
            query.setLong( 2, otherId );

            // dbExecuteUpdate comes from the superclass. Its failures, like those of binding, are
            // queued rather than thrown to the setter's caller.
            dbExecuteUpdate( query );
         }
         catch ( SQLException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
         catch ( TresosDBException e )
         {
            // A TresosDBException here is queued as a failed update. The in-memory field keeps the
            // child even though the column may not have been written.
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
      }
   }


   /**
    * Load autosarVariable<br>
    * <i>For internal use only !</i>
    *
    * @param recurse
    */
   protected void dbLoadAutosarVariable( boolean recurse )
   {
      // An unsaved entity has nothing in the database, so its in-memory field is the only state
      // and is left as it is.
      if ( !dbIsPersistent() )
      {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized ( accessor )
      {
         // The loaded flag is kept per class and slot, not per instance. Slot 0 belongs to this
         // child, so once any instance has loaded it, no instance queries again until the flag is
         // cleared; recurse true forces a new query.
         if ( !recurse && cache.isLoaded( dbGetType(), 0 ) )
         {
            // Nothing to do
            return;
         }

         // This child is fetched with no extra attribute columns; the result rows carry ids only.
         List<String> dbLoadAttributesAutosarVariable = Arrays.asList( new String[] {} );

         PreparedStatement query = accessor.getPreparedStatement( "AutosarVariableRef_dbLoadAutosarVariable" );
         try
         {
            if ( query == null )
            {
               // No parameter is bound before execution, so the select is not limited to this
               // entity's id. It returns child rows for every owning AutosarVariableRef, with the
               // owner id as the last column.
               query = accessor.createPreparedStatement("AutosarVariableRef_dbLoadAutosarVariable", accessor.createSelectRow( "SWC2_VariableInAtomicSWCTypeInstanceRef", "ID", null, "VariableInAtomicSWCTypeInstanceRef_AutosarVariableRef_ID", dbLoadAttributesAutosarVariable.toArray( new String[ dbLoadAttributesAutosarVariable.size() ] ) ) );

            }
            List<Pair<Long, IVariableInAtomicSWCTypeInstanceRef>> referencedIds = new ArrayList<>();
            // The child class's loader returns pairs of (owner id, child) in referencedIds.
            // Passing recurse on lets the children load their own references too.
            VariableInAtomicSWCTypeInstanceRef.dbClassLoadVariableInAtomicSWCTypeInstanceRef( m_tresosDB, query, dbLoadAttributesAutosarVariable, recurse, referencedIds );

            // This instance's field is cleared before the pairs are applied. If no row names this
            // entity, it correctly ends up with no child.
            m_autosarVariable = null;

            // This flag guarantees that the class-wide load below runs at most once per pass,
            // however many owners are missing from the cache.
            boolean isDbClassLoadAutosarVariableRef = false;

            for (Pair<Long, IVariableInAtomicSWCTypeInstanceRef> referencedId : referencedIds) 
            {
               long id = referencedId.getFirst();
               // The first value of the pair is the id of the owning AutosarVariableRef. The
               // instance that matches it may be a different object than this, and it receives its
               // child here as well.
               IAutosarVariableRef other = (IAutosarVariableRef) cache.getEntity( dbGetType(), id );

               // On the first miss, every row of this class is loaded into the cache, and the
               // lookup is repeated. A miss after that load is not retried, and that pair is
               // skipped.
               if ( other == null && !isDbClassLoadAutosarVariableRef )
               {
                  // Try to load AutosarVariableRef
                  dbClassLoadAutosarVariableRef( m_tresosDB, false );
                  isDbClassLoadAutosarVariableRef = true; // Make sure we call this only once
                  other = (IAutosarVariableRef) cache.getEntity( dbGetType(), id );
               }

               // The instanceof test also rejects null, so a pair whose owner is still unknown
               // leaves nothing behind. The field is written directly, without the setter's
               // linking or database work.
               if ( other instanceof AutosarVariableRef )
               {
                  ( (AutosarVariableRef) other ).m_autosarVariable = (IVariableInAtomicSWCTypeInstanceRef) referencedId.getLast();
               }
            }

            // The slot is marked loaded only after the pairs are applied. An exception skips this
            // step, so the next call runs the query again.
            cache.setLoaded( dbGetType(), 0 );
         }
         catch ( TresosDBException e )
         {
            // A load failure is queued, and the field stays null until a later load succeeds.
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
      }
   }


   /**
    * Save autosarVariable<br>
    * <i>For internal use only !</i>
    *
    * @param ref
    * @throws TresosDBException
    */
   protected void dbSaveAutosarVariable( int ref ) throws TresosDBException
   {
      // Nothing is written for an unsaved entity or an empty field. dbSave calls this once with
      // DB_SAVE_ENTITY and once with DB_SAVE_ASSOCIATIONS.
      if ( !dbIsPersistent() || m_autosarVariable == null )
      {
         return;
      }
      // Passes the caller's mode through, so DB_SAVE_ASSOCIATIONS also re-saves an already
      // persistent child's associations before relinking it.
      dbSetAutosarVariable( m_autosarVariable, ref );
   }


   /**
    * <i>For internal use only !</i>
    *
    * @param localVariable
    * @see IAutosarVariableRef#setLocalVariable(IVariableDataPrototype)
    */
   protected void setLocalVariable_( IVariableDataPrototype localVariable )
   {
      // Delegates to the public setter, including its cross-database check.
      setLocalVariable( localVariable );
   }


   /**
    * <i>For internal use only !</i>
    *
    *
    * @see IAutosarVariableRef#getLocalVariable()
    */
   protected VariableDataPrototype getLocalVariable_()
   {
      dbLoadLocalVariable( false );
      // After loading, a target that is no longer persistent is dropped. The returned value is
      // therefore either null or a saved entity.
      checkLocalVariable();
      return (VariableDataPrototype) m_localVariable;
   }


   /**
    * Sets the referenced localVariable.
    *
    * @param localVariable
    *          the localVariable to set.
    * @throws TresosDBException
    *           the resource manager exception
    */
   @Override
   public void setLocalVariable( IVariableDataPrototype localVariable ) throws TresosDBException
   {
      // Loads first so that the old target compared and unset below is the stored one.
      dbLoadLocalVariable( false );

      // The same target, or null when none is set, ends the call without SQL.
      if ( m_localVariable == localVariable )
      {
         return;
      }
      // Only the database check applies here. Because the target is not owned, there is no root or
      // parent rule as there is for the children.
      checkSetLocalVariable( localVariable );

      // Unlike the child and owner setters, this method writes both sides itself. For example,
      // moving from A to B on a saved entity first writes NULL and clears the flag, then writes
      // B's id and sets the flag again.
      if ( m_localVariable != null )
      {
         dbUnsetLocalVariable( m_localVariable );
      }

      m_localVariable = localVariable;

      // With a null target the column was already cleared above, so no further write is needed.
      if ( m_localVariable != null )
      {
         dbSetLocalVariable( m_localVariable );
      }
   }


   /**
    * check localVariable<br>
    * <i>For internal use only !</i>
    *
    * @param localVariable
    * @throws TresosDBException
    */
   private void checkSetLocalVariable( IVariableDataPrototype localVariable ) throws TresosDBException
   {
      if ( localVariable == null )
      {
         return;
      }
      // Both databases must match when both are set. A target without a database passes here, but
      // on a saved entity dbSetLocalVariable refuses it later because it is not persistent.
      if ( dbGetTresosDB() != null && localVariable.dbGetTresosDB() != null && dbGetTresosDB() != localVariable.dbGetTresosDB() )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
      }
   }


   /**
    * Remove the localVariable.<br>
    * <i>For internal use only !</i>
    *
    * @throws TresosDBException
    */
   protected void unsetAllLocalVariable() throws TresosDBException
   {
      // dbDelete relies on this to write NULL into the row's column before the row itself is
      // deleted.
      setLocalVariable( null );
   }


   /**
    * Returns the referenced localVariable.
    *
    * @see IAutosarVariableRef#getLocalVariable()
    */
   @Override
   public IVariableDataPrototype getLocalVariable() throws TresosDBException
   {
      dbLoadLocalVariable( false );
      // A target that has left the database since it was loaded is cleared before it is returned,
      // so callers never get an unsaved target from a saved entity.
      checkLocalVariable();

      return m_localVariable;
   }


   /**
    * Returns the localVariable; throws if it is not set.
    *
    *
    * @see IAutosarVariableRef#getValidLocalVariable()
    */
   @Override
   public IVariableDataPrototype getValidLocalVariable() throws TresosDBException
   {
      if ( !isLocalVariableValid() )
      {
         throw newInvalidQueryException( "LocalVariable" );
      }
      // Calls the getter after the check. The getter repeats the load and the stale check, but the
      // class flag makes the load cheap.
      return getLocalVariable();
   }


   /**
    * Returns whether the LocalVariable is set.
    *
    * @return <code>true</code> if the value LocalVariable is valid.
    * @see IAutosarVariableRef#getLocalVariable()
    */
   @Override
   public boolean isLocalVariableValid() throws TresosDBException
   {
      dbLoadLocalVariable( false );
      // The stale check runs before the null test, so a target that was deleted elsewhere reports
      // false rather than true.
      checkLocalVariable();
      return m_localVariable != null;
   }


   /**
    * @return
    * @see IAutosarVariableRef#isLocalVariableOptional()
    */
   @Override
   public boolean isLocalVariableOptional()
   {
      // Always true: the reference may be empty.
      return true;
   }


   /**
    * Checks if the referenced object exists on a referencing object load.
    * Sets localVariable to null if it does not exist.
    */
   private void checkLocalVariable() throws TresosDBException
   {
      // A saved entity whose target is no longer persistent drops it. Going through
      // setLocalVariable also writes NULL to the column when the flag says the column holds a
      // value, and an unsaved entity keeps whatever it holds.
      if ( dbIsPersistent() && m_localVariable != null && !m_localVariable.dbIsPersistent() )
      {
         setLocalVariable( null );
      }
   }


   /**
    * sets localVariable<br>
    * <i>For internal use only !</i>
    *
    * @param localVariable
    * @throws TresosDBException
    */
   private void dbSetLocalVariable( IVariableDataPrototype localVariable ) throws TresosDBException
   {
      // A setter-driven write uses DB_SAVE_BOTH. For this reference the mode is not used to save
      // the target, which is only referenced.
      dbSetLocalVariable( localVariable, DB_SAVE_BOTH );
   }


   /**
    * sets localVariable<br>
    * <i>For internal use only !</i>
    *
    * @param localVariable
    * @param ref
    * @throws TresosDBException
    */
   private void dbSetLocalVariable( IVariableDataPrototype localVariable, int ref ) throws TresosDBException
   {
      // Nothing is written for an unsaved entity. After dbSave inserts the row,
      // dbSaveLocalVariable writes the stored target during the association step.
      if ( !dbIsPersistent() )
      {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized ( accessor )
      {
         // Only the target's id is stored, so the target must already have a row. An unsaved
         // target raises a state error whose message carries this entity's nearest identifiable
         // path.
         if ( !localVariable.dbIsPersistent() )
         {
            throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "AutosarVariableRef", "localVariable", getNearestIdentifiableAsPath(), "IVariableDataPrototype" ) );
         }
         // A column already known to hold the value is not rewritten. For example, a second
         // association save on the same entity finds the flag true and issues no update.
         if ( !m_dbIsSetLocalVariable )
         {
            long otherId = localVariable.dbGetId();

            PreparedStatement dbSetLocalVariable = accessor.getPreparedStatement("AutosarVariableRef_dbSetLocalVariable");
            try
            {
               if ( dbSetLocalVariable == null )
               {
                  // The statement updates AutosarVariableRef_LocalVariable_ID on this entity's
                  // row. dbUnsetLocalVariable shares it under the same key.
                  dbSetLocalVariable = accessor.createPreparedStatement("AutosarVariableRef_dbSetLocalVariable", accessor.createUpdateRow("SWC2_AutosarVariableRef", "ID", null, new String[] { "AutosarVariableRef_LocalVariable_ID" }));
               }
               // Parameter 1 is the target's id, the new column value. Parameter 2 selects this
               // entity's row by its own id.
               dbSetLocalVariable.setLong( 1, otherId );

               dbSetLocalVariable.setLong( 2, m_dbId );

               dbExecuteUpdate( dbSetLocalVariable );
               // The flag is set only after the update succeeds. A queued failure leaves it false,
               // so a later save tries the write again.
               m_dbIsSetLocalVariable = true;
            }
            catch ( SQLException e )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
            catch ( TresosDBException e )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
         }
      }
   }


   /**
    * unsets localVariable<br>
    * <i>For internal use only !</i>
    *
    * @param localVariable
    */
   private void dbUnsetLocalVariable( IVariableDataPrototype localVariable )
   {
      // NULL is written only when this entity is saved and the column is known to hold a value.
      // Otherwise the column is either absent or already empty.
      if ( dbIsPersistent() && m_dbIsSetLocalVariable )
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized ( accessor )
         {
            PreparedStatement query = accessor.getPreparedStatement("AutosarVariableRef_dbSetLocalVariable");
            try
            {
               if ( query == null )
               {
                  query =  accessor.createPreparedStatement("AutosarVariableRef_dbSetLocalVariable", accessor.createUpdateRow("SWC2_AutosarVariableRef", "ID", null, new String[] { "AutosarVariableRef_LocalVariable_ID" }));
               }

               // 4 is the SQL type INTEGER
               query.setNull( 1, 4 );
               // The same statement as the set path. Parameter 2 is this entity's id and parameter
               // 1 is the SQL NULL bound just above.
               query.setLong( 2, m_dbId );

               dbExecuteUpdate( query );
            }
            catch ( SQLException e )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
            catch ( TresosDBException e )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
         }
      }
      // The flag is cleared in every case, even after a failed write or on an unsaved entity, so
      // the next set always tries a fresh write.
      m_dbIsSetLocalVariable = false;
   }


   /**
    * Load localVariable<br>
    * <i>For internal use only !</i>
    *
    * @param recurse
    */
   protected void dbLoadLocalVariable( boolean recurse )
   {
      // An unsaved entity keeps the target it holds in memory.
      if ( !dbIsPersistent() )
      {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized ( accessor )
      {
         // Slot 1 belongs to the localVariable reference. Like the other slots, it is shared by
         // all instances of this class.
         if ( !recurse && cache.isLoaded( dbGetType(), 1 ) )
         {
            // Nothing to do
            return;
         }

         // The join fetches the target's category, uuid and shortName along with its id. The
         // prototype loader can then build the targets without a query per row.
         List<String> dbLoadAttributesLocalVariable = Arrays.asList( new String[] { "category", "uuid", "shortName" } );

         PreparedStatement query = accessor.getPreparedStatement("AutosarVariableRef_dbLoadLocalVariable");
         try
         {
            if ( query == null )
            {
               // The join links SWC2_AutosarDataPrototype rows, with their type column, to the
               // AutosarVariableRef rows whose localVariable column names them. The last column
               // again carries the referring AutosarVariableRef id.
               query = accessor.createPreparedStatement("AutosarVariableRef_dbLoadLocalVariable",accessor.createSelectIdsFromJoin( "SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "SWC2_AutosarVariableRef", "ID", "AutosarVariableRef_LocalVariable_ID", dbLoadAttributesLocalVariable.toArray( new String[ dbLoadAttributesLocalVariable.size() ] ) ));

            }
            List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<>();
            VariableDataPrototype.dbClassLoadVariableDataPrototype( m_tresosDB, query, dbLoadAttributesLocalVariable, recurse, referencedIds );

            // Cleared first so that an entity whose column is empty ends up with no target after
            // the pass.
            m_localVariable = null;

            boolean isDbClassLoadAutosarVariableRef = false;

            for (Pair<Long, IVariableDataPrototype> referencedId : referencedIds) 
            {
               long id = referencedId.getFirst();
               IAutosarVariableRef other = (IAutosarVariableRef) cache.getEntity( dbGetType(), id );

               // The class-wide load runs at most once for this pass. It brings referring entities
               // that are not yet cached into the cache before the lookup is retried.
               if ( other == null && !isDbClassLoadAutosarVariableRef )
               {
                  // Try to load AutosarVariableRef
                  dbClassLoadAutosarVariableRef( m_tresosDB, false );
                  isDbClassLoadAutosarVariableRef = true; // Make sure we call this only once
                  other = (IAutosarVariableRef) cache.getEntity( dbGetType(), id );
               }

               // Besides the target, the flag is set, because the value came straight from the
               // column. A later set therefore writes NULL before storing a new id.
               if ( other instanceof AutosarVariableRef )
               {
                  ( (AutosarVariableRef) other ).m_localVariable = (IVariableDataPrototype) referencedId.getLast();
                  ( (AutosarVariableRef) other ).m_dbIsSetLocalVariable = true;
               }
            }

            // Marked only on success, so after a queued failure the next access queries again.
            cache.setLoaded( dbGetType(), 1 );
         }
         catch ( TresosDBException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
         }
      }
   }


   /**
    * Save localVariable<br>
    * <i>For internal use only !</i>
    *
    * @param ref
    * @throws TresosDBException
    */
   protected void dbSaveLocalVariable( int ref ) throws TresosDBException
   {
      if ( !dbIsPersistent() || m_localVariable == null )
      {
         return;
      }
      // The target must be saved by now, or dbSetLocalVariable throws. The flag skips the update
      // when the column already holds it.
      dbSetLocalVariable( m_localVariable, ref );
   }


   /**
    * <i>For internal use only !</i>
    *
    * @param autosarVariableInImplDatatype
    * @see IAutosarVariableRef#setAutosarVariableInImplDatatype(IArVariableInImplementationDataInstanceRef)
    */
   protected void setAutosarVariableInImplDatatype_( IArVariableInImplementationDataInstanceRef autosarVariableInImplDatatype )
   {
      // Delegates to the public setter, including the parent and database checks.
      setAutosarVariableInImplDatatype( autosarVariableInImplDatatype );
   }


   /**
    * <i>For internal use only !</i>
    *
    *
    * @see IAutosarVariableRef#getAutosarVariableInImplDatatype()
    */
   protected ArVariableInImplementationDataInstanceRef getAutosarVariableInImplDatatype_()
   {
      dbLoadAutosarVariableInImplDatatype( false );
      // Loads first, then casts to the implementation class. A child of another implementation
      // would fail here with a ClassCastException.
      return (ArVariableInImplementationDataInstanceRef) m_autosarVariableInImplDatatype;
   }


   /**
    * Sets the autosarVariableInImplDatatype child by linking it to this reference. Passing <code>null</code> detaches the current
    * child.
    *
    * @param autosarVariableInImplDatatype
    *          the autosarVariableInImplDatatype to set.
    * @throws TresosDBException
    *           the resource manager exception
    */
   @Override
   public void setAutosarVariableInImplDatatype( IArVariableInImplementationDataInstanceRef autosarVariableInImplDatatype ) throws TresosDBException
   {
      // Loads before comparing, so the test uses the stored child and not an unloaded null.
      dbLoadAutosarVariableInImplDatatype( false );

      // The same child, or null with no current child, returns at once. This keeps the null branch
      // below from reaching a missing child.
      if ( m_autosarVariableInImplDatatype == autosarVariableInImplDatatype )
      {
         return;
      }
      checkSetAutosarVariableInImplDatatype( autosarVariableInImplDatatype );

      // As with the first child, the link is made or broken from the child's side, and this method
      // does not assign the field. Passing null makes the current child drop its link; any other
      // value makes the new child link to this entity.
      if ( autosarVariableInImplDatatype == null )
      {
         ( (ArVariableInImplementationDataInstanceRef) m_autosarVariableInImplDatatype ).nonRecursiveSetAutosarVariableRef( null );
      }
      else
      {
         ( (ArVariableInImplementationDataInstanceRef) autosarVariableInImplDatatype ).nonRecursiveSetAutosarVariableRef( this );
      }
   }


   /**
    * non-recursive set association<br>
    * <i>For internal use only !</i>
    *
    * @param autosarVariableInImplDatatype
    * @throws TresosDBException
    */
   public void nonRecursiveSetAutosarVariableInImplDatatype( IArVariableInImplementationDataInstanceRef autosarVariableInImplDatatype ) throws TresosDBException
   {
      // Called by the child when it links or unlinks. It updates only this side and does not call
      // back, so the two ends do not recurse.
      dbLoadAutosarVariableInImplDatatype( false );

      if ( m_autosarVariableInImplDatatype == autosarVariableInImplDatatype )
      {
         return;
      }

      // The field takes the new value before any SQL. With null, the child's link column is left
      // as it is here.
      m_autosarVariableInImplDatatype = autosarVariableInImplDatatype;

      // Only a non-null child is written. On an unsaved entity, the write is postponed until
      // dbSave reaches the child-save step.
      if ( m_autosarVariableInImplDatatype != null )
      {
         dbSetAutosarVariableInImplDatatype( m_autosarVariableInImplDatatype );
      }
   }


   /**
    * check autosarVariableInImplDatatype<br>
    * <i>For internal use only !</i>
    *
    * @param autosarVariableInImplDatatype
    * @throws TresosDBException
    */
   private void checkSetAutosarVariableInImplDatatype( IArVariableInImplementationDataInstanceRef autosarVariableInImplDatatype ) throws TresosDBException
   {
      if ( autosarVariableInImplDatatype == null )
      {
         return;
      }

      // Reads the child's current parent so that an already saved root entity can be recognised.
      IClassEntity parent = ( (IClassEntity) autosarVariableInImplDatatype ).modelGetParent();

      // A saved child with no parent is a root and cannot become a child. An unsaved child passes.
      if ( autosarVariableInImplDatatype.dbGetTresosDB() != null && parent == null )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
      }

      // Both databases must match when both are set. An unsaved side has a null database and is
      // not compared.
      if ( dbGetTresosDB() != null && autosarVariableInImplDatatype.dbGetTresosDB() != null && dbGetTresosDB() != autosarVariableInImplDatatype.dbGetTresosDB() )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
      }
   }


   /**
    * Remove the autosarVariableInImplDatatype.<br>
    * <i>For internal use only !</i>
    *
    * @throws TresosDBException
    */
   protected void unsetAllAutosarVariableInImplDatatype() throws TresosDBException
   {
      // Detaches the current child through its own back-link method. dbDelete uses this together
      // with unsetAllAutosarVariable before touching any owner.
      setAutosarVariableInImplDatatype( null );
   }


   /**
    * Returns the autosarVariableInImplDatatype.
    *
    * @see IAutosarVariableRef#getAutosarVariableInImplDatatype()
    */
   @Override
   public IArVariableInImplementationDataInstanceRef getAutosarVariableInImplDatatype() throws TresosDBException
   {
      // Lazy getter: on a saved entity the first call may run the class-wide query, which fills
      // this field on every cached instance.
      dbLoadAutosarVariableInImplDatatype( false );

      return m_autosarVariableInImplDatatype;
   }


   /**
    * Returns the autosarVariableInImplDatatype; throws if it is not set.
    *
    *
    * @see IAutosarVariableRef#getValidAutosarVariableInImplDatatype()
    */
   @Override
   public IArVariableInImplementationDataInstanceRef getValidAutosarVariableInImplDatatype() throws TresosDBException
   {
      // Throws the exception built by newInvalidQueryException with the role name when no child is
      // present.
      if ( !isAutosarVariableInImplDatatypeValid() )
      {
         throw newInvalidQueryException( "AutosarVariableInImplDatatype" );
      }
      return getAutosarVariableInImplDatatype();
   }


   /**
    * Returns whether the AutosarVariableInImplDatatype is set.
    *
    * @return <code>true</code> if the value AutosarVariableInImplDatatype is valid.
    * @see IAutosarVariableRef#getAutosarVariableInImplDatatype()
    */
   @Override
   public boolean isAutosarVariableInImplDatatypeValid() throws TresosDBException
   {
      // Loads before testing, so a saved entity reports what the database holds.
      dbLoadAutosarVariableInImplDatatype( false );
      return m_autosarVariableInImplDatatype != null;
   }


   /**
    * @return
    * @see IAutosarVariableRef#isAutosarVariableInImplDatatypeOptional().
    */
   @Override
   public boolean isAutosarVariableInImplDatatypeOptional()
   {
      // Always true: this child is never required.
      return true;
   }


   /**
    * sets autosarVariableInImplDatatype<br>
    * <i>For internal use only !</i>
    *
    * @param autosarVariableInImplDatatype
    * @throws TresosDBException
    */
   private void dbSetAutosarVariableInImplDatatype( IArVariableInImplementationDataInstanceRef autosarVariableInImplDatatype ) throws TresosDBException
   {
      // A setter-driven link write saves an unsaved child in DB_SAVE_BOTH mode before linking it.
      dbSetAutosarVariableInImplDatatype( autosarVariableInImplDatatype, DB_SAVE_BOTH );
   }


   /**
    * sets autosarVariableInImplDatatype<br>
    * <i>For internal use only !</i>
    *
    * @param autosarVariableInImplDatatype
    * @param ref
    * @throws TresosDBException
    */
   private void dbSetAutosarVariableInImplDatatype( IArVariableInImplementationDataInstanceRef autosarVariableInImplDatatype, int ref ) throws TresosDBException
   {
      // When this object is unsaved, the link is written later by dbSave through
      // dbSaveAutosarVariableInImplDatatype(DB_SAVE_ENTITY).
      if ( !dbIsPersistent() )
      {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized ( accessor )
      {
         // Save the child first so that it has an id
         if ( !autosarVariableInImplDatatype.dbIsPersistent() )
         {
            ( (IPersistentEntity) autosarVariableInImplDatatype ).dbSave( m_tresosDB, ref );
         }
         else if ( ref == DB_SAVE_ASSOCIATIONS )
         {
            ( (IPersistentEntity) autosarVariableInImplDatatype ).dbSave( m_tresosDB, ref );
         }
         // The child's id is read after any save above, so a freshly inserted child's new id is
         // the one written.
         long otherId = autosarVariableInImplDatatype.dbGetId();
         PreparedStatement query = accessor.getPreparedStatement( "AutosarVariableRef_dbSetAutosarVariableInImplDatatype" );

         try
         {
            if ( query == null )
            {
               // Sets the child's link column in SWC2_ArVariableInImplementationDataInstanceRef on
               // the child's row. Parameter 1 is this entity's id and parameter 2 the child's id.
               // For example, this entity 7 and child 31 give row 31 the value 7.
               query = accessor.createPreparedStatement( "AutosarVariableRef_dbSetAutosarVariableInImplDatatype", accessor.createUpdateRow( "SWC2_ArVariableInImplementationDataInstanceRef", "ID", null, new String[] { "ArVariableInImplementationDataInstanceRef_AutosarVariableRef_ID" } ) );
            }

            query.setLong( 1, m_dbId );
            query.setLong( 2, otherId );

            // Failures of the update are queued by the handlers below. The setter's caller sees no
            // exception, and the field keeps the new child.
            dbExecuteUpdate( query );
         }
         catch ( SQLException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
         catch ( TresosDBException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
      }
   }


   /**
    * Load autosarVariableInImplDatatype<br>
    * <i>For internal use only !</i>
    *
    * @param recurse
    */
   protected void dbLoadAutosarVariableInImplDatatype( boolean recurse )
   {
      // An unsaved entity has no rows to read, so its in-memory child stays as it is.
      if ( !dbIsPersistent() )
      {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized ( accessor )
      {
         // Slot 2 belongs to this child. One successful load sets it for the whole class, and
         // recurse true runs the query again regardless.
         if ( !recurse && cache.isLoaded( dbGetType(), 2 ) )
         {
            // Nothing to do
            return;
         }

         // No extra columns are fetched for this child, only the ids that come with the select.
         List<String> dbLoadAttributesAutosarVariableInImplDatatype = Arrays.asList( new String[] {} );

         PreparedStatement query = accessor.getPreparedStatement( "AutosarVariableRef_dbLoadAutosarVariableInImplDatatype" );
         try
         {
            if ( query == null )
            {
               // The select has no bound parameter and returns every child row that names some
               // AutosarVariableRef in its link column, with that owner id last.
               query = accessor.createPreparedStatement("AutosarVariableRef_dbLoadAutosarVariableInImplDatatype", accessor.createSelectRow( "SWC2_ArVariableInImplementationDataInstanceRef", "ID", null, "ArVariableInImplementationDataInstanceRef_AutosarVariableRef_ID", dbLoadAttributesAutosarVariableInImplDatatype.toArray( new String[ dbLoadAttributesAutosarVariableInImplDatatype.size() ] ) ) );

            }
            List<Pair<Long, IArVariableInImplementationDataInstanceRef>> referencedIds = new ArrayList<>();
            // The child's loader returns (owner id, child) pairs into referencedIds. With recurse
            // true, the children also load their own references.
            ArVariableInImplementationDataInstanceRef.dbClassLoadArVariableInImplementationDataInstanceRef( m_tresosDB, query, dbLoadAttributesAutosarVariableInImplDatatype, recurse, referencedIds );

            // This instance starts with no child, so if no row names it, the field stays null.
            m_autosarVariableInImplDatatype = null;

            boolean isDbClassLoadAutosarVariableRef = false;

            for (Pair<Long, IArVariableInImplementationDataInstanceRef> referencedId : referencedIds) 
            {
               long id = referencedId.getFirst();
               IAutosarVariableRef other = (IAutosarVariableRef) cache.getEntity( dbGetType(), id );

               // The first missing owner triggers one load of every row of this class, and the
               // lookup is retried once. Pairs whose owner is still missing after that are
               // skipped.
               if ( other == null && !isDbClassLoadAutosarVariableRef )
               {
                  // Try to load AutosarVariableRef
                  dbClassLoadAutosarVariableRef( m_tresosDB, false );
                  isDbClassLoadAutosarVariableRef = true; // Make sure we call this only once
                  other = (IAutosarVariableRef) cache.getEntity( dbGetType(), id );
               }

               // The field of the matching instance, which may be another object than this, is set
               // directly without linking or SQL.
               if ( other instanceof AutosarVariableRef )
               {
                  ( (AutosarVariableRef) other ).m_autosarVariableInImplDatatype = (IArVariableInImplementationDataInstanceRef) referencedId.getLast();
               }
            }

            // The slot is set only after the pairs are applied. A caught exception skips it, so
            // the next access tries again.
            cache.setLoaded( dbGetType(), 2 );
         }
         catch ( TresosDBException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
      }
   }


   /**
    * Save autosarVariableInImplDatatype<br>
    * <i>For internal use only !</i>
    *
    * @param ref
    * @throws TresosDBException
    */
   protected void dbSaveAutosarVariableInImplDatatype( int ref ) throws TresosDBException
   {
      // Nothing to write for an unsaved entity or when no child is set. dbSave uses this for both
      // the entity step and the association step.
      if ( !dbIsPersistent() || m_autosarVariableInImplDatatype == null )
      {
         return;
      }
      dbSetAutosarVariableInImplDatatype( m_autosarVariableInImplDatatype, ref );
   }


   /**
    * <i>For internal use only !</i>
    *
    * @param variableAccess
    * @see IAutosarVariableRef#setVariableAccess(IVariableAccess)
    */
   protected void setVariableAccess_( IVariableAccess variableAccess )
   {
      // Delegates to the public setter, which performs the root and database checks.
      setVariableAccess( variableAccess );
   }


   /**
    * <i>For internal use only !</i>
    *
    *
    * @see IAutosarVariableRef#getVariableAccess()
    */
   protected VariableAccess getVariableAccess_()
   {
      dbLoadVariableAccess( false );
      // Loads, then casts to the implementation class. An owner of another implementation would
      // fail the cast.
      return (VariableAccess) m_variableAccess;
   }


   /**
    * Sets the owning variableAccess and links this reference back to it. Setting <code>null</code> deletes this reference
    * from the database.
    *
    * @param variableAccess
    *          the variableAccess to set.
    * @throws TresosDBException
    *           the resource manager exception
    */
   @Override
   public void setVariableAccess( IVariableAccess variableAccess ) throws TresosDBException
   {
      // Loads first so that the equality test and the detaching below see the stored owner.
      dbLoadVariableAccess( false );

      if ( m_variableAccess == variableAccess )
      {
         return;
      }
      // Validation runs only in the public setter. The owner's side calls the non-recursive method
      // directly and skips it.
      checkSetVariableAccess( variableAccess );

      // All linking, moving and deleting happen in the non-recursive method. This setter adds only
      // the load, the equality test and the check.
      nonRecursiveSetVariableAccess( variableAccess );
   }


   /**
    * non-recursive set association<br>
    * <i>For internal use only !</i>
    *
    * @param variableAccess
    * @throws TresosDBException
    */
   public void nonRecursiveSetVariableAccess( IVariableAccess variableAccess ) throws TresosDBException
   {
      // Loads the stored owner so that the old side can be detached correctly.
      dbLoadVariableAccess( false );

      // The same owner, or null when none is set, does nothing. Without this, clearing an absent
      // owner would still reach dbDelete.
      if ( m_variableAccess == variableAccess )
      {
         return;
      }

      // The previous owner is told to forget this entity. This happens before any deletion, so the
      // owner never points at a deleted row.
      IVariableAccess old = m_variableAccess;
      if ( old instanceof VariableAccess )
      {
         ( (VariableAccess) old ).nonRecursiveSetAccessedVariable( null );
      }

      // Clearing the owner deletes this entity. The field is nulled before dbDelete, so the unset
      // steps inside dbDelete see no owner here and do not loop back. dbSetTresosDB(null) then
      // returns at once after a real delete, because dbDelete has already cleared the database.
      if ( variableAccess == null )
      {
         m_variableAccess = null;
         dbUnsetVariableAccess( old );
         dbSetTresosDB( null );
      }

      // The assignment runs in both cases; after a clear it simply stores null again.
      m_variableAccess = variableAccess;

      if ( m_variableAccess != null )
      {
         // If the new owner already holds another AutosarVariableRef, that one is released.
         // Releasing deletes it, as on any owner clear. For example, if access A holds R1 and R2
         // takes A, R1 is released and deleted, and A then points at R2.
         if ( m_variableAccess.getAccessedVariable() instanceof AutosarVariableRef )
         {
            ( (AutosarVariableRef) m_variableAccess.getAccessedVariable() ).nonRecursiveSetVariableAccess( null );
         }

         // The owner's back link is set to this entity only once any previous holder has been
         // released.
         if ( m_variableAccess instanceof VariableAccess )
         {
            ( (VariableAccess) m_variableAccess ).nonRecursiveSetAccessedVariable( this );
         }

         // move into the TresosDB of the new owner
         dbSetTresosDB( m_variableAccess.dbGetTresosDB() );

         // This helper has an empty body, so no SQL is issued for the owner link from this side.
         dbSetVariableAccess( m_variableAccess );

      }
   }


   /**
    * Check before adding variableAccess into this IAutosarVariableRef.
    *
    * @param variableAccess
    *          the variableAccess to check.<br>
    * @throws TresosDBException
    *           the resource manager exception
    */
   private void checkSetVariableAccess( IVariableAccess variableAccess ) throws TresosDBException
   {
      // Null always passes; clearing needs no validation.
      if ( variableAccess == null )
      {
         return;
      }
      if ( dbGetTresosDB() != null )
      {
         // A saved entity that currently has no owner counts as a root and cannot be given one. An
         // unsaved entity, or one that already has an owner, passes. modelHasParent loads all ten
         // owner associations to decide.
         if ( !modelHasParent() )
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
         }
      }
      // Both databases must match when both are set.
      if ( dbGetTresosDB() != null && variableAccess.dbGetTresosDB() != null && dbGetTresosDB() != variableAccess.dbGetTresosDB() )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
      }
   }


   /**
    * Remove the variableAccess.<br>
    * <i>For internal use only !</i>
    *
    * @throws TresosDBException
    */
   protected void unsetAllVariableAccess() throws TresosDBException
   {
      // dbDelete calls this. It reaches the inner delete only when an owner is actually set.
      setVariableAccess( null );
   }


   /**
    * Returns the variableAccess.
    *
    * @see IAutosarVariableRef#getVariableAccess()
    */
   @Override
   public IVariableAccess getVariableAccess() throws TresosDBException
   {
      // Lazy getter. The first call on a saved entity may fill this owner on every cached
      // instance.
      dbLoadVariableAccess( false );

      return m_variableAccess;
   }


   /**
    * Returns the variableAccess; throws if it is not set.
    *
    *
    * @see IAutosarVariableRef#getValidVariableAccess()
    */
   @Override
   public IVariableAccess getValidVariableAccess() throws TresosDBException
   {
      // Throws the exception built by newInvalidQueryException naming VariableAccess when there is
      // no owner.
      if ( !isVariableAccessValid() )
      {
         throw newInvalidQueryException( "VariableAccess" );
      }
      return getVariableAccess();
   }


   /**
    * Returns whether the VariableAccess is set.
    *
    * @return <code>true</code> if the value VariableAccess is valid.
    * @see IAutosarVariableRef#getVariableAccess()
    */
   @Override
   public boolean isVariableAccessValid() throws TresosDBException
   {
      // Loads, then tests the field.
      dbLoadVariableAccess( false );
      return m_variableAccess != null;
   }


   /**
    * @return
    * @see IAutosarVariableRef#isVariableAccessOptional().
    */
   @Override
   public boolean isVariableAccessOptional()
   {
      // Always true: the entity may have no owner of this kind.
      return true;
   }


   /**
    * sets variableAccess<br>
    * <i>For internal use only !</i>
    *
    * @param variableAccess
    * @throws TresosDBException
    */
   private void dbSetVariableAccess( IVariableAccess variableAccess ) throws TresosDBException
   {
      // Forwards with DB_SAVE_BOTH to the two-argument helper, which does nothing.
      dbSetVariableAccess( variableAccess, DB_SAVE_BOTH );
   }


   /**
    * sets variableAccess<br>
    * <i>For internal use only !</i>
    *
    * @param variableAccess
    * @param ref
    * @throws TresosDBException
    */
   private void dbSetVariableAccess( IVariableAccess variableAccess, int ref ) throws TresosDBException
   {
      // Nothing to do here
   }


   /**
    * unsets variableAccess<br>
    * <i>For internal use only !</i>
    *
    * @param variableAccess
    */
   private void dbUnsetVariableAccess( IVariableAccess variableAccess )
   {
      // without its owner this entity is deleted
      dbDelete();
   }


   /**
    * Load variableAccess<br>
    * <i>For internal use only !</i>
    *
    * @param recurse
    */
   protected void dbLoadVariableAccess( boolean recurse ) throws TresosDBException
   {
      // An unsaved entity keeps the owner it holds in memory.
      if ( !dbIsPersistent() )
      {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized ( accessor )
      {
         // Slot 3 belongs to this owner, and one successful load serves every instance.
         if ( !recurse && cache.isLoaded( dbGetType(), 3 ) )
         {
            // Nothing to do
            return;
         }

         // The join fetches returnValueProvision, category, uuid, shortName and scope with each
         // owner. Access objects can then be built from the rows without further queries.
         List<String> dbLoadAttributesVariableAccess = Arrays.asList( new String[] { "returnValueProvision", "category", "uuid", "shortName", "scope" } );

         PreparedStatement query = accessor.getPreparedStatement("AutosarVariableRef_dbLoadVariableAccess");
         try
         {
            if ( query == null )
            {
               // Joins SWC2_AbstractAccessPoint rows, with their type column, to the
               // AutosarVariableRef rows whose AutosarVariableRef_VariableAccess_ID names them.
               // The referring id comes last.
               query = accessor.createPreparedStatement("AutosarVariableRef_dbLoadVariableAccess", accessor.createSelectIdsFromJoin( "SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", "SWC2_AutosarVariableRef", "ID", "AutosarVariableRef_VariableAccess_ID", dbLoadAttributesVariableAccess.toArray( new String[ dbLoadAttributesVariableAccess.size() ] ) ) );

            }
            List<Pair<Long, IVariableAccess>> referencedIds = new ArrayList<>();
            // The access loader returns (referring id, owner) pairs into referencedIds.
            VariableAccess.dbClassLoadVariableAccess( m_tresosDB, query, dbLoadAttributesVariableAccess, recurse, referencedIds );

            // Starts from no owner, so an entity that no row names has none after the pass.
            m_variableAccess = null;

            boolean isDbClassLoadAutosarVariableRef = false;

            for (Pair<Long, IVariableAccess> referencedId : referencedIds) 
            {
               long id = referencedId.getFirst();
               IAutosarVariableRef other = (IAutosarVariableRef) cache.getEntity( dbGetType(), id );

               // The first missing referring entity triggers one full class load, and the lookup
               // is retried once. A pair that still has no owner is skipped.
               if ( other == null && !isDbClassLoadAutosarVariableRef )
               {
                  // Try to load AutosarVariableRef
                  dbClassLoadAutosarVariableRef( m_tresosDB, false );
                  isDbClassLoadAutosarVariableRef = true; // Make sure we call this only once
                  other = (IAutosarVariableRef) cache.getEntity( dbGetType(), id );
               }

               // The owner field of the matching instance is set directly, with no back link, move
               // or SQL.
               if ( other instanceof AutosarVariableRef )
               {
                  ( (AutosarVariableRef) other ).m_variableAccess = (IVariableAccess) referencedId.getLast();
               }
            }

            // Marked only after success. A queued failure leaves the slot unset, so the next
            // access queries again.
            cache.setLoaded( dbGetType(), 3 );
         }
         catch ( TresosDBException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
      }
   }


   /**
    * Save variableAccess<br>
    * <i>For internal use only !</i>
    *
    * @param ref
    * @throws TresosDBException
    */
   protected void dbSaveVariableAccess( int ref ) throws TresosDBException
   {
      // Skipped for an unsaved entity or when no owner is set. In any case, the helper it calls
      // has an empty body.
      if ( !dbIsPersistent() || m_variableAccess == null )
      {
         return;
      }
      dbSetVariableAccess( m_variableAccess, ref );
   }


   /**
    * <i>For internal use only !</i>
    *
    * @param instantiationDataDefProps
    * @see IAutosarVariableRef#setInstantiationDataDefProps(IInstantiationDataDefProps)
    */
   protected void setInstantiationDataDefProps_( IInstantiationDataDefProps instantiationDataDefProps )
   {
      // Delegates to the public setter.
      setInstantiationDataDefProps( instantiationDataDefProps );
   }


   /**
    * <i>For internal use only !</i>
    *
    *
    * @see IAutosarVariableRef#getInstantiationDataDefProps()
    */
   protected InstantiationDataDefProps getInstantiationDataDefProps_()
   {
      dbLoadInstantiationDataDefProps( false );
      // Loads, then casts to the implementation class.
      return (InstantiationDataDefProps) m_instantiationDataDefProps;
   }


   /**
    * Sets the owning instantiationDataDefProps and links this reference back to it as its variableInstance. Setting
    * <code>null</code> deletes this reference from the database.
    *
    * @param instantiationDataDefProps
    *          the instantiationDataDefProps to set.
    * @throws TresosDBException
    *           the resource manager exception
    */
   @Override
   public void setInstantiationDataDefProps( IInstantiationDataDefProps instantiationDataDefProps ) throws TresosDBException
   {
      // Loads before comparing, so the stored owner is the one compared and detached.
      dbLoadInstantiationDataDefProps( false );

      if ( m_instantiationDataDefProps == instantiationDataDefProps )
      {
         return;
      }
      // The root and database checks run here only. The non-recursive path used by the owner skips
      // them.
      checkSetInstantiationDataDefProps( instantiationDataDefProps );

      // The work is done in the non-recursive method: detach the old owner, delete on null, or
      // take the place of a previous variable instance.
      nonRecursiveSetInstantiationDataDefProps( instantiationDataDefProps );
   }


   /**
    * non-recursive set association<br>
    * <i>For internal use only !</i>
    *
    * @param instantiationDataDefProps
    * @throws TresosDBException
    */
   public void nonRecursiveSetInstantiationDataDefProps( IInstantiationDataDefProps instantiationDataDefProps ) throws TresosDBException
   {
      // Loads before comparing, as in every owner association in this file.
      dbLoadInstantiationDataDefProps( false );

      // The same owner, or null with none set, returns without deleting anything.
      if ( m_instantiationDataDefProps == instantiationDataDefProps )
      {
         return;
      }

      IInstantiationDataDefProps old = m_instantiationDataDefProps;
      // The old owner's variableInstance is cleared before this entity changes, so the old owner
      // is not left pointing at it.
      if ( old instanceof InstantiationDataDefProps )
      {
         ( (InstantiationDataDefProps) old ).nonRecursiveSetVariableInstance( null );
      }

      // Clearing the owner deletes this entity. The field is nulled first, so the delete's own
      // unset of this owner stops at the equality test.
      if ( instantiationDataDefProps == null )
      {
         m_instantiationDataDefProps = null;
         dbUnsetInstantiationDataDefProps( old );
         dbSetTresosDB( null );
      }

      // This stores the new owner, or null again after a delete.
      m_instantiationDataDefProps = instantiationDataDefProps;

      if ( m_instantiationDataDefProps != null )
      {
         // A variable instance already held by the new owner is released first, and that release
         // deletes it. For example, props P holding R1 that receives R2 ends with R1 deleted and P
         // pointing at R2.
         if ( m_instantiationDataDefProps.getVariableInstance() instanceof AutosarVariableRef )
         {
            ( (AutosarVariableRef) m_instantiationDataDefProps.getVariableInstance() ).nonRecursiveSetInstantiationDataDefProps( null );
         }

         // The owner's variableInstance is set to this entity after any earlier holder has been
         // released.
         if ( m_instantiationDataDefProps instanceof InstantiationDataDefProps )
         {
            ( (InstantiationDataDefProps) m_instantiationDataDefProps ).nonRecursiveSetVariableInstance( this );
         }

         // move into the TresosDB of the new owner
         dbSetTresosDB( m_instantiationDataDefProps.dbGetTresosDB() );

         // This helper has an empty body, so the owner link itself is not written from this side.
         dbSetInstantiationDataDefProps( m_instantiationDataDefProps );

      }
   }


   /**
    * Check before adding instantiationDataDefProps into this IAutosarVariableRef.
    *
    * @param instantiationDataDefProps
    *          the instantiationDataDefProps to check.<br>
    * @throws TresosDBException
    *           the resource manager exception
    */
   private void checkSetInstantiationDataDefProps( IInstantiationDataDefProps instantiationDataDefProps ) throws TresosDBException
   {
      // Null always passes.
      if ( instantiationDataDefProps == null )
      {
         return;
      }
      if ( dbGetTresosDB() != null )
      {
         // A saved entity without any owner is a root and is refused. modelHasParent loads every
         // owner association to find out.
         if ( !modelHasParent() )
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
         }
      }
      // Both databases must match when both are set.
      if ( dbGetTresosDB() != null && instantiationDataDefProps.dbGetTresosDB() != null && dbGetTresosDB() != instantiationDataDefProps.dbGetTresosDB() )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
      }
   }


   /**
    * Remove the instantiationDataDefProps.<br>
    * <i>For internal use only !</i>
    *
    * @throws TresosDBException
    */
   protected void unsetAllInstantiationDataDefProps() throws TresosDBException
   {
      // Used by dbDelete. It deletes the entity through the owner path only when this owner is
      // set.
      setInstantiationDataDefProps( null );
   }


   /**
    * Returns the instantiationDataDefProps.
    *
    * @see IAutosarVariableRef#getInstantiationDataDefProps()
    */
   @Override
   public IInstantiationDataDefProps getInstantiationDataDefProps() throws TresosDBException
   {
      // Lazy getter. It may fill this owner on every cached instance with one query.
      dbLoadInstantiationDataDefProps( false );

      return m_instantiationDataDefProps;
   }


   /**
    * Returns the instantiationDataDefProps; throws if it is not set.
    *
    *
    * @see IAutosarVariableRef#getValidInstantiationDataDefProps()
    */
   @Override
   public IInstantiationDataDefProps getValidInstantiationDataDefProps() throws TresosDBException
   {
      // Throws the exception built by newInvalidQueryException naming InstantiationDataDefProps
      // when no owner is set.
      if ( !isInstantiationDataDefPropsValid() )
      {
         throw newInvalidQueryException( "InstantiationDataDefProps" );
      }
      return getInstantiationDataDefProps();
   }


   /**
    * Returns whether the InstantiationDataDefProps is set.
    *
    * @return <code>true</code> if the value InstantiationDataDefProps is valid.
    * @see IAutosarVariableRef#getInstantiationDataDefProps()
    */
   @Override
   public boolean isInstantiationDataDefPropsValid() throws TresosDBException
   {
      // Loads, then tests the field.
      dbLoadInstantiationDataDefProps( false );
      return m_instantiationDataDefProps != null;
   }


   /**
    * @return
    * @see IAutosarVariableRef#isInstantiationDataDefPropsOptional().
    */
   @Override
   public boolean isInstantiationDataDefPropsOptional()
   {
      // Always true: this owner is optional.
      return true;
   }


   /**
    * sets instantiationDataDefProps<br>
    * <i>For internal use only !</i>
    *
    * @param instantiationDataDefProps
    * @throws TresosDBException
    */
   private void dbSetInstantiationDataDefProps( IInstantiationDataDefProps instantiationDataDefProps ) throws TresosDBException
   {
      // Forwards to the two-argument helper, whose body is empty.
      dbSetInstantiationDataDefProps( instantiationDataDefProps, DB_SAVE_BOTH );
   }


   /**
    * sets instantiationDataDefProps<br>
    * <i>For internal use only !</i>
    *
    * @param instantiationDataDefProps
    * @param ref
    * @throws TresosDBException
    */
   private void dbSetInstantiationDataDefProps( IInstantiationDataDefProps instantiationDataDefProps, int ref ) throws TresosDBException
   {
      // Nothing to do here
   }


   /**
    * unsets instantiationDataDefProps<br>
    * <i>For internal use only !</i>
    *
    * @param instantiationDataDefProps
    */
   private void dbUnsetInstantiationDataDefProps( IInstantiationDataDefProps instantiationDataDefProps )
   {
      // without its owner this entity is deleted
      dbDelete();
   }


   /**
    * Load instantiationDataDefProps<br>
    * <i>For internal use only !</i>
    *
    * @param recurse
    */
   protected void dbLoadInstantiationDataDefProps( boolean recurse ) throws TresosDBException
   {
      // An unsaved entity keeps its in-memory owner.
      if ( !dbIsPersistent() )
      {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized ( accessor )
      {
         // Slot 4 belongs to this owner.
         if ( !recurse && cache.isLoaded( dbGetType(), 4 ) )
         {
            // Nothing to do
            return;
         }

         // No extra owner columns are fetched; the rows carry ids only.
         List<String> dbLoadAttributesInstantiationDataDefProps = Arrays.asList( new String[] {} );

         PreparedStatement query = accessor.getPreparedStatement("AutosarVariableRef_dbLoadInstantiationDataDefProps");
         try
         {
            if ( query == null )
            {
               // Joins SWC2_InstantiationDataDefProps, which has no type column, to the
               // AutosarVariableRef rows through AutosarVariableRef_InstantiationDataDefProps_ID.
               // The referring id is last.
               query = accessor.createPreparedStatement("AutosarVariableRef_dbLoadInstantiationDataDefProps", accessor.createSelectIdsFromJoin("SWC2_InstantiationDataDefProps", "ID", null, "SWC2_AutosarVariableRef", "ID", "AutosarVariableRef_InstantiationDataDefProps_ID", dbLoadAttributesInstantiationDataDefProps.toArray(new String[ dbLoadAttributesInstantiationDataDefProps.size() ])));

            }
            List<Pair<Long, IInstantiationDataDefProps>> referencedIds = new ArrayList<>();
            // The props loader fills (referring id, owner) pairs.
            InstantiationDataDefProps.dbClassLoadInstantiationDataDefProps( m_tresosDB, query, dbLoadAttributesInstantiationDataDefProps, recurse, referencedIds );

            // Cleared first so that an entity no row names has no owner afterwards.
            m_instantiationDataDefProps = null;

            boolean isDbClassLoadAutosarVariableRef = false;

            for (Pair<Long, IInstantiationDataDefProps> referencedId : referencedIds) 
            {
               long id = referencedId.getFirst();
               IAutosarVariableRef other = (IAutosarVariableRef) cache.getEntity( dbGetType(), id );

               // One full class load per pass brings uncached referring entities into the cache
               // before a single retry of the lookup.
               if ( other == null && !isDbClassLoadAutosarVariableRef )
               {
                  // Try to load AutosarVariableRef
                  dbClassLoadAutosarVariableRef( m_tresosDB, false );
                  isDbClassLoadAutosarVariableRef = true; // Make sure we call this only once
                  other = (IAutosarVariableRef) cache.getEntity( dbGetType(), id );
               }

               // The matching instance's field is set directly.
               if ( other instanceof AutosarVariableRef )
               {
                  ( (AutosarVariableRef) other ).m_instantiationDataDefProps = (IInstantiationDataDefProps) referencedId.getLast();
               }
            }

            // The slot is marked loaded only when the pass finished without an exception.
            cache.setLoaded( dbGetType(), 4 );
         }
         catch ( TresosDBException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
      }
   }


   /**
    * Save instantiationDataDefProps<br>
    * <i>For internal use only !</i>
    *
    * @param ref
    * @throws TresosDBException
    */
   protected void dbSaveInstantiationDataDefProps( int ref ) throws TresosDBException
   {
      // Skipped for an unsaved entity or an empty field. The helper it calls has no body.
      if ( !dbIsPersistent() || m_instantiationDataDefProps == null )
      {
         return;
      }
      dbSetInstantiationDataDefProps( m_instantiationDataDefProps, ref );
   }


   /**
    * <i>For internal use only !</i>
    *
    * @param roleBasedDataAssignment
    * @see IAutosarVariableRef#setRoleBasedDataAssignment(IRoleBasedDataAssignment)
    */
   protected void setRoleBasedDataAssignment_( IRoleBasedDataAssignment roleBasedDataAssignment )
   {
      // Delegates to the public setter.
      setRoleBasedDataAssignment( roleBasedDataAssignment );
   }


   /**
    * <i>For internal use only !</i>
    *
    *
    * @see IAutosarVariableRef#getRoleBasedDataAssignment()
    */
   protected RoleBasedDataAssignment getRoleBasedDataAssignment_()
   {
      dbLoadRoleBasedDataAssignment( false );
      // Loads, then casts to the implementation class.
      return (RoleBasedDataAssignment) m_roleBasedDataAssignment;
   }


   /**
    * Sets the owning roleBasedDataAssignment and links this reference back to it as its usedDataElement. Setting
    * <code>null</code> deletes this reference from the database.
    *
    * @param roleBasedDataAssignment
    *          the roleBasedDataAssignment to set.
    * @throws TresosDBException
    *           the resource manager exception
    */
   @Override
   public void setRoleBasedDataAssignment( IRoleBasedDataAssignment roleBasedDataAssignment ) throws TresosDBException
   {
      // Loads before comparing.
      dbLoadRoleBasedDataAssignment( false );

      if ( m_roleBasedDataAssignment == roleBasedDataAssignment )
      {
         return;
      }
      // The root and database checks apply only on this public path.
      checkSetRoleBasedDataAssignment( roleBasedDataAssignment );

      // The linking happens in the non-recursive method, with usedDataElement as the owner's back
      // link.
      nonRecursiveSetRoleBasedDataAssignment( roleBasedDataAssignment );
   }


   /**
    * non-recursive set association<br>
    * <i>For internal use only !</i>
    *
    * @param roleBasedDataAssignment
    * @throws TresosDBException
    */
   public void nonRecursiveSetRoleBasedDataAssignment( IRoleBasedDataAssignment roleBasedDataAssignment ) throws TresosDBException
   {
      // Loads the stored owner before comparing and detaching.
      dbLoadRoleBasedDataAssignment( false );

      // The same owner, or null with none set, does nothing.
      if ( m_roleBasedDataAssignment == roleBasedDataAssignment )
      {
         return;
      }

      IRoleBasedDataAssignment old = m_roleBasedDataAssignment;
      // The old assignment's usedDataElement is cleared first.
      if ( old instanceof RoleBasedDataAssignment )
      {
         ( (RoleBasedDataAssignment) old ).nonRecursiveSetUsedDataElement( null );
      }

      // Clearing the owner deletes this entity. The field is nulled beforehand, so the nested
      // unset inside dbDelete stops at once.
      if ( roleBasedDataAssignment == null )
      {
         m_roleBasedDataAssignment = null;
         dbUnsetRoleBasedDataAssignment( old );
         dbSetTresosDB( null );
      }

      // Stores the new owner, or null again after a delete.
      m_roleBasedDataAssignment = roleBasedDataAssignment;

      if ( m_roleBasedDataAssignment != null )
      {
         // An element already used by the new assignment is released, and so deleted, before this
         // entity takes its place.
         if ( m_roleBasedDataAssignment.getUsedDataElement() instanceof AutosarVariableRef )
         {
            ( (AutosarVariableRef) m_roleBasedDataAssignment.getUsedDataElement() ).nonRecursiveSetRoleBasedDataAssignment( null );
         }

         // The assignment's usedDataElement now points at this entity.
         if ( m_roleBasedDataAssignment instanceof RoleBasedDataAssignment )
         {
            ( (RoleBasedDataAssignment) m_roleBasedDataAssignment ).nonRecursiveSetUsedDataElement( this );
         }

         // move into the TresosDB of the new owner
         dbSetTresosDB( m_roleBasedDataAssignment.dbGetTresosDB() );

         // This helper has an empty body, so no SQL is issued for the link from this side.
         dbSetRoleBasedDataAssignment( m_roleBasedDataAssignment );

      }
   }


   /**
    * Check before adding roleBasedDataAssignment into this IAutosarVariableRef.
    *
    * @param roleBasedDataAssignment
    *          the roleBasedDataAssignment to check.<br>
    * @throws TresosDBException
    *           the resource manager exception
    */
   private void checkSetRoleBasedDataAssignment( IRoleBasedDataAssignment roleBasedDataAssignment ) throws TresosDBException
   {
      // Null always passes.
      if ( roleBasedDataAssignment == null )
      {
         return;
      }
      if ( dbGetTresosDB() != null )
      {
         // A saved root entity, one without any owner, cannot be given this owner.
         if ( !modelHasParent() )
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
         }
      }
      // Both databases must match when both are set.
      if ( dbGetTresosDB() != null && roleBasedDataAssignment.dbGetTresosDB() != null && dbGetTresosDB() != roleBasedDataAssignment.dbGetTresosDB() )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
      }
   }


   /**
    * Remove the roleBasedDataAssignment.<br>
    * <i>For internal use only !</i>
    *
    * @throws TresosDBException
    */
   protected void unsetAllRoleBasedDataAssignment() throws TresosDBException
   {
      // dbDelete uses this as one of its owner-clearing steps.
      setRoleBasedDataAssignment( null );
   }


   /**
    * Returns the roleBasedDataAssignment.
    *
    * @see IAutosarVariableRef#getRoleBasedDataAssignment()
    */
   @Override
   public IRoleBasedDataAssignment getRoleBasedDataAssignment() throws TresosDBException
   {
      // Lazy getter for the owner.
      dbLoadRoleBasedDataAssignment( false );

      return m_roleBasedDataAssignment;
   }


   /**
    * Returns the roleBasedDataAssignment; throws if it is not set.
    *
    *
    * @see IAutosarVariableRef#getValidRoleBasedDataAssignment()
    */
   @Override
   public IRoleBasedDataAssignment getValidRoleBasedDataAssignment() throws TresosDBException
   {
      // Throws the exception built by newInvalidQueryException naming RoleBasedDataAssignment when
      // no owner is present.
      if ( !isRoleBasedDataAssignmentValid() )
      {
         throw newInvalidQueryException( "RoleBasedDataAssignment" );
      }
      return getRoleBasedDataAssignment();
   }


   /**
    * Returns whether the RoleBasedDataAssignment is set.
    *
    * @return <code>true</code> if the value RoleBasedDataAssignment is valid.
    * @see IAutosarVariableRef#getRoleBasedDataAssignment()
    */
   @Override
   public boolean isRoleBasedDataAssignmentValid() throws TresosDBException
   {
      // Loads, then tests the field.
      dbLoadRoleBasedDataAssignment( false );
      return m_roleBasedDataAssignment != null;
   }


   /**
    * @return
    * @see IAutosarVariableRef#isRoleBasedDataAssignmentOptional().
    */
   @Override
   public boolean isRoleBasedDataAssignmentOptional()
   {
      // Always true: optional owner.
      return true;
   }


   /**
    * sets roleBasedDataAssignment<br>
    * <i>For internal use only !</i>
    *
    * @param roleBasedDataAssignment
    * @throws TresosDBException
    */
   private void dbSetRoleBasedDataAssignment( IRoleBasedDataAssignment roleBasedDataAssignment ) throws TresosDBException
   {
      // Forwards to the empty two-argument helper.
      dbSetRoleBasedDataAssignment( roleBasedDataAssignment, DB_SAVE_BOTH );
   }


   /**
    * sets roleBasedDataAssignment<br>
    * <i>For internal use only !</i>
    *
    * @param roleBasedDataAssignment
    * @param ref
    * @throws TresosDBException
    */
   private void dbSetRoleBasedDataAssignment( IRoleBasedDataAssignment roleBasedDataAssignment, int ref ) throws TresosDBException
   {
      // Nothing to do here
   }


   /**
    * unsets roleBasedDataAssignment<br>
    * <i>For internal use only !</i>
    *
    * @param roleBasedDataAssignment
    */
   private void dbUnsetRoleBasedDataAssignment( IRoleBasedDataAssignment roleBasedDataAssignment )
   {
      // without its owner this entity is deleted
      dbDelete();
   }


   /**
    * Load roleBasedDataAssignment<br>
    * <i>For internal use only !</i>
    *
    * @param recurse
    */
   protected void dbLoadRoleBasedDataAssignment( boolean recurse ) throws TresosDBException
   {
      // An unsaved entity keeps its in-memory owner.
      if ( !dbIsPersistent() )
      {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized ( accessor )
      {
         // Slot 5 belongs to this owner.
         if ( !recurse && cache.isLoaded( dbGetType(), 5 ) )
         {
            // Nothing to do
            return;
         }

         // Only the role column is fetched with each assignment.
         List<String> dbLoadAttributesRoleBasedDataAssignment = Arrays.asList( new String[] { "role" } );

         PreparedStatement query = accessor.getPreparedStatement( "AutosarVariableRef_dbLoadRoleBasedDataAssignment" );
         try
         {
            if ( query == null )
            {
               // Joins CMN2_RoleBasedDataAssignment to the AutosarVariableRef rows through
               // AutosarVariableRef_RoleBasedDataAssignment_ID, with the referring id last.
               query = accessor.createPreparedStatement("AutosarVariableRef_dbLoadRoleBasedDataAssignment", accessor.createSelectIdsFromJoin("CMN2_RoleBasedDataAssignment", "ID", null, "SWC2_AutosarVariableRef", "ID", "AutosarVariableRef_RoleBasedDataAssignment_ID", dbLoadAttributesRoleBasedDataAssignment.toArray(new String[ dbLoadAttributesRoleBasedDataAssignment.size() ])));

            }
            List<Pair<Long, IRoleBasedDataAssignment>> referencedIds = new ArrayList<>();
            // The assignment loader returns (referring id, owner) pairs.
            RoleBasedDataAssignment.dbClassLoadRoleBasedDataAssignment( m_tresosDB, query, dbLoadAttributesRoleBasedDataAssignment, recurse, referencedIds );

            // Cleared first so that an unreferenced entity ends up with no owner.
            m_roleBasedDataAssignment = null;

            boolean isDbClassLoadAutosarVariableRef = false;

            for (Pair<Long, IRoleBasedDataAssignment> referencedId : referencedIds) 
            {
               long id = referencedId.getFirst();
               IAutosarVariableRef other = (IAutosarVariableRef) cache.getEntity( dbGetType(), id );

               // One full class load per pass fills the cache before the single retry of the
               // lookup.
               if ( other == null && !isDbClassLoadAutosarVariableRef )
               {
                  // Try to load AutosarVariableRef
                  dbClassLoadAutosarVariableRef( m_tresosDB, false );
                  isDbClassLoadAutosarVariableRef = true; // Make sure we call this only once
                  other = (IAutosarVariableRef) cache.getEntity( dbGetType(), id );
               }

               // The matching instance's field is set directly.
               if ( other instanceof AutosarVariableRef )
               {
                  ( (AutosarVariableRef) other ).m_roleBasedDataAssignment = (IRoleBasedDataAssignment) referencedId.getLast();
               }
            }

            // Marked only on success.
            cache.setLoaded( dbGetType(), 5 );
         }
         catch ( TresosDBException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
      }
   }


   /**
    * Save roleBasedDataAssignment<br>
    * <i>For internal use only !</i>
    *
    * @param ref
    * @throws TresosDBException
    */
   protected void dbSaveRoleBasedDataAssignment( int ref ) throws TresosDBException
   {
      // Skipped for an unsaved entity or an empty field. The helper does nothing anyway.
      if ( !dbIsPersistent() || m_roleBasedDataAssignment == null )
      {
         return;
      }
      dbSetRoleBasedDataAssignment( m_roleBasedDataAssignment, ref );
   }


   /**
    * <i>For internal use only !</i>
    *
    * @param nvBlockDataMappingOfReadNvData
    * @see IAutosarVariableRef#setNvBlockDataMappingOfReadNvData(INvBlockDataMapping)
    */
   protected void setNvBlockDataMappingOfReadNvData_( INvBlockDataMapping nvBlockDataMappingOfReadNvData )
   {
      // Delegates to the public setter.
      setNvBlockDataMappingOfReadNvData( nvBlockDataMappingOfReadNvData );
   }


   /**
    * <i>For internal use only !</i>
    *
    *
    * @see IAutosarVariableRef#getNvBlockDataMappingOfReadNvData()
    */
   protected NvBlockDataMapping getNvBlockDataMappingOfReadNvData_()
   {
      dbLoadNvBlockDataMappingOfReadNvData( false );
      // Loads, then casts to the implementation class.
      return (NvBlockDataMapping) m_nvBlockDataMappingOfReadNvData;
   }


   /**
    * Sets the owning nvBlockDataMappingOfReadNvData and links this reference back to it as its readNvData. Setting
    * <code>null</code> deletes this reference from the database.
    *
    * @param nvBlockDataMappingOfReadNvData
    *          the nvBlockDataMappingOfReadNvData to set.
    * @throws TresosDBException
    *           the resource manager exception
    */
   @Override
   public void setNvBlockDataMappingOfReadNvData( INvBlockDataMapping nvBlockDataMappingOfReadNvData ) throws TresosDBException
   {
      // Loads before comparing.
      dbLoadNvBlockDataMappingOfReadNvData( false );

      if ( m_nvBlockDataMappingOfReadNvData == nvBlockDataMappingOfReadNvData )
      {
         return;
      }
      // The checks run here only.
      checkSetNvBlockDataMappingOfReadNvData( nvBlockDataMappingOfReadNvData );

      // The mapping's readNvData role is the back link that the non-recursive method maintains.
      nonRecursiveSetNvBlockDataMappingOfReadNvData( nvBlockDataMappingOfReadNvData );
   }


   /**
    * non-recursive set association<br>
    * <i>For internal use only !</i>
    *
    * @param nvBlockDataMappingOfReadNvData
    * @throws TresosDBException
    */
   public void nonRecursiveSetNvBlockDataMappingOfReadNvData( INvBlockDataMapping nvBlockDataMappingOfReadNvData ) throws TresosDBException
   {
      // Loads the stored mapping before comparing.
      dbLoadNvBlockDataMappingOfReadNvData( false );

      // The same mapping, or null with none set, does nothing.
      if ( m_nvBlockDataMappingOfReadNvData == nvBlockDataMappingOfReadNvData )
      {
         return;
      }

      INvBlockDataMapping old = m_nvBlockDataMappingOfReadNvData;
      // The old mapping's readNvData is cleared first.
      if ( old instanceof NvBlockDataMapping )
      {
         ( (NvBlockDataMapping) old ).nonRecursiveSetReadNvData( null );
      }

      // Clearing this owner deletes the entity, after the field has been nulled so that the nested
      // unset stops.
      if ( nvBlockDataMappingOfReadNvData == null )
      {
         m_nvBlockDataMappingOfReadNvData = null;
         dbUnsetNvBlockDataMappingOfReadNvData( old );
         dbSetTresosDB( null );
      }

      // Stores the new mapping, or null again.
      m_nvBlockDataMappingOfReadNvData = nvBlockDataMappingOfReadNvData;

      if ( m_nvBlockDataMappingOfReadNvData != null )
      {
         // An entity the new mapping already reads is released, and so deleted, before this one
         // takes the role. Only the readNvData role is affected; the mapping's other roles keep
         // their entities.
         if ( m_nvBlockDataMappingOfReadNvData.getReadNvData() instanceof AutosarVariableRef )
         {
            ( (AutosarVariableRef) m_nvBlockDataMappingOfReadNvData.getReadNvData() ).nonRecursiveSetNvBlockDataMappingOfReadNvData( null );
         }

         // The mapping's readNvData is set to this entity.
         if ( m_nvBlockDataMappingOfReadNvData instanceof NvBlockDataMapping )
         {
            ( (NvBlockDataMapping) m_nvBlockDataMappingOfReadNvData ).nonRecursiveSetReadNvData( this );
         }

         // move into the TresosDB of the new owner
         dbSetTresosDB( m_nvBlockDataMappingOfReadNvData.dbGetTresosDB() );

         // This helper has an empty body.
         dbSetNvBlockDataMappingOfReadNvData( m_nvBlockDataMappingOfReadNvData );

      }
   }


   /**
    * Check before adding nvBlockDataMappingOfReadNvData into this IAutosarVariableRef.
    *
    * @param nvBlockDataMappingOfReadNvData
    *          the nvBlockDataMappingOfReadNvData to check.<br>
    * @throws TresosDBException
    *           the resource manager exception
    */
   private void checkSetNvBlockDataMappingOfReadNvData( INvBlockDataMapping nvBlockDataMappingOfReadNvData ) throws TresosDBException
   {
      // Null always passes.
      if ( nvBlockDataMappingOfReadNvData == null )
      {
         return;
      }
      if ( dbGetTresosDB() != null )
      {
         // A saved entity without any owner is treated as a root and refused.
         if ( !modelHasParent() )
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
         }
      }
      // Both databases must match when both are set.
      if ( dbGetTresosDB() != null && nvBlockDataMappingOfReadNvData.dbGetTresosDB() != null && dbGetTresosDB() != nvBlockDataMappingOfReadNvData.dbGetTresosDB() )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
      }
   }


   /**
    * Remove the nvBlockDataMappingOfReadNvData.<br>
    * <i>For internal use only !</i>
    *
    * @throws TresosDBException
    */
   protected void unsetAllNvBlockDataMappingOfReadNvData() throws TresosDBException
   {
      // One of the four mapping roles that dbDelete clears.
      setNvBlockDataMappingOfReadNvData( null );
   }


   /**
    * Returns the nvBlockDataMappingOfReadNvData.
    *
    * @see IAutosarVariableRef#getNvBlockDataMappingOfReadNvData()
    */
   @Override
   public INvBlockDataMapping getNvBlockDataMappingOfReadNvData() throws TresosDBException
   {
      // Lazy getter for the read role.
      dbLoadNvBlockDataMappingOfReadNvData( false );

      return m_nvBlockDataMappingOfReadNvData;
   }


   /**
    * Returns the nvBlockDataMappingOfReadNvData; throws if it is not set.
    *
    *
    * @see IAutosarVariableRef#getValidNvBlockDataMappingOfReadNvData()
    */
   @Override
   public INvBlockDataMapping getValidNvBlockDataMappingOfReadNvData() throws TresosDBException
   {
      // Throws the exception built by newInvalidQueryException when no mapping holds this entity
      // as readNvData.
      if ( !isNvBlockDataMappingOfReadNvDataValid() )
      {
         throw newInvalidQueryException( "NvBlockDataMappingOfReadNvData" );
      }
      return getNvBlockDataMappingOfReadNvData();
   }


   /**
    * Returns whether the NvBlockDataMappingOfReadNvData is set.
    *
    * @return <code>true</code> if the value NvBlockDataMappingOfReadNvData is valid.
    * @see IAutosarVariableRef#getNvBlockDataMappingOfReadNvData()
    */
   @Override
   public boolean isNvBlockDataMappingOfReadNvDataValid() throws TresosDBException
   {
      // Loads, then tests the field.
      dbLoadNvBlockDataMappingOfReadNvData( false );
      return m_nvBlockDataMappingOfReadNvData != null;
   }


   /**
    * @return
    * @see IAutosarVariableRef#isNvBlockDataMappingOfReadNvDataOptional().
    */
   @Override
   public boolean isNvBlockDataMappingOfReadNvDataOptional()
   {
      // Always true: optional.
      return true;
   }


   /**
    * sets nvBlockDataMappingOfReadNvData<br>
    * <i>For internal use only !</i>
    *
    * @param nvBlockDataMappingOfReadNvData
    * @throws TresosDBException
    */
   private void dbSetNvBlockDataMappingOfReadNvData( INvBlockDataMapping nvBlockDataMappingOfReadNvData ) throws TresosDBException
   {
      // Forwards to the empty helper.
      dbSetNvBlockDataMappingOfReadNvData( nvBlockDataMappingOfReadNvData, DB_SAVE_BOTH );
   }


   /**
    * sets nvBlockDataMappingOfReadNvData<br>
    * <i>For internal use only !</i>
    *
    * @param nvBlockDataMappingOfReadNvData
    * @param ref
    * @throws TresosDBException
    */
   private void dbSetNvBlockDataMappingOfReadNvData( INvBlockDataMapping nvBlockDataMappingOfReadNvData, int ref ) throws TresosDBException
   {
      // Nothing to do here
   }


   /**
    * unsets nvBlockDataMappingOfReadNvData<br>
    * <i>For internal use only !</i>
    *
    * @param nvBlockDataMappingOfReadNvData
    */
   private void dbUnsetNvBlockDataMappingOfReadNvData( INvBlockDataMapping nvBlockDataMappingOfReadNvData )
   {
      // without its owner this entity is deleted
      dbDelete();
   }


   /**
    * Load nvBlockDataMappingOfReadNvData<br>
    * <i>For internal use only !</i>
    *
    * @param recurse
    */
   protected void dbLoadNvBlockDataMappingOfReadNvData( boolean recurse ) throws TresosDBException
   {
      // An unsaved entity keeps its in-memory mapping.
      if ( !dbIsPersistent() )
      {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized ( accessor )
      {
         // Slot 6 belongs to the read role. Each of the four mapping roles has its own slot, so
         // loading one role does not mark the others.
         if ( !recurse && cache.isLoaded( dbGetType(), 6 ) )
         {
            // Nothing to do
            return;
         }

         // The two bitfield mask columns of the mapping are fetched with it. The same pair is
         // fetched for all four roles.
         List<String> dbLoadAttributesNvBlockDataMappingOfReadNvData = Arrays.asList( new String[] { "bitfieldTextTableMaskNvBlockDescriptor", "bitfieldTextTableMaskPortPrototype" } );

         PreparedStatement query = accessor.getPreparedStatement( "AutosarVariableRef_dbLoadNvBlockDataMappingOfReadNvData" );
         try
         {
            if ( query == null )
            {
               // Joins SWC2_NvBlockDataMapping to the AutosarVariableRef rows through the
               // read-role column, with the referring id last.
               query = accessor.createPreparedStatement("AutosarVariableRef_dbLoadNvBlockDataMappingOfReadNvData", accessor.createSelectIdsFromJoin("SWC2_NvBlockDataMapping", "ID", null, "SWC2_AutosarVariableRef", "ID", "AutosarVariableRef_NvBlockDataMappingOfReadNvData_ID", dbLoadAttributesNvBlockDataMappingOfReadNvData.toArray(new String[ dbLoadAttributesNvBlockDataMappingOfReadNvData.size() ])));

            }
            List<Pair<Long, INvBlockDataMapping>> referencedIds = new ArrayList<>();
            // The mapping loader returns (referring id, mapping) pairs. The same mapping may
            // appear under other roles in the other three loads.
            NvBlockDataMapping.dbClassLoadNvBlockDataMapping( m_tresosDB, query, dbLoadAttributesNvBlockDataMappingOfReadNvData, recurse, referencedIds );

            // Cleared first, so an entity that no row names has no read-role mapping.
            m_nvBlockDataMappingOfReadNvData = null;

            boolean isDbClassLoadAutosarVariableRef = false;

            for (Pair<Long, INvBlockDataMapping> referencedId : referencedIds) 
            {
               long id = referencedId.getFirst();
               IAutosarVariableRef other = (IAutosarVariableRef) cache.getEntity( dbGetType(), id );

               // One full class load per pass, then a single retry of the lookup.
               if ( other == null && !isDbClassLoadAutosarVariableRef )
               {
                  // Try to load AutosarVariableRef
                  dbClassLoadAutosarVariableRef( m_tresosDB, false );
                  isDbClassLoadAutosarVariableRef = true; // Make sure we call this only once
                  other = (IAutosarVariableRef) cache.getEntity( dbGetType(), id );
               }

               // The matching instance's read-role field is set directly.
               if ( other instanceof AutosarVariableRef )
               {
                  ( (AutosarVariableRef) other ).m_nvBlockDataMappingOfReadNvData = (INvBlockDataMapping) referencedId.getLast();
               }
            }

            // Marked only when the pass completes.
            cache.setLoaded( dbGetType(), 6 );
         }
         catch ( TresosDBException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
      }
   }


   /**
    * Save nvBlockDataMappingOfReadNvData<br>
    * <i>For internal use only !</i>
    *
    * @param ref
    * @throws TresosDBException
    */
   protected void dbSaveNvBlockDataMappingOfReadNvData( int ref ) throws TresosDBException
   {
      // Skipped for an unsaved entity or an empty field, and the helper does nothing anyway.
      if ( !dbIsPersistent() || m_nvBlockDataMappingOfReadNvData == null )
      {
         return;
      }
      dbSetNvBlockDataMappingOfReadNvData( m_nvBlockDataMappingOfReadNvData, ref );
   }


   /**
    * <i>For internal use only !</i>
    *
    * @param nvBlockDataMappingOfWrittenNvData
    * @see IAutosarVariableRef#setNvBlockDataMappingOfWrittenNvData(INvBlockDataMapping)
    */
   protected void setNvBlockDataMappingOfWrittenNvData_( INvBlockDataMapping nvBlockDataMappingOfWrittenNvData )
   {
      // Delegates to the public setter.
      setNvBlockDataMappingOfWrittenNvData( nvBlockDataMappingOfWrittenNvData );
   }


   /**
    * <i>For internal use only !</i>
    *
    *
    * @see IAutosarVariableRef#getNvBlockDataMappingOfWrittenNvData()
    */
   protected NvBlockDataMapping getNvBlockDataMappingOfWrittenNvData_()
   {
      dbLoadNvBlockDataMappingOfWrittenNvData( false );
      // Loads, then casts to the implementation class.
      return (NvBlockDataMapping) m_nvBlockDataMappingOfWrittenNvData;
   }


   /**
    * Sets the owning nvBlockDataMappingOfWrittenNvData and links this reference back to it as its writtenNvData. Setting
    * <code>null</code> deletes this reference from the database.
    *
    * @param nvBlockDataMappingOfWrittenNvData
    *          the nvBlockDataMappingOfWrittenNvData to set.
    * @throws TresosDBException
    *           the resource manager exception
    */
   @Override
   public void setNvBlockDataMappingOfWrittenNvData( INvBlockDataMapping nvBlockDataMappingOfWrittenNvData ) throws TresosDBException
   {
      // Loads before comparing.
      dbLoadNvBlockDataMappingOfWrittenNvData( false );

      if ( m_nvBlockDataMappingOfWrittenNvData == nvBlockDataMappingOfWrittenNvData )
      {
         return;
      }
      // The checks apply on this path only.
      checkSetNvBlockDataMappingOfWrittenNvData( nvBlockDataMappingOfWrittenNvData );

      // The written role is kept through the mapping's writtenNvData back link.
      nonRecursiveSetNvBlockDataMappingOfWrittenNvData( nvBlockDataMappingOfWrittenNvData );
   }


   /**
    * non-recursive set association<br>
    * <i>For internal use only !</i>
    *
    * @param nvBlockDataMappingOfWrittenNvData
    * @throws TresosDBException
    */
   public void nonRecursiveSetNvBlockDataMappingOfWrittenNvData( INvBlockDataMapping nvBlockDataMappingOfWrittenNvData ) throws TresosDBException
   {
      // Loads the stored mapping first.
      dbLoadNvBlockDataMappingOfWrittenNvData( false );

      // The same mapping, or null with none set, does nothing.
      if ( m_nvBlockDataMappingOfWrittenNvData == nvBlockDataMappingOfWrittenNvData )
      {
         return;
      }

      INvBlockDataMapping old = m_nvBlockDataMappingOfWrittenNvData;
      // The old mapping's writtenNvData is cleared first.
      if ( old instanceof NvBlockDataMapping )
      {
         ( (NvBlockDataMapping) old ).nonRecursiveSetWrittenNvData( null );
      }

      // Clearing this owner deletes the entity. The field is nulled first so the nested unset
      // stops.
      if ( nvBlockDataMappingOfWrittenNvData == null )
      {
         m_nvBlockDataMappingOfWrittenNvData = null;
         dbUnsetNvBlockDataMappingOfWrittenNvData( old );
         dbSetTresosDB( null );
      }

      // Stores the new mapping, or null again.
      m_nvBlockDataMappingOfWrittenNvData = nvBlockDataMappingOfWrittenNvData;

      if ( m_nvBlockDataMappingOfWrittenNvData != null )
      {
         // An entity already written by the new mapping is released, and so deleted. The mapping's
         // other three roles are left untouched.
         if ( m_nvBlockDataMappingOfWrittenNvData.getWrittenNvData() instanceof AutosarVariableRef )
         {
            ( (AutosarVariableRef) m_nvBlockDataMappingOfWrittenNvData.getWrittenNvData() ).nonRecursiveSetNvBlockDataMappingOfWrittenNvData( null );
         }

         // The mapping's writtenNvData is set to this entity.
         if ( m_nvBlockDataMappingOfWrittenNvData instanceof NvBlockDataMapping )
         {
            ( (NvBlockDataMapping) m_nvBlockDataMappingOfWrittenNvData ).nonRecursiveSetWrittenNvData( this );
         }

         // move into the TresosDB of the new owner
         dbSetTresosDB( m_nvBlockDataMappingOfWrittenNvData.dbGetTresosDB() );

         // This helper has an empty body.
         dbSetNvBlockDataMappingOfWrittenNvData( m_nvBlockDataMappingOfWrittenNvData );

      }
   }


   /**
    * Check before adding nvBlockDataMappingOfWrittenNvData into this IAutosarVariableRef.
    *
    * @param nvBlockDataMappingOfWrittenNvData
    *          the nvBlockDataMappingOfWrittenNvData to check.<br>
    * @throws TresosDBException
    *           the resource manager exception
    */
   private void checkSetNvBlockDataMappingOfWrittenNvData( INvBlockDataMapping nvBlockDataMappingOfWrittenNvData ) throws TresosDBException
   {
      // Null always passes.
      if ( nvBlockDataMappingOfWrittenNvData == null )
      {
         return;
      }
      if ( dbGetTresosDB() != null )
      {
         // A saved root entity is refused.
         if ( !modelHasParent() )
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
         }
      }
      // Both databases must match when both are set.
      if ( dbGetTresosDB() != null && nvBlockDataMappingOfWrittenNvData.dbGetTresosDB() != null && dbGetTresosDB() != nvBlockDataMappingOfWrittenNvData.dbGetTresosDB() )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
      }
   }


   /**
    * Remove the nvBlockDataMappingOfWrittenNvData.<br>
    * <i>For internal use only !</i>
    *
    * @throws TresosDBException
    */
   protected void unsetAllNvBlockDataMappingOfWrittenNvData() throws TresosDBException
   {
      // The second mapping role cleared by dbDelete.
      setNvBlockDataMappingOfWrittenNvData( null );
   }


   /**
    * Returns the nvBlockDataMappingOfWrittenNvData.
    *
    * @see IAutosarVariableRef#getNvBlockDataMappingOfWrittenNvData()
    */
   @Override
   public INvBlockDataMapping getNvBlockDataMappingOfWrittenNvData() throws TresosDBException
   {
      // Lazy getter for the written role.
      dbLoadNvBlockDataMappingOfWrittenNvData( false );

      return m_nvBlockDataMappingOfWrittenNvData;
   }


   /**
    * Returns the nvBlockDataMappingOfWrittenNvData; throws if it is not set.
    *
    *
    * @see IAutosarVariableRef#getValidNvBlockDataMappingOfWrittenNvData()
    */
   @Override
   public INvBlockDataMapping getValidNvBlockDataMappingOfWrittenNvData() throws TresosDBException
   {
      // Throws the exception built by newInvalidQueryException when no mapping holds this entity
      // as writtenNvData.
      if ( !isNvBlockDataMappingOfWrittenNvDataValid() )
      {
         throw newInvalidQueryException( "NvBlockDataMappingOfWrittenNvData" );
      }
      return getNvBlockDataMappingOfWrittenNvData();
   }


   /**
    * Returns whether the NvBlockDataMappingOfWrittenNvData is set.
    *
    * @return <code>true</code> if the value NvBlockDataMappingOfWrittenNvData is valid.
    * @see IAutosarVariableRef#getNvBlockDataMappingOfWrittenNvData()
    */
   @Override
   public boolean isNvBlockDataMappingOfWrittenNvDataValid() throws TresosDBException
   {
      // Loads, then tests the field.
      dbLoadNvBlockDataMappingOfWrittenNvData( false );
      return m_nvBlockDataMappingOfWrittenNvData != null;
   }


   /**
    * @return
    * @see IAutosarVariableRef#isNvBlockDataMappingOfWrittenNvDataOptional().
    */
   @Override
   public boolean isNvBlockDataMappingOfWrittenNvDataOptional()
   {
      // Always true: optional.
      return true;
   }


   /**
    * sets nvBlockDataMappingOfWrittenNvData<br>
    * <i>For internal use only !</i>
    *
    * @param nvBlockDataMappingOfWrittenNvData
    * @throws TresosDBException
    */
   private void dbSetNvBlockDataMappingOfWrittenNvData( INvBlockDataMapping nvBlockDataMappingOfWrittenNvData ) throws TresosDBException
   {
      // Forwards to the empty helper.
      dbSetNvBlockDataMappingOfWrittenNvData( nvBlockDataMappingOfWrittenNvData, DB_SAVE_BOTH );
   }


   /**
    * sets nvBlockDataMappingOfWrittenNvData<br>
    * <i>For internal use only !</i>
    *
    * @param nvBlockDataMappingOfWrittenNvData
    * @param ref
    * @throws TresosDBException
    */
   private void dbSetNvBlockDataMappingOfWrittenNvData( INvBlockDataMapping nvBlockDataMappingOfWrittenNvData, int ref ) throws TresosDBException
   {
      // Nothing to do here
   }


   /**
    * unsets nvBlockDataMappingOfWrittenNvData<br>
    * <i>For internal use only !</i>
    *
    * @param nvBlockDataMappingOfWrittenNvData
    */
   private void dbUnsetNvBlockDataMappingOfWrittenNvData( INvBlockDataMapping nvBlockDataMappingOfWrittenNvData )
   {
      // without its owner this entity is deleted
      dbDelete();
   }


   /**
    * Load nvBlockDataMappingOfWrittenNvData<br>
    * <i>For internal use only !</i>
    *
    * @param recurse
    */
   protected void dbLoadNvBlockDataMappingOfWrittenNvData( boolean recurse ) throws TresosDBException
   {
      // An unsaved entity keeps its in-memory mapping.
      if ( !dbIsPersistent() )
      {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized ( accessor )
      {
         // Slot 7 belongs to the written role.
         if ( !recurse && cache.isLoaded( dbGetType(), 7 ) )
         {
            // Nothing to do
            return;
         }

         // The same two mask columns as in the other role loads.
         List<String> dbLoadAttributesNvBlockDataMappingOfWrittenNvData = Arrays.asList( new String[] { "bitfieldTextTableMaskNvBlockDescriptor", "bitfieldTextTableMaskPortPrototype" } );

         PreparedStatement query = accessor.getPreparedStatement( "AutosarVariableRef_dbLoadNvBlockDataMappingOfWrittenNvData" );
         try
         {
            if ( query == null )
            {
               // The join goes through the written-role column,
               // AutosarVariableRef_NvBlockDataMappingOfWrittenNvData_ID.
               query = accessor.createPreparedStatement("AutosarVariableRef_dbLoadNvBlockDataMappingOfWrittenNvData", accessor.createSelectIdsFromJoin("SWC2_NvBlockDataMapping", "ID", null, "SWC2_AutosarVariableRef", "ID", "AutosarVariableRef_NvBlockDataMappingOfWrittenNvData_ID", dbLoadAttributesNvBlockDataMappingOfWrittenNvData.toArray(new String[ dbLoadAttributesNvBlockDataMappingOfWrittenNvData.size() ])));

            }
            List<Pair<Long, INvBlockDataMapping>> referencedIds = new ArrayList<>();
            // Fills (referring id, mapping) pairs for this role only.
            NvBlockDataMapping.dbClassLoadNvBlockDataMapping( m_tresosDB, query, dbLoadAttributesNvBlockDataMappingOfWrittenNvData, recurse, referencedIds );

            // Cleared first so that an unreferenced entity has no written-role mapping.
            m_nvBlockDataMappingOfWrittenNvData = null;

            boolean isDbClassLoadAutosarVariableRef = false;

            for (Pair<Long, INvBlockDataMapping> referencedId : referencedIds) 
            {
               long id = referencedId.getFirst();
               IAutosarVariableRef other = (IAutosarVariableRef) cache.getEntity( dbGetType(), id );

               // One class load per pass, then a single retry of the lookup.
               if ( other == null && !isDbClassLoadAutosarVariableRef )
               {
                  // Try to load AutosarVariableRef
                  dbClassLoadAutosarVariableRef( m_tresosDB, false );
                  isDbClassLoadAutosarVariableRef = true; // Make sure we call this only once
                  other = (IAutosarVariableRef) cache.getEntity( dbGetType(), id );
               }

               // The matching instance's written-role field is set directly.
               if ( other instanceof AutosarVariableRef )
               {
                  ( (AutosarVariableRef) other ).m_nvBlockDataMappingOfWrittenNvData = (INvBlockDataMapping) referencedId.getLast();
               }
            }

            // Marked only on success.
            cache.setLoaded( dbGetType(), 7 );
         }
         catch ( TresosDBException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
      }
   }


   /**
    * Save nvBlockDataMappingOfWrittenNvData<br>
    * <i>For internal use only !</i>
    *
    * @param ref
    * @throws TresosDBException
    */
   protected void dbSaveNvBlockDataMappingOfWrittenNvData( int ref ) throws TresosDBException
   {
      // Skipped for an unsaved entity or an empty field.
      if ( !dbIsPersistent() || m_nvBlockDataMappingOfWrittenNvData == null )
      {
         return;
      }
      dbSetNvBlockDataMappingOfWrittenNvData( m_nvBlockDataMappingOfWrittenNvData, ref );
   }


   /**
    * <i>For internal use only !</i>
    *
    * @param nvBlockDataMappingOfNvRamBlockElement
    * @see IAutosarVariableRef#setNvBlockDataMappingOfNvRamBlockElement(INvBlockDataMapping)
    */
   protected void setNvBlockDataMappingOfNvRamBlockElement_( INvBlockDataMapping nvBlockDataMappingOfNvRamBlockElement )
   {
      // Delegates to the public setter.
      setNvBlockDataMappingOfNvRamBlockElement( nvBlockDataMappingOfNvRamBlockElement );
   }


   /**
    * <i>For internal use only !</i>
    *
    *
    * @see IAutosarVariableRef#getNvBlockDataMappingOfNvRamBlockElement()
    */
   protected NvBlockDataMapping getNvBlockDataMappingOfNvRamBlockElement_()
   {
      dbLoadNvBlockDataMappingOfNvRamBlockElement( false );
      // Loads, then casts to the implementation class.
      return (NvBlockDataMapping) m_nvBlockDataMappingOfNvRamBlockElement;
   }


   /**
    * Sets the owning nvBlockDataMappingOfNvRamBlockElement and links this reference back to it as its nvRamBlockElement.
    * Setting <code>null</code> deletes this reference from the database.
    *
    * @param nvBlockDataMappingOfNvRamBlockElement
    *          the nvBlockDataMappingOfNvRamBlockElement to set.
    * @throws TresosDBException
    *           the resource manager exception
    */
   @Override
   public void setNvBlockDataMappingOfNvRamBlockElement( INvBlockDataMapping nvBlockDataMappingOfNvRamBlockElement ) throws TresosDBException
   {
      // Loads before comparing.
      dbLoadNvBlockDataMappingOfNvRamBlockElement( false );

      if ( m_nvBlockDataMappingOfNvRamBlockElement == nvBlockDataMappingOfNvRamBlockElement )
      {
         return;
      }
      // The checks run on the public path only.
      checkSetNvBlockDataMappingOfNvRamBlockElement( nvBlockDataMappingOfNvRamBlockElement );

      // The nvRam role is kept through the mapping's nvRamBlockElement back link.
      nonRecursiveSetNvBlockDataMappingOfNvRamBlockElement( nvBlockDataMappingOfNvRamBlockElement );
   }


   /**
    * non-recursive set association<br>
    * <i>For internal use only !</i>
    *
    * @param nvBlockDataMappingOfNvRamBlockElement
    * @throws TresosDBException
    */
   public void nonRecursiveSetNvBlockDataMappingOfNvRamBlockElement( INvBlockDataMapping nvBlockDataMappingOfNvRamBlockElement ) throws TresosDBException
   {
      // Loads the stored mapping first.
      dbLoadNvBlockDataMappingOfNvRamBlockElement( false );

      // The same mapping, or null with none set, does nothing.
      if ( m_nvBlockDataMappingOfNvRamBlockElement == nvBlockDataMappingOfNvRamBlockElement )
      {
         return;
      }

      INvBlockDataMapping old = m_nvBlockDataMappingOfNvRamBlockElement;
      // The old mapping's nvRamBlockElement is cleared first.
      if ( old instanceof NvBlockDataMapping )
      {
         ( (NvBlockDataMapping) old ).nonRecursiveSetNvRamBlockElement( null );
      }

      // Clearing this owner deletes the entity, with the field nulled beforehand.
      if ( nvBlockDataMappingOfNvRamBlockElement == null )
      {
         m_nvBlockDataMappingOfNvRamBlockElement = null;
         dbUnsetNvBlockDataMappingOfNvRamBlockElement( old );
         dbSetTresosDB( null );
      }

      // Stores the new mapping, or null again.
      m_nvBlockDataMappingOfNvRamBlockElement = nvBlockDataMappingOfNvRamBlockElement;

      if ( m_nvBlockDataMappingOfNvRamBlockElement != null )
      {
         // An element already held by the new mapping in this role is released, and so deleted,
         // first.
         if ( m_nvBlockDataMappingOfNvRamBlockElement.getNvRamBlockElement() instanceof AutosarVariableRef )
         {
            ( (AutosarVariableRef) m_nvBlockDataMappingOfNvRamBlockElement.getNvRamBlockElement() ).nonRecursiveSetNvBlockDataMappingOfNvRamBlockElement( null );
         }

         // The mapping's nvRamBlockElement is set to this entity.
         if ( m_nvBlockDataMappingOfNvRamBlockElement instanceof NvBlockDataMapping )
         {
            ( (NvBlockDataMapping) m_nvBlockDataMappingOfNvRamBlockElement ).nonRecursiveSetNvRamBlockElement( this );
         }

         // move into the TresosDB of the new owner
         dbSetTresosDB( m_nvBlockDataMappingOfNvRamBlockElement.dbGetTresosDB() );

         // This helper has an empty body.
         dbSetNvBlockDataMappingOfNvRamBlockElement( m_nvBlockDataMappingOfNvRamBlockElement );

      }
   }


   /**
    * Check before adding nvBlockDataMappingOfNvRamBlockElement into this IAutosarVariableRef.
    *
    * @param nvBlockDataMappingOfNvRamBlockElement
    *          the nvBlockDataMappingOfNvRamBlockElement to check.<br>
    * @throws TresosDBException
    *           the resource manager exception
    */
   private void checkSetNvBlockDataMappingOfNvRamBlockElement( INvBlockDataMapping nvBlockDataMappingOfNvRamBlockElement ) throws TresosDBException
   {
      // Null always passes.
      if ( nvBlockDataMappingOfNvRamBlockElement == null )
      {
         return;
      }
      if ( dbGetTresosDB() != null )
      {
         // A saved root entity is refused.
         if ( !modelHasParent() )
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
         }
      }
      // Both databases must match when both are set.
      if ( dbGetTresosDB() != null && nvBlockDataMappingOfNvRamBlockElement.dbGetTresosDB() != null && dbGetTresosDB() != nvBlockDataMappingOfNvRamBlockElement.dbGetTresosDB() )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
      }
   }


   /**
    * Remove the nvBlockDataMappingOfNvRamBlockElement.<br>
    * <i>For internal use only !</i>
    *
    * @throws TresosDBException
    */
   protected void unsetAllNvBlockDataMappingOfNvRamBlockElement() throws TresosDBException
   {
      // The third mapping role cleared by dbDelete.
      setNvBlockDataMappingOfNvRamBlockElement( null );
   }


   /**
    * Returns the nvBlockDataMappingOfNvRamBlockElement.
    *
    * @see IAutosarVariableRef#getNvBlockDataMappingOfNvRamBlockElement()
    */
   @Override
   public INvBlockDataMapping getNvBlockDataMappingOfNvRamBlockElement() throws TresosDBException
   {
      // Lazy getter for the nvRam role.
      dbLoadNvBlockDataMappingOfNvRamBlockElement( false );

      return m_nvBlockDataMappingOfNvRamBlockElement;
   }


   /**
    * Returns the nvBlockDataMappingOfNvRamBlockElement; throws if it is not set.
    *
    *
    * @see IAutosarVariableRef#getValidNvBlockDataMappingOfNvRamBlockElement()
    */
   @Override
   public INvBlockDataMapping getValidNvBlockDataMappingOfNvRamBlockElement() throws TresosDBException
   {
      // Throws the exception built by newInvalidQueryException when no mapping holds this entity
      // as nvRamBlockElement.
      if ( !isNvBlockDataMappingOfNvRamBlockElementValid() )
      {
         throw newInvalidQueryException( "NvBlockDataMappingOfNvRamBlockElement" );
      }
      return getNvBlockDataMappingOfNvRamBlockElement();
   }


   /**
    * Returns whether the NvBlockDataMappingOfNvRamBlockElement is set.
    *
    * @return <code>true</code> if the value NvBlockDataMappingOfNvRamBlockElement is valid.
    * @see IAutosarVariableRef#getNvBlockDataMappingOfNvRamBlockElement()
    */
   @Override
   public boolean isNvBlockDataMappingOfNvRamBlockElementValid() throws TresosDBException
   {
      // Loads, then tests the field.
      dbLoadNvBlockDataMappingOfNvRamBlockElement( false );
      return m_nvBlockDataMappingOfNvRamBlockElement != null;
   }


   /**
    * @return
    * @see IAutosarVariableRef#isNvBlockDataMappingOfNvRamBlockElementOptional().
    */
   @Override
   public boolean isNvBlockDataMappingOfNvRamBlockElementOptional()
   {
      // Always true: optional.
      return true;
   }


   /**
    * sets nvBlockDataMappingOfNvRamBlockElement<br>
    * <i>For internal use only !</i>
    *
    * @param nvBlockDataMappingOfNvRamBlockElement
    * @throws TresosDBException
    */
   private void dbSetNvBlockDataMappingOfNvRamBlockElement( INvBlockDataMapping nvBlockDataMappingOfNvRamBlockElement ) throws TresosDBException
   {
      // Forwards to the empty helper.
      dbSetNvBlockDataMappingOfNvRamBlockElement( nvBlockDataMappingOfNvRamBlockElement, DB_SAVE_BOTH );
   }


   /**
    * sets nvBlockDataMappingOfNvRamBlockElement<br>
    * <i>For internal use only !</i>
    *
    * @param nvBlockDataMappingOfNvRamBlockElement
    * @param ref
    * @throws TresosDBException
    */
   private void dbSetNvBlockDataMappingOfNvRamBlockElement( INvBlockDataMapping nvBlockDataMappingOfNvRamBlockElement, int ref ) throws TresosDBException
   {
      // Nothing to do here
   }


   /**
    * unsets nvBlockDataMappingOfNvRamBlockElement<br>
    * <i>For internal use only !</i>
    *
    * @param nvBlockDataMappingOfNvRamBlockElement
    */
   private void dbUnsetNvBlockDataMappingOfNvRamBlockElement( INvBlockDataMapping nvBlockDataMappingOfNvRamBlockElement )
   {
      // without its owner this entity is deleted
      dbDelete();
   }


   /**
    * Load nvBlockDataMappingOfNvRamBlockElement<br>
    * <i>For internal use only !</i>
    *
    * @param recurse
    */
   protected void dbLoadNvBlockDataMappingOfNvRamBlockElement( boolean recurse ) throws TresosDBException
   {
      // An unsaved entity keeps its in-memory mapping.
      if ( !dbIsPersistent() )
      {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized ( accessor )
      {
         // Slot 8 belongs to the nvRam role.
         if ( !recurse && cache.isLoaded( dbGetType(), 8 ) )
         {
            // Nothing to do
            return;
         }

         // The same two mask columns are fetched.
         List<String> dbLoadAttributesNvBlockDataMappingOfNvRamBlockElement = Arrays.asList( new String[] { "bitfieldTextTableMaskNvBlockDescriptor", "bitfieldTextTableMaskPortPrototype" } );

         PreparedStatement query = accessor.getPreparedStatement( "AutosarVariableRef_dbLoadNvBlockDataMappingOfNvRamBlockElement" );
         try
         {
            if ( query == null )
            {
               // The join goes through
               // AutosarVariableRef_NvBlockDataMappingOfNvRamBlockElement_ID, with the referring
               // id last.
               query = accessor.createPreparedStatement("AutosarVariableRef_dbLoadNvBlockDataMappingOfNvRamBlockElement", accessor.createSelectIdsFromJoin("SWC2_NvBlockDataMapping", "ID", null, "SWC2_AutosarVariableRef", "ID", "AutosarVariableRef_NvBlockDataMappingOfNvRamBlockElement_ID", dbLoadAttributesNvBlockDataMappingOfNvRamBlockElement.toArray(new String[ dbLoadAttributesNvBlockDataMappingOfNvRamBlockElement.size() ])));

            }
            List<Pair<Long, INvBlockDataMapping>> referencedIds = new ArrayList<>();
            // Fills pairs for this role only.
            NvBlockDataMapping.dbClassLoadNvBlockDataMapping( m_tresosDB, query, dbLoadAttributesNvBlockDataMappingOfNvRamBlockElement, recurse, referencedIds );

            // Cleared first so that an unreferenced entity has no nvRam-role mapping.
            m_nvBlockDataMappingOfNvRamBlockElement = null;

            boolean isDbClassLoadAutosarVariableRef = false;

            for (Pair<Long, INvBlockDataMapping> referencedId : referencedIds) 
            {
               long id = referencedId.getFirst();
               IAutosarVariableRef other = (IAutosarVariableRef) cache.getEntity( dbGetType(), id );

               // One class load per pass, then a single retry of the lookup.
               if ( other == null && !isDbClassLoadAutosarVariableRef )
               {
                  // Try to load AutosarVariableRef
                  dbClassLoadAutosarVariableRef( m_tresosDB, false );
                  isDbClassLoadAutosarVariableRef = true; // Make sure we call this only once
                  other = (IAutosarVariableRef) cache.getEntity( dbGetType(), id );
               }

               // The matching instance's field is set directly.
               if ( other instanceof AutosarVariableRef )
               {
                  ( (AutosarVariableRef) other ).m_nvBlockDataMappingOfNvRamBlockElement = (INvBlockDataMapping) referencedId.getLast();
               }
            }

            // Marked only on success.
            cache.setLoaded( dbGetType(), 8 );
         }
         catch ( TresosDBException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
      }
   }


   /**
    * Save nvBlockDataMappingOfNvRamBlockElement<br>
    * <i>For internal use only !</i>
    *
    * @param ref
    * @throws TresosDBException
    */
   protected void dbSaveNvBlockDataMappingOfNvRamBlockElement( int ref ) throws TresosDBException
   {
      // Skipped for an unsaved entity or an empty field.
      if ( !dbIsPersistent() || m_nvBlockDataMappingOfNvRamBlockElement == null )
      {
         return;
      }
      dbSetNvBlockDataMappingOfNvRamBlockElement( m_nvBlockDataMappingOfNvRamBlockElement, ref );
   }


   /**
    * <i>For internal use only !</i>
    *
    * @param nvBlockDataMappingOfWrittenReadNvData
    * @see IAutosarVariableRef#setNvBlockDataMappingOfWrittenReadNvData(INvBlockDataMapping)
    */
   protected void setNvBlockDataMappingOfWrittenReadNvData_( INvBlockDataMapping nvBlockDataMappingOfWrittenReadNvData )
   {
      // Delegates to the public setter.
      setNvBlockDataMappingOfWrittenReadNvData( nvBlockDataMappingOfWrittenReadNvData );
   }


   /**
    * <i>For internal use only !</i>
    *
    *
    * @see IAutosarVariableRef#getNvBlockDataMappingOfWrittenReadNvData()
    */
   protected NvBlockDataMapping getNvBlockDataMappingOfWrittenReadNvData_()
   {
      dbLoadNvBlockDataMappingOfWrittenReadNvData( false );
      // Loads, then casts to the implementation class.
      return (NvBlockDataMapping) m_nvBlockDataMappingOfWrittenReadNvData;
   }


   /**
    * Sets the owning nvBlockDataMappingOfWrittenReadNvData and links this reference back to it as its writtenReadNvData.
    * Setting <code>null</code> deletes this reference from the database.
    *
    * @param nvBlockDataMappingOfWrittenReadNvData
    *          the nvBlockDataMappingOfWrittenReadNvData to set.
    * @throws TresosDBException
    *           the resource manager exception
    */
   @Override
   public void setNvBlockDataMappingOfWrittenReadNvData( INvBlockDataMapping nvBlockDataMappingOfWrittenReadNvData ) throws TresosDBException
   {
      // Loads before comparing.
      dbLoadNvBlockDataMappingOfWrittenReadNvData( false );

      if ( m_nvBlockDataMappingOfWrittenReadNvData == nvBlockDataMappingOfWrittenReadNvData )
      {
         return;
      }
      // The checks run on this path only.
      checkSetNvBlockDataMappingOfWrittenReadNvData( nvBlockDataMappingOfWrittenReadNvData );

      // The written-read role is kept through the mapping's writtenReadNvData back link.
      nonRecursiveSetNvBlockDataMappingOfWrittenReadNvData( nvBlockDataMappingOfWrittenReadNvData );
   }


   /**
    * non-recursive set association<br>
    * <i>For internal use only !</i>
    *
    * @param nvBlockDataMappingOfWrittenReadNvData
    * @throws TresosDBException
    */
   public void nonRecursiveSetNvBlockDataMappingOfWrittenReadNvData( INvBlockDataMapping nvBlockDataMappingOfWrittenReadNvData ) throws TresosDBException
   {
      // Loads the stored mapping first.
      dbLoadNvBlockDataMappingOfWrittenReadNvData( false );

      // The same mapping, or null with none set, does nothing.
      if ( m_nvBlockDataMappingOfWrittenReadNvData == nvBlockDataMappingOfWrittenReadNvData )
      {
         return;
      }

      INvBlockDataMapping old = m_nvBlockDataMappingOfWrittenReadNvData;
      // The old mapping's writtenReadNvData is cleared first.
      if ( old instanceof NvBlockDataMapping )
      {
         ( (NvBlockDataMapping) old ).nonRecursiveSetWrittenReadNvData( null );
      }

      // Clearing this owner deletes the entity, with the field nulled beforehand so that the
      // nested unset stops.
      if ( nvBlockDataMappingOfWrittenReadNvData == null )
      {
         m_nvBlockDataMappingOfWrittenReadNvData = null;
         dbUnsetNvBlockDataMappingOfWrittenReadNvData( old );
         dbSetTresosDB( null );
      }

      // Stores the new mapping, or null again.
      m_nvBlockDataMappingOfWrittenReadNvData = nvBlockDataMappingOfWrittenReadNvData;

      if ( m_nvBlockDataMappingOfWrittenReadNvData != null )
      {
         // An entity already held in this role by the new mapping is released, and so deleted,
         // first.
         if ( m_nvBlockDataMappingOfWrittenReadNvData.getWrittenReadNvData() instanceof AutosarVariableRef )
         {
            ( (AutosarVariableRef) m_nvBlockDataMappingOfWrittenReadNvData.getWrittenReadNvData() ).nonRecursiveSetNvBlockDataMappingOfWrittenReadNvData( null );
         }

         // The mapping's writtenReadNvData is set to this entity.
         if ( m_nvBlockDataMappingOfWrittenReadNvData instanceof NvBlockDataMapping )
         {
            ( (NvBlockDataMapping) m_nvBlockDataMappingOfWrittenReadNvData ).nonRecursiveSetWrittenReadNvData( this );
         }

         // move into the TresosDB of the new owner
         dbSetTresosDB( m_nvBlockDataMappingOfWrittenReadNvData.dbGetTresosDB() );

         // This helper has an empty body.
         dbSetNvBlockDataMappingOfWrittenReadNvData( m_nvBlockDataMappingOfWrittenReadNvData );

      }
   }


   /**
    * Check before adding nvBlockDataMappingOfWrittenReadNvData into this IAutosarVariableRef.
    *
    * @param nvBlockDataMappingOfWrittenReadNvData
    *          the nvBlockDataMappingOfWrittenReadNvData to check.<br>
    * @throws TresosDBException
    *           the resource manager exception
    */
   private void checkSetNvBlockDataMappingOfWrittenReadNvData( INvBlockDataMapping nvBlockDataMappingOfWrittenReadNvData ) throws TresosDBException
   {
      // Null always passes.
      if ( nvBlockDataMappingOfWrittenReadNvData == null )
      {
         return;
      }
      if ( dbGetTresosDB() != null )
      {
         // A saved root entity is refused.
         if ( !modelHasParent() )
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
         }
      }
      // Both databases must match when both are set.
      if ( dbGetTresosDB() != null && nvBlockDataMappingOfWrittenReadNvData.dbGetTresosDB() != null && dbGetTresosDB() != nvBlockDataMappingOfWrittenReadNvData.dbGetTresosDB() )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
      }
   }


   /**
    * Remove the nvBlockDataMappingOfWrittenReadNvData.<br>
    * <i>For internal use only !</i>
    *
    * @throws TresosDBException
    */
   protected void unsetAllNvBlockDataMappingOfWrittenReadNvData() throws TresosDBException
   {
      // The last mapping role cleared by dbDelete.
      setNvBlockDataMappingOfWrittenReadNvData( null );
   }


   /**
    * Returns the nvBlockDataMappingOfWrittenReadNvData.
    *
    * @see IAutosarVariableRef#getNvBlockDataMappingOfWrittenReadNvData()
    */
   @Override
   public INvBlockDataMapping getNvBlockDataMappingOfWrittenReadNvData() throws TresosDBException
   {
      // Lazy getter for the written-read role.
      dbLoadNvBlockDataMappingOfWrittenReadNvData( false );

      return m_nvBlockDataMappingOfWrittenReadNvData;
   }


   /**
    * Returns the nvBlockDataMappingOfWrittenReadNvData; throws if it is not set.
    *
    *
    * @see IAutosarVariableRef#getValidNvBlockDataMappingOfWrittenReadNvData()
    */
   @Override
   public INvBlockDataMapping getValidNvBlockDataMappingOfWrittenReadNvData() throws TresosDBException
   {
      // Throws the exception built by newInvalidQueryException when no mapping holds this entity
      // as writtenReadNvData.
      if ( !isNvBlockDataMappingOfWrittenReadNvDataValid() )
      {
         throw newInvalidQueryException( "NvBlockDataMappingOfWrittenReadNvData" );
      }
      return getNvBlockDataMappingOfWrittenReadNvData();
   }


   /**
    * Returns whether the NvBlockDataMappingOfWrittenReadNvData is set.
    *
    * @return <code>true</code> if the value NvBlockDataMappingOfWrittenReadNvData is valid.
    * @see IAutosarVariableRef#getNvBlockDataMappingOfWrittenReadNvData()
    */
   @Override
   public boolean isNvBlockDataMappingOfWrittenReadNvDataValid() throws TresosDBException
   {
      // Loads, then tests the field.
      dbLoadNvBlockDataMappingOfWrittenReadNvData( false );
      return m_nvBlockDataMappingOfWrittenReadNvData != null;
   }


   /**
    * @return
    * @see IAutosarVariableRef#isNvBlockDataMappingOfWrittenReadNvDataOptional().
    */
   @Override
   public boolean isNvBlockDataMappingOfWrittenReadNvDataOptional()
   {
      // Always true: optional.
      return true;
   }


   /**
    * sets nvBlockDataMappingOfWrittenReadNvData<br>
    * <i>For internal use only !</i>
    *
    * @param nvBlockDataMappingOfWrittenReadNvData
    * @throws TresosDBException
    */
   private void dbSetNvBlockDataMappingOfWrittenReadNvData( INvBlockDataMapping nvBlockDataMappingOfWrittenReadNvData ) throws TresosDBException
   {
      // Forwards to the empty helper.
      dbSetNvBlockDataMappingOfWrittenReadNvData( nvBlockDataMappingOfWrittenReadNvData, DB_SAVE_BOTH );
   }


   /**
    * sets nvBlockDataMappingOfWrittenReadNvData<br>
    * <i>For internal use only !</i>
    *
    * @param nvBlockDataMappingOfWrittenReadNvData
    * @param ref
    * @throws TresosDBException
    */
   private void dbSetNvBlockDataMappingOfWrittenReadNvData( INvBlockDataMapping nvBlockDataMappingOfWrittenReadNvData, int ref ) throws TresosDBException
   {
      // Nothing to do here
   }


   /**
    * unsets nvBlockDataMappingOfWrittenReadNvData<br>
    * <i>For internal use only !</i>
    *
    * @param nvBlockDataMappingOfWrittenReadNvData
    */
   private void dbUnsetNvBlockDataMappingOfWrittenReadNvData( INvBlockDataMapping nvBlockDataMappingOfWrittenReadNvData )
   {
      // without its owner this entity is deleted
      dbDelete();
   }


   /**
    * Load nvBlockDataMappingOfWrittenReadNvData<br>
    * <i>For internal use only !</i>
    *
    * @param recurse
    */
   protected void dbLoadNvBlockDataMappingOfWrittenReadNvData( boolean recurse ) throws TresosDBException
   {
      // An unsaved entity keeps its in-memory mapping.
      if ( !dbIsPersistent() )
      {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized ( accessor )
      {
         // Slot 9 belongs to the written-read role.
         if ( !recurse && cache.isLoaded( dbGetType(), 9 ) )
         {
            // Nothing to do
            return;
         }

         // The same two mask columns as the other three roles.
         List<String> dbLoadAttributesNvBlockDataMappingOfWrittenReadNvData = Arrays.asList( new String[] { "bitfieldTextTableMaskNvBlockDescriptor", "bitfieldTextTableMaskPortPrototype" } );

         PreparedStatement query = accessor.getPreparedStatement( "AutosarVariableRef_dbLoadNvBlockDataMappingOfWrittenReadNvData" );
         try
         {
            if ( query == null )
            {
               // The join goes through
               // AutosarVariableRef_NvBlockDataMappingOfWrittenReadNvData_ID, with the referring
               // id last.
               query = accessor.createPreparedStatement("AutosarVariableRef_dbLoadNvBlockDataMappingOfWrittenReadNvData", accessor.createSelectIdsFromJoin("SWC2_NvBlockDataMapping", "ID", null, "SWC2_AutosarVariableRef", "ID", "AutosarVariableRef_NvBlockDataMappingOfWrittenReadNvData_ID", dbLoadAttributesNvBlockDataMappingOfWrittenReadNvData.toArray(new String[ dbLoadAttributesNvBlockDataMappingOfWrittenReadNvData.size() ])));

            }
            List<Pair<Long, INvBlockDataMapping>> referencedIds = new ArrayList<>();
            // Fills pairs for this role only.
            NvBlockDataMapping.dbClassLoadNvBlockDataMapping( m_tresosDB, query, dbLoadAttributesNvBlockDataMappingOfWrittenReadNvData, recurse, referencedIds );

            // Cleared first so that an unreferenced entity has no mapping in this role.
            m_nvBlockDataMappingOfWrittenReadNvData = null;

            boolean isDbClassLoadAutosarVariableRef = false;

            for (Pair<Long, INvBlockDataMapping> referencedId : referencedIds) 
            {
               long id = referencedId.getFirst();
               IAutosarVariableRef other = (IAutosarVariableRef) cache.getEntity( dbGetType(), id );

               // One class load per pass, then a single retry of the lookup.
               if ( other == null && !isDbClassLoadAutosarVariableRef )
               {
                  // Try to load AutosarVariableRef
                  dbClassLoadAutosarVariableRef( m_tresosDB, false );
                  isDbClassLoadAutosarVariableRef = true; // Make sure we call this only once
                  other = (IAutosarVariableRef) cache.getEntity( dbGetType(), id );
               }

               // The matching instance's field is set directly.
               if ( other instanceof AutosarVariableRef )
               {
                  ( (AutosarVariableRef) other ).m_nvBlockDataMappingOfWrittenReadNvData = (INvBlockDataMapping) referencedId.getLast();
               }
            }

            // Marked only on success.
            cache.setLoaded( dbGetType(), 9 );
         }
         catch ( TresosDBException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
      }
   }


   /**
    * Save nvBlockDataMappingOfWrittenReadNvData<br>
    * <i>For internal use only !</i>
    *
    * @param ref
    * @throws TresosDBException
    */
   protected void dbSaveNvBlockDataMappingOfWrittenReadNvData( int ref ) throws TresosDBException
   {
      // Skipped for an unsaved entity or an empty field.
      if ( !dbIsPersistent() || m_nvBlockDataMappingOfWrittenReadNvData == null )
      {
         return;
      }
      dbSetNvBlockDataMappingOfWrittenReadNvData( m_nvBlockDataMappingOfWrittenReadNvData, ref );
   }


   /**
    * <i>For internal use only !</i>
    *
    * @param swAxisIndividual
    * @see IAutosarVariableRef#setSwAxisIndividual(ISwAxisIndividual)
    */
   protected void setSwAxisIndividual_( ISwAxisIndividual swAxisIndividual )
   {
      // Delegates to the public setter.
      setSwAxisIndividual( swAxisIndividual );
   }


   /**
    * <i>For internal use only !</i>
    *
    *
    * @see IAutosarVariableRef#getSwAxisIndividual()
    */
   protected SwAxisIndividual getSwAxisIndividual_()
   {
      dbLoadSwAxisIndividual( false );
      // Loads, then casts to the implementation class.
      return (SwAxisIndividual) m_swAxisIndividual;
   }


   /**
    * Sets the owning swAxisIndividual and adds this reference to its autosarVariables. Setting <code>null</code> deletes
    * this reference from the database.
    *
    * @param swAxisIndividual
    *          the swAxisIndividual to set.
    * @throws TresosDBException
    *           the resource manager exception
    */
   @Override
   public void setSwAxisIndividual( ISwAxisIndividual swAxisIndividual ) throws TresosDBException
   {
      // Loads before comparing.
      dbLoadSwAxisIndividual( false );

      if ( m_swAxisIndividual == swAxisIndividual )
      {
         return;
      }
      // The checks run on the public path only.
      checkSetSwAxisIndividual( swAxisIndividual );

      // The axis side is kept as a collection, through add and remove calls in the non-recursive
      // method.
      nonRecursiveSetSwAxisIndividual( swAxisIndividual );
   }


   /**
    * non-recursive set association<br>
    * <i>For internal use only !</i>
    *
    * @param swAxisIndividual
    * @throws TresosDBException
    */
   public void nonRecursiveSetSwAxisIndividual( ISwAxisIndividual swAxisIndividual ) throws TresosDBException
   {
      // Loads the stored axis first.
      dbLoadSwAxisIndividual( false );

      // The same axis, or null with none set, does nothing.
      if ( m_swAxisIndividual == swAxisIndividual )
      {
         return;
      }

      ISwAxisIndividual old = m_swAxisIndividual;
      // This entity is removed from the old axis's collection; the other members stay where they
      // are.
      if ( old instanceof SwAxisIndividual )
      {
         ( (SwAxisIndividual) old ).nonRecursiveRemoveAutosarVariable( this );
      }

      // Clearing the axis deletes this entity. The field is nulled first so that the nested unset
      // inside dbDelete stops.
      if ( swAxisIndividual == null )
      {
         m_swAxisIndividual = null;
         dbUnsetSwAxisIndividual( old );
         dbSetTresosDB( null );
      }

      // Stores the new axis, or null again.
      m_swAxisIndividual = swAxisIndividual;

      if ( m_swAxisIndividual != null )
      {
         // The entity is added to the new axis's collection. Unlike the single-valued owners, no
         // other member is released, because an axis holds many references.
         if ( m_swAxisIndividual instanceof SwAxisIndividual )
         {
            ( (SwAxisIndividual) m_swAxisIndividual ).nonRecursiveAddAutosarVariable( this );
         }

         // move into the TresosDB of the new owner
         dbSetTresosDB( m_swAxisIndividual.dbGetTresosDB() );

         // This helper's body is empty, so nothing is written from this side.
         dbSetSwAxisIndividual( m_swAxisIndividual );

      }
   }


   /**
    * Check before adding swAxisIndividual into this IAutosarVariableRef.
    *
    * @param swAxisIndividual
    *          the swAxisIndividual to check.<br>
    * @throws TresosDBException
    *           the resource manager exception
    */
   private void checkSetSwAxisIndividual( ISwAxisIndividual swAxisIndividual ) throws TresosDBException
   {
      // Null always passes.
      if ( swAxisIndividual == null )
      {
         return;
      }
      if ( dbGetTresosDB() != null )
      {
         // A saved entity without any owner is a root and is refused.
         if ( !modelHasParent() )
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
         }
      }
      // Both databases must match when both are set.
      if ( dbGetTresosDB() != null && swAxisIndividual.dbGetTresosDB() != null && dbGetTresosDB() != swAxisIndividual.dbGetTresosDB() )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
      }
   }


   /**
    * Remove the swAxisIndividual.<br>
    * <i>For internal use only !</i>
    *
    * @throws TresosDBException
    */
   protected void unsetAllSwAxisIndividual() throws TresosDBException
   {
      // dbDelete clears this owner through this call.
      setSwAxisIndividual( null );
   }


   /**
    * Returns the swAxisIndividual.
    *
    * @see IAutosarVariableRef#getSwAxisIndividual()
    */
   @Override
   public ISwAxisIndividual getSwAxisIndividual() throws TresosDBException
   {
      // Lazy getter for the axis owner.
      dbLoadSwAxisIndividual( false );

      return m_swAxisIndividual;
   }


   /**
    * Returns the swAxisIndividual; throws if it is not set.
    *
    *
    * @see IAutosarVariableRef#getValidSwAxisIndividual()
    */
   @Override
   public ISwAxisIndividual getValidSwAxisIndividual() throws TresosDBException
   {
      // Throws the exception built by newInvalidQueryException naming SwAxisIndividual when no
      // axis is set.
      if ( !isSwAxisIndividualValid() )
      {
         throw newInvalidQueryException( "SwAxisIndividual" );
      }
      return getSwAxisIndividual();
   }


   /**
    * Returns whether the SwAxisIndividual is set.
    *
    * @return <code>true</code> if the value SwAxisIndividual is valid.
    * @see IAutosarVariableRef#getSwAxisIndividual()
    */
   @Override
   public boolean isSwAxisIndividualValid() throws TresosDBException
   {
      // Goes through the getter, which performs the same load as the other validity tests.
      return getSwAxisIndividual() != null;
   }


   /**
    * @return
    * @see IAutosarVariableRef#isSwAxisIndividualOptional().
    */
   @Override
   public boolean isSwAxisIndividualOptional()
   {
      // Always true: optional.
      return true;
   }


   /**
    * sets swAxisIndividual<br>
    * <i>For internal use only !</i>
    *
    * @param swAxisIndividual
    * @throws TresosDBException
    */
   private void dbSetSwAxisIndividual( ISwAxisIndividual swAxisIndividual ) throws TresosDBException
   {
      // Forwards to the two-argument helper, whose body is empty.
      dbSetSwAxisIndividual( swAxisIndividual, DB_SAVE_BOTH );
   }


   /**
    * sets swAxisIndividual<br>
    * <i>For internal use only !</i>
    *
    * @param swAxisIndividual
    * @param ref
    * @throws TresosDBException
    */
   private void dbSetSwAxisIndividual( ISwAxisIndividual swAxisIndividual, int ref ) throws TresosDBException
   {

   }


   /**
    * unsets swAxisIndividual<br>
    * <i>For internal use only !</i>
    *
    * @param swAxisIndividual
    * @throws TresosDBException
    */
   private void dbUnsetSwAxisIndividual( ISwAxisIndividual swAxisIndividual ) throws TresosDBException
   {
      // without its owner this entity is deleted
      dbDelete();
   }


   /**
    * Load swAxisIndividual<br>
    * <i>For internal use only !</i>
    *
    * @param recurse
    */
   protected void dbLoadSwAxisIndividual( boolean recurse )
   {
      // An unsaved entity keeps its in-memory axis.
      if ( !dbIsPersistent() )
      {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized ( accessor )
      {
         // Slot 10 belongs to the axis owner.
         if ( !recurse && cache.isLoaded( dbGetType(), 10 ) )
         {
            // Nothing to do
            return;
         }

         // maxGradient, monotony and the min and max axis point counts are fetched with each axis.
         List<String> dbLoadAttributesSwAxisIndividual = Arrays.asList( new String[] { "maxGradient", "monotony", "swMaxAxisPoints", "swMinAxisPoints" } );

         PreparedStatement query = accessor.getPreparedStatement( "AutosarVariableRef_dbLoadSwAxisIndividual" );
         try
         {
            if ( query == null )
            {
               // Joins CMN2_SwCalprmAxisTypeProps, with its type column, to the AutosarVariableRef
               // rows through AutosarVariableRef_SwAxisIndividual_ID. The referring id is last, so
               // one axis can appear in several pairs.
               query = accessor.createPreparedStatement("AutosarVariableRef_dbLoadSwAxisIndividual", accessor.createSelectIdsFromJoin( "CMN2_SwCalprmAxisTypeProps", "ID", "SwCalprmAxisTypeProps_Type", "SWC2_AutosarVariableRef", "ID", "AutosarVariableRef_SwAxisIndividual_ID", dbLoadAttributesSwAxisIndividual.toArray( new String[ dbLoadAttributesSwAxisIndividual.size() ] ) ) );

            }
            List<Pair<Long, ISwAxisIndividual>> referencedIds = new ArrayList<>();
            // The axis loader fills (referring id, axis) pairs. Several entities may share one
            // axis instance.
            SwAxisIndividual.dbClassLoadSwAxisIndividual( m_tresosDB, query, dbLoadAttributesSwAxisIndividual, recurse, referencedIds );

            // Cleared first so that an unreferenced entity has no axis.
            m_swAxisIndividual = null;

            boolean isDbClassLoadAutosarVariableRef = false;

            for (Pair<Long, ISwAxisIndividual> referencedId : referencedIds) 
            {
               long id = referencedId.getFirst();
               IAutosarVariableRef other = (IAutosarVariableRef) cache.getEntity( dbGetType(), id );

               // One class load per pass, then a single retry of the lookup.
               if ( other == null && !isDbClassLoadAutosarVariableRef )
               {
                  // Try to load AutosarVariableRef
                  dbClassLoadAutosarVariableRef( m_tresosDB, false );
                  isDbClassLoadAutosarVariableRef = true; // Make sure we call this only once
                  other = (IAutosarVariableRef) cache.getEntity( dbGetType(), id );
               }

               // The matching instance's field is set directly. The axis's own collection is not
               // touched by this load.
               if ( other instanceof AutosarVariableRef )
               {
                  ( (AutosarVariableRef) other ).m_swAxisIndividual = (ISwAxisIndividual) referencedId.getLast();
               }
            }

            // Marked only on success.
            cache.setLoaded( dbGetType(), 10 );
         }
         catch ( TresosDBException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
      }
   }


   /**
    * Save swAxisIndividual<br>
    * <i>For internal use only !</i>
    *
    * @param ref
    * @throws TresosDBException
    */
   protected void dbSaveSwAxisIndividual( int ref ) throws TresosDBException
   {
      // Skipped for an unsaved entity or an empty field.
      if ( !dbIsPersistent() || m_swAxisIndividual == null )
      {
         return;
      }
      dbSetSwAxisIndividual( m_swAxisIndividual, ref );
   }


   /**
    * <i>For internal use only !</i>
    *
    * @param swDataDependencyArgs
    * @see IAutosarVariableRef#setSwDataDependencyArgs(ISwDataDependencyArgs)
    */
   protected void setSwDataDependencyArgs_( ISwDataDependencyArgs swDataDependencyArgs )
   {
      // Delegates to the public setter.
      setSwDataDependencyArgs( swDataDependencyArgs );
   }


   /**
    * <i>For internal use only !</i>
    *
    *
    * @see IAutosarVariableRef#getSwDataDependencyArgs()
    */
   protected SwDataDependencyArgs getSwDataDependencyArgs_()
   {
      dbLoadSwDataDependencyArgs( false );
      // Loads, then casts to the implementation class.
      return (SwDataDependencyArgs) m_swDataDependencyArgs;
   }


   /**
    * Sets the owning swDataDependencyArgs and links this reference back to it as its autosarVariable. Setting
    * <code>null</code> deletes this reference from the database.
    *
    * @param swDataDependencyArgs
    *          the swDataDependencyArgs to set.
    * @throws TresosDBException
    *           the resource manager exception
    */
   @Override
   public void setSwDataDependencyArgs( ISwDataDependencyArgs swDataDependencyArgs ) throws TresosDBException
   {
      // Loads before comparing.
      dbLoadSwDataDependencyArgs( false );

      if ( m_swDataDependencyArgs == swDataDependencyArgs )
      {
         return;
      }
      // The checks run on this path only.
      checkSetSwDataDependencyArgs( swDataDependencyArgs );

      // The args side is a single back link, autosarVariable, kept by the non-recursive method.
      nonRecursiveSetSwDataDependencyArgs( swDataDependencyArgs );
   }


   /**
    * non-recursive set association<br>
    * <i>For internal use only !</i>
    *
    * @param swDataDependencyArgs
    * @throws TresosDBException
    */
   public void nonRecursiveSetSwDataDependencyArgs( ISwDataDependencyArgs swDataDependencyArgs ) throws TresosDBException
   {
      // Loads the stored owner first.
      dbLoadSwDataDependencyArgs( false );

      // The same owner, or null with none set, does nothing.
      if ( m_swDataDependencyArgs == swDataDependencyArgs )
      {
         return;
      }

      ISwDataDependencyArgs old = m_swDataDependencyArgs;
      // The old args' autosarVariable is cleared first.
      if ( old instanceof SwDataDependencyArgs )
      {
         ( (SwDataDependencyArgs) old ).nonRecursiveSetAutosarVariable( null );
      }

      // Clearing this owner deletes the entity, with the field nulled beforehand.
      if ( swDataDependencyArgs == null )
      {
         m_swDataDependencyArgs = null;
         dbUnsetSwDataDependencyArgs( old );
         dbSetTresosDB( null );
      }

      // Stores the new owner, or null again.
      m_swDataDependencyArgs = swDataDependencyArgs;

      if ( m_swDataDependencyArgs != null )
      {
         // An entity already held by the new args is released, and so deleted, before this one
         // takes its place.
         if ( m_swDataDependencyArgs.getAutosarVariable() instanceof AutosarVariableRef )
         {
            ( (AutosarVariableRef) m_swDataDependencyArgs.getAutosarVariable() ).nonRecursiveSetSwDataDependencyArgs( null );
         }

         // The args' autosarVariable is set to this entity.
         if ( m_swDataDependencyArgs instanceof SwDataDependencyArgs )
         {
            ( (SwDataDependencyArgs) m_swDataDependencyArgs ).nonRecursiveSetAutosarVariable( this );
         }

         // move into the TresosDB of the new owner
         dbSetTresosDB( m_swDataDependencyArgs.dbGetTresosDB() );

         // This helper has an empty body.
         dbSetSwDataDependencyArgs( m_swDataDependencyArgs );

      }
   }


   /**
    * Check before adding swDataDependencyArgs into this IAutosarVariableRef.
    *
    * @param swDataDependencyArgs
    *          the swDataDependencyArgs to check.<br>
    * @throws TresosDBException
    *           the resource manager exception
    */
   private void checkSetSwDataDependencyArgs( ISwDataDependencyArgs swDataDependencyArgs ) throws TresosDBException
   {
      // Null always passes.
      if ( swDataDependencyArgs == null )
      {
         return;
      }
      if ( dbGetTresosDB() != null )
      {
         // A saved root entity is refused.
         if ( !modelHasParent() )
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
         }
      }
      // Both databases must match when both are set.
      if ( dbGetTresosDB() != null && swDataDependencyArgs.dbGetTresosDB() != null && dbGetTresosDB() != swDataDependencyArgs.dbGetTresosDB() )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
      }
   }


   /**
    * Remove the swDataDependencyArgs.<br>
    * <i>For internal use only !</i>
    *
    * @throws TresosDBException
    */
   protected void unsetAllSwDataDependencyArgs() throws TresosDBException
   {
      // dbDelete clears this owner through this call.
      setSwDataDependencyArgs( null );
   }


   /**
    * Returns the swDataDependencyArgs.
    *
    * @see IAutosarVariableRef#getSwDataDependencyArgs()
    */
   @Override
   public ISwDataDependencyArgs getSwDataDependencyArgs() throws TresosDBException
   {
      // Lazy getter.
      dbLoadSwDataDependencyArgs( false );

      return m_swDataDependencyArgs;
   }


   /**
    * Returns the swDataDependencyArgs; throws if it is not set.
    *
    *
    * @see IAutosarVariableRef#getValidSwDataDependencyArgs()
    */
   @Override
   public ISwDataDependencyArgs getValidSwDataDependencyArgs() throws TresosDBException
   {
      // Throws the exception built by newInvalidQueryException naming SwDataDependencyArgs when no
      // owner is set.
      if ( !isSwDataDependencyArgsValid() )
      {
         throw newInvalidQueryException( "SwDataDependencyArgs" );
      }
      return getSwDataDependencyArgs();
   }


   /**
    * Returns whether the SwDataDependencyArgs is set.
    *
    * @return <code>true</code> if the value SwDataDependencyArgs is valid.
    * @see IAutosarVariableRef#getSwDataDependencyArgs()
    */
   @Override
   public boolean isSwDataDependencyArgsValid() throws TresosDBException
   {
      // Loads, then tests the field.
      dbLoadSwDataDependencyArgs( false );
      return m_swDataDependencyArgs != null;
   }


   /**
    * @return
    * @see IAutosarVariableRef#isSwDataDependencyArgsOptional().
    */
   @Override
   public boolean isSwDataDependencyArgsOptional()
   {
      // Always true: optional.
      return true;
   }


   /**
    * sets swDataDependencyArgs<br>
    * <i>For internal use only !</i>
    *
    * @param swDataDependencyArgs
    * @throws TresosDBException
    */
   private void dbSetSwDataDependencyArgs( ISwDataDependencyArgs swDataDependencyArgs ) throws TresosDBException
   {
      // Forwards to the empty helper.
      dbSetSwDataDependencyArgs( swDataDependencyArgs, DB_SAVE_BOTH );
   }


   /**
    * sets swDataDependencyArgs<br>
    * <i>For internal use only !</i>
    *
    * @param swDataDependencyArgs
    * @param ref
    * @throws TresosDBException
    */
   private void dbSetSwDataDependencyArgs( ISwDataDependencyArgs swDataDependencyArgs, int ref ) throws TresosDBException
   {
      // Nothing to do here
   }


   /**
    * unsets swDataDependencyArgs<br>
    * <i>For internal use only !</i>
    *
    * @param swDataDependencyArgs
    */
   private void dbUnsetSwDataDependencyArgs( ISwDataDependencyArgs swDataDependencyArgs )
   {
      // without its owner this entity is deleted
      dbDelete();
   }


   /**
    * Load swDataDependencyArgs<br>
    * <i>For internal use only !</i>
    *
    * @param recurse
    */
   protected void dbLoadSwDataDependencyArgs( boolean recurse ) throws TresosDBException
   {
      // An unsaved entity keeps its in-memory owner.
      if ( !dbIsPersistent() )
      {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized ( accessor )
      {
         // Slot 11 belongs to this owner.
         if ( !recurse && cache.isLoaded( dbGetType(), 11 ) )
         {
            // Nothing to do
            return;
         }

         // No extra columns are fetched for the args.
         List<String> dbLoadAttributesSwDataDependencyArgs = Arrays.asList( new String[] {} );

         PreparedStatement query = accessor.getPreparedStatement( "AutosarVariableRef_dbLoadSwDataDependencyArgs" );
         try
         {
            if ( query == null )
            {
               // Joins CMN2_SwDataDependencyArgs to the AutosarVariableRef rows through
               // AutosarVariableRef_SwDataDependencyArgs_ID, with the referring id last.
               query = accessor.createPreparedStatement("AutosarVariableRef_dbLoadSwDataDependencyArgs", accessor.createSelectIdsFromJoin("CMN2_SwDataDependencyArgs", "ID", null, "SWC2_AutosarVariableRef", "ID", "AutosarVariableRef_SwDataDependencyArgs_ID", dbLoadAttributesSwDataDependencyArgs.toArray(new String[ dbLoadAttributesSwDataDependencyArgs.size() ])));

            }
            List<Pair<Long, ISwDataDependencyArgs>> referencedIds = new ArrayList<>();
            // Fills (referring id, args) pairs.
            SwDataDependencyArgs.dbClassLoadSwDataDependencyArgs( m_tresosDB, query, dbLoadAttributesSwDataDependencyArgs, recurse, referencedIds );

            // Cleared first so that an unreferenced entity has no owner.
            m_swDataDependencyArgs = null;

            boolean isDbClassLoadAutosarVariableRef = false;

            for (Pair<Long, ISwDataDependencyArgs> referencedId : referencedIds) 
            {
               long id = referencedId.getFirst();
               IAutosarVariableRef other = (IAutosarVariableRef) cache.getEntity( dbGetType(), id );

               // One class load per pass, then a single retry of the lookup.
               if ( other == null && !isDbClassLoadAutosarVariableRef )
               {
                  // Try to load AutosarVariableRef
                  dbClassLoadAutosarVariableRef( m_tresosDB, false );
                  isDbClassLoadAutosarVariableRef = true; // Make sure we call this only once
                  other = (IAutosarVariableRef) cache.getEntity( dbGetType(), id );
               }

               // The matching instance's field is set directly.
               if ( other instanceof AutosarVariableRef )
               {
                  ( (AutosarVariableRef) other ).m_swDataDependencyArgs = (ISwDataDependencyArgs) referencedId.getLast();
               }
            }

            // Marked only on success.
            cache.setLoaded( dbGetType(), 11 );
         }
         catch ( TresosDBException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
      }
   }


   /**
    * Save swDataDependencyArgs<br>
    * <i>For internal use only !</i>
    *
    * @param ref
    * @throws TresosDBException
    */
   protected void dbSaveSwDataDependencyArgs( int ref ) throws TresosDBException
   {
      // Skipped for an unsaved entity or an empty field.
      if ( !dbIsPersistent() || m_swDataDependencyArgs == null )
      {
         return;
      }
      dbSetSwDataDependencyArgs( m_swDataDependencyArgs, ref );
   }


   /**
    * <i>For internal use only !</i>
    *
    * @param swDataDefProps
    * @see IAutosarVariableRef#setSwDataDefProps(ISwDataDefProps)
    */
   protected void setSwDataDefProps_( ISwDataDefProps swDataDefProps )
   {
      // Delegates to the public setter.
      setSwDataDefProps( swDataDefProps );
   }


   /**
    * <i>For internal use only !</i>
    *
    *
    * @see IAutosarVariableRef#getSwDataDefProps()
    */
   protected SwDataDefProps getSwDataDefProps_()
   {
      dbLoadSwDataDefProps( false );
      // Loads, then casts to the implementation class.
      return (SwDataDefProps) m_swDataDefProps;
   }


   /**
    * Sets the owning swDataDefProps and links this reference back to it as its autosarVariable. Setting <code>null</code>
    * deletes this reference from the database.
    *
    * @param swDataDefProps
    *          the swDataDefProps to set.
    * @throws TresosDBException
    *           the resource manager exception
    */
   @Override
   public void setSwDataDefProps( ISwDataDefProps swDataDefProps ) throws TresosDBException
   {
      // Loads before comparing.
      dbLoadSwDataDefProps( false );

      if ( m_swDataDefProps == swDataDefProps )
      {
         return;
      }
      // The checks run on the public path only.
      checkSetSwDataDefProps( swDataDefProps );

      // The props side is a single back link, autosarVariable, kept by the non-recursive method.
      nonRecursiveSetSwDataDefProps( swDataDefProps );
   }


   /**
    * non-recursive set association<br>
    * <i>For internal use only !</i>
    *
    * @param swDataDefProps
    * @throws TresosDBException
    */
   public void nonRecursiveSetSwDataDefProps( ISwDataDefProps swDataDefProps ) throws TresosDBException
   {
      // Loads the stored owner first.
      dbLoadSwDataDefProps( false );

      // The same owner, or null with none set, does nothing.
      if ( m_swDataDefProps == swDataDefProps )
      {
         return;
      }

      ISwDataDefProps old = m_swDataDefProps;
      // The old props' autosarVariable is cleared first.
      if ( old instanceof SwDataDefProps )
      {
         ( (SwDataDefProps) old ).nonRecursiveSetAutosarVariable( null );
      }

      // Clearing this owner deletes the entity, with the field nulled beforehand so that the
      // nested unset in dbDelete stops.
      if ( swDataDefProps == null )
      {
         m_swDataDefProps = null;
         dbUnsetSwDataDefProps( old );
         dbSetTresosDB( null );
      }

      // Stores the new owner, or null again.
      m_swDataDefProps = swDataDefProps;

      if ( m_swDataDefProps != null )
      {
         // An entity already held by the new props is released, and so deleted, first.
         if ( m_swDataDefProps.getAutosarVariable() instanceof AutosarVariableRef )
         {
            ( (AutosarVariableRef) m_swDataDefProps.getAutosarVariable() ).nonRecursiveSetSwDataDefProps( null );
         }

         // The props' autosarVariable is set to this entity.
         if ( m_swDataDefProps instanceof SwDataDefProps )
         {
            ( (SwDataDefProps) m_swDataDefProps ).nonRecursiveSetAutosarVariable( this );
         }

         // move into the TresosDB of the new owner
         dbSetTresosDB( m_swDataDefProps.dbGetTresosDB() );

         // This helper has an empty body.
         dbSetSwDataDefProps( m_swDataDefProps );

      }
   }


   /**
    * Check before adding swDataDefProps into this IAutosarVariableRef.
    *
    * @param swDataDefProps
    *          the swDataDefProps to check.<br>
    * @throws TresosDBException
    *           the resource manager exception
    */
   private void checkSetSwDataDefProps( ISwDataDefProps swDataDefProps ) throws TresosDBException
   {
      // Null always passes.
      if ( swDataDefProps == null )
      {
         return;
      }
      if ( dbGetTresosDB() != null )
      {
         // A saved root entity is refused.
         if ( !modelHasParent() )
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
         }
      }
      // Both databases must match when both are set.
      if ( dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null && dbGetTresosDB() != swDataDefProps.dbGetTresosDB() )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
      }
   }


   /**
    * Remove the swDataDefProps.<br>
    * <i>For internal use only !</i>
    *
    * @throws TresosDBException
    */
   protected void unsetAllSwDataDefProps() throws TresosDBException
   {
      // The last owner that dbDelete clears.
      setSwDataDefProps( null );
   }


   /**
    * Returns the swDataDefProps.
    *
    * @see IAutosarVariableRef#getSwDataDefProps()
    */
   @Override
   public ISwDataDefProps getSwDataDefProps() throws TresosDBException
   {
      // Lazy getter.
      dbLoadSwDataDefProps( false );

      return m_swDataDefProps;
   }


   /**
    * Returns the swDataDefProps; throws if it is not set.
    *
    *
    * @see IAutosarVariableRef#getValidSwDataDefProps()
    */
   @Override
   public ISwDataDefProps getValidSwDataDefProps() throws TresosDBException
   {
      // Throws the exception built by newInvalidQueryException naming SwDataDefProps when no owner
      // is set.
      if ( !isSwDataDefPropsValid() )
      {
         throw newInvalidQueryException( "SwDataDefProps" );
      }
      return getSwDataDefProps();
   }


   /**
    * Returns whether the SwDataDefProps is set.
    *
    * @return <code>true</code> if the value SwDataDefProps is valid.
    * @see IAutosarVariableRef#getSwDataDefProps()
    */
   @Override
   public boolean isSwDataDefPropsValid() throws TresosDBException
   {
      // Loads, then tests the field.
      dbLoadSwDataDefProps( false );
      return m_swDataDefProps != null;
   }


   /**
    * @return
    * @see IAutosarVariableRef#isSwDataDefPropsOptional().
    */
   @Override
   public boolean isSwDataDefPropsOptional()
   {
      // Always true: optional.
      return true;
   }


   /**
    * sets swDataDefProps<br>
    * <i>For internal use only !</i>
    *
    * @param swDataDefProps
    * @throws TresosDBException
    */
   private void dbSetSwDataDefProps( ISwDataDefProps swDataDefProps ) throws TresosDBException
   {
      // Forwards to the empty helper.
      dbSetSwDataDefProps( swDataDefProps, DB_SAVE_BOTH );
   }


   /**
    * sets swDataDefProps<br>
    * <i>For internal use only !</i>
    *
    * @param swDataDefProps
    * @param ref
    * @throws TresosDBException
    */
   private void dbSetSwDataDefProps( ISwDataDefProps swDataDefProps, int ref ) throws TresosDBException
   {
      // Nothing to do here
   }


   /**
    * unsets swDataDefProps<br>
    * <i>For internal use only !</i>
    *
    * @param swDataDefProps
    */
   private void dbUnsetSwDataDefProps( ISwDataDefProps swDataDefProps )
   {
      // without its owner this entity is deleted
      dbDelete();
   }


   /**
    * Load swDataDefProps<br>
    * <i>For internal use only !</i>
    *
    * @param recurse
    */
   protected void dbLoadSwDataDefProps( boolean recurse ) throws TresosDBException
   {
      // An unsaved entity keeps its in-memory owner.
      if ( !dbIsPersistent() )
      {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized ( accessor )
      {
         // Slot 12 belongs to this owner and is the last one used by this class.
         if ( !recurse && cache.isLoaded( dbGetType(), 12 ) )
         {
            // Nothing to do
            return;
         }

         // Twelve property columns, from additionalNativeTypeQualifier to swInterpolationMethod,
         // are fetched with each props row. The props can then be built from the join alone.
         List<String> dbLoadAttributesSwDataDefProps = Arrays.asList( new String[] { "additionalNativeTypeQualifier", "displayFormat", "stepSize", "swAlignment", "swCalibrationAccess", "swImplPolicy", "swIntendedResolution", "swIsVirtual", "swValueBlockSize", "displayPresentation", "mcFunction", "swInterpolationMethod" } );

         PreparedStatement query = accessor.getPreparedStatement( "AutosarVariableRef_dbLoadSwDataDefProps" );
         try
         {
            if ( query == null )
            {
               // Joins CMN2_SwDataDefProps to the AutosarVariableRef rows through
               // AutosarVariableRef_SwDataDefProps_ID, with the referring id last.
               query = accessor.createPreparedStatement("AutosarVariableRef_dbLoadSwDataDefProps", accessor.createSelectIdsFromJoin("CMN2_SwDataDefProps", "ID", null, "SWC2_AutosarVariableRef", "ID", "AutosarVariableRef_SwDataDefProps_ID", dbLoadAttributesSwDataDefProps.toArray(new String[ dbLoadAttributesSwDataDefProps.size() ])));

            }
            List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<>();
            // Fills (referring id, props) pairs.
            SwDataDefProps.dbClassLoadSwDataDefProps( m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds );

            // Cleared first so that an unreferenced entity has no owner.
            m_swDataDefProps = null;

            boolean isDbClassLoadAutosarVariableRef = false;

            for (Pair<Long, ISwDataDefProps> referencedId : referencedIds) 
            {
               long id = referencedId.getFirst();
               IAutosarVariableRef other = (IAutosarVariableRef) cache.getEntity( dbGetType(), id );

               // One class load per pass, then a single retry of the lookup.
               if ( other == null && !isDbClassLoadAutosarVariableRef )
               {
                  // Try to load AutosarVariableRef
                  dbClassLoadAutosarVariableRef( m_tresosDB, false );
                  isDbClassLoadAutosarVariableRef = true; // Make sure we call this only once
                  other = (IAutosarVariableRef) cache.getEntity( dbGetType(), id );
               }

               // The matching instance's field is set directly.
               if ( other instanceof AutosarVariableRef )
               {
                  ( (AutosarVariableRef) other ).m_swDataDefProps = (ISwDataDefProps) referencedId.getLast();
               }
            }

            // Marked only on success.
            cache.setLoaded( dbGetType(), 12 );
         }
         catch ( TresosDBException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
      }
   }


   /**
    * Save swDataDefProps<br>
    * <i>For internal use only !</i>
    *
    * @param ref
    * @throws TresosDBException
    */
   protected void dbSaveSwDataDefProps( int ref ) throws TresosDBException
   {
      // Skipped for an unsaved entity or an empty field.
      if ( !dbIsPersistent() || m_swDataDefProps == null )
      {
         return;
      }
      dbSetSwDataDefProps( m_swDataDefProps, ref );
   }


   /**
    * Returns the types that may contain an AutosarVariableRef.
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {

      // Each call builds a new fixed-size list over these interface types. Arrays.asList allows
      // element replacement but no add or remove.
      return Arrays.asList( IARPackage.class, IAUTOSAR.class, IAbstractProvidedPortPrototype.class, IAbstractRequiredPortPrototype.class, IApplicationArrayDataType.class, IApplicationCompositeElementDataPrototype.class, IApplicationRecordDataType.class, IAtomicSwComponentType.class, IAutosarDataPrototype.class, IAutosarDataType.class, IBswDebugInfo.class, IBswImplementation.class, IBswInternalBehavior.class, IBswModuleDescription.class, IBswModuleEntry.class, IBswServiceDependency.class, IBulkNvDataDescriptor.class, IClientServerInterface.class, IClientServerOperation.class, ICompositeInterface.class, ICompositeNetworkRepresentation.class, IDataPrototypeTransformationProps.class, IDiagnosticDataElement.class, IDiagnosticDataIdentifier.class, IDiagnosticEnvConditionFormula.class, IDiagnosticEnvDataElementCondition.class, IDiagnosticEnvironmentalCondition.class, IDiagnosticExtendedDataRecord.class, IDiagnosticInfoType.class, IDiagnosticParameter.class, IDiagnosticParameterElement.class, IDiagnosticParameterIdent.class, IDiagnosticParameterIdentifier.class, IDiagnosticRequestRoutineResults.class, IDiagnosticRoutine.class, IDiagnosticStartRoutine.class, IDiagnosticStopRoutine.class, IDltArgument.class, IDltMessage.class, IDltMessageCollectionSet.class, IFlatInstanceDescriptor.class, IFlatMap.class, IISignal.class, IISignalGroup.class, IImplementation.class, IImplementationDataType.class, IImplementationDataTypeElement.class, IInstantiationDataDefProps.class, IInternalBehavior.class, ILogAndTraceMessageCollectionSet.class, IMcDataInstance.class, IMcSupportData.class, INvBlockDataMapping.class, INvBlockDescriptor.class, INvBlockSwComponentType.class, INvDataInterface.class, IParameterAccess.class, IParameterInterface.class, IParameterSwComponentType.class, IPerInstanceMemory.class, IReceiverComSpec.class, IRoleBasedDataAssignment.class, IRunnableEntity.class, ISenderComSpec.class, ISenderReceiverInterface.class, ISwAxisIndividual.class, ISwCalprmAxis.class, ISwCalprmAxisSet.class, ISwComponentType.class, ISwDataDefProps.class, ISwDataDependency.class, ISwDataDependencyArgs.class, ISwPointerTargetProps.class, ISwServiceArg.class, ISwSystemconst.class, ISwcInternalBehavior.class, ISwcServiceDependency.class, ISystemSignal.class, ITransformationISignalProps.class, IVariableAccess.class );
   }


   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
    */
   @Override
   public IClassEntity modelGetParent()
   {
      // The owners are tried in a fixed order and the first non-null one wins. For example, an
      // entity that has both an axis and a SwDataDefProps owner reports the axis. Each getter may
      // run its class-wide load the first time.
      IClassEntity parent = (IClassEntity) getVariableAccess();
      if ( parent != null )
      {
         return parent;
      }
      parent = (IClassEntity) getInstantiationDataDefProps();
      if ( parent != null )
      {
         return parent;
      }
      parent = (IClassEntity) getRoleBasedDataAssignment();
      if ( parent != null )
      {
         return parent;
      }
      parent = (IClassEntity) getNvBlockDataMappingOfReadNvData();
      if ( parent != null )
      {
         return parent;
      }
      parent = (IClassEntity) getNvBlockDataMappingOfWrittenNvData();
      if ( parent != null )
      {
         return parent;
      }
      parent = (IClassEntity) getNvBlockDataMappingOfNvRamBlockElement();
      if ( parent != null )
      {
         return parent;
      }
      parent = (IClassEntity) getNvBlockDataMappingOfWrittenReadNvData();
      if ( parent != null )
      {
         return parent;
      }
      parent = (IClassEntity) getSwAxisIndividual();
      if ( parent != null )
      {
         return parent;
      }
      parent = (IClassEntity) getSwDataDependencyArgs();
      if ( parent != null )
      {
         return parent;
      }
      parent = (IClassEntity) getSwDataDefProps();
      if ( parent != null )
      {
         return parent;
      }
      // Null means no owner of any kind. The checkSet* methods then treat a saved entity as a
      // root.
      return null;
   }


   /**
    * Tests if the element has a parent.
    *
    * @return true if <code>{@link #modelGetParent()}</code> returns a parent, false otherwise
    */
   public boolean modelHasParent()
   {
      // The answer depends on modelGetParent, so on a saved entity the first call may run up to
      // ten owner loads.
      return modelGetParent() != null;
   }


   /**
    * Creates a new instance of the class
    *
    *
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
    */
   @Override
   public IClassEntity newInstance()
   {
      // Returns a blank, unsaved instance with no database and no links.
      return new AutosarVariableRef();
   }


   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(IClassEntity)
    */
   @Override
   public String modelGetName( IClassEntity entity )
   {
      // The role name comes from comparing identity with the current child of each role. An entity
      // that is not the current child, or of another type, gets null.
      if ( entity instanceof IVariableInAtomicSWCTypeInstanceRef )
      {
         if ( getAutosarVariable() == entity )
         {
            return "autosarVariable";
         }
      }
      if ( entity instanceof IArVariableInImplementationDataInstanceRef )
      {
         if ( getAutosarVariableInImplDatatype() == entity )
         {
            return "autosarVariableInImplDatatype";
         }
      }
      return null;
   }


   /**
    * @return <code>true</code>, this entity accepts children
    */
   public boolean modelAcceptsChilds()
   {
      // Always true: the class has the two contained child roles.
      return true;
   }


   /**
    * The list of child role names, built on first use and shared by all instances.
    */
   private static List<String> s_modelChildNames = null;


   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
    */
   @Override
   public List<String> modelGetChildNames()
   {
      // Built lazily once and wrapped as unmodifiable, so callers cannot change the shared list.
      if ( s_modelChildNames == null )
      {
         final List<String> modelChildNames = Arrays.asList( "autosarVariable", "autosarVariableInImplDatatype" );
         s_modelChildNames = Collections.unmodifiableList( modelChildNames );
      }
      return s_modelChildNames;
   }


   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds()
    */
   @Override
   public List<IClassEntity> modelGetChilds()
   {
      // The result is a new mutable list with at most two entries, always in the order
      // autosarVariable then autosarVariableInImplDatatype, and with empty roles left out.
      final List<IClassEntity> results = new LinkedList<>();
      IClassEntity autosarVariable = (IClassEntity) getAutosarVariable();
      if ( autosarVariable != null )
      {
         results.add( autosarVariable );
      }
      IClassEntity autosarVariableInImplDatatype = (IClassEntity) getAutosarVariableInImplDatatype();
      if ( autosarVariableInImplDatatype != null )
      {
         results.add( autosarVariableInImplDatatype );
      }
      return results;
   }


   /**
    * @return
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds(String)
    */
   @Override
   public List<IClassEntity> modelGetChilds( String name )
   {
      final List<IClassEntity> results = new LinkedList<>();
      // Switching on a null String raises a NullPointerException. A name outside the two roles
      // raises the invalid-type exception in the default branch.
      switch ( name )
      {
         case "autosarVariable":
         {
            // Returns a one-element list when the child is set and an empty list otherwise.
            IClassEntity autosarVariable = (IClassEntity) getAutosarVariable();
            if ( autosarVariable != null )
            {
               results.add( autosarVariable );
            }
            break;
         }
         case "autosarVariableInImplDatatype":
         {
            IClassEntity autosarVariableInImplDatatype = (IClassEntity) getAutosarVariableInImplDatatype();
            if ( autosarVariableInImplDatatype != null )
            {
               results.add( autosarVariableInImplDatatype );
            }
            break;
         }
         default:
            // Unknown role names are rejected rather than answered with an empty list.
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
      return results;
   }


   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild(String, IClassEntity)
    */
   @Override
   public void modelAddChild( String name, IClassEntity child )
   {
      switch ( name )
      {
         case "autosarVariable":
            // The type test comes before the setter, so a wrong type gives an invalid-type error
            // instead of a ClassCastException.
            if ( !( child instanceof IVariableInAtomicSWCTypeInstanceRef ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableInAtomicSWCTypeInstanceRef.class.getSimpleName() );
            }
            // Adding to a single-valued role replaces the current child through the normal setter,
            // links included.
            setAutosarVariable( (IVariableInAtomicSWCTypeInstanceRef) child );
            break;
         case "autosarVariableInImplDatatype":
            if ( !( child instanceof IArVariableInImplementationDataInstanceRef ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IArVariableInImplementationDataInstanceRef.class.getSimpleName() );
            }
            setAutosarVariableInImplDatatype( (IArVariableInImplementationDataInstanceRef) child );
            break;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }


   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild(String, IClassEntity)
    */
   @Override
   public void modelRemoveChild( String name, IClassEntity child )
   {
      switch ( name )
      {
         case "autosarVariable":
            // Only the argument's type is checked. Whichever child is current in this role is then
            // detached, even if it is not the object passed in.
            if ( !( child instanceof IVariableInAtomicSWCTypeInstanceRef ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableInAtomicSWCTypeInstanceRef.class.getSimpleName() );
            }
            setAutosarVariable( null );
            break;
         case "autosarVariableInImplDatatype":
            if ( !( child instanceof IArVariableInImplementationDataInstanceRef ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IArVariableInImplementationDataInstanceRef.class.getSimpleName() );
            }
            // Detaches the current second child through the public setter.
            setAutosarVariableInImplDatatype( null );
            break;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }


   /**
    * @return
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueChild(String)
    */
   @Override
   public boolean modelIsSingleValueChild( String name )
   {
      // Both child roles hold one child each.
      switch ( name )
      {
         case "autosarVariable":
            return true;
         case "autosarVariableInImplDatatype":
            return true;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }


   /**
    * @return
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildAtpSplitable(String)
    */
   @Override
   public boolean modelIsChildAtpSplitable( String name )
   {
      // Neither child role is splitable.
      switch ( name )
      {
         case "autosarVariable":
            return false;
         case "autosarVariableInImplDatatype":
            return false;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }


   /**
    * @return
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildOrdered(String)
    */
   @Override
   public boolean modelIsChildOrdered( String name )
   {
      // Neither child role is ordered.
      switch ( name )
      {
         case "autosarVariable":
            return false;
         case "autosarVariableInImplDatatype":
            return false;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }


   /**
    * Returns the type of the child with the given name.
    */
   public Class<?> modelGetChildType( String name )
   {
      // Gives the interface type expected for each role, matching the instanceof tests in
      // modelAddChild.
      switch ( name )
      {
         case "autosarVariable":
            return IVariableInAtomicSWCTypeInstanceRef.class;
         case "autosarVariableInImplDatatype":
            return IArVariableInImplementationDataInstanceRef.class;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }


   /**
    * The list of reference names, built on first use and shared by all instances.
    */
   private static List<String> s_modelReferenceNames = null;


   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames()
    */
   @Override
   public List<String> modelGetReferenceNames()
   {
      // Built lazily and wrapped as unmodifiable. The class has a single reference, localVariable.
      if ( s_modelReferenceNames == null )
      {
         final List<String> modelReferenceNames = Arrays.asList( "localVariable" );
         s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
      }
      return s_modelReferenceNames;
   }


   /**
    * Returns all referenced entities.
    *
    * @return the referenced entities
    */
   public List<IClassEntity> modelGetReferences()
   {
      // getLocalVariable runs twice here, and each time it loads and drops a target that is no
      // longer persistent. The result holds at most one entry.
      final List<IClassEntity> results = new LinkedList<>();
      if ( getLocalVariable() != null )
      {
         results.add( (IClassEntity) getLocalVariable() );
      }
      return results;
   }


   /**
    * Returns the entities referenced by the given reference.
    *
    * @param name
    * @return the referenced entities
    */
   @Override
   public List<IClassEntity> modelGetReferences( String name )
   {
      // A name other than localVariable raises the invalid-type exception; a null name raises a
      // NullPointerException from the switch.
      List<IClassEntity> results = new LinkedList<>();
      switch ( name )
      {
         case "localVariable":
            if ( getLocalVariable() != null )
            {
               results.add( (IClassEntity) getLocalVariable() );
            }
            break;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }
      return results;
   }


   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAtpSplitable(String)
    */
   @Override
   public boolean modelIsReferenceAtpSplitable( String name )
   {
      // The only reference is not splitable.
      switch ( name )
      {
         case "localVariable":
            return false;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }
   }


   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAutosarOrig(String)
    */
   @Override
   public boolean modelIsReferenceAutosarOrig( String name )
   {
      // The only reference answers true here.
      switch ( name )
      {
         case "localVariable":
            return true;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }
   }


   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceOrdered(String)
    */
   @Override
   public boolean modelIsReferenceOrdered( String name )
   {
      // The only reference is not ordered.
      switch ( name )
      {
         case "localVariable":
            return false;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }
   }


   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddReference(String, IClassEntity)
    */
   @Override
   public void modelAddReference( String name, IClassEntity ref )
   {
      switch ( name )
      {
         case "localVariable":
            // A wrong type is rejected before the setter runs. A correct one replaces the current
            // target, with a database write on a saved entity.
            if ( !( ref instanceof IVariableDataPrototype ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName() );
            }
            // The setter checks the database and, on a saved entity, needs the target to be saved
            // too.
            setLocalVariable( (IVariableDataPrototype) ref );
            break;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
   }


   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveReference(String, IClassEntity)
    */
   @Override
   public void modelRemoveReference( String name, IClassEntity ref )
   {
      switch ( name )
      {
         case "localVariable":
            // Only the argument's type is checked. The current target is then cleared whatever
            // object was passed.
            if ( !( ref instanceof IVariableDataPrototype ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName() );
            }
            setLocalVariable( null );
            break;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
   }


   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueReference(String)
    */
   @Override
   public boolean modelIsSingleValueReference( String name )
   {
      // The only reference holds one target.
      switch ( name )
      {
         case "localVariable":
            return true;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
   }


   /**
    * Returns the type of the reference with the given name.
    */
   public Class<?> modelGetReferenceType( String name )
   {
      // Gives the interface type expected for the reference, matching the test in
      // modelAddReference.
      switch ( name )
      {
         case "localVariable":
            return IVariableDataPrototype.class;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
   }


   /**
    * This entity has no plain attributes.
    */
   @Override
   public List<String> modelGetAttributeNames()
   {
      // Collections.emptyList returns an immutable list, so callers cannot add names to it.
      return Collections.emptyList();
   }


   /**
    * @param name
    * @return
    */
   @Override
   public List<Object> modelGetAttribute( String name )
   {
      // Since there are no attributes, every name is rejected.
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute" );
   }


   /**
    * Get the attributes of this entity; this entity has none.<br>
    * <i>For internal use only !</i>
    *
    * @return an empty list
    */
   public List<Object> modelGetAttributes()
   {
      // Unlike modelGetAttributeNames, this returns a new mutable empty list on every call.
      return new LinkedList<>();
   }


   /**
    * The switch has only a default branch, so every attribute name is rejected.
    */
   @Override
   public void modelAddAttribute( String name, Object value )
   {
      switch ( name )
      {

         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }
   }


   /**
    * Every name is rejected, as in modelAddAttribute.
    */
   @Override
   public void modelRemoveAttribute( String name, Object value )
   {
      switch ( name )
      {

         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }
   }


   /**
    * Every name is rejected, as there is no attribute to describe.
    */
   @Override
   public boolean modelIsSingleValueAttribute( String name )
   {
      switch ( name )
      {

         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }
   }


   /**
    * Every name is rejected; there is no attribute type to give.
    */
   public Class<?> modelGetAttributeType( String name )
   {
      switch ( name )
      {

         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }
   }


   /**
    * Verifies this entity and, if recursive, its children.
    *
    * @param verifier
    * @param recursive
    * @param status
    */
   @Override
   public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
   {
      // Only an AbstractVerifier can check this class. It is given this entity and the shared
      // status object.
      if ( verifier instanceof AbstractVerifier )
      {
         ( (AbstractVerifier) verifier ).verifyAutosarVariableRef( this, status );
         // When recursive, the two contained children are verified in turn. Owners and the
         // localVariable target are not visited.
         if ( recursive )
         {
            if ( getAutosarVariable() != null )
            {
               getAutosarVariable().verify( verifier, true, status );
            }
            if ( getAutosarVariableInImplDatatype() != null )
            {
               getAutosarVariableInImplDatatype().verify( verifier, true, status );
            }
         }
      }
      else if ( verifier == null )
      {
         // A null verifier adds a missing-verifier status naming this class, when there is a
         // status object to add it to.
         if ( status != null )
         {
            status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.AutosarVariableRef" ) );
         }
      }
      else
      {
         // Any other verifier type adds an incompatible-verifier status with both class names.
         // Nothing is thrown in either case.
         if ( status != null )
         {
            status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.AutosarVariableRef" ) );
         }
      }
   }


   /**
    * Returns the custom attribute definitions of this entity type.
    *
    * @return the custom attribute definitions
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Looks up the custom attribute definitions by the factory's model type and the fixed entity
      // name AutosarVariableRef.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "AutosarVariableRef" );
   }


   /**
    * Returns the custom attribute definition with the given name.
    *
    * @param attributeName
    * @return the custom attribute definition
    */
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
   {
      // Looks up a single definition by model type, entity name and attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "AutosarVariableRef", attributeName );
   }
}
