/*
 * Persists reference value specifications as rows of the CMN2_ValueSpecification table and exposes
 * them to the generic model API; the ValueSpecification_Type column tells these rows apart from
 * other value specifications. The static dbClassLoad methods run a query and turn each matching
 * row into an instance by reflection, reusing instances already in the entity cache, and can pair
 * each instance with the id of a referring row. dbLoad reads the shortLabel attribute. dbSave
 * inserts or updates the row inside a transaction that it opens only when none is running.
 * dbDelete detaches the associations before it removes the row. The two outgoing references live
 * in fields, are written to columns of the same row, and are loaded lazily for all instances at
 * once, with flags in the entity cache guarding each load.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IReferenceValueSpecification;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractAutosarDataPrototype;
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

public class ReferenceValueSpecification
extends AbstractValueSpecification implements IPersistentEntity, IReferenceValueSpecification, IConstants, IModelElementNames
{

  /**
   * Builds an unsaved instance with no database handle and no id, so the dbLoad* and dbSet*
   * helpers return early until the object is saved.
   */
  public ReferenceValueSpecification() {
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    return IReferenceValueSpecification.class;
  }

  /**
   * The factory resolves this value once, when the class initialises. Every insert and update
   * writes it into ValueSpecification_Type. dbLoad compares column 2 against it and rejects any
   * row of another type.
   */
  public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ReferenceValueSpecification.class);

  /**
   * Loads at once through dbLoad's own single-row query, so the given id must already exist. If it
   * does not, dbLoad returns false and the object keeps only its handle and id.
   */
  @Deprecated
  public ReferenceValueSpecification(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Fills the object from the row that the caller's ResultSet cursor already points to. The
   * attributes list gives the column order after the id and discriminator columns, and dbLoad
   * leaves this result set open for the caller.
   */
  @Deprecated
  public ReferenceValueSpecification(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returns early when the handle is unchanged, so the superclass logic runs only on a real
    // switch of database.
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Builds the statement from the table, the id column and the discriminator column, and caches it
   * under a fixed name so later calls reuse it. The query can return rows of other
   * value-specification types; the row factory drops those, so the set holds only matching
   * entities.
   */
  public static LinkedHashSet<IReferenceValueSpecification> dbClassLoadReferenceValueSpecification(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement stmnt = accessor.getPreparedStatement("ReferenceValueSpecification_selectIds");
    if (stmnt == null) {
      stmnt = accessor.createPreparedStatement("ReferenceValueSpecification_selectIds", accessor.createSelectIds("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", null));
    }
    return dbClassLoadReferenceValueSpecification(tresosDB, stmnt, null, recurse);
  }

  /**
   * Creates and registers the by-id statement on every call instead of looking it up first. A bind
   * failure is queued and yields null. With no matching row, or only a row of another type, the
   * set is empty and null is returned.
   */
  public static IReferenceValueSpecification dbClassLoadReferenceValueSpecification(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement stmnt = accessor.createPreparedStatement("ReferenceValueSpecification_selectClassById", accessor.createSelectRowById("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", null));
    try {
      stmnt.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IReferenceValueSpecification> classes = dbClassLoadReferenceValueSpecification(tresosDB, stmnt, null, recurse);
    return (classes != null && classes.size() > 0) ? classes.iterator().next() : null;
  }

  public static LinkedHashSet<IReferenceValueSpecification> dbClassLoadReferenceValueSpecification(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadReferenceValueSpecification(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Core loader: the accessor lock is held while the result set is read, so no other use of the
   * accessor can interleave with the cursor. The LinkedHashSet keeps row order and ignores an
   * entity that appears twice. Query failures are queued, not thrown, and whatever has been
   * collected so far is returned.
   */
  public static LinkedHashSet<IReferenceValueSpecification> dbClassLoadReferenceValueSpecification(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IReferenceValueSpecification>> referingIds) {
    LinkedHashSet<IReferenceValueSpecification> classes = new LinkedHashSet<IReferenceValueSpecification>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // the referring id is delivered in the last column
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          // A null result means the row's discriminator maps to no class or to a class that is not
          // a reference value specification, so the row is skipped.
          IReferenceValueSpecification o = dbClassLoadCreateClassReferenceValueSpecification(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            // Each pair links the id from the referring table to the entity built from this row;
            // the dbLoad* association methods use these pairs to set fields on the right instance.
            referingIds.add(new Pair<Long,IReferenceValueSpecification>(new Long(result.getLong(columns)), o));
          }
        }
        // The close is reached only on the normal path; an SQLException while reading skips it and
        // goes to the outer handler.
        result.close();
      }
      // Referenced data is loaded after the synchronized block ends, so every row is materialised
      // before any nested query runs on the same accessor.
      if (recurse) {
        for (IReferenceValueSpecification o: classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Column 1 holds the id and column 2 holds the discriminator; the factory maps the discriminator
   * to a concrete class. The cache is keyed by AbstractValueSpecification.class, so a cached
   * entity of any value-specification subclass with this id is found, and is cast to the reference
   * interface.
   */
  private static IReferenceValueSpecification dbClassLoadCreateClassReferenceValueSpecification(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !IReferenceValueSpecification.class.isAssignableFrom(type)) {
        return null;
      }
      IReferenceValueSpecification o = (IReferenceValueSpecification) accessor.getPersistentEntityCache().getEntity(AbstractValueSpecification.class, id);
      if (o == null) {
        try {
          Constructor<?> c;
          // With no attribute list the two-argument constructor runs its own query; otherwise the
          // four-argument constructor reads the attributes from the current row. Both constructors
          // must exist on the resolved class.
          if (attributes == null) {
            c = type.getConstructor(new Class[] {TresosDB.class, long.class});
            o = (IReferenceValueSpecification) c.newInstance(new Object[] {tresosDB, new Long(id)});
          } else {
            c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
            o = (IReferenceValueSpecification) c.newInstance(new Object[] {tresosDB, new Long(id), result, attributes});
          }
          // The new entity is registered in the cache, so a later load of the same id returns this
          // instance instead of building another.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Any reflection failure, including an exception thrown inside the constructor, becomes
          // an unchecked IllegalStateException. Unlike SQL errors, it is not queued.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Both preconditions throw rather than queue an error. If either the result or the attribute
   * list is null, this method runs its own query and discards any partial argument. A return of
   * false means the row was missing, of the wrong type or could not be read.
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
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("ReferenceValueSpecification_selectClassSingleAttributes");
        // Only shortLabel is a single-valued column of this type; the same array names the
        // selected columns and later finds the column index.
        String attrs[] = {"shortLabel"};
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("ReferenceValueSpecification_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // next() places the cursor on the single row. When the id does not exist the method
          // returns false without queuing an error.
          if (result == null || !result.next()) {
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
        String discriminator = result.getString(2);
        // Guards against an id that belongs to another value-specification subclass in the shared
        // table; such a row is reported as INVALID_TYPE and not loaded.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try {
        // While this flag is set, dbSave returns immediately, so any save reached from the setters
        // below during loading does nothing. The finally block clears the flag on every path.
        m_dbLoop = true;
        // the first two columns hold id and discriminator
        int idx = attributes.indexOf("shortLabel") + 3;
        // The check uses the column type from the result metadata, not the value. A non-NULL type
        // applies the string; a NULL type marks the attribute invalid.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setShortLabel(result.getString(idx));
        } else {
          setShortLabelInvalid();
        }
        // Only a result set opened by this method is closed; one passed in by a caller stays open
        // so the caller can keep reading its rows.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      // Clears m_customAttributes only after a successful read of the row.
      m_customAttributes = null;
      return true;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Each call uses recurse false, so associations that are already loaded are not queried again.
    // Loaders not shown here come from the inherited part of the class; the last two load this
    // class's own references.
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
    dbLoadAutosarDataPrototype(false);
    dbLoadApplicationCompositeElementDataPrototype(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    // A never-saved object has no handle and returns here silently; it has to be stored through
    // dbSave(TresosDB) first.
    if (m_tresosDB == null || m_dbId < 0) {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Reached during dbLoad, while the setters fill the object; writing then would push
    // half-loaded state back to the row.
    if (m_dbLoop) {
      return;
    }
    // An object with an id belongs to its handle; saving it to a different database throws instead
    // of creating a second row.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must share at least one bit with DB_SAVE_BOTH; a zero or unrelated mask is rejected.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // A stored object handed a database again is left unchanged, unless only associations are
    // asked for.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    // The parent comes from modelGetParent, so the parent association getters run first. A parent
    // stored in another database, or not stored at all, aborts the save with CODE_DATABASE.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // An existing outer transaction is joined, not nested. Only a transaction started here is
    // committed or rolled back here.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // The associations-only mode writes the link columns of an existing row and needs a valid
      // id; without one it throws CODE_STATE.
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
        dbSaveAutosarDataPrototype(DB_SAVE_ASSOCIATIONS);
        dbSaveApplicationCompositeElementDataPrototype(DB_SAVE_ASSOCIATIONS);
      } else {
        if (m_dbId < 0) {
          // Insert path: parameter 1 is the discriminator and parameter 2 is shortLabel, or SQL
          // NULL when the attribute is invalid. Any update count other than one is queued as a
          // failure.
          PreparedStatement stmnt = accessor.getPreparedStatement("ReferenceValueSpecification_insertSingleAttributes");
          try {
            if (stmnt == null) {
              stmnt = accessor.createPreparedStatement("ReferenceValueSpecification_insertSingleAttributes", accessor.createInsertRow("CMN2_ValueSpecification", "ValueSpecification_Type", new String[] {"shortLabel"}));
            }
            stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isShortLabelValid()) {
              stmnt.setString(2, getShortLabel());
            } else {
              stmnt.setNull(2, Types.VARCHAR);
            }
            if (accessor.executeUpdate(stmnt) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              // An early return like this one skips the commit, so the finally block rolls back a
              // transaction this call started.
              return;
            }
            // The generated id is read back right after the insert. Custom attributes, cache
            // registration and association columns all need it, so they follow this step.
            m_dbId = accessor.queryId();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          // Association columns are written after the row exists, because each dbSet* helper
          // updates the row by m_dbId.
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
            dbSaveAutosarDataPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveApplicationCompositeElementDataPrototype(DB_SAVE_ASSOCIATIONS);
          }
        } else {
          // Update path: it binds the same two values as the insert, plus the id as parameter 3
          // for the WHERE clause. A count other than one, for example a deleted row, is queued as
          // a failure.
          PreparedStatement stmnt = accessor.getPreparedStatement("ReferenceValueSpecification_updateSingleAttributes");
          try {
            if (stmnt == null) {
              stmnt = accessor.createPreparedStatement("ReferenceValueSpecification_updateSingleAttributes", accessor.createUpdateRow("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", new String[] {"shortLabel"}));
            }
            stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isShortLabelValid()) {
              stmnt.setString(2, getShortLabel());
            } else {
              stmnt.setNull(2, Types.VARCHAR);
            }
            stmnt.setLong(3, m_dbId);
            if (accessor.executeUpdate(stmnt) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ValueSpecification"));
              return;
            }
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
      // Commits only a transaction opened by this call. The finally block then sees no open
      // transaction and does nothing.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // Still true only when the commit was not reached, either through an early return or an
      // SQLException; in either case the work of this call is rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // Deleting an object that is not stored does nothing.
    if (!dbIsPersistent()) {
      return;
    }
    // Every association is cleared before the row goes, both the two references and the parent
    // links. Clearing the parent links can make the owner delete this object, which the next
    // existing comment covers.
    unsetAllAutosarDataPrototype();
    unsetAllApplicationCompositeElementDataPrototype();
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
    // Custom attributes are removed before the row itself. This call sits outside the transaction
    // started below.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement statement = accessor.getPreparedStatement("ReferenceValueSpecification_removeSingleAttributes");
        if (statement == null) {
          statement = accessor.createPreparedStatement("ReferenceValueSpecification_removeSingleAttributes", accessor.deleteRowById("CMN2_ValueSpecification", "ID"));
        }
        statement.setLong(1, m_dbId);
        // The update count is not checked, so deleting a row that is already gone raises no error
        // here.
        accessor.executeUpdate(statement);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction&&accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // The object leaves the cache and loses its handle and id. A later dbSave() therefore returns
    // at once, and the same object can only be stored again as a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1L;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    // Every instance uses the singleton factory; the custom attribute lookups below read the model
    // type from it.
    return TresosDBFactory.getInstance();
  }

  /**
   * Cached target of the autosarDataPrototype reference. It is only trustworthy after
   * dbLoadAutosarDataPrototype has run for a stored object, which is why every accessor calls that
   * loader first.
   */
  private IAutosarDataPrototype m_autosarDataPrototype = null;
  /**
   * Cached target of the applicationCompositeElementDataPrototype reference, filled by its loader
   * in the same way as the field above.
   */
  private IApplicationCompositeElementDataPrototype m_applicationCompositeElementDataPrototype = null;

  /**
   * Protected access point that goes through the public setter, so loading, database checks and
   * the column update all still happen.
   */
  protected void setAutosarDataPrototype_(IAutosarDataPrototype autosarDataPrototype) {
    setAutosarDataPrototype(autosarDataPrototype);
  }

  /**
   * The cast assumes the referenced object extends AbstractAutosarDataPrototype; the public getter
   * returns the interface type instead.
   */
  protected AbstractAutosarDataPrototype getAutosarDataPrototype_() {
    dbLoadAutosarDataPrototype(false);
    checkAutosarDataPrototype();
    return (AbstractAutosarDataPrototype) m_autosarDataPrototype;
  }

  @Override
  public void setAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype) throws TresosDBException {
    // Loading first makes the identity comparison below see the stored value, not a stale or empty
    // field. Setting the value the field already holds changes nothing in the database.
    dbLoadAutosarDataPrototype(false);
    if (m_autosarDataPrototype == autosarDataPrototype) {
      return;
    }
    // The check runs before the old link is cleared, so a rejected value leaves both the field and
    // the column unchanged.
    checkSetAutosarDataPrototype(autosarDataPrototype);
    // The old column value is cleared before the new one is written; this also resets the written
    // flag, so the next dbSet call issues its update.
    if (m_autosarDataPrototype != null) {
      dbUnsetAutosarDataPrototype(m_autosarDataPrototype);
    }
    m_autosarDataPrototype = autosarDataPrototype;
    if (m_autosarDataPrototype != null) {
      dbSetAutosarDataPrototype(m_autosarDataPrototype);
    }
  }

  /**
   * Null is always accepted. A transient object on either side passes too; the reference is
   * refused only when both sides have handles and those handles differ.
   */
  private void checkSetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype) throws TresosDBException {
    if (autosarDataPrototype == null) {
      return;
    }
    if (dbGetTresosDB() != null && autosarDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != autosarDataPrototype.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Called from dbDelete; it clears the reference through the normal setter so the link column is
   * nulled too.
   */
  protected void unsetAllAutosarDataPrototype() throws TresosDBException {
    setAutosarDataPrototype(null);
  }

  @Override
  public IAutosarDataPrototype getAutosarDataPrototype() throws TresosDBException {
    dbLoadAutosarDataPrototype(false);
    checkAutosarDataPrototype();
    return m_autosarDataPrototype;
  }

  @Override
  public IAutosarDataPrototype getValidAutosarDataPrototype() throws TresosDBException {
    if (!isAutosarDataPrototypeValid()) {
      throw newInvalidQueryException("AutosarDataPrototype");
    }
    return getAutosarDataPrototype();
  }

  @Override
  public boolean isAutosarDataPrototypeValid() throws TresosDBException {
    dbLoadAutosarDataPrototype(false);
    checkAutosarDataPrototype();
    return m_autosarDataPrototype != null;
  }

  @Override
  public boolean isAutosarDataPrototypeOptional() {
    // The reference is optional, which matches the null value that the setter and the loader both
    // allow.
    return true;
  }

  // drops a reference to an entity that was removed from the database
  private void checkAutosarDataPrototype() throws TresosDBException {
    // The check only runs for a stored object. A target that is no longer stored is replaced with
    // null through the setter, which also clears the link column.
    if (dbIsPersistent() && m_autosarDataPrototype != null && !m_autosarDataPrototype.dbIsPersistent()) {
      setAutosarDataPrototype(null);
    }
  }

  /**
   * Column of this object's own CMN2_ValueSpecification row that holds the id of the referenced
   * data prototype.
   */
  private static final String DB_REF_ReferenceValueSpecification_AutosarDataPrototype_ID_COLUMN_NAME = "ReferenceValueSpecification_AutosarDataPrototype_ID";

  private void dbSetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype) throws TresosDBException {
    dbSetAutosarDataPrototype(autosarDataPrototype, DB_SAVE_BOTH);
  }

  /**
   * True once the link column is known to hold the current target's id, either from a successful
   * write or from a load. It stops dbSaveAutosarDataPrototype from repeating the update, and
   * dbUnset resets it.
   */
  private boolean m_dbIsSetAutosarDataPrototype = false;

  /**
   * On an unsaved object this returns without writing; the reference then stays only in the field
   * until dbSave writes it. A stored object may only point at a stored target, otherwise it throws
   * CODE_STATE.
   */
  private void dbSetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype, int ref) throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      if (!autosarDataPrototype.dbIsPersistent()) {
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ReferenceValueSpecification", "autosarDataPrototype", getNearestIdentifiableAsPath(), "IAutosarDataPrototype"));
      }
      if (!m_dbIsSetAutosarDataPrototype) {
        long otherId = autosarDataPrototype.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ReferenceValueSpecification_dbSetAutosarDataPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ReferenceValueSpecification_dbSetAutosarDataPrototype", accessor.createUpdateRow("CMN2_ValueSpecification", "ID", null, new String[] {DB_REF_ReferenceValueSpecification_AutosarDataPrototype_ID_COLUMN_NAME}));
          }
          // Parameter 1 is the new column value and parameter 2 selects this row by id.
          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
          // The flag is set only after the update succeeds; on failure it stays false, so a later
          // save tries again.
          m_dbIsSetAutosarDataPrototype = true;
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * It reuses the statement registered by dbSet under the same name and writes SQL NULL into the
   * link column. The update runs only when the column is known to be set.
   */
  private void dbUnsetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype) {
    if (dbIsPersistent() && m_dbIsSetAutosarDataPrototype) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("ReferenceValueSpecification_dbSetAutosarDataPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ReferenceValueSpecification_dbSetAutosarDataPrototype", accessor.createUpdateRow("CMN2_ValueSpecification", "ID", null, new String[] {DB_REF_ReferenceValueSpecification_AutosarDataPrototype_ID_COLUMN_NAME}));
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The flag is cleared whether or not the update ran or failed.
    m_dbIsSetAutosarDataPrototype = false;
  }

  /**
   * One call loads this reference for every reference value specification at once. The cache flag
   * for dbGetType() and slot 28 then stops repeat queries until recurse is true.
   */
  protected void dbLoadAutosarDataPrototype(boolean recurse) {
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      if (recurse || !cache.isLoaded(dbGetType(), 28)) {
        // Attribute columns selected alongside the prototype rows, so the prototype loader can
        // build instances straight from the joined result.
        List<String> dbLoadAttributesAutosarDataPrototype = Arrays.asList(new String[] { "category", "uuid", "shortName", "direction", "serverArgumentImplPolicy" });
        PreparedStatement query = accessor.getPreparedStatement("ReferenceValueSpecification_dbLoadAutosarDataPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ReferenceValueSpecification_dbLoadAutosarDataPrototype", accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "CMN2_ValueSpecification", "ID", DB_REF_ReferenceValueSpecification_AutosarDataPrototype_ID_COLUMN_NAME, dbLoadAttributesAutosarDataPrototype.toArray(new String[dbLoadAttributesAutosarDataPrototype.size()])));
          }
          List<Pair<Long,IAutosarDataPrototype>> referencedIds = new ArrayList<Pair<Long,IAutosarDataPrototype>>();
          // The join pairs each data prototype with the id of the value-specification row that
          // points to it; the loader places that id in the pair's first element.
          AbstractAutosarDataPrototype.dbClassLoadAbstractAutosarDataPrototype(m_tresosDB, query, dbLoadAttributesAutosarDataPrototype, recurse, referencedIds);
          // Only this instance is reset before the pairs are applied. Other instances that appear
          // in no pair keep the target they already have.
          m_autosarDataPrototype = null;
          boolean isDbClassLoadReferenceValueSpecification = false;
          for (Pair<Long,IAutosarDataPrototype> referencedId: referencedIds) {
            long id = referencedId.getFirst().longValue();
            IReferenceValueSpecification other = (IReferenceValueSpecification) cache.getEntity(dbGetType(), id);
            // A referring id missing from the cache triggers one load of the whole class, at most
            // once per call. Example: with pairs (5, P1) and (9, P2) and only row 5 cached, the
            // class is loaded before row 9 receives P2.
            if (other == null && !isDbClassLoadReferenceValueSpecification) {
              dbClassLoadReferenceValueSpecification(m_tresosDB, false);
              isDbClassLoadReferenceValueSpecification = true;
              other = (IReferenceValueSpecification) cache.getEntity(dbGetType(), id);
            }
            // The instanceof test also skips ids that are still not found after the class load,
            // and ids that belong to other subclasses.
            if (other instanceof ReferenceValueSpecification) {
              ((ReferenceValueSpecification)other).m_autosarDataPrototype = referencedId.getLast();
              ((ReferenceValueSpecification)other).m_dbIsSetAutosarDataPrototype = true;
            }
          }
          // The flag is set only when no exception occurred; a failed load is queued and will run
          // again on the next access.
          cache.setLoaded(dbGetType(), 28);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }

  /**
   * Called by dbSave; it writes the link only when a target is set, and dbSet skips the update
   * when its flag already shows the column as written.
   */
  protected void dbSaveAutosarDataPrototype(int ref) throws TresosDBException {
    if (!dbIsPersistent() || m_autosarDataPrototype == null) {
      return;
    }
    dbSetAutosarDataPrototype(m_autosarDataPrototype, ref);
  }

  /**
   * Protected entry that goes through the public setter, so the load, the database check and the
   * column updates are kept.
   */
  protected void setApplicationCompositeElementDataPrototype_(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) {
    setApplicationCompositeElementDataPrototype(applicationCompositeElementDataPrototype);
  }

  /**
   * The cast assumes the target extends AbstractApplicationCompositeElementDataPrototype; the
   * public getter returns the interface type.
   */
  protected AbstractApplicationCompositeElementDataPrototype getApplicationCompositeElementDataPrototype_() {
    dbLoadApplicationCompositeElementDataPrototype(false);
    checkApplicationCompositeElementDataPrototype();
    return (AbstractApplicationCompositeElementDataPrototype) m_applicationCompositeElementDataPrototype;
  }

  @Override
  public void setApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException {
    // Loads before comparing, so a call with the value that is already stored returns without
    // touching the database.
    dbLoadApplicationCompositeElementDataPrototype(false);
    if (m_applicationCompositeElementDataPrototype == applicationCompositeElementDataPrototype) {
      return;
    }
    // An object from another database throws here, before the old link is cleared or the field is
    // changed.
    checkSetApplicationCompositeElementDataPrototype(applicationCompositeElementDataPrototype);
    if (m_applicationCompositeElementDataPrototype != null) {
      dbUnsetApplicationCompositeElementDataPrototype(m_applicationCompositeElementDataPrototype);
    }
    m_applicationCompositeElementDataPrototype = applicationCompositeElementDataPrototype;
    if (m_applicationCompositeElementDataPrototype != null) {
      dbSetApplicationCompositeElementDataPrototype(m_applicationCompositeElementDataPrototype);
    }
  }

  /**
   * Null always passes. Only two handles that are both present and differ cause a rejection.
   */
  private void checkSetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException {
    if (applicationCompositeElementDataPrototype == null) {
      return;
    }
    if (dbGetTresosDB() != null && applicationCompositeElementDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != applicationCompositeElementDataPrototype.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Called from dbDelete to clear the field and the link column through the setter.
   */
  protected void unsetAllApplicationCompositeElementDataPrototype() throws TresosDBException {
    setApplicationCompositeElementDataPrototype(null);
  }

  @Override
  public IApplicationCompositeElementDataPrototype getApplicationCompositeElementDataPrototype() throws TresosDBException {
    dbLoadApplicationCompositeElementDataPrototype(false);
    checkApplicationCompositeElementDataPrototype();
    return m_applicationCompositeElementDataPrototype;
  }

  @Override
  public IApplicationCompositeElementDataPrototype getValidApplicationCompositeElementDataPrototype() throws TresosDBException {
    if (!isApplicationCompositeElementDataPrototypeValid()) {
      throw newInvalidQueryException("ApplicationCompositeElementDataPrototype");
    }
    return getApplicationCompositeElementDataPrototype();
  }

  @Override
  public boolean isApplicationCompositeElementDataPrototypeValid() throws TresosDBException {
    dbLoadApplicationCompositeElementDataPrototype(false);
    checkApplicationCompositeElementDataPrototype();
    return m_applicationCompositeElementDataPrototype != null;
  }

  @Override
  public boolean isApplicationCompositeElementDataPrototypeOptional() {
    // Always optional; an empty reference is valid both in memory and in the database.
    return true;
  }

  // drops a reference to an entity that was removed from the database
  private void checkApplicationCompositeElementDataPrototype() throws TresosDBException {
    // A stale target, one no longer stored while this object is, is dropped through the setter, so
    // the link column is nulled as well.
    if (dbIsPersistent() && m_applicationCompositeElementDataPrototype != null && !m_applicationCompositeElementDataPrototype.dbIsPersistent()) {
      setApplicationCompositeElementDataPrototype(null);
    }
  }

  /**
   * Column of this object's own row that stores the id of the referenced application composite
   * element data prototype.
   */
  private static final String DB_REF_ReferenceValueSpecification_ApplicationCompositeElementDataPrototype_ID_COLUMN_NAME = "ReferenceValueSpecification_ApplicationCompositeElementDataPrototype_ID";

  private void dbSetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException {
    dbSetApplicationCompositeElementDataPrototype(applicationCompositeElementDataPrototype, DB_SAVE_BOTH);
  }

  /**
   * True once the link column holds the target's id, from a write or a load. It prevents duplicate
   * updates, and dbUnset resets it.
   */
  private boolean m_dbIsSetApplicationCompositeElementDataPrototype = false;

  /**
   * On an unsaved object this does nothing and the link is written later by dbSave. On a stored
   * object the target must also be stored, otherwise it throws CODE_STATE.
   */
  private void dbSetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype, int ref) throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      if (!applicationCompositeElementDataPrototype.dbIsPersistent()) {
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ReferenceValueSpecification", "applicationCompositeElementDataPrototype", getNearestIdentifiableAsPath(), "IApplicationCompositeElementDataPrototype"));
      }
      if (!m_dbIsSetApplicationCompositeElementDataPrototype) {
        long otherId = applicationCompositeElementDataPrototype.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ReferenceValueSpecification_dbSetApplicationCompositeElementDataPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ReferenceValueSpecification_dbSetApplicationCompositeElementDataPrototype", accessor.createUpdateRow("CMN2_ValueSpecification", "ID", null, new String[] {DB_REF_ReferenceValueSpecification_ApplicationCompositeElementDataPrototype_ID_COLUMN_NAME}));
          }
          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
          // The flag is set only after a successful update, so a failed write is tried again on
          // the next save.
          m_dbIsSetApplicationCompositeElementDataPrototype = true;
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * It runs the same named update statement with SQL NULL. The written flag is reset afterwards
   * even when the object is not stored.
   */
  private void dbUnsetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) {
    if (dbIsPersistent() && m_dbIsSetApplicationCompositeElementDataPrototype) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("ReferenceValueSpecification_dbSetApplicationCompositeElementDataPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ReferenceValueSpecification_dbSetApplicationCompositeElementDataPrototype", accessor.createUpdateRow("CMN2_ValueSpecification", "ID", null, new String[] {DB_REF_ReferenceValueSpecification_ApplicationCompositeElementDataPrototype_ID_COLUMN_NAME}));
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetApplicationCompositeElementDataPrototype = false;
  }

  /**
   * One query fills this reference on every reference value specification. The cache flag for
   * dbGetType() and slot 29 is separate from the slot 28 flag used by the other reference.
   */
  protected void dbLoadApplicationCompositeElementDataPrototype(boolean recurse) {
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      if (recurse || !cache.isLoaded(dbGetType(), 29)) {
        // These columns are read together with each joined prototype row, so the prototype
        // instances are built without a further query each.
        List<String> dbLoadAttributesApplicationCompositeElementDataPrototype = Arrays.asList(new String[] { "category", "uuid", "shortName", "arraySizeSemantics", "maxNumberOfElements", "arraySizeHandling", "isOptional" });
        PreparedStatement query = accessor.getPreparedStatement("ReferenceValueSpecification_dbLoadApplicationCompositeElementDataPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ReferenceValueSpecification_dbLoadApplicationCompositeElementDataPrototype", accessor.createSelectIdsFromJoin("SWC2_ApplicationCompositeElementDataPrototype", "ID", "ApplicationCompositeElementDataPrototype_Type", "CMN2_ValueSpecification", "ID", DB_REF_ReferenceValueSpecification_ApplicationCompositeElementDataPrototype_ID_COLUMN_NAME, dbLoadAttributesApplicationCompositeElementDataPrototype.toArray(new String[dbLoadAttributesApplicationCompositeElementDataPrototype.size()])));
          }
          List<Pair<Long,IApplicationCompositeElementDataPrototype>> referencedIds = new ArrayList<Pair<Long,IApplicationCompositeElementDataPrototype>>();
          AbstractApplicationCompositeElementDataPrototype.dbClassLoadAbstractApplicationCompositeElementDataPrototype(m_tresosDB, query, dbLoadAttributesApplicationCompositeElementDataPrototype, recurse, referencedIds);
          // This instance is cleared first and gets a target back only if a pair names its id;
          // instances that no pair names keep their current field.
          m_applicationCompositeElementDataPrototype = null;
          boolean isDbClassLoadReferenceValueSpecification = false;
          for (Pair<Long,IApplicationCompositeElementDataPrototype> referencedId: referencedIds) {
            long id = referencedId.getFirst().longValue();
            IReferenceValueSpecification other = (IReferenceValueSpecification) cache.getEntity(dbGetType(), id);
            // At most one full class load per call fills the cache when a referring id is not
            // cached yet; ids still missing after it are skipped by the instanceof test.
            if (other == null && !isDbClassLoadReferenceValueSpecification) {
              dbClassLoadReferenceValueSpecification(m_tresosDB, false);
              isDbClassLoadReferenceValueSpecification = true;
              other = (IReferenceValueSpecification) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof ReferenceValueSpecification) {
              ((ReferenceValueSpecification)other).m_applicationCompositeElementDataPrototype = referencedId.getLast();
              ((ReferenceValueSpecification)other).m_dbIsSetApplicationCompositeElementDataPrototype = true;
            }
          }
          // Marked as loaded only on success; after a queued failure the next access runs the
          // query again.
          cache.setLoaded(dbGetType(), 29);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }

  /**
   * Invoked by dbSave to write the link column for a set target; it does nothing when the target
   * is null.
   */
  protected void dbSaveApplicationCompositeElementDataPrototype(int ref) throws TresosDBException {
    if (!dbIsPersistent() || m_applicationCompositeElementDataPrototype == null) {
      return;
    }
    dbSetApplicationCompositeElementDataPrototype(m_applicationCompositeElementDataPrototype, ref);
  }

  /**
   * Returns a new fixed-size list on each call. Because it is built with Arrays.asList, entries
   * can be replaced but not added or removed.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[] {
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
      IVariableDataPrototype.class
    });
  }

  @Override
  public IClassEntity modelGetParent() {
    // Owner associations are checked in a fixed order, and the first non-null one is the parent.
    // Each getter may run a lazy load. The two references declared in this class are not
    // consulted.
    IClassEntity parent = (IClassEntity) getVariableDataPrototype();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity) getParameterDataPrototype();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity) getNvRequireComSpec();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity) getParameterProvideComSpec();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity) getParameterRequireComSpec();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity) getNonqueuedSenderComSpec();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity) getPortDefinedArgumentValue();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity) getCalibrationParameterValueOfApplInitValue();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity) getCalibrationParameterValueOfImplInitValue();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity) getArrayValueSpecification();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity) getConstantSpecification();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity) getRecordValueSpecification();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity) getSwDataDefProps();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity) getNvProvideComSpecOfRomBlockInitValue();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity) getNvProvideComSpecOfRamBlockInitValue();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity) getNonqueuedReceiverComSpecOfInitValue();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity) getNonqueuedReceiverComSpecOfTimeoutSubstitutionValue();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity) getISignalOfTimeoutSubstitutionValue();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity) getISignalOfInitValue();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity) getDiagnosticEnvDataCondition();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity) getCryptoServiceKey();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity) getDiagnosticEnvDataElementCondition();
    if (parent != null) {
      return parent;
    }
    // Null means no owner association is set; modelHasParent then reports false.
    return null;
  }

  @Override
  public boolean modelHasParent() {
    // It runs the whole getter chain of modelGetParent, including any lazy loads.
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    // Returns a fresh unsaved instance with no handle, id or field values copied from this one.
    return new ReferenceValueSpecification();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
    // Reports no model name for any entity.
    return null;
  }

  public boolean modelAcceptsChilds() {
    // Reports that no children are accepted, which matches the empty child name list.
    return false;
  }

  @Override
  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    // A new empty LinkedList on each call, so a caller may add to it without affecting this
    // object.
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // Only the default branch exists, so every child name is rejected with CODE_INVALID_TYPE; a
    // null name throws NullPointerException from the string switch.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Built lazily by modelGetReferenceNames and then shared as an unmodifiable list by all
   * instances.
   */
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
    // The first call builds the list; later calls return the same unmodifiable instance.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(new String[] {
        "autosarDataPrototype",
        "applicationCompositeElementDataPrototype"
      });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Each getter call may trigger the lazy loader and the staleness check. The result lists the
    // autosar prototype before the application composite prototype and omits any that are null.
    if (getAutosarDataPrototype() != null) {
      results.add((IClassEntity) getAutosarDataPrototype());
    }
    if (getApplicationCompositeElementDataPrototype() != null) {
      results.add((IClassEntity) getApplicationCompositeElementDataPrototype());
    }
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
     // The list holds at most one element, because both references are single-valued; an unknown
     // name throws.
     List<IClassEntity> results = new LinkedList<IClassEntity>();
     switch (name) {
      case "autosarDataPrototype":
        if (getAutosarDataPrototype() != null) {
          results.add((IClassEntity) getAutosarDataPrototype());
        }
        break;
      case "applicationCompositeElementDataPrototype":
        if (getApplicationCompositeElementDataPrototype() != null) {
          results.add((IClassEntity) getApplicationCompositeElementDataPrototype());
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    // Neither reference is marked splitable.
    switch (name) {
      case "autosarDataPrototype":
        return false;
      case "applicationCompositeElementDataPrototype":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    // Both references report true for this flag.
    switch (name) {
      case "autosarDataPrototype":
        return true;
      case "applicationCompositeElementDataPrototype":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    // Both references are single-valued, so order does not apply and false is returned.
    switch (name) {
      case "autosarDataPrototype":
        return false;
      case "applicationCompositeElementDataPrototype":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      case "autosarDataPrototype":
        // The type check runs before the setter. Adding to a single-valued reference replaces any
        // target that is already set.
        if (!(ref instanceof IAutosarDataPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
        }
        setAutosarDataPrototype((IAutosarDataPrototype)ref);
        break;
      case "applicationCompositeElementDataPrototype":
        if (!(ref instanceof IApplicationCompositeElementDataPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationCompositeElementDataPrototype.class.getSimpleName());
        }
        setApplicationCompositeElementDataPrototype((IApplicationCompositeElementDataPrototype)ref);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      case "autosarDataPrototype":
        // ref is only type-checked, not compared with the current target, so whatever target is
        // set gets cleared.
        if (!(ref instanceof IAutosarDataPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
        }
        setAutosarDataPrototype(null);
        break;
      case "applicationCompositeElementDataPrototype":
        if (!(ref instanceof IApplicationCompositeElementDataPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationCompositeElementDataPrototype.class.getSimpleName());
        }
        setApplicationCompositeElementDataPrototype(null);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      case "autosarDataPrototype":
        return true;
      case "applicationCompositeElementDataPrototype":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Built lazily on the first call to modelGetAttributeNames and shared by all instances
   * afterwards.
   */
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      case "autosarDataPrototype":
        return IAutosarDataPrototype.class;
      case "applicationCompositeElementDataPrototype":
        return IApplicationCompositeElementDataPrototype.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      // shortLabel is the only attribute this class declares; the same name drives dbLoad, dbSave
      // and the model attribute methods.
      List<String> modelAttributeNames = Arrays.asList(new String[] {
        "shortLabel"
      });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    // An invalid shortLabel gives an empty list, not a list holding null.
    List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "shortLabel":
        if (isShortLabelValid()) {
          results.add(getShortLabel());
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  public List<Object> modelGetAttributes() {
    // Same rule as the single-attribute query: the list is empty while shortLabel is invalid.
    List<Object> results = new LinkedList<Object>();
    if (isShortLabelValid()) {
      results.add(getShortLabel());
    }
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      case "shortLabel":
        // A value that is not a String throws ClassCastException here, before the setter runs.
        setShortLabel((String) value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
      case "shortLabel":
        // The value argument is ignored; removing the attribute just marks shortLabel invalid.
        setShortLabelInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      case "shortLabel":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      case "shortLabel":
        // shortLabel is typed as String, which matches the cast in modelAddAttribute.
        return String.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // A compatible verifier first runs the superclass checks and then the checks specific to this
    // type. A null verifier and a verifier of another kind only add a status, and only when status
    // is not null.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyReferenceValueSpecification(this, status);
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ReferenceValueSpecification"));
      }
    } else if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ReferenceValueSpecification"));
    }
  }

  @Override
  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up in the registry by the factory's model type and this entity's
    // name, so they are shared by all instances.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ReferenceValueSpecification");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // A single definition is looked up by model type, entity name and attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ReferenceValueSpecification", attributeName);
  }

}
