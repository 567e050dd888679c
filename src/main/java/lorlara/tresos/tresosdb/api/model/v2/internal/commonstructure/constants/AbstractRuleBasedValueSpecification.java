/*
 * Maps rule-based value specifications to rows of the CMN2_ValueSpecification table; each result
 * row carries the ID in column one and a type discriminator in column two. Static loaders run a
 * query under a lock on the shared DatabaseAccessor, turn each row into a cached or reflectively
 * built subtype instance, and can then load every parent relation of the loaded objects. Instance
 * code works over one fixed list of twenty-two parent relations: dbLoadReferenced loads them,
 * dbDelete unsets them before removing the row and evicting the entity from the accessor's entity
 * cache, and modelGetParent returns the first one that is set. Verification is forwarded only to
 * an AbstractVerifier.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IAbstractRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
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

/**
 * Concrete subclasses are created through reflection in
 * dbClassLoadCreateClassAbstractRuleBasedValueSpecification, so each must expose a public
 * (TresosDB, long) constructor, and also a public (TresosDB, long, ResultSet, List) constructor
 * when loads pass an attribute list; otherwise loading throws IllegalStateException.
 */
public abstract class AbstractRuleBasedValueSpecification extends AbstractValueSpecification implements IPersistentEntity, IAbstractRuleBasedValueSpecification, IConstants, IModelElementNames {


