/*
 * Maps one array value specification onto a row of the CMN2_ValueSpecification table and keeps its
 * ordered child value specifications in memory and in the database. The single optional attribute,
 * intendedPartialInitializationCount, has a value field plus a bit in m_validMask. Each setter
 * persists at once through dbSave, and dbLoad holds m_dbLoop so that writes made while loading are
 * skipped. Children are linked by writing this entity's id into each child row's
 * ValueSpecification_ArrayValueSpecification_ID column, and m_dbIsSetElements records which links
 * are already written. The static dbClassLoad methods and dbLoadElement build or reuse instances
 * through the accessor's PersistentEntityCache, so each database id maps to one object.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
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
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Uses the inherited fields m_tresosDB, m_dbId and m_dbLoop. A negative m_dbId means the entity
 * has no row yet, and a null m_tresosDB means it belongs to no database. The generic model methods
 * further down (modelGet…, modelAdd…, modelRemove…) throw TresosDBException without declaring it,
 * so that exception type is unchecked.
 */
public class ArrayValueSpecification extends AbstractCompositeValueSpecification implements IPersistentEntity, IArrayValueSpecification, IConstants, IModelElementNames {

/**
 * Only bit 0 (value 1) is used in this class. It is set while intendedPartialInitializationCount
 * holds a value that counts as present, and cleared when that value counts as unset.
 */
private long m_validMask = 0L;
  
  
/**
 * Creates a transient entity with no database and a negative id. Setters called on it still run
 * dbSave(), which returns at once in that state, so nothing is written until the entity is saved
 * into a database.
 */
public ArrayValueSpecification() {
    super();
  
} 

@Override
public Class<? extends IEntity> getClassType() {
    // Reports the public interface rather than this implementation class as the entity's type.
    return IArrayValueSpecification.class;
  }

/**
 * Type string from the factory for this class. dbSave writes it into the ValueSpecification_Type
 * column, and dbLoad compares it with column 2 to reject rows of other types. It is computed when
 * the class is initialised, so the factory singleton must be available by then.
 */
public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ArrayValueSpecification.class);
  
  
/**
 * Raw value of the attribute. It counts only while bit 0 of m_validMask is set, and invalidating
 * the attribute leaves the old number here.
 */
protected long m_intendedPartialInitializationCount;
  
//------------------------ intendedPartialInitializationCount ------------------------
  

@Override
public synchronized void setIntendedPartialInitializationCount(long intendedPartialInitializationCount) throws TresosDBException {
    // Stores the value, marks it valid, then writes the whole row when the entity is persistent.
    // While dbLoad is running, m_dbLoop makes that write return early, so loading does not echo
    // values back to the database.
    m_intendedPartialInitializationCount = intendedPartialInitializationCount;
    m_validMask |= 1L;
    dbSave();
  }
  
  
@Override
public synchronized long getIntendedPartialInitializationCount() {
    // Returns the field whether or not it is valid. An unset attribute reads as 0 or as the last
    // value before it was invalidated, so check the valid flag or use getValid… when that
    // difference matters.
    return m_intendedPartialInitializationCount;
  }
  
  
@Override
public synchronized long getValidIntendedPartialInitializationCount() throws TresosDBException {
    // Throws the invalid-query exception instead of returning a stale or default number when bit 0
    // is clear.
    if (!isIntendedPartialInitializationCountValid()) {
      throw newInvalidQueryException("IntendedPartialInitializationCount");
    }
    return getIntendedPartialInitializationCount();
  }
  
  
@Override
public synchronized boolean isIntendedPartialInitializationCountValid() {
    // Tests bit 0 of the mask. For example, mask 1 gives true and mask 0 gives false.
    return ((m_validMask & 1L) == 1L);
  }
  
  
@Override
public synchronized boolean isIntendedPartialInitializationCountOptional() {
    // The attribute is always optional for this type, which is why a database NULL maps to
    // "invalid" rather than to an error.
    return true;
  }
  
  
@Override
public synchronized void setIntendedPartialInitializationCountInvalid() throws TresosDBException {
    // Clears only bit 0 and keeps the number. The following save writes SQL NULL into the column
    // because isIntendedPartialInitializationCountValid() is then false.
    m_validMask &= ~1L;
    dbSave();
  }
  
  
/**
 * Loader constructor that dbClassLoadCreateClassArrayValueSpecification calls through reflection
 * when no attribute list is given. It binds to the database and id, then runs its own single-row
 * query through dbLoad().
 */
@Deprecated
public ArrayValueSpecification(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
@Deprecated
public ArrayValueSpecification(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
/**
 * The identity check stops repeated propagation when the same database is set again.
 */
@Override
public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) {
      return;
    }
    // After the superclass has switched the database, the same database is pushed down to every
    // child that is already in memory.
    super.dbSetTresosDB(tresosDB);
    // Children that are not loaded yet (m_elements still null) are not visited. They are bound
    // when they are later loaded from this database.
    if (m_elements != null) {
      for (IValueSpecification child : m_elements) {
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
      }
    }
  }
  
  
  
/**
 * Returns every row the id query yields, as loaded entities, in query order. Rows whose type does
 * not resolve to an IArrayValueSpecification class are dropped by the row factory below.
 */
@SuppressWarnings("resource")
  public static LinkedHashSet<IArrayValueSpecification> dbClassLoadArrayValueSpecification(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // Get/create statement
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Prepared statements are cached in the accessor by name, so the SQL is built only on the
    // first call and reused afterwards.
    PreparedStatement selectIds = accessor.getPreparedStatement("ArrayValueSpecification_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("ArrayValueSpecification_selectIds", accessor.createSelectIds("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", null));//$NON-NLS-1$ //$NON-NLS-2$
    }
    // Passing null attributes makes each new entity run its own attribute query through the
    // (TresosDB, long) constructor, because this statement selects only ids and types.
    return dbClassLoadArrayValueSpecification(tresosDB, selectIds, null, recurse);
  }
  
  
