/*
 * Maps one entity onto rows of table CMN2_NumericalOrText. The entity holds two optional scalar
 * values, a Numerical vf and a String vt, and three optional single-valued parent links to a
 * RuleArguments, a SwValues or a ValueGroup. Static loaders run a query, then reuse instances from
 * the accessor's PersistentEntityCache or build and register new ones, and can then pull in the
 * parent links. Instance methods load, insert, update and delete the row inside a transaction that
 * is opened only when the caller has none. Every setter writes straight through via dbSave, while
 * m_dbLoop blocks those writes during a load. Parent links load lazily for all instances of the
 * class at once behind per-link loaded flags, and clearing a parent link deletes the entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants;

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
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValues;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.IValueGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue.SwValues;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue.ValueGroup;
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
 * Instances start detached and become persistent through dbSave(TresosDB). In the checks below, a
 * negative m_dbId marks a row that is not yet inserted. Once attached, every setter saves
 * immediately. m_tresosDB and m_dbId are inherited, and together they decide which database and
 * row this object stands for. A generic name-based model interface exposes only the two attributes
 * vf and vt, and it reports neither children nor references.
 */
public class NumericalOrText extends AbstractARObject
   implements IPersistentEntity, INumericalOrText, IConstants, IModelElementNames {

   /**
    * Creates a detached instance with no database and no row. It gets a row only when it is saved
    * into a TresosDB. newInstance uses this constructor.
    */
   public NumericalOrText() {
      super();
   }

   /**
    * Returns the public model interface. dbGetType returns this implementation class instead, and
    * that class is the key for every PersistentEntityCache lookup and loaded flag in this class.
    */
   public Class<? extends IEntity> getClassType() {
      return INumericalOrText.class;
   }

   public Class<?> dbGetType() {
      return NumericalOrText.class;
   }

   /**
    * Binds the instance to a database and id and reads vf and vt at once with its own single-row
    * query. dbLoad throws if the id is negative or tresosDB is null. The static row loader uses
    * this form when it has no attribute list for the row.
    */
   @Deprecated
   public NumericalOrText(TresosDB tresosDB, long id) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Works like the id-only constructor, but reads vf and vt from the current row of an already
    * positioned ResultSet, whose column layout is given by attributes. No extra query runs per
    * row, which matters when many rows are loaded in one pass.
    */
   @Deprecated
   public NumericalOrText(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * Skips the inherited logic when the database is unchanged. nonRecursiveSet* calls this with
    * the parent's database each time a link is set, so setting a link within the same database
    * does not rerun the superclass work.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      if(m_tresosDB == tresosDB) return;
      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Loads every row of CMN2_NumericalOrText. The select-ids statement is built once and kept in
    * the accessor under a fixed key, so later calls fetch it instead of building it again. No
    * attribute list is passed, so each instance not already cached runs its own single-row query
    * through the id constructor. With recurse true, the three parent links are loaded afterwards.
    */
   public static LinkedHashSet<INumericalOrText> dbClassLoadNumericalOrText(TresosDB tresosDB,
         boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("NumericalOrText_selectIds");
      if (selectIds == null) {
         selectIds =
               accessor.createPreparedStatement(
                     "NumericalOrText_selectIds",
                     accessor.createSelectIds("CMN2_NumericalOrText", "ID", null, null));
      }
      return dbClassLoadNumericalOrText(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads one instance by id and returns the cached object if one exists. The row-by-id statement
    * is created on each call under the same key. If binding the id fails, FAILED_SELECT is queued
    * and null is returned.
    */
   public static INumericalOrText dbClassLoadNumericalOrText(TresosDB tresosDB, long id,
         boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById =
            accessor.createPreparedStatement("NumericalOrText_selectClassById",
                  accessor.createSelectRowById("CMN2_NumericalOrText", "ID", null, null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<INumericalOrText> loadedClasses =
            dbClassLoadNumericalOrText(tresosDB, selectClassById, null, recurse);

      // Only the first element of the insertion-ordered set is returned, and an empty set gives
      // null.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   /**
    * Convenience form that does not collect referring ids.
    */
   public static LinkedHashSet<INumericalOrText> dbClassLoadNumericalOrText(
         TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadNumericalOrText(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Runs the given statement and turns each row into an instance. The LinkedHashSet keeps the
    * result order and drops duplicates. When referingIds is non-null, the last column of each row
    * is read as a long and paired with that row's instance. Query and SQL errors are queued on
    * tresosDB as FAILED_SELECT instead of thrown, and whatever was loaded up to that point is
    * still returned. An unchecked TresosDBException from building an instance does propagate.
    */
   public static LinkedHashSet<INumericalOrText> dbClassLoadNumericalOrText(
         TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
         List<Pair<Long, INumericalOrText>> referingIds) {
      LinkedHashSet<INumericalOrText> classes = new LinkedHashSet<>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The accessor's monitor serializes running the statement and reading its rows with every
         // other block in this class that locks the same accessor. The lock is reentrant, so
         // nested loads from inside it do not block.
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) return classes;
            // The column count is only needed to find the last column. The value -1 is never read,
            // because referingIds is null in that case.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               INumericalOrText o = dbClassLoadCreateClassNumericalOrText(tresosDB, result, attributes);
               // A row whose id could not be read yields null and is skipped; its error is already
               // queued.
               if(o == null) continue;
               classes.add(o);
               if(referingIds != null)
                  referingIds.add(new Pair<Long, INumericalOrText>(
                        Long.valueOf(result.getLong(columns)), o));
            }
            // The result is closed only after the loop. An SQLException while iterating leaves the
            // set partly filled, and the outer catch reports it.
            result.close();
         }
         // Parent links are loaded after the lock is released and the result is closed. Each
         // dbLoadReferenced call asks for three links, but the per-class loaded flags make every
         // call after the first return early for links that are already loaded.
         if(recurse) {
            for (INumericalOrText o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   /**
    * Reads column 1 of the current row as the id and returns the cached instance for it when
    * present. This way one row id maps to one object per cache: loading row 7 twice gives back the
    * same instance. Otherwise it builds a new instance, reading attributes from this row when a
    * list is given or through a separate query when not, and registers it in the cache.
    */
   private static INumericalOrText dbClassLoadCreateClassNumericalOrText(TresosDB tresosDB,
         ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         INumericalOrText o =
               (INumericalOrText) accessor.getPersistentEntityCache()
                     .getEntity(NumericalOrText.class, id);
         if (o == null) {
            if(attributes == null) {
               o = new NumericalOrText(tresosDB, id);
            } else {
               o = new NumericalOrText(tresosDB, id, result, attributes);
            }
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /**
    * Reloads vf and vt for this instance with a fresh single-row query.
    */
   public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
   }

   /**
    * Fills vf and vt from a result row. When either argument is null, it runs its own query that
    * selects only vf and vt for m_dbId, and returns false if no row has that id. On any SQL or
    * query error it queues FAILED_SELECT and returns false. It returns true once both values are
    * set. It throws when the entity has no id or no database.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery = false;
         // A caller-supplied row is used only together with its attribute list, because that list
         // is what maps attribute names to column positions.
         if(result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt;
            stmnt = accessor.getPreparedStatement("NumericalOrText_selectClassSingleAttributes");

            // With the +2 offset used below, this order puts vf in column 2 and vt in column 3.
            String[] attrs = {"vf","vt"};
            try {
               if (stmnt == null) {
                  stmnt =
                        accessor.createPreparedStatement("NumericalOrText_selectClassSingleAttributes",
                              accessor.createSelectRowById("CMN2_NumericalOrText", "ID", null, attrs));
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // next() moves onto the single expected row; false here means no row has this id.
               if(result == null || !result.next()) {
                  return false;
               }
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         try {
            // While m_dbLoop is set, the dbSave calls made by the setters return at once, so
            // values read from the database are not written back to it. The finally block clears
            // the flag even when reading fails, which keeps later saves working.
            m_dbLoop = true;
            int idx;
            // The column index is the attribute's list position, plus one for JDBC's 1-based
            // columns, plus one for the leading ID column that the row loader reads as column 1.
            // indexOf("vf") = 0 gives column 2, and indexOf("vt") = 1 gives column 3.
            idx = attributes.indexOf("vf")+2;
            // The choice between storing a value and marking vf unset is made from the column type
            // that the result metadata reports. vf is parsed from its text with Numerical.valueOf,
            // which reverses the toString used when saving.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setVf(Numerical.valueOf(result.getString(idx)));
            } else {
               setVfInvalid();
            }
            idx = attributes.indexOf("vt")+2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setVt(result.getString(idx));
            } else {
               setVtInvalid();
            }
            // A result passed in by the caller belongs to the caller's iteration and is left open
            // here.
            if(ownQuery) result.close();
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }
         m_customAttributes = null;
         return true;
      }
   }

   /**
    * Loads the three parent links in order. Each may load its link for every NumericalOrText at
    * once, and each is skipped when that link is already marked loaded.
    */
   public void dbLoadReferenced() throws TresosDBException {
      dbLoadRuleArguments(false);
      dbLoadSwValues(false);
      dbLoadValueGroup(false);
   }

   /**
    * Write-through entry point used by every setter. A detached or never-saved instance only
    * changes in memory. Otherwise it rewrites the existing row of m_tresosDB with the current vf
    * and vt.
    */
   public void dbSave() throws TresosDBException {
      if (m_tresosDB == null || m_dbId < 0)
         return;
      dbSave(null, DB_SAVE_BOTH);
   }

   /**
    * Saves into the given database with both save bits set. A new row is inserted when the entity
    * has none. When it already has a row, the early-return check in the three-argument form makes
    * this call write nothing.
    */
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * refs is a bit set. DB_SAVE_ASSOCIATIONS alone handles only the parent links of an entity that
    * is already persistent. Any other value sharing a bit with DB_SAVE_BOTH writes the row,
    * inserting it when m_dbId is negative and updating it otherwise. Failures are queued on the
    * database as FAILED_UPDATE rather than thrown, and the transaction is rolled back when this
    * call opened it.
    */
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Reentrant saves triggered by the setters while dbLoad runs are ignored.
      if(m_dbLoop) return;
      // An entity that already has a row in one database cannot be saved into another one.
      if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Object is already saved to another TresosDB");
      }
      // A mask with none of the DB_SAVE_BOTH bits would do nothing, so it is rejected.
      if((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // When a database is given and the entity already has a row there, only a references-only
      // save (refs == DB_SAVE_ASSOCIATIONS) goes on. A plain save into the same database is then a no-op.
      if(tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) return;
      // A null argument means the entity's own database. A given database is adopted, and that is
      // how a detached entity gets attached.
      if(tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }
      // The parent, found through the lazy link getters, must belong to the target database. An
      // entity with no parent passes this check.
      IEntity parentEntity = (IEntity) modelGetParent();
      if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE,
               "Parent element is not part of the database");
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // If the caller already holds a transaction, this call neither begins, commits nor rolls
      // back; all three are left to the caller.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if(!hasTransaction) {
            accessor.beginTransaction();
         }

         // Links can be saved on their own only for an entity that already has a row.
         if(refs == DB_SAVE_ASSOCIATIONS) {
            if(m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE,
                     "Entity is not persistent");
            }
            dbSaveRuleArguments(DB_SAVE_ASSOCIATIONS);
            dbSaveSwValues(DB_SAVE_ASSOCIATIONS);
            dbSaveValueGroup(DB_SAVE_ASSOCIATIONS);
         } else {
            if(m_dbId < 0) {
               // Insert path. The prepared statement is created on first use, kept in the
               // accessor, and fetched by key after that.
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("NumericalOrText_insertSingleAttributes");

               try {
                  if (insertSingleAttributes == null) {
                     insertSingleAttributes =
                           accessor.createPreparedStatement("NumericalOrText_insertSingleAttributes",
                                 accessor.createInsertRow("CMN2_NumericalOrText", null, new String[]{"vf", "vt"}));
                  }
                  // An unset value is stored as an SQL NULL of type VARCHAR. vf is stored as text
                  // via toString, and dbLoad parses it back with Numerical.valueOf.
                  if(isVfValid()) {
                     insertSingleAttributes.setString(1, getVf().toString());
                  } else {
                     insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                  }
                  if(isVtValid()) {
                     insertSingleAttributes.setString(2, getVt());
                  } else {
                     insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                  }
                  // Exactly one inserted row is required. Any other count queues an error and
                  // returns before the commit, so the finally block rolls back a transaction that
                  // this call opened.
                  if(accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                     return;
                  }
                  // The id that the accessor reports after the insert becomes m_dbId. The cache is
                  // keyed by class and id, as the getEntity calls show, so saving custom
                  // attributes and registering in the cache both come after this step.
                  m_dbId = accessor.queryId();
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               dbSaveCustomAttributes();
               accessor.getPersistentEntityCache().addEntity(this);

               // Links are saved together with a fresh insert only when refs includes
               // DB_SAVE_ASSOCIATIONS.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  dbSaveRuleArguments(DB_SAVE_ASSOCIATIONS);
                  dbSaveSwValues(DB_SAVE_ASSOCIATIONS);
                  dbSaveValueGroup(DB_SAVE_ASSOCIATIONS);
               }
            } else {
               // Update path. It rewrites vf and vt of the existing row and does not touch the
               // parent links.
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("NumericalOrText_updateSingleAttributes");

               try {
                  if (updateSingleAttributes == null) {
                     updateSingleAttributes =
                           accessor.createPreparedStatement("NumericalOrText_updateSingleAttributes",
                                 accessor.createUpdateRow("CMN2_NumericalOrText", "ID", null, new String[]{"vf", "vt"}));
                  }
                  if(isVfValid()) {
                     updateSingleAttributes.setString(1, getVf().toString());
                  } else {
                     updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                  }
                  if(isVtValid()) {
                     updateSingleAttributes.setString(2, getVt());
                  } else {
                     updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                  }
                  // The id binds to the third parameter, after vf and vt.
                  updateSingleAttributes.setLong(3, m_dbId);
                  // Exactly one updated row is required. Any other count, such as zero when no row
                  // has this id, queues an error and returns before the commit, so the transaction
                  // is rolled back.
                  if(accessor.executeUpdate(updateSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_NumericalOrText"));
                     return;
                  }
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }

         // Commit only a transaction that this call began; when the caller owns the transaction,
         // the caller commits.
         if(!hasTransaction) {
            accessor.commitTransaction();
         }
         return;
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         // Rolls back only when the transaction this call began is still open, as it is when an
         // early return or an exception skipped the commit.
         if(!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * Does nothing for a non-persistent entity. Otherwise it detaches all three parent links,
    * removes the custom attributes and the row, drops the instance from the cache, and clears its
    * database and id.
    */
   @Override
   public void dbDelete() throws TresosDBException {
      if(!dbIsPersistent()) {
         return;
      }
      // Each unset runs the chain setX(null) → nonRecursiveSetX → dbUnsetX → dbDelete, which
      // re-enters this method. The link field is cleared before that recursive call, so the nested
      // unset calls find nothing to change.
      unsetAllRuleArguments();
      unsetAllSwValues();
      unsetAllValueGroup();
      // Unsetting the parent may already have deleted this entity.
      if(!dbIsPersistent()) {
         return;
      }
      // Custom attributes are removed before the row itself.
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         // A failed delete query is queued but does not stop the commit below.
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("NumericalOrText_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes =
                     accessor.createPreparedStatement("NumericalOrText_removeSingleAttributes",
                           accessor.deleteRowById("CMN2_NumericalOrText", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if(!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
      // Also reached after queued failures. The instance is then detached with id -1, so a later
      // dbSave(TresosDB) inserts it as a new row.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   /**
    * Every instance uses the shared factory singleton, and the custom-attribute lookups below take
    * their model type from it.
    */
   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }


   /**
    * Null means unset; isVfValid, getValidVf and both save paths test for it.
    */
   protected Numerical m_vf;
   /**
    * Null means unset, and it is stored as SQL NULL.
    */
   protected String m_vt;
   /**
    * The three parent links. For a persistent entity, each is filled by its dbLoad* method, which
    * overwrites it with the database state until that link's class-wide loaded flag is set. An
    * unsaved entity keeps whatever was set in memory.
    */
   private IRuleArguments m_ruleArguments = null;
   private ISwValues m_swValues = null;
   private IValueGroup m_valueGroup = null;

   /**
    * Stores the value and saves at once. For a persistent entity this rewrites the whole row, not
    * just vf. Passing null has the same effect as setVfInvalid.
    */
   public synchronized void setVf(Numerical vf) throws TresosDBException {
      m_vf = vf;
      dbSave();
   }

   public synchronized Numerical getVf() {
      return m_vf;
   }

   /**
    * Like getVf, but throws the inherited invalid-query exception instead of returning null.
    */
   public synchronized Numerical getValidVf() throws TresosDBException {
      if(!isVfValid()) {
         throw newInvalidQueryException("Vf");
      }
      return getVf();
   }


   public synchronized boolean isVfValid() {
      return m_vf != null;
   }

   public synchronized boolean isVfOptional() {
      return true;
   }

   /**
    * Clears vf and saves, so the column becomes NULL in the database.
    */
   public synchronized void setVfInvalid() throws TresosDBException {
      m_vf = null;
      dbSave();
   }

   /**
    * Stores vt and saves at once; as with setVf, the whole row of a persistent entity is
    * rewritten.
    */
   public synchronized void setVt(String vt) throws TresosDBException {
      m_vt = vt;
      dbSave();
   }

   public synchronized String getVt() {
      return m_vt;
   }

   /**
    * Throws instead of returning null when vt is unset.
    */
   public synchronized String getValidVt() throws TresosDBException {
      if(!isVtValid()) {
         throw newInvalidQueryException("Vt");
      }
      return getVt();
   }


   public synchronized boolean isVtValid() {
      return m_vt != null;
   }

   public synchronized boolean isVtOptional() {
      return true;
   }

   public synchronized void setVtInvalid() throws TresosDBException {
      m_vt = null;
      dbSave();
   }


   /**
    * Delegates to setRuleArguments, so the same checks and write-through apply.
    */
   protected void setRuleArguments_(IRuleArguments ruleArguments) {
      setRuleArguments(ruleArguments);
   }

   /**
    * Loads the link first and casts it to the implementation class. A link of another
    * IRuleArguments class throws ClassCastException here.
    */
   protected RuleArguments getRuleArguments_() {
      dbLoadRuleArguments(false);
      return (RuleArguments) m_ruleArguments;
   }

   /**
    * Loads the current link, returns when the new value is the same object, and otherwise
    * validates before switching. Passing null detaches the entity and, if it is persistent,
    * deletes it.
    */
   public void setRuleArguments(IRuleArguments ruleArguments) throws TresosDBException {
      dbLoadRuleArguments(false);
      if(m_ruleArguments == ruleArguments) return;

      // Validation runs before any state changes, so a rejected parent leaves both sides
      // untouched.
      checkSetRuleArguments(ruleArguments);
      nonRecursiveSetRuleArguments(ruleArguments);
   }

   /**
    * Switches the link without the checks in checkSetRuleArguments. Both sides stay in step: the
    * old parent drops this entity through nonRecursiveRemoveVtf, and the new one records it
    * through nonRecursiveAddVtf. Null deletes this entity through dbUnsetRuleArguments and
    * detaches it from its database. A non-null parent gives this entity the parent's database.
    */
   public void nonRecursiveSetRuleArguments(IRuleArguments ruleArguments) throws TresosDBException {
      dbLoadRuleArguments(false);
      if(m_ruleArguments == ruleArguments) return;
      IRuleArguments old = m_ruleArguments;

      // The old parent is informed only when it is an instance of the implementation class.
      if(old instanceof RuleArguments) ((RuleArguments)old).nonRecursiveRemoveVtf(this);

      // The field is cleared before the delete, so the dbDelete this triggers sees the link
      // already removed.
      if(ruleArguments == null) {
         m_ruleArguments = null;
         dbUnsetRuleArguments(old);
         dbSetTresosDB(null);
      }

      m_ruleArguments = ruleArguments;

      if(m_ruleArguments != null) {
         if(m_ruleArguments instanceof RuleArguments) ((RuleArguments)m_ruleArguments).nonRecursiveAddVtf(this);
         // The entity follows its parent into the parent's database; dbSetTresosDB returns at once
         // when the entity is already there.
         dbSetTresosDB(m_ruleArguments.dbGetTresosDB());
         dbSetRuleArguments(m_ruleArguments);
      }
   }

   /**
    * Null always passes, so detaching is never refused. A persistent entity with no parent in any
    * of its three links cannot be given one. A parent in a different database is refused, and when
    * either side has no database that check is skipped.
    */
   private void checkSetRuleArguments(IRuleArguments ruleArguments) throws TresosDBException {
      if(ruleArguments == null) return;
      if(dbGetTresosDB() != null && !modelHasParent()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot set parent of root entity");
      }
      if(dbGetTresosDB() != null && ruleArguments.dbGetTresosDB() != null &&
         dbGetTresosDB() != ruleArguments.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Called from dbDelete. For a persistent entity that has this link, clearing it deletes the
    * entity.
    */
   protected void unsetAllRuleArguments() throws TresosDBException {
      setRuleArguments(null);
   }

   /**
    * Lazy: the first call from any instance of the class may load this link for all instances.
    */
   public IRuleArguments getRuleArguments() throws TresosDBException {
      dbLoadRuleArguments(false);
      return m_ruleArguments;
   }

   public IRuleArguments getValidRuleArguments() throws TresosDBException {
      if(!isRuleArgumentsValid()) {
         throw newInvalidQueryException("RuleArguments");
      }
      return getRuleArguments();
   }


   /**
    * May query the database, because it goes through getRuleArguments.
    */
   public boolean isRuleArgumentsValid() throws TresosDBException {
      return getRuleArguments() != null;
   }

   public boolean isRuleArgumentsOptional() {
      return true;
   }

   private void dbSetRuleArguments(IRuleArguments ruleArguments) throws TresosDBException {
      dbSetRuleArguments(ruleArguments, DB_SAVE_BOTH);
   }

   private void dbSetRuleArguments(IRuleArguments ruleArguments, int ref) throws TresosDBException {
   }

   /**
    * Clearing the RuleArguments link deletes this whole entity, whichever parent is passed.
    */
   private void dbUnsetRuleArguments(IRuleArguments ruleArguments) throws TresosDBException {
      dbDelete();
   }

   /**
    * Loads this link for every NumericalOrText in one query and marks it loaded under slot 0 of
    * the class's flags in the cache, so later non-recursive calls from any instance return at
    * once. The query is built by createSelectIdsFromJoin from the two table names and the
    * NumericalOrText_RuleArguments_ID name. Each pair it yields holds a referring NumericalOrText
    * id and the loaded RuleArguments.
    */
   protected void dbLoadRuleArguments(boolean recurse) {
      if (!dbIsPersistent()) return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
         if(!recurse && cache.isLoaded(dbGetType(), 0)) return;
         // No extra RuleArguments attributes are requested, so the parent loader gets an empty
         // attribute list.
         List<String> dbLoadAttributesRuleArguments = Arrays.asList();
         PreparedStatement query = accessor.getPreparedStatement("NumericalOrText_dbLoadRuleArguments");
         try {
            if (query == null) {
               query =
                     accessor.createPreparedStatement("NumericalOrText_dbLoadRuleArguments",
                           accessor.createSelectIdsFromJoin("CMN2_RuleArguments", "ID", null,
                                      "CMN2_NumericalOrText", "ID",
                                      "NumericalOrText_RuleArguments_ID", dbLoadAttributesRuleArguments
                                      .toArray(new String[dbLoadAttributesRuleArguments.size()])));
            }
            List<Pair<Long, IRuleArguments>> referencedIds = new ArrayList<Pair<Long, IRuleArguments>>();
            RuleArguments.dbClassLoadRuleArguments(m_tresosDB, query, dbLoadAttributesRuleArguments,
                  recurse, referencedIds);

            // Only this instance's field is reset before the pairs are applied; other instances
            // get their link set when a pair names them.
            m_ruleArguments = null;
            boolean isDbClassLoadNumericalOrText = false;
            for(Pair<Long, IRuleArguments> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               // Example: a pair (15, P) where no NumericalOrText 15 is cached triggers one full
               // class load, after which 15 is looked up again and receives P. The flag limits
               // that full load to once per call, even when several ids are missing.
               INumericalOrText other = (INumericalOrText) cache.getEntity(dbGetType(), id);
               if(other == null && !isDbClassLoadNumericalOrText) {
                  dbClassLoadNumericalOrText(m_tresosDB, false);
                  isDbClassLoadNumericalOrText = true;
                  other = (INumericalOrText) cache.getEntity(dbGetType(), id);
               }
               // Ids that still resolve to nothing, or to another implementation class, are
               // skipped.
               if(other instanceof NumericalOrText) {
                  ((NumericalOrText)other).m_ruleArguments = referencedId.getLast();
               }
            }
            // Set even when some ids could not be resolved. A TresosDBException skips this step,
            // so the next call tries the load again.
            cache.setLoaded(dbGetType(), 0);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Called during association saves. It does nothing for an unsaved entity or an empty link.
    */
   protected void dbSaveRuleArguments(int ref) throws TresosDBException {
      if(!dbIsPersistent()) return;
      if(m_ruleArguments != null) dbSetRuleArguments(m_ruleArguments, ref);
   }

   protected void setSwValues_(ISwValues swValues) {
      setSwValues(swValues);
   }

   protected SwValues getSwValues_() {
      dbLoadSwValues(false);
      return (SwValues) m_swValues;
   }

   /**
    * Same flow as setRuleArguments, applied to the SwValues link.
    */
   public void setSwValues(ISwValues swValues) throws TresosDBException {
      dbLoadSwValues(false);
      if(m_swValues == swValues) return;

      checkSetSwValues(swValues);
      nonRecursiveSetSwValues(swValues);
   }

   /**
    * Mirrors nonRecursiveSetRuleArguments: the old SwValues drops this entity, the new one records
    * it, and null deletes the entity.
    */
   public void nonRecursiveSetSwValues(ISwValues swValues) throws TresosDBException {
      dbLoadSwValues(false);
      if(m_swValues == swValues) return;
      ISwValues old = m_swValues;

      if(old instanceof SwValues) ((SwValues)old).nonRecursiveRemoveVtf(this);

      // As with RuleArguments, the field is cleared before the dbDelete this triggers.
      if(swValues == null) {
         m_swValues = null;
         dbUnsetSwValues(old);
         dbSetTresosDB(null);
      }

      m_swValues = swValues;

      if(m_swValues != null) {
         if(m_swValues instanceof SwValues) ((SwValues)m_swValues).nonRecursiveAddVtf(this);
         dbSetTresosDB(m_swValues.dbGetTresosDB());
         dbSetSwValues(m_swValues);
      }
   }

   /**
    * Same rules as checkSetRuleArguments. modelHasParent looks at all three links, so a persistent
    * entity whose only parent is a RuleArguments may still receive a SwValues parent.
    */
   private void checkSetSwValues(ISwValues swValues) throws TresosDBException {
      if(swValues == null) return;
      if(dbGetTresosDB() != null && !modelHasParent()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot set parent of root entity");
      }
      if(dbGetTresosDB() != null && swValues.dbGetTresosDB() != null &&
         dbGetTresosDB() != swValues.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
      }
   }

   protected void unsetAllSwValues() throws TresosDBException {
      setSwValues(null);
   }

   /**
    * May trigger the class-wide SwValues load on first use.
    */
   public ISwValues getSwValues() throws TresosDBException {
      dbLoadSwValues(false);
      return m_swValues;
   }

   public ISwValues getValidSwValues() throws TresosDBException {
      if(!isSwValuesValid()) {
         throw newInvalidQueryException("SwValues");
      }
      return getSwValues();
   }


   public boolean isSwValuesValid() throws TresosDBException {
      return getSwValues() != null;
   }

   public boolean isSwValuesOptional() {
      return true;
   }

   private void dbSetSwValues(ISwValues swValues) throws TresosDBException {
      dbSetSwValues(swValues, DB_SAVE_BOTH);
   }

   private void dbSetSwValues(ISwValues swValues, int ref) throws TresosDBException {
   }

   /**
    * Clearing the SwValues link deletes this whole entity, as with RuleArguments.
    */
   private void dbUnsetSwValues(ISwValues swValues) throws TresosDBException {
      dbDelete();
   }

   /**
    * Same scheme as dbLoadRuleArguments, with loaded-flag slot 1 and the
    * NumericalOrText_SwValues_ID name.
    */
   protected void dbLoadSwValues(boolean recurse) {
      if (!dbIsPersistent()) return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
         if(!recurse && cache.isLoaded(dbGetType(), 1)) return;
         List<String> dbLoadAttributesSwValues = Arrays.asList();
         PreparedStatement query = accessor.getPreparedStatement("NumericalOrText_dbLoadSwValues");
         try {
            if (query == null) {
               query =
                     accessor.createPreparedStatement("NumericalOrText_dbLoadSwValues",
                           accessor.createSelectIdsFromJoin("CMN2_SwValues", "ID", null,
                                      "CMN2_NumericalOrText", "ID",
                                      "NumericalOrText_SwValues_ID", dbLoadAttributesSwValues
                                      .toArray(new String[dbLoadAttributesSwValues.size()])));
            }
            List<Pair<Long, ISwValues>> referencedIds = new ArrayList<Pair<Long, ISwValues>>();
            SwValues.dbClassLoadSwValues(m_tresosDB, query, dbLoadAttributesSwValues, recurse,
                  referencedIds);

            // Reset this instance's link before the pairs reassign links across all cached
            // instances.
            m_swValues = null;
            boolean isDbClassLoadNumericalOrText = false;
            for(Pair<Long, ISwValues> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               INumericalOrText other = (INumericalOrText) cache.getEntity(dbGetType(), id);
               // One full class load at most per call, even if several referring ids are missing
               // from the cache.
               if(other == null && !isDbClassLoadNumericalOrText) {
                  dbClassLoadNumericalOrText(m_tresosDB, false);
                  isDbClassLoadNumericalOrText = true;
                  other = (INumericalOrText) cache.getEntity(dbGetType(), id);
               }
               if(other instanceof NumericalOrText) {
                  ((NumericalOrText)other).m_swValues = referencedId.getLast();
               }
            }
            // Marks the SwValues link loaded for the whole class, so later non-recursive calls
            // skip the query.
            cache.setLoaded(dbGetType(), 1);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Does nothing for an unsaved entity or an empty link.
    */
   protected void dbSaveSwValues(int ref) throws TresosDBException {
      if(!dbIsPersistent()) return;
      if(m_swValues != null) dbSetSwValues(m_swValues, ref);
   }

   protected void setValueGroup_(IValueGroup valueGroup) {
      setValueGroup(valueGroup);
   }

   protected ValueGroup getValueGroup_() {
      dbLoadValueGroup(false);
      return (ValueGroup) m_valueGroup;
   }

   /**
    * Same flow as setRuleArguments, applied to the ValueGroup link.
    */
   public void setValueGroup(IValueGroup valueGroup) throws TresosDBException {
      dbLoadValueGroup(false);
      if(m_valueGroup == valueGroup) return;

      checkSetValueGroup(valueGroup);
      nonRecursiveSetValueGroup(valueGroup);
   }

   /**
    * Mirrors the other two link setters: the old ValueGroup drops this entity, the new one records
    * it, and null deletes the entity.
    */
   public void nonRecursiveSetValueGroup(IValueGroup valueGroup) throws TresosDBException {
      dbLoadValueGroup(false);
      if(m_valueGroup == valueGroup) return;
      IValueGroup old = m_valueGroup;

      if(old instanceof ValueGroup) ((ValueGroup)old).nonRecursiveRemoveVtf(this);

      if(valueGroup == null) {
         m_valueGroup = null;
         dbUnsetValueGroup(old);
         dbSetTresosDB(null);
      }

      m_valueGroup = valueGroup;

      if(m_valueGroup != null) {
         if(m_valueGroup instanceof ValueGroup) ((ValueGroup)m_valueGroup).nonRecursiveAddVtf(this);
         dbSetTresosDB(m_valueGroup.dbGetTresosDB());
         dbSetValueGroup(m_valueGroup);
      }
   }

   /**
    * Same rules as the other link checks; the root test again considers all three links.
    */
   private void checkSetValueGroup(IValueGroup valueGroup) throws TresosDBException {
      if(valueGroup == null) return;
      if(dbGetTresosDB() != null && !modelHasParent()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot set parent of root entity");
      }
      if(dbGetTresosDB() != null && valueGroup.dbGetTresosDB() != null &&
         dbGetTresosDB() != valueGroup.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
               "Cannot add reference to entity in another TresosDB");
      }
   }

   protected void unsetAllValueGroup() throws TresosDBException {
      setValueGroup(null);
   }

   public IValueGroup getValueGroup() throws TresosDBException {
      dbLoadValueGroup(false);
      return m_valueGroup;
   }

   public IValueGroup getValidValueGroup() throws TresosDBException {
      if(!isValueGroupValid()) {
         throw newInvalidQueryException("ValueGroup");
      }
      return getValueGroup();
   }


   public boolean isValueGroupValid() throws TresosDBException {
      return getValueGroup() != null;
   }

   public boolean isValueGroupOptional() {
      return true;
   }

   private void dbSetValueGroup(IValueGroup valueGroup) throws TresosDBException {
      dbSetValueGroup(valueGroup, DB_SAVE_BOTH);
   }

   private void dbSetValueGroup(IValueGroup valueGroup, int ref) throws TresosDBException {
   }

   /**
    * Clearing the ValueGroup link deletes this whole entity.
    */
   private void dbUnsetValueGroup(IValueGroup valueGroup) throws TresosDBException {
      dbDelete();
   }

   /**
    * Same scheme as the other link loaders, with loaded-flag slot 2 and the
    * NumericalOrText_ValueGroup_ID name.
    */
   protected void dbLoadValueGroup(boolean recurse) {
      if (!dbIsPersistent()) return;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
         if(!recurse && cache.isLoaded(dbGetType(), 2)) return;
         List<String> dbLoadAttributesValueGroup = Arrays.asList();
         PreparedStatement query = accessor.getPreparedStatement("NumericalOrText_dbLoadValueGroup");
         try {
            if (query == null) {
               query =
                     accessor.createPreparedStatement("NumericalOrText_dbLoadValueGroup",
                           accessor.createSelectIdsFromJoin("CMN2_ValueGroup", "ID", null,
                                      "CMN2_NumericalOrText", "ID",
                                      "NumericalOrText_ValueGroup_ID", dbLoadAttributesValueGroup
                                      .toArray(new String[dbLoadAttributesValueGroup.size()])));
            }
            List<Pair<Long, IValueGroup>> referencedIds = new ArrayList<Pair<Long, IValueGroup>>();
            ValueGroup.dbClassLoadValueGroup(m_tresosDB, query, dbLoadAttributesValueGroup, recurse,
                  referencedIds);

            m_valueGroup = null;
            boolean isDbClassLoadNumericalOrText = false;
            for(Pair<Long, IValueGroup> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               INumericalOrText other = (INumericalOrText) cache.getEntity(dbGetType(), id);
               if(other == null && !isDbClassLoadNumericalOrText) {
                  dbClassLoadNumericalOrText(m_tresosDB, false);
                  isDbClassLoadNumericalOrText = true;
                  other = (INumericalOrText) cache.getEntity(dbGetType(), id);
               }
               if(other instanceof NumericalOrText) {
                  ((NumericalOrText)other).m_valueGroup = referencedId.getLast();
               }
            }
            // Marks the ValueGroup link loaded for the whole class.
            cache.setLoaded(dbGetType(), 2);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Does nothing for an unsaved entity or an empty link.
    */
   protected void dbSaveValueGroup(int ref) throws TresosDBException {
      if(!dbIsPersistent()) return;
      if(m_valueGroup != null) dbSetValueGroup(m_valueGroup, ref);
   }


   /**
    * Static and independent of any instance. Each call returns a new fixed-size list holding the
    * same sequence of interface types.
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(  (Class<? extends IEntity>) IARPackage.class,
               (Class<? extends IEntity>) IAUTOSAR.class,
               (Class<? extends IEntity>) IAbstractProvidedPortPrototype.class,
               (Class<? extends IEntity>) IAbstractRequiredPortPrototype.class,
               (Class<? extends IEntity>) IApplicationArrayDataType.class,
               (Class<? extends IEntity>) IApplicationCompositeElementDataPrototype.class,
               (Class<? extends IEntity>) IApplicationRecordDataType.class,
               (Class<? extends IEntity>) IApplicationRuleBasedValueSpecification.class,
               (Class<? extends IEntity>) IApplicationValueSpecification.class,
               (Class<? extends IEntity>) IArrayValueSpecification.class,
               (Class<? extends IEntity>) IAtomicSwComponentType.class,
               (Class<? extends IEntity>) IAutosarDataPrototype.class,
               (Class<? extends IEntity>) IAutosarDataType.class,
               (Class<? extends IEntity>) IBswDebugInfo.class,
               (Class<? extends IEntity>) IBswImplementation.class,
               (Class<? extends IEntity>) IBswInternalBehavior.class,
               (Class<? extends IEntity>) IBswModuleDescription.class,
               (Class<? extends IEntity>) IBswModuleEntry.class,
               (Class<? extends IEntity>) IBulkNvDataDescriptor.class,
               (Class<? extends IEntity>) ICalibrationParameterValue.class,
               (Class<? extends IEntity>) ICalibrationParameterValueSet.class,
               (Class<? extends IEntity>) IClientServerInterface.class,
               (Class<? extends IEntity>) IClientServerOperation.class,
               (Class<? extends IEntity>) ICompositeInterface.class,
               (Class<? extends IEntity>) ICompositeNetworkRepresentation.class,
               (Class<? extends IEntity>) ICompositeRuleBasedValueSpecification.class,
               (Class<? extends IEntity>) IConstantSpecification.class,
               (Class<? extends IEntity>) ICryptoServiceKey.class,
               (Class<? extends IEntity>) IDataPrototypeTransformationProps.class,
               (Class<? extends IEntity>) IDiagnosticDataElement.class,
               (Class<? extends IEntity>) IDiagnosticDataIdentifier.class,
               (Class<? extends IEntity>) IDiagnosticEnvConditionFormula.class,
               (Class<? extends IEntity>) IDiagnosticEnvDataCondition.class,
               (Class<? extends IEntity>) IDiagnosticEnvDataElementCondition.class,
               (Class<? extends IEntity>) IDiagnosticEnvironmentalCondition.class,
               (Class<? extends IEntity>) IDiagnosticExtendedDataRecord.class,
               (Class<? extends IEntity>) IDiagnosticInfoType.class,
               (Class<? extends IEntity>) IDiagnosticParameter.class,
               (Class<? extends IEntity>) IDiagnosticParameterElement.class,
               (Class<? extends IEntity>) IDiagnosticParameterIdent.class,
               (Class<? extends IEntity>) IDiagnosticParameterIdentifier.class,
               (Class<? extends IEntity>) IDiagnosticRequestRoutineResults.class,
               (Class<? extends IEntity>) IDiagnosticRoutine.class,
               (Class<? extends IEntity>) IDiagnosticStartRoutine.class,
               (Class<? extends IEntity>) IDiagnosticStopRoutine.class,
               (Class<? extends IEntity>) IDltArgument.class,
               (Class<? extends IEntity>) IDltMessage.class,
               (Class<? extends IEntity>) IDltMessageCollectionSet.class,
               (Class<? extends IEntity>) IFlatInstanceDescriptor.class,
               (Class<? extends IEntity>) IFlatMap.class,
               (Class<? extends IEntity>) IISignal.class,
               (Class<? extends IEntity>) IISignalGroup.class,
               (Class<? extends IEntity>) IImplementation.class,
               (Class<? extends IEntity>) IImplementationDataType.class,
               (Class<? extends IEntity>) IImplementationDataTypeElement.class,
               (Class<? extends IEntity>) IInstantiationDataDefProps.class,
               (Class<? extends IEntity>) IInternalBehavior.class,
               (Class<? extends IEntity>) ILogAndTraceMessageCollectionSet.class,
               (Class<? extends IEntity>) IMcDataInstance.class,
               (Class<? extends IEntity>) IMcSupportData.class,
               (Class<? extends IEntity>) INonqueuedReceiverComSpec.class,
               (Class<? extends IEntity>) INonqueuedSenderComSpec.class,
               (Class<? extends IEntity>) INumericalRuleBasedValueSpecification.class,
               (Class<? extends IEntity>) INvBlockDescriptor.class,
               (Class<? extends IEntity>) INvBlockSwComponentType.class,
               (Class<? extends IEntity>) INvDataInterface.class,
               (Class<? extends IEntity>) INvProvideComSpec.class,
               (Class<? extends IEntity>) INvRequireComSpec.class,
               (Class<? extends IEntity>) IParameterAccess.class,
               (Class<? extends IEntity>) IParameterDataPrototype.class,
               (Class<? extends IEntity>) IParameterInterface.class,
               (Class<? extends IEntity>) IParameterProvideComSpec.class,
               (Class<? extends IEntity>) IParameterRequireComSpec.class,
               (Class<? extends IEntity>) IParameterSwComponentType.class,
               (Class<? extends IEntity>) IPerInstanceMemory.class,
               (Class<? extends IEntity>) IPortAPIOption.class,
               (Class<? extends IEntity>) IPortDefinedArgumentValue.class,
               (Class<? extends IEntity>) IReceiverComSpec.class,
               (Class<? extends IEntity>) IRecordValueSpecification.class,
               (Class<? extends IEntity>) IRuleArguments.class,
               (Class<? extends IEntity>) IRuleBasedAxisCont.class,
               (Class<? extends IEntity>) IRuleBasedValueCont.class,
               (Class<? extends IEntity>) IRuleBasedValueSpecification.class,
               (Class<? extends IEntity>) IRunnableEntity.class,
               (Class<? extends IEntity>) ISenderComSpec.class,
               (Class<? extends IEntity>) ISenderReceiverInterface.class,
               (Class<? extends IEntity>) ISwAxisCont.class,
               (Class<? extends IEntity>) ISwComponentType.class,
               (Class<? extends IEntity>) ISwDataDefProps.class,
               (Class<? extends IEntity>) ISwPointerTargetProps.class,
               (Class<? extends IEntity>) ISwServiceArg.class,
               (Class<? extends IEntity>) ISwSystemconst.class,
               (Class<? extends IEntity>) ISwValueCont.class,
               (Class<? extends IEntity>) ISwValues.class,
               (Class<? extends IEntity>) ISwcInternalBehavior.class,
               (Class<? extends IEntity>) ISystemSignal.class,
               (Class<? extends IEntity>) ITransformationISignalProps.class,
               (Class<? extends IEntity>) IValueGroup.class,
               (Class<? extends IEntity>) IVariableDataPrototype.class
      );
   }

   /**
    * The lookup order is RuleArguments, then SwValues, then ValueGroup, and the first non-null
    * link wins. If several are set, the later ones are not reported. Each getter may trigger a
    * lazy load, and dbSave, dbDelete and the link checks all depend on this result.
    */
   public IClassEntity modelGetParent() {
      IClassEntity parent = (IClassEntity) getRuleArguments();
      if(parent != null) return parent;
      parent = (IClassEntity) getSwValues();
      if(parent != null) return parent;
      parent = (IClassEntity) getValueGroup();
      if(parent != null) return parent;
      return null;
   }

   /**
    * Checks all three links through modelGetParent, so it may load each of them.
    */
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   /**
    * Returns a new detached instance.
    */
   public IClassEntity newInstance() {
      return new NumericalOrText();
   }

   /**
    * Returns null for any argument; entities of this class carry no name.
    */
   public String modelGetName(IClassEntity entity) {
             return null;
   }

   /**
    * No child containment. The child lists are empty, and every name-based child method below
    * throws CODE_INVALID_TYPE because each switch has only its default case.
    */
   public boolean modelAcceptsChilds() {
             return false;
   }

   public List<String> modelGetChildNames() {
      return Collections.emptyList();
   }

   /**
    * Returns a new mutable empty list on each call, unlike the immutable empty list of child
    * names.
    */
   public List<IClassEntity> modelGetChilds() {
      return new LinkedList<>();
   }

   public List<IClassEntity> modelGetChilds(String name) {
             return new LinkedList<>();
   }

   /**
    * Throws for every name. A null name throws NullPointerException instead, because switching on
    * a null String does.
    */
   public void modelAddChild(String name, IClassEntity child) {
      switch(name) {
            default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public void modelRemoveChild(String name, IClassEntity child) {
      switch(name) {
            default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public boolean modelIsSingleValueChild(String name) {
      switch(name) {
            default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public boolean modelIsChildAtpSplitable(String name) {
      switch(name) {
            default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public boolean modelIsChildOrdered(String name) {
      switch(name) {
            default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public Class<?> modelGetChildType(String name) {
      switch(name) {
            default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * There are no association references either; the name-based reference methods below throw for
    * every name.
    */
   public List<String> modelGetReferenceNames() {
      return Collections.emptyList();
   }

   public List<IClassEntity> modelGetReferences() {
      return new LinkedList<>();
   }

   public List<IClassEntity> modelGetReferences(String name) {
             // Throws for every name without checking it.
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }

   public boolean modelIsReferenceAtpSplitable(String name) {
      switch(name) {
            default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public boolean modelIsReferenceAutosarOrig(String name) {
      switch(name) {
            default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public boolean modelIsReferenceOrdered(String name) {
      switch(name) {
            default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public void modelAddReference(String name, IClassEntity ref) {
      switch(name) {
            default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public void modelRemoveReference(String name, IClassEntity ref) {
      switch(name) {
            default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public boolean modelIsSingleValueReference(String name) {
      switch(name) {
            default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Shared list for modelGetAttributeNames, built on first use.
    */
   private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType(String name) {
      switch(name) {
            default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Builds the unmodifiable list of the two attribute names once and returns that same instance
    * afterwards. Its order, vf then vt, matches modelGetAttributes.
    */
   public List<String> modelGetAttributeNames() {
    if(s_modelAttributeNames == null) {
       List<String> modelAttributeNames =  Arrays.asList(
               "vf",
               "vt"
       );
       s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
   }

   /**
    * Returns a new list with zero or one value. For example, vt set to "abc" gives ["abc"], and vt
    * unset gives []. An unknown name throws CODE_INVALID_TYPE.
    */
   public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<>();
    switch(name) {
            case "vf" : if(isVfValid()) results.add(getVf()); break;
            case "vt" : if(isVtValid()) results.add(getVt()); break;
            default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
      return results;
   }

   /**
    * Returns the values of the set attributes in the order vf, vt, skipping unset ones. Positions
    * therefore shift: with only vt set, vt is element 0.
    */
   public List<Object> modelGetAttributes() {
      List<Object> results = new LinkedList<>();
             if(isVfValid()) results.add(getVf());
             if(isVtValid()) results.add(getVt());
      return results;
   }

   /**
    * Attributes are single-valued, so adding replaces the current value and saves it at once. The
    * value is cast to the attribute's type, and a wrong type throws ClassCastException before
    * anything changes.
    */
   public void modelAddAttribute(String name, Object value) {
      switch(name) {
            case "vf" : setVf((Numerical)value); break;
            case "vt" : setVt((String)value); break;
            default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * The value argument is ignored; the attribute is cleared regardless and the change saved.
    */
   public void modelRemoveAttribute(String name, Object value) {
      switch(name) {
            case "vf" : setVfInvalid(); break;
            case "vt" : setVtInvalid(); break;
            default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Both attributes are single-valued; any other name throws.
    */
   public boolean modelIsSingleValueAttribute(String name) {
      switch(name) {
            case "vf" : return true;
            case "vt" : return true;
            default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * These types match the casts in modelAddAttribute.
    */
   public Class<?> modelGetAttributeType(String name) {
      switch(name) {
            case "vf" : return Numerical.class;
            case "vt" : return String.class;
            default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * verifies this model element with the given verifier
   */
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Only an AbstractVerifier gets to run its NumericalOrText check. A null verifier adds a
      // MISSING_VERIFIER status, and any other verifier adds INCOMPATIBLE_VERIFIER. When status is
      // null, nothing is recorded in either case.
      if (verifier instanceof AbstractVerifier) {
         ((AbstractVerifier)verifier).verifyNumericalOrText(this, status);
      } else if (verifier == null) {
         if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.NumericalOrText"));
      } else {
         if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.NumericalOrText"));
      }
   }


   /**
    * Definitions are looked up by the factory's model type and the fixed entity name
    * NumericalOrText.
    */
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NumericalOrText");
   }

   /**
    * Uses the same key as the lookup above, narrowed by the attribute name.
    */
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NumericalOrText", attributeName);
   }
}
