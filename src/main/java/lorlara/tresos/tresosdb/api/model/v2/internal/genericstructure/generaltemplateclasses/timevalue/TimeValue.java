/*
 * Stores one time value as a row of the CMN2_TimeValue table. It holds two scalar attributes:
 * cseCode is a nullable string, and cseCodeFactor is a long whose validity is kept in a bit mask.
 * It also holds eleven single-valued links to the elements that may own it: a
 * data-definition-properties entry, a trigger and nine execution-time variants. Static loaders run
 * queries under the accessor lock and reuse cached instances by id, and join queries fill the
 * owner links of every time value at once. Scalar setters write through dbSave while the object is
 * persistent, except while dbLoad is running, and clearing an existing owner link deletes this
 * element from the database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.timevalue;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IAnalyzedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMeasuredExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IRoughEstimateOfExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.ISimulatedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.timevalue.ITimeValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.AnalyzedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.MeasuredExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.RoughEstimateOfExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.SimulatedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.triggerdeclaration.Trigger;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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
 * Fields such as m_tresosDB, m_dbId, m_dbLoop and m_customAttributes are assigned here but not
 * declared, so they come from the AbstractARObject chain. Every persistence method in this class
 * reads them to decide whether the instance is bound to a database.
 */
public class TimeValue extends AbstractARObject implements IPersistentEntity, ITimeValue, IConstants, IModelElementNames {
    /**
     * Builds a transient instance that no database is bound to. The no-argument dbSave returns at
     * once for such an instance, so it is first stored through dbSave(TresosDB), which binds the
     * database and inserts the row. newInstance uses this constructor as well.
     */
    public TimeValue() {}

    /**
     * Reports the public interface type for API callers. dbGetType instead returns the concrete
     * class, which is the key used for every cache lookup and loaded-slot flag in this class.
     */
    @Override
    public Class<? extends IEntity> getClassType() { return ITimeValue.class; }

    /**
     * This class object is the key passed to cache.getEntity, cache.isLoaded and cache.setLoaded.
     * Changing it would split the cached instances and the loaded flags away from the ones that
     * the static loaders register.
     */
    @Override public Class<?> dbGetType() { return TimeValue.class; }

    /**
     * Binds the instance to the given database and id, then immediately runs dbLoad(), which
     * issues its own single-row query. dbLoad throws when the id is negative or the database is
     * null. dbClassLoadCreateClassTimeValue uses this constructor when the caller supplied no
     * attribute list.
     */
    @Deprecated
    public TimeValue(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Binds the instance and reads its attributes from the row the result set is currently
     * positioned on, without running another query. The attributes list tells dbLoad which column
     * holds which attribute, offset by two because column 1 is the ID.
     */
    @Deprecated
    public TimeValue(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * When the database is unchanged, this returns without calling the superclass. Otherwise the
     * superclass rebinds the instance, including the null case that nonRecursiveSet* uses when a
     * link is cleared.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if(m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every time value in the table. The id-only SELECT is prepared once and cached in the
     * accessor under the name TimeValue_selectIds. Because the attribute list passed on is null,
     * each instance that is not already cached runs its own attribute query through the id
     * constructor.
     */
    public static LinkedHashSet<ITimeValue> dbClassLoadTimeValue(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("TimeValue_selectIds");
        if(selectIds == null)
            selectIds = accessor.createPreparedStatement("TimeValue_selectIds", 
                    accessor.createSelectIds("CMN2_TimeValue", "ID", null, null));
        return dbClassLoadTimeValue(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads a single time value by id. The id is bound to the first statement parameter, and a
     * failure to bind queues an error and returns null. The method also returns null when no row
     * matches, because the loaded set is then empty.
     */
    public static ITimeValue dbClassLoadTimeValue(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("TimeValue_selectClassById", 
                accessor.createSelectRowById("CMN2_TimeValue", "ID", null, null));
        try{ selectClassById.setLong(1, id); }
        catch(SQLException e) { tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return null; }
        LinkedHashSet<ITimeValue> loadedClasses = dbClassLoadTimeValue(tresosDB, selectClassById, null, recurse);
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Overload without referring-id collection, for callers that only want the instances.
     */
    public static LinkedHashSet<ITimeValue> dbClassLoadTimeValue(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadTimeValue(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader shared by all the other entry points. Each row becomes one instance, either
     * taken from the entity cache or newly created. When referingIds is given, each instance is
     * paired with the id in the row's last column. Errors never propagate: they are queued on the
     * database, and whatever was collected so far is returned.
     */
    public static LinkedHashSet<ITimeValue> dbClassLoadTimeValue(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITimeValue>> referingIds) {
        // The linked set keeps the rows in query order and drops duplicates when the cache hands
        // back the same instance for a repeated id.
        LinkedHashSet<ITimeValue> classes = new LinkedHashSet<ITimeValue>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor lock serialises use of the prepared statements that the
            // accessor caches and reuses, together with their result sets, across threads.
            synchronized(accessor) {
                ResultSet result = null;
                // A failed query is reported by queueing FAILED_SELECT, and an empty set is
                // returned, so callers cannot tell a failure apart from a table with no matching
                // rows.
                try{ result = accessor.executeQuery(statement); }
                catch(TresosDBException e) { tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return classes; }
                if(result == null)
                    return classes;
                // The column count is only needed when referring ids are collected, because the
                // referring id is read from the last column. For example, a join returning ID,
                // three attribute columns and the referring key has five columns, so column 5 is
                // read. Otherwise the count stays -1 and is never used.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while(result.next()) {
                    ITimeValue o = dbClassLoadCreateClassTimeValue(tresosDB, result, attributes);
                    // A null instance means that reading the row's id failed and the error has
                    // already been queued, so the row is skipped rather than stopping the loop.
                    if(o == null)
                        continue;
                    classes.add(o);
                    if(referingIds != null)
                        referingIds.add(new Pair<Long, ITimeValue>(new Long(result.getLong(columns)), o));
                }
                // The result set is closed only when iteration completes. An SQLException thrown
                // during the loop jumps straight to the outer catch.
                result.close();
            }
            // Recursion runs after the lock is released and the result set is closed. Each
            // instance then loads its eleven owner links, and the shared loaded slots in the cache
            // keep each join query to one run.
            if(recurse)
                for(ITimeValue o : classes)
                    ((IPersistentEntity)o).dbLoadReferenced();
            return classes;
        }
        catch(SQLException e) { tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return classes; }
    }

    /**
     * Turns the current row into an instance, reading the id from column 1. Only a new instance is
     * registered in the cache, so later loads of the same id return the same object.
     */
    private static ITimeValue dbClassLoadCreateClassTimeValue(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache lookup makes one in-memory object stand for each database id. Without it,
            // two loads of the same row would produce separate objects whose edits would each be
            // written back independently.
            ITimeValue o = (ITimeValue)accessor.getPersistentEntityCache().getEntity(TimeValue.class, id);
            if(o == null) {
                // Without an attribute list, the id constructor runs a separate single-row query.
                // With a list, the constructor reads the attribute columns of the row already
                // fetched.
                if(attributes == null)
                    o = new TimeValue(tresosDB, id);
                else
                    o = new TimeValue(tresosDB, id, result, attributes);
                // The instance is registered before it is returned, so later rows and later join
                // loads find it through getEntity instead of creating a copy.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        }
        catch(SQLException e) { tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return null; }
    }

    /**
     * Reloads the attributes with this instance's own query, because both arguments are null.
     */
    @Override
    public boolean dbLoad() throws TresosDBException { return dbLoad(null, null); }

    /**
     * Fills cseCode and cseCodeFactor from either a supplied row or a query it runs itself. It
     * returns false when no row is found or an SQL error is queued, and true after the attributes
     * are applied.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // These preconditions throw instead of queueing, because without an id or a database no
        // query can be formed.
        if(m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if(m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            boolean ownQuery = false;
            // A supplied result is used only together with its attribute list. If either one is
            // missing, the method issues its own query and ignores the other argument.
            if(result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("TimeValue_selectClassSingleAttributes");
                // The order of this array sets the column positions of the query, so cseCode lands
                // in column 2 and cseCodeFactor in column 3 after the ID.
                String[] attrs = new String[]{ "cseCode", "cseCodeFactor", };
                try {
                    if(stmnt == null)
                        stmnt = accessor.createPreparedStatement("TimeValue_selectClassSingleAttributes", 
                                accessor.createSelectRowById("CMN2_TimeValue", "ID", null, attrs));
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // When no row exists for this id, the method returns false and the instance
                    // keeps whatever attribute values it already had.
                    if(result == null ||  !result.next())
                        return false;
                }
                catch(SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return false; }
                catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return false; }
            }
            try {
                // While m_dbLoop is true, dbSave returns immediately, so the setters below only
                // update the fields and do not write back the values just read. The finally block
                // clears the flag even when reading fails.
                m_dbLoop = true;
                int idx;
                // indexOf is zero-based and column 1 is the ID, hence the +2. With the own query's
                // list, cseCode is at index 0 and so in column 2.
                idx = attributes.indexOf("cseCode") + 2;
                // When the metadata reports the column type as Types.NULL, the attribute is marked
                // invalid instead of being read.
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                    setCseCode(result.getString(idx));
                else
                    setCseCodeInvalid();
                // cseCodeFactor is at index 1, so it is read from column 3. The invalid branch
                // clears only its bit in m_validMask.
                idx = attributes.indexOf("cseCodeFactor") + 2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                    setCseCodeFactor(result.getLong(idx));
                else
                    setCseCodeFactorInvalid();
                // Only a result set this method opened is closed here. A result set passed in
                // stays with the caller, who may still be iterating over it.
                if(ownQuery)
                    result.close();
            }
            catch(SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return false; }
            finally { m_dbLoop = false; }
            // Any cached custom attributes are dropped after the scalar attributes are loaded.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Loads all eleven owner links without recursion. Each loader checks a loaded slot that is
     * keyed by type rather than instance, so calling this for many time values runs each join
     * query only once per cache.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSwDataDefProps(false);
        dbLoadTrigger(false);
        dbLoadAnalyzedExecutionTimeOfBestCaseExecutionTime(false);
        dbLoadAnalyzedExecutionTimeOfWorstCaseExecutionTime(false);
        dbLoadMeasuredExecutionTimeOfNominalExecutionTime(false);
        dbLoadMeasuredExecutionTimeOfMinimumExecutionTime(false);
        dbLoadMeasuredExecutionTimeOfMaximumExecutionTime(false);
        dbLoadRoughEstimateOfExecutionTime(false);
        dbLoadSimulatedExecutionTimeOfMaximumExecutionTime(false);
        dbLoadSimulatedExecutionTimeOfNominalExecutionTime(false);
        dbLoadSimulatedExecutionTimeOfMinimumExecutionTime(false);
    }

    /**
     * A transient instance returns here, which is why the setters change only memory until the
     * first dbSave(TresosDB) binds a database. A persistent instance saves both rows and
     * associations.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if(m_tresosDB == null || m_dbId < 0) return;
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Binds the instance to the given database and saves both parts. If the instance is already
     * persistent in that same database, the early return in the three-argument overload makes this
     * a no-op.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException { dbSave(tresosDB, DB_SAVE_BOTH); }

    /**
     * Inserts the row on first save and updates it afterwards, inside a transaction that the
     * method opens and closes only when the caller has none. refs selects row, associations or
     * both through the DB_SAVE_* bits.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // A save requested by a setter while dbLoad is filling fields is ignored here.
        if(m_dbLoop) return;
        // An entity that is persistent in one database cannot be saved into another, so this
        // throws instead of rebinding it.
        if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        // refs must contain at least one bit of DB_SAVE_BOTH. A value of 0 throws.
        if((refs&DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        // When the instance is already persistent, an explicit database means there is nothing to
        // insert, so only an associations-only request continues. For example, dbSave(db) on a
        // stored instance returns here, while the no-argument dbSave passes null and runs the
        // UPDATE.
        if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;

        // A null argument falls back to the bound database. A non-null one binds the instance to
        // that database for the rest of the save.
        if(tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;

        // validate parent
        IEntity parentEntity = (IEntity)modelGetParent();
        // modelGetParent may trigger the lazy link loads. A parent that belongs to another
        // database, or to none, makes the save throw before any SQL runs.
        if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The transaction state is recorded so that only a transaction opened here is committed or
        // rolled back, which lets this save nest inside a caller's transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if(!hasTransaction)
                accessor.beginTransaction();

            // The associations-only path needs an existing row, so an unsaved instance throws
            // CODE_STATE instead of being inserted implicitly.
            if(refs == DB_SAVE_ASSOCIATIONS) {
                if(m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                dbSaveTrigger(DB_SAVE_ASSOCIATIONS);
                dbSaveAnalyzedExecutionTimeOfBestCaseExecutionTime(DB_SAVE_ASSOCIATIONS);
                dbSaveAnalyzedExecutionTimeOfWorstCaseExecutionTime(DB_SAVE_ASSOCIATIONS);
                dbSaveMeasuredExecutionTimeOfNominalExecutionTime(DB_SAVE_ASSOCIATIONS);
                dbSaveMeasuredExecutionTimeOfMinimumExecutionTime(DB_SAVE_ASSOCIATIONS);
                dbSaveMeasuredExecutionTimeOfMaximumExecutionTime(DB_SAVE_ASSOCIATIONS);
                dbSaveRoughEstimateOfExecutionTime(DB_SAVE_ASSOCIATIONS);
                dbSaveSimulatedExecutionTimeOfMaximumExecutionTime(DB_SAVE_ASSOCIATIONS);
                dbSaveSimulatedExecutionTimeOfNominalExecutionTime(DB_SAVE_ASSOCIATIONS);
                dbSaveSimulatedExecutionTimeOfMinimumExecutionTime(DB_SAVE_ASSOCIATIONS);
            }
            else{
                // A negative id means the row does not exist yet, so it is inserted and the
                // generated id is read back.
                if(m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TimeValue_insertSingleAttributes");
                    try{
                        if(insertSingleAttributes == null)
                            insertSingleAttributes = accessor.createPreparedStatement("TimeValue_insertSingleAttributes", 
                                    accessor.createInsertRow("CMN2_TimeValue", null, new String[]{ "cseCode", "cseCodeFactor", }));
                        // The parameter positions follow the column array: 1 is cseCode and 2 is
                        // cseCodeFactor. An invalid attribute is written as SQL NULL, which dbLoad
                        // later turns back into the invalid state.
                        if(isCseCodeValid()) insertSingleAttributes.setString(1, getCseCode());
                        else insertSingleAttributes.setNull(1, Types.VARCHAR);
                        if(isCseCodeFactorValid()) insertSingleAttributes.setLong(2, getCseCodeFactor());
                        else insertSingleAttributes.setNull(2, Types.INTEGER);
                        // Exactly one inserted row is expected. Any other count queues
                        // FAILED_UPDATE and returns, and the finally block then rolls back a
                        // transaction opened here.
                        if(accessor.executeUpdate(insertSingleAttributes) != 1)
                            { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); return; }
                        // The id must be set before the custom attributes are saved and the
                        // instance is cached, because cache lookups go by id.
                        m_dbId = accessor.queryId();
                    }
                    catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); return; }
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);

                    // With DB_SAVE_BOTH, the associations are saved right after the insert, once
                    // the new id exists.
                    if((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                        dbSaveTrigger(DB_SAVE_ASSOCIATIONS);
                        dbSaveAnalyzedExecutionTimeOfBestCaseExecutionTime(DB_SAVE_ASSOCIATIONS);
                        dbSaveAnalyzedExecutionTimeOfWorstCaseExecutionTime(DB_SAVE_ASSOCIATIONS);
                        dbSaveMeasuredExecutionTimeOfNominalExecutionTime(DB_SAVE_ASSOCIATIONS);
                        dbSaveMeasuredExecutionTimeOfMinimumExecutionTime(DB_SAVE_ASSOCIATIONS);
                        dbSaveMeasuredExecutionTimeOfMaximumExecutionTime(DB_SAVE_ASSOCIATIONS);
                        dbSaveRoughEstimateOfExecutionTime(DB_SAVE_ASSOCIATIONS);
                        dbSaveSimulatedExecutionTimeOfMaximumExecutionTime(DB_SAVE_ASSOCIATIONS);
                        dbSaveSimulatedExecutionTimeOfNominalExecutionTime(DB_SAVE_ASSOCIATIONS);
                        dbSaveSimulatedExecutionTimeOfMinimumExecutionTime(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else{
                    // For an existing row, the UPDATE writes both attributes, with the invalid
                    // ones as NULL, keyed by this id.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TimeValue_updateSingleAttributes");
                    try {
                        if(updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("TimeValue_updateSingleAttributes", 
                                    accessor.createUpdateRow("CMN2_TimeValue", "ID", null, new String[]{"cseCode", "cseCodeFactor", }));
                        }
                        if(isCseCodeValid()) updateSingleAttributes.setString(1, getCseCode());
                        else updateSingleAttributes.setNull(1, Types.VARCHAR);
                        if(isCseCodeFactorValid()) updateSingleAttributes.setLong(2, getCseCodeFactor());
                        else updateSingleAttributes.setNull(2, Types.INTEGER);
                        // Parameter 3 is the ID used in the WHERE clause of the update statement.
                        updateSingleAttributes.setLong(3, m_dbId);
                        // An update count other than one, for example zero when no row has this
                        // ID, queues FAILED_UPDATE and returns without committing.
                        if(accessor.executeUpdate(updateSingleAttributes) != 1)
                            { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_TimeValue")); return; }
                    }
                    catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); return; }
                }
            }
            // The commit happens only when this method opened the transaction. A caller's
            // transaction is left for the caller to commit.
            if(!hasTransaction)
                accessor.commitTransaction();
        }
        catch(SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); return; }
        finally{
            // A transaction that is still open at this point was opened here and not committed,
            // after an early return or an exception, so it is rolled back.
            if(!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    /**
     * Removes this time value from the database after detaching it from each owner. Afterwards the
     * instance is transient, with no database and id -1.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting an instance that is already transient does nothing.
        if(!dbIsPersistent()) return;
        // setX(null) returns early for a link that is already null. For a link that is set,
        // nonRecursiveSetX nulls the field and then calls dbDelete again. The nested call finds
        // that link already null, so the recursion ends.
        unsetAllSwDataDefProps();
        unsetAllTrigger();
        unsetAllAnalyzedExecutionTimeOfBestCaseExecutionTime();
        unsetAllAnalyzedExecutionTimeOfWorstCaseExecutionTime();
        unsetAllMeasuredExecutionTimeOfNominalExecutionTime();
        unsetAllMeasuredExecutionTimeOfMinimumExecutionTime();
        unsetAllMeasuredExecutionTimeOfMaximumExecutionTime();
        unsetAllRoughEstimateOfExecutionTime();
        unsetAllSimulatedExecutionTimeOfMaximumExecutionTime();
        unsetAllSimulatedExecutionTimeOfNominalExecutionTime();
        unsetAllSimulatedExecutionTimeOfMinimumExecutionTime();
        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent()) return;
        // Custom attributes are removed before the row itself, while the instance still has its
        // id.
        dbDeleteCustomAttributes();

        // The row delete uses the same nesting rule as dbSave: a transaction is opened and
        // committed only when the caller has none.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if(!hasTransaction)
                accessor.beginTransaction();
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TimeValue_removeSingleAttributes");
                if(removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("TimeValue_removeSingleAttributes", 
                            accessor.deleteRowById("CMN2_TimeValue", "ID"));
                }
                // The single parameter is the ID of the row to remove.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
            if(!hasTransaction)
                accessor.commitTransaction();
        }
        catch(SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
        finally{
            if(!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
        // The instance is dropped from the cache and unbound. After this, dbIsPersistent is false,
        // so later setters only change memory and every lazy loader returns early.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * All time values share the one factory instance. The custom-attribute lookups below read the
     * model type from it.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Owner link to a data-definition-properties entry. Like the ten links below, it is filled
     * lazily by its dbLoad method, which first resets it to null and then assigns it from the join
     * rows.
     */
    private ISwDataDefProps m_swDataDefProps = null;
    /**
     * Owner link to a trigger, loaded through loaded slot 1.
     */
    private ITrigger m_trigger = null;
    /**
     * The nine execution-time links that follow all point into the same CMN2_ExecutionTime table.
     * Each uses its own TimeValue key column and loaded slot, numbered 2 to 10 in field order.
     */
    private IAnalyzedExecutionTime m_analyzedExecutionTimeOfBestCaseExecutionTime = null;
    private IAnalyzedExecutionTime m_analyzedExecutionTimeOfWorstCaseExecutionTime = null;
    private IMeasuredExecutionTime m_measuredExecutionTimeOfNominalExecutionTime = null;
    private IMeasuredExecutionTime m_measuredExecutionTimeOfMinimumExecutionTime = null;
    private IMeasuredExecutionTime m_measuredExecutionTimeOfMaximumExecutionTime = null;
    private IRoughEstimateOfExecutionTime m_roughEstimateOfExecutionTime = null;
    private ISimulatedExecutionTime m_simulatedExecutionTimeOfMaximumExecutionTime = null;
    private ISimulatedExecutionTime m_simulatedExecutionTimeOfNominalExecutionTime = null;
    private ISimulatedExecutionTime m_simulatedExecutionTimeOfMinimumExecutionTime = null;
    /**
     * A null cseCode means the attribute is invalid. No separate flag is kept for it.
     */
    protected String m_cseCode;
    /**
     * The value is kept even after it is invalidated. Only bit 0 of m_validMask says whether it
     * counts as set.
     */
    protected long m_cseCodeFactor;
    /**
     * Bit 0 holds the validity of cseCodeFactor, because a primitive long has no null. The
     * remaining bits are unused.
     */
    private long m_validMask = 0;

    /**
     * Stores the string and writes it through when the instance is persistent. Passing null has
     * the same effect as setCseCodeInvalid, because validity is defined as being non-null.
     */
    @Override
    public synchronized void setCseCode(String cseCode) throws TresosDBException {
        m_cseCode = cseCode;
        dbSave();
    }

    @Override
    public synchronized String getCseCode() { return m_cseCode; }

    /**
     * Throws the invalid-query exception when cseCode is null, so callers get a value only when
     * one is set.
     */
    @Override
    public synchronized String getValidCseCode() throws TresosDBException {
        if(!isCseCodeValid())
            throw newInvalidQueryException("CseCode");
        return getCseCode();
    }

    @Override
    public synchronized boolean isCseCodeValid() { return m_cseCode != null; }

    @Override
    public synchronized boolean isCseCodeOptional() { return true; }

    /**
     * Clears the string and saves. A later dbLoad or modelGetAttribute then treats cseCode as
     * absent.
     */
    @Override
    public synchronized void setCseCodeInvalid() throws TresosDBException { m_cseCode = null; dbSave(); }

    /**
     * Stores the value and sets bit 0. For example, setCseCodeFactor(5) on mask 0 gives mask 1, so
     * isCseCodeFactorValid becomes true. A value of 0 counts as valid too.
     */
    @Override
    public synchronized void setCseCodeFactor(long cseCodeFactor) throws TresosDBException {
        m_cseCodeFactor = cseCodeFactor;
        m_validMask |= 1L;
        dbSave();
    }

    @Override
    public synchronized long getCseCodeFactor() { return m_cseCodeFactor; }

    /**
     * The same guard as getValidCseCode, but it tests the mask bit, so a stored 0 is returned as
     * long as the bit is set.
     */
    @Override
    public synchronized long getValidCseCodeFactor() throws TresosDBException {
        if(!isCseCodeFactorValid())
            throw newInvalidQueryException("CseCodeFactor");
        return getCseCodeFactor();
    }

    /**
     * Only bit 0 is compared, so other bits in the mask do not affect the result.
     */
    @Override
    public synchronized boolean isCseCodeFactorValid() { return (m_validMask&1L) == 1L; }

    @Override
    public synchronized boolean isCseCodeFactorOptional() { return true; }

    /**
     * Clears bit 0 only. For example, mask 1 & ~1 gives 0. m_cseCodeFactor keeps its old number,
     * so getCseCodeFactor still returns it, and only the valid getter throws.
     */
    @Override
    public synchronized void setCseCodeFactorInvalid() throws TresosDBException {
        m_validMask &= ~1L;
        dbSave();
    }

    /**
     * Protected wrapper with no throws clause. TresosDBException therefore passes through as an
     * unchecked exception.
     */
    protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps) {
        setSwDataDefProps(swDataDefProps);
    }

    /**
     * Loads the link if needed and casts it to the concrete class. A different ISwDataDefProps
     * implementation held in the field makes the cast throw ClassCastException.
     */
    protected SwDataDefProps getSwDataDefProps_() {
        dbLoadSwDataDefProps(false);
        return (SwDataDefProps)m_swDataDefProps;
    }

    /**
     * The link is loaded first so that the identity comparison uses the stored owner. Setting the
     * same object again returns without checks or writes.
     */
    @Override
    public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
        dbLoadSwDataDefProps(false);
        if(m_swDataDefProps == swDataDefProps)
            return;
        // The checks run before anything changes, so a rejected owner leaves both this instance
        // and the old owner untouched.
        checkSetSwDataDefProps(swDataDefProps);
        nonRecursiveSetSwDataDefProps(swDataDefProps);
    }

    /**
     * Applies a link change and keeps both sides consistent without running checkSet. It is public
     * so that other time values can be detached through it, as the new-owner step below does.
     */
    public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
        dbLoadSwDataDefProps(false);
        if(m_swDataDefProps == swDataDefProps)
            return;

        ISwDataDefProps old = m_swDataDefProps;
        // The old owner's back reference to this time value is cleared first, so it no longer
        // claims this child.
        if(old instanceof SwDataDefProps) ((SwDataDefProps)old).nonRecursiveSetSwRefreshTiming(null);
        // Clearing the link nulls the field before calling dbUnset, whose dbDelete would otherwise
        // see the link still set and recurse into it again. The row is then deleted, and the
        // instance is unbound.
        if(swDataDefProps == null) {
            m_swDataDefProps = null;
            dbUnsetSwDataDefProps(old);
            dbSetTresosDB(null);
        }

        m_swDataDefProps = swDataDefProps;
        if(m_swDataDefProps != null) {
            // If the new owner already points to another TimeValue, that time value is detached,
            // so the owner ends up linked to this instance only.
            if(m_swDataDefProps.getSwRefreshTiming() instanceof TimeValue) ((TimeValue)m_swDataDefProps.getSwRefreshTiming()).nonRecursiveSetSwDataDefProps(null);
            // The owner's back reference is pointed at this time value, which completes the
            // two-way link.
            if(m_swDataDefProps instanceof SwDataDefProps) ((SwDataDefProps)m_swDataDefProps).nonRecursiveSetSwRefreshTiming(this);
            // The instance adopts the owner's database. An owner that is not persistent yields
            // null, so this instance becomes unbound as well.
            dbSetTresosDB(m_swDataDefProps.dbGetTresosDB());
            dbSetSwDataDefProps(m_swDataDefProps);
        }
    }

    /**
     * A null owner always passes. Otherwise the method rejects a persistent time value that has no
     * parent yet, and an owner stored in a different database.
     */
    private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
        if(swDataDefProps == null)
            return;
        // modelHasParent runs the lazy loads of all eleven links. A persistent root, meaning one
        // bound to a database with every link null, therefore cannot be given an owner.
        if(dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if(dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null && dbGetTresosDB() != swDataDefProps.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another " + "TresosDB");
    }

    /**
     * dbDelete calls this to detach from a data-definition owner. When the link is set, the
     * detachment itself deletes the row.
     */
    protected void unsetAllSwDataDefProps() throws TresosDBException { setSwDataDefProps(null); }

    /**
     * Reading the link may first run the slot-0 join query for all time values in the database.
     */
    @Override
    public ISwDataDefProps getSwDataDefProps() throws TresosDBException {
        dbLoadSwDataDefProps(false);
        return m_swDataDefProps;
    }

    @Override
    public ISwDataDefProps getValidSwDataDefProps() throws TresosDBException {
        if(!isSwDataDefPropsValid())
            throw newInvalidQueryException("SwDataDefProps");
        return getSwDataDefProps();
    }

    /**
     * Validity is just a non-null link, after the lazy load.
     */
    @Override
    public boolean isSwDataDefPropsValid() throws TresosDBException {
        dbLoadSwDataDefProps(false);
        return m_swDataDefProps != null;
    }

    @Override
    public boolean isSwDataDefPropsOptional() { return true; }

    private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
        dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
    }

    private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref) throws TresosDBException {
    }

    /**
     * The argument is ignored. Unsetting the link deletes this time value as a whole.
     */
    private void dbUnsetSwDataDefProps(ISwDataDefProps swDataDefProps) {
        dbDelete();
    }

    /**
     * Fills m_swDataDefProps for every time value at once. A join returns each owner row followed
     * by the time-value id that references it. The method then assigns each owner to the matching
     * cached time value and marks slot 0 as loaded.
     */
    protected void dbLoadSwDataDefProps(boolean recurse) throws TresosDBException {
        // A transient instance keeps whatever link was set in memory, because there is nothing to
        // load.
        if(!dbIsPersistent()) return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            // Slot 0 of this type's loaded flags covers this link. recurse forces a reload even
            // when the slot is already marked.
            if(recurse || !cache.isLoaded(dbGetType(), 0)){
                // These names select the owner's attribute columns between the ID and the trailing
                // referring id, and the loader reads them by position.
                List<String> dbLoadAttributesSwDataDefProps = Arrays.asList(new String[]{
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
                 "swInterpolationMethod",
                });
                PreparedStatement query = accessor.getPreparedStatement("TimeValue_dbLoadSwDataDefProps");
                try {
                    // The join matches CMN2_SwDataDefProps IDs against the
                    // TimeValue_SwDataDefProps_ID column of CMN2_TimeValue.
                    if(query == null)
                        query = accessor.createPreparedStatement("TimeValue_dbLoadSwDataDefProps", 
                                accessor.createSelectIdsFromJoin("CMN2_SwDataDefProps", "ID", null, "CMN2_TimeValue", "ID", "TimeValue_SwDataDefProps_ID", 
                                        dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));
                    List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();
                    // The owner's loader fills referencedIds with pairs of the time-value id from
                    // the last column and the owner instance.
                    SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
                    // This instance's own field is reset before the pairs are assigned, so if no
                    // row names it, the link ends up null.
                    m_swDataDefProps = null;
                    boolean isDbClassLoadTimeValue = false;
                    for(Pair<Long, ISwDataDefProps> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ITimeValue other = (ITimeValue)cache.getEntity(dbGetType(), id);
                        // On the first id missing from the cache, all time values are loaded once.
                        // The flag prevents a second full load, and ids that are still missing
                        // afterwards are skipped.
                        if(other == null && !isDbClassLoadTimeValue) {
                           dbClassLoadTimeValue(m_tresosDB, false);
                           isDbClassLoadTimeValue = true;
                           other = (ITimeValue)cache.getEntity(dbGetType(), id);
                        }
                        // The field of the matching instance is assigned directly. This bypasses
                        // the setters, so no save, check or back-link update happens during
                        // loading.
                        if(other instanceof TimeValue)
                            ((TimeValue)other).m_swDataDefProps = referencedId.getLast();
                    }
                    // Marking the slot makes later calls on any time value skip the query, because
                    // the flag belongs to the type.
                    cache.setLoaded(dbGetType(), 0);
                }
                catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); return; }
            }
        }
    }