@SuppressWarnings("resource")
  public static IArrayValueSpecification dbClassLoadArrayValueSpecification(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    // Get/create statement
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This overload builds its statement on every call instead of looking it up by name first.
    PreparedStatement selectClassById = accessor.createPreparedStatement("ArrayValueSpecification_selectClassById", accessor.createSelectRowById("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", null));//$NON-NLS-1$ //$NON-NLS-2$
    try {
      // Binds the id to the statement's only parameter. A failure here is queued and the method
      // returns null.
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IArrayValueSpecification> loadedClasses = dbClassLoadArrayValueSpecification(tresosDB, selectClassById, null, recurse);
    // The query selects by id, so at most one entity is expected. An empty or null result gives
    // null.
    return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
  }
  
/**
 * Convenience overload for callers that do not need the referring id of each row.
 */
public static LinkedHashSet<IArrayValueSpecification> dbClassLoadArrayValueSpecification(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadArrayValueSpecification(tresosDB, statement, attributes, recurse, null);
  }
  
/**
 * Executes the statement and turns each row into an entity, reusing cached instances. The
 * LinkedHashSet keeps row order and drops a second occurrence of the same cached object. Errors
 * are queued on the database instead of thrown, and whatever was collected so far is returned.
 */
@SuppressWarnings({ "resource", "boxing" })
  public static LinkedHashSet<IArrayValueSpecification> dbClassLoadArrayValueSpecification(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IArrayValueSpecification>> referingIds) {
    LinkedHashSet<IArrayValueSpecification> classes = new LinkedHashSet<IArrayValueSpecification>();
    try {

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holds the accessor lock while the query runs and rows are read, so other users of the same
      // accessor cannot interleave statements or move the shared cache while rows are turned into
      // entities.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          // A failed query is reported through the error queue and yields an empty set.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // The referring id is read from the last column of each row. Column metadata is read only
        // when a caller asked for those pairs, and -1 marks that it is not needed.
        int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
        while (result.next()) {
          IArrayValueSpecification arrayValueSpecification = dbClassLoadCreateClassArrayValueSpecification(tresosDB, result, attributes);
          // The row factory returns null for rows of another type or after an SQL error. Such rows
          // are skipped instead of ending the loop.
          if (arrayValueSpecification == null) {
         continue;
        }
          classes.add(arrayValueSpecification);
          if (referingIds != null) {
            // Pairs the last column's value with the entity. dbLoadElement uses these pairs to
            // attach each child to its parent.
            referingIds.add(new Pair<Long, IArrayValueSpecification>(result.getLong(columns), arrayValueSpecification));
          }
        }
        // Closed only on the normal path. When an SQLException escapes the loop, the catch below
        // reports it without closing the result here.
        result.close();
      }
      // Loading references happens after the accessor lock is released. Each dbLoadReferenced call
      // fetches the entity's relations itself.
      if (recurse) {
        for (IArrayValueSpecification arrayValueSpecification : classes) {
          ((IPersistentEntity) arrayValueSpecification).dbLoadReferenced();
        }
      }

      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
  
/**
 * Column 1 holds the id and column 2 the type string, the same layout dbLoad expects.
 */
@SuppressWarnings({ "unchecked", "resource" })
  private static IArrayValueSpecification dbClassLoadCreateClassArrayValueSpecification(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      // The factory maps the type string to a class. A type that is unknown, or not an
      // IArrayValueSpecification, yields null, and the caller skips the row.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !IArrayValueSpecification.class.isAssignableFrom(type)) { return null; }
      // The cache is keyed by AbstractValueSpecification.class and the id. Any value specification
      // row already loaded under that id is returned as is, so callers share one instance per id.
      IArrayValueSpecification arrayValueSpecification = (IArrayValueSpecification) accessor.getPersistentEntityCache().getEntity(AbstractValueSpecification.class, id);
      if (arrayValueSpecification == null) {
        try {
          // Chooses the constructor by whether attributes were passed. Without them the entity
          // runs its own query; with them it reads the current row, avoiding a second round trip.
          if (attributes == null) {
            Constructor<?> constructor = type.getConstructor(new Class[] { TresosDB.class, long.class });
            arrayValueSpecification = (IArrayValueSpecification) constructor.newInstance(new Object[] { tresosDB, id });
          } else {
            Constructor<?> constructor = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
            arrayValueSpecification = (IArrayValueSpecification) constructor.newInstance(new Object[] { tresosDB, id, result, attributes });
          }
          // Registers the new instance so that later loads of the same id, including the cycles in
          // dbLoadElement, find it instead of building a duplicate.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) arrayValueSpecification);
        } catch (Exception e) {
          // Any reflection failure, such as a missing constructor or an exception thrown inside
          // it, is wrapped in an unchecked IllegalStateException rather than queued.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return arrayValueSpecification;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  
  
  
@Override
  public boolean dbLoad() throws TresosDBException {
    // Passing null for both arguments makes dbLoad run its own query by id.
    return dbLoad(null, null);
  }
  
/**
 * Fills shortLabel and intendedPartialInitializationCount from the database. It returns false,
 * with an error queued, when the row is missing, has another type or cannot be read. It returns
 * true once both attributes are set or invalidated.
 */
@SuppressWarnings("resource")
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both id and database must be set. Calling this on a transient entity throws instead of
    // querying.
    if (m_dbId < 0) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); }//$NON-NLS-1$
    if (m_tresosDB == null) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); }//$NON-NLS-1$

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Synchronizes on the accessor because the shared prepared statement and the result are not
    // used concurrently anywhere in this class.
    synchronized (accessor) {
      boolean ownQuery = false;
      
      // If either the result or the attribute list is missing, the method runs its own query by
      // id. ownQuery then records that this method owns the result and must close it.
      if (result == null || attributes == null) {
        ownQuery = true;
        // Get/create statement
        PreparedStatement stmnt = accessor.getPreparedStatement("ArrayValueSpecification_selectClassSingleAttributes");//$NON-NLS-1$
        String[] attrs = new String[] {

        "shortLabel",//$NON-NLS-1$
            "intendedPartialInitializationCount",//$NON-NLS-1$

        };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("ArrayValueSpecification_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", attrs));//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          }
          // The query's own attribute order replaces the caller's list, so the indexOf lookups
          // below match the selected columns.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // No row for this id means there is nothing to load, and false is returned without an
          // error being queued.
          if (result == null || !result.next()) { return false; }
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try {
        String discriminator = result.getString(2);
        // Column 2 holds the row's type string. A row of a different type is reported as
        // INVALID_TYPE, and the fields keep their current values.
        if (!ArrayValueSpecification.DB_DISCRIMINATOR_VALUE.equals(discriminator)) { 
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }

      try {
        // While true, the setters' dbSave calls return immediately. The finally block resets it
        // even when reading a column fails.
        m_dbLoop = true;

        int idx;

        // Column number equals list position plus 3, because columns 1 and 2 are the id and the
        // type and JDBC counts from 1. For example, shortLabel at position 0 reads column 3, and
        // in dbLoadElement's list intendedPartialInitializationCount at position 2 reads column 5.
        idx = (attributes.indexOf("shortLabel") + 3);//$NON-NLS-1$
        // When the result metadata reports Types.NULL for the column, the attribute is
        // invalidated. Otherwise the column value is stored and marked valid.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setShortLabel(result.getString(idx));
        } else {
          setShortLabelInvalid();
        }

        idx = (attributes.indexOf("intendedPartialInitializationCount") + 3);//$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setIntendedPartialInitializationCount(result.getLong(idx));
        } else {
          setIntendedPartialInitializationCountInvalid();
        }

        // A result handed in by a caller is left open and positioned, because the caller is still
        // iterating it.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      
      // Drops the in-memory custom attribute state once a load succeeds.
      m_customAttributes = null;

      return true;
    }
  }

