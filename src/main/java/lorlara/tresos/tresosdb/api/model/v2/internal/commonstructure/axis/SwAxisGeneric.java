/*
 * Maps a generic axis entity onto the CMN2_SwAxisGeneric table. The table row holds one optional
 * long attribute and a column pointing at an axis type. Child parameter entities point back to
 * this row through their own foreign key, and a parent individual axis owns the entity. Static
 * loaders run a query, reuse entities already held in the accessor's persistent entity cache, and
 * only build the ones that are missing. Each association is fetched lazily for every cached axis
 * at once, and the fetch is recorded in the cache under slots 0, 1 and 2 so later calls skip the
 * query. Setters write through dbSave straight away, and the model* methods expose the same data
 * by string name.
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
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisGeneric;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisIndividual;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParam;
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
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class represents a generic axis, a container for generic axis parameters.
 */
public class SwAxisGeneric extends AbstractARObject implements IPersistentEntity, ISwAxisGeneric, IConstants, IModelElementNames {
    /* ********************* ATTRIBUTES ********************* */
    private long m_validMask = 0;

    /**
     * Meaningful only while bit 0x01 of m_validMask is set. Clearing the bit marks the optional
     * attribute absent without changing this number, so getSwNumberOfAxisPoints still returns the
     * last stored value.
     */
    protected long m_swNumberOfAxisPoints;

