/*
 * Stores one parameter instance reference and its links in a relational database, keeping the
 * in-memory object graph and the database rows in step. The entity's own row in
 * SWC2_ParameterInAtomicSWCTypeInstanceRef holds a foreign-key column for each of five single
 * references and for its owning AutosarParameterRef. The many-valued contextDataPrototype links
 * are rows in a separate join table. Every reference is loaded lazily and class-wide: the first
 * access runs one join query, hands the results to every cached instance, and sets a per-reference
 * loaded flag in the shared PersistentEntityCache. Setters change the in-memory field first and
 * then write or clear the database value, with stored flags recording what is already written. The
 * owner also serves as the model parent, so clearing it deletes the entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisGrouped;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.AutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IParameterInAtomicSWCTypeInstanceRef;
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
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is a default implementation of the <code>ParameterInAtomicSWCTypeInstanceRef</code> interface.
 * It is used internally only. Do not use any of these classes in your code!
 */
public class ParameterInAtomicSWCTypeInstanceRef
         extends AbstractARObject
      implements IPersistentEntity, IParameterInAtomicSWCTypeInstanceRef, IConstants, IModelElementNames
{
   /**
    * Default constructor.
    */
   public ParameterInAtomicSWCTypeInstanceRef()
   {
   }

   /**
    * Returns the class type for this element.
    */
   @Override
   public Class<? extends IEntity> getClassType()
   {
      // Returns the public interface rather than this implementation class; the persistence code
      // below uses dbGetType instead, so the two values serve different lookups.
      return IParameterInAtomicSWCTypeInstanceRef.class;
   }

   /**
    * Returns the database specific model type for this element.
    */
   @Override
   public Class<?> dbGetType()
   {
      // This class is the key for every cache.getEntity, isLoaded and setLoaded call in this file,
      // so instances and the seven per-reference loaded flags are all grouped under it.
      return ParameterInAtomicSWCTypeInstanceRef.class;
   }

   /**
    * Constructor.
    * @param   tresosDB      The parent tresos database.
    * @param   id         The database id.
    */
   @Deprecated
   public ParameterInAtomicSWCTypeInstanceRef(TresosDB tresosDB, long id)
   {
      // The database and row ID are assigned before dbLoad because dbLoad throws TresosDBException
      // when the ID is negative or the database is null. The new object is not put into the
      // persistent cache here; dbClassLoadCreateClassParameterInAtomicSWCTypeInstanceRef registers
      // it after construction.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Constructor.
    * @param   tresosDB         The parent tresos database.
    * @param   id            The database id.
    * @param   result        The result set.
    * @param   attributes    The attributes.
    */
   @Deprecated
   public ParameterInAtomicSWCTypeInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      // Same binding order as the other loading constructor; the row and attribute names go to
      // dbLoad(ResultSet, List), which only validates the ID and database and resets custom
      // attributes, so no column of the row is read in this class.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * Sets TresosDB to object.
    * @param   tresosDB   The TresosDB or null.
    **/
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // The identity test makes repeated calls cheap. For example, once dbDelete has already set
      // m_tresosDB to null, the dbSetTresosDB(null) call in nonRecursiveSetAutosarParameterRef
      // stops here and the base implementation does not run a second time.
      if ( m_tresosDB == tresosDB )
         return;
      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Loads all ParameterInAtomicSWCTypeInstanceRefs.
    * @return  The loaded objects.
    **/
   public static LinkedHashSet<IParameterInAtomicSWCTypeInstanceRef> dbClassLoadParameterInAtomicSWCTypeInstanceRef(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      // Loads every row of the entity table. The select statement is cached in the accessor under
      // a fixed name, so it is built only on the first call in a database. Null attributes make
      // each new object go through the two-argument constructor.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_selectIds");
      if ( selectIds == null )
         selectIds = accessor.createPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_selectIds", accessor.createSelectIds("SWC2_ParameterInAtomicSWCTypeInstanceRef", "ID", null, null));
      return dbClassLoadParameterInAtomicSWCTypeInstanceRef(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads a certain ParameterInAtomicSWCTypeInstanceRef.
    * @param   id      The database id.
    * @return  The new object if it was loaded or null otherwise.
    **/
   public static IParameterInAtomicSWCTypeInstanceRef dbClassLoadParameterInAtomicSWCTypeInstanceRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Unlike the other loaders, this creates its named select-by-ID statement on every call
      // instead of looking it up first, then binds the ID as parameter 1. A binding failure is
      // queued as a select error and null is returned instead of throwing.
      PreparedStatement selectClassById = accessor.createPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_selectClassById", accessor.createSelectRowById("SWC2_ParameterInAtomicSWCTypeInstanceRef", "ID", null, null));
      try
      {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IParameterInAtomicSWCTypeInstanceRef> loadedClasses = dbClassLoadParameterInAtomicSWCTypeInstanceRef(tresosDB, selectClassById, null, recurse);
      // Because the cache maps each ID to one object, at most one element is expected; an empty or
      // null set, whether from a missing row or a queued query error, yields null.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   /**
    * Loads a set of ParameterInAtomicSWCTypeInstanceRefs.
    * @param   statement     The query statement.
    * @param   attributes    The attributes.
    * @param   recurse    TRUE to load children of ParameterInAtomicSWCTypeInstanceRefs too.
    * @return  The objects.
    **/
   public static LinkedHashSet<IParameterInAtomicSWCTypeInstanceRef> dbClassLoadParameterInAtomicSWCTypeInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      // Overload without a referring-ID list, so rows are only turned into objects and no owner
      // pairs are collected.
      return dbClassLoadParameterInAtomicSWCTypeInstanceRef(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Loads a set of ParameterInAtomicSWCTypeInstanceRefs.
    * @param   statement        The query statement.
    * @param   attributes       The attributes.
    * @param   recurse          TRUE to load children of ParameterInAtomicSWCTypeInstanceRefs too.
    * @param   referingIds      Pair list which will contain refering id/ParameterInAtomicSWCTypeInstanceRef association.
    * @return  The objects.
    **/
   public static LinkedHashSet<IParameterInAtomicSWCTypeInstanceRef> dbClassLoadParameterInAtomicSWCTypeInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IParameterInAtomicSWCTypeInstanceRef>> referingIds)
   {
      // The result set is created before anything can fail so that every error path can return it,
      // possibly empty; errors are queued on the database instead of thrown, and objects found
      // before a failure are kept.
      final LinkedHashSet<IParameterInAtomicSWCTypeInstanceRef> classes = new LinkedHashSet<IParameterInAtomicSWCTypeInstanceRef>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            ResultSet result = null;
            try
            {
               // Query failures are queued as select errors and an empty set is returned; the lock
               // is released on the way out.
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if ( result == null )
               return classes;
            // When referring IDs are requested, the last column of each row is read as the
            // referring entity's ID. For example, with 9 columns the loaded object's own ID comes
            // from column 1 and the referring ID from column 9; -1 marks that no pairing is
            // needed.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               IParameterInAtomicSWCTypeInstanceRef o = dbClassLoadCreateClassParameterInAtomicSWCTypeInstanceRef(tresosDB, result, attributes);
               // A null object means the row's ID could not be read and the error was queued; the
               // row is skipped so no pair is recorded for it.
               if ( o == null )
                  continue;
               classes.add(o);
               if ( referingIds != null )
                  referingIds.add(new Pair<Long, IParameterInAtomicSWCTypeInstanceRef>(new Long(result.getLong(columns)), o));
            }
            // The result is closed while the lock is still held; the recursive reference loading
            // below runs after the synchronized block has ended.
            result.close();
         }
         // With recurse set, each object loads all seven references through dbLoadReferenced. This
         // includes objects that were already cached, since the set holds cache hits as well as
         // new instances.
         if ( recurse )
         {
            for( IParameterInAtomicSWCTypeInstanceRef o : classes )
               ((IPersistentEntity)o).dbLoadReferenced();
         }
         return classes;
      }
      catch (SQLException e)
      {
         // SQLException from the metadata call, next or getLong is queued as a select failure, and
         // the objects collected so far are still returned.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Creates a new ParameterInAtomicSWCTypeInstanceRef from a database result set.
    * @param   result        The result set.
    * @param   attributes    The attributes.
    * @return  The new object.
    **/
   private static IParameterInAtomicSWCTypeInstanceRef dbClassLoadCreateClassParameterInAtomicSWCTypeInstanceRef(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try
      {
         // Column 1 always carries the entity's own ID. The cache is consulted first so that a row
         // always maps to the same Java object; only a cache miss builds a new instance and
         // registers it.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         IParameterInAtomicSWCTypeInstanceRef o = (IParameterInAtomicSWCTypeInstanceRef)accessor.getPersistentEntityCache().getEntity(ParameterInAtomicSWCTypeInstanceRef.class, id);
         if ( o == null )
         {
            // The attributes argument decides the constructor: null uses the ID-only form,
            // otherwise the row and attribute names are handed over too.
            if ( attributes == null )
               o = new ParameterInAtomicSWCTypeInstanceRef(tresosDB, id);
            else
               o = new ParameterInAtomicSWCTypeInstanceRef(tresosDB, id, result, attributes);
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }
         return o;
      }
      catch (SQLException e)
      {
         // A failure to read the ID is queued and null is returned; the calling loop skips that
         // row.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /**
    * Loads the data of this object from the database.
    * Do not call this method from outside unless you know what you're doing.
    * @return    Always TRUE.
    **/
   @Override
   public boolean dbLoad() throws TresosDBException
   {
      // Delegates with no row and no attribute list; both constructors and outside callers end up
      // in the same checks.
      return dbLoad(null, null);
   }

   /**
    * Loads the data of this object from the database.
    * Do not call this method from outside unless you know what you're doing.
    * @param   result        The result set.
    * @param   attributes    The attributes.
    * @return    Always TRUE.
    **/
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
      // A negative ID marks an entity that was never saved or has been deleted, and a null
      // database means it is detached; either case throws immediately instead of queueing an
      // error.
      if (m_dbId < 0)
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

      if (m_tresosDB == null)
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
          // Only the inherited custom-attribute field is reset, under the accessor lock. This
          // entity has no attribute columns of its own and its references are loaded lazily by the
          // dbLoad methods per reference, so nothing else is read and the method always returns
          // true.
          m_customAttributes = null;
      }
       return true;
    }

   /**
    * Loads all referenced entities of this entity.
    * Make sure to call dbLoad once before using this method.
    **/
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // Runs each lazy loader once without recursion. A loader whose class-wide flag is already
      // set returns at once, so a query per reference is paid only on the first call within a
      // database.
      dbLoadContextDataPrototype(false);
      dbLoadPortPrototype(false);
      dbLoadAutosarParameterRef(false);
      dbLoadTargetApplicationCompositeElementDataPrototype(false);
      dbLoadTargetAutosarDataPrototype(false);
      dbLoadRootApplicationCompositeElementDataPrototype(false);
      dbLoadRootAutosarDataPrototype(false);
   }

   /**
    * Saves this object to its TresosDB.
    * Nothing is done unless the object is already persistent.
    **/
   @Override
   public void dbSave() throws TresosDBException
   {
      // Only an object that already has a database and an ID is saved here; passing null to the
      // three-argument overload makes it reuse m_tresosDB.
      if ( m_tresosDB != null && m_dbId >= 0 )
        dbSave(null, DB_SAVE_BOTH);
   }

   /**
    * Saves this object to the database.
    * If a TresosDB is specified an entity will be persistent.
    * If the object has already been saved it will be saved to the original TresosDB.
    * @param   tresosDB      The TresosDB or null.
    **/
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      // DB_SAVE_BOTH inserts the row if the object is new and then writes every reference held in
      // memory.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Saves this object to the database.
    * If a TresosDB is specified an entity will be persistent.
    * If the object has already been saved it will be saved to the original TresosDB.
    * @param   tresosDB      The TresosDB or null.
    * @param   refs          Flag that tells what to do with the references.
    *                        Two only stores the references of an already persistent entity,
    *                        three (default) inserts the entity and stores its references.
    **/
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // When the inherited m_dbLoop flag is set, the call does nothing at all.
      if ( m_dbLoop )
         return;
      // An object already stored in one database cannot be saved into another; the comparison is
      // by object identity.
      if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      // refs must share at least one bit with DB_SAVE_BOTH, so a value of zero is rejected before
      // any database access.
      if ( (refs & DB_SAVE_BOTH) == 0 )
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");  
      // Saving an already persistent object with an explicit database in any mode other than
      // associations-only is a no-op, so calling dbSave(db) twice does not insert a second row.
      if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
         return;
      // A null argument means keep the current database; otherwise the object adopts the given one
      // before anything is written.
      if ( tresosDB == null )
        tresosDB = m_tresosDB;
      else
        m_tresosDB = tresosDB;

      // The owner, found through modelGetParent, must already belong to the same database; an
      // entity without an owner passes this check.
      IEntity parentEntity = (IEntity) modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is opened only when none is running, and only then committed or rolled back
      // by this call; a save nested in a caller's transaction leaves both to the caller.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if ( !hasTransaction )
            accessor.beginTransaction();
         // Associations-only mode needs an existing row, because every reference writer binds
         // m_dbId as this entity's ID.
         if ( refs == DB_SAVE_ASSOCIATIONS )
         {
            if (m_dbId < 0)
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

            // only store the references of the referenced entities
            dbSaveContextDataPrototype(DB_SAVE_ASSOCIATIONS);
            dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveAutosarParameterRef(DB_SAVE_ASSOCIATIONS);
            dbSaveTargetApplicationCompositeElementDataPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveTargetAutosarDataPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveRootApplicationCompositeElementDataPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveRootAutosarDataPrototype(DB_SAVE_ASSOCIATIONS);
         }
         else if ( m_dbId < 0 )
         {
            // add to database
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_insertSingleAttributes");
            try
            {
               // The insert supplies no column values, so the new row starts with all reference
               // columns unwritten; the association pass below fills them.
               if ( insertSingleAttributes == null )
                  insertSingleAttributes = accessor.createPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_insertSingleAttributes", accessor.createInsertRow("SWC2_ParameterInAtomicSWCTypeInstanceRef", null, new String[0]));
               // Exactly one affected row is expected; any other count queues an update error and
               // returns without an ID, leaving the object transient, and the finally block rolls
               // back a transaction opened here.
               if ( accessor.executeUpdate(insertSingleAttributes) != 1 )
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                  return;
               }
               // The key generated by the insert becomes this entity's ID, which every following
               // reference writer binds.
               m_dbId = accessor.queryId();
            }
            catch (TresosDBException e)
            {
               // A failed insert is queued rather than thrown; the early return still passes
               // through the finally block, so an own transaction is rolled back.
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            // Custom attributes and the cache entry are written only after the ID exists; the
            // cache entry makes later row loads return this instance instead of building a
            // duplicate.
            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity(this);
            // With DB_SAVE_BOTH the association bit is set, so every reference assigned while the
            // entity was transient is written now; each helper skips references that are null.
            if ( (refs & DB_SAVE_ASSOCIATIONS) != 0 )
            {
               // save all referenced data
               dbSaveContextDataPrototype(DB_SAVE_ASSOCIATIONS);
               dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
               dbSaveAutosarParameterRef(DB_SAVE_ASSOCIATIONS);
               dbSaveTargetApplicationCompositeElementDataPrototype(DB_SAVE_ASSOCIATIONS);
               dbSaveTargetAutosarDataPrototype(DB_SAVE_ASSOCIATIONS);
               dbSaveRootApplicationCompositeElementDataPrototype(DB_SAVE_ASSOCIATIONS);
               dbSaveRootAutosarDataPrototype(DB_SAVE_ASSOCIATIONS);
            }
         }
         // Commits only a transaction this call opened.
         if ( !hasTransaction )
            accessor.commitTransaction();
      }
      finally
      {
         // Runs on success and failure alike: if the commit was not reached, because of an
         // exception or an early return, the transaction opened here is rolled back, while a
         // caller's transaction is never touched.
         if ( !hasTransaction && accessor.hasTransaction() )
            accessor.rollbackTransaction();
      }
   }

   /**
    * Deletes this object from the database.
    * If the object has not been added to the database calling this method has no result.
    **/
   @Override
   public void dbDelete() throws TresosDBException
   {
      // Deleting an entity that was never stored, or is already deleted, does nothing.
      if ( !dbIsPersistent() )
        return;
      // References are cleared while the entity is still persistent, so each clearing removes its
      // join rows or nulls its column and drops its stored flag. The owner is cleared last because
      // that path calls dbDelete again: the inner call finds the owner already null, deletes the
      // row, removes the cache entry and sets the ID to -1, after which the check below ends this
      // outer call.
      unsetAllContextDataPrototype();
      unsetAllPortPrototype();
      unsetAllTargetApplicationCompositeElementDataPrototype();
      unsetAllTargetAutosarDataPrototype();
      unsetAllRootApplicationCompositeElementDataPrototype();
      unsetAllRootAutosarDataPrototype();
      unsetAllAutosarParameterRef();
      // Unsetting the parent may already have deleted this entity.
      if ( !dbIsPersistent() )
        return;
      // Custom attributes are removed before the transaction below is opened, so their removal is
      // not part of it.
      dbDeleteCustomAttributes();

      // Same transaction ownership rule as in dbSave: open and commit only when no transaction is
      // already running.
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if ( !hasTransaction )
            accessor.beginTransaction();
         try
         {
            // remove single value attributes (includes single value references)
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_removeSingleAttributes");
            // Deletes only this entity's own row by ID; the join rows of the context links were
            // already removed by unsetAllContextDataPrototype above.
            if ( removeSingleAttributes == null )
               removeSingleAttributes = accessor.createPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_removeSingleAttributes", accessor.deleteRowById("SWC2_ParameterInAtomicSWCTypeInstanceRef", "ID"));
            removeSingleAttributes.setLong(1, m_dbId);
            // The affected-row count is not checked; a TresosDBException from execution is queued
            // and the commit still follows.
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         // Commits only a transaction this call opened.
         if ( !hasTransaction )
            accessor.commitTransaction();
      }
      catch (SQLException e)
      {
         // Catches SQLException from binding the ID and queues it; the finally block then rolls
         // back an own open transaction.
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         if ( !hasTransaction && accessor.hasTransaction() )
            accessor.rollbackTransaction();
      }
      // The object is removed from the cache and detached whether or not the database work
      // succeeded; the null database and ID of -1 make later calls treat it as transient.
      accessor.getPersistentEntityCache().removeEntity(this);
      // release object
      m_tresosDB = null;
      m_dbId = -1;
   }

   /**
    * Returns the TresosDBFactory.
    **/
   @Override
   public ITresosDBFactory dbGetFactory()
   {
      // The factory singleton also supplies the model type used by the custom-attribute lookups at
      // the end of this class.
      return TresosDBFactory.getInstance();
   }

   /**
    * Ordered links to context prototypes; null until first loaded or touched, after which
    * dbLoadContextDataPrototype guarantees a non-null set. Insertion order is kept, which matches
    * the ordered flag this class reports for contextDataPrototype.
    */
   private LinkedHashSet<IApplicationCompositeElementDataPrototype> m_contextDataPrototypes = null;

   /**
    * Kept in this entity's own row in the PortPrototype_ID column; null means unset.
    */
   private IPortPrototype m_portPrototype = null;

   /**
    * The owner. It is not among the model references: modelGetParent returns it, and clearing it
    * deletes this entity from the database.
    */
   private IAutosarParameterRef m_autosarParameterRef = null;

   /**
    * Kept in the TargetApplicationCompositeElementDataPrototype_ID column of this entity's row;
    * this class sets no rule tying it to the other target field.
    */
   private IApplicationCompositeElementDataPrototype m_targetApplicationCompositeElementDataPrototype = null;

   /**
    * Kept in the TargetAutosarDataPrototype_ID column of this entity's row, independently of the
    * other target field.
    */
   private IAutosarDataPrototype m_targetAutosarDataPrototype = null;

   /**
    * Kept in the RootApplicationCompositeElementDataPrototype_ID column of this entity's row.
    */
   private IApplicationCompositeElementDataPrototype m_rootApplicationCompositeElementDataPrototype = null;

   /**
    * Kept in the RootAutosarDataPrototype_ID column of this entity's row, independently of the
    * other root field.
    */
   private IAutosarDataPrototype m_rootAutosarDataPrototype = null;

   /**
    * Sets the contextDataPrototypes.
    * Do not use these methods unless you know what you're doing.
    * @param        contextDataPrototypes       Set of IApplicationCompositeElementDataPrototypes.
    **/
   protected void setContextDataPrototypes_(Set<IApplicationCompositeElementDataPrototype> contextDataPrototypes)
   {
      // Replaces the whole set through the normal add and remove paths, so every change reaches
      // the join table. The copy into an ArrayList is needed because getContextDataPrototypes
      // returns an unmodifiable view of the live set that removeContextDataPrototype changes;
      // iterating the view directly would throw ConcurrentModificationException.
      Set<? extends IApplicationCompositeElementDataPrototype> entities = getContextDataPrototypes();
      if ( entities != null )
      {
         for(IApplicationCompositeElementDataPrototype entity : new ArrayList<IApplicationCompositeElementDataPrototype>(entities))
            removeContextDataPrototype(entity);
      }
      // A null argument leaves the set empty; duplicates in the argument are ignored by
      // addContextDataPrototype.
      if ( contextDataPrototypes!= null )
      {
         for(IApplicationCompositeElementDataPrototype entity : contextDataPrototypes)
            addContextDataPrototype(entity);
      }
   }

   /**
    * Gets the contextDataPrototypes.
    * This method only available for internal use.
    * Do not use these methods unless you know what you're doing.
    * @return        Set of AbstractApplicationCompositeElementDataPrototypes.
    **/
   protected LinkedHashSet<AbstractApplicationCompositeElementDataPrototype> getContextDataPrototypes_()
   {
      // Loads and prunes non-persistent entries, then returns the live set itself, not a copy,
      // through an unchecked cast, so changes made by the caller bypass the database writers.
      dbLoadContextDataPrototype(false);
      checkContextDataPrototype();
      @SuppressWarnings({"rawtypes","unchecked"})
      Object result = m_contextDataPrototypes;
      return (LinkedHashSet<AbstractApplicationCompositeElementDataPrototype>)result;
   }

   /**
    * Adds a contextDataPrototype reference.
    * @throws  TresosDBException
    * @param   contextDataPrototype      The IApplicationCompositeElementDataPrototype instance.
    **/
   @Override
   public void addContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype) throws TresosDBException
   {
      // Null is rejected before anything loads. The load runs first so the duplicate test also
      // sees links already stored; an existing link returns without any database work.
      Assert.assertNotNull("contextDataPrototype", contextDataPrototype);
      dbLoadContextDataPrototype(false);
      if (m_contextDataPrototypes.contains(contextDataPrototype))
         return;
      checkAddContextDataPrototype(contextDataPrototype);
      // The link is added in memory before the insert; for a transient entity no row is written
      // now, and dbSaveContextDataPrototype writes it once the entity is saved.
      m_contextDataPrototypes.add(contextDataPrototype);
      dbSetContextDataPrototype(contextDataPrototype);
   }

   /**
    * Checks if a reference can be set at this time.
    * @param   contextDataPrototype      The IApplicationCompositeElementDataPrototype instance.
    **/
   private void checkAddContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype) throws TresosDBException
   {
      // Rejects the target only when both sides belong to databases and the two differ; a
      // transient target or owner passes, although dbSetContextDataPrototype then throws if this
      // entity is persistent and the target is not.
      if (dbGetTresosDB() != null && contextDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != contextDataPrototype.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * Removes a contextDataPrototypes.
    * @param   contextDataPrototype      The IApplicationCompositeElementDataPrototype instance.
    **/
   @Override
   public void removeContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype) throws TresosDBException
   {
      // Removing a link that is not present is a no-op; otherwise both the in-memory entry and its
      // join row go.
      Assert.assertNotNull("contextDataPrototype", contextDataPrototype);
      dbLoadContextDataPrototype(false);
      if (!m_contextDataPrototypes.contains(contextDataPrototype))
         return;
      m_contextDataPrototypes.remove(contextDataPrototype);
      dbUnsetContextDataPrototype(contextDataPrototype);
   }

   /**
    * Remove ParameterInAtomicSWCTypeInstanceRef association from all IApplicationCompositeElementDataPrototypes.
    **/
   protected void unsetAllContextDataPrototype() throws TresosDBException
   {
      // The set is detached and the field nulled before any database work. The delete-all query
      // removes every join row for this ID even when the set was never loaded, and only the
      // detached entries are dropped from the stored-tracking set.
      Set<? extends IApplicationCompositeElementDataPrototype> contextDataPrototypes = m_contextDataPrototypes;
      m_contextDataPrototypes = null;
      dbUnsetContextDataPrototype(contextDataPrototypes);
   }

   /**
    * Returns a set of contextDataPrototypeses.
    * @return        Resulting set of IApplicationCompositeElementDataPrototypes.
    **/
   @Override
   public Set<? extends IApplicationCompositeElementDataPrototype> getContextDataPrototypes() throws TresosDBException
   {
      // Readers get an unmodifiable view, so links can change only through addContextDataPrototype
      // and removeContextDataPrototype.
      dbLoadContextDataPrototype(false);
      checkContextDataPrototype();
      return Collections.unmodifiableSet(m_contextDataPrototypes);
   }

   /**
    * Checks contextDataPrototypes for non-persistent references.
    * If so the reference is removed from the list.
    **/
   private void checkContextDataPrototype() throws TresosDBException
   {
      // Runs only for a persistent entity: any target that has lost persistence, for example
      // because it was deleted, is taken out of memory and its join rows are cleaned up with one
      // query. The dangling set is allocated only when the first such target is found.
      if ( dbIsPersistent() )
      {
         Set<IApplicationCompositeElementDataPrototype> dangling = null;
         for( IApplicationCompositeElementDataPrototype contextDataPrototype : m_contextDataPrototypes )
         {
            if ( !contextDataPrototype.dbIsPersistent() )
            {
               if ( dangling == null )
                  dangling = new HashSet<IApplicationCompositeElementDataPrototype>();
               dangling.add(contextDataPrototype);
            }
         }
         if ( dangling != null )
         {
            m_contextDataPrototypes.removeAll(dangling);
            dbUnsetContextDataPrototypes_Dangling(dangling);
         }
      }
   }

   /**
    * Checks if the value of IApplicationCompositeElementDataPrototype of IParameterInAtomicSWCTypeInstanceRef is optional.
   * @return True if the value is optional
    **/
   @Override
   public boolean isContextDataPrototypeOptional()
   {
      // Always optional: an empty set of context links is valid.
      return true;
   }

   /**
    * Stores a contextDataPrototype reference in the database.
    * @param   contextDataPrototype      The IApplicationCompositeElementDataPrototype instance.
    **/
   private void dbSetContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype) throws TresosDBException
   {
      // Bridges to the two-argument writer with the default save mode.
      dbSetContextDataPrototype(contextDataPrototype, DB_SAVE_BOTH);
   }

   /** The contextDataPrototypes already stored in the database. */
   private HashSet<IApplicationCompositeElementDataPrototype> m_dbIsSetContextDataPrototypes = new HashSet<IApplicationCompositeElementDataPrototype>(4);

   /**
    * Stores a contextDataPrototype reference in the database.
    * @param   contextDataPrototype      The IApplicationCompositeElementDataPrototype instance.
    **/
   private void dbSetContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype, int ref) throws TresosDBException
   {
      // A transient owner writes nothing; the link waits for the association pass of dbSave. A
      // persistent owner with a transient target throws CODE_STATE rather than queueing, since the
      // join row needs the target's ID.
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            if (!contextDataPrototype.dbIsPersistent())
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ParameterInAtomicSWCTypeInstanceRef", "contextDataPrototype", getNearestIdentifiableAsPath(), "IApplicationCompositeElementDataPrototype"));
            // The tracking set prevents a second insert of the same pair, for example when
            // dbSave's association pass runs after addContextDataPrototype already wrote the link.
            // The row is (this ID, target ID), and the pair is tracked only after dbExecuteUpdate
            // returns without an exception.
            if (!m_dbIsSetContextDataPrototypes.contains(contextDataPrototype))
            {
               long otherId = contextDataPrototype.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbSetContextDataPrototype");
               try
               {
                  if ( query == null )
                     query = accessor.createPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbSetContextDataPrototype", accessor.createInsertRow("REF2_ParameterInAtomicSWCTypeInstanceRef_contextDataPrototype", null, new String[]{"ID", "ParameterInAtomicSWCTypeInstanceRef_ContextDataPrototype_ID"}));
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetContextDataPrototypes.add(contextDataPrototype);
               }
               catch (SQLException e)
               {
                  // A failed insert is queued and the pair stays untracked, so the next
                  // dbSaveContextDataPrototype call tries the insert again.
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

   /**
    * Removes a contextDataPrototype reference from the database.
    * @param   contextDataPrototype    The IApplicationCompositeElementDataPrototype instance.
    **/
   private void dbUnsetContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype)
   {
      // The join row is deleted only when both ends are persistent and the pair is known to be
      // stored; the pair leaves the tracking set in every case, including failures.
      if ( dbIsPersistent() && contextDataPrototype.dbIsPersistent() && m_dbIsSetContextDataPrototypes.contains(contextDataPrototype) )
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbUnSetContextDataPrototype");
            try
            {
               if ( query == null )
                  query = accessor.createPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbUnSetContextDataPrototype", accessor.deleteRowById2("REF2_ParameterInAtomicSWCTypeInstanceRef_contextDataPrototype", "ID", "ParameterInAtomicSWCTypeInstanceRef_ContextDataPrototype_ID"));
               query.setLong(1, m_dbId);
               query.setLong(2, contextDataPrototype.dbGetId());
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
      m_dbIsSetContextDataPrototypes.remove(contextDataPrototype);
   }

   /**
    * Removes contextDataPrototype references to entities that no longer exist from the database.
    * @param   dangling  Set of references that have to be removed from database.
    **/
   private void dbUnsetContextDataPrototypes_Dangling(Set<IApplicationCompositeElementDataPrototype> dangling)
   {
      // Runs only for a persistent entity; the tracking set is updated afterwards either way.
      if ( dbIsPersistent() )
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbUnSetContextDataPrototypes_Dangling");
            try
            {
               if ( query == null )
                  query = accessor.createPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbUnSetContextDataPrototypes_Dangling", accessor.deleteRowByExclusionSelect("REF2_ParameterInAtomicSWCTypeInstanceRef_contextDataPrototype", "ID", "ParameterInAtomicSWCTypeInstanceRef_ContextDataPrototype_ID", "SWC2_ApplicationCompositeElementDataPrototype", "ID"));
               // The statement is built by deleteRowByExclusionSelect from the join table, its two
               // ID columns and the target table's ID column, with only this entity's ID bound;
               // the dangling entries themselves are not passed to the query.
               query.setLong(1, m_dbId);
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
      m_dbIsSetContextDataPrototypes.removeAll(dangling);
   }

   /**
    * Removes all contextDataPrototype references of this entity from the database.
    * @param   contextDataPrototypes    Set of all IApplicationCompositeElementDataPrototype instances.
    **/
   private void dbUnsetContextDataPrototype(Set<? extends IApplicationCompositeElementDataPrototype> contextDataPrototypes)
   {
      // Deletes every join row keyed by this entity's ID in one statement, regardless of how many
      // links there were.
      if ( dbIsPersistent() )
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbUnSetAllContextDataPrototype");
            try
            {
               if ( query == null )
                  query = accessor.createPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbUnSetAllContextDataPrototype", accessor.deleteRowById("REF2_ParameterInAtomicSWCTypeInstanceRef_contextDataPrototype", "ID"));
               query.setLong(1, m_dbId);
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
      // The argument is null when the set was never loaded; in that case the tracking set is left
      // unchanged.
      if ( contextDataPrototypes != null )
      {
         for( IApplicationCompositeElementDataPrototype contextDataPrototype : contextDataPrototypes )
            m_dbIsSetContextDataPrototypes.remove(contextDataPrototype);
      }
   }

   /**
    * Loads a set of contextDataPrototypes from the database.
    * @param   recurse    TRUE to load children of contextDataPrototypes too.
    **/
   protected void dbLoadContextDataPrototype(boolean recurse)
   {
      // Class-wide lazy load. Once index 0 is marked loaded for this type, a non-recursive call
      // only makes sure a set exists. A recursive call drops this entity's set and rereads the
      // join table for all instances.
      if ( dbIsPersistent() )
      {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if ( cache.isLoaded(this.dbGetType(), 0) )
            {
               if ( recurse )
               {
                  // recreate all children
                  m_contextDataPrototypes = null;
               }
               else
               {
                  if ( m_contextDataPrototypes == null )
                     m_contextDataPrototypes = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
                  return; // nothing to do
               }
            }
            // Attribute columns read for each referenced prototype; the list also shapes the named
            // statement, which is built only the first time, so later calls reuse that query text.
            List<String> dbLoadAttributesContextDataPrototype = Arrays.asList("category", "uuid", "shortName", "arraySizeSemantics", "maxNumberOfElements", "arraySizeHandling", "isOptional");

            PreparedStatement query = accessor.getPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbLoadContextDataPrototype");
            try
            {
               if ( query == null )
                  query = accessor.createPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbLoadContextDataPrototype", accessor.createSelectIdsFromJoin("SWC2_ApplicationCompositeElementDataPrototype", "ID", "ApplicationCompositeElementDataPrototype_Type", "REF2_ParameterInAtomicSWCTypeInstanceRef_contextDataPrototype", "ID", "ParameterInAtomicSWCTypeInstanceRef_ContextDataPrototype_ID", dbLoadAttributesContextDataPrototype.toArray(new String[dbLoadAttributesContextDataPrototype.size()])));
               List<Pair<Long, IApplicationCompositeElementDataPrototype>> referencedIds = new ArrayList<Pair<Long, IApplicationCompositeElementDataPrototype>>();
               // Loads every prototype named in the join table and fills referencedIds with one
               // (referring entity ID, prototype) pair per join row.
               AbstractApplicationCompositeElementDataPrototype.dbClassLoadAbstractApplicationCompositeElementDataPrototype(m_tresosDB, query, dbLoadAttributesContextDataPrototype, recurse, referencedIds);
               // Makes the full load of this class happen at most once per call, however many
               // owners are missing from the cache.
               boolean isDbClassLoadParameterInAtomicSWCTypeInstanceRef = false;
               for ( Pair<Long, IApplicationCompositeElementDataPrototype> referencedId : referencedIds )
               {
                  long id = referencedId.getFirst();
                  // Worked example: join rows (10 to 100) and (11 to 101) give pairs (10, P100)
                  // and (11, P101). If instance 10 is cached it receives P100 directly; if
                  // instance 11 is not, all rows of this class are loaded once and the lookup is
                  // retried, and an owner still missing is skipped.
                  IParameterInAtomicSWCTypeInstanceRef other = (IParameterInAtomicSWCTypeInstanceRef)cache.getEntity(this.dbGetType(), id);
                  if ( other == null && !isDbClassLoadParameterInAtomicSWCTypeInstanceRef )
                  {
                     // object refers to an object that has not been loaded
                     // we load all object, so we don't have to check for further referenced objects
                     dbClassLoadParameterInAtomicSWCTypeInstanceRef(m_tresosDB, false);
                     isDbClassLoadParameterInAtomicSWCTypeInstanceRef = true;
                     other = (IParameterInAtomicSWCTypeInstanceRef)cache.getEntity(this.dbGetType(), id);
                  }
                  // Links are appended to the owner's existing set rather than replacing it, and
                  // are marked stored so a later save does not insert them again.
                  if ( other != null )
                  {
                     if ( ((ParameterInAtomicSWCTypeInstanceRef)other).m_contextDataPrototypes == null )
                        ((ParameterInAtomicSWCTypeInstanceRef)other).m_contextDataPrototypes = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
                     ((ParameterInAtomicSWCTypeInstanceRef)other).m_contextDataPrototypes.add(referencedId.getLast());
                     ((ParameterInAtomicSWCTypeInstanceRef)other).m_dbIsSetContextDataPrototypes.add(referencedId.getLast());
                  }
               }
               // Set only after the loop, so every instance of this type, not just this one, now
               // counts as loaded for index 0.
               cache.setLoaded(this.dbGetType(), 0);
            }
            catch (TresosDBException e)
            {
               // Errors are queued and the loaded flag stays unset, so the next call runs the
               // query again.
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Guarantees a non-null set for transient entities and after failed loads, so add, remove
      // and get never see null.
      if ( m_contextDataPrototypes == null )
         m_contextDataPrototypes = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
   }

   /**
    * Saves the contextDataPrototype references to the database.
    * @param   ref    Flag that tells what to do with the references.
    **/
   protected void dbSaveContextDataPrototype(int ref) throws TresosDBException
   {
      // For a persistent entity, writes each in-memory link not yet stored; a set that was never
      // touched is replaced by an empty one instead of being loaded.
      if( dbIsPersistent() )
      {
         if ( m_contextDataPrototypes != null )
         {
            for( IApplicationCompositeElementDataPrototype o : m_contextDataPrototypes )
               dbSetContextDataPrototype(o, ref);
         }
         else
         {
            m_contextDataPrototypes = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
         }
      }
   }


   /**
    * Sets the portPrototype.
    * Do not use these methods unless you know what you're doing.
    * @param        portPrototype  The referenced port prototype or null.
    **/
   protected void setPortPrototype_(IPortPrototype portPrototype)
   {
      // Delegates to the public setter, so the same database checks and writes apply.
      setPortPrototype(portPrototype);
   }

   /**
    * Gets the portPrototype.
    * This method only available for internal use.
    * Do not use these methods unless you know what you're doing.
    * @return        The referenced port prototype or null.
    **/
   protected AbstractPortPrototype getPortPrototype_()
   {
      // Loads and prunes first, then casts to AbstractPortPrototype; the cast fails if the
      // reference is some other IPortPrototype implementation.
      dbLoadPortPrototype(false);
      checkPortPrototype();
      return (AbstractPortPrototype) m_portPrototype;
   }

   /**
    * Sets reference portPrototype.
    * @throws  TresosDBException
    **/
   @Override
   public void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException
   {
      // Setting the same object returns at the identity test with no database work. Replacing A by
      // B first runs the unset, which writes NULL and clears the stored flag, then the set, which
      // writes B's ID; without clearing the flag the new value would not be written.
      dbLoadPortPrototype(false);
      if (m_portPrototype == portPrototype)
         return;
      checkSetPortPrototype(portPrototype);
      if (m_portPrototype != null)
         dbUnsetPortPrototype(m_portPrototype);
      m_portPrototype = portPrototype;
      if ( m_portPrototype != null )
         dbSetPortPrototype(m_portPrototype);
   }

   /**
    * Checks if a reference can be set at this time.
    **/
   private void checkSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException
   {
      // Null is always accepted, since it only clears the reference; a non-null target must not
      // belong to a different database.
      if (portPrototype == null)
         return;
      if (dbGetTresosDB() != null && portPrototype.dbGetTresosDB() != null && dbGetTresosDB() != portPrototype.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * Removes the portPrototype reference.
    **/
   protected void unsetAllPortPrototype() throws TresosDBException
   {
        // Used by dbDelete; routing through the setter nulls the column and clears the stored
        // flag.
        setPortPrototype(null);
   }

   /**
    * Returns the portPrototype.
    **/
   @Override
   public IPortPrototype getPortPrototype() throws TresosDBException
   {
      dbLoadPortPrototype(false);
      checkPortPrototype();
      return m_portPrototype;
   }

   /**
    * Returns the portPrototype.
    * If the reference is invalid an exception will be thrown.
    * @throws  TresosDBException
    **/
   @Override
   public IPortPrototype getValidPortPrototype() throws TresosDBException
   {
      // The validity check loads and prunes first, so a target that has lost persistence makes
      // this throw via the inherited newInvalidQueryException.
      if (!isPortPrototypeValid())
         throw newInvalidQueryException("PortPrototype");
      return getPortPrototype();
   }

   /**
    * Returns TRUE if the portPrototype is set.
    * @return      TRUE if the portPrototype is set.
    **/
   @Override
   public boolean isPortPrototypeValid() throws TresosDBException
   {
      dbLoadPortPrototype(false);
      checkPortPrototype();
      // True only for a non-null reference after loading and pruning.
      return m_portPrototype != null;
   }

   /**
    * Checks if the value of IPortPrototype of IParameterInAtomicSWCTypeInstanceRef is optional.
   * @return True if the value is optional
    **/
   @Override
   public boolean isPortPrototypeOptional()
   {
      // Always optional: an unset port reference is valid.
      return true;
   }

   /**
    * Checks the portPrototype for non-persistent reference.
    * If so the reference is removed.
    **/
   private void checkPortPrototype() throws TresosDBException
   {
      // Runs on every read; a target that has lost persistence is cleared through the setter,
      // which also writes NULL to the column.
      if ( dbIsPersistent() && m_portPrototype != null && !m_portPrototype.dbIsPersistent() )
        setPortPrototype(null);
   }

   /**
    * Stores the portPrototype reference in the database.
    **/
   private void dbSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException
   {
      // Bridges to the two-argument writer with the default save mode.
      dbSetPortPrototype(portPrototype, DB_SAVE_BOTH);
   }

   /** TRUE if the portPrototype reference is stored in the database. */
   private boolean m_dbIsSetPortPrototype = false;

   /**
    * Stores the portPrototype reference in the database.
    **/
   private void dbSetPortPrototype(IPortPrototype portPrototype, int ref) throws TresosDBException
   {
      // A transient owner writes nothing; dbSavePortPrototype writes the column once the entity is
      // saved. A persistent owner with a transient target throws CODE_STATE.
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            if (!portPrototype.dbIsPersistent())
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ParameterInAtomicSWCTypeInstanceRef", "portPrototype", getNearestIdentifiableAsPath(), "IPortPrototype"));
            // The flag stays true until dbUnsetPortPrototype clears it, so a value already
            // written, or loaded from the database, is not written again by later saves.
            if ( !m_dbIsSetPortPrototype )
            {
               long otherId = portPrototype.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbSetPortPrototype");
               try
               {
                  if ( query == null )
                     query = accessor.createPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbSetPortPrototype", accessor.createUpdateRow("SWC2_ParameterInAtomicSWCTypeInstanceRef", "ID", null, new String[]{"ParameterInAtomicSWCTypeInstanceRef_PortPrototype_ID"}));
                  // Parameter 1 is the new column value and parameter 2 selects the row by this
                  // entity's ID.
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
                  m_dbIsSetPortPrototype = true;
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
      }
   }

   /**
    * Removes the portPrototype reference from the database.
    **/
   private void dbUnsetPortPrototype(IPortPrototype portPrototype)
   {
      // Writes only for a persistent entity whose value is stored. It reuses the setter's named
      // statement because the SQL is identical and only the bound value differs; the flag is
      // cleared in every case.
      if ( dbIsPersistent() && m_dbIsSetPortPrototype )
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
           PreparedStatement query = accessor.getPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbSetPortPrototype");
           try
           {
              if ( query == null )
                 query = accessor.createPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbSetPortPrototype", accessor.createUpdateRow("SWC2_ParameterInAtomicSWCTypeInstanceRef", "ID", null, new String[]{"ParameterInAtomicSWCTypeInstanceRef_PortPrototype_ID"}));
              // SQL NULL with INTEGER type as the new column value empties the reference.
              query.setNull(1, Types.INTEGER);
              query.setLong(2, m_dbId);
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
      m_dbIsSetPortPrototype = false;
   }

   /**
    * Loads the portPrototype from the database.
    * @param   recurse  TRUE to load children of portPrototype too.
    **/
   protected void dbLoadPortPrototype(boolean recurse)
   {
      if ( dbIsPersistent() )
      {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Unlike the context loader, recurse here skips the loaded check entirely and rereads
            // the data for all instances.
            if ( !recurse && cache.isLoaded(this.dbGetType(), 1) )
               return;

            // Attribute columns read for each port prototype; they shape the named statement,
            // which is built only once.
            List<String> dbLoadAttributesPortPrototype = Arrays.asList("category", "uuid", "shortName", "mayBeUnconnected");

            PreparedStatement query = accessor.getPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbLoadPortPrototype");
            try
            {
               if ( query == null )
                  query = accessor.createPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbLoadPortPrototype", accessor.createSelectIdsFromJoin("SWC2_PortPrototype", "ID", "PortPrototype_Type", "SWC2_ParameterInAtomicSWCTypeInstanceRef", "ID", "ParameterInAtomicSWCTypeInstanceRef_PortPrototype_ID", dbLoadAttributesPortPrototype.toArray(new String[dbLoadAttributesPortPrototype.size()])));
               List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
               // Loads every port prototype referenced by any instance's column and collects
               // (instance ID, port) pairs.
               AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesPortPrototype, recurse, referencedIds);
               // This entity's field is cleared before the pairs are handed out, so it ends up
               // null when no row links it to a port.
               m_portPrototype = null;
               boolean isDbClassLoadParameterInAtomicSWCTypeInstanceRef = false;
               for ( Pair<Long, IPortPrototype> referencedId : referencedIds )
               {
                  long id = referencedId.getFirst();
                  IParameterInAtomicSWCTypeInstanceRef other = (IParameterInAtomicSWCTypeInstanceRef)cache.getEntity(this.dbGetType(), id);
                  // Missing owners trigger one full load of this class, then the lookup is
                  // retried.
                  if ( other == null && !isDbClassLoadParameterInAtomicSWCTypeInstanceRef )
                  {
                     // object refers to an object that has not been loaded
                     // we load all object, so we don't have to check for further referenced objects
                     dbClassLoadParameterInAtomicSWCTypeInstanceRef(m_tresosDB, false);
                     isDbClassLoadParameterInAtomicSWCTypeInstanceRef = true;
                     other = (IParameterInAtomicSWCTypeInstanceRef)cache.getEntity(this.dbGetType(), id);
                  }
                  // The instanceof test also skips owners that are still null after the full load.
                  // Marking the value stored keeps later saves from writing it again.
                  if ( other instanceof ParameterInAtomicSWCTypeInstanceRef )
                  {
                    ((ParameterInAtomicSWCTypeInstanceRef)other).m_portPrototype = referencedId.getLast();
                    ((ParameterInAtomicSWCTypeInstanceRef)other).m_dbIsSetPortPrototype = true;
                  }
               }
               // Index 1 marks the port reference as loaded for every instance of this type.
               cache.setLoaded(this.dbGetType(), 1);
            }
            catch (TresosDBException e)
            {
               // Errors are queued as select failures and the loaded flag stays unset, so a later
               // call retries.
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
         }
      }
   }

   /**
    * Saves the portPrototype reference to the database.
    * @param   ref    Flag that tells what to do with the references.
    **/
   protected void dbSavePortPrototype(int ref) throws TresosDBException
   {
      // Only a non-null value of a persistent entity is written; a null field leaves the column
      // unchanged.
      if ( dbIsPersistent() && m_portPrototype != null )
            dbSetPortPrototype(m_portPrototype, ref);
   }


   /**
    * Sets the autosarParameterRef.
    * Do not use these methods unless you know what you're doing.
    * @param        autosarParameterRef  The owning parameter reference or null.
    **/
   protected void setAutosarParameterRef_(IAutosarParameterRef autosarParameterRef)
   {
      // Delegates to the public setter, so owner changes take the same path, including deletion on
      // null.
      setAutosarParameterRef(autosarParameterRef);
   }

   /**
    * Gets the autosarParameterRef.
    * This method only available for internal use.
    * Do not use these methods unless you know what you're doing.
    * @return        The owning parameter reference or null.
    **/
   protected AutosarParameterRef getAutosarParameterRef_()
   {
      // Unlike the other internal getters there is no pruning step: a non-persistent owner is
      // still returned.
      dbLoadAutosarParameterRef(false);
      return (AutosarParameterRef) m_autosarParameterRef;
   }

   /**
    * Sets reference autosarParameterRef.
    * @throws  TresosDBException
    **/
   @Override
   public void setAutosarParameterRef(IAutosarParameterRef autosarParameterRef) throws TresosDBException
   {
      // The public setter adds the identity test and the parent and database checks before handing
      // over to nonRecursiveSetAutosarParameterRef.
      dbLoadAutosarParameterRef(false);
      if (m_autosarParameterRef == autosarParameterRef)
         return;
      checkSetAutosarParameterRef(autosarParameterRef);
      nonRecursiveSetAutosarParameterRef(autosarParameterRef);
   }

   /**
    * Sets the autosarParameterRef and updates the back reference of the old and new owner.
    * Setting null deletes this entity from the database.
    * @throws TresosDBException
    * @param  autosarParameterRef The owning parameter reference or null.
    */
   public void nonRecursiveSetAutosarParameterRef(IAutosarParameterRef autosarParameterRef) throws TresosDBException
   {
      // Steps in order: clear the old owner's back link, then handle null by deleting this entity,
      // then, for a new owner, detach the child it already holds, point its back link here, and
      // join its database.
      dbLoadAutosarParameterRef(false);
      if (m_autosarParameterRef == autosarParameterRef)
         return;
      IAutosarParameterRef old = m_autosarParameterRef;
      // Only AutosarParameterRef implementations get their back link cleared; other
      // IAutosarParameterRef types are left unchanged.
      if (old instanceof AutosarParameterRef)
         ((AutosarParameterRef)old).nonRecursiveSetAutosarParameter(null);
      // The field is nulled before dbUnsetAutosarParameterRef, so the dbDelete it triggers finds
      // no owner and does not loop back here. The entity is then detached from its database.
      if (autosarParameterRef == null)
      {
         m_autosarParameterRef = null;
         dbUnsetAutosarParameterRef(old);
         dbSetTresosDB(null);
      }
      // For a null argument this assigns null again and the block below is skipped.
      m_autosarParameterRef = autosarParameterRef;
      if ( m_autosarParameterRef != null )
      {
         // If the new owner already holds a different instance of this class, that instance goes
         // through the null path above and is deleted from the database, since getAutosarParameter
         // returns a single child.
         if (m_autosarParameterRef.getAutosarParameter() instanceof ParameterInAtomicSWCTypeInstanceRef)
            ((ParameterInAtomicSWCTypeInstanceRef)m_autosarParameterRef.getAutosarParameter()).nonRecursiveSetAutosarParameterRef(null);
         if (m_autosarParameterRef instanceof AutosarParameterRef)
            ((AutosarParameterRef)m_autosarParameterRef).nonRecursiveSetAutosarParameter(this);
         // The entity adopts the owner's database, which may be null; this writes no row.
         dbSetTresosDB(m_autosarParameterRef.dbGetTresosDB());
         dbSetAutosarParameterRef(m_autosarParameterRef);
      }
   }

   /**
    * Checks if a reference can be set at this time.
    **/
   private void checkSetAutosarParameterRef(IAutosarParameterRef autosarParameterRef) throws TresosDBException
   {
      // Null is always accepted, since it only clears the owner.
      if (autosarParameterRef == null)
         return;
      // An entity bound to a database but without an owner cannot be given one; modelHasParent
      // reads the owner through the lazy loader.
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      // Owner and entity may not belong to different databases; a transient side passes.
      if (dbGetTresosDB() != null && autosarParameterRef.dbGetTresosDB() != null && dbGetTresosDB() != autosarParameterRef.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * Unset aggregated AutosarParameterRef from ParameterInAtomicSWCTypeInstanceRef.
    **/
   protected void unsetAllAutosarParameterRef() throws TresosDBException
   {
      // Used by dbDelete; when an owner is set, this path deletes the entity through
      // dbUnsetAutosarParameterRef.
      setAutosarParameterRef(null);
   }

   /**
    * Returns the autosarParameterRef.
    **/
   @Override
   public IAutosarParameterRef getAutosarParameterRef() throws TresosDBException
   {
      // Loaded lazily like the other references but never pruned.
      dbLoadAutosarParameterRef(false);
      return m_autosarParameterRef;
   }

   /**
    * Returns the autosarParameterRef.
    * If the reference is invalid an exception will be thrown.
    * @throws  TresosDBException
    **/
   @Override
   public IAutosarParameterRef getValidAutosarParameterRef() throws TresosDBException
   {
      // Throws via the inherited newInvalidQueryException when no owner is set after loading.
      if (!isAutosarParameterRefValid())
         throw newInvalidQueryException("AutosarParameterRef");
      return getAutosarParameterRef();
   }

   /**
    * Returns TRUE if the autosarParameterRef is set.
    * @return      TRUE if the autosarParameterRef is set.
    **/
   @Override
   public boolean isAutosarParameterRefValid() throws TresosDBException
   {
      dbLoadAutosarParameterRef(false);
      // True only for a non-null owner after loading; no persistence check is applied.
      return m_autosarParameterRef != null;
   }

   /**
    * Checks if the value of AutosarParameterRef of IParameterInAtomicSWCTypeInstanceRef is optional.
   * @return True if the value is optional
    **/
   @Override
   public boolean isAutosarParameterRefOptional()
   {
      // Always optional: an entity without an owner is valid here.
      return true;
   }

   /**
    * Stores the autosarParameterRef in the database.
    **/
   private void dbSetAutosarParameterRef(IAutosarParameterRef autosarParameterRef) throws TresosDBException
   {
       // Bridges to the two-argument writer, which writes nothing.
       dbSetAutosarParameterRef(autosarParameterRef, DB_SAVE_BOTH);
   }

   /**
    * Stores the autosarParameterRef in the database.
    **/
   private void dbSetAutosarParameterRef(IAutosarParameterRef autosarParameterRef, int ref) throws TresosDBException
   {
      // this is aggregation, no need to set a reference
   }

   /**
    * Removes the autosarParameterRef from the database.
    **/
   private void dbUnsetAutosarParameterRef(IAutosarParameterRef autosarParameterRef)
   {
      // aggregation: removing the owner deletes this object, too
      dbDelete();
   }

   /**
    * Loads the autosarParameterRef from the database.
    * @param   recurse  TRUE to load children of autosarParameterRef too.
    **/
   protected void dbLoadAutosarParameterRef(boolean recurse) throws TresosDBException
   {
      // Index 2 marks the owner as loaded for every instance of this type. The query joins the
      // owner table to this entity's owner-ID column with no attribute columns and no type column,
      // and yields (instance ID, owner) pairs.
      if ( dbIsPersistent() )
      {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if ( !recurse && cache.isLoaded(this.dbGetType(), 2) )
               return;

            // An empty attribute list: owners are read by ID only.
            List<String> dbLoadAttributesAutosarParameterRef = Arrays.asList(new String[0]);

            PreparedStatement query = accessor.getPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbLoadAutosarParameterRef");
            try
            {
               if ( query == null )
                  query = accessor.createPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbLoadAutosarParameterRef", accessor.createSelectIdsFromJoin("SWC2_AutosarParameterRef", "ID", null, "SWC2_ParameterInAtomicSWCTypeInstanceRef", "ID", "ParameterInAtomicSWCTypeInstanceRef_AutosarParameterRef_ID", dbLoadAttributesAutosarParameterRef.toArray(new String[dbLoadAttributesAutosarParameterRef.size()])));
               List<Pair<Long, IAutosarParameterRef>> referencedIds = new ArrayList<Pair<Long, IAutosarParameterRef>>();
               // Loads every owner referenced by any instance's column and collects the pairs.
               AutosarParameterRef.dbClassLoadAutosarParameterRef(m_tresosDB, query, dbLoadAttributesAutosarParameterRef, recurse, referencedIds);
               // Cleared first, so an entity whose owner column is empty ends up unowned.
               m_autosarParameterRef = null;
               boolean isDbClassLoadParameterInAtomicSWCTypeInstanceRef = false;
               for ( Pair<Long, IAutosarParameterRef> referencedId : referencedIds )
               {
                  long id = referencedId.getFirst();
                  IParameterInAtomicSWCTypeInstanceRef other = (IParameterInAtomicSWCTypeInstanceRef)cache.getEntity(this.dbGetType(), id);
                  // Missing instances trigger one full load of this class, then the lookup is
                  // retried.
                  if ( other == null && !isDbClassLoadParameterInAtomicSWCTypeInstanceRef )
                  {
                     // object refers to an object that has not been loaded
                     // we load all object, so we don't have to check for further referenced objects
                     dbClassLoadParameterInAtomicSWCTypeInstanceRef(m_tresosDB, false);
                     isDbClassLoadParameterInAtomicSWCTypeInstanceRef = true;
                     other = (IParameterInAtomicSWCTypeInstanceRef)cache.getEntity(this.dbGetType(), id);
                  }
                  // Only the field is set; this reference has no stored flag.
                  if ( other instanceof ParameterInAtomicSWCTypeInstanceRef )
                    ((ParameterInAtomicSWCTypeInstanceRef)other).m_autosarParameterRef = referencedId.getLast();
               }
               // Set after the loop so every instance counts as loaded for index 2.
               cache.setLoaded(this.dbGetType(), 2);
            }
            catch (TresosDBException e)
            {
               // Errors are queued as update failures and the loaded flag stays unset.
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
    }

   /**
    * Saves the autosarParameterRef; the aggregation needs no database reference.
    * @param   ref    Flag that tells what to do with the references.
    **/
   protected void dbSaveAutosarParameterRef(int ref) throws TresosDBException
   {
      // Calls the empty writer, so saving writes nothing for the owner link.
      if( dbIsPersistent() && m_autosarParameterRef != null )
         dbSetAutosarParameterRef(m_autosarParameterRef, ref);
   }


   /**
    * Sets the targetApplicationCompositeElementDataPrototype.
    * Do not use these methods unless you know what you're doing.
    * @param        targetApplicationCompositeElementDataPrototype  The referenced data prototype or null.
    **/
   protected void setTargetApplicationCompositeElementDataPrototype_(IApplicationCompositeElementDataPrototype targetApplicationCompositeElementDataPrototype)
   {
      // Delegates to the public setter, so the same checks and writes apply.
      setTargetApplicationCompositeElementDataPrototype(targetApplicationCompositeElementDataPrototype);
   }

   /**
    * Gets the targetApplicationCompositeElementDataPrototype.
    * This method only available for internal use.
    * Do not use these methods unless you know what you're doing.
    * @return        The referenced data prototype or null.
    **/
   protected AbstractApplicationCompositeElementDataPrototype getTargetApplicationCompositeElementDataPrototype_()
   {
      // Loads and prunes first; the cast fails if the reference is a different
      // IApplicationCompositeElementDataPrototype implementation.
      dbLoadTargetApplicationCompositeElementDataPrototype(false);
      checkTargetApplicationCompositeElementDataPrototype();
      return (AbstractApplicationCompositeElementDataPrototype) m_targetApplicationCompositeElementDataPrototype;
   }

   /**
    * Sets reference targetApplicationCompositeElementDataPrototype.
    * @throws  TresosDBException
    **/
   @Override
   public void setTargetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype targetApplicationCompositeElementDataPrototype) throws TresosDBException
   {
      // Same replace sequence as for the port: the old column value is set to NULL and its flag
      // cleared before the new target's ID is written; an identical object returns without
      // database work.
      dbLoadTargetApplicationCompositeElementDataPrototype(false);
      if (m_targetApplicationCompositeElementDataPrototype == targetApplicationCompositeElementDataPrototype)
         return;
      checkSetTargetApplicationCompositeElementDataPrototype(targetApplicationCompositeElementDataPrototype);
      if (m_targetApplicationCompositeElementDataPrototype != null)
         dbUnsetTargetApplicationCompositeElementDataPrototype(m_targetApplicationCompositeElementDataPrototype);
      m_targetApplicationCompositeElementDataPrototype = targetApplicationCompositeElementDataPrototype;
      if ( m_targetApplicationCompositeElementDataPrototype != null )
         dbSetTargetApplicationCompositeElementDataPrototype(m_targetApplicationCompositeElementDataPrototype);
   }

   /**
    * Checks if a reference can be set at this time.
    **/
   private void checkSetTargetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype targetApplicationCompositeElementDataPrototype) throws TresosDBException
   {
      // Null is always accepted; a non-null target must not belong to a different database.
      if (targetApplicationCompositeElementDataPrototype == null)
         return;
      if (dbGetTresosDB() != null && targetApplicationCompositeElementDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != targetApplicationCompositeElementDataPrototype.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * Removes the targetApplicationCompositeElementDataPrototype reference.
    **/
   protected void unsetAllTargetApplicationCompositeElementDataPrototype() throws TresosDBException
   {
        // Used by dbDelete; the setter nulls the column and clears the stored flag.
        setTargetApplicationCompositeElementDataPrototype(null);
   }

   /**
    * Returns the targetApplicationCompositeElementDataPrototype.
    **/
   @Override
   public IApplicationCompositeElementDataPrototype getTargetApplicationCompositeElementDataPrototype() throws TresosDBException
   {
      // Each read loads and prunes, so a target that lost persistence is cleared before being
      // returned.
      dbLoadTargetApplicationCompositeElementDataPrototype(false);
      checkTargetApplicationCompositeElementDataPrototype();
      return m_targetApplicationCompositeElementDataPrototype;
   }

   /**
    * Returns the targetApplicationCompositeElementDataPrototype.
    * If the reference is invalid an exception will be thrown.
    * @throws  TresosDBException
    **/
   @Override
   public IApplicationCompositeElementDataPrototype getValidTargetApplicationCompositeElementDataPrototype() throws TresosDBException
   {
      // Throws via newInvalidQueryException when no valid target remains after loading and
      // pruning.
      if (!isTargetApplicationCompositeElementDataPrototypeValid())
         throw newInvalidQueryException("TargetApplicationCompositeElementDataPrototype");
      return getTargetApplicationCompositeElementDataPrototype();
   }

   /**
    * Returns TRUE if the targetApplicationCompositeElementDataPrototype is set.
    * @return      TRUE if the targetApplicationCompositeElementDataPrototype is set.
    **/
   @Override
   public boolean isTargetApplicationCompositeElementDataPrototypeValid() throws TresosDBException
   {
      // True only for a non-null target after loading and pruning.
      dbLoadTargetApplicationCompositeElementDataPrototype(false);
      checkTargetApplicationCompositeElementDataPrototype();
      return m_targetApplicationCompositeElementDataPrototype != null;
   }

   /**
    * Checks if the value of IApplicationCompositeElementDataPrototype of IParameterInAtomicSWCTypeInstanceRef is optional.
   * @return True if the value is optional
    **/
   @Override
   public boolean isTargetApplicationCompositeElementDataPrototypeOptional()
   {
      // Always optional: this target may stay unset.
      return true;
   }

   /**
    * Checks the targetApplicationCompositeElementDataPrototype for non-persistent reference.
    * If so the reference is removed.
    **/
   private void checkTargetApplicationCompositeElementDataPrototype() throws TresosDBException
   {
      // A target that has lost persistence is cleared through the setter, which also writes NULL
      // to the column.
      if ( dbIsPersistent() && m_targetApplicationCompositeElementDataPrototype != null && !m_targetApplicationCompositeElementDataPrototype.dbIsPersistent() )
        setTargetApplicationCompositeElementDataPrototype(null);
   }

   /**
    * Stores the targetApplicationCompositeElementDataPrototype reference in the database.
    **/
   private void dbSetTargetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype targetApplicationCompositeElementDataPrototype) throws TresosDBException
   {
      // Bridges to the two-argument writer with the default save mode.
      dbSetTargetApplicationCompositeElementDataPrototype(targetApplicationCompositeElementDataPrototype, DB_SAVE_BOTH);
   }

   /** TRUE if the targetApplicationCompositeElementDataPrototype reference is stored in the database. */
   private boolean m_dbIsSetTargetApplicationCompositeElementDataPrototype = false;

   /**
    * Stores the targetApplicationCompositeElementDataPrototype reference in the database.
    **/
   private void dbSetTargetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype targetApplicationCompositeElementDataPrototype, int ref) throws TresosDBException
   {
      // A transient owner writes nothing yet; a persistent owner with a transient target throws
      // CODE_STATE since the column needs the target's ID.
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            if (!targetApplicationCompositeElementDataPrototype.dbIsPersistent())
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ParameterInAtomicSWCTypeInstanceRef", "targetApplicationCompositeElementDataPrototype", getNearestIdentifiableAsPath(), "IApplicationCompositeElementDataPrototype"));
            // The flag keeps a stored value from being written twice; it is set only after the
            // update runs without an exception.
            if ( !m_dbIsSetTargetApplicationCompositeElementDataPrototype )
            {
               long otherId = targetApplicationCompositeElementDataPrototype.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbSetTargetApplicationCompositeElementDataPrototype");
               try
               {
                  if ( query == null )
                     query = accessor.createPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbSetTargetApplicationCompositeElementDataPrototype", accessor.createUpdateRow("SWC2_ParameterInAtomicSWCTypeInstanceRef", "ID", null, new String[]{"ParameterInAtomicSWCTypeInstanceRef_TargetApplicationCompositeElementDataPrototype_ID"}));
                  // Parameter 1 is the target's ID, parameter 2 selects this entity's row.
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
                  m_dbIsSetTargetApplicationCompositeElementDataPrototype = true;
               }
               catch (SQLException e)
               {
                  // A failed update is queued and the flag stays false, so the next save retries
                  // the write.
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

   /**
    * Removes the targetApplicationCompositeElementDataPrototype reference from the database.
    **/
   private void dbUnsetTargetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype targetApplicationCompositeElementDataPrototype)
   {
      // Writes only when the value is stored; the setter's named statement is reused with NULL as
      // the value, and the flag is cleared in every case.
      if ( dbIsPersistent() && m_dbIsSetTargetApplicationCompositeElementDataPrototype )
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
           PreparedStatement query = accessor.getPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbSetTargetApplicationCompositeElementDataPrototype");
           try
           {
              if ( query == null )
                 query = accessor.createPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbSetTargetApplicationCompositeElementDataPrototype", accessor.createUpdateRow("SWC2_ParameterInAtomicSWCTypeInstanceRef", "ID", null, new String[]{"ParameterInAtomicSWCTypeInstanceRef_TargetApplicationCompositeElementDataPrototype_ID"}));
              // SQL NULL with INTEGER type empties the column.
              query.setNull(1, Types.INTEGER);
              query.setLong(2, m_dbId);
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
      m_dbIsSetTargetApplicationCompositeElementDataPrototype = false;
   }

   /**
    * Loads the targetApplicationCompositeElementDataPrototype from the database.
    * @param   recurse  TRUE to load children of targetApplicationCompositeElementDataPrototype too.
    **/
   protected void dbLoadTargetApplicationCompositeElementDataPrototype(boolean recurse)
   {
      // Class-wide lazy load under index 3; recurse forces a reread for every instance.
      if ( dbIsPersistent() )
      {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if ( !recurse && cache.isLoaded(this.dbGetType(), 3) )
               return;

            // Attribute columns read for each referenced prototype; they shape the named
            // statement, which is built only once.
            List<String> dbLoadAttributesTargetApplicationCompositeElementDataPrototype = Arrays.asList("category", "uuid", "shortName", "arraySizeSemantics", "maxNumberOfElements", "arraySizeHandling", "isOptional");

            PreparedStatement query = accessor.getPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbLoadTargetApplicationCompositeElementDataPrototype");
            try
            {
               if ( query == null )
                  query = accessor.createPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbLoadTargetApplicationCompositeElementDataPrototype", accessor.createSelectIdsFromJoin("SWC2_ApplicationCompositeElementDataPrototype", "ID", "ApplicationCompositeElementDataPrototype_Type", "SWC2_ParameterInAtomicSWCTypeInstanceRef", "ID", "ParameterInAtomicSWCTypeInstanceRef_TargetApplicationCompositeElementDataPrototype_ID", dbLoadAttributesTargetApplicationCompositeElementDataPrototype.toArray(new String[dbLoadAttributesTargetApplicationCompositeElementDataPrototype.size()])));
               List<Pair<Long, IApplicationCompositeElementDataPrototype>> referencedIds = new ArrayList<Pair<Long, IApplicationCompositeElementDataPrototype>>();
               // Loads every target referenced by any instance's column and collects (instance ID,
               // prototype) pairs.
               AbstractApplicationCompositeElementDataPrototype.dbClassLoadAbstractApplicationCompositeElementDataPrototype(m_tresosDB, query, dbLoadAttributesTargetApplicationCompositeElementDataPrototype, recurse, referencedIds);
               // Cleared first, so this entity ends up with no target when no row links one.
               m_targetApplicationCompositeElementDataPrototype = null;
               boolean isDbClassLoadParameterInAtomicSWCTypeInstanceRef = false;
               for ( Pair<Long, IApplicationCompositeElementDataPrototype> referencedId : referencedIds )
               {
                  long id = referencedId.getFirst();
                  IParameterInAtomicSWCTypeInstanceRef other = (IParameterInAtomicSWCTypeInstanceRef)cache.getEntity(this.dbGetType(), id);
                  // Missing instances trigger one full load of this class, then the lookup is
                  // retried.
                  if ( other == null && !isDbClassLoadParameterInAtomicSWCTypeInstanceRef )
                  {
                     // object refers to an object that has not been loaded
                     // we load all object, so we don't have to check for further referenced objects
                     dbClassLoadParameterInAtomicSWCTypeInstanceRef(m_tresosDB, false);
                     isDbClassLoadParameterInAtomicSWCTypeInstanceRef = true;
                     other = (IParameterInAtomicSWCTypeInstanceRef)cache.getEntity(this.dbGetType(), id);
                  }
                  // The value is marked stored so later saves do not write it again; owners still
                  // missing after the full load are skipped.
                  if ( other instanceof ParameterInAtomicSWCTypeInstanceRef )
                  {
                    ((ParameterInAtomicSWCTypeInstanceRef)other).m_targetApplicationCompositeElementDataPrototype = referencedId.getLast();
                    ((ParameterInAtomicSWCTypeInstanceRef)other).m_dbIsSetTargetApplicationCompositeElementDataPrototype = true;
                  }
               }
               // Set after the loop so every instance counts as loaded for index 3.
               cache.setLoaded(this.dbGetType(), 3);
            }
            catch (TresosDBException e)
            {
               // Errors are queued as select failures and the loaded flag stays unset.
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
         }
      }
   }

   /**
    * Saves the targetApplicationCompositeElementDataPrototype reference to the database.
    * @param   ref    Flag that tells what to do with the references.
    **/
   protected void dbSaveTargetApplicationCompositeElementDataPrototype(int ref) throws TresosDBException
   {
      // Only a non-null value of a persistent entity is written; null leaves the column unchanged.
      if ( dbIsPersistent() && m_targetApplicationCompositeElementDataPrototype != null )
            dbSetTargetApplicationCompositeElementDataPrototype(m_targetApplicationCompositeElementDataPrototype, ref);
   }


   /**
    * Sets the targetAutosarDataPrototype.
    * Do not use these methods unless you know what you're doing.
    * @param        targetAutosarDataPrototype  The referenced data prototype or null.
    **/
   protected void setTargetAutosarDataPrototype_(IAutosarDataPrototype targetAutosarDataPrototype)
   {
      // Delegates to the public setter, so the same checks and writes apply.
      setTargetAutosarDataPrototype(targetAutosarDataPrototype);
   }

   /**
    * Gets the targetAutosarDataPrototype.
    * This method only available for internal use.
    * Do not use these methods unless you know what you're doing.
    * @return        The referenced data prototype or null.
    **/
   protected AbstractAutosarDataPrototype getTargetAutosarDataPrototype_()
   {
      // Loads and prunes first; the cast fails if the reference is a different
      // IAutosarDataPrototype implementation.
      dbLoadTargetAutosarDataPrototype(false);
      checkTargetAutosarDataPrototype();
      return (AbstractAutosarDataPrototype) m_targetAutosarDataPrototype;
   }

   /**
    * Sets reference targetAutosarDataPrototype.
    * @throws  TresosDBException
    **/
   @Override
   public void setTargetAutosarDataPrototype(IAutosarDataPrototype targetAutosarDataPrototype) throws TresosDBException
   {
      // Replacement writes NULL to the old column value and clears the flag before writing the new
      // ID; assigning the object already held returns immediately.
      dbLoadTargetAutosarDataPrototype(false);
      if (m_targetAutosarDataPrototype == targetAutosarDataPrototype)
         return;
      checkSetTargetAutosarDataPrototype(targetAutosarDataPrototype);
      if (m_targetAutosarDataPrototype != null)
         dbUnsetTargetAutosarDataPrototype(m_targetAutosarDataPrototype);
      m_targetAutosarDataPrototype = targetAutosarDataPrototype;
      if ( m_targetAutosarDataPrototype != null )
         dbSetTargetAutosarDataPrototype(m_targetAutosarDataPrototype);
   }

   /**
    * Checks if a reference can be set at this time.
    **/
   private void checkSetTargetAutosarDataPrototype(IAutosarDataPrototype targetAutosarDataPrototype) throws TresosDBException
   {
      // Null is always accepted; a non-null target must not belong to a different database.
      if (targetAutosarDataPrototype == null)
         return;
      if (dbGetTresosDB() != null && targetAutosarDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != targetAutosarDataPrototype.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * Removes the targetAutosarDataPrototype reference.
    **/
   protected void unsetAllTargetAutosarDataPrototype() throws TresosDBException
   {
        // Used by dbDelete; the setter nulls the column and clears the stored flag.
        setTargetAutosarDataPrototype(null);
   }

   /**
    * Returns the targetAutosarDataPrototype.
    **/
   @Override
   public IAutosarDataPrototype getTargetAutosarDataPrototype() throws TresosDBException
   {
      // Each read loads and prunes, so a stale target is cleared before being returned.
      dbLoadTargetAutosarDataPrototype(false);
      checkTargetAutosarDataPrototype();
      return m_targetAutosarDataPrototype;
   }

   /**
    * Returns the targetAutosarDataPrototype.
    * If the reference is invalid an exception will be thrown.
    * @throws  TresosDBException
    **/
   @Override
   public IAutosarDataPrototype getValidTargetAutosarDataPrototype() throws TresosDBException
   {
      // Throws via newInvalidQueryException when no valid target remains.
      if (!isTargetAutosarDataPrototypeValid())
         throw newInvalidQueryException("TargetAutosarDataPrototype");
      return getTargetAutosarDataPrototype();
   }

   /**
    * Returns TRUE if the targetAutosarDataPrototype is set.
    * @return      TRUE if the targetAutosarDataPrototype is set.
    **/
   @Override
   public boolean isTargetAutosarDataPrototypeValid() throws TresosDBException
   {
      // True only for a non-null target after loading and pruning.
      dbLoadTargetAutosarDataPrototype(false);
      checkTargetAutosarDataPrototype();
      return m_targetAutosarDataPrototype != null;
   }

   /**
    * Checks if the value of IAutosarDataPrototype of IParameterInAtomicSWCTypeInstanceRef is optional.
   * @return True if the value is optional
    **/
   @Override
   public boolean isTargetAutosarDataPrototypeOptional()
   {
      // Always optional: this target may stay unset.
      return true;
   }

   /**
    * Checks the targetAutosarDataPrototype for non-persistent reference.
    * If so the reference is removed.
    **/
   private void checkTargetAutosarDataPrototype() throws TresosDBException
   {
      // A target that has lost persistence is cleared through the setter, which also writes NULL
      // to the column.
      if ( dbIsPersistent() && m_targetAutosarDataPrototype != null && !m_targetAutosarDataPrototype.dbIsPersistent() )
        setTargetAutosarDataPrototype(null);
   }

   /**
    * Stores the targetAutosarDataPrototype reference in the database.
    **/
   private void dbSetTargetAutosarDataPrototype(IAutosarDataPrototype targetAutosarDataPrototype) throws TresosDBException
   {
      // Bridges to the two-argument writer with the default save mode.
      dbSetTargetAutosarDataPrototype(targetAutosarDataPrototype, DB_SAVE_BOTH);
   }

   /** TRUE if the targetAutosarDataPrototype reference is stored in the database. */
   private boolean m_dbIsSetTargetAutosarDataPrototype = false;

   /**
    * Stores the targetAutosarDataPrototype reference in the database.
    **/
   private void dbSetTargetAutosarDataPrototype(IAutosarDataPrototype targetAutosarDataPrototype, int ref) throws TresosDBException
   {
      // A transient owner writes nothing yet; a persistent owner with a transient target throws
      // CODE_STATE.
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            if (!targetAutosarDataPrototype.dbIsPersistent())
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ParameterInAtomicSWCTypeInstanceRef", "targetAutosarDataPrototype", getNearestIdentifiableAsPath(), "IAutosarDataPrototype"));
            // The flag keeps a stored value from being written twice and is set only after a
            // successful update.
            if ( !m_dbIsSetTargetAutosarDataPrototype )
            {
               long otherId = targetAutosarDataPrototype.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbSetTargetAutosarDataPrototype");
               try
               {
                  if ( query == null )
                     query = accessor.createPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbSetTargetAutosarDataPrototype", accessor.createUpdateRow("SWC2_ParameterInAtomicSWCTypeInstanceRef", "ID", null, new String[]{"ParameterInAtomicSWCTypeInstanceRef_TargetAutosarDataPrototype_ID"}));
                  // Parameter 1 is the target's ID, parameter 2 selects this entity's row.
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
                  m_dbIsSetTargetAutosarDataPrototype = true;
               }
               catch (SQLException e)
               {
                  // Failures are queued and the flag stays false, so a later save retries.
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

   /**
    * Removes the targetAutosarDataPrototype reference from the database.
    **/
   private void dbUnsetTargetAutosarDataPrototype(IAutosarDataPrototype targetAutosarDataPrototype)
   {
      // Writes only when the value is stored; the setter's statement is reused with NULL, and the
      // flag is cleared regardless.
      if ( dbIsPersistent() && m_dbIsSetTargetAutosarDataPrototype )
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
           PreparedStatement query = accessor.getPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbSetTargetAutosarDataPrototype");
           try
           {
              if ( query == null )
                 query = accessor.createPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbSetTargetAutosarDataPrototype", accessor.createUpdateRow("SWC2_ParameterInAtomicSWCTypeInstanceRef", "ID", null, new String[]{"ParameterInAtomicSWCTypeInstanceRef_TargetAutosarDataPrototype_ID"}));
              // SQL NULL with INTEGER type empties the column.
              query.setNull(1, Types.INTEGER);
              query.setLong(2, m_dbId);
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
      m_dbIsSetTargetAutosarDataPrototype = false;
   }

   /**
    * Loads the targetAutosarDataPrototype from the database.
    * @param   recurse  TRUE to load children of targetAutosarDataPrototype too.
    **/
   protected void dbLoadTargetAutosarDataPrototype(boolean recurse)
   {
      // Class-wide lazy load under index 4; recurse forces a reread for every instance.
      if ( dbIsPersistent() )
      {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if ( !recurse && cache.isLoaded(this.dbGetType(), 4) )
               return;

            // Attribute columns read for each referenced prototype; this list differs from the one
            // used for application composite elements because it reads a different table.
            List<String> dbLoadAttributesTargetAutosarDataPrototype = Arrays.asList("category", "uuid", "shortName", "direction", "serverArgumentImplPolicy");

            PreparedStatement query = accessor.getPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbLoadTargetAutosarDataPrototype");
            try
            {
               if ( query == null )
                  query = accessor.createPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbLoadTargetAutosarDataPrototype", accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "SWC2_ParameterInAtomicSWCTypeInstanceRef", "ID", "ParameterInAtomicSWCTypeInstanceRef_TargetAutosarDataPrototype_ID", dbLoadAttributesTargetAutosarDataPrototype.toArray(new String[dbLoadAttributesTargetAutosarDataPrototype.size()])));
               List<Pair<Long, IAutosarDataPrototype>> referencedIds = new ArrayList<Pair<Long, IAutosarDataPrototype>>();
               // Loads every target referenced by any instance's column and collects (instance ID,
               // prototype) pairs.
               AbstractAutosarDataPrototype.dbClassLoadAbstractAutosarDataPrototype(m_tresosDB, query, dbLoadAttributesTargetAutosarDataPrototype, recurse, referencedIds);
               // Cleared first, so this entity ends up with no target when no row links one.
               m_targetAutosarDataPrototype = null;
               boolean isDbClassLoadParameterInAtomicSWCTypeInstanceRef = false;
               for ( Pair<Long, IAutosarDataPrototype> referencedId : referencedIds )
               {
                  long id = referencedId.getFirst();
                  IParameterInAtomicSWCTypeInstanceRef other = (IParameterInAtomicSWCTypeInstanceRef)cache.getEntity(this.dbGetType(), id);
                  // Missing instances trigger one full load of this class, then the lookup is
                  // retried.
                  if ( other == null && !isDbClassLoadParameterInAtomicSWCTypeInstanceRef )
                  {
                     // object refers to an object that has not been loaded
                     // we load all object, so we don't have to check for further referenced objects
                     dbClassLoadParameterInAtomicSWCTypeInstanceRef(m_tresosDB, false);
                     isDbClassLoadParameterInAtomicSWCTypeInstanceRef = true;
                     other = (IParameterInAtomicSWCTypeInstanceRef)cache.getEntity(this.dbGetType(), id);
                  }
                  // The value is marked stored so later saves do not rewrite it; owners still
                  // missing after the full load are skipped.
                  if ( other instanceof ParameterInAtomicSWCTypeInstanceRef )
                  {
                    ((ParameterInAtomicSWCTypeInstanceRef)other).m_targetAutosarDataPrototype = referencedId.getLast();
                    ((ParameterInAtomicSWCTypeInstanceRef)other).m_dbIsSetTargetAutosarDataPrototype = true;
                  }
               }
               // Set after the loop so every instance counts as loaded for index 4.
               cache.setLoaded(this.dbGetType(), 4);
            }
            catch (TresosDBException e)
            {
               // Errors are queued as select failures and the flag stays unset.
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
         }
      }
   }

   /**
    * Saves the targetAutosarDataPrototype reference to the database.
    * @param   ref    Flag that tells what to do with the references.
    **/
   protected void dbSaveTargetAutosarDataPrototype(int ref) throws TresosDBException
   {
      // Only a non-null value of a persistent entity is written.
      if ( dbIsPersistent() && m_targetAutosarDataPrototype != null )
            dbSetTargetAutosarDataPrototype(m_targetAutosarDataPrototype, ref);
   }


   /**
    * Sets the rootApplicationCompositeElementDataPrototype.
    * Do not use these methods unless you know what you're doing.
    * @param        rootApplicationCompositeElementDataPrototype  The referenced data prototype or null.
    **/
   protected void setRootApplicationCompositeElementDataPrototype_(IApplicationCompositeElementDataPrototype rootApplicationCompositeElementDataPrototype)
   {
      // Delegates to the public setter, so the same checks and writes apply.
      setRootApplicationCompositeElementDataPrototype(rootApplicationCompositeElementDataPrototype);
   }

   /**
    * Gets the rootApplicationCompositeElementDataPrototype.
    * This method only available for internal use.
    * Do not use these methods unless you know what you're doing.
    * @return        The referenced data prototype or null.
    **/
   protected AbstractApplicationCompositeElementDataPrototype getRootApplicationCompositeElementDataPrototype_()
   {
      // Loads and prunes first, then casts to the abstract implementation type.
      dbLoadRootApplicationCompositeElementDataPrototype(false);
      checkRootApplicationCompositeElementDataPrototype();
      return (AbstractApplicationCompositeElementDataPrototype) m_rootApplicationCompositeElementDataPrototype;
   }

   /**
    * Sets reference rootApplicationCompositeElementDataPrototype.
    * @throws  TresosDBException
    **/
   @Override
   public void setRootApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype rootApplicationCompositeElementDataPrototype) throws TresosDBException
   {
      // Replacement nulls the old column value and clears the flag before writing the new ID; the
      // same object returns without database work.
      dbLoadRootApplicationCompositeElementDataPrototype(false);
      if (m_rootApplicationCompositeElementDataPrototype == rootApplicationCompositeElementDataPrototype)
         return;
      checkSetRootApplicationCompositeElementDataPrototype(rootApplicationCompositeElementDataPrototype);
      if (m_rootApplicationCompositeElementDataPrototype != null)
         dbUnsetRootApplicationCompositeElementDataPrototype(m_rootApplicationCompositeElementDataPrototype);
      m_rootApplicationCompositeElementDataPrototype = rootApplicationCompositeElementDataPrototype;
      if ( m_rootApplicationCompositeElementDataPrototype != null )
         dbSetRootApplicationCompositeElementDataPrototype(m_rootApplicationCompositeElementDataPrototype);
   }

   /**
    * Checks if a reference can be set at this time.
    **/
   private void checkSetRootApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype rootApplicationCompositeElementDataPrototype) throws TresosDBException
   {
      // Null is always accepted; a non-null root must not belong to a different database.
      if (rootApplicationCompositeElementDataPrototype == null)
         return;
      if (dbGetTresosDB() != null && rootApplicationCompositeElementDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != rootApplicationCompositeElementDataPrototype.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * Removes the rootApplicationCompositeElementDataPrototype reference.
    **/
   protected void unsetAllRootApplicationCompositeElementDataPrototype() throws TresosDBException
   {
        // Used by dbDelete; the setter nulls the column and clears the stored flag.
        setRootApplicationCompositeElementDataPrototype(null);
   }

   /**
    * Returns the rootApplicationCompositeElementDataPrototype.
    **/
   @Override
   public IApplicationCompositeElementDataPrototype getRootApplicationCompositeElementDataPrototype() throws TresosDBException
   {
      // Each read loads and prunes, so a root that lost persistence is cleared before being
      // returned.
      dbLoadRootApplicationCompositeElementDataPrototype(false);
      checkRootApplicationCompositeElementDataPrototype();
      return m_rootApplicationCompositeElementDataPrototype;
   }

   /**
    * Returns the rootApplicationCompositeElementDataPrototype.
    * If the reference is invalid an exception will be thrown.
    * @throws  TresosDBException
    **/
   @Override
   public IApplicationCompositeElementDataPrototype getValidRootApplicationCompositeElementDataPrototype() throws TresosDBException
   {
      // Throws via newInvalidQueryException when no valid root remains.
      if (!isRootApplicationCompositeElementDataPrototypeValid())
         throw newInvalidQueryException("RootApplicationCompositeElementDataPrototype");
      return getRootApplicationCompositeElementDataPrototype();
   }

   /**
    * Returns TRUE if the rootApplicationCompositeElementDataPrototype is set.
    * @return      TRUE if the rootApplicationCompositeElementDataPrototype is set.
    **/
   @Override
   public boolean isRootApplicationCompositeElementDataPrototypeValid() throws TresosDBException
   {
      // True only for a non-null root after loading and pruning.
      dbLoadRootApplicationCompositeElementDataPrototype(false);
      checkRootApplicationCompositeElementDataPrototype();
      return m_rootApplicationCompositeElementDataPrototype != null;
   }

   /**
    * Checks if the value of IApplicationCompositeElementDataPrototype of IParameterInAtomicSWCTypeInstanceRef is optional.
   * @return True if the value is optional
    **/
   @Override
   public boolean isRootApplicationCompositeElementDataPrototypeOptional()
   {
      // Always optional: this root may stay unset.
      return true;
   }

   /**
    * Checks the rootApplicationCompositeElementDataPrototype for non-persistent reference.
    * If so the reference is removed.
    **/
   private void checkRootApplicationCompositeElementDataPrototype() throws TresosDBException
   {
      // A root that has lost persistence is cleared through the setter, which also writes NULL to
      // the column.
      if ( dbIsPersistent() && m_rootApplicationCompositeElementDataPrototype != null && !m_rootApplicationCompositeElementDataPrototype.dbIsPersistent() )
        setRootApplicationCompositeElementDataPrototype(null);
   }

   /**
    * Stores the rootApplicationCompositeElementDataPrototype reference in the database.
    **/
   private void dbSetRootApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype rootApplicationCompositeElementDataPrototype) throws TresosDBException
   {
      // Bridges to the two-argument writer with the default save mode.
      dbSetRootApplicationCompositeElementDataPrototype(rootApplicationCompositeElementDataPrototype, DB_SAVE_BOTH);
   }

   /** TRUE if the rootApplicationCompositeElementDataPrototype reference is stored in the database. */
   private boolean m_dbIsSetRootApplicationCompositeElementDataPrototype = false;

   /**
    * Stores the rootApplicationCompositeElementDataPrototype reference in the database.
    **/
   private void dbSetRootApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype rootApplicationCompositeElementDataPrototype, int ref) throws TresosDBException
   {
      // A transient owner writes nothing yet; a persistent owner with a transient root throws
      // CODE_STATE.
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            if (!rootApplicationCompositeElementDataPrototype.dbIsPersistent())
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ParameterInAtomicSWCTypeInstanceRef", "rootApplicationCompositeElementDataPrototype", getNearestIdentifiableAsPath(), "IApplicationCompositeElementDataPrototype"));
            // The flag keeps a stored value from being written twice and is set only after a
            // successful update.
            if ( !m_dbIsSetRootApplicationCompositeElementDataPrototype )
            {
               long otherId = rootApplicationCompositeElementDataPrototype.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbSetRootApplicationCompositeElementDataPrototype");
               try
               {
                  if ( query == null )
                     query = accessor.createPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbSetRootApplicationCompositeElementDataPrototype", accessor.createUpdateRow("SWC2_ParameterInAtomicSWCTypeInstanceRef", "ID", null, new String[]{"ParameterInAtomicSWCTypeInstanceRef_RootApplicationCompositeElementDataPrototype_ID"}));
                  // Parameter 1 is the root's ID, parameter 2 selects this entity's row.
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
                  m_dbIsSetRootApplicationCompositeElementDataPrototype = true;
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
      }
   }

   /**
    * Removes the rootApplicationCompositeElementDataPrototype reference from the database.
    **/
   private void dbUnsetRootApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype rootApplicationCompositeElementDataPrototype)
   {
      // Writes only when the value is stored; the setter's statement is reused with NULL, and the
      // flag is cleared regardless.
      if ( dbIsPersistent() && m_dbIsSetRootApplicationCompositeElementDataPrototype )
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
           PreparedStatement query = accessor.getPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbSetRootApplicationCompositeElementDataPrototype");
           try
           {
              if ( query == null )
                 query = accessor.createPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbSetRootApplicationCompositeElementDataPrototype", accessor.createUpdateRow("SWC2_ParameterInAtomicSWCTypeInstanceRef", "ID", null, new String[]{"ParameterInAtomicSWCTypeInstanceRef_RootApplicationCompositeElementDataPrototype_ID"}));
              // SQL NULL with INTEGER type empties the column.
              query.setNull(1, Types.INTEGER);
              query.setLong(2, m_dbId);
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
      // Cleared even when no database write happened, so a later set always writes its value.
      m_dbIsSetRootApplicationCompositeElementDataPrototype = false;
   }

   /**
    * Loads the rootApplicationCompositeElementDataPrototype from the database.
    * @param   recurse  TRUE to load children of rootApplicationCompositeElementDataPrototype too.
    **/
   protected void dbLoadRootApplicationCompositeElementDataPrototype(boolean recurse)
   {
      // Class-wide lazy load under index 5; recurse forces a reread for every instance.
      if ( dbIsPersistent() )
      {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if ( !recurse && cache.isLoaded(this.dbGetType(), 5) )
               return;

            // Attribute columns read for each referenced prototype; they shape the named
            // statement, which is built only once.
            List<String> dbLoadAttributesRootApplicationCompositeElementDataPrototype = Arrays.asList("category", "uuid", "shortName", "arraySizeSemantics", "maxNumberOfElements", "arraySizeHandling", "isOptional");

            PreparedStatement query = accessor.getPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbLoadRootApplicationCompositeElementDataPrototype");
            try
            {
               if ( query == null )
                  query = accessor.createPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbLoadRootApplicationCompositeElementDataPrototype", accessor.createSelectIdsFromJoin("SWC2_ApplicationCompositeElementDataPrototype", "ID", "ApplicationCompositeElementDataPrototype_Type", "SWC2_ParameterInAtomicSWCTypeInstanceRef", "ID", "ParameterInAtomicSWCTypeInstanceRef_RootApplicationCompositeElementDataPrototype_ID", dbLoadAttributesRootApplicationCompositeElementDataPrototype.toArray(new String[dbLoadAttributesRootApplicationCompositeElementDataPrototype.size()])));
               List<Pair<Long, IApplicationCompositeElementDataPrototype>> referencedIds = new ArrayList<Pair<Long, IApplicationCompositeElementDataPrototype>>();
               // Loads every root referenced by any instance's column and collects (instance ID,
               // prototype) pairs.
               AbstractApplicationCompositeElementDataPrototype.dbClassLoadAbstractApplicationCompositeElementDataPrototype(m_tresosDB, query, dbLoadAttributesRootApplicationCompositeElementDataPrototype, recurse, referencedIds);
               // Cleared first, so this entity ends up with no root when no row links one.
               m_rootApplicationCompositeElementDataPrototype = null;
               boolean isDbClassLoadParameterInAtomicSWCTypeInstanceRef = false;
               for ( Pair<Long, IApplicationCompositeElementDataPrototype> referencedId : referencedIds )
               {
                  long id = referencedId.getFirst();
                  IParameterInAtomicSWCTypeInstanceRef other = (IParameterInAtomicSWCTypeInstanceRef)cache.getEntity(this.dbGetType(), id);
                  // Missing instances trigger one full load of this class, then the lookup is
                  // retried.
                  if ( other == null && !isDbClassLoadParameterInAtomicSWCTypeInstanceRef )
                  {
                     // object refers to an object that has not been loaded
                     // we load all object, so we don't have to check for further referenced objects
                     dbClassLoadParameterInAtomicSWCTypeInstanceRef(m_tresosDB, false);
                     isDbClassLoadParameterInAtomicSWCTypeInstanceRef = true;
                     other = (IParameterInAtomicSWCTypeInstanceRef)cache.getEntity(this.dbGetType(), id);
                  }
                  // The value is marked stored so later saves do not rewrite it.
                  if ( other instanceof ParameterInAtomicSWCTypeInstanceRef )
                  {
                    ((ParameterInAtomicSWCTypeInstanceRef)other).m_rootApplicationCompositeElementDataPrototype = referencedId.getLast();
                    ((ParameterInAtomicSWCTypeInstanceRef)other).m_dbIsSetRootApplicationCompositeElementDataPrototype = true;
                  }
               }
               // Set after the loop so every instance counts as loaded for index 5.
               cache.setLoaded(this.dbGetType(), 5);
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
         }
      }
   }

   /**
    * Saves the rootApplicationCompositeElementDataPrototype reference to the database.
    * @param   ref    Flag that tells what to do with the references.
    **/
   protected void dbSaveRootApplicationCompositeElementDataPrototype(int ref) throws TresosDBException
   {
      // Only a non-null value of a persistent entity is written.
      if ( dbIsPersistent() && m_rootApplicationCompositeElementDataPrototype != null )
            dbSetRootApplicationCompositeElementDataPrototype(m_rootApplicationCompositeElementDataPrototype, ref);
   }


   /**
    * Sets the rootAutosarDataPrototype.
    * Do not use these methods unless you know what you're doing.
    * @param        rootAutosarDataPrototype  The referenced data prototype or null.
    **/
   protected void setRootAutosarDataPrototype_(IAutosarDataPrototype rootAutosarDataPrototype)
   {
      // Delegates to the public setter, so the same checks and writes apply.
      setRootAutosarDataPrototype(rootAutosarDataPrototype);
   }

   /**
    * Gets the rootAutosarDataPrototype.
    * This method only available for internal use.
    * Do not use these methods unless you know what you're doing.
    * @return        The referenced data prototype or null.
    **/
   protected AbstractAutosarDataPrototype getRootAutosarDataPrototype_()
   {
      // Loads and prunes first, then casts to the abstract implementation type.
      dbLoadRootAutosarDataPrototype(false);
      checkRootAutosarDataPrototype();
      return (AbstractAutosarDataPrototype) m_rootAutosarDataPrototype;
   }

   /**
    * Sets reference rootAutosarDataPrototype.
    * @throws  TresosDBException
    **/
   @Override
   public void setRootAutosarDataPrototype(IAutosarDataPrototype rootAutosarDataPrototype) throws TresosDBException
   {
      // Replacement nulls the old column value and clears the flag before writing the new ID; the
      // same object returns without database work.
      dbLoadRootAutosarDataPrototype(false);
      if (m_rootAutosarDataPrototype == rootAutosarDataPrototype)
         return;
      checkSetRootAutosarDataPrototype(rootAutosarDataPrototype);
      if (m_rootAutosarDataPrototype != null)
         dbUnsetRootAutosarDataPrototype(m_rootAutosarDataPrototype);
      m_rootAutosarDataPrototype = rootAutosarDataPrototype;
      if ( m_rootAutosarDataPrototype != null )
         dbSetRootAutosarDataPrototype(m_rootAutosarDataPrototype);
   }

   /**
    * Checks if a reference can be set at this time.
    **/
   private void checkSetRootAutosarDataPrototype(IAutosarDataPrototype rootAutosarDataPrototype) throws TresosDBException
   {
      // Null is always accepted; a non-null root must not belong to a different database.
      if (rootAutosarDataPrototype == null)
         return;
      if (dbGetTresosDB() != null && rootAutosarDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != rootAutosarDataPrototype.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * Removes the rootAutosarDataPrototype reference.
    **/
   protected void unsetAllRootAutosarDataPrototype() throws TresosDBException
   {
        // Used by dbDelete; the setter nulls the column and clears the stored flag.
        setRootAutosarDataPrototype(null);
   }

   /**
    * Returns the rootAutosarDataPrototype.
    **/
   @Override
   public IAutosarDataPrototype getRootAutosarDataPrototype() throws TresosDBException
   {
      // Each read loads and prunes, so a stale root is cleared before being returned.
      dbLoadRootAutosarDataPrototype(false);
      checkRootAutosarDataPrototype();
      return m_rootAutosarDataPrototype;
   }

   /**
    * Returns the rootAutosarDataPrototype.
    * If the reference is invalid an exception will be thrown.
    * @throws  TresosDBException
    **/
   @Override
   public IAutosarDataPrototype getValidRootAutosarDataPrototype() throws TresosDBException
   {
      // Throws via newInvalidQueryException when no valid root remains.
      if (!isRootAutosarDataPrototypeValid())
         throw newInvalidQueryException("RootAutosarDataPrototype");
      return getRootAutosarDataPrototype();
   }

   /**
    * Returns TRUE if the rootAutosarDataPrototype is set.
    * @return      TRUE if the rootAutosarDataPrototype is set.
    **/
   @Override
   public boolean isRootAutosarDataPrototypeValid() throws TresosDBException
   {
      // True only for a non-null root after loading and pruning.
      dbLoadRootAutosarDataPrototype(false);
      checkRootAutosarDataPrototype();
      return m_rootAutosarDataPrototype != null;
   }

   /**
    * Checks if the value of IAutosarDataPrototype of IParameterInAtomicSWCTypeInstanceRef is optional.
   * @return True if the value is optional
    **/
   @Override
   public boolean isRootAutosarDataPrototypeOptional()
   {
      // Always optional: this root may stay unset.
      return true;
   }

   /**
    * Checks the rootAutosarDataPrototype for non-persistent reference.
    * If so the reference is removed.
    **/
   private void checkRootAutosarDataPrototype() throws TresosDBException
   {
      // A root that has lost persistence is cleared through the setter, which also writes NULL to
      // the column.
      if ( dbIsPersistent() && m_rootAutosarDataPrototype != null && !m_rootAutosarDataPrototype.dbIsPersistent() )
        setRootAutosarDataPrototype(null);
   }

   /**
    * Stores the rootAutosarDataPrototype reference in the database.
    **/
   private void dbSetRootAutosarDataPrototype(IAutosarDataPrototype rootAutosarDataPrototype) throws TresosDBException
   {
      // Bridges to the two-argument writer with the default save mode.
      dbSetRootAutosarDataPrototype(rootAutosarDataPrototype, DB_SAVE_BOTH);
   }

   /** TRUE if the rootAutosarDataPrototype reference is stored in the database. */
   private boolean m_dbIsSetRootAutosarDataPrototype = false;

   /**
    * Stores the rootAutosarDataPrototype reference in the database.
    **/
   private void dbSetRootAutosarDataPrototype(IAutosarDataPrototype rootAutosarDataPrototype, int ref) throws TresosDBException
   {
      // A transient owner writes nothing yet; a persistent owner with a transient root throws
      // CODE_STATE.
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            if (!rootAutosarDataPrototype.dbIsPersistent())
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ParameterInAtomicSWCTypeInstanceRef", "rootAutosarDataPrototype", getNearestIdentifiableAsPath(), "IAutosarDataPrototype"));
            // The flag keeps a stored value from being written twice and is set only after a
            // successful update.
            if ( !m_dbIsSetRootAutosarDataPrototype )
            {
               long otherId = rootAutosarDataPrototype.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbSetRootAutosarDataPrototype");
               try
               {
                  if ( query == null )
                     query = accessor.createPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbSetRootAutosarDataPrototype", accessor.createUpdateRow("SWC2_ParameterInAtomicSWCTypeInstanceRef", "ID", null, new String[]{"ParameterInAtomicSWCTypeInstanceRef_RootAutosarDataPrototype_ID"}));
                  // Parameter 1 is the root's ID, parameter 2 selects this entity's row.
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
                  m_dbIsSetRootAutosarDataPrototype = true;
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
      }
   }

   /**
    * Removes the rootAutosarDataPrototype reference from the database.
    **/
   private void dbUnsetRootAutosarDataPrototype(IAutosarDataPrototype rootAutosarDataPrototype)
   {
      // Writes only when the value is stored; the setter's statement is reused with NULL, and the
      // flag is cleared regardless.
      if ( dbIsPersistent() && m_dbIsSetRootAutosarDataPrototype )
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
           PreparedStatement query = accessor.getPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbSetRootAutosarDataPrototype");
           try
           {
              if ( query == null )
                 query = accessor.createPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbSetRootAutosarDataPrototype", accessor.createUpdateRow("SWC2_ParameterInAtomicSWCTypeInstanceRef", "ID", null, new String[]{"ParameterInAtomicSWCTypeInstanceRef_RootAutosarDataPrototype_ID"}));
              // SQL NULL with INTEGER type empties the column.
              query.setNull(1, Types.INTEGER);
              query.setLong(2, m_dbId);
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
      m_dbIsSetRootAutosarDataPrototype = false;
   }

   /**
    * Loads the rootAutosarDataPrototype from the database.
    * @param   recurse  TRUE to load children of rootAutosarDataPrototype too.
    **/
   protected void dbLoadRootAutosarDataPrototype(boolean recurse)
   {
      // Class-wide lazy load under index 6, the last of the seven reference slots used by this
      // class.
      if ( dbIsPersistent() )
      {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if ( !recurse && cache.isLoaded(this.dbGetType(), 6) )
               return;

            // Same attribute columns as the other AutosarDataPrototype loader, read from the same
            // table.
            List<String> dbLoadAttributesRootAutosarDataPrototype = Arrays.asList("category", "uuid", "shortName", "direction", "serverArgumentImplPolicy");

            PreparedStatement query = accessor.getPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbLoadRootAutosarDataPrototype");
            try
            {
               if ( query == null )
                  query = accessor.createPreparedStatement("ParameterInAtomicSWCTypeInstanceRef_dbLoadRootAutosarDataPrototype", accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "SWC2_ParameterInAtomicSWCTypeInstanceRef", "ID", "ParameterInAtomicSWCTypeInstanceRef_RootAutosarDataPrototype_ID", dbLoadAttributesRootAutosarDataPrototype.toArray(new String[dbLoadAttributesRootAutosarDataPrototype.size()])));
               List<Pair<Long, IAutosarDataPrototype>> referencedIds = new ArrayList<Pair<Long, IAutosarDataPrototype>>();
               // Loads every root referenced by any instance's column and collects (instance ID,
               // prototype) pairs.
               AbstractAutosarDataPrototype.dbClassLoadAbstractAutosarDataPrototype(m_tresosDB, query, dbLoadAttributesRootAutosarDataPrototype, recurse, referencedIds);
               // Cleared first, so this entity ends up with no root when no row links one.
               m_rootAutosarDataPrototype = null;
               boolean isDbClassLoadParameterInAtomicSWCTypeInstanceRef = false;
               for ( Pair<Long, IAutosarDataPrototype> referencedId : referencedIds )
               {
                  long id = referencedId.getFirst();
                  IParameterInAtomicSWCTypeInstanceRef other = (IParameterInAtomicSWCTypeInstanceRef)cache.getEntity(this.dbGetType(), id);
                  // Missing instances trigger one full load of this class, then the lookup is
                  // retried.
                  if ( other == null && !isDbClassLoadParameterInAtomicSWCTypeInstanceRef )
                  {
                     // object refers to an object that has not been loaded
                     // we load all object, so we don't have to check for further referenced objects
                     dbClassLoadParameterInAtomicSWCTypeInstanceRef(m_tresosDB, false);
                     isDbClassLoadParameterInAtomicSWCTypeInstanceRef = true;
                     other = (IParameterInAtomicSWCTypeInstanceRef)cache.getEntity(this.dbGetType(), id);
                  }
                  // The value is marked stored so later saves do not rewrite it.
                  if ( other instanceof ParameterInAtomicSWCTypeInstanceRef )
                  {
                    ((ParameterInAtomicSWCTypeInstanceRef)other).m_rootAutosarDataPrototype = referencedId.getLast();
                    ((ParameterInAtomicSWCTypeInstanceRef)other).m_dbIsSetRootAutosarDataPrototype = true;
                  }
               }
               // Set after the loop so every instance counts as loaded for index 6.
               cache.setLoaded(this.dbGetType(), 6);
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
         }
      }
   }

   /**
    * Saves the rootAutosarDataPrototype reference to the database.
    * @param   ref    Flag that tells what to do with the references.
    **/
   protected void dbSaveRootAutosarDataPrototype(int ref) throws TresosDBException
   {
      // Only a non-null value of a persistent entity is written.
      if ( dbIsPersistent() && m_rootAutosarDataPrototype != null )
            dbSetRootAutosarDataPrototype(m_rootAutosarDataPrototype, ref);
   }

   /**
    * Returns the possible parent types for this entity.
    **/
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // A fixed-size list of interface types is built on every call; modelGetParent itself only
      // ever returns the AutosarParameterRef owner.
      return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IAbstractProvidedPortPrototype.class, IAbstractRequiredPortPrototype.class, IApplicationArrayDataType.class, IApplicationCompositeElementDataPrototype.class, IApplicationRecordDataType.class, IAtomicSwComponentType.class, IAutosarDataPrototype.class, IAutosarDataType.class, IAutosarParameterRef.class, IBswDebugInfo.class, IBswImplementation.class, IBswInternalBehavior.class, IBswModuleDescription.class, IBswModuleEntry.class, IBswServiceDependency.class, IBulkNvDataDescriptor.class, IClientServerInterface.class, IClientServerOperation.class, ICompositeInterface.class, ICompositeNetworkRepresentation.class, IDataPrototypeTransformationProps.class, IDiagnosticDataElement.class, IDiagnosticDataIdentifier.class, IDiagnosticEnvConditionFormula.class, IDiagnosticEnvDataElementCondition.class, IDiagnosticEnvironmentalCondition.class, IDiagnosticExtendedDataRecord.class, IDiagnosticInfoType.class, IDiagnosticParameter.class, IDiagnosticParameterElement.class, IDiagnosticParameterIdent.class, IDiagnosticParameterIdentifier.class, IDiagnosticRequestRoutineResults.class, IDiagnosticRoutine.class, IDiagnosticStartRoutine.class, IDiagnosticStopRoutine.class, IDltArgument.class, IDltMessage.class, IDltMessageCollectionSet.class, IFlatInstanceDescriptor.class, IFlatMap.class, IISignal.class, IISignalGroup.class, IImplementation.class, IImplementationDataType.class, IImplementationDataTypeElement.class, IInstantiationDataDefProps.class, IInternalBehavior.class, ILogAndTraceMessageCollectionSet.class, IMcDataInstance.class, IMcSupportData.class, INvBlockDescriptor.class, INvBlockSwComponentType.class, INvDataInterface.class, IParameterAccess.class, IParameterInterface.class, IParameterSwComponentType.class, IPerInstanceMemory.class, IReceiverComSpec.class, IRoleBasedDataAssignment.class, IRunnableEntity.class, ISenderComSpec.class, ISenderReceiverInterface.class, ISwAxisGrouped.class, ISwCalprmAxis.class, ISwCalprmAxisSet.class, ISwComponentType.class, ISwDataDefProps.class, ISwDataDependency.class, ISwDataDependencyArgs.class, ISwPointerTargetProps.class, ISwServiceArg.class, ISwSystemconst.class, ISwcInternalBehavior.class, ISwcServiceDependency.class, ISystemSignal.class, ITransformationISignalProps.class);
   }

   /**
    * Gets the modelParent.
    **/
   @Override
   public IClassEntity modelGetParent()
   {
      // The parent is the owner, loaded lazily; the result is null when no owner is set, and the
      // cast requires the owner to implement IClassEntity.
      IClassEntity parent = (IClassEntity)getAutosarParameterRef();
      if ( parent != null )
         return parent;
      return null;
   }

   /**
    * Returns true if an parent object exists.
    */
   public boolean modelHasParent()
   {
      // Triggers the owner loader, so for a persistent entity it may run a query on first use.
      return modelGetParent() != null;
   }

   /**
    * Returns a new instance of this object type.
    **/
   @Override
   public IClassEntity newInstance()
   {
      // Returns a transient, default-constructed instance with no database or ID.
      return new ParameterInAtomicSWCTypeInstanceRef();
   }

   /**
    * Model specific: returns the name attribute of this element.
    **/
   @Override
   public String modelGetName(IClassEntity entity)
   {
      // This entity has no name attribute, so the result is null for any argument.
      return null;
   }

   /**
    * Returns true if any children are allowed for this entity.
    */
   public boolean modelAcceptsChilds()
   {
      // This entity accepts no children; the child-related switches below only throw.
      return false;
   }

   /**
    * Returns the child names of this entity.
    */
   @Override
   public List<String> modelGetChildNames()
   {
        // Immutable empty list, matching the absence of child types.
        return Collections.emptyList();
   }

   /**
    * Returns the childs of this entity.
    **/
   @Override
   public List<IClassEntity> modelGetChilds()
   {
      // A new mutable empty list on each call, so callers may add to it without affecting this
      // entity.
      return new LinkedList<IClassEntity>();
   }

   /**
    * Returns the children of a single type.
    **/
   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      return new LinkedList<IClassEntity>();
   }

   /**
    * Adds a child element.
    * @param   child    The model dependent child object.
    **/
   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      // With only a default branch, every name throws CODE_INVALID_TYPE; a null name throws
      // NullPointerException from the string switch.
      switch(name)
      {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Removes a child element.
    * @param   child    The model dependent child object.
    **/
   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      // Every name throws, since no child type exists to remove.
      switch(name)
      {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Checks for the childType if only one is allowed at the given time.
    * @param   name     The name of the child.
    * @return True if only one is allowed here.
    **/
   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      // Every name throws, since no child type exists to classify.
      switch(name)
      {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Checks for the childType if model attribute is ATP splitable
    * @param   name     The name of the child.
    * @return True if ATP splitable
    **/
   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      // Every name throws, since no child type exists.
      switch(name)
      {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Checks for the childType if model attribute is ordered
    * @param   name     The name of the child.
    * @return True if ordered
    **/
   @Override
   public boolean modelIsChildOrdered(String name)
   {
      // Every name throws, since no child type exists.
      switch(name)
      {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Built on the first call to modelGetReferenceNames and then shared by all instances; the owner
    * is not part of it.
    */
   private static List<String> s_modelReferenceNames = null;

   /**
    * Returns the type of children.
    **/
   public Class<?> modelGetChildType(String name)
   {
      // Every name throws, since no child type exists.
      switch(name)
      {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Returns the references of this entity.
    **/
   @Override
   public List<String> modelGetReferenceNames()
   {
      // Created once; the six names follow the same order that modelGetReferences uses, and the
      // wrapper keeps callers from changing the shared list.
      if ( s_modelReferenceNames == null )
      {
         List<String> modelReferenceNames = Arrays.asList("contextDataPrototype", "portPrototype", "targetApplicationCompositeElementDataPrototype", "targetAutosarDataPrototype", "rootApplicationCompositeElementDataPrototype", "rootAutosarDataPrototype");
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   /**
    * Returns all references of this entity.
    **/
   public List<IClassEntity> modelGetReferences()
   {
      // Collects links in a fixed order: the context set in insertion order, then each single
      // reference that is non-null. Each getter loads and prunes, and calling a getter twice only
      // queries on the first call. For example, two context links plus a port gives a list of
      // three.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      results.addAll((Collection<? extends IClassEntity>)getContextDataPrototypes());
      if ( getPortPrototype() != null )
         results.add((IClassEntity)getPortPrototype());
      if ( getTargetApplicationCompositeElementDataPrototype() != null )
         results.add((IClassEntity)getTargetApplicationCompositeElementDataPrototype());
      if ( getTargetAutosarDataPrototype() != null )
         results.add((IClassEntity)getTargetAutosarDataPrototype());
      if ( getRootApplicationCompositeElementDataPrototype() != null )
         results.add((IClassEntity)getRootApplicationCompositeElementDataPrototype());
      if ( getRootAutosarDataPrototype() != null )
         results.add((IClassEntity)getRootAutosarDataPrototype());
      return results;
   }

   /**
    * Returns the references of a single type.
    **/
   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      // Selects one reference by name into a new list; an unknown name throws CODE_INVALID_TYPE.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch(name)
      {
       case "contextDataPrototype":
         results.addAll((Collection<? extends IClassEntity>)getContextDataPrototypes());
         break;

       case "portPrototype":
         if ( getPortPrototype() != null )
            results.add((IClassEntity)getPortPrototype());
         break;

       case "targetApplicationCompositeElementDataPrototype":
         if ( getTargetApplicationCompositeElementDataPrototype() != null )
            results.add((IClassEntity)getTargetApplicationCompositeElementDataPrototype());
         break;

       case "targetAutosarDataPrototype":
         if ( getTargetAutosarDataPrototype() != null )
            results.add((IClassEntity)getTargetAutosarDataPrototype());
         break;

       case "rootApplicationCompositeElementDataPrototype":
         if ( getRootApplicationCompositeElementDataPrototype() != null )
            results.add((IClassEntity)getRootApplicationCompositeElementDataPrototype());
         break;

       case "rootAutosarDataPrototype":
         if ( getRootAutosarDataPrototype() != null )
            results.add((IClassEntity)getRootAutosarDataPrototype());
         break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      return results;
   }

   /**
    * Checks for the reference type if model attribute is ATP splitable
    * @param   name     The name of the reference.
    * @return True if ATP splitable
    **/
   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      // No reference of this entity is ATP splitable; unknown names throw.
      switch(name)
      {
       case "contextDataPrototype":
         return false;

       case "portPrototype":
         return false;

       case "targetApplicationCompositeElementDataPrototype":
         return false;

       case "targetAutosarDataPrototype":
         return false;

       case "rootApplicationCompositeElementDataPrototype":
         return false;

       case "rootAutosarDataPrototype":
         return false;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Checks for the reference type if model attribute is AUTOSAR orig
    * @param   name     The name of the reference.
    * @return True, if is an AUTOSAR orig attribute
    **/
   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      // Every reference counts as AUTOSAR original; unknown names throw.
      switch(name)
      {
       case "contextDataPrototype":
         return true;

       case "portPrototype":
         return true;

       case "targetApplicationCompositeElementDataPrototype":
         return true;

       case "targetAutosarDataPrototype":
         return true;

       case "rootApplicationCompositeElementDataPrototype":
         return true;

       case "rootAutosarDataPrototype":
         return true;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Checks for the reference type if model attribute is ordered
    * @param   name     The name of the reference.
    * @return True if ordered
    **/
   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      // Only contextDataPrototype is ordered, which matches the insertion-ordered set that holds
      // it.
      switch(name)
      {
        case "contextDataPrototype":
          return true;
         case "portPrototype":
          return false;
         case "targetApplicationCompositeElementDataPrototype":
          return false;
         case "targetAutosarDataPrototype":
          return false;
         case "rootApplicationCompositeElementDataPrototype":
          return false;
         case "rootAutosarDataPrototype":
          return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Adds a reference.
    **/
   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      // The type test also rejects a null ref, since instanceof is false for null.
      // contextDataPrototype adds one more link, while the other names replace the current single
      // value.
      switch(name)
      {
       case "contextDataPrototype":
         if ( !(ref instanceof IApplicationCompositeElementDataPrototype) )
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationCompositeElementDataPrototype.class.getSimpleName());
         addContextDataPrototype((IApplicationCompositeElementDataPrototype) ref);
         break;

       case "portPrototype":
         if ( !(ref instanceof IPortPrototype) )
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
         setPortPrototype((IPortPrototype) ref);
         break;

       case "targetApplicationCompositeElementDataPrototype":
         if ( !(ref instanceof IApplicationCompositeElementDataPrototype) )
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationCompositeElementDataPrototype.class.getSimpleName());
         setTargetApplicationCompositeElementDataPrototype((IApplicationCompositeElementDataPrototype) ref);
         break;

       case "targetAutosarDataPrototype":
         if ( !(ref instanceof IAutosarDataPrototype) )
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
         setTargetAutosarDataPrototype((IAutosarDataPrototype) ref);
         break;

       case "rootApplicationCompositeElementDataPrototype":
         if ( !(ref instanceof IApplicationCompositeElementDataPrototype) )
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationCompositeElementDataPrototype.class.getSimpleName());
         setRootApplicationCompositeElementDataPrototype((IApplicationCompositeElementDataPrototype) ref);
         break;

       case "rootAutosarDataPrototype":
         if ( !(ref instanceof IAutosarDataPrototype) )
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
         setRootAutosarDataPrototype((IAutosarDataPrototype) ref);
         break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Removes a reference.
    **/
   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      // For single-value names the reference is cleared whenever ref has the right type, even if
      // ref is not the current target; for contextDataPrototype only that one link is removed.
      switch(name)
      {
       case "contextDataPrototype":
         if ( !(ref instanceof IApplicationCompositeElementDataPrototype) )
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationCompositeElementDataPrototype.class.getSimpleName());
         removeContextDataPrototype((IApplicationCompositeElementDataPrototype) ref);
         break;

       case "portPrototype":
         if ( !(ref instanceof IPortPrototype) )
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
         setPortPrototype(null);
         break;

       case "targetApplicationCompositeElementDataPrototype":
         if ( !(ref instanceof IApplicationCompositeElementDataPrototype) )
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationCompositeElementDataPrototype.class.getSimpleName());
         setTargetApplicationCompositeElementDataPrototype(null);
         break;

       case "targetAutosarDataPrototype":
         if ( !(ref instanceof IAutosarDataPrototype) )
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
         setTargetAutosarDataPrototype(null);
         break;

       case "rootApplicationCompositeElementDataPrototype":
         if ( !(ref instanceof IApplicationCompositeElementDataPrototype) )
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationCompositeElementDataPrototype.class.getSimpleName());
         setRootApplicationCompositeElementDataPrototype(null);
         break;

       case "rootAutosarDataPrototype":
         if ( !(ref instanceof IAutosarDataPrototype) )
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
         setRootAutosarDataPrototype(null);
         break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Checks for the reference type if only one is allowed at the given time.
    * @param   name     The name of the reference.
    * @return True if only one is allowed here.
    **/
   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      // Only contextDataPrototype holds several values; unknown names throw.
      switch(name)
      {
       case "contextDataPrototype":
         return false;

       case "portPrototype":
         return true;

       case "targetApplicationCompositeElementDataPrototype":
         return true;

       case "targetAutosarDataPrototype":
         return true;

       case "rootApplicationCompositeElementDataPrototype":
         return true;

       case "rootAutosarDataPrototype":
         return true;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Returns the type of the references.
    **/
   public Class<?> modelGetReferenceType(String name)
   {
      // Returns the declared interface each reference must implement, the same types
      // modelAddReference checks.
      switch(name)
      {
       case "contextDataPrototype":
         return IApplicationCompositeElementDataPrototype.class;

       case "portPrototype":
         return IPortPrototype.class;

       case "targetApplicationCompositeElementDataPrototype":
         return IApplicationCompositeElementDataPrototype.class;

       case "targetAutosarDataPrototype":
         return IAutosarDataPrototype.class;

       case "rootApplicationCompositeElementDataPrototype":
         return IApplicationCompositeElementDataPrototype.class;

       case "rootAutosarDataPrototype":
         return IAutosarDataPrototype.class;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Returns the attributes of this entity.
    */
   @Override
   public List<String> modelGetAttributeNames()
   {
      // This entity has no attributes.
      return Collections.emptyList();
   }

   /**
    * Returns the attribute of this entity of a certain name.
    * This entity has no attributes, so this always throws.
    */
   @Override
   public List<Object> modelGetAttribute(String name)
   {
      // Every name throws, because no attribute exists.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
   }

   /**
    * Returns the attributes of this entity.
    **/
   public List<Object> modelGetAttributes()
   {
      // A new mutable empty list on each call.
      return new LinkedList<Object>();
   }

   /**
    * Adds an attribute.
    * @param   name    The name of the attribute to set.
    * @param   value   The value to set.
    **/
   @Override
   public void modelAddAttribute(String name, Object value)
   {
      // Every name throws, because no attribute exists.
      switch(name)
      {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Removes an attribute.
    * @param   name    The name of the attribute to set.
    * @param   value   The value to set.
    **/
   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      // Every name throws, because no attribute exists.
      switch(name)
      {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Checks for the attribute type if only one is allowed at the given time.
    * @param   name     The name of the attribute.
    * @return True if only one is allowed here.
    **/
   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      // Every name throws, because no attribute exists.
      switch(name)
      {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Returns the type of the attribute.
    **/
   public Class<?> modelGetAttributeType(String name)
   {
      // Every name throws, because no attribute exists.
      switch(name)
      {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Verifies this object.
    **/
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // An AbstractVerifier gets the type-specific callback; a null verifier records
      // MISSING_VERIFIER and any other verifier INCOMPATIBLE_VERIFIER, each only when a status
      // object is given.
      if ( verifier instanceof AbstractVerifier )
         ((AbstractVerifier)verifier).verifyParameterInAtomicSWCTypeInstanceRef(this, status);
      else if ( verifier == null )
      {
         if ( status != null )
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.ParameterInAtomicSWCTypeInstanceRef"));
      }
      else
      {
         if ( status != null )
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.ParameterInAtomicSWCTypeInstanceRef"));
      }
   }

   /**
    * Implementation is model-specific.
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions come from the registry keyed by the factory's model type and the fixed entity
      // name string.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ParameterInAtomicSWCTypeInstanceRef");
   }

   /**
    * Implementation is model-specific.
    */
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      // Same registry key as above, narrowed to one attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ParameterInAtomicSWCTypeInstanceRef", attributeName);
   }
}
