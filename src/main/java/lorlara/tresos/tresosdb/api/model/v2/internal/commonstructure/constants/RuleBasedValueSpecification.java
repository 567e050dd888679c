/*
 * Persists one rule-based value specification, a rule string and an optional maxSizeToFill number,
 * in the CMN2_RuleBasedValueSpecification table, and links it to one arguments child and to at
 * most one of three container parents. Static class-load methods turn query rows into instances
 * and reuse the accessor's PersistentEntityCache, so each id maps to one object. Lazy dbLoad
 * methods fill an association field on every cached instance at once and flag it as loaded.
 * Setters write through dbSave, which inserts the row on first save and updates it afterwards.
 * Name-based model methods expose the child, the attributes and an empty reference set.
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
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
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
 * Row-backed entity: once m_dbId is non-negative and m_tresosDB is set, attribute setters write
 * straight to the database. The arguments child is owned through a foreign key on the arguments
 * row. The three container fields act as mutually exclusive parents, and modelGetParent returns
 * the first one that is set. Association fields are filled lazily through the shared entity cache,
 * so reading them may run queries.
 */
public class RuleBasedValueSpecification extends AbstractARObject
    implements IPersistentEntity, IRuleBasedValueSpecification, IConstants, IModelElementNames {


  /**
   * Bit 0 records whether m_maxSizeToFill holds a value, since a primitive long cannot be null;
   * setMaxSizeToFill sets the bit and setMaxSizeToFillInvalid clears it. No other bit is used in
   * this class.
   */
  private long m_validMask = 0l;
  /**
   * A null value means the rule is absent (isRuleValid is false); saving then writes SQL NULL into
   * the rule column.
   */
  protected String m_rule;
  /**
   * Meaningful only while bit 0 of m_validMask is set; after setMaxSizeToFillInvalid the old
   * number stays here but is no longer reported or saved.
   */
  protected long m_maxSizeToFill;
  /****************************************************
   * PUBLIC METHODS
   ****************************************************/

  public RuleBasedValueSpecification() { }

  @Override
  public Class<? extends IEntity> getClassType() {
    return IRuleBasedValueSpecification.class;
  }

  /**
   * Returns the concrete class, which serves as the key for entity-cache lookups and for the
   * per-type loaded flags used by the dbLoad association methods.
   */
  @Override
  public Class<?> dbGetType() {
    return RuleBasedValueSpecification.class;
  }

  /**
   * The factory's model type selects which registry entries getCustomAttributeDefinitions returns.
   */
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * Binds the object to a database and id and reads the attribute columns at once with its own
   * query; dbLoad throws if the id is negative or the database is null.
   */
  @Deprecated
  public RuleBasedValueSpecification(
    TresosDB tresosDB,
    long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Fills the attributes from a row the caller has already positioned; attributes lists the
   * selected column names after the id column, in order, and the result set stays open for the
   * caller.
   */
  @Deprecated
  public RuleBasedValueSpecification(
    TresosDB tresosDB,
    long id,
    ResultSet result,
    List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Returns early when the database is unchanged, which also keeps repeated propagation between
   * linked objects from repeating. The arguments child is moved along because it is stored as this
   * entity's child. The field is read directly, so an arguments object not yet loaded from the
   * database is not touched.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) {
      return;
    }

    super.dbSetTresosDB(tresosDB);

    if (m_arguments != null) {
      ((AbstractARObject) m_arguments).dbSetTresosDB(tresosDB);
    }
  }

  /**
   * Loads every row id of the table. The prepared statement is cached in the accessor under a
   * fixed key and built only on the first call, and attributes is passed as null, so each new
   * instance runs its own attribute query.
   */
  public static LinkedHashSet<IRuleBasedValueSpecification> dbClassLoadRuleBasedValueSpecification(
    TresosDB tresosDB,
    boolean recurse) throws TresosDBException {
    /* Create SQL statement for selecting IDs of all objects of this class
     * from the table that corresponds to this class. */
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("RuleBasedValueSpecification_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("RuleBasedValueSpecification_selectIds", accessor.createSelectIds("CMN2_RuleBasedValueSpecification", "ID", null, null));
    }
    return dbClassLoadRuleBasedValueSpecification(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads at most one entity by id and returns the first element of the result set, or null when
   * no row matched or binding the id failed. The failure is queued on the database rather than
   * thrown.
   */
  public static IRuleBasedValueSpecification dbClassLoadRuleBasedValueSpecification(
    TresosDB tresosDB,
    long id,
    boolean recurse) throws TresosDBException {

    /* Create SQL statement for selecting the class for a given id
     * from the table that corresponds to this class. */
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the select-all variant, this statement is created anew on each call instead of being
    // fetched from the accessor's statement cache.
    PreparedStatement selectClassById = accessor.createPreparedStatement("RuleBasedValueSpecification_selectClassById", accessor.createSelectRowById("CMN2_RuleBasedValueSpecification", "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IRuleBasedValueSpecification> loadedClasses = dbClassLoadRuleBasedValueSpecification(tresosDB, selectClassById, null, recurse);
    return (loadedClasses != null && loadedClasses.size() > 0) ?
      loadedClasses.iterator().next() : null;
  }

  // querying and creation of objects
  public static LinkedHashSet<IRuleBasedValueSpecification> dbClassLoadRuleBasedValueSpecification(
    TresosDB tresosDB,
    PreparedStatement statement,
    List<String> attributes,
    boolean recurse) {
    return dbClassLoadRuleBasedValueSpecification(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Shared loader for all class-load paths. Rows are read while the accessor is locked, and each
   * row's id becomes a cached or new instance. Objects come back in row order, and duplicates
   * collapse because the set holds one object per id. Query and SQL failures are queued on the
   * database and the objects read so far are returned, never thrown. With recurse set, every
   * returned object also loads its associations after the lock is released.
   */
  public static LinkedHashSet<IRuleBasedValueSpecification> dbClassLoadRuleBasedValueSpecification(
    TresosDB tresosDB,
    PreparedStatement statement,
    List<String> attributes,
    boolean recurse,
    List<Pair<Long, IRuleBasedValueSpecification>> referingIds) {
    LinkedHashSet<IRuleBasedValueSpecification> classes = new LinkedHashSet<IRuleBasedValueSpecification>();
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
        // When the caller wants referring ids, the owning id is read from the last column of the
        // row. With four columns, for example, getLong(4) holds the referrer, while column 1 is
        // always this entity's id.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

        while (result.next()) {
          IRuleBasedValueSpecification o = dbClassLoadCreateClassRuleBasedValueSpecification(tresosDB, result, attributes);
          // A null comes back only when reading the row's id failed, and that error is already
          // queued, so the row is skipped rather than ending the whole load.
          if (o == null) {
            continue;
          }

          classes.add(o);
          if (referingIds != null) {
            // Pairs each loaded object with the id found in the row's last column; the dbLoad
            // association methods use these pairs to find the owning entity and set its field.
            referingIds.add(new Pair<Long, IRuleBasedValueSpecification>(new Long(result.getLong(columns)), o));
          }
        }

        result.close();
      }
      // Associations are loaded only after the synchronized block ends, and each dbLoadReferenced
      // call takes the accessor lock again for its own queries.
      if (recurse) {
        for (IRuleBasedValueSpecification o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
    return classes;
  }

  /**
   * Looks up the cache first so an id already in memory returns the same object and its unsaved
   * state is kept. Otherwise it builds a new instance, from the current row when attribute names
   * were given or from a fresh query when they were not, and adds it to the cache. An SQL error is
   * queued and yields null.
   */
  private static IRuleBasedValueSpecification dbClassLoadCreateClassRuleBasedValueSpecification(
    TresosDB tresosDB,
    ResultSet result,
    List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IRuleBasedValueSpecification o = (IRuleBasedValueSpecification) accessor.getPersistentEntityCache().getEntity(RuleBasedValueSpecification.class, id);

      if (o == null) {
        if (attributes == null) {
          o = new RuleBasedValueSpecification(tresosDB, id);
        } else {
          o = new RuleBasedValueSpecification(tresosDB, id, result, attributes);
        }
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Reloads the attributes with this object's own query, replacing the in-memory rule and
   * maxSizeToFill values with the stored ones.
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Copies the rule and maxSizeToFill columns into the fields. It returns false when no row exists
   * or a query fails; those errors are queued, not thrown. It throws only when the id or the
   * database is missing. The work runs while the accessor is locked so it does not interleave with
   * other statements on the same connection.
   */
  public boolean dbLoad(
    ResultSet result,
    List<String> attributes) throws TresosDBException {
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    synchronized (accessor) {
      /* Create SQL statement for reading all single attributes
       * from the table that corresponds to this class. */
      boolean ownQuery = false;
      // Both a row and its column list are needed to read from a caller's result; if either is
      // missing, this method runs its own query and later closes the result it opened.
      if ((result == null) || (attributes == null)) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("RuleBasedValueSpecification_selectClassSingleAttributes");
        String[] attrs = new String[] { "rule",
          "maxSizeToFill" };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("RuleBasedValueSpecification_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_RuleBasedValueSpecification", "ID", null, attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);

          // next() moves the cursor onto the single row for m_dbId; an empty result means the id
          // no longer exists, and the fields stay unchanged.
          if ((result == null) || !result.next()) {
            return false;
          }
        }catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      /* Assign results to single attributes. */
      try{
        // The setters called below each trigger dbSave, and dbSave returns at once while m_dbLoop
        // is set, so loading does not write the values it just read back to the row. The finally
        // block clears the flag even when reading fails.
        m_dbLoop = true;
        int idx = 0;
        // Column positions are the index in the attribute list plus 2, because the list is
        // zero-based and column 1 holds the id. With the list rule, maxSizeToFill, rule is column
        // 2 and maxSizeToFill is column 3.
        idx = attributes.indexOf("rule") + 2;
        // Compares the column's declared SQL type from the result metadata with NULL; any other
        // type takes the setter path, and a NULL type marks the attribute invalid.
        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setRule(result.getString(idx));
        }else{
          setRuleInvalid();
        }

        idx = attributes.indexOf("maxSizeToFill") + 2;
        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setMaxSizeToFill(result.getLong(idx));
        }else{
          setMaxSizeToFillInvalid();
        }

        // Only a result this method opened is closed; a result passed in by a class loader stays
        // open so that loader can keep reading its rows.
        if (ownQuery) {
          result.close();
        }
      }catch(SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }finally{
        m_dbLoop = false;
      }
      /* Finish the loading of this class. */
      m_customAttributes = null;

      return true;
    }
  }

  /**
   * Loads all four associations without forcing a reload; each call returns at once when its
   * association is already flagged loaded for this type in the cache.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadArguments(false);
    dbLoadRuleBasedValueCont(false);
    dbLoadRuleBasedAxisCont(false);
    dbLoadNumericalRuleBasedValueSpecification(false);
  }

  /**
   * Writes nothing while the entity has no database or has not been inserted (negative id);
   * setters therefore change only memory until the first explicit save with a database.
   */
  @Override
  public void dbSave() throws TresosDBException {
    if ((m_tresosDB != null) && (m_dbId >= 0)) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Inserts or updates this entity's row and its associations. refs chooses the row, the
   * associations, or both through the DB_SAVE flags. The target database is either the one passed
   * in or, when null, the one already bound. Row failures are queued on the database and end the
   * save without an exception, while rule violations about the target database, the refs value or
   * the parent throw.
   */
  @Override
  public void dbSave(
    TresosDB tresosDB,
    int refs) throws TresosDBException {
    // Set by dbLoad while it fills fields through the setters; saving then would write back the
    // values that are being read.
    if (m_dbLoop) return;
    // An entity already stored in one database cannot be saved into a different one; passing the
    // same database or null goes on.
    if ( tresosDB != null &&
         m_tresosDB != null &&
         tresosDB != m_tresosDB &&
         m_dbId >= 0
       ){
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must contain at least one of the entity and association bits; 0 has none of them and is
    // rejected.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // Saving into an explicit database is a no-op once the entity is persistent, unless only
    // associations are requested (refs == DB_SAVE_ASSOCIATIONS).
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
      // all save actions for this entity are already performed
      return;
    }

    // A null argument means the currently bound database; a non-null one binds this entity to it
    // before anything is written.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    
    // When the entity has a container parent, that parent must belong to the target database, so a
    // child is never stored apart from its parent. A parentless entity passes this check.
    IEntity parentEntity = (IEntity)modelGetParent();
    if(parentEntity != null){
      if(parentEntity.dbGetTresosDB() != tresosDB){
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
    }
    
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is started only when the caller has none, and committed or rolled back only in
    // that case, so this save can join a larger outer transaction.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // refs == DB_SAVE_ASSOCIATIONS writes associations only, so the row must already exist.
      if (refs == DB_SAVE_ASSOCIATIONS) {

        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        dbSaveArguments(DB_SAVE_ASSOCIATIONS);
        dbSaveRuleBasedValueCont(DB_SAVE_ASSOCIATIONS);
        dbSaveRuleBasedAxisCont(DB_SAVE_ASSOCIATIONS);
        dbSaveNumericalRuleBasedValueSpecification(DB_SAVE_ASSOCIATIONS);

      } else {

        // A negative id means no row exists yet, so insert; otherwise update the existing row by
        // id.
        if (m_dbId < 0) {
          /* Create and execute SQL statement for adding a class of this type
           * to the table that corresponds to this class. */
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RuleBasedValueSpecification_insertSingleAttributes");
          try{
            if (insertSingleAttributes == null) {
              String[] attrs = new String[] { "rule",
                "maxSizeToFill" };
              insertSingleAttributes = accessor.createPreparedStatement("RuleBasedValueSpecification_insertSingleAttributes", accessor.createInsertRow("CMN2_RuleBasedValueSpecification", null, attrs));
            }
            // Parameters follow the attrs order: 1 is rule and 2 is maxSizeToFill. Invalid
            // attributes are bound as SQL NULL, which dbLoad reads back as invalid.
            int idx = 1;
            if( isRuleValid()) {
              insertSingleAttributes.setString(idx, getRule());
            }else{
              insertSingleAttributes.setNull(idx, java.sql.Types.VARCHAR);
            }
            idx++;
            if( isMaxSizeToFillValid()) {
              insertSingleAttributes.setLong(idx, getMaxSizeToFill());
            }else{
              insertSingleAttributes.setNull(idx, java.sql.Types.INTEGER);
            }
            idx++;
            // Exactly one inserted row is expected; on any other count the error is queued and the
            // method returns before commit, so the finally block rolls back a transaction this
            // method opened.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add " + getClass().getSimpleName() +
                                " to database"));
              return;
            }
            /* Retrieve the id that was automatically generated. */
            m_dbId = accessor.queryId();
          }catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

          dbSaveCustomAttributes();

          // The new id is cached before the associations are saved, so loads reached from those
          // saves resolve this id to this same object.
          accessor.getPersistentEntityCache().addEntity(this);

          // The arguments child is saved as an entity first so it has an id before the association
          // pass writes the foreign key linking it to this row.
          dbSaveArguments(DB_SAVE_ENTITY);
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveArguments(DB_SAVE_ASSOCIATIONS);
            dbSaveRuleBasedValueCont(DB_SAVE_ASSOCIATIONS);
            dbSaveRuleBasedAxisCont(DB_SAVE_ASSOCIATIONS);
            dbSaveNumericalRuleBasedValueSpecification(DB_SAVE_ASSOCIATIONS);
          }

        } else {
          /* Create and execute SQL statement to update the existing class. */
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RuleBasedValueSpecification_updateSingleAttributes");
          try{
            if (updateSingleAttributes == null) {
              String[] attrs = new String[] { "rule",
                "maxSizeToFill" };
              updateSingleAttributes = accessor.createPreparedStatement("RuleBasedValueSpecification_updateSingleAttributes", accessor.createUpdateRow("CMN2_RuleBasedValueSpecification", "ID", null, attrs));
            }
            // Same binding order as the insert, with the row id added after the attribute values:
            // rule goes to parameter 1, maxSizeToFill to 2, and m_dbId to 3 for the id condition.
            int idx = 1;
            if( isRuleValid()) {
              updateSingleAttributes.setString(idx, getRule());
            }else{
              updateSingleAttributes.setNull(idx, java.sql.Types.VARCHAR);
            }
            idx++;
            if( isMaxSizeToFillValid()) {
              updateSingleAttributes.setLong(idx, getMaxSizeToFill());
            }else{
              updateSingleAttributes.setNull(idx, java.sql.Types.INTEGER);
            }
            idx++;

            // Binds the row id after the attribute values, as the update statement built from
            // attrs with the ID key column expects.
            updateSingleAttributes.setLong(idx, m_dbId);
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to update row " + m_dbId +
                                " of CMN2_RuleBasedValueSpecification"));
              return;
            }
          }catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

        }
      }

      // Reached only when no early return happened; every early return above skips the commit, and
      // the finally block then rolls back.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      // Rolls back only a transaction this method began and that is still open, meaning the commit
      // above was not reached.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Removes the entity from the database: it first detaches its arguments child and its container
   * parents, then deletes custom attributes and the row inside a transaction, drops the cache
   * entry and unbinds the object. A row-delete failure is queued and the commit still runs. A
   * non-persistent entity is left untouched.
   */
  @Override
  public void dbDelete() throws TresosDBException {
    if(!dbIsPersistent()){
      return;
    }
    
    
    // Clearing a container parent here goes through the unset path, which itself calls dbDelete;
    // the check below stops this outer call from deleting a second time.
    this.unsetAllArguments();
    this.unsetAllRuleBasedValueCont();
    this.unsetAllRuleBasedAxisCont();
    this.unsetAllNumericalRuleBasedValueSpecification();


    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent()){
      return;
    }
    /* Remove all custom attributes of the entity
     */
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();

    try{
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try{
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RuleBasedValueSpecification_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("RuleBasedValueSpecification_removeSingleAttributes", accessor.deleteRowById("CMN2_RuleBasedValueSpecification", "ID"));
        }
        int idx = 1;
        removeSingleAttributes.setLong(idx, m_dbId);
        // The number of deleted rows is not checked, so an already-removed row still counts as a
        // successful delete.
        accessor.executeUpdate(removeSingleAttributes);
      }catch(TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }catch(SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }finally{
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // Removed from the cache after the transaction so later loads by this id do not return the
    // detached object.
    accessor.getPersistentEntityCache().removeEntity(this);

    // With no database and id -1 the object counts as non-persistent, so later saves and lazy
    // loads are skipped until it is saved again with a database.
    m_tresosDB = null;
    m_dbId = -1;
  }


  /*****************************************************************
   * private attributes
   *****************************************************************/

  private IRuleArguments m_arguments = null;
  /**
   * Each container field holds at most one parent; the nonRecursive setters clear the parent's
   * back link before replacing it, and modelGetParent reads these fields in declaration order.
   */
  private IRuleBasedValueCont m_ruleBasedValueCont = null;
  private IRuleBasedAxisCont m_ruleBasedAxisCont = null;
  private INumericalRuleBasedValueSpecification m_numericalRuleBasedValueSpecification = null;


  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification#setRule(java.lang.String)
   */
  public synchronized void setRule(String rule)
      throws TresosDBException {
    // Writes through immediately when the entity is persistent; passing null makes the rule
    // invalid just as setRuleInvalid does.
    m_rule = rule;
    dbSave();
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification#getRule()
   */
  public synchronized String getRule() {
    return m_rule;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification#getValidRule()
   */
  public synchronized String getValidRule() throws TresosDBException {
    // Turns an absent rule into an exception instead of returning null; callers that accept
    // absence should use getRule or isRuleValid.
    if(!isRuleValid()){
      throw newInvalidQueryException("Rule");
    }
    return getRule();
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification#isRuleValid()
   */
  public synchronized boolean isRuleValid() {
    return m_rule != null;
  }
  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification#isRuleOptional()
   */
  public synchronized boolean isRuleOptional(){
    return true;
  }
  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification#setRuleInvalid()
   */
  public synchronized void setRuleInvalid() throws TresosDBException {
    m_rule = null;
    dbSave();
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification#setMaxSizeToFill(long)
   */
  public synchronized void setMaxSizeToFill(long maxSizeToFill)
      throws TresosDBException {
    m_maxSizeToFill = maxSizeToFill;
    // Sets the validity bit so the value counts as present in isMaxSizeToFillValid,
    // modelGetAttribute and the saved row.
    m_validMask |= 1l;
    dbSave();
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification#getMaxSizeToFill()
   */
  public synchronized long getMaxSizeToFill() {
    return m_maxSizeToFill;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification#getValidMaxSizeToFill()
   */
  public synchronized long getValidMaxSizeToFill() throws TresosDBException {
    if(!isMaxSizeToFillValid()){
      throw newInvalidQueryException("MaxSizeToFill");
    }
    return getMaxSizeToFill();
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification#isMaxSizeToFillValid()
   */
  public synchronized boolean isMaxSizeToFillValid() {
    // Tests bit 0 of the mask; for example, a mask of 1 is valid and 0 is invalid.
    return (m_validMask & 1l) == 1l;
  }
  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification#isMaxSizeToFillOptional()
   */
  public synchronized boolean isMaxSizeToFillOptional(){
    return true;
  }
  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification#setMaxSizeToFillInvalid()
   */
  public synchronized void setMaxSizeToFillInvalid() throws TresosDBException {
    // Clears only bit 0; the stored number stays in the field but is written as NULL and left out
    // of attribute lists.
    m_validMask &= ~1l;
    dbSave();
  }

  /**
   * Protected pass-through to setArguments for code that works with the concrete class.
   */
  protected void setArguments_(IRuleArguments arguments) {
    setArguments(arguments);
  }

  /**
   * Loads the association first; the cast assumes any stored arguments object is the concrete
   * RuleArguments class.
   */
  protected RuleArguments getArguments_() {
    dbLoadArguments(false);
    return (RuleArguments)m_arguments;
  }


  /*****************************************************************
   * associations
   *****************************************************************/

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification#setArguments(lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments)
   */
  public void setArguments(IRuleArguments arguments) throws TresosDBException {
    // Loading first makes the identity check below compare against the stored child and not a
    // field that has not yet been filled.
    dbLoadArguments(false);

    if (m_arguments == arguments) {
      return;
    }


    checkSetArguments(arguments);

    // The field is not written here: the change goes through the arguments object's own
    // non-recursive setter, pointing the new child at this entity or detaching the current one
    // when clearing. On the clear path m_arguments is non-null, because an equal null would have
    // returned above.
    if (arguments == null) {
      ((RuleArguments)m_arguments).nonRecursiveSetRuleBasedValueSpecification(null);
    } else {
      ((RuleArguments)arguments).nonRecursiveSetRuleBasedValueSpecification(this);
    }

  }


  /**
   * Changes only this side of the link, for use when the other side already updated its own
   * pointer. A non-null child is saved if needed and gets its foreign key set to this id; clearing
   * to null writes nothing to the database here.
   */
  public void nonRecursiveSetArguments(IRuleArguments arguments)
    throws TresosDBException {

    dbLoadArguments(false);

    if (m_arguments == arguments) {
      return;
    }

    m_arguments = arguments;
    if (m_arguments != null) {
       dbSetArguments(m_arguments);
    }
  }

  /**
   * Checks run only for a non-null child. A child that is stored in a database but has no parent
   * is a root and cannot be added. A child from a different database is rejected, though a child
   * with no database is allowed.
   */
  private void checkSetArguments(IRuleArguments arguments) throws TresosDBException{
    if( arguments == null){
      return;
    }

    IClassEntity parent = ((IClassEntity)arguments).modelGetParent();
    if( arguments.dbGetTresosDB() != null && parent == null){
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add root entity as child"
      );
    }
    if( dbGetTresosDB() != null &&
        arguments.dbGetTresosDB() != null &&
        dbGetTresosDB() != arguments.dbGetTresosDB()
    ){
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB"
      );
    }
  }


  /**
   * Used by dbDelete to detach the child before the row goes away.
   */
  protected void unsetAllArguments() throws TresosDBException {
    setArguments(null);
  }
  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification#getArguments()
   */
  public IRuleArguments getArguments() throws TresosDBException {
    dbLoadArguments(false);
   
    return m_arguments;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification#getValidArguments()
   */
  public IRuleArguments getValidArguments() throws TresosDBException{
    if(!isArgumentsValid()){
      throw newInvalidQueryException("Arguments");
    }
    return getArguments();
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification#isArgumentsValid()
   */
  public boolean isArgumentsValid() throws TresosDBException{
    // Validity here means a child object is linked after the lazy load.
    dbLoadArguments(false);
    return m_arguments != null;
  }
  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification#isArgumentsOptional()
   */
  public boolean isArgumentsOptional(){
    return true;
  }


  private void dbSetArguments(IRuleArguments arguments) throws TresosDBException {
    dbSetArguments(arguments, DB_SAVE_BOTH);
  }
  /**
   * Does nothing until this entity has an id. The child is saved into this entity's database when
   * it is new, or re-saved when only associations are requested. Then its row in
   * CMN2_RuleArguments gets its owner column set to this id. Failures are queued, not thrown.
   */
  private void dbSetArguments(IRuleArguments arguments, int ref) throws TresosDBException {
    if (! dbIsPersistent()) {
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {

      // save / add attribute if neccessary
      if (! ((IPersistentEntity)arguments).dbIsPersistent()) {
        ((IPersistentEntity)arguments).dbSave(m_tresosDB, ref);

      } else if (ref == DB_SAVE_ASSOCIATIONS) {

        ((IPersistentEntity)arguments).dbSave(m_tresosDB, ref);

      }

      long otherId   = arguments.dbGetId();

      PreparedStatement query = accessor.getPreparedStatement("RuleBasedValueSpecification_dbSetArguments");
      try {
       
        if (query == null) {
          String[] attrs = new String[]{"RuleArguments_RuleBasedValueSpecification_ID"};
          query = accessor.createPreparedStatement("RuleBasedValueSpecification_dbSetArguments", accessor.createUpdateRow("CMN2_RuleArguments", "ID", null, attrs));
        }

        // Parameter 1 is the owner column value (this id) and parameter 2 is the arguments row id
        // in the id condition, matching the update built with the attribute first and the ID key
        // after it.
        query.setLong(1, m_dbId);
        query.setLong(2, otherId);
        dbExecuteUpdate(query);

      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch(TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  /**
   * Loads the arguments links for every entity of this type in one query and sets each owner's
   * field from the owner id column. Cache slot 0 of this type then records that the association is
   * loaded, so later calls on any instance return early unless recurse is true.
   */
  protected void dbLoadArguments(boolean recurse) {
    if (! dbIsPersistent()) {
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor) {
      if (!recurse && cache.isLoaded(dbGetType(), 0)) {
        return;
      }

      // No extra columns are requested, so each arguments instance is created with the loader's
      // empty attribute list.
      List<String> dbLoadAttributesArguments = Arrays.asList(new String[]{});
      PreparedStatement query = accessor.getPreparedStatement("RuleBasedValueSpecification_dbLoadArguments");
      try {
       
        if (query == null) {
          String[] attrs = dbLoadAttributesArguments.toArray(new String[dbLoadAttributesArguments.size()]);
          query = accessor.createPreparedStatement("RuleBasedValueSpecification_dbLoadArguments", accessor.createSelectRow("CMN2_RuleArguments", "ID", null, "RuleArguments_RuleBasedValueSpecification_ID", attrs));
        }


        List<Pair<Long, IRuleArguments>> referencedIds = new ArrayList<Pair<Long, IRuleArguments>>();
        RuleArguments.dbClassLoadRuleArguments(m_tresosDB, query, dbLoadAttributesArguments, recurse, referencedIds);

        // Cleared before the loop so that, when no arguments row refers to this entity, its field
        // ends up null rather than keeping an old value.
        m_arguments = null;

        boolean isDbClassLoadRuleBasedValueSpecification = false;
        for (Pair<Long, IRuleArguments> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          // The pair's first element is the owner id from the last column; the owner may not be in
          // the cache yet.
          IRuleBasedValueSpecification other = (IRuleBasedValueSpecification)cache.getEntity(dbGetType(), id);

          // On the first owner missing from the cache, every id of this type is loaded once to
          // fill the cache; the flag keeps that table scan from running again for later misses in
          // the same loop.
          if ((other == null) && !isDbClassLoadRuleBasedValueSpecification) {
            dbClassLoadRuleBasedValueSpecification(m_tresosDB, false);
            isDbClassLoadRuleBasedValueSpecification = true;
            other = (IRuleBasedValueSpecification)cache.getEntity(dbGetType(), id);
          }
          if (other instanceof RuleBasedValueSpecification) {
            ((RuleBasedValueSpecification)other).m_arguments = referencedId.getLast(); 
          }
        }

        // Marks slot 0 loaded even when no rows were found, so an entity without arguments is not
        // queried again.
        cache.setLoaded(dbGetType(), 0);
      } catch(TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      
    }
  }

  /**
   * Writes the foreign key for an existing child only; having no child leaves the database
   * unchanged.
   */
  protected void dbSaveArguments(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_arguments != null) {
        dbSetArguments(m_arguments, ref);
      }
    }
  }




  protected void setRuleBasedValueCont_(IRuleBasedValueCont ruleBasedValueCont) {
    setRuleBasedValueCont(ruleBasedValueCont);
  }

  protected RuleBasedValueCont getRuleBasedValueCont_() {
    dbLoadRuleBasedValueCont(false);
    return (RuleBasedValueCont)m_ruleBasedValueCont;
  }


  /**
   * Loads the container link, checks the new container, then links both sides through the
   * non-recursive setter. Passing null removes the container, and through the unset path that
   * deletes this entity from the database.
   */
  public void setRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont)
    throws TresosDBException {
    dbLoadRuleBasedValueCont(false);

    if (m_ruleBasedValueCont == ruleBasedValueCont) {
      return;
    }

    checkSetRuleBasedValueCont(ruleBasedValueCont);
    nonRecursiveSetRuleBasedValueCont(ruleBasedValueCont);

  }

  /**
   * Keeps the link one-to-one in both directions: the old container loses its back link, the new
   * container's current value is detached from it, and the new container then points here. Setting
   * null also deletes and unbinds this entity, because the container is treated as its parent. A
   * non-null container's database is adopted by this entity.
   */
  public void nonRecursiveSetRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont)
    throws TresosDBException {

    dbLoadRuleBasedValueCont(false);

    if (m_ruleBasedValueCont == ruleBasedValueCont) {
      return;
    }

    // The old container is captured before the field changes so its back link can be cleared and
    // it can be passed to the unset step.
    IRuleBasedValueCont old = m_ruleBasedValueCont;
    if( old instanceof RuleBasedValueCont){
      ((RuleBasedValueCont)old).nonRecursiveSetRuleBasedValues(null);
    }

    // With no container left, the entity has no parent, so it is deleted and unbound from its
    // database; the assignment below then stores null again.
    if(ruleBasedValueCont == null) {
      m_ruleBasedValueCont = null;
      dbUnsetRuleBasedValueCont(old);
      dbSetTresosDB(null);
    }

    m_ruleBasedValueCont = ruleBasedValueCont;
    if (m_ruleBasedValueCont != null) {

      // A container holds a single value, so any specification it held before is detached from it
      // before this one takes its place.
      if(m_ruleBasedValueCont.getRuleBasedValues() instanceof RuleBasedValueSpecification){
        ((RuleBasedValueSpecification)m_ruleBasedValueCont.getRuleBasedValues()).nonRecursiveSetRuleBasedValueCont(null);
      }
      if( m_ruleBasedValueCont instanceof RuleBasedValueCont){
        ((RuleBasedValueCont)m_ruleBasedValueCont).nonRecursiveSetRuleBasedValues(this);
      }

      // A child follows its parent's database, so this entity is rebound to the container's
      // database, including null when the container is not stored.
      dbSetTresosDB(m_ruleBasedValueCont.dbGetTresosDB());
      dbSetRuleBasedValueCont(m_ruleBasedValueCont);
    }
  }

  /**
   * Rejects the new container when this entity is stored in a database without a parent, since a
   * stored root cannot be given one. It also rejects a container from a different database; null
   * is always accepted.
   */
  private void checkSetRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont) throws TresosDBException{
    if( ruleBasedValueCont == null){
      return;
    }

    if( dbGetTresosDB() != null &&
        !modelHasParent()
    ){
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot set parent of root entity"
      );
    }
    if( dbGetTresosDB() != null &&
        ruleBasedValueCont.dbGetTresosDB() != null &&
        dbGetTresosDB() != ruleBasedValueCont.dbGetTresosDB()
    ){
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB"
      );
    }
  }

  protected void unsetAllRuleBasedValueCont() throws TresosDBException {
    setRuleBasedValueCont(null);
  }


  public IRuleBasedValueCont getRuleBasedValueCont() throws TresosDBException {
    dbLoadRuleBasedValueCont(false);
   
    return m_ruleBasedValueCont;
  }

  public IRuleBasedValueCont getValidRuleBasedValueCont() throws TresosDBException{
    if(!isRuleBasedValueContValid()){
      throw newInvalidQueryException("RuleBasedValueCont");
    }
    return getRuleBasedValueCont();
  }

  public boolean isRuleBasedValueContValid() throws TresosDBException{
    dbLoadRuleBasedValueCont(false);
    return m_ruleBasedValueCont != null;
  }

  public boolean isRuleBasedValueContOptional(){
    return true;
  }

  private void dbSetRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont) throws TresosDBException {
    dbSetRuleBasedValueCont( ruleBasedValueCont, DB_SAVE_BOTH);
  }

  private void dbSetRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont, int ref) throws TresosDBException {
  }

  /**
   * Removing the container means removing this entity itself, so this step deletes the entity's
   * row; the argument is not read.
   */
  @SuppressWarnings("unused")
  private void dbUnsetRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont){
    dbDelete();
  }


  /**
   * Same bulk lazy-load pattern as the arguments association, using cache slot 1. It joins the
   * container table with this entity's table through the column
   * RuleBasedValueSpecification_RuleBasedValueCont_ID, so each owner id comes paired with its
   * container.
   */
  protected void dbLoadRuleBasedValueCont(boolean recurse)
    throws TresosDBException {

    if (! dbIsPersistent()) {
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor) {
      if (!recurse && cache.isLoaded(dbGetType(), 1)) {
        return;
      }

      List<String> dbLoadAttributesRuleBasedValueCont = Arrays.asList(new String[]{});
      PreparedStatement query = accessor.getPreparedStatement("RuleBasedValueSpecification_dbLoadRuleBasedValueCont");
      try {
       
        if (query == null) {
          String[] attrs = dbLoadAttributesRuleBasedValueCont.toArray(new String[dbLoadAttributesRuleBasedValueCont.size()]);
          query = accessor.createPreparedStatement("RuleBasedValueSpecification_dbLoadRuleBasedValueCont", accessor.createSelectIdsFromJoin("CMN2_RuleBasedValueCont", "ID", null, "CMN2_RuleBasedValueSpecification", "ID", "RuleBasedValueSpecification_RuleBasedValueCont_ID", attrs));
        }
      
        List<Pair<Long, IRuleBasedValueCont>> referencedIds = new ArrayList<Pair<Long, IRuleBasedValueCont>>();
        RuleBasedValueCont.dbClassLoadRuleBasedValueCont(m_tresosDB, query, dbLoadAttributesRuleBasedValueCont, recurse, referencedIds);

        // Reset before the loop, so an entity no container refers to ends up with a null field
        // after loading.
        m_ruleBasedValueCont = null;

        // The owner lookup and the one-time full load of missing owners work as in
        // dbLoadArguments.
        boolean isDbClassLoadRuleBasedValueSpecification = false;
        for (Pair<Long, IRuleBasedValueCont> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          IRuleBasedValueSpecification other = (IRuleBasedValueSpecification)cache.getEntity(dbGetType(), id);

          if ((other == null) && !isDbClassLoadRuleBasedValueSpecification) {
            dbClassLoadRuleBasedValueSpecification(m_tresosDB, false);
            isDbClassLoadRuleBasedValueSpecification = true;
            other = (IRuleBasedValueSpecification)cache.getEntity(dbGetType(), id);
          }
          if (other instanceof RuleBasedValueSpecification) {
            ((RuleBasedValueSpecification)other).m_ruleBasedValueCont = referencedId.getLast(); 
          }
        }

        // Slot 1 marks the container association loaded for the whole type.
        cache.setLoaded(dbGetType(), 1);
      } catch(TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
     
    }
  }

  /**
   * Does nothing unless the entity is persistent and has a container.
   */
  protected void dbSaveRuleBasedValueCont(int ref) throws TresosDBException {
    if (! dbIsPersistent() || m_ruleBasedValueCont == null) {
      return;
    }

    dbSetRuleBasedValueCont(m_ruleBasedValueCont, ref);
  }




  protected void setRuleBasedAxisCont_(IRuleBasedAxisCont ruleBasedAxisCont) {
    setRuleBasedAxisCont(ruleBasedAxisCont);
  }

  protected RuleBasedAxisCont getRuleBasedAxisCont_() {
    dbLoadRuleBasedAxisCont(false);
    return (RuleBasedAxisCont)m_ruleBasedAxisCont;
  }


  /**
   * Axis-container version of setRuleBasedValueCont: load, check, then link both sides; null
   * removes the container and deletes this entity.
   */
  public void setRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont)
    throws TresosDBException {
    dbLoadRuleBasedAxisCont(false);

    if (m_ruleBasedAxisCont == ruleBasedAxisCont) {
      return;
    }

    checkSetRuleBasedAxisCont(ruleBasedAxisCont);
    nonRecursiveSetRuleBasedAxisCont(ruleBasedAxisCont);

  }

  /**
   * Same steps as the value-container setter, applied to the axis container: detach the old one,
   * detach whatever the new one held, link both sides and take on the new container's database.
   * Passing null deletes and unbinds this entity.
   */
  public void nonRecursiveSetRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont)
    throws TresosDBException {

    dbLoadRuleBasedAxisCont(false);

    if (m_ruleBasedAxisCont == ruleBasedAxisCont) {
      return;
    }

    // Captured before reassignment so the old axis container's back link can be cleared.
    IRuleBasedAxisCont old = m_ruleBasedAxisCont;
    if( old instanceof RuleBasedAxisCont){
      ((RuleBasedAxisCont)old).nonRecursiveSetRuleBasedValues(null);
    }

    if(ruleBasedAxisCont == null) {
      m_ruleBasedAxisCont = null;
      dbUnsetRuleBasedAxisCont(old);
      dbSetTresosDB(null);
    }

    m_ruleBasedAxisCont = ruleBasedAxisCont;
    if (m_ruleBasedAxisCont != null) {

      // The new axis container gives up any specification it held before it points here.
      if(m_ruleBasedAxisCont.getRuleBasedValues() instanceof RuleBasedValueSpecification){
        ((RuleBasedValueSpecification)m_ruleBasedAxisCont.getRuleBasedValues()).nonRecursiveSetRuleBasedAxisCont(null);
      }
      if( m_ruleBasedAxisCont instanceof RuleBasedAxisCont){
        ((RuleBasedAxisCont)m_ruleBasedAxisCont).nonRecursiveSetRuleBasedValues(this);
      }

      dbSetTresosDB(m_ruleBasedAxisCont.dbGetTresosDB());
      dbSetRuleBasedAxisCont(m_ruleBasedAxisCont);
    }
  }

  /**
   * The same root-entity and same-database checks as for the value container, applied to an axis
   * container.
   */
  private void checkSetRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont) throws TresosDBException{
    if( ruleBasedAxisCont == null){
      return;
    }

    if( dbGetTresosDB() != null &&
        !modelHasParent()
    ){
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot set parent of root entity"
      );
    }
    if( dbGetTresosDB() != null &&
        ruleBasedAxisCont.dbGetTresosDB() != null &&
        dbGetTresosDB() != ruleBasedAxisCont.dbGetTresosDB()
    ){
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB"
      );
    }
  }

  protected void unsetAllRuleBasedAxisCont() throws TresosDBException {
    setRuleBasedAxisCont(null);
  }


  public IRuleBasedAxisCont getRuleBasedAxisCont() throws TresosDBException {
    dbLoadRuleBasedAxisCont(false);
   
    return m_ruleBasedAxisCont;
  }

  public IRuleBasedAxisCont getValidRuleBasedAxisCont() throws TresosDBException{
    if(!isRuleBasedAxisContValid()){
      throw newInvalidQueryException("RuleBasedAxisCont");
    }
    return getRuleBasedAxisCont();
  }

  public boolean isRuleBasedAxisContValid() throws TresosDBException{
    dbLoadRuleBasedAxisCont(false);
    return m_ruleBasedAxisCont != null;
  }

  public boolean isRuleBasedAxisContOptional(){
    return true;
  }

  private void dbSetRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont) throws TresosDBException {
    dbSetRuleBasedAxisCont( ruleBasedAxisCont, DB_SAVE_BOTH);
  }

  private void dbSetRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont, int ref) throws TresosDBException {
  }

  /**
   * Losing the axis container deletes this entity's row; the argument is not used.
   */
  @SuppressWarnings("unused")
  private void dbUnsetRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont){
    dbDelete();
  }


  /**
   * Bulk lazy load of axis-container links for every entity of this type, flagged in cache slot 2.
   */
  protected void dbLoadRuleBasedAxisCont(boolean recurse)
    throws TresosDBException {

    if (! dbIsPersistent()) {
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor) {
      if (!recurse && cache.isLoaded(dbGetType(), 2)) {
        return;
      }

      // Unlike the value-container load, the category and swAxisIndex columns are selected too, so
      // the axis containers are built from the joined row without a second query each.
      List<String> dbLoadAttributesRuleBasedAxisCont = Arrays.asList(new String[]{"category",
  "swAxisIndex"});
      PreparedStatement query = accessor.getPreparedStatement("RuleBasedValueSpecification_dbLoadRuleBasedAxisCont");
      try {
       
        if (query == null) {
          String[] attrs = dbLoadAttributesRuleBasedAxisCont.toArray(new String[dbLoadAttributesRuleBasedAxisCont.size()]);
          query = accessor.createPreparedStatement("RuleBasedValueSpecification_dbLoadRuleBasedAxisCont", accessor.createSelectIdsFromJoin("CMN2_RuleBasedAxisCont", "ID", null, "CMN2_RuleBasedValueSpecification", "ID", "RuleBasedValueSpecification_RuleBasedAxisCont_ID", attrs));
        }
      
        List<Pair<Long, IRuleBasedAxisCont>> referencedIds = new ArrayList<Pair<Long, IRuleBasedAxisCont>>();
        RuleBasedAxisCont.dbClassLoadRuleBasedAxisCont(m_tresosDB, query, dbLoadAttributesRuleBasedAxisCont, recurse, referencedIds);

        m_ruleBasedAxisCont = null;

        boolean isDbClassLoadRuleBasedValueSpecification = false;
        for (Pair<Long, IRuleBasedAxisCont> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          IRuleBasedValueSpecification other = (IRuleBasedValueSpecification)cache.getEntity(dbGetType(), id);

          if ((other == null) && !isDbClassLoadRuleBasedValueSpecification) {
            dbClassLoadRuleBasedValueSpecification(m_tresosDB, false);
            isDbClassLoadRuleBasedValueSpecification = true;
            other = (IRuleBasedValueSpecification)cache.getEntity(dbGetType(), id);
          }
          if (other instanceof RuleBasedValueSpecification) {
            ((RuleBasedValueSpecification)other).m_ruleBasedAxisCont = referencedId.getLast(); 
          }
        }

        // Slot 2 marks the axis-container association loaded for the whole type.
        cache.setLoaded(dbGetType(), 2);
      } catch(TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
     
    }
  }

  protected void dbSaveRuleBasedAxisCont(int ref) throws TresosDBException {
    if (! dbIsPersistent() || m_ruleBasedAxisCont == null) {
      return;
    }

    dbSetRuleBasedAxisCont(m_ruleBasedAxisCont, ref);
  }




  protected void setNumericalRuleBasedValueSpecification_(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification) {
    setNumericalRuleBasedValueSpecification(numericalRuleBasedValueSpecification);
  }

  protected NumericalRuleBasedValueSpecification getNumericalRuleBasedValueSpecification_() {
    dbLoadNumericalRuleBasedValueSpecification(false);
    return (NumericalRuleBasedValueSpecification)m_numericalRuleBasedValueSpecification;
  }


  /**
   * Numerical-specification version of the container setters: load, check, link both sides, and
   * delete this entity when null is passed.
   */
  public void setNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification)
    throws TresosDBException {
    dbLoadNumericalRuleBasedValueSpecification(false);

    if (m_numericalRuleBasedValueSpecification == numericalRuleBasedValueSpecification) {
      return;
    }

    checkSetNumericalRuleBasedValueSpecification(numericalRuleBasedValueSpecification);
    nonRecursiveSetNumericalRuleBasedValueSpecification(numericalRuleBasedValueSpecification);

  }

  /**
   * Same steps as the other container setters: detach the old parent, detach the new parent's
   * previous value, link both sides and adopt the parent's database. Passing null deletes and
   * unbinds this entity.
   */
  public void nonRecursiveSetNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification)
    throws TresosDBException {

    dbLoadNumericalRuleBasedValueSpecification(false);

    if (m_numericalRuleBasedValueSpecification == numericalRuleBasedValueSpecification) {
      return;
    }

    INumericalRuleBasedValueSpecification old = m_numericalRuleBasedValueSpecification;
    if( old instanceof NumericalRuleBasedValueSpecification){
      ((NumericalRuleBasedValueSpecification)old).nonRecursiveSetRuleBasedValues(null);
    }

    // Clearing the numerical parent removes this entity from the database, as with the other
    // containers.
    if(numericalRuleBasedValueSpecification == null) {
      m_numericalRuleBasedValueSpecification = null;
      dbUnsetNumericalRuleBasedValueSpecification(old);
      dbSetTresosDB(null);
    }

    m_numericalRuleBasedValueSpecification = numericalRuleBasedValueSpecification;
    if (m_numericalRuleBasedValueSpecification != null) {

      // The new numerical specification releases its previous rule-based value before pointing
      // here.
      if(m_numericalRuleBasedValueSpecification.getRuleBasedValues() instanceof RuleBasedValueSpecification){
        ((RuleBasedValueSpecification)m_numericalRuleBasedValueSpecification.getRuleBasedValues()).nonRecursiveSetNumericalRuleBasedValueSpecification(null);
      }
      if( m_numericalRuleBasedValueSpecification instanceof NumericalRuleBasedValueSpecification){
        ((NumericalRuleBasedValueSpecification)m_numericalRuleBasedValueSpecification).nonRecursiveSetRuleBasedValues(this);
      }

      dbSetTresosDB(m_numericalRuleBasedValueSpecification.dbGetTresosDB());
      dbSetNumericalRuleBasedValueSpecification(m_numericalRuleBasedValueSpecification);
    }
  }

  /**
   * The root-entity and same-database checks, applied to a numerical specification parent.
   */
  private void checkSetNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification) throws TresosDBException{
    if( numericalRuleBasedValueSpecification == null){
      return;
    }

    if( dbGetTresosDB() != null &&
        !modelHasParent()
    ){
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot set parent of root entity"
      );
    }
    if( dbGetTresosDB() != null &&
        numericalRuleBasedValueSpecification.dbGetTresosDB() != null &&
        dbGetTresosDB() != numericalRuleBasedValueSpecification.dbGetTresosDB()
    ){
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB"
      );
    }
  }

  protected void unsetAllNumericalRuleBasedValueSpecification() throws TresosDBException {
    setNumericalRuleBasedValueSpecification(null);
  }


  public INumericalRuleBasedValueSpecification getNumericalRuleBasedValueSpecification() throws TresosDBException {
    dbLoadNumericalRuleBasedValueSpecification(false);
   
    return m_numericalRuleBasedValueSpecification;
  }

  public INumericalRuleBasedValueSpecification getValidNumericalRuleBasedValueSpecification() throws TresosDBException{
    if(!isNumericalRuleBasedValueSpecificationValid()){
      throw newInvalidQueryException("NumericalRuleBasedValueSpecification");
    }
    return getNumericalRuleBasedValueSpecification();
  }

  public boolean isNumericalRuleBasedValueSpecificationValid() throws TresosDBException{
    dbLoadNumericalRuleBasedValueSpecification(false);
    return m_numericalRuleBasedValueSpecification != null;
  }

  public boolean isNumericalRuleBasedValueSpecificationOptional(){
    return true;
  }

  private void dbSetNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification) throws TresosDBException {
    dbSetNumericalRuleBasedValueSpecification( numericalRuleBasedValueSpecification, DB_SAVE_BOTH);
  }

  private void dbSetNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, int ref) throws TresosDBException {
  }

  /**
   * Removing the numerical parent deletes this entity's row; the argument is not used.
   */
  @SuppressWarnings("unused")
  private void dbUnsetNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification){
    dbDelete();
  }


  /**
   * Bulk lazy load of numerical-specification parents for every entity of this type, flagged in
   * cache slot 3.
   */
  protected void dbLoadNumericalRuleBasedValueSpecification(boolean recurse)
    throws TresosDBException {

    if (! dbIsPersistent()) {
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor) {
      if (!recurse && cache.isLoaded(dbGetType(), 3)) {
        return;
      }

      List<String> dbLoadAttributesNumericalRuleBasedValueSpecification = Arrays.asList(new String[]{"shortLabel"});
      PreparedStatement query = accessor.getPreparedStatement("RuleBasedValueSpecification_dbLoadNumericalRuleBasedValueSpecification");
      try {
       
        if (query == null) {
          String[] attrs = dbLoadAttributesNumericalRuleBasedValueSpecification.toArray(new String[dbLoadAttributesNumericalRuleBasedValueSpecification.size()]);
          // The parent rows come from the shared CMN2_ValueSpecification table, with
          // ValueSpecification_Type passed as a type column and shortLabel selected as an
          // attribute.
          query = accessor.createPreparedStatement("RuleBasedValueSpecification_dbLoadNumericalRuleBasedValueSpecification", accessor.createSelectIdsFromJoin("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", "CMN2_RuleBasedValueSpecification", "ID", "RuleBasedValueSpecification_NumericalRuleBasedValueSpecification_ID", attrs));
        }
      
        List<Pair<Long, INumericalRuleBasedValueSpecification>> referencedIds = new ArrayList<Pair<Long, INumericalRuleBasedValueSpecification>>();
        NumericalRuleBasedValueSpecification.dbClassLoadNumericalRuleBasedValueSpecification(m_tresosDB, query, dbLoadAttributesNumericalRuleBasedValueSpecification, recurse, referencedIds);

        m_numericalRuleBasedValueSpecification = null;

        boolean isDbClassLoadRuleBasedValueSpecification = false;
        for (Pair<Long, INumericalRuleBasedValueSpecification> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          IRuleBasedValueSpecification other = (IRuleBasedValueSpecification)cache.getEntity(dbGetType(), id);

          if ((other == null) && !isDbClassLoadRuleBasedValueSpecification) {
            dbClassLoadRuleBasedValueSpecification(m_tresosDB, false);
            isDbClassLoadRuleBasedValueSpecification = true;
            other = (IRuleBasedValueSpecification)cache.getEntity(dbGetType(), id);
          }
          if (other instanceof RuleBasedValueSpecification) {
            ((RuleBasedValueSpecification)other).m_numericalRuleBasedValueSpecification = referencedId.getLast(); 
          }
        }

        // Slot 3 marks the numerical-specification association loaded for the whole type.
        cache.setLoaded(dbGetType(), 3);
      } catch(TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
     
    }
  }

  /**
   * Does nothing unless the entity is persistent and has a numerical parent.
   */
  protected void dbSaveNumericalRuleBasedValueSpecification(int ref) throws TresosDBException {
    if (! dbIsPersistent() || m_numericalRuleBasedValueSpecification == null) {
      return;
    }

    dbSetNumericalRuleBasedValueSpecification(m_numericalRuleBasedValueSpecification, ref);
  }


  /**
   * Returns a fixed-size list, newly built on each call, of the model interfaces listed as parent
   * types for this entity; adding or removing entries on it throws.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[]{
    IARPackage.class,
    IAUTOSAR.class,
    IAbstractProvidedPortPrototype.class,
    IAbstractRequiredPortPrototype.class,
    IApplicationArrayDataType.class,
    IApplicationCompositeElementDataPrototype.class,
    IApplicationRecordDataType.class,
    IApplicationRuleBasedValueSpecification.class,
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
    INumericalRuleBasedValueSpecification.class,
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
    IRuleBasedAxisCont.class,
    IRuleBasedValueCont.class,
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


  /**
   * Checks the value container, then the axis container, then the numerical specification, and
   * returns the first that is set. Each getter may load its association first, so this call can
   * run queries. The arguments child never counts as a parent.
   */
  public IClassEntity modelGetParent() {
    IClassEntity parent = null;

    parent = (IClassEntity)getRuleBasedValueCont();
    if(parent != null) return parent;
    parent = (IClassEntity)getRuleBasedAxisCont();
    if(parent != null) return parent;
    parent = (IClassEntity)getNumericalRuleBasedValueSpecification();
    if(parent != null) return parent;

    return null;
  }

  /**
   * Used by the container checks to tell a stored root entity from a stored child.
   */
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /**
   * Returns a fresh, unbound instance with no attributes set, for generic model code that copies
   * entities by type.
   */
  public IClassEntity newInstance(){
    return new RuleBasedValueSpecification();
  }
  /**
   * Only the current arguments child has a role name here; any other entity, including an
   * arguments object that is not the linked one, gives null.
   */
  public String modelGetName(IClassEntity entity) {
    if( entity instanceof IRuleArguments &&
      getArguments() == entity){
      return "arguments";
    }
    return null;
  }

  public boolean modelAcceptsChilds(){
    return true;
  }
  /**
   * Built on the first call and then shared as an unmodifiable list across all instances.
   */
  private static List<String> s_modelChildNames = null;
  public List<String> modelGetChildNames() {
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(new String[]{"arguments"});
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /**
   * Returns a new list holding the arguments child, or an empty list when there is none; this is
   * the only child role.
   */
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    IClassEntity arguments = (IClassEntity)getArguments();
    if(arguments != null){
      results.add(arguments);
    }
    return results;
  }

  /**
   * Accepts only "arguments"; any other name throws TresosDBException with CODE_INVALID_TYPE
   * instead of returning an empty list.
   */
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    IClassEntity arguments = null;
    switch(name){
    case "arguments":

      arguments = (IClassEntity)getArguments();
      if(arguments != null){
        results.add(arguments);
      }
      break;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  /**
   * Checks only the child's type before calling setArguments, so adding replaces any current
   * arguments child.
   */
  public void modelAddChild(String name, IClassEntity child) {
    IRuleArguments arguments = null;
    switch(name){
    case "arguments":

      if(!(child instanceof IRuleArguments)){
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRuleArguments.class.getSimpleName());
      }
      arguments = (IRuleArguments)child;
      setArguments(arguments);
      break;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    return;
  }

  /**
   * Once the child's type passes the check, the current arguments link is cleared; the passed
   * object is not compared with the linked one.
   */
  public void modelRemoveChild(String name, IClassEntity child) {
    switch(name){
    case "arguments":

      if(!(child instanceof IRuleArguments)){
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRuleArguments.class.getSimpleName());
      }
      setArguments(null);
      break;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    return;
  }

  /**
   * Arguments is a single-valued child; unknown names throw.
   */
  public boolean modelIsSingleValueChild(String name){
    switch(name){
    case "arguments":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildAtpSplitable(String name){
    switch(name){
    case "arguments":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildOrdered(String name){
    switch(name){
    case "arguments":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(String name) {
    switch(name){
    case "arguments":
      return IRuleArguments.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * This entity has no named references, so the reference methods below throw for every name.
   */
  public List<String> modelGetReferenceNames() {
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    return results;
  }
  /**
   * Always throws, since no name refers to a reference of this entity.
   */
  public List<IClassEntity> modelGetReferences(String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  /**
   * The switch has only a default branch, so every name throws; the same holds for the reference
   * methods that follow.
   */
  public boolean modelIsReferenceAtpSplitable(String name){
    switch(name){

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);

    }
  }

  public boolean modelIsReferenceAutosarOrig(String name){
    switch(name){

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);

    }
  }

  public boolean modelIsReferenceOrdered(String name){
    switch(name){

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);

    }
  }

  public void modelAddReference(String name, IClassEntity ref) {
    switch(name){

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

    }
  }
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch(name){

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

    }
  }

  public boolean modelIsSingleValueReference(String name){
    switch(name){

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

    }
  }

  /**
   * Filled lazily by modelGetAttributeNames and shared by all instances.
   */
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name) {
    switch(name){

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

    }
  }

  /**
   * Names are given in the same order as modelGetAttributes returns values: rule, then
   * maxSizeToFill.
   */
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[]{"rule",
        "maxSizeToFill"});
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Returns an empty list for an invalid attribute and a one-element list for a valid one;
   * maxSizeToFill is boxed to Long.
   */
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    switch(name){
    case "rule":
      if(isRuleValid()){
        results.add(getRule());
      }
      break;
    case "maxSizeToFill":
      if(isMaxSizeToFillValid()){
        results.add(getMaxSizeToFill());
      }
      break;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * Invalid attributes are left out, so positions are not fixed: with only maxSizeToFill valid,
   * the list holds just that number at index 0.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    if(isRuleValid()){
      results.add(getRule());
    }
    if(isMaxSizeToFillValid()){
      results.add(getMaxSizeToFill());
    }
    return results;
  }

  /**
   * The value is cast to the attribute's type: rule needs a String, and maxSizeToFill needs a
   * Long, which is unboxed, so an Integer fails the cast and a null fails the unboxing.
   */
  public void modelAddAttribute(String name, Object value) {
    switch(name){
    case "rule":

      setRule((String)value);
      break;
    case "maxSizeToFill":

      setMaxSizeToFill((Long)value);
      break;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    return;
  }

  /**
   * The value argument is ignored; the named attribute is simply made invalid and saved.
   */
  public void modelRemoveAttribute(String name, Object value) {
    switch(name){
    case "rule":

      setRuleInvalid();
      break;
    case "maxSizeToFill":

      setMaxSizeToFillInvalid();
      break;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

  }

  public boolean modelIsSingleValueAttribute(String name){
    switch(name){
    case "rule":
      return true;
    case "maxSizeToFill":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * maxSizeToFill reports the primitive long type, while values given to modelAddAttribute must be
   * boxed Long objects.
   */
  public Class<?> modelGetAttributeType(String name) {
    switch(name){
    case "rule":
      return String.class;
    case "maxSizeToFill":
      return long.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

  }

  /**
   * Only an AbstractVerifier can check this entity; with recursive set, the arguments child is
   * then verified with the same verifier. A null or other verifier adds a missing or
   * incompatible-verifier status instead, and only when status is not null.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status){
    if( verifier instanceof AbstractVerifier){
      ((AbstractVerifier)verifier).verifyRuleBasedValueSpecification(this, status);
      if(recursive){
        if( getArguments() != null){
          getArguments().verify(verifier, true, status);
        }
      }
    }else{
      if( verifier == null){
        if(status != null){
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleBasedValueSpecification"));
        }
      }else{
        if(status != null){
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                                verifier.getClass().getName(),
                                "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleBasedValueSpecification"));
        }
      }
    }
  }
  /* ###################################
   * ---- CustomAttribute Definitions -- 
   * ################################### */

  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name, so they are
    // shared by all instances of this type.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RuleBasedValueSpecification");
  }

  /**
   * Returns the single named definition from the same registry key.
   */
  public AbstractAttributeDefinition getCustomAttributeDefinition(
      String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RuleBasedValueSpecification", attributeName);
  }
}
