/*
 * Persists a value specification that refers to one constant specification as a row of the shared
 * CMN2_ValueSpecification table, tagged by DB_DISCRIMINATOR_VALUE in ValueSpecification_Type and
 * linked to the constant through the ConstantReference_Constant_ID column. The static
 * dbClassLoadConstantReference methods run a query and turn each row into a cached instance by
 * reflection, then optionally load its associations. dbLoad fills shortLabel, its one own
 * attribute. dbSave inserts or updates the row inside a transaction it opens only when none is
 * active, and dbDelete detaches every owner before removing the row. The constant is held in
 * m_constant, its database column is tracked by m_dbIsSetConstant, and the model* methods expose
 * both the reference and shortLabel by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantReference;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The reference is single-valued and optional, and the entity has no children. Its owner is
 * whichever one of many association getters returns non-null, and the database layer reaches the
 * type through the public constructors and static loaders below.
 */
public class ConstantReference extends AbstractValueSpecification implements IPersistentEntity, IConstantReference, IConstants, IModelElementNames
{
   /**
    * Builds a detached instance with no database and no row id, so every dbIsPersistent-guarded
    * step below skips database work until dbSave assigns an id. newInstance returns instances of
    * this kind.
    */
   public ConstantReference()
   {
   }

   /**
    * Reports the public interface rather than this implementation class, so callers that compare
    * types see IConstantReference.
    */
   @Override
   public Class<? extends IEntity> getClassType()
   {
      return IConstantReference.class;
   }

   /**
    * Type tag that the factory assigns to this class. It is written into ValueSpecification_Type
    * on insert and update, and dbLoad refuses any row whose tag differs, so rows of other value
    * specification kinds in the shared table are never mapped onto this class.
    */
   public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( ConstantReference.class );

   /**
    * Loads the row with the given id right away through dbLoad(), which runs its own single-row
    * query. dbClassLoadCreateClassConstantReference finds this constructor by reflection through
    * getConstructor, so it must stay public with exactly this signature.
    */
   @Deprecated
   public ConstantReference( TresosDB tresosDB, long id )
   {
      this.m_tresosDB = tresosDB;
      this.m_dbId = id;
      this.dbLoad();
   }

   /**
    * Fills the instance from a result row that the caller has already positioned on this entity
    * and will keep iterating, so dbLoad neither advances nor closes it. It is reached by
    * reflection when a bulk load passes an attribute list.
    */
   @Deprecated
   public ConstantReference( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
   {
      this.m_tresosDB = tresosDB;
      this.m_dbId = id;
      this.dbLoad( result, attributes );
   }

   /**
    * Rebinding to the same database is a no-op. Only a different database goes through the
    * superclass.
    */
   @Override
   public void dbSetTresosDB( TresosDB tresosDB )
   {
      if ( this.m_tresosDB == tresosDB )
      {
         return;
      }
      super.dbSetTresosDB( tresosDB );
   }


   /**
    * Loads every row of the shared table whose type tag maps to IConstantReference or a subtype.
    * The id/type statement is prepared once and then fetched from the accessor by name on later
    * calls. Because no attribute list is passed, each new instance is built with the two-argument
    * constructor and issues its own dbLoad query, while instances already cached are reused as
    * they are.
    */
   public static LinkedHashSet<IConstantReference> dbClassLoadConstantReference( TresosDB tresosDB, boolean recurse )
      throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement( "ConstantReference_selectIds" );
      if ( selectIds == null )
      {
         selectIds = accessor.createPreparedStatement(
         "ConstantReference_selectIds", accessor.createSelectIds( "CMN2_ValueSpecification", "ID", "ValueSpecification_Type", null ) );
      }
      return dbClassLoadConstantReference( tresosDB, selectIds, null, recurse );
   }

   /**
    * Loads at most one entity by primary key. The row statement is registered under its name on
    * every call, the id is bound as parameter 1, and a bind failure is queued with null returned
    * instead of an exception.
    */
   public static IConstantReference dbClassLoadConstantReference( TresosDB tresosDB, long id, boolean recurse )
      throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement(
         "ConstantReference_selectClassById", accessor.createSelectRowById( "CMN2_ValueSpecification", "ID", "ValueSpecification_Type", null ) );
      try
      {
         selectClassById.setLong( 1, id );
      }
      catch ( SQLException e )
      {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
         return null;
      }
      // The set keeps query order and holds at most one element here. An empty or null result, for
      // example a row whose tag is not a ConstantReference type, yields null.
      LinkedHashSet<IConstantReference> loadedClasses = dbClassLoadConstantReference( tresosDB, selectClassById, null, recurse );
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   public static LinkedHashSet<IConstantReference> dbClassLoadConstantReference( TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse )
   {
      // Same as the five-argument form, with no collection of referring ids.
      return dbClassLoadConstantReference( tresosDB, statement, attributes, recurse, null );
   }