    /**
     * Saving the association passes the current owner to the two-argument dbSetSwDataDefProps, but
     * only when the instance is persistent and the link is set.
     */
    protected void dbSaveSwDataDefProps(int ref) throws TresosDBException {
        if(!dbIsPersistent()) return;
        if(m_swDataDefProps != null)
            dbSetSwDataDefProps(m_swDataDefProps, ref);
    }

    /**
     * Protected wrapper over setTrigger. TresosDBException is unchecked, so it needs no throws
     * clause.
     */
    protected void setTrigger_(ITrigger trigger) {
        setTrigger(trigger);
    }

    /**
     * Loads the link and casts it to the concrete Trigger class. Another ITrigger implementation
     * would make the cast fail.
     */
    protected Trigger getTrigger_() {
        dbLoadTrigger(false);
        return (Trigger)m_trigger;
    }

    /**
     * Like setSwDataDefProps: the load happens first, an identical owner causes an early return,
     * and the check runs before the change.
     */
    @Override
    public void setTrigger(ITrigger trigger) throws TresosDBException {
        dbLoadTrigger(false);
        if(m_trigger == trigger)
            return;
        checkSetTrigger(trigger);
        nonRecursiveSetTrigger(trigger);
    }

    /**
     * Keeps both sides of the trigger link consistent. The back reference on the Trigger is its
     * trigger period, which is set through nonRecursiveSetTriggerPeriod.
     */
    public void nonRecursiveSetTrigger(ITrigger trigger) throws TresosDBException {
        dbLoadTrigger(false);
        if(m_trigger == trigger)
            return;

        ITrigger old = m_trigger;
        // The previous trigger's period is cleared, so it stops pointing at this time value.
        if(old instanceof Trigger) ((Trigger)old).nonRecursiveSetTriggerPeriod(null);
        // Unlinking the trigger nulls the field, deletes this time value through dbUnsetTrigger
        // and unbinds the instance, in that order.
        if(trigger == null) {
            m_trigger = null;
            dbUnsetTrigger(old);
            dbSetTresosDB(null);
        }

        m_trigger = trigger;
        if(m_trigger != null) {
            // A TimeValue that is already the new trigger's period is detached from that trigger
            // first.
            if(m_trigger.getTriggerPeriod() instanceof TimeValue) ((TimeValue)m_trigger.getTriggerPeriod()).nonRecursiveSetTrigger(null);
            // The trigger's period becomes this instance, and the next line adopts the trigger's
            // database.
            if(m_trigger instanceof Trigger) ((Trigger)m_trigger).nonRecursiveSetTriggerPeriod(this);
            dbSetTresosDB(m_trigger.dbGetTresosDB());
            dbSetTrigger(m_trigger);
        }
    }