@Override
public void dbLoadReferenced() throws TresosDBException {
    // Loads each relation of this entity without recursion: first every parent link, then the
    // child elements last. The class loader calls this when its recurse flag is true.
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
    dbLoadCompositeRuleBasedValueSpecification(false);
    dbLoadElement(false);
  }

  
@SuppressWarnings("boxing")
@Override
  public void dbSave() throws TresosDBException {
    // A no-op for entities that are transient or not bound to a database. This is what lets
    // setters be used on new objects.
    if (m_tresosDB == null || m_dbId < 0) { return; }
    // A null database means the database this entity is already bound to.
    dbSave(null, DB_SAVE_BOTH);
  }

@Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Saves the entity and its relations into the given database. Per the rules in the
    // three-argument overload, this inserts a new entity or does nothing for one that already has
    // an id.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
@SuppressWarnings("resource")
@Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // A save requested by a setter during dbLoad is ignored, so loading cannot overwrite the row
    // it is reading.
    if (m_dbLoop) { return; }
    // An entity that already has an id in one database cannot be saved into another one.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");//$NON-NLS-1$
    }
    // refs must contain at least one of the bits in DB_SAVE_BOTH. For example, 0 is rejected.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");//$NON-NLS-1$
    }
    // When a database is passed for an entity that already has an id, only a references-only save
    // (refs == DB_SAVE_ASSOCIATIONS) does any work.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) { return; }
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    // The parent must already belong to the target database, so a parent has to be saved before
    // its children. When a parent saves its children through dbSetElement, this check passes
    // because the parent's m_tresosDB is set first.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Starts a transaction only when none is open, so a save nested inside a caller's or parent's
    // transaction joins it instead of committing early.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // Associations-only pass: the row is left as it is, and only the links to parents and
      // children are rewritten. It needs an existing id.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveVariableDataPrototype(DB_SAVE_ASSOCIATIONS);
        dbSaveParameterDataPrototype(DB_SAVE_ASSOCIATIONS);
        dbSaveNvRequireComSpec(DB_SAVE_ASSOCIATIONS);
        dbSaveParameterProvideComSpec(DB_SAVE_ASSOCIATIONS);
        dbSaveParameterRequireComSpec(DB_SAVE_ASSOCIATIONS);
        dbSaveNonqueuedSenderComSpec(DB_SAVE_ASSOCIATIONS);
        dbSavePortDefinedArgumentValue(DB_SAVE_ASSOCIATIONS);
        dbSaveCalibrationParameterValueOfApplInitValue(DB_SAVE_ASSOCIATIONS);
        dbSaveCalibrationParameterValueOfImplInitValue(DB_SAVE_ASSOCIATIONS);
        dbSaveArrayValueSpecification(DB_SAVE_ASSOCIATIONS);
        dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
        dbSaveRecordValueSpecification(DB_SAVE_ASSOCIATIONS);
        dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
        dbSaveNvProvideComSpecOfRomBlockInitValue(DB_SAVE_ASSOCIATIONS);
        dbSaveNvProvideComSpecOfRamBlockInitValue(DB_SAVE_ASSOCIATIONS);
        dbSaveNonqueuedReceiverComSpecOfInitValue(DB_SAVE_ASSOCIATIONS);
        dbSaveNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(DB_SAVE_ASSOCIATIONS);
        dbSaveISignalOfTimeoutSubstitutionValue(DB_SAVE_ASSOCIATIONS);
        dbSaveISignalOfInitValue(DB_SAVE_ASSOCIATIONS);
        dbSaveDiagnosticEnvDataCondition(DB_SAVE_ASSOCIATIONS);
        dbSaveCryptoServiceKey(DB_SAVE_ASSOCIATIONS);
        dbSaveDiagnosticEnvDataElementCondition(DB_SAVE_ASSOCIATIONS);
        dbSaveCompositeRuleBasedValueSpecification(DB_SAVE_ASSOCIATIONS);
        // Children get the same associations-only pass, which also re-saves each persistent child
        // in that mode through dbSetElement.
        dbSaveElement(DB_SAVE_ASSOCIATIONS);
      
      } else if (m_dbId < 0) {
        // insert base object
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ArrayValueSpecification_insertSingleAttributes");//$NON-NLS-1$
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("ArrayValueSpecification_insertSingleAttributes", accessor.createInsertRow("CMN2_ValueSpecification", "ValueSpecification_Type", new String[] {  "shortLabel", "intendedPartialInitializationCount" }));//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          }
          // Parameter order for the insert is type, shortLabel, count. An attribute that is not
          // valid is written as SQL NULL rather than as its default value.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

          if (isShortLabelValid()) {
            insertSingleAttributes.setString(2, getShortLabel());
          } else {
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          }

          if (isIntendedPartialInitializationCountValid()) {
            insertSingleAttributes.setLong(3, getIntendedPartialInitializationCount());
          } else {
            insertSingleAttributes.setNull(3, Types.INTEGER);
          }

          // Anything other than exactly one inserted row is reported, and the method returns.
          // Because this method opened the transaction, the finally block then rolls it back.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // Takes the generated key right after the insert, so no other statement may run on this
          // accessor in between.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // From here on the entity has an id, and the custom attributes and children saved next can
        // refer to it.
        dbSaveCustomAttributes();

        // Caching the instance now means later lookups of this id return this object rather than a
        // fresh copy.
        accessor.getPersistentEntityCache().addEntity(this);

        // DB_SAVE_ENTITY inserts each transient child and writes its link column to this entity's
        // new id.
        dbSaveElement(DB_SAVE_ENTITY);
        
        // Parent links and the children's own associations are written only when the caller asked
        // for associations.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveVariableDataPrototype(DB_SAVE_ASSOCIATIONS);
          dbSaveParameterDataPrototype(DB_SAVE_ASSOCIATIONS);
          dbSaveNvRequireComSpec(DB_SAVE_ASSOCIATIONS);
          dbSaveParameterProvideComSpec(DB_SAVE_ASSOCIATIONS);
          dbSaveParameterRequireComSpec(DB_SAVE_ASSOCIATIONS);
          dbSaveNonqueuedSenderComSpec(DB_SAVE_ASSOCIATIONS);
          dbSavePortDefinedArgumentValue(DB_SAVE_ASSOCIATIONS);
          dbSaveCalibrationParameterValueOfApplInitValue(DB_SAVE_ASSOCIATIONS);
          dbSaveCalibrationParameterValueOfImplInitValue(DB_SAVE_ASSOCIATIONS);
          dbSaveArrayValueSpecification(DB_SAVE_ASSOCIATIONS);
          dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
          dbSaveRecordValueSpecification(DB_SAVE_ASSOCIATIONS);
          dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
          dbSaveNvProvideComSpecOfRomBlockInitValue(DB_SAVE_ASSOCIATIONS);
          dbSaveNvProvideComSpecOfRamBlockInitValue(DB_SAVE_ASSOCIATIONS);
          dbSaveNonqueuedReceiverComSpecOfInitValue(DB_SAVE_ASSOCIATIONS);
          dbSaveNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(DB_SAVE_ASSOCIATIONS);
          dbSaveISignalOfTimeoutSubstitutionValue(DB_SAVE_ASSOCIATIONS);
          dbSaveISignalOfInitValue(DB_SAVE_ASSOCIATIONS);
          dbSaveDiagnosticEnvDataCondition(DB_SAVE_ASSOCIATIONS);
          dbSaveCryptoServiceKey(DB_SAVE_ASSOCIATIONS);
          dbSaveDiagnosticEnvDataElementCondition(DB_SAVE_ASSOCIATIONS);
          dbSaveCompositeRuleBasedValueSpecification(DB_SAVE_ASSOCIATIONS);
          dbSaveElement(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        // update
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ArrayValueSpecification_updateSingleAttributes");//$NON-NLS-1$
        try {
          if (updateSingleAttributes == null) {
            // The update statement takes the type, the two attributes, then the id as its WHERE
            // parameter. It touches only this row, so children are not re-saved on a plain update.
            updateSingleAttributes = accessor.createPreparedStatement("ArrayValueSpecification_updateSingleAttributes", accessor.createUpdateRow("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", new String[] {  "shortLabel", "intendedPartialInitializationCount" }));//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          }
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

          if (isShortLabelValid()) {
            updateSingleAttributes.setString(2, getShortLabel());
          } else {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          }

          if (isIntendedPartialInitializationCountValid()) {
            updateSingleAttributes.setLong(3, getIntendedPartialInitializationCount());
          } else {
            updateSingleAttributes.setNull(3, Types.INTEGER);
          }

          // Parameter 4 is the WHERE id.
          updateSingleAttributes.setLong(4, m_dbId);

          // Zero or several affected rows mean the id no longer matches exactly one row. The error
          // is queued, and the open transaction is rolled back in finally.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ValueSpecification"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      // Commits only a transaction this call began, leaving an outer transaction to its owner.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }

      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
      } finally {
        // Still being open here means an early return or an exception came before the commit, so
        // the work of this call is undone.
        if (!hasTransaction && accessor.hasTransaction()) {
          accessor.rollbackTransaction();
        }
      }
  }

@SuppressWarnings("boxing")
@Override
  public void dbDelete() throws TresosDBException {
    // Deleting a transient entity does nothing.
    if (!dbIsPersistent()) { return; }
    
      // Unlinks children first, then each parent link. unsetAllElement clears the children's link
      // columns before this row disappears.
      unsetAllElement();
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
    unsetAllCompositeRuleBasedValueSpecification();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) { return; }
    // Custom attributes are removed before the row itself.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ArrayValueSpecification_removeSingleAttributes");//$NON-NLS-1$
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("ArrayValueSpecification_removeSingleAttributes", accessor.deleteRowById("CMN2_ValueSpecification", "ID"));//$NON-NLS-1$ //$NON-NLS-2$
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked. A missing row is not reported as an error.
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
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // Detaches the object: it leaves the cache, loses its database, and its id returns to -1, the
    // value the save code treats as "no row yet".
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    // Returns the factory singleton, the same one used for DB_DISCRIMINATOR_VALUE.
    return TresosDBFactory.getInstance();
  }
  
/**
 * Stays null until dbLoadElement or dbSaveElement creates it. Insertion order is kept, which
 * modelIsChildOrdered reports as ordered.
 */
private LinkedHashSet<IValueSpecification> m_elements = null;

//------------------------ element/arrayValueSpecification ------------------------
  

protected void setElements_(Set<IValueSpecification> elements) {
    // Replaces every child. The current children are removed over a copy, because removeElement
    // changes the set while it is being walked. A null argument just clears the set.
    Set<? extends IValueSpecification> entities = getElements();
    if (entities != null) {
      for (IValueSpecification entity : new ArrayList<IValueSpecification>(entities)) {
        removeElement(entity);
      }
    }
    if (elements != null) {
      for (IValueSpecification entity : elements) {
        addElement(entity);
      }
    }
  }
  
  
@SuppressWarnings("unchecked")
protected LinkedHashSet<AbstractValueSpecification> getElements_() {
    // Loads first, then hands out the live internal set, not a copy, cast through Object to its
    // subclass type. Changes made by the caller change this entity's children directly.
    dbLoadElement(false);
    return (LinkedHashSet<AbstractValueSpecification>) (Object) m_elements;
  }

  
@Override
public void addElement(IValueSpecification element) throws TresosDBException {
	// A null child fails the assertion instead of being ignored.
	Assert.assertNotNull("element", element);
    dbLoadElement(false);
    // Adding a child that is already present is a no-op, so duplicates never reach the database.
    if (m_elements.contains(element)) { return; }
    // Validation happens before any state changes. This method never adds to m_elements itself: it
    // hands the link to the child through nonRecursiveSetArrayValueSpecification, while
    // nonRecursiveAddElement is the method here that adds to the set and writes the link.
    checkAddElement(element);
    ((AbstractValueSpecification) element).nonRecursiveSetArrayValueSpecification(this);
  }
  
  
public void nonRecursiveAddElement(IValueSpecification element) throws TresosDBException {
    // No null check and no membership check. The set ignores a duplicate in memory, and
    // dbSetElement skips the column write for a child already recorded in m_dbIsSetElements.
    dbLoadElement(false);
    m_elements.add(element);
    dbSetElement(element);
  }
  
private void checkAddElement(IValueSpecification element) throws TresosDBException {
    // A null child passes here and is rejected by the caller's assertion instead.
    if (element == null) { return; }
    IClassEntity parent = ((IClassEntity) element).modelGetParent();
    // A child that is already in a database but has no parent counts as a root entity and may not
    // be nested.
    if (element.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");//$NON-NLS-1$
    }
    // Both sides must share a database when both have one. A transient child passes and is saved
    // into this entity's database when linked.
    if (this.dbGetTresosDB() != null && element.dbGetTresosDB() != null && this.dbGetTresosDB() != element.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");//$NON-NLS-1$
    }
  }
  
  
@Override
public void removeElement(IValueSpecification element) throws TresosDBException {
	Assert.assertNotNull("element", element);
    dbLoadElement(false);
    // Removing a non-member is a no-op. The child's own back link is cleared before the link
    // column is nulled.
    if (m_elements.contains(element)) {
      m_elements.remove(element);
      element.setArrayValueSpecification(null);
      dbUnsetElement(element);
    }
  }
  
  
public void nonRecursiveRemoveElement(IValueSpecification element) throws TresosDBException {
	// Removes the child from this side only and does not call back into the child, which keeps
	// two-sided unlinking from recursing.
	Assert.assertNotNull("element", element);
    dbLoadElement(false);
    if (m_elements.contains(element)) {
      m_elements.remove(element);
      dbUnsetElement(element);
    }
  }
  
  
protected void unsetAllElement() throws TresosDBException {
    // Loads first, so that children present only in the database are also unlinked.
    dbLoadElement(false);
    if (m_elements == null) { return; }
    // Iterates over a copy so that the set may change during the loop without a
    // ConcurrentModificationException.
    for (IValueSpecification element : new ArrayList<IValueSpecification>(m_elements)) {
      element.setArrayValueSpecification(null);
      dbUnsetElement(element);
    }
    // The set is emptied only after every child's back link and link column have been cleared.
    m_elements.clear();
  }
  
  
@Override
public Set<? extends IValueSpecification> getElements() throws TresosDBException {
    dbLoadElement(false);
    // A read-only view of the live set. It reflects later additions and removals, and trying to
    // modify it throws UnsupportedOperationException.
    return Collections.unmodifiableSet(m_elements);
  }
  
@Override
public boolean isElementOptional() {
    // The child list may be empty.
    return true;
  }
  
private void dbSetElement(IValueSpecification element) throws TresosDBException {
    // Default linking saves both the child entity and its associations.
    dbSetElement(element, DB_SAVE_BOTH);
  }
  
/**
 * Children whose link column already holds this entity's id. It prevents repeated UPDATEs and
 * guards dbUnsetElement from nulling links that were never written. It is filled by dbSetElement
 * and dbLoadElement and shrunk by dbUnsetElement.
 */
private HashSet<IValueSpecification> m_dbIsSetElements = new HashSet<IValueSpecification>(4);
  
private void dbSetElement(IValueSpecification element, int ref) throws TresosDBException {
    // A transient parent writes nothing. Its children are linked later, when dbSave inserts the
    // parent and calls dbSaveElement.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // A transient child is saved into this database first, so that it has an id to link. A
        // persistent child is saved again only for an associations-only pass.
        if (!element.dbIsPersistent()) {
          ((IPersistentEntity) element).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity) element).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetElements.contains(element)) {
          long otherId = element.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ArrayValueSpecification_dbSetElement");//$NON-NLS-1$
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("ArrayValueSpecification_dbSetElement", accessor.createUpdateRow("CMN2_ValueSpecification", "ID", null, new String[] { "ValueSpecification_ArrayValueSpecification_ID" }));//$NON-NLS-1$ //$NON-NLS-2$
            }
            // Parameter 1 is the value for the link column (this entity's id) and parameter 2
            // selects the child row by id.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Recorded only after the UPDATE succeeds. On failure the error is queued, and a later
            // save tries the link again.
            m_dbIsSetElements.add(element);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