    /**
     * Creates an entity with no TresosDB binding, as newInstance does. It gets a database and an
     * id only when it is loaded, attached to a parent or saved with an explicit TresosDB.
     */
    public SwAxisGeneric () {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<? extends IEntity> getClassType () {
        // Returns the API interface, while dbGetType returns the implementation class. Only the
        // latter is used as the key for the entity cache and its loaded flags.
        return ISwAxisGeneric.class;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<?> dbGetType () {
        // This class object is the key under which the persistent entity cache stores these
        // entities by id. It is also the key for recording which of the three associations have
        // been fetched for all axes.
        return SwAxisGeneric.class;
    }

    /**
     * Constructor loading the entity with the given id from the database.
     * 
     * @deprecated Do not use
     */
    @Deprecated
    public SwAxisGeneric (TresosDB tresosDB, long id) {
        // The id and database must be assigned before dbLoad, because dbLoad throws when m_dbId is
        // negative or m_tresosDB is null. With no result set given, dbLoad runs its own select by
        // id.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Constructor from the database.
     * 
     * @param tresosDB the TresosDB
     * @param id the id which will be assigned
     * @param result result set containing a row from the database. May not be null.
     * @param attributes list of attribute names. May not be null.
     * @deprecated Do not use
     */
    @Deprecated
    public SwAxisGeneric (TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // The result set must already be positioned on this entity's row. dbLoad then reads each
        // attribute from the column found through its position in attributes.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dbSetTresosDB (TresosDB tresosDB) {
        // Returning early when the database is unchanged avoids walking the children again on
        // repeated calls.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        
        // Only children already fetched are rebound; a null set means they were never loaded, and
        // nothing is queried here. Each child is cast to AbstractARObject, so every child in the
        // set has to extend that class.
        if (m_swGenericAxisParams != null) {
            for (ISwGenericAxisParam child : m_swGenericAxisParams) {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * This method loads the set of all ISwAxisGeneric objects.
     * Short cut method to get a set of ISwAxisGeneric
     * objects.
     * 
     * @param tresosDB (TresosDB) ):</b> TresosDB to use
     * @param recurse ( boolean ):</b> if true instantiates all referenced entities
     * @return (LinkedHashSet) Set of ISwAxisGeneric, empty if none exist 
     *         or an error happened.
     */
    public static LinkedHashSet<ISwAxisGeneric> dbClassLoadSwAxisGeneric (TresosDB tresosDB, 
        boolean recurse) throws TresosDBException 
    {
        // The id-only select on CMN2_SwAxisGeneric is built once and then reused from the accessor
        // under the name SwAxisGeneric_selectIds. Because no attribute names are passed, each
        // entity missing from the cache loads its attribute with a separate query of its own.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement(
            "SwAxisGeneric_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement(
                "SwAxisGeneric_selectIds", accessor.createSelectIds(
                "CMN2_SwAxisGeneric", "ID", null, null));
        }
        return dbClassLoadSwAxisGeneric(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Loads exactly one ISwAxisGeneric instance from ID.
     * 
     * @param tresosDB (TresosDB) ):</b> TresosDB to use
     * @param id ( long ):</b> id to use
     * @param recurse ( boolean ):</b> if true instantiates all referenced entities
     * @return (ISwAxisGeneric) the loaded instance, 
     *         <code>null</code> if none exists or an error happened.
     */
    public static ISwAxisGeneric dbClassLoadSwAxisGeneric (TresosDB tresosDB, 
        long id, boolean recurse) throws TresosDBException 
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Builds the select-by-id statement under the name SwAxisGeneric_selectClassById on every
        // call. The statement has one parameter, the id bound below.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
            "SwAxisGeneric_selectClassById", accessor.createSelectRowById(
                "CMN2_SwAxisGeneric", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // A failure to bind the id is queued on the TresosDB as a failed select, and the
            // caller gets null rather than an exception.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.
                getMessage()));
            return null;
        }
        LinkedHashSet<ISwAxisGeneric> loadedClasses = dbClassLoadSwAxisGeneric(tresosDB, 
            selectClassById, null, recurse);
        // Only the first entity in iteration order is returned, and an empty set yields null. A
        // cache hit returns the existing object for that id.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }
    
    /**
     * This method loads the set of ISwAxisGeneric objects with the
     * given statement. 
     * 
     * @param tresosDB (TresosDB) ):</b> TresosDB to use
     * @param statement ( PreparedStatement ):</b> statement to execute
     * @param attributes ( List<String> ):</b> list of attribute names
     * @param recurse ( boolean ):</b> if true instantiates all referenced entities
     * @return (LinkedHashSet) Set of ISwAxisGeneric, empty if none exist 
     *         or an error happened.
     */
    public static LinkedHashSet<ISwAxisGeneric> dbClassLoadSwAxisGeneric (
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, 
        boolean recurse)
    {
        // Delegates with no collection for referring ids, so the owner column of each row is never
        // read.
        return dbClassLoadSwAxisGeneric(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * This method loads the set of ISwAxisGeneric objects with the
     * given statement. 
     * 
     * @param tresosDB (TresosDB) ):</b> TresosDB to use
     * @param statement ( PreparedStatement ):</b> statement to execute
     * @param attributes ( List<String> ):</b> list of attribute names
     * @param recurse ( boolean ):</b> if true instantiates all referenced entities
     * @param referingIds: if not null the (referring id, loaded entity) 
     *                     pairs will be added here!
     * @return (LinkedHashSet) Set of ISwAxisGeneric, empty if none exist 
     *         or an error happened.
     */
    public static LinkedHashSet<ISwAxisGeneric> dbClassLoadSwAxisGeneric (
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, 
        boolean recurse, List<Pair<Long, ISwAxisGeneric>> referingIds)
    {
        // SQL errors never escape from here. They are queued on the TresosDB and the entities
        // collected so far are returned, so an empty set means either no matching rows or a failed
        // query.
        LinkedHashSet<ISwAxisGeneric> classes = new LinkedHashSet<ISwAxisGeneric>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The query and the walk over its rows hold the accessor's lock, so no other load or
            // link update on that accessor interleaves with the cursor. Recursive loading of
            // referenced entities starts only after the lock is released.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.
                        getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // When pairs are wanted, the referring id is read from the last column of every
                // row, so statements passed in must select that id last. For example, with columns
                // ID, attribute and owner id, getColumnCount gives 3 and getLong(3) reads the
                // owner id.
                int columns = (referingIds != null) ? result.getMetaData().
                    getColumnCount() : -1;
                while (result.next()) {
                    ISwAxisGeneric o = dbClassLoadCreateClassSwAxisGeneric(
                        tresosDB, result, attributes);
                    // A row whose entity could not be created is skipped; its error has already
                    // been queued by the creating method.
                    if (o == null) {
                        continue;
                    }
                    // The cache hands out one object per id, so a second row for the same entity
                    // adds nothing to the ordered set. That row still produces its own pair, so
                    // one entity can appear in several (referring id, entity) pairs.
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ISwAxisGeneric>(
                            result.getLong(columns), o));
                    }
                }
                result.close();
            }
            // Referenced data is pulled for every loaded entity only when recurse is true. Each
            // pull skips its query if the cache already marks that association as loaded.
            if (recurse) {
                for (ISwAxisGeneric o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.
                getMessage()));
            return classes;
        }
    }

    private static ISwAxisGeneric dbClassLoadCreateClassSwAxisGeneric (
        TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try {
            // Column 1 must hold the entity id. A cached entity is returned as it is, without
            // re-reading its attributes from this row, so the row's values only reach entities
            // created here.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            ISwAxisGeneric o = (ISwAxisGeneric)accessor.getPersistentEntityCache().
                getEntity(SwAxisGeneric.class, id);
            if (o == null) {
                // Without attribute names the new entity runs its own select; with them it reads
                // the attribute columns straight from the current row.
                if (attributes == null) {
                    o = new SwAxisGeneric(tresosDB, id);
                } else {
                    o = new SwAxisGeneric(tresosDB, id, result, attributes);
                }
                // The entity is registered right after creation, so later rows and the association
                // loaders resolve the same id to this object.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.
                getMessage()));
            return null;
        }
    }

    /**
     * Load all data from database.
     */
    @Override
    public boolean dbLoad () throws TresosDBException {
        // Passing two nulls makes the loader ignore any cursor and query the single attribute
        // column for m_dbId itself.
        return dbLoad(null, null);
    }

    /**
     * Loading method, supporting ORM.
     * 
     * @param result (ResultSet) ):</b> Result set containing a row from the
     *        database. May be null.
     * @param attributes (List<String>) ):</b> List of attribute names. May be null.
     * @return (boolean) success
     */
    public boolean dbLoad (ResultSet result, List<String> attributes) throws TresosDBException {
        // Both checks throw instead of queueing an error, unlike the query failures below, which
        // return false.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // use own result and attribute set:
            boolean ownQuery = false;
            // If either argument is null, both are replaced by this method's own query and
            // attribute list. A cursor it opens itself is advanced with next(), while a cursor
            // passed in by the caller must already be on the row.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement(
                    "SwAxisGeneric_selectClassSingleAttributes");
                String[] attrs = new String[] {
                    "swNumberOfAxisPoints",
                };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement(
                            "SwAxisGeneric_selectClassSingleAttributes", accessor.
                                createSelectRowById("CMN2_SwAxisGeneric", 
                                    "ID", null, attrs));
                    }
                    // The attribute list is replaced by the one matching the query just built, so
                    // the lookup below finds "swNumberOfAxisPoints" at index 0.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // Returns false without changing any field when the id has no row.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
                        e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
                        e.getMessage()));
                    return false;
                }
            }
            try {
                // The setters used below call dbSave, and the m_dbLoop flag makes dbSave return at
                // once. Without it, loading would write the value just read straight back to the
                // row. The finally block clears the flag again even after an error.
                m_dbLoop = true;
                int idx; 
                // load primitive attributes here
                idx = attributes.indexOf("swNumberOfAxisPoints") + 2;
                // Validity is decided by the column type from the result metadata. A column
                // reported as Types.NULL clears the valid bit, and any other type sets the bit and
                // stores the long.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setSwNumberOfAxisPoints(result.getLong(idx));
                } else {
                    setSwNumberOfAxisPointsInvalid();
                }
                // Only a cursor opened by this method is closed; a cursor passed in stays open for
                // its owner to keep reading.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.
                    getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // m_customAttributes is reset only on success, because every failure path above
            // returns before reaching this line.
            m_customAttributes = null;
            return true;
        }
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public void dbLoadReferenced () throws TresosDBException {
        // Fetches the children, the type reference and the parent without recursion. Each fetch
        // returns at once when the cache marks it as already loaded for all axes.
        dbLoadSwGenericAxisParam(false);
        dbLoadSwAxisType(false);
        dbLoadSwAxisIndividual(false);
    }

    /**
     * Saving method, supporting ORM.
     */
    @Override
    public void dbSave () throws TresosDBException {
        // An entity with no TresosDB or no id is skipped. Setters on an unsaved object therefore
        // change only memory until a dbSave with an explicit TresosDB inserts it.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }
    
    /**
     * Saving method, supporting ORM.
     */
    @Override
    public void dbSave (TresosDB tresosDB) throws TresosDBException {
        // For an entity without a row this inserts it and then runs the association pass. For an
        // entity that already has a row it does nothing, as noted in the main save method.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Saving method, supporting ORM.
     * 
     * @param tresosDB (TresosDB) ):</b> tresosDB to use
     * @param refs ( int ):</b> reference flags
     */
    @Override
    public void dbSave (TresosDB tresosDB, int refs) throws TresosDBException {
        // Saves requested while dbLoad is filling the fields are ignored, so values read from the
        // row are not written straight back.
        if (m_dbLoop) {
            return;
        }
        // An entity that already has a row stays bound to the TresosDB it was saved in.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Object is already saved to another TresosDB");
        }
        // refs is a bit set. Bit value 1 stores this row (an insert for a new entity, otherwise an
        // update). Bit value 2 runs the pass that saves children and references. 3 does both, in
        // that order, and refs == DB_SAVE_ASSOCIATIONS alone runs only that pass and needs an existing row.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "refs is not set");
        }
        // With an explicit TresosDB, an entity that already has a row is only processed for refs
        // == 2. dbSave(tresosDB) or dbSave(tresosDB, DB_SAVE_BOTH) on such an entity writes nothing, while
        // dbSave() passes null and so reaches the update branch.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument means the bound database is used; otherwise the given database is
        // adopted before any writing starts.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent must already belong to the same database, so the individual axis has to be
        // saved before this entity.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is started only when none is open. A caller that already holds one keeps
        // control of commit and rollback, so this save becomes part of the caller's unit of work.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // The association pass writes links between existing rows, so it needs this
                // entity's id and throws a state error without one.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                        "Entity is not persistent");
                }
                // save all child entities
                dbSaveSwGenericAxisParam(DB_SAVE_ASSOCIATIONS);
                dbSaveSwAxisType(DB_SAVE_ASSOCIATIONS);
                dbSaveSwAxisIndividual(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // not yet stored in the database, insert
                PreparedStatement insertSingleAttributes = accessor.
                    getPreparedStatement("SwAxisGeneric_insertSingleAttributes");
                try {
                    // The insert statement is built once and reused from the accessor under its
                    // name. Its only parameter is the attribute value.
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.
                            createPreparedStatement(
                                "SwAxisGeneric_insertSingleAttributes", 
                                    accessor.createInsertRow(
                                        "CMN2_SwAxisGeneric", null, 
                                            new String[] {
                                                "swNumberOfAxisPoints",
                                            }));
                    }
                    // set primitive attributes here
                    if (isSwNumberOfAxisPointsValid()) {
                        insertSingleAttributes.setLong(1, 
                            getSwNumberOfAxisPoints());
                    } else {
                        insertSingleAttributes.setNull(1, Types.INTEGER);
                    }
                    // The insert must affect exactly one row. Otherwise the error is queued and
                    // the method returns, and the finally block rolls back the transaction this
                    // call opened.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.
                            FAILED_UPDATE("Failed to add " + 
                                getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated key becomes this entity's id. From then on m_dbId is not
                    // negative, so later dbSave calls on this entity take the update branch.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                        e.getMessage()));
                    return;
                }
                // Custom attributes are saved only after the row and its id exist. The entity is
                // then cached so loaders resolve its id to this same object.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                
                // now save all child entities
                dbSaveSwGenericAxisParam(DB_SAVE_ENTITY);
                // The type reference is written only in the association pass, and its target must
                // then already have a row or dbSetSwAxisType throws. The parent step writes
                // nothing here.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveSwGenericAxisParam(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwAxisType(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwAxisIndividual(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                PreparedStatement updateSingleAttributes = accessor.
                    getPreparedStatement("SwAxisGeneric_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.
                            createPreparedStatement(
                                "SwAxisGeneric_updateSingleAttributes", 
                                accessor.createUpdateRow("CMN2_SwAxisGeneric", 
                                    "ID", null, new String[] {
                                    "swNumberOfAxisPoints",
                                }));
                    }
                    // set primitive attributes here
                    if (isSwNumberOfAxisPointsValid()) {
                        updateSingleAttributes.setLong(1, 
                            getSwNumberOfAxisPoints());
                    } else {
                        updateSingleAttributes.setNull(1, Types.INTEGER);
                    }
                    // The update statement takes the attribute as parameter 1 and this row's id as
                    // parameter 2.
                    updateSingleAttributes.setLong(2, m_dbId);
                    // Exactly one row must change. Zero means no row matches m_dbId, and that
                    // error is queued and the open transaction rolled back rather than thrown.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                            "Failed to update row " + m_dbId + 
                            " of CMN2_SwAxisGeneric"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                        e.getMessage()));
                    return;
                }
            }
            // Only a transaction opened by this call is committed here.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                e.getMessage()));
        } finally {
            // Rolls back only a transaction that this call opened and that is still open. This
            // covers the early returns and the SQLException path.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }
    
    /**
     * Deleting method, supporting ORM.
     * Unsets all children and references and removes the entity from the
     * database and the entity cache.
     */
    @Override
    public void dbDelete () throws TresosDBException {
        // An entity with no row has nothing to delete.
        if (!dbIsPersistent()) {
            return;
        }
        // remove all children from this element
        unsetAllSwGenericAxisParam();
        unsetAllSwAxisType();
        unsetAllSwAxisIndividual();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row they belong to.
        dbDeleteCustomAttributes();
        // now delete from database
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // remove class entry itself from table
            try {
                // The delete statement is built once and reused from the accessor; its only
                // parameter is this row's id.
                PreparedStatement removeSingleAttributes = accessor.
                    getPreparedStatement(
                        "SwAxisGeneric_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                        "SwAxisGeneric_removeSingleAttributes",
                        accessor.deleteRowById("CMN2_SwAxisGeneric", 
                            "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                    e.getMessage()));
            }
            // Only a transaction opened by this call is committed.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // After the row is removed, the entity leaves the cache and is detached with id -1. A
        // later dbSave with a TresosDB would therefore insert it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public ITresosDBFactory dbGetFactory () {
        // Every axis returns the same shared factory instance.
        return TresosDBFactory.getInstance();
    }

    /* ********************* REFERENCES ********************* */
    private LinkedHashSet<ISwGenericAxisParam> m_swGenericAxisParams = null; 

    /**
     * The single axis type reference. It is stored in the column SwAxisGeneric_SwAxisType_ID of
     * this entity's own row and fetched lazily by dbLoadSwAxisType.
     */
    private ISwAxisType m_swAxisType = null;

    /**
     * The parent individual axis, fetched by joining CMN2_SwCalprmAxisTypeProps with this table
     * through SwAxisGeneric_SwAxisIndividual_ID. This entity never writes that column itself.
     */
    private ISwAxisIndividual m_swAxisIndividual = null;

    /**
     * Sets optional attribute swNumberOfAxisPoints
     * @param swNumberOfAxisPoints ( long )
     */
    @Override
    public synchronized void setSwNumberOfAxisPoints (long swNumberOfAxisPoints) throws TresosDBException {
        // Stores the value and sets bit 0x01. The save then writes the row only when the entity
        // already has a database and id, and it does nothing while dbLoad is running. The save
        // runs while this object's monitor is held.
        m_swNumberOfAxisPoints  = swNumberOfAxisPoints;
        m_validMask |=  0x01;
        dbSave();
    }

    /**
     * Gets optional attribute swNumberOfAxisPoints. 
     */
    @Override
    public synchronized long getSwNumberOfAxisPoints () {
        return m_swNumberOfAxisPoints;
    }

    /**
     * Safe access to attribute swNumberOfAxisPoints. Throws
     * if swNumberOfAxisPoints is invalid.
     */
    @Override
    public synchronized long getValidSwNumberOfAxisPoints () throws TresosDBException {
        // Unlike getSwNumberOfAxisPoints, this throws when the valid bit is clear instead of
        // returning whatever value was last stored.
        if (!isSwNumberOfAxisPointsValid()) {
            throw newInvalidQueryException("SwNumberOfAxisPoints");
        }
        return getSwNumberOfAxisPoints();
    }

    /**
     * Signals of attribute swNumberOfAxisPoints is valid. 
     * @return  ( boolean ), true if set false otherwise
     */
    @Override
    public synchronized boolean isSwNumberOfAxisPointsValid () {
        // Example: the mask starts at 0 and this returns false. After setSwNumberOfAxisPoints the
        // mask is 1 and it returns true. After setSwNumberOfAxisPointsInvalid, 1 & ~1 is 0 and it
        // returns false again.
        return (m_validMask & 0x01) == 0x01;
    }

    /**
     * Signals of attribute swNumberOfAxisPoints is optional. 
     * @return  ( boolean ), always true
     */
    @Override
    public synchronized boolean isSwNumberOfAxisPointsOptional () {
        // The attribute is always optional, so an invalid value is an accepted state, written to
        // the row as NULL.
        return true;
    }

    /**
     * Sets attribute swNumberOfAxisPoints invalid.
     */
    @Override
    public synchronized void setSwNumberOfAxisPointsInvalid () throws TresosDBException {
        // Only the valid bit is cleared; the stored number stays. The save writes SQL NULL into
        // the column when the entity has a row.
        m_validMask &= ~0x01;
        dbSave();
    }
    
    /**
     * Setter method
     * @param swGenericAxisParams (Set<ISwGenericAxisParam>)
     */
    protected void setSwGenericAxisParams_ (Set<ISwGenericAxisParam> swGenericAxisParams) {
        // Replaces the whole child set. Every current child is removed through the full remove
        // path and then every given child is added. Iterating over a copy keeps the loop
        // independent of the removals, and a null argument leaves the set empty.
        Set<? extends ISwGenericAxisParam> entities = getSwGenericAxisParams();
        if (entities != null) {
            for (ISwGenericAxisParam entity : new ArrayList<ISwGenericAxisParam>(entities)) {
                removeSwGenericAxisParam(entity);
            }
        }
        if (swGenericAxisParams != null) {
            for (ISwGenericAxisParam entity : swGenericAxisParams) {
                addSwGenericAxisParam(entity);
            }
        }
    }

    /**
     * Getter method
     * @return (LinkedHashSet<SwGenericAxisParam>)
     */
    protected LinkedHashSet<SwGenericAxisParam> getSwGenericAxisParams_ () {
        // fetch the SwGenericAxisParam children of this class
        dbLoadSwGenericAxisParam(false);
        // must use Object as intermediate type because Java has no type casting for parameterized types.
        Object result = m_swGenericAxisParams; // blame Java for this hack
        // The cast returns the live field itself, unlike getSwGenericAxisParams, which wraps it in
        // a read-only view.
        return (LinkedHashSet<SwGenericAxisParam>)result;
    }
    
    /**
     * Adds the given ISwGenericAxisParam to the set
     * @param swGenericAxisParam ( ISwGenericAxisParam ) 
     * @api
     */
    @Override
    public void addSwGenericAxisParam (ISwGenericAxisParam swGenericAxisParam) throws TresosDBException {
        // Null is rejected by assertion. The children are fetched first, so a child already linked
        // in the database counts as present and adding it again does nothing. The link itself is
        // set up through the child's nonRecursiveSetSwAxisGeneric.
        Assert.assertNotNull("swGenericAxisParam", swGenericAxisParam);
        // fetch from db
        dbLoadSwGenericAxisParam(false);
        // check whether value is included
        if (m_swGenericAxisParams.contains(swGenericAxisParam)) {
            return;
        }
        checkAddSwGenericAxisParam(swGenericAxisParam);
        ((SwGenericAxisParam)swGenericAxisParam).nonRecursiveSetSwAxisGeneric(this);
    }

    /**
     * Adds the given ISwGenericAxisParam without updating the other side.
     */
    public void nonRecursiveAddSwGenericAxisParam (ISwGenericAxisParam swGenericAxisParam) throws TresosDBException {
        // fetch from db
        dbLoadSwGenericAxisParam(false);
        // Adds to the set and writes the child's foreign key without touching the child's own back
        // pointer. There are no root or database checks here, and adding the same child twice
        // changes nothing, since the set and the recorded-link set both ignore duplicates.
        m_swGenericAxisParams.add(swGenericAxisParam);
        dbSetSwGenericAxisParam(swGenericAxisParam);
    }

    /**
     * A null child is ignored. A child that is in a database but has no parent counts as a root
     * and is refused, and a child in a different TresosDB from this axis is refused too.
     */
    private void checkAddSwGenericAxisParam (ISwGenericAxisParam swGenericAxisParam) throws TresosDBException {
        if (swGenericAxisParam == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)swGenericAxisParam).modelGetParent();
        // check whether we add a root entity
        if (swGenericAxisParam.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add root entity as child");        
        }
        // check whether we reference another TresosDB
        if (dbGetTresosDB() != null && swGenericAxisParam.dbGetTresosDB() != null && dbGetTresosDB() != swGenericAxisParam.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");        
        }        
    }
    /**
     * Removes ISwGenericAxisParam from the set.
     * @param swGenericAxisParam ( ISwGenericAxisParam ) 
     * @api
     */
    @Override
    public void removeSwGenericAxisParam (ISwGenericAxisParam swGenericAxisParam) throws TresosDBException {
        // Removing a child that is not in the set does nothing. Otherwise the child is dropped
        // from the set, its back pointer is cleared through setSwAxisGeneric(null), and then its
        // foreign key column is set to NULL.
        Assert.assertNotNull("swGenericAxisParam", swGenericAxisParam);
        // fetch from db
        dbLoadSwGenericAxisParam(false);
        // check whether value is included
        if (m_swGenericAxisParams.contains(swGenericAxisParam)) {
            m_swGenericAxisParams.remove(swGenericAxisParam);
            swGenericAxisParam.setSwAxisGeneric(null);
            // remove this reference, else problems will occur when this object is saved the
            // next time
            dbUnsetSwGenericAxisParam(swGenericAxisParam);
        }
    }
        
    /**
     * Removes the given ISwGenericAxisParam without updating the other side.
     */
    public void nonRecursiveRemoveSwGenericAxisParam (ISwGenericAxisParam swGenericAxisParam) throws TresosDBException {
        // Same as removeSwGenericAxisParam, except that the child's back pointer is left
        // unchanged.
        Assert.assertNotNull("swGenericAxisParam", swGenericAxisParam);
        // fetch from db
        dbLoadSwGenericAxisParam(false);
        // check whether value is included
        if (m_swGenericAxisParams.contains(swGenericAxisParam)) {
            m_swGenericAxisParams.remove(swGenericAxisParam);
            dbUnsetSwGenericAxisParam(swGenericAxisParam);
        }
    }

    /**
     * Removes all ISwGenericAxisParam
     * @api
     */
    protected void unsetAllSwGenericAxisParam () throws TresosDBException {
        // fetch from db
        dbLoadSwGenericAxisParam(false);
        if (m_swGenericAxisParams == null) {
            return;
        }
        // Iterates over a copy so the loop is not affected if a child's setSwAxisGeneric(null)
        // changes this set.
        for (ISwGenericAxisParam swGenericAxisParam : new ArrayList<ISwGenericAxisParam>(m_swGenericAxisParams)) {
            swGenericAxisParam.setSwAxisGeneric(null);
            // remove this reference, else problems will occur when
            // this object is saved the next time
            dbUnsetSwGenericAxisParam(swGenericAxisParam);
        }
        // The set is emptied at the end, whatever the children's own setters did to it.
        m_swGenericAxisParams.clear();
    }

    /** {@inheritDoc} */
    @Override
    public Set<? extends ISwGenericAxisParam> getSwGenericAxisParams () throws TresosDBException {
        // The read-only view is backed by the live set, so it shows later adds and removes.
        dbLoadSwGenericAxisParam(false);
        return Collections.unmodifiableSet(m_swGenericAxisParams);
    }

    /** {@inheritDoc} */
    @Override
    public boolean isSwGenericAxisParamOptional () {
        return true;
    }

    /**
     * Saves an unsaved child completely, with both its row and its associations, before linking
     * it.
     */
    private void dbSetSwGenericAxisParam (ISwGenericAxisParam swGenericAxisParam) throws TresosDBException {
        dbSetSwGenericAxisParam(swGenericAxisParam, DB_SAVE_BOTH);
    }

    /**
     * Children whose foreign key is known to point at this row, either because it was written here
     * or because it was read during loading. It lets linking skip a repeat UPDATE and lets
     * unlinking decide whether the column must be cleared.
     */
    private HashSet<ISwGenericAxisParam> m_dbIsSetSwGenericAxisParams = new HashSet<ISwGenericAxisParam>(4);

    private void dbSetSwGenericAxisParam (ISwGenericAxisParam swGenericAxisParam, int ref) throws TresosDBException {
        // Nothing is written while this axis has no row. dbSave links the children later through
        // dbSaveSwGenericAxisParam once the row exists.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // An unsaved child is saved with the same flags as this pass. A child that is
                // already saved is saved again only in the association pass.
                if (!swGenericAxisParam.dbIsPersistent()) {
                    ((IPersistentEntity)swGenericAxisParam).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)swGenericAxisParam).dbSave(m_tresosDB, ref);
                }
                // Example: with this axis at id 7 and the child at id 12, parameter 1 gets 7 and
                // parameter 2 gets 12. Child row 12 then has SwGenericAxisParam_SwAxisGeneric_ID
                // set to 7.
                if (!m_dbIsSetSwGenericAxisParams.contains(swGenericAxisParam)) {
                    long otherId = swGenericAxisParam.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SwAxisGeneric_dbSetSwGenericAxisParam");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SwAxisGeneric_dbSetSwGenericAxisParam", accessor.createUpdateRow("CMN2_SwGenericAxisParam", "ID", null, new String[]{"SwGenericAxisParam_SwAxisGeneric_ID"}));
                        }            
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The child is recorded only after a successful update, so a failed write
                        // is tried again on the next save.
                        m_dbIsSetSwGenericAxisParams.add(swGenericAxisParam);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetSwGenericAxisParam (ISwGenericAxisParam swGenericAxisParam) {
        // The column is cleared only when both entities have rows and the link was recorded. The
        // child is dropped from the record in every case, so a later link writes the column again.
        if (dbIsPersistent() && swGenericAxisParam.dbIsPersistent() && m_dbIsSetSwGenericAxisParams.contains(swGenericAxisParam)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = swGenericAxisParam.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SwAxisGeneric_dbSetSwGenericAxisParam");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwAxisGeneric_dbSetSwGenericAxisParam", accessor.createUpdateRow("CMN2_SwGenericAxisParam", "ID", null, new String[]{"SwGenericAxisParam_SwAxisGeneric_ID"}));
                    }            
                    // Writes NULL into the child's owner column, using the same statement the link
                    // step uses.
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
        m_dbIsSetSwGenericAxisParams.remove(swGenericAxisParam);
    }

    /**
     * A single query fetches the children of every axis, and the cache flag in slot 0 marks that
     * as done. With recurse false and the flag set, it only makes sure the set exists. With
     * recurse true, this entity's set is dropped and rebuilt, while other axes' sets are only
     * added to.
     */
    protected void dbLoadSwGenericAxisParam (boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_swGenericAxisParams == null) {
                            m_swGenericAxisParams = new LinkedHashSet<ISwGenericAxisParam>();
                        }
                        return;
                    }
                    m_swGenericAxisParams = null;
                }
                // No attribute columns of the children are requested.
                List<String> dbLoadAttributesSwGenericAxisParam = Arrays.asList(new String[0]);
                PreparedStatement query = accessor.getPreparedStatement("SwAxisGeneric_dbLoadSwGenericAxisParam");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwAxisGeneric_dbLoadSwGenericAxisParam", accessor.createSelectRow("CMN2_SwGenericAxisParam", "ID", null, "SwGenericAxisParam_SwAxisGeneric_ID", dbLoadAttributesSwGenericAxisParam.toArray(new String[dbLoadAttributesSwGenericAxisParam.size()])));
                    }
                    List<Pair<Long, ISwGenericAxisParam>> referencedIds = new ArrayList<Pair<Long, ISwGenericAxisParam>>();
                    // Each pair holds the owning axis id read from the row's last column and the
                    // child entity.
                    SwGenericAxisParam.dbClassLoadSwGenericAxisParam(m_tresosDB, query, dbLoadAttributesSwGenericAxisParam, recurse, referencedIds);
                    boolean isDbClassLoadSwAxisGeneric = false;
                    for (Pair<Long, ISwGenericAxisParam> referencedId : referencedIds) {
                        // now assign references in entities to this class
                        long id = referencedId.getFirst();
                        // An owner missing from the cache triggers one load of every axis, at most
                        // once per call. A pair whose owner still cannot be found is dropped.
                        ISwAxisGeneric other = (ISwAxisGeneric)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadSwAxisGeneric) {
                            // other class has not been loaded yet
                            dbClassLoadSwAxisGeneric(m_tresosDB, false);
                            // try to retrieve from cache, will be non-null now unless error happened.
                            isDbClassLoadSwAxisGeneric = true;
                            other = (ISwAxisGeneric)cache.getEntity(dbGetType(), id);
                        }
                        // instanceof also fails for null, so pairs with no owner object are
                        // skipped here.
                        if (other instanceof SwAxisGeneric) {
                            if (((SwAxisGeneric)other).m_swGenericAxisParams == null) {
                                ((SwAxisGeneric)other).m_swGenericAxisParams = new LinkedHashSet<ISwGenericAxisParam>();
                            }
                            ((SwAxisGeneric)other).m_swGenericAxisParams.add(referencedId.getLast());
                            ((SwAxisGeneric)other).m_dbIsSetSwGenericAxisParams.add(referencedId.getLast());
                        }
                    }
                    // The flag is set only after every pair has been distributed. If an error is
                    // caught before this line, the next call runs the query again.
                    cache.setLoaded(dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Leaves an empty set for an unsaved axis or a failed load, so callers can use the field
        // without a null check.
        synchronized (this) {
            if (m_swGenericAxisParams == null) {
                m_swGenericAxisParams = new LinkedHashSet<ISwGenericAxisParam>();
            }
        }
    }

    /**
     * Links or saves each loaded child according to ref. A null set means the children were never
     * fetched, and it is replaced by an empty set rather than loaded.
     */
    protected void dbSaveSwGenericAxisParam (int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_swGenericAxisParams != null) {
                for (ISwGenericAxisParam o : m_swGenericAxisParams) {
                    dbSetSwGenericAxisParam(o, ref);
                }
            } else {
                // need to re-create m_swGenericAxisParams
                m_swGenericAxisParams = new LinkedHashSet<ISwGenericAxisParam>();
            }
        }
    }

    /* ********************** METHODS *********************** */
    /**
     * Sets the reference swAxisType to the given ISwAxisType.
     * @param swAxisType ( ISwAxisType ) 
     */
    protected void setSwAxisType_ (ISwAxisType swAxisType) {
        // Goes through the public setter, so the same database check and column update apply.
        setSwAxisType(swAxisType);
    }

    /** 
     * @return the referenced swAxisType as SwAxisType
     */
    protected SwAxisType getSwAxisType_ () {
        // Fetches first, then drops a reference whose target has lost its row, before casting to
        // the implementation class.
        dbLoadSwAxisType(false);
        checkSwAxisType();
        return (SwAxisType)m_swAxisType;
    }

    /**
     * Sets the reference swAxisType to the given ISwAxisType 
     * @param swAxisType (ISwAxisType)
     */
    @Override
    public void setSwAxisType (ISwAxisType swAxisType) throws TresosDBException {
        // The reference is fetched first so the comparison uses the stored value. Setting the same
        // object again writes nothing.
        dbLoadSwAxisType(false);
        if (m_swAxisType == swAxisType) {
            // no change!
            return;
        }
        checkSetSwAxisType(swAxisType);
        // The old link is cleared before the new one is written. Example: changing from type A to
        // type B writes NULL and clears m_dbIsSetSwAxisType, then writes B's id and sets the flag
        // again. Without the clear, the flag would stay true and B would never be written.
        if (m_swAxisType != null) {
            dbUnsetSwAxisType(m_swAxisType);
        }
        m_swAxisType = swAxisType;
        if (m_swAxisType != null) {
            dbSetSwAxisType(m_swAxisType);
        }
    }

    /**
     * Null is allowed, since it only clears the reference. A target in a different TresosDB from
     * this axis is refused.
     */
    private void checkSetSwAxisType (ISwAxisType swAxisType) throws TresosDBException {
        if (swAxisType == null) {
            return;
        }
        // check whether we reference another TresosDB
        if (dbGetTresosDB() != null && swAxisType.dbGetTresosDB() != null && dbGetTresosDB() != swAxisType.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");        
        }        
    }

    /**
     * Removes the unique swAxisType from this entity.
     */
    protected void unsetAllSwAxisType () throws TresosDBException {
        // The only reference of this kind is cleared by setting it to null, which also writes NULL
        // to the column.
        setSwAxisType(null);
    }

    /**
     * @return the reference swAxisType to the given ISwAxisType 
     */
    @Override
    public ISwAxisType getSwAxisType () throws TresosDBException {
        // Fetches the reference, then clears it if this axis has a row but the target has none, so
        // the result never points at an unsaved type while this axis is stored.
        dbLoadSwAxisType(false);
        checkSwAxisType();
        return m_swAxisType;
    }

    /**
     * Use this safe access method if you need safe read access to
     * non-optional attributes or optional attributes with default value.
     * If the non-optional attribute is invalid it throws an exception.
     * 
     * @return the reference getSwAxisType 
     * @api
     */
     @Override
     public ISwAxisType getValidSwAxisType () throws TresosDBException {
        // Throws when no type is set; otherwise returns the same value as getSwAxisType.
        if (!isSwAxisTypeValid()) {
            throw newInvalidQueryException(
                "SwAxisType");
        }
        return getSwAxisType();
    }

    /**
     * Use this method to check whether the value for this optional 
     * value is valid or not.
     * 
     * @return the reference swAxisType to the given ISwAxisType is valid 
     */
    @Override
    public boolean isSwAxisTypeValid () throws TresosDBException {
        // Applies the same fetch and cleanup as the getter, so a target without a row counts as no
        // value.
        dbLoadSwAxisType(false);
        checkSwAxisType();
        return m_swAxisType != null;
    }

    /**
     * Use this method to check whether the value for this optional 
     * value is optional or not.
     * 
     * @return swAxisType is optional 
     */
    @Override
    public boolean isSwAxisTypeOptional () {
        return true;
    }

    /**
     * A stored axis with an unsaved target is reset through setSwAxisType(null), which also writes
     * NULL into the column.
     */
    private void checkSwAxisType () throws TresosDBException {
        if (dbIsPersistent() && m_swAxisType != null && !m_swAxisType.dbIsPersistent()) {
            setSwAxisType(null);
        }
    }

    private void dbSetSwAxisType (ISwAxisType swAxisType) throws TresosDBException {
        dbSetSwAxisType(swAxisType, DB_SAVE_BOTH);
    }

    /**
     * True while the type column of this row is known to hold the current reference's id. It is
     * set by writing or loading the link and cleared by every unset.
     */
    private boolean m_dbIsSetSwAxisType = false; 

    private void dbSetSwAxisType (ISwAxisType swAxisType, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Unlike children, the type target is never saved from here. Linking to an unsaved
                // type throws a state error naming this path and the reference.
                if (!swAxisType.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwAxisGeneric", "swAxisType", getNearestIdentifiableAsPath(), "ISwAxisType"));
                }
                if (!m_dbIsSetSwAxisType) {
                    long otherId = swAxisType.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SwAxisGeneric_dbSetSwAxisType");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SwAxisGeneric_dbSetSwAxisType", accessor.createUpdateRow("CMN2_SwAxisGeneric", "ID", null, new String[]{"SwAxisGeneric_SwAxisType_ID"}));
                        }            
                        // Parameter 1 is the new column value, the type's id, and parameter 2
                        // selects this axis's row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetSwAxisType = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetSwAxisType (ISwAxisType swAxisType) {
        // The column is cleared only if a link was recorded, and the flag drops to false in every
        // case.
        if (dbIsPersistent() && m_dbIsSetSwAxisType) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("SwAxisGeneric_dbSetSwAxisType");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwAxisGeneric_dbSetSwAxisType", accessor.createUpdateRow("CMN2_SwAxisGeneric", "ID", null, new String[]{"SwAxisGeneric_SwAxisType_ID"}));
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
        m_dbIsSetSwAxisType = false;
    }

    /**
     * A single joined query from CMN2_SwAxisType to this table fetches the type of every axis,
     * with the category, uuid and shortName columns. Slot 1 of the cache marks that as done, and
     * recurse forces the query to run again.
     */
    protected void dbLoadSwAxisType (boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (!recurse && cache.isLoaded(dbGetType(), 1)) {
                    return;
                }
                List<String> dbLoadAttributesSwAxisType = Arrays.asList(new String[]{"category", "uuid", "shortName"});
                PreparedStatement query = accessor.getPreparedStatement("SwAxisGeneric_dbLoadSwAxisType");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwAxisGeneric_dbLoadSwAxisType", accessor.createSelectIdsFromJoin("CMN2_SwAxisType", "ID", null, "CMN2_SwAxisGeneric", "ID", "SwAxisGeneric_SwAxisType_ID", dbLoadAttributesSwAxisType.toArray(new String[dbLoadAttributesSwAxisType.size()])));
                    }
                    List<Pair<Long, ISwAxisType>> referencedIds = new ArrayList<Pair<Long, ISwAxisType>>();
                    SwAxisType.dbClassLoadSwAxisType(m_tresosDB, query, dbLoadAttributesSwAxisType, recurse, referencedIds);
                    // This entity's reference is cleared first, so if no row names it, it ends up
                    // with no type.
                    m_swAxisType = null;
                    boolean isDbClassLoadSwAxisGeneric = false;
                    for (Pair<Long, ISwAxisType> referencedId : referencedIds) {
                        // now assign references in entities to this class
                        long id = referencedId.getFirst();
                        ISwAxisGeneric other = (ISwAxisGeneric)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadSwAxisGeneric) {
                            // other class has not been loaded yet
                            dbClassLoadSwAxisGeneric(m_tresosDB, false);
                            // try to retrieve from cache, will be non-null now unless error happened.
                            isDbClassLoadSwAxisGeneric = true;
                            other = (ISwAxisGeneric)cache.getEntity(dbGetType(), id);
                        }
                        // The type is stored together with the flag, so the next save does not
                        // rewrite the column.
                        if (other instanceof SwAxisGeneric) {
                            ((SwAxisGeneric)other).m_swAxisType = referencedId.getLast();
                            ((SwAxisGeneric)other).m_dbIsSetSwAxisType = true;
                        }
                    }
                    // The flag is set only on success; after a caught error the next call queries
                    // again.
                    cache.setLoaded(dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Only a non-null reference is written, and dbSetSwAxisType throws if the target still has no
     * row.
     */
    protected void dbSaveSwAxisType (int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swAxisType != null) {
            dbSetSwAxisType(m_swAxisType, ref);
        }
    }

    /**
     * Sets the reference swAxisIndividual to the given ISwAxisIndividual.
     * @param swAxisIndividual ( ISwAxisIndividual ) 
     */
    protected void setSwAxisIndividual_ (ISwAxisIndividual swAxisIndividual) {
        // Goes through the public setter, so the root and database checks apply.
        setSwAxisIndividual(swAxisIndividual);
    }

    /** 
     * @return the parent swAxisIndividual as SwAxisIndividual
     */
    protected SwAxisIndividual getSwAxisIndividual_ () {
        // The parent is fetched first, then cast to the implementation class.
        dbLoadSwAxisIndividual(false);
        return (SwAxisIndividual)m_swAxisIndividual;
    }

    /**
     * Sets the parent swAxisIndividual of this entity
     * @param swAxisIndividual ( ISwAxisIndividual ) new parent
     * @api
     */
    @Override
    public void setSwAxisIndividual (ISwAxisIndividual swAxisIndividual) throws TresosDBException {
        // The parent is fetched first so the comparison is with the stored value. The checks run
        // before anything is changed.
        dbLoadSwAxisIndividual(false);
        if (m_swAxisIndividual == swAxisIndividual) {
            // no change!
            return;
        }
        checkSetSwAxisIndividual(swAxisIndividual);
        nonRecursiveSetSwAxisIndividual(swAxisIndividual);
    }    
        
    /**
     * Sets the parent swAxisIndividual, detaching this entity from its previous parent.
     */
    public void nonRecursiveSetSwAxisIndividual (ISwAxisIndividual swAxisIndividual) throws TresosDBException {
        // The parent is fetched again so that direct callers also compare against the stored
        // value.
        dbLoadSwAxisIndividual(false);
        if (m_swAxisIndividual == swAxisIndividual) {
            // no change!
            return;
        }
        // The previous parent is first told to drop this axis.
        ISwAxisIndividual old = m_swAxisIndividual;
        if (old instanceof SwAxisIndividual) {
            ((SwAxisIndividual)old).nonRecursiveSetSwAxisGeneric(null);
        }
        // Dropping the parent deletes this entity's row through dbUnsetSwAxisIndividual and then
        // detaches it and its loaded children from the database.
        if (swAxisIndividual == null) {
            m_swAxisIndividual = null;
            dbUnsetSwAxisIndividual(old);
            dbSetTresosDB(null);
        } 
        // Each parent holds one generic axis. Example: if the new parent P already holds axis Q,
        // then Q.nonRecursiveSetSwAxisIndividual(null) runs first and deletes Q's row. Only after
        // that does P point at this axis.
        m_swAxisIndividual = swAxisIndividual;
        if (m_swAxisIndividual != null) {
            if (m_swAxisIndividual.getSwAxisGeneric() instanceof SwAxisGeneric) {
                ((SwAxisGeneric)m_swAxisIndividual.getSwAxisGeneric()).nonRecursiveSetSwAxisIndividual(null);
            }
            if (m_swAxisIndividual instanceof SwAxisIndividual) {
                ((SwAxisIndividual)m_swAxisIndividual).nonRecursiveSetSwAxisGeneric(this);
            }
            // This axis and its loaded children are bound to the parent's database. The link write
            // that follows does nothing, because the parent side owns that connection.
            dbSetTresosDB(m_swAxisIndividual.dbGetTresosDB());
            dbSetSwAxisIndividual(m_swAxisIndividual);
        }
    }
    
    /**
     * Null is allowed, since it detaches and deletes. An axis that is in a database but has no
     * parent is a root and cannot be given one, and a parent in a different TresosDB is refused.
     */
    private void checkSetSwAxisIndividual (ISwAxisIndividual swAxisIndividual) throws TresosDBException {
        if (swAxisIndividual == null) {
            return;
        }
        // check parent is set 
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // check whether we reference another TresosDB
        if (dbGetTresosDB() != null && swAxisIndividual.dbGetTresosDB() != null && 
            dbGetTresosDB() != swAxisIndividual.dbGetTresosDB()) 
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");        
        }        
    }

    /**
     * Removes the unique swAxisIndividual from this entity.
     */
    protected void unsetAllSwAxisIndividual () throws TresosDBException {
        // Setting the parent to null deletes this entity, as traced in dbDelete.
        setSwAxisIndividual(null);
    }

    /**
     * @return the reference swAxisIndividual to the given ISwAxisIndividual 
     */
    @Override
    public ISwAxisIndividual getSwAxisIndividual () throws TresosDBException {
        // The value is whatever the last parent fetch assigned; there is no row check like the one
        // for the type.
        dbLoadSwAxisIndividual(false);
        return m_swAxisIndividual;
    }

    /**
     * Use this safe access method if you need safe read access to
     * non-optional attributes or optional attributes with default value.
     * If the non-optional attribute is invalid it throws an exception.
     * 
     * @return the reference getSwAxisIndividual 
     * @api
     */
     @Override
     public ISwAxisIndividual getValidSwAxisIndividual () throws TresosDBException {
        // Throws when no parent is set; otherwise returns the same value as getSwAxisIndividual.
        if (!isSwAxisIndividualValid()) {
            throw newInvalidQueryException(
                "SwAxisIndividual");
        }
        return getSwAxisIndividual();
    }

    /**
     * Use this method to check whether the value for this optional 
     * value is valid or not.
     * 
     * @return the reference swAxisIndividual to the given ISwAxisIndividual is valid 
     */
    @Override
    public boolean isSwAxisIndividualValid () throws TresosDBException {
        // True only when a parent was fetched or set.
        dbLoadSwAxisIndividual(false);
        return m_swAxisIndividual != null;
    }

    /**
     * Use this method to check whether the value for this optional 
     * value is optional or not.
     * 
     * @return swAxisIndividual is optional 
     */
    @Override
    public boolean isSwAxisIndividualOptional () {
        return true;
    }

    private void dbSetSwAxisIndividual (ISwAxisIndividual swAxisIndividual) throws TresosDBException {
        dbSetSwAxisIndividual(swAxisIndividual, DB_SAVE_BOTH);
    }

    private void dbSetSwAxisIndividual (ISwAxisIndividual swAxisIndividual, int ref) throws TresosDBException {
        // ignore, parent is handling those connections
    }

    private void dbUnsetSwAxisIndividual (ISwAxisIndividual swAxisIndividual) {
        // removing the parent deletes this entity
        dbDelete();
    }

    /**
     * A single join fetches the parent of every axis, with the maxGradient, monotony,
     * swMaxAxisPoints and swMinAxisPoints columns. Slot 2 of the cache marks that as done.
     */
    protected void dbLoadSwAxisIndividual (boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (!recurse && cache.isLoaded(dbGetType(), 2)) {
                    return;
                }
                List<String> dbLoadAttributesSwAxisIndividual = Arrays.asList(new String[]{"maxGradient", "monotony", "swMaxAxisPoints", "swMinAxisPoints"});
                PreparedStatement query = accessor.getPreparedStatement("SwAxisGeneric_dbLoadSwAxisIndividual");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwAxisGeneric_dbLoadSwAxisIndividual", accessor.createSelectIdsFromJoin("CMN2_SwCalprmAxisTypeProps", "ID", "SwCalprmAxisTypeProps_Type", "CMN2_SwAxisGeneric", "ID", "SwAxisGeneric_SwAxisIndividual_ID", dbLoadAttributesSwAxisIndividual.toArray(new String[dbLoadAttributesSwAxisIndividual.size()])));
                    }
                    List<Pair<Long, ISwAxisIndividual>> referencedIds = new ArrayList<Pair<Long, ISwAxisIndividual>>();
                    SwAxisIndividual.dbClassLoadSwAxisIndividual(m_tresosDB, query, dbLoadAttributesSwAxisIndividual, recurse, referencedIds);
                    // This entity's parent is cleared first, so if no row names it, it ends with
                    // no parent and modelGetParent returns null.
                    m_swAxisIndividual = null;
                    boolean isDbClassLoadSwAxisGeneric = false;
                    for (Pair<Long, ISwAxisIndividual> referencedId : referencedIds) {
                        // now assign references in entities to this class
                        long id = referencedId.getFirst();
                        ISwAxisGeneric other = (ISwAxisGeneric)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadSwAxisGeneric) {
                            // other class has not been loaded yet
                            dbClassLoadSwAxisGeneric(m_tresosDB, false);
                            // try to retrieve from cache, will be non-null now unless error happened.
                            isDbClassLoadSwAxisGeneric = true;
                            other = (ISwAxisGeneric)cache.getEntity(dbGetType(), id);
                        }
                        // Only the field is assigned; no link flag is recorded, because the parent
                        // side owns this connection.
                        if (other instanceof SwAxisGeneric) {
                            ((SwAxisGeneric)other).m_swAxisIndividual = referencedId.getLast();
                        }
                    }
                    // The flag is set only on success, so a caught error makes the next call query
                    // again.
                    cache.setLoaded(dbGetType(), 2);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSwAxisIndividual (int ref) throws TresosDBException {
        // Forwards to the link step, which does nothing, so saving never writes the parent
        // connection from this side.
        if (dbIsPersistent() && m_swAxisIndividual != null) {
            dbSetSwAxisIndividual(m_swAxisIndividual, ref);
        }
    }

    /**
     * The most general list of all valid parent elements
     * of this class.
     * @return possible parent types
     */
    @SuppressWarnings("unchecked")
    public static List<Class<? extends IEntity>> getParentTypes () {
        // A new fixed-size list is built on every call, so elements can be replaced but not added
        // or removed. Of these types, only ISwAxisIndividual is ever returned by modelGetParent
        // here.
        List<Class<? extends IEntity>> list = Arrays.asList(
            IARPackage.class, IAUTOSAR.class, IAbstractProvidedPortPrototype.class, IAbstractRequiredPortPrototype.class, IApplicationArrayDataType.class, IApplicationCompositeElementDataPrototype.class, IApplicationRecordDataType.class, IAtomicSwComponentType.class, IAutosarDataPrototype.class, IAutosarDataType.class, IBswDebugInfo.class, IBswImplementation.class, IBswInternalBehavior.class, IBswModuleDescription.class, IBswModuleEntry.class, IBulkNvDataDescriptor.class, IClientServerInterface.class, IClientServerOperation.class, ICompositeInterface.class, ICompositeNetworkRepresentation.class, IDataPrototypeTransformationProps.class, IDiagnosticDataElement.class, IDiagnosticDataIdentifier.class, IDiagnosticEnvConditionFormula.class, IDiagnosticEnvDataElementCondition.class, IDiagnosticEnvironmentalCondition.class, IDiagnosticExtendedDataRecord.class, IDiagnosticInfoType.class, IDiagnosticParameter.class, IDiagnosticParameterElement.class, IDiagnosticParameterIdent.class, IDiagnosticParameterIdentifier.class, IDiagnosticRequestRoutineResults.class, IDiagnosticRoutine.class, IDiagnosticStartRoutine.class, IDiagnosticStopRoutine.class, IDltArgument.class, IDltMessage.class, IDltMessageCollectionSet.class, IFlatInstanceDescriptor.class, IFlatMap.class, IISignal.class, IISignalGroup.class, IImplementation.class, IImplementationDataType.class, IImplementationDataTypeElement.class, IInstantiationDataDefProps.class, IInternalBehavior.class, ILogAndTraceMessageCollectionSet.class, IMcDataInstance.class, IMcSupportData.class, INvBlockDescriptor.class, INvBlockSwComponentType.class, INvDataInterface.class, IParameterAccess.class, IParameterInterface.class, IParameterSwComponentType.class, IPerInstanceMemory.class, IReceiverComSpec.class, IRunnableEntity.class, ISenderComSpec.class, ISenderReceiverInterface.class, ISwAxisIndividual.class, ISwCalprmAxis.class, ISwCalprmAxisSet.class, ISwComponentType.class, ISwDataDefProps.class, ISwPointerTargetProps.class, ISwServiceArg.class, ISwSystemconst.class, ISwcInternalBehavior.class, ISystemSignal.class, ITransformationISignalProps.class
        );
        return list;
    }
    
    /**
    * {@inheritDoc}
    */
    @Override
    public IClassEntity modelGetParent () {
        
        IClassEntity parent;

        // The parent is always the individual axis; getting it may run the lazy fetch and so query
        // the database.
        parent = (IClassEntity)getSwAxisIndividual();
        if (parent != null) {
            return parent;
        }
        return null;    
    }

    /**
    * {@inheritDoc}
    */
    public boolean modelHasParent () {
        // Follows modelGetParent, so calling it may fetch the parent from the database.
        return modelGetParent() != null;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public IClassEntity newInstance () {
        // Returns a new, unbound axis each time, not a copy of this one.
        return new SwAxisGeneric();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String modelGetName (IClassEntity entity) {
        // A parameter is named "swGenericAxisParam" only if its parent is this axis; any other
        // entity yields null.
        if (entity instanceof ISwGenericAxisParam) {
            if (entity.modelGetParent() == this) {
                return "swGenericAxisParam";
            }
        }
        return null;
    }

    /** {@inheritDoc} */
    public boolean modelAcceptsChilds () {
        // Returns true whatever the current children.
        return true;
    }

    private static List<String> s_modelChildNames = null;

    /** {@inheritDoc} */
    @Override
    public List<String> modelGetChildNames () {
        // Built on first call and shared by every instance. The unmodifiable wrapper stops callers
        // from changing the shared list.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = new LinkedList<String>(Arrays.asList(
                "swGenericAxisParam"
            ));
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /** {@inheritDoc} */
    @Override
    public List<IClassEntity> modelGetChilds () {
        // Copies the loaded children into a new list, so changing the result does not touch this
        // axis.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getSwGenericAxisParams_());
        return results;
    }

    /** {@inheritDoc} */
    @Override
    public List<IClassEntity> modelGetChilds (String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // "swGenericAxisParam" is the only child name. Any other name throws, and a null name
        // throws NullPointerException, as a switch on a null string does.
        switch (name) {
            case "swGenericAxisParam":
                results.addAll(getSwGenericAxisParams_());
                return results;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void modelAddChild (String name, IClassEntity child) {
        switch (name) {
           case "swGenericAxisParam": {
                // The type is checked before the full add path, so its root and database checks
                // also apply to children added by name.
                if (!(child instanceof ISwGenericAxisParam)) { 
                   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwGenericAxisParam.class.getSimpleName());
                }
                addSwGenericAxisParam((ISwGenericAxisParam)child);
                return; 
            }
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }                
    }

    /** {@inheritDoc} */
    @Override
    public void modelRemoveChild (String name, IClassEntity child) {
        switch (name) {
           case "swGenericAxisParam": {
                if (!(child instanceof ISwGenericAxisParam)) { 
                   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwGenericAxisParam.class.getSimpleName());
                }
                // Goes through the full remove path, which also clears the child's back pointer
                // and foreign key.
                removeSwGenericAxisParam((ISwGenericAxisParam)child);
                return; 
            }
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }                
    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsSingleValueChild (String name) {
        // Children are multi-valued, so callers expect a list of any length.
        switch (name) {
           case "swGenericAxisParam": return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsChildAtpSplitable (String name) {
        // Returns false for the only child name; any other name throws.
        switch (name) {
           case "swGenericAxisParam": return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsChildOrdered (String name) {
        // The children are reported as unordered.
        switch (name) {
           case "swGenericAxisParam": return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Shared, lazily built list of reference names, filled by modelGetReferenceNames.
     */
    private static List<String> s_modelReferenceNames = null;

    /** {@inheritDoc} */
    public Class<?> modelGetChildType (String name) {
        // Returns the interface, not the implementation, as the type of the only child name.
        switch (name) {
           case "swGenericAxisParam": return ISwGenericAxisParam.class;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    /** {@inheritDoc} */
    @Override
    public List<String> modelGetReferenceNames () {
        // Built on first call and shared by every instance as an unmodifiable list.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = new LinkedList<String>(Arrays.asList(
                "swAxisType"
            ));
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /** {@inheritDoc} */
    public List<IClassEntity> modelGetReferences () {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // The getter runs twice. The first call pays for any fetch and cleanup, and the cache flag
        // makes the second one cheap.
        if (getSwAxisType() != null) {
            results.add((IClassEntity)getSwAxisType());
        }
        return results;
    }

    /** {@inheritDoc} */
    @Override
    public List<IClassEntity> modelGetReferences (String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Returns an empty list when no type is set, or a list with one element when one is.
        switch (name) {
           case "swAxisType":
                if (getSwAxisType() != null) {
                    results.add((IClassEntity)getSwAxisType());
                }
                return results;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsReferenceAtpSplitable (String name) {
        // Returns false for the only reference name; any other name throws.
        switch (name) {
           case "swAxisType": return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsReferenceAutosarOrig (String name) {
        switch (name) {
           // Returns true for the only reference name; any other name throws.
           case "swAxisType": return true;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsReferenceOrdered (String name) {
        switch (name) {
           // Returns false for the only reference name; any other name throws.
           case "swAxisType": return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void modelAddReference (String name, IClassEntity ref) {
        switch (name) {
           case "swAxisType": {
                // Adding by name replaces the current type, because the reference holds a single
                // value.
                if (!(ref instanceof ISwAxisType)) { 
                   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwAxisType.class.getSimpleName());
                }
                setSwAxisType((ISwAxisType)ref);
                return; 
            }
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void modelRemoveReference (String name, IClassEntity ref) {
        switch (name) {
           case "swAxisType": {
                // The argument only has to be an ISwAxisType; which one is never compared.
                // Example: with type A set, removing type B still clears A.
                if (!(ref instanceof ISwAxisType)) { 
                   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwAxisType.class.getSimpleName());
                }
                setSwAxisType(null);
                return; 
            }
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsSingleValueReference (String name) {
        switch (name) {
           // Confirms the single-value behaviour that modelAddReference relies on.
           case "swAxisType": return true;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Shared, lazily built list of attribute names, filled by modelGetAttributeNames.
     */
    private static List<String> s_modelAttributeNames = null;

    /** {@inheritDoc} */
    public Class<?> modelGetReferenceType (String name) {
        switch (name) {
           // Returns the interface, not the implementation, as the type of the only reference
           // name.
           case "swAxisType": return ISwAxisType.class;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public List<String> modelGetAttributeNames () {
        // Built on first call and shared by every instance as an unmodifiable list.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = new LinkedList<String>(Arrays.asList(
                "swNumberOfAxisPoints"
            ));
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /** {@inheritDoc} */
    @Override
    public List<Object> modelGetAttribute (String name) {
        // An invalid attribute gives an empty list, and a valid one gives a list holding one boxed
        // Long.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
           case "swNumberOfAxisPoints":
                if (isSwNumberOfAxisPointsValid()) {
                    results.add(getSwNumberOfAxisPoints());
                }
                return results;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /** {@inheritDoc} */
    public List<Object> modelGetAttributes () {
        // Returns the same list as modelGetAttribute for the only attribute name.
        List<Object> results = new LinkedList<Object>();
        if (isSwNumberOfAxisPointsValid()) {
            results.add(getSwNumberOfAxisPoints());
        }
        return results;
    }

    /** {@inheritDoc} */
    @Override
    public void modelAddAttribute (String name, Object value) {
        switch (name) {
           case "swNumberOfAxisPoints":
                // The value must be a Long. An Integer fails the cast, and a null value fails on
                // unboxing, so both throw before anything is stored.
                setSwNumberOfAxisPoints((Long)value);
                return;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void modelRemoveAttribute (String name, Object value) {
        switch (name) {
           case "swNumberOfAxisPoints":
                 // The value passed in is ignored; removing only clears the valid bit and saves.
                 setSwNumberOfAxisPointsInvalid();
                return;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsSingleValueAttribute (String name) {
        switch (name) {
           // Returns true for the only attribute name; any other name throws.
           case "swNumberOfAxisPoints": return true;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /** {@inheritDoc} */
    public Class<?> modelGetAttributeType (String name) {
        switch (name) {
           // Reports the primitive type, although modelGetAttribute and modelAddAttribute work
           // with boxed Long values.
           case "swNumberOfAxisPoints": return long.class;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void verify (IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier checks anything, and recursion goes into each loaded child
        // parameter. A null or incompatible verifier just records a status entry, and only when
        // status is not null.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier)verifier).verifySwAxisGeneric(this, status);
            if (recursive) {
                for (ISwGenericAxisParam child : getSwGenericAxisParams_()) {
                    child.verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                    MISSING_VERIFIER(SwAxisGeneric.class.getName()));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.
                    INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                        SwAxisGeneric.class.getName()));
            }
        }
    }
   
    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // "SwAxisGeneric", so every axis of one model type shares them.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
            dbGetFactory().getModelType(),
            "SwAxisGeneric"
        );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(
        String attributeName)
    {
        // Uses the same model type and entity name as the method above, plus the requested
        // attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(
            dbGetFactory().getModelType(),
            "SwAxisGeneric",
            attributeName
        );
    }
}
