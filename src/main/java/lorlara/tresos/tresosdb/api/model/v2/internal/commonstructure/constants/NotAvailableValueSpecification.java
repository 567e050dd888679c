/*
 * Stores one not-available value specification as a row of the CMN2_ValueSpecification table,
 * which it shares with other value specification kinds that are told apart by the
 * ValueSpecification_Type discriminator column, and exposes it through the generic model API. The
 * static loaders run a query while holding the accessor's lock, turn each matching row into a
 * cached instance by reflective construction, and can then load each object's parent links.
 * Instance methods load the two column attributes shortLabel and defaultPattern, insert, update or
 * delete the row inside a transaction, and write defaultPattern changes straight back once the
 * object has an id. A bit mask records whether defaultPattern is set. The model methods report
 * only these two attributes, with no children and no references.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INotAvailableValueSpecification;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The shortLabel accessors and the shared fields m_tresosDB, m_dbId, m_dbLoop and
 * m_customAttributes are used throughout this class but are declared in its supertypes. This class
 * adds defaultPattern, its validity bit and the SQL for both columns of its row.
 */
public class NotAvailableValueSpecification extends AbstractValueSpecification 
            implements IPersistentEntity, INotAvailableValueSpecification, IConstants, IModelElementNames {
    
    /**
     * Validity mask for attributes
     */
    private long m_validMask = 0L;
    
    /**
     * Model default constructor
     */
    public NotAvailableValueSpecification () {
    }

    /**
     * Returns the model interface rather than getClass(), so generic model code sees
     * INotAvailableValueSpecification as the type of this entity.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return INotAvailableValueSpecification.class;
    }
    
    /**
     * Discriminator value
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(NotAvailableValueSpecification.class);
    
    /**
     * Storage member for integer default
     */
    protected long m_defaultPattern;
    
    // Constructors 
    
    /**
     * Creates a wrapper for a db row with id
     * @param tresosDB The associated TresosDB instance
     * @param id The persistent id of this object
     * @deprecated
     */
    @Deprecated
    public NotAvailableValueSpecification(final TresosDB tresosDB, final long id) {
        // Reached reflectively from dbClassLoadCreateClassNotAvailableValueSpecification when no
        // attribute list is given. The database and the id must be assigned before dbLoad, because
        // dbLoad throws if either is missing and then runs its own single-row select for this id.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * Creates a wrapper for a db row with id and defined attributes
     * Note, that not the full object will be initialized before all referenced objects
     * @param tresosDB The associated TresosDB instance
     * @param id The persistent id of this object
     * @param result Result row for initialization
     * @param attributes Defined attributes
     * @deprecated
     */
    @Deprecated
    public NotAvailableValueSpecification(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
        // Reached reflectively when the caller already holds a result row. The cursor must already
        // be on this object's row, and attributes gives the order of the value columns that follow
        // the id and discriminator columns.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    // Methods
    
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returns early when the object is already attached to the same instance, so the
        // superclass's attach logic only runs on a real change of database.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    };
    
    /**
     * Loads INotAvailableValueSpecification - objects from db
     * @param tresosDB
     * @param recurse
     * @return objects
     * @throws TresosDBException 
     */
    public static LinkedHashSet<INotAvailableValueSpecification> dbClassLoadNotAvailableValueSpecification(final TresosDB tresosDB, final boolean recurse)
            throws TresosDBException {
        // The select statement is cached in the accessor under a fixed name. It is built on first
        // use and reused by every later call.
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("NotAvailableValueSpecification_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("NotAvailableValueSpecification_selectIds", accessor.createSelectIds("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", null));
        }
        // Passes a null attribute list. Each new object is then built with the two-argument
        // constructor and loads its own attributes through a separate query.
        return dbClassLoadNotAvailableValueSpecification(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads INotAvailableValueSpecification - objects from db
     * @param tresosDB
     * @param id
     * @param recurse
     * @return objects
     * @throws TresosDBException 
     */
    public static INotAvailableValueSpecification dbClassLoadNotAvailableValueSpecification(final TresosDB tresosDB, final long id, final boolean recurse)
            throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Builds the single-row select with a null attribute list, so the loaded rows carry only
        // the id and discriminator columns. The id is bound to parameter 1 below.
        PreparedStatement selectClassById = accessor.createPreparedStatement("NotAvailableValueSpecification_selectClassById",
                accessor.createSelectRowById("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // A failure to bind the id is queued on the TresosDB as a failed select, and the
            // method returns null instead of throwing.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        final LinkedHashSet<INotAvailableValueSpecification> loadedClasses = dbClassLoadNotAvailableValueSpecification(tresosDB, selectClassById, null, recurse);
        // Returns the first object in the loaded set. The result is null when no row matched the
        // id or when the row's discriminator names a type that is not a not-available value
        // specification.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Loads INotAvailableValueSpecification - objects from db
     * @param tresosDB
     * @param statement
     * @param attributes
     * @param recurse
     * @return objects
     */
    public static LinkedHashSet<INotAvailableValueSpecification> dbClassLoadNotAvailableValueSpecification(final TresosDB tresosDB, final PreparedStatement statement, 
            final List<String> attributes, final boolean recurse) {
        return dbClassLoadNotAvailableValueSpecification(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads INotAvailableValueSpecification - objects from db
     * @param tresosDB
     * @param statement
     * @param attributes
     * @param recurse
     * @return objects
     */
    public static LinkedHashSet<INotAvailableValueSpecification> dbClassLoadNotAvailableValueSpecification(final TresosDB tresosDB, final PreparedStatement statement, 
            final List<String> attributes, final boolean recurse, final List<Pair<Long, INotAvailableValueSpecification>> referingIds) {
        // The returned set is never null. On a query or cursor failure the error is queued and the
        // objects loaded so far are returned. The LinkedHashSet keeps row order, and it keeps one
        // copy when the cache hands back the same instance for a repeated id.
        final LinkedHashSet<INotAvailableValueSpecification> classes = new LinkedHashSet<INotAvailableValueSpecification>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holds the accessor's lock for the whole query and cursor walk. dbLoad locks the same
            // accessor, so a constructor that calls dbLoad during this loop re-enters the lock on
            // the same thread instead of blocking.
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
                // When referring ids are requested, the last column of the query holds them. For
                // example, with a query returning ID, type and a referrer id, columns is 3 and
                // each row's getLong(3) is paired with the object built from that row.
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    INotAvailableValueSpecification o = dbClassLoadCreateClassNotAvailableValueSpecification(tresosDB, result, attributes);
                    if (o == null) {
                        // Rows whose discriminator maps to another value specification kind
                        // produce null and are skipped. This lets one shared-table query serve
                        // several types.
                        continue;
                    }
                    classes.add(o);  
                    if (referingIds != null) {
                        // The pair is recorded only for rows that produced an object, so skipped
                        // rows add nothing to referingIds.
                        referingIds.add(new Pair<Long, INotAvailableValueSpecification>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // References are resolved after the lock block has ended. Each object in the set is
            // visited, including objects that came from the cache.
            if (recurse) {
                for (INotAvailableValueSpecification o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            // A JDBC failure while reading the cursor or its metadata is queued as a failed
            // select. The objects collected before the failure are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Creates INotAvailableValueSpecification - objects from db
     * @param tresosDB
     * @param result
     * @param attributes
     * @return objects
     * @throws TresosDBException 
     */
    private static INotAvailableValueSpecification dbClassLoadCreateClassNotAvailableValueSpecification(TresosDB tresosDB, final ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Retreive discriminator 
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            final String discriminator = result.getString(2);
            // The factory maps the discriminator string to an implementation class. Any class
            // assignable to the interface is accepted, so rows of subtypes load here as well.
            final Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || 
                    !INotAvailableValueSpecification.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is keyed on AbstractValueSpecification.class because ids are unique across
            // the whole shared table. An instance already in the cache is returned as it is, and
            // this row's values are not applied to it.
            INotAvailableValueSpecification o = (INotAvailableValueSpecification) accessor.getPersistentEntityCache().getEntity(AbstractValueSpecification.class, id);
            if (o == null) {
                try {
                    // The constructor is chosen by whether attribute columns are present. Without
                    // them the two-argument constructor runs its own query. With them the
                    // four-argument constructor reads the current row.
                    if (attributes == null) {
                        final Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (INotAvailableValueSpecification) c.newInstance(tresosDB, id);
                    } else {
                        final Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (INotAvailableValueSpecification) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // The new object is cached right after construction, so any later load of the
                    // same id, in this query or another, returns this instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflection or constructor failure becomes an unchecked
                    // IllegalStateException. This includes a missing constructor and an exception
                    // thrown by dbLoad inside it. The exception passes through the set loader,
                    // which catches only SQLException.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Reloads with both arguments null, which makes dbLoad issue its own query for m_dbId.
        return dbLoad(null, null);
    }
    
    /**
     * Fills shortLabel and defaultPattern from a row. It returns false and queues an error on a
     * query failure, a missing row or a discriminator mismatch, and it throws only when the id or
     * the database is not set.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative id means the object has never been saved or has been deleted. In that case
        // there is no row to read.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Locks the accessor so a shared cached statement and its result are not used by two
        // threads at once.
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either the result or the attribute list is missing, the method runs its own
            // query. It also replaces the caller's attribute list with the fixed list below, so
            // the indexes computed later match the columns it selected.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("NotAvailableValueSpecification_selectClassSingleAttributes");
                // The order of this array fixes the column layout of the query: shortLabel is
                // column 3 and defaultPattern is column 4.
                final String attrs[] = new String[] { "shortLabel", "defaultPattern" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("NotAvailableValueSpecification_selectClassSingleAttributes", 
                                accessor.createSelectRowById("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No row for this id gives false without queuing an error. The cursor is
                    // advanced here, whereas a caller-supplied result must already be positioned
                    // on the row.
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
                final String discriminator = result.getString(2);
                // The row must carry exactly this class's discriminator. A row of another kind
                // queues INVALID_TYPE with the class name and id, and leaves the fields untouched.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // While m_dbLoop is true, the setters' dbSave calls return at once, so values just
                // read from the database are not written back. The finally block clears the flag
                // even when reading fails.
                m_dbLoop = true;
                // Converts a zero-based position in the attribute list to a one-based JDBC column
                // after the id and discriminator columns. For example, "shortLabel" at index 0
                // becomes column 3.
                int idx = attributes.indexOf("shortLabel") + 3;
                // The decision uses the column's type in the result metadata. Any type other than
                // Types.NULL sets the value, and Types.NULL marks the attribute invalid.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortLabel(result.getString(idx));
                } else {
                    setShortLabelInvalid();
                }
                idx = attributes.indexOf("defaultPattern") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setDefaultPattern(result.getLong(idx));
                } else {
                    setDefaultPatternInvalid();
                }
                // Only a result opened by this method is closed. A caller's result stays open,
                // because the loader loop goes on to call next() on it.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Custom attributes are reset only after a successful load. Every failure path above
            // returns before this line and leaves them unchanged.
            m_customAttributes = null;
            return true;
        }
    }


    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads each parent-link role of this value specification, passing false to every loader.
        // The roles and their order match those in modelGetParent, dbSave and dbDelete.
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

    @Override
    public void dbSave() throws TresosDBException {
        // Does nothing for an object that has no database or id yet. A new object's setters
        // therefore change only memory until dbSave(TresosDB) inserts it. For a persistent object
        // the call reaches the update branch, because the null database argument skips the
        // already-saved check.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Saves the row and its references in one call. For an object that already has an id in
        // this database, the check below turns this into a no-op.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Suppresses writes triggered by setters while dbLoad is filling the fields.
        if (m_dbLoop) {
            return;
        }
        // An object with an id belongs to one database. Saving it into a different TresosDB
        // instance is rejected instead of creating a second row.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must contain at least one bit of DB_SAVE_BOTH, otherwise the call has nothing to
        // save and is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // When a database is passed and the object is already persistent, only an
        // associations-only save proceeds. Attribute changes for persistent objects go through
        // dbSave() with a null database.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument means the object's own database is used. A non-null argument attaches
        // the object to that database before saving.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent found by modelGetParent must already belong to the target database, so a
        // parent has to be saved before its value specification.
        final IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only if none is active. That lets this save run inside a
        // caller's larger transaction without committing it early.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // An associations-only save writes just the parent links, which need an existing row
            // id. A non-persistent object is rejected.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // Only save references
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
            } else {
                if (m_dbId < 0) {
                    // The insert statement takes the discriminator as parameter 1, shortLabel as 2
                    // and defaultPattern as 3. Each attribute is bound as SQL NULL when its
                    // validity check fails.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("NotAvailableValueSpecification_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("NotAvailableValueSpecification_insertSingleAttributes", 
                                    accessor.createInsertRow("CMN2_ValueSpecification", "ValueSpecification_Type", 
                                            new String[] { "shortLabel", "defaultPattern" } ));
                        }
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isShortLabelValid()) {
                            insertSingleAttributes.setString(2, getShortLabel());
                        } else {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isDefaultPatternValid()) {
                            insertSingleAttributes.setLong(3, getDefaultPattern());
                        } else {
                            // defaultPattern is held as a long in Java but bound with
                            // Types.INTEGER when it is null.
                            insertSingleAttributes.setNull(3, Types.INTEGER);
                        }
                        // Exactly one inserted row is expected. Any other count queues an error
                        // and returns before the id is assigned, so the object stays
                        // non-persistent.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated id is read immediately after the insert on the same
                        // accessor, while the transaction is still open.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes and the cache entry both depend on the id just obtained,
                    // so they come after queryId and before the references are written.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // Parent links are saved only after the row exists, and only when refs
                    // includes the associations bit.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        // Save references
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
                    }
                } else {
                    // The update rewrites the discriminator and both attribute columns. The row id
                    // is bound as parameter 4 for the WHERE clause.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("NotAvailableValueSpecification_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("NotAvailableValueSpecification_updateSingleAttributes",
                                    accessor.createUpdateRow("CMN2_ValueSpecification", "ID", "ValueSpecification_Type",
                                            new String[] { "shortLabel", "defaultPattern" } ));
                        }
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isShortLabelValid()) {
                            updateSingleAttributes.setString(2, getShortLabel());
                        } else {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isDefaultPatternValid()) {
                            updateSingleAttributes.setLong(3, getDefaultPattern());
                        } else {
                            updateSingleAttributes.setNull(3, Types.INTEGER);
                        }
                        updateSingleAttributes.setLong(4, m_dbId);
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            // A count other than one, for example when the row was removed
                            // elsewhere, queues a failed update and returns without committing.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ValueSpecification"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // The method commits only a transaction it opened itself. A caller's transaction is
            // left for the caller to commit.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // An early return before the commit leaves the transaction this call opened still
            // active, and it is rolled back here. A caller's transaction is never rolled back by
            // this method.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        // Each parent link is cleared before the row is removed, in the same role order used by
        // loading and saving.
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
        // Custom attributes are removed before the row and outside the transaction opened below.
        dbDeleteCustomAttributes();
        
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("NotAvailableValueSpecification_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("NotAvailableValueSpecification_removeSingleAttributes",
                            accessor.deleteRowById("CMN2_ValueSpecification", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected row count is not checked. A missing row therefore does not queue an
                // error here.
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
        // The cache entry, database and id are cleared after the transaction block whatever its
        // outcome. Afterwards the object is detached, and its setters change only memory.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Returns the shared factory singleton, which also supplied this class's discriminator
        // value.
        return TresosDBFactory.getInstance();
    }
    
    // Attribute handling methods
    
    @Override
    public synchronized void setDefaultPattern(long defaultPattern)
            throws TresosDBException {
        // Sets bit 0 of the validity mask. For example, a mask of 0 becomes 1 and
        // isDefaultPatternValid turns true. dbSave then writes the value at once if the object is
        // persistent, and skips the write while dbLoad is running.
        m_defaultPattern = defaultPattern;
        m_validMask |= 1L;
        dbSave();
    }

    @Override
    public synchronized long getDefaultPattern() {
        // Returns the stored field without checking validity. That is 0 for a new object, or the
        // last value set after the attribute was marked invalid.
        return m_defaultPattern;
    }

    @Override
    public synchronized long getValidDefaultPattern() throws TresosDBException {
        if (!isDefaultPatternValid()) {
            // Unlike getDefaultPattern, this getter refuses to return a value whose validity bit
            // is clear and throws the query exception instead.
            throw newInvalidQueryException("DefaultPattern");
        }
        return getDefaultPattern();
    }

    @Override
    public synchronized boolean isDefaultPatternValid() {
        // Only bit 0 of the mask belongs to defaultPattern. For example, a mask of 1 gives true
        // and a mask of 0 gives false.
        return (m_validMask & 1L) == 1L;
    }

    @Override
    public synchronized boolean isDefaultPatternOptional() {
        // Always reports the attribute as optional, regardless of its current value or validity.
        return true;
    }
    
    @Override
    public synchronized void setDefaultPatternInvalid()
            throws TresosDBException {
        // Clears bit 0 but leaves m_defaultPattern as it was. The next save writes SQL NULL, and
        // getDefaultPattern still returns the old number.
        m_validMask &= ~1L;
        dbSave();        
    }
    

    // Model Functions
    
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Builds a new fixed-size list on every call. The entries are the entity types the generic
        // model may treat as containers of this value specification.
        return Arrays.asList(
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
            );
    }
    
    @Override
    public IClassEntity modelGetParent() {
        // Tries each parent-link getter in a fixed order and returns the first non-null one. If
        // several links are set, the earliest in this order wins. dbSave uses the result to check
        // that the parent is in the same database.
        IClassEntity parent = null;
        parent = (IClassEntity) getVariableDataPrototype();
        if (parent != null) return parent;
        parent = (IClassEntity) getParameterDataPrototype();
        if (parent != null) return parent;
        parent = (IClassEntity) getNvRequireComSpec();
        if (parent != null) return parent;
        parent = (IClassEntity) getParameterProvideComSpec();
        if (parent != null) return parent;
        parent = (IClassEntity) getParameterRequireComSpec();
        if (parent != null) return parent;
        parent = (IClassEntity) getNonqueuedSenderComSpec();
        if (parent != null) return parent;
        parent = (IClassEntity) getPortDefinedArgumentValue();
        if (parent != null) return parent;
        parent = (IClassEntity) getCalibrationParameterValueOfApplInitValue();
        if (parent != null) return parent;
        parent = (IClassEntity) getCalibrationParameterValueOfImplInitValue();
        if (parent != null) return parent;
        parent = (IClassEntity) getArrayValueSpecification();
        if (parent != null) return parent;
        parent = (IClassEntity) getConstantSpecification();
        if (parent != null) return parent;
        parent = (IClassEntity) getRecordValueSpecification();
        if (parent != null) return parent;
        parent = (IClassEntity) getSwDataDefProps();
        if (parent != null) return parent;
        parent = (IClassEntity) getNvProvideComSpecOfRomBlockInitValue();
        if (parent != null) return parent;
        parent = (IClassEntity) getNvProvideComSpecOfRamBlockInitValue();
        if (parent != null) return parent;
        parent = (IClassEntity) getNonqueuedReceiverComSpecOfInitValue();
        if (parent != null) return parent;
        parent = (IClassEntity) getNonqueuedReceiverComSpecOfTimeoutSubstitutionValue();
        if (parent != null) return parent;
        parent = (IClassEntity) getISignalOfTimeoutSubstitutionValue();
        if (parent != null) return parent;
        parent = (IClassEntity) getISignalOfInitValue();
        if (parent != null) return parent;
        parent = (IClassEntity) getDiagnosticEnvDataCondition();
        if (parent != null) return parent;
        parent = (IClassEntity) getCryptoServiceKey();
        if (parent != null) return parent;
        parent = (IClassEntity) getDiagnosticEnvDataElementCondition();
        if (parent != null) return parent;
        return null;
    }
    
    @Override
    public boolean modelHasParent() {
        // Runs the full lookup in modelGetParent, so it costs one getter call per role until a
        // parent is found.
        return modelGetParent() != null;
    }
    
    @Override
    public IClassEntity newInstance() {
        // The new object has no database and no id, so its setters affect only memory until it is
        // saved.
        return new NotAvailableValueSpecification();
    }
    
    /**
     * Returns null for every argument, because this entity type carries no name.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        // not named
        return null;
    }
    
    public boolean modelAcceptsChilds() {
        // No child roles exist, which matches the empty name list below and the exceptions thrown
        // by the child methods.
        return false;
    }
    
    @Override
    public List<String> modelGetChildNames() {
        // The name list is an immutable empty list. The child lists below are new mutable
        // LinkedLists on each call, so callers may add to those without affecting this object.
        return Collections.emptyList();
    }
    
    @Override
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // The switch has only a default branch, so every child name throws an invalid-type
        // exception. A null name throws NullPointerException instead, because a switch on a null
        // String does.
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

    /**
     * Every name is unknown and ends in the same invalid-type exception, as in the other child
     * queries.
     */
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
     * No child type can be resolved, so every name throws.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // No association references exist. modelGetReferences() returns a new empty list each
        // call, while a query for a named reference always throws.
        return Collections.emptyList();
    }
    
    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Throws for every name without a switch, stating that the name is not an association
        // reference.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        // Every reference query in this group ends in the same invalid-type exception for any
        // name.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * Adding or removing a reference of any name throws, so the entity can never gain associations
     * through the model API.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    
    /**
     * The shared attribute-name list is built on the first request and returned by every later
     * call.
     */
    private static List<String> s_modelAttributeNames = null;
    
    /**
     * Every association name throws, in line with the empty reference list.
     */
    public Class<?> modelGetReferenceType(String name) {
    	switch (name) {
    	default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    	}

    }
    
        @Override
    public List<String> modelGetAttributeNames() {
        // The list is created only once and wrapped as unmodifiable, so callers cannot change the
        // names other instances return.
        if (s_modelAttributeNames == null) {
            final List<String> modelAttributeNames = Arrays.asList(new String[] { "shortLabel", "defaultPattern" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // The result holds at most one element. An invalid attribute gives an empty list, and
        // defaultPattern is added as a boxed Long.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "shortLabel":
            if (isShortLabelValid()) 
                results.add(getShortLabel());
            break;
        case "defaultPattern":
            if (isDefaultPatternValid()) 
                results.add(getDefaultPattern());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        // Values come in the order shortLabel then defaultPattern, and invalid ones are skipped. A
        // one-element result therefore does not show which attribute it holds.
        if (isShortLabelValid()) 
            results.add(getShortLabel());
        if (isDefaultPatternValid()) 
            results.add(getDefaultPattern());
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "shortLabel":
            // The value is cast to the attribute's Java type. For defaultPattern an Integer causes
            // a ClassCastException, and a null causes a NullPointerException when it is unboxed.
            setShortLabel((String) value);
            break;
        case "defaultPattern":
            setDefaultPattern((Long) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "shortLabel":
            // The value argument is ignored. Removing an attribute only marks it invalid, and for
            // a persistent object that writes NULL to its column.
            setShortLabelInvalid();
            break;
        case "defaultPattern":
            setDefaultPatternInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // Both attributes hold a single value. Any other name throws.
        switch (name) {
        case "shortLabel":
            return true;
        case "defaultPattern":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "shortLabel":
            return String.class;
        case "defaultPattern":
            // Reports the primitive long.class, although modelAddAttribute expects a boxed Long
            // for this attribute.
            return long.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier runs the checks: first the superclass's, then this type's own.
        // A null or foreign verifier only records a status, and nothing is recorded when status is
        // null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyNotAvailableValueSpecification(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.NotAvailableValueSpecification"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.NotAvailableValueSpecification"));
            }
        }
    }
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up by the factory's model type and the fixed
        // entity name, not by the runtime class, so subclasses share this entry.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NotAvailableValueSpecification");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Looks up a single definition under the same model type and entity name as the map above.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NotAvailableValueSpecification", attributeName);
    }
}
