/*
 * Maps one numerical rule-based value specification to a row of CMN2_ValueSpecification, tagged by
 * a type discriminator and holding a single shortLabel column, and keeps its optional single
 * rule-based child, whose row in CMN2_RuleBasedValueSpecification points back through a
 * foreign-key column. Static class loaders run a prepared statement, turn each row into a cached
 * entity through reflection and can hand owner ids back to callers that distribute relations.
 * Instance methods load the row on demand, insert or update it inside a transaction they open only
 * when none is active, and delete it after detaching every relation. The child is read by a bulk
 * load that runs once per type and is recorded in the persistent entity cache, and it is written
 * by updating the child's foreign key. The model* methods expose the same data generically: one
 * child role, one attribute and no association references.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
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
 * Adds persistence and generic model access to the abstract rule-based specification; the
 * shortLabel accessors and the twenty-two parent getters it calls are not declared here.
 */
public class NumericalRuleBasedValueSpecification extends AbstractRuleBasedValueSpecification implements IPersistentEntity, INumericalRuleBasedValueSpecification, IConstants, IModelElementNames
{
    /**
     * Creates an unsaved object bound to no database; newInstance uses it, and dbSave(TresosDB)
     * later inserts it and assigns an id.
     */
    public NumericalRuleBasedValueSpecification()
    {
    }