    /**
     * These are the same two rejections as for the other owners: a persistent time value without a
     * parent, and a trigger in another database. A null trigger always passes.
     */
    private void checkSetTrigger(ITrigger trigger) throws TresosDBException {
        if(trigger == null)
            return;
        if(dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if(dbGetTresosDB() != null && trigger.dbGetTresosDB() != null && dbGetTresosDB() != trigger.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another " + "TresosDB");
    }

    /**
     * dbDelete uses this to detach from the trigger. A link that is set leads to the nested
     * delete.
     */
    protected void unsetAllTrigger() throws TresosDBException { setTrigger(null); }

    @Override
    public ITrigger getTrigger() throws TresosDBException {
        dbLoadTrigger(false);
        return m_trigger;
    }

    @Override
    public ITrigger getValidTrigger() throws TresosDBException {
        if(!isTriggerValid())
            throw newInvalidQueryException("Trigger");
        return getTrigger();
    }

    /**
     * Validity means the trigger link is non-null after the lazy load.
     */
    @Override
    public boolean isTriggerValid() throws TresosDBException {
        dbLoadTrigger(false);
        return m_trigger != null;
    }

    @Override
    public boolean isTriggerOptional() { return true; }

    private void dbSetTrigger(ITrigger trigger) throws TresosDBException {
        dbSetTrigger(trigger, DB_SAVE_BOTH);
    }

    private void dbSetTrigger(ITrigger trigger, int ref) throws TresosDBException {
    }

    /**
     * Clearing the trigger link deletes this time value. The argument is not used.
     */
    private void dbUnsetTrigger(ITrigger trigger) {
        dbDelete();
    }

    /**
     * Loads the trigger links of every time value in one join and marks slot 1, following the same
     * steps as dbLoadSwDataDefProps.
     */
    protected void dbLoadTrigger(boolean recurse) throws TresosDBException {
        if(!dbIsPersistent()) return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            // Slot 1 holds the trigger link's loaded flag for this type.
            if(recurse || !cache.isLoaded(dbGetType(), 1)){
                // These are the trigger attributes read into new Trigger instances by position,
                // between the ID and the referring id.
                List<String> dbLoadAttributesTrigger = Arrays.asList(new String[]{
                 "category",
                 "uuid",
                 "shortName",
                 "swImplPolicy",
                });
                PreparedStatement query = accessor.getPreparedStatement("TimeValue_dbLoadTrigger");
                try {
                    // The join matches trigger IDs against the TimeValue_Trigger_ID column of
                    // CMN2_TimeValue.
                    if(query == null)
                        query = accessor.createPreparedStatement("TimeValue_dbLoadTrigger", 
                                accessor.createSelectIdsFromJoin("CMN2_Trigger", "ID", null, "CMN2_TimeValue", "ID", "TimeValue_Trigger_ID", 
                                        dbLoadAttributesTrigger.toArray(new String[dbLoadAttributesTrigger.size()])));
                    List<Pair<Long, ITrigger>> referencedIds = new ArrayList<Pair<Long, ITrigger>>();
                    Trigger.dbClassLoadTrigger(m_tresosDB, query, dbLoadAttributesTrigger, recurse, referencedIds);
                    // The field is reset first, so a time value with no matching trigger row ends
                    // up with a null link.
                    m_trigger = null;
                    boolean isDbClassLoadTimeValue = false;
                    for(Pair<Long, ITrigger> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ITimeValue other = (ITimeValue)cache.getEntity(dbGetType(), id);
                        // A cache miss triggers a single full load of all time values before the
                        // lookup is retried.
                        if(other == null && !isDbClassLoadTimeValue) {
                           dbClassLoadTimeValue(m_tresosDB, false);
                           isDbClassLoadTimeValue = true;
                           other = (ITimeValue)cache.getEntity(dbGetType(), id);
                        }
                        if(other instanceof TimeValue)
                            ((TimeValue)other).m_trigger = referencedId.getLast();
                    }
                    // Slot 1 is marked, so later trigger reads on any time value skip the join.
                    cache.setLoaded(dbGetType(), 1);
                }
                catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); return; }
            }
        }
    }

    /**
     * Passes the trigger to its save hook, but only when the instance is persistent and the
     * trigger is set.
     */
    protected void dbSaveTrigger(int ref) throws TresosDBException {
        if(!dbIsPersistent()) return;
        if(m_trigger != null)
            dbSetTrigger(m_trigger, ref);
    }

    /**
     * Protected wrapper for the best-case link of an analyzed execution time. TresosDBException
     * passes through unchecked.
     */
    protected void setAnalyzedExecutionTimeOfBestCaseExecutionTime_(IAnalyzedExecutionTime analyzedExecutionTimeOfBestCaseExecutionTime) {
        setAnalyzedExecutionTimeOfBestCaseExecutionTime(analyzedExecutionTimeOfBestCaseExecutionTime);
    }

    /**
     * Loads the link and casts it to the concrete AnalyzedExecutionTime class.
     */
    protected AnalyzedExecutionTime getAnalyzedExecutionTimeOfBestCaseExecutionTime_() {
        dbLoadAnalyzedExecutionTimeOfBestCaseExecutionTime(false);
        return (AnalyzedExecutionTime)m_analyzedExecutionTimeOfBestCaseExecutionTime;
    }

    /**
     * Loads the link, returns on an identical value and validates before applying it through the
     * non-recursive setter.
     */
    @Override
    public void setAnalyzedExecutionTimeOfBestCaseExecutionTime(IAnalyzedExecutionTime analyzedExecutionTimeOfBestCaseExecutionTime) throws TresosDBException {
        dbLoadAnalyzedExecutionTimeOfBestCaseExecutionTime(false);
        if(m_analyzedExecutionTimeOfBestCaseExecutionTime == analyzedExecutionTimeOfBestCaseExecutionTime)
            return;
        checkSetAnalyzedExecutionTimeOfBestCaseExecutionTime(analyzedExecutionTimeOfBestCaseExecutionTime);
        nonRecursiveSetAnalyzedExecutionTimeOfBestCaseExecutionTime(analyzedExecutionTimeOfBestCaseExecutionTime);
    }

    /**
     * The back reference on this owner is its best-case execution time. A worst-case link to the
     * same AnalyzedExecutionTime is kept in a separate field.
     */
    public void nonRecursiveSetAnalyzedExecutionTimeOfBestCaseExecutionTime(IAnalyzedExecutionTime analyzedExecutionTimeOfBestCaseExecutionTime) throws TresosDBException {
        dbLoadAnalyzedExecutionTimeOfBestCaseExecutionTime(false);
        if(m_analyzedExecutionTimeOfBestCaseExecutionTime == analyzedExecutionTimeOfBestCaseExecutionTime)
            return;

        IAnalyzedExecutionTime old = m_analyzedExecutionTimeOfBestCaseExecutionTime;
        // The old owner's best-case time is cleared so that it stops naming this instance.
        if(old instanceof AnalyzedExecutionTime) ((AnalyzedExecutionTime)old).nonRecursiveSetBestCaseExecutionTime(null);
        // Unlinking nulls the field first, so the nested delete does not revisit this link, and
        // then deletes and unbinds this time value.
        if(analyzedExecutionTimeOfBestCaseExecutionTime == null) {
            m_analyzedExecutionTimeOfBestCaseExecutionTime = null;
            dbUnsetAnalyzedExecutionTimeOfBestCaseExecutionTime(old);
            dbSetTresosDB(null);
        }

        m_analyzedExecutionTimeOfBestCaseExecutionTime = analyzedExecutionTimeOfBestCaseExecutionTime;
        if(m_analyzedExecutionTimeOfBestCaseExecutionTime != null) {
            // Another TimeValue that currently holds the new owner's best-case slot is detached
            // from it first.
            if(m_analyzedExecutionTimeOfBestCaseExecutionTime.getBestCaseExecutionTime() instanceof TimeValue) ((TimeValue)m_analyzedExecutionTimeOfBestCaseExecutionTime.getBestCaseExecutionTime()).nonRecursiveSetAnalyzedExecutionTimeOfBestCaseExecutionTime(null);
            // The owner's best-case time becomes this instance, and this instance takes the
            // owner's database.
            if(m_analyzedExecutionTimeOfBestCaseExecutionTime instanceof AnalyzedExecutionTime) ((AnalyzedExecutionTime)m_analyzedExecutionTimeOfBestCaseExecutionTime).nonRecursiveSetBestCaseExecutionTime(this);
            dbSetTresosDB(m_analyzedExecutionTimeOfBestCaseExecutionTime.dbGetTresosDB());
            dbSetAnalyzedExecutionTimeOfBestCaseExecutionTime(m_analyzedExecutionTimeOfBestCaseExecutionTime);
        }
    }

    /**
     * Rejects a persistent time value that has no parent, and an owner stored in another database.
     * Clearing the link is never rejected.
     */
    private void checkSetAnalyzedExecutionTimeOfBestCaseExecutionTime(IAnalyzedExecutionTime analyzedExecutionTimeOfBestCaseExecutionTime) throws TresosDBException {
        if(analyzedExecutionTimeOfBestCaseExecutionTime == null)
            return;
        if(dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if(dbGetTresosDB() != null && analyzedExecutionTimeOfBestCaseExecutionTime.dbGetTresosDB() != null && dbGetTresosDB() != analyzedExecutionTimeOfBestCaseExecutionTime.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another " + "TresosDB");
    }

    /**
     * dbDelete uses this to detach from the best-case owner.
     */
    protected void unsetAllAnalyzedExecutionTimeOfBestCaseExecutionTime() throws TresosDBException { setAnalyzedExecutionTimeOfBestCaseExecutionTime(null); }

    @Override
    public IAnalyzedExecutionTime getAnalyzedExecutionTimeOfBestCaseExecutionTime() throws TresosDBException {
        dbLoadAnalyzedExecutionTimeOfBestCaseExecutionTime(false);
        return m_analyzedExecutionTimeOfBestCaseExecutionTime;
    }

    @Override
    public IAnalyzedExecutionTime getValidAnalyzedExecutionTimeOfBestCaseExecutionTime() throws TresosDBException {
        if(!isAnalyzedExecutionTimeOfBestCaseExecutionTimeValid())
            throw newInvalidQueryException("AnalyzedExecutionTimeOfBestCaseExecutionTime");
        return getAnalyzedExecutionTimeOfBestCaseExecutionTime();
    }

    /**
     * Validity is a non-null best-case owner after the lazy load.
     */
    @Override
    public boolean isAnalyzedExecutionTimeOfBestCaseExecutionTimeValid() throws TresosDBException {
        dbLoadAnalyzedExecutionTimeOfBestCaseExecutionTime(false);
        return m_analyzedExecutionTimeOfBestCaseExecutionTime != null;
    }

    @Override
    public boolean isAnalyzedExecutionTimeOfBestCaseExecutionTimeOptional() { return true; }

    private void dbSetAnalyzedExecutionTimeOfBestCaseExecutionTime(IAnalyzedExecutionTime analyzedExecutionTimeOfBestCaseExecutionTime) throws TresosDBException {
        dbSetAnalyzedExecutionTimeOfBestCaseExecutionTime(analyzedExecutionTimeOfBestCaseExecutionTime, DB_SAVE_BOTH);
    }

    private void dbSetAnalyzedExecutionTimeOfBestCaseExecutionTime(IAnalyzedExecutionTime analyzedExecutionTimeOfBestCaseExecutionTime, int ref) throws TresosDBException {
    }

    /**
     * Unsetting the best-case link deletes this time value.
     */
    private void dbUnsetAnalyzedExecutionTimeOfBestCaseExecutionTime(IAnalyzedExecutionTime analyzedExecutionTimeOfBestCaseExecutionTime) {
        dbDelete();
    }

    /**
     * Joins CMN2_ExecutionTime against the
     * TimeValue_AnalyzedExecutionTimeOfBestCaseExecutionTime_ID column of CMN2_TimeValue. Every
     * time value's best-case owner is filled in one pass, and slot 2 is marked.
     */
    protected void dbLoadAnalyzedExecutionTimeOfBestCaseExecutionTime(boolean recurse) throws TresosDBException {
        if(!dbIsPersistent()) return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            // Slot 2 belongs to this link. A shared table with separate slots lets the nine
            // execution-time links load independently.
            if(recurse || !cache.isLoaded(dbGetType(), 2)){
                List<String> dbLoadAttributesAnalyzedExecutionTimeOfBestCaseExecutionTime = Arrays.asList(new String[]{
                 "category",
                 "uuid",
                 "shortName",
                });
                PreparedStatement query = accessor.getPreparedStatement("TimeValue_dbLoadAnalyzedExecutionTimeOfBestCaseExecutionTime");
                try {
                    if(query == null)
                        query = accessor.createPreparedStatement("TimeValue_dbLoadAnalyzedExecutionTimeOfBestCaseExecutionTime", 
                                accessor.createSelectIdsFromJoin("CMN2_ExecutionTime", "ID", "ExecutionTime_Type", "CMN2_TimeValue", "ID", "TimeValue_AnalyzedExecutionTimeOfBestCaseExecutionTime_ID", 
                                        dbLoadAttributesAnalyzedExecutionTimeOfBestCaseExecutionTime.toArray(new String[dbLoadAttributesAnalyzedExecutionTimeOfBestCaseExecutionTime.size()])));
                    List<Pair<Long, IAnalyzedExecutionTime>> referencedIds = new ArrayList<Pair<Long, IAnalyzedExecutionTime>>();
                    // AnalyzedExecutionTime's loader returns pairs of the time-value id from the
                    // last column and the analyzed execution time.
                    AnalyzedExecutionTime.dbClassLoadAnalyzedExecutionTime(m_tresosDB, query, dbLoadAttributesAnalyzedExecutionTimeOfBestCaseExecutionTime, recurse, referencedIds);
                    m_analyzedExecutionTimeOfBestCaseExecutionTime = null;
                    boolean isDbClassLoadTimeValue = false;
                    for(Pair<Long, IAnalyzedExecutionTime> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ITimeValue other = (ITimeValue)cache.getEntity(dbGetType(), id);
                        if(other == null && !isDbClassLoadTimeValue) {
                           // The full time-value load runs at most once per call, no matter how
                           // many ids miss the cache.
                           dbClassLoadTimeValue(m_tresosDB, false);
                           isDbClassLoadTimeValue = true;
                           other = (ITimeValue)cache.getEntity(dbGetType(), id);
                        }
                        if(other instanceof TimeValue)
                            ((TimeValue)other).m_analyzedExecutionTimeOfBestCaseExecutionTime = referencedId.getLast();
                    }
                    // After slot 2 is marked, getAnalyzedExecutionTimeOfBestCaseExecutionTime on
                    // any time value reads only the field.
                    cache.setLoaded(dbGetType(), 2);
                }
                catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); return; }
            }
        }
    }

    /**
     * Passes the best-case owner to its save hook, but only when the instance is persistent and
     * the link is set.
     */
    protected void dbSaveAnalyzedExecutionTimeOfBestCaseExecutionTime(int ref) throws TresosDBException {
        if(!dbIsPersistent()) return;
        if(m_analyzedExecutionTimeOfBestCaseExecutionTime != null)
            dbSetAnalyzedExecutionTimeOfBestCaseExecutionTime(m_analyzedExecutionTimeOfBestCaseExecutionTime, ref);
    }

    /**
     * Protected wrapper for the worst-case link of an analyzed execution time.
     */
    protected void setAnalyzedExecutionTimeOfWorstCaseExecutionTime_(IAnalyzedExecutionTime analyzedExecutionTimeOfWorstCaseExecutionTime) {
        setAnalyzedExecutionTimeOfWorstCaseExecutionTime(analyzedExecutionTimeOfWorstCaseExecutionTime);
    }

    /**
     * Loads the link and casts it to the concrete AnalyzedExecutionTime class.
     */
    protected AnalyzedExecutionTime getAnalyzedExecutionTimeOfWorstCaseExecutionTime_() {
        dbLoadAnalyzedExecutionTimeOfWorstCaseExecutionTime(false);
        return (AnalyzedExecutionTime)m_analyzedExecutionTimeOfWorstCaseExecutionTime;
    }

    /**
     * Loads the link, returns on an identical owner, validates and then applies.
     */
    @Override
    public void setAnalyzedExecutionTimeOfWorstCaseExecutionTime(IAnalyzedExecutionTime analyzedExecutionTimeOfWorstCaseExecutionTime) throws TresosDBException {
        dbLoadAnalyzedExecutionTimeOfWorstCaseExecutionTime(false);
        if(m_analyzedExecutionTimeOfWorstCaseExecutionTime == analyzedExecutionTimeOfWorstCaseExecutionTime)
            return;
        checkSetAnalyzedExecutionTimeOfWorstCaseExecutionTime(analyzedExecutionTimeOfWorstCaseExecutionTime);
        nonRecursiveSetAnalyzedExecutionTimeOfWorstCaseExecutionTime(analyzedExecutionTimeOfWorstCaseExecutionTime);
    }

    /**
     * The back reference here is the owner's worst-case execution time, set or cleared through
     * nonRecursiveSetWorstCaseExecutionTime.
     */
    public void nonRecursiveSetAnalyzedExecutionTimeOfWorstCaseExecutionTime(IAnalyzedExecutionTime analyzedExecutionTimeOfWorstCaseExecutionTime) throws TresosDBException {
        dbLoadAnalyzedExecutionTimeOfWorstCaseExecutionTime(false);
        if(m_analyzedExecutionTimeOfWorstCaseExecutionTime == analyzedExecutionTimeOfWorstCaseExecutionTime)
            return;

        IAnalyzedExecutionTime old = m_analyzedExecutionTimeOfWorstCaseExecutionTime;
        // The previous owner's worst-case time is cleared first.
        if(old instanceof AnalyzedExecutionTime) ((AnalyzedExecutionTime)old).nonRecursiveSetWorstCaseExecutionTime(null);
        // Unlinking nulls the field before the delete so the nested dbDelete skips this link, and
        // then unbinds the instance.
        if(analyzedExecutionTimeOfWorstCaseExecutionTime == null) {
            m_analyzedExecutionTimeOfWorstCaseExecutionTime = null;
            dbUnsetAnalyzedExecutionTimeOfWorstCaseExecutionTime(old);
            dbSetTresosDB(null);
        }

        m_analyzedExecutionTimeOfWorstCaseExecutionTime = analyzedExecutionTimeOfWorstCaseExecutionTime;
        if(m_analyzedExecutionTimeOfWorstCaseExecutionTime != null) {
            // A different TimeValue that is the new owner's worst case loses that link, so the
            // owner keeps one worst-case value.
            if(m_analyzedExecutionTimeOfWorstCaseExecutionTime.getWorstCaseExecutionTime() instanceof TimeValue) ((TimeValue)m_analyzedExecutionTimeOfWorstCaseExecutionTime.getWorstCaseExecutionTime()).nonRecursiveSetAnalyzedExecutionTimeOfWorstCaseExecutionTime(null);
            // The owner's worst case becomes this instance, and the next line adopts its database.
            if(m_analyzedExecutionTimeOfWorstCaseExecutionTime instanceof AnalyzedExecutionTime) ((AnalyzedExecutionTime)m_analyzedExecutionTimeOfWorstCaseExecutionTime).nonRecursiveSetWorstCaseExecutionTime(this);
            dbSetTresosDB(m_analyzedExecutionTimeOfWorstCaseExecutionTime.dbGetTresosDB());
            dbSetAnalyzedExecutionTimeOfWorstCaseExecutionTime(m_analyzedExecutionTimeOfWorstCaseExecutionTime);
        }
    }

    /**
     * Null always passes. Otherwise the method rejects a parentless persistent time value and an
     * owner in another database.
     */
    private void checkSetAnalyzedExecutionTimeOfWorstCaseExecutionTime(IAnalyzedExecutionTime analyzedExecutionTimeOfWorstCaseExecutionTime) throws TresosDBException {
        if(analyzedExecutionTimeOfWorstCaseExecutionTime == null)
            return;
        if(dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if(dbGetTresosDB() != null && analyzedExecutionTimeOfWorstCaseExecutionTime.dbGetTresosDB() != null && dbGetTresosDB() != analyzedExecutionTimeOfWorstCaseExecutionTime.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another " + "TresosDB");
    }

    /**
     * dbDelete uses this to detach from the worst-case owner.
     */
    protected void unsetAllAnalyzedExecutionTimeOfWorstCaseExecutionTime() throws TresosDBException { setAnalyzedExecutionTimeOfWorstCaseExecutionTime(null); }

    @Override
    public IAnalyzedExecutionTime getAnalyzedExecutionTimeOfWorstCaseExecutionTime() throws TresosDBException {
        dbLoadAnalyzedExecutionTimeOfWorstCaseExecutionTime(false);
        return m_analyzedExecutionTimeOfWorstCaseExecutionTime;
    }

    @Override
    public IAnalyzedExecutionTime getValidAnalyzedExecutionTimeOfWorstCaseExecutionTime() throws TresosDBException {
        if(!isAnalyzedExecutionTimeOfWorstCaseExecutionTimeValid())
            throw newInvalidQueryException("AnalyzedExecutionTimeOfWorstCaseExecutionTime");
        return getAnalyzedExecutionTimeOfWorstCaseExecutionTime();
    }

    /**
     * Validity is a non-null worst-case owner after the lazy load.
     */
    @Override
    public boolean isAnalyzedExecutionTimeOfWorstCaseExecutionTimeValid() throws TresosDBException {
        dbLoadAnalyzedExecutionTimeOfWorstCaseExecutionTime(false);
        return m_analyzedExecutionTimeOfWorstCaseExecutionTime != null;
    }

    @Override
    public boolean isAnalyzedExecutionTimeOfWorstCaseExecutionTimeOptional() { return true; }

    private void dbSetAnalyzedExecutionTimeOfWorstCaseExecutionTime(IAnalyzedExecutionTime analyzedExecutionTimeOfWorstCaseExecutionTime) throws TresosDBException {
        dbSetAnalyzedExecutionTimeOfWorstCaseExecutionTime(analyzedExecutionTimeOfWorstCaseExecutionTime, DB_SAVE_BOTH);
    }

    private void dbSetAnalyzedExecutionTimeOfWorstCaseExecutionTime(IAnalyzedExecutionTime analyzedExecutionTimeOfWorstCaseExecutionTime, int ref) throws TresosDBException {
    }

    /**
     * Unsetting the worst-case link deletes this time value.
     */
    private void dbUnsetAnalyzedExecutionTimeOfWorstCaseExecutionTime(IAnalyzedExecutionTime analyzedExecutionTimeOfWorstCaseExecutionTime) {
        dbDelete();
    }

    /**
     * Loads worst-case owners for every time value through the
     * TimeValue_AnalyzedExecutionTimeOfWorstCaseExecutionTime_ID join and marks slot 3.
     */
    protected void dbLoadAnalyzedExecutionTimeOfWorstCaseExecutionTime(boolean recurse) throws TresosDBException {
        if(!dbIsPersistent()) return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            // Slot 3 is this link's loaded flag. recurse bypasses it.
            if(recurse || !cache.isLoaded(dbGetType(), 3)){
                List<String> dbLoadAttributesAnalyzedExecutionTimeOfWorstCaseExecutionTime = Arrays.asList(new String[]{
                 "category",
                 "uuid",
                 "shortName",
                });
                PreparedStatement query = accessor.getPreparedStatement("TimeValue_dbLoadAnalyzedExecutionTimeOfWorstCaseExecutionTime");
                try {
                    if(query == null)
                        query = accessor.createPreparedStatement("TimeValue_dbLoadAnalyzedExecutionTimeOfWorstCaseExecutionTime", 
                                accessor.createSelectIdsFromJoin("CMN2_ExecutionTime", "ID", "ExecutionTime_Type", "CMN2_TimeValue", "ID", "TimeValue_AnalyzedExecutionTimeOfWorstCaseExecutionTime_ID", 
                                        dbLoadAttributesAnalyzedExecutionTimeOfWorstCaseExecutionTime.toArray(new String[dbLoadAttributesAnalyzedExecutionTimeOfWorstCaseExecutionTime.size()])));
                    List<Pair<Long, IAnalyzedExecutionTime>> referencedIds = new ArrayList<Pair<Long, IAnalyzedExecutionTime>>();
                    AnalyzedExecutionTime.dbClassLoadAnalyzedExecutionTime(m_tresosDB, query, dbLoadAttributesAnalyzedExecutionTimeOfWorstCaseExecutionTime, recurse, referencedIds);
                    // This instance's link is reset before the join rows are distributed.
                    m_analyzedExecutionTimeOfWorstCaseExecutionTime = null;
                    boolean isDbClassLoadTimeValue = false;
                    for(Pair<Long, IAnalyzedExecutionTime> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ITimeValue other = (ITimeValue)cache.getEntity(dbGetType(), id);
                        if(other == null && !isDbClassLoadTimeValue) {
                           // A single full time-value load is made when the first id misses the
                           // cache.
                           dbClassLoadTimeValue(m_tresosDB, false);
                           isDbClassLoadTimeValue = true;
                           other = (ITimeValue)cache.getEntity(dbGetType(), id);
                        }
                        if(other instanceof TimeValue)
                            ((TimeValue)other).m_analyzedExecutionTimeOfWorstCaseExecutionTime = referencedId.getLast();
                    }
                    // Marking slot 3 ends repeated worst-case joins for this type.
                    cache.setLoaded(dbGetType(), 3);
                }
                catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); return; }
            }
        }
    }

    /**
     * Passes the worst-case owner to its save hook, but only when the instance is persistent and
     * the link is set.
     */
    protected void dbSaveAnalyzedExecutionTimeOfWorstCaseExecutionTime(int ref) throws TresosDBException {
        if(!dbIsPersistent()) return;
        if(m_analyzedExecutionTimeOfWorstCaseExecutionTime != null)
            dbSetAnalyzedExecutionTimeOfWorstCaseExecutionTime(m_analyzedExecutionTimeOfWorstCaseExecutionTime, ref);
    }

    /**
     * Protected wrapper for the nominal link of a measured execution time.
     */
    protected void setMeasuredExecutionTimeOfNominalExecutionTime_(IMeasuredExecutionTime measuredExecutionTimeOfNominalExecutionTime) {
        setMeasuredExecutionTimeOfNominalExecutionTime(measuredExecutionTimeOfNominalExecutionTime);
    }

    /**
     * Loads the link and casts it to the concrete MeasuredExecutionTime class.
     */
    protected MeasuredExecutionTime getMeasuredExecutionTimeOfNominalExecutionTime_() {
        dbLoadMeasuredExecutionTimeOfNominalExecutionTime(false);
        return (MeasuredExecutionTime)m_measuredExecutionTimeOfNominalExecutionTime;
    }

    /**
     * Loads the link, returns on an identical owner, validates and then applies.
     */
    @Override
    public void setMeasuredExecutionTimeOfNominalExecutionTime(IMeasuredExecutionTime measuredExecutionTimeOfNominalExecutionTime) throws TresosDBException {
        dbLoadMeasuredExecutionTimeOfNominalExecutionTime(false);
        if(m_measuredExecutionTimeOfNominalExecutionTime == measuredExecutionTimeOfNominalExecutionTime)
            return;
        checkSetMeasuredExecutionTimeOfNominalExecutionTime(measuredExecutionTimeOfNominalExecutionTime);
        nonRecursiveSetMeasuredExecutionTimeOfNominalExecutionTime(measuredExecutionTimeOfNominalExecutionTime);
    }

    /**
     * A MeasuredExecutionTime can own up to three time values, namely nominal, minimum and
     * maximum. This method maintains only the nominal back reference.
     */
    public void nonRecursiveSetMeasuredExecutionTimeOfNominalExecutionTime(IMeasuredExecutionTime measuredExecutionTimeOfNominalExecutionTime) throws TresosDBException {
        dbLoadMeasuredExecutionTimeOfNominalExecutionTime(false);
        if(m_measuredExecutionTimeOfNominalExecutionTime == measuredExecutionTimeOfNominalExecutionTime)
            return;

        IMeasuredExecutionTime old = m_measuredExecutionTimeOfNominalExecutionTime;
        // The previous owner's nominal time is cleared first.
        if(old instanceof MeasuredExecutionTime) ((MeasuredExecutionTime)old).nonRecursiveSetNominalExecutionTime(null);
        // Unlinking nulls the field, deletes this time value and unbinds it.
        if(measuredExecutionTimeOfNominalExecutionTime == null) {
            m_measuredExecutionTimeOfNominalExecutionTime = null;
            dbUnsetMeasuredExecutionTimeOfNominalExecutionTime(old);
            dbSetTresosDB(null);
        }

        m_measuredExecutionTimeOfNominalExecutionTime = measuredExecutionTimeOfNominalExecutionTime;
        if(m_measuredExecutionTimeOfNominalExecutionTime != null) {
            // Another TimeValue that already holds the new owner's nominal slot is detached from
            // it.
            if(m_measuredExecutionTimeOfNominalExecutionTime.getNominalExecutionTime() instanceof TimeValue) ((TimeValue)m_measuredExecutionTimeOfNominalExecutionTime.getNominalExecutionTime()).nonRecursiveSetMeasuredExecutionTimeOfNominalExecutionTime(null);
            // The owner's nominal time becomes this instance, which then joins the owner's
            // database.
            if(m_measuredExecutionTimeOfNominalExecutionTime instanceof MeasuredExecutionTime) ((MeasuredExecutionTime)m_measuredExecutionTimeOfNominalExecutionTime).nonRecursiveSetNominalExecutionTime(this);
            dbSetTresosDB(m_measuredExecutionTimeOfNominalExecutionTime.dbGetTresosDB());
            dbSetMeasuredExecutionTimeOfNominalExecutionTime(m_measuredExecutionTimeOfNominalExecutionTime);
        }
    }

    /**
     * Rejects a parentless persistent time value and an owner in another database. A null owner
     * passes.
     */
    private void checkSetMeasuredExecutionTimeOfNominalExecutionTime(IMeasuredExecutionTime measuredExecutionTimeOfNominalExecutionTime) throws TresosDBException {
        if(measuredExecutionTimeOfNominalExecutionTime == null)
            return;
        if(dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if(dbGetTresosDB() != null && measuredExecutionTimeOfNominalExecutionTime.dbGetTresosDB() != null && dbGetTresosDB() != measuredExecutionTimeOfNominalExecutionTime.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another " + "TresosDB");
    }

    /**
     * dbDelete uses this to detach from the nominal owner.
     */
    protected void unsetAllMeasuredExecutionTimeOfNominalExecutionTime() throws TresosDBException { setMeasuredExecutionTimeOfNominalExecutionTime(null); }

    @Override
    public IMeasuredExecutionTime getMeasuredExecutionTimeOfNominalExecutionTime() throws TresosDBException {
        dbLoadMeasuredExecutionTimeOfNominalExecutionTime(false);
        return m_measuredExecutionTimeOfNominalExecutionTime;
    }

    @Override
    public IMeasuredExecutionTime getValidMeasuredExecutionTimeOfNominalExecutionTime() throws TresosDBException {
        if(!isMeasuredExecutionTimeOfNominalExecutionTimeValid())
            throw newInvalidQueryException("MeasuredExecutionTimeOfNominalExecutionTime");
        return getMeasuredExecutionTimeOfNominalExecutionTime();
    }

    /**
     * Validity is a non-null nominal owner after the lazy load.
     */
    @Override
    public boolean isMeasuredExecutionTimeOfNominalExecutionTimeValid() throws TresosDBException {
        dbLoadMeasuredExecutionTimeOfNominalExecutionTime(false);
        return m_measuredExecutionTimeOfNominalExecutionTime != null;
    }

    @Override
    public boolean isMeasuredExecutionTimeOfNominalExecutionTimeOptional() { return true; }

    private void dbSetMeasuredExecutionTimeOfNominalExecutionTime(IMeasuredExecutionTime measuredExecutionTimeOfNominalExecutionTime) throws TresosDBException {
        dbSetMeasuredExecutionTimeOfNominalExecutionTime(measuredExecutionTimeOfNominalExecutionTime, DB_SAVE_BOTH);
    }

    private void dbSetMeasuredExecutionTimeOfNominalExecutionTime(IMeasuredExecutionTime measuredExecutionTimeOfNominalExecutionTime, int ref) throws TresosDBException {
    }

    /**
     * Unsetting the nominal link deletes this time value.
     */
    private void dbUnsetMeasuredExecutionTimeOfNominalExecutionTime(IMeasuredExecutionTime measuredExecutionTimeOfNominalExecutionTime) {
        dbDelete();
    }

    /**
     * Loads nominal owners for all time values through the
     * TimeValue_MeasuredExecutionTimeOfNominalExecutionTime_ID join and marks slot 4.
     */
    protected void dbLoadMeasuredExecutionTimeOfNominalExecutionTime(boolean recurse) throws TresosDBException {
        if(!dbIsPersistent()) return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            // Slot 4 records that the nominal link has been loaded for this type.
            if(recurse || !cache.isLoaded(dbGetType(), 4)){
                List<String> dbLoadAttributesMeasuredExecutionTimeOfNominalExecutionTime = Arrays.asList(new String[]{
                 "category",
                 "uuid",
                 "shortName",
                });
                PreparedStatement query = accessor.getPreparedStatement("TimeValue_dbLoadMeasuredExecutionTimeOfNominalExecutionTime");
                try {
                    if(query == null)
                        query = accessor.createPreparedStatement("TimeValue_dbLoadMeasuredExecutionTimeOfNominalExecutionTime", 
                                accessor.createSelectIdsFromJoin("CMN2_ExecutionTime", "ID", "ExecutionTime_Type", "CMN2_TimeValue", "ID", "TimeValue_MeasuredExecutionTimeOfNominalExecutionTime_ID", 
                                        dbLoadAttributesMeasuredExecutionTimeOfNominalExecutionTime.toArray(new String[dbLoadAttributesMeasuredExecutionTimeOfNominalExecutionTime.size()])));
                    List<Pair<Long, IMeasuredExecutionTime>> referencedIds = new ArrayList<Pair<Long, IMeasuredExecutionTime>>();
                    // MeasuredExecutionTime's loader builds the owners and pairs each one with the
                    // referring time-value id.
                    MeasuredExecutionTime.dbClassLoadMeasuredExecutionTime(m_tresosDB, query, dbLoadAttributesMeasuredExecutionTimeOfNominalExecutionTime, recurse, referencedIds);
                    // The reset gives a null link to a time value that no join row names.
                    m_measuredExecutionTimeOfNominalExecutionTime = null;
                    boolean isDbClassLoadTimeValue = false;
                    for(Pair<Long, IMeasuredExecutionTime> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ITimeValue other = (ITimeValue)cache.getEntity(dbGetType(), id);
                        if(other == null && !isDbClassLoadTimeValue) {
                           // At most one full time-value load is made per call.
                           dbClassLoadTimeValue(m_tresosDB, false);
                           isDbClassLoadTimeValue = true;
                           other = (ITimeValue)cache.getEntity(dbGetType(), id);
                        }
                        if(other instanceof TimeValue)
                            ((TimeValue)other).m_measuredExecutionTimeOfNominalExecutionTime = referencedId.getLast();
                    }
                    // Slot 4 is marked, so later nominal reads skip the join.
                    cache.setLoaded(dbGetType(), 4);
                }
                catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); return; }
            }
        }
    }

    /**
     * Passes the nominal owner to its save hook, but only when the instance is persistent and the
     * link is set.
     */
    protected void dbSaveMeasuredExecutionTimeOfNominalExecutionTime(int ref) throws TresosDBException {
        if(!dbIsPersistent()) return;
        if(m_measuredExecutionTimeOfNominalExecutionTime != null)
            dbSetMeasuredExecutionTimeOfNominalExecutionTime(m_measuredExecutionTimeOfNominalExecutionTime, ref);
    }

    /**
     * Protected wrapper for the minimum link of a measured execution time.
     */
    protected void setMeasuredExecutionTimeOfMinimumExecutionTime_(IMeasuredExecutionTime measuredExecutionTimeOfMinimumExecutionTime) {
        setMeasuredExecutionTimeOfMinimumExecutionTime(measuredExecutionTimeOfMinimumExecutionTime);
    }

    /**
     * Loads the link and casts it to the concrete MeasuredExecutionTime class.
     */
    protected MeasuredExecutionTime getMeasuredExecutionTimeOfMinimumExecutionTime_() {
        dbLoadMeasuredExecutionTimeOfMinimumExecutionTime(false);
        return (MeasuredExecutionTime)m_measuredExecutionTimeOfMinimumExecutionTime;
    }

    /**
     * Loads the link, returns on an identical owner, validates and then applies.
     */
    @Override
    public void setMeasuredExecutionTimeOfMinimumExecutionTime(IMeasuredExecutionTime measuredExecutionTimeOfMinimumExecutionTime) throws TresosDBException {
        dbLoadMeasuredExecutionTimeOfMinimumExecutionTime(false);
        if(m_measuredExecutionTimeOfMinimumExecutionTime == measuredExecutionTimeOfMinimumExecutionTime)
            return;
        checkSetMeasuredExecutionTimeOfMinimumExecutionTime(measuredExecutionTimeOfMinimumExecutionTime);
        nonRecursiveSetMeasuredExecutionTimeOfMinimumExecutionTime(measuredExecutionTimeOfMinimumExecutionTime);
    }

    /**
     * Maintains the owner's minimum back reference through nonRecursiveSetMinimumExecutionTime,
     * independently of its nominal and maximum values.
     */
    public void nonRecursiveSetMeasuredExecutionTimeOfMinimumExecutionTime(IMeasuredExecutionTime measuredExecutionTimeOfMinimumExecutionTime) throws TresosDBException {
        dbLoadMeasuredExecutionTimeOfMinimumExecutionTime(false);
        if(m_measuredExecutionTimeOfMinimumExecutionTime == measuredExecutionTimeOfMinimumExecutionTime)
            return;

        IMeasuredExecutionTime old = m_measuredExecutionTimeOfMinimumExecutionTime;
        // The previous owner's minimum time is cleared first.
        if(old instanceof MeasuredExecutionTime) ((MeasuredExecutionTime)old).nonRecursiveSetMinimumExecutionTime(null);
        // Unlinking nulls the field, deletes this time value and unbinds it.
        if(measuredExecutionTimeOfMinimumExecutionTime == null) {
            m_measuredExecutionTimeOfMinimumExecutionTime = null;
            dbUnsetMeasuredExecutionTimeOfMinimumExecutionTime(old);
            dbSetTresosDB(null);
        }

        m_measuredExecutionTimeOfMinimumExecutionTime = measuredExecutionTimeOfMinimumExecutionTime;
        if(m_measuredExecutionTimeOfMinimumExecutionTime != null) {
            // A TimeValue already in the new owner's minimum slot is detached from that owner.
            if(m_measuredExecutionTimeOfMinimumExecutionTime.getMinimumExecutionTime() instanceof TimeValue) ((TimeValue)m_measuredExecutionTimeOfMinimumExecutionTime.getMinimumExecutionTime()).nonRecursiveSetMeasuredExecutionTimeOfMinimumExecutionTime(null);
            // The owner's minimum time becomes this instance, which takes the owner's database.
            if(m_measuredExecutionTimeOfMinimumExecutionTime instanceof MeasuredExecutionTime) ((MeasuredExecutionTime)m_measuredExecutionTimeOfMinimumExecutionTime).nonRecursiveSetMinimumExecutionTime(this);
            dbSetTresosDB(m_measuredExecutionTimeOfMinimumExecutionTime.dbGetTresosDB());
            dbSetMeasuredExecutionTimeOfMinimumExecutionTime(m_measuredExecutionTimeOfMinimumExecutionTime);
        }
    }

    /**
     * Rejects a parentless persistent time value and an owner in another database. A null owner
     * passes.
     */
    private void checkSetMeasuredExecutionTimeOfMinimumExecutionTime(IMeasuredExecutionTime measuredExecutionTimeOfMinimumExecutionTime) throws TresosDBException {
        if(measuredExecutionTimeOfMinimumExecutionTime == null)
            return;
        if(dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if(dbGetTresosDB() != null && measuredExecutionTimeOfMinimumExecutionTime.dbGetTresosDB() != null && dbGetTresosDB() != measuredExecutionTimeOfMinimumExecutionTime.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another " + "TresosDB");
    }

    /**
     * dbDelete uses this to detach from the minimum owner.
     */
    protected void unsetAllMeasuredExecutionTimeOfMinimumExecutionTime() throws TresosDBException { setMeasuredExecutionTimeOfMinimumExecutionTime(null); }

    @Override
    public IMeasuredExecutionTime getMeasuredExecutionTimeOfMinimumExecutionTime() throws TresosDBException {
        dbLoadMeasuredExecutionTimeOfMinimumExecutionTime(false);
        return m_measuredExecutionTimeOfMinimumExecutionTime;
    }

    @Override
    public IMeasuredExecutionTime getValidMeasuredExecutionTimeOfMinimumExecutionTime() throws TresosDBException {
        if(!isMeasuredExecutionTimeOfMinimumExecutionTimeValid())
            throw newInvalidQueryException("MeasuredExecutionTimeOfMinimumExecutionTime");
        return getMeasuredExecutionTimeOfMinimumExecutionTime();
    }

    /**
     * Validity is a non-null minimum owner after the lazy load.
     */
    @Override
    public boolean isMeasuredExecutionTimeOfMinimumExecutionTimeValid() throws TresosDBException {
        dbLoadMeasuredExecutionTimeOfMinimumExecutionTime(false);
        return m_measuredExecutionTimeOfMinimumExecutionTime != null;
    }

    @Override
    public boolean isMeasuredExecutionTimeOfMinimumExecutionTimeOptional() { return true; }

    private void dbSetMeasuredExecutionTimeOfMinimumExecutionTime(IMeasuredExecutionTime measuredExecutionTimeOfMinimumExecutionTime) throws TresosDBException {
        dbSetMeasuredExecutionTimeOfMinimumExecutionTime(measuredExecutionTimeOfMinimumExecutionTime, DB_SAVE_BOTH);
    }

    private void dbSetMeasuredExecutionTimeOfMinimumExecutionTime(IMeasuredExecutionTime measuredExecutionTimeOfMinimumExecutionTime, int ref) throws TresosDBException {
    }

    /**
     * Unsetting the minimum link deletes this time value.
     */
    private void dbUnsetMeasuredExecutionTimeOfMinimumExecutionTime(IMeasuredExecutionTime measuredExecutionTimeOfMinimumExecutionTime) {
        dbDelete();
    }

    /**
     * Loads minimum owners for all time values through the
     * TimeValue_MeasuredExecutionTimeOfMinimumExecutionTime_ID join and marks slot 5.
     */
    protected void dbLoadMeasuredExecutionTimeOfMinimumExecutionTime(boolean recurse) throws TresosDBException {
        if(!dbIsPersistent()) return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            // Slot 5 belongs to the minimum link.
            if(recurse || !cache.isLoaded(dbGetType(), 5)){
                List<String> dbLoadAttributesMeasuredExecutionTimeOfMinimumExecutionTime = Arrays.asList(new String[]{
                 "category",
                 "uuid",
                 "shortName",
                });
                PreparedStatement query = accessor.getPreparedStatement("TimeValue_dbLoadMeasuredExecutionTimeOfMinimumExecutionTime");
                try {
                    if(query == null)
                        query = accessor.createPreparedStatement("TimeValue_dbLoadMeasuredExecutionTimeOfMinimumExecutionTime", 
                                accessor.createSelectIdsFromJoin("CMN2_ExecutionTime", "ID", "ExecutionTime_Type", "CMN2_TimeValue", "ID", "TimeValue_MeasuredExecutionTimeOfMinimumExecutionTime_ID", 
                                        dbLoadAttributesMeasuredExecutionTimeOfMinimumExecutionTime.toArray(new String[dbLoadAttributesMeasuredExecutionTimeOfMinimumExecutionTime.size()])));
                    List<Pair<Long, IMeasuredExecutionTime>> referencedIds = new ArrayList<Pair<Long, IMeasuredExecutionTime>>();
                    MeasuredExecutionTime.dbClassLoadMeasuredExecutionTime(m_tresosDB, query, dbLoadAttributesMeasuredExecutionTimeOfMinimumExecutionTime, recurse, referencedIds);
                    // The field is reset before the join pairs are assigned.
                    m_measuredExecutionTimeOfMinimumExecutionTime = null;
                    boolean isDbClassLoadTimeValue = false;
                    for(Pair<Long, IMeasuredExecutionTime> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ITimeValue other = (ITimeValue)cache.getEntity(dbGetType(), id);
                        if(other == null && !isDbClassLoadTimeValue) {
                           // A single full time-value load covers ids that are not yet cached.
                           dbClassLoadTimeValue(m_tresosDB, false);
                           isDbClassLoadTimeValue = true;
                           other = (ITimeValue)cache.getEntity(dbGetType(), id);
                        }
                        if(other instanceof TimeValue)
                            ((TimeValue)other).m_measuredExecutionTimeOfMinimumExecutionTime = referencedId.getLast();
                    }
                    // Slot 5 is marked for the whole type.
                    cache.setLoaded(dbGetType(), 5);
                }
                catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); return; }
            }
        }
    }

    /**
     * Passes the minimum owner to its save hook, but only when the instance is persistent and the
     * link is set.
     */
    protected void dbSaveMeasuredExecutionTimeOfMinimumExecutionTime(int ref) throws TresosDBException {
        if(!dbIsPersistent()) return;
        if(m_measuredExecutionTimeOfMinimumExecutionTime != null)
            dbSetMeasuredExecutionTimeOfMinimumExecutionTime(m_measuredExecutionTimeOfMinimumExecutionTime, ref);
    }

    /**
     * Protected wrapper for the maximum link of a measured execution time.
     */
    protected void setMeasuredExecutionTimeOfMaximumExecutionTime_(IMeasuredExecutionTime measuredExecutionTimeOfMaximumExecutionTime) {
        setMeasuredExecutionTimeOfMaximumExecutionTime(measuredExecutionTimeOfMaximumExecutionTime);
    }

    /**
     * Loads the link and casts it to the concrete MeasuredExecutionTime class.
     */
    protected MeasuredExecutionTime getMeasuredExecutionTimeOfMaximumExecutionTime_() {
        dbLoadMeasuredExecutionTimeOfMaximumExecutionTime(false);
        return (MeasuredExecutionTime)m_measuredExecutionTimeOfMaximumExecutionTime;
    }

    /**
     * Loads the link, returns on an identical owner, validates and then applies.
     */
    @Override
    public void setMeasuredExecutionTimeOfMaximumExecutionTime(IMeasuredExecutionTime measuredExecutionTimeOfMaximumExecutionTime) throws TresosDBException {
        dbLoadMeasuredExecutionTimeOfMaximumExecutionTime(false);
        if(m_measuredExecutionTimeOfMaximumExecutionTime == measuredExecutionTimeOfMaximumExecutionTime)
            return;
        checkSetMeasuredExecutionTimeOfMaximumExecutionTime(measuredExecutionTimeOfMaximumExecutionTime);
        nonRecursiveSetMeasuredExecutionTimeOfMaximumExecutionTime(measuredExecutionTimeOfMaximumExecutionTime);
    }

    /**
     * Maintains the owner's maximum back reference through
     * MeasuredExecutionTime.nonRecursiveSetMaximumExecutionTime.
     */
    public void nonRecursiveSetMeasuredExecutionTimeOfMaximumExecutionTime(IMeasuredExecutionTime measuredExecutionTimeOfMaximumExecutionTime) throws TresosDBException {
        dbLoadMeasuredExecutionTimeOfMaximumExecutionTime(false);
        if(m_measuredExecutionTimeOfMaximumExecutionTime == measuredExecutionTimeOfMaximumExecutionTime)
            return;

        IMeasuredExecutionTime old = m_measuredExecutionTimeOfMaximumExecutionTime;
        // The previous owner's maximum time is cleared first.
        if(old instanceof MeasuredExecutionTime) ((MeasuredExecutionTime)old).nonRecursiveSetMaximumExecutionTime(null);
        // Unlinking nulls the field, deletes this time value and unbinds it.
        if(measuredExecutionTimeOfMaximumExecutionTime == null) {
            m_measuredExecutionTimeOfMaximumExecutionTime = null;
            dbUnsetMeasuredExecutionTimeOfMaximumExecutionTime(old);
            dbSetTresosDB(null);
        }

        m_measuredExecutionTimeOfMaximumExecutionTime = measuredExecutionTimeOfMaximumExecutionTime;
        if(m_measuredExecutionTimeOfMaximumExecutionTime != null) {
            // A TimeValue that is already the new owner's maximum is detached from it.
            if(m_measuredExecutionTimeOfMaximumExecutionTime.getMaximumExecutionTime() instanceof TimeValue) ((TimeValue)m_measuredExecutionTimeOfMaximumExecutionTime.getMaximumExecutionTime()).nonRecursiveSetMeasuredExecutionTimeOfMaximumExecutionTime(null);
            // The owner's maximum becomes this instance, and its database is adopted.
            if(m_measuredExecutionTimeOfMaximumExecutionTime instanceof MeasuredExecutionTime) ((MeasuredExecutionTime)m_measuredExecutionTimeOfMaximumExecutionTime).nonRecursiveSetMaximumExecutionTime(this);
            dbSetTresosDB(m_measuredExecutionTimeOfMaximumExecutionTime.dbGetTresosDB());
            dbSetMeasuredExecutionTimeOfMaximumExecutionTime(m_measuredExecutionTimeOfMaximumExecutionTime);
        }
    }

    /**
     * Rejects a parentless persistent time value and an owner in another database. A null owner
     * passes.
     */
    private void checkSetMeasuredExecutionTimeOfMaximumExecutionTime(IMeasuredExecutionTime measuredExecutionTimeOfMaximumExecutionTime) throws TresosDBException {
        if(measuredExecutionTimeOfMaximumExecutionTime == null)
            return;
        if(dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if(dbGetTresosDB() != null && measuredExecutionTimeOfMaximumExecutionTime.dbGetTresosDB() != null && dbGetTresosDB() != measuredExecutionTimeOfMaximumExecutionTime.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another " + "TresosDB");
    }

    /**
     * dbDelete uses this to detach from the measured-maximum owner.
     */
    protected void unsetAllMeasuredExecutionTimeOfMaximumExecutionTime() throws TresosDBException { setMeasuredExecutionTimeOfMaximumExecutionTime(null); }

    @Override
    public IMeasuredExecutionTime getMeasuredExecutionTimeOfMaximumExecutionTime() throws TresosDBException {
        dbLoadMeasuredExecutionTimeOfMaximumExecutionTime(false);
        return m_measuredExecutionTimeOfMaximumExecutionTime;
    }

    @Override
    public IMeasuredExecutionTime getValidMeasuredExecutionTimeOfMaximumExecutionTime() throws TresosDBException {
        if(!isMeasuredExecutionTimeOfMaximumExecutionTimeValid())
            throw newInvalidQueryException("MeasuredExecutionTimeOfMaximumExecutionTime");
        return getMeasuredExecutionTimeOfMaximumExecutionTime();
    }

    /**
     * Validity is a non-null measured-maximum owner after the lazy load.
     */
    @Override
    public boolean isMeasuredExecutionTimeOfMaximumExecutionTimeValid() throws TresosDBException {
        dbLoadMeasuredExecutionTimeOfMaximumExecutionTime(false);
        return m_measuredExecutionTimeOfMaximumExecutionTime != null;
    }

    @Override
    public boolean isMeasuredExecutionTimeOfMaximumExecutionTimeOptional() { return true; }

    private void dbSetMeasuredExecutionTimeOfMaximumExecutionTime(IMeasuredExecutionTime measuredExecutionTimeOfMaximumExecutionTime) throws TresosDBException {
        dbSetMeasuredExecutionTimeOfMaximumExecutionTime(measuredExecutionTimeOfMaximumExecutionTime, DB_SAVE_BOTH);
    }

    private void dbSetMeasuredExecutionTimeOfMaximumExecutionTime(IMeasuredExecutionTime measuredExecutionTimeOfMaximumExecutionTime, int ref) throws TresosDBException {
    }

    /**
     * Unsetting the measured-maximum link deletes this time value.
     */
    private void dbUnsetMeasuredExecutionTimeOfMaximumExecutionTime(IMeasuredExecutionTime measuredExecutionTimeOfMaximumExecutionTime) {
        dbDelete();
    }

    /**
     * Loads measured-maximum owners through the
     * TimeValue_MeasuredExecutionTimeOfMaximumExecutionTime_ID join and marks slot 6.
     */
    protected void dbLoadMeasuredExecutionTimeOfMaximumExecutionTime(boolean recurse) throws TresosDBException {
        if(!dbIsPersistent()) return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            // Slot 6 belongs to the measured-maximum link.
            if(recurse || !cache.isLoaded(dbGetType(), 6)){
                List<String> dbLoadAttributesMeasuredExecutionTimeOfMaximumExecutionTime = Arrays.asList(new String[]{
                 "category",
                 "uuid",
                 "shortName",
                });
                PreparedStatement query = accessor.getPreparedStatement("TimeValue_dbLoadMeasuredExecutionTimeOfMaximumExecutionTime");
                try {
                    if(query == null)
                        query = accessor.createPreparedStatement("TimeValue_dbLoadMeasuredExecutionTimeOfMaximumExecutionTime", 
                                accessor.createSelectIdsFromJoin("CMN2_ExecutionTime", "ID", "ExecutionTime_Type", "CMN2_TimeValue", "ID", "TimeValue_MeasuredExecutionTimeOfMaximumExecutionTime_ID", 
                                        dbLoadAttributesMeasuredExecutionTimeOfMaximumExecutionTime.toArray(new String[dbLoadAttributesMeasuredExecutionTimeOfMaximumExecutionTime.size()])));
                    List<Pair<Long, IMeasuredExecutionTime>> referencedIds = new ArrayList<Pair<Long, IMeasuredExecutionTime>>();
                    MeasuredExecutionTime.dbClassLoadMeasuredExecutionTime(m_tresosDB, query, dbLoadAttributesMeasuredExecutionTimeOfMaximumExecutionTime, recurse, referencedIds);
                    // The field is reset before the join pairs are assigned.
                    m_measuredExecutionTimeOfMaximumExecutionTime = null;
                    boolean isDbClassLoadTimeValue = false;
                    for(Pair<Long, IMeasuredExecutionTime> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ITimeValue other = (ITimeValue)cache.getEntity(dbGetType(), id);
                        if(other == null && !isDbClassLoadTimeValue) {
                           // One full time-value load fills cache misses.
                           dbClassLoadTimeValue(m_tresosDB, false);
                           isDbClassLoadTimeValue = true;
                           other = (ITimeValue)cache.getEntity(dbGetType(), id);
                        }
                        if(other instanceof TimeValue)
                            ((TimeValue)other).m_measuredExecutionTimeOfMaximumExecutionTime = referencedId.getLast();
                    }
                    // Slot 6 is marked, so later reads of this link use the field only.
                    cache.setLoaded(dbGetType(), 6);
                }
                catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); return; }
            }
        }
    }

    /**
     * Passes the measured-maximum owner to its save hook, but only when the instance is persistent
     * and the link is set.
     */
    protected void dbSaveMeasuredExecutionTimeOfMaximumExecutionTime(int ref) throws TresosDBException {
        if(!dbIsPersistent()) return;
        if(m_measuredExecutionTimeOfMaximumExecutionTime != null)
            dbSetMeasuredExecutionTimeOfMaximumExecutionTime(m_measuredExecutionTimeOfMaximumExecutionTime, ref);
    }

    /**
     * Protected wrapper for the link to a rough estimate of execution time.
     */
    protected void setRoughEstimateOfExecutionTime_(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime) {
        setRoughEstimateOfExecutionTime(roughEstimateOfExecutionTime);
    }

    /**
     * Loads the link and casts it to the concrete RoughEstimateOfExecutionTime class.
     */
    protected RoughEstimateOfExecutionTime getRoughEstimateOfExecutionTime_() {
        dbLoadRoughEstimateOfExecutionTime(false);
        return (RoughEstimateOfExecutionTime)m_roughEstimateOfExecutionTime;
    }

    /**
     * Loads the link, returns on an identical owner, validates and then applies.
     */
    @Override
    public void setRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime) throws TresosDBException {
        dbLoadRoughEstimateOfExecutionTime(false);
        if(m_roughEstimateOfExecutionTime == roughEstimateOfExecutionTime)
            return;
        checkSetRoughEstimateOfExecutionTime(roughEstimateOfExecutionTime);
        nonRecursiveSetRoughEstimateOfExecutionTime(roughEstimateOfExecutionTime);
    }

    /**
     * The back reference on a rough estimate is its estimated execution time, the single time
     * value it owns.
     */
    public void nonRecursiveSetRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime) throws TresosDBException {
        dbLoadRoughEstimateOfExecutionTime(false);
        if(m_roughEstimateOfExecutionTime == roughEstimateOfExecutionTime)
            return;

        IRoughEstimateOfExecutionTime old = m_roughEstimateOfExecutionTime;
        // The previous estimate's estimated time is cleared first.
        if(old instanceof RoughEstimateOfExecutionTime) ((RoughEstimateOfExecutionTime)old).nonRecursiveSetEstimatedExecutionTime(null);
        // Unlinking nulls the field, deletes this time value and unbinds it.
        if(roughEstimateOfExecutionTime == null) {
            m_roughEstimateOfExecutionTime = null;
            dbUnsetRoughEstimateOfExecutionTime(old);
            dbSetTresosDB(null);
        }

        m_roughEstimateOfExecutionTime = roughEstimateOfExecutionTime;
        if(m_roughEstimateOfExecutionTime != null) {
            // A different TimeValue that is the new estimate's estimated time is detached from
            // that estimate.
            if(m_roughEstimateOfExecutionTime.getEstimatedExecutionTime() instanceof TimeValue) ((TimeValue)m_roughEstimateOfExecutionTime.getEstimatedExecutionTime()).nonRecursiveSetRoughEstimateOfExecutionTime(null);
            // The estimate's estimated time becomes this instance, which adopts the estimate's
            // database.
            if(m_roughEstimateOfExecutionTime instanceof RoughEstimateOfExecutionTime) ((RoughEstimateOfExecutionTime)m_roughEstimateOfExecutionTime).nonRecursiveSetEstimatedExecutionTime(this);
            dbSetTresosDB(m_roughEstimateOfExecutionTime.dbGetTresosDB());
            dbSetRoughEstimateOfExecutionTime(m_roughEstimateOfExecutionTime);
        }
    }

    /**
     * Rejects a parentless persistent time value and an estimate in another database. A null
     * estimate passes.
     */
    private void checkSetRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime) throws TresosDBException {
        if(roughEstimateOfExecutionTime == null)
            return;
        if(dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if(dbGetTresosDB() != null && roughEstimateOfExecutionTime.dbGetTresosDB() != null && dbGetTresosDB() != roughEstimateOfExecutionTime.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another " + "TresosDB");
    }

    /**
     * dbDelete uses this to detach from the rough estimate.
     */
    protected void unsetAllRoughEstimateOfExecutionTime() throws TresosDBException { setRoughEstimateOfExecutionTime(null); }

    @Override
    public IRoughEstimateOfExecutionTime getRoughEstimateOfExecutionTime() throws TresosDBException {
        dbLoadRoughEstimateOfExecutionTime(false);
        return m_roughEstimateOfExecutionTime;
    }

    @Override
    public IRoughEstimateOfExecutionTime getValidRoughEstimateOfExecutionTime() throws TresosDBException {
        if(!isRoughEstimateOfExecutionTimeValid())
            throw newInvalidQueryException("RoughEstimateOfExecutionTime");
        return getRoughEstimateOfExecutionTime();
    }

    /**
     * Validity is a non-null rough-estimate owner after the lazy load.
     */
    @Override
    public boolean isRoughEstimateOfExecutionTimeValid() throws TresosDBException {
        dbLoadRoughEstimateOfExecutionTime(false);
        return m_roughEstimateOfExecutionTime != null;
    }

    @Override
    public boolean isRoughEstimateOfExecutionTimeOptional() { return true; }

    private void dbSetRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime) throws TresosDBException {
        dbSetRoughEstimateOfExecutionTime(roughEstimateOfExecutionTime, DB_SAVE_BOTH);
    }

    private void dbSetRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime, int ref) throws TresosDBException {
    }

    /**
     * Unsetting the rough-estimate link deletes this time value.
     */
    private void dbUnsetRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime) {
        dbDelete();
    }

    /**
     * Loads rough-estimate owners through the TimeValue_RoughEstimateOfExecutionTime_ID join and
     * marks slot 7.
     */
    protected void dbLoadRoughEstimateOfExecutionTime(boolean recurse) throws TresosDBException {
        if(!dbIsPersistent()) return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            // Slot 7 is the rough-estimate flag.
            if(recurse || !cache.isLoaded(dbGetType(), 7)){
                // Unlike the other execution-time lists, this one also reads
                // additionalInformation, which shifts the referring id one column further right.
                List<String> dbLoadAttributesRoughEstimateOfExecutionTime = Arrays.asList(new String[]{
                 "category",
                 "uuid",
                 "shortName",
                 "additionalInformation",
                });
                PreparedStatement query = accessor.getPreparedStatement("TimeValue_dbLoadRoughEstimateOfExecutionTime");
                try {
                    if(query == null)
                        query = accessor.createPreparedStatement("TimeValue_dbLoadRoughEstimateOfExecutionTime", 
                                accessor.createSelectIdsFromJoin("CMN2_ExecutionTime", "ID", "ExecutionTime_Type", "CMN2_TimeValue", "ID", "TimeValue_RoughEstimateOfExecutionTime_ID", 
                                        dbLoadAttributesRoughEstimateOfExecutionTime.toArray(new String[dbLoadAttributesRoughEstimateOfExecutionTime.size()])));
                    List<Pair<Long, IRoughEstimateOfExecutionTime>> referencedIds = new ArrayList<Pair<Long, IRoughEstimateOfExecutionTime>>();
                    RoughEstimateOfExecutionTime.dbClassLoadRoughEstimateOfExecutionTime(m_tresosDB, query, dbLoadAttributesRoughEstimateOfExecutionTime, recurse, referencedIds);
                    // The field is reset before the join pairs are assigned.
                    m_roughEstimateOfExecutionTime = null;
                    boolean isDbClassLoadTimeValue = false;
                    for(Pair<Long, IRoughEstimateOfExecutionTime> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ITimeValue other = (ITimeValue)cache.getEntity(dbGetType(), id);
                        if(other == null && !isDbClassLoadTimeValue) {
                           // A single full time-value load covers uncached ids.
                           dbClassLoadTimeValue(m_tresosDB, false);
                           isDbClassLoadTimeValue = true;
                           other = (ITimeValue)cache.getEntity(dbGetType(), id);
                        }
                        if(other instanceof TimeValue)
                            ((TimeValue)other).m_roughEstimateOfExecutionTime = referencedId.getLast();
                    }
                    // Slot 7 is marked for the type.
                    cache.setLoaded(dbGetType(), 7);
                }
                catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); return; }
            }
        }
    }

    /**
     * Passes the rough estimate to its save hook, but only when the instance is persistent and the
     * link is set.
     */
    protected void dbSaveRoughEstimateOfExecutionTime(int ref) throws TresosDBException {
        if(!dbIsPersistent()) return;
        if(m_roughEstimateOfExecutionTime != null)
            dbSetRoughEstimateOfExecutionTime(m_roughEstimateOfExecutionTime, ref);
    }

    /**
     * Protected wrapper for the maximum link of a simulated execution time.
     */
    protected void setSimulatedExecutionTimeOfMaximumExecutionTime_(ISimulatedExecutionTime simulatedExecutionTimeOfMaximumExecutionTime) {
        setSimulatedExecutionTimeOfMaximumExecutionTime(simulatedExecutionTimeOfMaximumExecutionTime);
    }

    /**
     * Loads the link and casts it to the concrete SimulatedExecutionTime class.
     */
    protected SimulatedExecutionTime getSimulatedExecutionTimeOfMaximumExecutionTime_() {
        dbLoadSimulatedExecutionTimeOfMaximumExecutionTime(false);
        return (SimulatedExecutionTime)m_simulatedExecutionTimeOfMaximumExecutionTime;
    }

    /**
     * Loads the link, returns on an identical owner, validates and then applies.
     */
    @Override
    public void setSimulatedExecutionTimeOfMaximumExecutionTime(ISimulatedExecutionTime simulatedExecutionTimeOfMaximumExecutionTime) throws TresosDBException {
        dbLoadSimulatedExecutionTimeOfMaximumExecutionTime(false);
        if(m_simulatedExecutionTimeOfMaximumExecutionTime == simulatedExecutionTimeOfMaximumExecutionTime)
            return;
        checkSetSimulatedExecutionTimeOfMaximumExecutionTime(simulatedExecutionTimeOfMaximumExecutionTime);
        nonRecursiveSetSimulatedExecutionTimeOfMaximumExecutionTime(simulatedExecutionTimeOfMaximumExecutionTime);
    }

    /**
     * Maintains the simulated owner's maximum back reference, which is separate from the measured
     * maximum handled above.
     */
    public void nonRecursiveSetSimulatedExecutionTimeOfMaximumExecutionTime(ISimulatedExecutionTime simulatedExecutionTimeOfMaximumExecutionTime) throws TresosDBException {
        dbLoadSimulatedExecutionTimeOfMaximumExecutionTime(false);
        if(m_simulatedExecutionTimeOfMaximumExecutionTime == simulatedExecutionTimeOfMaximumExecutionTime)
            return;

        ISimulatedExecutionTime old = m_simulatedExecutionTimeOfMaximumExecutionTime;
        // The previous simulated owner's maximum is cleared first.
        if(old instanceof SimulatedExecutionTime) ((SimulatedExecutionTime)old).nonRecursiveSetMaximumExecutionTime(null);
        // Unlinking nulls the field, deletes this time value and unbinds it.
        if(simulatedExecutionTimeOfMaximumExecutionTime == null) {
            m_simulatedExecutionTimeOfMaximumExecutionTime = null;
            dbUnsetSimulatedExecutionTimeOfMaximumExecutionTime(old);
            dbSetTresosDB(null);
        }

        m_simulatedExecutionTimeOfMaximumExecutionTime = simulatedExecutionTimeOfMaximumExecutionTime;
        if(m_simulatedExecutionTimeOfMaximumExecutionTime != null) {
            // A TimeValue that is already the new simulated owner's maximum is detached from it.
            if(m_simulatedExecutionTimeOfMaximumExecutionTime.getMaximumExecutionTime() instanceof TimeValue) ((TimeValue)m_simulatedExecutionTimeOfMaximumExecutionTime.getMaximumExecutionTime()).nonRecursiveSetSimulatedExecutionTimeOfMaximumExecutionTime(null);
            // The owner's maximum becomes this instance, and its database is adopted.
            if(m_simulatedExecutionTimeOfMaximumExecutionTime instanceof SimulatedExecutionTime) ((SimulatedExecutionTime)m_simulatedExecutionTimeOfMaximumExecutionTime).nonRecursiveSetMaximumExecutionTime(this);
            dbSetTresosDB(m_simulatedExecutionTimeOfMaximumExecutionTime.dbGetTresosDB());
            dbSetSimulatedExecutionTimeOfMaximumExecutionTime(m_simulatedExecutionTimeOfMaximumExecutionTime);
        }
    }

    /**
     * Rejects a parentless persistent time value and an owner in another database. A null owner
     * passes.
     */
    private void checkSetSimulatedExecutionTimeOfMaximumExecutionTime(ISimulatedExecutionTime simulatedExecutionTimeOfMaximumExecutionTime) throws TresosDBException {
        if(simulatedExecutionTimeOfMaximumExecutionTime == null)
            return;
        if(dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if(dbGetTresosDB() != null && simulatedExecutionTimeOfMaximumExecutionTime.dbGetTresosDB() != null && dbGetTresosDB() != simulatedExecutionTimeOfMaximumExecutionTime.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another " + "TresosDB");
    }

    /**
     * dbDelete uses this to detach from the simulated-maximum owner.
     */
    protected void unsetAllSimulatedExecutionTimeOfMaximumExecutionTime() throws TresosDBException { setSimulatedExecutionTimeOfMaximumExecutionTime(null); }

    @Override
    public ISimulatedExecutionTime getSimulatedExecutionTimeOfMaximumExecutionTime() throws TresosDBException {
        dbLoadSimulatedExecutionTimeOfMaximumExecutionTime(false);
        return m_simulatedExecutionTimeOfMaximumExecutionTime;
    }

    @Override
    public ISimulatedExecutionTime getValidSimulatedExecutionTimeOfMaximumExecutionTime() throws TresosDBException {
        if(!isSimulatedExecutionTimeOfMaximumExecutionTimeValid())
            throw newInvalidQueryException("SimulatedExecutionTimeOfMaximumExecutionTime");
        return getSimulatedExecutionTimeOfMaximumExecutionTime();
    }

    /**
     * Validity is a non-null simulated-maximum owner after the lazy load.
     */
    @Override
    public boolean isSimulatedExecutionTimeOfMaximumExecutionTimeValid() throws TresosDBException {
        dbLoadSimulatedExecutionTimeOfMaximumExecutionTime(false);
        return m_simulatedExecutionTimeOfMaximumExecutionTime != null;
    }

    @Override
    public boolean isSimulatedExecutionTimeOfMaximumExecutionTimeOptional() { return true; }

    private void dbSetSimulatedExecutionTimeOfMaximumExecutionTime(ISimulatedExecutionTime simulatedExecutionTimeOfMaximumExecutionTime) throws TresosDBException {
        dbSetSimulatedExecutionTimeOfMaximumExecutionTime(simulatedExecutionTimeOfMaximumExecutionTime, DB_SAVE_BOTH);
    }

    private void dbSetSimulatedExecutionTimeOfMaximumExecutionTime(ISimulatedExecutionTime simulatedExecutionTimeOfMaximumExecutionTime, int ref) throws TresosDBException {
    }

    /**
     * Unsetting the simulated-maximum link deletes this time value.
     */
    private void dbUnsetSimulatedExecutionTimeOfMaximumExecutionTime(ISimulatedExecutionTime simulatedExecutionTimeOfMaximumExecutionTime) {
        dbDelete();
    }

    /**
     * Loads simulated-maximum owners through the
     * TimeValue_SimulatedExecutionTimeOfMaximumExecutionTime_ID join and marks slot 8.
     */
    protected void dbLoadSimulatedExecutionTimeOfMaximumExecutionTime(boolean recurse) throws TresosDBException {
        if(!dbIsPersistent()) return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            // Slot 8 is the simulated-maximum flag.
            if(recurse || !cache.isLoaded(dbGetType(), 8)){
                List<String> dbLoadAttributesSimulatedExecutionTimeOfMaximumExecutionTime = Arrays.asList(new String[]{
                 "category",
                 "uuid",
                 "shortName",
                });
                PreparedStatement query = accessor.getPreparedStatement("TimeValue_dbLoadSimulatedExecutionTimeOfMaximumExecutionTime");
                try {
                    if(query == null)
                        query = accessor.createPreparedStatement("TimeValue_dbLoadSimulatedExecutionTimeOfMaximumExecutionTime", 
                                accessor.createSelectIdsFromJoin("CMN2_ExecutionTime", "ID", "ExecutionTime_Type", "CMN2_TimeValue", "ID", "TimeValue_SimulatedExecutionTimeOfMaximumExecutionTime_ID", 
                                        dbLoadAttributesSimulatedExecutionTimeOfMaximumExecutionTime.toArray(new String[dbLoadAttributesSimulatedExecutionTimeOfMaximumExecutionTime.size()])));
                    List<Pair<Long, ISimulatedExecutionTime>> referencedIds = new ArrayList<Pair<Long, ISimulatedExecutionTime>>();
                    SimulatedExecutionTime.dbClassLoadSimulatedExecutionTime(m_tresosDB, query, dbLoadAttributesSimulatedExecutionTimeOfMaximumExecutionTime, recurse, referencedIds);
                    // The field is reset before the join pairs are assigned.
                    m_simulatedExecutionTimeOfMaximumExecutionTime = null;
                    boolean isDbClassLoadTimeValue = false;
                    for(Pair<Long, ISimulatedExecutionTime> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ITimeValue other = (ITimeValue)cache.getEntity(dbGetType(), id);
                        if(other == null && !isDbClassLoadTimeValue) {
                           // One full time-value load fills cache misses.
                           dbClassLoadTimeValue(m_tresosDB, false);
                           isDbClassLoadTimeValue = true;
                           other = (ITimeValue)cache.getEntity(dbGetType(), id);
                        }
                        if(other instanceof TimeValue)
                            ((TimeValue)other).m_simulatedExecutionTimeOfMaximumExecutionTime = referencedId.getLast();
                    }
                    // Slot 8 is marked for the type.
                    cache.setLoaded(dbGetType(), 8);
                }
                catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); return; }
            }
        }
    }

    /**
     * Passes the simulated-maximum owner to its save hook, but only when the instance is
     * persistent and the link is set.
     */
    protected void dbSaveSimulatedExecutionTimeOfMaximumExecutionTime(int ref) throws TresosDBException {
        if(!dbIsPersistent()) return;
        if(m_simulatedExecutionTimeOfMaximumExecutionTime != null)
            dbSetSimulatedExecutionTimeOfMaximumExecutionTime(m_simulatedExecutionTimeOfMaximumExecutionTime, ref);
    }

    /**
     * Protected wrapper for the nominal link of a simulated execution time.
     */
    protected void setSimulatedExecutionTimeOfNominalExecutionTime_(ISimulatedExecutionTime simulatedExecutionTimeOfNominalExecutionTime) {
        setSimulatedExecutionTimeOfNominalExecutionTime(simulatedExecutionTimeOfNominalExecutionTime);
    }

    /**
     * Loads the link and casts it to the concrete SimulatedExecutionTime class.
     */
    protected SimulatedExecutionTime getSimulatedExecutionTimeOfNominalExecutionTime_() {
        dbLoadSimulatedExecutionTimeOfNominalExecutionTime(false);
        return (SimulatedExecutionTime)m_simulatedExecutionTimeOfNominalExecutionTime;
    }

    /**
     * Loads the link, returns on an identical owner, validates and then applies.
     */
    @Override
    public void setSimulatedExecutionTimeOfNominalExecutionTime(ISimulatedExecutionTime simulatedExecutionTimeOfNominalExecutionTime) throws TresosDBException {
        dbLoadSimulatedExecutionTimeOfNominalExecutionTime(false);
        if(m_simulatedExecutionTimeOfNominalExecutionTime == simulatedExecutionTimeOfNominalExecutionTime)
            return;
        checkSetSimulatedExecutionTimeOfNominalExecutionTime(simulatedExecutionTimeOfNominalExecutionTime);
        nonRecursiveSetSimulatedExecutionTimeOfNominalExecutionTime(simulatedExecutionTimeOfNominalExecutionTime);
    }

    /**
     * Maintains the simulated owner's nominal back reference through
     * nonRecursiveSetNominalExecutionTime.
     */
    public void nonRecursiveSetSimulatedExecutionTimeOfNominalExecutionTime(ISimulatedExecutionTime simulatedExecutionTimeOfNominalExecutionTime) throws TresosDBException {
        dbLoadSimulatedExecutionTimeOfNominalExecutionTime(false);
        if(m_simulatedExecutionTimeOfNominalExecutionTime == simulatedExecutionTimeOfNominalExecutionTime)
            return;

        ISimulatedExecutionTime old = m_simulatedExecutionTimeOfNominalExecutionTime;
        // The previous simulated owner's nominal time is cleared first.
        if(old instanceof SimulatedExecutionTime) ((SimulatedExecutionTime)old).nonRecursiveSetNominalExecutionTime(null);
        // Unlinking nulls the field, deletes this time value and unbinds it.
        if(simulatedExecutionTimeOfNominalExecutionTime == null) {
            m_simulatedExecutionTimeOfNominalExecutionTime = null;
            dbUnsetSimulatedExecutionTimeOfNominalExecutionTime(old);
            dbSetTresosDB(null);
        }

        m_simulatedExecutionTimeOfNominalExecutionTime = simulatedExecutionTimeOfNominalExecutionTime;
        if(m_simulatedExecutionTimeOfNominalExecutionTime != null) {
            // Another TimeValue in the new owner's nominal slot is detached from it.
            if(m_simulatedExecutionTimeOfNominalExecutionTime.getNominalExecutionTime() instanceof TimeValue) ((TimeValue)m_simulatedExecutionTimeOfNominalExecutionTime.getNominalExecutionTime()).nonRecursiveSetSimulatedExecutionTimeOfNominalExecutionTime(null);
            // The owner's nominal time becomes this instance, which adopts the owner's database.
            if(m_simulatedExecutionTimeOfNominalExecutionTime instanceof SimulatedExecutionTime) ((SimulatedExecutionTime)m_simulatedExecutionTimeOfNominalExecutionTime).nonRecursiveSetNominalExecutionTime(this);
            dbSetTresosDB(m_simulatedExecutionTimeOfNominalExecutionTime.dbGetTresosDB());
            dbSetSimulatedExecutionTimeOfNominalExecutionTime(m_simulatedExecutionTimeOfNominalExecutionTime);
        }
    }

    /**
     * Rejects a parentless persistent time value and an owner in another database. A null owner
     * passes.
     */
    private void checkSetSimulatedExecutionTimeOfNominalExecutionTime(ISimulatedExecutionTime simulatedExecutionTimeOfNominalExecutionTime) throws TresosDBException {
        if(simulatedExecutionTimeOfNominalExecutionTime == null)
            return;
        if(dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if(dbGetTresosDB() != null && simulatedExecutionTimeOfNominalExecutionTime.dbGetTresosDB() != null && dbGetTresosDB() != simulatedExecutionTimeOfNominalExecutionTime.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another " + "TresosDB");
    }

    /**
     * dbDelete uses this to detach from the simulated-nominal owner.
     */
    protected void unsetAllSimulatedExecutionTimeOfNominalExecutionTime() throws TresosDBException { setSimulatedExecutionTimeOfNominalExecutionTime(null); }

    @Override
    public ISimulatedExecutionTime getSimulatedExecutionTimeOfNominalExecutionTime() throws TresosDBException {
        dbLoadSimulatedExecutionTimeOfNominalExecutionTime(false);
        return m_simulatedExecutionTimeOfNominalExecutionTime;
    }

    @Override
    public ISimulatedExecutionTime getValidSimulatedExecutionTimeOfNominalExecutionTime() throws TresosDBException {
        if(!isSimulatedExecutionTimeOfNominalExecutionTimeValid())
            throw newInvalidQueryException("SimulatedExecutionTimeOfNominalExecutionTime");
        return getSimulatedExecutionTimeOfNominalExecutionTime();
    }

    /**
     * Validity is a non-null simulated-nominal owner after the lazy load.
     */
    @Override
    public boolean isSimulatedExecutionTimeOfNominalExecutionTimeValid() throws TresosDBException {
        dbLoadSimulatedExecutionTimeOfNominalExecutionTime(false);
        return m_simulatedExecutionTimeOfNominalExecutionTime != null;
    }

    @Override
    public boolean isSimulatedExecutionTimeOfNominalExecutionTimeOptional() { return true; }

    private void dbSetSimulatedExecutionTimeOfNominalExecutionTime(ISimulatedExecutionTime simulatedExecutionTimeOfNominalExecutionTime) throws TresosDBException {
        dbSetSimulatedExecutionTimeOfNominalExecutionTime(simulatedExecutionTimeOfNominalExecutionTime, DB_SAVE_BOTH);
    }

    private void dbSetSimulatedExecutionTimeOfNominalExecutionTime(ISimulatedExecutionTime simulatedExecutionTimeOfNominalExecutionTime, int ref) throws TresosDBException {
    }

    /**
     * Unsetting the simulated-nominal link deletes this time value.
     */
    private void dbUnsetSimulatedExecutionTimeOfNominalExecutionTime(ISimulatedExecutionTime simulatedExecutionTimeOfNominalExecutionTime) {
        dbDelete();
    }

    /**
     * Loads simulated-nominal owners through the
     * TimeValue_SimulatedExecutionTimeOfNominalExecutionTime_ID join and marks slot 9.
     */
    protected void dbLoadSimulatedExecutionTimeOfNominalExecutionTime(boolean recurse) throws TresosDBException {
        if(!dbIsPersistent()) return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            // Slot 9 is the simulated-nominal flag.
            if(recurse || !cache.isLoaded(dbGetType(), 9)){
                List<String> dbLoadAttributesSimulatedExecutionTimeOfNominalExecutionTime = Arrays.asList(new String[]{
                 "category",
                 "uuid",
                 "shortName",
                });
                PreparedStatement query = accessor.getPreparedStatement("TimeValue_dbLoadSimulatedExecutionTimeOfNominalExecutionTime");
                try {
                    if(query == null)
                        query = accessor.createPreparedStatement("TimeValue_dbLoadSimulatedExecutionTimeOfNominalExecutionTime", 
                                accessor.createSelectIdsFromJoin("CMN2_ExecutionTime", "ID", "ExecutionTime_Type", "CMN2_TimeValue", "ID", "TimeValue_SimulatedExecutionTimeOfNominalExecutionTime_ID", 
                                        dbLoadAttributesSimulatedExecutionTimeOfNominalExecutionTime.toArray(new String[dbLoadAttributesSimulatedExecutionTimeOfNominalExecutionTime.size()])));
                    List<Pair<Long, ISimulatedExecutionTime>> referencedIds = new ArrayList<Pair<Long, ISimulatedExecutionTime>>();
                    SimulatedExecutionTime.dbClassLoadSimulatedExecutionTime(m_tresosDB, query, dbLoadAttributesSimulatedExecutionTimeOfNominalExecutionTime, recurse, referencedIds);
                    // The field is reset before the join pairs are assigned.
                    m_simulatedExecutionTimeOfNominalExecutionTime = null;
                    boolean isDbClassLoadTimeValue = false;
                    for(Pair<Long, ISimulatedExecutionTime> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ITimeValue other = (ITimeValue)cache.getEntity(dbGetType(), id);
                        if(other == null && !isDbClassLoadTimeValue) {
                           // One full time-value load fills cache misses.
                           dbClassLoadTimeValue(m_tresosDB, false);
                           isDbClassLoadTimeValue = true;
                           other = (ITimeValue)cache.getEntity(dbGetType(), id);
                        }
                        if(other instanceof TimeValue)
                            ((TimeValue)other).m_simulatedExecutionTimeOfNominalExecutionTime = referencedId.getLast();
                    }
                    // Slot 9 is marked for the type.
                    cache.setLoaded(dbGetType(), 9);
                }
                catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); return; }
            }
        }
    }

    /**
     * Passes the simulated-nominal owner to its save hook, but only when the instance is
     * persistent and the link is set.
     */
    protected void dbSaveSimulatedExecutionTimeOfNominalExecutionTime(int ref) throws TresosDBException {
        if(!dbIsPersistent()) return;
        if(m_simulatedExecutionTimeOfNominalExecutionTime != null)
            dbSetSimulatedExecutionTimeOfNominalExecutionTime(m_simulatedExecutionTimeOfNominalExecutionTime, ref);
    }

    /**
     * Protected wrapper for the minimum link of a simulated execution time.
     */
    protected void setSimulatedExecutionTimeOfMinimumExecutionTime_(ISimulatedExecutionTime simulatedExecutionTimeOfMinimumExecutionTime) {
        setSimulatedExecutionTimeOfMinimumExecutionTime(simulatedExecutionTimeOfMinimumExecutionTime);
    }

    /**
     * Loads the link and casts it to the concrete SimulatedExecutionTime class.
     */
    protected SimulatedExecutionTime getSimulatedExecutionTimeOfMinimumExecutionTime_() {
        dbLoadSimulatedExecutionTimeOfMinimumExecutionTime(false);
        return (SimulatedExecutionTime)m_simulatedExecutionTimeOfMinimumExecutionTime;
    }

    /**
     * Loads the link, returns on an identical owner, validates and then applies.
     */
    @Override
    public void setSimulatedExecutionTimeOfMinimumExecutionTime(ISimulatedExecutionTime simulatedExecutionTimeOfMinimumExecutionTime) throws TresosDBException {
        dbLoadSimulatedExecutionTimeOfMinimumExecutionTime(false);
        if(m_simulatedExecutionTimeOfMinimumExecutionTime == simulatedExecutionTimeOfMinimumExecutionTime)
            return;
        checkSetSimulatedExecutionTimeOfMinimumExecutionTime(simulatedExecutionTimeOfMinimumExecutionTime);
        nonRecursiveSetSimulatedExecutionTimeOfMinimumExecutionTime(simulatedExecutionTimeOfMinimumExecutionTime);
    }

    /**
     * Maintains the simulated owner's minimum back reference through
     * nonRecursiveSetMinimumExecutionTime.
     */
    public void nonRecursiveSetSimulatedExecutionTimeOfMinimumExecutionTime(ISimulatedExecutionTime simulatedExecutionTimeOfMinimumExecutionTime) throws TresosDBException {
        dbLoadSimulatedExecutionTimeOfMinimumExecutionTime(false);
        if(m_simulatedExecutionTimeOfMinimumExecutionTime == simulatedExecutionTimeOfMinimumExecutionTime)
            return;

        ISimulatedExecutionTime old = m_simulatedExecutionTimeOfMinimumExecutionTime;
        // The previous simulated owner's minimum is cleared first.
        if(old instanceof SimulatedExecutionTime) ((SimulatedExecutionTime)old).nonRecursiveSetMinimumExecutionTime(null);
        // Unlinking nulls the field, deletes this time value and unbinds it.
        if(simulatedExecutionTimeOfMinimumExecutionTime == null) {
            m_simulatedExecutionTimeOfMinimumExecutionTime = null;
            dbUnsetSimulatedExecutionTimeOfMinimumExecutionTime(old);
            dbSetTresosDB(null);
        }

        m_simulatedExecutionTimeOfMinimumExecutionTime = simulatedExecutionTimeOfMinimumExecutionTime;
        if(m_simulatedExecutionTimeOfMinimumExecutionTime != null) {
            // A TimeValue in the new owner's minimum slot is detached from that owner.
            if(m_simulatedExecutionTimeOfMinimumExecutionTime.getMinimumExecutionTime() instanceof TimeValue) ((TimeValue)m_simulatedExecutionTimeOfMinimumExecutionTime.getMinimumExecutionTime()).nonRecursiveSetSimulatedExecutionTimeOfMinimumExecutionTime(null);
            // The owner's minimum becomes this instance, which adopts the owner's database.
            if(m_simulatedExecutionTimeOfMinimumExecutionTime instanceof SimulatedExecutionTime) ((SimulatedExecutionTime)m_simulatedExecutionTimeOfMinimumExecutionTime).nonRecursiveSetMinimumExecutionTime(this);
            dbSetTresosDB(m_simulatedExecutionTimeOfMinimumExecutionTime.dbGetTresosDB());
            dbSetSimulatedExecutionTimeOfMinimumExecutionTime(m_simulatedExecutionTimeOfMinimumExecutionTime);
        }
    }

    /**
     * Rejects a parentless persistent time value and an owner in another database. A null owner
     * passes.
     */
    private void checkSetSimulatedExecutionTimeOfMinimumExecutionTime(ISimulatedExecutionTime simulatedExecutionTimeOfMinimumExecutionTime) throws TresosDBException {
        if(simulatedExecutionTimeOfMinimumExecutionTime == null)
            return;
        if(dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if(dbGetTresosDB() != null && simulatedExecutionTimeOfMinimumExecutionTime.dbGetTresosDB() != null && dbGetTresosDB() != simulatedExecutionTimeOfMinimumExecutionTime.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another " + "TresosDB");
    }

    /**
     * dbDelete uses this last detachment before it checks persistence again.
     */
    protected void unsetAllSimulatedExecutionTimeOfMinimumExecutionTime() throws TresosDBException { setSimulatedExecutionTimeOfMinimumExecutionTime(null); }

    @Override
    public ISimulatedExecutionTime getSimulatedExecutionTimeOfMinimumExecutionTime() throws TresosDBException {
        dbLoadSimulatedExecutionTimeOfMinimumExecutionTime(false);
        return m_simulatedExecutionTimeOfMinimumExecutionTime;
    }

    @Override
    public ISimulatedExecutionTime getValidSimulatedExecutionTimeOfMinimumExecutionTime() throws TresosDBException {
        if(!isSimulatedExecutionTimeOfMinimumExecutionTimeValid())
            throw newInvalidQueryException("SimulatedExecutionTimeOfMinimumExecutionTime");
        return getSimulatedExecutionTimeOfMinimumExecutionTime();
    }

    /**
     * Validity is a non-null simulated-minimum owner after the lazy load.
     */
    @Override
    public boolean isSimulatedExecutionTimeOfMinimumExecutionTimeValid() throws TresosDBException {
        dbLoadSimulatedExecutionTimeOfMinimumExecutionTime(false);
        return m_simulatedExecutionTimeOfMinimumExecutionTime != null;
    }

    @Override
    public boolean isSimulatedExecutionTimeOfMinimumExecutionTimeOptional() { return true; }

    private void dbSetSimulatedExecutionTimeOfMinimumExecutionTime(ISimulatedExecutionTime simulatedExecutionTimeOfMinimumExecutionTime) throws TresosDBException {
        dbSetSimulatedExecutionTimeOfMinimumExecutionTime(simulatedExecutionTimeOfMinimumExecutionTime, DB_SAVE_BOTH);
    }

    private void dbSetSimulatedExecutionTimeOfMinimumExecutionTime(ISimulatedExecutionTime simulatedExecutionTimeOfMinimumExecutionTime, int ref) throws TresosDBException {
    }

    /**
     * Unsetting the simulated-minimum link deletes this time value.
     */
    private void dbUnsetSimulatedExecutionTimeOfMinimumExecutionTime(ISimulatedExecutionTime simulatedExecutionTimeOfMinimumExecutionTime) {
        dbDelete();
    }

    /**
     * Loads simulated-minimum owners through the
     * TimeValue_SimulatedExecutionTimeOfMinimumExecutionTime_ID join and marks slot 10, the
     * highest slot this class uses.
     */
    protected void dbLoadSimulatedExecutionTimeOfMinimumExecutionTime(boolean recurse) throws TresosDBException {
        if(!dbIsPersistent()) return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            // Slot 10 is the simulated-minimum flag.
            if(recurse || !cache.isLoaded(dbGetType(), 10)){
                List<String> dbLoadAttributesSimulatedExecutionTimeOfMinimumExecutionTime = Arrays.asList(new String[]{
                 "category",
                 "uuid",
                 "shortName",
                });
                PreparedStatement query = accessor.getPreparedStatement("TimeValue_dbLoadSimulatedExecutionTimeOfMinimumExecutionTime");
                try {
                    if(query == null)
                        query = accessor.createPreparedStatement("TimeValue_dbLoadSimulatedExecutionTimeOfMinimumExecutionTime", 
                                accessor.createSelectIdsFromJoin("CMN2_ExecutionTime", "ID", "ExecutionTime_Type", "CMN2_TimeValue", "ID", "TimeValue_SimulatedExecutionTimeOfMinimumExecutionTime_ID", 
                                        dbLoadAttributesSimulatedExecutionTimeOfMinimumExecutionTime.toArray(new String[dbLoadAttributesSimulatedExecutionTimeOfMinimumExecutionTime.size()])));
                    List<Pair<Long, ISimulatedExecutionTime>> referencedIds = new ArrayList<Pair<Long, ISimulatedExecutionTime>>();
                    SimulatedExecutionTime.dbClassLoadSimulatedExecutionTime(m_tresosDB, query, dbLoadAttributesSimulatedExecutionTimeOfMinimumExecutionTime, recurse, referencedIds);
                    // The field is reset before the join pairs are assigned.
                    m_simulatedExecutionTimeOfMinimumExecutionTime = null;
                    boolean isDbClassLoadTimeValue = false;
                    for(Pair<Long, ISimulatedExecutionTime> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ITimeValue other = (ITimeValue)cache.getEntity(dbGetType(), id);
                        if(other == null && !isDbClassLoadTimeValue) {
                           // One full time-value load fills cache misses.
                           dbClassLoadTimeValue(m_tresosDB, false);
                           isDbClassLoadTimeValue = true;
                           other = (ITimeValue)cache.getEntity(dbGetType(), id);
                        }
                        if(other instanceof TimeValue)
                            ((TimeValue)other).m_simulatedExecutionTimeOfMinimumExecutionTime = referencedId.getLast();
                    }
                    // Slot 10 is marked for the type.
                    cache.setLoaded(dbGetType(), 10);
                }
                catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); return; }
            }
        }
    }

    /**
     * Passes the simulated-minimum owner to its save hook, but only when the instance is
     * persistent and the link is set.
     */
    protected void dbSaveSimulatedExecutionTimeOfMinimumExecutionTime(int ref) throws TresosDBException {
        if(!dbIsPersistent()) return;
        if(m_simulatedExecutionTimeOfMinimumExecutionTime != null)
            dbSetSimulatedExecutionTimeOfMinimumExecutionTime(m_simulatedExecutionTimeOfMinimumExecutionTime, ref);
    }

    /**
     * Returns a fixed-size list of the interface types declared as possible parents of a time
     * value, built anew by Arrays.asList on every call. modelGetParent does not consult this list:
     * it follows the eleven stored links.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] {
                IARPackage.class,
                IAUTOSAR.class,
                IAbstractProvidedPortPrototype.class,
                IAbstractRequiredPortPrototype.class,
                IAnalyzedExecutionTime.class,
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
                IEcuResourceEstimation.class,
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
                IMeasuredExecutionTime.class,
                INvBlockDescriptor.class,
                INvBlockSwComponentType.class,
                INvDataInterface.class,
                IParameterAccess.class,
                IParameterInterface.class,
                IParameterSwComponentType.class,
                IPerInstanceMemory.class,
                IReceiverComSpec.class,
                IResourceConsumption.class,
                IRoughEstimateOfExecutionTime.class,
                IRunnableEntity.class,
                ISenderComSpec.class,
                ISenderReceiverInterface.class,
                ISimulatedExecutionTime.class,
                ISwComponentType.class,
                ISwDataDefProps.class,
                ISwPointerTargetProps.class,
                ISwServiceArg.class,
                ISwSystemconst.class,
                ISwcInternalBehavior.class,
                ISystem.class,
                ISystemMapping.class,
                ISystemSignal.class,
                ITransformationISignalProps.class,
                ITrigger.class,
                ITriggerInterface.class
        });
    }

    /**
     * Returns the first non-null owner, checking in field order: data-definition properties,
     * trigger, then the nine execution-time links. For example, a time value linked to both a
     * trigger and a rough estimate reports the trigger. Each getter may run its lazy join the
     * first time it is called.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        parent = (IClassEntity)getSwDataDefProps();
        if(parent != null) return parent;
        parent = (IClassEntity)getTrigger();
        if(parent != null) return parent;
        parent = (IClassEntity)getAnalyzedExecutionTimeOfBestCaseExecutionTime();
        if(parent != null) return parent;
        parent = (IClassEntity)getAnalyzedExecutionTimeOfWorstCaseExecutionTime();
        if(parent != null) return parent;
        parent = (IClassEntity)getMeasuredExecutionTimeOfNominalExecutionTime();
        if(parent != null) return parent;
        parent = (IClassEntity)getMeasuredExecutionTimeOfMinimumExecutionTime();
        if(parent != null) return parent;
        parent = (IClassEntity)getMeasuredExecutionTimeOfMaximumExecutionTime();
        if(parent != null) return parent;
        parent = (IClassEntity)getRoughEstimateOfExecutionTime();
        if(parent != null) return parent;
        parent = (IClassEntity)getSimulatedExecutionTimeOfMaximumExecutionTime();
        if(parent != null) return parent;
        parent = (IClassEntity)getSimulatedExecutionTimeOfNominalExecutionTime();
        if(parent != null) return parent;
        parent = (IClassEntity)getSimulatedExecutionTimeOfMinimumExecutionTime();
        if(parent != null) return parent;
        return null;
    }

    /**
     * This runs all eleven lookups when no owner is set, and checkSet* and dbSave both call it.
     */
    public boolean modelHasParent() { return modelGetParent() != null; }

    /**
     * Returns a new transient instance with no links and no attribute values.
     */
    @Override
    public IClassEntity newInstance() { return new TimeValue(); }

    /**
     * A time value has no name of its own, so this always returns null.
     */
    @Override
    public String modelGetName(IClassEntity entity) { return null; }

    /**
     * A time value never accepts children.
     */
    public boolean modelAcceptsChilds() { return false; }

    @Override
    public List<String> modelGetChildNames()
    {
        // The empty child-name list is immutable.
        return Collections.<String>emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // A new mutable empty list is returned on each call, so callers may add to it without
        // affecting this instance.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // Every child name is unknown here, so adding any child throws CODE_INVALID_TYPE.
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        // Every name throws, because there are no children to remove.
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        // No child names exist, so each query about one throws instead of returning a value.
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name)
    {
        // With no child types defined, every name throws.
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
        // A time value defines no association references.
        return Collections.<String>emptyList();
    }

    public List<IClassEntity> modelGetReferences()
    {
        // A new empty list is returned for each call.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        // Any name throws here, even one that would be a valid reference for other entity types.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // These reference queries throw for every name, because none are defined.
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        // Adding an association of any name throws CODE_INVALID_TYPE.
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Static cache of the attribute-name list, filled on the first call of modelGetAttributeNames
     * and then shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)
    {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        // The list is built once. An unmodifiable view of it keeps callers from changing the
        // shared names.
        if(s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(
                   "cseCode"
                 , "cseCodeFactor"
             );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // Returns an empty list when the attribute is invalid, and otherwise its single value, so
        // callers can treat each attribute as a list of zero or one values.
        List<Object> results = new LinkedList<>();
        switch(name) {
        case "cseCode": if(isCseCodeValid()) results.add(getCseCode()); break;
        // The long is boxed to a Long when added.
        case "cseCodeFactor": if(isCseCodeFactorValid()) results.add(getCseCodeFactor()); break;
        // A name outside the two attributes throws instead of returning an empty list.
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Collects valid values in attribute order, without their names. If cseCode is invalid, the
     * first element is the factor. For example, with cseCode null and factor 5 the result is [5].
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<>();
        if(isCseCodeValid())
            results.add(getCseCode());
        if(isCseCodeFactorValid())
            results.add(getCseCodeFactor());
        return results;
    }

    /**
     * Sets the named attribute, which writes it through when persistent. A non-Long value for
     * cseCodeFactor throws ClassCastException, and a null value throws NullPointerException when
     * unboxed.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch(name){
        case "cseCode": setCseCode((String)value); break;
        case "cseCodeFactor": setCseCodeFactor((Long)value); break;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The value argument is ignored. Removing an attribute marks it invalid, which also saves when
     * persistent.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch(name){
        case "cseCode": setCseCodeInvalid(); break;
        case "cseCodeFactor": setCseCodeFactorInvalid(); break;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Both attributes hold a single value. Unknown names throw.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch(name){
        case "cseCode": return true;
        case "cseCodeFactor": return true;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch(name){
        case "cseCode": return String.class;
        // Long.TYPE is the primitive long type, matching the setter's parameter, while cseCode
        // reports String.
        case "cseCodeFactor": return Long.TYPE;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Dispatches to the verifier's time-value check. A null verifier or one of another kind adds a
     * status entry naming this class, but only when a status object was passed. The recursive flag
     * is not used.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier)verifier).verifyTimeValue(this, status);
        } else if (verifier == null) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.timevalue.TimeValue"));
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.timevalue.TimeValue"));
        }
    }

    /**
     * Custom attribute definitions are looked up by the factory's model type under the entity key
     * TimeValue.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TimeValue");
    }

    /**
     * Looks up a single custom attribute definition under the same model type and TimeValue key.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TimeValue", attributeName);
    }


}