private void dbUnsetElement(IValueSpecification element) {
    // Nulls the link column only when both sides are persistent and the link is known to have been
    // written.
    if (dbIsPersistent() && element.dbIsPersistent() && m_dbIsSetElements.contains(element)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = element.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ArrayValueSpecification_dbSetElement");//$NON-NLS-1$
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ArrayValueSpecification_dbSetElement", accessor.createUpdateRow("CMN2_ValueSpecification", "ID", null, new String[] { "ValueSpecification_ArrayValueSpecification_ID" }));//$NON-NLS-1$ //$NON-NLS-2$
          }
          // Same statement as dbSetElement, with SQL NULL as the new link value.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Removed from the tracking set in every case, so that a later dbSetElement writes the link
    // again.
    m_dbIsSetElements.remove(element);
  }

@SuppressWarnings({ "boxing", "resource" })
  protected void dbLoadElement(boolean recurse) {
    if (this.dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Once the flag is set, a non-recursive call only makes sure the set exists. A recursive
        // call instead drops this entity's set and reloads.
        if (cache.isLoaded(dbGetType(), 25)) {
          if (!recurse) {
            if (m_elements == null) {
              m_elements = new LinkedHashSet<IValueSpecification>();
            }
           return;
         }
          m_elements = null;
        }
        // The value columns passed as the row-based constructor's attribute list, so each child
        // type can read its own attributes from the same row. The index arithmetic in dbLoad
        // depends on this order.
        List<String> dbLoadAttributesElement = Arrays.asList(
            new String[] { "shortLabel", //$NON-NLS-1$
                "category", //$NON-NLS-1$
                "intendedPartialInitializationCount", //$NON-NLS-1$
                "value_Numerical", //$NON-NLS-1$
                "value_VerbatimString", //$NON-NLS-1$
                "category", //$NON-NLS-1$
                "maxSizeToFill", //$NON-NLS-1$
                "rule", //$NON-NLS-1$
                "defaultPattern" //$NON-NLS-1$
        });//$NON-NLS-1$
        PreparedStatement query = accessor.getPreparedStatement("ArrayValueSpecification_dbLoadElement");//$NON-NLS-1$
        try {
          if (query == null) {
            // Selects id, type, the listed attributes and the parent link column for value
            // specification rows. Each referring id below is read from the last column.
            query = accessor.createPreparedStatement("ArrayValueSpecification_dbLoadElement", accessor.createSelectRow("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", "ValueSpecification_ArrayValueSpecification_ID", dbLoadAttributesElement.toArray(new String[dbLoadAttributesElement.size()])));//$NON-NLS-1$ //$NON-NLS-2$
          }
          List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
          // Builds or reuses every child and collects (parent id, child) pairs in referencedIds.
          AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesElement, recurse, referencedIds);
          boolean isDbClassLoadArrayValueSpecification = false;
          for (Pair<Long, IValueSpecification> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            // Looks up the parent instance for each pair. The first miss loads all array value
            // specifications once; isDbClassLoadArrayValueSpecification stops that from repeating
            // for later misses in the same call.
            IArrayValueSpecification other = (IArrayValueSpecification) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadArrayValueSpecification) {
              dbClassLoadArrayValueSpecification(m_tresosDB, false);
              isDbClassLoadArrayValueSpecification = true;
              other = (IArrayValueSpecification) cache.getEntity(dbGetType(), id);
            }
            // Pairs whose parent is not an ArrayValueSpecification instance, including a parent
            // that is still missing, are skipped.
            if (other instanceof ArrayValueSpecification) {
              // Each parent's set is filled directly, and every child is marked as already linked,
              // because its link column came from the database.
              if (((ArrayValueSpecification) other).m_elements == null) {
                ((ArrayValueSpecification) other).m_elements = new LinkedHashSet<IValueSpecification>();
              }
              ((ArrayValueSpecification) other).m_elements.add(referencedId.getLast());
              ((ArrayValueSpecification) other).m_dbIsSetElements.add(referencedId.getLast());
            }
          }
          // Marks the type as loaded only after every pair is attached. After an exception the
          // flag stays clear, and the next call tries again.
          cache.setLoaded(dbGetType(), 25);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }

    }
    // Ensures that the set exists even for a transient entity or after a failed load, so callers
    // never see null.
    synchronized (this) {
      if (m_elements == null) {
        m_elements = new LinkedHashSet<IValueSpecification>();
      }
    }
  }
  
  
