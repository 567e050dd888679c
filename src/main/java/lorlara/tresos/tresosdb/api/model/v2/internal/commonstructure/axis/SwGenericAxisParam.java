/*
 * Maps an axis-parameter entity onto the table CMN2_SwGenericAxisParam. It keeps a list of
 * Numerical 'vf' values in ATR2_SwGenericAxisParam_Vf, an optional reference to an
 * ISwGenericAxisParamType in a foreign-key column, and an owning ISwAxisGeneric parent. Static
 * dbClassLoad methods run prepared statements and look instances up in the PersistentEntityCache
 * first, so loading an id that is already cached returns the cached object. The vf list and both
 * links load lazily on first access; each link loader runs one join query, fills the field of
 * every referring instance it finds, and marks a per-class slot in the cache as loaded. dbSave
 * either inserts the entity row, its vf rows and its links, or rewrites the vf rows of an existing
 * entity, inside the caller's transaction or one it opens itself; detaching the parent deletes the
 * entity, and the model* methods expose the single reference and attribute by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis;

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
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisGeneric;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisIndividual;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParam;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParamType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxis;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisSet;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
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
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * @brief Implementation of {@link ISwGenericAxisParam}
 */
public class SwGenericAxisParam extends AbstractARObject
    implements IPersistentEntity, ISwGenericAxisParam, IConstants, IModelElementNames
{

    /**
     * Leaves the database handle and id at their inherited values; newInstance uses it to create a
     * detached entity that gets a database only through dbSave or by being attached to a parent.
     */
    public SwGenericAxisParam()
    {
    }

    /**
     * Returns the public interface as the model type, while dbGetType below returns the
     * implementation class, which is the key used for every PersistentEntityCache lookup and
     * loaded-slot flag in this class.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    { 
        return ISwGenericAxisParam.class;
    }

    @Override
    public Class<?> dbGetType()
    {
        return SwGenericAxisParam.class;
    }

    /**
     * Binds to a database and id, then calls dbLoad. dbLoad reads no columns; it only resets the
     * cached vf list and the custom attributes, so data arrives later through the lazy loaders.
     */
    @Deprecated
    public SwGenericAxisParam(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId     = id;

        dbLoad();
    }

    /**
     * Takes a result row and an attribute list for symmetry with the row-based loaders, but
     * dbLoad(result, attributes) does not read either, so this has the same effect as the id-only
     * constructor.
     */
    @Deprecated
    public SwGenericAxisParam(TresosDB tresosDB, long id, ResultSet result,
            List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId     = id;

        dbLoad(result, attributes);
    }

    /**
     * Returns early when already bound to this exact instance, so repeated calls from
     * nonRecursiveSetSwAxisGeneric with the same parent database do no extra work; any other
     * value, including null, goes to the inherited rebinding.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        if ( m_tresosDB == tresosDB )
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every entity of this class by selecting all IDs from CMN2_SwGenericAxisParam. The
     * prepared statement is cached in the accessor under a fixed name, so it is built only on the
     * first call, and recurse is passed on so each loaded entity can also load its links.
     */
    public static LinkedHashSet<ISwGenericAxisParam> dbClassLoadSwGenericAxisParam(TresosDB tresosDB,
            boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement("SwGenericAxisParam_selectIds");

        if ( selectIds == null )
        {
            selectIds = accessor.createPreparedStatement("SwGenericAxisParam_selectIds",
                    accessor.createSelectIds("CMN2_SwGenericAxisParam", "ID", null, null));
        }
        return dbClassLoadSwGenericAxisParam(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads a single entity by id. It returns null when the id cannot be bound (the SQL error is
     * queued) or when no row matches; otherwise it returns the first entity the shared loader
     * produced.
     */
    public static ISwGenericAxisParam dbClassLoadSwGenericAxisParam(TresosDB tresosDB, long id,
            boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor
                .createPreparedStatement("SwGenericAxisParam_selectClassById",
                        accessor.createSelectRowById("CMN2_SwGenericAxisParam", "ID", null, null));
        try
        {
            // Parameter 1 is the only placeholder in the select-by-id statement and receives the
            // row ID to look for.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ISwGenericAxisParam> loadedClasses = dbClassLoadSwGenericAxisParam(tresosDB,
                selectClassById, null, recurse);
        // The loader returns a LinkedHashSet in result order, so the first element is the entity
        // of the first matching row; a select by primary key yields at most one.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next()
                : null;
    }

    /**
     * Convenience overload for callers that do not need the ID of a referring entity paired with
     * each result.
     */
    public static LinkedHashSet<ISwGenericAxisParam> dbClassLoadSwGenericAxisParam(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadSwGenericAxisParam(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader shared by all entry points. Under the accessor lock it runs the query, maps each
     * row to a cached or new instance, and, when referingIds is given, pairs each instance with
     * the ID in the last column of its row. Rows that fail to map are skipped. SQL errors are
     * queued, not thrown, so the caller gets whatever was loaded before the failure. Link loading
     * for recurse runs after the lock block has ended.
     */
    public static LinkedHashSet<ISwGenericAxisParam> dbClassLoadSwGenericAxisParam(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, ISwGenericAxisParam> > referingIds)
    {
        LinkedHashSet<ISwGenericAxisParam> classes = new LinkedHashSet<ISwGenericAxisParam>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    // A query failure is turned into a queued FAILED_SELECT error and an empty
                    // set, so callers must treat an empty result as either no rows or an error.
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if ( result == null )
                {
                    return classes;
                }
                // The referring ID is read from the last column, so its index is the column count;
                // for example, a row with 5 columns gives getLong(5). The -1 value is never read
                // because the pair is only built when referingIds is non-null.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    // Column 1 of each row is taken as this entity's ID; the helper returns the
                    // cached instance for that ID when one exists, so repeated loads keep object
                    // identity.
                    ISwGenericAxisParam o = dbClassLoadCreateClassSwGenericAxisParam(tresosDB,
                            result, attributes);
                    // A null here means the row's ID could not be read and the error was already
                    // queued; the loop moves on to the next row.
                    if ( o == null )
                        continue;
                    // The set drops a second copy of the same instance, for example when a join
                    // returns the same entity twice, while keeping the first-seen order.
                    classes.add(o);
                    if ( referingIds != null )
                    {
                        // The pair records which entity (by ID) refers to the loaded one; link
                        // loaders such as dbLoadSwGenericAxisParamType use these pairs to assign
                        // the link on the referring instance.
                        referingIds.add(new Pair<Long, ISwGenericAxisParam>(
                                new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Loading links runs further queries through the same accessor, so it is done only
            // after the result set is closed and the lock block has ended.
            if ( recurse )
            {
                for (ISwGenericAxisParam o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Maps one result row to an instance. It reads the ID from column 1, returns the cached entity
     * if present, and otherwise builds one with the constructor that matches whether attributes
     * were supplied and registers it in the cache. An SQLException is queued and yields null.
     */
    private static ISwGenericAxisParam dbClassLoadCreateClassSwGenericAxisParam(TresosDB tresosDB,
            ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            ISwGenericAxisParam o = (ISwGenericAxisParam) accessor.getPersistentEntityCache()
                    .getEntity(SwGenericAxisParam.class, id);
            if ( o == null )
            {
                if ( attributes == null )
                {
                    o = new SwGenericAxisParam(tresosDB, id);
                }
                else
                {
                    o = new SwGenericAxisParam(tresosDB, id, result, attributes);
                }
                // Registering the new instance before returning means a later row or load with the
                // same ID finds this object instead of creating a duplicate.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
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
     * Delegates with no row data; the two-argument form ignores both arguments anyway.
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Precondition checks: a negative id or a missing database throws CODE_INVALID_PARAMETER.
     * Otherwise, under the accessor lock, it drops the cached vf list and custom attributes so the
     * next access reloads them from the database. It returns true on every path that does not
     * throw.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // A negative m_dbId marks an entity that was never saved or was deleted; dbDelete sets it
        // to -1.
        if ( m_dbId < 0 )
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if ( m_tresosDB == null )
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            flushVf();
            m_customAttributes = null;
        }

        return true;
    }

    /**
     * Loads both links with recurse false, so each loader returns at once when its cache slot for
     * this class is already marked loaded; loading links for many instances therefore runs each
     * join query only once.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadSwGenericAxisParamType(false);
        dbLoadSwAxisGeneric(false);
    }

    /**
     * Lazily fills m_vfs. The check runs under the object's own lock: an already loaded list is
     * kept, and a non-persistent entity gets an empty in-memory list so addVf and removeVf work
     * before the first save. A persistent entity reads its rows from ATR2_SwGenericAxisParam_Vf
     * under the accessor lock. A failed query queues an error and leaves the list unloaded.
     */
    private void dbLoadVfs() throws TresosDBException
    {
        synchronized (this)
        {
            if ( m_vfs != null )
                return;
            if ( !dbIsPersistent() )
            {
                setVfs_(new ArrayList<Numerical>());
                return;
            }
        }
        // Database access takes the accessor lock rather than the object's lock, the same lock
        // order used by the other loaders in this class.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            PreparedStatement selectMultiAttributeVf = accessor
                    .getPreparedStatement("SwGenericAxisParam_selectMultiAttributeVf");
            try
            {
                if ( selectMultiAttributeVf == null )
                {
                    selectMultiAttributeVf = accessor.createPreparedStatement(
                            "SwGenericAxisParam_selectMultiAttributeVf",
                            accessor.createSelectRowById("ATR2_SwGenericAxisParam_Vf",
                                    "SwGenericAxisParam_ID", null, "ROWID", new String[]
                                                              { "vf" }));
                }
                ArrayList<Numerical> v = new ArrayList<Numerical>();
                // Parameter 1 binds this entity's ID to the SwGenericAxisParam_ID filter, so only
                // its own rows are read.
                selectMultiAttributeVf.setLong(1, m_dbId);
                ResultSet result = accessor.executeQuery(selectMultiAttributeVf);
                if ( result != null )
                {
                    while (result.next())
                    {
                        // Values are stored as text and parsed back with Numerical.valueOf; column
                        // 2 of each row holds the value written from Numerical.toString() in
                        // dbSave.
                        v.add(Numerical.valueOf(result.getString(2)));
                    }
                }
                // The list is installed only after all rows have been read, so a failure partway
                // through never leaves a partly filled m_vfs.
                setVfs_(v);
                result.close();
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    /**
     * Saves only an entity that is bound and has an id, passing a null database so the bound one
     * is used and the vf-rewrite path runs. For example, addVf on a persistent entity leads here
     * and rewrites all its vf rows; on an unsaved entity this does nothing and the values stay in
     * memory until dbSave(tresosDB) is called.
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        if ( m_tresosDB != null && m_dbId >= 0 )
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Saving into a database writes both the entity data and its links.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Three outcomes, chosen by refs and m_dbId. If refs is exactly DB_SAVE_ASSOCIATIONS, only the
     * link columns are written, and the entity must already be persistent. If m_dbId is set and no
     * database is passed, the vf rows are replaced. If m_dbId is not set, a new row is inserted,
     * followed by its vf rows and, when refs has the DB_SAVE_ASSOCIATIONS bit, its links. Errors
     * inside the transaction are queued rather than thrown.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // While m_dbLoop is set, the call returns immediately without touching the database.
        if ( m_dbLoop )
        {
            return;
        }
        // A persistent entity may not be saved into a different TresosDB; an unsaved one (m_dbId <
        // 0) may move to any database.
        if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH; for example, 0 is rejected.
        if ( (refs & DB_SAVE_BOTH) == 0 )
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // Saving an entity that already has an id into a given TresosDB does nothing unless only
        // references are asked for (refs == DB_SAVE_ASSOCIATIONS).
        if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
            return;

        // A null argument means "use the bound database"; a non-null one binds the entity to it,
        // so an unsaved entity adopts the database it is being saved into.
        if ( tresosDB == null )
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // The parent comes from getSwAxisGeneric, so this may trigger the lazy parent load. A
        // child may only be saved into the same database as its parent.
        IEntity parentEntity = (IEntity) modelGetParent();
        if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The accessor's current transaction state decides ownership: when a transaction is
        // already open, this save joins it and neither commits nor rolls back, so a caller's
        // multi-step save stays atomic.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if ( !hasTransaction )
            {
                accessor.beginTransaction();
            }
            if ( refs == DB_SAVE_ASSOCIATIONS )
            {
                // Links are stored as columns of this entity's row, so they cannot be written
                // before the row exists.
                if ( m_dbId < 0 )
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveSwGenericAxisParamType(DB_SAVE_ASSOCIATIONS);
                dbSaveSwAxisGeneric(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                // Rewrite path: all vf rows of this id are deleted and the current list is
                // inserted again in list order. For example, list [a, b] followed by removeVf(a)
                // deletes both rows and inserts one row for b.
                if ( m_dbId >= 0 )
                {
                    PreparedStatement deleteMultiAttributeVf = accessor
                            .getPreparedStatement("SwGenericAxisParam_deleteMultiAttributeVf");
                    try
                    {
                        if ( deleteMultiAttributeVf == null )
                        {
                            deleteMultiAttributeVf = accessor.createPreparedStatement(
                                    "SwGenericAxisParam_deleteMultiAttributeVf",
                                    accessor.deleteRowById("ATR2_SwGenericAxisParam_Vf",
                                            "SwGenericAxisParam_ID"));
                        }
                        deleteMultiAttributeVf.setLong(1, m_dbId);
                        // A failed delete is only queued, and the insert below still runs.
                        accessor.executeUpdate(deleteMultiAttributeVf);
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    PreparedStatement insertMultiAttributeVf = accessor
                            .getPreparedStatement("SwGenericAxisParam_insertMultiAttributeVf");
                    try
                    {
                        if ( insertMultiAttributeVf == null )
                        {
                            insertMultiAttributeVf = accessor.createPreparedStatement(
                                    "SwGenericAxisParam_insertMultiAttributeVf",
                                    accessor.createInsertRow("ATR2_SwGenericAxisParam_Vf", null,
                                            new String[]
                                               { "SwGenericAxisParam_ID", "vf" }));
                        }
                        // Each value becomes one row (ID, text form); the same statement object is
                        // reused with new parameters for every value.
                        for (Numerical value : getVfs())
                        {
                            insertMultiAttributeVf.setLong(1, m_dbId);
                            insertMultiAttributeVf.setString(2, value.toString());
                            // Each insert must affect exactly one row. Otherwise the error is
                            // queued and the method returns before the commit, so the finally
                            // block rolls back a transaction this call opened.
                            if ( accessor.executeUpdate(insertMultiAttributeVf) != 1 )
                            {
                                m_tresosDB.queueError(
                                        TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute vf"));
                                return;
                            }
                        }
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
                else
                {
                    // Insert path: the entity row has no explicit columns, so the statement
                    // creates a row carrying only its generated ID.
                    PreparedStatement insertSingleAttributes = accessor
                            .getPreparedStatement("SwGenericAxisParam_insertSingleAttributes");
                    try
                    {
                        if ( insertSingleAttributes == null )
                        {
                            insertSingleAttributes = accessor.createPreparedStatement(
                                    "SwGenericAxisParam_insertSingleAttributes",
                                    accessor.createInsertRow("CMN2_SwGenericAxisParam", null,
                                            new String[]
                                               {  }));
                        }
                        // Any count other than one row aborts with a queued error; the return
                        // skips the commit, so an owned transaction is rolled back.
                        if ( accessor.executeUpdate(insertSingleAttributes) != 1 )
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                    "Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // Stores the ID the accessor reports for the new row; the custom
                        // attributes, the cache entry and the vf rows below are all keyed by it,
                        // so it must be read before them.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Registering in the cache after the insert lets later loads of this id,
                    // including the link loaders, find this same object.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    PreparedStatement insertMultiAttributeVf = accessor
                            .getPreparedStatement("SwGenericAxisParam_insertMultiAttributeVf");
                    try
                    {
                        if ( insertMultiAttributeVf == null )
                        {
                            insertMultiAttributeVf = accessor.createPreparedStatement(
                                    "SwGenericAxisParam_insertMultiAttributeVf",
                                    accessor.createInsertRow("ATR2_SwGenericAxisParam_Vf", null,
                                            new String[]
                                               { "SwGenericAxisParam_ID", "vf" }));
                        }
                        // Values added before the first save are already in m_vfs, since dbLoadVfs
                        // gave the unsaved entity an in-memory list, and they are written here.
                        for (Numerical value : getVfs())
                        {
                            insertMultiAttributeVf.setLong(1, m_dbId);
                            insertMultiAttributeVf.setString(2, value.toString());
                            if ( accessor.executeUpdate(insertMultiAttributeVf) != 1 )
                            {
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                        "Failed to add " + getClass().getSimpleName() + " to database"));
                                return;
                            }
                        }
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Links are written only after the row exists, because they are stored as
                    // columns of that row.
                    if ( (refs & DB_SAVE_ASSOCIATIONS) != 0 )
                    {
                        dbSaveSwGenericAxisParamType(DB_SAVE_ASSOCIATIONS);
                        dbSaveSwAxisGeneric(DB_SAVE_ASSOCIATIONS);
                    }
                }
            }
            // Commits only a transaction this call began; when joining the caller's transaction,
            // the caller decides.
            if ( !hasTransaction )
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
            // Still true when an exception or an early return skipped the commit: the owned
            // transaction is then rolled back so no partial insert or rewrite remains.
            if ( !hasTransaction && accessor.hasTransaction() )
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletes the entity from its database. The reference is cleared first, which writes NULL into
     * its column. Then the parent is unset, which runs nonRecursiveSetSwAxisGeneric(null) and,
     * through dbUnsetSwAxisGeneric, re-enters dbDelete. The inner call finds the parent already
     * null, deletes the rows and sets m_dbId to -1, so the outer call stops at the next check. A
     * non-persistent entity is left untouched.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        if ( !dbIsPersistent() )
            return;
        unsetAllSwGenericAxisParamType();
        unsetAllSwAxisGeneric();
        // Unsetting the parent may already have deleted this entity.
        if ( !dbIsPersistent() )
            return;
        // Custom attributes are removed before the rows and outside the transaction begun below.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if ( !hasTransaction )
            {
                accessor.beginTransaction();
            }
            // The vf rows are removed first, by the entity ID they are keyed on, so none remain
            // once the entity row is gone.
            PreparedStatement removeMultiAttributeVf = accessor
                    .getPreparedStatement("SwGenericAxisParam_removeMultiAttributeVf");
            try
            {
                if ( removeMultiAttributeVf == null )
                {
                    removeMultiAttributeVf = accessor.createPreparedStatement(
                            "SwGenericAxisParam_removeMultiAttributeVf",
                            accessor.deleteRowById("ATR2_SwGenericAxisParam_Vf",
                                    "SwGenericAxisParam_ID"));
                }
                removeMultiAttributeVf.setLong(1, m_dbId);
                accessor.executeUpdate(removeMultiAttributeVf);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            try
            {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("SwGenericAxisParam_removeSingleAttributes");
                if ( removeSingleAttributes == null )
                {
                    removeSingleAttributes = accessor
                            .createPreparedStatement("SwGenericAxisParam_removeSingleAttributes",
                                    accessor.deleteRowById("CMN2_SwGenericAxisParam", "ID"));
                }
                // Parameter 1 binds this entity's ID as the row to delete from
                // CMN2_SwGenericAxisParam.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if ( !hasTransaction )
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
            if ( !hasTransaction && accessor.hasTransaction() )
            {
                accessor.rollbackTransaction();
            }
        }

        // Runs even when a delete statement only queued an error. It drops the cache entry and
        // sets the id to -1, so dbIsPersistent checks elsewhere treat the entity as gone.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Every instance returns the same factory singleton, which getCustomAttributeDefinitions also
     * uses to find the model type.
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    /**
     * @brief Loaded 'vf' attributes, or null if not loaded yet.
     */
    protected List<Numerical> m_vfs = null;
    /**
     * The referenced type, or null when unset or not loaded yet. dbLoadSwGenericAxisParamType may
     * set it on this instance while loading links for another instance.
     */
    private ISwGenericAxisParamType m_swGenericAxisParamType = null;
    /**
     * The owning parent. modelGetParent reads it, and setting it to null deletes the entity; the
     * join loader fills it from the column SwGenericAxisParam_SwAxisGeneric_ID.
     */
    private ISwAxisGeneric m_swAxisGeneric = null;

    /**
     * Replaces the list reference without saving; used by the lazy loader, and callers must
     * persist changes themselves.
     */
    protected void setVfs_(List<Numerical> vfs)
    {
        m_vfs = vfs;
    }

    /**
     * @brief Gets all 'vf' attributes.
     */
    protected List<Numerical> getVfs_()
    {
        // Returns the live, modifiable list after the lazy load, unlike getVfs, which wraps it
        // read-only.
        dbLoadVfs();
        return m_vfs;
    }

    /**
     * @brief Implementation of {@link ISwGenericAxisParam#getVfs()}
     */
    @Override
    public synchronized List<? extends Numerical> getVfs()
    {
        // The read-only view forces changes through addVf and removeVf, which persist each change;
        // the view follows later changes because it wraps m_vfs itself.
        dbLoadVfs();
        return Collections.unmodifiableList(m_vfs);
    }

    /**
     * @brief Add elements list {@link ISwGenericAxisParam#addVf(Numerical)}
     */
    @Override
    public synchronized void addVf(Numerical vf) throws TresosDBException
    {
        // Null is rejected before any load or database work.
        Assert.assertNotNull("vf", vf);

        dbLoadVfs();

        try
        {
            // A ClassCastException from the list is rethrown as CODE_INVALID_TYPE.
            m_vfs.add(vf);
        }
        catch (ClassCastException e)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Tried to use model element not generated by factory", e);
        }
        // Each add saves immediately, and on a persistent entity every save rewrites all rows. For
        // example, adding three values one at a time performs three deletes and 1 + 2 + 3 = 6 row
        // inserts.
        dbSave();
    }

    /**
     * @brief Remove elements from list {@link ISwGenericAxisParam#removeVf(Numerical)}
     */
    @Override
    public synchronized void removeVf(Numerical vf) throws TresosDBException
    {
        Assert.assertNotNull("vf", vf);

        dbLoadVfs();
        // List.remove(Object) drops only the first equal element, so for [a, a], removing a leaves
        // [a]; an absent value causes no save.
        if ( m_vfs.contains(vf) )
        {
            m_vfs.remove(vf);
            dbSave();
        }
    }

    /**
     * After this, the next getVfs, addVf or removeVf reloads the list from the database; dbLoad
     * uses it to discard stale values.
     */
    protected void flushVf()
    {
        m_vfs = null;
    }

    /**
     * The 'vf' list may be empty.
     */
    @Override
    public synchronized boolean isVfOptional()
    {
        return true;
    }

    /**
     * Protected entry point that goes through the public setter, so the cross-database check and
     * the column update still apply.
     */
    protected void setSwGenericAxisParamType_(ISwGenericAxisParamType swGenericAxisParamType)
    {
        setSwGenericAxisParamType(swGenericAxisParamType);
    }

    /**
     * Returns the implementation type after the lazy load and after a link to a non-persistent
     * target has been dropped.
     */
    protected SwGenericAxisParamType getSwGenericAxisParamType_()
    {
        dbLoadSwGenericAxisParamType(false);
        checkSwGenericAxisParamType();
        return (SwGenericAxisParamType) m_swGenericAxisParamType;
    }

    /**
     * @brief Implementation of {@link ISwGenericAxisParam#setSwGenericAxisParamType(ISwGenericAxisParamType)}.
     */
    @Override
    public void setSwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType)
            throws TresosDBException
    {
        // The stored link is loaded first, so the comparison below and the unset of the old target
        // work on the database value rather than an unloaded null.
        dbLoadSwGenericAxisParamType(false);

        // Setting the same instance again causes no database write.
        if ( m_swGenericAxisParamType == swGenericAxisParamType )
            return;
        checkSetSwGenericAxisParamType(swGenericAxisParamType);

        // Clearing the old link also resets m_dbIsSetSwGenericAxisParamType, so
        // dbSetSwGenericAxisParamType below really writes the new ID; without it, the flag would
        // still be true and the column would keep the old target.
        if ( m_swGenericAxisParamType != null )
        {
            dbUnsetSwGenericAxisParamType(m_swGenericAxisParamType);
        }
        m_swGenericAxisParamType = swGenericAxisParamType;
        if ( m_swGenericAxisParamType != null )
        {
            dbSetSwGenericAxisParamType(m_swGenericAxisParamType);
        }
    }

    /**
     * Null is always allowed. Otherwise both sides must belong to the same TresosDB when both are
     * bound; an unbound side passes.
     */
    private void checkSetSwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType)
            throws TresosDBException
    {
        if ( swGenericAxisParamType == null )
            return;

        if ( dbGetTresosDB() != null && swGenericAxisParamType.dbGetTresosDB() != null
                && dbGetTresosDB() != swGenericAxisParamType.dbGetTresosDB() )
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }

    }

    /**
     * Called by dbDelete; this clears the link column before the row is removed.
     */
    protected void unsetAllSwGenericAxisParamType() throws TresosDBException
    {
        setSwGenericAxisParamType(null);
    }

    /**
     * @brief Implementation of {@link ISwGenericAxisParam#getSwGenericAxisParamType()}.
     */
    @Override
    public ISwGenericAxisParamType getSwGenericAxisParamType() throws TresosDBException
    {
        // The lazy load and the persistence check run on every call, so a reference to a target
        // that is no longer persistent is dropped and read back as null.
        dbLoadSwGenericAxisParamType(false);
        checkSwGenericAxisParamType();
        return m_swGenericAxisParamType;
    }

    /**
     * @brief Implementation of {@link ISwGenericAxisParam#getValidSwGenericAxisParamType()}.
     */
    @Override
    public ISwGenericAxisParamType getValidSwGenericAxisParamType() throws TresosDBException
    {
        // Throws the invalid-query exception instead of returning null when no persistent target
        // is set.
        if ( !isSwGenericAxisParamTypeValid() )
        {
            throw newInvalidQueryException("SwGenericAxisParamType");
        }
        return getSwGenericAxisParamType();
    }

    /**
     * @brief Implementation of {@link ISwGenericAxisParam#isSwGenericAxisParamTypeValid()}.
     */
    @Override
    public boolean isSwGenericAxisParamTypeValid() throws TresosDBException
    {
        // After the check, valid means "set and persistent", because a non-persistent target has
        // just been cleared.
        dbLoadSwGenericAxisParamType(false);
        checkSwGenericAxisParamType();
        return m_swGenericAxisParamType != null;
    }

    /**
     * @brief Implementation of {@link ISwGenericAxisParam#isSwGenericAxisParamTypeOptional()}.
     */
    @Override
    public boolean isSwGenericAxisParamTypeOptional()
    {
        return true;
    }

    /**
     * Runs only for a persistent entity. If the referenced entity reports dbIsPersistent() false,
     * the link is cleared through the setter, which also writes NULL into the column.
     */
    private void checkSwGenericAxisParamType() throws TresosDBException
    {
        if ( !dbIsPersistent() )
        {
            return;
        }

        if ( m_swGenericAxisParamType != null && !m_swGenericAxisParamType.dbIsPersistent() )
        {
            // Drop a reference to an entity that is not persistent
            setSwGenericAxisParamType(null);
        }

    }

    /**
     * Writes both the entity data and the link.
     */
    private void dbSetSwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType)
            throws TresosDBException
    {
        dbSetSwGenericAxisParamType(swGenericAxisParamType, DB_SAVE_BOTH);
    }

    /**
     * True when the link column is known to hold the current target's ID, either after a
     * successful update or when filled by the join loader; it lets repeated saves skip the update
     * and is reset by dbUnsetSwGenericAxisParamType.
     */
    private boolean m_dbIsSetSwGenericAxisParamType = false;

    /**
     * Writes the target's ID into this entity's link column. An unsaved entity writes nothing, and
     * its link is written later by dbSave through dbSaveSwGenericAxisParamType. A persistent
     * entity may only point to a persistent target; otherwise CODE_STATE is thrown with the
     * localized message.
     */
    private void dbSetSwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType,
            int ref) throws TresosDBException
    {
        if ( !dbIsPersistent() )
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor)
        {
            if ( !swGenericAxisParamType.dbIsPersistent() )
            {
                throw new TresosDBException(TresosDBException.CODE_STATE,
                        TresosDBNLS
                                .ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwGenericAxisParam",
                                        "swGenericAxisParamType", getNearestIdentifiableAsPath(),
                                        "ISwGenericAxisParamType"));
            }
            if ( !m_dbIsSetSwGenericAxisParamType )
            {
                long otherId = swGenericAxisParamType.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SwGenericAxisParam_dbSetSwGenericAxisParamType");
                try
                {
                    if ( query == null )
                    {
                        query = accessor.createPreparedStatement("SwGenericAxisParam_dbSetSwGenericAxisParamType",
                                accessor.createUpdateRow("CMN2_SwGenericAxisParam", "ID", null,
                                        new String[]
                                                   { "SwGenericAxisParam_SwGenericAxisParamType_ID" }));
                    }
                    // Parameter 1 is the new column value (the target ID) and parameter 2 the row
                    // ID matched in the WHERE clause.
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                    // The flag is set only after a successful update, so a failed write leaves it
                    // false and the next save tries again.
                    m_dbIsSetSwGenericAxisParamType = true;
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
     * Writes SQL NULL into the link column when the entity is persistent and the column is known
     * to be set; the flag is cleared in every case so the next set writes again.
     */
    private void dbUnsetSwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType)
    {
        if ( dbIsPersistent() && m_dbIsSetSwGenericAxisParamType )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("SwGenericAxisParam_dbSetSwGenericAxisParamType");
                try
                {
                    if ( query == null )
                    {
                        query = accessor.createPreparedStatement("SwGenericAxisParam_dbSetSwGenericAxisParamType",
                                accessor.createUpdateRow("CMN2_SwGenericAxisParam", "ID", null,
                                        new String[]
                                                   { "SwGenericAxisParam_SwGenericAxisParamType_ID" }));
                    }
                    // Binding NULL with Types.INTEGER clears the column without pointing to any
                    // row.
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
        m_dbIsSetSwGenericAxisParamType = false;
    }

    /**
     * Loads the type links of all entities of this class with one join query: the
     * SwGenericAxisParamType loader returns each target together with the ID of the entity that
     * refers to it. Each pair is assigned to the cached referring instance, and cache slot 0 is
     * then marked loaded, so with recurse false the query runs only once per database. A select
     * error is queued.
     */
    protected void dbLoadSwGenericAxisParamType(boolean recurse)
    {
        if ( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Slot 0 belongs to this link and slot 1 to the parent link; both are per class,
                // not per instance.
                if ( !recurse && cache.isLoaded(dbGetType(), 0) )
                    return;

                // These columns are passed to the SwGenericAxisParamType loader along with the
                // query so the referenced entities are created from the joined rows.
                List<String> dbLoadAttributesSwGenericAxisParamType = Arrays.asList(
                        new String[]
                           { "category", "uuid", "shortName" });
                PreparedStatement query = accessor.getPreparedStatement("SwGenericAxisParam_dbLoadSwGenericAxisParamType");
                try
                {
                    if ( query == null )
                    {
                        query = accessor.createPreparedStatement("SwGenericAxisParam_dbLoadSwGenericAxisParamType",
                                accessor.createSelectIdsFromJoin("CMN2_SwGenericAxisParamType", "ID",
                                        null, "CMN2_SwGenericAxisParam", "ID",
                                        "SwGenericAxisParam_SwGenericAxisParamType_ID",
                                        dbLoadAttributesSwGenericAxisParamType
                                                .toArray(new String[dbLoadAttributesSwGenericAxisParamType
                                                        .size()])));
                    }
                    List<Pair<Long, ISwGenericAxisParamType>> referencedIds =
                            new ArrayList<Pair<Long, ISwGenericAxisParamType>>();
                    SwGenericAxisParamType.dbClassLoadSwGenericAxisParamType(m_tresosDB, query,
                            dbLoadAttributesSwGenericAxisParamType, recurse, referencedIds);
                    // This instance's field is cleared first, so it ends up null when no pair
                    // refers from it.
                    m_swGenericAxisParamType = null;
                    // Assign the loaded references to all cached instances at once
                    boolean isDbClassLoadSwGenericAxisParam = false;
                    for (Pair<Long, ISwGenericAxisParamType> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        ISwGenericAxisParam other = (ISwGenericAxisParam) cache
                                .getEntity(dbGetType(), id);
                        // A missing referrer triggers one bulk load of all entities of this class,
                        // and the flag keeps that to one per call. For example, 40 pairs with 10
                        // uncached referrers still cause a single bulk load.
                        if ( other == null && !isDbClassLoadSwGenericAxisParam )
                        {
                            dbClassLoadSwGenericAxisParam(m_tresosDB, false);
                            isDbClassLoadSwGenericAxisParam = true;
                            other = (ISwGenericAxisParam) cache.getEntity(dbGetType(), id);
                        }
                        // The instanceof test also skips a referrer that could not be found even
                        // after the bulk load.
                        if ( other instanceof SwGenericAxisParam )
                        {
                            ((SwGenericAxisParam) other).m_swGenericAxisParamType = referencedId
                                    .getLast();
                            ((SwGenericAxisParam) other).m_dbIsSetSwGenericAxisParamType = true;
                        }
                    }
                    // The slot is marked even when no pairs came back, so an empty result is not
                    // queried again.
                    cache.setLoaded(dbGetType(), 0);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }

    }

    /**
     * Rewrites the link column from the in-memory target when both this entity is persistent and a
     * target is set.
     */
    protected void dbSaveSwGenericAxisParamType(int ref) throws TresosDBException
    {
        if ( dbIsPersistent() && m_swGenericAxisParamType != null )
        {
            dbSetSwGenericAxisParamType(m_swGenericAxisParamType, ref);
        }
    }

    /**
     * Protected entry point that runs the public setter's checks before reparenting.
     */
    protected void setSwAxisGeneric_(ISwAxisGeneric swAxisGeneric)
    {
        setSwAxisGeneric(swAxisGeneric);
    }

    /**
     * Returns the parent as the implementation type after the lazy load.
     */
    protected SwAxisGeneric getSwAxisGeneric_()
    {
        dbLoadSwAxisGeneric(false);
        return (SwAxisGeneric) m_swAxisGeneric;
    }

    /**
     * @brief Implementation of {@link ISwGenericAxisParam#setSwAxisGeneric(ISwAxisGeneric)}.
     */
    @Override
    public void setSwAxisGeneric(ISwAxisGeneric swAxisGeneric) throws TresosDBException
    {
        // Validates the new parent before changing anything; the actual work is in
        // nonRecursiveSetSwAxisGeneric.
        dbLoadSwAxisGeneric(false);

        if ( m_swAxisGeneric == swAxisGeneric )
        {
            return;
        }
        checkSetSwAxisGeneric(swAxisGeneric);
        nonRecursiveSetSwAxisGeneric(swAxisGeneric);
    }

    /**
     * Public so the parent side can update this end of the link without calling back. It detaches
     * from the old parent's collection. With null, it clears the field before dbUnsetSwAxisGeneric
     * so the dbDelete that follows sees no parent and does not recurse, then unbinds the database.
     * With a parent, it joins that parent's collection, adopts its database and records the link.
     */
    public void nonRecursiveSetSwAxisGeneric(ISwAxisGeneric swAxisGeneric) throws TresosDBException
    {
        dbLoadSwAxisGeneric(false);
        if ( m_swAxisGeneric == swAxisGeneric )
        {
            return;
        }
        // The old parent is kept so it can be told to drop this entity and passed to the unset
        // call.
        ISwAxisGeneric old = m_swAxisGeneric;
        if ( old instanceof SwAxisGeneric )
        {
            ((SwAxisGeneric) old).nonRecursiveRemoveSwGenericAxisParam(this);
        }
        if ( swAxisGeneric == null )
        {
            // Must happen before dbUnsetSwAxisGeneric: the dbDelete it runs calls
            // setSwAxisGeneric(null) again, and with the field already null that call returns at
            // once instead of recursing.
            m_swAxisGeneric = null;
            dbUnsetSwAxisGeneric(old);
            dbSetTresosDB(null);
        }
        m_swAxisGeneric = swAxisGeneric;
        if ( m_swAxisGeneric != null )
        {
            if ( m_swAxisGeneric instanceof SwAxisGeneric )
            {
                ((SwAxisGeneric) m_swAxisGeneric).nonRecursiveAddSwGenericAxisParam(this);
            }
            
            // A child attached to a parent moves into the parent's database; with a parent that
            // has no database, this unbinds the child.
            dbSetTresosDB(m_swAxisGeneric.dbGetTresosDB());
            dbSetSwAxisGeneric(m_swAxisGeneric);
        }
    }    

    /**
     * Rejects moving an entity that is bound to a database but has no parent, since it is treated
     * as a root; a bound entity and a bound parent must share the same TresosDB. Null skips both
     * checks.
     */
    private void checkSetSwAxisGeneric(ISwAxisGeneric swAxisGeneric) throws TresosDBException
    {
        if ( swAxisGeneric == null )
        {
            return;
        }
        if ( dbGetTresosDB() != null && !modelHasParent() )
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if ( dbGetTresosDB() != null && swAxisGeneric.dbGetTresosDB() != null
                && dbGetTresosDB() != swAxisGeneric.dbGetTresosDB() )
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete; with a parent set, this deletes the entity through the unset path.
     */
    protected void unsetAllSwAxisGeneric() throws TresosDBException
    {
        setSwAxisGeneric(null);
    }

    /**
     * @brief Implementation of {@link ISwGenericAxisParam#getSwAxisGeneric()}.
     */
    @Override
    public ISwAxisGeneric getSwAxisGeneric() throws TresosDBException
    {
        // The lazy load runs on every call but queries only until cache slot 1 is marked loaded.
        dbLoadSwAxisGeneric(false);
        return m_swAxisGeneric;
    }

    /**
     * @brief Implementation of {@link ISwGenericAxisParam#getValidSwAxisGeneric()}.
     */
    @Override
    public ISwAxisGeneric getValidSwAxisGeneric() throws TresosDBException
    {
        if ( !isSwAxisGenericValid() )
        {
            throw newInvalidQueryException("SwAxisGeneric");
        }
        return getSwAxisGeneric();
    }

    /**
     * @brief Implementation of {@link ISwGenericAxisParam#isSwAxisGenericValid()}.
     */
    @Override
    public boolean isSwAxisGenericValid() throws TresosDBException
    {
        // Unlike the type link, there is no persistence check: any non-null parent counts as
        // valid.
        return getSwAxisGeneric() != null;
    }

    /**
     * @brief Implementation of {@link ISwGenericAxisParam#isSwAxisGenericOptional()}.
     */
    @Override
    public boolean isSwAxisGenericOptional()
    {
        return true;
    }

    /**
     * Delegates with DB_SAVE_BOTH to the overload below.
     */
    private void dbSetSwAxisGeneric(ISwAxisGeneric swAxisGeneric) throws TresosDBException
    {
        dbSetSwAxisGeneric(swAxisGeneric, DB_SAVE_BOTH);
    }

    private void dbSetSwAxisGeneric(ISwAxisGeneric swAxisGeneric, int ref) throws TresosDBException
    {
        // Nothing is written for the parent link here
    }

    /**
     * Called when the parent is set to null, so removing the parent removes the entity's rows as
     * well.
     */
    private void dbUnsetSwAxisGeneric(ISwAxisGeneric swAxisGeneric) throws TresosDBException
    {
        // Removing this entity from its parent deletes it
        dbDelete();
    }

    /**
     * Same pattern as dbLoadSwGenericAxisParamType, using cache slot 1. One join of
     * CMN2_SwAxisGeneric with this table on SwGenericAxisParam_SwAxisGeneric_ID returns each
     * parent with the ID of the child referring to it. Each cached child gets its parent assigned,
     * loading all entities of this class at most once when a child is not cached. No set flag is
     * kept, since nothing here writes that column.
     */
    protected void dbLoadSwAxisGeneric(boolean recurse)
    {
        if ( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if ( !recurse && cache.isLoaded(dbGetType(), 1) )
                    return;

                List<String> dbLoadAttributesSwAxisGeneric = Arrays
                        .asList(new String[]
                           { "swNumberOfAxisPoints" });
                PreparedStatement query = accessor.getPreparedStatement("SwGenericAxisParam_dbLoadSwAxisGeneric");
                try
                {
                    if ( query == null )
                    {
                        query = accessor.createPreparedStatement("SwGenericAxisParam_dbLoadSwAxisGeneric",
                                accessor.createSelectIdsFromJoin("CMN2_SwAxisGeneric", "ID", null,
                                        "CMN2_SwGenericAxisParam", "ID",
                                        "SwGenericAxisParam_SwAxisGeneric_ID",
                                        dbLoadAttributesSwAxisGeneric
                                                .toArray(new String[dbLoadAttributesSwAxisGeneric
                                                        .size()])));
                    }
                    List<Pair<Long, ISwAxisGeneric>> referencedIds = new ArrayList<Pair<Long,ISwAxisGeneric>>();
                    SwAxisGeneric.dbClassLoadSwAxisGeneric(m_tresosDB, query,
                          dbLoadAttributesSwAxisGeneric, recurse,referencedIds);
                    // Cleared before the assignment loop, so this entity ends with no parent when
                    // no row refers from it.
                    m_swAxisGeneric  = null;
                    boolean isDbClassLoadSwGenericAxisParam = false;
                    for (Pair<Long,ISwAxisGeneric> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        ISwGenericAxisParam other  =
                            (ISwGenericAxisParam)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadSwGenericAxisParam)
                        {
                            dbClassLoadSwGenericAxisParam(m_tresosDB, false);
                            isDbClassLoadSwGenericAxisParam = true;
                            other = (ISwGenericAxisParam)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof SwGenericAxisParam)
                        {
                            ((SwGenericAxisParam) other).m_swAxisGeneric =
                                    referencedId.getLast();
                        }
                    }
                    // Marked even when nothing was found, so later lazy calls with recurse false
                    // return without querying.
                    cache.setLoaded(dbGetType(), 1);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                            .getMessage()));
                }
            }
        }
    }

    /**
     * Calls the link writer only for a persistent entity that has a parent.
     */
    protected void dbSaveSwAxisGeneric(int ref) throws TresosDBException
    {
        if ( dbIsPersistent() && m_swAxisGeneric != null )
        {
            dbSetSwAxisGeneric(m_swAxisGeneric, ref);
        }
    }

    /**
     * Returns a new fixed-size list of entity interfaces on each call; modelGetParent in this
     * class only looks at the ISwAxisGeneric link.
     */
    public static List<Class<? extends IEntity> > getParentTypes()
    {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAbstractProvidedPortPrototype.class,
                IAbstractRequiredPortPrototype.class, IApplicationArrayDataType.class,
                IApplicationCompositeElementDataPrototype.class, IApplicationRecordDataType.class,
                IAtomicSwComponentType.class, IAutosarDataPrototype.class,
                IAutosarDataType.class, IBswDebugInfo.class, IBswImplementation.class,
                IBswInternalBehavior.class, IBswModuleDescription.class, IBswModuleEntry.class,
                IBulkNvDataDescriptor.class, IClientServerInterface.class,
                IClientServerOperation.class, ICompositeInterface.class,
                ICompositeNetworkRepresentation.class, IDataPrototypeTransformationProps.class,
                IDiagnosticDataElement.class, IDiagnosticDataIdentifier.class,
                IDiagnosticEnvConditionFormula.class, IDiagnosticEnvDataElementCondition.class,
                IDiagnosticEnvironmentalCondition.class, IDiagnosticExtendedDataRecord.class,
                IDiagnosticInfoType.class, IDiagnosticParameter.class,
                IDiagnosticParameterElement.class, IDiagnosticParameterIdent.class,
                IDiagnosticParameterIdentifier.class, IDiagnosticRequestRoutineResults.class,
                IDiagnosticRoutine.class, IDiagnosticStartRoutine.class,
                IDiagnosticStopRoutine.class, IDltArgument.class, IDltMessage.class,
                IDltMessageCollectionSet.class, IFlatInstanceDescriptor.class, IFlatMap.class,
                IISignal.class, IISignalGroup.class, IImplementation.class,
                IImplementationDataType.class, IImplementationDataTypeElement.class,
                IInstantiationDataDefProps.class, IInternalBehavior.class,
                ILogAndTraceMessageCollectionSet.class, IMcDataInstance.class,
                IMcSupportData.class, INvBlockDescriptor.class, INvBlockSwComponentType.class,
                INvDataInterface.class, IParameterAccess.class, IParameterInterface.class,
                IParameterSwComponentType.class, IPerInstanceMemory.class, IReceiverComSpec.class,
                IRunnableEntity.class, ISenderComSpec.class, ISenderReceiverInterface.class,
                ISwAxisGeneric.class, ISwAxisIndividual.class, ISwCalprmAxis.class,
                ISwCalprmAxisSet.class, ISwComponentType.class, ISwDataDefProps.class,
                ISwPointerTargetProps.class, ISwServiceArg.class, ISwSystemconst.class,
                ISwcInternalBehavior.class, ISystemSignal.class, ITransformationISignalProps.class);
    }

    /**
     * The only parent source is the SwAxisGeneric link, read through its lazy getter; null means
     * the entity is a root or detached.
     */
    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent = null;

        parent = (IClassEntity) getSwAxisGeneric();
        if(parent!=null)
            return parent;

        return null;
    }

    /**
     * Used by checkSetSwAxisGeneric to tell a bound root entity from a child.
     */
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /**
     * Creates a detached, unsaved instance of the same class for generic model code.
     */
    @Override
    public IClassEntity newInstance()
    {
        return new SwGenericAxisParam();
    }

    /**
     * Returns null for every entity passed in.
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        return null;
    }

    /**
     * The entity has no child roles, so the child accessors below return empty lists and the
     * name-based ones throw for every name.
     */
    public boolean modelAcceptsChilds()
    {
        return false;
    }

    @Override
    public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }

    /**
     * A new empty list on each call, so callers may add to it without affecting this entity.
     */
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Every name reaches the default branch and throws CODE_INVALID_TYPE.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
    }

    /**
     * Built lazily by modelGetReferenceNames and then shared read-only by all instances.
     */
    private static List<String> s_modelReferenceNames = null;
    
    /**
     * No child types exist, so any name throws.
     */
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
    }

    /**
     * The single reference role is "swGenericAxisParamType"; the parent link is not listed as a
     * reference.
     */
    @Override
    public List<String> modelGetReferenceNames()
    {
        if( s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames =
                Arrays.asList("swGenericAxisParamType");
            s_modelReferenceNames =
                Collections.<String>unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    
    /**
     * Contains the type target when one is set and persistent, otherwise nothing; each getter call
     * repeats the lazy load and the persistence check.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if(getSwGenericAxisParamType()!=null)
           results.add((IClassEntity)getSwGenericAxisParamType());
        return results;
    }

    /**
     * The same content as modelGetReferences for the one known name; any other name throws
     * CODE_INVALID_TYPE.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch(name)
        {
            case "swGenericAxisParamType":
            if(getSwGenericAxisParamType()!=null)
              results.add((IClassEntity)getSwGenericAxisParamType());
            break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * The reference cannot be split.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
            case "swGenericAxisParamType":
                return false;
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type " + name);
        }
    }

    /**
     * The reference is reported as true for this property.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
            case "swGenericAxisParamType":
                return true;
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type " + name);
        }
    }

    /**
     * A single-valued reference has no order.
     */
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
            case "swGenericAxisParamType":
                return false;
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type " + name);
        }
    }

    /**
     * The type check throws CODE_INVALID_TYPE before any change; since the reference is
     * single-valued, adding replaces the current target through the setter, which writes the
     * column.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "swGenericAxisParamType":
                if (!(ref instanceof ISwGenericAxisParamType))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " + ISwGenericAxisParamType.class.getSimpleName());
                }
                setSwGenericAxisParamType((ISwGenericAxisParamType)ref);
                return;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            
        }
    }

    /**
     * After the type check, the single link is cleared whichever target is passed.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "swGenericAxisParamType":
                if (!(ref instanceof ISwGenericAxisParamType))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " + ISwGenericAxisParamType.class.getSimpleName());
                }
                setSwGenericAxisParamType(null);
                return;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            
        }
    }

    /**
     * The reference holds at most one target.
     */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            case "swGenericAxisParamType":
                return true;
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown association " + name);
        }
    }

    /**
     * Built lazily by modelGetAttributeNames and then shared read-only by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Maps the reference name to its interface type; any other name throws.
     */
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            case "swGenericAxisParamType":
                return ISwGenericAxisParamType.class;
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        
        }
    }

    /**
     * The single attribute name is "vf".
     */
    @Override
    public List<String> modelGetAttributeNames()
    {
        if(s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames =
                Arrays.asList("vf");
            s_modelAttributeNames =
                Collections.<String>unmodifiableList(modelAttributeNames);
        }               
        return s_modelAttributeNames;
    }

    /**
     * Copies the live vf list into a new list, so callers can change the result without affecting
     * the stored values.
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
    List<Object> results = new LinkedList<Object>();
    switch (name)
    {
        case "vf":
         results.addAll(getVfs_());
         break;
        
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown attribute " + name);
    }
    return results;
    }

    /**
     * Returns the vf values, the entity's only attribute, in list order.
     */
    public List<Object> modelGetAttributes()
    {
    List<Object> results = new LinkedList<Object>();
    results.addAll(getVfs_());

    return results;
    }

    /**
     * A value that is not a Numerical fails the cast with a ClassCastException; a valid one goes
     * through addVf and is saved immediately.
     */
    @Override
    public void modelAddAttribute(String name, Object value)
    {               
        switch (name)
        {
            case "vf":
                addVf((Numerical)value);
                break;
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown attribute " + name);
        
        }   
    }

    /**
     * Removes the first equal value through removeVf and saves only if it was present.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    { 
        switch (name)
        {
       
            case "vf":
                 removeVf((Numerical)value);
                break;
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown attribute " + name);
        
        }   
    }

    /**
     * "vf" holds many values.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
    
        switch (name)
        {

            case "vf":
                return false;
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown attribute " + name);
        }
    }

    /**
     * The element type of the "vf" list.
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            
            case "vf":
                return Numerical.class;
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * An AbstractVerifier checks this entity through its type-specific method. Otherwise, a
     * MISSING_VERIFIER status (null verifier) or an INCOMPATIBLE_VERIFIER status (any other
     * verifier type) naming this class is added. With a null status nothing is recorded, and
     * recursive is not used here.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        if (verifier instanceof AbstractVerifier)
        {
            ((AbstractVerifier) verifier).verifySwGenericAxisParam(this, status);
        }
        else
        {
            if (verifier == null)
            {
                if (status != null)
                {
                    status.addStatus(
                                  TresosDBAPIOperationStatus
                                          .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis.SwGenericAxisParam"));
                }
            }
            else
            {
                if (status != null)
                {
                    status.addStatus(TresosDBAPIOperationStatus
                            .INCOMPATIBLE_VERIFIER(verifier.getClass()
                                    .getName(),
                                    "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis.SwGenericAxisParam"));
                }
            }
        }
    }

    /**
     * Definitions are looked up by the factory's model type and the entity name
     * "SwGenericAxisParam".
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwGenericAxisParam");
    }

    /**
     * Looks up a single definition with the same model type and entity name, plus the attribute
     * name.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwGenericAxisParam", attributeName);
    }

}
