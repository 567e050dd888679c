/*
 * Persists one model element that owns at most one ParameterInAtomicSWCTypeInstanceRef child, can
 * sit under one of five container types, and holds two plain references to data prototypes. Each
 * association getter first runs a lazy loader. The loader runs one query, gives every returned
 * link to the matching cached instance through PersistentEntityCache, and marks that association
 * index loaded for the whole class. Saving inserts the row, caches the entity, then writes the
 * child link and the reference columns. Deleting clears every link first, and detaching a
 * container deletes the element itself. The model* methods expose child, references and an empty
 * attribute set by string name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis.SwAxisGrouped;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.ParameterInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.InstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedDataAssignment;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent implementation of <em>AutosarParameterRef</em>.
 */
public class AutosarParameterRef
        extends AbstractARObject
        implements IPersistentEntity, IAutosarParameterRef, IConstants, IModelElementNames
{
    /**
     * Creates an entity that is not yet stored in a database.
     */
    public AutosarParameterRef()
    {
        // nothing to do
    }
    
    /**
     * Returns the public interface type. dbGetType below returns the concrete class instead, so
     * the two must not be swapped when generic model code and the persistence layer ask for a
     * type.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IAutosarParameterRef.class;
    }
    
    /**
     * This concrete class is the key for every PersistentEntityCache lookup in this file and for
     * the per-class isLoaded/setLoaded flags. If it returned the interface, cached instances would
     * never be found and the association loaders would query again on every access.
     */
    @Override
    public Class<?> dbGetType()
    {
        return AutosarParameterRef.class;
    }
    
    /**
     * Binds the new object to a database and row id, then runs dbLoad.
     * dbClassLoadCreateClassAutosarParameterRef uses this form when no attribute list is given.
     * dbLoad throws when the id is negative or the TresosDB is null, so callers must pass a real
     * row id and a non-null database.
     */
    @Deprecated
    public AutosarParameterRef(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * Used by dbClassLoadCreateClassAutosarParameterRef when the caller supplies attribute names.
     * The class has no own column values, so dbLoad(result, attributes) reads nothing from the row
     * and only resets the cached custom attributes.
     */
    @Deprecated
    public AutosarParameterRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    /**
     * The identity check ends the call at once when the binding is unchanged. This matters because
     * the nonRecursiveSet* methods call it with a container's database or with null, and it may
     * already have been cleared by dbDelete.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        
        // Pushes the same database binding down to the owned child, so child and owner always
        // share one TresosDB. The cast requires any stored child to extend AbstractARObject.
        if (null != m_autosarParameter)
        {
            ((AbstractARObject)m_autosarParameter).dbSetTresosDB(tresosDB); 
        }
    }
    
    /**
     * Load all entities of this class type from database.
     */
    public static LinkedHashSet<IAutosarParameterRef> dbClassLoadAutosarParameterRef(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        // Looks up a prepared statement cached under a fixed name and builds it only on first use.
        // It then delegates with a null attribute list, so each instance not yet cached is built
        // through the id-only constructor and its dbLoad.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("AutosarParameterRef_selectIds");
        
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("AutosarParameterRef_selectIds",
                accessor.createSelectIds("SWC2_AutosarParameterRef", "ID", null, null));
        }
        
        return dbClassLoadAutosarParameterRef(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Load specific entity of this class type with given id from database.
     */
    public static IAutosarParameterRef dbClassLoadAutosarParameterRef(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException
    {
        // Builds the by-id statement on every call under the same statement name, rather than
        // reusing one cached through getPreparedStatement.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("AutosarParameterRef_selectClassById",
                accessor.createSelectRowById("SWC2_AutosarParameterRef", "ID", null, null));
        
        try
        {
            // The single placeholder is the row ID. A failure to bind it queues a select error and
            // returns null, which the caller cannot tell apart from "no such row" except through
            // the queued error.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        LinkedHashSet<IAutosarParameterRef> loadedClasses = dbClassLoadAutosarParameterRef(tresosDB, selectClassById,
                null, recurse);
        // Yields the first loaded entity, or null when no row matched or the load failed. Because
        // of the cache, the returned object may be an instance already in memory rather than a
        // fresh one.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }
    
    /**
     * @see {@link #dbClassLoadAutosarParameterRef(TresosDB, PreparedStatement, List, boolean, List)}
     */
    public static LinkedHashSet<IAutosarParameterRef> dbClassLoadAutosarParameterRef(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Convenience form for callers that do not need the referring ids collected.
        return dbClassLoadAutosarParameterRef(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Load set of instances of this class type contained in the result of the given statement.
     */
    public static LinkedHashSet<IAutosarParameterRef> dbClassLoadAutosarParameterRef(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IAutosarParameterRef>> referingIds)
    {
        // A LinkedHashSet keeps the row order. Rows that resolve to the same cached instance
        // collapse into one element, so the set can be smaller than the row count.
        LinkedHashSet<IAutosarParameterRef> classes = new LinkedHashSet<IAutosarParameterRef>();
        
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            // Every database step in this class locks the same DatabaseAccessor object. This
            // serializes the shared prepared statements, which are reused across calls, and the
            // updates to the entity cache.
            synchronized (accessor)
            {
                ResultSet result = null;
                
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    // A failed query does not throw. It queues FAILED_SELECT and returns the empty
                    // set, so callers see failure only through the queued errors.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                
                if (result == null)
                {
                    return classes;
                }
                
                // The column count is read only when referring ids are wanted, because in that
                // mode the last column of each row is taken as the id of the referring entity. For
                // example, a five-column join row gives its entity plus getLong(5) as the
                // referring id. The -1 value is never used when referingIds is null.
                int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);
                
                while (result.next())
                {
                    // Rows whose entity could not be built come back as null and are skipped, so
                    // one bad row does not abort the rest of the result.
                    IAutosarParameterRef o = dbClassLoadCreateClassAutosarParameterRef(tresosDB, result, attributes);
                    
                    if (o == null)
                    {
                        continue;
                    }
                    
                    classes.add(o);
                    
                    if (referingIds != null)
                    {
                        // Pairs the referring entity's id from the last column with the loaded
                        // entity. The dbLoad* methods below use these pairs to assign the entity
                        // to the right owner.
                        referingIds.add(new Pair<Long, IAutosarParameterRef>(new Long(result.getLong(columns)), o));
                    }
                }
                
                // The result set is closed only on this normal path. An SQLException from next or
                // getLong skips the close and goes to the catch below.
                result.close();
            }
            
            // Referenced associations are loaded only after the lock block has ended. Each dbLoad*
            // method called from dbLoadReferenced takes the accessor lock again itself.
            if (recurse)
            {
                for (IAutosarParameterRef o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            
            return classes;
        }
        catch (SQLException e)
        {
            // An SQLException from reading metadata or rows is queued as FAILED_SELECT. The set
            // returned below still holds every entity read before the failure.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return classes;
    }
    
    /**
     * Create an instance of this class type contained in the given result set.
     */
    private static IAutosarParameterRef dbClassLoadCreateClassAutosarParameterRef(TresosDB tresosDB, ResultSet result,
            List<String> attributes) throws TresosDBException
    {
        try
        {
            // Column 1 of every row fed to this method must be the entity ID. All statements built
            // in this file select ID first.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache keeps one in-memory instance per ID. When an instance already exists it is
            // returned unchanged, and this row's values are not applied to it.
            IAutosarParameterRef o = (IAutosarParameterRef)accessor.getPersistentEntityCache()
                    .getEntity(AutosarParameterRef.class, id);
            
            if (o == null)
            {
                // A null attribute list selects the constructor that runs the plain dbLoad.
                // Otherwise the constructor that receives the current row is used.
                if (attributes == null)
                    o = new AutosarParameterRef(tresosDB, id);
                else 
                    o = new AutosarParameterRef(tresosDB, id, result, attributes);
                
                // Registering the new instance lets later cache.getEntity calls, including those
                // in the association loaders, find it instead of building a duplicate.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    
    /**
     * Update instance of this class from database.
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Equivalent to loading with no row and no attribute list. Only the custom-attribute cache
        // is reset.
        return dbLoad(null, null);
    }
    
    /**
     * Update instance of this class from database.
     * Resets the cached custom attributes.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Both checks come before any database access. An entity that was never saved, or was
        // deleted (id -1, no TresosDB), cannot be reloaded.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        // Clearing m_customAttributes under the accessor lock forces them to be fetched again on
        // next use. Associations are not touched here; they stay governed by the per-class loaded
        // flags.
        synchronized (accessor)
        {
            m_customAttributes = null;
        }
        
        // Returns true whenever the two preconditions hold, because there is nothing else to read.
        return true;
    }
    
    /**
     * Load referenced entities into cache of referencing TresosDB.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Each call passes recurse=false, so it queries only if the class-wide flag for that
        // association index (0 to 7) is not yet set. Calling this for many instances therefore
        // costs at most one query per association.
        dbLoadAutosarParameter(false);
        dbLoadParameterAccess(false);
        dbLoadInstantiationDataDefProps(false);
        dbLoadRoleBasedDataAssignment(false);
        dbLoadApplicationCompositeElementDataPrototype(false);
        dbLoadAutosarDataPrototype(false);
        dbLoadSwDataDependencyArgs(false);
        dbLoadSwAxisGrouped(false);
    }
    
    /**
     * Store instance to database
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        // Acts only for an entity that is already bound and has an id. Passing null makes the
        // three-argument form use the stored TresosDB.
        if (m_tresosDB != null && m_dbId >= 0)
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }
    
    /**
     * Store instance to database
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Saves both the row and its associations into the given database, or into the stored one
        // when null is passed.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Store instance to database
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // When the inherited m_dbLoop flag is set, the whole save is skipped before any check
        // runs.
        if (m_dbLoop)
        {
            return;
        }
        
        // A persistent entity cannot be saved into a second TresosDB. Only an unsaved entity may
        // take a new database here.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        
        // refs must contain at least one bit of DB_SAVE_BOTH; a value with neither the entity bit
        // nor the association bit is rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        
        // An entity that already has a row and is given a database explicitly is not inserted
        // again. Only an associations-only save continues.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }
        
        // Either falls back to the stored database or binds this entity to the one passed in. The
        // binding happens before the parent check and before any row exists.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        
        // The parent is found through modelGetParent, which for an unsaved entity reads only the
        // in-memory container fields, because the lazy loaders skip non-persistent entities. The
        // parent must already belong to the target database, so containers are saved before their
        // contents.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This call begins, commits and rolls back a transaction only when the caller had none
        // open. Inside a caller's transaction all writes join it, and the caller decides the
        // outcome.
        boolean hasTransaction = accessor.hasTransaction();
        
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            
            // An associations-only save needs an existing row, because every link write uses
            // m_dbId.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                
                // save references
                dbSaveAutosarParameter(DB_SAVE_ASSOCIATIONS);
                dbSaveParameterAccess(DB_SAVE_ASSOCIATIONS);
                dbSaveInstantiationDataDefProps(DB_SAVE_ASSOCIATIONS);
                dbSaveRoleBasedDataAssignment(DB_SAVE_ASSOCIATIONS);
                dbSaveApplicationCompositeElementDataPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveAutosarDataPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveSwDataDependencyArgs(DB_SAVE_ASSOCIATIONS);
                dbSaveSwAxisGrouped(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0)
            {
                // The insert lists no columns of its own. The row starts with only its generated
                // ID, and the link columns are filled by the later link writes.
                PreparedStatement insertSingleAttributes = accessor
                        .getPreparedStatement("AutosarParameterRef_insertSingleAttributes");
                
                try
                {
                    if (insertSingleAttributes == null)
                    { // Insert attributes in base table
                        insertSingleAttributes = accessor.createPreparedStatement(
                                "AutosarParameterRef_insertSingleAttributes",
                                accessor.createInsertRow("SWC2_AutosarParameterRef", null, new String[] {}));
                    }
                    
                    // Exactly one row must be inserted. Otherwise an error is queued and the
                    // method returns; because the return sits inside the try, the finally block
                    // still rolls back a transaction this call opened.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                    	return;
                    }
                    
                    // queryId must run straight after the insert and before the cache add and the
                    // link writes, since all of them rely on m_dbId being the new row's id.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                
                // save custom attributes
                dbSaveCustomAttributes();
                
                // add to cache
                accessor.getPersistentEntityCache().addEntity(this);
                
                // save parent-reference
                dbSaveAutosarParameter(DB_SAVE_ENTITY);
                
                // Trace for a new entity with a new child: the previous call (with DB_SAVE_ENTITY)
                // saves the child's row and writes its owner column. When the association bit is
                // set, dbSaveAutosarParameter(DB_SAVE_ASSOCIATIONS) then finds the child
                // persistent and calls child.dbSave(db, DB_SAVE_ASSOCIATIONS), so the child's own
                // links follow.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) { // save dependent entities
                // save references
                dbSaveAutosarParameter(DB_SAVE_ASSOCIATIONS);
                dbSaveParameterAccess(DB_SAVE_ASSOCIATIONS);
                dbSaveInstantiationDataDefProps(DB_SAVE_ASSOCIATIONS);
                dbSaveRoleBasedDataAssignment(DB_SAVE_ASSOCIATIONS);
                dbSaveApplicationCompositeElementDataPrototype(DB_SAVE_ASSOCIATIONS);
                // The two plain references write their foreign-key columns only if the matching
                // m_dbIsSet flag is still false. A referenced prototype that is not yet persistent
                // makes these calls throw CODE_STATE, which leaves through the finally block
                // below.
                dbSaveAutosarDataPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveSwDataDependencyArgs(DB_SAVE_ASSOCIATIONS);
                dbSaveSwAxisGrouped(DB_SAVE_ASSOCIATIONS);
                }
            }
            
            // Commits only a transaction this call began. A caller's transaction stays open.
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        finally
        {
            // If this call opened a transaction and it is still open here, the commit was never
            // reached (an exception or an early return), so everything written by this save is
            // rolled back.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }
    
    /**
     * Delete instance from database.
     * Remove all references before deleting.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // An unsaved or already deleted entity has nothing to remove.
        if (!dbIsPersistent())
        {
            return;
        }
        
        // Order: the child first, then the two references (clearing their columns), then the five
        // containers. Clearing a set container calls dbDelete again. That inner call finds every
        // field already null, deletes the row, unbinds the entity, and leaves it non-persistent,
        // so the check below ends this outer call.
        unsetAllAutosarParameter();
        unsetAllApplicationCompositeElementDataPrototype();
        unsetAllAutosarDataPrototype();
        unsetAllParameterAccess();
        unsetAllInstantiationDataDefProps();
        unsetAllRoleBasedDataAssignment();
        unsetAllSwDataDependencyArgs();
        unsetAllSwAxisGrouped();
        
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        // Custom attributes are removed before this method opens its own transaction, so with no
        // caller transaction they are not covered by the rollback below.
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
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("AutosarParameterRef_removeSingleAttributes");
                
                if (removeSingleAttributes == null)
                { // Remove single attributes
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "AutosarParameterRef_removeSingleAttributes",
                            accessor.deleteRowById("SWC2_AutosarParameterRef", "ID"));
                }
                
                // The only placeholder of the delete-by-id statement is this entity's row id.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                // A failed delete is queued as an error rather than thrown. The method then still
                // commits, drops the cache entry and unbinds the object in memory.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
        	// An SQLException from binding the id is queued the same way. The cache removal and
        	// reset after the try block still run.
        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
        
        // Removing the cache entry stops later lookups by this id from returning the deleted
        // object. Resetting the database to null and the id to -1 makes the dbLoad preconditions
        // fail and lets the loaders skip this object.
        accessor.getPersistentEntityCache().removeEntity(this);
        
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    /**
     * Returns factory for creating instances from this class
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Every instance reports the one factory singleton.
        return TresosDBFactory.getInstance();
    }
    
    // START contained members
    
    private IParameterInAtomicSWCTypeInstanceRef m_autosarParameter = null;
    
    /**
     * This field and the next four hold the possible containers. modelGetParent checks them in
     * declaration order and returns the first non-null. Setting one to null through its setter
     * deletes this entity from the database.
     */
    private IParameterAccess m_parameterAccess = null;
    
    private IInstantiationDataDefProps m_instantiationDataDefProps = null;
    
    private IRoleBasedDataAssignment m_roleBasedDataAssignment = null;
    
    /**
     * This field and the next one are plain references. Their targets are not owned; their ids are
     * stored in this entity's own row, and the getters drop a target that is no longer persistent.
     */
    private IApplicationCompositeElementDataPrototype m_applicationCompositeElementDataPrototype = null;
    
    private IAutosarDataPrototype m_autosarDataPrototype = null;
    
    private ISwDataDependencyArgs m_swDataDependencyArgs = null;
    
    private ISwAxisGrouped m_swAxisGrouped = null;
    
    // END contained members
    
    // START autosarParameter
    
    /**
     * Internal method for setting autosarParameter compositely.
     */
    protected void setAutosarParameter_(IParameterInAtomicSWCTypeInstanceRef autosarParameter)
    {
        // Declares no throws clause although setAutosarParameter throws TresosDBException, which
        // the compiler accepts only because TresosDBException is unchecked. The same holds for
        // every other setter, getter and model* method here.
        setAutosarParameter(autosarParameter);
    }
    
    /**
     * Internal method for getting autosarParameter compositely
     */
    protected ParameterInAtomicSWCTypeInstanceRef getAutosarParameter_()
    {
        // The cast fails with ClassCastException if the stored child is some other implementation
        // of the interface.
        dbLoadAutosarParameter(false);
        return (ParameterInAtomicSWCTypeInstanceRef) m_autosarParameter;
    }
    
    /**
     * Sets autosarParameter.
     */
    @Override
    public void setAutosarParameter(IParameterInAtomicSWCTypeInstanceRef autosarParameter) throws TresosDBException 
    {
        // The loader runs first so that the identity comparison sees the stored child and not an
        // unloaded null.
        dbLoadAutosarParameter(false);
        
        if (m_autosarParameter == autosarParameter)
        {
            return;
        }
        
        checkSetAutosarParameter(autosarParameter);
        
        // This method never assigns m_autosarParameter itself. It only calls
        // nonRecursiveSetAutosarParameterRef on the old child (with null) or on the new child
        // (with this). The field changes here only through nonRecursiveSetAutosarParameter or the
        // loader. Replacing one child with another tells only the new child.
        if (autosarParameter == null)
        {
            ((ParameterInAtomicSWCTypeInstanceRef)m_autosarParameter).nonRecursiveSetAutosarParameterRef(null);
        }
        else
        {
            ((ParameterInAtomicSWCTypeInstanceRef)autosarParameter).nonRecursiveSetAutosarParameterRef(this);
        }
    }
    
    /**
     * Same operation as {@link #setAutosarParameter}, however, it does not set the 
     * reference in the passed entity. This method is intended to be called by the passed
     * entity to avoid infinite recursive invocations. This method should not be called from
     *  any other place, except within the passed entity implementation.
     */
    public void nonRecursiveSetAutosarParameter(IParameterInAtomicSWCTypeInstanceRef autosarParameter)
        throws TresosDBException 
    {
        // Loads before comparing, as setAutosarParameter does, so a reload cannot overwrite the
        // value set here later in the same session.
        dbLoadAutosarParameter(false);
        if (m_autosarParameter == autosarParameter)
        {
            return;
        }
        
        // The foreign key is written only for a non-null child. Clearing only drops the in-memory
        // field; this method writes nothing to the child's row.
        m_autosarParameter = autosarParameter;
        if (null != m_autosarParameter)
        {
            dbSetAutosarParameter(m_autosarParameter);
        }
    }
    
    /**
     * Checks are skipped for null, which setAutosarParameter uses to detach.
     */
    private void checkSetAutosarParameter(
            IParameterInAtomicSWCTypeInstanceRef autosarParameter) throws TresosDBException
    {
        if (autosarParameter == null)
        {
            return;
        }
        
        // A child that is bound to a database but reports no parent counts as a root element.
        // Moving it under this entity is refused; unbound children are always accepted.
        IClassEntity parent = ((IClassEntity)autosarParameter).modelGetParent();
        
        /* root entity cannot be added as child */
        if (autosarParameter.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        
        // The cross-database check applies only when both sides are bound. An unbound child is
        // later bound by the save or by dbSetTresosDB propagation.
        if (dbGetTresosDB() != null
                && (autosarParameter.dbGetTresosDB() != null) && dbGetTresosDB() != autosarParameter.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Unsets all autosarParameter.
     */
    protected void unsetAllAutosarParameter() throws TresosDBException 
    {
        // Runs the full setter with null, so the current child is told to detach before this
        // entity's row is removed.
        setAutosarParameter((IParameterInAtomicSWCTypeInstanceRef)null);
    }
    
    /**
     * Returns autosarParameter. The returned object is owned by this entity.
     */
    @Override
    public IParameterInAtomicSWCTypeInstanceRef getAutosarParameter() throws TresosDBException
    {
        // The child is owned; the lazy load happens at most once per class unless a loader is
        // forced with recurse=true.
        dbLoadAutosarParameter(false);
        return m_autosarParameter;
    }
    
    /**
     * Returns autosarParameter. The returned object is owned by this entity.
     * If attribute instance is not valid, a <code>TresosDBException</code> is thrown.
     */
    @Override
    public IParameterInAtomicSWCTypeInstanceRef getValidAutosarParameter()
            throws TresosDBException
    {
        // Uses the validity check, which loads the child, and throws an invalid-query exception
        // instead of returning null.
        if (!isAutosarParameterValid())
        {
            throw newInvalidQueryException("AutosarParameter");
        }
        return getAutosarParameter();
    }
    
    /**
     * Returns <code>true</code> if autosarParameter is valid, <code>false</code> otherwise.
     */
    @Override
    public boolean isAutosarParameterValid() throws TresosDBException
    {
        // Valid means only that a child is set after loading; the child's own content is not
        // examined.
        dbLoadAutosarParameter(false);
        return m_autosarParameter != null;
    }
    
    /**
     * Returns <code>true</code> if autosarParameter is optional.
     */
    @Override
    public boolean isAutosarParameterOptional()
    {
        // The child may be absent, so a null autosarParameter is a legal state.
        return true;
    }
    
    /**
     * Default form writes both the child entity and its associations.
     */
    private void dbSetAutosarParameter(IParameterInAtomicSWCTypeInstanceRef autosarParameter)
            throws TresosDBException
    {
        dbSetAutosarParameter(autosarParameter, DB_SAVE_BOTH);
    }
    
    /**
     * Writes nothing until this entity is persistent; dbSave calls dbSaveAutosarParameter later.
     * An unsaved child is saved first, with the same ref, so it has an id. A saved child is saved
     * again only when ref is DB_SAVE_ASSOCIATIONS, to cascade its links.
     */
    private void dbSetAutosarParameter(IParameterInAtomicSWCTypeInstanceRef autosarParameter, int ref)
            throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            synchronized (accessor)
            {
                if (!autosarParameter.dbIsPersistent())
                {
                    ((IPersistentEntity)autosarParameter).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity)autosarParameter).dbSave(m_tresosDB, ref);
                }
                
                // Read after the save above, because only then does a formerly new child have a
                // non-negative id.
                long otherId = autosarParameter.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("AutosarParameterRef_dbSetAutosarParameter");
                
                try
                {
                    if (query == null)
                    {
                        // The link column lives in the child's table: the update sets the child
                        // row's owner column to this entity's id.
                        query = accessor.createPreparedStatement("AutosarParameterRef_dbSetAutosarParameter",
                                accessor.createUpdateRow("SWC2_ParameterInAtomicSWCTypeInstanceRef", "ID", null,
                                        new String[]
                                        { "ParameterInAtomicSWCTypeInstanceRef_AutosarParameterRef_ID" }));
                    }
                    
                    // Placeholder 1 is the new column value (this id) and placeholder 2 is the row
                    // ID to update (the child). The reference writers below bind in the same
                    // order.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    // Both exception kinds are queued rather than thrown, so a failed link write
                    // leaves the in-memory link set.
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
     * Initialize autosarParameter from data base. A query is executed if recurse is
     * <code>true</code> or the data is not loaded yet.
     */
    protected void dbLoadAutosarParameter(boolean recurse)
    {
        // Association index 0. The loaded flag is per class, so the first call answers for every
        // cached AutosarParameterRef. Example: refs A (id 10) and B (id 11); child rows (50, owner
        // 10) and (51, owner 11) yield pairs (10, c50) and (11, c51), so A gets c50 and B gets
        // c51, and later calls on B run no query.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor)
            {
                if (recurse || (!cache.isLoaded(dbGetType(), 0)))
                {
                    // No extra attribute columns are selected for the child, so the child loader
                    // builds each instance from its ID alone.
                    List<String> dbLoadAttributesAutosarParameter = Arrays.asList(new String[] {});
                    PreparedStatement query = accessor
                            .getPreparedStatement("AutosarParameterRef_dbLoadAutosarParameter");
                    
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("AutosarParameterRef_dbLoadAutosarParameter",
                                    accessor.createSelectRow("SWC2_ParameterInAtomicSWCTypeInstanceRef", "ID", null,
                                            "ParameterInAtomicSWCTypeInstanceRef_AutosarParameterRef_ID",
                                            dbLoadAttributesAutosarParameter.toArray(
                                                    new String[dbLoadAttributesAutosarParameter.size()])));
                        }
                        
                        List<Pair<Long, IParameterInAtomicSWCTypeInstanceRef>> referencedIds //
                                = new ArrayList<>();
                        
                        // The child class's loader fills referencedIds with pairs of (owner id
                        // from the last column, child entity), as the referring-id form of the
                        // loader above does for this class.
                        ParameterInAtomicSWCTypeInstanceRef.dbClassLoadParameterInAtomicSWCTypeInstanceRef(
                                m_tresosDB, query, dbLoadAttributesAutosarParameter, recurse, referencedIds);
                        
                        // The own field is cleared before the pairs are handed out. If no row
                        // names this entity as owner, the child stays null instead of keeping a
                        // stale value.
                        m_autosarParameter = null;
                        
                        boolean isDbClassLoadAutosarParameterRef = false;
                        
                        for (Pair<Long, IParameterInAtomicSWCTypeInstanceRef> referencedId : referencedIds)
                        {
                            long id = ((Long)referencedId.getFirst()).longValue();
                            IAutosarParameterRef other = (IAutosarParameterRef)cache.getEntity(dbGetType(), id);
                            
                            // An owner id missing from the cache triggers a load of every
                            // AutosarParameterRef, but at most once per pass thanks to the flag.
                            // Ids still missing afterwards fail the instanceof test and are
                            // skipped.
                            if (other == null && !isDbClassLoadAutosarParameterRef)
                            {
                                dbClassLoadAutosarParameterRef(m_tresosDB, false);
                                isDbClassLoadAutosarParameterRef = true;
                                other = (IAutosarParameterRef)cache.getEntity(dbGetType(), id);
                            }
                            
                            // The field is assigned directly on the other instance rather than
                            // through its setter, so loading causes no writes and no
                            // back-reference calls.
                            if (other instanceof AutosarParameterRef)
                            {
                                ((AutosarParameterRef)other).m_autosarParameter = (IParameterInAtomicSWCTypeInstanceRef)referencedId.getLast();
                            }
                        }
                        
                        // The flag is set even when no rows came back, so an empty result also
                        // counts as loaded.
                        cache.setLoaded(dbGetType(), 0);
                    }
                    catch (TresosDBException e)
                    {
                    	// On failure the flag stays unset, so the next access queries again.
                    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    /**
     * Save autosarParameter to data base.
     */
    protected void dbSaveAutosarParameter(int ref) throws TresosDBException
    {
        // A non-persistent entity is skipped entirely; its child link is written once dbSave has
        // given it an id.
        if (dbIsPersistent())
        {
            if (m_autosarParameter != null)
            {
                dbSetAutosarParameter(m_autosarParameter, ref);
            }
        }
    }
    
    // END autosarParameter
    
    // START parameterAccess
    
    /**
     * Internal method for setting parameterAccess compositely.
     */
    protected void setParameterAccess_(IParameterAccess parameterAccess)
    {
        // Same unchecked-exception behaviour as the other protected setters; errors from the
        // container logic propagate to the caller.
        setParameterAccess(parameterAccess);
    }
    
    /**
     * Internal method for getting parameterAccess compositely
     */
    protected ParameterAccess getParameterAccess_()
    {
        // The cast requires the container to be a ParameterAccess implementation, or a
        // ClassCastException follows.
        dbLoadParameterAccess(false);
        return (ParameterAccess) m_parameterAccess;
    }
    
    /**
     * Sets parameterAccess.
     *
     * See {@link #nonRecursiveSetParameterAccess(IParameterAccess)} for special setting procedure.
     */
    @Override
    public void setParameterAccess(IParameterAccess parameterAccess) throws TresosDBException 
    {
        // The root and cross-database checks run only when the value really changes; setting the
        // same container again does nothing.
        dbLoadParameterAccess(false);
        
        if (m_parameterAccess == parameterAccess)
        {
            return;
        }
        
        /* check attribute root element */
        checkSetParameterAccess(parameterAccess);
        
        nonRecursiveSetParameterAccess(parameterAccess);
    }
    
    /**
     * Sets parameterAccess as parent of this entity and updates the back reference of
     * the old and the new parent. Removing the parent deletes this entity from the database.
     */
    public void nonRecursiveSetParameterAccess(IParameterAccess parameterAccess) throws TresosDBException
    {
        // This method is also called by the container itself with null, and by a new container's
        // predecessor logic, which is why it loads and compares again.
        dbLoadParameterAccess(false);
        
        if (m_parameterAccess == parameterAccess)
        {
            return;
        }
        
        /* detach from old parent */
        IParameterAccess old = m_parameterAccess;
        // Tells the old container to forget this entity. Only the concrete ParameterAccess class
        // is reached; other implementations are left unchanged.
        if (old instanceof ParameterAccess) 
            ((ParameterAccess)old).nonRecursiveSetAccessedParameter(null);
        
        // The field is set to null before dbUnsetParameterAccess runs dbDelete. The recursive
        // unsetAll calls in dbDelete then see null and return at once instead of re-entering this
        // path. dbSetTresosDB(null) afterwards is a no-op when dbDelete already unbound the
        // entity.
        if (null == parameterAccess)
        {
            m_parameterAccess = null;
            dbUnsetParameterAccess(old);
            dbSetTresosDB(null);
        }
        
        m_parameterAccess = parameterAccess;
        
        if (null != m_parameterAccess)
        {
            // A container already holding another AutosarParameterRef detaches it first. Through
            // the null path above, that other entity is deleted. Example: access P holds ref X;
            // setting P on ref Y deletes X from the database, then links P to Y.
            if (m_parameterAccess.getAccessedParameter() instanceof AutosarParameterRef)
                ((AutosarParameterRef)m_parameterAccess.getAccessedParameter()).nonRecursiveSetParameterAccess(null);
            if (m_parameterAccess instanceof ParameterAccess) 
                ((ParameterAccess)m_parameterAccess).nonRecursiveSetAccessedParameter(this);
            
            // The entity takes on the container's database binding, which also rebinds the owned
            // child through dbSetTresosDB.
            dbSetTresosDB(m_parameterAccess.dbGetTresosDB());
            dbSetParameterAccess(m_parameterAccess);
        }
    }
    
    /**
     * Null skips every check, so detaching is always allowed.
     */
    private void checkSetParameterAccess(
            IParameterAccess parameterAccess) throws TresosDBException
    {
        if (parameterAccess == null)
        {
            return;
        }
        
        /* root entity cannot get a parent */
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        
        // Both sides must share a database when both are bound.
        if (dbGetTresosDB() != null && (parameterAccess.dbGetTresosDB() != null)
                && dbGetTresosDB() != parameterAccess.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Unsets all parameterAccess.
     */
    protected void unsetAllParameterAccess() throws TresosDBException 
    {
        // Detaching the container through the full setter deletes this entity from the database as
        // a side effect.
        setParameterAccess((IParameterAccess)null);
    }
    
    /**
     * Returns parameterAccess.
     */
    @Override
    public IParameterAccess getParameterAccess() throws TresosDBException
    {
        // A null result means the entity is not under a ParameterAccess; modelGetParent then tries
        // the next container type.
        dbLoadParameterAccess(false);
        return m_parameterAccess;
    }
    
    /**
     * Returns parameterAccess.
     * If attribute instance is not valid, a <code>TresosDBException</code> is thrown.
     */
    @Override
    public IParameterAccess getValidParameterAccess()
            throws TresosDBException
    {
        // Throws instead of returning null when no ParameterAccess container is set.
        if (!isParameterAccessValid())
        {
            throw newInvalidQueryException("ParameterAccess");
        }
        return getParameterAccess();
    }
    
    /**
     * Returns <code>true</code> if parameterAccess is valid, <code>false</code> otherwise.
     */
    @Override
    public boolean isParameterAccessValid() throws TresosDBException
    {
        // Validity here means only that the container link is present after loading.
        dbLoadParameterAccess(false);
        return m_parameterAccess != null;
    }
    
    /**
     * Returns <code>true</code> if parameterAccess is optional.
     */
    @Override
    public boolean isParameterAccessOptional()
    {
        // The ParameterAccess container is not required; any of the five container links may be
        // the one in use.
        return true;
    }
    
    private void dbSetParameterAccess(IParameterAccess parameterAccess)
            throws TresosDBException
    {
        dbSetParameterAccess(parameterAccess, DB_SAVE_BOTH);
    }
    
    private void dbSetParameterAccess(IParameterAccess parameterAccess, int ref)
            throws TresosDBException
    {

    }
    
    /**
     * Losing this container means losing the entity: the method ignores its argument and deletes
     * this whole row.
     */
    private void dbUnsetParameterAccess(IParameterAccess parameterAccess)
    {
        dbDelete();        
    }
    
    /**
     * Initialize parameterAccess from data base. A query is executed if recurse is
     * <code>true</code> or the data is not loaded yet.
     */
    protected void dbLoadParameterAccess(boolean recurse) throws TresosDBException
    {
        // Association index 1. The join selects ParameterAccess rows together with the attribute
        // columns listed below, so ParameterAccess instances can be built straight from the join
        // rows. The type column tells the loader which concrete row type it is.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor)
            {
                if (recurse || (!cache.isLoaded(dbGetType(), 1)))
                {
                    // These column names are handed to ParameterAccess's loader, which reads them
                    // from each join row; changing the list changes what the loaded containers
                    // contain.
                    List<String> dbLoadAttributesParameterAccess = Arrays.asList(new String[] { "returnValueProvision",
                                                                                                "category", "uuid",
                                                                                                "shortName" });
                    PreparedStatement query = m_tresosDB.getDatabaseAccessor()
                            .getPreparedStatement("AutosarParameterRef_dbLoadParameterAccess");
                    
                    try
                    {
                        if (query == null)
                        {

                        	query = accessor.createPreparedStatement("AutosarParameterRef_dbLoadParameterAccess",
									accessor.createSelectIdsFromJoin(
											"SWC2_AbstractAccessPoint",
											"ID",
											"AbstractAccessPoint_Type",
											"SWC2_AutosarParameterRef",
											"ID",
											"AutosarParameterRef_ParameterAccess_ID",
											dbLoadAttributesParameterAccess
													.toArray(new String[dbLoadAttributesParameterAccess
															.size()])));
                        }
                        
                        List<Pair<Long, IParameterAccess>> referencedIds //
                                = new ArrayList<>();
                        
                        ParameterAccess.dbClassLoadParameterAccess(m_tresosDB, query, dbLoadAttributesParameterAccess, recurse,
                                referencedIds);
                        
                        m_parameterAccess = null;
                        
                        boolean isDbClassLoadAutosarParameterRef = false;
                        
                        for (Pair<Long, IParameterAccess> referencedId : referencedIds)
                        {
                            // The Long key is unboxed; it is the id of the AutosarParameterRef
                            // that the row belongs to.
                            long id = (Long)referencedId.getFirst();
                            IAutosarParameterRef other = (IAutosarParameterRef)cache.getEntity(
                                    dbGetType(), id);
                            
                            // As in the child loader, a cache miss loads all AutosarParameterRef
                            // instances once per pass, so an owner that was not yet in memory
                            // still gets its container.
                            if (other == null && !isDbClassLoadAutosarParameterRef)
                            {
                                dbClassLoadAutosarParameterRef(m_tresosDB, false);
                                isDbClassLoadAutosarParameterRef = true;
                                other = (IAutosarParameterRef)cache.getEntity(dbGetType(), id);
                            }
                            
                            if (other instanceof AutosarParameterRef)
                            {
                                ((AutosarParameterRef)other).m_parameterAccess = (IParameterAccess)referencedId.getLast();
                            }
                        }
                        
                        // Index 1 is marked loaded for the whole class; later getParameterAccess
                        // calls on any instance read the field without a query.
                        cache.setLoaded(dbGetType(), 1);
                    }
                    catch (TresosDBException e)
                    {
                    	// A query failure is queued and the flag stays unset, so each later getter
                    	// call retries.
                    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    /**
     * Save parameterAccess to data base.
     */
    protected void dbSaveParameterAccess(int ref) throws TresosDBException
    {
        // Only a persistent entity with a container set goes further.
        if (dbIsPersistent())
        {
            if (m_parameterAccess != null)
            {
                dbSetParameterAccess(m_parameterAccess, ref);
            }
        }
    }
    
    // END parameterAccess
    
    // START instantiationDataDefProps
    
    /**
     * Internal method for setting instantiationDataDefProps compositely.
     */
    protected void setInstantiationDataDefProps_(IInstantiationDataDefProps instantiationDataDefProps)
    {
        // Delegates to the public setter; the same unchecked exception may pass through.
        setInstantiationDataDefProps(instantiationDataDefProps);
    }
    
    /**
     * Internal method for getting instantiationDataDefProps compositely
     */
    protected InstantiationDataDefProps getInstantiationDataDefProps_()
    {
        // The cast requires the concrete InstantiationDataDefProps class.
        dbLoadInstantiationDataDefProps(false);
        return (InstantiationDataDefProps) m_instantiationDataDefProps;
    }
    
    /**
     * Sets instantiationDataDefProps.
     *
     * See {@link #nonRecursiveSetInstantiationDataDefProps(IInstantiationDataDefProps)} for special setting procedure.
     */
    @Override
    public void setInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException 
    {
        // Loads before the identity check so an unloaded null is not mistaken for "no container".
        dbLoadInstantiationDataDefProps(false);
        
        if (m_instantiationDataDefProps == instantiationDataDefProps)
        {
            return;
        }
        
        /* check attribute root element */
        checkSetInstantiationDataDefProps(instantiationDataDefProps);
        
        nonRecursiveSetInstantiationDataDefProps(instantiationDataDefProps);
    }
    
    /**
     * Sets instantiationDataDefProps as parent of this entity and updates the back reference of
     * the old and the new parent. Removing the parent deletes this entity from the database.
     */
    public void nonRecursiveSetInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps)
        throws TresosDBException 
    {
        // Same container protocol as for ParameterAccess, with nonRecursiveSetParameterInstance as
        // the back-reference method on the container.
        dbLoadInstantiationDataDefProps(false);
        if (m_instantiationDataDefProps == instantiationDataDefProps)
        {
            return;
        }
        
        /* detach from old parent */
        IInstantiationDataDefProps old = m_instantiationDataDefProps;
        // Detaches the previous container's back reference before the field changes, so the old
        // container no longer points here.
        if (old instanceof InstantiationDataDefProps) 
            ((InstantiationDataDefProps)old).nonRecursiveSetParameterInstance(null);
        
        // Setting the field to null before dbUnset lets the re-entrant dbDelete see no container
        // and stop its unsetAll calls from looping.
        if (null == instantiationDataDefProps)
        {
            m_instantiationDataDefProps = null;
            dbUnsetInstantiationDataDefProps(old);
            dbSetTresosDB(null);
        }
        
        m_instantiationDataDefProps = instantiationDataDefProps;
        
        if (null != m_instantiationDataDefProps)
        {
            // A container that already references another AutosarParameterRef has that one
            // detached, and thereby deleted, before this entity takes its place.
            if (m_instantiationDataDefProps.getParameterInstance() instanceof AutosarParameterRef)
                ((AutosarParameterRef)m_instantiationDataDefProps.getParameterInstance()).nonRecursiveSetInstantiationDataDefProps(null);
            if (m_instantiationDataDefProps instanceof InstantiationDataDefProps) 
                ((InstantiationDataDefProps)m_instantiationDataDefProps).nonRecursiveSetParameterInstance(this);
            
            // The entity and its child are rebound to the container's database.
            dbSetTresosDB(m_instantiationDataDefProps.dbGetTresosDB());
            dbSetInstantiationDataDefProps(m_instantiationDataDefProps);
        }
    }
    
    /**
     * Null is always accepted, so a container can be removed even from a root.
     */
    private void checkSetInstantiationDataDefProps(
            IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException
    {
        if (instantiationDataDefProps == null)
        {
            return;
        }
        
        /* root entity cannot get a parent */
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        
        // Refuses a container bound to a different TresosDB than this entity.
        if (dbGetTresosDB() != null && (instantiationDataDefProps.dbGetTresosDB() != null)
                && dbGetTresosDB() != instantiationDataDefProps.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Unsets all instantiationDataDefProps.
     */
    protected void unsetAllInstantiationDataDefProps() throws TresosDBException 
    {
        // Detaching deletes this entity, because its dbUnset runs dbDelete.
        setInstantiationDataDefProps((IInstantiationDataDefProps)null);
    }
    
    /**
     * Returns instantiationDataDefProps.
     */
    @Override
    public IInstantiationDataDefProps getInstantiationDataDefProps() throws TresosDBException
    {
        // Returns the loaded container or null when this entity sits under another container type.
        dbLoadInstantiationDataDefProps(false);
        return m_instantiationDataDefProps;
    }
    
    /**
     * Returns instantiationDataDefProps.
     * If attribute instance is not valid, a <code>TresosDBException</code> is thrown.
     */
    @Override
    public IInstantiationDataDefProps getValidInstantiationDataDefProps()
            throws TresosDBException
    {
        // Throws an invalid-query exception when the container is absent after loading.
        if (!isInstantiationDataDefPropsValid())
        {
            throw newInvalidQueryException("InstantiationDataDefProps");
        }
        return getInstantiationDataDefProps();
    }
    
    /**
     * Returns <code>true</code> if instantiationDataDefProps is valid, <code>false</code> otherwise.
     */
    @Override
    public boolean isInstantiationDataDefPropsValid() throws TresosDBException
    {
        // True only when the container field is non-null after the lazy load.
        dbLoadInstantiationDataDefProps(false);
        return m_instantiationDataDefProps != null;
    }
    
    /**
     * Returns <code>true</code> if instantiationDataDefProps is optional.
     */
    @Override
    public boolean isInstantiationDataDefPropsOptional()
    {
        // Reported optional, like every association of this class.
        return true;
    }
    
    private void dbSetInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps)
            throws TresosDBException
    {
        dbSetInstantiationDataDefProps(instantiationDataDefProps, DB_SAVE_BOTH);
    }
    
    private void dbSetInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps, int ref)
            throws TresosDBException
    {
    }
    
    /**
     * Deletes this entity whatever argument is passed.
     */
    private void dbUnsetInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps)
    {
        dbDelete();         
    }
    
    /**
     * Initialize instantiationDataDefProps from data base. A query is executed if recurse is
     * <code>true</code> or the data is not loaded yet.
     */
    protected void dbLoadInstantiationDataDefProps(boolean recurse) throws TresosDBException
    {
        // Association index 2. It selects InstantiationDataDefProps rows joined to this class's
        // table with no type column and no extra attributes, so the container loader builds each
        // instance from its ID.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor)
            {
                if (recurse || (!cache.isLoaded(dbGetType(), 2)))
                {
                    List<String> dbLoadAttributesInstantiationDataDefProps //
                            = Arrays.asList(new String[] {});
                    PreparedStatement query = m_tresosDB.getDatabaseAccessor()
                            .getPreparedStatement("AutosarParameterRef_dbLoadInstantiationDataDefProps");
                    
                    try
                    {
                        if (query == null)
                        {
                        	query = accessor.createPreparedStatement("AutosarParameterRef_dbLoadInstantiationDataDefProps",
									accessor.createSelectIdsFromJoin(
											"SWC2_InstantiationDataDefProps",
											"ID", null, "SWC2_AutosarParameterRef",
											"ID",
											"AutosarParameterRef_InstantiationDataDefProps_ID",
											dbLoadAttributesInstantiationDataDefProps
													.toArray(new String[dbLoadAttributesInstantiationDataDefProps
															.size()])));
                        }
                        
                        List<Pair<Long, IInstantiationDataDefProps>> referencedIds //
                                = new ArrayList<>();
                        
                        InstantiationDataDefProps.dbClassLoadInstantiationDataDefProps(m_tresosDB, query,
                                dbLoadAttributesInstantiationDataDefProps, recurse, referencedIds);
                        
                        // Cleared first so that an entity with no matching row ends up with no
                        // container.
                        m_instantiationDataDefProps = null;
                        
                        boolean isDbClassLoadAutosarParameterRef = false;
                        
                        for (Pair<Long, IInstantiationDataDefProps> referencedId //
                                : referencedIds)
                        {
                            long id = ((Long)referencedId.getFirst()).longValue();
                            IAutosarParameterRef other = (IAutosarParameterRef)cache.getEntity(
                                    dbGetType(), id);
                            
                            // Loads every AutosarParameterRef at most once per pass when an owner
                            // id is not cached yet.
                            if (other == null && !isDbClassLoadAutosarParameterRef)
                            {
                                dbClassLoadAutosarParameterRef(m_tresosDB, false);
                                isDbClassLoadAutosarParameterRef = true;
                                other = (IAutosarParameterRef)cache.getEntity(dbGetType(), id);
                            }
                            
                            // Direct field assignment; no setter logic runs while loading.
                            if (other instanceof AutosarParameterRef)
                            {
                                ((AutosarParameterRef)other).m_instantiationDataDefProps = (IInstantiationDataDefProps)referencedId.getLast();
                            }
                        }
                        
                        // Marks index 2 loaded class-wide, even for an empty result.
                        cache.setLoaded(dbGetType(), 2);
                    }
                    catch (TresosDBException e)
                    {
                        // The failure is queued and the flag stays unset, so the next access runs
                        // the query again.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    /**
     * Save instantiationDataDefProps to data base.
     */
    protected void dbSaveInstantiationDataDefProps(int ref) throws TresosDBException
    {
        // Skipped unless persistent and a container is set.
        if (dbIsPersistent())
        {
            if (m_instantiationDataDefProps != null)
            {
                dbSetInstantiationDataDefProps(m_instantiationDataDefProps, ref);
            }
        }
    }
    
    // END instantiationDataDefProps
    
    // START roleBasedDataAssignment
    
    /**
     * Internal method for setting roleBasedDataAssignment compositely.
     */
    protected void setRoleBasedDataAssignment_(IRoleBasedDataAssignment roleBasedDataAssignment)
    {
        // Same delegation pattern; TresosDBException is unchecked, so no throws clause is needed.
        setRoleBasedDataAssignment(roleBasedDataAssignment);
    }
    
    /**
     * Internal method for getting roleBasedDataAssignment compositely
     */
    protected RoleBasedDataAssignment getRoleBasedDataAssignment_()
    {
        // The cast requires the concrete RoleBasedDataAssignment class.
        dbLoadRoleBasedDataAssignment(false);
        return (RoleBasedDataAssignment) m_roleBasedDataAssignment;
    }
    
    /**
     * Sets roleBasedDataAssignment.
     *
     * See {@link #nonRecursiveSetRoleBasedDataAssignment(IRoleBasedDataAssignment)} for special setting procedure.
     */
    @Override
    public void setRoleBasedDataAssignment(IRoleBasedDataAssignment roleBasedDataAssignment) throws TresosDBException 
    {
        // Compares identity only after loading, so reassigning the stored container does nothing.
        dbLoadRoleBasedDataAssignment(false);
        
        if (m_roleBasedDataAssignment == roleBasedDataAssignment)
        {
            return;
        }
        
        /* check attribute root element */
        checkSetRoleBasedDataAssignment(roleBasedDataAssignment);
        
        nonRecursiveSetRoleBasedDataAssignment(roleBasedDataAssignment);
    }
    
    /**
     * Sets roleBasedDataAssignment as parent of this entity and updates the back reference of
     * the old and the new parent. Removing the parent deletes this entity from the database.
     */
    public void nonRecursiveSetRoleBasedDataAssignment(IRoleBasedDataAssignment roleBasedDataAssignment)
        throws TresosDBException 
    {
        // Container protocol again, this time with nonRecursiveSetUsedParameterElement as the
        // back-reference method.
        dbLoadRoleBasedDataAssignment(false);
        if (m_roleBasedDataAssignment == roleBasedDataAssignment)
        {
            return;
        }
        
        /* detach from old parent */
        IRoleBasedDataAssignment old = m_roleBasedDataAssignment;
        // The old assignment stops pointing here before this entity leaves it.
        if (old instanceof RoleBasedDataAssignment) 
            ((RoleBasedDataAssignment)old).nonRecursiveSetUsedParameterElement(null);
        
        // The null field plus dbDelete removes this entity's row when its role-based assignment is
        // cleared.
        if (null == roleBasedDataAssignment)
        {
            m_roleBasedDataAssignment = null;
            dbUnsetRoleBasedDataAssignment(old);
            dbSetTresosDB(null);
        }
        
        m_roleBasedDataAssignment = roleBasedDataAssignment;
        
        if (null != m_roleBasedDataAssignment)
        {
            // If the assignment already uses another AutosarParameterRef, that one is detached and
            // deleted before this entity replaces it.
            if (m_roleBasedDataAssignment.getUsedParameterElement() instanceof AutosarParameterRef)
                ((AutosarParameterRef)m_roleBasedDataAssignment.getUsedParameterElement()).nonRecursiveSetRoleBasedDataAssignment(null);
            if (m_roleBasedDataAssignment instanceof RoleBasedDataAssignment) 
                ((RoleBasedDataAssignment)m_roleBasedDataAssignment).nonRecursiveSetUsedParameterElement(this);
            
            // Takes on the assignment's database binding for this entity and its child.
            dbSetTresosDB(m_roleBasedDataAssignment.dbGetTresosDB());
            dbSetRoleBasedDataAssignment(m_roleBasedDataAssignment);
        }
    }
    
    /**
     * Removing a container is never blocked, because null returns before the checks.
     */
    private void checkSetRoleBasedDataAssignment(
            IRoleBasedDataAssignment roleBasedDataAssignment) throws TresosDBException
    {
        if (roleBasedDataAssignment == null)
        {
            return;
        }
        
        /* root entity cannot get a parent */
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        
        // Mixing databases is refused only when both sides are bound.
        if (dbGetTresosDB() != null && (roleBasedDataAssignment.dbGetTresosDB() != null)
                && dbGetTresosDB() != roleBasedDataAssignment.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Unsets all roleBasedDataAssignment.
     */
    protected void unsetAllRoleBasedDataAssignment() throws TresosDBException 
    {
        // Clearing goes through the full setter and therefore deletes the row.
        setRoleBasedDataAssignment((IRoleBasedDataAssignment)null);
    }
    
    /**
     * Returns roleBasedDataAssignment.
     */
    @Override
    public IRoleBasedDataAssignment getRoleBasedDataAssignment() throws TresosDBException
    {
        // Null means the entity is not used by a role-based assignment.
        dbLoadRoleBasedDataAssignment(false);
        return m_roleBasedDataAssignment;
    }
    
    /**
     * Returns roleBasedDataAssignment.
     * If attribute instance is not valid, a <code>TresosDBException</code> is thrown.
     */
    @Override
    public IRoleBasedDataAssignment getValidRoleBasedDataAssignment()
            throws TresosDBException
    {
        // Throws when no assignment is set after loading.
        if (!isRoleBasedDataAssignmentValid())
        {
            throw newInvalidQueryException("RoleBasedDataAssignment");
        }
        return getRoleBasedDataAssignment();
    }
    
    /**
     * Returns <code>true</code> if roleBasedDataAssignment is valid, <code>false</code> otherwise.
     */
    @Override
    public boolean isRoleBasedDataAssignmentValid() throws TresosDBException
    {
        // Validity is only the presence of the assignment link after the lazy load.
        dbLoadRoleBasedDataAssignment(false);
        return m_roleBasedDataAssignment != null;
    }
    
    /**
     * Returns <code>true</code> if roleBasedDataAssignment is optional.
     */
    @Override
    public boolean isRoleBasedDataAssignmentOptional()
    {
        // The role-based assignment container is optional, like the other four container types.
        return true;
    }
    
    private void dbSetRoleBasedDataAssignment(IRoleBasedDataAssignment roleBasedDataAssignment)
            throws TresosDBException
    {
        dbSetRoleBasedDataAssignment(roleBasedDataAssignment, DB_SAVE_BOTH);
    }
    
    private void dbSetRoleBasedDataAssignment(IRoleBasedDataAssignment roleBasedDataAssignment, int ref)
            throws TresosDBException
    {
    }
    
    /**
     * The argument is ignored; the whole entity is deleted.
     */
    private void dbUnsetRoleBasedDataAssignment(IRoleBasedDataAssignment roleBasedDataAssignment)
    {
        dbDelete();         
    }
    
    /**
     * Initialize roleBasedDataAssignment from data base. A query is executed if recurse is
     * <code>true</code> or the data is not loaded yet.
     */
    protected void dbLoadRoleBasedDataAssignment(boolean recurse) throws TresosDBException
    {
        // Association index 3, read from the CMN2 assignment table with its role column, so
        // assignments are built with their role from the join row.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor)
            {
                if (recurse || (!cache.isLoaded(dbGetType(), 3)))
                {
                    List<String> dbLoadAttributesRoleBasedDataAssignment //
                            = Arrays.asList(new String[] { "role" });
                    PreparedStatement query = m_tresosDB.getDatabaseAccessor()
                            .getPreparedStatement("AutosarParameterRef_dbLoadRoleBasedDataAssignment");
                    
                    try
                    {
                        if (query == null)
                        {
                        	query = accessor.createPreparedStatement("AutosarParameterRef_dbLoadRoleBasedDataAssignment",
									accessor.createSelectIdsFromJoin(
											"CMN2_RoleBasedDataAssignment",
											"ID",
											null,
											"SWC2_AutosarParameterRef",
											"ID",
											"AutosarParameterRef_RoleBasedDataAssignment_ID",
											dbLoadAttributesRoleBasedDataAssignment
													.toArray(new String[dbLoadAttributesRoleBasedDataAssignment
															.size()])));
                        }
                        
                        List<Pair<Long, IRoleBasedDataAssignment>> referencedIds //
                                = new ArrayList<>();
                        
                        RoleBasedDataAssignment.dbClassLoadRoleBasedDataAssignment(m_tresosDB, query,
                                dbLoadAttributesRoleBasedDataAssignment, recurse, referencedIds);
                        
                        // The own field is cleared before distributing, so this entity stays
                        // without an assignment when no row names it.
                        m_roleBasedDataAssignment = null;
                        
                        boolean isDbClassLoadAutosarParameterRef = false;
                        
                        for (Pair<Long, IRoleBasedDataAssignment> referencedId //
                                : referencedIds)
                        {
                            long id = ((Long)referencedId.getFirst()).longValue();
                            IAutosarParameterRef other = (IAutosarParameterRef)cache.getEntity(
                                    dbGetType(), id);
                            
                            // An owner missing from the cache triggers one full class load per
                            // pass, as in the other loaders.
                            if (other == null && !isDbClassLoadAutosarParameterRef)
                            {
                                dbClassLoadAutosarParameterRef(m_tresosDB, false);
                                isDbClassLoadAutosarParameterRef = true;
                                other = (IAutosarParameterRef)cache.getEntity(dbGetType(), id);
                            }
                            
                            // A miss that survives the full load fails instanceof and is ignored.
                            if (other instanceof AutosarParameterRef)
                            {
                                ((AutosarParameterRef)other).m_roleBasedDataAssignment = (IRoleBasedDataAssignment)referencedId.getLast();
                            }
                        }
                        
                        // Marks index 3 loaded for every instance of the class.
                        cache.setLoaded(dbGetType(), 3);
                    }
                    catch (TresosDBException e)
                    {
                    	// Queued failure; the unset flag makes the next access retry.
                    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    /**
     * Save roleBasedDataAssignment to data base.
     */
    protected void dbSaveRoleBasedDataAssignment(int ref) throws TresosDBException
    {
        // Does nothing for an unsaved entity or when no assignment is set.
        if (dbIsPersistent())
        {
            if (m_roleBasedDataAssignment != null)
            {
                dbSetRoleBasedDataAssignment(m_roleBasedDataAssignment, ref);
            }
        }
    }
    
    // END roleBasedDataAssignment
    
    // START applicationCompositeElementDataPrototype
    
    /**
     * Internal method for setting applicationCompositeElementDataPrototype compositely.
     */
    protected void setApplicationCompositeElementDataPrototype_(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype)
    {
        // Delegates to the public reference setter, which may throw CODE_STATE if the target is
        // not yet persistent.
        setApplicationCompositeElementDataPrototype(applicationCompositeElementDataPrototype);
    }
    
    /**
     * Internal method for getting applicationCompositeElementDataPrototype compositely
     */
    protected AbstractApplicationCompositeElementDataPrototype getApplicationCompositeElementDataPrototype_()
    {
        // The check can clear the reference before it is returned, so a deleted target is never
        // handed out. The cast requires an AbstractApplicationCompositeElementDataPrototype
        // subclass.
        dbLoadApplicationCompositeElementDataPrototype(false);
        checkApplicationCompositeElementDataPrototype();
        return (AbstractApplicationCompositeElementDataPrototype) m_applicationCompositeElementDataPrototype;
    }
    
    /**
     * Sets the reference applicationCompositeElementDataPrototype.
     */
    @Override
    public void setApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException 
    {
        // A plain reference has no ownership: the target is not told about this entity and is not
        // deleted when unset.
        dbLoadApplicationCompositeElementDataPrototype(false);
        
        if (m_applicationCompositeElementDataPrototype == applicationCompositeElementDataPrototype)
        {
            return;
        }
        
        checkSetApplicationCompositeElementDataPrototype(applicationCompositeElementDataPrototype);
        
        // The old foreign-key column is cleared before the field changes. dbUnset resets the
        // written-flag, so the following dbSet really writes the new id. Replacing A with B writes
        // NULL, then B's id.
        if (m_applicationCompositeElementDataPrototype != null)
        {
            dbUnsetApplicationCompositeElementDataPrototype(m_applicationCompositeElementDataPrototype);
        }
        
        m_applicationCompositeElementDataPrototype = applicationCompositeElementDataPrototype;
        
        if (null != m_applicationCompositeElementDataPrototype)
        {
            // For an unsaved entity this write is deferred: dbSet does nothing until dbSave calls
            // dbSaveApplicationCompositeElementDataPrototype.
            dbSetApplicationCompositeElementDataPrototype(m_applicationCompositeElementDataPrototype);
        }
    }
    
    /**
     * Only the database check applies; no root rule, since a reference does not place this entity
     * under its target.
     */
    private void checkSetApplicationCompositeElementDataPrototype(
            IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype)
            throws TresosDBException
    {
        if (applicationCompositeElementDataPrototype == null)
        {
            return;
        }
        
        if (dbGetTresosDB() != null
                && (applicationCompositeElementDataPrototype.dbGetTresosDB() != null) && dbGetTresosDB() != applicationCompositeElementDataPrototype.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Unsets all applicationCompositeElementDataPrototype.
     */
    protected void unsetAllApplicationCompositeElementDataPrototype () throws TresosDBException 
    {
        // Clears the reference and its column; the target entity itself is untouched.
        setApplicationCompositeElementDataPrototype((IApplicationCompositeElementDataPrototype)null);
    }
    
    /**
     * Returns the referenced applicationCompositeElementDataPrototype.
     */
    @Override
    public IApplicationCompositeElementDataPrototype getApplicationCompositeElementDataPrototype() throws TresosDBException
    {
        // Loads, then drops a target that has since stopped being persistent, before returning it.
        dbLoadApplicationCompositeElementDataPrototype(false);
        checkApplicationCompositeElementDataPrototype();
        return m_applicationCompositeElementDataPrototype;
    }
    
    /**
     * Returns the referenced applicationCompositeElementDataPrototype.
     * If attribute instance is not valid, a <code>TresosDBException</code> is thrown.
     */
    @Override
    public IApplicationCompositeElementDataPrototype getValidApplicationCompositeElementDataPrototype()
            throws TresosDBException
    {
        // Throws when the reference is absent or its target was dropped as no longer persistent.
        if (!isApplicationCompositeElementDataPrototypeValid())
        {
            throw newInvalidQueryException("ApplicationCompositeElementDataPrototype");
        }
        return getApplicationCompositeElementDataPrototype();
    }
    
    /**
     * Returns <code>true</code> if applicationCompositeElementDataPrototype is valid,
     * <code>false</code> otherwise.
     */
    @Override
    public boolean isApplicationCompositeElementDataPrototypeValid() throws TresosDBException
    {
        // The persistence check runs first, so a reference to a deleted prototype counts as
        // invalid.
        dbLoadApplicationCompositeElementDataPrototype(false);
        checkApplicationCompositeElementDataPrototype();
        return m_applicationCompositeElementDataPrototype != null;
    }
    
    /**
     * Returns <code>true</code> if applicationCompositeElementDataPrototype is optional.
     */
    @Override
    public boolean isApplicationCompositeElementDataPrototypeOptional()
    {
        // The reference is optional; null is a legal stored state.
        return true;
    }
    
    /**
     * Drops the reference if the referenced entity is no longer persistent.
     */
    private void checkApplicationCompositeElementDataPrototype()
            throws TresosDBException
    {
        // Only a persistent entity with a reference set is examined.
        if (!dbIsPersistent() || m_applicationCompositeElementDataPrototype == null)
        {
            return;
        }
        
        // A target that has lost its row is unset through the setter, which also writes NULL into
        // this entity's column.
        if (!m_applicationCompositeElementDataPrototype.dbIsPersistent())
        {
            setApplicationCompositeElementDataPrototype((IApplicationCompositeElementDataPrototype)null);
        }
    }
    
    private void dbSetApplicationCompositeElementDataPrototype(
            IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype)
            throws TresosDBException
    {
        // Uses DB_SAVE_BOTH; the ref value does not change what this reference writer does.
        dbSetApplicationCompositeElementDataPrototype(applicationCompositeElementDataPrototype, DB_SAVE_BOTH);
    }
    
    /**
     * True while the foreign-key column already holds the current target's id, whether written
     * here or read by the loader. dbSet skips the update while it is true, and dbUnset resets it,
     * so repeated saves write the column only once per target.
     */
    private boolean m_dbIsSetApplicationCompositeElementDataPrototype = false;
    
    private void dbSetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype, int ref)
            throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            synchronized (accessor)
            {
                // The target must already have a row, because its id is stored here. Otherwise
                // CODE_STATE is thrown with this entity's nearest identifiable path in the
                // message.
                if (!applicationCompositeElementDataPrototype.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                            "AutosarParameterRef", "applicationCompositeElementDataPrototype", //
                                            getNearestIdentifiableAsPath(),
                                            "IApplicationCompositeElementDataPrototype"));
                }
                
                if (!m_dbIsSetApplicationCompositeElementDataPrototype)
                {
                	// Taken here because the persistence check above guarantees a valid id.
                	long otherId = applicationCompositeElementDataPrototype.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("AutosarParameterRef_dbSetApplicationCompositeElementDataPrototype");
                    
                    try
                    {
                        if (query == null)
                        {
                        	query = accessor.createPreparedStatement("AutosarParameterRef_dbSetApplicationCompositeElementDataPrototype",
                                        accessor.createUpdateRow("SWC2_AutosarParameterRef", "ID", null,
                                                new String[]
				                                { "AutosarParameterRef_ApplicationCompositeElementDataPrototype_ID" }));
                        }
                        
                        // The column value (target id) is bound first and the row ID (this entity)
                        // second.
                        query.setLong(1, otherId);
                        
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // Set only after a successful update; on a queued failure the flag stays
                        // false and the next save tries again.
                        m_dbIsSetApplicationCompositeElementDataPrototype = true;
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
    
    private void dbUnsetApplicationCompositeElementDataPrototype(
            IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype)
    {
        // Writes NULL only if the column was recorded as set. The flag is reset in every case,
        // even for an unsaved entity, so the next dbSet always writes.
        if (dbIsPersistent() && m_dbIsSetApplicationCompositeElementDataPrototype)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            synchronized (accessor)
            {
            	// Reuses the setter's statement under the same name, binding NULL instead of an
            	// id.
            	PreparedStatement query = accessor.getPreparedStatement("AutosarParameterRef_dbSetApplicationCompositeElementDataPrototype");
                
                try
                {
                    if (query == null)
                    {
                    	query = accessor.createPreparedStatement("AutosarParameterRef_dbSetApplicationCompositeElementDataPrototype",
                                accessor.createUpdateRow("SWC2_AutosarParameterRef", "ID", null, new String[]
                                        { "AutosarParameterRef_ApplicationCompositeElementDataPrototype_ID" }));
                    }
                    
                    // Binds SQL NULL for the column; the second argument is the JDBC type code
                    // setNull requires.
                    query.setNull(1, 4);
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
        
        m_dbIsSetApplicationCompositeElementDataPrototype = false;
    }
    
    /**
     * Initialize applicationCompositeElementDataPrototype from data base. A query is executed
     * if recurse is <code>true</code> or the data is not loaded yet.
     */
    protected void dbLoadApplicationCompositeElementDataPrototype (boolean recurse)
    {
        // Association index 4. The join reads the prototype table with its type column and the
        // listed attribute columns, so the right concrete prototype class is built from each row.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor)
            {
                if (recurse || (!cache.isLoaded(dbGetType(), 4)))
                {
                    List<String> dbLoadAttributesApplicationCompositeElementDataPrototype =
                    		Arrays.asList(new String[]
                                           { "category", "uuid", "shortName", "arraySizeSemantics",
                                   		   "maxNumberOfElements", "arraySizeHandling", "isOptional" });
                    PreparedStatement query = m_tresosDB.getDatabaseAccessor()
                            .getPreparedStatement("AutosarParameterRef_dbLoadApplicationCompositeElementDataPrototype");
                    
                    try
                    {
                        if (query == null)
                        {

                        	query = accessor.createPreparedStatement("AutosarParameterRef_dbLoadApplicationCompositeElementDataPrototype",
									accessor.createSelectIdsFromJoin(
											"SWC2_ApplicationCompositeElementDataPrototype",
											"ID",
											"ApplicationCompositeElementDataPrototype_Type",
											"SWC2_AutosarParameterRef",
											"ID",
											"AutosarParameterRef_ApplicationCompositeElementDataPrototype_ID",
											dbLoadAttributesApplicationCompositeElementDataPrototype
													.toArray(new String[dbLoadAttributesApplicationCompositeElementDataPrototype
															.size()])));
                        }
                        
                        List<Pair<Long, IApplicationCompositeElementDataPrototype>> referencedIds //
                                = new ArrayList<>();
                        
                        AbstractApplicationCompositeElementDataPrototype.dbClassLoadAbstractApplicationCompositeElementDataPrototype(
                                m_tresosDB, query, dbLoadAttributesApplicationCompositeElementDataPrototype, recurse,
                                referencedIds);
                        
                        // Cleared first, so an entity whose column points nowhere ends with no
                        // reference.
                        m_applicationCompositeElementDataPrototype = null;
                        
                        boolean isDbClassLoadAutosarParameterRef = false;
                        
                        for (Pair<Long, IApplicationCompositeElementDataPrototype> referencedId : referencedIds)
                        {
                            long id = ((Long)referencedId.getFirst()).longValue();
                            IAutosarParameterRef other = (IAutosarParameterRef)cache.getEntity(
                                    dbGetType(), id);
                            
                            // Loads the whole class once per pass when a referencing id is not
                            // cached.
                            if (other == null && !isDbClassLoadAutosarParameterRef)
                            {
                                dbClassLoadAutosarParameterRef(m_tresosDB, false);
                                isDbClassLoadAutosarParameterRef = true;
                                other = (IAutosarParameterRef)cache.getEntity(dbGetType(), id);
                            }
                            
                            // Besides the target, the loader marks the column as already written,
                            // so a later save does not repeat the update.
                            if (other instanceof AutosarParameterRef)
                            {
                                ((AutosarParameterRef)other).m_applicationCompositeElementDataPrototype = (IApplicationCompositeElementDataPrototype)referencedId.getLast();
                                ((AutosarParameterRef)other).m_dbIsSetApplicationCompositeElementDataPrototype
                                        = true;
                            }
                        }
                        
                        // Index 4 is marked loaded class-wide.
                        cache.setLoaded(dbGetType(), 4);
                    }
                    catch (TresosDBException e)
                    {
                    	// The failure is queued and the flag stays unset, so the next access
                    	// retries.
                    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }
    
    /**
     * Save applicationCompositeElementDataPrototype to data base.
     */
    protected void dbSaveApplicationCompositeElementDataPrototype (int ref) throws TresosDBException
    {
        // Writes the column during dbSave, unless the loaded or earlier written flag shows it is
        // already current.
        if (dbIsPersistent())
        {
            if (m_applicationCompositeElementDataPrototype != null)
            {
                dbSetApplicationCompositeElementDataPrototype(m_applicationCompositeElementDataPrototype, ref);
            }
        }
    }
    
    // END applicationCompositeElementDataPrototype
    
    // START autosarDataPrototype
    
    /**
     * Internal method for setting autosarDataPrototype compositely.
     */
    protected void setAutosarDataPrototype_(IAutosarDataPrototype autosarDataPrototype)
    {
        // Delegates to the public setter; TresosDBException passes through unchecked.
        setAutosarDataPrototype(autosarDataPrototype);
    }
    
    /**
     * Internal method for getting autosarDataPrototype compositely
     */
    protected AbstractAutosarDataPrototype getAutosarDataPrototype_()
    {
        // The persistence check may clear a stale target first. The cast needs an
        // AbstractAutosarDataPrototype subclass.
        dbLoadAutosarDataPrototype(false);
        checkAutosarDataPrototype();
        return (AbstractAutosarDataPrototype) m_autosarDataPrototype;
    }
    
    /**
     * Sets the reference autosarDataPrototype.
     */
    @Override
    public void setAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype) throws TresosDBException 
    {
        // Loads before comparing so that the stored target is what gets compared.
        dbLoadAutosarDataPrototype(false);
        
        if (m_autosarDataPrototype == autosarDataPrototype)
        {
            return;
        }
        
        checkSetAutosarDataPrototype(autosarDataPrototype);
        
        // Clears the previous column value first; resetting the flag there is what makes the new
        // id get written below.
        if (m_autosarDataPrototype != null)
        {
            dbUnsetAutosarDataPrototype(m_autosarDataPrototype);
        }
        
        m_autosarDataPrototype = autosarDataPrototype;
        
        if (null != m_autosarDataPrototype)
        {
            // Throws CODE_STATE if the prototype has no row yet, so targets must be saved before
            // being referenced by a persistent entity.
            dbSetAutosarDataPrototype(m_autosarDataPrototype);
        }
    }
    
    /**
     * Only the cross-database rule applies to this reference.
     */
    private void checkSetAutosarDataPrototype(
            IAutosarDataPrototype autosarDataPrototype)
            throws TresosDBException
    {
        if (autosarDataPrototype == null)
        {
            return;
        }
        
        if (dbGetTresosDB() != null
                && (autosarDataPrototype.dbGetTresosDB() != null) && dbGetTresosDB() != autosarDataPrototype.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Unsets all autosarDataPrototype.
     */
    protected void unsetAllAutosarDataPrototype () throws TresosDBException 
    {
        // Clears only this link; the prototype is not deleted.
        setAutosarDataPrototype((IAutosarDataPrototype)null);
    }
    
    /**
     * Returns the referenced autosarDataPrototype.
     */
    @Override
    public IAutosarDataPrototype getAutosarDataPrototype() throws TresosDBException
    {
        // A prototype deleted since the last access is dropped here and null is returned.
        dbLoadAutosarDataPrototype(false);
        checkAutosarDataPrototype();
        return m_autosarDataPrototype;
    }
    
    /**
     * Returns the referenced autosarDataPrototype.
     * If attribute instance is not valid, a <code>TresosDBException</code> is thrown.
     */
    @Override
    public IAutosarDataPrototype getValidAutosarDataPrototype()
            throws TresosDBException
    {
        // Throws when no live prototype is referenced.
        if (!isAutosarDataPrototypeValid())
        {
            throw newInvalidQueryException("AutosarDataPrototype");
        }
        return getAutosarDataPrototype();
    }
    
    /**
     * Returns <code>true</code> if autosarDataPrototype is valid,
     * <code>false</code> otherwise.
     */
    @Override
    public boolean isAutosarDataPrototypeValid() throws TresosDBException
    {
        // The check runs before the null test, so a dangling reference reads as invalid.
        dbLoadAutosarDataPrototype(false);
        checkAutosarDataPrototype();
        return m_autosarDataPrototype != null;
    }
    
    /**
     * Returns <code>true</code> if autosarDataPrototype is optional.
     */
    @Override
    public boolean isAutosarDataPrototypeOptional()
    {
        // Optional like the other reference.
        return true;
    }
    
    /**
     * Drops the reference if the referenced entity is no longer persistent.
     */
    private void checkAutosarDataPrototype()
            throws TresosDBException
    {
        // Nothing to check for an unsaved entity or a null reference.
        if (!dbIsPersistent() || m_autosarDataPrototype == null)
        {
            return;
        }
        
        // Unsets through the setter, which writes NULL into the column as well.
        if (!m_autosarDataPrototype.dbIsPersistent())
        {
            setAutosarDataPrototype((IAutosarDataPrototype)null);
        }
    }
    
    private void dbSetAutosarDataPrototype(
            IAutosarDataPrototype autosarDataPrototype)
            throws TresosDBException
    {
        // The ref value is passed on but does not affect what is written.
        dbSetAutosarDataPrototype(autosarDataPrototype, DB_SAVE_BOTH);
    }
    
    /**
     * True once the column holds the current prototype's id, from a write or a load. It suppresses
     * repeat writes until the reference changes.
     */
    private boolean m_dbIsSetAutosarDataPrototype = false;
    
    private void dbSetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype, int ref)
            throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            synchronized (accessor)
            {
                // The prototype needs a row id before it can be stored here; an unsaved one makes
                // this throw.
                if (!autosarDataPrototype.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                            "AutosarParameterRef", "autosarDataPrototype", //
                                            getNearestIdentifiableAsPath(),
                                            "IAutosarDataPrototype"));
                }
                
                if (!m_dbIsSetAutosarDataPrototype)
                {
                	long otherId = autosarDataPrototype.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("AutosarParameterRef_dbSetAutosarDataPrototype");
                    
                    try
                    {
                        if (query == null)
                        {
                        	query = accessor.createPreparedStatement("AutosarParameterRef_dbSetAutosarDataPrototype",
                                        accessor.createUpdateRow("SWC2_AutosarParameterRef", "ID", null,
                                                new String[]
				                                { "AutosarParameterRef_AutosarDataPrototype_ID" }));
                        }
                        
                        // Target id in placeholder 1, this entity's row ID in placeholder 2.
                        query.setLong(1, otherId);
                        
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // Only a successful update marks the column written; a failure leaves a
                        // retry for the next save.
                        m_dbIsSetAutosarDataPrototype = true;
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
    
    private void dbUnsetAutosarDataPrototype(
            IAutosarDataPrototype autosarDataPrototype)
    {
        // NULL is written only if something was recorded as written. The flag is cleared in all
        // cases.
        if (dbIsPersistent() && m_dbIsSetAutosarDataPrototype)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            synchronized (accessor)
            {
            	PreparedStatement query = accessor.getPreparedStatement("AutosarParameterRef_dbSetAutosarDataPrototype");
                
                try
                {
                    if (query == null)
                    {
                    	query = accessor.createPreparedStatement("AutosarParameterRef_dbSetAutosarDataPrototype",
                                accessor.createUpdateRow("SWC2_AutosarParameterRef", "ID", null, new String[]
                                        { "AutosarParameterRef_AutosarDataPrototype_ID" }));
                    }
                    
                    // SQL NULL with the JDBC type code that setNull needs.
                    query.setNull(1, 4);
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
        
        m_dbIsSetAutosarDataPrototype = false;
    }
    
    /**
     * Initialize autosarDataPrototype from data base. A query is executed
     * if recurse is <code>true</code> or the data is not loaded yet.
     */
    protected void dbLoadAutosarDataPrototype (boolean recurse)
    {
        // Association index 5. The join reads the prototype table with its type column plus the
        // listed attributes, from which the prototype loader picks and fills the concrete class.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor)
            {
                if (recurse || (!cache.isLoaded(dbGetType(), 5)))
                {
                    List<String> dbLoadAttributesAutosarDataPrototype =
                    		Arrays.asList(new String[]
                                           { "category", "uuid", "shortName", "direction", "serverArgumentImplPolicy" });
                    PreparedStatement query = m_tresosDB.getDatabaseAccessor()
                            .getPreparedStatement("AutosarParameterRef_dbLoadAutosarDataPrototype");
                    
                    try
                    {
                        if (query == null)
                        {

                        	query = accessor.createPreparedStatement("AutosarParameterRef_dbLoadAutosarDataPrototype",
									accessor.createSelectIdsFromJoin(
											"SWC2_AutosarDataPrototype",
											"ID",
											"AutosarDataPrototype_Type",
											"SWC2_AutosarParameterRef",
											"ID",
											"AutosarParameterRef_AutosarDataPrototype_ID",
											dbLoadAttributesAutosarDataPrototype
													.toArray(new String[dbLoadAttributesAutosarDataPrototype
															.size()])));
                        }
                        
                        List<Pair<Long, IAutosarDataPrototype>> referencedIds //
                                = new ArrayList<>();
                        
                        AbstractAutosarDataPrototype.dbClassLoadAbstractAutosarDataPrototype(
                                m_tresosDB, query, dbLoadAttributesAutosarDataPrototype, recurse,
                                referencedIds);
                        
                        // Reset first so an entity without a matching row ends up with no
                        // prototype.
                        m_autosarDataPrototype = null;
                        
                        boolean isDbClassLoadAutosarParameterRef = false;
                        
                        for (Pair<Long, IAutosarDataPrototype> referencedId : referencedIds)
                        {
                            long id = ((Long)referencedId.getFirst()).longValue();
                            IAutosarParameterRef other = (IAutosarParameterRef)cache.getEntity(
                                    dbGetType(), id);
                            
                            // A cache miss loads all AutosarParameterRef instances at most once in
                            // this pass.
                            if (other == null && !isDbClassLoadAutosarParameterRef)
                            {
                                dbClassLoadAutosarParameterRef(m_tresosDB, false);
                                isDbClassLoadAutosarParameterRef = true;
                                other = (IAutosarParameterRef)cache.getEntity(dbGetType(), id);
                            }
                            
                            // Marks the column as written as well, so later saves skip the update
                            // for this target.
                            if (other instanceof AutosarParameterRef)
                            {
                                ((AutosarParameterRef)other).m_autosarDataPrototype = (IAutosarDataPrototype)referencedId.getLast();
                                ((AutosarParameterRef)other).m_dbIsSetAutosarDataPrototype
                                        = true;
                            }
                        }
                        
                        // Index 5 is marked loaded for the class.
                        cache.setLoaded(dbGetType(), 5);
                    }
                    catch (TresosDBException e)
                    {
                    	// Queued failure; the flag stays unset, so the query is retried later.
                    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }
    
    /**
     * Save autosarDataPrototype to data base.
     */
    protected void dbSaveAutosarDataPrototype (int ref) throws TresosDBException
    {
        // Writes the column during dbSave unless the flag shows it is already current.
        if (dbIsPersistent())
        {
            if (m_autosarDataPrototype != null)
            {
                dbSetAutosarDataPrototype(m_autosarDataPrototype, ref);
            }
        }
    }
    
    // END autosarDataPrototype
    
    // START swDataDependencyArgs
    
    /**
     * Internal method for setting swDataDependencyArgs compositely.
     */
    protected void setSwDataDependencyArgs_(ISwDataDependencyArgs swDataDependencyArgs)
    {
        // Delegates to the public setter; TresosDBException is unchecked.
        setSwDataDependencyArgs(swDataDependencyArgs);
    }
    
    /**
     * Internal method for getting swDataDependencyArgs compositely
     */
    protected SwDataDependencyArgs getSwDataDependencyArgs_()
    {
        // The cast requires the concrete SwDataDependencyArgs class.
        dbLoadSwDataDependencyArgs(false);
        return (SwDataDependencyArgs) m_swDataDependencyArgs;
    }
    
    /**
     * Sets swDataDependencyArgs.
     *
     * See {@link #nonRecursiveSetSwDataDependencyArgs(ISwDataDependencyArgs)} for special setting procedure.
     */
    @Override
    public void setSwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs) throws TresosDBException 
    {
        // Loads before the identity check so an unloaded field is not mistaken for "no container".
        dbLoadSwDataDependencyArgs(false);
        
        if (m_swDataDependencyArgs == swDataDependencyArgs)
        {
            return;
        }
        
        /* check attribute root element */
        checkSetSwDataDependencyArgs(swDataDependencyArgs);
        
        nonRecursiveSetSwDataDependencyArgs(swDataDependencyArgs);
    }
    
    /**
     * Sets swDataDependencyArgs as parent of this entity and updates the back reference of
     * the old and the new parent. Removing the parent deletes this entity from the database.
     */
    public void nonRecursiveSetSwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs)
        throws TresosDBException 
    {
        // Container protocol using nonRecursiveSetArParameter as the back reference on
        // SwDataDependencyArgs.
        dbLoadSwDataDependencyArgs(false);
        if (m_swDataDependencyArgs == swDataDependencyArgs)
        {
            return;
        }
        
        /* detach from old parent */
        ISwDataDependencyArgs old = m_swDataDependencyArgs;
        // Detaches the old container's back reference first, so it no longer points here.
        if (old instanceof SwDataDependencyArgs) 
            ((SwDataDependencyArgs)old).nonRecursiveSetArParameter(null);
        
        // With the field already null, the dbDelete started by dbUnset does not loop back here.
        // The entity's row is removed.
        if (null == swDataDependencyArgs)
        {
            m_swDataDependencyArgs = null;
            dbUnsetSwDataDependencyArgs(old);
            dbSetTresosDB(null);
        }
        
        m_swDataDependencyArgs = swDataDependencyArgs;
        
        if (null != m_swDataDependencyArgs)
        {
            // Another AutosarParameterRef already held by the new container is detached, and
            // thereby deleted, first.
            if (m_swDataDependencyArgs.getArParameter() instanceof AutosarParameterRef)
                ((AutosarParameterRef)m_swDataDependencyArgs.getArParameter()).nonRecursiveSetSwDataDependencyArgs(null);
            if (m_swDataDependencyArgs instanceof SwDataDependencyArgs) 
                ((SwDataDependencyArgs)m_swDataDependencyArgs).nonRecursiveSetArParameter(this);
            
            // Rebinds this entity and its child to the container's database.
            dbSetTresosDB(m_swDataDependencyArgs.dbGetTresosDB());
            dbSetSwDataDependencyArgs(m_swDataDependencyArgs);
        }
    }
    
    /**
     * Null always passes, so detaching is never refused.
     */
    private void checkSetSwDataDependencyArgs(
            ISwDataDependencyArgs swDataDependencyArgs) throws TresosDBException
    {
        if (swDataDependencyArgs == null)
        {
            return;
        }
        
        /* root entity cannot get a parent */
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        
        // Both sides must share one TresosDB when both are bound.
        if (dbGetTresosDB() != null && (swDataDependencyArgs.dbGetTresosDB() != null)
                && dbGetTresosDB() != swDataDependencyArgs.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Unsets all swDataDependencyArgs.
     */
    protected void unsetAllSwDataDependencyArgs() throws TresosDBException 
    {
        // Detaching through the setter deletes this entity.
        setSwDataDependencyArgs((ISwDataDependencyArgs)null);
    }
    
    /**
     * Returns swDataDependencyArgs.
     */
    @Override
    public ISwDataDependencyArgs getSwDataDependencyArgs() throws TresosDBException
    {
        // Null means the entity is not held by a data-dependency argument.
        dbLoadSwDataDependencyArgs(false);
        return m_swDataDependencyArgs;
    }
    
    /**
     * Returns swDataDependencyArgs.
     * If attribute instance is not valid, a <code>TresosDBException</code> is thrown.
     */
    @Override
    public ISwDataDependencyArgs getValidSwDataDependencyArgs()
            throws TresosDBException
    {
        // Throws when no SwDataDependencyArgs container is set after loading.
        if (!isSwDataDependencyArgsValid())
        {
            throw newInvalidQueryException("SwDataDependencyArgs");
        }
        return getSwDataDependencyArgs();
    }
    
    /**
     * Returns <code>true</code> if swDataDependencyArgs is valid, <code>false</code> otherwise.
     */
    @Override
    public boolean isSwDataDependencyArgsValid() throws TresosDBException
    {
        // Validity means only that the container is present after loading.
        dbLoadSwDataDependencyArgs(false);
        return m_swDataDependencyArgs != null;
    }
    
    /**
     * Returns <code>true</code> if swDataDependencyArgs is optional.
     */
    @Override
    public boolean isSwDataDependencyArgsOptional()
    {
        // This container type is optional.
        return true;
    }
    
    private void dbSetSwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs)
            throws TresosDBException
    {
        dbSetSwDataDependencyArgs(swDataDependencyArgs, DB_SAVE_BOTH);
    }
    
    private void dbSetSwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs, int ref)
            throws TresosDBException
    {
    }
    
    /**
     * Deletes this entity regardless of the argument.
     */
    private void dbUnsetSwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs)
    {
        dbDelete();         
    }
    
    /**
     * Initialize swDataDependencyArgs from data base. A query is executed if recurse is
     * <code>true</code> or the data is not loaded yet.
     */
    protected void dbLoadSwDataDependencyArgs(boolean recurse) throws TresosDBException
    {
        // Association index 6, read from the CMN2 dependency-args table with no type column and no
        // attributes.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor)
            {
                if (recurse || (!cache.isLoaded(dbGetType(), 6)))
                {
                    List<String> dbLoadAttributesSwDataDependencyArgs //
                            = Arrays.asList(new String[] {});
                    PreparedStatement query = m_tresosDB.getDatabaseAccessor()
                            .getPreparedStatement("AutosarParameterRef_dbLoadSwDataDependencyArgs");
                    
                    try
                    {
                        if (query == null)
                        {
                        	query = accessor.createPreparedStatement("AutosarParameterRef_dbLoadSwDataDependencyArgs",
									accessor.createSelectIdsFromJoin(
											"CMN2_SwDataDependencyArgs",
											"ID", null, "SWC2_AutosarParameterRef",
											"ID",
											"AutosarParameterRef_SwDataDependencyArgs_ID",
											dbLoadAttributesSwDataDependencyArgs
													.toArray(new String[dbLoadAttributesSwDataDependencyArgs
															.size()])));
                        }
                        
                        List<Pair<Long, ISwDataDependencyArgs>> referencedIds //
                                = new ArrayList<>();
                        
                        SwDataDependencyArgs.dbClassLoadSwDataDependencyArgs(m_tresosDB, query,
                                dbLoadAttributesSwDataDependencyArgs, recurse, referencedIds);
                        
                        // Cleared first so that an entity missing from the result ends with no
                        // container.
                        m_swDataDependencyArgs = null;
                        
                        boolean isDbClassLoadAutosarParameterRef = false;
                        
                        for (Pair<Long, ISwDataDependencyArgs> referencedId //
                                : referencedIds)
                        {
                            long id = ((Long)referencedId.getFirst()).longValue();
                            IAutosarParameterRef other = (IAutosarParameterRef)cache.getEntity(
                                    dbGetType(), id);
                            
                            // The whole class is loaded at most once per pass when an owner id is
                            // not yet cached.
                            if (other == null && !isDbClassLoadAutosarParameterRef)
                            {
                                dbClassLoadAutosarParameterRef(m_tresosDB, false);
                                isDbClassLoadAutosarParameterRef = true;
                                other = (IAutosarParameterRef)cache.getEntity(dbGetType(), id);
                            }
                            
                            // Direct assignment on the owner; no setter side effects while
                            // loading.
                            if (other instanceof AutosarParameterRef)
                            {
                                ((AutosarParameterRef)other).m_swDataDependencyArgs = (ISwDataDependencyArgs)referencedId.getLast();
                            }
                        }
                        
                        // Marks index 6 loaded for every instance.
                        cache.setLoaded(dbGetType(), 6);
                    }
                    catch (TresosDBException e)
                    {
                        // Queued failure; the flag stays unset for a retry.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    /**
     * Save swDataDependencyArgs to data base.
     */
    protected void dbSaveSwDataDependencyArgs(int ref) throws TresosDBException
    {
        // Skipped for an unsaved entity or when no container is set.
        if (dbIsPersistent())
        {
            if (m_swDataDependencyArgs != null)
            {
                dbSetSwDataDependencyArgs(m_swDataDependencyArgs, ref);
            }
        }
    }
    
    // END swDataDependencyArgs
    
    // START swAxisGrouped
    
    /**
     * Internal method for setting swAxisGrouped compositely.
     */
    protected void setSwAxisGrouped_(ISwAxisGrouped swAxisGrouped)
    {
        // Same delegation as the other protected setters; the exception is unchecked.
        setSwAxisGrouped(swAxisGrouped);
    }
    
    /**
     * Internal method for getting swAxisGrouped compositely
     */
    protected SwAxisGrouped getSwAxisGrouped_()
    {
        // The cast requires the concrete SwAxisGrouped class.
        dbLoadSwAxisGrouped(false);
        return (SwAxisGrouped) m_swAxisGrouped;
    }
    
    /**
     * Sets swAxisGrouped.
     *
     * See {@link #nonRecursiveSetSwAxisGrouped(ISwAxisGrouped)} for special setting procedure.
     */
    @Override
    public void setSwAxisGrouped(ISwAxisGrouped swAxisGrouped) throws TresosDBException 
    {
        // Compares with the loaded value, so reassigning the same axis does nothing.
        dbLoadSwAxisGrouped(false);
        
        if (m_swAxisGrouped == swAxisGrouped)
        {
            return;
        }
        
        /* check attribute root element */
        checkSetSwAxisGrouped(swAxisGrouped);
        
        nonRecursiveSetSwAxisGrouped(swAxisGrouped);
    }
    
    /**
     * Sets swAxisGrouped as parent of this entity and updates the back reference of
     * the old and the new parent. Removing the parent deletes this entity from the database.
     */
    public void nonRecursiveSetSwAxisGrouped(ISwAxisGrouped swAxisGrouped)
        throws TresosDBException 
    {
        // Container protocol with nonRecursiveSetArParameter on SwAxisGrouped as the back
        // reference.
        dbLoadSwAxisGrouped(false);
        if (m_swAxisGrouped == swAxisGrouped)
        {
            return;
        }
        
        /* detach from old parent */
        ISwAxisGrouped old = m_swAxisGrouped;
        // The old axis forgets this entity before the field changes.
        if (old instanceof SwAxisGrouped) 
            ((SwAxisGrouped)old).nonRecursiveSetArParameter(null);
        
        // The field is nulled before dbUnset, so the re-entrant dbDelete stops at once; the entity
        // is then removed from the database.
        if (null == swAxisGrouped)
        {
            m_swAxisGrouped = null;
            dbUnsetSwAxisGrouped(old);
            dbSetTresosDB(null);
        }
        
        m_swAxisGrouped = swAxisGrouped;
        
        if (null != m_swAxisGrouped)
        {
            // If the axis already refers to another AutosarParameterRef, that one is detached and
            // deleted before this entity takes its place.
            if (m_swAxisGrouped.getArParameter() instanceof AutosarParameterRef)
                ((AutosarParameterRef)m_swAxisGrouped.getArParameter()).nonRecursiveSetSwAxisGrouped(null);
            if (m_swAxisGrouped instanceof SwAxisGrouped) 
                ((SwAxisGrouped)m_swAxisGrouped).nonRecursiveSetArParameter(this);
            
            // Rebinds the entity and its child to the axis's database.
            dbSetTresosDB(m_swAxisGrouped.dbGetTresosDB());
            dbSetSwAxisGrouped(m_swAxisGrouped);
        }
    }
    
    /**
     * Null returns before the checks, so an axis can always be removed.
     */
    private void checkSetSwAxisGrouped(
            ISwAxisGrouped swAxisGrouped) throws TresosDBException
    {
        if (swAxisGrouped == null)
        {
            return;
        }
        
        /* root entity cannot get a parent */
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        
        // Both sides must share a database when both are bound.
        if (dbGetTresosDB() != null && (swAxisGrouped.dbGetTresosDB() != null)
                && dbGetTresosDB() != swAxisGrouped.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Unsets all swAxisGrouped.
     */
    protected void unsetAllSwAxisGrouped() throws TresosDBException 
    {
        // Detaching deletes this entity through dbUnsetSwAxisGrouped.
        setSwAxisGrouped((ISwAxisGrouped)null);
    }
    
    /**
     * Returns swAxisGrouped.
     */
    @Override
    public ISwAxisGrouped getSwAxisGrouped() throws TresosDBException
    {
        // Null means no axis holds this entity.
        dbLoadSwAxisGrouped(false);
        return m_swAxisGrouped;
    }
    
    /**
     * Returns swAxisGrouped.
     * If attribute instance is not valid, a <code>TresosDBException</code> is thrown.
     */
    @Override
    public ISwAxisGrouped getValidSwAxisGrouped()
            throws TresosDBException
    {
        // Throws when no axis is set after loading.
        if (!isSwAxisGroupedValid())
        {
            throw newInvalidQueryException("SwAxisGrouped");
        }
        return getSwAxisGrouped();
    }
    
    /**
     * Returns <code>true</code> if swAxisGrouped is valid, <code>false</code> otherwise.
     */
    @Override
    public boolean isSwAxisGroupedValid() throws TresosDBException
    {
        // Validity is the presence of the axis link after loading.
        dbLoadSwAxisGrouped(false);
        return m_swAxisGrouped != null;
    }
    
    /**
     * Returns <code>true</code> if swAxisGrouped is optional.
     */
    @Override
    public boolean isSwAxisGroupedOptional()
    {
        // The axis container is optional, like the others.
        return true;
    }
    
    private void dbSetSwAxisGrouped(ISwAxisGrouped swAxisGrouped)
            throws TresosDBException
    {
        dbSetSwAxisGrouped(swAxisGrouped, DB_SAVE_BOTH);
    }
    
    private void dbSetSwAxisGrouped(ISwAxisGrouped swAxisGrouped, int ref)
            throws TresosDBException
    {
    }
    
    /**
     * Deletes the whole entity whatever axis is passed.
     */
    private void dbUnsetSwAxisGrouped(ISwAxisGrouped swAxisGrouped)
    {
        dbDelete();         
    }
    
    /**
     * Initialize swAxisGrouped from data base. A query is executed if recurse is
     * <code>true</code> or the data is not loaded yet.
     */
    protected void dbLoadSwAxisGrouped(boolean recurse) throws TresosDBException
    {
        // Association index 7. The axis rows come from the CMN2_SwCalprmAxisTypeProps table with
        // its type column, plus the three attributes listed below.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor)
            {
                if (recurse || (!cache.isLoaded(dbGetType(), 7)))
                {
                    List<String> dbLoadAttributesSwAxisGrouped //
                            = Arrays.asList(new String[] { "maxGradient", "monotony", "swAxisIndex" });
                    PreparedStatement query = m_tresosDB.getDatabaseAccessor()
                            .getPreparedStatement("AutosarParameterRef_dbLoadSwAxisGrouped");
                    
                    try
                    {
                        if (query == null)
                        {

                        	query = accessor.createPreparedStatement(
									"AutosarParameterRef_dbLoadSwAxisGrouped",
									accessor.createSelectIdsFromJoin(
											"CMN2_SwCalprmAxisTypeProps",
											"ID", "SwCalprmAxisTypeProps_Type",
											"SWC2_AutosarParameterRef",
											"ID",
											"AutosarParameterRef_SwAxisGrouped_ID",
											dbLoadAttributesSwAxisGrouped
													.toArray(new String[dbLoadAttributesSwAxisGrouped
															.size()])));
                        }
                        
                        List<Pair<Long, ISwAxisGrouped>> referencedIds //
                                = new ArrayList<>();
                        
                        SwAxisGrouped.dbClassLoadSwAxisGrouped(m_tresosDB, query,
                                dbLoadAttributesSwAxisGrouped, recurse,
                                referencedIds);
                        
                        // Cleared before distributing, so an entity not named in any row keeps no
                        // axis.
                        m_swAxisGrouped = null;
                        
                        boolean isDbClassLoadAutosarParameterRef = false;
                        
                        for (Pair<Long, ISwAxisGrouped> referencedId //
                                : referencedIds)
                        {
                            long id = ((Long)referencedId.getFirst()).longValue();
                            IAutosarParameterRef other = (IAutosarParameterRef)cache.getEntity(
                                    dbGetType(), id);
                            
                            // One full class load per pass at most when an owner is not cached.
                            if (other == null && !isDbClassLoadAutosarParameterRef)
                            {
                                dbClassLoadAutosarParameterRef(m_tresosDB, false);
                                isDbClassLoadAutosarParameterRef = true;
                                other = (IAutosarParameterRef)cache.getEntity(dbGetType(), id);
                            }
                            
                            // Only real AutosarParameterRef instances get the axis; unresolved ids
                            // are skipped.
                            if (other instanceof AutosarParameterRef)
                            {
                                ((AutosarParameterRef)other).m_swAxisGrouped = (ISwAxisGrouped)referencedId.getLast();
                            }
                        }
                        
                        // Marks the last index, 7, as loaded for the class.
                        cache.setLoaded(dbGetType(), 7);
                    }
                    catch (TresosDBException e)
                    {
                        // Queued failure; the flag stays unset.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    /**
     * Save swAxisGrouped to data base.
     */
    protected void dbSaveSwAxisGrouped(int ref) throws TresosDBException
    {
        // Skipped unless persistent and an axis is set.
        if (dbIsPersistent())
        {
            if (m_swAxisGrouped != null)
            {
                dbSetSwAxisGrouped(m_swAxisGrouped, ref);
            }
        }
    }
    
    // END swAxisGrouped
    
    // START meta model references
    
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Returns a fixed-size list over a raw Class array of interface types. Because of
        // Arrays.asList, the list cannot grow or shrink, so callers must copy it before adding
        // entries.
        return Arrays.asList(new Class[] {
                IARPackage.class,
        	IAUTOSAR.class,
        	IAbstractProvidedPortPrototype.class,
        	IAbstractRequiredPortPrototype.class,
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
        	IBswServiceDependency.class,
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
        	INvBlockDescriptor.class,
        	INvBlockSwComponentType.class,
        	INvDataInterface.class,
        	IParameterAccess.class,
        	IParameterInterface.class,
        	IParameterSwComponentType.class,
        	IPerInstanceMemory.class,
        	IReceiverComSpec.class,
        	IRoleBasedDataAssignment.class,
        	IRunnableEntity.class,
        	ISenderComSpec.class,
        	ISenderReceiverInterface.class,
        	ISwAxisGrouped.class,
        	ISwCalprmAxis.class,
        	ISwCalprmAxisSet.class,
        	ISwComponentType.class,
        	ISwDataDefProps.class,
        	ISwDataDependency.class,
        	ISwDataDependencyArgs.class,
        	ISwPointerTargetProps.class,
        	ISwServiceArg.class,
        	ISwSystemconst.class,
        	ISwcInternalBehavior.class,
        	ISwcServiceDependency.class,
        	ISystemSignal.class,
        	ITransformationISignalProps.class
        });
    }
    
    /**
     * Returns parent entity if set, <code>null</code> otherwise.
     */
    @Override
    public IClassEntity modelGetParent()
    {
        // The order of these checks decides which container is reported when several are set:
        // ParameterAccess, then InstantiationDataDefProps, RoleBasedDataAssignment,
        // SwDataDependencyArgs and SwAxisGrouped. Each getter may run its lazy loader, so this can
        // issue up to five queries the first time.
        IClassEntity parent = (IClassEntity)getParameterAccess();

        if (parent != null)
        {
            return parent;
        }
        
        parent = (IClassEntity)getInstantiationDataDefProps();

        if (parent != null)
        {
            return parent;
        }
        
        parent = (IClassEntity)getRoleBasedDataAssignment();

        if (parent != null)
        {
            return parent;
        }
        
        parent = (IClassEntity)getSwDataDependencyArgs();

        if (parent != null)
        {
            return parent;
        }
        
        parent = (IClassEntity)getSwAxisGrouped();

        if (parent != null)
        {
            return parent;
        }
        
        // Null marks a root: the checkSet* methods refuse to give a container to a bound entity in
        // this state.
        return null;
    }
    
    /**
     * Returns <code>true</code> if entity has parent entity
     */
    public boolean modelHasParent()
    {
        // Runs the same container lookups, including their lazy loads, just to test for non-null.
        return modelGetParent() != null;
    }
    
    /**
     * Returns new instance of this class
     */
    @Override
    public IClassEntity newInstance()
    {
        // The new instance is unbound, with no TresosDB and no id, until it is saved.
        return new AutosarParameterRef();
    }
    
    /**
     * Returns the child name of the given entity, or <code>null</code>
     * if it is not a child of this entity.
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Matches by identity against the current child only; any other entity, even of the
        // child's type, gets null.
        if (entity instanceof IParameterInAtomicSWCTypeInstanceRef && getAutosarParameter() == entity)
        {
            return "autosarParameter";
        }
        return null;
    }
    
    /**
     * Returns <code>true</code> if entity is able to accept childs
     */
    public boolean modelAcceptsChilds()
    {
        return true;
    }
    
    private static List<String> s_modelChildNames = null;
    
    /**
     * Returns a list of names of valid child types of the entity
     */
    @Override
    public List<String> modelGetChildNames()
    {
        // Built lazily and kept in a static field. Concurrent first calls may each build one, but
        // both hold the same single name and are unmodifiable.
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList(new String[] { "autosarParameter" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    
    /**
     * Returns all child entities of this entity
     */
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // Holds at most one element, the owned child. Containers and references are never
        // included.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity autosarParameter = (IClassEntity)getAutosarParameter();
        
        if (autosarParameter != null)
        {
            results.add(autosarParameter);
        }
        
        return results;
    }
    
    /**
     * Returns all child entities of this entity with given name
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        // A null name makes the String switch throw NullPointerException. An unknown name throws
        // TresosDBException with CODE_INVALID_TYPE.
        switch (name)
        {
        case "autosarParameter":
        {
            IClassEntity autosarParameter = (IClassEntity)getAutosarParameter();
            
            if (autosarParameter != null)
            {
                results.add(autosarParameter);
            }
            return results;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Adds an entity of given child type
     */
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
        case "autosarParameter":
            // The type test comes first, so a wrong child type is reported before anything is
            // changed.
            if (!(child instanceof IParameterInAtomicSWCTypeInstanceRef))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IParameterInAtomicSWCTypeInstanceRef.class.getSimpleName());
            }
            // Goes through the full child setter, so the new child is told its owner.
            setAutosarParameter((IParameterInAtomicSWCTypeInstanceRef)child);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Removes an entity of given child type
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
        case "autosarParameter":
            // The type test is the only check made on the argument.
            if (!(child instanceof IParameterInAtomicSWCTypeInstanceRef))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IParameterInAtomicSWCTypeInstanceRef.class.getSimpleName());
            }
            // Clears whichever child is set, even if the passed child is a different instance.
            setAutosarParameter((IParameterInAtomicSWCTypeInstanceRef)null);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Returns <code>true</code> if given child can be set only once
     */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
        case "autosarParameter":
            // Only one child can be held, matching the single m_autosarParameter field.
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Returns <code>true</code> if the given child name is splitable by atp.splitables
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
        case "autosarParameter":
            // Reported as not splittable for the only child name.
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Returns <code>true</code> if given child entities have ordering attributes
     */
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
        case "autosarParameter":
            // A single child needs no ordering.
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    private static List<String> s_modelReferenceNames = null;
    
    /**
     * Gives the interface type a child named autosarParameter must implement; unknown names throw.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "autosarParameter": return IParameterInAtomicSWCTypeInstanceRef.class;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns a list of names of valid reference types of the entity
     */
    @Override
    public List<String> modelGetReferenceNames()
    {
        // Lazily initialized like the child-name list; it holds the two reference names in a fixed
        // order.
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList(new String[] { "applicationCompositeElementDataPrototype",
                                                                            "autosarDataPrototype" });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    
    /**
     * Returns all referenced entities of this entity
     */
    public List<IClassEntity> modelGetReferences()
    {
        // Each getter is called twice. Both calls run the persistence check, so a target deleted
        // between the calls is simply left out of the list.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        if (getApplicationCompositeElementDataPrototype() != null)
        {
            results.add((IClassEntity)getApplicationCompositeElementDataPrototype());
        }
        if (getAutosarDataPrototype() != null)
        {
            results.add((IClassEntity)getAutosarDataPrototype());
        }
        return results;
    }
    
    /**
     * Returns all referenced entities of this entity with given name
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        // Unlike the child switch, reference cases break and fall to a shared return, so a known
        // name with no target yields an empty list.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        switch (name)
        {
        case "applicationCompositeElementDataPrototype":
        {
            if (getApplicationCompositeElementDataPrototype() != null)
            {
                results.add((IClassEntity)getApplicationCompositeElementDataPrototype());
            }
            break;
        }
        case "autosarDataPrototype":
        {
            if (getAutosarDataPrototype() != null)
            {
                results.add((IClassEntity)getAutosarDataPrototype());
            }
            break;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }
    
    /**
     * Returns <code>true</code> if the given reference name is splitable by atp.splitables
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
        case "applicationCompositeElementDataPrototype":
        {
            // Neither reference can be split across files.
            return false;
        }
        case "autosarDataPrototype":
        {
            return false;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * Returns <code>true</code> if the  given reference name is an autosar:orig reference
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
        case "applicationCompositeElementDataPrototype":
        {
            // Both references are reported as autosar:orig references, for both names.
            return true;
        }
        case "autosarDataPrototype":
        {
            return true;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * Returns <code>true</code> if given references are ordered
     */
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        // Single-valued references have no order.
        switch (name)
        {
        case "applicationCompositeElementDataPrototype":
            return false;
        case "autosarDataPrototype":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * Adds referenced entity of given reference name
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        case "applicationCompositeElementDataPrototype":
            // Rejects a reference of the wrong type before changing anything.
            if (!(ref instanceof IApplicationCompositeElementDataPrototype))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IApplicationCompositeElementDataPrototype.class.getSimpleName());
            }
            // Uses the full reference setter, which may throw CODE_STATE if a persistent entity
            // points at an unsaved prototype.
            setApplicationCompositeElementDataPrototype((IApplicationCompositeElementDataPrototype)ref);
            break;
        case "autosarDataPrototype":
            if (!(ref instanceof IAutosarDataPrototype))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
            }
            setAutosarDataPrototype((IAutosarDataPrototype)ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Removes a reference to an entity of given reference name.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        case "applicationCompositeElementDataPrototype":
            // Only the argument's type is checked; which instance it is does not matter.
            if (!(ref instanceof IApplicationCompositeElementDataPrototype))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IApplicationCompositeElementDataPrototype.class.getSimpleName());
            }
            // Clears the current reference whatever target was passed.
            setApplicationCompositeElementDataPrototype((IApplicationCompositeElementDataPrototype)null);
            break;
        case "autosarDataPrototype":
            if (!(ref instanceof IAutosarDataPrototype))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
            }
            setAutosarDataPrototype((IAutosarDataPrototype)null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Returns <code>true</code> if given reference can be set only once
     */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
        case "applicationCompositeElementDataPrototype":
            // Both reference names allow one target only.
            return true;
        case "autosarDataPrototype":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Maps each reference name to the interface its target must implement.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "applicationCompositeElementDataPrototype": return IApplicationCompositeElementDataPrototype.class;
        case "autosarDataPrototype": return IAutosarDataPrototype.class;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Returns a list of names of valid attributes of the entity
     */
    @Override
    public List<String> modelGetAttributeNames()
    {
        // Returns an empty, unmodifiable list; this entity has no own attributes.
        return Collections.emptyList();
    }
    
    /**
     * Returns the value of a given attribute name
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Every name is rejected, because no attributes exist.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }
    
    /**
     * Returns a list of all attribute values.
     */
    public List<Object> modelGetAttributes()
    {
        // Returns a new empty list each call. Unlike modelGetAttributeNames, this list can be
        // changed by the caller.
        List<Object> results = new LinkedList<Object>();
        
        return results;
    }
    
    /**
     * Sets the value of an attribute. This entity has no attributes, so this always throws.
     */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Removes the value of an attribute. This entity has no attributes, so this always throws.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Returns <code>true</code> if given attribute can be set only once
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        // No name is valid, so this always throws CODE_INVALID_TYPE.
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Has no valid case; every name is rejected.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    // END meta model references
    
    /**
     * Verifies this model element using given verifier.
     * If <code>recursive</code>, dependent elements will be verified as well.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only AbstractVerifier subclasses can check this type. A null verifier or any other
        // verifier adds a status entry instead of throwing, and only when a status object is
        // given.
        if (verifier instanceof AbstractVerifier)
        {
            ((AbstractVerifier)verifier).verifyAutosarParameterRef(this, status);
            
            if (recursive)
            {
                // Recursion reaches only the owned child. Containers and references are not
                // verified from here.
                if (getAutosarParameter() != null)
                {
                    getAutosarParameter().verify(verifier, true, status);
                }
            }
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                // The entity is named by its fully qualified class name as a string literal, so
                // renaming or moving the class leaves this message naming the old class.
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.AutosarParameterRef"));
            }
        }
        else if (status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                    verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.AutosarParameterRef"));
        }
    }
    
    /**
     * Get custom attribute definitions for this object type
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // "AutosarParameterRef", not by the runtime class.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "AutosarParameterRef");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Returns the definition of one named attribute for the same model type and entity name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "AutosarParameterRef", attributeName);
    }
}