protected void dbSaveElement(int ref) throws TresosDBException {
    // Runs only for a persistent parent, since linking needs this entity's id.
    if (dbIsPersistent()) {
      if (m_elements != null) {
        for (IValueSpecification element : m_elements) {
          // Links each child in memory with the given mode, saving transient children first.
          dbSetElement(element, ref);
        }
      } else {
        // With nothing loaded there are no in-memory children to write, so an empty set is
        // created.
        m_elements = new LinkedHashSet<IValueSpecification>();
      }
    }
  }
  
  
@SuppressWarnings({ "unchecked", "rawtypes" })
public static List<Class<? extends IEntity>> getParentTypes() {
    // Returns a fixed list of interface types. Arrays.asList gives a fixed-size list, so callers
    // cannot add or remove entries.
    return (List) Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IAbstractProvidedPortPrototype.class, IAbstractRequiredPortPrototype.class, IApplicationArrayDataType.class, IApplicationCompositeElementDataPrototype.class, IApplicationRecordDataType.class, IArrayValueSpecification.class, IAtomicSwComponentType.class, IAutosarDataPrototype.class, IAutosarDataType.class, IBswDebugInfo.class, IBswImplementation.class, IBswInternalBehavior.class, IBswModuleDescription.class, IBswModuleEntry.class, IBulkNvDataDescriptor.class, ICalibrationParameterValue.class, ICalibrationParameterValueSet.class, IClientServerInterface.class, IClientServerOperation.class, ICompositeInterface.class, ICompositeNetworkRepresentation.class, ICompositeRuleBasedValueSpecification.class, IConstantSpecification.class, ICryptoServiceKey.class, IDataPrototypeTransformationProps.class, IDiagnosticDataElement.class, IDiagnosticDataIdentifier.class, IDiagnosticEnvConditionFormula.class, IDiagnosticEnvDataCondition.class, IDiagnosticEnvDataElementCondition.class, IDiagnosticEnvironmentalCondition.class, IDiagnosticExtendedDataRecord.class, IDiagnosticInfoType.class, IDiagnosticParameter.class, IDiagnosticParameterElement.class, IDiagnosticParameterIdent.class, IDiagnosticParameterIdentifier.class, IDiagnosticRequestRoutineResults.class, IDiagnosticRoutine.class, IDiagnosticStartRoutine.class, IDiagnosticStopRoutine.class, IDltArgument.class, IDltMessage.class, IDltMessageCollectionSet.class, IFlatInstanceDescriptor.class, IFlatMap.class, IISignal.class, IISignalGroup.class, IImplementation.class, IImplementationDataType.class, IImplementationDataTypeElement.class, IInstantiationDataDefProps.class, IInternalBehavior.class, ILogAndTraceMessageCollectionSet.class, IMcDataInstance.class, IMcSupportData.class, INonqueuedReceiverComSpec.class, INonqueuedSenderComSpec.class, INvBlockDescriptor.class, INvBlockSwComponentType.class, INvDataInterface.class, INvProvideComSpec.class, INvRequireComSpec.class, IParameterAccess.class, IParameterDataPrototype.class, IParameterInterface.class, IParameterProvideComSpec.class, IParameterRequireComSpec.class, IParameterSwComponentType.class, IPerInstanceMemory.class, IPortAPIOption.class, IPortDefinedArgumentValue.class, IReceiverComSpec.class, IRecordValueSpecification.class, IRunnableEntity.class, ISenderComSpec.class, ISenderReceiverInterface.class, ISwComponentType.class, ISwDataDefProps.class, ISwPointerTargetProps.class, ISwServiceArg.class, ISwSystemconst.class, ISwcInternalBehavior.class, ISystemSignal.class, ITransformationISignalProps.class, IVariableDataPrototype.class });
  }
  