  /**
   * Compares by reference: if the entity is already attached to this exact TresosDB the superclass
   * logic is skipped, so repeating the call with the same database does nothing; any different
   * instance, including null, is handed to the superclass.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB==tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

      
  /**
   * Loads the rows selected by the accessor's ID query on CMN2_ValueSpecification and keeps those
   * whose type resolves to a rule-based value specification. With recurse set, each loaded entity
   * also loads its parent relations.
   */
  public static java.util.LinkedHashSet<IAbstractRuleBasedValueSpecification> dbClassLoadAbstractRuleBasedValueSpecification(final TresosDB tresosDB, boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is looked up by a fixed key and built only when the accessor has none under
    // that key.
    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractRuleBasedValueSpecification_selectIds"); 
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("AbstractRuleBasedValueSpecification_selectIds", accessor.createSelectIds("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", null));
    }
    return dbClassLoadAbstractRuleBasedValueSpecification(tresosDB, selectIds, null, recurse);
  }


  /**
   * Loads one entity by database ID. The row query is passed to createPreparedStatement on every
   * call, then the ID is bound as its first parameter. If binding fails, the error is queued on
   * the TresosDB and null is returned instead of throwing.
   */
  public static IAbstractRuleBasedValueSpecification dbClassLoadAbstractRuleBasedValueSpecification(final TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    final PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractRuleBasedValueSpecification_selectClassById", accessor.createSelectRowById("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", null));
    try {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    java.util.LinkedHashSet<IAbstractRuleBasedValueSpecification> loadedClasses = dbClassLoadAbstractRuleBasedValueSpecification(tresosDB, selectClassById, null, recurse);
    // The set keeps insertion order, so this is the entity from the first accepted row; null means
    // no row matched, the row's type was not a rule-based value specification, or the query failed
    // and its error was queued.
    return loadedClasses!=null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
  }


  /**
   * Overload for callers that do not need referring IDs; it passes null, which also skips reading
   * the column metadata.
   */
  public static java.util.LinkedHashSet<IAbstractRuleBasedValueSpecification> dbClassLoadAbstractRuleBasedValueSpecification(final TresosDB tresosDB, final PreparedStatement statement, final java.util.List<String> attributes, boolean recurse) {
    return dbClassLoadAbstractRuleBasedValueSpecification(tresosDB, statement, attributes, recurse, null);
  }


  /**
   * Core loader shared by the other overloads. SQL failures are not thrown: they are queued on the
   * TresosDB as FAILED_SELECT and whatever was loaded so far is returned, possibly an empty set.
   * When referingIds is supplied, one (id, entity) pair is appended per accepted row, the id taken
   * from that row's last column.
   */
  public static java.util.LinkedHashSet<IAbstractRuleBasedValueSpecification> dbClassLoadAbstractRuleBasedValueSpecification(final TresosDB tresosDB, final PreparedStatement statement, final java.util.List<String> attributes, boolean recurse, final java.util.List<Pair<Long, IAbstractRuleBasedValueSpecification>> referingIds) {
    final java.util.LinkedHashSet<IAbstractRuleBasedValueSpecification> classes = new java.util.LinkedHashSet<IAbstractRuleBasedValueSpecification>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor lock is held while the query executes and the result set is walked, so loads
      // through the same accessor do not interleave here; recursive loading runs only after the
      // lock is released.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failing query returns the empty set after queuing FAILED_SELECT; no rows are read.
          return classes;
        }
        // A null result yields an empty set without queuing any error.
        if (result == null) {
          return classes;
        }
        // The column count is read only when referring IDs are wanted, because the last column
        // then holds the referring ID: with a four-column result, getLong(4) is paired with the
        // entity built from that row. Without a list it stays -1 and is never used.
        int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IAbstractRuleBasedValueSpecification o = dbClassLoadCreateClassAbstractRuleBasedValueSpecification(tresosDB, result, attributes);
          // Rows whose discriminator does not resolve to a rule-based value specification type, or
          // whose ID or discriminator could not be read, come back as null and are skipped.
          if (o == null) {
            continue;
          }
          // Instances come from the entity cache, so two rows with the same ID yield the same
          // object: the set holds it once, but referingIds still receives a pair for each row, so
          // one entity can appear with several referring IDs.
          classes.add(o);
          if (referingIds!=null) {
            referingIds.add(new Pair<Long, IAbstractRuleBasedValueSpecification>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      // Parent relations are loaded only after all rows are read and the result is closed, so the
      // nested loads do not run inside this query's lock.
      if (recurse) {
        for (IAbstractRuleBasedValueSpecification o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (java.sql.SQLException e) {
      // A SQLException while reading rows or metadata ends the load; the entities collected before
      // it are still returned, without their parents loaded.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Builds or reuses the entity for the current row: column one is the ID, column two the
   * discriminator that the factory maps to a Class. The cache is keyed by
   * AbstractValueSpecification.class and the ID, so an instance already cached under that key is
   * returned as is, without re-reading this row's attributes.
   */
  @SuppressWarnings("unchecked")
  private static IAbstractRuleBasedValueSpecification dbClassLoadCreateClassAbstractRuleBasedValueSpecification(final TresosDB tresosDB, final ResultSet result, final java.util.List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // A missing mapping or a type outside the rule-based hierarchy returns null, so the caller
      // skips the row rather than failing the whole load.
      if (type == null || !IAbstractRuleBasedValueSpecification.class.isAssignableFrom(type)) {
        return null;
      }
      IAbstractRuleBasedValueSpecification o = (IAbstractRuleBasedValueSpecification)accessor.getPersistentEntityCache().getEntity(AbstractValueSpecification.class, id);
      if (o == null) {
        try {
          // Without an attribute list the entity is created from the ID alone; with one, the
          // constructor also receives the result set positioned on this row, so it can read those
          // attributes directly.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
            o = (IAbstractRuleBasedValueSpecification) c.newInstance(tresosDB, id);
          }
          else {
            Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, java.util.List.class);
            o = (IAbstractRuleBasedValueSpecification) c.newInstance(tresosDB, id, result, attributes);
          }
          // Registering the new instance makes later loads of the same ID return this same object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e) {
          // Any reflection failure, such as a missing constructor or one that throws, is rethrown
          // as an unchecked IllegalStateException naming the class, so it is not caught by the
          // callers' SQLException handling.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch (SQLException e) {
      // A failure reading the ID or discriminator is queued and the row is skipped by returning
      // null.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }




  /**
   * Loads all twenty-two parent relations, each with false passed, in the same order that
   * modelGetParent checks them and dbDelete unsets them. A load run with recurse set calls this
   * for every entity it returns.
   */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadVariableDataPrototype(false);
    dbLoadParameterDataPrototype(false);
    dbLoadNvRequireComSpec(false);
    dbLoadParameterProvideComSpec(false);
    dbLoadParameterRequireComSpec(false);
    dbLoadNonqueuedSenderComSpec(false);
    dbLoadPortDefinedArgumentValue(false);
    dbLoadCalibrationParameterValueOfApplInitValue(false);
    dbLoadCalibrationParameterValueOfImplInitValue(false);
    dbLoadArrayValueSpecification(false);
    dbLoadConstantSpecification(false);
    dbLoadRecordValueSpecification(false);
    dbLoadSwDataDefProps(false);
    dbLoadNvProvideComSpecOfRomBlockInitValue(false);
    dbLoadNvProvideComSpecOfRamBlockInitValue(false);
    dbLoadNonqueuedReceiverComSpecOfInitValue(false);
    dbLoadNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(false);
    dbLoadISignalOfTimeoutSubstitutionValue(false);
    dbLoadISignalOfInitValue(false);
    dbLoadDiagnosticEnvDataCondition(false);
    dbLoadCryptoServiceKey(false);
    dbLoadDiagnosticEnvDataElementCondition(false);
  }

  
  /**
   * A non-persistent entity is left alone, so a second call does nothing. All parent relations are
   * unset first, then custom attributes and the table row are deleted, and finally the entity is
   * evicted from the cache and detached.
   */
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }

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
    if (!dbIsPersistent()) {
      return;
    }
    
     // Custom attributes are removed before the row itself.
     dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Whether a transaction was already open is captured before anything starts, so this method
    // commits or rolls back only a transaction it began itself; inside a caller's transaction the
    // delete joins it and the caller decides the outcome.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        // The delete statement is looked up by a fixed key and built only when the accessor has
        // none under that key.
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractRuleBasedValueSpecification_"+"removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("AbstractRuleBasedValueSpecification_"+"removeSingleAttributes", accessor.deleteRowById("CMN2_ValueSpecification", "ID"));
        }
        // The row is removed by this entity's own ID.
        removeSingleAttributes.setLong(1,  m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e) {
        // A failed delete is queued as FAILED_UPDATE rather than thrown, so the commit still runs
        // and so does the cleanup after this block.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (java.sql.SQLException e) {
      // A SQLException, for example from binding the ID, skips the commit; it is queued and the
      // finally block deals with the still-open transaction.
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      // Only a transaction opened here is touched: if it is still open, as after an exception
      // skipped the commit, it is rolled back.
      if (!hasTransaction) {
        if (accessor.hasTransaction()) {
          accessor.rollbackTransaction();
        }
      }
    }
    // Eviction and reset run whether or not the row delete succeeded; clearing the database
    // reference and setting the ID to -1 detach this object from the database it was loaded from.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1L;
  }


  /**
   * Returns the static TresosDBFactory instance, not the factory of the attached TresosDB that the
   * loaders use to resolve discriminators.
   */
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }


  /**
   * Returns the declared parent types; the list is wider than the relations walked by
   * modelGetParent and includes types such as IARPackage and IAUTOSAR. Arrays.asList builds a new
   * fixed-size list on each call, so adding or removing entries throws
   * UnsupportedOperationException.
   */
  public static java.util.List<Class<? extends IEntity>> getParentTypes() {
    return java.util.Arrays.asList(
        IARPackage.class,
        IAUTOSAR.class,
        IAbstractProvidedPortPrototype.class,
        IAbstractRequiredPortPrototype.class,
        IApplicationArrayDataType.class,
        IApplicationCompositeElementDataPrototype.class,
        IApplicationRecordDataType.class,
        IArrayValueSpecification.class,
        IAtomicSwComponentType.class,
        IAutosarDataPrototype.class,
        IAutosarDataType.class,
        IBswDebugInfo.class,
        IBswImplementation.class,
        IBswInternalBehavior.class,
        IBswModuleDescription.class,
        IBswModuleEntry.class,
        IBulkNvDataDescriptor.class,
        ICalibrationParameterValue.class,
        ICalibrationParameterValueSet.class,
        IClientServerInterface.class,
        IClientServerOperation.class,
        ICompositeInterface.class,
        ICompositeNetworkRepresentation.class,
        ICompositeRuleBasedValueSpecification.class,
        IConstantSpecification.class,
        ICryptoServiceKey.class,
        IDataPrototypeTransformationProps.class,
        IDiagnosticDataElement.class,
        IDiagnosticDataIdentifier.class,
        IDiagnosticEnvConditionFormula.class,
        IDiagnosticEnvDataCondition.class,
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
        INonqueuedReceiverComSpec.class,
        INonqueuedSenderComSpec.class,
        INvBlockDescriptor.class,
        INvBlockSwComponentType.class,
        INvDataInterface.class,
        INvProvideComSpec.class,
        INvRequireComSpec.class,
        IParameterAccess.class,
        IParameterDataPrototype.class,
        IParameterInterface.class,
        IParameterProvideComSpec.class,
        IParameterRequireComSpec.class,
        IParameterSwComponentType.class,
        IPerInstanceMemory.class,
        IPortAPIOption.class,
        IPortDefinedArgumentValue.class,
        IReceiverComSpec.class,
        IRecordValueSpecification.class,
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
        ITransformationISignalProps.class,
        IVariableDataPrototype.class);
  }

  
  /**
   * Walks the parent relations in a fixed order and returns the first non-null one, so the order
   * decides the result when more than one is set: with both an array value specification and
   * SwDataDefProps set, the array value specification is returned because it is checked earlier.
   * Returns null when none is set.
   */
  public IClassEntity modelGetParent() {
    IClassEntity parent = (IClassEntity) getVariableDataPrototype();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getParameterDataPrototype();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getNvRequireComSpec();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getParameterProvideComSpec();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getParameterRequireComSpec();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getNonqueuedSenderComSpec();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getPortDefinedArgumentValue();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getCalibrationParameterValueOfApplInitValue();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getCalibrationParameterValueOfImplInitValue();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getArrayValueSpecification();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getConstantSpecification();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getRecordValueSpecification();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getSwDataDefProps();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getNvProvideComSpecOfRomBlockInitValue();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getNvProvideComSpecOfRamBlockInitValue();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getNonqueuedReceiverComSpecOfInitValue();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getNonqueuedReceiverComSpecOfTimeoutSubstitutionValue();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getISignalOfTimeoutSubstitutionValue();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getISignalOfInitValue();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getDiagnosticEnvDataCondition();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getCryptoServiceKey();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getDiagnosticEnvDataElementCondition();
    if (parent != null)
      return parent;
    return null;
  }


  /**
   * Recomputes the whole parent chain on each call; true exactly when modelGetParent finds a
   * parent.
   */
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /**
   * Only an AbstractVerifier runs checks: the inherited value specification checks first, then the
   * rule-based ones, and the recursive flag is used only through super.verify. Any other verifier
   * only produces a status entry naming this class, and when status is null nothing is reported at
   * all. A null status is still passed on to an AbstractVerifier.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyAbstractRuleBasedValueSpecification(this, status);
    }
    else {
      // A null verifier is reported as MISSING_VERIFIER.
      if (verifier == null) {
        if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.AbstractRuleBasedValueSpecification"));
        }
      }
      else {
        // A non-null verifier of another kind is reported as INCOMPATIBLE_VERIFIER with its
        // runtime class name, and no checks run.
        if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.AbstractRuleBasedValueSpecification"));
        }
      }
    }
  }
}
