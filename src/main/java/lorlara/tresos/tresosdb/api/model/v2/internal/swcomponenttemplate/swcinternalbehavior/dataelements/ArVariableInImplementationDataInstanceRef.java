/*
 * Maps one instance-reference entity onto a row of SWC2_ArVariableInImplementationDataInstanceRef.
 * Three foreign-key columns hold the port prototype, the root variable data prototype and the
 * target element, and a REF2 link table holds the ordered context elements. Its parent is
 * whichever AutosarVariableRef or ImplementationDataTypeSubElementRef points back at it, and
 * clearing that parent deletes a persistent entity. Getters load lazily: each dbLoad* runs one
 * join per cache slot, and that join fills the association on every cached instance of this class.
 * Setters change the field and, once the entity is persistent, the column or link rows; dbSave
 * inserts the bare row first.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisIndividual;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArVariableInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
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
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each row maps to at most one object per database, because the loaders consult the
 * PersistentEntityCache before constructing. Batch loads also write the private fields of other
 * cached instances of this class directly rather than through their setters.
 */
public class ArVariableInImplementationDataInstanceRef extends AbstractARObject implements IPersistentEntity,
        IArVariableInImplementationDataInstanceRef, IConstants, IModelElementNames {

    /**
     * Constructor
     * Create an instance.
     */
    public ArVariableInImplementationDataInstanceRef() {
        // A new instance has no database and no row. It gets a database either from dbSave or by
        // taking its parent's in the nonRecursiveSet* methods, and it gets a row id only from
        // dbSave.
        super();
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // Returns the public interface type; dbGetType below returns the implementation class
        // instead.
        return IArVariableInImplementationDataInstanceRef.class;
    }

    @Override
    public Class<?> dbGetType() {
        // This implementation class is the key of every cache lookup in this file, as in
        // cache.getEntity(dbGetType(), id). It is also the key of the per-association loaded slots
        // 0 to 5 that the dbLoad* methods test and set.
        return ArVariableInImplementationDataInstanceRef.class;
    }

    /**
     * Constructor
     * Load an existing instance from the database.
     *
     * @param tresosDB to work on
     * @param id to query in table
     * @deprecated do not use
     */
    @Deprecated
    public ArVariableInImplementationDataInstanceRef(TresosDB tresosDB, long id) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        // dbLoad needs both fields set first, otherwise it throws CODE_INVALID_PARAMETER. It only
        // resets the cached custom attributes, so every reference of the new object stays unloaded
        // until a getter asks for it.
        dbLoad();
    }

    /**
     * Constructor
     * Create instance out of a row in the table SWC2_ArVariableInImplementationDataInstanceRef.
     *
     * @param tresosDB to work on
     * @param id to query in table
     * @param result result set containing the data
     * @param attributes attributes to load
     * @deprecated do not use
     */
    @Deprecated
    public ArVariableInImplementationDataInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        // dbLoad(result, attributes) reads no column from the row, as this entity has no plain
        // attributes; the calling loader has already taken the id from column 1.
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Passing the database already held returns before the superclass runs, so the
        // nonRecursiveSet* methods can hand over the parent's database on every relink at no cost.
        // A null argument still reaches the superclass whenever a database is held.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    public static LinkedHashSet<IArVariableInImplementationDataInstanceRef> dbClassLoadArVariableInImplementationDataInstanceRef(
            TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
        PreparedStatement query = dbAccessor.getPreparedStatement("ArVariableInImplementationDataInstanceRef_selectIds"); //$NON-NLS-1$
        // The select-all statement is built on first use and then kept by the accessor under its
        // key. Passing attributes null below makes each new object come from the id-only
        // constructor.
        if (query == null) {
            query = dbAccessor.createPreparedStatement("ArVariableInImplementationDataInstanceRef_selectIds", //$NON-NLS-1$
                    dbAccessor.createSelectIds("SWC2_ArVariableInImplementationDataInstanceRef", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return dbClassLoadArVariableInImplementationDataInstanceRef(tresosDB, query, null, recurse);
    }

    public static IArVariableInImplementationDataInstanceRef dbClassLoadArVariableInImplementationDataInstanceRef(
            TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
        // This statement is created on each call instead of being fetched from the accessor's
        // store first.
        PreparedStatement query = dbAccessor.createPreparedStatement("ArVariableInImplementationDataInstanceRef_selectClassById", //$NON-NLS-1$
                dbAccessor.createSelectRowById("SWC2_ArVariableInImplementationDataInstanceRef", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$
        try {
            // Binds the id to the only parameter. A SQLException here is queued as FAILED_SELECT
            // and the method answers null instead of throwing.
            query.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IArVariableInImplementationDataInstanceRef> objects = dbClassLoadArVariableInImplementationDataInstanceRef(tresosDB,
                query, null, recurse);
        // The set holds at most the rows that match the id, so its first element is the entity. An
        // empty set, meaning no such row or an error already queued by the loader, gives null.
        return objects != null && objects.size() > 0 ? objects.iterator().next() : null;
    }

    public static LinkedHashSet<IArVariableInImplementationDataInstanceRef> dbClassLoadArVariableInImplementationDataInstanceRef(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Overload without referring-id pairs; both entry points above end up here.
        return dbClassLoadArVariableInImplementationDataInstanceRef(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashSet<IArVariableInImplementationDataInstanceRef> dbClassLoadArVariableInImplementationDataInstanceRef(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IArVariableInImplementationDataInstanceRef>> referingIds) {
        // A LinkedHashSet keeps result order, and since each id maps to one cached instance,
        // repeated rows for the same id collapse into one element.
        LinkedHashSet<IArVariableInImplementationDataInstanceRef> objects = new LinkedHashSet<IArVariableInImplementationDataInstanceRef>();
        try {
            DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
            // The accessor monitor is held while the query runs and its rows are read; the same
            // monitor guards every other database step in this file.
            synchronized (dbAccessor) {
                ResultSet set = null;
                try {
                    set = dbAccessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return objects;
                }
                // A null result set means there is nothing to read, and the empty set is returned
                // without queuing an error.
                if (set == null) {
                    return objects;
                }
                int indexRef = -1;
                if (referingIds != null) {
                    // With referingIds given, the last column of each row is read as the id of the
                    // referring entity. For a five-column result indexRef is 5, and the pair
                    // (value of column 5, entity built from the row) is appended. The dbLoad*
                    // methods below rely on the same convention when they call other classes'
                    // loaders.
                    indexRef = set.getMetaData().getColumnCount();
                }
                while (set.next()) {
                    IArVariableInImplementationDataInstanceRef object = dbClassLoadCreateClassArVariableInImplementationDataInstanceRef(
                            tresosDB, set, attributes);
                    // A row that could not be turned into an entity, whose error is already
                    // queued, is skipped rather than ending the load.
                    if (object == null) {
                        continue;
                    }
                    objects.add(object);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IArVariableInImplementationDataInstanceRef>(new Long(set.getLong(indexRef)), object));
                    }
                }
                set.close();
            }
            // load all references recursive
            if (recurse) {
                // References are loaded after the lock block, so each dbLoadReferenced call takes
                // the accessor monitor on its own. Every returned entity is visited, including
                // those that came from the cache.
                for (IArVariableInImplementationDataInstanceRef object : objects) {
                    ((IPersistentEntity) object).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            // A SQLException while reading rows ends the load early. The error is queued, and the
            // entities built so far are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return objects;
    }

    private static IArVariableInImplementationDataInstanceRef dbClassLoadCreateClassArVariableInImplementationDataInstanceRef(TresosDB tresosDB,
            ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 holds the entity id in every query this loader serves.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Looking in the cache first keeps one object per id. An already cached entity is
            // returned as it is, without refreshing anything from this row.
            IArVariableInImplementationDataInstanceRef object = (IArVariableInImplementationDataInstanceRef) accessor.getPersistentEntityCache()
                    .getEntity(ArVariableInImplementationDataInstanceRef.class, id);
            if (object == null) {
                // A null attributes list selects the id-only constructor, which calls dbLoad(); a
                // non-null list selects the row constructor.
                if (attributes == null) {
                    object = new ArVariableInImplementationDataInstanceRef(tresosDB, id);
                } else {
                    object = new ArVariableInImplementationDataInstanceRef(tresosDB, id, result, attributes);
                }
                // Registering the new object lets later lookups by this class and id find it,
                // including the lookups in the batch loaders below.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) object);
            }
            return object;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        // Reached only after a SQLException while reading the id, which is queued as
        // FAILED_SELECT; the calling loader then skips the row.
        return null;
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Both load paths reduce to the same check and reset, since modelGetAttributeNames is
        // empty and there are no plain attributes to read.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // The guards run in order: id first, then database. An unsaved object with a negative id
        // throws even when a database is set.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
        }
        DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
        // Clearing m_customAttributes under the accessor monitor makes the next custom-attribute
        // access fetch them again. Once both guards pass, the method returns true.
        synchronized (dbAccessor) {
            // force a reload of the custom attributes
            m_customAttributes = null;
        }
        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Each load fills its association for every cached instance of this class and marks its
        // slot, so a repeated call costs only six isLoaded checks. Passing false means the
        // referenced entities are not loaded recursively in turn.
        dbLoadPortPrototype(false);
        dbLoadRootVariableDataPrototype(false);
        dbLoadAutosarVariableRef(false);
        dbLoadImplementationDataTypeSubElementRef(false);
        dbLoadTargetDataPrototype(false);
        dbLoadContextDataPrototype(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // For an entity that was never saved, this does nothing. Passing null reuses the held
        // database and skips the cross-database check below.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // With DB_SAVE_BOTH and a new entity, the row is inserted and then the stored references
        // are written, all in the same transaction.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // m_dbLoop is tested first, so while it is set no check and no write happens.
        if (m_dbLoop) {
            return;
        }
        // Moving a saved entity to a different database is refused. An unsaved entity may be given
        // any database, and passing null or the same database passes this check.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
        }
        // refs must share at least one bit with DB_SAVE_BOTH; a value with none of those bits is
        // rejected before anything is written.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
        }
        // With an explicit database and an existing id, only refs == DB_SAVE_ASSOCIATIONS goes on. With refs 1 or 3
        // and an existing id, none of the branches below writes anything either.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            // object was saved before
            return;
        }
        // A null argument falls back to the held database. A given database is adopted now, before
        // the insert, so the later calls that use m_tresosDB see it.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // the parent must belong to the same database
        IEntity parent = (IEntity) modelGetParent();
        if (parent != null && parent.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
        }

        DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when none is running, so a save nested inside an outer
        // transaction joins it and leaves commit and rollback to the outer caller.
        boolean hasTransaction = dbAccessor.hasTransaction();
        try {
            if (!hasTransaction) {
                dbAccessor.beginTransaction();
            }

            // save references
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Writing associations needs a row id for the UPDATE and link INSERT statements,
                // so an unsaved entity is refused with CODE_STATE.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
                }
                // The two reverse references write nothing. Each forward write is skipped when its
                // tracking flag or set shows the link is already in the database, so repeating
                // this pass issues no duplicate statements.
                dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveRootVariableDataPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveAutosarVariableRef(DB_SAVE_ASSOCIATIONS);
                dbSaveImplementationDataTypeSubElementRef(DB_SAVE_ASSOCIATIONS);
                dbSaveTargetDataPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveContextDataPrototype(DB_SAVE_ASSOCIATIONS);
            } else {
                // save object
                if (m_dbId < 0) {
                    // The insert statement is built once and cached. It names no columns: the new
                    // row gets only its generated id, and the foreign keys are filled by later
                    // UPDATEs.
                    PreparedStatement query = dbAccessor.getPreparedStatement("ArVariableInImplementationDataInstanceRef_insertSingleAttributes"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = dbAccessor.createPreparedStatement("ArVariableInImplementationDataInstanceRef_insertSingleAttributes", //$NON-NLS-1$
                                    dbAccessor.createInsertRow("SWC2_ArVariableInImplementationDataInstanceRef", null, new String[] {})); //$NON-NLS-1$
                        }
                        int updateCount = dbAccessor.executeUpdate(query);
                        // Any result other than exactly one inserted row is queued as
                        // FAILED_UPDATE. The return leaves the transaction open, so the finally
                        // block rolls it back when this call opened it.
                        if (updateCount != 1) {
                            m_tresosDB
                                    .queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$
                            return;
                        }
                        // The generated id is read right after the insert, because the custom
                        // attributes, the cache entry and every association write below are keyed
                        // by it.
                        m_dbId = dbAccessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes are saved only once m_dbId exists.
                    dbSaveCustomAttributes();

                    // cache new object
                    dbAccessor.getPersistentEntityCache().addEntity(this);
                    // With refs 3 the references follow straight away. With refs 1 they wait for a
                    // later dbSave(db, DB_SAVE_ASSOCIATIONS), once the referenced entities have rows of their own.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
                        dbSaveRootVariableDataPrototype(DB_SAVE_ASSOCIATIONS);
                        dbSaveAutosarVariableRef(DB_SAVE_ASSOCIATIONS);
                        dbSaveImplementationDataTypeSubElementRef(DB_SAVE_ASSOCIATIONS);
                        dbSaveTargetDataPrototype(DB_SAVE_ASSOCIATIONS);
                        dbSaveContextDataPrototype(DB_SAVE_ASSOCIATIONS);
                    }
                }
            }
            // Only a transaction begun by this call is committed here.
            if (!hasTransaction) {
                dbAccessor.commitTransaction();
            }
        } finally {
            // When this call opened the transaction and the accessor still reports one, the commit
            // was skipped by an early return or an exception, and the work is rolled back.
            if (!hasTransaction && dbAccessor.hasTransaction()) {
                dbAccessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting an unsaved entity is a no-op.
        if (!dbIsPersistent()) {
            return;
        }
        // Forward references are cleared first, while the row still exists. Each setter's dbUnset*
        // writes NULL into its column or, for the context list, deletes all link rows of this id.
        unsetAllPortPrototype();
        unsetAllRootVariableDataPrototype();
        unsetAllTargetDataPrototype();
        unsetAllContextDataPrototype();

        // unset reverse references
        unsetAllAutosarVariableRef();
        // Clearing a parent goes through nonRecursiveSet*(null), whose dbUnset* call re-enters
        // dbDelete. That inner call removes the row, drops the cache entry and resets m_tresosDB
        // and m_dbId, which the next check detects.
        unsetAllImplementationDataTypeSubElementRef();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // delete custom attributes
        dbDeleteCustomAttributes();

        // The row itself is deleted inside a transaction, opened only if none is running.
        DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = dbAccessor.hasTransaction();
        try {
            if (!hasTransaction) {
                dbAccessor.beginTransaction();
            }
            try {
                // A TresosDBException from the delete is queued inside this try, so the commit
                // below still runs.
                PreparedStatement query = dbAccessor.getPreparedStatement("ArVariableInImplementationDataInstanceRef_removeSingleAttributes"); //$NON-NLS-1$
                if (query == null) {
                    query = dbAccessor.createPreparedStatement("ArVariableInImplementationDataInstanceRef_removeSingleAttributes", //$NON-NLS-1$
                            dbAccessor.deleteRowById("SWC2_ArVariableInImplementationDataInstanceRef", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
                }
                query.setLong(1, m_dbId);
                dbAccessor.executeUpdate(query);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                dbAccessor.commitTransaction();
            }
        } catch (SQLException e) {
            // A SQLException, for example from binding the id, skips the commit. The finally block
            // then rolls back a transaction opened here, and the error is queued.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && dbAccessor.hasTransaction()) {
                dbAccessor.rollbackTransaction();
            }
        }

        // remove object from cache
        dbAccessor.getPersistentEntityCache().removeEntity(this);
        // Even after a queued failure, the entity leaves the cache and is detached. A later dbSave
        // therefore takes the insert branch, because m_dbId is -1.
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // getCustomAttributeDefinitions uses this factory's model type as its registry key.
        return TresosDBFactory.getInstance();
    }

    // *****************************************************
    // Attributes
    // *****************************************************

    // Referenced port prototype
    private IPortPrototype m_portPrototype = null;

    // Referenced root variable data prototype
    private IVariableDataPrototype m_rootVariableDataPrototype = null;

    // Reference to the element, which uses the instance ref
    private IAutosarVariableRef m_autosarVariableRef = null;

    // Reference to the element, which uses the instance ref
    private IImplementationDataTypeSubElementRef m_implementationDataTypeSubElementRef = null;

    // Referenced target implementation data type element
    private IImplementationDataTypeElement m_targetDataPrototype = null;

    // Referenced context implementation data type elements
    private LinkedHashSet<IImplementationDataTypeElement> m_contextDataPrototypes = null;

    // *****************************************************
    // portPrototype
    // *****************************************************

    protected void setPortPrototype_(IPortPrototype portPrototype) {
        // Protected alias for generic code. It needs no throws clause because TresosDBException is
        // unchecked, as modelAddChild shows by throwing it without one.
        setPortPrototype(portPrototype);
    }

    protected AbstractPortPrototype getPortPrototype_() {
        // Same load and dangling check as the public getter. The cast throws ClassCastException if
        // the stored port is an IPortPrototype that does not derive from AbstractPortPrototype.
        dbLoadPortPrototype(false);
        checkPortPrototype();
        return (AbstractPortPrototype) m_portPrototype;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
        // Loading first makes the identity check and the unset below use the stored value rather
        // than a not-yet-loaded null. Setting the same object again returns before any write.
        dbLoadPortPrototype(false);
        if (m_portPrototype == portPrototype) {
            return; // nothing to do
        }
        // A target from another database is rejected before the field or the column changes.
        checkSetPortPrototype(portPrototype);
        if (m_portPrototype != null) {

            // deactivate inverse association in database
            dbUnsetPortPrototype(m_portPrototype);
        }
        // The old column value is cleared before the field changes, and the new id is written
        // after. For an unsaved entity both calls do nothing, and the target lives only in the
        // field until dbSave writes associations.
        m_portPrototype = portPrototype;
        if (m_portPrototype != null) {

            // activate inverse association in database
            dbSetPortPrototype(m_portPrototype);
        }
    }

    private void checkSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
        // null always passes, since clearing a reference needs no database check.
        if (portPrototype == null) {
            return;
        }

        // make check only if object is persistent
        if (dbGetTresosDB() != null && portPrototype.dbGetTresosDB() != null && dbGetTresosDB() != portPrototype.dbGetTresosDB()) {
            // Thrown only when both sides already belong to a database and those databases differ;
            // an unsaved entity or an unsaved target passes.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }
    }

    protected void unsetAllPortPrototype() throws TresosDBException {
        // Clearing goes through the setter, so the column is set to NULL when it was written.
        setPortPrototype(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IPortPrototype getPortPrototype() throws TresosDBException {
        dbLoadPortPrototype(false);
        // A port deleted since it was linked no longer reports dbIsPersistent. checkPortPrototype
        // then clears the field and the column, and this getter answers null.
        checkPortPrototype();
        return m_portPrototype;
    }

    @Override
    public IPortPrototype getValidPortPrototype() throws TresosDBException {
        // isPortPrototypeValid runs the same load and dangling check, so a deleted port also
        // counts as absent and raises the invalid-query exception.
        if (!isPortPrototypeValid()) {
            throw newInvalidQueryException("PortPrototype"); //$NON-NLS-1$
        }
        return getPortPrototype();
    }

    @Override
    public boolean isPortPrototypeValid() throws TresosDBException {
        dbLoadPortPrototype(false);
        checkPortPrototype();
        return m_portPrototype != null;
    }

    @Override
    public boolean isPortPrototypeOptional() {
        // The reference may be absent; getPortPrototype then returns null.
        return true;
    }

    private void checkPortPrototype() throws TresosDBException {
        // This runs only for a persistent entity; an unsaved entity keeps whatever target it
        // holds.
        if (dbIsPersistent() && m_portPrototype != null && !m_portPrototype.dbIsPersistent()) {
            setPortPrototype(null);
        }
    }

    /**
     * Create relationship to OID in database.
     *
     * @param portPrototype to set in my table
     * @throws TresosDBException
     */
    @SuppressWarnings("boxing")
    private void dbSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
        // Setter path to the column write. dbSavePortPrototype calls the two-argument form
        // directly with its own mode.
        dbSetPortPrototype(portPrototype, DB_SAVE_BOTH);
    }

    /**
     * True once this row's port column holds the current target's id, whether written by
     * dbSetPortPrototype or read by dbLoadPortPrototype. It suppresses repeated UPDATEs and lets
     * dbUnsetPortPrototype skip the write when the column was never set.
     */
    private boolean m_dbIsSetPortPrototype = false;

    /**
     * Create relationship to OID in database.
     *
     * @param portPrototype from other table
     * @throws TresosDBException
     */
    @SuppressWarnings("boxing")
    private void dbSetPortPrototype(IPortPrototype portPrototype, int ref) throws TresosDBException {
        // Writes nothing for an unsaved entity; dbSave writes the column later through
        // dbSavePortPrototype.
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (dbAccessor) {
                // A persistent entity may only point at a persistent port, because the column
                // needs the port's id. The error names the field and this entity's nearest
                // identifiable path.
                if (!portPrototype.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "ArVariableInImplementationDataInstanceRef", "portPrototype", getNearestIdentifiableAsPath(), //$NON-NLS-1$ //$NON-NLS-2$
                            "IPortPrototype")); //$NON-NLS-1$
                }
                // Skipped when the column already holds the link, for instance when dbSave writes
                // associations after a setter has already written this one.
                if (!m_dbIsSetPortPrototype) {
                    long otherId = portPrototype.dbGetId();
                    PreparedStatement query = dbAccessor.getPreparedStatement("ArVariableInImplementationDataInstanceRef_dbSetPortPrototype"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = dbAccessor.createPreparedStatement("ArVariableInImplementationDataInstanceRef_dbSetPortPrototype", //$NON-NLS-1$
                                    dbAccessor.createUpdateRow("SWC2_ArVariableInImplementationDataInstanceRef", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
                                            new String[] { "ArVariableInImplementationDataInstanceRef_PortPrototype_ID" })); //$NON-NLS-1$
                        }
                        // Parameter 1 is the new column value and parameter 2 selects this row,
                        // the same order in which dbUnsetPortPrototype binds NULL and the id.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // The flag is set only after the update returns. A failure is queued and
                        // leaves the flag false, so a later save tries again.
                        m_dbIsSetPortPrototype = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Set the foreign key to NULL to remove the relationship.
     *
     * @param portPrototype from other table
     */
    private void dbUnsetPortPrototype(IPortPrototype portPrototype) {
        if (dbIsPersistent()) {
            // Only a column that was written is cleared; otherwise no statement runs.
            if (m_dbIsSetPortPrototype) {
                DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
                synchronized (dbAccessor) {
                    // Reuses the cached UPDATE of dbSetPortPrototype, binding SQL NULL as the
                    // column value.
                    PreparedStatement query = dbAccessor.getPreparedStatement("ArVariableInImplementationDataInstanceRef_dbSetPortPrototype"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = dbAccessor.createPreparedStatement("ArVariableInImplementationDataInstanceRef_dbSetPortPrototype", //$NON-NLS-1$
                                    dbAccessor.createUpdateRow("SWC2_ArVariableInImplementationDataInstanceRef", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
                                            new String[] { "ArVariableInImplementationDataInstanceRef_PortPrototype_ID" })); //$NON-NLS-1$
                        }
                        query.setNull(1, java.sql.Types.INTEGER);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        // The flag is cleared in every case, including an unsaved entity or a failed update, so
        // the next set writes the column again.
        m_dbIsSetPortPrototype = false;
    }

    /**
     * Cache slot 0 marks that the port links of all instances of this class have been read.
     * Passing recurse true forces the join again even then.
     */
    protected void dbLoadPortPrototype(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
            synchronized (dbAccessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                    // These names go both into the join, as columns to select, and to the port
                    // loader as its attributes list.
                    List<String> dbLoadAttributes = Arrays.asList(new String[] {
                            "category", //$NON-NLS-1$
                            "uuid", //$NON-NLS-1$
                            "shortName", //$NON-NLS-1$
                            "mayBeUnconnected", //$NON-NLS-1$
                    });
                    PreparedStatement query = dbAccessor.getPreparedStatement("ArVariableInImplementationDataInstanceRef_dbLoadPortPrototype"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            // The join returns each port referenced through the
                            // ..._PortPrototype_ID column. Its trailing column carries the
                            // referring row id, which the loader pairs with the port.
                            query = dbAccessor.createPreparedStatement("ArVariableInImplementationDataInstanceRef_dbLoadPortPrototype", dbAccessor //$NON-NLS-1$
                                    .createSelectIdsFromJoin("SWC2_PortPrototype", "ID", "PortPrototype_Type", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                            "SWC2_ArVariableInImplementationDataInstanceRef", "ID", //$NON-NLS-1$ //$NON-NLS-2$
                                            "ArVariableInImplementationDataInstanceRef_PortPrototype_ID", //$NON-NLS-1$
                                            dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
                        }
                        List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
                        AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributes, recurse, referencedIds);
                        // This instance is reset first, so if no joined row names it, it ends with
                        // no port. Other cached instances that no row names keep their field as it
                        // was.
                        m_portPrototype = null;
                        boolean isDbClassLoadArVariableInImplementationDataInstanceRef = false;
                        // Example: owners 10, 11 and 12 are cached, and only 10 and 12 have a port
                        // in their column. The join then yields pairs (10, P) and (12, Q), so 10
                        // gets P, 12 gets Q, and 11 is untouched unless it is this instance.
                        for (Pair<Long, IPortPrototype> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IArVariableInImplementationDataInstanceRef object = (IArVariableInImplementationDataInstanceRef) cache.getEntity(dbGetType(), id);

                            // load the referencing object if not already loaded
                            if (object == null && !isDbClassLoadArVariableInImplementationDataInstanceRef) {
                                // At most one class-wide load per call. The first owner id missing
                                // from the cache loads every id of this class, and an owner still
                                // missing after that is skipped.
                                dbClassLoadArVariableInImplementationDataInstanceRef(m_tresosDB, false);
                                isDbClassLoadArVariableInImplementationDataInstanceRef = true;
                                object = (IArVariableInImplementationDataInstanceRef) cache.getEntity(dbGetType(), id);
                            }
                            // The owner's private fields are written directly, so no UPDATE is
                            // issued for a link that is already in the database, and the column is
                            // marked as set.
                            if (object instanceof ArVariableInImplementationDataInstanceRef) {
                                ((ArVariableInImplementationDataInstanceRef) object).m_portPrototype = referencedId.getLast();
                                ((ArVariableInImplementationDataInstanceRef) object).m_dbIsSetPortPrototype = true;
                            }
                        }
                        // The slot is marked only after success. A TresosDBException leaves slot 0
                        // unmarked, so the next access tries again.
                        cache.setLoaded(dbGetType(), 0);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSavePortPrototype(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // Only an existing target is written; a null field leaves the column untouched.
            if (m_portPrototype != null) {
                dbSetPortPrototype(m_portPrototype, ref);
            }
        }
    }

    // *****************************************************
    // rootVariableDataPrototype
    // *****************************************************

    protected void setRootVariableDataPrototype_(IVariableDataPrototype rootVariableDataPrototype) {
        // Same unchecked-exception delegation as setPortPrototype_.
        setRootVariableDataPrototype(rootVariableDataPrototype);
    }

    protected VariableDataPrototype getRootVariableDataPrototype_() {
        dbLoadRootVariableDataPrototype(false);
        checkRootVariableDataPrototype();
        // The cast throws ClassCastException if the stored value is an IVariableDataPrototype that
        // does not derive from VariableDataPrototype.
        return (VariableDataPrototype) m_rootVariableDataPrototype;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setRootVariableDataPrototype(IVariableDataPrototype rootVariableDataPrototype) throws TresosDBException {
        // As with the port, the stored value is loaded before the identity check, so a link that
        // exists only in the database is still unset properly.
        dbLoadRootVariableDataPrototype(false);
        if (m_rootVariableDataPrototype == rootVariableDataPrototype) {
            return; // nothing to do
        }
        checkSetRootVariableDataPrototype(rootVariableDataPrototype);
        if (m_rootVariableDataPrototype != null) {

            // deactivate inverse association in database
            dbUnsetRootVariableDataPrototype(m_rootVariableDataPrototype);
        }
        // The ..._RootVariableDataPrototype_ID column is cleared before the field changes and
        // rewritten after; for an unsaved entity only the field changes.
        m_rootVariableDataPrototype = rootVariableDataPrototype;
        if (m_rootVariableDataPrototype != null) {

            // activate inverse association in database
            dbSetRootVariableDataPrototype(m_rootVariableDataPrototype);
        }
    }

    private void checkSetRootVariableDataPrototype(IVariableDataPrototype rootVariableDataPrototype) throws TresosDBException {
        if (rootVariableDataPrototype == null) {
            return;
        }

        // make check only if object is persistent
        if (dbGetTresosDB() != null && rootVariableDataPrototype.dbGetTresosDB() != null
                && dbGetTresosDB() != rootVariableDataPrototype.dbGetTresosDB()) {
            // Thrown only when both sides hold different databases; an unsaved entity or target
            // passes.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }
    }

    protected void unsetAllRootVariableDataPrototype() throws TresosDBException {
        // Clears through the setter, so a written column becomes NULL.
        setRootVariableDataPrototype(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IVariableDataPrototype getRootVariableDataPrototype() throws TresosDBException {
        dbLoadRootVariableDataPrototype(false);
        // Answers null when the prototype has since been deleted, because the check clears it
        // first.
        checkRootVariableDataPrototype();
        return m_rootVariableDataPrototype;
    }

    @Override
    public IVariableDataPrototype getValidRootVariableDataPrototype() throws TresosDBException {
        // Uses the same load and dangling check as the getter, so a deleted prototype also raises
        // the invalid-query exception.
        if (!isRootVariableDataPrototypeValid()) {
            throw newInvalidQueryException("RootVariableDataPrototype"); //$NON-NLS-1$
        }
        return getRootVariableDataPrototype();
    }

    @Override
    public boolean isRootVariableDataPrototypeValid() throws TresosDBException {
        dbLoadRootVariableDataPrototype(false);
        checkRootVariableDataPrototype();
        return m_rootVariableDataPrototype != null;
    }

    @Override
    public boolean isRootVariableDataPrototypeOptional() {
        return true;
    }

    private void checkRootVariableDataPrototype() throws TresosDBException {
        // Lazy cleanup: a prototype that is no longer persistent is unlinked in memory and in the
        // column the next time the field is read through a getter.
        if (dbIsPersistent() && m_rootVariableDataPrototype != null && !m_rootVariableDataPrototype.dbIsPersistent()) {
            setRootVariableDataPrototype(null);
        }
    }

    /**
     * Create relationship to OID in database.
     *
     * @param rootVariableDataPrototype to set in my table
     * @throws TresosDBException
     */
    @SuppressWarnings("boxing")
    private void dbSetRootVariableDataPrototype(IVariableDataPrototype rootVariableDataPrototype) throws TresosDBException {
        // The setter path passes DB_SAVE_BOTH; dbSaveRootVariableDataPrototype passes its own mode
        // instead.
        dbSetRootVariableDataPrototype(rootVariableDataPrototype, DB_SAVE_BOTH);
    }

    /**
     * Counterpart of m_dbIsSetPortPrototype for the root variable column, set by writes and by the
     * batch load, and cleared by every unset.
     */
    private boolean m_dbIsSetRootVariableDataPrototype = false;

    /**
     * Create relationship to OID in database.
     *
     * @param rootVariableDataPrototype from other table
     * @throws TresosDBException
     */
    @SuppressWarnings("boxing")
    private void dbSetRootVariableDataPrototype(IVariableDataPrototype rootVariableDataPrototype, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (dbAccessor) {
                // A persistent entity may only reference a persistent prototype, since its id goes
                // into the column; otherwise this throws CODE_STATE.
                if (!rootVariableDataPrototype.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "ArVariableInImplementationDataInstanceRef", "rootVariableDataPrototype", getNearestIdentifiableAsPath(), //$NON-NLS-1$ //$NON-NLS-2$
                            "IVariableDataPrototype")); //$NON-NLS-1$
                }
                // Skipped when the column already holds the link.
                if (!m_dbIsSetRootVariableDataPrototype) {
                    long otherId = rootVariableDataPrototype.dbGetId();
                    PreparedStatement query = dbAccessor.getPreparedStatement("ArVariableInImplementationDataInstanceRef_dbSetRootVariableDataPrototype"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = dbAccessor.createPreparedStatement("ArVariableInImplementationDataInstanceRef_dbSetRootVariableDataPrototype", //$NON-NLS-1$
                                    dbAccessor.createUpdateRow("SWC2_ArVariableInImplementationDataInstanceRef", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
                                            new String[] { "ArVariableInImplementationDataInstanceRef_RootVariableDataPrototype_ID" })); //$NON-NLS-1$
                        }
                        // The prototype id is the new column value; this row's id selects the row
                        // to update.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // Set only after a successful update, so a queued failure leaves the write
                        // to be retried.
                        m_dbIsSetRootVariableDataPrototype = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Set the foreign key to NULL to remove the relationship.
     *
     * @param rootVariableDataPrototype from other table
     */
    private void dbUnsetRootVariableDataPrototype(IVariableDataPrototype rootVariableDataPrototype) {
        if (dbIsPersistent()) {
            // No statement runs when the column was never written.
            if (m_dbIsSetRootVariableDataPrototype) {
                DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
                synchronized (dbAccessor) {
                    PreparedStatement query = dbAccessor.getPreparedStatement("ArVariableInImplementationDataInstanceRef_dbSetRootVariableDataPrototype"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = dbAccessor.createPreparedStatement("ArVariableInImplementationDataInstanceRef_dbSetRootVariableDataPrototype", //$NON-NLS-1$
                                    dbAccessor.createUpdateRow("SWC2_ArVariableInImplementationDataInstanceRef", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
                                            new String[] { "ArVariableInImplementationDataInstanceRef_RootVariableDataPrototype_ID" })); //$NON-NLS-1$
                        }
                        // Binds SQL NULL as the column value through the same cached UPDATE used
                        // for setting.
                        query.setNull(1, java.sql.Types.INTEGER);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        // Reset in every case, so the next set writes again.
        m_dbIsSetRootVariableDataPrototype = false;
    }

    protected void dbLoadRootVariableDataPrototype(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
            synchronized (dbAccessor) {
                // Slot 1 covers this association. The join reads SWC2_AutosarDataPrototype with
                // its AutosarDataPrototype_Type column, and VariableDataPrototype builds the
                // entities.
                if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                    List<String> dbLoadAttributes = Arrays.asList(new String[] {
                            "category", //$NON-NLS-1$
                            "uuid", //$NON-NLS-1$
                            "shortName", //$NON-NLS-1$
                    });
                    PreparedStatement query = dbAccessor.getPreparedStatement("ArVariableInImplementationDataInstanceRef_dbLoadRootVariableDataPrototype"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = dbAccessor.createPreparedStatement("ArVariableInImplementationDataInstanceRef_dbLoadRootVariableDataPrototype", dbAccessor //$NON-NLS-1$
                                    .createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                            "SWC2_ArVariableInImplementationDataInstanceRef", "ID", //$NON-NLS-1$ //$NON-NLS-2$
                                            "ArVariableInImplementationDataInstanceRef_RootVariableDataPrototype_ID", //$NON-NLS-1$
                                            dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
                        }
                        List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<Pair<Long, IVariableDataPrototype>>();
                        VariableDataPrototype.dbClassLoadVariableDataPrototype(m_tresosDB, query, dbLoadAttributes, recurse, referencedIds);
                        // Reset first, so an instance that no joined row names ends with no root
                        // prototype.
                        m_rootVariableDataPrototype = null;
                        boolean isDbClassLoadArVariableInImplementationDataInstanceRef = false;
                        for (Pair<Long, IVariableDataPrototype> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IArVariableInImplementationDataInstanceRef object = (IArVariableInImplementationDataInstanceRef) cache.getEntity(dbGetType(), id);

                            // load the referencing object if not already loaded
                            if (object == null && !isDbClassLoadArVariableInImplementationDataInstanceRef) {
                                // Loads every instance of this class at most once per call when an
                                // owner is missing from the cache.
                                dbClassLoadArVariableInImplementationDataInstanceRef(m_tresosDB, false);
                                isDbClassLoadArVariableInImplementationDataInstanceRef = true;
                                object = (IArVariableInImplementationDataInstanceRef) cache.getEntity(dbGetType(), id);
                            }
                            // Sets the owner's field and flag directly, issuing no UPDATE for a
                            // link that already exists.
                            if (object instanceof ArVariableInImplementationDataInstanceRef) {
                                ((ArVariableInImplementationDataInstanceRef) object).m_rootVariableDataPrototype = referencedId.getLast();
                                ((ArVariableInImplementationDataInstanceRef) object).m_dbIsSetRootVariableDataPrototype = true;
                            }
                        }
                        // Marked only after success, so an error leaves slot 1 open for a retry.
                        cache.setLoaded(dbGetType(), 1);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveRootVariableDataPrototype(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // A null field leaves the column untouched.
            if (m_rootVariableDataPrototype != null) {
                dbSetRootVariableDataPrototype(m_rootVariableDataPrototype, ref);
            }
        }
    }

    // *****************************************************
    // autosarVariableRef
    // *****************************************************

    protected void setAutosarVariableRef_(IAutosarVariableRef autosarVariableRef) {
        // Same unchecked-exception delegation as the other protected setters.
        setAutosarVariableRef(autosarVariableRef);
    }

    protected AutosarVariableRef getAutosarVariableRef_() {
        dbLoadAutosarVariableRef(false);
        // Unlike the forward references, no dangling check runs here; the parent is returned
        // exactly as loaded.
        return (AutosarVariableRef) m_autosarVariableRef;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setAutosarVariableRef(IAutosarVariableRef autosarVariableRef) throws TresosDBException {
        // The stored parent is loaded first, so the identity check sees it.
        dbLoadAutosarVariableRef(false);
        if (m_autosarVariableRef == autosarVariableRef) {
            return; // nothing to do
        }
        // Runs the root-entity and cross-database checks before anything is relinked.
        checkSetAutosarVariableRef(autosarVariableRef);
        // The relinking updates the other side only through that side's own nonRecursive method,
        // so the two public setters do not call each other.
        nonRecursiveSetAutosarVariableRef(autosarVariableRef);
    }

    /**
     * Sets the reference and updates the other side directly instead of
     * calling its setter.
     */
    public void nonRecursiveSetAutosarVariableRef(IAutosarVariableRef autosarVariableRef) throws TresosDBException {
        // This method is public and skips checkSetAutosarVariableRef, so it repeats the load and
        // the identity check itself.
        dbLoadAutosarVariableRef(false);
        if (m_autosarVariableRef == autosarVariableRef) {
            return; // nothing to do
        }
        // old is kept so it can be detached and, when clearing, handed to
        // dbUnsetAutosarVariableRef.
        IAutosarVariableRef old = m_autosarVariableRef;

        // Avoid recursion
        if (old instanceof AutosarVariableRef) {
            ((AutosarVariableRef) old).nonRecursiveSetAutosarVariableInImplDatatype(null);
        }
        // Clearing the parent deletes this entity, because dbUnsetAutosarVariableRef calls
        // dbDelete. For an unsaved entity dbDelete does nothing, and dbSetTresosDB(null) then
        // drops any database taken from the old parent.
        if (autosarVariableRef == null) { // unset
            m_autosarVariableRef = null;
            dbUnsetAutosarVariableRef(old);
            dbSetTresosDB(null);
        }
        // Both branches reach this assignment; after a clear the field was already null.
        m_autosarVariableRef = autosarVariableRef;
        // Before linking, the new parent is taken away from any other instance ref it points at.
        // That instance's nonRecursive call with null takes the clearing branch above and so
        // deletes it when it is persistent. Then the parent is pointed at this entity.
        if (m_autosarVariableRef != null) {

            // avoid recursion
            if (m_autosarVariableRef.getAutosarVariableInImplDatatype() instanceof ArVariableInImplementationDataInstanceRef) {
                ((ArVariableInImplementationDataInstanceRef) m_autosarVariableRef.getAutosarVariableInImplDatatype()).nonRecursiveSetAutosarVariableRef(null);
            }
            if (m_autosarVariableRef instanceof AutosarVariableRef) {
                ((AutosarVariableRef) m_autosarVariableRef).nonRecursiveSetAutosarVariableInImplDatatype(this);
            }
            // The entity takes the parent's database, possibly null, but it still needs dbSave for
            // a row and id. The following dbSetAutosarVariableRef stores nothing, as this link is
            // read back through a join.
            dbSetTresosDB(m_autosarVariableRef.dbGetTresosDB());
            dbSetAutosarVariableRef(m_autosarVariableRef);
        }
    }

    private void checkSetAutosarVariableRef(IAutosarVariableRef autosarVariableRef) throws TresosDBException {
        if (autosarVariableRef == null) {
            return;
        }
        // With a database held, the entity must already have one of its two parents. So once it
        // has a database, a parent can be given only while another is still present.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
        }

        // make check only if object is persistent
        if (dbGetTresosDB() != null && autosarVariableRef.dbGetTresosDB() != null && dbGetTresosDB() != autosarVariableRef.dbGetTresosDB()) {
            // Thrown only when both sides hold different databases.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }
    }

    protected void unsetAllAutosarVariableRef() throws TresosDBException {
        // Clearing the parent through the setter deletes a persistent entity; see
        // nonRecursiveSetAutosarVariableRef.
        setAutosarVariableRef(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IAutosarVariableRef getAutosarVariableRef() throws TresosDBException {
        dbLoadAutosarVariableRef(false);
        // The loaded parent; modelGetParent prefers this one over the
        // implementationDataTypeSubElementRef.
        return m_autosarVariableRef;
    }

    @Override
    public IAutosarVariableRef getValidAutosarVariableRef() throws TresosDBException {
        if (!isAutosarVariableRefValid()) {
            // Thrown when no parent of this kind is linked.
            throw newInvalidQueryException("AutosarVariableRef"); //$NON-NLS-1$
        }
        return getAutosarVariableRef();
    }

    @Override
    public boolean isAutosarVariableRefValid() throws TresosDBException {
        dbLoadAutosarVariableRef(false);
        // Only loads; there is no dangling check for this reference.
        return m_autosarVariableRef != null;
    }

    @Override
    public boolean isAutosarVariableRefOptional() {
        return true;
    }

    /**
     * Create relationship to OID in database.
     *
     * @param autosarVariableRef to set in my table
     * @throws TresosDBException
     */
    @SuppressWarnings("unused")
    private void dbSetAutosarVariableRef(final IAutosarVariableRef autosarVariableRef) throws TresosDBException {
        // Called after linking in nonRecursiveSetAutosarVariableRef; it leads to the two-argument
        // form, which writes nothing.
        dbSetAutosarVariableRef(autosarVariableRef, DB_SAVE_BOTH);
    }

    /**
     * Nothing is stored in the database for this reverse reference.
     *
     * @param autosarVariableRef from other table
     * @throws TresosDBException
     */
    @SuppressWarnings({ "unused", "boxing" })
    private void dbSetAutosarVariableRef(final IAutosarVariableRef autosarVariableRef, int ref) throws TresosDBException {
        // nothing to do
    }

    /**
     * Delete this entity as it no longer has a parent.
     *
     * @param autosarVariableRef from other table
     */
    private void dbUnsetAutosarVariableRef(final IAutosarVariableRef autosarVariableRef) {
        // Called from the clearing branch of nonRecursiveSetAutosarVariableRef. dbDelete returns
        // at once for an unsaved entity, so an in-memory one just loses its parent, while a
        // persistent one leaves the database and the cache.
        dbDelete(); // delete obsolete reverse reference object
    }

    protected void dbLoadAutosarVariableRef(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
            synchronized (dbAccessor) {
                // Slot 2 covers the parent link. The attribute list is empty, so no attribute
                // columns of SWC2_AutosarVariableRef are requested.
                if (recurse || !cache.isLoaded(dbGetType(), 2)) {
                    List<String> dbLoadAttributes = Arrays.asList(new String[] {
                    });
                    PreparedStatement query = dbAccessor.getPreparedStatement("ArVariableInImplementationDataInstanceRef_dbLoadAutosarVariableRef"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = dbAccessor.createPreparedStatement("ArVariableInImplementationDataInstanceRef_dbLoadAutosarVariableRef", dbAccessor //$NON-NLS-1$
                                    .createSelectIdsFromJoin("SWC2_AutosarVariableRef", "ID", null, "SWC2_ArVariableInImplementationDataInstanceRef", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                            "ID", "ArVariableInImplementationDataInstanceRef_AutosarVariableRef_ID", //$NON-NLS-1$ //$NON-NLS-2$
                                            dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
                        }
                        List<Pair<Long, IAutosarVariableRef>> referencedIds = new ArrayList<Pair<Long, IAutosarVariableRef>>();
                        AutosarVariableRef.dbClassLoadAutosarVariableRef(m_tresosDB, query, dbLoadAttributes, recurse, referencedIds);
                        // Reset first, so an instance that no joined row names ends with no parent
                        // of this kind.
                        m_autosarVariableRef = null;
                        boolean isDbClassLoadArVariableInImplementationDataInstanceRef = false;
                        for (Pair<Long, IAutosarVariableRef> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IArVariableInImplementationDataInstanceRef object = (IArVariableInImplementationDataInstanceRef) cache.getEntity(dbGetType(), id);

                            // load the referencing object if not already loaded
                            if (object == null && !isDbClassLoadArVariableInImplementationDataInstanceRef) {
                                // At most one class-wide load per call, as in the other dbLoad*
                                // methods.
                                dbClassLoadArVariableInImplementationDataInstanceRef(m_tresosDB, false);
                                isDbClassLoadArVariableInImplementationDataInstanceRef = true;
                                object = (IArVariableInImplementationDataInstanceRef) cache.getEntity(dbGetType(), id);
                            }
                            // Only the field is set; there is no tracking flag, because this side
                            // writes no column.
                            if (object instanceof ArVariableInImplementationDataInstanceRef) {
                                ((ArVariableInImplementationDataInstanceRef) object).m_autosarVariableRef = referencedId.getLast();
                            }
                        }
                        // Marked after success; later getters on any instance of this class skip
                        // the join.
                        cache.setLoaded(dbGetType(), 2);
                    } catch (TresosDBException e) {
                        // Failures here are queued as FAILED_UPDATE, whereas the forward loaders
                        // queue FAILED_SELECT.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveAutosarVariableRef(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_autosarVariableRef != null) {
                // dbSave calls this with the others, but the two-argument form it reaches writes
                // nothing.
                dbSetAutosarVariableRef(m_autosarVariableRef, ref);
            }
        }
    }

    // *****************************************************
    // implementationDataTypeSubElementRef
    // *****************************************************

    protected void setImplementationDataTypeSubElementRef_(IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef) {
        // Same unchecked-exception delegation as the other protected setters.
        setImplementationDataTypeSubElementRef(implementationDataTypeSubElementRef);
    }

    protected ImplementationDataTypeSubElementRef getImplementationDataTypeSubElementRef_() {
        dbLoadImplementationDataTypeSubElementRef(false);
        // The cast throws ClassCastException if the parent is an
        // IImplementationDataTypeSubElementRef that does not derive from
        // ImplementationDataTypeSubElementRef.
        return (ImplementationDataTypeSubElementRef) m_implementationDataTypeSubElementRef;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef)
            throws TresosDBException {
        // The stored parent is loaded before the identity check.
        dbLoadImplementationDataTypeSubElementRef(false);
        if (m_implementationDataTypeSubElementRef == implementationDataTypeSubElementRef) {
            return; // nothing to do
        }
        checkSetImplementationDataTypeSubElementRef(implementationDataTypeSubElementRef);
        // The same relinking scheme as the autosarVariableRef parent, through the other side's
        // nonRecursiveSetImplementationDataTypeElement.
        nonRecursiveSetImplementationDataTypeSubElementRef(implementationDataTypeSubElementRef);
    }

    /**
     * Sets the reference and updates the other side directly instead of
     * calling its setter.
     */
    public void nonRecursiveSetImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef)
            throws TresosDBException {
        // Public and without checkSetImplementationDataTypeSubElementRef, so the load and identity
        // check are repeated here.
        dbLoadImplementationDataTypeSubElementRef(false);
        if (m_implementationDataTypeSubElementRef == implementationDataTypeSubElementRef) {
            return; // nothing to do
        }
        // old is detached below and, when clearing, passed to the unset that deletes this entity.
        IImplementationDataTypeSubElementRef old = m_implementationDataTypeSubElementRef;

        // Avoid recursion
        if (old instanceof ImplementationDataTypeSubElementRef) {
            ((ImplementationDataTypeSubElementRef) old).nonRecursiveSetImplementationDataTypeElement(null);
        }
        // Clearing this parent deletes a persistent entity through
        // dbUnsetImplementationDataTypeSubElementRef and dbDelete. An unsaved one only drops the
        // database it took from the old parent.
        if (implementationDataTypeSubElementRef == null) { // unset
            m_implementationDataTypeSubElementRef = null;
            dbUnsetImplementationDataTypeSubElementRef(old);
            dbSetTresosDB(null);
        }
        m_implementationDataTypeSubElementRef = implementationDataTypeSubElementRef;
        // A new parent is first taken from any other instance ref it held, which deletes that
        // instance when it is persistent, and is then pointed at this entity.
        if (m_implementationDataTypeSubElementRef != null) {

            // avoid recursion
            if (m_implementationDataTypeSubElementRef.getImplementationDataTypeElement() instanceof ArVariableInImplementationDataInstanceRef) {
                ((ArVariableInImplementationDataInstanceRef) m_implementationDataTypeSubElementRef.getImplementationDataTypeElement())
                        .nonRecursiveSetImplementationDataTypeSubElementRef(null);
            }
            if (m_implementationDataTypeSubElementRef instanceof ImplementationDataTypeSubElementRef) {
                ((ImplementationDataTypeSubElementRef) m_implementationDataTypeSubElementRef).nonRecursiveSetImplementationDataTypeElement(this);
            }
            // Takes the parent's database, possibly null; a row still requires dbSave.
            dbSetTresosDB(m_implementationDataTypeSubElementRef.dbGetTresosDB());
            dbSetImplementationDataTypeSubElementRef(m_implementationDataTypeSubElementRef);
        }
    }

    private void checkSetImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef)
            throws TresosDBException {
        if (implementationDataTypeSubElementRef == null) {
            return;
        }
        // A root entity that has a database may not be given a parent; at least one of the two
        // parent links must already be set.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
        }

        // make check only if object is persistent
        if (dbGetTresosDB() != null && implementationDataTypeSubElementRef.dbGetTresosDB() != null
                && dbGetTresosDB() != implementationDataTypeSubElementRef.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }
    }

    protected void unsetAllImplementationDataTypeSubElementRef() throws TresosDBException {
        // Through the setter, so clearing deletes a persistent entity.
        setImplementationDataTypeSubElementRef(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IImplementationDataTypeSubElementRef getImplementationDataTypeSubElementRef() throws TresosDBException {
        dbLoadImplementationDataTypeSubElementRef(false);
        // Second choice in modelGetParent, used when no autosarVariableRef is linked.
        return m_implementationDataTypeSubElementRef;
    }

    @Override
    public IImplementationDataTypeSubElementRef getValidImplementationDataTypeSubElementRef() throws TresosDBException {
        if (!isImplementationDataTypeSubElementRefValid()) {
            throw newInvalidQueryException("ImplementationDataTypeSubElementRef"); //$NON-NLS-1$
        }
        return getImplementationDataTypeSubElementRef();
    }

    @Override
    public boolean isImplementationDataTypeSubElementRefValid() throws TresosDBException {
        dbLoadImplementationDataTypeSubElementRef(false);
        // Only loads; no dangling check applies to this reference.
        return m_implementationDataTypeSubElementRef != null;
    }

    @Override
    public boolean isImplementationDataTypeSubElementRefOptional() {
        return true;
    }

    /**
     * Create relationship to OID in database.
     *
     * @param implementationDataTypeSubElementRef to set in my table
     * @throws TresosDBException
     */
    @SuppressWarnings("unused")
    private void dbSetImplementationDataTypeSubElementRef(final IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef)
            throws TresosDBException {
        // Leads to the two-argument form, which writes nothing for this reverse reference.
        dbSetImplementationDataTypeSubElementRef(implementationDataTypeSubElementRef, DB_SAVE_BOTH);
    }

    /**
     * Nothing is stored in the database for this reverse reference.
     *
     * @param implementationDataTypeSubElementRef from other table
     * @throws TresosDBException
     */
    @SuppressWarnings({ "unused", "boxing" })
    private void dbSetImplementationDataTypeSubElementRef(final IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef,
            int ref) throws TresosDBException {
        // nothing to do
    }

    /**
     * Delete this entity as it no longer has a parent.
     *
     * @param implementationDataTypeSubElementRef from other table
     */
    private void dbUnsetImplementationDataTypeSubElementRef(final IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef) {
        // dbDelete returns at once for an unsaved entity; a persistent one is removed from the
        // database and the cache.
        dbDelete(); // delete obsolete reverse reference object
    }

    protected void dbLoadImplementationDataTypeSubElementRef(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
            synchronized (dbAccessor) {
                // Slot 3 covers this parent link. The join reads SWC2_SubElementRef with its
                // SubElementRef_Type column, and no attribute columns are requested.
                if (recurse || !cache.isLoaded(dbGetType(), 3)) {
                    List<String> dbLoadAttributes = Arrays.asList(new String[] {
                    });
                    PreparedStatement query = dbAccessor.getPreparedStatement("ArVariableInImplementationDataInstanceRef_dbLoadImplementationDataTypeSubElementRef"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = dbAccessor.createPreparedStatement("ArVariableInImplementationDataInstanceRef_dbLoadImplementationDataTypeSubElementRef", dbAccessor //$NON-NLS-1$
                                    .createSelectIdsFromJoin("SWC2_SubElementRef", "ID", "SubElementRef_Type", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                            "SWC2_ArVariableInImplementationDataInstanceRef", "ID", //$NON-NLS-1$ //$NON-NLS-2$
                                            "ArVariableInImplementationDataInstanceRef_ImplementationDataTypeSubElementRef_ID", //$NON-NLS-1$
                                            dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
                        }
                        List<Pair<Long, IImplementationDataTypeSubElementRef>> referencedIds = new ArrayList<Pair<Long, IImplementationDataTypeSubElementRef>>();
                        ImplementationDataTypeSubElementRef.dbClassLoadImplementationDataTypeSubElementRef(m_tresosDB, query, dbLoadAttributes,
                                recurse, referencedIds);
                        // Reset first, so an instance that no joined row names ends with no parent
                        // of this kind.
                        m_implementationDataTypeSubElementRef = null;
                        boolean isDbClassLoadArVariableInImplementationDataInstanceRef = false;
                        for (Pair<Long, IImplementationDataTypeSubElementRef> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IArVariableInImplementationDataInstanceRef object = (IArVariableInImplementationDataInstanceRef) cache.getEntity(dbGetType(), id);

                            // load the referencing object if not already loaded
                            if (object == null && !isDbClassLoadArVariableInImplementationDataInstanceRef) {
                                dbClassLoadArVariableInImplementationDataInstanceRef(m_tresosDB, false);
                                isDbClassLoadArVariableInImplementationDataInstanceRef = true;
                                object = (IArVariableInImplementationDataInstanceRef) cache.getEntity(dbGetType(), id);
                            }
                            // Sets only the field; this side keeps no tracking flag because it
                            // writes no column.
                            if (object instanceof ArVariableInImplementationDataInstanceRef) {
                                ((ArVariableInImplementationDataInstanceRef) object).m_implementationDataTypeSubElementRef = referencedId.getLast();
                            }
                        }
                        // Marked only after success.
                        cache.setLoaded(dbGetType(), 3);
                    } catch (TresosDBException e) {
                        // Queued as FAILED_UPDATE, like the other reverse-reference loader.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveImplementationDataTypeSubElementRef(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_implementationDataTypeSubElementRef != null) {
                // Reaches the empty two-argument form; nothing is written.
                dbSetImplementationDataTypeSubElementRef(m_implementationDataTypeSubElementRef, ref);
            }
        }
    }

    // *****************************************************
    // targetDataPrototype
    // *****************************************************

    protected void setTargetDataPrototype_(IImplementationDataTypeElement targetDataPrototype) {
        // Same unchecked-exception delegation as the other protected setters.
        setTargetDataPrototype(targetDataPrototype);
    }

    protected ImplementationDataTypeElement getTargetDataPrototype_() {
        dbLoadTargetDataPrototype(false);
        checkTargetDataPrototype();
        // The cast throws ClassCastException if the element is an IImplementationDataTypeElement
        // that does not derive from ImplementationDataTypeElement.
        return (ImplementationDataTypeElement) m_targetDataPrototype;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setTargetDataPrototype(IImplementationDataTypeElement targetDataPrototype) throws TresosDBException {
        // Loads before the identity check, so a database-only link is found and unset correctly.
        dbLoadTargetDataPrototype(false);
        if (m_targetDataPrototype == targetDataPrototype) {
            return; // nothing to do
        }
        // A cross-database target is rejected before anything changes.
        checkSetTargetDataPrototype(targetDataPrototype);
        if (m_targetDataPrototype != null) {

            // deactivate inverse association in database
            dbUnsetTargetDataPrototype(m_targetDataPrototype);
        }
        // The ..._TargetDataPrototype_ID column is cleared before the field changes and rewritten
        // after; for an unsaved entity only the field changes.
        m_targetDataPrototype = targetDataPrototype;
        if (m_targetDataPrototype != null) {

            // activate inverse association in database
            dbSetTargetDataPrototype(m_targetDataPrototype);
        }
    }

    private void checkSetTargetDataPrototype(IImplementationDataTypeElement targetDataPrototype) throws TresosDBException {
        if (targetDataPrototype == null) {
            return;
        }

        // make check only if object is persistent
        if (dbGetTresosDB() != null && targetDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != targetDataPrototype.dbGetTresosDB()) {
            // Thrown only when both sides hold different databases.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }
    }

    protected void unsetAllTargetDataPrototype() throws TresosDBException {
        // Clears through the setter, so a written column becomes NULL.
        setTargetDataPrototype(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IImplementationDataTypeElement getTargetDataPrototype() throws TresosDBException {
        dbLoadTargetDataPrototype(false);
        // A deleted element is unlinked here, and the getter answers null.
        checkTargetDataPrototype();
        return m_targetDataPrototype;
    }

    @Override
    public IImplementationDataTypeElement getValidTargetDataPrototype() throws TresosDBException {
        if (!isTargetDataPrototypeValid()) {
            // Uses the same load and dangling check, so a deleted element also raises the
            // invalid-query exception.
            throw newInvalidQueryException("TargetDataPrototype"); //$NON-NLS-1$
        }
        return getTargetDataPrototype();
    }

    @Override
    public boolean isTargetDataPrototypeValid() throws TresosDBException {
        dbLoadTargetDataPrototype(false);
        checkTargetDataPrototype();
        return m_targetDataPrototype != null;
    }

    @Override
    public boolean isTargetDataPrototypeOptional() {
        return true;
    }

    private void checkTargetDataPrototype() throws TresosDBException {
        // Runs only for a persistent entity; the setter then writes NULL into the column when it
        // was set.
        if (dbIsPersistent() && m_targetDataPrototype != null && !m_targetDataPrototype.dbIsPersistent()) {
            setTargetDataPrototype(null);
        }
    }

    /**
     * Create relationship to OID in database.
     *
     * @param targetDataPrototype to set in my table
     * @throws TresosDBException
     */
    @SuppressWarnings("boxing")
    private void dbSetTargetDataPrototype(IImplementationDataTypeElement targetDataPrototype) throws TresosDBException {
        dbSetTargetDataPrototype(targetDataPrototype, DB_SAVE_BOTH);
    }

    /**
     * Tracks whether the target column holds the current element's id, set by writes and by the
     * batch load.
     */
    private boolean m_dbIsSetTargetDataPrototype = false;

    /**
     * Create relationship to OID in database.
     *
     * @param targetDataPrototype from other table
     * @throws TresosDBException
     */
    @SuppressWarnings("boxing")
    private void dbSetTargetDataPrototype(IImplementationDataTypeElement targetDataPrototype, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (dbAccessor) {
                // The element's id must exist for the column, so a persistent entity refuses an
                // unsaved element with CODE_STATE.
                if (!targetDataPrototype.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "ArVariableInImplementationDataInstanceRef", "targetDataPrototype", getNearestIdentifiableAsPath(), //$NON-NLS-1$ //$NON-NLS-2$
                            "IImplementationDataTypeElement")); //$NON-NLS-1$
                }
                // Skipped when the column already holds the link.
                if (!m_dbIsSetTargetDataPrototype) {
                    long otherId = targetDataPrototype.dbGetId();
                    PreparedStatement query = dbAccessor.getPreparedStatement("ArVariableInImplementationDataInstanceRef_dbSetTargetDataPrototype"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = dbAccessor.createPreparedStatement("ArVariableInImplementationDataInstanceRef_dbSetTargetDataPrototype", //$NON-NLS-1$
                                    dbAccessor.createUpdateRow("SWC2_ArVariableInImplementationDataInstanceRef", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
                                            new String[] { "ArVariableInImplementationDataInstanceRef_TargetDataPrototype_ID" })); //$NON-NLS-1$
                        }
                        // The element id is the new column value; m_dbId selects the row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // Set only after the update succeeds.
                        m_dbIsSetTargetDataPrototype = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Set the foreign key to NULL to remove the relationship.
     *
     * @param targetDataPrototype from other table
     */
    private void dbUnsetTargetDataPrototype(IImplementationDataTypeElement targetDataPrototype) {
        if (dbIsPersistent()) {
            // No statement runs when the column was never written.
            if (m_dbIsSetTargetDataPrototype) {
                DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
                synchronized (dbAccessor) {
                    PreparedStatement query = dbAccessor.getPreparedStatement("ArVariableInImplementationDataInstanceRef_dbSetTargetDataPrototype"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = dbAccessor.createPreparedStatement("ArVariableInImplementationDataInstanceRef_dbSetTargetDataPrototype", //$NON-NLS-1$
                                    dbAccessor.createUpdateRow("SWC2_ArVariableInImplementationDataInstanceRef", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
                                            new String[] { "ArVariableInImplementationDataInstanceRef_TargetDataPrototype_ID" })); //$NON-NLS-1$
                        }
                        // Writes SQL NULL through the same cached UPDATE used for setting.
                        query.setNull(1, java.sql.Types.INTEGER);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        // Reset in every case, so the next set writes again.
        m_dbIsSetTargetDataPrototype = false;
    }

    protected void dbLoadTargetDataPrototype(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
            synchronized (dbAccessor) {
                // Slot 4 covers this association; recurse true reloads even when it is marked.
                if (recurse || !cache.isLoaded(dbGetType(), 4)) {
                    // Eight element attributes are selected with the join and passed to the
                    // element loader as its attributes list.
                    List<String> dbLoadAttributes = Arrays.asList(new String[] {
                            "category", //$NON-NLS-1$
                            "uuid", //$NON-NLS-1$
                            "shortName", //$NON-NLS-1$
                            "arraySize", //$NON-NLS-1$
                            "arraySizeSemantics", //$NON-NLS-1$
                            "arraySizeHandling", //$NON-NLS-1$
                            "isOptional", //$NON-NLS-1$
                            "arrayImplPolicy", //$NON-NLS-1$
                    });
                    PreparedStatement query = dbAccessor.getPreparedStatement("ArVariableInImplementationDataInstanceRef_dbLoadTargetDataPrototype"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            // Joins CMN2_ImplementationDataTypeElement through this table's
                            // ..._TargetDataPrototype_ID column, with the referring row id as the
                            // trailing column.
                            query = dbAccessor.createPreparedStatement("ArVariableInImplementationDataInstanceRef_dbLoadTargetDataPrototype", dbAccessor //$NON-NLS-1$
                                    .createSelectIdsFromJoin("CMN2_ImplementationDataTypeElement", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
                                            "SWC2_ArVariableInImplementationDataInstanceRef", "ID", //$NON-NLS-1$ //$NON-NLS-2$
                                            "ArVariableInImplementationDataInstanceRef_TargetDataPrototype_ID", //$NON-NLS-1$
                                            dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
                        }
                        List<Pair<Long, IImplementationDataTypeElement>> referencedIds = new ArrayList<Pair<Long, IImplementationDataTypeElement>>();
                        ImplementationDataTypeElement.dbClassLoadImplementationDataTypeElement(m_tresosDB, query, dbLoadAttributes, recurse,
                                referencedIds);
                        // Reset first, so an instance that no joined row names ends with no
                        // target.
                        m_targetDataPrototype = null;
                        boolean isDbClassLoadArVariableInImplementationDataInstanceRef = false;
                        for (Pair<Long, IImplementationDataTypeElement> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IArVariableInImplementationDataInstanceRef object = (IArVariableInImplementationDataInstanceRef) cache.getEntity(dbGetType(), id);

                            // load the referencing object if not already loaded
                            if (object == null && !isDbClassLoadArVariableInImplementationDataInstanceRef) {
                                // At most one class-wide load of this class per call.
                                dbClassLoadArVariableInImplementationDataInstanceRef(m_tresosDB, false);
                                isDbClassLoadArVariableInImplementationDataInstanceRef = true;
                                object = (IArVariableInImplementationDataInstanceRef) cache.getEntity(dbGetType(), id);
                            }
                            // Field and flag are set directly, so an already stored link causes no
                            // UPDATE.
                            if (object instanceof ArVariableInImplementationDataInstanceRef) {
                                ((ArVariableInImplementationDataInstanceRef) object).m_targetDataPrototype = referencedId.getLast();
                                ((ArVariableInImplementationDataInstanceRef) object).m_dbIsSetTargetDataPrototype = true;
                            }
                        }
                        // Marked only after success, so an error leaves slot 4 open.
                        cache.setLoaded(dbGetType(), 4);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveTargetDataPrototype(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_targetDataPrototype != null) {
                // A null field leaves the column untouched.
                dbSetTargetDataPrototype(m_targetDataPrototype, ref);
            }
        }
    }

    // *****************************************************
    // contextDataPrototypes
    // *****************************************************

    protected void setContextDataPrototypes_(Set<IImplementationDataTypeElement> contextDataPrototypes) {
        // getContextDataPrototypes returns a view of the live set, which
        // removeContextDataPrototype changes, so the loop below walks a copy to avoid a
        // ConcurrentModificationException.
        Set<? extends IImplementationDataTypeElement> entities = getContextDataPrototypes();
        if (entities != null) {
            // Example: going from {a, b} to {b, c} removes a and b, deleting both link rows, and
            // then adds b and c, inserting two rows. b's row is therefore deleted and inserted
            // again.
            for (IImplementationDataTypeElement entity : new ArrayList<IImplementationDataTypeElement>(entities)) {
                removeContextDataPrototype(entity);
            }
        }
        // A null argument just leaves the list empty. New elements are added in the iteration
        // order of the given set.
        if (contextDataPrototypes != null) {
            for (IImplementationDataTypeElement entity : contextDataPrototypes) {
                addContextDataPrototype(entity);
            }
        }
    }

    protected LinkedHashSet<ImplementationDataTypeElement> getContextDataPrototypes_() {
        dbLoadContextDataPrototype(false);
        checkContextDataPrototype();
        // The unchecked cast goes through Object and copies nothing; callers get the live field.
        Object result = m_contextDataPrototypes;
        return (LinkedHashSet<ImplementationDataTypeElement>) result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addContextDataPrototype(IImplementationDataTypeElement contextDataPrototype) throws TresosDBException {
        // Elements may not be null; Assert rejects them before any load.
        Assert.assertNotNull("contextDataPrototype", contextDataPrototype); //$NON-NLS-1$
        dbLoadContextDataPrototype(false);
        // Duplicates are ignored, by the set's equals and hashCode, before any check or write.
        if (m_contextDataPrototypes.contains(contextDataPrototype)) {
            return; // nothing to do
        }
        // Only the cross-database rule is checked here; an unsaved element added to a persistent
        // entity is refused later by dbSetContextDataPrototype.
        checkAddContextDataPrototype(contextDataPrototype);
        m_contextDataPrototypes.add(contextDataPrototype);
        // For a persistent entity this inserts the link row at once; otherwise the element waits
        // in the set for dbSave.
        dbSetContextDataPrototype(contextDataPrototype);
    }

    private void checkAddContextDataPrototype(IImplementationDataTypeElement contextDataPrototype) throws TresosDBException {
        // Passes when either side has no database or both share one.
        if (dbGetTresosDB() != null && contextDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != contextDataPrototype.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeContextDataPrototype(IImplementationDataTypeElement contextDataPrototype) throws TresosDBException {
        // Null is refused as in addContextDataPrototype.
        Assert.assertNotNull("contextDataPrototype", contextDataPrototype); //$NON-NLS-1$
        dbLoadContextDataPrototype(false);
        // Removing an element that is not in the list does nothing.
        if (!m_contextDataPrototypes.contains(contextDataPrototype)) {
            return; // nothing to do
        }
        m_contextDataPrototypes.remove(contextDataPrototype);
        // Deletes the single link row for this pair when it is known to exist.
        dbUnsetContextDataPrototype(contextDataPrototype);
    }

    protected void unsetAllContextDataPrototype() throws TresosDBException {
        // The old set is kept only to clear its tracking entries after the delete.
        Set<? extends IImplementationDataTypeElement> contextDataPrototypes = m_contextDataPrototypes;
        // With the field null, the next dbLoadContextDataPrototype starts a fresh empty set when
        // slot 5 is already marked.
        m_contextDataPrototypes = null;
        // One statement deletes every link row of this id, whichever elements they name.
        dbUnsetContextDataPrototype(contextDataPrototypes);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<? extends IImplementationDataTypeElement> getContextDataPrototypes() throws TresosDBException {
        dbLoadContextDataPrototype(false);
        checkContextDataPrototype();
        // The view reflects later adds and removes on this entity, but callers cannot change the
        // list through it.
        return Collections.unmodifiableSet(m_contextDataPrototypes);
    }

    private void checkContextDataPrototype() throws TresosDBException {
        // For a persistent entity, elements that no longer report dbIsPersistent are gathered
        // first and removed afterwards, so the loop never changes the set it walks.
        if (dbIsPersistent()) {
            Set<IImplementationDataTypeElement> dangling = null;
            for (IImplementationDataTypeElement contextDataPrototype : m_contextDataPrototypes) {
                if (!contextDataPrototype.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<IImplementationDataTypeElement>();
                    }
                    dangling.add(contextDataPrototype);
                }
            }
            if (dangling != null) {
                m_contextDataPrototypes.removeAll(dangling);
                // Deleted elements have no id to bind, so their link rows are removed through the
                // exclusion statement instead of one by one.
                dbUnsetContextDataPrototypes_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isContextDataPrototypeOptional() {
        // The list may be empty.
        return true;
    }

    /**
     * Create relationship to OID in database.
     *
     * @param contextDataPrototype to set in my table
     * @throws TresosDBException
     */
    @SuppressWarnings({ "boxing" })
    private void dbSetContextDataPrototype(IImplementationDataTypeElement contextDataPrototype) throws TresosDBException {
        // The setter path passes DB_SAVE_BOTH; dbSaveContextDataPrototype passes its own mode.
        dbSetContextDataPrototype(contextDataPrototype, DB_SAVE_BOTH);
    }

    /**
     * Elements that have a link row for this entity in the database, filled by inserts and by the
     * batch load; it prevents duplicate inserts.
     */
    private HashSet<IImplementationDataTypeElement> m_dbIsSetContextDataPrototypes = new HashSet<IImplementationDataTypeElement>(4);

    /**
     * Create relationship to OID in database.
     *
     * @param contextDataPrototype from other table
     * @throws TresosDBException
     */
    @SuppressWarnings({ "unused", "boxing" })
    private void dbSetContextDataPrototype(IImplementationDataTypeElement contextDataPrototype, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (dbAccessor) {
                // A persistent entity refuses an unsaved element with CODE_STATE, as the link row
                // needs the element's id.
                if (!contextDataPrototype.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "ArVariableInImplementationDataInstanceRef", "contextDataPrototype", getNearestIdentifiableAsPath(), //$NON-NLS-1$ //$NON-NLS-2$
                            "IImplementationDataTypeElement")); //$NON-NLS-1$
                }
                // An element already linked in the database is not inserted twice.
                if (!m_dbIsSetContextDataPrototypes.contains(contextDataPrototype)) {
                    long otherId = contextDataPrototype.dbGetId();
                    PreparedStatement query = dbAccessor.getPreparedStatement("ArVariableInImplementationDataInstanceRef_dbSetContextDataPrototype"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            // The link table row holds this entity's id in ID and the element's id
                            // in the second column, in that bind order.
                            query = dbAccessor.createPreparedStatement("ArVariableInImplementationDataInstanceRef_dbSetContextDataPrototype", //$NON-NLS-1$
                                    dbAccessor.createInsertRow("REF2_ArVariableInImplementationDataInstanceRef_contextDataPrototype", null, new String[] { //$NON-NLS-1$
                                            "ID", //$NON-NLS-1$
                                            "ArVariableInImplementationDataInstanceRef_ContextDataPrototype_ID", })); //$NON-NLS-1$
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after the insert succeeds, so a queued failure is retried
                        // on the next save.
                        m_dbIsSetContextDataPrototypes.add(contextDataPrototype);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Remove the relationship row from the database.
     *
     * @param contextDataPrototype from other table
     */
    private void dbUnsetContextDataPrototype(IImplementationDataTypeElement contextDataPrototype) {
        if (dbIsPersistent()) {
            // Both ids are needed for the two-key delete; an element that is no longer persistent
            // is left to the dangling cleanup.
            if (contextDataPrototype.dbIsPersistent()) {
                // Only a pair known to have a row leads to a delete.
                if (m_dbIsSetContextDataPrototypes.contains(contextDataPrototype)) {
                    DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
                    synchronized (dbAccessor) {
                        // Deletes by both key columns, removing only this one link.
                        PreparedStatement query = dbAccessor.getPreparedStatement("ArVariableInImplementationDataInstanceRef_dbUnSetContextDataPrototype"); //$NON-NLS-1$
                        try {
                            if (query == null) {
                                query = dbAccessor.createPreparedStatement("ArVariableInImplementationDataInstanceRef_dbUnSetContextDataPrototype", //$NON-NLS-1$
                                        dbAccessor.deleteRowById2("REF2_ArVariableInImplementationDataInstanceRef_contextDataPrototype", //$NON-NLS-1$
                                                "ID", //$NON-NLS-1$
                                                "ArVariableInImplementationDataInstanceRef_ContextDataPrototype_ID")); //$NON-NLS-1$
                            }
                            // Parameter 1 is this entity's id and parameter 2 the element's id,
                            // matching the two key columns in order.
                            query.setLong(1, m_dbId);
                            query.setLong(2, contextDataPrototype.dbGetId());
                            dbExecuteUpdate(query);
                        } catch (SQLException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        } catch (TresosDBException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                    }
                }
            }
        }
        // Forgotten in every case, so a later add inserts the row again.
        m_dbIsSetContextDataPrototypes.remove(contextDataPrototype);
    }

    private void dbUnsetContextDataPrototypes_Dangling(Set<IImplementationDataTypeElement> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (dbAccessor) {
                PreparedStatement query = dbAccessor.getPreparedStatement("ArVariableInImplementationDataInstanceRef_dbUnSetContextDataPrototypes_Dangling"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        // One statement, bound only to this entity's id, removes the link rows
                        // that the exclusion select against CMN2_ImplementationDataTypeElement
                        // picks out.
                        query = dbAccessor.createPreparedStatement("ArVariableInImplementationDataInstanceRef_dbUnSetContextDataPrototypes_Dangling", //$NON-NLS-1$
                                dbAccessor.deleteRowByExclusionSelect("REF2_ArVariableInImplementationDataInstanceRef_contextDataPrototype", //$NON-NLS-1$
                                        "ID", //$NON-NLS-1$
                                        "ArVariableInImplementationDataInstanceRef_ContextDataPrototype_ID", //$NON-NLS-1$
                                        "CMN2_ImplementationDataTypeElement", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    // Only this entity's id is bound.
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // forget the removed relationships
        m_dbIsSetContextDataPrototypes.removeAll(dangling);
    }

    private void dbUnsetContextDataPrototype(Set<? extends IImplementationDataTypeElement> contextDataPrototypes) {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (dbAccessor) {
                // Deletes every link row whose ID column equals this entity's id.
                PreparedStatement query = dbAccessor.getPreparedStatement("ArVariableInImplementationDataInstanceRef_dbUnSetAllContextDataPrototype"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = dbAccessor.createPreparedStatement("ArVariableInImplementationDataInstanceRef_dbUnSetAllContextDataPrototype", //$NON-NLS-1$
                                dbAccessor.deleteRowById("REF2_ArVariableInImplementationDataInstanceRef_contextDataPrototype", //$NON-NLS-1$
                                        "ID")); //$NON-NLS-1$
                    }
                    // Binds this entity's id as the only parameter.
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // forget the removed relationships
        if (contextDataPrototypes != null) {
            // Clears the tracking only for the elements passed in; a null set leaves the tracking
            // untouched.
            for (IImplementationDataTypeElement contextDataPrototype : contextDataPrototypes) {
                m_dbIsSetContextDataPrototypes.remove(contextDataPrototype);
            }
        }
    }

    protected void dbLoadContextDataPrototype(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
            synchronized (dbAccessor) {
                // Slot 5 covers the context list. When it is marked and recurse is false, only an
                // empty set is ensured for this instance.
                if (cache.isLoaded(dbGetType(), 5)) {
                    if (!recurse) {
                        if (m_contextDataPrototypes == null) {
                            m_contextDataPrototypes = new LinkedHashSet<IImplementationDataTypeElement>();
                        }
                        return;
                    }
                    // With recurse true on a marked slot, this instance's set is dropped and
                    // refilled from the join; other instances keep their sets and gain the rows
                    // again.
                    m_contextDataPrototypes = null;
                }
                // The same eight element attributes as the target join.
                List<String> dbLoadAttributes = Arrays.asList(new String[] {
                        "category", //$NON-NLS-1$
                        "uuid", //$NON-NLS-1$
                        "shortName", //$NON-NLS-1$
                        "arraySize", //$NON-NLS-1$
                        "arraySizeSemantics", //$NON-NLS-1$
                        "arraySizeHandling", //$NON-NLS-1$
                        "isOptional", //$NON-NLS-1$
                        "arrayImplPolicy", //$NON-NLS-1$
                });
                PreparedStatement query = dbAccessor.getPreparedStatement("ArVariableInImplementationDataInstanceRef_dbLoadContextDataPrototype"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        // Joins the element table with the REF2 link table; each row's trailing
                        // column is the owning instance's id.
                        query = dbAccessor.createPreparedStatement("ArVariableInImplementationDataInstanceRef_dbLoadContextDataPrototype", dbAccessor //$NON-NLS-1$
                                .createSelectIdsFromJoin("CMN2_ImplementationDataTypeElement", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
                                        "REF2_ArVariableInImplementationDataInstanceRef_contextDataPrototype", //$NON-NLS-1$
                                        "ID", //$NON-NLS-1$
                                        "ArVariableInImplementationDataInstanceRef_ContextDataPrototype_ID", //$NON-NLS-1$
                                        dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
                    }
                    List<Pair<Long, IImplementationDataTypeElement>> referencedIds = new ArrayList<Pair<Long, IImplementationDataTypeElement>>();
                    // Elements come back in join result order, which is the order in which they
                    // are appended to each owner's set.
                    ImplementationDataTypeElement.dbClassLoadImplementationDataTypeElement(m_tresosDB, query, dbLoadAttributes, recurse, referencedIds);

                    // add new references to objects in cache to prevent reload
                    boolean isDbClassLoadArVariableInImplementationDataInstanceRef = false;
                    // Unlike the single references, no owner set is reset here except through the
                    // recurse path above; rows are only added.
                    for (Pair<Long, IImplementationDataTypeElement> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IArVariableInImplementationDataInstanceRef object = (IArVariableInImplementationDataInstanceRef) cache.getEntity(dbGetType(), id);

                        // load the referencing object if not already loaded
                        if (object == null && !isDbClassLoadArVariableInImplementationDataInstanceRef) {
                            dbClassLoadArVariableInImplementationDataInstanceRef(m_tresosDB, false);
                            isDbClassLoadArVariableInImplementationDataInstanceRef = true;
                            object = (IArVariableInImplementationDataInstanceRef) cache.getEntity(dbGetType(), id);
                        }
                        // Each owner gets its set created on demand; the element is added to both
                        // the list and the tracking set, so no insert repeats it.
                        if (object != null) {
                            if (((ArVariableInImplementationDataInstanceRef) object).m_contextDataPrototypes == null) {
                                ((ArVariableInImplementationDataInstanceRef) object).m_contextDataPrototypes = new LinkedHashSet<IImplementationDataTypeElement>();
                            }
                            ((ArVariableInImplementationDataInstanceRef) object).m_contextDataPrototypes.add(referencedId.getLast());
                            ((ArVariableInImplementationDataInstanceRef) object).m_dbIsSetContextDataPrototypes.add(referencedId.getLast());
                        }
                    }
                    // Marked only after success; on error the slot stays open and the set below
                    // still becomes non-null.
                    cache.setLoaded(dbGetType(), 5);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // necessary for non persistent objects
        if (m_contextDataPrototypes == null) {
            // Guarantees a non-null set for an unsaved entity and after a failed load, which add,
            // remove and the getters rely on.
            m_contextDataPrototypes = new LinkedHashSet<IImplementationDataTypeElement>();
        }
    }

    protected void dbSaveContextDataPrototype(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // Inserts a link row for each listed element that is not yet tracked as stored.
            if (m_contextDataPrototypes != null) {
                Iterator<IImplementationDataTypeElement> it = m_contextDataPrototypes.iterator();
                while (it.hasNext()) {
                    IImplementationDataTypeElement object = it.next();
                    dbSetContextDataPrototype(object, ref);
                }
            } else {
                // A persistent entity with no loaded set gets an empty one, so later list
                // operations find a set.
                m_contextDataPrototypes = new LinkedHashSet<IImplementationDataTypeElement>();
            }
        }
    }

    public static java.util.List<Class<? extends IEntity>> getParentTypes() {
        // Returns a fresh fixed-size list on each call; its entries are interface types only.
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
                IAutosarVariableRef.class,
                IBswDebugInfo.class,
                IBswImplementation.class,
                IBswInternalBehavior.class,
                IBswModuleDescription.class,
                IBswModuleEntry.class,
                IBswServiceDependency.class,
                IBulkNvDataDescriptor.class,
                IClientServerInterface.class,
                IClientServerInterfaceMapping.class,
                IClientServerOperation.class,
                IClientServerOperationMapping.class,
                ICompositeInterface.class,
                ICompositeNetworkRepresentation.class,
                IDataPrototypeMapping.class,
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
                IImplementationDataTypeSubElementRef.class,
                IInstantiationDataDefProps.class,
                IInternalBehavior.class,
                ILogAndTraceMessageCollectionSet.class,
                IMcDataInstance.class,
                IMcSupportData.class,
                INvBlockDataMapping.class,
                INvBlockDescriptor.class,
                INvBlockSwComponentType.class,
                INvDataInterface.class,
                IParameterAccess.class,
                IParameterInterface.class,
                IParameterSwComponentType.class,
                IPerInstanceMemory.class,
                IPortInterfaceMappingSet.class,
                IReceiverComSpec.class,
                IRoleBasedDataAssignment.class,
                IRunnableEntity.class,
                ISenderComSpec.class,
                ISenderReceiverInterface.class,
                ISubElementMapping.class,
                ISwAxisIndividual.class,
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
                ITransformationISignalProps.class,
                IVariableAccess.class,
                IVariableAndParameterInterfaceMapping.class,
        });
    }

    // ******************************************************
    // IClassEntity
    // ******************************************************

    @Override
    public IClassEntity modelGetParent() {
        // The autosarVariableRef is checked first. Example: with both parents linked, that
        // reference is returned, and the implementationDataTypeSubElementRef is never consulted.
        IClassEntity result = null;

        // getting parent element of reference autosarVariableRef
        result = (IClassEntity) ((IArVariableInImplementationDataInstanceRef) this).getAutosarVariableRef();
        // Each getter loads its reference before the test, so this may run the slot-2 or slot-3
        // join.
        if (result != null) {
            return result;
        }

        // getting parent element of reference implementationDataTypeSubElementRef
        result = (IClassEntity) ((IArVariableInImplementationDataInstanceRef) this).getImplementationDataTypeSubElementRef();
        // Null results from both references mean the entity has no parent;
        // checkSetAutosarVariableRef and dbSave rely on that.
        if (result != null) {
            return result;
        }
        return null;
    }

    public boolean modelHasParent() {
        // Loads up to two parent references on each call.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Creates a detached instance with no database and no references.
        return new ArVariableInImplementationDataInstanceRef();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Answers null for every entity.
        return null;
    }

    // ******************************************************
    // IClassModelElement
    // ******************************************************

    public boolean modelAcceptsChilds() {
        // The entity owns no children; all child methods below agree.
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        // Immutable empty list.
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new mutable empty list on each call.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // Only a default branch exists, so every name throws CODE_INVALID_TYPE, and a null name
        // throws NullPointerException from the switch.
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
     * Shared by all instances and built on the first call of modelGetReferenceNames.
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
        // Built once and then reused; the list is read-only.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] {
                    "portPrototype",
                    "rootVariableDataPrototype",
                    "targetDataPrototype",
                    "contextDataPrototype",
            });
            // The two parent references are not listed; generic code reaches them through
            // modelGetParent instead.
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        // Example: with port P, no root prototype, target T and context [c1, c2], the result is
        // [P, T, c1, c2]. Each getter runs its load and dangling check.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getPortPrototype() != null) {
            results.add((IClassEntity) getPortPrototype());
        }
        if (getRootVariableDataPrototype() != null) {
            results.add((IClassEntity) getRootVariableDataPrototype());
        }
        if (getTargetDataPrototype() != null) {
            results.add((IClassEntity) getTargetDataPrototype());
        }
        // The raw double cast lets the element set join the IClassEntity list.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getContextDataPrototypes());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Returns at most one element for a single reference and the whole ordered list for
        // contextDataPrototype.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "portPrototype":
            if (getPortPrototype() != null) {
                results.add((IClassEntity) getPortPrototype());
            }
            break;
        case "rootVariableDataPrototype":
            if (getRootVariableDataPrototype() != null) {
                results.add((IClassEntity) getRootVariableDataPrototype());
            }
            break;
        case "targetDataPrototype":
            if (getTargetDataPrototype() != null) {
                results.add((IClassEntity) getTargetDataPrototype());
            }
            break;
        case "contextDataPrototype":
            // Adds the context elements in list order.
            results.addAll((Collection<? extends IClassEntity>) (Collection) getContextDataPrototypes());
            break;
        default:
            // Names outside the four reference names throw CODE_INVALID_TYPE.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        // No reference here can be split; an unknown name throws.
        switch (name) {
        case "portPrototype":
            return false;
        case "rootVariableDataPrototype":
            return false;
        case "targetDataPrototype":
            return false;
        case "contextDataPrototype":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        // All four references report true; an unknown name throws.
        switch (name) {
        case "portPrototype":
            return true;
        case "rootVariableDataPrototype":
            return true;
        case "targetDataPrototype":
            return true;
        case "contextDataPrototype":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        // Only the context list is ordered, which matches the insertion order kept by its
        // LinkedHashSet.
        switch (name) {
        case "portPrototype":
            return false;
        case "rootVariableDataPrototype":
            return false;
        case "targetDataPrototype":
            return false;
        case "contextDataPrototype":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        // Single references are replaced through their setters, while contextDataPrototype
        // appends; the type of ref is checked first.
        switch (name) {
        case "portPrototype":
            if (!(ref instanceof IPortPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
            }
            // Setting a port replaces any earlier one and updates the column when the entity is
            // persistent.
            setPortPrototype((IPortPrototype) ref);
            break;
        case "rootVariableDataPrototype":
            if (!(ref instanceof IVariableDataPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
            }
            setRootVariableDataPrototype((IVariableDataPrototype) ref);
            break;
        case "targetDataPrototype":
            if (!(ref instanceof IImplementationDataTypeElement)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IImplementationDataTypeElement.class.getSimpleName());
            }
            setTargetDataPrototype((IImplementationDataTypeElement) ref);
            break;
        case "contextDataPrototype":
            if (!(ref instanceof IImplementationDataTypeElement)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IImplementationDataTypeElement.class.getSimpleName());
            }
            // Appends, or does nothing for an element already in the list.
            addContextDataPrototype((IImplementationDataTypeElement) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        // For single references only the type of ref is checked; the reference is then cleared
        // whatever target it holds.
        switch (name) {
        case "portPrototype":
            if (!(ref instanceof IPortPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
            }
            // Clears the port even if ref is a different port from the one stored.
            setPortPrototype(null);
            break;
        case "rootVariableDataPrototype":
            if (!(ref instanceof IVariableDataPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
            }
            setRootVariableDataPrototype(null);
            break;
        case "targetDataPrototype":
            if (!(ref instanceof IImplementationDataTypeElement)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IImplementationDataTypeElement.class.getSimpleName());
            }
            setTargetDataPrototype(null);
            break;
        case "contextDataPrototype":
            if (!(ref instanceof IImplementationDataTypeElement)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IImplementationDataTypeElement.class.getSimpleName());
            }
            // Removes exactly this element, if it is present.
            removeContextDataPrototype((IImplementationDataTypeElement) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        // Only contextDataPrototype holds many values; an unknown name throws.
        switch (name) {
        case "portPrototype":
            return true;
        case "rootVariableDataPrototype":
            return true;
        case "targetDataPrototype":
            return true;
        case "contextDataPrototype":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name) {
        // Both target and context references hold IImplementationDataTypeElement values.
        switch (name) {
        case "portPrototype":
            return IPortPrototype.class;
        case "rootVariableDataPrototype":
            return IVariableDataPrototype.class;
        case "targetDataPrototype":
            return IImplementationDataTypeElement.class;
        case "contextDataPrototype":
            return IImplementationDataTypeElement.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        // The entity has no plain attributes, so every attribute method below rejects every name.
        return Collections.emptyList();
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // Throws for every name.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    public List<Object> modelGetAttributes() {
        // A new mutable empty list on each call.
        return new LinkedList<Object>();
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        // No attribute names are accepted.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier can check this type. A null verifier or any other kind only
        // adds a status entry, and nothing happens when status is null.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyArVariableInImplementationDataInstanceRef(this, status);
        } else if (verifier == null) {
            if (status != null) {
                // Records that no verifier was supplied for this class.
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ArVariableInImplementationDataInstanceRef.class.getName()));
            }
        } else {
            if (status != null) {
                // Records the verifier class that cannot check this type.
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                        ArVariableInImplementationDataInstanceRef.class.getName()));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and this class's simple name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                ArVariableInImplementationDataInstanceRef.class.getSimpleName());
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // The lookup uses the same keys as getCustomAttributeDefinitions plus the attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), ArVariableInImplementationDataInstanceRef.class
                .getSimpleName(), attributeName);
    }
}