@Override
public IClassEntity modelGetParent() {
    // Tests each parent relation in this fixed order and returns the first that is set. A null
    // result means the entity has no parent, which checkAddElement and dbSave both use.
    IClassEntity parent = null;
    if ((parent = (IClassEntity) getVariableDataPrototype()) != null) { return parent; }
    if ((parent = (IClassEntity) getParameterDataPrototype()) != null) { return parent; }
    if ((parent = (IClassEntity) getNvRequireComSpec()) != null) { return parent; }
    if ((parent = (IClassEntity) getParameterProvideComSpec()) != null) { return parent; }
    if ((parent = (IClassEntity) getParameterRequireComSpec()) != null) { return parent; }
    if ((parent = (IClassEntity) getNonqueuedSenderComSpec()) != null) { return parent; }
    if ((parent = (IClassEntity) getPortDefinedArgumentValue()) != null) { return parent; }
    if ((parent = (IClassEntity) getCalibrationParameterValueOfApplInitValue()) != null) { return parent; }
    if ((parent = (IClassEntity) getCalibrationParameterValueOfImplInitValue()) != null) { return parent; }
    if ((parent = (IClassEntity) getArrayValueSpecification()) != null) { return parent; }
    if ((parent = (IClassEntity) getConstantSpecification()) != null) { return parent; }
    if ((parent = (IClassEntity) getRecordValueSpecification()) != null) { return parent; }
    if ((parent = (IClassEntity) getSwDataDefProps()) != null) { return parent; }
    if ((parent = (IClassEntity) getNvProvideComSpecOfRomBlockInitValue()) != null) { return parent; }
    if ((parent = (IClassEntity) getNvProvideComSpecOfRamBlockInitValue()) != null) { return parent; }
    if ((parent = (IClassEntity) getNonqueuedReceiverComSpecOfInitValue()) != null) { return parent; }
    if ((parent = (IClassEntity) getNonqueuedReceiverComSpecOfTimeoutSubstitutionValue()) != null) { return parent; }
    if ((parent = (IClassEntity) getISignalOfTimeoutSubstitutionValue()) != null) { return parent; }
    if ((parent = (IClassEntity) getISignalOfInitValue()) != null) { return parent; }
    if ((parent = (IClassEntity) getDiagnosticEnvDataCondition()) != null) { return parent; }
    if ((parent = (IClassEntity) getCryptoServiceKey()) != null) { return parent; }
    if ((parent = (IClassEntity) getDiagnosticEnvDataElementCondition()) != null) { return parent; }
    if ((parent = (IClassEntity) getCompositeRuleBasedValueSpecification()) != null) { return parent; }
    return null;
  }
  