    /**
     * Reports the API interface rather than this implementation class.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return INumericalRuleBasedValueSpecification.class;
    }
    
    /**
     * Type string the factory assigns to this class. It is written into ValueSpecification_Type on
     * insert and update, and it must equal column 2 on load, otherwise dbLoad queues INVALID_TYPE.
     * It is computed once when the class initialises, so the factory singleton must be usable at
     * that point.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(NumericalRuleBasedValueSpecification.class);

    /**
     * Binds the object to an existing row and loads it at once; dbLoad throws if id is negative or
     * tresosDB is null. The class loader calls this constructor reflectively when it has no
     * attribute list.
     */
    @Deprecated
    public NumericalRuleBasedValueSpecification(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * Reflective variant for loaders whose query already selected the attributes; the row the
     * result set is positioned on is read directly, so no second query runs.
     */
    @Deprecated
    public NumericalRuleBasedValueSpecification(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    /**
     * Moves this object and its child to another database.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returning early when the database is unchanged avoids propagating to the child a second
        // time.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);

        // The child is read from the field directly, so a child that was never loaded is not
        // touched and no lazy load is triggered here.
        if (m_ruleBasedValues != null)
        {
            ((AbstractARObject)m_ruleBasedValues).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Loads all entities that the shared selectIds statement returns. No attribute list is passed,
     * so each newly created object runs its own dbLoad query through the two-argument constructor.
     */
    public static LinkedHashSet<INumericalRuleBasedValueSpecification> dbClassLoadNumericalRuleBasedValueSpecification(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("NumericalRuleBasedValueSpecification_selectIds");
        // getPreparedStatement returns null until a statement has been created under this name, so
        // the SQL is built only on first use and reused afterwards.
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("NumericalRuleBasedValueSpecification_selectIds", accessor.createSelectIds("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", null));
        } 
        
        return dbClassLoadNumericalRuleBasedValueSpecification(tresosDB, selectIds, null, recurse);
    }
    
    @SuppressWarnings("unchecked")
    public static INumericalRuleBasedValueSpecification dbClassLoadNumericalRuleBasedValueSpecification(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("NumericalRuleBasedValueSpecification_selectClassById", 
                                                                              accessor.createSelectRowById("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            
            return null;
        }

        // Load the class
        LinkedHashSet<INumericalRuleBasedValueSpecification> loadedClasses = dbClassLoadNumericalRuleBasedValueSpecification(tresosDB, selectClassById, null, recurse);
        
        // The set keeps result order, so its first element is the loaded entity; an empty or null
        // set becomes null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null; 
    }
    
    /**
     * Overload for callers that do not need owner ids.
     */
    public static LinkedHashSet<INumericalRuleBasedValueSpecification> dbClassLoadNumericalRuleBasedValueSpecification(TresosDB tresosDB, PreparedStatement statement, @SuppressWarnings("hiding") List<String> attributes, boolean recurse)
    {
        return dbClassLoadNumericalRuleBasedValueSpecification(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Runs the statement, converts each row and collects the entities in result order; an entity
     * already present in the set is not added twice. Query and SQL failures are queued on tresosDB
     * and whatever was collected so far is returned, so the result is never null, although
     * exceptions from entity creation still propagate.
     */
    public static LinkedHashSet<INumericalRuleBasedValueSpecification> dbClassLoadNumericalRuleBasedValueSpecification(TresosDB tresosDB, PreparedStatement statement, @SuppressWarnings("hiding") List<String> attributes, boolean recurse, @SuppressWarnings("hiding") List<Pair<Long,INumericalRuleBasedValueSpecification>> referingIds)
    {
        INumericalRuleBasedValueSpecification o;
        LinkedHashSet<INumericalRuleBasedValueSpecification> classes = new LinkedHashSet<INumericalRuleBasedValueSpecification>();
        ResultSet result;
        
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The other database paths of this class lock the same accessor, so they cannot run
            // between the query and the close of this result set.
            synchronized (accessor) 
            {
                result = null;
                
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                
                if (result == null)
                {
                    return classes;
                }
                
                // When owner ids are requested, the owner id sits in the last column of each row;
                // with five columns, result.getLong(5) supplies it. The value -1 means no owner
                // column is read.
                int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1); 
    
                while (result.next())
                {
                    // Rows whose discriminator maps to no class, or to a class outside this
                    // interface, come back as null and are skipped.
                    o = dbClassLoadCreateClassNumericalRuleBasedValueSpecification(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    
                    classes.add(o);
                    
                    if (referingIds != null)
                    {
                        // Each pair links the owner id from the row to the entity built from it,
                        // in row order.
                        referingIds.add(new Pair<Long, INumericalRuleBasedValueSpecification>(result.getLong(columns), o));
                    }
                }
                
                result.close();
            }
            
            // Referenced relations are loaded only after the lock is released and the result set
            // closed, one object at a time, each without further recursion.
            if (recurse)
            {
                for (INumericalRuleBasedValueSpecification obj : classes)
                {
                    ((IPersistentEntity)obj).dbLoadReferenced();
                }
            }
            
            return classes;
        }
        catch (SQLException e)
        {
            // Reading rows failed part-way; the entities built before the failure are still
            // returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return classes;
    }
    
    @SuppressWarnings("unchecked")
    private static INumericalRuleBasedValueSpecification dbClassLoadCreateClassNumericalRuleBasedValueSpecification(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        INumericalRuleBasedValueSpecification o;

        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = (Class<?>)tresosDB.getFactory().getClass(discriminator);
            // A null class or one that does not implement this interface returns null, which the
            // caller treats as a row to skip.
            if (type == null || !INumericalRuleBasedValueSpecification.class.isAssignableFrom(type))
            {
                return null;
            }

            o = (INumericalRuleBasedValueSpecification)accessor.getPersistentEntityCache().getEntity(AbstractValueSpecification.class, id);
            if (o == null)
            {
                try
                {
                    // Without an attribute list the two-argument constructor runs its own load
                    // query; with one, the four-argument constructor reads the row this result set
                    // is already positioned on.
                    if (attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class});
                        o = (INumericalRuleBasedValueSpecification)c.newInstance(new Object[]{ tresosDB, id });
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class});
                        o = (INumericalRuleBasedValueSpecification)c.newInstance(new Object[]{ tresosDB, id, result, attributes });
                    }
                    // Caching right after construction makes later lookups of the same id,
                    // including ones during relation loading, return this object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e)
                {
                    // Any reflection failure, including an exception thrown by the constructor's
                    // own load, becomes an unchecked IllegalStateException that reaches the caller
                    // instead of being queued.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            
            return null;
        }
        
        return o;
    }
    
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }
    
    @SuppressWarnings("hiding")
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) 
        {
            // If a result set was not already created, create one from the stored prepared statement
            boolean ownQuery = false;
            // The two must come together, because the attribute list decides which column holds
            // each value.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt;
                
                stmnt = accessor.getPreparedStatement("NumericalRuleBasedValueSpecification_selectClassSingleAttributes");

                // Only shortLabel is selected, and the attribute list is replaced so the column
                // lookup below matches this query.
                String[] attrs = { "shortLabel" };                
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("NumericalRuleBasedValueSpecification_selectClassSingleAttributes", 
                                                                 accessor.createSelectRowById("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", attrs));
                    }                
                    attributes = Arrays.asList(attrs);
    