   /**
    * Shared worker for every loader. When referingIds is non-null, the query is expected to end
    * with a column holding the id of the referring row, and each loaded entity is paired with that
    * id; dbLoadConstant of other classes relies on this to wire associations back without one
    * query per owner. Errors are queued on tresosDB and the entities gathered so far are returned
    * rather than thrown.
    */
   public static LinkedHashSet<IConstantReference> dbClassLoadConstantReference( TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse, List<Pair<Long, IConstantReference>> referingIds )
   {
      LinkedHashSet<IConstantReference> classes = new LinkedHashSet<IConstantReference>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The accessor lock covers executing and walking the result set, so prepared statements
         // shared by name are not rebound by another thread mid-iteration.
         synchronized ( accessor )
         {
            ResultSet result = null;
            try
            {
               // An execution failure is queued and an empty set comes back, so callers cannot
               // tell "no rows" from "query failed" except by checking the error queue.
               result = accessor.executeQuery( statement );
            }
            catch ( TresosDBException e )
            {
               tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
               return classes;
            }
            if ( result == null )
            {
               return classes;
            }

            // The referring id sits in the last column, so its index is the column count. With ID,
            // type tag and three attributes plus the referring id, for example, it is column 6.
            // The value -1 marks that no pairing is wanted.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while ( result.next() )
            {
               // A null here means the row's tag maps to some other value specification kind, and
               // that row is simply skipped.
               IConstantReference o = dbClassLoadCreateClassConstantReference( tresosDB, result, attributes );
               if ( o == null )
               {
                  continue;
               }
               classes.add( o );
               if ( referingIds != null )
               {
                  // The pair stores the referring row id first and the loaded entity second, which
                  // is the order dbLoadConstant style callers read with getFirst and getLast.
                  referingIds.add( new Pair( new Long( result.getLong( columns ) ), o ) );
               }
            }
            result.close();
         }
         // Associations are resolved only after the lock block has ended and the result is closed.
         // Each dbLoadReferenced runs many further queries that need the accessor for themselves.
         if ( recurse )
         {
            // load referenced objects
            for ( IConstantReference o : classes )
            {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
         return classes;
      }
      catch ( SQLException e )
      {
         // queue the error and return the classes loaded so far
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
         return classes;
      }
   }


   /**
    * Turns the current result row into an entity. Column 1 is the row id and column 2 the type
    * tag. The tag is resolved to a class through the factory, so a subclass of ConstantReference
    * is built as that subclass. Instances already in the persistent entity cache are returned as
    * they are, which keeps one object per row across queries.
    */
   private static IConstantReference dbClassLoadCreateClassConstantReference( TresosDB tresosDB, ResultSet result,
      List<String> attributes )
      throws TresosDBException
   {
      try
      {
         long id = result.getLong( 1 );
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // check type
         String discriminator = result.getString( 2 );
         Class<?> type = tresosDB.getFactory().getClass( discriminator );
         // Any class not assignable to IConstantReference, or a tag the factory does not know,
         // yields null so that the caller skips the row.
         if ( type == null || !(IConstantReference.class.isAssignableFrom( type )) )
         {
            return null;
         }

         // The cache is keyed by the AbstractValueSpecification base class and the row id. Every
         // value specification kind shares one id space in CMN2_ValueSpecification, so the same
         // key finds this row whatever concrete class was first built for it.
         IConstantReference o = (IConstantReference) accessor.getPersistentEntityCache().getEntity(
            AbstractValueSpecification.class, id );

         if ( o == null )
         {
            // create new instance
            try
            {
               // Without an attribute list, the new instance queries its own row. With one, it
               // reads the attribute columns from the current row, avoiding a query per entity.
               if ( attributes == null )
               {
                  Constructor<?> c = type.getConstructor( TresosDB.class, long.class );
                  o = (IConstantReference) c.newInstance( tresosDB, id );
               }
               else
               {
                  Constructor<?> c = type.getConstructor( TresosDB.class, long.class, ResultSet.class, List.class );
                  o = (IConstantReference) c.newInstance( tresosDB, id, result, attributes );
               }
               // Registering in the cache right after construction lets later loads in the same
               // session, including dbLoadConstant, find this instance instead of building a
               // second one.
               accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
            }
            catch ( Exception e )
            {
               // Reflection failures, such as a missing public constructor on the resolved class
               // or an exception thrown while it loads, are not queued. They surface as an
               // unchecked exception that names the class.
               throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
            }
         }
         return o;
      }
      catch ( SQLException e )
      {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      }
      return null;
   }

   /**
    * Reloads shortLabel from the database by letting dbLoad run its own query.
    */
   @Override
   public boolean dbLoad()
   throws TresosDBException
   {
      return dbLoad( null, null );
   }

   /**
    * Preconditions: the row id must be set and a database bound, otherwise a TresosDBException is
    * thrown. Database failures after that are queued and reported as false. True means the type
    * tag matched and shortLabel was applied.
    */
   public boolean dbLoad( ResultSet result, List<String> attributes )
   throws TresosDBException
   {
      if ( m_dbId < 0 )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
      }
      if ( m_tresosDB == null )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized ( accessor )
      {
         boolean ownQuery = false;
         // If either the result or the attribute list is missing, a fresh one-row query for
         // shortLabel is run and both are replaced. A partial pair coming from a caller is never
         // mixed with this query.
         if ( result == null || attributes == null )
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement( "ConstantReference_selectClassSingleAttributes" );
            String[] attrs = new String[] { "shortLabel" };
            try
            {
               if ( stmnt == null )
               {
                  stmnt = accessor.createPreparedStatement( "ConstantReference_selectClassSingleAttributes", accessor.createSelectRowById( "CMN2_ValueSpecification",
                     "ID", "ValueSpecification_Type", attrs ) );
               }
               attributes = Arrays.asList( attrs );
               stmnt.setLong( 1, m_dbId );
               result = accessor.executeQuery( stmnt );
               // next() positions the cursor on the row. No row for this id returns false without
               // queuing an error.
               if ( result == null || !result.next() ) return false;
            }
            catch ( SQLException e )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
               return false;
            }
            catch ( TresosDBException e )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
               return false;
            }
         }
         try
         {
            // check if data is mapped to correct class
            String discriminator = result.getString( 2 );
            // The check is an exact match, so a row tagged for a subclass of ConstantReference
            // fails here with INVALID_TYPE even though the bulk loader would accept it for that
            // subclass.
            if ( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE(
                  this.getClass().getSimpleName(), Long.toString( m_dbId ) ) );
               return false;
            }
         }
         catch ( SQLException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return false;
         }
         try
         {
            // While m_dbLoop is set, any dbSave reached from the setters below returns
            // immediately, so loading values does not write them straight back. The finally block
            // clears the flag on every exit.
            m_dbLoop = true;
            // shortLabel
            int idx = attributes.indexOf( "shortLabel" ) + 3;
            // A column whose reported type is NULL marks shortLabel invalid instead of setting it.
            // For any other column type the string value is read, even when it is null.
            if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
            {
               this.setShortLabel( result.getString( idx ) );
            }
            else
            {
               this.setShortLabelInvalid();
            }
            // Only the result this method opened itself is closed. A caller-supplied result stays
            // open because the caller keeps iterating it.
            if ( ownQuery )
            {
               result.close();
            }
         }
         catch ( SQLException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return false;
         }
         finally
         {
            m_dbLoop = false;
         }
         // Drops whatever custom attributes were held in memory once the row has loaded
         // successfully.
         m_customAttributes = null;
         return true;
      }
   }

   /**
    * Resolves every association of this entity with recurse set to false, so each loader fills
    * only the direct link and the cascade stops there. dbClassLoadConstantReference calls this for
    * each loaded entity when asked to recurse.
    */
   @Override
   public void dbLoadReferenced()
   throws TresosDBException
   {

      // load common direct references
      dbLoadVariableDataPrototype( false );
      // load common direct references
      dbLoadParameterDataPrototype( false );
      // load common direct references
      dbLoadNvRequireComSpec( false );
      // load common direct references
      dbLoadParameterProvideComSpec( false );
      // load common direct references
      dbLoadParameterRequireComSpec( false );
      // load common direct references
      dbLoadNonqueuedSenderComSpec( false );
      // load common direct references
      dbLoadPortDefinedArgumentValue( false );
      // load common direct references
      dbLoadCalibrationParameterValueOfApplInitValue( false );
      // load common direct references
      dbLoadCalibrationParameterValueOfImplInitValue( false );
      // load common direct references
      dbLoadArrayValueSpecification( false );
      // load common direct references
      dbLoadConstantSpecification( false );
      // load common direct references
      dbLoadRecordValueSpecification( false );
      // load common direct references
      dbLoadSwDataDefProps( false );
      // load common direct references
      dbLoadNvProvideComSpecOfRomBlockInitValue( false );
      // load common direct references
      dbLoadNvProvideComSpecOfRamBlockInitValue( false );
      // load common direct references
      dbLoadNonqueuedReceiverComSpecOfInitValue( false );
      // load common direct references
      dbLoadNonqueuedReceiverComSpecOfTimeoutSubstitutionValue( false );
      // load common direct references
      dbLoadISignalOfTimeoutSubstitutionValue( false );
      // load common direct references
      dbLoadISignalOfInitValue( false );
      // load common direct references
      dbLoadDiagnosticEnvDataCondition( false );
      // load common direct references
      dbLoadCryptoServiceKey( false );
      // load common direct references
      dbLoadDiagnosticEnvDataElementCondition( false );
      // load common direct references
      dbLoadConstant( false );

   }

   /**
    * Re-saves an already persistent entity into its own database. Passing null as the database
    * skips the early return in dbSave for entities already saved, so the row is updated and not
    * left untouched.
    */
   @Override
   public void dbSave()
   throws TresosDBException
   {
      // A detached entity returns silently, with no exception and nothing queued.
      if ( m_tresosDB == null || m_dbId < 0 )
      {
         // entity isn't part of a database -> ignore
         return;
      }
      // save all (references will be referenced if not saved)
      dbSave( null, DB_SAVE_BOTH );
   }

   /**
    * Attaches this entity to the given database and saves it with both the row and its
    * associations. For an entity that already has a row and is passed a non-null database, dbSave
    * returns at once without writing.
    */
   @Override
   public void dbSave( TresosDB tresosDB )
   throws TresosDBException
   {
      dbSave( tresosDB, DB_SAVE_BOTH );
   }

   /**
    * Core save. refs selects what to write: the row, the association columns, or both. A new
    * entity with a row-writing mode gets a row insert; a persistent one gets a row update;
    * associations-only mode writes just the association columns. A transaction is opened here only
    * if none is active, and such a transaction is committed at the end or rolled back in finally,
    * so callers that already hold a transaction keep control of it.
    */
   @Override
   public void dbSave( TresosDB tresosDB, int refs )
   throws TresosDBException
   {
      // avoid loops
      if ( m_dbLoop ) return;
      // refuse to save an object that exists in another TresosDB, to avoid referencing in separate databases
      if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
      // check if mode is set
      if ( (refs & DB_SAVE_BOTH) == 0 )
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
      // connect mode and already saved -> nothing to do
      if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
         return;
      // set tresosDB if new
      if ( tresosDB == null )
         tresosDB = m_tresosDB;
      else
         m_tresosDB = tresosDB;
      // check if parent is part of the tresosDB
      IEntity parentEntity = (IEntity) this.modelGetParent();
      // The owner found by modelGetParent must already live in the target database, so an entity
      // is never saved under a parent stored elsewhere or not stored at all.
      if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
         throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Remembering whether a transaction was already active decides both whether to commit below
      // and whether the finally block may roll back.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if ( !hasTransaction )
         {
            accessor.beginTransaction();
         }
         // In associations-only mode the row must already exist, since the association columns are
         // updates against its id.
         if ( refs == DB_SAVE_ASSOCIATIONS )
         {
            // save contained object
            if ( m_dbId < 0 )
               throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
            // save references to the containing entities
            dbSaveVariableDataPrototype( DB_SAVE_ASSOCIATIONS );
            // The remaining association columns are written in the same fixed order that
            // dbLoadReferenced uses to read them.
            dbSaveParameterDataPrototype( DB_SAVE_ASSOCIATIONS );
            dbSaveNvRequireComSpec( DB_SAVE_ASSOCIATIONS );
            dbSaveParameterProvideComSpec( DB_SAVE_ASSOCIATIONS );
            dbSaveParameterRequireComSpec( DB_SAVE_ASSOCIATIONS );
            dbSaveNonqueuedSenderComSpec( DB_SAVE_ASSOCIATIONS );
            dbSavePortDefinedArgumentValue( DB_SAVE_ASSOCIATIONS );
            dbSaveCalibrationParameterValueOfApplInitValue( DB_SAVE_ASSOCIATIONS );
            dbSaveCalibrationParameterValueOfImplInitValue( DB_SAVE_ASSOCIATIONS );
            dbSaveArrayValueSpecification( DB_SAVE_ASSOCIATIONS );
            dbSaveConstantSpecification( DB_SAVE_ASSOCIATIONS );
            dbSaveRecordValueSpecification( DB_SAVE_ASSOCIATIONS );
            dbSaveSwDataDefProps( DB_SAVE_ASSOCIATIONS );
            dbSaveNvProvideComSpecOfRomBlockInitValue( DB_SAVE_ASSOCIATIONS );
            dbSaveNvProvideComSpecOfRamBlockInitValue( DB_SAVE_ASSOCIATIONS );
            dbSaveNonqueuedReceiverComSpecOfInitValue( DB_SAVE_ASSOCIATIONS );
            dbSaveNonqueuedReceiverComSpecOfTimeoutSubstitutionValue( DB_SAVE_ASSOCIATIONS );
            dbSaveISignalOfTimeoutSubstitutionValue( DB_SAVE_ASSOCIATIONS );
            dbSaveISignalOfInitValue( DB_SAVE_ASSOCIATIONS );
            dbSaveDiagnosticEnvDataCondition( DB_SAVE_ASSOCIATIONS );
            dbSaveCryptoServiceKey( DB_SAVE_ASSOCIATIONS );
            dbSaveDiagnosticEnvDataElementCondition( DB_SAVE_ASSOCIATIONS );
            dbSaveConstant( DB_SAVE_ASSOCIATIONS );
         }
         else if ( m_dbId < 0 )
         {
            // create data
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "ConstantReference_insertSingleAttributes" );
            // The insert statement is built once and afterwards fetched from the accessor by name.
            // Parameter 1 is the type tag and parameter 2 is shortLabel, or SQL NULL when the
            // label is not valid.
            try
            {
               if ( insertSingleAttributes == null )
               {
                  insertSingleAttributes = accessor.createPreparedStatement( "ConstantReference_insertSingleAttributes", accessor.createInsertRow(
                     "CMN2_ValueSpecification", "ValueSpecification_Type", new String[] { "shortLabel" } ) );
               }
               insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
               if ( isShortLabelValid() )
               {
                  insertSingleAttributes.setString( 2, getShortLabel() );
               }
               else
               {
                  insertSingleAttributes.setNull( 2, Types.VARCHAR );
               }
               // Anything other than one inserted row queues an error and returns before the
               // commit, so the finally block rolls back a transaction opened here and the entity
               // keeps its negative id.
               if ( accessor.executeUpdate( insertSingleAttributes ) != 1 )
               {
                  m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
                  return;
               }
               // The generated key of the insert becomes this entity's id. Custom attributes and
               // the cache entry follow the id assignment because both are keyed by it.
               m_dbId = accessor.queryId();
            }
            catch ( TresosDBException e )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
               return;
            }
            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity( this );
            // Without bit 2 (refs == DB_SAVE_ENTITY), only the row and its custom attributes are created. The
            // references stay unwritten until a later save with refs 2 or 3.
            if ( (refs & DB_SAVE_ASSOCIATIONS) != 0 )
            {
               // save references to the containing entities
               dbSaveVariableDataPrototype( DB_SAVE_ASSOCIATIONS );
               dbSaveParameterDataPrototype( DB_SAVE_ASSOCIATIONS );
               dbSaveNvRequireComSpec( DB_SAVE_ASSOCIATIONS );
               dbSaveParameterProvideComSpec( DB_SAVE_ASSOCIATIONS );
               dbSaveParameterRequireComSpec( DB_SAVE_ASSOCIATIONS );
               dbSaveNonqueuedSenderComSpec( DB_SAVE_ASSOCIATIONS );
               dbSavePortDefinedArgumentValue( DB_SAVE_ASSOCIATIONS );
               dbSaveCalibrationParameterValueOfApplInitValue( DB_SAVE_ASSOCIATIONS );
               dbSaveCalibrationParameterValueOfImplInitValue( DB_SAVE_ASSOCIATIONS );
               dbSaveArrayValueSpecification( DB_SAVE_ASSOCIATIONS );
               dbSaveConstantSpecification( DB_SAVE_ASSOCIATIONS );
               dbSaveRecordValueSpecification( DB_SAVE_ASSOCIATIONS );
               dbSaveSwDataDefProps( DB_SAVE_ASSOCIATIONS );
               dbSaveNvProvideComSpecOfRomBlockInitValue( DB_SAVE_ASSOCIATIONS );
               dbSaveNvProvideComSpecOfRamBlockInitValue( DB_SAVE_ASSOCIATIONS );
               dbSaveNonqueuedReceiverComSpecOfInitValue( DB_SAVE_ASSOCIATIONS );
               dbSaveNonqueuedReceiverComSpecOfTimeoutSubstitutionValue( DB_SAVE_ASSOCIATIONS );
               dbSaveISignalOfTimeoutSubstitutionValue( DB_SAVE_ASSOCIATIONS );
               dbSaveISignalOfInitValue( DB_SAVE_ASSOCIATIONS );
               dbSaveDiagnosticEnvDataCondition( DB_SAVE_ASSOCIATIONS );
               dbSaveCryptoServiceKey( DB_SAVE_ASSOCIATIONS );
               dbSaveDiagnosticEnvDataElementCondition( DB_SAVE_ASSOCIATIONS );
               dbSaveConstant( DB_SAVE_ASSOCIATIONS );
            }
         }
         else
         {
            // update data
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "ConstantReference_updateSingleAttributes" );
            // Updates the type tag and shortLabel of the existing row. The id is bound last as the
            // WHERE parameter, number 3.
            try
            {
               if ( updateSingleAttributes == null )
               {
                  updateSingleAttributes = accessor.createPreparedStatement( "ConstantReference_updateSingleAttributes", accessor.createUpdateRow(
                     "CMN2_ValueSpecification", "ID", "ValueSpecification_Type", new String[] { "shortLabel" } ) );
               }
               updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
               if ( isShortLabelValid() )
               {
                  updateSingleAttributes.setString( 2, getShortLabel() );
               }
               else
               {
                  updateSingleAttributes.setNull( 2, Types.VARCHAR );
               }
               // row id
               updateSingleAttributes.setLong( 3, m_dbId );
               // Exactly one row must change. Zero rows, such as a row deleted behind this object,
               // queues an error and returns, and an own transaction is then rolled back in
               // finally.
               if ( accessor.executeUpdate( updateSingleAttributes ) != 1 )
               {
                  m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of CMN2_ValueSpecification" ) );
                  return;
               }
            }
            catch ( TresosDBException e )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
               return;
            }
         }
         // Commit is reached only when no early return or exception happened above. Every other
         // path leaves an own transaction open, and the finally block rolls it back.
         if ( !hasTransaction )
         {
            accessor.commitTransaction();
         }
      }
      catch ( SQLException e )
      {
         m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }
      finally
      {
         // Rolls back only a transaction this call opened and that is still active, meaning the
         // commit above was skipped.
         if ( !hasTransaction && accessor.hasTransaction() )
         {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * Removes the entity from the database. Every association is cleared first, starting with the
    * constant column and then each possible owner link. The custom attributes and finally the row
    * itself are deleted after that. Non-persistent entities are ignored.
    */
   @Override
   public void dbDelete()
   throws TresosDBException
   {
      if ( !dbIsPersistent() ) return;

      unsetAllConstant();

      unsetAllVariableDataPrototype();

      unsetAllParameterDataPrototype();

      unsetAllNvRequireComSpec();

      unsetAllParameterProvideComSpec();

      unsetAllParameterRequireComSpec();

      unsetAllNonqueuedSenderComSpec();

      unsetAllPortDefinedArgumentValue();

      unsetAllCalibrationParameterValueOfApplInitValue();

      unsetAllCalibrationParameterValueOfImplInitValue();

      unsetAllArrayValueSpecification();

      unsetAllConstantSpecification();

      unsetAllRecordValueSpecification();

      unsetAllSwDataDefProps();

      unsetAllNvProvideComSpecOfRomBlockInitValue();

      unsetAllNvProvideComSpecOfRamBlockInitValue();

      unsetAllNonqueuedReceiverComSpecOfInitValue();

      unsetAllNonqueuedReceiverComSpecOfTimeoutSubstitutionValue();

      unsetAllISignalOfTimeoutSubstitutionValue();

      unsetAllISignalOfInitValue();

      unsetAllDiagnosticEnvDataCondition();

      unsetAllCryptoServiceKey();

      unsetAllDiagnosticEnvDataElementCondition();
      // Unsetting the parent may already have deleted this entity.
      if ( !dbIsPersistent() ) return;

      // Custom attributes are removed before the row they belong to.
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if ( !hasTransaction )
         {
            accessor.beginTransaction();
         }
         try
         {

            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "ConstantReference_removeSingleAttributes" );
            if ( removeSingleAttributes == null )
            {
               removeSingleAttributes = accessor.createPreparedStatement( "ConstantReference_removeSingleAttributes",
                  accessor.deleteRowById( "CMN2_ValueSpecification", "ID" ) );
            }
            removeSingleAttributes.setLong( 1, m_dbId );
            // The row count is not checked here. A failure is queued, and the steps below still
            // detach the entity from the cache and the database.
            accessor.executeUpdate( removeSingleAttributes );
         }
         catch ( TresosDBException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
         if ( !hasTransaction )
         {
            accessor.commitTransaction();
         }
      }
      catch ( SQLException e )
      {
         m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }
      finally
      {
         if ( !hasTransaction && accessor.hasTransaction() )
         {
            accessor.rollbackTransaction();
         }
      }
      // Once detached, dbIsPersistent reports false, so later setters and loaders on this object
      // no longer touch the database.
      accessor.getPersistentEntityCache().removeEntity( this );
      m_tresosDB = null;
      m_dbId = -1;
   }

   /**
    * The factory is the shared singleton instance, also used to resolve DB_DISCRIMINATOR_VALUE and
    * the custom attribute definitions.
    */
   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }

   // constant
   private IConstantSpecification m_constant = null;

   // constant accessors
   protected void setConstant_( IConstantSpecification constant )
   {
      // Delegates to setConstant, so all consistency checks and database updates apply.
      this.setConstant( constant );
   }

   /**
    * Same lazy load and clean-up as getConstant, but returned as the concrete
    * ConstantSpecification class. A null reference stays null after the cast.
    */
   protected ConstantSpecification getConstant_()
   {
      this.dbLoadConstant( false );
      this.checkConstant();
      return (ConstantSpecification) m_constant;
   }

   /**
    * Replaces the referenced constant; null clears it. The stored value is loaded before
    * comparing, so setting the value that is already stored does nothing. Otherwise the old column
    * value is cleared before the new id is written, which keeps m_dbIsSetConstant in step. For
    * example, going from a to b runs dbUnsetConstant(a), which resets the flag, and
    * dbSetConstant(b) then writes b's id.
    */
   @Override
   public void setConstant( IConstantSpecification constant )
   throws TresosDBException
   {
      this.dbLoadConstant( false );
      if ( m_constant == constant )
      {
         return;
      }
      // Rejects a constant that is bound to a different database before anything is changed, so a
      // failed call leaves the old reference in place.
      this.checkSetConstant( constant );
      if ( m_constant != null )
      {
         dbUnsetConstant( m_constant );
      }
      m_constant = constant;
      if ( m_constant != null )
      {
         dbSetConstant( m_constant );
      }
   }

   /**
    * The cross-database check applies only when both sides are bound. A constant not yet saved
    * passes here, but dbSetConstant then throws CODE_STATE if this entity is persistent.
    */
   private void checkSetConstant( IConstantSpecification constant )
   throws TresosDBException
   {
      if ( constant == null ) return;
      if ( this.dbGetTresosDB() != null && constant.dbGetTresosDB() != null )
      {
         if ( this.dbGetTresosDB() != constant.dbGetTresosDB() )
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
      }
   }

   /**
    * Called first in dbDelete so the constant column is cleared before the row goes away.
    */
   protected void unsetAllConstant()
   throws TresosDBException
   {
         this.setConstant( null );
   }

   /**
    * Loads the stored reference if needed, then drops a reference to a constant that is no longer
    * persistent before returning the held value, which may be null.
    */
   @Override
   public IConstantSpecification getConstant()
   throws TresosDBException
   {
      this.dbLoadConstant( false );
      this.checkConstant();
      return m_constant;
   }

   /**
    * Unlike getConstant, a missing reference raises the invalid-query exception for "Constant"
    * instead of returning null.
    */
   @Override
   public IConstantSpecification getValidConstant()
   throws TresosDBException
   {
      if ( !isConstantValid() )
      {
         throw newInvalidQueryException( "Constant" );
      }
      return getConstant();
   }

   /**
    * True only when a reference remains after loading and after the clean-up in checkConstant.
    */
   @Override
   public boolean isConstantValid()
   throws TresosDBException
   {
      this.dbLoadConstant( false );
      this.checkConstant();
      return m_constant != null;
   }

   @Override
   public boolean isConstantOptional()
   {
      // The reference may be absent, which matches the null handling in every accessor above.
      return true;
   }

   /**
    * For a persistent entity, a referenced constant that has lost its persistence, for example
    * because it was deleted, is cleared through setConstant(null). The column is then written
    * NULL, and stale references do not survive a read.
    */
   private void checkConstant()
   throws TresosDBException
   {
      if ( dbIsPersistent() )
      {
         // delete non persisted references
         if ( m_constant != null && !m_constant.dbIsPersistent() ) this.setConstant( null );
      }
   }

   /**
    * Writes the reference with the default mode that covers both the row and its associations.
    */
   private void dbSetConstant( IConstantSpecification constant )
   throws TresosDBException
   {
      dbSetConstant( constant, DB_SAVE_BOTH );
   }

   /**
    * True when the database column is known to hold the current reference, whether loaded by
    * dbLoadConstant or written by dbSetConstant. It is cleared by dbUnsetConstant. While it is
    * true, dbSetConstant skips the update.
    */
   private boolean m_dbIsSetConstant = false;

   /**
    * Writes the id of the constant into ConstantReference_Constant_ID of this row. Nothing happens
    * while this entity is detached; the column is written later by dbSaveConstant when the entity
    * is saved. The target must already be persistent.
    */
   private void dbSetConstant( IConstantSpecification constant, int ref )
   throws TresosDBException
   {
      if ( dbIsPersistent() )
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized ( accessor )
         {
            if ( !constant.dbIsPersistent() )
            {
               throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                  "ConstantReference", "constant", this.getNearestIdentifiableAsPath(), "IConstantSpecification" ) );
            }
            // Skipping when the column is already set avoids repeated updates, for example when
            // dbSave with associations follows a load that already filled the column.
            if ( !m_dbIsSetConstant )
            {
               long otherId = constant.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement( "ConstantReference_dbSetConstant" );
               try
               {
                  if ( query == null )
                  {
                     // The statement updates one column by id. Parameter 1 is the constant's id
                     // and parameter 2 is this row's id. The unset path reuses it under the same
                     // name.
                     query = accessor.createPreparedStatement( "ConstantReference_dbSetConstant", accessor.createUpdateRow(
                        "CMN2_ValueSpecification", "ID", null, new String[] { "ConstantReference_Constant_ID" } ) );
                  }
                  query.setLong( 1, otherId );
                  query.setLong( 2, m_dbId );
                  dbExecuteUpdate( query );
                  // The flag is raised only after the update went through. A failure is queued and
                  // leaves it false, so a later save tries again.
                  m_dbIsSetConstant = true;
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
   }

   /**
    * Clears the column to SQL NULL, but only when it is known to be set. The flag is reset in
    * every case, including for detached entities, so the next dbSetConstant always writes.
    */
   private void dbUnsetConstant( IConstantSpecification constant )
   {
      if ( dbIsPersistent() )
      {
         if ( m_dbIsSetConstant )
         {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized ( accessor )
            {
               PreparedStatement query = accessor.getPreparedStatement( "ConstantReference_dbSetConstant" );
               try
               {
                  if ( query == null )
                  {
                     query = accessor.createPreparedStatement( "ConstantReference_dbSetConstant", accessor.createUpdateRow( "CMN2_ValueSpecification", "ID",
                        null, new String[] { "ConstantReference_Constant_ID" } ) );
                  }
                  // The same named statement as dbSetConstant, with NULL bound in place of an id,
                  // which empties the column.
                  query.setNull( 1, java.sql.Types.INTEGER );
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
      }
      m_dbIsSetConstant = false;
   }

   /**
    * Loads the constant link for every ConstantReference in one joined query instead of one per
    * entity. The query returns each referenced constant together with the id of the referring row.
    * Each pair is then written into the matching cached ConstantReference. The cache flag for this
    * type and key 26 makes later calls skip the query unless recurse is true.
    */
   protected void dbLoadConstant( boolean recurse )
   {

      // load common direct references
      if ( dbIsPersistent() )
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized ( accessor )
         {
            if ( recurse || !cache.isLoaded( dbGetType(), 26 ) )
            {
               // load referenced
               List<String> dbLoadAttributesConstant = Arrays.asList("category", "uuid", "shortName");
               PreparedStatement query = accessor.getPreparedStatement( "ConstantReference_dbLoadConstant" );
               try
               {
                  // The join matches CMN2_ConstantSpecification.ID against
                  // ConstantReference_Constant_ID of CMN2_ValueSpecification. It selects category,
                  // uuid and shortName for the constant, and the referring id comes last, as the
                  // pairing loader expects.
                  if ( query == null ) query = accessor.createPreparedStatement( "ConstantReference_dbLoadConstant",
                     accessor.createSelectIdsFromJoin( "CMN2_ConstantSpecification", "ID", null,
                     "CMN2_ValueSpecification", "ID", "ConstantReference_Constant_ID", dbLoadAttributesConstant.toArray( new String[ dbLoadAttributesConstant.size() ] ) ) );
                  List<Pair<Long, IConstantSpecification>> referencedIds = new ArrayList<Pair<Long, IConstantSpecification>>();
                  // Fills referencedIds with pairs of referring row id and loaded constant.
                  // Constants referenced by several rows appear once per referring row.
                  ConstantSpecification.dbClassLoadConstantSpecification( m_tresosDB, query, dbLoadAttributesConstant, recurse, referencedIds );
                  // This instance is reset first, so if no row points from it to a constant, it
                  // ends up with no reference. If it does, the loop below sets it again through
                  // the cache.
                  m_constant = null;

                  boolean classLoaded = false;
                  for ( Pair<Long, IConstantSpecification> referencedId : referencedIds )
                  {
                     long id = referencedId.getFirst().longValue();
                     IConstantReference other = (IConstantReference) cache.getEntity( dbGetType(), id );
                     // A referring row not yet in the cache triggers one bulk load of all
                     // ConstantReference rows, guarded by classLoaded so it runs at most once per
                     // call, and the lookup is then retried.
                     if ( other == null && !classLoaded )
                     {
                        dbClassLoadConstantReference( m_tresosDB, false );
                        classLoaded = true;
                        other = (IConstantReference) cache.getEntity( dbGetType(), id );
                     }
                     // Only instances of this implementation get the link and the set flag.
                     // Anything else found under the id is skipped.
                     if ( other instanceof ConstantReference )
                     {
                        ((ConstantReference) other).m_constant = referencedId.getLast();
                        ((ConstantReference) other).m_dbIsSetConstant = true;
                     }
                  }
                  // Marking the type as loaded happens only after the loop completes. A query
                  // failure is queued instead and leaves the flag unset, so the next access tries
                  // again.
                  cache.setLoaded( dbGetType(), 26 );
               }
               catch ( TresosDBException e )
               {
                  m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
               }
            }

         }

      }

   }

   /**
    * Used by dbSave in associations mode. It relies on dbSetConstant's flag check, so a column
    * already written is not updated again.
    */
   protected void dbSaveConstant( int ref )
   throws TresosDBException
   {
      // nothing to save if not persistent or no constant is set
      if ( !dbIsPersistent() || m_constant == null ) return;
      dbSetConstant( m_constant, ref );
   }

   /**
    * Lists every entity type that may own a ConstantReference. A fixed-size list is built from
    * this literal on each call.
    */
   public static List< Class<? extends IEntity>> getParentTypes()
   {
      return Arrays.< Class<? extends IEntity>>asList( IARPackage.class, IAUTOSAR.class, IAbstractProvidedPortPrototype.class, IAbstractRequiredPortPrototype.class, IApplicationArrayDataType.class, IApplicationCompositeElementDataPrototype.class, IApplicationRecordDataType.class, IArrayValueSpecification.class, IAtomicSwComponentType.class, IAutosarDataPrototype.class, IAutosarDataType.class, IBswDebugInfo.class, IBswImplementation.class, IBswInternalBehavior.class, IBswModuleDescription.class, IBswModuleEntry.class, IBulkNvDataDescriptor.class, ICalibrationParameterValue.class, ICalibrationParameterValueSet.class, IClientServerInterface.class, IClientServerOperation.class, ICompositeInterface.class, ICompositeNetworkRepresentation.class, ICompositeRuleBasedValueSpecification.class, IConstantSpecification.class, ICryptoServiceKey.class, IDataPrototypeTransformationProps.class, IDiagnosticDataElement.class, IDiagnosticDataIdentifier.class, IDiagnosticEnvConditionFormula.class, IDiagnosticEnvDataCondition.class, IDiagnosticEnvDataElementCondition.class, IDiagnosticEnvironmentalCondition.class, IDiagnosticExtendedDataRecord.class, IDiagnosticInfoType.class, IDiagnosticParameter.class, IDiagnosticParameterElement.class, IDiagnosticParameterIdent.class, IDiagnosticParameterIdentifier.class, IDiagnosticRequestRoutineResults.class, IDiagnosticRoutine.class, IDiagnosticStartRoutine.class, IDiagnosticStopRoutine.class, IDltArgument.class, IDltMessage.class, IDltMessageCollectionSet.class, IFlatInstanceDescriptor.class, IFlatMap.class, IISignal.class, IISignalGroup.class, IImplementation.class, IImplementationDataType.class, IImplementationDataTypeElement.class, IInstantiationDataDefProps.class, IInternalBehavior.class, ILogAndTraceMessageCollectionSet.class, IMcDataInstance.class, IMcSupportData.class, INonqueuedReceiverComSpec.class, INonqueuedSenderComSpec.class, INvBlockDescriptor.class, INvBlockSwComponentType.class, INvDataInterface.class, INvProvideComSpec.class, INvRequireComSpec.class, IParameterAccess.class, IParameterDataPrototype.class, IParameterInterface.class, IParameterProvideComSpec.class, IParameterRequireComSpec.class, IParameterSwComponentType.class, IPerInstanceMemory.class, IPortAPIOption.class, IPortDefinedArgumentValue.class, IReceiverComSpec.class, IRecordValueSpecification.class, IRunnableEntity.class, ISenderComSpec.class, ISenderReceiverInterface.class, ISwComponentType.class, ISwDataDefProps.class, ISwPointerTargetProps.class, ISwServiceArg.class, ISwSystemconst.class, ISwcInternalBehavior.class, ISystemSignal.class, ITransformationISignalProps.class, IVariableDataPrototype.class );
   }

   /**
    * Returns the first non-null owner, checked in a fixed order, so if several owner links were
    * set the earliest in this sequence wins. Each getter may query the database, and when none is
    * set the result is null. The constant reference is not among these, since it is a reference,
    * not an owner.
    */
   @Override
   public IClassEntity modelGetParent()
   {
      IClassEntity parent = null;
      parent = (IClassEntity) this.getVariableDataPrototype();
      if ( parent != null ) return parent;
      parent = (IClassEntity) this.getParameterDataPrototype();
      if ( parent != null ) return parent;
      parent = (IClassEntity) this.getNvRequireComSpec();
      if ( parent != null ) return parent;
      parent = (IClassEntity) this.getParameterProvideComSpec();
      if ( parent != null ) return parent;
      parent = (IClassEntity) this.getParameterRequireComSpec();
      if ( parent != null ) return parent;
      parent = (IClassEntity) this.getNonqueuedSenderComSpec();
      if ( parent != null ) return parent;
      parent = (IClassEntity) this.getPortDefinedArgumentValue();
      if ( parent != null ) return parent;
      parent = (IClassEntity) this.getCalibrationParameterValueOfApplInitValue();
      if ( parent != null ) return parent;
      parent = (IClassEntity) this.getCalibrationParameterValueOfImplInitValue();
      if ( parent != null ) return parent;
      parent = (IClassEntity) this.getArrayValueSpecification();
      if ( parent != null ) return parent;
      parent = (IClassEntity) this.getConstantSpecification();
      if ( parent != null ) return parent;
      parent = (IClassEntity) this.getRecordValueSpecification();
      if ( parent != null ) return parent;
      parent = (IClassEntity) this.getSwDataDefProps();
      if ( parent != null ) return parent;
      parent = (IClassEntity) this.getNvProvideComSpecOfRomBlockInitValue();
      if ( parent != null ) return parent;
      parent = (IClassEntity) this.getNvProvideComSpecOfRamBlockInitValue();
      if ( parent != null ) return parent;
      parent = (IClassEntity) this.getNonqueuedReceiverComSpecOfInitValue();
      if ( parent != null ) return parent;
      parent = (IClassEntity) this.getNonqueuedReceiverComSpecOfTimeoutSubstitutionValue();
      if ( parent != null ) return parent;
      parent = (IClassEntity) this.getISignalOfTimeoutSubstitutionValue();
      if ( parent != null ) return parent;
      parent = (IClassEntity) this.getISignalOfInitValue();
      if ( parent != null ) return parent;
      parent = (IClassEntity) this.getDiagnosticEnvDataCondition();
      if ( parent != null ) return parent;
      parent = (IClassEntity) this.getCryptoServiceKey();
      if ( parent != null ) return parent;
      parent = (IClassEntity) this.getDiagnosticEnvDataElementCondition();
      if ( parent != null ) return parent;
      return null;
   }

   /**
    * Runs the full owner lookup in modelGetParent, including any database loads it triggers.
    */
   @Override
   public boolean modelHasParent()
   {
      return this.modelGetParent() != null;
   }

   /**
    * The copy is a new detached instance with no attributes, references or database binding.
    */
   @Override
   public IClassEntity newInstance()
   {
      return new ConstantReference();
   }

   /**
    * Entities of this kind carry no model name, so null is returned for any argument.
    */
   @Override
   public String modelGetName( IClassEntity entity )
   {
      return null;
   }

   /**
    * No child roles exist, so the generic child methods below either return empty results or
    * reject every name.
    */
   public boolean modelAcceptsChilds()
   {
      return false;
   }

   @Override
   public List<String> modelGetChildNames()
   {
      return Collections.emptyList();
   }

   @Override
   public List<IClassEntity> modelGetChilds()
   {
      // A new mutable list is returned on each call, so callers may add to it without affecting
      // this entity.
      return new LinkedList<IClassEntity>();
   }

   @Override
   public List<IClassEntity> modelGetChilds( String name )
   {
      // this class has no children
      return new LinkedList<IClassEntity>();
   }

   /**
    * No child role exists, so every name, including null-free ones, falls to the default branch
    * and is rejected with CODE_INVALID_TYPE.
    */
   @Override
   public void modelAddChild( String name, IClassEntity child )
   {
      switch ( name )
      {
      default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   /**
    * Rejects every name in the same way as modelAddChild.
    */
   @Override
   public void modelRemoveChild( String name, IClassEntity child )
   {
      switch ( name )
      {
      default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   /**
    * Every name is unknown here and throws.
    */
   @Override
   public boolean modelIsSingleValueChild( String name )
   {
      switch ( name )
      {
      default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable( String name )
   {
      switch ( name )
      {
      default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   @Override
   public boolean modelIsChildOrdered( String name )
   {
      switch ( name )
      {
      default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   /**
    * Built lazily on the first call to modelGetReferenceNames and then returned as the same
    * unmodifiable list.
    */
   private static List<String> s_modelReferenceNames = null;

   /**
    * No child types exist, so every name throws CODE_INVALID_TYPE.
    */
   public Class< ? > modelGetChildType( String name )
   {
      switch ( name )
      {
      default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   /**
    * "constant" is the only reference role, and it is the name accepted by every reference switch
    * below.
    */
   @Override
   public List<String> modelGetReferenceNames()
   {
      if ( s_modelReferenceNames == null )
      {
         List<String> modelReferenceNames = Arrays.asList( "constant" );
         s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
      }
      return s_modelReferenceNames;
   }

   /**
    * Holds zero or one element. getConstant runs twice, and each call may trigger the lazy load
    * and the clean-up of a non-persistent target.
    */
   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      if ( this.getConstant() != null ) results.add( (IClassEntity) this.getConstant() );
      return results;
   }

   /**
    * Only "constant" is accepted; any other name throws instead of returning an empty list.
    */
   @Override
   public List<IClassEntity> modelGetReferences( String name )
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch ( name )
      {
      case "constant":
         if ( this.getConstant() != null ) results.add( (IClassEntity) this.getConstant() );
         return results;
      default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }
   }

   /**
    * The constant reference is never split across model parts.
    */
   @Override
   public boolean modelIsReferenceAtpSplitable( String name )
   {
      switch ( name )
      {
      case "constant":
         return false;
      default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }
   }

   /**
    * Reports the constant reference as an original reference of the model rather than a derived
    * one.
    */
   @Override
   public boolean modelIsReferenceAutosarOrig( String name )
   {
      switch ( name )
      {
      case "constant":
         return true;
      default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }
   }

   /**
    * A single-valued reference has no ordering.
    */
   @Override
   public boolean modelIsReferenceOrdered( String name )
   {
      switch ( name )
      {
      case "constant":
         return false;
      default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }
   }

   /**
    * Since the reference is single-valued, adding replaces any existing constant through
    * setConstant. An object of the wrong type is rejected before anything changes.
    */
   @Override
   public void modelAddReference( String name, IClassEntity ref )
   {
      switch ( name )
      {
      case "constant":
         if ( !(ref instanceof IConstantSpecification) )
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConstantSpecification.class.getSimpleName() );
         this.setConstant( (IConstantSpecification) ref );
         return;
      default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
   }

   /**
    * The passed object is only type-checked, not compared with the current reference, so any
    * IConstantSpecification clears whichever constant is set.
    */
   @Override
   public void modelRemoveReference( String name, IClassEntity ref )
   {
      switch ( name )
      {
      case "constant":
         if ( !(ref instanceof IConstantSpecification) )
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConstantSpecification.class.getSimpleName() );
         this.setConstant( null );
         return;
      default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
   }

   /**
    * Always true for "constant", matching the single field m_constant.
    */
   @Override
   public boolean modelIsSingleValueReference( String name )
   {
      switch ( name )
      {
      case "constant":
         return true;
      default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
   }

   /**
    * Built lazily on the first call to modelGetAttributeNames and then returned as the same
    * unmodifiable list.
    */
   private static List<String> s_modelAttributeNames = null;

   /**
    * The reference role accepts IConstantSpecification, the same type that modelAddReference
    * checks.
    */
   public Class< ? > modelGetReferenceType( String name )
   {
      switch ( name )
      {
      case "constant":
         return IConstantSpecification.class;
      default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
   }

   /**
    * shortLabel is the only attribute this class stores in its own column, and it is the one read
    * by dbLoad and written by dbSave.
    */
   @Override
   public List<String> modelGetAttributeNames()
   {
      if ( s_modelAttributeNames == null )
      {
         List<String> modelAttributeNames = Arrays.asList( "shortLabel" );
         s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
      }
      return s_modelAttributeNames;
   }

   /**
    * Returns an empty list when shortLabel is not valid, otherwise a single-element list. Unknown
    * names throw instead of returning empty.
    */
   @Override
   public List<Object> modelGetAttribute( String name )
   {
      List<Object> results = new LinkedList<Object>();
      switch ( name )
      {
      case "shortLabel" :
         if ( isShortLabelValid() )
         {
            results.add( getShortLabel() );
         }
         return results;

      default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }
   }

   /**
    * Collects every attribute value, which here means only shortLabel when it is valid.
    */
   public List<Object> modelGetAttributes()
   {
      List<Object> results = new LinkedList<Object>();
      if ( isShortLabelValid() )
      {
         results.add( getShortLabel() );
      }
      return results;
   }

   /**
    * The value is cast to String, so any other type fails with a ClassCastException before the
    * label changes.
    */
   @Override
   public void modelAddAttribute( String name, Object value )
   {
      switch ( name )
      {
      case "shortLabel" :
         setShortLabel( (String) value );
         return;

      default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }
   }

   /**
    * The value argument is ignored. Any removal marks shortLabel invalid, so dbSave then writes
    * SQL NULL for it.
    */
   @Override
   public void modelRemoveAttribute( String name, Object value )
   {
      switch ( name )
      {
      case "shortLabel" :
         setShortLabelInvalid();
         return;

      default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }
   }

   /**
    * shortLabel holds one value at most.
    */
   @Override
   public boolean modelIsSingleValueAttribute( String name )
   {
      switch ( name )
      {
      case "shortLabel" :
         return true;

      default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }
   }

   /**
    * shortLabel values are Strings, matching the cast in modelAddAttribute.
    */
   public Class< ? > modelGetAttributeType( String name )
   {
      switch ( name )
      {
      case "shortLabel" :
         return String.class;

      default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }
   }


   /**
    * Dispatches on the kind of verifier. An AbstractVerifier runs the inherited checks first and
    * then the ConstantReference-specific ones. A null verifier, or one of another kind, only
    * records a status entry, and only when a status object was given.
    */
   @Override
   public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
   {
      if ( verifier instanceof AbstractVerifier )
      {
         super.verify( verifier, recursive, status );
         ((AbstractVerifier) verifier).verifyConstantReference( this, status );
      }
      else if ( verifier == null )
      {
         if ( status != null )
         {
            status.addStatus( TresosDBAPIOperationStatus
               .MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ConstantReference" ) );
         }
      }
      else
      {
         if ( status != null )
         {
            status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
               verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ConstantReference" ) );
         }
      }
   }

   /**
    * Definitions are looked up by the factory's model type and the entity name
    * "ConstantReference". A subclass therefore sees the same definitions unless it overrides this
    * method.
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "ConstantReference" );
   }

   /**
    * Looks up a single definition by name with the same model type and entity name as
    * getCustomAttributeDefinitions.
    */
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
   {
      return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "ConstantReference", attributeName );
   }

}