@Override
public boolean modelHasParent() {
    // Derived from modelGetParent, so it performs the same sequence of lookups.
    return (modelGetParent() != null);
  }
  
@Override
public IClassEntity newInstance() {
    // Returns an empty transient instance. Nothing is copied from this entity.
    return new ArrayValueSpecification();
  }
  
@Override
public String modelGetName(IClassEntity entity) {
    // Names the role only for a value specification whose parent is this entity. Any other entity
    // gets null.
    if (entity instanceof IValueSpecification && entity.modelGetParent() == this) { return "element"; }
    return null;
  }
  
public boolean modelAcceptsChilds() {
    return true;
  }
  
private static List<String> s_modelChildNames = null;
  
@Override
public List<String> modelGetChildNames() {
    // Built lazily and wrapped read-only. Two threads racing here may each build a list, but both
    // lists are equal.
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList("element");
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
  
@Override
public List<IClassEntity> modelGetChilds() {
    // Copies the children into a new list, so changes to the result do not affect this entity.
    // Reading triggers dbLoadElement.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(getElements_());
    return results;
  }
  
@SuppressWarnings("unchecked")
@Override
public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Only "element" names a child role. Any other name throws.
    switch (name) {
      case "element": {
        results.addAll(getElements_());
        return results;
      }
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
@Override
public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
      case "element":
      // Rejects a child of the wrong type before the normal add rules apply. Those rules include
      // ignoring duplicates and rejecting root or foreign-database entities.
      if (!(child instanceof IValueSpecification)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName()); }//$NON-NLS-1$
      addElement((IValueSpecification) child);
      return;

      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "element":
			// The same type check as modelAddChild. Removing a child that is not present is a
			// no-op.
			if (!(child instanceof IValueSpecification)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
			}
			removeElement((IValueSpecification) child);
			return;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
  
@Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
      case "element":
        // "element" holds many children.
        return false;
        default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      case "element":
        // "element" cannot be split.
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  
  @Override
  public boolean modelIsChildOrdered(String name) {
	    switch (name) {
	      // True because m_elements keeps insertion order.
	      case "element": return true;
	      default:
	        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	    }
	  }
  
public Class<?> modelGetChildType(String name) {
    switch (name) {
      case "element":
        // Any value specification subtype is accepted as a child.
        return IValueSpecification.class;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
@Override
public List<String> modelGetReferenceNames() {
    // This type has no association references, so every name-based reference method below rejects
    // every name.
    return Collections.emptyList();
  }
  
  public List<IClassEntity> modelGetReferences() {
    // A new mutable empty list on each call.
    return new LinkedList<IClassEntity>();
  }
  
@SuppressWarnings("unchecked")
@Override
public List<IClassEntity> modelGetReferences(String name) {
    // Throws for every name, since there are no references.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");  
  }
  
@Override
public boolean modelIsReferenceAtpSplitable(String name) {
    // The switch has only a default branch, so every reference name throws.
    switch (name) {

      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
@Override
public boolean modelIsReferenceAutosarOrig(String name) {
    // The switch has only a default branch, so every reference name throws.
    switch (name) {

      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
@Override
public boolean modelIsReferenceOrdered(String name) {
    // The switch has only a default branch, so every reference name throws.
    switch (name) {

      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
public void modelAddReference(String name, IClassEntity ref) {
    // There are no associations to add, so every name throws.
    switch (name) {

      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    // There are no associations to remove, so every name throws.
    switch (name) {

      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  
  @Override
  public boolean modelIsSingleValueReference(String name) {
    // The switch has only a default branch, so every association name throws.
    switch (name) {

      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  
  public Class<?> modelGetReferenceType(String name) {
    // The switch has only a default branch, so every association name throws.
    switch (name) {

      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    // Both attributes are single-valued. Any other name throws.
    switch (name) {
      case "shortLabel": return true;
      case "intendedPartialInitializationCount": return true;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);  
    }
  }
  
  
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      case "shortLabel": return String.class;
      // A primitive long. Generic callers therefore pass a Long, which modelAddAttribute unboxes.
      case "intendedPartialInitializationCount": return long.class;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);  
    }
  }
  
  
private static List<String> s_modelAttributeNames = null;
  
@Override
public List<String> modelGetAttributeNames() {
    // Lazy read-only list with the same harmless race as the child names.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(
        "shortLabel",//$NON-NLS-1$
        "intendedPartialInitializationCount" //$NON-NLS-1$
      );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
@SuppressWarnings("boxing")
  @Override
  public List<Object> modelGetAttribute(String name) {
    // Returns zero or one values, so an invalid attribute gives an empty list rather than its
    // stale or default number. For example, after setIntendedPartialInitializationCountInvalid()
    // the count yields [] even though the field still holds its old value.
    List<Object> results = new LinkedList<Object>();

    switch (name) {
      case "shortLabel":
      if (isShortLabelValid()) {
        results.add(getShortLabel());
      }
      break;
      case "intendedPartialInitializationCount":
      if (isIntendedPartialInitializationCountValid()) {
        results.add(getIntendedPartialInitializationCount());
      }
      break;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      
    }
    return results;
  }

@SuppressWarnings("boxing")
  public List<Object> modelGetAttributes() {
    // Holds only the valid values, in the fixed order shortLabel then count, and without names. If
    // shortLabel is unset, the count is at index 0.
    List<Object> results = new LinkedList<Object>();
    if (isShortLabelValid()) {
      results.add(getShortLabel());
    }
    if (isIntendedPartialInitializationCountValid()) {
      results.add(getIntendedPartialInitializationCount());
    }
    return results;
  }

@SuppressWarnings("boxing")
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      // Each case casts and calls the setter, which marks the value valid and saves it. A value of
      // the wrong type throws ClassCastException, and a null Long throws NullPointerException when
      // it is unboxed.
      case "shortLabel": setShortLabel((String) value);
        break;
      case "intendedPartialInitializationCount": setIntendedPartialInitializationCount((Long) value);
        break;

      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      
    }
  }
  
@SuppressWarnings("boxing")
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // The value argument is ignored. The named attribute is invalidated and saved as NULL.
    switch (name) {
      case "shortLabel": setShortLabelInvalid();
        break;
      case "intendedPartialInitializationCount": setIntendedPartialInitializationCountInvalid();
        break;

      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      
    }
  }
  
@Override
public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
	// Only an AbstractVerifier can check this type. Inherited checks run first, then the check for
	// this class, then each child with recursion, which loads the children.
	if (verifier instanceof AbstractVerifier) {
		super.verify(verifier, recursive, status);
		((AbstractVerifier) verifier).verifyArrayValueSpecification(this, status);
		if (recursive) {
          for (IValueSpecification child : getElements_()) {
            child.verify(verifier, true, status);
          }
        }
	} else {
		// A missing verifier and an incompatible verifier are reported as different statuses. Both
		// reports are skipped when no status object is given.
		if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ArrayValueSpecification"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ArrayValueSpecification"));
			}
		}
	}
}

  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Looks up definitions by the factory's model type and this entity's name, so the result
    // depends on what was registered for that pair.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ArrayValueSpecification");
  }

  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Single-definition lookup with the same keys as the map above, plus the attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ArrayValueSpecification", attributeName);
  }
}