                    stmnt.setLong(1,  m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() moves the cursor onto the row; an empty result means no row has this
                    // id, which returns false without a queued error.
                    if (result == null || !result.next())
                    {
                        return false;
                    }
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            
            try
            {
                // Column 2 holds the discriminator, so a row written for another value
                // specification type is rejected instead of being read as this one.
                String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            
            try
            {
                // While m_dbLoop is set, dbSave returns at once, so applying loaded values cannot
                // write them back; the finally block clears the flag even when reading fails.
                m_dbLoop = true;

                // Attribute columns follow ID and discriminator, so list index 0 for shortLabel
                // maps to column 3.
                int idx = attributes.indexOf("shortLabel") + 3;
                // When the column's metadata reports Types.NULL the label is marked invalid;
                // otherwise the string read from the column is stored.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setShortLabel(result.getString(idx));
                }
                else
                {
                    setShortLabelInvalid();
                }

                if (ownQuery)
                {
                    // Close the result set here
                    result.close();
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }
            
            // Reached only on success; every failure path above returns before m_customAttributes
            // is cleared.
            m_customAttributes = null;
            
            return true;
        }
    }
    
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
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
        dbLoadRuleBasedValues(false);

    }

    @Override
    public void dbSave() throws TresosDBException
    {
        if (m_tresosDB == null || m_dbId < 0)
        {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }
    
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Re-entrant saves are skipped
        if (m_dbLoop)
        {
            return;
        }
        
        // An object that already has an id in one database cannot be saved into a different one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        
        // refs must share at least one bit with DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        
        // Already saved and the call does not only update referenced entities
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }
        
        // A null argument reuses the bound database; a new one is adopted before anything is
        // written, so queued errors go to it.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        
        // The parent found by modelGetParent must already belong to the target database; an object
        // with no parent passes this check.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null)
        {
            if (parentEntity.dbGetTresosDB() != tresosDB)
            {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only the outermost save owns the transaction: saves of related entities started from
        // here run inside it and do not commit it.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            
            // Association mode writes nothing to this row; it needs an id because relation writes
            // such as dbSetRuleBasedValues store this object's id.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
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
                dbSaveRuleBasedValues(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0)
            {
                // Insert branch: parameter 1 is the discriminator and parameter 2 the label,
                // stored as SQL NULL when the label is invalid.
                PreparedStatement insertSingleAttributes;
            
                insertSingleAttributes = accessor.getPreparedStatement("NumericalRuleBasedValueSpecification_insertSingleAttributes");
                
                try
                {
                    if (insertSingleAttributes == null)
                    {
                        insertSingleAttributes = accessor.createPreparedStatement("NumericalRuleBasedValueSpecification_insertSingleAttributes",
                                                                                   accessor.createInsertRow("CMN2_ValueSpecification", 
                                                                                                             "ValueSpecification_Type", 
                                                                                                             new String[]{ "shortLabel" }));
                    }
    
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isShortLabelValid())
                    {
                        insertSingleAttributes.setString(2, getShortLabel());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    // Exactly one inserted row is required; any other count queues an error and
                    // returns, and the finally block then rolls back a transaction this call
                    // opened.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
            
                    // The new id is read from the accessor right after the insert, before any
                    // other statement runs on it.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                
                // Custom attributes and the cache entry both depend on the new id, so they follow
                // queryId.
                dbSaveCustomAttributes();
                
                accessor.getPersistentEntityCache().addEntity(this);
                
                // The child is saved as an entity even when refs excludes associations, so its row
                // exists and its foreign key points to the new id.
                dbSaveRuleBasedValues(DB_SAVE_ENTITY);
                
                // With DB_SAVE_BOTH the relations are written in the same transaction as the row.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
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
                    dbSaveRuleBasedValues(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
                // Update branch: discriminator and label take parameters 1 and 2, and the row id
                // is bound last, so id 42 binds the values (type, label, 42).
                PreparedStatement updateSingleAttributes;
            
                updateSingleAttributes = accessor.getPreparedStatement("NumericalRuleBasedValueSpecification_updateSingleAttributes");
        
                try
                {
                    if (updateSingleAttributes == null)
                    {
                        updateSingleAttributes = accessor.createPreparedStatement("NumericalRuleBasedValueSpecification_updateSingleAttributes",
                                                                                   accessor.createUpdateRow("CMN2_ValueSpecification", 
                                                                                                             "ID", 
                                                                                                             "ValueSpecification_Type", 
                                                                                                             new String[]{ "shortLabel" }));
                    }
                    
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isShortLabelValid())
                    {
                        updateSingleAttributes.setString(2, getShortLabel());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    updateSingleAttributes.setLong(3, m_dbId);
                    
                    // Exactly one updated row is expected; any other count queues an error, and
                    // the finally block rolls back a transaction this call opened.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ValueSpecification"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                
            }
            
            // Commits only a transaction this call began; an outer caller commits its own.
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // A transaction still open here was opened by this call and not committed, whether
            // because of an early return or an exception.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }
    
    @Override
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent())
        {
            return;
        }
        // Remove all references
        unsetAllRuleBasedValues();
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
        if (!dbIsPersistent())
        {
            return;
        }
        
        // Custom attributes are removed before the transaction below is opened.
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
     
            try
            {
                PreparedStatement removeSingleAttributes;
                
                // The delete statement is built once and then reused by name, like the other
                // statements of this class.
                removeSingleAttributes = accessor.getPreparedStatement("NumericalRuleBasedValueSpecification_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("NumericalRuleBasedValueSpecification_removeSingleAttributes", 
                                                                              accessor.deleteRowById("CMN2_ValueSpecification", "ID"));
                }
                
                // The only parameter is the row id; no discriminator check is applied to the
                // delete.
                removeSingleAttributes.setLong(1, m_dbId);
    
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
        
        // Runs after the transaction block whenever no exception escapes, so later cache lookups
        // of this id no longer return this object.
        accessor.getPersistentEntityCache().removeEntity(this);
        
        m_tresosDB = null;
        // -1 is the id value dbLoad rejects and dbSave treats as unsaved; together with the null
        // database the object now counts as detached.
        m_dbId = -1;
    }
    
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Every instance reports the same factory singleton.
        return TresosDBFactory.getInstance();
    }
    
    /**
     * Single optional child. It is filled on demand by dbLoadRuleBasedValues and assigned only
     * there or in nonRecursiveSetRuleBasedValues; setRuleBasedValues never writes it directly.
     */
    private IRuleBasedValueSpecification m_ruleBasedValues = null;
    
    /**
     * Delegates to the public setter with all of its checks.
     */
    @SuppressWarnings("unused")
    protected void setRuleBasedValues_(IRuleBasedValueSpecification ruleBasedValues)
    {
        setRuleBasedValues(ruleBasedValues);
    }

    /**
     * Returns the child after loading it, cast to the concrete class, so a child of another
     * implementation type would fail the cast.
     */
    protected RuleBasedValueSpecification getRuleBasedValues_()
    {
        dbLoadRuleBasedValues(false);
        return (RuleBasedValueSpecification)m_ruleBasedValues;
    }
    
    @Override
    public void setRuleBasedValues(IRuleBasedValueSpecification ruleBasedValues) throws TresosDBException
    {
        dbLoadRuleBasedValues(false);
        // Setting the current value again, including null over null, does nothing.
        if (m_ruleBasedValues == ruleBasedValues)
        {
            return;
        }
        
        // Validation runs before either side is touched, so a rejected child leaves both
        // unchanged.
        checkSetRuleBasedValues(ruleBasedValues);

        if (ruleBasedValues == null)
        {
            ((RuleBasedValueSpecification)m_ruleBasedValues).nonRecursiveSetNumericalRuleBasedValueSpecification(null);
        }
        else
        {
            ((RuleBasedValueSpecification)ruleBasedValues).nonRecursiveSetNumericalRuleBasedValueSpecification(this);
        }
    }
    
    /**
     * Assigns the field without notifying the child and, for a persistent owner, writes the
     * child's foreign key; clearing to null writes nothing to the database here.
     */
    public void nonRecursiveSetRuleBasedValues(IRuleBasedValueSpecification ruleBasedValues) throws TresosDBException
    {
        dbLoadRuleBasedValues(false);
        if (m_ruleBasedValues == ruleBasedValues)
        {
            return;
        }

        m_ruleBasedValues = ruleBasedValues;
        if (m_ruleBasedValues != null)
        {
            dbSetRuleBasedValues(m_ruleBasedValues);
        }
    }
    
    /**
     * Null always passes, since clearing needs no checks.
     */
    private void checkSetRuleBasedValues(IRuleBasedValueSpecification ruleBasedValues) throws TresosDBException
    {
        if (ruleBasedValues == null)
        {
            return;
        }

        // A persistent entity without parent is a root and cannot become a child
        IClassEntity parent = ((IClassEntity)ruleBasedValues).modelGetParent();
        if ((ruleBasedValues.dbGetTresosDB() != null && parent == null))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        
        // Already connected to TresosDB and relation is not connected to another TresosDB
        if (this.dbGetTresosDB() != null && 
            ruleBasedValues.dbGetTresosDB() != null)
        {
            if (this.dbGetTresosDB() != ruleBasedValues.dbGetTresosDB())
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }
    
    /**
     * Clears the child during dbDelete through the regular setter.
     */
    protected void unsetAllRuleBasedValues() throws TresosDBException
    {
        setRuleBasedValues(null);
    }
    
    @Override
    public IRuleBasedValueSpecification getRuleBasedValues() throws TresosDBException
    {
        dbLoadRuleBasedValues(false);
        return m_ruleBasedValues;
    }
    
    @Override
    public IRuleBasedValueSpecification getValidRuleBasedValues() throws TresosDBException
    {
        if (!isRuleBasedValuesValid())
        {
            throw newInvalidQueryException("RuleBasedValues");
        }

        return getRuleBasedValues();
    }

    @Override
    public boolean isRuleBasedValuesValid() throws TresosDBException
    {
        dbLoadRuleBasedValues(false);
        return m_ruleBasedValues != null;
    }
    
    @Override
    public boolean isRuleBasedValuesOptional()
    {
        return true;
    }

    /**
     * Default write mode saves the child fully if it is new.
     */
    private void dbSetRuleBasedValues(IRuleBasedValueSpecification ruleBasedValues) throws TresosDBException
    {
        dbSetRuleBasedValues(ruleBasedValues, DB_SAVE_BOTH);
    }
    
    /**
     * Writes the foreign key on the child row so it points to this object. It does nothing while
     * this object is unsaved, because dbSave's insert branch repeats the write through
     * dbSaveRuleBasedValues once an id exists.
     */
    private void dbSetRuleBasedValues(IRuleBasedValueSpecification ruleBasedValues, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) 
            {
                // Check if the referenced element is persistent, if not force a save
                if (!ruleBasedValues.dbIsPersistent())
                {
                    ((IPersistentEntity)ruleBasedValues).dbSave(m_tresosDB, ref);
                }
                // Save its references too when only references are updated
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity)ruleBasedValues).dbSave(m_tresosDB, ref);
                }
                
                // The child's id is read after any save above, so a freshly inserted child already
                // has one.
                long otherId = ruleBasedValues.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("NumericalRuleBasedValueSpecification_dbSetRuleBasedValues");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("NumericalRuleBasedValueSpecification_dbSetRuleBasedValues", 
                                                                  accessor.createUpdateRow("CMN2_RuleBasedValueSpecification", 
                                                                                            "ID", 
                                                                                            (String)null, 
                                                                                            new String[]{ "RuleBasedValueSpecification_NumericalRuleBasedValueSpecification_ID" }));
                    }
                    // Parameter 1 is the foreign-key value and parameter 2 the child's ID: owner 7
                    // with child 12 stores 7 in the owner column of child row 12.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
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
    }
    
    /**
     * Loads the child relation for all objects of this type in one pass instead of one query per
     * object. Unless recurse is set it runs only while the cache flag keyed by this type and 34 is
     * unset, and it sets that flag afterwards, so later calls cost only the cache check. Nothing
     * happens for an unsaved object.
     */
    protected void dbLoadRuleBasedValues(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) 
            {
                if (recurse || !cache.isLoaded(dbGetType(), 34))
                {
                    // Load the class
                    List<String> dbLoadAttributesRuleBasedValues = Arrays.asList(new String[] { "rule", "maxSizeToFill" });
                    PreparedStatement query = accessor.getPreparedStatement("NumericalRuleBasedValueSpecification_dbLoadRuleBasedValues");
            
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("NumericalRuleBasedValueSpecification_dbLoadRuleBasedValues", 
                                                                     accessor.createSelectRow("CMN2_RuleBasedValueSpecification", 
                                                                                              "ID", 
                                                                                              (String)null, 
                                                                                              "RuleBasedValueSpecification_NumericalRuleBasedValueSpecification_ID", 
                                                                                              dbLoadAttributesRuleBasedValues.toArray(new String[dbLoadAttributesRuleBasedValues.size()])));
                        }
                        
                        // Each pair links an owner id to a loaded child.
                        List<Pair<Long,IRuleBasedValueSpecification>> referencedIds = new ArrayList<Pair<Long,IRuleBasedValueSpecification>>();
                        RuleBasedValueSpecification.dbClassLoadRuleBasedValueSpecification(m_tresosDB, query, dbLoadAttributesRuleBasedValues, recurse, referencedIds);
                        
                        // Set single / array values
                        m_ruleBasedValues = null;
                        
                        boolean classLoadDone = false;
                        for (Pair<Long,IRuleBasedValueSpecification> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst();
                            INumericalRuleBasedValueSpecification other = (INumericalRuleBasedValueSpecification)cache.getEntity(dbGetType(), id);
                            // An owner not yet cached triggers one load of every object of this
                            // type, at most once per call through classLoadDone; owners still
                            // missing afterwards are skipped.
                            if (other == null && !classLoadDone)
                            {
                                NumericalRuleBasedValueSpecification.dbClassLoadNumericalRuleBasedValueSpecification(m_tresosDB, false);
                                classLoadDone = true;
                                other = (INumericalRuleBasedValueSpecification)cache.getEntity(dbGetType(), id);
                            }
                            
                            // Fields of other owners are assigned directly, with no change
                            // notification and no database write, since the values come from the
                            // database.
                            if (other instanceof NumericalRuleBasedValueSpecification)
                            {
                                ((NumericalRuleBasedValueSpecification)other).m_ruleBasedValues = referencedId.getLast();
                            }
                        }
                        
                        // The flag is set only when no TresosDBException occurred, so a failed
                        // load is retried on the next access.
                        cache.setLoaded(dbGetType(), 34);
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
     * Called by dbSave, with DB_SAVE_ENTITY after insert and with DB_SAVE_ASSOCIATIONS in
     * association mode. It reads the field directly, so a child that was never loaded is not
     * saved.
     */
    protected void dbSaveRuleBasedValues(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_ruleBasedValues != null)
        {
            dbSetRuleBasedValues(m_ruleBasedValues, ref);
        }
    }
    
    // Types that can contain this entity
    @SuppressWarnings("unchecked")
    public static List<Class<?extends IEntity>> getParentTypes()
    {
        // A new fixed-size list is built on each call.
        return Arrays.asList(new Class[]
            { IARPackage.class, 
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
            IVariableDataPrototype.class});
    }

    
    /**
     * Returns the first non-null of twenty-two back-references, checked in this fixed order; when
     * several are set the earlier one wins, and null means no owner.
     */
    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent;
        
         parent = (IClassEntity)getVariableDataPrototype();
        if (parent != null)
        {
            return parent;
        }
        parent = (IClassEntity)getParameterDataPrototype();
        if (parent != null)
        {
            return parent;
        }
        parent = (IClassEntity)getNvRequireComSpec();
        if (parent != null)
        {
            return parent;
        }
        parent = (IClassEntity)getParameterProvideComSpec();
        if (parent != null)
        {
            return parent;
        }
        parent = (IClassEntity)getParameterRequireComSpec();
        if (parent != null)
        {
            return parent;
        }
        parent = (IClassEntity)getNonqueuedSenderComSpec();
        if (parent != null)
        {
            return parent;
        }
        parent = (IClassEntity)getPortDefinedArgumentValue();
        if (parent != null)
        {
            return parent;
        }
        parent = (IClassEntity)getCalibrationParameterValueOfApplInitValue();
        if (parent != null)
        {
            return parent;
        }
        parent = (IClassEntity)getCalibrationParameterValueOfImplInitValue();
        if (parent != null)
        {
            return parent;
        }
        parent = (IClassEntity)getArrayValueSpecification();
        if (parent != null)
        {
            return parent;
        }
        parent = (IClassEntity)getConstantSpecification();
        if (parent != null)
        {
            return parent;
        }
        parent = (IClassEntity)getRecordValueSpecification();
        if (parent != null)
        {
            return parent;
        }
        parent = (IClassEntity)getSwDataDefProps();
        if (parent != null)
        {
            return parent;
        }
        parent = (IClassEntity)getNvProvideComSpecOfRomBlockInitValue();
        if (parent != null)
        {
            return parent;
        }
        parent = (IClassEntity)getNvProvideComSpecOfRamBlockInitValue();
        if (parent != null)
        {
            return parent;
        }
        parent = (IClassEntity)getNonqueuedReceiverComSpecOfInitValue();
        if (parent != null)
        {
            return parent;
        }
        parent = (IClassEntity)getNonqueuedReceiverComSpecOfTimeoutSubstitutionValue();
        if (parent != null)
        {
            return parent;
        }
        parent = (IClassEntity)getISignalOfTimeoutSubstitutionValue();
        if (parent != null)
        {
            return parent;
        }
        parent = (IClassEntity)getISignalOfInitValue();
        if (parent != null)
        {
            return parent;
        }
        parent = (IClassEntity)getDiagnosticEnvDataCondition();
        if (parent != null)
        {
            return parent;
        }
        parent = (IClassEntity)getCryptoServiceKey();
        if (parent != null)
        {
            return parent;
        }
        parent = (IClassEntity)getDiagnosticEnvDataElementCondition();
        if (parent != null)
        {
            return parent;
        }
        

        return null;
    }
    
    @Override
    public boolean modelHasParent()
    {
        // Runs the full parent search on each call.
        return modelGetParent() != null;
    }
    
    @Override
    public IClassEntity newInstance()
    {
        return new NumericalRuleBasedValueSpecification();
    }
    
    @Override
    public String modelGetName(IClassEntity entity)
    {
        
        if (entity instanceof IRuleBasedValueSpecification && getRuleBasedValues() == entity)
        {
            return "ruleBasedValues";
        }
        return null;
    }
    
    /**
     * Children are accepted under the single ruleBasedValues role.
     */
    public boolean modelAcceptsChilds()
    {
        return true;
    }
    
    /**
     * Built on first request and shared by all instances.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames()
    {
        // Concurrent first calls may each build an equal list, and the last assignment is kept.
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList(
                    "ruleBasedValues");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        
        IClassEntity ruleBasedValues = (IClassEntity)getRuleBasedValues();
        if (ruleBasedValues != null)
        {
            results.add(ruleBasedValues);
        }

        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
                
        
        switch (name)
        {
        case "ruleBasedValues":
        {
        
        IClassEntity ruleBasedValues = (IClassEntity)getRuleBasedValues();
        if (ruleBasedValues != null)
        {
            results.add(ruleBasedValues);
        }

        return results;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
        case "ruleBasedValues":
        {
            if (!(child instanceof IRuleBasedValueSpecification))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRuleBasedValueSpecification.class.getSimpleName());
            }
            setRuleBasedValues((IRuleBasedValueSpecification)child);
            return;
        }
        
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
        case "ruleBasedValues":
        {
            if (!(child instanceof IRuleBasedValueSpecification))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRuleBasedValueSpecification.class.getSimpleName());
            }
            setRuleBasedValues(null);
            return;
        }
        
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
        case "ruleBasedValues":
            return true;
        
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
        case "ruleBasedValues":
            return false;
        
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
        case "ruleBasedValues":
            return false;
        
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Declared type a child must implement for the role.
     */
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
        case "ruleBasedValues":
            return IRuleBasedValueSpecification.class;
        
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public List<String> modelGetReferenceNames()
    {
        return Collections.emptyList();
    }
    
    /**
     * Returns a new empty list on each call.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }
    
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
         
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
         
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
         
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
         
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Built on first request and shared, in the same way as the child-name list.
     */
    private static List<String> s_modelAttributeNames = null;

    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(
                    "shortLabel");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    @SuppressWarnings("boxing")
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();
        
        switch (name)
        {
        case "shortLabel":
        {
        
        if (isShortLabelValid())
        {
            results.add(getShortLabel());
        }
        
        return results;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @SuppressWarnings("boxing")
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
        
        if (isShortLabelValid())
        {
            results.add(getShortLabel());
        }
        
        return results;
    }
    
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
        case "shortLabel":
        
            setShortLabel((String)value);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
        case "shortLabel":
        
            setShortLabelInvalid();
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
        case "shortLabel":
            return true;
        
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * The label's values are Strings.
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
        case "shortLabel":
            return String.class;
        
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyNumericalRuleBasedValueSpecification(this, status);
            
            if (recursive)
            {
                // The child is read twice here, and the first read may load it from the database.
                if (getRuleBasedValues() != null)
                {
                    getRuleBasedValues().verify(verifier, true, status);
                }
        
            }
        }
        else if (verifier == null)
        {
            if (status != null)
           {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.NumericalRuleBasedValueSpecification"));
           }
        }
        else if (status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.NumericalRuleBasedValueSpecification"));
        }
    }

    /**
     * Gets the user defined attributes. This is based on a map with their attribute definition. 
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Looks up definitions by the factory's model type and this entity's fixed name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NumericalRuleBasedValueSpecification");
    }
    
    /**
     * Gets the user defined attribute with the given name. This is based on a map with their attribute definition. 
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Same lookup as above, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NumericalRuleBasedValueSpecification", attributeName);
    }
    


}
